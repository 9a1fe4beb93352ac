/*
 * onCreate sets window flags, the optional interstitial, the licence flag, the cast context and
 * the view models. It then calls loadSerie with the deep-link segment or the intent's Media id,
 * and SerieDetailsObserver2 kind 0 turns the answer into views. The screen holds state those
 * observers read and write, such as loaded, which refreshViews checks before swapping the loader
 * for the content. Playing from history fetches the episode's sources into an
 * EpisodeStreamObserver that lists them in a dialog. The chosen source goes on to startStream for
 * the app's player or to castToDevice for a cast device. Cast setup is spread over
 * onCreateOptionsMenu, onResume and dispatchKeyEvent; onDestroy releases ads and pending requests.
 */
package com.lorviria.android.ui.seriedetails;

import android.app.Dialog;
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
import androidx.appcompat.widget.PopupMenu;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.lorviria.android.R;
import com.lorviria.android.data.local.entity.History;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.data.local.entity.Series;
import com.lorviria.android.di.Injectable;
import com.lorviria.android.ui.base.BaseActivity;
import com.lorviria.android.ui.viewmodels.LoginViewModel;
import com.lorviria.android.ui.viewmodels.SerieDetailViewModel;
import com.unity3d.services.banners.BannerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import ads.seriedetails.RewardedAdManager;
import ads.seriedetails.SerieDetailsObserver2;
import app.callbacks.ActionListener;
import app.databinding.HomeScreenBinding;
import app.sources.VideoSource;
import app.ui.ViewUtils2;
import cast.CastAvailability;
import checks.SettingsChecks;
import comments.CommentAdapter;
import credits.CastProfile;
import details.CastAdapter;
import app.model.ShowEpisode;
import app.model.StreamSource;
import home.response.HomeResponse;
import media.viewmodel.MediaApiRepository;
import media.viewmodel.MediaViewModelRepository;
import playback.PlaybackRequest;
import prefs.DownloadPrefs;
import prefs.PrefConstants;
import prefs.PlayerPrefs;
import resolver.LinkLoader;
import settings.AppContainer;
import settings.SettingsManager;

/**
 * Series details: poster, texts, seasons with their episodes, cast, related titles and comments.
 * The views are filled by the observers in ads/seriedetails; this screen holds their state.
 */
public class SerieDetailsActivity extends AppCompatActivity implements Injectable {

    public static final int DEFAULT_FLAG = 0;
    public static final int DEFAULT_INDEX = 0;
    public static final int DEFAULT_POSITION = 0;
    public static final int DEFAULT_REQUEST = 0;
    public static final int REQUEST_CODE = 0;
    public static final int MODE = 0;
    public static final int STATE = 0;
    public static final int INIT_FLAG = 0;
    public static final int INIT_MARKER = 0;
    public static final int classInit = 0;
    public static final int defaultFlag = 0;

    public HomeScreenBinding binding;
    public Media media;
    public Series currentSeries;
    public String mediaType;
    public String genreName;
    public boolean loaded;
    public boolean isFavorite;
    public boolean useGridAdapter;
    /**
     * These two flags start true; every other boolean flag here starts false.
     */
    public boolean clickableCasts = true;
    public boolean accessAllowed = true;
    public boolean verified;
    public boolean fromDeepLink;

    // settings and session...
    @Inject public AppContainer settings;
    @Inject public SettingsManager settingsManager;
    @Inject public AppContainer appSettings;
    @Inject public PlayerPrefs authManager;
    @Inject public PlayerPrefs session;
    @Inject public DownloadPrefs tokenManager;
    @Inject public DownloadPrefs tokenStore;
    @Inject public DownloadPrefs premiumTracker;
    @Inject public SharedPreferences sharedPreferences;
    /**
     * Created in onCreate from sharedPreferences, and null before that.
     */
    public SharedPreferences.Editor sharedPreferencesEditor;

