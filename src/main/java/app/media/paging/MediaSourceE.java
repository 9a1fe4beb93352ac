/*
 * Obtains Media lists through ApiService.getSeriesByYear and forwards them to the callbacks passed
 * into its v_2 overrides. Each override sends one request made from the session's config token and
 * an Integer. A callback is reached only from within the handler passed to enqueue, and only after
 * the response.a.o check. Only the two constructor-set fields are shared among the overrides.
 */
package app.media.paging;

import com.lorviria.android.data.local.entity.Media;

import org.jetbrains.annotations.NotNull;

import qs.x_2;

import app.api.ApiService;

import model.MediaPageResponse;

import v3.v_2;

import settings.AppContainer;

public class MediaSourceE extends v_2<Integer, Media> {

    public final ApiService api;
    public final AppContainer session;

    public MediaSourceE(ApiService api, AppContainer session) {
        this.api = api;
        this.session = session;
    }

    @Override
    public void c(d_2<Integer> params, a_2<Integer, Media> callback) {
        // params.a is forwarded as the second argument unchanged. On a true response.a.o, the list
        // goes through b_2.e together with params.a and 1; otherwise nothing happens.
        api.getSeriesByYear(session.getConfig().token, params.a).enqueue(new qs.d_2<MediaPageResponse>() {
            @Override
            public void b(@NotNull qs.b_2<MediaPageResponse> call, @NotNull x_2<MediaPageResponse> response) {
                if (response.a.o) {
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
        api.getSeriesByYear(session.getConfig().token, params.a).enqueue(new qs.d_2<MediaPageResponse>() {
            @Override
            public void b(@NotNull qs.b_2<MediaPageResponse> call, @NotNull x_2<MediaPageResponse> response) {
                if (response.a.o) {
                    // A params.a of 1 or below gives a null key. For params.a of 5, the key is
                    // a_2.d(5, 1).
                    Integer key = params.a > 1 ? com.appodeal.ads.api.a_2.d(params.a, 1) : null;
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
        // The first argument after the token is always 1, with params ignored. callback.b receives
        // the media list, null and 2.
        api.getSeriesByYear(session.getConfig().token, 1).enqueue(new qs.d_2<MediaPageResponse>() {
            @Override
            public void b(@NotNull qs.b_2<MediaPageResponse> call, @NotNull x_2<MediaPageResponse> response) {
                if (response.a.o) {
                    callback.b(response.b.getMedia(), null, 2);
                }
            }

            @Override
            public void a(@NotNull qs.b_2<MediaPageResponse> call, @NotNull Throwable t) {
            }
        });
    }

}
