/*
 * Keeps the Context it is built with in a final field; construction does nothing more.
 */
package app.reports;

import android.content.Context;

/** Clears the crash reports that were never approved for sending, in the context's report folder. */
public final class UnapprovedReportCleaner {

    public final Context context;

    public UnapprovedReportCleaner(Context context) {
        this.context = context;
    }
}
