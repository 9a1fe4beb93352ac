package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractHeaderBinding extends ViewDataBinding {
    public static final int EMPTY_FLAG = 0;
    @NonNull
    public final LinearLayout headerItem;
    @NonNull
    public final TextView headerTitle;
    @NonNull
    public final LinearLayout mainLayout;

    public AbstractHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout headerItem, TextView headerTitle, LinearLayout mainLayout) {
        // The base class receives the binding component, root view and tracked field count
        // unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerItem = headerItem;
        this.headerTitle = headerTitle;
        this.mainLayout = mainLayout;
    }
}
