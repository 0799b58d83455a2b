/*
 * Stand-in for the app's REST backend (https://api.example/api/v1/ in app/di/BaseUrlProvider): a small working
 * replacement written from the app's callers (app/remote/api/*.kt, ResponseInterceptor, AuthInterceptor). It
 * serves the endpoints those interfaces declare on 127.0.0.1, every answer in the envelope
 * {"status":{"error","message","code"},"data":...,"meta":{...}} with HTTP 200, and the uploaded or listed
 * pictures from its root. Its data (houses, regions, jobs, subsidies, announcements, bookings each naming its owner's
 * user id, the seeded user) is stubs/backend/data.json, read from the path in the system property "stubs.data".
 */
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public final class BackendServer {

    /** One API request as received: path below /api/v1/, Authorization header, fields and file parts. */
    public static final class Request {
        public final String path;
        public final String authorization;
        /** Query parameters, form fields and multipart text parts. */
        public final Map<String, String> fields = new LinkedHashMap<>();
        /** Multipart file parts by part name. */
        public final Map<String, byte[]> files = new LinkedHashMap<>();

        Request(String path, String authorization) {
            this.path = path;
            this.authorization = authorization;
        }
    }

    private static final String API = "/api/v1/";
    private static final Pattern PART_NAME = Pattern.compile("[; ]name=\"([^\"]*)\"");

    private final HttpServer http;
    private final JsonObject data;
    private final List<JsonObject> houses = new ArrayList<>();
    private final List<JsonObject> accounts = new ArrayList<>();
    private final Map<String, JsonObject> sessions = new HashMap<>();
    private final Map<String, Request> lastRequests = new HashMap<>();
    private final Path files;
    private int nextUserId = 1;
    private int nextBookmarkId = 1;

    /** Loads the data file and starts answering on 127.0.0.1 at a free port. */
    public static BackendServer start() {
        try {
            return new BackendServer();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private BackendServer() throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get(System.getProperty("stubs.data", "stubs/backend/data.json")), UTF_8)) {
            data = new Gson().fromJson(reader, JsonObject.class);
        }
        data.getAsJsonArray("houses").forEach(house -> houses.add(house.getAsJsonObject()));
        for (JsonElement seed : data.getAsJsonArray("users")) {
            JsonObject account = seed.getAsJsonObject().deepCopy();
            JsonObject user = data.getAsJsonObject("user_template").deepCopy();
            account.getAsJsonObject("user").entrySet().forEach(entry -> user.add(entry.getKey(), entry.getValue()));
            account.add("user", user);
            nextUserId = Math.max(nextUserId, user.get("id").getAsInt() + 1);
            JsonArray houseIds = account.has("bookmarks") ? account.getAsJsonArray("bookmarks") : new JsonArray();
            account.add("bookmarks", new JsonArray());
            houseIds.forEach(id -> addBookmark(account, id.getAsInt()));
            accounts.add(account);
        }
        files = Files.createTempDirectory("stubs-backend");
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** "http://127.0.0.1:&lt;port&gt;/api/v1/", the app's base URL. */
    public String baseUrl() {
        return rootUrl() + API.substring(1);
    }

    /** "http://127.0.0.1:&lt;port&gt;/": relative picture paths (ktp_photo, salary_slip, house photos) are served below it. */
    public String rootUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The stored account of an email: {"password", "user", "bookmarks", "submission", "suggestions", "verified_status", ...}. */
    public synchronized JsonObject account(String email) {
        return accounts.stream().filter(a -> a.getAsJsonObject("user").get("email").getAsString().equals(email)).findFirst().orElse(null);
    }

    /** The last request of a path below /api/v1/ (e.g. "profile/mypersonal/update"), or null. */
    public synchronized Request lastRequest(String path) {
        return lastRequests.get(path);
    }

    /** Forgets every token handed out, so the next authorized request is answered as expired (code 400). */
    public synchronized void expireSessions() {
        sessions.clear();
    }

    /** The data read from the data file (subsidies, announcements, bookings, ...); a test may change an entry and put it back. */
    public synchronized JsonObject data() {
        return data;
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body = exchange.getRequestBody().readAllBytes();
        if (!path.startsWith(API)) {
            servePicture(exchange, path.substring(1));
            return;
        }
        Request request = new Request(path.substring(API.length()), exchange.getRequestHeaders().getFirst("Authorization"));
        parseForm(exchange.getRequestURI().getRawQuery(), request.fields);
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, UTF_8), request.fields);
        } else if (type.startsWith("multipart/form-data")) {
            parseMultipart(body, type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"), request);
        }
        lastRequests.put(request.path, request);
        JsonObject answer;
        try {
            answer = answer(request);
        } catch (RuntimeException e) {
            answer = fail(422, "Data tidak valid: " + e.getMessage());
        }
        send(exchange, 200, "application/json; charset=utf-8", answer.toString().getBytes(UTF_8));
    }

    private JsonObject answer(Request request) throws IOException {
        Map<String, String> fields = request.fields;
        switch (request.path) {
            case "login": {
                JsonObject account = account(fields.get("email"));
                if (account == null || !account.get("password").getAsString().equals(fields.get("password"))) {
                    return fail(401, "Email atau password salah");
                }
                String token = UUID.randomUUID().toString();
                sessions.put(token, account);
                JsonObject answer = ok(account.get("user"), account);
                answer.getAsJsonObject("meta").addProperty("token", token);
                return answer;
            }
            case "register": {
                if (account(fields.get("email")) != null) return fail(409, "Email sudah terdaftar");
                JsonObject user = data.getAsJsonObject("user_template").deepCopy();
                user.addProperty("id", nextUserId++);
                user.addProperty("email", fields.get("email"));
                user.addProperty("phone_number", fields.get("phone"));
                user.addProperty("created_at", now());
                user.addProperty("updated_at", now());
                JsonObject account = data.getAsJsonObject("new_user_verification").deepCopy();
                account.addProperty("password", fields.get("password"));
                account.add("user", user);
                account.add("bookmarks", new JsonArray());
                accounts.add(account);
                return ok(user, account);
            }
            case "forgot-password": {
                JsonObject account = account(fields.get("email"));
                if (account == null) return ok(new JsonArray(), null);
                account.addProperty("reset_requested", true);
                return ok(new JsonObject(), null);
            }
            default:
                break;
        }
        if (request.authorization == null || !request.authorization.startsWith("Bearer ")) {
            return fail(500, "Silakan login terlebih dahulu");
        }
        JsonObject account = sessions.get(request.authorization.substring("Bearer ".length()));
        if (account == null) return fail(400, "Sesi anda telah berakhir");
        JsonObject user = account.getAsJsonObject("user");
        switch (request.path) {
            case "profile/firstdata/update":
                update(user, fields, "name occupation district city province nik interest subsidy salary", "is_house is_married children");
                user.addProperty("informasi_awal", true);
                return ok(user, account);
            case "profile/mypersonal/update":
                update(user, fields, "name nik phone_number email province city district", "is_married children");
                storeFile(request, "ktp", user);
                user.addProperty("data_diri", true);
                return ok(user, account);
            case "profile/myjob/update":
                update(user, fields, "occupation job_status work_experience salary", "");
                storeFile(request, "salary_slip", user);
                user.addProperty("informasi_pekerjaan", true);
                return ok(user, account);
            case "profile/interest/update":
                update(user, fields, "interest subsidy", "is_house");
                return ok(user, account);
            case "subsidy/submit": {
                JsonObject submission = account.has("submission") ? account.getAsJsonObject("submission") : new JsonObject();
                submission.add("id", user.get("id"));
                submission.add("user_id", user.get("id"));
                update(submission, fields, "deed_ownership ownership province district sub_district", "surface_area");
                if (!submission.has("created_at")) submission.addProperty("created_at", now());
                account.add("submission", submission);
                user.addProperty("is_subsidy_submit", true);
                return ok(submission, account);
            }
            case "subsidy/data":
                return ok(account.has("submission") ? account.get("submission") : new JsonArray(), account);
            case "subsidy":
                return ok(data.get("subsidies"), account);
            case "announcement":
                return ok(data.get("announcements"), account);
            case "booking/suggest/submit": {
                if (!account.has("suggestions")) account.add("suggestions", new JsonArray());
                JsonObject suggestion = new JsonObject();
                update(suggestion, fields, "reason description province city district", "");
                account.getAsJsonArray("suggestions").add(suggestion);
                return ok(suggestion, account);
            }
            case "house/newest":
                return ok(houseList(houses.stream().sorted(Comparator.comparing((JsonObject h) -> h.get("created_at").getAsString()).reversed())
                        .limit(number(fields, "limit", 10)), account), account);
            case "house/recommended":
                return ok(houseList(houses.stream().filter(h -> h.get("recommended").getAsBoolean()).limit(number(fields, "limit", 10)), account), account);
            case "house/search": {
                String query = fields.getOrDefault("q", "").toLowerCase(Locale.ROOT);
                List<JsonObject> found = houses.stream().filter(h -> Stream.of("name", "address", "province", "city", "district", "sub_district")
                        .anyMatch(key -> h.get(key).getAsString().toLowerCase(Locale.ROOT).contains(query))).collect(Collectors.toList());
                int limit = number(fields, "limit", 20);
                int from = Math.min(found.size(), (Math.max(1, number(fields, "page", 1)) - 1) * limit);
                int to = Math.min(found.size(), from + limit);
                JsonObject answer = ok(houseList(found.subList(from, to).stream(), account), account);
                answer.getAsJsonObject("meta").addProperty("has_load_more", to < found.size());
                answer.getAsJsonObject("meta").addProperty("count_data", found.size());
                return answer;
            }
            case "house/detail": {
                JsonObject house = house(number(fields, "id", 0));
                return house == null ? fail(404, "Rumah tidak ditemukan") : ok(houseJson(house, account), account);
            }
            case "bookmark/add":
                if (house(number(fields, "house_id", 0)) == null) return fail(404, "Rumah tidak ditemukan");
                if (!bookmarked(account, number(fields, "house_id", 0))) addBookmark(account, number(fields, "house_id", 0));
                return ok(new JsonObject(), account);
            case "bookmark/remove":
                account.getAsJsonArray("bookmarks").remove(bookmarkOf(account, number(fields, "house_id", 0)));
                return ok(new JsonObject(), account);
            case "bookmark/list": {
                JsonArray list = new JsonArray();
                for (JsonElement element : account.getAsJsonArray("bookmarks")) {
                    JsonObject bookmark = element.getAsJsonObject().deepCopy();
                    bookmark.add("house", houseJson(house(bookmark.get("house_id").getAsInt()), account));
                    list.add(bookmark);
                }
                return ok(list, account);
            }
            case "province":
                return ok(names(data.getAsJsonObject("regions")), account);
            case "city": {
                JsonElement cities = data.getAsJsonObject("regions").get(fields.getOrDefault("province", ""));
                return ok(cities == null ? new JsonArray() : names(cities.getAsJsonObject()), account);
            }
            case "district":
                for (Map.Entry<String, JsonElement> province : data.getAsJsonObject("regions").entrySet()) {
                    JsonElement districts = province.getValue().getAsJsonObject().get(fields.getOrDefault("city", ""));
                    if (districts != null) return ok(districts, account);
                }
                return ok(new JsonArray(), account);
            case "job":
                return ok(data.get("jobs"), account);
            case "booking/list":
            case "booking/history": {
                JsonArray list = new JsonArray();
                for (JsonElement element : data.getAsJsonArray("bookings")) {
                    JsonObject booking = element.getAsJsonObject();
                    if (!mine(booking, user) || booking.get("finished").getAsBoolean() != request.path.equals("booking/history")) continue;
                    JsonObject house = house(booking.get("house_id").getAsInt());
                    JsonArray history = booking.getAsJsonArray("history");
                    JsonObject row = new JsonObject();
                    row.add("id", booking.get("id"));
                    row.add("house_id", booking.get("house_id"));
                    row.add("name", house.get("name"));
                    row.add("address", house.get("address"));
                    row.addProperty("price", rupiah(house));
                    row.add("status", history.get(history.size() - 1).getAsJsonObject().get("status"));
                    row.add("created_at", booking.get("created_at"));
                    list.add(row);
                }
                return ok(list, account);
            }
            case "booking/detail":
                for (JsonElement element : data.getAsJsonArray("bookings")) {
                    JsonObject booking = element.getAsJsonObject();
                    if (mine(booking, user) && booking.get("id").getAsInt() == number(fields, "booking_id", 0)) return ok(bookingDetail(booking, user), account);
                }
                return fail(404, "Pengajuan tidak ditemukan");
            default:
                return fail(404, "Alamat tidak dikenal: " + request.path);
        }
    }

    private static boolean mine(JsonObject booking, JsonObject user) {
        return booking.get("user_id").getAsInt() == user.get("id").getAsInt();
    }

    private JsonObject bookingDetail(JsonObject booking, JsonObject user) {
        JsonObject house = houseJson(house(booking.get("house_id").getAsInt()), null);
        JsonObject property = new JsonObject();
        property.add("name", house.get("name"));
        property.add("photo", house.get("photo"));
        property.add("developer", house.get("developer_name"));
        property.addProperty("price", rupiah(house));
        JsonObject personal = new JsonObject();
        personal.add("name", user.get("name"));
        personal.add("address", user.get("address"));
        personal.add("phone", user.get("phone_number"));
        personal.add("email", user.get("email"));
        JsonObject work = new JsonObject();
        Stream.of("occupation", "job_status", "work_experience", "salary").forEach(key -> work.add(key, user.get(key)));
        JsonObject detail = new JsonObject();
        detail.add("property_info", property);
        detail.add("personal_info", personal);
        detail.add("work_info", work);
        detail.add("status_pengajuan", booking.get("history"));
        return detail;
    }

    private JsonObject ok(JsonElement payload, JsonObject account) {
        JsonObject meta = new JsonObject();
        meta.addProperty("house_total", houses.size());
        meta.addProperty("city_total", houses.stream().map(h -> h.get("city").getAsString()).distinct().count());
        if (account != null) {
            meta.add("verified_status", account.get("verified_status"));
            meta.add("verified_message", account.get("verified_message"));
        }
        return envelope(false, "OK", 200, payload, meta);
    }

    private static JsonObject fail(int code, String message) {
        return envelope(true, message, code, JsonNull.INSTANCE, new JsonObject());
    }

    private static JsonObject envelope(boolean error, String message, int code, JsonElement payload, JsonObject meta) {
        JsonObject status = new JsonObject();
        status.addProperty("error", error);
        status.addProperty("message", message);
        status.addProperty("code", code);
        JsonObject envelope = new JsonObject();
        envelope.add("status", status);
        envelope.add("data", payload);
        envelope.add("meta", meta);
        return envelope;
    }

    /** Copies the sent text fields and whole-number fields (space-separated names) onto target. */
    private static void update(JsonObject target, Map<String, String> fields, String texts, String numbers) {
        for (String key : texts.split(" ")) {
            if (fields.containsKey(key)) target.addProperty(key, fields.get(key));
        }
        for (String key : numbers.split(" ")) {
            if (fields.containsKey(key)) target.addProperty(key, Integer.parseInt(fields.get(key).trim()));
        }
        target.addProperty("updated_at", now());
    }

    /** Stores an uploaded part below the files folder and puts its relative path in the user's field of the same name. */
    private void storeFile(Request request, String part, JsonObject user) throws IOException {
        if (!request.files.containsKey(part)) return;
        String relative = "files/" + part + "/" + user.get("id").getAsInt() + "-" + System.currentTimeMillis() + ".jpg";
        Path target = files.resolve(relative);
        Files.createDirectories(target.getParent());
        Files.write(target, request.files.get(part));
        user.addProperty(part.equals("ktp") ? "ktp_photo" : part, relative);
    }

    private JsonObject house(int id) {
        return houses.stream().filter(h -> h.get("id").getAsInt() == id).findFirst().orElse(null);
    }

    /** A house as the app reads it: photos as full URLs and the current user's bookmark flag. */
    private JsonObject houseJson(JsonObject house, JsonObject account) {
        JsonObject json = house.deepCopy();
        JsonArray photos = new JsonArray();
        house.getAsJsonArray("photo").forEach(photo -> photos.add(rootUrl() + photo.getAsString()));
        json.add("photo", photos);
        json.addProperty("bookmark", account != null && bookmarked(account, house.get("id").getAsInt()));
        return json;
    }

    private JsonArray houseList(Stream<JsonObject> selected, JsonObject account) {
        JsonArray list = new JsonArray();
        selected.forEach(house -> list.add(houseJson(house, account)));
        return list;
    }

    private static String rupiah(JsonObject house) {
        return String.format(new Locale("in", "ID"), "Rp %,d", house.get("price").getAsLong());
    }

    private static JsonArray names(JsonObject object) {
        JsonArray names = new JsonArray();
        object.keySet().forEach(names::add);
        return names;
    }

    private static boolean bookmarked(JsonObject account, int houseId) {
        return bookmarkOf(account, houseId) != null;
    }

    private static JsonElement bookmarkOf(JsonObject account, int houseId) {
        for (JsonElement bookmark : account.getAsJsonArray("bookmarks")) {
            if (bookmark.getAsJsonObject().get("house_id").getAsInt() == houseId) return bookmark;
        }
        return null;
    }

    private void addBookmark(JsonObject account, int houseId) {
        JsonObject bookmark = new JsonObject();
        bookmark.addProperty("id", nextBookmarkId++);
        bookmark.addProperty("house_id", houseId);
        bookmark.add("user_id", account.getAsJsonObject("user").get("id"));
        bookmark.addProperty("created_at", now());
        bookmark.addProperty("updated_at", now());
        bookmark.addProperty("deleted_at", "");
        account.getAsJsonArray("bookmarks").add(bookmark);
    }

    private static int number(Map<String, String> fields, String key, int fallback) {
        return fields.containsKey(key) ? Integer.parseInt(fields.get(key).trim()) : fallback;
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    private static void parseForm(String encoded, Map<String, String> fields) {
        if (encoded == null || encoded.isEmpty()) return;
        for (String pair : encoded.split("&")) {
            int equals = pair.indexOf('=');
            fields.put(URLDecoder.decode(equals < 0 ? pair : pair.substring(0, equals), UTF_8),
                    equals < 0 ? "" : URLDecoder.decode(pair.substring(equals + 1), UTF_8));
        }
    }

    /** Parts with a filename are files; all others are text fields, whatever their content type. */
    private static void parseMultipart(byte[] body, String boundary, Request request) {
        for (String part : new String(body, ISO_8859_1).split(Pattern.quote("--" + boundary))) {
            int split = part.indexOf("\r\n\r\n");
            Matcher name = PART_NAME.matcher(split < 0 ? "" : part.substring(0, split));
            if (!name.find()) continue;
            String content = part.substring(split + 4);
            byte[] bytes = (content.endsWith("\r\n") ? content.substring(0, content.length() - 2) : content).getBytes(ISO_8859_1);
            if (part.substring(0, split).contains("filename=")) {
                request.files.put(name.group(1), bytes);
            } else {
                request.fields.put(name.group(1), new String(bytes, UTF_8));
            }
        }
    }

    /** Serves a stored upload; a listed picture that has no file yet is drawn as a plain coloured image. */
    private void servePicture(HttpExchange exchange, String relative) throws IOException {
        Path file = files.resolve(relative);
        String format = relative.endsWith(".png") ? "png" : "jpeg";
        if (Files.isRegularFile(file)) {
            send(exchange, 200, "image/" + format, Files.readAllBytes(file));
        } else if (relative.matches("files/.+\\.(jpg|jpeg|png)")) {
            BufferedImage image = new BufferedImage(320, 240, BufferedImage.TYPE_INT_RGB);
            Graphics2D graphics = image.createGraphics();
            graphics.setColor(new Color(relative.hashCode() & 0xFFFFFF));
            graphics.fillRect(0, 0, 320, 240);
            graphics.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, format.equals("png") ? "png" : "jpg", out);
            send(exchange, 200, "image/" + format, out.toByteArray());
        } else {
            send(exchange, 404, "text/plain", "Not found".getBytes(UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.getResponseHeaders().set("Cache-Control", "no-store");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
