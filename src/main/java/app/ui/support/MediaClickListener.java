/*
 * A Runnable that hides the cast controller's root view, and it can be run from any thread because
 * it posts the work.
 */
package app.ui.support;

import android.view.View;

import app.controls.CastControllerView;

/**
 * The cast overlay's auto-hide (kind 4): hides the controller root. The view also runs it once
 * from a start-up thread, so the hide always goes to the main looper.
 */
public final class MediaClickListener implements Runnable {
    public final CastControllerView view;
    public final int kind;

    public MediaClickListener(CastControllerView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // GONE, unlike INVISIBLE, also drops the root from layout.
        view.post(() -> view.binding.controllerRoot.setVisibility(View.GONE));
    }
}
