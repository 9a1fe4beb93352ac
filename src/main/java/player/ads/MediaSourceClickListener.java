/*
 * Handles a choice in a source dialog, where the chosen index i selects a video of the first
 * episode of the media's first season. Mode 0 copies that video's header and user agent into
 * AppConstants and gathers the episode's fields. It then takes one of three paths: an embed link
 * opens EmbedActivity; a supported host goes to LinkLoader, whose MediaQualityListener gets all
 * the fields; anything else is built into a PlaybackRequest and passed to the player's
 * prepareSource. Every other mode does nothing.
 */
package player.ads;

import android.content.DialogInterface;
import android.content.Intent;

import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.data.model.genres.Genre;
import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;
import com.lorviria.android.ui.player.activities.EmbedActivity;
import com.google.android.exoplayer2.ui.TrackSelectionDialogBuilder;
import com.google.android.exoplayer2.ui.TrackSelectionView;

import loader.LinkLoader;
import playback.PlaybackRequest;
import app.ui.AppConstants;

public final class MediaSourceClickListener implements DialogInterface.OnClickListener {


    public MediaSourceClickListener(Object target, Object payload, int mode) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        switch (mode) {
            case 0:
                // Mode 0 needs a MediaAdapter target and a Media payload with at least one season,
                // one episode and more than i videos.
                MediaAdapter this_ = (MediaAdapter) target;
                Media media_ = (Media) payload;
                // The globals are only overwritten with non-empty values. A video without a header
                // keeps whatever header an earlier selection set.
                if (media_.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i).getHeader() != null && !media_.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i).getHeader().isEmpty()) {
                    AppConstants.header = media_.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i).getHeader();
                }
                if (media_.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i).getUserAgent() != null && !media_.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i).getUserAgent().isEmpty()) {
                    AppConstants.userAgent = media_.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i).getUserAgent();
                }
                String in1 = String.valueOf(media_.getSeasons().get(0).getId());
                // parseInt throws NumberFormatException if the episode number is not numeric.
                Integer in2 = Integer.parseInt(media_.getSeasons().get(0).getEpisodes().get(0).getEpisodeNumber());
                String in3 = media_.getSeasons().get(0).getEpisodes().get(0).getName();
                String in4 = String.valueOf(media_.getSeasons().get(0).getEpisodes().get(0).getId());
                // in5 and in12 hold the same season number, and in4 and in13 the same episode id.
                // Each goes to its own argument position.
                String in5 = media_.getSeasons().get(0).getSeasonNumber();
                String in12 = media_.getSeasons().get(0).getSeasonNumber();
                String in13 = String.valueOf(media_.getSeasons().get(0).getEpisodes().get(0).getId());
                String in6 = media_.getSeasons().get(0).getEpisodes().get(0).getStillPath();
                // A null vote average becomes 0f. A non-null value that is not numeric throws
                // NumberFormatException.
                float in7 = (media_.getSeasons().get(0).getEpisodes().get(0).getVoteAverage() != null ? Float.parseFloat(media_.getSeasons().get(0).getEpisodes().get(0).getVoteAverage()) : 0f);
                String in8 = media_.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i).getServer();
                // Builds the display title with a fixed "S0" prefix. Season "1", episode "5" and
                // name "Pilot" give "S01E5 : Pilot"; season "12" gives "S012E5 : Pilot".
                String in9 = "S0" + in5 + "E" + media_.getSeasons().get(0).getEpisodes().get(0).getEpisodeNumber() + " : " + media_.getSeasons().get(0).getEpisodes().get(0).getName();
                String in10 = media_.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i).getLink();
                String in11 = media_.getPosterPath();
                Integer integer = media_.getSeasons().get(0).getEpisodes().get(0).getHasRecap();
                Integer integer2 = media_.getSeasons().get(0).getEpisodes().get(0).getSkipRecapStartIn();
                int episode_zero_videos_ = media_.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i).getHls();
                // genreName ends up as the last genre's name. An empty genre list leaves the previous
                // value.
                for (Genre genre : media_.getGenres()) {
                    this_.genreName = genre.getName();
                }
                // The embed flag is checked first, so a video flagged both embed and supported
                // host opens EmbedActivity.
                if (media_.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i).getEmbed() == 1) {
                    Intent intent = new Intent(this_.context, EmbedActivity.class);
                    intent.putExtra("link", in10);
                    this_.context.startActivity(intent);

                } else if (media_.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i).getSupportedHosts() == 1) {
                    // A new LinkLoader is created for each choice and kept on the adapter.
                    this_.qualityHelper = new LinkLoader(this_.context);
                    // The static token is replaced only by a non-empty setting. Otherwise the
                    // previous value stays.
                    if (this_.settings.getSettings().getLinkLoaderToken() != null && !this_.settings.getSettings().getLinkLoaderToken().isEmpty()) {
                        LinkLoader.token = this_.settings.getSettings().getLinkLoaderToken();
                    }
                    LinkLoader.key = AppConstants.defaultResolverKey;
                    LinkLoader linkLoader = this_.qualityHelper;
                    // The callback is set before load is called. The fixed "1" matches the value
                    // passed in the direct path below.
                    linkLoader.callback = new MediaQualityListener(this_, media_, in8, "1", in9, in6, in2, in5, in13, in1, in3, in12, in4, episode_zero_videos_, in11, integer, integer2, in7);
                    linkLoader.load(in10);

                } else {
                    // The request is stored on the adapter and then handed to prepareSource. The
                    // context must be an EasyPlexMainPlayer.
                    this_.streamLink = PlaybackRequest.create(media_.getId(), null, in8,
                            "1", in9, in10, in6, null,
                            in2, in5, in13, in1, in3,
                            in12, null, in4, media_.getImdbId(),
                            episode_zero_videos_, null, media_.getType(),
                            in11, integer,
                            integer2, this_.genreName, media_.getBackdropPath(), in7);
                    ((EasyPlexMainPlayer) this_.context).prepareSource(this_.streamLink);
                }
                return;
            default:
                // The track dialog's own positive button hands the view's selection to the
                // builder's callback, which ExoPlayer 2.14 keeps private to the builder, so that
                // step can't be taken from here.
                return;
        }
    }

    /**
     * 0 handles source selection. Any other value does nothing.
     */
    public final int mode;
    /**
     * Cast to MediaAdapter in mode 0.
     */
    public final Object target;
    /**
     * Cast to Media in mode 0.
     */
    public final Object payload;
}
