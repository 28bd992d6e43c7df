// Stand-in for the app's backend (DefaultHandler.ashx, ImageUpload.ashx, the picture folder, the service catalogue),
// which can't be had here: an in-memory store loaded from seed.json, reached as the HTTP proxy on a loopback port.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Answers the app's HTTP calls from an in-memory copy of seed.json. start() binds a random
 * loopback port and points the JVM's http and https proxy settings at it. handle() then routes
 * each request by path to stored images, uploads, the service catalogue or call(), whose method
 * switch reads and writes the store. Login tokens, uploads and saved rows live only in memory and
 * are lost when the process ends; handle, clear and setDown share one lock.
 */
public class StubServer implements HttpHandler {
    private static final String IMAGE_DIR = "/XiangXi/upload/image/";
    // 不需要 auth_user 的方法
    private static final List<String> OPEN = Arrays.asList("login", "getversion", "getpartynewsmanagementlist",
            "getadviselist", "getfeaturesofxiangxilist", "getguidetoaffairslist");
    // 新的在前：CreateOn 倒序，相同时 id 倒序
    private static final Comparator<JSONObject> NEWEST_FIRST = new Comparator<JSONObject>() {
        @Override
        public int compare(JSONObject a, JSONObject b) {
            int c = String.valueOf(b.getString("CreateOn")).compareTo(String.valueOf(a.getString("CreateOn")));
            return c != 0 ? c : Long.compare(Long.parseLong(b.getString("id")), Long.parseLong(a.getString("id")));
        }
    };

    private final HttpServer server;
    private final JSONObject store;
    private final Map<String, String> tokens = new HashMap<String, String>();  // token -> 登录名
    private final Map<String, byte[]> uploads = new HashMap<String, byte[]>(); // 路径 -> 图片
    private int nextId = 1000;
    private boolean down;

