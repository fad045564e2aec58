// Stand-in back end (not part of the app): authorisation management and truck-finance authorisation.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import static standin.server.ZensazoHandlers.str;
import static standin.server.UsedcarHandlers.intParam;

/**
 * Suppliers: the ones in credit.json plus those the base-info save (add.do) stored. A supplier's
 * audit status (splAudStsCd: 0 未提交, 1 审核中, 2 审核通过, 3 审核未通过, 4 审核驳回) picks its list tab and
 * its buttons; submitting (addSplFlowStart.do) or starting again (modifyFlowComplete.do) moves it
 * to 审核中.
 */
public class CreditHandlers {
    static final String SPL = "credit.spl";
    static final String ACCOUNT = "credit.account";
    static final String AMOUNT = "credit.amount";
    static final String PSN = "credit.psn";
    static final String PERSON = "credit.person";
    static final String MATE = "credit.mate";
    static final String NP_RL = "credit.npRl";

    public static void register() {
        StandinServer.handle("product/splInfo/initSplInfoList.do", CreditHandlers::listNew);
        StandinServer.handle("customer/kcrzcstbscinfo/initList.do", CreditHandlers::listTruck);
        StandinServer.handle("customer/kcrzcstbscinfo/toAddPage.do", req -> OthersReplies.ok(data().get("dictionaries")));
        StandinServer.handle("customer/kcrzcstbscinfo/add.do", CreditHandlers::save);
        StandinServer.handle("customer/kcrzcstbscinfo/modify.do", CreditHandlers::save);
        StandinServer.handle("customer/kcrzcstbscinfo/getById.do", CreditHandlers::baseInfo);
        StandinServer.handle("customer/kcrzcstbscinfo/checkSplFill.do", CreditHandlers::fillCheck);
        StandinServer.handle("customer/kcrzcstbscinfo/checkSpl.do", CreditHandlers::check);
        StandinServer.handle("product/splInfo/addSplFlowStart.do", req -> submit(req.param("splId")));
        StandinServer.handle("customer/kcrzcstbscinfo/addFlowStart.do", CreditHandlers::submitByCstAndOrgId);
        StandinServer.handle("flow/flow/modifyFlowComplete.do", CreditHandlers::flowComplete);
        StandinServer.handle("customer/kcrzcstcrliminfo/getCstLimApplyResult.do", CreditHandlers::detail);
        StandinServer.handle("customer/kcrzcstbscinfo/getRegionByRgnCd.do", CreditHandlers::regions);
        StandinServer.handle("kcrz/splBank/toAddPage.do", req -> OthersReplies.ok(data().get("accountDicts")));
        StandinServer.handle("kcrz/splBank/initList.do", CreditHandlers::accounts);
        StandinServer.handle("kcrz/splBank/add.do", CreditHandlers::accountSave);
        StandinServer.handle("kcrz/splBank/modify.do", CreditHandlers::accountSave);
        StandinServer.handle("kcrz/splBank/getById.do", CreditHandlers::account);
        StandinServer.handle("kcrz/splBank/removeByIds.do", CreditHandlers::accountRemove);
        StandinServer.handle("customer/kcrzcstcrliminfo/toAddInfo.do", req -> OthersReplies.ok(data().get("amountDicts")));
        StandinServer.handle("customer/kcrzcstcrliminfo/getApplyCstLim.do", CreditHandlers::amounts);
        StandinServer.handle("customer/kcrzcstcrliminfo/addCstLim.do", CreditHandlers::amountSave);
        StandinServer.handle("customer/kcrzcstcrliminfo/getCurrentOrgOrSub.do", CreditHandlers::orgs);
        StandinServer.handle("customer/kcrzcstbscinfo/getRlPsnListById.do", CreditHandlers::companyContacts);
        StandinServer.handle("customer/kcrzcstbscinfo/addPsn.do", CreditHandlers::companyContactSave);
        StandinServer.handle("customer/kcrzcstbscinfo/modifyPsn.do", CreditHandlers::companyContactSave);
        StandinServer.handle("product/splInfo/toModifyPage.do", CreditHandlers::person);
        StandinServer.handle("product/splInfo/addSplNpInfo.do", CreditHandlers::personSave);
        StandinServer.handle("product/splInfo/toaddSpouseRl.do", CreditHandlers::mate);
        StandinServer.handle("product/splInfo/addSpouseRl.do", CreditHandlers::mateSave);
        StandinServer.handle("product/splInfo/toAddSplNpRl.do", CreditHandlers::personContacts);
        StandinServer.handle("product/splInfo/addSplNpSocialRl.do", CreditHandlers::personContactSave);
        StandinServer.handle("product/splInfo/deleteSplNpRl.do", CreditHandlers::personContactDelete);
    }

