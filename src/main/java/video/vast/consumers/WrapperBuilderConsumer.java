/*
 * Applies an accepted value to a Wrapper.Builder: selector 0 passes a Boolean to
 * setAllowMultipleAds, and any other selector passes a String to setVastAdTagUri.
 */
package video.vast.consumers;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Wrapper;

public final class WrapperBuilderConsumer implements Consumer {

    // Chooses which of the merged callbacks accept() runs.
    public final int selector;

    public final Wrapper.Builder builder;

    public WrapperBuilderConsumer(Wrapper.Builder builder, int selector) {
        this.selector = selector;
        this.builder = builder;
    }

    @Override
    public void accept(Object s) {
        switch (this.selector) {
            case 0:
                this.builder.setAllowMultipleAds((Boolean)s);
                break;
            // Every non-zero selector ends here, so the value must be a String.
            default:
                this.builder.setVastAdTagUri((String)s);
        }
    }
}
