/*
 * Ad-load callback for a media-list row; both its load handler and its error handler return
 * without doing anything.
 */
package player.ads;

import aderror.AdRequestError;

public class AdLoadListener implements adcallbacks.AdLoadListener {
    @Override
    public void onAdLoad(String str) {
    }

    @Override
    public void onError(String str, AdRequestError adRequestError) {
    }

    public AdLoadListener(MediaListAdapter.MediaViewHolder detailsActionListener) {
    }
}
