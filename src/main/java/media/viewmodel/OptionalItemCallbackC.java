/*
 * Turns the result of an account request into a Resource on the given LiveData. A failure posts an
 * error with the exception message and null data. A reply with a body posts success regardless of
 * its raw status, and a reply without one posts an error with the text "Error" and null data.
 */
package media.viewmodel;

import androidx.lifecycle.MutableLiveData;

import account.AccountInfo;

import org.jetbrains.annotations.NotNull;

import net.ApiCall;
import net.ApiCallback;
import net.ApiResponse;

import app.api.Resource;

public class OptionalItemCallbackC implements ApiCallback<AccountInfo> {
    public final MutableLiveData liveData;

    public OptionalItemCallbackC(MediaApiRepository mediaApiRepository, MutableLiveData resource) {
        this.liveData = resource;
    }

    @Override
    public void onFailure(@NotNull ApiCall<AccountInfo> call, @NotNull Throwable e) {
        liveData.setValue(Resource.error(e.getMessage(), null));
    }

    @Override
    public void onResponse(@NotNull ApiCall<AccountInfo> call, @NotNull ApiResponse<AccountInfo> response) {
        // Only the presence of a body is checked. Without one, an error is posted.
        if (response.body != null) {
            AccountInfo optionalItem = response.body;
            liveData.setValue(Resource.success(optionalItem));
        } else {
            liveData.setValue(Resource.error("Error", null));
        }
    }
}
