/*
 * Observable2 subclass with only a constructor, so every operator returns Observable2, not
 * RxSingle.
 */
package rxcore;

import io.reactivex.ObservableSource;

import reactive.Observable2;

/**
 * A request whose results come on the main thread; the same as Observable2.
 */
public final class RxSingle<T> extends Observable2<T> {

    public RxSingle(ObservableSource<T> source) {
        super(source);
    }
}
