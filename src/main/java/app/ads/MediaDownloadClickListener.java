/*
 * Handles a tap on an app item's download control. When the saved download mode is 1 and the item
 * has an Android link, it builds a download task from the shared default task and points it at an
 * APK file named from a prefix and the app name. It attaches a progress listener that drives the
 * passed title, layouts and progress bar, then queues the task on the shared dispatcher. In every
 * other case it opens a web page with an ACTION_VIEW intent. The mode, the preferences and the
 * link are all read at click time, not at construction.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lorviria.android.ui.base.BaseActivity;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

import app.download.DownloadDefaults;
import app.download.DownloadDispatcher;
import app.download.DownloadTask;
import app.download.Downloader;
import app.download.JobRunner;
import app.download.RequestBuilder;
import app.download.TaskRecord;
import app.download.TaskRegistry;

import app.listener.DefaultDownloadListener;

import settings.Settings;

public final class MediaDownloadClickListener implements View.OnClickListener {
    public final BaseActivity activity;
    public final Settings item;
    public final TextView titleView;
    public final LinearLayout downloadLayout;
    public final LinearLayout progressLayout;
    public final LinearLayout actionLayout;
    public final ProgressBar progressBar;


    /**
     * The parameter named linearLayout is stored as actionLayout. All four views and the progress
     * bar are passed unchanged to the listener created on each downloading click.
     */
    public MediaDownloadClickListener(BaseActivity baseActivity, Settings item, TextView titleView, LinearLayout downloadLayout, LinearLayout progressLayout, LinearLayout linearLayout, ProgressBar progressBar) {
        this.activity = baseActivity;
        this.item = item;
        this.titleView = titleView;
        this.downloadLayout = downloadLayout;
        this.progressLayout = progressLayout;
        this.actionLayout = linearLayout;
        this.progressBar = progressBar;
    }

    @Override
    public final void onClick(View view) {
        BaseActivity baseActivity = this.activity;
        Settings item = this.item;
        TextView textView = this.titleView;
        LinearLayout downloadLayout = this.downloadLayout;
        LinearLayout progressLayout = this.progressLayout;
        LinearLayout actionLayout = this.actionLayout;
        ProgressBar progressBar = this.progressBar;
        // Read on every click, so a changed mode takes effect without building a new click
        // listener.
        int appTypeId = baseActivity.settingsManager.getSettings().getDownloadMode();
        // Becomes the record's notify flag unless notifications are off and there is no download
        // listener. The task always gets a download listener below, so the record is queued with
        // this value, true.
        boolean notifyByDefault = true;
        // Mode 1 downloads the APK inside the app when a link is set; otherwise the link opens in a browser
        if (appTypeId == 1 && !TextUtils.isEmpty(item.getAppUrlAndroid())) {
            // Whitespace is stripped from the app name, and getName() keeps only the last path
            // segment. For example, prefix "a/b_" and name "My App" give "b_MyApp.apk".
            String fileName = new File(baseActivity.settingsManager.getSettings().getApkPrefix()
                    + item.getAppName().replaceAll("\\s+", "") + ".apk").getName();
            Objects.requireNonNull(Downloader.getInstance(baseActivity));
            Context context = Downloader.appContext;
            RequestBuilder builder = new RequestBuilder<>();
            DownloadDefaults defaults = DownloadDefaults.INSTANCE;
            DownloadTask task;
            // Creating the default on first use and cloning it happen under one lock on the shared
            // defaults. Concurrent clicks therefore cannot both create it, and each click
            // configures the object returned by clone() rather than the shared default.
            synchronized (defaults) {
                if (defaults.defaultTask == null) {
                    defaults.createDefaultTask();
                }
                task = defaults.defaultTask.clone();
            }
            builder.task = task;
            task.context = context.getApplicationContext();
            // The directory comes from the "cache" preference and falls back to the public
            // Downloads directory when that preference is unset.
            File file = new File(baseActivity.preferences.getString("cache",
                    String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS))), fileName);
            // Point the task at the target file; if it cannot be created the task keeps its default target
            setTarget: {
                // An existing file is reused as it is. Otherwise missing parent directories are
                // made first, since createNewFile fails when the parent does not exist.
                if (!file.exists()) {
                    try {
                        File parentFile = file.getParentFile();
                        if (!parentFile.exists()) {
                            parentFile.mkdirs();
                        }
                        file.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                        Objects.requireNonNull(DownloadDefaults.INSTANCE);
                        break setTarget;
                    }
                }
                DownloadTask target = builder.task;
                target.file = file;
                // With customName set to empty, the custom-name branch below cannot be taken, so a
                // target outside the cache download directory gets setUseCustomName(false).
                target.customName = "";
                String absolutePath = file.getAbsolutePath();
                Context taskContext = target.context;
                // The app's cache "download" directory is created if missing. A target under it is
                // marked internal, and anything else, such as the Downloads fallback, is marked
                // external.
                File cacheDownloadDir = new File(taskContext.getCacheDir(), "download");
                if (!cacheDownloadDir.exists()) {
                    cacheDownloadDir.mkdirs();
                }
                if (absolutePath.startsWith(cacheDownloadDir.getAbsolutePath())) {
                    target.externalTarget = false;
                } else if (!TextUtils.isEmpty(target.customName)) {
                    target.setUseCustomName(true);
                    target.externalTarget = true;
                } else {
                    target.setUseCustomName(false);
                    target.externalTarget = true;
                }
            }
            DownloadTask configured = builder.task;
            // The DefaultDownloadListener set here is replaced below when the same download
            // listener slot is given the progress listener.
            configured.autoOpen = true;
            configured.notificationEnabled = false;
            configured.downloadListener = DefaultDownloadListener.INSTANCE;
            String url = item.getAppUrlAndroid();
            DownloadTask request = builder.task;
            request.url = url;
            // One object serves as the progress, download and status listener, so every kind of
            // update reaches the views held by this click listener.
            DownloadProgressListener downloadListener = new DownloadProgressListener(baseActivity, textView, downloadLayout, progressLayout, actionLayout, progressBar);
            request.progressListener = downloadListener;
            request.downloadListener = downloadListener;
            request.statusListener = downloadListener;
            Downloader downloader = Downloader.getInstance(request.context);
            DownloadTask submitted = builder.task;
            Objects.requireNonNull(downloader);
            Objects.requireNonNull(submitted.context, "context can't be null .");
            // A null or empty link would throw here before anything is queued; the branch is only entered with a link.
            if (TextUtils.isEmpty(submitted.url)) {
                throw new NullPointerException("url can't be empty .");
            }
            String tag = DownloadDispatcher.TAG;
            DownloadDispatcher dispatcher = DownloadDispatcher.Holder.INSTANCE;
            Objects.requireNonNull(dispatcher);
            if (!TextUtils.isEmpty(submitted.url)) {
                Object lock = dispatcher.lock;
                // The duplicate check, the registration and the queuing share the dispatcher's
                // lock, so two quick taps on the same URL cannot both pass the check.
                synchronized (lock) {
                    TaskRegistry registry = TaskRegistry.Holder.INSTANCE;
                    String taskUrl = submitted.url;
                    Objects.requireNonNull(registry);
                    // A URL that is still in the registry is only logged. A second tap while its
                    // record remains registered therefore starts no second download.
                    if (!TextUtils.isEmpty(taskUrl) && registry.tasks.get(taskUrl) != null) {
                        Log.e(DownloadDispatcher.TAG, "task exists:" + submitted.url);
                    } else {
                        // The record takes the retry and timeout values from the task, so the job
                        // runs with the values carried over from the default task.
                        TaskRecord record = new TaskRecord();
                        record.task = submitted;
                        record.retry = submitted.retry;
                        record.connectTimeout = submitted.connectTimeout;
                        record.readTimeout = submitted.readTimeout;
                        record.totalTimeout = submitted.totalTimeout;
                        record.notifyEnabled = !submitted.notificationEnabled && submitted.downloadListener == null
                                ? false : notifyByDefault;
                        String recordUrl = submitted.url;
                        if (recordUrl != null) {
                            registry.tasks.put(recordUrl, record);
                        }
                        // The job runs on the dispatcher's executor, so onClick returns without
                        // waiting for the download.
                        DownloadDispatcher.Job job = dispatcher.new Job(submitted, record);
                        dispatcher.executor.execute(new JobRunner(dispatcher, job));
                    }
                }
            }
            // Returning here stops the browser fallback below from also running after a download
            // is queued.
            return;
        }
        // Any other mode, or download mode without a link, opens the link in a browser, or a fixed
        // fallback page when the link is null or empty.
        if (item.getAppUrlAndroid() != null && !item.getAppUrlAndroid().isEmpty()) {
            Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse(item.getAppUrlAndroid()));
            baseActivity.startActivity(browse);
        } else {
            Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse("https://codecanyon.net/user/sample-author"));
            baseActivity.startActivity(browse);
        }
    }
}
