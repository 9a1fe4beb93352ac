// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package com.smaato.sdk.core.browser;

public class a_2$a {
    public com.smaato.sdk.core.browser.a_2 this$0;
}
