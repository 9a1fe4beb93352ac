/*
 * Resumes playback when an interstitial ad closes. The holder, content type and media captured at
 * construction decide which of the holder's play methods runs for that media when the ad SDK calls
 * back.
 */
package app.media;

import com.appnext.core.callbacks.OnAdClosed;
import com.lorviria.android.data.local.entity.Media;

import java.util.Objects;

public final class AdClosedRouter implements OnAdClosed {
    public final FeaturedAdapter.AnimeStreamHolder host;
    public final String type;
    public final Media media;

    public AdClosedRouter(FeaturedAdapter.AnimeStreamHolder host, String type, Media media) {
        this.host = host;
        this.type = type;
        this.media = media;
    }

    @Override
    public final void onAdClosed() {
        FeaturedAdapter.AnimeStreamHolder animeStreamHolder = this.host;
        String type = this.type;
        Media media = this.media;
        Objects.requireNonNull(animeStreamHolder);
        Objects.requireNonNull(type);
        // The string switch is exact and case-sensitive. A null type has already failed at the
        // check above, and any other value, such as "Movie", throws IllegalStateException instead
        // of playing.
        switch (type) {
            case "movie":
                animeStreamHolder.playMovie(media);
                return;
            case "anime":
                animeStreamHolder.playAnime(media);
                return;
            case "serie":
                animeStreamHolder.playSerie(media);
                return;
            case "streaming":
                animeStreamHolder.playStreaming(media);
                return;
            default:
                throw new IllegalStateException(("Unexpected value: " + type));
        }
    }
}
