// Part of the backend stand-in: members, codes, sign-in and passwords.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.List;

import static backend.Backend.MEMBER;
import static backend.Backend.PUBLIC;
import static backend.Backend.db;
import static backend.Backend.o;
import static backend.Backend.on;

final class Account {

    private static final SecureRandom RANDOM = new SecureRandom();

    private Account() {
    }

    static void routes() {
        on("reSendTelCode", PUBLIC, q -> {
            if (byPhone(q.need("telphone")) != null) {
                throw new Backend.Fail("该手机号已注册");
            }
            return sendCode(q.need("telphone"), "register");
        });
        on("findSendTelCode", PUBLIC, q -> {
            known(q.need("telphone"));
            return sendCode(q.need("telphone"), "find");
        });
        on("signCode", PUBLIC, q -> {
            known(q.need("telphone"));
            return sendCode(q.need("telphone"), "login");
        });
        on("register", PUBLIC, q -> {
            String phone = q.need("telphone");
            if (byPhone(phone) != null) {
                throw new Backend.Fail("该手机号已注册");
            }
            checkCode(phone, "register", q.s("telcode"));
            JsonObject m = db.t("members").add(o("telphone", phone, "passWord", q.need("passWord"),
                    "realName", "", "sex", 0, "anonymity", 0, "contactOpen", 0, "isWork", 0, "birthday", null, "workYear", "", "scholarship", "0.00",
                    "popularity", 0, "certification_status", "0", "checkStatus", 0, "idCard", "",
                    "imUsername", "im_" + phone, "imPassword", hex(8), "createTime", Backend.now()));
            m.addProperty("headImage", Backend.img("head" + Db.str(m, "id")));
            q.msg = "注册成功";
            return null;
        });
        on("login", PUBLIC, q -> {
            JsonObject m = byPhone(q.need("telphone"));
            if (m == null || !q.need("passWord").equals(Db.str(m, "passWord"))) {
                throw new Backend.Fail("手机号或密码错误");
            }
            return signIn(m, q);
        });
        on("newSignLogin", PUBLIC, q -> {
            JsonObject m = known(q.need("telphone"));
            checkCode(q.need("telphone"), "login", q.s("telcode"));
            return signIn(m, q);
        });
        on("findPassword", PUBLIC, q -> {
            JsonObject m = known(q.need("telphone"));
            checkCode(q.need("telphone"), "find", q.s("telcode"));
            m.addProperty("passWord", q.need("passWord"));
            m.remove("token");
            q.msg = "密码重置成功，请重新登录";
            return null;
        });
        on("member/updatePassword", MEMBER, q -> {
            if (!q.need("oldPassword").equals(Db.str(q.member, "passWord"))) {
                throw new Backend.Fail("原密码错误");
            }
            if (!q.need("newPassword").equals(q.s("conPassword"))) {
                throw new Backend.Fail("两次密码不相符");
            }
            q.member.addProperty("passWord", q.need("newPassword"));
            q.msg = "密码修改成功";
            return null;
        });
        on("member/info", MEMBER, q -> Mine.profile(q.member));
    }

    static JsonObject byPhone(String phone) {
        return db.t("members").first("telphone", phone);
    }

    private static JsonObject known(String phone) {
        JsonObject m = byPhone(phone);
        if (m == null) {
            throw new Backend.Fail("该手机号未注册");
        }
        return m;
    }

    /** Makes a six-digit code for the phone and prints it where a person can read it. */
    private static JsonElement sendCode(String phone, String purpose) {
        Db.Table codes = db.t("codes");
        codes.remove(codes.first("telphone", phone, "purpose", purpose));
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        codes.add(o("telphone", phone, "purpose", purpose, "code", code, "time", System.currentTimeMillis()));
        System.out.println("[backend] " + purpose + " code for " + phone + ": " + code);
        return o("imgUrl", Backend.root + "code/" + phone + ".png");
    }

    /** A code is good once, for ten minutes. */
    private static void checkCode(String phone, String purpose, String code) {
        Db.Table codes = db.t("codes");
        JsonObject c = codes.first("telphone", phone, "purpose", purpose);
        if (c == null || code == null || !code.equals(Db.str(c, "code"))
                || System.currentTimeMillis() - c.get("time").getAsLong() > 10 * 60 * 1000) {
            throw new Backend.Fail("验证码错误");
        }
        codes.remove(c);
    }

    /** A new token for the member; an older one stops working. */
    static JsonElement signIn(JsonObject m, Backend.Req q) {
        m.addProperty("token", hex(16));
        m.addProperty("equipment", q.s("equipment"));
        q.msg = "登录成功";
        return o("member", view(m), "token", Db.str(m, "token"), "idCard", Db.str(m, "idCard"),
                "needVerify", m.get("checkStatus").getAsInt() == 0);
    }

    /** The member as the app reads it (no password or token). */
    static JsonObject view(JsonObject m) {
        JsonObject v = m.deepCopy();
        v.remove("passWord");
        v.remove("token");
        v.remove("equipment");
        return v;
    }

    static String hex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) {
            s.append(String.format("%02x", x));
        }
        return s.toString();
    }

    static List<JsonObject> members() {
        return db.t("members").rows;
    }
}
