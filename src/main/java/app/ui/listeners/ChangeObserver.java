/*
 * Routes LiveData updates to one of several screen handlers, picked by caseIndex at construction.
 * Cases 0 to 8 cast target and the new value to a fixed pair of types and update that screen's
 * views directly; case 9 and the default pass both to static helpers. Each instance serves a
 * single case, so whoever registers it must pair the index with the matching owner type. Case 0
 * maps download fetch states onto the link field, fetch button and progress bar, and cases 1 to 3
 * fill genre or category spinners. Cases 4 to 8 handle favourite status, favourite lists, payment
 * results, a subscription response and a loaded streaming item. Case 8 also starts two follow-up
 * requests whose results arrive through other observers.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;

import app.ui.listeners2.NoOpAdClosedListener;
import app.streaming.AppodealBannerListener;
import app.streaming.FacebookAdListener;
import app.streaming.IronSourceBannerListener;
import app.streaming.IronSourceInterstitialListener;
import adlisteners.MaxBannerListener;
import app.streaming.UnityBannerListener;
import app.streaming.AdLoadErrorListener;

import bannercallbacks.VungleBannerListener;

import player.ads.AdErrorListener;

import app.ui.listeners.ActivityClickDispatcher;

import com.applovin.mediation.ads.MaxAdView;
import com.appnext.ads.interstitial.Interstitial;
import com.appnext.banners.BannerAdRequest;
import com.appnext.banners.BannerSize;
import com.appodeal.ads.Appodeal;
import com.lorviria.android.R;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.data.local.entity.Stream;
import com.lorviria.android.data.model.genres.Genre;
import com.lorviria.android.data.model.genres.GenresByID;
import com.lorviria.android.ui.moviedetails.MovieDetailsActivity;
import com.lorviria.android.ui.payment.Payment;
import com.lorviria.android.ui.settings.SettingsActivity;
import com.lorviria.android.ui.streaming.StreamingetailsActivity;
import com.lorviria.android.ui.viewmodels.LoginViewModel;
import com.lorviria.android.ui.viewmodels.StreamingDetailViewModel;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.AutoInterstitialPreferences;
import com.startapp.sdk.adsbase.StartAppAd;
import com.stripe.android.PaymentSession;
import com.stripe.android.PaymentSessionViewModel;
import com.stripe.android.paymentsheet.ui.BaseSheetActivity;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;
import com.vungle.warren.AdConfig;
import com.vungle.warren.BannerAdConfig;
import com.vungle.warren.Banners;
import com.vungle.warren.Vungle;

import consumers.ErrorConsumer;
import consumers.StatusConsumer;
import consumers.ValueConsumer;

import details.MediaDetail;

import access.AccessCodeResult;
import favorites.FavoriteStatus;

import app.browse.NetworkGenresFragment;
import app.browse.NetworkSelectionListener;
import app.browse.ScreenObserver;
import app.browse.GenreSelectionListener;
import app.browse.GenresFragment;
import app.browse.GenreSelectionListener2;
import app.browse.TabbedGenresFragment;

import app.ui.listeners2.CallbackDispatcher2;
import app.ui.listeners2.ActionClickListener5;
import app.ui.listeners2.ActivityClickListener2;
import app.ui.observers.ActionClickListener2;

import java.io.IOException;
import java.net.ConnectException;
import java.net.MalformedURLException;
import java.util.List;

import app.ui.listeners2.AdClickListener;
import app.media.AdLoadedListener;
import app.ui.listeners2.AdOpenedListener;
import listeners.MediaClickHandler;

import app.favourites.FavouriteMoviesAdapter;
import app.favourites.FavouriteMoviesFragment;

import network.HttpResponseException;

import observers.StatusObserver;

import app.api.Resource;

import playcallbacks.VunglePlayListener;

import progress.ProgressRunnable;

import media.viewmodel.MediaViewModelRepository;

import responses.MediaResponse;
import account.AccountInfo;

import app.callback2.MultiPurposeCallback;

import app.ui.DialogUtils;
import app.ui.ViewUtils2;

/**
 * Shared LiveData observer; {@code caseIndex} selects which owner and handler the change goes to.
 */
