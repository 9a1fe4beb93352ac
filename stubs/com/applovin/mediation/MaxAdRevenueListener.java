// Stand-in for the AppLovin MAX SDK: a network with no ad to give.
package com.applovin.mediation;

public interface MaxAdRevenueListener {
    void onAdRevenuePaid(MaxAd ad);
}
