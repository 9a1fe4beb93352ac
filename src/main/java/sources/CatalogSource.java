/*
 * Pages a listing by page number, through a function that builds the call for a given page. The
 * initial load runs its call synchronously on the calling thread. The forward and backward loads
 * share load, which enqueues the call and hands the media on only for a successful response with a
 * body.
 */
package sources;

import com.lorviria.android.data.local.entity.Media;

import java.util.List;
import java.util.function.IntFunction;

import datasource.DataSource;

import model.MediaPageResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import v3.v_2;

/**
 * Pages one of the API's listings by page number, the way the listings of media.paging do: the
 * first load asks for page 1, each later load for the page after (or before) its key. A failed
 * or unsuccessful request delivers nothing. The source factories hand in the call for a page.
 */
public class CatalogSource extends v_2<Integer, Media> implements DataSource {

    public final IntFunction<Call<MediaPageResponse>> pageCall;

    public CatalogSource(IntFunction<Call<MediaPageResponse>> pageCall) {
        this.pageCall = pageCall;
    }

    /** Loads a page and hands its media on. */
    private void load(int page, final java.util.function.Consumer<List<Media>> onPage) {
        // enqueue returns at once; on Android, Retrofit runs these callbacks on the main thread.
        pageCall.apply(page).enqueue(new Callback<MediaPageResponse>() {
            @Override
            public void onResponse(Call<MediaPageResponse> call, Response<MediaPageResponse> response) {
                // An unsuccessful status, a missing body or a failure never calls onPage.
                if (response.isSuccessful() && response.body() != null) {
                    onPage.accept(response.body().getMedia());
                }
            }

            @Override
            public void onFailure(Call<MediaPageResponse> call, Throwable t) {
            }
        });
    }

    /**
     * The first page is asked for at once, on the paging fetch thread that calls this, so the
     * list is delivered with it loaded and an empty list means a listing with nothing in it.
     */
    @Override
    public void e(c_2<Integer> params, final b_2<Integer, Media> callback) {
        try {
            Response<MediaPageResponse> response = pageCall.apply(1).execute();
            if (response.isSuccessful() && response.body() != null) {
                // Page 1 is always the first one fetched, so 2 is the key for the following load
                // and null for the one before.
                callback.b(response.body().getMedia(), null, 2);
            }
        } catch (java.io.IOException e) {
            // Delivers nothing, as a failed later page does.
        }
    }

    @Override
    public void c(final d_2<Integer> params, final a_2<Integer, Media> callback) {
        // For example, params.a = 3 loads page 3 and hands on 4 as the next key.
        load(params.a, media -> callback.a(media, params.a + 1));
    }

    @Override
    public void d(final d_2<Integer> params, final a_2<Integer, Media> callback) {
        // For example, params.a = 3 gives 2 as the earlier key, while params.a = 1 gives null.
        load(params.a, media -> callback.a(media, params.a > 1 ? params.a - 1 : null));
    }
}
