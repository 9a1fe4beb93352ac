/*
 * Serves Media items page by page from ApiService.getAnimesLatestAdded, keyed by Integer page
 * numbers. Each load method sends one asynchronous request through enqueue, so it returns at once
 * and the callback runs later from onResponse. Only a response whose raw.successful flag is true
 * reaches the callback. loadInitial and loadBefore fetch the page named by params.key, while
 * loadAfter ignores its params and always fetches page 1.
 */
package media.paging;

import app.api.ApiService;

import com.lorviria.android.data.local.entity.Media;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import net.ApiCall;
import net.ApiCallback;
import net.ApiResponse;

import datasource.PageKeyedSource;

import settings.AppContainer;

import model.MediaPageResponse;

public class MediaOffsetDataSource extends PageKeyedSource<Integer, Media> {

    public final ApiService api;
    /**
     * The config, and with it the apiKey, is read from accountProvider at the start of every
     * request instead of being kept in this object.
     */
    public final AppContainer accountProvider;

    public MediaOffsetDataSource(ApiService api, AppContainer accountProvider) {
        this.api = api;
        this.accountProvider = accountProvider;
    }

    @Override
    public void loadInitial(final LoadParams<Integer> params, final LoadCallback<Integer, Media> callback) {

        api.getAnimesLatestAdded(accountProvider.getConfig().apiKey, params.key)
                .enqueue(new ApiCallback<MediaPageResponse>() {
                    @Override
                    public void onResponse(ApiCall<MediaPageResponse> call, ApiResponse<MediaPageResponse> response) {

                        if (response.raw.successful) {
                            final List<Media> data = response.body.getMedia();

                            // The list and params.key go to b_2.e together with the constant 1 and
                            // the callback; this method computes no neighbouring key itself.
                            com.appodeal.ads.api.b_2.e(params.key, 1, callback, data);
                        }
                    }

                    @Override
                    public void onFailure(@NotNull ApiCall<MediaPageResponse> call, @NotNull Throwable t) {

                    }
                });

    }

    @Override
    public void loadBefore(final LoadParams<Integer> params, final LoadCallback<Integer, Media> callback) {

        api.getAnimesLatestAdded(accountProvider.getConfig().apiKey, params.key)
                .enqueue(new ApiCallback<MediaPageResponse>() {
                    @Override
                    public void onResponse(ApiCall<MediaPageResponse> call, ApiResponse<MediaPageResponse> response) {

                        if (response.raw.successful) {

                            // A key of 1 or below yields null, so page 1 reports no key; larger
                            // keys are passed with 1 to a_2.d.
                            final Integer key = params.key > 1 ? com.appodeal.ads.api.a_2.d(params.key, 1) : null;

                            callback.onResult(response.body.getMedia(), key);
                        }
                    }

                    @Override
                    public void onFailure(ApiCall<MediaPageResponse> call, Throwable t) {

                    }
                });
    }

    @Override
    public void loadAfter(final InitialParams<Integer> params, final InitialCallback<Integer, Media> callback) {

        // The page number is fixed at 1 whatever params holds, and the items are reported together
        // with null and 2.
        api.getAnimesLatestAdded(accountProvider.getConfig().apiKey, 1)
                .enqueue(new ApiCallback<MediaPageResponse>() {
                    @Override
                    public void onResponse(@NotNull ApiCall<MediaPageResponse> call, @NotNull ApiResponse<MediaPageResponse> response) {

                        if (response.raw.successful) {

                            callback.onResult(response.body.getMedia(), null, 2);
                        }
                    }

                    @Override
                    public void onFailure(@NotNull ApiCall<MediaPageResponse> call, @NotNull Throwable t) {

                    }
                });
    }
}
