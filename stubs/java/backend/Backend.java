// Stand-in for the app's backend, which can't be had here: one server for every placeholder host (http on 127.0.0.1:80,
// https on :443), answering /web/<file>.php?m=<action> from state seeded by stubs/backend-data.json, pictures as a placeholder.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.KeyStore;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Serves the app's HTTP and HTTPS calls from one JSON tree held in the static db. start loads it
 * once, turning every scalar into a string, and then prepare fills the name, parent and price maps
 * and adds names, area, picture paths and, where a year is given, age to each car record in the
 * esc, zc and hc lists. Each request runs under the class lock: handle merges query, form or
 * multipart parameters into one map, act dispatches on the script name joined to m, and the reply
 * is a JSON object with a code and data, where 2 marks success and 1 a failed check; unknown
 * actions get 404 and thrown exceptions 500. Write actions append records carrying an id from a
 * shared counter and a formatted time, and rows reads matches in reverse of insertion, so newest
 * first. Image paths return a picture uploaded under that path if one was stored, otherwise the 64
 * by 48 grey PNG drawn in start.
 */
public class Backend {
    /** The whole state: the seed data plus the records the write actions add (sc, ll, yy, orders, apply, fk, gjcx, wzq, sms). */
    public static JsonObject db;
    // brand/series/model names under "b"+id, area/city names under "a"+id; parent holds the id one level up
    private static final Map<String, String> names = new HashMap<>(), parent = new HashMap<>();
    private static final Map<String, Double> price = new HashMap<>();
    private static final Map<String, byte[]> uploads = new HashMap<>();
    private static final Pattern NUM = Pattern.compile("-?\\d+(\\.\\d+)?");
    private static final String CAR = "user_phone car_type car_id";
    // kind, car_type, range filters (param prefix = field : unit of the param), sorts (param : field, '-' = newest first)
    private static final String[][] KINDS = {
            {"esc", "1", "p_price:1 p_pl:1 p_lc:1 p_che_l:1", "p_hanshui:p_price p_shoufu:p_shoufu p_yuegong:p_yuegong listtime:-listtime"},
            {"zc", "2", "p_cj_price:1 p_shoufu:1 p_yuegong:100", "p_cj_price:p_cj_price p_shoufu:p_shoufu p_yuegong:p_yuegong listtime:-listtime"},
            {"hc", "3", "dayprice:100", "dayprice:dayprice p_addtime:-p_addtime"}};
    private static byte[] placeholder, file;
    private static int seq = 100;
    private static boolean started;

    public static synchronized void start() {
        if (started) return;
        try {
            db = strings(JsonParser.parseReader(new InputStreamReader(new FileInputStream("stubs/backend-data.json"), UTF_8))).getAsJsonObject();
            prepare();
            BufferedImage img = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
            int[] px = new int[64 * 48];
            Arrays.fill(px, 0xD8D8D8);
            img.setRGB(0, 0, 64, 48, px, 0, 64);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(img, "png", png);
            placeholder = png.toByteArray();
            char[] pass = "changeit".toCharArray();
            KeyStore ks = KeyStore.getInstance("JKS");
            ks.load(new FileInputStream("stubs/backend.jks"), pass);
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, pass);
            SSLContext ssl = SSLContext.getInstance("TLS");
            ssl.init(kmf.getKeyManagers(), null, null);
            // another loopback address (with a hosts file to match) lets two runs share the machine
            String address = System.getProperty("backend.address", "127.0.0.1");
            HttpServer http = HttpServer.create(new InetSocketAddress(address, 80), 0);
            HttpsServer https = HttpsServer.create(new InetSocketAddress(address, 443), 0);
            https.setHttpsConfigurator(new HttpsConfigurator(ssl));
            http.createContext("/", Backend::handle);
            https.createContext("/", Backend::handle);
            // servers started from a daemon thread get daemon dispatchers, so they never keep a JVM alive
            Thread t = new Thread(() -> {
                http.start();
                https.start();
            });
            t.setDaemon(true);
            t.start();
            t.join();
            started = true;
        } catch (Exception e) {
            throw new IllegalStateException("backend stand-in failed to start", e);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        start();
        System.out.println("backend stand-in on 127.0.0.1:80 and :443");
        Thread.currentThread().join();
    }

