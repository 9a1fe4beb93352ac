/*
 * Routes callbacks from Cast, ExoPlayer, the transport library, Smaato ads and several app screens
 * through one class: each instance keeps a target object and an integer kind, and most interface
 * methods cast the target to the type they expect before forwarding or doing a small piece of
 * work. Methods that switch on kind send any kind they don't list to their default branch, so a
 * kind-0 instance in accept hands the throwable to the StreamingDetailViewModel error handler.
 * Kind and target must be chosen together, since a mismatch only shows as a ClassCastException
 * when the callback fires.
 */
package app.ads;

import android.text.TextUtils;

import app.media.ChannelHost;
import app.listeners.DownloadListFilter;
import app.listeners.DownloadListSource;
import listeners.InfoAndPiecesCallback;
import app.callbacks.SignOutListener;
import app.ui.listeners2.TypedCallback;
import app.ui.sorting.SortComparator;
import details.DownloadAdapter;
import dialogs.DialogEvents;
import settings.SettingsFragment;
import hashing.HashCalculator;
import hashing.HashState;
import observers.ResultObserver;
import observers.ErrorObserver;
import actions.DialogResultListener;
import actions.ActionConsumer;
import functional.Observables;
import logging.Logger2;
import reactive.DataStream;
import operators.ListSource;
import operators.MapOperator;
import operators.FlattenOperator;
import singles.SingleResult;
import handlers.EventHub;

import com.lorviria.android.ui.base.BaseActivity;
import com.lorviria.android.ui.downloadmanager.core.model.data.entity.InfoAndPieces;
import com.lorviria.android.ui.downloadmanager.ui.filemanager.FileManager;
import com.lorviria.android.ui.seriedetails.SerieDetailsActivity;
import com.lorviria.android.ui.viewmodels.HomeViewModel;
import com.lorviria.android.ui.viewmodels.MovieDetailViewModel;
import com.lorviria.android.ui.viewmodels.SerieDetailViewModel;
import com.lorviria.android.ui.viewmodels.SettingsViewModel;
import com.lorviria.android.ui.viewmodels.StreamingDetailViewModel;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.scheduler.RequirementsWatcher;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.ad.RequestInfoProvider;
import com.smaato.sdk.core.configcheck.AppConfigChecker;
import com.smaato.sdk.core.deeplink.UrlLauncher;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.util.fi.NullableSupplier;
import com.smaato.sdk.core.util.fi.Predicate;
import com.smaato.sdk.flow.Action1;
import com.smaato.sdk.flow.Function1;
import com.smaato.sdk.inject.Provider;
import com.smaato.sdk.richmedia.ad.RichMediaAdResponseParser;
import com.smaato.sdk.video.vast.player.ComponentClickHandler;
import com.smaato.sdk.video.vast.player.VastVideoPlayerPresenter;
import com.smaato.sdk.video.vast.player.VastVideoPlayerPresenter$b;

import java.util.List;
import java.util.Objects;

public final class DispatchingCallback implements IntroductoryOverlay.OnOverlayDismissedListener, ResultObserver, ErrorObserver, InfoAndPiecesCallback, DialogResultListener, CastStateListener, ActionConsumer, SynchronizationGuard.CriticalSection, RequirementsWatcher.Listener, NullableSupplier, Provider, Predicate, Action1, Function1, ComponentClickHandler.ClickCallback, EventHub.Callback {
    public final Object target;
    /**
     * Selects the branch in accept, apply, get, run and test; the other methods ignore it. Each
     * method numbers its own cases, so kind 1 picks the hash branch in accept but the default
     * branch in apply.
     */
    public final int kind;

    public DispatchingCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onOverlayDismissed() {
        ((BaseActivity) this.target).introOverlay = null;
    }

