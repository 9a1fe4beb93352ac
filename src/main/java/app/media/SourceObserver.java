/*
 * RxJava observer that copies the ad data of each emitted AdDataResponse onto the holder's
 * controller; subscription, errors and completion do nothing.
 */
package app.media;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import responses.AdDataResponse;

public class SourceObserver implements Observer {
    public final ChannelHost.ChannelHostCallback holder;
    public SourceObserver(ChannelHost.ChannelHostCallback holder){
        this.holder = holder;
    }
    @Override
    public void onSubscribe(@NotNull Disposable disposable) {

    }

    @Override
    public void onNext(@NotNull Object o) {
        AdDataResponse response = (AdDataResponse) o;
        // Each emission replaces the previous ad data, and an emission that is not an
        // AdDataResponse throws ClassCastException at the cast.
        holder.controller.adData = response.getAdData();
    }

    @Override
    public void onError(@NotNull Throwable throwable) {

    }

    @Override
    public void onComplete() {

    }
}
