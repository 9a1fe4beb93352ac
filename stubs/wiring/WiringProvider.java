// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package wiring;

import com.smaato.sdk.core.Config;
import com.smaato.sdk.inject.Provider;

/** A provider of the SDK, built from another provider and the SDK's configuration. */
public class WiringProvider implements Provider {
    public final Provider source;
    public final Config config;

    public WiringProvider(Provider source, Config config) {
        this.source = source;
        this.config = config;
    }
}
