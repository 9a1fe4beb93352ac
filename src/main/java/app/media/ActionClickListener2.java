/*
 * Handles a tap on a row of a quality-selection dialog, where which is the tapped row and indexes
 * the same QualityOption list the rows were built from. The kind set at construction picks one of
 * four owner and item pairings and casts owner and media to match. Kinds 0 and 2 check for a
 * connected cast session and play on it if there is one; otherwise the saved player choice decides
 * between a bottom sheet of player options and opening the stream at once. Kind 1 rebuilds the
 * running player's request with the chosen URL, and the fallback kind skips the cast check.
 */
package app.media;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.WindowManager;
import android.widget.LinearLayout;

import ads.seriedetails.EpisodeQualityCallback;
import app.playback.PlaybackLinkCallback;
import app.playback.PlayerLaunchClickListener;
import app.quality.QualityOption;
import playback.PlaybackRequest;
import app.stream.StreamLink;
import app.ui.listeners2.DialogActionListener2;
import app.ui.listeners2.DialogChoiceListener;
import app.ui.listeners2.DialogOptionClickListener2;
import app.ui.listeners2.DialogPlayerClickListener;
import app.ui.listeners2.DismissClickListener2;

import com.lorviria.android.R;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.data.model.episode.LatestEpisodes;
import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.Session;

import player.PlayerController;
import player.ads.QualitySelectListener3;
import player.ads.EpisodeAdapter2;

import java.util.ArrayList;

public final class ActionClickListener2 implements DialogInterface.OnClickListener {
    // Selects which caller built this listener and so how owner and media are read.
    public final int kind;
    /**
     * Callback object whose type follows kind: 0 needs a QualityCallback, 1 a
     * QualitySelectListener3, 2 a PlaybackLinkCallback, and any other value an
     * EpisodeQualityCallback. A mismatch only fails with ClassCastException when the row is
     * tapped.
     */
    public final Object owner;
    /**
     * Item being played, cast in onClick to LatestEpisodes for kind 0 and the fallback, to
     * StreamLink for kind 1 and to Media for kind 2.
     */
    public final Object media;
    /**
     * QualityOption entries in the same order as the dialog rows, so the row index picks the URL;
     * rows built from [720p, 1080p] give which 1 and the 1080p option.
     */
    public final ArrayList qualities;

