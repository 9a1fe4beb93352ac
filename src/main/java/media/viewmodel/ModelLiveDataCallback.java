/*
 * Callback that setSubscription and addPlan in MediaApiRepository attach to their enqueued calls,
 * turning the account reply into a Resource on their LiveData. A successful raw status posts the
 * body as success, any other status posts an error carrying the body as data, and a transport
 * failure posts the exception message with null data.
 */
package media.viewmodel;

import androidx.lifecycle.MutableLiveData;

import account.AccountInfo;

import org.jetbrains.annotations.NotNull;

import net.ApiCall;
import net.ApiCallback;
import net.ApiResponse;

import app.api.Resource;

public class ModelLiveDataCallback implements ApiCallback<AccountInfo> {
    public final MutableLiveData liveData;

    public ModelLiveDataCallback(MediaApiRepository mediaApiRepository, MutableLiveData resource) {
        this.liveData = resource;
    }

    @Override
    public void onFailure(@NotNull ApiCall<AccountInfo> call, @NotNull Throwable throwable) {
        // Throwable.getMessage can return null, and the error Resource then carries null text.
        liveData.setValue(Resource.error(throwable.getMessage(), null));
    }

    @Override
    public void onResponse(@NotNull ApiCall<AccountInfo> call, @NotNull ApiResponse<AccountInfo> apiResponse) {
        if (apiResponse.raw.successful) {
            AccountInfo settings = apiResponse.body;
            liveData.setValue(Resource.success(settings));
        } else {
            AccountInfo currencyRates = apiResponse.body;
            // A refused call has no converted body: the raw message becomes the text.
            liveData.setValue(Resource.error(apiResponse.raw.message, currencyRates));
        }
    }

}
