package app.ui.observers;

import android.graphics.Color;
import android.view.ViewTreeObserver;

public final class ScrollToolbarFadeListener implements ViewTreeObserver.OnScrollChangedListener {
    public final MainFragment fragment;

    public ScrollToolbarFadeListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollChanged() {
        MainFragment f = this.fragment;
        int i = f.binding.scrollView.getScrollY();
        int colorInt = Color.parseColor("#E6070707");
        // Over the first 256 pixels of scroll the toolbar's alpha rises in step with the scroll offset
        int color = i < 256 ? (colorInt & 0xFFFFFF) | ((Color.alpha(colorInt) * i / 256) << 24) : colorInt;
        f.binding.mainToolbar.toolbar.setBackgroundColor(color);
    }
}
