/*
 * Adds each accepted value to one caller-owned list, with a selector fixed at construction
 * choosing the path. A case either casts and adds a single element, adds all elements of a List,
 * builds a new entry, or passes the list and the value as an Exception to a static parser method.
 * Selectors 0, 4, 12, 13 and 16, and every value outside 0 to 18, take that last path.
 */
package video.vast.consumers;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.VastBeacon;
import com.smaato.sdk.video.vast.parser.AdParser;
import com.smaato.sdk.video.vast.parser.CompanionParser;
import com.smaato.sdk.video.vast.parser.MediaFileParser;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.smaato.sdk.video.vast.parser.StaticResourceParser;
import com.smaato.sdk.video.vast.parser.VerificationParser;
import com.smaato.sdk.video.vast.parser.WrapperParser;

import java.util.List;

public final class AdParserErrorConsumer implements Consumer {

    // Chooses which of the merged callbacks accept() runs.
    public final int selector;

    /**
     * Raw List shared with the creator; it receives ParseError, VastBeacon or list elements
     * depending on the case.
     */
    public final List errors;

    public AdParserErrorConsumer(List errors, int selector) {
        this.selector = selector;
        this.errors = errors;
    }

    /**
     * A mismatched argument type throws ClassCastException at the case's cast; for instance
     * selector 5 expects a List, so a single ParseError fails.
     */
    @Override
    public void accept(Object s) {
        switch (this.selector) {
            case 0:
                AdParser.d(this.errors, (Exception)s);
                break;
            case 1:
                // Unlike the other cases, this one builds its own entry: the incoming Exception
                // becomes the cause of a new Exception with a fixed message, and
                // ParseError.buildFrom receives "Advertiser" with that wrapper before the result
                // is added.
                this.errors.add(ParseError.buildFrom("Advertiser", new Exception("Unable to parse Advertiser name value", (Exception)s)));
                break;
            case 2:
                this.errors.add((VastBeacon)s);
                break;
            case 3:
                this.errors.add((ParseError)s);
                break;
            case 4:
                CompanionParser.k(this.errors, (Exception)s);
                break;
            case 5:
                this.errors.addAll((List)s);
                break;
            case 6:
                this.errors.addAll((List)s);
                break;
            case 7:
                this.errors.add((ParseError)s);
                break;
            case 8:
                this.errors.addAll((List)s);
                break;
            case 9:
                this.errors.addAll((List)s);
                break;
            case 10:
                this.errors.addAll((List)s);
                break;
            case 11:
                this.errors.add((ParseError)s);
                break;
            case 12:
                MediaFileParser.c(this.errors, (Exception)s);
                break;
            case 13:
                StaticResourceParser.b(this.errors, (Exception)s);
                break;
            case 14:
                this.errors.add((ParseError)s);
                break;
            case 15:
                this.errors.addAll((List)s);
                break;
            case 16:
                VerificationParser.g(this.errors, (Exception)s);
                break;
            case 17:
                this.errors.addAll((List)s);
                break;
            case 18:
                this.errors.add((ParseError)s);
                break;
            // Reached by 19 and above and by negative selectors.
            default:
                WrapperParser.h(this.errors, (Exception)s);
        }
    }
}
