// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package com.smaato.sdk.richmedia.ad;

import com.smaato.sdk.core.util.fi.Function;
import com.smaato.sdk.flow.Flow;

public class c_2 {
    public Function c;
    public Function d;
    public Loader e;
    public LoadedWebViewCache f;

    /** Loads an ad's markup into a web view for the given request. */
    public interface Loader {
        Flow a(Object markup, Object request);
    }
}
