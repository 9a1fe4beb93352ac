/*
 * A season that lists its episodes for the player dialogs.
 */
package app.series;

import app.model.ShowEpisode;

import java.util.List;

/**
 * A season as the player dialogs read it: its episodes.
 */
public interface SeasonEntry {
    List<ShowEpisode> getEpisodes();
}
