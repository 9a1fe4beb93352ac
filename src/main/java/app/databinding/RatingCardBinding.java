/*
 * Abstract base holding the views of a rating card layout. The constructor takes eleven views and
 * keeps eight of them as public final fields; the back image, the rating bar and the vote-average
 * text are received and not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RatingCardBinding extends ViewDataBinding {

    public static final int NO_VALUE = 0;
    @NonNull
    public final FrameLayout background;
    @NonNull
    public final ImageView detailImage;
    @NonNull
    public final LinearLayout linearLayout3;
    @NonNull
    public final ProgressBar loadingBar;
    @NonNull
    public final ConstraintLayout movie_card_view;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView backgroundImage;
    /**
     * Although its name suggests a button, this view is typed as a TextView, so only TextView
     * methods are available without a cast.
     */
    @NonNull
    public final TextView addMyListButton;

    public RatingCardBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        FrameLayout background,
        ImageView backgroundImage,
        ImageView backImage,
        ImageView detailImage,
        LinearLayout linearLayout3,
        TextView addMyListButton,
        RatingBar ratingBar,
        ProgressBar loadingBar,
        ConstraintLayout movie_card_view,
        TextView titleText,
        TextView voteAverage
    ) {
        // Each final field must be assigned exactly once in the constructor, so the assignment
        // order here is free but none can be skipped.
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.detailImage = detailImage;
        this.linearLayout3 = linearLayout3;
        this.loadingBar = loadingBar;
        this.movie_card_view = movie_card_view;
        this.titleText = titleText;
        this.backgroundImage = backgroundImage;
        this.addMyListButton = addMyListButton;
    }

}
