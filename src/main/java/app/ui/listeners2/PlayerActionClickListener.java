/*
 * Handles taps on quality or ad-network choices by starting playback of a selected stream, either
 * in an external player app or inside the app, with kind choosing the flow. target, items and
 * extra are stored untyped, and each case casts them to the types it expects. index picks a
 * QualityOption from items or, in kind 3, gives an episode position. Most flows hide or dismiss
 * the shared dialog once playback or an ad request has started.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import ads.seriedetails.DownloadRemovalTask;
import app.media.AdClickHandler;
import player.ads.AdLoadedHandler;
import app.media.AdOpenedHandler;
import app.media.FeaturedAdapter;
import app.media.QualitySelectionHandler;
import app.model.ShowEpisode;
import app.playback.QualityListListener;
import app.quality.QualityOption;
import app.series.SeasonEntry;
import app.ui.ViewUtils2;

import com.appnext.ads.interstitial.Interstitial;
import com.appodeal.ads.Appodeal;
import com.lorviria.android.R;
import com.lorviria.android.data.local.entity.History;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.animes.FallbackQualityCallback;
import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;
import com.lorviria.android.ui.seriedetails.SerieQualityCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import java.util.ArrayList;

import app.player.listeners.AdErrorListener;
import player.ads.AdmobInterstitialLoadCallback;
import player.ads.AppLovinHideListener;
import player.ads.AppodealAdListener;
import player.ads.FacebookInterstitialListener;
import player.ads.ResumeAdEventListener;
import player.ads.ResumeAdLoadListener;
import player.ads.ResumeInterstitialListener;
import player.ads.StartAppShowListener;
import player.ads.UnityAdsFinishListener2;
import player.ads.UnityAdsShowListener;

/**
 * kind 0 sends the chosen url to MX Player with the title and poster from the History in extra.
 * The user agent comes from the settings manager, reached through the callback's owner.
 */
