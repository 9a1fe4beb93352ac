/*
 * Vungle play callback that opens the player for the captured media. Once the three-argument
 * onAdEnd fires, it passes the holder's owner and the media to MediaListAdapter.openPlayer. All
 * other callbacks, including errors and the one-argument onAdEnd, do nothing.
 */
package player.ads;

import com.lorviria.android.data.local.entity.Media;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

public class RewardEndListener implements PlayAdCallback {
    public final MediaListAdapter.MediaViewHolder adapterHolder;
    public final Media media;
    /**
     * Both values are kept only so onAdEnd can hand them on; no other callback reads them.
     */
    public RewardEndListener(MediaListAdapter.MediaViewHolder adapterHolder, Media media) {
        this.adapterHolder = adapterHolder;
        this.media = media;
    }

    @Override
    public void onAdStart(String s) {

    }

    @Override
    public void onAdLeftApplication(String s) {

    }

    @Override
    public void creativeId(String s) {

    }

    @Override
    public void onAdRewarded(String s) {

    }

    @Override
    public void onAdViewed(String s) {

    }

    @Override
    public void onAdEnd(String s, boolean b, boolean b1) {
        MediaListAdapter.openPlayer(adapterHolder.owner, media);
    }

    @Override
    public void onAdClick(String s) {

    }

    @Override
    public void onAdEnd(String s) {

    }

    @Override
    public void onError(String s, VungleException adRequestError) {

    }
};
