package text;

import app.model.ShowEpisode;

/** The player's episode titles, such as "S01E3 : Pilot". */
public final class LabelBuilder {

    private LabelBuilder() {
    }

    /** Appends the season, the episode marker, the episode's number, the separator and its name. */
    public static String buildEpisodeLabel(StringBuilder prefix, String season, String marker, ShowEpisode episode,
                                           String separator) {
        return prefix.append(season).append(marker).append(episode.getEpisodeNumber()).append(separator)
                .append(episode.getName()).toString();
    }
}
