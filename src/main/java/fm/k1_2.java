/*
 * Presents a plain Executor as a coroutine dispatcher. dispatch hands each block to a dispatcher
 * built from that executor, and getExecutor returns the executor itself.
 */
package fm;

import java.util.concurrent.Executor;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

/**
 * Kotlin coroutines' dispatcher over an Executor under its obfuscated name.
 */
public class k1_2 extends ExecutorCoroutineDispatcher {

    private final Executor executor;
    private final CoroutineDispatcher dispatcher;

    public k1_2(Executor executor) {
        this.executor = executor;
        this.dispatcher = ExecutorsKt.from(executor);
    }

    @Override
    public Executor getExecutor() {
        return executor;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        dispatcher.dispatch(context, block);
    }

    /**
     * close does nothing, so the executor keeps running, and shutting it down stays with whoever
     * passed it in.
     */
    @Override
    public void close() {
    }
}
