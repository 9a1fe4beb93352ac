/*
 * Handles a pick from a dialog listing the media's stream links, where the clicked index i selects
 * the link. Embed links open through openEmbedLink and supported-host links go to
 * resolveSupportedHost. Any other link goes to a connected Cast session if there is one; otherwise
 * the player-choice setting sends it to showExternalPlayers or playStreamLink.
 */
package app.playback;

import android.content.DialogInterface;

import com.lorviria.android.data.local.entity.Media;
import com.google.android.gms.cast.framework.Session;

import java.util.Objects;

public final class StreamChoiceListener implements DialogInterface.OnClickListener {
    public final HistoryRecordHolder.DownloadSourceHolder holder;
    public final Media media;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        HistoryRecordHolder.DownloadSourceHolder mediaManager = this.holder;
        Media media = this.media;
        Objects.requireNonNull(mediaManager);
        // The checks run in order, so a link with embed set to 1 opens as an embed even if its
        // supported-hosts flag is also 1.
        if (((app.stream.StreamLink) media.getStreamLinks().get(i)).getEmbed() == 1) {
            mediaManager.openEmbedLink(((app.stream.StreamLink) media.getStreamLinks().get(i)).getLink());
        } else if (((app.stream.StreamLink) media.getStreamLinks().get(i)).getSupportedHosts() == 1) {
            mediaManager.resolveSupportedHost(media, i, (app.stream.StreamLink) media.getStreamLinks().get(i));
        } else {
            Session session = com.google.android.gms.cast.framework.CastContext.getSharedInstance(mediaManager.recordHolder.context).getSessionManager().getCurrentCastSession();
            // No session, or a session that is not yet connected, counts as having no Cast device,
            // so the link is not cast.
            if (session == null || !session.isConnected()) {
                if (mediaManager.recordHolder.appContainer.getSettings().getPlayerChoice() == 1) {
                    mediaManager.showExternalPlayers(media, i, (app.stream.StreamLink) media.getStreamLinks().get(i));
                } else {
                    mediaManager.playStreamLink(media, i);
                }
            } else {
                mediaManager.startCasting(media, ((app.stream.StreamLink) media.getStreamLinks().get(i)).getLink());
            }
        }
    }

    public StreamChoiceListener(HistoryRecordHolder.DownloadSourceHolder serverHolder, Media media) {
        this.holder = serverHolder;
        this.media = media;
    }
}
