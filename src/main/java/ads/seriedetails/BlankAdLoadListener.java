/*
 * Ad load listener that discards the item callback passed to it and does nothing on either a
 * successful load or an error.
 */
package ads.seriedetails;

import ads.seriedetails.DownloadRemovalTask.ItemViewCallback;

import adcallbacks.AdLoadListener;
import aderror.AdRequestError;

public class BlankAdLoadListener implements AdLoadListener {
    public BlankAdLoadListener(ItemViewCallback itemViewCallback) {
    }

    @Override
    public void onAdLoad(String id) {
    }

    @Override
    public void onError(String id, AdRequestError adRequestError) {
    }
}
