/*
 * A subclass finds the card's views in the layout and passes them in. The constructor stores each
 * one under its own field and then under alias fields that point at the same object. The static
 * inflate and bind helpers create the binding for R.layout.item_media_card, or attach it to a
 * view, using the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorviria.android.R;
import com.lorviria.android.util.GridItemImageView;

/**
 * Views of R.layout.item_media_card, the poster card of the media lists. Each view is also
 * reachable under the other names that the lists use.
 */
public abstract class ItemBinding extends ViewDataBinding {
    public final FrameLayout cardView;
    public final TextView genreLabel;
    public final LinearLayout itemLayout;
    public final TextView newBadge;
    public final GridItemImageView posterImage;
    public final TextView premiumBadge;
    public final RatingBar ratingBar;
    public final TextView ratingText;
    public final ConstraintLayout rootLayout;
    public final TextView seriesBadge;
    public final TextView statusBadge;
    public final TextView title;
    public final View root;
    public final View rootView;
    public final TextView genre;
    public final TextView genreText;
    public final TextView label;
    public final TextView titleText;
    public final TextView titleView;
    public final GridItemImageView poster;
    public final GridItemImageView posterView;
    public final GridItemImageView image;
    public final RatingBar ratingView;
    public final RatingBar rating;
    public final TextView ratingValue;
    public final TextView infoText;
    public final TextView detailText;
    public final TextView backdropView;
    public final TextView premiumLabel;
    public final TextView newLabel;
    public final TextView newEpisodesBadge;
    public final TextView newEpisodesLabel;

    /**
     * The view arguments are positional and several share a type. Swapping two TextViews in the
     * subclass's call still compiles, but it wires the wrong view to every alias of both.
     */
    protected ItemBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout cardView,
            TextView genreLabel, LinearLayout itemLayout, TextView newBadge,
            GridItemImageView posterImage, TextView premiumBadge, RatingBar ratingBar,
            TextView ratingText, ConstraintLayout rootLayout, TextView seriesBadge,
            TextView statusBadge, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.genreLabel = genreLabel;
        this.itemLayout = itemLayout;
        this.newBadge = newBadge;
        this.posterImage = posterImage;
        this.premiumBadge = premiumBadge;
        this.ratingBar = ratingBar;
        this.ratingText = ratingText;
        this.rootLayout = rootLayout;
        this.seriesBadge = seriesBadge;
        this.statusBadge = statusBadge;
        this.title = title;
        // From here on, each assignment only reuses a parameter that is already stored. Every
        // alias of a view is the same object, so setting text through titleText also changes title
        // and titleView.
        this.root = rootLayout;
        this.rootView = rootLayout;
        this.genre = genreLabel;
        this.genreText = genreLabel;
        this.label = genreLabel;
        this.titleText = title;
        this.titleView = title;
        this.poster = posterImage;
        this.posterView = posterImage;
        this.image = posterImage;
        this.ratingView = ratingBar;
        this.rating = ratingBar;
        // ratingText gets four aliases: ratingValue, infoText, detailText and backdropView.
        this.ratingValue = ratingText;
        this.infoText = ratingText;
        this.detailText = ratingText;
        this.backdropView = ratingText;
        this.premiumLabel = premiumBadge;
        this.newLabel = newBadge;
        this.newEpisodesBadge = newBadge;
        this.newEpisodesLabel = newBadge;
    }

    public static ItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The generic result is cast to ItemBinding at this call. The binding that is registered
        // for the layout must therefore be this class or a subclass, or a ClassCastException is
        // thrown.
        return DataBindingUtil.inflate(inflater, R.layout.item_media_card, parent, attachToParent);
    }

    public static ItemBinding bind(View view) {
        // Uses the default binding component. The view must come from an inflated item_media_card
        // layout.
        return (ItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_media_card);
    }
}
