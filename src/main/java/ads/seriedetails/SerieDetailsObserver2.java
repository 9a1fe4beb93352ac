/*
 * Observer for the series details screen with two jobs chosen by mode. Mode 0 fills the whole
 * screen from a loaded Media; any other mode updates the favorite icon from an AccessCodeResult.
 * Mode 0 writes poster, date, seasons, synopsis, genres, rating and views into the activity's
 * binding. It starts repository requests whose results land in view-model LiveData watched by
 * further observers. For users whose status is not 1 it sets up each configured ad network. Last,
 * it wires scroll, toolbar and button listeners. When login is required and a token exists, it
 * also registers a mode-1 instance on registerLiveData.
 */
package ads.seriedetails;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.applovin.mediation.ads.MaxAdView;
import com.appnext.ads.interstitial.Interstitial;
import com.appnext.banners.BannerAdRequest;
import com.appnext.banners.BannerSize;
import com.appnext.banners.BaseBannerView;
import com.appodeal.ads.Appodeal;
import com.lorviria.android.R;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.data.model.genres.Genre;
import com.lorviria.android.ui.seriedetails.SerieDetailsActivity;
import com.lorviria.android.ui.viewmodels.LoginViewModel;
import com.lorviria.android.ui.viewmodels.SerieDetailViewModel;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;
import com.vungle.warren.AdConfig;
import com.vungle.warren.BannerAdConfig;
import com.vungle.warren.Banners;
import com.vungle.warren.Vungle;
import com.vungle.warren.VungleBanner;

import java.text.ParseException;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import access.AccessCodeResult;
import details.CastAdapter;
import app.ads.SwitchingCallback;
import app.browse.ScreenObserver;
import app.callback2.MultiPurposeCallback;
import app.filmography.LiveDataPairDispatcher;
import app.listeners.ViewClickListener;
import app.media.AdClickHandler2;
import app.media.AdLoadedListener2;
import app.ui.listeners2.AdOpenedListener;
import app.player.listeners.AdErrorListener;
import app.ui.ViewUtils2;
import app.ui.listeners2.ActionClickListener3;
import app.ui.listeners2.ActionClickListener5;
import app.ui.listeners2.ActivityClickListener;
import app.ui.listeners2.ActivityClickListener2;
import app.ui.listeners2.ClickDispatcher2;
import app.viewmodel.consumers.CastUtilsLiveDataPoster;
import app.viewmodel.consumers.HomeLiveDataPoster;
import consumers.ErrorConsumer;
import app.viewmodel.consumers.ReportLiveDataPoster;
import credits.CastProfile;
import home.response.HomeResponse;
import media.viewmodel.MediaViewModelRepository;

public final class SerieDetailsObserver2 implements Observer {

    /**
     * mode 0 expects a Media and every other value expects an AccessCodeResult. Passing the wrong
     * type fails with ClassCastException at the cast.
     */
    public final int mode;

    public final SerieDetailsActivity activity;

