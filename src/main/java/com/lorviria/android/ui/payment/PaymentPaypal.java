/*
 * Shows a PayPal payment screen for a plan passed in the launching intent, and starts checkout at
 * once. onCreate injects dependencies, builds the view model, binds the loader and PayPal button,
 * and makes the window fullscreen with a transparent status bar. It then wires an order creator
 * and an approval listener into the button and clicks it programmatically. onDestroy releases the
 * view bindings.
 */
package com.lorviria.android.ui.payment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Window;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.payment.ApproveListener;
import app.payment.OrderCreator;

import com.lorviria.android.R;
import com.lorviria.android.data.model.plans.Plan;
import com.lorviria.android.ui.viewmodels.LoginViewModel;
import com.paypal.checkout.paymentbutton.PaymentButton;

import injection.ActivityInjector;

import javax.inject.Inject;

import util.UiUtils;

public class PaymentPaypal extends AppCompatActivity {
    public static final int DEFAULT_STATE = 0;

    //butterknife unbinder
    public Unbinder unbinder;

    //injected viewmodel factory
    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    public LoginViewModel viewModel;

    //plan passed in by the intent
    public Plan plan;

    @BindView(R.id.loader)
    @SuppressLint("NonConstantResourceId")
    public ProgressBar loader;

    @BindView(R.id.paypal_method)
    @SuppressLint("NonConstantResourceId")
    public PaymentButton payPalButton;

    /**
     * initialiase payment view
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first, because viewModelFactory stays null until it runs and the
        // ViewModelProvider below needs it.
        ActivityInjector.inject(this);
        setContentView(R.layout.payment_paypal);

        viewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);

        // Binding runs only after setContentView, since the required views are looked up in the
        // inflated layout.
        unbinder = ButterKnife.bind(this);
        // This is null when the intent has no "payment" extra; nothing here checks for that.
        plan = getIntent().getParcelableExtra("payment");
        UiUtils.applyFullscreen(this, true, DEFAULT_STATE);
        //make status bar transparent
        Window window = getWindow();
        window.addFlags(Integer.MIN_VALUE);
        // A colour of 0 is fully transparent in ARGB.
        window.setStatusBarColor(0);

        //paypal server create order
        OrderCreator orderCreator = new OrderCreator(this, 1);
        //paypal approval callback
        ApproveListener approveListener = new ApproveListener(this, 1);
        //paypal button creation init
        payPalButton.setup(orderCreator, approveListener);

        // The click comes after setup so the button already holds its creator and listener;
        // checkout starts without the user tapping.
        payPalButton.performClick();
    }

    //butterknife unbinder cleanup
    @Override
    public void onDestroy() {
        // unbind clears the bound fields, so the view references are not used after this point.
        super.onDestroy();
        //cleanup butterknife binding
        unbinder.unbind();
    }

}
