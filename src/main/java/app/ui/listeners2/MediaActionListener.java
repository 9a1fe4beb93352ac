/*
 * Dispatches a dialog click to one of three actions, chosen by the kind value passed to the
 * constructor. Kind 0 sends the URL of a chosen quality option to an external cast app, with
 * Referer and User-Agent headers. If that app is missing, the user is sent to its store page. Kind
 * 1 reads the configured ad network and shows a rewarded ad, passing the episode and type to that
 * network's listener, then dismisses the dialog. Any other kind opens a stream link of a media
 * item and hides the dialog. The generic owner, data, index and extra fields are cast to the types
 * each branch needs.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.appodeal.ads.Appodeal;
import com.lorviria.android.R;
import com.lorviria.android.data.local.entity.History;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.data.model.episode.LatestEpisodes;
import com.lorviria.android.ui.animes.QualityChoiceCallback;
import com.lorviria.android.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.Random;

import app.media.EpisodeAdDisplayListener2;
import app.media.EpisodeRewardCallback;
import app.quality.QualityOption;
import app.media.ChannelHost;
import app.media.RewardedAdListener2;
import app.playback.HistoryRecordHolder;
import app.ui.ViewUtils2;

@SuppressWarnings("ALL")
public final class MediaActionListener implements  View.OnClickListener{
    public final int kind;
    public final Object owner;
    public final Object data;
    /**
     * In kind 0 this is the position in the quality list, in kind 1 it is a type value forwarded
     * to the ad callbacks, and otherwise it is the stream-source position.
     */
    public final int index;
    public final  Object extra;
    public MediaActionListener(
            Object owner,
            Object data,
            int index,
            Object extra,
            int kind

    ){
        this.kind = kind;
        this.owner = owner;
        this.data = data;
        this.index = index;
        this.extra = extra;

    }

    @Override
    public void onClick(View view) {
        switch (kind){
            case 0:
                QualityChoiceCallback self2 = (QualityChoiceCallback) owner;
                ArrayList<QualityOption> items2 = (ArrayList<QualityOption>) data;
                int index2 = (int) index;
                History info2 = (History) extra;
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.parse(items2.get(index2).url), "video/*");
                intent.setPackage("com.instantbits.cast.webvideo");
                intent.putExtra("title", info2.getTitle());
                intent.putExtra("poster", info2.getPoster());
                Bundle headers = new Bundle();
                headers.putString("Referer", self2.host.outer.playback.getSettings().getReferer());
                headers.putString("User-Agent", self2.host.outer.playback.getSettings().getUserAgent());
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
                intent.putExtra("headers", headers);
                intent.putExtra("secure_uri", true);
                try {
                    // The host activity is the launching context; without the cast app installed
                    // this throws ActivityNotFoundException and the catch opens the store listing
                    // instead.
                    self2.host.outer.startActivity(intent);
                } catch (ActivityNotFoundException ex) {
                    Intent marketIntent = new Intent(Intent.ACTION_VIEW);
                    marketIntent.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
                    self2.host.outer.startActivity(marketIntent);
                }
                          break;
            case 1:
                ChannelHost.ChannelHostCallback self = (ChannelHost.ChannelHostCallback) owner;
                LatestEpisodes episode = (LatestEpisodes) data;
                int type= (int) index;
                Dialog dialog = (Dialog) extra;
                // Provider names below are compared with equals, so they must match case exactly;
                // a name matching no branch shows no ad, but the dialog is still dismissed.
                String adProvider = self.outer.adConfig.getSettings().getAdNetwork();

                // AppLovin is matched against a string resource instead of a literal, so the
                // configured value must equal that resource's text.
                if (self.outer.activity.getString(R.string.applovin).equals(adProvider)) {
                    if (self.outer.appLovinAd.isReady()) {
                        self.outer.appLovinAd.showAd();
                    }
                    // The listener is attached even when the ad was not ready and nothing was
                    // shown, and it is attached after showAd is called.
                    self.outer.appLovinAd.setListener(new RewardedAdListener2(self,episode,type));
                } else if ("Vungle".equals(adProvider)) {
                    self.showVungleAd(episode, type);
                } else if ("Ironsource".equals(adProvider)) {
                    self.showIronsourceAd(episode, type);
                } else if ("AppNext".equals(adProvider)) {
                    self.showAppNextAd(episode, type);
                } else if ("StartApp".equals(adProvider)) {
                    self.outer.startAppAd.showAd(new EpisodeAdDisplayListener2(self,episode,type));
                } else if ("UnityAds".equals(adProvider)) {
                    self.showUnityAd(episode, type);
                } else if ("Admob".equals(adProvider)) {
                    self.showAdmobAd(episode, type);
                } else if ("Facebook".equals(adProvider)) {
                    self.showFacebookAd(episode, type);
                } else if ("Appodeal".equals(adProvider)) {
                    Appodeal.show((com.lorviria.android.ui.base.BaseActivity) self.outer.activity, Appodeal.REWARDED_VIDEO);
                    // As with AppLovin, the reward callbacks are registered after show is called,
                    // all on the same episode and type.
                    Appodeal.setRewardedVideoCallbacks(new EpisodeRewardCallback(self,episode,type));
                } else if ("Auto".equals(adProvider)) {
                    Random random = new Random();
                    // nextInt(7) yields 0 through 6, each mapped to one network; for example a
                    // roll of 3 shows a Facebook ad.
                    switch (random.nextInt(7)) {
                        case 0:
                            self.outer.startAppAd.showAd(new EpisodeAdDisplayListener2(self,episode,type));
                            break;
                        case 1:
                            self.showUnityAd(episode, type);
                            break;
                        case 2:
                            Appodeal.show((com.lorviria.android.ui.base.BaseActivity) self.outer.activity, Appodeal.REWARDED_VIDEO);
                            Appodeal.setRewardedVideoCallbacks(new EpisodeRewardCallback(self,episode,type));
                            break;
                        case 3:
                            self.showFacebookAd(episode, type);
                            break;
                        case 4:
                            self.showVungleAd(episode, type);
                            break;
                        case 5:
                            self.showAppNextAd(episode, type);
                            break;
                        case 6:
                            self.showIronsourceAd(episode, type);
                            break;
                        default:
                            self.showAdmobAd(episode, type);
                    }
                }
                // Runs after every provider branch, including the case where no provider matched.
                dialog.dismiss();
                break;
            default:
                HistoryRecordHolder.DownloadSourceHolder self3 = (HistoryRecordHolder.DownloadSourceHolder) owner;
                Media item = (Media) data;
                int position = index;
                Dialog dialog3 = (Dialog) extra;
                // Always uses the first season's first episode; empty season or episode lists, or
                // a position past the stream sources, throw IndexOutOfBoundsException before the
                // dialog is hidden.
                ViewUtils2.openStream(self3.outer.context, item.getSeasons().get(0).getEpisodes().get(0).getStreamSources().get(position).getLink(), item.getSeasons().get(0).getEpisodes().get(0), self3.outer.historyRecorder);
                dialog3.hide();
        }

    }
}
