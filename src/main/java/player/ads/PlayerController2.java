package player.ads;

/**
 * The player activity as the player's own lists (episodes, streams, related media) hold it.
 */
public interface PlayerController2 {
}
