/*
 * Glide target shared by the notification posters. Whether the load succeeds or fails, it stores
 * one bitmap in the caller's holder and calls the subclass's post with that bitmap.
 */
package targets;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import com.lorviria.android.ui.notifications.NotificationManager;

/**
 * Posts a push notification once its picture has loaded: the bitmap goes into the holder and to
 * post(). When the picture cannot be loaded, the notification goes out with the placeholder
 * picture instead.
 */
public abstract class NotificationImageTarget extends CustomTarget<Bitmap> {

    public final NotificationManager service;
    /**
     * One-element array owned by the caller; slot 0 receives the bitmap so the caller can reach it
     * after the load.
     */
    public final Bitmap[] holder;

    protected NotificationImageTarget(NotificationManager service, Bitmap[] holder) {
        this.service = service;
        this.holder = holder;
    }

    /** Posts the notification with the given picture. */
    protected abstract void post(Bitmap bitmap);

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        // The holder is filled before post runs, so post and anything it triggers already find the
        // picture there.
        holder[0] = resource;
        post(resource);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        // On failure the service's placeholder takes the picture's place, in both the holder and
        // the notification.
        Bitmap placeholder = service.getPlaceholderBitmap();
        holder[0] = placeholder;
        post(placeholder);
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
