/*
 * Handles the resolved qualities for a stream link tapped in EpisodeListAdapter. With a dialog it
 * lists the labels and hands the choice to a ServerChoiceClickListener; otherwise it plays the
 * first option at once. The direct path reads the current media id, type, getTmdbId value, stream
 * URL and title from the player activity's controller, builds a request with the link's position,
 * stores it on the adapter and passes it to prepareSource before hiding the web view.
 */
package player.ads;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.lorviria.android.R;
import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.stream.StreamLink;
import app.media.ServerChoiceClickListener;
import app.quality.QualityOption;
import app.resolver.LinkLoader;
import playback.PlaybackRequest;
import player.PlayerController;

public class QualitySelectListener2 implements LinkLoader.QualityCallback {

    public final EpisodeListAdapter.EpisodeViewHolder holder;
    public final StreamLink episode;

    public QualitySelectListener2(EpisodeListAdapter.EpisodeViewHolder holder, StreamLink episode) {
        this.holder = holder;
        this.episode = episode;
    }

    @Override
    public void onQualities(ArrayList<QualityOption> qualities, boolean showDialog) {

        if (showDialog) {

            if (qualities != null) {

                // Labels keep list order, so the tapped row index selects the matching option.
                CharSequence[] qualitiesArray = new CharSequence[qualities.size()];
                for (int i = 0; i < qualities.size(); i++) {
                    qualitiesArray[i] = qualities.get(i).label;
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(holder.adapter.context, R.style.MyAlertDialogTheme);
                builder.setTitle(holder.adapter.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                // The listener gets this callback, the full list and the link; the 2 is passed
                // through to it unchanged.
                builder.setItems(qualitiesArray, new ServerChoiceClickListener(this, qualities, episode, 2));
                builder.show();

            } else {
                // A null list with the dialog requested only shows a toast, and nothing plays.
                Toast.makeText(holder.adapter.context, "NULL", Toast.LENGTH_SHORT)
                        .show();
            }


        } else {

            // Each value comes from the same player controller, fetched again for each read; the
            // context must be the player activity and its controller a PlayerController for these
            // casts to succeed.
            String title_id = ((PlayerController)((EasyPlexMainPlayer)holder.adapter.context).getPlayerController()).getMediaId();
            String type = ((PlayerController)((EasyPlexMainPlayer)holder.adapter.context).getPlayerController()).getMediaType();
            String tv_id = ((PlayerController)((EasyPlexMainPlayer)holder.adapter.context).getPlayerController()).getTmdbId();
            // String.valueOf turns a null stream URL into the text "null" rather than throwing.
            String backup = String.valueOf(((PlayerController)((EasyPlexMainPlayer)holder.adapter.context).getPlayerController()).getStreamUrl());
            String title = ((PlayerController)((EasyPlexMainPlayer)holder.adapter.context).getPlayerController()).getMediaTitle();

            // Only the first option's URL is used, so the list must hold at least one entry;
            // width, height and rating are passed as 0 and most other slots are null.
            holder.adapter.stream = PlaybackRequest.create(title_id,null,tv_id,type,title,qualities.get(0).url,backup
                    ,null,null,null,null,null,null,null,null,null,null
                    ,episode.getPosition(), null, null, null, 0, 0, null, null,0);

            ((EasyPlexMainPlayer) holder.adapter.context).prepareSource(holder.adapter.stream);
            ((EasyPlexMainPlayer) holder.adapter.callback).hideWebView(true);

        }
    }

    @Override
    public void onError() {
        // A resolver failure only shows a short toast.
        Toast.makeText(holder.adapter.context, "Error", Toast.LENGTH_SHORT)
                .show();
    }
}
