/*
 * Static helper that classifies status codes.
 */
package ri;

/**
 * Status checks of a download's status code.
 */
public final class PieceChecks {
    private PieceChecks() {
    }

    /** A download is complete once it succeeded (2xx) or failed for good (4xx, 5xx). */
    public static boolean isComplete(int status) {
        // Example: 206 and 404 count as complete, while 302 and 600 do not.
        return (status >= 200 && status < 300) || (status >= 400 && status < 600);
    }
}
