/*
 * Answers an ad SDK's load and error callbacks with empty bodies, so neither outcome changes any
 * state.
 */
package player.ads;

public class AdLoadCallback implements com.vungle.warren.LoadAdCallback {


    public AdLoadCallback(PlaybackGate.PlaybackGateClick click) {
    }

    @Override
    public void onAdLoad(String s) {

    }

    @Override
    public void onError(String s, com.vungle.warren.error.VungleException error) {

    }
}
