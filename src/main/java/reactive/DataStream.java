/*
 * Wraps any Publisher as a Flowable and offers a few operators. Each operator returns a new
 * DataStream around the operator's result, so an instance never changes and calls chain.
 * Subscribing hands the subscriber straight to the held Flowable.
 */
package reactive;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.functions.Predicate;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

import singles.SingleResult;

/**
 * RxJava's Flowable under a readable name, handing each call on to the Flowable it holds.
 */
public class DataStream<T> implements Publisher<T> {

    public final Flowable<T> source;

    public DataStream(Publisher<T> source) {
        // fromPublisher adapts a plain Publisher to Flowable, and a source that is already a
        // Flowable is used as it is.
        this.source = Flowable.fromPublisher(source);
    }

    public final DataStream<T> subscribeOn(Scheduler scheduler) {
        return new DataStream<>(source.subscribeOn(scheduler));
    }

    public final DataStream<T> observeOn(Scheduler scheduler) {
        return new DataStream<>(source.observeOn(scheduler));
    }

    public final DataStream<T> filter(Predicate<? super T> predicate) {
        return new DataStream<>(source.filter(predicate));
    }

    public final SingleResult<java.util.List<T>> toList() {
        // toList emits one list once the stream completes. An empty stream gives an empty list,
        // and an error ends the result with that error instead of a list.
        return new SingleResult<>(source.toList());
    }

    @Override
    public final void subscribe(Subscriber<? super T> subscriber) {
        source.subscribe(subscriber);
    }
}
