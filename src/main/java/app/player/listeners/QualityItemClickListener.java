/*
 * Dialog click handler for a movie's quality list. The picked option's url, the stored media and
 * the link url form a playback request, which is saved on the owner's player and then prepared.
 */
package app.player.listeners;

import android.content.DialogInterface;

import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;
import playback.PlaybackRequest;
import player.PlayerController;
import app.quality.QualityOption;

import java.util.ArrayList;

public final class QualityItemClickListener implements DialogInterface.OnClickListener {
    public final QualitySelectionListener owner;
    public final Media media;
    public final String url;
    public final ArrayList qualities;
    /**
     * Passed as the request's position argument, in the slot where the other builders pass a
     * video's getPosition().
     */
    public final int index;

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        QualitySelectionListener owner = this.owner;
        Media media = this.media;
        String url = this.url;
        ArrayList qualities = this.qualities;
        int index = this.index;
        // Width and height come from the controller at click time, and the media id fills both id
        // slots.
        owner.player.currentRequest = PlaybackRequest.create(String.valueOf(media.getId()), String.valueOf(media.getId()), url, "0", media.getTitle(), ((QualityOption) qualities.get(i)).url, media.getBackdropPath(), null, null, null, null, null, null, null, null, null, null, index, null, media.getLinkType(), media.getOriginalName(), ((PlayerController) owner.player.getPlayerController()).currentWidth.get(), ((PlayerController) owner.player.getPlayerController()).currentHeight.get(), owner.player.genreName, null, media.getVoteAverage());
        EasyPlexMainPlayer activity = owner.player;
        // The stored request is read back from the player, so this step depends on the assignment
        // just above.
        activity.preparePlayback(activity.currentRequest);
    }

    public QualityItemClickListener(QualitySelectionListener owner, Media media, String url, ArrayList qualities, int index) {
        this.owner = owner;
        this.media = media;
        this.url = url;
        this.qualities = qualities;
        this.index = index;
    }
}
