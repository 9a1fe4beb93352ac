/*
 * Pairs a fixed String with the accepted argument and passes both to a static helper chosen by
 * kind: SmaatoSdk.a for kind 0, SmaatoSdkBrowserActivity.c for kind 1, and
 * VastElementPresenterImpl.e for any other kind. The argument must match the type cast for that
 * kind, or accept throws ClassCastException.
 */
package app.wiring;

import com.smaato.sdk.core.browser.SmaatoSdkBrowserActivity;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenterImpl;

public final class StringArgConsumer implements Consumer {

    public final int kind;
    public final String value;

    public StringArgConsumer(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void accept(Object arg) {
        switch (this.kind) {
            case 0: com.smaato.sdk.core.SmaatoSdk.a(this.value, (PlayClickListener) arg); return;
            case 1: SmaatoSdkBrowserActivity.c(this.value, (com.smaato.sdk.core.browser.a_2) arg); return;
            default: VastElementPresenterImpl.e(this.value, (VastElementPresenter.Listener) arg); return;
        }
    }
}
