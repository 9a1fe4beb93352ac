/*
 * Sets a view's starting offset and transparency for the chosen kind, then animates it back to
 * full opacity and its rest place, delayed by list position.
 */
package app.ui;

import android.view.View;

/**
 * The entrance animation of list and grid items. The kind picks the movement: 1 rises from below,
 * 2 fades in, 3 slides in from the left, 4 from the right; any other kind shows the item as it is.
 * Items bound on the first layout are staggered by their position; a position of -1 (items bound
 * while scrolling) starts at once.
 */
public final class AnimationHelper {

    public static final int BOTTOM_UP = 1;
    public static final int FADE_IN = 2;
    public static final int LEFT_RIGHT = 3;
    public static final int RIGHT_LEFT = 4;

    private static final long DURATION = 300L;
    private static final long STAGGER = 60L;

    private AnimationHelper() {
    }

    public static void setAnimation(View view, int position, int kind) {
        // Stops a running animation first, since a recycled view may still be mid-entrance.
        view.animate().cancel();
        // 48 dp in pixels: at density 2.0 the offset is 96 px.
        float distance = view.getResources().getDisplayMetrics().density * 48f;
        // Resets all three values so a reused view keeps nothing from its last kind.
        view.setAlpha(0f);
        view.setTranslationX(0f);
        view.setTranslationY(0f);
        switch (kind) {
            case BOTTOM_UP:
                view.setTranslationY(distance);
                break;
            case FADE_IN:
                break;
            case LEFT_RIGHT:
                view.setTranslationX(-distance);
                break;
            case RIGHT_LEFT:
                view.setTranslationX(distance);
                break;
            default:
                view.setAlpha(1f);
                return;
        }
        view.animate()
                .alpha(1f)
                .translationX(0f)
                .translationY(0f)
                .setDuration(DURATION)
                .setStartDelay(position < 0 ? 0 : position * STAGGER)
                .start();
    }
}
