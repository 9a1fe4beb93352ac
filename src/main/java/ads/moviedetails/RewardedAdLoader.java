/*
 * AdMob load callback for the notification launch screen. It stores the loaded rewarded ad on the
 * activity and sets the field to null on failure, so a failed load never leaves an earlier ad in
 * place.
 */
package ads.moviedetails;

import com.lorviria.android.ui.moviedetails.MovieNotificationLaunchActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class RewardedAdLoader extends RewardedAdLoadCallback {

    public final MovieNotificationLaunchActivity activity;

    public RewardedAdLoader(MovieNotificationLaunchActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(RewardedAd rewardedAd) {
        activity.rewardedAd=rewardedAd;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        activity.rewardedAd=null;
    }
}
