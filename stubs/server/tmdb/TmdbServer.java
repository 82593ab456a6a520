// Stand-in for the TMDB API (api.themoviedb.org/3) that the VOD screens call through
// com.valneza.core.feature.tmdb (TmdbService, MovieService, SeriesService, PeopleService, SearchService).
// Answers from the .csv files next to it, by id and query:
//   GET <base>/configuration                               -> image base URL (this server's /t/p/)
//   GET <base>/movie/{id}[?append_to_response=credits]      -> movie details, 404 for an unknown id
//   GET <base>/movie/{id}/credits                           -> its cast
//   GET <base>/tv/{id}[?append_to_response=credits]         -> series details with its seasons
//   GET <base>/tv/{id}/season/{n}                            -> the season with its episodes
//   GET <base>/tv/{id}/season/{n}/episode/{e}                -> one episode
//   GET <base>/tv/{id}/credits                              -> its cast
//   GET <base>/genre/movie/list, genre/tv/list               -> genres
//   GET <base>/search/movie?query&year&primary_release_year&page, search/tv?query&first_air_date_year&page,
//       search/person?query&page                             -> names containing the query (any case), 20 a page
//   GET <base>/person/{id}/combined_credits|movie_credits|tv_credits -> the person's roles
//   GET /t/p/{size}/{file}                                   -> a placeholder picture
// Run: java stubs/server/tmdb/TmdbServer.java [port] [data dir]; prints the port it listens on.
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeSet;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class TmdbServer {
    static final int PAGE_SIZE = 20;
    static final String NOT_FOUND = "{\"success\":false,\"status_code\":34,\"status_message\":\"The resource you requested could not be found.\"}";
    // A 1x1 grey PNG.
    static final byte[] PICTURE = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mN4/58BAAT/Av+Bq4bPAAAAAElFTkSuQmCC");

    static List<String[]> movies, series, episodes, people, cast, genres;
    static int port;

    public static void main(String[] args) throws IOException {
        int wanted = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        Path dir = args.length > 1 ? Path.of(args[1]) : Path.of("stubs/server/tmdb");
        movies = read(dir, "movies.csv");
        series = read(dir, "series.csv");
        episodes = read(dir, "episodes.csv");
        people = read(dir, "people.csv");
        cast = read(dir, "cast.csv");
        genres = read(dir, "genres.csv");
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", wanted), 0);
        server.createContext("/", TmdbServer::handle);
        server.start();
        port = server.getAddress().getPort();
        System.out.println(port);
        System.out.flush();
    }

    static List<String[]> read(Path dir, String name) throws IOException {
        List<String[]> rows = new ArrayList<>();
        for (String line : Files.readAllLines(dir.resolve(name))) {
            if (!line.isBlank() && !line.startsWith("#")) rows.add(line.split("\\|", -1));
        }
        return rows;
    }

    static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        try {
            if (path.startsWith("/t/p/")) {
                send(exchange, 200, "image/png", PICTURE);
                return;
            }
            int api = path.indexOf("/3/");
            String[] p = (api >= 0 ? path.substring(api + 3) : path.substring(1)).split("/");
            String body = answer(p, query);
            send(exchange, body == null ? 404 : 200, "application/json",
                    (body == null ? NOT_FOUND : body).getBytes(StandardCharsets.UTF_8));
        } catch (NumberFormatException e) {
            send(exchange, 404, "application/json", NOT_FOUND.getBytes(StandardCharsets.UTF_8));
        }
    }

    static String answer(String[] p, Map<String, String> q) {
        boolean credits = q.getOrDefault("append_to_response", "").contains("credits");
        switch (p[0]) {
            case "configuration":
                String images = "http://127.0.0.1:" + port + "/t/p/";
                return "{\"images\":{\"base_url\":" + str(images) + ",\"secure_base_url\":" + str(images)
                        + ",\"poster_sizes\":[\"w185\",\"w500\",\"original\"],\"profile_sizes\":[\"w185\",\"original\"]}}";
            case "movie": {
                String[] m = find(movies, 0, p[1]);
                if (m == null) return null;
                if (p.length > 2) return p[2].equals("credits") ? credits("movie", m[0]) : null;
                return movie(m, credits);
            }
            case "tv": {
                String[] s = find(series, 0, p[1]);
                if (s == null) return null;
                if (p.length == 2) return series(s, credits);
                if (p[2].equals("credits")) return credits("tv", s[0]);
                if (!p[2].equals("season") || p.length < 4) return null;
                int season = Integer.parseInt(p[3]);
                if (p.length == 4) return season(s, season);
                if (p.length == 6 && p[4].equals("episode")) {
                    for (String[] e : episodes) {
                        if (e[0].equals(s[0]) && Integer.parseInt(e[1]) == season && e[2].equals(p[5])) return episode(e);
                    }
                }
                return null;
            }
            case "genre":
                if (p.length < 3) return null;
                return "{\"genres\":[" + genres.stream().filter(g -> g[0].equals(p[1].equals("tv") ? "tv" : "movie"))
                        .map(g -> "{\"id\":" + g[1] + ",\"name\":" + str(g[2]) + "}").collect(Collectors.joining(",")) + "]}";
            case "search":
                if (p.length < 2) return null;
                return search(p[1], q);
            case "person": {
                String[] person = find(people, 0, p[1]);
                if (person == null || p.length < 3) return null;
                String kind = p[2].equals("movie_credits") ? "movie" : p[2].equals("tv_credits") ? "tv" : null;
                List<String> roles = new ArrayList<>();
                for (String[] c : cast) {
                    if (!c[2].equals(person[0]) || (kind != null && !c[0].equals(kind))) continue;
                    String[] item = c[0].equals("movie") ? find(movies, 0, c[1]) : find(series, 0, c[1]);
                    roles.add(c[0].equals("movie") ? summaryMovie(item, ",\"character\":" + str(c[3]) + ",\"media_type\":\"movie\"")
                            : summarySeries(item, ",\"character\":" + str(c[3]) + ",\"media_type\":\"tv\""));
                }
                return "{\"id\":" + person[0] + ",\"cast\":[" + String.join(",", roles) + "],\"crew\":[]}";
            }
            default:
                return null;
        }
    }

    static String search(String kind, Map<String, String> q) {
        String text = q.getOrDefault("query", "").toLowerCase(Locale.ROOT);
        int page = Math.max(1, Integer.parseInt(q.getOrDefault("page", "1")));
        List<String> all;
        switch (kind) {
            case "movie": {
                String year = q.containsKey("primary_release_year") ? q.get("primary_release_year") : q.get("year");
                all = match(movies, 1, text, m -> year == null || m[3].startsWith(year + "-"), m -> summaryMovie(m, ""));
                break;
            }
            case "tv": {
                String year = q.get("first_air_date_year");
                all = match(series, 1, text, s -> year == null || s[3].startsWith(year + "-"), s -> summarySeries(s, ""));
                break;
            }
            case "person":
                all = match(people, 1, text, x -> true, TmdbServer::person);
                break;
            default:
                return null;
        }
        int pages = (all.size() + PAGE_SIZE - 1) / PAGE_SIZE;
        List<String> results = all.subList(Math.min(all.size(), (page - 1) * PAGE_SIZE), Math.min(all.size(), page * PAGE_SIZE));
        return "{\"page\":" + page + ",\"results\":[" + String.join(",", results) + "],\"total_results\":" + all.size()
                + ",\"total_pages\":" + pages + "}";
    }

    static List<String> match(List<String[]> rows, int column, String text, Predicate<String[]> filter,
                              java.util.function.Function<String[], String> json) {
        // An empty query finds nothing, as TMDB answers it.
        if (text.isEmpty()) return new ArrayList<>();
        return rows.stream().filter(r -> r[column].toLowerCase(Locale.ROOT).contains(text)).filter(filter)
                .map(json).collect(Collectors.toList());
    }

    static String movie(String[] m, boolean withCredits) {
        return "{\"id\":" + m[0] + ",\"title\":" + str(m[1]) + ",\"original_title\":" + str(m[1]) + ",\"overview\":" + str(m[2])
                + ",\"release_date\":" + str(m[3]) + ",\"runtime\":" + m[4] + ",\"vote_average\":" + m[5]
                + ",\"poster_path\":" + str(m[6]) + ",\"backdrop_path\":" + str(m[7]) + ",\"genres\":" + genreList("movie", m[8])
                + (withCredits ? ",\"credits\":" + credits("movie", m[0]) : "") + "}";
    }

    static String series(String[] s, boolean withCredits) {
        TreeSet<Integer> seasons = new TreeSet<>();
        for (String[] e : episodes) if (e[0].equals(s[0])) seasons.add(Integer.parseInt(e[1]));
        String seasonList = seasons.stream().map(n -> "{\"season_number\":" + n + ",\"name\":\"Season " + n + "\",\"episode_count\":"
                + episodes.stream().filter(e -> e[0].equals(s[0]) && Integer.parseInt(e[1]) == n).count() + "}")
                .collect(Collectors.joining(","));
        return "{\"id\":" + s[0] + ",\"name\":" + str(s[1]) + ",\"original_name\":" + str(s[1]) + ",\"overview\":" + str(s[2])
                + ",\"first_air_date\":" + str(s[3]) + ",\"vote_average\":" + s[4] + ",\"poster_path\":" + str(s[5])
                + ",\"backdrop_path\":" + str(s[6]) + ",\"genres\":" + genreList("tv", s[7]) + ",\"number_of_seasons\":" + seasons.size()
                + ",\"seasons\":[" + seasonList + "]" + (withCredits ? ",\"credits\":" + credits("tv", s[0]) : "") + "}";
    }

    static String season(String[] s, int season) {
        List<String> list = new ArrayList<>();
        String airDate = null;
        for (String[] e : episodes) {
            if (e[0].equals(s[0]) && Integer.parseInt(e[1]) == season) {
                list.add(episode(e));
                if (airDate == null) airDate = e[6];
            }
        }
        if (list.isEmpty()) return null;
        return "{\"id\":" + (Long.parseLong(s[0]) * 100 + season) + ",\"name\":\"Season " + season + "\",\"season_number\":" + season
                + ",\"overview\":\"\",\"air_date\":" + str(airDate) + ",\"poster_path\":" + str(s[5]) + ",\"episodes\":["
                + String.join(",", list) + "]}";
    }

    static String episode(String[] e) {
        return "{\"id\":" + e[3] + ",\"name\":" + str(e[4]) + ",\"season_number\":" + e[1] + ",\"episode_number\":" + e[2]
                + ",\"air_date\":" + str(e[6]) + ",\"overview\":" + str(e[5]) + ",\"still_path\":" + str(e[7])
                + ",\"vote_average\":" + e[8] + ",\"vote_count\":" + e[9] + ",\"crew\":[],\"guest_stars\":[],\"production_code\":\"\"}";
    }

    static String credits(String kind, String id) {
        List<String> list = new ArrayList<>();
        for (String[] c : cast) {
            if (!c[0].equals(kind) || !c[1].equals(id)) continue;
            String[] person = find(people, 0, c[2]);
            list.add("{\"id\":" + person[0] + ",\"name\":" + str(person[1]) + ",\"character\":" + str(c[3])
                    + ",\"profile_path\":" + str(person[3]) + ",\"order\":" + c[4] + ",\"gender\":" + person[2] + "}");
        }
        return "{\"id\":" + id + ",\"cast\":[" + String.join(",", list) + "],\"crew\":[]}";
    }

    static String summaryMovie(String[] m, String extra) {
        return "{\"id\":" + m[0] + ",\"title\":" + str(m[1]) + ",\"overview\":" + str(m[2]) + ",\"release_date\":" + str(m[3])
                + ",\"vote_average\":" + m[5] + ",\"poster_path\":" + str(m[6]) + ",\"backdrop_path\":" + str(m[7])
                + ",\"genre_ids\":[" + m[8] + "]" + extra + "}";
    }

    static String summarySeries(String[] s, String extra) {
        return "{\"id\":" + s[0] + ",\"name\":" + str(s[1]) + ",\"overview\":" + str(s[2]) + ",\"first_air_date\":" + str(s[3])
                + ",\"vote_average\":" + s[4] + ",\"poster_path\":" + str(s[5]) + ",\"backdrop_path\":" + str(s[6])
                + ",\"genre_ids\":[" + s[7] + "]" + extra + "}";
    }

    static String person(String[] p) {
        return "{\"id\":" + p[0] + ",\"name\":" + str(p[1]) + ",\"original_name\":" + str(p[1]) + ",\"gender\":" + p[2]
                + ",\"adult\":false,\"profile_path\":" + str(p[3]) + ",\"known_for\":[],\"known_for_department\":" + str(p[4])
                + ",\"popularity\":" + p[5] + "}";
    }

    static String genreList(String kind, String ids) {
        Map<String, String> names = new HashMap<>();
        for (String[] g : genres) if (g[0].equals(kind)) names.put(g[1], g[2]);
        List<String> list = new ArrayList<>();
        for (String id : ids.split(",")) if (names.containsKey(id)) list.add("{\"id\":" + id + ",\"name\":" + str(names.get(id)) + "}");
        return "[" + String.join(",", list) + "]";
    }

    static String[] find(List<String[]> rows, int column, String value) {
        for (String[] r : rows) if (r[column].equals(value)) return r;
        return null;
    }

    static String str(String s) {
        if (s == null) return "null";
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    static Map<String, String> query(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null) return map;
        for (String part : raw.split("&")) {
            int eq = part.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? part : part.substring(0, eq), StandardCharsets.UTF_8);
            map.put(key, eq < 0 ? "" : URLDecoder.decode(part.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().add("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
