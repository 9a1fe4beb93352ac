/*
 * When the ad loader delivers an ads manager, this attaches a new AdEventHandler for the same
 * activity to it, so that manager's ad events update the player controller.
 */
package app.player.listeners;

import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent;

public final class AdsManagerLoadedHandler implements AdsLoader.AdsLoadedListener {
    public final BasePlayerActivity owner;

    @Override
    public final void onAdsManagerLoaded(AdsManagerLoadedEvent adsManagerLoadedEvent) {
        adsManagerLoadedEvent.getAdsManager().addAdEventListener(new AdEventHandler(owner));
    }

    public AdsManagerLoadedHandler(BasePlayerActivity basePlayerActivity) {

        owner = basePlayerActivity;
    }
}
