/*
 * All four fields point to the one Schedulers.io() instance, a cached pool that adds threads for
 * blocking work.
 */
package schedulers;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * RxJava's io scheduler under the names the code reads it by.
 */
public final class IoSchedulers {

    public static final Scheduler io = Schedulers.io();
    public static final Scheduler IO = io;
    public static final Scheduler background = io;
    public static final Scheduler instance = io;
}
