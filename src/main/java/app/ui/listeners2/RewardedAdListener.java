/*
 * A rewarded-ad listener that continues an episode action once the rewarded video finishes; among
 * its callbacks only onRewardedVideoCompleted acts. The directPlay flag, set at construction,
 * decides whether the host plays the episode at the stored position or the download options are
 * shown for that same episode and position.
 */
package app.ui.listeners2;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import app.model.ShowEpisode;

public class RewardedAdListener implements MaxRewardedAdListener {
    public final DownloadDialogHost.DetailsHost host;
    /**
     * True makes the host play the episode directly. False opens the download options through the
     * host's outer object instead.
     */
    public final boolean directPlay;
    public final ShowEpisode item;
    public final int position;

    public RewardedAdListener(DownloadDialogHost.DetailsHost host, boolean directPlay, ShowEpisode item, int position) {
        this.host = host;
        this.directPlay = directPlay;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {

    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {

    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }

    @Override
    public void onRewardedVideoStarted(MaxAd ad) {

    }

    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {
        // The continuation runs when the video completes, not in onUserRewarded, which does
        // nothing.
        if (directPlay)
            host.playEpisode(item, position);
        else
            DownloadDialogHost.showDownloadOptions(host.outer, item, position);
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {

    }
}