    static JsonObject data() {
        return StandinServer.data("credit.json");
    }

    static Store store() {
        return StandinServer.store();
    }

    /** Every supplier: the seeded ones with their credit lines (first time only) and the stored ones. */
    static List<JsonObject> suppliers() {
        if (store().get(SPL, "3001") == null && store().list(SPL).isEmpty()) {
            for (JsonElement e : data().getAsJsonArray("suppliers")) {
                JsonObject s = e.getAsJsonObject().deepCopy();
                store().put(SPL, s.get("splId").getAsString(), s);
            }
            for (JsonElement e : data().getAsJsonArray("creditLines")) {
                JsonObject a = e.getAsJsonObject().deepCopy();
                a.add("crTypCdList", data().getAsJsonObject("amountDicts").get("crTypCdList"));
                store().put(AMOUNT, str(a, "id"), a);
            }
        }
        return store().list(SPL);
    }

    /** The credit line applied for a supplier (stored under its customer-organisation id), or null. */
    static JsonObject creditLine(JsonObject s) {
        return store().get(AMOUNT, str(s, "cstAndOrgId").isEmpty() ? str(s, "splId") : str(s, "cstAndOrgId"));
    }

    /** An amount in yuan as the list shows it, in 万元 ("80", "12.5"); "" without a credit line. */
    static String wan(JsonObject line, String field) {
        return line == null ? "" : java.math.BigDecimal.valueOf(line.get(field).getAsLong(), 4).stripTrailingZeros().toPlainString();
    }

    /** The name of the user of users.json with this id (EMPLOYEE_ID), "" when there is none. */
    static String userName(String id) {
        for (JsonElement u : StandinServer.data("users.json").getAsJsonArray("users")) {
            JsonObject e = u.getAsJsonObject().getAsJsonObject("employee");
            if (str(e, "EMPLOYEE_ID").equals(id)) {
                return str(e, "EMPLOYEE_NAME");
            }
        }
        return "";
    }

    /** The names of the province and city codes as the region picker shows them ("浙江省-宁波市"). */
    static String regionNames(String province, String city) {
        String p = Zensazo5Handlers.region(province);
        String c = Zensazo5Handlers.region(city);
        return p.isEmpty() || c.isEmpty() ? p + c : p + "-" + c;
    }

