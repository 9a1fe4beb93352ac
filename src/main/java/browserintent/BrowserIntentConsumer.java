/*
 * Holds one intent until the ad browser's view is available, then asks that view to launch it;
 * callback and kind are stored alongside it.
 */
package browserintent;

import android.content.Intent;

import com.smaato.sdk.core.browser.BrowserView;
import com.smaato.sdk.core.browser.a_2$a;
import com.smaato.sdk.core.util.fi.Consumer;

/**
 * Hands an intent of the ad browser's presenter on to its browser view; {@code kind} 2: the view
 * opens the intent in the external browser.
 */
public final class BrowserIntentConsumer implements Consumer {

    public final a_2$a callback;
    public final Intent intent;
    public final int kind;

    public BrowserIntentConsumer(a_2$a callback, Intent intent, int kind) {
        this.callback = callback;
        this.intent = intent;
        this.kind = kind;
    }

    /**
     * The object passed to accept must be a BrowserView, or the cast throws ClassCastException.
     */
    @Override
    public void accept(Object view) {
        ((BrowserView) view).launchExternalBrowser(intent);
    }
}
