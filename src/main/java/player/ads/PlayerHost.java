package player.ads;

/**
 * The player activity as its stream and episode lists hold it.
 */
public interface PlayerHost extends PlayerController2 {
}
