package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lorviria.android.ui.downloadmanager.ui.customview.ExpansionHeader;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class AbstractExpandableBinding extends ViewDataBinding {

    /**
     * Public and mutable, and it starts null; this class writes it nowhere, so any value comes
     * from code outside this class.
     */
    public String mBoundText;

    @NonNull
    public final TextView headerText;
    @NonNull
    public final View headerLine;
    @NonNull
    public final View headerDivider;
    @NonNull
    public final ExpandableLayout expandableContent;
    @NonNull
    public final ExpansionHeader expansionHeader;

    public AbstractExpandableBinding(Object bindingComponent, View root, int localFieldCount,
        TextInputEditText textField, TextView headerText, View headerLine, View headerDivider, ExpandableLayout expandableContent, ExpansionHeader expansionHeader,
        TextInputLayout textFieldContainer) {
        super(bindingComponent, root, localFieldCount);
        this.headerText = headerText;
        this.headerLine = headerLine;
        this.headerDivider = headerDivider;
        this.expandableContent = expandableContent;
        this.expansionHeader = expansionHeader;
    }

    /**
     * Each subclass decides how the text is stored and shown; this class gives no default.
     */
    public abstract void setBoundText(String BoundText);
}
