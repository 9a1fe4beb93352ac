package app.transition;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;

/**
 * Transitions to a new {@link Drawable} by using {@link TransitionDrawable} to cross fade between
 * any existing {@link Drawable} in the given {@link Transition.TransitionTarget} and the new {@link Drawable}.
 *
 */
public class CrossFadeTransition implements Transition {

    public final int duration;
    public final boolean crossFade;

    public CrossFadeTransition(int duration, boolean crossFade) {
        this.duration = duration;
        this.crossFade = crossFade;
    }

    @Override
    public boolean transition(Object current, Transition.TransitionTarget adapter) {
        Drawable drawable = (Drawable) current;
        // adapter must be an ImageViewTarget whose view is an ImageView, or a ClassCastException is
        // thrown.
        ImageViewTarget drawableTarget = (ImageViewTarget) adapter;
        Drawable previous = ((ImageView) drawableTarget.getView()).getDrawable();
        // A transparent layer stands in for a missing drawable. This keeps two layers, so a first
        // load fades in from nothing.
        Drawable[] drawables = {previous == null ? new ColorDrawable(Color.TRANSPARENT) : previous, drawable};

        TransitionDrawable transitionDrawable = new TransitionDrawable(drawables);
        // With false, the first layer stays drawn while the second fades over it. With true, the
        // first also fades out.
        transitionDrawable.setCrossFadeEnabled(crossFade);
        transitionDrawable.startTransition(duration);
        ((ImageView) drawableTarget.getView()).setImageDrawable(transitionDrawable);
        // true tells the caller the view already shows the resource.
        return true;
    }
}
