/*
 * Applies an accepted String to a MediaFile.Builder: selector 0 sets the API framework, and every
 * other selector sets the type.
 */
package video.vast.consumers;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.MediaFile;

public final class MediaFileFrameworkTypeConsumer implements Consumer {

    // Chooses which of the merged callbacks accept() runs.
    public final int selector;

    public final MediaFile.Builder builder;

    public MediaFileFrameworkTypeConsumer(MediaFile.Builder builder, int selector) {
        this.selector = selector;
        this.builder = builder;
    }

    /**
     * Both cases cast to String, so only the selector decides the target; a wrong selector writes
     * the value into the other property without any error.
     */
    @Override
    public void accept(Object apiFramework) {
        switch (this.selector) {
            case 0:
                this.builder.setApiFramework((String)apiFramework);
                break;
            default:
                this.builder.setType((String)apiFramework);
        }
    }
}
