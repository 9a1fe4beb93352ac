// Stand-in for the Start.io (StartApp) SDK: a network with no ad to give.
package com.startapp.sdk.adsbase;

public class AutoInterstitialPreferences {
    private int activitiesBetweenAds = 1;

    public AutoInterstitialPreferences setActivitiesBetweenAds(int activitiesBetweenAds) {
        this.activitiesBetweenAds = activitiesBetweenAds;
        return this;
    }

    public int getActivitiesBetweenAds() {
        return activitiesBetweenAds;
    }
}
