/*
 * Handles the quality list that a link loader returns for an anime stream and decides how playback
 * starts. With pickQuality set, it lists the quality labels in a dialog whose click listener gets
 * the full stream metadata. Otherwise it casts to a connected session, shows a bottom sheet of
 * player choices when the player mode setting is 1, or builds a PlaybackRequest, keeps it on the
 * holder's adapter and launches the built-in player. All UI uses the adapter's context taken from
 * the holder, and onError only shows a toast.
 */
package app.media;

import ads.moviedetails.DialogShower;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.appodeal.ads.api.c_2;
import com.lorviria.android.R;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;

import app.ui.listeners2.AnimeActionClickListener2;
import app.api.UiHelpers;
import app.listeners.DownloadDialogListener;
import loaders.LinkLoader;
import app.model.ShowEpisode;
import app.model.StreamSource;
import playback.PlaybackRequest;
import app.quality.QualityOption;

/**
 * Carries the stream metadata captured when the request was made, so it can be forwarded unchanged
 * to whichever listener or request is built once the qualities arrive.
 */
public class QualitySelectCallback2 implements LinkLoader.QualityCallback {
    public final FeaturedAdapter.AnimeStreamHolder holder;
    public final CastSession castSession;
    public final Media media;
    public final int index;
    public final Integer year, runtime,rating;
    public final String subtitleUrl, language, referer, quality, serverName, season, streamUrl,sourceSlug,episodeNumber;
    public final float volume;

    public QualitySelectCallback2(FeaturedAdapter.AnimeStreamHolder holder, CastSession castSession, Media media, int index, String mediaType, String sourceSlug, String episodeNumber, Integer rating, String streamUrl, String subtitleUrl, String language, String referer, String quality, String serverName, String season, Integer year, Integer runtime, float volume) {
        this.holder = holder;
        this.castSession = castSession;
        this.media = media;
        this.index = index;
        this.sourceSlug = sourceSlug;
        this.episodeNumber = episodeNumber;
        this.rating = rating;
        this.streamUrl = streamUrl;
        this.subtitleUrl = subtitleUrl;
        this.language = language;
        this.referer = referer;
        this.quality = quality;
        this.serverName = serverName;
        this.season = season;
        this.year = year;
        this.runtime = runtime;
        this.volume = volume;
    }

    @Override
    public void onQualities(ArrayList<QualityOption> qualities, boolean pickQuality) {
if ( pickQuality) {
    if (qualities != null) {
        // Labels are built in list order, so the position a user taps matches the index of the
        // QualityOption in the same list handed to the listener.
        CharSequence[] items = new CharSequence[qualities.size()];
        for (int i = 0; i < qualities.size(); i++) {
            items[i] = qualities.get(i).label;
        }

        AlertDialog.Builder builder =
                new AlertDialog.Builder(holder.adapter.context,
                        R.style.MyAlertDialogTheme);
        builder.setTitle(holder.adapter.context.getString(R.string.select_qualities));
        builder.setCancelable(true);

        // The media type passed on here is the literal anime.
        builder.setItems(items,
                new CastSessionClickListener(this,castSession,media,qualities,index,"anime",sourceSlug,episodeNumber,rating,streamUrl,subtitleUrl,language,referer,quality,serverName,season,year,runtime,volume));

        builder.show();
    } else {
        // A null list with pickQuality set only shows a toast, and no dialog opens.
        Toast.makeText(holder.adapter.context, "NULL", Toast.LENGTH_SHORT).show();
    }
}else{
    // Casting needs a session that is both present and connected; otherwise the player mode
    // setting decides.
    if (castSession != null && castSession.isConnected()) {
        // This always casts the first episode of the first season with the first quality's URL, so
        // here qualities must be non-null and non-empty.
        ShowEpisode episode= media.getSeasons().get(0).getEpisodes().get(0);
        holder.castEpisode(episode,castSession,qualities.get(0).url,media);

    }else {
        // Mode 1 opens the player chooser sheet; any other value goes straight to the built-in
        // player.
        int mode = holder.adapter.settingsProvider.getSettings().getPlayerMode();
        if (mode == 1) {
            Dialog castDialog = new Dialog(holder.adapter.context);
            WindowManager.LayoutParams wlp = c_2.c(0,
                    com.appodeal.ads.api.b_2.b(castDialog, 1, R.layout.dialog_bottom_stream, false));
            UiHelpers.copyWindowAttributes(castDialog, wlp);
            // The sheet sits at the bottom and fills the window's width and height.
            wlp.gravity = Gravity.BOTTOM;
            wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
            wlp.height = WindowManager.LayoutParams.MATCH_PARENT;

            LinearLayout cast = castDialog.findViewById(R.id.vlc);
            LinearLayout mx_player = castDialog.findViewById(R.id.mxPlayer);
            LinearLayout easyplex_player = castDialog.findViewById(R.id.easyplexPlayer);
            LinearLayout webCast = castDialog.findViewById(R.id.webCast);

            // Each option's listener gets the quality list, the media and the dialog; the built-in
            // player option also gets the index and the full stream metadata.
            cast.setOnClickListener(new MediaDialogClickListener(this,qualities,media,castDialog,1));
            mx_player.setOnClickListener(new AnimeActionClickListener2(this,qualities,media,castDialog,1));
            webCast.setOnClickListener(new DownloadDialogListener(this,qualities,media,castDialog,1));
            easyplex_player.setOnClickListener(new MediaPlayClickListener(this,media,index,"anime",sourceSlug,qualities,episodeNumber,rating,streamUrl,subtitleUrl,language,referer,quality,serverName,season,year,runtime,volume,castDialog));
            castDialog.show();
            // The layout params are applied after the dialog is shown, then handed with the close
            // button to DialogShower.
            castDialog.getWindow().setAttributes(wlp);
            DialogShower.showDialog(castDialog, 6, castDialog.findViewById(R.id.bt_close), wlp);

        }else{
            // The server and HLS value come from the video at index in the first episode, which
            // must be a StreamSource and in range, and the stream URL is the first quality's. The
            // request is stored on the adapter as well as sent in the intent.
            holder.adapter.playbackRequest = PlaybackRequest.create(media.getId(),null,((StreamSource)media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(index)).getServer(),"anime",sourceSlug,qualities.get(0).url,episodeNumber,null,rating,streamUrl,subtitleUrl,language,referer,quality,null,serverName,media.getBackdropPath(),((StreamSource)media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(index)).getHls(),null,null,season,year,runtime,holder.adapter.mediaGenre,media.getPosterPath(),volume);
            Intent intent = new Intent(holder.adapter.context, EasyPlexMainPlayer.class);
            // The request and the media travel as extras under these two keys.
            intent.putExtra("easyplex_media_key", holder.adapter.playbackRequest);
            intent.putExtra("movie",media);
            holder.adapter.context.startActivity(intent);


        }

    }
}
    }
    @Override
    public void onError() {
        // A failed load shows a generic toast and leaves the UI as it was.
        Toast.makeText(holder.adapter.context, "Error", Toast.LENGTH_SHORT).show();

    }
}
