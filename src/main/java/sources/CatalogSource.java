package sources;

import com.lorviria.android.data.local.entity.Media;

import java.util.function.IntFunction;

import retrofit2.Call;

import net.ApiCall;
import net.ApiCallback;
import net.ApiResponse;

import datasource.PageKeyedSource;

import model.MediaPageResponse;

/**
 * Pages one of the API's listings by page number, the way the anime listings of media.paging do:
 * the first load asks for page 1, each later load for the page after its key. The listing's
 * source factories hand in the call for a page.
 */
public class CatalogSource extends PageKeyedSource<Integer, Media> {

    public final IntFunction<Call<MediaPageResponse>> pageCall;

    public CatalogSource(IntFunction<Call<MediaPageResponse>> pageCall) {
        this.pageCall = pageCall;
    }

    @Override
    public void loadAfter(final InitialParams<Integer> params, final InitialCallback<Integer, Media> callback) {
        pageCall.apply(1).enqueue(new ApiCallback<MediaPageResponse>() {
            @Override
            public void onResponse(ApiCall<MediaPageResponse> call, ApiResponse<MediaPageResponse> response) {
                if (response.raw.successful) {
                    callback.onResult(response.body.getMedia(), null, 2);
                }
            }

            @Override
            public void onFailure(ApiCall<MediaPageResponse> call, Throwable t) {
            }
        });
    }

    @Override
    public void loadInitial(final LoadParams<Integer> params, final LoadCallback<Integer, Media> callback) {
        pageCall.apply(params.key).enqueue(new ApiCallback<MediaPageResponse>() {
            @Override
            public void onResponse(ApiCall<MediaPageResponse> call, ApiResponse<MediaPageResponse> response) {
                if (response.raw.successful) {
                    callback.onResult(response.body.getMedia(), params.key + 1);
                }
            }

            @Override
            public void onFailure(ApiCall<MediaPageResponse> call, Throwable t) {
            }
        });
    }

    @Override
    public void loadBefore(final LoadParams<Integer> params, final LoadCallback<Integer, Media> callback) {
        pageCall.apply(params.key).enqueue(new ApiCallback<MediaPageResponse>() {
            @Override
            public void onResponse(ApiCall<MediaPageResponse> call, ApiResponse<MediaPageResponse> response) {
                if (response.raw.successful) {
                    callback.onResult(response.body.getMedia(), params.key > 1 ? params.key - 1 : null);
                }
            }

            @Override
            public void onFailure(ApiCall<MediaPageResponse> call, Throwable t) {
            }
        });
    }
}
