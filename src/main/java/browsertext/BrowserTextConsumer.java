/*
 * Holds a text until the ad browser's view is supplied, then passes it to that view's host name
 * display.
 */
package browsertext;

import com.smaato.sdk.core.browser.BrowserView;
import com.smaato.sdk.core.browser.a_2$a;
import com.smaato.sdk.core.util.fi.Consumer;

/**
 * Hands a text of the ad browser's presenter on to its browser view; {@code kind} 1: the view
 * shows it as the loaded page's host name.
 */
public final class BrowserTextConsumer implements Consumer {

    public final a_2$a callback;
    public final String text;
    public final int kind;

    public BrowserTextConsumer(a_2$a callback, String text, int kind) {
        this.callback = callback;
        this.text = text;
        this.kind = kind;
    }

    /**
     * The argument is the view itself, and anything other than a BrowserView makes the cast fail
     * with ClassCastException.
     */
    @Override
    public void accept(Object view) {
        ((BrowserView) view).showHostname(text);
    }
}
