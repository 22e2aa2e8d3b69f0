// Part of the backend stand-in: the course catalogue, videos, recipes, collections, news, orders
// and payment. Orders are only ever paid from the bursary balance or by Backend.markPaid.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static backend.Backend.MEMBER;
import static backend.Backend.OPTIONAL;
import static backend.Backend.PUBLIC;
import static backend.Backend.arr;
import static backend.Backend.byId;
import static backend.Backend.db;
import static backend.Backend.list;
import static backend.Backend.o;
import static backend.Backend.on;
import static backend.Backend.page;
import static backend.Backend.pick;
import static backend.Db.str;

final class Course {

    static final int VIDEO = 1;
    static final int COOKBOOK = 2;

    private Course() {
    }

    static void routes() {
        on("startImg/list", PUBLIC, q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject s : q.s("type") == null ? list("startImages") : list("startImages", "type", q.s("type"))) {
                out.add(pick(s, "id", "imgUrl"));
            }
            return arr(out);
        });
        on("course/initIndex", PUBLIC, q -> mains("children", "id", "name", "iconUrl"));
        on("course/initIndexNew", PUBLIC, q -> mains("categoryVoNews", "id", "name", "picUrl", "videoUrl"));
        on("courseCategoryJson", PUBLIC, q -> {
            List<JsonObject> out = new ArrayList<>();
            String main = "0".equals(q.s("courseCategoryId")) ? null : q.s("courseCategoryId");
            for (JsonObject m : list("categories")) {
                if (main == null || main.equals(str(m, "id"))) {
                    for (JsonElement c : m.getAsJsonArray("children")) {
                        out.add(pick(c.getAsJsonObject(), "id", "name", "iconUrl"));
                    }
                }
            }
            if (out.isEmpty()) {
                throw new Backend.Fail("没有这个课程分类");
            }
            return arr(out);
        });
        on("course/index", OPTIONAL, q -> {
            JsonObject c = subOrFirst(q, "courseCategoryId");
            List<JsonObject> courses = new ArrayList<>();
            for (JsonObject k : list("courses", "categoryId", str(c, "id"))) {
                courses.add(o("id", k.get("id"), "name", k.get("name"), "imageUrl", k.get("imageUrl"),
                        "categoryName", c.get("name")));
            }
            return o("courseCategory", o("id", c.get("id"), "name", c.get("name"), "bannerImage", c.get("bannerImage"),
                    "type", bought(q.member, str(c, "id")) ? 1 : 0),
                    "courseList", arr(courses), "courseContentList", c.get("contents"));
        });
        on("queryIndex", PUBLIC, q -> {
            JsonObject c = subOrFirst(q, "categoryId");
            String id = str(c, "id");
            boolean videos = false;
            for (JsonObject k : list("courses", "categoryId", id)) {
                videos |= !list("videos", "courseId", str(k, "id")).isEmpty();
            }
            return o("newStatus", flag(str(c, "introInfo") != null),
                    "courseStatus", flag(!list("syllabus", "categoryId", id).isEmpty()),
                    "cateStatus", flag(!list("testingCentres", "courseCategoryId", id).isEmpty()
                            || !list("chapters", "courseCategoryId", id).isEmpty()),
                    "videoStatus", flag(videos),
                    "syllabusStatus", flag(str(c, "syllabusImage") != null));
        });
        on("buyStep/findBuyStep", OPTIONAL, q -> {
            String cat = str(subOrFirst(q, "categoryId"), "id");
            if (q.member == null) {
                return o("step", 0);
            }
            JsonObject s = db.t("buySteps").first("memberId", q.mid(), "categoryId", cat);
            return o("step", bought(q.member, cat) ? 5 : s == null ? 0 : s.get("step").getAsInt());
        });
        on("buyStep/setBuyStep", MEMBER, q -> {
            String cat = str(subOrFirst(q, "categoryId"), "id");
            JsonObject s = db.t("buySteps").first("memberId", q.mid(), "categoryId", cat);
            if (s == null) {
                s = db.t("buySteps").add(o("memberId", q.mid(), "categoryId", cat));
            }
            s.addProperty("step", q.i("step", 0));
            return o("step", s.get("step"));
        });
        on("course/syllabusLook", PUBLIC, q -> pick(sub(q.need("courseCategoryId")), "syllabusImage"));
        on("course/examLook", PUBLIC, q -> pick(sub(q.need("courseCategoryId")), "examImage"));
        on("course/getCategoryNew", PUBLIC, q -> pick(sub(q.need("categoryId")), "introVideo", "introInfo"));
        on("course/queryCategoryId", PUBLIC, q -> {
            JsonObject m = mainOf(str(sub(q.need("categoryId")), "id"));
            return o("categoryId", m.get("id"), "comName", m.get("name"));
        });
        on("course/look", PUBLIC, q -> {
            List<JsonObject> courses = new ArrayList<>();
            if (q.s("courseId") != null) {
                courses.addAll(list("courses", "id", q.s("courseId")));
            } else {
                courses.addAll(list("courses", "categoryId", q.need("courseCategoryId")));
            }
            List<JsonObject> videos = new ArrayList<>();
            List<JsonObject> cookbooks = new ArrayList<>();
            for (JsonObject k : courses) {
                for (JsonObject v : list("videos", "courseId", str(k, "id"))) {
                    videos.add(pick(v, "id", "name", "coverImage"));
                }
                for (JsonObject b : list("cookbooks", "courseId", str(k, "id"))) {
                    cookbooks.add(pick(b, "id", "name", "coverImage"));
                }
            }
            return o("videoList", o("list", arr(videos)), "cookbookList", o("list", arr(cookbooks)));
        });
        on("video/look", MEMBER, q -> {
            JsonObject v = need("videos", q.need("videoId"));
            JsonObject course = byId("courses", str(v, "courseId"));
            JsonObject c = sub(str(course, "categoryId"));
            if (!(v.has("free") && v.get("free").getAsBoolean()) && !bought(q.member, str(c, "id"))) {
                throw new Backend.Fail("请先购买该课程");
            }
            List<JsonObject> groups = new ArrayList<>();
            for (JsonObject k : list("courses", "categoryId", str(c, "id"))) {
                List<JsonObject> vs = new ArrayList<>();
                for (JsonObject x : list("videos", "courseId", str(k, "id"))) {
                    vs.add(pick(x, "id", "name", "coverImage", "url"));
                }
                groups.add(o("categoryName", c.get("name"), "courseName", k.get("name"), "videos", arr(vs)));
            }
            return o("video", pick(v, "id", "name", "url", "coverImage", "cookbookId"), "courseVideo", arr(groups),
                    "isCollections", collected(q.mid(), VIDEO, str(v, "id")) == null ? 0 : 1);
        });
        on("video/saveVideoViewingRecord", MEMBER, q -> {
            need("videos", q.need("videoId"));
            db.t("viewingRecords").add(o("memberId", q.mid(), "videoId", q.s("videoId"),
                    "fixing", q.s("fixing"), "createTime", Backend.now()));
            return null;
        });
        on("cookbook/look", PUBLIC, q -> {
            JsonObject b = need("cookbooks", q.need("cookbookId"));
            JsonObject h = db.t("hits").first("cookbookId", str(b, "id"));
            if (h == null) {
                h = db.t("hits").add(o("cookbookId", str(b, "id"), "hits", 0));
            }
            h.addProperty("hits", h.get("hits").getAsInt() + 1);
            JsonObject out = pick(b, "id", "name", "coverImage", "serialNumber", "evaluateNumber", "material",
                    "procedure", "tips");
            out.add("hits", h.get("hits"));
            out.addProperty("collection", db.t("collections").find("type", "" + COOKBOOK, "targetId", str(b, "id")).size());
            return out;
        });
        on("video/collections", MEMBER, q -> collect(q, VIDEO, str(need("videos", q.need("videoId")), "id")));
        on("cookbook/collections", MEMBER, q -> collect(q, COOKBOOK, str(need("cookbooks", q.need("cookbookId")), "id")));
        on("collections/queryCollections", MEMBER, q -> {
            q.msg = collected(q.mid(), q.i("type", 0), q.need("id")) == null ? "未收藏" : "请勿重复收藏";
            return null;
        });
        on("collections/delete", MEMBER, q -> {
            JsonObject c = q.s("type") == null
                    ? db.t("collections").first("id", q.need("collectionsId"), "memberId", q.mid())
                    : collected(q.mid(), q.i("type", 0), q.need("collectionsId"));
            if (!db.t("collections").remove(c)) {
                throw new Backend.Fail("未收藏");
            }
            q.msg = "取消收藏";
            return null;
        });
        on("collections/videoQuery", MEMBER, q -> o("videoCollections", groupCollections(q.mid(), VIDEO)));
        on("collections/cookbookQuery", MEMBER, q -> o("cookbookCollections", groupCollections(q.mid(), COOKBOOK)));
        on("buy/query", MEMBER, q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject order : orders(q.mid())) {
                if (order.get("status").getAsInt() != 20 || !order.has("courseCategoryId")) {
                    continue;
                }
                JsonObject c = sub(str(order, "courseCategoryId"));
                JsonObject next = c.has("next") ? sub(str(c, "next")) : null;
                JsonObject contract = db.t("contracts").first("memberId", q.mid(), "categoryId", str(c, "id"));
                out.add(o("categoryId", c.get("id"), "courseName", c.get("name"), "courseImage", c.get("picUrl"),
                        "nextCourseName", next == null ? null : next.get("name"),
                        "nextCourseCategoryId", next == null ? "0" : str(next, "id"),
                        "contractId", contract == null ? 0 : contract.get("id")));
            }
            return arr(page(out, q.i("pageNumber", 1)));
        });
        member();
        orders();
    }

    // ---- news

    private static void member() {
        on("member/queryNewsMember", OPTIONAL, q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject n : list("news")) {
                JsonObject row = q.member == null ? null : newsRow(q.mid(), str(n, "id"));
                out.add(o("id", n.get("id"), "newmemberId", row == null ? null : row.get("id"), "title", n.get("title"),
                        "capacity", n.get("capacity"), "createTime", n.get("createTime"),
                        "status", row == null ? 0 : row.get("status")));
            }
            return o("list", arr(out));
        });
        on("member/queryNewsMemberDetails", OPTIONAL, q -> {
            JsonObject n = need("news", q.need("id"));
            if (q.member != null) {
                newsRow(q.mid(), str(n, "id")).addProperty("status", 1);
            }
            return pick(n, "id", "title", "capacity", "createTime");
        });
    }

    /** The member's read flag for one news item. */
    private static JsonObject newsRow(String memberId, String newsId) {
        JsonObject r = db.t("newsMembers").first("memberId", memberId, "newsId", newsId);
        return r != null ? r : db.t("newsMembers").add(o("memberId", memberId, "newsId", newsId, "status", 0));
    }

    // ---- orders

    private static void orders() {
        on("orders/add", MEMBER, q -> {
            JsonObject c = sub(q.need("courseCategoryId"));
            if (bought(q.member, str(c, "id"))) {
                throw new Backend.Fail("课程已购买请勿重复购买");
            }
            for (JsonObject order : orders(q.mid())) {
                if (order.get("status").getAsInt() == 10 && str(c, "id").equals(str(order, "courseCategoryId"))) {
                    return view(order);
                }
            }
            JsonObject order = db.t("orders").add(o("memberId", q.mid(), "courseCategoryId", c.get("id"),
                    "name", c.get("name"), "imageUrl", c.get("picUrl"), "amount", c.get("price"), "status", 10,
                    "createTime", Backend.now(), "time", System.currentTimeMillis(),
                    "consigneeName", "", "telephone", "", "areaName", "", "detailedAddress", ""));
            order.addProperty("orderNo", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + str(order, "id"));
            return view(order);
        });
        on("orders/look", MEMBER, q -> view(order(q)));
        on("orders/setAddress", MEMBER, q -> pick(order(q), "id", "consigneeName", "telephone", "areaName", "detailedAddress"));
        on("orders/updateAddress", MEMBER, q -> {
            JsonObject order = mine(q, q.need("orders.id"));
            for (String k : new String[]{"consigneeName", "telephone", "areaName", "detailedAddress"}) {
                order.addProperty(k, q.need("orders." + k));
            }
            return pick(order, "id", "consigneeName", "telephone", "areaName", "detailedAddress");
        });
        on("orders/setPayType", MEMBER, q -> {
            JsonObject order = order(q);
            if (order.get("status").getAsInt() == 20) {
                throw new Backend.Fail("订单已支付");
            }
            int payType = q.i("payType", 20);
            double amount = order.get("amount").getAsDouble();
            double balance = Double.parseDouble(str(q.member, "scholarship"));
            double bonus = "2".equals(q.s("type")) ? Math.min(balance, amount) : 0;
            order.addProperty("payType", payType);
            order.addProperty("bonus", bonus);
            order.addProperty("status", 10);
            if (bonus >= amount) {
                paid(str(order, "id"));
                return o("result", "success");
            }
            String fee = String.valueOf(Math.round((amount - bonus) * 100));
            String nonce = Account.hex(8);
            String time = String.valueOf(System.currentTimeMillis() / 1000);
            if (payType == 10) {
                String info = "out_trade_no=" + str(order, "orderNo") + "&total_fee=" + fee + "&timestamp=" + time;
                return o("signOrderUrl", info + "&sign=" + sign(info));
            }
            String prepay = "prepay_" + str(order, "orderNo");
            return o("signOrderUrl", o("appId", "wx_standin", "partnerId", "standin", "prepayId", prepay, "nonceStr", nonce,
                    "timeStamp", time, "packageValue", "Sign=WXPay",
                    "sign", sign(prepay + nonce + time + fee)).toString());
        });
        on("orders/query", MEMBER, q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject order : orders(q.mid())) {
                out.add(view(order));
            }
            return o("list", arr(page(out, q.i("pageNumber", 1))));
        });
        on("orders/delorders", MEMBER, q -> {
            JsonObject order = mine(q, q.need("orderId"));
            if (order.get("status").getAsInt() == 20) {
                throw new Backend.Fail("已支付的订单不能删除");
            }
            db.t("orders").remove(order);
            return null;
        });
    }

    private static JsonObject view(JsonObject order) {
        return pick(order, "id", "orderNo", "createTime", "imageUrl", "name", "amount", "status", "courseCategoryId");
    }

    private static JsonObject order(Backend.Req q) {
        return mine(q, q.need("ordersId"));
    }

    private static JsonObject mine(Backend.Req q, String id) {
        for (JsonObject order : orders(q.mid())) {
            if (id.equals(str(order, "id"))) {
                return order;
            }
        }
        throw new Backend.Fail("订单不存在");
    }

    /** The member's orders, newest first; unpaid ones older than half an hour become cancelled. */
    static List<JsonObject> orders(String memberId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject order : db.t("orders").find("memberId", memberId)) {
            if (order.get("status").getAsInt() == 10 && System.currentTimeMillis() - order.get("time").getAsLong() > 30 * 60 * 1000) {
                order.addProperty("status", 40);
            }
            out.add(0, order);
        }
        return out;
    }

    /** Settles an order: takes its bursary part from the balance and marks it paid (status 20). */
    static void paid(String ordersId) {
        JsonObject order = db.t("orders").get(ordersId);
        if (order == null || order.get("status").getAsInt() == 20) {
            return;
        }
        JsonObject m = db.t("members").get(str(order, "memberId"));
        double bonus = order.has("bonus") ? order.get("bonus").getAsDouble() : 0;
        double balance = Double.parseDouble(str(m, "scholarship")) - bonus;
        m.addProperty("scholarship", String.format("%.2f", balance));
        if (bonus > 0) {
            Mine.detail(str(m, "id"), 1, bonus, "购买" + str(order, "name"));
        }
        order.addProperty("status", 20);
        order.addProperty("payTime", Backend.now());
        JsonObject step = db.t("buySteps").first("memberId", str(m, "id"), "categoryId", str(order, "courseCategoryId"));
        if (step != null) {
            step.addProperty("step", 5);
        }
        JsonObject booking = db.t("bookings").first("orderId", str(order, "id"));
        if (booking != null) {
            booking.addProperty("state", "20");
        }
        // Whoever keeps the payer as an apprentice (group 0) earns the bursary share.
        double share = Backend.cat.getAsJsonObject("scholarshipSetting").get("scale").getAsDouble() / 100;
        for (JsonObject g : db.t("buddyGroups").find("friendId", str(m, "id"), "type", "0")) {
            JsonObject master = db.t("members").get(str(g, "memberId"));
            double earned = Math.round(order.get("amount").getAsDouble() * share * 100) / 100.0;
            master.addProperty("scholarship", String.format("%.2f", Double.parseDouble(str(master, "scholarship")) + earned));
            Mine.detail(str(master, "id"), 3, earned, "好友" + str(m, "telphone") + "购买课程的提成");
        }
    }

    /** The order for a paid class booking (one per booking while unpaid). */
    static JsonElement syllabusOrder(String memberId, JsonObject syllabus, JsonObject booking) {
        JsonObject order = booking.has("orderId") ? db.t("orders").get(str(booking, "orderId")) : null;
        if (order == null || order.get("status").getAsInt() != 10) {
            order = db.t("orders").add(o("memberId", memberId, "syllabusNo", syllabus.get("id"), "name", syllabus.get("name"),
                    "amount", syllabus.get("premium"), "status", 10, "createTime", Backend.now(), "time", System.currentTimeMillis(),
                    "consigneeName", "", "telephone", "", "areaName", "", "detailedAddress", ""));
            order.addProperty("orderNo", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + str(order, "id"));
            booking.add("orderId", order.get("id"));
        }
        return view(order);
    }

    static boolean bought(JsonObject member, String categoryId) {
        return member != null && db.t("orders").first("memberId", str(member, "id"), "courseCategoryId", categoryId,
                "status", "20") != null;
    }

    private static String sign(String s) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("SHA-256").digest(s.getBytes("UTF-8"))) {
                b.append(String.format("%02x", x));
            }
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- collections

    static JsonObject collected(String memberId, int type, String targetId) {
        return db.t("collections").first("memberId", memberId, "type", "" + type, "targetId", targetId);
    }

    static JsonElement collect(Backend.Req q, int type, String targetId) {
        if (collected(q.mid(), type, targetId) != null) {
            throw new Backend.Fail("请勿重复收藏");
        }
        q.msg = "收藏成功";
        db.t("collections").add(o("memberId", q.mid(), "type", type, "targetId", targetId, "createTime", Backend.now()));
        return null;
    }

    /** Video or recipe collections grouped by course category. */
    private static JsonArray groupCollections(String memberId, int type) {
        String kind = type == VIDEO ? "video" : "cookbook";
        List<JsonObject> groups = new ArrayList<>();
        for (JsonObject c : db.t("collections").find("memberId", memberId, "type", "" + type)) {
            JsonObject item = byId(kind + "s", str(c, "targetId"));
            JsonObject cat = sub(str(byId("courses", str(item, "courseId")), "categoryId"));
            JsonObject group = null;
            for (JsonObject g : groups) {
                if (str(cat, "name").equals(str(g, "courseCategoryName"))) {
                    group = g;
                }
            }
            if (group == null) {
                group = o("courseCategoryName", cat.get("name"), "videoCollections", new JsonArray());
                groups.add(group);
            }
            group.getAsJsonArray("videoCollections").add(o("id", c.get("id"), kind + "Id", item.get("id"),
                    kind + "Name", item.get("name"), kind + "Image", item.get("coverImage")));
        }
        return arr(groups);
    }

    // ---- catalogue lookups

    private static JsonArray mains(String childKey, String... childFields) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : list("categories")) {
            List<JsonObject> kids = new ArrayList<>();
            for (JsonElement c : m.getAsJsonArray("children")) {
                kids.add(pick(c.getAsJsonObject(), childFields));
            }
            out.add(o("id", m.get("id"), "name", m.get("name"), "iconUrl", m.get("iconUrl"), childKey, arr(kids)));
        }
        return arr(out);
    }

    /** A course category (the level that holds courses). */
    static JsonObject sub(String id) {
        JsonObject c = find(id);
        if (c == null) {
            throw new Backend.Fail("没有这个课程分类");
        }
        return c;
    }

    /** The course category, or null when there is none with that id. */
    static JsonObject find(String id) {
        for (JsonObject m : list("categories")) {
            for (JsonElement c : m.getAsJsonArray("children")) {
                if (String.valueOf(id).equals(str(c.getAsJsonObject(), "id"))) {
                    return c.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** The category sent under key; the first one when none is sent yet. */
    private static JsonObject subOrFirst(Backend.Req q, String key) {
        return q.s(key) == null ? firstSub() : sub(q.s(key));
    }

    static JsonObject mainOf(String subId) {
        for (JsonObject m : list("categories")) {
            for (JsonElement c : m.getAsJsonArray("children")) {
                if (subId.equals(str(c.getAsJsonObject(), "id"))) {
                    return m;
                }
            }
        }
        throw new Backend.Fail("没有这个课程分类");
    }

    private static JsonObject firstSub() {
        return list("categories").get(0).getAsJsonArray("children").get(0).getAsJsonObject();
    }

    static JsonObject need(String key, String id) {
        JsonObject o = byId(key, id);
        if (o == null) {
            throw new Backend.Fail("内容不存在");
        }
        return o;
    }

    private static String flag(boolean b) {
        return b ? "1" : "0";
    }
}
