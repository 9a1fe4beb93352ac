/*
 * Exposes the related-item row's container, image and title as final fields set from the
 * subclass's constructor arguments. The static inflate and bind helpers create the binding for
 * R.layout.item_relateds, or attach it to a view, with the default binding component.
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
 * Views of R.layout.item_relateds.
 */
public abstract class ItemRelatedBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final ImageView image;
    public final TextView title;

    protected ItemRelatedBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout container,
            ImageView image, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.image = image;
        this.title = title;
    }

    public static ItemRelatedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The result is cast to ItemRelatedBinding at this call, so the layout must produce this
        // type or a subclass.
        return DataBindingUtil.inflate(inflater, R.layout.item_relateds, parent, attachToParent);
    }

    public static ItemRelatedBinding bind(View view) {
        return (ItemRelatedBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_relateds);
    }
}
