/*
 * Vungle play callback that resumes episode playback when the ad ends, passing back the
 * HomeResponse and index captured at construction; every other callback, including the
 * three-argument onAdEnd and onAdRewarded, has an empty body.
 */
package app.player.listeners;

import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;
import home.response.HomeResponse;
import player.PlayerController;

public class RewardedAdListener implements com.vungle.warren.PlayAdCallback {
    public final EasyPlexMainPlayer player;
    public final HomeResponse adSource;
    public final int adIndex;

    public RewardedAdListener(EasyPlexMainPlayer player, HomeResponse adSource, int adIndex) {
        this.player = player;
        this.adSource = adSource;
        this.adIndex = adIndex;
    }


    @Override
    public void onAdViewed(String s) {

    }

    @Override
    public void onAdClick(String s) {

    }

    @Override
    public void onAdLeftApplication(String s) {

    }

    @Override
    public void onAdStart(String s) {

    }

    /**
     * Only this single-argument onAdEnd resumes playback; content type "1" picks
     * playEpisodeWithQuality, any other value playEpisodeAnime.
     */
    @Override
    public void onAdEnd(String s) {
        if(((PlayerController) player.getPlayerController()).getContentType().equals("1")) {
            player.playEpisodeWithQuality(adSource, adIndex);
        }
        else{
            player.playEpisodeAnime(adSource, adIndex);
        }
    }

    /**
     * Empty, so resuming depends on the single-argument overload above being called.
     */
    @Override
    public void onAdEnd(String s, boolean b, boolean b1) {

    }

    @Override
    public void onAdRewarded(String s) {


    }

    @Override
    public void onError(String s, com.vungle.warren.error.VungleException adRequestError) {

    }

    @Override
    public void creativeId(String s) {

    }
}
