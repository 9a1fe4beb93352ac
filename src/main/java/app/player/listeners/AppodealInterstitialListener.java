/*
 * Resumes episode playback once an Appodeal interstitial is closed, using the HomeResponse and
 * index captured at construction; every other callback has an empty body, so loading, failure,
 * clicks and expiry do nothing here.
 */
package app.player.listeners;

import com.appodeal.ads.InterstitialCallbacks;
import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;
import home.response.HomeResponse;
import player.PlayerController;

public class AppodealInterstitialListener implements InterstitialCallbacks {
    public final EasyPlexMainPlayer player;
    public final HomeResponse adSource;
    public final int adIndex;

    public AppodealInterstitialListener(EasyPlexMainPlayer player, HomeResponse adSource, int adIndex) {
        this.player = player;
        this.adSource = adSource;
        this.adIndex = adIndex;
    }


    @Override
    public void onInterstitialLoaded(boolean b) {

    }

    @Override
    public void onInterstitialFailedToLoad() {

    }

    @Override
    public void onInterstitialShown() {

    }

    @Override
    public void onInterstitialShowFailed() {

    }

    @Override
    public void onInterstitialClicked() {

    }

    @Override
    public void onInterstitialClosed() {
        // Content type "1" replays through playEpisodeWithQuality, any other value through
        // playEpisodeAnime; equals is called on the returned value, so a null content type throws
        // NullPointerException.
        if(((PlayerController) player.getPlayerController()).getContentType().equals("1")) {
            player.playEpisodeWithQuality(adSource, adIndex);
        }
        else{
            player.playEpisodeAnime(adSource, adIndex);
        }
    }

    @Override
    public void onInterstitialExpired() {

    }
}
