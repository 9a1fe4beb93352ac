/*
 * Routes cast, swipe-refresh, Volley, Smaato and app callbacks through one class holding a target
 * and a kind; only accept switches on kind, and every other method casts the target to its one
 * expected type. The largest branch reconciles download notifications against the full download
 * list: it shows or updates a notification per download, throttles unchanged ones, schedules a
 * one-time task for tag type 3 and cancels the notifications whose ids are not kept. All of that
 * runs under the lock of the notifier's entries map.
 */
package app.ads;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorviria.android.data.local.entity.Animes;
import com.lorviria.android.ui.base.BaseActivity;
import com.lorviria.android.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.lorviria.android.ui.downloadmanager.core.model.data.entity.InfoAndPieces;
import com.lorviria.android.ui.viewmodels.SerieDetailViewModel;
import com.lorviria.android.ui.viewmodels.StreamingDetailViewModel;
import com.google.android.gms.cast.framework.CastStateListener;
import com.smaato.sdk.SmaatoSdkBase;
import com.smaato.sdk.core.ad.AdFormat;
import com.smaato.sdk.core.util.fi.Predicate;
import com.smaato.sdk.flow.Action0;
import com.smaato.sdk.inject.Provider;
import app.cast.queue.QueueListAdapter;
import com.smaato.sdk.interstitial.ad.InterstitialAdLoaderPlugin;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import network.NetworkError;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.media.FeaturedAdapter;
import app.streaming.StreamingFragment;
import app.callback2.DownloadNotifier;
import app.callback2.DownloadRunnable;
import app.playback.SearchFragment;
import schedulers.IoSchedulers;
import schedulers.ComputationScheduler;
import disposables.DisposableGroup;
import tasks.ObservableTask;
import logging.Logger2;
import media.viewmodel.MediaViewModelRepository;
import observers.ResultObserver;
import actions.DialogResultListener;
import actions.ActionConsumer;
import actions.ValueMapper;
import controllers.ListController;

public final class SwitchingCallback implements CastStateListener, ResultObserver, DialogResultListener, ListController.Listener, ValueMapper, SwipeRefreshLayout.OnRefreshListener, ActionConsumer, Response.ErrorListener, Provider, Action0, Predicate, QueueListAdapter.Callback {
    public final Object target;
    public final int kind;

    public SwitchingCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /** A pull on the swipe container reloads the screen through a(). */
    @Override
    public final void onRefresh() {
        a();
    }

    /**
     * Shows a fully opaque progress bar and hides the scroll view before asking the fragment to
     * show its content after a delay; the refresh spinner is stopped on the main thread 2000 ms
     * later whether or not loading has finished.
     */
    @Override
    public final void a() {
        StreamingFragment fragment = (StreamingFragment) this.target;
        fragment.binding.progressBar.setVisibility(0);
        fragment.binding.progressBar.setAlpha(1.0f);
        fragment.binding.scrollView.setVisibility(8);
        fragment.showAfterDelay();
        new Handler(Looper.getMainLooper()).postDelayed(() -> fragment.binding.swipeContainer.setRefreshing(false), 2000L);
    }

