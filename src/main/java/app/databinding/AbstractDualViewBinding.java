/*
 * Keeps two views handed in at construction, typed only as Object, on top of the data binding base
 * class, which receives the component, root and local field count.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractDualViewBinding extends ViewDataBinding {
    public final Object placeholderView;
    public final Object containerView;

    public AbstractDualViewBinding(Object bindingComponent, View root,
                               int localFieldCount, View placeholderHolder, ViewGroup customViewHolder) {
        super(bindingComponent, root, localFieldCount);
        this.placeholderView = placeholderHolder;
        this.containerView = customViewHolder;
    }
}
