/*
 * Turns a button click into a simulated click on the fragment's spinner, which opens its dropdown.
 */
package app.browse;

import android.view.View;

/**
 * The genre screen's filter button (kind 0, a GenresFragment): opens the genre picker, the
 * spinner that the genres are loaded into.
 */
public final class DialogDismissListener implements View.OnClickListener {
    public final GenresFragment fragment;
    public final int kind;

    public DialogDismissListener(GenresFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        // Reads binding at click time, so the fragment's view binding must still exist when the
        // button is pressed.
        fragment.binding.planetsSpinner.performClick();
    }
}
