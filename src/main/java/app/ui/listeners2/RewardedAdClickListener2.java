/*
 * Handles taps on a dialog's play or reward button, with action choosing how the stored owner and
 * data are cast. Actions 0 and 1 start a stream at once through ViewUtils2, from a URL or from an
 * episode's first video. Action 2 and the default branch read the rewarded-ad provider name from
 * settings, show an ad from that provider, and register a listener or callback holding the media
 * or history item so playback can resume when the ad reports back. The dialog closes after each
 * branch, by dismiss except in action 1, which hides it.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import app.model.ShowEpisode;
import app.stream.AdClickListener;
import app.stream.AdErrorListener;
import app.stream.AdLoadCallback;
import app.stream.AdLoadedListener;
import app.stream.AdOpenedListener;
import app.stream.AppLovinRewardListener;
import app.stream.AppodealRewardListener;
import app.stream.HistoryAdapter;
import app.stream.IronSourceRewardListener;
import app.stream.ServerRewardListener;
import app.streaming.AppLovinRewardedListener;
import app.streaming.AppodealRewardedListener;
import app.streaming.IronSourceRewardedListener;
import app.ui.ViewUtils2;
import ads.seriedetails.DownloadRemovalTask;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.appodeal.ads.Appodeal;
import com.lorviria.android.R;
import com.lorviria.android.data.local.entity.History;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.base.BaseActivity;
import com.lorviria.android.ui.streaming.StreamingetailsActivity;
import com.ironsource.mediationsdk.IronSource;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import java.util.Random;

public final class RewardedAdClickListener2 implements View.OnClickListener {
    /**
     * A stream URL for action 0, a ShowEpisode for 1, a Media for 2 and a History otherwise.
     */
    public final Object data;
    public final Dialog dialog;
    /**
     * Cast per action to DownloadDialogHost, an item view callback, the streaming details screen
     * or a history row holder.
     */
    public final Object owner;
    // Selects which dialog this listener serves in onClick.
    public final int action;
    public RewardedAdClickListener2(Object owner, Object data, Dialog dialog, int action) {
        this.action = action;
        this.owner = owner;
        this.data = data;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        switch(action){
            case 0:{
                DownloadDialogHost host = (DownloadDialogHost) this.owner;
                String url = (String) this.data;
                Dialog dialog = this.dialog;
                ViewUtils2.openStream(host.context, url, true, host.authManager, host.settingsManager);
                dialog.dismiss();
                break;
            }
            case 1:{
                DownloadRemovalTask.ItemViewCallback callback = (DownloadRemovalTask.ItemViewCallback) this.owner;
                ShowEpisode episode = (ShowEpisode) this.data;
                Dialog dialog = this.dialog;
                // Plays the episode's first video link; an episode with no videos throws
                // IndexOutOfBoundsException.
                ViewUtils2.startEpisodeStream(callback.outer.context, episode.getVideos().get(0).getLink(), episode, callback.outer.settingsManager);
                dialog.hide();
                break;
            }
            case 2: {
                StreamingetailsActivity callback = (StreamingetailsActivity) this.owner;
                Media media = (Media) this.data;
                Dialog dialog = this.dialog;
                // The provider string picks the branch. Each comparison calls equals on the
                // constant, so a null or unknown name matches no branch and only the dialog is
                // dismissed.
                String adprovider = callback.settings.getSettings().getRewardedAdProvider();
                // AppLovin is matched through a string resource, the other providers through
                // literals.
                if (callback.getString(R.string.applovin).equals(adprovider)) {
                    // The ad is shown only if already loaded; the listener is set either way and
                    // carries the media for the reward step.
                    if (callback.maxRewardedAd.isReady()) {
                        callback.maxRewardedAd.showAd();
                    }
                    callback.maxRewardedAd.setListener(new AppLovinRewardedListener(callback, media));
                } else if ("Vungle".equals(adprovider)) {
                    callback.showVungleAd(media);
                } else if ("Ironsource".equals(adprovider)) {
                    // Shows at the placement from settings, then installs a listener that holds
                    // the media.
                    IronSource.showRewardedVideo(callback.settings.getSettings().getIronSourcePlacement());
                    IronSource.setRewardedVideoListener(new IronSourceRewardedListener(callback, media));
                } else if ("AppNext".equals(adprovider)) {
                    callback.showRewardedVideo(media);
                } else if ("StartApp".equals(adprovider)) {
                    callback.showStartAppRewardedAd(media);
                } else if ("UnityAds".equals(adprovider)) {
                    callback.showUnityRewardedAd(media);
                } else if ("Admob".equals(adprovider)) {
                    callback.showRewardedAd( media);
                } else if ("Facebook".equals(adprovider)) {
                    callback.showInterstitialAd(media);
                } else if ("Appodeal".equals(adprovider)) {
                    // Appodeal is a static API, so the activity itself is passed to show and the
                    // media travels in the registered callbacks.
                    Appodeal.show(callback, 128);
                    Appodeal.setRewardedVideoCallbacks(new AppodealRewardedListener(callback, media));
                } else if ("Auto".equals(adprovider)) {
                    // nextInt(7) returns 0 to 6, one value for each case below; e.g. 4 shows a
                    // Vungle ad for the media.
                    int rand = new Random().nextInt(7);
                    switch (rand) {
                        case 0:
                            callback.showStartAppRewardedAd(media);
                            break;
                        case 1:
                            callback.showUnityRewardedAd(media);
                            break;
                        case 2:
                            Appodeal.show(callback, 128);
                            Appodeal.setRewardedVideoCallbacks(new AppodealRewardedListener(callback, media));
                            break;
                        case 3:
                            callback.showInterstitialAd(media);
                            break;
                        case 4:
                            callback.showVungleAd(media);
                            break;
                        case 5:
                            callback.showRewardedVideo(media);
                            break;
                        case 6:
                            IronSource.showRewardedVideo(callback.settings.getSettings().getIronSourcePlacement());
                            IronSource.setRewardedVideoListener(new IronSourceRewardedListener(callback, media));
                            break;
                        default:
                            callback.showRewardedAd(media);
                            break;
                    }
                }
                // Dismissed right after the ad is started, without waiting for its result.
                dialog.dismiss();
                break;
            }
            default:{
                HistoryAdapter.HistoryHolder callback = (HistoryAdapter.HistoryHolder) this.owner;
                History history = (History) data;
                Dialog dialog = this.dialog;
                // The toast appears before any provider is checked, so it shows even when none
                // matches.
                Toast.makeText(callback.outer.context, "Loading Reward", Toast.LENGTH_SHORT).show();
                String adprovider = callback.outer.settingsManager.getSettings().getRewardedAdProvider();
                if (callback.outer.context.getString(R.string.applovin).equals(adprovider)) {
                    // A new rewarded ad for the configured unit is created on every tap and stored
                    // on the adapter, replacing the previous one, then loading starts.
                    callback.outer.maxRewardedAd = MaxRewardedAd.getInstance(callback.outer.settingsManager.getSettings().getApplovinRewardUnitId(), (BaseActivity) callback.outer.context);
                    callback.outer.maxRewardedAd.loadAd();
                    // Shown only if the ad is ready at this moment; otherwise just the listener is
                    // installed.
                    if (callback.outer.maxRewardedAd.isReady()) {
                        callback.outer.maxRewardedAd.showAd();
                    }
                    callback.outer.maxRewardedAd.setListener(new AppLovinRewardListener(callback, history));
                } else if ("Vungle".equals(adprovider)) {
                    // Loading reports to a callback on the holder, while playback uses a listener
                    // that carries the history entry.
                    Vungle.loadAd(callback.outer.settingsManager.getSettings().getVunglePlacementId(), new AdLoadCallback(callback));
                    Vungle.playAd(callback.outer.settingsManager.getSettings().getVunglePlacementId(), new AdConfig(), new ServerRewardListener(callback, history));
                } else if ("Ironsource".equals(adprovider)) {
                    IronSource.showRewardedVideo(callback.outer.settingsManager.getSettings().getIronSourcePlacement());
                    IronSource.setRewardedVideoListener(new IronSourceRewardListener(callback, history));
                } else if ("AppNext".equals(adprovider)) {
                    // A fresh rewarded video for the configured placement. Only the closed
                    // callback is tied to this history entry, through the holder's
                    // onRewardedAdClosed; the other callbacks are shared constants.
                    RewardedVideo rewardedVideo = new RewardedVideo(callback.outer.context, callback.outer.settingsManager.getSettings().getAppNextPlacementId());
                    rewardedVideo.loadAd();
                    rewardedVideo.showAd();
                    rewardedVideo.setOnAdLoadedCallback(AdLoadedListener.HISTORY);
                    rewardedVideo.setOnAdOpenedCallback(AdOpenedListener.HISTORY);
                    rewardedVideo.setOnAdClickedCallback(AdClickListener.HISTORY);
                    rewardedVideo.setOnAdClosedCallback(() -> callback.onRewardedAdClosed(history));
                    rewardedVideo.setOnAdErrorCallback(AdErrorListener.HISTORY);
                    rewardedVideo.setOnVideoEndedCallback(callbacks.VideoEndedCallback.INSTANCE);
                } else if ("StartApp".equals(adprovider)) {
                    callback.showStartAppRewardedAd(history);
                } else if ("UnityAds".equals(adprovider)) {
                    callback.showUnityRewardedAd(history);
                } else if ("Admob".equals(adprovider)) {
                    callback.showRewardedAd(history);
                } else if ("Facebook".equals(adprovider)) {
                    callback.showInterstitialAd(history);
                } else if ("Appodeal".equals(adprovider)) {
                    // The adapter's context is cast to BaseActivity, so it must be one or a
                    // ClassCastException follows.
                    Appodeal.show((BaseActivity) callback.outer.context, 128);
                    Appodeal.setRewardedVideoCallbacks(new AppodealRewardListener(callback, history));
                } else if ("Auto".equals(adprovider)) {
                    // nextInt(4) gives 0 to 3; e.g. 2 shows the holder's interstitial ad for this
                    // history entry.
                    int rand = new Random().nextInt(4);
                    switch (rand) {
                        case 0:
                            callback.showStartAppRewardedAd(history);
                            break;
                        case 1:
                            callback.showUnityRewardedAd(history);
                            break;
                        case 2:
                            callback.showInterstitialAd(history);
                            break;
                        case 3:
                            Appodeal.show((BaseActivity) callback.outer.context, 128);
                            Appodeal.setRewardedVideoCallbacks(new AppodealRewardListener(callback, history));
                            break;
                        default:
                            callback.showRewardedAd(history);
                            break;
                    }
                }
                // As in action 2, the dialog closes without waiting for the ad.
                dialog.dismiss();
                break;
            }
        }
    }
}
