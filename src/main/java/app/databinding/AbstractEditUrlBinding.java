package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractEditUrlBinding extends ViewDataBinding {
    @NonNull
    public final Object layoutName;
    @NonNull
    public final Object layoutUrl;
    @NonNull
    public final Object url;

    /**
     * Each stored field takes the parameter of the same name.
     */
    public AbstractEditUrlBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View layoutName, View layoutUrl, TextView name, View url) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutName = layoutName;
        this.layoutUrl = layoutUrl;
        this.url = url;
    }
}
