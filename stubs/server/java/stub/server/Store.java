// Part of the stand-in for the app's remote server (a replacement written for local runs and
// tests): the in-memory store, loaded from the seed on the class path at every start.
package stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.awt.Color;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

final class Store {
    static final ZoneId ZONE = ZoneId.systemDefault();
    static final DateTimeFormatter SEC = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter TENTH = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.S");
    static final DateTimeFormatter MIN = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter CN_DAY = DateTimeFormatter.ofPattern("yyyy年MM月dd日");
    /** Hourly rows kept before and after the start hour. */
    static final int PAST = 366 * 24, FUTURE = 5 * 24;

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    // ------------------------------------------------------------------------------ records

    static final class Privilege { int ptype; String userid; }

    /** Same fields as the app's User model; pwd holds md5hex(userid + password). */
    static final class User {
        String adcd = "", addr = "", email = "", landphone = "", mobphone = "", name = "", organ = "", photo = "";
        List<Privilege> privilege = new ArrayList<>();
        String remark = "", sex = "", userid = "", wechat = "";
        String pwd;
        String token;
    }

    static final class StoredFile {
        final String id, name, contentType;
        final byte[] bytes;
        StoredFile(String id, String name, String contentType, byte[] bytes) {
            this.id = id; this.name = name; this.contentType = contentType; this.bytes = bytes;
        }
    }

    static final class Station {
        String mocd, stcd, monm, motype, adcd, address;
        double lgtd, lttd;
        JsonObject params;               // "river" or "rsvr" block of the seed, or null
        final double[] rain = new double[PAST + 1 + FUTURE];
        double[] z, q, w, otq;           // z = water level (rz for reservoirs), q = flow / inflow

        boolean hasLevel() { return z != null; }
        double p(String key) { return params.get(key).getAsDouble(); }
    }

    static final class Code { final String code; final LocalDateTime until; Code(String c, LocalDateTime u) { code = c; until = u; } }

    static final class OAuth { String access, refresh, userid; LocalDateTime until; }

    // ------------------------------------------------------------------------------- state

    final LocalDateTime t0;     // start time truncated to the hour: the latest observed row
    final LocalDateTime first;  // time of row 0
    final JsonObject seed;
    final Map<String, User> users = new LinkedHashMap<>();
    final JsonArray adcdTree;
    final Map<String, JsonObject> adcdNodes = new LinkedHashMap<>();
    final Map<String, String> adcdParent = new LinkedHashMap<>();
    final JsonArray orgTree;
    final List<JsonObject> contacts = new ArrayList<>();
    final List<Station> stations = new ArrayList<>();
    final Map<String, Set<String>> follows = new LinkedHashMap<>();
    final Map<String, StoredFile> files = new LinkedHashMap<>();
    final Map<String, Code> smsCodes = new LinkedHashMap<>();
    final Map<String, String> loginTokens = new LinkedHashMap<>();
    final Map<String, OAuth> oauthTokens = new LinkedHashMap<>();
    final List<JsonObject> fieldReports = new ArrayList<>();
    final List<JsonObject> weatherWarnings = new ArrayList<>();
    final List<JsonObject> stationWarnings = new ArrayList<>();
    final List<JsonObject> reports = new ArrayList<>();
    final List<JsonObject> knowledge = new ArrayList<>();
    final List<JsonObject> dpChannels = new ArrayList<>();
    final List<JsonObject> rsvrPersons = new ArrayList<>();
    final List<JsonObject> warningIndexes = new ArrayList<>();
    final Map<String, List<String>> pictures = new LinkedHashMap<>();
    final SecureRandom random = new SecureRandom();
    private int uploadSeq = 0;