    private static void handle(HttpExchange ex) throws IOException {
        int status = 200;
        String type = "application/json; charset=utf-8";
        byte[] out;
        synchronized (Backend.class) {
            try {
                String path = ex.getRequestURI().getPath(), ct = ex.getRequestHeaders().getFirst("Content-Type");
                Matcher m = Pattern.compile("/web/(\\w+)\\.php").matcher(path);
                if (m.matches()) {
                    Map<String, String> q = new HashMap<>();
                    byte[] body = read(ex.getRequestBody());
                    form(q, ex.getRequestURI().getRawQuery());
                    file = null;
                    if (ct != null && ct.startsWith("multipart/")) multipart(q, body, ct);
                    else form(q, new String(body, UTF_8));
                    JsonObject r = act(m.group(1), p(q, "m"), q);
                    if (r == null) {
                        System.err.println("[backend] unknown action " + path + "?m=" + p(q, "m"));
                        status = 404;
                        r = res("404");
                    }
                    out = r.toString().getBytes(UTF_8);
                } else if (path.toLowerCase().matches(".*\\.(png|jpe?g|gif)")) {
                    out = uploads.containsKey(path) ? uploads.get(path) : placeholder;
                    type = uploads.containsKey(path) ? "image/jpeg" : "image/png";
                } else {
                    status = 404;
                    out = new byte[0];
                }
            } catch (Exception e) {
                e.printStackTrace();
                status = 500;
                out = res("500").toString().getBytes(UTF_8);
            }
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    /** One action; null when the app names none such. */
    private static JsonObject act(String php, String m, Map<String, String> q) {
        String phone = p(q, "user_phone"), uid = p(q, "user_id");
        switch (php + "." + m) {
            case "index.index": {
                JsonObject r = res("2");
                put(r, "car_count", arr("esc").size() + arr("zc").size());
                r.add("banner", arr("banner"));
                r.add("pp", brands().getAsJsonObject("data").get("brand_rm"));
                r.add("jpc", pick("esc", "isrecom", "1"));
                r.add("wsf_0_5", pick("zc", "car_deal", "0-5%首付"));
                r.add("wsf_cd", pick("zc", "car_deal", "超低月供"));
                return r;
            }
            case "esc.esc_list": case "zc.zc_list": case "hc.hc_list": return list(php, q);
            case "esc.esc_det": case "zc.zc_det": case "hc.hc_det": return detail(php, p(q, php + "_id"), q);
            case "brand.arr_brand": return brands();
            case "brand.arr_brand_m": case "brand_cory.arr_brand_m": return res("2", children("brands", "series", p(q, "b_id")));
            case "brand.arr_brand_m_s": return res("2", array(models(p(q, "b_id"))));
            case "brand.arr_area": return res("2", children("areas", null, null));
            case "brand.area_value": return res("2", children("areas", "cities", p(q, "area_id")));
            case "brand.gjcx": return gjcx(q);
            case "brand.gjcx_list": {
                JsonArray a = new JsonArray();
                for (JsonObject o : rows("gjcx", "p_contact_tel", p(q, "phone"))) {
                    JsonObject c = o.deepCopy();
                    c.addProperty("p_addtime", new SimpleDateFormat("yyyy-MM-dd").format(new Date(Long.parseLong(s(o, "p_addtime")) * 1000)));
                    a.add(c);
                }
                return res("2", a);
            }
            case "brand.del_gjcx_list": return del("gjcx", "p_contact_tel", phone);
            case "brand.news": return res("2", arr("news"));
            case "brand.news_res": return one("news", "n_id", p(q, "n_id"));
            case "black_user.black_hd_info": return one("hd", "id", p(q, "id"));
            case "made.add_car_sc": case "made.add_car_ll": {
                String list = m.endsWith("sc") ? "sc" : "ll";
                remove(list, q, CAR);
                add(list, q, "uid " + CAR);
                return res("2");
            }
            case "made.del_car_cs": remove("sc", q, CAR); return res("2");
            case "made.car_sc_list_w": return res("2", cars(rows("sc", "user_phone", phone)));
            case "made.car_ll_list_w": return res("2", cars(rows("ll", "user_phone", phone)));
            case "made.allotted_list_w": return res("2", cars(rows("yy", "uid", uid)));
            case "user.del_sc": return del("sc", "user_phone", phone);
            case "user.del_ll": return del("ll", "user_phone", phone);
            case "user.del_yy": return del("yy", "uid", uid);
            case "made.allotted":
                if (!need(q, CAR + " area_id")) return res("1");
                q.put("uid", uid);
                add("yy", q, "uid user_phone area_id car_type car_id");
                return res("2");
            case "made.buy_cars": return order(q, "user_phone aid");
            case "made.jpc_made": return order(q, "brand price mode prov");
            case "made.wsf_made": return order(q, "brand price payment payments prov");
            case "made.hc_made": return order(q, "brand price car_num time_length prov");
            case "made.fq_car": {
                JsonObject u = first("users", "user_phone", phone), d = new JsonObject();
                JsonArray fq = u != null && u.has("fq") ? u.getAsJsonArray("fq") : new JsonArray();
                d.add("list", fq);
                return res(fq.size() > 0 ? "2" : "1", d);
            }
            case "made.user_upload": case "made.black_user_upload": {
                boolean black = m.startsWith("black");
                JsonObject o = black ? first("black", "user_id", p(q, "uid")) : first("users", "user_phone", p(q, "phone"));
                if (o == null || file == null) return res("1");
                String path = "/upload/head/" + next() + ".jpg", url = "http://api.example" + path;
                uploads.put(path, file);
                o.addProperty(black ? "black_pic" : "userpic", url);
                return put(res("2"), "img_url", url);
            }
            case "made.add_black_user": {
                if (!need(q, "black_name black_phone black_carded b_jb")) return res("1");
                List<JsonObject> mine = rows("apply", "user_id", uid);
                String last = mine.isEmpty() ? "" : s(mine.get(0), "status");
                if (last.equals("0")) return res("300");
                if (last.equals("2")) return res("400");
                q.put("status", "0");
                add("apply", q, "user_id sex marriage black_name black_phone black_lxr black_lxr_phone black_carded company_address family_address remarks industry b_jb status");
                return res("2");
            }
            case "login.sendSms": {
                String ph = p(q, "phone"), code = String.valueOf(100000 + new Random().nextInt(900000));
                if (ph.isEmpty()) return res("1");
                obj("sms").addProperty(ph, code);
                System.out.println("[backend] SMS code for " + ph + ": " + code);
                return res("2", put(new JsonObject(), "code_phone", code));
            }
            case "login.register": {
                String ph = p(q, "phone"), code = p(q, "code");
                if (ph.isEmpty() || code.isEmpty() || !code.equals(s(obj("sms"), ph))) return res("1");
                obj("sms").remove(ph);
                JsonObject u = first("users", "user_phone", ph);
                if (u == null) {
                    u = put(new JsonObject(), "user_id", next(), "user_phone", ph, "username", "用户" + ph.substring(Math.max(0, ph.length() - 4)),
                            "sex", "0", "userpic", "http://server.example/upload/head/default.png");
                    arr("users").add(u);
                }
                JsonObject info = put(new JsonObject(), "user_id", s(u, "user_id"), "user_phone", ph), r = res("2", info);
                r.add("user_info", info);
                return r;
            }
            case "user.user_info": {
                JsonObject u = first("users", "user_phone", p(q, "phone"));
                if (u == null) return res("1");
                return res("2", put(new JsonObject(), "user_id", s(u, "user_id"), "username", s(u, "username"), "userpic", s(u, "userpic"),
                        "sex", s(u, "sex"), "mobilephone", s(u, "user_phone"), "car_sc_count", rows("sc", "user_phone", s(u, "user_phone")).size(),
                        "car_yy_count", rows("yy", "uid", s(u, "user_id")).size(), "car_ll_count", rows("ll", "user_phone", s(u, "user_phone")).size()));
            }
            case "user.user_edit_name": return edit(first("users", "user_phone", p(q, "phone")), "username", p(q, "edit_name"));
            case "user.user_edit_sex": return edit(first("users", "user_phone", p(q, "phone")), "sex", p(q, "edit_sex").matches("[12]") ? p(q, "edit_sex") : "");
            case "user.user_edit_phone": {
                String old = p(q, "phone"), now = p(q, "edit_phone");
                if (first("users", "user_phone", old) == null || now.isEmpty() || first("users", "user_phone", now) != null) return res("1");
                // the user's records follow the number
                for (Map.Entry<String, JsonElement> e : db.entrySet())
                    if (e.getValue().isJsonArray())
                        for (JsonElement o : e.getValue().getAsJsonArray())
                            for (String k : new String[]{"user_phone", "p_contact_tel", "fk_phone"})
                                if (o.isJsonObject() && old.equals(s(o.getAsJsonObject(), k))) o.getAsJsonObject().addProperty(k, now);
                return res("2");
            }
            case "black_user.black_user_info": {
                JsonObject b = first("black", "user_id", uid);
                if (b == null) return res("1");
                JsonObject r = res("2", b);
                r.add("black_hd", arr("hd"));
                return r;
            }
            case "black_user.black_user_edit_name": return edit(first("black", "user_id", uid), "black_name", p(q, "edit_name"));
            case "black_user.black_user_edit_phone": return edit(first("black", "user_id", uid), "black_phone", p(q, "edit_phone"));
            case "black_user.black_user_edit_sex": return edit(first("black", "user_id", uid), "sex", p(q, "edit_sex").matches("[12]") ? p(q, "edit_sex") : "");
            case "user.user_ht": {
                JsonObject u = first("users", "user_id", uid);
                String het = s(u, "het");
                return res(het.isEmpty() ? "1" : "2", put(new JsonObject(), "het", het));
            }
            case "user.user_fk_add": {
                String text = q.containsKey("text") ? p(q, "text") : p(q, "content");
                if (!need(q, "fk_phone") || !p(q, "type").matches("[1-6]") || text.isEmpty()) return res("1");
                q.put("content", text);
                add("fk", q, "fk_phone type content").add("pics", new JsonArray());
                return res("2");
            }
            case "user.user_fk_list": return res("2", array(rows("fk", "fk_phone", p(q, "fk_phone"))));
            case "user.user_fk_list_del": return del("fk", "fk_phone", p(q, "fk_phone"));
            case "speeding.speeding_index": return res("2", arr("speeding"));
            case "speeding.speeding_add": return speeding(q);
            case "speeding.speeding_list": return res("2", array(rows("wzq", "user_phone", phone)));
            case "speeding.del_speeding_list": return del("wzq", "user_phone", phone);
            default: return null;
        }
    }

    /** Names, ids one level up and pictures for the cars, from the brand and area trees. */
    private static void prepare() {
        for (JsonObject b : objs(arr("brands"))) {
            names.put("b" + s(b, "b_id"), s(b, "b_name"));
            for (JsonObject sr : objs(b.getAsJsonArray("series"))) {
                names.put("b" + s(sr, "b_id"), s(sr, "b_name"));
                parent.put("b" + s(sr, "b_id"), s(b, "b_id"));
                price.put(s(sr, "b_id"), num(s(sr, "price")));
                for (JsonObject md : models(s(sr, "b_id"))) {
                    names.put("b" + s(md, "b_id"), s(md, "b_name"));
                    parent.put("b" + s(md, "b_id"), s(sr, "b_id"));
                }
            }
        }
        for (JsonObject a : objs(arr("areas"))) {
            names.put("a" + s(a, "id"), s(a, "name"));
            for (JsonObject c : objs(a.getAsJsonArray("cities"))) {
                names.put("a" + s(c, "id"), s(c, "name"));
                parent.put("a" + s(c, "id"), s(a, "id"));
            }
        }
        for (String[] k : KINDS)
            for (JsonObject c : objs(arr(k[0]))) {
                String id = s(c, "p_id"), md = s(c, "p_subsubbrand"), sr = parent.get("b" + md), br = parent.get("b" + sr);
                String bn = names.get("b" + br), sn = names.get("b" + sr), all = (sn.startsWith(bn) ? "" : bn + " ") + sn + " " + names.get("b" + md);
                put(c, "aid", parent.get("a" + s(c, "cid")), "area_name_sp", names.get("a" + s(c, "cid")), "p_brand", br, "p_subbrand", sr,
                        "brand_name", bn, "subbrand_name", sn, "subsubbrand_name", names.get("b" + md), "p_allname", all,
                        "p_mainpic", "upload/car/" + id + ".jpg", "p_pics", "upload/car/" + id + ".jpg|upload/car/" + id + "_2.jpg|upload/car/" + id + "_3.jpg",
                        "p_details", "<h3>" + all + "</h3><p>" + s(db, "details") + "</p>");
                if (c.has("p_year")) put(c, "p_che_l", Calendar.getInstance().get(Calendar.YEAR) - (int) num(s(c, "p_year")));
            }
    }

    private static JsonObject list(String kind, Map<String, String> q) {
        String[] k = kind(kind);
        List<JsonObject> cars = new ArrayList<>();
        for (JsonObject c : objs(arr(kind))) if (fits(c, q, k[2])) cars.add(c);
        for (String sort : k[3].split(" ")) {
            String[] f = sort.split(":");
            String v = p(q, f[0]), field = f[1].replace("-", "");
            if (v.isEmpty()) continue;
            Comparator<JsonObject> by = (a, b) -> s(a, field).matches(NUM.pattern()) && s(b, field).matches(NUM.pattern())
                    ? Double.compare(num(s(a, field)), num(s(b, field))) : s(a, field).compareTo(s(b, field));
            cars.sort(f[1].startsWith("-") || v.equals("2") ? by.reversed() : by);
        }
        if (!p(q, "page").isEmpty()) {
            int from = Math.max(0, ((int) num(p(q, "page")) - 1) * 10);
            cars = cars.subList(Math.min(from, cars.size()), Math.min(from + 10, cars.size()));
        }
        JsonArray list = new JsonArray();
        for (JsonObject c : cars) list.add(sum(c));
        JsonObject d = new JsonObject();
        d.add("list", list);
        if (kind.equals("hc")) {
            JsonArray brand = new JsonArray();
            Set<String> seen = new HashSet<>();
            for (JsonObject c : objs(arr(kind)))
                if (seen.add(s(c, "p_brand")))
                    brand.add(put(new JsonObject(), "b_id", s(c, "p_brand"), "b_name", s(c, "brand_name"), "pic", "/upload/brand/" + s(c, "p_brand") + ".png"));
            d.add("brand", brand);
        }
        return res("2", d);
    }

    private static boolean fits(JsonObject c, Map<String, String> q, String ranges) {
        for (String k : new String[]{"aid", "cid", "p_brand", "p_subbrand"})
            if (!p(q, k).isEmpty() && !p(q, k).equals(s(c, k))) return false;
        if (!(s(c, "p_allname") + " " + s(c, "p_title")).toLowerCase().contains(p(q, "p_allname").toLowerCase())) return false;
        // one value or a quoted list like 'SUV', 'MPV'; 不限 anywhere means any
        for (String k : new String[]{"p_color", "p_qclx", "car_deal"}) {
            List<String> opts = new ArrayList<>();
            for (String o : p(q, k).split(",")) opts.add(o.replace("'", "").trim());
            if (!p(q, k).isEmpty() && !opts.contains("不限") && !opts.contains(s(c, k))) return false;
        }
        // a bound that is no number (不限) is no bound: comparisons with NaN are false
        for (String r : ranges.split(" ")) {
            String[] f = r.split(":");
            double v = num(s(c, f[0])), unit = num(f[1]);
            if (v < num(p(q, f[0] + "_m")) * unit || v > num(p(q, f[0] + "_x")) * unit) return false;
        }
        return true;
    }

    private static JsonObject detail(String kind, String id, Map<String, String> q) {
        JsonObject c = first(kind, "p_id", id);
        if (c == null) return res("1");
        JsonObject d = c.deepCopy(), cfg = db.getAsJsonObject("config").deepCopy();
        if (c.has("car_config")) for (Map.Entry<String, JsonElement> e : c.getAsJsonObject("car_config").entrySet()) cfg.add(e.getKey(), e.getValue());
        for (String k : new String[]{"car_environment", "car_seatnum"}) if (c.has(k)) cfg.add(k, c.get(k));
        if (c.has("p_pl")) cfg.add("car_displacement", c.get("p_pl"));
        put(cfg, "car_id", id, "car_type", kind(kind)[1]);
        d.add("car_config", cfg);
        q.put("car_type", kind(kind)[1]);
        q.put("car_id", id);
        d.addProperty("is_sc", matching("sc", q, CAR).isEmpty() ? "1" : "2");
        List<JsonObject> like = objs(arr(kind));
        like.remove(c);
        like.sort(Comparator.comparing(o -> s(o, "p_brand").equals(s(c, "p_brand")) ? 0 : 1));
        JsonArray a = new JsonArray();
        for (JsonObject o : like.subList(0, Math.min(4, like.size()))) a.add(sum(o));
        d.add("cainixihuan", a);
        return res("2", d);
    }

    /** A valuation from the series' new price, the age and the mileage; asking twice in a row gives the same record. */
    private static JsonObject gjcx(Map<String, String> q) {
        double km = num(p(q, "p_kilometre")), year = num(p(q, "p_year"));
        if (!need(q, "aid p_brand p_subbrand p_year p_kilometre") || Double.isNaN(km) || Double.isNaN(year))
            return put(res("1001"), "msg", "请完善车辆信息");
        String key = "";
        for (String k : "user_phone aid cid p_brand p_subbrand p_subsubbrand p_year p_month p_kilometre".split(" ")) key += p(q, k) + "|";
        List<JsonObject> mine = rows("gjcx", "p_contact_tel", p(q, "user_phone"));
        if (!mine.isEmpty() && key.equals(s(mine.get(0), "key"))) return res("2", mine.get(0));
        Calendar now = Calendar.getInstance();
        double month = num(p(q, "p_month")), age = Math.max(0, now.get(Calendar.YEAR) - year + (now.get(Calendar.MONTH) + 1 - (Double.isNaN(month) ? 6 : month)) / 12.0);
        Double base = price.get(p(q, "p_subbrand"));
        double value = Math.round((base == null ? 20 : base) * Math.pow(0.85, age) * Math.max(0.5, 1 - km * 0.02) * 10) / 10.0;
        String ck = km < 3 && age < 3 ? "1" : km < 6 ? "2" : km < 10 ? "3" : "4";
        String city = names.containsKey("a" + p(q, "cid")) ? names.get("a" + p(q, "cid")) : nm("a", p(q, "aid"));
        JsonObject r = put(new JsonObject(), "id", next(), "user_id", p(q, "uid"), "p_contact_tel", p(q, "user_phone"), "aid", p(q, "aid"), "cid", p(q, "cid"),
                "area_name", city, "p_brand", nm("b", p(q, "p_brand")), "p_subbrand", nm("b", p(q, "p_subbrand")), "p_subsubbrand", nm("b", p(q, "p_subsubbrand")),
                "p_year", p(q, "p_year"), "p_month", p(q, "p_month"), "p_kilometre", p(q, "p_kilometre"), "price", value, "gsjg", value, "p_car_ck", ck,
                "p_addtime", System.currentTimeMillis() / 1000, "key", key);
        arr("gjcx").add(r);
        return res("2", r);
    }

    /** A violation query: the plate's violations, once per user, plate and day; each query goes to the history. */
    private static JsonObject speeding(Map<String, String> q) {
        String phone = p(q, "user_phone"), carno = p(q, "carno").toUpperCase(), day = now("yyyy-MM-dd");
        if (!need(q, "city carno engineno")) return res("1");
        for (JsonObject o : rows("wzq", "user_phone", phone))
            if (carno.equals(s(o, "hphm")) && day.equals(s(o, "day"))) return put(res("1"), "msg", "您今天已经查过了");
        JsonArray list = new JsonArray();
        for (JsonObject w : objs(arr("wz"))) if (carno.equals(s(w, "hphm"))) list.add(w);
        for (JsonElement w : list) {
            JsonObject o = w.getAsJsonObject();
            arr("wzq").add(put(new JsonObject(), "user_phone", phone, "day", day, "add_time", now("yyyy-MM-dd HH:mm"), "hphm", carno,
                    "wz_area", s(o, "area"), "wz_act", s(o, "act"), "wz_date", s(o, "date"), "wz_fen", s(o, "fen"), "wz_money", s(o, "money")));
        }
        if (list.size() == 0)
            arr("wzq").add(put(new JsonObject(), "user_phone", phone, "day", day, "add_time", now("yyyy-MM-dd HH:mm"), "hphm", carno,
                    "wz_area", "", "wz_act", "无违章记录", "wz_date", "", "wz_fen", "0", "wz_money", "0"));
        JsonObject found = new JsonObject(), r;
        found.add("car_wz", put(new JsonObject(), "hphm", carno));
        found.add("list", list);
        r = res("2", found);
        r.add("res", found);
        return r;
    }

    private static JsonObject brands() {
        JsonArray list = new JsonArray(), rm = new JsonArray();
        for (JsonObject b : objs(arr("brands"))) {
            JsonObject o = pin(b, s(b, "mark"));
            list.add(o);
            if (b.has("hot")) rm.add(o);
        }
        JsonObject d = new JsonObject();
        d.add("brand_list", list);
        d.add("brand_rm", rm);
        return res("2", d);
    }

    /** Top level of a tree (id null), or the children of one node; series carry their maker group as mark and lz. */
    private static JsonArray children(String tree, String sub, String id) {
        JsonArray a = new JsonArray();
        for (JsonObject o : objs(arr(tree))) {
            if (sub == null) a.add(put(new JsonObject(), "id", s(o, "id"), "name", s(o, "name"), "mark", s(o, "mark")));
            else if (id.equals(s(o, "b_id")) || id.equals(s(o, "id")))
                for (JsonObject c : objs(o.getAsJsonArray(sub))) a.add(tree.equals("brands") ? pin(c, s(c, "lz")) : c);
        }
        return a;
    }

    /** A series' models: names in the data, ids series id + position (101 -> 1011, 1012); the year is their mark. */
    private static List<JsonObject> models(String sid) {
        List<JsonObject> a = new ArrayList<>();
        for (JsonObject b : objs(arr("brands")))
            for (JsonObject sr : objs(b.getAsJsonArray("series")))
                if (sid.equals(s(sr, "b_id")))
                    for (JsonElement n : sr.getAsJsonArray("models")) {
                        String year = n.getAsString().split(" ")[0];
                        a.add(pin(put(new JsonObject(), "b_id", sid + (a.size() + 1), "b_name", n.getAsString(), "lz", year), year));
                    }
        return a;
    }

    private static JsonObject pin(JsonObject b, String mark) {
        return put(new JsonObject(), "b_id", s(b, "b_id"), "b_name", s(b, "b_name"), "pic", "upload/brand/" + s(b, "b_id") + ".png", "mark", mark, "lz", s(b, "lz"));
    }

    /** Favourite, browse and appointment rows with the car they name. */
    private static JsonArray cars(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        for (JsonObject r : rows)
            for (String[] k : KINDS) {
                JsonObject c = k[1].equals(s(r, "car_type")) ? first(k[0], "p_id", s(r, "car_id")) : null;
                if (c != null) {
                    JsonObject o = r.deepCopy();
                    o.add("car_info", sum(c));
                    a.add(o);
                }
            }
        return a;
    }

    private static JsonArray pick(String kind, String key, String value) {
        JsonArray a = new JsonArray();
        for (JsonObject c : objs(arr(kind))) if (value.equals(s(c, key))) a.add(sum(c));
        return a;
    }

    private static JsonObject sum(JsonObject car) {
        JsonObject o = car.deepCopy();
        o.remove("car_config");
        o.remove("p_details");
        return o;
    }

    private static JsonObject order(Map<String, String> q, String required) {
        if (!need(q, required)) return res("1");
        JsonObject o = new JsonObject();
        for (Map.Entry<String, String> e : q.entrySet()) o.addProperty(e.getKey(), e.getValue());
        arr("orders").add(put(o, "id", next(), "add_time", now("yyyy-MM-dd HH:mm")));
        return res("2");
    }

    private static JsonObject edit(JsonObject o, String key, String value) {
        if (o == null || value.isEmpty()) return res("1");
        o.addProperty(key, value);
        return res("2");
    }

    private static JsonObject one(String list, String key, String id) {
        JsonObject o = first(list, key, id);
        return o == null ? res("1") : res("2", o);
    }

    private static JsonObject add(String list, Map<String, String> q, String keys) {
        JsonObject o = put(new JsonObject(), "id", next(), "add_time", now("yyyy-MM-dd HH:mm"));
        for (String k : keys.split(" ")) o.addProperty(k, p(q, k));
        arr(list).add(o);
        return o;
    }

    private static void remove(String list, Map<String, String> q, String keys) {
        for (JsonObject o : matching(list, q, keys)) arr(list).remove(o);
    }

    private static JsonObject del(String list, String key, String value) {
        for (Iterator<JsonElement> it = arr(list).iterator(); it.hasNext(); )
            if (value.equals(s(it.next().getAsJsonObject(), key))) it.remove();
        return res("2");
    }

    private static List<JsonObject> matching(String list, Map<String, String> q, String keys) {
        List<JsonObject> a = new ArrayList<>();
        for (JsonObject o : objs(arr(list))) {
            boolean same = true;
            for (String k : keys.split(" ")) same &= p(q, k).equals(s(o, k));
            if (same) a.add(o);
        }
        return a;
    }

    /** Records whose key has the value, newest first. */
    private static List<JsonObject> rows(String list, String key, String value) {
        Map<String, String> q = new HashMap<>();
        q.put(key, value);
        List<JsonObject> a = matching(list, q, key);
        Collections.reverse(a);
        return a;
    }

    private static JsonObject first(String list, String key, String value) {
        for (JsonObject o : objs(arr(list))) if (!value.isEmpty() && value.equals(s(o, key))) return o;
        return null;
    }

    private static String[] kind(String name) {
        for (String[] k : KINDS) if (k[0].equals(name)) return k;
        return null;
    }

    private static JsonArray arr(String k) {
        if (!db.has(k)) db.add(k, new JsonArray());
        return db.getAsJsonArray(k);
    }

    private static JsonObject obj(String k) {
        if (!db.has(k)) db.add(k, new JsonObject());
        return db.getAsJsonObject(k);
    }

    private static List<JsonObject> objs(JsonArray a) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : a) l.add(e.getAsJsonObject());
        return l;
    }

