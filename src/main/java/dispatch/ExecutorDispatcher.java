/*
 * Only forwards the given Executor to the fm.k1_2 constructor and adds no behaviour.
 */
package dispatch;

import java.util.concurrent.Executor;

/**
 * A coroutine dispatcher over an Executor under a readable name; the same as fm.k1_2.
 */
public final class ExecutorDispatcher extends fm.k1_2 {

    public ExecutorDispatcher(Executor executor) {
        super(executor);
    }
}
