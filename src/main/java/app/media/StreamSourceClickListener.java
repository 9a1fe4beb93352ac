/*
 * Acts on the user's choice in a stream source dialog, using the clicked index to pick a quality
 * option from the captured list. A connected Cast session takes priority and casts the first
 * episode of the first season with that link. Otherwise the player-type setting either opens a
 * bottom sheet of player choices, each with its own listener, or builds a playback request and
 * starts the built-in player directly. All media metadata for the request is captured at
 * construction.
 */
package app.media;

import ads.moviedetails.DialogShower;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.appodeal.ads.api.c_2;
import com.lorviria.android.R;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.cast.framework.CastSession;

import app.api.UiHelpers;
import playback.PlaybackRequest;
import app.model.ShowEpisode;
import app.model2.Season;
import app.quality.QualityOption;
import app.ui.listeners2.PlayerActionClickListener;
import app.ui.listeners2.PlayerOptionClickListener;

import java.util.ArrayList;
import java.util.Objects;

public final class StreamSourceClickListener implements DialogInterface.OnClickListener {
    public final QualitySelectionHandler holder;
    public final CastSession castSession;
    public final Media media;
    /**
     * The list holds QualityOption items, and each branch casts the chosen element and reads its
     * link.
     */
    public final ArrayList sources;
    public final String title;
    public final String description;
    public final String poster;
    public final int selectedIndex;
    public final String quality;
    public final Integer season;
    public final String year;
    public final String language;
    public final String genre;
    public final String country;
    public final String imdbId;
    public final String trailerUrl;
    public final int duration;
    public final String subtitleUrl;
    public final Integer episodeNumber;
    public final Integer episodeCount;
    public final float rating;

    public StreamSourceClickListener(QualitySelectionHandler holder, CastSession castSession, Media media, ArrayList sources, String title, String description, String poster, int selectedIndex, String quality, Integer season, String year, String language, String genre, String country, String imdbId, String trailerUrl, int duration, String subtitleUrl, Integer episodeNumber, Integer episodeCount, float rating) {
        this.holder = holder;
        this.castSession = castSession;
        this.media = media;
        this.sources = sources;
        this.title = title;
        this.description = description;
        this.poster = poster;
        this.selectedIndex = selectedIndex;
        this.quality = quality;
        this.season = season;
        this.year = year;
        this.language = language;
        this.genre = genre;
        this.country = country;
        this.imdbId = imdbId;
        this.trailerUrl = trailerUrl;
        this.duration = duration;
        this.subtitleUrl = subtitleUrl;
        this.episodeNumber = episodeNumber;
        this.episodeCount = episodeCount;
        this.rating = rating;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        QualitySelectionHandler qualitySelectionHandler = this.holder;
        CastSession castSession = this.castSession;
        Media media = this.media;
        ArrayList sources = this.sources;
        String title = this.title;
        String description = this.description;
        String poster = this.poster;
        int selectedIndex = this.selectedIndex;
        String quality = this.quality;
        Integer season = this.season;
        String year = this.year;
        String language = this.language;
        String genre = this.genre;
        String country = this.country;
        String imdbId = this.imdbId;
        String trailerUrl = this.trailerUrl;
        int duration = this.duration;
        String subtitleUrl = this.subtitleUrl;
        Integer episodeNumber = this.episodeNumber;
        Integer episodeCount = this.episodeCount;
        float rating = this.rating;
        Objects.requireNonNull(qualitySelectionHandler);
        boolean connected = false;
        // A null session counts as not connected, so only a live connection sends playback to
        // casting.
        if ((castSession != null ? 1 : 0) != 0) {
            connected = castSession.isConnected();
        }
        if (connected) {
            // Casting needs the media to have at least one season with one episode and a clicked
            // index within the source list; otherwise get throws IndexOutOfBoundsException.
            qualitySelectionHandler.owner.castEpisode((ShowEpisode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0), castSession, ((QualityOption) sources.get(i)).link, media);
        } else if (qualitySelectionHandler.owner.host.settingsProvider.get().getPlayerType() == 1) {
            Dialog dialog = new Dialog(qualitySelectionHandler.owner.host.context);
            WindowManager.LayoutParams layoutParams = c_2.c(0, com.appodeal.ads.api.b_2.b(dialog, 1, R.layout.dialog_bottom_stream, false));
            UiHelpers.copyWindowAttributes(dialog, layoutParams);
            // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet is anchored to the bottom
            // and fills the window.
            layoutParams.gravity = 80;
            layoutParams.width = -1;
            layoutParams.height = -1;
            LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
            LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
            LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
            LinearLayout linearLayout4 = (LinearLayout) dialog.findViewById(R.id.webCast);
            // Each option row gets a listener carrying the sources, the clicked index, the media
            // and this dialog; the built-in player row also gets the full metadata needed for its
            // request.
            linearLayout.setOnClickListener(new DialogOptionClickListener(qualitySelectionHandler, sources, i, media, dialog, 2));
            linearLayout2.setOnClickListener(new PlayerOptionClickListener(qualitySelectionHandler, sources, i, media, dialog, 3));
            linearLayout4.setOnClickListener(new PlayerActionClickListener(qualitySelectionHandler, sources, i, media, dialog, 2));
            linearLayout3.setOnClickListener(new EasyplexPlayerClickListener(qualitySelectionHandler, media, title, description, poster, sources, selectedIndex, quality, season, year, language, genre, country, imdbId, trailerUrl, duration, subtitleUrl, episodeNumber, episodeCount, rating, dialog));
            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);
            DialogShower.showDialog(dialog, 7, dialog.findViewById(R.id.bt_close), layoutParams);
        } else {
            // The request is stored on the host as well as sent in the intent. Several slots are
            // passed as null, the TMDB id, backdrop path and HLS value come from the media, and
            // the last link comes from the host.
            qualitySelectionHandler.owner.host.playbackRequest = PlaybackRequest.create(media.getId(), (String) null, title, description, poster, ((QualityOption) sources.get(selectedIndex)).link, quality, (String) null, season, year, language, genre, country, imdbId, null, trailerUrl, media.getTmdbId(), duration, null, media.getBackdropPath(), subtitleUrl, episodeNumber, episodeCount, qualitySelectionHandler.owner.host.lastLink, media.getHls(), rating);
            Intent intent = new Intent(qualitySelectionHandler.owner.host.context, EasyPlexMainPlayer.class);
            // The player receives the request under "easyplex_media_key" and the media under
            // "movie".
            intent.putExtra("easyplex_media_key", qualitySelectionHandler.owner.host.playbackRequest);
            intent.putExtra("movie", media);
            qualitySelectionHandler.owner.host.context.startActivity(intent);
        }
    }
}
