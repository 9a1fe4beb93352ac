/*
 * Binds a main screen layout rooted in a ConstraintLayout, passing its app bar, view pager,
 * fragment container, bottom navigation and several banner containers to MainBaseBinding. The
 * public constructor maps thirteen ids plus the root into fourteen slots. The private one casts
 * each slot to the base constructor's parameter type, clears the root's tag, registers the binding
 * and marks it dirty. With no variables or observed fields, a binding pass only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.appodeal.ads.BannerView;
import com.lorviria.android.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.startapp.sdk.ads.banner.Banner;

public class MainActivityBinding2 extends MainBaseBinding  {

    /**
     * Slot values must be unique and below the 14 given to mapBindings; slot 0 is kept for the
     * root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

     static {
        viewIds.put(R.id.app_bar_layout, 1);
        viewIds.put(R.id.view_pager, 2);
        // The fully qualified R here is the same class as the imported R.
        viewIds.put(com.lorviria.android.R.id.fragment_container, 3);
        viewIds.put(R.id.VungleBannerContainerIron, 4);
        viewIds.put(R.id.bannerAppNext, 5);
        viewIds.put(R.id.maxAdView, 6);
        viewIds.put(R.id.bannerContainerIron, 7);
        viewIds.put(R.id.unity_banner_view_container, 8);
        viewIds.put(R.id.banner_container, 9);
        viewIds.put(com.lorviria.android.R.id.ad_view_container, 10);
        viewIds.put(R.id.appodealBannerView, 11);
        viewIds.put(R.id.startAppBanner, 12);
        viewIds.put(R.id.navigation, 13);
    }

    public long dirtyFlags = -1L;

    public MainActivityBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, null, viewIds));
    }

    // Receives the views found once by mapBindings, indexed as in viewIds.
    private MainActivityBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order, and the root in slot 0 is
        // not passed. Five slots (3, 4, 6, 7, 10) are FrameLayouts, so swapping two compiles and
        // runs but fills the wrong fields. Slots 11 and 5 hold two different BannerView classes,
        // told apart only by the qualified cast.
        super(bindingComponent, view, 0, (FrameLayout) bindings[4], (FrameLayout) bindings[10], (AppBarLayout) bindings[1], (BannerView) bindings[11], (com.appnext.banners.BannerView) bindings[5], (LinearLayout) bindings[9], (FrameLayout) bindings[7], (FrameLayout) bindings[3], (FrameLayout) bindings[6], (BottomNavigationView) bindings[13], (Banner) bindings[12], (RelativeLayout) bindings[8], (ViewPager) bindings[2]);
            ((ConstraintLayout) bindings[0]).setTag(null);
            view.setTag(R.id.dataBinding, this);
                        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                    dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0){
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                        dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
