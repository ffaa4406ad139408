// Stand-in for the app's own server (account, VIP, cloud configuration, task sharing, trial, update check, lyrics):
// a small HTTP server on this machine that answers the calls of com.priroria.desktop.logic.network.ApiService, in its
// DataResponse envelope {code, msg, errorMsg, data}. Its users are ordinary users who have NOT paid: no VIP deadline,
// no trial, the remote exit/uninstall flags unset; redeem codes, trial requests and purchase orders are always refused.
// An update is offered only from a build file given to it (offerUpdate) whose version is newer than the asking app's;
// lyrics are searched in the .lrc files of a folder given to it (setLyricsFolder), named "<title> - <artist>.lrc".
// The app reaches it through the setting ApiClient.SERVER_ADDRESS_KEY (default http://127.0.0.1:8765/).
// Start: LocalApiServer.start(port) (tests), or
// `java localserver.LocalApiServer [port [lyrics-folder [update-build versionCode]]]`.
package localserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

public final class LocalApiServer {

    public static final int DEFAULT_PORT = 8765;

    private static final int CODE_OK = 200;
    private static final int CODE_BAD_REQUEST = 400;
    private static final int CODE_REFUSED = 403;
    private static final int CODE_NOT_FOUND = 404;

    private static final Gson GSON = new Gson();

    private static HttpServer server;

    // user id -> user record; login name -> user id
    private static final Map<String, Map<String, Object>> users = new LinkedHashMap<>();
    private static final Map<String, String> idsByLoginName = new LinkedHashMap<>();
    // user id -> saved configuration (JSON text)
    private static final Map<String, String> configurations = new LinkedHashMap<>();
    // share code -> shared task
    private static final Map<String, Map<String, Object>> sharedTasks = new LinkedHashMap<>();
    // the VIP plans offered (an order for any of them is refused)
    private static final String[][] PLANS = {{"1", "1 month", "9.9"}, {"2", "12 months", "99"}};
    // the build offered as an update and its version code; the folder of the lyrics files
    private static File updateBuild;
    private static int updateVersionCode;
    private static File lyricsFolder;
    private static final AtomicLong nextUserId = new AtomicLong(10001);
    private static final AtomicLong nextTaskId = new AtomicLong(1);

