/*
 * Receives thirteen views from a subclass but keeps only two as fields: the banner view in the
 * fourth position and the RelativeLayout in the twelfth. The other eleven are not stored after the
 * super call, so they cannot be reached through this binding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.startapp.sdk.ads.banner.Banner;

/**
 * Views that the binding's subclass finds in its layout.
 */
public abstract class MainBaseBinding extends ViewDataBinding {
    public final com.appodeal.ads.BannerView appodealBannerView;
    public final RelativeLayout unityBannerView;

    protected MainBaseBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout view0,
            FrameLayout view1, AppBarLayout view2, com.appodeal.ads.BannerView view3,
            com.appnext.banners.BannerView view4, LinearLayout view5, FrameLayout view6,
            FrameLayout view7, FrameLayout view8, BottomNavigationView view9, Banner view10,
            RelativeLayout view11, ViewPager view12) {
        super(bindingComponent, root, localFieldCount);
        this.appodealBannerView = view3;
        this.unityBannerView = view11;
    }
}
