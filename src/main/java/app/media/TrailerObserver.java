/*
 * Opens the trailer preview screen for each emitted media item, or shows a Wi-Fi dialog instead
 * when the Wi-Fi check applies. A successful launch passes the media under "movie" and then calls
 * AdTracker.track with the owner's context. The subscribe, error and completion callbacks do
 * nothing, so a failing source shows no message.
 */
package app.media;

import android.content.Intent;

import app.ads.AdTracker;
import app.ui.DialogUtils;
import app.ui.NetworkUtils;

import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.trailer.TrailerPreviewActivity;

import org.jetbrains.annotations.NotNull;

public class TrailerObserver implements lk.j_2 {
    public final FeaturedAdapter.AnimeStreamHolder host;

    public TrailerObserver(FeaturedAdapter.AnimeStreamHolder host) {
        this.host = host;
    }

    @Override
    public void a(@NotNull mk.b_2 d) {

    }

    @Override
    public void onNext(@NotNull Object o) {
        // Each item must be a Media, or the cast throws ClassCastException.
        Media media2 = (Media) o;
        // When the "wifi_check" preference is on (off by default) and NetworkUtils.isNotOnWifi
        // returns true, only the Wi-Fi dialog appears. The preview and ad tracking are skipped.
        if (this.host.owner.preferences.getBoolean("wifi_check", false) && NetworkUtils.isNotOnWifi(this.host.owner.context)) {
            DialogUtils.showWifiDialog(this.host.owner.context);
        } else {
            Intent intent = new Intent(this.host.owner.context, TrailerPreviewActivity.class);
            intent.putExtra("movie", media2);
            this.host.owner.context.startActivity(intent);
            AdTracker.track(this.host.owner.context);
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
