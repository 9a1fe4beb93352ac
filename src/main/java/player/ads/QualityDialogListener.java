/*
 * Turns a tap in a quality picker into playback. The tapped index selects a QualityOption from the
 * list, and its url goes with the captured media fields into a PlaybackRequest. That request is
 * stored in the host owner's playbackInfo and handed to preparePlayback on the owner's activity,
 * which must be an EasyPlexMainPlayer.
 */
package player.ads;

import android.content.DialogInterface;

import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import playback.PlaybackRequest;
import app.quality.QualityOption;

public final class QualityDialogListener implements DialogInterface.OnClickListener {
    public final MediaQualityListener2 host;
    public final Media media;
    /**
     * Raw list whose entries are cast to QualityOption on click. Its order must match the dialog
     * items, since which indexes it.
     */
    public final ArrayList qualities;
    public final String serverName;
    public final String title;
    public final String type;
    public final int hls;

    public QualityDialogListener(MediaQualityListener2 mediaDetailHost, Media media, String serverName, String type, ArrayList qualities, String title, int hls) {
        this.host = mediaDetailHost;
        this.media = media;
        this.serverName = serverName;
        this.type = type;
        this.qualities = qualities;
        this.title = title;
        this.hls = hls;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        MediaQualityListener2 mediaDetailHost = this.host;
        Media media = this.media;
        String serverName = this.serverName;
        String type = this.type;
        ArrayList qualities = this.qualities;
        String title = this.title;
        int hls = this.hls;
        // Tapping the second item gives which 1 and plays qualities.get(1).url; genreName is read
        // from the owner at tap time.
        mediaDetailHost.owner.playbackInfo = PlaybackRequest.create(media.getId(), null, serverName, type, String.valueOf(media.getMediaType()), ((QualityOption) qualities.get(which)).url, title, null, null, null, null, null, null, null, null, null, media.getFree(), hls, null, media.getTitle(), media.getPosterUrl(), media.getBackdropUrl(), media.getReleaseDate(), mediaDetailHost.owner.genreName, null, media.getRating());
        MediaListAdapter playbackController = mediaDetailHost.owner;
        ((EasyPlexMainPlayer) playbackController.activity).preparePlayback(playbackController.playbackInfo);
    }
}