    Store() {
        t0 = LocalDateTime.now(ZONE).truncatedTo(ChronoUnit.HOURS);
        first = t0.minusHours(PAST);
        try (InputStream in = Store.class.getResourceAsStream("/stub/server/seed.json")) {
            if (in == null) throw new IllegalStateException("seed /stub/server/seed.json not on the class path");
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = new User();
            u.userid = str(o, "userid"); u.name = str(o, "name"); u.sex = str(o, "sex"); u.mobphone = str(o, "mobphone");
            u.landphone = str(o, "landphone"); u.email = str(o, "email"); u.adcd = str(o, "adcd"); u.addr = str(o, "addr");
            u.organ = str(o, "organ"); u.photo = str(o, "photo"); u.remark = str(o, "remark"); u.wechat = str(o, "wechat");
            for (JsonElement p : o.getAsJsonArray("privilege")) {
                Privilege pv = new Privilege(); pv.ptype = p.getAsInt(); pv.userid = u.userid; u.privilege.add(pv);
            }
            u.pwd = md5Hex(u.userid + str(o, "password"));
            users.put(u.userid, u);
        }
        adcdTree = seed.getAsJsonArray("adcd");
        indexAdcd(adcdTree, null);
        orgTree = seed.getAsJsonArray("organizations");
        seed.getAsJsonArray("contacts").forEach(e -> contacts.add(e.getAsJsonObject()));
        for (JsonElement e : seed.getAsJsonArray("stations")) stations.add(buildStation(e.getAsJsonObject()));
        for (Map.Entry<String, JsonElement> f : seed.getAsJsonObject("follows").entrySet()) {
            Set<String> set = new LinkedHashSet<>();
            f.getValue().getAsJsonArray().forEach(x -> set.add(x.getAsString()));
            follows.put(f.getKey(), set);
        }
        for (JsonElement e : seed.getAsJsonArray("weatherWarnings")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.addProperty("sendtime", t0.minusHours(o.get("hoursAgo").getAsLong()).format(SEC));
            weatherWarnings.add(o);
        }
        for (JsonElement e : seed.getAsJsonArray("stationWarnings")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            LocalDateTime tm = LocalDateTime.now(ZONE).withSecond(0).withNano(0).minusHours(o.get("hoursAgo").getAsLong());
            o.addProperty("warntm", tm.format(SEC));
            stationWarnings.add(o);
        }
        for (JsonElement e : seed.getAsJsonArray("reports")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            LocalDate day = t0.toLocalDate().minusDays(o.get("daysAgo").getAsLong());
            LocalDateTime at = day.atTime(o.get("hour").getAsInt(), 0);
            o.addProperty("reportdate", (at.isAfter(t0) ? t0 : at).format(TENTH));   // no report dated in the future
            o.addProperty("reportname", o.get("reportname").getAsString().replace("{date}", day.format(CN_DAY)));
            String content = o.get("newcontent").getAsString();
            if (content.contains("{rainSummary}")) content = content.replace("{rainSummary}", rainSummary(o.get("adcd").getAsString()));
            o.addProperty("newcontent", content);
            o.addProperty("fileid", "rpt-" + o.get("id").getAsString());
            reports.add(o);
        }
        for (JsonElement e : seed.getAsJsonArray("knowledge")) {
            JsonObject o = e.getAsJsonObject();
            knowledge.add(o);
            if (o.get("file").isJsonNull()) continue;
            JsonObject f = o.getAsJsonObject("file");
            String fid = f.get("id").getAsString(), name = f.get("name").getAsString(), ct = f.get("contentType").getAsString();
            byte[] bytes = ct.equals("application/pdf")
                ? Files.pdf(List.of(o.get("name").getAsString(), "知识库附件：" + name, "来源：贵阳市防汛抗旱指挥部办公室",
                    "本文件由本地替身服务器生成，仅用于本地运行与测试。"))
                : Files.poster(fid.hashCode());
            addFile(new StoredFile(fid, name, ct, bytes));
        }
        seed.getAsJsonArray("dpChannels").forEach(e -> dpChannels.add(e.getAsJsonObject()));
        seed.getAsJsonArray("rsvrPersons").forEach(e -> rsvrPersons.add(e.getAsJsonObject()));
        seed.getAsJsonArray("warningIndexes").forEach(e -> warningIndexes.add(e.getAsJsonObject()));
        for (Map.Entry<String, JsonElement> p : seed.getAsJsonObject("pictures").entrySet()) {
            List<String> ids = new ArrayList<>();
            for (JsonElement e : p.getValue().getAsJsonArray()) {
                JsonObject o = e.getAsJsonObject();
                String id = o.get("id").getAsString();
                addFile(new StoredFile(id, o.get("name").getAsString(), "image/png",
                    Files.landscape(Color.decode(o.get("color").getAsString()), id.hashCode())));
                ids.add(id);
            }
            pictures.put(p.getKey(), ids);
        }
    }

