/*
 * Collects accepted values into a shared list according to a fixed selector. Case 0 and the
 * default hand the list and the value, cast to Exception, to static parser methods. The other
 * cases add a cast ParseError or String, or all elements of a List.
 */
package video.vast.consumers;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.parser.CategoryParser;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.smaato.sdk.video.vast.parser.ViewableImpressionParser;

import java.util.List;

public final class CategoryErrorConsumer implements Consumer {

    // Chooses which of the merged callbacks accept() runs.
    public final int selector;

    /**
     * Same list instance the constructor received, so its owner sees each addition made here.
     */
    public final List errors;

    public CategoryErrorConsumer(List errors, int selector) {
        this.selector = selector;
        this.errors = errors;
    }

    /**
     * Cases 3 and 11 add a String, so the list holds mixed types; a value whose type does not
     * match its case's cast raises ClassCastException.
     */
    @Override
    public void accept(Object s) {
        switch (this.selector) {
            case 0:
                CategoryParser.a(this.errors, (Exception)s);
                break;
            case 1:
                this.errors.addAll((List)s);
                break;
            case 2:
                this.errors.add((ParseError)s);
                break;
            case 3:
                this.errors.add((String)s);
                break;
            case 4:
                this.errors.addAll((List)s);
                break;
            case 5:
                this.errors.add((ParseError)s);
                break;
            case 6:
                this.errors.add((ParseError)s);
                break;
            case 7:
                this.errors.add((ParseError)s);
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
                this.errors.add((String)s);
                break;
            case 12:
                this.errors.addAll((List)s);
                break;
            case 13:
                this.errors.addAll((List)s);
                break;
            // Reached by selector 14 and by any number outside 0 to 13.
            default:
                ViewableImpressionParser.b(this.errors, (Exception)s);
        }
    }
}
