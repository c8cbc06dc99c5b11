// Stand-in replacement of the app's backend: its in-memory state (seeded from /server/seed.json) and the answer of every api.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

/**
 * Records are JsonObjects whose keys are the app's bean field names, plus the server's own keys
 * (uid of the owner, password, openId, labelId, isDraft). Files are referenced as "/files/<name>".
 * Review of listings and verifications happens outside the app and is not part of this server.
 */
class Store {
    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    record Upload(String fileName, byte[] data) {
    }

    private record Code(String code, long until) {
    }

    final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, Code> codes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final JsonObject seed;
    private final List<JsonObject> users, auths, houses, favs, msgs, rentals, czlx, bq, daohang;
    private final List<JsonObject> feedback = new ArrayList<>();
    private int seq = 1000;

    Store() {
        seed = JsonParser.parseReader(new InputStreamReader(
                Store.class.getResourceAsStream("/server/seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        users = seedList("users");
        auths = seedList("auths");
        houses = seedList("houses");
        favs = seedList("favs");
        msgs = seedList("msgs");
        rentals = seedList("rentals");
        czlx = seedList("czlx");
        bq = seedList("bq");
        daohang = seedList("daohang");
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("images").entrySet())
            files.put(e.getKey(), Base64.getDecoder().decode(e.getValue().getAsString()));
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("pages").entrySet())
            files.put(e.getKey(), e.getValue().getAsString().getBytes(StandardCharsets.UTF_8));
    }

    JsonObject call(String api, Map<String, String> p) {
        return switch (api) {
            case "lbt" -> all("lbt");
            case "gglist" -> all("gg");
            case "daohanglist" -> all("daohang");
            case "czlx" -> all("czlx");
            case "bq" -> all("bq");
            case "zjlist" -> all("zj");
            case "wdkf" -> {
                JsonObject o = all("kefu");
                o.addProperty("phone", seed.get("servicePhone").getAsString());
                yield o;
            }
            case "getyzm" -> getyzm(p);
            case "yzmdl" -> yzmdl(p);
            case "mmdl" -> mmdl(p);
            case "zhuce" -> zhuce(p);
            case "wjmm" -> wjmm(p);
            case "hxsj" -> hxsj(p);
            case "zxzh" -> zxzh(p);
            case "wxdl" -> wxdl(p);
            case "bdwx" -> bdwx(p);
            case "fylist" -> fylist(p);
            case "maplist" -> maplist(p);
            case "fyxq" -> fyxq(p);
            case "fbfy" -> fbfy(p);
            case "wdfblist" -> wdfblist(p);
            case "fysc" -> fysc(p);
            case "sc" -> sc(p);
            case "wdsclist" -> wdsclist(p);
            case "scsc" -> removeIds(favs, "id", p);
            case "xxlist" -> xxlist(p);
            case "gxxx" -> gxxx(p);
            case "dellxx" -> removeIds(msgs, "id", p);
            case "grxx" -> grxx(p);
            case "xggrxx" -> xggrxx(p);
            case "smrz" -> smrz(p);
            case "rzxq" -> rzxq(p);
            case "wdzf" -> wdzf(p);
            case "zfxq" -> zfxq(p);
            case "sczf" -> removeIds(rentals, "id", p);
            case "yjfk" -> yjfk(p);
            default -> throw new Fail(404, "接口不存在");
        };
    }

    JsonObject upload(List<Upload> parts) {
        if (parts.isEmpty()) throw fail("请选择要上传的文件");
        JsonArray urls = new JsonArray();
        for (Upload part : parts) {
            int dot = part.fileName().lastIndexOf('.');
            String ext = dot < 0 ? "" : part.fileName().substring(dot).toLowerCase();
            if (!ext.matches("\\.[a-z0-9]{1,5}")) ext = ".jpg";
            String name = "up" + newId() + ext;
            files.put(name, part.data());
            urls.add("/files/" + name);
        }
        JsonObject o = msg("上传成功");
        o.add("dataList", urls);
        return o;
    }

    // ---- accounts

    private JsonObject getyzm(Map<String, String> p) {
        String phone = phone(p, "phone");
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, new Code(code, System.currentTimeMillis() + 5 * 60 * 1000));
        System.out.println("SMS to " + phone + ": " + code);
        return msg("验证码已发送");
    }

