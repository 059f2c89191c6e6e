// Part of the stand-in for the app's remote server (a replacement written for local runs and
// tests): HTTP server, routing and the non-RPC endpoints. Binds 127.0.0.1 only; all state is in
// memory and every start() loads a fresh copy of the seed.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import stub.server.RpcServices.Fail;
import stub.server.Store.Station;
import stub.server.Store.StoredFile;
import stub.server.Store.User;

public final class FloodServer {
    private static final String JSON = "application/json; charset=utf-8";

    private final HttpServer http;
    private final ExecutorService pool;
    private final Store store;
    private final RpcServices rpc;

    private FloodServer(HttpServer http, ExecutorService pool, Store store) {
        this.http = http;
        this.pool = pool;
        this.store = store;
        this.rpc = new RpcServices(store);
    }

    /** Starts a server on 127.0.0.1:port (0 = any free port) with a fresh copy of the seed. */
    public static FloodServer start(int port) {
        System.setProperty("java.awt.headless", "true");
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByAddress(new byte[] {127, 0, 0, 1}), port), 0);
            ExecutorService pool = Executors.newFixedThreadPool(8, r -> {
                Thread t = new Thread(r, "flood-stub-server");
                t.setDaemon(true);
                return t;
            });
            FloodServer server = new FloodServer(http, pool, new Store());
            http.createContext("/", server::exchange);
            http.setExecutor(pool);
            http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() { return http.getAddress().getPort(); }

    public String rootUrl() { return "http://127.0.0.1:" + port() + "/"; }

    /** The SMS code last sent to phone and not yet used (it reaches the user by SMS), or null. */
    public String smsCode(String phone) {
        Store.Code sent = store.smsCodes.get(phone);
        return sent == null ? null : sent.code;
    }

    /** The field reports saved so far (saveAppFileWarningRefData), oldest first, as copies. */
    public List<JsonObject> fieldReports() {
        synchronized (store) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : store.fieldReports) out.add(o.deepCopy());
            return out;
        }
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
        try {
            pool.awaitTermination(5, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public static void main(String[] args) {
        FloodServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8088);
        System.out.println(s.rootUrl());
        System.out.println("Flood stand-in server: RPC base " + s.rootUrl() + "gateway/, " + s.rpc.pairs().size()
            + " (service, method) pairs; seed user admin / 123456. Ctrl-C to stop.");
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
    }

    // ------------------------------------------------------------------------------ plumbing

    private static final class Response {
        final int status;
        final String type;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Response(int status, String type, byte[] body) { this.status = status; this.type = type; this.body = body; }

        Response header(String k, String v) { headers.put(k, v); return this; }
    }

    private static Response json(int status, Object o) {
        return new Response(status, JSON, Store.GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    private static Response text(int status, String type, String s) {
        return new Response(status, type, s.getBytes(StandardCharsets.UTF_8));
    }

    private static Response error(int status, String msg) {
        return json(status, RpcServices.m("status", status, "error", msg));
    }

    private static final class Req {
        String method, path, root;
        Map<String, String> query;
        Headers headers;
        byte[] body;

        String bodyText() { return new String(body, StandardCharsets.UTF_8); }
    }

    private void exchange(HttpExchange ex) throws IOException {
        Response res;
        try {
            Req req = new Req();
            req.method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            req.path = ex.getRequestURI().getPath();
            req.query = parseQuery(ex.getRequestURI().getRawQuery());
            req.headers = ex.getRequestHeaders();
            String host = req.headers.getFirst("Host");
            req.root = host == null || host.isBlank() ? rootUrl() : "http://" + host + "/";
            try (InputStream in = ex.getRequestBody()) {
                req.body = in.readAllBytes();
            }
            synchronized (store) {
                res = route(req);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            res = error(500, "internal error: " + e);
        }
        Headers h = ex.getResponseHeaders();
        h.set("Content-Type", res.type);
        res.headers.forEach(h::set);
        boolean head = ex.getRequestMethod().equalsIgnoreCase("HEAD");
        if (head) h.set("Content-Length", Integer.toString(res.body.length));
        ex.sendResponseHeaders(res.status, head ? -1 : res.body.length == 0 ? -1 : res.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            if (!head) out.write(res.body);
        }
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String part : raw.split("&")) {
            if (part.isEmpty()) continue;
            int i = part.indexOf('=');
            String k = i < 0 ? part : part.substring(0, i), v = i < 0 ? "" : part.substring(i + 1);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }

    private Response route(Req r) {
        String p = r.path;
        boolean get = r.method.equals("GET") || r.method.equals("HEAD"), post = r.method.equals("POST");
        if (p.equals("/gateway") || p.equals("/gateway/")) return post ? gateway(r) : error(405, "use POST");
        if (p.equals("/gateway/upload")) return post ? upload(r) : error(405, "use POST");
        if (p.equals("/watercloud-web/getToken")) return post ? loginToken(r) : error(405, "use POST");
        if (p.equals("/image-center/generateCacheaImg")) return get ? rainImage(r) : error(405, "use GET");
        if (p.startsWith("/image-center/file/")) return get ? file(p.substring("/image-center/file/".length())) : error(405, "use GET");
        if (p.startsWith("/files/")) return get ? file(p.substring("/files/".length())) : error(405, "use GET");
        if (p.equals("/report/pdf")) return get ? reportPdf(r) : error(405, "use GET");
        if (p.equals("/api/system/oauth/token")) return post ? oauthToken(r) : error(405, "use POST");
        if (p.startsWith("/api/station-service/rwdbReport/")) return post ? export(r, p.substring("/api/station-service/rwdbReport/".length())) : error(405, "use POST");
        if (p.equals("/weather") || p.equals("/weather/")) return post ? weather(r) : error(405, "use POST");
        if (p.equals("/apk/wisdom.apk")) return get ? apk() : error(405, "use GET");
        if (p.startsWith("/live/")) return get ? live(p) : error(405, "use GET");
        if (p.startsWith("/warn/")) return get ? warnPage(p.substring("/warn/".length())) : error(405, "use GET");
        if (p.equals("/")) return text(200, "text/plain; charset=utf-8", "Flood app stand-in server. RPC base: " + r.root + "gateway/\n");
        return error(404, "no route for " + r.method + " " + p);
    }

    // ----------------------------------------------------------------------------- gateway

    private Response gateway(Req r) {
        JsonObject o;
        try {
            JsonElement e = JsonParser.parseString(r.bodyText());
            o = e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            o = null;
        }
        if (o == null) return json(200, RpcServices.apiResult(false, null, "请求格式错误: 需要 {method, service, args}", "bad request"));
        String service = o.has("service") && o.get("service").isJsonPrimitive() ? o.get("service").getAsString() : null;
        String method = o.has("method") && o.get("method").isJsonPrimitive() ? o.get("method").getAsString() : null;
        JsonElement args = o.get("args");
        // lenient fallback for other key names: the service is the "com.ec.ws..." string, the method the other string
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            JsonElement v = e.getValue();
            if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString()) {
                String s = v.getAsString();
                if (service == null && s.startsWith("com.ec.ws")) service = s;
                else if (method == null && !s.startsWith("com.ec.ws") && !e.getKey().equals("args")) method = s;
            } else if (args == null && v.isJsonArray()) {
                args = v;
            }
        }
        JsonArray list = new JsonArray();
        if (args != null && args.isJsonArray()) list = args.getAsJsonArray();
        else if (args != null && !args.isJsonNull()) list.add(args);
        return json(200, rpc.call(service, method, list, r.root));
    }

    private Response upload(Req r) {
        String ct = r.headers.getFirst("Content-Type");
        String boundary = null;
        if (ct != null) {
            for (String part : ct.split(";")) {
                String s = part.trim();
                if (s.toLowerCase(Locale.ROOT).startsWith("boundary=")) boundary = s.substring(9).replace("\"", "");
            }
        }
        if (boundary == null) return json(200, RpcServices.apiResult(false, null, "需要 multipart/form-data 上传", "bad request"));
        List<Object> saved = new ArrayList<>();
        byte[] body = r.body, delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0) break;
            int next = indexOf(body, ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1), headEnd + 4);
            if (next < 0) break;
            String headers = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            String name = headerParam(headers, "name"), filename = headerParam(headers, "filename"), partType = null;
            for (String line : headers.split("\r\n")) {
                if (line.toLowerCase(Locale.ROOT).startsWith("content-type:")) partType = line.substring(13).trim();
            }
            if ("file".equals(name)) {
                byte[] data = java.util.Arrays.copyOfRange(body, headEnd + 4, next);
                String fname = filename == null || filename.isBlank() ? "upload.bin" : filename;
                String type = Files.contentTypeFor(fname, partType);
                String id = store.nextUploadId();
                store.addFile(new StoredFile(id, fname, type, data));
                saved.add(RpcServices.m("id", id, "name", fname, "contentType", type));
            }
            pos = next + 2;
        }
        if (saved.isEmpty()) return json(200, RpcServices.apiResult(false, null, "未收到文件（字段名应为 file）", "no file"));
        return json(200, RpcServices.apiResult(true, saved, null, "success"));
    }

    private static String headerParam(String headers, String key) {
        for (String line : headers.split("\r\n")) {
            if (!line.toLowerCase(Locale.ROOT).startsWith("content-disposition:")) continue;
            for (String part : line.split(";")) {
                String s = part.trim();
                if (s.startsWith(key + "=")) return s.substring(key.length() + 1).replace("\"", "");
            }
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    private Response loginToken(Req r) {
        JsonObject o;
        try {
            o = JsonParser.parseString(r.bodyText()).getAsJsonObject();
        } catch (RuntimeException e) {
            return json(200, RpcServices.m("token", null, "status", 1, "msg", "请求格式错误"));
        }
        String userid = Store.str(o, "user"), pwd = Store.str(o, "password");
        User u = store.user(userid);
        if (u == null) return json(200, RpcServices.m("token", null, "status", 1, "msg", "用户不存在"));
        if (!u.pwd.equals(pwd)) return json(200, RpcServices.m("token", null, "status", 1, "msg", "用户名或密码错误"));
        String token = store.newId("tk");
        store.loginTokens.put(token, u.userid);
        return json(200, RpcServices.m("token", token, "status", 0, "msg", "ok"));
    }

    // --------------------------------------------------------------------------- files

    private Response file(String id) {
        StoredFile f = store.files.get(id);
        if (f == null) {
            for (JsonObject rep : store.reports) if (Store.str(rep, "fileid").equals(id)) return reportPdfOf(rep);
            return error(404, "file not found: " + id);
        }
        String disposition = "inline; filename*=UTF-8''" + URLEncoder.encode(f.name, StandardCharsets.UTF_8).replace("+", "%20");
        return new Response(200, f.contentType, f.bytes).header("Content-Disposition", disposition);
    }

    private Response reportPdf(Req r) {
        String id = r.query.getOrDefault("fileId", r.query.getOrDefault("fileid", ""));
        for (JsonObject rep : store.reports) if (Store.str(rep, "fileid").equals(id)) return reportPdfOf(rep);
        return error(404, "report not found: " + id);
    }

    private Response reportPdfOf(JsonObject rep) {
        List<String> lines = new ArrayList<>();
        lines.add(Store.str(rep, "reportname"));
        lines.add("报告日期：" + Store.str(rep, "reportdate"));
        lines.add("发布单位：" + store.adnm(Store.str(rep, "adcd")) + "防汛抗旱指挥部办公室");
        lines.add("");
        lines.add(Store.str(rep, "newcontent"));
        lines.add("");
        lines.add("fileId: " + Store.str(rep, "fileid"));
        String name = Store.str(rep, "fileid") + ".pdf";
        return new Response(200, "application/pdf", Files.pdf(lines)).header("Content-Disposition", "inline; filename=\"" + name + "\"");
    }

    private Response apk() {
        JsonObject v = store.seed.getAsJsonObject("version");
        return new Response(200, "application/vnd.android.package-archive", Files.apk(Store.str(v, "name"), v.get("code").getAsInt()))
            .header("Content-Disposition", "attachment; filename=\"wisdom.apk\"");
    }

    private Response live(String path) {
        if (path.endsWith(".m3u8")) return text(200, "application/vnd.apple.mpegurl", Files.hlsPlaylist("segment0.ts"));
        if (path.endsWith(".ts")) return new Response(200, "video/mp2t", Files.tsSegment(64));
        return error(404, "no stream at " + path);
    }

    private Response warnPage(String id) {
        for (JsonObject w : store.weatherWarnings) {
            if (!Store.str(w, "id").equals(id)) continue;
            String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + Files.xml(Store.str(w, "headline")) + "</title></head><body>"
                + "<h3>" + Files.xml(Store.str(w, "headline")) + "</h3><p>" + Files.xml(Store.str(w, "sendtime")) + " " + Files.xml(Store.str(w, "sendernm")) + "</p>"
                + "<p>" + Files.xml(Store.str(w, "description")) + "</p><p>" + Files.xml(Store.str(w, "instruction")) + "</p></body></html>";
            return text(200, "text/html; charset=utf-8", html);
        }
        return error(404, "warning not found: " + id);
    }

    // ---------------------------------------------------------------------- rain image

    private static final Map<Integer, String> RAIN_TYPES = Map.of(3, "今日降雨", 28, "昨日降雨", 29, "前日降雨", 1, "3日前降雨",
        26, "未来24小时预报降雨", 27, "未来24-48小时预报降雨", 4, "未来48-72小时预报降雨", 5, "未来72-96小时预报降雨", 6, "未来96-120小时预报降雨");

    private Response rainImage(Req r) {
        int rainType, imgType;
        try {
            rainType = Integer.parseInt(r.query.getOrDefault("rainType", "").trim());
            imgType = Integer.parseInt(r.query.getOrDefault("imgType", "1").trim());
        } catch (NumberFormatException e) {
            return json(200, RpcServices.apiResult(false, null, "参数 imgType/rainType 必须为整数", "bad request"));
        }
        String adcd = Store.normAdcd(r.query.getOrDefault("adcd", ""));
        if (adcd.isEmpty()) adcd = store.userArea("");
        JsonObject node = store.adcdNodes.get(adcd);
        if (node == null) return json(200, RpcServices.apiResult(false, null, "未知的行政区划: " + adcd, "bad adcd"));
        String label = RAIN_TYPES.get(rainType);
        if (label == null) return json(200, RpcServices.apiResult(false, null, "不支持的降雨类型: " + rainType, "bad rainType"));
        LocalDateTime d8 = store.day08(), t0 = store.t0, from, to;
        switch (rainType) {
            case 3: from = d8; to = t0; break;
            case 28: from = d8.minusHours(24); to = d8; break;
            case 29: from = d8.minusHours(48); to = d8.minusHours(24); break;
            case 1: from = d8.minusHours(72); to = d8.minusHours(48); break;
            case 26: from = t0; to = t0.plusHours(24); break;
            case 27: from = t0.plusHours(24); to = t0.plusHours(48); break;
            case 4: from = t0.plusHours(48); to = t0.plusHours(72); break;
            case 5: from = t0.plusHours(72); to = t0.plusHours(96); break;
            default: from = t0.plusHours(96); to = t0.plusHours(120); break;
        }
        List<String> areas = new ArrayList<>();
        for (JsonElement e : node.getAsJsonArray("subdata")) areas.add(e.getAsJsonObject().get("adcd").getAsString());
        if (areas.isEmpty()) areas.add(adcd);
        List<Double> values = new ArrayList<>();
        StringBuilder desc = new StringBuilder(from.format(Store.MIN) + " 至 " + to.format(Store.MIN) + " " + store.adnm(adcd) + label + "（面平均）：");
        String maxName = null;
        double max = -1;
        for (String a : areas) {
            double v = store.areaRain(a, from, to);
            values.add(v);
            desc.append(store.adnm(a)).append(Double.isNaN(v) ? " 无站点" : String.format(" %.1f毫米", v)).append("；");
            if (!Double.isNaN(v) && v > max) { max = v; maxName = store.adnm(a); }
        }
        if (maxName != null) desc.append("最大 ").append(maxName).append(String.format(" %.1f毫米。", max));
        String fileid = "rain-" + adcd + "-" + rainType + "-" + imgType + "-" + t0.format(DateTimeFormatter.ofPattern("yyyyMMddHH"));
        if (!store.files.containsKey(fileid)) {
            store.addFile(new StoredFile(fileid, fileid + ".png", "image/png", rainMap(values)));
        }
        return json(200, RpcServices.apiResult(true, RpcServices.m("adcd", adcd, "fileid", fileid, "layerDes", desc.toString(),
            "layerName", label, "datatime", to.format(Store.SEC)), null, "success"));
    }

    /** One coloured cell per district plus a legend strip (no text: fonts may be missing). */
    private static byte[] rainMap(List<Double> values) {
        int n = values.size(), cols = (int) Math.ceil(Math.sqrt(n)), rows = (n + cols - 1) / cols, cell = 120;
        int w = cols * cell + 20, h = rows * cell + 60;
        return Files.png(w, h, g -> {
            for (int i = 0; i < n; i++) {
                double v = values.get(i);
                int x = 10 + (i % cols) * cell, y = 10 + (i / cols) * cell;
                g.setColor(Double.isNaN(v) ? Color.LIGHT_GRAY : Files.rainColor(v));
                g.fillRect(x + 2, y + 2, cell - 4, cell - 4);
                g.setColor(Color.DARK_GRAY);
                g.drawRect(x + 2, y + 2, cell - 4, cell - 4);
            }
            int bw = (w - 20) / Files.RAIN_LEGEND.length;
            for (int k = 0; k < Files.RAIN_LEGEND.length; k++) {
                g.setColor(Files.rainColor(Files.RAIN_LEGEND[k]));
                g.fillRect(10 + k * bw, h - 40, bw - 2, 24);
            }
        });
    }

    // ------------------------------------------------------------------ export server

    private Response oauthToken(Req r) {
        String terminal = r.headers.getFirst("terminal");
        if (terminal == null || terminal.isBlank()) return error(400, "missing header: terminal");
        String name = r.query.getOrDefault("username", r.query.getOrDefault("user", r.query.getOrDefault("account", "")));
        User u;
        if (name.isBlank()) {
            u = store.users.values().iterator().next();
        } else {
            u = store.user(name);
            String pwd = r.query.get("password");
            if (u == null || (pwd != null && !pwd.equals(u.pwd) && !Store.md5Hex(u.userid + pwd).equals(u.pwd))) {
                return json(401, RpcServices.m("error", "invalid_grant", "error_description", "用户名或密码错误"));
            }
        }
        Store.OAuth t = new Store.OAuth();
        t.access = store.newId("at"); t.refresh = store.newId("rt"); t.userid = u.userid;
        t.until = LocalDateTime.now(Store.ZONE).plusHours(12);
        store.oauthTokens.put(t.access, t);
        int userNo = new ArrayList<>(store.users.keySet()).indexOf(u.userid) + 1;
        return json(200, RpcServices.m("access_token", t.access, "dept_id", 1000L + userNo, "expires_in", 43199L,
            "license", "local stand-in server", "login_id", 5000L + userNo, "refresh_token", t.refresh, "scope", "all",
            "token_type", "bearer", "user_adcd", store.userArea(u.userid), "user_id", (long) userNo, "username", u.userid));
    }

    private Response export(Req r, String kind) {
        String auth = r.headers.getFirst("Authorization");
        Store.OAuth t = null;
        if (auth != null) {
            String[] parts = auth.trim().split("\\s+", 2);
            if (parts.length == 2 && parts[0].equalsIgnoreCase("bearer")) t = store.oauthTokens.get(parts[1]);
        }
        if (t == null || LocalDateTime.now(Store.ZONE).isAfter(t.until)) return json(401, RpcServices.m("error", "unauthorized", "error_description", "token 无效或已过期"));
        JsonObject body;
        try {
            body = r.body.length == 0 ? new JsonObject() : JsonParser.parseString(r.bodyText()).getAsJsonObject();
        } catch (RuntimeException e) {
            return error(400, "body must be a JSON object");
        }
        List<List<Object>> rows;
        String sheet;
        try {
            switch (kind) {
                case "exportPptnReport": sheet = "雨量统计"; rows = pptnReport(body, store.userArea(t.userid)); break;
                case "exportRiverReport": sheet = "河道水情"; rows = levelReport(body, store.userArea(t.userid), "15"); break;
                case "exportRsvrReport": sheet = "水库水情"; rows = levelReport(body, store.userArea(t.userid), "01"); break;
                case "exportAllPptnDataByType": sheet = "雨量统计"; rows = pptnByType(body, store.userArea(t.userid)); break;
                case "exportSinglePptnSeasonReportByYear": sheet = "季度雨量"; rows = seasonReport(body); break;
                default: return error(404, "unknown export: " + kind);
            }
        } catch (Fail f) {
            return error(400, f.getMessage());
        }
        String name = kind + "_" + LocalDateTime.now(Store.ZONE).format(DateTimeFormatter.ofPattern("yyyyMMddHH")) + ".xlsx";
        return new Response(200, Files.XLSX, Files.xlsx(sheet, rows)).header("Content-Disposition", "attachment; filename=\"" + name + "\"");
    }

    private List<String> areas(JsonObject body, String fallback) {
        List<String> out = new ArrayList<>();
        for (String key : new String[] {"adcds", "adcd"}) {
            JsonElement e = body.get(key);
            if (e == null || e.isJsonNull()) continue;
            if (e.isJsonArray()) e.getAsJsonArray().forEach(x -> { if (!x.getAsString().isBlank()) out.add(x.getAsString()); });
            else for (String s : e.getAsString().split("[,;\\s]+")) if (!s.isBlank()) out.add(s);
        }
        if (out.isEmpty()) out.add(fallback);
        return out;
    }

    private boolean inAny(Station s, List<String> areas) {
        for (String a : areas) if (store.within(s.adcd, a)) return true;
        return false;
    }

    /** Observed rain only (rows after the start hour are forecasts). */
    private double observed(Station s, LocalDateTime from, LocalDateTime to) {
        if (!from.isBefore(store.t0)) return 0;
        return store.rain(s, from, to.isAfter(store.t0) ? store.t0 : to);
    }

    private LocalDateTime[] window(JsonObject body) {
        LocalDateTime a = RpcServices.parseTime(Store.str(body, "start")), b = RpcServices.parseTime(Store.str(body, "end"));
        if (a == null) a = store.day08();
        if (b == null) b = store.t0;
        return a.isBefore(b) ? new LocalDateTime[] {a, b} : new LocalDateTime[] {b, a};
    }

    private List<List<Object>> pptnReport(JsonObject body, String fallback) {
        LocalDateTime[] w = window(body);
        List<String> areas = areas(body, fallback);
        List<Station> list = new ArrayList<>();
        for (Station s : store.stations) if (s.motype.equals("04") && inAny(s, areas)) list.add(s);
        if ("drp".equals(Store.str(body, "order"))) list.sort(Comparator.comparingDouble((Station s) -> -observed(s, w[0], w[1])));
        else list.sort(Comparator.comparing(s -> s.stcd));
        List<List<Object>> rows = new ArrayList<>();
        rows.add(List.of("降雨量统计表  " + w[0].format(Store.SEC) + " 至 " + w[1].format(Store.SEC)));
        rows.add(List.of("序号", "站码", "站名", "所在政区", "时段雨量(mm)", "最大1小时雨量(mm)"));
        int no = 1;
        for (Station s : list) {
            double maxHour = 0;
            for (int i : store.observedRange(w[0].plusHours(1), w[1], false)) maxHour = Math.max(maxHour, s.rain[i]);
            rows.add(List.of(no++, s.stcd, s.monm, store.adnm(s.adcd), observed(s, w[0], w[1]), maxHour));
        }
        return rows;
    }

    private List<List<Object>> levelReport(JsonObject body, String fallback, String motype) {
        LocalDateTime[] w = window(body);
        List<String> areas = areas(body, fallback);
        boolean rsvr = motype.equals("01");
        List<Station> list = new ArrayList<>();
        for (Station s : store.stations) if (s.motype.equals(motype) && inAny(s, areas)) list.add(s);
        if ("drp".equals(Store.str(body, "order"))) list.sort(Comparator.comparingDouble((Station s) -> -observed(s, w[0], w[1])));
        else list.sort(Comparator.comparing(s -> s.stcd));
        List<List<Object>> rows = new ArrayList<>();
        rows.add(List.of((rsvr ? "水库水情表  " : "河道水情表  ") + w[0].format(Store.SEC) + " 至 " + w[1].format(Store.SEC)));
        rows.add(rsvr
            ? List.of("序号", "站码", "站名", "所在政区", "时间", "库水位(m)", "蓄水量(万m³)", "入库流量(m³/s)", "汛限水位(m)", "超汛限(m)", "时段最高库水位(m)", "时段雨量(mm)")
            : List.of("序号", "站码", "站名", "所在政区", "时间", "水位(m)", "流量(m³/s)", "警戒水位(m)", "保证水位(m)", "时段最高水位(m)", "时段雨量(mm)"));
        int no = 1;
        for (Station s : list) {
            List<Integer> idx = store.observedRange(w[0], w[1], false);
            if (idx.isEmpty()) continue;
            int last = idx.get(idx.size() - 1);
            double maxZ = Double.NEGATIVE_INFINITY;
            for (int i : idx) maxZ = Math.max(maxZ, s.z[i]);
            String tm = store.time(last).format(Store.SEC);
            double drp = observed(s, w[0], w[1]);
            if (rsvr) {
                rows.add(List.of(no++, s.stcd, s.monm, store.adnm(s.adcd), tm, s.z[last], s.w[last], s.q[last], s.p("flxz"),
                    Store.r2(Math.max(0, s.z[last] - s.p("flxz"))), maxZ, drp));
            } else {
                rows.add(List.of(no++, s.stcd, s.monm, store.adnm(s.adcd), tm, s.z[last], s.q[last], s.p("warnz"), s.p("grz"), maxZ, drp));
            }
        }
        return rows;
    }

    private List<List<Object>> pptnByType(JsonObject body, String fallback) {
        int type = body.has("type") ? body.get("type").getAsInt() : 5;
        List<String> areas = areas(body, fallback);
        List<Station> list = new ArrayList<>();
        for (Station s : store.stations) if (s.motype.equals("04") && inAny(s, areas)) list.add(s);
        list.sort(Comparator.comparing(s -> s.stcd));
        List<String> heads = new ArrayList<>();
        List<LocalDateTime[]> periods = new ArrayList<>();
        String title;
        if (type == 3) {
            LocalDateTime d = RpcServices.parseTime(Store.str(body, "date"));
            LocalDate month = (d == null ? store.t0 : d).toLocalDate().withDayOfMonth(1);
            for (LocalDate x = month; x.getMonth() == month.getMonth(); x = x.plusDays(1)) {
                heads.add(x.getDayOfMonth() + "日");
                periods.add(new LocalDateTime[] {x.atStartOfDay(), x.plusDays(1).atStartOfDay()});
            }
            title = month.format(DateTimeFormatter.ofPattern("yyyy年MM月")) + "逐日降雨量表";
        } else if (type == 4 || type == 5) {
            int year = yearOf(body, "year");
            for (int mth = 1; mth <= 12; mth++) {
                LocalDate m1 = LocalDate.of(year, mth, 1);
                if (type == 5) {
                    heads.add(mth + "月");
                    periods.add(new LocalDateTime[] {m1.atStartOfDay(), m1.plusMonths(1).atStartOfDay()});
                } else {
                    String[] names = {"上旬", "中旬", "下旬"};
                    LocalDate[] starts = {m1, m1.withDayOfMonth(11), m1.withDayOfMonth(21), m1.plusMonths(1)};
                    for (int k = 0; k < 3; k++) {
                        heads.add(mth + "月" + names[k]);
                        periods.add(new LocalDateTime[] {starts[k].atStartOfDay(), starts[k + 1].atStartOfDay()});
                    }
                }
            }
            title = year + (type == 5 ? "年逐月降雨量表" : "年逐旬降雨量表");
        } else {
            throw new Fail("不支持的统计类型 type=" + type + "（支持 3 月、4 旬、5 年）");
        }
        List<List<Object>> rows = new ArrayList<>();
        rows.add(List.of(title));
        List<Object> head = new ArrayList<>(List.of("站码", "站名", "所在政区"));
        head.addAll(heads);
        head.add("合计(mm)");
        rows.add(head);
        for (Station s : list) {
            List<Object> row = new ArrayList<>(List.of(s.stcd, s.monm, store.adnm(s.adcd)));
            double total = 0;
            for (LocalDateTime[] p : periods) {
                double v = observed(s, p[0], p[1]);
                total += v;
                row.add(v);
            }
            row.add(Store.r1(total));
            rows.add(row);
        }
        return rows;
    }

    private int yearOf(JsonObject body, String key) {
        String y = Store.str(body, key).trim();
        if (y.matches("\\d{4}.*")) return Integer.parseInt(y.substring(0, 4));
        if (y.isEmpty()) return store.t0.getYear();
        throw new Fail("年份格式错误: " + y);
    }

    private List<List<Object>> seasonReport(JsonObject body) {
        Station s = store.station(Store.str(body, "stcd"));
        if (s == null) throw new Fail("站点不存在: " + Store.str(body, "stcd"));
        int y0 = yearOf(body, "startYear"), y1 = yearOf(body, "endYear");
        if (y1 < y0) { int x = y0; y0 = y1; y1 = x; }
        List<List<Object>> rows = new ArrayList<>();
        rows.add(List.of(s.monm + "（" + s.stcd + "）" + y0 + "-" + y1 + "年季度降雨量表"));
        rows.add(List.of("年份", "一季度(mm)", "二季度(mm)", "三季度(mm)", "四季度(mm)", "全年(mm)"));
        for (int y = y0; y <= y1; y++) {
            List<Object> row = new ArrayList<>(List.of(Integer.toString(y)));
            double total = 0;
            for (int q = 0; q < 4; q++) {
                LocalDate a = LocalDate.of(y, q * 3 + 1, 1);
                double v = observed(s, a.atStartOfDay(), a.plusMonths(3).atStartOfDay());
                total += v;
                row.add(v);
            }
            row.add(Store.r1(total));
            rows.add(row);
        }
        return rows;
    }

    // --------------------------------------------------------------------------- weather

    private Response weather(Req r) {
        JsonObject o;
        try {
            o = JsonParser.parseString(r.bodyText()).getAsJsonObject();
        } catch (RuntimeException e) {
            return json(200, RpcServices.m("resflag", false, "data", null, "errorinfo", "请求格式错误: 需要 {arguments, method, id}"));
        }
        JsonElement a = o.get("arguments");
        JsonArray args = new JsonArray();
        if (a != null && a.isJsonArray()) args = a.getAsJsonArray();
        else if (a != null && !a.isJsonNull()) args.add(a);
        return json(200, rpc.weather(Store.str(o, "method"), args, r.root));
    }
}
