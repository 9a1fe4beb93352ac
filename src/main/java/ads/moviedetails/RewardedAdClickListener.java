/*
 * Click handler that shows an ad from the network named in the app settings, then dismisses the
 * dialog holding the button. The network string is compared with string resources in a fixed
 * order, and the first match wins; an unmatched value shows nothing. Each branch attaches
 * listeners built from the same activity, rewarded flag and media, so the action after the ad is
 * decided there. The hosting dialog is dismissed on every path, whether or not an ad appeared.
 */
package ads.moviedetails;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import app.callbacks.FactoryDispatcher;

import com.appnext.ads.fullscreen.RewardedVideo;
import com.appodeal.ads.Appodeal;
import com.lorviria.android.R;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.moviedetails.MovieDetailsActivity;
import com.facebook.ads.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

public final class RewardedAdClickListener implements View.OnClickListener {

    public final MovieDetailsActivity activity;
    public final Media media;
    public final boolean rewarded;
    public final Dialog dialog;

    public RewardedAdClickListener(MovieDetailsActivity activity, Media media, boolean rewarded, Dialog dialog) {
        this.activity = activity;
        this.media = media;
        this.rewarded = rewarded;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {

        final MovieDetailsActivity activity = this.activity;
        final Media media = this.media;
        final boolean rewarded = this.rewarded;
        final Dialog dialog = this.dialog;

        // equals is called on the resource string, so a null network name simply matches no
        // branch.
        final String str = activity.appSettings.getSettings().getRewardedAdNetwork();

        if (activity.getString(R.string.applovin).equals(str)) {
            // If the MAX ad is not ready nothing is shown, but the listener on the activity's
            // shared rewarded ad is still replaced below.
            if (activity.maxRewardedAd.isReady()) {
                activity.maxRewardedAd.showAd();
            }
            activity.maxRewardedAd.setListener(new AnimeLiveDataObserver(activity,rewarded,media));
        } else if (activity.getString(R.string.vungle).equals(str)) {
            // Vungle loads the placement and then asks to play it with a default AdConfig; the end
            // listener carries the flag and media.
            Vungle.loadAd(activity.appSettings.getSettings().getVunglePlacementId(), new MovieDetailsAdLoadListener(activity));
            Vungle.playAd(activity.appSettings.getSettings().getVunglePlacementId(), new AdConfig(), new MovieDetailsAdEndListener(activity, rewarded, media));
        } else if (activity.getString(R.string.ironsource).equals(str)) {
            // ironSource shows by placement name and sets its global rewarded-video listener to
            // one bound to this click's flag and media.
            IronSource.showRewardedVideo(activity.appSettings.getSettings().getIronSourcePlacementName());
            IronSource.setRewardedVideoListener(new MovieDetailsRewardedListener(activity,rewarded,media));
        } else if (activity.getString(R.string.appnext).equals(str)) {
            // A new Appnext RewardedVideo is made per click. Load, open and click use the shared
            // kind-0 callbacks, while close gets a per-click listener that plays or opens
            // downloads. Errors are toasted on this activity.
            RewardedVideo rewardedVideo = new RewardedVideo(activity, activity.appSettings.getSettings().getAppnextPlacementId());
            rewardedVideo.loadAd();
            rewardedVideo.showAd();

            rewardedVideo.setOnAdLoadedCallback(AdLoadedListener.MOVIE_DETAILS);
            rewardedVideo.setOnAdOpenedCallback(AdOpenedCallback.MOVIE_DETAILS);
            rewardedVideo.setOnAdClickedCallback(AdClickedCallback.MOVIE_DETAILS);
            rewardedVideo.setOnAdClosedCallback(new AdClosedListener(activity,rewarded,media));
            rewardedVideo.setOnAdErrorCallback(new AdErrorListener(activity, 0));
            rewardedVideo.setOnVideoEndedCallback(FactoryDispatcher.ONE_PLAYER_DETAILS);
        } else if (activity.getString(R.string.startapp).equals(str)) {
            // StartApp replaces the activity's startAppAd with a fresh instance on the application
            // context, and the video listener is set before loadAd.
            activity.startAppAd = new StartAppAd(activity.getApplicationContext());
            activity.startAppAd.setVideoListener(new StartAppVideoListener(activity,rewarded,media));
            activity.startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new StartAppAdListener(activity));
        } else if (activity.getString(R.string.unityads).equals(str)) {
            // Unity shows only when its implementation reports ready; otherwise the click just
            // dismisses the dialog.
            if (UnityAdsImplementation.isReady()) {
                UnityAds.show(activity, activity.appSettings.getSettings().getUnityPlacementId(), new UnityAdShowListener(activity, rewarded, media));
            }
        } else if (activity.getString(R.string.admob).equals(str)) {
            // AdMob's rewardedAd is null until a load succeeds, and then a toast says the ad is
            // not ready. Otherwise the full-screen callback is set before show.
            if (activity.rewardedAd == null) {
                Toast.makeText(activity, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
            } else {
                activity.rewardedAd.setFullScreenContentCallback(new FullScreenAdCallback(activity));
                activity.rewardedAd.show(activity, new RewardedAdListener(activity,rewarded,media));
            }
        } else if (activity.getString(R.string.appodeal).equals(str)) {
            // Appodeal shows a rewarded video on this activity and registers callbacks bound to
            // this click's flag and media.
            Appodeal.show(activity, Appodeal.REWARDED_VIDEO);
            Appodeal.setRewardedVideoCallbacks(new MovieRewardedVideoCallbacks(activity, rewarded, media));
        } else if (activity.getString(R.string.facebook).equals(str)) {
            // Facebook uses an interstitial rather than a rewarded ad. Nothing here calls show;
            // loading starts, and the ad, flag and media go to the dismiss listener.
            InterstitialAd interstitialAd = new InterstitialAd(activity, activity.appSettings.getSettings().getFacebookAdUnitId());
            InterstitialDismissListener interstitialDismissListener = new InterstitialDismissListener(activity, interstitialAd, rewarded, media);
            InterstitialAd.InterstitialLoadAdConfig interstitialAdConfig = interstitialAd.buildLoadAdConfig().withAdListener(interstitialDismissListener).build();
            interstitialAd.loadAd(interstitialAdConfig);
        }
        // This runs after every branch, including an unmatched network.
        dialog.dismiss();
    }

}
