/*
 * Toggle handler for a featured item's watchlist button: kind 0 treats the item as a series and
 * any other kind as an anime. When watchlist sync is 1 and the user session has an access token,
 * it calls the remote media store to add or remove based on the adapter's inQueue flag; otherwise
 * it stores a local Series or Animes record on the adapter and asks the local watchlist store
 * which way to go. In both modes the button icon is swapped right away without waiting for the
 * background work, and local tasks are added to the adapter's disposables.
 */
package app.media;

import android.view.View;
import android.widget.Toast;

import com.lorviria.android.R;
import com.lorviria.android.data.local.entity.Animes;
import com.lorviria.android.data.local.entity.Series;
import com.lorviria.android.data.model.featureds.Featured;

import app.ads.SwitchingCallback;
import app.ui.listeners2.DispatchingListener;
import io.reactivex.android.schedulers.AndroidSchedulers;
import schedulers.IoSchedulers;
import logging.Logger2;
import tasks.SingleObserveTask;

public final class WatchlistToggleListener implements View.OnClickListener {
    public final int kind;
    public final FeaturedAdapter.AnimeStreamHolder parent;
    public final Featured featured;

    public WatchlistToggleListener(FeaturedAdapter.AnimeStreamHolder parent, Featured featured, int kind) {
        this.kind = kind;
        this.parent = parent;
        this.featured = featured;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                FeaturedAdapter.AnimeStreamHolder holder = this.parent;
                Featured item = this.featured;
                // Sync mode needs both the setting and a token; missing either falls back to the
                // local store path.
                if (holder.owner.appContainer.getSettings().getWatchlistSync() == 1 && holder.owner.playbackHelper.getUserSession().getAccessToken() != null) {
                    // inQueue is not changed in this method, so the remote branch picks remove or
                    // add from whatever value the adapter already holds.
                    if (holder.owner.inQueue) {
                        // The remote call runs on the IO scheduler and delivers on the main
                        // thread; cache() lets the single subscription share whatever the call
                        // emits.
                        holder.owner.repository.mediaStore.removeFromWatchlist(String.valueOf(item.getId())).subscribeOn(IoSchedulers.IO).observeOn(AndroidSchedulers.mainThread()).cache().subscribe(new WatchlistRemovedObserver(holder));
                        holder.binding.watchlistButton.setImageResource(R.drawable.add_from_queue);
                    } else {
                        Object[] objArr = new Object[0];
                        // Logged with an empty argument array, so the message has no format
                        // arguments.
                        Logger2.logger.log("Added To Watchlist", objArr);
                        holder.owner.repository.mediaStore.addToWatchlist(String.valueOf(item.getId())).subscribeOn(IoSchedulers.IO).observeOn(AndroidSchedulers.mainThread()).cache().subscribe(new WatchlistRemovedSubscriber(holder));
                        holder.binding.watchlistButton.setImageResource(R.drawable.ic_in_favorite);
                    }
                } else {
                    FeaturedAdapter featuredAdapter = holder.owner;
                    Featured featuredMedia = item;
                    // The Series record takes the item's id for both of its first two fields, then
                    // the name and poster path, and is stored on the adapter before the membership
                    // check.
                    featuredAdapter.series = new Series(String.valueOf(featuredMedia.getId()), String.valueOf(featuredMedia.getId()), featuredMedia.getName(), featuredMedia.getPosterPath());
                    // The id goes through String.valueOf and Integer.parseInt, so an id whose text
                    // is not a valid int throws NumberFormatException.
                    if (holder.owner.watchlistStore.isInWatchlist(Integer.parseInt(String.valueOf(item.getId())))) {
                        Object[] objArr2 = new Object[0];
                        Logger2.logger.log("Removed From Watchlist", objArr2);
                        // The task is subscribed on the IO scheduler and its Disposable is kept in
                        // the adapter's disposables; the icon and toast below are shown without
                        // waiting for it.
                        holder.owner.disposables.add(new SingleObserveTask(new DispatchingListener(holder, 6)).subscribeOn(IoSchedulers.IO).subscribe());
                        holder.binding.watchlistButton.setImageResource(R.drawable.add_from_queue);
                        Toast.makeText(holder.owner.context, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
                    } else {
                        Object[] objArr3 = new Object[0];
                        Logger2.logger.log("Added To Watchlist", objArr3);
                        holder.owner.disposables.add(new SingleObserveTask(new com.stripe.android.googlepaylauncher.a_2(holder, 4)).subscribeOn(IoSchedulers.IO).subscribe());
                        holder.binding.watchlistButton.setImageResource(R.drawable.ic_in_favorite);
                        Toast.makeText(holder.owner.context, "Added To Watchlist", Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            }
            // Every nonzero kind mirrors kind 0 but uses the anime endpoints, the Animes record
            // and isAnimeInWatchlist instead of the series ones.
            default: {
                FeaturedAdapter.AnimeStreamHolder holder = this.parent;
                Featured item = this.featured;
                if (holder.owner.appContainer.getSettings().getWatchlistSync() == 1 && holder.owner.playbackHelper.getUserSession().getAccessToken() != null) {
                    if (holder.owner.inQueue) {
                        // Remote remove subscribes a WatchlistRemoveObserver and remote add an
                        // AnimeWatchlistRemoveObserver; each shows its fixed toast when the call
                        // emits.
                        holder.owner.repository.mediaStore.removeAnimeFromWatchlist(String.valueOf(item.getId())).subscribeOn(IoSchedulers.IO).observeOn(AndroidSchedulers.mainThread()).cache().subscribe(new WatchlistRemoveObserver(holder));
                        holder.binding.watchlistButton.setImageResource(R.drawable.add_from_queue);
                    } else {
                        Object[] objArr4 = new Object[0];
                        Logger2.logger.log("Added To Watchlist", objArr4);
                        holder.owner.repository.mediaStore.addAnimeToWatchlist(String.valueOf(item.getId())).subscribeOn(IoSchedulers.IO).observeOn(AndroidSchedulers.mainThread()).cache().subscribe(new AnimeWatchlistRemoveObserver(holder));
                        holder.binding.watchlistButton.setImageResource(R.drawable.ic_in_favorite);
                    }
                } else {
                    FeaturedAdapter featuredAdapter2 = holder.owner;
                    Featured animeMedia = item;
                    // Same field layout as the series record: id twice, then name and poster path.
                    featuredAdapter2.animes = new Animes(String.valueOf(animeMedia.getId()), String.valueOf(animeMedia.getId()), animeMedia.getName(), animeMedia.getPosterPath());
                    if (holder.owner.watchlistStore.isAnimeInWatchlist(Integer.parseInt(String.valueOf(item.getId())))) {
                        Object[] objArr5 = new Object[0];
                        Logger2.logger.log("Removed From Watchlist", objArr5);
                        holder.owner.disposables.add(new SingleObserveTask(new SwitchingCallback(holder, 2)).subscribeOn(IoSchedulers.IO).subscribe());
                        holder.binding.watchlistButton.setImageResource(R.drawable.add_from_queue);
                        Toast.makeText(holder.owner.context, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
                    } else {
                        Object[] objArr6 = new Object[0];
                        Logger2.logger.log("Added To Watchlist", objArr6);
                        // The add task wraps DeferredSaveTask with kind 1, while removal above
                        // wraps SwitchingCallback with kind 2.
                        holder.owner.disposables.add(new SingleObserveTask(new DeferredSaveTask(holder, 1)).subscribeOn(IoSchedulers.IO).subscribe());
                        holder.binding.watchlistButton.setImageResource(R.drawable.ic_in_favorite);
                        Toast.makeText(holder.owner.context, "Added To Watchlist", Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            }
        }
    }
}
