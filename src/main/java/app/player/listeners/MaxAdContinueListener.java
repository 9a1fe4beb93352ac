/*
 * AppLovin MAX ad listener that resumes episode playback when the ad is hidden, handing the
 * HomeResponse and index captured at construction back to the player; the load, display, click and
 * failure callbacks have empty bodies.
 */
package app.player.listeners;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;
import home.response.HomeResponse;
import player.PlayerController;

public class MaxAdContinueListener implements MaxAdListener {
    public final EasyPlexMainPlayer player;
    public final HomeResponse adSource;
    public final int adIndex;

    public MaxAdContinueListener(EasyPlexMainPlayer player, HomeResponse adSource, int adIndex) {
        this.player = player;
        this.adSource = adSource;
        this.adIndex = adIndex;
    }


    @Override
    public void onAdHidden(MaxAd maxAd) {
        // A content type equal to "1" uses playEpisodeWithQuality, every other value
        // playEpisodeAnime; a null content type throws NullPointerException here.
        if(((PlayerController) player.getPlayerController()).getContentType().equals("1")) {
            player.playEpisodeWithQuality(adSource, adIndex);
        }
        else{
            player.playEpisodeAnime(adSource, adIndex);
        }
    }

    @Override
    public void onAdClicked(MaxAd maxAd) {

    }

    @Override
    public void onAdLoadFailed(String s, MaxError maxError) {

    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {

    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {

    }
}
