/*
 * Handles the qualities LinkLoader resolves for the stream at position in a MediaListAdapter
 * item's streams. Several qualities open a picker that StreamPickListener handles. A single
 * quality builds a PlaybackRequest from that stream and the media, stores it in the adapter's
 * playbackInfo and passes it to preparePlayback. preparePlayback is called on the adapter's
 * activity, which must be an EasyPlexMainPlayer.
 */
package player.ads;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.lorviria.android.R;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import loader.LinkLoader;
import playback.PlaybackRequest;
import app.quality.QualityOption;
import app.stream.StreamLink;

public class QualityChoiceListener implements LinkLoader.QualityCallback {

    public final MediaListAdapter controller;
    /** The same adapter under the name the stream picker reads it by. */
    public final MediaListAdapter owner;

    public final Media media;

    /**
     * Index into media.getStreams(); the single-quality path reads that stream's link and
     * language, so it must be in range.
     */
    public final int position;

    @Override
    public void onError() {
        Toast.makeText(this.controller.context, "Error", 0).show();
    }

    @Override
    public void onQualities(ArrayList<QualityOption> list, boolean multiQuality) {
        if (multiQuality) {
            int i = 0;
            // Several qualities with a null list show a "NULL" toast, and nothing plays.
            if (list != null) {
                CharSequence[] items = new CharSequence[list.size()];
                while (i < list.size()) {
                    items[i] = list.get(i).label;
                    i++;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(this.controller.context, R.style.MyAlertDialogTheme);
                builder.setTitle(this.controller.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                StreamPickListener streamPickListener = new StreamPickListener(this, this.media, this.position, list);
                builder.setItems(items, streamPickListener);
                builder.show();
                return;
            }
            Toast.makeText(this.controller.context, "NULL", 0).show();
            return;
        }
        // Only the first quality's url plays. The stream's link goes in the third slot and is
        // followed by the fixed "0", and genreName is read from the adapter when the answer
        // arrives.
        this.controller.playbackInfo = PlaybackRequest.create(this.media.getId(), null, ((StreamLink) this.media.getStreams().get(this.position)).getLink(), "0", String.valueOf(this.media.getMediaType()), list.get(0).url, this.media.getOverview(), null, null, null, null, null, null, null, null, null, this.media.getFree(), ((StreamLink) this.media.getStreams().get(this.position)).getLanguage(), null, this.media.getTitle(), this.media.getPosterUrl(), this.media.getBackdropUrl(), this.media.getReleaseDate(), this.controller.genreName, null, this.media.getRating());
        MediaListAdapter playbackController = this.controller;
        ((EasyPlexMainPlayer) playbackController.activity).preparePlayback(playbackController.playbackInfo);
    }

    public QualityChoiceListener(MediaListAdapter playbackController, Media media, int position) {
        this.controller = playbackController;
        this.owner = playbackController;
        this.media = media;
        this.position = position;
    }
}
