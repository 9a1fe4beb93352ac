/*
 * Ad load listener that ignores every event; the host passed to the constructor is not kept.
 */
package app.ui.listeners2;

import adcallbacks.AdLoadListener;
import aderror.AdRequestError;

public class NoOpAdListener2 implements AdLoadListener {
    public NoOpAdListener2(DownloadDialogHost.DetailsHost host) {
    }

    @Override
    public void onAdLoad(String id) {
    }

    @Override
    public void onError(String id, AdRequestError error) {
    }
}
