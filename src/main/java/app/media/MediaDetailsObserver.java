/*
 * Reactive observer that takes each emitted item as a Media entity and starts the series details
 * screen for it, using the context held by the callback's details controller. Subscription, error
 * and completion events are ignored.
 */
package app.media;

import android.content.Intent;

import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.seriedetails.SerieDetailsActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

import org.jetbrains.annotations.NotNull;

public class MediaDetailsObserver implements Observer {
    public final ChannelHost.ChannelHostCallback owner;

    public MediaDetailsObserver(ChannelHost.ChannelHostCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onNext(@NotNull Object videoResponse) {
        // The cast throws ClassCastException if the stream emits anything other than a Media.
        Media movie = (Media) videoResponse;
        Intent intent = new Intent(owner.detailsController.context, SerieDetailsActivity.class);
        // Android's putExtra only accepts an object like this if Media is Serializable or
        // Parcelable.
        intent.putExtra("movie", movie);
        owner.detailsController.context.startActivity(intent);
    }

    @Override
    public void onError(@NotNull Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
