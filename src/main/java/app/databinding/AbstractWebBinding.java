/*
 * Data binding base that keeps one WebView from the layout in a final field and passes the other
 * arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractWebBinding extends ViewDataBinding {
    public final WebView webView;
    public AbstractWebBinding(Object _bindingComponent, View _root,
        int _localFieldCount, android.webkit.WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }
}
