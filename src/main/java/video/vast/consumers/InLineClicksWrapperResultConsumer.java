/*
 * Passes each ParseResult, with the two lists fixed at construction, to one of three static
 * methods: InLineParser.h for selector 0, VideoClicksParser.b for 1, and WrapperParser.b for every
 * other selector.
 */
package video.vast.consumers;

import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.parser.InLineParser;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.smaato.sdk.video.vast.parser.VideoClicksParser;
import com.smaato.sdk.video.vast.parser.WrapperParser;

import java.util.List;

public final class InLineClicksWrapperResultConsumer implements NonNullConsumer {

    // Chooses which of the merged callbacks accept() runs.
    public final int selector;

    public final List errors;

    /**
     * Only forwarded; this class never reads or alters either list itself.
     */
    public final List clickTrackings;

    public InLineClicksWrapperResultConsumer(List errors, List clickTrackings, int selector) {
        this.selector = selector;
        this.errors = errors;
        this.clickTrackings = clickTrackings;
    }

    /**
     * Every branch casts to ParseResult, so a different argument type throws ClassCastException.
     */
    @Override
    public void accept(Object result) {
        switch (this.selector) {
            case 0:
                InLineParser.h(this.errors, this.clickTrackings, (ParseResult)result);
                break;
            case 1:
                VideoClicksParser.b(this.errors, this.clickTrackings, (ParseResult)result);
                break;
            // Selectors 2 and above, and negative ones, take this branch.
            default:
                WrapperParser.b(this.errors, this.clickTrackings, (ParseResult)result);
        }
    }
}
