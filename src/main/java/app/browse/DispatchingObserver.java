/*
 * Routes LiveData emissions to many screens through one Observer class. The constructor fixes an
 * integer kind and a target object, and onChanged switches on the kind to cast both the target and
 * the emitted value to the types that branch expects. Callers must pair each kind with the
 * matching target type, because a mismatch only surfaces as a ClassCastException when the first
 * value arrives. Branches cover paged genre lists, the movie resume bar, payment and registration
 * results, the player episode list, search suggestions, trailer playback and several
 * payment-library callbacks. Each branch touches only its own target, and nothing is kept between
 * calls.
 */
package app.browse;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.api.Resource;
import app.playback.SearchFragment;
import app.ui.DialogUtils;
import app.ui.ViewUtils2;
import app.ui.SpacingDecoration;
import app.ui.listeners.MiscClickDispatcher;
import app.ui.listeners2.DismissClickListener;
import app.ui.observers.DialogDismissListener;
import app.player.listeners.BasePlayerActivity;
import home.response.HomeResponse;
import com.lorviria.android.R;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.data.model.media.Resume;
import com.lorviria.android.ui.moviedetails.MovieDetailsActivity;
import com.lorviria.android.ui.payment.Payment;
import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;
import com.lorviria.android.ui.register.RegisterActivity;
import com.lorviria.android.ui.register.RegistrationSucess;
import com.lorviria.android.ui.trailer.TrailerPreviewActivity;
import com.stripe.android.paymentsheet.BaseAddPaymentMethodFragment;
import com.stripe.android.paymentsheet.PaymentSheetActivity;
import com.stripe.android.paymentsheet.model.PaymentSelection;
import com.stripe.android.stripe3ds2.views.ChallengeFragment;
import com.stripe.android.view.PaymentMethodsActivity;

import androidx.paging.PagedList;
import model.UserSession;
import com.lorviria.android.ui.player.activities.SourceLoadObserver;

public final class DispatchingObserver implements Observer {
    /**
     * Selects the branch of onChanged and never changes, so one instance always serves the same
     * screen path.
     */
    public final int kind;
    /**
     * Receiver of the update, cast in each branch to the type that branch needs, so its runtime
     * type must agree with kind.
     */
    public final Object target;

