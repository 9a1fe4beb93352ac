// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package jg;

import com.smaato.sdk.flow.Action0;

public final class SdkConstants {
    public static final Action0 emptyAction = new Action0() {
    };

    private SdkConstants() {
    }
}
