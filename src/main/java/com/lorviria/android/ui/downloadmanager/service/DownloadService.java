/*
 * Background service that turns start intents into download work. Each intent must name a download
 * id that DownloadHandler holds, or it is dropped and the service stops if nothing is running. A
 * run request raises a counter and hands the download to DownloadEngine on a two-thread pool, and
 * the counter drops when that run ends, so the service stops itself only after the last run. A
 * params change is applied at once through DownloadCompletion, and a partial wake lock follows the
 * CPU setting until destroy.
 */
package com.lorviria.android.ui.downloadmanager.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.PowerManager;

import com.lorviria.android.ui.downloadmanager.core.model.ChangeableParams;
import com.lorviria.android.ui.downloadmanager.core.model.data.entity.DownloadInfo;

import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.callbacks.DownloadCompletion;
import app.callbacks.DownloadHandler;
import downloads.DownloadEngine;
import prefs.ResolvedSource;

/**
 * Runs the downloads in the background: ACTION_RUN_DOWNLOAD fetches the download of the
 * "download_id" extra, ACTION_CHANGE_PARAMS applies the "params" extra to it.
 */
public class DownloadService extends Service {
    public static final String ACTION_RUN_DOWNLOAD = "com.lorviria.android.ui.downloadmanager.service.ACTION_RUN_DOWNLOAD";
    public static final String ACTION_CHANGE_PARAMS = "com.lorviria.android.ui.downloadmanager.service.ACTION_CHANGE_PARAMS";

    public ResolvedSource preferences;
    /**
     * At most two downloads run at once; further runs wait in the executor's queue.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(2);
    private PowerManager.WakeLock wakeLock;
    private DownloadHandler handler;
    private DownloadEngine engine;
    /**
     * Counts downloads started but not yet finished. It is only read or changed while holding this
     * object's lock.
     */
    private int running;

    @Override
    public void onCreate() {
        super.onCreate();
        preferences = new ResolvedSource(getApplicationContext());
        handler = DownloadHandler.getInstance(this);
        engine = new DownloadEngine(this);
        setKeepCpuAwake(preferences.cpuDoNotSleep());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, a missing extra or an id the handler no longer holds all end in the same
        // early return below.
        UUID id = intent == null ? null : (UUID) intent.getSerializableExtra("download_id");
        DownloadInfo info = id == null ? null : handler.infos.get(id);
        if (info == null) {
            stopIfIdle();
            return START_NOT_STICKY;
        }
        if (ACTION_CHANGE_PARAMS.equals(intent.getAction())) {
            ChangeableParams params = intent.getParcelableExtra("params");
            if (params != null) {
                handler.changingParams.add(id);
                new DownloadCompletion(handler, params, id, false).accept(info);
            }
            // stopSelf(startId) keeps the service when the change queued a restart of the download.
            synchronized (this) {
                if (running == 0) {
                    stopSelf(startId);
                }
            }
        } else if (ACTION_RUN_DOWNLOAD.equals(intent.getAction())) {
            synchronized (this) {
                // The count is raised before the task is queued. Otherwise a stopIfIdle from
                // another finishing task could see zero and stop the service while this run still
                // waits.
                running++;
            }
            executor.execute(() -> {
                try {
                    engine.runDownload(info, false, false);
                } finally {
                    synchronized (this) {
                        running--;
                    }
                    stopIfIdle();
                }
            });
        }
        // START_NOT_STICKY: if the system kills the process, the service is not restarted with a
        // null intent.
        return START_NOT_STICKY;
    }

    private synchronized void stopIfIdle() {
        if (running == 0) {
            stopSelf();
        }
    }

    /** Holds a partial wake lock while the setting asks the CPU not to sleep. */
    public void setKeepCpuAwake(boolean keep) {
        if (keep) {
            if (wakeLock == null) {
                PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
                wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "downloads:cpu");
                // The lock is not reference counted, so repeated acquire calls are all undone by a
                // single release.
                wakeLock.setReferenceCounted(false);
            }
            wakeLock.acquire();
        } else if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
    }

    @Override
    public void onDestroy() {
        // Releases any held wake lock, then shutdown lets queued tasks finish while refusing new
        // ones.
        setKeepCpuAwake(false);
        executor.shutdown();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
