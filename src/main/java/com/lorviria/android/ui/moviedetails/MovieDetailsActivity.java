/*
 * Shows one movie's details and starts its playback, casting or download choices. onCreate injects
 * dependencies, applies the secure, VPN and right-to-left window settings, and starts the ad SDKs
 * unless a session check returns 1. It then hides the content behind a progress bar and asks
 * MovieDetailViewModel for the details, which a LiveDataObserver receives. Playback starts in
 * playMedia and goes to a server picker, the embed screen, the link resolver (fetchServerLinks), a
 * cast, an external-player dialog or playAndRecord. The castSession field is set and cleared by
 * CastSessionListener, which onResume registers and onPause removes, and the options menu's
 * visibility follows it.
 */
package com.lorviria.android.ui.moviedetails;

import ads.moviedetails.DialogShower;

import ads.moviedetails.ActionDialogClickListener;
import ads.moviedetails.ConfirmClickListener;
import ads.moviedetails.DialogButtonClickListener;
import ads.moviedetails.MovieActionClickListener;
import ads.moviedetails.RewardedAdClickListener;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.UiHelpers;
import app.ads.LiveDataObserver;
import app.ads.RoutingCallback;
import injection.ActivityInjector;
import app.databinding.MovieDetailBaseBinding;
import app.media.DialogButtonListener;
import app.ui.AppConstants;
import app.ui.SpacingDecoration;
import app.ui.ViewUtils2;
import app.ui.listeners2.ClickDispatcher;
import app.ui.listeners2.DialogChoiceListener;

import episodes.EpisodeListHolder;

import tasks.CastOverlayRunnable;

import details.CastAdapter;
import details.DownloadAdapter;
import details.RelatedAdapter;

import checks.SettingsChecks;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.appnext.base.Appnext;
import com.appodeal.ads.Appodeal;
import com.lorviria.android.R;
import com.lorviria.android.data.local.entity.Download;
import com.lorviria.android.data.local.entity.History;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.base.BaseActivity;
import com.lorviria.android.ui.player.activities.EmbedActivity;
import com.lorviria.android.ui.player.cast.queue.ui.QueueListViewActivity;
import com.lorviria.android.ui.player.cast.settings.CastPreference;
import com.lorviria.android.ui.viewmodels.LoginViewModel;
import com.lorviria.android.ui.viewmodels.MovieDetailViewModel;
import com.facebook.ads.AdOptionsView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.startapp.sdk.adsbase.StartAppAd;
import com.vungle.warren.r;

import comments.CommentAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import javax.inject.Inject;
import javax.inject.Named;

import cast.CastAvailability;

import app.stream.StreamLink;

import media.viewmodel.MediaApiRepository;
import media.viewmodel.MediaViewModelRepository;

import resolver.LinkLoader;

import org.jetbrains.annotations.NotNull;

import app.quality.QualityOption;

import settings.AppContainer;
import prefs.DownloadPrefs;
import prefs.PlayerPrefs;

/**
 * Movie Details Activity.
 */
public class MovieDetailsActivity extends AppCompatActivity
{
    /**
     * Index of the genre whose name castMedia sends with a cast, so only the first genre is used.
     */
    public static final int DEFAULT_INDEX = 0;

    /**
     * Set in onCreate when the intent carries a data URI; onBackPressed then also starts
     * BaseActivity after the normal back handling.
     */
    public boolean fromDeepLink = false;
    /**
     * Assigned in onCreate by setContentView; every method that touches views depends on it, so
     * none of them can run before onCreate.
     */
    public MovieDetailBaseBinding binding;
    /**
     * Read from the "movie" parcelable extra; when the intent has a data URI, the details request
     * uses the URI's last path segment instead of this object's id.
     */
    public Media media;
    /**
     * Passed as server_id to playAndRecord, which stores it in History.server.
     */
    public String selectedServer;
    /**
     * Injected through ActivityInjector at the start of onCreate.
     */
    @Inject public DownloadPrefs downloadManager;
    /**
     * Handed to DownloadAdapter each time the downloads dialog is built.
     */
    public Download download;
    /**
     * Given to DownloadAdapter as its downloadHost.
     */
    @Inject public MediaViewModelRepository itemClickHandler;
    @Inject public MediaApiRepository clickHandler;

    public MovieDetailViewModel movieDetailViewModel;

    public CommentAdapter bannerAdHolder;

