/*
 * Shows a rewarded ad from whichever network the settings name, then dismisses the dialog. Each
 * branch passes the episode, its position and the retry flag to that network's callback, so the
 * follow-up runs from there, not here. Network names are matched exactly, some against string
 * resources and some against literals. An unmatched name shows no ad, but the dialog still closes.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.appodeal.ads.Appodeal;
import com.lorviria.android.R;
import com.lorviria.android.ui.animes.AnimeDetailsActivity;
import com.facebook.ads.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import app.model.ShowEpisode;

public final class RewardedAdClickListener implements View.OnClickListener {
    /**
     * Its outer activity owns the settings, context and ad instances, which are reused between
     * taps.
     */
    public final DownloadDialogHost.DetailsHost adOwner;
    public final ShowEpisode source;
    public final int position;
    /**
     * Only forwarded to the ad callbacks; this class does not read it.
     */
    public final boolean retry;
    public final Dialog dialog;

    public RewardedAdClickListener(DownloadDialogHost.DetailsHost adOwner, ShowEpisode source, int position, boolean retry, Dialog dialog) {
        this.adOwner = adOwner;
        this.source = source;
        this.position = position;
        this.retry = retry;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v2) {
        DownloadDialogHost.DetailsHost detailsHost = this.adOwner;
        ShowEpisode episode = this.source;
        int episPosF = this.position;
        boolean retryMode = this.retry;
        Dialog dialog2 = this.dialog;
        // The configured rewarded ad network decides which SDK shows the ad
        String type2 = detailsHost.outer.settingsManager.getSettings().getRewardedAdNetwork();
        if (detailsHost.outer.context.getString(R.string.applovin).equals(type2)) {
            // The Applovin ad is stored on the outer activity so that setListener and other code
            // reach the same instance. showAd() runs only if isReady() is true at this moment;
            // otherwise no ad shows on this tap.
            detailsHost.outer.maxRewardedAd = MaxRewardedAd.getInstance(detailsHost.outer.settingsManager.getSettings().getApplovinRewardUnitId(), (AnimeDetailsActivity) detailsHost.outer.context);
            detailsHost.outer.maxRewardedAd.loadAd();
            if (detailsHost.outer.maxRewardedAd.isReady()) {
                detailsHost.outer.maxRewardedAd.showAd();
            }
            detailsHost.outer.maxRewardedAd.setListener(new RewardedAdListener(detailsHost, retryMode, episode, episPosF));
        } else if ("Vungle".equals(type2)) {
            // Load and play use the same placement id; only the play listener gets the episode
            // data.
            Vungle.loadAd(detailsHost.outer.settingsManager.getSettings().getVungleRewardPlacementId(), new NoOpAdListener2(detailsHost));
            Vungle.playAd(detailsHost.outer.settingsManager.getSettings().getVungleRewardPlacementId(), new AdConfig(), new RewardAdEndListener(detailsHost, retryMode, episode, episPosF));
        } else if ("AppNext".equals(type2)) {
            // A new AppNext video is created on each tap; only the close callback carries the
            // episode data, and the others are shared constants.
            RewardedVideo rewardedVideo = new RewardedVideo(detailsHost.outer.context, detailsHost.outer.settingsManager.getSettings().getAppNextPlacementId());
            rewardedVideo.loadAd();
            rewardedVideo.showAd();
            rewardedVideo.setOnAdLoadedCallback(AdLoadedCallback.ADAPTER_VLC);
            rewardedVideo.setOnAdOpenedCallback(AdOpenedCallback.KIND_ZERO);
            rewardedVideo.setOnAdClickedCallback(AdClickedHandler.PRIMARY);
            rewardedVideo.setOnAdClosedCallback(new AdClosedCallback(detailsHost, retryMode, episode, episPosF));
            rewardedVideo.setOnAdErrorCallback(AdErrorCallback.ERROR_HANDLER_VLC);
            rewardedVideo.setOnVideoEndedCallback(callbacks.VideoEndedCallback.INSTANCE);
        } else if ("Ironsource".equals(type2)) {
            IronSource.showRewardedVideo(detailsHost.outer.settingsManager.getSettings().getIronsourceRewardPlacementName());
            IronSource.setRewardedVideoListener(new RewardedVideoCallback(detailsHost, retryMode, episode, episPosF));
        } else if (detailsHost.outer.context.getString(R.string.startapp).equals(type2)) {
            // The video listener with the episode data is attached before loading; the load
            // listener gets only the holder.
            detailsHost.outer.startAppAd = new StartAppAd(detailsHost.outer.context);
            detailsHost.outer.startAppAd.setVideoListener(new RewardAdListener(detailsHost, retryMode, episode, episPosF));
            detailsHost.outer.startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new StartAppAdListener(detailsHost));
        } else if (detailsHost.outer.context.getString(R.string.unityads).equals(type2)) {
            // If the Unity SDK is not ready, the tap only closes the dialog.
            if (UnityAdsImplementation.isReady()) {
                UnityAds.show((AnimeDetailsActivity) detailsHost.outer.context, detailsHost.outer.settingsManager.getSettings().getUnityRewardPlacementId(), new UnityAdsShowListener(detailsHost, retryMode, episode, episPosF));
            }
        } else if (detailsHost.outer.context.getString(R.string.admob).equals(type2)) {
            // AdMob needs a rewardedAd prepared on the activity elsewhere; if it is null, a short
            // toast (0 is Toast.LENGTH_SHORT) reports this and no ad shows.
            if (detailsHost.outer.rewardedAd == null) {
                Toast.makeText(detailsHost.outer.context, "The rewarded ad wasn't ready yet", 0).show();
            } else {
                detailsHost.outer.rewardedAd.setFullScreenContentCallback(new FullScreenAdCallback(detailsHost));
                detailsHost.outer.rewardedAd.show((AnimeDetailsActivity) detailsHost.outer.context, new RewardEarnedListener(detailsHost, retryMode, episode, episPosF));
            }
        } else if (detailsHost.outer.context.getString(R.string.appodeal).equals(type2)) {
            Appodeal.show((AnimeDetailsActivity) detailsHost.outer.context, 128);
            Appodeal.setRewardedVideoCallbacks(new RewardedVideoCallbackAdapter(detailsHost, retryMode, episode, episPosF));
        } else if (detailsHost.outer.context.getString(R.string.facebook).equals(type2)) {
            // Facebook uses an interstitial; its callback gets the ad itself plus the episode data
            // and is attached through the load config.
            InterstitialAd interstitialAd = new InterstitialAd(detailsHost.outer.context, detailsHost.outer.settingsManager.getSettings().getFacebookAdUnitId());
            InterstitialAdCallback interstitialAdCallback = new InterstitialAdCallback(detailsHost, interstitialAd, retryMode, episode, episPosF);
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdCallback).build());
        }
        // Runs after every branch, including unmatched names and ads that did not show.
        dialog2.dismiss();
    }

}
