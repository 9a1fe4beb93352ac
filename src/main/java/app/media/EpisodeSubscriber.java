/*
 * Subscriber that opens AnimeDetailsActivity for each emitted item, using the adapter's context.
 * Each item must be a Media and is passed under the "movie" extra. The other callbacks are empty,
 * so errors and completion do nothing.
 */
package app.media;

import android.content.Intent;

import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

public class EpisodeSubscriber implements lk.j_2 {
    public final FeaturedAdapter.AnimeStreamHolder parent;

    public void onNext(Object o) {
        Media media0 = (Media) o;
        Intent intent = new Intent(this.parent.outer.context, AnimeDetailsActivity.class);
        intent.putExtra("movie", media0);
        this.parent.outer.context.startActivity(intent);
    }

    public void a(@NotNull mk.b_2 d) {
    }

    public void onComplete() {
    }

    public void onError(Throwable e) {
    }

    public EpisodeSubscriber(FeaturedAdapter.AnimeStreamHolder parent) {
        this.parent = parent;
    }
}
