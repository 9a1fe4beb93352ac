/*
 * Subscriber that starts AnimeDetailsActivity from the channel callback's context for each emitted
 * item. Each item is cast to Media and sent under the "movie" extra. Subscription, completion and
 * error callbacks are empty.
 */
package app.media;

import android.content.Intent;

import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

public class MediaSubscriber implements lk.j_2 {
   public final ChannelHost.ChannelHostCallback owner;

   public void onNext(@NotNull Object o) {
      Media media0 = (Media) o;
      Intent intent = new Intent(this.owner.outer.context, AnimeDetailsActivity.class);
      intent.putExtra("movie", media0);
      this.owner.outer.context.startActivity(intent);
   }

   public void a(@NotNull mk.b_2 d) {
   }

   public void onComplete() {
   }

   public void onError(@NotNull Throwable e) {
   }

   public MediaSubscriber(ChannelHost.ChannelHostCallback queueMenuHolder) {
      this.owner = queueMenuHolder;
   }
}
