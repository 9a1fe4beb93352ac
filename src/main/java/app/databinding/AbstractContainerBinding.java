package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractContainerBinding extends ViewDataBinding {
    @NonNull
    public final Object Name;
    @NonNull
    public final Object dash;
    @NonNull
    public final Object layoutName;
    @NonNull
    public final Object url;
    @NonNull
    public final Object line2;

    /**
     * Fields are filled from differently named parameters: bottomBox1 goes to Name, line2 to dash,
     * line3 to layoutName, line1 to url and line0 to line2, so renaming a parameter or a field
     * must keep this pairing.
     */
    public AbstractContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ViewGroup bottomBox1, LinearLayout innerMainLayout, View line2,
        View line3, View line1, View line0) {
        super(_bindingComponent, _root, _localFieldCount);
        this.Name = bottomBox1;
        this.dash = line2;
        this.layoutName = line3;
        this.url = line1;
        this.line2 = line0;
    }
}
