/*
 * Receives the qualities LinkLoader resolved for one episode. A null or empty list shows a toast
 * and stops. Several qualities with multiQuality set open a chooser. Otherwise the first entry
 * plays. play turns the chosen URL plus the episode details captured at construction into a
 * PlaybackRequest, stores it on the adapter as currentVideo, and hands it to the player activity.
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

/**
 * The resolved qualities of a player media row's first episode: several are offered in a list,
 * a single one plays at once, with the request the row builds for a direct link.
 */
public class EpisodeStreamListener implements LinkLoader.QualityCallback {
    /**
     * Everything the request needs is captured here because onQualities runs later, once the link
     * lookup finishes, and no longer reads the row.
     */
    public final MediaAdapter2.MediaViewHolder holder;
    public final Media media;
    public final String server;
    public final String type;
    public final String episodeTitle;
    public final String thumbUrl;
    public final Integer episodeNumber;
    public final String seasonName;
    public final String seasonTmdbId;
    public final String seasonId;
    public final String episodeName;
    public final String seasonNumber;
    public final String episodeTmdbId;
    public final int hls;
    public final String nextEpisodeTitle;
    public final Integer hasRecap;
    public final Integer recapStartIn;
    public final float voteAverage;

    public EpisodeStreamListener(MediaAdapter2.MediaViewHolder holder, Media media, String server, String type, String episodeTitle,
                                 String thumbUrl, Integer episodeNumber, String seasonName, String seasonTmdbId, String seasonId,
                                 String episodeName, String seasonNumber, String episodeTmdbId, int hls, String nextEpisodeTitle,
                                 Integer hasRecap, Integer recapStartIn, float voteAverage) {
        this.holder = holder;
        this.media = media;
        this.server = server;
        this.type = type;
        this.episodeTitle = episodeTitle;
        this.thumbUrl = thumbUrl;
        this.episodeNumber = episodeNumber;
        this.seasonName = seasonName;
        this.seasonTmdbId = seasonTmdbId;
        this.seasonId = seasonId;
        this.episodeName = episodeName;
        this.seasonNumber = seasonNumber;
        this.episodeTmdbId = episodeTmdbId;
        this.hls = hls;
        this.nextEpisodeTitle = nextEpisodeTitle;
        this.hasRecap = hasRecap;
        this.recapStartIn = recapStartIn;
        this.voteAverage = voteAverage;
    }

    @Override
    public void onQualities(ArrayList<QualityOption> qualities, boolean multiQuality) {
        MediaAdapter2 adapter = holder.adapter;
        // Null and empty are treated alike: a short toast, no playback, and currentVideo is left
        // as it was.
        if (qualities == null || qualities.isEmpty()) {
            Toast.makeText(adapter.context, "NULL", Toast.LENGTH_SHORT).show();
            return;
        }
        // Dialog items follow list order, so tapping index which plays qualities.get(which).url.
        // For example, labels [720p, 1080p] and a tap on the second item play the second entry's
        // URL.
        if (multiQuality) {
            CharSequence[] labels = new CharSequence[qualities.size()];
            for (int i = 0; i < qualities.size(); i++) {
                labels[i] = qualities.get(i).label;
            }
            new AlertDialog.Builder(adapter.context, R.style.MyAlertDialogTheme)
                    .setTitle(adapter.context.getString(R.string.select_qualities))
                    .setCancelable(true)
                    .setItems(labels, (dialog, which) -> play(qualities.get(which).url))
                    .show();
            return;
        }
        // Reached when multiQuality is false, even if the list holds several entries; only the
        // first entry's URL plays.
        play(qualities.get(0).url);
    }

    /**
     * Fills the request with the captured fields, putting null in the positions this row does not
     * supply, and keeps it on the adapter as currentVideo. The adapter's context is then cast to
     * the player activity, so it must be that activity or the cast throws ClassCastException.
     */
    private void play(String url) {
        MediaAdapter2 adapter = holder.adapter;
        adapter.currentVideo = PlaybackRequest.create(media.getId(), null, server, type, episodeTitle, url, thumbUrl, null,
                episodeNumber, seasonName, seasonTmdbId, seasonId, episodeName, seasonNumber, null, episodeTmdbId,
                media.getPremium(), hls, null, null, nextEpisodeTitle, hasRecap, recapStartIn, adapter.genreName,
                media.getBackdropPath(), voteAverage);
        ((EasyPlexMainPlayer) adapter.context).preparePlayback(adapter.currentVideo);
    }

    @Override
    public void onError() {
        // A failed lookup only shows a toast; there is no retry and no dialog.
        Toast.makeText(holder.adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
