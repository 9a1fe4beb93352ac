/*
 * Receives eighteen views from a subclass and keeps seven of them as fields, one of them under
 * three names. The remaining viewN parameters are not stored. The ImageView passed second is
 * assigned to favoriteButton, favoriteIcon and watchlistButton at once, so those three are always
 * the same object.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.lorviria.android.util.GridItemImageView;

/**
 * Views that the binding's subclass finds in its layout.
 */
public abstract class MovieItemBaseBinding extends ViewDataBinding {
    public final FrameLayout rootLayout;
    public final Button playButtonIcon;
    /** The favourite star, under the names its observers read. */
    public final ImageView favoriteButton;
    public final ImageView favoriteIcon;
    public final ImageView watchlistButton;
    public final GridItemImageView itemMovieImage;
    public final LinearLayout linearAddFavorite;
    public final LinearLayout linearInfoTrailer;
    public final TextView movietitle;

    /**
     * Every parameter except rootLayout is identified only by its viewN position, so the subclass
     * must pass the views in exactly this order.
     */
    protected MovieItemBaseBinding(Object bindingComponent, View root, int localFieldCount, Button view0,
            ImageView view1, Button view2, RelativeLayout view3, LinearLayout view4,
            ImageView view5, GridItemImageView view6, LinearLayout view7, LinearLayout view8,
            TextView view9, GridItemImageView view10, TextView view11, TextView view12,
            FrameLayout rootLayout, TextView view14, TextView view15, TextView view16,
            TextView view17) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.playButtonIcon = view0;
        // The chained assignment runs right to left: watchlistButton gets view1 first, and
        // favoriteIcon and favoriteButton then take that same value.
        this.favoriteButton = this.favoriteIcon = this.watchlistButton = view1;
        this.itemMovieImage = view6;
        this.linearAddFavorite = view7;
        this.linearInfoTrailer = view8;
        // view12 is the thirteenth view argument, counting from view0.
        this.movietitle = view12;
    }
}
