/*
 * Receives the resolved qualities for a media item from the list adapter and either lets the user
 * pick one in a dialog or plays the first option at once. In the dialog case a
 * QualityDialogListener carries the media, both stored strings, the list and the position until a
 * row is tapped. In the direct case a playback request is built here from the media's own fields,
 * stored on the adapter and passed to the player activity's prepareSource.
 */
package player.ads;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.lorviria.android.R;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.quality.QualityOption;
import app.resolver.LinkLoader;
import playback.PlaybackRequest;

public class MediaQualityListener2 implements LinkLoader.QualityCallback {

    public final MediaListAdapter owner;
    public final Media media;
    public final String title;
    public final int position;
    public final String url;

    public MediaQualityListener2(MediaListAdapter owner, Media media, String title, String options, String url, int position) {
        this.owner = owner;
        this.media = media;
        this.url = title;
        this.title = url;
        this.position = position;
    }

    @Override
    public void onQualities(ArrayList<QualityOption> qualities, boolean showDialog) {

        if (showDialog) {

            if (qualities != null) {

                // Rows keep list order, so the tapped index selects the matching option; with two
                // options the rows are indexes 0 and 1.
                CharSequence[] qualitiesArray = new CharSequence[qualities.size()];
                for (int i = 0; i < qualities.size(); i++) {
                    qualitiesArray[i] = qualities.get(i).label;
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(this.owner.context, R.style.MyAlertDialogTheme);
                builder.setTitle(owner.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(qualitiesArray, new QualityDialogListener(this, media, url, "0", qualities, title, position));
                builder.show();

            } else {
                // A null list with the dialog requested only shows a toast, and nothing plays.
                Toast.makeText(this.owner.context, "NULL", Toast.LENGTH_SHORT).show();
            }


        } else {

            // Only the first option's URL becomes the stream, so the list must hold at least one
            // entry; the media supplies its id, premium flag, external id, server, size and
            // rating, the adapter supplies the genre, and most other slots are null.
            owner.playbackInfo = PlaybackRequest.create(media.getId(), null, url, "0", media.getTitle(), qualities.get(0).url, title,
                    null,null, null, null,null,
                    null,null, null,null,media.getPremium(), position, null, media.getExternalId(), media.getStreamServer(), media.getWidth(),
                    media.getHeight(), owner.genreName, null, media.getRating());


            ((EasyPlexMainPlayer) owner.context).prepareSource(owner.playbackInfo);
        }
    }

    @Override
    public void onError() {
        // A resolver failure only shows a short toast.
        Toast.makeText(this.owner.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
