package uk;

import io.reactivex.Observable;

import lk.h_2;

/**
 * RxJava's empty Observable under its obfuscated name; a completes at once.
 */
public final class e_2 extends h_2<Object> {

    public static final e_2 a = new e_2();

    private e_2() {
        super(Observable.empty());
    }
}
