package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lorviria.android.util.GridItemImageView;

public abstract class AbstractGridItemBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout cardView;
    @NonNull
    public final ConstraintLayout constraintLayout7;

    /**
     * Variant for a layout with a download button, a favourite icon and a progress bar.
     */
    public AbstractGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout cardView, ImageButton gridItemDownload,
        ConstraintLayout constraintLayout7, ImageView gridItemFav, TextView gridItemIsNew,
        TextView gridItemTitle, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.constraintLayout7 = constraintLayout7;
    }

    /**
     * Variant for a layout with an image, a year text and a rating bar; the same two fields are
     * filled as in the other constructor.
     */
    public AbstractGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout cardView, GridItemImageView gridItemImage, TextView gridItemIsNew,
        TextView gridItemTitle, TextView mYearUploaded, RatingBar ratingBar,
        ConstraintLayout constraintLayout7, TextView textView9) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.constraintLayout7 = constraintLayout7;
    }
}
