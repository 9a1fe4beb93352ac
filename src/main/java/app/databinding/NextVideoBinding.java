/*
 * Binds the next-video panel layout, which has no variables or observed fields. The constructor
 * locates sixteen views, including cover and movie images, a progress bar, a rating bar, text
 * fields and close and mini-play controls, passes them to NextVideoBindingBase and tags the root.
 * The rebind cycle only sets and clears a single dirty flag, so this class writes no view content.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorviria.android.R;

public class NextVideoBinding extends NextVideoBindingBase {
    /**
     * Holds only bit 0, set by invalidateAll and cleared by executeBindings.
     */
    public long dirtyFlags;

    /** Views Bindings */
    public static final SparseIntArray viewIndexMap;

    static {
        // Fifteen ids fill slots 1 to 15 and the root takes slot 0, so mapBindings gets size 16;
        // an id absent from the layout leaves its slot null.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.next_cover_media, 1);
        viewIndexMap.put(com.lorviria.android.R.id.progress_bar, 2);
        viewIndexMap.put(R.id.left_info, 3);
        viewIndexMap.put(R.id.text_view_video_next_name, 4);
        viewIndexMap.put(R.id.rating_bar, 5);
        viewIndexMap.put(R.id.view_movie_rating, 6);
        viewIndexMap.put(R.id.textViewVideoRelease, 7);
        viewIndexMap.put(R.id.text_view_video_next_release_date, 8);
        viewIndexMap.put(R.id.text_overview_label, 9);
        viewIndexMap.put(R.id.close_media_ended, 10);
        viewIndexMap.put(R.id.nextPlayLayout, 11);
        viewIndexMap.put(R.id.text_view_video_time_remaining, 12);
        viewIndexMap.put(R.id.cardView, 13);
        viewIndexMap.put(R.id.image_view_movie_next, 14);
        viewIndexMap.put(R.id.miniPlay, 15);
    }

    public NextVideoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, viewIndexMap));
    }

    // Receives the views found in the layout, indexed as in viewIndexMap
    private NextVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow NextVideoBindingBase's constructor order: the root FrameLayout from
        // slot 0 is third, after cardView (slot 13) and close_media_ended (slot 10).
        super(bindingComponent, root, 0, (FrameLayout) bindings[13], (ImageView) bindings[10], (FrameLayout) bindings[0],
                (ImageView) bindings[14], (LinearLayout) bindings[3], (ImageView) bindings[15], (ImageView) bindings[1],
                (FrameLayout) bindings[11], (ProgressBar) bindings[2], (RatingBar) bindings[5], (TextView) bindings[9],
                (TextView) bindings[4], (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[12],
                (TextView) bindings[6]);
        this.dirtyFlags = -1L;
        // Clears the plain tag on rootLayout; the R.id.dataBinding tag on root is keyed and stays
        // unaffected.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only bit 0 exists, so invalidation is the sole source of pending work.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so every field change is ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id.
        return false;
    }
}
