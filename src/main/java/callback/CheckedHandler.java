/*
 * Gives a binding a checked-change listener object that stores the binding and an id, while
 * onCheckedChanged does nothing, so a toggle changes only the switch's own checked state.
 */
package callback;

import android.widget.CompoundButton;

/**
 * A data binding checked-change listener. Its binding has no handler for the change (its id is
 * not routed), so the switch keeps only its own state.
 */
public final class CheckedHandler implements CompoundButton.OnCheckedChangeListener {

    /** The binding the changes belong to. */
    public interface CheckedCallback {
    }

    public final CheckedCallback callback;
    public final int sourceId;

    public CheckedHandler(CheckedCallback callback, int sourceId) {
        this.callback = callback;
        this.sourceId = sourceId;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    }
}