public final class ChangeObserver implements Observer {
    /**
     * Handler index: 0 to 9 select explicit cases, and any other value, negatives included, falls
     * to the default branch.
     */
    public final int caseIndex;
    /**
     * Owner handed to the handler. Each case casts it to its own type, so a wrong pairing with
     * caseIndex throws ClassCastException on the first change, not at construction.
     */
    public final Object target;

    /**
     * Nothing is validated here; a bad index and target pair fails only when onChanged first runs.
     */
    public ChangeObserver(Object obj, int i) {
        this.caseIndex = i;
        this.target = obj;
    }

    /**
     * The new value is cast per case just like target. Cases 0 to 6 and 8 dereference it directly,
     * while case 7 checks it for null first.
     */
    @Override
    public final void onChanged(Object obj) {
        int i = this.caseIndex;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                AddDownloadDialog scrollChangedListener = (AddDownloadDialog) obj2;
                DownloadViewModel.FetchState fetchState = (DownloadViewModel.FetchState) obj;
                // Switches on the fetch status. Any status not listed falls to default and leaves
                // every view as it is.
                switch (fetchState.status) {
                    case FETCHING:
                        // Starting a fetch clears any earlier error, disables the fetch button
                        // while this fetch runs and hides the info panel (8 is GONE).
                        scrollChangedListener.binding.linkLayout.setErrorEnabled(false);
                        scrollChangedListener.binding.linkLayout.setError(null);
                        scrollChangedListener.binding.fetchButton.setEnabled(false);
                        scrollChangedListener.binding.infoLayout.setVisibility(8);
                        ProgressBar fetchProgress = scrollChangedListener.binding.fetchProgress;
                        // The progress work is posted to the bar's message queue, so it runs on
                        // the UI thread after the current pass instead of inline.
                        fetchProgress.post(new ProgressRunnable(fetchProgress, 0));
                        break;
                    case ERROR:
                        // The progress bar is hidden first, so it goes away whether or not an
                        // error object is present.
                        scrollChangedListener.hideFetchProgress();
                        Throwable th = fetchState.error;
                        if (th == null) {
                            scrollChangedListener.binding.linkLayout.setErrorEnabled(false);
                            scrollChangedListener.binding.linkLayout.setError(null);
                            break;
                        }
                        String str;
                        // MalformedURLException and ConnectException are both IOException
                        // subclasses. They must be tested before the IOException branch, or they
                        // would get its generic I/O message.
                        if (th instanceof MalformedURLException) {
                            str = scrollChangedListener.getString(R.string.fetch_error_invalid_url, th.getMessage());
                        } else if (th instanceof ConnectException) {
                            str = scrollChangedListener.getString(R.string.fetch_error_default_fmt, scrollChangedListener.getString(R.string.fetch_error_network_disconnected));
                        } else if (th instanceof HttpResponseException) {
                            HttpResponseException httpException = (HttpResponseException) th;
                            int code = httpException.code;
                            // A positive status code uses the HTTP message; for example, code 404
                            // formats fetch_error_http_response with 404. A code of 0 or below
                            // falls back to the default format with the exception's message.
                            if (code > 0) {
                                str = scrollChangedListener.getString(R.string.fetch_error_http_response, Integer.valueOf(code));
                            } else {
                                str = scrollChangedListener.getString(R.string.fetch_error_default_fmt, httpException.getMessage());
                            }
                        } else if (th instanceof IOException) {
                            str = scrollChangedListener.getString(R.string.fetch_error_io, th.getMessage());
                        } else {
                            str = scrollChangedListener.getString(R.string.fetch_error_default_fmt, th.getMessage());
                        }
                        // On a real error the button is re-enabled for a retry, and focus moves to
                        // the link field so the message sits next to the input.
                        scrollChangedListener.binding.fetchButton.setEnabled(true);
                        scrollChangedListener.binding.linkLayout.setErrorEnabled(true);
                        scrollChangedListener.binding.linkLayout.setError(str);
                        scrollChangedListener.binding.linkLayout.requestFocus();
                        break;
                    case FETCHED:
                        scrollChangedListener.hideFetchProgress();
                        break;
                    case UNKNOWN:
                        // UNKNOWN hands the reset to the dialog instead of toggling individual
                        // widgets here.
                        scrollChangedListener.resetFetchViews();
                        break;
                    default:
                        break;
                }
                return;
            case 1:
                // Cases 1 to 3 share one shape. A non-empty list hides the no-results view, loads
                // the spinner and attaches a fresh selection listener; an empty list only shows
                // no-results and leaves the spinner untouched.
                GenresFragment movieGenresFragment = (GenresFragment) obj2;
                GenresByID genresByID = (GenresByID) obj;
                if (!genresByID.getGenres().isEmpty()) {
                    movieGenresFragment.binding.noResults.setVisibility(8);
                    movieGenresFragment.binding.planetsSpinner.setItem(genresByID.getGenres());
                    movieGenresFragment.binding.planetsSpinner.setOnItemSelectedListener(new GenreSelectionListener(movieGenresFragment));
                    return;
                }
                movieGenresFragment.binding.noResults.setVisibility(0);
                return;
            case 2:
                NetworkGenresFragment categoriesFragment = (NetworkGenresFragment) obj2;
                GenresByID genresByID2 = (GenresByID) obj;
                // The filter button's listener is set before the emptiness check, so it is wired
                // even when no categories come back.
                categoriesFragment.binding.filterButton.setOnClickListener(new EpisodeListHolder(categoriesFragment, 5));
                // Unlike cases 1 and 3, this reads getCategories instead of getGenres and
                // preselects the first entry before attaching the listener.
                if (!genresByID2.getCategories().isEmpty()) {
                    categoriesFragment.binding.noResults.setVisibility(8);
                    categoriesFragment.binding.planetsSpinner.setItem(genresByID2.getCategories());
                    categoriesFragment.binding.planetsSpinner.setSelection(0, true);
                    categoriesFragment.binding.planetsSpinner.setOnItemSelectedListener(new NetworkSelectionListener(categoriesFragment));
                    return;
                }
                categoriesFragment.binding.noResults.setVisibility(0);
                return;
            case 3:
                TabbedGenresFragment seriesGenresFragment = (TabbedGenresFragment) obj2;
                GenresByID genresByID3 = (GenresByID) obj;
                if (!genresByID3.getGenres().isEmpty()) {
                    seriesGenresFragment.binding.noResults.setVisibility(8);
                    seriesGenresFragment.binding.planetsSpinner.setItem(genresByID3.getGenres());
                    seriesGenresFragment.binding.planetsSpinner.setOnItemSelectedListener(new GenreSelectionListener2(seriesGenresFragment));
                    return;
                }
                seriesGenresFragment.binding.noResults.setVisibility(0);
                return;
            case 4:
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) obj2;
                AccessCodeResult favoriteResult = (AccessCodeResult) obj;
                // Only status 1 marks the movie as a favourite. Any other status, such as 0,
                // clears the flag and shows the add icon.
                if (favoriteResult.getStatus() == 1) {
                    movieDetailsActivity.isFavorite = true;
                    movieDetailsActivity.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
                    return;
                }
                movieDetailsActivity.isFavorite = false;
                movieDetailsActivity.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
                return;
            case 5:
                FavouriteMoviesFragment mediaListFragment = (FavouriteMoviesFragment) obj2;
                // The signed-in user from GET user: its online favourite movies.
                AccountInfo accountInfo = (AccountInfo) obj;
                // A null or empty list shows the empty view and clears the adapter's items.
                if (accountInfo.getMedias() == null || accountInfo.getMedias().isEmpty()) {
                    mediaListFragment.binding.emptyView.setVisibility(0);
                    mediaListFragment.adapter.movies = new java.util.ArrayList<>();
                    mediaListFragment.adapter.notifyDataSetChanged();
                    return;
                }
                // For a non-empty list, the adapter's list, context and click listener are
                // assigned directly. The adapter is notified and reattached to the recycler view
                // on every such update.
                mediaListFragment.binding.emptyView.setVisibility(8);
                FavouriteMoviesAdapter adapter = mediaListFragment.adapter;
                List<Media> items = accountInfo.getMedias();
                FragmentActivity requireActivity = mediaListFragment.requireActivity();
                adapter.movies = items;
                adapter.context = requireActivity;
                adapter.listener = mediaListFragment;
                adapter.notifyDataSetChanged();
                mediaListFragment.binding.recyclerView.setAdapter(mediaListFragment.adapter);
                return;
            case 6:
                Payment payment = (Payment) obj2;
                Resource paymentResult = (Resource) obj;
                // Only SUCCESS opens the success dialog. Every other status brings the form back,
                // hides the loader and shows the payment error dialog.
                if (paymentResult.status == Resource.Status2.SUCCESS) {
                    payment.formContainer.setVisibility(8);
                    payment.loader.setVisibility(8);
                    // The dialog has no title bar (feature 1) and cannot be cancelled by back or
                    // outside taps. Its background is transparent (colour 0), so only the layout's
                    // own shape shows.
                    Dialog dialog = new Dialog(payment);
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_success_payment);
                    dialog.setCancelable(false);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    // The window's current attributes are copied, then overridden to bottom
                    // gravity (80) and match-parent width and height (-1). They are applied to the
                    // window after show().
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    layoutParams.copyFrom(dialog.getWindow().getAttributes());
                    layoutParams.gravity = 80;
                    layoutParams.width = -1;
                    layoutParams.height = -1;
                    // The start-watching and close buttons each get their own handler bound to the
                    // payment screen.
                    dialog.findViewById(R.id.btn_start_watching).setOnClickListener(new EpisodeListHolder(payment, 10));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new ActivityClickDispatcher(payment, 2));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                    return;
                }
                payment.formContainer.setVisibility(0);
                payment.loader.setVisibility(8);
                DialogUtils.showPaymentErrorDialog(payment);
                return;
            case 7:
                SettingsActivity settingsActivity = (SettingsActivity) obj2;
                MediaResponse subscriptionResponse = (MediaResponse) obj;
                // A non-null response shows the expiry toast with short duration (0); a null value
                // leaves the screen unchanged.
                if (subscriptionResponse != null) {
                    Toast.makeText(settingsActivity, "You Subscription has ended !", 0).show();
                    return;
                }
                return;
            case 8:
                StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) obj2;
                Media media = (Media) obj;
                // The Stream takes the media id for both id arguments and an empty string for its
                // last one.
                streamingetailsActivity.stream = new Stream(media.getId(), media.getId(), media.getPosterPath(), media.getName(), media.getBackdropPath(), "");
                ViewUtils2.loadImage(streamingetailsActivity, streamingetailsActivity.binding.imagePoster, media.getPosterPath());
                String name = media.getName();
                String id = media.getId();
                streamingetailsActivity.binding.textTitle.setText(name);
                // The title click handler receives the media's name and id captured here.
                streamingetailsActivity.binding.titleLayout.setOnClickListener(new ActionClickListener2(streamingetailsActivity, name, id, 4));
                streamingetailsActivity.binding.textOverview.setText(media.getOverview());
                // Each genre overwrites textGenre and mediaSubtitle, so only the last one remains.
                // For genres Action then Drama, both end as Drama; with no genres, both keep their
                // earlier values.
                for (Genre genre : media.getGenres()) {
                    streamingetailsActivity.binding.textGenre.setText(genre.getName());
                    streamingetailsActivity.mediaSubtitle = genre.getName();
                }
                if (!streamingetailsActivity.loaded) {
                    streamingetailsActivity.finishAffinity();
                }
                streamingetailsActivity.binding.backButton.setOnClickListener(new ActivityClickDispatcher(streamingetailsActivity, 5));
                // The id is parsed as an int. A non-numeric id throws NumberFormatException, and
                // none of the steps after this line run.
                int mediaId = Integer.parseInt(media.getId());
                StreamingDetailViewModel detailViewModel = streamingetailsActivity.detailViewModel;
                mk.a_2 compositeDisposable = detailViewModel.compositeDisposable;
                MediaViewModelRepository mediaRepository = detailViewModel.repository;
                // The detail request takes the parsed id and a parameter read from the settings
                // held by the view model's token manager.
                String token = detailViewModel.tokenManager.getSettings().getDetailParam();
                lk.h_2<MediaDetail> detailSource = mediaRepository.repository.getStreamDetail(mediaId, token);
                lk.k_2 ioScheduler = cl.a_2.b;
                lk.h_2 detailObservable = detailSource.g(ioScheduler).d(kk.b_2.a()).c();
                MutableLiveData<MediaDetail> streamDetail = detailViewModel.streamDetail;
                ValueConsumer valueConsumer = new ValueConsumer(streamDetail, 7);
                CallbackDispatcher2 errorHandler = new CallbackDispatcher2(detailViewModel, 11);
                ok.a_2 emptyAction = qk.a_2.c;
                ok.c_2 emptyConsumer = qk.a_2.d;
                // The observer combines a ValueConsumer over streamDetail, a CallbackDispatcher2
                // over the view model and the two shared empty handlers. It is subscribed and also
                // stored in the view model's compositeDisposable.
                rk.d_2 detailObserver = new rk.d_2<>(valueConsumer, errorHandler, emptyAction, emptyConsumer);
                detailObservable.b(detailObserver);
                compositeDisposable.b(detailObserver);
                // The activity observes streamDetail through ScreenObserver case 12, so the detail
                // result is handled there and not in this observer.
                streamingetailsActivity.detailViewModel.streamDetail.observe(streamingetailsActivity, new ScreenObserver(streamingetailsActivity, 12));
                // The views count must be a numeric string. For example, "1500" is parsed and then
                // passed to ViewUtils2.formatCount.
                streamingetailsActivity.binding.textViews.setText(streamingetailsActivity.getString(R.string.views) + ViewUtils2.formatCount(Integer.valueOf(Integer.parseInt(media.getViews()))));
                if (!streamingetailsActivity.loaded) {
                    streamingetailsActivity.finishAffinity();
                }
                // A premium value of 1 skips every ad and hides the banner, Facebook banner and ad
                // layout containers. Any other value runs the ad networks below, each gated by its
                // own setting.
                if (streamingetailsActivity.subscription.getUser().getPremium().intValue() != 1) {
                    ViewUtils2.showAdmobInterstitial(streamingetailsActivity, streamingetailsActivity.settings.getSettings().getAdInterstitial(), streamingetailsActivity.settings.getSettings().getAdInterstitialShow(), streamingetailsActivity.settings.getSettings().getAdInterstitialUnitId());
                    // The AdMob banner needs both a non-null unit id and a setting of 1. The
                    // interstitial helper above receives its flags and unit id and makes its own
                    // decision.
                    if (streamingetailsActivity.settings.getSettings().getAdBannerUnitId() != null && streamingetailsActivity.settings.getSettings().getAdBanner() == 1) {
                        ViewUtils2.loadAdmobBanner(streamingetailsActivity, streamingetailsActivity.binding.bannerContainer, streamingetailsActivity.settings.getSettings().getAdBannerUnitId());
                    }
                    if (streamingetailsActivity.settings.getSettings().getFacebookBanner() == 1) {
                        // The Facebook banner is 50 dp high, is added to its container before
                        // loading, and reports to FacebookAdListener.
                        streamingetailsActivity.facebookBanner = new AdView(streamingetailsActivity, streamingetailsActivity.settings.getSettings().getFacebookBannerUnitId(), AdSize.BANNER_HEIGHT_50);
                        streamingetailsActivity.binding.facebookBannerContainer.addView(streamingetailsActivity.facebookBanner);
                        streamingetailsActivity.facebookBanner.loadAd(streamingetailsActivity.facebookBanner.buildLoadAdConfig().withAdListener(new FacebookAdListener(streamingetailsActivity)).build());
                    } else {
                        // With the Facebook banner off, its container is set to GONE so it takes
                        // no space.
                        streamingetailsActivity.binding.facebookBannerContainer.setVisibility(8);
                    }
                    if (streamingetailsActivity.settings.getSettings().getAppodealBanner() == 1) {
                        // Appodeal gets the banner view id and callbacks before show is called.
                        Appodeal.setBannerViewId(R.id.appodealBannerView);
                        Appodeal.setBannerCallbacks(new AppodealBannerListener(streamingetailsActivity));
                        Appodeal.show(streamingetailsActivity, 64);
                    }
                    if (streamingetailsActivity.settings.getSettings().getAppodealInterstitial() == 1) {
                        Appodeal.show(streamingetailsActivity, 3);
                    }
                    if (streamingetailsActivity.settings.getSettings().getStartappBanner() == 1) {
                        streamingetailsActivity.binding.startAppBanner.setVisibility(0);
                    } else {
                        streamingetailsActivity.binding.startAppBanner.setVisibility(8);
                    }
                    if (streamingetailsActivity.settings.getSettings().getStartappInterstitial() == 1) {
                        // With StartApp interstitials on, the auto interstitial is set to appear
                        // only after a given number of activities (3).
                        StartAppAd.setAutoInterstitialPreferences(new AutoInterstitialPreferences().setActivitiesBetweenAds(3));
                    }
                    // The Unity interstitial helper is given the current readiness and the
                    // settings.
                    ViewUtils2.loadUnityInterstitial(streamingetailsActivity, streamingetailsActivity.settings.getSettings().getUnityInterstitialPlacementId(), streamingetailsActivity.settings.getSettings().getUnityInterstitial(), UnityAdsImplementation.isReady(), streamingetailsActivity.settings);
                    if (streamingetailsActivity.settings.getSettings().getUnityBanner() == 1) {
                        // The Unity banner is a fixed 320 by 50 view; it gets its listener and is
                        // added to its container before load.
                        streamingetailsActivity.unityBanner = new BannerView(streamingetailsActivity, streamingetailsActivity.settings.getSettings().getUnityBannerPlacementId(), new UnityBannerSize(320, 50));
                        streamingetailsActivity.unityBanner.setListener(new UnityBannerListener(streamingetailsActivity));
                        streamingetailsActivity.binding.unityBannerContainer.addView(streamingetailsActivity.unityBanner);
                        streamingetailsActivity.unityBanner.load();
                    }
                    if (streamingetailsActivity.settings.getSettings().getIronsourceBanner() == 1) {
                        streamingetailsActivity.ironSourceBanner = IronSource.createBanner(streamingetailsActivity, ISBannerSize.BANNER);
                        FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(-1, -2);
                        // The IronSource banner goes in at index 0 of its container, with full
                        // width and wrapped height (-1, -2).
                        streamingetailsActivity.binding.ironSourceBannerContainer.addView(streamingetailsActivity.ironSourceBanner, 0, layoutParams2);
                        streamingetailsActivity.ironSourceBanner.setBannerListener(new IronSourceBannerListener(streamingetailsActivity));
                        IronSource.loadBanner(streamingetailsActivity.ironSourceBanner, streamingetailsActivity.settings.getSettings().getIronsourceBannerPlacementName());
                    }
                    if (streamingetailsActivity.settings.getSettings().getIronsourceInterstitial() == 1) {
                        IronSource.loadInterstitial();
                        IronSource.setInterstitialListener(new IronSourceInterstitialListener(streamingetailsActivity));
                    }
                    // Appnext is gated on a non-null placement id instead of a 1 flag. The same
                    // check guards both the banner block and the interstitial block.
                    if (streamingetailsActivity.settings.getSettings().getAppnextPlacementId() != null) {
                        com.appnext.banners.BannerView bannerView = new com.appnext.banners.BannerView(streamingetailsActivity);
                        bannerView.setPlacementId(streamingetailsActivity.settings.getSettings().getAppnextPlacementId());
                        bannerView.setBannerSize(BannerSize.BANNER);
                        streamingetailsActivity.binding.appnextBanner.loadAd(new BannerAdRequest());
                    }
                    if (streamingetailsActivity.settings.getSettings().getAppnextPlacementId() != null) {
                        Interstitial interstitial = new Interstitial(streamingetailsActivity, streamingetailsActivity.settings.getSettings().getAppnextPlacementId());
                        interstitial.loadAd();
                        interstitial.showAd();
                        interstitial.setOnAdLoadedCallback(AdLoadedListener.FOURTH);
                        interstitial.setOnAdOpenedCallback(AdOpenedListener.INSTANCE);
                        interstitial.setOnAdClickedCallback(AdClickListener.INSTANCE);
                        interstitial.setOnAdClosedCallback(NoOpAdClosedListener.INSTANCE);
                        interstitial.setOnAdErrorCallback(AdErrorListener.streamingHandler);
                    }
                    if (streamingetailsActivity.settings.getSettings().getVungleBanner() == 1) {
                        BannerAdConfig bannerAdConfig = new BannerAdConfig();
                        bannerAdConfig.setAdSize(AdConfig.AdSize.BANNER);
                        // The Vungle banner view is added only when canPlayAd reports true for its
                        // placement and size; otherwise the container stays empty.
                        if (Banners.canPlayAd(streamingetailsActivity.settings.getSettings().getVungleBannerPlacementId(), bannerAdConfig.getAdSize())) {
                            streamingetailsActivity.binding.vungleBannerContainer.addView(Banners.getBanner(streamingetailsActivity.settings.getSettings().getVungleBannerPlacementId(), bannerAdConfig, new VungleBannerListener(streamingetailsActivity)));
                        }
                    }
                    if (streamingetailsActivity.settings.getSettings().getVungleInterstitial() == 1) {
                        Vungle.loadAd(streamingetailsActivity.settings.getSettings().getVungleInterstitialPlacementId(), new AdLoadErrorListener(streamingetailsActivity));
                        Vungle.playAd(streamingetailsActivity.settings.getSettings().getVungleInterstitialPlacementId(), new AdConfig(), new VunglePlayListener(streamingetailsActivity));
                    }
                    // With AppLovin on, the interstitial is shown only if it is already ready. A
                    // new MAX banner is created, added and loaded on every update.
                    if (streamingetailsActivity.settings.getSettings().getApplovin() == 1 && streamingetailsActivity.maxInterstitialAd.isReady()) {
                        streamingetailsActivity.maxInterstitialAd.showAd();
                    }
                    if (streamingetailsActivity.settings.getSettings().getApplovin() == 1) {
                        MaxAdView maxAdView = new MaxAdView(streamingetailsActivity.settings.getSettings().getApplovinBannerUnitId(), streamingetailsActivity);
                        streamingetailsActivity.binding.maxBannerContainer.addView(maxAdView);
                        maxAdView.loadAd();
                        maxAdView.setListener(new MaxBannerListener(streamingetailsActivity));
                        maxAdView.setRevenueListener(MultiPurposeCallback.MAX_REVENUE_LISTENER);
                    }
                } else {
                    streamingetailsActivity.binding.facebookBannerContainer.setVisibility(8);
                    streamingetailsActivity.binding.bannerContainer.setVisibility(8);
                    streamingetailsActivity.binding.adLayout.setVisibility(8);
                }
                // The premium badge shows only when the media's own premium value is 1.
                if (media.getPremium() == 1) {
                    streamingetailsActivity.binding.premiumBadge.setVisibility(0);
                } else {
                    streamingetailsActivity.binding.premiumBadge.setVisibility(8);
                }
                // Share, favourite and play handlers all capture this same media object.
                streamingetailsActivity.binding.shareButton.setOnClickListener(new MediaClickHandler(streamingetailsActivity, media, 7));
                streamingetailsActivity.binding.favoriteButton.setOnClickListener(new ActivityClickListener2(streamingetailsActivity, media, 9));
                // Online favourites are used when the setting is 1 and an access token exists. The
                // status request reuses the scheduler and empty handlers from the detail request
                // above, and its result reaches StatusObserver case 9.
                if (streamingetailsActivity.settings.getSettings().getFavoriteOnline() == 1 && streamingetailsActivity.sessionHelper.getToken().getAccessToken() != null) {
                    LoginViewModel loginViewModel = streamingetailsActivity.loginViewModel;
                    String favoriteMediaId = media.getId();
                    mk.a_2 loginDisposable = loginViewModel.compositeDisposable;
                    lk.h_2 statusObservable = loginViewModel.repository.mediaStore.getFavoriteStatus(favoriteMediaId).g(ioScheduler).d(kk.b_2.a()).c();
                    MutableLiveData<FavoriteStatus> favoriteLiveData = loginViewModel.favoriteStatus;
                    StatusConsumer statusConsumer = new StatusConsumer(favoriteLiveData, 5);
                    ErrorConsumer errorConsumer = new ErrorConsumer(loginViewModel, 1);
                    rk.d_2 statusObserver = new rk.d_2<>(statusConsumer, errorConsumer, emptyAction, emptyConsumer);
                    statusObservable.b(statusObserver);
                    loginDisposable.b(statusObserver);
                    streamingetailsActivity.loginViewModel.favoriteStatus.observe(streamingetailsActivity, new StatusObserver(streamingetailsActivity, 9));
                } else {
                    // Otherwise the favourite icon is set at once from the local database, keyed
                    // by the id parsed as an int.
                    MediaViewModelRepository favoritesRepository = streamingetailsActivity.mediaViewModelRepository;
                    int favoriteId = Integer.parseInt(media.getId());
                    if (favoritesRepository.mediaDaoB.isFavorite(favoriteId)) {
                        streamingetailsActivity.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
                    } else {
                        streamingetailsActivity.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
                    }
                }
                streamingetailsActivity.binding.playButton.setOnClickListener(new ActionClickListener5(streamingetailsActivity, media, 14));
                // Last step: once all wiring above is done, loading is set, the progress bar is
                // hidden, and the content and play button are revealed.
                streamingetailsActivity.loading = true;
                streamingetailsActivity.binding.progressBar.setVisibility(8);
                streamingetailsActivity.binding.contentLayout.setVisibility(0);
                streamingetailsActivity.binding.playButton.setVisibility(0);
                return;
            case 9:
                // Case 9 and the default pass owner and value to static helpers. Because default
                // catches every caseIndex above 9 or below 0, all such indexes need a
                // BaseSheetActivity target and a Boolean value.
                PaymentSession.b((PaymentSession) obj2, (PaymentSessionViewModel.FetchCustomerResult) obj);
                return;
            default:
                BaseSheetActivity.r((BaseSheetActivity) obj2, (Boolean) obj);
                return;
        }
    }

}
