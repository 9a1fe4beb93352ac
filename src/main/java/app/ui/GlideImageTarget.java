/*
 * Glide calls setResource with the loaded bitmap, which is wrapped in a circular drawable and set
 * on target.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

/** Shows a loaded bitmap as a circle in the target view (the user's avatar). */
public class GlideImageTarget extends BitmapImageViewTarget {

    public final Context context;
    public final ImageView target;

    /**
     * view goes to Glide's base target while target receives the drawable; the two may differ.
     */
    public GlideImageTarget(ImageView view, Context context, ImageView target) {
        super(view);
        this.context = context;
        this.target = target;
    }

    @Override
    protected void setResource(Bitmap resource) {
        // The context's resources give the drawable the screen density.
        RoundedBitmapDrawable circle = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
        circle.setCircular(true);
        target.setImageDrawable(circle);
    }
}
