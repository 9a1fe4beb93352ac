/*
 * Both references are copied from n.a_2 once, when this class is first initialised.
 */
package executor;

import java.util.concurrent.Executor;

/** The shared executors of {@link n.a_2} under readable names. */
public class TaskExecutors {

    public static final Executor IO_EXECUTOR = n.a_2.d;
    public static final Executor MAIN_EXECUTOR = n.a_2.c;
}
