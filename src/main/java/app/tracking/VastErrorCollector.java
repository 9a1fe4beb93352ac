/*
 * Routes an incoming value into an errors list, with the branch picked by kind. Some kinds add or
 * append the value directly, while others pass the list together with the value to a static
 * helper. The list is the same object the constructor received, so whoever holds it sees the
 * additions.
 */
package app.tracking;

import com.smaato.sdk.core.analytics.DiAnalyticsLayer;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.parser.CompanionAdsParser;
import com.smaato.sdk.video.vast.parser.CreativeParser;
import com.smaato.sdk.video.vast.parser.LinearParser;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.smaato.sdk.video.vast.parser.VastTreeParser;
import com.smaato.sdk.video.vast.parser.ViewableImpressionParser;

import java.util.List;

public final class VastErrorCollector implements Consumer {

    public final int kind;
    /**
     * Raw type, so any object can go in; cases 5 to 7 add the value with no cast at all.
     */
    public final List errors;

    public VastErrorCollector(List errors, int kind) {
        this.kind = kind;
        this.errors = errors;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void accept(Object e) {
        switch (kind) {
            case 0:
                DiAnalyticsLayer.a(errors, (DiRegistry) e);
                break;
            case 1:
                CompanionAdsParser.d(errors, (Exception) e);
                break;
            case 2:
                // The cast runs before add, so a value that is not a ParseError throws
                // ClassCastException and leaves the list unchanged. Case 10 behaves the same way.
                errors.add((ParseError) e);
                break;
            case 3:
                // Appends every element of the incoming list in its order; an empty list adds
                // nothing. Case 8 does the same.
                errors.addAll((List) e);
                break;
            case 4:
                CreativeParser.c(errors, (Exception) e);
                break;
            case 5:
                errors.add(e);
                break;
            case 6:
                errors.add(e);
                break;
            case 7:
                errors.add(e);
                break;
            case 8:
                errors.addAll((List) e);
                break;
            case 9:
                LinearParser.h(errors, (Exception) e);
                break;
            case 10:
                errors.add((ParseError) e);
                break;
            case 11:
                VastTreeParser.b(errors, (String) e);
                break;
            // Reached by kind 12 and by any value not listed above, negatives included.
            default:
                ViewableImpressionParser.d(errors, (Exception) e);
        }
    }
}
