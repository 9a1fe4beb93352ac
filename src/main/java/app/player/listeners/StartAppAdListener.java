/*
 * StartApp display listener that resumes episode playback as soon as the ad is displayed rather
 * than when it is hidden, using the HomeResponse and index captured at construction; the hide,
 * click and not-displayed callbacks do nothing.
 */
package app.player.listeners;

import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import home.response.HomeResponse;
import player.PlayerController;

public class StartAppAdListener implements AdDisplayListener {
    public final EasyPlexMainPlayer player;
    public final HomeResponse adSource;
    public final int adIndex;

    public StartAppAdListener(EasyPlexMainPlayer player, HomeResponse adSource, int adIndex) {
        this.player = player;
        this.adSource = adSource;
        this.adIndex = adIndex;
    }

    @Override
    public void adHidden(Ad ad) {

    }

    @Override
    public void adDisplayed(Ad ad) {
        // Content type "1" routes to playEpisodeWithQuality, anything else to playEpisodeAnime; a
        // null content type throws.
        if(((PlayerController) player.getPlayerController()).getContentType().equals("1")) {
            player.playEpisodeWithQuality(adSource, adIndex);
        }
        else{
            player.playEpisodeAnime(adSource, adIndex);
        }

    }

    @Override
    public void adClicked(Ad ad) {

    }

    @Override
    public void adNotDisplayed(Ad ad) {

    }
}
