/*
 * Replacement server: stands in for the app's own backend and for the movie-database API
 * (the paths that take ?api_key), which can't be had here. Plain JDK HTTP server on the loopback
 * address; the catalogue, settings and accounts start from stubs/server/data.json on every start
 * and live in memory. Stream links, images and pages point back at this server.
 *
 * Start it from the project root (classes from `mvn -o -q compile`, target/cp.txt from
 * `mvn -o -q dependency:build-classpath -Dmdep.outputFile=target/cp.txt`):
 *   java -cp target/classes:$(cat target/cp.txt) server.ReplacementServer 8787
 * Tests can run it in-process: ReplacementServer.start(0, Paths.get("stubs/server/data.json")).
 * The first argument is the port; an optional second one is the data file's path. The app's base
 * URL and the movie-database URL then point at http://127.0.0.1:8787/ (an "api/" or "3/" first
 * segment is accepted and skipped).
 *
 * The licence/purchase-code check always refuses and payments never activate a subscription.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ReplacementServer {

    static final int PAGE_SIZE = 12, TOP = 10;
    static final long TOKEN_SECONDS = 3600;

    private final HttpServer http;
    private final ExecutorService pool = Executors.newFixedThreadPool(4);
    private final String base;
    private final Catalog catalog;
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final List<Route> routes = new ArrayList<>();

    // ----- state, guarded by this -----
    private final List<JsonObject> users = new ArrayList<>();
    private final Map<String, Session> accessTokens = new HashMap<>();
    private final Map<String, Integer> refreshTokens = new HashMap<>();
    private final Map<String, String> resetTokens = new HashMap<>();      // token -> email
    private final Map<String, Integer> verifyTokens = new HashMap<>();    // token -> user id
    private final Map<Integer, Map<String, Set<String>>> favourites = new HashMap<>();
    private final Map<String, JsonObject> resumes = new HashMap<>();      // tmdb
    private final List<JsonObject> comments = new ArrayList<>();
    private final List<JsonObject> reports = new ArrayList<>();
    private final List<JsonObject> suggestions = new ArrayList<>();
    private final Map<String, byte[]> avatars = new HashMap<>();
    private final List<String> outbox = new ArrayList<>();
    private int nextUserId = 1, nextCommentId = 1, nextRecordId = 1, installs;

    private static final class Session {
        final int userId;
        final long expiresAt;

        Session(int userId, long expiresAt) {
            this.userId = userId;
            this.expiresAt = expiresAt;
        }
    }

    /** Answer with a status and a JSON body, thrown from a handler. */
    static final class HttpError extends Exception {
        final int status;
        final JsonObject body;

        HttpError(int status, String message) {
            super(message, null, false, false);
            this.status = status;
            this.body = new JsonObject();
            body.addProperty("message", message);
        }
    }

    /** A body that is not JSON. */
    static final class Raw {
        final String type;
        final byte[] bytes;

        Raw(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    /** One request: method, path variables, query, form fields, multipart files and the user. */
    final class Req {
        final String method;
        final Map<String, String> vars = new HashMap<>();
        final Map<String, String> query;
        final Map<String, String> form = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        final String bearer;
        String path = "";

        Req(String method, Map<String, String> query, String bearer) {
            this.method = method;
            this.query = query;
            this.bearer = bearer;
        }

        String v(String name) {
            return vars.get(name);
        }

        /** The signed-in user, or a 401 answer. */
        JsonObject user() throws HttpError {
            Session s = bearer == null ? null : accessTokens.get(bearer);
            if (s == null || s.expiresAt < System.currentTimeMillis()) {
                throw new HttpError(401, "Unauthenticated.");
            }
            return userById(s.userId);
        }

        /** The signed-in user, or null without a valid token. */
        JsonObject userOrNull() {
            try {
                return user();
            } catch (HttpError e) {
                return null;
            }
        }

        /** The named form fields; a 422 answer names each that is missing or empty. */
        void require(String... names) throws HttpError {
            JsonObject errors = new JsonObject();
            for (String n : names) {
                String value = form.get(n);
                if (value == null || value.trim().isEmpty()) {
                    errors.add(n, one("The " + n.replace('_', ' ') + " field is required."));
                }
            }
            if (errors.size() > 0) {
                throw invalid(errors);
            }
        }

        int page() {
            try {
                return Math.max(1, Integer.parseInt(query.getOrDefault("page", "1")));
            } catch (NumberFormatException e) {
                return 1;
            }
        }
    }

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    private static final class Route {
        final String method;
        final String[] pattern;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.pattern = pattern.split("/");
            this.handler = handler;
        }
    }

    public static void main(String[] args) throws IOException {
        System.setProperty("java.awt.headless", "true");
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8787;
        Path data = Paths.get(args.length > 1 ? args[1] : "stubs/server/data.json");
        ReplacementServer server = start(port, data);
        System.out.println("Replacement server listening on " + server.baseUrl());
    }

    /** Starts a server on the loopback address; port 0 picks a free one. */
    public static ReplacementServer start(int port, Path data) throws IOException {
        return new ReplacementServer(port, data);
    }

    private ReplacementServer(int port, Path dataFile) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        JsonObject data;
        try (Reader in = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(in).getAsJsonObject();
        }
        catalog = new Catalog(data, base);
        for (JsonObject u : catalog.users) {
            JsonObject user = u.deepCopy();
            users.add(user);
            nextUserId = Math.max(nextUserId, user.get("id").getAsInt() + 1);
        }
        routes();
        http.createContext("/", this::exchange);
        http.setExecutor(pool);
        http.start();
    }

    public String baseUrl() {
        return base;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The mails the server has "sent" (reset and verification links), newest last. */
    public synchronized List<String> outbox() {
        return new ArrayList<>(outbox);
    }

    /** The suggestions posted to suggest/{code}, oldest first. */
    public synchronized List<JsonObject> suggestions() {
        return new ArrayList<>(suggestions);
    }

    /** The reports posted to report/{code}, oldest first. */
    public synchronized List<JsonObject> reports() {
        return new ArrayList<>(reports);
    }

    /** Ends every access token now, as their hour running out would; the refresh tokens stay good. */
    public synchronized void expireAccessTokens() {
        accessTokens.replaceAll((token, s) -> new Session(s.userId, 0));
    }

    /** The settings document that settings/{code} serves; a test may change a value in it. */
    public synchronized JsonObject settings() {
        return catalog.settings;
    }

    // ----- routes -----

    private void routes() {
        String[] sorts = {"latestadded", "byrating", "byviews", "byyear"};
        // What the links point at (before media/{type}/{code}, which would take media/seg/{n})
        get("media/vod.m3u8", r -> new Raw("application/vnd.apple.mpegurl", GeneratedMedia.vodPlaylist()));
        get("media/live.m3u8", r -> new Raw("application/vnd.apple.mpegurl", GeneratedMedia.livePlaylist(System.currentTimeMillis())));
        get("media/seg/{n}", r -> new Raw("audio/aac", GeneratedMedia.segment()));
        get("media/sample.aac", r -> new Raw("audio/aac", GeneratedMedia.silence(160)));
        get("images/{name}", r -> new Raw("image/png", GeneratedMedia.image(r.v("name"))));
        get("vast", r -> new Raw("application/xml", "<VAST version=\"3.0\"/>\n".getBytes(StandardCharsets.UTF_8)));
        get("webview", r -> html("Web view", "No content."));
        get("hosts/{name}", r -> hostPage(base + "media/vod.m3u8"));
        // A host's embed page names its stream at the host's own https address, served below.
        get("hosts/{host}/{page}", r -> found(r.v("page").startsWith("embed-") ? hostPage("https://" + r.v("host") + "/media/vod.m3u8") : null, "embed page"));
        get("hosts/{host}/media/vod.m3u8", r -> new Raw("application/vnd.apple.mpegurl", GeneratedMedia.vodPlaylist()));
        get("hosts/{host}/media/seg/{n}", r -> new Raw("audio/aac", GeneratedMedia.segment()));
        get("hosts/{host}/api/streaming/source/get", this::hostSources);
        get("pages/{name}", r -> html(r.v("name"), "A page of the replacement server."));
        // Settings, splash ad, installs, licence check
        get("settings/{code}", r -> catalog.settings);
        get("ads", r -> splashConfig());
        get("installs/store", r -> install());
        post("passwordcheck", r -> status(0));
        // Home rows
        get("media/featuredcontent/{code}", r -> row("featured", featured()));
        get("media/pinnedcontent/{code}", r -> row("pinned", catalog.select(t -> Catalog.flag(t, "pinned"), Catalog.MOVIE, Catalog.SERIE, Catalog.ANIME)));
        get("media/latestcontent/{code}", r -> row("latest", sorted(catalog.select(t -> true, Catalog.MOVIE), "latestadded")));
        get("media/recommendedcontent/{code}", r -> row("recommended", unnamed(sorted(catalog.select(t -> true, Catalog.MOVIE), "byrating"))));
        get("media/trendingcontent/{code}", r -> row("trending", sorted(catalog.select(t -> true, Catalog.MOVIE, Catalog.SERIE), "byviews")));
        get("media/popularcontent/{code}", r -> row("popular", sorted(catalog.select(t -> true, Catalog.MOVIE), "byviews")));
        get("media/topcontent/{code}", r -> row("top10", first(TOP, sorted(catalog.select(t -> true, Catalog.MOVIE, Catalog.SERIE, Catalog.ANIME), "byrating"))));
        get("media/thisweekcontent/{code}", r -> row("thisweek", catalog.select(Catalog::releasedThisWeek, Catalog.MOVIE, Catalog.SERIE, Catalog.ANIME)));
        get("media/randomcontent/{code}", r -> row("random", shuffled(catalog.select(t -> true, Catalog.MOVIE))));
        get("media/suggestedcontent/{code}", r -> row("suggested", catalog.select(t -> Catalog.flag(t, "suggested"), Catalog.MOVIE, Catalog.SERIE)));
        get("media/choosedcontent/{code}", r -> row("choosed", catalog.select(t -> Catalog.flag(t, "choosed"), Catalog.MOVIE, Catalog.SERIE)));
        get("media/mostwatched/{code}", r -> row("watched", sorted(catalog.select(t -> true, Catalog.MOVIE, Catalog.SERIE, Catalog.ANIME), "byviews")));
        get("media/popularCasters/{code}", r -> row("popular_casters", sortedCasters()));
        get("media/animesdubbed/{code}", r -> row("dubbed", catalog.select(t -> Catalog.flag(t, "dubbed"), Catalog.ANIME)));
        get("media/animeschinese/{code}", r -> row("chinese", catalog.select(t -> Catalog.flag(t, "chinese"), Catalog.ANIME)));
        get("series/newEpisodescontent/{code}", r -> row("latest_episodes", catalog.latestEpisodes(Catalog.SERIE, t -> true)));
        get("series/newEpisodescontentpinned/{code}", r -> row("latest_episodes_pinned", catalog.latestEpisodes(Catalog.SERIE, t -> Catalog.flag(t, "pinned"))));
        get("series/recentscontent/{code}", r -> row("recents", sorted(catalog.select(t -> true, Catalog.SERIE), "latestadded")));
        get("series/popular/{code}", r -> row("popularSeries", sorted(catalog.select(t -> true, Catalog.SERIE), "byviews")));
        get("animes/newEpisodescontent/{code}", r -> row("latest_episodes_animes", catalog.latestEpisodes(Catalog.ANIME, t -> true)));
        get("animes/recents/{code}", r -> row("anime", sorted(catalog.select(t -> true, Catalog.ANIME), "latestadded")));
        get("upcoming/latest/{code}", r -> row("upcoming", catalog.upcoming));
        get("plans/plans/{code}", r -> row("plans", catalog.plans));
        // Details
        get("media/detail/{id}/{code}", r -> details(Catalog.MOVIE, r.v("id")));
        get("series/show/{id}/{code}", r -> details(Catalog.SERIE, r.v("id")));
        get("animes/show/{id}/{code}", r -> details(Catalog.ANIME, r.v("id")));
        get("stream/show/{id}/{code}", r -> details(Catalog.STREAMING, r.v("id")));
        get("upcoming/show/{id}/{code}", r -> found(Catalog.byId(catalog.upcoming, r.v("id")), "upcoming title"));
        get("cast/detail/{id}/{code}", r -> found(Catalog.byId(catalog.casters, r.v("id")), "caster"));
        for (String kind : new String[]{"media", "series", "animes", "streaming"}) {
            get(kind + "/relateds/{id}/{code}", r -> relateds(Catalog.kindOf(kind), r.v("id")));
        }
        for (String kind : new String[]{"series", "animes"}) {
            get(kind + "/season/{id}/{code}", r -> season(Catalog.kindOf(kind), r.v("id")));
            get(kind + "/episodeshow/{id}/{code}", r -> episodeShow(Catalog.kindOf(kind), r.v("id")));
            get(kind + "/showEpisodeNotif/{id}/{code}", r -> episodeShow(Catalog.kindOf(kind), r.v("id")));
            get(kind + "/episode/{id}/{code}", r -> episodeLinks(Catalog.kindOf(kind), r.v("id")));
        }
        // Paged listings
        for (String kind : new String[]{"movies", "series", "animes"}) {
            for (String sort : sorts) {
                get(kind + "/" + sort + "/{code}", r -> page(r, sorted(catalog.select(t -> true, Catalog.kindOf(kind)), sort)));
            }
        }
        get("genres/{type}/all/{code}", r -> page(r, Catalog.kindOf(r.v("type")) == null ? seeAll(r.v("type"))
                : sorted(catalog.select(t -> true, kindOrFail(r.v("type"))), "latestadded")));
        get("genres/{type}/show/{id}/{code}", r -> byGenre(r, false));
        get("genres/{type}/showPlayer/{id}/{code}", r -> byGenre(r, false));
        get("categories/streaming/show/{id}/{code}", r -> byGenre(r, true));
        get("filmographie/detail/{id}/{code}", r -> {
            found(Catalog.byId(catalog.casters, r.v("id")), "caster");
            return page(r, sorted(catalog.select(t -> Catalog.hasRef(t, "casts", r.v("id")), Catalog.MOVIE, Catalog.SERIE, Catalog.ANIME), "byyear"));
        });
        get("networks/media/show/{id}/{code}", r -> {
            found(Catalog.byId(catalog.networks, r.v("id")), "network");
            return page(r, sorted(catalog.select(t -> Catalog.hasRef(t, "networks", r.v("id")), Catalog.MOVIE, Catalog.SERIE, Catalog.ANIME), "latestadded"));
        });
        // Lists and search
        get("genres/list/{code}", r -> row("genres", catalog.genres));
        get("networks/list/{code}", r -> row("networks", catalog.networks));
        get("categories/list/{code}", r -> {
            // The live TV tab reads the categories under "genres", the categories page under "categories".
            JsonObject o = row("categories", catalog.categories);
            o.add("genres", o.get("categories"));
            return o;
        });
        get("search/{query}/{code}", r -> row("items", catalog.search(r.v("query"))));
        get("media/{type}/{code}", r -> page(r, episodesByType(r.v("type"))));
        // Favourites
        for (String kind : new String[]{"movie", "serie", "anime", "streaming"}) {
            get(kind + "/isMovieFavorite/{id}", r -> status(favourites(r.user(), kind).contains(title(kind, r.v("id"))) ? 1 : 0));
            post(kind + "/addtofav/{id}", r -> {
                favourites(r.user(), kind).add(title(kind, r.v("id")));
                return status(1);
            });
            delete(kind + "/removefromfav/{id}", r -> status(favourites(r.user(), kind).remove(title(kind, r.v("id"))) ? 1 : 0));
        }
        // Comments
        get("media/detail/comments/{id}/{code}", r -> listComments(Catalog.MOVIE, r.v("id")));
        get("media/series/detail/comments/{id}/{code}", r -> listComments(Catalog.SERIE, r.v("id")));
        get("media/animes/detail/comments/{id}/{code}", r -> listComments(Catalog.ANIME, r.v("id")));
        post("media/addcomment", r -> addComment(r, Catalog.MOVIE));
        post("media/series/addcomment", r -> addComment(r, Catalog.SERIE));
        post("media/animes/addcomment", r -> addComment(r, Catalog.ANIME));
        delete("media/delete/comments/{id}", this::deleteComment);
        // Feedback and resume
        post("report/{code}", r -> store(r, reports));
        post("suggest/{code}", r -> store(r, suggestions));
        get("movies/resume/show/{id}/{code}", r -> found(resumes.get(r.v("id")), "resume"));
        post("movies/sendResume/{code}", this::sendResume);
        // Accounts
        post("register", this::register);
        post("login", this::login);
        post("refresh", this::refresh);
        post("social/loginGoogle", this::socialLogin);
        post("social/loginFacebook", this::socialLogin);
        post("password/email", this::passwordEmail);
        post("password/reset", this::passwordReset);
        post("email/resend", this::emailResend);
        get("email/verify/{token}", this::emailVerify);
        get("user", r -> account(r.user()));
        put("account/update", this::updateAccount);
        post("user/avatar", this::uploadAvatar);
        get("avatars/{id}", r -> new Raw("image/png", found(avatars.get(r.v("id")), "avatar")));
        get("account/isSubscribed", r -> subscription(r.user()));
        get("account/status", r -> status(r.userOrNull() == null ? 0 : 1));
        // Payments: never paid, never subscribed
        post("addPlanToUser", r -> unpaid(r, "stripe_token", "stripe_plan_id", "stripe_plan_price", "pack_name", "pack_duration"));
        post("updatePaypal", r -> unpaid(r, "pack_id", "transaction_id", "pack_name", "pack_duration", "type"));
        get("cancelSubscription", r -> cancel(r.user()));
        get("cancelSubscriptionPaypal", r -> cancel(r.user()));
        // Movie-database paths (?api_key)
        get("movie/{id}/credits", r -> credits(r, Catalog.MOVIE));
        get("tv/{id}/credits", r -> credits(r, Catalog.SERIE));
        get("tv/{id}/external_ids", r -> tvExternalIds(r));
        get("person/{id}/external_ids", r -> personExternalIds(r));
        get("configuration/languages", r -> {
            apiKey(r);
            JsonArray a = new JsonArray();
            catalog.languages.forEach(a::add);
            return a;
        });
    }

    private void get(String p, Handler h) {
        routes.add(new Route("GET", p, h));
    }

    private void post(String p, Handler h) {
        routes.add(new Route("POST", p, h));
    }

    private void put(String p, Handler h) {
        routes.add(new Route("PUT", p, h));
    }

    private void delete(String p, Handler h) {
        routes.add(new Route("DELETE", p, h));
    }

    // ----- HTTP plumbing -----

    private void exchange(HttpExchange ex) throws IOException {
        int status = 200;
        Object body;
        try {
            body = dispatch(ex);
        } catch (HttpError e) {
            status = e.status;
            body = e.body;
        } catch (Exception e) {
            status = 500;
            HttpError err = new HttpError(500, "Server error: " + e);
            body = err.body;
        }
        Raw raw = json(body);
        byte[] bytes = raw.bytes;
        ex.getResponseHeaders().set("Content-Type", raw.type);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(status, head ? -1 : bytes.length);
        if (!head) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
        ex.close();
    }

    private Raw json(Object body) {
        if (body instanceof Raw) {
            return (Raw) body;
        }
        JsonElement tree = body instanceof JsonElement ? (JsonElement) body : gson.toJsonTree(body);
        return new Raw("application/json; charset=utf-8", gson.toJson(tree).getBytes(StandardCharsets.UTF_8));
    }

    private Raw dispatch(HttpExchange ex) throws Exception {
        List<String> segs = new ArrayList<>();
        for (String s : ex.getRequestURI().getRawPath().split("/")) {
            if (!s.isEmpty()) {
                segs.add(URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8));
            }
        }
        if (!segs.isEmpty() && ex.getRequestURI().getRawPath().endsWith("/")) {
            segs.add(""); // an empty last path parameter, such as an empty {code}
        }
        if (!segs.isEmpty() && (segs.get(0).equals("api") || segs.get(0).equals("3"))) {
            segs.remove(0);
        }
        String method = ex.getRequestMethod().equals("HEAD") ? "GET" : ex.getRequestMethod();
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        String bearer = auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7) ? auth.substring(7).trim() : null;
        Req req = new Req(method, parseQuery(ex.getRequestURI().getRawQuery()), bearer);
        req.path = ex.getRequestURI().getRawPath().replaceFirst("^/+", "");
        boolean pathKnown = false;
        for (Route route : routes) {
            if (!matches(route.pattern, segs, req.vars)) {
                continue;
            }
            pathKnown = true;
            if (!route.method.equals(method)) {
                continue;
            }
            readBody(ex, req);
            synchronized (this) {
                // Serialized under the lock too, so no handler changes the state while it's written.
                return json(route.handler.handle(req));
            }
        }
        throw new HttpError(pathKnown ? 405 : 404, pathKnown ? "Method not allowed." : "Not found.");
    }

    private static boolean matches(String[] pattern, List<String> segs, Map<String, String> vars) {
        if (pattern.length != segs.size()) {
            return false;
        }
        Map<String, String> found = new HashMap<>();
        for (int i = 0; i < pattern.length; i++) {
            String p = pattern[i];
            if (p.startsWith("{")) {
                found.put(p.substring(1, p.length() - 1), segs.get(i));
            } else if (!p.equals(segs.get(i))) {
                return false;
            }
        }
        vars.clear();
        vars.putAll(found);
        return true;
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return out;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return out;
    }

    /** Reads url-encoded forms, multipart forms (fields and files) and JSON objects. */
    private static void readBody(HttpExchange ex, Req req) throws IOException {
        byte[] body;
        try (InputStream in = ex.getRequestBody()) {
            body = in.readAllBytes();
        }
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (body.length == 0 || type == null) {
            return;
        }
        if (type.startsWith("application/x-www-form-urlencoded")) {
            req.form.putAll(parseQuery(new String(body, StandardCharsets.UTF_8)));
        } else if (type.startsWith("application/json")) {
            JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (e.isJsonObject()) {
                for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) {
                    req.form.put(m.getKey(), m.getValue().isJsonPrimitive() ? m.getValue().getAsString() : m.getValue().toString());
                }
            }
        } else if (type.startsWith("multipart/form-data") && type.contains("boundary=")) {
            String boundary = type.substring(type.indexOf("boundary=") + 9).replace("\"", "").split(";")[0].trim();
            parseMultipart(body, ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1), req);
        }
    }

    private static void parseMultipart(byte[] body, byte[] delimiter, Req req) {
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                return;
            }
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delimiter, start);
            if (headersEnd < 0 || next < 0) {
                return;
            }
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headersEnd + 4, Math.max(headersEnd + 4, next - 2));
            String name = headerParam(headers, "name");
            if (name != null) {
                if (headerParam(headers, "filename") != null) {
                    req.files.put(name, content);
                } else {
                    req.form.put(name, new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static String headerParam(String headers, String param) {
        String key = " " + param + "=\"";
        int i = headers.indexOf(key);
        if (i < 0) {
            key = ";" + param + "=\"";
            i = headers.indexOf(key);
        }
        if (i < 0) {
            return null;
        }
        int from = i + key.length();
        return headers.substring(from, headers.indexOf('"', from));
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = from; i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    // ----- answers -----

    private static JsonArray one(String s) {
        JsonArray a = new JsonArray();
        a.add(s);
        return a;
    }

    private static HttpError invalid(JsonObject errors) {
        HttpError e = new HttpError(422, "The given data was invalid.");
        e.body.add("errors", errors);
        return e;
    }

    private static HttpError invalid(String field, String message) {
        JsonObject errors = new JsonObject();
        errors.add(field, one(message));
        return invalid(errors);
    }

    private static <T> T found(T value, String what) throws HttpError {
        if (value == null) {
            throw new HttpError(404, "No " + what + " with this id.");
        }
        return value;
    }

    private static JsonObject status(int status) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        return o;
    }

    private static JsonObject row(String key, List<JsonObject> items) {
        JsonObject o = new JsonObject();
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        o.add(key, a);
        return o;
    }

    private static List<JsonObject> sorted(List<JsonObject> items, String sort) {
        List<JsonObject> out = new ArrayList<>(items);
        out.sort(Catalog.order(sort));
        return out;
    }

    private static List<JsonObject> first(int n, List<JsonObject> items) {
        return items.subList(0, Math.min(n, items.size()));
    }

    /** Copies of the titles without their name: the recommended row tells a movie by its having none. */
    private static List<JsonObject> unnamed(List<JsonObject> items) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : items) {
            JsonObject m = t.deepCopy();
            m.remove("name");
            out.add(m);
        }
        return out;
    }

    private static List<JsonObject> shuffled(List<JsonObject> items) {
        List<JsonObject> out = new ArrayList<>(items);
        Collections.shuffle(out, new Random());
        return out;
    }

    private List<JsonObject> sortedCasters() {
        List<JsonObject> out = new ArrayList<>(catalog.casters);
        out.sort((a, b) -> Double.compare(Catalog.num(b, "views"), Catalog.num(a, "views")));
        return out;
    }

    /** Featured rows: each featured title with the ids and type the slider opens it by (no web link). */
    private List<JsonObject> featured() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : catalog.select(t -> Catalog.flag(t, "featured"), Catalog.MOVIE, Catalog.SERIE, Catalog.ANIME, Catalog.STREAMING)) {
            JsonObject f = new JsonObject();
            f.addProperty("id", t.get("id").getAsInt());
            f.addProperty("featured_id", t.get("id").getAsInt());
            f.addProperty("media_id", t.get("id").getAsInt());
            f.addProperty("type", Catalog.str(t, "type"));
            f.addProperty("name", Catalog.str(t, "name"));
            f.addProperty("title", Catalog.str(t, "title"));
            f.addProperty("overview", Catalog.str(t, "overview"));
            f.addProperty("poster_path", Catalog.str(t, "poster_path"));
            f.addProperty("backdrop_path", Catalog.str(t, "backdrop_path"));
            f.addProperty("vote_average", Catalog.num(t, "vote_average"));
            f.addProperty("premium", t.get("premium").getAsInt());
            f.add("genres", t.get("genres"));
            out.add(f);
        }
        return out;
    }

    /** Laravel-style page: data, current_page, last_page, per_page, total and the page URLs. */
    private JsonObject page(Req r, List<JsonObject> items) {
        int page = r.page();
        int total = items.size();
        int last = Math.max(1, (total + PAGE_SIZE - 1) / PAGE_SIZE);
        int from = Math.min(total, (page - 1) * PAGE_SIZE);
        int to = Math.min(total, from + PAGE_SIZE);
        JsonArray data = new JsonArray();
        for (JsonObject item : items.subList(from, to)) {
            data.add(item);
        }
        String path = base + r.path;
        JsonObject o = new JsonObject();
        o.addProperty("current_page", page);
        o.add("data", data);
        o.addProperty("first_page_url", path + "?page=1");
        o.add("from", from < to ? new JsonPrimitive(from + 1) : JsonNull.INSTANCE);
        o.addProperty("last_page", last);
        o.addProperty("last_page_url", path + "?page=" + last);
        o.add("next_page_url", page < last ? new JsonPrimitive(path + "?page=" + (page + 1)) : JsonNull.INSTANCE);
        o.addProperty("path", path);
        o.addProperty("per_page", PAGE_SIZE);
        o.add("prev_page_url", page > 1 ? new JsonPrimitive(path + "?page=" + (page - 1)) : JsonNull.INSTANCE);
        o.add("to", from < to ? new JsonPrimitive(to) : JsonNull.INSTANCE);
        o.addProperty("total", total);
        return o;
    }

    /** Episode listings by name: latestseries, latestanimes, seriespinned, animespinned. */
    private List<JsonObject> episodesByType(String type) throws HttpError {
        String kind = type.contains("anime") ? Catalog.ANIME : type.contains("serie") ? Catalog.SERIE : null;
        boolean pinned = type.contains("pinned");
        if (kind == null || !(pinned || type.startsWith("latest"))) {
            throw new HttpError(404, "No listing named " + type + ".");
        }
        return catalog.latestEpisodes(kind, t -> !pinned || Catalog.flag(t, "pinned"));
    }

    /** The home rows' "see all" lists, by the names the app pages them under. */
    private List<JsonObject> seeAll(String name) throws HttpError {
        switch (name) {
            case "recommended":
                return sorted(catalog.select(t -> true, Catalog.MOVIE), "byrating");
            case "latestseries":
                return sorted(catalog.select(t -> true, Catalog.SERIE), "latestadded");
            case "mostwatchedall":
                return sorted(catalog.select(t -> true, Catalog.MOVIE, Catalog.SERIE, Catalog.ANIME), "byviews");
            case "animesdubbed":
                return catalog.select(t -> Catalog.flag(t, "dubbed"), Catalog.ANIME);
            case "animeschinese":
                return catalog.select(t -> Catalog.flag(t, "chinese"), Catalog.ANIME);
            case "animesEpisodesAll":
                return catalog.latestEpisodes(Catalog.ANIME, t -> true);
            default:
                throw new HttpError(404, "No listing named " + name + ".");
        }
    }

    private static String kindOrFail(String word) throws HttpError {
        return found(Catalog.kindOf(word), "kind");
    }

    private JsonObject byGenre(Req r, boolean streams) throws HttpError {
        String kind = streams ? Catalog.STREAMING : kindOrFail(r.v("type"));
        found(Catalog.byId(streams ? catalog.categories : catalog.genres, r.v("id")), streams ? "category" : "genre");
        return page(r, sorted(catalog.select(t -> Catalog.hasRef(t, "genres", r.v("id")), kind), "latestadded"));
    }

    /** A title's full record; each look-up counts a view. */
    private JsonObject details(String kind, String id) throws HttpError {
        JsonObject t = found(catalog.find(kind, id), kind);
        t.addProperty("views", t.get("views").getAsInt() + 1);
        return t;
    }

    private JsonObject relateds(String kind, String id) throws HttpError {
        return row("relateds", catalog.related(kind, found(catalog.find(kind, id), kind)));
    }

    private JsonObject season(String kind, String id) throws HttpError {
        Catalog.EpisodeRef ref = catalog.seasons.get(id);
        if (ref == null || !ref.kind.equals(kind)) {
            throw new HttpError(404, "No season with this id.");
        }
        JsonObject o = new JsonObject();
        o.add("episodes", ref.season.getAsJsonArray("episodes"));
        o.add("data", one(ref.season));
        return o;
    }

    private static JsonArray one(JsonObject o) {
        JsonArray a = new JsonArray();
        a.add(o);
        return a;
    }

    private Catalog.EpisodeRef episode(String kind, String id) throws HttpError {
        Catalog.EpisodeRef ref = catalog.episodes.get(id);
        if (ref == null || !ref.kind.equals(kind)) {
            throw new HttpError(404, "No episode with this id.");
        }
        return ref;
    }

    private JsonObject episodeShow(String kind, String id) throws HttpError {
        Catalog.EpisodeRef ref = episode(kind, id);
        JsonObject o = new JsonObject();
        JsonArray latest = one(Catalog.latestEpisode(ref));
        o.add("latest_episodes", latest);
        if (Catalog.ANIME.equals(kind)) {
            o.add("latest_episodes_animes", latest);
        }
        o.add("episodes", one(ref.episode));
        return o;
    }

    /** An episode's stream links, each with its position in the list. */
    private JsonObject episodeLinks(String kind, String id) throws HttpError {
        Catalog.EpisodeRef ref = episode(kind, id);
        JsonArray links = new JsonArray();
        int position = 0;
        for (JsonElement e : ref.episode.getAsJsonArray("videos")) {
            JsonObject l = e.getAsJsonObject().deepCopy();
            l.addProperty("url", Catalog.str(l, "link"));
            l.addProperty("position", position++);
            links.add(l);
        }
        JsonObject o = links.size() > 0 ? links.get(0).getAsJsonObject().deepCopy() : new JsonObject();
        o.addProperty("episode_id", ref.episode.get("id").getAsInt());
        o.add("links", links);
        return o;
    }

    private JsonObject splashConfig() {
        JsonObject o = new JsonObject();
        o.addProperty("link", base + "vast");
        o.addProperty("click_through_url", base + "pages/ad");
        return o;
    }

    private JsonObject install() {
        JsonObject o = new JsonObject();
        o.addProperty("status", "success");
        o.addProperty("installs", ++installs);
        return o;
    }

    /** A video host's embed page: its player set up with the given stream. */
    private Raw hostPage(String stream) {
        String page = "<!doctype html><html><body><div id=\"player\"></div><script>player.setup({sources: [{file: \""
                + stream + "\"}]});</script></body></html>";
        return new Raw("text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    /** A video host's source API: the sources script of a file code, each source this server's stream. */
    private JsonObject hostSources(Req r) throws HttpError {
        if (r.query.getOrDefault("file_code", "").length() < 12) {
            throw new HttpError(404, "No file with this code.");
        }
        JsonArray sources = new JsonArray();
        JsonObject source = new JsonObject();
        source.addProperty("src", base + "media/vod.m3u8");
        source.addProperty("label", "720");
        source.addProperty("lang", "en");
        sources.add(source);
        JsonObject data = new JsonObject();
        data.addProperty("sources", sources.toString());
        JsonObject o = new JsonObject();
        o.add("data", data);
        return o;
    }

    private static Raw html(String title, String text) {
        String html = "<!doctype html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1><p>" + text + "</p></body></html>";
        return new Raw("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    // ----- favourites, comments, feedback, resume -----

    private Set<String> favourites(JsonObject user, String kind) {
        return favourites.computeIfAbsent(user.get("id").getAsInt(), k -> new HashMap<>())
                .computeIfAbsent(Catalog.kindOf(kind), k -> new LinkedHashSet<>());
    }

    /** The id of an existing title of the kind, or a 404 answer. */
    private String title(String kind, String id) throws HttpError {
        return Catalog.str(found(catalog.find(Catalog.kindOf(kind), id), "title"), "id");
    }

    private JsonObject listComments(String kind, String id) throws HttpError {
        String titleId = title(kind, id);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : comments) {
            if (kind.equals(Catalog.str(c, "kind")) && titleId.equals(Catalog.str(c, "movie_id"))) {
                out.add(c);
            }
        }
        JsonObject o = new JsonObject();
        JsonArray a = new JsonArray();
        out.forEach(a::add);
        o.add("comments", a);
        return o;
    }

    private JsonObject addComment(Req r, String kind) throws HttpError {
        JsonObject user = r.user();
        r.require("comments_message", "movie_id");
        String titleId = title(kind, r.form.get("movie_id"));
        JsonObject c = new JsonObject();
        c.addProperty("id", nextCommentId++);
        c.addProperty("comment", r.form.get("comments_message").trim());
        c.addProperty("user_id", user.get("id").getAsInt());
        c.addProperty("user_name", Catalog.str(user, "name"));
        c.addProperty("user_image", Catalog.str(user, "avatar"));
        c.addProperty("movie_id", titleId);
        c.addProperty("kind", kind);
        // A comment's time in UTC, in the form the comment list parses.
        c.addProperty("created_at", LocalDateTime.now(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")));
        comments.add(c);
        return c;
    }

    private JsonObject deleteComment(Req r) throws HttpError {
        JsonObject user = r.user();
        for (JsonObject c : comments) {
            if (r.v("id").equals(Catalog.str(c, "id"))) {
                if (c.get("user_id").getAsInt() != user.get("id").getAsInt()) {
                    throw new HttpError(403, "This comment belongs to another user.");
                }
                comments.remove(c);
                return status(1);
            }
        }
        throw new HttpError(404, "No comment with this id.");
    }

    private JsonObject store(Req r, List<JsonObject> into) throws HttpError {
        r.require("title", "message");
        JsonObject o = new JsonObject();
        o.addProperty("id", nextRecordId++);
        o.addProperty("title", r.form.get("title"));
        o.addProperty("message", r.form.get("message"));
        JsonObject user = r.userOrNull();
        o.add("user_id", user == null ? JsonNull.INSTANCE : user.get("id"));
        o.addProperty("created_at", now());
        into.add(o);
        return o;
    }

    /**
     * The app sends resumes with its own API token, naming the user in user_resume_id; the last one
     * of a title is kept, and the app checks its device id when it reads it back.
     */
    private JsonObject sendResume(Req r) throws HttpError {
        r.require("user_resume_id", "tmdb");
        JsonObject o = new JsonObject();
        o.addProperty("tmdb", r.form.get("tmdb"));
        for (String k : new String[]{"user_resume_id", "resumeWindow", "resumePosition", "movieDuration"}) {
            try {
                o.addProperty(k, Integer.parseInt(r.form.getOrDefault(k, "0")));
            } catch (NumberFormatException e) {
                throw invalid(k, "The " + k + " must be an integer.");
            }
        }
        o.addProperty("deviceId", r.form.getOrDefault("deviceId", ""));
        o.addProperty("updated_at", now());
        resumes.put(r.form.get("tmdb"), o);
        return o;
    }

    // ----- accounts -----

    private JsonObject userById(int id) throws HttpError {
        for (JsonObject u : users) {
            if (u.get("id").getAsInt() == id) {
                return u;
            }
        }
        throw new HttpError(401, "Unauthenticated.");
    }

    private JsonObject userByEmail(String email) {
        for (JsonObject u : users) {
            if (Catalog.str(u, "email").equalsIgnoreCase(email.trim())) {
                return u;
            }
        }
        return null;
    }

    /** The user as the account screens read it; the password never leaves the server. */
    private JsonObject account(JsonObject u) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "name", "email"}) {
            o.add(k, u.get(k));
        }
        o.addProperty("avatar", Catalog.str(u, "avatar"));
        o.add("email_verified_at", u.has("email_verified_at") ? u.get("email_verified_at") : JsonNull.INSTANCE);
        o.addProperty("premium", 0);
        o.addProperty("status", 1);
        o.add("plan_name", JsonNull.INSTANCE);
        o.add("expiry_date", JsonNull.INSTANCE);
        o.add("payment_method", JsonNull.INSTANCE);
        // The online favourites under the names the My List screens read: series under "media", live
        // streams under "watchlist", movies and animes under "medias".
        for (String name : new String[]{"medias", "media", "watchlist"}) {
            o.add(name, new JsonArray());
        }
        Map<String, Set<String>> favs = favourites.getOrDefault(u.get("id").getAsInt(), Collections.emptyMap());
        for (Map.Entry<String, Set<String>> e : favs.entrySet()) {
            String name = Catalog.SERIE.equals(e.getKey()) ? "media" : Catalog.STREAMING.equals(e.getKey()) ? "watchlist" : "medias";
            for (String id : e.getValue()) {
                o.getAsJsonArray(name).add(catalog.find(e.getKey(), id));
            }
        }
        return o;
    }

    private JsonObject session(JsonObject u) {
        String access = token(), refresh = token();
        int id = u.get("id").getAsInt();
        accessTokens.put(access, new Session(id, System.currentTimeMillis() + TOKEN_SECONDS * 1000));
        refreshTokens.put(refresh, id);
        JsonObject o = new JsonObject();
        o.addProperty("token_type", "Bearer");
        o.addProperty("expires_in", TOKEN_SECONDS);
        o.addProperty("access_token", access);
        o.addProperty("refresh_token", refresh);
        return o;
    }

    private String token() {
        byte[] b = new byte[24];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    private JsonObject register(Req r) throws HttpError {
        r.require("name", "email", "password");
        checkEmail(r.form.get("email"), null);
        checkPassword(r.form.get("password"));
        JsonObject u = new JsonObject();
        u.addProperty("id", nextUserId++);
        u.addProperty("name", r.form.get("name").trim());
        u.addProperty("email", r.form.get("email").trim());
        u.addProperty("password", r.form.get("password"));
        users.add(u);
        return session(u);
    }

    private void checkEmail(String email, JsonObject self) throws HttpError {
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw invalid("email", "The email must be a valid email address.");
        }
        JsonObject other = userByEmail(email);
        if (other != null && other != self) {
            throw invalid("email", "The email has already been taken.");
        }
    }

    private static void checkPassword(String password) throws HttpError {
        if (password.length() < 6) {
            throw invalid("password", "The password must be at least 6 characters.");
        }
    }

    private static HttpError badGrant(String message) {
        HttpError e = new HttpError(400, message);
        e.body.addProperty("error", "invalid_grant");
        return e;
    }

    private JsonObject login(Req r) throws HttpError {
        r.require("username", "password");
        JsonObject u = userByEmail(r.form.get("username"));
        if (u == null || !Catalog.str(u, "password").equals(r.form.get("password"))) {
            throw badGrant("The user credentials were incorrect.");
        }
        return session(u);
    }

    private JsonObject refresh(Req r) throws HttpError {
        r.require("refresh_token");
        Integer id = refreshTokens.remove(r.form.get("refresh_token"));
        if (id == null) {
            throw badGrant("The refresh token is invalid.");
        }
        return session(userById(id));
    }

    /** Provider tokens can't be checked here (sign-in services are stand-ins), so none is taken. */
    private JsonObject socialLogin(Req r) throws HttpError {
        r.require("token");
        throw badGrant("The provider token could not be verified.");
    }

    private JsonObject passwordEmail(Req r) throws HttpError {
        r.require("email");
        JsonObject u = userByEmail(r.form.get("email"));
        if (u == null) {
            throw invalid("email", "We can't find a user with that email address.");
        }
        String t = token();
        resetTokens.put(t, Catalog.str(u, "email"));
        mail(Catalog.str(u, "email"), "Password reset token: " + t);
        JsonObject o = new JsonObject();
        o.addProperty("message", "We have emailed your password reset link!");
        return o;
    }

    private JsonObject passwordReset(Req r) throws HttpError {
        r.require("token", "email", "password", "password_confirmation");
        String email = resetTokens.get(r.form.get("token"));
        if (email == null || !email.equalsIgnoreCase(r.form.get("email").trim())) {
            throw invalid("email", "This password reset token is invalid.");
        }
        if (!r.form.get("password").equals(r.form.get("password_confirmation"))) {
            throw invalid("password", "The password confirmation does not match.");
        }
        checkPassword(r.form.get("password"));
        resetTokens.remove(r.form.get("token"));
        JsonObject u = userByEmail(email);
        u.addProperty("password", r.form.get("password"));
        int id = u.get("id").getAsInt();
        accessTokens.values().removeIf(s -> s.userId == id);
        refreshTokens.values().removeIf(v -> v == id);
        JsonObject o = session(u);
        o.addProperty("message", "Your password has been reset!");
        return o;
    }

    private JsonObject emailResend(Req r) throws HttpError {
        JsonObject u = r.user();
        JsonObject o = account(u);
        if (u.has("email_verified_at") && !u.get("email_verified_at").isJsonNull()) {
            o.addProperty("message", "Your email address is already verified.");
            return o;
        }
        String t = token();
        verifyTokens.put(t, u.get("id").getAsInt());
        mail(Catalog.str(u, "email"), "Verify your email address: " + base + "email/verify/" + t);
        o.addProperty("message", "A fresh verification link has been sent to your email address.");
        return o;
    }

    private Raw emailVerify(Req r) throws HttpError {
        Integer id = verifyTokens.remove(r.v("token"));
        if (id == null) {
            throw new HttpError(404, "This verification link is invalid.");
        }
        userById(id).addProperty("email_verified_at", now());
        return html("Email verified", "Your email address is verified.");
    }

    private JsonObject updateAccount(Req r) throws HttpError {
        JsonObject u = r.user();
        r.require("name", "email");
        checkEmail(r.form.get("email"), u);
        String password = r.form.get("password");
        if (password != null && !password.isEmpty()) {
            checkPassword(password);
            u.addProperty("password", password);
        }
        u.addProperty("name", r.form.get("name").trim());
        u.addProperty("email", r.form.get("email").trim());
        return account(u);
    }

    private JsonObject uploadAvatar(Req r) throws HttpError {
        JsonObject u = r.user();
        if (r.files.isEmpty()) {
            throw invalid("avatar", "The avatar field is required.");
        }
        byte[] image = r.files.values().iterator().next();
        int id = u.get("id").getAsInt();
        avatars.put(String.valueOf(id), image);
        u.addProperty("avatar", base + "avatars/" + id + "?v=" + Integer.toHexString(Arrays.hashCode(image)));
        return account(u);
    }

    private JsonObject subscription(JsonObject u) {
        JsonObject o = new JsonObject();
        o.addProperty("user_id", u.get("id").getAsInt());
        o.addProperty("subscribed", 0);
        o.addProperty("premium", 0);
        o.add("expiry_date", JsonNull.INSTANCE);
        return o;
    }

    /** No payment is ever taken here: the fields are checked and the answer is unpaid. */
    private Object unpaid(Req r, String... fields) throws HttpError {
        r.user();
        r.require(fields);
        HttpError e = new HttpError(402, "The payment was not completed.");
        e.body.addProperty("status", 0);
        e.body.addProperty("premium", 0);
        throw e;
    }

    private JsonObject cancel(JsonObject u) {
        JsonObject o = account(u);
        o.addProperty("message", "There is no active subscription to cancel.");
        return o;
    }

    private void mail(String to, String text) {
        String line = "mail to " + to + ": " + text;
        outbox.add(line);
        System.out.println(line);
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    // ----- movie-database paths -----

    private static void apiKey(Req r) throws HttpError {
        // Any non-empty api_key passes here, while the movie-database API checks the key and also
        // accepts a bearer read-access token in its place.
        if (r.query.getOrDefault("api_key", "").isEmpty()) {
            HttpError e = new HttpError(401, "Invalid API key: You must be granted a valid key.");
            e.body.addProperty("status_code", 7);
            e.body.addProperty("status_message", "Invalid API key: You must be granted a valid key.");
            e.body.addProperty("success", false);
            throw e;
        }
    }

    private JsonObject tmdbTitle(String kind, String tmdbId) throws HttpError {
        JsonObject t = null;
        for (String k : Catalog.MOVIE.equals(kind) ? new String[]{Catalog.MOVIE} : new String[]{Catalog.SERIE, Catalog.ANIME}) {
            for (JsonObject c : catalog.titles.get(k)) {
                if (tmdbId.equals(Catalog.str(c, "tmdb_id"))) {
                    t = c;
                }
            }
        }
        if (t == null) {
            // The movie-database API gives this text as status_message; here it goes under
            // message, beside status_code and success.
            HttpError e = new HttpError(404, "The resource you requested could not be found.");
            e.body.addProperty("status_code", 34);
            e.body.addProperty("success", false);
            throw e;
        }
        return t;
    }

    private JsonObject credits(Req r, String kind) throws HttpError {
        apiKey(r);
        JsonObject t = tmdbTitle(kind, r.v("id"));
        JsonArray cast = new JsonArray();
        int order = 0;
        for (JsonElement e : t.getAsJsonArray("casts")) {
            JsonObject c = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.add("id", c.get("id"));
            o.add("name", c.get("name"));
            o.add("character", c.get("character"));
            o.add("gender", c.get("gender"));
            // This is whatever the caster data holds, by default a full address on this server,
            // while the movie-database API gives a relative file path to join to its image base
            // URL.
            o.add("profile_path", c.get("profile_path"));
            // Every cast member is listed under Acting, and fields the real credits list carries,
            // such as credit_id, cast_id and popularity, are left out.
            o.addProperty("known_for_department", "Acting");
            o.addProperty("order", order++);
            cast.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", Integer.parseInt(r.v("id")));
        o.add("cast", cast);
        // The crew is always empty here; the movie-database API lists the title's crew with their
        // jobs.
        o.add("crew", new JsonArray());
        return o;
    }

    private JsonObject tvExternalIds(Req r) throws HttpError {
        apiKey(r);
        JsonObject t = tmdbTitle(Catalog.SERIE, r.v("id"));
        JsonObject o = new JsonObject();
        o.addProperty("id", Integer.parseInt(r.v("id")));
        o.addProperty("imdb_id", Catalog.str(t, "imdb_external_id"));
        // The TVDB and social ids are always null, and the freebase, tvrage and wikidata keys are
        // absent, while the movie-database API fills in each id it knows.
        o.add("tvdb_id", JsonNull.INSTANCE);
        o.add("facebook_id", JsonNull.INSTANCE);
        o.add("instagram_id", JsonNull.INSTANCE);
        o.add("twitter_id", JsonNull.INSTANCE);
        return o;
    }

    private JsonObject personExternalIds(Req r) throws HttpError {
        apiKey(r);
        JsonObject c = Catalog.byId(catalog.casters, r.v("id"));
        if (c == null) {
            HttpError e = new HttpError(404, "The resource you requested could not be found.");
            e.body.addProperty("status_code", 34);
            e.body.addProperty("success", false);
            throw e;
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", c.get("id").getAsInt());
        // Only these four ids are answered; the movie-database API also gives others such as
        // freebase_id, tvrage_id and wikidata_id.
        for (String k : new String[]{"imdb_id", "facebook_id", "instagram_id", "twitter_id"}) {
            String v = Catalog.str(c, k);
            o.add(k, v.isEmpty() ? JsonNull.INSTANCE : new JsonPrimitive(v));
        }
        return o;
    }
}
