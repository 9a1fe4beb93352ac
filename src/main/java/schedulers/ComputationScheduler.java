/*
 * Holds Schedulers.computation(), a pool sized to the CPU count, read once at class load.
 */
package schedulers;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * RxJava's computation scheduler under a readable name.
 */
public final class ComputationScheduler {

    public static final Scheduler instance = Schedulers.computation();
}
