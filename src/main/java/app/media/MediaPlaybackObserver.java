/*
 * Observer that decides, for each emitted Media, whether to play it, show a countdown dialog, open
 * it by type, or show a no-stream or premium dialog. The checks run in a fixed order and each
 * branch that matches returns, so the premium check comes before the quality mode, and the quality
 * mode before the autoplay rules. Everything it uses comes from the owner's FeaturedAdapter:
 * preferences, context, app context, playback manager and countdown timer field.
 */
package app.media;

import android.app.Dialog;
import android.view.Gravity;
import android.view.WindowManager;

import app.api.UiHelpers;
import app.model.ShowEpisode;
import app.model2.Season;
import app.ui.DialogUtils;

import com.appodeal.ads.api.b_2;
import com.appodeal.ads.api.c_2;
import com.lorviria.android.R;
import com.lorviria.android.data.local.entity.Media;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

import org.jetbrains.annotations.NotNull;

public class MediaPlaybackObserver implements Observer {
    public final FeaturedAdapter.AnimeStreamHolder owner;

    public MediaPlaybackObserver(FeaturedAdapter.AnimeStreamHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onNext(@NotNull Object mediaRaw) {
        Media media = (Media) mediaRaw;
        // Only the first episode of the first season is inspected; a non-null but empty video list
        // counts as no stream, while a null list passes this check.
        if (((ShowEpisode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos() != null && ((ShowEpisode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().isEmpty()) {
            DialogUtils.showNoStreamDialog(owner.episodeController.context);
            return;
        }
        // Premium media plays at once when f_2.a returns 1 for the app context, after the playback
        // manager is prepared.
        if (media.getPremium() == 1 && com.applovin.impl.sdk.c.f_2.a(owner.episodeController.appContext) == 1) {
            owner.episodeController.playbackManager.prepare();
            owner.playMedia(media);
            return;
        }
        // Quality mode 1 takes priority over every autoplay setting below.
        if (owner.episodeController.prefs.getSettings().getQualityMode() == 1){
            Dialog dialog = new Dialog(owner.episodeController.context);
            WindowManager.LayoutParams layoutParams = c_2.c(0, b_2.b(dialog, 1, R.layout.episode_webview, false));
            UiHelpers.copyWindowAttributes(dialog, layoutParams);
            // Bottom gravity with MATCH_PARENT width and height makes the dialog window fill the
            // screen.
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            // The timer gets this observer, the dialog and the media, with 10000 and 1000; the
            // started timer overwrites any reference already stored on the controller.
            owner.episodeController.countDownTimer = new AdCountdownTimer4(MediaPlaybackObserver.this, 10000, 1000, dialog, media).start();
            UiHelpers.showWithParams(dialog, layoutParams);
            return;
        }
        // Example: premium 1, f_2.a 0 and quality mode 0 skip both returns above, fail the three
        // tests here and end at the premium dialog.
        if (owner.episodeController.prefs.getSettings().getAutoPlay() == 1 && media.getPremium() != 1 && com.applovin.impl.sdk.c.f_2.a(owner.episodeController.appContext) == 0) {
            FeaturedAdapter.AnimeStreamHolder.openByType(owner, media, "anime");
        } else if (owner.episodeController.prefs.getSettings().getAutoPlay() == 0 && media.getPremium() == 0) {
            owner.playMedia(media);
        } else if (com.applovin.impl.sdk.c.f_2.a(owner.episodeController.appContext) == 1 && media.getPremium() == 0) {
            owner.playMedia(media);
        } else {
            DialogUtils.showPremiumDialog(owner.episodeController.context);
        }
    }

    @Override
    public void onError(@NotNull Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
