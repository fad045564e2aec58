// Stand-in back end (not part of the app): project entry, quote schemes, customers, overdue collection, credit pre-check.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The records of zensazo.json (the logged-in user's customers, credit checks, overdue customers,
 * quote schemes and projects), listed page by page and filtered by what the screens send. Lists
 * that belong to a user show only the caller's (mgrId = EMPLOYEE_ID); a request without a valid
 * login is refused the way the server does (success 0 with a message).
 */
public class ZensazoHandlers {
    static final String CUSTOMER = "zs.customer";
    static final String CREDIT = "zs.credit";
    static final String OVERDUE = "zs.overdue";
    static final String PROJECT = "zs.project";

    public static void register() {
        StandinServer.handle("customer/cstbscinfo/initList.do", ZensazoHandlers::customers);
        StandinServer.handle("riskctrl/rcCstBscInfo/showCstListByOrgCd.do", ZensazoHandlers::creditCustomers);
        // Longer than the loan-by-car route of the same service: credit checks of this part are
        // answered here, anything else is handed on to it.
        StandinServer.handle("helper/riskctrl/rcCstBscInfo/showRiskResultByCstId.do", ZensazoHandlers::creditResult);
        StandinServer.handle("risk/ovdCollect/getOvdListByMobileClient.do", ZensazoHandlers::overdue);
        StandinServer.handle("project/prjQuatPrpsCfgM/getPrjQuatPrpsByConditonForCal.do", ZensazoHandlers::schemes);
        StandinServer.handle("project/prjQuatPrpsCfgM/getByCfgId.do", ZensazoHandlers::scheme);
        StandinServer.handle("project/prjbscinfo/checkOrgCd.do", ZensazoHandlers::checkOrgCd);
        StandinServer.handle("project/prjbscinfo/initList.do", ZensazoHandlers::projects);
        StandinServer.handle("project/prjbscinfo/getVinAndVehNo.do", ZensazoHandlers::vinAndPlate);
        StandinServer.handle("project/prjbscinfo/saveVinAndVehNo.do", ZensazoHandlers::saveVinAndPlate);
    }

    static JsonObject data() {
        return StandinServer.data("zensazo.json");
    }

    static Store store() {
        return StandinServer.store();
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int intParam(Req req, String name, int dflt) {
        try {
            return Integer.parseInt(req.param(name, String.valueOf(dflt)).trim());
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    /** The records of a kind, first filled from the data file's array. */
    static List<JsonObject> records(String kind, String array, String keyField) {
        if (store().list(kind).isEmpty()) {
            for (JsonElement e : data().getAsJsonArray(array)) {
                JsonObject o = e.getAsJsonObject().deepCopy();
                store().put(kind, str(o, keyField), o);
            }
        }
        return store().list(kind);
    }

    /** The caller's EMPLOYEE_ID, null without a valid login. */
    static String me(Req req) {
        JsonObject user = StartHandlers.caller(req);
        return user == null ? null : user.getAsJsonObject("employee").get("EMPLOYEE_ID").getAsString();
    }

    static JsonObject answer(Object success, String info) {
        JsonObject a = new JsonObject();
        if (success instanceof Number) {
            a.addProperty("success", (Number) success);
        } else {
            a.addProperty("success", String.valueOf(success));
        }
        a.addProperty("info", info);
        return a;
    }

    static JsonObject notLoggedIn() {
        return answer("0", "登录已失效，请重新登录");
    }

    /** One page of rows with the paging members the list screens read. */
    static JsonObject page(Object success, List<JsonObject> all, Req req, String sizeParam, int size) {
        int page = Math.max(1, intParam(req, "page", 1));
        int pageSize = Math.max(1, intParam(req, sizeParam, size));
        JsonArray rows = new JsonArray();
        for (JsonObject o : Store.page(all, page, pageSize)) {
            rows.add(o);
        }
        JsonObject a = answer(success, "查询成功");
        a.addProperty("currentPage", page);
        a.addProperty("hasNextPage", page * pageSize < all.size());
        a.addProperty("totalCount", all.size());
        a.add("data", rows);
        return a;
    }

    static boolean matches(JsonObject o, String field, String query) {
        return query == null || query.isEmpty() || str(o, field).contains(query);
    }

    /** 客户管理: the caller's customers whose name contains cstNm. */
    static Object customers(Req req) {
        String me = me(req);
        if (me == null) {
            return notLoggedIn();
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : records(CUSTOMER, "customers", "cstId")) {
            if (me.equals(str(c, "mgrId")) && matches(c, "cstNm", req.param("cstNm", ""))) {
                out.add(c);
            }
        }
        return page("1", out, req, "pagesize", 10);
    }

    /** 预查征信: the credit checks of the adviser mgrId whose name contains refRlNm. */
    static Object creditCustomers(Req req) {
        if (me(req) == null) {
            return notLoggedIn();
        }
        String mgrId = req.param("mgrId", "");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : records(CREDIT, "creditCustomers", "id")) {
            if (mgrId.equals(str(c, "mgrId")) && matches(c, "cstNm", req.param("refRlNm", ""))) {
                out.add(c);
            }
        }
        return page("1", out, req, "pagesize", 20);
    }

    /** 征信结果 of one credit check (id); other ids go to the loan-by-car orders. */
    static Object creditResult(Req req) {
        JsonObject c = null;
        String id = req.param("id", "");
        for (JsonObject o : records(CREDIT, "creditCustomers", "id")) {
            if (id.equals(str(o, "id")) || id.equals(str(o, "cstId"))) {
                c = o;
            }
        }
        if (c == null) {
            return LoanByCarHandlers.creditResult(req);
        }
        JsonObject a = answer(1, "查询成功");
        a.add("data", c.deepCopy());
        return a;
    }

    /** 逾期催收: overdue customers of the business unit buOrgCd whose name contains cstNm. */
    static Object overdue(Req req) {
        if (me(req) == null) {
            return notLoggedIn();
        }
        String buOrgCd = req.param("buOrgCd", "");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : records(OVERDUE, "overdue", "cstId")) {
            if (buOrgCd.equals(str(o, "buOrgCd")) && matches(o, "cstNm", req.param("cstNm", ""))) {
                out.add(o);
            }
        }
        return page(1, out, req, "pagesize", 15);
    }

    /** 报价方案 offered for calculation. */
    static Object schemes(Req req) {
        if (me(req) == null) {
            return notLoggedIn();
        }
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : data().getAsJsonArray("schemes")) {
            all.add(e.getAsJsonObject());
        }
        JsonArray rows = new JsonArray();
        for (JsonObject o : Store.page(all, Math.max(1, intParam(req, "page", 1)), Math.max(1, intParam(req, "pagesize", 50)))) {
            rows.add(o);
        }
        JsonObject d = new JsonObject();
        d.add("cfgArray", rows);
        JsonObject a = answer("1", "查询成功");
        a.add("data", d);
        return a;
    }

