/*
 * Handles the play button on the dialog shown before an episode starts by showing a rewarded ad
 * from whichever network the remote settings name. onClick reads getRewardedNetwork() from the
 * manager's config and compares it against string resources or fixed names in a fixed order. The
 * first match loads or shows an ad through that SDK and attaches a listener that carries the
 * episode, its position and the useCallback flag, so playback can start once the ad ends. A
 * network name that matches no branch, including null, shows nothing. The dialog is dismissed in
 * every case.
 */
package ads.seriedetails;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.appodeal.ads.Appodeal;
import com.lorviria.android.R;
import com.lorviria.android.ui.seriedetails.SerieDetailsActivity;
import com.facebook.ads.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import app.model.ShowEpisode;
import app.ui.listeners2.RewardAdListener;
import listeners.CallbackDispatcher;
import player.ads.AdErrorHandler;
import player.ads.AdLoadedHandler;
import player.ads.AdOpenedHandler;
import player.ads.AppnextClickHandler;

public final class PlayClickListener
implements View.OnClickListener {

    /**
     * Passed on to each network's completion listener, which uses it to choose how playback
     * resumes.
     */
    public final boolean useCallback;

    public final Dialog dialog;

    public final int position;

    public final ShowEpisode item;

    /**
     * Gives access to the shared manager, whose activity, config and per-network ad fields are
     * read and replaced here.
     */
    public final RewardedAdManager.RewardedAdHandler handler;

    public PlayClickListener(
            RewardedAdManager.RewardedAdHandler rewardedAdHandler, ShowEpisode item,
            int position, boolean useCallback, Dialog dialog) {
        this.handler = rewardedAdHandler;
        this.item = item;
        this.position = position;
        this.useCallback = useCallback;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        var adHandler = handler;
        var episode = item;
        int index = position;
        boolean callback = useCallback;
        var dialog = this.dialog;
        // A null value matches no branch, because each comparison calls equals on the resource
        // string or on a literal, so it falls through to the dismissal.
        String network = adHandler
                .manager
                .config
                .getSettings()
                .getRewardedNetwork();
        if (adHandler
                .manager
                .activity
                .getString(
                        R.string.applovin)
                .equals(
                        network)) {
            var adManager = adHandler.manager;
            // A fresh instance is requested for the configured unit id on each click and stored on
            // the manager, replacing the previous one.
            adManager.maxAd = MaxRewardedAd.getInstance(
                    adManager.config.getSettings().getApplovinRewardUnitId(),
                    (SerieDetailsActivity) adHandler.manager.activity);
            adHandler.manager.maxAd.loadAd();
            // showAd runs only if the instance reports ready straight after loadAd is requested;
            // otherwise nothing is shown here.
            if (adHandler.manager.maxAd.isReady()) {
                adHandler.manager.maxAd.showAd();
            }
            // The listener that resumes playback is attached after the load and show requests.
            adHandler.manager.maxAd.setListener(
                    new AppLovinRewardListener(
                            adHandler,
                            callback,
                            episode,
                            index));
        } else if ("Vungle".equals(network)) {
            // The load listener is built from the handler alone; the episode details go only to
            // the play listener below.
            Vungle.loadAd(
                    adHandler.manager.config.getSettings().getVungleRewardPlacementId(),
                    new BlankAdLoadListener(
                            adHandler));
            // Play uses the same placement id as the load, with a default AdConfig.
            Vungle.playAd(
                    adHandler.manager.config.getSettings().getVungleRewardPlacementId(),
                    new AdConfig(),
                    new AdEndListener(
                            adHandler,
                            callback,
                            episode,
                            index));
        } else if ("AppNext".equals(network)) {
            // A new RewardedVideo is created on each click, and show is requested straight after
            // load.
            var rewardedVideo = new RewardedVideo(
                    adHandler.manager.activity,
                    adHandler.manager.config.getSettings().getAppnextPlacementId());
            rewardedVideo.loadAd();
            rewardedVideo.showAd();
            // The loaded, opened, clicked, error and video-ended callbacks are shared handlers;
            // only the close callback carries the episode, so playback resumes when the video is
            // closed.
            rewardedVideo.setOnAdLoadedCallback(
                    AdLoadedHandler.two);
            rewardedVideo.setOnAdOpenedCallback(
                    AdOpenedHandler.two);
            rewardedVideo.setOnAdClickedCallback(
                    AppnextClickHandler.HANDLER_TWO);
            rewardedVideo.setOnAdClosedCallback(
                    new RewardedAdCloseListener(
                            adHandler,
                            callback,
                            episode,
                            index));
            rewardedVideo.setOnAdErrorCallback(
                    AdErrorHandler.one);
            rewardedVideo.setOnVideoEndedCallback(
                    CallbackDispatcher.CALLBACK_9);
        } else if ("Ironsource".equals(network)) {
            // The rewarded video is shown before the listener that carries the episode is set.
            IronSource.showRewardedVideo(
                    adHandler.manager.config.getSettings().getIronsourceRewardPlacementName());
            IronSource.setRewardedVideoListener(
                    new IronSourceRewardCallback(
                            adHandler,
                            callback,
                            episode,
                            index));
        } else if (adHandler
                .manager
                .activity
                .getString(
                        R.string.startapp)
                .equals(
                        network)) {
            // A new StartAppAd replaces the manager's previous one on each click.
            adHandler.manager.startAppAd =
                    new StartAppAd(
                            adHandler.manager.activity);
            // The completion listener is set before loadAd, so it is already in place when the
            // rewarded video loads.
            adHandler.manager.startAppAd.setVideoListener(
                    new VideoCompletionListener(
                            adHandler,
                            callback,
                            episode,
                            index));
            // This branch only requests the load in rewarded-video mode; no show call is made
            // here.
            adHandler.manager.startAppAd.loadAd(
                    StartAppAd.AdMode.REWARDED_VIDEO,
                    new StartAppAdListener(
                            adHandler));
        } else if (adHandler
                .manager
                .activity
                .getString(
                        R.string.unityads)
                .equals(
                        network)) {
            // When the SDK is not ready, this branch shows nothing and the dialog still closes.
            if (UnityAdsImplementation.isReady()) {
                UnityAds.show(
                        (SerieDetailsActivity) adHandler.manager.activity,
                        adHandler.manager.config.getSettings().getUnityRewardPlacementId(),
                        new UnityShowListener(
                                adHandler,
                                callback,
                                episode,
                                index));
            }
        } else if (adHandler
                .manager
                .activity
                .getString(
                        R.string.admob)
                .equals(
                        network)) {
            // admobAd must have been loaded before the click; if it is null the user gets a toast
            // and no ad.
            if (adHandler.manager.admobAd == null) {
                Toast
                        .makeText(
                                adHandler.manager.activity,
                                "The rewarded ad wasn't ready yet",
                                Toast.LENGTH_SHORT)
                        .show();
            } else {
                // The full-screen callback receives only the handler, while the reward listener
                // passed to show carries the episode and position.
                adHandler.manager.admobAd.setFullScreenContentCallback(
                        new FullScreenAdCallback(
                                adHandler));
                adHandler.manager.admobAd.show(
                        (SerieDetailsActivity) adHandler.manager.activity,
                        new RewardAdListener(
                                adHandler,
                                callback,
                                episode,
                                index));
            }
        } else if (adHandler
                .manager
                .activity
                .getString(
                        R.string.appodeal)
                .equals(
                        network)) {
            // The ad type argument is passed to Appodeal unchanged, and the callbacks that carry
            // the episode are set after show is called.
            Appodeal.show(
                    (SerieDetailsActivity) adHandler.manager.activity,
                    128);
            Appodeal.setRewardedVideoCallbacks(
                    new AppodealRewardCallback(
                            adHandler,
                            callback,
                            episode,
                            index));
        } else if (adHandler
                .manager
                .activity
                .getString(
                        R.string.facebook)
                .equals(
                        network)) {
            // This branch uses the interstitial unit id rather than a rewarded one, and the
            // listener is given the ad instance along with the episode details.
            var interstitialAd = new InterstitialAd(
                    adHandler.manager.activity,
                    adHandler.manager.config.getSettings().getFacebookInterstitialUnitId());
            var interstitialListener = new InterstitialDismissListener(
                    adHandler,
                    interstitialAd,
                    callback,
                    episode,
                    index);
            interstitialAd.loadAd(
                    interstitialAd.buildLoadAdConfig()
                            .withAdListener(
                                    interstitialListener)
                            .build());
        }
        // Runs after every branch, including when no network matched.
        dialog.dismiss();
    }
}
