/*
 * Handles a tap on one item of a quality list dialog; the tapped index id picks the QualityOption.
 * Kind 0 plays a Media: it casts to a connected session if there is one. Otherwise it shows a
 * bottom sheet of player choices when the chooser mode is 1, or streams straight through the
 * holder. Any other kind plays a show episode through the series dialog handler, with the source
 * at the stored position.
 */
package app.media;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.lorviria.android.R;
import com.lorviria.android.data.local.entity.Media;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;
import java.util.List;

import app.ui.observers.DialogDismissListener;
import app.model.ShowEpisode;
import app.model.StreamSource;
import app.ui.listeners2.DialogActionClickListener2;
import app.ui.listeners2.DialogClickListener;
import app.quality.QualityOption;
import ads.seriedetails.SerieQualityCallback;
import app.stream.StreamLink;

public final class StreamDialogClickListener implements DialogInterface.OnClickListener {
   /**
    * The fields are untyped because the two kinds store different objects. holder, media and extra
    * must match the kind, or the casts in onClick throw.
    */
   public final ArrayList links;
   public final int position;
   public final Object media;
   public final int kind;
   public final Object holder;
   public final Object extra;

   public void onClick(DialogInterface dialog, int id) {
      switch(kind) {
         // Here extra is a StreamLink and position is only passed on as a streaming argument, not
         // used as a list index.
         case 0:
         {
            StreamQualityCallback callback = (StreamQualityCallback)this.holder;
            Media media0 = (Media) this.media;
            ArrayList qualities = this.links;
            StreamLink streamLink = (StreamLink) this.extra;
            int position = this.position;

            // A null session or a disconnected one falls through to local playback.
            final CastSession mCastSession = CastContext.getSharedInstance(callback.holder.outer.context)
                    .getSessionManager().getCurrentCastSession();

            //play on the connected cast device

            if (mCastSession != null && (mCastSession.isConnected()))
            {
               callback.holder.startCast(media0, mCastSession, ((QualityOption)qualities.get(id)).url);
            }
            else
            {

               // Only mode 1 shows the chooser; any other value streams directly.
               if (callback.holder.outer.settingsManager.getSettings().getPlayerChooserMode() == 1) {


                  final Dialog dialog0 = new Dialog(callback.holder.outer.context);
                  // Feature 1 is the no-title window feature, and it has to be requested before
                  // setContentView.
                  dialog0.requestWindowFeature(1);
                  dialog0.setContentView(R.layout.dialog_bottom_stream);
                  dialog0.setCancelable(false);


                  dialog0.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                  // The params copy the window's attributes, so only gravity and size change. 80
                  // is bottom gravity and -1 fills both width and height.
                  WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
                  wmlp.copyFrom(dialog0.getWindow().getAttributes());
                  wmlp.gravity = 80;
                  wmlp.width = -1;
                  wmlp.height = -1;
                  LinearLayout linearLayoutVlc = (LinearLayout) dialog0.findViewById(R.id.vlc);
                  LinearLayout linearLayoutMxPlayer = (LinearLayout) dialog0.findViewById(R.id.mxPlayer);
                  LinearLayout linearLayoutEasyPlex = (LinearLayout) dialog0.findViewById(R.id.easyplexPlayer);
                  LinearLayout linearLayoutwebcast = (LinearLayout) dialog0.findViewById(R.id.webCast);

                  // Each row gets the tapped index id, so every player opens the same quality.
                  // Only the built-in player row also gets position.
                  linearLayoutVlc.setOnClickListener(
                          new IndexedStreamClickListener(callback, qualities, id, media0, streamLink, dialog0));
                  linearLayoutMxPlayer.setOnClickListener(
                          new DialogClickListener(callback, qualities, id, media0, dialog0, 1));
                  linearLayoutwebcast.setOnClickListener(
                          new DialogActionClickListener2(callback, qualities, id, media0, dialog0, 4));
                  linearLayoutEasyPlex.setOnClickListener(
                          new MediaClickListener(callback, media0, qualities, id, position, dialog0));


                  dialog0.show();
                  // Window attributes are applied after show, once the dialog window is set up.
                  dialog0.getWindow().setAttributes(wmlp);

                  // The dialog is not cancelable, so this close button is the way to leave it
                  // without picking a player.
                  dialog0.findViewById(R.id.bt_close).setOnClickListener(
                          new DialogDismissListener(dialog0, 1));
                  dialog0.show();
                  dialog0.getWindow().setAttributes(wmlp);
               } else {

                  //start streaming directly
                  FeaturedAdapter.AnimeStreamHolder.startStreaming(callback.holder, media0,
                          ((QualityOption) qualities.get(id)).url, ((QualityOption) qualities.get(id)).quality, position);
               }

            }

            break;
         }
         default:
         {
            // Here media is a ShowEpisode and extra is a list of StreamSource. position picks the
            // source while id still picks the quality. For example, id 1 and position 0 play the
            // second quality's URL with the first source.
            SerieQualityCallback callback = (SerieQualityCallback)this.holder;
            ShowEpisode episode = (ShowEpisode) this.media;
            ArrayList qualities = this.links;
            List sources = (List) this.extra;
            int position = this.position;
            callback.dialogHandler.playStream(episode, ((QualityOption)qualities.get(id)).url, (StreamSource)sources.get(position));

         }
      }
   }

   public StreamDialogClickListener(Object holder, Object media, ArrayList links, Object extra, int pos, int code) {
      this.kind = code;
      this.holder = holder;
      this.media = media;
      this.links = links;
      this.extra = extra;
      this.position = pos;
   }
}
