/*
 * Builds a pick list from the clipboard when the dialog is created and publishes the chosen text
 * through a static PublishSubject. The form can therefore subscribe once and match each event to
 * its field by key.
 */
package app.events;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.subjects.PublishSubject;

/**
 * The download form's clipboard dialog: lists the texts on the clipboard, and the one picked goes
 * out on {@link #events} as a ClipboardEvent with the dialog's tag as key, so the form fills the
 * field that tag names.
 */
public class ClipboardEvents extends DialogFragment {

    /** The picks of every clipboard dialog, for the form that showed it. */
    public static final PublishSubject<ClipboardEvent> events = PublishSubject.create();

    public static class ClipboardEvent {
        public final String key;
        public final String value;

        public ClipboardEvent(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }

    public static ClipboardEvents newInstance() {
        return new ClipboardEvents();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        List<String> texts = new ArrayList<>();
        // A missing clipboard service or an empty clip leaves the list empty, and the dialog then
        // shows no items.
        ClipboardManager clipboard = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = clipboard == null ? null : clipboard.getPrimaryClip();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                // coerceToText turns non-text items into text. Empty results are skipped, so
                // indexes in items need not match the clip's indexes.
                CharSequence text = clip.getItemAt(i).coerceToText(requireContext());
                if (text != null && text.length() > 0) {
                    texts.add(text.toString());
                }
            }
        }
        String[] items = texts.toArray(new String[0]);
        // The click lambda captures items, so which indexes the same array that was shown. The key
        // is getTag(), which is null if the dialog was shown without a tag. A PublishSubject
        // replays nothing, so only current subscribers receive the pick.
        return new AlertDialog.Builder(requireActivity())
                .setItems(items, (d, which) -> events.onNext(new ClipboardEvent(getTag(), items[which])))
                .create();
    }
}
