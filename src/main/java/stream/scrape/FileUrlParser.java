/*
 * Finds a quoted URL assigned to a file: key in the response and passes it on as one "Normal"
 * option, preferring an m3u8 playlist over an mp4 file. The value found, or null, is also stored
 * in SharedUrl.url, which MdCoreParser writes as well.
 */
package stream.scrape;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import loader.LinkLoader.QualityCallback;
import app.quality.QualityOption;

public class FileUrlParser implements w5.b_2 {
    public final QualityCallback callback;

    public FileUrlParser(QualityCallback callback) {
        this.callback = callback;
    }

    @Override
    public void b(String response) {
        String url;
        ArrayList<QualityOption> sources = new ArrayList<>();
        // The quoted value may hold backslash escapes. The \\. branch consumes each escape pair,
        // so an escaped quote does not end the match.
        String regex = "file:\\s*\"((?:\\\\.|[^\"\\\\])*.m3u8)\"";
        final Pattern pattern = Pattern.compile(regex, Pattern.MULTILINE);
        final Matcher matcher = pattern.matcher(response);
        url = matcher.find() ? matcher.group(1) : null;

        // SharedUrl.url is overwritten on every response, even when nothing matched, so a failed
        // search leaves null behind.
        SharedUrl.url = url;
        if (SharedUrl.url != null && !SharedUrl.url.isEmpty()) {
            ts.a_2.a.e("URL IS : %s", new Object[]{SharedUrl.url});
            QualityOption source = new QualityOption();
            source.label = "Normal";
            source.url = SharedUrl.url;
            sources.add(source);
        } else {
            // Falls back to an mp4 file when no m3u8 playlist is found
            String regex2 = "file:\\s*\"((?:\\\\.|[^\"\\\\])*.mp4)\"";
            final Pattern pattern2 = Pattern.compile(regex2, Pattern.MULTILINE);
            final Matcher matcher2 = pattern2.matcher(response);

            url = matcher2.find() ? matcher2.group(1) : null;

            SharedUrl.url = url;
            QualityOption source = new QualityOption();
            source.label = "Normal";
            source.url = url;

            if (url != null) {
                sources.add(source);
            }

            ts.a_2.a.e("URL IS : %s", new Object[]{SharedUrl.url});
        }

        // sources stays empty only when neither the m3u8 nor the mp4 pattern matched.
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
