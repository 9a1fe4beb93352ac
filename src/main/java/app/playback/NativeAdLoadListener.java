package app.playback;

/**
 * Both load success and errors are ignored, since neither callback acts.
 */
public class NativeAdLoadListener implements ai.l_2 {

    public NativeAdLoadListener(HistoryRecordHolder.DownloadSourceHolder serverHolder) {

    }

    @Override
    public void onAdLoad(String s) {
    }

    @Override
    public void onError(String adSpaceId, ci.a_2 error) {
    }
}
