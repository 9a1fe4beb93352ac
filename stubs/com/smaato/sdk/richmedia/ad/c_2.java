// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package com.smaato.sdk.richmedia.ad;

public class c_2 {
    public Object c;
    public Object d;
    public Object e;
    public Object f;
}
