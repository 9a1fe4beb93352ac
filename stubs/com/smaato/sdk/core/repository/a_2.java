// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package com.smaato.sdk.core.repository;

import com.smaato.sdk.core.log.Logger;

public class a_2 {
    public Logger a;
}
