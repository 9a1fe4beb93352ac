/*
 * Stream observer that decides what to do with a loaded Media when the user asks to stream it. It
 * checks the alternative links when the settings enable them, and the regular links otherwise.
 * Both branches then walk the same premium and watch-ads ladder to start streaming, offer a
 * rewarded ad, or show a premium or no-stream dialog. Errors and completion are ignored.
 */
package app.media;

import com.lorviria.android.data.local.entity.Media;

import app.ui.DialogUtils;
import disposables.Subscription;
import reactive.StreamObserver;

public class MediaObserver implements StreamObserver<Media> {

    public final FeaturedAdapter.AnimeStreamHolder owner;

    public MediaObserver(FeaturedAdapter.AnimeStreamHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(Subscription subscription) {
    }

    @Override
    public void onNext(Media media) {
        // The settings choose which link list must be non-empty. A null or empty list shows the
        // no-stream dialog without checking premium.
        if (owner.controller.settingsManager.getSettings().getUseAlternativeLinks() == 1) {
            if (media.getAlternativeLinks() != null && !media.getAlternativeLinks().isEmpty()) {
                // Rungs are checked in order and the first match wins. Premium media with f_2.a
                // equal to 1 prepares the playback helper before streaming. Premium 1 with f_2.a
                // equal to 0 matches no rung and gets the premium dialog.
                if (media.getPremium() == 1 && com.applovin.impl.sdk.c.f_2.a(owner.controller.authManager)
                        == 1) {
                    owner.controller.playbackHelper.prepare();
                    owner.startStreaming(media);
                } else if (owner.controller.settingsManager.getSettings().getWatchAdsToUnlock() == 1
                        && media.getPremium() != 1 && com.applovin.impl.sdk.c.f_2.a(owner.controller.authManager) == 0) {
                    // The type "streaming" matches the case that RewardedVideoHandler maps to
                    // startStreaming.
                    FeaturedAdapter.AnimeStreamHolder.showRewardedDialog(owner, media, "streaming");
                } else if (owner.controller.settingsManager.getSettings().getWatchAdsToUnlock() == 0 && media.getPremium() ==
                        0) {
                    // Free media starts directly when watching ads is off, or, in the next rung,
                    // when f_2.a returns 1.
                    owner.startStreaming(media);
                } else if (com.applovin.impl.sdk.c.f_2.a(owner.controller.authManager)
                        == 1 && media.getPremium() == 0) {
                    owner.startStreaming(media);
                } else {
                    DialogUtils.showPremiumDialog(owner.controller.context);
                }
            }
            else {
                DialogUtils.showNoStreamDialog(owner.controller.context);
            }
        }
        else {
            if (media.getLinks() != null && !media.getLinks().isEmpty()) {
                if (media.getPremium() == 1 && com.applovin.impl.sdk.c.f_2.a(owner.controller.authManager)
                        == 1) {
                    owner.controller.playbackHelper.prepare();
                    owner.startStreaming(media);
                } else if (owner.controller.settingsManager.getSettings().getWatchAdsToUnlock() == 1
                        && media.getPremium() != 1 && com.applovin.impl.sdk.c.f_2.a(owner.controller.authManager) == 0) {
                    FeaturedAdapter.AnimeStreamHolder.showRewardedDialog(owner, media, "streaming");
                } else if (owner.controller.settingsManager.getSettings().getWatchAdsToUnlock() == 0 && media.getPremium() ==
                        0) {
                    owner.startStreaming(media);
                } else if (com.applovin.impl.sdk.c.f_2.a(owner.controller.authManager)
                        == 1 && media.getPremium() == 0) {
                    owner.startStreaming(media);
                } else {
                    DialogUtils.showPremiumDialog(owner.controller.context);
                }
            }
            else {
                DialogUtils.showNoStreamDialog(owner.controller.context);
            }
        }
    }

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void onComplete() {

    }
}
