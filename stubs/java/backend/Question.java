// Part of the backend stand-in: the question bank. Answers are marked right or wrong against the
// catalogue's right answers; each member keeps answer sheets, a wrong-answer book and collections.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.Backend.MEMBER;
import static backend.Backend.OPTIONAL;
import static backend.Backend.arr;
import static backend.Backend.byId;
import static backend.Backend.db;
import static backend.Backend.list;
import static backend.Backend.o;
import static backend.Backend.on;
import static backend.Backend.page;
import static backend.Backend.pick;
import static backend.Db.str;

final class Question {

    static final int QUESTION = 5;

    private Question() {
    }

    static void routes() {
        on("question/queryCategory", OPTIONAL, q -> {
            String cat = q.need("courseCategoryId");
            int n = q.i("pageNumber", 1);
            if (q.i("questionType", 1) == 2) {
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject c : list("chapters", "courseCategoryId", cat)) {
                    out.add(o("id", c.get("id"), "name", c.get("name"), "subsectionList", c.get("subsections")));
                }
                return o("catalogueList", arr(page(out, n)));
            }
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : list("testingCentres", "courseCategoryId", cat)) {
                JsonObject sheet = q.member == null ? null : db.t("questionAnswers").first("memberId", q.mid(), "scope", "t" + str(t, "id"));
                out.add(o("id", t.get("id"), "type", t.get("type"), "name", t.get("name"),
                        "questionNumber", list("questions", "testingCentreId", str(t, "id")).size(),
                        "doneNumber", sheet == null ? 0 : db.t("answers").find("questionAnswerId", str(sheet, "id")).size()));
            }
            return o("list", arr(page(out, n)));
        });
        on("question/query", MEMBER, q -> {
            String scope = scope(q);
            JsonObject sheet = db.t("questionAnswers").first("memberId", q.mid(), "scope", scope);
            if (sheet == null) {
                sheet = db.t("questionAnswers").add(o("memberId", q.mid(), "scope", scope));
            }
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject qn : questions(scope)) {
                JsonObject a = db.t("answers").first("questionAnswerId", str(sheet, "id"), "questionId", str(qn, "id"));
                items.add(item(qn, a == null ? null : str(a, "answer"), wrongAnswer(q.mid(), qn)));
            }
            return o("questionAnswer", o("id", sheet.get("id")), "questionList", arr(items));
        });
        on("question/answer", MEMBER, q -> {
            JsonObject sheet = sheet(q);
            JsonObject qn = Course.need("questions", q.need("questionId"));
            if (!questions(str(sheet, "scope")).contains(qn)) {
                throw new Backend.Fail("题目不在这份答卷中");
            }
            String answer = q.need("questionAnswer");
            boolean right = norm(answer).equals(norm(str(qn, "rightAnswers")));
            JsonObject a = db.t("answers").first("questionAnswerId", str(sheet, "id"), "questionId", str(qn, "id"));
            if (a == null) {
                a = db.t("answers").add(o("questionAnswerId", sheet.get("id"), "questionId", qn.get("id")));
            }
            a.addProperty("answer", answer);
            a.addProperty("status", right ? 1 : 2);
            JsonObject w = db.t("wrongs").first("memberId", q.mid(), "questionId", str(qn, "id"));
            if (!right) {
                if (w == null) {
                    w = db.t("wrongs").add(o("memberId", q.mid(), "questionId", qn.get("id")));
                }
                w.addProperty("answer", answer);
            }
            q.msg = right ? "回答正确" : "回答错误";
            return null;
        });
        on("question/answerSheet", MEMBER, q -> {
            JsonObject sheet = sheet(q);
            List<JsonObject> out = new ArrayList<>();
            int number = 1;
            for (JsonObject qn : questions(str(sheet, "scope"))) {
                JsonObject a = db.t("answers").first("questionAnswerId", str(sheet, "id"), "questionId", str(qn, "id"));
                out.add(o("number", number++, "questionId", qn.get("id"), "status", a == null ? 0 : a.get("status")));
            }
            return arr(out);
        });
        on("question/resetAnswer", MEMBER, q -> {
            JsonObject sheet = sheet(q);
            for (JsonObject a : db.t("answers").find("questionAnswerId", str(sheet, "id"))) {
                db.t("answers").remove(a);
            }
            return null;
        });
        on("question/collections", MEMBER, q ->
                Course.collect(q, QUESTION, str(Course.need("questions", q.need("questionId")), "id")));
        on("question/delCollections", MEMBER, q -> {
            if (!db.t("collections").remove(Course.collected(q.mid(), QUESTION, q.need("questionId")))) {
                throw new Backend.Fail("未收藏");
            }
            q.msg = "取消收藏";
            return null;
        });
        on("question/queryCollectionsID", MEMBER, q -> {
            if (Course.collected(q.mid(), QUESTION, q.need("questionId")) == null) {
                throw new Backend.Fail("未收藏");
            }
            q.msg = "已收藏";
            return null;
        });
        on("question/wrongCategory", MEMBER, q -> groups(q, wrongs(q.mid())));
        on("question/collectionsCategory", MEMBER, q -> groups(q, collections(q.mid())));
        on("question/queryWrong", MEMBER, q -> book(q, wrongs(q.mid())));
        on("question/queryCollections", MEMBER, q -> book(q, collections(q.mid())));
    }

    /** "t<id>" for a testing centre, "s<id>" for a chapter subsection. */
    private static String scope(Backend.Req q) {
        return q.s("testingCentreId") != null ? "t" + q.s("testingCentreId") : "s" + q.need("subsectionId");
    }

    private static List<JsonObject> questions(String scope) {
        return list("questions", scope.startsWith("t") ? "testingCentreId" : "subsectionId", scope.substring(1));
    }

    private static JsonObject sheet(Backend.Req q) {
        JsonObject sheet = db.t("questionAnswers").first("id", q.need("questionAnswerId"), "memberId", q.mid());
        if (sheet == null) {
            throw new Backend.Fail("答卷不存在");
        }
        return sheet;
    }

    private static JsonObject item(JsonObject qn, String answer, String wrongAnswer) {
        JsonObject t = byId("testingCentres", str(qn, "testingCentreId"));
        JsonObject question = pick(qn, "id", "type", "name", "rightAnswers", "analysis", "difficulty");
        question.add("testingCentre", t == null ? null : t.get("name"));
        question.addProperty("wrongAnswer", wrongAnswer == null ? "" : wrongAnswer);
        List<JsonObject> options = new ArrayList<>();
        for (JsonElement op : qn.getAsJsonArray("options")) {
            JsonObject x = pick(op.getAsJsonObject(), "name", "content");
            x.addProperty("num", 0);
            options.add(x);
        }
        return o("question", question, "questionOptionsList", arr(options),
                "answer", answer == null ? "" : answer, "type", answer == null ? 0 : 1);
    }

    private static String wrongAnswer(String memberId, JsonObject qn) {
        JsonObject w = db.t("wrongs").first("memberId", memberId, "questionId", str(qn, "id"));
        return w == null ? null : str(w, "answer");
    }

    private static String norm(String answer) {
        String[] parts = answer.replace("，", ",").replace(" ", "").split(",");
        Arrays.sort(parts);
        return String.join(",", parts);
    }

    private static List<JsonObject> wrongs(String memberId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject w : db.t("wrongs").find("memberId", memberId)) {
            out.add(byId("questions", str(w, "questionId")));
        }
        return out;
    }

    private static List<JsonObject> collections(String memberId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : db.t("collections").find("memberId", memberId, "type", "" + QUESTION)) {
            out.add(byId("questions", str(c, "targetId")));
        }
        return out;
    }

    /** The questions of a book grouped by testing centre (questionType 1) or subsection (2). */
    private static JsonElement groups(Backend.Req q, List<JsonObject> book) {
        String cat = q.need("courseCategoryId");
        boolean chapters = q.i("questionType", 1) == 2;
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (JsonObject qn : book) {
            String id = str(qn, chapters ? "subsectionId" : "testingCentreId");
            String name = chapters ? subsectionName(cat, id) : centreName(cat, id);
            if (id == null || name == null) {
                continue;
            }
            JsonObject g = groups.get(id);
            if (g == null) {
                g = chapters ? o("subsectionId", id, "catalogueName", name, "questionNumber", 0)
                        : o("testingCentreId", id, "testingCentreName", name, "questionNumber", 0);
                groups.put(id, g);
            }
            g.addProperty("questionNumber", g.get("questionNumber").getAsInt() + 1);
        }
        return o("list", arr(page(new ArrayList<>(groups.values()), q.i("pageNumber", 1))));
    }

    private static String centreName(String cat, String id) {
        JsonObject t = byId("testingCentres", id);
        return t != null && cat.equals(str(t, "courseCategoryId")) ? str(t, "name") : null;
    }

    private static String subsectionName(String cat, String id) {
        for (JsonObject c : list("chapters", "courseCategoryId", cat)) {
            for (JsonElement s : c.getAsJsonArray("subsections")) {
                if (String.valueOf(id).equals(str(s.getAsJsonObject(), "id"))) {
                    return str(s.getAsJsonObject(), "name");
                }
            }
        }
        return null;
    }

    /** The questions of a book in one testing centre or subsection. */
    private static JsonElement book(Backend.Req q, List<JsonObject> book) {
        String scope = scope(q);
        String field = scope.startsWith("t") ? "testingCentreId" : "subsectionId";
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject qn : book) {
            if (scope.substring(1).equals(str(qn, field))) {
                String wrong = wrongAnswer(q.mid(), qn);
                items.add(item(qn, wrong, wrong));
            }
        }
        return o("questionList", arr(items));
    }
}
