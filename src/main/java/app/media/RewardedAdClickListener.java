/*
 * Click handler used by several screens, with kind choosing one of four actions. They start an
 * episode download, show an ad from the configured provider with a callback given the episode,
 * post a series comment, or share the first quality URL of a media item. The four Object fields
 * are cast per kind, so their meaning changes with it, and most actions then hide or dismiss the
 * dialog held in view.
 */
package app.media;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.appnext.ads.fullscreen.RewardedVideo;
import com.appodeal.ads.Appodeal;
import com.lorviria.android.R;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.data.model.episode.LatestEpisodes;
import com.lorviria.android.ui.seriedetails.EpisodeDetailsActivity;
import com.lorviria.android.ui.seriedetails.SerieDetailsActivity;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import java.util.ArrayList;

import ads.moviedetails.AdClickedCallback;
import ads.moviedetails.AdClosedDispatcher;
import ads.moviedetails.AdErrorListener;
import ads.moviedetails.AdLoadedListener;
import ads.moviedetails.AdOpenedCallback;
import ads.seriedetails.CommentSentObserver;
import ads.seriedetails.EpisodeAdDisplayListener;
import ads.seriedetails.EpisodeFullScreenAdCallback;
import ads.seriedetails.EpisodeInterstitialAdListener;
import ads.seriedetails.EpisodeRewardedAdListener;
import ads.seriedetails.RewardedAdCallback;
import ads.seriedetails.EpisodeAdEndListener;
import ads.seriedetails.EpisodeAdLoadListener;
import ads.seriedetails.UnityAdsCallback;
import app.listeners.MultiActionListener;
import app.callbacks.FactoryDispatcher;
import app.stream.CastQualityCallback;
import app.quality.QualityOption;
import media.viewmodel.MediaViewModelRepository;
import app.ui.ViewUtils2;

public final class RewardedAdClickListener implements View.OnClickListener {
    // Selects which screen built this listener and which action a click runs.
    public final int kind;
    /**
     * Screen or callback that owns the action; its type is fixed by kind.
     */
    public final Object owner;
    /**
     * Download URL for kind 0, series id for kind 2 and the quality list for the fallback kind;
     * kind 1 does not read it.
     */
    public final Object text;
    /**
     * The episode for kinds 0 and 1, the comment EditText for kind 2 and the Media for the
     * fallback kind.
     */
    public final Object target;
    /**
     * The dialog to close for kinds 0, 1 and the fallback; for kind 2 it holds the comments
     * RecyclerView, which is why it is typed Object.
     */
    public final Object view;

    public RewardedAdClickListener(Object obj, Object obj2, Object obj3, Dialog dialog, int i) {
        this.kind = i;
        this.owner = obj;
        this.text = obj2;
        this.target = obj3;
        this.view = dialog;
    }

