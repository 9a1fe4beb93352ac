// Stand-in for the AppLovin MAX SDK: a network with no ad to give.
package com.applovin.mediation;

public interface MaxAd {
    String getAdUnitId();

    String getNetworkName();

    double getRevenue();
}
