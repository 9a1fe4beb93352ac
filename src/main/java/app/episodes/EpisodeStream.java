/*
 * Exposes only the link, as a string.
 */
package app.episodes;

/**
 * An episode's video link as the server dialogs read it.
 */
public interface EpisodeStream {
    String getLink();
}
