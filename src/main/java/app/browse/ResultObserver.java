/*
 * Routes one LiveData value type to one UI target, with kind choosing both the casts and the
 * update. Kinds 0 to 5 update app screens: the genre filter adapter, password reset, movie details
 * comments, favourites, PayPal payment result and player resume. Kinds 6 to 8 and any other kind
 * pass the target and value to a static method of a payment or challenge activity class. A target
 * or value of the wrong type for its kind throws ClassCastException on the first change.
 */
package app.browse;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.lorviria.android.R;
import com.lorviria.android.data.model.media.Resume;
import com.lorviria.android.ui.login.PasswordForget;
import com.lorviria.android.ui.moviedetails.MovieDetailsActivity;
import com.lorviria.android.ui.payment.PaymentPaypal;
import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;
import com.paypal.pyplcheckout.home.view.activities.PYPLHomeActivity;
import com.stripe.android.googlepaylauncher.GooglePayLauncher;
import com.stripe.android.googlepaylauncher.GooglePayLauncherActivity;
import com.stripe.android.payments.paymentlauncher.PaymentLauncherConfirmationActivity;
import com.stripe.android.payments.paymentlauncher.PaymentResult;
import com.stripe.android.stripe3ds2.transaction.ChallengeResult;
import com.stripe.android.stripe3ds2.views.ChallengeActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.api.Resource;
import app.favourites.FavouriteMoviesAdapter;
import app.favourites.FavouriteMoviesFragment;
import androidx.paging.PagedList;
import app.player.listeners.BasePlayerActivity;
import app.ui.DialogUtils;
import app.ui.ViewUtils2;
import app.ui.listeners.ActivityClickDispatcher;
import app.ui.listeners.ViewClickDispatcher;
import home.response.HomeResponse;
import player.PlayerController;

// Dispatches LiveData changes to the target selected by kind
public final class ResultObserver implements Observer {
    /**
     * Kinds 0 to 8 each have a case; any other value takes the default branch.
     */
    public final int kind;
    /**
     * Must be of the class that the chosen kind casts to.
     */
    public final Object target;

    public ResultObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                FilterSelectedListener filterSelectedListener = (FilterSelectedListener) this.target;
                PagedList episodeList = (PagedList) obj;
                // Kind 0: the value must be an PagedList. It is submitted to the adapter of the
                // filter listener's fragment.
                filterSelectedListener.fragment.adapter.submitList(episodeList);
                return;
            case 1:
                PasswordForget passwordForget = (PasswordForget) this.target;
                Resource resource = (Resource) obj;
               int flag = PasswordForget.DEFAULT_STATE;

