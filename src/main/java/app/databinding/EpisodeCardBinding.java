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

    protected EpisodeCardBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout view0,
            ImageButton view1, ConstraintLayout rootLayout, ImageView view3, TextView view4,
            TextView view5, ImageButton view6, ProgressBar view7, TextView view8) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }
}
