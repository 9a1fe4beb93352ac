/*
 * Routes callbacks from many interfaces, from preference changes and dialog events to ad loading,
 * SDK events and network changes, to one of several unrelated targets. Each instance holds a fixed
 * target and a numeric kind, and every interface method casts the target to the type that method
 * expects before acting on it. Only accept, run and invoke read kind to choose a branch; the other
 * methods assume a single target type. The caller must pair each kind with a matching target,
 * because any mismatch fails at the cast with a ClassCastException.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.lorviria.android.R;
import com.lorviria.android.ui.downloadmanager.service.RescheduleAllWorker;
import com.lorviria.android.ui.moviedetails.MovieDetailsActivity;
import com.lorviria.android.ui.moviedetails.MovieNotificationLaunchActivity;
import com.lorviria.android.ui.viewmodels.AnimeViewModel;
import com.lorviria.android.ui.viewmodels.StreamingDetailViewModel;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.smaato.sdk.ad.StateMachine;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.deeplink.LinkResolverFromApi30On;
import com.smaato.sdk.core.deeplink.UrlLauncher;
import com.smaato.sdk.core.network.ConnectionStatusWatcher;
import com.smaato.sdk.core.network.NetworkStateMonitor;
import com.smaato.sdk.flow.Action1;
import com.smaato.sdk.util.Pair;

import app.ui.listeners.AddDownloadDialog;
import app.ui.listeners.UserAgentAction;
import app.callbacks.DownloadHandler;
import app.callbacks.NonNullFilter;
import dialogs.DialogEvents;
import app.download.DownloadItem2;
import app.listeners.DeleteDownloadController;
import app.listeners.DownloadListFilter;
import app.media.ChannelHost;
import pipeline.DownloadLinkPipeline;
import app.playback.HistoryRecordHolder;
import app.quality.QualityOption;
import app.download.DownloadLinkRequest;
import ads.seriedetails.DownloadRemovalTask;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

import io.reactivex.Flowable;

/**
 * One object serves as every listener type below, but only the method matching how it was
 * registered is ever useful, since the target can satisfy only one of the casts.
 */
