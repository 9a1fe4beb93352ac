/*
 * Loads pages of Media for one query through ApiService.getFilmographieDetail, keyed by page
 * number and sent with the session's settings key. e requests page 1 and passes its media to
 * callback.b with null and 2. It also posts the reported total page count to totalPagesData. c and
 * d request the page held in params.a. Each request runs asynchronously through enqueue, and the
 * paging callback is invoked only when response.a.o holds. Failed calls reach handlers that do
 * nothing.
 */
package paging;

import androidx.lifecycle.MutableLiveData;

import com.lorviria.android.data.local.entity.Media;

import app.api.ApiService;
import api.ServiceGenerator;

import model.MediaPageResponse;

import org.jetbrains.annotations.NotNull;

import qs.x_2;

import v3.v_2;

import settings.AppContainer;

public class MediaPositionalDataSource extends v_2<Integer, Media> {

    public final AppContainer session;
    public final String query;
    public final MutableLiveData<String> totalPagesData;

    public MediaPositionalDataSource(String query, AppContainer session, MutableLiveData<String> totalPagesData) {
        this.session = session;
        this.query = query;
        this.totalPagesData = totalPagesData;
    }



    @Override
    public void c(d_2<Integer> params, a_2<Integer, Media> callback) {

        ServiceGenerator.createService(ApiService.class).getFilmographieDetail(query,session.getSettings().key, params.a)
                .enqueue(new qs.d_2<MediaPageResponse>() {
                    @Override
                    public void b(@NotNull qs.b_2<MediaPageResponse> call,
                                  @NotNull x_2<MediaPageResponse> response) {

                        if (response.a.o) {

                            // The page number, 1, the callback and the media all go to the helper
                            // e, and the callback is not called directly here.
                            com.appodeal.ads.api.b_2.e(params.a, 1, callback, response.b.getMedia());
                        }
                    }

                    @Override
                    public void a(@NotNull qs.b_2<MediaPageResponse> call, @NotNull Throwable t) {

                    }
                });

    }


    @Override
    public void d(d_2<Integer> params, a_2<Integer, Media> callback) {

        ServiceGenerator.createService(ApiService.class).getFilmographieDetail(query, session.getSettings().key,  params.a)
                .enqueue(new qs.d_2<MediaPageResponse>() {
                    @Override
                    public void b(@NotNull qs.b_2<MediaPageResponse> call,
                                  @NotNull x_2<MediaPageResponse> response) {

                        if (response.a.o) {
                            // For page 1 the key is null. For a higher page, for example params.a
                            // of 3, the key is what the helper d returns for 3 and 1.
                            Integer key = (params.a > 1) ? com.appodeal.ads.api.a_2.d(params.a, 1) : null;
                            callback.a(response.b.getMedia(), key);
                        }
                    }

                    @Override
                    public void a(@NotNull qs.b_2<MediaPageResponse> call, @NotNull Throwable t) {

                    }
                });
    }

    @Override
    public void e(c_2<Integer> params, b_2<Integer, Media> callback) {

        // The page is fixed at 1 here, regardless of params, so every source starts from the first
        // page.
        ServiceGenerator.createService(ApiService.class).getFilmographieDetail(query, session.getSettings().key, 1)
                .enqueue(new qs.d_2<MediaPageResponse>() {
                    @Override
                    public void b(@NotNull qs.b_2<MediaPageResponse> call,
                                  @NotNull x_2<MediaPageResponse> response) {

                        if (response.a.o) {
                            // The total page count is logged before the data is delivered.
                            ts.a_2.a.e("TOTAL PAGES IS = %s", response.b.getTotalPages());
                            callback.b(response.b.getMedia(), null, 2);
                            // postValue rather than setValue lets this run from any thread. The
                            // count is stored as a String, and only the first-page load updates
                            // it.
                            totalPagesData.postValue(String.valueOf(response.b.getTotalPages()));
                        }
                    }

                    @Override
                    public void a(@NotNull qs.b_2<MediaPageResponse> call, @NotNull Throwable t) {

                    }
                });

    }
}
