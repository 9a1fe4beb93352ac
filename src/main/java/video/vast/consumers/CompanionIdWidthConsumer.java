/*
 * Forwards one accepted value to a Companion.Builder setter: selector 0 sets the id from a String,
 * and any other selector sets the asset width from a Float.
 */
package video.vast.consumers;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Companion;

public final class CompanionIdWidthConsumer implements Consumer {

    // Chooses which of the merged callbacks accept() runs.
    public final int selector;

    public final Companion.Builder builder;

    public CompanionIdWidthConsumer(Companion.Builder builder, int selector) {
        this.selector = selector;
        this.builder = builder;
    }

    @Override
    public void accept(Object assetWidth) {
        switch (this.selector) {
            case 0:
                this.builder.setId((String)assetWidth);
                break;
            // Covers every non-zero selector, negatives included, so the value must be a Float.
            default:
                this.builder.setAssetWidth((Float)assetWidth);
        }
    }
}
