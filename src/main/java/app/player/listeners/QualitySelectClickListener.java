/*
 * Handles a pick in the quality dialog built by QualityChoiceCallback. The chosen option's url and
 * the media's video at index form a playback request, which is stored on the player and prepared.
 */
package app.player.listeners;

import android.content.DialogInterface;

import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;
import playback.PlaybackRequest;
import player.PlayerController;
import app.quality.QualityOption;
import app.stream.StreamLink;

import java.util.ArrayList;

public final class QualitySelectClickListener implements DialogInterface.OnClickListener {
    public final QualityChoiceCallback owner;
    public final Media media;
    /**
     * Index into media.getVideos(); it is read again on click, so the video list must still hold
     * that entry.
     */
    public final int index;
    public final ArrayList qualities;

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        QualityChoiceCallback owner = this.owner;
        Media media = this.media;
        int index = this.index;
        ArrayList qualities = this.qualities;
        // Same request shape as QualityChoiceCallback's direct path, except that the stream url
        // comes from qualities.get(i) instead of the first option.
        owner.player.currentRequest = PlaybackRequest.create(String.valueOf(media.getId()), String.valueOf(media.getId()), ((StreamLink) media.getVideos().get(index)).getLink(), "0", media.getTitle(), ((QualityOption) qualities.get(i)).url, media.getBackdropPath(), null, null, null, null, null, null, null, null, null, null, ((StreamLink) media.getVideos().get(index)).getPosition(), null, media.getLinkType(), media.getOriginalName(), ((PlayerController) owner.player.getPlayerController()).currentWidth.get(), ((PlayerController) owner.player.getPlayerController()).currentHeight.get(), owner.player.genreName, null, media.getVoteAverage());
        EasyPlexMainPlayer activity = owner.player;
        // Preparing from currentRequest relies on the assignment above having run first.
        activity.preparePlayback(activity.currentRequest);
    }

    public QualitySelectClickListener(QualityChoiceCallback owner, Media media, int index, ArrayList qualities) {
        this.owner = owner;
        this.media = media;
        this.index = index;
        this.qualities = qualities;
    }

}
