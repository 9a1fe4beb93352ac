/*
 * Hosts an ExoPlayer playback screen. onCreate reads a PlaybackRequest from the intent extra
 * "easyplex_media_key", builds the shared HTTP data source factory, inflates the layout, swaps in
 * the subclass's control view and may create an IMA ads loader. Lifecycle callbacks then pair
 * startPlayback, which runs initializePlayer, with releasePlayer: in onStart and onStop above SDK
 * 23, and in onResume and onPause at 23 and below. buildMediaSource reads dataSourceFactory,
 * binding and adsLoader, so it depends on onCreate having run. Subclasses supply the control view,
 * the readiness check, the UI setup and the pause step.
 */
package app.player.listeners;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.lorviria.android.R;
import com.lorviria.android.ui.player.views.EasyPlexPlayerView;
import com.lorviria.android.ui.viewmodels.PlayerViewModel;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MergingMediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.SingleSampleMediaSource;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.ads.AdsLoader;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;

import org.jetbrains.annotations.NotNull;

import app.databinding.DetailsActivityBinding;
import playback.PlaybackRequest;
import app.player.analytics.PlaybackAnalyticsListener;
import playercontract.PlayerState;
import app.player.state.PlayerStateHost;
import settings.AppContainer;
import app.settings.AppPrefs;
import prefs.PlayerPrefs;
import prefs.PrefConstants;
import javax.inject.Inject;
import app.ui.AppConstants;
import app.ui.NetworkUtils;
import app.ui.ViewUtils2;
import app.ui.listeners.MiscClickDispatcher;
import player.PlayerController;

/**
 * Abstract: subclasses implement getPlayerView, isPlaybackReady, setupPlayerUi and pausePlayback.
 * The four AdsLoader.EventListener callbacks here only delegate to the interface defaults.
 */
public abstract class BasePlayerActivity extends BaseActivity implements PlayerStateHost, AdsLoader.EventListener {
    /**
     * Passed as the last argument of ViewUtils2.applyFullscreen when window focus returns;
     * onCreate and onConfigurationChanged pass 5000 instead.
     */
    public static final int DEFAULT_FLAGS =
            0;
    /**
     * startPlayback reads the preference stored under wifiCheckKey and calls finishAffinity while
     * it still equals this default.
     */
    public String wifiCheckDefault = PrefConstants.getDefaultValue();
    public String wifiCheckKey = PrefConstants.getKey();
    public DetailsActivityBinding binding;
    public SimpleExoPlayer player;
    public DefaultTrackSelector trackSelector;
    /**
     * Set in onCreate from the intent extra and replaced in onNewIntent only when the new intent
     * carries one; initializePlayer hands it to the player view.
     */
    public PlaybackRequest mediaItem;
    @Inject public SharedPreferences preferences;
    /**
     * True from the end of startPlayback until the next releasePlayer.
     */
    public boolean playbackStarted = false;
    /**
     * Set true in onStart and onResume, false in onPause and onStop.
     */
    public boolean playbackPaused = false;
    /** Set once the IMA ads manager has loaded. */
    public boolean adsStarted;
    /**
     * Stays null unless onCreate's ad conditions all hold; while null, buildMediaSource returns
     * sources without ad wrapping and the lifecycle methods skip every ad step.
     */
    public ImaAdsLoader adsLoader;
    @Inject public AppContainer playerConfigProvider;
    @Inject public AppPrefs adConfigProvider;
    @Inject public PlayerPrefs subtitleProvider;
    public PlayerViewModel viewModel;
    @Inject public androidx.lifecycle.ViewModelProvider.Factory viewModelFactory;
    /**
     * While false, startPlayback calls finishAffinity instead of creating a player; nothing in
     * this class sets it to true.
     */
    public boolean hasMedia;
    /**
     * Built in onCreate; every source and subtitle that buildMediaSource creates reads through it,
     * so it is null before onCreate.
     */
    public DataSource.Factory dataSourceFactory;
    /**
     * onCreate builds two meters from this builder: one goes to DefaultDataSourceFactory and a
     * separate one to the HTTP factory.
     */
    public final DefaultBandwidthMeter.Builder bandwidthMeterBuilder = new DefaultBandwidthMeter.Builder(getBaseContext());
    public boolean isResumed = false;
    public String currentUrl;


