/*
 * Callback pair: onStart gets a StartRequest with its StartCallback, and onFinish an AdLoader with
 * its FinishCallback.
 */
package app.network;

import loader.AdLoader;
import loader.StartRequest;
import network.FinishCallback;
import network.StartCallback;

public interface ConnectionListener {
    void onStart(final StartRequest source, final StartCallback startInfo);

    void onFinish(final AdLoader source, final FinishCallback finishInfo);
}
