/*
 * Aliases IoSchedulers.io, so it is the same Schedulers.io() instance.
 */
package schedulers;

import io.reactivex.Scheduler;

/**
 * RxJava's io scheduler under another readable name.
 */
public final class SchedulerPool {

    public static final Scheduler io = IoSchedulers.io;
}
