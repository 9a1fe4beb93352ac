package player.ads;

/**
 * The player activity as its stream lists call back into it.
 */
public interface PlayerCallback extends PlayerController2 {
}