                Objects.requireNonNull(passwordForget);
                // Any status other than SUCCESS counts as a miss: the toast shows and the email
                // form comes back.
                if (resource.status == Resource.Status2.SUCCESS) {
                    passwordForget.emailForget.setVisibility(View.GONE);
                    passwordForget.tokenEnter.setVisibility(View.VISIBLE);
                    passwordForget.loader.setVisibility(View.GONE);

                } else {
                    Toast.makeText(passwordForget, "No Email Match was found", Toast.LENGTH_SHORT).show();
                    passwordForget.loader.setVisibility(View.GONE);
                    passwordForget.emailForget.setVisibility(View.VISIBLE);
                }
                return;
            case 2:
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) this.target;
                HomeResponse homeResponse = (HomeResponse) obj;

                // The comments from the response replace the holder's data along with the
                // activity's session and click handler, followed by a full refresh.
                movieDetailsActivity.bannerAdHolder.setData(homeResponse.getComments(), movieDetailsActivity,movieDetailsActivity.userSession,movieDetailsActivity.itemClickHandler);
                movieDetailsActivity.bannerAdHolder.notifyDataSetChanged();
                return;
            case 3:
                FavouriteMoviesFragment favouriteMoviesFragment = (FavouriteMoviesFragment) this.target;
                List list = (List) obj;


                int i11 = FavouriteMoviesFragment.ITEM_VIEW_TYPE;
                Objects.requireNonNull(favouriteMoviesFragment);


                // A null or empty list shows the empty layout and clears the adapter's current
                // data.
                if (list == null || list.isEmpty()) {
                    favouriteMoviesFragment.binding.emptyLayout.setVisibility(View.VISIBLE);
                    favouriteMoviesFragment.adapter.movies = new ArrayList<>();
                    favouriteMoviesFragment.adapter.notifyDataSetChanged();
                } else {
                    favouriteMoviesFragment.binding.emptyLayout.setVisibility(View.GONE);
                    final FavouriteMoviesAdapter moviesAdapter = favouriteMoviesFragment.adapter;
                    FragmentActivity requireActivity = favouriteMoviesFragment.requireActivity();

                    // The adapter takes the list object itself. Its context and listener are reset
                    // on every non-empty change before the full refresh.
                    moviesAdapter.movies = list;
                    moviesAdapter.context = requireActivity;
                    moviesAdapter.listener = favouriteMoviesFragment;
                    moviesAdapter.notifyDataSetChanged();
                    favouriteMoviesFragment.binding.recyclerView.setAdapter(favouriteMoviesFragment.adapter);
                }



            return;
            case 4:
                PaymentPaypal paymentPaypal = (PaymentPaypal) this.target;
                Resource resource2 = (Resource) obj;


                int i12 = PaymentPaypal.DEFAULT_STATE;

                Objects.requireNonNull(paymentPaypal);
                // On SUCCESS the loader hides and a full-screen, bottom-aligned success dialog
                // with a transparent background opens; any other status shows the payment error
                // dialog.
                if (resource2.status == Resource.Status2.SUCCESS) {
                    paymentPaypal.loader.setVisibility(View.GONE);
                    Dialog dialog2 = new Dialog(paymentPaypal);
                    dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog2.setContentView(R.layout.dialog_success_payment);
                    dialog2.setCancelable(false);
                    dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    WindowManager.LayoutParams layoutParams2 = new WindowManager.LayoutParams();
                    // Starts from the dialog window's current attributes, so only gravity, width
                    // and height change.
                    layoutParams2.copyFrom(dialog2.getWindow().getAttributes());
                    layoutParams2.gravity = Gravity.BOTTOM;
                    layoutParams2.width = WindowManager.LayoutParams.MATCH_PARENT;
                    layoutParams2.height = WindowManager.LayoutParams.MATCH_PARENT;
                    dialog2.findViewById(R.id.btn_start_watching).setOnClickListener(new ViewClickDispatcher(paymentPaypal, 3));
                    dialog2.show();
                    dialog2.getWindow().setAttributes(layoutParams2);
                    dialog2.findViewById(R.id.bt_close).setOnClickListener(new ActivityClickDispatcher(paymentPaypal, 11));
                    dialog2.show();
                    dialog2.getWindow().setAttributes(layoutParams2);
                } else {
                    paymentPaypal.loader.setVisibility(View.GONE);
                    DialogUtils.showPaymentErrorDialog(paymentPaypal);
                }
                return;

            case 5:
                BasePlayerActivity easyPlexMainPlayer = (EasyPlexMainPlayer) this.target;
                final Resume playbackPositionResponse = (Resume) obj;


                int i13 = EasyPlexMainPlayer.DEFAULT_FLAG;
                Objects.requireNonNull(easyPlexMainPlayer);
                // A null Resume leaves the player position unchanged.
                if (playbackPositionResponse != null) {
                    if (playbackPositionResponse.getMediaId() != null) {
                        // The saved position is used only when both the media id and this device's
                        // id match. A match with position 90000 seeks to 90000; a mismatch on
                        // either id starts at 0.
                        if (playbackPositionResponse.getMediaId().equals(((PlayerController) easyPlexMainPlayer.getPlayerController()).getMediaId())
                                && ViewUtils2.getDeviceId(easyPlexMainPlayer).equals(playbackPositionResponse.getDeviceId())) {
                            // A negative saved position, such as -1, is clamped to the start.
                            if (playbackPositionResponse.getResumePosition().intValue() < 0) {
                                easyPlexMainPlayer.player.seekTo(0L);
                            } else {
                                // intValue narrows the saved position to int before seekTo widens
                                // it back to long.
                                easyPlexMainPlayer.player.seekTo(playbackPositionResponse.getResumePosition().intValue());
                            }
                        } else {
                            easyPlexMainPlayer.player.seekTo(0L);
                        }
                    } else {
                        easyPlexMainPlayer.player.seekTo(0L);
                    }
                }
                return;
            case 6:
                // The value is cast to Boolean and handed with the target to the activity class's
                // static method.
                PYPLHomeActivity.l((PYPLHomeActivity) this.target, (Boolean) obj);
                return;
            case 7:
                GooglePayLauncherActivity.l((GooglePayLauncherActivity) this.target, (GooglePayLauncher.Result) obj);
                return;
            case 8:
                PaymentLauncherConfirmationActivity.l((PaymentLauncherConfirmationActivity) this.target, (PaymentResult) obj);
                return;
            default:
                // Kind 8 and above, or below 0, land here and need a ChallengeActivity target and
                // a ChallengeResult value.
                ChallengeActivity.o((ChallengeActivity) this.target, (ChallengeResult) obj);
                return;
        }
    }
}
