/*
 * Runs one delayed step of the streaming screen: run casts target to that fragment and swaps its
 * progress bar for its scroll view, whatever kind holds.
 */
package app.tasks;

import android.view.View;

import app.streaming.StreamingFragment;

/**
 * Delayed steps of a screen; {@code kind} selects the step. Kind 2: the streaming screen, once its
 * start delay is over, hides its progress bar and shows its content (if its view still exists).
 */
public final class ActionRunnable implements Runnable {

    public final Object target;
    public final int kind;

    public ActionRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // A target of any other type throws ClassCastException.
        StreamingFragment fragment = (StreamingFragment) target;
        if (fragment.binding == null) {
            return;
        }
        fragment.binding.progressBar.setVisibility(View.GONE);
        fragment.binding.scrollView.setVisibility(View.VISIBLE);
    }
}