    // settings...
    @Inject public AppContainer appSettings;
    /**
     * Feeds the session check that decides whether the ad SDKs start, and supplies the user id
     * written into each History row.
     */
    @Inject public PlayerPrefs userSession;
    /**
     * Holds the last History built, by showDownloadsDialog or by playAndRecord; each call replaces
     * it.
     */
    public History history;

    // ads...
    public boolean isAdShown = false;
    /** Whether the movie is on the account's favourites, as the favourite-status observer sets it. */
    public boolean isFavorite;
    /**
     * Set to false here and not changed anywhere in this class.
     */
    public boolean isRequestingAd = false;
    /**
     * Null until a load succeeds and reset to null on failure, so loadRewardedAd requests a new ad
     * only when none is held.
     */
    public RewardedAd rewardedAd;
    public IronSourceBannerLayout ironSourceBannerLayout;
    public StartAppAd startAppAd;
    public com.facebook.ads.NativeAd facebookNativeAd;
    public NativeAd nativeAd;
    public AdOptionsView adOptionsView;
    public r vungleManager;
    /**
     * Created only when the configured rewarded network equals the applovin string resource.
     */
    public MaxRewardedAd maxRewardedAd;
    /**
     * Created and loaded in onCreate only when the AppLovin interstitial unit id is non-null and
     * SettingsChecks reports it as not empty.
     */
    public MaxInterstitialAd maxInterstitialAd;
    public String referrer;

    // vpn detector...
    @Inject public boolean vpnDetected;
    /**
     * Read by showYear with prefKey and prefDefault.
     */
    @Inject public SharedPreferences preferences;
    /**
     * showYear closes the whole task when the value stored under this key equals prefDefault; a
     * missing key also returns prefDefault and gets the same result.
     */
    @Inject @Named("licence_key") public String prefKey;
    @Inject @Named("licence_default") public String prefDefault;
    public RelatedAdapter adStateHolder;
    public CastAdapter adLoader;
    public LoginViewModel loginViewModel;
    /**
     * Cleared in onCreate before the details request is sent.
     */
    public boolean isLoading;
    public CountDownTimer countDownTimer;

    /**
     * When root detection is set to 1 and this is non-null, onResume shows a warning and closes
     * the task.
     */
    @Inject @Named("root") public ApplicationInfo rootedAppInfo;

    /**
     * Any non-null value makes onResume show the sniffer message and close the task, whatever the
     * settings say.
     */
    public ApplicationInfo sniffedAppInfo;

    // cast...
    public CastContext castContext;
    /**
     * Stored by CastSessionListener on start or resume and cleared when that same session ends;
     * playMedia and the resolver callback cast only when it is connected.
     */
    public CastSession castSession;
    /**
     * Built as a RoutingCallback in onCreate, only when cast is available; onResume adds it and
     * onPause removes it.
     */
    public CastStateListener castStateListener;
    /**
     * Removed at the start of showCastIntroOverlay before a new overlay is posted.
     */
    public IntroductoryOverlay introductoryOverlay;
    public MenuItem mediaRouteMenuItem;
    /**
     * Stays null until onCreateOptionsMenu runs, which is why onResume checks it before setting
     * its visibility.
     */
    public MenuItem queueMenuItem;
    public boolean isPlaying;
    public boolean isCastConnecting = false;
    /**
     * Used to build both MovieDetailViewModel and LoginViewModel.
     */
    @Inject public ViewModelProvider.Factory viewModelFactory;

