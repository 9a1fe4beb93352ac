/*
 * Lets code outside a latest-episodes row start that row's playback once an ad closes, without
 * knowing the row's type.
 */
package app.media;

import com.lorviria.android.data.model.episode.LatestEpisodes;

/**
 * A row of latest episodes that can play what it shows once an ad is closed: a single episode, or
 * the episode of a series at the given position.
 */
public interface AnimeHolder {

    void playEpisode(LatestEpisodes episode);

    void playSerieEpisode(LatestEpisodes episode, int position);
}
