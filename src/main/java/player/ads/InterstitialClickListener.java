/*
 * Click listener shared by two dialogs, chosen by type. Type 0 reads the ad network from the app
 * settings and shows that network's interstitial. Each network's listener or callback is given the
 * media so it can open the player afterwards, and then the dialog is dismissed. Any other type
 * opens the first video link of a ShowEpisode and hides the dialog. holder, data and dialog are
 * typed loosely and cast in each branch, so their runtime types must match type.
 */
package player.ads;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.appnext.ads.interstitial.Interstitial;
import com.appodeal.ads.Appodeal;
import com.lorviria.android.R;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;
import com.ironsource.mediationsdk.IronSource;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import java.util.Random;

import ads.seriedetails.DownloadRemovalTask;
import app.model.ShowEpisode;
import app.ui.ViewUtils2;

public final class InterstitialClickListener implements View.OnClickListener {


    public InterstitialClickListener(RecyclerView.ViewHolder holder, Object data, Dialog dialog, int type) {
        this.type = type;
        this.holder = holder;
        this.data = data;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                // For type 0, holder must be a MediaListAdapter.MediaViewHolder and data must be a
                // Media.
                MediaListAdapter.MediaViewHolder this_ = (MediaListAdapter.MediaViewHolder) holder;
                Media media_ = (Media) data;
                Dialog dialog_ = (Dialog) dialog;
                ((EasyPlexMainPlayer) this_.controller.activityHost).hideBannerAd(true);
                String ads_network = this_.controller.appSettings.getSettings().getAdNetwork();
                // Only AppLovin is matched against a string resource. The other names are matched
                // against fixed literals, so the settings value must match exactly, including
                // case.
                if (this_.controller.context.getString(R.string.applovin).equals(ads_network)) {
                    this_.controller.appLovinInterstitial.showAd();
                    // AppLovinHiddenListener receives the row and the media so it can continue
                    // after the ad.
                    this_.controller.appLovinInterstitial.setListener(new AppLovinHiddenListener(this_, media_));
                } else if ("Vungle".equals(ads_network)) {
                    // Loads and then at once plays the same Vungle placement id.
                    // MediaAdEndListener gets the media.
                    Vungle.loadAd(this_.controller.appSettings.getSettings().getVungleId(), new AdLoadListener(this_));
                    Vungle.playAd(this_.controller.appSettings.getSettings().getVungleId(), new AdConfig(), new MediaAdEndListener(this_, media_));
                } else if ("Ironsource".equals(ads_network)) {
                    IronSource.loadInterstitial();
                    // The listener is registered after loadInterstitial is called, and it carries
                    // the media.
                    IronSource.setInterstitialListener(new MediaInterstitialListener(this_, media_));
                } else if ("AppNext".equals(ads_network)) {
                    // A new AppNext interstitial is built on every click. It is shown right after
                    // loadAd, and its callbacks are attached afterwards.
                    Interstitial interstitial = new Interstitial(this_.controller.context, this_.controller.appSettings.getSettings().getAppNextId());
                    interstitial.loadAd();
                    interstitial.showAd();
                    AppnextLoadedCallback appnextLoadedCallback = AppnextLoadedCallback.INSTANCE;
                    interstitial.setOnAdLoadedCallback(appnextLoadedCallback);
                    interstitial.setOnAdOpenedCallback(NoOpAdOpenedListener.instance);
                    interstitial.setOnAdClickedCallback(AppnextClickCallback.INSTANCE);
                    // Closing the AppNext ad opens the player for this media.
                    interstitial.setOnAdClosedCallback(() -> this_.openPlayer(media_));
                    interstitial.setOnAdErrorCallback(AppnextErrorCallback.INSTANCE);
                } else if ("StartApp".equals(ads_network)) {
                    this_.controller.startAppAd.showAd(new StartAppAdListener(this_, media_));
                } else if ("UnityAds".equals(ads_network)) {
                    this_.showUnityAd(media_);
                } else if ("Admob".equals(ads_network)) {
                    this_.loadAdmobInterstitial(media_);
                } else if ("Facebook".equals(ads_network)) {
                    this_.showFacebookInterstitial(media_);
                } else if ("Appodeal".equals(ads_network)) {
                    // In this branch, Appodeal is only given AppodealMediaListener with the media.
                    Appodeal.setInterstitialCallbacks(new AppodealMediaListener(this_, media_));
                } else if ("Auto".equals(ads_network)) {
                    // nextInt(5) yields 0 to 4, one value per network. For example, 3 shows the
                    // Facebook interstitial and 2 loads AdMob. AppLovin, Vungle, IronSource and
                    // AppNext are never picked by Auto.
                    switch (new Random().nextInt(5)) {
                        case 0:
                            this_.controller.startAppAd.showAd(new StartAppAdListener(this_, media_));
                            break;
                        case 1:
                            this_.showUnityAd(media_);
                            break;
                        case 2:
                        default:
                            this_.loadAdmobInterstitial(media_);
                            break;
                        case 3:
                            this_.showFacebookInterstitial(media_);
                            break;
                        case 4:
                            Appodeal.setInterstitialCallbacks(new AppodealMediaListener(this_, media_));
                            break;
                    }
                }
                // Runs for every network name. With an unrecognised name no ad is started, and the
                // dialog still closes.
                dialog_.dismiss();
                return;
            default:
                // For any type other than 0, holder must be an ItemViewCallback and data must be a
                // ShowEpisode.
                DownloadRemovalTask.ItemViewCallback itemViewCallback = (DownloadRemovalTask.ItemViewCallback) this.holder;
                ShowEpisode getShowEpisode = (ShowEpisode) this.data;
                Dialog alertDialog = this.dialog;
                // Uses the first video's link, so an empty video list throws.
                // getBindingAdapterPosition returns RecyclerView.NO_POSITION (-1) when the row is
                // no longer bound.
                ViewUtils2.openEpisodeLink(itemViewCallback.adapter.context, getShowEpisode.getVideos().get(0).getLink(), getShowEpisode, itemViewCallback.getBindingAdapterPosition());
                // hide() makes the dialog invisible without dismissing it.
                alertDialog.hide();
                return;
        }
    }

    /**
     * 0 selects the ad path. Every other value selects the episode path.
     */
    public final int type;
    public final Object holder;
    public final Object data;
    public final Dialog dialog;

}