    private JsonObject yzmdl(Map<String, String> p) {
        String phone = phone(p, "phone");
        JsonObject u = find(users, "phone", phone);
        if (u == null) throw fail("该手机号未注册");
        useCodes(phone, p(p, "code"));
        return login(u);
    }

    private JsonObject mmdl(Map<String, String> p) {
        JsonObject u = find(users, "phone", p(p, "phone"));
        if (u == null || s(u, "password").isEmpty() || !s(u, "password").equals(p(p, "password")))
            throw fail("手机号或密码错误");
        enabled(u);
        return login(u);
    }

    private JsonObject zhuce(Map<String, String> p) {
        String phone = phone(p, "phone");
        if (p(p, "nickName").isEmpty()) throw fail("请输入昵称");
        String password = password(p);
        if (find(users, "phone", phone) != null) throw fail("该手机号已注册");
        useCodes(phone, p(p, "code"));
        JsonObject u = newUser(phone, p(p, "nickName"));
        u.addProperty("password", password);
        return login(u);
    }

    private JsonObject wjmm(Map<String, String> p) {
        String phone = phone(p, "phone");
        JsonObject u = find(users, "phone", phone);
        if (u == null) throw fail("该手机号未注册");
        String password = password(p);
        enabled(u);
        useCodes(phone, p(p, "code"));
        u.addProperty("password", password);
        return login(u);
    }

    private JsonObject hxsj(Map<String, String> p) {
        JsonObject u = user(p);
        if (!s(u, "phone").equals(p(p, "oldPhone"))) throw fail("原手机号不正确");
        String phone = phone(p, "phone");
        if (phone.equals(s(u, "phone"))) throw fail("新手机号不能与原手机号相同");
        if (find(users, "phone", phone) != null) throw fail("该手机号已注册");
        useCodes(s(u, "phone"), p(p, "oldCode"), phone, p(p, "code"));
        u.addProperty("phone", phone);
        return msg("操作成功");
    }

    private JsonObject zxzh(Map<String, String> p) {
        String uid = s(user(p), "uid");
        users.removeIf(u -> uid.equals(s(u, "uid")));
        for (List<JsonObject> l : Arrays.asList(auths, houses, favs, msgs, rentals))
            l.removeIf(o -> uid.equals(s(o, "uid")));
        return msg("账号已注销");
    }

    private JsonObject wxdl(Map<String, String> p) {
        String openId = p(p, "thirdUid");
        if (openId.isEmpty()) throw fail("微信授权失败");
        JsonObject u = find(users, "openId", openId);
        if (u != null) enabled(u);
        JsonObject o = new JsonObject();
        o.addProperty("isBind", u == null ? "0" : "1");
        o.addProperty("uid", u == null ? "" : s(u, "uid"));
        return o;
    }

    private JsonObject bdwx(Map<String, String> p) {
        String openId = p(p, "thirdUid");
        if (openId.isEmpty()) throw fail("微信授权失败");
        String phone = phone(p, "phone");
        JsonObject u = find(users, "phone", phone);
        if (u != null) enabled(u);
        useCodes(phone, p(p, "code"));
        if (u == null) u = newUser(phone, "用户" + phone.substring(7));
        for (JsonObject other : users) if (openId.equals(s(other, "openId"))) other.addProperty("openId", "");
        u.addProperty("openId", openId);
        return login(u);
    }

    private JsonObject newUser(String phone, String nickName) {
        JsonObject u = new JsonObject();
        u.addProperty("uid", newId());
        u.addProperty("phone", phone);
        u.addProperty("password", "");
        u.addProperty("nickName", nickName);
        u.addProperty("icon", "");
        u.addProperty("sex", "0");
        u.addProperty("status", "1");
        u.addProperty("openId", "");
        users.add(u);
        return u;
    }

    private static JsonObject login(JsonObject u) {
        return pick(u, "uid", "status");
    }

    private static void enabled(JsonObject u) {
        if ("0".equals(s(u, "status"))) throw fail("账号被禁用");
    }

    private static String password(Map<String, String> p) {
        String password = p(p, "password");
        if (password.length() < 6) throw fail("密码至少6位");
        if (!password.equals(p(p, "qrPassword"))) throw fail("两次输入的密码不一致");
        return password;
    }

    /** Checks each (phone, code) pair given, then consumes them all. */
    private void useCodes(String... phoneCode) {
        for (int i = 0; i < phoneCode.length; i += 2) {
            Code c = codes.get(phoneCode[i]);
            if (c == null || c.until() < System.currentTimeMillis() || !c.code().equals(phoneCode[i + 1]))
                throw fail("验证码错误或已过期");
        }
        for (int i = 0; i < phoneCode.length; i += 2) codes.remove(phoneCode[i]);
    }