public final class CallbackDispatcher2 implements ok.a_2, uj.b_2, uj.c_2, NativeAd.OnNativeAdLoadedListener,
        IntroductoryOverlay.OnOverlayDismissedListener, ok.c_2, o5.q_2.b_2, SynchronizationGuard.CriticalSection,
        Action1, UrlLauncher, ConnectionStatusWatcher.Callback {

    /**
     * Branch selector read by accept, run and invoke; values they do not list fall to each
     * method's default branch, for example kind 3 in accept logs through StreamingDetailViewModel.
     */
    public final int kind;
    /**
     * Receiver of the callback, cast per method; it must not be null, because every branch
     * dereferences or casts it before use.
     */
    public final Object target;

    public CallbackDispatcher2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object data) {
        final int i = kind;

        // Handled kinds are 1, 2, 4 and 10, and every other value goes to the default branch,
        // which expects a Throwable as data.
        switch (i) {
            case 1: {
                DownloadHandler listener = (DownloadHandler) target;
                // The data here is a preference key, compared against the resource strings that
                // hold the key names.
                String key = (String) data;
                boolean restartJobs = false;

                // Network and charging or battery keys both update settings and request a job
                // restart; the custom battery key only updates power settings and leaves
                // restartJobs false.
                if (key.equals(listener.appContext.getString(R.string.pref_key_umnetered_connections_only))
                        || key.equals(listener.appContext.getString(R.string.pref_key_enable_roaming))) {
                    listener.onConnectionSettingsChanged();
                    restartJobs = true;
                } else if (key.equals(listener.appContext.getString(R.string.pref_key_download_only_when_charging))
                        || key.equals(listener.appContext.getString(R.string.pref_key_battery_control))) {
                    listener.onPowerSettingsChanged();
                    restartJobs = true;
                } else if (key.equals(listener.appContext.getString(R.string.pref_key_custom_battery_control))) {
                    listener.onPowerSettingsChanged();
                }

                // A one-time RescheduleAllWorker tagged "reschedule" is enqueued with WorkManager,
                // and rescheduleDownloads is then called on the listener, so both happen once per
                // relevant key change.
                if (restartJobs) {
                    Context context = listener.appContext;
                    androidx.work.OneTimeWorkRequest.Builder builder = new androidx.work.OneTimeWorkRequest.Builder(RescheduleAllWorker.class);
                    builder.addTag("reschedule");
                    androidx.work.OneTimeWorkRequest request = builder.build();
                    androidx.work.WorkManager.getInstance(context).enqueue(request);
                    listener.rescheduleDownloads();
                }
                break;
            }
            case 2: {
                AddDownloadDialog listener = (AddDownloadDialog) target;
                DialogEvents.DialogEvent event = (DialogEvents.DialogEvent) data;
                // Returning on a null tag keeps the equals calls below from throwing
                // NullPointerException.
                if (event.dialogTag == null) {
                    return;
                }

                // The dialog reference is checked because events may arrive while no user-agent
                // dialog exists.
                if (event.dialogTag.equals("add_user_agent_dialog") && listener.addUserAgentDialog != null) {
                    // Event types other than the two buttons, such as DIALOG_SHOWN, match no case
                    // and leave the dialog open.
                    switch (event.type) {
                        case POSITIVE_BUTTON_CLICKED:
                            Dialog dialog = listener.addUserAgentDialog.getDialog();
                            if (dialog != null) {
                                TextInputEditText inputEditText = dialog.findViewById(R.id.text_input_dialog);
                                Editable editable = inputEditText.getText();
                                // A null Editable yields a null string, which TextUtils.isEmpty
                                // treats as empty, so nothing is saved.
                                String ua = editable == null ? null : editable.toString();

                                if (!TextUtils.isEmpty(ua)) {
                                    // The entered text is wrapped in DownloadItem2 and
                                    // UserAgentAction for listener.viewModel, and the resulting
                                    // chain is handed to listener.disposables.
                                    listener.disposables.a(new zj.a_2(
                                            new UserAgentAction(listener.viewModel,
                                                    new DownloadItem2(ua)))
                                            .H0(el.a_2.b)
                                            .E0()
                                    );
                                }
                            }
                            // the dialog is dismissed after either button
                        case NEGATIVE_BUTTON_CLICKED:
                            listener.addUserAgentDialog.dismiss();
                            break;
                    }

                } else if (event.dialogTag.equals("perm_denied_dialog")) {
                    // Every event except DIALOG_SHOWN dismisses this dialog; the negative button
                    // also launches a new request for the write-storage permission.
                    if (event.type != DialogEvents.DialogButtonType.DIALOG_SHOWN) {
                        listener.permDeniedDialog.dismiss();
                    }
                    if (event.type == DialogEvents.DialogButtonType.NEGATIVE_BUTTON_CLICKED) {
                        listener.storagePermissionRequest.launch("android.permission.WRITE_EXTERNAL_STORAGE", null);
                    }
                }
                break;
            }
            case 4: {
                DeleteDownloadController listener = (DeleteDownloadController) target;
                DialogEvents.DialogEvent event = (DialogEvents.DialogEvent) data;
                if (event.dialogTag == null) {
                    return;
                }

                // Only events for the delete dialog are handled, and only while a dialog reference
                // is held; any other tag does nothing.
                if (event.dialogTag.equals("delete_download_dialog") && listener.deleteDownloadDialog != null) {
                    DialogFragment dialog = listener.deleteDownloadDialog;

                    if (event.type == DialogEvents.DialogButtonType.POSITIVE_BUTTON_CLICKED) {
                        Dialog d = dialog.getDialog();

                        // Deletion needs both the live Dialog, to read the checkbox, and a
                        // selected download; if either is missing the click still closes the
                        // dialog.
                        if (d != null && listener.downloadToDelete != null) {
                            CheckBox deleteWithFile = d.findViewById(R.id.delete_with_file);
                            // The checkbox state decides whether the stored file is deleted along
                            // with the download record.
                            listener.viewModel.engine.deleteDownload(deleteWithFile.isChecked(), listener.downloadToDelete);
                        }
                        // The selection is cleared on both buttons, so a later dialog starts with
                        // no download chosen.
                        listener.downloadToDelete = null;
                        listener.deleteDownloadDialog.dismiss();
                    } else if (event.type == DialogEvents.DialogButtonType.NEGATIVE_BUTTON_CLICKED) {
                        listener.downloadToDelete = null;
                        dialog.dismiss();
                    }
                }
                break;
            }
            // Kind 10 reports the Throwable through AnimeViewModel's static logger.
            case 10:
                AnimeViewModel.logError((AnimeViewModel) target, (Throwable) data);
                return;
            default:
                StreamingDetailViewModel.logError((StreamingDetailViewModel) target, (Throwable) data);
                return;
        }
    }

    @Override
    public Object apply(Object data) {
        // apply ignores kind and always expects a DownloadListFilter target with a List as data.
        DownloadListFilter filterDownloadListSource = (DownloadListFilter) target;
        List list = (List) data;
        Objects.requireNonNull(list, "source is null");
        // The null checks fail early with short messages, before any stream is built.
        Objects.requireNonNull(filterDownloadListSource.downloadFilter, "predicate is null");
        // Sorting: collect everything into one list, sort it, then emit the items again
        Objects.requireNonNull(filterDownloadListSource.viewModel.sortComparator, "sortFunction");
        // Items pass downloadFilter, then a TypedCallback of kind 7 on the view model, then
        // NonNullFilter; survivors are collected, sorted, re-emitted and collected again. For
        // example, input [c, a, b] with all items passing and alphabetical order becomes [a, b,
        // c].
        return Flowable.fromIterable(list)
                .filter(filterDownloadListSource.downloadFilter)
                .filter(new TypedCallback(filterDownloadListSource.viewModel, 7))
                .map(NonNullFilter.INSTANCE)
                .toList()
                .map(items -> {
                    // The collected list is sorted in place; Collections.sort is stable, so items
                    // the comparator calls equal keep their order.
                    Collections.sort((List) items, filterDownloadListSource.viewModel.sortComparator);
                    return items;
                })
                .toFlowable()
                .flatMapIterable(items -> (List) items)
                .toList();
    }

    @Override
    public void b(Object data) {
        // b ignores kind; the target must be both a DownloadLinkRequest and a
        // DownloadLinkPipeline, or the second cast throws.
        DownloadLinkRequest listener = (DownloadLinkRequest) target;
        String json = (String) data;
        // The JSON reply is parsed and its "dlink" field read as a string; if the field is absent,
        // get returns null and getAsString throws.
        String link = new Gson().fromJson(json, JsonObject.class)
                .get("dlink").getAsString();
        DownloadLinkPipeline pipeline = (DownloadLinkPipeline) listener;
        QualityOption qualityOption = new QualityOption();
        // The quality label comes from the pipeline's current index, so index must lie within
        // qualities.
        qualityOption.name = (String) pipeline.qualities[pipeline.index];
        qualityOption.url = link;

        pipeline.options.add(qualityOption);

        if (pipeline.options.isEmpty()) {
            pipeline.callback.onError();
        } else {
            pipeline.callback.onQualities(pipeline.options, false);
        }
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        MovieDetailsActivity listener = (MovieDetailsActivity) target;
        // An ad arriving after the activity is finishing or gone is destroyed at once instead of
        // being shown.
        if (listener.isDestroyed() || listener.isFinishing() || listener.isChangingConfigurations()) {
            ad.destroy();
            return;
        }
        // The new ad replaces the stored one before the old one is destroyed, so the activity
        // holds one live ad at a time.
        NativeAd tmp = listener.nativeAd;
        listener.nativeAd = ad;
        if (tmp != null) {
            tmp.destroy();
        }
        // The view is inflated without a parent and attached to the container only at the end,
        // after all assets are bound.
        NativeAdView adView = (NativeAdView) listener.getLayoutInflater()
                .inflate(R.layout.ad_unified, null);

        // Set the media view.
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(ad.getHeadline());
        // A missing media content throws here, because the layout always shows a media view.
        adView.getMediaView().setMediaContent(Objects.requireNonNull(ad.getMediaContent()));

        // Optional assets are hidden when the ad does not provide them.
        if (ad.getBody() == null) {
            // Missing text assets use INVISIBLE, which keeps their space in the layout, while a
            // missing icon uses GONE and removes its space.
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(ad.getBody());
        }

        if (ad.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(ad.getCallToAction());
        }

        if (ad.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    ad.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (ad.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(ad.getPrice());
        }

        if (ad.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(ad.getStore());
        }

        if (ad.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(ad.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (ad.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(ad.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // The ad is bound to the view only after every asset view has been assigned and filled.
        adView.setNativeAd(ad);

        // Ensure that the parent view doesn't already contain an ad view.
        listener.binding.adViewContainer.removeAllViews();

        // Place the AdView into the parent.
        listener.binding.adViewContainer.addView(adView);
    }

    /**
     * Dropping the stored overlay lets the activity know it is no longer shown.
     */
    @Override
    public void onOverlayDismissed() {
        ((MovieNotificationLaunchActivity) target).introductoryOverlay = null;
    }

    @Override
    public void run() {
        // Kinds 0, 5 and 8 write the host's history record through streamDao; any other kind
        // deletes the host's download through mediaDao.
        switch (kind) {
            case 0: {
                // The target is an inner callback whose outer field points to the host holding the
                // repository and history.
                DownloadDialogHost outer = ((DownloadDialogHost.DetailsHost) target).outer;
                outer.repository.streamDao.addHistory(outer.history);
                break;
            }
            case 5: {
                ChannelHost outer = ((ChannelHost.ChannelHostCallback) target).outer;
                outer.repository.streamDao.addHistory(outer.history);
                break;
            }
            case 8: {
                DownloadDialogHost outer = ((DownloadDialogHost.DetailsHost) target).outer;
                outer.repository.streamDao.addHistory(outer.history);
                break;
            }
            default: {
                // In the default branch the target itself is the host, not an inner callback.
                DownloadDialogHost task = (DownloadDialogHost) target;
                task.repository.mediaDao.deleteDownload(task.download);
                break;
            }
        }
    }

    @Override
    public Object execute() {
        // Runs as a SynchronizationGuard critical section and returns whatever loadClientMetrics
        // returns.
        return ((ClientHealthMetricsStore) target).loadClientMetrics();
    }


    @Override
    public void invoke(Object data) {
        // Kind 14 passes a Pair to StateMachine.a; any other kind passes a Throwable to
        // BannerViewLoader.b.
        switch (kind) {
            case 14:
                StateMachine.a((StateMachine) target, (Pair) data);
                return;
            default:
                BannerViewLoader.b((BannerViewLoader) target, (Throwable) data);
                return;
        }
    }

    @Override
    public void launchUrl(Context context, Runnable onSuccess, Runnable onFailure) {
        // Here the target must be a String, handed with the context and both outcome callbacks to
        // LinkResolverFromApi30On.f.
        LinkResolverFromApi30On.f((String) target, context, onSuccess, onFailure);
    }

    // as ConnectionStatusWatcher.Callback
    @Override
    public void onConnectionStateChanged() {
        // Each connection change is forwarded to the static c on the monitor held as target.
        NetworkStateMonitor.c((NetworkStateMonitor) target);
    }
}