    /**
     * Activity constructor whose argument order differs from the first: target comes before the
     * string, and the fourth value goes into view even when it is not a Dialog.
     */
    public RewardedAdClickListener(AppCompatActivity appCompatActivity, Object obj, String str, Object obj2, int i) {
        this.kind = i;
        this.owner = appCompatActivity;
        this.target = obj;
        this.text = str;
        this.view = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Kind 0 downloads the URL in text for the episode, using the owner chain's
                // context and preferences, then hides the dialog.
                ChannelHost.ChannelHostCallback detailsHandler = (ChannelHost.ChannelHostCallback) this.owner;
                String str = (String) this.text;
                LatestEpisodes episod = (LatestEpisodes) this.target;
                Dialog dialog = (Dialog) this.view;
                ChannelHost detailsController = detailsHandler.outer;
                ViewUtils2.startDownload(detailsController.context, str, episod, detailsController.preferences);
                dialog.hide();
                return;
            case 1:
                EpisodeDetailsActivity act = (EpisodeDetailsActivity) this.owner;
                LatestEpisodes episod2 = (LatestEpisodes) this.target;
                Dialog dialog2 = (Dialog) this.view;
                // The provider name from settings is matched by exact string; a name that matches
                // no branch shows nothing, and the dialog is still dismissed below.
                String rewardedAdProvider = act.preferences.getSettings().getRewardedAdProvider();
                if ("Vungle".equals(rewardedAdProvider)) {
                    // The placement is loaded and played in one step, and only the end listener is
                    // given the episode.
                    Vungle.loadAd(act.preferences.getSettings().getVungleRewardPlacementId(), new EpisodeAdLoadListener(act));
                    Vungle.playAd(act.preferences.getSettings().getVungleRewardPlacementId(), new AdConfig(), new EpisodeAdEndListener(act, episod2));
                } else if ("Ironsource".equals(rewardedAdProvider)) {
                    IronSource.showRewardedVideo(act.preferences.getSettings().getIronSourceAppKey());
                    IronSource.setRewardedVideoListener(new RewardedAdCallback(act, episod2));
                } else if ("AppNext".equals(rewardedAdProvider)) {
                    // The ad is loaded and shown before its callbacks are attached; the close
                    // callback is the one given the episode.
                    RewardedVideo rewardedVideo = new RewardedVideo(act, act.preferences.getSettings().getAppNextPlacement());
                    rewardedVideo.loadAd();
                    rewardedVideo.showAd();
                    rewardedVideo.setOnAdLoadedCallback(AdLoadedListener.EPISODE);
                    rewardedVideo.setOnAdOpenedCallback(AdOpenedCallback.EPISODE_DETAILS);
                    rewardedVideo.setOnAdClickedCallback(AdClickedCallback.EPISODE);
                    rewardedVideo.setOnAdClosedCallback(new AdClosedDispatcher(act, episod2, 2));
                    rewardedVideo.setOnAdErrorCallback(new AdErrorListener(act, 2));
                    rewardedVideo.setOnVideoEndedCallback(FactoryDispatcher.THREE_DEFAULT);
                } else if ("StartApp".equals(rewardedAdProvider)) {
                    act.startAppAd.showAd(new EpisodeAdDisplayListener(act, episod2));
                } else if ("UnityAds".equals(rewardedAdProvider)) {
                    // Nothing is shown when the SDK reports it is not ready.
                    if (UnityAdsImplementation.isReady()) {
                        UnityAds.show(act, act.preferences.getSettings().getUnityRewardPlacementId(), new UnityAdsCallback(act, episod2));
                    }
                } else if ("Admob".equals(rewardedAdProvider)) {
                    RewardedAd rewardedAd = act.admobRewardedAd;
                    // Uses a rewarded ad already stored on the activity; when there is none, a
                    // short toast says so instead.
                    if (rewardedAd == null) {
                        Toast.makeText(act, "The rewarded ad wasn't ready yet", 0).show();
                    } else {
                        rewardedAd.setFullScreenContentCallback(new EpisodeFullScreenAdCallback(act));
                        act.admobRewardedAd.show(act, new MultiActionListener(act, episod2, 1));
                    }
                } else if ("Facebook".equals(rewardedAdProvider)) {
                    // This branch loads an interstitial, not a rewarded ad, and its listener is
                    // given both the ad and the episode.
                    InterstitialAd interstitialAd = new InterstitialAd(act, act.preferences.getSettings().getFacebookInterstitialUnitId());
                    EpisodeInterstitialAdListener listener = new EpisodeInterstitialAdListener(act, interstitialAd, episod2);
                    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(listener).build());
                } else if ("Appodeal".equals(rewardedAdProvider)) {
                    Appodeal.show(act, 128);
                    Appodeal.setRewardedVideoCallbacks(new EpisodeRewardedAdListener(act, episod2));
                }
                // Dismissed rather than hidden, after whichever provider call ran.
                dialog2.dismiss();
                return;
            case 2:
                SerieDetailsActivity act2 = (SerieDetailsActivity) this.owner;
                EditText commentDesc = (EditText) this.target;
                String itemId = (String) this.text;
                RecyclerView list = (RecyclerView) this.view;
                int i = SerieDetailsActivity.STATE;
                // Empty input posts nothing and shows the type-comment toast instead.
                if (!TextUtils.isEmpty(commentDesc.getText().toString())) {
                    MediaViewModelRepository mediaViewModelRepository = act2.mediaRepository;
                    String comment = commentDesc.getText().toString();
                    // The comment and series id go to the settings store, and the result is
                    // delivered to CommentSentObserver along with the text field, id and list.
                    mediaViewModelRepository.settingsStore.addSeriesComment(comment, itemId).g(cl.a_2.c).d(kk.b_2.a()).b(new CommentSentObserver(act2, commentDesc, itemId, list));
                    return;
                } else {
                    ViewUtils2.showToast(act2.getApplicationContext(), act2.getString(R.string.type_comment));
                    return;
                }
            default:
                // The fallback kind shares the URL of the first entry in the quality list with the
                // media, so the list must be non-empty.
                CastQualityCallback listener2 = (CastQualityCallback) this.owner;
                ArrayList quality = (ArrayList) this.text;
                Media mode = (Media) this.target;
                Dialog dialog3 = (Dialog) this.view;
                ViewUtils2.shareStream(listener2.owner.outer.outer.context, ((QualityOption) quality.get(0)).url, mode, listener2.owner.outer.outer.container);
                dialog3.hide();
                return;
        }
    }
}
