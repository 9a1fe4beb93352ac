/*
 * Shows an anime's details and plays a chosen episode. onCreate sets up the binding and reads the
 * licence flag. It then asks AnimeViewModel for the anime, by the deep link's last path segment or
 * by the passed Media's id. AnimeDetailsObserver fills the views, and checkAllDataLoaded swaps the
 * progress bar for the scroll view. Playback starts in playFromHistory, which fetches the episode
 * answer and hands it to AnimeStreamObserver to list its sources; the static start methods all
 * funnel into startStream, which opens the player. Pending episode requests live in
 * episodeRequests until onDestroy disposes them, and every cast step checks castContext for null.
 */
package com.lorviria.android.ui.animes;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appnext.base.Appnext;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.lorviria.android.R;
import com.lorviria.android.data.local.entity.Animes;
import com.lorviria.android.data.local.entity.History;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.di.Injectable;
import com.lorviria.android.ui.base.BaseActivity;
import com.lorviria.android.ui.viewmodels.AnimeViewModel;
import com.lorviria.android.ui.viewmodels.LoginViewModel;
import com.unity3d.services.banners.BannerView;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import app.databinding.FeaturedBackdropCallback;
import app.model.ShowEpisode;
import app.model.StreamSource;
import app.ui.ViewUtils2;
import app.ui.listeners2.AnimeDetailsObserver;
import app.ui.listeners2.StreamChoiceListener;
import cast.CastAvailability;
import checks.SettingsChecks;
import comments.CommentAdapter;
import details.CastAdapter;
import home.response.HomeResponse;
import media.viewmodel.MediaViewModelRepository;
import playback.PlaybackRequest;
import prefs.DownloadPrefs;
import prefs.PlayerPrefs;
import prefs.PrefConstants;
import resolver.LinkLoader;
import settings.AppContainer;
import settings.SettingsManager;
import app.ui.listeners2.DownloadDialogHost;

/**
 * Anime details: poster, texts, seasons with their episodes, cast, related titles and comments.
 * The views are filled by AnimeDetailsObserver and the other observers; this screen holds their
 * state and plays the chosen episode.
 */
public class AnimeDetailsActivity extends AppCompatActivity implements Injectable {

    public static final int DEFAULT_FLAG = 0;
    public static final int DEFAULT_INDEX = 0;
    public static final int DEFAULT_REQUEST = 0;
    public static final int REQUEST_CODE = 0;
    public static final int defaultFlag = 0;

    /**
     * Set once by DataBindingUtil in onCreate; every view access below goes through it, so nothing
     * may touch it before that call.
     */
    public FeaturedBackdropCallback binding;
    /**
     * Read from the "movie" intent extra in onCreate; it may be null when the screen is opened
     * from a deep link.
     */
    public Media media;
    public Animes anime;
    public String mediaGenre;
    /**
     * Stays false until the anime has arrived; checkAllDataLoaded shows the content only once this
     * is true.
     */
    public boolean mediaLoaded;
    public boolean isFavorite;
    public boolean favorite;
    public boolean castLocal;
    /**
     * Copied from verified in onCreate, so both flags always hold the same value when the screen
     * starts.
     */
    public boolean appValid;
    public boolean verified;
    /**
     * True only when onCreate found intent data; onBackPressed then opens BaseActivity after this
     * screen closes.
     */
    public boolean fromDeepLink;

    // settings and session...
    @Inject public SettingsManager settingsManager;
    @Inject public AppContainer session;
    @Inject public AppContainer userSession;
    @Inject public AppContainer itemClickHandler;
    @Inject public AppContainer playback;
    @Inject public PlayerPrefs account;
    @Inject public PlayerPrefs authManager;
    @Inject public PlayerPrefs commentsSession;
    @Inject public DownloadPrefs tokenManager;
    @Inject public DownloadPrefs adManager;
    @Inject public SharedPreferences sharedPreferences;

    // repositories...
    @Inject public MediaViewModelRepository mediaRepository;
    @Inject public MediaViewModelRepository commentsRepository;
    @Inject public MediaViewModelRepository watchlistRepository;
    @Inject public MediaViewModelRepository watchlistHandler;
    @Inject public ViewModelProvider.Factory viewModelFactory;

    /**
     * Only animeViewModel is created, in onCreate; viewModel and bannerAdHolder are assigned the
     * same instance, so all three share one state.
     */
    public AnimeViewModel animeViewModel;
    public AnimeViewModel viewModel;
    public AnimeViewModel bannerAdHolder;
    public LoginViewModel loginViewModel;

