package androidx.lifecycle;

import java.util.concurrent.atomic.AtomicReference;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * Replacement for the publisher live data of lifecycle-reactivestreams, which is not served:
 * LiveData fed by a reactive-streams Publisher. It subscribes while it has active observers,
 * posts each item, and cancels when it goes inactive.
 * An error from the publisher is thrown on the main thread, as nothing can handle it here.
 */
public class c0_2<T> extends LiveData<T> {

    public final Publisher<T> publisher;
    public final AtomicReference<LiveDataSubscriber> subscriber = new AtomicReference<>();

    public c0_2(Publisher<T> publisher) {
        this.publisher = publisher;
    }

    @Override
    protected void onActive() {
        super.onActive();
        LiveDataSubscriber s = new LiveDataSubscriber();
        subscriber.set(s);
        publisher.subscribe(s);
    }

    @Override
    protected void onInactive() {
        super.onInactive();
        LiveDataSubscriber s = subscriber.getAndSet(null);
        if (s != null) {
            s.cancel();
        }
    }

    final class LiveDataSubscriber extends AtomicReference<Subscription> implements Subscriber<T> {

        @Override
        public void onSubscribe(Subscription s) {
            if (compareAndSet(null, s)) {
                s.request(Long.MAX_VALUE);
            } else {
                s.cancel();
            }
        }

        @Override
        public void onNext(T item) {
            postValue(item);
        }

        @Override
        public void onError(Throwable ex) {
            subscriber.compareAndSet(this, null);
            androidx.arch.core.executor.ArchTaskExecutor.getInstance().executeOnMainThread(() -> {
                throw new RuntimeException("LiveData value comes from a publisher that failed", ex);
            });
        }

        @Override
        public void onComplete() {
            subscriber.compareAndSet(this, null);
        }

        void cancel() {
            Subscription s = get();
            if (s != null) {
                s.cancel();
            }
        }
    }
}