public final class PlayerActionClickListener implements View.OnClickListener {public final int kind;public final Object target,items,extra;public final int index;public final Dialog dialog;public PlayerActionClickListener(Object target, ArrayList items, int index, Object extra, Dialog dialog, int kind) { this.kind=kind;this.target=target; this.items=items; this.index=index;this.extra=extra;  this.dialog=dialog;}@Override final public void onClick(View view){switch(this.kind){case 0:{FallbackQualityCallback callback=(FallbackQualityCallback)this.target;
ArrayList items=(ArrayList)this.items;
History history=(History)this.extra;
// Hand the stream to MX Player with the app's user agent as request header
Intent intent=new Intent("android.intent.action.VIEW");
intent.setDataAndType(Uri.parse(((QualityOption)items.get(this.index)).url),"video/*");
intent.setPackage("com.mxtech.videoplayer.ad");
intent.putExtra("title",history.getTitle());
intent.putExtra("poster",history.getPosterPath());
Bundle bundle=new Bundle();
bundle.putString("User-Agent",callback.owner.this$0.settingsManager.getSettings().getUserAgent());
// The same Bundle goes under both the standard Android HTTP headers extra and a plain headers key,
// so a player reading either key gets the user agent.
intent.putExtra("android.media.intent.extra.HTTP_HEADERS",bundle);
intent.putExtra("headers",bundle);
intent.putExtra("secure_uri",true);
try{callback.owner.this$0.startActivity(intent);
// The dialog is hidden only after the player starts. If MX Player is not installed, its Play Store
// page opens instead and the dialog stays shown.
this.dialog.hide();}catch(ActivityNotFoundException e){Intent marketIntent=new Intent("android.intent.action.VIEW");
marketIntent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
callback.owner.this$0.startActivity(marketIntent);}
return;}case 1:{app.media.StreamQualityCallback callback=(app.media.StreamQualityCallback)this.target;
Media media=(Media)this.extra;
ArrayList items=(ArrayList)this.items;
// Unlike the other kinds, kind 1 always streams the first QualityOption's url and label whatever
// was tapped, and forwards index as a separate argument. items must not be empty.
FeaturedAdapter.AnimeStreamHolder.startStreaming(callback.this$1,media,((QualityOption)items.get(0)).url,((QualityOption)items.get(0)).label,this.index);
this.dialog.hide();
return;}case 2:{QualitySelectionHandler handler=(QualitySelectionHandler)this.target;
ArrayList items=(ArrayList)this.items;
Media media=(Media)this.extra;
// Kinds 2 and 4 play the selected url as the first episode of the media's first season. The media
// therefore needs at least one season holding at least one episode.
ViewUtils2.playEpisodeStream(handler.holder.this$0.context,((QualityOption)items.get(this.index)).url,(ShowEpisode)((SeasonEntry)media.getSeasons().get(0)).getEpisodes().get(0),
handler.holder.this$0.settingsManager);
this.dialog.hide();
return;}case 3:{player.ads.EpisodeAdapter.EpisodeViewHolder holder=(player.ads.EpisodeAdapter.EpisodeViewHolder)this.target;
// In kind 3 the items field holds a Context, as the kind-3 constructor stores it, and index is the
// episode position passed on to playback.
Context context=(Context)this.items;
ShowEpisode episode=(ShowEpisode)this.extra;
int position=this.index;
// Show a rewarded ad from the configured network before playback
String network=holder.adapter.config.getSettings().getRewardedAdNetwork();
// The rewarded-ad network name from settings picks the branch. AppLovin is matched against a
// string resource and the rest against fixed names. A name matching none of them starts neither an
// ad nor playback here.
if(context.getString(R.string.applovin).equals(network)){holder.adapter.maxInterstitial.showAd();
// The episode, position and context go to the network's listener so playback can continue after
// the ad.
holder.adapter.maxInterstitial.setListener(new AppLovinHideListener(holder,episode,position,context));}
else if("Vungle".equals(network)){Vungle.loadAd(holder.adapter.config.getSettings().getVunglePlacementId(),new ResumeAdLoadListener(holder));
Vungle.playAd(holder.adapter.config.getSettings().getVunglePlacementId(),new AdConfig(),new ResumeAdEventListener(holder,episode,position,context));}
else if("Ironsource".equals(network)){IronSource.loadInterstitial();
IronSource.setInterstitialListener(new ResumeInterstitialListener(holder,episode,position,context));}
else if("AppNext".equals(network)){Interstitial interstitial=new Interstitial(context,holder.adapter.config.getSettings().getAppNextPlacementId());
interstitial.loadAd();
interstitial.showAd();
interstitial.setOnAdLoadedCallback(AdLoadedHandler.INSTANCE);
interstitial.setOnAdOpenedCallback(AdOpenedHandler.FIRST);
interstitial.setOnAdClickedCallback(AdClickHandler.FIRST_KIND);
// For AppNext the close callback itself calls playEpisode with the same episode, position and
// context.
interstitial.setOnAdClosedCallback(()->holder.playEpisode(episode,position,context));
interstitial.setOnAdErrorCallback(AdErrorListener.PLAYER_INSTANCE);}
else if("StartApp".equals(network)){holder.adapter.startAppAd.showAd(new StartAppShowListener(holder,episode,position,context));}
else if("UnityAds".equals(network)){if(UnityAdsImplementation.isReady()){UnityAds.show((EasyPlexMainPlayer)context,"rewardedVideo",new UnityAdsShowListener(holder));}
// The show call runs only when Unity Ads reports ready, but the finish listener is added in every
// case.
UnityAds.addListener(new UnityAdsFinishListener2(holder,episode,position,context));}
else if("Admob".equals(network)){AdRequest request=new AdRequest.Builder().build();
// Admob loads an interstitial using the rewarded unit id from settings. The load callback receives
// the holder, context, episode and position.
InterstitialAd.load(context,holder.adapter.config.getSettings().getAdmobRewardedUnitId(),request,new AdmobInterstitialLoadCallback(holder,context,episode,position));}
else if("Facebook".equals(network)){com.facebook.ads.InterstitialAd ad=new com.facebook.ads.InterstitialAd(context,holder.adapter.config.getSettings().getFacebookRewardedUnitId());
FacebookInterstitialListener listener=new FacebookInterstitialListener(holder,ad,episode,position,context);
ad.loadAd(ad.buildLoadAdConfig().withAdListener(listener).build());}
else if("Appodeal".equals(network)){Appodeal.setInterstitialCallbacks(new AppodealAdListener(holder,context,episode,position));}
// Every branch dismisses the dialog right after the ad request, without waiting for the ad. The
// Appodeal branch only registers callbacks.
this.dialog.dismiss();
return;}case 4:{QualityListListener listener=(QualityListListener)this.target;
ArrayList items=(ArrayList)this.items;
Media media=(Media)this.extra;
ViewUtils2.playEpisodeStream(listener.handler.outer.context,((QualityOption)items.get(this.index)).url,(ShowEpisode)((SeasonEntry)media.getSeasons().get(0)).getEpisodes().get(0),
listener.handler.outer.settingsManager);
this.dialog.hide();
return;}case 5:{DownloadRemovalTask.ItemViewCallback.QualityHolder callback=(DownloadRemovalTask.ItemViewCallback.QualityHolder)this.target;
ArrayList items=(ArrayList)this.items;
ShowEpisode episode=(ShowEpisode)this.extra;
// Kind 5 plays the episode passed in extra rather than looking one up in a media, and does so
// through startEpisodeStream.
ViewUtils2.startEpisodeStream(callback.outer.outer.context,((QualityOption)items.get(this.index)).url,episode,callback.outer.outer.settingsManager);
this.dialog.hide();
// Kind 6 repeats kind 0's flow with VLC as the target package and the VLC Play Store page as the
// fallback.
return;}case 6:{SerieQualityCallback callback=(SerieQualityCallback)this.target;
ArrayList items=(ArrayList)this.items;
History history=(History)this.extra;
// Hand the stream to VLC with the app's user agent as request header
Intent intent=new Intent("android.intent.action.VIEW");
intent.setDataAndType(Uri.parse(((QualityOption)items.get(this.index)).url),"video/*");
intent.setPackage("org.videolan.vlc");
intent.putExtra("title",history.getTitle());
intent.putExtra("poster",history.getPosterPath());
Bundle bundle=new Bundle();
bundle.putString("User-Agent",callback.owner.this$0.settingsManager.getSettings().getUserAgent());
intent.putExtra("android.media.intent.extra.HTTP_HEADERS",bundle);
intent.putExtra("headers",bundle);
intent.putExtra("secure_uri",true);
try{callback.owner.this$0.startActivity(intent);
this.dialog.hide();}catch(ActivityNotFoundException e){Intent marketIntent=new Intent("android.intent.action.VIEW");
marketIntent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
callback.owner.this$0.startActivity(marketIntent);}
// Any other kind opens the url in MX Player from the clicked view's context, with the CharSequence
// array in extra as the title. It sends no headers and never hides the dialog.
return;}default:{ArrayList items=(ArrayList)this.items;
CharSequence[] titles=(CharSequence[])this.extra;
Intent intent=new Intent("android.intent.action.VIEW");
intent.setDataAndType(Uri.parse(((QualityOption)items.get(this.index)).url),"video/*");
intent.setPackage("com.mxtech.videoplayer.ad");
intent.putExtra("title",titles);
// These constructors fix the kind. The first sets 3 and stores a Context in items; the second sets
// 1 and takes the media before the items list.
try{view.getContext().startActivity(intent);}catch(ActivityNotFoundException notFound){view.getContext().startActivity(new Intent("android.intent.action.VIEW",Uri.parse("market://details?id=com.mxtech.videoplayer.ad")));}}}}public PlayerActionClickListener(player.ads.EpisodeAdapter.EpisodeViewHolder target, Context items, ShowEpisode extra, int index, Dialog dialog) { this.kind=3;this.target=target; this.items=items; this.extra=extra; this.index=index; this.dialog=dialog;}public PlayerActionClickListener(app.media.StreamQualityCallback target, Media extra, ArrayList items, int index, Dialog dialog) { this.kind=1;this.target=target; this.extra=extra; this.items=items; this.index=index; this.dialog=dialog;}}
