/*
 * Callback that receives a string result together with the remote call that produced it.
 */
package app.callback;

import app.remote.RemoteCall;

public interface ResultCallback {
    void onResult(String result, RemoteCall call);
}