    /**
     * Call the super and inflate.
     *
     * @param savedInstanceState the instance.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Injection runs before super.onCreate, so appSettings, userSession and the other injected
        // fields are set before any code below reads them.
        ActivityInjector.inject(this);
        super.onCreate(savedInstanceState);

        int dialogTheme = ViewUtils2.themeId;
        Window window = getWindow();

        View view = window.getDecorView();

        // The value 1 is View.LAYOUT_DIRECTION_RTL, so the whole window is laid out right to left.
        view.setLayoutDirection(1);
        // With secure mode set to 1, FLAG_SECURE blocks screenshots and keeps the window's content
        // off non-secure displays.
        if (appSettings.getSettings().getSecureMode() == 1) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        // The binding must exist before the VPN branch just below, which clicks its back button.
        binding = DataBindingUtil.setContentView(this, R.layout.item_movie_detail);
        // With the VPN check on and a VPN detected, the screen clicks its own back button and
        // shows a toast; onResume repeats the same check.
        if (appSettings.getSettings().getVpnCheck() == 1) {
            if (vpnDetected) {
                binding.backButton.performClick();
                Toast.makeText(this, R.string.vpn_message, Toast.LENGTH_SHORT)
                    .show();
            }
        }
        // The ad SDKs start only when this check on the user session returns something other than
        // 1.
        if (com.applovin.impl.sdk.c.f_2.a(userSession) != 1) {
            // initialize AppNext
            Appnext.init(this);

            Appodeal.initialize(
                this,
                appSettings.getSettings().getAppodealAppKey(),
                135
            );

            // IronSource starts for offerwall, rewarded, interstitial and banner units; onPause
            // and onResume forward the lifecycle to it.
            IronSource.init(this,
                appSettings.getSettings().getIronsourceAppKey(),
                IronSource.AD_UNIT.OFFERWALL,
                IronSource.AD_UNIT.REWARDED_VIDEO,
                IronSource.AD_UNIT.INTERSTITIAL,
                IronSource.AD_UNIT.BANNER
            );
            if (appSettings.getSettings().getApplovinInterstitialUnitId() != null
                && !SettingsChecks.isInterstitialUnitEmpty(appSettings)) {
                maxInterstitialAd = new MaxInterstitialAd(appSettings.getSettings().getApplovinInterstitialUnitId(), this);
                maxInterstitialAd.loadAd();
            }

            // The string resource is the receiver of equals, so a null network setting simply
            // skips the AppLovin rewarded ad.
            String network = appSettings.getSettings().getDefaultRewardedNetworkAds();
            if (getString(R.string.applovin).equals(network)) {
                maxRewardedAd = MaxRewardedAd.getInstance(appSettings.getSettings().getApplovinRewardUnitId(), this);
                maxRewardedAd.loadAd();
            }
        }

        // cast...
        if (CastAvailability.isAvailable(this)) {
            castStateListener = new RoutingCallback(this, 3);
            castContext = CastContext.getSharedInstance(this);
        }
        media = getIntent()
            .getParcelableExtra("movie");
        movieDetailViewModel = new ViewModelProvider(this, viewModelFactory)
            .get(MovieDetailViewModel.class);
        loginViewModel = new ViewModelProvider(this, viewModelFactory)
            .get(LoginViewModel.class);
        isLoading = false;
        // The progress bar shows and the content, detail container and bottom bar stay hidden
        // until the details observer receives data.
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.itemDetailContainer.setVisibility(View.GONE);
        binding.contentLayout.setVisibility(View.GONE);
        binding.bottomLayout.setVisibility(View.GONE);

        Uri data = getIntent().getData();

        // A deep link takes the movie id from the URI's last path segment; for example, a path
        // ending in "/movie/42" requests id "42".
        if (data != null) {
            movieDetailViewModel.getMovieDetails(data.getLastPathSegment());
            fromDeepLink = true;
        } else {
            // No request is sent when the parceled media has a null id.
            if (media.getId() != null) {
                movieDetailViewModel.getMovieDetails(media.getId());
            }
        }
        // Details arrive asynchronously through this observer, which is bound to this activity's
        // lifecycle.
        movieDetailViewModel.movieDetailMutableLiveData.observe(this, new LiveDataObserver(this,4));

        // get rewarded ad...
        if (appSettings.getSettings().getAdUnitIdRewarded() != null) {
            loadRewardedAd();
        }
        // set transparent status bar...
        Window window1 = getWindow();
        // setStatusBarColor only takes effect when the window draws the system bar backgrounds, so
        // this flag is added first.
        window1.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window1.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * Play and get movie quality.
     *
     * @param media the Media instance.
     */
    public void playMedia(Media media)
    {
        // With server selection set to 1, each video is listed as "server - language", for example
        // server "S1" with language "EN" gives "S1 - EN", and MovieActionClickListener handles the
        // pick.
        if (appSettings.getSettings().getServerDialogSelection() == 1) {
            String[] qualities = new String[media.getVideos()
                .size()];
            for (int index = 0; index < media.getVideos()
                .size(); index++) {
                qualities[index] = media.getVideos()
                    .get(index)
                    .getServer()
                    + " - " + media.getVideos()
                    .get(index)
                    .getLang();
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyAlertDialogTheme);

            builder.setTitle(getString(R.string.select_qualities))
                .setCancelable(true)
                .setItems(qualities, new MovieActionClickListener(this, media, 0)).show();
        } else {
            // Otherwise only the first video is used, so the list needs at least one entry. Its
            // user agent and header go into AppConstants statics only when they are non-empty;
            // otherwise the values set earlier stay in place for every screen that reads them.
            if (media.getVideos()
                .get(0)
                .getUserAgent() != null) {
                if (!media.getVideos().get(0).getUserAgent().isEmpty()) {
                    AppConstants.userAgent = media.getVideos().get(0).getUserAgent();
                }
            }
            if (media.getVideos()
                .get(0)
                .getHeader() != null) {
                if (!media.getVideos().get(0).getHeader().isEmpty()) {
                    AppConstants.header = media.getVideos().get(0).getHeader();
                }
            }

            // An embed value of 1 sends the raw link to EmbedActivity without any resolving,
            // casting or history record.
            if (media.getVideos().get(0).getEmbed() == 1) {
                // resolver play
                String link = media.getVideos().get(0).getLink();
                Intent intent = new Intent(this, EmbedActivity.class);
                intent.putExtra("link", link);
                startActivity(intent);
            } else {
                // Links whose supported-hosts flag is 1 must be resolved into direct quality URLs
                // before they can play.
                if (media.getVideos().get(0).getSupportedHosts() == 1) {
                    fetchServerLinks(media, 0, media.getVideos().get(0));
                } else {
                    // A connected cast session comes first; after that, an external player setting
                    // of 1 opens the player dialog, and any other value plays in-app and records
                    // history.
                    if (castSession != null && castSession.isConnected()) {
                        castMedia(media, 0, media.getVideos().get(0).getLink());
                    } else {
                        if (appSettings.getSettings().getExternalPlayerChoice() == 1) {
                            showStreamDialog(media, 0, media.getVideos().get(0).getLink(), media.getVideos().get(0));
                        } else {
                            playAndRecord(media, 0, selectedServer, media.getVideos().get(0).getLink(), media.getVideos().get(0));
                        }

                    }
                }
            }
        }
    }

