/*
 * Click handler for video choice lists, where position names the chosen video and mode decides how
 * owner, item and the last Object field are cast. Modes 0 to 2 pass the chosen video to in-app
 * playback. Mode 3 opens it in a fixed external player package by intent, with a user-agent header
 * bundle. Any other mode opens a quality option URL in a cast app package. In modes 0 to 3 the
 * last field is the dialog to close afterwards; in the default mode it carries a CharSequence
 * array sent as the title extra.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.lorviria.android.data.local.entity.Media;

import app.stream.DirectResolveCallback;
import app.stream.HistoryAdapter.HistoryHolder.ShareTarget;
import app.media.FeaturedAdapter;
import app.model.ShowEpisode;
import app.quality.QualityOption;
import app.ui.ViewUtils2;
import ads.seriedetails.DownloadRemovalTask;
import home.response.HomeResponse;

import java.util.ArrayList;
import java.util.Objects;

public final class ExternalPlayerClickListener implements View.OnClickListener {

  public final int mode;
  public final Object owner;
  public final Object item;
  public final int position;
  /**
   * Typed as Object because its meaning depends on mode: a Dialog for modes 0 to 3 and a
   * CharSequence array otherwise.
   */
  public final Object dialog;

  public ExternalPlayerClickListener(Object owner, Object item, int position, Object dialog, int mode) {
    this.mode = mode;
    this.owner = owner;
    this.item = item;
    this.position = position;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    switch (mode) {
      case 0:
        final DownloadDialogHost.DetailsHost detailsHost = (DownloadDialogHost.DetailsHost) owner;
        final ShowEpisode source = (ShowEpisode) item;
        final int position = this.position;
        final Dialog dialog = (Dialog) this.dialog;
        // The DetailsHost makes the stream choice itself. This listener only forwards the episode
        // and position, then dismisses the dialog.
        detailsHost.selectStream(source, position);
        dialog.dismiss();
        break;
      case 1:
        final FeaturedAdapter.AnimeStreamHolder animeStreamHolder = (FeaturedAdapter.AnimeStreamHolder) owner;
        final Media mediaShow = (Media) item;
        final int position1 = this.position;
        final Dialog dialog1 = (Dialog) this.dialog;
        // The link comes from the first season's first episode, taking the video at position. For
        // example, position 2 picks the third video of episode 0 of season 0.
        ViewUtils2.startAnimeStream(animeStreamHolder.outer.context, mediaShow.getSeasons().get(0).getEpisodes().get(0).getVideos().get(position1).getLink(),
                mediaShow.getSeasons().get(0).getEpisodes().get(0), animeStreamHolder.outer.settingsManager);
        dialog1.hide();
        break;
      case 2:
        final DownloadRemovalTask.ItemViewCallback viewCallback = (DownloadRemovalTask.ItemViewCallback) owner;
        final ShowEpisode episode1 = (ShowEpisode) item;
        final int position2 = this.position;
        final Dialog dialog2 = (Dialog) this.dialog;
        ViewUtils2.startSerieStream(viewCallback.outer.context, episode1.getVideos().get(position2).getLink(), episode1, viewCallback.outer.settingsManager);
        dialog2.hide();
        break;
      case 3:
        final ShareTarget shareTarget = (ShareTarget) owner;
        final HomeResponse movieShow = (HomeResponse) item;
        final int position3 = this.position;
        final Dialog dialog3 = (Dialog) this.dialog;
        Intent vlcIntent = new Intent(Intent.ACTION_VIEW);
        // Uses the chosen video of the first episode, so position must fall within that episode's
        // video list.
        vlcIntent.setDataAndType(Uri.parse(movieShow.getEpisodes().get(0).getVideos().get(position3).getLink()), "video/*");
        vlcIntent.setPackage("com.mxtech.videoplayer.ad");
        vlcIntent.putExtra("title", movieShow.getEpisodes().get(0).getName());
        vlcIntent.putExtra("poster", movieShow.getEpisodes().get(0).getStillPath());

        Bundle bundle = new Bundle();
        bundle.putString("User-Agent", shareTarget.parent.outer.settingsManager.getSettings().getUserAgent());

        // The User-Agent bundle is attached under both keys, so a player reading either one gets
        // it.
        vlcIntent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        vlcIntent.putExtra("headers", bundle);
        vlcIntent.putExtra("secure_uri", true);
        try {
          shareTarget.parent.outer.context.startActivity(vlcIntent);
          // Only a successful launch hides the dialog; the store fallback leaves it open.
          dialog3.hide();
        } catch (ActivityNotFoundException e) {
          Intent i = new Intent(Intent.ACTION_VIEW);
          // The fallback opens the store page for the same package. If nothing handles market
          // links, this second launch is skipped.
          i.setData(Uri.parse("market://details?id=" + "com.mxtech.videoplayer.ad"));
          try {
            shareTarget.parent.outer.context.startActivity(i);
          } catch (ActivityNotFoundException ignored) {
          }
        }
        break;
      default:
        final DirectResolveCallback directResolveCallback = (DirectResolveCallback) owner;
        final ArrayList<QualityOption> options = (ArrayList<QualityOption>) item;
        final int position4 = this.position;
        final CharSequence[] title = (CharSequence[]) this.dialog;
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        // The URL comes from the QualityOption at position. For example, position 0 selects the
        // first quality offered.
        intent.setDataAndType(Uri.parse(options.get(position4).url), "video/*");
        intent.setPackage("com.instantbits.cast.webvideo");
        intent.putExtra("title", title);
        Objects.requireNonNull(directResolveCallback.owner.parent.outer);
        // Hands the stream to the cast app.
        try {
            // Launches through the clicked view's context rather than the owner's.
            view.getContext().startActivity(intent);
        } catch (ActivityNotFoundException notFound) {
            // Player missing: open its store page instead
            view.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.instantbits.cast.webvideo")));
        }
        break;
    }
  }
}