    // ----------------------------------------------------------------------------- helpers

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static String md5Hex(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static double r1(double v) { return Math.round(v * 10) / 10.0; }
    static double r2(double v) { return Math.round(v * 100) / 100.0; }

    String newId(String prefix) {
        return prefix + Long.toHexString(random.nextLong() & 0xffffffffffffL);
    }

    synchronized String nextUploadId() { return String.format("up%05d", ++uploadSeq); }

    void addFile(StoredFile f) { files.put(f.id, f); }

    User user(String userid) { return userid == null ? null : users.get(userid); }

    // ----------------------------------------------------------------------- region tree

    private void indexAdcd(JsonArray nodes, String parent) {
        for (JsonElement e : nodes) {
            JsonObject n = e.getAsJsonObject();
            String code = n.get("adcd").getAsString();
            adcdNodes.put(code, n);
            if (parent != null) adcdParent.put(code, parent);
            indexAdcd(n.getAsJsonArray("subdata"), code);
        }
    }

    /** 6 or 12 digit codes are padded to the 15-digit form. */
    static String normAdcd(String code) {
        String c = code == null ? "" : code.trim();
        if (c.matches("\\d{1,14}")) c = (c + "000000000000000").substring(0, 15);
        return c;
    }

    /** True when {@code code} is {@code area} or lies below it; a blank area matches everything. */
    boolean within(String code, String area) {
        String a = normAdcd(area);
        if (a.isEmpty()) return true;
        String c = normAdcd(code);
        if (adcdNodes.containsKey(c) && adcdNodes.containsKey(a)) {
            for (String x = c; x != null; x = adcdParent.get(x)) if (x.equals(a)) return true;
            return false;
        }
        String prefix = a.replaceAll("0+$", "");
        return c.startsWith(prefix);
    }

    String adnm(String code) {
        JsonObject n = adcdNodes.get(normAdcd(code));
        return n == null ? "" : n.get("adnm").getAsString();
    }

    int adlevel(String code) {
        JsonObject n = adcdNodes.get(normAdcd(code));
        return n == null ? 0 : n.get("level").getAsInt();
    }

    /** The user's area, or the root area when the user is unknown or has none. */
    String userArea(String userid) {
        User u = user(userid);
        if (u != null && !u.adcd.isBlank()) return u.adcd;
        return adcdTree.get(0).getAsJsonObject().get("adcd").getAsString();
    }

    // -------------------------------------------------------------------------- stations

    Station station(String code) {
        if (code == null || code.isBlank()) return null;
        for (Station s : stations) if (s.mocd.equals(code) || s.stcd.equals(code)) return s;
        return null;
    }

    private Station buildStation(JsonObject o) {
        Station s = new Station();
        s.mocd = str(o, "mocd"); s.stcd = str(o, "stcd"); s.monm = str(o, "monm"); s.motype = str(o, "motype");
        s.adcd = str(o, "adcd"); s.address = str(o, "address");
        s.lgtd = o.get("lgtd").getAsDouble(); s.lttd = o.get("lttd").getAsDouble();
        Random r = new Random(s.stcd.hashCode());
        for (int i = 0; i <= PAST - 48; i++) {
            // background showers (none in the last 48 h, so current values follow the seed's events),
            // more frequent in the summer rainy season
            double season = Math.max(0, Math.sin(2 * Math.PI * (time(i).getDayOfYear() - 80) / 365.0));
            if (r.nextDouble() < 0.03 + 0.07 * season) s.rain[i] = r1(0.1 + r.nextDouble() * (1.5 + 3 * season));
        }
        for (JsonElement e : o.getAsJsonArray("rainEvents")) {
            JsonObject ev = e.getAsJsonObject();
            int end = ev.get("end").getAsInt(), hours = ev.get("hours").getAsInt();
            double total = ev.get("total").getAsDouble(), wsum = 0;
            double[] w = new double[hours];
            for (int k = 0; k < hours; k++) { w[k] = Math.min(k + 1, hours - k) + r.nextDouble() * 0.5; wsum += w[k]; }
            double given = 0;
            for (int k = 0; k < hours; k++) {
                double v = k == hours - 1 ? r1(total - given) : r1(total * w[k] / wsum);
                given += v;
                int i = PAST + end - hours + 1 + k;
                if (i >= 0 && i < s.rain.length) s.rain[i] = r1(s.rain[i] + v);
            }
        }
        if (o.has("river")) {
            s.params = o.getAsJsonObject("river");
            s.z = new double[s.rain.length]; s.q = new double[s.rain.length];
            double e = 0;
            for (int i = 0; i < s.rain.length; i++) {
                e = e * s.p("decay") + s.rain[i];
                s.z[i] = r2(s.p("basez") + s.p("zPerMm") * e + 0.03 * Math.sin(i * Math.PI / 12));
                s.q[i] = r1(s.p("baseq") + s.p("qPerMm") * e);
            }
        } else if (o.has("rsvr")) {
            s.params = o.getAsJsonObject("rsvr");
            s.z = new double[s.rain.length]; s.q = new double[s.rain.length];
            s.w = new double[s.rain.length]; s.otq = new double[s.rain.length];
            double e = 0;
            for (int i = 0; i < s.rain.length; i++) {
                e = e * s.p("decay") + s.rain[i];
                double rz = r2(s.p("basez") + s.p("zPerMm") * e);
                s.z[i] = rz;
                s.q[i] = r2(s.p("baseq") + s.p("qPerMm") * e);
                s.w[i] = r1(s.p("w0") + s.p("wPerM") * (rz - s.p("normz")));
                s.otq[i] = r2(s.p("otq") + Math.max(0, rz - s.p("flxz")) * 40);
            }
        }
        return s;
    }

    /** Row index of the hour row at {@code t} (may be out of range). */
    int index(LocalDateTime t) { return (int) Math.floorDiv(Duration.between(first, t).toMinutes(), 60); }

    LocalDateTime time(int i) { return first.plusHours(i); }

    /** Rain in (from, to], rows limited to the stored range (includes forecast rows). */
    double rain(Station s, LocalDateTime from, LocalDateTime to) {
        int a = Math.max(0, index(from) + 1), b = Math.min(s.rain.length - 1, index(to));
        double sum = 0;
        for (int i = a; i <= b; i++) sum += s.rain[i];
        return r1(sum);
    }

    /** Observed rain in the last {@code hours} hours. */
    double lastHours(Station s, int hours) { return rain(s, t0.minusHours(hours), t0); }

    /** Forecast rain in the next {@code hours} hours. */
    double nextHours(Station s, int hours) { return rain(s, t0, t0.plusHours(hours)); }

    /** Start of the current hydrological day (08:00). */
    LocalDateTime day08() {
        LocalDateTime d = t0.toLocalDate().atTime(8, 0);
        return t0.isBefore(d) ? d.minusDays(1) : d;
    }

    double today(Station s) { return rain(s, day08(), t0); }

    double levelNow(Station s) { return s.z[PAST]; }

    /** Index of the last observed row at or before {@code t}, clamped to the data range; -1 if before it. */
    int observedIndex(LocalDateTime t) {
        int i = Math.min(PAST, index(t));
        return i < 0 ? -1 : i;
    }

    long epochSeconds(LocalDateTime t) { return t.atZone(ZONE).toEpochSecond(); }

    /** Average observed rain (mm) of the stations in {@code area} over (from, to]; NaN when none. */
    double areaRain(String area, LocalDateTime from, LocalDateTime to) {
        double sum = 0; int n = 0;
        for (Station s : stations) if (within(s.adcd, area)) { sum += rain(s, from, to); n++; }
        return n == 0 ? Double.NaN : r1(sum / n);
    }

    private String rainSummary(String area) {
        Station max = null; double maxV = -1, total = 0; int n = 0;
        for (Station s : stations) {
            if (!s.motype.equals("04") || !within(s.adcd, area)) continue;
            double v = lastHours(s, 24);
            total += v; n++;
            if (v > maxV) { maxV = v; max = s; }
        }
        if (max == null) return "辖区内无雨量站数据。";
        return String.format("截至%s，%s近24小时平均降雨%.1f毫米，最大降雨%s%.1f毫米。", t0.format(DateTimeFormatter.ofPattern("d日H时")),
            adnm(area), total / n, max.monm, maxV);
    }

    // ------------------------------------------------------------------------ derived state

    /** Reservoir level class: 1 over check flood level, 2 over design, 3 over flood limit, 4 over normal, 0 none. */
    int rsvrLevel(Station s) {
        double z = levelNow(s);
        if (z > s.p("ckflz")) return 1;
        if (z > s.p("dsflz")) return 2;
        if (z > s.p("flxz")) return 3;
        if (z > s.p("normz")) return 4;
        return 0;
    }

    /** River level class: 1 over the guaranteed level, 2 over the warning level, 0 none. */
    int riverLevel(Station s) {
        double z = levelNow(s);
        if (z > s.p("grz")) return 1;
        if (z > s.p("warnz")) return 2;
        return 0;
    }

    /** Watershed warning level from its indexes: 1 立即转移, 2 准备转移, null none. */
    Integer watershedLevel(Station s) {
        Integer best = null;
        for (JsonObject wi : warningIndexes) {
            if (!wi.get("mocd").getAsString().equals(s.mocd)) continue;
            int level = wi.get("ewlevel").getAsInt();
            JsonObject cv = wi.getAsJsonObject("comwarn");
            boolean hit = false;
            for (JsonElement p : cv.getAsJsonArray("pptn")) {
                JsonObject pp = p.getAsJsonObject();
                if (lastHours(s, pp.get("drpt").getAsInt()) >= pp.get("lwater").getAsDouble()) hit = true;
            }
            if (hit && (best == null || level < best)) best = level;
        }
        return best;
    }

    List<Integer> observedRange(LocalDateTime a, LocalDateTime b, boolean includeForecast) {
        LocalDateTime from = a.isBefore(b) ? a : b, to = a.isBefore(b) ? b : a;
        int i0 = Math.max(0, index(from.plusMinutes(59))), i1 = Math.min(includeForecast ? PAST + FUTURE : PAST, index(to));
        List<Integer> out = new ArrayList<>();
        for (int i = i0; i <= i1; i++) out.add(i);
        return out;
    }
}
