/*
 * Provides one k_2 built over Android's main-thread scheduler; it is a separate object from the
 * one kk.b_2 holds.
 */
package j5;

import io.reactivex.android.schedulers.AndroidSchedulers;

import lk.k_2;

/**
 * The main-thread scheduler under a second obfuscated name; e is the instance.
 */
public final class d_2 extends k_2 {

    public static final d_2 e = new d_2();

    private d_2() {
        super(AndroidSchedulers.mainThread());
    }
}
