/*
 * Handles a tap on a quality option and sends the chosen stream URL down one of three paths. With
 * a connected Cast session, the holder's castStream receives the first episode of the first
 * season, the session, the URL and the media. Otherwise, if the player-chooser setting is not 1, a
 * playback request is built and the main player activity starts directly. When the setting is 1, a
 * bottom dialog lets the user pick a player, and each player row gets its own listener carrying
 * the same quality list and tapped index. The qualities list holds QualityOption items, indexed by
 * the dialog's which argument.
 */
package app.media;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.api.UiHelpers;
import playback.PlaybackRequest;
import app.model2.Season;
import app.quality.QualityOption;
import app.ui.listeners2.DialogActionClickListener2;
import app.ui.listeners2.DialogChoiceListener;
import app.ui.listeners2.DialogOptionClickListener2;

import com.appodeal.ads.api.c_2;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;
import java.util.Objects;

public final class CastSessionClickListener implements DialogInterface.OnClickListener {
    public final QualitySelectCallback2 host;
    public final CastSession castSession;
    public final Media media;
    /**
     * Raw list whose entries are cast to QualityOption; its order must match the dialog items,
     * since the tapped index selects from it.
     */
    public final ArrayList qualities;
    /**
     * Index into the videos of the first episode of the first season; only the server and HLS
     * values come from that video.
     */
    public final int episodeIndex;
    public final String sourceTitle;
    public final String sourceSlug;
    public final String episodeNumber;
    public final Integer rating;
    public final String streamUrl;
    public final String subtitleUrl;
    public final String language;
    public final String referer;
    public final String quality;
    public final String serverName;
    public final String season;
    public final Integer year;
    public final Integer runtime;
    public final float volume;

    public CastSessionClickListener(QualitySelectCallback2 qualitySelectCallback2, CastSession castSession, Media media, ArrayList arrayList, int episodeIndex, String sourceTitle, String sourceSlug, String episodeNumber, Integer rating, String streamUrl, String subtitleUrl, String language, String referer, String quality, String serverName, String season, Integer year, Integer runtime, float volume) {
        this.host = qualitySelectCallback2;
        this.castSession = castSession;
        this.media = media;
        this.qualities = arrayList;
        this.episodeIndex = episodeIndex;
        this.sourceTitle = sourceTitle;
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

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        QualitySelectCallback2 qualitySelectCallback2 = this.host;
        CastSession castSession = this.castSession;
        Media media = this.media;
        ArrayList arrayList = this.qualities;
        int episodeIndex = this.episodeIndex;
        String sourceTitle = this.sourceTitle;
        String sourceSlug = this.sourceSlug;
        String episodeNumber = this.episodeNumber;
        Integer rating = this.rating;
        String streamUrl = this.streamUrl;
        String subtitleUrl = this.subtitleUrl;
        String language = this.language;
        String referer = this.referer;
        String quality = this.quality;
        String serverName = this.serverName;
        String season = this.season;
        Integer year = this.year;
        Integer runtime = this.runtime;
        float volume = this.volume;
        // Fails at once with NullPointerException if host is null, before any branch reads holder.
        Objects.requireNonNull(qualitySelectCallback2);
        // A null session is treated like a disconnected one, so casting happens only with a live
        // connected session.
        if (castSession == null || !castSession.isConnected()) {
            // Any mode other than 1, such as 0 or 2, skips the chooser and opens the built-in
            // player at once.
            if (qualitySelectCallback2.holder.owner.settingsManager.getSettings().getPlayerChooserMode() != 1) {
                // The URL comes from the tapped QualityOption at i, while server and HLS come from
                // the video at episodeIndex, so two indexes pick from two different lists.
                qualitySelectCallback2.holder.owner.playbackRequest = PlaybackRequest.create(media.getId(), null, ((Season) media.getSeasons().get(0)).getEpisodes().get(0).getVideos().get(episodeIndex).getServer(), sourceTitle, sourceSlug, ((QualityOption) arrayList.get(i)).url, episodeNumber, null, rating, streamUrl, subtitleUrl, language, referer, quality, null, serverName, media.getBackdropPath(), ((Season) media.getSeasons().get(0)).getEpisodes().get(0).getVideos().get(episodeIndex).getHls(), null, null, season, year, runtime, qualitySelectCallback2.holder.owner.playerName, media.getTitle(), volume);
                Intent intent = new Intent(qualitySelectCallback2.holder.owner.context, EasyPlexMainPlayer.class);
                intent.putExtra("easyplex_media_key", qualitySelectCallback2.holder.owner.playbackRequest);
                intent.putExtra("movie", media);
                qualitySelectCallback2.holder.owner.context.startActivity(intent);
                return;
            }
            // Let the user pick the player in a bottom dialog
            Dialog dialog = new Dialog(qualitySelectCallback2.holder.owner.context);
            WindowManager.LayoutParams layoutParams = c_2.c(0, com.appodeal.ads.api.b_2.b(dialog, 1, com.lorviria.android.R.layout.dialog_bottom_stream, false));
            UiHelpers.copyWindowAttributes(dialog, layoutParams);
            // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the chooser fills the window from
            // the bottom.
            layoutParams.gravity = 80;
            layoutParams.width = -1;
            layoutParams.height = -1;
            LinearLayout linearLayout = (LinearLayout) dialog.findViewById(com.lorviria.android.R.id.vlc);
            LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(com.lorviria.android.R.id.mxPlayer);
            LinearLayout linearLayout4 = (LinearLayout) dialog.findViewById(com.lorviria.android.R.id.easyplexPlayer);
            LinearLayout linearLayout5 = (LinearLayout) dialog.findViewById(com.lorviria.android.R.id.webCast);
            // The VLC, MX Player and web-cast rows get the quality list, tapped index, media and
            // dialog; the built-in player row also receives every playback value captured here.
            DialogActionClickListener2 dialogActionClickListener2 = new DialogActionClickListener2(qualitySelectCallback2, arrayList, i, media, dialog, 3);
            linearLayout.setOnClickListener(dialogActionClickListener2);
            DialogOptionClickListener2 dialogOptionClickListener2 = new DialogOptionClickListener2(qualitySelectCallback2, arrayList, i, media, dialog, 4);
            linearLayout2.setOnClickListener(dialogOptionClickListener2);
            DialogChoiceListener dialogChoiceListener = new DialogChoiceListener(qualitySelectCallback2, arrayList, i, media, dialog, 4);
            linearLayout5.setOnClickListener(dialogChoiceListener);
            PlayerLaunchClickListener2 playerLaunchClickListener2 = new PlayerLaunchClickListener2(qualitySelectCallback2, media, episodeIndex, sourceTitle, sourceSlug, arrayList, i, episodeNumber, rating, streamUrl, subtitleUrl, language, referer, quality, serverName, season, year, runtime, volume, dialog);
            linearLayout4.setOnClickListener(playerLaunchClickListener2);
            dialog.show();
            // The bottom gravity and full-size values reach the dialog window only here, after
            // show().
            dialog.getWindow().setAttributes(layoutParams);
            com.applovin.impl.sdk.c.f_2.g(dialog, 7, dialog.findViewById(com.lorviria.android.R.id.bt_close), layoutParams);
            return;
        }
        // The cast path always uses the first episode of the first season; episodeIndex is not
        // consulted here.
        qualitySelectCallback2.holder.castStream(((Season) media.getSeasons().get(0)).getEpisodes().get(0), castSession, ((QualityOption) arrayList.get(i)).url, media);
    }
}
