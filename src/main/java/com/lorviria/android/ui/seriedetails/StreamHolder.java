/*
 * Stores the episode stream observer as episodeHandler and hands the same object to the
 * EpisodeStreamHandler constructor, so both levels reach one observer.
 */
package com.lorviria.android.ui.seriedetails;

/**
 * The quality list's side of a resolved episode link: its rows reach the screen through the
 * episode handler. SerieQualityCallback is the one created; the player rows take it as the
 * EpisodeStreamHandler it also is.
 */
public class StreamHolder extends EpisodeStreamHandler {
    public final SerieDetailsActivity.EpisodeStreamObserver episodeHandler;

    public StreamHolder(SerieDetailsActivity.EpisodeStreamObserver episodeHandler) {
        super(episodeHandler);
        this.episodeHandler = episodeHandler;
    }
}
