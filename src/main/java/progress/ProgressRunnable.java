/*
 * Captures a bar and a visibility value so the change can be posted and applied later on the bar's
 * thread.
 */
package progress;

import android.widget.ProgressBar;

/**
 * Posted to a progress bar's queue: gives it the visibility (0 visible, 8 gone).
 */
public final class ProgressRunnable implements Runnable {
    public final ProgressBar progressBar;
    public final int visibility;

    public ProgressRunnable(ProgressBar progressBar, int visibility) {
        this.progressBar = progressBar;
        this.visibility = visibility;
    }

    @Override
    public void run() {
        // The stored value is passed straight to setVisibility without any check.
        progressBar.setVisibility(visibility);
    }
}
