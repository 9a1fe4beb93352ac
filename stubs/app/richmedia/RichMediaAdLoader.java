// Stand-in for the Smaato SDK's rich media ad loader: called members only; the app never starts the SDK, so no ad is ever served.
package app.richmedia;

import android.content.Context;

import com.smaato.sdk.richmedia.widget.RichMediaWebView;

public class RichMediaAdLoader {
    public Context context;
    public WebViewFactory webViewFactory;

    /** Makes the web view an ad is loaded into. */
    public interface WebViewFactory {
        RichMediaWebView create(Context context);
    }
}
