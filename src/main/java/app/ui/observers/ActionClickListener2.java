/*
 * Dispatches one click handler to one of several unrelated actions, chosen by the int kind fixed
 * at construction. onClick casts the three untyped fields to whatever types that kind's branch
 * expects. Kinds 1 and 3 read the ad network name from settings and start the matching rewarded or
 * interstitial flow, handing the episode or media on to its listener, then dismiss the dialog.
 * Kinds 0, 2, 4 and 5 toggle views, play an episode, share a streaming link or open a stream. Any
 * other kind goes to a static DialogMaker helper. Callers must pair each kind with objects of the
 * types its branch casts to, or onClick throws ClassCastException.
 */
package app.ui.observers;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appnext.ads.interstitial.Interstitial;
import com.appodeal.ads.Appodeal;
import com.lorviria.android.R;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.data.model.episode.LatestEpisodes;
import com.lorviria.android.ui.base.BaseActivity;
import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;
import com.lorviria.android.ui.streaming.StreamingetailsActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.paypal.pyplcheckout.utils.DialogMaker;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import java.util.Random;

import app.media.AdClickedListener;
import app.media.AdClosedListener;
import app.media.AdOpenedHandler;
import app.media.ChannelHost;
import app.media.EpisodeAdListener;
import app.media.EpisodeSourceObserver2;
import app.media.PlayerAdLoadedListener;
import app.media.RewardedEpisodeCallback;
import app.media.RewardedEpisodeListener;
import app.player.listeners.FavoriteObserver;
import app.player.listeners.AdLoadListener;
import app.player.listeners.AppodealInterstitialListener2;
import app.player.listeners.FacebookInterstitialListener;
import app.player.listeners.InterstitialAdListener2;
import app.player.listeners.MediaAdListener;
import app.player.listeners.NoopAdErrorListener;
import app.player.listeners.PlayerAdDisplayListener;
import app.player.listeners.PlayerInterstitialLoadCallback;
import app.ui.ViewUtils2;

