/*
 * Binds an item layout with a FrameLayout root to MovieItemBaseBinding: two GridItemImageViews,
 * two ImageViews, two Buttons, seven TextViews and four container layouts. The public constructor
 * maps seventeen ids plus the root into eighteen slots. The private one casts each slot to the
 * base constructor's parameter type, then clears the root's tag, registers the binding and marks
 * it dirty. A binding pass only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorviria.android.R;
import com.lorviria.android.util.GridItemImageView;

public class MovieItemBinding3 extends MovieItemBaseBinding  {

    /**
     * Slot values must be unique and below the 18 given to mapBindings; slot 0 is the root's.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

     static {
        viewIds.put(R.id.item_movie_image, 1);
        viewIds.put(R.id.custom_ad_featured, 2);
        viewIds.put(R.id.selected_genre, 3);
        viewIds.put(R.id.miniPoster, 4);
        viewIds.put(R.id.view_islive, 5);
        viewIds.put(R.id.btn_premuim, 6);
        viewIds.put(R.id.movietitle, 7);
        viewIds.put(R.id.featuted_main_info, 8);
        viewIds.put(R.id.view_movie_rating, 9);
        viewIds.put(R.id.textMovieRelease, 10);
        viewIds.put(R.id.mgenres, 11);
        viewIds.put(R.id.movie_premuim, 12);
        viewIds.put(R.id.linearAddFavorite, 13);
        viewIds.put(R.id.addToFavorite, 14);
        viewIds.put(R.id.PlayButtonIcon, 15);
        viewIds.put(R.id.linearInfoTrailer, 16);
        viewIds.put(R.id.info_trailer, 17);
    }

    public long dirtyFlags = -1L;

    public MovieItemBinding3(DataBindingComponent bindingComponent, View view) {
        // 18 = root slot 0 plus the 17 ids, one more than the largest slot.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 18, null, viewIds));
    }

    // Receives the views found once by mapBindings, indexed as in viewIds.
    private MovieItemBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the base constructor's order, so the root in slot 0 is the fourteenth.
        // Slots 1 and 4 are both GridItemImageView and slots 15 and 6 both Button, so swapping
        // either pair compiles but binds the wrong view.
        super(bindingComponent, view, 0, (Button) bindings[15], (ImageView) bindings[14], (Button) bindings[6], (RelativeLayout) bindings[2], (LinearLayout) bindings[8], (ImageView) bindings[17], (GridItemImageView) bindings[1], (LinearLayout) bindings[13], (LinearLayout) bindings[16], (TextView) bindings[11], (GridItemImageView) bindings[4], (TextView) bindings[12], (TextView) bindings[7], (FrameLayout) bindings[0], (TextView) bindings[3], (TextView) bindings[10], (TextView) bindings[5], (TextView) bindings[9]);
             // rootLayout is inherited; this line needs the super call to have set it.
             rootLayout.setTag(null);
            view.setTag(R.id.dataBinding, this);
                        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                    dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0){
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                        dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
