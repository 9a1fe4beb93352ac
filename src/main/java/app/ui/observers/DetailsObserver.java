/*
 * Reacts to main-screen LiveData updates, with the branch chosen by the kind given at
 * construction. With kind 0 it takes an AccountInfo or null and switches the fragment's profile
 * area between signed-in and signed-out states. When signed in, it loads the avatar, saves the
 * account, shows the verification and premium state, and may open an email-verification dialog
 * that cannot be cancelled. Any other kind reads the value as a HomeResponse and gives its
 * recommended list to the fragment's media adapter. All visible state lives in the fragment's
 * binding, prefs and adapters; the observer keeps only the fragment and the kind.
 */
package app.ui.observers;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.media.MediaListAdapter2;
import app.ui.GlideImageTarget;
import app.ui.ViewUtils2;
import app.ui.listeners2.ActionClickListener3;
import app.ui.listeners2.DialogCloseListener;
import account.AccountInfo;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.lorviria.android.R;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.util.GridItemImageView;


import home.response.HomeResponse;

import java.text.ParseException;
import java.util.List;

public final class DetailsObserver implements Observer {
    /**
     * Picks the branch in onChanged: 0 handles account updates, and any other value handles the
     * home recommendations list.
     */
    public final int kind;
    public final MainFragment fragment;

