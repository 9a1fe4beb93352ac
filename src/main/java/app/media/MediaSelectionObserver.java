/*
 * Reacts to a loaded Media by choosing how to start its first episode. A present but empty video
 * list in the first season's first episode shows the no-stream dialog. Otherwise the branches are
 * tried in order: premium episode with the settings check equal to 1, episode webview setting, ad
 * unlock for non-premium content, free content with free lock off, and a final premium check. That
 * final check shows the premium dialog when nothing allows playback. Subscribe, error and complete
 * callbacks do nothing.
 */
package app.media;

import android.app.Dialog;
import android.view.Gravity;
import android.view.WindowManager;

import com.appodeal.ads.api.c_2;
import com.lorviria.android.R;
import com.lorviria.android.data.local.entity.Media;

import app.model.ShowEpisode;
import app.model2.Season;
import app.ui.DialogUtils;
import app.api.UiHelpers;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public class MediaSelectionObserver implements Observer {

    public final FeaturedAdapter.AnimeStreamHolder owner;
    public final FeaturedAdapter.AnimeStreamHolder detailsOwner;

    public MediaSelectionObserver(FeaturedAdapter.AnimeStreamHolder owner) {
        // Both fields refer to the same holder.
        this.owner = this.detailsOwner = owner;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onNext(@NotNull Object model) {
        final Media episode = (Media) model;
        // A null video list does not count as empty here, so it falls through to the playback
        // checks.
        if(((ShowEpisode) ((Season) episode.getSeasons().get(0)).getEpisodes().get(0)).getVideos()!= null && ((ShowEpisode) ((Season) episode.getSeasons().get(0)).getEpisodes().get(0)).getVideos().isEmpty() ){
            DialogUtils.showNoStreamDialog (owner.controller.context);
        }else {
            // Premium episode and the settings check equal to 1: prepares the ad manager, then
            // starts the episode right away.
            if (episode.getPremium()==1&& com.applovin.impl.sdk.c.f_2.a(owner.controller.settings)==1 ) {
                owner.controller.adManager.prepare();
                owner.startSerie (episode);
            }else if (owner.controller.configProvider.getSettings().getEpisodeWebview() == 1){
                Dialog dialog = new Dialog (owner.controller.context);
                WindowManager.LayoutParams params = c_2.c(0, com.appodeal.ads.api.b_2.b(dialog, 1, R.layout.episode_webview, false));
                UiHelpers.copyWindowAttributes(dialog, params);
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                // The timer gets this observer, 10000 and 1000, the dialog and the episode; it is
                // kept on the controller and started before the dialog is shown.
                owner.controller.countdownTimer = new AdWebViewTimer( this, 10000, 1000,dialog, episode ).start();
                UiHelpers.showWithParams(dialog, params);
            }
            else if (owner.controller.configProvider.getSettings().getAdUnlock() == 1&&episode.getPremium()!=1&&com.applovin.impl.sdk.c.f_2.a(owner.controller.settings)==0){
                FeaturedAdapter.AnimeStreamHolder.playAfterAd(owner, episode, "serie");
            }else if (owner.controller.configProvider.getSettings().getFreeLock() == 0&&episode.getPremium()==0){
                owner.startSerie (episode);
            }else{
                // Any remaining case plays only when the settings check is 1 and the episode is
                // not premium; everything else gets the premium dialog.
                if (com.applovin.impl.sdk.c.f_2.a(owner.controller.settings)==1&&episode.getPremium()==0){
                    owner.startSerie (episode);
                }else {
                    DialogUtils.showPremiumDialog (owner.controller.context);
                }
            }
        }
    }

    @Override
    public void onError(@NotNull Throwable e) {
    }

    @Override
    public void onComplete() {

    }

}
