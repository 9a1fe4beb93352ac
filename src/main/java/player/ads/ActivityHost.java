package player.ads;

/**
 * The player activity as its related-media list holds it.
 */
public interface ActivityHost extends PlayerController2 {
}
