/*
 * Sends a GET to the builder's url, rewritten by hostsUrl, with OkHttp's asynchronous enqueue.
 * Every outcome goes to the listener through the callback executor of ExecutorHolder's supplier.
 * Success goes to listener.b with the body text. An HTTP error status or an IO failure goes to
 * listener.a as a u5.a_2 made of a message, a code and a cause. The builder's f and g are read
 * only when e runs, so setting them any time before e still applies.
 */
package s5;

import java.io.IOException;
import java.util.concurrent.Executor;

import executor.ExecutorHolder;
import executor.ExecutorSupplier;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * A GET request whose answer is read as a string, sent with OkHttp; e sends it and hands the
 * result to the listener on the main thread.
 */
public final class a_2<T> {

    /**
     * Used when the builder has no client. The one instance is shared by all such requests, so its
     * connection pool and threads are reused.
     */
    private static final OkHttpClient DEFAULT_CLIENT = new OkHttpClient();

    public final d_2<T> builder;

    public a_2(d_2<T> builder) {
        this.builder = builder;
    }

    public final void e(w5.b_2 listener) {
        Request.Builder request = new Request.Builder().url(hostsUrl(builder.url)).get();
        if (builder.g != null) {
            request.header("User-Agent", builder.g);
        }
        // f is a gn.e0_2 whose client field supplies the OkHttpClient.
        OkHttpClient client = builder.f != null ? builder.f.client : DEFAULT_CLIENT;
        Executor main = ((ExecutorSupplier) ExecutorHolder.getInstance().supplier).callbackExecutor;
        client.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.execute(() -> listener.a(new u5.a_2(e.getMessage(), 0, e)));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    // A null body reads as the empty string. try-with-resources closes the body,
                    // which frees the connection, whether the status succeeded or not.
                    String text = body == null ? "" : body.string();
                    if (response.isSuccessful()) {
                        main.execute(() -> listener.b(text));
                    } else {
                        // The code is the HTTP status, for example 404. Failures before any
                        // response use code 0 and keep the exception as the cause.
                        main.execute(() -> listener.a(new u5.a_2(response.message(), response.code(), null)));
                    }
                } catch (IOException e) {
                    main.execute(() -> listener.a(new u5.a_2(e.getMessage(), 0, e)));
                }
            }
        });
    }

    /**
     * A video host's https address, asked of the server that the "app.hosts_url" setting names
     * (under hosts/{host}/...) when it is set, as on a machine with no outside network.
     */
    public static String hostsUrl(String url) {
        String hosts = System.getProperty("app.hosts_url");
        return hosts == null || !url.startsWith("https://") ? url : hosts + "hosts/" + url.substring("https://".length());
    }

    /**
     * The builder of a GET request: f the client to send it with, g the User-Agent header.
     */
    public static final class d_2<T> {

        public final String url;
        public gn.e0_2 f;
        public String g;

        public d_2(String url) {
            this.url = url;
        }
    }
}
