/*
 * Scrolls a list while a touch is held near its top or bottom edge, easing the speed in and out
 * over time. onTouch turns each pointer position into a signed speed for each axis via
 * computeScrollDelta and computeEdgeFactor. It stores that speed in the shared ScrollState and,
 * once canScrollFurther agrees, starts a ScrollRunnable after the tap timeout. The runnable
 * reposts itself every animation frame, scrolling by elapsed time times a bell-shaped factor from
 * ScrollState.interpolate. It stops when the list can't move or when the slow-down that
 * updateAnimation begins on ACTION_UP or ACTION_CANCEL has run out. Only the vertical delta
 * reaches the list, through the listView of DownloadClickListener, which this object is cast to.
 */
package app.ui.support;

import android.content.res.Resources;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.widget.ListView;

import java.util.WeakHashMap;

import androidx.core.view.ViewCompat;

/**
 * A {@link View.OnTouchListener} that scrolls the target list while the user's pointer
 * is held near the edges of the view.
 */
public abstract class AutoScrollListener implements View.OnTouchListener {

    public static final int tapTimeout = ViewConfiguration.getTapTimeout();
    /**
     * Timing and speed shared by onTouch, updateAnimation and the runnable; deltaX and deltaY are
     * rewritten on every down or move event.
     */
    public final ScrollState scrollState = new ScrollState();
    public final View view;
    public Runnable scrollRunnable;
    /**
     * Starts false, so onTouch ignores every event until a caller sets it.
     */
    public boolean enabled;
    /**
     * True from the moment onTouch schedules the runnable until the runnable finds nothing more to
     * scroll, or until updateAnimation cancels a start that never ran.
     */
    public boolean active;
    /**
     * Tells the runnable to reset ScrollState timing on its first run; updateAnimation reads it to
     * tell a pending start from a running scroll.
     */
    public boolean needsStart;
    /**
     * Set on each ACTION_DOWN so that the first frame that scrolls sends the view one
     * ACTION_CANCEL, ending the press it was tracking.
     */
    public boolean needsCancelEvent;
    /**
     * Becomes true after the first start in a gesture, so later restarts in that gesture run at
     * once instead of waiting activationDelay.
     */
    public boolean cancelDispatched;
    public final Interpolator interpolator = new AccelerateInterpolator();
    public int activationDelay;
    /**
     * These arrays are indexed by axis, 0 for horizontal and 1 for vertical; normalizedEdge is the
     * fraction of the view's size that counts as an edge zone.
     */
    public float[] normalizedEdge = new float[2];
    /**
     * Caps the edge zone in pixels; Float.MAX_VALUE leaves it uncapped.
     */
    public float[] edgeMaxValues = new float[2];
    public float[] rampCoefficients = new float[2];
    /**
     * Speed bounds in pixels per millisecond, applied after ramping in computeScrollDelta.
     */
    public float[] minSpeeds = new float[2];
    public float[] maxSpeeds = new float[2];
    public int edgeMode;

    public AutoScrollListener(View targetView) {
        // Converts 1575 and 315 dp per second into pixels per millisecond with rounding. At
        // density 2.0, 1575 * 2 + 0.5 truncates to 3150, giving a max of 3.15, and 315 gives a min
        // of 0.63.
        float screenDensity = Resources.getSystem().getDisplayMetrics().density;
        int defaultMaxVelocityDp = 1575, defaultMinVelocityDp = 315;
        final float maxVel = (int) (defaultMaxVelocityDp * screenDensity + 0.5f) / 1e3f;
        this.maxSpeeds[0] = this.maxSpeeds[1] = maxVel;
        final float minVel = (int) (defaultMinVelocityDp * screenDensity + 0.5f) / 1e3f;
        this.minSpeeds[0] = this.minSpeeds[1] = minVel;
        this.view = targetView;
        this.edgeMode = EDGE_INSIDE_EXTEND;
        this.edgeMaxValues[0] = Float.MAX_VALUE;
        this.edgeMaxValues[1] = Float.MAX_VALUE;
        this.normalizedEdge[0] = 0.2f;
        this.normalizedEdge[1] = 0.2f;
        float defaultRampCoeff = 0.001f;
        this.rampCoefficients[0] = defaultRampCoeff;
        this.rampCoefficients[1] = defaultRampCoeff;
        this.activationDelay = AutoScrollListener.tapTimeout;
        // Both are 500 ms: rampUpDuration sets how long interpolate takes to reach 0.5, and
        // maxDelay caps how long the slow-down after release may last.
        this.scrollState.rampUpDuration = 500;
        this.scrollState.maxDelay = 500;
    }

