/*
 * Shows the progress of a file download in a status TextView and a ProgressBar, and opens the
 * finished file as an Android package through the given BaseActivity. The progress callback b runs
 * repeatedly with byte counts and an estimated remaining time. The completion callback a reports
 * failure or, on success, builds a view intent through a FileProvider so the handling app can read
 * the file. The three LinearLayout rows are stored but not touched here.
 */
package app.ads;

import android.content.Intent;
import android.net.Uri;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.lorviria.android.ui.base.BaseActivity;

import java.io.File;
import java.util.Locale;

import lc.d0_2;
import lc.h_2;

import ts.a_2;

public class DownloadProgressListener extends h_2 {
    public final BaseActivity activity;
    public final TextView statusText;
    public final LinearLayout leftRow;
    public final LinearLayout centerRow;
    public final LinearLayout rightRow;
    public final ProgressBar progressBar;

    public DownloadProgressListener(BaseActivity activity, TextView statusText, LinearLayout leftRow, LinearLayout centerRow, LinearLayout rightRow, ProgressBar progressBar) {

        this.activity = activity;
        this.statusText = statusText;
        this.leftRow = leftRow;
        this.centerRow = centerRow;
        this.rightRow = rightRow;
        this.progressBar = progressBar;
    }

    /**
     * Picks the largest binary unit that fits and keeps one decimal, so 1536 bytes shows as
     * "1.5KB" and 5,242,880 bytes as "5.0MB".
     */
    @Override
    public void b(String url, long bytesSoFar, long totalBytes/*total size of the file being downloaded*/, long remainingTimeMs) {
        // Human-readable size of the downloaded part; empty for a negative count
        String downloaded = bytesSoFar < 0L ? ""
                : bytesSoFar < 1024L ? String.format(Locale.getDefault(), "%.1fB", (double) bytesSoFar)
                : bytesSoFar < 1048576L ? String.format(Locale.getDefault(), "%.1fKB", bytesSoFar / 1024.0)
                : bytesSoFar < 1073741824L ? String.format(Locale.getDefault(), "%.1fMB", bytesSoFar / 1048576.0)
                : String.format(Locale.getDefault(), "%.1fGB", bytesSoFar / 1073741824.0);
        // Integer division shows whole seconds only, so 2500 ms displays as 2s.
        statusText.setText("Downloaded:" + downloaded + " Remaining :" + remainingTimeMs / 1000 + "s");
        // Float division gives the percentage, so 512 of 2048 bytes gives 25. When totalBytes is
        // 0, the quotient is NaN or infinity, and the int cast turns that into 0 or
        // Integer.MAX_VALUE.
        progressBar.setProgress((int) (((float) bytesSoFar / totalBytes) * 100));
        a_2.a.e(" progress:" + bytesSoFar + " url:" + url);
    }

    /**
     * Returns false on both paths. A non-null exception or a null uri counts as failure and leaves
     * the progress bar where it last stood.
     */
    public boolean a(Throwable exception, Uri uri, String url, d0_2 DownloadInfo2) {
        if (exception != null || uri == null) {
            statusText.setText("Failed");
            return false;
        }

        statusText.setText("Completed");
        progressBar.setProgress(100);

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.putExtra(Intent.EXTRA_NOT_UNKNOWN_SOURCE, true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The uri's file path is wrapped in a content uri from the app's FileProvider authority.
        // The read grant added above lets the receiving app open it, and the MIME type marks the
        // file as an APK.
        intent.setDataAndType(FileProvider.getUriForFile(activity, "com.lorviria.android.provider", new File(uri.getPath())), "application/vnd.android.package-archive");

        activity.startActivity(intent);

        return false;
    }
}
