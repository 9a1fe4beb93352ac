/*
 * Turns clicks on several screens into one View.OnClickListener: the kind fixed at construction
 * picks a branch, and that branch casts host to the single type it expects, so a mismatched pair
 * fails with ClassCastException on the first click rather than at construction. Branches navigate
 * back, restart at the splash screen, finish the task, start sign-in, open a spinner or submit
 * card details to Stripe. Any kind outside 0 to 6 goes to the payment methods adapter.
 */
package app.ui.listeners2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.lorviria.android.R;
import com.lorviria.android.ui.animes.AnimeDetailsActivity;
import com.lorviria.android.ui.login.LoginActivity;
import com.lorviria.android.ui.payment.PaymentDetails;
import com.lorviria.android.ui.payment.PaymentStripe;
import com.lorviria.android.ui.seriedetails.SerieDetailsActivity;
import com.lorviria.android.ui.splash.SplashActivity;
import com.stripe.android.model.PaymentMethodCreateParams;
import com.stripe.android.view.CardInputWidget;
import com.stripe.android.view.PaymentMethodsAdapter;

import app.browse.GenresFragment2;
import app.payment.StripeCallback;
import app.ads.AdTracker;

import java.util.Objects;

/** Common click handler for activity-level actions. */
public final class ActivityClickListener implements View.OnClickListener {
  /**
   * Values 0 to 6 have their own branch; every other value, negatives included, reaches the
   * default.
   */
  public final int kind;
  public final Object host;

  public ActivityClickListener(Object host, int kind) {
    this.kind = kind;
    this.host = host;
  }

  @Override
  public final void onClick(View v) {
    switch (kind) {
      case 0:
        {
          ComponentActivity activity = (AnimeDetailsActivity) host;
          int requestCode = AnimeDetailsActivity.REQUEST_CODE; // ignored value
          activity.onBackPressed();
          AdTracker.trackExit(activity);
          break;
        }
      case 1:
        ((GenresFragment2) host).binding.planetsSpinner.performClick();
        break;
      case 2:
        ((Activity) host).startActivityForResult(((LoginActivity) host).signInClient.getSignInIntent(), 9002);
        break;
      case 3:
        {
          Activity activity = (PaymentDetails) host;
          int requestCode = PaymentDetails.REQUEST_CODE; // ignored value
          // A null host passes the cast, so this makes it fail here with NullPointerException
          // before the intent is built.
          Objects.requireNonNull(activity);
          activity.startActivity(new Intent(activity, SplashActivity.class));
          activity.finish();
          break;
        }
      case 4:
        {
          PaymentStripe payment = (PaymentStripe) host;
          // 8 and 0 are View.GONE and View.VISIBLE: the form hides and the loader shows before the
          // card is read.
          payment.formContainer.setVisibility(8);
          payment.loader.setVisibility(0);
          CardInputWidget widget = (CardInputWidget) payment.findViewById(R.id.cardInputWidget);
          payment.cardInputWidget = widget;
          // getPaymentMethodCreateParams returns null when the card input is incomplete or
          // invalid; then no payment method is requested.
          PaymentMethodCreateParams params = widget.getPaymentMethodCreateParams();
          payment.cardInputWidget.setCardHint("12121");
          if (params != null) payment.stripeClient.createPaymentMethod(params, new StripeCallback(payment));
          break;
        }
      case 5:
        {
          ComponentActivity activity = (SerieDetailsActivity) host;
          int requestCode = SerieDetailsActivity.REQUEST_CODE; // ignored value
          activity.onBackPressed();
          AdTracker.trackExit(activity);
          break;
        }
      case 6:
        ((SplashActivity) (Context) host).finishAffinity();
        break;
      default:
        PaymentMethodsAdapter.b((PaymentMethodsAdapter) host, v);
        break;
    }
  }
}
