/*
 * Concrete binding for a queue row: the root and nine child views found by id are cast and passed
 * to ItemMediaBinding, then the binding attaches itself to the root and marks itself dirty. No
 * variable or observable is accepted.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.android.volley.toolbox.NetworkImageView;
import com.lorviria.android.R;

public class QueueItemBinding extends ItemMediaBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.imageView1, 1);
        viewIdMap.put(R.id.textView1, 2);
        viewIdMap.put(R.id.textView2, 3);
        viewIdMap.put(R.id.drag_handle, 4);
        viewIdMap.put(R.id.controls, 5);
        viewIdMap.put(R.id.play_pause, 6);
        viewIdMap.put(R.id.controls_upcoming, 7);
        viewIdMap.put(R.id.play_upcoming, 8);
        viewIdMap.put(R.id.stop_upcoming, 9);
    }

    public QueueItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots: viewIdMap fills slots 1 to 9, and slot 0, which has no id entry, is the
        // RelativeLayout passed last to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }

    private QueueItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ItemMediaBinding's parameter order, not slot order: slot 5 (controls)
        // goes first as a RelativeLayout, slot 1 (imageView1) fourth as a NetworkImageView. A cast
        // that disagrees with the layout throws ClassCastException here.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[5]
            , (LinearLayout) bindings[7]
            , (ImageView) bindings[4]
            , (NetworkImageView) bindings[1]
            , (ImageView) bindings[6]
            , (ImageButton) bindings[8]
            , (ImageButton) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (RelativeLayout) bindings[0]
            );
        // The root's plain tag is cleared before the binding is stored under the separate
        // R.id.dataBinding key.
        root.setTag(null);

        root.setTag(R.id.dataBinding, this);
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
