/*
 * Gates local playback of a Media. With no stream links it shows the no-stream dialog; otherwise
 * the premium flag, the ad-unlock setting and the f_2.a result on premiumKey choose between
 * playing now, playing after an ad (code "0") or the premium dialog.
 */
package app.playback;

import com.lorviria.android.data.local.entity.Media;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import app.ui.DialogUtils;

public class LocalMediaObserver implements Observer {

    public final HistoryRecordHolder.DownloadSourceHolder handler;

    public LocalMediaObserver(HistoryRecordHolder.DownloadSourceHolder handler) {

        this.handler = handler;
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {

    }

    @Override
    public void onNext(@NotNull Object m) {
        Media media = (Media) m;
        // Unlike the download and check observers, availability here rests on the stream link
        // list, which must not be null.
        if (media.getStreamLinks().isEmpty()) {
            DialogUtils.showNoStreamDialog(handler.host.context);
        } else if (media.getPremium() == 1
                && com.applovin.impl.sdk.c.f_2.a(handler.host.premiumKey)
                == 1) {

            handler.host.downloadManager.prepare();
            handler.playLocalMedia(media);
        } else if (handler.host.appSettings.getSettings().getEnableAdUnlock() == 1
                && media.getPremium() != 1
                && com.applovin.impl.sdk.c.f_2.a(
                handler.host.premiumKey)
                == 0) {

            // Code "0" makes whichever ad listener fires later call playLocalMedia.
            HistoryRecordHolder.DownloadSourceHolder.showAdBeforeAction(handler, media, "0");
        } else if (handler.host.appSettings.getSettings().getEnableAdUnlock()
                == 0 && media.getPremium() == 0) {
            handler.playLocalMedia(media);
        } else if (com.applovin.impl.sdk.c.f_2.a(
                handler.host.premiumKey)
                == 1 &&
                media.getPremium() == 0) {

            handler.playLocalMedia(media);
        } else {
            // This branch is reached, for example, when premium is 1 and f_2.a returns 0.
            DialogUtils.showPremiumDialog(handler.host.context);
        }
    }

    @Override
    public void onError(@NotNull Throwable throwable) {

    }

    @Override
    public void onComplete() {

    }
}
