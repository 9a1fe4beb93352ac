/*
 * Forwards each accepted String, together with a parser, a builder and three lists captured at
 * construction, to a static method of VideoClicksParser or WrapperParser. The constructor used
 * fixes both the selector and the builder's type, and accept() relies on that pairing when it
 * casts the builder back.
 */
package video.vast.consumers;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.VideoClicks;
import com.smaato.sdk.video.vast.model.Wrapper;
import com.smaato.sdk.video.vast.parser.RegistryXmlParser;
import com.smaato.sdk.video.vast.parser.VideoClicksParser;
import com.smaato.sdk.video.vast.parser.WrapperParser;

import java.util.List;

public final class VideoClicksOrWrapperConsumer implements Consumer {

    // Chooses which of the merged callbacks accept() runs.
    public final int selector;

    public final RegistryXmlParser parser;
    /**
     * Typed as Object so one field can hold either a VideoClicks.Builder or a Wrapper.Builder; the
     * selector records which one it is.
     */
    public final Object builder;
    public final List errors;
    public final List clickTrackings;
    public final List clickThroughs;

    /**
     * Sets selector 0, so accept() later casts the builder to VideoClicks.Builder.
     */
    public VideoClicksOrWrapperConsumer(RegistryXmlParser parser, VideoClicks.Builder builder, List errors, List clickTrackings, List clickThroughs) {
        this.selector = 0;
        this.parser = parser;
        this.builder = builder;
        this.errors = errors;
        this.clickTrackings = clickTrackings;
        this.clickThroughs = clickThroughs;
    }

    /**
     * Sets selector 1; the builder comes fourth here, and the argument types decide which
     * constructor runs.
     */
    public VideoClicksOrWrapperConsumer(RegistryXmlParser parser, List errors, List clickTrackings, Wrapper.Builder builder, List clickThroughs) {
        this.selector = 1;
        this.parser = parser;
        this.errors = errors;
        this.clickTrackings = clickTrackings;
        this.builder = builder;
        this.clickThroughs = clickThroughs;
    }

    /**
     * The argument must be a String; the two static methods receive the same values but in
     * different orders, with the builder second or fourth.
     */
    @Override
    public void accept(Object name) {
        switch (this.selector) {
            case 0:
                VideoClicksParser.a(this.parser, (VideoClicks.Builder)this.builder, this.errors, this.clickTrackings, this.clickThroughs, (String)name);
                break;
            default:
                WrapperParser.i(this.parser, this.errors, this.clickTrackings, (Wrapper.Builder)this.builder, this.clickThroughs, (String)name);
        }
    }
}
