/*
 * Binds a notification launch layout by view lookup alone. The public constructor has mapBindings
 * walk the root's view tree into a six-slot array, using sViewsWithIds to place each view by id,
 * and the private constructor casts slots 1 to 5 into the view fields. The binding declares no
 * variables, so a rebind only clears dirtyFlags and writes nothing into the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorviria.android.R;

/**
 * Binding of the notification's launch screen: the movie's backdrop, title and overview, the
 * up-next countdown and the play button. It resolves views only.
 */
public class MovieNotificationLaunchBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is not in this
     * map, which is why the array has six slots for five views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.backdrop_image, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.overview_text, 3);
        sViewsWithIds.put(R.id.up_next_text, 4);
        sViewsWithIds.put(R.id.play_button, 5);
    }

    /**
     * Starts with every bit set, so a new binding counts as pending before invalidateAll runs. Any
     * nonzero value means a rebind is due.
     */
    public long dirtyFlags = -1L;
    public final ImageView backdropImage;
    public final TextView titleText;
    public final TextView overviewText;
    public final TextView upNextText;
    public final View playButton;

    public MovieNotificationLaunchBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private MovieNotificationLaunchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        backdropImage = (ImageView) bindings[1];
        titleText = (TextView) bindings[2];
        overviewText = (TextView) bindings[3];
        upNextText = (TextView) bindings[4];
        playButton = (View) bindings[5];
        // Tags the root with this binding under R.id.dataBinding, so the binding can be reached
        // from its root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