    static List<JsonObject> filtered(Req req, String nameParam) {
        String status = req.param("audStsCd", "");
        String name = req.param(nameParam, "");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : suppliers()) {
            if ((status.isEmpty() || status.equals(str(s, "splAudStsCd"))) && str(s, "splNm").contains(name)) {
                out.add(s);
            }
        }
        return out;
    }

    static JsonObject listItem(JsonObject s) {
        JsonObject o = s.deepCopy();
        String sts = str(s, "splAudStsCd");
        o.addProperty("splAudStsCdNm", data().getAsJsonObject("statusNames").get(sts).getAsString());
        o.addProperty("bizLicNo", str(s, "succ"));
        o.addProperty("flowMyTask", str(s, "splId"));
        o.add("buttonList", data().getAsJsonObject("buttons").get(sts));
        o.add("flowHisObj", flowHisObj("SPL_BSC_INFO"));
        return o;
    }

    /** Authorisation management: one page of suppliers in one status, the paging flags beside data. */
    static Object listNew(Req req) {
        List<JsonObject> all = filtered(req, "splNm");
        int page = intParam(req, "page", 1);
        int size = intParam(req, "pagesize", 10);
        JsonArray a = new JsonArray();
        for (JsonObject s : Store.page(all, page, size)) {
            a.add(listItem(s));
        }
        JsonObject r = OthersReplies.ok(a);
        r.addProperty("currentPage", page);
        r.addProperty("hasNextPage", page * size < all.size());
        return r;
    }

    /** Truck-finance authorisation: the same suppliers in the pager shape of the truck-finance list. */
    static Object listTruck(Req req) {
        List<JsonObject> all = filtered(req, "cstNm");
        int page = intParam(req, "currentPage", 1);
        int size = intParam(req, "everyPage", 10);
        JsonArray a = new JsonArray();
        for (JsonObject s : Store.page(all, page, size)) {
            JsonObject o = new JsonObject();
            o.addProperty("id", str(s, "splId"));
            o.addProperty("cstId", str(s, "splId"));
            o.addProperty("cstAndOrgId", str(s, "cstAndOrgId"));
            o.addProperty("cstNm", str(s, "splNm"));
            o.addProperty("cstTypCode", str(s, "splAttrCd"));
            o.addProperty("cstStsCd", str(s, "splAttrCdNm")); // the row's type: the name of cstTypCode (法人, 自然人)
            o.addProperty("succ", str(s, "succ"));
            o.addProperty("bizLicNo", str(s, "succ"));
            o.addProperty("audStsCd", str(s, "splAudStsCd"));
            o.addProperty("audStsCdNm", data().getAsJsonObject("statusNames").get(str(s, "splAudStsCd")).getAsString());
            JsonObject line = creditLine(s);
            o.addProperty("crStsCdNm", line == null ? "" : str(line, "crStsCdNm"));
            o.addProperty("crLimAmt", wan(line, "crLimAmtD"));
            o.addProperty("leftAmt", wan(line, "leftAmtD"));
            o.add("butoonList", data().getAsJsonObject("buttons").get(str(s, "splAudStsCd")));
            a.add(o);
        }
        JsonObject pager = new JsonObject();
        pager.addProperty("currentPage", page);
        pager.addProperty("hasNextPage", page * size < all.size());
        pager.add("resultList", a);
        JsonObject d = new JsonObject();
        d.add("pager", pager);
        d.add("flowHisObj", flowHisObj("KCRZ_CST_BSC_INFO"));
        return OthersReplies.ok(d);
    }

    /** What a list row's audit flow is looked up by (flow/flow/searchTaskRecHis.do), for the list of this table. */
    static JsonObject flowHisObj(String table) {
        JsonObject flow = new JsonObject();
        flow.addProperty("busTyp", "SPL");
        flow.addProperty("flowSysCd", "11002");
        flow.addProperty("wordsInTheTable", table);
        return flow;
    }

    static final String[] BASE_FIELDS = {"othInfoCd", "monthSalesUntCd", "monthSalesAmt", "monthProfitUntCd",
            "monthProfitAmt", "bizScope", "empQtyCd", "chlPerCd", "score", "lvl", "succ", "realyAddr", "regAddr",
            "rgnCyCd", "rgnPrCd", "expDt", "regCapUntCd", "regCapAmt", "regDt", "splNm"};

    /** Saves a supplier's base info: a new supplier without splId, else the one named. */
    static Object save(Req req) {
        String splNm = req.param("splNm", "").trim();
        String succ = req.param("succ", "").trim();
        if (splNm.isEmpty()) {
            return OthersReplies.fail("请输入企业名称");
        }
        if (succ.isEmpty()) {
            return OthersReplies.fail("请输入统一社会信用代码");
        }
        String splId = req.param("splId", "");
        suppliers();
        JsonObject s = splId.isEmpty() || "null".equals(splId) ? null : store().get(SPL, splId);
        for (JsonObject other : store().list(SPL)) {
            if (succ.equals(str(other, "succ")) && (s == null || other != s)) {
                return OthersReplies.fail("该统一社会信用代码已存在");
            }
        }
        if (s == null) {
            s = new JsonObject();
            s.addProperty("splId", "3" + (100 + store().list(SPL).size() + 1));
            s.addProperty("splAudStsCd", "0");
            s.addProperty("splAttrCd", "2");
            s.addProperty("splAttrCdNm", "法人");
            s.addProperty("splCstTypCd", "1");
            s.addProperty("splCstTypCdNm", "经销商");
            s.addProperty("crtUsrId", OthersReplies.userId(req));
            s.addProperty("pCrtTm", String.valueOf(System.currentTimeMillis()));
        }
        for (String f : BASE_FIELDS) {
            s.addProperty(f, req.param(f, ""));
        }
        s.addProperty("rgnNms", regionNames(str(s, "rgnPrCd"), str(s, "rgnCyCd")));
        s.addProperty("cstAndOrgId", req.param("cstAndOrgId", str(s, "splId")));
        store().put(SPL, str(s, "splId"), s);
        JsonObject d = new JsonObject();
        d.addProperty("splId", str(s, "splId"));
        d.addProperty("cstAndOrgId", str(s, "cstAndOrgId"));
        d.addProperty("applyInfoId", str(s, "splId"));
        return OthersReplies.ok(d);
    }

    static JsonObject find(String splId) {
        suppliers();
        return splId == null ? null : store().get(SPL, splId);
    }

    static Object baseInfo(Req req) {
        JsonObject s = find(req.param("splId"));
        return s == null ? OthersReplies.fail("供应商不存在") : OthersReplies.ok(s);
    }

    /** Which parts of the application are filled in, from what their saves stored. */
    static Object fillCheck(Req req) {
        String splId = req.param("splId", "");
        JsonObject s = find(splId);
        JsonObject person = store().get(PERSON, splId);
        JsonObject d = new JsonObject();
        d.addProperty("splId", splId);
        d.addProperty("cstAndOrgId", req.param("cstAndOrgId", ""));
        d.addProperty("attrCd", s == null ? "2" : str(s, "splAttrCd"));
        d.addProperty("isMarried", person != null && "已婚".equals(dictName("marriageCds", str(person, "marStsCd"))));
        d.addProperty("info", person != null || s != null && !str(s, "regAddr").isEmpty());
        d.addProperty("bank", ofSupplier(ACCOUNT, splId).size() > 0);
        d.addProperty("psn", ofSupplier(PSN, splId).size() + ofSupplier(NP_RL, splId).size() > 0);
        d.addProperty("limInfo", store().get(AMOUNT, splId) != null);
        return OthersReplies.ok(d);
    }

    /**
     * 基本信息核对: the supplier already known by the name (splNm) or credit code (succ) typed, its ids, so
     * that the form loads it; none for a new one.
     */
    static Object check(Req req) {
        for (JsonObject s : suppliers()) {
            if (str(s, "splNm").equals(req.param("splNm")) || str(s, "succ").equals(req.param("succ"))) {
                JsonObject d = new JsonObject();
                d.addProperty("splId", str(s, "splId"));
                d.addProperty("cstAndOrgId", str(s, "cstAndOrgId"));
                d.addProperty("splNm", str(s, "splNm"));
                d.addProperty("bizLicNo", str(s, "succ"));
                return OthersReplies.ok(d);
            }
        }
        return OthersReplies.ok(null);
    }

    static Object submit(String splId) {
        JsonObject s = find(splId);
        if (s == null) {
            return OthersReplies.fail("供应商不存在");
        }
        String sts = str(s, "splAudStsCd");
        if (!"0".equals(sts) && !"4".equals(sts)) {
            return OthersReplies.fail("当前状态不能提交审核");
        }
        s.addProperty("splAudStsCd", "1");
        return OthersReplies.answer(1, "提交成功", null);
    }

    /** The truck-finance search submits a supplier by its customer-organisation id. */
    static Object submitByCstAndOrgId(Req req) {
        for (JsonObject s : suppliers()) {
            if (str(s, "cstAndOrgId").equals(req.param("id"))) {
                return submit(str(s, "splId"));
            }
        }
        return OthersReplies.fail("供应商不存在");
    }

    /** 选择组织架构 of a credit line: the branches of users.json's employees at the top (pid empty), none below them. */
    static Object orgs(Req req) {
        return req.param("pid", "").isEmpty() ? SmallHandlers.receivers(req) : OthersReplies.ok(new JsonObject());
    }

    /** Starting a flow again: a supplier's (flowMyTask) here, a payment request's (businessKey) in TelbelixHandlers. */
    static Object flowComplete(Req req) {
        if (req.param("flowMyTask") != null) {
            return submit(req.param("flowMyTask"));
        }
        return TelbelixHandlers.reCommit(req);
    }

    /** A supplier's credit result, named by its id (cstId) or its customer-organisation id (cstOrgRId): the supplier with its credit line. */
    static Object detail(Req req) {
        JsonObject s = find(req.param("cstId"));
        for (JsonObject o : suppliers()) {
            if (s == null && str(o, "cstAndOrgId").equals(req.param("cstOrgRId"))) {
                s = o;
            }
        }
        if (s == null) {
            return OthersReplies.fail("供应商不存在");
        }
        JsonObject d = s.deepCopy();
        JsonObject line = creditLine(s);
        if (line != null) {
            for (String f : new String[]{"bizTypCdNm", "orgDispNm", "assTypCdNm", "crTypCdNm", "crStsCdNm", "startDt", "endDt", "crLimAmtD", "leftAmtD"}) {
                d.add(f, line.get(f));
            }
            d.add("crAmtD", line.get("crLimAmtD"));
        }
        d.addProperty("id", str(s, "splId"));
        d.addProperty("audStsCdNm", data().getAsJsonObject("statusNames").get(str(s, "splAudStsCd")).getAsString());
        return OthersReplies.ok(d);
    }

    /** Provinces (rgnCd empty or 0) or the cities of one province. */
    static Object regions(Req req) {
        String cd = req.param("rgnCd", "0");
        JsonElement list = data().getAsJsonObject("regions").get(cd.isEmpty() ? "0" : cd);
        return OthersReplies.ok(list == null ? new JsonArray() : list);
    }

    static String dictValue(String dict, String listName, String key) {
        for (JsonElement e : data().getAsJsonObject(dict).getAsJsonArray(listName)) {
            if (str(e.getAsJsonObject(), "key").equals(key)) {
                return str(e.getAsJsonObject(), "value");
            }
        }
        return "";
    }

    static Object accounts(Req req) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject a : store().list(ACCOUNT)) {
            if (str(a, "splId").equals(req.param("splId", ""))) {
                mine.add(a);
            }
        }
        int page = intParam(req, "currentPage", 1);
        int size = intParam(req, "everyPage", 10);
        JsonArray rows = new JsonArray();
        for (JsonObject a : Store.page(mine, page, size)) {
            rows.add(a);
        }
        JsonObject d = new JsonObject();
        d.addProperty("currentPage", page);
        d.addProperty("hasNextPage", page * size < mine.size());
        d.add("resultList", rows);
        return OthersReplies.ok(d);
    }

    static final String[] ACCOUNT_FIELDS = {"accNo", "bizTypCd", "bkNm", "bkNo", "bkRem", "contTel", "purpCd",
            "rcptUnt", "rgnCyCd", "rgnPrCd", "splId"};

    static Object accountSave(Req req) {
        if (find(req.param("splId")) == null) {
            return OthersReplies.fail("供应商不存在");
        }
        if (req.param("rcptUnt", "").trim().isEmpty()) {
            return OthersReplies.fail("请输入收款单位");
        }
        if (!req.param("accNo", "").matches("\\d{8,30}")) {
            return OthersReplies.fail("请输入正确的银行账号");
        }
        String id = req.param("id", "");
        JsonObject a = id.isEmpty() ? new JsonObject() : store().get(ACCOUNT, id);
        if (a == null) {
            return OthersReplies.fail("账户不存在");
        }
        for (String f : ACCOUNT_FIELDS) {
            a.addProperty(f, req.param(f, ""));
        }
        a.addProperty("bizTypCdNm", dictValue("accountDicts", "bizTypCdList", str(a, "bizTypCd")));
        a.addProperty("purpCdNm", dictValue("accountDicts", "purpCdList", str(a, "purpCd")));
        a.addProperty("audStsCd", "0");
        a.addProperty("audStsCdNm", "未提交");
        store().save(ACCOUNT, "id", a);
        return OthersReplies.answer(1, "保存成功", new com.google.gson.JsonPrimitive(str(a, "id")));
    }

    static Object account(Req req) {
        JsonObject a = store().get(ACCOUNT, req.param("id", ""));
        return a == null ? OthersReplies.fail("账户不存在") : OthersReplies.ok(a);
    }

    static Object accountRemove(Req req) {
        return store().remove(ACCOUNT, req.param("id", ""))
                ? OthersReplies.answer(1, "删除成功", null) : OthersReplies.fail("账户不存在");
    }

    static Object amounts(Req req) {
        JsonArray a = new JsonArray();
        JsonObject saved = store().get(AMOUNT, req.param("cstOrgRId", ""));
        if (saved != null) {
            a.add(saved);
        }
        return OthersReplies.ok(a);
    }

    /** A credit line applied for: amount in yuan, dates (yyyy-MM-dd) kept in milliseconds as the screen reads them back. */
    static Object amountSave(Req req) {
        JsonObject s = find(req.param("cstId"));
        if (s == null) {
            return OthersReplies.fail("供应商不存在");
        }
        double amt;
        try {
            amt = Double.parseDouble(req.param("crLimAmt", ""));
        } catch (NumberFormatException e) {
            return OthersReplies.fail("请输入申请额度");
        }
        if (amt <= 0) {
            return OthersReplies.fail("请输入申请额度");
        }
        java.util.Date start;
        java.util.Date end;
        try {
            java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("yyyy-MM-dd");
            start = day.parse(req.param("startDt", ""));
            end = day.parse(req.param("endDt", ""));
        } catch (java.text.ParseException e) {
            return OthersReplies.fail("请选择起止日期");
        }
        JsonObject a = new JsonObject();
        String key = req.param("cstOrgRId", str(s, "splId"));
        a.addProperty("id", key);
        a.addProperty("crLimAmtD", (long) amt);
        a.addProperty("leftAmtD", (long) amt);
        a.addProperty("startDt", String.valueOf(start.getTime()));
        a.addProperty("endDt", String.valueOf(end.getTime()));
        a.addProperty("orgDispNm", req.param("orgDispNm", ""));
        a.addProperty("crTypCdNm", dictValue("amountDicts", "crTypCdList", req.param("crTypCd", "")));
        a.addProperty("assTypCdNm", dictValue("amountDicts", "assTypCdList", req.param("assTypCd", "")));
        a.addProperty("bizTypCdNm", dictValue("amountDicts", "bizModelCdList", req.param("bizTypCd", "")));
        a.addProperty("crStsCdNm", "审核中");
        a.add("crTypCdList", data().getAsJsonObject("amountDicts").get("crTypCdList"));
        store().put(AMOUNT, key, a);
        return OthersReplies.answer(1, "保存成功", null);
    }

    static JsonArray ofSupplier(String kind, String splId) {
        JsonArray out = new JsonArray();
        for (JsonObject o : store().list(kind)) {
            if (splId.equals(str(o, "splId"))) {
                out.add(o);
            }
        }
        return out;
    }

    static String dictName(String listName, String key) {
        return dictValue("personDicts", listName, key);
    }

    /** A company's contacts: the list (isFlow false) or the list with the form's choices (isFlow true). */
    static Object companyContacts(Req req) {
        JsonArray psns = ofSupplier(PSN, req.param("splId", ""));
        if (!"true".equals(req.param("isFlow", "false"))) {
            return OthersReplies.ok(psns);
        }
        JsonObject o = new JsonObject();
        o.add("psnList", psns);
        o.add("certTypCdList", data().getAsJsonObject("personDicts").get("certTypCds"));
        o.add("rlTypeCdList", data().getAsJsonObject("personDicts").get("rlTypCds"));
        return OthersReplies.ok(o);
    }

    /** Saves the contacts sent (new ones get an id) and drops those named in removeIds. */
    static Object companyContactSave(Req req) {
        String splId = req.param("splId", "");
        if (store().get(SPL, splId) == null && suppliers().stream().noneMatch(s -> splId.equals(str(s, "splId")))) {
            return OthersReplies.fail("供应商不存在");
        }
        JsonArray rows = new com.google.gson.JsonParser().parse(req.param("npSocialRlGridJSON", "[]")).getAsJsonArray();
        for (JsonElement e : rows) {
            JsonObject c = e.getAsJsonObject();
            if (str(c, "rlNm").isEmpty() || str(c, "tel").isEmpty()) {
                return OthersReplies.fail("请填写联系人姓名和电话");
            }
        }
        for (String id : req.param("removeIds", "").split(",")) {
            if (!id.isEmpty()) {
                store().remove(PSN, id);
            }
        }
        for (JsonElement e : rows) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            c.addProperty("splId", splId);
            c.addProperty("rlTypCdNm", dictName("rlTypCds", str(c, "rlTypCd")));
            c.addProperty("certTypCdNm", dictName("certTypCds", str(c, "certTypCd")));
            c.addProperty("isDel", "0");
            if (str(c, "id").isEmpty()) {
                c.remove("id");
                c.addProperty("crtTm", OthersReplies.now());
            }
            c.addProperty("mdfTm", OthersReplies.now());
            store().save(PSN, "id", c);
        }
        return OthersReplies.answer(1, "保存成功", null);
    }

    /** A natural-person supplier's own information with the choice lists. */
    static Object person(Req req) {
        String splId = req.param("splId", "");
        JsonObject p = store().get(PERSON, splId);
        JsonObject o = p == null ? new JsonObject() : p.deepCopy();
        if (p == null) {
            JsonObject spl = store().get(SPL, splId);
            o.addProperty("splId", splId);
            o.addProperty("splNm", spl == null ? "" : str(spl, "splNm"));
        }
        JsonObject dicts = data().getAsJsonObject("personDicts");
        o.add("genderCds", dicts.get("genderCds"));
        o.add("marriageCds", dicts.get("marriageCds"));
        o.addProperty("genderCdNm", dictName("genderCds", str(o, "genderCd")));
        o.addProperty("marStsCdNm", dictName("marriageCds", str(o, "marStsCd")));
        JsonObject s = store().get(SPL, splId);
        String sts = s == null ? "0" : str(s, "splAudStsCd");
        o.addProperty("isFlow", "0".equals(sts) || "3".equals(sts) || "4".equals(sts) ? "1" : "0");
        return OthersReplies.ok(o);
    }

    static final String[] PERSON_FIELDS = {"splNm", "certNo", "genderCd", "birthday", "regAddr", "mp", "postAddr",
            "marStsCd", "certValidSDt", "certValidEDt", "rgnPrCd", "rgnCyCd", "otherMsg"};

    /** Saves a natural person (a new one becomes a supplier in 未提交); the answer is its splId. */
    static Object personSave(Req req) {
        if (req.param("splNm", "").trim().isEmpty() || req.param("certNo", "").trim().isEmpty()) {
            return OthersReplies.fail("请填写姓名和证件号码");
        }
        suppliers();
        String splId = req.param("splId", "");
        JsonObject s = splId.isEmpty() ? null : store().get(SPL, splId);
        if (s == null) {
            s = new JsonObject();
            splId = store().nextKey(SPL);
            s.addProperty("splId", splId);
            s.addProperty("splAttrCd", "1");
            s.addProperty("splAttrCdNm", "自然人");
            s.addProperty("splAudStsCd", "0");
            s.addProperty("crtUsrId", OthersReplies.userId(req));
            store().put(SPL, splId, s);
        }
        s.addProperty("splNm", req.param("splNm", "").trim());
        s.addProperty("succ", req.param("certNo", "").trim());
        JsonObject p = new JsonObject();
        p.addProperty("splId", splId);
        for (String f : PERSON_FIELDS) {
            p.addProperty(f, req.param(f, "").trim());
        }
        p.addProperty("rgnPrCdNm", Zensazo5Handlers.region(str(p, "rgnPrCd")));
        p.addProperty("rgnCyCdNm", Zensazo5Handlers.region(str(p, "rgnCyCd")));
        s.addProperty("rgnNms", regionNames(str(p, "rgnPrCd"), str(p, "rgnCyCd")));
        store().put(PERSON, splId, p);
        return OthersReplies.answer(1, "保存成功", new com.google.gson.JsonPrimitive(splId));
    }

    static Object mate(Req req) {
        JsonObject m = store().get(MATE, req.param("splId", ""));
        JsonObject o = m == null ? new JsonObject() : m.deepCopy();
        o.addProperty("genderCdNm", dictName("genderCds", str(o, "genderCd")));
        o.add("genderCds", data().getAsJsonObject("personDicts").get("genderCds"));
        return OthersReplies.ok(o);
    }

    static Object mateSave(Req req) {
        String splId = req.param("splId", "");
        if (store().get(PERSON, splId) == null) {
            return OthersReplies.fail("请先保存本人信息");
        }
        if (req.param("rlNm", "").trim().isEmpty() || req.param("certNo", "").trim().isEmpty()) {
            return OthersReplies.fail("请填写配偶姓名和证件号码");
        }
        JsonObject m = new JsonObject();
        m.addProperty("splId", splId);
        m.addProperty("rlId", req.param("rlId", "").isEmpty() ? store().nextKey(MATE) : req.param("rlId", ""));
        for (String f : new String[]{"rlNm", "certNo", "genderCd", "birthday", "homeAddr", "mp", "workPlc"}) {
            m.addProperty(f, req.param(f, "").trim());
        }
        store().put(MATE, splId, m);
        return OthersReplies.answer(1, "保存成功", null);
    }

    static Object personContacts(Req req) {
        JsonObject dicts = data().getAsJsonObject("personDicts");
        JsonObject o = new JsonObject();
        o.add("certTypCds", dicts.get("certTypCds"));
        o.add("rlTypCds", dicts.get("rlTypCds"));
        o.add("rlVOList", ofSupplier(NP_RL, req.param("splId", "")));
        return OthersReplies.ok(o);
    }

    static Object personContactSave(Req req) {
        String splId = req.param("splId", "");
        if (store().get(PERSON, splId) == null) {
            return OthersReplies.fail("请先保存本人信息");
        }
        JsonArray rows = new com.google.gson.JsonParser().parse(req.param("splNpRls", "[]")).getAsJsonArray();
        for (JsonElement e : rows) {
            if (str(e.getAsJsonObject(), "rlNm").isEmpty() || str(e.getAsJsonObject(), "mp").isEmpty()) {
                return OthersReplies.fail("请填写联系人姓名和手机号");
            }
            if (dictName("rlTypCds", str(e.getAsJsonObject(), "rlTypCd")).isEmpty()) {
                return OthersReplies.fail("请选择关系");
            }
        }
        for (JsonElement e : rows) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            c.addProperty("splId", splId);
            if (str(c, "id").isEmpty()) {
                c.remove("id");
            }
            store().save(NP_RL, "id", c);
        }
        return OthersReplies.answer(1, "保存成功", null);
    }

    static Object personContactDelete(Req req) {
        return store().remove(NP_RL, req.param("rlId", "")) ? OthersReplies.answer(1, "删除成功", null)
                : OthersReplies.fail("联系人不存在");
    }
}
