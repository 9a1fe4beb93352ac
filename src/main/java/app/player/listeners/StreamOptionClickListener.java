/*
 * Routes a stream link chosen in a dialog to the right playback path for the screen that opened
 * it. Each kind casts owner to a different host and reads the tapped row by which. Every kind
 * checks embed links (embed == 1) first and sends them to an embed screen. Kinds 0 and 2 then pass
 * links on supported hosts to a LinkLoader whose callback continues the flow. The remaining links
 * play in the app, on a cast session, or through a player chooser. Kind 1 and the default first
 * store or clear the process-wide stream header and User-Agent.
 */
package app.player.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.lorviria.android.R;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;
import com.lorviria.android.ui.player.activities.EmbedActivity;
import com.lorviria.android.ui.streaming.StreamingetailsActivity;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.Session;

import app.loader.LinkLoader;
import app.playback.HistoryRecordHolder;
import app.playback.MediaActionClickListener;
import app.playback.MediaOptionClickListener;
import app.playback.PlayerLaunchClickListener;
import app.playback.QualitySelectionListener;
import playback.PlaybackRequest;
import app.stream.StreamLink;
import app.ui.AppConstants;
import app.ui.listeners2.DismissClickListener2;
import player.PlayerController;
import player.ads.PlaybackGate;

import java.util.Objects;

/**
 * Handles the choice of a stream link for a media item; {@code kind} selects
 * which screen the dialog was opened from.
 */
