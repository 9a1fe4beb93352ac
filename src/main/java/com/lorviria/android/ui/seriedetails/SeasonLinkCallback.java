/*
 * Holds one EpisodeStreamObserver, fixed in the constructor, through which a player row reaches
 * the series screen.
 */
package com.lorviria.android.ui.seriedetails;

/**
 * A player row's handle on the episode whose link was chosen; the row reaches the screen
 * through host.
 */
public class SeasonLinkCallback {
    public final SerieDetailsActivity.EpisodeStreamObserver host;

    public SeasonLinkCallback(SerieDetailsActivity.EpisodeStreamObserver host) {
        this.host = host;
    }
}
