/*
 * Card-only counterpart of Payment. onCreate sets up the same repository, Stripe client and
 * "payment" plan, but hands the submit button to ActivityClickListener kind 4, and there is no
 * PayPal button. onPaymentMethodCreated sends the payment method id with the plan's id, price,
 * name and duration to addPlan and observes the result with LiveDataDispatcher kind 6. It
 * therefore needs a payment method id from the card step before it is called.
 */
package com.lorviria.android.ui.payment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.lorviria.android.R;
import com.lorviria.android.data.model.plans.Plan;
import com.lorviria.android.di.Injectable;
import com.stripe.android.Stripe;
import com.stripe.android.view.CardInputWidget;

import javax.inject.Inject;

import app.api.ApiService;
import app.filmography.LiveDataDispatcher;
import app.ui.listeners2.ActivityClickListener;
import media.viewmodel.MediaApiRepository;
import prefs.DownloadPrefs;
import settings.SettingsManager;

/**
 * Pays for the plan in the intent's "payment" extra by card through Stripe; the card's payment
 * method is sent to the server, which grants the plan.
 */
public class PaymentStripe extends AppCompatActivity implements Injectable {

    public static final int REQUEST_CODE = 0;

    @Inject
    public SettingsManager settingsManager;
    @Inject
    public ApiService apiService;
    @Inject
    public DownloadPrefs sessionStore;
    public MediaApiRepository repository;
    public Stripe stripeClient;
    public Plan plan;

    public LinearLayout formContainer;
    public ProgressBar loader;
    public CardInputWidget cardInputWidget;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.payment_stripe);
        // The same ApiService instance is passed twice, as in Payment.
        repository = new MediaApiRepository(apiService, sessionStore, apiService);
        // The plan must come in this extra, because onPaymentMethodCreated reads it.
        plan = getIntent().getParcelableExtra("payment");
        // Built with the publishable key from settings, so the settings must be loaded before this
        // screen opens.
        stripeClient = new Stripe(this, settingsManager.getSettings().getStripePublishableKey());

        formContainer = findViewById(R.id.form_container);
        loader = findViewById(R.id.loader);
        cardInputWidget = findViewById(R.id.cardInputWidget);
        loader.setVisibility(View.GONE);
        findViewById(R.id.sumbit_subscribe).setOnClickListener(new ActivityClickListener(this, 4));
    }

    /** The card's payment method subscribes to the plan on the server. */
    public void onPaymentMethodCreated(String paymentMethodId) {
        // String.valueOf turns the numeric id into text, for example 12 becomes "12". Price, name
        // and duration are passed as the plan holds them.
        repository.addPlan(paymentMethodId, String.valueOf(plan.getId()), plan.getPrice(), plan.getName(), plan.getDuration())
                .observe(this, new LiveDataDispatcher(this, 6));
    }
}
