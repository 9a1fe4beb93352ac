/*
 * Builds the catalogue once, in the constructor: it deep-copies the parsed data, replaces {base}
 * in every string, splits the top-level arrays into lists, and then shapeTitle fills missing
 * fields. That shaping mirrors title and name, sets default image paths under base/images, and
 * replaces genre, network and cast id references with copies of the full objects. It also turns a
 * stream's own link into a one-entry videos array, and indexes each season by id and each episode
 * by id and, where the key is still free, by tmdb id. The query methods (find, select, related,
 * search, latestEpisodes) read only these shaped objects. find, select and related hand back the
 * shared objects themselves, while search and latestEpisodes build fresh ones. Only the four kind
 * names are keys of titles, so passing any other kind to find, select, related or latestEpisodes
 * gets no list and fails.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

/**
 * The replacement server's catalogue: titles of four kinds (movie, serie, anime, streaming) with
 * their genres, networks, casters, seasons and episodes, read from data.json and shaped the way
 * the app's models read them. Links written as {base}... in the file point at this server.
 */
final class Catalog {

    /** Kind names as the app's paths and type fields use them. */
    static final String MOVIE = "movie", SERIE = "serie", ANIME = "anime", STREAMING = "streaming";

    final JsonObject settings;
    final List<JsonObject> genres, networks, categories, casters, upcoming, plans, languages, users;
    final Map<String, List<JsonObject>> titles = new LinkedHashMap<>();
    /** Episodes by id and by tmdb id, each with its season and title. */
    final Map<String, EpisodeRef> episodes = new HashMap<>();
    /** Seasons by id, each with its title. */
    final Map<String, EpisodeRef> seasons = new HashMap<>();

    /** One episode (or, with episode null, one season) and what it belongs to. */
    static final class EpisodeRef {
        final String kind;
        final JsonObject title, season, episode;

        EpisodeRef(String kind, JsonObject title, JsonObject season, JsonObject episode) {
            this.kind = kind;
            this.title = title;
            this.season = season;
            this.episode = episode;
        }
    }

    Catalog(JsonObject data, String base) {
        JsonObject d = (JsonObject) withBase(data.deepCopy(), base);
        settings = d.getAsJsonObject("settings");
        genres = list(d, "genres");
        networks = list(d, "networks");
        categories = list(d, "categories");
        casters = list(d, "casters");
        upcoming = list(d, "upcoming");
        plans = list(d, "plans");
        languages = list(d, "languages");
        users = list(d, "users");
        titles.put(MOVIE, list(d, "movies"));
        titles.put(SERIE, list(d, "series"));
        titles.put(ANIME, list(d, "animes"));
        titles.put(STREAMING, list(d, "streams"));
        for (JsonObject c : casters) {
            defaultString(c, "profile_path", base + "images/cast-" + str(c, "id") + ".png");
            defaultString(c, "character", "");
        }
        for (JsonObject u : upcoming) {
            defaultImages(u, base, "upcoming");
        }
        for (Map.Entry<String, List<JsonObject>> e : titles.entrySet()) {
            for (JsonObject t : e.getValue()) {
                shapeTitle(e.getKey(), t, base);
            }
        }
    }

    /** Maps a path word (movies, series, animes, media, streaming, ...) to a kind, or null. */
    static String kindOf(String word) {
        switch (word) {
            case "movie": case "movies": case "media":
                return MOVIE;
            case "serie": case "series":
                return SERIE;
            case "anime": case "animes":
                return ANIME;
            case "stream": case "streaming":
                return STREAMING;
            default:
                return null;
        }
    }

    /** The title of a kind whose id or tmdb id is the given value, or null. */
    JsonObject find(String kind, String idOrTmdb) {
        for (JsonObject t : titles.get(kind)) {
            if (idOrTmdb.equals(str(t, "id")) || idOrTmdb.equals(str(t, "tmdb_id"))) {
                return t;
            }
        }
        return null;
    }

