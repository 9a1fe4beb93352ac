package targets;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lorviria.android.ui.notifications.NotificationManager;

/**
 * Receives a push message's image and posts the notification with it. When the image can't be
 * loaded the notification is posted with the placeholder picture. The loaded bitmap is also kept in
 * the caller's one-element holder.
 */
public abstract class NotificationImageTarget extends CustomTarget<Bitmap> {

    public final NotificationManager service;
    public final Bitmap[] holder;
    public final String title;
    public final String body;

    protected NotificationImageTarget(NotificationManager service, Bitmap[] holder, String title, String body) {
        this.service = service;
        this.holder = holder;
        this.title = title;
        this.body = body;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        holder[0] = resource;
        show(resource);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        holder[0] = service.getPlaceholderBitmap();
        show(holder[0]);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }

    protected abstract void show(Bitmap bitmap);
}
