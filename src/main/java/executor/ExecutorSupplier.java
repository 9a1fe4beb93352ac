/*
 * Each runnable is posted to a Handler on the main looper, so callbacks run one at a time on the
 * main thread, in the order they were posted.
 */
package executor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * The executors of the networking core: callbackExecutor runs callbacks on the main thread.
 */
public final class ExecutorSupplier {

    public final Executor callbackExecutor;

    public ExecutorSupplier() {
        Handler handler = new Handler(Looper.getMainLooper());
        this.callbackExecutor = handler::post;
    }
}
