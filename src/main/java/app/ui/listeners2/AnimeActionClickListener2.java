/*
 * Handles clicks on buttons in an anime dialog, and the action code picks one of three behaviours.
 * Code 0 shows a rewarded ad from the network named in the settings, then dismisses the dialog.
 * Code 1 launches the first quality link as the first episode of the first season. Any other code
 * launches the first quality link for the media itself. Both of those paths hide the dialog rather
 * than dismiss it.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import app.media.FeaturedAdapter;
import app.media.QualitySelectCallback2;
import app.model.ShowEpisode;
import app.model2.Season;
import app.ui.ViewUtils2;

import com.appodeal.ads.Appodeal;
import com.lorviria.android.data.local.entity.History;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.animes.AnimeDetailsActivity;

import java.util.ArrayList;
import java.util.Random;

import app.quality.QualityOption;

/**
 * Action 0 expects an AnimeDetailsActivity and a History. Action 1 expects a
 * QualitySelectCallback2, and any other value a
 * app.media.StreamQualityCallback. If extra does not match, the cast throws.
 */
public final class AnimeActionClickListener2 implements View.OnClickListener {
    public final int actionType;
    public final Object activity;
    public final Object extra;
    public final Media media;
    public final Dialog dialog;

    public AnimeActionClickListener2(Object activity, Object extra, Media media, Dialog dialog, int actionType) {
        this.actionType = actionType;
        this.activity = activity;
        this.extra = extra;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (this.actionType) {
            case 0:
                AnimeDetailsActivity parent = (AnimeDetailsActivity) this.activity;
                History history = (History) this.extra;
                Media media = this.media;
                Dialog dialog = this.dialog;
                // The network name is compared case-sensitively. A name that matches none of the
                // branches shows no ad, and the dialog is still dismissed below.
                String ad = parent.settingsManager.getSettings().getRewardedAdNetwork();
                Random rand;
                if ("StartApp".equals(ad)) {
                    throw null;
                } else if ("UnityAds".equals(ad)) {
                    parent.showUnityRewardedAd(history, media);
                } else if ("Admob".equals(ad)) {
                    parent.showAdmobRewardedAd(history, media);
                } else if ("Facebook".equals(ad)) {
                    parent.showFacebookRewardedAd(history, media);
                } else if ("Appodeal".equals(ad)) {
                    // Appodeal is shown before its rewarded callbacks are registered. The
                    // RewardedVideoListener2 it gets carries the same history and media as the
                    // other networks receive.
                    Appodeal.show(parent, 128);
                    Appodeal.setRewardedVideoCallbacks(new RewardedVideoListener2(parent, history, media));
                } else if ("Auto".equals(ad)) {
                    // Auto draws 0 to 3. Values 0 and 2 pick Admob, 1 picks Unity and 3 picks
                    // Facebook. Admob therefore gets about half the shows and the other two about
                    // a quarter each.
                    rand = new Random();
                    switch (rand.nextInt(4)) {
                        case 0:
                        case 2:
                        default:
                            parent.showAdmobRewardedAd(history, media);
                            break;
                        case 3:
                            parent.showFacebookRewardedAd(history, media);
                            break;
                        case 1:
                            parent.showUnityRewardedAd(history, media);
                    }
                }

                // Dismissed as soon as the chosen show call returns.
                dialog.dismiss();
                break;
            case 1:
                QualitySelectCallback2 parent2 = (QualitySelectCallback2) this.activity;
                ArrayList linkList = (ArrayList) this.extra;
                Media media2 = this.media;
                Dialog dialog2 = this.dialog;
                // Only index 0 of the quality list and the first episode of the first season are
                // used. An empty list, or media without seasons or episodes, throws
                // IndexOutOfBoundsException.
                ViewUtils2.launchEpisode(parent2.holder.adapter.context, ((QualityOption) linkList.get(0)).url, (ShowEpisode) ((Season) media2.getSeasons().get(0)).getEpisodes().get(0), parent2.holder.adapter.settingsManager);
                dialog2.hide();
                break;
            default:
                app.media.StreamQualityCallback parent1 = (app.media.StreamQualityCallback) this.activity;
                ArrayList linkList1 = (ArrayList) this.extra;
                Media media1 = this.media;
                Dialog dialog1 = this.dialog;
                // Same first-quality rule, but the media itself is launched with no episode.
                ViewUtils2.launchMedia(parent1.holder.adapter.context, ((QualityOption) linkList1.get(0)).url, media1, parent1.holder.adapter.settingsManager);
                dialog1.hide();
        }
    }
}
