// Stand-in for the file-download library the app calls under obfuscated names (not served): called members only.
package lc;

/**
 * Hears a download's progress: the url, the bytes so far, the file's total size and the time
 * value that the engine passes (milliseconds).
 */
public interface x_2 {
    void b(String url, long loaded, long total, long timeMs);
}
