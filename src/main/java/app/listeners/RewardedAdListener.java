/*
 * Handles a dialog click on one of four paths chosen by kind. Kind 0 sends the download's own link
 * to a fixed external player package, with a header bundle and a store page fallback. Kind 1 plays
 * the first quality option as the first episode, and kind 2 starts a download through the view
 * holder. Any other kind reads the rewarded ad network from settings and shows that network's ad,
 * handing history and media to a network-specific listener that receives the ad's outcome. The
 * untyped fields are cast per kind, so callers must order them as the chosen branch expects.
 */
package app.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import details.DownloadAdapter.DownloadViewHolder;
import app.media.QualitySelectionHandler;
import app.playback.AdClosedListener;
import app.playback.AdErrorListener;
import app.quality.QualityOption;
import app.stream.StreamLink;
import app.utils.PlaybackUtils;

import ads.seriedetails.AdMobFullScreenCallback;
import ads.seriedetails.AppLovinPlaybackListener;
import ads.seriedetails.AppodealPlaybackCallbacks;
import ads.seriedetails.FacebookInterstitialListener;
import ads.seriedetails.IronSourceRewardListener;
import ads.seriedetails.RewardPlaybackAction;
import ads.seriedetails.SerieDetailsAdEndListener;
import ads.seriedetails.SerieDetailsAdLoadStub;
import ads.seriedetails.UnityAdsShowCallback;

import listeners.CallbackDispatcher;
import player.ads.AdLoadedHandler;
import player.ads.AdOpenedHandler;
import player.ads.AppnextClickHandler;

import com.appnext.ads.fullscreen.RewardedVideo;
import com.appodeal.ads.Appodeal;
import com.lorviria.android.R;
import com.lorviria.android.data.local.entity.Download;
import com.lorviria.android.data.local.entity.History;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.seriedetails.SerieDetailsActivity;
import com.facebook.ads.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import java.util.ArrayList;

/**
 * Dialog click handler: opens VLC, starts an episode, starts a download or shows the configured
 * rewarded ad before playback, depending on {@code kind}.
 */
public final class RewardedAdListener implements View.OnClickListener {

    /**
     * 0 is the external player, 1 episode playback, 2 download; every other value takes the
     * rewarded-ad default.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Dialog dialog;

    /**
     * The meaning of obj, b and c depends on kind: for example, kind 2 takes a view holder, a
     * stream link and a link string.
     */
    public RewardedAdListener(Object obj, Object b, Object c, Dialog dialog, int kind) {
        this.kind = kind;
        this.first = obj;
        this.second = b;
        this.third = c;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ExternalPlayerLauncher launcher = (ExternalPlayerLauncher) this.first;
                Download download = (Download) this.second;
                Context context = (Context) this.third;
                Dialog b = this.dialog;
                Intent intent = new Intent("android.intent.action.VIEW");
                // The URL comes from the download's link field, not from a separate parameter, so
                // a null download fails here.
                intent.setDataAndType(Uri.parse(download.link), "video/*");
                intent.setPackage("org.videolan.vlc");
                intent.putExtra("title", download.getTitle());
                intent.putExtra("poster", download.getPosterPath());
                Bundle bundle = new Bundle();
                bundle.putString("User-Agent", launcher.holder.outer.settingsManager.getSettings().getUserAgent());
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try {
                    context.startActivity(intent);
                    // The dialog is hidden only when the player starts; on the store fallback it
                    // stays open.
                    b.hide();
                } catch (ActivityNotFoundException e) {
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    // Unguarded: if nothing handles market: URIs this throws out of onClick.
                    intent2.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                    context.startActivity(intent2);
                }
                break;

            case 1:
                QualitySelectionHandler qualitySelectionHandler = (QualitySelectionHandler) this.first;
                ArrayList<QualityOption> urls = (ArrayList<QualityOption>) this.second;
                Media details = (Media) third;
                Dialog b2 = this.dialog;

                // Uses index 0 at each level, so an empty quality list, season list or episode
                // list throws IndexOutOfBoundsException and the dialog stays visible.
                PlaybackUtils.playEpisode(qualitySelectionHandler.owner.outer.context, urls.get(0).url,
                        details.getSeasons().get(0).getEpisodes().get(0), qualitySelectionHandler.owner.outer.media);
                b2.hide();
                break;

            case 2:
                DownloadViewHolder downloadViewHolder = (DownloadViewHolder) this.first;
                StreamLink streamLink = (StreamLink) this.second;
                String link = (String) this.third;
                Dialog b3 = this.dialog;

                downloadViewHolder.startDownload(streamLink, link);
                // Dismissed rather than hidden, which removes this dialog once the download
                // starts.
                b3.dismiss();
                break;

            default:
                SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) this.first;
                History history = (History) this.second;
                Media media = (Media) this.third;
                Dialog picker = this.dialog;

