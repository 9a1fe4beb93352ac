/*
 * Posts the result of a user-session request to the given LiveData as a Resource. A failure gives
 * an error with the exception message and null data, and a successful raw status gives success
 * with the body.
 */
package media.viewmodel;

import androidx.lifecycle.MutableLiveData;

import model.UserSession;

import org.jetbrains.annotations.NotNull;

import net.ApiCall;
import net.ApiCallback;
import net.ApiResponse;

import app.api.Resource;

public class LiveDataCallback implements ApiCallback<UserSession> {
    public final MutableLiveData liveData;

    public LiveDataCallback(MediaApiRepository mediaApiRepository, MutableLiveData resource) {
        this.liveData = resource;
    }

    @Override
    public void onFailure(@NotNull ApiCall<UserSession> call, @NotNull Throwable throwable) {
        liveData.setValue(Resource.error(throwable.getMessage(), null));
    }

    @Override
    public void onResponse(@NotNull ApiCall<UserSession> call, @NotNull ApiResponse<UserSession> apiResponse) {
        if (apiResponse.raw.successful) {
            UserSession profile = apiResponse.body;
            liveData.setValue(Resource.success(profile));
        } else {
            UserSession currencyRates = apiResponse.body;
            // The error text is the raw response's message rather than a fixed string, and the
            // body still goes along as data.
            liveData.setValue(Resource.error(apiResponse.raw.message, currencyRates));
        }
    }

}
