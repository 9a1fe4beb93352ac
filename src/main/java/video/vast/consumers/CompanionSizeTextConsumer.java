/*
 * Routes an accepted value to a Companion.Builder: selector 0 sets the expanded width from a
 * Float, and any other selector sets the alt text from a String.
 */
package video.vast.consumers;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Companion;

public final class CompanionSizeTextConsumer implements Consumer {

    // Chooses which of the merged callbacks accept() runs.
    public final int selector;

    public final Companion.Builder builder;

    public CompanionSizeTextConsumer(Companion.Builder builder, int selector) {
        this.selector = selector;
        this.builder = builder;
    }

    @Override
    public void accept(Object expandedWidth) {
        switch (this.selector) {
            case 0:
                this.builder.setExpandedWidth((Float)expandedWidth);
                break;
            // Reached by all non-zero selectors, so the value must then be a String.
            default:
                this.builder.setAltText((String)expandedWidth);
        }
    }
}