    /**
     * One scheme (id) to calculate a quote with: its terms, the split percentages, ways to pay and
     * period units to choose from (projectentry*.json), and its fee rows, without amounts yet.
     */
    static Object scheme(Req req) {
        if (me(req) == null) {
            return notLoggedIn();
        }
        String id = req.param("id", "");
        for (JsonElement e : data().getAsJsonArray("schemes")) {
            JsonObject o = e.getAsJsonObject();
            if (id.equals(str(o, "id"))) {
                JsonObject d = o.deepCopy();
                d.addProperty("lsPdUntCd", "1");
                d.add("quatSplitPctArray", ProjectEntryHandlers.rows("quatSplitPctArray"));
                d.add("payWayCdArray", ProjectEntryHandlers.rows("payWayCdArray"));
                JsonObject more = ProjectEntry3Handlers.data();
                d.add("lsPdUntCdArray", more.getAsJsonArray("lsPdUntCdArray"));
                JsonArray fees = new JsonArray();
                for (JsonElement f : more.getAsJsonArray("quoteFees")) {
                    JsonObject fee = f.getAsJsonObject().deepCopy();
                    fee.addProperty("prpsCfgId", id);
                    fee.addProperty("feeAmt", "0.00");
                    fees.add(fee);
                }
                d.add("cfgdArray", fees);
                JsonObject a = answer("1", "查询成功");
                a.add("data", d);
                return a;
            }
        }
        return answer("0", "报价方案不存在");
    }

    /** Whether the caller's organisation must pass the credit pre-check before a project is entered. */
    static Object checkOrgCd(Req req) {
        if (me(req) == null) {
            return notLoggedIn();
        }
        JsonObject d = new JsonObject();
        d.addProperty("isCheckOrgCd", false);
        JsonObject a = answer("1", "查询成功");
        a.add("data", d);
        return a;
    }

    /**
     * 项目列表: the caller's projects whose customer's name holds cstNm: all of them (no prjStsCd, or
     * "all" as the tab 全部 sends), those whose review is over ("over", the tab 评审结束: passed or not
     * passed, zensazo.json's reviewOverStatuses) or those of status prjStsCd.
     */
    static Object projects(Req req) {
        String me = me(req);
        if (me == null) {
            return notLoggedIn();
        }
        String status = req.param("prjStsCd", "");
        boolean all = status.isEmpty() || "all".equals(status);
        JsonArray over = data().getAsJsonArray("reviewOverStatuses");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : records(PROJECT, "projects", "id")) {
            boolean match = "over".equals(status) ? over.contains(p.get("prjStsCd")) : status.equals(str(p, "prjStsCd"));
            if (me.equals(str(p, "mgrId")) && (all || match) && matches(p, "cstNm", req.param("cstNm", ""))) {
                out.add(p);
            }
        }
        return page("1", out, req, "pagesize", 10);
    }

    /** 验车信息: the plate number and VIN recorded for project prjId. */
    static Object vinAndPlate(Req req) {
        JsonObject p = store().get(PROJECT, req.param("prjId", ""));
        if (p == null) {
            records(PROJECT, "projects", "id");
            p = store().get(PROJECT, req.param("prjId", ""));
        }
        if (p == null) {
            return answer(0, "项目不存在");
        }
        JsonObject d = new JsonObject();
        d.addProperty("vehNo", str(p, "vehNo"));
        d.addProperty("vin", str(p, "vin"));
        JsonObject a = answer(1, "查询成功");
        a.add("data", d);
        return a;
    }

    /** Records the plate number (required) and VIN (17 characters when given) of project prjId. */
    static Object saveVinAndPlate(Req req) {
        records(PROJECT, "projects", "id");
        JsonObject p = store().get(PROJECT, req.param("prjId", ""));
        if (p == null) {
            return answer(0, "项目不存在");
        }
        String vehNo = req.param("vehNo", "");
        String vin = req.param("vin", "");
        if (vehNo.isEmpty()) {
            return answer(0, "车牌号不能为空");
        }
        if (!vin.isEmpty() && vin.length() != 17) {
            return answer(0, "车架号应为17位");
        }
        p.addProperty("vehNo", vehNo);
        p.addProperty("vin", vin);
        return answer(1, "保存成功");
    }
}
