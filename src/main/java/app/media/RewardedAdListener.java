/*
 * Rewarded-ad listener that opens the held media once the rewarded video completes, choosing the
 * opener by contentType. When an ad is displayed, it starts loading the next ad on the outer
 * object's rewardAd; the other callbacks do nothing.
 */
package app.media;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.lorviria.android.data.local.entity.Media;

// Rewarded Ad Listener
public class RewardedAdListener implements MaxRewardedAdListener {
    public final FeaturedAdapter.AnimeStreamHolder holder;
    public final String contentType;
    public final Media media;

    public RewardedAdListener(FeaturedAdapter.AnimeStreamHolder holder, String contentType, Media media) {
        this.holder = holder;
        this.contentType = contentType;
        this.media = media;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        // Loading starts as soon as the current ad is displayed, so a new ad can be ready for the
        // next request.
        holder.outer.rewardAd.loadAd();
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public void onRewardedVideoStarted(MaxAd ad) {
    }

    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {
        // Content opens when the video completes, not in onUserRewarded. A type other than the
        // four listed throws IllegalStateException, and a null type throws NullPointerException
        // from the string switch.
        switch (contentType) {
            case "serie":
                holder.openSerie(media);
                break;
            case "anime":
                holder.openAnime(media);
                break;
            case "streaming":
                holder.openStreaming(media);
                break;
            case "movie":
                holder.openMovie(media);
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + contentType);
        }
    }
}
