package player.ads;

import callbacks.AdLoadListener2;
import aderror.AdRequestError;

/**
 * Ignores both load and error events. The constructor argument is not kept.
 */
public class AdLoadListener implements AdLoadListener2 {
    @Override
    public void onAdLoad(String str) {
    }

    @Override
    public void onError(String str, AdRequestError adRequestError) {
    }

    public AdLoadListener(DetailsController2.DetailsActionListener detailsActionListener) {
    }
}
