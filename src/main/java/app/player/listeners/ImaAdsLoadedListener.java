/*
 * On each loaded IMA ads manager, marks the owner's ads as started and attaches an AdEventHandler
 * for that owner.
 */
package app.player.listeners;

import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent;

/**
 * Once the IMA ads manager is loaded, the player's ads have started: its ad events are mirrored
 * into the player controller by AdEventHandler.
 */
public final class ImaAdsLoadedListener implements AdsLoader.AdsLoadedListener {

    public final BasePlayerActivity owner;

    public ImaAdsLoadedListener(BasePlayerActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onAdsManagerLoaded(AdsManagerLoadedEvent event) {
        // Set before the handler is attached; nothing in this class resets it.
        owner.adsStarted = true;
        event.getAdsManager().addAdEventListener(new AdEventHandler(owner));
    }
}
