/*
 * Load listeners implement just the AdRequestError overload; the default override takes the
 * network's own exception type and calls it.
 */
package adcallbacks;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

import aderror.AdRequestError;

/**
 * The video ad network's load callback as the app's listeners implement it: their error callback
 * takes the app's own error type, so the network's error is handed on as one.
 */
public interface AdLoadListener extends LoadAdCallback {

    void onError(String placementId, AdRequestError error);

    @Override
    default void onError(String placementId, VungleException exception) {
        // Same conversion as the play callback: a matching instance is cast, and anything else
        // becomes a new AdRequestError built only from the exception code.
        onError(placementId, exception instanceof AdRequestError ? (AdRequestError) exception
                : new AdRequestError(exception.getExceptionCode()));
    }
}
