/*
 * Binds a list row with no variables. The public constructor asks mapBindings for a four-slot
 * array holding the root and the three views whose ids are listed in sViewsWithIds, and the
 * private constructor passes those views to SubtitleRowBinding. Since nothing is observed or
 * bound, executeBindings only clears the flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorviria.android.R;

public class LanguageItemBinding extends SubtitleRowBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each id maps a view to its slot in the bindings array; slot 0 holds the root LinearLayout,
    // so these slots start at 1.
    sViewsWithIds.put(R.id.langName, 1);
    sViewsWithIds.put(R.id.eptitle, 2);
    sViewsWithIds.put(R.id.movie_premuim, 3);
  }

  public LanguageItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  // Receives the views mapped from the layout before handing them to the base binding.
  private LanguageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 is passed before slot 1, so the argument order follows the base constructor's
    // parameters rather than the slot numbers.
    super(bindingComponent, root, 0, (TextView) bindings[2], (ImageView) bindings[1], (TextView) bindings[3]);
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
