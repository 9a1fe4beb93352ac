/*
 * Click handler whose behaviour is picked by kind, with owner, data, media and dialog cast to
 * different types in each case. Kinds 0, 1 and 4 and the default case start or open playback for a
 * media item, an episode or a stream link, then hide the dialog. Kind 2 shows a rewarded ad from
 * whichever network the settings name, then dismisses the dialog. Kind 3 sends a user report
 * through the series view model. The caller must pass objects that match the kind, because every
 * case casts without checks and a mismatch throws ClassCastException.
 */
package app.media;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.lifecycle.LiveData;

import com.appnext.ads.fullscreen.RewardedVideo;
import com.appodeal.ads.Appodeal;
import com.lorviria.android.R;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.data.model.episode.LatestEpisodes;
import com.lorviria.android.data.model.report.Report;
import com.lorviria.android.ui.base.BaseActivity;
import com.lorviria.android.ui.seriedetails.SerieDetailsActivity;
import com.lorviria.android.ui.streaming.StreamingetailsActivity;
import com.lorviria.android.ui.viewmodels.SerieDetailViewModel;
import com.facebook.ads.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import java.util.ArrayList;

import app.ui.listeners2.ChangeObserver2;
import listeners.CallbackDispatcher;
import app.consumers.ErrorConsumer;
import app.consumers.LiveDataConsumer;
import app.playback.AdClosedListener;
import app.playback.AdErrorListener;
import app.playback.AppLovinRewardListener;
import app.playback.FullScreenAdCallback;
import app.playback.HistoryRecordHolder;
import app.playback.InterstitialDismissListener;
import app.playback.IronSourceRewardListener;
import app.playback.MediaAdEndListener;
import app.playback.NativeAdLoadListener;
import app.playback.RewardedVideoEndListener;
import app.playback.StartAppAdListener;
import app.playback.UnityAdEndListener;
import app.callbacks.ActionListener;
import app.stream.CastQualityCallback;
import app.stream.StreamLink;
import app.ui.DialogUtils;
import disposables.DisposableGroup;
import functions.Task;
import internal.Defaults;
import mainthread.MainSchedulers;
import observers.CallbackObserver;
import player.ads.AdLoadedHandler;
import player.ads.AppnextClickHandler;
import app.quality.QualityOption;
import reactive.Stream;
import schedulers.BackgroundSchedulers;

public final class ButtonClickListener implements View.OnClickListener {
    /**
     * Chooses the case in onClick. Any value other than 0 to 4 falls to the default quality-list
     * case.
     */
    public final int kind;
    /**
     * Owner, data and media are untyped, and each kind gives them its own meaning. For kind 3,
     * media is the report EditText and data is the title.
     */
    public final java.lang.Object owner;
    public final java.lang.Object data;
    public final java.lang.Object media;
    public final android.app.Dialog dialog;

    public ButtonClickListener(java.lang.Object owner, java.lang.Object data, java.lang.Object media, android.app.Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
        this.media = media;
        this.dialog = dialog;
    }

    /**
     * Overload taking data as a String. With a String third argument, Java picks this more
     * specific constructor, so the second argument lands in media and the third in data. That is
     * the reverse of the positional order in the constructor above.
     */
    public ButtonClickListener(java.lang.Object owner, java.lang.Object media, String data, android.app.Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.media = media;
        this.data = data;
        this.dialog = dialog;
    }