    private static JsonArray array(List<JsonObject> l) {
        JsonArray a = new JsonArray();
        for (JsonObject o : l) a.add(o);
        return a;
    }

    private static JsonObject res(String code) {
        return res(code, new JsonObject());
    }

    private static JsonObject res(String code, JsonElement data) {
        JsonObject r = new JsonObject();
        r.addProperty("code", code);
        r.add("data", data);
        return r;
    }

    /** Adds key, value pairs, every value as a string. */
    private static JsonObject put(JsonObject o, Object... kv) {
        for (int i = 0; i < kv.length; i += 2) o.addProperty(kv[i].toString(), kv[i + 1] == null ? "" : kv[i + 1].toString());
        return o;
    }

    private static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static String p(Map<String, String> q, String k) {
        return q.containsKey(k) ? q.get(k) : "";
    }

    private static String nm(String tree, String id) {
        return names.containsKey(tree + id) ? names.get(tree + id) : "";
    }

    private static boolean need(Map<String, String> q, String keys) {
        for (String k : keys.split(" ")) if (p(q, k).trim().isEmpty()) return false;
        return true;
    }

    /** The number a text starts with ("3.2万公里" gives 3.2), else NaN. */
    private static double num(String s) {
        Matcher m = NUM.matcher(s);
        return m.lookingAt() ? Double.parseDouble(m.group()) : Double.NaN;
    }

