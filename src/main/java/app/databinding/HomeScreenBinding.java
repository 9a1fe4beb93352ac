/*
 * Holds the views of a home screen layout as public final fields for callers to use directly: a
 * toolbar and app bar, several lists, filter and sort controls, text labels, and ad views from
 * several networks including a native ad layout. A concrete subclass supplies the views through
 * the constructor, which copies them into the fields once. Some fields are fed by a parameter with
 * a different name, so renaming a field or parameter needs a look at the assignment list rather
 * than a match by name.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.BannerView;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.startapp.sdk.ads.banner.Banner;

/**
 * Abstract: it declares the view fields and leaves the rebinding methods of ViewDataBinding to a
 * subclass.
 */
public abstract class HomeScreenBinding extends ViewDataBinding {

    // views
    public final Button submitButton;
    public final FrameLayout mainFrame;
    public final LinearLayout buttonRow;
    public final FrameLayout detailsFrame;
    public final AppBarLayout appBar;
    /**
     * Appodeal banner, fully qualified so it stays distinct from the appnext BannerView below,
     * which has the same simple name.
     */
    public final com.appodeal.ads.BannerView adBanner;
    public final ImageView backdropImage;
    /**
     * The qualified name is required here, because the simple name BannerView is bound by import
     * to the Appodeal class.
     */
    public final com.appnext.banners.BannerView nativeBanner;
    public final LinearLayout filterRow;
    public final FrameLayout castFrame;
    public final ConstraintLayout contentConstraint;
    public final ImageView playIcon;
    public final FrameLayout sheetFrame;
    public final FloatingActionButton addFab;
    public final ImageView refreshIcon;
    public final LinearLayout genreRow;
    public final FrameLayout listFrame;
    public final TextView headerText;
    public final TextView emptyText;
    public final TextView countText;
    /**
     * Same type as the imported NativeAdLayout; the qualified spelling changes nothing.
     */
    public final com.facebook.ads.NativeAdLayout nativeAdLayout;
    public final LinearLayout tabRow;
    public final SmartMaterialSpinner sortSpinner;
    public final ProgressBar loader;
    public final AppCompatRatingBar ratingBar;
    public final RecyclerView listView;
    public final RecyclerView recyclerView;
    public final LinearLayout relatedNotFound;
    public final ImageView searchIcon;
    public final LinearLayout bottomRow;
    public final TextView labelText;
    public final ProgressBar syncProgress;
    public final RecyclerView featuredList;
    public final NestedScrollView detailScroll;
    public final TextView titleLabel;
    public final TextView subtitleLabel;
    public final TextView dateLabel;
    public final ImageView closeIcon;
    /**
     * Declared with the qualified name while the constructor parameter uses the imported simple
     * name Banner; both denote the same class, so the assignment needs no cast.
     */
    public final com.startapp.sdk.ads.banner.Banner startAppBanner;
    public final TextView footerText;
    public final Toolbar toolbar;
    public final LinearLayout toolbarRow;
    public final RelativeLayout overlayRow;
    public final TextView statusText;
    public final TextView messageText;

    /**
     * Parameters are positional, so a subclass must pass views in exactly this order. Many
     * neighbours share a type (LinearLayout, FrameLayout, TextView, RecyclerView), so a swapped
     * pair compiles without complaint and puts the wrong view in a field. Parameter names do not
     * always match field names, as the assignments below show.
     */
    public HomeScreenBinding(Object bindingComponent, View root, int localFieldCount
        , Button submitButton
        , LinearLayout searchRowContainer
        , FrameLayout mediaFrame
        , LinearLayout buttonRow
        , FrameLayout detailsFrame
        , AppBarLayout appBar
        , com.appodeal.ads.BannerView adBanner
        , ImageView backdropImage
        , com.appnext.banners.BannerView nativeBanner
        , LinearLayout filterRow
        , FrameLayout castFrame
        , ConstraintLayout contentConstraint
        , TextView labelText
        , ImageView playIcon
        , FrameLayout sheetFrame
        , FloatingActionButton addFab
        , ImageView refreshIcon
        , LinearLayout genreRow
        , FrameLayout listFrame
        , TextView headerText
        , TextView emptyText
        , TextView countText
        , TextView gapAfterNativeAd
        , Button nativeAdCta
        , MediaView nativeAdIcon
        , com.facebook.ads.NativeAdLayout nativeAdLayout
        , LinearLayout tabRow
        , MediaView nativeAdMedia
        , TextView nativeAdTitle
        , TextView nextMediaText
        , TextView movieCountText
        , SmartMaterialSpinner filterSpinner
        , ProgressBar loader
        , AppCompatRatingBar ratingBar
        , RecyclerView listView
        , RecyclerView recyclerView
        , LinearLayout relatedNotFound
        , ImageView searchIcon
        , LinearLayout bottomRow
        , TextView labelText2
        , ProgressBar syncProgress
        , RecyclerView featuredList
        , NestedScrollView detailScroll
        , CoordinatorLayout detailRoot
        , TextView titleLabel
        , TextView subtitleLabel
        , TextView dateLabel
        , ImageView closeIcon
        , Banner startAppBanner
        , TextView footerText
        , Toolbar toolbar
        , LinearLayout toolbarRow
        , RelativeLayout overlayRow
        , TextView statusText
        , TextView messageText
        ) {
        // Hands the binding component, root view and observable-slot count to ViewDataBinding
        // before any field is set.
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        // mainFrame receives the parameter named mediaFrame; search for mediaFrame when tracing
        // which view ends up in mainFrame.
        this.mainFrame = mediaFrame;
        this.buttonRow = buttonRow;
        this.detailsFrame = detailsFrame;
        this.appBar = appBar;
        this.adBanner = adBanner;
        this.backdropImage = backdropImage;
        this.nativeBanner = nativeBanner;
        this.filterRow = filterRow;
        this.castFrame = castFrame;
        this.contentConstraint = contentConstraint;
        this.playIcon = playIcon;
        this.sheetFrame = sheetFrame;
        this.addFab = addFab;
        this.refreshIcon = refreshIcon;
        this.genreRow = genreRow;
        this.listFrame = listFrame;
        this.headerText = headerText;
        this.emptyText = emptyText;
        this.countText = countText;
        this.nativeAdLayout = nativeAdLayout;
        this.tabRow = tabRow;
        // sortSpinner is filled from the parameter filterSpinner.
        this.sortSpinner = filterSpinner;
        this.loader = loader;
        this.ratingBar = ratingBar;
        this.listView = listView;
        this.recyclerView = recyclerView;
        this.relatedNotFound = relatedNotFound;
        this.searchIcon = searchIcon;
        this.bottomRow = bottomRow;
        // The field labelText takes the parameter labelText2, not the earlier parameter that
        // shares the field's name; of the two similarly named TextView parameters, this is the one
        // stored.
        this.labelText = labelText2;
        this.syncProgress = syncProgress;
        this.featuredList = featuredList;
        this.detailScroll = detailScroll;
        this.titleLabel = titleLabel;
        this.subtitleLabel = subtitleLabel;
        this.dateLabel = dateLabel;
        this.closeIcon = closeIcon;
        this.startAppBanner = startAppBanner;
        this.footerText = footerText;
        this.toolbar = toolbar;
        this.toolbarRow = toolbarRow;
        this.overlayRow = overlayRow;
        this.statusText = statusText;
        this.messageText = messageText;
    }

}
