/*
 * Receives the resolved quality list for an anime episode and either lets the user pick a quality
 * in a dialog or plays the first option straight away. The constructor captures the episode's
 * details so that both paths can build the same kind of playback request later, after the resolver
 * answers. The dialog path hands these details to a PlayDialogClickListener, which builds the
 * request once a row is tapped. The direct path builds the request here, stores it on the shared
 * controller and passes it to the player activity's prepareSource.
 */
package player.ads;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.lorviria.android.R;
import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.media.PlayDialogClickListener;
import app.quality.QualityOption;
import app.resolver.LinkLoader;
import playback.PlaybackRequest;

public class AnimeQualityListener implements LinkLoader.QualityCallback {

    /**
     * Row host whose action listener leads to the controller that supplies the context, the genre
     * name and the playbackInfo slot written below.
     */
    public final MediaListAdapter.MediaViewHolder.DismissHost owner;
    public final String seriesTitle;
    public final String episodeTitle;
    public final String url;
    public final Integer season;
    public final String subtitleUrl;
    public final String referer;
    public final String host;
    public final String poster;
    public final String backdrop;
    public final String overview;
    public final int position;
    public final String language;
    public final Integer width;
    public final Integer height;
    public final float rating;

    public AnimeQualityListener(MediaListAdapter.MediaViewHolder.DismissHost owner, String seriesTitle, String displayName, String episodeTitle,
                                String url, Integer season, String subtitleUrl, String referer, String host, String poster, String backdrop, String overview,
                                int position, String language, Integer width, Integer height, float rating) {
        this.owner = owner;
        this.seriesTitle = seriesTitle;
        this.episodeTitle = episodeTitle;
        this.url = url;
        this.season = season;
        this.subtitleUrl = subtitleUrl;
        this.referer = referer;
        this.host = host;
        this.poster = poster;
        this.backdrop = backdrop;
        this.overview = overview;
        this.position = position;
        this.language = language;
        this.width = width;
        this.height = height;
        this.rating = rating;

    }

    @Override
    public void onQualities(ArrayList<QualityOption> qualities, boolean showDialog) {

        if (showDialog) {

            if (qualities != null) {

                // Rows follow list order, so a tapped row index maps back to the same
                // QualityOption; with three options the rows are indexes 0, 1 and 2.
                CharSequence[] qualitiesArray = new CharSequence[qualities.size()];
                for (int i = 0; i < qualities.size(); i++) {
                    qualitiesArray[i] = qualities.get(i).label;
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(owner.actionListener.controller.context, R.style.MyAlertDialogTheme);
                builder.setTitle(owner.actionListener.controller.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                // The "anime" type and the trailing 1 are passed through unchanged to the click
                // listener, together with the list and every captured detail.
                builder.setItems(qualitiesArray, new PlayDialogClickListener(this, owner.media, seriesTitle, "anime", episodeTitle, qualities,
                        url, season, subtitleUrl, referer, host, poster, backdrop, overview, position,
                        language, width, height, rating, 1));
                builder.show();

            } else {
                // A null list with the dialog requested only shows a short toast, and nothing is
                // played.
                Toast.makeText(owner.actionListener.controller.context, "NULL", Toast.LENGTH_SHORT).show();
            }


        } else {

            // Only the first option's URL becomes the stream, with the original url passed beside
            // it, so the list must hold at least one entry; width and height are unboxed here, so
            // they must not be null on this path.
            owner.actionListener.controller.playbackInfo = PlaybackRequest.create(owner.media.getId(), null, seriesTitle, "anime",
                    episodeTitle, qualities.get(0).url, url, null, season, subtitleUrl, referer, host,
                    poster, backdrop, null, overview, owner.media.getPremium(), position, null, null, language, (int) width,
                    (int) height, owner.actionListener.controller.genreName, owner.media.getCoverPath(), rating);

            ((EasyPlexMainPlayer) owner.actionListener.controller.context).prepareSource(owner.actionListener.controller.playbackInfo);
        }
    }

    @Override
    public void onError() {
        // A resolver failure only shows a short toast and leaves playback unchanged.
        Toast.makeText(owner.actionListener.controller.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
