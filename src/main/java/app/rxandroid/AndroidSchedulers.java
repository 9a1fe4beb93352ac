/*
 * Gives RxAndroid's main-thread scheduler under the name main.
 */
package app.rxandroid;

import io.reactivex.Scheduler;

/**
 * RxAndroid's AndroidSchedulers with main for mainThread.
 */
public final class AndroidSchedulers {

    public static Scheduler main() {
        return io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
    }
}
