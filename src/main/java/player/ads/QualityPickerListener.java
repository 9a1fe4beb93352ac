/*
 * Receives the qualities LinkLoader found for one StreamLink row. When z is true, it lists the
 * quality labels in a dialog and passes the choice to SourceClickListener. When z is false, it
 * plays the first quality directly: it builds a PlaybackRequest from that URL and the player
 * controller's current state, stores it on the adapter, prepares it in the player, and hides the
 * web view. A load error only shows a toast.
 */
package player.ads;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.lorviria.android.R;
import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import details.SourceClickListener;
import app.loader.LinkLoader;
import playback.PlaybackRequest;
import player.PlayerController;
import app.quality.QualityOption;
import app.stream.StreamLink;

public class QualityPickerListener implements LinkLoader.QualityCallback {

    public final EpisodeListAdapter2.EpisodeViewHolder holder;
    public final StreamLink episode;

    public QualityPickerListener(EpisodeListAdapter2.EpisodeViewHolder holder, StreamLink episode) {
        this.holder = holder;
        this.episode = episode;
    }

    @Override
    public void onQualities(ArrayList<QualityOption> list, boolean z) {
        // z chooses between letting the user pick (true) and playing the first result at once
        // (false).
        if (z) {
            if (list != null) {
                // Labels keep the list's order, so dialog item i corresponds to list.get(i), and
                // the list itself goes to SourceClickListener.
                CharSequence[] qualityOptions = new CharSequence[list.size()];
                for(int i = 0; i < list.size(); ++i) {
                    qualityOptions[i] = list.get(i).label;
                }

                // The dialog uses the adapter's context with MyAlertDialogTheme.
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(holder.adapter.context, R.style.MyAlertDialogTheme);
                String title = holder.adapter.context.getString(R.string.select_qualities);
                alertDialog.setTitle(title);
                alertDialog.setCancelable(true);
                SourceClickListener listener = new SourceClickListener(this, list, episode);
                alertDialog.setItems(qualityOptions, listener);
                alertDialog.show();
            } else {
                // A null list with z true shows only a "NULL" toast and plays nothing.
                Toast.makeText(holder.adapter.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // The adapter's context must be an EasyPlexMainPlayer whose controller is a
            // PlayerController, or these casts throw.
            String mediaId = ((PlayerController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getMediaId();
            String imdbId = ((PlayerController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getImdbId();
            String season = ((PlayerController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getContentType();

            String episode_id = ((PlayerController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getTmdbId();
            String stzeam = String.valueOf(((PlayerController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getStreamUrl());
            String media_quality = ((PlayerController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getQualityName();

            // Needs a non-null, non-empty list: only list.get(0).url is used. Every other value is
            // read from the controller at this moment, so the new request carries over the current
            // media, cast state, speed, intro end and aspect ratio. The row's link is also passed.
            holder.adapter.request = PlaybackRequest.create(mediaId, imdbId, episode_id, season, media_quality, list.get(0).url,
                    stzeam, null, null, null,
                    ((PlayerController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getMediaType(), ((PlayerController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getPosterUrl(),
                    ((PlayerController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getServerName(), null,
                    ((PlayerController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).castState.get(),
                    ((PlayerController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getMediaType(),
                    ((PlayerController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getSelectedIndex(),
                    episode.getLink(),  null,
                    ((PlayerController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getMediaTitle(),
                    ((PlayerController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getNextEpisodeTitle(),
                    ((PlayerController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).playbackSpeedIndex.get(),
                    ((PlayerController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).introEndSeconds.get(),
                    ((PlayerController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getDescription(),
                    ((PlayerController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getSubtitleUrl(),
                    ((PlayerController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).aspectRatio.get());

            // The request is stored on the adapter first and then handed to prepareSource.
            EpisodeListAdapter2 adapter = holder.adapter;
            ((EasyPlexMainPlayer) adapter.context).prepareSource(adapter.request);
            ((EasyPlexMainPlayer) holder.adapter.loader).hideWebView(true);
        }
    }

    @Override
    public void onError() {
        // Only a short toast is shown. The row stays as it was.
        Toast.makeText(holder.adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }

}
