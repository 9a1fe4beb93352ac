// Stand-in for the Smaato SDK's rich media load callback: called members only; the app never starts the SDK, so no ad is ever served.
package app.richmedia;

import com.smaato.sdk.flow.Emitter;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;

public class RichMediaLoadCallback extends RichMediaWebView.Callback {
    public RichMediaLoadCallback(RichMediaAdLoader loader, RichMediaWebView webView, Emitter emitter) {
    }
}