    /**
     * Type 1 goes straight to HLS; any other type is inferred from the URL. Each content source is
     * wrapped in an AdsMediaSource when adsLoader exists, and a subtitle URL adds a side-loaded
     * track merged with the result.
     */
    @SuppressLint("WrongConstant")
    public MediaSource buildMediaSource(PlaybackRequest mediaItem) {
        MediaSource mediaSource;
        int type;
        if (mediaItem.type == 1) {
            MediaSource videoSource = new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem.getUrl());
            mediaSource = videoSource;
            if (adsLoader != null) {
                // The arguments are the content, a DataSpec for the ad tag, the tag string as the
                // ads id, a factory for ad media, the loader, and the player view as the ad view
                // provider.
                mediaSource = new AdsMediaSource(videoSource, new DataSpec(Uri.parse(adConfigProvider.getAdSettings().getAdTagUrl())), adConfigProvider.getAdSettings().getAdTagUrl(), new DefaultMediaSourceFactory(dataSourceFactory), adsLoader, binding.playerView);
            }
            MediaSource subtitleSource = null;
            if (mediaItem.getSubtitleUrl() != null) {
                // Subtitle MIME type comes from the subtitle URL via ViewUtils2; selection flag 1
                // is ExoPlayer's default-track flag, and the language is fixed to "en".
                Format mSubtitleFormat = new Format.Builder()
                        .setSampleMimeType(
                        ViewUtils2.subtitleMimeType(mediaItem.getSubtitleUrl()))
                        .setSelectionFlags(
                        1)
                        .setLanguage(
                        "en")
                        .build();
                // C.TIME_UNSET leaves the subtitle duration unknown, so it is not tied to a fixed
                // length.
                subtitleSource = new SingleSampleMediaSource.Factory(dataSourceFactory)
                        .createMediaSource(mediaItem.getSubtitleUrl(), mSubtitleFormat, C.TIME_UNSET);
            }
            if (subtitleSource != null) {
                // The merge wraps the ad-wrapped content, so the subtitle track sits beside the
                // ads layer rather than inside it.
                mediaSource = new MergingMediaSource(mediaSource, subtitleSource);
            }
        } else {
            // Otherwise infer the type.
            if (TextUtils.isEmpty(null)) {
                // Inference uses the URL path: a path ending in ".m3u8" gives TYPE_HLS, ".mpd"
                // gives TYPE_DASH and ".mp4" falls to TYPE_OTHER.
                type = Util.inferContentType(mediaItem.getUrl());
            } else {
                type = Util.inferContentType("." + null);
            }
            switch (type) {
                case C.TYPE_SS:
                    MediaSource mediaSource1 = new SsMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem.getUrl());
                    mediaSource = mediaSource1;
                    if (adsLoader != null) {
                        mediaSource = new AdsMediaSource(mediaSource1, new DataSpec(Uri.parse(adConfigProvider.getAdSettings().getAdTagUrl())), adConfigProvider.getAdSettings().getAdTagUrl(), new DefaultMediaSourceFactory(dataSourceFactory), adsLoader, binding.playerView);
                    }
                    break;
                case C.TYPE_DASH:
                    MediaSource mediaSource2 = new DashMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem.getUrl());
                    mediaSource = mediaSource2;
                    if (adsLoader != null) {
                        mediaSource = new AdsMediaSource(mediaSource2, new DataSpec(Uri.parse(adConfigProvider.getAdSettings().getAdTagUrl())), adConfigProvider.getAdSettings().getAdTagUrl(), new DefaultMediaSourceFactory(dataSourceFactory), adsLoader, binding.playerView);
                    }
                    break;
                case C.TYPE_HLS:

