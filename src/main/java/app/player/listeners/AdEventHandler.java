/*
 * Mirrors ad events from the ads manager into the player controller's adPlaying and adSkippable
 * values. Only LOADED and ALL_ADS_COMPLETED change these values; every other event type is
 * ignored.
 */
package app.player.listeners;

import com.google.ads.interactivemedia.v3.api.AdEvent;

import player.PlayerController;

public final class AdEventHandler implements AdEvent.AdEventListener {
    public final BasePlayerActivity owner;

    @Override
    public final void onAdEvent(AdEvent adEvent) {
        switch (adEvent.getType()) {
            case LOADED: {
                PlayerController controller = (PlayerController) owner.binding.playerView.getPlayerController();
                boolean skippable = adEvent.getAd().isSkippable();
                controller.adPlaying.set(Boolean.TRUE);
                controller.adSkippable.set(skippable);
                break;
            }
            case ALL_ADS_COMPLETED:
                // Reset the ad overlay state once every ad has finished
                if (owner.adsStarted) {
                    // This runs only when owner.adsStarted is true; otherwise adPlaying and
                    // adSkippable keep whatever LOADED last set.
                    PlayerController controller = (PlayerController) owner.binding.playerView.getPlayerController();
                    Boolean hidden = Boolean.FALSE;
                    controller.adPlaying.set(hidden);
                    controller.adSkippable.set(hidden);
                }
                break;
            default:
                break;
        }
    }

    public AdEventHandler(BasePlayerActivity owner) {
        this.owner = owner;
    }
}
