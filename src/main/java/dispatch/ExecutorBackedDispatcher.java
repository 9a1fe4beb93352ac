/*
 * Adds nothing of its own; the coroutine dispatcher is passed unchanged to the fm.x0_2
 * constructor.
 */
package dispatch;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * An Executor over a coroutine dispatcher under a readable name; the same as fm.x0_2.
 */
public final class ExecutorBackedDispatcher extends fm.x0_2 {

    public ExecutorBackedDispatcher(CoroutineDispatcher dispatcher) {
        super(dispatcher);
    }
}
