package app.ui.listeners2;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.appodeal.ads.Appodeal;
import com.lorviria.android.R;
import com.lorviria.android.data.local.entity.History;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.data.model.episode.LatestEpisodes;
import com.lorviria.android.ui.moviedetails.MovieNotificationLaunchActivity;
import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;
import com.lorviria.android.ui.seriedetails.EpisodeDetailsActivity;
import com.lorviria.android.ui.seriedetails.SerieDetailsActivity;
import com.lorviria.android.ui.streaming.StreamingetailsActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import app.stream.HistoryAdapter.HistoryHolder.ExternalPlayerListener;

import details.DownloadAdapter;
import app.model.ShowEpisode;
import app.media.ChannelHost;
import app.media.EpisodeSourceSubscriber;
import app.ui.DialogUtils;
import app.ui.ViewUtils2;
import app.listeners.GoProClickListener;
import app.listeners.RewardedAdListener;
import app.ui.observers.DialogDismissListener;
import app.favourites.FavouriteMoviesAdapter;
import comments.BoundTask;
import player.PlayerController;
import player.ads.PlaybackGate;
import player.ads.AdLoadCallback;
import player.ads.RewardAdListener;
import player.ads.UnityAdsShowListener;
import player.ads.UnityAdsMediaListener;
import player.ads.StartAppMediaDisplayListener;
import player.ads.AdmobLoadCallback;
import player.ads.FacebookInterstitialListener3;
import player.ads.AppodealInterstitialCallbacks;
import player.ads.AppLovinAdListener;
import player.ads.InterstitialAdListener2;
import schedulers.IoSchedulers;
import tasks.SingleObserveTask;

import java.util.Objects;

/** Common click handler for dialog actions. */
public final class DialogActionListener implements View.OnClickListener {
  /**
   * kind picks the branch in onClick, and host, item and dialog are cast to that branch's types.
   * Each construction must pass the types its kind expects, or the cast throws ClassCastException
   * on click.
   */
  public final int kind;
  public final Object host;
  public final Object item;
  public final Object dialog;

