/*
 * Base for two item-layout bindings that share only a FrameLayout container and a ConstraintLayout
 * root. Each constructor forwards the first three arguments to ViewDataBinding and keeps just
 * those two views; the second one stores its adsLinear argument as frameContainer.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RatingItemBinding extends ViewDataBinding {

    public final FrameLayout frameContainer;
    /**
     * Final, so each constructor must assign it exactly once.
     */
    public final ConstraintLayout rootLayout;

    public RatingItemBinding(Object dataBindingComponent, View root, int localFieldCount, FrameLayout frameContainer, ImageButton playButton, ConstraintLayout rootLayout, ImageView download, TextView ratingBar, TextView size, ImageButton bgBTN, ProgressBar progress, TextView title) {
        super(dataBindingComponent, root, localFieldCount);
        this.frameContainer = frameContainer;
        this.rootLayout = rootLayout;
    }

    /**
     * The second parameter's type, ImageButton or LinearLayout, is what lets the compiler tell the
     * two overloads apart.
     */
    public RatingItemBinding(Object dataBindingComponent, View root, int localFieldCount, FrameLayout adsLinear, LinearLayout action, ImageView avatar, TextView date, TextView email, TextView rateTxt, RatingBar ratingBar, ConstraintLayout rootLayout, TextView textComment) {
        super(dataBindingComponent, root, localFieldCount);
        this.frameContainer = adsLinear;
        this.rootLayout = rootLayout;
    }
}
