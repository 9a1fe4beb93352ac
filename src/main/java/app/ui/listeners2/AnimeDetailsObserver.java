/*
 * Fills the anime details screen when LiveData delivers a value, and the integer kind chooses the
 * branch. Kind 0 takes a Media, binds poster, title, seasons, release year, overview, rating,
 * views, cast, favourite state and click listeners, and starts follow-up loads. Any other kind
 * takes an AccessCodeResult and sets the favourite flag and icon. Each follow-up Rx request
 * (episodes, cast credits, favourite status) posts into a view-model LiveData that the activity
 * observes with another observer, one of them a kind 1 instance of this class. Ad networks are set
 * up only for non-premium users, each behind its own settings flag, and all state written lives on
 * the shared activity.
 */
package app.ui.listeners2;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.applovin.mediation.ads.MaxAdView;
import com.appnext.ads.interstitial.Interstitial;
import com.appnext.banners.BannerAdRequest;
import com.appnext.banners.BannerSize;
import com.appnext.banners.BaseBannerView;
import com.appodeal.ads.Appodeal;
import com.lorviria.android.R;
import com.lorviria.android.data.local.entity.Animes;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.data.model.genres.Genre;
import com.lorviria.android.ui.animes.AnimeDetailsActivity;
import com.lorviria.android.ui.viewmodels.AnimeViewModel;
import com.lorviria.android.ui.viewmodels.LoginViewModel;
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
import com.vungle.warren.Vungle;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import adcallbacks.BannerPlayCallback;
import app.ads.RoutingCallback;
import app.callbacks.ViewModelErrorConsumer;
import app.databinding.FeaturedBackdropCallback;
import app.ui.SpacingDecoration;
import app.ui.ViewUtils2;
import app.viewmodel.consumers.CastUtilsLiveDataPoster;
import app.viewmodel.consumers.GenresSuggestLiveDataPoster;
import app.viewmodel.consumers.MediaResumeLiveDataPoster;
import details.CastAdapter;
import credits.CastProfile;
import disposables.CompositeDisposable;
import functions.ActionConsumer;
import functions.DialogResultListener;
import helpers.ConsumerFactory;
import home.response.HomeResponse;
import logging.Logger2;
import io.reactivex.android.schedulers.AndroidSchedulers;
import media.viewmodel.MediaLookup;
import media.viewmodel.MediaViewModelRepository;
import observers.ConsumerObserver;
import reactive.Observable2;
import io.reactivex.Scheduler;
import schedulers.IoSchedulers;
import access.AccessCodeResult;

public final class AnimeDetailsObserver implements Observer {


