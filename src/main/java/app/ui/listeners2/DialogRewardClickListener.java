/*
 * Handles dialog buttons that either start playback at once or run an ad first. Kind picks how
 * owner, item and anchor are cast and which action runs. Kinds 0, 2 and 6 launch a stream through
 * ViewUtils2 and close the dialog, and kind 1 looks up stored media by id and hands it to an
 * external player launcher. Kinds 3 and 5 pick an ad network from settings, show or load its ad
 * and register listeners that are given the media. Kind 4 removes a watchlist entry, and any other
 * kind opens an upcoming title's trailer.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.listeners.DownloadListAdapter;
import app.listeners.ExternalPlayerLauncher;
import app.media.EpisodeSourceObserver2;
import app.ui.DialogUtils;
import app.ui.ViewUtils2;
import app.model.EpisodeVideo;
import app.model.ShowEpisode;
import app.favourites.RemovedFromWatchlistObserver;
import app.favourites.WatchlistMediaAdapter;
import app.callbacks.FactoryDispatcher;
import ads.seriedetails.DownloadRemovalTask;
import threading.MainThreadSchedulers;
import media.viewmodel.MediaViewModelRepository;
import schedulers.IoSchedulers;
import app.tasks.DeferredAction;
import upcoming.UpcomingAdapter;
import ads.moviedetails.AdClickedCallback;
import ads.moviedetails.AdClosedDispatcher;
import ads.moviedetails.AdErrorListener;
import ads.moviedetails.AdLoadedListener;
import ads.moviedetails.AppLovinNotificationListener;
import ads.moviedetails.MovieRewardListener;
import ads.moviedetails.NotificationLaunchAdListener;
import ads.moviedetails.NotificationRewardedVideoListener;
import ads.moviedetails.VungleLoadListener;
import player.PlayerController;
import player.ads.AppLovinPlayListener;
import player.ads.AppnextClickHandler;
import player.ads.AdErrorHandler;
import player.ads.AdLoadedHandler;
import player.ads.AdOpenedHandler;
import player.ads.AppodealEpisodeListener;
import player.ads.EpisodeInterstitialListener;
import player.ads.IronSourceInterstitialListener;
import player.ads.MediaAdapter;
import player.ads.PlaceholderAdLoadListener;
import player.ads.PlayerInterstitialLoadCallbackAlt;
import player.ads.StartAppPlayListener;
import player.ads.StartAppRewardListener;
import player.ads.UnityAdsFinishListenerAlt;
import player.ads.UnityAdsInterstitialListener;

import com.appnext.ads.fullscreen.RewardedVideo;
import com.appnext.ads.interstitial.Interstitial;
import com.appodeal.ads.Appodeal;
import com.lorviria.android.R;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.data.model.episode.LatestEpisodes;
import com.lorviria.android.data.model.upcoming.Upcoming;
import com.lorviria.android.ui.base.BaseActivity;
import com.lorviria.android.ui.downloadmanager.ui.main.DownloadItem;
import com.lorviria.android.ui.moviedetails.MovieNotificationLaunchActivity;
import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import java.util.Objects;
import java.util.Random;

public final class DialogRewardClickListener implements android.view.View.OnClickListener {

   // Selects which of the click actions below runs.
   public final int kind;
   /**
    * Cast per kind to the host, holder, observer, activity or callback whose fields give context,
    * settings and adapters.
    */
   public final Object owner;
   /**
    * A link String, DownloadItem, LatestEpisodes, Media, ShowEpisode or Upcoming, depending on
    * kind.
    */
   public final Object item;
   // A Dialog or a Context, depending on the kind.
   public final Object anchor;

   /**
    * Every argument is stored as given. The anchor must be a Dialog for kinds 0 and 2 to 6, and a
    * Context for kind 1 and for any other kind.
    */
   public DialogRewardClickListener(Object owner, Object item, Object anchor, int kind) {
	  this.kind = kind;
	  this.owner = owner;
	  this.item = item;
	  this.anchor = anchor;
   }

   @Override
   public final void onClick(View view) {
	  switch (this.kind) {
		 case 0: {
			DownloadDialogHost detailsHost = (DownloadDialogHost)this.owner;
			String link = (String)this.item;
			Dialog shownDialog = (Dialog)this.anchor;
			// Opens the link with the flag set to true, passing the host's media item and
			// settings, and then dismisses the dialog.
			ViewUtils2.openStream(detailsHost.context, link, true, detailsHost.mediaItem, detailsHost.settingsManager);
			shownDialog.dismiss();
			break;
		 }

		 case 1: {
			DownloadListAdapter.DownloadHolder downloadHolder = (DownloadListAdapter.DownloadHolder)this.owner;
			DownloadItem downloadItem = (DownloadItem)this.item;
			Context context = (Context)this.anchor;
			MediaViewModelRepository repository = downloadHolder.outer.repository;
			// The download's mediaId string is parsed to an int, so a non-numeric id throws
			// NumberFormatException. The lookup is observed with the context, cast to
			// BaseActivity, as its owner, and ExternalPlayerLauncher receives the result.
			repository.genreDao.getById(Integer.parseInt(downloadItem.info.mediaId)).observe((BaseActivity)context, new ExternalPlayerLauncher(downloadHolder, context, downloadItem));
			break;
		 }
		 case 2: {
			EpisodeSourceObserver2 sourceObserver = (EpisodeSourceObserver2)this.owner;
			LatestEpisodes latestEpisode = (LatestEpisodes)this.item;
			Dialog shownDialog = (Dialog)this.anchor;
			// Uses the episode's own link rather than a source chosen from a list.
			ViewUtils2.startLatestEpisodeLink(sourceObserver.owner.outer.context, latestEpisode.getLink(), latestEpisode, sourceObserver.owner.outer.settingsManager);
			shownDialog.hide();
			break;
		 }
		 case 3: {
			MovieNotificationLaunchActivity launchActivity = (MovieNotificationLaunchActivity)this.owner;
			Media media = (Media)this.item;
			Dialog shownDialog = (Dialog)this.anchor;
			// The network name is compared with string resources in a fixed order, and the first
			// match wins. A name that matches none shows no ad, but the dialog is still dismissed.
			String adNetwork = launchActivity.settingsManager.getSettings().getRewardedAdNetwork();
			if (launchActivity.getString(R.string.applovin).equals(adNetwork)) {
			   // The ad is shown only if it is already loaded. The listener that carries the media
			   // is set either way, after the show call.
			   if (launchActivity.maxRewardedAd.isReady()) {
				  launchActivity.maxRewardedAd.showAd();
			   }

			   launchActivity.maxRewardedAd.setListener(new AppLovinNotificationListener(launchActivity, media));
			} else if (launchActivity.getString(R.string.vungle).equals(adNetwork)) {
			   // Loads and then at once plays the same placement id; only the play listener is
			   // given the media.
			   Vungle.loadAd(launchActivity.settingsManager.getSettings().getVunglePlacementId(), new VungleLoadListener(launchActivity));
			   Vungle.playAd(launchActivity.settingsManager.getSettings().getVunglePlacementId(), new AdConfig(), new NotificationLaunchAdListener(launchActivity, media));
			} else if (launchActivity.getString(R.string.ironsource).equals(adNetwork)) {
			   // The rewarded video is shown before its listener is registered.
			   IronSource.showRewardedVideo(launchActivity.settingsManager.getSettings().getIronSourcePlacementName());
			   IronSource.setRewardedVideoListener(new MovieRewardListener(launchActivity, media));
			} else if (launchActivity.getString(R.string.appnext).equals(adNetwork)) {
			   // A new rewarded video is built on each click, with load and show called back to
			   // back before the callbacks are attached. Closing goes to AdClosedDispatcher with
			   // kind 0, and errors go to AdErrorListener with kind 1.
			   RewardedVideo rewardedVideo = new RewardedVideo(launchActivity, launchActivity.settingsManager.getSettings().getAppNextPlacementId());
			   rewardedVideo.loadAd();
			   rewardedVideo.showAd();
			   rewardedVideo.setOnAdLoadedCallback(AdLoadedListener.NOTIFICATION);
			   rewardedVideo.setOnAdOpenedCallback(ads.moviedetails.AdOpenedCallback.NOTIFICATION);
			   rewardedVideo.setOnAdClickedCallback(AdClickedCallback.NOTIFICATION);
			   rewardedVideo.setOnAdClosedCallback(new AdClosedDispatcher(launchActivity, media, 0));
			   rewardedVideo.setOnAdErrorCallback(new AdErrorListener(launchActivity, 1));
			   rewardedVideo.setOnVideoEndedCallback(FactoryDispatcher.ONE_PLAYER_DETAILS);
			} else if (launchActivity.getString(R.string.startapp).equals(adNetwork)) {
			   throw null;
			} else if (launchActivity.getString(R.string.unityads).equals(adNetwork)) {
			   launchActivity.showUnityAd(media);
			} else if (launchActivity.getString(R.string.admob).equals(adNetwork)) {
			   launchActivity.showAdmobAd(media);
			} else if (launchActivity.getString(R.string.appodeal).equals(adNetwork)) {
			   Appodeal.show(launchActivity, 128);
			   Appodeal.setRewardedVideoCallbacks(new NotificationRewardedVideoListener(launchActivity, media));
			} else if (launchActivity.getString(R.string.facebook).equals(adNetwork)) {
			   launchActivity.showFacebookAd(media);
			} else if (launchActivity.getString(R.string.auto).equals(adNetwork)) {
			   // Picks uniformly among four values: 0 AdMob, 1 Unity, 2 Appodeal and 3 Facebook.
			   int choice = (new Random()).nextInt(4);
			   if (choice != 0) {
				  if (choice != 1) {
					 if (choice != 2) {
						if (choice != 3) {
						   launchActivity.showAdmobAd(media);
						} else {
						   launchActivity.showFacebookAd(media);
						}
					 } else {
						Appodeal.show(launchActivity, 128);
						Appodeal.setRewardedVideoCallbacks(new NotificationRewardedVideoListener(launchActivity, media));
					 }
				  } else {
					 launchActivity.showUnityAd(media);
				  }
			   } else {
				  launchActivity.showAdmobAd(media);
			   }
			}

			// Runs after whichever ad call was made, so the dialog closes while the ad is still
			// pending or showing.
			shownDialog.dismiss();
			break;
		 }

		 case 4: {
			WatchlistMediaAdapter.MediaViewHolder watchlistHolder = (WatchlistMediaAdapter.MediaViewHolder)this.owner;
			Media media = (Media)this.item;
			Dialog shownDialog = (Dialog)this.anchor;
			// Removes by media id on the IO scheduler and delivers the result on the main thread
			// to RemovedFromWatchlistObserver. The call returns before the removal finishes.
			watchlistHolder.adapter.streamRepository.mediaStore.removeFromWatchlist(media.getId()).runOn(IoSchedulers.IO).deliverOn(MainThreadSchedulers.mainThread()).subscribeWith(new RemovedFromWatchlistObserver(watchlistHolder));
			shownDialog.dismiss();
			(new Handler(Looper.getMainLooper())).postDelayed(new DeferredAction(watchlistHolder, 3), 300L);
			break;
		 }
		 case 5: {
			MediaAdapter.MediaViewHolder mediaHolder = (MediaAdapter.MediaViewHolder)this.owner;
			Media media = (Media)this.item;
			Dialog shownDialog = (Dialog)this.anchor;
			// Hides the player's banner first, then branches on the interstitial network name.
			// AppLovin is matched by string resource; every other network is matched by fixed
			// literal.
			MediaAdapter adapter = mediaHolder.adapter;
			((EasyPlexMainPlayer)adapter.activity).hideBannerAd(true);
			String adNetwork = adapter.settings.getSettings().getInterstitialAdNetwork();
			if (adapter.context.getString(R.string.applovin).equals(adNetwork)) {
			   // Shows without a readiness check, then sets the listener that carries the media.
			   adapter.maxInterstitialAd.showAd();
			   adapter.maxInterstitialAd.setListener(new AppLovinPlayListener(mediaHolder, media));
			} else if ("Vungle".equals(adNetwork)) {
			   ((EasyPlexMainPlayer)adapter.activity).hideBannerAd(true);
			   ((PlayerController)((EasyPlexMainPlayer)adapter.context).getPlayerController()).setPlaying(false);
			   // The Vungle, Ironsource, AppNext and UnityAds branches also pause the player
			   // through its controller before the ad.
			   Vungle.loadAd(adapter.settings.getSettings().getVunglePlacementId(), new PlaceholderAdLoadListener(mediaHolder));
			   Vungle.playAd(adapter.settings.getSettings().getVunglePlacementId(), new AdConfig(), new StartAppRewardListener(mediaHolder, media));
			} else if ("Ironsource".equals(adNetwork)) {
			   ((EasyPlexMainPlayer)adapter.activity).hideBannerAd(true);
			   ((PlayerController)((EasyPlexMainPlayer)adapter.context).getPlayerController()).setPlaying(false);
			   IronSource.loadInterstitial();
			   IronSource.setInterstitialListener(new IronSourceInterstitialListener(adapter, media));
			} else if ("AppNext".equals(adNetwork)) {
			   ((EasyPlexMainPlayer)adapter.activity).hideBannerAd(true);
			   ((PlayerController)((EasyPlexMainPlayer)adapter.context).getPlayerController()).setPlaying(false);
			   Interstitial interstitial = new Interstitial(adapter.context, adapter.settings.getSettings().getAppNextPlacementId());
			   interstitial.loadAd();
			   interstitial.showAd();
			   interstitial.setOnAdLoadedCallback(AdLoadedHandler.zero);
			   interstitial.setOnAdOpenedCallback(AdOpenedHandler.zero);
			   interstitial.setOnAdClickedCallback(AppnextClickHandler.HANDLER_ZERO);
			   // Closing the interstitial calls playMedia directly with the clicked media.
			   interstitial.setOnAdClosedCallback(() -> adapter.playMedia(media));
			   interstitial.setOnAdErrorCallback(AdErrorHandler.zero);
			} else if ("StartApp".equals(adNetwork)) {
			   adapter.startAppAd.showAd(new StartAppPlayListener(adapter, media));
			} else if ("UnityAds".equals(adNetwork)) {
			   ((EasyPlexMainPlayer)adapter.activity).hideBannerAd(true);
			   ((PlayerController)((EasyPlexMainPlayer)adapter.context).getPlayerController()).setPlaying(false);
			   if (UnityAdsImplementation.isReady()) {
				  // Shows only if Unity reports ready. The finish listener that carries the media
				  // is added in either case.
				  UnityAds.show((EasyPlexMainPlayer)adapter.context, "inter", new UnityAdsInterstitialListener(adapter));
			   }

			   UnityAds.addListener(new UnityAdsFinishListenerAlt(adapter, media));
			} else if ("Admob".equals(adNetwork)) {
			   ((EasyPlexMainPlayer)adapter.activity).hideBannerAd(true);
			   AdRequest request = (new AdRequest.Builder()).build();
			   // Loads with a fresh request; the load callback is given the adapter and media.
			   InterstitialAd.load(adapter.context, adapter.settings.getSettings().getAdmobInterstitialUnitId(), request, new PlayerInterstitialLoadCallbackAlt(adapter, media));
			} else if ("Facebook".equals(adNetwork)) {
			   com.facebook.ads.InterstitialAd facebookAd = new com.facebook.ads.InterstitialAd(adapter.context, adapter.settings.getSettings().getFacebookInterstitialId());
			   EpisodeInterstitialListener adListener = new EpisodeInterstitialListener(adapter, facebookAd, media);
			   // The listener is given both the ad and the media, and is attached through the load
			   // config.
			   facebookAd.loadAd(facebookAd.buildLoadAdConfig()
             		.withAdListener(adListener)
             		.build());
			} else if ("Appodeal".equals(adNetwork)) {
			   Objects.requireNonNull(adapter);
			   // Only the interstitial callbacks that carry the media are registered here.
			   Appodeal.setInterstitialCallbacks(new AppodealEpisodeListener(adapter, media));
			}

			// Every branch, including an unmatched name, ends with the dialog dismissed.
			shownDialog.dismiss();
			break;
		 }

		 case 6: {
			DownloadRemovalTask.ItemViewCallback itemCallback = (DownloadRemovalTask.ItemViewCallback)this.owner;
			ShowEpisode episode = (ShowEpisode)this.item;
			Dialog shownDialog = (Dialog)this.anchor;
			// Plays the episode's first video link, so the episode must have at least one video.
			ViewUtils2.startSerieEpisodeStream(itemCallback.outer.context, ((EpisodeVideo)episode.getVideos().get(0)).getLink(), episode, itemCallback.outer.settingsManager);
			shownDialog.hide();
			break;
		 }
		 default: {
			UpcomingAdapter.UpcomingDetailsHolder upcomingHolder = (UpcomingAdapter.UpcomingDetailsHolder)this.owner;
			Upcoming upcoming = (Upcoming)this.item;
			Context context = (Context)this.anchor;
			// Reading this static field makes sure the holder class is initialized.
			int initFlag = UpcomingAdapter.UpcomingDetailsHolder.CLASS_INIT;
			Objects.requireNonNull(upcomingHolder);
			// The trailer starts only for a non-null, non-empty trailer id, which is passed twice.
			// Otherwise a no-stream dialog is shown on the context.
			if (upcoming.getTrailerId() != null && !upcoming.getTrailerId().isEmpty()) {
			   ViewUtils2.startTrailer(context, upcoming.getTrailerId(), upcoming.getTitle(), upcoming.getBackdropPath(), upcomingHolder.outer.appContainer, upcoming.getTrailerId());
			} else {
			   DialogUtils.showNoStreamDialog(context);
			}
		 }
	  }
   }
}
