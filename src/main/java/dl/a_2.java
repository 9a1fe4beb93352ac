/*
 * Creates one PublishSubject, passes it to the h_2 constructor and keeps its own reference, so
 * onNext pushes straight into that same subject.
 */
package dl;

import io.reactivex.subjects.PublishSubject;

import lk.h_2;

/**
 * RxJava's PublishSubject under its obfuscated name: onNext hands a value to the current
 * subscribers.
 */
public final class a_2<T> extends h_2<T> {

    private final PublishSubject<T> subject;

    public a_2() {
        this(PublishSubject.create());
    }

    private a_2(PublishSubject<T> subject) {
        super(subject);
        this.subject = subject;
    }

    public final void onNext(T value) {
        subject.onNext(value);
    }
}
