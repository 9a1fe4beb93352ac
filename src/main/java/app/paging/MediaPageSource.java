/*
 * Loads pages of media from the remote API for a paged list keyed by integer page numbers starting
 * at 1. Each load builds a service through ApiClient and requests one page. The request uses the
 * stored URL string and the API key from the container's settings. The media list reaches the
 * paging callback only when the response is successful. Failed or unsuccessful responses invoke no
 * callback, so that page simply does not load.
 */
package app.paging;

import com.lorviria.android.data.local.entity.Media;

import java.util.List;

import app.network.ApiClient;

import app.api.ApiService;

import model.MediaPageResponse;

import org.jetbrains.annotations.NotNull;

import net.ApiCall;
import net.ApiCallback;
import net.ApiResponse;

import app.datasource.PageKeyedSource;

import settings.AppContainer;

public class MediaPageSource extends PageKeyedSource<Integer, Media> {

    /**
     * Despite the names, this field holds the container whose settings supply the API key, and api
     * holds the URL string.
     */
    public final AppContainer query;

    public final String api;

    public MediaPageSource(final String apiUrl, final AppContainer service) {
        this.query = service;
        api = apiUrl;
    }

    @Override
    public void loadBefore(PageKeyedSource.LoadParams<Integer> params, PageKeyedSource.LoadCallback<Integer, Media> callback) {
        ApiClient.createService(ApiService.class).getNetworksMediaShow(api, query.getSettings().apiKey, params.key)
                .enqueue(new ApiCallback<MediaPageResponse>() {

                    // Failures are swallowed, so the paging callback is not called and no earlier
                    // page is delivered.
                    @Override
                    public void onFailure(@NotNull ApiCall<MediaPageResponse> call, @NotNull Throwable error) {
                    }

                    @Override
                    public void onResponse(@NotNull ApiCall<MediaPageResponse> call, @NotNull ApiResponse<MediaPageResponse> response) {
                        if (response.raw.successful) {
                            // Page 1 has no earlier page, so its previous key is null. Above 1,
                            // the key comes from the helper given the current key and 1.
                            Integer previousPageKey = params.key > 1
                                    ? com.appodeal.ads.api.a_2.d(params.key, 1) : null;
                            callback.onResult(response.body.getMediaList(), previousPageKey);
                        }
                    }
                });
    }

    @Override
    public void loadInitial(PageKeyedSource.InitialParams<Integer> params, PageKeyedSource.InitialCallback<Integer, Media> callback) {
        // The first request always asks for page 1.
        ApiClient.createService(ApiService.class).getNetworksMediaShow(api, query.getSettings().apiKey, 1)
                .enqueue(new ApiCallback<MediaPageResponse>() {

                    @Override
                    public void onFailure(@NotNull ApiCall<MediaPageResponse> call, @NotNull Throwable error) {
                    }

                    @Override
                    public void onResponse(@NotNull ApiCall<MediaPageResponse> call, @NotNull ApiResponse<MediaPageResponse> response) {
                        if (response.raw.successful) {
                            // No previous key is given, and 2 is reported as the next key, so the
                            // next loadAfter call starts at page 2.
                            callback.onResult(response.body.getMediaList(), null, 2);
                        }
                    }
                });
    }

    @Override
    public void loadAfter(PageKeyedSource.LoadParams<Integer> params, PageKeyedSource.LoadCallback<Integer, Media> callback) {
        ApiClient.createService(ApiService.class).getNetworksMediaShow(api, query.getSettings().apiKey, params.key)
                .enqueue(new ApiCallback<MediaPageResponse>() {

                    @Override
                    public void onFailure(@NotNull ApiCall<MediaPageResponse> call, @NotNull Throwable error) {
                    }

                    @Override
                    public void onResponse(@NotNull ApiCall<MediaPageResponse> call, @NotNull ApiResponse<MediaPageResponse> response) {
                        if (response.raw.successful) {
                            List<Media> list = response.body.getMediaList();
                            // The list is not passed to the callback directly here. It is handed
                            // to the helper together with the current key, the constant 1 and the
                            // callback.
                            com.appodeal.ads.api.b_2.e(params.key, 1, callback, list);
                        }

                    }
                });
    }
}
