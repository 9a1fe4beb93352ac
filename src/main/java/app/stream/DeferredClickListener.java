/*
 * Click listener for the in-app player row of a quality chooser, working in one of two modes set
 * by the constructor used. Mode 0 holds a CastQualityCallback.Choice and a Media and plays through
 * HistoryHolder.playMediaLink; mode 1 holds a QualityResolveCallback and a HomeResponse and plays
 * through HistoryHolder.streamHomeLink. Either way it plays the url of the option at index
 * qualityOption, then hides the dialog.
 */
package app.stream;

import android.app.Dialog;
import android.view.View;

import com.lorviria.android.data.local.entity.History;
import com.lorviria.android.data.local.entity.Media;

import home.response.HomeResponse;

import java.util.ArrayList;

import app.quality.QualityOption;

public final class DeferredClickListener implements View.OnClickListener {
   public DeferredClickListener(CastQualityCallback.Choice choice, Media movie, int quality, History historyItem, ArrayList qualityOptions, int qualityOption, Dialog dialog) {
      this.type = 0;
      this.owner = choice;
      this.item = movie;
      this.quality = quality;
      this.historyItem = historyItem;
      this.qualityOptions = qualityOptions;
      this.qualityOption = qualityOption;
      this.dialog = dialog;
   }

   public DeferredClickListener(QualityResolveCallback observer, HomeResponse homeResponse, History historyItem, int quality, ArrayList qualityOptions, int qualityOption, Dialog dialog) {
      // Type 1 means owner is a QualityResolveCallback and item is a HomeResponse.
      this.type = 1;
      this.owner = observer;
      this.item = homeResponse;
      this.historyItem = historyItem;
      this.quality = quality;
      this.qualityOptions = qualityOptions;
      this.qualityOption = qualityOption;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      // Any type other than 0 takes the home branch; the casts below depend on type matching the
      // constructor that set owner and item.
      if (this.type != 0) {
         QualityResolveCallback observer = (QualityResolveCallback) this.owner;
         // streamHomeLink takes the history entry before the quality, the reverse of
         // playMediaLink's argument order.
         HistoryAdapter.HistoryHolder.streamHomeLink(observer.owner.holder, (HomeResponse) this.item, this.historyItem, this.quality, ((QualityOption) this.qualityOptions.get(this.qualityOption)).url);
         this.dialog.hide();
      } else {
         CastQualityCallback.Choice choice = (CastQualityCallback.Choice) this.owner;
         HistoryAdapter.HistoryHolder.playMediaLink(choice.callback.owner.holder, (Media) this.item, this.quality, this.historyItem, ((QualityOption) this.qualityOptions.get(this.qualityOption)).url);
         // hide, not dismiss, so the dialog object stays usable after playback starts.
         this.dialog.hide();
      }

   }

   public final int type;
   public final Object owner;
   public final Object item;
   public final int quality;
   public final History historyItem;
   /**
    * Raw list of QualityOption; qualityOption is the index picked in the chooser, so 1 selects the
    * second entry's url.
    */
   public final ArrayList qualityOptions;
   public final int qualityOption;
   public final Dialog dialog;
}
