/*
 * Receives the qualities found for one video link of a media item, then either lets the user
 * choose one or plays the first. With showDialog set, the labels go into a cancelable list dialog
 * whose selection is handled by QualitySelectClickListener. Otherwise a playback request is built
 * straight from the first option's url and passed to the player. Errors only show a toast.
 */
package app.player.listeners;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.lorviria.android.R;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;
import links.LinkLoader;
import playback.PlaybackRequest;
import player.PlayerController;
import app.quality.QualityOption;
import app.stream.StreamLink;

import java.util.ArrayList;

public class QualityChoiceCallback implements LinkLoader.QualityCallback {
    public final EasyPlexMainPlayer player;
    public final Media media;
    /**
     * Position of the chosen entry in media.getVideos(); its link and position go into the
     * playback request.
     */
    public final int index;

    public QualityChoiceCallback(EasyPlexMainPlayer player, Media media, int index) {
        this.player = player;
        this.media = media;
        this.index = index;
    }

    @Override
    public void onQualities(ArrayList<QualityOption> options, boolean showDialog) {
        if (showDialog) {
            if (options != null) {
                // Labels keep the order of options, so the dialog's clicked index maps straight
                // back to options.get(i).
                CharSequence[] titles = new CharSequence[options.size()];

                for (int j = 0; j < options.size(); j++) {
                    titles[j] = options.get(j).label;
                }

                AlertDialog.Builder dialog = new AlertDialog.Builder(player, R.style.MyAlertDialogTheme);
                dialog.setTitle(player.getString(R.string.select_qualities));
                dialog.setCancelable(true);
                dialog.setItems(titles, new QualitySelectClickListener(this,
                        media, index, options));

                dialog.show();
            } else
                Toast.makeText(player, "NULL", Toast.LENGTH_SHORT).show();
        } else {
            // Without the dialog the first option is used, so options must be non-null with at
            // least one entry. The request is stored on the player before preparePlayback reads it
            // back.
            player.currentRequest = PlaybackRequest.create(String.valueOf(media.getId()),
                    String.valueOf(media.getId()),
                    ((StreamLink) media.getVideos().get(index)).getLink(),
                    "0", media.getTitle(),
                    options.get(0).url, media.getBackdropPath(),
                    null, null,
                    null, null, null,
                    null, null, null,
                    null, null, ((StreamLink) media.getVideos().get(index)).getPosition(),
                    null, media.getLinkType(), media.getOriginalName(),
                    ((PlayerController) player.getPlayerController()).currentWidth.get(),
                    ((PlayerController) player.getPlayerController()).currentHeight.get(),
                    player.genreName, null, media.getVoteAverage());
            player.preparePlayback(player.currentRequest);
        }
    }

    @Override
    public void onError() {
        Toast.makeText(player, "Error", Toast.LENGTH_SHORT).show();
    }
}
