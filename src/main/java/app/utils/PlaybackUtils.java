/*
 * Static helpers that start playback of a url that is already resolved. A title goes to
 * ViewUtils2.startPlayer with its stream details, and an episode is either wrapped in a
 * PlaybackRequest and sent to the player activity by intent, or handed to ViewUtils2 for outside
 * players.
 */
package app.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.lorviria.android.data.local.entity.Media;

import app.model.ShowEpisode;
import app.stream.StreamLink;
import app.ui.ViewUtils2;
import playback.PlaybackRequest;

/**
 * Starts a resolved link: in the app's player, or for an episode in an outside player app.
 */
public final class PlaybackUtils {

    private PlaybackUtils() {
    }

    /** A title's resolved link plays in the app's player, with the stream's server and headers. */
    public static void startPlayback(Context context, String url, Media media, StreamLink streamLink) {
        ViewUtils2.startPlayer(context, media, url, streamLink.getServer(), streamLink.getReferer(), streamLink);
    }

    /** An episode's resolved link plays in the app's player. */
    public static void playEpisode(Context context, String url, ShowEpisode episode, Object media) {
        // The request is built from the episode: its id as text, its name, the url and its still
        // image path.
        PlaybackRequest request = PlaybackRequest.create(String.valueOf(episode.getId()), null, null, "1",
                episode.getName(), url, episode.getStillPath(), null);
        Intent intent = new Intent().setClassName(context, ViewUtils2.PLAYER_ACTIVITY);
        intent.putExtra(ViewUtils2.PLAYER_KEY, request);
        // Starting an activity from a context that is not an Activity, such as the application
        // context, needs FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** An episode's resolved link goes to the outside player apps. */
    public static void playEpisodeInExternalApp(Context context, String url, ShowEpisode episode, Object media) {
        ViewUtils2.startEpisodeExternalPlayer(context, url, episode, media);
    }
}
