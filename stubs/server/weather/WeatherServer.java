// Stand-in for the weather API and the geo-IP lookup that the launcher's weather row calls
// (com.valneza.launcher.weather.WeatherService and GeoIpService). Answers from places.csv:
//   GET <base>/json                     -> the place listed for the caller's address
//   GET <base>/weather?appid&lat&lon&mode&units[&lang]
//                                        -> the place nearest to lat/lon (within 0.5 degrees),
//                                           its temperature in the asked units
// Run: java stubs/server/weather/WeatherServer.java [port] [places.csv]; prints the port it listens on.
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
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class WeatherServer {
    record Place(String ip, String city, String country, double lat, double lon, double kelvin, String icon) {}

    static final List<Place> places = new ArrayList<>();

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        Path data = args.length > 1 ? Path.of(args[1]) : Path.of(WeatherServer.class.getProtectionDomain()
                .getCodeSource().getLocation().getPath()).resolveSibling("places.csv");
        if (!Files.exists(data)) data = Path.of("stubs/server/weather/places.csv");
        for (String line : Files.readAllLines(data)) {
            if (line.isBlank() || line.startsWith("#")) continue;
            String[] f = line.split(",");
            places.add(new Place(f[0], f[1], f[2], Double.parseDouble(f[3]), Double.parseDouble(f[4]),
                    Double.parseDouble(f[5]), f[6]));
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", WeatherServer::handle);
        server.start();
        System.out.println(server.getAddress().getPort());
        System.out.flush();
    }

    static Map<String, String> query(HttpExchange ex) {
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) q.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        try {
            if (path.endsWith("/json")) {
                geoIp(ex);
            } else if (path.endsWith("/weather")) {
                weather(ex, query(ex));
            } else {
                send(ex, 404, "{\"cod\":\"404\",\"message\":\"Internal error\"}");
            }
        } catch (RuntimeException e) {
            send(ex, 400, "{\"cod\":\"400\",\"message\":\"" + e.getMessage() + "\"}");
        }
    }

    static void geoIp(HttpExchange ex) throws IOException {
        String caller = ex.getRemoteAddress().getAddress().getHostAddress();
        for (Place p : places) {
            if (p.ip().equals(caller)) {
                send(ex, 200, String.format(Locale.ROOT,
                        "{\"status\":\"success\",\"country\":\"%s\",\"city\":\"%s\",\"lat\":%s,\"lon\":%s,\"query\":\"%s\"}",
                        p.country(), p.city(), p.lat(), p.lon(), caller));
                return;
            }
        }
        send(ex, 404, "{\"status\":\"fail\",\"message\":\"unknown address\",\"query\":\"" + caller + "\"}");
    }

    static void weather(HttpExchange ex, Map<String, String> q) throws IOException {
        if (q.getOrDefault("appid", "").isEmpty()) {
            send(ex, 401, "{\"cod\":401,\"message\":\"Invalid API key.\"}");
            return;
        }
        double lat = Double.parseDouble(q.get("lat"));
        double lon = Double.parseDouble(q.get("lon"));
        Place best = null;
        double bestDistance = 0.5;
        for (Place p : places) {
            double d = Math.max(Math.abs(p.lat() - lat), Math.abs(p.lon() - lon));
            if (d <= bestDistance) {
                best = p;
                bestDistance = d;
            }
        }
        if (best == null) {
            send(ex, 404, "{\"cod\":\"404\",\"message\":\"city not found\"}");
            return;
        }
        String units = q.getOrDefault("units", "standard");
        double temp = switch (units) {
            case "metric" -> best.kelvin() - 273.15;
            case "imperial" -> (best.kelvin() - 273.15) * 9 / 5 + 32;
            case "standard" -> best.kelvin();
            default -> throw new IllegalArgumentException("unknown units " + units);
        };
        temp = Math.round(temp * 100) / 100.0;
        send(ex, 200, String.format(Locale.ROOT,
                "{\"coord\":{\"lon\":%s,\"lat\":%s},\"weather\":[{\"icon\":\"%s\"}],\"main\":{\"temp\":%s},\"name\":\"%s\",\"cod\":200}",
                best.lon(), best.lat(), best.icon(), temp, best.city()));
    }

    static void send(HttpExchange ex, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
