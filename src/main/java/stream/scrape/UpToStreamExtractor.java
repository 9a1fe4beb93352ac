/*
 * Builds a client configuration with an in-memory cookie store and appends a file code taken from
 * url to the API address. The reply is then handed to UpToStreamResponse together with the
 * original url.
 */
package stream.scrape;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import loader.LinkLoader.QualityCallback;

public class UpToStreamExtractor {

    public static void fetchUpToStream(final Context context, String url, final QualityCallback callback) {

        // In-memory cookie store for the API request
        gn.p_2 cookieStorage = new gn.p_2() {

            public final HashMap<String, List<gn.n_2>> cookies = new HashMap<>();

            @Override
            public void a(gn.a0_2 key, List<gn.n_2> cookies) {
                cookies.toString();

                this.cookies.put(key.d, cookies);
            }

            @Override
            public List<gn.n_2> b(gn.a0_2 key) {
                List<gn.n_2> cookieList = this.cookies.get(key.d);
                if (cookieList == null) {
                    cookieList = new ArrayList<>();
                }
                return cookieList;
            }
        };

        gn.e0_2.a_2 clientBuilder = new gn.e0_2.a_2();
        clientBuilder.k = cookieStorage;
        gn.e0_2 httpConfig = new gn.e0_2(clientBuilder);

        String fileCode = "https://uptostream.com/api/streaming/source/get?token=&file_code=";

        Matcher m = Pattern.compile("[-\\w]{12,}")
                .matcher(url);

        fileCode += m.find() ? m.group() : null;

        s5.a_2.d_2 requestBuilder = new s5.a_2.d_2<>(fileCode);
        requestBuilder.f = httpConfig;
        new s5.a_2<>(requestBuilder).e(new UpToStreamResponse(context, callback, url));
    }
}