    public DetailsObserver(MainFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        switch (kind) {
            case 0:
                {
                    MainFragment fragment = this.fragment;
                    AccountInfo account = (AccountInfo) o;
                    int defaultFlag = MainFragment.DEFAULT_FLAG;
                    // A null account is the signed-out case; the else branch hides the profile
                    // widgets and gives the account button a different listener.
                    if (account != null) {
                        FragmentActivity requireActivity = fragment.requireActivity();
                        GridItemImageView gridItemImageView = fragment.binding.userAvatar;
                        String avatar = account.getAvatar();
                        int imageFlag = ViewUtils2.IMAGE_FLAG;
                        // Glide loads the avatar as a bitmap cropped to a circle and delivers it
                        // to GlideImageTarget; requireActivity throws IllegalStateException if the
                        // fragment is no longer attached when the update arrives.
                        RequestBuilder requestBuilder = Glide.with(requireActivity).asBitmap().load(avatar).circleCrop();
                        requestBuilder.into(new GlideImageTarget(gridItemImageView, requireActivity, gridItemImageView));
                        // Stores the account in the fragment's AccountPrefs, where
                        // ResetMailObserver later reads the email for its confirmation toast.
                        fragment.accountPrefs.saveAccount(account);
                        // Visibility codes are the View constants: 8 is GONE and 0 is VISIBLE, so
                        // the login prompt is hidden and the profile widgets appear.
                        fragment.binding.loginLayout.setVisibility(8);
                        fragment.binding.userName.setVisibility(0);
                        fragment.binding.userEmail.setVisibility(0);
                        fragment.binding.userEmail.setVisibility(0);
                        fragment.binding.profileLayout.setVisibility(0);
                        fragment.binding.accountButton.setVisibility(0);
                        fragment.binding.userName.setText(account.getName());
                        fragment.binding.userEmail.setText(account.getEmail());
                        // A null verification timestamp alone marks the account as unverified; the
                        // label text and its red or green colour both follow from that single
                        // check.
                        if (account.getEmailVerifiedAt() == null) {
                            fragment.binding.verifiedStatus.setText(R.string.non_verified);
                            fragment.binding.verifiedStatus.setTextColor(ContextCompat.getColor(fragment.requireActivity(), R.color.red_A700));
                        } else {
                            fragment.binding.verifiedStatus.setText(R.string.verified);
                            fragment.binding.verifiedStatus.setTextColor(ContextCompat.getColor(fragment.requireActivity(), R.color.light_green_400));
                        }
                        // The notice opens only when all three tests pass: the skip flag is not 1,
                        // the required flag is 1, and the timestamp is null. For example, skip 0,
                        // required 1 and a null timestamp opens it, while skip 1 suppresses it
                        // whatever the other values are.
                        if (fragment.appContainer.getSettings().getEmailVerifySkip() != 1 && fragment.appContainer.getSettings().getEmailVerifyRequired() == 1 && account.getEmailVerifiedAt() == null) {
                            Dialog dialog = new Dialog(fragment.requireActivity());
                            // Feature 1 is the no-title window feature; with setCancelable(false),
                            // back presses and taps outside the dialog do not close it.
                            dialog.requestWindowFeature(1);
                            dialog.setContentView(R.layout.dialog_email_verify_notice);
                            dialog.setCancelable(false);
                            // Colour 0 is fully transparent, so only the layout's own drawing is
                            // visible around the content.
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                            // Copies the current window attributes, then sets bottom gravity and
                            // -1 (MATCH_PARENT) for both sizes; the attributes are applied only
                            // after show(), once the window is on screen.
                            WindowManager.LayoutParams attributes = new WindowManager.LayoutParams();
                            attributes.copyFrom(dialog.getWindow().getAttributes());
                            attributes.gravity = Gravity.BOTTOM;
                            attributes.width = -1;
                            attributes.height = -1;
                            TextView textView = dialog.findViewById(R.id.mailTitle);
                            Button button = dialog.findViewById(R.id.resendTokenButton);
                            ImageButton imageButton = dialog.findViewById(R.id.bt_close);
                            Button button2 = dialog.findViewById(R.id.btnRestart);
                            button.setOnClickListener(new DialogSetupClickListener(fragment, button2, button, imageButton, dialog, textView, attributes));
                            // Kind 3 selects the MenuClickListener branch for the restart button;
                            // the resend button's listener receives every dialog view plus the
                            // prepared attributes.
                            button2.setOnClickListener(new MenuClickListener(fragment, 3));
                            dialog.show();
                            dialog.getWindow().setAttributes(attributes);
                            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog, 5));
                            dialog.show();
                            dialog.getWindow().setAttributes(attributes);
                        }
                        // Premium 0 shows the subscribe prompt and any other value shows the
                        // premium panel; intValue on a null premium value throws
                        // NullPointerException.
                        if (account.getPremium().intValue() == 0) {
                            fragment.binding.subscribeLayout.setVisibility(0);
                            fragment.binding.premiumLayout.setVisibility(8);
                        } else {
                            fragment.binding.subscribeLayout.setVisibility(8);
                            fragment.binding.premiumLayout.setVisibility(0);
                        }
                        // Only the value 1 refreshes the expiry display. A ParseException is
                        // printed and the panel is still shown; a value such as 2 shows the panel
                        // from the branch above but skips the expiry update.
                        if (account.getPremium().intValue() == 1) {
                            try {
                                fragment.updateSubscriptionExpiry(account);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            fragment.binding.premiumLayout.setVisibility(0);
                        }
                        fragment.binding.premiumLayout.setOnClickListener(new ActionClickListener3(fragment, account, 2));
                        fragment.binding.accountButton.setOnClickListener(new LoginClickListener(fragment, 2));
                    } else {
                        // Signed-out state: the login layout comes back, the profile widgets and
                        // avatar are hidden, and the account button gets ProfileClickListener
                        // instead of LoginClickListener.
                        fragment.binding.subscribeLayout.setVisibility(8);
                        fragment.binding.loginLayout.setVisibility(0);
                        fragment.binding.userName.setVisibility(8);
                        fragment.binding.userEmail.setVisibility(8);
                        fragment.binding.userEmail.setVisibility(8);
                        fragment.binding.profileLayout.setVisibility(8);
                        fragment.binding.userAvatar.setVisibility(8);
                        fragment.binding.userName.setText("");
                        fragment.binding.userName.setText("");
                        fragment.binding.verifiedStatus.setVisibility(8);
                        fragment.binding.accountButton.setVisibility(8);
                        fragment.binding.accountButton.setOnClickListener(new ProfileClickListener(fragment, 2));
                    }
                    return;
                }
            default:
                {
                    MainFragment fragment4 = this.fragment;
                    // The adapter's items and context fields are replaced directly, and
                    // notifyDataSetChanged then rebinds every visible row, because no item diffing
                    // takes place.
                    HomeResponse body = (HomeResponse) o;
                    MediaListAdapter2 mediaListAdapter2 = fragment4.mediaListAdapter;
                    List<Media> recommended = body.getRecommended();
                    FragmentActivity requireActivity2 = fragment4.requireActivity();
                    mediaListAdapter2.items = recommended;
                    mediaListAdapter2.context = requireActivity2;
                    mediaListAdapter2.notifyDataSetChanged();
                    return;
                }
        }
    }
}
