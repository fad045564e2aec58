// Stand-in back end (not part of the app): the frameworks part's endpoints: settings (J4: change password,
// feedback) and customer management (J9: add a person or company customer, the list and search, the detail),
// computed from the request, what earlier requests stored and the dictionaries of frameworks.json.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class FrameworksHandlers {
    static final String PASSWORD = "fw.password";
    static final String FEEDBACK = "fw.feedback";
    static final String CUSTOMER = "fw.customer";

    private FrameworksHandlers() {
    }

    public static void register() {
        StandinServer.handle("appservice/login/updatePwd", FrameworksHandlers::updatePwd);
        StandinServer.handle("appservice/appsys/getAppfeeback", FrameworksHandlers::feedback);
        StandinServer.handle("appservice/customer/custnext", req -> next(req, "1"));
        StandinServer.handle("appservice/customer/corpnext", req -> next(req, "2"));
        StandinServer.handle("appservice/customer/saveCust", req -> saveCustomer(req, "1"));
        StandinServer.handle("appservice/customer/saveCorp", req -> saveCustomer(req, "2"));
        StandinServer.handle("appservice/customer/customerMainList", FrameworksHandlers::customerList);
        StandinServer.handle("appservice/customer/custDetail", FrameworksHandlers::customerDetail);
        StandinServer.handle("appservice/id5checking/checkuser", FrameworksHandlers::checkUser);
    }

    static JsonObject dict() {
        return StandinServer.data("frameworks.json");
    }

    /**
     * The logged-in user whose EMPLOYEE_CODE header the request carries (this part's requests send no
     * TOKEN): a user of users.json that has logged in and is enabled; null otherwise.
     */
    static JsonObject employee(Req req) {
        String code = req.header("EMPLOYEE_CODE");
        if (code == null || !StartHandlers.sessions.containsKey(code)) {
            return null;
        }
        for (JsonElement u : StandinServer.data("users.json").getAsJsonArray("users")) {
            JsonObject o = u.getAsJsonObject();
            if (o.getAsJsonObject("employee").get("EMPLOYEE_CODE").getAsString().equals(code)
                    && o.get("enabled").getAsBoolean()) {
                return o;
            }
        }
        return null;
    }

    static JsonObject answer(int flag, String msg) {
        JsonObject a = new JsonObject();
        a.addProperty("flag", flag);
        a.addProperty("msg", msg);
        return a;
    }

    static String str(JsonObject o, String name) {
        return o != null && o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
    }

    /**
     * Change password: EMPLOYEE_PWD and NEW_PWD DES-encrypted as at login. datas.pwdflag 1 changed,
     * 2 old password wrong, 0 refused (no login, new password empty or unreadable). The new password
     * is kept and is the one the next change checks against.
     */
    static Object updatePwd(Req req) {
        JsonObject user = employee(req);
        JsonObject datas = new JsonObject();
        JsonObject a = answer(1, "");
        a.add("datas", datas);
        String oldPwd = StartHandlers.decrypt(req.param("EMPLOYEE_PWD", ""));
        String newPwd = StartHandlers.decrypt(req.param("NEW_PWD", ""));
        if (user == null || newPwd == null || newPwd.isEmpty()) {
            datas.addProperty("pwdflag", 0);
            a.addProperty("msg", user == null ? "登录已失效" : "新密码不能为空");
            return a;
        }
        String code = user.getAsJsonObject("employee").get("EMPLOYEE_CODE").getAsString();
        JsonObject changed = StandinServer.store().get(PASSWORD, code);
        String current = changed != null ? str(changed, "password") : user.get("password").getAsString();
        if (!current.equals(oldPwd)) {
            datas.addProperty("pwdflag", 2);
            a.addProperty("msg", "原密码错误");
            return a;
        }
        JsonObject record = new JsonObject();
        record.addProperty("password", newPwd);
        StandinServer.store().put(PASSWORD, code, record);
        datas.addProperty("pwdflag", 1);
        a.addProperty("msg", "修改成功");
        return a;
    }

    /** Feedback: stored with its type and text; datas.FEEDFLAG 1 kept, 0 refused (empty text or no login). */
    static Object feedback(Req req) {
        JsonObject a = answer(1, "");
        JsonObject datas = new JsonObject();
        a.add("datas", datas);
        String text = req.param("FEEDTYPECONTENT", "").trim();
        if (employee(req) == null || text.isEmpty()) {
            datas.addProperty("FEEDFLAG", 0);
            a.addProperty("msg", "反馈内容为空");
            return a;
        }
        JsonObject record = new JsonObject();
        record.addProperty("EMPLOYEE_ID", req.param("EMPLOYEE_ID", ""));
        record.addProperty("EMPLOYEE_NAME", req.param("EMPLOYEE_NAME", ""));
        record.addProperty("FEEDBACKTYPE", req.param("FEEDBACKTYPE", ""));
        record.addProperty("FEEDTYPECONTENT", text);
        StandinServer.store().save(FEEDBACK, "FEEDBACK_ID", record);
        datas.addProperty("FEEDFLAG", 1);
        a.addProperty("msg", "反馈成功");
        return a;
    }

    /** The stored customer with this id number (person) or organisation code (company), or null. */
    static JsonObject customerByPubCode(String pubCode) {
        for (JsonObject c : StandinServer.store().list(CUSTOMER)) {
            if (!pubCode.isEmpty() && pubCode.equals(str(c, "CR_PUB_CODE"))) {
                return c;
            }
        }
        return null;
    }

    static void addDictionaries(JsonObject datas, String type) {
        JsonObject d = dict();
        datas.add("custLevel", d.get("custLevel"));
        if ("1".equals(type)) {
            for (String k : new String[]{"hyTypeList", "whTypeList", "occupation", "industry", "bankList"}) {
                datas.add(k, d.get(k));
            }
        } else {
            for (String k : new String[]{"qiyeTypeList", "tradeTypeList", "CurrencyList"}) {
                datas.add(k, d.get(k));
            }
        }
    }

    /**
     * Step before adding a customer (custinfo.CR_BECR_NAME, CR_PUB_CODE): "数据已存在[用户已存在]" when a
     * customer with that id number / organisation code is stored, else the next customer code and the
     * dictionaries the form chooses from.
     */
    static Object next(Req req, String type) {
        JsonObject body = req.json().getAsJsonObject();
        JsonObject cust = body.has("custinfo") ? body.getAsJsonObject("custinfo") : new JsonObject();
        if (employee(req) == null) {
            return answer(0, "登录已失效");
        }
        String pubCode = str(cust, "CR_PUB_CODE");
        JsonObject datas = new JsonObject();
        JsonObject existing = customerByPubCode(pubCode);
        JsonObject a;
        if (existing != null) {
            a = answer(0, "数据已存在[用户已存在]");
            datas.addProperty("REM_PAY_COUNT", existing.get("REM_PAY_COUNT").getAsInt());
        } else {
            a = answer(1, "查询成功");
            JsonObject info = new JsonObject();
            info.addProperty("CR_BECR_CODE", ("1".equals(type) ? "ZR" : "FR") + (1000 + StandinServer.store().list(CUSTOMER).size() + 1));
            info.addProperty("CR_BECR_NAME", str(cust, "CR_BECR_NAME"));
            if ("2".equals(type)) {
                info.addProperty("CR_CORP_ORAGNIZATION_CODE", pubCode);
            } else {
                info.addProperty("CR_NATU_IDCARD", pubCode);
            }
            datas.add("custinfo", info);
            addDictionaries(datas, type);
        }
        a.add("datas", datas);
        return a;
    }

    /**
     * Saves a customer from custinfo (and, for a company, rmationinfo): kept as an intended customer
     * (CSTATUS 0) of the calling clerk. flag 0 when a required value is missing or the customer exists.
     */
    static Object saveCustomer(Req req, String type) {
        JsonObject user = employee(req);
        JsonObject body = req.json().getAsJsonObject();
        JsonObject info = body.has("custinfo") ? body.getAsJsonObject("custinfo").deepCopy() : new JsonObject();
        if (user == null) {
            return answer(0, "登录已失效");
        }
        String pubCode = "1".equals(type) ? str(info, "CR_NATU_IDCARD") : str(info, "CR_CORP_ORAGNIZATION_CODE");
        if (str(info, "CR_BECR_NAME").isEmpty() || pubCode.isEmpty()) {
            return answer(0, "客户名称或证件号为空");
        }
        if (customerByPubCode(pubCode) != null) {
            JsonObject a = answer(0, "数据已存在[用户已存在]");
            a.addProperty("code", "E02003");
            return a;
        }
        if (body.has("rmationinfo")) {
            for (String k : body.getAsJsonObject("rmationinfo").keySet()) {
                info.add(k, body.getAsJsonObject("rmationinfo").get(k));
            }
        }
        JsonObject employee = user.getAsJsonObject("employee");
        info.addProperty("CR_BECR_TYPE", type);
        info.addProperty("CR_PUB_CODE", pubCode);
        info.addProperty("CSTATUS", 0);
        info.addProperty("REM_PAY_COUNT", 0);
        info.addProperty("CLERK_ID", employee.get("EMPLOYEE_ID").getAsString());
        info.addProperty("CLERK_NAME", employee.get("EMPLOYEE_NAME").getAsString());
        info.addProperty("EMPLOYEE_ID", employee.get("EMPLOYEE_ID").getAsString());
        info.addProperty("CR_CREATE_DATE", new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()));
        if (str(info, "CR_CUST_LEVEL").isEmpty()) {
            info.addProperty("CR_CUST_LEVEL", "1");
        }
        StandinServer.store().save(CUSTOMER, "BECR_ID", info);
        return answer(1, "保存成功");
    }

    /**
     * The calling clerk's customers with status empinfo.CSTATUS (0 intended, 1 formal) whose name
     * contains empinfo.CR_BECR_NAME, rows PAGE_BEGIN..PAGE_END (from 1), with the type and level dictionaries.
     */
    static Object customerList(Req req) {
        JsonObject user = employee(req);
        if (user == null) {
            return answer(0, "登录已失效");
        }
        JsonObject body = req.json().getAsJsonObject();
        JsonObject emp = body.has("empinfo") ? body.getAsJsonObject("empinfo") : new JsonObject();
        String status = str(emp, "CSTATUS");
        String name = str(emp, "CR_BECR_NAME").trim();
        int begin = parse(str(emp, "PAGE_BEGIN"), 1);
        int end = parse(str(emp, "PAGE_END"), 10);
        String clerk = user.getAsJsonObject("employee").get("EMPLOYEE_ID").getAsString();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : StandinServer.store().list(CUSTOMER)) {
            if (clerk.equals(str(c, "CLERK_ID")) && (status.isEmpty() || status.equals(str(c, "CSTATUS")))
                    && str(c, "CR_BECR_NAME").contains(name)) {
                rows.add(c);
            }
        }
        JsonArray list = new JsonArray();
        for (int i = Math.max(begin, 1); i <= Math.min(end, rows.size()); i++) {
            JsonObject c = rows.get(i - 1);
            JsonObject r = new JsonObject();
            for (String k : new String[]{"BECR_ID", "CLERK_ID", "CLERK_NAME", "CR_BECR_CODE", "CR_BECR_NAME",
                    "CR_BECR_TYPE", "CR_CREATE_DATE", "CR_CUST_LEVEL", "CSTATUS", "EMPLOYEE_ID", "REM_PAY_COUNT"}) {
                r.add(k, c.get(k));
            }
            r.addProperty("ROWNO", i);
            list.add(r);
        }
        JsonObject datas = new JsonObject();
        datas.add("custType", dict().get("custType"));
        datas.add("custLevel", dict().get("custLevel"));
        datas.add("crbecrlist", list);
        JsonObject a = answer(1, "查询成功");
        a.add("datas", datas);
        return a;
    }

    /** One customer (CR_BECR_CODE) as custinfo, with the dictionaries of its type; flag 0 when unknown. */
    static Object customerDetail(Req req) {
        if (employee(req) == null) {
            return answer(0, "登录已失效");
        }
        String code = req.param("CR_BECR_CODE", "");
        for (JsonObject c : StandinServer.store().list(CUSTOMER)) {
            if (code.equals(str(c, "CR_BECR_CODE"))) {
                JsonObject datas = new JsonObject();
                datas.add("custinfo", c.deepCopy());
                datas.addProperty("REM_PAY_COUNT", c.get("REM_PAY_COUNT").getAsInt());
                addDictionaries(datas, str(c, "CR_BECR_TYPE"));
                JsonObject a = answer(1, "查询成功");
                a.add("datas", datas);
                return a;
            }
        }
        return answer(0, "客户不存在");
    }

    /**
     * Real-name check of username + identitycard against the identity register (persons of
     * frameworks.json): datas.flag "true" when they belong together, "false" otherwise; flag 0 with
     * code E02001 when that person is already a customer.
     */
    static Object checkUser(Req req) {
        if (employee(req) == null) {
            return answer(0, "登录已失效");
        }
        String name = req.param("username", "").trim();
        String idcard = req.param("identitycard", "").trim().toUpperCase(Locale.ROOT);
        if (customerByPubCode(idcard) != null) {
            JsonObject a = answer(0, "用户已存在");
            a.addProperty("code", "E02001");
            return a;
        }
        boolean match = false;
        for (JsonElement e : dict().getAsJsonArray("persons")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("name").getAsString().equals(name) && p.get("idcard").getAsString().equals(idcard)) {
                match = true;
            }
        }
        JsonObject datas = new JsonObject();
        datas.addProperty("flag", String.valueOf(match));
        JsonObject a = answer(1, match ? "校验成功" : "姓名与身份证号不一致");
        a.add("datas", datas);
        return a;
    }

    static int parse(String s, int dflt) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return dflt;
        }
    }
}
