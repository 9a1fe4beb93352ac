/*
 * Adapts one object to several callback interfaces, with accept, get, onDeleted, run and apply
 * each reading owner and arg as the types their callback needs. Only accept uses kind: it routes
 * parse results to VAST parser helpers or handles a download info update. The download branch may
 * start a service to move a finished file and records some states. It then notifies state
 * listeners and checks the checksum asynchronously. The other methods ignore kind, so the caller
 * must pair the right owner and arg with the interface it registers this instance under.
 */
package app.ui.listeners2;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import app.callbacks.DownloadHandler;
import app.callbacks.DownloadRecorder;
import app.callbacks.DownloadStateListener;
import app.callbacks.DownloadVerifier;
import app.callbacks.InfoErrorLogger;
import prefs.ResolvedSource;
import comments.CommentAdapter;

import com.lorviria.android.data.local.entity.Animes;
import com.lorviria.android.ui.animes.AnimeDetailsActivity;
import com.lorviria.android.ui.downloadmanager.core.model.ChangeableParams;
import com.lorviria.android.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.lorviria.android.ui.downloadmanager.service.DownloadService;
import com.lorviria.android.ui.viewmodels.AnimeViewModel;
import com.smaato.sdk.ad.LinkHandlerImpl;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.util.fi.NullableSupplier;
import com.smaato.sdk.flow.Function1;
import com.smaato.sdk.res.IntentLauncher;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Creative;
import com.smaato.sdk.video.vast.model.Verification;
import com.smaato.sdk.video.vast.model.Wrapper;
import com.smaato.sdk.video.vast.parser.CompanionAdsParser;
import com.smaato.sdk.video.vast.parser.CreativeParser;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.smaato.sdk.video.vast.parser.VerificationParser;
import com.smaato.sdk.video.vast.parser.WrapperParser;

import java.util.List;
import java.util.Objects;
import java.util.UUID;

public final class CallbackDispatcher implements CommentAdapter.OnDeleteListener, uj.b_2, ok.a_2, Function1, NullableSupplier, NonNullConsumer {
    /**
     * Context object for whichever callback is used: a parser builder or list, a download handler,
     * a loader, an activity, a view model or a link handler.
     */
    public final Object owner;
    /**
     * Second input for the callback, such as a list, a UUID, an id string or an Animes entity.
     */
    public final Object arg;
    // selects which callback accept() performs
    public final int kind;

    public CallbackDispatcher(Object owner, Object arg, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
    }

