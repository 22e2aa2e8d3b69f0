// The backend stand-in: a loopback HTTP server answering the paths the app posts to. Every answer is
// computed from what it stores (members and one table per thing the app saves) and from the
// catalogue file /backend/data.json. SMS and picture codes are printed on its console; images are
// placeholder PNGs it serves itself. Nothing is fetched from outside.
package backend;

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
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

public final class Backend {

    /** The text UserPresenter.upLogin looks for. */
    static final String NOT_SIGNED_IN = "未登录或登录已失效。";

    static final int PUBLIC = 0;
    /** Reads the member when the token matches, else serves a guest. */
    static final int OPTIONAL = 1;
    static final int MEMBER = 2;

    interface Api {
        JsonElement call(Req q);
    }

    static final class Fail extends RuntimeException {
        Fail(String msg) {
            super(msg);
        }
    }

    /** One request: its form fields, an uploaded file and the signed-in member (or null). */
    static final class Req {
        final Map<String, String> p = new HashMap<>();
        byte[] file;
        String fileName;
        JsonObject member;
        String msg = "操作成功";

        String s(String k) {
            String v = p.get(k);
            return v == null || v.isEmpty() || v.equals("null") ? null : v;
        }

        String need(String k) {
            String v = s(k);
            if (v == null) {
                throw new Fail("缺少参数" + k);
            }
            return v;
        }

        int i(String k, int def) {
            try {
                return (int) Double.parseDouble(s(k));
            } catch (RuntimeException e) {
                return def;
            }
        }

        String mid() {
            return member == null ? null : Db.str(member, "id");
        }

        /** The fields sent as "prefix.name", keyed by name; ids and amounts become numbers. */
        JsonObject fields(String prefix) {
            JsonObject o = new JsonObject();
            for (Entry<String, String> e : p.entrySet()) {
                if (e.getKey().startsWith(prefix + ".") && !e.getKey().equals(prefix + ".id")) {
                    String k = e.getKey().substring(prefix.length() + 1);
                    o.add(k, value(k, e.getValue()));
                }
            }
            return o;
        }
    }

    private static final java.util.Set<String> NUMBERS = new java.util.HashSet<>(java.util.Arrays.asList(
            "minSalary", "maxSalary", "sex", "anonymity", "isWork", "contactOpen", "latitude", "longitude"));

    private static final java.util.Set<String> DATES = new java.util.HashSet<>(java.util.Arrays.asList(
            "birthday", "workYear", "startDate", "endDate", "entryDate", "dimissionDate"));

    /**
     * A form value as stored: ids and amounts as numbers (0 when blank), dates as a date column
     * keeps them ("2026-1-01" becomes "2026-01-01"), other fields as text.
     */
    static JsonElement value(String key, String v) {
        if (DATES.contains(key) && v != null && v.matches("\\d{4}-\\d{1,2}-\\d{1,2}")) {
            String[] d = v.split("-");
            return new JsonPrimitive(String.format("%s-%02d-%02d", d[0], Integer.parseInt(d[1]), Integer.parseInt(d[2])));
        }
        if (key.matches(".*Id\\d?") || NUMBERS.contains(key)) {
            try {
                return new JsonPrimitive(new java.math.BigDecimal(v.trim()));
            } catch (RuntimeException e) {
                return new JsonPrimitive(0);
            }
        }
        return new JsonPrimitive(v == null || v.equals("null") ? "" : v);
    }

    private static final class Route {
        final int access;
        final Api api;

        Route(int access, Api api) {
            this.access = access;
            this.api = api;
        }
    }

    private static final Map<String, Route> ROUTES = new HashMap<>();
    private static HttpServer server;
    static String root;
    static Db db;
    static JsonObject cat;

    static {
        Account.routes();
        Course.routes();
        Question.routes();
        Recruit.routes();
        Mine.routes();
    }

    private Backend() {
    }

    static void on(String path, int access, Api api) {
        ROUTES.put(path, new Route(access, api));
    }

    /** Starts the server on a free loopback port; returns its root URL, e.g. http://127.0.0.1:PORT/app/. */
    public static synchronized String start() {
        return start(0);
    }

