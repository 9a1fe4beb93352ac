package app.sources;

/**
 * A video source handed to a download dialog.
 */
public class VideoSource {
}
