/*
 * Receives the qualities a LinkLoader resolved for one Media server and routes playback. With
 * several qualities it lists their labels in a dialog, and the Choice listener repeats the routing
 * for the picked index; with one it routes at once using the first option. Routing casts to a
 * connected CastSession if there is one; otherwise it shows a player chooser when the
 * external-player setting is 1, or plays in-app through HistoryHolder.playMediaLink. Errors and a
 * null option list end in a try_another_server toast.
 */
package app.stream;

import ads.moviedetails.DialogShower;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.WindowManager.LayoutParams;
import android.widget.LinearLayout;
import android.widget.Toast;


import app.stream.HistoryAdapter.HistoryHolder;

import com.lorviria.android.R;
import com.lorviria.android.data.local.entity.History;
import com.lorviria.android.data.local.entity.Media;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;

import app.api.UiHelpers;
import app.controls.UiUtils;
import app.media.ButtonClickListener;
import app.media.RewardedAdClickListener;
import app.media.StreamChoiceClickListener;
import app.ui.listeners2.DialogChoiceListener;
import app.ui.listeners2.DialogClickListener;
import ads.seriedetails.DialogOptionClickListener2;

import links.LinkLoader;

import app.quality.QualityOption;

public class CastQualityCallback implements LinkLoader.QualityCallback {
   public CastQualityCallback(HistoryHolder.CastOwner castOwner, CastSession castSession, Media movie, int quality, History historyItem) {
      this.owner = castOwner;
      this.castSession = castSession;
      this.movie = movie;
      // Index of the resolved server in media.getVideos(), since ServerChoiceListener passes its
      // which here; it is handed on to playMediaLink and is not an index into qualityOptions.
      this.quality = quality;
      this.historyItem = historyItem;
   }

