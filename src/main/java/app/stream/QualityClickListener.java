/*
 * Click handler that plays a HomeResponse stream in-app at the chosen quality through
 * HistoryHolder.playHomeLink, reaching the holder through the callback's ownerTwo, then hides the
 * dialog.
 */
package app.stream;

import android.app.Dialog;
import android.view.View;

import com.lorviria.android.data.local.entity.History;

import home.response.HomeResponse;

import java.util.ArrayList;

import app.quality.QualityOption;

public final class QualityClickListener implements View.OnClickListener {
   public QualityClickListener(QualityResultCallback callback, HomeResponse homeResponse, History history, ArrayList qualityOptions, int quality, Dialog dialog) {
      this.callback = callback;
      this.homeResponse = homeResponse;
      this.history = history;
      this.qualityOptions = qualityOptions;
      this.quality = quality;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      // The fourth argument is 0 on every click; the chosen option comes from quality instead.
      HistoryAdapter.HistoryHolder.playHomeLink(this.callback.ownerTwo.holder, this.homeResponse, this.history, 0, ((QualityOption) this.qualityOptions.get(this.quality)).url);
      this.dialog.hide();
   }

   public final QualityResultCallback callback;
   public final HomeResponse homeResponse;
   public final History history;
   public final ArrayList qualityOptions;
   /**
    * Index into qualityOptions, not a quality level: 2 plays qualityOptions.get(2).url.
    */
   public final int quality;
   public final Dialog dialog;
}
