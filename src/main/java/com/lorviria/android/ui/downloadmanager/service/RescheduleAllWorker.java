/*
 * WorkManager entry point that asks DownloadHandler to reschedule downloads. It always reports
 * success, so WorkManager never retries it.
 */
package com.lorviria.android.ui.downloadmanager.service;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.callbacks.DownloadHandler;

/**
 * Work (tag "reschedule") that starts again every download that has not finished, after the
 * connection or power settings changed.
 */
public class RescheduleAllWorker extends Worker {
    public RescheduleAllWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        // Runs on WorkManager's background thread, so this call may block.
        DownloadHandler.getInstance(getApplicationContext()).rescheduleDownloads();
        return Result.success();
    }
}
