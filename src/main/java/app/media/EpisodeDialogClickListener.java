/*
 * Handles a choice in a list dialog, with type selecting one of three behaviours and the three
 * object slots cast to match it. Types 0 and 1 treat the clicked index i as a video index on the
 * first episode of a response or of the first season. They copy that video's header and user agent
 * into AppConstants, then route playback to an embed page, a host resolver with a quality
 * callback, a player chooser dialog, the in-app player, or Cast when a session is connected. Any
 * other type applies the chosen playback speed to the player and updates the bound speed label.
 * The AppConstants fields are static, so the values written there stay for later playback until
 * overwritten.
 */
package app.media;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.lorviria.android.R;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.data.model.episode.LatestEpisodes;
import com.lorviria.android.data.model.genres.Genre;
import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;
import com.lorviria.android.ui.player.activities.EmbedActivity;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;

import app.model.ShowEpisode;
import app.model2.Season;
import app.ui.AppConstants;
import app.ui.listeners2.ActionClickListener2;
import app.ui.listeners2.DialogActionListener2;
import app.ui.listeners2.DialogChoiceListener;
import app.ui.listeners2.DialogDismissListener;
import app.ui.listeners2.DismissDialogListener;
import home.response.HomeResponse;
import playback.PlaybackRequest;
import resolver.LinkLoader;
import player.PlayerController;
import playercontract.PlayerState;

import java.util.ArrayList;
import java.util.Objects;

import playercontrols.PlaybackSpeedController;

