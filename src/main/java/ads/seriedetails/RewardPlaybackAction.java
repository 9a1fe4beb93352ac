/*
 * The three stored objects are read with different casts depending on the entry point.
 * onUserEarnedReward treats them as the activity, a History and a Media and resumes playback,
 * ignoring the reward item. apply treats them as a LinkHandlerImpl, an SmaDeepLink and an
 * IntentLauncher, passes them with the Boolean argument to LinkHandlerImpl.b and returns its
 * result. An instance built for one path throws ClassCastException if called on the other.
 */
package ads.seriedetails;

import com.lorviria.android.data.local.entity.History;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.seriedetails.SerieDetailsActivity;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.smaato.sdk.ad.LinkHandlerImpl;
import com.smaato.sdk.deeplink.SmaDeepLink;
import com.smaato.sdk.flow.Function1;
import com.smaato.sdk.res.IntentLauncher;

/**
 * Shared callback: rewarded-ad handler of the series screen and deep-link step of LinkHandlerImpl.
 */
public final class RewardPlaybackAction implements OnUserEarnedRewardListener, Function1 {
    /**
     * Holds a SerieDetailsActivity for the reward path and a LinkHandlerImpl for apply.
     */
    public final Object receiver;

    public final Object firstArg;

    public final Object secondArg;

    public RewardPlaybackAction(Object receiver, Object firstArg, Object secondArg) {
        this.receiver = receiver;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) this.receiver;
        History history = (History) this.firstArg;
        Media media = (Media) this.secondArg;
        int i = SerieDetailsActivity.MODE;
        serieDetailsActivity.resumePlayback(history, media);
    }

    @Override
    public Object apply(Object obj) {
        return LinkHandlerImpl.b((LinkHandlerImpl) this.receiver, (SmaDeepLink) this.firstArg, (IntentLauncher) this.secondArg, (Boolean) obj);
    }

}
