// Stand-in for the Start.io (StartApp) SDK: a network with no ad to give.
package com.startapp.sdk.adsbase;

public interface Ad {
    boolean isReady();

    String getErrorMessage();
}
