/*
 * Unity Ads show listener that carries an episode and its index through an ad; the failure, start
 * and click callbacks are empty, so only completion moves the flow on.
 */
package app.ui.listeners2;

import app.model.ShowEpisode;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public class UnityAdsShowListener implements IUnityAdsShowListener {
	public final DownloadDialogHost.DetailsHost owner;
	public final boolean isDirect;
	public final ShowEpisode adData;
	public final int index;

	public UnityAdsShowListener(DownloadDialogHost.DetailsHost owner, boolean isDirect, ShowEpisode adData, int index) {
		this.owner = owner;
		this.isDirect = isDirect;
		this.adData = adData;
		this.index = index;
	}

	@Override
	public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
	}

	@Override
	public void onUnityAdsShowStart(String placementId) {
	}

	@Override
	public void onUnityAdsShowClick(String placementId) {
	}

	@Override
	public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
		// The completion state is not checked, so a skipped ad continues exactly like a fully
		// watched one: a direct listener hands the episode to the details host, any other to the
		// download host's ad-result handler.
		if (isDirect) {
			owner.onEpisodeReady(adData, index);
		} else {
			DownloadDialogHost.handleAdResult(owner.downloadHost, adData, index);
		}
	}

}