    @Override
    public final void accept(Object t) {
        switch (this.kind) {
            default:
                StreamingDetailViewModel.handleError((StreamingDetailViewModel) this.target, (Throwable) t);
                return;
            case 1: {
                // Stores the computed hash as the primary hash and announces field 11 as changed
                // before marking the primary status CALCULATED, so anything reacting to the status
                // finds the hash already set.
                HashCalculator calculator = (HashCalculator) this.target;
                String str = (String) t;
                HashState state = calculator.state;
                state.primaryHash = str;
                state.notifyFieldChanged(11);
                calculator.state.setPrimaryState(HashState.Status.CALCULATED);
                return;
            }
            case 2:
                ((FileManager) this.target).onFilesLoaded((List) t);
                return;
            case 5: {
                SettingsFragment fragment = (SettingsFragment) this.target;
                DialogEvents.Event event = (DialogEvents.Event) t;
                int i = SettingsFragment.DEFAULT_REQUEST;
                String str2 = event.dialogTag;
                // Only a negative-button click on the dialog tagged custom_battery_dialog counts;
                // a null tag, another tag or any other event type is ignored, and the null test
                // comes first because equals is called on the tag.
                if (str2 != null && str2.equals("custom_battery_dialog") && event.type == DialogEvents.EventType.NEGATIVE_BUTTON_CLICKED) {
                    fragment.onBatteryDialogDeclined();
                }
                return;
            }
            case 9:
                HomeViewModel.logError((HomeViewModel) this.target, (Throwable) t);
                return;
            case 10:
                MovieDetailViewModel.handleError((MovieDetailViewModel) this.target, (Throwable) t);
                return;
            case 11: {
                Throwable th = (Throwable) t;
                Logger2.logger.log("In onError()%s", th.getMessage());
                return;
            }
            case 12:
                SerieDetailViewModel.handleError((SerieDetailViewModel) this.target, (Throwable) t);
                return;
            case 13:
                SettingsViewModel.handleError((SettingsViewModel) this.target, (Throwable) t);
                return;
        }
    }

    @Override
    public final Object apply(Object value) throws RichMediaAdResponseParser.a_2 {
        switch (this.kind) {
            default:
                // Any kind other than 3 parses the string with the target's parseResponse, which
                // can throw the declared RichMediaAdResponseParser.a_2.
                return ((RichMediaAdResponseParser) this.target).parseResponse((String) value);
            case 3: {
                // Builds the visible download list in stages: the filter's own predicate, then a
                // TypedCallback of kind 7 on the source, then a map through
                // SignOutListener.INSTANCE, then one collected list sorted by the source's
                // comparator.
                DownloadListFilter downloadListFilter = (DownloadListFilter) this.target;
                List list = (List) value;
                int i = DownloadListFilter.defaultFlag;
                // A null list throws NullPointerException with this message before any stage is
                // built.
                Objects.requireNonNull(list, "source is null");
                DataStream filtered = new ListSource<>(list).filter(downloadListFilter.filter);
                DownloadListSource downloadListSource = downloadListFilter.source;
                DataStream searched = filtered.filter(new TypedCallback(downloadListSource, 7));
                SignOutListener signOutListener = SignOutListener.INSTANCE;
                DataStream mapped = new MapOperator<>(searched, signOutListener);
                SortComparator sortComparator = downloadListFilter.source.comparator;
                Objects.requireNonNull(sortComparator, "sortFunction is null");
                // All items are gathered into one list first because sorting needs the whole set;
                // the single result is turned back into a stream to keep chaining.
                DataStream collected = ((SingleResult) mapped.toList()).toStream();
                MapOperator sorted = new MapOperator<>(collected, new Observables.SortingMapper<>(sortComparator));
                // The sorted list goes through FlattenOperator with Observables.passThrough and is
                // gathered again by toList, so the caller gets a list result rather than separate
                // items.
                return new FlattenOperator<>(sorted, (io.reactivex.functions.Function) Observables.passThrough).toList();
            }
        }
    }

    @Override
    public final Object execute() {
        // The transport library resets its client metrics here through a store that Uploader keeps
        // private (2.x API), so the call can't be made from outside it.
        return null;
    }