    // ---- listings

    private JsonObject fylist(Map<String, String> p) {
        String keyword = p(p, "keyword");
        double min = num(p(p, "minMoney"), -1), max = num(p(p, "maxMoney"), -1);
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject h : houses) {
            double price = num(s(h, "price"), 0);
            if (published(h) && matches(h, keyword) && (min < 0 || price >= min) && (max < 0 || price <= max)
                    && same(h, p, "district") && same(h, p, "listingType") && same(h, p, "rentalTypeId")
                    && same(h, p, "communityName") && (p(p, "houseId").isEmpty() || p(p, "houseId").equals(s(h, "id"))))
                l.add(h);
        }
        double lat = num(p(p, "lat"), Double.NaN), lon = num(p(p, "lon"), Double.NaN);
        Comparator<JsonObject> newest = Comparator.comparingInt(h -> -num(s(h, "id"), 0).intValue());
        if (!Double.isNaN(lat) && !Double.isNaN(lon)) {
            // Nearest first (equirectangular distance is enough at this scale).
            double k = Math.cos(Math.toRadians(lat));
            l.sort(Comparator.comparingDouble(h -> {
                double dy = num(s(h, "lat"), 1e6) - lat, dx = (num(s(h, "lon"), 1e6) - lon) * k;
                return dy * dy + dx * dx;
            }));
        } else if ("0".equals(p(p, "type"))) {
            // type "0": the home screen's recommended section, most favourited first.
            l.sort(Comparator.comparingLong((JsonObject h) -> -favs.stream().filter(f -> s(f, "houseId").equals(s(h, "id"))).count())
                    .thenComparing(newest));
        } else {
            // type "1" (the home screen's second section) and plain searches: newest first.
            l.sort(newest);
        }
        String uid = p(p, "uid");
        return page(l, p, h -> house(h, uid));
    }

    private JsonObject maplist(Map<String, String> p) {
        String keyword = p(p, "keyword");
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (JsonObject h : houses) {
            if (!published(h) || !matches(h, keyword)) continue;
            // Homes are grouped by community; every other listing is a marker of its own.
            boolean home = "0".equals(s(h, "listingType")) && !s(h, "communityName").isEmpty();
            String key = home ? "c" + s(h, "communityName") : "h" + s(h, "id");
            JsonObject g = groups.get(key);
            if (g == null) {
                g = pick(h, "lat", "lon", "listingType");
                g.addProperty("communityName", home ? s(h, "communityName") : s(h, "listingName"));
                g.addProperty("houseId", s(h, "id"));
                g.addProperty("count", "0");
                groups.put(key, g);
            }
            g.addProperty("count", String.valueOf(Integer.parseInt(s(g, "count")) + 1));
        }
        return list(new ArrayList<>(groups.values()));
    }

    private JsonObject fyxq(Map<String, String> p) {
        JsonObject h = find(houses, "id", p(p, "houseId"));
        String uid = p(p, "uid");
        if (h == null || !published(h) && !s(h, "uid").equals(uid)) throw fail("房源不存在或已下架");
        return house(h, uid);
    }

    private JsonObject fbfy(Map<String, String> p) {
        String uid = s(user(p), "uid");
        boolean draft = "1".equals(p(p, "isDraft"));
        JsonObject old = null;
        if (!p(p, "houseId").isEmpty()) {
            old = find(houses, "id", p(p, "houseId"));
            if (old == null || !uid.equals(s(old, "uid"))) throw fail("房源不存在");
        }
        if (!draft) {
            String type = p(p, "listingType");
            if (find(daohang, "id", type) == null) throw fail("请选择房源类型");
            if (p(p, "listingName").isEmpty()) throw fail("请输入房源名称");
            if (p(p, "listingImages").isEmpty()) throw fail("请上传房源照片");
            if (p(p, "location").isEmpty() || Double.isNaN(num(p(p, "lat"), Double.NaN))
                    || Double.isNaN(num(p(p, "lon"), Double.NaN))) throw fail("请选择房源位置");
            if (p(p, "houseArea").isEmpty()) throw fail("请输入面积");
            if ("0".equals(type) && p(p, "communityName").isEmpty()) throw fail("请输入小区名称");
            if (Double.isNaN(num(p(p, "price"), Double.NaN))) throw fail("请输入正确的租金");
            if (find(czlx, "id", p(p, "rentalTypeId")) == null) throw fail("请选择出租类型");
        }
        JsonObject h = new JsonObject();
        h.addProperty("id", old == null ? newId() : s(old, "id"));
        h.addProperty("uid", uid);
        for (String k : new String[]{"listingType", "listingName", "communityName", "houseType", "houseArea",
                "houseFloor", "courtyardFloor", "room", "price", "province", "city", "district", "location", "lat",
                "lon", "rentalTypeId"})
            h.addProperty(k, p(p, k));
        h.add("listingImages", split(p(p, "listingImages"), "\\|"));
        h.add("content", split(p(p, "content"), "\\|"));
        h.add("labelId", split(p(p, "labelId"), ","));
        h.addProperty("isDraft", draft ? "1" : "0");
        h.addProperty("checkStatus", draft ? "" : "0");
        h.addProperty("reason", "");
        if (old == null) houses.add(h);
        else houses.set(houses.indexOf(old), h);
        return msg(draft ? "已保存到草稿箱" : "提交成功，请等待审核");
    }

    private JsonObject wdfblist(Map<String, String> p) {
        String uid = s(user(p), "uid");
        String type = p(p, "type");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject h : houses) {
            if (!uid.equals(s(h, "uid"))) continue;
            boolean draft = "1".equals(s(h, "isDraft"));
            String st = s(h, "checkStatus");
            // "0" published (approved), "1" under review or rejected (with its reason), "2" drafts.
            if ("2".equals(type) ? draft : !draft && ("0".equals(type) ? "1".equals(st)
                    : "1".equals(type) && ("0".equals(st) || "2".equals(st))))
                l.add(h);
        }
        l.sort(Comparator.comparingInt(h -> -num(s(h, "id"), 0).intValue()));
        return page(l, p, h -> house(h, uid));
    }

    private JsonObject fysc(Map<String, String> p) {
        Set<String> ids = ids(p);
        houses.removeIf(h -> ids.contains(s(h, "id")));
        favs.removeIf(f -> ids.contains(s(f, "houseId")));
        return msg("删除成功");
    }

    private JsonObject house(JsonObject h, String uid) {
        JsonObject o = pick(h, "id", "listingName", "listingType", "houseArea", "houseType", "houseFloor",
                "communityName", "rentalTypeId", "courtyardFloor", "room", "price", "province", "city", "district",
                "location", "lat", "lon", "checkStatus", "reason");
        o.add("listingImages", arr(h, "listingImages"));
        o.add("content", arr(h, "content"));
        JsonArray label = new JsonArray();
        for (JsonElement id : arr(h, "labelId")) {
            JsonObject t = find(bq, "id", id.getAsString());
            if (t != null) label.add(s(t, "name"));
        }
        o.add("label", label);
        JsonObject type = find(czlx, "id", s(h, "rentalTypeId"));
        o.addProperty("rentalType", type == null ? "" : s(type, "name"));
        JsonObject owner = find(users, "uid", s(h, "uid"));
        o.addProperty("nickName", owner == null ? "" : s(owner, "nickName"));
        o.addProperty("isCollection", fav(uid, s(h, "id")) == null ? "0" : "1");
        return o;
    }

    private static boolean published(JsonObject h) {
        return "1".equals(s(h, "checkStatus")) && !"1".equals(s(h, "isDraft"));
    }

    private static boolean matches(JsonObject h, String keyword) {
        return keyword.isEmpty() || String.join("\n", s(h, "listingName"), s(h, "communityName"),
                s(h, "district"), s(h, "location")).contains(keyword);
    }

    private static boolean same(JsonObject h, Map<String, String> p, String key) {
        return p(p, key).isEmpty() || p(p, key).equals(s(h, key));
    }

    // ---- favourites, messages, rentals, feedback

    private JsonObject sc(Map<String, String> p) {
        String uid = s(user(p), "uid");
        JsonObject h = find(houses, "id", p(p, "houseId"));
        if (h == null) throw fail("房源不存在");
        JsonObject f = fav(uid, s(h, "id"));
        if (f != null) {
            favs.remove(f);
            return msg("已取消");
        }
        f = new JsonObject();
        f.addProperty("id", newId());
        f.addProperty("uid", uid);
        f.addProperty("houseId", s(h, "id"));
        favs.add(f);
        return msg("已收藏");
    }

    private JsonObject fav(String uid, String houseId) {
        for (JsonObject f : favs) if (s(f, "uid").equals(uid) && s(f, "houseId").equals(houseId)) return f;
        return null;
    }

    private JsonObject wdsclist(Map<String, String> p) {
        String uid = s(user(p), "uid");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject f : favs) if (uid.equals(s(f, "uid")) && find(houses, "id", s(f, "houseId")) != null) l.add(f);
        l.sort(Comparator.comparingInt(f -> -num(s(f, "id"), 0).intValue()));
        return page(l, p, f -> {
            JsonObject o = house(find(houses, "id", s(f, "houseId")), uid);
            o.addProperty("houseId", s(f, "houseId"));
            o.addProperty("id", s(f, "id"));
            return o;
        });
    }

    private JsonObject xxlist(Map<String, String> p) {
        String uid = s(user(p), "uid");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject m : msgs) if (uid.equals(s(m, "uid"))) l.add(m);
        l.sort(Comparator.comparingInt(m -> -num(s(m, "id"), 0).intValue()));
        return page(l, p, m -> pick(m, "id", "status", "title", "contentUrl"));
    }

    private JsonObject gxxx(Map<String, String> p) {
        JsonObject m = find(msgs, "id", p(p, "id"));
        if (m == null) throw fail("消息不存在");
        m.addProperty("status", "1");
        return msg("已读");
    }

    private JsonObject wdzf(Map<String, String> p) {
        String uid = s(user(p), "uid");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject r : rentals) if (uid.equals(s(r, "uid")) && find(houses, "id", s(r, "houseId")) != null) l.add(r);
        l.sort(Comparator.comparingInt(r -> -num(s(r, "id"), 0).intValue()));
        return page(l, p, this::rental);
    }

    private JsonObject zfxq(Map<String, String> p) {
        JsonObject r = find(rentals, "id", p(p, "id"));
        if (r == null || find(houses, "id", s(r, "houseId")) == null) throw fail("租房记录不存在");
        return rental(r);
    }

    private JsonObject rental(JsonObject r) {
        JsonObject h = find(houses, "id", s(r, "houseId"));
        JsonObject o = pick(h, "listingName", "houseArea", "houseFloor", "city", "district", "location", "price");
        o.addProperty("id", s(r, "id"));
        o.addProperty("houseId", s(h, "id"));
        o.add("listingImages", arr(h, "listingImages"));
        o.add("images", arr(r, "images"));
        return o;
    }

    private JsonObject yjfk(Map<String, String> p) {
        String uid = s(user(p), "uid");
        if (p(p, "content").isEmpty()) throw fail("请输入反馈内容");
        JsonObject f = new JsonObject();
        f.addProperty("uid", uid);
        f.addProperty("content", p(p, "content"));
        f.addProperty("time", System.currentTimeMillis());
        feedback.add(f);
        return msg("提交成功");
    }

    // ---- profile and identity verification

    private JsonObject grxx(Map<String, String> p) {
        JsonObject u = user(p);
        JsonObject o = pick(u, "icon", "nickName", "sex", "phone");
        o.addProperty("sexSr", "1".equals(s(u, "sex")) ? "女" : "男");
        JsonObject a = find(auths, "uid", s(u, "uid"));
        // "3" none, "0" under review, "1" approved, "2" rejected.
        String st = a == null ? "3" : s(a, "checkStatus");
        o.addProperty("checkStatus", st);
        o.addProperty("statusSr", switch (st) {
            case "0" -> "审核中";
            case "1" -> "已认证";
            case "2" -> "未通过";
            default -> "未认证";
        });
        o.addProperty("authId", a == null ? "" : s(a, "authId"));
        return o;
    }

    private JsonObject xggrxx(Map<String, String> p) {
        JsonObject u = user(p);
        if (p.containsKey("nickName")) {
            if (p(p, "nickName").isEmpty()) throw fail("请输入昵称");
            u.addProperty("nickName", p(p, "nickName"));
        }
        if (p.containsKey("sex")) {
            if (!p(p, "sex").matches("[01]")) throw fail("性别不正确");
            u.addProperty("sex", p(p, "sex"));
        }
        if (p.containsKey("icon")) u.addProperty("icon", p(p, "icon"));
        return msg("修改成功");
    }

    private JsonObject smrz(Map<String, String> p) {
        String uid = s(user(p), "uid");
        if (p(p, "name").isEmpty()) throw fail("请输入真实姓名");
        phone(p, "phone");
        if (p(p, "zmImage").isEmpty()) throw fail("请上传身份证正面照片");
        if (p(p, "bmImage").isEmpty()) throw fail("请上传身份证反面照片");
        JsonObject a = find(auths, "uid", uid);
        if (!p(p, "authId").isEmpty() && (a == null || !s(a, "authId").equals(p(p, "authId"))))
            throw fail("认证信息不存在");
        if (a != null && "0".equals(s(a, "checkStatus"))) throw fail("认证审核中，请耐心等待");
        if (a == null) {
            a = new JsonObject();
            a.addProperty("authId", newId());
            a.addProperty("uid", uid);
            auths.add(a);
        }
        for (String k : new String[]{"name", "phone", "zmImage", "bmImage"}) a.addProperty(k, p(p, k));
        a.addProperty("checkStatus", "0");
        a.addProperty("reason", "");
        return msg("提交成功，请等待审核");
    }

    private JsonObject rzxq(Map<String, String> p) {
        JsonObject a = find(auths, "authId", p(p, "authId"));
        if (a == null) throw fail("认证信息不存在");
        return pick(a, "reason", "name", "phone", "zmImage", "bmImage");
    }

    // ---- helpers

    private JsonObject user(Map<String, String> p) {
        JsonObject u = find(users, "uid", p(p, "uid"));
        if (u == null) throw new Fail(401, "请先登录");
        return u;
    }

    private JsonObject all(String key) {
        return list(seedList(key));
    }

    private static JsonObject list(List<JsonObject> items) {
        JsonObject o = new JsonObject();
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        o.add("dataList", a);
        o.addProperty("totalPage", 1);
        return o;
    }

    /** Page nowPage (1-based) of pageNo items; no pageNo means everything on one page. */
    private static JsonObject page(List<JsonObject> items, Map<String, String> p, Function<JsonObject, JsonObject> out) {
        int size = num(p(p, "pageNo"), 0).intValue();
        if (size <= 0) size = Math.max(items.size(), 1);
        int page = Math.max(num(p(p, "nowPage"), 1).intValue(), 1);
        JsonArray a = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(items.size(), (long) page * size); i++) a.add(out.apply(items.get(i)));
        JsonObject o = new JsonObject();
        o.add("dataList", a);
        o.addProperty("totalPage", (items.size() + size - 1) / size);
        return o;
    }

    private JsonObject removeIds(List<JsonObject> l, String key, Map<String, String> p) {
        Set<String> ids = ids(p);
        l.removeIf(o -> ids.contains(s(o, key)));
        return msg("删除成功");
    }

    private static Set<String> ids(Map<String, String> p) {
        Set<String> ids = new HashSet<>();
        for (String id : p(p, "ids").split(",")) if (!id.trim().isEmpty()) ids.add(id.trim());
        if (ids.isEmpty()) throw fail("请选择要删除的内容");
        return ids;
    }

    private List<JsonObject> seedList(String key) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray(key)) l.add(e.getAsJsonObject().deepCopy());
        return l;
    }

    private String newId() {
        return String.valueOf(++seq);
    }

    private static JsonObject find(List<JsonObject> l, String key, String value) {
        if (value.isEmpty()) return null;
        for (JsonObject o : l) if (value.equals(s(o, key))) return o;
        return null;
    }

    private static JsonObject pick(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) o.addProperty(k, s(from, k));
        return o;
    }

    private static JsonArray arr(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray().deepCopy() : new JsonArray();
    }

    private static JsonArray split(String value, String sep) {
        JsonArray a = new JsonArray();
        for (String s : value.split(sep)) if (!s.trim().isEmpty()) a.add(s.trim());
        return a;
    }

    private static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonPrimitive() ? e.getAsString() : "";
    }

    private static String p(Map<String, String> p, String key) {
        String v = p.get(key);
        return v == null ? "" : v.trim();
    }

    private static String phone(Map<String, String> p, String key) {
        String phone = p(p, key);
        if (!phone.matches("1\\d{10}")) throw fail("请输入正确的手机号");
        return phone;
    }

    private static Double num(String s, double otherwise) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static JsonObject msg(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("msg", text);
        return o;
    }

    private static Fail fail(String msg) {
        return new Fail(400, msg);
    }
}
