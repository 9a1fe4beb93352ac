/*
 * A coroutine scope whose context is always GlobalScope's, so coroutines started in it belong to
 * no lifecycle.
 */
package fm;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

/**
 * Kotlin coroutines' GlobalScope under its obfuscated name; a is the instance.
 */
public class l1_2 implements CoroutineScope {

    public static final l1_2 a = new l1_2();

    /**
     * The constructor is protected, so only subclasses can make more scopes; a is the shared one.
     */
    protected l1_2() {
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return GlobalScope.INSTANCE.getCoroutineContext();
    }
}
