/*
 * Collects the movie-detail screen's views into public final fields. A subclass passes every view
 * of R.layout.item_movie_detail in one long positional list, and the constructor copies most of
 * them to fields with the same names. Some views are also kept under a second name; for example,
 * scrollView and itemDetailContainer share one NestedScrollView. The parameters named viewN are
 * not stored at all. The static inflate and bind helpers create the binding, or attach it to a
 * view, with the default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lorviria.android.R;
import com.startapp.sdk.ads.banner.Banner;

/**
 * Views of R.layout.item_movie_detail.
 */
public abstract class MovieDetailBaseBinding extends ViewDataBinding {
    public final FloatingActionButton trailerButton;
    public final ImageView playButton;
    /**
     * This field and the other banner and native-ad fields below are plain references to views in
     * the layout. This class never changes their visibility or content.
     */
    public final FrameLayout vungleBannerContainer;
    public final LinearLayout adChoicesContainer;
    public final FrameLayout adViewContainer;
    public final AppBarLayout appBar;
    public final com.appodeal.ads.BannerView adMobBanner;
    public final ImageView backButton;
    public final com.appnext.banners.BannerView appnextBanner;
    public final LinearLayout facebookBannerContainer;
    public final FrameLayout ironsourceBannerContainer;
    public final FrameLayout bottomLayout;
    public final ConstraintLayout mainLayout;
    /**
     * The same ImageView is also reachable as goProButton.
     */
    public final ImageView downloadButton;
    public final TextView resumeLabel;
    /**
     * The same ImageView is also reachable as favoriteButton.
     */
    public final ImageView favoriteIcon;
    public final FrameLayout nativeAdContainer;
    public final ImageView actionButton;
    public final ImageView imageMoviePoster;
    public final NestedScrollView itemDetailContainer;
    public final FrameLayout applovinBannerContainer;
    public final TextView textGenre;
    public final TextView premiumBadge;
    public final CoordinatorLayout detailsLayout;
    public final NativeAdLayout nativeAdLayout;
    public final LinearLayout adsContainer;
    public final FrameLayout admobBannerContainer;
    /**
     * This is an AppCompatRatingBar, not the plain RatingBar used by the card bindings, so code
     * shared with those cards must accept both types.
     */
    public final AppCompatRatingBar ratingBar;
    public final RecyclerView castRecyclerView;
    public final LinearLayout noRelatedText;
    public final ImageView reportButton;
    /**
     * resumeContainer and resumeLayout come from separate LinearLayout arguments and are not
     * aliases of each other.
     */
    public final LinearLayout resumeContainer;
    public final Button historyButton;
    public final LinearLayout resumeLayout;
    /**
     * Of the three ProgressBar arguments, only the one passed between resumeLayout and view45 is
     * kept.
     */
    public final ProgressBar progressBar;
    public final RecyclerView relatedRecyclerView;
    public final TextView subtitleText;
    public final ImageView shareButton;
    public final Banner startappBanner;
    public final TextView textYear;
    public final TextView textMovieTitle;
    public final TextView textOverview;
    public final TextView remainingTime;
    public final Toolbar toolbar;
    public final RelativeLayout unityBannerContainer;
    public final TextView textRating;
    public final TextView textViews;
    public final ImageView favoriteButton;
    public final ImageView goProButton;
    /**
     * The same object as itemDetailContainer.
     */
    public final NestedScrollView scrollView;
    /** Hidden with the scroll view while the details load, shown with it after. */
    public final CoordinatorLayout contentLayout;
    /**
     * The same ConstraintLayout as mainLayout.
     */
    public final ConstraintLayout rootLayout;

