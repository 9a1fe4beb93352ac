/*
 * The finally block frees the url even when run throws an unchecked exception, so the same url can
 * be queued again. The removal takes the dispatcher's lock.
 */
package app.download;

/**
 * Runs one job on the dispatcher's executor and frees its url afterwards.
 */
public final class JobRunner implements Runnable {
    private final DownloadDispatcher dispatcher;
    private final DownloadDispatcher.Job job;

    public JobRunner(DownloadDispatcher dispatcher, DownloadDispatcher.Job job) {
        this.dispatcher = dispatcher;
        this.job = job;
    }

    @Override
    public void run() {
        try {
            job.run();
        } finally {
            synchronized (dispatcher.lock) {
                TaskRegistry.Holder.INSTANCE.tasks.remove(job.task.url);
            }
        }
    }
}