    @java.lang.Override
    public final void onClick(android.view.View it) {
        switch (this.kind) {
            case 0: {
                final Media selectedMedia = ((Media) this.media);
                final Dialog shownDialog = this.dialog;
                String videoLink = ((String) this.data);
                // Kind 0: data is the video link, and owner is the featured-list holder whose
                // controller supplies the context and settings for starting the stream.
                final FeaturedAdapter.AnimeStreamHolder detailsOwner = (FeaturedAdapter.AnimeStreamHolder) owner;
                app.ui.ViewUtils2.startMediaStream(detailsOwner.controller.context, videoLink, selectedMedia, detailsOwner.controller.settingsManager);
                // hide leaves the dialog alive rather than dismissing it, unlike kind 2.
                shownDialog.hide();
                return;
            }
            case 1: {
                String videoLink = ((String) this.data);
                final Dialog shownDialog = this.dialog;
                final LatestEpisodes episode = ((LatestEpisodes) this.media);
                // Kind 1 is kind 0 for a latest-episode entry, with a ChannelHost callback as
                // owner.
                final ChannelHost.ChannelHostCallback detailsHandler = (ChannelHost.ChannelHostCallback) owner;
                app.ui.ViewUtils2.startLatestEpisodeStream(detailsHandler.controller.context, videoLink, episode, detailsHandler.controller.settingsManager);
                shownDialog.hide();
                return;
            }
            case 2: {
                String url = ((String) this.data);
                final Dialog shownDialog = this.dialog;
                final Media selectedMedia = ((Media) this.media);
                final HistoryRecordHolder.DownloadSourceHolder sourceHolder = (HistoryRecordHolder.DownloadSourceHolder) owner;
                // The configured rewarded network name is compared with each network's string
                // resource in turn, and the first match wins. A name that matches none shows no ad
                // but still dismisses the dialog below.
                String ads = sourceHolder.controller.settingsProvider.getSettings().getRewardedNetwork();
                if (sourceHolder.controller.context.getString(R.string.applovin).equals(ads)) {
                    // AppLovin: the ad is shown only when it is already loaded, but the listener
                    // carrying the link and media is set either way.
                    if (sourceHolder.controller.appLovinAd.isReady()) {
                        sourceHolder.controller.appLovinAd.showAd();
                    }
                    sourceHolder.controller.appLovinAd.setListener(new AppLovinRewardListener(sourceHolder, url, selectedMedia));
                } else if (sourceHolder.controller.context.getString(R.string.vungle).equals(ads)) {
                    // Vungle: loading and playing are requested back to back with the same
                    // rewarded id, and the end listener gets the link and media.
                    Vungle.loadAd(sourceHolder.controller.settingsProvider.getSettings().getVungleRewardedId(), new NativeAdLoadListener(sourceHolder));
                    Vungle.playAd(sourceHolder.controller.settingsProvider.getSettings().getVungleRewardedId(), new AdConfig(), new MediaAdEndListener(sourceHolder, url, selectedMedia));
                } else if (sourceHolder.controller.context.getString(R.string.ironsource).equals(ads)) {
                    IronSource.showRewardedVideo(sourceHolder.controller.settingsProvider.getSettings().getIronSourceRewardedId());
                    IronSource.setRewardedVideoListener(new IronSourceRewardListener(sourceHolder, url, selectedMedia));
                } else if (sourceHolder.controller.context.getString(R.string.appnext).equals(ads)) {
                    // Appnext: a new RewardedVideo is created on each click. loadAd and showAd are
                    // called before any callback is attached, and only the close and error
                    // callbacks receive this holder.
                    RewardedVideo rewardedVideo = new RewardedVideo(sourceHolder.controller.context, sourceHolder.controller.settingsProvider.getSettings().getAppnextPlacementId());
                    rewardedVideo.loadAd();
                    rewardedVideo.showAd();
                    rewardedVideo.setOnAdLoadedCallback(AdLoadedHandler.INSTANCE);
                    rewardedVideo.setOnAdOpenedCallback(player.ads.AdOpenedHandler.one);
                    rewardedVideo.setOnAdClickedCallback(AppnextClickHandler.HANDLER_ONE);
                    rewardedVideo.setOnAdClosedCallback(new AdClosedListener(sourceHolder, url, selectedMedia, 0));
                    rewardedVideo.setOnAdErrorCallback(new AdErrorListener(sourceHolder, 0));
                    rewardedVideo.setOnVideoEndedCallback(CallbackDispatcher.CALLBACK_8);
                } else if (sourceHolder.controller.context.getString(R.string.startapp).equals(ads)) {
                    // StartApp: the video listener holding the link and media is set before loadAd
                    // is called.
                    sourceHolder.controller.startAppAd.setVideoListener(new ActionListener(sourceHolder, url, selectedMedia, 1));
                    sourceHolder.controller.startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new StartAppAdListener(sourceHolder));
                } else if (sourceHolder.controller.context.getString(R.string.unityads).equals(ads)) {
                    // Unity: nothing happens unless the implementation reports ready. The show
                    // call casts the context to BaseActivity, so the holder's context must be one.
                    if (UnityAdsImplementation.isReady()) {
                        UnityAds.show((BaseActivity) sourceHolder.controller.context, sourceHolder.controller.settingsProvider.getSettings().getUnityRewardedId(), new UnityAdEndListener(sourceHolder, url, selectedMedia));
                    }
                } else if (sourceHolder.controller.context.getString(R.string.admob).equals(ads)) {
                    // AdMob: a null rewarded ad gets a toast instead of an ad. Otherwise the
                    // content callback is set before show.
                    if (sourceHolder.controller.adMobRewardedAd == null) {
                        Toast.makeText(sourceHolder.controller.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
                    } else {
                        sourceHolder.controller.adMobRewardedAd.setFullScreenContentCallback(new FullScreenAdCallback(sourceHolder));
                        sourceHolder.controller.adMobRewardedAd.show((BaseActivity) sourceHolder.controller.context, new CompositeCallbackListener(sourceHolder, url, selectedMedia));
                    }
                } else if (sourceHolder.controller.context.getString(R.string.facebook).equals(ads)) {
                    // Facebook: an interstitial is built here, not a rewarded ad. Its listener
                    // receives the ad itself plus the link and media, and only loading is
                    // requested in this method.
                    final InterstitialAd interstitialAd = new InterstitialAd(sourceHolder.controller.context, sourceHolder.controller.settingsProvider.getSettings().getFacebookInterstitialId());
                    InterstitialDismissListener interstitialAdListener = new InterstitialDismissListener(sourceHolder, interstitialAd, url, selectedMedia);
                    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
                } else if (sourceHolder.controller.context.getString(R.string.appodeal).equals(ads)) {
                    // Appodeal: the rewarded video is shown before its callbacks are registered.
                    Appodeal.show((BaseActivity) sourceHolder.controller.context, Appodeal.REWARDED_VIDEO);
                    Appodeal.setRewardedVideoCallbacks(new RewardedVideoEndListener(sourceHolder, url, selectedMedia));
                }
                // Reached after every network branch and when no branch matches, so the dialog
                // closes whether or not an ad appears.
                shownDialog.dismiss();
                return;
            }
            case 3: {
                // Kind 3: media is the report text field, data is the reported title, and owner is
                // the series details activity whose view model sends the report.
                final EditText reportInput = (EditText) this.media;
                final String title = ((String) this.data);
                final Dialog shownDialog = this.dialog;
                final SerieDetailsActivity activity = (SerieDetailsActivity) owner;
                int activityFlag = SerieDetailsActivity.DEFAULT_FLAG;
                reportInput.getText().toString();
                // Only the Editable is checked for null, so an empty text is still sent as a
                // report.
                if (reportInput.getText() != null) {
                    SerieDetailViewModel serieDetailViewModel = activity.viewModel;
                    String text = reportInput.getText().toString();
                    DisposableGroup compositeDisposable = serieDetailViewModel.compositeDisposable;
                    // The report request for the current user's id is set to run on the io
                    // scheduler and deliver on the main scheduler, then cached before subscribing.
                    Stream reportStream = serieDetailViewModel.repository.report(serieDetailViewModel.authManager.getUserInfo().getId(), title, text).runOn(BackgroundSchedulers.io).deliverOn(MainSchedulers.main()).cache();
                    LiveData<Report> reportLiveData = serieDetailViewModel.reportLiveData;
                    // Results go into reportLiveData, and errors go to the view model's error
                    // consumer. Completion and subscription use the default no-op handlers.
                    LiveDataConsumer liveDataConsumer = new LiveDataConsumer(reportLiveData, 5);
                    ErrorConsumer errorConsumer = new ErrorConsumer(serieDetailViewModel, 1);
                    Task emptyTask = Defaults.EMPTY_TASK;
                    CallbackObserver observer = new CallbackObserver<>(liveDataConsumer, errorConsumer, emptyTask, Defaults.EMPTY_CONSUMER);
                    reportStream.subscribe(observer);
                    // Adding the observer to the view model's disposable group ties the request's
                    // lifetime to that group.
                    compositeDisposable.add(observer);
                    // The dialog reacts through reportLiveData, not the stream. Each click
                    // registers another observer on it for this activity.
                    activity.viewModel.reportLiveData.observe(activity, new ChangeObserver2(activity, shownDialog, 3));
                }
                return;
            }
            case 4: {
                String link = ((String) this.data);
                final Dialog shownDialog = this.dialog;
                // Kind 4: the Media comes from the activity itself, while this listener's media
                // field carries the StreamLink.
                final StreamingetailsActivity activity = (StreamingetailsActivity) owner;
                final Media streamMedia = activity.media;
                final StreamLink streamLink = ((StreamLink) this.media);
                app.ui.ViewUtils2.openStreamLink(activity, link, streamMedia, streamLink);
                shownDialog.hide();
                return;
            }
            default: {
                // Default: data is a list of QualityOption, and only the first entry's url is
                // played. An empty list throws IndexOutOfBoundsException at get(0).
                ArrayList qualities = (ArrayList) this.data;
                final Dialog shownDialog = this.dialog;
                final Media selectedMedia = ((Media) this.media);
                final CastQualityCallback qualityCallback = (CastQualityCallback) owner;
                app.ui.ViewUtils2.startMediaStream(qualityCallback.owner.handler.controller.context, ((QualityOption) qualities.get(0)).url, selectedMedia, qualityCallback.owner.handler.controller.settingsHolder);
                shownDialog.hide();
            }
        }
    }
}
