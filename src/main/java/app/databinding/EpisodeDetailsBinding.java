/*
 * Wraps an already inflated episode-details view tree. The static id table tells mapBindings which
 * slot each view goes to, and the private constructor casts those slots into the public view
 * fields and tags the root with this binding. Nothing is bound from data, so the rebind hooks do
 * nothing and report no pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorviria.android.R;

/** Views of R.layout.activity_episode_details, the new-episode screen. */
public class EpisodeDetailsBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is not listed,
     * and no field reads it.
     */
    static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.backdrop_image, 1);
        viewIdMap.put(R.id.title_text, 2);
        viewIdMap.put(R.id.overview_text, 3);
        viewIdMap.put(R.id.up_next_text, 4);
        viewIdMap.put(R.id.next_episode_button, 5);
    }

    public final ImageView backdropImage;
    public final TextView titleText;
    public final TextView overviewText;
    public final TextView upNextText;
    public final Button nextEpisodeButton;

    public EpisodeDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots cover indices 0 to 5, one more than the highest index in viewIdMap. A view
        // whose id is missing from the layout leaves its slot null, so its field is null as well.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private EpisodeDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        backdropImage = (ImageView) bindings[1];
        titleText = (TextView) bindings[2];
        overviewText = (TextView) bindings[3];
        upNextText = (TextView) bindings[4];
        nextEpisodeButton = (Button) bindings[5];
        // The plain tag is cleared first, then this binding is stored under R.id.dataBinding,
        // where lookups of the root's binding find it.
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