    /** A title of any kind by id or tmdb id, or null. */
    JsonObject findAny(String idOrTmdb) {
        for (String kind : titles.keySet()) {
            JsonObject t = find(kind, idOrTmdb);
            if (t != null) {
                return t;
            }
        }
        return null;
    }

    static JsonObject byId(List<JsonObject> items, String id) {
        for (JsonObject o : items) {
            if (id.equals(str(o, "id"))) {
                return o;
            }
        }
        return null;
    }

    /** Titles of the given kinds that pass the filter, in data order. */
    List<JsonObject> select(Predicate<JsonObject> filter, String... kinds) {
        List<JsonObject> out = new ArrayList<>();
        for (String kind : kinds) {
            for (JsonObject t : titles.get(kind)) {
                if (filter.test(t)) {
                    out.add(t);
                }
            }
        }
        return out;
    }

    static boolean flag(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonPrimitive() && o.get(key).getAsInt() == 1;
    }

    /** Whether a title's expanded list (genres, networks, casts) holds the id. */
    static boolean hasRef(JsonObject t, String listKey, String id) {
        if (!t.has(listKey)) {
            return false;
        }
        for (JsonElement e : t.getAsJsonArray(listKey)) {
            if (id.equals(str(e.getAsJsonObject(), "id"))) {
                return true;
            }
        }
        return false;
    }

