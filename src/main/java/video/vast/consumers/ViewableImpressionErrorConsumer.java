/*
 * Adds each accepted value to a shared list, under a selector fixed at construction. Case 11 and
 * the default pass the list and the value, cast to Exception, to static parser methods. The others
 * add a ParseError, a VastBeacon, a String, or every element of a List.
 */
package video.vast.consumers;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.VastBeacon;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.smaato.sdk.video.vast.parser.ViewableImpressionParser;
import com.smaato.sdk.video.vast.parser.WrapperParser;

import java.util.List;

public final class ViewableImpressionErrorConsumer implements Consumer {

    // Chooses which of the merged callbacks accept() runs.
    public final int selector;

    /**
     * Held by reference and raw, so VastBeacon and String values can sit beside ParseError
     * entries.
     */
    public final List errors;

    public ViewableImpressionErrorConsumer(List errors, int selector) {
        this.selector = selector;
        this.errors = errors;
    }

    /**
     * A value of the wrong runtime type for its case throws ClassCastException; for example,
     * selector 4 given a ParseError fails at the VastBeacon cast.
     */
    @Override
    public void accept(Object s) {
        switch (this.selector) {
            case 0:
                this.errors.add((ParseError)s);
                break;
            case 1:
                this.errors.add((ParseError)s);
                break;
            case 2:
                this.errors.add((ParseError)s);
                break;
            case 3:
                this.errors.add((ParseError)s);
                break;
            case 4:
                this.errors.add((VastBeacon)s);
                break;
            case 5:
                this.errors.add((ParseError)s);
                break;
            case 6:
                this.errors.add((String)s);
                break;
            case 7:
                this.errors.addAll((List)s);
                break;
            case 8:
                this.errors.addAll((List)s);
                break;
            case 9:
                this.errors.add((ParseError)s);
                break;
            case 10:
                this.errors.add((ParseError)s);
                break;
            case 11:
                ViewableImpressionParser.c(this.errors, (Exception)s);
                break;
            case 12:
                this.errors.add((VastBeacon)s);
                break;
            // Selector 13, larger values and negative ones end here.
            default:
                WrapperParser.e(this.errors, (Exception)s);
        }
    }
}