    public final AnimeDetailsActivity activity;
    /**
     * Selects the branch in onChanged: 0 expects Media values and every other value expects
     * AccessCodeResult values, so the kind must match the LiveData this observer is registered on
     * or the cast throws ClassCastException.
     */
    public final int kind;
    public AnimeDetailsObserver(AnimeDetailsActivity animeDetailsActivity, int kind) {
        this.kind = kind;
        this.activity = animeDetailsActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                AnimeDetailsActivity activity = this.activity;
                Media media = (Media) obj;
                // Builds the activity's Animes record from the media id, which fills both of the
                // first two arguments, plus the poster path and name.
                activity.anime = new Animes(media.getId(), media.getId(), media.getPosterPath(), media.getName());
                String moviePoster = media.getPosterPath();
                ViewUtils2.loadImage(activity, activity.binding.imageMoviePoster, moviePoster);
                String title = media.getName();
                activity.binding.serieTitle.setText(title);

                // A null or empty seasons list skips the label, the spinner items and the
                // selection listener entirely, so the spinner keeps whatever it held before.
                if (media.getSeasons() != null && !media.getSeasons().isEmpty()) {
                    // Label text is the fixed prefix followed by the season count, so three
                    // seasons give the prefix then 3.
                    activity.binding.mseason.setText("المواسم: "+media.getSeasons().size());
                    activity.binding.planetsSpinner.setItem(media.getSeasons());
                    activity.binding.planetsSpinner.setSelection(0);
                    activity.binding.planetsSpinner.setOnItemSelectedListener(new AnimeSpinnerListener(activity,media));
                }
                // The loaded flag is set and checked before the rest of the binding runs, so
                // checkAllDataLoaded sees media as loaded while the views below are still being
                // filled.
                activity.mediaLoaded= true;
                activity.checkAllDataLoaded();


                String date = media.getReleaseDate();
                TextView releaseDate = activity.binding.mrelease;

                // A null or blank date clears the year text. Otherwise a yyyy-MM-dd string is cut
                // down to its year, so 2019-05-12 becomes 2019. A string that does not parse only
                // logs the stack trace and leaves the previous text in place.
                if (date != null && !date.trim().isEmpty()){
                    SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
                    SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy");
                    try {
                        Date dateParsed = inputFormat.parse(date);
                        String outputText = outputFormat.format(dateParsed);
                        releaseDate.setText(outputText);
                    } catch (ParseException e) {
                        Logger2.INSTANCE.log("%s", Arrays.toString(e.getStackTrace()));
                    }
                }else {
                    releaseDate.setText("");

                }



                String description = media.getOverview();
                activity.binding.serieOverview.setText(description);

                // The vote average is shown as is and halved for the rating bar, so 8.4 shows as
                // 8.4 text and 4.2 on the bar.
                float v = media.getVoteAverage();
                activity.binding.viewMovieRating.setText(String.valueOf(v));
                activity.binding.ratingBar.setRating(v / 2.0f);


                final List<Genre> genres = media.getGenres();
                for (Genre genre : genres) {
                    final String genre3 = genre.getName();
                    activity.binding.mgenres.setText(genre3);
                }
                for (Genre genre2 : genres) {
                    activity.mediaGenre =genre2.getName();
                }


                activity.binding.backbutton.setOnClickListener(new AnimeClickListener(activity,0));


                String movieViews = media.getViews();
                // getViews must hold a decimal integer string. Null or non-numeric text makes
                // parseInt throw NumberFormatException, and the rest of this callback does not
                // run. The parsed count goes through formatViewCount and is appended to the views
                // label.
                final int parseInt = Integer.parseInt(movieViews);
                activity.binding.viewMovieViews.setText(activity.getString(R.string.views)+ViewUtils2.formatViewCount(parseInt));

                // The media id must also parse as an int. It keys the episode request here, and
                // the same id is parsed again for the local favourite lookup and the stream lookup
                // below.
                final int parseInt2 = Integer.parseInt(media.getId());

                AnimeViewModel animeViewModel = activity.animeViewModel;

                final CompositeDisposable compositeDisposable2 = animeViewModel.disposables;
                final MediaViewModelRepository repository = animeViewModel.apiService;
                // The API token comes from the view model's stored settings and is sent with the
                // episode request.
                final String token2 = animeViewModel.preferences.getSettings().apiToken;

                final Observable2<HomeResponse> g = repository.repository.getAnimeResponse(parseInt2, token2);
                final Scheduler b = IoSchedulers.IO;
                // The request runs on the IO scheduler and delivers on the Android main thread, so
                // the LiveData poster below is called on the UI thread.
                final Observable2 g3 = g.subscribeOn(b).observeOn(AndroidSchedulers.mainThread()).cache();


                final androidx.lifecycle.MutableLiveData<HomeResponse> episodesLiveData = animeViewModel.episodesLiveData;
                final MediaResumeLiveDataPoster mediaResumeLiveDataPoster = new MediaResumeLiveDataPoster(episodesLiveData,0);



                // Episode request errors go to this consumer, built from the view model with the
                // argument 7. The shared ConsumerFactory constants fill the remaining two slots
                // for this observer and for the cast and favourite observers below.
                com.stripe.android.googlepaylauncher.a_2 errorConsumer = new com.stripe.android.googlepaylauncher.a_2(animeViewModel,7);

                final DialogResultListener c2 = ConsumerFactory.EMPTY_ACTION;

                final ActionConsumer d = ConsumerFactory.EMPTY_CONSUMER;

                ConsumerObserver episodesObserver = new ConsumerObserver<>(mediaResumeLiveDataPoster,errorConsumer,c2,d);

                g3.subscribe(episodesObserver);

                // Subscribing first and then adding the observer to the view model's
                // CompositeDisposable lets the request be disposed through that container.
                compositeDisposable2.add(episodesObserver);

                // Episodes reach the screen through this observer, not through the subscription
                // above, which only posts into episodesLiveData via MediaResumeLiveDataPoster.
                activity.animeViewModel.episodesLiveData.observe(activity,new ObserverSwitch(activity,0));
                // cast list: fetched remotely for IMDB, otherwise taken from the media
                if (activity.settingsManager.getSettings().getCastSource().equals("IMDB")){

                    // With the IMDB source but no TMDB id, no cast request is made and the cast
                    // adapter is left unchanged.
                    if (media.getTmdbId() != null){

                        activity.castLocal = false;
                        activity.castAdapter = new CastAdapter(activity.settingsManager, activity, false);

                        AnimeViewModel animeViewModel2 = activity.animeViewModel;

                        // The TMDB id must parse as an int. Credits are requested with the TMDB
                        // API key from the repository session settings and posted to the details
                        // LiveData, which ChangeObserver renders.
                        int parseInt3 = Integer.parseInt(media.getTmdbId());
                        final CompositeDisposable compositeDisposable3 = animeViewModel2.disposables;
                        final MediaLookup repository2 = animeViewModel2.repository;
                        final Observable2 castObservable = repository2.remoteStore.getCredits(parseInt3, repository2.session.getSettings().getTmdbApiKey())
                                .subscribeOn(b).observeOn(AndroidSchedulers.mainThread()).cache();


                        final androidx.lifecycle.MutableLiveData<CastProfile> details = animeViewModel2.details;
                        final CastUtilsLiveDataPoster castUtilsLiveDataPoster = new CastUtilsLiveDataPoster(details,0);


                        final RoutingCallback x12 = new RoutingCallback(animeViewModel2,7);

                        ConsumerObserver castObserver = new ConsumerObserver<>(castUtilsLiveDataPoster,x12,c2,d);

                        castObservable.subscribe(castObserver);

                        compositeDisposable3.add(castObserver);

                        activity.animeViewModel.details.observe(activity,new ChangeObserver(activity,0));

                    }



                }else {
                    // Local mode fills the adapter straight from the media's cast. The list is
                    // horizontal (orientation 0, not reversed) with zero-dp spacing.
                    activity.castLocal = true;
                    CastAdapter castAdapter = new CastAdapter(activity.settingsManager, activity, true);
                    activity.castAdapter = castAdapter;
                    castAdapter.casts = media.getCast();
                    castAdapter.notifyDataSetChanged();
                    activity.binding.recyclerViewCastMovieDetail.setAdapter(activity.castAdapter);
                    activity.binding.recyclerViewCastMovieDetail.setHasFixedSize(true);
                    activity.binding.recyclerViewCastMovieDetail.setNestedScrollingEnabled(false);
                    activity.binding.recyclerViewCastMovieDetail.setLayoutManager(new LinearLayoutManager(activity, 0, false));
                    activity.binding.recyclerViewCastMovieDetail.addItemDecoration(new SpacingDecoration(1, ViewUtils2.dpToPx(activity, 0), true));
                }

                activity.binding.floatingCommentIcon.setOnClickListener(new ActivityClickListener2(activity, media,0));
                // When the app is not marked valid, finishAffinity closes this activity and those
                // below it in the task, after the listeners above have already been set.
                if (!activity.appValid) {
                    activity.finishAffinity();
                }

                // A premium value of 1 hides every ad container with GONE (8), and the else branch
                // with all ad SDK calls is skipped.
                if (activity.authManager.getUserInfo().getPremium().intValue() == 1) {
                    activity.binding.bannerContainer.setVisibility(8);
                    activity.binding.adViewContainer.setVisibility(8);
                    activity.binding.appodealBannerView.setVisibility(8);
                    activity.binding.flAdplaceholder.setVisibility(8);
                    activity.binding.nativeAdLayout.setVisibility(8);
                    activity.binding.nativeAdLayout2.setVisibility(8);
                } else {
                    // The AdMob banner needs both a non-null banner unit id and the banner flag
                    // set to 1.
                    if (activity.settingsManager.getSettings().getAdUnitIdBanner() != null) {
                        if (activity.settingsManager.getSettings().getAdBanner() == 1) {
                            ViewUtils2.loadAdmobBanner(activity, activity.binding.adViewContainer, activity.settingsManager.getSettings().getAdUnitIdBanner());
                        }
                    }


                    // Each network below is checked on its own, so several banners and
                    // interstitials can be requested on the same screen open when their flags are
                    // 1.
                    activity.initAds();
                    if (activity.settingsManager.getSettings().getAppodealBanner() == 1) {
                        // The banner view id is registered before Appodeal.show, so the banner has
                        // a target view.
                        Appodeal.setBannerViewId(R.id.appodealBannerView);
                        Appodeal.show(activity, 64);
                    }
                    if (activity.settingsManager.getSettings().getAppodealInterstitial() == 1) {
                        Appodeal.show(activity, 3);
                    }
                    // StartApp only toggles the banner view between VISIBLE (0) and GONE (8). The
                    // interstitial is shown at once when its flag is 1.
                    if (activity.settingsManager.getSettings().getStartappBanner() == 1) {
                        activity.binding.startAppBanner.setVisibility(0);
                    } else {
                        activity.binding.startAppBanner.setVisibility(8);
                    }
                    if (activity.settingsManager.getSettings().getStartappInterstitial() == 1) {
                        StartAppAd.showAd(activity);
                    }
                    // ViewUtils2 makes the Unity interstitial decision from the placement id, the
                    // flag and the current readiness.
                    ViewUtils2.loadUnityInterstitial(activity, activity.settingsManager.getSettings().getUnityInterstitialPlacementId(), activity.settingsManager.getSettings().getUnityInterstitial(), UnityAdsImplementation.isReady(), activity.settingsManager);
                    if (activity.settingsManager.getSettings().getUnityBanner() == 1) {
                        // The Unity banner uses a fixed 320x50 size. Its listener is set before
                        // the view is added to the container and loaded.
                        activity.unityBanner = new BannerView(activity, activity.settingsManager.getSettings().getUnityBannerPlacementId(), new UnityBannerSize(320, 50));
                        activity.unityBanner.setListener(new BannerAdListener(activity));
                        activity.binding.unityBannerViewContainer.addView(activity.unityBanner);
                        activity.unityBanner.load();
                    }
                    // The native ad loads only when the flag is 1 and the unit id is non-null.
                    // Otherwise both native layouts are hidden.
                    if (activity.settingsManager.getSettings().getFacebookNative() == 1 && activity.settingsManager.getSettings().getFacebookNativeUnitId() != null) {
                        NativeAd nativeAd = new NativeAd(activity, activity.settingsManager.getSettings().getFacebookNativeUnitId());
                        activity.nativeAd = nativeAd;
                        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new NativeAdBinder(activity)).build());
                    } else {
                        activity.binding.nativeAdLayout.setVisibility(8);
                        activity.binding.nativeAdLayout2.setVisibility(8);
                    }


                    
                    // AdMob native ads use default video options. TypedCallback receives each
                    // loaded ad, and AdMobAdListener receives the load events.
                    if (activity.settingsManager.getSettings().getAdmobNative() == 1) {
                        final AdLoader.Builder builder = new AdLoader.Builder(activity, activity.settingsManager.getSettings().getAdmobNativeUnitId());
                        builder.forNativeAd(new TypedCallback(activity,0));

                        final VideoOptions build2 = new VideoOptions.Builder().build();
                        final NativeAdOptions build3 = new NativeAdOptions.Builder().setVideoOptions(build2).build();

                        builder.withNativeAdOptions(build3);

                        final AdLoader c4 = builder.withAdListener(new AdMobAdListener(activity)).build();


                        c4.loadAd(new AdRequest.Builder().build());
                    }

