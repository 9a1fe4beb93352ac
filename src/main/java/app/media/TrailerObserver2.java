/*
 * RxJava observer that opens a trailer preview for each emitted Media. If the user has asked to
 * stay on Wi-Fi and the device is not on Wi-Fi, a Wi-Fi dialog appears instead; subscription,
 * errors and completion are ignored.
 */
package app.media;

import android.content.Intent;

import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.trailer.TrailerPreviewActivity;

import app.ads.AdTracker;

import app.ui.DialogUtils;
import app.ui.NetworkUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public class TrailerObserver2 implements Observer {
    public final FeaturedAdapter.AnimeStreamHolder holder;
    public TrailerObserver2(FeaturedAdapter.AnimeStreamHolder holder) {
        this.holder = holder;
    }
    @Override
    public void onSubscribe(@NotNull Disposable disposable) {

    }

    @Override
    public void onNext(@NotNull Object o) {
        // Emissions must be Media, and anything else throws ClassCastException.
        Media item = (Media) o;
        // The wifi_check preference defaults to false, so the check applies only once it has been
        // switched on.
        if (holder.adapter.preferences.getBoolean("wifi_check", false)
                && NetworkUtils.isNotOnWifi(holder.adapter.context)) {
            DialogUtils.showWifiDialog(holder.adapter.context);
        } else {
            Intent intent = new Intent(holder.adapter.context, TrailerPreviewActivity.class);
            intent.putExtra("movie", item);
            holder.adapter.context.startActivity(intent);
            // Ad tracking runs only on the path that actually starts the preview.
            AdTracker.track(holder.adapter.context);
        }
    }

    @Override
    public void onError(@NotNull Throwable throwable) {

    }

    @Override
    public void onComplete() {

    }
}