    private LocalApiServer() {
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        if (args.length > 1) {
            setLyricsFolder(new File(args[1]));
        }
        if (args.length > 3) {
            offerUpdate(new File(args[2]), Integer.parseInt(args[3]));
        }
        start(port);
        System.out.println("LocalApiServer listening on http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    /** Starts the server on the loopback address (port 0 picks a free port); returns the port. */
    public static synchronized int start(int port) throws IOException {
        if (server != null) {
            return server.getAddress().getPort();
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", LocalApiServer::handle);
        server.start();
        return server.getAddress().getPort();
    }

    /** Offers [build] as the update of every app whose version code is below [versionCode]. */
    public static synchronized void offerUpdate(File build, int versionCode) {
        updateBuild = build;
        updateVersionCode = versionCode;
    }

    /** The folder whose "<title> - <artist>.lrc" files answer lyrics/search. */
    public static synchronized void setLyricsFolder(File folder) {
        lyricsFolder = folder;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        Object answer;
        String path = exchange.getRequestURI().getPath().replaceAll("^/+", "");
        if ("app/download".equals(path)) {
            sendBuild(exchange);
            return;
        }
        try {
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            query.put("host", exchange.getRequestHeaders().getFirst("Host"));
            JsonObject body = readBody(exchange);
            // the lyrics service answers a bare list of LRC texts
            answer = "lyrics/search".equals(path) ? searchLyrics(query.get("name"), query.get("artist"))
                    : dispatch(path, query, body);
        } catch (RuntimeException e) {
            answer = error(CODE_BAD_REQUEST, String.valueOf(e.getMessage()));
        }
        byte[] bytes = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static synchronized Map<String, Object> dispatch(String path, Map<String, String> query, JsonObject body) {
        switch (path) {
            case "user/login":
                return login(text(body, "loginName"));
            case "user/info": {
                Map<String, Object> user = userRecord(query.get("id"));
                return user != null ? ok(user) : error(CODE_NOT_FOUND, "not signed in");
            }
            case "user/redeem":
                return error(CODE_REFUSED, "invalid code");
            case "config/get": {
                Map<String, Object> result = new LinkedHashMap<>();
                result.put("configuration", configurations.get(text(body, "id")));
                return ok(result);
            }
            case "config/save": {
                String id = text(body, "id");
                if (!users.containsKey(id)) {
                    return error(CODE_NOT_FOUND, "not signed in");
                }
                configurations.put(id, text(body, "text"));
                return ok("saved");
            }
            case "share/put":
                return putShareTask(body);
            case "share/get": {
                Map<String, Object> task = sharedTasks.get(text(body, "shareCode"));
                return task != null ? ok(task) : error(CODE_NOT_FOUND, "no task with this share code");
            }
            case "pay/create":
                return error(CODE_REFUSED, "payment unavailable");
            case "pay/list":
                return ok(plans());
            case "trial/query":
            case "trial/code":
            case "trial/submit":
                return error(CODE_REFUSED, "no trial for this account");
            case "trial/tail":
                return error(CODE_REFUSED, "code not accepted");
            case "trial/status":
                return users.containsKey(query.get("id")) ? ok("0") : error(CODE_NOT_FOUND, "not signed in");
            case "app/update":
                return update(query);
            default:
                return error(CODE_NOT_FOUND, "unknown call " + path);
        }
    }

    private static Map<String, Object> login(String loginName) {
        if (loginName == null || loginName.trim().isEmpty() || "null".equals(loginName)) {
            return error(CODE_BAD_REQUEST, "login name missing");
        }
        String id = idsByLoginName.get(loginName);
        if (id == null) {
            id = String.valueOf(nextUserId.getAndIncrement());
            idsByLoginName.put(loginName, id);
            Map<String, Object> user = new LinkedHashMap<>();
            // an ordinary account: status 0, no VIP deadline, no feature or exit flag set
            user.put("id", id);
            user.put("status", 0);
            users.put(id, user);
        }
        return ok(userRecord(id));
    }

    /** The user's record with the configuration saved for the account ("" until one is saved). */
    private static Map<String, Object> userRecord(String id) {
        Map<String, Object> user = users.get(id);
        if (user == null) {
            return null;
        }
        Map<String, Object> record = new LinkedHashMap<>(user);
        record.put("configuration", configurations.getOrDefault(id, ""));
        return record;
    }

    private static List<Map<String, Object>> plans() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String[] plan : PLANS) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", plan[0]);
            item.put("name", plan[1]);
            item.put("money", plan[2]);
            list.add(item);
        }
        return list;
    }

    /** The build offered when it is newer than the asking app's version; else an answer without a download address. */
    private static Map<String, Object> update(Map<String, String> query) {
        Map<String, Object> result = new LinkedHashMap<>();
        String asking = query.get("versionCode");
        if (updateBuild != null && updateBuild.isFile() && asking != null && Integer.parseInt(asking) < updateVersionCode) {
            result.put("downUrl", "http://" + query.get("host") + "/app/download");
            result.put("downType", "apk");
        }
        return ok(result);
    }

    private static void sendBuild(HttpExchange exchange) throws IOException {
        File build = updateBuild;
        if (build == null || !build.isFile()) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] bytes = Files.readAllBytes(build.toPath());
        exchange.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The texts of the lyrics files whose title is [name] and, when given, whose artist is [artist]. */
    private static synchronized List<String> searchLyrics(String name, String artist) {
        List<String> found = new ArrayList<>();
        File[] files = lyricsFolder != null ? lyricsFolder.listFiles() : null;
        if (files == null || name == null || name.trim().isEmpty()) {
            return found;
        }
        for (File file : files) {
            String fileName = file.getName().toLowerCase(Locale.ROOT);
            if (!fileName.endsWith(".lrc")) {
                continue;
            }
            String[] parts = fileName.substring(0, fileName.length() - 4).split(" - ", 2);
            boolean titleMatches = parts[0].trim().equals(name.trim().toLowerCase(Locale.ROOT));
            boolean artistMatches = artist == null || artist.trim().isEmpty() || parts.length < 2
                    || parts[1].trim().equals(artist.trim().toLowerCase(Locale.ROOT));
            if (titleMatches && artistMatches) {
                try {
                    found.add(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
                } catch (IOException e) {
                    // an unreadable file is no match
                }
            }
        }
        return found;
    }

    private static Map<String, Object> putShareTask(JsonObject body) {
        String shareCode = text(body, "shareCode");
        if (shareCode == null || shareCode.isEmpty()) {
            shareCode = UUID.randomUUID().toString().substring(0, 8);
        }
        long id = nextTaskId.getAndIncrement();
        Map<String, Object> task = new LinkedHashMap<>();
        task.put("id", id);
        task.put("taskId", String.valueOf(id));
        task.put("name", text(body, "name"));
        task.put("taskJson", text(body, "taskJson"));
        task.put("taskShareCode", shareCode);
        task.put("groupName", text(body, "groupName"));
        task.put("groupId", text(body, "groupID"));
        sharedTasks.put(shareCode, task);
        Map<String, Object> shared = new LinkedHashMap<>();
        shared.put("name", task.get("name"));
        shared.put("taskId", task.get("taskId"));
        shared.put("taskShareCode", shareCode);
        return ok(shared);
    }

    private static Map<String, Object> ok(Object data) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("code", CODE_OK);
        answer.put("msg", "ok");
        answer.put("data", data);
        return answer;
    }

    private static Map<String, Object> error(int code, String message) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("code", code);
        answer.put("msg", message);
        answer.put("errorMsg", message);
        return answer;
    }

    private static String text(JsonObject body, String name) {
        if (body == null || !body.has(name) || body.get(name).isJsonNull()) {
            return null;
        }
        return body.get(name).getAsString();
    }

    private static JsonObject readBody(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
            if (text.isEmpty()) {
                return new JsonObject();
            }
            return JsonParser.parseString(text).getAsJsonObject();
        }
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new LinkedHashMap<>();
        if (rawQuery == null || rawQuery.isEmpty()) {
            return query;
        }
        for (String pair : rawQuery.split("&")) {
            int equals = pair.indexOf('=');
            String key = equals >= 0 ? pair.substring(0, equals) : pair;
            String value = equals >= 0 ? pair.substring(equals + 1) : "";
            query.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return query;
    }
}