    /** Titles sharing a genre with the given one, of its kind, itself left out. */
    List<JsonObject> related(String kind, JsonObject title) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : titles.get(kind)) {
            if (t == title) {
                continue;
            }
            for (JsonElement g : title.getAsJsonArray("genres")) {
                if (hasRef(t, "genres", str(g.getAsJsonObject(), "id"))) {
                    out.add(t);
                    break;
                }
            }
        }
        return out;
    }

    /**
     * Titles whose name, title or original name holds the query, case ignored. The search row reads
     * their type capitalized ("Movie", "Serie", "Anime", "Streaming").
     */
    List<JsonObject> search(String query) {
        String q = query.trim().toLowerCase(Locale.ROOT);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : select(t -> !q.isEmpty() && (str(t, "title") + "\n" + str(t, "original_name"))
                .toLowerCase(Locale.ROOT).contains(q), MOVIE, SERIE, ANIME, STREAMING)) {
            JsonObject o = t.deepCopy();
            String type = str(t, "type");
            o.addProperty("type", type.substring(0, 1).toUpperCase(Locale.ROOT) + type.substring(1));
            out.add(o);
        }
        return out;
    }

    /** Sort orders of the by* listings. */
    static Comparator<JsonObject> order(String sort) {
        switch (sort) {
            case "byrating":
                return Comparator.comparingDouble((JsonObject t) -> num(t, "vote_average")).reversed();
            case "byviews":
                return Comparator.comparingDouble((JsonObject t) -> num(t, "views")).reversed();
            case "byyear":
                return Comparator.comparing((JsonObject t) -> str(t, "release_date")).reversed();
            default:
                return Comparator.comparing((JsonObject t) -> str(t, "created_at")).reversed();
        }
    }

    /** Whether the title was released in the seven days up to today. */
    static boolean releasedThisWeek(JsonObject t) {
        try {
            LocalDate d = LocalDate.parse(str(t, "release_date"));
            LocalDate today = LocalDate.now();
            return !d.isAfter(today) && d.isAfter(today.minusDays(7));
        } catch (RuntimeException e) {
            return false;
        }
    }

    /**
     * One episode as the latest-episode rows read it: the episode's own fields with its title's
     * name, images, genres and first stream link.
     */
    static JsonObject latestEpisode(EpisodeRef ref) {
        JsonObject e = ref.episode, t = ref.title;
        JsonObject o = new JsonObject();
        o.addProperty("id", e.get("id").getAsInt());
        o.addProperty("episode_id", e.get("id").getAsInt());
        o.addProperty(ANIME.equals(ref.kind) ? "anime_id" : "serie_id", t.get("id").getAsInt());
        o.addProperty("media_id", t.get("id").getAsInt());
        o.addProperty("tmdb_id", str(e, "tmdb_id"));
        o.addProperty("type", ref.kind);
        o.addProperty("name", str(t, "name"));
        o.addProperty("episode_name", str(e, "name"));
        o.addProperty("season_id", ref.season.get("id").getAsInt());
        o.addProperty("season_number", str(ref.season, "season_number"));
        o.addProperty("seasons_name", str(ref.season, "name"));
        o.addProperty("episode_number", str(e, "episode_number"));
        o.addProperty("overview", str(e, "overview"));
        o.addProperty("still_path", str(e, "still_path"));
        o.addProperty("poster_path", str(t, "poster_path"));
        o.addProperty("backdrop_path", str(t, "backdrop_path"));
        o.addProperty("premium", t.get("premium").getAsInt());
        o.add("genres", t.get("genres").deepCopy());
        JsonArray videos = e.getAsJsonArray("videos");
        o.add("videos", videos.deepCopy());
        JsonObject first = videos.size() > 0 ? videos.get(0).getAsJsonObject() : new JsonObject();
        for (String k : new String[]{"link", "server", "header", "useragent"}) {
            o.addProperty(k, str(first, k));
        }
        for (String k : new String[]{"hls", "embed", "supported_hosts"}) {
            o.addProperty(k, first.has(k) ? first.get(k).getAsInt() : 0);
        }
        o.addProperty("created_at", str(e, "air_date"));
        return o;
    }

    /** Latest episodes of a kind's titles that pass the filter, newest air date first. */
    List<JsonObject> latestEpisodes(String kind, Predicate<JsonObject> titleFilter) {
        List<EpisodeRef> refs = new ArrayList<>();
        for (EpisodeRef r : episodes.values()) {
            // Each episode stands under its id and its tmdb id: take it once.
            if (r.kind.equals(kind) && titleFilter.test(r.title) && !refs.contains(r)) {
                refs.add(r);
            }
        }
        refs.sort(Comparator.comparing((EpisodeRef r) -> str(r.episode, "air_date")).reversed()
                .thenComparing(r -> -r.episode.get("id").getAsInt()));
        List<JsonObject> out = new ArrayList<>();
        for (EpisodeRef r : refs) {
            out.add(latestEpisode(r));
        }
        return out;
    }

    // ----- shaping -----

    private void shapeTitle(String kind, JsonObject t, String base) {
        String label = str(t, "title").isEmpty() ? str(t, "name") : str(t, "title");
        t.addProperty("title", label);
        t.addProperty("name", label);
        defaultString(t, "original_name", label);
        t.addProperty("type", kind);
        // The trailer screen reads media_type 1 as an anime, and a movie by its movie_details.
        t.addProperty("media_type", ANIME.equals(kind) ? 1 : 0);
        if (MOVIE.equals(kind)) {
            defaultString(t, "movie_details", label);
        }
        defaultImages(t, base, kind);
        for (String k : new String[]{"trailer_url", "preview_path", "imdb_external_id", "tmdb_id", "release_date"}) {
            defaultString(t, k, "");
        }
        for (String k : new String[]{"premium", "views"}) {
            if (!t.has(k)) {
                t.addProperty(k, 0);
            }
        }
        t.add("genres", expand(t.get("genres"), STREAMING.equals(kind) ? categories : genres));
        t.add("networks", expand(t.get("networks"), networks));
        JsonArray casts = new JsonArray();
        if (t.has("casts")) {
            for (JsonElement ce : t.getAsJsonArray("casts")) {
                JsonObject ref = ce.getAsJsonObject();
                JsonObject c = byId(casters, str(ref, "id"));
                if (c != null) {
                    JsonObject o = c.deepCopy();
                    o.addProperty("character", str(ref, "character"));
                    casts.add(o);
                }
            }
        }
        t.add("casts", casts);
        if (!t.has("videos")) {
            // A live stream's own link is also its one video, so the link choosers find it.
            JsonArray videos = new JsonArray();
            if (t.has("link")) {
                JsonObject v = new JsonObject();
                v.addProperty("id", t.get("id").getAsInt());
                v.addProperty("server", "Live");
                v.addProperty("lang", "");
                v.addProperty("link", str(t, "link"));
                v.addProperty("hls", t.has("hls") ? t.get("hls").getAsInt() : 0);
                v.addProperty("embed", t.has("embed") ? t.get("embed").getAsInt() : 0);
                v.addProperty("supported_hosts", 0);
                videos.add(v);
            }
            t.add("videos", videos);
        }
        if (!t.has("downloads")) {
            t.add("downloads", new JsonArray());
        }
        if (t.has("seasons")) {
            for (JsonElement se : t.getAsJsonArray("seasons")) {
                JsonObject s = se.getAsJsonObject();
                s.addProperty("serie_id", t.get("id").getAsInt());
                defaultString(s, "tmdb_id", str(s, "id"));
                defaultString(s, "poster_path", str(t, "poster_path"));
                defaultString(s, "overview", "");
                seasons.put(str(s, "id"), new EpisodeRef(kind, t, s, null));
                for (JsonElement ee : s.getAsJsonArray("episodes")) {
                    JsonObject e = ee.getAsJsonObject();
                    e.addProperty(ANIME.equals(kind) ? "anime_season_id" : "season_id", str(s, "id"));
                    defaultString(e, "still_path", base + "images/episode-" + str(e, "id") + ".png");
                    defaultString(e, "views", "0");
                    JsonArray videos = e.has("videos") ? e.getAsJsonArray("videos") : new JsonArray();
                    e.add("videos", videos);
                    if (!e.has("downloads")) {
                        e.add("downloads", new JsonArray());
                    }
                    JsonObject first = videos.size() > 0 ? videos.get(0).getAsJsonObject() : new JsonObject();
                    e.addProperty("link", str(first, "link"));
                    e.addProperty("hls", first.has("hls") ? first.get("hls").getAsInt() : 0);
                    if (!e.has("free")) {
                        e.addProperty("free", 0);
                    }
                    EpisodeRef ref = new EpisodeRef(kind, t, s, e);
                    episodes.put(str(e, "id"), ref);
                    episodes.putIfAbsent(str(e, "tmdb_id"), ref);
                }
            }
        }
    }

    private static JsonArray expand(JsonElement ids, List<JsonObject> from) {
        JsonArray out = new JsonArray();
        if (ids != null && ids.isJsonArray()) {
            for (JsonElement id : ids.getAsJsonArray()) {
                JsonObject o = byId(from, id.isJsonObject() ? str(id.getAsJsonObject(), "id") : id.getAsString());
                if (o != null) {
                    out.add(o.deepCopy());
                }
            }
        }
        return out;
    }

    private static void defaultImages(JsonObject o, String base, String prefix) {
        defaultString(o, "poster_path", base + "images/" + prefix + "-" + str(o, "id") + "-poster.png");
        defaultString(o, "backdrop_path", base + "images/" + prefix + "-" + str(o, "id") + "-backdrop.png");
    }

    private static void defaultString(JsonObject o, String key, String value) {
        if (!o.has(key) || o.get(key).isJsonNull()) {
            o.addProperty(key, value);
        }
    }

    /** Replaces {base} in every string of the tree with this server's address. */
    private static JsonElement withBase(JsonElement e, String base) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) {
                m.setValue(withBase(m.getValue(), base));
            }
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                a.set(i, withBase(a.get(i), base));
            }
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            return new JsonPrimitive(e.getAsString().replace("{base}", base));
        }
        return e;
    }

    private static List<JsonObject> list(JsonObject d, String key) {
        List<JsonObject> out = new ArrayList<>();
        if (d.has(key)) {
            for (JsonElement e : d.getAsJsonArray(key)) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static double num(JsonObject o, String key) {
        try {
            return Double.parseDouble(str(o, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
