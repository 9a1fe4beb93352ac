/*
 * Cannot be instantiated; it only groups the Item interface that queued work implements.
 */
package app.work;

/**
 * A queue of work items, each run on its own when its turn comes.
 */
public final class WorkQueue {
    private WorkQueue() {
    }

    /** One piece of queued work. */
    public interface Item {
        void process();
    }
}