    @Override
    public void accept(Object param1Object) {
        // Kinds other than 1, 5, 6 and 7 all go to the wrapper parser in the default branch.
        switch (this.kind) {
            case 5:
                // Forwards owner's list, arg's list and the incoming parse result unchanged to the
                // parser's static helper. Kinds 6 and 7 and the default branch do the same, with a
                // builder as owner.
                CompanionAdsParser.c((List) this.owner, (List) this.arg, (ParseResult) param1Object);
                return;
            case 6:
                CreativeParser.a((Creative.Builder) this.owner, (List) this.arg, (ParseResult) param1Object);
                return;
            case 7:
                VerificationParser.a((Verification.Builder) this.owner, (List) this.arg, (ParseResult) param1Object);
                return;
            case 1:
                final DownloadHandler downloadManager = (DownloadHandler) this.owner;
                final UUID downloadId = (UUID) this.arg;
                final DownloadInfo downloadInfo = (DownloadInfo) param1Object;
                DownloadHandler instance = DownloadHandler.instance;
                // A null info skips both the status handling and the checksum check, but listeners
                // are still notified.
                if (downloadInfo != null) {
                    switch (downloadInfo.statusCode) {
                        case 200:
                            ResolvedSource resolvedCheckResult = (ResolvedSource) downloadManager.settings;
                            // Status 200 triggers a move only when the move-after-download
                            // preference is on; it reads as false when never set.
                            if (resolvedCheckResult.preferences.getBoolean(resolvedCheckResult.context.getString(com.lorviria.android.R.string.pref_key_move_after_download), false)) {
                                Uri newUri = Uri.parse(((ResolvedSource) downloadManager.settings).getMoveAfterDownloadDir());
                                if (newUri != null) {
                                    // The new directory goes to DownloadService as
                                    // ChangeableParams with only dirPath set, sent with the
                                    // change-params action under the download's id.
                                    ChangeableParams changeableParams = new ChangeableParams();
                                    changeableParams.dirPath = newUri;
                                    UUID downloadID = downloadInfo.id;
                                    Intent intent = new Intent(downloadManager.context, DownloadService.class);
                                    intent.setAction("com.lorviria.android.ui.downloadmanager.service.ACTION_CHANGE_PARAMS");
                                    intent.putExtra("download_id", downloadID);
                                    intent.putExtra("params", changeableParams);
                                    downloadManager.context.startService(intent);
                                }
                            }
                            break;
                        case 194:
                        case 195:
                            // Statuses 194 and 195 are recorded through DownloadRecorder. Any
                            // other status has no effect here.
                            DownloadRecorder.record(downloadManager.context, downloadInfo);
                            break;
                    }
                }
                // Every non-null registered listener is notified once the status handling is done,
                // whatever the status was.
                if (downloadManager.hasListeners()) {
                    for (DownloadStateListener advertisementListener : downloadManager.listeners) {
                        if (advertisementListener != null) {
                            advertisementListener.onStateChanged();
                        }
                    }
                }

                // Verification runs only for a non-empty checksum. It re-reads the record from the
                // handler's downloads by arg's UUID rather than using downloadInfo.
                if (downloadInfo != null && !TextUtils.isEmpty(downloadInfo.checksum)) {
                    sj.b_2 compositeDisposable = downloadManager.disposables;
                    // The lookup in infos runs when the source is subscribed, not when it is
                    // built. With Maybe.fromCallable, a null result completes empty instead of
                    // emitting.
                    qj.q_2 downloadContentRx = new qj.q_2<DownloadInfo>(io.reactivex.Maybe.fromCallable(() -> downloadManager.infos.get(downloadId))).g(el.a_2.b);
                    j5.d_2 scheduler = j5.d_2.e;
                    DownloadVerifier successfulListener = new DownloadVerifier(downloadManager, 1);
                    InfoErrorLogger refreshListener = new InfoErrorLogger(downloadManager, downloadId, 1);
                    bk.a_2 lambdaObserver =
                            new bk.a_2<>(successfulListener, refreshListener, wj.a_2.c);
                    Objects.requireNonNull(lambdaObserver, "observer is null");
                    // A NullPointerException from subscribing is rethrown as is. Any other
                    // throwable is first passed to Exceptions.throwIfFatal, and if that returns,
                    // it becomes the cause of a new NullPointerException.
                    try {
                        downloadContentRx.a(new bk.b_2.a_2<>(lambdaObserver, scheduler));
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable t2) {
                        io.reactivex.exceptions.Exceptions.throwIfFatal(t2);
                        NullPointerException npe = new NullPointerException("subscribeActual failed");
                        npe.initCause(t2);
                        throw npe;
                    }
                    // The observer joins downloadManager.disposables only after subscribing
                    // returned normally.
                    compositeDisposable.a(lambdaObserver);
                }
                return;
            default:
                WrapperParser.a((Wrapper.Builder) this.owner, (List) this.arg, (ParseResult) param1Object);
                return;
        }
    }

    @Override
    public Object get() {
        final ng.h_2 imageAdLoader = (ng.h_2) this.owner;
        final UUID adUnitAccessor = (UUID) this.arg;
        // Looks up arg's UUID with get on owner's field a and casts the result to
        // InterstitialAdPresenter. A value of another type makes the cast throw, while null passes
        // through.
        return (InterstitialAdPresenter) imageAdLoader.a.get(adUnitAccessor);
    }

    @Override
    public void onDeleted(boolean isAllowed) {
        final AnimeDetailsActivity activity = (AnimeDetailsActivity) this.owner;
        String adUnitAccessor = (String) this.arg;
        int n = AnimeDetailsActivity.defaultFlag;
        Objects.requireNonNull(activity);
        // Comments load only on an allowed result, for the id parsed from arg, which must be
        // numeric. Each such call registers another DetailsController2 observer tied to the
        // activity's lifecycle.
        if (isAllowed) {
            activity.bannerAdHolder.loadComments(Integer.parseInt(adUnitAccessor));
            activity.bannerAdHolder.commentsLiveData.observe(activity, new DetailsController2(activity, 0));
        }
    }

    @Override
    public void run() {
        final AnimeViewModel wrapper = (AnimeViewModel) this.owner;
        final Animes imageLoader = (Animes) this.arg;
        // Inserts the Animes entity through the repository's genreDao on whatever thread calls
        // run.
        wrapper.repository.genreDao.insert(imageLoader);
    }

    @Override
    public Object apply(Object one) {
        // Passes owner, arg and the incoming intent to LinkHandlerImpl.k and returns its result
        // unchanged.
        return LinkHandlerImpl.k((LinkHandlerImpl) this.owner, (IntentLauncher) this.arg, (Intent) one);
    }
}
