package app.data;

/**
 * A media choice handed to the play dialogs.
 */
public class PlayableMedia {
}
