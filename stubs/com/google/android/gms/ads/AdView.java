// Stand-in for the Google Mobile Ads SDK (AdMob): a network with no ad to give.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** A banner view that no ad fills. */
public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    /** No ad is given, so the banner stays empty. */
    public void loadAd(AdRequest request) {
    }
}
