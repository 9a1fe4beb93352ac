/*
 * Observes a trailer request for a stream holder and opens the trailer preview when an item
 * arrives, unless the Wi-Fi preference blocks it. Errors show the no-stream dialog; subscription
 * and completion do nothing.
 */
package app.media;

import android.content.Intent;

import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.trailer.TrailerPreviewActivity;

import app.ui.DialogUtils;
import app.ui.NetworkUtils;

import app.ads.AdTracker;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public class TrailerSubscriber implements Observer {

    public final FeaturedAdapter.AnimeStreamHolder owner;

    public TrailerSubscriber(FeaturedAdapter.AnimeStreamHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onError(Throwable e) {
        DialogUtils.showNoStreamDialog(owner.episodeController.context);

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onNext(Object traile) {
        // Each emitted item is cast to Media, and any other type throws ClassCastException.
        final Media trailer = (Media) traile;
        // wifi_check defaults to false, so the Wi-Fi dialog appears only when the stored flag is
        // true and the device is not on Wi-Fi.
        if (owner.episodeController.preferences.getBoolean("wifi_check", false) && NetworkUtils.isNotOnWifi(owner.episodeController.context)) {
            DialogUtils.showWifiDialog(owner.episodeController.context);
        } else {
            final Intent intent = new Intent(owner.episodeController.context, TrailerPreviewActivity.class);
            intent.putExtra("movie", trailer);
            owner.episodeController.context.startActivity(intent);
            // Tracking runs only after the preview activity starts, never on the Wi-Fi dialog
            // path.
            AdTracker.track(owner.episodeController.context);
        }
    }
}
