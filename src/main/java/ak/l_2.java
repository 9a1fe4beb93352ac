/*
 * collectionSupplier is called once per subscription to get a fresh collection. Every item is
 * added to it, and the collection is emitted when the source completes, so an empty source yields
 * an empty collection.
 */
package ak;

import io.reactivex.Flowable;

import java.util.Collection;
import java.util.concurrent.Callable;

import org.reactivestreams.Publisher;

import qj.c_2;

/**
 * RxJava's Flowable toList under its obfuscated name: emits one collection of all the items.
 */
public final class l_2<T, U extends Collection<? super T>> extends c_2<U> {

    public l_2(Publisher<T> source, Callable<U> collectionSupplier) {
        super(Flowable.fromPublisher(source).toList(collectionSupplier).toFlowable());
    }
}
