/*
 * getInstance creates the holder on first use under the class lock. supplier is typed Object, so
 * using it needs a cast.
 */
package executor;

/**
 * Holds the one ExecutorSupplier of the networking core.
 */
public final class ExecutorHolder {

    private static ExecutorHolder instance;

    public final Object supplier = new ExecutorSupplier();

    public static synchronized ExecutorHolder getInstance() {
        if (instance == null) {
            instance = new ExecutorHolder();
        }
        return instance;
    }
}
