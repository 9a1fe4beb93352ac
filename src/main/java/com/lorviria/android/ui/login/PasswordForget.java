/*
 * Runs a two-step password reset on one screen. onCreate hides the loader and the token panel.
 * sendEmail checks the email, hides the email panel, shows the loader and sends the request.
 * resetPassword sends the token, the email and the new password. Each answer arrives on a fresh
 * MutableLiveData that LiveDataCallback fills and an observer object given this activity watches.
 * Nothing here makes tokenEnter visible again, so that switch is left to the observer.
 */
package com.lorviria.android.ui.login;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputLayout;
import com.lorviria.android.R;
import com.lorviria.android.di.Injectable;
import com.lorviria.android.ui.viewmodels.LoginViewModel;

import javax.inject.Inject;

import app.api.Resource;
import app.browse.ResultObserver;
import app.ui.listeners2.DispatchingObserver;
import media.viewmodel.LiveDataCallback;
import model.UserSession;

/**
 * The password reset in two steps: the email that the server sends a token to, then the token
 * with the new password.
 */
public class PasswordForget extends AppCompatActivity implements Injectable {

    public static final int DEFAULT_STATE = 0;

    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    public LoginViewModel viewModel;

    public ProgressBar loader;
    public View emailForget;
    public View tokenEnter;
    public TextInputLayout tilEmail;
    public TextInputLayout tilToken;
    public TextInputLayout tilPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password_forget);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        loader = findViewById(R.id.loader);
        emailForget = findViewById(R.id.email_forget);
        tokenEnter = findViewById(R.id.token_enter);
        tilEmail = findViewById(R.id.til_email);
        tilToken = findViewById(R.id.til_token);
        tilPassword = findViewById(R.id.til_password);
        loader.setVisibility(View.GONE);
        tokenEnter.setVisibility(View.GONE);
        findViewById(R.id.btn_send_email).setOnClickListener(v -> sendEmail());
        findViewById(R.id.btn_reset_password).setOnClickListener(v -> resetPassword());
    }

    /** Asks the server to send a reset token to the email. */
    public void sendEmail() {
        String email = tilEmail.getEditText().getText().toString().trim();
        if (email.isEmpty()) {
            tilEmail.setError(getString(R.string.invalid_email));
            return;
        }
        // The error clears only after the check passes, so the message stays until a non-empty
        // email is entered.
        tilEmail.setError(null);
        // The email panel is hidden and the loader shown before the call, and nothing in this
        // class restores them.
        emailForget.setVisibility(View.GONE);
        loader.setVisibility(View.VISIBLE);
        MutableLiveData<Resource<UserSession>> answer = new MutableLiveData<>();
        viewModel.repository.mediaStore.sendPasswordResetEmail(email).enqueue(new LiveDataCallback(viewModel.repository, answer));
        answer.observe(this, new ResultObserver(this, 1));
    }

    /** Sets the new password with the token that the server sent. */
    public void resetPassword() {
        // The email is read again from the first step's field rather than kept from sendEmail, so
        // that field must still hold the address.
        String email = tilEmail.getEditText().getText().toString().trim();
        String token = tilToken.getEditText().getText().toString().trim();
        String password = tilPassword.getEditText().getText().toString();
        // An empty token or an empty password both put the error on the password field. For
        // example, an empty token with password "abc" still marks the password.
        if (token.isEmpty() || password.isEmpty()) {
            tilPassword.setError(getString(R.string.invalid_password));
            return;
        }
        tilPassword.setError(null);
        MutableLiveData<Resource<UserSession>> answer = new MutableLiveData<>();
        // The same password string goes into both of the last two arguments.
        viewModel.repository.mediaStore.resetPassword(token, email, password, password).enqueue(new LiveDataCallback(viewModel.repository, answer));
        // The answer is observed by DispatchingObserver kind 2, not the ResultObserver kind 1 used
        // for the email step.
        answer.observe(this, new DispatchingObserver(this, 2));
    }
}
