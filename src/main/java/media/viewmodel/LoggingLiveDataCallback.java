/*
 * Maps the outcome of a user-session request onto the given LiveData as a Resource and logs every
 * outcome. Failures post the exception message with null data, and the message is then logged.
 * Successful raw statuses post the body. Others post an error with the raw message and the body.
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

public class LoggingLiveDataCallback implements ApiCallback<UserSession> {
    public final MutableLiveData liveData;

    public LoggingLiveDataCallback(MediaApiRepository mediaApiRepository, MutableLiveData resource) {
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

            // The whole response is logged through string concatenation, on success as well as on
            // failure, after the value has been posted.
            Logger2.logger.e("" + apiResponse);
        } else {
            UserSession currencyRates = apiResponse.body;
            liveData.setValue(Resource.error(apiResponse.raw.message, currencyRates));
            Logger2.logger.e("" + apiResponse);
        }
    }

}
