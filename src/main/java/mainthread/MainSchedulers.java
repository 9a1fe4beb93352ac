/*
 * Work that observeOn or subscribeOn hands to the returned scheduler runs on Android's UI thread.
 */
package mainthread;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * RxAndroid's main-thread scheduler under a readable name; main and mainThread are the same.
 */
public final class MainSchedulers {

    public static Scheduler main() {
        return AndroidSchedulers.mainThread();
    }

    public static Scheduler mainThread() {
        return AndroidSchedulers.mainThread();
    }
}
