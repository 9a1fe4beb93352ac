/*
 * Abstract data-binding base for a detail screen that gathers the screen's inflated views into
 * public final fields, so a subclass only has to look up the views and pass them in. The subclass
 * builds an array of views from the layout, casts each slot and calls this constructor once with
 * 55 views in a fixed order. The constructor keeps 45 of them as fields and hands the binding
 * component, root and local field count to the superclass. The other ten are accepted but not
 * stored: the trailer layout, the genre dot, the coordinator and the seven child views of the
 * native ad block. After construction the fields only hold view references, and all text, images
 * and adapters are applied to those views from outside this class.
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

public abstract class FeaturedBackdropCallback extends
		ViewDataBinding {
	/**
	 * Each field is final and assigned exactly once in the constructor, so a binding never points
	 * a field at a different view. Code that needs the views of another inflation must create a
	 * new binding.
	 */
	public final Button ButtonPlayTrailer;
	public final FrameLayout VungleBannerContainerIron;
	public final LinearLayout adChoicesContainer;
	public final FrameLayout adViewContainer;
	public final AppBarLayout appbar;
	public final BannerView appodealBannerView;
	public final ImageView backbutton;
	/**
	 * Written with its full package name because the simple name BannerView is already taken by
	 * the single-type import used for appodealBannerView, and Java allows only one import per
	 * simple name.
	 */
	public final com.appnext.banners.BannerView bannerAppNext;
	public final LinearLayout bannerContainer;
	public final FrameLayout bannerContainerIron;
	public final ConstraintLayout container;
	public final ImageView favoriteIcon;
	public final FrameLayout flAdplaceholder;
	public final FloatingActionButton floatingCommentIcon;
	public final ImageView imageMoviePoster;
	public final LinearLayout linearResumeProgressBar;
	public final FrameLayout maxAdView;
	public final TextView mgenres;
	public final TextView mrelease;
	public final TextView mseason;
	/**
	 * nativeAdLayout and nativeAdLayout2 are the only parts of the native ad block that are kept.
	 * Its title, body, icon, media, label and button views reach the constructor but are dropped,
	 * so code can get at them only through the view tree, for example with findViewById on one of
	 * these containers.
	 */
	public final NativeAdLayout nativeAdLayout;
	public final LinearLayout nativeAdLayout2;
	public final SmartMaterialSpinner planetsSpinner;
	public final ProgressBar progressBar;
	public final AppCompatRatingBar ratingBar;
	public final RecyclerView recyclerViewCastMovieDetail;
	public final RecyclerView recyclerViewEpisodes;
	public final LinearLayout relatedNotFound;
	public final ImageView report;
	public final LinearLayout resumePlay;
	public final TextView resumePlayTitle;
	public final ProgressBar resumeProgressBar;
	public final RecyclerView rvMylike;
	public final NestedScrollView scrollView;
	public final TextView serieName;
	public final TextView serieOverview;
	public final TextView serieTitle;
	public final ImageView shareIcon;
	public final Banner startAppBanner;
	public final TextView timeRemaning;
	public final Toolbar toolbar;
	public final LinearLayout topResume;
	public final RelativeLayout unityBannerViewContainer;
	public final TextView viewMovieRating;
	public final TextView viewMovieViews;

	/**
	 * Parameters are matched by position, not by name, so their order is a contract with the
	 * subclass that casts the view array. Same-typed neighbours such as mgenres, mrelease and
	 * mseason are all TextViews. If two of them were swapped here but not in the subclass, the
	 * code would still compile while each field pointed at the wrong view. Types that differ would
	 * fail at compile time instead.
	 */
	public FeaturedBackdropCallback(Object _bindingComponent, View _root, int _localFieldCount,
															Button ButtonPlayTrailer,
                                    LinearLayout RecycleViewTrailerLayout,
                                    FrameLayout VungleBannerContainerIron,
                                    LinearLayout adChoicesContainer,
                                    FrameLayout adViewContainer,
                                    AppBarLayout appbar,
                                    BannerView appodealBannerView,
                                    ImageView backbutton,
                                    com.appnext.banners.BannerView bannerAppNext,
                                    LinearLayout bannerContainer,
                                    FrameLayout bannerContainerIron,
                                    ConstraintLayout container,
                                    TextView dotGenre,
                                    ImageView favoriteIcon,
                                    FrameLayout flAdplaceholder,
                                    FloatingActionButton floatingCommentIcon,
                                    ImageView imageMoviePoster,
                                    LinearLayout linearResumeProgressBar,
                                    FrameLayout maxAdView,
                                    TextView mgenres,
                                    TextView mrelease,
                                    TextView mseason,
                                    TextView nativeAdBody,
                                    Button nativeAdCallToAction,
                                    MediaView nativeAdIcon,
                                    NativeAdLayout nativeAdLayout,
                                    LinearLayout nativeAdLayout2,
                                    MediaView nativeAdMedia,
                                    TextView nativeAdSocialContext,
                                    TextView nativeAdSponsoredLabel,
                                    TextView nativeAdTitle,
                                    SmartMaterialSpinner planetsSpinner,
                                    ProgressBar progressBar,
                                    AppCompatRatingBar ratingBar,
                                    RecyclerView recyclerViewCastMovieDetail,
                                    RecyclerView recyclerViewEpisodes,
                                    LinearLayout relatedNotFound,
                                    ImageView report,
                                    LinearLayout resumePlay,
                                    TextView resumePlayTitle,
                                    ProgressBar resumeProgressBar,
                                    RecyclerView rvMylike,
                                    NestedScrollView scrollView,
                                    CoordinatorLayout serieCoordinator,
                                    TextView serieName,
                                    TextView serieOverview,
                                    TextView serieTitle,
                                    ImageView shareIcon,
                                    Banner startAppBanner,
                                    TextView timeRemaning,
                                    Toolbar toolbar,
                                    LinearLayout topResume,
                                    RelativeLayout unityBannerViewContainer,
                                    TextView viewMovieRating,
                                    TextView viewMovieViews) {
		// Must come first in a Java constructor. The superclass takes the binding component, the
		// root view and the number of observable local fields; the subclass shown passes 0, so
		// this binding observes no fields.
		super(_bindingComponent, _root, _localFieldCount);
		// Every stored parameter goes to the field of the same name. Skipped parameters have no
		// field, so nothing else in this class refers to them.
		this.ButtonPlayTrailer = ButtonPlayTrailer;
		this.VungleBannerContainerIron = VungleBannerContainerIron;
		this.adChoicesContainer = adChoicesContainer;
		this.adViewContainer = adViewContainer;
		this.appbar = appbar;
		this.appodealBannerView = appodealBannerView;
		this.backbutton = backbutton;
		this.bannerAppNext = bannerAppNext;
		this.bannerContainer = bannerContainer;
		this.bannerContainerIron = bannerContainerIron;
		this.container = container;
		this.favoriteIcon = favoriteIcon;
		this.flAdplaceholder = flAdplaceholder;
		this.floatingCommentIcon = floatingCommentIcon;
		this.imageMoviePoster = imageMoviePoster;
		this.linearResumeProgressBar = linearResumeProgressBar;
		this.maxAdView = maxAdView;
		this.mgenres = mgenres;
		this.mrelease = mrelease;
		this.mseason = mseason;
		this.nativeAdLayout = nativeAdLayout;
		this.nativeAdLayout2 = nativeAdLayout2;
		this.planetsSpinner = planetsSpinner;
		this.progressBar = progressBar;
		this.ratingBar = ratingBar;
		this.recyclerViewCastMovieDetail = recyclerViewCastMovieDetail;
		this.recyclerViewEpisodes = recyclerViewEpisodes;
		this.relatedNotFound = relatedNotFound;
		this.report = report;
		this.resumePlay = resumePlay;
		this.resumePlayTitle = resumePlayTitle;
		this.resumeProgressBar = resumeProgressBar;
		this.rvMylike = rvMylike;
		this.scrollView = scrollView;
		// serieName and serieTitle are separate TextViews from separate slots of the subclass's
		// array, so they can show different text. The subclass maps serie_name to slot 4 and
		// serieTitle to slot 15.
		this.serieName = serieName;
		this.serieOverview = serieOverview;
		this.serieTitle = serieTitle;
		this.shareIcon = shareIcon;
		this.startAppBanner = startAppBanner;
		this.timeRemaning = timeRemaning;
		this.toolbar = toolbar;
		this.topResume = topResume;
		this.unityBannerViewContainer = unityBannerViewContainer;
		this.viewMovieRating = viewMovieRating;
		this.viewMovieViews = viewMovieViews;
	}
}