    /**
     * @param event the keyevent.
     *
     * @return the processed event.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event)
    {
        // The cast context gets the first chance at volume keys; when it consumes the event, super
        // is not called.
        return (castContext != null && castContext.onDispatchVolumeKeyEventBeforeJellyBean(event))
            || super.dispatchKeyEvent(event);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // Back from a deep link also starts BaseActivity.
        if (fromDeepLink) {
            startActivity(new Intent(this, BaseActivity.class));
        }
    }

    /**
     * Shows the downloads dialog.
     *
     * @param media the movie to be downloaded
     */
    public final void showDownloadsDialog(Media media) {
        // The dialog cannot be cancelled with back or an outside tap, so it closes only through
        // the bt_close button wired by DialogShower.
        final Dialog quality = new Dialog(this);
        quality.requestWindowFeature(Window.FEATURE_NO_TITLE);
        quality.setContentView(R.layout.dialog_downloads_list);
        quality.setCancelable(false);

        WindowManager.LayoutParams layout =
            com.appodeal.ads.api.c_2.c(0, quality.getWindow());
        UiHelpers.copyWindowAttributes(quality, layout);
        // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog fills the screen
        // anchored at the bottom.
        layout.gravity = 80;
        layout.width = -1;
        layout.height = -1;

        RecyclerView list =
            quality.findViewById(R.id.rv_movies_genres);
        TextView movieTitle =
            quality.findViewById(R.id.movietitle);


        // The media id is passed for both of the first two constructor arguments.
        history = new History(media.getId(),
            media.getId(),
            media.getPosterPath(),
            media.getTitle(),
            media.getBackdropPath(),
            null
        );

        DownloadAdapter downloadAdapter = new DownloadAdapter();
        movieTitle.setText(media.getTitle());

        // With separate download set to 1 the adapter lists the media's download entries;
        // otherwise it lists the streaming videos. Both branches set the same adapter fields.
        if(appSettings.getSettings().getSeparateDownload() == 1){
            downloadAdapter.items = media.getDownloads();
            downloadAdapter.download = download;
            downloadAdapter.context = this;
            downloadAdapter.media = media;
            downloadAdapter.downloadHost = itemClickHandler;
            downloadAdapter.settings = appSettings;
            downloadAdapter.notifyDataSetChanged();
        }else{
            downloadAdapter.items = media.getVideos();
            downloadAdapter.download = download;
            downloadAdapter.context = this;
            downloadAdapter.media = media;
            downloadAdapter.downloadHost = itemClickHandler;
            downloadAdapter.settings = appSettings;
            downloadAdapter.notifyDataSetChanged();
        }

        // Three columns with 0dp spacing, edges included.
        list.setLayoutManager(new GridLayoutManager(this, 3));
        SpacingDecoration decoration = new SpacingDecoration(3, ViewUtils2.dpToPx(this, 0), true);
        list.addItemDecoration(decoration);
        list.setAdapter(downloadAdapter);

        quality.show();
        // The layout parameters are applied after show() so that they reach the window the dialog
        // actually displays.
        quality.getWindow().setAttributes(layout);

        DialogShower.showDialog(quality, 8, quality.findViewById(R.id.bt_close), layout);


    }

