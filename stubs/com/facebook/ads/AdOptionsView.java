// Stand-in for the Facebook Audience Network SDK: a network with no ad to give.
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

/** An empty ad-choices view. */
public class AdOptionsView extends LinearLayout {
    /**
     * Ignores the ad and the layout and stays empty, while the SDK's view shows the ad-choices
     * icon.
     */
    public AdOptionsView(Context context, NativeAdBase nativeAd, NativeAdLayout nativeAdLayout) {
        super(context);
    }
}
