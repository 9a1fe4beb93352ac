/*
 * AdLoadListener whose load and error callbacks do nothing. The holder passed to its constructor
 * is not stored.
 */
package player.ads;

import adcallbacks.AdLoadListener;
import aderror.AdRequestError;

/**
 * Load callback that ignores every event.
 */
public class ResumeAdLoadListener implements AdLoadListener {

    public ResumeAdLoadListener(EpisodeAdapter.EpisodeViewHolder application) {

    }

    @Override
    public void onAdLoad(String adTag) {

    }

    @Override
    public void onError(String adTag, AdRequestError adRequestError) {

    }
}