    private static String next() {
        return String.valueOf(++seq);
    }

    private static String now(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }

    /** The data file may write numbers bare; the app reads every field as a string. */
    private static JsonElement strings(JsonElement e) {
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(strings(x));
            return a;
        }
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) o.add(x.getKey(), strings(x.getValue()));
            return o;
        }
        return e.isJsonPrimitive() ? new JsonPrimitive(e.getAsString()) : e;
    }

    private static void form(Map<String, String> q, String s) throws IOException {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) q.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
    }

    /** Text parts go to q, the file part to file. */
    private static void multipart(Map<String, String> q, byte[] body, String ct) {
        String boundary = "--" + ct.substring(ct.indexOf("boundary=") + 9).replace("\"", "");
        for (String part : new String(body, ISO_8859_1).split(Pattern.quote(boundary))) {
            int h = part.indexOf("\r\n\r\n");
            Matcher m = Pattern.compile("name=\"([^\"]*)\"").matcher(h < 0 ? "" : part.substring(0, h));
            if (!m.find()) continue;
            String v = part.substring(h + 4, Math.max(h + 4, part.length() - 2));
            if (part.substring(0, h).contains("filename=")) file = v.getBytes(ISO_8859_1);
            else q.put(m.group(1), new String(v.getBytes(ISO_8859_1), UTF_8));
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) bo.write(buf, 0, n);
        return bo.toByteArray();
    }
}
