/*
 * Rewrites a file page URL into the host's embed-<id>.html form. The input is returned unchanged
 * when it already contains "embed-" or has no "com/" segment.
 */
package stream.scrape;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Mp4UploadUrlBuilder {
    // Turns a file page URL into its embed page URL
    public static String buildEmbedUrl(String sourceUrl) {
        String url = sourceUrl;

        if (!sourceUrl.contains("embed-")) {
            Pattern pattern = Pattern.compile("com\\/([^']*)");
            Matcher matcher = pattern.matcher(sourceUrl);
            if (matcher.find()) {
                String fileId = matcher.group(1);
                if (fileId.contains("/")) {
                    // Keeps only the part before the last slash, e.g. "com/abc123/name.mp4" gives
                    // the id "abc123".
                    fileId = fileId.substring(0, fileId.lastIndexOf("/"));
                }

                url = "https://www.mp4upload.com/embed-" + fileId + ".html";
            }
        }
        return url;
    }
}
