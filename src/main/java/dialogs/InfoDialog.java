package dialogs;

import androidx.fragment.app.DialogFragment;

/** A dialog that only informs; its button dismisses it. */
public class InfoDialog extends DialogFragment {
}
