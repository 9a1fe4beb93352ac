/*
 * Shows the detail screen for one streamed Media item and decides how to play it. onCreate injects
 * dependencies, starts the ad SDKs unless f_2.a(subscription) returns 1, and asks
 * StreamingDetailViewModel to load the item by the intent URI's last segment or by the parcelled
 * movie's id. handlePlayback applies the premium and watch-ads rules and then either shows a
 * dialog or calls startPlayback; the rewarded and interstitial ad methods also call startPlayback
 * from their completion callbacks. startPlayback picks a StreamLink, either from a quality dialog
 * or the first in the list, and sends it to the embed player, the cast popup in castMedia, a
 * player chooser dialog or the in-app player. The castSession field is set by onResume and
 * CastSessionListener and read by the routing code and the options menu.
 */
package com.lorviria.android.ui.streaming;

import ads.moviedetails.DialogShower;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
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
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.appnext.base.Appnext;
import com.appodeal.ads.Appodeal;
import com.lorviria.android.R;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.data.local.entity.Stream;
import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;
import com.lorviria.android.ui.player.activities.EmbedActivity;
import com.lorviria.android.ui.player.cast.queue.ui.QueueListViewActivity;
import com.lorviria.android.ui.player.cast.settings.CastPreference;
import com.lorviria.android.ui.viewmodels.LoginViewModel;
import com.lorviria.android.ui.viewmodels.StreamingDetailViewModel;
import com.facebook.ads.Ad;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.unity3d.services.banners.BannerView;
import com.vungle.warren.AdConfig;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import app.listeners.DialogActionListener;
import details.DownloadAdapter;
import app.media.AdClickHandler;
import app.media.AdErrorHandler;
import app.media.AdLoadedListener;
import app.ui.listeners2.AdOpenedListener;
import app.media.ButtonClickListener;
import app.media.DialogButtonListener;
import app.callback2.MultiPurposeCallback;
import injection.ActivityInjector;
import javax.inject.Inject;
import app.cast.CastQueueManager;
import checks.SettingsChecks;
import app.databinding.AdsLayoutBinding;
import app.ui.listeners2.ClickDispatcher2;
import app.ui.listeners2.DialogClickListener2;
import app.ui.listeners2.DialogOptionClickListener2;
import app.ui.listeners2.DispatchingListener;
import app.ui.listeners2.RewardAndMenuListener;
import app.ui.listeners2.RewardedAdClickListener2;
import app.api.UiHelpers;
import app.ui.listeners.ChangeObserver;
import logging.Logger2;
import settings.AppContainer;
import prefs.DownloadPrefs;
import prefs.PlayerPrefs;
import app.stream.StreamLink;
import app.ui.observers.ActionClickListener;
import app.ui.observers.ActionClickListener2;
import playback.PlaybackRequest;
import media.viewmodel.MediaApiRepository;
import media.viewmodel.MediaViewModelRepository;
import settings.CallbackDispatcher;
import app.streaming.AdClosedListener;
import tasks.ActivityTask;
import app.ui.AppConstants;
import app.ui.DialogUtils;
import app.ui.ViewUtils2;

/**
 * Activity that owns the ad objects, the cast session state and the playback routing for one media
 * item; its public fields are reachable from the listener classes that receive this activity as
 * their first argument.
 */
