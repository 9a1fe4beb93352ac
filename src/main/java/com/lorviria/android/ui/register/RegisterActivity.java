/*
 * Tapping register reads the three fields, marks each empty one with its error text, and stops if
 * any is empty. Otherwise it hides the form, shows the loader and sends the register call. The
 * answer goes into a new LiveData that DispatchingObserver kind 6 observes. onCreate sets
 * viewModel and the field references, and needs viewModelFactory injected before it runs.
 */
package com.lorviria.android.ui.register;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputLayout;
import com.lorviria.android.R;
import com.lorviria.android.di.Injectable;
import com.lorviria.android.ui.viewmodels.RegisterViewModel;

import javax.inject.Inject;

import app.api.Resource;
import app.browse.DispatchingObserver;
import media.viewmodel.LiveDataCallback;
import model.UserSession;
import prefs.DownloadPrefs;

/**
 * Creates an account from a name, an email and a password; the new session is stored and the
 * success screen opens.
 */
public class RegisterActivity extends AppCompatActivity implements Injectable {

    public static final int REQUEST_CODE = 0;

    /** The session store. */
    @Inject
    public DownloadPrefs prefs;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    public RegisterViewModel viewModel;

    public LinearLayout formContainer;
    public ProgressBar loader;
    public TextInputLayout tilName;
    public TextInputLayout tilEmail;
    public TextInputLayout tilPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(RegisterViewModel.class);
        formContainer = findViewById(R.id.form_container);
        loader = findViewById(R.id.loader);
        tilName = findViewById(R.id.til_name);
        tilEmail = findViewById(R.id.til_email);
        tilPassword = findViewById(R.id.til_password);
        // The loader stays hidden until register sends a request.
        loader.setVisibility(View.GONE);
        findViewById(R.id.btn_register).setOnClickListener(v -> register());
    }

    /** Each field must be filled in; the answer reaches the observer of kind 6. */
    public void register() {
        // getEditText() is read with no null check, so each of the three layouts must contain an
        // EditText.
        String name = tilName.getEditText().getText().toString().trim();
        String email = tilEmail.getEditText().getText().toString().trim();
        // Only name and email are trimmed, so a password made of spaces passes the empty check.
        String password = tilPassword.getEditText().getText().toString();
        // Every field's error is set or cleared on every tap, so a corrected field loses its old
        // message even while another field still fails.
        tilName.setError(name.isEmpty() ? getString(R.string.invalid_name) : null);
        tilEmail.setError(email.isEmpty() ? getString(R.string.invalid_email) : null);
        tilPassword.setError(password.isEmpty() ? getString(R.string.invalid_password) : null);
        if (name.isEmpty() || email.isEmpty() || password.isEmpty()) {
            return;
        }
        formContainer.setVisibility(View.GONE);
        loader.setVisibility(View.VISIBLE);
        // A new LiveData is made for each attempt. It is observed after enqueue, and LiveData
        // still delivers its latest value to that later observer.
        MutableLiveData<Resource<UserSession>> session = new MutableLiveData<>();
        viewModel.repository.mediaStore.register(name, email, password).enqueue(new LiveDataCallback(viewModel.repository, session));
        session.observe(this, new DispatchingObserver(this, 6));
    }
}
