/*
 * Handles a click inside a dialog by switching on an integer kind fixed at construction. Kinds 0
 * to 4 and 6 to 8 take the option list held in data, pick the entry at index, start playback
 * through ViewUtils2 with the payload item and the context and settings reached from the owner,
 * then hide the dialog. Kind 5 runs an interstitial for the ad network named in settings, hands
 * the episode and position to that network's listener, and dismisses the dialog. Any other kind
 * sends the chosen stream URL to an external player by intent. The four Object fields are untyped,
 * so each case casts them and relies on the caller to have stored the matching types.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.playback.QualitySelectionListener;

import ads.seriedetails.DownloadRemovalTask;

import com.appnext.ads.interstitial.Interstitial;
import com.appodeal.ads.Appodeal;
import com.lorviria.android.R;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.data.model.episode.LatestEpisodes;
import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import app.stream.CastQualityCallback;
import app.stream.QualityResolveCallback;

import app.media.StreamQualityCallback;
import app.media.QualitySelectionCallback;
import app.media.QualitySelectCallback;
import app.media.EpisodeSourceObserver2;
import app.media.EpisodeCloseCallback;

import app.model.ShowEpisode;
import home.response.HomeResponse;
import app.quality.QualityOption;
import app.ui.ViewUtils2;

import player.ads.EpisodeAdapter;
import player.ads.AppLovinShowListener;
import player.ads.IronSourceInterstitialListener3;
import player.ads.AdLoadListenerC;
import player.ads.AdEndListener;
import player.ads.StartAppDisplayListener2;
import player.ads.UnityAdsShowListener;
import player.ads.UnityAdsFinishListener3;
import player.ads.AdmobInterstitialLoadCallback2;
import player.ads.FacebookInterstitialListener2;
import player.ads.AppodealInterstitialListener;

import java.util.ArrayList;
import java.util.Objects;

/**
 * One instance is built per clickable entry, and every field is final, so the action a click
 * performs is fixed when the dialog is filled.
 */
