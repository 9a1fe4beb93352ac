/*
 * An injectable activity that declares only REQUEST_CODE 0. It overrides no lifecycle method, so
 * it sets no layout of its own.
 */
package com.lorviria.android.ui.payment;

import androidx.appcompat.app.AppCompatActivity;

import com.lorviria.android.di.Injectable;

/**
 * The payment screen that the payment observer (ScreenObserver kind 5) reports to: a successful
 * payment shows the success dialog, whose button restarts the app at the splash screen so the new
 * plan is read; a failed one shows the payment error dialog.
 */
public class PaymentDetails extends AppCompatActivity implements Injectable {

    public static final int REQUEST_CODE = 0;
}