    // repositories...
    @Inject public MediaViewModelRepository repository;
    @Inject public MediaViewModelRepository mediaRepository;
    @Inject public MediaViewModelRepository favoritesRepository;
    @Inject public MediaViewModelRepository downloadRepository;
    @Inject public MediaApiRepository mediaApiRepository;
    @Inject public MediaApiRepository adsManager;
    @Inject public ViewModelProvider.Factory viewModelFactory;

    public SerieDetailViewModel viewModel;
    public SerieDetailViewModel detailViewModel;
    public LoginViewModel loginViewModel;

    // lists...
    public CastAdapter castAdapter;
    public List<CastProfile> castList;
    public CommentAdapter commentsAdapter;
    public RewardedAdManager episodeAdapter;
    public LinkLoader linkLoader;

    // ads...
    public RewardedAd rewardedAd;
    public InterstitialAd adMobInterstitial;
    public MaxRewardedAd appLovinRewardedAd;
    public MaxInterstitialAd interstitialAd;
    public NativeAd nativeAd;
    public MediaView nativeAdMedia;
    public AdOptionsView adOptionsView;
    public AdView bannerView;
    public IronSourceBannerLayout ironSourceBanner;
    public BannerView unityBanner;

    // cast...
    public CastContext castContext;
    public CastSession castSession;
    public IntroductoryOverlay introductoryOverlay;
    public MenuItem castButton;

    /**
     * Holds every history request so onDestroy can dispose them together, which keeps late answers
     * from reaching a finished screen.
     */
    private final CompositeDisposable episodeRequests = new CompositeDisposable();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 1 is View.LAYOUT_DIRECTION_RTL, as on the movie screen.
        getWindow().getDecorView().setLayoutDirection(1);
        // If injection leaves sharedPreferences null, the default preferences are used, so the
        // editor and the licence check below always have a store.
        if (sharedPreferences == null) {
            sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        }
        sharedPreferencesEditor = sharedPreferences.edit();
        // A secure mode of 1 sets FLAG_SECURE, which keeps the window out of screenshots and
        // recent-apps previews; any other value leaves it off.
        if (settingsManager.getSettings().getSecureMode() == 1) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        // The layout is set after the window flags and before anything reads binding.
        binding = DataBindingUtil.setContentView(this, R.layout.item_serie_detail);
        // As on the movie screen: the AppLovin interstitial that the ad setup asks isReady() of.
        if (authManager.getUser().getStatus() != 1 && settings.getConfig().getApplovinInterstitialUnitId() != null
                && !SettingsChecks.isInterstitialUnitEmpty(settings)) {
            // Reached only for users whose status is not 1 and only with a non-null, non-empty
            // unit id; loading starts at once.
            interstitialAd = new MaxInterstitialAd(settings.getConfig().getApplovinInterstitialUnitId(), this);
            interstitialAd.loadAd();
        }
        // The licence flag: a stored value equal to the default closes the screen once the
        // related titles arrive (SerieDetailsObserver mode 0).
        verified = !sharedPreferences.getString(PrefConstants.getKey(), PrefConstants.getDefaultValue())
                .equals(PrefConstants.getDefaultValue());
        // verified above is also false when nothing is stored, because getString then returns the
        // default itself. CastContext is taken only where CastAvailability reports cast support
        // and stays null otherwise; every cast method checks for that.
        if (CastAvailability.isAvailable(this)) {
            castContext = CastContext.getSharedInstance(this);
        }
        // Null for a deep link that carries no extra; the URI branch below handles that case.
        media = getIntent().getParcelableExtra("movie");
        viewModel = new ViewModelProvider(this, viewModelFactory).get(SerieDetailViewModel.class);
        // detailViewModel and viewModel refer to the same instance.
        detailViewModel = viewModel;
        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        // The loader shows and the content stays hidden until refreshViews finds loaded set.
        binding.loader.setVisibility(View.VISIBLE);
        binding.detailScroll.setVisibility(View.GONE);

