package playerui;

/**
 * The player activity as its controller's UI side sees it.
 */
public interface PlayerUiListener {
}
