/*
 * Gives the home screen, its drawer header, and its ad and maintenance views typed access through
 * public final fields. Each field is set once by a positional constructor, after ViewDataBinding
 * receives the binding component, root view and local field count. The included toolbar is held as
 * its own binding, mainToolbar, rather than as a view, so its views are reached through that
 * object. Being abstract, the class leaves the rebind callbacks to a subclass such as
 * MainActivityBinding, which maps the layout into these parameters.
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

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorviria.android.util.GridItemImageView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;

import me.relex.circleindicator.CircleIndicator2;

/**
 * Only the fields and the constructor live here; dirty tracking, invalidateAll and executeBindings
 * come from the subclass.
 */
public abstract class MainLayoutBinding extends ViewDataBinding {
    /**
     * Receives the first constructor argument, which MainActivityBinding fills from mapped slot
     * 35.
     */
    public final LinearLayout adChoicesContainer;

    /**
     * Filled from slot 20 by the subclass, while animesContinueAll comes from slot 13.
     */
    public final GridItemImageView animesAll;

    public final GridItemImageView animesContinueAll;

    public final ImageView animesEpisodesAll;

    /**
     * Holds the included toolbar layout; the subclass clears this view's tag after construction.
     */
    public final AppBarLayout appBar;

    public final FrameLayout bottomSheet;

    public final ImageView customBanner;

    /**
     * The layout root, taken from slot 0 of the mapped array; its tag is also cleared by the
     * subclass.
     */
    public final DrawerLayout drawerLayout;

    /**
     * Set from the flAdplaceholder parameter, whose spelling differs from the field's in case.
     */
    public final FrameLayout flAdPlaceholder;

    public final CircleIndicator2 indicator;

    public final GridItemImageView latestMostWatchedAll;

    public final GridItemImageView latestRvAnimedubedAll;

    public final GridItemImageView latestRvAnimesChineseAll;

    public final GridItemImageView latestSeriesAll;

    public final LinearLayout linearEpisodesAnimes;

    public final TextView mantenanceModeMessage;

    public final NativeAdLayout nativeAdLayout;

    public final NavigationView navView;

    /**
     * Filled from slot 51, a ProgressBar shared by the whole home screen.
     */
    public final ProgressBar progressBar;

    public final GridItemImageView recommendedAll;

    public final Button restartApp;

    public final RecyclerView rvAnimedubed;

    public final RecyclerView rvAnimes;

    public final RecyclerView rvAnimesChinese;

    /**
     * A LinearLayout despite the rv prefix, unlike the RecyclerView fields around it.
     */
    public final LinearLayout rvAnimesLinear;

    public final RecyclerView rvEpisodesLatest;

    public final RecyclerView rvEpisodesLatestAnimes;

    /**
     * Filled from slot 7; indicator, from slot 8, sits next to it in the layout mapping.
     */
    public final RecyclerView rvFeatured;

    public final RecyclerView rvMostwatched;

    public final RecyclerView rvPinned;

    public final RecyclerView rvPinnedEpisodes;

    public final RecyclerView rvRecommended;

    public final RecyclerView rvSeriesRecents;

    public final NestedScrollView scrollView;

    public final SwipeRefreshLayout swipeContainer;

    /**
     * A child binding, not a view. The subclass registers it as contained and forwards
     * invalidateAll, hasPendingBindings and executeBindings to it, so it must be non-null once the
     * subclass constructor runs.
     */
    public final MainToolbarBinding mainToolbar;

    /**
     * Filled from slot 52; mantenanceModeMessage (slot 54) and restartApp (slot 55) belong to the
     * same mapping range.
     */
    public final FrameLayout viewMantenanceMode;

    /** The account header and the home's banner container. */
    public final GridItemImageView userAvatar;

    public final LinearLayout loginLayout;

    public final TextView userName;

    public final TextView userEmail;

    /**
     * A TextView, so the verification state is shown as text rather than as an icon.
     */
    public final TextView verifiedStatus;

    public final LinearLayout profileLayout;

    /**
     * An ImageView despite the button name, filled from slot 64.
     */
    public final ImageView accountButton;

    public final LinearLayout subscribeLayout;

    public final LinearLayout premiumLayout;

    public final LinearLayout inactiveView;

    public final LinearLayout signedOutView;

    /**
     * Filled from slot 69, after the signed-out and inactive views at 67 and 68.
     */
    public final Button subscribeButton;

    public final FrameLayout adContainer;

    /** The continue-watching row: its title and list, shown while the history holds entries. */
    public final LinearLayout historyRow;

    /**
     * Passed last, from slot 72, directly after historyRow from slot 71.
     */
    public final RecyclerView rvHistory;

