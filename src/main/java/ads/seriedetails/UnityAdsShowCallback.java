/*
 * Ad show listener that starts playback of the stored history and media on the activity when the
 * ad reports completion. Failure, start and click do nothing.
 */
package ads.seriedetails;

import com.lorviria.android.data.local.entity.History;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.seriedetails.SerieDetailsActivity;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public class UnityAdsShowCallback implements IUnityAdsShowListener {
    public final SerieDetailsActivity activity;
    public final History history;
    public final Media media;

    public UnityAdsShowCallback(SerieDetailsActivity activity, History history, Media media) {
        this.activity = activity;
        this.history = history;
        this.media = media;
    }

    @Override
    public void onUnityAdsShowFailure(String s, UnityAds.UnityAdsShowError unityAdsShowError,
                                      String s1) {

    }

    @Override
    public void onUnityAdsShowStart(String s) {

    }

    @Override
    public void onUnityAdsShowClick(String s) {

    }

    @Override
    public void onUnityAdsShowComplete(String s,
                                       UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
        // The completion state argument is not read, so any reported state starts playback. A show
        // failure starts nothing here, so on that path playback begins only if other code starts
        // it.
        activity.startPlayback(history, media);
    }
}
