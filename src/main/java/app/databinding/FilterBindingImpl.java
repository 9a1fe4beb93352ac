/*
 * Concrete binding for the filter layout. A static table maps nine view ids to array slots, and
 * mapBindings fills a ten-slot array from the inflated root; the private constructor casts each
 * slot and passes the views to the base class in its parameter order. The binding has no variables
 * and no observed fields, so executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.lorviria.android.R;

public class FilterBindingImpl extends FilterBindingBase {

	/**
	 * Each key is a layout view id and each value is that view's slot in the bindings array. Slot
	 * 0 is not listed; the constructor reads it as the ConstraintLayout root.
	 */
	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.filter_btn, 1);
		sViewsWithIds.put(R.id.selected_genre, 2);
		sViewsWithIds.put(R.id.filter_btn_allgenres, 3);
		sViewsWithIds.put(R.id.selected_genre_left, 4);
		sViewsWithIds.put(R.id.planets_spinner, 5);
		sViewsWithIds.put(R.id.planets_spinner_sort, 6);
		sViewsWithIds.put(R.id.recyclerView, 7);
		sViewsWithIds.put(R.id.noMoviesFound, 8);
		sViewsWithIds.put(R.id.noResults, 9);
	}

	// dirty flag
	public long mDirtyFlags = 0xffffffffffffffffL;

	public FilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		// Ten slots hold the root at 0 plus the nine ids in the table, which use slots 1 to 9.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
	}

	private FilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The order of slots differs from the order of the table. For example, slot 3
		// (filter_btn_allgenres) is the third view argument, and slot 8 (noMoviesFound) is the
		// fourth.
		super(bindingComponent, root, 0
				, (ConstraintLayout) bindings[0]
				, (LinearLayout) bindings[1]
				, (LinearLayout) bindings[3]
				, (LinearLayout) bindings[8]
				, (TextView) bindings[9]
				, (SmartMaterialSpinner) bindings[5]
				, (SmartMaterialSpinner) bindings[6]
				, (RecyclerView) bindings[7]
				, (TextView) bindings[2]
				, (TextView) bindings[4]
		);
		this.rootLayout.setTag(null);
		// Stores this binding on the root under R.id.dataBinding, so a later lookup of the binding
		// from that view finds this instance.
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Marks the binding dirty under the same lock that hasPendingBindings and
			// executeBindings use, then asks the library to schedule a rebind.
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Returns true for every variable id and ignores the value.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		// There are no expressions to apply. Resetting the flag to 0 makes hasPendingBindings
		// return false until the next invalidateAll.
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}
}
