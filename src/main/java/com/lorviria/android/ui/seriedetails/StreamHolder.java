package com.lorviria.android.ui.seriedetails;

/**
 * The quality list's side of a resolved episode link: its rows reach the screen through the
 * episode handler. SerieQualityCallback is the one created.
 */
public class StreamHolder {
    public final SerieDetailsActivity.EpisodeStreamObserver episodeHandler;

    public StreamHolder(SerieDetailsActivity.EpisodeStreamObserver episodeHandler) {
        this.episodeHandler = episodeHandler;
    }
}
