/*
 * Observer that opens the trailer preview for each emitted Media, unless the "wifi_check"
 * preference is on and the device is not on Wi-Fi, in which case it shows the Wi-Fi dialog
 * instead. Subscription, error and completion events are ignored.
 */
package app.media;

import android.content.Intent;

import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.trailer.TrailerPreviewActivity;

import app.ads.AdTracker;
import app.ui.NetworkUtils;
import app.ui.DialogUtils;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class TrailerOpenObserver implements Observer {

    public final FeaturedAdapter.AnimeStreamHolder parent;

    public TrailerOpenObserver(FeaturedAdapter.AnimeStreamHolder holder) {
        this.parent = holder;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onNext(Object t) {
        Media response = (Media) t;
        // The preference defaults to false, so the network check only applies once it has been
        // turned on.
        if (parent.owner.preferences.getBoolean("wifi_check", false) && NetworkUtils.isNotOnWifi(parent.owner.context)) {
            DialogUtils.showWifiDialog(parent.owner.context);
        } else {
            Intent intent = new Intent(parent.owner.context, TrailerPreviewActivity.class);
            // The whole Media goes in as the "movie" extra; AdTracker.track runs only on this
            // path, after the activity has been started.
            intent.putExtra("movie", response);
            parent.owner.context.startActivity(intent);
            AdTracker.track(parent.owner.context);
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
