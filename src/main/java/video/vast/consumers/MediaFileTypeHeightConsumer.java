/*
 * Sets one MediaFile.Builder field from an accepted value: selector 0 passes a String to
 * setMediaType, and any other selector passes a Float to setHeight.
 */
package video.vast.consumers;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.MediaFile;

public final class MediaFileTypeHeightConsumer implements Consumer {

    // Chooses which of the merged callbacks accept() runs.
    public final int selector;

    public final MediaFile.Builder builder;

    public MediaFileTypeHeightConsumer(MediaFile.Builder builder, int selector) {
        this.selector = selector;
        this.builder = builder;
    }

    @Override
    public void accept(Object mediaType) {
        switch (this.selector) {
            case 0:
                this.builder.setMediaType((String)mediaType);
                break;
            // Reached by every non-zero selector; the value must be a Float, not another boxed
            // number.
            default:
                this.builder.setHeight((Float)mediaType);
        }
    }
}
