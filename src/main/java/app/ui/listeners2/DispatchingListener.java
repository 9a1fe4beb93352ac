/*
 * Routes callbacks from many unrelated listener interfaces through one class: each instance holds
 * a fixed kind code and a target object, and each interface method casts the target to the type it
 * expects, then acts on it or forwards to it. Only accept, run and test branch on kind; the other
 * callbacks assume a target type directly, so a mismatched target fails with a ClassCastException
 * only when the callback fires. The navigation callback swaps fragments or builds and shows
 * dialogs for a MainFragment, accept handles download, clipboard, sharing and error results, and
 * run performs DAO writes or reports an item selection. The remaining methods each forward a
 * single call to the target or to a static helper that takes it.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lorviria.android.R;
import com.lorviria.android.data.local.entity.Download;
import com.lorviria.android.data.local.entity.History;
import com.lorviria.android.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.lorviria.android.ui.base.BaseActivity;
import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;
import com.lorviria.android.ui.streaming.StreamingetailsActivity;
import com.lorviria.android.ui.viewmodels.GenresViewModel;
import com.lorviria.android.ui.viewmodels.UpcomingViewModel;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.trackselection.FixedTrackSelection;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionUtil;
import com.google.android.exoplayer2.extractor.FlacStreamMetadata;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.smaato.sdk.SmaatoSdkBase;
import com.smaato.sdk.ad.BeaconTrackerImpl;
import com.smaato.sdk.banner.ad.BannerAdLoaderPlugin;
import com.smaato.sdk.core.ad.AdFormat;
import com.smaato.sdk.core.framework.AdPresenterModuleInterface;
import com.smaato.sdk.core.util.fi.Predicate;
import com.smaato.sdk.flow.Function1;
import com.smaato.sdk.inject.Provider;
import com.smaato.sdk.interstitial.framework.InterstitialModuleInterface;
import com.smaato.sdk.net.Request;
import com.smaato.sdk.ub.AdMarkup;
import com.smaato.sdk.ub.UbCache;
import com.smaato.sdk.ub.UbId;
import com.stripe.android.stripe3ds2.views.ChallengeZoneWebView;
import com.stripe.android.stripe3ds2.views.ThreeDS2WebViewClient;

import app.api.UiHelpers;
import app.controls.UiUtils;
import app.dialogs.ActionConsumer;
import actions.DialogResultListener;
import app.errors.ErrorHandler;
import app.errors.ErrorInfo;
import app.events.ClipboardEvents;
import app.browse.BrowseFragment;
import app.favourites.MyListFragment;
import app.callbacks.DownloadHandler;
import app.callbacks.DownloadRecorder;
import pipeline.DownloadLinkPipeline;
import app.download.DownloadLinkRequest;
import logging.Logger2;
import app.media.FeaturedAdapter;
import functions.ResultObserver;
import app.share.ShareConstants;
import app.ui.ViewUtils2;
import app.ui.listeners.AddDownloadDialog;
import app.ui.listeners.ClipboardState;
import app.ui.observers.ActionClickListener;
import app.ui.observers.HomeClickListener;
import app.ui.observers.MainFragment;
import app.ui.observers.MenuClickListener;
import app.listeners.DownloadListFilter;
import app.listeners.ListCallback;
import android.webkit.URLUtil;
import ads.moviedetails.DialogShower;
import media.viewmodel.MediaViewModelRepository;
import upcoming.UpcomingFragment;

import java.util.List;
import java.util.Objects;

/**
 * Shared listener implementation; {@link #kind} selects which callback body runs
 * and {@link #target} is the object it acts on.
 */
