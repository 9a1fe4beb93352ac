/*
 * Gives the ad load callback empty bodies, so neither a finished load nor an error changes any
 * state.
 */
package app.playback;

public class NativeAdLoadListener implements com.vungle.warren.LoadAdCallback {

    public NativeAdLoadListener(HistoryRecordHolder.DownloadSourceHolder serverHolder) {

    }

    @Override
    public void onAdLoad(String s) {
    }

    @Override
    public void onError(String adSpaceId, com.vungle.warren.error.VungleException error) {
    }
}