                // Read per click; the first four networks are matched against string resources and
                // the rest against literal names, and an unmatched value shows no ad and only
                // dismisses the dialog below.
                String provider_ = serieDetailsActivity.settingsManager.getSettings().getRewardedAdNetwork();
                if (serieDetailsActivity.getString(R.string.applovin).equals(provider_)) {
                    // If the ad is not ready, nothing is shown, but the listener below is still
                    // attached.
                    if (serieDetailsActivity.appLovinRewardedAd.isReady()) {
                        serieDetailsActivity.appLovinRewardedAd.showAd();
                    }
                    // The listener carries the activity, history and media on to what happens
                    // after the ad.
                    serieDetailsActivity.appLovinRewardedAd.setListener(new AppLovinPlaybackListener(serieDetailsActivity, history, media));
                } else if (serieDetailsActivity.getString(R.string.vungle).equals(provider_)) {
                    // Load and play both use the same placement id from settings, read twice.
                    Vungle.loadAd(serieDetailsActivity.settingsManager.getSettings().getVungleRewardPlacementId(), new SerieDetailsAdLoadStub(serieDetailsActivity));
                    Vungle.playAd(serieDetailsActivity.settingsManager.getSettings().getVungleRewardPlacementId(), new AdConfig(), new SerieDetailsAdEndListener(serieDetailsActivity, history, media));

                } else if (serieDetailsActivity.getString(R.string.ironsource).equals(provider_)) {
                    IronSource.showRewardedVideo(serieDetailsActivity.settingsManager.getSettings().getIronSourceRewardPlacementName());
                    // The rewarded listener is registered after the show call, carrying history
                    // and media.
                    IronSource.setRewardedVideoListener(new IronSourceRewardListener(serieDetailsActivity, history, media));

                } else if (serieDetailsActivity.getString(R.string.appnext).equals(provider_)) {
                    // A new rewarded video object is created on every click with the placement id
                    // from settings.
                    RewardedVideo rewardedVideo = new RewardedVideo(serieDetailsActivity, serieDetailsActivity.settingsManager.getSettings().getAppNextPlacementId());
                    rewardedVideo.loadAd();
                    rewardedVideo.showAd();
                    rewardedVideo.setOnAdLoadedCallback(AdLoadedHandler.INSTANCE);
                    rewardedVideo.setOnAdOpenedCallback(AdOpenedHandler.three);
                    rewardedVideo.setOnAdClickedCallback(AppnextClickHandler.HANDLER_THREE);
                    // Only the closed callback carries history and media; the other callbacks get
                    // shared handlers or only the activity.
                    rewardedVideo.setOnAdClosedCallback(new AdClosedListener(serieDetailsActivity, history, media, 1));
                    rewardedVideo.setOnAdErrorCallback(new AdErrorListener(serieDetailsActivity, 1));
                    rewardedVideo.setOnVideoEndedCallback(CallbackDispatcher.CALLBACK_10);

                } else if ("StartApp".equals(provider_)) {
                    throw new NullPointerException();
                } else if ("UnityAds".equals(provider_)) {
                    // When the SDK reports it is not ready, nothing is shown and the dialog is
                    // still dismissed.
                    if (UnityAdsImplementation.isReady()) {
                        UnityAds.show(serieDetailsActivity, serieDetailsActivity.settingsManager.getSettings().getUnityRewardPlacementId(), new UnityAdsShowCallback(serieDetailsActivity, history, media));
                    }
                } else if ("Admob".equals(provider_)) {
                    // A null ad means none has been loaded; the user sees a toast and no playback
                    // starts from this click.
                    if (serieDetailsActivity.rewardedAd == null) {
                        Toast.makeText(serieDetailsActivity, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();

                    } else {
                        // The full-screen callback gets only the activity, while the reward action
                        // below carries history and media.
                        serieDetailsActivity.rewardedAd.setFullScreenContentCallback(new AdMobFullScreenCallback(serieDetailsActivity));

                        serieDetailsActivity.rewardedAd.show(serieDetailsActivity, new RewardPlaybackAction(serieDetailsActivity, history, media));
                    }
                } else if ("Facebook".equals(provider_)) {
                    InterstitialAd interstitialAd = new InterstitialAd(serieDetailsActivity, serieDetailsActivity.settingsManager.getSettings().getFacebookRewardedUnitId());
                    FacebookInterstitialListener adListener = new FacebookInterstitialListener(serieDetailsActivity, interstitialAd, history, media);
                    // The ad is only loaded here; the listener holds the ad together with history
                    // and media.
                    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(adListener).build());

                } else if ("Appodeal".equals(provider_)) {
                    Appodeal.show(serieDetailsActivity, 128);
                    // Callbacks are registered after the show call and carry the same history and
                    // media.
                    Appodeal.setRewardedVideoCallbacks(new AppodealPlaybackCallbacks(serieDetailsActivity, history, media));
                }
                // Runs after every network branch, including an unmatched one, so the picker
                // closes whether or not an ad appeared.
                picker.dismiss();
                break;
        }
    }
}
