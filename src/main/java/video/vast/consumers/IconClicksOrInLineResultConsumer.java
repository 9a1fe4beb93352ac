/*
 * Sends each ParseResult, together with the errors and clickTrackings lists kept from
 * construction, to IconClicksParser.b when the selector is 0 and to InLineParser.g otherwise.
 */
package video.vast.consumers;

import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.parser.IconClicksParser;
import com.smaato.sdk.video.vast.parser.InLineParser;
import com.smaato.sdk.video.vast.parser.ParseResult;

import java.util.List;

public final class IconClicksOrInLineResultConsumer implements NonNullConsumer {

    // Chooses which of the merged callbacks accept() runs.
    public final int selector;

    public final List errors;

    /**
     * Forwarded unchanged on each call; this class itself never reads it.
     */
    public final List clickTrackings;

    public IconClicksOrInLineResultConsumer(List errors, List clickTrackings, int selector) {
        this.selector = selector;
        this.errors = errors;
        this.clickTrackings = clickTrackings;
    }

    /**
     * Both branches cast to ParseResult, so any other argument type throws ClassCastException.
     */
    @Override
    public void accept(Object result) {
        switch (this.selector) {
            case 0:
                IconClicksParser.b(this.errors, this.clickTrackings, (ParseResult)result);
                break;
            default:
                InLineParser.g(this.errors, this.clickTrackings, (ParseResult)result);
        }
    }
}