                    // The IronSource banner is inserted at index 0 of its container with full
                    // width and wrapped height (-1, -2), then loaded with the configured
                    // placement.
                    if (activity.settingsManager.getSettings().getIronsourceBanner() == 1) {
                        activity.ironSourceBanner = IronSource.createBanner(activity, ISBannerSize.BANNER);
                        final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -2);
                        activity.binding.bannerContainerIron.addView(activity.ironSourceBanner, 0, layoutParams);
                        activity.ironSourceBanner.setBannerListener(new BannerAdListener2(activity));

                        IronSource.loadBanner(activity.ironSourceBanner, activity.settingsManager.getSettings().getIronsourceBannerPlacement());
                    }
                    if (activity.settingsManager.getSettings().getIronsourceInterstitial() == 1) {

                        IronSource.loadInterstitial();
                        IronSource.setInterstitialListener(new AnimeInterstitialListener(activity));

                    }

                    if (activity.settingsManager.getSettings().getAppnextPlacementId() != null) {
                        BaseBannerView bannerView = new com.appnext.banners.BannerView(activity);
                        bannerView.setPlacementId(activity.settingsManager.getSettings().getAppnextPlacementId());
                        bannerView.setBannerSize(BannerSize.BANNER);
                        activity.binding.bannerAppNext.loadAd(new BannerAdRequest());
                    }

                    if (activity.settingsManager.getSettings().getAppnextPlacementId() != null) {
                        final Interstitial interstitial = new Interstitial(activity, activity.settingsManager.getSettings().getAppnextPlacementId());
                        interstitial.loadAd();
                        interstitial.showAd();
                        interstitial.setOnAdLoadedCallback(NoOpAdLoadedListener.INSTANCE);
                        interstitial.setOnAdOpenedCallback(AdOpenedListener.INSTANCE);
                        interstitial.setOnAdClickedCallback(AdClickListener.INSTANCE);
                        interstitial.setOnAdClosedCallback(NoOpAdClosedListener.INSTANCE);
                        interstitial.setOnAdErrorCallback(NoOpAdErrorListener.INSTANCE);
                    }

                    com.vungle.warren.i_2 bannerConfig = new com.vungle.warren.i_2();
                    bannerConfig.b(AdConfig.AdSize.BANNER);
                    // The Vungle banner is created and added only when the j_2.a check on the
                    // placement id and the config's a() value returns true.
                    if (com.vungle.warren.j_2.a(activity.settingsManager.getSettings().getVungleBannerPlacementId(), bannerConfig.a())) {
                        com.vungle.warren.r vungleBanner = com.vungle.warren.j_2.c(activity.settingsManager.getSettings().getVungleBannerPlacementId(), bannerConfig, new BannerPlayCallback(activity));
                        activity.binding.VungleBannerContainerIron.addView(vungleBanner);
                    }


                    if (activity.settingsManager.getSettings().getVungleInterstitial() == 1) {
                        Vungle.loadAd(activity.settingsManager.getSettings().getVungleInterstitialPlacementId(), new NoOpAdListener(activity));
                        Vungle.playAd(activity.settingsManager.getSettings().getVungleInterstitialPlacementId(), new AdConfig(), new EmptyAdListener(activity));
                    }

                    // The AppLovin interstitial needs a non-empty unit id. Whether it shows is
                    // decided inside loadMaxInterstitial from the load flag, the show setting and
                    // the ad's current readiness.
                    if (activity.settingsManager.getSettings().getApplovinInterstitialUnitId() != null && !activity.settingsManager.getSettings().getApplovinInterstitialUnitId().isEmpty()) {
                        ViewUtils2.loadMaxInterstitial(activity.settingsManager.getSettings().getApplovinInterstitial(), activity.settingsManager.getSettings().getApplovinInterstitialShow(), activity.maxInterstitialAd.isReady(), activity.maxInterstitialAd);
                    }

                    // The AppLovin banner view is added to its container and loaded, then given
                    // its listener and the shared revenue listener.
                    if (activity.settingsManager.getSettings().getApplovinBanner() == 1) {

                        final MaxAdView maxAdView = new MaxAdView(activity.settingsManager.getSettings().getApplovinBannerUnitId(), activity);
                        activity.binding.maxAdView.addView(maxAdView);
                        maxAdView.loadAd();
                        maxAdView.setListener(new AppLovinAdViewListener(activity));
                        maxAdView.setRevenueListener(SingletonProvider.REVENUE_LISTENER);

                    }


                }

                activity.binding.shareIcon.setOnClickListener(new ActionClickListener5(activity, media,0));

                // favorite status: from the server when logged in, otherwise from local storage
                if (activity.settingsManager.getSettings().getFavoriteOnline() != 1 || activity.tokenManager.getToken().getAccessToken() == null) {
                    // The local lookup by integer media id only picks the filled or the add icon.
                    // The activity's favorite field is not set in this branch.
                    if (activity.mediaRepository.isSeriesSaved(Integer.parseInt(media.getId()))) {

                        activity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                    } else {
                        activity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                    }
                } else {
                    final String id = media.getId();

                    LoginViewModel p3 = activity.loginViewModel;

                    final CompositeDisposable compositeDisposable4 = p3.disposables;
                    // The server check for this id posts its AccessCodeResult into
                    // registerLiveData through GenresSuggestLiveDataPoster, and errors go to
                    // ViewModelErrorConsumer.
                    final Observable2 favoriteObservable = p3.repository.mediaStore.isAnimeFavorite(id)
                            .subscribeOn(b).observeOn(AndroidSchedulers.mainThread()).cache();



                    final androidx.lifecycle.MutableLiveData<AccessCodeResult> registerLiveData2 = p3.registerLiveData;
                    final GenresSuggestLiveDataPoster genresSuggestLiveDataPoster3 = new GenresSuggestLiveDataPoster(registerLiveData2, 5);
                    final ViewModelErrorConsumer x15 = new ViewModelErrorConsumer(p3,3);

                    ConsumerObserver favoriteObserver = new ConsumerObserver<>(genresSuggestLiveDataPoster3,x15,c2,d);

                    favoriteObservable.subscribe(favoriteObserver);

                    compositeDisposable4.add(favoriteObserver);

                    // A kind 1 instance of this class observes that LiveData and lands in the
                    // default branch, which sets the favourite flag and icon.
                    activity.loginViewModel.registerLiveData.observe(activity,new AnimeDetailsObserver(activity,1));

                }



                final MediaViewModelRepository mediaViewModelRepository = activity.mediaRepository;
                final int parseInt4 = Integer.parseInt(media.getId());
                // Stored stream entries are looked up for this id with type "anime", and
                // ChangeObserver2 receives them together with the media.
                mediaViewModelRepository.streamDao.findByIdAndType(parseInt4, "anime").observe(activity, new ChangeObserver2(activity, media,0));


                activity.binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(
                        new AnimeScrollListener( activity , media  ) );

                final FeaturedBackdropCallback j8 = activity.binding;
                ViewUtils2.setupToolbar(activity, j8.toolbar, j8.appbar);




                activity.binding.report.setOnClickListener(new ActionClickListener4(activity,media,0));


                // Trailer and favourite clicks get listeners bound to this Media, so they act on
                // the value from the latest onChanged.
                activity.binding.ButtonPlayTrailer.setOnClickListener(new ClickDispatcher2(activity,media,0));
                activity.binding.favoriteIcon.setOnClickListener(new ClickDispatcher(activity,media,0));

                break;
            default:

            // favorite response
                final AnimeDetailsActivity activity3 =this.activity;
                final AccessCodeResult accessCodeResult = (AccessCodeResult)obj;
                // Status 1 sets the favourite flag and the filled icon. Any other status clears
                // the flag and shows the add icon.
                if(accessCodeResult.getStatus()==1) {
                    activity3.favorite = true;
                    activity3.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                }
                else

                {
                    activity3.favorite = false;
                    activity3.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                }
                break;
        }
    }


}
