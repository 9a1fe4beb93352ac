/*
 * Both fields are read once, when the class loads, and hold ArchTaskExecutor's shared executors.
 */
package n;

import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.concurrent.Executor;

/** The architecture components' shared executors: c runs on the main thread, d on the IO pool. */
public class a_2 {

    public static final Executor c = ArchTaskExecutor.getMainThreadExecutor();
    public static final Executor d = ArchTaskExecutor.getIOThreadExecutor();
}
