/*
 * Builds one k_2 over the main-thread scheduler when the class loads, and a returns that same
 * object on every call.
 */
package kk;

import io.reactivex.android.schedulers.AndroidSchedulers;

import lk.k_2;

/**
 * RxAndroid's AndroidSchedulers under its obfuscated name; a is the main thread.
 */
public final class b_2 {

    private static final k_2 MAIN = new k_2(AndroidSchedulers.mainThread());

    public static k_2 a() {
        return MAIN;
    }
}
