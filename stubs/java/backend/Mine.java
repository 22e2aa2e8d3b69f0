// Part of the backend stand-in: the member's own data (profile, education, work, certificates,
// uploads, feedback), real name and face, contracts, the bursary, bank cards, booked classes and
// friends.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import static backend.Backend.MEMBER;
import static backend.Backend.PUBLIC;
import static backend.Backend.arr;
import static backend.Backend.db;
import static backend.Backend.list;
import static backend.Backend.o;
import static backend.Backend.on;
import static backend.Backend.page;
import static backend.Backend.pick;
import static backend.Db.str;
import static backend.Recruit.own;

final class Mine {

    private static final List<String> PROFILE_FIELDS = Arrays.asList("realName", "anonymity", "idCardImage", "sex",
            "birthday", "isWork", "workYear", "arrivalCategoryId", "arrivalTime", "contactInformation", "contactOpen",
            "personalSpecialty", "individualResume", "detailedAddress");

    private Mine() {
    }

    static void routes() {
        profileRoutes();
        records();
        realName();
        bursary();
        friends();
    }

    // ---- profile

    private static void profileRoutes() {
        on("member/editInfo", MEMBER, q -> {
            JsonObject out = profile(q.member);
            out.add("arrivalCategory", arr(list("arrivalCategory")));
            return out;
        });
        on("member/updateInfo", MEMBER, q -> {
            for (java.util.Map.Entry<String, JsonElement> e : q.fields("member").entrySet()) {
                if (PROFILE_FIELDS.contains(e.getKey())) {
                    q.member.add(e.getKey(), e.getValue());
                }
            }
            for (JsonObject w : db.t("personalWorks").find("memberId", q.mid())) {
                db.t("personalWorks").remove(w);
            }
            if (q.s("imageUrls") != null) {
                for (String u : q.s("imageUrls").split(",")) {
                    if (!u.trim().isEmpty()) {
                        db.t("personalWorks").add(o("memberId", q.mid(), "imageUrl", u.trim()));
                    }
                }
            }
            q.msg = "保存成功";
            return null;
        });
        on("member/updateHeadImage", MEMBER, q -> {
            q.member.addProperty("headImage", q.need("headImage"));
            return null;
        });
        on("member/qualifications", MEMBER, q -> {
            JsonObject out = profile(q.member);
            List<JsonObject> logs = new ArrayList<>();
            for (JsonObject l : db.t("certificateLogs").find("memberId", q.mid())) {
                logs.add(pick(l, "id", "certificateRecordId", "name", "memberId", "type"));
            }
            out.add("certificateLogList", arr(logs));
            return out;
        });
        on("uploadImage", PUBLIC, q -> {
            String url = store(q);
            return o("urlList", arr(Arrays.asList(new com.google.gson.JsonPrimitive(url))), "file", url);
        });
        on("feedback/save", MEMBER, q -> {
            JsonObject f = q.fields("feedback");
            if (str(f, "content") == null || str(f, "content").trim().isEmpty()) {
                throw new Backend.Fail("请输入内容");
            }
            f.addProperty("memberId", q.mid());
            f.addProperty("createTime", Backend.now());
            db.t("feedbacks").add(f);
            q.msg = "感谢您的反馈";
            return null;
        });
    }

    /** Keeps an uploaded file and returns the URL the server serves it under. */
    static String store(Backend.Req q) {
        if (q.file == null) {
            throw new Backend.Fail("没有上传文件");
        }
        String name = Account.hex(8) + (q.fileName != null && q.fileName.contains(".")
                ? q.fileName.substring(q.fileName.lastIndexOf('.')) : ".png");
        db.t("files").add(o("name", name, "bytes", java.util.Base64.getEncoder().encodeToString(q.file)));
        return Backend.root + "file/" + name;
    }

    /** The member with everything the profile screens read. */
    static JsonObject profile(JsonObject m) {
        String id = str(m, "id");
        JsonObject member = Account.view(m);
        member.addProperty("age", years(str(m, "birthday")));
        member.addProperty("work", years(str(m, "workYear")));
        member.addProperty("education", education(id));
        JsonObject company = Recruit.company(id);
        return o("member", member, "company", company == null ? new JsonObject() : company,
                "personalWorksList", rows("personalWorks", id, "imageUrl"),
                "workExperienceList", arr(works(id)), "educationExperienceList", arr(educations(id)),
                "certificateRecordList", rows("certificates", id, "id", "createTime", "certificateNumber", "status",
                        "imageUrl", "certificateName", "memberId"));
    }

