/*
 * Gates streaming of a Media. The useStreamLinks setting picks which list must be non-empty: the
 * stream links or the video links. The streaming premium flag, the ad-unlock setting and the f_2.a
 * result on premiumKey then choose between streamMedia now, streamMedia after an ad with code
 * "streaming", or the premium dialog. Both arms run the same decision ladder.
 */
package app.playback;

import com.lorviria.android.data.local.entity.Media;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import app.ui.DialogUtils;

public class StreamingMediaObserver implements Observer {

    public final HistoryRecordHolder.DownloadSourceHolder handler;

    public StreamingMediaObserver(HistoryRecordHolder.DownloadSourceHolder handler) {

        this.handler = handler;
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {

    }

    @Override
    public void onNext(@NotNull Object m) {
        Media media = (Media) m;
        // With 1, the stream link list decides availability; any other value falls back to the
        // video link list.
        if (handler.host.appSettings.getSettings().getUseStreamLinks() == 1) {
            // A null stream link list is treated as empty and shows the no-stream dialog instead
            // of throwing.
            if (media.getStreamLinks() == null
                    || media.getStreamLinks()
                    .isEmpty()) {
                DialogUtils.showNoStreamDialog(handler.host.context);
            } else if (media.getStreamPremium() == 1
                    && com.applovin.impl.sdk.c.f_2.a(handler.host.premiumKey)
                    == 1) {
                // This arm and the one below test getStreamPremium rather than getPremium, so
                // streaming access is gated separately from the other paths. Premium streams with
                // f_2.a returning 1 also prepare the download manager.
                handler.host.downloadManager.prepare();
                handler.streamMedia(media);
            } else if (handler.host.appSettings.getSettings().getEnableAdUnlock() == 1
                    && media.getStreamPremium() != 1
                    && com.applovin.impl.sdk.c.f_2.a(
                    handler.host.premiumKey)
                    == 0) {

                // Code "streaming" makes the ad listener call streamMedia once the ad ends.
                HistoryRecordHolder.DownloadSourceHolder.showAdBeforeAction(handler, media, "streaming");
            } else if (handler.host.appSettings.getSettings().getEnableAdUnlock()
                    == 0 && media.getStreamPremium() == 0) {

                handler.streamMedia(media);
            } else if (com.applovin.impl.sdk.c.f_2.a(
                    handler.host.premiumKey)
                    == 1 &&
                    media.getStreamPremium() == 0) {

                // Example: enableAdUnlock 1, streamPremium 0 and f_2.a returning 1 miss both the
                // ad branch and the unlock-off branch, then stream here.
                handler.streamMedia(media);
            } else {
                // This branch is reached, for example, when streamPremium is 1 and f_2.a does not
                // return 1.
                DialogUtils.showPremiumDialog(handler.host.context);
            }
        } else {
            // The video link list must not be null here.
            if (media.getVideoLinks().isEmpty()) {
                DialogUtils.showNoStreamDialog(handler.host.context);
            } else if (media.getStreamPremium() == 1
                    && com.applovin.impl.sdk.c.f_2.a(handler.host.premiumKey)
                    == 1) {
                handler.host.downloadManager.prepare();
                handler.streamMedia(media);
            } else if (handler.host.appSettings.getSettings().getEnableAdUnlock() == 1
                    && media.getStreamPremium() != 1
                    && com.applovin.impl.sdk.c.f_2.a(
                    handler.host.premiumKey)
                    == 0) {

                HistoryRecordHolder.DownloadSourceHolder.showAdBeforeAction(handler, media, "streaming");
            } else if (handler.host.appSettings.getSettings().getEnableAdUnlock()
                    == 0 && media.getStreamPremium() == 0) {

                handler.streamMedia(media);
            } else if (com.applovin.impl.sdk.c.f_2.a(
                    handler.host.premiumKey)
                    == 1 &&
                    media.getStreamPremium() == 0) {

                handler.streamMedia(media);
            } else {
                DialogUtils.showPremiumDialog(handler.host.context);
            }
        }
    }

    @Override
    public void onError(@NotNull Throwable throwable) {

    }

    @Override
    public void onComplete() {

    }
}
