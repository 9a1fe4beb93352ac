/*
 * Animation listener that sets the controller root to GONE when a fade ends, so the view leaves
 * the layout only after it has finished fading.
 */
package app.controls;

import android.view.View;
import android.view.animation.Animation;

public class ControllerFadeListener implements Animation.AnimationListener
{

    public final CastControllerView controller;

    public ControllerFadeListener(CastControllerView controller)
    {
        this.controller = controller;
    }

    @Override
    public void onAnimationStart(Animation animation)
    {
    }

    @Override
    public void onAnimationEnd(Animation animation)
    {
        controller.binding.controllerRoot.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation)
    {
    }
}
