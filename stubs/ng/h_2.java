// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package ng;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/** The SDK's interstitial presenters, kept by the id of the ad that made them. */
public class h_2 {
    public final Map<UUID, Object> a = new HashMap<>();
}
