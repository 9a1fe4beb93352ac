/*
 * Base binding for a cast list item that keeps its name, image and container views, with static
 * inflate and bind helpers that both go through DataBindingUtil with the list_item_cast layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorviria.android.R;

/**
 * Views of R.layout.list_item_cast.
 */
public abstract class AbstractCastItemBinding extends ViewDataBinding {
    public final TextView name;
    public final ImageView image;
    public final LinearLayout container;
    public final LinearLayout rootLayout;

    /**
     * rootLayout and container both receive the container argument, so the two fields name one
     * LinearLayout.
     */
    protected AbstractCastItemBinding(Object bindingComponent, View root, int localFieldCount, TextView name,
            ImageView image, LinearLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.name = name;
        this.image = image;
        this.container = container;
        this.rootLayout = container;
    }

    /**
     * attachToParent follows the usual inflate rule: true adds the new root to parent at once,
     * false only uses parent for layout params.
     */
    public static AbstractCastItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.list_item_cast, parent, attachToParent);
    }

    public static AbstractCastItemBinding bind(View view) {
        // Uses the default binding component; the result is cast, so the binding made for
        // list_item_cast must extend this class.
        return (AbstractCastItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_item_cast);
    }
}
