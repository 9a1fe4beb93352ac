// Replacement for TubiLoadingView (not served): the player's buffering indicator.
package com.tubitv.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** An indeterminate spinner that the player's binding shows while buffering. */
public class TubiLoadingView extends ProgressBar {
    public TubiLoadingView(Context context) {
        this(context, null);
    }

    public TubiLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }

    /** Shows the view while loading, and hides it otherwise. */
    public static void a(TubiLoadingView view, boolean loading) {
        view.setVisibility(loading ? VISIBLE : GONE);
    }
}
