// Stand-in for the Appnext SDK: a network with no ad to give.
package com.appnext.banners;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** An empty banner view; a load fills nothing. */
public class BaseBannerView extends FrameLayout {
    private String placementId;
    private BannerSize bannerSize;

    public BaseBannerView(Context context) {
        super(context);
    }

    public BaseBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setBannerSize(BannerSize bannerSize) {
        this.bannerSize = bannerSize;
    }

    /**
     * Does nothing in this stub, unlike Appnext, which loads a banner into the view.
     */
    public void loadAd(BannerAdRequest request) {
    }
}
