// Stand-in back end (not part of the app): overdue collection's details, collection records, overdue contracts
// and repayments, the hand-over of a credit check to another adviser, computed from zensazo2.json, the overdue customers of ZensazoHandlers and the saved records.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Overdue collection (逾期催收) beyond the list: a customer's overdue summary, the dictionaries of
 * the add-record form, collection records added and modified by the app and listed back per
 * customer, the customer's overdue contracts and periods, and the repayments received.
 */
public class Zensazo2Handlers {
    static final String COLLECT = "zs2.collect";

    public static void register() {
        StandinServer.handle("risk/ovdAppCollect/getOvdCstDtl.do", signedIn(Zensazo2Handlers::overdueSummary));
        StandinServer.handle("risk/ovdAppCollect/searchTypeDtl.do", signedIn(Zensazo2Handlers::collectDicts));
        StandinServer.handle("risk/ovdAppCollect/addRskCollRec.do", signedIn(Zensazo2Handlers::addRecord));
        StandinServer.handle("risk/ovdAppCollect/modifyRskCollRec.do", signedIn(Zensazo2Handlers::modifyRecord));
        StandinServer.handle("risk/ovdAppCollect/searchRskCommRecDtl.do", signedIn(Zensazo2Handlers::records));
        StandinServer.handle("project/prjbscinfo/getOverduePrjBscList.do", signedIn(Zensazo2Handlers::contracts));
        StandinServer.handle("risk/ovdAppCollect/searchAppDtlListByCstId.do", signedIn(Zensazo2Handlers::periods));
        StandinServer.handle("capital/reiFund/initList.do", signedIn(Zensazo2Handlers::repayments));
        StandinServer.handle("risk/ovdAppCollect/searchPayDtlList.do", signedIn(Zensazo2Handlers::paySchedules));
        StandinServer.handle("customer/cstbscinfo/getOverdueShowDetailById.do", signedIn(Zensazo2Handlers::customerDetail));
        StandinServer.handle("customer/cstbscinfo/getCstCreditList.do", signedIn(Zensazo2Handlers::contractCredit));
        StandinServer.handle("customer/cstbscinfo/getOverdueFilePath.do", signedIn(Zensazo2Handlers::customerFiles));
        StandinServer.handle("project/prjbscinfo/showMgrListByOrgCd.do", Zensazo2Handlers::advisers);
        StandinServer.handle("riskctrl/rcCstBscInfo/saveChange.do", Zensazo2Handlers::handOver);
        StandinServer.handle("risk/ovdAppCollect/searchUserList.do", signedIn(SmallHandlers::receivers));
        StandinServer.handle("risk/ovdAppCollect/searchRskUser.do", signedIn(SmallHandlers::receivers));
    }

    static JsonObject data() {
        return StandinServer.data("zensazo2.json");
    }

    /**
     * Whether the request carries a valid login: EMPLOYEE_CODE and TOKEN, or (as some of these
     * screens send) a TOKEN alone that a login was given.
     */
    static boolean loggedIn(Req req) {
        if (ZensazoHandlers.me(req) != null) {
            return true;
        }
        String token = req.header("TOKEN");
        return token != null && StartHandlers.sessions.containsValue(token);
    }

    /** The overdue customer (of ZensazoHandlers' records), or null. */
    static JsonObject overdueCustomer(String cstId) {
        for (JsonObject o : ZensazoHandlers.records(ZensazoHandlers.OVERDUE, "overdue", "cstId")) {
            if (ZensazoHandlers.str(o, "cstId").equals(cstId)) {
                return o;
            }
        }
        return null;
    }

