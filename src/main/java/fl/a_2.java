/*
 * Wraps an RxJava BehaviorSubject as an h_2, so the subject's values can flow through h_2's
 * operators while onNext feeds new ones in.
 */
package fl;

import io.reactivex.subjects.BehaviorSubject;

import lk.h_2;

/**
 * RxJava's BehaviorSubject under its obfuscated name: onNext stores the latest value and hands it
 * to the subscribers.
 */
public final class a_2<T> extends h_2<T> {

    private final BehaviorSubject<T> subject;

    public a_2() {
        this(BehaviorSubject.create());
    }

    private a_2(BehaviorSubject<T> subject) {
        super(subject);
        // The same subject goes to super and into this field, so values pushed through onNext
        // reach the subscribers reached through h_2.
        this.subject = subject;
    }

    public final void onNext(T value) {
        subject.onNext(value);
    }
}
