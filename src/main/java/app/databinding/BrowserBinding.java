/*
 * Base binding for a browser screen, holding address-bar and progress-bar bindings from included
 * layouts plus the app bar, the coordinator root and the toolbar.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.lorviria.android.ui.downloadmanager.ui.customview.NestedWebView;
import com.google.android.material.appbar.AppBarLayout;

public abstract class BrowserBinding extends ViewDataBinding {
    public final BrowserAddressBarBinding addressBar;
    public final AppBarLayout appBar;
    public final CoordinatorLayout coordinator;
    public final ProgressBarBinding progressBar;
    public final Toolbar toolbar;

    /**
     * The webView argument is accepted, but it is not assigned to any field.
     */
    public BrowserBinding(Object _bindingComponent, View _root, int _localFieldCount,
          BrowserAddressBarBinding addressBar, AppBarLayout appBar, CoordinatorLayout coordinator,
          ProgressBarBinding progressBar, Toolbar toolbar, NestedWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressBar = addressBar;
        this.appBar = appBar;
        this.coordinator = coordinator;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }
}
