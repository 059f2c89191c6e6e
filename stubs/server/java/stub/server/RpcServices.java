// Part of the stand-in for the app's remote server (a replacement written for local runs and
// tests): the (service, method) handlers of the JSON RPC gateway and of the weather RPC.
// Every answer is computed from the Store; callers hold the Store's lock.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.awt.Color;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.function.Predicate;
import stub.server.Store.Station;
import stub.server.Store.User;

final class RpcServices {
    static final String S = "com.ec.ws.service.def.";

    /** A handled failure: the reply gets resflag false and this text as errorinfo. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;

        Fail(String msg) { super(msg); }
    }

    interface Handler { Object handle(Call c); }

    /** One call: positional arguments plus the root URL the client used. */
    static final class Call {
        final JsonArray args;
        final String root;

        Call(JsonArray args, String root) { this.args = args; this.root = root; }

        int n() { return args.size(); }

        JsonElement get(int i) { return i < args.size() ? args.get(i) : null; }

        /** Argument i as text ("" when missing or null; integral numbers without ".0"). */
        String s(int i) {
            JsonElement e = get(i);
            if (e == null || e.isJsonNull()) return "";
            if (e.isJsonPrimitive()) {
                JsonPrimitive p = e.getAsJsonPrimitive();
                if (p.isNumber()) {
                    double d = p.getAsDouble();
                    return d == Math.rint(d) ? Long.toString((long) d) : p.getAsString();
                }
                return p.getAsString().trim();
            }
            return e.toString();
        }

        /** Argument i as an int (numbers or numeric strings), else {@code def}. */
        int i(int i, int def) {
            String s = s(i);
            try {
                return (int) Math.max(Integer.MIN_VALUE, Math.min(Integer.MAX_VALUE, Math.round(Double.parseDouble(s))));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        LocalDateTime t(int i) { return parseTime(s(i)); }
    }

    private final Store st;
    private final Map<String, Handler> handlers = new LinkedHashMap<>();
    private final List<String> pairs = new ArrayList<>();

    RpcServices(Store st) {
        this.st = st;
        registerAll();
    }

    List<String> pairs() { return pairs; }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    /**
     * The return period in years of a reservoir's peak level, from its base values: 1 below 汛限水位, 2 at it,
     * the design flood's standard at 设计洪水位 and the check flood's at 校核洪水位, log-linear between them
     * (and on past 校核洪水位).
     */
    static double returnPeriod(double z, JsonObject base) {
        double[] levels = {base.get("flxz").getAsDouble(), base.get("dsflz").getAsDouble(), base.get("ckflz").getAsDouble()};
        double[] years = {2, base.get("dsflstandard").getAsDouble(), base.get("ckflstandard").getAsDouble()};
        if (z < levels[0]) return 1;
        int i = z <= levels[1] ? 0 : 1;
        double f = (z - levels[i]) / (levels[i + 1] - levels[i]);
        return Math.exp(Math.log(years[i]) + f * (Math.log(years[i + 1]) - Math.log(years[i])));
    }

    static Map<String, Object> apiResult(boolean ok, Object data, String errorinfo, String msg) {
        return m("resflag", ok, "data", data, "errorinfo", errorinfo, "msg", msg);
    }

    /** Dispatches one gateway call; unknown pairs and failures give resflag false. */
    Map<String, Object> call(String service, String method, JsonArray args, String root) {
        Handler h = handlers.get(key(service, method));
        if (h == null) return apiResult(false, null, "未知的服务或方法: " + service + "." + method, "unknown service/method");
        try {
            return apiResult(true, h.handle(new Call(args, root)), null, "success");
        } catch (Fail f) {
            return apiResult(false, null, f.getMessage(), f.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            return apiResult(false, null, "服务器内部错误: " + e, "error");
        }
    }

    private static String key(String service, String method) {
        return (service == null ? "" : service.trim()) + "#" + (method == null ? "" : method.trim().toLowerCase(Locale.ROOT));
    }

    private void on(String service, String method, Handler h) {
        handlers.put(key(S + service, method), h);
        pairs.add(S + service + "." + method);
    }

    // --------------------------------------------------------------------------- helpers

    static LocalDateTime parseTime(String raw) {
        String s = raw == null ? "" : raw.trim().replace('/', '-').replace('T', ' ');
        try {
            if (s.matches("\\d{13}")) return LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(Long.parseLong(s)), Store.ZONE);
            if (s.matches("\\d{10}")) return LocalDateTime.ofInstant(java.time.Instant.ofEpochSecond(Long.parseLong(s)), Store.ZONE);
            if (s.length() >= 19) return LocalDateTime.parse(s.substring(0, 19), Store.SEC);
            if (s.length() == 16) return LocalDateTime.parse(s, Store.MIN);
            if (s.length() == 13) return LocalDateTime.parse(s + ":00", Store.MIN);
            if (s.length() == 10) return LocalDate.parse(s, Store.DAY).atStartOfDay();
        } catch (RuntimeException ignored) {
            // not a time
        }
        return null;
    }

    static <T> List<T> page(List<T> all, int page, int size) {
        if (size <= 0) return all;
        long from = (long) (Math.max(page, 1) - 1) * size;
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList((int) from, (int) Math.min(all.size(), from + size)));
    }

    private Station station(String code) {
        Station s = st.station(code);
        if (s == null) throw new Fail("未找到测站: " + code);
        return s;
    }

    private Station stationOfType(String code, String motype, String what) {
        Station s = station(code);
        if (!s.motype.equals(motype)) throw new Fail(s.monm + " 不是" + what);
        return s;
    }

    private User knownUser(String userid) {
        User u = st.user(userid);
        if (u == null) throw new Fail("用户不存在: " + userid);
        return u;
    }

    /** Area filter for the list screens: the given adcd, else the user's area. */
    private String area(String adcd, String userid) {
        return adcd == null || adcd.isBlank() ? st.userArea(userid) : adcd;
    }

    private boolean nameMatch(Station s, String kw) {
        return kw == null || kw.isBlank() || s.monm.contains(kw.trim()) || s.mocd.equalsIgnoreCase(kw.trim()) || s.stcd.equalsIgnoreCase(kw.trim());
    }

    private Set<String> followed(String userid) {
        return st.follows.computeIfAbsent(userid, k -> new LinkedHashSet<>());
    }

