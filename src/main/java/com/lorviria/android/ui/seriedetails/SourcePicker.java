/*
 * Keeps the episode stream observer as owner while also passing it up through StreamHolder. The
 * class adds no behaviour of its own.
 */
package com.lorviria.android.ui.seriedetails;

/**
 * The quality list's side of a resolved episode link under the name SourceSelectListener reads;
 * owner is the episode handler it plays or casts through.
 */
public class SourcePicker extends StreamHolder {
    public final SerieDetailsActivity.EpisodeStreamObserver owner;

    public SourcePicker(SerieDetailsActivity.EpisodeStreamObserver owner) {
        super(owner);
        this.owner = owner;
    }
}
