/*
 * A dialog item-click listener whose int type picks one of three roles, each reading the three
 * Object fields under its own casts. Type 0 handles a server chosen for a latest episode. It
 * stores the video's header and user agent, sets the genre name, then opens an embed page,
 * resolves a supported host, plays on a connected Cast session, shows a player-choice dialog, or
 * plays directly. Type 1 passes the chosen quality URL to the download options. Any other type
 * rebuilds the running player's request with the chosen quality URL.
 */
package app.media;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import details.DownloadAdapter;
import details.StreamQualityCallback;
import home.response.HomeResponse;
import app.links.LinkLoader;
import app.model.ShowEpisode;
import app.model.StreamSource;
import playback.PlaybackRequest;
import player.PlayerController;
import player.ads.QualitySelectListener2;
import app.quality.QualityOption;
import app.stream.StreamLink;
import app.ui.AppConstants;
import app.ui.listeners2.DialogActionClickListener2;
import app.ui.listeners2.DialogChoiceListener;
import app.ui.listeners2.DialogClickListener;
import app.ui.listeners2.DialogOptionClickListener2;
import app.ui.listeners2.DismissClickListener;

import com.lorviria.android.R;
import com.lorviria.android.data.model.episode.LatestEpisodes;
import com.lorviria.android.data.model.genres.Genre;
import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;
import com.lorviria.android.ui.player.activities.EmbedActivity;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.Session;

import java.util.ArrayList;

public final class ServerChoiceClickListener implements DialogInterface.OnClickListener {
    /**
     * 0, 1, or any other value for the player-quality path; it must match what holder, state and
     * episodes hold, or the casts in onClick throw ClassCastException.
     */
    public final int type;

    public final Object holder;

    public final Object state;

    public final Object episodes;


