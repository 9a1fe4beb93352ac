/*
 * Turns the outcome of an account request into a Resource on the LiveData it was given. A
 * transport failure posts an error with the exception's message and no data. A reply whose raw
 * status is unsuccessful posts an error with the fixed text "Error" and whatever body came back.
 * Any other reply posts its body as success.
 */
package media.viewmodel;

import androidx.lifecycle.MutableLiveData;

import account.AccountInfo;

import org.jetbrains.annotations.NotNull;

import net.ApiCall;
import net.ApiCallback;
import net.ApiResponse;

import app.api.Resource;

public class ErrorLabelLiveDataCallback implements ApiCallback<AccountInfo> {
    public final MutableLiveData liveData;

    public ErrorLabelLiveDataCallback(MediaApiRepository mediaApiRepository, MutableLiveData resource) {
        this.liveData = resource;
    }

    @Override
    public void onFailure(@NotNull ApiCall<AccountInfo> call, @NotNull Throwable throwable) {
        liveData.setValue(Resource.error(throwable.getMessage(), null));
    }

    @Override
    public void onResponse(@NotNull ApiCall<AccountInfo> call, @NotNull ApiResponse<AccountInfo> apiResponse) {
        if (apiResponse.raw.successful) {
            AccountInfo profile = apiResponse.body;
            liveData.setValue(Resource.success(profile));
        } else {
            AccountInfo currencyRates = apiResponse.body;
            liveData.setValue(Resource.error("Error", currencyRates));
        }
    }

}
