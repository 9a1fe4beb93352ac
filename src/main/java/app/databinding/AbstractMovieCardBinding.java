/*
 * Holds final references to the views of a movie card for a subclass that maps the layout and
 * passes the views in once; callers then read the fields instead of looking views up by id.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractMovieCardBinding extends ViewDataBinding {
    /**
     * Assigned in the static block rather than inline, so it is not a compile-time constant and
     * other classes read it at run time; its value is 0.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @NonNull
    public final ImageButton favoriteButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView yearText;

    @NonNull
    public final ImageView posterImage;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final TextView durationText;

    /**
     * titleText, yearText and durationText are all TextView, so arguments passed in the wrong
     * order still compile.
     */
    public AbstractMovieCardBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageButton favoriteButton, TextView titleText, TextView yearText,
        LinearLayout extraLayout, ImageView posterImage, CardView cardView, TextView durationText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.favoriteButton = favoriteButton;
        this.titleText = titleText;
        this.yearText = yearText;
        this.posterImage = posterImage;
        this.cardView = cardView;
        this.durationText = durationText;
    }

    
}
