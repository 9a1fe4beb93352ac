/*
 * Passes an accepted value to one Companion.Builder setter chosen by a fixed selector: 0 sets the
 * rendering mode from a String, and any other value sets the asset height from a Float.
 */
package video.vast.consumers;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Companion;

public final class CompanionModeHeightConsumer implements Consumer {

    // Chooses which of the merged callbacks accept() runs.
    public final int selector;

    public final Companion.Builder builder;

    public CompanionModeHeightConsumer(Companion.Builder builder, int selector) {
        this.selector = selector;
        this.builder = builder;
    }

    @Override
    public void accept(Object assetHeight) {
        switch (this.selector) {
            case 0:
                this.builder.setRenderingMode((String)assetHeight);
                break;
            // Every selector but 0 ends here; a String argument would fail the Float cast.
            default:
                this.builder.setAssetHeight((Float)assetHeight);
        }
    }
}