public final class StreamOptionClickListener implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick: 0 for the player itself, 1 for a PlaybackGate, 2 for a
     * history record, and any other value for StreamingetailsActivity.
     */
    public final int kind;
    /**
     * Cast per kind to EasyPlexMainPlayer, PlaybackGate, HistoryRecordHolder.DownloadSourceHolder
     * or StreamingetailsActivity; a mismatch throws ClassCastException on click.
     */
    public final Object owner;
    public final Media media;

    public StreamOptionClickListener(Object owner, Media media, int index) {
        this.kind = index;

        this.owner = owner;
        this.media = media;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            case 0: {
                // Kind 0 switches the source inside the running player. Here the media's own
                // stream links are indexed by which.
                EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) this.owner;
                Media media = this.media;
                int i = EasyPlexMainPlayer.DEFAULT_FLAG;
                Objects.requireNonNull(easyPlexMainPlayer);
                if (media.getStreamLinks().get(which).getEmbed() == 1) {
                    Intent intent = new Intent(easyPlexMainPlayer, EmbedActivity.class);
                    intent.putExtra("link", media.getStreamLinks().get(which).getLink());
                    easyPlexMainPlayer.startActivity(intent);
                } else if (((StreamLink) media.getStreamLinks().get(which)).getSupportedHosts() == 1) {
                    LinkLoader linkLoader = new LinkLoader(easyPlexMainPlayer);
                    // LinkLoader resolves the hosted link and reports to QualityChoiceCallback
                    // with the player, media and row index; nothing is prepared in this branch.
                    linkLoader.callback = new QualityChoiceCallback(easyPlexMainPlayer,media,which);
                    linkLoader.load(((StreamLink) media.getStreamLinks().get(which)).getLink());
                } else {
                    // The two int arguments after the server come from the current controller's
                    // playbackSpeedIndex and introEndSeconds, and the genre from
                    // easyPlexMainPlayer.genreName, so these values carry over from the current
                    // state into the new request.
                    easyPlexMainPlayer.currentRequest = PlaybackRequest.create(String.valueOf(media.getId()), String.valueOf(media.getExternalId()), media.getStreamLinks().get(which).getServer(), "0", media.getTitle(), media.getStreamLinks().get(which).getLink(), media.getBackdrop(), null, null, null, null, null, null, null, null, null, null,
                            media.getStreamLinks().get(which).getLinkType(), null, media.getPoster(), media.getServer(), ((PlayerController) easyPlexMainPlayer.getPlayerController()).playbackSpeedIndex.get(), ((PlayerController) easyPlexMainPlayer.getPlayerController()).introEndSeconds.get(), easyPlexMainPlayer.genreName, null, media.getRating());
                    easyPlexMainPlayer.preparePlayback(easyPlexMainPlayer.currentRequest);
                }
                return;
            }
            case 1: {
                // Kind 1 has no supported-hosts branch: any link that is not an embed link is
                // played directly.
                PlaybackGate mediaListHost = (PlaybackGate) this.owner;
                Media media = this.media;
                Objects.requireNonNull(mediaListHost);
                // The header and User-Agent replace the process-wide values; empty ones clear them,
                // so nothing carries over from an earlier link.
                if (media.getStreamLinks().get(which).getHeader() != null && !media.getStreamLinks().get(which).getHeader().isEmpty()) {
                    AppConstants.streamHeader = media.getStreamLinks().get(which).getHeader();
                } else {
                    AppConstants.streamHeader = null;
                }
                if (media.getStreamLinks().get(which).getUserAgent() != null && !media.getStreamLinks().get(which).getUserAgent().isEmpty()) {
                    AppConstants.streamUserAgent = media.getStreamLinks().get(which).getUserAgent();
                } else {
                    AppConstants.streamUserAgent = null;
                }
                if (media.getStreamLinks().get(which).getEmbed() == 1) {
                    String embedLink = media.getStreamLinks().get(which).getLink();
                    Intent intent = new Intent(mediaListHost.context, EmbedActivity.class);
                    intent.putExtra("link", embedLink);
                    mediaListHost.context.startActivity(intent);
                } else {
                    String media_server = media.getServer();
                    String qualityName = media.getQuality();
                    // The request passes "streaming" as its type argument and the media quality
                    // where other paths pass a title, with zeros and nulls for the intro, poster
                    // and rating fields.
                    PlaybackRequest info = PlaybackRequest.create(media.getId(), null, null, "streaming", qualityName, media.getStreamLinks().get(which).getLink(), media_server, null, null, null, null, null, null, null,
                            null,null,null,
                            media.getStreamLinks().get(which).getLinkType(), null, null, null, 0, 0, null, null, 0.0f);
                    ((EasyPlexMainPlayer) mediaListHost.context).preparePlayback(info);
                }
                return;
            }
            case 2: {
                // Kind 2 always reads the first episode of the first season and indexes its videos
                // by which; an empty seasons, episodes or videos list throws
                // IndexOutOfBoundsException.
                HistoryRecordHolder.DownloadSourceHolder record = (HistoryRecordHolder.DownloadSourceHolder) this.owner;
                Media movieDetails = this.media;
                int i = HistoryRecordHolder.DownloadSourceHolder.FLAG;
                Objects.requireNonNull(record);
                if (movieDetails.getSeasons().get(0).getEpisodes().get(0).getVideos().get(which).getEmbed() == 1) {
                    Intent intent = new Intent(record.record.context, EmbedActivity.class);
                    intent.putExtra("link", movieDetails.getSeasons().get(0).getEpisodes().get(0).getVideos().get(which).getLink());
                    record.record.context.startActivity(intent);
                } else if (movieDetails.getSeasons().get(0).getEpisodes().get(0).getVideos().get(which).getSupportedHosts() == 1) {
                    // A new loader replaces any earlier one on record.record each time a row is
                    // tapped. Its User-Agent is only overwritten when the setting is non-empty.
                    record.record.loader = new LinkLoader(record.record.context);
                    if (!(record.record.configProvider.getSettings().getLinkUserAgent() == null || record.record.configProvider.getSettings().getLinkUserAgent().isEmpty())) {
                        record.record.loader.userAgent = record.record.configProvider.getSettings().getLinkUserAgent();
                    }
                    LinkLoader linkLoader = record.record.loader;
                    String defaultQuality = AppConstants.defaultQuality;
                    Objects.requireNonNull(linkLoader);
                    LinkLoader.defaultQuality = defaultQuality;
                    LinkLoader linkLoader2 = record.record.loader;
                    // QualitySelectionListener gets the record and the media, not the row index,
                    // so it works from the loader's result alone.
                    linkLoader2.callback = new QualitySelectionListener(record,movieDetails);
                    linkLoader2.load(movieDetails.getSeasons().get(0).getEpisodes().get(0).getVideos().get(which).getLink());
                } else {
                    // Without a connected cast session, the stream plays on the device; with one,
                    // castStream sends the video link to the session instead.
                    Session cast_session = CastContext.getSharedInstance(record.record.context).getSessionManager().getCurrentCastSession();
                    if (cast_session == null || !cast_session.isConnected()) {
                        // A playerChooser setting of 1 shows the bottom chooser dialog; any other
                        // value plays directly through record.playStream with the media poster.
                        if (record.record.configProvider.getSettings().getPlayerChooser() == 1) {
                            // Bottom dialog to pick the player for the stream
                            Dialog dialog = new Dialog(record.record.context);
                            dialog.requestWindowFeature(1);
                            dialog.setContentView(R.layout.dialog_bottom_stream);
                            // The dialog is not cancelable, so back presses and outside taps leave
                            // it open; bt_close is wired to DismissClickListener2 below.
                            dialog.setCancelable(false);
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                            layoutParams.copyFrom(dialog.getWindow().getAttributes());
                            layoutParams.gravity = Gravity.BOTTOM;
                            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

                            LinearLayout playWithVlc = dialog.findViewById(R.id.vlc);
                            LinearLayout playWithMxPlayer = dialog.findViewById(R.id.mxPlayer);
                            LinearLayout playWithEasyPlex = dialog.findViewById(R.id.easyplexPlayer);
                            LinearLayout playWithWebCast = dialog.findViewById(R.id.webCast);
                            // Each of the four options gets the record, media, row index and this
                            // dialog, so every handler acts on the same video and has the dialog
                            // at hand.
                            playWithVlc.setOnClickListener(new PlayerLaunchClickListener(record,movieDetails,which,dialog,0));
                            playWithMxPlayer.setOnClickListener(new app.media.PlayerLaunchClickListener(record,movieDetails,which,dialog,1));
                            playWithWebCast.setOnClickListener(new MediaOptionClickListener(record,movieDetails,which,dialog,0));
                            playWithEasyPlex.setOnClickListener(new MediaActionClickListener(record,movieDetails,which,dialog,0));
                            dialog.show();
                            // The layout params are applied after show(). The show-and-apply pair
                            // runs again after bt_close is wired, and showing an already shown
                            // dialog does not open a second one.
                            dialog.getWindow().setAttributes(layoutParams);
                            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener2(dialog,8));
                            dialog.show();
                            dialog.getWindow().setAttributes(layoutParams);
                        } else {
                            record.playStream(movieDetails,movieDetails.getSeasons().get(0).getEpisodes().get(0).getVideos().get(which).getLink(),movieDetails.getPoster());
                        }
                    }else {
                        record.castStream(movieDetails,movieDetails.getSeasons().get(0).getEpisodes().get(0).getVideos().get(which).getLink());
                    }
                }

                return;
            }
            default: {
                // The default kind handles a link chosen on the streaming details screen through
                // the activity's own helper methods.
                StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) this.owner;
                Media media2 = this.media;
                int i2 = StreamingetailsActivity.DEFAULT_INDEX;
                Objects.requireNonNull(streamingetailsActivity);
                // The header and User-Agent are set (or cleared when empty) before branching. Both
                // branches then follow the same order: embed, cast, chooser dialog, local play.
                if (media2.getStreamLinks().get(which).getHeader() != null && !media2.getStreamLinks().get(which).getHeader().isEmpty()) {
                    AppConstants.streamHeader = media2.getStreamLinks().get(which).getHeader();
                } else {
                    AppConstants.streamHeader = null;
                }
                if (media2.getStreamLinks().get(which).getUserAgent() == null || media2.getStreamLinks().get(which).getUserAgent().isEmpty()) {
                    AppConstants.streamUserAgent = null;
                    if (media2.getStreamLinks().get(which).getEmbed() == 1) {
                        // Embed links return here, so the cast and chooser checks are skipped even
                        // when a cast session is connected.
                        streamingetailsActivity.openEmbedPlayer(media2.getStreamLinks().get(which).getLink());
                        return;
                    }
                    // castSession is read from the activity field. If it is null or not connected,
                    // the link plays on the device instead of being cast.
                    Session castSession = streamingetailsActivity.castSession;
                    if (castSession == null || !castSession.isConnected()) {
                        if (streamingetailsActivity.settings.getSettings().getPlayerChooser() == 1) {
                            streamingetailsActivity.showPlayerChooserDialog(media2, media2.getStreamLinks().get(which).getLink(),media2.getStreamLinks().get(which));
                            return;
                        }
                        // playLocally receives the same stream link object as both its third and
                        // fourth argument.
                        streamingetailsActivity.playLocally(media2, media2.getStreamLinks().get(which).getLink(), media2.getStreamLinks().get(which),media2.getStreamLinks().get(which));
                        return;
                    }
                    streamingetailsActivity.castMedia(media2, media2.getStreamLinks().get(which).getLink());
                    return;
                }
                // A non-empty User-Agent is stored, and then the same embed, cast, chooser and
                // local order runs as in the branch above.
                AppConstants.streamUserAgent = media2.getStreamLinks().get(which).getUserAgent();
                if (media2.getStreamLinks().get(which).getEmbed() == 1) {
                    streamingetailsActivity.openEmbedPlayer(media2.getStreamLinks().get(which).getLink());
                    return;
                }
                Session castSession2 = streamingetailsActivity.castSession;
                if (castSession2 == null || !castSession2.isConnected()) {
                    if (streamingetailsActivity.settings.getSettings().getPlayerChooser() == 1) {
                        streamingetailsActivity.showPlayerChooserDialog(media2, media2.getStreamLinks().get(which).getLink(),media2.getStreamLinks().get(which));
                        return;
                    }
                    streamingetailsActivity.playLocally(media2, media2.getStreamLinks().get(which).getLink(), media2.getStreamLinks().get(which),media2.getStreamLinks().get(which));
                    return;
                }
                streamingetailsActivity.castMedia(media2, media2.getStreamLinks().get(which).getLink());
                return;
            }
        }
    }
}
