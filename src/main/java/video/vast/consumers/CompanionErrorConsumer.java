/*
 * Appends accepted values to one shared list, as picked by a selector fixed at construction. Cases
 * 2 and 3 pass the list and the value as an Exception to two different CompanionParser methods,
 * and the default does the same with a ViewableImpressionParser method. The rest add a ParseError,
 * a String, or every element of a List.
 */
package video.vast.consumers;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.parser.CompanionParser;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.smaato.sdk.video.vast.parser.ViewableImpressionParser;

import java.util.List;

public final class CompanionErrorConsumer implements Consumer {

    // Chooses which of the merged callbacks accept() runs.
    public final int selector;

    /**
     * Held by reference; case 7 puts a String into it alongside ParseError entries.
     */
    public final List errors;

    public CompanionErrorConsumer(List errors, int selector) {
        this.selector = selector;
        this.errors = errors;
    }

    /**
     * The argument must have the runtime type its case casts to, else ClassCastException; for
     * example, selector 1 given a ParseError fails at the List cast.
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
                CompanionParser.d(this.errors, (Exception)s);
                break;
            case 3:
                CompanionParser.b(this.errors, (Exception)s);
                break;
            case 4:
                this.errors.add((ParseError)s);
                break;
            case 5:
                this.errors.addAll((List)s);
                break;
            case 6:
                this.errors.add((ParseError)s);
                break;
            case 7:
                this.errors.add((String)s);
                break;
            case 8:
                this.errors.add((ParseError)s);
                break;
            case 9:
                this.errors.addAll((List)s);
                break;
            case 10:
                this.errors.add((ParseError)s);
                break;
            case 11:
                this.errors.addAll((List)s);
                break;
            // Selector 12 and every value outside 0 to 11 land here.
            default:
                ViewableImpressionParser.e(this.errors, (Exception)s);
        }
    }
}