    // lists...
    public CastAdapter castAdapter;
    public CommentAdapter commentsAdapter;
    public DownloadDialogHost episodeAdapter;
    public LinkLoader linkLoader;

    // ads...
    public RewardedAd rewardedAd;
    public MaxInterstitialAd maxInterstitialAd;
    public NativeAd nativeAd;
    /** The AdMob native ad shown in the same slot; the Facebook one stays in nativeAd. */
    public com.google.android.gms.ads.nativead.NativeAd admobNativeAd;
    public MediaView nativeAdMedia;
    public AdOptionsView adOptionsView;
    public IronSourceBannerLayout ironSourceBanner;
    public IronSourceBannerLayout ironSourceBannerLayout;
    public BannerView unityBanner;

    // cast...
    public CastContext castContext;
    public CastSession castSession;
    public IntroductoryOverlay introductoryOverlay;
    public MenuItem mediaRouteMenuItem;

    /**
     * Holds every episode request started by playFromHistory, so onDestroy can dispose answers
     * still in flight before the activity is gone.
     */
    private final CompositeDisposable episodeRequests = new CompositeDisposable();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 1 is View.LAYOUT_DIRECTION_RTL, as on the movie screen.
        getWindow().getDecorView().setLayoutDirection(1);
        // Falls back to the default preferences when injection left the field empty, because the
        // licence flag below reads from it.
        if (sharedPreferences == null) {
            sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        }
        binding = DataBindingUtil.setContentView(this, R.layout.item_anime_detail);
        // As on the movie screen: the AppLovin interstitial that the ad setup asks isReady() of.
        if (authManager.getUser().getStatus() != 1 && session.getSettings().getApplovinInterstitialUnitId() != null
                && !SettingsChecks.isInterstitialUnitEmpty(session)) {
            maxInterstitialAd = new MaxInterstitialAd(session.getSettings().getApplovinInterstitialUnitId(), this);
            maxInterstitialAd.loadAd();
        }
        // The licence flag: a stored value equal to the default closes the screen once the
        // seasons are set up (AnimeSpinnerListener).
        verified = !sharedPreferences.getString(PrefConstants.getKey(), PrefConstants.getDefaultValue())
                .equals(PrefConstants.getDefaultValue());
        appValid = verified;
        if (CastAvailability.isAvailable(this)) {
            // Left null when cast is unavailable; the menu, resume and key handlers all test for
            // null before using it.
            castContext = CastContext.getSharedInstance(this);
        }
        media = getIntent().getParcelableExtra("movie");
        animeViewModel = new ViewModelProvider(this, viewModelFactory).get(AnimeViewModel.class);
        viewModel = animeViewModel;
        bannerAdHolder = animeViewModel;
        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        // The loading state: progress shows and content hides until checkAllDataLoaded finds
        // mediaLoaded set.
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.scrollView.setVisibility(View.GONE);

        // A deep link such as /animes/42 asks for "42", the last path segment.
        Uri data = getIntent().getData();
        // A deep link wins over the media extra. With neither a link nor a media id, no search is
        // made and the progress bar stays up.
        if (data != null) {
            animeViewModel.search(data.getLastPathSegment());
            fromDeepLink = true;
        } else if (media != null && media.getId() != null) {
            animeViewModel.search(media.getId());
        }
        // Registered after the search call; LiveData still hands the observer the latest value
        // once the activity is started.
        animeViewModel.media.observe(this, new AnimeDetailsObserver(this, 0));

        Window window = getWindow();
        // A transparent status bar colour takes effect only when the window draws the system bar
        // backgrounds, so the flag is added first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /** Shows the filled screen once the anime has arrived. */
    public final void checkAllDataLoaded() {
        if (mediaLoaded) {
            binding.progressBar.setVisibility(View.GONE);
            binding.scrollView.setVisibility(View.VISIBLE);
        }
    }

    /** Starts the ad networks the settings name, as the movie screen does. */
    public final void initAds() {
        Appnext.init(this);
        Appodeal.initialize(this, settingsManager.getSettings().getAppodealAppKey(), 135);
        IronSource.init(this,
                settingsManager.getSettings().getIronsourceAppKey(),
                IronSource.AD_UNIT.OFFERWALL,
                IronSource.AD_UNIT.REWARDED_VIDEO,
                IronSource.AD_UNIT.INTERSTITIAL,
                IronSource.AD_UNIT.BANNER);
    }

