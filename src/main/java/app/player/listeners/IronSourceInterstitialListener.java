/*
 * Shows an IronSource interstitial as soon as it reports ready, then resumes episode playback when
 * it closes, using the HomeResponse and index captured at construction; the load-failure, open,
 * show and click callbacks have empty bodies.
 */
package app.player.listeners;

import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import home.response.HomeResponse;
import player.PlayerController;

public class IronSourceInterstitialListener implements InterstitialListener {
    public final EasyPlexMainPlayer player;
    public final HomeResponse adSource;
    public final int adIndex;

    public IronSourceInterstitialListener(EasyPlexMainPlayer player, HomeResponse adSource, int adIndex) {
        this.player = player;
        this.adSource = adSource;
        this.adIndex = adIndex;
    }

    @Override
    public void onInterstitialAdReady() {
        // Display starts straight from the ready callback, with the placement taken from the
        // player config's getInterstitialId, so loading an ad is enough to show it.
        IronSource.showInterstitial(player.playerConfigProvider.getConfig().getInterstitialId());
    }

    @Override
    public void onInterstitialAdClosed() {
        // Content type "1" goes to playEpisodeWithQuality, any other value to playEpisodeAnime,
        // with the same two stored arguments.
        if(((PlayerController) player.getPlayerController()).getContentType().equals("1")) {
            player.playEpisodeWithQuality(adSource, adIndex);
        }
        else{
            player.playEpisodeAnime(adSource, adIndex);
        }
    }

    @Override
    public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
    }

    @Override
    public void onInterstitialAdOpened() {
    }

    @Override
    public void onInterstitialAdShowSucceeded() {
    }

    @Override
    public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
    }

    @Override
    public void onInterstitialAdClicked() {
    }
}
