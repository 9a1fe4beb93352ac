/*
 * onCreate binds the profile form, asks the view model to register, and lets ScreenObserver kind 8
 * watch its user data. It also wires three buttons: close, update and avatar pick. updateProfile
 * hides the form, shows the loader and sends one of two account calls. Its answer lands in a new
 * MutableLiveData that LiveDataDispatcher kind 8 observes. The avatar path starts in
 * onActivityResult: the picked image is read into memory, previewed, wrapped as a multipart part
 * and uploaded, and its answer is observed the same way. viewModelFactory must be injected before
 * onCreate, because everything else reaches the server through viewModel.
 */
package com.lorviria.android.ui.profile;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputLayout;
import com.lorviria.android.R;
import com.lorviria.android.di.Injectable;
import com.lorviria.android.ui.viewmodels.LoginViewModel;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.inject.Inject;

import account.AccountInfo;
import ads.moviedetails.LiveDataObserver;
import app.api.Resource;
import app.browse.ScreenObserver;
import app.filmography.LiveDataDispatcher;
import app.ui.listeners.ActivityClickDispatcher;
import media.viewmodel.ModelLiveDataCallback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Edits the signed-in account: its name, email and password, and its avatar, an image picked on
 * the device and uploaded at once.
 */
public class EditProfileActivity extends AppCompatActivity implements Injectable {

    public static final int REQUEST_CODE = 0;
    public static final int DEFAULT_FLAG = 0;
    /** The avatar picker's request. */
    public static final int PICK_AVATAR = 1;

    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    public LoginViewModel viewModel;

    public LinearLayout formContainer;
    public ProgressBar loader;
    public ImageView userImaveAvatar;
    public EditText editTextName;
    public EditText editTextEmail;
    public TextInputLayout tilPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);
        // The provider is built from the injected factory, so injection must already have run when
        // this line executes.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        formContainer = findViewById(R.id.form_container);
        loader = findViewById(R.id.loader);
        userImaveAvatar = findViewById(R.id.user_avatar);
        editTextName = findViewById(R.id.editText_name);
        editTextEmail = findViewById(R.id.editText_email);
        tilPassword = findViewById(R.id.til_password);
        // The loader starts hidden; updateProfile shows it and hides the form while a request is
        // out.
        loader.setVisibility(View.GONE);

        findViewById(R.id.close_profile_fragment).setOnClickListener(new ActivityClickDispatcher(this, 12));
        findViewById(R.id.btn_update).setOnClickListener(v -> updateProfile());
        findViewById(R.id.btn_upload_avatar).setOnClickListener(v ->
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_AVATAR));

        // ScreenObserver kind 8 receives userLiveData values while this screen is at least
        // started. register() is called only after the observer is in place.
        viewModel.userLiveData.observe(this, new ScreenObserver(this, 8));
        viewModel.register();
    }

    /** Sends the name and email, and the password where one is typed. */
    public void updateProfile() {
        // Name and email are trimmed; the password is taken exactly as typed, spaces included.
        String name = editTextName.getText().toString().trim();
        String email = editTextEmail.getText().toString().trim();
        // A TextInputLayout with no inner EditText counts as an empty password.
        String password = tilPassword.getEditText() == null ? "" : tilPassword.getEditText().getText().toString();
        formContainer.setVisibility(View.GONE);
        loader.setVisibility(View.VISIBLE);
        // A new LiveData is made for every update, so each observer only sees the answer to its
        // own call.
        MutableLiveData<Resource<AccountInfo>> answer = new MutableLiveData<>();
        // Only an empty string picks updateAccountNoPassword, which sends just name and email.
        // Because the password is not trimmed, a password of spaces goes through updateAccount.
        if (password.isEmpty()) {
            viewModel.repository.mediaStore.updateAccountNoPassword(name, email).enqueue(new ModelLiveDataCallback(viewModel.repository, answer));
        } else {
            viewModel.repository.mediaStore.updateAccount(name, email, password).enqueue(new ModelLiveDataCallback(viewModel.repository, answer));
        }
        // LiveData hands its latest value to a newly added observer, so observing after enqueue
        // still delivers the answer to LiveDataDispatcher kind 8.
        answer.observe(this, new LiveDataDispatcher(this, 8));
    }

    /** The picked image is shown and uploaded as the avatar. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A different request code, a cancelled pick, or a result without a URI returns here and
        // changes nothing.
        if (requestCode != PICK_AVATAR || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri imageUri = data.getData();
        byte[] image;
        // try-with-resources closes the stream whether reading finishes or throws.
        try (InputStream in = getContentResolver().openInputStream(imageUri)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // Copies in 8 KB chunks and stops at the first read returning 0 or less; read returns
            // -1 at end of stream.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            image = out.toByteArray();
        } catch (IOException e) {
            // A failed read leaves both the shown avatar and the server untouched.
            return;
        }
        // The preview is set only after the bytes were read, so it shows the image that is being
        // sent.
        userImaveAvatar.setImageURI(imageUri);
        String type = getContentResolver().getType(imageUri);
        RequestBody body = RequestBody.create(MediaType.parse(type == null ? "image/*" : type), image);
        // The form field name and the file name are both "avatar".
        MultipartBody.Part avatar = MultipartBody.Part.createFormData("avatar", "avatar", body);
        MutableLiveData<Resource<AccountInfo>> answer = new MutableLiveData<>();
        viewModel.repository.mediaStore.uploadUserAvatar(avatar).enqueue(new ModelLiveDataCallback(viewModel.repository, answer));
        // LiveDataObserver kind 1 receives the picked URI together with the upload's answer.
        answer.observe(this, new LiveDataObserver(this, imageUri, 1));
    }
}