    public SerieDetailsObserver2(SerieDetailsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        switch (mode) {
            case 0: {
                SerieDetailsActivity activity = this.activity;
                Media media = (Media) o;
                int requestCode = SerieDetailsActivity.REQUEST_CODE;
                Objects.requireNonNull(activity);
                activity.mediaType = media.getType();
                String posterUrl = media.getPosterUrl();
                ViewUtils2.loadPoster(activity, activity.binding.refreshIcon, posterUrl);
                String date = media.getDate();
                activity.binding.dateLabel.setText(date);
                // Season widgets are touched only for a non-empty list. With null or empty
                // seasons, the count text, spinner items and selection listener keep whatever they
                // held before.
                if (media.getSeasons() != null && !media.getSeasons().isEmpty()) {
                    // The label is a fixed prefix followed by the season count, so four seasons
                    // end the text with 4.
                    activity.binding.countText.setText("\u0627\u0644\u0645\u0648\u0627\u0633\u0645: " + media.getSeasons().size());
                    activity.binding.sortSpinner.setItem(media.getSeasons());
                    activity.binding.sortSpinner.setSelection(0);
                    activity.binding.sortSpinner.setOnItemSelectedListener(new SeasonSelectedListener(activity, media));
                }
                // The flag is set before refreshViews is called, so that call already sees the
                // screen as loaded.
                activity.loaded = true;
                activity.refreshViews();
                // A ParseException from setAirDate is printed and swallowed. A malformed air date
                // therefore does not stop the rest of the screen from filling.
                try {
                    activity.setAirDate(media.getAirDate());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                String synopsis = media.getSynopsis();
                activity.binding.subtitleLabel.setText(synopsis);
                List<Genre> genres = media.getGenres();
                // Each genre overwrites headerText, so the label ends up showing the last genre's
                // name. With an empty list it keeps its previous text.
                Iterator<Genre> it = genres.iterator();
                while (it.hasNext()) {
                    Genre next = it.next();
                    activity.binding.headerText.setText(next.getName());
                }
                // A second pass over the same list leaves genreName holding the last genre's name.
                // It stays unchanged when the list is empty.
                Iterator it2 = genres.iterator();
                while (it2.hasNext()) {
                    Genre next2 = (Genre) it2.next();
                    activity.genreName = next2.getName();
                }
                activity.binding.backdropImage.setOnClickListener(new ActivityClickListener(activity, 5));
                float rating = media.getRating();
                activity.binding.statusText.setText(String.valueOf(rating));
                // The bar shows half the rating value. For example, a rating of 8.4 fills 4.2
                // stars while statusText shows "8.4".
                activity.binding.ratingBar.setRating(rating / 2.0f);
                String views = media.getViews();
                TextView textView = activity.binding.messageText;
                StringBuilder sb = new StringBuilder();
                sb.append(activity.getString(R.string.views));
                // views must be a decimal integer string. Integer.parseInt throws
                // NumberFormatException for anything else, including null.
                sb.append(ViewUtils2.formatViewCount(Integer.valueOf(Integer.parseInt(views))));
                textView.setText(sb.toString());
                // The media id must also parse as an int. It is parsed here for the series request
                // and again further down for the favorite-cache check and the stream lookup.
                int parseInt = Integer.parseInt(media.getId());
                SerieDetailViewModel serieDetailViewModel = activity.viewModel;
                mk.a_2 compositeDisposable = serieDetailViewModel.disposables;
                MediaViewModelRepository mediaViewModelRepository = serieDetailViewModel.repository;
                String token = serieDetailViewModel.session.getSettings().apiToken;
                // The series request is keyed by the parsed id and the API token from the
                // session's settings. Its observer pairs a HomeLiveDataPoster bound to
                // seriesLiveData with an error handler bound to the view model. The observer is
                // subscribed to the chain and then added to the view model's disposables.
                lk.h_2<HomeResponse> seriesSource = mediaViewModelRepository.repository.findSerie(parseInt, token);
                // This io value is reused for the cast and favorite requests below.
                lk.k_2 io = cl.a_2.b;
                lk.h_2 cache = seriesSource.g(io).d(kk.b_2.a()).c();
                MutableLiveData<HomeResponse> seriesLiveData = serieDetailViewModel.seriesLiveData;
                Objects.requireNonNull(seriesLiveData);
                HomeLiveDataPoster homePoster = new HomeLiveDataPoster(seriesLiveData, 4);
                com.stripe.android.googlepaylauncher.b_2 seriesErrorHandler = new com.stripe.android.googlepaylauncher.b_2(serieDetailViewModel, 12);
                ok.a_2 emptyAction = qk.a_2.c;
                ok.c_2 emptyConsumer = qk.a_2.d;
                rk.d_2 seriesObserver = new rk.d_2<>(homePoster, seriesErrorHandler, emptyAction, emptyConsumer);
                cache.b(seriesObserver);
                compositeDisposable.b(seriesObserver);
                // Every mode-0 emission registers one more SerieDetailsObserver on seriesLiveData.
                // LiveData removes these observers when the activity is destroyed.
                activity.viewModel.seriesLiveData.observe(activity, new SerieDetailsObserver(activity, 0));
                // The configured source decides how the cast is filled. For "IMDB" it is fetched
                // by trailer id into a non-grid adapter; with no trailer id, no adapter or request
                // is created at all. Any other source puts media.getCasts() straight into a grid
                // adapter.
                if (activity.settings.getConfig().getSource().equals("IMDB")) {
                    if (media.getTrailerId() != null) {
                        activity.useGridAdapter = false;
                        activity.castAdapter = new CastAdapter(activity.settings, activity, false);
                        SerieDetailViewModel serieDetailViewModel2 = activity.viewModel;
                        // The trailer id is the int key of the cast request, so a non-numeric
                        // value throws NumberFormatException here.
                        int parseInt2 = Integer.parseInt(media.getTrailerId());
                        mk.a_2 compositeDisposable2 = serieDetailViewModel2.disposables;
                        MediaViewModelRepository mediaViewModelRepository2 = serieDetailViewModel2.repository;
                        lk.h_2 cache2 = mediaViewModelRepository2.mediaStore.findCast(parseInt2, mediaViewModelRepository2.profileStore.getSettings().apiToken).g(io).d(kk.b_2.a()).c();
                        MutableLiveData<CastProfile> castLiveData = serieDetailViewModel2.castLiveData;
                        Objects.requireNonNull(castLiveData);
                        CastUtilsLiveDataPoster castPoster = new CastUtilsLiveDataPoster(castLiveData, 4);
                        SwitchingCallback castErrorHandler = new SwitchingCallback(serieDetailViewModel2, 6);
                        rk.d_2 castObserver = new rk.d_2<>(castPoster, castErrorHandler, emptyAction, emptyConsumer);
                        cache2.b(castObserver);
                        compositeDisposable2.b(castObserver);
                        // Cast results reach the screen through a ScreenObserver in mode 10
                        // whenever castLiveData changes.
                        activity.viewModel.castLiveData.observe(activity, new ScreenObserver(activity, 10));
                    }
                } else {
                    activity.useGridAdapter = true;
                    CastAdapter adapter = new CastAdapter(activity.settings, activity, true);
                    activity.castAdapter = adapter;
                    adapter.casts = media.getCasts();
                    adapter.notifyDataSetChanged();
                    // The casts are already in the adapter when it is attached, so the list shows
                    // them as soon as listView binds it.
                    activity.binding.listView.setAdapter(activity.castAdapter);
                }
                activity.binding.addFab.setOnClickListener(new ClickDispatcher2(activity, media, 16));
                // A user status of 1 skips ad setup. This check and the next two are identical,
                // and only the third carries the else branch that hides ad containers.
                if (activity.session.getUser().getStatus().intValue() != 1) {
                    if (activity.settings.getConfig().getInterstitialType() == 1 && activity.settings.getConfig().getInterstitialKey() != null) {
                        ViewUtils2.setupInterstitial(activity, activity.settings.getConfig().getInterstitialType(), activity.settings.getConfig().getInterstitialKey(), activity.settings.getConfig().getInterstitialKey());
                    }
                }
                if (activity.session.getUser().getStatus().intValue() != 1) {
                    // showAdmobBanner returns early unless the banner type is 1 and a key is set.
                    showAdmobBanner(activity, activity.settings.getConfig().getBannerType(), activity.settings.getConfig().getBannerKey());
                }
                if (activity.session.getUser().getStatus().intValue() != 1) {
                    if (activity.settings.getConfig().getNativeBannerUrl() != null && activity.settings.getConfig().getNativeBannerType() == 1) {
                        ViewUtils2.loadBannerImage(activity, activity.binding.detailsFrame, activity.settings.getConfig().getNativeBannerUrl());
                    }
                    // Facebook banner: type 1 adds a 50-high AdView to filterRow and loads it with
                    // SerieAdListener attached. Any other type hides filterRow.
                    if (activity.settings.getConfig().getAdViewType() == 1) {
                        SerieAdListener mediaAdController = new SerieAdListener(activity);
                        AdView adView = new AdView(activity, activity.settings.getConfig().getAdViewKey(), AdSize.BANNER_HEIGHT_50);
                        activity.bannerView = adView;
                        activity.binding.filterRow.addView(adView);
                        AdView bannerView = activity.bannerView;
                        bannerView.loadAd(bannerView.buildLoadAdConfig().withAdListener(mediaAdController).build());
                    } else {
                        activity.binding.filterRow.setVisibility(8);
                    }
                    if (activity.settings.getConfig().getAppodealBannerType() == 1) {
                        Appodeal.setBannerViewId(R.id.appodealBannerView);
                        Appodeal.show(activity, 64);
                    }
                    if (activity.settings.getConfig().getAppodealInterstitialType() == 1) {
                        Appodeal.show(activity, 3);
                    }
                    if (activity.settings.getConfig().getStartAppBannerType() == 1) {
                        // 0 and 8 are View.VISIBLE and View.GONE.
                        activity.binding.startAppBanner.setVisibility(0);
                    } else {
                        activity.binding.startAppBanner.setVisibility(8);
                    }
                    if (activity.settings.getConfig().getStartAppInterstitialType() == 1) {
                        StartAppAd.showAd(activity);
                    }
                    // Unity setup runs for every user whose status is not 1, with no type flag
                    // checked. It receives the game id, placement, the SDK's current ready state
                    // and the settings.
                    ViewUtils2.setupUnity(activity, activity.settings.getConfig().getUnityGameId(), activity.settings.getConfig().getUnityPlacement(), UnityAdsImplementation.isReady(), activity.settings);
                    if (activity.settings.getConfig().getUnityBannerType() == 1) {
                        // A 320x50 Unity banner goes into overlayRow, and SerieBannerListener is
                        // attached before the load starts.
                        activity.unityBanner = new BannerView(activity, activity.settings.getConfig().getUnityBannerPlacement(), new UnityBannerSize(320, 50));
                        activity.unityBanner.setListener(new SerieBannerListener(activity));
                        activity.binding.overlayRow.addView(activity.unityBanner);
                        activity.unityBanner.load();
                    }
                    // The Facebook native ad needs both type 1 and a non-null key. Otherwise the
                    // native layout and tabRow are hidden.
                    if (activity.settings.getConfig().getNativeAdType() == 1 && activity.settings.getConfig().getNativeAdKey() != null) {
                        activity.nativeAd = new NativeAd(activity, activity.settings.getConfig().getNativeAdKey());
                        activity.nativeAd.loadAd(activity.nativeAd.buildLoadAdConfig().withAdListener(new NativeAdViewListener(activity)).build());
                    } else {
                        activity.binding.nativeAdLayout.setVisibility(8);
                        activity.binding.tabRow.setVisibility(8);
                    }
                    if (activity.settings.getConfig().getAdmobNativeType() == 1) {
                        // AdMob native ads use two listeners: NativeAdLoadListener receives the
                        // loaded native ad and AdMobLoadListener receives load events. The request
                        // is built with default video options.
                        AdLoader.Builder builder = new AdLoader.Builder(activity, activity.settings.getConfig().getAdmobNativeId());
                        builder.forNativeAd(new NativeAdLoadListener(activity));
                        VideoOptions videoOptions = new VideoOptions.Builder().build();
                        builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(videoOptions).build());
                        AdLoader adLoader = builder.withAdListener(new AdMobLoadListener(activity)).build();
                        AdRequest adRequest = new AdRequest.Builder().build();
                        adLoader.loadAd(adRequest);
                    }
                    if (activity.settings.getConfig().getIronSourceBannerType() == 1) {
                        // The IronSource banner is inserted at index 0 of castFrame, so it sits
                        // before the frame's existing children. -1 and -2 are MATCH_PARENT width
                        // and WRAP_CONTENT height.
                        activity.ironSourceBanner = IronSource.createBanner(activity, ISBannerSize.BANNER);
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -2);
                        activity.binding.castFrame.addView(activity.ironSourceBanner, 0, layoutParams);
                        activity.ironSourceBanner.setBannerListener(new IronSourceBannerListener(activity));
                        IronSource.loadBanner(activity.ironSourceBanner, activity.settings.getConfig().getIronSourceBannerId());
                    }
                    if (activity.settings.getConfig().getIronSourceInterstitialType() == 1) {
                        IronSource.loadInterstitial();
                        IronSource.setInterstitialListener(new IronSourceInterstitialListener(activity));
                    }
                    // Both Appnext blocks depend only on a non-null placement id; no type flag is
                    // checked.
                    if (activity.settings.getConfig().getAppnextPlacementId() != null) {
                        BaseBannerView bannerView = new com.appnext.banners.BannerView(activity);
                        bannerView.setPlacementId(activity.settings.getConfig().getAppnextPlacementId());
                        bannerView.setBannerSize(BannerSize.BANNER);
                        activity.binding.nativeBanner.loadAd(new BannerAdRequest());
                    }
                    if (activity.settings.getConfig().getAppnextPlacementId() != null) {
                        Interstitial interstitial = new Interstitial(activity, activity.settings.getConfig().getAppnextPlacementId());
                        interstitial.loadAd();
                        interstitial.showAd();
                        // Every callback here is a shared constant instance, so no state from this
                        // activity is captured by them.
                        interstitial.setOnAdLoadedCallback(AdLoadedListener2.TWO_TYPE);
                        interstitial.setOnAdOpenedCallback(AdOpenedListener.INSTANCE);
                        interstitial.setOnAdClickedCallback(AdClickHandler2.SERIE_DETAILS);
                        interstitial.setOnAdClosedCallback(AdClosedListener.INSTANCE);
                        interstitial.setOnAdErrorCallback(AdErrorListener.SERIE_INSTANCE);
                    }
                    if (activity.settings.getConfig().getVungleBannerType() == 1) {
                        BannerAdConfig vungleBannerAdConfig = new BannerAdConfig();
                        vungleBannerAdConfig.setAdSize(AdConfig.AdSize.BANNER);
                        // The Vungle banner is added to mainFrame only when Banners.canPlayAd
                        // reports the placement playable at banner size. Otherwise nothing is
                        // added.
                        if (Banners.canPlayAd(activity.settings.getConfig().getVungleBannerPlacement(), vungleBannerAdConfig.getAdSize())) {
                            VungleBanner vungleBanner = Banners.getBanner(activity.settings.getConfig().getVungleBannerPlacement(), vungleBannerAdConfig, new VungleBannerListener(activity));
                            activity.binding.mainFrame.addView(vungleBanner);
                        }
                    }
                    if (activity.settings.getConfig().getVungleInterstitialType() == 1) {
                        // Loading and playing use the same placement. Load events go to
                        // SerieDetailsAdLoadListener and playback events to ToastErrorAdListener.
                        Vungle.loadAd(activity.settings.getConfig().getVunglePlacement(), new SerieDetailsAdLoadListener(activity));
                        Vungle.playAd(activity.settings.getConfig().getVunglePlacement(), new AdConfig(), new ToastErrorAdListener(activity));
                    }
                    if (activity.settings.getConfig().getMaxBannerIds() != null) {
                        // MAX interstitial setup runs only when the banner id list is non-null and
                        // non-empty. activity.interstitialAd must already exist, since its
                        // isReady() is read in the argument list.
                        if (!activity.settings.getConfig().getMaxBannerIds().isEmpty()) {
                            ViewUtils2.setupMax(activity.settings.getConfig().getMaxAdUnit(), activity.settings.getConfig().getMaxPlacement(), activity.interstitialAd.isReady(), activity.interstitialAd);
                        }
                    }
                    if (activity.settings.getConfig().getMaxBannerType() == 1) {
                        // The MAX banner is created with the SDK key and placed in listFrame.
                        // MaxBannerAdListener and the shared revenue listener are attached to it.
                        MaxAdView maxAdView = new MaxAdView(activity.settings.getConfig().getMaxSdkKey(), activity);
                        activity.binding.listFrame.addView(maxAdView);
                        maxAdView.loadAd();
                        maxAdView.setListener(new MaxBannerAdListener(activity));
                        maxAdView.setRevenueListener(MultiPurposeCallback.MAX_REVENUE_LISTENER);
                    }
                } else {
                    // Status-1 users get six views hidden: the Facebook banner row, native banner
                    // frame, ad banner, sheet frame, native ad layout and tab row.
                    activity.binding.filterRow.setVisibility(8);
                    activity.binding.detailsFrame.setVisibility(8);
                    activity.binding.adBanner.setVisibility(8);
                    activity.binding.sheetFrame.setVisibility(8);
                    activity.binding.nativeAdLayout.setVisibility(8);
                    activity.binding.tabRow.setVisibility(8);
                }
                // addOnScrollChangedListener adds rather than replaces, so each mode-0 emission
                // attaches one more ToolbarScrollListener.
                activity.binding.detailScroll.getViewTreeObserver().addOnScrollChangedListener(new ToolbarScrollListener(activity, media));
                ViewUtils2.setupToolbar(activity, activity.binding.toolbar, activity.binding.appBar);
                activity.binding.searchIcon.setOnClickListener(new ViewClickListener(activity, media, 14));
                activity.binding.playIcon.setOnClickListener(new ActionClickListener3(activity, media, 16));
                // There are two sources for the favorite state. With login required and a token
                // value present, it is requested through isSerieFavorite and delivered to a mode-1
                // instance of this class. Otherwise the local series cache alone picks the icon.
                if (activity.settings.getConfig().getLoginRequired() == 1 && activity.tokenStore.getToken().getValue() != null) {
                    LoginViewModel loginViewModel = activity.loginViewModel;
                    String mediaId = media.getId();
                    mk.a_2 compositeDisposable3 = loginViewModel.disposables;
                    lk.h_2 cache3 = loginViewModel.repository.mediaStore.isSerieFavorite(mediaId).g(io).d(kk.b_2.a()).c();
                    MutableLiveData<AccessCodeResult> registerLiveData = loginViewModel.registerLiveData;
                    Objects.requireNonNull(registerLiveData);
                    ReportLiveDataPoster reportPoster = new ReportLiveDataPoster(registerLiveData, 4);
                    ErrorConsumer loginErrorPoster = new ErrorConsumer(loginViewModel, 1);
                    rk.d_2 accessObserver = new rk.d_2<>(reportPoster, loginErrorPoster, emptyAction, emptyConsumer);
                    cache3.b(accessObserver);
                    compositeDisposable3.b(accessObserver);
                    // The mode-1 observer is what turns the result into isFavorite and the
                    // matching icon.
                    activity.loginViewModel.registerLiveData.observe(activity, new SerieDetailsObserver2(activity, 1));
                } else if (activity.repository.isSeriesCached(Integer.parseInt(media.getId()))) {
                    activity.binding.playIcon.setImageResource(R.drawable.ic_in_favorite);
                } else {
                    activity.binding.playIcon.setImageResource(R.drawable.add_from_queue);
                }
                MediaViewModelRepository repository = activity.repository;
                int parseInt3 = Integer.parseInt(media.getId());
                // Streams for this series are looked up with the "1" argument. The resulting
                // LiveData is watched by a LiveDataPairDispatcher in mode 5, bound to this
                // activity and media.
                repository.streamDao.findStreams(parseInt3, "1").observe(activity, new LiveDataPairDispatcher(activity, media, 5));
                activity.binding.submitButton.setOnClickListener(new ActivityClickListener2(activity, media, 8));
                activity.binding.closeIcon.setOnClickListener(new ActionClickListener5(activity, media, 13));
                return;
            }
            default: {
                SerieDetailsActivity activity = this.activity;
                AccessCodeResult accessCodeResult = (AccessCodeResult) o;
                int requestCode = SerieDetailsActivity.REQUEST_CODE;
                Objects.requireNonNull(activity);
                // Status 1 counts as favorite: isFavorite becomes true and the in-favorite icon
                // shows. Any other status clears the flag and shows the add icon.
                if (accessCodeResult.getStatus() == 1) {
                    activity.isFavorite = true;
                    activity.binding.playIcon.setImageResource(R.drawable.ic_in_favorite);
                } else {
                    activity.isFavorite = false;
                    activity.binding.playIcon.setImageResource(R.drawable.add_from_queue);
                }
                return;
            }
        }
    }

    /** With type 1, an AdMob banner of the unit id loads into the screen's ad view container. */
    static void showAdmobBanner(SerieDetailsActivity activity, int type, String unitId) {
        // Nothing changes unless type is exactly 1 and unitId is non-null.
        if (type != 1 || unitId == null) {
            return;
        }
        // The fully qualified name is needed because AdView in this file already refers to the
        // Facebook class.
        com.google.android.gms.ads.AdView banner = new com.google.android.gms.ads.AdView(activity);
        banner.setAdUnitId(unitId);
        banner.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        // Each call adds another banner to detailsFrame, placed after its existing children, and
        // then starts loading it.
        activity.binding.detailsFrame.addView(banner);
        banner.loadAd(new AdRequest.Builder().build());
    }
}
