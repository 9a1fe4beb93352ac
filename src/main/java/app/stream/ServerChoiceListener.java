/*
 * Handles a pick in a Media's server list, where which indexes media.getVideos(). The video's
 * non-empty header and user agent are first copied into AppConstants statics. The video is then
 * opened in EmbedActivity, resolved through a new resolver.LinkLoader whose CastQualityCallback
 * routes the result, or played directly via HistoryHolder.playMediaLink. The dialog is dismissed
 * after whichever route runs.
 */
package app.stream;

import android.content.DialogInterface;
import android.content.Intent;

import app.stream.HistoryAdapter.HistoryHolder.CastOwner;
import app.ui.AppConstants;

import checks.SettingsChecks;

import com.lorviria.android.data.local.entity.History;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.player.activities.EmbedActivity;
import com.google.android.gms.cast.framework.CastSession;

import links.LinkLoader;

public final class ServerChoiceListener implements DialogInterface.OnClickListener {
   public ServerChoiceListener(CastOwner castOwner, Media media, CastSession castSession, History historyItem) {
      this.owner = castOwner;
      this.media = media;
      this.castSession = castSession;
      this.historyItem = historyItem;
   }

   @Override
   public final void onClick(DialogInterface dialogInterface, int which) {
      // A null or empty header leaves the previous AppConstants.header in place, so a value from
      // an earlier pick can carry over; the user agent below follows the same rule.
      if (this.media.getVideos().get(which).getHeader() != null && !this.media.getVideos().get(which).getHeader().isEmpty()) {
         AppConstants.header = this.media.getVideos().get(which).getHeader();
      }
      if (this.media.getVideos().get(which).getUserAgent() != null && !this.media.getVideos().get(which).getUserAgent().isEmpty()) {
         AppConstants.userAgent = this.media.getVideos().get(which).getUserAgent();
      }
      // Embed is tested first, so a video with both embed and useResolver set to 1 opens in
      // EmbedActivity.
      if (this.media.getVideos().get(which).getEmbed() == 1) {
         Intent intent = new Intent(this.owner.holder.adapter.context, EmbedActivity.class);
         intent.putExtra("link", this.media.getVideos().get(which).getLink());
         this.owner.holder.adapter.context.startActivity(intent);
      } else if (this.media.getVideos().get(which).getUseResolver() == 1) {
         // The link has to be resolved into playable qualities first
         this.owner.holder.adapter.linkLoader = new resolver.LinkLoader(this.owner.holder.adapter.context);
         // LinkLoader.linkHeader is only overwritten when the settings carry a non-empty link
         // header.
         if (this.owner.holder.adapter.appSettings.getSettings().getLinkHeader() != null && !SettingsChecks.isLinkHeaderEmpty(this.owner.holder.adapter.appSettings)) {
            LinkLoader.linkHeader = this.owner.holder.adapter.appSettings.getSettings().getLinkHeader();
         }
         LinkLoader.defaultHeader = AppConstants.header;
         var loader = this.owner.holder.adapter.linkLoader;
         // which is handed on as the quality argument, meaning the server index; the callback is
         // attached before load starts.
         loader.callback = new CastQualityCallback(this.owner, this.castSession, this.media, which, this.historyItem);
         loader.load(this.media.getVideos().get(which).getLink());
      } else {
         HistoryAdapter.HistoryHolder.playMediaLink(this.owner.holder, this.media, which, this.historyItem, this.media.getVideos().get(which).getLink());
      }
      dialogInterface.dismiss();
   }

   public final CastOwner owner;
   public final Media media;
   public final CastSession castSession;
   public final History historyItem;
}
