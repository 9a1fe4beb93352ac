/*
 * Feeds each value passed to accept() into one caller-supplied list, with the selector fixed at
 * construction deciding how. Cases 0, 3, 5, 6, 11 and 12, and every selector outside 0 to 15, cast
 * the value to Exception and hand it with the list to a static method of a parser class. Most
 * other cases cast the value and add it directly, and case 7 adds all elements of a List. The list
 * is kept by reference, so its owner sees every addition.
 */
package video.vast.consumers;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.StaticResource;
import com.smaato.sdk.video.vast.model.VastBeacon;
import com.smaato.sdk.video.vast.parser.AdParametersParser;
import com.smaato.sdk.video.vast.parser.IconClicksParser;
import com.smaato.sdk.video.vast.parser.IconParser;
import com.smaato.sdk.video.vast.parser.InLineParser;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.smaato.sdk.video.vast.parser.TrackingParser;
import com.smaato.sdk.video.vast.parser.VerificationParser;
import com.smaato.sdk.video.vast.parser.WrapperParser;

import java.util.List;

public final class AdErrorListConsumer implements Consumer {

    // Chooses which of the merged callbacks accept() runs.
    public final int selector;

    /**
     * Raw List, so depending on the case it receives ParseError, StaticResource, VastBeacon or
     * String values, or all elements of another List.
     */
    public final List errors;

    /**
     * Stores both arguments as given; no range check is made, since an unknown selector simply
     * takes the default branch.
     */
    public AdErrorListConsumer(List errors, int selector) {
        this.selector = selector;
        this.errors = errors;
    }

    /**
     * The argument's runtime type must match the cast in the selected case, or a
     * ClassCastException is thrown before the list is touched; for example, selector 13 given a
     * String fails at the VastBeacon cast.
     */
    @Override
    public void accept(Object adParametersData) {
        switch (this.selector) {
            case 0:
                AdParametersParser.a(this.errors, (Exception)adParametersData);
                break;
            case 1:
                this.errors.add((ParseError)adParametersData);
                break;
            case 2:
                this.errors.add((StaticResource)adParametersData);
                break;
            case 3:
                IconClicksParser.c(this.errors, (Exception)adParametersData);
                break;
            case 4:
                this.errors.add((ParseError)adParametersData);
                break;
            case 5:
                IconParser.d(this.errors, (Exception)adParametersData);
                break;
            case 6:
                InLineParser.n(this.errors, (Exception)adParametersData);
                break;
            case 7:
                this.errors.addAll((List)adParametersData);
                break;
            case 8:
                this.errors.add((ParseError)adParametersData);
                break;
            case 9:
                this.errors.add((ParseError)adParametersData);
                break;
            case 10:
                this.errors.add((ParseError)adParametersData);
                break;
            case 11:
                TrackingParser.a(this.errors, (Exception)adParametersData);
                break;
            case 12:
                VerificationParser.e(this.errors, (Exception)adParametersData);
                break;
            case 13:
                this.errors.add((VastBeacon)adParametersData);
                break;
            case 14:
                this.errors.add((String)adParametersData);
                break;
            case 15:
                this.errors.add((ParseError)adParametersData);
                break;
            // Taken by 16 and above and by negative selectors, so an out-of-range selector ends up
            // casting the value to Exception.
            default:
                WrapperParser.g(this.errors, (Exception)adParametersData);
        }
    }
}
