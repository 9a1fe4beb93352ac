/*
 * Maps the outcome of an account request onto the given LiveData as a Resource and logs
 * unsuccessful replies. Failures post the exception message with null data. Unsuccessful raw
 * statuses post an error with the text "Error" and the body, and successful ones post the body.
 */
package media.viewmodel;

import androidx.lifecycle.MutableLiveData;

import account.AccountInfo;

import net.ApiCall;
import net.ApiCallback;
import net.ApiResponse;

import app.api.Resource;

import logging.Logger2;

public class ErrorLogLiveDataCallback implements ApiCallback<AccountInfo> {
    public final MutableLiveData liveData;

    public ErrorLogLiveDataCallback(MediaApiRepository mediaApiRepository, MutableLiveData resource) {
        this.liveData = resource;
    }

    @Override
    public void onFailure(ApiCall<AccountInfo> call, Throwable throwable) {
        liveData.setValue(Resource.error(throwable.getMessage(), null));
    }

    @Override
    public void onResponse(ApiCall<AccountInfo> call, ApiResponse<AccountInfo> apiResponse) {
        if (apiResponse.raw.successful) {
            AccountInfo profile = apiResponse.body;
            liveData.setValue(Resource.success(profile));
        } else {
            AccountInfo currencyRates = apiResponse.body;
            liveData.setValue(Resource.error("Error", currencyRates));
            // The log line is written after the value is posted, and string concatenation prints a
            // null body as "null".
            Logger2.logger.e("Errror" + currencyRates);
        }
    }

}