    /** Stations for a collection list: list mode (5+ args) filters by area/keyword; short calls list the followed ones. */
    private List<Station> listStations(Call c, String motype, boolean listMode, String kw, Predicate<Station> extra) {
        String uid = c.s(0);
        Set<String> fav = listMode ? null : followed(uid);
        String area = listMode ? area(c.s(1), uid) : "";
        List<Station> out = new ArrayList<>();
        for (Station s : st.stations) {
            if (!s.motype.equals(motype)) continue;
            if (fav != null && !fav.contains(s.mocd)) continue;
            if (listMode && (!st.within(s.adcd, area) || !nameMatch(s, kw) || !extra.test(s))) continue;
            out.add(s);
        }
        return out;
    }

    private static List<Object> doubles(List<Integer> rows, double[] series) {
        List<Object> out = new ArrayList<>();
        if (series != null) for (int i : rows) out.add(series[i]);
        return out;
    }

    // ------------------------------------------------------------------------ registration

    private void registerAll() {
        // 4.1 login / user / account ------------------------------------------------------
        Handler login = c -> {
            User u = st.user(c.s(0));
            if (u == null || !u.pwd.equals(c.s(1))) throw new Fail("用户名或密码错误");
            return u;
        };
        on("sys.LoginInfoService", "login", login);
        pairs.add(S + "sys.LoginInfoService.Login");   // same handler: method names are case-insensitive
        on("sys.LoginInfoService", "codeLogin", c -> {
            String phone = c.s(0), code = c.s(1);
            User u = userByMobile(phone);
            if (u == null) throw new Fail("该手机号未注册");
            useCode(phone, code);
            return u;
        });
        on("sys.UserInfoService", "register", c -> {
            JsonObject o = objectArg(c.get(0));
            if (o == null) throw new Fail("注册信息格式错误");
            String userid = Store.str(o, "userid").trim(), pwd = Store.str(o, "pwd");
            if (userid.isEmpty()) throw new Fail("用户名不能为空");
            if (pwd.isEmpty()) throw new Fail("密码不能为空");
            if (st.users.containsKey(userid)) throw new Fail("用户名已存在");
            String mobile = Store.str(o, "mobphone").trim();
            if (!mobile.isEmpty() && userByMobile(mobile) != null) throw new Fail("该手机号已注册");
            User u = new User();
            u.userid = userid; u.name = Store.str(o, "name"); u.organ = Store.str(o, "organ"); u.adcd = Store.normAdcd(Store.str(o, "adcd"));
            u.mobphone = mobile; u.landphone = Store.str(o, "landphone"); u.email = Store.str(o, "email"); u.addr = Store.str(o, "addr");
            u.photo = Store.str(o, "photo"); u.remark = Store.str(o, "remark"); u.wechat = Store.str(o, "wechat");
            String sex = Store.str(o, "sex");
            u.sex = sex.equals("男") ? "0" : sex.equals("女") ? "1" : sex;
            Store.Privilege p = new Store.Privilege(); p.ptype = 1; p.userid = userid; u.privilege.add(p);
            u.pwd = Store.md5Hex(userid + pwd);
            st.users.put(userid, u);
            return true;
        });
        on("sys.UserInfoService", "updateUserPwd", c -> {
            User u = knownUser(c.s(0));
            String oldPwd = c.s(1), newPwd = c.s(2);
            if (newPwd.isEmpty()) throw new Fail("新密码不能为空");
            if (!u.pwd.equals(Store.md5Hex(u.userid + oldPwd))) throw new Fail("原密码错误");
            u.pwd = Store.md5Hex(u.userid + newPwd);
            return true;
        });
        on("sys.UserInfoService", "resetPasswordByCode", c -> {
            User u = st.user(c.s(0));
            if (u == null) u = userByMobile(c.s(0));
            if (u == null) throw new Fail("用户不存在");
            if (c.s(1).isEmpty()) throw new Fail("新密码不能为空");
            // [user, encoded password, mobile, code]: the code must be the one sent to the user's phone
            if (!u.mobphone.equals(c.s(2))) throw new Fail("验证码错误或已过期");
            useCode(c.s(2), c.s(3));
            u.pwd = c.s(1);
            return true;
        });
        on("message.MessageSendService", "sendVerifyCode", c -> {
            String phone = c.s(0);
            if (!phone.matches("1\\d{10}")) throw new Fail("手机号格式不正确");
            if (userByMobile(phone) == null) throw new Fail("该手机号未注册");
            String code = String.format("%06d", st.random.nextInt(1_000_000));
            st.smsCodes.put(phone, new Store.Code(code, LocalDateTime.now(Store.ZONE).plusMinutes(10)));
            System.out.println("[stub-server] verify code for " + phone + " (template " + c.s(1) + "): " + code);
            return true;
        });
        on("organ.OrganizationInfService", "getOrganizationDirTree", c -> st.orgTree);
        on("organ.OrganizationInfService", "getCommunicationInf", c -> {
            // [orgcd, depart, name, mobile]; "" = no filter (slots 2 and 4 are a guess)
            String org = c.s(0), depart = c.s(1), name = c.s(2), mobile = c.s(3);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : st.contacts) {
                if (!org.isEmpty() && !Store.str(o, "orgcd").equals(org)) continue;
                if (!depart.isEmpty() && !Store.str(o, "depart").contains(depart)) continue;
                if (!name.isEmpty() && !Store.str(o, "bcrnm").contains(name)) continue;
                if (!mobile.isEmpty() && !Store.str(o, "mobphone").contains(mobile)) continue;
                out.add(o);
            }
            return out;
        });
        on("base.AdcdCodeInfoService", "getAdcdDataByTree", c -> {
            List<String> codes = new ArrayList<>();
            for (JsonElement e : c.args) flattenStrings(e, codes);
            if (codes.isEmpty()) return st.adcdTree;
            JsonObject node = st.adcdNodes.get(Store.normAdcd(codes.get(0)));
            List<JsonObject> out = new ArrayList<>();
            if (node != null) out.add(node);
            return out;
        });
        on("sys.AddressListService", "getRsvrPersonLiableData", c -> {
            Station s = st.station(c.s(0));
            String stcd = s == null ? c.s(0) : s.stcd;
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : st.rsvrPersons) if (Store.str(p, "relstcd").equals(stcd)) out.add(p);
            return out;
        });
        on("guiyang.warneventbar.VersionsControlService", "getVersionsControl", c -> {
            int installed = c.i(0, Integer.MIN_VALUE);
            if (installed == Integer.MIN_VALUE) throw new Fail("版本号无效: " + c.s(0));
            int latest = st.seed.getAsJsonObject("version").get("code").getAsInt();
            return latest > installed ? c.root + "apk/wisdom.apk" : "";
        });

