/*
 * Handles the qualities LinkLoader resolves for one episode of a MediaAdapter item, carrying the
 * episode values captured at construction into playback. Several qualities open a picker whose
 * QualitySelectListener receives those values and the list. A single quality builds the
 * PlaybackRequest at once, stores it in the adapter's streamLink and passes it to preparePlayback.
 * The adapter's context must be an EasyPlexMainPlayer.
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

public class MediaQualityListener implements LinkLoader.QualityCallback {

    public final MediaAdapter adapter;
    /** The same adapter under the name the quality choice reads it by. */
    public final MediaAdapter owner;

    public final Media media;

    public final String serverName;

    /**
     * Fills the fifth PlaybackRequest slot, the one where MediaAdapter passes its "S0…E… : name"
     * label.
     */
    public final String title;

    public final String stillPath;
    public final Integer episodeNumber;
    public final String seasonNumber;
    public final String episodeId;
    public final String seasonId;
    /**
     * Fills the slot where MediaAdapter passes the episode's own name.
     */
    public final String episodeName;
    /**
     * Fills the second season-number slot; MediaAdapter fills that slot with the same value as
     * seasonNumber.
     */
    public final String seasonNumber2;
    public final String episodeId2;
    public final int hls;
    public final String posterUrl;
    public final Integer hasRecap;
    public final Integer skipRecapStartIn;
    /**
     * Already parsed; MediaAdapter turns a null vote average into 0.
     */
    public final float voteAverage;

    /**
     * Both onQualities paths pass the fixed type "1", to playback and to the picker alike.
     */
    public MediaQualityListener(MediaAdapter mediaAdapter, Media media, String serverName, String type, String title, String stillPath, Integer episodeNumber, String seasonNumber, String episodeId, String seasonId, String episodeName, String seasonNumber2, String episodeId2, int hls, String posterUrl, Integer hasRecap, Integer skipRecapStartIn, float voteAverage) {

        this.adapter = mediaAdapter;
        this.owner = mediaAdapter;
        this.media = media;
        this.serverName = serverName;
        this.title = title;
        this.stillPath = stillPath;
        this.episodeNumber = episodeNumber;
        this.seasonNumber = seasonNumber;
        this.episodeId = episodeId;
        this.seasonId = seasonId;
        this.episodeName = episodeName;
        this.seasonNumber2 = seasonNumber2;
        this.episodeId2 = episodeId2;
        this.hls = hls;
        this.posterUrl = posterUrl;
        this.hasRecap = hasRecap;
        this.skipRecapStartIn = skipRecapStartIn;
        this.voteAverage = voteAverage;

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
                AlertDialog.Builder builder = new AlertDialog.Builder(this.adapter.context, R.style.MyAlertDialogTheme);
                builder.setTitle(this.adapter.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                    QualitySelectListener qualityDialogListener = new QualitySelectListener(this, this.media, this.serverName, "1", this.title, list, this.stillPath, this.episodeNumber, this.seasonNumber, this.episodeId, this.seasonId, this.episodeName, this.seasonNumber2, this.episodeId2, this.hls, this.posterUrl, this.hasRecap, this.skipRecapStartIn, this.voteAverage);
                    builder.setItems(items, qualityDialogListener);
                builder.show();
                return;
            }
            Toast.makeText(this.adapter.context, "NULL", 0).show();
            return;
        }
        // Only the first quality's url is used, so the list must be non-empty. genreName is read
        // from the adapter when the answer arrives, not at construction.
        adapter.streamLink = PlaybackRequest.create(media.getId(), null, serverName, "1", title, list.get(0).url, stillPath, null, episodeNumber, seasonNumber, episodeId, seasonId, episodeName, seasonNumber2, null, episodeId2, media.getFree(), hls, null, media.getTitle(), posterUrl, hasRecap, skipRecapStartIn, adapter.genreName, media.getRuntime(), voteAverage);
        ((EasyPlexMainPlayer) adapter.context).preparePlayback(adapter.streamLink);

    }

    @Override
    public void onError() {
        // A failed load only shows a short "Error" toast; nothing plays.
        Toast.makeText(this.adapter.context, "Error", 0).show();
    }
}
