package loader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.quality.QualityOption;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import stream.scrape.Mp4UploadUrlBuilder;
import stream.scrape.UpToStreamExtractor;
import stream.scrape.VidhdUrlBuilder;
import stream.scrape.VidloxExtractor;

/**
 * Stand-in for the supported-hosts link library (not served by any registry): turns a host page
 * link into the playable video links it holds. UpToStream and Vidlox links go to the app's own
 * extractors (stream.scrape), Vidhd and Mp4Upload links become their embed pages. A link that
 * already points at a video file or an HLS playlist is returned as it is; any other link is
 * fetched (with userAgent and referer, when set) and the video links in the page are collected.
 * The callback hears onQualities with the links found, or onError when there are none or the page
 * can't be read, on the main thread.
 */
public class LinkLoader {

    public interface QualityCallback {
        void onError();

        void onQualities(ArrayList<QualityOption> qualities, boolean multipleQualities);
    }

    private static final Pattern DIRECT = Pattern.compile("(?i)^https?://[^?#]+\\.(m3u8|mp4|mkv|webm)([?#].*)?$");
    private static final Pattern IN_PAGE = Pattern.compile("(?i)https?:[^\"'\\s<>]+?\\.(m3u8|mp4|mkv|webm)(\\?[^\"'\\s<>]*)?(?=[\"'\\s<>]|$)");
    private static final Pattern HEIGHT = Pattern.compile("(2160|1440|1080|720|480|360|240)p?(?=\\D|$)");
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public static String userAgent;
    public static String referer;
    public static String appSession;
    public static String baseUrl;
    public static String header;
    public static String key;
    public static String resolverConfig;
    public static String token;

    public final Context context;
    public QualityCallback callback;

    public LinkLoader(Context context) {
        this.context = context;
    }

    public void load(String url) {
        QualityCallback target = callback;
        // The hosts the app's own extractors know go to them; the embed pages of the others are scanned here.
        if (url != null && url.contains("uptostream")) {
            UpToStreamExtractor.fetchUpToStream(context, url, target);
            return;
        } else if (url != null && url.contains("vidlox")) {
            VidloxExtractor.extractSources(url, target);
            return;
        } else if (url != null && url.contains("vidhd")) {
            url = VidhdUrlBuilder.buildEmbedUrl(url);
        } else if (url != null && url.contains("mp4upload")) {
            url = Mp4UploadUrlBuilder.buildEmbedUrl(url);
        }
        String link = url;
        Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            ArrayList<QualityOption> found = find(link);
            main.post(() -> {
                if (found.isEmpty()) {
                    target.onError();
                } else {
                    target.onQualities(found, found.size() > 1);
                }
            });
        });
    }

    static ArrayList<QualityOption> find(String url) {
        ArrayList<QualityOption> qualities = new ArrayList<>();
        if (url == null || url.isEmpty()) return qualities;
        if (DIRECT.matcher(url).matches()) {
            qualities.add(option(url));
            return qualities;
        }
        String page;
        try {
            page = fetch(url);
        } catch (IOException | IllegalArgumentException e) {
            return qualities;
        }
        Set<String> links = new LinkedHashSet<>();
        Matcher matcher = IN_PAGE.matcher(page.replace("\\/", "/"));
        while (matcher.find()) {
            links.add(matcher.group());
        }
        for (String link : links) {
            qualities.add(option(link));
        }
        return qualities;
    }

    private static String fetch(String url) throws IOException {
        Request.Builder request = new Request.Builder().url(s5.a_2.hostsUrl(url));
        if (userAgent != null && !userAgent.isEmpty()) request.header("User-Agent", userAgent);
        if (referer != null && !referer.isEmpty()) request.header("Referer", referer);
        try (Response response = CLIENT.newCall(request.build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) throw new IOException("HTTP " + response.code());
            return body.string();
        }
    }

    /**
     * The label, which the quality pickers show as quality, is the picture height the link names
     * (720p), else "Normal".
     */
    private static QualityOption option(String link) {
        QualityOption option = new QualityOption();
        String name = link.substring(link.lastIndexOf('/') + 1);
        Matcher height = HEIGHT.matcher(name);
        option.label = height.find() ? height.group(1) + "p" : "Normal";
        option.quality = option.label;
        option.url = link;
        return option;
    }
}
