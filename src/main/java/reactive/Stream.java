/*
 * Observable2 subclass whose operators return Stream, so chains that start from a Stream keep the
 * type. distinctUntilChanged is not overridden and still returns a plain Observable2.
 */
package reactive;

import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;

/**
 * RxJava's Observable under a second readable name; the same as Observable2.
 */
public class Stream<T> extends Observable2<T> {

    public Stream(ObservableSource<T> source) {
        super(source);
    }

    @Override
    public Stream<T> subscribeOn(Scheduler scheduler) {
        return new Stream<>(source.subscribeOn(scheduler));
    }

    @Override
    public Stream<T> observeOn(Scheduler scheduler) {
        return new Stream<>(source.observeOn(scheduler));
    }

    @Override
    public Stream<T> cache() {
        return new Stream<>(source.cache());
    }

    @Override
    public Stream<T> runOn(Scheduler scheduler) {
        // Overridden only to narrow the return type. The call goes through this class's
        // subscribeOn.
        return subscribeOn(scheduler);
    }

    @Override
    public Stream<T> deliverOn(Scheduler scheduler) {
        return observeOn(scheduler);
    }
}
