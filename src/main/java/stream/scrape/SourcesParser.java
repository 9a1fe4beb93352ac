/*
 * Takes an https: URL from the first response line that mentions "sources" and reports it as one
 * "Normal" option. When a is called, the error message is passed to ts.a_2.a.e before onError.
 */
package stream.scrape;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.callback2.SourceResolver;
import loader.LinkLoader.QualityCallback;
import app.quality.QualityOption;

public class SourcesParser implements w5.b_2 {
    public final QualityCallback callback;

    public SourcesParser(QualityCallback callback) {
        this.callback = callback;
    }

    @Override
    public void b(String response) {
        final String regex = ".*sources.*(https:.*)\".*";
        final Pattern pattern = Pattern.compile(regex, Pattern.MULTILINE);
        final Matcher matcher = pattern.matcher(response);
        String url = matcher.find() ? matcher.group(1) : null;
        if (url != null) {
            ArrayList<QualityOption> sources = new ArrayList<>();

            SourceResolver.addSource(url, "Normal", sources);
            callback.onQualities(sources, false);
        } else {
            callback.onError();
        }
    }

    @Override
    public void a(u5.a_2 error) {
        String message = error.getMessage();

        ts.a_2.a.e("Error : %s", new Object[]{message});
        callback.onError();
    }
}
