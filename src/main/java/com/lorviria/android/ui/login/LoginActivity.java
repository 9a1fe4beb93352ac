/*
 * Runs the sign-in screen. onCreate reads the settings' force-password flag and shows either the
 * access-code panel or the form first. login and onActivityResult each create a fresh
 * MutableLiveData, pass it to a LiveDataCallback on the enqueued server call, and observe it with
 * a helper object that receives this activity. Those helpers reach the views and the injected
 * stores through this class's public fields. prepareForResult and resetState are shared steps they
 * can call before an answer is shown. onActivityResult acts only on results that carry
 * REQUEST_CODE.
 */
package com.lorviria.android.ui.login;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputLayout;
import com.lorviria.android.R;
import com.lorviria.android.di.Injectable;
import com.lorviria.android.ui.register.RegisterActivity;
import com.lorviria.android.ui.viewmodels.LoginViewModel;

import javax.inject.Inject;

import app.api.Resource;
import app.browse.TaggedClickListener;
import app.ui.listeners2.ActivityClickListener;
import app.ui.listeners2.ChangeObserver;
import app.ui.observers.SwitchObserver;
import media.viewmodel.LiveDataCallback;
import model.UserSession;
import prefs.DownloadPrefs;
import settings.SettingsManager;

/**
 * The sign-in screen: the app's access code where the settings ask for one, then email and
 * password, or Google. A signed-in session is stored and the main screen opens.
 */
public class LoginActivity extends AppCompatActivity implements Injectable {

    /**
     * onActivityResult treats only results with this request code as Google sign-in answers.
     */
    public static final int REQUEST_CODE = 9002;
    public static final int defaultFlag = 0;

    /**
     * These fields are public, like the views below, so the listener and observer objects that are
     * handed this activity can reach them.
     */
    @Inject
    public SharedPreferences sharedPreferences;
    @Inject
    public SharedPreferences.Editor editor;
    @Inject
    public SettingsManager settingsManager;
    /** The session store, under the names the observers read it by. */
    @Inject
    public DownloadPrefs sessionManager;
    @Inject
    public DownloadPrefs sessionStore;
    @Inject
    public DownloadPrefs authManager;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * Created in onCreate from viewModelFactory. Its repository's mediaStore makes every login
     * call here.
     */
    public LoginViewModel viewModel;
    /**
     * Built in onCreate with the default sign-in options plus the email scope.
     */
    public GoogleSignInClient signInClient;

    public LinearLayout formContainer;
    public ProgressBar loader;
    public Button mLoginButton;
    public TextInputLayout tilEmail;
    public TextInputLayout tilPassword;
    public TextInputLayout til_password_code;
    public View code_access_enable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // viewModelFactory is read here, so it must already be injected when onCreate reaches this
        // line.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        signInClient = GoogleSignIn.getClient(this, new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build());

        formContainer = findViewById(R.id.form_container);
        loader = findViewById(R.id.loader);
        mLoginButton = findViewById(R.id.btn_login);
        tilEmail = findViewById(R.id.til_email);
        tilPassword = findViewById(R.id.til_password);
        til_password_code = findViewById(R.id.til_password_code);
        code_access_enable = findViewById(R.id.code_access_enable);

        // Only the email login runs in this class. The access-code and Google buttons go to helper
        // listeners, both built with kind 2.
        mLoginButton.setOnClickListener(v -> login());
        findViewById(R.id.btn_enter_code).setOnClickListener(new TaggedClickListener(this, 2));
        findViewById(R.id.google_login).setOnClickListener(new ActivityClickListener(this, 2));
        findViewById(R.id.btn_forgot_password).setOnClickListener(v -> startActivity(new Intent(this, PasswordForget.class)));
        findViewById(R.id.btn_create_account).setOnClickListener(v -> startActivity(new Intent(this, RegisterActivity.class)));

        // The loader starts hidden, and nothing in this class shows it again.
        loader.setVisibility(View.GONE);
        // An app locked by an access code shows the code entry first, the form once it matches.
        if (settingsManager.getSettings().getForcePasswordAccess() == 1) {
            code_access_enable.setVisibility(View.VISIBLE);
            formContainer.setVisibility(View.GONE);
        } else {
            code_access_enable.setVisibility(View.GONE);
            formContainer.setVisibility(View.VISIBLE);
        }
    }

    /** Signs in with the email and password, each of which must be filled in. */
    public void login() {
        resetState();
        // The email is trimmed but the password is not, so spaces around a password are sent as
        // typed.
        String email = tilEmail.getEditText().getText().toString().trim();
        String password = tilPassword.getEditText().getText().toString();
        // Validation stops at the first empty field, so at most one error shows. For example, with
        // both fields empty only the email is marked.
        if (email.isEmpty()) {
            tilEmail.setError(getString(R.string.invalid_email));
            return;
        }
        if (password.isEmpty()) {
            tilPassword.setError(getString(R.string.invalid_password));
            return;
        }
        // Each attempt gets its own LiveData and observer, both tied to this activity's lifecycle,
        // so two taps make two independent requests.
        MutableLiveData<Resource<UserSession>> session = new MutableLiveData<>();
        viewModel.repository.mediaStore.loginUser(email, password).enqueue(new LiveDataCallback(viewModel.repository, session));
        session.observe(this, new ChangeObserver(this, 7));
    }

    /** Clears the fields' errors. */
    public void resetState() {
        // Passing null removes the error text shown under each field.
        tilEmail.setError(null);
        tilPassword.setError(null);
    }

    /** Hides the keyboard and clears the errors before an answer is shown. */
    public void prepareForResult() {
        // getCurrentFocus returns null when no view has focus, and then there is no window token
        // to hide the keyboard from.
        View focused = getCurrentFocus();
        if (focused != null) {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
        resetState();
    }

    /** Google's answer: its token signs in on the server; a cancelled sign-in leaves the form. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes get only the superclass handling above.
        if (requestCode != REQUEST_CODE) {
            return;
        }
        Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
        // Any unsuccessful task returns here without a message, not only a cancelled one.
        if (!task.isSuccessful()) {
            return;
        }
        MutableLiveData<Resource<UserSession>> session = new MutableLiveData<>();
        // getResult is read only after the success check, because on a failed Task it throws.
        viewModel.repository.mediaStore.loginGoogle(task.getResult().getIdToken()).enqueue(new LiveDataCallback(viewModel.repository, session));
        // The Google answer goes to SwitchObserver kind 4, not to the ChangeObserver kind 7 that
        // the email path uses.
        session.observe(this, new SwitchObserver(this, 4));
    }
}
