/*
 * Pulls the first download link out of an HTML response and reports it as a single "Normal"
 * quality through the callback. A missing link, or a call to a, ends in onError.
 */
package stream.scrape;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.callback2.SourceResolver;
import loader.LinkLoader.QualityCallback;
import app.quality.QualityOption;

public class DownloadLinkParser implements w5.b_2 {
    public final QualityCallback callback;

    public DownloadLinkParser(QualityCallback callback) {
        this.callback = callback;
    }

    @Override
    public void b(String response) {
        // The link must sit on the line after the aria-label attribute, so the pattern has a
        // literal newline. The greedy group runs to the last quote on that line.
        final String regex = "aria-label=\"Download file\"\\n.+href=\"(.*)\"";
        final Pattern pattern = Pattern.compile(regex);
        final Matcher matcher = pattern.matcher(response);
        if (matcher.find()) {
            String result = "URL is : " + matcher.group(1);
            ts.a_2.a.e(result, new Object[0]);
            ArrayList<QualityOption> sources = new ArrayList<>();
            SourceResolver.addSource(matcher.group(1), "Normal", sources);
            callback.onQualities(sources, false);
        } else {
            callback.onError();
        }
    }

    @Override
    public void a(u5.a_2 error) {
        callback.onError();
    }
}
