/*
 * Click handler for items in a list dialog, where the clicked index i selects a video source or a
 * quality. Kind 0 plays the chosen source of the first episode in a home response, routing it to
 * an embed, supported-host, cast or local player path. Any other kind plays the chosen quality of
 * a show episode by casting, by offering a bottom dialog of player choices, or by playing it
 * directly. Where either path reaches its cast check, a connected cast session is preferred over
 * local playback.
 */
package app.media;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.lorviria.android.R;
import com.lorviria.android.data.model.episode.LatestEpisodes;
import com.lorviria.android.data.model.genres.Genre;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;

import ads.seriedetails.DialogOptionClickListener2;
import ads.seriedetails.QualityListCallback;
import app.ui.listeners2.ActionClickListener2;
import app.ui.listeners2.PlayerOptionClickListener;
import app.listeners.DialogDismissListener;
import app.model.ShowEpisode;
import app.model.StreamSource;
import app.ui.AppConstants;
import home.response.HomeResponse;
import app.quality.QualityOption;

public final class DialogItemClickListener implements DialogInterface.OnClickListener {
    /**
     * 0 selects the episode-source case, and any other value selects the quality case.
     */
    public final int kind;
    public final java.lang.Object first;
    public final java.lang.Object second;
    public final java.lang.Object third;
    /**
     * In the quality case, this indexes the episode's video list; in kind 0 it is the position
     * passed to playEpisode. It is separate from the clicked index i.
     */
    public final int position;

    public DialogItemClickListener(Object first, Object second, Object third, int position, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface di, int i) {
        switch (this.kind) {
            case 0: {
                // Kind 0: first is the episode source observer, second is the home response
                // holding the episodes, and third is the episode entry used for genres and
                // playback.
                EpisodeSourceObserver2 observer = (EpisodeSourceObserver2)this.first;
                HomeResponse watch = (HomeResponse)this.second;
                LatestEpisodes latestEpisodes = (LatestEpisodes)this.third;
                int position = this.position;
                // Only the first episode's videos are consulted, indexed by the clicked row.
                // Clicking the third row reads getVideos().get(2).
                if (((StreamSource)((ShowEpisode)watch.getEpisodes().get(0)).getVideos().get(i)).getHeader() != null && !((StreamSource)((ShowEpisode)watch.getEpisodes().get(0)).getVideos().get(i)).getHeader().isEmpty()) {
                    // Header and user agent are stored in AppConstants statics. A source with a
                    // null or empty value leaves whatever an earlier selection stored there.
                    AppConstants.playerHeader = ((StreamSource)((ShowEpisode)watch.getEpisodes().get(0)).getVideos().get(i)).getHeader();
                }

                if (((StreamSource)((ShowEpisode)watch.getEpisodes().get(0)).getVideos().get(i)).getUserAgent() != null && !((StreamSource)((ShowEpisode)watch.getEpisodes().get(0)).getVideos().get(i)).getUserAgent().isEmpty()) {
                    AppConstants.playerUserAgent = ((StreamSource)((ShowEpisode)watch.getEpisodes().get(0)).getVideos().get(i)).getUserAgent();
                }

                // Each genre overwrites mediaGenre, so the last genre in the list wins. An empty
                // list leaves the previous value in place.
                for(Genre genre : latestEpisodes.getGenres()) {
                    observer.handler.controller.mediaGenre = genre.getName();
                }

                // embed == 1 is checked first, so a source with both embed and supportedHosts set
                // to 1 takes the embed path. Only sources with neither flag are cast or played.
                if (((StreamSource)((ShowEpisode)watch.getEpisodes().get(0)).getVideos().get(i)).getEmbed() == 1) {
                    ChannelHost.ChannelHostCallback.openEmbedLink(observer.handler, ((StreamSource)((ShowEpisode)watch.getEpisodes().get(0)).getVideos().get(i)).getLink());
                } else if (((StreamSource)((ShowEpisode)watch.getEpisodes().get(0)).getVideos().get(i)).getSupportedHosts() == 1) {
                    ChannelHost.ChannelHostCallback.openSupportedHostLink(observer.handler, latestEpisodes, ((StreamSource)((ShowEpisode)watch.getEpisodes().get(0)).getVideos().get(i)).getLink());
                } else {
                    // Cast is used only for a non-null, connected current session. Otherwise the
                    // episode plays locally with the stored position.
                    CastSession castSession = CastContext.getSharedInstance(observer.handler.controller.context).getSessionManager().getCurrentCastSession();
                    if (castSession != null && castSession.isConnected()) {
                        ChannelHost.ChannelHostCallback.castEpisode(observer.handler, latestEpisodes, castSession, ((StreamSource)((ShowEpisode)watch.getEpisodes().get(0)).getVideos().get(i)).getLink());
                    } else {
                        ChannelHost.ChannelHostCallback.playEpisode(observer.handler, latestEpisodes, position, ((StreamSource)((ShowEpisode)watch.getEpisodes().get(0)).getVideos().get(i)).getLink());
                    }
                }
                return;
            }
            default: {
                // Quality case: first is the quality callback, second is the show episode, and
                // third is the QualityOption list that i indexes.
                QualityListCallback callback = (QualityListCallback)this.first;
                ShowEpisode eps = (ShowEpisode)this.second;
                ArrayList qualityList = (ArrayList)this.third;
                int position = this.position;
                CastSession castSession = CastContext.getSharedInstance(callback.outerRef.controller.context).getSessionManager().getCurrentCastSession();
                if (castSession != null && castSession.isConnected()) {
                    callback.outerRef.castStream(eps, castSession, ((QualityOption) qualityList.get(i)).url);
                } else if (callback.outerRef.controller.settingsManager.getSettings().getPlayerChooser() == 1) {
                    Dialog custom = new Dialog(callback.outerRef.controller.context);
                    custom.requestWindowFeature(1);
                    custom.setContentView(R.layout.dialog_bottom_stream);
                    custom.setCancelable(false);
                    custom.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                    params.copyFrom(custom.getWindow().getAttributes());
                    params.gravity = 80;
                    params.width = -1;
                    params.height = -1;
                    LinearLayout vlc = custom.findViewById(R.id.vlc);
                    LinearLayout mxplayer = custom.findViewById(R.id.mxPlayer);
                    LinearLayout easyplex = custom.findViewById(R.id.easyplexPlayer);
                    LinearLayout webcast = custom.findViewById(R.id.webCast);
                    // Each option listener receives the callback, the quality list, the selected
                    // index, the episode and the dialog. Only the easyplex option also receives
                    // position.
                    vlc.setOnClickListener(new ActionClickListener2(callback, qualityList, i, eps, custom, 8));
                    mxplayer.setOnClickListener(new DialogOptionClickListener(callback, qualityList, i, eps, custom, 6));
                    webcast.setOnClickListener(new PlayerOptionClickListener(callback, qualityList, i, eps, custom, 6));
                    easyplex.setOnClickListener(new DialogOptionClickListener2(callback, eps, position, qualityList, i, custom));
                    custom.show();
                    custom.getWindow().setAttributes(params);
                    // The close button gets its listener only after the dialog has first been
                    // shown.
                    custom.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(custom, 7));
                    custom.show();
                    custom.getWindow().setAttributes(params);
                } else {
                    // Direct play passes the selected quality's url together with the StreamSource
                    // at position, so position must be a valid index into the episode's videos.
                    callback.outerRef.playStream(eps, position, ((QualityOption) qualityList.get(i)).url, (StreamSource) eps.getVideos().get(position));
                }
            }
        }
    }
}
