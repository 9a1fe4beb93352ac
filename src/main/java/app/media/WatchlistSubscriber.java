/*
 * Toggles a featured item's watchlist state once its Media details arrive. When watchlist sync is
 * set to 1 and the user session has an access token, the change goes to the remote API. Otherwise
 * the local repository decides whether the item is present, and a background task removes or adds
 * it. In every path the favourite button's icon changes immediately, before the asynchronous work
 * completes.
 */
package app.media;

import android.widget.Toast;

import com.lorviria.android.R;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.data.model.featureds.Featured;

import org.jetbrains.annotations.NotNull;

import app.ui.DialogUtils;
import tasks.SingleObserveTask;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import settings.CallbackDispatcher;
import logging.Logger2;
import io.reactivex.android.schedulers.AndroidSchedulers;
import media.viewmodel.MediaApiRepository;
import io.reactivex.Observer;
import schedulers.IoSchedulers;
import subscribers.RxSubscriber;

public class WatchlistSubscriber implements Observer {
	public final FeaturedAdapter.AnimeStreamHolder owner;
	public final FeaturedAdapter.AnimeStreamHolder holder;
	public final Featured featured;

    public WatchlistSubscriber(FeaturedAdapter.AnimeStreamHolder owner, Featured featured) {
        this.owner = this.holder = owner;
        this.featured = featured;
    }

	@Override
    public void onError(Throwable th) {
        // A failed Media lookup shows the no-stream dialog and leaves the watchlist unchanged.
        DialogUtils.showNoStreamDialog(owner.controller.context);
    }

	@Override
    public void onNext(Object objModel2) {
		Media model2 = (Media) objModel2;
        // Both conditions must hold for the remote path. Any sync value other than 1, or a null
        // access token, falls back to the local store.
        if (owner.controller.settingsManager.getSettings().getWatchlistSync() == 1 && this.owner.controller.playbackHelper.getUserSession().getAccessToken() != null) {
            // Remote mode relies on the adapter's inWatchlist flag instead of querying the server,
            // and this method does not update that flag itself.
            if (owner.controller.inWatchlist) {
                MediaApiRepository mediaApiRepository = owner.controller.mediaApiRepository;
                String mediaId = String.valueOf(featured.getMediaId());
                mediaApiRepository.mediaStore.removeMovieFromFavorites(mediaId).subscribeOn(IoSchedulers.io).observeOn(AndroidSchedulers.mainThread()).subscribe(new WatchlistObserver(this));
                owner.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
                return;
            }
            Logger2.logger.e("Added To Watchlist", new Object[0]);
            MediaApiRepository mediaApiRepository2 = owner.controller.mediaApiRepository;
            String mediaId2 = String.valueOf(featured.getMediaId());
            mediaApiRepository2.mediaStore.addMovieToFavorites(mediaId2).subscribeOn(IoSchedulers.io).observeOn(AndroidSchedulers.mainThread()).subscribe(new WatchlistAddObserver(this));
            owner.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
        } else if (owner.controller.mediaRepository.isInWatchlist(Integer.parseInt(String.valueOf(featured.getMediaId())))) {
            Logger2.logger.e("Removed From Watchlist", new Object[0]);
            CompositeDisposable compositeDisposable = owner.controller.compositeDisposable;
            // Dispatcher code 2 is used for removal and code 0 for addition below. Each task runs
            // on the background scheduler and is registered in the adapter's composite disposable.
            CallbackDispatcher dispatcher = new CallbackDispatcher(this, model2, 2);
            RxSubscriber.execute(new SingleObserveTask(dispatcher), IoSchedulers.background, compositeDisposable);
            owner.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
            Toast.makeText(owner.controller.context, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
        } else {
            Logger2.logger.e("Added To Watchlist", new Object[0]);
            CompositeDisposable compositeDisposable2 = owner.controller.compositeDisposable;
            DispatchCallback viewActionCallback = new DispatchCallback(this, model2, 0);
            RxSubscriber.execute(new SingleObserveTask(viewActionCallback), IoSchedulers.background, compositeDisposable2);
            owner.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
            Toast.makeText(owner.controller.context, "Added To Watchlist", Toast.LENGTH_SHORT).show();
        }
    }

	@Override
    public void onSubscribe(@NotNull Disposable disposable) {}

	@Override
	public void onComplete() {}
}