        // 4.2 follow state ------------------------------------------------------------------
        on("guiyang.warneventbar.CollectionMonitorService", "getCollectionMonitorStatus", c -> {
            Station s = station(c.s(0));
            knownUser(c.s(1));
            followed(c.s(1)).add(s.mocd);
            return true;
        });
        on("guiyang.warneventbar.CollectionMonitorService", "getCollectionMonitorDelete", c -> {
            Station s = station(c.s(0));
            knownUser(c.s(1));
            followed(c.s(1)).remove(s.mocd);
            return true;
        });

        // 4.3 rain ------------------------------------------------------------------------------
        on("guiyang.app.RainfallConditionService", "getRainCensusData", c -> {
            String area = st.userArea(c.s(0));
            int[] n = new int[5];
            double[] th = {10, 25, 50, 100, 200};
            for (Station s : st.stations) {
                if (!s.motype.equals("04") || !st.within(s.adcd, area)) continue;
                double v = st.lastHours(s, 24);
                for (int k = 0; k < th.length; k++) if (v >= th[k]) n[k]++;
            }
            return m("adcd", area, "adnm", st.adnm(area), "wn10", n[0], "wn100", n[3], "wn200", n[4], "wn25", n[1], "wn50", n[2]);
        });
        on("guiyang.app.RainfallConditionService", "getRainCollectionListData", c -> {
            // list: [uid, adcd, level, name, 1, page, size]; followed: [uid, 1, 1, size]
            boolean list = c.n() >= 5;
            int level = list ? c.i(2, 0) : 0;
            List<Station> all = listStations(c, "04", list, list ? c.s(3) : "", s -> {
                double v = st.lastHours(s, 24);
                if (level == 51) return v >= 50;
                if (level == 50) return v < 50;
                return level <= 0 || v >= level;
            });
            all.sort(Comparator.comparingDouble((Station s) -> -st.lastHours(s, 24)).thenComparing(s -> s.mocd));
            List<Object> out = new ArrayList<>();
            for (Station s : page(all, c.i(c.n() - 2, 1), c.i(c.n() - 1, 20))) {
                out.add(m("adcd", s.adcd, "address", s.address, "adlevel", st.adlevel(s.adcd), "adnm", st.adnm(s.adcd),
                    "curdrp", st.lastHours(s, 24), "fordrp", st.nextHours(s, 24), "lgtd", s.lgtd, "lttd", s.lttd, "mocd", s.mocd,
                    "monm", s.monm, "nerdrp", st.rain(s, st.t0.minusHours(48), st.t0.minusHours(24)), "totalsize", all.size()));
            }
            return out;
        });
        on("guiyang.app.RainfallConditionService", "getRainfallProcessData", c -> {
            Station s = station(c.s(0));
            LocalDateTime a = c.t(1), b = c.t(2);
            if (a == null || b == null) throw new Fail("时间参数格式错误");
            List<Integer> rows = st.observedRange(a, b, false);
            List<Object> tm = new ArrayList<>();
            for (int i : rows) tm.add(st.time(i).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:00:00")));
            return m("drp", doubles(rows, s.rain),
                "f1", st.nextHours(s, 1), "f12", st.nextHours(s, 12), "f24", st.nextHours(s, 24), "f3", st.nextHours(s, 3), "f6", st.nextHours(s, 6),
                "r1", st.lastHours(s, 1), "r12", st.lastHours(s, 12), "r24", st.lastHours(s, 24), "r3", st.lastHours(s, 3), "r6", st.lastHours(s, 6),
                "tm", tm);
        });
        on("guiyang.app.RainfallConditionService", "search", c -> {
            String kw = c.s(0);
            String[][] types = {{"01", "水库"}, {"04", "雨量站"}, {"14", "小流域"}, {"15", "河道站"}};
            List<Object> out = new ArrayList<>();
            for (String[] t : types) {
                List<Object> data = new ArrayList<>();
                for (Station s : st.stations) {
                    if (s.motype.equals(t[0]) && nameMatch(s, kw)) data.add(m("objcode", s.mocd, "objname", s.monm, "objtype", s.motype, "typecode", s.motype));
                }
                if (!data.isEmpty()) out.add(m("dataList", data, "typecode", t[0], "typename", t[1], "typenum", data.size()));
            }
            return out;
        });
        on("guiyang.app.RainfallConditionService", "getWatershedCollectionListData", c -> {
            // list: [uid, adcd, alertLevel, keyword, "", page, size]; alertLevel 1 立即转移, 2 准备转移, 0 all
            boolean list = c.n() >= 5;
            int alert = list ? c.i(2, 0) : 0;
            List<Station> all = listStations(c, "14", list, list ? c.s(3) : "", s -> {
                Integer lv = st.watershedLevel(s);
                return alert <= 0 || (lv != null && lv == alert);
            });
            List<Object> out = new ArrayList<>();
            for (Station s : page(all, c.i(c.n() - 2, 1), c.i(c.n() - 1, 15))) {
                JsonArray areas = st.seed.getAsJsonObject("dangerAreas").getAsJsonArray(s.stcd);
                out.add(m("adcd", s.adcd, "address", s.address, "adlevel", st.adlevel(s.adcd), "adnm", st.adnm(s.adcd),
                    "curdrp", st.today(s), "drp12h", st.lastHours(s, 12), "drp1h", st.lastHours(s, 1), "drp24h", st.lastHours(s, 24),
                    "drp3h", st.lastHours(s, 3), "drp6h", st.lastHours(s, 6), "lgtd", s.lgtd, "lttd", s.lttd, "mocd", s.mocd, "monm", s.monm,
                    "stcd", s.stcd, "totalsize", areas == null ? 0 : areas.size(), "wlevel", st.watershedLevel(s)));
            }
            return out;
        });
        on("realkey.RealKeyStcdService", "getRealRainStationDataByDate", c -> {
            // [stcd, day] -> MOInfoRain for that day; [stcd, start, end] -> RainReal for the window.
            // The reply carries the fields of both models.
            Station s = station(c.s(0));
            LocalDateTime from, end;
            if (c.n() >= 3 && c.t(1) != null && c.t(2) != null) {
                LocalDateTime a = c.t(1), b = c.t(2);
                from = a.isBefore(b) ? a : b;
                LocalDateTime to = a.isBefore(b) ? b : a;
                end = to.isAfter(st.t0) ? st.t0 : to;
                if (end.isBefore(from)) end = from;
            } else {
                LocalDate d = c.t(1) == null ? st.t0.toLocalDate() : c.t(1).toLocalDate();
                LocalDateTime dayEnd = d.plusDays(1).atTime(8, 0);
                end = dayEnd.isAfter(st.t0) ? st.t0 : dayEnd;
                LocalDateTime d8 = end.toLocalDate().atTime(8, 0);
                from = end.isAfter(d8) ? d8 : d8.minusDays(1);
            }
            return m("curdaydrp", st.rain(s, from, end), "drp12h", st.rain(s, end.minusHours(12), end), "drp1h", st.rain(s, end.minusHours(1), end),
                "drp24h", st.rain(s, end.minusHours(24), end), "drp3h", st.rain(s, end.minusHours(3), end), "drp6h", st.rain(s, end.minusHours(6), end),
                "mocd", s.mocd, "monm", s.monm, "stcd", s.stcd, "tm", end.format(Store.SEC), "startTime", from.format(Store.SEC));
        });
        on("realkey.RealKeyStcdService", "getRealSmallWatershedData", c -> {
            Station s = station(c.s(0));
            return m("drp12h", st.lastHours(s, 12), "drp1d", st.today(s), "drp1h", st.lastHours(s, 1), "drp24h", st.lastHours(s, 24),
                "drp3h", st.lastHours(s, 3), "drp6h", st.lastHours(s, 6), "mocd", s.mocd, "monm", s.monm, "stcd", s.stcd, "tm", st.t0.format(Store.SEC));
        });
        on("realkey.RealKeyStcdService", "getRealRiverData", c -> {
            Station s = station(c.s(0));
            if (!s.hasLevel()) throw new Fail(s.monm + " 无水位数据");
            return m("drp", st.today(s), "mocd", s.mocd, "monm", s.monm, "q", s.q[Store.PAST], "stcd", s.stcd,
                "tm", st.epochSeconds(st.t0), "z", st.levelNow(s));
        });
        on("realkey.RealKeyStcdService", "getRealRsvrData", c -> {
            Station s = stationOfType(c.s(0), "01", "水库");
            int i = Store.PAST;
            return m("drp", st.today(s), "inq", s.q[i], "mocd", s.mocd, "monm", s.monm, "otq", s.otq[i], "rz", s.z[i], "stcd", s.stcd,
                "tm", st.epochSeconds(st.t0), "w", s.w[i]);
        });

        // 4.4 rivers and reservoirs ------------------------------------------------------------
        on("guiyang.app.WaterRegimeService", "getRiverCensusData", c -> {
            String area = st.userArea(c.s(0));
            int warn = 0, guar = 0;
            List<String> names = new ArrayList<>();
            for (Station s : st.stations) {
                if (!s.motype.equals("15") || !st.within(s.adcd, area)) continue;
                int lv = st.riverLevel(s);
                if (lv > 0) { warn++; names.add(s.monm); }
                if (lv == 1) guar++;
            }
            return m("adcd", area, "adnm", st.adnm(area), "crznum", guar, "wrznum", warn, "names", String.join("、", names));
        });
        on("guiyang.app.WaterRegimeService", "getRsvrCensusData", c -> {
            String area = st.userArea(c.s(0));
            int ck = 0, ds = 0, fl = 0, nm = 0;
            for (Station s : st.stations) {
                if (!s.motype.equals("01") || !st.within(s.adcd, area)) continue;
                double z = st.levelNow(s);
                if (z > s.p("ckflz")) ck++;
                if (z > s.p("dsflz")) ds++;
                if (z > s.p("flxz")) fl++;
                if (z > s.p("normz")) nm++;
            }
            return m("adcd", area, "adnm", st.adnm(area), "ckflznum", ck, "dfslznum", ds, "fsltdznum", fl, "normznum", nm);
        });
        on("guiyang.app.WaterRegimeService", "getRsvrCollectionListData", c -> {
            // list: [uid, adcd, exceedMask, damClassMask, typeMask, keyword, page, size]; followed: [uid, 1, size]
            boolean list = c.n() >= 5;
            int exceed = list ? c.i(2, 0) : 0, dam = list ? c.i(3, 0) : 0, type = list ? c.i(4, 0) : 0;
            List<Station> all = listStations(c, "01", list, list ? c.s(5) : "", s -> {
                double z = st.levelNow(s);
                boolean ok = exceed == 0 || ((exceed & 1) != 0 && z > s.p("ckflz")) || ((exceed & 2) != 0 && z > s.p("dsflz"))
                    || ((exceed & 4) != 0 && z > s.p("flxz")) || ((exceed & 8) != 0 && z > s.p("normz"));
                ok &= dam == 0 || (dam & (1 << ((int) s.p("damlevel") - 1))) != 0;
                ok &= type == 0 || (type & (1 << ((int) s.p("scale") - 1))) != 0;
                return ok;
            });
            all.sort(Comparator.comparingInt((Station s) -> st.rsvrLevel(s) == 0 ? 99 : st.rsvrLevel(s)).thenComparing(s -> s.mocd));
            List<Object> out = new ArrayList<>();
            for (Station s : page(all, c.i(c.n() - 2, 1), c.i(c.n() - 1, 20))) {
                out.add(m("adcd", s.adcd, "address", s.address, "adlevel", st.adlevel(s.adcd), "adnm", st.adnm(s.adcd),
                    "curdrp", st.lastHours(s, 24), "curw", s.w[Store.PAST], "curz", st.levelNow(s), "lgtd", s.lgtd, "lttd", s.lttd,
                    "mocd", s.mocd, "monm", s.monm, "totalsize", all.size(), "wlevel", st.rsvrLevel(s)));
            }
            return out;
        });
        on("guiyang.app.WaterRegimeService", "getRiverCollectionListData", c -> {
            // list: [uid, adcd, alarmType, keyword, page, size]; alarmType 2 超警戒, 1 超保证; followed: [uid, 1, size]
            boolean list = c.n() >= 5;
            int alarm = list ? c.i(2, 0) : 0;
            List<Station> all = listStations(c, "15", list, list ? c.s(3) : "", s -> {
                int lv = st.riverLevel(s);
                if (alarm == 2) return lv > 0;
                if (alarm == 1) return lv == 1;
                return true;
            });
            all.sort(Comparator.comparingInt((Station s) -> st.riverLevel(s) == 0 ? 99 : st.riverLevel(s)).thenComparing(s -> s.mocd));
            List<Object> out = new ArrayList<>();
            for (Station s : page(all, c.i(c.n() - 2, 1), c.i(c.n() - 1, 20))) {
                out.add(m("adcd", s.adcd, "address", s.address, "adlevel", st.adlevel(s.adcd), "adnm", st.adnm(s.adcd),
                    "curdrp", st.lastHours(s, 24), "curq", s.q[Store.PAST], "curz", st.levelNow(s), "lgtd", s.lgtd, "lttd", s.lttd,
                    "mocd", s.mocd, "monm", s.monm, "totalsize", all.size(), "wlevel", st.riverLevel(s)));
            }
            return out;
        });
        on("guiyang.app.WaterRegimeService", "getPictureUrl", c -> {
            Station s = station(c.s(0));
            List<String> out = new ArrayList<>();
            for (String id : st.pictures.getOrDefault(s.mocd, List.of())) out.add(c.root + "files/" + id);
            return out;
        });
        on("guiyang.app.WaterRegimeService", "getRsvrFeature", c -> {
            Station s = stationOfType(c.s(0), "01", "水库");
            JsonObject base = st.seed.getAsJsonObject("rsvrBase").getAsJsonObject(s.mocd);
            if (base == null) throw new Fail("未找到水库特征值: " + s.monm);
            return base;
        });
        on("guiyang.app.WaterRegimeService", "getDangerous", c -> {
            Station s = stationOfType(c.s(0), "01", "水库");
            JsonObject d = st.seed.getAsJsonObject("rsvrDangerous").getAsJsonObject(s.mocd);
            if (d == null) throw new Fail("未找到水库安全鉴定信息: " + s.monm);
            return d;
        });
        on("guiyang.app.WaterRegimeService", "getRsvrSPRealInfo", c -> {
            Station s = stationOfType(c.s(0), "01", "水库");
            int now = Store.PAST, end = Math.min(s.z.length - 1, now + 24);
            double z = s.z[now], maxInq = 0, maxZ = z, volume = 0;
            // the inflow volume in 万m³: each hour's inflow (m³/s) over 3600 s
            for (int i = now + 1; i <= end; i++) { maxInq = Math.max(maxInq, s.q[i]); maxZ = Math.max(maxZ, s.z[i]); volume += s.q[i] * 0.36; }
            double flxz = s.p("flxz");
            JsonObject base = st.seed.getAsJsonObject("rsvrBase").getAsJsonObject(s.mocd);
            String up = z > flxz ? String.format("超汛限水位%.2f米", z - flxz) : String.format("低于汛限水位%.2f米", flxz - z);
            int lv = st.rsvrLevel(s);
            return m("ampnorz", Store.r2(z - s.p("normz")), "curtm", st.epochSeconds(st.t0), "curw", s.w[now], "curz", z,
                "fleveldesc", String.format("汛限水位%.2f米，设计洪水位%.2f米，校核洪水位%.2f米", flxz, s.p("dsflz"), s.p("ckflz")),
                "fmaxinq24", Store.r2(maxInq), "fordrp2", st.nextHours(s, 2), "fordrp24", st.nextHours(s, 24), "fp", base == null ? null : Store.r2(returnPeriod(maxZ, base)),
                "fq", String.format("%.2f", maxInq), "fvolume24", Store.r2(volume), "normz", s.p("normz"),
                "publishtime", st.epochSeconds(st.t0), "readrp24", st.lastHours(s, 24), "upWarning", up, "wlevel", lv,
                "warning", z > flxz);
        });
        Handler process = c -> {
            Station s = station(c.s(0));
            if (!s.hasLevel()) throw new Fail(s.monm + " 无水位数据");
            LocalDateTime a = c.t(1), b = c.t(2);
            if (a == null || b == null) throw new Fail("时间参数格式错误");
            List<Integer> rows = st.observedRange(a, b, true);
            List<Object> stm = new ArrayList<>(), tm = new ArrayList<>();
            for (int i : rows) { stm.add(st.time(i).format(Store.SEC)); tm.add(st.epochSeconds(st.time(i))); }
            boolean rsvr = s.motype.equals("01");
            return m("newtm", st.t0.format(Store.SEC), "p", doubles(rows, s.rain), "rz", rsvr ? doubles(rows, s.z) : List.of(),
                "stcd", s.stcd, "stm", stm, "stnm", s.monm, "tm", tm, "w", rsvr ? doubles(rows, s.w) : List.of(),
                "q", doubles(rows, s.q), "z", doubles(rows, s.z));
        };
        on("guiyang.app.WaterRegimeService", "getRsvrRealForeProDataByDate", process);
        on("guiyang.app.WaterRegimeService", "getRiverRealForeProDataByDate", process);
        on("river.RiverSectionService", "getHSectionData", c -> {
            Station s = stationOfType(c.s(0), "15", "河道站");
            LocalDateTime d = c.t(1) == null ? st.t0 : c.t(1).toLocalDate().atTime(23, 0);
            int i = st.observedIndex(d.isAfter(st.t0) ? st.t0 : d);
            if (i < 0) throw new Fail("该日期无断面数据");
            List<Object> pts = new ArrayList<>();
            for (JsonElement e : s.params.getAsJsonArray("section")) {
                JsonArray p = e.getAsJsonArray();
                pts.add(m("x", p.get(0).getAsDouble(), "y", p.get(1).getAsDouble()));
            }
            return m("currentP", st.rain(s, st.time(i).minusHours(24), st.time(i)), "currentQ", s.q[i], "currentZ", s.z[i],
                "dangerZ", s.p("grz"), "sectionPoints", pts, "warningZ", s.p("warnz"));
        });
        on("dpsdk.DpsdkCallService", "getDpChannelDataByMocd", c -> {
            Station s = st.station(c.s(0));
            String mocd = s == null ? c.s(0) : s.mocd;
            List<Object> out = new ArrayList<>();
            for (JsonObject ch : st.dpChannels) {
                if (!Store.str(ch, "mocd").equals(mocd)) continue;
                JsonObject o = ch.deepCopy();
                o.addProperty("url", c.root + "live/cameraid/" + Store.str(ch, "deviceid") + "%24" + Store.str(ch, "channelid") + "/substream/1.m3u8");
                out.add(o);
            }
            return out;
        });
        on("video_gy.GyVideoPointService", "getWsUrl", c -> {
            for (JsonObject ch : st.dpChannels) {
                if (Store.str(ch, "channelid").equals(c.s(0))) return c.root + "live/ws/" + Store.str(ch, "deviceid") + "/" + c.s(0) + ".m3u8";
            }
            throw new Fail("未找到视频通道: " + c.s(0));
        });

        // 4.5 map / monitoring objects / small watersheds -----------------------------------------
        on("monitoring.MonitorObjectService", "getMonitorByType", c -> {
            String type = c.s(0), area = st.userArea(c.s(1));
            List<Object> out = new ArrayList<>();
            for (Station s : st.stations) {
                if ((type.isEmpty() || s.motype.equals(type)) && st.within(s.adcd, area)) {
                    out.add(m("mocd", s.mocd, "monm", s.monm, "stcd", s.stcd, "adcd", s.adcd, "lgtd", s.lgtd, "lttd", s.lttd,
                        "motype", s.motype, "adnm", st.adnm(s.adcd)));
                }
            }
            return out;
        });
        on("monitoring.SmallWatershedService", "earlywarningIndex", c -> {
            Station s = station(c.s(0));
            List<Object> out = new ArrayList<>();
            for (JsonObject wi : st.warningIndexes) {
                if (!Store.str(wi, "mocd").equals(s.mocd)) continue;
                out.add(m("ewtype", Store.str(wi, "ewtype"), "mocd", s.mocd, "comwarnvalue", Store.GSON.toJson(wi.get("comwarn")),
                    "ewlevel", wi.get("ewlevel").getAsInt(), "remark", Store.str(wi, "remark"), "ewcd", Store.str(wi, "ewcd"), "ewnm", Store.str(wi, "ewnm")));
            }
            return out;
        });
        on("monitoring.DangerAreaService", "findDangerAreaByCode", c -> {
            Station s = st.station(c.s(0));
            JsonObject all = st.seed.getAsJsonObject("dangerAreas");
            if (s != null && all.has(s.stcd) && all.getAsJsonArray(s.stcd).size() > 0) return all.getAsJsonArray(s.stcd).get(0);
            for (Map.Entry<String, JsonElement> e : all.entrySet()) {
                for (JsonElement d : e.getValue().getAsJsonArray()) if (Store.str(d.getAsJsonObject(), "code").equals(c.s(0))) return d;
            }
            throw new Fail("未找到危险区: " + c.s(0));
        });

        // 4.6 reports ---------------------------------------------------------------------------
        on("updownload.BriefReportService", "findPublishReportDir", c -> {
            List<Object> out = new ArrayList<>();
            for (JsonObject r : reports(c)) out.add(reportDir(r));
            return out;
        });
        on("updownload.BriefReportService", "findReportDir", c -> {
            List<JsonObject> rs = reports(c);
            if (rs.isEmpty()) throw new Fail("暂无报告");
            return reportDir(rs.get(0));
        });

        // 4.7 warnings --------------------------------------------------------------------------
        on("guiyang.app.WarningListInfoQueryService", "getWeatherWarnByAdcd", c -> {
            String area = c.s(0).isEmpty() ? st.userArea("") : c.s(0);
            LocalDateTime a = c.t(1), b = c.t(2);
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject w : st.weatherWarnings) {
                String wa = Store.str(w, "adcd");
                if (!st.within(wa, area) && !st.within(area, wa)) continue;
                LocalDateTime sent = parseTime(Store.str(w, "sendtime"));
                if (a == null || b == null) {
                    if (w.get("hoursAgo").getAsInt() >= w.get("validHours").getAsInt()) continue;
                } else {
                    LocalDateTime from = a.isBefore(b) ? a : b, to = a.isBefore(b) ? b : a;
                    if (sent.isBefore(from) || sent.isAfter(to)) continue;
                }
                hits.add(w);
            }
            hits.sort(Comparator.comparing((JsonObject w) -> Store.str(w, "sendtime")).reversed());
            Map<String, Integer> count = new LinkedHashMap<>();
            List<Object> datas = new ArrayList<>();
            List<String> heads = new ArrayList<>();
            for (JsonObject w : hits) {
                String sev = Store.str(w, "severity").toLowerCase(Locale.ROOT);
                if (!List.of("blue", "yellow", "orange", "red").contains(sev)) sev = "unknown";
                count.merge(sev, 1, Integer::sum);
                heads.add(Store.str(w, "headline"));
                datas.add(m("description", Store.str(w, "description"), "headline", Store.str(w, "headline"), "id", Store.str(w, "id"),
                    "instruction", Store.str(w, "instruction"), "sendernm", Store.str(w, "sendernm"), "severity", Store.str(w, "severity"),
                    "urgency", Store.str(w, "urgency"), "weburl", c.root + "warn/" + Store.str(w, "id"), "sendtime", Store.str(w, "sendtime")));
            }
            return m("blue", count.getOrDefault("blue", 0), "currentPage", 1, "datas", datas, "orange", count.getOrDefault("orange", 0),
                "pageSize", Math.max(20, hits.size()), "red", count.getOrDefault("red", 0), "totalCount", hits.size(),
                "totalPage", hits.isEmpty() ? 0 : 1, "unknown", count.getOrDefault("unknown", 0), "yellow", count.getOrDefault("yellow", 0),
                "sendtime", hits.isEmpty() ? null : Store.str(hits.get(0), "sendtime"), "list", heads);
        });
        on("warning.WarningService", "getWarnWatiDoData", c -> {
            String area = st.userArea(c.s(0));
            return warnInfos(w -> w.get("wstatus").getAsInt() == 0, area);
        });
        on("warning.WarningService", "getWarnTimeBarInfo", c -> {
            // [1, 1, start, end, uid]: the two times are taken wherever they are, the user is the last argument
            List<LocalDateTime> times = new ArrayList<>();
            for (int i = 0; i < c.n(); i++) if (c.s(i).length() >= 10 && c.t(i) != null) times.add(c.t(i));
            String area = st.userArea(c.s(c.n() - 1));
            LocalDateTime from = times.size() >= 2 ? (times.get(0).isBefore(times.get(1)) ? times.get(0) : times.get(1)) : null;
            LocalDateTime to = times.size() >= 2 ? (times.get(0).isBefore(times.get(1)) ? times.get(1) : times.get(0)) : null;
            return warnInfos(w -> {
                if (from == null) return true;
                LocalDateTime tm = parseTime(Store.str(w, "warntm"));
                return !tm.isBefore(from) && !tm.isAfter(to.plusSeconds(59));
            }, area);
        });
        on("warning.WarningService", "getWarningData", c -> {
            for (JsonObject w : st.stationWarnings) {
                if (!Store.str(w, "warncd").equals(c.s(0))) continue;
                return m("occurtm", Store.str(w, "warntm"), "content", Store.str(w, "content"), "pubcontent", Store.str(w, "pubcontent"),
                    "warnnm", Store.str(w, "warnnm"), "wlevel", w.get("wlevel").getAsInt(), "mocd", Store.str(w, "mocd"),
                    "warntype", w.get("warntype").getAsInt(), "warncd", Store.str(w, "warncd"), "wstatus", w.get("wstatus").getAsInt());
            }
            throw new Fail("未找到预警: " + c.s(0));
        });
        on("warning.WarningService", "saveAppFileWarningRefData", c -> {
            JsonObject o = objectArg(c.get(0));
            if (o == null) throw new Fail("上报数据格式错误");
            List<String> ids = new ArrayList<>();
            String doc = Store.str(o, "document").trim();
            if (doc.startsWith("[")) flattenStrings(JsonParser.parseString(doc), ids);
            else for (String x : doc.split("[,;\\s]+")) if (!x.isEmpty()) ids.add(x);
            for (String id : ids) if (!st.files.containsKey(id)) throw new Fail("附件不存在: " + id);
            if (Store.str(o, "content").isBlank() && ids.isEmpty()) throw new Fail("上报内容不能为空");
            JsonObject saved = o.deepCopy();
            saved.addProperty("savedAt", LocalDateTime.now(Store.ZONE).format(Store.SEC));
            st.fieldReports.add(saved);
            System.out.println("[stub-server] field report saved: " + Store.GSON.toJson(saved));
            return true;
        });

