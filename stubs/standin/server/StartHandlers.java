// Stand-in back end (not part of the app): the start chain's endpoints (login, granted menu codes, version check),
// computed from the request and the data file users.json.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public final class StartHandlers {
    /** The key the app's DESPlus encrypts passwords with (the server shares it). */
    static final String DES_KEY = "national";

    /** Employee code to the token its last login was given. */
    static final Map<String, String> sessions = new ConcurrentHashMap<>();

    private StartHandlers() {
    }

    public static void register() {
        StandinServer.handle("appservice/login/carLogin", StartHandlers::login);
        StandinServer.handle("appservice/login/getResCdAuthBy", StartHandlers::grantedCodes);
        StandinServer.handle("upgrade/sysappvercfg/getAndroidUpgradeInfo.do", StartHandlers::version);
    }

    /**
     * Login: EMPLOYEE_CODE and EMPLOYEE_PWD (DES-encrypted, hex) in a JSON body. Answers
     * {flag:"1", msg, datas: the employee with a new TOKEN}, or {flag:"0", msg} when refused.
     */
    static Object login(Req req) {
        String code = req.param("EMPLOYEE_CODE");
        String encrypted = req.param("EMPLOYEE_PWD");
        JsonObject answer = new JsonObject();
        answer.addProperty("flag", "0");
        if (code == null || code.trim().isEmpty() || encrypted == null || encrypted.isEmpty()) {
            answer.addProperty("msg", "用户名或密码不能为空");
            return answer;
        }
        JsonObject user = user(code.trim());
        if (user == null) {
            answer.addProperty("msg", "用户不存在");
            return answer;
        }
        String password = decrypt(encrypted);
        if (password == null || !password.equals(password(user))) {
            answer.addProperty("msg", "密码错误");
            return answer;
        }
        if (!user.get("enabled").getAsBoolean()) {
            answer.addProperty("msg", "该账号已停用，请联系管理员");
            return answer;
        }
        answer.addProperty("flag", "1");
        answer.addProperty("msg", "登录成功");
        answer.add("datas", openSession(user));
        return answer;
    }

    /** The caller's granted menu codes: {success:1, info, data:[codes]}, or success 9 without a valid login. */
    static Object grantedCodes(Req req) {
        JsonObject user = caller(req);
        JsonObject answer = new JsonObject();
        if (user == null) {
            answer.addProperty("success", 9);
            answer.addProperty("info", "登录已失效，请重新登录");
            return answer;
        }
        answer.addProperty("success", 1);
        answer.addProperty("info", "查询成功");
        answer.add("data", user.get("granted").deepCopy());
        return answer;
    }

    /** The latest version of the system sysCd: {success:1, info, data:{verid, verno, ...}}; success 0 when none. */
    static Object version(Req req) {
        JsonObject answer = new JsonObject();
        if (caller(req) == null) {
            answer.addProperty("success", 9);
            answer.addProperty("info", "登录已失效，请重新登录");
            return answer;
        }
        String sysCd = req.param("sysCd", "");
        for (JsonElement v : StandinServer.data("users.json").getAsJsonArray("versions")) {
            if (sysCd.equals(v.getAsJsonObject().get("syscd").getAsString())) {
                answer.addProperty("success", 1);
                answer.addProperty("info", "查询成功");
                answer.add("data", v);
                return answer;
            }
        }
        answer.addProperty("success", 0);
        answer.addProperty("info", "无版本信息");
        return answer;
    }

    /**
     * The user (a users.json entry: password, enabled, granted, employee) whose login the
     * request carries: its EMPLOYEE_CODE and TOKEN (headers, else values) must match that user's
     * last login. Null otherwise. For every part's handlers.
     */
    public static JsonObject caller(Req req) {
        String code = req.header("EMPLOYEE_CODE") != null ? req.header("EMPLOYEE_CODE") : req.param("EMPLOYEE_CODE");
        String token = req.header("TOKEN") != null ? req.header("TOKEN") : req.param("TOKEN");
        if (code == null || token == null || !token.equals(sessions.get(code))) {
            return null;
        }
        JsonObject user = user(code);
        return user != null && user.get("enabled").getAsBoolean() ? user : null;
    }

    /**
     * Logs a user of users.json in without the login screen, as the login endpoint does, and
     * returns the login's "datas" text (what the app saves). For tests that start logged in.
     */
    public static String session(String employeeCode) {
        JsonObject user = user(employeeCode);
        if (user == null) {
            throw new IllegalArgumentException("no user " + employeeCode + " in users.json");
        }
        return openSession(user).toString();
    }

    private static JsonObject openSession(JsonObject user) {
        JsonObject employee = user.getAsJsonObject("employee").deepCopy();
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(employee.get("EMPLOYEE_CODE").getAsString(), token);
        employee.addProperty("TOKEN", token);
        return employee;
    }

    private static JsonObject user(String code) {
        JsonArray users = StandinServer.data("users.json").getAsJsonArray("users");
        for (JsonElement u : users) {
            JsonObject o = u.getAsJsonObject();
            if (o.getAsJsonObject("employee").get("EMPLOYEE_CODE").getAsString().equals(code)) {
                return o;
            }
        }
        return null;
    }

    /** The user's current password: the last one changed to (FrameworksHandlers.updatePwd), else users.json's. */
    static String password(JsonObject user) {
        JsonObject changed = StandinServer.store().get(FrameworksHandlers.PASSWORD,
                user.getAsJsonObject("employee").get("EMPLOYEE_CODE").getAsString());
        return changed != null ? changed.get("password").getAsString() : user.get("password").getAsString();
    }

    /** The password from its DES/ECB/PKCS5 hex form, or null when it isn't one. */
    static String decrypt(String hex) {
        try {
            if (hex.length() % 2 != 0) {
                return null;
            }
            byte[] data = new byte[hex.length() / 2];
            for (int i = 0; i < data.length; i++) {
                data[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
            }
            Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, SecretKeyFactory.getInstance("DES")
                    .generateSecret(new DESKeySpec(DES_KEY.getBytes(StandardCharsets.UTF_8))));
            return new String(cipher.doFinal(data), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }
}