public class StreamingetailsActivity extends AppCompatActivity {
    @Inject
    public AppContainer settings;
    public LoginViewModel loginViewModel;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    @Inject
    public SharedPreferences preferences;
    /**
     * Resolved in onCreate; its streamDetail LiveData is observed there, and loadStreamDetail is
     * called on it before observation starts.
     */
    public StreamingDetailViewModel detailViewModel;
    @Inject
    public MediaViewModelRepository mediaViewModelRepository;
    /**
     * Read in onResume: when VPN detection is enabled in settings and this is true, the back
     * button is clicked programmatically and a toast is shown.
     */
    public boolean vpnActive;
    @Inject
    public MediaApiRepository mediaApiRepository;
    @Inject
    public PlayerPrefs subscription;
    @Inject
    public DownloadPrefs sessionHelper;
    /**
     * Used as the cast SUBTITLE metadata in castMedia; if it is still null then, the subtitle is
     * put as null.
     */
    public String mediaSubtitle;
    public boolean loaded;
    /**
     * Index of the StreamLink used when quality selection is off, so the first entry of
     * media.getVideos() is always the one played.
     */
    public static final int DEFAULT_INDEX = 0;
    public static final int DEFAULT_TYPE = 0;
    public MaxInterstitialAd maxInterstitialAd;
    /**
     * Created and loaded in onCreate only when the default rewarded network string equals
     * R.string.applovin and ads are initialised, so it stays null otherwise.
     */
    public MaxRewardedAd maxRewardedAd;
    public AdView facebookBanner;
    /**
     * Holds at most one loaded Google rewarded ad; null means none is ready. It is set by the load
     * callback and cleared on dismiss, on show failure and in onDestroy.
     */
    public RewardedAd rewardedAd;
    public AdsLayoutBinding binding;
    public boolean adsLoaded = false;
    /**
     * Created in onCreate only when a StartApp id is configured; showStartAppRewardedAd
     * dereferences it without a null check.
     */
    public StartAppAd startAppAd;
    public IronSourceBannerLayout ironSourceBanner;
    public BannerView unityBanner;
    /**
     * Set by code outside this file, if at all; nothing in this class assigns it.
     */
    public Stream stream;
    public String lastLink;
    public String lastUrl;
    /**
     * The item shown; onCreate reads it from the "movie" parcelable extra, and it is passed on in
     * the "movie" extra to the player intents.
     */
    public Media media;
    /**
     * Obtained in onCreate; dispatchKeyEvent, onPause and onResume all dereference it, so it must
     * be set before any of them run.
     */
    public CastContext castContext;
    /**
     * Registered in onResume and removed in onPause so cast state callbacks only arrive while the
     * activity is in the foreground.
     */
    public CastStateListener castStateListener;
    /**
     * Found in onCreateOptionsMenu; onResume checks for null because onResume can run before the
     * menu is created.
     */
    public MenuItem queueMenuItem;
    /**
     * Cast button menu item; showCastIntroOverlay only schedules the overlay when it exists and is
     * visible.
     */
    public MenuItem castMenuItem;
    public IntroductoryOverlay introOverlay;
    /**
     * When non-null at onResume, a toast is shown and finishAffinity closes this task's
     * activities, regardless of any setting.
     */
    public ApplicationInfo snifferApp;
    /**
     * Only acted on in onResume when root detection is enabled in settings; then a warning toast
     * is shown and the task is finished.
     */
    public ApplicationInfo rootedApp;
    /**
     * Final so the same listener object is added in onResume and removed in onPause; removing a
     * different instance would leave the first registered.
     */
    public final SessionManagerListener<CastSession> sessionListener = new CastSessionListener();
    /**
     * Current cast session or null; startPlayback only casts when it is non-null and connected,
     * and onPrepareOptionsMenu shows the cast menu items under the same test.
     */
    public CastSession castSession;
    public boolean loading;

    /**
     * Hands the URL to EmbedActivity under the "link" extra; used for links whose embed flag is 1,
     * which skip casting and the player chooser.
     */
    public final void openEmbedPlayer(String url) {
        Intent intent = new Intent(this, EmbedActivity.class);
        intent.putExtra("link", url);
        startActivity(intent);
    }

    /**
     * Builds the bottom sheet that lets the user pick an external or in-app player for one
     * StreamLink; it is only reached from startPlayback when the player chooser setting is 1 and
     * no cast session is connected.
     */
    public final void showPlayerChooserDialog(Media media, String videoUrl, StreamLink streamLink) {
        final Dialog dialog = new Dialog(this);
        // requestWindowFeature must run before setContentView; once content is set the window
        // rejects feature requests.
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_bottom_stream);
        // Not cancelable, so the sheet can only close through the listeners or the close button
        // wired below.
        dialog.setCancelable(false);
        WindowManager.LayoutParams lp = com.appodeal.ads.api.c_2.c(0, dialog.getWindow());
        UiHelpers.copyWindowAttributes(dialog, lp);
        // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet fills the window anchored at
        // the bottom.
        lp.gravity = 80;
        lp.width = -1;
        lp.height = -1;

        LinearLayout vlcButton = dialog.findViewById(R.id.vlc);
        LinearLayout mxButton = dialog.findViewById(R.id.mxPlayer);
        LinearLayout internalButton = dialog.findViewById(R.id.easyplexPlayer);

        // Each player button gets its own listener holding the URL and the dialog so it can
        // dismiss the sheet when it acts; the trailing integers are passed to those listeners as
        // given.
        vlcButton.setOnClickListener(new ButtonClickListener(this, videoUrl, streamLink, dialog, 4));
        mxButton.setOnClickListener(new ActionClickListener2(this, videoUrl, dialog, 5));

        LinearLayout castButton = dialog.findViewById(R.id.webCast);
        castButton.setOnClickListener(new ActionClickListener(this, videoUrl, dialog, 7));
        // The in-app player button also gets the Media and StreamLink, which the other buttons do
        // not receive.
        internalButton.setOnClickListener(new DialogActionListener(this, media, videoUrl, streamLink, dialog));