    /**
     * Checks max before min, so if min exceeds max the result is max.
     */
    public static float clamp(float n, float min, float max) {
        if (n > max) { return max; }
        else if (n < min) { return min; }
        else { return n; }
    }

    /**
     * Decides from the sign of deltaY alone whether the list can still move that way. A deltaY of
     * zero makes 0/0, a NaN that casts to 0, so the result is false. Moving down needs items past
     * the last visible one, or a last child whose bottom lies below the list. Moving up needs a
     * first visible position above 0, or a first child cut off at the top. An empty list gives
     * false.
     */
    public boolean canScrollFurther() {
        ScrollState s = this.scrollState;
        int value = (int) (s.deltaY / Math.abs(s.deltaY));
        // The horizontal direction is computed but not used for list scrolling.
        int horizontal = (int) (s.deltaX / Math.abs(s.deltaX));
        boolean localCanScrollY = false;
        if (value != 0) {
            ListView r = ((DownloadClickListener) this).listView;
            int itemCount = r.getCount();

            if (itemCount != 0) {
                int childCount = r.getChildCount();
                final int firstPosition = r.getFirstVisiblePosition();
                if (value > 0) {
                    if (firstPosition + childCount < itemCount ||
                            r.getChildAt(childCount - 1).getBottom() > r.getHeight()) {
                        localCanScrollY = true;
                    }
                } else if (value < 0) {
                    if (firstPosition > 0 ||
                            r.getChildAt(0).getTop() < 0) {
                        localCanScrollY = true;
                    }
                }
            }

            if (localCanScrollY) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns how deep p sits in an edge zone of width edge, from 0 to 1, where p is the distance
     * from that edge. With edge 200 and p 50 the result is 1 - 50/200 = 0.75. A zero edge returns
     * 0 before any division.
     */
    public final float computeEdgeFactor(float p, float edge) {
        if (edge == 0f) {
            return 0f;
        }
        switch (edgeMode) {
            case EDGE_INSIDE:
            case EDGE_INSIDE_EXTEND: {
                if (p < edge) {
                    if (p >= 0) {
                        return 1f - p / edge;
                    } else if (active && edgeMode == EDGE_INSIDE_EXTEND) {
                        return 1f;
                    }
                }
                break;
            }
            case EDGE_OUTSIDE:
                if (p < 0) {
                    // In EDGE_OUTSIDE mode only points past the edge count, growing by one for
                    // each edge width outside.
                    return p / -edge;
                }
                break;
        }
        return 0f;
    }

    /**
     * Gives a signed speed for one axis, positive toward the far edge. With size 1000 and
     * normalizedEdge 0.2 the zone is 200 px; at pos 950 the far-edge factor is 0.75 and the near
     * one is 0, and the accelerate interpolator squares 0.75 to 0.5625. That value is scaled by
     * rampCoefficient times velocity, which onTouch fills with the target view's size (0.001 *
     * 1000 = 1.0). It is then clamped into the axis's speed range, so at density 2.0 it rises to
     * the 0.63 minimum.
     */
    public final float computeScrollDelta(int axis, float pos, float size, float velocity) {
        float edge = clamp(normalizedEdge[axis] * size, 0f, edgeMaxValues[axis]);
        // Subtracting the near-edge factor from the far-edge factor makes the two zones pull in
        // opposite directions and cancel where they overlap.
        float delta = computeEdgeFactor(size - pos, edge) - computeEdgeFactor(pos, edge);
        float out;
        if (delta < 0) {
            out = -interpolator.getInterpolation(-delta);
            out = clamp(out, -1f, 1f);
        } else if (delta > 0) {
            out = interpolator.getInterpolation(delta);
            out = clamp(out, -1f, 1f);
        } else {
            return 0f;
        }

        if (out == 0) {
            return 0f;
        }

        float computeRampCoefficients = rampCoefficients[axis];
        float computeMinSpeeds = minSpeeds[axis];
        float computeMaxSpeeds = maxSpeeds[axis];
        float speed = computeRampCoefficients * velocity;
        if (out > 0) {
            out = clamp(out * speed, computeMinSpeeds, computeMaxSpeeds);
        } else {
            out = -clamp(-out * speed, computeMinSpeeds, computeMaxSpeeds);
        }
        return out;
    }

    /**
     * Starts the slow-down on release. If the runnable has not started yet, clearing active makes
     * it return at once. Otherwise stopTime is still -1, so interpolate takes its ramp-up branch
     * and steadyFactor records where the ramp had reached, at most 0.5. elapsed becomes the length
     * of the slow-down, so a release 300 ms in gives 300.
     */
    public final void updateAnimation() {
        if (needsStart) {
            // The scroll has not started yet, so just deactivate.
            active = false;
        } else {
            ScrollState s = scrollState;

            // Time since the scroll started in milliseconds, capped at maxDelay
            // and never negative.
            final long curr = AnimationUtils.currentAnimationTimeMillis();
            final int elapsed = (int) (curr - s.startTime);
            s.elapsed = elapsed > s.maxDelay ? s.maxDelay : (elapsed >= 0 ? elapsed : 0);

            // Remember the current factor and the time the scroll was stopped.
            s.steadyFactor = s.interpolate(curr);
            s.stopTime = curr;
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (!enabled) {
            return false;
        }
        // ACTION_DOWN falls through into ACTION_MOVE on purpose: it resets the per-gesture flags
        // and then handles the position like a move. Every branch returns false, so the view still
        // handles the touch itself.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                needsCancelEvent = true;
                cancelDispatched = false;
            case MotionEvent.ACTION_MOVE: {
                final int axisTypeX = 0;
                // Position and zone come from the touched view v, while the speed scale comes from
                // the target view's own width or height.
                float x = computeScrollDelta(axisTypeX, event.getX(), v.getWidth(), view.getWidth());
                final int axisTypeY = 1;
                float y = computeScrollDelta(axisTypeY, event.getY(), v.getHeight(), view.getHeight());
                scrollState.deltaX = x;
                scrollState.deltaY = y;
                // A scroll already under way picks up the new deltas only through ScrollState; a
                // new start happens only when inactive and there is room to scroll.
                if (!active && canScrollFurther()) {
                    if (scrollRunnable == null) {
                        scrollRunnable = new ScrollRunnable();
                    }
                    active = true;
                    needsStart = true;
                    if (cancelDispatched || activationDelay <= 0) {
                        scrollRunnable.run();
                    } else {
                        ViewCompat.postOnAnimationDelayed(view, scrollRunnable, activationDelay);
                    }
                    cancelDispatched = true;
                }
                return false;
            }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                // Scrolling isn't cut off here; the runnable keeps going until the slow-down timed
                // by updateAnimation ends.
                updateAnimation();
                return false;
            }
        }
        return false;
    }

    /**
     * Times are in AnimationUtils milliseconds; a startTime of Long.MIN_VALUE means not started,
     * and a stopTime of -1 means not stopped.
     */
    public static class ScrollState {
        public float deltaX;
        public float deltaY;
        public float steadyFactor;
        public int maxDelay;
        public int rampUpDuration;
        public int elapsed;
        public long startTime = Long.MIN_VALUE;
        public long stopTime = -1;
        public long lastUpdateTime = 0;
        public int deltaXPixels = 0;
        public int deltaYPixels = 0;

        /**
         * Maps a time to a progress value: 0 before the start, then a linear ramp from 0 to 0.5
         * over rampUpDuration (250 of 500 ms gives 0.25), held at 0.5 until stopped. After
         * stopTime it moves from 1 - steadyFactor up to 1 over elapsed ms; with steadyFactor 0.5,
         * halfway through gives 0.5 + 0.25 = 0.75.
         */
        public final float interpolate(long time) {
            if (time < startTime) {
                return 0f;
            }
            if (stopTime < 0 || time < stopTime) {
                return clamp((float) (time - startTime) / rampUpDuration,
                        0f, 1f) * 0.5f;
            }
            float q = (1f - steadyFactor) +
                    steadyFactor *
                            clamp((float) (time - stopTime) / (float) elapsed, 0f, 1f);
            return q;
        }
    }

    /**
     * Edge modes read by computeEdgeFactor; the constructor picks EDGE_INSIDE_EXTEND.
     */
    protected static final int EDGE_INSIDE = 0;
    protected static final int EDGE_INSIDE_EXTEND = 1;
    protected static final int EDGE_OUTSIDE = 2;
    /**
     * Performs one scroll step per animation frame and reposts itself while the scroll goes on. It
     * reads the outer listener's state and casts the listener to DownloadClickListener to reach
     * the list.
     */
    public class ScrollRunnable implements Runnable {

        @Override
        public void run() {
            if (!active) {
                return;
            }

            if (needsStart) {
                // We need to start now. Update our state variables.
                needsStart = false;
                ScrollState s = scrollState;
                // Resets timing for a new scroll: steadyFactor 0.5 and stopTime -1 put interpolate
                // back on its ramp-up branch, and a nonzero lastUpdateTime lets the step below
                // run.
                final long now = s.startTime = AnimationUtils.currentAnimationTimeMillis();
                s.stopTime = -1;
                s.lastUpdateTime = now;
                s.steadyFactor = 0.5f;
                s.deltaXPixels = 0;
                s.deltaYPixels = 0;
            }


            boolean stop = false;
            ScrollState scrollState = AutoScrollListener.this.scrollState;

            // stopTime stays -1 while the pointer is down, so the scroll can stop only after
            // release, once elapsed ms of slow-down have passed.
            if (scrollState.stopTime > 0) {
                stop = AnimationUtils.currentAnimationTimeMillis() >
                        scrollState.stopTime + scrollState.elapsed;
            }

            if (!stop && canScrollFurther()) {
                // The first frame that actually scrolls sends the view an ACTION_CANCEL at (0, 0),
                // so it drops the press it began on ACTION_DOWN; the event is recycled after use.
                if (needsCancelEvent) {
                    needsCancelEvent = false;
                    long now = SystemClock.uptimeMillis();
                    MotionEvent cancel = MotionEvent.obtain(now, now,
                            MotionEvent.ACTION_CANCEL, 0, 0, 0);
                    view.onTouchEvent(cancel);
                    cancel.recycle();
                }
                ScrollState s = scrollState;

                long lastTime = s.lastUpdateTime;
                // lastUpdateTime is 0 only if the start block above never ran for this
                // ScrollState.
                if (lastTime == 0)
                    throw new RuntimeException("Cannot compute scroll delta before " +
                            "calling start()");

                final long now = AnimationUtils.currentAnimationTimeMillis();
                float s_ = s.interpolate(now);
                lastTime = now - lastTime;

                // Update the last time.
                s.lastUpdateTime = now;

                // Compute dx dy for this time slice.
                float q = lastTime * ((-4 * s_ * s_ + 4 * s_));
                // The factor 4s(1 - s) peaks at 1 when s is 0.5 and falls to 0 as s nears 1, so
                // speed fades out over the slow-down. For a 16 ms frame at s 0.5 with deltaY 0.63,
                // q is 16 and the list moves (int) 10.08 = 10 px.
                s.deltaXPixels = (int) (q * s.deltaX);
                int deltay = s.deltaYPixels = (int) (q * s.deltaY);

                ((DownloadClickListener) AutoScrollListener.this).listView.scrollListBy(deltay);

                // Keep going.
                ViewCompat.postOnAnimation(view, this);
            } else {
                // The scroll has stopped or the list cannot scroll further.
                active = false;
            }
        }
    }
}
