package app.player.state;

import playercontract.PlayerHost;

/**
 * The player activity as its controller sees it.
 */
public interface PlayerStateHost extends PlayerHost {
}
