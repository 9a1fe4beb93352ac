/*
 * Binds an episode card layout that has no variables or expressions. It only maps nine views into
 * the fields of EpisodeCardBinding and tags the root. The dirty-flag methods keep the usual
 * contract: invalidateAll sets one bit and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lorviria.android.R;

public class EpisodeCardBindingImpl extends EpisodeCardBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The slot numbers must match the casts in the private constructor. Slot 0 is the
        // ConstraintLayout root and the ids take 1 to 8, hence nine slots.
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.epcover, 2);
        sViewsWithIds.put(R.id.resume_progress_bar, 3);
        sViewsWithIds.put(R.id.downloadEpisode, 4);
        sViewsWithIds.put(R.id.miniPlay, 5);
        sViewsWithIds.put(R.id.eptitle, 6);
        sViewsWithIds.put(R.id.timeRemaning, 7);
        sViewsWithIds.put(R.id.epoverview, 8);
    }

    public EpisodeCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private EpisodeCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, since nothing in this layout is bound to data.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the root's plain tag; this binding is then stored under the dataBinding tag key.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags, because there are no bound expressions to apply.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