    public DispatchingObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            // Kinds 0 to 2 hand the new paged list straight to the adapter of the listener's
            // fragment, with no layout or decoration setup.
            case 0:
                ((GenresSortListener) target).fragment.adapter.update((PagedList) value);
                break;
            case 1:
                ((FilterSelectedListener) target).fragment.adapter.update((PagedList) value);
                break;
            case 2:
                ((GenreTabListener) target).fragment.adapter.update((PagedList) value);
                break;
            case 3: {
                MovieDetailsActivity A = (MovieDetailsActivity) target;
                Resume m = (Resume) value;
                double progress;
                // A full match needs a resume record with a position, an account id whose string
                // form equals the record's media id, and a user id equal to the current profile
                // id; only then are the subtitle, remaining time and progress filled in.
                if (m != null && m.getPosition() != null && A.userSession.getAccount().getId() != null && String.valueOf(A.userSession.getAccount().getId().intValue()).equals(m.getMediaId()) && m.getUserId().equals(ViewUtils2.getCurrentProfileId(A))) {
                    A.binding.resumeContainer.setVisibility(View.GONE);
                    int pos = m.getPosition();
                    int dur = m.getDuration();
                    A.binding.subtitleText.setText(A.media.getSubtitle());
                    // Percent watched as position times 100 over duration; for example, position
                    // 1800 of duration 5400 gives 33.33, which is drawn as 33, and the remaining
                    // 3600 goes to formatDuration.
                    progress = (double) pos * 100.0 / (double) dur;
                    A.binding.remainingTime.setText(ViewUtils2.formatDuration(m.getDuration().intValue() - m.getPosition().intValue(), true));
                    A.binding.progressBar.setProgress((int) progress);
                } else {
                    A.binding.progressBar.setProgress(0);
                    A.binding.progressBar.setVisibility(View.GONE);
                    A.binding.resumeContainer.setVisibility(View.GONE);
                }
                // Runs after the block above and decides the final visibility with the same test
                // minus the profile comparison, so a record from another profile on this account
                // gets its bar reset to 0 and then shown again with the time and label.
                if (m != null && m.getPosition() != null && A.userSession.getAccount().getId() != null && String.valueOf(A.userSession.getAccount().getId().intValue()).equals(m.getMediaId())) {
                    A.binding.progressBar.setVisibility(View.VISIBLE);
                    A.binding.remainingTime.setVisibility(View.VISIBLE);
                    A.binding.resumeLabel.setVisibility(View.VISIBLE);
                } else {
                    A.binding.progressBar.setVisibility(View.GONE);
                    A.binding.remainingTime.setVisibility(View.GONE);
                    A.binding.resumeLabel.setVisibility(View.GONE);
                }
                break;
            }
            case 4: {
                int A = Payment.REQUEST_CODE;
                Payment B = (Payment) target;
                Resource C = (Resource) value;
                // Only SUCCESS hides the form and loader and opens the confirmation dialog; every
                // other status restores the form and shows the payment error dialog.
                if (C.status == Resource.Status2.SUCCESS) {
                    B.formContainer.setVisibility(View.GONE);
                    B.loader.setVisibility(View.GONE);
                    Dialog dialog = new Dialog(B);
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_success_payment);
                    // Back presses and outside taps do not close this dialog, which leaves the
                    // start-watching button, wired to MiscClickDispatcher with kind 2, as the only
                    // control set up here.
                    dialog.setCancelable(false);
                    // A zero color makes the dialog window background transparent, so only the
                    // layout's own shape is visible.
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    // The current window attributes are copied so that only width and height
                    // differ, and the copy is applied after show().
                    layoutParams.copyFrom(dialog.getWindow().getAttributes());
                    layoutParams.width = -2;
                    layoutParams.height = -2;

                    View btn = dialog.findViewById(R.id.btn_start_watching);
                    btn.setOnClickListener(new MiscClickDispatcher(B, 2));

                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                } else {
                    B.formContainer.setVisibility(View.VISIBLE);
                    B.loader.setVisibility(View.GONE);
                    DialogUtils.showPaymentErrorDialog(B);
                }
                break;
            }
            case 5: {
                SourceLoadObserver loadObserver = (SourceLoadObserver) target;
                PagedList A = (PagedList) value;
                // A null list skips the layout and the adapter update, but the adapter is still
                // attached below.
                if (A != null) {
                    BasePlayerActivity player = loadObserver.wrapper.owner.owner.player;
                    // Orientation 0 makes the episode row horizontal and not reversed.
                    player.binding.episodeList.setLayoutManager(new LinearLayoutManager(player, 0, false));
                    BasePlayerActivity player2 = loadObserver.wrapper.owner.owner.player;
                    // The spacing decoration is added only while none is present, so repeated
                    // emissions do not stack extra gaps between items.
                    if (player2.binding.episodeList.getItemDecorationCount() == 0) {
                        player2.binding.episodeList.addItemDecoration(new SpacingDecoration(1, ViewUtils2.getSpacing(player2, 0), true));
                    }
                    loadObserver.wrapper.owner.owner.player.playlistAdapter.update(A);
                }
                EasyPlexMainPlayer easyPlexMainPlayer = loadObserver.wrapper.owner.owner.player;
                // This also runs for a null list, so the player's playlistAdapter is attached
                // whether or not a page arrived.
                easyPlexMainPlayer.binding.episodeList.setAdapter(easyPlexMainPlayer.playlistAdapter);
                break;
            }
            case 6: {
                int A = RegisterActivity.REQUEST_CODE;
                RegisterActivity B = (RegisterActivity) target;
                Resource C = (Resource) value;
                // SUCCESS stores the returned session, opens the registration success screen and
                // finishes this one, so back does not return to the form.
                if (C.status == Resource.Status2.SUCCESS) {
                    B.prefs.setUserSession((UserSession) C.data);
                    Intent intent = new Intent(B, RegistrationSucess.class);
                    B.startActivity(intent);
                    B.finish();
                } else if (C.status == Resource.Status2.ERROR) {
                    B.formContainer.setVisibility(View.VISIBLE);
                    B.loader.setVisibility(View.GONE);
                    Dialog dialog = new Dialog(B);
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_error_register);
                    dialog.setCancelable(true);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    WindowManager.LayoutParams layoutParams2 = new WindowManager.LayoutParams();
                    layoutParams2.copyFrom(dialog.getWindow().getAttributes());
                    layoutParams2.width = -2;
                    layoutParams2.height = -2;

                    View btnCode = dialog.findViewById(R.id.bt_getcode);
                    // Both buttons get listeners that hold the dialog itself, with kinds 15 and 9
                    // choosing their behavior.
                    btnCode.setOnClickListener(new DialogDismissListener(dialog, 15));

                    View btnClose = dialog.findViewById(R.id.bt_close);
                    btnClose.setOnClickListener(new DismissClickListener(dialog, 9));

                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams2);
                }
                break;
            }
            case 7: {
                SearchFragment search = (SearchFragment) target;
                HomeResponse resp = (HomeResponse) value;
                // Only the suggested items of the home response are used; they go to the results
                // adapter together with the fragment's context and stores.
                search.resultsAdapter.load(
                        resp.getSuggested(),
                        search.getContext(),
                        search.historyStore,
                        search.favoritesStore,
                        search.settingsStore,
                        search.viewModelOwner,
                        search.playbackStore
                );
                break;
            }
            case 8: {
                TrailerPreviewActivity act = (TrailerPreviewActivity) target;
                Media media2 = (Media) value;
                // The trailer source setting picks the path. "All" plays with a fallback that also
                // gets the backdrop and trailer URL. "Youtube" uses the YouTube key only when it
                // is non-empty and otherwise falls through. Any other setting, or that
                // fall-through, plays the trailer URL, or shows the no-trailer dialog when the URL
                // is null or empty.
                if (act.settingsProvider.get().getTrailerSource().equals("All")) {
                    act.playTrailerWithFallback(media2.getYoutubeKey(), media2.getBackdropUrl(), media2.getId(), media2.getTrailerUrl());
                } else if (act.settingsProvider.get().getTrailerSource().equals("Youtube") && media2.getYoutubeKey() != null && !media2.getYoutubeKey().isEmpty()) {
                    // Apart from the source string, the final flag is the only argument that
                    // differs from the URL branch: true here, false there.
                    act.playTrailer(media2.getYoutubeKey(), media2.getSubtitle(), media2.getId(), true);
                } else if (media2.getTrailerUrl() == null || media2.getTrailerUrl().isEmpty()) {
                    DialogUtils.showNoTrailerDialog(act);
                } else {
                    act.playTrailer(media2.getTrailerUrl(), media2.getSubtitle(), media2.getId(), false);
                }
                // The screen details are filled in on every branch, including after the no-trailer
                // dialog.
                act.loadImage(media2.getPosterUrl());
                act.showSubtitle(media2.getSubtitle());
                act.showGenres(media2.getGenres());
                act.showTitle(media2.getTitle());
                act.setupPlayButton();
                act.setupToolbar();
                act.showMediaType(media2);
                break;
            }
            // Kinds 10 to 12 pass the cast target and value to static helpers on Stripe library
            // classes.
            case 10:
                BaseAddPaymentMethodFragment.l((BaseAddPaymentMethodFragment) target, (Boolean) value);
                break;
            case 11:
                PaymentSheetActivity.w((PaymentSheetActivity) target, (PaymentSelection) value);
                break;
            case 12:
                ChallengeFragment.o((ImageView) target, (Bitmap) value);
                break;
            // Every kind without its own case, such as 9 or any value above 12, lands here and
            // must carry a PaymentMethodsActivity target and a Boolean value.
            default:
                PaymentMethodsActivity.o((PaymentMethodsActivity) target, (Boolean) value);
                break;
        }
    }
}
