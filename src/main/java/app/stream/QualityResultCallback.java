/*
 * Handles the qualities a LinkLoader resolved for a HomeResponse entry. Several qualities become a
 * titled, cancelable list whose clicks go to ResolverDialogListener; a single quality plays at
 * once through HistoryHolder.playHomeLink with the owner's history entry. A null option list in
 * the multi case, and onError, show a try_another_server toast. There is no cast or
 * external-player routing in this path.
 */
package app.stream;

import android.widget.Toast;


import app.stream.HistoryAdapter.HistoryHolder;
import app.stream.HistoryAdapter.HistoryHolder.QualityOwner;

import com.lorviria.android.R;

import home.response.HomeResponse;

import java.util.ArrayList;

import links.LinkLoader;

import app.quality.QualityOption;

public class QualityResultCallback implements LinkLoader.QualityCallback {
   public QualityResultCallback(QualityOwner qualityOwner, HomeResponse homeResponse1) {
      // owner and ownerTwo refer to the same QualityOwner; only ownerTwo is read in this class.
      this.ownerTwo = this.owner = qualityOwner;
      this.homeResponse = homeResponse1;
   }

   @Override
   public void onQualities(ArrayList<QualityOption> qualityOptions, boolean multipleQualities) {
      if(multipleQualities) {
         if(qualityOptions == null) {
            Toast.makeText(this.ownerTwo.holder.adapter.context, R.string.try_another_server, 0).show();
            return;
         }

         CharSequence[] qualities = new CharSequence[qualityOptions.size()];

         for(int i = 0; i < qualityOptions.size(); ++i) {
            qualities[i] = qualityOptions.get(i).label;
         }

         androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this.ownerTwo.holder.adapter.context, R.style.MyAlertDialogTheme);
         String qualityTitle = this.ownerTwo.holder.adapter.context.getString(R.string.select_qualities);
         builder.setTitle(qualityTitle);
         builder.setCancelable(true);
         // Receives both the option list and the label array, so a click index can be mapped to a
         // url; the history entry is read from the owner when the dialog is built.
         ResolverDialogListener resolverDialogListener = new ResolverDialogListener(this, qualityOptions, qualities, this.homeResponse, this.ownerTwo.history);
         builder.setItems(qualities, resolverDialogListener);
         builder.show();
      } else {
         // Plays the first option; the 0 argument is passed as given.
         HistoryHolder.playHomeLink(this.ownerTwo.holder, this.homeResponse, this.ownerTwo.history, 0, qualityOptions.get(0).url);
      }

   }

   @Override
   public void onError() {
      Toast.makeText(this.ownerTwo.holder.adapter.context, R.string.try_another_server, 0).show();
   }

   public final QualityOwner ownerTwo;
   public final QualityOwner owner;
   public final HomeResponse homeResponse;
}
