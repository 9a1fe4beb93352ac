/*
 * Hands each parse result, together with two lists fixed at construction, to a static method:
 * CompanionParser.j for selector 0 and InLineParser.d for any other selector.
 */
package video.vast.consumers;

import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.parser.CompanionParser;
import com.smaato.sdk.video.vast.parser.InLineParser;
import com.smaato.sdk.video.vast.parser.ParseResult;

import java.util.List;

public final class CompanionOrInLineResultConsumer implements NonNullConsumer {

    // Chooses which of the merged callbacks accept() runs.
    public final int selector;

    public final List errors;

    /**
     * Passed alongside the errors list on every call; this class only forwards both lists and
     * never changes them itself.
     */
    public final List clickTrackings;

    public CompanionOrInLineResultConsumer(List errors, List clickTrackings, int selector) {
        this.selector = selector;
        this.errors = errors;
        this.clickTrackings = clickTrackings;
    }

    /**
     * The argument must be a ParseResult, since both branches cast to it; any other type throws
     * ClassCastException.
     */
    @Override
    public void accept(Object result) {
        switch (this.selector) {
            case 0:
                CompanionParser.j(this.errors, this.clickTrackings, (ParseResult)result);
                break;
            default:
                InLineParser.d(this.errors, this.clickTrackings, (ParseResult)result);
        }
    }
}
