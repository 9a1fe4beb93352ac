/*
 * Posts the outcome of a user-session request to the given LiveData as a Resource and logs each
 * case. A failure posts and logs the exception message. A reply posts success with its body when
 * the raw status is successful, and otherwise an error with the raw message and the body.
 */
package media.viewmodel;

import androidx.lifecycle.MutableLiveData;

import model.UserSession;

import org.jetbrains.annotations.NotNull;

import net.ApiCall;
import net.ApiCallback;
import net.ApiResponse;

import app.api.Resource;

import logging.Logger2;

public class LoggingLiveDataCallbackB implements ApiCallback<UserSession> {
    public final MutableLiveData liveData;

    public LoggingLiveDataCallbackB(MediaApiRepository mediaApiRepository, MutableLiveData resource) {
        this.liveData = resource;
    }

    @Override
    public void onFailure(@NotNull ApiCall<UserSession> call, @NotNull Throwable throwable) {
        liveData.setValue(Resource.error(throwable.getMessage(), null));
        Logger2.logger.e("%s", throwable.getMessage());
    }

    @Override
    public void onResponse(@NotNull ApiCall<UserSession> call, @NotNull ApiResponse<UserSession> apiResponse) {
        if (apiResponse.raw.successful) {
            UserSession profile = apiResponse.body;
            liveData.setValue(Resource.success(profile));

            Logger2.logger.e("" + apiResponse);
        } else {
            UserSession currencyRates = apiResponse.body;
            liveData.setValue(Resource.error(apiResponse.raw.message, currencyRates));
            // The response is turned into text by concatenation with an empty string, so its
            // toString decides what is logged.
            Logger2.logger.e("" + apiResponse);
        }
    }

}
