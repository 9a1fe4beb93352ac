/*
 * Base binding for an episode card that keeps nine of its views, the card frame, cover, texts,
 * buttons and resume progress bar, as public fields for the screen's code to fill.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views that the binding's subclass finds in its layout.
 */
public abstract class EpisodeCardBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final FrameLayout cardView;
    public final ImageButton downloadEpisode;
    public final ImageView epcover;
    public final TextView epoverview;
    public final TextView eptitle;
    public final ImageButton miniPlay;
    public final ProgressBar resumeProgressBar;
    public final TextView timeRemaining;

    /**
     * The argument order is not the field order: rootLayout arrives third, while view0 becomes
     * cardView, so the subclass must pass views in this exact order.
     */
    protected EpisodeCardBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout view0,
            ImageButton view1, ConstraintLayout rootLayout, ImageView view3, TextView view4,
            TextView view5, ImageButton view6, ProgressBar view7, TextView view8) {
        super(bindingComponent, root, localFieldCount);
        // view2's place is taken by rootLayout, so the numbered names skip 2.
        this.rootLayout = rootLayout;
        this.cardView = view0;
        this.downloadEpisode = view1;
        this.epcover = view3;
        this.epoverview = view4;
        this.eptitle = view5;
        this.miniPlay = view6;
        this.resumeProgressBar = view7;
        this.timeRemaining = view8;
    }
}
