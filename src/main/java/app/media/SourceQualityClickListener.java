/*
 * Click handler for the download list of a latest episode. which indexes the downloads of the
 * first episode in response, and that download's link is played through
 * SettingsDialogActions.QueueMenuHolder. The cast check runs at click time on the shared
 * CastContext, whose context is reached through subscriber.parent.outer.
 */
package app.media;

import android.content.DialogInterface;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.Session;
import com.lorviria.android.data.model.episode.LatestEpisodes;

import app.episodes.Download;
import app.episodes.Episode;
import home.response.HomeResponse;

/**
 * The download pick of a latest episode (kind 0, quality mode 1): the chosen download's link plays
 * like the episode's own link on the no-sheet path, on the cast device when a session is
 * connected, else in the app's player.
 */
public final class SourceQualityClickListener implements DialogInterface.OnClickListener {
    public final EpisodeSourceSubscriber subscriber;
    public final HomeResponse response;
    public final LatestEpisodes episode;
    public final int kind;

    public SourceQualityClickListener(EpisodeSourceSubscriber subscriber, HomeResponse response, LatestEpisodes episode, int kind) {
        this.subscriber = subscriber;
        this.response = response;
        this.episode = episode;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Only the first episode of the response is read, so its download list must have an entry
        // at index which.
        String link = ((Download) ((Episode) response.getEpisodes().get(0)).getDownloads().get(which)).getLink();
        Session session = CastContext.getSharedInstance(subscriber.parent.outer.context).getSessionManager().getCurrentCastSession();
        // A session that exists but is not connected still plays in the app's player.
        if (session != null && session.isConnected()) {
            SettingsDialogActions.QueueMenuHolder.playExternalVideo(subscriber.parent, episode, link);
        } else {
            SettingsDialogActions.QueueMenuHolder.playInternalVideo(subscriber.parent, episode, link);
        }
    }
}
