/*
 * Concrete binding for the movie card layout. A static table places eight view ids in slots 1 to 8
 * of a nine-slot array, with the root ConstraintLayout in slot 0. The private constructor casts
 * the slots in the base's parameter order. With no variables and no observed fields,
 * executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorviria.android.R;
import com.lorviria.android.util.GridItemImageView;

public class MovieCardBindingImpl2 extends MovieCardBindingBase {

	/**
	 * Maps each view id to its slot in the array that mapBindings fills. For example, movietitle
	 * goes to slot 6, which the constructor passes as the base's movietitle argument.
	 */
	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.cardView, 1);
		sViewsWithIds.put(R.id.itemMovieImage, 2);
		sViewsWithIds.put(R.id.movie_premuim, 3);
		sViewsWithIds.put(R.id.mgenres, 4);
		sViewsWithIds.put(R.id.hasNewEpisodes, 5);
		sViewsWithIds.put(R.id.movietitle, 6);
		sViewsWithIds.put(R.id.rating_bar, 7);
		sViewsWithIds.put(R.id.view_movie_rating, 8);
	}

	// dirty flag
	public long mDirtyFlags = 0xffffffffffffffffL;

	public MovieCardBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		// Nine is the slot count: the root at 0 plus the eight mapped ids.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
	}

	private MovieCardBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot order does not follow parameter order. Slot 5 (hasNewEpisodes) is the second view
		// argument, while slot 2 (itemMovieImage) is the third.
		super(bindingComponent, root, 0
				, (FrameLayout) bindings[1]
				, (LinearLayout) bindings[5]
				, (GridItemImageView) bindings[2]
				, (TextView) bindings[4]
				, (TextView) bindings[3]
				, (TextView) bindings[6]
				, (RatingBar) bindings[7]
				, (ConstraintLayout) bindings[0]
				, (TextView) bindings[8]
		);
		this.rootLayout.setTag(null);
		// Stores this binding on the root under the data-binding key so the binding can be found
		// again from the view. invalidateAll then sets the flag to 1 and requests a rebind.
		root.setTag(R.id.dataBinding, this);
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
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Accepts every variable id and ignores the value.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		// Clearing the flag under the lock ends the pending state that hasPendingBindings reports.
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}
}
