/*
 * Binds a history row with no variables or observed fields. mapBindings fills six slots: the root
 * LinearLayout at 0 and the five ids in sViewsWithIds at 1 to 5. The private constructor passes
 * those slots to StreamingHomeItemBinding in the base constructor's parameter order. The dirty
 * flag is set only by invalidateAll and cleared only by executeBindings, and hasPendingBindings
 * reports whether it is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorviria.android.R;
import com.lorviria.android.util.GridItemImageView;

public class MovieHistoryItemBinding extends StreamingHomeItemBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.imageViewShowCard, 1);
    sViewsWithIds.put(R.id.movie_premuim, 2);
    sViewsWithIds.put(R.id.movietitle, 3);
    sViewsWithIds.put(R.id.streamOverview, 4);
    sViewsWithIds.put(R.id.deleteFromHistory, 5);
  }

  public MovieHistoryItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  // Receives the views mapped from the layout before handing them to the base binding.
  private MovieHistoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 5 (deleteFromHistory) is passed first, so the argument order follows the base
    // constructor's parameters, not the slot numbers.
    super(bindingComponent, root, 0, (GridItemImageView) bindings[5], (GridItemImageView) bindings[1],
        (TextView) bindings[2], (TextView) bindings[3], (LinearLayout) bindings[0], (TextView) bindings[4]);
    // container is the base field holding slot 0; clearing its tag removes the layout tag that
    // mapBindings used to find it.
    container.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0L) {
            return true;
        }
        return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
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
