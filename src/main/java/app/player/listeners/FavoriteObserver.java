/*
 * Ad playback callback that resumes the stored media by calling playMediaDirect on the stored
 * player once an ad ends.
 */
package app.player.listeners;

import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;

public class FavoriteObserver implements com.vungle.warren.PlayAdCallback {
    public final EasyPlexMainPlayer player;
    public final Media media;

    public FavoriteObserver(EasyPlexMainPlayer player, Media media) {
        this.player = player;
        this.media = media;
    }

    @Override
    public void onAdStart(String zoneId) {

    }

    @Override
    public void onAdClick(String zoneId) {

    }

    /**
     * This single-argument overload is empty; only the three-argument onAdEnd below resumes
     * playback.
     */
    @Override
    public void onAdEnd(String zoneId) {

    }

    @Override
    public void onAdEnd(String zoneId, boolean isFinished, boolean isCompleted) {
        // Playback resumes whatever isFinished and isCompleted say, so an ad that was not fully
        // viewed still leads back to the media; onError does not resume.
        player.playMediaDirect(media);
    }

    @Override
    public void onAdLeftApplication(String zoneId) {

    }

    @Override
    public void onAdRewarded(String zoneId) {

    }

    @Override
    public void onAdViewed(String zoneId) {

    }

    @Override
    public void onError(String zoneId, com.vungle.warren.error.VungleException error) {

    }

    @Override
    public void creativeId(String s) {

    }
}
