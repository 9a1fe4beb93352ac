/*
 * Keeps the toolbar of R.layout.main_toolbar as a field. Its inflate and bind helpers create the
 * binding, or attach it to a view, with the default component. The ImageView passed second is not
 * stored.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorviria.android.R;

/**
 * Views of R.layout.main_toolbar.
 */
public abstract class MainToolbarBinding extends ViewDataBinding {

    public final Toolbar toolbar;

    protected MainToolbarBinding(Object bindingComponent, View root, int localFieldCount, Toolbar view0, ImageView view1) {
        super(bindingComponent, root, localFieldCount);
        // view0 is the layout root, which MainToolbarBindingImpl casts from slot 0.
        this.toolbar = view0;
    }

    public static MainToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.main_toolbar, parent, attachToParent);
    }

    public static MainToolbarBinding bind(View view) {
        return (MainToolbarBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.main_toolbar);
    }
}
