/*
 * Handles a click that asks the backend to resend the email verification, follows the reply
 * through a per-click LiveData, and then shows the verification dialog with its close button wired
 * up. The buttons and title captured at construction are passed to the reply observer and to the
 * close handler.
 */
package app.ui.observers;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.lorviria.android.R;

import media.viewmodel.ModelLiveDataCallback;
import app.api.UiHelpers;

import java.util.Objects;

public final class DialogSetupClickListener implements View.OnClickListener {
    public final MainFragment fragment;
    public final Button firstButton;
    public final Button secondButton;
    public final ImageButton imageButton;
    public final Dialog dialog;
    public final TextView titleView;
    public final WindowManager.LayoutParams layoutParams;

    public DialogSetupClickListener(
            MainFragment fragment,
            Button firstButton,
            Button secondButton,
            ImageButton imageButton,
            Dialog dialog,
            TextView titleView,
            WindowManager.LayoutParams layoutParams
    ) {
        this.fragment = fragment;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.imageButton = imageButton;
        this.dialog = dialog;
        this.titleView = titleView;
        this.layoutParams = layoutParams;
    }

    @Override
    public final void onClick(View view) {
        MainFragment mainFragment = this.fragment;
        Button button = this.firstButton;
        Button button2 = this.secondButton;
        ImageButton imageButton = this.imageButton;
        Dialog dialog = this.dialog;
        TextView titleView = this.titleView;
        WindowManager.LayoutParams layoutParams = this.layoutParams;
        media.viewmodel.MediaApiRepository repository = mainFragment.mediaViewModel.repository;
        Objects.requireNonNull(repository);
        // A new LiveData per click keeps each reply separate from earlier clicks.
        MutableLiveData liveData = new MutableLiveData();
        repository.mediaStore.resendEmailVerification().enqueue(new ModelLiveDataCallback(repository, liveData));
        // The observer is registered after the request is queued, and LiveData still delivers an
        // earlier value once the observer becomes active. The view lifecycle owner stops delivery
        // when the fragment's view is destroyed.
        liveData.observe(mainFragment.getViewLifecycleOwner(), new ResetMailObserver(mainFragment, button, button2, imageButton));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new ActionClickListener2(titleView, button, imageButton, 0));
        // The dialog is shown last, after its close listener is set, using the supplied window
        // layout parameters.
        UiHelpers.showWithParams(dialog, layoutParams);
    }
}