public final class DialogClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; values 0 to 8 have their own cases and every other value
     * falls to the default external-player case.
     */
    public final int kind;
    /**
     * Callback or view holder that leads through its outer fields to the context, activity and
     * settings; its class depends on kind, and a mismatch throws ClassCastException on click.
     */
    public final Object owner;
    /**
     * Usually the list of QualityOption entries; for kind 3 it is a HomeResponse and for kind 5 a
     * Context.
     */
    public final Object data;
    /**
     * Item to play, a ShowEpisode, Media or LatestEpisodes depending on kind; in the default case
     * it is an array of titles.
     */
    public final Object payload;
    /**
     * Position of the clicked entry within data; it must lie inside the list, or get throws
     * IndexOutOfBoundsException.
     */
    public final int index;
    public final Dialog dialog;

    /**
     * Parameter order (owner, data, index, payload, dialog, kind) differs from field order, so
     * callers must pass index third and kind last.
     */
    public DialogClickListener(Object owner, Object data, int index, Object payload, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
        this.payload = payload;
        this.index = index;
        this.dialog = dialog;
    }

    /**
     * Builds the ad-gated episode case: kind is fixed at 5, with the context stored in data and
     * the episode in payload to match the casts in that branch.
     */
    public DialogClickListener(EpisodeAdapter.EpisodeViewHolder holder, Context context, ShowEpisode model, int position, Dialog dialog) {
        kind = 5;
        this.owner = holder;
        this.data = context;
        this.payload = model;
        this.index = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                QualityListCallback qualityListCallback = (QualityListCallback) owner;
                ArrayList qualityOptions = (ArrayList) data;
                int j = index;
                ShowEpisode showEpisode = (ShowEpisode) payload;
                Dialog qualityDialog = dialog;

                // Example: with options [480p, 720p, 1080p] and index 1, the 720p entry's url is
                // played for the episode.
                ViewUtils2.startEpisodePlayback(qualityListCallback.owner.outer.context, ((QualityOption) qualityOptions.get(j)).url,
                        showEpisode, qualityListCallback.owner.outer.settingsManager);
                // hide keeps the dialog instance so it can be shown again, unlike the dismiss call
                // in the ad branch.
                qualityDialog.hide();
                break;

            case 1:
                StreamQualityCallback mediaCallback = (StreamQualityCallback) owner;
                ArrayList mediaOptions = (ArrayList) data;
                int mediaPosition = this.index;
                Media ep = (Media) payload;
                Dialog s = dialog;

                // Same flow as kind 0 but for a Media item, with context and settings reached
                // through the holder.
                ViewUtils2.startMediaPlayback(mediaCallback.holder.outer.context, ((QualityOption) mediaOptions.get(mediaPosition)).url
                        , ep, mediaCallback.holder.outer.settingsManager);
                s.hide();
                break;

            case 2:
                QualitySelectCallback selectCallback = (QualitySelectCallback) owner;

                ArrayList latestOptions = (ArrayList) data;
                int latestPosition = index;
                LatestEpisodes latestEpisode = (LatestEpisodes) payload;
                Dialog latestDialog = dialog;

                // Passes the activity, not a plain context, as host for latest-episode playback.
                ViewUtils2.startLatestEpisodePlayback(selectCallback.host.outer.activity, ((QualityOption) latestOptions.get(latestPosition)).url,
                        latestEpisode, selectCallback.host.outer.settingsManager);
                latestDialog.hide();
                break;

            case 3:
                EpisodeSourceObserver2 sourceObserver = (EpisodeSourceObserver2) owner;
                HomeResponse homeResponse = (HomeResponse) data;
                int sourcePosition = index;
                LatestEpisodes sourceEpisode = (LatestEpisodes) payload;
                Dialog sourceDialog = dialog;

                // The link comes from the first episode in the response, with index choosing among
                // that episode's videos; an empty episode list or an index past the videos throws
                // before the dialog hides.
                ViewUtils2.startLatestEpisodeSourcePlayback(sourceObserver.owner.outer.activity, homeResponse.getEpisodes().get(0).getVideos().get(sourcePosition).getLink(), sourceEpisode, sourceObserver.owner.outer.settingsManager);
                sourceDialog.hide();
                break;

            case 4:
                QualitySelectionCallback selectionCallback = (QualitySelectionCallback) owner;
                ArrayList selectionOptions = (ArrayList) data;
                int selectionPosition = index;

                LatestEpisodes episode = (LatestEpisodes) payload;
                Dialog selectionDialog = dialog;
                // Same call as kind 2, reached through a different callback type's parent field.
                ViewUtils2.startLatestEpisodePlayback(selectionCallback.parent.outer.activity, ((QualityOption) selectionOptions.get(selectionPosition)).url, episode, selectionCallback.parent.outer.settingsManager);
                selectionDialog.hide();
                break;

            case 5:
                EpisodeAdapter.EpisodeViewHolder epi = (EpisodeAdapter.EpisodeViewHolder) owner;
                Context context = ((Context) data);

                final ShowEpisode model = ((ShowEpisode) payload);
                int position = index;
                Dialog d = dialog;

                // The network name from settings picks one branch; the comparisons are exact and
                // case-sensitive, and a name that matches none shows no ad and just dismisses the
                // dialog.
                String adsNetwork = epi.outer.config.getSettings().getAdNetwork();
                // Only this network's name is read from a string resource; the others are compared
                // against literals.
                if (context.getString(R.string.applovin).equals(adsNetwork)) {
                    epi.outer.maxInterstitial.showAd();
                    epi.outer.maxInterstitial.setListener(new AppLovinShowListener(epi, model, position, context));
                } else if ("Vungle".equals(adsNetwork)) {
                    // Both calls use the same placement id from settings, with the episode,
                    // position and context given to the end listener.
                    Vungle.loadAd(epi.outer.config.getSettings().getVunglePlacementId(), new AdLoadListenerC(epi));
                    Vungle.playAd(epi.outer.config.getSettings().getVunglePlacementId(), new AdConfig(), new AdEndListener(epi, model, position, context));
                } else if ("Ironsource".equals(adsNetwork)) {
                    IronSource.loadInterstitial();
                    IronSource.setInterstitialListener(new IronSourceInterstitialListener3(epi, model, position, context));
                } else if ("AppNext".equals(adsNetwork)) {
                    // A new interstitial is created on each click, using the placement id from
                    // settings.
                    Interstitial interstitialAd = new Interstitial(epi.outer.activityContext, epi.outer.config.getSettings().getAppNextPlacementId());
                    interstitialAd.loadAd();
                    interstitialAd.showAd();

                    // Fixed shared callbacks cover load, open, click and error; only the close
                    // callback is built per click with the episode data.
                    interstitialAd.setOnAdLoadedCallback(AdLoadedCallback.ADAPTER_DEFAULT);
                    interstitialAd.setOnAdOpenedCallback(AdOpenedCallback.KIND_THREE);
                    interstitialAd.setOnAdClickedCallback(AdClickedHandler.QUATERNARY);
                    interstitialAd.setOnAdClosedCallback(new EpisodeCloseCallback(epi, model, position, context));
                    interstitialAd.setOnAdErrorCallback(AdErrorCallback.ERROR_HANDLER_DEFAULT);
                } else if ("StartApp".equals(adsNetwork)) {
                    epi.outer.startAppAd.showAd(new StartAppDisplayListener2(epi, model, position, context));
                } else if ("UnityAds".equals(adsNetwork)) {
                    // show runs only when the SDK reports ready, but the listener on the next line
                    // is added whether or not it does.
                    if (UnityAdsImplementation.isReady())
                        UnityAds.show(((EasyPlexMainPlayer) context), "rewardedVideo", new UnityAdsShowListener(epi));
                    UnityAds.addListener(new UnityAdsFinishListener3(epi, model, position, context));
                } else if ("Admob".equals(adsNetwork)) {
                    // A new default request is built per click, and the load callback receives the
                    // context, episode and position.
                    AdRequest adRequest = new AdRequest.Builder().build();
                    InterstitialAd.load(context, epi.outer.config.getSettings().getAdmobInterstitialUnitId(), adRequest, new AdmobInterstitialLoadCallback2(epi, context, model, position));
                } else if ("Facebook".equals(adsNetwork)) {
                    // The listener gets the ad object itself along with the episode data and is
                    // attached through the load config.
                    com.facebook.ads.InterstitialAd fbAd = new com.facebook.ads.InterstitialAd(context, epi.outer.config.getSettings().getFacebookInterstitialUnitId());
                    FacebookInterstitialListener2 listener = new FacebookInterstitialListener2(epi, fbAd, model, position, context);
                    fbAd.loadAd(fbAd.buildLoadAdConfig().withAdListener(listener).build());
                } else if ("Appodeal".equals(adsNetwork)) {
                    // Registers interstitial callbacks that carry the context, episode and
                    // position.
                    Appodeal.setInterstitialCallbacks(new AppodealInterstitialListener(epi, context, model, position));
                }
                // Runs after whichever branch matched, including none, and removes the dialog
                // rather than hiding it.
                d.dismiss();
                break;

            case 6:
                QualitySelectionListener playbackCallback = (QualitySelectionListener) owner;
                ArrayList playbackOptions = (ArrayList) this.data;
                int playbackPosition = this.index;
                Media media = (Media) this.payload;
                Dialog playbackDialog = this.dialog;

                // The episode handed over is always the first episode of the first season,
                // whatever index is; index only picks the stream url, and an empty season or
                // episode list throws. The last argument comes from a profile field instead of
                // settings.
                ViewUtils2.startEpisodePlayback(playbackCallback.outer.outer.context, ((QualityOption) playbackOptions.get(playbackPosition)).url, media.getSeasons().get(0).getEpisodes().get(0), playbackCallback.outer.outer.profile);
                playbackDialog.hide();
                break;

            case 7:
                DownloadRemovalTask.ItemViewCallback.DownloadClickHandler serieCallback = (DownloadRemovalTask.ItemViewCallback.DownloadClickHandler) owner;
                ArrayList serieOptions = (ArrayList) data;
                int seriePosition = index;
                ShowEpisode serieEpisode = (ShowEpisode) payload;
                Dialog serieDialog = dialog;

                // Passes the host field from the owner chain as the last argument.
                ViewUtils2.startEpisodePlaybackFromSerie(serieCallback.outer.outer.context, ((QualityOption) serieOptions.get(seriePosition)).url, serieEpisode, serieCallback.outer.outer.host);
                serieDialog.hide();
                break;

            case 8:
                CastQualityCallback.Choice action = (CastQualityCallback.Choice) owner;
                ArrayList streamOptions = (ArrayList) data;
                int n = index;
                Media streamMedia = (Media) payload;
                Dialog streamDialog = dialog;

                // The owner is a Choice whose callback chain is four levels deep to reach context
                // and settings.
                ViewUtils2.startMediaStreamPlayback(action.callback.owner.outer.outer.context, ((QualityOption) streamOptions.get(n)).url, streamMedia, action.callback.owner.outer.outer.settingsManager);
                streamDialog.hide();
                break;

            default:
                QualityResolveCallback resolveCallback = (QualityResolveCallback) owner;
                ArrayList resolveOptions = (ArrayList) data;
                int resolvePosition = index;
                // The title array is sent with the intent as it is.
                CharSequence[] titles = (CharSequence[]) payload;
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.parse(((QualityOption) resolveOptions.get(resolvePosition)).url), "video/*");
                intent.setPackage("com.mxtech.videoplayer.ad");
                // The extra holds the whole title array, not a single title.
                intent.putExtra("title", titles);
                // Throws NullPointerException if that outer reference is null, which stops the
                // click before any activity starts.
                Objects.requireNonNull(resolveCallback.owner.outer.outer);
                // This path hands the chosen stream to the external player.
                try {
                    // Uses the clicked view's context rather than one from the owner chain; unlike
                    // every other case, this branch never hides or dismisses the dialog.
                    view.getContext().startActivity(intent);
                } catch (android.content.ActivityNotFoundException notFound) {
                    // Player missing: open its store page instead
                    view.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.mxtech.videoplayer.ad")));
                }
                break;
        }
    }
}