        // A deep link such as /series/42 asks for "42", the last path segment.
        Uri data = getIntent().getData();
        if (data != null) {
            viewModel.loadSerie(data.getLastPathSegment());
            // Makes onBackPressed open the main screen after this one finishes.
            fromDeepLink = true;
        } else if (media != null && media.getId() != null) {
            viewModel.loadSerie(media.getId());
        }
        // Observed after loadSerie; LiveData delivers its latest value to a new observer, so an
        // early answer is not lost.
        viewModel.serieDetailMutableLiveData.observe(this, new SerieDetailsObserver2(this, 0));

        Window window = getWindow();
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for the status bar color below to apply.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /** Shows the filled screen once the series has arrived. */
    public final void refreshViews() {
        // Does nothing until loaded is true, so an early call keeps the loader on screen.
        if (loaded) {
            binding.loader.setVisibility(View.GONE);
            binding.detailScroll.setVisibility(View.VISIBLE);
        }
    }

    /** Shows the first air date as its year, for example "2019-05-03" as "2019". */
    public final void setAirDate(String airDate) throws ParseException {
        // Null or empty clears the label instead of parsing.
        if (airDate == null || airDate.isEmpty()) {
            binding.dateLabel.setText("");
            return;
        }
        // Both patterns use the default locale. A string that does not begin with a yyyy-MM-dd
        // date throws ParseException to the caller. Trailing text such as "2019-05-03T10:00" still
        // gives "2019", because parse reads only the leading part.
        SimpleDateFormat in = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat out = new SimpleDateFormat("yyyy");
        binding.dateLabel.setText(out.format(in.parse(airDate)));
    }

