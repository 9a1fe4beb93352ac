/*
 * One accessor: the link the video plays from.
 */
package app.model;

/**
 * An episode's video link as the reward dialogs read it.
 */
public interface EpisodeVideo {
    String getLink();
}