    /**
     * Takes owner, item, list in that order; the second constructor takes the list before the
     * item, and both fill the same four fields.
     */
    public ActionClickListener2(Object dest, Object src, ArrayList quality, int ro) {
        this.kind = ro;
        this.owner = dest;
        this.media = src;
        this.qualities = quality;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        int ro = this.kind;
        Object dest = this.owner;
        Object src = this.media;
        ArrayList quality = this.qualities;
        switch (ro) {
            case 0:
                QualityCallback callback = (QualityCallback) dest;
                LatestEpisodes episod = (LatestEpisodes) src;

                // Reads the current cast session from the shared CastContext of the owner's
                // context; a null or disconnected session means local playback.
                Session castSession = CastContext.getSharedInstance(callback.owner.outer.context).getSessionManager().getCurrentCastSession();

                if (castSession == null || !castSession.isConnected()) {
                    // Player choice 1 asks the user which player to use; any other value opens the
                    // episode at once with the chosen quality.
                    if (callback.owner.outer.preferences.getSettings().getPlayerChoice() == 1) {
                        final Dialog dialog2 = new Dialog(callback.owner.outer.context);
                        // Feature 1 removes the title bar, and the transparent background lets the
                        // layout draw its own shape. Gravity 80 with width and height -1 pins the
                        // sheet to the bottom and fills the window width and height.
                        dialog2.requestWindowFeature(1);
                        dialog2.setContentView(R.layout.dialog_bottom_stream);
                        dialog2.setCancelable(false);
                        dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
                        wmlp.copyFrom(dialog2.getWindow().getAttributes());
                        wmlp.gravity = 80;
                        wmlp.width = -1;
                        wmlp.height = -1;
                        LinearLayout vlc =(LinearLayout) dialog2.findViewById(R.id.vlc);
                        LinearLayout mxPlayer = (LinearLayout) dialog2.findViewById(R.id.mxPlayer);
                        LinearLayout easyplexPlayer =(LinearLayout) dialog2.findViewById(R.id.easyplexPlayer);
                        LinearLayout webCast =(LinearLayout) dialog2.findViewById(R.id.webCast);


                        // Every option listener gets the owner, the quality list, the tapped
                        // index, the item and this dialog, so the chosen player can resolve the
                        // same URL and act on the sheet.
                        vlc.setOnClickListener(new DialogOptionClickListener2(callback, quality, which, src, dialog2, 2));

                        mxPlayer.setOnClickListener(new DialogChoiceListener(callback, quality, which, src, dialog2, 1));

                        webCast.setOnClickListener(new DialogActionListener2(callback, quality, which, src, dialog2, 1));

                        easyplexPlayer.setOnClickListener(new DialogPlayerClickListener(callback, src, quality, which, dialog2, 1));

                        // The params were copied from the window's own attributes, so applying
                        // them after show changes only gravity and size.
                        dialog2.show();
                        dialog2.getWindow().setAttributes(wmlp);

                        // setCancelable(false) blocks the back key and outside taps, so this
                        // button is the visible way to leave without choosing a player.
                        dialog2.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener2(dialog2, 2));

                        dialog2.show();
                        dialog2.getWindow().setAttributes(wmlp);

                    } else {
                        // Not casting and no chooser wanted: opens the episode through the static
                        // helper with the selected row's URL.
                        ChannelHost.ChannelHostCallback.openEpisode(callback.owner, episod, ((QualityOption) quality.get(which)).url);
                    }
                } else {
                    // A connected cast session takes precedence over the player choice and sends
                    // the selected URL to the cast path.
                    ChannelHost.ChannelHostCallback.playEpisode(callback.owner, episod, ((QualityOption) quality.get(which)).url);
                }
                break;
            case 1:
                // Kind 1 runs inside the player screen, where the owner chain leads to an adapter
                // whose context is the player activity.
                QualitySelectListener3 selectListener = (QualitySelectListener3) dest;
                StreamLink mStreamLink = (StreamLink) src;

                // Each value is read from the player's controller, so the new request keeps the
                // current identity, title, speed, intro end and aspect settings. Only the quality
                // URL and the stream link change.
                String mediaId = ((PlayerController)((EasyPlexMainPlayer) selectListener.holder.outer.context).getPlayerController()).getMediaId();
                String imdbId = ((PlayerController)((EasyPlexMainPlayer) selectListener.holder.outer.context).getPlayerController()).getImdbId();
                String contentType = ((PlayerController)((EasyPlexMainPlayer) selectListener.holder.outer.context).getPlayerController()).getContentType();
                String tmdbId = ((PlayerController)((EasyPlexMainPlayer) selectListener.holder.outer.context).getPlayerController()).getTmdbId();
                String streamUrls = String.valueOf(((PlayerController)((EasyPlexMainPlayer) selectListener.holder.outer.context).getPlayerController()).getStreamUrl());
                String qualityName = ((PlayerController)((EasyPlexMainPlayer) selectListener.holder.outer.context).getPlayerController()).getQualityName();

                // The selected QualityOption URL follows the quality name, the StreamLink URL
                // follows the selected index, and the other slots are passed null.
                selectListener.holder.outer.request = PlaybackRequest.create(mediaId, imdbId, tmdbId, contentType, qualityName, ((QualityOption) quality.get(which)).url, streamUrls, null, null, null, null, null, null, null, null, null, ((PlayerController)((EasyPlexMainPlayer) selectListener.holder.outer.context).getPlayerController()).getSelectedIndex(), mStreamLink.getUrl(), null, ((PlayerController)((EasyPlexMainPlayer) selectListener.holder.outer.context).getPlayerController()).getMediaTitle(), ((PlayerController)((EasyPlexMainPlayer) selectListener.holder.outer.context).getPlayerController()).getNextEpisodeTitle(), ((PlayerController)((EasyPlexMainPlayer) selectListener.holder.outer.context).getPlayerController()).playbackSpeedIndex.get(), ((PlayerController)((EasyPlexMainPlayer) selectListener.holder.outer.context).getPlayerController()).introEndSeconds.get(), ((PlayerController)((EasyPlexMainPlayer) selectListener.holder.outer.context).getPlayerController()).getDescription(), null, ((PlayerController)((EasyPlexMainPlayer) selectListener.holder.outer.context).getPlayerController()).aspectRatio.get());

                // The request is stored on the adapter before prepareSource reads it back from
                // there, so this order matters.
                EpisodeAdapter2 adapter = selectListener.holder.outer;
                ((EasyPlexMainPlayer) adapter.context).prepareSource(adapter.request);

                ((EasyPlexMainPlayer) selectListener.holder.outer.player).hideWebView(true);

                break;

            case 2:
                // Kind 2 mirrors kind 0 for a Media item, reaching the context and preferences one
                // level deeper through listener.outer.outer.
                PlaybackLinkCallback listener = (PlaybackLinkCallback) dest;
                Media modeMedia = (Media) src;

                Session castSession2 = CastContext.getSharedInstance(listener.outer.outer.context).getSessionManager().getCurrentCastSession();
                if (castSession2 == null || !castSession2.isConnected()) {
                    if (listener.outer.outer.preferences.getSettings().getPlayerChoice() == 1) {
                        final Dialog dialog22 = new Dialog(listener.outer.outer.context);
                        dialog22.requestWindowFeature(1);
                        dialog22.setContentView(R.layout.dialog_bottom_stream);
                        dialog22.setCancelable(false);
                        dialog22.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        WindowManager.LayoutParams wmlp2 = new WindowManager.LayoutParams();
                        wmlp2.copyFrom(dialog22.getWindow().getAttributes());
                        wmlp2.gravity = 80;
                        wmlp2.width = -1;
                        wmlp2.height = -1;
                        LinearLayout vlc2 =  (LinearLayout) dialog22.findViewById(R.id.vlc);
                        LinearLayout mxPlayer2 = (LinearLayout) dialog22.findViewById(R.id.mxPlayer);
                        LinearLayout easyplexPlayer2 = (LinearLayout) dialog22.findViewById(R.id.easyplexPlayer);
                        LinearLayout webCast2 = (LinearLayout) dialog22.findViewById(R.id.webCast);
                        // Here the first option gets a PlayerLaunchClickListener that takes the
                        // Media and index but not the quality list.
                        vlc2.setOnClickListener(new PlayerLaunchClickListener(listener, modeMedia, which, dialog22, 1));
                        mxPlayer2.setOnClickListener(new DialogChoiceListener(listener, quality, which, modeMedia, dialog22, 9));
                        webCast2.setOnClickListener(new DialogActionListener2(listener, quality, which, modeMedia, dialog22, 6));
                        easyplexPlayer2.setOnClickListener(new DialogPlayerClickListener(listener, src, quality, which, dialog22, 6));
                        dialog22.show();
                        dialog22.getWindow().setAttributes(wmlp2);
                        dialog22.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener2(dialog22, 9));
                        dialog22.show();
                        dialog22.getWindow().setAttributes(wmlp2);
                        break;
                    } else if (castSession2 == null || !castSession2.isConnected()) {
                        // Local playback without the chooser passes the media's source id along
                        // with the selected URL.
                        listener.outer.openStream(modeMedia, ((QualityOption) quality.get(which)).url, modeMedia.getSourceId());
                        break;
                    }
                }
                // Reached only with a connected cast session, because both non-cast paths above
                // end in break.
                listener.outer.playOnCast(modeMedia, ((QualityOption) quality.get(which)).url);
                break;
                 default:
                // The fallback kind expects an EpisodeQualityCallback whose activity supplies
                // context and preferences; it does no cast check.
                EpisodeQualityCallback _listener = (EpisodeQualityCallback) dest;
                LatestEpisodes _episode = (LatestEpisodes) src;
                if (_listener.activity.preferences.getSettings().getPlayerChoice() == 1) {
                    final Dialog dialog3 = new Dialog(_listener.activity);
                    dialog3.requestWindowFeature(1);
                    dialog3.setContentView(R.layout.dialog_bottom_stream);
                    dialog3.setCancelable(false);
                    dialog3.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    WindowManager.LayoutParams wmlp3 = new WindowManager.LayoutParams();
                    wmlp3.copyFrom(dialog3.getWindow().getAttributes());
                    wmlp3.gravity = 80;
                    wmlp3.width = -1;
                    wmlp3.height = -1;
                    LinearLayout vlc3 =(LinearLayout) dialog3.findViewById(R.id.vlc);
                    LinearLayout mxPlayer3 = (LinearLayout) dialog3.findViewById(R.id.mxPlayer);
                    LinearLayout easyplexPlayer3 =(LinearLayout) dialog3.findViewById(R.id.easyplexPlayer);
                    LinearLayout webCast3 =(LinearLayout) dialog3.findViewById(R.id.webCast);
                    vlc3.setOnClickListener(new DialogOptionClickListener2(_listener, quality, which, _episode, dialog3, 10));
                    mxPlayer3.setOnClickListener(new DialogChoiceListener(_listener, quality, which, src, dialog3, 10));
                    webCast3.setOnClickListener(new DialogActionListener2(_listener, quality, which, src, dialog3, 8));
                    easyplexPlayer3.setOnClickListener(new DialogPlayerClickListener(_listener, src, quality, which, dialog3, 9));
                    dialog3.show();
                    dialog3.getWindow().setAttributes(wmlp3);
                    dialog3.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener2(dialog3, 12));
                    dialog3.show();
                    dialog3.getWindow().setAttributes(wmlp3);
                } else {
                    // Without the chooser, the episode stream starts directly with the selected
                    // quality URL.
                    _listener.activity.playEpisodeStream(_episode, ((QualityOption) quality.get(which)).url);
                }

                break;
        }

    }

    /**
     * Fills the same fields as the first constructor, with the quality list given before the item.
     */
    public ActionClickListener2(Object dest, ArrayList quality, Object src, int ro) {
        this.kind = ro;
        this.owner = dest;
        this.qualities = quality;
        this.media = src;
    }
}
