package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.BannerView;
import com.lorviria.android.util.GridItemImageView;
import com.startapp.sdk.ads.banner.Banner;

/**
 * Holds the views of one layout as public final fields and has no binding logic. Subclasses find
 * the views and pass them up.
 */
public abstract class AdsLayoutBinding extends ViewDataBinding {

    // views
    public final ImageView backgroundImage;
    public final FrameLayout adContainer;
    public final FrameLayout adFrame;
    public final com.appodeal.ads.BannerView appodealBanner;
    public final ImageView iconImage;
    /**
     * Written with its full package because a different BannerView is already imported, and the
     * two share a simple name.
     */
    public final com.appnext.banners.BannerView appnextBanner;
    public final LinearLayout footerLayout;
    public final FrameLayout bannerFrame;
    public final FrameLayout contentFrame;
    public final ConstraintLayout rootConstraint;
    public final ImageView shareImage;
    public final GridItemImageView posterImage;
    public final NestedScrollView scrollContainer;
    public final FrameLayout overlayFrame;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ProgressBar loadingProgress;
    public final LinearLayout actionLayout;
    public final ImageView chevronImage;
    public final RecyclerView itemList;
    public final ImageView thumbnailImage;
    public final com.startapp.sdk.ads.banner.Banner startAppBanner;
    public final TextView priceText;
    public final TextView dateText;
    public final RelativeLayout headerLayout;
    public final TextView durationText;

    /**
     * Arguments are matched by position, not by name. Several neighbours share a type, such as the
     * runs of ImageView and FrameLayout. A swapped pair still compiles and puts a view in the
     * wrong field, so subclass calls must follow this order exactly.
     */
    public AdsLayoutBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView backgroundImage
        , FrameLayout adContainer
        , FrameLayout adFrame
        , com.appodeal.ads.BannerView appodealBanner
        , ImageView iconImage
        , com.appnext.banners.BannerView appnextBanner
        , LinearLayout footerLayout
        , FrameLayout bannerFrame
        , FrameLayout contentFrame
        , ConstraintLayout rootConstraint
        , TextView categoryText
        , ImageView shareImage
        , GridItemImageView posterImage
        , NestedScrollView scrollContainer
        , FrameLayout overlayFrame
        , TextView titleText
        , TextView subtitleText
        , CoordinatorLayout toolbarParent
        , ProgressBar loadingProgress
        , LinearLayout actionLayout
        , ImageView chevronImage
        , LinearLayout iconContainer
        , LinearLayout contentColumn
        , ProgressBar toolbarProgress
        , RecyclerView itemList
        , ImageView thumbnailImage
        , com.startapp.sdk.ads.banner.Banner startAppBanner
        , TextView priceText
        , TextView dateText
        , TextView seasonText
        , RelativeLayout headerLayout
        , TextView durationText
        ) {
        // localFieldCount is the number of observable fields the subclass watches. The base class
        // sizes its listener slots from it.
        super(bindingComponent, root, localFieldCount);
        // The fields take the views as given; nothing here checks for null, so a null argument
        // leaves its field null.
        this.backgroundImage = backgroundImage;
        this.adContainer = adContainer;
        this.adFrame = adFrame;
        this.appodealBanner = appodealBanner;
        this.iconImage = iconImage;
        this.appnextBanner = appnextBanner;
        this.footerLayout = footerLayout;
        this.bannerFrame = bannerFrame;
        this.contentFrame = contentFrame;
        this.rootConstraint = rootConstraint;
        this.shareImage = shareImage;
        this.posterImage = posterImage;
        this.scrollContainer = scrollContainer;
        this.overlayFrame = overlayFrame;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.loadingProgress = loadingProgress;
        this.actionLayout = actionLayout;
        this.chevronImage = chevronImage;
        this.itemList = itemList;
        this.thumbnailImage = thumbnailImage;
        this.startAppBanner = startAppBanner;
        this.priceText = priceText;
        this.dateText = dateText;
        this.headerLayout = headerLayout;
        this.durationText = durationText;
    }

}