    /**
     * The arguments are positional and many share a type; there are fifteen TextViews alone. The
     * subclass's slot casts must follow this order exactly, because swapping two views of the same
     * type compiles but wires the wrong view to a field.
     */
    protected MovieDetailBaseBinding(Object bindingComponent, View root, int localFieldCount, FloatingActionButton trailerButton,
            ImageView playButton, LinearLayout view2, FrameLayout vungleBannerContainer,
            LinearLayout adChoicesContainer, FrameLayout adViewContainer, RelativeLayout view6,
            AppBarLayout appBar, com.appodeal.ads.BannerView adMobBanner, ImageView backButton,
            com.appnext.banners.BannerView appnextBanner, LinearLayout facebookBannerContainer,
            FrameLayout ironsourceBannerContainer, FrameLayout bottomLayout,
            ConstraintLayout mainLayout, TextView view15, ImageView downloadButton,
            TextView resumeLabel, ImageView favoriteIcon, FrameLayout nativeAdContainer,
            ImageView actionButton, ImageView imageMoviePoster,
            NestedScrollView itemDetailContainer, FrameLayout applovinBannerContainer,
            TextView textGenre, TextView premiumBadge, CoordinatorLayout detailsLayout,
            TextView view27, Button view28, MediaView view29, NativeAdLayout nativeAdLayout,
            LinearLayout adsContainer, MediaView view32, TextView view33, TextView view34,
            TextView view35, ProgressBar view36, AppCompatRatingBar ratingBar,
            RecyclerView castRecyclerView, LinearLayout noRelatedText, ImageView reportButton,
            LinearLayout resumeContainer, Button historyButton, LinearLayout resumeLayout,
            ProgressBar progressBar, ProgressBar view45, RecyclerView relatedRecyclerView,
            TextView subtitleText, ImageView shareButton, Banner startappBanner,
            TextView textYear, TextView textMovieTitle, TextView textOverview,
            TextView remainingTime, Toolbar toolbar, RelativeLayout unityBannerContainer,
            TextView textRating, TextView textViews) {
        // Every field is final, so each must be assigned exactly once below. The alias assignments
        // only reuse parameters that are already stored.
        super(bindingComponent, root, localFieldCount);
        this.trailerButton = trailerButton;
        this.playButton = playButton;
        this.vungleBannerContainer = vungleBannerContainer;
        this.adChoicesContainer = adChoicesContainer;
        this.adViewContainer = adViewContainer;
        this.appBar = appBar;
        this.adMobBanner = adMobBanner;
        this.backButton = backButton;
        this.appnextBanner = appnextBanner;
        this.facebookBannerContainer = facebookBannerContainer;
        this.ironsourceBannerContainer = ironsourceBannerContainer;
        this.bottomLayout = bottomLayout;
        this.mainLayout = mainLayout;
        this.downloadButton = downloadButton;
        this.resumeLabel = resumeLabel;
        this.favoriteIcon = favoriteIcon;
        this.nativeAdContainer = nativeAdContainer;
        this.actionButton = actionButton;
        this.imageMoviePoster = imageMoviePoster;
        this.itemDetailContainer = itemDetailContainer;
        this.applovinBannerContainer = applovinBannerContainer;
        this.textGenre = textGenre;
        this.premiumBadge = premiumBadge;
        this.detailsLayout = detailsLayout;
        this.nativeAdLayout = nativeAdLayout;
        this.adsContainer = adsContainer;
        // There is no separate parameter for this field; it takes the FrameLayout already stored
        // as adViewContainer.
        this.admobBannerContainer = adViewContainer;
        this.ratingBar = ratingBar;
        this.castRecyclerView = castRecyclerView;
        this.noRelatedText = noRelatedText;
        this.reportButton = reportButton;
        this.resumeContainer = resumeContainer;
        this.historyButton = historyButton;
        this.resumeLayout = resumeLayout;
        this.progressBar = progressBar;
        this.relatedRecyclerView = relatedRecyclerView;
        this.subtitleText = subtitleText;
        this.shareButton = shareButton;
        this.startappBanner = startappBanner;
        this.textYear = textYear;
        this.textMovieTitle = textMovieTitle;
        this.textOverview = textOverview;
        this.remainingTime = remainingTime;
        this.toolbar = toolbar;
        this.unityBannerContainer = unityBannerContainer;
        this.textRating = textRating;
        this.textViews = textViews;
        // The last five fields are second names for views already stored: favoriteButton for
        // favoriteIcon, goProButton for downloadButton, scrollView for itemDetailContainer,
        // contentLayout for detailsLayout and rootLayout for mainLayout.
        this.favoriteButton = favoriteIcon;
        this.goProButton = downloadButton;
        this.scrollView = itemDetailContainer;
        this.contentLayout = detailsLayout;
        this.rootLayout = mainLayout;
    }

    public static MovieDetailBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The result is cast to MovieDetailBaseBinding at this call, so the layout's generated
        // binding must be this class or a subclass.
        return DataBindingUtil.inflate(inflater, R.layout.item_movie_detail, parent, attachToParent);
    }

    public static MovieDetailBaseBinding bind(View view) {
        // Attaches a binding to a view inflated from item_movie_detail, using the default binding
        // component.
        return (MovieDetailBaseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_movie_detail);
    }
}