        // 4.8 knowledge -------------------------------------------------------------------------
        on("guiyang.app.KnowledgeService", "findNewsKnowledgeList", c -> {
            List<String> raw = new ArrayList<>();
            for (JsonElement e : c.args) flattenStrings(e, raw);
            Set<Integer> types = new LinkedHashSet<>();
            for (String s : raw) {
                for (String x : s.split("[,;\\s]+")) {
                    try { types.add((int) Double.parseDouble(x)); } catch (NumberFormatException ignored) { /* skip */ }
                }
            }
            if (types.isEmpty()) types.addAll(List.of(1, 2, 3, 4));
            List<Object> out = new ArrayList<>();
            for (int t : types) {
                List<Object> ks = new ArrayList<>();
                for (JsonObject k : st.knowledge) {
                    if (k.get("type").getAsInt() != t) continue;
                    // An article without an attachment has an empty file list and no url.
                    JsonObject f = k.get("file").isJsonNull() ? null : k.getAsJsonObject("file");
                    ks.add(m("id", Store.str(k, "id"), "name", Store.str(k, "name"), "type", t,
                        "file", f == null ? List.of() : List.of(m("id", Store.str(f, "id"), "name", Store.str(f, "name"), "contentType", Store.str(f, "contentType"))),
                        "sourceType", Store.str(k, "sourceType"), "url", f == null ? null : c.root + "files/" + Store.str(f, "id"),
                        "remark", k.get("remark").isJsonNull() ? null : Store.str(k, "remark")));
                }
                out.add(m("type", t, "knowledges", ks));
            }
            return out;
        });
    }

    /** Uses up the SMS code sent to phone; fails when code is not that code or it has run out. */
    private void useCode(String phone, String code) {
        Store.Code sent = st.smsCodes.get(phone);
        if (sent == null || !sent.code.equals(code) || LocalDateTime.now(Store.ZONE).isAfter(sent.until)) throw new Fail("验证码错误或已过期");
        st.smsCodes.remove(phone);
    }

    private User userByMobile(String phone) {
        if (phone == null || phone.isBlank()) return null;
        for (User u : st.users.values()) if (u.mobphone.equals(phone.trim())) return u;
        return null;
    }

    /** An object argument given as an object or as a JSON string holding one. */
    private static JsonObject objectArg(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonObject()) return e.getAsJsonObject();
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            try {
                JsonElement p = JsonParser.parseString(e.getAsString());
                return p.isJsonObject() ? p.getAsJsonObject() : null;
            } catch (RuntimeException ex) {
                return null;
            }
        }
        return null;
    }

    /** Collects the scalar values of e (arrays and JSON-array strings are opened). */
    private static void flattenStrings(JsonElement e, List<String> out) {
        if (e == null || e.isJsonNull()) return;
        if (e.isJsonArray()) { for (JsonElement x : e.getAsJsonArray()) flattenStrings(x, out); return; }
        if (e.isJsonObject()) return;
        String s = e.getAsString().trim();
        if (s.startsWith("[")) {
            try { flattenStrings(JsonParser.parseString(s), out); return; } catch (RuntimeException ignored) { /* plain text */ }
        }
        if (e.getAsJsonPrimitive().isNumber()) {
            double d = e.getAsDouble();
            s = d == Math.rint(d) ? Long.toString((long) d) : s;
        }
        if (!s.isEmpty()) out.add(s);
    }

    private List<JsonObject> reports(Call c) {
        int type = c.i(0, 0);
        String date = c.s(1), third = c.s(2);
        LocalDateTime day = date.isEmpty() ? null : parseTime(date);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : st.reports) {
            if (type > 0 && r.get("reporttype").getAsInt() != type) continue;
            if (day != null && !Store.str(r, "reportdate").startsWith(day.toLocalDate().format(Store.DAY))) continue;
            if (!third.isEmpty()) {
                String ra = Store.str(r, "adcd");
                if (third.matches("\\d+")) {
                    if (!st.within(ra, third) && !st.within(third, ra)) continue;
                } else if (!Store.str(r, "reportname").contains(third) && !Store.str(r, "newcontent").contains(third)) {
                    continue;
                }
            }
            out.add(r);
        }
        out.sort(Comparator.comparing((JsonObject r) -> Store.str(r, "reportdate")).reversed());
        return out;
    }

    private static Map<String, Object> reportDir(JsonObject r) {
        String fileid = Store.str(r, "fileid");
        return m("fileid", fileid, "id", Store.str(r, "id"), "originfileid", fileid, "originid", Store.str(r, "id"),
            "originpdf", fileid + ".pdf", "reportdate", Store.str(r, "reportdate"), "reportname", Store.str(r, "reportname"),
            "reporttype", Store.str(r, "reporttype"), "updatepdf", fileid + ".pdf", "newcontent", Store.str(r, "newcontent"));
    }

    private List<Object> warnInfos(Predicate<JsonObject> filter, String area) {
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject w : st.stationWarnings) {
            Station s = st.station(Store.str(w, "mocd"));
            if (s != null && st.within(s.adcd, area) && filter.test(w)) hits.add(w);
        }
        hits.sort(Comparator.comparing((JsonObject w) -> Store.str(w, "warntm")).reversed());
        List<Object> out = new ArrayList<>();
        for (JsonObject w : hits) {
            Station s = st.station(Store.str(w, "mocd"));
            out.add(m("mocd", s.mocd, "monm", s.monm, "motype", s.motype, "warncd", Store.str(w, "warncd"), "warnnm", Store.str(w, "warnnm"),
                "warntm", Store.str(w, "warntm"), "wlevel", w.get("wlevel").getAsInt(), "wstatus", w.get("wstatus").getAsInt()));
        }
        return out;
    }

    // ------------------------------------------------------------------------------ weather

    /** The weather RPC (POST /weather/): reply {resflag, data, errorinfo}. */
    Map<String, Object> weather(String method, JsonArray args, String root) {
        Call c = new Call(args == null ? new JsonArray() : args, root);
        try {
            Object data;
            switch (method == null ? "" : method.trim().toLowerCase(Locale.ROOT)) {
                case "getradarimagedata": data = frames(c, "radarAreas", 1); break;
                case "getsatellitedata": data = frames(c, "satelliteProducts", 2); break;
                case "getweatherreality": data = reality(c); break;
                case "getweatherforecast": data = forecast(c); break;
                default: return m("resflag", false, "data", null, "errorinfo", "未知的天气方法: " + method);
            }
            return m("resflag", true, "data", data, "errorinfo", null);
        } catch (Fail f) {
            return m("resflag", false, "data", null, "errorinfo", f.getMessage());
        }
    }

    static final List<String> WEATHER_METHODS = List.of("getRadarImageData", "getSatelliteData", "getWeatherReality", "getWeatherForecast");

    private List<Object> frames(Call c, String table, int mtype) {
        String code = c.s(0);
        JsonObject def = st.seed.getAsJsonObject(table).getAsJsonObject(code);
        if (def == null) throw new Fail((mtype == 1 ? "未知的雷达区域: " : "未知的卫星产品: ") + code);
        int count = Math.max(1, Math.min(60, c.i(1, 20)));
        int step = def.get("intervalMinutes").getAsInt();
        LocalDateTime now = LocalDateTime.now(Store.ZONE).withSecond(0).withNano(0);
        LocalDateTime last = now.minusMinutes(now.getMinute() % step);
        DateTimeFormatter idf = DateTimeFormatter.ofPattern("yyyyMMddHHmm");
        List<Object> out = new ArrayList<>();
        for (int k = count - 1; k >= 0; k--) {
            LocalDateTime t = last.minusMinutes((long) k * step);
            String fileid = (mtype == 1 ? "radar-" : "sat-") + code + "-" + t.format(idf);
            if (!st.files.containsKey(fileid)) st.addFile(new Store.StoredFile(fileid, fileid + ".png", "image/png", frameImage(t, mtype)));
            out.add(m("mtype", mtype, "pubstatus", 1, "imgfmt", "png", "tm", t.format(Store.SEC), "wrcd", code,
                "imgcd", mtype == 1 ? "CR" : code, "fileid", fileid));
        }
        return out;
    }

    /** A radar or satellite frame: echoes around each station scaled by its rain in that hour. */
    private byte[] frameImage(LocalDateTime t, int mtype) {
        Random r = new Random(t.toString().hashCode());
        return Files.png(400, 400, g -> {
            g.setColor(mtype == 1 ? new Color(10, 20, 40) : new Color(30, 30, 30));
            g.fillRect(0, 0, 400, 400);
            if (mtype == 2) {
                for (int k = 0; k < 40; k++) {
                    int gray = 120 + r.nextInt(120);
                    g.setColor(new Color(gray, gray, gray, 90));
                    g.fillOval(r.nextInt(400) - 40, r.nextInt(400) - 40, 60 + r.nextInt(120), 40 + r.nextInt(80));
                }
            }
            int row = st.index(t.plusMinutes(59));
            for (Station s : st.stations) {
                double mm = row >= 0 && row < s.rain.length ? s.rain[row] : 0;
                if (mm <= 0) continue;
                int x = (int) ((s.lgtd - 106.4) / 0.8 * 400), y = (int) ((27.3 - s.lttd) / 1.1 * 400);
                int rad = (int) (8 + mm * 2);
                Color col = Files.rainColor(mm * 5);
                g.setColor(new Color(col.getRed(), col.getGreen(), col.getBlue(), 170));
                g.fillOval(x - rad, y - rad, rad * 2, rad * 2);
            }
        });
    }

    private JsonObject weatherRegion(Call c) {
        String code = c.s(0);
        if (code.length() > 6) code = code.substring(0, 6);
        JsonObject all = st.seed.getAsJsonObject("weather");
        if (all.has(code)) return all.getAsJsonObject(code);
        if (code.length() == 6 && all.has(code.substring(0, 4) + "00")) return all.getAsJsonObject(code.substring(0, 4) + "00");
        throw new Fail("无该地区天气数据: " + c.s(0));
    }

    private Map<String, Object> reality(Call c) {
        JsonObject w = weatherRegion(c);
        String code = c.s(0).length() >= 6 ? c.s(0).substring(0, 6) : c.s(0);
        double lastHour = st.areaRain(code, st.t0.minusHours(1), st.t0);
        String ph = Store.str(w, "phenomena"), wc = Store.str(w, "weathercode");
        if (!Double.isNaN(lastHour) && lastHour > 0) {
            if (lastHour < 2.5) { ph = "小雨"; wc = "07"; }
            else if (lastHour < 8) { ph = "中雨"; wc = "08"; }
            else if (lastHour < 16) { ph = "大雨"; wc = "09"; }
            else { ph = "暴雨"; wc = "10"; }
        }
        LocalDateTime now = LocalDateTime.now(Store.ZONE).withSecond(0).withNano(0);
        long temp = Math.round(w.get("temperature").getAsDouble() + 3 * Math.sin((now.getHour() - 9) * Math.PI / 12));
        return m("windpower", Store.str(w, "windpower"), "pressure", Store.str(w, "pressure"), "wrcd", code, "weathercode", wc,
            "pubtime", now.format(Store.SEC), "temperature", Long.toString(temp), "humidity", Store.str(w, "humidity"),
            "tm", st.t0.format(Store.SEC), "windspeed", Store.str(w, "windspeed"), "phenomena", ph, "winddire", Store.str(w, "winddire"));
    }

    private List<Object> forecast(Call c) {
        JsonObject w = weatherRegion(c);
        String code = c.s(0).length() >= 6 ? c.s(0).substring(0, 6) : c.s(0);
        LocalDateTime now = LocalDateTime.now(Store.ZONE);
        LocalDate today = now.toLocalDate();
        LocalDateTime pub = now.getHour() >= 20 ? today.atTime(20, 0) : now.getHour() >= 8 ? today.atTime(8, 0) : today.minusDays(1).atTime(20, 0);
        List<Object> out = new ArrayList<>();
        for (JsonElement e : w.getAsJsonArray("forecast")) {
            JsonObject f = e.getAsJsonObject();
            out.add(m("windpower", Store.str(f, "windpower"), "wrcd", code, "subsec", f.get("subsec").getAsInt(), "weathercode", Store.str(f, "weathercode"),
                "pubtime", pub.format(Store.SEC), "temperature", Integer.toString(f.get("temperature").getAsInt()),
                "tm", today.plusDays(f.get("day").getAsLong()).format(Store.DAY), "phenomena", Store.str(f, "phenomena"), "winddire", Store.str(f, "winddire")));
        }
        return out;
    }
}
