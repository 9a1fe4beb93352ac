/*
 * Binding for the cast member screen that finds its thirteen views once, looking each id up in
 * viewIdMap and reading the matching slot of the array mapBindings fills. It has no variables and
 * nothing to rebind, so the rebinding methods do nothing and the query methods report false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorviria.android.R;

/** Views of R.layout.activity_cast_details, the screen of one cast member. */
public class CastDetailsBinding extends ViewDataBinding {

    /**
     * Slot numbers index the bindings array; slot 0 is never read here, and a count of 14 covers
     * indexes 1 to 13.
     */
    static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.cast_loader, 1);
        viewIdMap.put(R.id.cast_content, 2);
        viewIdMap.put(R.id.cast_profile_image, 3);
        viewIdMap.put(R.id.cast_name, 4);
        viewIdMap.put(R.id.cast_character, 5);
        viewIdMap.put(R.id.cast_gender, 6);
        viewIdMap.put(R.id.cast_views, 7);
        viewIdMap.put(R.id.cast_twitter, 8);
        viewIdMap.put(R.id.cast_facebook, 9);
        viewIdMap.put(R.id.cast_instagram, 10);
        viewIdMap.put(R.id.cast_biography, 11);
        viewIdMap.put(R.id.cast_count, 12);
        viewIdMap.put(R.id.cast_filmography, 13);
    }

    public final ProgressBar loader;
    public final LinearLayout content;
    public final ImageView profileImage;
    public final TextView name;
    public final TextView character;
    public final TextView gender;
    public final TextView viewsText;
    public final Button twitterButton;
    public final Button facebookButton;
    public final Button instagramButton;
    public final TextView biography;
    public final TextView countLabel;
    public final RecyclerView filmographyRecycler;

    public CastDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIdMap));
    }

    /**
     * Each cast fixes the view type at its slot and throws ClassCastException if the layout's view
     * differs; an id not found leaves its field null.
     */
    private CastDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        loader = (ProgressBar) bindings[1];
        content = (LinearLayout) bindings[2];
        profileImage = (ImageView) bindings[3];
        name = (TextView) bindings[4];
        character = (TextView) bindings[5];
        gender = (TextView) bindings[6];
        viewsText = (TextView) bindings[7];
        twitterButton = (Button) bindings[8];
        facebookButton = (Button) bindings[9];
        instagramButton = (Button) bindings[10];
        biography = (TextView) bindings[11];
        countLabel = (TextView) bindings[12];
        filmographyRecycler = (RecyclerView) bindings[13];
        // The root's layout tag is cleared and this binding is stored under R.id.dataBinding, so
        // it can be fetched back from the view.
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
    }

    @Override
    protected void executeBindings() {
    }

    /**
     * Always false, since nothing is ever marked dirty.
     */
    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    /**
     * Empty, so no rebind is ever scheduled for this screen.
     */
    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Refuses every variable id; callers set the views directly through the fields.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
