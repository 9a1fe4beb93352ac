package player.ads;

/**
 * All callbacks are empty, and the constructor ignores its argument.
 */
public class AdLoadCallback implements ai.l_2 {


    public AdLoadCallback(PlaybackGate.PlaybackGateClick click) {
    }

    @Override
    public void onAdLoad(String s) {

    }

    @Override
    public void onError(String s, ci.a_2 error) {

    }
}
