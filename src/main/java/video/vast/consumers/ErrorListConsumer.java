/*
 * Fills one caller-supplied list from accept(), according to a selector fixed at construction.
 * Cases 4, 5, 6, 7, 9, 14 and 16 cast the value to Exception and pass it with the list to a static
 * method of a parser class. Cases 0, 3 and 10 to 13 add a ParseError, cases 1, 2, 8 and 15 add all
 * elements of a List, and the default adds a String.
 */
package video.vast.consumers;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.parser.CompanionParser;
import com.smaato.sdk.video.vast.parser.IconParser;
import com.smaato.sdk.video.vast.parser.InLineParser;
import com.smaato.sdk.video.vast.parser.LinearParser;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.smaato.sdk.video.vast.parser.VideoClicksParser;
import com.smaato.sdk.video.vast.parser.WrapperParser;

import java.util.List;

public final class ErrorListConsumer implements Consumer {

    // Chooses which of the merged callbacks accept() runs.
    public final int selector;

    /**
     * Raw list shared with the creator; it may end up holding ParseError and String values
     * together.
     */
    public final List errors;

    public ErrorListConsumer(List errors, int selector) {
        this.selector = selector;
        this.errors = errors;
    }

    /**
     * A value whose runtime type differs from its case's cast throws ClassCastException; for
     * example, selector 17 given a ParseError fails at the String cast.
     */
    @Override
    public void accept(Object s) {
        switch (this.selector) {
            case 0:
                this.errors.add((ParseError)s);
                break;
            case 1:
                this.errors.addAll((List)s);
                break;
            case 2:
                this.errors.addAll((List)s);
                break;
            case 3:
                this.errors.add((ParseError)s);
                break;
            case 4:
                CompanionParser.i(this.errors, (Exception)s);
                break;
            case 5:
                IconParser.g(this.errors, (Exception)s);
                break;
            // Cases 6 and 7 both go to InLineParser but to different static methods, so swapping
            // the two selectors changes which one runs.
            case 6:
                InLineParser.k(this.errors, (Exception)s);
                break;
            case 7:
                InLineParser.j(this.errors, (Exception)s);
                break;
            case 8:
                this.errors.addAll((List)s);
                break;
            case 9:
                LinearParser.a(this.errors, (Exception)s);
                break;
            case 10:
                this.errors.add((ParseError)s);
                break;
            case 11:
                this.errors.add((ParseError)s);
                break;
            case 12:
                this.errors.add((ParseError)s);
                break;
            case 13:
                this.errors.add((ParseError)s);
                break;
            case 14:
                VideoClicksParser.c(this.errors, (Exception)s);
                break;
            case 15:
                this.errors.addAll((List)s);
                break;
            case 16:
                WrapperParser.c(this.errors, (Exception)s);
                break;
            // Selector 17, any larger value and any negative one all add the value as a String.
            default:
                this.errors.add((String)s);
        }
    }
}
