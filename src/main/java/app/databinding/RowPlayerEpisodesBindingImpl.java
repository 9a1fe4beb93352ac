/*
 * Builds the episode row binding from a seven-slot array that mapBindings fills by view id, with
 * slot 0 taken as the row's LinearLayout. The binding has no variables and no observed fields, so
 * setVariable and onFieldChange always return false and executeBindings only clears the dirty
 * flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lorviria.android.R;

public class RowPlayerEpisodesBindingImpl extends RowPlayerEpisodesBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The ids differ from the field names: epcover feeds episodeImage, eptitle feeds
        // episodeName, mseason feeds episodeNumber, epoverview feeds episodeOverview and
        // timeRemaning feeds timeRemaining. Each slot number here must match the cast of the same
        // slot in the constructor.
        sViewsWithIds.put(R.id.epcover, 1);
        sViewsWithIds.put(R.id.eptitle, 2);
        sViewsWithIds.put(R.id.mseason, 3);
        sViewsWithIds.put(R.id.epoverview, 4);
        sViewsWithIds.put(R.id.resume_progress_bar, 5);
        sViewsWithIds.put(R.id.timeRemaning, 6);
    }
    private long mDirtyFlags = -1;

    public RowPlayerEpisodesBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private RowPlayerEpisodesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ProgressBar) bindings[5]
                , (android.widget.TextView) bindings[6]);
        // Clears the root's plain tag, then setRootTag ties the root to this binding, so the root
        // is marked before the first rebind is requested.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
