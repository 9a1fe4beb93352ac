/*
 * Turns any Reactive Streams Publisher into a Flowable by handing each subscriber straight to it,
 * with no buffering or scheduling of its own.
 */
package qj;

import io.reactivex.Flowable;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

/**
 * RxJava's Flowable under its obfuscated name; a_5 is the default buffer size.
 */
public class c_2<T> extends Flowable<T> {

    /**
     * Captured once when this class loads.
     */
    public static final int a_5 = Flowable.bufferSize();

    public final Publisher<T> source;

    public c_2(Publisher<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> subscriber) {
        // Every subscribe reaches the source anew, so a cold source reruns for each subscriber.
        source.subscribe(subscriber);
    }
}
