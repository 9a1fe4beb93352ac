/*
 * Generated binding of the upcoming-title overview. It looks up eight views by id, hands them to
 * the base class in slot order, and keeps only dirty-flag state, since no variables are bound.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lorviria.android.R;

public class UpcomingTitlesOverviewBindingImpl extends UpcomingTitlesOverviewBinding {
    /**
     * Slots 1 to 8 follow the base constructor's parameter order. For example, image_movie_poster
     * becomes backdropImage, mrelease becomes subtitleText and view_islive becomes typeText.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image_movie_poster, 1);
        sViewsWithIds.put(R.id.mgenres, 2);
        sViewsWithIds.put(R.id.text_overview_label, 3);
        sViewsWithIds.put(R.id.play_upcoming, 4);
        sViewsWithIds.put(R.id.mrelease, 5);
        sViewsWithIds.put(R.id.text_movie_title, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.view_islive, 8);
    }
    /**
     * All bits set until the constructor's invalidateAll narrows it to bit 0.
     */
    private long mDirtyFlags = -1;

    public UpcomingTitlesOverviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 slots: the root at 0 plus the eight mapped views; there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private UpcomingTitlesOverviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its view type, so a layout view of another class fails here with
        // ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.Button) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (androidx.appcompat.widget.Toolbar) bindings[7]
                , (android.widget.TextView) bindings[8]);
        // Removes the layout's tag from the root, then setRootTag records this binding there so
        // bind() can return it later.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One dirty bit plus a rebind request gives exactly one executeBindings pass before
            // the next frame.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist in this layout, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flags need clearing; hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
}
