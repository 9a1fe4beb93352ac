/*
 * Handles a pick in a quality list dialog: the clicked row selects a QualityOption from options,
 * and its URL becomes the stream to play. In mode 0 the choice goes to a connected cast session
 * when one exists. Without one, the settings' player mode decides between a bottom sheet of player
 * choices and the in-app player. Any other mode forwards the URL to the QualityPickListener's
 * holder. The stored index is passed along unchanged beside the clicked row.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.lorviria.android.R;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;

import app.model.ShowEpisode;
import app.quality.QualityOption;
import player.ads.QualityPickListener;

import java.util.ArrayList;

public final class StreamSourceClickListener implements DialogInterface.OnClickListener {

  public final int mode;
  public final Object owner;
  public final ShowEpisode source;
  public final ArrayList options;
  public final int index;

  public StreamSourceClickListener(Object owner, ShowEpisode source, ArrayList options, int index, int mode) {
    this.mode = mode;
    this.owner = owner;
    this.source = source;
    this.options = options;
    this.index = index;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    switch (mode) {
      case 0:
        DownloadDialogHost.DetailsHost.StreamHostCallbackItem callback = (DownloadDialogHost.DetailsHost.StreamHostCallbackItem) owner;
        final ShowEpisode source = this.source;
        final ArrayList options = this.options;
        final int index = this.index;
        CastSession session = CastContext.getSharedInstance(callback.parent.outer.context)
                .getSessionManager().getCurrentCastSession();
        // Casting takes priority whenever the shared cast context reports a connected session,
        // whatever the player mode setting.
        if (session != null && session.isConnected()) {
          callback.parent.startCasting(source, session, ((QualityOption) options.get(i)).url);
        } else {
          // Player mode 1 asks the user which player to use; any other value starts the in-app
          // player at once.
          if (callback.parent.outer.settingsManager.getSettings().getPlayerMode() == 1) {
            final Dialog dialog = new Dialog(callback.parent.outer.context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_bottom_stream);
            // The dialog is not cancelable, so back presses and outside touches leave it open, and
            // the close button is the shown way out.
            dialog.setCancelable(false);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Layout params are copied from the window and changed to bottom gravity with full
            // width and height, then applied once the dialog is showing.
            WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
            wmlp.copyFrom(dialog.getWindow().getAttributes());
            wmlp.gravity = Gravity.BOTTOM;
            wmlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            wmlp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            View btClose = dialog.findViewById(R.id.bt_close);
            LinearLayout vlc = dialog.findViewById(R.id.vlc);
            LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
            LinearLayout playerEasyplex = dialog.findViewById(R.id.easyplexPlayer);
            LinearLayout webCast = dialog.findViewById(R.id.webCast);
            // Each choice listener receives the callback, options, clicked row, episode and this
            // dialog.
            vlc.setOnClickListener(new LayoutClickListenerVlc(callback, options, i, source, dialog, 0));
            mxPlayer.setOnClickListener(new DialogChoiceListener(callback, options, i, source, dialog, 0));
            webCast.setOnClickListener(new DialogActionListener2(callback, options, i, source, dialog, 0));
            playerEasyplex.setOnClickListener(new DialogActionClickListener(callback, source, index, options, i, dialog));
            dialog.show();
            dialog.getWindow().setAttributes(wmlp);
            btClose.setOnClickListener(new DialogDismissListener2(dialog, 1));
            dialog.show();
            dialog.getWindow().setAttributes(wmlp);
          } else {
            callback.parent.startPlayer(source, index, ((QualityOption) options.get(i)).url, source.getVideos().get(i));
          }
        }
        break;
      default:
        QualityPickListener qualityPickListener = (QualityPickListener) owner;
        final ShowEpisode source1 = this.source;
        final ArrayList options1 = this.options;
        final int index1 = this.index;
        qualityPickListener.holder.startPlayback(source1, ((QualityOption) options1.get(i)).url, index1);
        break;
    }
  }
}
