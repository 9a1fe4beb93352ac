/*
 * Click handler for the in-app player row shown when a single quality was resolved: it plays the
 * first option through HistoryHolder.playMediaLink, then hides the chooser dialog.
 */
package app.stream;

import android.app.Dialog;
import android.view.View;

import com.lorviria.android.data.local.entity.History;
import com.lorviria.android.data.local.entity.Media;

import java.util.ArrayList;

import app.quality.QualityOption;

public final class StreamOptionClickListener implements View.OnClickListener {
   public StreamOptionClickListener(CastQualityCallback callback, Media movie, int quality, History historyItem, ArrayList qualityOptions, Dialog dialog) {
      this.callback = callback;
      this.movie = movie;
      this.quality = quality;
      this.historyItem = historyItem;
      this.qualityOptions = qualityOptions;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      // Index 0 is used on every click; quality is the server index passed through, not a position
      // in qualityOptions.
      HistoryAdapter.HistoryHolder.playMediaLink(this.callback.owner.holder, this.movie, this.quality, this.historyItem, ((QualityOption) this.qualityOptions.get(0)).url);
      this.dialog.hide();
   }

   public final CastQualityCallback callback;
   public final Media movie;
   public final int quality;
   public final History historyItem;
   public final ArrayList qualityOptions;
   /**
    * Hidden rather than dismissed after playback starts.
    */
   public final Dialog dialog;
}
