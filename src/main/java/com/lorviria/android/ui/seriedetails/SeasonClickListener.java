/*
 * Holds one EpisodeStreamObserver, fixed in the constructor, through which a player row reaches
 * the series screen's handler.
 */
package com.lorviria.android.ui.seriedetails;

/**
 * A player row's handle on the episode whose link was chosen; the row reaches the screen
 * through holder.
 */
public class SeasonClickListener {
    public final SerieDetailsActivity.EpisodeStreamObserver holder;

    public SeasonClickListener(SerieDetailsActivity.EpisodeStreamObserver holder) {
        this.holder = holder;
    }
}
