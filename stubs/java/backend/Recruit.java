// Part of the backend stand-in: recruiting. Companies, positions and job intentions are tables the
// members fill; searches, views, collections and interview invitations are computed from them.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import static backend.Backend.MEMBER;
import static backend.Backend.OPTIONAL;
import static backend.Backend.PUBLIC;
import static backend.Backend.arr;
import static backend.Backend.db;
import static backend.Backend.list;
import static backend.Backend.o;
import static backend.Backend.on;
import static backend.Backend.page;
import static backend.Backend.pick;
import static backend.Db.str;

final class Recruit {

    static final int POSITION = 3;
    static final int TALENT = 4;

    private static final String[] POSITION_FIELDS = {"id", "name", "nameCategoryId", "p_name", "type", "typeCategoryId",
            "grade", "gradeCategoryId", "minSalary", "maxSalary", "experience", "experienceCategoryId", "education",
            "educationCategoryId", "qualifications", "workplace", "areaCategoryId1", "areaCategoryId2", "areaCategoryId3",
            "areaCategoryName1", "areaCategoryName2", "areaCategoryName3", "createTime", "updateTime"};
    private static final String[] INTENTION_FIELDS = {"id", "type", "typeCategoryId", "type2", "typeCategoryId2", "grade",
            "gradeCategoryId", "minSalary", "maxSalary", "areaName", "areaCategoryId", "createTime", "updateTime"};

    private Recruit() {
    }

