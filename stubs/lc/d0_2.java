// Stand-in for the file-download library the app calls under obfuscated names (not served): called members only.
package lc;

import java.io.File;

/** What a finished download hands its listener besides the result: the url, the file and its size. */
public class d0_2 {
    public final String url;
    public final File file;
    public final long totalBytes;

    public d0_2(String url, File file, long totalBytes) {
        this.url = url;
        this.file = file;
        this.totalBytes = totalBytes;
    }
}
