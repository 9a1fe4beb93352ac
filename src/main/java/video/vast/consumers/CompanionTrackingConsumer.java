/*
 * Delivers an accepted value to a Companion.Builder: selector 0 passes a List to
 * setTrackingEvents, and any other selector passes a Float to setWidth.
 */
package video.vast.consumers;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Companion;

import java.util.List;

public final class CompanionTrackingConsumer implements Consumer {

    // Chooses which of the merged callbacks accept() runs.
    public final int selector;

    public final Companion.Builder builder;

    public CompanionTrackingConsumer(Companion.Builder builder, int selector) {
        this.selector = selector;
        this.builder = builder;
    }

    @Override
    public void accept(Object width) {
        switch (this.selector) {
            case 0:
                this.builder.setTrackingEvents((List)width);
                break;
            // Any non-zero selector lands here and needs a Float argument.
            default:
                this.builder.setWidth((Float)width);
        }
    }
}
