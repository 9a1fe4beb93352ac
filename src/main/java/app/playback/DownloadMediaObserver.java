/*
 * Decides, for each Media this RxJava observer receives, whether a download starts at once, starts
 * after an ad via showAdBeforeAction with code "1", or is refused with a no-stream or premium
 * dialog. The branches are tried in order, so each later branch only sees the cases that the
 * earlier ones let through.
 */
package app.playback;

import com.lorviria.android.data.local.entity.Media;

import org.jetbrains.annotations.NotNull;

import app.model.ShowEpisode;
import app.model2.Season;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import app.ui.DialogUtils;

public class DownloadMediaObserver implements Observer {

    public final HistoryRecordHolder.DownloadSourceHolder handler;

    public DownloadMediaObserver(HistoryRecordHolder.DownloadSourceHolder handler) {

        this.handler = handler;
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {

    }

    @Override
    public void onNext(@NotNull Object m) {
        // The raw Observer accepts any object, so anything other than a Media throws
        // ClassCastException here.
        Media media = (Media) m;
        // Availability is judged only by the first episode of the first season, so both lists need
        // at least one entry or get(0) throws.
        if (((ShowEpisode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().isEmpty()) {
            DialogUtils.showNoStreamDialog(handler.host.context);
        } else if (media.getPremium() == 1
                && com.applovin.impl.sdk.c.f_2.a(handler.host.premiumKey)
                == 1) {

            // Within this observer, only this premium branch prepares the download manager before
            // downloading.
            handler.host.downloadManager.prepare();
            handler.downloadMedia(media);
        } else if (handler.host.appSettings.getSettings().getEnableAdUnlock() == 1
                && media.getPremium() != 1
                && com.applovin.impl.sdk.c.f_2.a(
                handler.host.premiumKey)
                == 0) {

            HistoryRecordHolder.DownloadSourceHolder.showAdBeforeAction(handler, media, "1");
        } else if (handler.host.appSettings.getSettings().getEnableAdUnlock()
                == 0 && media.getPremium() == 0) {
            handler.downloadMedia(media);
        } else if (com.applovin.impl.sdk.c.f_2.a(
                handler.host.premiumKey)
                == 1 &&
                media.getPremium() == 0) {

            // Example: enableAdUnlock 1, premium 0 and f_2.a returning 1 skip both earlier
            // branches and land here.
            handler.downloadMedia(media);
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