    public ServerChoiceClickListener(Object holder, Object source, Object link, int type) {
        this.type = type;
        this.holder = holder;
        this.state = source;
        this.episodes = link;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int requestedIndex) {
        switch (type) {
            case 0: {
                EpisodeSourceObserver2 serverSelector = (EpisodeSourceObserver2) holder;
                HomeResponse homeResponse = (HomeResponse) state;
                LatestEpisodes latestEpisodes = (LatestEpisodes) episodes;
                ChannelHost.ChannelHostCallback host = serverSelector.adHost;
                // Header and user agent are global values written only when the chosen video has a
                // non-empty one, so an empty value leaves whatever an earlier choice stored.
                if (((StreamSource) ((ShowEpisode) homeResponse.getEpisodes().get(0)).getVideos().get(requestedIndex)).getHeader() != null &&
                        !((StreamSource) ((ShowEpisode) homeResponse.getEpisodes().get(0)).getVideos().get(requestedIndex)).getHeader().isEmpty()) {
                    AppConstants.header = ((StreamSource) ((ShowEpisode) homeResponse.getEpisodes().get(0)).getVideos().get(requestedIndex)).getHeader();
                }

                if (((StreamSource) ((ShowEpisode) homeResponse.getEpisodes().get(0)).getVideos().get(requestedIndex)).getUserAgent() != null &&
                        !((StreamSource) ((ShowEpisode) homeResponse.getEpisodes().get(0)).getVideos().get(requestedIndex)).getUserAgent().isEmpty()) {
                    AppConstants.userAgent = ((StreamSource) ((ShowEpisode) homeResponse.getEpisodes().get(0)).getVideos().get(requestedIndex)).getUserAgent();
                }

                // Only the last genre's name remains on host.outer; an empty list leaves genreName
                // unchanged.
                for (final Genre genre : latestEpisodes.getGenres()) {
                    host.outer.genreName = genre.getName();
                }


                // The embed flag is checked before the supported-host flag; embed links open in
                // EmbedActivity with the raw link under "link".
                if (((StreamSource) ((ShowEpisode) homeResponse.getEpisodes().get(0)).getVideos().get(requestedIndex)).getEmbed() == 1) {
                    final Intent intent = new Intent(host.outer.context, EmbedActivity.class);
                    intent.putExtra("link", ((StreamSource) ((ShowEpisode) homeResponse.getEpisodes().get(0)).getVideos().get(requestedIndex)).getLink());
                    host.outer.context.startActivity(intent);
                }
                else if (((StreamSource) ((ShowEpisode) homeResponse.getEpisodes().get(0)).getVideos().get(requestedIndex)).getSupportedHosts() == 1) {
                    // The callback is set on the loader before load is called, so it is in place
                    // for the result of this link.
                    LinkLoader loader = new LinkLoader(host.outer.context);
                    loader.callback = new QualityPickerCallback2(host, latestEpisodes);
                  loader.load(((StreamSource) ((ShowEpisode) homeResponse.getEpisodes().get(0)).getVideos().get(requestedIndex)).getLink());
                }
                else {
                    // A connected Cast session takes priority over the local player choice; a
                    // session that exists but is not connected falls through to the chooser.
                    Session session = CastContext.getSharedInstance(host.outer.context).getSessionManager().getCurrentCastSession();
                    if (session != null && session.isConnected()) {
                        ChannelHost.ChannelHostCallback.playOnCast(host, latestEpisodes, ((StreamSource) ((ShowEpisode) homeResponse.getEpisodes().get(0)).getVideos().get(requestedIndex)).getLink());
                    }
                    else {
                        // Setting 1 shows a bottom dialog of player options; any other value plays
                        // the link directly.
                        if (host.outer.settingsManager.getSettings().getPlayerChooser() == 1) {
                            final Dialog dialog = new Dialog(host.outer.context);
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setContentView(R.layout.dialog_bottom_stream);
                            // Not cancelable, so back presses and outside taps don't close it; the
                            // bt_close listener does.
                            dialog.setCancelable(false);
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                            // Copied from the current window attributes so only gravity and size
                            // change.
                            layoutParams.copyFrom(dialog.getWindow().getAttributes());
                            layoutParams.gravity = Gravity.BOTTOM;
                            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

                            LinearLayout vlc = dialog.findViewById(R.id.vlc);
                            LinearLayout mxplayer = dialog.findViewById(R.id.mxPlayer);
                            LinearLayout easyplexPlayer = dialog.findViewById(R.id.easyplexPlayer);
                            LinearLayout webCast = dialog.findViewById(R.id.webCast);

                            // Each player option gets its own listener, built from the same
                            // selector, response, index, episodes and dialog.
                            vlc.setOnClickListener(new DialogClickListener(serverSelector, homeResponse, requestedIndex, latestEpisodes, dialog, 3));
                            mxplayer.setOnClickListener(new DialogActionClickListener2(serverSelector, homeResponse, requestedIndex, latestEpisodes, dialog, 6));
                            webCast.setOnClickListener(new DialogOptionClickListener2(serverSelector, homeResponse, requestedIndex, latestEpisodes, dialog, 6));

                            easyplexPlayer.setOnClickListener(new DialogChoiceListener(serverSelector, latestEpisodes, homeResponse, requestedIndex, dialog, 5));

                            dialog.show();
                            dialog.getWindow().setAttributes(layoutParams);


                            //Close Dialog
                            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 3));
                            dialog.show();
                            dialog.getWindow().setAttributes(layoutParams);
                        }
                        else
                            ChannelHost.ChannelHostCallback.playStream(host, latestEpisodes, ((StreamSource) ((ShowEpisode) homeResponse.getEpisodes().get(0)).getVideos().get(requestedIndex)).getLink());



                    }
                }




                break;
            }case 1: {
                // Type 1: holder is the quality callback, state the stream link and episodes the
                // quality list; the chosen option's URL goes to the download options of the
                // callback's holder.
                StreamQualityCallback callback = (StreamQualityCallback) holder;
                StreamLink link = (StreamLink) state;
                ArrayList<QualityOption> options = (ArrayList<QualityOption>) episodes;
                DownloadAdapter.DownloadViewHolder.showDownloadOptions(callback.holder, link, options.get(requestedIndex).url);
                break;
            }default: {
                // Other types: holder.adapter.context must be the running main player activity,
                // and state and episodes swap roles relative to type 1, holding the quality list
                // and the link.
                QualitySelectListener2 adapter = (QualitySelectListener2) holder;
                ArrayList<QualityOption> options = (ArrayList<QualityOption>) state;
                StreamLink link = (StreamLink) episodes;
                // Media id, type, server, stream URL and title are read from the current player
                // controller, so the new request keeps the same media while the quality changes.
                final String easyplex_media_id = ((PlayerController) ((EasyPlexMainPlayer) adapter.holder.adapter.context).getPlayerController()).getMediaId();
                final String playBack = ((PlayerController) ((EasyPlexMainPlayer) adapter.holder.adapter.context).getPlayerController()).getMediaType();
                final String media_id = ((PlayerController) ((EasyPlexMainPlayer) adapter.holder.adapter.context).getPlayerController()).getServer();
                // String.valueOf turns a null stream URL into the text "null".
                final String season = String.valueOf(((PlayerController) ((EasyPlexMainPlayer) adapter.holder.adapter.context).getPlayerController()).getStreamUrl());
                final String backDropImageURL = ((PlayerController) ((EasyPlexMainPlayer) adapter.holder.adapter.context).getPlayerController()).getMediaTitle();
                // Only the chosen quality URL and the link's HLS value are new, and most other
                // slots are null or 0. The request is stored on the adapter, passed to
                // prepareSource, and then the web view is hidden through the callback cast to the
                // player activity.
                adapter.holder.adapter.stream = PlaybackRequest.create(easyplex_media_id, null,
                        media_id, playBack, backDropImageURL, options.get(requestedIndex).url,
                        season, null, null, null, null, null,
                        null, null, null, null, null,
                        link.getHls(), null, null, null, 0, 0, null, null, 0);
                ((EasyPlexMainPlayer) adapter.holder.adapter.context).prepareSource(adapter.holder.adapter.stream);
                ((EasyPlexMainPlayer) adapter.holder.adapter.callback).hideWebView(true);

                break;
            }
        }
    }
}
