/*
 * Extracts the first quoted m3u8 URL assigned to a src: key and reports it as one "Normal" option.
 * No match, or a call to a, gives onError. Unlike FileUrlParser, it has no mp4 fallback and does
 * not write SharedUrl.
 */
package stream.scrape;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import loader.LinkLoader.QualityCallback;
import app.quality.QualityOption;

public class M3u8Parser implements w5.b_2 {
    public final QualityCallback callback;

    public M3u8Parser(QualityCallback callback) {
        this.callback = callback;
    }

    @Override
    public void b(String response) {
        String url;
        ArrayList<QualityOption> sources = new ArrayList<>();
        String regex = "src:\\s*\"((?:\\\\.|[^\"\\\\])*.m3u8)\"";
        final Pattern pattern = Pattern.compile(regex, Pattern.MULTILINE);
        final Matcher matcher = pattern.matcher(response);
        url = matcher.find() ? matcher.group(1) : null;

        // The option is built even when url is null, but it is added only when the pattern
        // matched.
        QualityOption source = new QualityOption();
        source.label = "Normal";
        source.url = url;

        if (url != null) {
            sources.add(source);
        }

        if (sources.isEmpty()) {
            callback.onError();
        } else {
            callback.onQualities(sources, false);
        }
    }

    @Override
    public void a(u5.a_2 error) {
        callback.onError();
    }
}