    /**
     * @param menu composed by the chooser.
     *
     * @return true
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu, menu);
        // Places the cast route button in the menu item media_route_menu_item and keeps it so the
        // intro overlay can check whether it is visible.
        mediaRouteMenuItem = CastButtonFactory.setUpMediaRouteButton(this,
            menu, R.id.media_route_menu_item
        );
        queueMenuItem = menu.findItem(R.id.action_show_queue);

        // Runs after the menu is inflated, because the overlay needs the route button to exist.
        showCastIntroOverlay();
        return true;
    }

    /**
     * Releases the Vungle ad.
     */
    @Override
    public void onDestroy()
    {
        super.onDestroy();
        if (vungleManager != null) {
            vungleManager.b(true);
            vungleManager.d = true;
            vungleManager.h = null;
        }
    }

    /**
     * @param item the shown option.
     *
     * @return true
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Both options open cast screens, and onPrepareOptionsMenu shows them only while a session
        // is connected.
        if (item.getItemId() == R.id.action_settings) {
            startActivity(new Intent(this, CastPreference.class));
        } else if (item.getItemId() == R.id.action_show_queue) {
            startActivity(new Intent(this, QueueListViewActivity.class));
        }

        // Returns true for every item, including ones not handled above.
        return true;
    }

    /**
     * Removes the cast listeners when paused.
     */
    @Override
    public void onPause()
    {
        // Mirrors the registration in onResume under the same availability check, so castContext
        // is non-null here.
        if (CastAvailability.isAvailable(this)) {
            castContext.removeCastStateListener(castStateListener);
            castContext.getSessionManager()
                .removeSessionManagerListener(castSessionListener, CastSession.class);
        }

        super.onPause();
        IronSource.onPause(this);
    }
    @Override
    public boolean onPrepareOptionsMenu(Menu menu)
    {
        MenuItem item = menu.findItem(R.id.action_show_queue);
        // Both cast items are shown only while a session is connected; the session listener's
        // invalidateOptionsMenu calls rerun this method.
        item.setVisible(castSession != null && castSession.isConnected());
        MenuItem itemMedia = menu.findItem(R.id.action_settings);
        itemMedia.setVisible(castSession != null && castSession.isConnected());
        return super.onPrepareOptionsMenu(menu);
    }
    /**
     * Registers the cast listeners and runs the VPN, sniffer and root checks.
     */
    @Override
    public void onResume()
    {
        if (CastAvailability.isAvailable(this)) {
            castContext.addCastStateListener(castStateListener);
            castContext.getSessionManager()
                .addSessionManagerListener(castSessionListener, CastSession.class);
            // When no session is stored yet, the shared CastContext's current session is taken, so
            // a cast already in progress is picked up.
            if (castSession == null) {
                castSession = CastContext.getSharedInstance(this)
                    .getSessionManager()
                    .getCurrentCastSession();
            }
        }
        // Brings the queue item in line with the session, since the menu may already exist from an
        // earlier onCreateOptionsMenu call.
        if (queueMenuItem != null) {
            queueMenuItem.setVisible(castSession != null && castSession.isConnected());
        }
        if (appSettings.getSettings().getVpnCheck() == 1) {
            if (vpnDetected) {
                binding.backButton.performClick();
                Toast.makeText(this, R.string.vpn_message, Toast.LENGTH_SHORT)
                    .show();
            }
        }
        // finishAffinity does not return, so the code below, including super.onResume, still runs
        // after the task has been asked to close.
        if (sniffedAppInfo != null) {
            Toast.makeText(this, R.string.sniffer_message, Toast.LENGTH_SHORT)
                .show();
            finishAffinity();
        }
        if (appSettings.getSettings().getRootDetection() == 1) {
            if (rootedAppInfo != null) {
                Toast.makeText(this, R.string.root_warning, Toast.LENGTH_SHORT)
                    .show();
                finishAffinity();
            }
        }
        super.onResume();
        IronSource.onResume(this);

    }