    static List<JsonObject> contractsOf(String cstId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data().getAsJsonArray("ovdContracts")) {
            JsonObject c = e.getAsJsonObject();
            if (ZensazoHandlers.str(c, "cstId").equals(cstId)) {
                out.add(c);
            }
        }
        return out;
    }

    static List<JsonObject> periodsOf(String cstId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : contractsOf(cstId)) {
            for (JsonElement p : c.getAsJsonArray("periods")) {
                out.add(p.getAsJsonObject());
            }
        }
        return out;
    }

    static String sum(List<JsonObject> rows, String field) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject r : rows) {
            String v = ZensazoHandlers.str(r, field);
            if (!v.isEmpty()) {
                total = total.add(new BigDecimal(v));
            }
        }
        return total.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /** The handler h, answered only for a request with a valid login (a refusal otherwise). */
    static Handler signedIn(Handler h) {
        return req -> loggedIn(req) ? h.handle(req) : ZensazoHandlers.answer(9, "登录已失效，请重新登录");
    }

    /** The refusal of a request naming no overdue customer. */
    static JsonObject unknownCustomer() {
        return ZensazoHandlers.answer(0, "未找到该逾期客户");
    }

    /** The answer of a successful query, with its data. */
    static JsonObject found(JsonElement data) {
        JsonObject a = ZensazoHandlers.answer(1, "查询成功");
        a.add("data", data);
        return a;
    }

    /** A successful query's rows, as data.ovdListDtl. */
    static JsonObject dtlList(JsonArray rows) {
        JsonObject d = new JsonObject();
        d.add("ovdListDtl", rows);
        return found(d);
    }

    static JsonObject paged(List<JsonObject> all, Req req) {
        int page = Math.max(1, ZensazoHandlers.intParam(req, "page", 1));
        int size = Math.max(1, ZensazoHandlers.intParam(req, "pagesize", 15));
        JsonArray rows = new JsonArray();
        for (JsonObject o : Store.page(all, page, size)) {
            rows.add(o);
        }
        JsonObject a = ZensazoHandlers.answer(1, "查询成功");
        a.addProperty("currentPage", page);
        a.addProperty("hasNextPage", page * size < all.size());
        a.addProperty("totalCount", all.size());
        a.add("data", rows);
        return a;
    }

    /** 逾期详情: the customer's overdue amounts, its overdue contracts and periods counted. */
    static Object overdueSummary(Req req) {
        String cstId = req.param("cstId", "");
        JsonObject cst = overdueCustomer(cstId);
        if (cst == null) {
            return unknownCustomer();
        }
        List<JsonObject> periods = periodsOf(cstId);
        JsonObject d = new JsonObject();
        d.addProperty("cstNm", ZensazoHandlers.str(cst, "cstNm"));
        d.addProperty("ovdDays", ZensazoHandlers.str(cst, "ovdDays"));
        d.addProperty("arAmt", ZensazoHandlers.str(cst, "arAmt"));
        d.addProperty("ovdAmt", sum(periods, "overdueAmount"));
        d.addProperty("fineAmt", sum(periods, "penaltyAmount"));
        d.addProperty("ovdCntQty", String.valueOf(contractsOf(cstId).size()));
        d.addProperty("ovdPayQty", String.valueOf(periods.size()));
        return found(d);
    }

    /** The add-record form's choices: collection ways, overdue reasons, collection results. */
    static Object collectDicts(Req req) {
        return found(data().getAsJsonObject("collectDicts").deepCopy());
    }

    /** The dictionary value of key in the list name, "" when none. */
    static String dictValue(String name, String key) {
        for (JsonElement e : data().getAsJsonObject("collectDicts").getAsJsonArray(name)) {
            JsonObject o = e.getAsJsonObject();
            if (ZensazoHandlers.str(o, "key").equals(key)) {
                return ZensazoHandlers.str(o, "value");
            }
        }
        return "";
    }

    /** The refusal for a record lacking a required choice or naming no overdue customer; null when fine. */
    static JsonObject checkRecord(Req req) {
        if (overdueCustomer(req.param("cstId", "")) == null) {
            return unknownCustomer();
        }
        if (dictValue("collectWayCdMap", req.param("collectWayCd", "")).isEmpty()) {
            return ZensazoHandlers.answer(0, "请选择催收方式");
        }
        if (dictValue("reasonCdMap", req.param("ovdReasonCd", "")).isEmpty()) {
            return ZensazoHandlers.answer(0, "请选择欠款原因");
        }
        if (dictValue("collectRstCdMap", req.param("collectRstCd", "")).isEmpty()) {
            return ZensazoHandlers.answer(0, "请选择催收结果");
        }
        return null;
    }

    /** Copies the sent fields into the record, with the names of the chosen codes. */
    static void fill(JsonObject rec, Req req) {
        for (Map.Entry<String, JsonElement> e : req.fields().entrySet()) {
            if (!e.getKey().equals("id")) {
                rec.add(e.getKey(), e.getValue());
            }
        }
        rec.addProperty("collectWayCdNm", dictValue("collectWayCdMap", req.param("collectWayCd", "")));
        rec.addProperty("ovdReasonCdNm", dictValue("reasonCdMap", req.param("ovdReasonCd", "")));
        rec.addProperty("collectRstCdNm", dictValue("collectRstCdMap", req.param("collectRstCd", "")));
        rec.addProperty("overdueAmount", sum(periodsOf(req.param("cstId", "")), "overdueAmount"));
    }

    /** 新增催收记录: stores the record; data is its id. */
    static Object addRecord(Req req) {
        JsonObject refused = checkRecord(req);
        if (refused != null) {
            return refused;
        }
        JsonObject rec = new JsonObject();
        fill(rec, req);
        StandinServer.store().save(COLLECT, "id", rec);
        JsonObject a = ZensazoHandlers.answer(1, "新增成功");
        a.addProperty("data", ZensazoHandlers.str(rec, "id"));
        return a;
    }

    /** 修改催收记录 id of the same customer. */
    static Object modifyRecord(Req req) {
        JsonObject rec = StandinServer.store().get(COLLECT, req.param("id", ""));
        if (rec == null || !ZensazoHandlers.str(rec, "cstId").equals(req.param("cstId", ""))) {
            return ZensazoHandlers.answer(0, "催收记录不存在");
        }
        JsonObject refused = checkRecord(req);
        if (refused != null) {
            return refused;
        }
        fill(rec, req);
        JsonObject a = ZensazoHandlers.answer(1, "修改成功");
        a.addProperty("data", ZensazoHandlers.str(rec, "id"));
        return a;
    }

    /** 催收明细: the customer's collection records, newest first. */
    static Object records(Req req) {
        String cstId = req.param("cstId", "");
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject r : StandinServer.store().list(COLLECT)) {
            if (ZensazoHandlers.str(r, "cstId").equals(cstId)) {
                mine.add(r);
            }
        }
        Collections.reverse(mine);
        JsonArray rows = new JsonArray();
        for (JsonObject r : mine) {
            rows.add(r);
        }
        return dtlList(rows);
    }

    /** 逾期合同: the customer's overdue contracts, page by page. */
    static Object contracts(Req req) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : contractsOf(req.param("cstId", ""))) {
            JsonObject row = c.deepCopy();
            row.remove("periods");
            out.add(row);
        }
        return paged(out, req);
    }

    /** 逾期明细: the overdue periods of all the customer's contracts. */
    static Object periods(Req req) {
        String cstId = req.param("cstId", "");
        if (overdueCustomer(cstId) == null) {
            return unknownCustomer();
        }
        JsonArray rows = new JsonArray();
        for (JsonObject p : periodsOf(cstId)) {
            rows.add(p.deepCopy());
        }
        return dtlList(rows);
    }

    /** 还款记录: the repayments received from the customer, page by page. */
    static Object repayments(Req req) {
        String cstId = req.param("cstId", "");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data().getAsJsonArray("repayments")) {
            if (ZensazoHandlers.str(e.getAsJsonObject(), "cstId").equals(cstId)) {
                out.add(e.getAsJsonObject());
            }
        }
        return paged(out, req);
    }

    /** 逾期支付表: the overdue periods with their contract's vehicle. */
    static Object paySchedules(Req req) {
        JsonArray rows = new JsonArray();
        for (JsonObject c : contractsOf(req.param("cstId", ""))) {
            for (JsonElement e : c.getAsJsonArray("periods")) {
                JsonObject p = e.getAsJsonObject().deepCopy();
                p.addProperty("lkMan", ZensazoHandlers.str(c, "cstNm"));
                p.addProperty("vehNo", ZensazoHandlers.str(c, "vehNo"));
                p.addProperty("vin", ZensazoHandlers.str(c, "vin"));
                p.addProperty("guarStsCdNm", ZensazoHandlers.str(c, "guarStsCdNm"));
                rows.add(p);
            }
        }
        return dtlList(rows);
    }

    /** 客户详情 of an overdue customer: a person's or a company's basic information, by its type. */
    static Object customerDetail(Req req) {
        String cstId = req.param("cstId", "");
        JsonObject cst = null;
        for (JsonObject c : ZensazoHandlers.records(ZensazoHandlers.CUSTOMER, "customers", "cstId")) {
            if (ZensazoHandlers.str(c, "cstId").equals(cstId)) {
                cst = c;
            }
        }
        if (cst == null) {
            return ZensazoHandlers.answer(0, "未找到该客户");
        }
        JsonObject d = new JsonObject();
        String type = ZensazoHandlers.str(cst, "cstTypCd");
        d.addProperty("cstTypCd", type);
        JsonObject info = new JsonObject();
        if ("2".equals(type)) {
            info.addProperty("enterpNm", ZensazoHandlers.str(cst, "cstNm"));
            info.addProperty("enterpCertCdNm", "统一社会信用代码");
            info.addProperty("enterpCertNo", ZensazoHandlers.str(cst, "certNo"));
            d.add("cstCorpBscInfoVO", info);
        } else {
            info.addProperty("id", cstId);
            info.addProperty("cstNm", ZensazoHandlers.str(cst, "cstNm"));
            info.addProperty("certNo", ZensazoHandlers.str(cst, "certNo"));
            info.addProperty("mp1", ZensazoHandlers.str(cst, "mp1"));
            info.addProperty("postAddr", ZensazoHandlers.str(cst, "postAddr"));
            JsonObject ovd = overdueCustomer(cstId);
            if (ovd != null && ZensazoHandlers.str(info, "mp1").isEmpty()) {
                info.addProperty("mp1", ZensazoHandlers.str(ovd, "usrPhone"));
            }
            d.add("cstNpBscInfoVO", info);
        }
        return found(d);
    }

    /** 征信信息 of an overdue customer: per contract, its amount, products and what is overdue. */
    static Object contractCredit(Req req) {
        String cstId = req.param("cstId", "");
        JsonObject cst = overdueCustomer(cstId);
        if (cst == null) {
            return unknownCustomer();
        }
        JsonArray rows = new JsonArray();
        for (JsonObject c : contractsOf(cstId)) {
            List<JsonObject> periods = new ArrayList<>();
            for (JsonElement p : c.getAsJsonArray("periods")) {
                periods.add(p.getAsJsonObject());
            }
            JsonObject row = new JsonObject();
            row.addProperty("lsCntNo", ZensazoHandlers.str(c, "lsCntNo"));
            row.addProperty("prjCrtTm", ZensazoHandlers.str(c, "crtTm"));
            row.addProperty("prdQty", String.valueOf(c.getAsJsonArray("prjPrdList").size()));
            row.addProperty("contAmt", ZensazoHandlers.str(c, "contAmt"));
            row.addProperty("overdueDay", ZensazoHandlers.str(cst, "ovdDays"));
            row.addProperty("overdueAmount", sum(periods, "overdueAmount"));
            rows.add(row);
        }
        return found(rows);
    }

    /** The employees of users.json whose accounts are enabled. */
    static List<JsonObject> employees() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : StandinServer.data("users.json").getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            if (u.get("enabled").getAsBoolean()) {
                out.add(u.getAsJsonObject("employee"));
            }
        }
        return out;
    }

    /** 交接列表: the other advisers a customer can be handed to, by name (refRlNm), page by page. */
    static Object advisers(Req req) {
        String me = ZensazoHandlers.me(req);
        if (me == null) {
            return ZensazoHandlers.answer("9", "登录已失效，请重新登录");
        }
        String name = req.param("refRlNm", "");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : employees()) {
            if (!me.equals(ZensazoHandlers.str(e, "EMPLOYEE_ID")) && ZensazoHandlers.str(e, "EMPLOYEE_NAME").contains(name)) {
                JsonObject m = new JsonObject();
                m.addProperty("id", ZensazoHandlers.str(e, "EMPLOYEE_ID"));
                m.addProperty("usrNm", ZensazoHandlers.str(e, "EMPLOYEE_CODE"));
                m.addProperty("refRlNm", ZensazoHandlers.str(e, "EMPLOYEE_NAME"));
                m.addProperty("orgCd", ZensazoHandlers.str(e, "ORGID"));
                m.addProperty("orgCdNm", ZensazoHandlers.str(e, "ORG_NAME"));
                out.add(m);
            }
        }
        JsonObject a = paged(out, req);
        a.addProperty("success", "1");
        return a;
    }

    /** 客户交接: the caller's credit check cstId goes to the adviser mgrId. */
    static Object handOver(Req req) {
        String me = ZensazoHandlers.me(req);
        if (me == null) {
            return ZensazoHandlers.answer("9", "登录已失效，请重新登录");
        }
        ZensazoHandlers.records(ZensazoHandlers.CREDIT, "creditCustomers", "id");
        JsonObject check = StandinServer.store().get(ZensazoHandlers.CREDIT, req.param("cstId", ""));
        if (check == null || !me.equals(ZensazoHandlers.str(check, "mgrId"))) {
            return ZensazoHandlers.answer("0", "未找到该客户的征信记录");
        }
        String mgrId = req.param("mgrId", "");
        for (JsonObject e : employees()) {
            if (mgrId.equals(ZensazoHandlers.str(e, "EMPLOYEE_ID")) && !mgrId.equals(me)) {
                check.addProperty("mgrId", mgrId);
                check.addProperty("mgrNm", ZensazoHandlers.str(e, "EMPLOYEE_NAME"));
                return ZensazoHandlers.answer("1", "已交接给" + ZensazoHandlers.str(e, "EMPLOYEE_NAME"));
            }
        }
        return ZensazoHandlers.answer("0", "请选择要交接的金融顾问");
    }

    /**
     * 查看资料 of an overdue customer: the files uploaded (upload.do, kept by TelbelixHandlers) for the
     * customer or for one of its collection records.
     */
    static Object customerFiles(Req req) {
        String cstId = req.param("cstId", "");
        List<String> owners = new ArrayList<>();
        owners.add(cstId);
        for (JsonObject r : StandinServer.store().list(COLLECT)) {
            if (ZensazoHandlers.str(r, "cstId").equals(cstId)) {
                owners.add(ZensazoHandlers.str(r, "id"));
            }
        }
        JsonArray rows = new JsonArray();
        for (JsonObject f : StandinServer.store().list(TelbelixHandlers.FILE)) {
            if (!cstId.isEmpty() && owners.contains(ZensazoHandlers.str(f, "pkId"))) {
                JsonObject row = new JsonObject();
                row.addProperty("id", ZensazoHandlers.str(f, "recId"));
                row.addProperty("pkId", ZensazoHandlers.str(f, "pkId"));
                row.addProperty("fileNm", ZensazoHandlers.str(f, "datNm"));
                row.addProperty("filePath", ZensazoHandlers.str(f, "filePath"));
                rows.add(row);
            }
        }
        return found(rows);
    }
}
