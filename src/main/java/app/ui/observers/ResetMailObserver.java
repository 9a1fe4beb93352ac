/*
 * Handles the result of a resend-mail request. On SUCCESS it shows the primary and close buttons,
 * hides the secondary button, and shows a confirmation toast followed by the saved account's
 * email. Any other status shows a toast with the ERROR status name.
 */
package app.ui.observers;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.api.Resource;

import com.lorviria.android.R;

import java.util.Objects;

public final class ResetMailObserver implements Observer {
    public final MainFragment fragment;
    public final Button primaryButton;
    public final Button secondaryButton;
    public final ImageButton closeButton;

    @Override
    public final void onChanged(Object o) {
        MainFragment fragment = this.fragment;
        Button button1 = this.primaryButton;
        Button button2 = this.secondaryButton;
        ImageButton imageButton = this.closeButton;
        Resource resource = (Resource) o;
        int defaultFlag = MainFragment.DEFAULT_FLAG;
        Objects.requireNonNull(fragment);
        // Only SUCCESS takes this branch, and every other status shows the error toast; a null
        // value throws when its status field is read.
        if (resource.status == Resource.Status2.SUCCESS) {
            button1.setVisibility(0);
            button2.setVisibility(8);
            imageButton.setVisibility(0);
            // The email comes from accountPrefs, so an account must already be saved there, as the
            // account branch of DetailsObserver does; otherwise getAccount may give nothing to
            // read.
            Toast.makeText(fragment.requireActivity(), fragment.requireActivity().getString(R.string.rest_confirmation_mail) + fragment.accountPrefs.getAccount().getEmail(), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(fragment.requireActivity(), Resource.Status2.ERROR.toString(), Toast.LENGTH_SHORT).show();
        }
    }

    public ResetMailObserver(MainFragment fragment, Button primaryButton, Button secondaryButton, ImageButton closeButton) {
        this.fragment = fragment;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.closeButton = closeButton;
    }
}
