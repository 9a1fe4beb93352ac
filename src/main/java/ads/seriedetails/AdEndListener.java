/*
 * Ad event listener that carries an episode action past an ad. Of all its callbacks, only the
 * three-argument onAdEnd acts: it either plays the episode at once through the item callback or
 * hands it to DownloadRemovalTask.loadEpisode, depending on the direct flag captured at
 * construction.
 */
package ads.seriedetails;

import ads.seriedetails.DownloadRemovalTask.ItemViewCallback;

import adcallbacks.AdEventListener2;
import aderror.AdRequestError;

import app.model.ShowEpisode;

public class AdEndListener implements AdEventListener2 {
    public final ItemViewCallback outerRef;
    /**
     * The creator sets this flag. True plays the episode at once through playDirect; false routes
     * it through loadEpisode with the callback's task.
     */
    public final boolean direct;
    public final ShowEpisode media;
    public final int position;

    public AdEndListener(ItemViewCallback itemViewCallback, boolean direct, ShowEpisode showEpisode, int position) {
        this.outerRef = itemViewCallback;
        this.direct = direct;
        this.media = showEpisode;
        this.position = position;
    }

    @Override
    public void creativeId(String id) {
    }

    @Override
    public void onAdClick(String id) {
    }

    @Override
    public void onAdEnd(String id) {
    }

    @Override
    public void onAdEnd(String id, boolean completed, boolean clicked) {
        if (this.direct) {
            this.outerRef.playDirect(this.media, this.position);
        } else {
            DownloadRemovalTask.loadEpisode(this.outerRef.task, this.media, this.position);
        }
    }

    @Override
    public void onAdLeftApplication(String id) {
    }

    @Override
    public void onAdRewarded(String id) {
    }

    @Override
    public void onAdStart(String id) {
    }

    @Override
    public void onAdViewed(String id) {
    }

    @Override
    public void onError(String id, AdRequestError adRequestError) {
    }
}