    @Override
    public final Object get() {
        // Kind 17 hands the loader target to BannerViewLoader.v; every other kind treats the
        // target as a Provider, gets a DiConstructor from it and looks up RequestInfoProvider on
        // each call.
        switch (this.kind) {
            case 17:
                return BannerViewLoader.v((BannerViewLoader) this.target);
            default:
                return (RequestInfoProvider) ((DiConstructor) ((Provider) this.target).get()).get(RequestInfoProvider.class);
        }
    }

    @Override
    public final void invoke(Object error) {
        com.smaato.sdk.core.repository.a_2 repository = (com.smaato.sdk.core.repository.a_2) this.target;
        // Only the throwable's message is passed on, under LogDomain.CORE, so its type and stack
        // trace are not part of this log entry.
        repository.a.error(LogDomain.CORE, ((Throwable) error).getMessage());
    }

    @Override
    public final void onCastStateChanged(int newState) {
        SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) this.target;
        int i = SerieDetailsActivity.defaultFlag;
        // Any cast state other than 1 asks the series screen to show its cast intro overlay; state
        // 1 does nothing.
        if (newState != 1) {
            serieDetailsActivity.showCastIntroOverlay();
        }
    }

    @Override
    public final void onUrlResolved(UrlLauncher urlLauncher) {
        VastVideoPlayerPresenter.access$500(((VastVideoPlayerPresenter$b) this.target).this$0, urlLauncher);
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                // The default saves the holder's history record. Kind 6 saves the adapter's
                // download instead.
                // The holder whose outer keeps the repository and the played entry's History, as
                // the latest-episode cards do (RoutingCallback kind 2 saves theirs the same way).
                ChannelHost recordHolder = ((ChannelHost.ChannelHostCallback) this.target).this$0;
                recordHolder.repository.streamDao.insert(recordHolder.history);
                return;
            }
            case 6: {
                // Both the DAO holder and the download are read from the adapter that owns the
                // view holder when run executes, so the saved download is the adapter's current
                // one.
                DownloadAdapter adapter = ((DownloadAdapter.DownloadViewHolder) this.target).outer();
                adapter.downloadHost.mediaDao.addDownload(adapter.download);
                return;
            }
        }
    }

    @Override
    public final boolean test(Object item) {
        switch (this.kind) {
            default:
                return AppConfigChecker.a((AppConfigChecker) this.target, (Class) item);
            case 4: {
                DownloadListSource downloadListSource = (DownloadListSource) this.target;
                InfoAndPieces infoAndPieces = (InfoAndPieces) item;
                // TextUtils.isEmpty is true for null or empty, so no query matches every item;
                // otherwise the query is lowercased and trimmed and matched as a substring of the
                // lowercased file name or, when present, the description.
                boolean isEmpty = TextUtils.isEmpty(downloadListSource.searchQuery);
                boolean matches = true;
                if (!isEmpty) {
                    String trim = downloadListSource.searchQuery.toLowerCase().trim();
                    String str = infoAndPieces.info.fileName;
                    String str2 = infoAndPieces.info.description;
                    // The file name is lowercased without a null check, so it must be set.
                    // Example: query ' Movie ' becomes 'movie' and matches a file named
                    // 'MyMovie.mkv' even with a null description.
                    if (!str.toLowerCase().contains(trim) && (str2 == null || !str2.toLowerCase().contains(trim))) {
                        matches = false;
                    }
                }
                return matches;
            }
        }
    }

    /**
     * Ignores the reported state value and reapplies the watcher's requirements whenever it
     * reports a change.
     */
    @Override
    public final void onRequirementsStateChanged(RequirementsWatcher requirementsWatcher, int i) {
        // The manager's own requirements handler is private in ExoPlayer 2.14: the watcher's
        // requirements are handed back through the public setter instead.
        ((DownloadManager) this.target).setRequirements(requirementsWatcher.getRequirements());
    }
}
