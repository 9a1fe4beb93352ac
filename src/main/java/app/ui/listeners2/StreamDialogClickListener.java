/*
 * Routes a tap on a source or quality list row to a playback or download path. Case 0 works on a
 * download host. Embed sources are refused, external sources open through a VIEW intent, supported
 * hosts are resolved by a LinkLoader whose callback receives the result, and other sources are
 * downloaded from their raw link. The settings' download option chooses between the start and
 * queue variants. Case 1 plays the first episode of an anime's first season; case 2 and the
 * default play a latest episode from a resolved quality list. In those playing paths a connected
 * cast session is checked, then the player-choice setting picks between a player picker dialog and
 * playing at once.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.media.ChannelHost;
import app.media.AnimePlayClickListener;
import app.media.QualitySelectCallback;
import app.media.FeaturedAdapter;
import app.media.QualitySelectCallback2;
import app.media.QualitySelectionCallback;
import app.media.StreamChoiceClickListener;
import app.model.ShowEpisode;
import app.model.StreamSource;
import app.model2.Season;
import app.ui.AppConstants;
import app.ui.DialogUtils;
import app.ui.listeners2.DismissDialogListener;
import playback.PlaybackRequest;
import app.quality.QualityOption;
import resolver.LinkLoader;

import com.lorviria.android.R;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.data.model.episode.LatestEpisodes;
import com.lorviria.android.data.model.genres.Genre;
import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;
import com.lorviria.android.ui.player.activities.EmbedActivity;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Handles a tap in a list dialog. which is the tapped row and indexes the source or quality list,
 * so the list shown must be in the same order. presenter, sources and target are cast per
 * actionType: 0 takes DownloadDialogHost, List and ShowEpisode; 1 takes AnimeStreamHolder, Media
 * and CastSession; 2 takes QualitySelectCallback, LatestEpisodes and ArrayList; any other value
 * takes QualitySelectionCallback, LatestEpisodes and ArrayList.
 */