                    MediaSource mediaSource3 = new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem.getUrl());
                    mediaSource = mediaSource3;
                    if (adsLoader != null) {
                        mediaSource = new AdsMediaSource(mediaSource3, new DataSpec(Uri.parse(adConfigProvider.getAdSettings().getAdTagUrl())), adConfigProvider.getAdSettings().getAdTagUrl(), new DefaultMediaSourceFactory(dataSourceFactory), adsLoader, binding.playerView);
                    }
                    break;
                // TYPE_OTHER and the default case both build a progressive source, for single
                // files such as MP4.
                case C.TYPE_OTHER:
                    MediaSource mediaSource4 = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem.getUrl());
                    mediaSource = mediaSource4;
                    if (adsLoader != null) {
                        mediaSource = new AdsMediaSource(mediaSource4, new DataSpec(Uri.parse(adConfigProvider.getAdSettings().getAdTagUrl())), adConfigProvider.getAdSettings().getAdTagUrl(), new DefaultMediaSourceFactory(dataSourceFactory), adsLoader, binding.playerView);
                    }
                    break;
                default:
                    MediaSource mediaSource5 = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem.getUrl());
                    mediaSource = mediaSource5;
                    if (adsLoader != null) {
                        mediaSource = new AdsMediaSource(mediaSource5, new DataSpec(Uri.parse(adConfigProvider.getAdSettings().getAdTagUrl())), adConfigProvider.getAdSettings().getAdTagUrl(), new DefaultMediaSourceFactory(dataSourceFactory), adsLoader, binding.playerView);
                        break;
                    }
                    break;
            }
            // Same subtitle handling as the type-1 branch, applied to whichever source the switch
            // produced.
            MediaSource subtitleSource = null;
            if (mediaItem.getSubtitleUrl() != null) {
                Format mSubtitleFormat = new Format.Builder()
                        .setSampleMimeType(
                        ViewUtils2.subtitleMimeType(mediaItem.getSubtitleUrl()))
                        .setSelectionFlags(
                        1)
                        .setLanguage(
                        "en")
                        .build();
                subtitleSource = new SingleSampleMediaSource.Factory(dataSourceFactory)
                        .createMediaSource(mediaItem.getSubtitleUrl(), mSubtitleFormat, C.TIME_UNSET);
            }
            if (subtitleSource != null) {
                mediaSource = new MergingMediaSource(mediaSource, subtitleSource);
            }
        }
        return mediaSource;
    }

    /**
     * getController and getViewModel both return getPlayerController, so layouts and callers get
     * the same object under either name.
     */
    public PlayerState getController() {
        return getPlayerController();
    }

    /** The controller, as the control view's binding names its view model. */
    public PlayerState getViewModel() {
        return getPlayerController();
    }

    /**
     * Returns the player view's controller, or null when the view has none.
     */
    public PlayerState getPlayerController() {
        if (binding.playerView.getPlayerController() != null) {
            return binding.playerView.getPlayerController();
        }
        return null;
    }


    /**
     * Does nothing while a player exists, so repeated startPlayback calls never create a second
     * player; releasePlayer nulls the field so a later call rebuilds it.
     */
    public void initializePlayer() {

        if (player == null) {

            trackSelector = new DefaultTrackSelector(this);
            // The "enable_extentions" preference chooses between preferring extension renderers
            // and turning them off; it defaults to off.
            RenderersFactory renderersFactory = preferences.getBoolean("enable_extentions", false)
                    ? new DefaultRenderersFactory(this).setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER)
                    : new DefaultRenderersFactory(this).setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_OFF);

            player = new SimpleExoPlayer.Builder(this,renderersFactory)
                    .setTrackSelector(trackSelector)
                    .build();

            // One PlaybackAnalyticsListener receives both analytics and metadata events.
            PlaybackAnalyticsListener listener = new PlaybackAnalyticsListener(trackSelector);
            player.addAnalyticsListener(listener);
            player.addMetadataOutput(listener);


            // The ads loader is bound to each new player here; releasePlayer detaches it again.
            if (adsLoader != null) {
                adsLoader.setPlayer(player);
            }
            binding.playerView.setPlayer(player, this);
            binding.playerView.setMediaModel(mediaItem);

        }

    }


    public abstract boolean isPlaybackReady();

    @Override
    public void onConfigurationChanged(@NotNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reapplies fullscreen after rotation or any other handled configuration change.
        ViewUtils2.applyFullscreen(this, true, 5000);
    }


    /**
     * Fails with IllegalStateException and the no_media_error_message text if the intent has no
     * extras or no PlaybackRequest, before any other setup runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        String message = getResources().getString(R.string.no_media_error_message);

        // make sure there's a media provided to the player
        Assertions.checkState(getIntent() != null && getIntent().getExtras() != null, message);

        mediaItem = (PlaybackRequest) getIntent().getExtras().getSerializable("easyplex_media_key");

        Assertions.checkState(mediaItem != null, message);
        ViewUtils2.applyFullscreen(this, true, 5000);


        // Installs a process-wide CookieManager that keeps cookies only for the server that set
        // them.
        CookieManager cookieManager = new CookieManager();
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
        CookieHandler.setDefault(cookieManager);

        DefaultBandwidthMeter bandwidthMeter = bandwidthMeterBuilder.build();
        // Uses the app user agent, 8000 ms connect and read timeouts, and allows redirects between
        // HTTP and HTTPS.
        HttpDataSource.BaseFactory httpDataSourceFactory = new DefaultHttpDataSourceFactory(AppConstants.userAgent, bandwidthMeterBuilder.build(), 8000, 8000, true);
        // Every HTTP request made through this factory carries the fixed Referer header.
        httpDataSourceFactory.getDefaultRequestProperties().set("Referer", AppConstants.referer);
        // DefaultDataSourceFactory sends http(s) URIs to the HTTP factory and handles local and
        // asset URIs itself.
        dataSourceFactory = new DefaultDataSourceFactory(this, bandwidthMeter, httpDataSourceFactory);

        // The binding exists only from here on; startPlayback, buildMediaSource and
        // getPlayerController all read it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_easyplex_player);
        binding.playerView.requestFocus();

        binding.webViewDescription.setBackgroundColor(Color.BLACK);

        // Swap the layout's controller placeholder for the custom control view.
        EasyPlexPlayerView playerView = binding.playerView;
        // A null control view leaves the layout unchanged. With a placeholder, the new view is
        // added at the placeholder's index so stacking order among siblings is kept; without one,
        // playerControl is cleared.
        View controlView = getPlayerView();
        if (controlView != null) {
            View placeholder = playerView.findViewById(com.lorviria.android.R.id.exo_controller_placeholder);
            if (placeholder != null) {
                playerView.playerControl = controlView;
                ViewGroup parent = (ViewGroup) placeholder.getParent();
                int index = parent.indexOfChild(placeholder);
                parent.removeView(placeholder);
                parent.addView(playerView.playerControl, index);
            } else {
                playerView.playerControl = null;
            }
        }

        // The ads loader is built only when all three checks pass, including a non-null ad tag URL
        // and a non-zero ads setting.
        if (com.applovin.impl.sdk.c.f_2.a(subtitleProvider) == 0 && adConfigProvider.getAdSettings().getAdTagUrl() != null && playerConfigProvider.getSettings().getAdsEnabled() != 0) {
            adsLoader = new ImaAdsLoader(this, Uri.parse(adConfigProvider.getAdSettings().getAdTagUrl()));
            // Registers ImaAdsLoadedListener on the underlying IMA loader so this activity is told
            // when ads load.
            adsLoader.getAdsLoader().addAdsLoadedListener(new ImaAdsLoadedListener(this));
        }


    }


    @Override
    public void onAdPlaybackState(AdPlaybackState p0) {
        AdsLoader.EventListener.super.onAdPlaybackState(p0);
    }

    public abstract View getPlayerView();

    @Override
    public void onAdClicked() {
        AdsLoader.EventListener.super.onAdClicked();
    }

    @Override
    public void onAdTapped() {
        AdsLoader.EventListener.super.onAdTapped();
    }

    @Override
    public void onAdLoadError(AdsMediaSource.AdLoadException adLoadException, DataSpec dataSpec) {
        AdsLoader.EventListener.super.onAdLoadError(adLoadException, dataSpec);
    }


    public abstract void setupPlayerUi();

    public abstract void pausePlayback();


    /**
     * Releases the current player and stores the new intent so getIntent returns it. An intent
     * without a PlaybackRequest keeps the previous item. The next item plays when onResume finds
     * player null and calls startPlayback.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (player != null) {
            releasePlayer();
        }

        setIntent(intent);
        PlaybackRequest newItem = intent.getExtras() != null ? (PlaybackRequest) intent.getExtras().getSerializable("easyplex_media_key") : null;
        if (newItem != null) {
            mediaItem = newItem;
        }


    }

    @Override
    public void onPause() {
        super.onPause();
        // At SDK 23 and below the player is released on pause. Above 23 the activity can stay
        // visible while paused in multi-window mode, so release moves to onStop.
        if (Util.SDK_INT <= 23) {

            releasePlayer();
        }
        pausePlayback();
        playbackPaused = false;

    }

    @Override
    public void onResume() {
        super.onResume();

        // Above SDK 23, onStart normally starts playback; the null check also covers a player
        // released while the activity stayed started, for example by onNewIntent between onPause
        // and onResume.
        if (Util.SDK_INT <= 23 || player == null) {
            startPlayback();
        }
        playbackPaused = true;

    }

    @Override
    public void onStart() {
        super.onStart();


        // Pairs with the release in onStop on newer SDKs.
        if (Util.SDK_INT > 23) {
            startPlayback();
        }
        playbackPaused = true;

    }

    @Override
    public void onStop() {
        super.onStop();


        if (Util.SDK_INT > 23) {
            releasePlayer();
        }
        playbackPaused = false;

    }

    @Override
    public void onDestroy() {
        // The ads loader is released only here; releasePlayer just stops and detaches it so it can
        // serve a rebuilt player.
        if (adsLoader != null) {
            adsLoader.release();
        }
        super.onDestroy();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Restores fullscreen when focus returns, for example after a dialog or the
            // notification shade.
            ViewUtils2.applyFullscreen(this, true, DEFAULT_FLAGS);
        }
    }


    /**
     * Can run repeatedly: the player part is skipped when player is null. The ads loader, if any,
     * is stopped and detached on every call, and released in onDestroy.
     */
    public void releasePlayer() {
        if (player != null) {
            // pausePlayback runs while player is still non-null, before the player is released.
            pausePlayback();
            player.release();
            player = null;
            trackSelector = null;
        }
        playbackStarted = false;

        if (adsLoader != null) {
            adsLoader.stop();
            adsLoader.setPlayer(null);
        }
    }

    public void startPlayback() {
        // With "wifi_check" enabled and no Wi-Fi, the wifi prompt is shown, its button gets a
        // MiscClickDispatcher with code 3, and no player is created.
        if (preferences.getBoolean("wifi_check",false) && NetworkUtils.isNotOnWifi(this)) {
            binding.wifiCheckLayout.setVisibility(View.VISIBLE);
            binding.wifiCheckButton.setOnClickListener(new MiscClickDispatcher(this, 3));
            return;
        } else if (preferences.getString(wifiCheckKey, wifiCheckDefault).equals(wifiCheckDefault)) {
            finishAffinity();
        }
        if (!hasMedia) {
            finishAffinity();
        } else {
            initializePlayer();
            // The readiness result sets subtitle visibility when a control view exists.
            boolean hasPlayback = isPlaybackReady();
            if (binding.playerView.getControlView() != null) {
                ((PlayerController) binding.playerView.getPlayerController()).setSubtitleVisible(hasPlayback);
            }

            // playbackStarted is already true when setupPlayerUi runs.
            playbackStarted = true;
            setupPlayerUi();
            ((PlayerController) binding.playerView.getPlayerController()).setSubtitleVisible(true);


        }
    }


}
