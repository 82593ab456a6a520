// Stand-in for the IPTV services the app connects to (the connection screens and the providers):
// a MAC-based portal, an Xtream-Codes-style streaming line and an M3U playlist, on 127.0.0.1.
// Every answer is computed from the request and the data files beside this file:
//   accounts.csv (mac, login, password, name, status, expiry), categories.csv, channels.csv.
// Portal (any path ending in load.php or portal.php, e.g. /c/../server/load.php, /stalker_portal/server/load.php):
//   type=stb&action=handshake                 -> {"js":{"token":...}} (a new token each time)
//   type=stb&action=get_profile               -> the account of the MAC in the "mac" cookie; needs the
//                                                 token as "Authorization: Bearer <token>"
//   type=account_info&action=get_main_info    -> MAC, name and expiry of that account
//   type=itv&action=get_genres                -> "*" (All) and the categories
//   type=itv&action=get_ordered_list&genre=&sortby=number|name&p=N -> one page (PAGE_SIZE) of channels
//   type=itv&action=get_all_channels          -> every channel
//   type=itv&action=create_link&cmd=...       -> the stream URL of that channel for this account
//   type=itv&action=set_fav&fav_ch=1,2 / get_ordered_list&fav=1 -> the MAC's favourites (kept in memory)
//   type=itv&action=set_last_id, type=stb&action=get_modules|log, type=watchdog&action=get_events|confirm_event
//   type=radio&action=get_ordered_list&p=N    -> one page of the stations of radio.csv (id,number,name), by number;
//                                                 none for a disabled account
//   type=radio&action=create_link&cmd=...     -> the station's stream URL, /radio/<login>/<password>/<id>.mp3
//   type=vod|series&action=get_categories      -> "*" (All) and the movie (vod_categories.csv) or series categories
//   type=vod|series&action=get_ordered_list&category=&sortby=added|name|top&search=&p=N -> one page of movies or series
//   type=vod&action=create_link&cmd=/media/file_<id>.mpg -> the movie's stream URL, /movie/<login>/<password>/<id>.<ext>
//     (an episode's: /series/...); type=vod|series&action=get_ordered_list&movie_id=N[&season_id=][&episode_id=] -> a series'
//     seasons, a season's episodes, one episode (its file)
// Streaming line: /player_api.php?username=&password=[&action=get_live_categories|get_live_streams[&category_id=]]
//   VOD and series (vod_categories.csv, vod_movies.csv, series_categories.csv, series.csv, series_episodes.csv):
//   &action=get_vod_categories | get_vod_streams[&category_id=] | get_vod_info&vod_id=N
//   &action=get_series_categories | get_series[&category_id=] | get_series_info&series_id=N (seasons, info,
//   episodes grouped by season number); movies play from /movie/<login>/<password>/<id>.<ext>, episodes
//   from /series/<login>/<password>/<id>.<ext>
// M3U playlist:   /get.php?username=&password=[&type=m3u_plus]  (#EXTM3U, one #EXTINF line a channel; m3u_plus also the
//   movies and series episodes)
// Streams:        /live/<login>/<password>/<channel id>.ts       (MPEG-TS null packets, 16 every 100 ms, as a live
//                 channel does, until the client closes)
// Archive:        /streaming/timeshift.php?username=&password=&stream=<channel id>&start=yyyy-MM-dd:HH-mm (UTC)&duration=
//                 minutes -> 16 TS packets, once, for a channel with archive days whose start has passed within them
// Portal page:    /c/, /stalker_portal/c/                         (declares "var stb;", as portals do, and names its script)
// EPG (programmes.csv: each channel loops its category's programmes from 00:00 UTC, see that file):
//   /xmltv.php?username=&password=[&channel=ch<id>][&from=&to= as yyyyMMddHHmmss UTC] -> XMLTV of the
//       channels (or the one channel) for the window, by default yesterday 00:00 to 2 days after today; started with a
//       third argument "xmltv=cut" it sends the first half of that document (a broken file), "xmltv=empty" no programmes
//   portal (load.php/portal.php, as above): type=epg&action=get_data_table&ch_id=&from_ts=&to_ts= | get_simple_data_table&ch_id=
//       &date=yyyy-MM-dd&p=N (10 a page of that UTC day) | get_all_program_for_ch&ch_id= (same window) -> that channel's programmes
//   /player_api.php?...&action=get_simple_data_table&stream_id=N -> {"epg_listings":[...]} same window
//   /player_api.php?...&action=get_short_epg&stream_id=N[&limit=4] -> the programme on air and the next
//       ones; titles and descriptions Base64 as such services send them
// A wrong MAC, login or password, or a disabled account, is refused as such portals do (see below).
// Run: java stubs/server/iptv/IptvServer.java [port] [data dir] [xmltv=cut|empty]; prints the port it listens on.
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
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class IptvServer {
    record Account(String mac, String login, String password, String name, boolean active, String expires) {}
    record Category(String id, String title, boolean censored) {}
    record Channel(int id, int number, String name, String categoryId, String logo, int archiveDays) {}
    record Station(int id, int number, String name) {}
    static final List<Station> stations = new ArrayList<>();

    record VodCat(String id, String name, boolean adult) {}
    record Movie(long id, int num, String name, String categoryId, String icon, String added, String release,
                 String ext, String rating, String plot) {}
    record SeriesCat(String id, String name) {}
    record Series(long id, int num, String name, String categoryId, String cover, String release, String modified, String plot) {}
    record Episode(String id, long seriesId, int season, int number, String title, String ext, int durationSecs,
                   String added, String plot) {}
    static final List<VodCat> vodCategories = new ArrayList<>();
    static final List<Movie> movies = new ArrayList<>();
    static final List<SeriesCat> seriesCategories = new ArrayList<>();
    static final List<Series> series = new ArrayList<>();
    static final List<Episode> episodes = new ArrayList<>();

    static final int PAGE_SIZE = 5;
    // The portal's start page: the app takes a page that declares "var stb;" for a MAC portal, and the script it names.
    static final String PORTAL_PAGE = "<!DOCTYPE html><html><head><title>Portal</title><script>var stb; var loader = 'portal.php';</script></head><body></body></html>";
    static final List<Account> accounts = new ArrayList<>();
    static final List<Category> categories = new ArrayList<>();
    static final List<Channel> channels = new ArrayList<>();
    record Slot(int minutes, String title, String description) {}
    record Airing(Channel channel, long start, long end, Slot slot) {}
    static final Map<String, List<Slot>> programmes = new HashMap<>();
    static final Set<String> tokens = ConcurrentHashMap.newKeySet();
    // Favourite channel ids and the last channel watched, per MAC, kept while the server runs.
    static final Map<String, Set<String>> favorites = new ConcurrentHashMap<>();
    static final Map<String, String> lastChannel = new ConcurrentHashMap<>();
    static int port;
    /** The XMLTV fault asked at the start (third argument "xmltv=cut" or "xmltv=empty"), else "". */
    static String xmltvFault = "";

    public static void main(String[] args) throws IOException {
        int wanted = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        Path dir = args.length > 1 ? Path.of(args[1]) : Path.of("stubs/server/iptv");
        if (args.length > 2 && args[2].startsWith("xmltv=")) xmltvFault = args[2].substring(6);
        for (String[] f : rows(dir.resolve("accounts.csv")))
            accounts.add(new Account(f[0].toUpperCase(Locale.ROOT), f[1], f[2], f[3], "active".equals(f[4]), f[5]));
        for (String[] f : rows(dir.resolve("categories.csv")))
            categories.add(new Category(f[0], f[1], "1".equals(f[2])));
        for (String[] f : rows(dir.resolve("channels.csv")))
            channels.add(new Channel(Integer.parseInt(f[0]), Integer.parseInt(f[1]), f[2], f[3], f[4], Integer.parseInt(f[5])));
        if (Files.exists(dir.resolve("radio.csv")))
            for (String[] f : rows(dir.resolve("radio.csv"))) stations.add(new Station(Integer.parseInt(f[0]), Integer.parseInt(f[1]), f[2]));
        if (Files.exists(dir.resolve("programmes.csv")))
            for (String[] f : rows(dir.resolve("programmes.csv")))
                programmes.computeIfAbsent(f[0], k -> new ArrayList<>()).add(new Slot(Integer.parseInt(f[1]), f[2], f[3]));
        if (Files.exists(dir.resolve("vod_categories.csv")))
            for (String[] f : rows(dir.resolve("vod_categories.csv"))) vodCategories.add(new VodCat(f[0], f[1], "1".equals(f[2])));
        if (Files.exists(dir.resolve("vod_movies.csv")))
            for (String[] f : rows(dir.resolve("vod_movies.csv")))
                movies.add(new Movie(Long.parseLong(f[0]), Integer.parseInt(f[1]), f[2], f[3], f[4], f[5], f[6], f[7], f[8], f[9]));
        if (Files.exists(dir.resolve("series_categories.csv")))
            for (String[] f : rows(dir.resolve("series_categories.csv"))) seriesCategories.add(new SeriesCat(f[0], f[1]));
        if (Files.exists(dir.resolve("series.csv")))
            for (String[] f : rows(dir.resolve("series.csv")))
                series.add(new Series(Long.parseLong(f[0]), Integer.parseInt(f[1]), f[2], f[3], f[4], f[5], f[6], f[7]));
        if (Files.exists(dir.resolve("series_episodes.csv")))
            for (String[] f : rows(dir.resolve("series_episodes.csv")))
                episodes.add(new Episode(f[0], Long.parseLong(f[1]), Integer.parseInt(f[2]), Integer.parseInt(f[3]), f[4], f[5],
                        Integer.parseInt(f[6]), f[7], f[8]));
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", wanted), 0);
        server.createContext("/", IptvServer::handle);
        // A live stream holds its thread until the client closes it.
        server.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
        server.start();
        port = server.getAddress().getPort();
        System.out.println(port);
        System.out.flush();
    }

    static List<String[]> rows(Path file) throws IOException {
        List<String[]> out = new ArrayList<>();
        for (String line : Files.readAllLines(file)) {
            if (line.isBlank() || line.startsWith("#")) continue;
            out.add(line.split(",", -1));
        }
        return out;
    }

    static void handle(HttpExchange ex) throws IOException {
        try {
            // An address joined as base + "/" + path ("http://host//streaming/...") reads "//streaming" as a host.
            java.net.URI uri = ex.getRequestURI();
            String path = uri.getScheme() == null && uri.getRawAuthority() != null ? "//" + uri.getRawAuthority() + uri.getPath() : uri.getPath();
            Map<String, String> q = query(ex);
            if (path.endsWith("load.php") || path.endsWith("portal.php")) portal(ex, q);
            else if (path.endsWith("/player_api.php")) playerApi(ex, q);
            else if (path.endsWith("/get.php")) playlist(ex, q);
            else if (path.endsWith("/xmltv.php")) xmltv(ex, q);
            else if (path.startsWith("/live/")) stream(ex, path);
            else if (path.endsWith("/streaming/timeshift.php")) timeshift(ex, q);
            else if (path.startsWith("/movie/") || path.startsWith("/series/")) vodStream(ex, path);
            else if (path.startsWith("/radio/")) radioStream(ex, path);
            else if (path.endsWith("/c") || path.endsWith("/c/")) send(ex, 200, "text/html", PORTAL_PAGE);
            else send(ex, 404, "text/plain", "not found");
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", String.valueOf(e));
        } finally {
            ex.close();
        }
    }

    // ---- portal -------------------------------------------------------------------------------

    static void portal(HttpExchange ex, Map<String, String> q) throws IOException {
        String type = q.getOrDefault("type", ""), action = q.getOrDefault("action", "");
        if ("stb".equals(type) && "handshake".equals(action)) {
            String token = UUID.randomUUID().toString().replace("-", "").toUpperCase(Locale.ROOT);
            tokens.add(token);
            json(ex, "{\"js\":{\"token\":" + str(token) + ",\"random\":" + str(Integer.toHexString(token.hashCode())) + "}}");
            return;
        }
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : null;
        if (token == null || !tokens.contains(token)) {
            // Such portals answer an unknown token in plain text.
            send(ex, 200, "text/plain", "Authorization failed.");
            return;
        }
        Account account = byMac(cookie(ex, "mac"));
        if (account == null) {
            json(ex, "{\"js\":{\"id\":null,\"status\":1,\"msg\":\"MAC address not registered\"}}");
            return;
        }
        String key = type + "/" + action;
        CURRENT_MAC.set(account.mac);
        switch (key) {
            case "stb/get_profile" -> json(ex, "{\"js\":{\"id\":" + str(account.login) + ",\"name\":" + str(account.name)
                    + ",\"mac\":" + str(account.mac) + ",\"status\":" + (account.active ? 0 : 1)
                    + ",\"blocked\":" + str(account.active ? "0" : "1") + ",\"expire_billing_date\":" + str(account.expires)
                    + ",\"parent_password\":\"0000\",\"timezone\":\"UTC\",\"locale\":\"en_GB.utf8\"}}");
            case "account_info/get_main_info" -> json(ex, "{\"js\":{\"mac\":" + str(account.mac) + ",\"fname\":" + str(account.name)
                    + ",\"phone\":\"\",\"end_date\":" + str(account.expires) + "}}");
            case "itv/get_genres" -> {
                StringBuilder sb = new StringBuilder("{\"js\":[{\"id\":\"*\",\"title\":\"All\",\"alias\":\"all\",\"censored\":0}");
                for (Category c : categories)
                    sb.append(",{\"id\":").append(str(c.id)).append(",\"title\":").append(str(c.title)).append(",\"alias\":")
                            .append(str(c.title.toLowerCase(Locale.ROOT))).append(",\"censored\":").append(c.censored ? 1 : 0).append('}');
                json(ex, sb.append("]}").toString());
            }
            case "itv/get_ordered_list" -> {
                if (!account.active) { json(ex, "{\"js\":{\"total_items\":0,\"max_page_items\":" + PAGE_SIZE + ",\"data\":[]}}"); return; }
                String genre = q.getOrDefault("genre", "*");
                List<Channel> list = new ArrayList<>();
                boolean favOnly = "1".equals(q.get("fav"));
                Set<String> favs = favorites.getOrDefault(account.mac, Set.of());
                for (Channel c : channels)
                    if ((genre.isEmpty() || "*".equals(genre) || genre.equals(c.categoryId))
                            && (!favOnly || favs.contains(String.valueOf(c.id)))) list.add(c);
                list.sort("name".equals(q.get("sortby")) ? Comparator.comparing(Channel::name, String.CASE_INSENSITIVE_ORDER)
                        : Comparator.comparingInt(Channel::number));
                int page = Math.max(1, parseInt(q.get("p"), 1));
                int from = Math.min(list.size(), (page - 1) * PAGE_SIZE), to = Math.min(list.size(), from + PAGE_SIZE);
                json(ex, "{\"js\":{\"total_items\":" + list.size() + ",\"max_page_items\":" + PAGE_SIZE + ",\"selected_item\":0,\"cur_page\":"
                        + page + ",\"data\":" + channelArray(list.subList(from, to)) + "}}");
            }
            case "itv/get_all_channels" -> json(ex, "{\"js\":{\"total_items\":" + (account.active ? channels.size() : 0)
                    + ",\"data\":" + channelArray(account.active ? channels : List.of()) + "}}");
            case "itv/create_link" -> {
                Channel c = byCmd(q.getOrDefault("cmd", ""));
                if (c == null || !account.active) { json(ex, "{\"js\":{\"id\":null,\"cmd\":\"\",\"error\":\"nothing_to_play\"}}"); return; }
                json(ex, "{\"js\":{\"id\":" + str(String.valueOf(c.id)) + ",\"cmd\":" + str("ffmpeg " + streamUrl(account, c))
                        + ",\"streamer_id\":0,\"link_id\":" + c.id + ",\"load\":0,\"error\":\"\"}}");
            }
            case "tv_archive/create_link" -> {
                // cmd "auto /media/<programme id>.mpg", the id the guide gives: <channel>-<start>
                String[] id = q.getOrDefault("cmd", "").replaceAll("^auto /media/|\\.mpg$", "").split("-");
                Channel c = id.length == 2 ? byId(id[0]) : null;
                if (c == null || !account.active) { json(ex, "{\"js\":{\"id\":null,\"cmd\":\"\",\"error\":\"nothing_to_play\"}}"); return; }
                json(ex, "{\"js\":{\"id\":" + str(String.valueOf(c.id)) + ",\"cmd\":" + str("ffmpeg http://127.0.0.1:" + port
                        + "/streaming/timeshift.php?username=" + account.login + "&password=" + account.password + "&stream=" + c.id
                        + "&start=" + time(Long.parseLong(id[1]), TIMESHIFT_TIME)) + ",\"error\":\"\"}}");
            }
            case "stb/get_modules" -> json(ex, "{\"js\":{\"all_modules\":[\"tv\",\"vclub\",\"sclub\",\"radio\",\"records\"],"
                    + "\"switchable_modules\":[],\"disabled_modules\":[],\"restricted_modules\":[]}}");
            case "radio/get_ordered_list" -> {
                List<Station> list = account.active ? stations : List.of();
                int page = Math.max(1, parseInt(q.get("p"), 1));
                int from = Math.min(list.size(), (page - 1) * PAGE_SIZE), to = Math.min(list.size(), from + PAGE_SIZE);
                StringBuilder sb = new StringBuilder("[");
                for (Station r : list.subList(from, to)) {
                    if (sb.length() > 1) sb.append(',');
                    sb.append("{\"id\":").append(str(String.valueOf(r.id))).append(",\"name\":").append(str(r.name))
                            .append(",\"number\":").append(str(String.valueOf(r.number)))
                            .append(",\"cmd\":").append(str("ffmpeg http://localhost/radio/" + r.id))
                            .append(",\"count\":0,\"open\":1,\"use_http_tmp_link\":1,\"status\":1,\"volume_correction\":0,\"fav\":0}");
                }
                json(ex, "{\"js\":{\"total_items\":" + list.size() + ",\"max_page_items\":" + PAGE_SIZE + ",\"selected_item\":0,\"cur_page\":"
                        + page + ",\"data\":" + sb.append(']') + "}}");
            }
            case "radio/create_link" -> {
                Station r = stationOf(q.getOrDefault("cmd", ""));
                if (r == null || !account.active) { json(ex, "{\"js\":{\"id\":null,\"cmd\":\"\",\"error\":\"nothing_to_play\"}}"); return; }
                json(ex, "{\"js\":{\"id\":" + str(String.valueOf(r.id)) + ",\"cmd\":" + str("ffmpeg http://127.0.0.1:" + port + "/radio/"
                        + account.login + "/" + account.password + "/" + r.id + ".mp3") + ",\"error\":\"\"}}");
            }
            case "watchdog/get_events" -> json(ex, "{\"js\":{\"data\":{\"msgs\":0,\"additional_services_on\":1}}}");
            case "watchdog/confirm_event", "stb/log" -> json(ex, "{\"js\":true}");
            case "itv/set_last_id" -> {
                lastChannel.put(account.mac, q.getOrDefault("id", ""));
                json(ex, "{\"js\":true}");
            }
            case "itv/set_fav" -> {
                Set<String> favs = ConcurrentHashMap.newKeySet();
                for (String id : q.getOrDefault("fav_ch", "").split(",")) if (!id.isBlank()) favs.add(id.trim());
                favorites.put(account.mac, favs);
                json(ex, "{\"js\":true}");
            }
            case "epg/get_data_table", "epg/get_simple_data_table", "epg/get_all_program_for_ch" -> portalEpg(ex, q, action, account);
            case "vod/get_categories", "series/get_categories" -> {
                StringBuilder sb = new StringBuilder("{\"js\":[{\"id\":\"*\",\"title\":\"All\",\"alias\":\"*\",\"censored\":0}");
                for (VodCat c : "vod".equals(type) ? vodCategories : seriesCategories.stream().map(c -> new VodCat(c.id, c.name, false)).toList())
                    sb.append(",{\"id\":").append(str(c.id)).append(",\"title\":").append(str(c.name)).append(",\"alias\":")
                            .append(str(c.name.toLowerCase(Locale.ROOT))).append(",\"censored\":").append(c.adult ? 1 : 0).append('}');
                json(ex, sb.append("]}").toString());
            }
            case "vod/get_ordered_list", "series/get_ordered_list" -> portalVodList(ex, q, "vod".equals(type), account);
            case "vod/create_link" -> {
                // cmd is the movie's "/media/file_<id>.mpg" (get_ordered_list's cmd).
                String id = q.getOrDefault("cmd", "").replaceAll(".*file_(\\d+).*", "$1");
                String url = null;
                for (Movie m : movies) if (String.valueOf(m.id).equals(id)) url = "/movie/" + account.login + "/" + account.password + "/" + m.id + "." + m.ext;
                for (Episode e : episodes) if (e.id.equals(id)) url = "/series/" + account.login + "/" + account.password + "/" + e.id + "." + e.ext;
                if (url == null || !account.active) { json(ex, "{\"js\":{\"id\":null,\"cmd\":\"\",\"error\":\"nothing_to_play\"}}"); return; }
                json(ex, "{\"js\":{\"id\":" + str(id) + ",\"cmd\":" + str("ffmpeg http://127.0.0.1:" + port + url) + ",\"error\":\"\"}}");
            }
            default -> json(ex, "{\"js\":[],\"text\":" + str("unsupported " + key) + "}");
        }
    }

    /**
     * The portal's movies (vod) or series of category ("*": all), matching search, in sortby's order (name, top: best
     * rated, else newest added), one page p of PAGE_SIZE; none for a disabled account.
     */
    static void portalVodList(HttpExchange ex, Map<String, String> q, boolean vod, Account account) throws IOException {
        if (!q.getOrDefault("movie_id", "0").equals("0")) { portalSeasons(ex, q, account); return; }
        String category = q.getOrDefault("category", "*"), search = q.getOrDefault("search", "").toLowerCase(Locale.ROOT);
        record Item(String id, String name, String categoryId, String image, String added, String rating, String plot, String release) {}
        List<Item> list = new ArrayList<>();
        if (vod) for (Movie m : movies) list.add(new Item(String.valueOf(m.id), m.name, m.categoryId, m.icon, m.added, m.rating, m.plot, m.release));
        else for (Series s : series) list.add(new Item(String.valueOf(s.id), s.name, s.categoryId, s.cover, s.modified, "", s.plot, s.release));
        list.removeIf(i -> !account.active || !("*".equals(category) || category.isEmpty() || category.equals(i.categoryId))
                || !i.name.toLowerCase(Locale.ROOT).contains(search));
        list.sort(switch (q.getOrDefault("sortby", "added")) {
            case "name" -> Comparator.comparing(Item::name, String.CASE_INSENSITIVE_ORDER);
            case "top" -> Comparator.comparing(Item::rating).reversed();
            default -> Comparator.comparing((Item i) -> Long.parseLong(i.added)).reversed();
        });
        int page = Math.max(1, parseInt(q.get("p"), 1));
        int from = Math.min(list.size(), (page - 1) * PAGE_SIZE), to = Math.min(list.size(), from + PAGE_SIZE);
        StringBuilder sb = new StringBuilder("[");
        for (Item i : list.subList(from, to)) {
            if (sb.length() > 1) sb.append(',');
            sb.append("{\"id\":").append(str(i.id)).append(",\"name\":").append(str(i.name)).append(",\"description\":").append(str(i.plot))
                    .append(",\"category_id\":").append(str(i.categoryId)).append(",\"screenshot_uri\":").append(str(image(i.image)))
                    .append(",\"year\":").append(str(i.release.substring(0, 4))).append(",\"rating_imdb\":").append(str(i.rating))
                    .append(",\"added\":").append(str(java.time.Instant.ofEpochSecond(Long.parseLong(i.added)).toString().replace('T', ' ').replace("Z", "")))
                    .append(",\"cmd\":").append(str("/media/file_" + i.id + ".mpg")).append(",\"has_files\":0,\"fav\":0")
                    .append(",\"series\":").append(vod ? "[]" : "[1]").append('}');
        }
        json(ex, "{\"js\":{\"total_items\":" + list.size() + ",\"max_page_items\":" + PAGE_SIZE + ",\"selected_item\":0,\"cur_page\":"
                + page + ",\"data\":" + sb.append(']') + "}}");
    }

    /**
     * A series' (movie_id) seasons, "<series>:<number>" named "Season <number>", with their episode numbers; with season_id (its
     * number, or "<series>:<number>") that season's episodes, with episode_id only that one; none for a disabled account.
     */
    static void portalSeasons(HttpExchange ex, Map<String, String> q, Account account) throws IOException {
        String series = q.get("movie_id"), season = q.getOrDefault("season_id", "0").replaceAll(".*:", ""), episode = q.getOrDefault("episode_id", "0");
        TreeMap<Integer, List<Episode>> seasons = new TreeMap<>();
        for (Episode e : episodes)
            if (account.active && String.valueOf(e.seriesId).equals(series)) seasons.computeIfAbsent(e.season, k -> new ArrayList<>()).add(e);
        StringBuilder sb = new StringBuilder("[");
        int count = 0;
        if ("0".equals(season)) for (Map.Entry<Integer, List<Episode>> s : seasons.entrySet()) {
            if (count++ > 0) sb.append(',');
            sb.append("{\"id\":").append(str(series + ":" + s.getKey())).append(",\"name\":").append(str("Season " + s.getKey()))
                    .append(",\"is_season\":1,\"series\":").append(s.getValue().stream().map(e -> String.valueOf(e.number)).toList()).append('}');
        }
        else for (Episode e : seasons.getOrDefault(parseInt(season, -1), List.of())) {
            if (!"0".equals(episode) && !episode.equals(e.id)) continue;
            if (count++ > 0) sb.append(',');
            sb.append("{\"id\":").append(str(e.id)).append(",\"name\":").append(str(e.title)).append(",\"series_number\":").append(e.number)
                    .append(",\"description\":").append(str(e.plot)).append(",\"added\":")
                    .append(str(java.time.Instant.ofEpochSecond(Long.parseLong(e.added)).toString().replace('T', ' ').replace("Z", "")))
                    .append(",\"cmd\":").append(str("/media/file_" + e.id + ".mpg")).append(",\"has_files\":0,\"series\":[").append(e.number).append("]}");
        }
        json(ex, "{\"js\":{\"total_items\":" + count + ",\"max_page_items\":" + PAGE_SIZE + ",\"selected_item\":0,\"cur_page\":1,\"data\":"
                + sb.append(']') + "}}");
    }

    static final int EPG_PAGE_SIZE = 10;

    /**
     * The portal's guide of the channel ch_id: its programmes between from_ts and to_ts as a data table
     * (get_data_table), one page p of 10 of a UTC day (get_simple_data_table&date=yyyy-MM-dd), or the
     * default window (get_all_program_for_ch). An unknown channel or a disabled account has none.
     */
    static void portalEpg(HttpExchange ex, Map<String, String> q, String action, Account account) throws IOException {
        Channel c = account.active ? byId(q.getOrDefault("ch_id", "")) : null;
        List<Airing> list = new ArrayList<>();
        if ("get_simple_data_table".equals(action)) {
            long day = java.time.LocalDate.parse(q.getOrDefault("date", "1970-01-01")).toEpochDay() * 86400L;
            if (c != null) list = airings(c, day, day + 86400L);
            int page = Math.max(1, Integer.parseInt(q.getOrDefault("p", "1")));
            List<Airing> shown = list.subList(Math.min(list.size(), (page - 1) * EPG_PAGE_SIZE), Math.min(list.size(), page * EPG_PAGE_SIZE));
            json(ex, "{\"js\":{\"cur_page\":" + page + ",\"selected_item\":0,\"total_items\":" + list.size()
                    + ",\"max_page_items\":" + EPG_PAGE_SIZE + ",\"data\":" + portalProgrammes(shown) + "}}");
        } else if ("get_data_table".equals(action)) {
            if (c != null) list = airings(c, Long.parseLong(q.getOrDefault("from_ts", "0")), Long.parseLong(q.getOrDefault("to_ts", "0")));
            json(ex, "{\"js\":{\"total_items\":" + (c == null ? 0 : 1) + ",\"data\":"
                    + (c == null ? "[]" : "[{\"ch_id\":" + c.id + ",\"epg\":" + portalProgrammes(list) + "}]") + "}}");
        } else {
            long[] w = window(Map.of());
            if (c != null) list = airings(c, w[0], w[1]);
            json(ex, "{\"js\":" + portalProgrammes(list) + "}");
        }
    }

    static String portalProgrammes(List<Airing> list) {
        StringBuilder sb = new StringBuilder("[");
        long now = System.currentTimeMillis() / 1000;
        java.time.format.DateTimeFormatter clock = java.time.format.DateTimeFormatter.ofPattern("HH:mm");
        for (Airing a : list) {
            if (sb.length() > 1) sb.append(',');
            Channel c = a.channel;
            sb.append("{\"id\":").append(str(c.id + "-" + a.start)).append(",\"ch_id\":").append(str(String.valueOf(c.id)))
                    .append(",\"time\":").append(str(time(a.start, LISTING_TIME))).append(",\"time_to\":").append(str(time(a.end, LISTING_TIME)))
                    .append(",\"duration\":").append(a.end - a.start).append(",\"name\":").append(str(a.slot.title))
                    .append(",\"descr\":").append(str(a.slot.description)).append(",\"real_id\":").append(str(c.id + "_" + a.start))
                    .append(",\"category\":").append(str(c.categoryId)).append(",\"director\":\"\",\"actor\":\"\"")
                    .append(",\"start_timestamp\":").append(a.start).append(",\"stop_timestamp\":").append(a.end)
                    .append(",\"t_time\":").append(str(time(a.start, clock))).append(",\"t_time_to\":").append(str(time(a.end, clock)))
                    .append(",\"mark_archive\":").append(c.archiveDays > 0 && a.end <= now ? 1 : 0).append('}');
        }
        return sb.append(']').toString();
    }

    static String channelArray(List<Channel> list) {
        StringBuilder sb = new StringBuilder("[");
        for (Channel c : list) {
            if (sb.length() > 1) sb.append(',');
            Category cat = categoryOf(c);
            sb.append("{\"id\":").append(str(String.valueOf(c.id))).append(",\"name\":").append(str(c.name))
                    .append(",\"number\":").append(str(String.valueOf(c.number))).append(",\"tv_genre_id\":").append(str(c.categoryId))
                    .append(",\"cmd\":").append(str("ffmpeg http://localhost/ch/" + c.id))
                    .append(",\"logo\":").append(str(c.logo)).append(",\"censored\":").append(cat != null && cat.censored ? 1 : 0)
                    .append(",\"tv_archive\":").append(c.archiveDays > 0 ? 1 : 0).append(",\"tv_archive_duration\":").append(c.archiveDays * 24)
                    .append(",\"fav\":").append(isFavorite(c) ? 1 : 0).append(",\"xmltv_id\":").append(str("ch" + c.id)).append('}');
        }
        return sb.append(']').toString();
    }

    // ---- streaming line (player_api.php) ------------------------------------------------------

    static void playerApi(HttpExchange ex, Map<String, String> q) throws IOException {
        Account account = byLogin(q.get("username"), q.get("password"));
        String action = q.get("action");
        if (action == null) {
            if (account == null) { json(ex, "{\"user_info\":{\"auth\":0}}"); return; }
            long now = System.currentTimeMillis() / 1000;
            json(ex, "{\"user_info\":{\"username\":" + str(account.login) + ",\"password\":" + str(account.password)
                    + ",\"message\":\"\",\"auth\":1,\"status\":" + str(account.active ? "Active" : "Disabled")
                    + ",\"exp_date\":" + str(String.valueOf(java.time.LocalDate.parse(account.expires).toEpochDay() * 86400))
                    + ",\"is_trial\":\"0\",\"active_cons\":\"0\",\"created_at\":\"1600000000\",\"max_connections\":\"1\","
                    + "\"allowed_output_formats\":[\"m3u8\",\"ts\"]},\"server_info\":{\"url\":\"127.0.0.1\",\"port\":" + str(String.valueOf(port))
                    + ",\"https_port\":\"0\",\"server_protocol\":\"http\",\"rtmp_port\":\"0\",\"timezone\":\"UTC\",\"timestamp_now\":" + now
                    + ",\"time_now\":" + str(java.time.LocalDateTime.now(java.time.ZoneOffset.UTC).withNano(0).toString().replace('T', ' ')) + "}}");
            return;
        }
        if (account == null || !account.active) { send(ex, 401, "application/json", "[]"); return; }
        switch (action) {
            case "get_live_categories" -> {
                StringBuilder sb = new StringBuilder("[");
                for (Category c : categories) {
                    if (sb.length() > 1) sb.append(',');
                    sb.append("{\"category_id\":").append(str(c.id)).append(",\"category_name\":").append(str(c.title)).append(",\"parent_id\":0}");
                }
                json(ex, sb.append(']').toString());
            }
            case "get_live_streams" -> {
                String cat = q.get("category_id");
                StringBuilder sb = new StringBuilder("[");
                for (Channel c : channels) {
                    if (cat != null && !cat.isEmpty() && !cat.equals(c.categoryId)) continue;
                    if (sb.length() > 1) sb.append(',');
                    Category category = categoryOf(c);
                    sb.append("{\"num\":").append(c.number).append(",\"name\":").append(str(c.name))
                            .append(",\"stream_type\":\"live\",\"stream_id\":").append(c.id)
                            .append(",\"stream_icon\":").append(str(c.logo.isEmpty() ? "" : "http://127.0.0.1:" + port + "/logos/" + c.logo))
                            .append(",\"epg_channel_id\":").append(str("ch" + c.id)).append(",\"added\":\"1600000000\"")
                            .append(",\"category_id\":").append(str(c.categoryId)).append(",\"custom_sid\":\"\"")
                            .append(",\"tv_archive\":").append(c.archiveDays > 0 ? 1 : 0).append(",\"direct_source\":\"\"")
                            .append(",\"tv_archive_duration\":").append(c.archiveDays)
                            .append(",\"is_adult\":").append(str(category != null && category.censored ? "1" : "0"))
                            .append(",\"category_ids\":[").append(c.categoryId).append("],\"thumbnail\":\"\"}");
                }
                json(ex, sb.append(']').toString());
            }
            case "get_simple_data_table", "get_short_epg" -> epgListings(ex, q, action);
            case "get_vod_categories" -> {
                StringBuilder sb = new StringBuilder("[");
                for (int i = 0; i < vodCategories.size(); i++) {
                    VodCat c = vodCategories.get(i);
                    if (i > 0) sb.append(',');
                    sb.append("{\"category_id\":").append(str(c.id)).append(",\"category_name\":").append(str(c.name))
                            .append(",\"parent_id\":0,\"order\":").append(i + 1).append(",\"adult\":").append(c.adult).append('}');
                }
                json(ex, sb.append(']').toString());
            }
            case "get_vod_streams" -> {
                String cat = q.get("category_id");
                StringBuilder sb = new StringBuilder("[");
                for (Movie m : movies) {
                    if (cat != null && !cat.isEmpty() && !cat.equals(m.categoryId)) continue;
                    if (sb.length() > 1) sb.append(',');
                    sb.append(movieJson(m));
                }
                json(ex, sb.append(']').toString());
            }
            case "get_vod_info" -> {
                Movie m = null;
                for (Movie k : movies) if (String.valueOf(k.id).equals(q.get("vod_id"))) m = k;
                if (m == null) { json(ex, "{\"info\":[],\"movie_data\":[]}"); return; }
                json(ex, "{\"info\":{\"name\":" + str(m.name) + ",\"plot\":" + str(m.plot) + ",\"releasedate\":" + str(m.release)
                        + ",\"rating\":" + str(m.rating) + ",\"movie_image\":" + str(image(m.icon)) + "},\"movie_data\":" + movieJson(m) + "}");
            }
            case "get_series_categories" -> {
                StringBuilder sb = new StringBuilder("[");
                for (SeriesCat c : seriesCategories) {
                    if (sb.length() > 1) sb.append(',');
                    sb.append("{\"category_id\":").append(str(c.id)).append(",\"category_name\":").append(str(c.name)).append(",\"parent_id\":0}");
                }
                json(ex, sb.append(']').toString());
            }
            case "get_series" -> {
                String cat = q.get("category_id");
                StringBuilder sb = new StringBuilder("[");
                for (Series s : series) {
                    if (cat != null && !cat.isEmpty() && !cat.equals(s.categoryId)) continue;
                    if (sb.length() > 1) sb.append(',');
                    sb.append(seriesJson(s));
                }
                json(ex, sb.append(']').toString());
            }
            case "get_series_info" -> seriesInfo(ex, account, q.get("series_id"));
            default -> json(ex, "[]");
        }
    }

    static String image(String file) {
        return file == null || file.isEmpty() ? "" : "http://127.0.0.1:" + port + "/images/" + file;
    }

    static String movieJson(Movie m) {
        return "{\"num\":" + m.num + ",\"name\":" + str(m.name) + ",\"stream_type\":\"movie\",\"stream_id\":" + m.id
                + ",\"stream_icon\":" + str(image(m.icon)) + ",\"rating\":" + str(m.rating) + ",\"added\":" + str(m.added)
                + ",\"last_modified\":" + str(m.added) + ",\"releaseDate\":" + str(m.release)
                + ",\"category_id\":" + str(m.categoryId) + ",\"category_ids\":[" + m.categoryId + "]"
                + ",\"container_extension\":" + str(m.ext) + ",\"custom_sid\":\"\",\"direct_source\":\"\""
                + ",\"is_adult\":" + str(isAdultCategory(m.categoryId) ? "1" : "0") + "}";
    }

    static boolean isAdultCategory(String id) {
        for (VodCat c : vodCategories) if (c.id.equals(id)) return c.adult;
        return false;
    }

    static String seriesJson(Series s) {
        return "{\"num\":" + s.num + ",\"name\":" + str(s.name) + ",\"series_id\":" + s.id + ",\"cover\":" + str(image(s.cover))
                + ",\"plot\":" + str(s.plot) + ",\"releaseDate\":" + str(s.release) + ",\"last_modified\":" + str(s.modified)
                + ",\"category_id\":" + str(s.categoryId) + ",\"category_ids\":[" + s.categoryId + "],\"youtube_trailer\":\"\"}";
    }

    // Seasons are the distinct season numbers of the series' episodes; episodes come grouped by season.
    static void seriesInfo(HttpExchange ex, Account account, String id) throws IOException {
        Series s = null;
        for (Series k : series) if (String.valueOf(k.id).equals(id)) s = k;
        if (s == null) { json(ex, "{\"seasons\":[],\"info\":[],\"episodes\":[]}"); return; }
        java.util.TreeMap<Integer, List<Episode>> bySeason = new java.util.TreeMap<>();
        for (Episode e : episodes) if (e.seriesId == s.id) bySeason.computeIfAbsent(e.season, k -> new ArrayList<>()).add(e);
        StringBuilder seasons = new StringBuilder("["), eps = new StringBuilder("{");
        for (Map.Entry<Integer, List<Episode>> season : bySeason.entrySet()) {
            if (seasons.length() > 1) { seasons.append(','); eps.append(','); }
            seasons.append("{\"id\":").append(str(s.id + "-" + season.getKey())).append(",\"season_number\":").append(season.getKey())
                    .append(",\"name\":").append(str("Season " + season.getKey())).append(",\"episode_count\":").append(season.getValue().size())
                    .append(",\"series_name\":").append(str(s.name)).append(",\"cover\":").append(str(image(s.cover))).append('}');
            eps.append(str(String.valueOf(season.getKey()))).append(":[");
            List<Episode> list = season.getValue();
            list.sort(Comparator.comparingInt(Episode::number));
            for (int i = 0; i < list.size(); i++) {
                Episode e = list.get(i);
                if (i > 0) eps.append(',');
                eps.append("{\"id\":").append(str(e.id)).append(",\"episode_num\":").append(e.number).append(",\"title\":").append(str(e.title))
                        .append(",\"container_extension\":").append(str(e.ext)).append(",\"info\":[{\"plot\":").append(str(e.plot))
                        .append(",\"duration_secs\":").append(e.durationSecs).append(",\"movie_image\":").append(str(image(s.cover)))
                        .append("}],\"custom_sid\":\"\",\"added\":").append(str(e.added)).append(",\"season\":").append(e.season)
                        .append(",\"direct_source\":\"\"}");
            }
            eps.append(']');
        }
        json(ex, "{\"seasons\":" + seasons.append(']') + ",\"info\":[{\"name\":" + str(s.name) + ",\"cover\":" + str(image(s.cover))
                + ",\"plot\":" + str(s.plot) + "}],\"episodes\":" + eps.append('}') + "}");
    }

    // ---- M3U playlist and streams -------------------------------------------------------------

    static void playlist(HttpExchange ex, Map<String, String> q) throws IOException {
        Account account = byLogin(q.get("username"), q.get("password"));
        if (account == null || !account.active) { send(ex, 401, "text/plain", "Unauthorized"); return; }
        boolean plus = "m3u_plus".equals(q.get("type"));
        StringBuilder sb = new StringBuilder("#EXTM3U\n");
        for (Channel c : channels) {
            Category cat = categoryOf(c);
            sb.append("#EXTINF:-1");
            if (plus) sb.append(" tvg-id=\"ch").append(c.id).append("\" tvg-name=\"").append(c.name).append("\" tvg-logo=\"")
                    .append(c.logo.isEmpty() ? "" : "http://127.0.0.1:" + port + "/logos/" + c.logo).append("\" group-title=\"")
                    .append(cat == null ? "" : cat.title).append('"');
            sb.append(',').append(c.name).append('\n').append(streamUrl(account, c)).append('\n');
        }
        // m3u_plus lists the movies and series episodes too, under their category's name ("Series S01 E02" for an episode).
        String vod = "http://127.0.0.1:" + port + "/%s/" + account.login + "/" + account.password + "/%s.%s\n";
        for (Movie m : plus ? movies : List.<Movie>of()) {
            String cat = vodCategories.stream().filter(v -> v.id.equals(m.categoryId)).map(VodCat::name).findFirst().orElse("");
            sb.append("#EXTINF:-1 group-title=\"").append(cat).append("\",").append(m.name).append('\n')
                    .append(String.format(vod, "movie", m.id, m.ext));
        }
        for (Episode e : plus ? episodes : List.<Episode>of()) {
            Series show = series.stream().filter(x -> x.id == e.seriesId).findFirst().orElseThrow();
            String cat = seriesCategories.stream().filter(v -> v.id.equals(show.categoryId)).map(SeriesCat::name).findFirst().orElse("");
            sb.append("#EXTINF:-1 group-title=\"").append(cat).append("\",").append(String.format("%s S%02d E%02d", show.name,
                    e.season, e.number)).append('\n').append(String.format(vod, "series", e.id, e.ext));
        }
        send(ex, 200, "audio/x-mpegurl", sb.toString());
    }

    static void stream(HttpExchange ex, String path) throws IOException {
        String[] p = path.split("/"); // "", live, login, password, id.ts
        Account account = p.length == 5 ? byLogin(p[2], p[3]) : null;
        Channel c = p.length == 5 ? byId(p[4].replaceAll("\\..*$", "")) : null;
        if (account == null || !account.active || c == null) { send(ex, 404, "text/plain", "no such stream"); return; }
        byte[] ts = new byte[188 * 16];
        for (int i = 0; i < ts.length; i += 188) { ts[i] = 0x47; ts[i + 1] = 0x1F; ts[i + 2] = (byte) 0xFF; ts[i + 3] = 0x10; }
        ex.getResponseHeaders().set("Content-Type", "video/mp2t");
        ex.sendResponseHeaders(200, 0);
        try (OutputStream os = ex.getResponseBody()) {
            while (true) {
                os.write(ts);
                os.flush();
                Thread.sleep(100);
            }
        } catch (IOException | InterruptedException gone) {
            // the client closed the stream
        }
    }

    /** A programme from a channel's archive: only a channel with archive days, a start that has passed within them. */
    static void timeshift(HttpExchange ex, Map<String, String> q) throws IOException {
        Account account = byLogin(q.get("username"), q.get("password"));
        Channel c = byId(q.getOrDefault("stream", ""));
        long now = System.currentTimeMillis() / 1000, start = Long.MAX_VALUE;
        try {
            start = java.time.LocalDateTime.parse(q.getOrDefault("start", ""), TIMESHIFT_TIME).toEpochSecond(java.time.ZoneOffset.UTC);
        } catch (java.time.format.DateTimeParseException e) {
            // no such programme
        }
        if (account == null || !account.active || c == null || c.archiveDays <= 0 || start > now || start < now - c.archiveDays * 86400L) {
            send(ex, 404, "text/plain", "no such programme");
            return;
        }
        byte[] ts = new byte[188 * 16];
        for (int i = 0; i < ts.length; i += 188) { ts[i] = 0x47; ts[i + 1] = 0x1F; ts[i + 2] = (byte) 0xFF; ts[i + 3] = 0x10; }
        ex.getResponseHeaders().set("Content-Type", "video/mp2t");
        ex.sendResponseHeaders(200, ts.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(ts); }
    }

    /**
     * A movie or an episode: /movie|series/<login>/<password>/<id>.<ext>, 16 TS packets, once (a file ends), one every 200 ms:
     * the device's player plays what arrives, so a file lasts about 3 s.
     */
    static void vodStream(HttpExchange ex, String path) throws IOException {
        String[] p = path.split("/");
        Account account = p.length == 5 ? byLogin(p[2], p[3]) : null;
        String id = p.length == 5 ? p[4].replaceAll("\\..*$", "") : "";
        boolean known = false;
        if ("movie".equals(p.length > 1 ? p[1] : "")) { for (Movie m : movies) known |= String.valueOf(m.id).equals(id); }
        else for (Episode e : episodes) known |= e.id.equals(id);
        if (account == null || !account.active || !known) { send(ex, 404, "text/plain", "no such stream"); return; }
        byte[] ts = new byte[188 * 16];
        for (int i = 0; i < ts.length; i += 188) { ts[i] = 0x47; ts[i + 1] = 0x1F; ts[i + 2] = (byte) 0xFF; ts[i + 3] = 0x10; }
        ex.getResponseHeaders().set("Content-Type", "video/mp2t");
        ex.sendResponseHeaders(200, ts.length);
        try (OutputStream os = ex.getResponseBody()) {
            for (int i = 0; i < ts.length; i += 188) {
                os.write(ts, i, 188);
                os.flush();
                Thread.sleep(200);
            }
        } catch (IOException | InterruptedException gone) {
            // the client closed the stream
        }
    }

    static String streamUrl(Account a, Channel c) {
        return "http://127.0.0.1:" + port + "/live/" + a.login + "/" + a.password + "/" + c.id + ".ts";
    }

    // ---- lookups and plumbing -----------------------------------------------------------------

    static Account byMac(String mac) {
        if (mac == null) return null;
        String m = mac.replace("%3A", ":").replace("%3a", ":").toUpperCase(Locale.ROOT);
        for (Account a : accounts) if (a.mac.equals(m)) return a;
        return null;
    }

    static Account byLogin(String login, String password) {
        if (login == null || password == null) return null;
        for (Account a : accounts) if (a.login.equals(login) && a.password.equals(password)) return a;
        return null;
    }

    static Channel byId(String id) {
        for (Channel c : channels) if (String.valueOf(c.id).equals(id)) return c;
        return null;
    }

    static Station stationOf(String cmd) {
        String id = cmd.substring(cmd.lastIndexOf('/') + 1).replaceAll("\\..*$", "").trim();
        for (Station r : stations) if (String.valueOf(r.id).equals(id)) return r;
        return null;
    }

    // A station's stream: a few silent MPEG audio frames, for an active account's known station.
    static void radioStream(HttpExchange ex, String path) throws IOException {
        String[] p = path.split("/"); // "", radio, login, password, id.mp3
        Account account = p.length == 5 ? byLogin(p[2], p[3]) : null;
        Station r = p.length == 5 ? stationOf(p[4]) : null;
        if (account == null || !account.active || r == null) { send(ex, 404, "text/plain", "no such stream"); return; }
        byte[] mp3 = new byte[417 * 8];
        for (int i = 0; i < mp3.length; i += 417) { mp3[i] = (byte) 0xFF; mp3[i + 1] = (byte) 0xFB; mp3[i + 2] = (byte) 0x90; mp3[i + 3] = 0x64; }
        ex.getResponseHeaders().set("Content-Type", "audio/mpeg");
        ex.sendResponseHeaders(200, mp3.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(mp3); }
    }

    static Channel byCmd(String cmd) {
        int slash = cmd.lastIndexOf('/');
        return slash < 0 ? null : byId(cmd.substring(slash + 1).trim());
    }

    static boolean isFavorite(Channel c) {
        return CURRENT_MAC.get() != null && favorites.getOrDefault(CURRENT_MAC.get(), Set.of()).contains(String.valueOf(c.id));
    }

    static final ThreadLocal<String> CURRENT_MAC = new ThreadLocal<>();

    static Category categoryOf(Channel c) {
        for (Category k : categories) if (k.id.equals(c.categoryId)) return k;
        return null;
    }

    static String cookie(HttpExchange ex, String name) {
        List<String> all = ex.getRequestHeaders().get("Cookie");
        if (all == null) return null;
        for (String header : all)
            for (String part : header.split(";")) {
                String[] kv = part.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equals(name)) return kv[1];
            }
        return null;
    }

    static Map<String, String> query(HttpExchange ex) {
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            String[] kv = pair.split("=", 2);
            q.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return q;
    }

    static int parseInt(String s, int fallback) {
        try { return s == null ? fallback : Integer.parseInt(s.trim()); } catch (NumberFormatException e) { return fallback; }
    }

    static String str(String s) {
        if (s == null) return "null";
        StringBuilder sb = new StringBuilder("\"");
        for (char ch : s.toCharArray()) {
            if (ch == '"' || ch == '\\') sb.append('\\').append(ch);
            else if (ch < 0x20) sb.append(String.format("\\u%04x", (int) ch));
            else sb.append(ch);
        }
        return sb.append('"').toString();
    }

    static void json(HttpExchange ex, String body) throws IOException {
        send(ex, 200, "application/json; charset=utf-8", body);
    }

    static void send(HttpExchange ex, int code, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
    }

    // ---- EPG ----------------------------------------------------------------------------------

    static final java.time.format.DateTimeFormatter XMLTV_TIME = java.time.format.DateTimeFormatter.ofPattern("yyyyMMddHHmmss");
    static final java.time.format.DateTimeFormatter TIMESHIFT_TIME = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd:HH-mm");
    static final java.time.format.DateTimeFormatter LISTING_TIME = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** The programmes of a channel that overlap [from, to) (epoch seconds), from its daily loop. */
    static List<Airing> airings(Channel c, long from, long to) {
        List<Airing> out = new ArrayList<>();
        List<Slot> slots = programmes.get(c.categoryId);
        if (slots == null || slots.isEmpty() || to <= from) return out;
        for (long day = Math.floorDiv(from, 86400L) * 86400L; day < to; day += 86400L) {
            long t = day;
            int i = c.number % slots.size();
            while (t < day + 86400L && t < to) {
                Slot slot = slots.get(i);
                long end = Math.min(t + slot.minutes * 60L, day + 86400L);
                if (end > from) out.add(new Airing(c, t, end, slot));
                t = end;
                i = (i + 1) % slots.size();
            }
        }
        return out;
    }

    static long[] window(Map<String, String> q) {
        long today = Math.floorDiv(System.currentTimeMillis() / 1000, 86400L) * 86400L;
        long from = today - 86400L, to = today + 3 * 86400L;
        if (q.get("from") != null) from = java.time.LocalDateTime.parse(q.get("from"), XMLTV_TIME).toEpochSecond(java.time.ZoneOffset.UTC);
        if (q.get("to") != null) to = java.time.LocalDateTime.parse(q.get("to"), XMLTV_TIME).toEpochSecond(java.time.ZoneOffset.UTC);
        return new long[]{from, to};
    }

    static String xml(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    static String time(long epochSecond, java.time.format.DateTimeFormatter f) {
        return f.format(java.time.LocalDateTime.ofEpochSecond(epochSecond, 0, java.time.ZoneOffset.UTC));
    }

    static void xmltv(HttpExchange ex, Map<String, String> q) throws IOException {
        Account account = byLogin(q.get("username"), q.get("password"));
        if (account == null || !account.active) { send(ex, 401, "text/plain", "Unauthorized"); return; }
        long[] w = window(q);
        String only = q.get("channel");
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<tv generator-info-name=\"iptv-stand-in\">\n");
        List<Channel> list = new ArrayList<>();
        for (Channel c : channels) if (only == null || only.equals("ch" + c.id)) list.add(c);
        for (Channel c : list)
            sb.append("  <channel id=\"ch").append(c.id).append("\"><display-name>").append(xml(c.name)).append("</display-name></channel>\n");
        if (xmltvFault.equals("empty")) w[1] = w[0];
        for (Channel c : list)
            for (Airing a : airings(c, w[0], w[1]))
                sb.append("  <programme start=\"").append(time(a.start, XMLTV_TIME)).append(" +0000\" stop=\"")
                        .append(time(a.end, XMLTV_TIME)).append(" +0000\" channel=\"ch").append(c.id).append("\"><title>")
                        .append(xml(a.slot.title)).append("</title><desc>").append(xml(a.slot.description)).append("</desc></programme>\n");
        String doc = sb.append("</tv>\n").toString();
        send(ex, 200, "application/xml", xmltvFault.equals("cut") ? doc.substring(0, doc.length() / 2) : doc);
    }

    static void epgListings(HttpExchange ex, Map<String, String> q, String action) throws IOException {
        Channel c = byId(q.getOrDefault("stream_id", ""));
        List<Airing> list = new ArrayList<>();
        if (c != null) {
            if ("get_short_epg".equals(action)) {
                long now = System.currentTimeMillis() / 1000;
                int limit = q.get("limit") == null ? 4 : Integer.parseInt(q.get("limit"));
                for (Airing a : airings(c, now, now + 2 * 86400L)) if (list.size() < limit) list.add(a);
            } else {
                long[] w = window(q);
                list = airings(c, w[0], w[1]);
            }
        }
        java.util.Base64.Encoder b64 = java.util.Base64.getEncoder();
        StringBuilder sb = new StringBuilder("{\"epg_listings\":[");
        long now = System.currentTimeMillis() / 1000;
        for (Airing a : list) {
            if (sb.charAt(sb.length() - 1) != '[') sb.append(',');
            sb.append("{\"id\":").append(str(c.id + "-" + a.start)).append(",\"epg_id\":").append(str("ch" + c.id))
                    .append(",\"title\":").append(str(b64.encodeToString(a.slot.title.getBytes(StandardCharsets.UTF_8))))
                    .append(",\"lang\":\"en\",\"start\":").append(str(time(a.start, LISTING_TIME)))
                    .append(",\"end\":").append(str(time(a.end, LISTING_TIME)))
                    .append(",\"description\":").append(str(b64.encodeToString(a.slot.description.getBytes(StandardCharsets.UTF_8))))
                    .append(",\"channel_id\":").append(str("ch" + c.id))
                    .append(",\"start_timestamp\":").append(str(String.valueOf(a.start)))
                    .append(",\"stop_timestamp\":").append(str(String.valueOf(a.end)))
                    .append(",\"now_playing\":").append(a.start <= now && now < a.end ? 1 : 0)
                    .append(",\"has_archive\":").append(c.archiveDays > 0 && a.end <= now ? 1 : 0).append('}');
        }
        json(ex, sb.append("]}").toString());
    }
}
