/*
 * Gates the checked playback path for a Media. An empty video list on the first episode gives the
 * no-stream dialog; otherwise the premium flag, the ad-unlock setting and the f_2.a result choose
 * between playCheckedMedia now, after an ad with code "2", or the premium dialog.
 */
package app.playback;

import com.lorviria.android.data.local.entity.Media;

import org.jetbrains.annotations.NotNull;

import app.model.ShowEpisode;
import app.model2.Season;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import app.ui.DialogUtils;

public class MediaCheckObserver implements Observer {

    public final HistoryRecordHolder.DownloadSourceHolder handler;

    public MediaCheckObserver(HistoryRecordHolder.DownloadSourceHolder handler) {

        this.handler = handler;
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {

    }

    @Override
    public void onNext(@NotNull Object m) {
        Media media = (Media) m;
        // Needs a first season that holds a first episode; get(0) throws IndexOutOfBoundsException
        // if either list is empty.
        if (((ShowEpisode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().isEmpty()) {
            DialogUtils.showNoStreamDialog(handler.host.context);
        } else if (media.getPremium() == 1
                && com.applovin.impl.sdk.c.f_2.a(handler.host.premiumKey)
                == 1) {

            // Premium media with f_2.a returning 1 also prepares the download manager before
            // playing.
            handler.host.downloadManager.prepare();
            handler.playCheckedMedia(media);
        } else if (handler.host.appSettings.getSettings().getEnableAdUnlock() == 1
                && media.getPremium() != 1
                && com.applovin.impl.sdk.c.f_2.a(
                handler.host.premiumKey)
                == 0) {

            HistoryRecordHolder.DownloadSourceHolder.showAdBeforeAction(handler, media, "2");
        } else if (handler.host.appSettings.getSettings().getEnableAdUnlock()
                == 0 && media.getPremium() == 0) {
            // Example: enableAdUnlock 0 and premium 0 play straight away, whatever f_2.a returns.
            handler.playCheckedMedia(media);
        } else if (com.applovin.impl.sdk.c.f_2.a(
                handler.host.premiumKey)
                == 1 &&
                media.getPremium() == 0) {

            handler.playCheckedMedia(media);
        } else {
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
