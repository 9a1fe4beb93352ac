/*
 * Takes the first eval(...) line of the page, unpacks it with PackedScript and reads the quoted
 * value assigned to MDCore.wurl as the stream URL. That URL is stored in SharedUrl.url and passed
 * to SourceResolver.addSource. Any failed step leaves sources null and ends in onError.
 */
package stream.scrape;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.callback2.SourceResolver;
import loader.LinkLoader.QualityCallback;
import app.quality.QualityOption;
import script.PackedScript;

public class MdCoreParser implements w5.b_2 {
    public final QualityCallback callback;

    public MdCoreParser(QualityCallback callback) {
        this.callback = callback;
    }

    @Override
    public void b(String response) {
        String url;

        ArrayList<QualityOption> sources = null;
        final String regex = "eval(.*)";
        final Pattern pattern = Pattern.compile(regex, Pattern.MULTILINE);
        final Matcher matcher = pattern.matcher(response);
        // group(0) keeps the eval prefix, and .* stops at the line end, so only the rest of that
        // one line reaches PackedScript. With no match, null is passed.
        String playerJs = matcher.find() ? matcher.group(0) : null;

        PackedScript packedScript = new PackedScript(playerJs);
        if (packedScript.isPacked()) {
            String unpacked = packedScript.unpack();

            String regex2 = "MDCore.wurl=\\s*\"(.*?)\"";
            final Pattern pattern2 = Pattern.compile(regex2, Pattern.MULTILINE);
            final Matcher matcher2 = pattern2.matcher(unpacked);
            url = matcher2.find() ? matcher2.group(1) : null;

            if (url != null && url.length() > 0) {
                sources = new ArrayList<>();

                SharedUrl.url = url;
                if (!url.toLowerCase().startsWith("http://")) {

                    SharedUrl.url = "http://" + url;
                }

                SourceResolver.addSource(SharedUrl.url, "Normal", sources);

                // If addSource added nothing, the list is turned back into null so the final check
                // sends onError.
                if (sources.isEmpty()) {
                    sources = null;
                }
            }
        }

        if (sources == null || sources.isEmpty()) {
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
