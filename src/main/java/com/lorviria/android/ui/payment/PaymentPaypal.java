package com.lorviria.android.ui.payment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Window;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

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

import util.UiUtils;

public class PaymentPaypal extends AppCompatActivity {
    public static final int DEFAULT_STATE = 0;

    //butterknife unbinder
    public Unbinder unbinder;

    //injected viewmodel factory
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
        // Injection must run before the factory is read below, or viewModelFactory is still null
        // and creating the view model fails.
        ActivityInjector.inject(this);
        setContentView(R.layout.payment_paypal);

        //look up the view model in the store, creating it with the factory if missing
        ViewModelProvider.Factory factory = viewModelFactory;
        ViewModelStore viewModelStore = getViewModelStore();
        String canonicalName = LoginViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key is the default prefix plus the canonical name, so the store keeps at most one
        // LoginViewModel under it and reuses it while the store lives.
        String key = ("androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName);
        ViewModel storedViewModel = viewModelStore.mMap.get(key);
        if (LoginViewModel.class.isInstance(storedViewModel)) {
            // A reused instance goes back to a factory that supports requery, so the factory can
            // refresh it.
            if (factory instanceof ViewModelProvider.OnRequeryFactory) {
                ((ViewModelProvider.OnRequeryFactory) factory).onRequery(storedViewModel);
            }
        } else {
            storedViewModel = factory instanceof ViewModelProvider.KeyedFactory
                    ? ((ViewModelProvider.KeyedFactory) factory).create(key, LoginViewModel.class)
                    : factory.create(LoginViewModel.class);
            // An entry of another type under this key is replaced, and the old model is cleared so
            // it can release its resources.
            ViewModel previousViewModel = viewModelStore.mMap.put(key, storedViewModel);
            if (previousViewModel != null) {
                previousViewModel.onCleared();
            }
        }
        viewModel = (LoginViewModel) storedViewModel;

        // Binding must follow setContentView, because the bound views are looked up in the
        // inflated layout.
        unbinder = ButterKnife.bind(this);
        plan = getIntent().getParcelableExtra("payment");
        UiUtils.applyFullscreen(this, true, DEFAULT_STATE);
        //make status bar transparent
        Window window = getWindow();
        window.addFlags(Integer.MIN_VALUE);
        window.setStatusBarColor(0);

        //paypal server create order
        OrderCreator orderCreator = new OrderCreator(this, 1);
        //paypal approval callback
        ApproveListener approveListener = new ApproveListener(this, 1);
        //paypal button creation init
        payPalButton.setup(orderCreator, approveListener);

        // This runs after setup so checkout starts at once, without the user tapping the button.
        payPalButton.performClick();
    }

    //butterknife unbinder cleanup
    @Override
    public void onDestroy() {
        super.onDestroy();
        //cleanup butterknife binding
        unbinder.unbind();
    }

}
