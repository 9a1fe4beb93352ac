/*
 * Feeds an accepted number to a MediaFile.Builder: selector 0 casts it to Integer for setFileSize,
 * and any other selector casts it to Float for setWidth.
 */
package video.vast.consumers;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.MediaFile;

public final class MediaFileSizeWidthConsumer implements Consumer {

    // Chooses which of the merged callbacks accept() runs.
    public final int selector;

    public final MediaFile.Builder builder;

    public MediaFileSizeWidthConsumer(MediaFile.Builder builder, int selector) {
        this.selector = selector;
        this.builder = builder;
    }

    @Override
    public void accept(Object fileSize) {
        switch (this.selector) {
            case 0:
                this.builder.setFileSize((Integer)fileSize);
                break;
            // Because this is a Float cast, an Integer value sent here throws ClassCastException;
            // boxed types are not converted.
            default:
                this.builder.setWidth((Float)fileSize);
        }
    }
}
