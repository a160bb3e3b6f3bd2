// Stand-in for the app's backend (written from the app's callers): accounts, posts, comments, likes, circles and the catalogue.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class Store {

    static final int PAGE_SIZE = 10;

    /** a refusal: answered with code 1002 and this message */
    static final class Refused extends RuntimeException {
        private static final long serialVersionUID = 1L;

        Refused(String message) {
            super(message);
        }
    }

    static final class User {
        String id, phone, password, nickname, avatar, sex, status, casUserId, roleType;
    }

    static final class Post {
        String pid, userId, circleId, title, desc, createTime;
        List<String> images = new ArrayList<>();
    }

    static final class Comment {
        String id, postId, parentId, userId, content, createTime;
    }

    static final class Circle {
        String id, name, photo;
        int baseCount;
        boolean recommend, tab;
    }

    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final List<Post> posts = new ArrayList<>();
    private final List<Comment> comments = new ArrayList<>();
    private final Map<String, Set<String>> postLikes = new HashMap<>();
    private final Map<String, Set<String>> commentLikes = new HashMap<>();
    private final Map<String, Circle> circles = new LinkedHashMap<>();
    private final Map<String, Set<String>> follows = new HashMap<>();
    private final JsonObject cat;
    private final SecureRandom random = new SecureRandom();
    private int nextId = 1000;

    Store(JsonObject catalogue) {
        cat = catalogue;
        for (JsonElement e : cat.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = new User();
            u.id = s(o, "userId");
            u.phone = s(o, "phone");
            u.password = s(o, "password");
            u.nickname = s(o, "nickname");
            u.avatar = s(o, "avatar");
            u.sex = s(o, "sex");
            u.status = "1";
            u.casUserId = "cas" + u.id;
            u.roleType = s(o, "roleType");
            users.put(u.id, u);
        }
        for (JsonElement e : cat.getAsJsonArray("circles")) {
            JsonObject o = e.getAsJsonObject();
            Circle c = new Circle();
            c.id = s(o, "id");
            c.name = s(o, "circleName");
            c.photo = s(o, "circlePhoto");
            c.baseCount = o.get("focusCount").getAsInt();
            c.recommend = o.get("recommend").getAsBoolean();
            c.tab = o.get("tab").getAsBoolean();
            circles.put(c.id, c);
        }
        for (JsonElement e : cat.getAsJsonArray("posts")) {
            JsonObject o = e.getAsJsonObject();
            Post p = new Post();
            p.pid = s(o, "pid");
            p.userId = s(o, "userId");
            p.circleId = s(o, "circleId");
            p.title = s(o, "title");
            p.desc = s(o, "desc");
            p.createTime = s(o, "createTime");
            for (JsonElement img : o.getAsJsonArray("images")) {
                p.images.add(img.getAsString());
            }
            posts.add(p);
        }
    }

    static JsonObject loadCatalogue() throws IOException {
        try (Reader r = new InputStreamReader(ZhiluServer.resource("catalogue.json"), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r).getAsJsonObject();
        }
    }

    private static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    private String newId() {
        return String.valueOf(nextId++);
    }

    private static void need(Req r, String... keys) {
        for (String k : keys) {
            if (!r.has(k)) {
                throw new Refused("请填写完整信息（" + k + "）");
            }
        }
    }

    private User user(String userId) {
        if (userId.isEmpty()) {
            throw new Refused("请先登录");
        }
        User u = users.get(userId);
        if (u == null) {
            throw new Refused("用户不存在，请重新登录");
        }
        return u;
    }

    private User byPhone(String phone) {
        for (User u : users.values()) {
            if (u.phone.equals(phone)) {
                return u;
            }
        }
        return null;
    }

    private Post post(String pid) {
        for (Post p : posts) {
            if (p.pid.equals(pid)) {
                return p;
            }
        }
        throw new Refused("帖子不存在或已删除");
    }

    private Comment comment(String id) {
        for (Comment c : comments) {
            if (c.id.equals(id)) {
                return c;
            }
        }
        throw new Refused("评论不存在");
    }

    private static Set<String> set(Map<String, Set<String>> map, String key) {
        Set<String> s = map.get(key);
        if (s == null) {
            s = new HashSet<>();
            map.put(key, s);
        }
        return s;
    }

    // ---- accounts ----

    synchronized String lastCode(String phone) {
        return codes.get(phone);
    }

    synchronized Object verifyCode(Req r) {
        need(r, "phone");
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(r.get("phone"), code);
        System.out.println("[短信] 发送至 " + r.get("phone") + "：您的验证码是 " + code + "，请勿告诉他人。");
        return "验证码已发送";
    }

    synchronized Object signUp(Req r) {
        need(r, "phone", "password");
        String phone = r.get("phone");
        if (!phone.matches("1\\d{10}")) {
            throw new Refused("手机号格式不正确");
        }
        if (byPhone(phone) != null) {
            throw new Refused("该手机号已注册，请直接登录");
        }
        checkCode(r);
        User u = new User();
        u.id = newId();
        u.phone = phone;
        u.password = r.get("password");
        u.nickname = "用户" + phone.substring(phone.length() - 4);
        u.avatar = "{base}/files/avatar.png";
        u.sex = "0";
        u.status = "1";
        u.casUserId = "cas" + u.id;
        u.roleType = r.get("roleType");
        users.put(u.id, u);
        return "注册成功";
    }

    synchronized Object signIn(Req r) {
        if (!r.has("phone") || !r.has("password")) {
            throw new Refused("请输入手机号和密码");
        }
        User u = byPhone(r.get("phone"));
        if (u == null) {
            throw new Refused("该手机号未注册");
        }
        if (!u.password.equals(r.get("password"))) {
            throw new Refused("密码错误");
        }
        JsonObject o = userData(u);
        o.addProperty("userId", u.id);
        o.addProperty("password", u.password);
        o.addProperty("status", u.status);
        o.addProperty("casUserId", u.casUserId);
        return o;
    }

    private void checkCode(Req r) {
        String code = codes.get(r.get("phone"));
        if (code == null) {
            throw new Refused("请先获取验证码");
        }
        if (!code.equals(r.get("verifyCode"))) {
            throw new Refused("验证码错误");
        }
    }

    synchronized Object resetPassword(Req r) {
        need(r, "phone", "password");
        User u = byPhone(r.get("phone"));
        if (u == null) {
            throw new Refused("该手机号未注册");
        }
        checkCode(r);
        u.password = r.get("password");
        return "密码修改成功";
    }

    synchronized Object userInfo(Req r) {
        return userData(user(r.get("userId")));
    }

    synchronized Object updateUserInfo(Req r) {
        User u = user(r.get("userId"));
        need(r, "nickname", "sex");
        u.nickname = r.get("nickname");
        u.sex = r.get("sex");
        return userData(u);
    }

    synchronized Object setAvatar(String userId, String url) {
        user(userId).avatar = url;
        return url;
    }

    synchronized void checkUser(String userId) {
        user(userId);
    }

    synchronized Object cancelAccount(Req r) {
        User u = user(r.get("userId"));
        users.remove(u.id);
        for (Set<String> s : postLikes.values()) {
            s.remove(u.id);
        }
        for (Set<String> s : commentLikes.values()) {
            s.remove(u.id);
        }
        for (Set<String> s : follows.values()) {
            s.remove(u.id);
        }
        return "账号已注销";
    }

    private JsonObject userData(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("userId", u.id);
        o.addProperty("avatar", u.avatar);
        o.addProperty("nickname", u.nickname);
        o.addProperty("phone", u.phone);
        o.addProperty("sex", u.sex);
        return o;
    }

    // ---- posts ----

    synchronized Object addPost(String userId, String title, String desc, String circleId, List<String> images) {
        user(userId);
        if (title.isEmpty() || desc.isEmpty() || circleId.isEmpty()) {
            throw new Refused("标题、内容和圈子不能为空");
        }
        if (!circles.containsKey(circleId)) {
            throw new Refused("圈子不存在");
        }
        Post p = new Post();
        p.pid = newId();
        p.userId = userId;
        p.circleId = circleId;
        p.title = title;
        p.desc = desc;
        p.createTime = now();
        p.images.addAll(images);
        posts.add(p);
        return p.pid;
    }

    synchronized Object deletePost(Req r) {
        User u = user(r.get("userId"));
        Post p = post(r.get("pid"));
        if (!p.userId.equals(u.id)) {
            throw new Refused("只能删除自己的帖子");
        }
        posts.remove(p);
        postLikes.remove(p.pid);
        for (Iterator<Comment> it = comments.iterator(); it.hasNext(); ) {
            Comment c = it.next();
            if (c.postId.equals(p.pid)) {
                commentLikes.remove(c.id);
                it.remove();
            }
        }
        return "删除成功";
    }

    synchronized Object allPosts(Req r) {
        List<Post> out = new ArrayList<>();
        for (Post p : posts) {
            if (!r.has("circleId") || p.circleId.equals(r.get("circleId"))) {
                out.add(p);
            }
        }
        return page(out, r);
    }

    synchronized Object userPosts(Req r) {
        User u = user(r.get("userId"));
        List<Post> out = new ArrayList<>();
        for (Post p : posts) {
            if (p.userId.equals(u.id)) {
                out.add(p);
            }
        }
        return page(out, r);
    }

    synchronized Object searchPosts(Req r) {
        need(r, "desc");
        String key = r.get("desc");
        List<Post> out = new ArrayList<>();
        for (Post p : posts) {
            if (p.title.contains(key) || p.desc.contains(key)) {
                out.add(p);
            }
        }
        return page(out, r);
    }

    private JsonArray page(List<Post> list, Req r) {
        int page = 1;
        try {
            page = Math.max(1, Integer.parseInt(r.get("curPage")));
        } catch (NumberFormatException ignored) {
            // page 1
        }
        List<Post> newest = new ArrayList<>(list);
        Collections.reverse(newest);
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(newest.size(), page * PAGE_SIZE); i++) {
            out.add(row(newest.get(i), r.get("userId")));
        }
        return out;
    }

    private JsonObject row(Post p, String userId) {
        JsonObject info = new JsonObject();
        info.addProperty("pid", p.pid);
        info.addProperty("title", p.title);
        info.addProperty("desc", p.desc);
        info.addProperty("shareNum", "0");
        info.addProperty("createTime", p.createTime);
        JsonArray srcs = new JsonArray();
        for (String img : p.images) {
            JsonObject src = new JsonObject();
            src.addProperty("psrc", img);
            srcs.add(src);
        }
        info.add("srcs", srcs);
        JsonObject o = new JsonObject();
        o.add("postInfoDTO", info);
        o.add("userInfoDTO", author(p));
        JsonObject circle = new JsonObject();
        circle.addProperty("id", p.circleId);
        circle.addProperty("circleName", circleName(p));
        o.add("circleDTO", circle);
        o.addProperty("commentNum", String.valueOf(commentCount(p)));
        o.addProperty("clickNum", set(postLikes, p.pid).size());
        o.addProperty("isUserClick", set(postLikes, p.pid).contains(userId) ? "1" : "0");
        return o;
    }

    private JsonObject author(Post p) {
        User u = users.get(p.userId);
        if (u != null) {
            JsonObject o = userData(u);
            o.remove("phone");
            return o;
        }
        JsonObject o = new JsonObject();
        o.addProperty("userId", p.userId);
        o.addProperty("avatar", "{base}/files/avatar.png");
        o.addProperty("nickname", "已注销用户");
        return o;
    }

    private String circleName(Post p) {
        Circle c = circles.get(p.circleId);
        return c == null ? "" : c.name;
    }

    private int commentCount(Post p) {
        int n = 0;
        for (Comment c : comments) {
            if (c.postId.equals(p.pid)) {
                n++;
            }
        }
        return n;
    }

    synchronized Object postDetail(Req r) {
        need(r, "postId");
        Post p = post(r.get("postId"));
        JsonObject author = author(p);
        JsonObject o = new JsonObject();
        o.addProperty("id", p.pid);
        o.addProperty("postName", p.title);
        o.addProperty("postUserAvatarIocn", author.get("avatar").getAsString());
        o.addProperty("postUserName", author.get("nickname").getAsString());
        o.addProperty("postCreateTime", p.createTime);
        o.addProperty("postContent", p.desc);
        JsonArray imgs = new JsonArray();
        for (String img : p.images) {
            imgs.add(img);
        }
        o.add("postImagePaths", imgs);
        o.addProperty("postCommentTotal", String.valueOf(commentCount(p)));
        o.addProperty("postLikeTotal", String.valueOf(set(postLikes, p.pid).size()));
        o.addProperty("postRedLike", set(postLikes, p.pid).contains(r.get("userId")) ? "01" : "00");
        JsonObject circle = new JsonObject();
        circle.addProperty("id", p.circleId);
        circle.addProperty("circleName", circleName(p));
        o.add("circleDTO", circle);
        return o;
    }

    synchronized Object likePost(Req r) {
        User u = user(r.get("userId"));
        set(postLikes, post(r.get("pid")).pid).add(u.id);
        return "点赞成功";
    }

    synchronized Object unlike(Req r) {
        User u = user(r.get("userId"));
        if ("4".equals(r.get("type"))) {
            set(commentLikes, comment(r.get("pid")).id).remove(u.id);
        } else {
            set(postLikes, post(r.get("pid")).pid).remove(u.id);
        }
        return "已取消点赞";
    }

    synchronized Object likeComment(Req r) {
        User u = user(r.get("userBaseId"));
        set(commentLikes, comment(r.get("commentId")).id).add(u.id);
        return "点赞成功";
    }

    // ---- comments ----

    synchronized Object addComment(Req r) {
        User u = user(r.get("userBaseId"));
        Post p = post(r.get("productionId"));
        if (!r.has("content")) {
            throw new Refused("评论内容不能为空");
        }
        Comment c = new Comment();
        c.id = newId();
        c.postId = p.pid;
        c.userId = u.id;
        c.content = r.get("content");
        c.createTime = now();
        c.parentId = "";
        if (r.has("commentId")) {
            Comment parent = comment(r.get("commentId"));
            if (!parent.postId.equals(p.pid)) {
                throw new Refused("评论不存在");
            }
            c.parentId = parent.parentId.isEmpty() ? parent.id : parent.parentId;
        }
        comments.add(c);
        return "评论成功";
    }

    synchronized Object queryComments(Req r) {
        need(r, "postId");
        Post p = post(r.get("postId"));
        JsonArray out = new JsonArray();
        for (int i = comments.size() - 1; i >= 0; i--) {
            Comment c = comments.get(i);
            if (!c.postId.equals(p.pid) || !c.parentId.isEmpty()) {
                continue;
            }
            JsonObject o = commentJson(c);
            o.addProperty("commentUserAvatar", users.containsKey(c.userId) ? users.get(c.userId).avatar : "{base}/files/avatar.png");
            o.addProperty("commentLikeTotal", String.valueOf(set(commentLikes, c.id).size()));
            o.addProperty("commentRedLike", set(commentLikes, c.id).contains(r.get("userId")) ? "01" : "00");
            JsonArray replies = new JsonArray();
            for (Comment reply : comments) {
                if (reply.parentId.equals(c.id)) {
                    replies.add(commentJson(reply));
                }
            }
            o.add("replyList", replies);
            out.add(o);
        }
        return out;
    }

    private JsonObject commentJson(Comment c) {
        JsonObject o = new JsonObject();
        o.addProperty("commentId", c.id);
        User u = users.get(c.userId);
        o.addProperty("commentUserName", u == null ? "已注销用户" : u.nickname);
        o.addProperty("commentContent", c.content);
        o.addProperty("commentCreateTime", c.createTime);
        return o;
    }

    // ---- circles ----

    synchronized Object getCircle(Req r) {
        JsonArray out = new JsonArray();
        String person = r.get("personId");
        for (Circle c : circles.values()) {
            if ("1".equals(r.get("type")) && !c.recommend || "1".equals(r.get("isRecommend")) && !c.tab) {
                continue;
            }
            boolean enter = set(follows, c.id).contains(person);
            JsonObject o = new JsonObject();
            o.addProperty("id", c.id);
            o.addProperty("circleName", c.name);
            o.addProperty("circlePhoto", c.photo);
            o.addProperty("focusCount", String.valueOf(c.baseCount + set(follows, c.id).size()));
            o.addProperty("enter", enter);
            o.addProperty("isEnter", enter);
            out.add(o);
        }
        return out;
    }

    synchronized Object focusCircle(Req r) {
        User u = user(r.get("personId"));
        Circle c = circles.get(r.get("circleId"));
        if (c == null) {
            throw new Refused("圈子不存在");
        }
        if ("0".equals(r.get("type"))) {
            set(follows, c.id).add(u.id);
            return "关注成功";
        }
        if ("1".equals(r.get("type"))) {
            set(follows, c.id).remove(u.id);
            return "已取消关注";
        }
        throw new Refused("操作类型错误");
    }

    // ---- catalogue (read only, apart from the read counters) ----

    synchronized Object tabBar(String list, String parentId) {
        JsonElement e = parentId == null ? cat.get(list) : cat.getAsJsonObject(list).get(parentId);
        return e == null ? new JsonArray() : e;
    }

    /** items of a catalogue list whose keys match every non-empty filter value; content left out */
    synchronized Object items(String list, Req r, String... keys) {
        JsonArray out = new JsonArray();
        for (JsonObject o : filter(list, r, keys)) {
            JsonObject row = o.deepCopy();
            row.remove("content");
            out.add(row);
        }
        return out;
    }

    /** as items(), with the keyword (under key kwKey) in the title or the text of the content */
    synchronized Object search(String list, Req r, String kwKey, String... keys) {
        need(r, kwKey);
        String kw = r.get(kwKey);
        JsonArray out = new JsonArray();
        for (JsonObject o : filter(list, r, keys)) {
            if (s(o, "title").contains(kw) || s(o, "content").replaceAll("<[^>]*>", "").contains(kw)) {
                JsonObject row = o.deepCopy();
                row.remove("content");
                out.add(row);
            }
        }
        return out;
    }

    private List<JsonObject> filter(String list, Req r, String... keys) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : cat.getAsJsonArray(list)) {
            JsonObject o = e.getAsJsonObject();
            boolean ok = true;
            for (String k : keys) {
                ok &= !r.has(k) || r.get(k).equals(s(o, k));
            }
            if (ok) {
                out.add(o);
            }
        }
        return out;
    }

    /** one catalogue item by id; its counter goes up by one */
    synchronized Object detail(String list, String counter, Req r) {
        need(r, "id");
        for (JsonElement e : cat.getAsJsonArray(list)) {
            JsonObject o = e.getAsJsonObject();
            if (s(o, "id").equals(r.get("id"))) {
                o.addProperty(counter, String.valueOf(Integer.parseInt(s(o, counter)) + 1));
                return o.deepCopy();
            }
        }
        throw new Refused("内容不存在");
    }

    // ---- live push and interview ----

    synchronized Object questions(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject o : filter("questions", r, "type")) {
            JsonObject q = o.deepCopy();
            q.remove("type");
            out.add(q);
        }
        return out;
    }

    synchronized Object works(Req r) {
        need(r, "phone");
        User u = byPhone(r.get("phone"));
        if (u == null) {
            throw new Refused("该手机号未注册");
        }
        JsonObject o = new JsonObject();
        o.addProperty("worksFile", "{base}/files/cover.png");
        o.addProperty("worksDesc", "暂无作品，请先在社区发布作品");
        for (int i = posts.size() - 1; i >= 0; i--) {
            Post p = posts.get(i);
            if (p.userId.equals(u.id) && !p.images.isEmpty()) {
                o.addProperty("worksFile", p.images.get(0));
                o.addProperty("worksDesc", p.title + "：" + p.desc);
                break;
            }
        }
        return o;
    }

    /** the user for a page token (userId or casUserId), or null */
    synchronized String[] pageUser(String token) {
        for (User u : users.values()) {
            if (u.id.equals(token) || u.casUserId.equals(token)) {
                return new String[]{u.id, u.phone, u.nickname};
            }
        }
        return null;
    }
}
