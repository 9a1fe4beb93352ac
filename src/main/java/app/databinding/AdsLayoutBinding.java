/*
 * Holds direct references to the views of one inflated layout as public final fields, so callers
 * reach them as plain fields. The class is abstract: a concrete subclass looks the views up and
 * passes them to the constructor, which stores them once, and the fields never change afterwards.
 * The layout mixes screen content (title, overview, genre, poster, related list, action buttons)
 * with banner views and containers for several ad networks.
 */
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
 * Extends ViewDataBinding, so the rebinding methods (executeBindings, hasPendingBindings,
 * invalidateAll) are left to a concrete subclass; this level adds only the view fields.
 */
public abstract class AdsLayoutBinding extends ViewDataBinding {

    // views
    public final ImageView playButton;
    public final FrameLayout vungleBannerContainer;
    public final FrameLayout bannerContainer;
    /**
     * Written fully qualified to match the Appodeal import; two ad libraries each define a class
     * named BannerView, and qualified names keep the two fields' types apart.
     */
    public final com.appodeal.ads.BannerView appodealBannerView;
    public final ImageView backButton;
    /**
     * Must stay fully qualified: the simple name BannerView already resolves to the imported
     * Appodeal class, so dropping the package here would change this field's type.
     */
    public final com.appnext.banners.BannerView appnextBanner;
    public final LinearLayout facebookBannerContainer;
    public final FrameLayout ironSourceBannerContainer;
    public final FrameLayout contentFrame;
    public final ConstraintLayout rootConstraint;
    public final ImageView favoriteButton;
    public final GridItemImageView imagePoster;
    public final NestedScrollView contentLayout;
    public final FrameLayout maxBannerContainer;
    public final TextView textGenre;
    public final TextView premiumBadge;
    public final ProgressBar progressBar;
    public final LinearLayout emptyView;
    public final ImageView chevronImage;
    public final RecyclerView relatedList;
    public final ImageView shareButton;
    /**
     * Same class as the imported Banner; the qualified form and the simple name are
     * interchangeable here.
     */
    public final com.startapp.sdk.ads.banner.Banner startAppBanner;
    public final TextView textTitle;
    public final TextView textOverview;
    public final RelativeLayout unityBannerContainer;
    public final TextView textViews;
    public final LinearLayout titleLayout;
    public final FrameLayout adLayout;
    public final ImageView castButton;

    /**
     * Arguments are positional and many share a type (several ImageView, FrameLayout, LinearLayout
     * and TextView), so a subclass that passes them in the wrong order still compiles but puts the
     * wrong view in a field; keep the subclass call in step with this list whenever a parameter is
     * added or moved.
     */
    public AdsLayoutBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView playButton
        , FrameLayout vungleBannerContainer
        , FrameLayout bannerContainer
        , com.appodeal.ads.BannerView appodealBannerView
        , ImageView backButton
        , com.appnext.banners.BannerView appnextBanner
        , LinearLayout facebookBannerContainer
        , FrameLayout ironSourceBannerContainer
        , FrameLayout contentFrame
        , ConstraintLayout rootConstraint
        , TextView categoryText
        , ImageView favoriteButton
        , GridItemImageView imagePoster
        , NestedScrollView contentLayout
        , FrameLayout maxBannerContainer
        , TextView textGenre
        , TextView premiumBadge
        , CoordinatorLayout toolbarParent
        , ProgressBar progressBar
        , LinearLayout emptyView
        , ImageView chevronImage
        , LinearLayout iconContainer
        , LinearLayout contentColumn
        , ProgressBar toolbarProgress
        , RecyclerView relatedList
        , ImageView shareButton
        , com.startapp.sdk.ads.banner.Banner startAppBanner
        , TextView textTitle
        , TextView textOverview
        , TextView seasonText
        , RelativeLayout unityBannerContainer
        , TextView textViews
        , LinearLayout titleLayout
        , FrameLayout adLayout
        , ImageView castButton
        ) {
        // Must come first, as Java requires; localFieldCount tells ViewDataBinding how many
        // observable slots this binding tracks.
        super(bindingComponent, root, localFieldCount);
        this.playButton = playButton;
        this.vungleBannerContainer = vungleBannerContainer;
        this.bannerContainer = bannerContainer;
        this.appodealBannerView = appodealBannerView;
        this.backButton = backButton;
        this.appnextBanner = appnextBanner;
        this.facebookBannerContainer = facebookBannerContainer;
        this.ironSourceBannerContainer = ironSourceBannerContainer;
        this.contentFrame = contentFrame;
        this.rootConstraint = rootConstraint;
        this.favoriteButton = favoriteButton;
        this.imagePoster = imagePoster;
        this.contentLayout = contentLayout;
        this.maxBannerContainer = maxBannerContainer;
        this.textGenre = textGenre;
        this.premiumBadge = premiumBadge;
        this.progressBar = progressBar;
        this.emptyView = emptyView;
        this.chevronImage = chevronImage;
        this.relatedList = relatedList;
        this.shareButton = shareButton;
        this.startAppBanner = startAppBanner;
        this.textTitle = textTitle;
        this.textOverview = textOverview;
        this.unityBannerContainer = unityBannerContainer;
        this.textViews = textViews;
        this.titleLayout = titleLayout;
        this.adLayout = adLayout;
        this.castButton = castButton;
    }

}
