/*
 * Writes an accepted String into a MediaFile.Builder, as the id for selector 0 and as the URL for
 * any other selector.
 */
package video.vast.consumers;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.MediaFile;

public final class MediaFileIdUrlConsumer implements Consumer {

    // Chooses which of the merged callbacks accept() runs.
    public final int selector;

    public final MediaFile.Builder builder;

    public MediaFileIdUrlConsumer(MediaFile.Builder builder, int selector) {
        this.selector = selector;
        this.builder = builder;
    }

    /**
     * Both branches cast to String, so no cast catches a swapped selector; the value just lands in
     * the other property.
     */
    @Override
    public void accept(Object id) {
        switch (this.selector) {
            case 0:
                this.builder.setId((String)id);
                break;
            default:
                this.builder.setUrl((String)id);
        }
    }
}
