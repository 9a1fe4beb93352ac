/*
 * Routes the video row picked in a dialog to one of several playback paths. Before choosing, it
 * copies that row's header and user agent into the shared AppConstants. The row then goes, in
 * order of priority, to an embed page, a connected cast session, the in-app player when the
 * settings' player mode is 1, or an external open through ViewUtils2. Kind 0 and the default
 * branch differ only in that last step, where the default branch also passes the row's server.
 */
package app.media;

import android.content.DialogInterface;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.AppConstants;
import app.ui.ViewUtils2;

import com.lorviria.android.data.local.entity.Media;
import com.google.android.gms.cast.framework.CastSession;

/**
 * i is the row picked in the dialog and indexes media.getVideos(). Kind 0 needs an
 * FeaturedAdapter.AnimeStreamHolder holder, any other kind a
 * FeaturedAdapter.AnimeStreamHolder. session may be null.
 */
public final class CastDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Stored as Object and cast in onClick, although the constructor only accepts a
     * RecyclerView.ViewHolder.
     */
    public final Object holder;
    public final Media media;
    public final CastSession session;
    /**
     * Only 0 is tested; every other value takes the default branch.
     */
    public final int kind;


    public CastDialogClickListener(RecyclerView.ViewHolder viewHolder, Media media, CastSession session, int kind) {
        super();
        this.kind = kind;
        this.holder = viewHolder;
        this.media = media;
        this.session = session;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // If i is outside media.getVideos(), List.get throws IndexOutOfBoundsException before any
        // shared value is changed.
        switch (this.kind) {
            case 0: {
                FeaturedAdapter.AnimeStreamHolder holder = (FeaturedAdapter.AnimeStreamHolder) this.holder;
                Media media = this.media;
                CastSession session = this.session;
                // Header and user agent go into shared AppConstants when non-empty and are cleared
                // otherwise, so no value carries over from an earlier stream. The default branch
                // sets them the same way.
                if (media.getVideos().get(i).getHeader() != null && !media.getVideos().get(i).getHeader().isEmpty()) {
                    AppConstants.streamHeader = media.getVideos().get(i).getHeader();
                } else {
                    AppConstants.streamHeader = null;
                }

                if (media.getVideos().get(i).getUserAgent() != null && !media.getVideos().get(i).getUserAgent().isEmpty()) {
                    AppConstants.streamUserAgent = media.getVideos().get(i).getUserAgent();
                } else {
                    AppConstants.streamUserAgent = null;
                }

                // Embed takes priority over every other route, even when a cast session is
                // connected. Example: embed 0, a null session and player mode 1 lead to playInApp.
                if (media.getVideos().get(i).getEmbed() == 1) {
                    holder.openEmbed(media.getVideos().get(i).getLink());
                } else if (session != null && session.isConnected()) {
                    holder.castMedia(media, media.getVideos().get(i).getLink());
                } else if (holder.outer.settingsManager.getSettings().getPlayerMode() == 1) {
                    // playInApp receives the whole video entry as well as its link and server.
                    holder.playInApp(media, media.getVideos().get(i).getLink(), media.getVideos().get(i).getServer(), media.getVideos().get(i));
                } else {
                    // Kind 0 opens the link without the server, unlike the default branch.
                    ViewUtils2.openStream(holder.outer.context, media, media.getVideos().get(i).getLink());
                }
                break;
            }
            default: {
                FeaturedAdapter.AnimeStreamHolder holder = (FeaturedAdapter.AnimeStreamHolder) this.holder;
                Media media = this.media;
                CastSession session = this.session;
                int viewType = FeaturedAdapter.AnimeStreamHolder.VIEW_TYPE;
                if (media.getVideos().get(i).getHeader() != null && !media.getVideos().get(i).getHeader().isEmpty()) {
                    AppConstants.streamHeader = media.getVideos().get(i).getHeader();
                } else {
                    AppConstants.streamHeader = null;
                }
                if (media.getVideos().get(i).getUserAgent() != null && !media.getVideos().get(i).getUserAgent().isEmpty()) {
                    AppConstants.streamUserAgent = media.getVideos().get(i).getUserAgent();
                } else {
                    AppConstants.streamUserAgent = null;
                }
                if (media.getVideos().get(i).getEmbed() == 1) {
                    holder.openEmbed(media.getVideos().get(i).getLink());
                } else if (session != null && session.isConnected()) {
                    holder.castMedia(media, media.getVideos().get(i).getLink());
                } else if (holder.outer.settingsManager.getSettings().getPlayerMode() == 1) {
                    holder.playInApp(media, media.getVideos().get(i).getLink(), media.getVideos().get(i).getServer(), media.getVideos().get(i));
                } else {
                    ViewUtils2.openStreamWithServer(holder.outer.context, media, media.getVideos().get(i).getLink(), media.getVideos().get(i).getServer());
                }
                break;

            }

        }
    }
}
