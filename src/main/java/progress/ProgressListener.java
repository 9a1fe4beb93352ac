/*
 * A single callback reporting bytes read, total, expected length and a done flag.
 */
package progress;

/**
 * Told how far a download has come: the bytes read so far, the total, the length the server
 * announced, and whether it is done.
 */
public interface ProgressListener {
    void onProgress(long bytesRead, long totalBytes, long expectedLength, boolean isDone);
}
