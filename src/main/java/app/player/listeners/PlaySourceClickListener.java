/*
 * Handles a tap in a source-choice dialog by building a PlaybackRequest and starting playback on
 * the player held by SourcesCallback. Values captured at construction are combined with the tapped
 * QualityOption's url, the episode at sourceIndex in mediaSource, and values read from the
 * PlayerController at click time. The request is stored in player.currentRequest first, and the
 * same object is then passed to preparePlayback.
 */
package app.player.listeners;

import android.content.DialogInterface;

import app.model.ShowEpisode;
import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;
import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer.SourcesCallback;
import home.response.HomeResponse;
import playback.PlaybackRequest;
import player.PlayerController;
import app.quality.QualityOption;

import java.util.ArrayList;

public final class PlaySourceClickListener implements DialogInterface.OnClickListener {
    public final SourcesCallback holder;
    public final String title;
    public final String sourceUrl;
    public final String quality;
    /**
     * Raw list whose elements are cast to QualityOption; the dialog position which indexes it, so
     * the list order must match the dialog entries.
     */
    public final ArrayList sourceList;
    public final String language;
    public final Integer subtitleSize;
    public final HomeResponse mediaSource;
    /**
     * Serves both as the index into mediaSource's episodes and as a position argument of the
     * request.
     */
    public final int sourceIndex;
    public final String subtitleUrl;
    public final int startPosition;
    public final int resumeMode;
    public final int flags;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SourcesCallback playerHolder = holder;
        String playTitle = title;
        String playSourceUrl = sourceUrl;
        String playQuality = quality;
        ArrayList playSources = sourceList;
        String playLabel = language;
        Integer playSubtitle = subtitleSize;
        HomeResponse playContent = mediaSource;
        int playPosition = sourceIndex;
        String playSubtitleUrl = subtitleUrl;
        int playResumeTime = startPosition;
        int playPlaybackMode = resumeMode;
        int playFalgs = flags;

        EasyPlexMainPlayer player = playerHolder.player;
        // sourceIndex must be a valid index into the featured items. The vote average text must
        // parse as a float, so "7.5" becomes 7.5f; null text gives 0f and non-numeric text throws.
        String voteText = ((ShowEpisode) playContent.getEpisodes().get(playPosition)).getVoteAverage();
        float voteAverage = voteText != null ? Float.parseFloat(voteText) : 0f;

        // The episode is looked up four times from the same list; its id goes in as a string in
        // two slots, the controller's poster URL fills two slots, and the stored resume time and
        // mode pass through unchanged.
        player.currentRequest=PlaybackRequest.create(((PlayerController) player.getPlayerController()).getMediaId()
                ,null
                ,playTitle,
                playSourceUrl,playQuality,
                ((QualityOption)playSources.get(which)).url,
                playLabel,null,playSubtitle, ((PlayerController) player.getPlayerController()).getPosterUrl(),
                String.valueOf(((ShowEpisode)playContent.getEpisodes().get(playPosition)).getId()),
                playSubtitleUrl,
                ((ShowEpisode)playContent.getEpisodes().get(playPosition)).getName(),
                ((PlayerController) player.getPlayerController()).getPosterUrl(),
                playPosition,String.valueOf(((ShowEpisode)playContent.getEpisodes().get(playPosition)).getId()),
                ((PlayerController) player.getPlayerController()).getSelectedIndex(),playResumeTime,null,
                ((PlayerController) player.getPlayerController()).getMediaTitle(),
                ((PlayerController) player.getPlayerController()).getNextEpisodeTitle(),
                playPlaybackMode,
                playFalgs,
                ((PlayerController) player.getPlayerController()).getDescription(),
                ((PlayerController) player.getPlayerController()).getSubtitleUrl(),
                voteAverage);
        // Reads back the field just assigned, so preparePlayback and anything later reading
        // currentRequest see the same request.
        player.preparePlayback(player.currentRequest);

    }

    /**
     * Captures every value when the dialog is built; onClick reads only these fields plus live
     * player state.
     */
    public PlaySourceClickListener(SourcesCallback holder, String title, String sourceUrl, String quality, ArrayList sourceList, String language, Integer subtitleSize, HomeResponse mediaSource, int sourceIndex, String subtitleUrl, int startPosition, int resumeMode, int flags) {
        this.holder = holder;
        this.title = title;
        this.sourceUrl = sourceUrl;
        this.quality = quality;
        this.sourceList = sourceList;
        this.language = language;
        this.subtitleSize = subtitleSize;
        this.mediaSource = mediaSource;
        this.sourceIndex = sourceIndex;
        this.subtitleUrl = subtitleUrl;
        this.startPosition = startPosition;
        this.resumeMode = resumeMode;
        this.flags = flags;
    }
}
