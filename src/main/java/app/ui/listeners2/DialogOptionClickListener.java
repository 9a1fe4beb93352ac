/*
 * Handles a click on a dialog option by casting the stored target and item according to type, then
 * starting playback, an interstitial ad or an external player before hiding or dismissing the
 * dialog. Types 0, 1, 2 and 4 call an open method on the host with a link taken from the item.
 * Type 3 picks an ad network from the player's settings and leaves continuation to that network's
 * listener. Any other type launches a VIEW intent for a fixed external video package.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.appnext.ads.interstitial.Interstitial;
import com.appodeal.ads.Appodeal;
import com.lorviria.android.R;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.data.model.episode.LatestEpisodes;
import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;
import com.ironsource.mediationsdk.IronSource;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import java.util.Objects;
import java.util.Random;

import app.media.AdClickHandler2;
import app.media.AdClosedAction;
import app.media.AdLoadedListener2;
import app.ui.listeners2.AdOpenedListener;
import app.media.ChannelHost;
import app.media.FeaturedAdapter;
import home.response.HomeResponse;
import app.model.ShowEpisode;
import app.playback.HistoryRecordHolder;
import app.player.listeners.AdErrorListener;
import app.player.listeners.AppodealInterstitialListener;
import app.player.listeners.IronSourceInterstitialListener;
import app.player.listeners.MaxAdContinueListener;
import app.player.listeners.StartAppAdListener;
import app.player.listeners.NoopAdListener;
import app.player.listeners.VunglePlayCallback;
import app.stream.HistoryAdapter;

public final class DialogOptionClickListener implements View.OnClickListener {
    /**
     * Chooses the branch. Target, item and dialog must match that branch's casts, or the click
     * throws ClassCastException.
     */
    public final int type;
    public final Object target;
    public final Object item;
    /**
     * Its meaning depends on type: an episode position handed to a host, or an index into a video
     * list.
     */
    public final int position;
    public final Dialog dialog;

    public DialogOptionClickListener(Object target, Object item, int position, Dialog dialog, int type) {
        this.type = type;
        this.target = target;
        this.item = item;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0: {
                DownloadDialogHost.DetailsHost host = (DownloadDialogHost.DetailsHost) target;
                ShowEpisode episode = (ShowEpisode) item;
                int position = this.position;
                Dialog dialog = this.dialog;
                Objects.requireNonNull(host);
                // The link and video always come from index 0 while position is passed separately,
                // so position does not select the video here.
                host.openEpisode(episode, position, episode.getVideos().get(0).getLink(), episode.getVideos().get(0));
                dialog.hide();
                break;
            }
            case 1: {
                ChannelHost.ChannelHostCallback host = (ChannelHost.ChannelHostCallback) target;
                LatestEpisodes episode = (LatestEpisodes) item;
                int position = this.position;
                Dialog dialog = this.dialog;
                Objects.requireNonNull(host);
                // The link comes straight from the LatestEpisodes item rather than from a video
                // list.
                host.openEpisode(episode, episode.getLink(), position);
                dialog.hide();
                break;
            }
            case 2: {
                FeaturedAdapter.AnimeStreamHolder host = (FeaturedAdapter.AnimeStreamHolder) target;
                Media episode = (Media) item;
                int position = this.position;
                Dialog dialog = this.dialog;
                Objects.requireNonNull(host);
                host.openStream(episode, position, episode.getVideos().get(0).getLink());
                dialog.hide();
                break;
            }
            case 3: {
                EasyPlexMainPlayer host = (EasyPlexMainPlayer) target;
                HomeResponse response = (HomeResponse) item;
                int position = this.position;
                Dialog dialog = this.dialog;
                // The default network name from app settings decides which SDK shows an
                // interstitial. Names are compared case-sensitively, and a name matching no branch
                // shows nothing while the dialog is still dismissed below.
                String ads = host.appSettings.get().getDefaultNetwork();
                if (host.getString(R.string.applovin).equals(ads)) {
                    // An unset or empty AppLovin unit id skips the ad entirely.
                    if (!(host.appSettings.get().getApplovinInterstitialUnitId() == null || host.appSettings.get().getApplovinInterstitialUnitId().isEmpty())) {
                        host.maxInterstitialAd.showAd();
                        // The listener carries response and position so playback can continue once
                        // the ad finishes.
                        host.maxInterstitialAd.setListener(new MaxAdContinueListener(host, response, position));
                    }
                } else if ("Vungle".equals(ads)) {
                    // Load and play use the same placement id, and continuation goes through
                    // VunglePlayCallback.
                    Vungle.loadAd(host.appSettings.get().getVunglePlacementId(), new NoopAdListener(host));
                    Vungle.playAd(host.appSettings.get().getVunglePlacementId(), new AdConfig(), new VunglePlayCallback(host, response, position));
                } else if ("Ironsource".equals(ads)) {
                    IronSource.loadInterstitial();
                    IronSource.setInterstitialListener(new IronSourceInterstitialListener(host, response, position));
                } else if ("AppNext".equals(ads)) {
                    // The AppNext callbacks are shared singletons, except the close callback,
                    // which carries response and position with kind 1.
                    Interstitial interstitial = new Interstitial(host, host.appSettings.get().getAppnextPlacementId());
                    interstitial.loadAd();
                    interstitial.showAd();
                    interstitial.setOnAdLoadedCallback(AdLoadedListener2.ONE_TYPE);
                    interstitial.setOnAdOpenedCallback(AdOpenedListener.INSTANCE);
                    interstitial.setOnAdClickedCallback(AdClickHandler2.DETAILS);
                    interstitial.setOnAdClosedCallback(new AdClosedAction(host, response, position, 1));
                    interstitial.setOnAdErrorCallback(AdErrorListener.PLAYER_INSTANCE);
                } else if ("StartApp".equals(ads)) {
                    host.startAppAd.showAd(new StartAppAdListener(host, response, position));
                } else if ("Admob".equals(ads)) {
                    host.loadGoogleInterstitial(response, position);
                } else if ("Facebook".equals(ads)) {
                    host.showFacebookInterstitial(response, position);
                } else if ("Appodeal".equals(ads)) {
                    Appodeal.show(host, 3);
                    Appodeal.setInterstitialCallbacks(new AppodealInterstitialListener(host, response, position));
                } else if ("Auto".equals(ads)) {
                    // nextInt(3) returns 0, 1 or 2. A 0 shows StartApp, a 1 shows Facebook, and a
                    // 2 reaches the final Appodeal branch.
                    int i4 = new Random().nextInt(3);
                    if (i4 == 0) {
                        host.startAppAd.showAd(new StartAppAdListener(host, response, position));
                    } else if (i4 == 1) {
                        host.showFacebookInterstitial(response, position);
                    } else if (i4 != 2) {
                        host.loadGoogleInterstitial(response, position);
                    } else {
                        Appodeal.show(host, 3);
                        Appodeal.setInterstitialCallbacks(new AppodealInterstitialListener(host, response, position));
                    }
                }
                // Runs right after the ad request, not after the ad closes, so the dialog is gone
                // while the ad shows.
                dialog.dismiss();
                break;
            }
            case 4: {
                HistoryRecordHolder.DownloadSourceHolder host = (HistoryRecordHolder.DownloadSourceHolder) target;
                Media episode = (Media) item;
                int position = this.position;
                Dialog dialog = this.dialog;
                Objects.requireNonNull(host);
                // Here position selects among the first season's first episode's videos, e.g.
                // position 1 opens the second link, and the media title is passed along.
                host.openEpisode(episode, episode.getSeasons().get(0).getEpisodes().get(0).getVideos().get(position).getLink(), episode.getTitle());
                dialog.hide();
                break;
            }
            default: {
                HistoryAdapter.HistoryHolder.HistoryObserver holder = (HistoryAdapter.HistoryHolder.HistoryObserver) target;
                HomeResponse response = (HomeResponse) item;
                int position = this.position;
                Dialog dialog = this.dialog;
                Objects.requireNonNull(holder);
                // The external player receives the link, the first episode's name and still path,
                // and a User-Agent from settings in a Bundle stored under two header keys.
                Intent vlcIntent = new Intent("android.intent.action.VIEW");
                vlcIntent.setDataAndType(Uri.parse(response.getEpisodes().get(0).getVideos().get(position).getLink()), "video/*");
                vlcIntent.putExtra("title", response.getEpisodes().get(0).getName());
                vlcIntent.putExtra("poster", response.getEpisodes().get(0).getStillPath());
                vlcIntent.setPackage("org.videolan.vlc");
                Bundle extras = new Bundle();
                extras.putString("User-Agent", holder.outerHost.outer.settingsManager.getSettings().getUserAgent());
                vlcIntent.putExtra("android.media.intent.extra.HTTP_HEADERS", extras);
                vlcIntent.putExtra("headers", extras);
                vlcIntent.putExtra("secure_uri", true);
                try {
                    holder.outerHost.outer.context.startActivity(vlcIntent);
                    // The dialog hides only when the activity starts; on failure it stays open
                    // behind the store page.
                    dialog.hide();
                } catch (ActivityNotFoundException e) {
                    // When no activity handles the targeted package, a store page for that package
                    // opens instead.
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                    holder.outerHost.outer.context.startActivity(intent);
                }
                break;
            }
        }
    }
}
