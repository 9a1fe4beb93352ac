package details;

/**
 * Gson model of a live stream's details.
 */
public class MediaDetail {
}
