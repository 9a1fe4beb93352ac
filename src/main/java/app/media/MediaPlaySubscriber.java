/*
 * Observer that decides how a fetched movie is opened. A movie without links gets the no-stream
 * dialog. Otherwise the first matching rule wins: a premium movie with the adCounter check at 1;
 * then ad mode 1; then reward mode 1 for a non-premium movie with the check at 0; then reward mode
 * 0 for a non-premium movie; then the check at 1 for a non-premium movie. If none match, the
 * premium dialog is shown.
 */
package app.media;

import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.appodeal.ads.api.c_2;
import com.lorviria.android.R;
import com.lorviria.android.data.local.entity.Media;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import app.ui.DialogUtils;
import app.api.UiHelpers;

// Media Play Subscriber
public class MediaPlaySubscriber implements Observer<Media> {
    public final FeaturedAdapter.AnimeStreamHolder parent;

    public MediaPlaySubscriber(FeaturedAdapter.AnimeStreamHolder animeStreamHolder) {
        this.parent = animeStreamHolder;
    }

    @Override
    public void onNext(Media movie) {
        if (movie.getLinks() != null && !movie.getLinks().isEmpty()) {
            if ((movie.getPremium() == 1) && (com.applovin.impl.sdk.c.f_2.a(parent.outer.adCounter) == 1)) {
                parent.outer.rewardManager.prepare();
                parent.openMovie(movie);
            } else if (parent.outer.configProvider.getConfig().getAdMode() == 1) {
                // Ad mode 1 shows a full-size bottom dialog with a 10000 ms countdown that ticks
                // every 1000 ms, ten ticks in all; the timer is stored on the outer object,
                // replacing any earlier reference.
                Dialog dialog = new Dialog(parent.outer.context);
                WindowManager.LayoutParams param = c_2.c(0,
                        com.appodeal.ads.api.b_2.b(dialog, 1, R.layout.episode_webview, false));
                UiHelpers.copyWindowAttributes(dialog, param);
                param.gravity = Gravity.BOTTOM;
                param.width = ViewGroup.LayoutParams.MATCH_PARENT;
                param.height = ViewGroup.LayoutParams.MATCH_PARENT;
                parent.outer.countdownTimer = new AdCountdownTimer2(this, 10000L, 1000L, dialog, movie).start();
                UiHelpers.showWithParams(dialog, param);

            } else if ((parent.outer.configProvider.getConfig().getRewardMode() == 1)
                    && movie.getPremium() != 1
                    && com.applovin.impl.sdk.c.f_2.a(parent.outer.adCounter) == 0) {
                FeaturedAdapter.AnimeStreamHolder.requestReward(parent, movie, "movie");
            } else if ((parent.outer.configProvider.getConfig().getRewardMode() == 0) && movie.getPremium() == 0) {
                parent.openMovie(movie);
            } else if (com.applovin.impl.sdk.c.f_2.a(parent.outer.adCounter) == 1 && movie.getPremium() == 0) {
                parent.openMovie(movie);
            } else {
                DialogUtils.showPremiumDialog(parent.outer.context);
            }
        } else {
            DialogUtils.showNoStreamDialog(parent.outer.context);
        }

    }

    /**
     * A failed lookup shows the same no-stream dialog as a movie without links.
     */
    @Override
    public void onError(Throwable e) {
        DialogUtils.showNoStreamDialog(parent.outer.context);
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }
}
