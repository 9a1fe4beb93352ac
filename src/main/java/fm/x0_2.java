/*
 * Turns a coroutine dispatcher back into a Java Executor. Each command is dispatched with an empty
 * coroutine context, so it runs wherever the dispatcher sends work.
 */
package fm;

import java.util.concurrent.Executor;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Kotlin coroutines' Executor over a dispatcher under its obfuscated name.
 */
public class x0_2 implements Executor {

    public final CoroutineDispatcher dispatcher;

    public x0_2(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void execute(Runnable command) {
        dispatcher.dispatch(EmptyCoroutineContext.INSTANCE, command);
    }
}
