/*
 * A click listener that sends the anime details screen back by calling its onBackPressed, whatever
 * view was clicked.
 */
package app.ui.listeners2;

import android.view.View;

import com.lorviria.android.ui.animes.AnimeDetailsActivity;

/** The anime details screen's back button (kind 0): leaves the screen as the back key does. */
public final class AnimeClickListener implements View.OnClickListener {
    public final AnimeDetailsActivity activity;
    public final int kind;

    public AnimeClickListener(AnimeDetailsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }
}
