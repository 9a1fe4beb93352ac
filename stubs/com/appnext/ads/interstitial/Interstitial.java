// Stand-in for the Appnext SDK: a network with no ad to give.
package com.appnext.ads.interstitial;

import android.content.Context;
import com.appnext.ads.FullscreenAd;

public class Interstitial extends FullscreenAd {
    public Interstitial(Context context, String placementId) {
        super(context, placementId);
    }
}