    /**
     * Each argument is assigned by position, and many share a type. Swapping two RecyclerView or
     * GridItemImageView arguments at the call site would still compile but wire the wrong view, so
     * MainActivityBinding's call must stay in step with this list.
     */
    public MainLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              LinearLayout adChoicesContainer, GridItemImageView animesAll,
                              GridItemImageView animesContinueAll, ImageView animesEpisodesAll,
                              AppBarLayout appBar, FrameLayout bottomSheet, ImageView closeStatus,
                              RelativeLayout constraintLayout, ImageView customBanner,
                              DrawerLayout drawerLayout, ImageView episodesAll, FrameLayout flAdplaceholder,
                              CircleIndicator2 indicator, GridItemImageView latestMostWatchedAll,
                              GridItemImageView latestRvAnimedubedAll, GridItemImageView latestRvAnimesChineseAll,
                              GridItemImageView latestSeriesAll, LinearLayout linearEpisodesAnimes,
                              LinearLayout linearEpisodesChannels, ImageView linearLatestEpisodesImage,
                              ImageView linearLatestEpisodesImageAnimes, LinearLayout linearPinned,
                              LinearLayout linearPinnedEpisodes, ImageView linearPinnedEpisodesImage,
                              ImageView linearPinnedImage, CoordinatorLayout mainContent,
                              TextView mantenanceModeMessage, ImageView movieImage, TextView nativeAdBody,
                              Button nativeAdCallToAction, MediaView nativeAdIcon,
                              NativeAdLayout nativeAdLayout, MediaView nativeAdMedia,
                              TextView nativeAdSocialContext, TextView nativeAdSponsoredLabel,
                              TextView nativeAdTitle, NavigationView navView, TextView pinned,
                              TextView pinnedEpisodes, ProgressBar progressBar, GridItemImageView recommendedAll,
                              Button restartApp, RecyclerView rvAnimedubed, RecyclerView rvAnimes,
                              RecyclerView rvAnimesChinese, LinearLayout rvAnimesLinear,
                              RecyclerView rvEpisodesLatest, RecyclerView rvEpisodesLatestAnimes,
                              RecyclerView rvFeatured, RecyclerView rvMostwatched, RecyclerView rvPinned,
                              RecyclerView rvPinnedEpisodes, RecyclerView rvRecommended,
                              RecyclerView rvSeriesRecents, NestedScrollView scrollView,
                              SwipeRefreshLayout swipeContainer, MainToolbarBinding mainToolbar, FrameLayout viewMantenanceMode,
                              GridItemImageView userAvatar,
                              LinearLayout loginLayout,
                              TextView userName,
                              TextView userEmail,
                              TextView verifiedStatus,
                              LinearLayout profileLayout,
                              ImageView accountButton,
                              LinearLayout subscribeLayout,
                              LinearLayout premiumLayout,
                              LinearLayout inactiveView,
                              LinearLayout signedOutView,
                              Button subscribeButton,
                              FrameLayout adContainer,
                              LinearLayout historyRow,
                              RecyclerView rvHistory) {
        // Must come first in a Java constructor; the subclass passes a local field count of 1,
        // covering the toolbar binding it observes.
        super(_bindingComponent, _root, _localFieldCount);
        this.adChoicesContainer = adChoicesContainer;
        this.animesAll = animesAll;
        this.animesContinueAll = animesContinueAll;
        this.animesEpisodesAll = animesEpisodesAll;
        this.appBar = appBar;
        this.bottomSheet = bottomSheet;
        this.customBanner = customBanner;
        this.drawerLayout = drawerLayout;
        this.flAdPlaceholder = flAdplaceholder;
        this.indicator = indicator;
        this.latestMostWatchedAll = latestMostWatchedAll;
        this.latestRvAnimedubedAll = latestRvAnimedubedAll;
        this.latestRvAnimesChineseAll = latestRvAnimesChineseAll;
        this.latestSeriesAll = latestSeriesAll;
        this.linearEpisodesAnimes = linearEpisodesAnimes;
        this.mantenanceModeMessage = mantenanceModeMessage;
        this.nativeAdLayout = nativeAdLayout;
        this.navView = navView;
        this.progressBar = progressBar;
        this.recommendedAll = recommendedAll;
        this.restartApp = restartApp;
        this.rvAnimedubed = rvAnimedubed;
        this.rvAnimes = rvAnimes;
        this.rvAnimesChinese = rvAnimesChinese;
        this.rvAnimesLinear = rvAnimesLinear;
        this.rvEpisodesLatest = rvEpisodesLatest;
        this.rvEpisodesLatestAnimes = rvEpisodesLatestAnimes;
        this.rvFeatured = rvFeatured;
        this.rvMostwatched = rvMostwatched;
        this.rvPinned = rvPinned;
        this.rvPinnedEpisodes = rvPinnedEpisodes;
        this.rvRecommended = rvRecommended;
        this.rvSeriesRecents = rvSeriesRecents;
        this.scrollView = scrollView;
        this.swipeContainer = swipeContainer;
        // Stored like a view field, but the subclass calls methods on it during construction, so
        // the caller must supply a non-null binding.
        this.mainToolbar = mainToolbar;
        this.viewMantenanceMode = viewMantenanceMode;
        this.userAvatar = userAvatar;
        this.loginLayout = loginLayout;
        this.userName = userName;
        this.userEmail = userEmail;
        this.verifiedStatus = verifiedStatus;
        this.profileLayout = profileLayout;
        this.accountButton = accountButton;
        this.subscribeLayout = subscribeLayout;
        this.premiumLayout = premiumLayout;
        this.inactiveView = inactiveView;
        this.signedOutView = signedOutView;
        this.subscribeButton = subscribeButton;
        this.adContainer = adContainer;
        this.historyRow = historyRow;
        this.rvHistory = rvHistory;
    }

}
