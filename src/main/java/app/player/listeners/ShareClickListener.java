/*
 * Handles a row tapped in a list dialog. owner and data are cast according to kind, so the caller
 * must pass the pair that kind expects. Kind 0 hands the current video to an external player app
 * through an ACTION_VIEW intent and falls back to that app's store page. Kind 1 sets the
 * process-wide stream header and User-Agent from the chosen link, then opens the link in
 * EmbedActivity, resolves it with LinkLoader, or starts in-app playback. Kind 2 and the default
 * write a subtitle-language or aspect-ratio preference and refresh its label in SettingsActivity.
 */
package app.player.listeners;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.lorviria.android.R;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.data.model.genres.Genre;
import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;
import com.lorviria.android.ui.player.activities.EmbedActivity;
import com.lorviria.android.ui.settings.SettingsActivity;

import app.loader.LinkLoader;
import playback.PlaybackRequest;
import app.ui.AppConstants;
import player.PlayerController;
import player.ads.MediaListAdapter;
import player.ads.QualityChoiceListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Handles a choice in one of several list dialogs, selected by {@code kind}:
 * external player, stream link, subtitle language or aspect ratio.
 */
public final class ShareClickListener implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick: 0, 1 or 2, with any other value taking the aspect-ratio
     * branch.
     */
    public final int kind;
    /**
     * Cast per kind: EasyPlexMainPlayer for 0, MediaListAdapter for 1, SettingsActivity otherwise;
     * a mismatch throws ClassCastException on the first click.
     */
    public final Object owner;
    /**
     * Per kind: the list of player labels for 0, the Media for 1, and the option list for 2 and
     * above; the dialog's which argument indexes into it.
     */
    public final Object data;

    public ShareClickListener(Object owner, Object data, int index) {
        this.kind = index;

        this.owner = owner;
        this.data = data;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0: {
                EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) this.owner;
                ArrayList listedItems = (ArrayList) this.data;
                int i = EasyPlexMainPlayer.DEFAULT_FLAG;
                Objects.requireNonNull(easyPlexMainPlayer);
                // which is the tapped row, so listedItems must be in the same order as the labels
                // shown. An item that matches none of the three labels does nothing and leaves the
                // dialog open.
                Object item = listedItems.get(which);
                if ("VLC".equals(item)) {
                    String path = String.valueOf(easyPlexMainPlayer.mediaItem.getUrl());
                    // Builds an ACTION_VIEW intent pinned to one package, so only that app can
                    // receive it, and uses the media item's URL, title and poster.
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(Uri.parse(path), "video/*");
                    intent.setPackage("org.videolan.vlc");
                    intent.putExtra("title", easyPlexMainPlayer.mediaItem.title);
                    intent.putExtra("poster", easyPlexMainPlayer.mediaItem.poster);
                    // The same bundle goes under both the platform HTTP-headers extra key and a
                    // plain "headers" key, so a receiver that reads either key finds the
                    // User-Agent.
                    Bundle bundle = new Bundle();
                    bundle.putString("User-Agent", easyPlexMainPlayer.playerConfigProvider.getSettings().getUserAgent());
                    intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                    intent.putExtra("headers", bundle);
                    intent.putExtra("secure_uri", true);
                    try {
                        easyPlexMainPlayer.startActivity(intent);
                        // The dialog is dismissed only after a successful start. If startActivity
                        // throws, the catch opens the store page and the dialog stays open.
                        dialog.dismiss();
                    } catch (ActivityNotFoundException e) {
                        // Player not installed: open its store page instead
                        Intent intent2 = new Intent(Intent.ACTION_VIEW);
                        intent2.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                        easyPlexMainPlayer.startActivity(intent2);
                    }
                } else if ("MX PLAYER".equals(item)) {
                    // This branch and the next take the URI, title and poster extras from the
                    // player controller instead of from mediaItem.
                    String path2 = String.valueOf(((PlayerController) easyPlexMainPlayer.getPlayerController()).getImageUri());
                    Intent intent3 = new Intent(Intent.ACTION_VIEW);
                    intent3.setDataAndType(Uri.parse(path2), "video/*");
                    intent3.setPackage("com.mxtech.videoplayer.ad");
                    intent3.putExtra("title", ((PlayerController) easyPlexMainPlayer.getPlayerController()).getQualityName());
                    intent3.putExtra("poster", ((PlayerController) easyPlexMainPlayer.getPlayerController()).getStreamUrl());
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("User-Agent", easyPlexMainPlayer.playerConfigProvider.getSettings().getUserAgent());
                    intent3.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle2);
                    intent3.putExtra("headers", bundle2);
                    intent3.putExtra("secure_uri", true);
                    try {
                        easyPlexMainPlayer.startActivity(intent3);
                        dialog.dismiss();
                    } catch (ActivityNotFoundException e) {
                        Intent intent4 = new Intent(Intent.ACTION_VIEW);
                        intent4.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                        easyPlexMainPlayer.startActivity(intent4);
                    }
                } else if ("Web Video Caster".equals(item)) {
                    String path3 = String.valueOf(((PlayerController) easyPlexMainPlayer.getPlayerController()).getImageUri());
                    Intent intent5 = new Intent(Intent.ACTION_VIEW);
                    intent5.setDataAndType(Uri.parse(path3), "video/*");
                    intent5.setPackage("com.instantbits.cast.webvideo");
                    intent5.putExtra("title", ((PlayerController) easyPlexMainPlayer.getPlayerController()).getQualityName());
                    intent5.putExtra("poster", ((PlayerController) easyPlexMainPlayer.getPlayerController()).getStreamUrl());
                    Bundle bundle3 = new Bundle();
                    // This branch also sends a Referer header next to the User-Agent. It does not
                    // call dialog.dismiss() after a successful start.
                    bundle3.putString("Referer", easyPlexMainPlayer.playerConfigProvider.getSettings().getReferer());
                    bundle3.putString("User-Agent", easyPlexMainPlayer.playerConfigProvider.getSettings().getUserAgent());
                    intent5.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle3);
                    intent5.putExtra("headers", bundle3);
                    intent5.putExtra("secure_uri", true);
                    try {
                        easyPlexMainPlayer.startActivity(intent5);
                    } catch (ActivityNotFoundException e) {
                        Intent intent6 = new Intent(Intent.ACTION_VIEW);
                        intent6.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
                        easyPlexMainPlayer.startActivity(intent6);
                    }
                }
                return;
            }
            case 1: {
                // The tapped row selects one of media's stream links. Every get(which) below reads
                // that same link, so which must be within the stream-link list.
                MediaListAdapter mediaListAdapter = (MediaListAdapter) this.owner;
                Media media = (Media) this.data;
                Objects.requireNonNull(mediaListAdapter);
                // The chosen link's header and User-Agent replace the process-wide AppConstants
                // values; a null or empty value clears them, so nothing carries over.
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
                // Keeps the name of the last genre
                for (Genre genre : media.getGenres()) {
                    // When the genre list is empty, the loop never runs and genreName keeps
                    // whatever value it had, which then goes into the PlaybackRequest below.
                    mediaListAdapter.genreName = genre.getName();
                }
                // Embed links (embed == 1) go to EmbedActivity with the link and the whole Media.
                // This check comes before the supported-hosts check, so an embed link is never
                // resolved.
                if (media.getStreamLinks().get(which).getEmbed() == 1) {
                    Intent intent = new Intent(mediaListAdapter.context, EmbedActivity.class);
                    intent.putExtra("link", media.getStreamLinks().get(which).getLink());
                    intent.putExtra("movie", media);
                    mediaListAdapter.context.startActivity(intent);
                } else {
                    if (media.getStreamLinks().get(which).getSupportedHosts() == 1) {
                        // A link on a supported host is handed to LinkLoader, and its result goes
                        // to QualityChoiceListener with the media and row index. This branch
                        // returns without building a PlaybackRequest.
                        LinkLoader linkLoader = new LinkLoader(mediaListAdapter.context);
                        if (!(mediaListAdapter.configProvider.getSettings().getLinkUserAgent() == null || mediaListAdapter.configProvider.getSettings().getLinkUserAgent().isEmpty())) {
                            // userAgent and defaultQuality are set on the LinkLoader class, not on
                            // this instance. The User-Agent is only replaced when the setting is
                            // non-empty; otherwise the earlier class-wide value stays.
                            LinkLoader.userAgent = mediaListAdapter.configProvider.getSettings().getLinkUserAgent();
                        }
                        LinkLoader.defaultQuality = AppConstants.defaultQuality;
                        linkLoader.callback = new QualityChoiceListener(mediaListAdapter,media,which);
                        linkLoader.load(media.getStreamLinks().get(which).getLink());
                        return;
                    }
                    // Any other link plays in the app. The request is stored on the adapter and
                    // passed to preparePlayback, so the adapter's context must be an
                    // EasyPlexMainPlayer or the cast throws.
                    mediaListAdapter.playbackInfo = PlaybackRequest.create(media.getId(), null, media.getStreamLinks().get(which).getServer(), "0", media.getTitle(), media.getStreamLinks().get(which).getLink(), media.getBackdrop(),
                            null, null, null, null, null, null, null, null, null,
                            media.getSubtitle(), media.getStreamLinks().get(which).getLinkType(),
                            null, media.getPoster(), media.getServer(), media.getIntroStart(), media.getIntroEnd(), mediaListAdapter.genreName, null, media.getRating());
                    ((EasyPlexMainPlayer) mediaListAdapter.context).preparePlayback(mediaListAdapter.playbackInfo);
                }
                return;
            }
            case 2: {
                SettingsActivity settingsActivity = (SettingsActivity) this.owner;
                List options = (List) this.data;
                // Saves the chosen option's string form, then builds the label from the stored
                // preference with "English" as the fallback.
                settingsActivity.editor.putString("subs_default_lang",String.valueOf(options.get(which))).apply();
                settingsActivity.preferences.getString("subs_default_lang", "English");
                settingsActivity.binding.currentSubsDefaultLang.setText(String.format(settingsActivity.getString(R.string.current_default_lang2), settingsActivity.preferences.getString("subs_default_lang", "English")));
                dialog.dismiss();
                return;
            }
            default: {
                SettingsActivity settingsActivity2 = (SettingsActivity) this.owner;
                ArrayList options2 = (ArrayList) this.data;
                // The (String) cast requires every option to be a String, whereas kind 2 converts
                // any value with String.valueOf.
                settingsActivity2.editor.putString("player_aspect_ratio", (String) options2.get(which)).apply();
                settingsActivity2.preferences.getString("player_aspect_ratio", "default");
                // The label is formatted from the value just saved, with "default" as the
                // fallback, so it shows what was stored.
                settingsActivity2.binding.currentPlayerAspectRatio.setText(String.format(settingsActivity2.getString(R.string.current_aspect_ratio), settingsActivity2.preferences.getString("player_aspect_ratio", "default")));
                dialog.dismiss();
                return;
            }
        }
    }
}