    private StubServer() throws IOException {
        store = JSON.parseObject(new String(readAll(StubServer.class.getResourceAsStream("/stubserver/seed.json")),
                StandardCharsets.UTF_8));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this);
    }

    public static StubServer start() throws IOException {
        StubServer s = new StubServer();
        s.server.start();
        // The proxy is set for the whole process, so a connection that uses the default proxy
        // settings reaches this server whatever host it names, and only the path decides the
        // answer.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(s.getPort()));
        // https too (the map library's own lookups), so that nothing leaves this machine
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(s.getPort()));
        return s;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    // 清空一类记录，如同一台没有这类记录的服务器
    public synchronized void clear(String name) {
        store.getJSONArray(name).clear();
    }

    // 开启后每个请求都答 500，如同一台出错的服务器
    public synchronized void setDown(boolean down) {
        this.down = down;
    }

    public static void main(String[] args) throws IOException {
        System.out.println("stub server on 127.0.0.1:" + start().getPort());
    }

    @Override
    public synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body = readAll(ex.getRequestBody());
            Object answer = null;
            if (down) {
                send(ex, 500, null, null);
                return;
            }
            if (path.startsWith(IMAGE_DIR)) {
                byte[] b = uploads.get(path);
                InputStream in = b != null ? null : StubServer.class.getResourceAsStream("/stubserver/images/" + path.substring(IMAGE_DIR.length()));
                if (in != null) b = readAll(in);
                if (b == null) send(ex, 404, null, null);
                else send(ex, 200, b.length > 0 && b[0] == (byte) 0x89 ? "image/png" : "image/jpeg", b);
                return;
            } else if (path.equalsIgnoreCase("/XiangXi/ImageUpload.ashx")) {
                answer = upload(ex.getRequestHeaders().getFirst("Content-Type"), body);
            } else if (path.equalsIgnoreCase("/MLDSService/Dynamic.svc/appGetServiceType")) {
                JSONObject o = new JSONObject();
                o.put("isOk", 1);
                o.put("data", store.getJSONArray("serviceTypes"));
                answer = o;
            } else if (path.equalsIgnoreCase("/XiangXi/DefaultHandler.ashx") || path.equalsIgnoreCase("/service/DefaultHandler.ashx")) {
                Map<String, String> form = parseForm(ex.getRequestURI().getRawQuery());
                form.putAll(parseForm(new String(body, StandardCharsets.UTF_8)));
                answer = call(form, path.startsWith("/service/"));
            }
            if (answer == null) send(ex, 404, null, null);
            else send(ex, 200, "application/json; charset=utf-8",
                    JSON.toJSONString(answer, SerializerFeature.DisableCircularReferenceDetect).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private Object call(Map<String, String> form, boolean service) {
        Map<String, Object> data = new TreeMap<String, Object>(String.CASE_INSENSITIVE_ORDER);
        if (form.get("data") != null && !form.get("data").isEmpty()) data.putAll(JSON.parseObject(form.get("data")));
        String m = String.valueOf(form.get("method")).toLowerCase();
        String user = tokens.get(form.get("auth_user"));
        // Tokens exist only if login issued them in this run. A missing or unknown token gives
        // success false with empty rows, or an empty array for the camera query.
        if (user == null && !OPEN.contains(m)) {
            if (m.equals("mapquerynewcamera")) return new JSONArray();
            JSONObject o = fail("登录已失效，请重新登录");
            o.put("rows", new JSONArray());
            return o;
        }
        switch (m) {
            case "login": {
                JSONObject u = findUser(str(data.get("UILoginName")));
                if (u == null || !u.getString("password").equals(str(data.get("UICode")))) return fail("用户名密码不匹配");
                String token = UUID.randomUUID().toString().replace("-", "");
                tokens.put(token, u.getString("UILoginName"));
                JSONObject o = ok("登录成功");
                o.put("data", token);
                return o;
            }
            case "getversion":
                return rows(list("version"), 1);
            case "getpartynewsmanagementlist":
                return page(list("partyNews"), form, data, -1);
            case "getadviselist":
                return page(list("advise"), form, data, -1);
            case "getfeaturesofxiangxilist":
                return page(list("features"), form, data, -1);
            case "getguidetoaffairslist":
                return page(list("guides"), form, data, -1);
            case "getuserinformationlist": {
                List<JSONObject> found = new ArrayList<JSONObject>();
                JSONObject u = findUser(form.get("search"));
                if (u != null) {
                    JSONObject copy = new JSONObject(new HashMap<String, Object>(u));
                    copy.remove("password");
                    found.add(copy);
                }
                return rows(found, found.size());
            }
            case "getactivityinformationlist":
                return page(list("activities"), form, data, -1);
            case "getmyactivityinformationlist":
                return page(mine("activities", "CreateBy", user), form, data, -1);
            case "getpatlist":
                // The /service/ path returns every snapshot; the other path returns only those
                // whose PUserId is the caller's login name.
                return page(service ? list("snapshots") : mine("snapshots", "PUserId", user), form, data, -1);
            case "getworkloglist":
                return page(mine("logs", "CreateBy", user), form, data, -1);
            case "getrecommendedtreatmentlist":
                return page(mine("suggestions", "CreateBy", user), form, data, -1);
            case "getbusinessreservationlist":
                return page(mine("bookings", "CreateBy", user), form, data, -1);
            case "getbuildinglist":
                return page(list("buildings"), form, data, -1);
            case "getpoilist": {
                List<JSONObject> pois = mine("pois", "POIAddress", str(data.get("search")));
                return rows(pois, pois.size());
            }
            case "mapquerynewcamera": {
                String region = str(data.get("vPBIBelongToTheRegion"));
                if (region == null && data.get("category") != null) region = str(data.get("category")).replace("摄像头", "");
                JSONArray cameras = new JSONArray();
                for (JSONObject c : list("cameras")) {
                    if (c.getJSONObject("video").getString("VPBIBelongToTheRegion").equals(region)) cameras.add(c);
                }
                return cameras;
            }
            case "saveactivityinformation":
                return save("activities", data, user);
            case "savepat":
                return save("snapshots", data, user);
            case "saveworklog":
                return save("logs", data, user);
            case "saverecommendedtreatment":
                return save("suggestions", data, user);
            case "savebusinessreservation":
                return save("bookings", data, user);
            default:
                return null;
        }
    }

    // 新增一条记录：键名首字母大写（wLDate → WLDate，bRName → BRName，createBy → CreateBy），id、ord 小写
    private JSONObject save(String name, Map<String, Object> data, String user) {
        JSONObject row = new JSONObject();
        for (Map.Entry<String, Object> e : data.entrySet()) {
            String k = e.getKey();
            if (k.isEmpty()) continue;
            k = k.equalsIgnoreCase("id") || k.equalsIgnoreCase("ord") ? k.toLowerCase() : Character.toUpperCase(k.charAt(0)) + k.substring(1);
            row.put(k.equals("PPhotoPosition") ? "PLocation" : k, e.getValue());
        }
        if (name.equals("snapshots") && isEmpty(row.getString("PUserId"))) row.put("PUserId", user);
        if (isEmpty(row.getString("CreateBy"))) row.put("CreateBy", name.equals("snapshots") ? row.getString("PUserId") : user);
        String release = row.getString("AIReleaseTime");
        if (release != null && release.length() == 10) row.put("AIReleaseTime", release + " 00:00");
        if (!row.containsKey("IsDeleted")) row.put("IsDeleted", 0);
        // save and upload share this counter, which restarts at 1001 each time the process starts.
        row.put("id", String.valueOf(++nextId));
        row.put("CreateOn", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date()));
        store.getJSONArray(name).add(row);
        return ok("保存成功");
    }

    // 分页：先看表单的 offset/limit，再看 data 里的，默认从 0 开始取全部
    private static JSONObject page(List<JSONObject> all, Map<String, String> form, Map<String, Object> data, int defLimit) {
        // Sorting a fresh list leaves the stored order unchanged. With 5 rows, offset 3 and limit
        // 10, sorted rows 3 and 4 come back with total 5; an offset past the end is clamped and
        // gives no rows.
        Collections.sort(all, NEWEST_FIRST);
        int offset = Math.min(number(form.get("offset"), data.get("offset"), 0), all.size());
        int limit = number(form.get("limit"), data.get("limit"), defLimit < 0 ? all.size() : defLimit);
        return rows(all.subList(offset, Math.min(all.size(), offset + limit)), all.size());
    }

    // 上传：multipart 中每个 file_data 存为 /XiangXi/upload/image/<yyyyMMdd>/<n>.<ext>
    private JSONObject upload(String type, byte[] body) {
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        String day = new SimpleDateFormat("yyyyMMdd").format(new Date());
        JSONArray arr = new JSONArray();
        // ISO-8859-1 maps each byte to one char, so image bytes come through the split and
        // getBytes unchanged; the two chars dropped from each part are the CRLF before the next
        // boundary.
        for (String part : new String(body, StandardCharsets.ISO_8859_1).split(Pattern.quote(boundary))) {
            int end = part.indexOf("\r\n\r\n");
            if (end < 0 || !part.substring(0, end).contains("name=\"file_data\"")) continue;
            Matcher ext = Pattern.compile("filename=\"[^\"]*?(\\.\\w+)?\"").matcher(part.substring(0, end));
            String path = IMAGE_DIR + day + "/" + (++nextId) + (ext.find() && ext.group(1) != null ? ext.group(1) : ".jpg");
            uploads.put(path, part.substring(end + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
            arr.add(path);
        }
        JSONObject o = new JSONObject();
        o.put("isOk", 1);
        o.put("arr", arr);
        return o;
    }

    private List<JSONObject> list(String name) {
        JSONArray arr = store.getJSONArray(name);
        List<JSONObject> out = new ArrayList<JSONObject>();
        for (int i = 0; i < arr.size(); i++) out.add(arr.getJSONObject(i));
        return out;
    }

    private List<JSONObject> mine(String name, String key, String value) {
        List<JSONObject> out = new ArrayList<JSONObject>();
        for (JSONObject row : list(name)) {
            if (row.getString(key) != null && row.getString(key).equals(value)) out.add(row);
        }
        return out;
    }

    private JSONObject findUser(String loginName) {
        List<JSONObject> found = mine("users", "UILoginName", loginName);
        return found.isEmpty() ? null : found.get(0);
    }

    private static JSONObject rows(List<JSONObject> rows, int total) {
        JSONObject o = new JSONObject();
        o.put("success", true);
        o.put("total", total);
        o.put("rows", new JSONArray(new ArrayList<Object>(rows)));
        return o;
    }

    private static JSONObject ok(String message) {
        JSONObject o = new JSONObject();
        o.put("success", true);
        o.put("message", message);
        return o;
    }

    private static JSONObject fail(String message) {
        JSONObject o = new JSONObject();
        o.put("success", false);
        o.put("message", message);
        return o;
    }

    private static int number(Object first, Object second, int def) {
        Object v = first != null ? first : second;
        return v == null || v.toString().isEmpty() ? def : Integer.parseInt(v.toString());
    }

    private static String str(Object o) {
        return o == null ? null : o.toString();
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    private static Map<String, String> parseForm(String s) throws IOException {
        Map<String, String> form = new HashMap<String, String>();
        if (s == null || s.isEmpty()) return form;
        for (String pair : s.split("&")) {
            String[] kv = pair.split("=", 2);
            form.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
        return form;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        in.close();
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int code, String type, byte[] b) throws IOException {
        if (type != null) ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, b == null ? -1 : b.length);
        if (b != null) ex.getResponseBody().write(b);
    }
}
