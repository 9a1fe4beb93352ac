/*
 * Abstract data-binding base for a movie card that keeps eight of the card's views. It also
 * exposes four of them again under second field names, so two names refer to one view object.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lorviria.android.util.GridItemImageView;

public abstract class MovieCardAltBindingBase extends ViewDataBinding {
	public final FrameLayout cardView;
	public final LinearLayout hasNewEpisodes;
	public final GridItemImageView itemMovieImage;
	public final TextView mgenres;
	public final TextView moviePremuim;
	public final RatingBar ratingBar;
	public final ConstraintLayout rootLayout;
	public final TextView viewMovieRating;
	/** The same views under the names the pinned row reads: its title, premium badge, rating and poster. */
	public final TextView premiumLabel;
	public final TextView genres;
	public final TextView movieRating;
	public final GridItemImageView movieImage;

    public static final int NO_ID = 0;

	public MovieCardAltBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
			FrameLayout cardView, LinearLayout hasNewEpisodes,
			GridItemImageView itemMovieImage, TextView mgenres, TextView moviePremuim,
			RatingBar ratingBar, ConstraintLayout rootLayout, TextView viewMovieRating) {
		super(_bindingComponent, _root, _localFieldCount);
		this.cardView = cardView;
		this.hasNewEpisodes = hasNewEpisodes;
		this.itemMovieImage = itemMovieImage;
		this.mgenres = mgenres;
		this.moviePremuim = moviePremuim;
		this.ratingBar = ratingBar;
		this.rootLayout = rootLayout;
		this.viewMovieRating = viewMovieRating;
		// Each alias holds the very object of its source field. premiumLabel is the mgenres view,
		// genres is the moviePremuim view, movieRating is viewMovieRating and movieImage is
		// itemMovieImage, so a change made through either name alters one view.
		this.premiumLabel = mgenres;
		this.genres = moviePremuim;
		this.movieRating = viewMovieRating;
		this.movieImage = itemMovieImage;
	}
}
