/*
 * Fades in the series-details toolbar as the detail scroll view moves. On each scroll change it
 * reads detailScroll's scrollY and sets the toolbar background to #070707 with an alpha that grows
 * over the first 256 pixels. Below 256 the title label is hidden; from 256 on it shows the media's
 * name.
 */
package ads.seriedetails;

import android.graphics.Color;
import android.view.View;
import android.view.ViewTreeObserver;

import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.seriedetails.SerieDetailsActivity;

public final class ToolbarScrollListener
implements ViewTreeObserver.OnScrollChangedListener {

    public final Media media;

    public final SerieDetailsActivity activity;

    public ToolbarScrollListener(
            SerieDetailsActivity serieDetailsActivity,
            Media media) {
        this.activity   = serieDetailsActivity;
        this.media      = media;
    }

    @Override
    public final void onScrollChanged() {
        SerieDetailsActivity serieDetailsActivity =
                this.activity;
        Media media = this.media;
        int scrollY =
                serieDetailsActivity.binding.detailScroll.getScrollY();
        // The color string is parsed again on every scroll event; its alpha byte is 0xE6.
        int parseColor = Color.parseColor("#E6070707");
        // Example: at scrollY 128 the alpha is 230 * 128 / 256 = 115, about half of the final
        // value; at 0 the toolbar is fully transparent.
        if (scrollY < 256) {
            // Alpha rises with scrollY from 0 towards 0xE6. From 256 on, the full 0xE6 alpha
            // stays.
            parseColor = (parseColor & 0xFFFFFF) | ((Color.alpha(parseColor) * scrollY / 256) << 24);
            // Clearing the text as well as hiding the label keeps no old name once the user
            // scrolls back up.
            serieDetailsActivity.binding.titleLabel.setText("");
            serieDetailsActivity.binding.titleLabel.setVisibility(View.GONE);
        } else {
            serieDetailsActivity.binding.titleLabel.setText(
                    media.getName());
            serieDetailsActivity.binding.titleLabel.setVisibility(
                    View.VISIBLE);
        }
        serieDetailsActivity.binding.toolbar.setBackgroundColor(parseColor);
    }
}
