/*
 * Routes a view click to one of several screen actions chosen by caseIndex, casting target to the
 * type that case expects. The actions include the download dialog's clipboard prompt, leaving a
 * screen, card payment submission, closing a dialog and forwarding a click to another button. Case
 * 7 and the default hand the clicked view to static helpers. A mismatched target throws
 * ClassCastException only when the click happens.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import ads.seriedetails.DownloadRemovalTask;

import com.lorviria.android.R;
import com.lorviria.android.ui.moviedetails.MovieNotificationLaunchActivity;
import com.lorviria.android.ui.payment.Payment;
import com.lorviria.android.ui.payment.PaymentStripe;
import com.lorviria.android.ui.splash.SplashActivity;
import com.smaato.sdk.rewarded.widget.RewardedInterstitialAdActivity;
import com.stripe.android.model.PaymentMethodCreateParams;
import com.stripe.android.paymentsheet.ui.BaseSheetActivity;
import com.stripe.android.view.CardInputWidget;

import dialogs.InfoDialog;

import app.payment.PaymentMethodCallback;

/**
 * Shared click listener; {@code caseIndex} selects which owner and handler the click goes to.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int caseIndex;
    public final Object target;

    public ClickDispatcher(Object obj, int i) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        // Any caseIndex outside 0 to 7 reaches the default branch.
        switch (this.caseIndex) {
            case 0:
                AddDownloadDialog scrollChangedListener = (AddDownloadDialog) obj;
                // The string is the tag the clipboard dialog is shown under.
                scrollChangedListener.showClipboardDialog("checksum_clipboard_dialog");
                return;
            case 1:
                MovieNotificationLaunchActivity movieNotificationLaunchActivity = (MovieNotificationLaunchActivity) obj;
                movieNotificationLaunchActivity.onBackPressed();
                return;
            case 2:
                Payment payment = (Payment) obj;
                // Submission hides the form and shows the loader before the card widget is read.
                payment.formContainer.setVisibility(8);
                payment.loader.setVisibility(0);
                payment.cardInputWidget = (CardInputWidget) payment.findViewById(R.id.cardInputWidget);
                PaymentMethodCreateParams paymentMethodCreateParams = payment.cardInputWidget.getPaymentMethodCreateParams();
                payment.cardInputWidget.setCardHint("12121");
                // A payment method is created only when the widget yields params;
                // PaymentMethodCallback on the payment screen receives the result.
                if (paymentMethodCreateParams != null) {
                    payment.stripe.createPaymentMethod(paymentMethodCreateParams, new PaymentMethodCallback(payment));
                    return;
                }
                return;
            case 3:
                PaymentStripe paymentStripe = (PaymentStripe) obj;
                // Opens the splash screen, then finishes this one so back does not return to it.
                paymentStripe.startActivity(new Intent(paymentStripe, SplashActivity.class));
                paymentStripe.finish();
                return;
            case 4:
                InfoDialog infoDialog = (InfoDialog) obj;
                infoDialog.dismiss();
                return;
            case 5:
                ((DownloadRemovalTask.ItemViewCallback) obj).binding.downloadEpisode.performClick();
                return;
            case 6:
                ((SplashActivity) obj).finishAffinity();
                return;
            case 7:
                RewardedInterstitialAdActivity.a((RewardedInterstitialAdActivity) obj, view);
                return;
            default:
                BaseSheetActivity.o((BaseSheetActivity) obj, view);
                return;
        }
    }
}
