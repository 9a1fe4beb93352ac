/*
 * Posts the outcome of a user-session request into the given LiveData as a Resource. Failures
 * carry the exception message and no data. Unsuccessful raw statuses carry the raw message and the
 * body, and successful ones carry the body.
 */
package media.viewmodel;

import androidx.lifecycle.MutableLiveData;

import model.UserSession;

import org.jetbrains.annotations.NotNull;

import net.ApiCall;
import net.ApiCallback;
import net.ApiResponse;

import app.api.Resource;

public class LiveDataCallbackAlt implements ApiCallback<UserSession> {
    public final MutableLiveData liveData;

    public LiveDataCallbackAlt(MediaApiRepository mediaApiRepository, MutableLiveData resource) {
        this.liveData = resource;
    }

    @Override
    public void onFailure(@NotNull ApiCall<UserSession> call, @NotNull Throwable throwable) {
        // Throwable.getMessage can return null, and the error Resource then has no text.
        liveData.setValue(Resource.error(throwable.getMessage(), null));
    }

    @Override
    public void onResponse(@NotNull ApiCall<UserSession> call, @NotNull ApiResponse<UserSession> apiResponse) {
        if (apiResponse.raw.successful) {
            UserSession profile = apiResponse.body;
            liveData.setValue(Resource.success(profile));
        } else {
            UserSession currencyRates = apiResponse.body;
            liveData.setValue(Resource.error(apiResponse.raw.message, currencyRates));
        }
    }

}
