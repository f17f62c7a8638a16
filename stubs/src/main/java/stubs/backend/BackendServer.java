// Stand-in for the maker's HTTP backend (the host behind app.api.ApiConfig), which can't be had: a
// small HTTP server on this machine's loopback address, on a free port. It serves the data files
// shipped in stubs/data (the app config, the master course file, the TrackMan file, one course file
// per course code, layups), answers elevation and weather from the request's coordinates, and keeps
// the product registrations posted to it (in memory, for the life of the process). Nothing here
// depends on the app's API key: the key is sent but not checked.
//
// Start and stop: start() returns the base address ("http://127.0.0.1:PORT/"); the caller sets the
// setting precisionpro.api.baseUrl to it before the app starts, and calls stop() at the end.
// Starting again while running returns the same address; after stop() a new start tries the same
// port first, so a base address already read by the app stays good.
//
// Settings (system properties):
//   precisionpro.backend.data       folder of the data files; default stubs/data below the working
//                                   directory (the project root for Maven runs)
//   precisionpro.backend.appConfig  file name of the app config in that folder, read at each request;
//                                   default app_config.json (app_config_update_required.json asks
//                                   for an update the app must take)
//
// Endpoints (below the base address):
//   GET  app-config                                  AppConfigResponse; file URLs that are relative
//                                                    are made absolute against the base address
//   GET  files/{name}                                a data file as stored (master course, TrackMan)
//   GET  courses/serial?serial=S&courseCode=C        GolfCourse {id, pitInfo[]} of course C
//   GET  elevation?locations=lat,lng|lat,lng...      {"results":[{"elevation":m},...]} in that order
//   GET  weather?lat=..&lon=..                       WeatherResponse (temperatures in Kelvin)
//   GET  token?userId=U                              empty body, the user's token in "Authorization"
//   GET  layups?userToken=T&courseCode=C             the course's layups from layups.json
//   GET  product-registrations?userId=U              the user's registrations, oldest first
//   POST product-registrations                       stores the JSON registration, returns it with
//                                                    documentId, created_at and updated_at
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {
    private static final Gson GSON = new Gson();

    private static HttpServer server;
    private static ExecutorService executor;
    private static String baseUrl;
    private static int lastPort;
    private static Path dataDir;
    /** Posted product registrations, oldest first. */
    private static final List<JsonObject> registrations = new ArrayList<>();
    /** Token issued to each user id. */
    private static final Map<String, String> tokens = new HashMap<>();

    private BackendServer() {
    }

    /** Starts the server on the data folder named by the settings; returns its base address. */
    public static synchronized String start() {
        return start(defaultDataDir());
    }

    /** Starts the server on the given data folder; returns its base address. */
    public static synchronized String start(Path data) {
        if (server != null) {
            return baseUrl;
        }
        dataDir = data;
        InetAddress loopback = InetAddress.getLoopbackAddress();
        try {
            try {
                server = HttpServer.create(new InetSocketAddress(loopback, lastPort), 0);
            } catch (BindException e) {
                server = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
            }
        } catch (IOException e) {
            throw new IllegalStateException("backend: cannot listen on " + loopback, e);
        }
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "backend-server");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.createContext("/", BackendServer::handle);
        server.start();
        lastPort = server.getAddress().getPort();
        baseUrl = "http://" + loopback.getHostAddress() + ":" + lastPort + "/";
        return baseUrl;
    }

    /** Stops the server; stored registrations and tokens stay for a later start. */
    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
            executor = null;
        }
    }

    /** The running server's base address, or null. */
    public static synchronized String baseUrl() {
        return server != null ? baseUrl : null;
    }

    private static Path defaultDataDir() {
        String folder = System.getProperty("precisionpro.backend.data");
        return folder != null ? Paths.get(folder) : Paths.get(System.getProperty("user.dir"), "stubs", "data");
    }

    // ---- dispatch ----

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().replaceAll("^/+", "");
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            String method = exchange.getRequestMethod();
            boolean get = method.equals("GET");
            if (path.equals("app-config") && get) {
                sendJson(exchange, 200, appConfig());
            } else if (path.startsWith("files/") && get) {
                sendFile(exchange, path.substring("files/".length()));
            } else if (path.equals("courses/serial") && get) {
                course(exchange, query);
            } else if (path.equals("elevation") && get) {
                elevation(exchange, query);
            } else if (path.equals("weather") && get) {
                weather(exchange, query);
            } else if (path.equals("token") && get) {
                token(exchange, query);
            } else if (path.equals("layups") && get) {
                layups(exchange, query);
            } else if (path.equals("product-registrations") && get) {
                listRegistrations(exchange, query);
            } else if (path.equals("product-registrations") && method.equals("POST")) {
                addRegistration(exchange, query);
            } else {
                sendError(exchange, 404, "no such endpoint: " + method + " /" + path);
            }
        } catch (BadRequest e) {
            sendError(exchange, 400, e.getMessage());
        } catch (RuntimeException e) {
            sendError(exchange, 500, String.valueOf(e));
        } finally {
            exchange.close();
        }
    }

    /** A missing or malformed request parameter. */
    private static final class BadRequest extends RuntimeException {
        BadRequest(String message) {
            super(message);
        }
    }

    // ---- endpoints ----

    private static JsonObject appConfig() throws IOException {
        String name = System.getProperty("precisionpro.backend.appConfig", "app_config.json");
        JsonObject config = readJson(dataDir.resolve(name)).getAsJsonObject();
        for (String key : new String[]{"master_course_file_v2_url", "trackman_file_url"}) {
            JsonElement url = config.get(key);
            if (url != null && url.isJsonPrimitive() && !url.getAsString().contains("://")) {
                config.addProperty(key, baseUrl + url.getAsString().replaceAll("^/+", ""));
            }
        }
        return config;
    }

    private static void sendFile(HttpExchange exchange, String name) throws IOException {
        Path file = dataDir.resolve("files").resolve(name).normalize();
        if (!file.startsWith(dataDir.resolve("files").normalize()) || !Files.isRegularFile(file)) {
            sendError(exchange, 404, "no such file: " + name);
            return;
        }
        send(exchange, 200, "application/json", Files.readAllBytes(file));
    }

    private static void course(HttpExchange exchange, Map<String, String> query) throws IOException {
        String courseCode = required(query, "courseCode");
        Path file = dataDir.resolve("courses").resolve(courseCode + ".json").normalize();
        if (!file.getParent().equals(dataDir.resolve("courses").normalize()) || !Files.isRegularFile(file)) {
            sendError(exchange, 404, "no course " + courseCode);
            return;
        }
        send(exchange, 200, "application/json", Files.readAllBytes(file));
    }

    private static void elevation(HttpExchange exchange, Map<String, String> query) throws IOException {
        JsonArray results = new JsonArray();
        for (String location : required(query, "locations").split("\\|")) {
            String[] latLng = location.split(",");
            if (latLng.length != 2) {
                throw new BadRequest("location is not lat,lng: " + location);
            }
            double latitude = number(latLng[0].trim(), "locations");
            double longitude = number(latLng[1].trim(), "locations");
            JsonObject result = new JsonObject();
            result.addProperty("elevation", round(elevationAt(latitude, longitude), 2));
            results.add(result);
        }
        JsonObject body = new JsonObject();
        body.add("results", results);
        sendJson(exchange, 200, body);
    }

    private static void weather(HttpExchange exchange, Map<String, String> query) throws IOException {
        double latitude = number(required(query, "lat"), "lat");
        double longitude = number(required(query, "lon"), "lon");
        sendJson(exchange, 200, weatherAt(latitude, longitude, System.currentTimeMillis() / 1000L));
    }

    private static void token(HttpExchange exchange, Map<String, String> query) throws IOException {
        String userId = required(query, "userId");
        String token;
        synchronized (tokens) {
            token = tokens.computeIfAbsent(userId, id -> UUID.randomUUID().toString());
        }
        exchange.getResponseHeaders().set("Authorization", token);
        send(exchange, 200, "application/json", new byte[0]);
    }

    private static void layups(HttpExchange exchange, Map<String, String> query) throws IOException {
        String courseCode = required(query, "courseCode");
        JsonArray matching = new JsonArray();
        Path file = dataDir.resolve("layups.json");
        if (Files.isRegularFile(file)) {
            for (JsonElement layup : readJson(file).getAsJsonArray()) {
                JsonElement course = layup.getAsJsonObject().get("golf_course_id");
                if (course != null && course.getAsString().equals(courseCode)) {
                    matching.add(layup);
                }
            }
        }
        sendJson(exchange, 200, matching);
    }

    private static void listRegistrations(HttpExchange exchange, Map<String, String> query) throws IOException {
        String userId = query.get("userId");
        JsonArray list = new JsonArray();
        synchronized (registrations) {
            for (JsonObject registration : registrations) {
                JsonElement owner = registration.get("userId");
                if (userId == null || (owner != null && !owner.isJsonNull() && owner.getAsString().equals(userId))) {
                    list.add(registration.deepCopy());
                }
            }
        }
        sendJson(exchange, 200, list);
    }

    private static void addRegistration(HttpExchange exchange, Map<String, String> query) throws IOException {
        JsonObject registration;
        try (InputStream in = exchange.getRequestBody()) {
            JsonElement body = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            if (!body.isJsonObject()) {
                throw new BadRequest("a registration is a JSON object");
            }
            registration = body.getAsJsonObject();
        } catch (com.google.gson.JsonParseException e) {
            throw new BadRequest("not JSON: " + e.getMessage());
        }
        if (query.containsKey("userId")) {
            registration.addProperty("userId", query.get("userId"));
        }
        long now = System.currentTimeMillis() / 1000L;
        registration.addProperty("documentId", UUID.randomUUID().toString().replace("-", ""));
        registration.addProperty("created_at", now);
        registration.addProperty("updated_at", now);
        synchronized (registrations) {
            registrations.add(registration);
        }
        sendJson(exchange, 200, registration);
    }

    // ---- terrain and weather, worked out from the coordinates ----

    /**
     * Height above sea level in metres: a broad regional swell, rolling hills a few kilometres
     * across and the small rises of a golf hole, so points a hole apart differ by a few metres.
     */
    static double elevationAt(double latitude, double longitude) {
        double regional = 90 * Math.sin(Math.toRadians(latitude) * 3.1 + 0.4) * Math.cos(Math.toRadians(longitude) * 2.3);
        double hills = 25 * Math.sin(latitude * 41.0) * Math.cos(longitude * 37.0);
        double rises = 6 * Math.sin(latitude * 1130.0 + 1.3) * Math.sin(longitude * 970.0)
                + 1.5 * Math.cos(latitude * 4200.0) * Math.cos(longitude * 3900.0);
        return Math.max(0.0, 140 + regional + hills + rises);
    }

    /**
     * Weather in the format of the app's WeatherResponse: temperature from latitude, season,
     * local time of day and height; pressure from height; humidity, wind and clouds varying with
     * place and hour; sunrise and sunset from the sun's declination.
     */
    static JsonObject weatherAt(double latitude, double longitude, long epochSeconds) {
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utc.setTimeInMillis(epochSeconds * 1000L);
        int dayOfYear = utc.get(Calendar.DAY_OF_YEAR);
        double utcHours = utc.get(Calendar.HOUR_OF_DAY) + utc.get(Calendar.MINUTE) / 60.0;
        double solarHour = ((utcHours + longitude / 15.0) % 24 + 24) % 24;
        double hours = epochSeconds / 3600.0;
        double height = elevationAt(latitude, longitude);

        double season = Math.cos(2 * Math.PI * (dayOfYear - 200) / 365.0) * (latitude >= 0 ? 1 : -1);
        double diurnal = Math.cos(2 * Math.PI * (solarHour - 15) / 24.0);
        double celsius = 28 - 0.45 * Math.abs(latitude) + 0.28 * Math.abs(latitude) * season + 5 * diurnal - 0.0065 * height;
        double windSpeed = 2.5 + 2 * Math.abs(Math.sin(latitude * 13 + longitude * 7 + hours * 0.26));
        int windDeg = (int) Math.round(180 + 179 * Math.sin(latitude * 3 + longitude * 5 + hours * 0.1));
        int humidity = (int) Math.max(10, Math.min(100, Math.round(65 + 20 * Math.sin(Math.toRadians(latitude) * 5 + Math.toRadians(longitude) * 3) - 10 * diurnal)));
        int pressure = (int) Math.round(1013.25 * Math.pow(1 - 2.25577e-5 * height, 5.25588) + 6 * Math.sin(latitude * 0.7 + hours / 24.0 * 0.9));
        int clouds = (int) Math.max(0, Math.min(100, Math.round(50 + 50 * Math.sin(latitude * 2 + longitude * 3 + hours * 0.2))));

        // sunrise and sunset: hour angle of the sun at the horizon for the day's declination
        double declination = Math.toRadians(23.44) * Math.sin(2 * Math.PI * (284 + dayOfYear) / 365.0);
        double cosHourAngle = -Math.tan(Math.toRadians(latitude)) * Math.tan(declination);
        double hourAngle = Math.toDegrees(Math.acos(Math.max(-1, Math.min(1, cosHourAngle))));
        double noonUtc = 12 - longitude / 15.0;
        long dayStart = epochSeconds - (epochSeconds % 86400);
        long sunrise = dayStart + Math.round((noonUtc - hourAngle / 15.0) * 3600);
        long sunset = dayStart + Math.round((noonUtc + hourAngle / 15.0) * 3600);
        boolean day = epochSeconds >= sunrise && epochSeconds < sunset;

        JsonObject coord = new JsonObject();
        coord.addProperty("lat", latitude);
        coord.addProperty("lon", longitude);
        JsonObject condition = new JsonObject();
        int id = clouds < 12 ? 800 : clouds < 50 ? 801 : clouds < 85 ? 803 : 804;
        condition.addProperty("id", id);
        condition.addProperty("main", id == 800 ? "Clear" : "Clouds");
        condition.addProperty("description", id == 800 ? "clear sky" : id == 801 ? "few clouds" : id == 803 ? "broken clouds" : "overcast clouds");
        condition.addProperty("icon", (id == 800 ? "01" : id == 801 ? "02" : "04") + (day ? "d" : "n"));
        JsonArray conditions = new JsonArray();
        conditions.add(condition);
        JsonObject main = new JsonObject();
        double kelvin = celsius + 273.15;
        main.addProperty("temp", round(kelvin, 2));
        main.addProperty("feels_like", round(kelvin - 0.5 * windSpeed, 2));
        main.addProperty("temp_min", round(kelvin - 1.5, 2));
        main.addProperty("temp_max", round(kelvin + 1.5, 2));
        main.addProperty("pressure", pressure);
        main.addProperty("humidity", humidity);
        JsonObject wind = new JsonObject();
        wind.addProperty("speed", round(windSpeed, 2));
        wind.addProperty("deg", windDeg);
        JsonObject cloudBlock = new JsonObject();
        cloudBlock.addProperty("all", clouds);
        JsonObject sys = new JsonObject();
        sys.addProperty("sunrise", sunrise);
        sys.addProperty("sunset", sunset);

        JsonObject weather = new JsonObject();
        weather.add("coord", coord);
        weather.add("weather", conditions);
        weather.addProperty("base", "stations");
        weather.add("main", main);
        weather.addProperty("visibility", humidity < 90 ? 10000 : 6000);
        weather.add("wind", wind);
        weather.add("clouds", cloudBlock);
        weather.addProperty("dt", epochSeconds);
        weather.add("sys", sys);
        weather.addProperty("timezone", Math.round(longitude / 15.0) * 3600);
        weather.addProperty("id", 0);
        weather.addProperty("name", "");
        weather.addProperty("cod", 200);
        return weather;
    }

    // ---- helpers ----

    private static double round(double value, int places) {
        double scale = Math.pow(10, places);
        return Math.round(value * scale) / scale;
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery == null || rawQuery.isEmpty()) {
            return query;
        }
        for (String pair : rawQuery.split("&")) {
            int equals = pair.indexOf('=');
            String key = equals < 0 ? pair : pair.substring(0, equals);
            String value = equals < 0 ? "" : pair.substring(equals + 1);
            query.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return query;
    }

    private static String required(Map<String, String> query, String name) {
        String value = query.get(name);
        if (value == null || value.isEmpty()) {
            throw new BadRequest("missing parameter " + name);
        }
        return value;
    }

    private static double number(String text, String name) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            throw new BadRequest("not a number in " + name + ": " + text);
        }
    }

    private static JsonElement readJson(Path file) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
    }

    private static void sendJson(HttpExchange exchange, int status, JsonElement body) throws IOException {
        send(exchange, status, "application/json", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void sendError(HttpExchange exchange, int status, String message) throws IOException {
        JsonObject error = new JsonObject();
        error.addProperty("error", message);
        sendJson(exchange, status, error);
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType + "; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }
}
