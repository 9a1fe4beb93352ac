/*
 * Bridges Room's invalidation tracker to RxJava. Each subscription registers its own tracker
 * observer for the named tables and emits the query result at once. It then re-emits after each
 * change until disposed, and disposing removes the observer.
 */
package dao;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import java.util.Set;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposables;

import reactive.Observable2;

/**
 * An Observable of a query's rows that runs the query on subscription and again each time one of
 * the given tables changes (the work Room's Rx artifact does, which the build doesn't have).
 */
final class TableObservable {

    private TableObservable() {
    }

    static <T> Observable2<T> of(RoomDatabase database, Callable<T> query, String... tables) {
        return new Observable2<>(Observable.create(emitter -> {
            InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tables) {
                @Override
                public void onInvalidated(@NonNull Set<String> changed) {
                    // The tracker can still deliver a notification after disposal; returning here
                    // avoids a query nobody would read.
                    if (emitter.isDisposed()) return;
                    try {
                        emitter.onNext(query.call());
                    } catch (Exception e) {
                        // tryOnError drops the error if the stream is already disposed, instead of
                        // sending it to the global handler.
                        emitter.tryOnError(e);
                    }
                }
            };
            // Registered before the first query, so a change made while that query runs still
            // triggers a fresh emission.
            database.getInvalidationTracker().addObserver(observer);
            emitter.setDisposable(Disposables.fromAction(
                    () -> database.getInvalidationTracker().removeObserver(observer)));
            // Runs on the subscribing thread. If the query throws, Observable.create passes the
            // exception to onError.
            emitter.onNext(query.call());
        }));
    }
}
