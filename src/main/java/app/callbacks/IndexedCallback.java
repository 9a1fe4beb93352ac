/*
 * A consumer that casts its target and the accepted value, then calls the value's onAdError with
 * the target's this$0.
 */
package app.callbacks;

import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;

/**
 * A step of the rich-media banner's link handling, handed the banner's listener: kind 1 (a link
 * that can't be opened) reports an error for the presenter that target's callback belongs to.
 */
public final class IndexedCallback implements Consumer<Object> {
    public final Object target;
    public final int kind;

    public IndexedCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        // Both casts are unchecked, so a target or value of another type throws
        // ClassCastException.
        com.smaato.sdk.richmedia.ad.a_2.c_2 callback = (com.smaato.sdk.richmedia.ad.a_2.c_2) this.target;
        ((BannerAdPresenter.Listener) value).onAdError(callback.this$0);
    }
}
