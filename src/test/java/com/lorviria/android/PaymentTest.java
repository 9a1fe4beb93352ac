/*
 * Robolectric tests that open each payment screen for a plan picked in the account settings and
 * check that no purchase goes through. They drive the card or PayPal flow against the replacement
 * server. Stripe and PaymentButton expose setApproves, a process-wide switch that makes them
 * approve the payment. Each test that sets it turns it off again in a finally block, so later
 * tests get the unapproved flow. With approval on, the server's refusal must show a dialog reading
 * "Payment failed".
 */
package com.lorviria.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.lorviria.android.ui.payment.PaymentPaypal;
import com.lorviria.android.ui.payment.PaymentStripe;
import com.paypal.checkout.paymentbutton.PaymentButton;
import com.stripe.android.Stripe;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.ReplacementServer;

/** Jobs 39 and 40: paying for a plan by card or PayPal ends unpaid, and the server grants no plan. */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {

    ReplacementServer server;

    @Before
    public void startServer() throws Exception {
        // A fresh server for each test, stopped after it, so every test starts from the stub data
        // as loaded.
        server = Screens.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void stripeCardIsDeclined() throws Exception {
        PaymentStripe stripe = AccountTest.open(AccountTest.pickPlan("Stripe"), PaymentStripe.class);
        // Typed into the card number field that the submit button's payment call reads.
        stripe.cardInputWidget.cardNumberEditText.setText("4242 4242 4242 4242");
        Screens.tap(stripe.findViewById(R.id.sumbit_subscribe));
        // Five rounds, about a quarter second of sleep, let the payment call answer before the
        // toast is read.
        Screens.settle(5);
        assertEquals("Error : Your card was declined.", ShadowToast.getTextOfLatestToast());
        // No next screen was started, so the app did not go on as if the plan were paid.
        assertNull(shadowOf(stripe).getNextStartedActivity());
    }

    @Test
    public void cardTheServerRefusesShowsThePaymentError() throws Exception {
        PaymentStripe stripe = AccountTest.open(AccountTest.pickPlan("Stripe"), PaymentStripe.class);
        stripe.cardInputWidget.cardNumberEditText.setText("4242 4242 4242 4242");
        Stripe.setApproves(true);
        try {
            Screens.tap(stripe.findViewById(R.id.sumbit_subscribe));
            // Polls up to 100 rounds for the error dialog and stops as soon as it shows.
            for (int i = 0; i < 100 && !Screens.dialogTexts().contains("Payment failed"); i++) {
                Screens.settle(1);
            }
        } finally {
            // Reset even when the tap throws, so no later test inherits approval.
            Stripe.setApproves(false);
        }
        assertTrue(Screens.dialogTexts().toString(), Screens.dialogTexts().contains("Payment failed"));
    }

    @Test
    public void paypalCheckoutIsLeftUnpaid() throws Exception {
        PaymentPaypal paypal = AccountTest.open(AccountTest.pickPlan("Paypal"), PaymentPaypal.class);
        Screens.settle(10);
        // The plan's price as the server data gives it, read from the screen's plan after the
        // checkout has had ten rounds to set up.
        assertEquals("9.99", paypal.plan.getPrice());
        assertNull(shadowOf(paypal).getNextStartedActivity());
    }

    @Test
    public void paypalApprovalTheServerRefusesShowsThePaymentError() throws Exception {
        Activity settings = AccountTest.pickPlan("Paypal");
        PaymentButton.setApproves(true);
        try {
            // No tap is needed on the PayPal screen, so approval has to be switched on before the
            // screen is opened.
            AccountTest.open(settings, PaymentPaypal.class);
            for (int i = 0; i < 100 && !Screens.dialogTexts().contains("Payment failed"); i++) {
                Screens.settle(1);
            }
        } finally {
            PaymentButton.setApproves(false);
        }
        assertTrue(Screens.dialogTexts().toString(), Screens.dialogTexts().contains("Payment failed"));
    }
}
