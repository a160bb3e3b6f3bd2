// Stand-in for the app's backend (written from the app's callers): the HTTP server, its routes, files and pages.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ZhiluServer {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Map<String, String> PAGES = new HashMap<>();

    static {
        PAGES.put("privacy", "隐私政策");
        PAGES.put("feedback", "意见反馈");
        PAGES.put("registration", "活动报名");
        PAGES.put("growth", "成长记");
        PAGES.put("signed", "签约小画家");
        PAGES.put("onlineart", "线上美术馆");
        PAGES.put("contest", "绘画大赛");
        PAGES.put("meetup", "见面会");
        PAGES.put("cloudcontest", "云决赛");
        PAGES.put("exam", "小画家测评");
    }

    private final HttpServer server;
    private final ExecutorService executor;
    private final Store store;
    private final Path uploads;
    private int fileCount;

    private ZhiluServer(int port) throws IOException {
        store = new Store(Store.loadCatalogue());
        uploads = Files.createTempDirectory("zhilu-stub");
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newFixedThreadPool(4);
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    public static ZhiluServer start(int port) {
        try {
            return new ZhiluServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the server on port " + port, e);
        }
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public String getBaseUrl() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
        File[] stored = uploads.toFile().listFiles();
        for (File f : stored == null ? new File[0] : stored) {
            f.delete();
        }
        uploads.toFile().delete();
    }

    /** the last verify code made for this phone, or null */
    public String verifyCode(String phone) {
        return store.lastCode(phone);
    }

    public static void main(String[] args) throws InterruptedException {
        ZhiluServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Replacement server running at " + s.getBaseUrl());
        Thread.currentThread().join();
    }

    /** a shipped file under stubserver/: class path resource, else stubs/stubserver/ in the working directory */
    static InputStream resource(String name) throws IOException {
        InputStream in = ZhiluServer.class.getResourceAsStream("/stubserver/" + name);
        return in != null ? in : new FileInputStream(new File("stubs/stubserver", name));
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            Req r = Req.read(ex);
            if (r.tail.startsWith("files/")) {
                file(ex, r.tail.substring(6));
            } else if (r.tail.startsWith("page/")) {
                page(ex, r);
            } else {
                api(ex, r);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            JsonObject o = new JsonObject();
            o.addProperty("code", 1005);
            o.addProperty("message", "服务器开小差啦");
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, Req r) throws IOException {
        JsonObject o = new JsonObject();
        try {
            Object data = route(r);
            o.addProperty("code", 1001);
            o.addProperty("message", "ok");
            String key = "interview/queryQuestions".equals(r.tail) ? "result" : "data";
            o.add(key, data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        } catch (Store.Refused e) {
            o.addProperty("code", 1002);
            o.addProperty("message", e.getMessage());
        }
        String json = GSON.toJson(o).replace("{base}", r.base());
        send(ex, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private Object route(Req r) throws IOException {
        String t = r.tail;
        if (t.startsWith("app/nsTabBar/list2/")) {
            return store.tabBar("list2", t.substring(19));
        }
        if (t.startsWith("app/nsTabBar/list3/")) {
            return store.tabBar("list3", t.substring(19));
        }
        switch (t) {
            // accounts
            case "userInfo/getverifyCode": return store.verifyCode(r);
            case "userInfo/signUp": return store.signUp(r);
            case "userInfo/signIn": return store.signIn(r);
            case "userInfo/resetPassword": return store.resetPassword(r);
            case "userInfo/getUserInfo": return store.userInfo(r);
            case "userInfo/updateUserInfo": return store.updateUserInfo(r);
            case "userInfo/uploadAvatar": return uploadAvatar(r);
            case "userInfo/cancelAccount": return store.cancelAccount(r);
            // posts, comments, likes, circles
            case "postBaseInfo/getAllPostList": return store.allPosts(r);
            case "postBaseInfo/getByDesc": return store.searchPosts(r);
            case "postBaseInfo/getUserPostList": return store.userPosts(r);
            case "postBaseInfo/queryDetailInfo": return store.postDetail(r);
            case "postBaseInfo/queryComments": return store.queryComments(r);
            case "nsComment/addComment": return store.addComment(r);
            case "postClick/addPostClick": return store.likePost(r);
            case "postClick/removePostClick": return store.unlike(r);
            case "nsClick/addClick": return store.likeComment(r);
            case "postInfo/postProduction/upload": return uploadPost(r);
            case "postInfo/postProduction/delete": return store.deletePost(r);
            case "postBaseInfo/getCircle": return store.getCircle(r);
            case "postBaseInfo/focusCircle": return store.focusCircle(r);
            // articles, banners, tab bars, catalogue
            case "nsArticle/queryList": return store.items("articles", r, "type");
            case "nsArticle/queryInfo": return store.detail("articles", "readTimes", r);
            case "artEdu/home/getIcons": return store.items("banners", r, "module", "type");
            case "nsAestheticEduInfo/queryIcon": return store.items("banners", r, "module", "type");
            case "app/nsTabBar/list1": return store.tabBar("list1", null);
            case "nsAestheticEduInfo/queryRecomList": return store.items("eduInfo", r, "module", "type");
            case "nsAestheticEduInfo/queryList": return store.items("eduInfo", r, "module", "type", "conditionType");
            case "nsAestheticEduInfo/queryFuzzy": return store.search("eduInfo", r, "title", "module", "type", "conditionType");
            case "nsAestheticEduInfo/queryDetail": return store.detail("eduInfo", "hotSpotCount", r);
            case "artEdu/home/module/type": return store.items("artEdu", r, "module", "type");
            case "artEdu/home/module/type/condition": return store.items("artEdu", r, "module", "type", "conditionType");
            case "artEdu/home/module/type/search": return store.search("artEdu", r, "content", "module", "type");
            case "artEdu/home/module/type/condition/search": return store.search("artEdu", r, "content", "module", "type", "conditionType");
            case "artEdu/home/module/type/condition/detail": return store.detail("artEdu", "hotSpotCount", r);
            // live push and interview
            case "liveInfo/getPushUrl": return pushUrl(r);
            case "interview/queryQuestions": return store.questions(r);
            case "interview/queryWorks": return store.works(r);
            default: throw new Store.Refused("接口不存在：" + t);
        }
    }

    private Object uploadPost(Req r) throws IOException {
        store.checkUser(r.get("userId"));
        List<String> urls = new ArrayList<>();
        for (Req.Part p : r.files) {
            if ("files".equals(p.name) && p.data.length > 0) {
                urls.add(save(p));
            }
        }
        return store.addPost(r.get("userId"), r.get("title"), r.get("desc"), r.get("circleId"), urls);
    }

    private Object uploadAvatar(Req r) throws IOException {
        store.checkUser(r.get("userId"));
        for (Req.Part p : r.files) {
            if ("file".equals(p.name) && p.data.length > 0) {
                return store.setAvatar(r.get("userId"), save(p));
            }
        }
        throw new Store.Refused("请选择头像图片");
    }

    /** stores an uploaded file; returns its URL (with the {base} placeholder) */
    private String save(Req.Part p) throws IOException {
        String ext = p.filename.toLowerCase(Locale.ROOT).replaceAll("^.*\\.", "");
        ext = ext.matches("jpg|jpeg|png|gif|webp|mp4") ? ext : "jpg";
        String name;
        synchronized (this) {
            name = "u" + (++fileCount) + "." + ext;
        }
        Files.write(uploads.resolve(name), p.data);
        return "{base}/files/" + name;
    }

    private Object pushUrl(Req r) throws IOException {
        String live = "rtmp://" + r.hostName() + ":1935/live/";
        if (r.has("contestId") && r.has("userId")) {
            return live + enc(r.get("contestId")) + "_" + enc(r.get("userId"));
        }
        if (r.has("cid") && r.has("uid") && r.has("testId")) {
            return live + enc(r.get("cid")) + "_" + enc(r.get("uid")) + "_" + enc(r.get("testId"));
        }
        throw new Store.Refused("缺少推流参数");
    }

    private static String enc(String s) throws IOException {
        return URLEncoder.encode(s, "UTF-8");
    }

    private void file(HttpExchange ex, String name) throws IOException {
        if (!name.matches("[A-Za-z0-9_\\-]+\\.[a-z]+")) {
            send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String ext = name.substring(name.lastIndexOf('.') + 1);
        String type = "png".equals(ext) ? "image/png" : "gif".equals(ext) ? "image/gif"
                : "webp".equals(ext) ? "image/webp" : "wav".equals(ext) ? "audio/wav" : "image/jpeg";
        byte[] data = null;
        Path up = uploads.resolve(name);
        if (Files.isRegularFile(up)) {
            data = Files.readAllBytes(up);
        } else if ("voice.wav".equals(name)) {
            data = silence();
        } else {
            try (InputStream in = resource("img/" + name)) {
                data = Req.readAll(in);
            } catch (IOException missing) {
                // not shipped
            }
        }
        if (data == null) {
            send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 200, type, data);
        }
    }

    /** half a second of silence, 8 kHz 8-bit mono WAV: the questions' voice */
    private static byte[] silence() {
        int n = 4000;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int[] header = {0x52, 0x49, 0x46, 0x46}; // RIFF
        for (int b : header) {
            out.write(b);
        }
        le(out, 36 + n, 4);
        out.write('W'); out.write('A'); out.write('V'); out.write('E');
        out.write('f'); out.write('m'); out.write('t'); out.write(' ');
        le(out, 16, 4);
        le(out, 1, 2);
        le(out, 1, 2);
        le(out, 8000, 4);
        le(out, 8000, 4);
        le(out, 1, 2);
        le(out, 8, 2);
        out.write('d'); out.write('a'); out.write('t'); out.write('a');
        le(out, n, 4);
        for (int i = 0; i < n; i++) {
            out.write(128);
        }
        return out.toByteArray();
    }

    private static void le(ByteArrayOutputStream out, int v, int bytes) {
        for (int i = 0; i < bytes; i++) {
            out.write((v >> (8 * i)) & 0xff);
        }
    }

    private void page(HttpExchange ex, Req r) throws IOException {
        String name = r.tail.substring(5);
        String title = PAGES.get(name);
        if (title == null) {
            send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        StringBuilder b = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\"><title>")
                .append(title).append("</title></head><body><h1>").append(title).append("</h1>");
        String[] user = store.pageUser(r.get("token"));
        if ("cloudcontest".equals(name)) {
            String end = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
                    .format(new Date(System.currentTimeMillis() + 2 * 3600 * 1000L));
            b.append("<p>少儿绘画云决赛，比赛结束时间：").append(end).append("</p>")
                    .append("<button onclick=\"window.Android.CallAppPush('1','少儿绘画云决赛','").append(end)
                    .append("')\">开始直播参赛</button><p id=\"out\"></p>")
                    .append("<script>function AppPushCallback(s){document.getElementById('out').textContent=s;}</script>");
        } else if ("exam".equals(name)) {
            if (user == null) {
                b.append("<p>请先登录后再参加测评。</p>");
            } else {
                b.append("<p>").append(user[2].replace("&", "&amp;").replace("<", "&lt;")).append("，欢迎参加小画家测评。</p>")
                        .append("<button onclick=\"window.Android.CallAppInterview('1','").append(user[0]).append("','")
                        .append(user[1]).append("','1')\">开始测评</button><p id=\"out\"></p>")
                        .append("<script>function _AppInterviewCallback(s){document.getElementById('out').textContent=s;}</script>");
            }
        } else {
            b.append("<p>这里是“").append(title).append("”页面的内容。</p>");
        }
        b.append("</body></html>");
        send(ex, 200, "text/html; charset=utf-8", b.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