    /** Plays the episode that a history entry points at: its sources are fetched, then offered. */
    public final void playFromHistory(History history, Media media) {
        // A null history or a missing episode id ends here silently, with no request and no toast.
        if (history == null || history.getEpisodeId() == null) {
            return;
        }
        // One observer per request: it keeps history and media so the answer can be labelled and
        // played later.
        AnimeStreamObserver observer = new AnimeStreamObserver(this, history, media);
        DisposableObserver<HomeResponse> request = new DisposableObserver<HomeResponse>() {
                    @Override
                    public void onNext(HomeResponse serie) {
                        observer.onChanged(serie);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure of the episode request only shows the error toast; no dialog
                        // opens.
                        Toast.makeText(AnimeDetailsActivity.this, R.string.error, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                    }
                };
        // Added before the request starts, so disposing episodeRequests in onDestroy also stops an
        // answer that has not yet arrived.
        episodeRequests.add(request);
        mediaRepository.repository.getAnimeShowEpisodeNotif(history.getEpisodeId(), settingsManager.getSettings().getDetailParam())
                .g(Schedulers.io()).d(AndroidSchedulers.mainThread())
                .b(request);
    }

    /** The ad and unlock paths end here once their ad is done or no ad is needed. */
    public final void startPlayback(History history, Media media) {
        playFromHistory(history, media);
    }

    /**
     * Same path as startPlayback: it goes straight into playFromHistory.
     */
    public final void playResume(History history, Media media) {
        playFromHistory(history, media);
    }

    public final void resumePlayback(History history, Media media) {
        playFromHistory(history, media);
    }

    /** A rewarded ad comes before the episode; the stand-in network has none, so it says so. */
    public final void showAdmobRewardedAd(History history, Media media) {
        noAd();
    }

    public final void showFacebookRewardedAd(History history, Media media) {
        noAd();
    }

    public final void showUnityRewardedAd(History history, Media media) {
        noAd();
    }

    private void noAd() {
        Toast.makeText(this, R.string.error, Toast.LENGTH_SHORT).show();
    }

    /**
     * Plays url in the app's player as the answer's first episode.
     */
    public static void startStream(AnimeDetailsActivity activity, String url, History history, HomeResponse serie, Media media) {
        ShowEpisode episode = serie.getEpisodes().get(0);
        String name = "S0" + (history != null ? history.getSeasonNumber() : "") + "E" + episode.getEpisodeNumber() + " : " + episode.getName();
        PlaybackRequest request = PlaybackRequest.create(media.getId(), media.getImdbExternalId(), null, "anime",
                name, url, episode.getStillPath(), null);
        // The player activity is named by class string through ViewUtils2.PLAYER_ACTIVITY, and the
        // request travels under ViewUtils2.PLAYER_KEY.
        Intent intent = new Intent().setClassName(activity, ViewUtils2.PLAYER_ACTIVITY);
        intent.putExtra(ViewUtils2.PLAYER_KEY, request);
        activity.startActivity(intent);
    }

    /**
     * playStream, startPlayer, playAnimeStream and startFromQuality all pass their arguments
     * unchanged to startStream.
     */
    public static void playStream(AnimeDetailsActivity activity, String url, History history, HomeResponse anime, Media media) {
        startStream(activity, url, history, anime, media);
    }

    public static void startPlayer(AnimeDetailsActivity activity, String url, History history, HomeResponse anime, Media media) {
        startStream(activity, url, history, anime, media);
    }

    public static void playAnimeStream(AnimeDetailsActivity activity, String url, History history, HomeResponse anime, Media media) {
        startStream(activity, url, history, anime, media);
    }

    public static void startFromQuality(AnimeDetailsActivity activity, String url, History history, HomeResponse anime, Media media) {
        startStream(activity, url, history, anime, media);
    }

    /** The app-player row of the player sheet: it carries no source index, so the first source plays. */
    public static void startHistoryStream(AnimeDetailsActivity activity, History history, HomeResponse serie, Media media) {
        // Needs the first episode to carry at least one video; that first video's link is the one
        // played.
        startStream(activity, serie.getEpisodes().get(0).getVideos().get(0).getLink(), history, serie, media);
    }

    public final void showCastIntroOverlay() {
        // Any overlay already shown is removed first, so a rebuilt menu never stacks two overlays.
        if (introductoryOverlay != null) {
            introductoryOverlay.remove();
        }
        if (mediaRouteMenuItem != null && mediaRouteMenuItem.isVisible()) {
            // Posted to the main looper so the overlay is built after the menu has been laid out
            // and the route item can be anchored. setSingleTime limits it to one showing.
            new Handler(Looper.getMainLooper()).post(() -> {
                introductoryOverlay = new IntroductoryOverlay.Builder(this, mediaRouteMenuItem)
                        .setTitleText(getString(R.string.introducing_cast))
                        .setSingleTime()
                        .build();
                introductoryOverlay.show();
            });
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // Without a cast context no menu is inflated, yet returning true still lets the (empty)
        // menu be shown.
        if (castContext != null) {
            getMenuInflater().inflate(R.menu.menu, menu);
            mediaRouteMenuItem = CastButtonFactory.setUpMediaRouteButton(getApplicationContext(), menu, R.id.media_route_menu_item);
            showCastIntroOverlay();
        }
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (castContext != null) {
            // Read on each resume, because a cast session may start or end while the screen is in
            // the background.
            castSession = castContext.getSessionManager().getCurrentCastSession();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The cast context gets the key first; if it does not consume it as a volume key, normal
        // dispatch runs.
        return (castContext != null && castContext.onDispatchVolumeKeyEventBeforeJellyBean(event))
                || super.dispatchKeyEvent(event);
    }

    @Override
    public void onBackPressed() {
        // super closes the screen first; for a deep-link launch, BaseActivity is then started so
        // back leads into the app.
        super.onBackPressed();
        if (fromDeepLink) {
            startActivity(new Intent(this, BaseActivity.class));
        }
    }

    @Override
    protected void onDestroy() {
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        if (unityBanner != null) {
            unityBanner.destroy();
        }
        // Disposed before super.onDestroy, so no pending episode answer can open a dialog on a
        // destroyed activity.
        episodeRequests.dispose();
        super.onDestroy();
    }

    /*
     * The handler of an episode answer stands under several names: the player-choice rows cast it
     * to the one they need. AnimeStreamObserver is the one created; each name is a step of its
     * chain.
     */

    /** The download and external-player rows' side. */
    public static class EpisodesObserver {
        /**
         * outer and this$0 hold the same activity; subclasses read whichever of the two they need.
         */
        public final AnimeDetailsActivity outer;
        public final AnimeDetailsActivity this$0;

        public EpisodesObserver(AnimeDetailsActivity outer) {
            this.outer = outer;
            this.this$0 = outer;
        }
    }

    /** The app-player row's side. */
    public static class StreamCallback extends EpisodesObserver {
        /**
         * A third reference to the same activity that EpisodesObserver already holds.
         */
        public final AnimeDetailsActivity activity;

        public StreamCallback(AnimeDetailsActivity activity) {
            super(activity);
            this.activity = activity;
        }
    }

    /**
     * The answer of an episode request: its sources are offered in a dialog, and the choice goes
     * through StreamChoiceListener kind 0.
     */
    public static final class AnimeStreamObserver extends StreamCallback implements Observer<HomeResponse> {
        public final History history;
        public final Media media;

        public AnimeStreamObserver(AnimeDetailsActivity outer, History history, Media media) {
            super(outer);
            this.history = history;
            this.media = media;
        }

        @Override
        public void onChanged(HomeResponse serie) {
            // A null answer, or one without episodes, is dropped with no dialog and no message.
            if (serie == null || serie.getEpisodes() == null || serie.getEpisodes().isEmpty()) {
                return;
            }
            List<StreamSource> videos = serie.getEpisodes().get(0).getVideos();
            String[] names = new String[videos.size()];
            for (int i = 0; i < videos.size(); i++) {
                // Each label is server and language, e.g. server "alpha" with lang "en" gives
                // "alpha - en". The label index equals the source index, which lets the listener
                // map a tap back to its video.
                names[i] = videos.get(i).getServer() + " - " + videos.get(i).getLang();
            }
            new AlertDialog.Builder(outer, R.style.MyAlertDialogTheme)
                    .setTitle(outer.getString(R.string.select_qualities))
                    .setCancelable(true)
                    .setItems(names, new StreamChoiceListener(this, serie, history, media, 0))
                    .show();
        }
    }
}
