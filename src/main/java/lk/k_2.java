/*
 * Forwards worker creation and delayed direct scheduling to the scheduler it wraps, so it can
 * stand wherever RxJava expects a Scheduler.
 */
package lk;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * RxJava's Scheduler under its obfuscated name, handing its work to a real scheduler.
 */
public class k_2 extends Scheduler {

    public final Scheduler scheduler;

    public k_2(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public Worker createWorker() {
        return scheduler.createWorker();
    }

    /**
     * RxJava's one-argument scheduleDirect calls this overload, so undelayed direct tasks also
     * reach the wrapped scheduler.
     */
    @Override
    public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        return scheduler.scheduleDirect(run, delay, unit);
    }
}
