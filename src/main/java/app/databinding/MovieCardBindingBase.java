/*
 * Abstract data-binding base for a movie card that receives nine views but stores only the card
 * frame and the root layout. The other seven arguments are dropped.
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

public abstract class MovieCardBindingBase extends ViewDataBinding {
	public final FrameLayout cardView;
	public final ConstraintLayout rootLayout;

	/**
	 * A subclass must still supply all nine arguments in this order, even though seven of them are
	 * not kept.
	 */
	public MovieCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
			FrameLayout cardView, LinearLayout hasNewEpisodes,
			GridItemImageView itemMovieImage, TextView mgenres, TextView moviePremuim,
			TextView movietitle, RatingBar ratingBar, ConstraintLayout rootLayout,
			TextView viewMovieRating) {
		super(_bindingComponent, _root, _localFieldCount);
		this.cardView = cardView;
		this.rootLayout = rootLayout;
	}
}
