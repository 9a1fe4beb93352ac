/*
 * Collects every item of the publisher into one List and delivers it to each SingleObserver that
 * subscribes.
 */
package ak;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.SingleObserver;

import java.util.List;

import org.reactivestreams.Publisher;

/**
 * RxJava's Flowable toList as a Single under its obfuscated name.
 */
public final class m_2<T> extends Single<List<T>> {

    public final Single<List<T>> source;

    public m_2(Publisher<T> source) {
        // Built once, in the constructor; every subscriber attaches to this same Single, which
        // still collects into a new list per subscription.
        this.source = Flowable.fromPublisher(source).toList();
    }

    @Override
    protected void subscribeActual(SingleObserver<? super List<T>> observer) {
        // Delegating leaves list building and error delivery to RxJava's own toList.
        source.subscribe(observer);
    }
}