        dialog.show();
        // Attributes are applied after show() so they set the size and gravity of the window that
        // is now displayed.
        dialog.getWindow().setAttributes(lp);
        DialogShower.showDialog(dialog, 11, dialog.findViewById(R.id.bt_close), lp);
    }

    /**
     * Lets the cast framework take volume keys first; if it consumes the event, the activity's
     * normal key dispatch is skipped.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return this.castContext.onDispatchVolumeKeyEventBeforeJellyBean(event) || super.dispatchKeyEvent(event);
    }

    /**
     * Starts a load only when no ad is held, so repeated calls never replace a loaded ad. The
     * callback stores the ad on success and leaves the field null on failure, which makes
     * showRewardedAd show a toast instead.
     */
    public final void loadRewardedAd() {
        if (rewardedAd == null) {
            AdRequest adRequest = new AdRequest.Builder().build();
            RewardedAd.load(this, settings.getSettings().getAdUnitIdRewarded(),
                    adRequest, new RewardedAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull RewardedAd ad) {
                            rewardedAd = ad;

                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            rewardedAd = null;

                        }
                    });
        }
    }

    /**
     * Applies the access rules before playback, with the same decision for multi-link items
     * (videos list) and single-link items (link). With a non-empty source: premium 1 and
     * f_2.a(subscription) 1 refreshes sessionHelper and plays; premium 0, watch-ads 1 and f_2.a 0
     * opens the subscribe dialog; premium 0 with watch-ads 0 plays; premium 0 with f_2.a 1 plays.
     * Any other case, e.g. premium 1 with f_2.a 0, shows the premium dialog. An empty or null
     * source shows the no-stream dialog.
     */
    public final void handlePlayback(Media media) {
        if (settings.getSettings().getMultiLinks() == 1) {
            if (media.getVideos() != null && !media.getVideos().isEmpty()) {
                // Order matters: the premium-and-1 case is tested first so a premium item never
                // reaches the watch-ads branch, which requires premium != 1.
                if (media.getPremium() == 1 && com.applovin.impl.sdk.c.f_2.a(subscription) == 1) {
                    sessionHelper.refresh();
                    startPlayback(media);
                }
                else if ( settings.getSettings().getWatchAdsToUnlock() == 1 && media.getPremium() !=1 && com.applovin.impl.sdk.c.f_2.a(subscription) == 0){
                    showSubscribeDialog(media);
                }
                else if (settings.getSettings().getWatchAdsToUnlock() == 0 && media.getPremium() == 0){
                    startPlayback(media
                    );
                }
                else if (com.applovin.impl.sdk.c.f_2.a(subscription) == 1 && media.getPremium() == 0){
                    startPlayback(media
                    );
                }
                else DialogUtils.showPremiumDialog(this);

            } else DialogUtils.showNoStreamDialog(this);

        } else {
            // Single-link mode: the same four branches as above, but the presence check is on
            // media.getLink() instead of the videos list.
            if (media.getLink() != null && !media.getLink().isEmpty()) {
                if (media.getPremium() == 1 && com.applovin.impl.sdk.c.f_2.a(subscription) == 1) {
                    sessionHelper.refresh();
                    startPlayback(media);
                }
                else if (settings.getSettings().getWatchAdsToUnlock() == 1 && media.getPremium() != 1 && com.applovin.impl.sdk.c.f_2.a(subscription) == 0){
                    showSubscribeDialog(media);
                }
                else if (settings.getSettings().getWatchAdsToUnlock() == 0 && media.getPremium() == 0){
                    startPlayback(media
                    );
                }
                else if (com.applovin.impl.sdk.c.f_2.a(subscription) == 1 && media.getPremium() == 0){
                    startPlayback(media
                    );
                }
                else DialogUtils.showPremiumDialog(this);

            } else DialogUtils.showNoStreamDialog(this);
        }
    }

    /**
     * Plays only after the user earns the reward; dismissing the ad without a reward does not
     * start playback. When no ad has loaded yet it shows a toast and returns without loading one.
     */
    public final void showRewardedAd(Media media) {

        if (rewardedAd == null) {
            Toast.makeText(this, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
            return;
        }

        rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                // Clearing before reloading is required because loadRewardedAd does nothing while
                // the field is non-null.
                rewardedAd = null;
                loadRewardedAd();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                super.onAdFailedToShowFullScreenContent(adError);
                // After a failed show the field is cleared but no reload is started, so the next
                // attempt reaches the toast unless loadRewardedAd is called again.
                rewardedAd = null;

            }
        });

        // The reward lambda is the only path from this ad to startPlayback.
        rewardedAd.show(this, rewardItem -> {

            startPlayback(media);

        });
    }

    /**
     * Creates a new Appnext RewardedVideo on each call with the configured placement id; playback
     * is started through AdClosedListener, which receives this activity and the media.
     */
    public final void showRewardedVideo(Media media) {
        RewardedVideo rewardedVideo;

        rewardedVideo = new RewardedVideo(this, settings.getSettings().getAppnextPlacementId());
        rewardedVideo.loadAd();

        rewardedVideo.showAd();

        //This callback will let you know when the ad has been loaded and is ready to be displayed.
        rewardedVideo.setOnAdLoadedCallback(AdLoadedListener.FOURTH);

        //This callback will let you know when an ad has been opened.
        rewardedVideo.setOnAdOpenedCallback(AdOpenedListener.INSTANCE);

        //This callback will let you know when the user pressed or clicked the ad.
        rewardedVideo.setOnAdClickedCallback(AdClickHandler.FOURTH_KIND);

        //This callback will let you know when the user has closed the ad.
        rewardedVideo.setOnAdClosedCallback(new AdClosedListener(this,media));

        //This callback will let you know when an ad has an error.
        rewardedVideo.setOnAdErrorCallback(new AdErrorHandler(this,1));

        //This callback will let you know when the video has ended.
        rewardedVideo.setOnVideoEndedCallback(MultiPurposeCallback.STREAMING_VIDEO_END);
    }

    /**
     * Sets up window flags, ads, casting and the detail request, then shows the loading state
     * until the stream detail arrives.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate and before the first read of settings a few lines
        // below; every @Inject field would be null without it.
        ActivityInjector.inject(this);
        super.onCreate(savedInstanceState);
        int defaultFlag = ViewUtils2.defaultFlag;
        // Forces right-to-left layout for the whole decor view regardless of the device locale.
        getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

        if (settings.getSettings().getPreventScreenshots() == 1) {
            // FLAG_SECURE stops screenshots and screen recording of this window, and keeps it off
            // non-secure displays.
            this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        }
        // Data binding inflates the layout; every later binding.* access, including in onDestroy,
        // depends on this assignment.
        binding = DataBindingUtil.setContentView(this, R.layout.item_stream_detail);

        // All ad SDK initialisation and preloading is skipped when f_2.a(subscription) returns 1,
        // so maxInterstitialAd and maxRewardedAd stay null in that case.
        if (com.applovin.impl.sdk.c.f_2.a(subscription) != 1) {
            Appnext.init(this);
            Appodeal.initialize(this, settings.getSettings().getAppodealAppKey(), Appodeal.BANNER | Appodeal.REWARDED_VIDEO | Appodeal.INTERSTITIAL);
            IronSource.init(this, settings.getSettings().getIronsourceAppKey(), IronSource.AD_UNIT.OFFERWALL, IronSource.AD_UNIT.REWARDED_VIDEO, IronSource.AD_UNIT.INTERSTITIAL, IronSource.AD_UNIT.BANNER);
            // Loads the interstitial only when a unit id is present and SettingsChecks does not
            // report it empty, so a null or empty id never reaches MaxInterstitialAd.
            if (settings.getSettings().getApplovinInterstitialUnitId() != null && !SettingsChecks.isInterstitialUnitEmpty(settings)) {
                maxInterstitialAd = new MaxInterstitialAd(settings.getSettings().getApplovinInterstitialUnitId(), this);
                maxInterstitialAd.loadAd();

            }
            // Only the AppLovin rewarded ad is preloaded here; for other default networks nothing
            // is loaded at this point.
            String type = this.settings.getSettings().getDefaultRewardedNetwork();
            if (this.getString(R.string.applovin).equals(type)) {
                maxRewardedAd = MaxRewardedAd.getInstance(
                        settings.getSettings().getApplovinRewardUnitId(), this);
                maxRewardedAd.loadAd();
            }
        }
        this.castStateListener = new DispatchingListener(this, 9);
        // The shared CastContext is fetched once here and reused by key dispatch, onPause and
        // onResume.
        this.castContext = CastContext.getSharedInstance(this);

        Uri uri = getIntent().getData();
        // May be null when the activity is opened from a URI; in that case the id comes from the
        // URI instead.
        media = getIntent().getParcelableExtra("movie");

        detailViewModel = new ViewModelProvider(this, viewModelFactory).get(StreamingDetailViewModel.class);
        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);

// Load media details
        if (uri != null) {
            detailViewModel.loadStreamDetail(uri.getLastPathSegment());
        } else if (media.getId() != null) {
            detailViewModel.loadStreamDetail(media.getId());
        }
        // Starts in the loading state: the progress bar shows while the content and play button
        // stay hidden.
        loading = false;
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.contentLayout.setVisibility(View.GONE);
        binding.playButton.setVisibility(View.GONE);

// Observe the loaded stream details
        detailViewModel.streamDetail.observe(this, new ChangeObserver(this, 8));


        DownloadAdapter downloadAdapter = new DownloadAdapter();
        // The rewarded ad is preloaded only when a unit id is configured, so it is ready by the
        // time showRewardedAd may be called.
        if (settings.getSettings().getAdUnitIdRewarded() != null) {
            loadRewardedAd();
        }


        if (settings.getSettings().getStartappId() != null) {

            startAppAd = new StartAppAd(this);
        }


        // Status bar is made transparent and drawn by the app so the content can sit behind it.
        ViewUtils2.setStatusBar(this, true, 0);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * Inflates the menu, sets up the cast button through CastButtonFactory, and then offers the
     * intro overlay, which needs castMenuItem to be set first.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu, menu);

        castMenuItem = CastButtonFactory.setUpMediaRouteButton(getApplicationContext(), menu, R.id.media_route_menu_item);
        queueMenuItem = menu.findItem(R.id.action_show_queue);
        showCastIntroOverlay();
        return true;
    }

    /**
     * Releases banners, ad objects and the Glide memory cache; binding is only nulled after the
     * last binding.* call, and super.onDestroy runs last.
     */
    @Override
    public void onDestroy() {
        binding.appodealBannerView.removeAllViews();
        binding.appodealBannerView.removeAllViewsInLayout();
        if (this.unityBanner != null) {
            this.unityBanner.destroy();
            this.unityBanner = null;
        }
        binding.bannerContainer.removeAllViews();
        binding.bannerContainer.removeAllViewsInLayout();

        if (startAppAd != null) {
            startAppAd = null;
        }
        if (rewardedAd != null) {
            rewardedAd = null;
        }
        if (facebookBanner != null) {
            facebookBanner.destroy();
            facebookBanner = null;
        }

        binding.facebookBannerContainer.removeAllViews();
        binding.facebookBannerContainer.removeAllViewsInLayout();
        // These destroy calls use the integer values as given to release Appodeal ad types on
        // exit.
        Appodeal.destroy(4);
        Appodeal.destroy(3);
        Appodeal.destroy(128);
        com.bumptech.glide.Glide.get(this).clearMemory();
        this.binding = null;
        super.onDestroy();
    }

    /**
     * Opens the cast preferences or the cast queue; every item is reported as handled by returning
     * true.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_settings) {
            startActivity(new Intent(this, CastPreference.class));
        } else if (item.getItemId() == R.id.action_show_queue) {
            startActivity(new Intent(this, QueueListViewActivity.class));
        }

        return true;
    }

    /**
     * Unregisters exactly what onResume registered so no cast callbacks reach a paused activity.
     */
    @Override
    public void onPause() {
        this.castContext.removeCastStateListener(this.castStateListener);
        this.castContext.getSessionManager().removeSessionManagerListener(this.sessionListener, CastSession.class);
        super.onPause();
        IronSource.onPause(this);
    }

    /**
     * Both cast items are shown only with a connected session; CastSessionListener calls
     * invalidateOptionsMenu so this runs again when the session changes.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        menu.findItem(R.id.action_show_queue).setVisible(this.castSession != null && this.castSession.isConnected());
        menu.findItem(R.id.action_settings).setVisible(this.castSession != null && this.castSession.isConnected());
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Re-registers cast listeners and runs the VPN, sniffer and root checks each time the activity
     * returns to the foreground.
     */
    @Override
    public void onResume() {
        this.castContext.addCastStateListener(this.castStateListener);
        this.castContext.getSessionManager().addSessionManagerListener(this.sessionListener, CastSession.class);
        // Picks up a session that already existed before the listener was added; while a session
        // is held, the listener updates the field.
        if (this.castSession == null) {
            this.castSession = CastContext.getSharedInstance(this).getSessionManager().getCurrentCastSession();
        }

        if (this.queueMenuItem != null) {
            this.queueMenuItem.setVisible(this.castSession != null && this.castSession.isConnected());
        }
        // Both the setting (1) and the vpnActive flag must be true; the back button is clicked
        // rather than finishing directly.
        if (settings.getSettings().getVpnDetection() == 1 && vpnActive) {
            binding.backButton.performClick();

            Toast.makeText(this, R.string.vpn_message, Toast.LENGTH_SHORT).show();
        }
        if (this.snifferApp != null) {
            Toast.makeText(this, R.string.sniffer_message, Toast.LENGTH_SHORT).show();
            // finishAffinity closes this activity and those below it in the same task;
            // super.onResume still runs afterwards.
            finishAffinity();
        }
        if (settings.getSettings().getRootDetection() == 1 && this.rootedApp != null) {
            Toast.makeText(this, R.string.root_warning, Toast.LENGTH_SHORT).show();
            finishAffinity();
        }
        super.onResume();
        IronSource.onResume(this);
    }

    /**
     * Loads a Facebook interstitial and shows it as soon as it loads; playback starts only on
     * dismissal, so a load error leaves the user without playback.
     */
    public final void showInterstitialAd(Media media) {
        InterstitialAd interstitialAd = new InterstitialAd(this, settings.getSettings().getFacebookInterstitialId());
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                startPlayback(media);
            }

            @Override
            public void onError(Ad ad, com.facebook.ads.AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                interstitialAd.show();

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };

        InterstitialAd.InterstitialLoadAdConfig loadAdConfig = interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build();
        interstitialAd.loadAd(loadAdConfig);
    }


    /**
     * Loads a StartApp rewarded video and shows it on receipt; playback is left to the
     * CallbackDispatcher video listener, which gets the media.
     */
    public final void showStartAppRewardedAd(Media media) {
        startAppAd.setVideoListener(new CallbackDispatcher(this, media,4));
        startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new AdEventListener() {
            @Override
            public void onReceiveAd(com.startapp.sdk.adsbase.Ad arg0) {
                startAppAd.showAd();
            }

            @Override
            public void onFailedToReceiveAd(com.startapp.sdk.adsbase.Ad ad) {

            }
        });

    }

    /**
     * Chooses a stream and how to play it. In multi-link mode it uses the videos list, either
     * chosen in a dialog or at DEFAULT_INDEX; otherwise it uses the single link. For each chosen
     * link the order is: embed flag 1 opens EmbedActivity; else a connected cast session goes to
     * castMedia; else the chooser setting 1 shows a player chooser; else the in-app player starts.
     */
    @SuppressLint("StaticFieldLeak")
    public final void startPlayback(Media media) {
        if (settings.getSettings().getMultiLinks() == 1) {
            if (media.getVideos() != null && !media.getVideos().isEmpty()) {
                if (settings.getSettings().getQualitySelection() == 1) {
                    // Builds one dialog label per StreamLink as server plus quality; e.g. server
                    // "S1" and quality "720p" give "S1 - 720p", and the clicked position indexes
                    // the same list.
                    String[] qualities = new String[media.getVideos().size()];
                    for (int i = 0; i < media.getVideos().size(); i++) {
                        qualities[i] = media.getVideos().get(i).getServer() +
                                " - " + media.getVideos().get(i).getQuality();
                    }

                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(StreamingetailsActivity.this, R.style.MyAlertDialogTheme);
                    alertDialogBuilder.setTitle(getString(R.string.select_qualities));
                    alertDialogBuilder.setCancelable(true);
                    alertDialogBuilder.setItems(qualities, (dialog, which) -> {
                        // Header and user agent are copied into the static AppConstants fields
                        // only when non-empty, so a link without them keeps the values left by an
                        // earlier selection.
                        if (media.getVideos().get(which).getHeader() != null && !media.getVideos().get(which).getHeader().isEmpty()) {
                            AppConstants.header = media.getVideos().get(which).getHeader();
                        }
                        if (media.getVideos().get(which).getUserAgent() != null && !media.getVideos().get(which).getUserAgent().isEmpty()) {
                            AppConstants.userAgent = media.getVideos().get(which).getUserAgent();
                        }

                        if (media.getVideos().get(which).getEmbed() == 1) {
                            openEmbedPlayer(media.getVideos().get(which).getLink());
                        } else {

                            if (castSession != null && castSession.isConnected()) {

                                castMedia(media, media.getVideos().get(which).getLink());

                            } else {
                                if (settings.getSettings().getPlayerChooser() == 1) {
                                    showPlayerChooserDialog(media, media.getVideos().get(which).getLink(), media.getVideos().get(which));
                                } else {
                                    // The same StreamLink is passed as both link arguments, so its
                                    // header, user agent and video type are all used.
                                    playLocally(media, media.getVideos().get(which).getLink(), media.getVideos().get(which), media.getVideos().get(which));
                                }
                            }
                        }


                    });
                    alertDialogBuilder.show();

                } else {
                    // Without quality selection, the first link is used; the list was checked
                    // non-empty above, so index 0 exists.
                    if (media.getVideos().get(DEFAULT_INDEX).getHeader() != null && !media.getVideos().get(DEFAULT_INDEX).getHeader().isEmpty()) {
                        AppConstants.header = media.getVideos().get(DEFAULT_INDEX).getHeader();
                    }
                    if (media.getVideos().get(DEFAULT_INDEX).getUserAgent() != null && !media.getVideos().get(DEFAULT_INDEX).getUserAgent().isEmpty()) {
                        AppConstants.userAgent = media.getVideos().get(DEFAULT_INDEX).getUserAgent();
                    }
                    if (media.getVideos().get(DEFAULT_INDEX).getEmbed() == 1) {
                        openEmbedPlayer(media.getVideos().get(DEFAULT_INDEX).getLink());
                    } else {

                        if (castSession != null && castSession.isConnected()) {

                            castMedia(media, media.getVideos().get(DEFAULT_INDEX).getLink());

                        } else if (settings.getSettings().getPlayerChooser() == 1) {
                            showPlayerChooserDialog(media, media.getVideos().get(DEFAULT_INDEX).getLink(), media.getVideos().get(DEFAULT_INDEX));

                        } else {
                            playLocally(media, media.getVideos().get(DEFAULT_INDEX).getLink(), media.getVideos().get(DEFAULT_INDEX), media.getVideos().get(DEFAULT_INDEX));
                        }
                    }
                }
            } else {
                DialogUtils.showNoStreamDialog(StreamingetailsActivity.this);
            }

        } else {

            // Single-link mode uses the Media's own link and embed flag; there is no StreamLink
            // here, so the chooser is built inline instead of through showPlayerChooserDialog.
            if (media.getLink() != null && !media.getLink().isEmpty()) {
                if (media.getEmbed() == 1) {
                    openEmbedPlayer(media.getLink());
                } else {

                    if (castSession != null && castSession.isConnected()) {

                        castMedia(media, media.getLink());

                    } else if (settings.getSettings().getPlayerChooser() == 1) {
                        Dialog dialog = new Dialog(this);
                        // Same layout and window setup as showPlayerChooserDialog; the feature
                        // must be requested before setContentView.
                        dialog.requestWindowFeature(1);
                        dialog.setContentView(R.layout.dialog_bottom_stream);
                        dialog.setCancelable(false);
                        WindowManager.LayoutParams lp = com.appodeal.ads.api.c_2.c(0, dialog.getWindow());
                        UiHelpers.copyWindowAttributes(dialog, lp);
                        lp.gravity = 80;
                        lp.width = -1;
                        lp.height = -1;

                        LinearLayout vlcButton = dialog.findViewById(R.id.vlc);
                        LinearLayout mxsButton = dialog.findViewById(R.id.mxPlayer);
                        LinearLayout internalButton = dialog.findViewById(R.id.easyplexPlayer);

                        vlcButton.setOnClickListener(new DialogClickListener2(this, media.getLink(), dialog, 12));
                        mxsButton.setOnClickListener(new app.ui.listeners2.DialogActionListener(this, media.getLink(), dialog, 9));


                        LinearLayout casteButton = dialog.findViewById(R.id.webCast);
                        casteButton.setOnClickListener(new DialogButtonListener(this, media.getLink(), dialog, 8));
                        // The in-app option passes the Media's video type to its listener, as
                        // there is no StreamLink to read it from.
                        internalButton.setOnClickListener(new DialogOptionClickListener2(this, media, media.getLink(), media.getVideoType(), dialog));

                        dialog.show();

                        dialog.getWindow().setAttributes(lp);
                        com.google.firebase.installations.c_2.d(dialog, 13, dialog.findViewById(R.id.bt_close), lp);
                    } else {
                        // Passes media.getVideoType() as the quality argument, which is stored in
                        // PlaybackRequest where playLocally stores streamLink.getVideoType().
                        playLocallyWithQuality(media, media.getLink(), media.getVideoType());
                    }
                }
            } else {
                DialogUtils.showNoStreamDialog(StreamingetailsActivity.this);
            }

        }
    }

    /**
     * Offers two ways past the lock: the go-pro text uses ClickDispatcher2 and the watch-ads view
     * uses RewardedAdClickListener2 with the media, so a rewarded ad can lead on to playback.
     */
    public final void showSubscribeDialog(Media media) {

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_subscribe);
        // Not cancelable, so the back key alone does not dismiss it; bt_close is handed to the
        // helper below.
        dialog.setCancelable(false);
        WindowManager.LayoutParams lp = com.appodeal.ads.api.c_2.c(0, dialog.getWindow());
        UiHelpers.copyWindowAttributes(dialog, lp);
        lp.gravity = 80;
        lp.width = -1;
        lp.height = -1;

        dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new ClickDispatcher2(this,dialog,19
        ));

        dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new RewardedAdClickListener2(this,media,dialog,2));

        com.applovin.impl.sdk.c.f_2.g(dialog, 11, dialog.findViewById(R.id.bt_close), lp);

    }

    /**
     * Does nothing when Unity Ads is not ready, with no message to the user; otherwise playback
     * starts from the completion callback.
     */
    public final void showUnityRewardedAd(Media media) {

        if (UnityAdsImplementation.isReady()) {

            UnityAds.show(this, settings.getSettings().getUnityRewardPlacementId(), new IUnityAdsShowListener() {
                @Override
                public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {

                }

                @Override
                public void onUnityAdsShowStart(String placementId) {

                }

                @Override
                public void onUnityAdsShowClick(String placementId) {

                }

                @Override
                public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {

                    // The completion state is not checked, so playback starts for any completion
                    // state reported.
                    startPlayback(media);

                }


            });
        }
    }

    /**
     * Requests a Vungle load and then immediately plays the same placement; playback starts from
     * the onAdEnd overload that has the completion flags.
     */
    public final void showVungleAd(Media media) {
        AdConfig adConfig = new AdConfig();
        Vungle.loadAd(settings.getSettings().getVungleRewardPlacementId(), new LoadAdCallback() {
            @Override
            public void onAdLoad(String id) {

            }

            @Override
            public void onError(String id, VungleException cause) {

            }

        });
        Vungle.playAd(settings.getSettings().getVungleRewardPlacementId(), adConfig, new PlayAdCallback() {
            @Override
            public void onAdStart(String id) {

            }

            @Override
            public void onAdEnd(String id, boolean completed, boolean isCTAClicked) {
                // The completed and CTA flags are ignored, so playback starts whenever this
                // callback fires.
                startPlayback(media);

            }

            @Override
            public void onAdEnd(String id) {

            }

            @Override
            public void onAdClick(String id) {

            }

            @Override
            public void onAdRewarded(String id) {

            }

            @Override
            public void onAdLeftApplication(String id) {

            }

            @Override
            public void creativeId(String creativeId) {

            }

            @Override
            public void onAdViewed(String id) {

            }

            @Override
            public void onError(String id, VungleException cause) {

            }
        });
    }


    /**
     * Removes any earlier overlay so only one exists, then schedules ActivityTask on the main
     * looper; a zero delay still queues it after the current message, such as menu creation,
     * finishes.
     */
    public final void showCastIntroOverlay() {
        if (this.introOverlay != null) {
            this.introOverlay.remove();
        }

        if (this.castMenuItem != null && this.castMenuItem.isVisible()) {
            (new Handler(Looper.getMainLooper())).postDelayed(new ActivityTask(this, 3), 0L);
        }

    }


    /**
     * Builds cast metadata and a MediaInfo for the URL, then offers a queue popup anchored on the
     * play button instead of loading directly. The session is re-read from CastContext rather than
     * the castSession field, so a session that ended after routing only leads to a log entry.
     */
    public final void castMedia(Media media, String videoUrl) {
        // Type 1 is MediaMetadata.MEDIA_TYPE_MOVIE; the title, subtitle field and poster URL fill
        // the fields a receiver displays.
        MediaMetadata movieMetadata = new MediaMetadata(1);
        movieMetadata.putString("com.google.android.gms.cast.metadata.TITLE", media.getTitle());
        movieMetadata.putString("com.google.android.gms.cast.metadata.SUBTITLE", this.mediaSubtitle);
        movieMetadata.addImage(new WebImage(Uri.parse(media.getPosterPath())));

        // Stream type 2 is MediaInfo.STREAM_TYPE_LIVE.
        MediaInfo mediaInfo = (new com.google.android.gms.cast.MediaInfo.Builder(videoUrl)).setStreamType(2).setMetadata(movieMetadata).build();


        CastSession castSession = CastContext.getSharedInstance(this).getSessionManager().getCurrentCastSession();
        if (castSession != null && castSession.isConnected()) {
            RemoteMediaClient remoteMediaClient = castSession.getRemoteMediaClient();
            if (remoteMediaClient == null) {
                Logger2.tag("MovieDetailsActivity").log("showQueuePopup(): null RemoteMediaClient");
            } else {
                final CastQueueManager castQueueManager = CastQueueManager.getInstance(this);
                PopupMenu popup = new PopupMenu(this, binding.playButton);
                // The popup_add_to_queue menu is used only when the queue is attached and has
                // items; a detached or empty queue gets the detached variant.
                popup.getMenuInflater().inflate(!castQueueManager.detached && castQueueManager.getCount() != 0 ? R.menu.popup_add_to_queue : R.menu.detached_popup_add_to_queue, popup.getMenu());
                // The listener holds the MediaInfo and RemoteMediaClient so the chosen menu action
                // can act on this media.
                popup.setOnMenuItemClickListener(new RewardAndMenuListener(this, mediaInfo, remoteMediaClient, 3));
                popup.show();
            }
        } else {
            Logger2.tag("MovieDetailsActivity").log("showQueuePopup(): not connected to a cast device");
        }
    }

    /**
     * Copies the last link's non-empty header and user agent into settings, then starts
     * EasyPlexMainPlayer with a PlaybackRequest of type "streaming". The video type comes from
     * streamLink and the poster and name from media.
     */
    public final void playLocally(Media media, String videoUrl, StreamLink streamLink, StreamLink lastStreamLink) {
        if (lastStreamLink.getHeader() != null && !lastStreamLink.getHeader().isEmpty()) {
            settings.getSettings().setHeader(lastStreamLink.getHeader());
        }
        if (lastStreamLink.getUserAgent() != null && !lastStreamLink.getUserAgent().isEmpty()) {
            settings.getSettings().setUserAgent(lastStreamLink.getUserAgent());
        }
        String posterPath = media.getPosterPath();
        String movieName = media.getName();
        Intent player = new Intent(this, EasyPlexMainPlayer.class);
        // Arguments not known for a live stream are passed as null or zero; the only variable
        // values are id, name, URL, poster and video type.
        PlaybackRequest playback = PlaybackRequest.create(media.getId(), null, null,  "streaming", movieName, videoUrl, posterPath, null, null, null, null, null, null, null, null, null,
                null, streamLink.getVideoType(), null, null, null, 0, 0, null, null, 0.0f
        );
        // The player reads the request from "easyplex_media_key" and the Media from "movie".
        player.putExtra("easyplex_media_key", playback);
        player.putExtra("movie", media);
        startActivity(player);
    }

    /**
     * Same launch as playLocally but with the video type given directly and no header or user
     * agent copied into settings.
     */
    public final void playLocallyWithQuality(Media media, String videoUrl, int quality) {
        String posterPath = media.getPosterPath();
        String movieName = media.getName();

        Intent player = new Intent(this, EasyPlexMainPlayer.class);
        PlaybackRequest playback = PlaybackRequest.create(media.getId(), null, null,  "streaming", movieName, videoUrl, posterPath, null, null, null, null, null, null, null, null, null,
                null, quality, null, null, null, 0, 0, null, null, 0.0f
        );
        player.putExtra("easyplex_media_key", playback);
        player.putExtra("movie", media);
        startActivity(player);
    }


    /**
     * Keeps the activity's castSession field in step with the framework and refreshes the menu on
     * changes; registered only between onResume and onPause.
     */
    public class CastSessionListener implements SessionManagerListener {

        public void onSessionEnded(Session session, int error) {
            CastSession castSession = (CastSession) session;
            // Clears the field only when the ended session is the one held, so an end event for
            // another session does not drop the current one.
            if (castSession == StreamingetailsActivity.this.castSession) {
                StreamingetailsActivity.this.castSession = null;
            }

            // Invalidating the menu makes onPrepareOptionsMenu re-run and hide the cast items.
            StreamingetailsActivity.this.invalidateOptionsMenu();
        }

        public void onSessionEnding(Session session) {
        }

        public void onSessionResuming(Session session, String sessionId) {
        }

        /**
         * A resumed session replaces the field so later playback casts to it.
         */
        public void onSessionResumed(Session session, boolean wasSuspended) {
            CastSession castSession = (CastSession) session;
            StreamingetailsActivity.this.castSession = castSession;
            StreamingetailsActivity.this.invalidateOptionsMenu();
        }

        public void onSessionResumeFailed(Session session, int error) {
        }

        public void onSessionStarted(Session session, String sessionId) {
            CastSession castSession = (CastSession) session;
            StreamingetailsActivity.this.castSession = castSession;
            StreamingetailsActivity.this.invalidateOptionsMenu();
        }

        public void onSessionStarting(Session session) {
        }

        /**
         * Only a toast is shown; the castSession field is left unchanged.
         */
        public void onSessionStartFailed(Session session, int error) {
            Toast.makeText(StreamingetailsActivity.this, StreamingetailsActivity.this.getString(R.string.unable_cast), Toast.LENGTH_SHORT).show();
        }

        public void onSessionSuspended(Session session, int reason) {
        }
    }
}
