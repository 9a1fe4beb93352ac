package playercomponents;

import player.ads.ActivityHost;
import player.ads.PlayerCallback;
import player.ads.PlayerHost;

/**
 * The player activity as its ad callbacks and its own lists hold it, under each name they use.
 */
public interface PlayerAdsListener extends PlayerHost, PlayerCallback, ActivityHost, playercontract.PlayerHost {
}
