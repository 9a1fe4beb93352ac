/*
 * Adapts an ObservableSource to a small set of operators. Each operator returns a new h_2 around
 * the transformed stream and leaves this one unchanged, while b and subscribe both forward to the
 * held Observable.
 */
package lk;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;

/**
 * RxJava's Observable under its obfuscated name: g is subscribeOn, d observeOn, c cache and b
 * subscribe. It hands each call on to the real Observable it holds.
 */
public class h_2<T> implements ObservableSource<T> {

    public final Observable<T> source;

    public h_2(ObservableSource<T> source) {
        // Observable.wrap returns an Observable as it is and adapts any other source, so source
        // always has Observable's operators.
        this.source = Observable.wrap(source);
    }

    public final h_2<T> g(Scheduler scheduler) {
        return new h_2<>(source.subscribeOn(scheduler));
    }

    public final h_2<T> d(Scheduler scheduler) {
        return new h_2<>(source.observeOn(scheduler));
    }

    public final h_2<T> c() {
        // cache subscribes upstream once, on the first subscriber, and replays every value to
        // later subscribers.
        return new h_2<>(source.cache());
    }

    public final void b(Observer<? super T> observer) {
        source.subscribe(observer);
    }

    @Override
    public final void subscribe(Observer<? super T> observer) {
        source.subscribe(observer);
    }
}
