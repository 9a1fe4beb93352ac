/*
 * Resumes the chosen episode once the video network's interstitial ends. Only the three-argument
 * onAdEnd acts, picking the playback path by the controller's content type and passing adSource
 * and adIndex on unchanged. Every other callback, the one-argument onAdEnd and onError included,
 * is empty.
 */
package app.player.listeners;

import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

import home.response.HomeResponse;
import player.PlayerController;

/**
 * The video network's interstitial callback of the player's next-episode choice. As with the
 * other networks' listeners of that choice, only the end of the ad resumes the chosen episode; a
 * failed ad leaves the player where it is.
 */
public class VunglePlayCallback implements PlayAdCallback {

    /**
     * Fixed at construction: the player to resume and the episode source and index it resumes
     * with.
     */
    public final EasyPlexMainPlayer player;
    public final HomeResponse adSource;
    public final int adIndex;

    public VunglePlayCallback(EasyPlexMainPlayer player, HomeResponse adSource, int adIndex) {
        this.player = player;
        this.adSource = adSource;
        this.adIndex = adIndex;
    }

    /** Content type "1" plays with quality selection and anything else as anime. */
    @Override
    public void onAdEnd(String placementId, boolean completed, boolean isCTAClicked) {
        // getPlayerController is cast to PlayerController to read the content type; a null type
        // throws here, since equals is called on it.
        if (((PlayerController) player.getPlayerController()).getContentType().equals("1")) {
            player.playEpisodeWithQuality(adSource, adIndex);
        } else {
            player.playEpisodeAnime(adSource, adIndex);
        }
    }

    @Override
    public void creativeId(String creativeId) {
    }

    @Override
    public void onAdStart(String placementId) {
    }

    @Override
    public void onAdEnd(String placementId) {
    }

    @Override
    public void onAdClick(String placementId) {
    }

    @Override
    public void onAdRewarded(String placementId) {
    }

    @Override
    public void onAdLeftApplication(String placementId) {
    }

    @Override
    public void onError(String placementId, VungleException exception) {
    }

    @Override
    public void onAdViewed(String placementId) {
    }
}