   @Override
   public void onQualities(ArrayList<QualityOption> qualityOptions, boolean multipleQualities) {
      if(multipleQualities) {
         // Only the multi-quality branch checks for null; a toast duration of 0 is
         // Toast.LENGTH_SHORT.
         if(qualityOptions == null) {
            Toast.makeText(this.owner.holder.adapter.context, R.string.try_another_server, 0).show();
            return;
         }

         CharSequence[] qualities = new CharSequence[qualityOptions.size()];

         // Labels are copied in list order, so dialog position i maps back to
         // qualityOptions.get(i) in Choice.
         for(int i = 0; i < qualityOptions.size(); ++i) {
            qualities[i] = qualityOptions.get(i).label;
         }

         androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this.owner.holder.adapter.context, R.style.MyAlertDialogTheme);
         String qualityTitle = this.owner.holder.adapter.context.getString(R.string.select_qualities);
         builder.setTitle(qualityTitle);
         builder.setCancelable(true);
         // Choice keeps the option list so the clicked index can be turned into a url later.
         DialogInterface.OnClickListener onSelectStreamLink2 = new Choice(this, qualityOptions);
         builder.setItems(qualities, onSelectStreamLink2);
         builder.show();
      } else {
         // A null session and a session that exists but is not connected both count as not
         // casting.
         if(this.castSession == null || !this.castSession.isConnected()) {
            if(this.owner.holder.adapter.appSettings.getSettings().getExternalPlayer() == 1) {
               // Let the user pick the player for the stream
               Dialog stream = new Dialog(this.owner.holder.adapter.context);
               // Params come from the c_2/b_2 helper calls given this dialog and
               // R.layout.dialog_bottom_stream; the window attributes are copied in, then the
               // params are set to fill the screen, anchored at the bottom.
               LayoutParams lpWindow = com.appodeal.ads.api.c_2.c(0, com.appodeal.ads.api.b_2.b(stream, 1, R.layout.dialog_bottom_stream, false));
               UiHelpers.copyWindowAttributes(stream, lpWindow);
               lpWindow.gravity = Gravity.BOTTOM;
               lpWindow.width = LayoutParams.MATCH_PARENT;
               lpWindow.height = LayoutParams.MATCH_PARENT;
               LinearLayout playWithVlc = (LinearLayout) stream.findViewById(R.id.vlc);
               LinearLayout playWithMxPlayer = (LinearLayout) stream.findViewById(R.id.mxPlayer);
               final LinearLayout Exo_Layout = (LinearLayout) stream.findViewById(R.id.easyplexPlayer);
               LinearLayout webCast = (LinearLayout) stream.findViewById(R.id.webCast);
               // Each player row gets its own listener holding this callback and the full option
               // list; the trailing ints are passed through to those listeners as given.
               playWithVlc.setOnClickListener(new DialogChoiceListener(this, qualityOptions, this.movie, this.quality, stream, 12));
               playWithMxPlayer.setOnClickListener(new RewardedAdClickListener(this, qualityOptions, this.movie, stream, 3));
               webCast.setOnClickListener(new ButtonClickListener(this, qualityOptions, this.movie, stream, 5));
               // In-app row: StreamOptionClickListener plays qualityOptions.get(0), the same first
               // option the other routes in this branch use.
               Exo_Layout.setOnClickListener(new StreamOptionClickListener(this, this.movie, this.quality, this.historyItem, qualityOptions, stream));
               stream.show();
               // Attributes are applied after show, once the dialog's window is up.
               stream.getWindow().setAttributes(lpWindow);
               DialogShower.showDialog(stream, 14, stream.findViewById(R.id.bt_close), lpWindow);
            } else {
               // No chooser: plays the first resolved url in-app, passing along the server index
               // and history entry.
               HistoryAdapter.HistoryHolder.playMediaLink(this.owner.holder, this.movie, this.quality, this.historyItem, qualityOptions.get(0).url);
               return;
            }
         } else {
            // Casting takes precedence over both player settings; the first url is sent to the
            // session together with the media.
            HistoryAdapter.HistoryHolder.castLink(this.owner.holder, this.castSession, qualityOptions.get(0).url, this.movie);
         }
      }

   }

   @Override
   public void onError() {
      Toast.makeText(this.owner.holder.adapter.context, R.string.try_another_server, 0).show();
   }

   public final HistoryHolder.CastOwner owner;
   public final CastSession castSession;
   public final Media movie;
   public final int quality;
   public final History historyItem;

   // Handles the pick in the quality list
   public static class Choice implements DialogInterface.OnClickListener {
      /**
       * Built once per quality dialog, sharing the outer callback's cast session, media, server
       * index and history entry.
       */
      Choice(CastQualityCallback callback, ArrayList<QualityOption> qualityOptions) {
         this.callback = callback;
         this.qualityOptions = qualityOptions;
      }

      @Override
      public void onClick(DialogInterface dialog, int which) {
         // Same three-way routing as the single-quality path, but every route uses the option at
         // the clicked index: tapping the third label gives which = 2 and the url
         // qualityOptions.get(2).url.
         if(this.callback.castSession == null || !this.callback.castSession.isConnected()) {
            if(this.callback.owner.holder.adapter.appSettings.getSettings().getExternalPlayer() == 1) {
               Dialog stream = new Dialog(this.callback.owner.holder.adapter.context);
               LayoutParams lpWindow = com.appodeal.ads.api.c_2.c(0, com.appodeal.ads.api.b_2.b(stream, 1, R.layout.dialog_bottom_stream, false));
               UiHelpers.copyWindowAttributes(stream, lpWindow);
               lpWindow.gravity = Gravity.BOTTOM;
               lpWindow.width = LayoutParams.MATCH_PARENT;
               lpWindow.height = LayoutParams.MATCH_PARENT;
               LinearLayout playWithVlc = (LinearLayout)stream.findViewById(R.id.vlc);
               LinearLayout playWithMxPlayer = (LinearLayout)stream.findViewById(R.id.mxPlayer);
               final LinearLayout Exo_Layout = (LinearLayout)stream.findViewById(R.id.easyplexPlayer);
               LinearLayout webCast = (LinearLayout)stream.findViewById(R.id.webCast);
               // Each chooser row's listener also receives which, so the row plays the picked
               // quality rather than the first one.
               playWithVlc.setOnClickListener(new DialogOptionClickListener2(this, this.qualityOptions, which, this.callback.movie, this.callback.quality, stream));
               playWithMxPlayer.setOnClickListener(new StreamChoiceClickListener(this, this.qualityOptions, which, this.callback.movie, stream, 5));
               webCast.setOnClickListener(new DialogClickListener(this, this.qualityOptions, which, this.callback.movie, stream, 8));
               Exo_Layout.setOnClickListener(new DeferredClickListener(this, this.callback.movie, this.callback.quality, this.callback.historyItem, this.qualityOptions, which, stream));
               stream.show();
               stream.getWindow().setAttributes(lpWindow);
               UiUtils.showDialog(stream, 24, stream.findViewById(R.id.bt_close), lpWindow);
            } else {
               HistoryAdapter.HistoryHolder.playMediaLink(this.callback.owner.holder, this.callback.movie, this.callback.quality, this.callback.historyItem, this.qualityOptions.get(which).url);
            }
         } else {
            // With a connected session the picked url is cast, and neither the chooser nor the
            // in-app player opens.
            HistoryAdapter.HistoryHolder.castLink(this.callback.owner.holder, this.callback.castSession, this.qualityOptions.get(which).url, this.callback.movie);
         }
      }

      public final CastQualityCallback callback;
      public final ArrayList<QualityOption> qualityOptions;
   }
}