public final class DispatchingListener implements DialogResultListener, ResultObserver, NavigationView.OnNavigationItemSelectedListener,
        TabLayoutMediator.TabConfigurationStrategy, CastStateListener, ActionConsumer,
        ErrorHandler.FailureCallback, SynchronizationGuard.CriticalSection, Runnable, TrackSelectionUtil.AdaptiveTrackSelectionFactory, Provider, Function1, Predicate, com.smaato.sdk.util.Predicate, ThreeDS2WebViewClient.OnHtmlSubmitListener {
    /**
     * Selects the branch in accept, run and test; codes that their switches do not match fall
     * through to each method's default path, so an unknown code is never rejected.
     */
    public final int kind;
    /**
     * Object every callback acts on; the type it must have depends on the callback and on kind,
     * and it is cast on each call rather than checked here.
     */
    public final Object target;

    /**
     * Takes the target first and the kind second; nothing is validated, so a wrong pairing only
     * surfaces when a callback runs.
     */
    public DispatchingListener(Object obj, int i) {
        super();
        this.kind = i;
        this.target = obj;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {

        // The navigation callback always treats the target as a MainFragment, whatever the kind.
        MainFragment fragment = (MainFragment) this.target;
        int sharedFlag = MainFragment.SHARED_FLAG;
        // Fails fast with a NullPointerException for a null target, before any dialog is built.
        Objects.requireNonNull(fragment);
        Dialog dialog;
        WindowManager.LayoutParams params;
        int itemId = item.getItemId();
        // An item id that matches no branch skips all dialog work and only closes the drawer
        // below.
        if (itemId == R.id.nav_mylist) {
            ((BaseActivity) fragment.requireActivity()).replaceFragment(new MyListFragment(), MyListFragment.class.getSimpleName());
        } else if (itemId == R.id.nav_upcoming) {
            ((BaseActivity) fragment.requireActivity()).replaceFragment(new UpcomingFragment(), UpcomingFragment.class.getSimpleName());
        } else if (itemId == R.id.nav_aboutus) {
            dialog = new Dialog(fragment.requireActivity());
            // A ColorDrawable with color 0 is fully transparent, so only the inflated layout's own
            // background shows.
            com.appodeal.ads.api.b_2.b(dialog, 1, R.layout.dialog_about, true)
                    .setBackgroundDrawable(new ColorDrawable(0));
            ImageView logo = (ImageView) dialog.findViewById(R.id.logo_aboutus);
            ((TextView) dialog.findViewById(R.id.app_version)).setText(new StringBuilder("Version : ").append(fragment.settings.getSettings().getAppVersion()).toString());
            ViewUtils2.loadLogo(fragment.requireActivity(), logo);
            params = new WindowManager.LayoutParams();
            UiHelpers.copyWindowAttributes(dialog, params);
            // -2 is WRAP_CONTENT on both axes, so the about dialog sizes to its content.
            params.width = -2;
            params.height = -2;
            dialog.findViewById(R.id.bt_getcode).setOnClickListener(new MenuClickListener(fragment, 0));
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog, 2));
            dialog.findViewById(R.id.app_url).setOnClickListener(new HomeClickListener(fragment, 1));
            dialog.show();
            // The params are set on the window only after show(), so the size chosen above applies
            // to the displayed window.
            dialog.getWindow().setAttributes(params);
        } else if (itemId == R.id.nav_privacy) {
            dialog = new Dialog(fragment.requireActivity());
            // Feature 1 is Window.FEATURE_NO_TITLE; Android requires it to be requested before
            // setContentView, which is why this order is kept.
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.dialog_gdpr_basic);
            dialog.setCancelable(true);
            params = new WindowManager.LayoutParams();
            UiHelpers.copyWindowAttributes(dialog, params);
            // -1 is MATCH_PARENT, so the privacy dialog spans the full width while its height
            // wraps the policy text.
            params.width = -1;
            params.height = -2;
            ((TextView) dialog.findViewById(R.id.tv_content)).setText(fragment.settings.getSettings().getPrivacyPolicy());
            dialog.findViewById(R.id.bt_accept).setOnClickListener(new CancelDialogListener(dialog, 2));
            // Showing the dialog and wiring the decline button are left to UiUtils.showDialog with
            // code 3; the accept button gets its own listener with code 2.
            UiUtils.showDialog(dialog, 3, dialog.findViewById(R.id.bt_decline), params);
        } else if (itemId == R.id.nav_suggestions) {
            // When the suggest-auth setting is 1, only a user with a non-null id gets the
            // suggestion form and anyone else sees a non-cancelable warning; any other setting
            // value shows the form to everyone.
            if (fragment.settings.getSettings().getSuggestAuth() == 1) {
                if (fragment.user.getUser().getId() != null) {
                    dialog = new Dialog(fragment.requireActivity());
                    params = com.appodeal.ads.api.c_2.c(0, com.appodeal.ads.api.b_2.b(dialog, 1, R.layout.dialog_suggest, false));
                    UiHelpers.copyWindowAttributes(dialog, params);
                    // 80 is Gravity.BOTTOM; with MATCH_PARENT on both axes the form fills the
                    // window anchored at the bottom.
                    params.gravity = 80;
                    params.width = -1;
                    params.height = -1;
                    EditText post = (EditText) com.appodeal.ads.api.a_2.c(dialog, params, R.id.et_post);
                    // The signed-in branch submits through ActionClickListener, while the open
                    // branch below uses DialogClickListener2; both receive the same fragment, text
                    // field and dialog.
                    dialog.findViewById(R.id.view_report).setOnClickListener(new ActionClickListener(fragment, post, dialog, 0));
                    DialogShower.showDialog(dialog, 2, dialog.findViewById(R.id.bt_close), params);
                } else {
                    FragmentActivity activity = (FragmentActivity) fragment.requireActivity();
                    dialog = new Dialog(activity);
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_suggest_warning);
                    // Not cancelable, so back presses and outside taps leave it open and only its
                    // button listeners can close it.
                    dialog.setCancelable(false);
                    params = com.appodeal.ads.api.c_2.c(0, dialog.getWindow());
                    UiHelpers.copyWindowAttributes(dialog, params);
                    params.width = -2;
                    params.height = -2;
                    dialog.findViewById(R.id.bt_getcode).setOnClickListener(new DialogDismissListener2(dialog, 17));
                    DialogShower.showDialog(dialog, 13, dialog.findViewById(R.id.bt_close), params);
                }
            } else {
                dialog = new Dialog(fragment.requireActivity());
                params = com.appodeal.ads.api.c_2.c(0, com.appodeal.ads.api.b_2.b(dialog, 1, R.layout.dialog_suggest, false));
                UiHelpers.copyWindowAttributes(dialog, params);
                params.gravity = 80;
                params.width = -1;
                params.height = -1;
                EditText post = (EditText) com.appodeal.ads.api.a_2.c(dialog, params, R.id.et_post);
                dialog.findViewById(R.id.view_report).setOnClickListener(new DialogClickListener2(fragment, post, dialog, 2));
                DialogShower.showDialog(dialog, 2, dialog.findViewById(R.id.bt_close), params);
            }
        }

        // Every path, including unmatched ids, closes the drawer and returns true to mark the item
        // as handled.
        fragment.binding.drawerLayout.closeDrawers();
        return true;
    }

    @Override
    public void accept(Object value) {

        // Kinds 1, 2, 3, 4 and 10 are handled explicitly; any other kind treats the target as an
        // UpcomingViewModel and the value as a Throwable.
        switch (this.kind) {
            case 1:
                DownloadHandler handler = (DownloadHandler) this.target;
                DownloadInfo info = (DownloadInfo) value;
                DownloadHandler defaultHandler = DownloadHandler.defaultHandler;
                Objects.requireNonNull(handler);
                // Only URLs that URLUtil accepts as valid are recorded; anything else is dropped
                // without notice.
                if (URLUtil.isValidUrl(info.url)) {
                    DownloadRecorder.record(handler.context, info);
                }
                return;
            case 2:
                AddDownloadDialog dialog = (AddDownloadDialog) this.target;
                ClipboardEvents.ClipboardEvent event = (ClipboardEvents.ClipboardEvent) value;
                int requestCode = AddDownloadDialog.REQUEST_CODE;
                Objects.requireNonNull(dialog);
                // The key is first mapped to an option code so the next switch can branch on it; a
                // null key throws, and an unknown key yields -1, which changes nothing.
                String key = event.key;
                Objects.requireNonNull(key);
                byte option;
                switch (key) {
                    case "checksum_clipboard_dialog":
                        option = 0;
                        break;
                    case "referer_clipboard_dialog":
                        option = 1;
                        break;
                    case "url_clipboard_dialog":
                        option = 2;
                        break;
                    default:
                        option = -1;
                }

                ClipboardState clipboard;
                String text;
                // Each option stores non-empty clipboard text into one field of the view model's
                // params and then calls f with a field-specific code; null or empty text leaves
                // the params untouched.
                switch (option) {
                    case 0:
                        text = event.value;
                        if (!TextUtils.isEmpty(text)) {
                            clipboard = dialog.viewModel.params;
                            clipboard.checksum = text;
                            clipboard.f(1);
                        }
                        break;
                    case 1:
                        text = event.value;
                        if (!TextUtils.isEmpty(text)) {
                            clipboard = dialog.viewModel.params;
                            clipboard.referer = text;
                            clipboard.f(17);
                        }
                        break;
                    case 2:
                        text = event.value;
                        if (!TextUtils.isEmpty(text)) {
                            clipboard = dialog.viewModel.params;
                            clipboard.url = text;
                            clipboard.f(26);
                            // Only a URL change calls handleUrlChanged, and only after the new url
                            // has been stored.
                            dialog.handleUrlChanged();
                        }
                        break;
                    default:
                        break;
                }
                return;
            // Kind 3 hands the value to the target's onListChanged as a List, unchanged.
            case 3:
                ((ListCallback) this.target).onListChanged((List) value);
                return;
            case 4:
                // The target is used as a Fragment so it can read strings and start the chooser
                // activity.
                Fragment fragment = (DownloadListFilter) this.target;
                List urls = (List) value;
                int shareMode = DownloadListFilter.SHARE_MODE;
                Objects.requireNonNull(fragment);
                int shareType = ShareConstants.SHARE_TYPE;

                // Builds a plain-text SEND intent with subject url; the text extra is added only
                // when the list is non-empty.
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", "url");
                if (!urls.isEmpty()) {
                    String shareText;
                    // A single URL is sent as is; several are joined with the platform line
                    // separator, so a list of "a" and "b" becomes "a" and "b" on separate lines.
                    if (urls.size() == 1) {
                        shareText = (String) urls.get(0);
                    } else {
                        shareText = TextUtils.join(System.getProperty("line.separator"), urls);
                    }

                    intent.putExtra("android.intent.extra.TEXT", shareText);
                }
                // The chooser opens even for an empty list, in which case the intent carries no
                // text extra.
                fragment.startActivity(Intent.createChooser(intent, fragment.getString(R.string.share_via)));
                return;
            case 10:
                GenresViewModel viewModel = (GenresViewModel) this.target;
                Throwable error = (Throwable) value;
                Objects.requireNonNull(viewModel);
                // Only the error message is logged; the error is not rethrown or passed on.
                Logger2.tree.e("In onError()%s", new Object[]{error.getMessage()});
                return;
            default:
                UpcomingViewModel.onLoadError((UpcomingViewModel) this.target, (Throwable) value);
        }

    }

    /**
     * Any failure is reported to the request's error listener without passing the ErrorInfo along.
     */
    @Override
    public void onFailure(ErrorInfo error) {
        ((DownloadLinkRequest) (DownloadLinkPipeline) this.target).errorListener.onError();
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        BrowseFragment fragment = (BrowseFragment) this.target;
        int defaultTab = BrowseFragment.DEFAULT_TAB;
        Objects.requireNonNull(fragment);
        // Positions 0 and 1 always get fixed labels; position 2 shows animes when that setting is
        // 1, otherwise networks when that setting is 1, otherwise its text is not set; position 3
        // always shows networks and higher positions get no text.
        if (position == 0) {
            tab.setText(fragment.getResources().getString(R.string.movies));
        } else if (position == 1) {
            tab.setText(fragment.getResources().getString(R.string.series));
        } else if (position == 2) {
            if (fragment.appSettings.getSettings().getAnimes() == 1) {
                tab.setText(fragment.getResources().getString(R.string.animes));
            } else if (fragment.appSettings.getSettings().getNetworks() == 1) {
                tab.setText(fragment.getResources().getString(R.string.networks));
            }
        } else if (position == 3) {
            tab.setText(fragment.getResources().getString(R.string.networks));
        }
    }

    @Override
    public void onCastStateChanged(int state) {
        StreamingetailsActivity activity = (StreamingetailsActivity) this.target;
        int defaultIndex = StreamingetailsActivity.DEFAULT_INDEX;
        Objects.requireNonNull(activity);
        // 1 is CastState.NO_DEVICES_AVAILABLE; any other state shows the cast intro overlay.
        if (state != 1) {
            activity.showCastIntroOverlay();
        }
    }

    @Override
    public void run() {
        // Kinds 0, 6 and 8 return after their work; every other kind leaves the switch and clears
        // all rows through the target's mediaDao.
        switch (this.kind) {
            case 0:
                DownloadDialogHost host = (DownloadDialogHost) this.target;
                MediaViewModelRepository repository = host.repository;
                Download download = host.download;
                // Inserts the host's download through the repository's DAO on whichever thread
                // runs this Runnable.
                repository.mediaDao.addDownload(download);
                return;
            case 6:
                FeaturedAdapter adapter = ((FeaturedAdapter.AnimeStreamHolder) this.target).adapter;
                // Reads the adapter's selected value when run executes, so a selection changed
                // before that point is the one reported.
                adapter.listener.onItemSelected(adapter.selected);
                return;
            case 8:
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) this.target;
                MediaViewModelRepository resumeRepository = player.resumeRepository;
                History history = player.history;
                // Stores the player's history entry as it stands when the runnable executes.
                resumeRepository.streamDao.addHistory(history);
                return;
        }

        ((MediaViewModelRepository) this.target).mediaDao.clearAll();
    }

    @Override
    public Object apply(Object value) {
        // Forwards the request, cast to Request, to a static helper on BeaconTrackerImpl together
        // with the target.
        return BeaconTrackerImpl.b((BeaconTrackerImpl) this.target, (Request) value);
    }

    @Override
    public ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition) {
        // Ignores adaptivity and fixes the selection on the first track index of the definition,
        // so the definition needs at least one track.
        return new FixedTrackSelection(definition.group, definition.tracks[0], definition.type);
    }

    @Override
    public Object execute() {
        // Returns the target EventStore's cleanUp() result as the result of the critical section.
        return ((EventStore) this.target).cleanUp();
    }

    @Override
    public Object get() {
        return SmaatoSdkBase.g((SmaatoSdkBase) this.target);
    }

    @Override
    public void onHtmlSubmit(String html) {
        ChallengeZoneWebView.a((ChallengeZoneWebView) this.target, html);
    }

    @Override
    public boolean test(Object value) {

        // Kind 20 checks whether the target string starts with the value, so target "abc" with
        // value "ab" gives true; kinds other than 19, 20 and 21 fall through to the UbCache check.
        switch (this.kind) {
            case 19:
                return BannerAdLoaderPlugin.a((BannerAdLoaderPlugin) this.target, (AdFormat) value);
            case 20:
                return ((String) this.target).startsWith((String) value);
            case 21:
                return InterstitialModuleInterface.d((AdFormat) this.target, (AdPresenterModuleInterface) value);
        }

        return UbCache.a((UbId) this.target, (AdMarkup) value);
    }

    /**
     * Converts a time in microseconds to a FLAC sample number through the target's stream
     * metadata; the target must be a FlacStreamMetadata.
     */
    public long timeUsToTargetTime(long timeUs) {
        return ((FlacStreamMetadata) this.target).getSampleNumber(timeUs);
    }
}
