/*
 * Converts sourceUrl to an embed address with buildEmbedUrl and gives it to s5.a_2 with a desktop
 * user-agent string in field g. An anonymous w5.b_2 registered through e parses the text passed to
 * b for a player block followed by a sources https: URL. A match becomes one "Normal" option for
 * onQualities, while no match or a call to a ends in onError.
 */
package stream.scrape;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import loader.LinkLoader.QualityCallback;
import app.quality.QualityOption;

public class VidloxExtractor {

    public static void extractSources(String sourceUrl, final QualityCallback callback) {
        String url = buildEmbedUrl(sourceUrl);
        ts.a_2.a.e(url, new Object[0]);
        String url2 = buildEmbedUrl(sourceUrl);

        s5.a_2.d_2 requestBuilder = new s5.a_2.d_2<>(url2);
        requestBuilder.g = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36";
        new s5.a_2<>(requestBuilder).e(new w5.b_2() {

                    @Override
                    public void b(String response) {

                        String url;
                        ArrayList<QualityOption> sources = new ArrayList<>();
                        final String regex = ".*player(\\n|\\t|.)*sources.*(https:.*)\".*";
                        final Pattern pattern = Pattern.compile(regex, Pattern.MULTILINE);
                        final Matcher matcher = pattern.matcher(response);
                        url = matcher.find() ? matcher.group(2) : null;

                        if (url != null) {
                            QualityOption source = new QualityOption();

                            source.label = "Normal";
                            source.url = url;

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
        );
    }

    // Turns a file page URL into its embed page URL
    public static String buildEmbedUrl(String sourceUrl) {
        // sourceUrl is returned unchanged when it has "embed-" or no "com/" part. Otherwise
        // "…com/abc123/file" gives an embed-abc123.html address.
        String url = sourceUrl;

        if (!sourceUrl.contains("embed-")) {
            Pattern pattern = Pattern.compile("com\\/([^']*)");
            Matcher matcher = pattern.matcher(sourceUrl);
            if (matcher.find()) {
                String fileId = matcher.group(1);
                // Trims at the last slash. With no slash, the whole remainder after "com/" is the
                // id.
                if (fileId.contains("/")) {
                    fileId = fileId.substring(0, fileId.lastIndexOf("/"));
                }

                url = "https://www.vidlox.me/embed-" + fileId + ".html";
            }
        }
        return url;
    }
}