    static void routes() {
        on("areaCategoryJson", PUBLIC, q -> arr(areas(q.need("areaCategoryId"))));
        on("categoryJson", PUBLIC, q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : list("categoryTree", "parentId", q.need("categoryId"))) {
                out.add(pick(c, "id", "name"));
            }
            return arr(out);
        });
        companies();
        positions();
        intentions();
        logs();
    }

    // ---- companies

    private static void companies() {
        on("company/query", PUBLIC, q -> o("areaCategoryList", arr(areas("1")), "scaleCategory", tree("5"),
                "typeCategory", tree("2")));
        on("company/queryMore", PUBLIC, q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : db.t("companies").rows) {
                if (has(c, "name", q.s("keyword")) && is(c, "areaCategoryId1", q.s("areaCategoryId1"))
                        && is(c, "areaCategoryId2", q.s("areaCategoryId2")) && is(c, "areaCategoryId3", q.s("areaCategoryId3"))
                        && is(c, "scaleCategoryId", q.s("scaleCategoryId")) && is(c, "typeCategoryId", q.s("typeCategoryId"))) {
                    List<String> jobs = new ArrayList<>();
                    for (JsonObject p : db.t("positions").find("companyId", str(c, "id"))) {
                        jobs.add(str(p, "p_name"));
                    }
                    JsonObject v = pick(c, "id", "name", "logoImage", "status", "type", "scale", "areaCategoryName1",
                            "areaCategoryName2", "areaCategoryName3");
                    v.addProperty("jobs", String.join("、", jobs.subList(0, Math.min(2, jobs.size()))));
                    v.addProperty("jobNumber", jobs.size());
                    out.add(v);
                }
            }
            return o("pageNumber", q.i("pageNumber", 1), "list", arr(page(out, q.i("pageNumber", 1))));
        });
        on("company/look", OPTIONAL, q -> {
            JsonObject c = need("companies", q.need("companyId"));
            JsonObject owner = db.t("members").get(str(c, "memberId"));
            JsonObject view = pick(c, "id", "name", "logoImage", "scale", "type", "status", "position", "positionImage",
                    "presentation", "address");
            for (String k : new String[]{"headImage", "imUsername", "realName", "anonymity", "popularity"}) {
                view.add(k, owner.get(k));
            }
            List<JsonObject> positions = new ArrayList<>();
            for (JsonObject p : db.t("positions").find("companyId", str(c, "id"))) {
                positions.add(positionView(p));
            }
            return o("companyView", view, "companyImageList", c.get("companyImageList"), "positionList", o("list", arr(positions)));
        });
        on("company/edit", MEMBER, q -> {
            JsonObject c = company(q.mid());
            return o("company", c == null ? new JsonObject() : c, "companyImageList", c == null ? new JsonArray() : c.get("companyImageList"));
        });
        on("company/update", MEMBER, q -> {
            JsonObject c = company(q.mid());
            if (c == null) {
                c = db.t("companies").add(o("memberId", q.mid(), "status", 10, "createTime", Backend.now()));
            }
            for (java.util.Map.Entry<String, JsonElement> e : q.fields("company").entrySet()) {
                c.add(e.getKey(), e.getValue());
            }
            JsonArray images = new JsonArray();
            if (q.s("imageUrls") != null) {
                for (String u : q.s("imageUrls").split(",")) {
                    if (!u.trim().isEmpty()) {
                        images.add(o("imageUrl", u.trim()));
                    }
                }
            }
            c.add("companyImageList", images);
            q.msg = "保存成功";
            return null;
        });
    }

    static JsonObject company(String memberId) {
        return db.t("companies").first("memberId", memberId);
    }

    // ---- positions

    private static void positions() {
        on("position/query", MEMBER, q -> {
            JsonObject out = forms();
            out.add("scaleCategory", tree("5"));
            out.add("typeCategory", tree("2"));
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject j : db.t("jobIntensions").find("memberId", q.mid())) {
                mine.add(pick(j, "id", "typeCategoryId2", "type2"));
            }
            out.add("jobIntension", arr(mine));
            return out;
        });
        on("position/queryMore", OPTIONAL, q -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject p : db.t("positions").rows) {
                JsonObject c = db.t("companies").get(str(p, "companyId"));
                if ((has(p, "p_name", q.s("Keyword")) || has(p, "name", q.s("Keyword")) || has(c, "name", q.s("Keyword")))
                        && is(p, "areaCategoryId2", q.s("areaCategoryId2")) && is(p, "areaCategoryId3", q.s("areaCategoryId3"))
                        && is(p, "experienceCategoryId", q.s("experienceCategoryId")) && is(c, "scaleCategoryId", q.s("scaleCategoryId"))
                        && is(p, "gradeCategoryId", q.s("gradeCategoryId")) && is(p, "typeCategoryId", q.s("typeCategoryId"))
                        && is(p, "nameCategoryId", q.s("nameCategoryId")) && is(p, "educationCategoryId", q.s("educationCategoryId"))
                        && salary(p, q.s("minSalary"), q.s("maxSalary"))) {
                    found.add(p);
                }
            }
            final List<String> wanted = new ArrayList<>();
            for (JsonObject j : db.t("jobIntensions").find("memberId", String.valueOf(q.mid()))) {
                wanted.add(str(j, "typeCategoryId2"));
            }
            final boolean newest = "1".equals(q.s("sort"));
            Collections.sort(found, new Comparator<JsonObject>() {
                @Override
                public int compare(JsonObject a, JsonObject b) {
                    if (!newest) {
                        int w = Boolean.compare(wanted.contains(str(b, "nameCategoryId")), wanted.contains(str(a, "nameCategoryId")));
                        if (w != 0) {
                            return w;
                        }
                    }
                    return str(b, "updateTime").compareTo(str(a, "updateTime"));
                }
            });
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : page(found, q.i("pageNumber", 1))) {
                out.add(positionView(p));
            }
            return o("pageNumber", q.i("pageNumber", 1), "list", arr(out));
        });
        on("position/companyQuery", MEMBER, q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : db.t("positions").find("memberId", q.mid())) {
                JsonObject v = positionView(p);
                v.add("name", p.get("p_name")); // the company's own list shows the title it typed as the name
                out.add(0, v);
            }
            return o("list", arr(page(out, q.i("pageNumber", 1))));
        });
        on("position/add", MEMBER, q -> forms());
        on("position/edit", MEMBER, q -> {
            JsonObject out = forms();
            out.add("position", pick(own("positions", q.need("positionId"), q), POSITION_FIELDS));
            return out;
        });
        on("position/save", MEMBER, q -> {
            JsonObject c = company(q.mid());
            if (c == null) {
                throw new Backend.Fail("请先完善公司信息");
            }
            JsonObject p = q.fields("position");
            p.addProperty("memberId", q.mid());
            p.add("companyId", c.get("id"));
            p.addProperty("createTime", Backend.now());
            p.addProperty("updateTime", Backend.now());
            db.t("positions").add(p);
            q.msg = "发布成功";
            return null;
        });
        on("position/update", MEMBER, q -> {
            update(own("positions", q.need("position.id"), q), q.fields("position"));
            q.msg = "保存成功";
            return null;
        });
        on("position/delete", MEMBER, q -> {
            db.t("positions").remove(own("positions", q.need("positionId"), q));
            q.msg = "删除成功";
            return null;
        });
        on("position/look", OPTIONAL, q -> {
            JsonObject p = need("positions", q.need("positionId"));
            viewed(q, "position", p);
            List<JsonObject> others = new ArrayList<>();
            for (JsonObject x : db.t("positions").find("companyId", str(p, "companyId"))) {
                others.add(positionView(x));
            }
            return o("positionView", positionView(p), "positionList", o("list", arr(others)));
        });
        on("position/collections", MEMBER, q -> Course.collect(q, POSITION, str(need("positions", q.need("positionId")), "id")));
    }

    /** The choices the position and search forms offer. */
    private static JsonObject forms() {
        return o("gradeCategory", arr(list("gradeCategory")), "experienceCategory", arr(list("experienceCategory")),
                "educationCategory", arr(list("educationCategory")), "areaCategoryList", arr(areas("1")));
    }

    /** A position with its company and the member who posted it, as the lists read it. */
    static JsonObject positionView(JsonObject p) {
        JsonObject c = db.t("companies").get(str(p, "companyId"));
        JsonObject m = db.t("members").get(str(p, "memberId"));
        JsonObject v = pick(p, POSITION_FIELDS);
        v.add("companyId", c.get("id"));
        v.add("companyName", c.get("name"));
        v.add("companyStatus", c.get("status"));
        v.add("status", c.get("status"));
        v.add("c_address", c.get("address"));
        v.add("scale", c.get("scale"));
        v.add("logoImage", c.get("logoImage"));
        v.add("position", c.get("position"));
        v.add("latitude", c.get("latitude"));
        v.add("longitude", c.get("longitude"));
        v.add("headImage", m.get("headImage"));
        v.add("memberRealName", m.get("realName"));
        v.add("memberAnonymity", m.get("anonymity"));
        v.add("imUsername", m.get("imUsername"));
        return v;
    }

    // ---- job intentions and talent

    private static void intentions() {
        on("job/query", MEMBER, q -> {
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject j : db.t("jobIntensions").find("memberId", q.mid())) {
                mine.add(pick(j, INTENTION_FIELDS));
            }
            return o("arrivalCategoryId", q.member.has("arrivalCategoryId") ? q.member.get("arrivalCategoryId") : 0,
                    "arrivalCategory", arr(list("arrivalCategory")), "jobIntensionList", arr(mine));
        });
        on("job/add", MEMBER, q -> intentionForm());
        on("job/edit", MEMBER, q -> {
            JsonObject out = intentionForm();
            out.add("jobIntension1", pick(own("jobIntensions", q.need("jobIntensionId"), q), INTENTION_FIELDS));
            return out;
        });
        on("job/save", MEMBER, q -> {
            JsonObject j = q.fields("jobIntension");
            j.addProperty("memberId", q.mid());
            j.addProperty("createTime", Backend.now());
            j.addProperty("updateTime", Backend.now());
            db.t("jobIntensions").add(j);
            q.msg = "保存成功";
            return null;
        });
        on("job/update", MEMBER, q -> {
            update(own("jobIntensions", q.need("jobIntension.id"), q), q.fields("jobIntension"));
            q.msg = "保存成功";
            return null;
        });
        on("job/upArrivalTime", MEMBER, q -> {
            q.member.add("arrivalCategoryId", Backend.value("arrivalCategoryId", q.need("arrivalCategoryId")));
            q.member.addProperty("arrivalTime", q.need("arrivalTime"));
            return null;
        });
        on("job/search", PUBLIC, q -> {
            List<JsonObject> names = new ArrayList<>();
            for (JsonObject industry : list("categoryTree", "parentId", "2")) {
                for (JsonObject n : list("categoryTree", "parentId", Backend.whole(str(industry, "id")))) {
                    names.add(o("nameCategoryId", n.get("id"), "name", n.get("name")));
                }
            }
            return o("educationCategory", arr(list("educationCategory")), "arrivalCategory", arr(list("arrivalCategory")),
                    "gradeCategory", arr(list("gradeCategory")), "positions", arr(names));
        });
        on("job/searchMore", OPTIONAL, q -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject j : db.t("jobIntensions").rows) {
                JsonObject m = db.t("members").get(str(j, "memberId"));
                int work = Mine.years(str(m, "workYear"));
                String maxWork = q.s("maxWork");
                if (!str(m, "id").equals(q.mid()) && is(j, "typeCategoryId2", q.s("nameCategoryId"))
                        && is(j, "gradeCategoryId", q.s("gradeCategoryId")) && is(m, "arrivalCategoryId", q.s("arrivalCategoryId"))
                        && (q.s("educationCategoryId") == null || q.s("educationCategoryId").equals(Mine.educationId(str(m, "id"))))
                        && (q.s("minWork") == null || work >= q.i("minWork", 0))
                        && (maxWork == null || maxWork.equals("-1") || work <= q.i("maxWork", 0))
                        && salary(j, q.s("minSalary"), q.s("maxSalary"))) {
                    found.add(j);
                }
            }
            final boolean newest = "1".equals(q.s("sort"));
            Collections.sort(found, new Comparator<JsonObject>() {
                @Override
                public int compare(JsonObject a, JsonObject b) {
                    if (newest) {
                        return str(b, "updateTime").compareTo(str(a, "updateTime"));
                    }
                    return popularity(b) - popularity(a);
                }
            });
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject j : page(found, q.i("pageNumber", 1))) {
                out.add(talentView(j));
            }
            return o("jobIntensionPage", o("pageNumber", q.i("pageNumber", 1), "list", arr(out)));
        });
        on("job/personLook", OPTIONAL, q -> {
            JsonObject j;
            JsonObject m;
            if (q.s("jobIntensionId") != null) {
                j = need("jobIntensions", q.s("jobIntensionId"));
                m = db.t("members").get(str(j, "memberId"));
            } else {
                m = db.t("members").first("imUsername", q.need("imUsername"));
                if (m == null) {
                    throw new Backend.Fail("该用户不存在");
                }
                j = db.t("jobIntensions").first("memberId", str(m, "id"));
            }
            if (j != null) {
                viewed(q, "talent", j);
            }
            JsonObject out = Mine.profile(m);
            out.add("jobIntension1", j == null ? new JsonObject() : pick(j, INTENTION_FIELDS));
            return out;
        });
        on("job/personCollections", MEMBER, q -> Course.collect(q, TALENT, str(need("jobIntensions", q.need("jobIntensionId")), "id")));
        on("job/saveResume", MEMBER, q -> {
            JsonObject j = need("jobIntensions", q.need("job_id"));
            if (str(j, "memberId").equals(q.mid())) {
                throw new Backend.Fail("不能邀约自己");
            }
            db.t("interviews").add(o("companyMemberId", q.mid(), "memberId", j.get("memberId"), "jobIntensionId", j.get("id"),
                    "createTime", Backend.now()));
            q.msg = "邀约面试发送成功";
            return null;
        });
    }

    private static JsonObject intentionForm() {
        List<JsonObject> cities = new ArrayList<>();
        List<JsonObject> hot = new ArrayList<>();
        for (JsonObject a : list("areas")) {
            if (a.has("abbreviation")) {
                cities.add(pick(a, "id", "name", "abbreviation"));
                if (a.has("hot")) {
                    hot.add(pick(a, "id", "name"));
                }
            }
        }
        return o("gradeCategoryId", arr(list("gradeCategory")), "cityList", arr(cities), "hotCityList", arr(hot));
    }

    /** A job intention with its member, as the talent list reads it. */
    private static JsonObject talentView(JsonObject j) {
        JsonObject m = db.t("members").get(str(j, "memberId"));
        JsonObject v = pick(j, INTENTION_FIELDS);
        for (String k : new String[]{"sex", "checkStatus", "popularity", "personalSpecialty", "isWork", "arrivalTime",
                "headImage", "anonymity", "realName", "detailedAddress"}) {
            v.add(k, m.get(k));
        }
        v.add("memberId", m.get("id"));
        v.addProperty("education", Mine.education(str(m, "id")));
        v.addProperty("work", Mine.years(str(m, "workYear")));
        v.addProperty("age", Mine.years(str(m, "birthday")));
        return v;
    }

    private static int popularity(JsonObject intention) {
        JsonObject m = db.t("members").get(str(intention, "memberId"));
        return m.get("popularity").getAsInt();
    }

    // ---- views, collections, logs and contacts

    /** Remembers that the signed-in member looked at a position or a talent. */
    private static void viewed(Backend.Req q, String kind, JsonObject target) {
        if (q.member == null || q.mid().equals(str(target, "memberId"))) {
            return;
        }
        JsonObject v = db.t("views").first("memberId", q.mid(), "kind", kind, "targetId", str(target, "id"));
        if (v == null) {
            v = db.t("views").add(o("memberId", q.mid(), "kind", kind, "targetId", target.get("id"), "ownerId", target.get("memberId")));
        }
        v.addProperty("createTime", Backend.now());
    }

    private static void logs() {
        on("collections/positionQuery", MEMBER, q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : db.t("collections").find("memberId", q.mid(), "type", "" + POSITION)) {
                JsonObject p = db.t("positions").get(str(c, "targetId"));
                if (p != null) {
                    JsonObject v = positionView(p);
                    out.add(o("id", c.get("id"), "positionId", p.get("id"), "positioName", v.get("p_name"), "position", v.get("position"),
                            "companyName", v.get("companyName"), "companyStatus", v.get("companyStatus"), "scale", v.get("scale"),
                            "minSalary", v.get("minSalary"), "maxSalary", v.get("maxSalary"), "experience", v.get("experience"),
                            "grade", v.get("grade"), "education", v.get("education"), "areaCategoryName1", v.get("areaCategoryName1"),
                            "areaCategoryName2", v.get("areaCategoryName2"), "areaCategoryName3", v.get("areaCategoryName3"),
                            "headImage", v.get("headImage"), "memberRealName", v.get("memberRealName"), "createTime", c.get("createTime")));
                }
            }
            return o("positionCollections", o("list", arr(out)));
        });
        on("collections/jobIntensionQuery", MEMBER, q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : db.t("collections").find("memberId", q.mid(), "type", "" + TALENT)) {
                JsonObject j = db.t("jobIntensions").get(str(c, "targetId"));
                if (j != null) {
                    JsonObject v = talentView(j);
                    out.add(o("id", c.get("id"), "jobIntensionId", j.get("id"), "jobIntensionName", j.get("type2"),
                            "memberRealName", v.get("realName"), "memberAnonymity", v.get("anonymity"), "createTime", c.get("createTime"),
                            "minSalary", j.get("minSalary"), "maxSalary", j.get("maxSalary"), "areaName", j.get("areaName"),
                            "headImage", v.get("headImage"), "education", v.get("education"), "work", v.get("work")));
                }
            }
            return o("jobCollections", o("list", arr(out)));
        });
        on("log/perSeenQuery", MEMBER, q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject v : db.t("views").find("ownerId", q.mid(), "kind", "talent")) {
                JsonObject c = company(str(v, "memberId"));
                JsonObject j = db.t("jobIntensions").get(str(v, "targetId"));
                if (c != null && j != null) {
                    out.add(0, o("companyId", c.get("id"), "companyName", c.get("name"), "position", c.get("position"),
                            "jobName", j.get("type2"), "experience", "", "education", Mine.education(q.mid()),
                            "minSalary", j.get("minSalary"), "maxSalary", j.get("maxSalary"), "areaName", j.get("areaName"),
                            "createTime", v.get("createTime"), "headImage", c.get("logoImage")));
                }
            }
            return o("list", arr(out));
        });
        on("log/comSeenQuery", MEMBER, q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject v : db.t("views").find("ownerId", q.mid(), "kind", "position")) {
                JsonObject m = db.t("members").get(str(v, "memberId"));
                JsonObject p = db.t("positions").get(str(v, "targetId"));
                if (p != null) {
                    out.add(0, o("perRealName", m.get("realName"), "positionName", p.get("p_name"),
                            "experience", Mine.years(str(m, "workYear")) + "年", "education", Mine.education(str(m, "id")),
                            "minSalary", p.get("minSalary"), "maxSalary", p.get("maxSalary"),
                            "areaCategoryName1", p.get("areaCategoryName1"), "headImage", m.get("headImage"),
                            "imUsername", m.get("imUsername"), "createTime", v.get("createTime")));
                }
            }
            return o("list", arr(out));
        });
        on("log/jobWanted", MEMBER, q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject j : db.t("jobIntensions").find("memberId", q.mid())) {
                for (JsonObject col : db.t("collections").find("type", "" + TALENT, "targetId", str(j, "id"))) {
                    JsonObject c = company(str(col, "memberId"));
                    if (c != null) {
                        out.add(o("id", c.get("id"), "name", c.get("name"), "position", c.get("position"), "type", j.get("type2"),
                                "workYear", Mine.years(str(q.member, "workYear")), "education", Mine.education(q.mid()),
                                "minSalary", j.get("minSalary"), "maxSalary", j.get("maxSalary"), "headImage", c.get("logoImage"),
                                "createTime", col.get("createTime")));
                    }
                }
            }
            return o("list", arr(out));
        });
        on("log/recruit", MEMBER, q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : db.t("positions").find("memberId", q.mid())) {
                for (JsonObject col : db.t("collections").find("type", "" + POSITION, "targetId", str(p, "id"))) {
                    JsonObject m = db.t("members").get(str(col, "memberId"));
                    JsonObject j = db.t("jobIntensions").first("memberId", str(m, "id"));
                    out.add(o("realName", m.get("realName"), "name", p.get("p_name"),
                            "experience", Mine.years(str(m, "workYear")) + "年", "education", Mine.education(str(m, "id")),
                            "minSalary", p.get("minSalary"), "maxSalary", p.get("maxSalary"),
                            "areaCategoryName1", p.get("areaCategoryName1"), "headImage", m.get("headImage"),
                            "job_id", j == null ? null : j.get("id"), "createTime", col.get("createTime")));
                }
            }
            return o("list", arr(out));
        });
        on("contacts/contacts", MEMBER, q -> {
            List<JsonObject> out = new ArrayList<>();
            List<String> seen = new ArrayList<>();
            for (JsonObject i : db.t("interviews").rows) {
                boolean asCompany = q.mid().equals(str(i, "companyMemberId"));
                if (!asCompany && !q.mid().equals(str(i, "memberId"))) {
                    continue;
                }
                JsonObject other = db.t("members").get(str(i, asCompany ? "memberId" : "companyMemberId"));
                if (seen.contains(str(other, "id"))) {
                    continue;
                }
                seen.add(str(other, "id"));
                JsonObject c = company(str(other, "id"));
                JsonObject j = db.t("jobIntensions").get(str(i, "jobIntensionId"));
                String what = asCompany ? (j == null ? "" : str(j, "type2")) : (c == null ? "" : str(c, "position"));
                out.add(o("realName", other.get("realName"), "positionName", what, "headImage", other.get("headImage"),
                        "imUsername", other.get("imUsername")));
            }
            return o("list", arr(out));
        });
    }

    // ---- helpers

    /** Areas under a parent area, as {id, name}. */
    private static List<JsonObject> areas(String parentId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : list("areas", "parentId", parentId)) {
            out.add(pick(a, "id", "name"));
        }
        return out;
    }

    private static JsonArray tree(String parentId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : list("categoryTree", "parentId", parentId)) {
            out.add(pick(c, "id", "name"));
        }
        return arr(out);
    }

    /** True when no filter is given or the row's field equals it. */
    private static boolean is(JsonObject row, String key, String filter) {
        return filter == null || row != null && filter.equals(Backend.whole(str(row, key)));
    }

    private static boolean has(JsonObject row, String key, String word) {
        return word == null || row != null && str(row, key) != null && str(row, key).contains(word);
    }

    /** Salary ranges (in K) overlap; a negotiable one (0-0) only shows without a salary filter. */
    private static boolean salary(JsonObject row, String min, String max) {
        if (min == null && max == null) {
            return true;
        }
        double lo = row.get("minSalary").getAsDouble();
        double hi = row.get("maxSalary").getAsDouble();
        if (lo == 0 && hi == 0) {
            return false;
        }
        return (max == null || lo <= Double.parseDouble(max)) && (min == null || hi >= Double.parseDouble(min));
    }

    static JsonObject need(String table, String id) {
        JsonObject r = db.t(table).get(id);
        if (r == null) {
            throw new Backend.Fail("记录不存在");
        }
        return r;
    }

    /** A row of the member's own. */
    static JsonObject own(String table, String id, Backend.Req q) {
        JsonObject r = db.t(table).get(id);
        if (r == null || !q.mid().equals(str(r, "memberId"))) {
            throw new Backend.Fail("记录不存在");
        }
        return r;
    }

    static void update(JsonObject row, JsonObject fields) {
        for (java.util.Map.Entry<String, JsonElement> e : fields.entrySet()) {
            row.add(e.getKey(), e.getValue());
        }
        row.addProperty("updateTime", Backend.now());
    }
}
