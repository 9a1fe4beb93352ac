/*
 * Fades in the anime details toolbar over the first 256 pixels of scrolling and shows the media
 * title in the toolbar only once that distance is passed. It reads the scroll view, title and
 * toolbar through the activity's binding on every scroll change.
 */
package app.ui.listeners2;

import android.graphics.Color;
import android.view.ViewTreeObserver;

import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.animes.AnimeDetailsActivity;

public final class AnimeScrollListener implements ViewTreeObserver.OnScrollChangedListener {

   public final AnimeDetailsActivity activity;
   public final Media media;

   public AnimeScrollListener(AnimeDetailsActivity activity, Media media) {
	  this.activity = activity;
	  this.media = media;
   }

   @Override
   public final void onScrollChanged() {
	  AnimeDetailsActivity detailsActivity = this.activity;
	  Media shownMedia = this.media;
	  int scrollY = detailsActivity.binding.scrollView.getScrollY();
	  // Near-black with alpha byte 0xE6 (230); this full colour is used unchanged once scrollY
	  // reaches 256.
	  int color = Color.parseColor("#E6070707");
	  if (scrollY < 256) {
		 // Below 256 px the toolbar's alpha rises in step with the scroll offset.
		 color = (color & 16777215) | (Color.alpha(color) * scrollY / 256) << 24;
		 // Clearing the text and setting GONE keeps the title out of the toolbar while it is still
		 // fading.
		 detailsActivity.binding.serieName.setText("");
		 detailsActivity.binding.serieName.setVisibility(8);
	  } else {
		 detailsActivity.binding.serieName.setText(shownMedia.getTitle());
		 detailsActivity.binding.serieName.setVisibility(0);
	  }

	  detailsActivity.binding.toolbar.setBackgroundColor(color);
   }
}
