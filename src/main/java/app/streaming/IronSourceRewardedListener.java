package app.streaming;

import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.streaming.StreamingetailsActivity;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

/**
 * Holds the media to play once the rewarded video grants its reward.
 */
public class IronSourceRewardedListener implements RewardedVideoListener {

    public final StreamingetailsActivity activity;
    public final Media media;

    public IronSourceRewardedListener(StreamingetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }


    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoAdClosed() {

    }

    @Override
    public void onRewardedVideoAvailabilityChanged(boolean b) {

    }

    @Override
    public void onRewardedVideoAdStarted() {

    }

    @Override
    public void onRewardedVideoAdEnded() {

    }

    @Override
    public void onRewardedVideoAdRewarded(Placement placement) {
        int defaultType = StreamingetailsActivity.DEFAULT_TYPE;
        activity.startPlayback(media);
    }

    @Override
    public void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {

    }

    @Override
    public void onRewardedVideoAdClicked(Placement placement) {

    }
}