public final class StreamDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Selects the branch of onClick: 0, 1 and 2 each have their own branch, and every other value
     * takes the last one.
     */
    public final int actionType;
    public final Object presenter;
    public final Object sources;
    public final Object target;

    /**
     * Arguments are stored untyped and nothing is checked here, so a wrong type only surfaces as a
     * ClassCastException when a row is tapped.
     */
    public StreamDialogClickListener(Object presenter, Object sources, Object target, int actionType) {
        this.actionType = actionType;
        this.presenter = presenter;
        this.sources = sources;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.actionType) {
            case 0: {
                DownloadDialogHost host = (DownloadDialogHost) this.presenter;
                List sources = (List) this.sources;
                ShowEpisode episode = (ShowEpisode) this.target;
                // Fails with NullPointerException when no host was supplied, before any list
                // access.
                Objects.requireNonNull(host);

                // Sources with embed == 1 cannot be downloaded and go to the message at the end of
                // this case. Every other embed value is treated as downloadable.
                if (((StreamSource) sources.get(which)).getEmbed() != 1) {
                    // Download option 1 pairs startDownload with QualityChoiceCallback. Any other
                    // value pairs queueDownload with QualitySelectCallback. The external and
                    // supported-host checks are the same in both branches.
                    if (host.settingsManager.getSettings().getDownloadOption() == 1) {
                        // External sources are handed to whatever activity handles a VIEW intent
                        // for the link; nothing is downloaded here.
                        if (((StreamSource) sources.get(which)).getExternal() == 1) {
                            host.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(((StreamSource) sources.get(which)).getLink())));
                        } else if (((StreamSource) sources.get(which)).getSupportedHosts() == 1) {
                            // A fresh loader replaces the host's previous one on every tap, so
                            // only the newest loader carries this row's callback.
                            host.linkLoader = new LinkLoader(host.context);
                            // resolverKey and resolverToken are static on LinkLoader, so every
                            // loader shares them. A null or empty key skips the assignment and
                            // leaves whatever key an earlier tap set.
                            if (host.settingsManager.getSettings().getResolverKey() != null && !host.settingsManager.getSettings().getResolverKey().isEmpty()) {
                                LinkLoader loader = host.linkLoader;
                                String resolverKey = host.settingsManager.getSettings().getResolverKey();
                                Objects.requireNonNull(loader);
                                LinkLoader.resolverKey = resolverKey;
                            }

                            LinkLoader loader = host.linkLoader;
                            String resolverToken = AppConstants.RESOLVER_TOKEN;
                            Objects.requireNonNull(loader);
                            // The token is set on every tap, unlike the key, and both are assigned
                            // before load is called.
                            LinkLoader.resolverToken = resolverToken;
                            loader = host.linkLoader;
                            // The callback keeps the host, episode, whole source list and tapped
                            // index, so the resolved result can be tied back to this row. It is
                            // set before load is called.
                            loader.callback = new QualityChoiceCallback(host, episode, sources, which);
                            loader.load(((StreamSource) sources.get(which)).getLink());
                        } else {
                            // Sources that are neither external nor on a supported host skip
                            // resolving and start downloading from the raw link, with the source
                            // entry passed along.
                            host.startDownload(episode, ((StreamSource) sources.get(which)).getLink(), (StreamSource) sources.get(which));
                        }
                    } else if (((StreamSource) sources.get(which)).getExternal() == 1) {
                        host.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(((StreamSource) sources.get(which)).getLink())));
                    } else if (((StreamSource) sources.get(which)).getSupportedHosts() == 1) {
                        host.linkLoader = new LinkLoader(host.context);
                        if (host.settingsManager.getSettings().getResolverKey() != null && !host.settingsManager.getSettings().getResolverKey().isEmpty()) {
                            LinkLoader loader = host.linkLoader;
                            String resolverKey = host.settingsManager.getSettings().getResolverKey();
                            Objects.requireNonNull(loader);
                            LinkLoader.resolverKey = resolverKey;
                        }

                        LinkLoader loader = host.linkLoader;
                        String resolverToken = AppConstants.RESOLVER_TOKEN;
                        Objects.requireNonNull(loader);
                        LinkLoader.resolverToken = resolverToken;
                        loader = host.linkLoader;
                        // Same resolve steps as the first branch, but QualitySelectCallback
                        // receives the resolved result.
                        loader.callback = new app.ui.listeners2.QualitySelectCallback(host, episode, sources, which);
                        loader.load(((StreamSource) sources.get(which)).getLink());
                    } else {
                        // Under any download option other than 1, the raw link is queued instead
                        // of started.
                        host.queueDownload(episode, ((StreamSource) sources.get(which)).getLink(), (StreamSource) sources.get(which));
                    }
                } else {
                    // The host's context is used both to show the dialog and to look up the
                    // message string.
                    Context context = host.context;
                    DialogUtils.showNoDownloadDialog(context, context.getString(R.string.about_no_stream_download));
                }
                break;
            }
            case 1: {
                // Every value below is read from the first season's first episode. A media with no
                // seasons, or an empty first season, throws IndexOutOfBoundsException here before
                // any player is started.
                FeaturedAdapter.AnimeStreamHolder host1 = (FeaturedAdapter.AnimeStreamHolder) this.presenter;
                Media media = (Media) this.sources;
                CastSession castSession = (CastSession) this.target;
                Objects.requireNonNull(host1);
                String seasonId =
                        String.valueOf(((Season) media.getSeasons().get(0)).getId());
                // The episode number is parsed from a string, so a non-numeric value throws
                // NumberFormatException and ends the tap.
                Integer episodeNumber = Integer.parseInt(((ShowEpisode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getEpisodeNumber());
                String episodeName = ((ShowEpisode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getName();
                String episodeId = String.valueOf(((ShowEpisode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getId());
                String seasonNumber = ((Season) media.getSeasons().get(0)).getSeasonNumber();
                String currentSeason = ((Season) media.getSeasons().get(0)).getSeasonNumber();
                String episodeTmdb = String.valueOf(((ShowEpisode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getId());
                String episodeImage = ((ShowEpisode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getStillPath();
                // Title passed on to the player, built with a fixed S0 prefix. For season number
                // "1", episode number "3" and name "Pilot" it is "S01E3 : Pilot".
                String movieName = "S0" + seasonNumber + "E" + ((ShowEpisode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getEpisodeNumber() + " : " + ((ShowEpisode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getName();
                String backdrop = media.getBackdropPath();
                // startTime and endTime take getHasRecap and getSkipRecapStartIn as they stand.
                // They reach the resolver callback, the picker's built-in player row and the
                // playback request unchanged.
                Integer startTime = ((ShowEpisode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getHasRecap();
                Integer endTime = ((ShowEpisode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getSkipRecapStartIn();
                // A null vote average gives 0. Otherwise the string is parsed, so "7.5" gives
                // 7.5f, and a non-numeric string throws NumberFormatException.
                float score = (((ShowEpisode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getVoteAverage() != null ? Float.parseFloat(((ShowEpisode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getVoteAverage()) : 0f);
                // Each genre overwrites the adapter-wide mediaGenre, so the last genre's name
                // remains. With no genres, the value from an earlier tap is kept, and the playback
                // request below reads it from the adapter.
                for (Genre genre : media.getGenres()) {
                    host1.adapter.mediaGenre = genre.getName();
                }

                // Branch order matters. An embed source opens EmbedActivity even when a cast
                // session is connected, and supported hosts are resolved before cast or player
                // choice are checked.
                if (((StreamSource) ((ShowEpisode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(which)).getEmbed() == 1) {
                    // Only the raw link is passed; no title or episode data travels to
                    // EmbedActivity.
                    Intent intent = new Intent(host1.adapter.context, EmbedActivity.class);
                    intent.putExtra("link", ((StreamSource) ((ShowEpisode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(which)).getLink());
                    host1.adapter.context.startActivity(intent);
                } else if (((StreamSource) ((ShowEpisode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(which)).getSupportedHosts() == 1) {
                    // As in case 0, a new loader replaces the adapter's previous one. The static
                    // key is only overwritten when the setting holds a non-empty key.
                    host1.adapter.linkLoader = new LinkLoader(host1.adapter.context);
                    if (host1.adapter.settingsManager.getSettings().getResolverKey() != null && !host1.adapter.settingsManager.getSettings().getResolverKey().isEmpty()) {
                        LinkLoader keyLoader = host1.adapter.linkLoader;
                        String resolverKey = host1.adapter.settingsManager.getSettings().getResolverKey();
                        Objects.requireNonNull(keyLoader);
                        LinkLoader.resolverKey = resolverKey;
                    }

                    LinkLoader loader = host1.adapter.linkLoader;
                    String resolverToken = AppConstants.RESOLVER_TOKEN;
                    Objects.requireNonNull(loader);
                    LinkLoader.resolverToken = resolverToken;
                    loader = host1.adapter.linkLoader;
                    // QualitySelectCallback2 receives the cast session, the "anime" type and every
                    // value computed above. The resolved links therefore arrive with the same
                    // metadata the direct-play path below uses.
                    loader.callback = new QualitySelectCallback2(host1, castSession, media, which, "anime", movieName, episodeImage, episodeNumber, seasonNumber, episodeTmdb, seasonId, episodeName, currentSeason, episodeId, backdrop, startTime, endTime, score);
                    loader.load(((StreamSource) ((ShowEpisode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(which)).getLink());
                } else if (castSession != null && castSession.isConnected()) {
                    // Casting uses the tapped source's raw link without resolving it.
                    host1.startCast((ShowEpisode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0), castSession, ((StreamSource) ((ShowEpisode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(which)).getLink(), media);
                } else if (host1.adapter.settingsManager.getSettings().getPlayerChoice() == 1) {
                    // Player choice 1 builds a picker dialog with one row per player. Each row's
                    // listener carries the media, the tapped index and this dialog.
                    Dialog dialog1 = new Dialog(host1.adapter.context);
                    dialog1.requestWindowFeature(1);
                    dialog1.setContentView(R.layout.dialog_bottom_stream);
                    // Back presses and outside taps do not dismiss this dialog; bt_close gets a
                    // dismiss listener below.
                    dialog1.setCancelable(false);
                    dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    // The window attributes are copied and edited here, then applied after show()
                    // below.
                    WindowManager.LayoutParams layoutParams2 = new WindowManager.LayoutParams();
                    layoutParams2.copyFrom(dialog1.getWindow().getAttributes());
                    layoutParams2.gravity = 80;
                    layoutParams2.width = -1;
                    layoutParams2.height = -1;
                    LinearLayout vlc = dialog1.findViewById(R.id.vlc);
                    LinearLayout mx = dialog1.findViewById(R.id.mxPlayer);
                    LinearLayout easyplex = dialog1.findViewById(R.id.easyplexPlayer);
                    LinearLayout chrome = dialog1.findViewById(R.id.webCast);
                    // Two different PlayerLaunchClickListener classes are used: the app.media one
                    // for the vlc row and the one from this package for the webCast row.
                    vlc.setOnClickListener(new app.media.PlayerLaunchClickListener(host1, media, which, dialog1, 0));
                    mx.setOnClickListener(new ExternalPlayerClickListener(host1, media, which, dialog1, 1));
                    chrome.setOnClickListener(new PlayerLaunchClickListener(host1, media, which, dialog1, 1));
                    // The built-in player row gets the full metadata set, matching what the
                    // direct-play path puts into the playback request.
                    easyplex.setOnClickListener(new AnimePlayClickListener(host1, media, which, "anime", movieName, episodeImage, episodeNumber, seasonNumber, episodeTmdb, seasonId, episodeName, currentSeason, episodeId, backdrop, startTime, endTime, score, dialog1));
                    dialog1.show();
                    dialog1.getWindow().setAttributes(layoutParams2);
                    dialog1.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog1, 4));

                    dialog1.show();
                    dialog1.getWindow().setAttributes(layoutParams2);
                } else {
                    // Direct play stores the request on the adapter before the intent is built.
                    // The null arguments are slots this path does not fill.
                    host1.adapter.playbackRequest = PlaybackRequest.create(
                            media.getId(),
                            null,
                            ((StreamSource) ((ShowEpisode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(which)).getServer(),
                            "anime",
                            movieName,
                            ((StreamSource) ((ShowEpisode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(which)).getLink(),
                            episodeImage,
                            null,
                            episodeNumber,
                            seasonNumber,
                            episodeTmdb,
                            seasonId,
                            episodeName,
                            currentSeason,
                            null,
                            episodeId,
                            media.getImdbExternalId(),
                            ((StreamSource) ((ShowEpisode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(which)).getHls(),
                            null,
                            null,
                            backdrop,
                            startTime,
                            endTime,
                            host1.adapter.mediaGenre,
                            media.getName(),
                            score
                    );
                    // The player receives the request under easyplex_media_key and the whole media
                    // object under movie.
                    Intent intent = new Intent(host1.adapter.context, EasyPlexMainPlayer.class);
                    intent.putExtra("easyplex_media_key", host1.adapter.playbackRequest);
                    intent.putExtra("movie", media);
                    host1.adapter.context.startActivity(intent);
                }
                break;
            }
            case 2: {
                QualitySelectCallback parent1 = (QualitySelectCallback) this.presenter;
                LatestEpisodes episode1 = (LatestEpisodes) this.sources;
                ArrayList linkList2 = (ArrayList) this.target;
                // The cast session is looked up from the shared CastContext when the row is
                // tapped, not passed in, so a session that connected after the list opened is
                // still used.
                Session session1 = CastContext.getSharedInstance(parent1.host.controller.context).getSessionManager().getCurrentCastSession();
                if (session1 != null && session1.isConnected()) {
                    // A connected session casts the tapped quality's url; this call does not take
                    // the session itself, unlike the default branch.
                    ChannelHost.ChannelHostCallback.castEpisode(parent1.host, episode1, ((QualityOption) linkList2.get(which)).url);
                } else if (parent1.host.controller.settingsManager.getSettings().getPlayerChoice() == 1) {
                    // Same picker layout as case 1, but its rows get listeners built from the
                    // quality list and the latest episode, with action codes 0, 2, 5 and 5.
                    Dialog dialog2 = new Dialog(parent1.host.controller.context);
                    dialog2.requestWindowFeature(1);
                    dialog2.setContentView(R.layout.dialog_bottom_stream);
                    dialog2.setCancelable(false);
                    dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    layoutParams.copyFrom(dialog2.getWindow().getAttributes());
                    layoutParams.gravity = 80;
                    layoutParams.width = -1;
                    layoutParams.height = -1;
                    LinearLayout extra2 = dialog2.findViewById(R.id.vlc);
                    LinearLayout target1 = dialog2.findViewById(R.id.mxPlayer);
                    LinearLayout layout3 = dialog2.findViewById(R.id.easyplexPlayer);
                    LinearLayout layout4 = dialog2.findViewById(R.id.webCast);
                    extra2.setOnClickListener(new StreamChoiceClickListener(parent1, linkList2, which, episode1, dialog2, 0));
                    target1.setOnClickListener(new DialogClickListener(parent1, linkList2, which, episode1, dialog2, 2));
                    layout4.setOnClickListener(new DialogActionClickListener2(parent1, linkList2, which, episode1, dialog2, 5));
                    layout3.setOnClickListener(new DialogOptionClickListener2(parent1, episode1, linkList2, which, dialog2, 5));
                    dialog2.show();
                    dialog2.getWindow().setAttributes(layoutParams);
                    dialog2.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(dialog2, 2));

                    dialog2.show();
                    dialog2.getWindow().setAttributes(layoutParams);
                } else {
                    // With no connected session and a player choice other than 1, the tapped
                    // quality's url is played at once through the channel host.
                    ChannelHost.ChannelHostCallback.playEpisode(parent1.host, episode1, ((QualityOption) linkList2.get(which)).url);
                }
                break;
            }
            default: {
                // Same three-way choice as case 2, reaching the host through parent.parent. Here
                // the connected session is passed on to castEpisode.
                QualitySelectionCallback parent = (QualitySelectionCallback) this.presenter;
                LatestEpisodes episode = (LatestEpisodes)
                        this.sources;
                ArrayList linkList = (ArrayList) this.target;
                CastSession session = CastContext.getSharedInstance(parent.parent.controller.context).getSessionManager().getCurrentCastSession();
                if (session != null && session.isConnected()) {
                    ChannelHost.ChannelHostCallback.castEpisode(parent.parent, episode, session, ((QualityOption) linkList.get(which)).url);
                } else if (parent.parent.controller.settingsManager.getSettings().getPlayerChoice() == 1) {
                    // The picker rows use the same listener classes as case 2, built with action
                    // codes 1, 4, 7 and 7 instead of 0, 2, 5 and 5.
                    Dialog dialog3 = new Dialog(parent.parent.controller.context);
                    dialog3.requestWindowFeature(1);
                    dialog3.setContentView(R.layout.dialog_bottom_stream);
                    dialog3.setCancelable(false);
                    dialog3.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    WindowManager.LayoutParams layoutParams1 = new WindowManager.LayoutParams();
                    layoutParams1.copyFrom(dialog3.getWindow().getAttributes());
                    layoutParams1.gravity = 80;
                    layoutParams1.width = -1;
                    layoutParams1.height = -1;
                    LinearLayout layout2 = dialog3.findViewById(R.id.vlc);
                    LinearLayout layout3 = dialog3.findViewById(R.id.mxPlayer);
                    LinearLayout layout4 = dialog3.findViewById(R.id.easyplexPlayer);
                    LinearLayout layout5 = dialog3.findViewById(R.id.webCast);
                    layout2.setOnClickListener(new StreamChoiceClickListener(parent, linkList, which, episode, dialog3, 1));
                    layout3.setOnClickListener(new DialogClickListener(parent, linkList, which, episode, dialog3, 4));
                    layout5.setOnClickListener(new DialogActionClickListener2(parent, linkList, which, episode, dialog3, 7));
                    layout4.setOnClickListener(new DialogOptionClickListener2(parent, episode, linkList, which, dialog3, 7));
                    dialog3.show();
                    dialog3.getWindow().setAttributes(layoutParams1);
                    dialog3.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(dialog3, 3));
                    dialog3.show();
                    dialog3.getWindow().setAttributes(layoutParams1);
                } else {
                    parent.parent.playEpisode(episode, ((QualityOption) linkList.get(which)).url, 0);
                }
            }
        }
    }
}
