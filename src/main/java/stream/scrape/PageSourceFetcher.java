/*
 * scrapeSources builds an s5.a_2 for url with a desktop browser user-agent string in field g. When
 * b receives the response, the same url is queued again through p5.o_2, bound to the context cast
 * to an Activity. Calls to a go to callback.onError. The second round is handled by the objects
 * built around the empty ResponseHolder.
 */
package stream.scrape;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;

import app.ads.SwitchingCallback;
import loader.LinkLoader.QualityCallback;
import app.quality.QualityOption;
import response.ResponseHolder;

public class PageSourceFetcher {

    public static void scrapeSources(final String url, final QualityCallback callback, final Context context) {
        s5.a_2.d_2 requestBuilder = new s5.a_2.d_2<>(url);
        requestBuilder.g = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36";
        new s5.a_2<>(requestBuilder).e(new w5.b_2() {

                    @Override
                    public void b(String response) {

                        final ArrayList<QualityOption> sources = new ArrayList<>();

                        // context must be an Activity. Any other Context type throws
                        // ClassCastException when the response arrives.
                        Activity activity = (Activity) context;

                        ResponseHolder holder = new ResponseHolder() {

                        };

                        // Fetches the page again through a request queue bound to the activity
                        p5.o_2.a(activity).a(new p5.m_2(0, url, new com.stripe.android.googlepaylauncher.a_2(holder, 10), new SwitchingCallback(holder, 8)));
                    }

                    @Override
                    public void a(u5.a_2 error) {
                        callback.onError();
                    }
                }
        );
    }
}
