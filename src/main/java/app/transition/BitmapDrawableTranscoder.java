/*
 * Adapts a Drawable transition factory to bitmap resources. getTransition takes a Drawable
 * transition from the wrapped factory. The inner transition wraps each bitmap in a BitmapDrawable,
 * built with the target view's resources, before delegating. The enclosing instance must be a
 * BitmapTranscoder.
 */
package app.transition;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.util.Objects;

import com.bumptech.glide.load.DataSource;

import com.bumptech.glide.request.target.ViewTarget;

/**
 * A {@link TransitionFactory} that wraps the loaded {@link Bitmap} in a {@link BitmapDrawable}
 * and hands it to a {@link Drawable} {@link Transition}.
 *
 *
 * @param <R> The resource type, treated as a {@link Bitmap}.
 */
public abstract class BitmapDrawableTranscoder<R> implements TransitionFactory<R> {
    public final TransitionFactory<Drawable> drawableFactory;

    public BitmapDrawableTranscoder(TransitionFactory<Drawable> factory) {
        this.drawableFactory = factory;
    }

    @Override
    public Transition<R> getTransition(DataSource dataSource, boolean isFirstResource) {
        Transition<Drawable> drawableTransition = drawableFactory.getTransition(dataSource, isFirstResource);
        return new DrawableTranscoder(drawableTransition);
    }

    public final class DrawableTranscoder implements Transition<R> {
        public final Transition<Drawable> delegate;

        public DrawableTranscoder(Transition<Drawable> delegate) {
            this.delegate = delegate;
        }

        @Override
        public boolean transition(R current, TransitionTarget adapter) {
            // adapter must be a ViewTarget and current a Bitmap, or a ClassCastException is
            // thrown. The view's resources set the drawable's density.
            Resources resources = ((ViewTarget) adapter).getView().getResources();
            // Throws ClassCastException when the enclosing instance is not a BitmapTranscoder.
            Objects.requireNonNull((BitmapTranscoder) BitmapDrawableTranscoder.this);
            Bitmap bitmap = (Bitmap) current;
            BitmapDrawable drawable = new BitmapDrawable(resources, bitmap);
            return delegate.transition(drawable, adapter);
        }
    }

}