    public static synchronized String start(int port) {
        if (server != null) {
            return root;
        }
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        root = "http://127.0.0.1:" + server.getAddress().getPort() + "/app/";
        db = new Db();
        cat = loadCatalogue();
        server.createContext("/app/", new com.sun.net.httpserver.HttpHandler() {
            @Override
            public void handle(HttpExchange ex) throws IOException {
                serve(ex);
            }
        });
        server.start();
        return root;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public static void main(String[] args) {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 0));
    }

    /** The last SMS or picture code made for a phone number (the same one printed on the console). */
    public static synchronized String code(String phone) {
        List<JsonObject> c = db.t("codes").find("telphone", phone);
        return c.isEmpty() ? null : Db.str(c.get(c.size() - 1), "code");
    }

    /** Marks an order paid, as a payment notice would; the server never does this by itself. */
    public static synchronized void markPaid(String ordersId) {
        Course.paid(ordersId);
    }

    /** How many stored rows of a table have the given field values (for tests to read back). */
    public static synchronized int count(String table, String... kv) {
        return db.t(table).find(kv).size();
    }

    // ---- HTTP plumbing

    private static void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring("/app/".length());
            if (path.startsWith("img/") && path.endsWith(".png")) {
                send(ex, 200, "image/png", Png.solid(path.substring(4, path.length() - 4)));
            } else if (path.startsWith("code/") && path.endsWith(".png")) {
                String c = code(path.substring(5, path.length() - 4));
                send(ex, c == null ? 404 : 200, "image/png", Png.digits(c == null ? "" : c));
            } else if (path.startsWith("file/")) {
                byte[] b = file(path.substring(5));
                send(ex, b == null ? 404 : 200, "application/octet-stream", b == null ? new byte[0] : b);
            } else if (path.equals("contract/download")) {
                Req q = new Req();
                read(ex, q);
                byte[] b = download(q);
                send(ex, b == null ? 404 : 200, "text/html; charset=utf-8", b == null ? new byte[0] : b);
            } else if (path.startsWith("media/")) {
                send(ex, 200, "video/mp4", new byte[0]);
            } else {
                Req q = new Req();
                read(ex, q);
                send(ex, 200, "application/json; charset=utf-8", answer(path, q).getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            ex.close();
        }
    }

    private static synchronized byte[] download(Req q) {
        return Mine.download(q);
    }

    private static synchronized byte[] file(String name) {
        JsonObject f = db.t("files").first("name", name);
        return f == null ? null : java.util.Base64.getDecoder().decode(Db.str(f, "bytes"));
    }

    static synchronized String answer(String path, Req q) {
        JsonObject out = new JsonObject();
        JsonElement data = JsonNull.INSTANCE;
        boolean ok = false;
        String msg;
        try {
            Route r = ROUTES.get(path.trim());
            if (r == null) {
                throw new Fail("没有这个接口: " + path);
            }
            if (r.access != PUBLIC) {
                JsonObject m = db.t("members").get(q.s("memberId"));
                if (m != null && q.s("token") != null && q.s("token").equals(Db.str(m, "token"))) {
                    q.member = m;
                } else if (r.access == MEMBER) {
                    throw new Fail(NOT_SIGNED_IN);
                }
            }
            data = r.api.call(q);
            if (data == null) {
                data = JsonNull.INSTANCE;
            }
            ok = true;
            msg = q.msg;
        } catch (Fail f) {
            msg = f.getMessage();
        } catch (RuntimeException e) {
            e.printStackTrace();
            msg = "服务器错误: " + e;
        }
        out.addProperty("status", ok);
        out.addProperty("msg", msg);
        out.add("data", data);
        return out.toString();
    }

    private static void read(HttpExchange ex, Req q) throws IOException {
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) {
            form(query, q.p);
        }
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            multipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), q);
        } else if (body.length > 0) {
            form(new String(body, StandardCharsets.UTF_8), q.p);
        }
    }

    private static void form(String s, Map<String, String> p) throws IOException {
        for (String kv : s.split("&")) {
            if (kv.isEmpty()) {
                continue;
            }
            int eq = kv.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? kv : kv.substring(0, eq), "UTF-8");
            p.put(k, whole(eq < 0 ? "" : URLDecoder.decode(kv.substring(eq + 1), "UTF-8")));
        }
    }

    private static void multipart(byte[] body, String boundary, Req q) {
        byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, sep, 0);
        while (at >= 0) {
            int start = at + sep.length + 2;
            int next = indexOf(body, sep, start);
            if (next < 0 || start >= body.length) {
                break;
            }
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] value = java.util.Arrays.copyOfRange(body, headEnd + 4, next - 2);
            String name = attr(head, "name");
            String fileName = attr(head, "filename");
            if (fileName != null) {
                q.file = value;
                q.fileName = fileName;
            } else if (name != null) {
                q.p.put(name, whole(new String(value, StandardCharsets.UTF_8)));
            }
            at = next;
        }
    }

    /** "56.0" (an id the app read back as a double) becomes "56". */
    static String whole(String v) {
        return v != null && v.matches("-?\\d+\\.0+") ? v.substring(0, v.indexOf('.')) : v;
    }

    private static String attr(String head, String key) {
        int i = head.indexOf(" " + key + "=\"");
        if (i < 0) {
            i = head.indexOf(";" + key + "=\"");
        }
        if (i < 0) {
            return null;
        }
        int s = i + key.length() + 3;
        return head.substring(s, head.indexOf('"', s));
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = from; i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) {
                if (a[i + j] != b[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        OutputStream o = ex.getResponseBody();
        o.write(body);
        o.close();
    }

    // ---- catalogue

    private static JsonObject loadCatalogue() {
        InputStream in = Backend.class.getResourceAsStream("/backend/data.json");
        if (in == null) {
            throw new IllegalStateException("/backend/data.json is not on the class path");
        }
        JsonObject c = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        return (JsonObject) links(c);
    }

    /** Turns "img:name" into a served PNG URL and "video:name" into a served media URL. */
    private static JsonElement links(JsonElement e) {
        if (e.isJsonObject()) {
            for (Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                en.setValue(links(en.getValue()));
            }
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                a.set(i, links(a.get(i)));
            }
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String s = e.getAsString();
            if (s.startsWith("img:")) {
                return new JsonPrimitive(img(s.substring(4)));
            }
            if (s.startsWith("video:")) {
                return new JsonPrimitive(root + "media/" + s.substring(6) + ".mp4");
            }
        }
        return e;
    }

    static String img(String name) {
        return root + "img/" + name + ".png";
    }

    /** The catalogue list under key. */
    static List<JsonObject> list(String key) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement e = cat.get(key);
        if (e != null) {
            for (JsonElement x : e.getAsJsonArray()) {
                out.add(x.getAsJsonObject());
            }
        }
        return out;
    }

    /** Catalogue entries under key whose field equals value. */
    static List<JsonObject> list(String key, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list(key)) {
            if (String.valueOf(value).equals(Db.str(o, field))) {
                out.add(o);
            }
        }
        return out;
    }

    static JsonObject byId(String key, String id) {
        List<JsonObject> l = list(key, "id", id);
        return l.isEmpty() ? null : l.get(0);
    }

    // ---- JSON helpers

    /** An object from key/value pairs. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.add((String) kv[i], j(kv[i + 1]));
        }
        return o;
    }

    static JsonElement j(Object v) {
        if (v == null) {
            return JsonNull.INSTANCE;
        }
        if (v instanceof JsonElement) {
            return (JsonElement) v;
        }
        if (v instanceof Number) {
            return new JsonPrimitive((Number) v);
        }
        if (v instanceof Boolean) {
            return new JsonPrimitive((Boolean) v);
        }
        return new JsonPrimitive(v.toString());
    }

    static JsonArray arr(Collection<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) {
            a.add(e);
        }
        return a;
    }

    /** Copy of row with only the given keys (or the catalogue key renamed: "newName=oldName"). */
    static JsonObject pick(JsonObject row, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) {
            int eq = k.indexOf('=');
            String to = eq < 0 ? k : k.substring(0, eq);
            JsonElement v = row.get(eq < 0 ? k : k.substring(eq + 1));
            o.add(to, v == null ? JsonNull.INSTANCE : v.deepCopy());
        }
        return o;
    }

    /** Page n (from 1) of ten. */
    static <T> List<T> page(List<T> all, int n) {
        int from = Math.max(0, (n - 1) * 10);
        return from >= all.size() ? new ArrayList<T>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + 10)));
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
