/*
 * Base binding for a favourites grid item, exposing its card, two GridItemImageView views and the
 * ConstraintLayout root. inflate builds the concrete binding from the item_fav layout through
 * ViewDataBinding.inflateInternal. Callers then use the returned object's fields instead of
 * looking the views up.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lorviria.android.R;
import com.lorviria.android.util.GridItemImageView;

public abstract class ItemFavBinding extends ViewDataBinding {
    public final FrameLayout cardView;
    public final GridItemImageView deleteFromHistory;
    public final GridItemImageView itemMovieImage;
    public final ConstraintLayout root;

    /**
     * The moviePremuim text view is taken as a parameter, but no field keeps it.
     */
    public ItemFavBinding(Object _bindingComponent, View _root, int _localFieldCount,
          FrameLayout cardView, GridItemImageView deleteFromHistory,
          GridItemImageView itemMovieImage, TextView moviePremuim, ConstraintLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.deleteFromHistory = deleteFromHistory;
        this.itemMovieImage = itemMovieImage;
        this.root = root;
    }

    public static ItemFavBinding inflate(LayoutInflater inflater, ViewGroup root,
          boolean attachToRoot) {
        // reads the shared default before inflating; the value itself is not used
        androidx.databinding.DataBindingComponent defaultInstance = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // A null component is passed, so the binding is built without a custom
        // DataBindingComponent. attachToRoot is handed through unchanged.
        return (ItemFavBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_fav, root, attachToRoot, null);
    }
}
