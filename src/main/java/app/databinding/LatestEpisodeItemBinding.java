/*
 * Holds final references to the views of a latest-episodes grid item and offers a static inflate
 * for that layout. inflateInternal builds the binding for R.layout.item_lastest_episodes, and this
 * type only casts the result to itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lorviria.android.R;
import com.lorviria.android.util.GridItemImageView;

public abstract class LatestEpisodeItemBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final GridItemImageView posterImage;

    @NonNull
    public final GridItemImageView backdropImage;

    @NonNull
    public final TextView episodeTitle;

    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView episodeNumber;

    /**
     * posterImage and backdropImage are both GridItemImageView, so swapping those two arguments
     * still compiles.
     */
    public LatestEpisodeItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, FrameLayout frame, GridItemImageView posterImage,
        GridItemImageView backdropImage, TextView episodeTitle, RatingBar ratingBar,
        ConstraintLayout rootLayout, TextView episodeNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frame = frame;
        this.posterImage = posterImage;
        this.backdropImage = backdropImage;
        this.episodeTitle = episodeTitle;
        this.ratingBar = ratingBar;
        this.rootLayout = rootLayout;
        this.episodeNumber = episodeNumber;
    }

    
	/**
	 * Passes a null binding component. When attachToRoot is true the new view is added to root,
	 * and the cast throws ClassCastException if that layout is bound to some other class.
	 */
	public static LatestEpisodeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		// reads the static field, which forces its class to initialize
		androidx.databinding.DataBindingComponent ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
		return (LatestEpisodeItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_lastest_episodes, root, attachToRoot, null);
	}
}
