/*
 * Applies an accepted value to a Wrapper.Builder: selector 0 passes a Boolean to
 * setFallbackOnNoAd, and any other selector passes a String to setBlockedAdCategories.
 */
package video.vast.consumers;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Wrapper;

public final class WrapperFallbackConsumer implements Consumer {

    // Chooses which of the merged callbacks accept() runs.
    public final int selector;

    public final Wrapper.Builder builder;

    public WrapperFallbackConsumer(Wrapper.Builder builder, int selector) {
        this.selector = selector;
        this.builder = builder;
    }

    @Override
    public void accept(Object s) {
        switch (this.selector) {
            case 0:
                this.builder.setFallbackOnNoAd((Boolean)s);
                break;
            // Reached by any non-zero selector; a Boolean value here fails the String cast.
            default:
                this.builder.setBlockedAdCategories((String)s);
        }
    }
}
