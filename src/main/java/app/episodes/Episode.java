/*
 * Both lists hold StreamSource, so video and download links share one type.
 */
package app.episodes;

import app.model.StreamSource;

import java.util.List;

/**
 * An episode as the source dialogs read it: its video links and its download links.
 */
public interface Episode {
    List<StreamSource> getVideos();

    List<StreamSource> getDownloads();
}
