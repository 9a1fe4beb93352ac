/*
 * Callback for an account request that posts each outcome to the given LiveData as a Resource. A
 * failure posts the exception message with no data. A reply with a body posts success, and a reply
 * without one posts an error with the fixed text "Error" and no data, so the body alone decides
 * the result.
 */
package media.viewmodel;

import androidx.lifecycle.MutableLiveData;

import account.AccountInfo;

import org.jetbrains.annotations.NotNull;

import net.ApiCall;
import net.ApiCallback;
import net.ApiResponse;

import app.api.Resource;

public class OptionalItemCallback implements ApiCallback<AccountInfo> {
    public final MutableLiveData liveData;

    public OptionalItemCallback(MediaApiRepository mediaApiRepository, MutableLiveData resource) {
        this.liveData = resource;
    }

    @Override
    public void onFailure(@NotNull ApiCall<AccountInfo> call, @NotNull Throwable e) {
        // Throwable.getMessage can return null, and the error text is then null.
        liveData.setValue(Resource.error(e.getMessage(), null));
    }

    @Override
    public void onResponse(@NotNull ApiCall<AccountInfo> call, @NotNull ApiResponse<AccountInfo> response) {
        // The success flag is not checked here. A null body, as on an unsuccessful status, posts
        // an error.
        if (response.body != null) {
            AccountInfo optionalItem = response.body;
            liveData.setValue(Resource.success(optionalItem));
        } else {
            liveData.setValue(Resource.error("Error", null));
        }
    }
}
