/*
 * Ad load callback for a stream holder that ignores the holder, every load result and every error.
 */
package app.media;

import aderror.AdRequestError;

public class AdLoadListener implements adcallbacks.AdLoadListener {
    public AdLoadListener(FeaturedAdapter.AnimeStreamHolder owner) {
    }

    @Override
    public void onError(String placementId, AdRequestError error) {
    }

    @Override
    public void onAdLoad(String type) {

    }
}
