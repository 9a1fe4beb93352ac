/*
 * An RxJava Action that starts one stored download when run. It gets the coordinator's engine at
 * run time, not at construction.
 */
package app.callback2;

import com.lorviria.android.ui.downloadmanager.core.model.data.entity.DownloadInfo;

import downloads.DownloadEngine;

import io.reactivex.functions.Action;

public final class DownloadRunnable implements Action {
    public final  DownloadCoordinator owner;
    public final  DownloadInfo downloadInfo;

    @Override
    public final void run() {
        DownloadCoordinator currentOwner = this.owner;
        DownloadInfo info = this.downloadInfo;
        // The cast throws ClassCastException if the coordinator's engine is not a DownloadEngine.
        DownloadEngine engine = (DownloadEngine) currentOwner.engine;
        engine.runDownload(info,false,false);
    }

    public DownloadRunnable(DownloadCoordinator owner, DownloadInfo downloadInfo) {
        this.owner = owner;
        this.downloadInfo = downloadInfo;
    }
}
