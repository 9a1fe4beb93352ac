/*
 * Dialog click handler for choosing a stream quality of a series episode. All episode context is
 * captured at construction. On click it builds a playback request from the picked option and the
 * episode at episodeIndex, stores it on the player as currentRequest and starts preparing it.
 * Season, season id, link type, original name, genre and extra are read from the player controller
 * at click time, not from the constructor.
 */
package app.player.listeners;

import android.content.DialogInterface;

import app.model.ShowEpisode;
import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;
import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer.PlayerQualityCallback;
import home.response.HomeResponse;
import playback.PlaybackRequest;
import player.PlayerController;
import app.quality.QualityOption;

import java.util.ArrayList;

public final class QualityDialogClickListener implements DialogInterface.OnClickListener {
    public final PlayerQualityCallback owner;
    public final String url;
    public final String title;
    public final String subtitle;
    /**
     * Raw list of QualityOption entries; the dialog's clicked index selects the stream url.
     */
    public final ArrayList qualities;
    public final String quality;
    public final Integer seasonNumber;
    public final HomeResponse episode;
    /**
     * Index into episode.getEpisodes(); the id, name and vote of that entry all feed the request.
     */
    public final int episodeIndex;
    public final int position;
    public final int width;
    public final int height;

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        PlayerQualityCallback owner = this.owner;
        String url = this.url;
        String title = this.title;
        String subtitle = this.subtitle;
        ArrayList qualities = this.qualities;
        String quality = this.quality;
        Integer seasonNumber = this.seasonNumber;
        HomeResponse episode = this.episode;
        int episodeIndex = this.episodeIndex;
        int position = this.position;
        int width = this.width;
        int height = this.height;
        EasyPlexMainPlayer activity = owner.owner;
        // The clicked position i picks qualities.get(i).url as the stream. A null episode vote
        // becomes 0; otherwise the string is parsed, so "8.2" gives 8.2f. The current season is
        // passed twice.
        activity.currentRequest = PlaybackRequest.create(((PlayerController) activity.getPlayerController()).getCurrentMediaId(), null, url, title, subtitle, ((QualityOption) qualities.get(i)).url, quality, null, seasonNumber, ((PlayerController) owner.owner.getPlayerController()).getCurrentSeason(), String.valueOf(((ShowEpisode) episode.getEpisodes().get(episodeIndex)).getId()), null, ((ShowEpisode) episode.getEpisodes().get(episodeIndex)).getName(), ((PlayerController) owner.owner.getPlayerController()).getCurrentSeason(), episodeIndex, String.valueOf(((ShowEpisode) episode.getEpisodes().get(episodeIndex)).getId()), ((PlayerController) owner.owner.getPlayerController()).getCurrentSeasonId(), position, null, ((PlayerController) owner.owner.getPlayerController()).getCurrentLinkType(), ((PlayerController) owner.owner.getPlayerController()).getCurrentOriginalName(), width, height, ((PlayerController) owner.owner.getPlayerController()).getCurrentGenre(), ((PlayerController) owner.owner.getPlayerController()).getCurrentExtra(), (((ShowEpisode) episode.getEpisodes().get(episodeIndex)).getVoteAverage() != null ? Float.parseFloat(((ShowEpisode) episode.getEpisodes().get(episodeIndex)).getVoteAverage()) : 0f));
        EasyPlexMainPlayer current = owner.owner;
        // Preparation reads the request just stored, so the assignment above must happen first.
        current.preparePlayback(current.currentRequest);
    }

    /**
     * Width and height are fixed when the dialog is built, unlike the controller values read at
     * click time.
     */
    public QualityDialogClickListener(PlayerQualityCallback owner, String url, String title, String subtitle, ArrayList qualities, String quality, Integer seasonNumber, HomeResponse episode, int episodeIndex, int position, int width, int height) {
        this.owner = owner;
        this.url = url;
        this.title = title;
        this.subtitle = subtitle;
        this.qualities = qualities;
        this.quality = quality;
        this.seasonNumber = seasonNumber;
        this.episode = episode;
        this.episodeIndex = episodeIndex;
        this.position = position;
        this.width = width;
        this.height = height;
    }
}
