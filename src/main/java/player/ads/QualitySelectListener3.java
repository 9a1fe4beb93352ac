/*
 * Handles the qualities found for one tapped stream link in the player's link list. On success
 * with a list, it shows a cancellable dialog of quality names and passes the tap to
 * ActionClickListener2. On failure, it rebuilds a playback request from the running player's state
 * using the first returned url, then restarts playback in the same activity. The adapter's context
 * and player must both be EasyPlexMainPlayer instances, or the casts fail.
 */
package player.ads;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.lorviria.android.R;
import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.link.LinkLoader;
import app.quality.QualityOption;
import app.media.ActionClickListener2;
import app.stream.StreamLink;
import playback.PlaybackRequest;
import player.PlayerController;

public class QualitySelectListener3 implements LinkLoader.QualityCallback {

    public final EpisodeAdapter2.ViewHolder holder;
    public final StreamLink episode;

    public QualitySelectListener3(EpisodeAdapter2.ViewHolder holder, StreamLink episode) {
        this.holder = holder;
        this.episode = episode;
    }

    @Override
    public void onQualities(ArrayList<QualityOption> qualitiesList, boolean success) {
        if (success) {
            if (qualitiesList != null) {
                //showQualities
                CharSequence[] qualityName = new CharSequence[qualitiesList.size()];

                // Names keep list order, so the index the dialog reports maps back to the same
                // entry; for [720p, 1080p] a tap on the second row gives index 1.
                for (int i = 0; i < qualitiesList.size(); i++) {
                    qualityName[i] = qualitiesList.get(i).name;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(holder.adapter.context, R.style.MyAlertDialogTheme);
                builder.setTitle(holder.adapter.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                // The whole list and the link are handed over with kind 1, so the tapped index is
                // resolved inside ActionClickListener2, not here.
                builder.setItems(qualityName, new ActionClickListener2(this, qualitiesList, episode, 1));
                builder.show();
            } else {
                Toast.makeText(holder.adapter.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            //Redirect to Player ...//

            String idFromIntent = ((PlayerController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getMediaId();
            // Each value is read from the controller that is already playing, so the new request
            // keeps the current media id, imdb id, content type and tmdb id.
            String imdbIdFromIntent = ((PlayerController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getImdbId();
            String contentType = ((PlayerController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getContentType();
            String tmdbId = ((PlayerController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getTmdbId();
            String tagFromIntent = String.valueOf(((PlayerController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getStreamUrl());

            String mediaheaderServerTag = ((PlayerController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getQualityName();
            // This failure path still needs a list with at least one entry, because it takes the
            // first quality's url. The tapped link's id goes in beside the controller's selected
            // index, and speed, intro end and aspect ratio carry over from the controller.
            holder.adapter.request =
                    PlaybackRequest.create(idFromIntent, imdbIdFromIntent, tmdbId, contentType, mediaheaderServerTag, qualitiesList.get(0).url, tagFromIntent, null, null, null, null, null, null, null, null, null, ((PlayerController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getSelectedIndex(), episode.getId(), null, ((PlayerController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getMediaTitle(), ((PlayerController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getNextEpisodeTitle(), ((PlayerController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).playbackSpeedIndex.get(), ((PlayerController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).introEndSeconds.get(), ((PlayerController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getDescription(), null, ((PlayerController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).aspectRatio.get());

            ((EasyPlexMainPlayer) holder.adapter.context).prepareSource(holder.adapter.request);
            ((EasyPlexMainPlayer) holder.adapter.player).hideWebView(true);
        }

    }

    @Override
    public void onError() {
        // Loader errors only show a short toast; the dialog and the player stay as they were.
        Toast.makeText(holder.adapter.context, "Error", Toast.LENGTH_SHORT).show();

    }


}
