package ads.moviedetails;

import android.content.DialogInterface;

import app.ui.ViewUtils2;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.data.model.genres.Genre;
import com.lorviria.android.ui.moviedetails.MovieNotificationLaunchActivity;
import com.lorviria.android.ui.moviedetails.MovieNotificationLaunchActivity$StreamQualityCallback;
import com.google.android.gms.cast.framework.Session;
import app.quality.QualityOption;
import app.stream.StreamLink;

import java.util.ArrayList;

/**
 * Handles a tap in the quality dialog. The position picks the stream link from the
 * media, while the dialog index picks the quality from qualities.
 */
public final class StreamOptionClickListener implements DialogInterface.OnClickListener {
    public final MovieNotificationLaunchActivity$StreamQualityCallback callback;
    public final Media media;
    public final int position;
    public final ArrayList qualities;

    public StreamOptionClickListener(MovieNotificationLaunchActivity$StreamQualityCallback callback, Media media, int position, ArrayList qualities) {
        this.callback = callback;
        this.media = media;
        this.position = position;
        this.qualities = qualities;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        MovieNotificationLaunchActivity$StreamQualityCallback streamCallback = this.callback;
        Media media = this.media;
        int position = this.position;
        ArrayList arrayList = this.qualities;
        // Cast when a session is connected, otherwise play locally depending on the plan type.
        Session session = streamCallback.this$0.castSession;
        // A connected cast session takes priority, and the chosen quality is not used when
        // casting.
        if (session != null && session.isConnected()) {
            // The stream links must hold an entry at position, otherwise
            // IndexOutOfBoundsException is thrown. The first genre, if any, is passed.
            String genreName = media.getGenres().isEmpty() ? "" : ((Genre) media.getGenres().get(0)).getName();
            ViewUtils2.startCast(streamCallback.this$0, media, genreName, ((StreamLink) media.getStreamLinks().get(position)).getUrl(), streamCallback.this$0.binding.playButton);
        } else if (streamCallback.this$0.authManager.getUserInfo().getPremium() == 1) {
            MovieNotificationLaunchActivity movieNotificationLaunchActivity = streamCallback.this$0;
            movieNotificationLaunchActivity.startStreaming(media, position, ((QualityOption) arrayList.get(i)).quality, (StreamLink) media.getStreamLinks().get(position));
        } else {
            MovieNotificationLaunchActivity activity = streamCallback.this$0;
            activity.startStreamingWithOptions(media, position, activity.playbackOptions, ((QualityOption) arrayList.get(i)).quality, (StreamLink) media.getStreamLinks().get(position));
        }
    }
}
