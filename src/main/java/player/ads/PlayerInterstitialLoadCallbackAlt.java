/*
 * Adds nothing to EpisodeAdController; it only passes the adapter and media to that constructor.
 */
package player.ads;

import com.lorviria.android.data.local.entity.Media;

/**
 * The player episode rows' AdMob load callback under the name the reward dialog uses; the rows'
 * own EpisodeAdController does the work.
 */
public class PlayerInterstitialLoadCallbackAlt extends EpisodeAdController {
    public PlayerInterstitialLoadCallbackAlt(MediaAdapter controller, Media media) {
        super(controller, media);
    }
}