    private static JsonArray rows(String table, String memberId, String... keys) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : db.t(table).find("memberId", memberId)) {
            out.add(pick(r, keys));
        }
        return arr(out);
    }

    private static List<JsonObject> works(String memberId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject w : db.t("works").find("memberId", memberId)) {
            out.add(work(w));
        }
        return out;
    }

    private static JsonObject work(JsonObject w) {
        JsonObject v = pick(w, "id", "memberId", "companyName", "positionName", "industryName", "salary", "status",
                "entryDate", "dimissionDate", "dimissionReason");
        v.addProperty("entryDate1", month(str(w, "entryDate")));
        v.addProperty("dimissionDate1", month(str(w, "dimissionDate")));
        v.addProperty("date", years(str(w, "entryDate")) - years(str(w, "dimissionDate")));
        return v;
    }

    private static List<JsonObject> educations(String memberId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : db.t("educations").find("memberId", memberId)) {
            out.add(educationView(e));
        }
        return out;
    }

    private static JsonObject educationView(JsonObject e) {
        JsonObject v = pick(e, "id", "createTime", "memberId", "name", "speciality", "education", "educationCategoryId",
                "status", "startDate", "endDate");
        v.addProperty("startDate1", month(str(e, "startDate")));
        v.addProperty("endDate1", month(str(e, "endDate")));
        return v;
    }

    /** The member's highest education record, or null. */
    private static JsonObject highest(String memberId) {
        JsonObject best = null;
        for (JsonObject e : db.t("educations").find("memberId", memberId)) {
            if (best == null || e.get("educationCategoryId").getAsInt() > best.get("educationCategoryId").getAsInt()) {
                best = e;
            }
        }
        return best;
    }

    static String education(String memberId) {
        JsonObject e = highest(memberId);
        return e == null ? "" : str(e, "education");
    }

    static String educationId(String memberId) {
        JsonObject e = highest(memberId);
        return e == null ? null : str(e, "educationCategoryId");
    }

    /** Whole years from a date "yyyy-..." to now (0 when blank). */
    static int years(String date) {
        if (date == null || date.length() < 4 || !date.substring(0, 4).matches("\\d{4}")) {
            return 0;
        }
        return Math.max(0, Calendar.getInstance().get(Calendar.YEAR) - Integer.parseInt(date.substring(0, 4)));
    }

    private static String month(String date) {
        return date == null || date.length() < 7 ? "" : date.substring(0, 7);
    }

    // ---- education, work and certificates

    private static void records() {
        on("education/add", MEMBER, q -> o("educationCategory", arr(list("educationCategory"))));
        on("education/edit", MEMBER, q -> o("educationCategory", arr(list("educationCategory")),
                "educationExperience", educationView(own("educations", q.need("educationExperienceId"), q))));
        on("education/save", MEMBER, q -> add(q, "educations", "educationExperience"));
        on("education/update", MEMBER, q -> change(q, "educations", "educationExperience"));
        on("education/delete", MEMBER, q -> drop(q, "educations", "educationExperienceId"));
        on("education/addAuthentication", MEMBER, q -> authenticate(q, "educations", "educationExperienceId", "学历认证"));
        on("work/add", MEMBER, q -> o("dimissionCategory", arr(list("dimissionCategory")), "typeCategory", categories("2")));
        on("work/edit", MEMBER, q -> o("dimissionCategory", arr(list("dimissionCategory")), "typeCategory", categories("2"),
                "workExperience", work(own("works", q.need("workExperienceId"), q))));
        on("work/save", MEMBER, q -> add(q, "works", "workExperience"));
        on("work/update", MEMBER, q -> change(q, "works", "workExperience"));
        on("work/delete", MEMBER, q -> drop(q, "works", "workExperienceId"));
        on("work/addAuthentication", MEMBER, q -> authenticate(q, "works", "workExperienceId", "职业状况认证"));
        on("certificate/save", MEMBER, q -> {
            JsonObject c = q.fields("certificateRecord");
            if (str(c, "imageUrl") == null || str(c, "imageUrl").isEmpty()) {
                throw new Backend.Fail("请上传证书图片");
            }
            c.addProperty("memberId", q.mid());
            c.addProperty("status", 10);
            c.addProperty("createTime", Backend.now());
            db.t("certificates").add(c);
            db.t("certificateLogs").add(o("memberId", q.mid(), "certificateRecordId", c.get("id"),
                    "name", str(c, "certificateName"), "type", "申请认证", "createTime", Backend.now()));
            q.msg = "提交成功";
            return null;
        });
        on("certificate/delete", MEMBER, q -> drop(q, "certificates", "certificateRecordId"));
    }

    private static JsonElement add(Backend.Req q, String table, String prefix) {
        JsonObject r = q.fields(prefix);
        r.addProperty("memberId", q.mid());
        r.addProperty("status", 10);
        r.addProperty("createTime", Backend.now());
        db.t(table).add(r);
        q.msg = "保存成功";
        return null;
    }

    private static JsonElement change(Backend.Req q, String table, String prefix) {
        Recruit.update(own(table, q.need(prefix + ".id"), q), q.fields(prefix));
        q.msg = "保存成功";
        return null;
    }

    private static JsonElement drop(Backend.Req q, String table, String idKey) {
        db.t(table).remove(own(table, q.need(idKey), q));
        q.msg = "删除成功";
        return null;
    }

    /** Attaches a proof picture; the record is then under review (40). */
    private static JsonElement authenticate(Backend.Req q, String table, String idKey, String what) {
        JsonObject r = own(table, q.need(idKey), q);
        r.addProperty("imageUrl", q.need("imageUrl"));
        r.addProperty("status", 40);
        db.t("certificateLogs").add(o("memberId", q.mid(), "certificateRecordId", r.get("id"),
                "name", what, "type", "认证中", "createTime", Backend.now()));
        q.msg = "提交成功";
        return null;
    }

    private static JsonArray categories(String parentId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : list("categoryTree", "parentId", parentId)) {
            out.add(pick(c, "id", "name"));
        }
        return arr(out);
    }

    // ---- real name, face and contracts

    private static void realName() {
        on("member/getCertStatus", MEMBER, q -> {
            int check = q.member.get("checkStatus").getAsInt();
            if ((check == 10 || check == 20) && !q.member.has("cardNo") && hasPaid(q.mid())) {
                q.member.addProperty("cardNo", String.format("KQ%08d", Integer.parseInt(q.mid())));
            }
            return o("checkStatus", check, "cardNo", q.member.get("cardNo"),
                    "certificationThumbImg", q.member.get("certificationThumbImg"));
        });
        on("member/getUserInfo", MEMBER, q -> o("name", q.member.get("realName"), "idCard", q.member.get("idCard")));
        on("member/setUserInfo", MEMBER, q -> {
            int check = q.member.get("checkStatus").getAsInt();
            if (check == 10 || check == 20) {
                throw new Backend.Fail("实名认证已提交，暂不能修改");
            }
            String idCard = q.need("idCard").toUpperCase();
            if (!idCardValid(idCard)) {
                throw new Backend.Fail("身份证号码不正确");
            }
            q.member.addProperty("realName", q.need("name"));
            q.member.addProperty("idCard", idCard);
            q.member.addProperty("checkStatus", 10);
            q.msg = "实名认证信息提交成功";
            return null;
        });
        on("face/saveUserFace", PUBLIC, q -> o("file", store(q)));
        on("face/setUserFaceImg", MEMBER, q -> {
            q.member.addProperty("certificationThumbImg", q.need("faceImg"));
            q.member.addProperty("certification_status", "1");
            q.msg = "人脸认证提交成功";
            return null;
        });
        on("getMemberByPhoneForFace", PUBLIC, q -> {
            JsonObject m = Account.byPhone(q.need("phone"));
            if (m == null) {
                throw new Backend.Fail("该手机号未注册");
            }
            if (!"1".equals(str(m, "certification_status"))) {
                throw new Backend.Fail("该账号未进行人脸认证，请用验证码登录");
            }
            return o("memberId", m.get("id"));
        });
        on("faceLogin", PUBLIC, q -> {
            JsonObject m = db.t("members").get(q.need("memberId"));
            if (m == null || !"1".equals(str(m, "certification_status"))) {
                throw new Backend.Fail("该账号未进行人脸认证，请用验证码登录");
            }
            q.need("faceImage");
            return Account.signIn(m, q);
        });
        on("agreement", PUBLIC, q -> o("content", Backend.cat.getAsJsonObject("agreements").get("register")));
        on("agreement/getAgreement", PUBLIC, q -> o("content", Backend.cat.getAsJsonObject("agreements").get("training")));
        on("contract/getContractModule", MEMBER, q -> o("content", contract(q.member, Course.sub(q.need("categoryId")))));
        on("contract/submitSign", MEMBER, q -> {
            JsonObject c = Course.sub(q.need("categoryId"));
            String sign = store(q);
            JsonObject old = db.t("contracts").first("memberId", q.mid(), "categoryId", str(c, "id"));
            db.t("contracts").remove(old);
            db.t("contracts").add(o("memberId", q.mid(), "categoryId", c.get("id"), "signImage", sign,
                    "content", contract(q.member, c) + "<p>乙方签名：</p><img src=\"" + sign + "\"/>", "createTime", Backend.now()));
            q.msg = "签名成功";
            return null;
        });
        on("contract/getContractContent", MEMBER, q -> {
            JsonObject c = own("contracts", q.need("contractId"), q);
            return o("id", c.get("id"), "content", c.get("content"));
        });
    }

    /** The member's signed contract as a file (its text), or null when token or contract do not match. */
    static byte[] download(Backend.Req q) {
        JsonObject m = db.t("members").get(q.s("memberId"));
        JsonObject c = db.t("contracts").get(q.s("id"));
        if (m == null || q.s("token") == null || !q.s("token").equals(str(m, "token"))
                || c == null || !str(m, "id").equals(str(c, "memberId"))) {
            return null;
        }
        return str(c, "content").getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }

    /** The contract template filled in for the member and course. */
    private static String contract(JsonObject m, JsonObject course) {
        return Backend.cat.get("contractModule").getAsString().replace("{name}", str(m, "realName"))
                .replace("{idCard}", str(m, "idCard")).replace("{course}", str(course, "name"))
                .replace("{price}", str(course, "price")).replace("{date}", Backend.now().substring(0, 10));
    }

    /** The 18-character resident ID check digit (GB 11643). */
    private static boolean idCardValid(String id) {
        if (!id.matches("\\d{17}[0-9X]")) {
            return false;
        }
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * w[i];
        }
        return "10X98765432".charAt(sum % 11) == id.charAt(17);
    }

    private static boolean hasPaid(String memberId) {
        return db.t("orders").first("memberId", memberId, "status", "20") != null;
    }

    // ---- bursary, bank cards and booked classes

    private static void bursary() {
        on("scholarshipDetails/queryScholarshipSetting", MEMBER, q -> Backend.cat.get("scholarshipSetting"));
        on("scholarshipDetails/queryList", MEMBER, q -> {
            List<JsonObject> out = new ArrayList<>();
            int type = q.i("type", 0);
            for (JsonObject d : db.t("scholarshipDetails").find("memberId", q.mid())) {
                int c = d.get("consumeType").getAsInt();
                if (type == 0 || type == 1 && c == 3 || type == 2 && c != 3) {
                    out.add(0, pick(d, "id", "consumeType", "money", "detailContent", "detailRemark", "createTime"));
                }
            }
            return o("list", arr(page(out, q.i("pageNumber", 1))));
        });
        on("scholarshipDetails/withdrawals", MEMBER, q -> {
            JsonObject card = own("bankCards", q.need("bankId"), q);
            double money;
            try {
                money = Double.parseDouble(q.need("money"));
            } catch (NumberFormatException e) {
                throw new Backend.Fail("请输入正确的金额");
            }
            double balance = Double.parseDouble(str(q.member, "scholarship"));
            if (money <= 0 || money > balance) {
                throw new Backend.Fail("奖学金余额不足");
            }
            q.member.addProperty("scholarship", String.format("%.2f", balance - money));
            detail(q.mid(), 2, money, "提现到" + str(card, "bank") + "尾号" + str(card, "cardid"));
            q.msg = "提现成功";
            return null;
        });
        on("bankCard/queryList", MEMBER, q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : db.t("bankCards").find("memberId", q.mid())) {
                out.add(pick(c, "id", "bank", "cardid", "cardtype"));
            }
            return arr(out);
        });
        on("bankCard/saveBankcard", MEMBER, q -> {
            String number = q.need("cardid");
            if (!number.matches("\\d{12,19}")) {
                throw new Backend.Fail("银行卡号不正确");
            }
            if (db.t("bankCards").first("memberId", q.mid(), "number", number) != null) {
                throw new Backend.Fail("该银行卡已绑定");
            }
            String bank = "银行卡";
            String type = "储蓄卡";
            for (JsonObject b : list("banks")) {
                if (number.startsWith(str(b, "prefix"))) {
                    bank = str(b, "bank");
                    type = str(b, "cardtype");
                }
            }
            db.t("bankCards").add(o("memberId", q.mid(), "number", number, "cardid", number.substring(number.length() - 4),
                    "bank", bank, "cardtype", type, "name", q.need("name"), "cards", q.s("cards")));
            q.msg = "添加成功";
            return null;
        });
        on("bankCard/delBankCard", MEMBER, q -> drop(q, "bankCards", "id"));
        on("syllabus/querySyllabusAll", MEMBER, q -> {
            List<JsonObject> out = new ArrayList<>();
            int status = q.i("status", 0);
            for (JsonObject s : list("syllabus", "categoryId", q.need("categoryId"))) {
                JsonObject b = db.t("bookings").first("memberId", q.mid(), "syllabusId", str(s, "id"));
                String state = b == null ? "10" : str(b, "state");
                if (status != 0 && !String.valueOf(status).equals(state)) {
                    continue;
                }
                JsonObject v = pick(s, "id", "categoryId", "name", "classTime", "classHourBegin", "classNumber", "premium");
                v.addProperty("count", String.valueOf(db.t("bookings").find("syllabusId", str(s, "id"), "state", "20").size()));
                v.addProperty("state", state);
                v.addProperty("type", b == null || "10".equals(state) ? 0 : 1);
                out.add(v);
            }
            return arr(out);
        });
        on("syllabus/saveOrders", MEMBER, q -> {
            JsonObject s = Course.need("syllabus", q.need("syllabusNo"));
            if (db.t("bookings").find("syllabusId", str(s, "id"), "state", "20").size() >= s.get("classNumber").getAsInt()) {
                throw new Backend.Fail("已预约满");
            }
            JsonObject b = db.t("bookings").first("memberId", q.mid(), "syllabusId", str(s, "id"));
            if (b != null && "20".equals(str(b, "state"))) {
                throw new Backend.Fail("已预约");
            }
            if (b == null) {
                b = db.t("bookings").add(o("memberId", q.mid(), "syllabusId", s.get("id"), "categoryId", q.need("categoryId")));
            }
            if (s.get("premium").getAsDouble() == 0) {
                b.addProperty("state", "20");
                q.msg = "预约成功";
                return null;
            }
            b.addProperty("state", "10");
            return Course.syllabusOrder(q.mid(), s, b);
        });
        on("syllabus/refund", MEMBER, q -> {
            JsonObject b = db.t("bookings").first("memberId", q.mid(), "syllabusId", q.need("syllabusNo"));
            if (b == null || !"20".equals(str(b, "state"))) {
                throw new Backend.Fail("未预约该课程");
            }
            b.addProperty("state", "40");
            q.msg = "已取消预约";
            return null;
        });
    }

    /** One bursary ledger line: 1 spent on a course, 2 withdrawn, 3 earned. */
    static void detail(String memberId, int consumeType, double money, String content) {
        db.t("scholarshipDetails").add(o("memberId", memberId, "consumeType", consumeType,
                "money", Math.round(money * 100) / 100.0, "detailContent", content, "detailRemark", null, "createTime", Backend.now()));
    }

    // ---- friends

    private static void friends() {
        on("findByTelphone", MEMBER, q -> {
            if (Account.byPhone(q.need("telphone")) == null) {
                throw new Backend.Fail("该手机号未注册");
            }
            q.msg = "该手机号已注册";
            return null;
        });
        on("buddyGroup/saveBuddyGroup", MEMBER, q -> {
            JsonObject friend = Account.byPhone(q.need("friendName"));
            int type = q.i("type", -1);
            if (friend == null) {
                throw new Backend.Fail("该手机号未注册");
            }
            if (type < 0 || type > 2) {
                throw new Backend.Fail("请选择分组");
            }
            if (str(friend, "id").equals(q.mid())) {
                throw new Backend.Fail("不能添加自己");
            }
            if (db.t("buddyGroups").first("memberId", q.mid(), "friendId", str(friend, "id")) != null) {
                throw new Backend.Fail("已添加过该好友");
            }
            db.t("buddyGroups").add(o("memberId", q.mid(), "friendId", friend.get("id"), "type", type, "createTime", Backend.now()));
            q.member.addProperty("popularity", q.member.get("popularity").getAsInt() + 1);
            q.msg = "添加成功";
            return null;
        });
        on("buddyGroup/queryBuddyGroupList", MEMBER, q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject g : db.t("buddyGroups").find("memberId", q.mid())) {
                JsonObject f = db.t("members").get(str(g, "friendId"));
                out.add(o("id", g.get("id"), "type", str(g, "type"), "name", f.get("telphone"), "realName", f.get("realName"),
                        "headImage", f.get("headImage"), "imUsername", f.get("imUsername")));
            }
            return o("list", arr(out));
        });
    }
}
