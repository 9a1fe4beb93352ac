/*
 * get returns RxAndroid's main-thread scheduler on each call. Work scheduled on it runs on the
 * Android main looper.
 */
package schedulers;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * RxAndroid's main-thread scheduler under a readable name.
 */
public final class MainThreadScheduler {

    public static Scheduler get() {
        return AndroidSchedulers.mainThread();
    }
}