  public DialogActionListener(Object host, Object item, Object dialog, int kind) {
    this.kind = kind;
    this.host = host;
    this.item = item;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View v) {
    // Most branches close with hide(), which leaves the Dialog object alive. Cases 4, 5 and 6 use
    // dismiss(). Case 8 closes nothing, because its third argument is a History, not a Dialog.
    switch (kind) {
      case 0:
        {
          DownloadDialogHost.DetailsHost detailsHost = (DownloadDialogHost.DetailsHost) host;
          ShowEpisode episode = (ShowEpisode) item;
          Dialog sourceDialog = (Dialog) dialog;
          // Only the first video of the episode is opened. An empty video list throws
          // IndexOutOfBoundsException before the dialog is hidden.
          ViewUtils2.openEpisodeStream(detailsHost.activity.context, episode.getVideos().get(0).getLink(), episode, detailsHost.activity.settings);
          sourceDialog.hide();
          break;
        }
      case 1:
        {
          EpisodeSourceSubscriber subscriber = (EpisodeSourceSubscriber) host;
          LatestEpisodes episode = (LatestEpisodes) item;
          Dialog sourceDialog = (Dialog) dialog;
          ViewUtils2.openLatestEpisode(subscriber.holder.host.context, episode.getLink(), episode, subscriber.holder.host.settings);
          sourceDialog.hide();
          break;
        }
      case 2:
        {
          ChannelHost.ChannelHostCallback callback = (ChannelHost.ChannelHostCallback) host;
          LatestEpisodes episode = (LatestEpisodes) item;
          Dialog sourceDialog = (Dialog) dialog;
          ViewUtils2.openLatestEpisode(callback.this$0.context, episode.getLink(), episode, callback.this$0.settings);
          sourceDialog.hide();
          break;
        }
      case 3:
        {
          MovieNotificationLaunchActivity activity = (MovieNotificationLaunchActivity) host;
          String link = (String) item;
          Dialog sourceDialog = (Dialog) dialog;
          ViewUtils2.openStreamLink(activity, link, activity.media, activity.settings);
          sourceDialog.hide();
          break;
        }
      case 4:
        {
          DownloadAdapter.DownloadViewHolder viewHolder = (DownloadAdapter.DownloadViewHolder) host;
          String link = (String) item;
          Dialog sourceDialog = (Dialog) dialog;
          DownloadAdapter adapter = viewHolder.outer;
          ViewUtils2.openLink(adapter.context, link, true, adapter.media, adapter.settings);
          sourceDialog.dismiss();
          break;
        }
      case 5:
        {
          FavouriteMoviesAdapter.MovieViewHolder viewHolder = (FavouriteMoviesAdapter.MovieViewHolder) host;
          Media media = (Media) item;
          Dialog sourceDialog = (Dialog) dialog;
          // The kind-5 BoundTask is subscribed on IoSchedulers.io. The subscription is kept in the
          // adapter's disposables so it can be disposed along with them.
          viewHolder.this$0.disposables.add(new SingleObserveTask(new BoundTask(viewHolder, media, 5)).subscribeOn(IoSchedulers.io).subscribe());
          sourceDialog.dismiss();
          break;
        }
      case 6:
        {
          PlaybackGate.PlaybackGateClick click = (PlaybackGate.PlaybackGateClick) host;
          Media media = (Media) item;
          Dialog sourceDialog = (Dialog) dialog;
          PlaybackGate gate = click.this$0;
          ((EasyPlexMainPlayer) gate.player).hideBannerAd(true);
          // The configured network name selects at most one branch. AppLovin is matched against a
          // string resource and the rest against literals, so the settings value must match those
          // literals exactly, including case. An unmatched name shows no ad, but the dialog is
          // still dismissed.
          String net = gate.adSettings.getSettings().getAdNetwork();
          if (gate.context.getString(R.string.applovin).equals(net)) {
            PlaybackGate owner = click.this$0;
            ((EasyPlexMainPlayer) owner.player).hideBannerAd(true);
            // Unlike the other branches, this one does not pause the player controller.
            owner.interstitialAd.showAd();
            owner.interstitialAd.setListener(new AppLovinAdListener(click, media));
          } else if ("Vungle".equals(net)) {
            PlaybackGate owner = click.this$0;
            ((EasyPlexMainPlayer) owner.player).hideBannerAd(true);
            ((PlayerController) ((EasyPlexMainPlayer) owner.context).getPlayerController()).setPlaying(false);
            // Load and play are requested together with the same interstitial id. The load result
            // goes to AdLoadCallback, and the play outcome goes to RewardAdListener with the
            // media.
            Vungle.loadAd(owner.adSettings.getSettings().getVungleInterstitialId(), new AdLoadCallback(click));
            Vungle.playAd(owner.adSettings.getSettings().getVungleInterstitialId(), new AdConfig(), new RewardAdListener(click, media));
          } else if ("Ironsource".equals(net)) {
            PlaybackGate owner = click.this$0;
            ((EasyPlexMainPlayer) owner.player).hideBannerAd(true);
            ((PlayerController) ((EasyPlexMainPlayer) owner.context).getPlayerController()).setPlaying(false);
            // This branch only loads and registers the listener; it makes no show call.
            IronSource.loadInterstitial();
            IronSource.setInterstitialListener(new InterstitialAdListener2(click, media));
          } else if ("StartApp".equals(net)) {
            PlaybackGate owner = click.this$0;
            ((EasyPlexMainPlayer) owner.player).hideBannerAd(true);
            ((PlayerController) ((EasyPlexMainPlayer) owner.context).getPlayerController()).setPlaying(false);
            owner.startAppAd.showAd(new StartAppMediaDisplayListener(owner, media));
          } else if ("UnityAds".equals(net)) {
            PlaybackGate owner = click.this$0;
            ((EasyPlexMainPlayer) owner.player).hideBannerAd(true);
            ((PlayerController) ((EasyPlexMainPlayer) owner.context).getPlayerController()).setPlaying(false);
            // The ad is shown only if it is already ready. The media listener is added whether or
            // not it was shown.
            if (UnityAdsImplementation.isReady()) UnityAds.show((EasyPlexMainPlayer) owner.context, "inter", new UnityAdsShowListener(owner));
            UnityAds.addListener(new UnityAdsMediaListener(owner, media));
          } else if ("Admob".equals(net)) {
            PlaybackGate owner = click.this$0;
            ((EasyPlexMainPlayer) owner.player).hideBannerAd(true);
            ((PlayerController) ((EasyPlexMainPlayer) owner.context).getPlayerController()).setPlaying(false);
            AdRequest request = new AdRequest.Builder().build();
            // The load is asynchronous, and its result is delivered to AdmobLoadCallback together
            // with the media.
            InterstitialAd.load(owner.context, owner.adSettings.getSettings().getAdmobInterstitialId(), request, new AdmobLoadCallback(owner, media));
          } else if ("Facebook".equals(net)) {
            PlaybackGate owner = click.this$0;
            ((EasyPlexMainPlayer) owner.player).hideBannerAd(true);
            ((PlayerController) ((EasyPlexMainPlayer) owner.context).getPlayerController()).setPlaying(false);
            com.facebook.ads.InterstitialAd ad = new com.facebook.ads.InterstitialAd(owner.context, owner.adSettings.getSettings().getFacebookInterstitialId());
            FacebookInterstitialListener3 listener = new FacebookInterstitialListener3(owner, ad, media);
            // The listener is bound through the load config and holds both the ad instance and the
            // media.
            ad.loadAd(ad.buildLoadAdConfig().withAdListener(listener).build());
          } else if ("Appodeal".equals(net)) {
            PlaybackGate owner = click.this$0;
            ((EasyPlexMainPlayer) owner.player).hideBannerAd(true);
            ((PlayerController) ((EasyPlexMainPlayer) owner.context).getPlayerController()).setPlaying(false);
            // This branch only registers callbacks; it loads and shows nothing.
            Appodeal.setInterstitialCallbacks(new AppodealInterstitialCallbacks(owner, media));
          }
          sourceDialog.dismiss();
          break;
        }
      case 7:
        {
          EpisodeDetailsActivity activity = (EpisodeDetailsActivity) host;
          LatestEpisodes episode = (LatestEpisodes) item;
          Dialog sourceDialog = (Dialog) dialog;
          int requestCode = EpisodeDetailsActivity.REQUEST_CODE; // ignored value
          Objects.requireNonNull(activity);
          ViewUtils2.openLatestEpisode(activity, episode.getLink(), episode, activity.settings);
          sourceDialog.hide();
          break;
        }
      case 8:
        {
          SerieDetailsActivity activity = (SerieDetailsActivity) host;
          Media media = (Media) item;
          History history = (History) dialog;
          int requestCode = SerieDetailsActivity.REQUEST_CODE; // ignored value
          Objects.requireNonNull(activity);
          // The order of these checks matters. A premium user with premium media plays at once. A
          // free user with free media gets the subscribe dialog when watch-ads-to-unlock is 1.
          // Free media plays when that setting is 0 or the user is premium. Anything else, such as
          // premium media for a free user, gets showPremiumDialog. Example: setting 1, media 0,
          // user 1 fails the second and third tests and plays through the fourth. getPremium() is
          // unboxed, so a null value throws NullPointerException.
          if (media.getPremium() == 1 && activity.authManager.getUser().getPremium().intValue() == 1) {
            activity.premiumTracker.refresh();
            activity.playFromHistory(history, media);
          } else if (activity.settingsManager.getSettings().getWatchAdsToUnlock() == 1 && media.getPremium() != 1 && activity.authManager.getUser().getPremium().intValue() == 0) {
            Dialog dlg = new Dialog(activity);
            // 1 is Window.FEATURE_NO_TITLE, and it must be requested before setContentView.
            dlg.requestWindowFeature(1);
            dlg.setContentView(R.layout.dialog_subscribe);
            dlg.setCancelable(false);
            dlg.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(dlg.getWindow().getAttributes());
            // 80 is Gravity.BOTTOM, and -1 is MATCH_PARENT for both width and height.
            lp.gravity = 80;
            lp.width = -1;
            lp.height = -1;
            dlg.findViewById(R.id.text_view_go_pro).setOnClickListener(new GoProClickListener(activity, dlg, 10));
            dlg.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new RewardedAdListener(activity, history, media, dlg, 3));
            dlg.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dlg, 11));
            dlg.show();
            dlg.getWindow().setAttributes(lp);
          } else if (activity.settingsManager.getSettings().getWatchAdsToUnlock() == 0 && media.getPremium() == 0) {
            activity.playFromHistory(history, media);
          } else if (activity.authManager.getUser().getPremium().intValue() == 1 && media.getPremium() == 0) {
            activity.playFromHistory(history, media);
          } else {
            DialogUtils.showPremiumDialog(activity);
          }
          break;
        }
      case 9:
        {
          StreamingetailsActivity activity = (StreamingetailsActivity) host;
          String link = (String) item;
          Dialog sourceDialog = (Dialog) dialog;
          ViewUtils2.openStreamLink(activity, link, activity.media, activity.settings);
          sourceDialog.hide();
          break;
        }
      default:
        {
          ExternalPlayerListener listener = (ExternalPlayerListener) host;
          Media media = (Media) item;
          Dialog sourceDialog = (Dialog) dialog;
          Objects.requireNonNull(listener);
          Intent intent = new Intent(Intent.ACTION_VIEW);
          // Only the first link is handed to the external player. An empty link list throws before
          // any activity starts.
          intent.setDataAndType(Uri.parse(media.getLinks().get(0).getUrl()), "video/*");
          // The intent is pinned to one package. If that package is absent, startActivity throws
          // ActivityNotFoundException, the store page for the same package opens instead, and the
          // dialog stays shown.
          intent.setPackage("com.mxtech.videoplayer.ad");
          intent.putExtra("title", media.getTitle());
          intent.putExtra("poster", media.getPosterPath());
          Bundle headers = new Bundle();
          // The same User-Agent bundle is put under both the platform HTTP headers extra and a
          // plain "headers" key.
          headers.putString("User-Agent", listener.parent.this$0.settingsManager.getSettings().getUserAgent());
          intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
          intent.putExtra("headers", headers);
          intent.putExtra("secure_uri", true);
          try {
            listener.parent.this$0.context.startActivity(intent);
            sourceDialog.hide();
          } catch (ActivityNotFoundException e) {
            Intent pro = new Intent(Intent.ACTION_VIEW);
            pro.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
            listener.parent.this$0.context.startActivity(pro);
          }
          break;
        }
    }
  }
}
