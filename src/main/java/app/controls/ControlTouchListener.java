/*
 * Touch listener shared by two screens and chosen by kind: kind 0 treats the object as a
 * CastControllerView, any other kind as a SearchFragment. An object of the wrong type fails with
 * ClassCastException.
 */
package app.controls;

import android.view.MotionEvent;
import android.view.View;

import app.playback.SearchFragment;

public final class ControlTouchListener implements View.OnTouchListener
{

    public final int kind;
    public final Object object;

    public ControlTouchListener(Object object, int kind)
    {
        this.kind = kind;
        this.object = object;
    }

    // kind 0: cast button of a CastControllerView; otherwise a SearchFragment
    @Override
    public final boolean onTouch(View v, MotionEvent event)
    {
        switch (kind)
        {
            case 0:
                CastControllerView controllerView = (CastControllerView) object;
                if (!controllerView.playerState.buffering.get())
                    controllerView.showControls();
                // Returning false lets the cast button go on to handle the touch itself.
                return false;
            default:
                SearchFragment fragment = (SearchFragment) object;
                fragment.hideKeyboard();
                // Returning true consumes the touch once the keyboard has been hidden.
                return true;
        }
    }
}
