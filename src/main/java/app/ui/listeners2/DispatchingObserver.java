/*
 * Routes LiveData updates for many screens through one Observer type, where the integer kind picks
 * which type the stored target is cast to and which value type arrives. Kinds 0 to 4 update UI
 * directly: comments on the anime screen, a paged list for a filter screen, the password reset
 * result, favourite streams and the player's resume position. Kinds 5 to 9 and every other value
 * hand the target and value to a static method on a payment or challenge class. Every case casts
 * without checking, so kind and target must match.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.lorviria.android.R;
import com.lorviria.android.data.model.media.Resume;
import com.lorviria.android.ui.animes.AnimeDetailsActivity;
import com.lorviria.android.ui.login.PasswordForget;
import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;
import com.stripe.android.model.BankStatuses;
import com.stripe.android.paymentsheet.PaymentOptionsActivity;
import com.stripe.android.paymentsheet.PaymentSheetActivity;
import com.stripe.android.paymentsheet.PaymentSheetAddPaymentMethodFragment;
import com.stripe.android.paymentsheet.ui.GooglePayButton;
import com.stripe.android.paymentsheet.ui.PrimaryButton;
import com.stripe.android.stripe3ds2.transaction.ChallengeAction;
import com.stripe.android.stripe3ds2.views.ChallengeActivity;
import com.stripe.android.view.AddPaymentMethodFpxView;
import com.stripe.android.view.PaymentMethodsActivity;

import java.util.List;

import app.api.Resource;
import app.browse.FilterSelectedListener;
import app.favourites.FavouriteMoviesFragment2;
import app.favourites.StreamingAdapter;
import app.player.listeners.BasePlayerActivity;
import app.ui.DialogUtils;
import app.ui.ViewUtils2;
import app.ui.listeners.ActivityClickDispatcher;
import app.ui.listeners.ViewClickDispatcher;
import androidx.paging.PagedList;
import home.response.HomeResponse;
import payment.PaymentArgs;
import player.PlayerController;

public final class DispatchingObserver implements Observer {
    public final int kind;
    /**
     * Held as Object and cast in each case, so a target that does not fit its kind throws
     * ClassCastException on the first update.
     */
    public final Object target;




    public DispatchingObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;

    }


    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                AnimeDetailsActivity anime = (AnimeDetailsActivity) this.target;
                HomeResponse homeResponse = (HomeResponse) obj;
                // Comments from the HomeResponse are handed to the activity's adapter along with
                // the auth manager and media repository it is given.
                anime.commentsAdapter.setData(homeResponse.getComments(), anime, anime.authManager, anime.mediaRepository);
                break;
            case 1:
                FilterSelectedListener filterObserverSwitch = (FilterSelectedListener) this.target;
                PagedList episodeList = (PagedList) obj;
                // The PagedList goes straight to the fragment's adapter through submitList.
                filterObserverSwitch.fragment.adapter.submitList(episodeList);
                break;
            case 2:
                PasswordForget passwordForget = (PasswordForget) this.target;
                Resource resource = (Resource) obj;
                if (resource.status == Resource.Status2.SUCCESS) {


                    // The success dialog has no title bar (feature 1), a transparent background
                    // and wrap-content size (-2), and both buttons route through dispatchers bound
                    // to the activity.
                    final Dialog dialog = new Dialog(passwordForget);
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_password_updated);
                    dialog.setCancelable(true);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    layoutParams.copyFrom(dialog.getWindow().getAttributes());
                    layoutParams.width = -2;
                    layoutParams.height = -2;
                    dialog.findViewById(R.id.bt_getcode).setOnClickListener(new ViewClickDispatcher(passwordForget,2));
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new ActivityClickDispatcher(passwordForget,8));
                    dialog.show();
                    // The layout params copied from the window are applied after show().
                    dialog.getWindow().setAttributes(layoutParams);



                } else {

                    // Any non-success status hides the loader, shows the token entry again and
                    // opens the login error dialog.
                    passwordForget.loader.setVisibility(8);
                    passwordForget.tokenEnter.setVisibility(0);
                    DialogUtils.showLoginErrorDialog(passwordForget);
                }
                break;
            case 3:
                FavouriteMoviesFragment2 favouriteMoviesFragment2 = (FavouriteMoviesFragment2) this.target;
                List list = (List) obj;
                // Null and empty lists both show the empty state and clear the adapter.
                if (list == null || list.isEmpty()) {
                    favouriteMoviesFragment2.binding.noResults.setVisibility(0);
                    // A fresh empty list replaces the old data, so stale items disappear once the
                    // adapter is notified.
                    favouriteMoviesFragment2.favouritesAdapter.streams = new java.util.ArrayList<>();
                    favouriteMoviesFragment2.favouritesAdapter.notifyDataSetChanged();
                } else {
                    // The adapter is attached to the recycler view only on this non-empty path,
                    // and it gets the list and the activity context before notifyDataSetChanged.
                    favouriteMoviesFragment2.binding.recyclerView.setAdapter(favouriteMoviesFragment2.favouritesAdapter);
                    favouriteMoviesFragment2.binding.noResults.setVisibility(8);
                    StreamingAdapter streamingAdapter = favouriteMoviesFragment2.favouritesAdapter;
                    FragmentActivity activity = favouriteMoviesFragment2.requireActivity();
                    streamingAdapter.streams = list;
                    streamingAdapter.context = activity;
                    streamingAdapter.notifyDataSetChanged();
                }
                break;
            case 4:
                BasePlayerActivity easyPlexMainPlayer = (EasyPlexMainPlayer) this.target;
                Resume resume = (Resume) obj;
                // A null resume leaves the player position untouched.
                if (resume != null) {
                    if (resume.getMediaType() != null) {
                        // The saved position is used only when the media type matches the player
                        // controller's and the device id matches this device. Any other case
                        // starts from 0, and negative positions are clamped to 0, so -1 gives 0
                        // and 125000 gives 125000.
                        if (resume.getMediaType().equals(((PlayerController) easyPlexMainPlayer.getPlayerController()).getMediaType()) && ViewUtils2.getDeviceId(easyPlexMainPlayer).equals(resume.getDeviceId())) {
                            if (resume.getResumePosition().intValue() < 0) {
                                easyPlexMainPlayer.player.seekTo(0L);
                            } else {
                                easyPlexMainPlayer.player.seekTo(resume.getResumePosition().intValue());
                            }
                        } else {
                            easyPlexMainPlayer.player.seekTo(0L);
                        }
                    } else {
                        easyPlexMainPlayer.player.seekTo(0L);
                    }
                }
                break;
            case 5:
                // These cases pass the target and the value, cast to the shown types, to static
                // methods of those classes.
                PaymentOptionsActivity.u((PrimaryButton) this.target, (Boolean) obj);
                break;
            case 6:
                PaymentSheetActivity.C((PaymentSheetActivity) this.target, (Boolean)obj);
                break;
            case 7:
                PaymentSheetAddPaymentMethodFragment.q((GooglePayButton) this.target, (Boolean)obj);
                break;
            case 8:
                ChallengeActivity.l((ChallengeActivity) this.target, (ChallengeAction) obj);
                break;
            case 9:
                AddPaymentMethodFpxView.a((AddPaymentMethodFpxView) this.target, (BankStatuses) obj);
                break;

            default:
                // Any kind above 9 or below 0 arrives here, so such targets must be
                // PaymentMethodsActivity with PaymentArgs values.
                PaymentMethodsActivity.n((PaymentMethodsActivity) this.target, (PaymentArgs) obj);


                break;

        }
    }


}
