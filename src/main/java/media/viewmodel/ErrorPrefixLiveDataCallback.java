/*
 * Maps the outcome of a user-session request onto the given LiveData as a Resource. Failures post
 * the exception message with no data, unsuccessful raw statuses post an error carrying the body,
 * and successful ones post the body as success.
 */
package media.viewmodel;

import androidx.lifecycle.MutableLiveData;

import model.UserSession;

import org.jetbrains.annotations.NotNull;

import net.ApiCall;
import net.ApiCallback;
import net.ApiResponse;

import app.api.Resource;

public class ErrorPrefixLiveDataCallback implements ApiCallback<UserSession> {
    public final MutableLiveData liveData;

    public ErrorPrefixLiveDataCallback(MediaApiRepository mediaApiRepository, MutableLiveData resource) {
        this.liveData = resource;
    }

    @Override
    public void onFailure(@NotNull ApiCall<UserSession> call, @NotNull Throwable throwable) {
        liveData.setValue(Resource.error(throwable.getMessage(), null));
    }

    @Override
    public void onResponse(@NotNull ApiCall<UserSession> call, @NotNull ApiResponse<UserSession> apiResponse) {
        // Only the raw successful flag picks the branch, so a successful reply with a null body is
        // still posted as success.
        if (apiResponse.raw.successful) {
            UserSession profile = apiResponse.body;
            liveData.setValue(Resource.success(profile));
        } else {
            UserSession currencyRates = apiResponse.body;
            liveData.setValue(Resource.error("Error : ", currencyRates));
        }
    }

}
