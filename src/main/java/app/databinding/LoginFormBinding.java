/*
 * Abstract base for a login form layout. Its constructor takes fourteen views, among them buttons,
 * text fields, input layouts, a progress bar and images, and stores only the root
 * ConstraintLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lorviria.android.util.GridItemImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class LoginFormBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout root_layout;

    public LoginFormBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        Button signInButton,
        Button registerButton,
        ImageView authLogoImage,
        ConstraintLayout root_layout,
        TextInputEditText emailField,
        TextInputEditText passwordField,
        LinearLayout formLayout,
        ProgressBar fetchProgress,
        ImageView alertIcon,
        ImageView passwordEye,
        TextInputLayout emailLayout,
        TextInputLayout passwordLayout,
        TextInputLayout confirmPasswordLayout,
        GridItemImageView authCoverImage
    ) {
        // Only root_layout is kept, so the other views must be reached through that layout or the
        // root view, not through fields of this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.root_layout = root_layout;
    }

}
