/*
 * Vungle play callback for MediaAdapter rows. When the three-argument onAdEnd fires, it calls
 * playMedia on the holder's owner with the captured media. Every other callback, errors and the
 * one-argument onAdEnd included, is empty, so those events never start playback.
 */
package player.ads;

import com.lorviria.android.data.local.entity.Media;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

public class StartAppRewardListener implements PlayAdCallback {
    public final MediaAdapter.MediaViewHolder adapterHolder;
    public final Media media;
    public StartAppRewardListener(MediaAdapter.MediaViewHolder viewHolder, Media media) {
        this.adapterHolder = viewHolder;
        this.media = media;
    }

    @Override
    public void onAdClick(String s) {

    }

    @Override
    public void onError(String s, VungleException adRequestError) {

    }

    @Override
    public void onAdStart(String s) {

    }

    @Override
    public void onAdEnd(String s) {

    }

    @Override
    public void onAdEnd(String s, boolean b, boolean b1) {
        // Playback is tied to the end of the ad, so it waits until the ad has finished.
        adapterHolder.owner.playMedia(media);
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
};
