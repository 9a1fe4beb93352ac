/*
 * Sets one MediaFile.Builder property from an accepted value: selector 0 casts it to Delivery for
 * setDelivery, and any other selector casts it to String for setCodec.
 */
package video.vast.consumers;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Delivery;
import com.smaato.sdk.video.vast.model.MediaFile;

public final class MediaFileDeliveryConsumer implements Consumer {

    // Chooses which of the merged callbacks accept() runs.
    public final int selector;

    public final MediaFile.Builder builder;

    public MediaFileDeliveryConsumer(MediaFile.Builder builder, int selector) {
        this.selector = selector;
        this.builder = builder;
    }

    @Override
    public void accept(Object delivery) {
        switch (this.selector) {
            case 0:
                this.builder.setDelivery((Delivery)delivery);
                break;
            // All non-zero selectors arrive here, so the argument must be a String.
            default:
                this.builder.setCodec((String)delivery);
        }
    }
}