    @Override
    public final void accept(Object t) {
        switch (this.kind) {
            default:
                StreamingDetailViewModel.handleError((StreamingDetailViewModel) this.target, (Throwable) t);
                return;
            case 1: {
                DownloadNotifier notifier = (DownloadNotifier) this.target;
                List<InfoAndPieces> dls = (List) t;
                synchronized (notifier.entries) {
                    // tc gathers ids of downloads that keep a notification; any entry whose id is
                    // missing from it after the loop is cancelled in the sweep below.
                    Set<UUID> tc = new HashSet<>();
                    for (InfoAndPieces iap : dls) {
                        // A download with status code 198 is skipped before its id reaches tc, so
                        // any notification it already has is cancelled at the end.
                        if (iap.info.statusCode == 198) {
                            continue;
                        }
                        tc.add(iap.info.id);
                        String tag = DownloadNotifier.buildTag(iap.info);
                        // A download with no tag keeps its id in tc, so an existing notification
                        // survives, but nothing is shown and the type-3 step is skipped.
                        if (tag == null) {
                            continue;
                        }
                        int type = DownloadNotifier.getTagType(tag);
                        if (notifier.shouldShow(type)) {
                            DownloadNotifier.NotificationEntry entry = notifier.entries.get(iap.info.id);
                            // A notification is shown at once when no entry exists or the entry's
                            // tag has a different type; otherwise it is shown only when due.
                            boolean changed = entry == null || type != DownloadNotifier.getTagType(entry.tag);
                            if (!changed) {
                                DownloadInfo downloadInfo = iap.info;
                                DownloadNotifier.NotificationEntry current = notifier.entries.get(downloadInfo.id);
                                boolean due = true;
                                if (current != null) {
                                    // throttle updates of an unchanged notification
                                    due = SystemClock.elapsedRealtime() - current.updatedAt > 2000L;
                                }
                                // Example: last updated at 10000 ms and now 11500 ms gives 1500,
                                // not over 2000, so this pass skips it; at 12001 ms it is shown
                                // again.
                                if (!due) {
                                    continue;
                                }
                            }
                            notifier.show(iap, entry, tag, type);
                        } else {
                            // A type that should not be shown removes the id from tc so its old
                            // notification is cancelled below, while the type-3 step still runs.
                            tc.remove(iap.info.id);
                        }
                        if (type == 3) {
                            DownloadInfo downloadInfo = iap.info;
                            // Setting notificationState to 2 before scheduling makes later passes
                            // skip this download, so this branch starts the task once per
                            // DownloadInfo object; its disposable is kept in the notifier's group.
                            if (downloadInfo.notificationState != 2) {
                                downloadInfo.notificationState = 2;
                                DisposableGroup disposables = notifier.disposables;
                                DownloadRunnable runnable = new DownloadRunnable(notifier, downloadInfo);
                                disposables.add(new ObservableTask(runnable).runOn(ComputationScheduler.instance).start());
                            }
                        }
                    }
                    // Walking the entries from the end keeps the remaining indices valid while
                    // entries are removed; each removed entry's notification is cancelled by its
                    // tag with id 0.
                    for (int i = notifier.entries.size() - 1; i >= 0; i--) {
                        UUID keyAt = notifier.entries.keyAt(i);
                        if (!tc.contains(keyAt)) {
                            DownloadNotifier.NotificationEntry remove = notifier.entries.remove(keyAt);
                            if (remove != null) {
                                notifier.notificationManager.cancel(remove.tag, 0);
                            }
                        }
                    }
                }
                return;
            }
            case 6:
                SerieDetailViewModel.handleError((SerieDetailViewModel) this.target, (Throwable) t);
                return;
        }
    }

    @Override
    public final Object apply(Object query) {
        SearchFragment searchFragment = (SearchFragment) this.target;
        // Ignores kind; each query starts a media search using the key from historyStore and is
        // scheduled on the IO scheduler, so the returned object is that scheduled call, not the
        // results.
        return searchFragment.searchViewModel.repository.api.searchMedia((String) query, searchFragment.historyStore.get().key).runOn(IoSchedulers.instance);
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        String message = error.getMessage();
        Logger2.logger.error("onError: %s", message);
    }

    @Override
    public final void onCastStateChanged(int newState) {
        BaseActivity baseActivity = (BaseActivity) this.target;
        int i = BaseActivity.defaultFlag;
        if (newState != 1) {
            baseActivity.showCastIntroOverlay();
        }
    }

    @Override
    public final void run() {
        FeaturedAdapter adapter = ((FeaturedAdapter.AnimeStreamHolder) this.target).this$0;
        MediaViewModelRepository repository = adapter.repository;
        Animes anime = adapter.anime;
        // The anime is read from the adapter when run executes, logged by name and then deleted
        // through the user DAO.
        Logger2.logger.log("Removing %s to database", anime.getName());
        repository.userDao.delete(anime);
    }

    @Override
    public final Object get() {
        return SmaatoSdkBase.n((SmaatoSdkBase) this.target);
    }

    @Override
    public final void invoke() {
        ((Runnable) this.target).run();
    }

    @Override
    public final boolean test(Object format) {
        return InterstitialAdLoaderPlugin.a((InterstitialAdLoaderPlugin) this.target, (AdFormat) format);
    }
}
