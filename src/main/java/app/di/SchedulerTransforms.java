/*
 * Puts every wrapped request on AndroidSchedulers.mainThread() through applySchedulers. toStream
 * and apply both take this one step before wrapping the result in a Stream or an RxSingle.
 */
package app.di;

import io.reactivex.android.schedulers.AndroidSchedulers;

import reactive.Observable2;
import reactive.Stream;
import rxcore.RxSingle;

/**
 * Moves the results of a request to the main thread, where the screens read them. The request
 * itself runs where its subscribeOn put it.
 */
public final class SchedulerTransforms {

    public static <T> Observable2<T> applySchedulers(Observable2<T> source) {
        return source.observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> Stream<T> toStream(Observable2<T> source) {
        return new Stream<>(applySchedulers(source));
    }

    public static <T> RxSingle<T> apply(Observable2<T> source) {
        return new RxSingle<>(applySchedulers(source));
    }
}
