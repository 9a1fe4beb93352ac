package ads.moviedetails;

import android.graphics.Color;
import android.view.View;
import android.view.ViewTreeObserver;

import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.moviedetails.MovieDetailsActivity;

/**
 * Fades the toolbar in over the first 256 px of scroll and shows the title after that.
 */
public final class ScrollTitleListener implements ViewTreeObserver.OnScrollChangedListener {

    public final MovieDetailsActivity activity;
    public final Media media;

    public ScrollTitleListener(MovieDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onScrollChanged() {

        final MovieDetailsActivity activity = this.activity;
        final Media media = this.media;

        int scrollY = activity.binding.scrollView.getScrollY();
        // The scroll value is scaled into the alpha byte. For example, scrollY 128 gives alpha
        // 0x73, and scrollY 0 gives a transparent toolbar.
        int newAlpha = ((scrollY * 0xE6 / 256) << 24) | 0xffffff;

        int color = Color.parseColor("#E6070707");

        // From 256 px on, the color keeps its full parsed
        // alpha.
        if (scrollY < 256) {
            color = (color | 0xff000000) & newAlpha;
            activity.binding.textMovieTitle.setText("");
            activity.binding.textMovieTitle.setVisibility(View.GONE);
        } else {
            String str = media.getTitle();
            activity.binding.textMovieTitle.setText(str);
            activity.binding.textMovieTitle.setVisibility(View.VISIBLE);
        }
        activity.binding.toolbar.setBackgroundColor(color);
    }
}
