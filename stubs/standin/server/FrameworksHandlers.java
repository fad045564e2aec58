// Stand-in back end (not part of the app): the frameworks part's endpoints: settings (change password,
// feedback) and customer management (add a person or company customer, the list and search, the detail;
// a project started, quoted, its contract made, its pay table split and sent to review; the project query),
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
        StandinServer.handle("appservice/customer/completeCustomerList", FrameworksHandlers::customerList);
        StandinServer.handle("appservice/customer/custDetail", FrameworksHandlers::customerDetail);
        StandinServer.handle("appservice/customer/alterCust", FrameworksHandlers::alterCustomer);
        StandinServer.handle("appservice/customer/alterCorp", FrameworksHandlers::alterCustomer);
        StandinServer.handle("appservice/id5checking/checkuser", FrameworksHandlers::checkUser);
        StandinServer.handle("appservice/customer/qcustnext", FrameworksHandlers::quickCustomer);
        StandinServer.handle("appservice/customer/qsaveCust", FrameworksHandlers::quickSave);
        StandinServer.handle("appservice/customer/qsavemate", FrameworksHandlers::quickMate);
        StandinServer.handle("appservice/customer/saveGuarantee", FrameworksHandlers::saveGuarantor);
        StandinServer.handle("appservice/customer/guaranteeList", FrameworksHandlers::guarantors);
        StandinServer.handle("appservice/customer/deleteGuarantor", FrameworksHandlers::deleteGuarantor);
        StandinServer.handle("appservice/paytable/paylist", FrameworksHandlers::payList);
        StandinServer.handle("appservice/paytable/payinfo", FrameworksHandlers::payInfo);
        StandinServer.handle("appservice/paytable/payqueryone", FrameworksHandlers::payState);
        StandinServer.handle("appservice/risk/overduerush", FrameworksHandlers::overdue);
        StandinServer.handle("appservice/foundproject/addProject", FrameworksHandlers::projectForm);
        StandinServer.handle("appservice/foundproject/saveProject", FrameworksHandlers::saveProject);
        StandinServer.handle("appservice/foundproject/queryProjectCity", FrameworksHandlers::cities);
        StandinServer.handle("appservice/foundproject/querySupplierByName", FrameworksHandlers::suppliers);
        StandinServer.handle("appservice/foundproject/queryCarBrand", FrameworksHandlers::carBrands);
        StandinServer.handle("appservice/foundproject/queryCarByBrand", FrameworksHandlers::carSeries);
        StandinServer.handle("appservice/foundproject/queryCarBySeries", FrameworksHandlers::carsOfSeries);
        StandinServer.handle("appservice/foundproject/toAddProjectScheme", FrameworksHandlers::projectSchemes);
        StandinServer.handle("appservice/promc/projectList", FrameworksHandlers::projectList);
        StandinServer.handle("appservice/promc/prodisable", FrameworksHandlers::discardProject);
        StandinServer.handle("appservice/promc/procadisable", FrameworksHandlers::discardCarProject);
        StandinServer.handle("appservice/business/fundaccbank", FrameworksHandlers::lessorAccounts);
        StandinServer.handle("appservice/business/savecycpayline", FrameworksHandlers::splitPayTable);
        StandinServer.handle("appservice/foundproject/projectManager", FrameworksHandlers::customerProjects);
        StandinServer.handle("appservice/bpmtask/showbpmTask", FrameworksHandlers::approvalLog);
        StandinServer.handle("appservice/risk/returnmoney", FrameworksHandlers::returnMoney);
        StandinServer.handle("appservice/custaccdetail/getCustacclist", FrameworksHandlers::accountCustomers);
        StandinServer.handle("appservice/custaccdetail/getCustaccinfo", FrameworksHandlers::accountFunds);
        StandinServer.handle("appservice/foundproject/toProjectSchemePrice", FrameworksHandlers::schemePrice);
        StandinServer.handle("appservice/foundproject/toTestPayCalculationPMT", req -> quote(req, false));
        StandinServer.handle("appservice/business/saveSchemeContractPay", req -> quote(req, true));
        StandinServer.handle("appservice/business/saveCredit", FrameworksHandlers::saveCredit);
        StandinServer.handle("appservice/business/startRevJbpm", FrameworksHandlers::startRevJbpm);
        StandinServer.handle("appservice/foundproject/queryProjectCompanyCity", FrameworksHandlers::companies);
        StandinServer.handle("appservice/foundproject/queryProjectUsers", FrameworksHandlers::projectUsers);
        StandinServer.handle("appservice/foundproject/deleteCaProject", FrameworksHandlers::deleteProject);
        StandinServer.handle("appservice/foundproject/saveProjectScheme", FrameworksHandlers::saveProjectScheme);
        StandinServer.handle("appservice/foundproject/loadProjectPage", FrameworksHandlers::loadProject);
        StandinServer.handle("appservice/foundproject/updateProject", FrameworksHandlers::updateProject);
        StandinServer.handle("appservice/business/showbusiness", FrameworksHandlers::showBusiness);
        StandinServer.handle("appservice/business/createContract", FrameworksHandlers::createContract);
    }

    static JsonObject dict() {
        return StandinServer.data("frameworks.json");
    }

    /**
     * The logged-in user whose EMPLOYEE_CODE header the request carries (this part's requests send no
     * TOKEN): a user of users.json that has logged in and is enabled; null otherwise.
     */
    static JsonObject employee(Req req) {
        String code = req.header("EMPLOYEE_CODE") != null ? req.header("EMPLOYEE_CODE") : req.param("EMPLOYEE_CODE");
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

    /** The refusal of a request whose login is not (or no longer) valid. */
    static JsonObject expired() {
        return answer(0, "登录已失效");
    }

    /** The answer of a successful query, with its datas. */
    static JsonObject found(JsonElement datas) {
        JsonObject a = answer(1, "查询成功");
        a.add("datas", datas);
        return a;
    }

    static String str(JsonObject o, String name) {
        return o != null && o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
    }

    /**
     * Change password: EMPLOYEE_PWD and NEW_PWD DES-encrypted as at login. datas.pwdflag 1 changed,
     * 2 old password wrong, 0 refused (no login, new password empty or unreadable). The new password
     * is kept and is the one login and the next change check against.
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
        if (!StartHandlers.password(user).equals(oldPwd)) {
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

    /** The customers of customers in frameworks.json (as changed since) and the ones added since. */
    static List<JsonObject> customers() {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : dict().getAsJsonArray("customers")) {
            JsonObject c = e.getAsJsonObject();
            if (StandinServer.store().get(CUSTOMER, str(c, "BECR_ID")) == null) {
                all.add(c.deepCopy());
            }
        }
        all.addAll(StandinServer.store().list(CUSTOMER));
        return all;
    }

    /** Whether a customer's details are complete: a person's mobile, a company's contact phone. */
    static boolean complete(JsonObject c) {
        return "1".equals(str(c, "CR_BECR_TYPE")) ? !str(c, "CR_NATU_MOBILE").isEmpty() : !str(c, "RMATION_PHONE1").isEmpty();
    }

    /** The customer with this id number (person) or organisation code (company), or null. */
    static JsonObject customerByPubCode(String pubCode) {
        for (JsonObject c : customers()) {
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
            for (String k : new String[]{"hyTypeList", "whTypeList", "occupation", "industry", "duty", "caste", "highedudegree", "residential", "bankList"}) {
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
            return expired();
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
            info.addProperty("CR_BECR_CODE", ("1".equals(type) ? "ZR" : "FR") + (1000 + customers().size() + 1));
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
            return expired();
        }
        String pubCode = "1".equals(type) ? str(info, "CR_NATU_IDCARD") : str(info, "CR_CORP_ORAGNIZATION_CODE");
        if (str(info, "CR_BECR_NAME").isEmpty() || pubCode.isEmpty()) {
            return answer(0, "客户名称或证件号为空");
        }
        if (customerByPubCode(pubCode) != null) {
            JsonObject a = answer(0, "数据已存在[用户已存在]");
            a.addProperty("code", "E02001");
            return a;
        }
        if (body.has("rmationinfo")) {
            for (String k : body.getAsJsonObject("rmationinfo").keySet()) {
                info.add(k, body.getAsJsonObject("rmationinfo").get(k));
            }
        }
        keep(info, type, pubCode, user);
        return answer(1, "保存成功");
    }

    /**
     * The calling clerk's customers with status empinfo.CSTATUS (0 intended, 1 formal) whose name
     * contains empinfo.CR_BECR_NAME, rows PAGE_BEGIN..PAGE_END (from 1), with the type and level dictionaries.
     */
    static Object customerList(Req req) {
        JsonObject user = employee(req);
        if (user == null) {
            return expired();
        }
        JsonObject body = req.json().getAsJsonObject();
        JsonObject emp = body.has("empinfo") ? body.getAsJsonObject("empinfo") : new JsonObject();
        String status = str(emp, "CSTATUS");
        String name = str(emp, "CR_BECR_NAME").trim();
        int begin = parse(str(emp, "PAGE_BEGIN"), 1);
        int end = parse(str(emp, "PAGE_END"), 10);
        String clerk = user.getAsJsonObject("employee").get("EMPLOYEE_ID").getAsString();
        boolean onlyIncomplete = "1".equals(str(emp, "NO_COMPLETE"));
        boolean onlyComplete = "1".equals(str(emp, "YSE_COMPLETE"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : customers()) {
            if (clerk.equals(str(c, "CLERK_ID")) && (status.isEmpty() || status.equals(str(c, "CSTATUS")))
                    && str(c, "CR_BECR_NAME").contains(name)
                    && !(onlyIncomplete && complete(c)) && !(onlyComplete && !complete(c))) {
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
        return found(datas);
    }

    /** One customer (CR_BECR_CODE) as custinfo, with the dictionaries of its type; flag 0 when unknown. */
    static Object customerDetail(Req req) {
        if (employee(req) == null) {
            return expired();
        }
        String code = req.param("CR_BECR_CODE", "");
        for (JsonObject c : customers()) {
            if (code.equals(str(c, "CR_BECR_CODE"))) {
                JsonObject datas = new JsonObject();
                datas.add("custinfo", c.deepCopy());
                datas.addProperty("REM_PAY_COUNT", c.get("REM_PAY_COUNT").getAsInt());
                addDictionaries(datas, str(c, "CR_BECR_TYPE"));
                return found(datas);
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
            return expired();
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

    /**
     * Quick entry's first step: the customer read from the ID card (custinfo: CR_BECR_NAME,
     * CR_PUB_CODE, CR_NATU_SEX, CR_NATU_IDCARD_ADDRESS, CR_SIGN_WAY) is kept as an intended customer
     * of the caller; answers its BECR_ID and code with the marriage dictionary. "数据已存在[用户已存在]"
     * when that id number is already a customer; flag 0 "[...]" when name or id number is missing.
     */
    static Object quickCustomer(Req req) {
        JsonObject user = employee(req);
        if (user == null) {
            return answer(0, "请求失败[登录已失效]");
        }
        JsonObject body = req.json().getAsJsonObject();
        JsonObject info = body.has("custinfo") ? body.getAsJsonObject("custinfo").deepCopy() : new JsonObject();
        String pubCode = str(info, "CR_PUB_CODE").toUpperCase(Locale.ROOT);
        if (str(info, "CR_BECR_NAME").isEmpty() || pubCode.isEmpty()) {
            return answer(0, "保存失败[姓名或身份证号为空]");
        }
        if (customerByPubCode(pubCode) != null) {
            return answer(0, "数据已存在[用户已存在]");
        }
        info.remove("CR_BECR_PHOPO");
        info.addProperty("CR_NATU_IDCARD", pubCode);
        info.addProperty("CR_BECR_CODE", "ZR" + (1000 + customers().size() + 1));
        JsonObject saved = keep(info, "1", pubCode, user);
        JsonObject custinfo = new JsonObject();
        for (String k : new String[]{"BECR_ID", "CR_BECR_TYPE", "CR_BECR_CODE", "CR_NATU_IDCARD", "CR_BECR_NAME"}) {
            custinfo.add(k, saved.get(k));
        }
        JsonObject datas = new JsonObject();
        datas.add("custinfo", custinfo);
        datas.add("hyTypeList", dict().get("hyTypeList"));
        JsonObject a = answer(1, "保存成功");
        a.add("datas", datas);
        return a;
    }

    /**
     * Quick entry's second step: the customer (custinfo.CR_BECR_CODE) gets phone, address, marriage,
     * grade, mate and bank card (anycar); answers its BECR_ID as qcustnext does. The mobile number is
     * required; flag 0 when the customer is unknown.
     */
    static Object quickSave(Req req) {
        if (employee(req) == null) {
            return answer(0, "保存失败");
        }
        JsonObject body = req.json().getAsJsonObject();
        JsonObject info = body.has("custinfo") ? body.getAsJsonObject("custinfo") : new JsonObject();
        JsonObject customer = null;
        for (JsonObject c : customers()) {
            if (str(c, "CR_BECR_CODE").equals(str(info, "CR_BECR_CODE"))) {
                customer = c;
            }
        }
        if (customer == null || str(info, "CR_NATU_MOBILE").isEmpty()) {
            return answer(0, customer == null ? "保存失败[客户不存在]" : "保存失败[手机号为空]");
        }
        for (String k : info.keySet()) {
            customer.add(k, info.get(k));
        }
        if (body.has("anycar")) {
            JsonObject anycar = body.getAsJsonObject("anycar");
            customer.addProperty("CR_OPEN_BANK", str(anycar, "CR_OPEN_BANK"));
            customer.addProperty("CR_BANK_ACCOUNTS", str(anycar, "CR_BANK_ACCOUNTS"));
        }
        StandinServer.store().put(CUSTOMER, str(customer, "BECR_ID"), customer);
        JsonObject custinfo = new JsonObject();
        for (String k : new String[]{"BECR_ID", "CR_BECR_TYPE", "CR_BECR_CODE", "CR_NATU_IDCARD", "CR_BECR_NAME"}) {
            custinfo.add(k, customer.get(k));
        }
        JsonObject datas = new JsonObject();
        datas.add("custinfo", custinfo);
        JsonObject a = answer(1, "保存成功");
        a.add("datas", datas);
        return a;
    }

    /**
     * Pay tables (myTables) of the calling clerk whose lessee's name contains
     * CR_BECR_NAME, rows PAGE_BEGIN..PAGE_END: {flag, datas:{paytable:[...]}}.
     */
    static Object payList(Req req) {
        List<JsonObject> tables = myTables(req);
        if (tables == null) {
            return expired();
        }
        String name = req.param("CR_BECR_NAME", "").trim();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : tables) {
            if (str(p, "RENTER_NAME").contains(name)) {
                rows.add(p);
            }
        }
        int begin = parse(req.param("PAGE_BEGIN", "1"), 1);
        int end = parse(req.param("PAGE_END", "10"), 10);
        JsonArray list = new JsonArray();
        for (int i = Math.max(begin, 1); i <= Math.min(end, rows.size()); i++) {
            JsonObject p = rows.get(i - 1);
            JsonObject r = new JsonObject();
            for (String k : new String[]{"PAY_ID", "CLERK_NAME", "LEASE_CODE", "PAYLIST_CODE", "N_PAYSTATUS",
                    "LEASE_TERM", "RENTER_NAME", "CREATE_DATE"}) {
                r.add(k, p.get(k));
            }
            r.addProperty("NUM", i);
            list.add(r);
        }
        JsonObject datas = new JsonObject();
        datas.add("paytable", list);
        return found(datas);
    }

    /**
     * One pay table (id = PAY_ID): its head, bank, scheme and leased things, and its instalments
     * (schedule). flag 0 when unknown or not the caller's.
     */
    static Object payInfo(Req req) {
        JsonObject table = null;
        for (JsonObject t : myTables(req) == null ? new ArrayList<JsonObject>() : myTables(req)) {
            if (req.param("id", "").equals(str(t, "PAY_ID"))) {
                table = t;
            }
        }
        if (table == null) {
            return answer(0, "支付表不存在");
        }
        JsonObject head = table.getAsJsonObject("head").deepCopy();
        for (String k : new String[]{"LEASE_CODE", "PAYLIST_CODE", "LEASE_TERM", "RENTER_NAME"}) {
            head.add(k, table.get(k));
        }
        JsonArray details = new JsonArray();
        for (JsonObject d : schedule(table)) {
            JsonObject row = d.deepCopy();
            row.remove("DUE_DATE");
            details.add(row);
        }
        JsonArray things = new JsonArray();
        for (JsonElement e : table.getAsJsonArray("things")) {
            JsonObject t = e.getAsJsonObject().deepCopy();
            t.add("LEASE_CODE", table.get("LEASE_CODE"));
            things.add(t);
        }
        JsonObject datas = new JsonObject();
        datas.addProperty("PAYBANKINFO", table.get("bank").toString());
        datas.addProperty("TABLE_HEAD", head.toString());
        datas.addProperty("scheme", table.get("scheme").toString());
        datas.add("PAY_OTHERDETAIL", table.get("others"));
        datas.add("PENALTY_INTEREST", table.get("penalty"));
        datas.add("LEASEOBJ", things);
        datas.add("PAY_DETAILS", details);
        return found(datas);
    }

    /** A fresh day format (SimpleDateFormat is not thread-safe and requests may overlap). */
    static SimpleDateFormat day() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    }

    /**
     * A pay table's instalments, worked out as its quote is (pmt): equal rent on the financed amount
     * (TOPRIC_SUBFIRENT) at YEAR_INTEREST percent a year over LEASE_TERM periods of LEASE_PERIOD months,
     * leaving the scheme's SALVAGE_VALUE; the first due on START_DATE, then one each period.
     */
    static List<JsonObject> schedule(JsonObject table) {
        JsonObject head = table.getAsJsonObject("head");
        double principal = num(str(head, "TOPRIC_SUBFIRENT"));
        int term = parse(str(table, "LEASE_TERM"), 12);
        int period = Math.max(1, parse(str(head, "LEASE_PERIOD"), 1));
        double r = num(str(head, "YEAR_INTEREST")) / 100 / 12 * period;
        double fv = num(str(table.getAsJsonObject("scheme"), "SALVAGE_VALUE"));
        double rent = pmt(principal, r, term, fv);
        java.util.Calendar due = java.util.Calendar.getInstance();
        try {
            due.setTime(day().parse(str(head, "START_DATE")));
        } catch (java.text.ParseException e) {
            throw new IllegalStateException(e);
        }
        List<JsonObject> rows = new ArrayList<>();
        double left = principal;
        for (int i = 1; i <= term; i++) {
            double interest = left * r;
            double own = i == term ? left - fv : rent - interest;
            left -= own;
            JsonObject d = new JsonObject();
            d.addProperty("PERIOD_NUM", String.valueOf(i));
            d.addProperty("MONTHPRICE", String.format(Locale.ROOT, "%.2f", own + interest));
            d.addProperty("OWNPRICE", String.format(Locale.ROOT, "%.2f", own));
            d.addProperty("RENPRICE", String.format(Locale.ROOT, "%.2f", interest));
            d.addProperty("LASTPRICE", String.format(Locale.ROOT, "%.2f", Math.max(left, 0)));
            d.addProperty("DUE_DATE", day().format(due.getTime()));
            rows.add(d);
            due.add(java.util.Calendar.MONTH, period);
        }
        return rows;
    }

    static final String PAYTABLE = "fw.paytable";

    /** The calling clerk's pay tables (those of frameworks.json and the ones split since); null without a login. */
    static List<JsonObject> myTables(Req req) {
        JsonObject user = employee(req);
        if (user == null) {
            return null;
        }
        String clerk = user.getAsJsonObject("employee").get("EMPLOYEE_ID").getAsString();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : dict().getAsJsonArray("paytables")) {
            rows.add(e.getAsJsonObject());
        }
        rows.addAll(StandinServer.store().list(PAYTABLE));
        rows.removeIf(t -> !clerk.equals(str(t, "CLERK_ID")));
        return rows;
    }

    /** Days from one date (yyyy-MM-dd) to another. */
    static long daysBetween(String from, String to) {
        try {
            return (day().parse(to).getTime() - day().parse(from).getTime()) / 86400000L;
        } catch (java.text.ParseException e) {
            throw new IllegalStateException(e);
        }
    }

    static JsonObject listAnswer(String name, JsonArray list) {
        JsonObject datas = new JsonObject();
        datas.add(name, list);
        return found(datas);
    }

    /**
     * Overdue collection list: per lessee (RENTER_CODE: CLIENT_ID) of the caller's pay tables, the count of
     * its pay tables with instalments due before today beyond the paid ones, their sum and the days since
     * the first of them.
     */
    static Object overdue(Req req) {
        List<JsonObject> tables = myTables(req);
        if (tables == null) {
            return expired();
        }
        String today = day().format(new Date());
        JsonObject lessees = new JsonObject();
        for (JsonObject t : tables) {
            int paid = t.get("paid").getAsInt();
            int count = 0;
            double sum = 0;
            String first = null;
            for (JsonObject d : schedule(t)) {
                if (parse(str(d, "PERIOD_NUM"), 0) > paid && str(d, "DUE_DATE").compareTo(today) < 0) {
                    count++;
                    sum += Double.parseDouble(str(d, "MONTHPRICE"));
                    first = first == null ? str(d, "DUE_DATE") : first;
                }
            }
            if (count > 0) {
                JsonObject o = lessees.getAsJsonObject(str(t, "CLIENT_ID"));
                if (o == null) {
                    o = new JsonObject();
                    o.add("RENTER_NAME", t.get("RENTER_NAME"));
                    o.add("RENTER_CODE", t.get("CLIENT_ID"));
                    lessees.add(str(t, "CLIENT_ID"), o);
                }
                o.addProperty("PAY_COUNT", String.valueOf(parse(str(o, "PAY_COUNT"), 0) + 1));
                o.addProperty("CURR_SUM_MONEY", money(num(str(o, "CURR_SUM_MONEY")) + sum));
                o.addProperty("DUNDAY", String.valueOf(Math.max(parse(str(o, "DUNDAY"), 0), daysBetween(first, today))));
            }
        }
        JsonArray list = new JsonArray();
        for (String client : lessees.keySet()) {
            list.add(lessees.get(client));
        }
        return listAnswer("overduelist", list);
    }

    /**
     * Payment state of one pay table (PAYLIST_CODE): paydata, each instalment due by today with what
     * was received (paid instalments in full, the rest nothing); fadata, the default interest on the
     * unpaid ones at the table's daily rate (penalty CODE, percent) per day overdue: total, paid (none
     * is booked here) and outstanding.
     */
    static Object payState(Req req) {
        List<JsonObject> tables = myTables(req);
        if (tables == null) {
            return expired();
        }
        String today = day().format(new Date());
        for (JsonObject t : tables) {
            if (!str(t, "PAYLIST_CODE").equals(req.param("PAYLIST_CODE", ""))) {
                continue;
            }
            int paid = t.get("paid").getAsInt();
            double rate = Double.parseDouble(str(t.getAsJsonArray("penalty").get(0).getAsJsonObject(), "CODE")) / 100;
            double fines = 0;
            JsonArray rows = new JsonArray();
            for (JsonObject d : schedule(t)) {
                String due = str(d, "DUE_DATE");
                if (due.compareTo(today) > 0) {
                    break;
                }
                boolean isPaid = parse(str(d, "PERIOD_NUM"), 0) <= paid;
                JsonObject o = new JsonObject();
                o.add("PAYLIST_CODE", t.get("PAYLIST_CODE"));
                o.add("ZJ", d.get("MONTHPRICE"));
                o.add("BEGINNING_MONEY", d.get("MONTHPRICE"));
                o.add("BEGINNING_NUM", d.get("PERIOD_NUM"));
                o.addProperty("FUND_RECEIVE_MONEY", isPaid ? str(d, "MONTHPRICE") : "0.00");
                o.addProperty("BEGINNING_RECEIVE_DATA", due);
                rows.add(o);
                if (!isPaid) {
                    fines += Double.parseDouble(str(d, "MONTHPRICE")) * rate * daysBetween(due, today);
                }
            }
            JsonObject fine = new JsonObject();
            fine.addProperty("SUMMONEY1", String.format(Locale.ROOT, "%.2f", fines));
            fine.addProperty("SUMMONEY", "0.00");
            fine.addProperty("SUM_FINE", String.format(Locale.ROOT, "%.2f", fines));
            JsonArray fa = new JsonArray();
            fa.add(fine);
            JsonObject datas = new JsonObject();
            datas.add("paydata", rows);
            datas.add("fadata", fa);
            return found(datas);
        }
        return answer(0, "支付表不存在");
    }

    /**
     * Money to come in: per lessee (RENTER_CODE: CLIENT_ID) of the caller's pay tables, the count of its pay
     * tables with an unpaid instalment due today or later, the sum of their first such instalments and the earliest date.
     */
    static Object returnMoney(Req req) {
        List<JsonObject> tables = myTables(req);
        if (tables == null) {
            return expired();
        }
        String today = day().format(new Date());
        JsonObject lessees = new JsonObject();
        for (JsonObject t : tables) {
            int paid = t.get("paid").getAsInt();
            for (JsonObject d : schedule(t)) {
                if (parse(str(d, "PERIOD_NUM"), 0) > paid && str(d, "DUE_DATE").compareTo(today) >= 0) {
                    JsonObject o = lessees.getAsJsonObject(str(t, "CLIENT_ID"));
                    if (o == null) {
                        o = new JsonObject();
                        o.add("RENTER_NAME", t.get("RENTER_NAME"));
                        o.add("RENTER_CODE", t.get("CLIENT_ID"));
                        o.add("CURR_DATE", d.get("DUE_DATE"));
                        lessees.add(str(t, "CLIENT_ID"), o);
                    }
                    o.addProperty("PAY_CODE_COUNT", String.valueOf(parse(str(o, "PAY_CODE_COUNT"), 0) + 1));
                    o.addProperty("CURR_PRICE", money(num(str(o, "CURR_PRICE")) + num(str(d, "MONTHPRICE"))));
                    o.add("CURR_SUM_MONEY", o.get("CURR_PRICE"));
                    if (str(d, "DUE_DATE").compareTo(str(o, "CURR_DATE")) < 0) {
                        o.add("CURR_DATE", d.get("DUE_DATE"));
                    }
                    break;
                }
            }
        }
        JsonArray list = new JsonArray();
        for (String client : lessees.keySet()) {
            list.add(lessees.get(client));
        }
        return listAnswer("remoneylist", list);
    }

    /**
     * Lessees of the caller's pay tables whose name contains CLIENT_NAME (bills tab), rows PAGE_BEGIN..PAGE_END
     * (from 1), as the tab asks for them page by page.
     */
    static Object accountCustomers(Req req) {
        List<JsonObject> tables = myTables(req);
        if (tables == null) {
            return expired();
        }
        String name = req.param("CLIENT_NAME", "").trim();
        tables.removeIf(t -> !str(t, "RENTER_NAME").contains(name));
        int begin = parse(req.param("PAGE_BEGIN", "1"), 1);
        int end = parse(req.param("PAGE_END", "10"), 10);
        JsonArray list = new JsonArray();
        for (int i = Math.max(begin, 1); i <= Math.min(end, tables.size()); i++) {
            JsonObject t = tables.get(i - 1);
            JsonObject o = new JsonObject();
            o.add("CLIENT_ID", t.get("CLIENT_ID"));
            o.add("CLIENT_NAME", t.get("RENTER_NAME"));
            o.add("CLIENT_CODE", t.get("PAYLIST_CODE"));
            o.add("CLIENT_MOBILE", t.get("CLIENT_MOBILE"));
            list.add(o);
        }
        return listAnswer("custmerlist", list);
    }

    /**
     * Money received from one lessee (CLIENT_ID): its paid instalments, each on its due date,
     * between FUND_ACCEPT_DATE1 and FUND_ACCEPT_DATE2 when they are given.
     */
    static Object accountFunds(Req req) {
        List<JsonObject> tables = myTables(req);
        if (tables == null) {
            return expired();
        }
        String client = req.param("CLIENT_ID", "");
        String from = req.param("FUND_ACCEPT_DATE1", "");
        String to = req.param("FUND_ACCEPT_DATE2", "");
        JsonArray list = new JsonArray();
        for (JsonObject t : tables) {
            if (!client.equals(str(t, "CLIENT_ID"))) {
                continue;
            }
            int paid = t.get("paid").getAsInt();
            for (JsonObject d : schedule(t)) {
                String date = str(d, "DUE_DATE");
                if (parse(str(d, "PERIOD_NUM"), 0) <= paid && (from.isEmpty() || date.compareTo(from) >= 0)
                        && (to.isEmpty() || date.compareTo(to) <= 0)) {
                    JsonObject o = new JsonObject();
                    o.addProperty("FUND_ID", str(t, "PAY_ID") + "-" + str(d, "PERIOD_NUM"));
                    o.addProperty("FUND_ACCEPT_DATE", date);
                    o.add("FUND_RECEIVE_MONEY", d.get("MONTHPRICE"));
                    list.add(o);
                }
            }
        }
        return listAnswer("custmerlist", list);
    }

    static final String PROJECT = "fw.project";

    /**
     * What a new project chooses from: the areas (AreaList), the branch companies (ProvinceList), the
     * business kinds (business) and the extra fees (dicOptional).
     */
    static Object projectForm(Req req) {
        if (employee(req) == null) {
            return expired();
        }
        JsonObject datas = new JsonObject();
        datas.add("dicOptional", dict().get("dicOptional"));
        JsonArray areas = new JsonArray();
        for (JsonElement e : dict().getAsJsonArray("areas")) {
            JsonObject area = e.getAsJsonObject().deepCopy();
            area.remove("cities");
            areas.add(area);
        }
        datas.add("AreaList", areas);
        JsonArray provinces = new JsonArray();
        for (JsonElement e : dict().getAsJsonArray("provinces")) {
            JsonObject province = e.getAsJsonObject().deepCopy();
            province.remove("comps");
            provinces.add(province);
        }
        datas.add("ProvinceList", provinces);
        datas.add("business", dict().get("business"));
        return found(datas);
    }

    /**
     * Saves a project of a customer (BECR_ID, BECR_NAME) with its dealer, car, prices and extra fees;
     * it shows in the project query; its review flow (JBPM_ID) starts with its credit (startRevJbpm).
     * Answers its PROJECT_ID. flag 0 when the customer, dealer, car or price is missing.
     */
    static Object saveProject(Req req) {
        JsonObject user = employee(req);
        if (user == null) {
            return answer(0, "保存失败");
        }
        JsonObject p = req.fields();
        for (String k : new String[]{"BECR_ID", "SUPPLIERS_ID", "CAR_NAME", "UNIT_PRICE"}) {
            if (str(p, k).isEmpty()) {
                return answer(0, "保存失败[" + k + "为空]");
            }
        }
        JsonObject employee = user.getAsJsonObject("employee");
        JsonObject customer = null;
        for (JsonObject c : customers()) {
            if (str(c, "BECR_ID").equals(str(p, "BECR_ID"))) {
                customer = c;
            }
        }
        if (str(p, "BECR_NAME").isEmpty()) {
            p.addProperty("BECR_NAME", str(customer, "CR_BECR_NAME"));
        }
        p.addProperty("CLERK_ID", employee.get("EMPLOYEE_ID").getAsString());
        p.addProperty("CLERK_NAME", employee.get("EMPLOYEE_NAME").getAsString());
        p.addProperty("CR_BECR_TYPE", customer != null ? str(customer, "CR_BECR_TYPE") : "1");
        p.addProperty("CR_BECR_NAME", str(p, "BECR_NAME"));
        p.addProperty("PROJECT_NAME", str(p, "BECR_NAME") + "-" + str(p, "CAR_NAME"));
        p.addProperty("STATUS", "审核中");
        p.addProperty("PLATFORM", "2".equals(str(p, "CY_BUSINESS_TYPE")) ? "直租" : "回租");
        p.addProperty("LEASE_CODE", "");
        p.addProperty("JBPMPASS_DATE", "");
        p.addProperty("PROJECT_TRADE", "汽车金融事业部");
        p.addProperty("INVALID_FLAG", "0");
        p.addProperty("ID", String.valueOf(800 + Integer.parseInt(StandinServer.store().nextKey(PROJECT))));
        p.addProperty("JBPM_ID", "");
        JsonArray log = new JsonArray();
        JsonObject step = new JsonObject();
        step.addProperty("TASK_NAME", "项目发起");
        step.addProperty("OP_NAME", employee.get("EMPLOYEE_NAME").getAsString());
        step.addProperty("OP_TIME", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date()));
        step.addProperty("OP_TYPE", "提交");
        step.addProperty("MEMO", "");
        log.add(step);
        p.add("log", log);
        StandinServer.store().put(PROJECT, str(p, "ID"), p);
        JsonObject datas = new JsonObject();
        datas.addProperty("PROJECT_ID", str(p, "ID"));
        JsonObject a = answer(1, "保存成功");
        a.add("datas", datas);
        return a;
    }

    /**
     * Every project, the one source of them for every handler: those of projects in frameworks.json and
     * frameworks2.json (once one is changed, its copy in the store) and the saved ones.
     */
    static List<JsonObject> allProjects() {
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject data : new JsonObject[]{dict(), Frameworks2Handlers.data()}) {
            for (JsonElement e : data.getAsJsonArray("projects")) {
                if (StandinServer.store().get(PROJECT, str(e.getAsJsonObject(), "ID")) == null) {
                    all.add(e.getAsJsonObject());
                }
            }
        }
        all.addAll(StandinServer.store().list(PROJECT));
        return all;
    }

    /** All projects the caller can see. */
    static List<JsonObject> projects(JsonObject user) {
        String clerk = user.getAsJsonObject("employee").get("EMPLOYEE_ID").getAsString();
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject p : allProjects()) {
            if (clerk.equals(str(p, "CLERK_ID"))) {
                mine.add(p);
            }
        }
        return mine;
    }

    /** The quote schemes a project (PROJECT_ID) can take, with its dealer's name. */
    static Object projectSchemes(Req req) {
        JsonObject user = employee(req);
        if (user == null) {
            return expired();
        }
        for (JsonObject p : projects(user)) {
            if (str(p, "ID").equals(req.param("PROJECT_ID", ""))) {
                JsonObject datas = new JsonObject();
                datas.addProperty("SUPPLIERS_NAME", str(p, "SUPPLIERS_NAME"));
                datas.add("SCHEME_LIST", dict().get("schemes"));
                return found(datas);
            }
        }
        return answer(0, "项目不存在");
    }

    /** Project query: the caller's projects whose customer name contains CR_BECR_NAME, rows PAGE_BEGIN..PAGE_END. */
    static Object projectList(Req req) {
        JsonObject user = employee(req);
        if (user == null) {
            return expired();
        }
        String name = req.param("CR_BECR_NAME", "").trim();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : projects(user)) {
            if (str(p, "CR_BECR_NAME").contains(name)) {
                rows.add(p);
            }
        }
        int begin = parse(req.param("PAGE_BEGIN", "1"), 1);
        int end = parse(req.param("PAGE_END", "10"), 10);
        JsonArray list = new JsonArray();
        for (int i = Math.max(begin, 1); i <= Math.min(end, rows.size()); i++) {
            JsonObject p = rows.get(i - 1);
            JsonObject r = new JsonObject();
            for (String k : new String[]{"ID", "CR_BECR_NAME", "CLERK_NAME", "LEASE_CODE", "STATUS", "CR_BECR_TYPE",
                    "PLATFORM", "PROJECT_NAME", "JBPMPASS_DATE", "PROJECT_TRADE", "INVALID_FLAG", "JBPM_ID"}) {
                r.addProperty(k, str(p, k));
            }
            r.addProperty("PROJECT_TRADE", tradeCode(str(p, "PROJECT_TRADE")));
            r.addProperty("ROWNO", String.valueOf(i));
            list.add(r);
        }
        return listAnswer("projectdata", list);
    }

    /**
     * Discards a project (PROJECT_ID) still under review: it stays in the query marked invalid.
     * datas.feiflag "1" done, "0" refused (unknown, or past review).
     */
    static Object discardProject(Req req) {
        JsonObject user = employee(req);
        if (user == null) {
            return expired();
        }
        JsonObject datas = new JsonObject();
        datas.addProperty("feiflag", "0");
        JsonObject p = ownProject(req, user);
        if (p != null && "审核中".equals(str(p, "STATUS"))) {
            p.addProperty("STATUS", "已作废");
            p.addProperty("INVALID_FLAG", "1");
            datas.addProperty("feiflag", "1");
        }
        JsonObject a = answer(1, "1".equals(str(datas, "feiflag")) ? "废弃成功" : "废弃失败");
        a.add("datas", datas);
        return a;
    }

    /** A customer's projects (BECR_ID) among the caller's, newest last: the project management list. */
    static Object customerProjects(Req req) {
        JsonObject user = employee(req);
        if (user == null) {
            return expired();
        }
        JsonArray list = new JsonArray();
        for (JsonObject p : projects(user)) {
            if (str(p, "BECR_ID").equals(req.param("BECR_ID", "")) && !"1".equals(str(p, "INVALID_FLAG"))) {
                JsonObject o = new JsonObject();
                o.addProperty("PROJECT_ID", str(p, "ID"));
                for (String k : new String[]{"PROJECT_NAME", "PROJECT_TRADE", "STATUS", "PLATFORM", "LEASE_CODE", "JBPM_ID"}) {
                    o.addProperty(k, str(p, k));
                }
                o.addProperty("PROJECT_TOTAL", str(p, "UNIT_PRICE"));
                o.addProperty("SCHEME_ID", str(p, "SCHEME_ID"));
                list.add(o);
            }
        }
        return listAnswer("PROJECT_LIST", list);
    }

    /** The approval steps of a project's flow (JBPM_ID). */
    static Object approvalLog(Req req) {
        JsonObject user = employee(req);
        if (user == null) {
            return expired();
        }
        for (JsonObject p : projects(user)) {
            if (str(p, "JBPM_ID").equals(req.param("JBPM_ID", ""))) {
                JsonArray steps = new JsonArray();
                int n = 0;
                for (JsonElement e : p.getAsJsonArray("log")) {
                    JsonObject step = e.getAsJsonObject().deepCopy();
                    step.addProperty("ID", ++n);
                    step.addProperty("JBPM_ID", str(p, "JBPM_ID"));
                    step.addProperty("OP_CODE", String.valueOf(n));
                    steps.add(step);
                }
                return listAnswer("jbpmMemoModel", steps);
            }
        }
        return answer(0, "流程不存在");
    }

    /** The cities of an area (AREA_ID). */
    static Object cities(Req req) {
        JsonArray list = new JsonArray();
        for (JsonElement e : dict().getAsJsonArray("areas")) {
            if (str(e.getAsJsonObject(), "AREA_ID").equals(req.param("AREA_ID", ""))) {
                list = e.getAsJsonObject().getAsJsonArray("cities");
            }
        }
        return employee(req) == null ? expired() : listAnswer("cityList", list);
    }

    /** Dealers whose name contains SUPPLIERS_NAME. */
    static Object suppliers(Req req) {
        String name = req.param("SUPPLIERS_NAME", "").trim();
        JsonArray list = new JsonArray();
        for (JsonElement e : dict().getAsJsonArray("suppliers")) {
            if (str(e.getAsJsonObject(), "SUPPLIERS_NAME").contains(name)) {
                list.add(e);
            }
        }
        return employee(req) == null ? expired() : listAnswer("SUPPLIERLIST", list);
    }

    /** The car brands (FLAG name, CODE) whose name contains BRAND_NAME, code S00001. */
    static Object carBrands(Req req) {
        String name = req.param("BRAND_NAME", "").trim();
        JsonArray list = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (JsonElement e : dict().getAsJsonArray("cars")) {
            String brand = str(e.getAsJsonObject(), "BRAND_NAME");
            if (brand.contains(name) && !seen.contains(brand)) {
                seen.add(brand);
                JsonObject o = new JsonObject();
                o.addProperty("FLAG", brand);
                o.addProperty("CODE", "B" + seen.size());
                list.add(o);
            }
        }
        JsonObject a = employee(req) == null ? expired() : listAnswer("BRAND_LIST", list);
        a.addProperty("code", employee(req) == null ? "E00001" : "S00001");
        return a;
    }

    /** The series of a brand (BRAND_NAME) with how many models each has. */
    static Object carSeries(Req req) {
        String brand = req.param("BRAND_NAME", "");
        JsonArray list = new JsonArray();
        List<String> series = new ArrayList<>();
        List<Integer> counts = new ArrayList<>();
        for (JsonElement e : dict().getAsJsonArray("cars")) {
            JsonObject c = e.getAsJsonObject();
            if (brand.equals(str(c, "BRAND_NAME"))) {
                int i = series.indexOf(str(c, "SERIES"));
                if (i < 0) {
                    series.add(str(c, "SERIES"));
                    counts.add(1);
                } else {
                    counts.set(i, counts.get(i) + 1);
                }
            }
        }
        for (int i = 0; i < series.size(); i++) {
            JsonObject o = new JsonObject();
            o.addProperty("SERIES", series.get(i));
            o.addProperty("SERIES_NUM", String.valueOf(counts.get(i)));
            list.add(o);
        }
        return employee(req) == null ? expired() : listAnswer("CARSERIES", list);
    }

    /** The models of a brand's series (BRAND_NAME, SERIES). */
    static Object carsOfSeries(Req req) {
        JsonArray list = new JsonArray();
        for (JsonElement e : dict().getAsJsonArray("cars")) {
            JsonObject c = e.getAsJsonObject();
            if (str(c, "BRAND_NAME").equals(req.param("BRAND_NAME", "")) && str(c, "SERIES").equals(req.param("SERIES", ""))) {
                list.add(c);
            }
        }
        return employee(req) == null ? expired() : listAnswer("CARS", list);
    }

    static final String GUARANTOR = "fw.guarantor";

    /**
     * The mate of a customer being completed (EMPLOYEE_ID carries the customer's id): name and id number
     * required; kept on the customer. code S00001 when kept.
     */
    static Object quickMate(Req req) {
        if (employee(req) == null) {
            return expired();
        }
        JsonObject c = null;
        for (JsonObject customer : customers()) {
            if (str(customer, "BECR_ID").equals(req.param("EMPLOYEE_ID", ""))) {
                c = customer;
            }
        }
        if (c == null || req.param("CR_NATU_MATE_NAME", "").trim().isEmpty() || req.param("CR_NATU_MATE_IDCARD", "").trim().isEmpty()) {
            JsonObject a = answer(0, "添加失败");
            a.addProperty("code", "E00001");
            return a;
        }
        for (String k : new String[]{"CR_NATU_MATE_NAME", "CR_NATU_MATE_IDCARD", "CR_NATU_MATE_IDCARD_ADDRESS"}) {
            c.addProperty(k, req.param(k, ""));
        }
        StandinServer.store().put(CUSTOMER, str(c, "BECR_ID"), c);
        JsonObject a = answer(1, "保存成功");
        a.addProperty("code", "S00001");
        return a;
    }

    /**
     * A guarantor of a project's credit application (PROJECT_ID, CREDIT_ID): name (UNIT_NAME), id
     * number and mobile required; at most three per application.
     */
    static Object saveGuarantor(Req req) {
        if (employee(req) == null) {
            return expired();
        }
        JsonObject g = req.fields();
        if (str(g, "UNIT_NAME").trim().isEmpty() || str(g, "NATU_IDCARD").trim().isEmpty() || str(g, "NATU_MOBILE").trim().isEmpty()) {
            return answer(0, "保存失败[担保人信息不全]");
        }
        if (guarantorsOf(str(g, "PROJECT_ID"), str(g, "CREDIT_ID")).size() >= 3) {
            return answer(0, "保存失败[最多三个担保人]");
        }
        g.remove("ID");
        StandinServer.store().save(GUARANTOR, "ID", g);
        return answer(1, "保存成功");
    }

    static List<JsonObject> guarantorsOf(String projectId, String creditId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject g : StandinServer.store().list(GUARANTOR)) {
            if (str(g, "PROJECT_ID").equals(projectId) && str(g, "CREDIT_ID").equals(creditId)) {
                list.add(g);
            }
        }
        return list;
    }

    /** The guarantors of a credit application (PROJECT_ID, CREDIT_ID). */
    static Object guarantors(Req req) {
        if (employee(req) == null) {
            return expired();
        }
        JsonArray list = new JsonArray();
        for (JsonObject g : guarantorsOf(req.param("PROJECT_ID", ""), req.param("CREDIT_ID", ""))) {
            list.add(g);
        }
        return listAnswer("guaranteeList", list);
    }

    /** Removes a guarantor (ID) of a credit application (PROJECT_ID, CREDIT_ID). */
    static Object deleteGuarantor(Req req) {
        if (employee(req) == null) {
            return expired();
        }
        JsonObject g = StandinServer.store().get(GUARANTOR, req.param("ID", ""));
        if (g == null || !str(g, "PROJECT_ID").equals(req.param("PROJECT_ID", ""))
                || !str(g, "CREDIT_ID").equals(req.param("CREDIT_ID", ""))) {
            return answer(0, "作废失败");
        }
        StandinServer.store().remove(GUARANTOR, req.param("ID", ""));
        return answer(1, "作废成功");
    }

    /** Keeps a new customer of the calling clerk as an intended customer (CSTATUS 0); EMPLOYEE_ID is its own id. */
    static JsonObject keep(JsonObject info, String type, String pubCode, JsonObject user) {
        JsonObject employee = user.getAsJsonObject("employee");
        info.addProperty("CR_BECR_TYPE", type);
        info.addProperty("CR_PUB_CODE", pubCode);
        info.addProperty("CSTATUS", 0);
        info.addProperty("REM_PAY_COUNT", 0);
        info.addProperty("CLERK_ID", employee.get("EMPLOYEE_ID").getAsString());
        info.addProperty("CLERK_NAME", employee.get("EMPLOYEE_NAME").getAsString());
        info.addProperty("CR_CREATE_DATE", new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()));
        if (str(info, "CR_CUST_LEVEL").isEmpty()) {
            info.addProperty("CR_CUST_LEVEL", "1");
        }
        info.remove("BECR_ID");
        JsonObject saved = StandinServer.store().save(CUSTOMER, "BECR_ID", info);
        // the app reads a customer's own id as EMPLOYEE_ID (it starts the customer's projects with it)
        saved.addProperty("EMPLOYEE_ID", str(saved, "BECR_ID"));
        return saved;
    }

    /**
     * Edits a customer (custinfo.CR_BECR_CODE) with the values of custinfo, bankinfo or rmationinfo.
     * A formal customer (CSTATUS 1) can't be changed: flag 0, code E02003; unknown: flag 0, code E02004.
     */
    static Object alterCustomer(Req req) {
        if (employee(req) == null) {
            return expired();
        }
        JsonObject body = req.json().getAsJsonObject();
        JsonObject info = body.has("custinfo") ? body.getAsJsonObject("custinfo") : new JsonObject();
        for (JsonObject c : customers()) {
            if (str(c, "CR_BECR_CODE").equals(str(info, "CR_BECR_CODE"))) {
                if ("1".equals(str(c, "CSTATUS"))) {
                    JsonObject a = answer(0, "用户信息不可修改");
                    a.addProperty("code", "E02003");
                    return a;
                }
                for (String part : new String[]{"custinfo", "bankinfo", "rmationinfo"}) {
                    if (body.has(part) && body.get(part).isJsonObject()) {
                        for (String k : body.getAsJsonObject(part).keySet()) {
                            if (k.equals("BECR_ID") || k.equals("EMPLOYEE_ID") || k.equals("CR_BECR_CODE")) {
                                continue;
                            }
                            c.add(k, body.getAsJsonObject(part).get(k));
                        }
                    }
                }
                StandinServer.store().put(CUSTOMER, str(c, "BECR_ID"), c);
                return answer(1, "保存成功");
            }
        }
        JsonObject a = answer(0, "客户不存在");
        a.addProperty("code", "E02004");
        return a;
    }

    static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    static double num(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A project (PROJECT_ID) of the caller, or null; one of the data files' is stored from then on, to keep its changes. */
    static JsonObject ownProject(Req req, JsonObject user) {
        for (JsonObject p : user == null ? new ArrayList<JsonObject>() : projects(user)) {
            if (str(p, "ID").equals(req.param("PROJECT_ID", ""))) {
                if (StandinServer.store().get(PROJECT, str(p, "ID")) == null) {
                    p = p.deepCopy();
                    StandinServer.store().put(PROJECT, str(p, "ID"), p);
                }
                return p;
            }
        }
        return null;
    }

    /**
     * The quote screen of a project (PROJECT_ID) under one scheme (ID): the contract total is the
     * car price with the extra fees, the first payment, fee and deposit its scheme percentages, the
     * financed amount (RZE) what is left after the first payment; scheme, lease terms and end ways.
     */
    static Object schemePrice(Req req) {
        JsonObject p = ownProject(req, employee(req));
        JsonObject scheme = null;
        for (JsonElement e : dict().getAsJsonArray("schemes")) {
            if (str(e.getAsJsonObject(), "ID").equals(req.param("ID", ""))) {
                scheme = e.getAsJsonObject();
            }
        }
        if (p == null || scheme == null) {
            return answer(0, p == null ? "项目不存在" : "方案不存在");
        }
        double car = num(str(p, "UNIT_PRICE"));
        double optional = num(str(p, "OPTIONAL_TOTAL"));
        double total = car + optional;
        double head = total * num(str(scheme, "FIRSTPAY_RATE")) / 100;
        JsonObject s = new JsonObject();
        s.addProperty("P_INTEREST", str(scheme, "INTEREST"));
        s.addProperty("BAIL_PERCENT", str(scheme, "DEPOSIT_RATE"));
        s.addProperty("POUNDAGE_RATE", str(scheme, "FEE_RATE"));
        s.addProperty("LEASE_TOPRIC", money(total));
        s.addProperty("HIRE_PERCENT", str(scheme, "FIRSTPAY_RATE"));
        s.addProperty("STAYBUY_PRICE", str(p, "STAYBUY_PRICE"));
        s.addProperty("ALL_OPTIONAL_TOTAL", money(optional));
        s.addProperty("ALL_CAR_PRICE", money(car));
        JsonObject datas = new JsonObject();
        datas.add("dicList", dict().get("endWays"));
        datas.add("dicTypeList", dict().get("leaseTerms"));
        datas.addProperty("HEAD_HIRE", money(head));
        datas.addProperty("LEASE_SUBFIRENT", money(total - head));
        datas.addProperty("LEASE_BAIL", money(total * num(str(scheme, "DEPOSIT_RATE")) / 100));
        datas.addProperty("LEASE_POUNDAGE", money(total * num(str(scheme, "FEE_RATE")) / 100));
        datas.addProperty("SCHEMETYPE", str(scheme, "SCHEMETYPE"));
        datas.addProperty("RZE", money(total - head));
        datas.addProperty("PROJECT_ID", str(p, "ID"));
        datas.addProperty("INTEREST_FLAG", str(scheme, "INTEREST_FLAG"));
        datas.addProperty("HIRE_PERCENT11", str(scheme, "FIRSTPAY_RATE"));
        datas.addProperty("SALVAGE_RATE11", str(scheme, "SALVAGE_RATE"));
        datas.addProperty("LEASE_TERM", str(scheme, "LEASE_TERM"));
        datas.addProperty("scheme", s.toString());
        datas.add("leasetermList", dict().get("leaseTerms"));
        datas.add("theWayAtTheEnd", dict().get("endWays"));
        return found(datas);
    }

    /**
     * Works out a quote: the financed amount (RZE) is LEASE_TOPRIC less HEAD_HIRE, with GPS_FEE added
     * when GPS_TYPE is 0 (financed); rent per period (MONTH_PRICE) pays it off over LEASE_TERM periods of
     * LEASE_PERIOD months at YEAR_INTEREST percent a year, leaving SALVAGE_VALUE; irrrate is the yearly
     * rate the customer really pays once the fee (LEASE_POUNDAGE) is counted. With save, the quote is
     * kept on the project (PROJECT_ID), which gets its credit application (CREDIT_ID) and the dealer's
     * accounts; refused once the credit has been submitted ("已经生成").
     */
    static Object quote(Req req, boolean save) {
        JsonObject user = employee(req);
        JsonObject p = ownProject(req, user);
        String failed = save ? "保存失败" : "测算失败";
        if (p == null) {
            return answer(0, failed + "[项目不存在]");
        }
        double head = num(req.param("HEAD_HIRE", "0"));
        double gps = num(req.param("GPS_FEE", "0"));
        boolean gpsFinanced = "0".equals(req.param("GPS_TYPE", "0"));
        double rze = num(req.param("LEASE_TOPRIC", "0")) - head + (gpsFinanced ? gps : 0);
        int term = (int) num(req.param("LEASE_TERM", "0"));
        int period = Math.max(1, (int) num(req.param("LEASE_PERIOD", "1")));
        double fv = num(req.param("SALVAGE_VALUE", "0"));
        double fee = num(req.param("LEASE_POUNDAGE", "0"));
        if (term <= 0 || rze <= 0) {
            return answer(0, failed + "[租赁期数或融资额有误]");
        }
        if (save && "2".equals(str(p, "CREDIT_STATUS"))) {
            return answer(0, "合同已经生成");
        }
        double r = num(req.param("YEAR_INTEREST", "0")) / 100 / 12 * period;
        double rent = pmt(rze, r, term, fv);
        // the rate at which the rent (and what is left) is worth what was really lent (less the fee)
        double lo = 0;
        double hi = 1;
        for (int i = 0; i < 100; i++) {
            double mid = (lo + hi) / 2;
            if (pmt(rze - fee, mid, term, fv) < rent) {
                lo = mid;
            } else {
                hi = mid;
            }
        }
        JsonObject datas = new JsonObject();
        datas.addProperty("MONTH_PRICE", money(rent));
        datas.addProperty("RZE", money(rze));
        datas.addProperty("irrrate", String.format(Locale.ROOT, "%.4f", lo * 12 / period * 100));
        datas.addProperty("splitFlag", "0");
        datas.addProperty("Message_Cf", "");
        for (String k : new String[]{"YEAR_INTEREST", "HIRE_PERCENT", "HEAD_HIRE", "POUNDAGE_RATE", "LEASE_POUNDAGE"}) {
            datas.addProperty(k, req.param(k, "0"));
        }
        datas.addProperty("LEASE_SUBFIRENT", money(rze));
        if (save) {
            JsonObject kept = req.fields();
            kept.add("result", datas.deepCopy());
            p.add("quote", kept);
            p.addProperty("CREDIT_ID", "C" + str(p, "ID"));
            p.addProperty("CREDIT_STATUS", "0");
            datas.addProperty("CREDIT_ID", str(p, "CREDIT_ID"));
            datas.addProperty("ISNEWCAR", str(p, "ISNEWCAR"));
            datas.addProperty("BECR_PHOTO_CLOB", "");
            datas.addProperty("BECR_MATE_PHOTO_PATH", "");
            JsonArray accounts = new JsonArray();
            for (JsonElement e : dict().getAsJsonArray("suppliers")) {
                if (str(e.getAsJsonObject(), "SUPPLIERS_ID").equals(str(p, "SUPPLIERS_ID"))) {
                    accounts = e.getAsJsonObject().getAsJsonArray("accounts");
                }
            }
            datas.add("accountList", accounts);
        }
        JsonObject a = answer(1, save ? "保存成功" : "测算成功");
        a.add("datas", datas);
        return a;
    }

    /**
     * Keeps a worked-out quote (as toTestPayCalculationPMT) as the project's scheme (SCHEMETYPE);
     * refused once the project's credit has been submitted.
     */
    static Object saveProjectScheme(Req req) {
        JsonObject p = ownProject(req, employee(req));
        if (p != null && "2".equals(str(p, "CREDIT_STATUS"))) {
            return answer(0, "保存失败[资信已提交]");
        }
        JsonObject a = (JsonObject) quote(req, false);
        if (a.get("flag").getAsInt() == 1) {
            JsonObject kept = req.fields();
            kept.add("result", a.getAsJsonObject("datas").deepCopy());
            p.add("quote", kept);
            p.addProperty("SCHEME_ID", req.param("SCHEMETYPE", ""));
            a.addProperty("msg", "保存成功");
        }
        return a;
    }

    /**
     * A project (PROJECT_ID) for its edit screen: ProjectObj (its values with the names of its
     * area, branch company and office), EquipObj (its car and dealer) and what the new-project screen
     * chooses from.
     */
    static Object loadProject(Req req) {
        JsonObject p = ownProject(req, employee(req));
        if (p == null) {
            return answer(0, "项目不存在");
        }
        JsonObject project = p.deepCopy();
        project.remove("log");
        project.remove("quote");
        for (JsonElement e : dict().getAsJsonArray("areas")) {
            if (str(e.getAsJsonObject(), "SHORT_NAME").equals(str(p, "PROJECT_AREA"))) {
                project.addProperty("AREA_PROVINEC_NAME", str(e.getAsJsonObject(), "AREA_NAME"));
            }
        }
        for (JsonElement e : dict().getAsJsonArray("provinces")) {
            if (str(e.getAsJsonObject(), "PROVINCE_ID").equals(str(p, "PROVINCE"))) {
                project.addProperty("PROVINEC_NAME", str(e.getAsJsonObject(), "PROVINCE_NAME"));
                for (JsonElement c : e.getAsJsonObject().getAsJsonArray("comps")) {
                    if (str(c.getAsJsonObject(), "CITY").equals(str(p, "CITY"))) {
                        project.addProperty("CITY_NAME", str(c.getAsJsonObject(), "CITY_NAME"));
                    }
                }
            }
        }
        JsonObject equip = new JsonObject();
        for (String k : new String[]{"BRAND", "CARCOLOR", "ISNEWCAR", "MILEAGE", "OUTDANGER", "SERIES", "STAYBUY_PRICE",
                "SUPPLIERS_ID", "SUPPLIERS_NAME", "THING_NAME", "UNIT_PRICE", "VEHICLE_USE_PERIOD", "REGISTRATION_TIME",
                "CY_PRODUCT_ID", "OPTIONAL_TOTAL"}) {
            equip.addProperty(k, str(p, k));
        }
        equip.addProperty("TOTAL", str(p, "UNIT_PRICE"));
        JsonArray equips = new JsonArray();
        equips.add(equip);
        JsonObject a = (JsonObject) projectForm(req);
        JsonObject datas = a.getAsJsonObject("datas");
        datas.addProperty("ProjectObj", project.toString());
        datas.add("EquipObj", equips);
        return a;
    }

    /** Changes a project (PROJECT_ID) with the posted values; refused once its credit is submitted. */
    static Object updateProject(Req req) {
        JsonObject p = ownProject(req, employee(req));
        if (p == null || "2".equals(str(p, "CREDIT_STATUS"))) {
            return answer(0, p == null ? "保存失败[项目不存在]" : "保存失败[资信已提交]");
        }
        JsonObject changes = req.fields();
        for (String k : changes.keySet()) {
            if (!k.equals("PROJECT_ID") && !k.equals("ID") && !k.equals("CLERK_ID") && !k.startsWith("BECR_")) {
                p.add(k, changes.get(k));
            }
        }
        if (!str(changes, "CAR_NAME").isEmpty()) {
            p.addProperty("PROJECT_NAME", str(p, "CR_BECR_NAME") + "-" + str(changes, "CAR_NAME"));
        }
        return answer(1, "保存成功");
    }

    /** The dictionary scheme of a scheme type (SCHEMETYPE), or an empty one. */
    static JsonObject schemeOfType(String type) {
        for (JsonElement e : dict().getAsJsonArray("schemes")) {
            if (str(e.getAsJsonObject(), "SCHEMETYPE").equals(type)) {
                return e.getAsJsonObject();
            }
        }
        return new JsonObject();
    }

    /**
     * What starting a project (PROJECT_ID) shows: its saved quote as projectScheme, the rent of each
     * period (payrent) as the quote works it out, its car (equipment), extra fees (list_other), the
     * rent periods (leaseSourselist), and its contract once made. flag 0 before a quote is saved.
     */
    static Object showBusiness(Req req) {
        JsonObject p = ownProject(req, employee(req));
        if (p == null || !p.has("quote")) {
            return answer(0, p == null ? "项目不存在" : "请先保存报价方案");
        }
        JsonObject q = p.getAsJsonObject("quote");
        JsonObject result = q.getAsJsonObject("result");
        JsonObject dictScheme = schemeOfType(str(q, "SCHEMETYPE"));
        JsonObject scheme = new JsonObject();
        for (String k : new String[]{"BAIL_PERCENT", "LEASE_TERM", "POUNDAGE_RATE", "YEAR_INTEREST", "PAY_WAY", "LEASE_TOPRIC",
                "LEASE_BAIL", "LEASE_POUNDAGE", "HEAD_HIRE", "HIRE_PERCENT", "SALVAGE_VALUE", "SALVAGE_RATE", "GPS_TYPE",
                "REBATES_PRICE", "GPS_FEE"}) {
            scheme.addProperty(k, str(q, k));
        }
        scheme.addProperty("ID", str(p, "ID"));
        scheme.addProperty("LEASE_COURSE", str(q, "LEASE_PERIOD"));
        scheme.addProperty("TOPRIC_SUBFIRENT", str(result, "RZE"));
        scheme.addProperty("DAY_PUACCRATE", str(dictScheme, "DAY_PUACCRATE"));
        double rze = num(str(result, "RZE"));
        int term = (int) num(str(q, "LEASE_TERM"));
        double r = num(str(q, "YEAR_INTEREST")) / 100 / 12 * Math.max(1, (int) num(str(q, "LEASE_PERIOD")));
        double fv = num(str(q, "SALVAGE_VALUE"));
        double rent = pmt(rze, r, term, fv);
        JsonArray payrent = new JsonArray();
        double left = rze;
        for (int i = 1; i <= term; i++) {
            double interest = left * r;
            double own = i == term ? left - fv : rent - interest;
            left -= own;
            JsonObject row = new JsonObject();
            row.addProperty("ID", str(p, "ID") + "-" + i);
            row.addProperty("PERIOD_NUM", String.valueOf(i));
            row.addProperty("MONTH_PRICE_PMT", money(own + interest));
            row.addProperty("OWN_PRICE", money(own));
            row.addProperty("REN_PRICE", money(interest));
            row.addProperty("LAST_PRICE", money(Math.max(left, 0)));
            payrent.add(row);
        }
        JsonObject equip = new JsonObject();
        for (String k : new String[]{"UNIT_PRICE", "STAYBUY_PRICE", "SERIES", "THING_NAME", "BRAND", "ISNEWCAR", "OPTIONAL_TOTAL"}) {
            equip.addProperty(k, str(p, k));
        }
        equip.addProperty("ID", str(p, "ID"));
        equip.addProperty("TOTAL", str(p, "UNIT_PRICE"));
        equip.addProperty("AMOUNT", "1");
        JsonArray equipment = new JsonArray();
        equipment.add(equip);
        JsonArray others = new JsonArray();
        try {
            int n = 0;
            for (JsonElement e : com.google.gson.JsonParser.parseString(str(p, "list_optional")).getAsJsonArray()) {
                JsonObject o = new JsonObject();
                o.addProperty("ID", String.valueOf(++n));
                o.addProperty("OTHER_NAME", str(e.getAsJsonObject(), "OPTIONAL_NAME"));
                o.addProperty("OTHER_MONEY", str(e.getAsJsonObject(), "OPTIONAL_MONEY"));
                others.add(o);
            }
        } catch (RuntimeException e) {
            others = new JsonArray();
        }
        JsonObject datas = new JsonObject();
        datas.add("payrent", payrent);
        datas.addProperty("projectScheme", scheme.toString());
        datas.add("equipment", equipment);
        datas.add("leaseSourselist", dict().get("leaseCourses"));
        datas.add("list_other", others);
        datas.addProperty("PAYPLAN_ID", str(p, "PAYPLAN_ID"));
        datas.addProperty("CR_BECR_NAME", str(p, "CR_BECR_NAME"));
        datas.addProperty("CONTRACT_ID", str(p, "CONTRACT_ID"));
        datas.addProperty("ProjectArea", str(p, "PROJECT_AREA"));
        datas.addProperty("CyScheme", str(dictScheme, "SCHEMETYPENAME"));
        return found(datas);
    }

    /**
     * Makes the financing contract of a project (PROJECT_ID) with a saved quote: its contract id and
     * lease code (the project can then no longer be changed or discarded); flag 0 without a quote.
     */
    static Object createContract(Req req) {
        JsonObject p = ownProject(req, employee(req));
        if (p == null || !p.has("quote")) {
            return answer(0, p == null ? "项目不存在" : "请先保存报价方案");
        }
        if (str(p, "CONTRACT_ID").isEmpty()) {
            p.addProperty("CONTRACT_ID", "CT" + str(p, "ID"));
            p.addProperty("LEASE_CODE", "HT" + new SimpleDateFormat("yyyy", Locale.CHINA).format(new Date()) + str(p, "ID"));
        }
        JsonObject datas = new JsonObject();
        datas.addProperty("CONTRACT_ID", str(p, "CONTRACT_ID"));
        JsonObject a = answer(1, "合同已生成");
        a.add("datas", datas);
        return a;
    }

    /** Equal rent per period that pays off amount at rate r per period over n periods, leaving fv. */
    static double pmt(double amount, double r, int n, double fv) {
        if (r == 0) {
            return (amount - fv) / n;
        }
        double f = Math.pow(1 + r, n);
        return (amount * f - fv) * r / (f - 1);
    }

    /** Keeps the credit application (remark) of a project whose quote is saved; answers its PROJECT_ID. */
    static Object saveCredit(Req req) {
        JsonObject p = ownProject(req, employee(req));
        if (p == null || !p.has("quote")) {
            return answer(0, p == null ? "项目不存在" : "请先保存报价方案");
        }
        p.addProperty("CREDIT_REMARK", req.param("REMARK", ""));
        p.addProperty("LEASE_LOCATION", req.param("LEASE_LOCATION", ""));
        if (!"2".equals(str(p, "CREDIT_STATUS"))) {
            p.addProperty("CREDIT_STATUS", "1");
        }
        JsonObject datas = new JsonObject();
        datas.addProperty("PROJECT_ID", str(p, "ID"));
        JsonObject a = answer(1, "保存成功");
        a.add("datas", datas);
        return a;
    }

    /**
     * Starts the review of a project's saved credit application with the dealer account it pays to
     * (SELLER_ACCOUNT...; from customer management, whose pay table is split, the request names none): the
     * step joins its approval log. datas.data tells it was started before; flag 0 without a saved credit
     * application, or without an account and a split pay table.
     */
    static Object startRevJbpm(Req req) {
        JsonObject user = employee(req);
        JsonObject p = ownProject(req, user);
        if (p == null || str(p, "CREDIT_STATUS").isEmpty() || "0".equals(str(p, "CREDIT_STATUS"))) {
            return answer(0, p == null ? "项目不存在" : "请先提交资信");
        }
        if (req.param("SELLER_ACCOUNT", "").trim().isEmpty() && str(p, "PAYPLAN_ID").isEmpty()) {
            return answer(0, "请选择收款账户");
        }
        JsonObject datas = new JsonObject();
        if ("2".equals(str(p, "CREDIT_STATUS"))) {
            datas.addProperty("data", "该项目已发起审批，请勿重复提交");
        } else {
            for (String k : new String[]{"SELLER_UNIT_NAME", "SELLER_BANK_ACCO", "OPEN_ACCOUNT", "SELLER_ACCOUNT", "ACCOUNT_PROPERTIES"}) {
                p.addProperty(k, req.param(k, str(p, k)));
            }
            p.addProperty("CREDIT_STATUS", "2");
            p.addProperty("STATUS", "审核中");
            p.addProperty("JBPM_ID", "JB" + str(p, "ID"));
            JsonObject step = new JsonObject();
            step.addProperty("TASK_NAME", "资信审批");
            step.addProperty("OP_NAME", req.param("EMPLOYEE_NAME", ""));
            step.addProperty("OP_TIME", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date()));
            step.addProperty("OP_TYPE", "提交");
            step.addProperty("MEMO", str(p, "CREDIT_REMARK"));
            p.getAsJsonArray("log").add(step);
            datas.addProperty("respomsg", str(p, "JBPM_ID"));
            datas.addProperty("jbpmid", str(p, "JBPM_ID"));
            datas.addProperty("UNIT_PRICE", str(p, "UNIT_PRICE"));
            datas.addProperty("PLATFORM", str(p, "PLATFORM"));
            datas.addProperty("PROJECT_TRADE", str(p, "PROJECT_TRADE"));
            datas.addProperty("PROJECT_NAME", str(p, "PROJECT_NAME"));
        }
        JsonObject a = answer(1, "提交成功");
        a.add("datas", datas);
        return a;
    }

    /** The offices (compList: CITY, CITY_NAME) of a branch company (PROVINCE). */
    static Object companies(Req req) {
        JsonArray list = new JsonArray();
        for (JsonElement e : dict().getAsJsonArray("provinces")) {
            if (str(e.getAsJsonObject(), "PROVINCE_ID").equals(req.param("PROVINCE", ""))) {
                for (JsonElement c : e.getAsJsonObject().getAsJsonArray("comps")) {
                    JsonObject o = new JsonObject();
                    o.addProperty("CITY", str(c.getAsJsonObject(), "CITY"));
                    o.addProperty("CITY_NAME", str(c.getAsJsonObject(), "CITY_NAME"));
                    list.add(o);
                }
            }
        }
        return employee(req) == null ? expired() : listAnswer("compList", list);
    }

    /** The enabled users of users.json who manage projects in an office (PROVINCE, CITY). */
    static Object projectUsers(Req req) {
        JsonArray list = new JsonArray();
        for (JsonElement e : dict().getAsJsonArray("provinces")) {
            if (!str(e.getAsJsonObject(), "PROVINCE_ID").equals(req.param("PROVINCE", ""))) {
                continue;
            }
            for (JsonElement c : e.getAsJsonObject().getAsJsonArray("comps")) {
                if (!str(c.getAsJsonObject(), "CITY").equals(req.param("CITY", ""))) {
                    continue;
                }
                for (JsonElement m : c.getAsJsonObject().getAsJsonArray("managers")) {
                    for (JsonElement u : StandinServer.data("users.json").getAsJsonArray("users")) {
                        JsonObject emp = u.getAsJsonObject().getAsJsonObject("employee");
                        if (u.getAsJsonObject().get("enabled").getAsBoolean() && str(emp, "EMPLOYEE_CODE").equals(m.getAsString())) {
                            JsonObject o = new JsonObject();
                            o.addProperty("PROJECT_USERID", str(emp, "EMPLOYEE_ID"));
                            o.addProperty("PROJECT_USERCODE", str(emp, "EMPLOYEE_CODE"));
                            o.addProperty("PROJECT_USERNAME", str(emp, "EMPLOYEE_NAME"));
                            o.addProperty("PROVINCE", req.param("PROVINCE", ""));
                            o.addProperty("CITY", req.param("CITY", ""));
                            list.add(o);
                        }
                    }
                }
            }
        }
        return employee(req) == null ? expired() : listAnswer("userList", list);
    }

    /**
     * Discards a project of the caller (PROJECT_ID) without contract or submitted credit: it leaves
     * the customer's projects and shows invalid in the project query. flag 0 otherwise.
     */
    static Object deleteProject(Req req) {
        JsonObject p = ownProject(req, employee(req));
        if (p == null || "2".equals(str(p, "CREDIT_STATUS")) || !str(p, "LEASE_CODE").isEmpty()) {
            return answer(0, p == null ? "项目不存在" : "已生成合同或资信已提交，不能废弃");
        }
        p.addProperty("STATUS", "已作废");
        p.addProperty("INVALID_FLAG", "1");
        return answer(1, "废弃成功");
    }

    /** The code (CA...) of a trade in tradeTypeList, given its name or code. */
    static String tradeCode(String trade) {
        for (JsonElement e : dict().getAsJsonArray("tradeTypeList")) {
            if (str(e.getAsJsonObject(), "FLAG").equals(trade)) {
                return str(e.getAsJsonObject(), "CODE");
            }
        }
        return trade;
    }

    /**
     * Project query, car finance: discards a project of the caller (PROJECT_ID) with its contract (LEASE_CODE
     * as stored) while no loan is paid; it stays in the query marked invalid. datas.feiflag "1" done, "0" refused.
     */
    static Object discardCarProject(Req req) {
        JsonObject user = employee(req);
        if (user == null) {
            return expired();
        }
        JsonObject p = ownProject(req, user);
        boolean done = p != null && "CA".equals(tradeCode(str(p, "PROJECT_TRADE"))) && "0".equals(str(p, "INVALID_FLAG"))
                && str(p, "LEASE_CODE").equals(req.param("LEASE_CODE", "")) && "审核中".equals(str(p, "STATUS"));
        if (done) {
            p.addProperty("STATUS", "已作废");
            p.addProperty("INVALID_FLAG", "1");
        }
        JsonObject datas = new JsonObject();
        datas.addProperty("feiflag", done ? "1" : "0");
        JsonObject a = answer(1, done ? "废弃成功" : "废弃失败");
        a.add("datas", datas);
        return a;
    }

    /** The accounts (BABA_ID, BANK_NAME, ACCOUNT_NAME, ACCOUNT_NO) of the branch company (PROVINCE) of a project. */
    static JsonArray accountsOf(JsonObject p) {
        for (JsonElement e : dict().getAsJsonArray("provinces")) {
            if (str(e.getAsJsonObject(), "PROVINCE_ID").equals(str(p, "PROVINCE")) && e.getAsJsonObject().has("accounts")) {
                return e.getAsJsonObject().getAsJsonArray("accounts");
            }
        }
        return new JsonArray();
    }

    /** Splitting the pay table: the lessor's accounts (bankInfo) the rent of a project (PROJECT_ID) can go to. */
    static Object lessorAccounts(Req req) {
        JsonObject p = ownProject(req, employee(req));
        if (p == null) {
            return answer(0, "项目不存在");
        }
        return listAnswer("bankInfo", accountsOf(p).deepCopy());
    }

    /**
     * Splits the pay table of a project's contract (PROJECT_ID, CONTRACT_ID as made) onto one of the
     * lessor's accounts (bankInfo.BABA_ID): kept with the project, and the pay table (payTable) among the
     * pay tables, datas.PAYPLAN_ID; flag 0 otherwise.
     */
    static Object splitPayTable(Req req) {
        JsonObject p = ownProject(req, employee(req));
        if (p == null || str(p, "CONTRACT_ID").isEmpty() || !str(p, "CONTRACT_ID").equals(req.param("CONTRACT_ID", ""))) {
            return answer(0, p == null ? "项目不存在" : "请先生成融资合同");
        }
        JsonElement bank = req.fields().get("bankInfo");
        JsonObject account = null;
        for (JsonElement e : accountsOf(p)) {
            if (bank != null && bank.isJsonObject() && str(e.getAsJsonObject(), "BABA_ID").equals(str(bank.getAsJsonObject(), "BABA_ID"))) {
                account = e.getAsJsonObject();
            }
        }
        if (account == null) {
            return answer(0, "出租人账户不存在，请重新选择");
        }
        p.add("PAY_ACCOUNT", account.deepCopy());
        if (str(p, "PAYPLAN_ID").isEmpty()) {
            p.addProperty("PAYPLAN_ID", "PP" + str(p, "ID"));
        }
        StandinServer.store().put(PAYTABLE, str(p, "PAYPLAN_ID"), payTable(p, account));
        JsonObject datas = new JsonObject();
        datas.addProperty("PAYPLAN_ID", str(p, "PAYPLAN_ID"));
        JsonObject a = answer(1, "拆分成功");
        a.add("datas", datas);
        return a;
    }

    /**
     * The pay table of a project's contract, in the form of paytables in frameworks.json: its saved quote's
     * prices, rates and financed amount (RZE), the rent worked out by PMT (CALCULATE_WAY 1), paid to the lessor's account, the first rent due a month from today, none paid yet.
     */
    static JsonObject payTable(JsonObject p, JsonObject account) {
        JsonObject q = p.getAsJsonObject("quote");
        JsonObject t = new JsonObject();
        t.addProperty("PAY_ID", str(p, "PAYPLAN_ID"));
        t.addProperty("CLERK_ID", str(p, "CLERK_ID"));
        t.addProperty("CLERK_NAME", str(p, "CLERK_NAME"));
        t.addProperty("LEASE_CODE", str(p, "LEASE_CODE"));
        t.addProperty("PAYLIST_CODE", "ZFB" + str(p, "LEASE_CODE").substring(2) + "-1");
        t.addProperty("N_PAYSTATUS", "正常");
        t.addProperty("LEASE_TERM", str(q, "LEASE_TERM"));
        t.addProperty("RENTER_NAME", str(p, "CR_BECR_NAME"));
        java.util.Calendar due = java.util.Calendar.getInstance();
        t.addProperty("CREATE_DATE", day().format(due.getTime()));
        due.add(java.util.Calendar.MONTH, 1);
        JsonObject head = new JsonObject();
        head.addProperty("START_DATE", day().format(due.getTime()));
        head.addProperty("CALCULATE_WAY", "1");
        head.addProperty("INTER_UPRATE", "0");
        String[][] fromQuote = {{"DEPOSIT_RATE", "BAIL_PERCENT"}, {"DEPOSIT_VALUE", "LEASE_BAIL"}, {"FIRSTRENT_RATE", "HIRE_PERCENT"},
                {"FIRSTRENT_VALUE", "HEAD_HIRE"}, {"LEASE_TOPRIC", "LEASE_TOPRIC"}, {"POUNDAGE_RATE", "POUNDAGE_RATE"},
                {"POUNDAGE_VALUE", "LEASE_POUNDAGE"}, {"YEAR_INTEREST", "YEAR_INTEREST"}, {"PAY_WAY", "PAY_WAY"}, {"LEASE_PERIOD", "LEASE_PERIOD"}};
        for (String[] k : fromQuote) {
            head.addProperty(k[0], str(q, k[1]));
        }
        head.addProperty("TOPRIC_SUBFIRENT", str(q.getAsJsonObject("result"), "RZE"));
        t.add("head", head);
        JsonObject bank = new JsonObject();
        JsonObject scheme = new JsonObject();
        JsonObject thing = new JsonObject();
        for (String k : new String[]{"BANK_NAME", "ACCOUNT_NAME", "ACCOUNT_NO"}) {
            bank.addProperty(k, str(account, k));
        }
        for (String k : new String[]{"REBATES_PRICE", "GPS_FEE", "GPS_TYPE", "SALVAGE_RATE", "SALVAGE_VALUE"}) {
            scheme.addProperty(k, str(q, k));
        }
        for (String k : new String[]{"THING_NAME", "STAYBUY_PRICE", "ISNEWCAR", "OPTIONAL_TOTAL"}) {
            thing.addProperty(k, str(p, k));
        }
        thing.addProperty("TOTAL", "1");
        t.add("bank", bank);
        t.add("scheme", scheme);
        t.add("things", new JsonArray());
        t.getAsJsonArray("things").add(thing);
        JsonObject penalty = new JsonObject();
        penalty.addProperty("SHORTNAME", "日罚息率");
        penalty.addProperty("CODE", str(schemeOfType(str(q, "SCHEMETYPE")), "DAY_PUACCRATE"));
        t.add("penalty", new JsonArray());
        t.getAsJsonArray("penalty").add(penalty);
        t.add("others", new JsonArray());
        t.addProperty("paid", 0);
        t.addProperty("CLIENT_ID", str(p, "BECR_ID"));
        for (JsonObject c : customers()) {
            if (str(c, "BECR_ID").equals(str(p, "BECR_ID"))) {
                t.addProperty("CLIENT_MOBILE", "1".equals(str(c, "CR_BECR_TYPE")) ? str(c, "CR_NATU_MOBILE") : str(c, "RMATION_PHONE1"));
            }
        }
        return t;
    }

    static int parse(String s, int dflt) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return dflt;
        }
    }
}
