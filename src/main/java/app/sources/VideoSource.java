package app.sources;

/**
 * An answer that carries an episode's video sources, as the history dialogs hand it on; the home
 * feed answer is one.
 */
public interface VideoSource {
}
