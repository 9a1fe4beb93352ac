/*
 * Receives the quality options resolved for a media item and starts playback from them. When
 * isAnimeFrenzy is set, it shows a cancelable dialog of each option's label and leaves the choice
 * to QualityItemClickListener. Otherwise it builds a PlaybackRequest from the first option's url
 * and the media's fields and hands it to player.preparePlayback. Errors and a null list on the
 * dialog path show short toasts.
 */
package app.player.listeners;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.lorviria.android.R;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import player.PlayerController;
import app.quality.QualityOption;
import hosts.LinkLoader;
import playback.PlaybackRequest;

public class QualitySelectionListener implements LinkLoader.QualityCallback {
    public final EasyPlexMainPlayer player;
    public final Media media;
    public final String title;
    /**
     * Passed to the request built on the direct path and to the dialog's click listener.
     */
    public final int backupSkipTime;

    public QualitySelectionListener(EasyPlexMainPlayer player, Media media, String title, int backupSkipTime) {
        this.player = player;
        this.media = media;
        this.title = title;
        this.backupSkipTime = backupSkipTime;
    }

    @Override
    public void onQualities(ArrayList<QualityOption> qualities, boolean isAnimeFrenzy) {
        if (isAnimeFrenzy) {
            if (qualities != null) {
                // names[i] holds the label of qualities[i], so the dialog's item index maps
                // straight back to the list.
                CharSequence[] names = new CharSequence[qualities.size()];
                {
                    for (int i = 0; i < qualities.size(); i++) {
                        names[i] = qualities.get(i).label;
                    }
                }

                AlertDialog.Builder b = new AlertDialog.Builder(player, R.style.MyAlertDialogTheme);
                b.setTitle(player.getString(R.string.select_qualities));
                b.setCancelable(true);
                b.setItems(names, new QualityItemClickListener(this,media,title,qualities,backupSkipTime));
                b.show();
            } else {
                Toast.makeText(player, "NULL", Toast.LENGTH_SHORT).show();
            }

        } else {

            // Uses the media id for both id fields and qualities.get(0).url as the stream, so this
            // path expects a non-null, non-empty list. Speed index and intro end seconds are read
            // from the current PlayerController, so those settings carry into the new request.
            player.currentRequest = PlaybackRequest.create(String.valueOf(media.getId()), String.valueOf(media.getId()),
                    title, "0",
                    media.getTitle(), qualities.get(0).url, media.getBackdropPath(), null, null, null, null, null, null, null, null,
                    null, null, backupSkipTime,null, media.getPosterPath(), media.getImdbExternalId(),
                    ((PlayerController) player.getPlayerController()).playbackSpeedIndex.get(), ((PlayerController) player.getPlayerController()).introEndSeconds.get(), player.genreName, null, media.getMediaType());
            player.preparePlayback(player.currentRequest);
        }

    }

    @Override
    public void onError() {
        Toast.makeText(player, "Error", Toast.LENGTH_SHORT).show();
    }
}
