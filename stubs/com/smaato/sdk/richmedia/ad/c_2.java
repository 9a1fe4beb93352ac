// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package com.smaato.sdk.richmedia.ad;

import com.smaato.sdk.core.util.fi.Function;

public class c_2 {
    public Function c;
    public Function d;
    public Object e;
    public Object f;
}
