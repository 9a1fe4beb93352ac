/*
 * Holds typed references to the views of one grid item layout: a concrete subclass finds the views
 * and hands them to the constructor, which keeps the card frame, the genre text and the root
 * layout as final public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lorviria.android.util.GridItemImageView;

public abstract class AbstractCastGridBinding extends ViewDataBinding {
    public static final int NO_FLAG = 0;
    @NonNull
    public final FrameLayout cardView;
    @NonNull
    public final TextView genresText;
    @NonNull
    public final ConstraintLayout rootLayout;

    public AbstractCastGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout cardView, TextView casttitle, GridItemImageView itemCastImage,
        TextView genresText, ConstraintLayout rootLayout) {
        // The count passed up tells the base class how many observable local fields this binding
        // tracks; the cast grid subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.genresText = genresText;
        this.rootLayout = rootLayout;
    }
}
