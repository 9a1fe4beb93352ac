/*
 * Routes many unrelated callbacks through one class. Each instance holds a target object and an
 * integer kind, and whichever interface method the caller invokes casts target to the type that
 * branch expects and forwards the work to it. The test, launchUrl, apply and onPreferenceClick
 * methods ignore kind and always use the same cast, while run, accept, onNativeAdLoaded and get
 * switch on kind and send any unmatched value to a default branch. Both fields are final, so an
 * instance keeps one pairing of kind and target for its whole life. The creator must pair each
 * kind with a target of the matching type, otherwise the cast throws ClassCastException only when
 * the callback actually fires.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.preference.Preference;

import com.lorviria.android.R;
import com.lorviria.android.data.local.entity.History;
import com.lorviria.android.data.model.media.Resume;
import com.lorviria.android.ui.animes.AnimeDetailsActivity;
import com.lorviria.android.ui.downloadmanager.core.model.data.entity.InfoAndPieces;
import com.lorviria.android.ui.downloadmanager.service.DownloadService;
import com.lorviria.android.ui.downloadmanager.ui.filemanager.FileManagerDialog;
import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;
import com.lorviria.android.ui.viewmodels.AnimeViewModel;
import com.lorviria.android.ui.viewmodels.MovieDetailViewModel;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.smaato.sdk.SmaatoSdkBase;
import com.smaato.sdk.ad.StateMachine;
import com.smaato.sdk.core.datacollector.DataCollector;
import com.smaato.sdk.core.deeplink.LinkResolver;
import com.smaato.sdk.core.deeplink.UrlLauncher;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.util.fi.CheckedRunnable;
import com.smaato.sdk.flow.Function1;
import com.smaato.sdk.inject.Provider;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.List;
import java.util.Objects;

import org.acra.ReportField;

import actions.ActionConsumer;
import actions.DialogResultListener;
import hashing.HashCalculator;
import hashing.HashState;
import org.acra.ACRA;
import dialogs.DialogEvents;
import app.listeners.DownloadListSource;
import downloads.DownloadsFragment;
import app.listeners.DownloadListAdapter;
import app.filemanager.FileManagerViewModel;
import app.ui.observers.MainFragment;
import observers.ResultObserver;
import observers.ErrorObserver;
import listeners.InfoAndPiecesCallback;
import app.media.SettingsDialogActions;
import media.viewmodel.MediaViewModelRepository;
import app.ui.listeners.ReviewPresenter;
import prefs.ResolvedSource;

public final class TypedCallback
        implements
        NativeAd.OnNativeAdLoadedListener,
        ResultObserver,
        ErrorObserver,
        ReviewPresenter.Callback,
        InfoAndPiecesCallback,
        Preference.OnPreferenceClickListener,
        ActionConsumer,
        DialogResultListener,
        Provider,
        Function1,
        UrlLauncher,
        CheckedRunnable
{

    // Selects which of the wrapped callbacks this instance performs
    public final int kind;
    /**
     * The object the callback acts on. Its runtime type must match the branch chosen by kind and
     * by the method invoked: for example a DownloadListSource for test, a String for launchUrl, a
     * StateMachine for apply, and a SettingsDialogActions for onPreferenceClick.
     */
    public final Object target;

    /**
     * Stores both values without checking them, so a null or mistyped target only shows up when a
     * branch dereferences or casts it.
     */
    public TypedCallback(final Object target, final int kind)
    {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kinds 10 and 11 each persist one record through a repository DAO reached via target. Every
     * other kind treats target as an HttpURLConnection and closes its input stream, so an instance
     * built with any other kind must wrap a connection if run can be called on it.
     */
    @Override
    public void run() throws IOException
    {
        switch (kind)
        {
            case 10:
                MediaViewModelRepository repository;
                History history;
                // Kind 10: target is a QueueMenuHolder whose owner supplies both the repository
                // and the History entry. The entry is read from the owner when run fires, not when
                // this callback was built, so later changes to owner.history are what get inserted
                // through streamDao.
                repository = ((SettingsDialogActions.QueueMenuHolder) target).owner.repository;
                history = ((SettingsDialogActions.QueueMenuHolder) target).owner.history;
                repository.streamDao.insert(history);
                break;
            case 11:
                MediaViewModelRepository repository1;
                Resume resume;
                // Kind 11: the player activity supplies both the resume repository and its current
                // Resume. The Resume is read at call time, so it reflects the player's state when
                // run fires.
                repository1 = ((EasyPlexMainPlayer) target).resumeRepository;
                resume = ((EasyPlexMainPlayer) target).resume;
                repository1.resumeDao.insert(resume);
                break;
            // Any kind other than 10 or 11 lands here. getInputStream opens the connection if it
            // is not yet open, and an IOException from opening or closing the stream propagates to
            // whoever runs this callback.
            default:
                ((HttpURLConnection) target).getInputStream().close();
                break;
        }
    }

    /**
     * Ignores kind. An InfoAndPieces passes only when all four DownloadListSource filters accept
     * it. Because && short-circuits, filters after the first failing one are not evaluated: a
     * category mismatch skips the status, date-added and search checks. An exception thrown by any
     * filter propagates to the caller.
     */
    @Override
    public boolean test(final Object value) throws Exception
    {
        return ((DownloadListSource) target).categoryFilter.test((InfoAndPieces) value)
                && ((DownloadListSource) target).statusFilter.test((InfoAndPieces) value)
                && ((DownloadListSource) target).dateAddedFilter.test((InfoAndPieces) value)
                && ((DownloadListSource) target).searchFilter.test((InfoAndPieces) value);
    }

    /**
     * Ignores kind. Forwards target, cast to String, together with the context and both runnables
     * to LinkResolver.d without any handling of its own.
     */
    @Override
    public void launchUrl(final Context context, final Runnable onSuccess,
        final Runnable onFailure)
    {
        LinkResolver.d((String) target, context, onSuccess, onFailure);
    }

    /**
     * Kind selects the branch: 1 handles a preference key, 3 a hashing failure, 4 and 5 dialog
     * events, 6 a list submission and 12 an error to log. Every other kind treats target as a
     * MovieDetailViewModel. value must be of the type each branch casts it to.
     */
    @Override
    public void accept(final Object value)
    {
        switch (kind)
        {
            case 1:
            {
                // Kind 1: value is a preference key. Only the CPU do-not-sleep key triggers work:
                // the setting is re-read from the service's preferences, which must be a
                // ResolvedSource at run time, and applied through setKeepCpuAwake. All other keys
                // are ignored.
                final DownloadService service = ((DownloadService) target);
                final String key = (String) value;
                if (key.equals(service.
                        getString(R.string.pref_key_cpu_do_not_sleep)))
                {
                    service.setKeepCpuAwake(((ResolvedSource) service.preferences).cpuDoNotSleep());
                }
                break;
            }
            case 3:
            {
                // Kind 3: value is the Throwable from an MD5 calculation. It is logged with its
                // full stack trace, and then the calculator's primary state is set to CALCULATED.
                final HashCalculator calculator = (HashCalculator) target;
                final HashState.Status stats = HashState.Status.CALCULATED;
                Log.e("e", "md5 calculation error: " +
                        Log.getStackTraceString((Throwable) value));
                calculator.state.setPrimaryState(stats);
                break;
            }
            case 4:
            {
                // Kind 4: value is an event from one of FileManagerDialog's child dialogs. Events
                // without a tag are ignored. Otherwise the tag together with the event type picks
                // the action.
                final FileManagerDialog dialog = (FileManagerDialog) target;
                final DialogEvents.DialogEvent event = (DialogEvents.DialogEvent) value;
                if (event.dialogTag != null)
                {
                    switch (event.type)
                    {
                        case POSITIVE_BUTTON_CLICKED:
                            // Positive button on the name-input dialog. The typed name is read
                            // from the inner dialog's text field and a folder with that name is
                            // created under the view model's current path. If creation succeeds,
                            // the dialog navigates into the new folder; otherwise one error dialog
                            // is shown.
                            if (event.dialogTag.equals("input_name_dialog") && dialog.inputNameDialog != null)
                            {
                                final Dialog sv = dialog.inputNameDialog.getDialog();
                                if (sv != null)
                                {
                                    final String createDirName = ((EditText) sv
                                            .findViewById(R.id.text_input_dialog)).getText().toString();
                                    final FileManagerViewModel viewModel = dialog.viewModel;
                                    boolean result = false;
                                    if (!TextUtils.isEmpty(createDirName))
                                    {
                                        // currentPath.get() is evaluated at click time, so the
                                        // folder goes wherever the file manager is showing at that
                                        // moment.
                                        final File newDir = new File(viewModel.currentPath.get(), createDirName);
                                        // exists is checked first so an already existing folder
                                        // counts as a failure rather than a success. mkdir creates
                                        // only one level, so a name such as "a/b" also fails when
                                        // "a" does not exist, leaving result false.
                                        if (!newDir.exists() && newDir.mkdir())
                                        {
                                            result = true;
                                        }
                                    }
                                    if (result)
                                        try
                                        {
                                            // navigateTo receives the bare folder name, not the
                                            // full path. A SecurityException is shown as a
                                            // permission error, and an IOException is logged and
                                            // then shown in an error dialog.
                                            dialog.viewModel.navigateTo(createDirName);
                                        } catch (SecurityException e)
                                        {
                                            dialog.showPermissionError();
                                        } catch (IOException e)
                                        {
                                            Log.e("FileManagerDialog",
                                                    Log.getStackTraceString(e));
                                            dialog.showErrorDialog(e);
                                        }
                                    else if (dialog
                                            .getSupportFragmentManager().findFragmentByTag("err_create_dir") == null)
                                    {
                                        // This runs only when no fragment tagged err_create_dir is
                                        // already attached. Repeated failed attempts therefore
                                        // reuse the dialog already on screen instead of stacking
                                        // new ones.
                                        DialogEvents.newInstance(dialog.getString(R.string.error),
                                                dialog.getString(R.string.error_dialog_new_folder),
                                                0, dialog.getString(com.lorviria.android.R.string.ok), null, null, true).show(dialog
                                                .getSupportFragmentManager(), "err_create_dir");
                                    }
                                }
                                // Dismissed whether creation succeeded or failed, and even when
                                // the inner Dialog was null. The break that follows stops the
                                // replace and error-report checks from running for this event.
                                dialog.inputNameDialog.dismiss();
                                break;
                            }
                            if (event.dialogTag.equals("replace_file_dialog"))
                            {
                                final boolean yes = true;
                                // Only the positive button reaches createFile. A negative click on
                                // replace_file_dialog matches no branch below and does nothing.
                                dialog.createFile(yes);
                                break;
                            }
                            if (event.dialogTag.equals("error_report_dialog"))
                            {
                                if (dialog.errorReportDialog != null)
                                {
                                    final Dialog sv1 = dialog.errorReportDialog.getDialog();
                                    if (sv1 != null)
                                    {
                                        // Error report: the user's comment is attached as
                                        // USER_COMMENT whenever the field returned non-null text,
                                        // so an empty field still attaches an empty string. Then
                                        // the view model's stored error is handed to ACRA and the
                                        // dialog is dismissed. If the inner Dialog is null,
                                        // nothing is sent and the dialog stays open.
                                        final Editable et = ((TextInputEditText) sv1
                                                .findViewById(R.id.comment))
                                                .getText();
                                        String comment = null;
                                        if (et != null)
                                            comment = et.toString();
                                        final Exception exception = dialog.viewModel.error;

                                        if (comment != null)
                                            ACRA.getErrorReporter()
                                                    .putCustomData(ReportField.USER_COMMENT.toString(), comment);
                                        ACRA.getErrorReporter().handleException(exception);
                                        dialog.errorReportDialog.dismiss();
                                    }
                                }
                            }
                            break;
                        // Negative button: closes the matching dialog and nothing else. A negative
                        // click on error_report_dialog sends nothing to ACRA.
                        case NEGATIVE_BUTTON_CLICKED:
                            if (event.dialogTag.equals("input_name_dialog") && dialog.inputNameDialog != null)
                            {
                                dialog.inputNameDialog.dismiss();
                                break;
                            }
                            if (event.dialogTag.equals("error_report_dialog"))
                            {
                                if (dialog.errorReportDialog != null)
                                {
                                    dialog.errorReportDialog.dismiss();
                                }
                            }
                            break;
                        default:
                            break;
                    }
                }
                break;
            }
            case 5:
            {
                // Kind 5: value is an event from DownloadsFragment's about or permission-denied
                // dialog. Untagged events and any other tag are ignored.
                final DownloadsFragment host = (DownloadsFragment) target;
                final DialogEvents.DialogEvent event = (DialogEvents.DialogEvent) value;
                if (event.dialogTag != null)
                {
                    if (event.dialogTag.equals("about_dialog"))
                    {
                        final DialogEvents.EventType type = event.type;
                        if (type == DialogEvents.EventType.NEGATIVE_BUTTON_CLICKED)
                        {
                            // Negative button on the about dialog opens the changelog link from
                            // resources in whichever app handles ACTION_VIEW. startActivity throws
                            // ActivityNotFoundException if no app can handle it.
                            final Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(host.
                                    getString(R.string.about_changelog_link)));
                            host.startActivity(intent);
                        } else if (type == DialogEvents.EventType.DIALOG_SHOWN)
                        {
                            if (host.aboutDialog != null)
                            {
                                // The content is filled in on DIALOG_SHOWN because getDialog
                                // returns null until the dialog exists, which is also why both the
                                // fragment and its inner Dialog are null-checked.
                                final Dialog sv2 = host.aboutDialog.getDialog();
                                if (sv2 != null)
                                {
                                    String versionName = null;
                                    final TextView versionText = (TextView) sv2.findViewById(R.id.aboutus);
                                    final TextView changelogText = (TextView) sv2.findViewById(R.id.aboutus);
                                    final Context activity = host.requireActivity();
                                    try
                                    {
                                        // If the package lookup fails, versionName stays null and
                                        // the version text is left as it was in the layout.
                                        versionName = activity.getPackageManager()
                                                .getPackageInfo(activity.getPackageName(), 0).versionName;
                                    } catch (final PackageManager.NameNotFoundException e)
                                    {
                                    }
                                    if (versionName != null)
                                        versionText.setText(versionName);
                                    // Html.fromHtml renders the description's markup, and
                                    // LinkMovementMethod makes any links in it respond to taps.
                                    changelogText.setText(Html.fromHtml(host.
                                            getString(R.string.about_description)));
                                    changelogText
                                            .setMovementMethod(LinkMovementMethod.getInstance());
                                }
                            }
                        }
                    } else if (event.dialogTag.equals("perm_denied_dialog"))
                    {
                        // Any event other than DIALOG_SHOWN closes the permission-denied dialog
                        // first. A negative click then also requests WRITE_EXTERNAL_STORAGE
                        // through permissionLauncher.
                        if (event.type != DialogEvents.EventType.DIALOG_SHOWN)
                        {
                            host.permDeniedDialog.dismiss();
                        }
                        if (event.type == DialogEvents.EventType.NEGATIVE_BUTTON_CLICKED)
                        {
                            host.permissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE", null);
                        }
                    }
                }
                break;
            }
            // Kind 6: value must be a List. It is handed to the adapter's submit without copying
            // or checking.
            case 6:
                ((DownloadListAdapter) target).submit((List) value);
                break;
            // Kind 12 logs value as a Throwable through AnimeViewModel's static logError. The
            // default branch does the same through MovieDetailViewModel, so every unmatched kind,
            // including 0, 10, 11 and 14 if they reach accept, needs a MovieDetailViewModel
            // target.
            case 12:
                AnimeViewModel.logError(((AnimeViewModel) target), ((Throwable) value));
                break;
            default:
                MovieDetailViewModel.logError(((MovieDetailViewModel) target), ((Throwable) value));
                break;
        }
    }

    /**
     * Ignores kind. input goes to the StateMachine target's mapEventToState, and the result is
     * returned unchanged.
     */
    @Override
    public Object apply(final Object input)
    {
        return ((StateMachine) target).mapEventToState(input);
    }

    /**
     * Kind 0 shows the loaded ad in AnimeDetailsActivity's ad placeholder, and every other kind
     * shows it in MainFragment's ad container. Both branches take the same steps: drop the ad if
     * the host is going away, destroy the previously held ad, inflate ad_unified, bind each asset,
     * then swap the view into the container.
     */
    @Override
    public void onNativeAdLoaded(final NativeAd unifiedNativeAd)
    {
        switch (kind)
        {
            case 0:
                final AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) target;
                    // An ad that arrives after the activity is destroyed, finishing or being
                    // recreated for a configuration change is destroyed at once instead of being
                    // attached to a view that is about to disappear.
                    if (animeDetailsActivity.isDestroyed() || animeDetailsActivity.isFinishing()
                        || animeDetailsActivity.isChangingConfigurations())
                {
                    unifiedNativeAd.destroy();
                    return;
                }
                // The old ad is destroyed before its reference is replaced, so at most one
                // NativeAd is held per host. Without this, each reload would leave the previous
                // ad's resources unreleased.
                if (animeDetailsActivity.admobNativeAd != null)
                {
                    animeDetailsActivity.admobNativeAd.destroy();
                }
                animeDetailsActivity.admobNativeAd = unifiedNativeAd;
                // Inflated with a null parent because the view is added to the placeholder by hand
                // at the end.
                final NativeAdView adView = (NativeAdView) animeDetailsActivity.getLayoutInflater()
                        .inflate(R.layout.ad_unified, null);
                // Each asset view is registered on the NativeAdView before setNativeAd, so the ads
                // library can attach the ad's content and track interaction on those views.
                adView.setMediaView((com.google.android.gms.ads.nativead.MediaView) adView.findViewById(R.id.ad_media));

                adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
                adView.setBodyView(adView.findViewById(R.id.ad_body));
                adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
                adView.setIconView(adView.findViewById(R.id.ad_app_icon));
                adView.setPriceView(adView.findViewById(R.id.ad_price));
                adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
                adView.setStoreView(adView.findViewById(R.id.ad_store));
                adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
                ((TextView) adView.getHeadlineView()).setText(unifiedNativeAd.getHeadline());
                adView.getMediaView().setMediaContent(unifiedNativeAd.getMediaContent());
                // Optional assets are handled in two ways. A missing body, call to action, price,
                // store, star rating or advertiser becomes INVISIBLE and keeps its space in the
                // layout. A missing icon becomes GONE and frees its space.
                if (unifiedNativeAd.getBody() == null)
                {
                    adView.getBodyView().setVisibility(View.INVISIBLE);
                }
                else
                {
                    adView.getBodyView().setVisibility(View.VISIBLE);
                    ((TextView) adView.getBodyView()).setText(unifiedNativeAd.getBody());
                }
                if (unifiedNativeAd.getCallToAction() == null)
                {
                    adView.getCallToActionView().setVisibility(View.INVISIBLE);
                }
                else
                {
                    adView.getCallToActionView().setVisibility(View.VISIBLE);
                    ((Button) adView.getCallToActionView()).setText(unifiedNativeAd.getCallToAction());
                }
                if (unifiedNativeAd.getIcon() == null)
                {
                    adView.getIconView().setVisibility(View.GONE);
                }
                else
                {
                    ((ImageView) adView.getIconView()).setImageDrawable(
                            unifiedNativeAd.getIcon().getDrawable());
                    adView.getIconView().setVisibility(View.VISIBLE);
                }
                if (unifiedNativeAd.getPrice() == null)
                {
                    adView.getPriceView().setVisibility(View.INVISIBLE);
                }
                else
                {
                    adView.getPriceView().setVisibility(View.VISIBLE);
                    ((TextView) adView.getPriceView()).setText(unifiedNativeAd.getPrice());
                }
                if (unifiedNativeAd.getStore() == null)
                {
                    adView.getStoreView().setVisibility(View.INVISIBLE);
                }
                else
                {
                    adView.getStoreView().setVisibility(View.VISIBLE);
                    ((TextView) adView.getStoreView()).setText(unifiedNativeAd.getStore());
                }
                // getStarRating returns a Double, which is converted with floatValue because
                // RatingBar takes a float.
                if (unifiedNativeAd.getStarRating() == null)
                {
                    adView.getStarRatingView().setVisibility(View.INVISIBLE);
                }
                else
                {
                    ((RatingBar) adView.getStarRatingView())
                            .setRating(unifiedNativeAd.getStarRating().floatValue());
                    adView.getStarRatingView().setVisibility(View.VISIBLE);
                }
                if (unifiedNativeAd.getAdvertiser() == null)
                {
                    adView.getAdvertiserView().setVisibility(View.INVISIBLE);
                }
                else
                {
                    ((TextView) adView.getAdvertiserView()).setText(unifiedNativeAd.getAdvertiser());
                    adView.getAdvertiserView().setVisibility(View.VISIBLE);
                }

                // setNativeAd is called only after every asset is bound. The placeholder is then
                // cleared so the new view replaces any earlier ad view rather than sitting beside
                // it.
                adView.setNativeAd(unifiedNativeAd);
                animeDetailsActivity.binding.flAdplaceholder.removeAllViews();
                animeDetailsActivity.binding.flAdplaceholder.addView(adView);
                break;
            default:
                // Default kind: the same flow for a MainFragment, checking the state of its host
                // activity. requireActivity throws IllegalStateException if the fragment is not
                // attached when the ad arrives.
                final MainFragment mainFragment = (MainFragment) target;
                if (mainFragment.requireActivity().isDestroyed() || mainFragment.requireActivity().isFinishing()
                        || mainFragment.requireActivity().isChangingConfigurations())
                {
                    unifiedNativeAd.destroy();
                    return;
                }
                // As in the activity branch, the previous ad is destroyed before being replaced,
                // so the fragment holds at most one live ad.
                if (mainFragment.admobNativeAd != null)
                {
                    mainFragment.admobNativeAd.destroy();
                }
                mainFragment.admobNativeAd = unifiedNativeAd;
                final NativeAdView adView1 = (NativeAdView) mainFragment.getLayoutInflater()
                        .inflate(R.layout.ad_unified, null);
                adView1.setMediaView((com.google.android.gms.ads.nativead.MediaView) adView1.findViewById(R.id.ad_media));

                adView1.setHeadlineView(adView1.findViewById(R.id.ad_headline));
                adView1.setBodyView(adView1.findViewById(R.id.ad_body));
                adView1.setCallToActionView(adView1.findViewById(R.id.ad_call_to_action));
                adView1.setIconView(adView1.findViewById(R.id.ad_app_icon));
                adView1.setPriceView(adView1.findViewById(R.id.ad_price));
                adView1.setStarRatingView(adView1.findViewById(R.id.ad_stars));
                adView1.setStoreView(adView1.findViewById(R.id.ad_store));
                adView1.setAdvertiserView(adView1.findViewById(R.id.ad_advertiser));
                ((TextView) adView1.getHeadlineView()).setText(unifiedNativeAd.getHeadline());
                adView1.getMediaView().setMediaContent(unifiedNativeAd.getMediaContent());
                // Same visibility rules as the activity branch: the icon becomes GONE when
                // missing, and the other optional assets become INVISIBLE.
                if (unifiedNativeAd.getBody() == null)
                {
                    adView1.getBodyView().setVisibility(View.INVISIBLE);
                }
                else
                {
                    adView1.getBodyView().setVisibility(View.VISIBLE);
                    ((TextView) adView1.getBodyView()).setText(unifiedNativeAd.getBody());
                }
                if (unifiedNativeAd.getCallToAction() == null)
                {
                    adView1.getCallToActionView().setVisibility(View.INVISIBLE);
                }
                else
                {
                    adView1.getCallToActionView().setVisibility(View.VISIBLE);
                    ((Button) adView1.getCallToActionView()).setText(unifiedNativeAd.getCallToAction());
                }
                if (unifiedNativeAd.getIcon() == null)
                {
                    adView1.getIconView().setVisibility(View.GONE);
                }
                else
                {
                    ((ImageView) adView1.getIconView()).setImageDrawable(
                            unifiedNativeAd.getIcon().getDrawable());
                    adView1.getIconView().setVisibility(View.VISIBLE);
                }
                if (unifiedNativeAd.getPrice() == null)
                {
                    adView1.getPriceView().setVisibility(View.INVISIBLE);
                }
                else
                {
                    adView1.getPriceView().setVisibility(View.VISIBLE);
                    ((TextView) adView1.getPriceView()).setText(unifiedNativeAd.getPrice());
                }
                if (unifiedNativeAd.getStore() == null)
                {
                    adView1.getStoreView().setVisibility(View.INVISIBLE);
                }
                else
                {
                    adView1.getStoreView().setVisibility(View.VISIBLE);
                    ((TextView) adView1.getStoreView()).setText(unifiedNativeAd.getStore());
                }
                if (unifiedNativeAd.getStarRating() == null)
                {
                    adView1.getStarRatingView().setVisibility(View.INVISIBLE);
                }
                else
                {
                    ((RatingBar) adView1.getStarRatingView())
                            .setRating(unifiedNativeAd.getStarRating().floatValue());
                    adView1.getStarRatingView().setVisibility(View.VISIBLE);
                }
                if (unifiedNativeAd.getAdvertiser() == null)
                {
                    // requireNonNull throws NullPointerException here if ad_advertiser was not
                    // found in the inflated layout, instead of failing later inside setVisibility.
                    Objects.requireNonNull(adView1.getAdvertiserView()).setVisibility(View.INVISIBLE);
                }
                else
                {
                    ((TextView) Objects.requireNonNull(adView1.getAdvertiserView())).setText(unifiedNativeAd.getAdvertiser());
                    adView1.getAdvertiserView().setVisibility(View.VISIBLE);
                }

                // Same order as the activity branch: bind the ad last, then replace the
                // container's contents.
                adView1.setNativeAd(unifiedNativeAd);
                mainFragment.binding.adContainer.removeAllViews();
                mainFragment.binding.adContainer.addView(adView1);
                break;
        }
    }

    /**
     * Kind 14 returns whatever SmaatoSdkBase.o yields for the target. Any other kind expects
     * target to be a Provider of a DiConstructor and resolves a DataCollector from it. Each call
     * asks the provider again, because this class keeps no cached result.
     */
    @Override
    public Object get()
    {
        switch (kind)
        {
            case 14:
                final SmaatoSdkBase base = (SmaatoSdkBase) target;
                return SmaatoSdkBase.o(base);
            default:
                return ((DiConstructor) ((Provider) target).get()).get(DataCollector.class);
        }
    }


    /**
     * Ignores kind and the clicked preference. It removes all WebView cookies, flushes the cookie
     * store to persistent storage, and confirms with a Snackbar on the settings root view. The
     * duration -1 is Snackbar.LENGTH_SHORT.
     */
    @Override
    public boolean onPreferenceClick(final Preference pref)
    {
        final SettingsDialogActions sa = (SettingsDialogActions) target;
        final CookieManager cookieManager = CookieManager.getInstance();
        // With a null callback, removeAllCookies gives no completion notice. Returning true tells
        // the preference framework the click was handled.
        cookieManager.removeAllCookies(null);
        cookieManager.flush();
        Snackbar.make(
                sa.rootView, R.string.pref_browser_delete_cookies_done, -1).show();
        return true;
    }
}
