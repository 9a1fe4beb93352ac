/*
 * Holds final references to four views of a movie list item, set once by a subclass constructor
 * that maps the layout and passes the views in.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractMovieItemBinding extends ViewDataBinding {
    /**
     * Set to 0 in the static block, which keeps it from being a compile-time constant, so callers
     * read the field at run time.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @NonNull
    public final ImageView itemMovieImage;

    @NonNull
    public final TextView genres;

    @NonNull
    public final TextView movieTitle;

    @NonNull
    public final LinearLayout rootLayout;

    public AbstractMovieItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView itemMovieImage, TextView genres, TextView movieDurationAndRating,
        TextView movieTitle, LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemMovieImage = itemMovieImage;
        this.genres = genres;
        this.movieTitle = movieTitle;
        this.rootLayout = rootLayout;
    }

    
}
