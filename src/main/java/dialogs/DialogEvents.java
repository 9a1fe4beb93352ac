/*
 * Builds an AlertDialog from the arguments that newInstance stores. Once the dialog is showing, it
 * gives each button a click handler that publishes an event. Every dialog shares the static
 * subject, so subscribers tell dialogs apart by the fragment tag in each event. Closing is left to
 * the screen, which must dismiss the fragment itself.
 */
package dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import io.reactivex.subjects.PublishSubject;

/**
 * The download screens' alert dialog: a title, a message or a layout of its own, up to three
 * buttons. Each button click and the dialog's showing go out on {@link #events} as a DialogEvent
 * with the fragment's tag, so the screen that showed it acts on its buttons; the dialog does not
 * dismiss itself on a click.
 */
public class DialogEvents extends DialogFragment {

    /** The dialog events of every alert dialog, for the screens that showed them. */
    public static final PublishSubject<DialogEvent> events = PublishSubject.create();

    /**
     * DIALOG_SHOWN is sent only after the button handlers are in place, so no click event can come
     * before it.
     */
    public enum EventType {
        POSITIVE_BUTTON_CLICKED,
        NEGATIVE_BUTTON_CLICKED,
        NEUTRAL_BUTTON_CLICKED,
        DIALOG_SHOWN
    }

    /** The event types under the name the download list's listeners read. */
    public static final class DialogButtonType {
        public static final EventType POSITIVE_BUTTON_CLICKED = EventType.POSITIVE_BUTTON_CLICKED;
        public static final EventType NEGATIVE_BUTTON_CLICKED = EventType.NEGATIVE_BUTTON_CLICKED;
        public static final EventType NEUTRAL_BUTTON_CLICKED = EventType.NEUTRAL_BUTTON_CLICKED;
        public static final EventType DIALOG_SHOWN = EventType.DIALOG_SHOWN;
    }

    /**
     * dialogTag is the tag the fragment was shown with; a dialog shown without a tag sends null.
     */
    public static class Event {
        public final String dialogTag;
        public final EventType type;

        public Event(String dialogTag, EventType type) {
            this.dialogTag = dialogTag;
            this.type = type;
        }
    }

    public static class DialogEvent extends Event {
        public DialogEvent(String dialogTag, EventType type) {
            super(dialogTag, type);
        }
    }

    /**
     * A null text leaves that button out, and a layoutId of 0 means no custom view. cancelable is
     * set on the fragment, so the back press and outside touches follow it.
     */
    public static DialogEvents newInstance(String title, String message, int layoutId, String positiveText,
                                           String negativeText, String neutralText, boolean cancelable) {
        DialogEvents dialog = new DialogEvents();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("message", message);
        args.putInt("layout_id", layoutId);
        args.putString("positive_text", positiveText);
        args.putString("negative_text", negativeText);
        args.putString("neutral_text", neutralText);
        dialog.setArguments(args);
        dialog.setCancelable(cancelable);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // requireArguments throws IllegalStateException when the fragment was not made through
        // newInstance and has no arguments.
        Bundle args = requireArguments();
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        String title = args.getString("title");
        String message = args.getString("message");
        int layoutId = args.getInt("layout_id");
        if (title != null) {
            builder.setTitle(title);
        }
        if (message != null) {
            builder.setMessage(message);
        }
        // Bundle.getInt returns 0 for a missing key, so 0 is the value that means no layout.
        if (layoutId != 0) {
            // The view is inflated with no parent because the dialog attaches it. As a result, the
            // layout root's own layout parameters are not applied.
            View view = LayoutInflater.from(requireActivity()).inflate(layoutId, null);
            builder.setView(view);
        }
        String positive = args.getString("positive_text");
        String negative = args.getString("negative_text");
        String neutral = args.getString("neutral_text");
        if (positive != null) {
            // The null listener is only a placeholder: the button must exist so that the show
            // listener can find it.
            builder.setPositiveButton(positive, null);
        }
        if (negative != null) {
            builder.setNegativeButton(negative, null);
        }
        if (neutral != null) {
            builder.setNeutralButton(neutral, null);
        }
        AlertDialog alert = builder.create();
        // getButton returns the buttons only once the dialog has been shown, so the handlers are
        // installed here and not right after create.
        alert.setOnShowListener(d -> {
            // Listeners set after show replace the default dismissing ones.
            sendOnClick(alert, AlertDialog.BUTTON_POSITIVE, EventType.POSITIVE_BUTTON_CLICKED);
            sendOnClick(alert, AlertDialog.BUTTON_NEGATIVE, EventType.NEGATIVE_BUTTON_CLICKED);
            sendOnClick(alert, AlertDialog.BUTTON_NEUTRAL, EventType.NEUTRAL_BUTTON_CLICKED);
            // A PublishSubject keeps no history, so a screen that subscribes after this point
            // never receives this event.
            events.onNext(new DialogEvent(getTag(), EventType.DIALOG_SHOWN));
        });
        return alert;
    }

    private void sendOnClick(AlertDialog alert, int which, EventType type) {
        View button = alert.getButton(which);
        // A button that getButton does not return is skipped.
        if (button != null) {
            button.setOnClickListener(v -> events.onNext(new DialogEvent(getTag(), type)));
        }
    }
}