    /**
     * Request a rewarded ad...
     */
    public final void loadRewardedAd()
    {
        // Does nothing while an ad is held; the failure callback clears the field so a later call
        // tries again.
        if (rewardedAd == null) {
            AdRequest adRequest =
                new AdRequest.Builder().build();
            RewardedAd.load(this, appSettings.getSettings().getAdUnitIdRewarded(), adRequest, new RewardedAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(LoadAdError ad)
                {
                    rewardedAd = null;
                }

                /**
                 * @param lrewardedAd the ad loaded.
                 */
                @Override
                public void onAdLoaded(RewardedAd lrewardedAd)
                {
                    rewardedAd = lrewardedAd;
                }
            });
        }
    }

    /**
     * Shows the subscribe dialog.
     *
     * @param media the media to play.
     * @param resolvedLink passed on to the watch-ad listener.
     */
    public final void showSubscribeDialog(Media media, boolean resolvedLink)
    {
        // Not cancellable, so it closes only through the bt_close button wired by DialogShower.
        final Dialog subscribeDialog = new Dialog(this);
        subscribeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        subscribeDialog.setContentView(R.layout.dialog_subscribe);
        subscribeDialog.setCancelable(false);
        WindowManager.LayoutParams layout = com.appodeal.ads.api.c_2
            .c(0, subscribeDialog.getWindow());
        UiHelpers.copyWindowAttributes(subscribeDialog, layout);
        // 0x50 is Gravity.BOTTOM, and -1 makes the dialog fill the screen.
        layout.gravity = 0x50;
        layout.width = -1;
        layout.height = -1;
        View goproButton = subscribeDialog.findViewById(R.id.text_view_go_pro);
        goproButton.setOnClickListener(new ClickDispatcher(this, subscribeDialog, 7));
        View playAd = subscribeDialog.findViewById(R.id.view_watch_ads_to_play);
        // The watch-ad option receives the media, the resolvedLink flag and the dialog, so the
        // listener can close the dialog and continue to playback.
        playAd.setOnClickListener(new RewardedAdClickListener(this, media, resolvedLink, subscribeDialog));

        DialogShower.showDialog(subscribeDialog, 3, subscribeDialog.findViewById(R.id.bt_close), layout);
    }

    /**
     * Show year.
     *
     * @param year the movie year.
     *
     * @throws ParseException if the date is not valid.
     */
    public final void showYear(String year) throws ParseException
    {
        // A null or blank value clears the year text. Otherwise a full date is reduced to its
        // year; for example "2019-07-12" becomes "2019".
        if (year != null && !year.trim()
            .isEmpty()) {
            SimpleDateFormat oldFormat = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat newFormat = new SimpleDateFormat("yyyy");
            // This licence check can close the task, but it does not return, so parsing and
            // display below still happen.
            if (preferences.getString(prefKey, prefDefault).equals(prefDefault)) {
                finishAffinity();
            }
            // A value that does not match yyyy-MM-dd throws ParseException to the caller before
            // the text is set.
            Date date = oldFormat.parse(year);
            binding.textYear.setText(newFormat.format(date));
        } else {
            binding.textYear.setText("");
        }
    }

    /**
     * Shows cast intro overlay.
     */
    public final void showCastIntroOverlay()
    {
        if (introductoryOverlay != null) {
            introductoryOverlay.remove();
        }
        if ((mediaRouteMenuItem != null) && mediaRouteMenuItem.isVisible()) {
            // Posting to the main looper with no delay runs the overlay after the current menu
            // pass finishes, once the route button is laid out.
            new Handler(Looper.getMainLooper()).postDelayed(new CastOverlayRunnable(this, 2), 0L);
        }
    }

    public final void castMedia(Media media, int position, String serverUrl)
    {
        // Sends the first genre's name, or an empty string when the media has no genres.
        String genre = media.getGenres().isEmpty() ? "" : media.getGenres().get(DEFAULT_INDEX).getName();
        ViewUtils2.startCasting(this, media, genre, serverUrl, binding.contentLayout);
    }

    /**
     * Plays the link and records it in the history.
     *
     * @param media the media to play.
     */
    public final void playAndRecord(Media media, int position, String server_id,String link, StreamLink streamLink)
    {
        // The player starts before the history row is written, so playback does not wait on the
        // view model.
        ViewUtils2.startPlayer(
            this,
            media,
            link,
            streamLink.getServer(),
            referrer,
            streamLink
        );
            // A new History replaces the field on each play, keyed by the media id in both id
            // positions.
            history = new History(   media.getId(),
                                            media.getId(),
                                              media.getPosterPath(),
                                              media.getTitle(),
                                                     media.getBackdropPath(),
                                                        null
            );

            // Requires a logged-in user; getUser() must return non-null here.
            history.setUserId(userSession.getUser()
                .getId());
            // The stored link is the video's own link at position, while the player receives the
            // link argument, which can be a resolved quality URL.
            history.link = media.getVideos()
                .get(position)
                .getLink();
            history.type = "0";
            history.setMediaId(media.getId());
            history.server = server_id;
            history.setTmdbId(media.getTmdbId());
            history.setPreviewPath(media.getPreviewPath());
            history.setImdbExternalId(media.getImdbExternalId());
            history.setImdbExternalId(media.getImdbExternalId());
            history.referrer = referrer;
            history.setVoteAverage(media.getVoteAverage());
            // The view model persists the row; this screen never reads it back.
            movieDetailViewModel.addToHistory(history);
    }

    /**
     * Shows the dialog to pick a player for the stream.
     *
     * @param media the media to play.
     * @param position the link position.
     * @param server_id the link to play.
     * @param streamLink the stream link.
     */
    public final void showStreamDialog(Media media, int position, String server_id, StreamLink streamLink)
    {
            final Dialog streamDialog = new Dialog(this);
            streamDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            streamDialog.setContentView(R.layout.dialog_bottom_stream);
            streamDialog.setCancelable(false);
            WindowManager.LayoutParams layoutParams = com.appodeal.ads.api.c_2.c(0, streamDialog.getWindow());
            UiHelpers.copyWindowAttributes(streamDialog, layoutParams);
            layoutParams.gravity = 80;
            layoutParams.width = -1;
            layoutParams.height = -1;
            //player 1....
            LinearLayout vlc = streamDialog.findViewById(R.id.vlc);

            //player 2....
            LinearLayout mxPlayer = streamDialog.findViewById(R.id.mxPlayer);

            //player 3....
            LinearLayout easyplexPlayer = streamDialog.findViewById(R.id.easyplexPlayer);

            //player 4....
            LinearLayout webCast = streamDialog.findViewById(R.id.webCast);

            // Each player option gets its own listener. The VLC one also gets the StreamLink, and
            // the in-app player option also gets the media and position.
            vlc.setOnClickListener(
                new DialogButtonClickListener(
                    this,
                    server_id,
                    streamLink,
                    streamDialog,
                    0
                )
            );

            mxPlayer.setOnClickListener(
                new DialogButtonListener(
                    this,
                    server_id,
                    streamDialog,
                    1
                )
            );

            webCast.setOnClickListener(
                new ConfirmClickListener(
                    this,
                    server_id,
                    streamDialog
                )
            );

            easyplexPlayer.setOnClickListener(
                new DialogChoiceListener(
                    this,
                    media,
                    position,
                    server_id,
                    streamDialog,
                    6
                )
            );

            // Layout parameters are applied after show, the same as in the other bottom dialogs.
            streamDialog.show();
            streamDialog.getWindow()
                .setAttributes(layoutParams);

            DialogShower.showDialog(streamDialog, 4, streamDialog.findViewById(R.id.bt_close), layoutParams);

    }

    /**
     * Resolves the qualities of a link, then lets the user pick one or plays the first.
     */
    public final void fetchServerLinks(Media media, int position, StreamLink streamLink)
    {
        // LinkLoader.apiKey and baseUrl are static, so the values set here apply to every loader,
        // not only this one.
        LinkLoader fetcher = new LinkLoader(this);
        // The API key is replaced only when it is non-null and not empty; otherwise the key from
        // an earlier call stays.
        if (appSettings.getSettings()
            .getResolverApiKey() != null) {
            if (!EpisodeListHolder.isResolverKeyEmpty(appSettings)) {
                LinkLoader.apiKey = appSettings.getSettings()
                    .getResolverApiKey();
            }
        }

        LinkLoader.baseUrl = AppConstants.apiBaseUrl;
        // Set before load so that results have somewhere to go; the callback runs later, when
        // resolving completes.
        fetcher.callback = new LinkCallback() {

            /**
             * Shows the qualities or plays the first one.
             *
             * @param qualityList the quality list.
             * @param showQualityDialog whether to show the quality dialog.
             */

            @Override
            public void onQualities(ArrayList<QualityOption> qualityList, boolean showQualityDialog)
            {
                // When asked to show the qualities, their names are listed and a null list shows a
                // try-another-server toast.
                if (showQualityDialog) {
                    if (qualityList != null) {
                        CharSequence[] nameList = new CharSequence[qualityList.size()];
                        for (int j = 0; j < qualityList.size(); j++) {
                            nameList[j] = qualityList.get(j).quality;
                        }

                        AlertDialog.Builder builder = new AlertDialog.Builder(
                            MovieDetailsActivity.this,
                            R.style.MyAlertDialogTheme
                        );

                        builder.setTitle(
                                getString(R.string.select_qualities)
                            )
                            .setCancelable(true)
                            .setItems(
                                nameList,
                                new ActionDialogClickListener(
                                    this,
                                    media,
                                    position,
                                    qualityList,
                                    streamLink
                                )
                            ).show();
                    } else {
                        Toast.makeText(MovieDetailsActivity.this, R.string.try_another_server, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Without the dialog only the first quality's URL is used, so the list must
                    // hold at least one entry. It follows the same cast, external player or in-app
                    // order as playMedia.
                    if (castSession != null && castSession.isConnected()) {
                        castMedia(media, position, qualityList.get(0).url);
                    } else {
                        if (appSettings.getSettings().getExternalPlayerChoice() == 1) {
                            // The dialog receives the video at position as its StreamLink, not the
                            // streamLink argument.
                            showStreamDialog(media, position, qualityList.get(0).url, media.getVideos().get(position));
                        } else {
                            playAndRecord(media, position, selectedServer, qualityList.get(0).url, streamLink);
                        }

                    }
                }
            }

            @Override
            public void onError()
            {
                // Shows a literal text instead of the try_another_server resource used in the
                // null-list branch.
                Toast.makeText(MovieDetailsActivity.this, "جرب سيرفر آخر", Toast.LENGTH_SHORT).show();
            }
        };
        // Starts resolving the stream's original link; one of the callback methods above handles
        // the result.
        fetcher.load(streamLink.getLink());
    }

    /**
     * The resolved qualities of a server link; the quality list hands the pick back to this
     * screen through outer.
     */
    public abstract class LinkCallback implements LinkLoader.QualityCallback
    {
        /**
         * Captures the enclosing activity so that objects handed this callback can call back into
         * the screen.
         */
        public final MovieDetailsActivity outer = MovieDetailsActivity.this;
    }

    /**
     * Listens for cast session changes.
     */
    public class CastSessionListener implements SessionManagerListener
    {

        @Override
        public void onSessionEnded(@NotNull Session session, int error)
        {
            // The error code is shown as a raw number in a toast.
            final CastSession castSession = (CastSession) session;

            Toast.makeText(MovieDetailsActivity.this, error + "", Toast.LENGTH_SHORT).show();
            // The field is cleared only when the ending session is the one stored, so a different
            // session ending leaves the current one in place.
            if (castSession == MovieDetailsActivity.this.castSession) {
                MovieDetailsActivity.this.castSession = null;
            }
            // Reruns onPrepareOptionsMenu so the cast menu items hide.
            invalidateOptionsMenu();
        }

        @Override
        public void onSessionEnding(@NotNull Session session)
        {
            CastSession session1 = (CastSession) session;
        }

        @Override
        public void onSessionResumeFailed(@NotNull Session session, int error)
        {
            CastSession session1 = (CastSession) session;
        }

        @Override
        public void onSessionResumed(@NotNull Session session, boolean wasSuspended)
        {
            CastSession castSession = (CastSession) session;
            // A resumed session becomes the current one, and the menu is refreshed to show the
            // cast items.
            MovieDetailsActivity.this.castSession = castSession;
            invalidateOptionsMenu();
        }

        @Override
        public void onSessionResuming(@NotNull Session session, @NotNull String sessionID)
        {
            CastSession session1 = (CastSession) session;
        }

        @Override
        public void onSessionStartFailed(@NotNull Session session, int error)
        {
            CastSession session1 = (CastSession) session;
            // Only failed starts are reported to the user; failed resumes pass silently.
            Toast.makeText(
                MovieDetailsActivity.this,
                getString(R.string.unable_cast),
                Toast.LENGTH_SHORT
            ).show();
        }

        @Override
        public void onSessionStarted(@NotNull Session session, @NotNull String sessionId)
        {
            final CastSession castSession = (CastSession) session;
            // Stores the new session so playMedia and the resolver callback cast to it, then
            // refreshes the menu.
            MovieDetailsActivity.this.castSession = castSession;
            invalidateOptionsMenu();

        }

        @Override
        public void onSessionStarting(@NotNull Session session)
        {
            CastSession session1 = (CastSession) session;
        }

        @Override
        public void onSessionSuspended(@NotNull Session session, int reason)
        {
            CastSession session1 = (CastSession) session;
        }

    }

    /**
     * The cast listener.
     */
    public final SessionManagerListener<CastSession> castSessionListener = new CastSessionListener();


}