public final class EpisodeDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick: 0 for a latest-episode entry, 1 for a media season episode,
     * and any other value for the speed list.
     */
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The type is the last constructor argument, even though it is stored first.
     */
    public EpisodeDialogClickListener(Object obj, Object obj2, Object obj3, int i) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.type) {
            case 0:
                // In this branch, first is the episode observer, second the home response and
                // third the latest-episode entry; i indexes the videos of the response's first
                // episode, so an empty episode list or an out-of-range i throws.
                EpisodeSourceObserver2 episodeListHolder = (EpisodeSourceObserver2) this.first;
                HomeResponse homeResponse = (HomeResponse) this.second;
                LatestEpisodes latestEpisodes = (LatestEpisodes) this.third;
                Objects.requireNonNull(episodeListHolder);
                // A null or empty header leaves AppConstants.header as it was, so a header from an
                // earlier video can carry over to this one; the user agent below follows the same
                // rule.
                if (!(((ShowEpisode) homeResponse.getEpisodes().get(0)).getVideos().get(i).getHeader() == null || ((ShowEpisode) homeResponse.getEpisodes().get(0)).getVideos().get(i).getHeader().isEmpty())) {
                    AppConstants.header = ((ShowEpisode) homeResponse.getEpisodes().get(0)).getVideos().get(i).getHeader();
                }
                if (!(((ShowEpisode) homeResponse.getEpisodes().get(0)).getVideos().get(i).getUserAgent() == null || ((ShowEpisode) homeResponse.getEpisodes().get(0)).getVideos().get(i).getUserAgent().isEmpty())) {
                    AppConstants.userAgent = ((ShowEpisode) homeResponse.getEpisodes().get(0)).getVideos().get(i).getUserAgent();
                }
                // Each genre overwrites genreName, so only the last genre's name remains, and an
                // empty genre list leaves the previous name in place.
                for (Genre genre : latestEpisodes.getGenres()) {
                    episodeListHolder.actionHelper.clickListener.genreName = genre.getName();
                }
                // Routing checks embed first, then supported hosts, then Cast state, so a video
                // flagged as both embed and supported host opens only the embed page.
                if (((ShowEpisode) homeResponse.getEpisodes().get(0)).getVideos().get(i).getEmbed() == 1) {
                    Intent intent = new Intent(episodeListHolder.actionHelper.clickListener.context, EmbedActivity.class);
                    intent.putExtra("link", ((ShowEpisode) homeResponse.getEpisodes().get(0)).getVideos().get(i).getLink());
                    episodeListHolder.actionHelper.clickListener.context.startActivity(intent);
                    return;
                } else if (((ShowEpisode) homeResponse.getEpisodes().get(0)).getVideos().get(i).getSupportedHosts() == 1) {
                    ChannelHost.ChannelHostCallback episodeActionHelper = episodeListHolder.actionHelper;
                    String link = ((ShowEpisode) homeResponse.getEpisodes().get(0)).getVideos().get(i).getLink();
                    Objects.requireNonNull(episodeActionHelper);
                    // The callback is assigned before load is called, so it is in place when the
                    // loader reports results for this entry; the method then returns without
                    // further work.
                    LinkLoader linkLoader = new LinkLoader(episodeActionHelper.clickListener.context);
                    linkLoader.callback = new QualityPickerCallback(episodeActionHelper, latestEpisodes);
                    linkLoader.load(link);
                    return;
                } else {
                    // Here the session is looked up from the shared CastContext, while type 1
                    // takes its session from the third slot.
                    Session currentCastSession = CastContext.getSharedInstance(episodeListHolder.actionHelper.clickListener.context).getSessionManager().getCurrentCastSession();
                    if (currentCastSession == null || !currentCastSession.isConnected()) {
                        // A setting value of 1 shows the player chooser; any other value plays the
                        // link in the app right away.
                        if (episodeListHolder.actionHelper.clickListener.settingsManager.getSettings().getPlayerChooserEnabled() == 1) {
                            final Dialog dialog = new Dialog(episodeListHolder.actionHelper.clickListener.context);
                            // Feature 1 is Window.FEATURE_NO_TITLE, and the ColorDrawable with
                            // colour 0 is fully transparent, so only the layout's own background
                            // shows.
                            dialog.requestWindowFeature(1);
                            dialog.setContentView(R.layout.dialog_bottom_stream);
                            dialog.setCancelable(false);
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                            layoutParams.copyFrom(dialog.getWindow().getAttributes());
                            // Gravity 80 is Gravity.BOTTOM, and -1 is MATCH_PARENT for both sizes,
                            // so the sheet is anchored to the bottom and fills the window.
                            layoutParams.gravity = 80;
                            layoutParams.width = -1;
                            layoutParams.height = -1;
                            LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
                            LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                            LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                            LinearLayout linearLayout4 = (LinearLayout) dialog.findViewById(R.id.webCast);
                            // Each player row gets its own listener that carries the same
                            // observer, response, index, entry and dialog, so the chosen player
                            // can act on the same video.
                            linearLayout.setOnClickListener(new DialogChoiceListener(episodeListHolder, homeResponse, i, latestEpisodes, dialog, 2));
                            linearLayout2.setOnClickListener(new DialogActionListener2(episodeListHolder, homeResponse, i, latestEpisodes, dialog, 2));
                            linearLayout4.setOnClickListener(new ActionClickListener2(episodeListHolder, homeResponse, i, latestEpisodes, dialog, 2));
                            linearLayout3.setOnClickListener(new DialogOptionClickListener(episodeListHolder, latestEpisodes, homeResponse, i, dialog, 0));
                            dialog.show();
                            dialog.getWindow().setAttributes(layoutParams);
                            // Because setCancelable(false) blocks back presses and outside taps,
                            // this close button and the option rows are the only ways the user can
                            // act on the dialog.
                            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 2));
                            dialog.show();
                            dialog.getWindow().setAttributes(layoutParams);
                            return;
                        }
                        ChannelHost.ChannelHostCallback episodeActionHelper2 = episodeListHolder.actionHelper;
                        // No connected session and no chooser: the selected video's link is handed
                        // with the entry to the static play helper.
                        ChannelHost.ChannelHostCallback.playLatestEpisode(episodeActionHelper2, latestEpisodes, ((ShowEpisode) homeResponse.getEpisodes().get(0)).getVideos().get(i).getLink());
                        return;
                    }
                    ChannelHost.ChannelHostCallback episodeActionHelper3 = episodeListHolder.actionHelper;
                    // With a connected session, the same link and entry go to the static cast
                    // helper instead.
                    ChannelHost.ChannelHostCallback.castLatestEpisode(episodeActionHelper3, latestEpisodes, ((ShowEpisode) homeResponse.getEpisodes().get(0)).getVideos().get(i).getLink());
                    return;
                }
            case 1:
                // In this branch, first is the stream holder, second the media and third a Cast
                // session that may be null; i indexes the videos of the first episode of the first
                // season.
                FeaturedAdapter.AnimeStreamHolder animeDetailsOwner = (FeaturedAdapter.AnimeStreamHolder) this.first;
                Media media = (Media) this.second;
                CastSession castSession = (CastSession) this.third;
                int requestCode = FeaturedAdapter.AnimeStreamHolder.requestCode;
                Objects.requireNonNull(animeDetailsOwner);
                if (!(((Season) media.getSeasons().get(0)).getEpisodes().get(0).getVideos().get(i).getHeader() == null || ((Season) media.getSeasons().get(0)).getEpisodes().get(0).getVideos().get(i).getHeader().isEmpty())) {
                    AppConstants.header = ((Season) media.getSeasons().get(0)).getEpisodes().get(0).getVideos().get(i).getHeader();
                }
                if (!(((Season) media.getSeasons().get(0)).getEpisodes().get(0).getVideos().get(i).getUserAgent() == null || ((Season) media.getSeasons().get(0)).getEpisodes().get(0).getVideos().get(i).getUserAgent().isEmpty())) {
                    AppConstants.userAgent = ((Season) media.getSeasons().get(0)).getEpisodes().get(0).getVideos().get(i).getUserAgent();
                }
                String seasonId = String.valueOf(((Season) media.getSeasons().get(0)).getId());
                // parseInt throws NumberFormatException if the episode number string is not a
                // plain integer, and this happens before any routing.
                Integer episodeNumber = Integer.valueOf(Integer.parseInt(((Season) media.getSeasons().get(0)).getEpisodes().get(0).getEpisodeNumber()));
                String name = ((Season) media.getSeasons().get(0)).getEpisodes().get(0).getName();
                String episodeId = String.valueOf(((Season) media.getSeasons().get(0)).getEpisodes().get(0).getId());
                String seasonNumber = ((Season) media.getSeasons().get(0)).getSeasonNumber();
                // Both season-number locals come from the same getter and fill two separate
                // parameters of the later request and callbacks.
                String seasonNumber2 = ((Season) media.getSeasons().get(0)).getSeasonNumber();
                String currentEpisodeId = String.valueOf(((Season) media.getSeasons().get(0)).getEpisodes().get(0).getId());
                String stillPath = ((Season) media.getSeasons().get(0)).getEpisodes().get(0).getStillPath();
                // A missing vote average becomes 0; a non-numeric one throws
                // NumberFormatException.
                float voteAverage = (((Season) media.getSeasons().get(0)).getEpisodes().get(0).getVoteAverage() != null ? Float.parseFloat(((Season) media.getSeasons().get(0)).getEpisodes().get(0).getVoteAverage()) : 0f);
                String server = ((Season) media.getSeasons().get(0)).getEpisodes().get(0).getVideos().get(i).getServer();
                // The season number always gets a literal 0 prefix: season 1, episode 5 named
                // Pilot gives S01E5 : Pilot, while season 12 gives S012.
                String episodeTitle = "S0" + seasonNumber + "E" + ((Season) media.getSeasons().get(0)).getEpisodes().get(0).getEpisodeNumber() + " : " + ((Season) media.getSeasons().get(0)).getEpisodes().get(0).getName();
                String posterPath = media.getPosterPath();
                Integer hasRecap = ((Season) media.getSeasons().get(0)).getEpisodes().get(0).getHasRecap();
                Integer skipRecapStartIn = ((Season) media.getSeasons().get(0)).getEpisodes().get(0).getSkipRecapStartIn();
                int hls = ((Season) media.getSeasons().get(0)).getEpisodes().get(0).getVideos().get(i).getHls();
                // Each genre overwrites mediaGenre, so the last genre's name is what the playback
                // request later reads.
                for (Genre genre2 : media.getGenres()) {
                    animeDetailsOwner.episodeController.mediaGenre = genre2.getName();
                }
                if (((Season) media.getSeasons().get(0)).getEpisodes().get(0).getVideos().get(i).getEmbed() == 1) {
                    Intent intent2 = new Intent(animeDetailsOwner.episodeController.context, EmbedActivity.class);
                    intent2.putExtra("link", ((Season) media.getSeasons().get(0)).getEpisodes().get(0).getVideos().get(i).getLink());
                    animeDetailsOwner.episodeController.context.startActivity(intent2);
                    return;
                } else if (((Season) media.getSeasons().get(0)).getEpisodes().get(0).getVideos().get(i).getSupportedHosts() == 1) {
                    // A new LinkLoader replaces any earlier one on the controller on each click.
                    animeDetailsOwner.episodeController.linkLoader = new LinkLoader(animeDetailsOwner.episodeController.context);
                    // resolverKey is static on LinkLoader, so setting it here affects every
                    // loader, and a null or empty setting leaves the previous key in place.
                    if (!(animeDetailsOwner.episodeController.settingsManager.getSettings().getResolverKey() == null || animeDetailsOwner.episodeController.settingsManager.getSettings().getResolverKey().isEmpty())) {
                        LinkLoader linkLoader2 = animeDetailsOwner.episodeController.linkLoader;
                        FeaturedAdapter episodeController = animeDetailsOwner.episodeController;
                        String resolverKey = episodeController.settingsManager.getSettings().getResolverKey();
                        Objects.requireNonNull(linkLoader2);
                        LinkLoader.resolverKey = resolverKey;
                    }
                    LinkLoader linkLoader3 = animeDetailsOwner.episodeController.linkLoader;
                    // resolverId is copied from AppConstants with no check, so a null value there
                    // is passed through.
                    String resolverId = AppConstants.resolverId;
                    Objects.requireNonNull(linkLoader3);
                    LinkLoader.resolverId = resolverId;
                    // The callback receives the session, the index, the literal "1" and every
                    // field derived above, and it is installed before load starts.
                    animeDetailsOwner.episodeController.linkLoader.callback = new QualitySelectionHandler(animeDetailsOwner, castSession, media, server, "1", episodeTitle, i, stillPath, episodeNumber, seasonNumber, currentEpisodeId, seasonId, name, seasonNumber2, episodeId, hls, posterPath, hasRecap, skipRecapStartIn, voteAverage);
                    animeDetailsOwner.episodeController.linkLoader.load(((Season) media.getSeasons().get(0)).getEpisodes().get(0).getVideos().get(i).getLink());
                    return;
                } else if (castSession == null || !castSession.isConnected()) {
                    if (animeDetailsOwner.episodeController.settingsManager.getSettings().getPlayerChooserEnabled() == 1) {
                        final Dialog dialog2 = new Dialog(animeDetailsOwner.episodeController.context);
                        dialog2.requestWindowFeature(1);
                        dialog2.setContentView(R.layout.dialog_bottom_stream);
                        dialog2.setCancelable(false);
                        dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        WindowManager.LayoutParams layoutParams2 = new WindowManager.LayoutParams();
                        layoutParams2.copyFrom(dialog2.getWindow().getAttributes());
                        layoutParams2.gravity = 80;
                        layoutParams2.width = -1;
                        layoutParams2.height = -1;
                        LinearLayout linearLayout5 = (LinearLayout) dialog2.findViewById(R.id.vlc);
                        LinearLayout linearLayout6 = (LinearLayout) dialog2.findViewById(R.id.mxPlayer);
                        LinearLayout linearLayout7 = (LinearLayout) dialog2.findViewById(R.id.easyplexPlayer);
                        LinearLayout linearLayout8 = (LinearLayout) dialog2.findViewById(R.id.webCast);
                        linearLayout5.setOnClickListener(new ServerDialogClickListener(animeDetailsOwner, media, i, dialog2, 0));
                        linearLayout6.setOnClickListener(new LinkDialogClickListener(animeDetailsOwner, media, i, dialog2, 0));
                        linearLayout8.setOnClickListener(new DialogActionClickListener(animeDetailsOwner, media, i, dialog2, 0));
                        // Unlike the other three rows, the in-app player row receives the full set
                        // of derived fields, matching what PlaybackRequest.create is given below.
                        linearLayout7.setOnClickListener(new MoviePlayClickListener(animeDetailsOwner, media, server, "1", episodeTitle, i, stillPath, episodeNumber, seasonNumber, currentEpisodeId, seasonId, name, seasonNumber2, episodeId, hls, posterPath, hasRecap, skipRecapStartIn, voteAverage, dialog2));
                        dialog2.show();
                        dialog2.getWindow().setAttributes(layoutParams2);
                        dialog2.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(dialog2, 7));
                        dialog2.show();
                        dialog2.getWindow().setAttributes(layoutParams2);
                        return;
                    }
                    // The request is stored on the controller and then placed in the intent under
                    // its key, with the media under movie; the genre it reads comes from the loop
                    // above.
                    animeDetailsOwner.episodeController.playbackRequest = PlaybackRequest.create(media.getId(), null, server, "1", episodeTitle, ((Season) media.getSeasons().get(0)).getEpisodes().get(0).getVideos().get(i).getLink(), stillPath, null, episodeNumber, seasonNumber, currentEpisodeId, seasonId, name, seasonNumber2, null, episodeId, media.getPremium(), hls, null, media.getImdbExternalId(), posterPath, hasRecap, skipRecapStartIn, animeDetailsOwner.episodeController.mediaGenre, media.getSerieName(), voteAverage);
                    Intent intent3 = new Intent(animeDetailsOwner.episodeController.context, EasyPlexMainPlayer.class);
                    intent3.putExtra("easyplex_media_key", animeDetailsOwner.episodeController.playbackRequest);
                    intent3.putExtra("movie", media);
                    animeDetailsOwner.episodeController.context.startActivity(intent3);
                    return;
                } else {
                    animeDetailsOwner.castEpisode(((Season) media.getSeasons().get(0)).getEpisodes().get(0), castSession, ((Season) media.getSeasons().get(0)).getEpisodes().get(0).getVideos().get(i).getLink(), media);
                    return;
                }
            default:
                // Here first is the speed controller, second the Float speed values and third the
                // display labels; both lists are indexed by i, so they must share order and
                // length.
                PlaybackSpeedController speedController = (PlaybackSpeedController) this.first;
                ArrayList speeds = (ArrayList) this.second;
                ArrayList speedLabels = (ArrayList) this.third;
                PlaybackParameters playbackParameters = speedController.player.getPlaybackParameters();
                // Only the speed changes. The current pitch is kept.
                speedController.player.setPlaybackParameters(new PlaybackParameters(((Float) speeds.get(i)).floatValue(), playbackParameters.pitch));
                PlayerState playerState = speedController.playerView.getPlayerState();
                // A label of 1.5x, for example, produces the text Speed (1.5x).
                String speedText = "Speed (" + ((String) speedLabels.get(i)) + ")";
                // Update the bound speed label and notify observers when it changes
                androidx.databinding.ObservableField speedLabel = ((PlayerController) playerState).speedLabel;
                if (speedText != speedLabel.get()) {
                    speedLabel.set(speedText);
                }
                // This branch closes the list once a speed is applied; the other two branches
                // leave the dialog open.
                dialogInterface.dismiss();
                return;
        }
    }
}
