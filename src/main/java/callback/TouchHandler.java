/*
 * Gives a binding a touch listener that keeps the binding and an id but reacts to nothing.
 */
package callback;

import android.view.MotionEvent;
import android.view.View;

/**
 * A data binding touch listener. Its binding has no handler for touches (its id is not routed), so
 * a touch is left to the view.
 */
public final class TouchHandler implements View.OnTouchListener {

    /** The binding the touches belong to. */
    public interface ViewModelCallback {
    }

    public final ViewModelCallback callback;
    public final int sourceId;

    public TouchHandler(ViewModelCallback callback, int sourceId) {
        this.callback = callback;
        this.sourceId = sourceId;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Returning false leaves the event unconsumed, so the view's own touch handling and any
        // click still run.
        return false;
    }
}