    /** Plays the episode that a history entry points at: its sources are fetched, then offered. */
    public final void playFromHistory(History history, Media media) {
        // A missing entry or an entry without an episode id starts no request.
        if (history == null || history.getEpisodeId() == null) {
            return;
        }
        EpisodeStreamObserver observer = new EpisodeStreamObserver(this, history, media);
        // Each answer goes to the observer, which opens the source dialog; a failure only shows a
        // toast.
        DisposableObserver<HomeResponse> request = new DisposableObserver<HomeResponse>() {
                    @Override
                    public void onNext(HomeResponse serie) {
                        observer.onChanged(serie);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(SerieDetailsActivity.this, R.string.error, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                    }
                };
        // Added before the chain starts, so onDestroy disposes it even if no answer has come yet.
        episodeRequests.add(request);
        // The request is built from the episode id and the settings' detail parameter; request is
        // the last observer in the chain.
        repository.findEpisodes(history.getEpisodeId(), settingsManager.getSettings().getDetailParam())
                .g(Schedulers.io()).d(AndroidSchedulers.mainThread())
                .b(request);
    }

    /** The ad paths end here once their ad is done. */
    public final void resumePlayback(History history, Media media) {
        playFromHistory(history, media);
    }

    public final void playWithHistory(History history, Media media) {
        playFromHistory(history, media);
    }

    public final void startPlayback(History history, Media media) {
        playFromHistory(history, media);
    }

    /** A chosen source of the episode in the answer plays through this screen. */
    public static void playFromHistory(SerieDetailsActivity activity, History history, VideoSource source, Media media) {
        // The source must be a HomeResponse; a source of any other type throws ClassCastException
        // here.
        HomeResponse serie = (HomeResponse) source;
        // Only the first episode and its first video are used, so the answer must hold at least
        // one of each.
        ShowEpisode episode = serie.getEpisodes().get(0);
        startStream(activity, episode.getVideos().get(0).getLink(), history, serie, media);
    }

    public static void launchPlayer(SerieDetailsActivity activity, String url, History history, HomeResponse serie, Media media) {
        startStream(activity, url, history, serie, media);
    }

    /**
     * Plays url in the app's player as the answer's first episode, and records the episode in
     * the history.
     */
    public static void startStream(SerieDetailsActivity activity, String url, History history, HomeResponse serie, Media media) {
        // Example: season 2, episode 5 named "Pilot" gives "S02E5 : Pilot". Season 12 gives
        // "S012E5 : Pilot", and a null history gives "S0E5 : Pilot".
        ShowEpisode episode = serie.getEpisodes().get(0);
        String name = "S0" + (history != null ? history.getSeasonNumber() : "") + "E" + episode.getEpisodeNumber() + " : " + episode.getName();
        // media must be non-null, since its id and IMDb id are read here; the episode's still
        // image serves as the poster.
        PlaybackRequest request = PlaybackRequest.create(media.getId(), media.getImdbExternalId(), null, "1",
                name, url, episode.getStillPath(), null);
        // The player activity is addressed by its class-name string from ViewUtils2, and the
        // request travels under PLAYER_KEY.
        Intent intent = new Intent().setClassName(activity, ViewUtils2.PLAYER_ACTIVITY);
        intent.putExtra(ViewUtils2.PLAYER_KEY, request);
        activity.startActivity(intent);
    }

    public final void loadAdMobInterstitial() {
        // No interstitial is kept between shows: the next show loads its own.
        adMobInterstitial = null;
    }

    public final void showCastIntroOverlay() {
        // Any overlay still on screen is removed first, so at most one exists at a time.
        if (introductoryOverlay != null) {
            introductoryOverlay.remove();
        }
        // Only a visible cast button can anchor the overlay. The build is posted to the main
        // looper so it runs after the current message, once menu creation has returned.
        // setSingleTime lets the Cast framework show it only once.
        if (castButton != null && castButton.isVisible()) {
            new Handler(Looper.getMainLooper()).post(() -> {
                introductoryOverlay = new IntroductoryOverlay.Builder(this, castButton)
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
        // Without a cast context the menu stays empty, but returning true still displays it.
        if (castContext != null) {
            getMenuInflater().inflate(R.menu.menu, menu);
            // castButton is kept as the anchor for the intro overlay.
            castButton = CastButtonFactory.setUpMediaRouteButton(getApplicationContext(), menu, R.id.media_route_menu_item);
            showCastIntroOverlay();
        }
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (castContext != null) {
            // Refreshed on every resume, because a session can start or end while the screen is in
            // the background; it is null when no session is current.
            castSession = castContext.getSessionManager().getCurrentCastSession();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The cast context sees the key first; super handles it only when there is no context or
        // the context returns false.
        return (castContext != null && castContext.onDispatchVolumeKeyEventBeforeJellyBean(event))
                || super.dispatchKeyEvent(event);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Only a deep-link start opens the main screen after back; otherwise back just finishes
        // this screen.
        if (fromDeepLink) {
            startActivity(new Intent(this, BaseActivity.class));
        }
    }

    @Override
    protected void onDestroy() {
        // Each ad object is released only when it was created.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        if (unityBanner != null) {
            unityBanner.destroy();
        }
        // Disposes every pending history request. A CompositeDisposable that has been disposed
        // also disposes anything added to it later.
        episodeRequests.dispose();
        super.onDestroy();
    }

    /*
     * The handler of an episode answer stands under several names: the player-choice rows and the
     * cast popup cast it to the one they need. EpisodeStreamObserver is the one created; each name
     * is a step of its chain.
     */

    /** The cast popup's side: its menu clicks queue the episode on the device. */
    public static class CastMenuCallback {
        /**
         * Every handler in the chain reaches the screen through this field.
         */
        public final SerieDetailsActivity activity;

        public CastMenuCallback(SerieDetailsActivity activity) {
            this.activity = activity;
        }
    }

    /** The download row's side. */
    public static class EpisodesObserver extends CastMenuCallback {
        /**
         * outer, this$0 and owner hold the same activity as activity.
         */
        public final SerieDetailsActivity outer;
        public final SerieDetailsActivity this$0;
        public final SerieDetailsActivity owner;

        public EpisodesObserver(SerieDetailsActivity outer) {
            super(outer);
            this.outer = outer;
            this.this$0 = outer;
            this.owner = outer;
        }
    }

    /** The external-player row's side. */
    public static class EpisodeLinkHandler extends EpisodesObserver {
        public EpisodeLinkHandler(SerieDetailsActivity outer) {
            super(outer);
        }
    }

    /** The app-player row's side: it ends in playFromHistory. */
    public static class EpisodeActionCallback extends EpisodeLinkHandler {
        public EpisodeActionCallback(SerieDetailsActivity outer) {
            super(outer);
        }
    }

    /**
     * The answer of an episode request: its sources are offered in a dialog, and the choice goes
     * through StreamChoiceListener kind 1.
     */
    public static final class EpisodeStreamObserver extends EpisodeActionCallback implements Observer<HomeResponse> {
        public final History history;
        public final Media media;

        /**
         * history and media are kept so StreamChoiceListener receives them together with the
         * answer.
         */
        public EpisodeStreamObserver(SerieDetailsActivity outer, History history, Media media) {
            super(outer);
            this.history = history;
            this.media = media;
        }

        @Override
        public void onChanged(HomeResponse serie) {
            // A null answer, or one with a null or empty episode list, opens no dialog.
            if (serie == null || serie.getEpisodes() == null || serie.getEpisodes().isEmpty()) {
                return;
            }
            List<StreamSource> videos = serie.getEpisodes().get(0).getVideos();
            // Example: a source on server "Alpha" in "FR" is listed as "Alpha - FR". names keeps
            // the order of videos, so a tapped index points at the same source.
            String[] names = new String[videos.size()];
            for (int i = 0; i < videos.size(); i++) {
                names[i] = videos.get(i).getServer() + " - " + videos.get(i).getLang();
            }
            // Built on the activity with its alert theme; cancelling the dialog picks no source.
            new AlertDialog.Builder(outer, R.style.MyAlertDialogTheme)
                    .setTitle(outer.getString(R.string.select_qualities))
                    .setCancelable(true)
                    .setItems(names, new app.ui.listeners2.StreamChoiceListener(this, serie, history, media, 1))
                    .show();
        }

        /**
         * Offers the episode to the connected cast device: play now, play next or add to the
         * queue, handled by ActionListener kind 3.
         */
        public void castToDevice(HomeResponse serie, String link) {
            // The first episode's name becomes the title and the series' media title the subtitle;
            // the still image is added only when present.
            ShowEpisode episode = serie.getEpisodes().get(0);
            MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_TV_SHOW);
            metadata.putString(MediaMetadata.KEY_TITLE, episode.getName());
            metadata.putString(MediaMetadata.KEY_SUBTITLE, media.getTitle());
            if (episode.getStillPath() != null) {
                metadata.addImage(new WebImage(Uri.parse(episode.getStillPath())));
            }
            // The link serves as the content id, and the stream is marked buffered rather than
            // live.
            MediaInfo mediaInfo = new MediaInfo.Builder(link)
                    .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                    .setMetadata(metadata)
                    .build();
            // Needs outer.castSession, which onResume refreshes. A session without a remote media
            // client returns here and no popup opens.
            RemoteMediaClient remoteMediaClient = outer.castSession.getRemoteMediaClient();
            if (remoteMediaClient == null) {
                return;
            }
            // The popup is anchored on the screen's play icon.
            PopupMenu popup = new PopupMenu(outer, outer.binding.playIcon);
            popup.getMenuInflater().inflate(R.menu.popup_add_to_queue, popup.getMenu());
            popup.setOnMenuItemClickListener(new ActionListener(this, mediaInfo, remoteMediaClient, 3));
            popup.show();
        }

        /**
         * Same as castToDevice.
         */
        public void castStream(HomeResponse serie, String link) {
            castToDevice(serie, link);
        }
    }
}
