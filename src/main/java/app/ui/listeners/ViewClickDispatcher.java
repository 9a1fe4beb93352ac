/*
 * Routes a click to a handler chosen by selector, and casts the target to the type that branch
 * needs. Branches toggle the add-download dialog's expandable section and header, and open a link
 * from the login screen with an ACTION_VIEW intent. Others return from password reset to login or
 * from PayPal payment to SplashActivity, and one hides the player's overlay. The remaining
 * branches pass the clicked view to static methods on two view classes.
 */
package app.ui.listeners;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.player.listeners.BasePlayerActivity;

import com.lorviria.android.ui.downloadmanager.ui.customview.ExpansionHeader;
import com.lorviria.android.ui.login.LoginActivity;
import com.lorviria.android.ui.login.PasswordForget;
import com.lorviria.android.ui.payment.PaymentPaypal;
import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;
import com.lorviria.android.ui.splash.SplashActivity;
import com.smaato.sdk.core.ui.WatermarkImageButton;
import com.stripe.android.stripe3ds2.views.InformationZoneView;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Click listener that runs one of several handlers on {@code target}, chosen by {@code selector}.
 */

public final class ViewClickDispatcher implements View.OnClickListener {

    /**
     * Object the chosen branch acts on. A mismatched type throws ClassCastException on click.
     */
    public final Object target;

    /**
     * Values 0 to 5 pick a named case. Any other value goes to the default branch.
     */
    public final int selector;

    public ViewClickDispatcher(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {

        switch (selector) {
            case 0: {
                AddDownloadDialog dialog = (AddDownloadDialog) target;
                ExpandableLayout layout = dialog.binding.expandableLayout;
                // Same toggle as MiscClickDispatcher case 1, but on the dialog's own binding: the
                // layout and header each flip from their own state.
                if (layout.isExpanded()) {
                    layout.setExpanded(false, true);
                } else {
                    layout.setExpanded(true, true);
                }
                ExpansionHeader header = dialog.binding.expansionHeader;
                header.setExpanded(!header.expanded, true);
                break;
            }
            case 1: {
                Activity activity = (LoginActivity) target;
                // The intent names no class, so the system picks the handler. If nothing can
                // handle it, startActivity throws ActivityNotFoundException. The login activity is
                // not finished.
                activity.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("https://store.example/user/vendor")));
                break;
            }
            case 2: {
                Activity activity = (PasswordForget) target;
                activity.startActivity(new Intent(activity, LoginActivity.class));
                activity.finish();
                break;
            }
            case 3: {
                Activity activity = (PaymentPaypal) target;
                activity.startActivity(new Intent(activity, SplashActivity.class));
                activity.finish();
                break;
            }
            case 4: {
                BasePlayerActivity player = (EasyPlexMainPlayer) target;
                // Only hides the overlay. No branch in this listener shows it again.
                player.binding.overlayLayout.setVisibility(View.GONE);
                break;
            }
            case 5:
                WatermarkImageButton.a((WatermarkImageButton) target, v);
                break;
            // Any selector outside 0 to 5 lands here, so such a target must be an
            // InformationZoneView.
            default:
                InformationZoneView.c((InformationZoneView) target, v);
                break;
        }
    }
}
