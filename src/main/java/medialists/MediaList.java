package medialists;

/**
 * A list of media posted to a screen.
 */
public class MediaList {
}