public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Cast by kind: a TextView for kind 0 and the default branch, a
     * ChannelHost.ChannelHostCallback for 1, an EpisodeSourceObserver2 for 2, the player activity
     * for 3, and a StreamingetailsActivity for 4 and 5.
     */
    public final Object owner;

	/**
	 * Cast by kind: a Button for 0, LatestEpisodes for 1 and 2, Media for 3, a title String for 4
	 * and 5, and the DialogMaker for the default branch.
	 */
	public final Object item;

	/**
	 * Cast by kind: an ImageButton for 0, a Dialog for 1, 2, 3 and 5, an id String for 4, and a
	 * ProgressBar for the default branch.
	 */
	public final Object holder;

	/**
	 * Selects the onClick branch; 6 and any value outside 0 to 5 reach the default branch.
	 */
	public final int kind;

	/**
	 * Fixes kind to 6 so onClick takes its default branch, which passes item, owner and holder in
	 * exactly this DialogMaker, TextView, ProgressBar order.
	 */
	public ActionClickListener2(DialogMaker item, TextView owner, ProgressBar holder) {
		this.kind = 6;
		this.item = item;
		this.owner = owner;
		this.holder = holder;
	}

	/**
	 * General form; nothing checks that the three objects match the casts done for the given kind.
	 */
	public ActionClickListener2(Object owner, Object item, Object holder, int kind) {
		this.kind = kind;
		this.owner = owner;
		this.item = item;
		this.holder = holder;
	}

	@Override
	public final void onClick(View view) {
		switch (kind) {
			// Kind 0 shows the text and removes both buttons with GONE, which also frees their
			// layout space, unlike INVISIBLE.
			case 0:
				((TextView) owner).setVisibility(View.VISIBLE);
				((Button) item).setVisibility(View.GONE);
				((ImageButton) holder).setVisibility(View.GONE);
				break;
			case 1:
				ChannelHost.ChannelHostCallback host = (ChannelHost.ChannelHostCallback)owner;
				LatestEpisodes episodes = (LatestEpisodes) item;
				Dialog dialog1 = (Dialog) holder;
				// The network name picks the ad flow; the constant sits on the left of equals, so
				// a null or unmatched name shows no ad and still reaches dismiss.
				String ad1 = host.controller.settingsProvider.get().getAdNetwork();
				// Only this name comes from a string resource; the others must match their
				// literals exactly, including case.
				if (host.controller.activity.getString(R.string.applovin).equals(ad1)) {
					host.controller.maxRewardedAd = MaxRewardedAd.getInstance(host.controller.settingsProvider.get().getApplovinRewardUnitId(), (BaseActivity)host.controller.activity);
					host.controller.maxRewardedAd.loadAd();
					if (host.controller.maxRewardedAd.isReady()) {
						host.controller.maxRewardedAd.showAd();
					}
					host.controller.maxRewardedAd.setListener(new RewardedEpisodeListener(host, episodes));
				} else if ("Vungle".equals(ad1)) {
					host.showVungle(episodes);
				} else if ("Ironsource".equals(ad1)) {
					host.showIronSource(episodes);
				} else if ("AppNext".equals(ad1)) {
					host.showAppNext(episodes);
				} else if ("StartApp".equals(ad1)) {
					host.controller.startAppAd.showAd(new EpisodeAdListener(host, episodes));
				} else if ("UnityAds".equals(ad1)) {
					host.showUnityAds(episodes);
				} else if ("Admob".equals(ad1)) {
					host.showAdmob(episodes);
				} else if ("Facebook".equals(ad1)) {
					host.showFacebook(episodes);
				} else if ("Appodeal".equals(ad1)) {
					Appodeal.show((BaseActivity)host.controller.activity, 128);
					Appodeal.setRewardedVideoCallbacks(new RewardedEpisodeCallback(host, episodes));
				} else if ("Auto".equals(ad1)) {
					// "Auto" picks one of the networks at random.
					switch (new Random().nextInt(7)) {
						case 1:
							host.showUnityAds(episodes);
							break;
						case 6:
							host.showIronSource(episodes);
							break;
						case 5:
							host.showAppNext(episodes);
							break;
						case 4:
							host.showVungle(episodes);
							break;
						case 3:
							host.showFacebook(episodes);
							break;
						case 2:
							Appodeal.show((BaseActivity)host.controller.activity, 128);
							Appodeal.setRewardedVideoCallbacks(new RewardedEpisodeCallback(host, episodes));
							break;
						case 0:
							host.controller.startAppAd.showAd(new EpisodeAdListener(host, episodes));
							break;
						default:
							host.showAdmob(episodes);
							break;
					}
				}
				// Dismissed as soon as the ad request starts, without waiting for any ad callback.
				dialog1.dismiss();
				break;
			case 2:
				EpisodeSourceObserver2 episodeSourceObserver2 = (EpisodeSourceObserver2)owner;
				LatestEpisodes episodes1 = (LatestEpisodes) item;
				Dialog kind1 = (Dialog) holder;
				// Kind 2 plays the episode with no ad, reaching the activity and settings through
				// the observer's owner controller.
				ViewUtils2.playEpisode(episodeSourceObserver2.owner.controller.activity, episodes1.getEpisodeId(), episodes1, episodeSourceObserver2.owner.controller.settingsProvider);
				// hide keeps the dialog instance attached, unlike the dismiss used by the ad
				// branches.
				kind1.hide();
				break;
			case 3:
				EasyPlexMainPlayer player = (EasyPlexMainPlayer) owner;
				Media media = (Media) item;
				Dialog dialog = (Dialog) holder;
				// Kind 3 is the interstitial counterpart for media; unlike kind 1 it has no "Auto"
				// branch, so that setting shows no ad here.
				String ad = player.settingsProvider.get().getAdNetwork();
				if (player.getString(R.string.applovin).equals(ad)) {
					player.maxInterstitialAd.showAd();
					player.maxInterstitialAd.setListener(new MediaAdListener(player, media));
				} else if ("Vungle".equals(ad)) {
					Vungle.loadAd(player.settingsProvider.get().getVunglePlacement(), new AdLoadListener(player));
					Vungle.playAd(player.settingsProvider.get().getVunglePlacement(), new AdConfig(), new FavoriteObserver(player, media));
				} else if ("Ironsource".equals(ad)) {
					IronSource.loadInterstitial();
					IronSource.setInterstitialListener (new InterstitialAdListener2(player, media));
				} else if ("AppNext".equals(ad)) {
					Interstitial interstitial = new Interstitial (player, player.settingsProvider.get().getAppNextPlacement());
					interstitial.loadAd();
					interstitial.showAd();
					interstitial.setOnAdLoadedCallback(PlayerAdLoadedListener.ONE_INSTANCE);
					interstitial.setOnAdOpenedCallback(AdOpenedHandler.SECOND);
					interstitial.setOnAdClickedCallback(AdClickedListener.INSTANCE_PLAYER);
					interstitial.setOnAdClosedCallback(new AdClosedListener(player, media, 1));
					interstitial.setOnAdErrorCallback(NoopAdErrorListener.INSTANCE);
				} else if (player.getString(R.string.startapp).equals(ad)) {
					player.startAppAd.showAd(new PlayerAdDisplayListener(player, media));
				} else if (player.getString(R.string.admob).equals(ad)) {
					// No show call is made in this branch; the load result goes to
					// PlayerInterstitialLoadCallback together with the player and media.
					AdRequest adRequest = new AdRequest.Builder().build();
					InterstitialAd.load(player, player.settingsProvider.get().getAdmobInterstitialId(), adRequest, new PlayerInterstitialLoadCallback(player, media));
				} else if (player.getString(R.string.appodeal).equals(ad)) {
					Appodeal.show(player, Appodeal.INTERSTITIAL);
					Appodeal.setInterstitialCallbacks(new AppodealInterstitialListener2(player, media));
				} else if (player.getString(R.string.facebook).equals(ad)) {
					// The listener is built with the same ad object and is attached through the
					// load config rather than a setter.
					com.facebook.ads.InterstitialAd interstitial1 = new com.facebook.ads.InterstitialAd(player, player.settingsProvider.get().getFacebookPlacement());
					FacebookInterstitialListener adListener = new FacebookInterstitialListener(player, interstitial1, media);
					interstitial1.loadAd(interstitial1.buildLoadAdConfig()
							.withAdListener(adListener)
							.build());
				}
				dialog.dismiss();
				break;
			case 4:
				StreamingetailsActivity activity = (StreamingetailsActivity) owner;
				String name = (String) item;
				String id = (String) holder;
				// Kind 4 shares plain text made from the title, the site name, a streaming link
				// ending in the id and the app URL; for example, id "42" gives a link path ending
				// in /streaming/42.
				Intent sendIntent = new Intent();
				sendIntent.setAction(Intent.ACTION_SEND);
				Bundle bundle = new Bundle();
				bundle.putString(Intent.EXTRA_TEXT, "Seen  '" + name + "' on " + activity.settings.get().getSiteName() + "  yet ?" + Uri.parse("https://app.example/streaming/" + id) + " -  Install the application via " + Uri.parse(activity.settings.get().getAppUrl()));
				sendIntent.putExtras(bundle);
				sendIntent.setType("text/plain");
				// The send intent is started directly, not through a chooser; if no app handles
				// text/plain ACTION_SEND, Android throws ActivityNotFoundException.
				activity.startActivity(sendIntent);
				break;
			case 5:
				activity = (StreamingetailsActivity) owner;
				name = (String) item;
				Dialog dialog2 = (Dialog) holder;
				// Kind 5 opens the named stream for the activity's current media, then hides the
				// dialog.
				ViewUtils2.openStream(activity, name, activity.media, activity.settings);
				dialog2.hide();
				break;
			default:
				// The default branch, including kind 6, forwards the three stored objects and the
				// clicked view to DialogMaker.l.
				DialogMaker.l((DialogMaker)item, (TextView) owner, (ProgressBar)holder, view);
				break;
		}
	}
}
