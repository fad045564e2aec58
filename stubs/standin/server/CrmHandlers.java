// Stand-in back end (not part of the app): CRM dealers and visit records.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import static standin.server.ZensazoHandlers.str;
import static standin.server.UsedcarHandlers.intParam;

/**
 * Dealers: those in crm.json plus those saveOrModifySpl.do stored. A dealer belongs to the user who
 * claimed or created it (usrId); unclaimed ones make up the common (blanket) list. Visit records are
 * stored by splVisitRecAddOrModify.do and listed by month or day. A dealer's names (region,
 * attribute, type, level, status, its contacts' types) come from the codes it holds, through the
 * choice lists of crm.json and the regions of credit.json. The photos of a dealer (SPL013) and of a
 * visit (SPL012) are those upload.do stored for its id; saves answer their count (phSize).
 */
public class CrmHandlers {
    static final String SPL = "crm.spl";
    static final String VISIT = "crm.visit";
    static final String RL = "crm.rl";

    public static void register() {
        StandinServer.handle("spl/splvisitrec/initSplList.do", CrmHandlers::myDealers);
        StandinServer.handle("spl/splUsrRLog/blanketSpl.do", CrmHandlers::commonDealers);
        StandinServer.handle("spl/splUsrRLog/claimSpl.do", req -> claim(req, true));
        StandinServer.handle("spl/splUsrRLog/releaseSpl.do", req -> claim(req, false));
        StandinServer.handle("spl/splvisitrec/saveOrModifySpl.do", CrmHandlers::saveDealer);
        StandinServer.handle("spl/splvisitrec/initSplVisitRec.do", CrmHandlers::dealerChoices);
        StandinServer.handle("spl/splvisitrec/splVisitRecAddOrModify.do", CrmHandlers::saveVisit);
        StandinServer.handle("spl/splvisitrec/initList.do", CrmHandlers::visits);
        StandinServer.handle("spl/splvisitrec/toSplAddPage.do", req -> OthersReplies.ok(data().get("addPage")));
        StandinServer.handle("spl/splvisitrec/toSplDetailPage.do", CrmHandlers::dealerDetail);
        StandinServer.handle("spl/splvisitrec/initSplVisitRecAdd.do", CrmHandlers::visitInit);
        StandinServer.handle("spl/splvisitrec/getSplRlPsnListBySplId.do", CrmHandlers::contacts);
        StandinServer.handle("spl/splvisitrec/toDetailPage.do", CrmHandlers::visitDetail);
        StandinServer.handle("spl/splvisitrec/checkSplDetail.do", CrmHandlers::checkDealer);
        StandinServer.handle("spl/splvisitrec/deleteRl.do", CrmHandlers::deleteContact);
        StandinServer.handle("spl/sysregion/getProvinceRegion.do", req -> regions("0"));
        StandinServer.handle("spl/sysregion/getRegionByRgnCd.do", req -> regions(req.param("rgnCd", "")));
        StandinServer.handle("spl/splvisitrec/initDataList.do", CrmHandlers::countList);
        StandinServer.handle("spl/splvisitrec/initAnalysisList.do", CrmHandlers::analysisList);
    }

    static JsonObject data() {
        return StandinServer.data("crm.json");
    }

    static Store store() {
        return StandinServer.store();
    }

    static List<JsonObject> dealers() {
        if (store().list(SPL).isEmpty()) {
            for (JsonElement e : data().getAsJsonArray("dealers")) {
                JsonObject d = e.getAsJsonObject().deepCopy();
                fillNames(d);
                store().put(SPL, str(d, "splId"), d);
            }
        }
        return store().list(SPL);
    }

    static JsonObject rows(List<JsonObject> all, Req req, String sizeParam) {
        JsonArray rows = new JsonArray();
        for (JsonObject d : Store.page(all, intParam(req, "page", 1), intParam(req, sizeParam, 10))) {
            rows.add(d);
        }
        JsonObject o = new JsonObject();
        o.addProperty("total", String.valueOf(all.size()));
        o.add("rows", rows);
        return o;
    }

    /** The value a choice list of the add page gives a code ("" when none). */
    static String choice(String list, String code) {
        for (JsonElement e : data().getAsJsonObject("addPage").getAsJsonArray(list)) {
            if (str(e.getAsJsonObject(), "key").equals(code)) {
                return str(e.getAsJsonObject(), "value");
            }
        }
        return "";
    }

    /** The name of a region code among the regions under parent ("0" for the provinces). */
    static String regionName(String parent, String code) {
        JsonElement list = StandinServer.data("credit.json").getAsJsonObject("regions").get(parent);
        for (JsonElement e : list == null ? new JsonArray() : list.getAsJsonArray()) {
            if (str(e.getAsJsonObject(), "key").equals(code)) {
                return str(e.getAsJsonObject(), "value");
            }
        }
        return "";
    }

    /** The names the list and the detail show, from the codes the dealer holds. */
    static void fillNames(JsonObject d) {
        d.addProperty("rgnPrNm", regionName("0", str(d, "rgnPrCd")) + regionName(str(d, "rgnPrCd"), str(d, "rgnCyCd")));
        d.addProperty("splAttrNm", choice("splAttrArray", str(d, "attrCd")));
        d.addProperty("splType", choice("splTypeArray", str(d, "splTypeCd")));
        d.addProperty("splLvlNm", choice("splLvlArray", str(d, "splLvlCd")));
        d.addProperty("splStatusNm", choice("splStatusArray", str(d, "splStatusCd")));
        d.addProperty("prjLvlCdNm", choice("prjLvlArray", str(d, "prjLvlCd")));
        for (JsonElement e : d.has("ContactsArray") ? d.getAsJsonArray("ContactsArray") : new JsonArray()) {
            JsonObject rl = e.getAsJsonObject();
            rl.addProperty("rlTypNm", choice("rlTypeArray", str(rl, "rlTypCd")));
            rl.addProperty("isRelDecisionNm", choice("rlDecArray", str(rl, "isRelDecision")));
        }
    }

    /** How many photos of the upload configuration cfgCd upload.do stored for the record id. */
    static int photos(String cfgCd, String id) {
        int n = 0;
        for (JsonObject f : store().list(TelbelixHandlers.FILE)) {
            if (!id.isEmpty() && id.equals(str(f, "pkId")) && cfgCd.equals(str(f, "cfgCd"))) {
                n++;
            }
        }
        return n;
    }

    static Object myDealers(Req req) {
        String me = OthersReplies.userId(req);
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject d : dealers()) {
            if (me.equals(str(d, "usrId"))) {
                mine.add(d);
            }
        }
        JsonObject o = rows(mine, req, "pageSize");
        o.addProperty("isShowDataAnalysis", 1);
        return OthersReplies.ok(o);
    }

    static Object commonDealers(Req req) {
        List<JsonObject> free = new ArrayList<>();
        for (JsonObject d : dealers()) {
            if (str(d, "usrId").isEmpty()) {
                JsonObject row = d.deepCopy();
                row.addProperty("id", str(d, "splId"));
                free.add(row);
            }
        }
        return OthersReplies.ok(rows(free, req, "pageSize"));
    }

    static Object claim(Req req, boolean claim) {
        dealers();
        JsonObject d = store().get(SPL, req.param("splId", ""));
        if (d == null) {
            return OthersReplies.fail("经销商不存在");
        }
        String me = OthersReplies.userId(req);
        if (claim) {
            if (!str(d, "usrId").isEmpty()) {
                return OthersReplies.fail("该经销商已被认领");
            }
            d.addProperty("usrId", me);
            return OthersReplies.answer(1, "认领成功", null);
        }
        if (!me.equals(str(d, "usrId"))) {
            return OthersReplies.fail("只能释放自己的经销商");
        }
        d.addProperty("usrId", "");
        return OthersReplies.answer(1, "释放成功", null);
    }

    static final String[] DEALER_FIELDS = {"splNm", "bizLicNo", "taxRegNo", "orgCode", "regDt", "rgnCyNm", "addr",
            "attrCd", "splTypeCd", "splLvlCd", "positLongitude", "positLatitude", "rgnPrCd", "rgnCyCd", "splDoorNm",
            "splStatusCd", "prjLvlCd"};

    static Object saveDealer(Req req) {
        dealers();
        String name = req.param("splNm", "").trim();
        if (name.isEmpty()) {
            return OthersReplies.fail("请输入企业名称");
        }
        String splId = req.param("splId", "");
        JsonObject d = splId.isEmpty() ? null : store().get(SPL, splId);
        for (JsonObject other : dealers()) {
            if (name.equals(str(other, "splNm")) && other != d) {
                return OthersReplies.fail("该经销商已存在");
            }
        }
        boolean isAdd = d == null;
        if (isAdd) {
            d = new JsonObject();
            d.addProperty("splId", "4" + (100 + dealers().size() + 1));
            d.addProperty("audStsNm", "未备案");
            d.addProperty("isFlow", "0");
            d.addProperty("usrId", OthersReplies.userId(req));
        }
        // a value the screen did not send (no choice made in this mode) stays as stored
        for (String f : DEALER_FIELDS) {
            d.addProperty(f, req.param(f, str(d, f)));
        }
        try {
            JsonArray rls = new com.google.gson.JsonParser().parse(req.param("addOrModifyRl", "[]")).getAsJsonArray();
            for (JsonElement rl : rls) {
                if (str(rl.getAsJsonObject(), "id").isEmpty()) {
                    rl.getAsJsonObject().addProperty("id", store().nextKey(RL));
                }
            }
            d.add("ContactsArray", rls);
        } catch (RuntimeException e) {
            return OthersReplies.fail("联系人信息有误");
        }
        fillNames(d);
        store().put(SPL, str(d, "splId"), d);
        JsonObject r = new JsonObject();
        r.addProperty("isAdd", isAdd ? "1" : "0");
        r.addProperty("phSize", String.valueOf(photos("SPL013", str(d, "splId"))));
        r.addProperty("splId", str(d, "splId"));
        JsonObject reply = OthersReplies.ok(r);
        reply.addProperty("id", str(d, "splId"));
        return reply;
    }

    static Object dealerChoices(Req req) {
        String me = OthersReplies.userId(req);
        String name = req.param("splNm", "");
        JsonArray list = new JsonArray();
        for (JsonObject d : dealers()) {
            if (me.equals(str(d, "usrId")) && str(d, "splNm").contains(name)) {
                JsonObject o = new JsonObject();
                o.addProperty("splId", str(d, "splId"));
                o.addProperty("splNm", str(d, "splNm"));
                o.addProperty("isFlow", str(d, "isFlow"));
                o.addProperty("isSelect", str(d, "splId").equals(req.param("splId", "")) ? "1" : "0");
                list.add(o);
            }
        }
        JsonObject r = new JsonObject();
        r.add("splList", list);
        return OthersReplies.ok(r);
    }

    static Object saveVisit(Req req) {
        dealers();
        JsonObject d = store().get(SPL, req.param("splId", ""));
        if (d == null) {
            return OthersReplies.fail("请选择经销商");
        }
        if ("1".equals(str(d, "isFlow"))) {
            return OthersReplies.fail("该经销商暂不能添加拜访记录");
        }
        String id = req.param("id", "");
        JsonObject v = id.isEmpty() ? new JsonObject() : store().get(VISIT, id);
        if (v == null) {
            return OthersReplies.fail("拜访记录不存在");
        }
        boolean keep = v.has("crtDt") && req.param("conUsrNm", "").isEmpty() && req.param("visitPurpCd", "").isEmpty();
        if (!keep && req.param("conUsrNm", "").isEmpty()) {
            return OthersReplies.fail("请选择联系人");
        }
        String purp = keep ? str(v, "visitPurpCd") : req.param("visitPurpCd", "");
        JsonObject purposes = data().getAsJsonObject("visitPurposes");
        if (!purposes.has(purp)) {
            return OthersReplies.fail("请选择拜访目的");
        }
        if (!v.has("crtDt")) {
            // the app sends no time: the record keeps when it was made
            v.addProperty("crtDt", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            v.addProperty("crtUsrId", OthersReplies.userId(req));
            JsonObject employee = OthersReplies.employee(req);
            v.addProperty("crtUsrNm", employee == null ? "" : employee.get("EMPLOYEE_NAME").getAsString());
        }
        v.addProperty("splId", str(d, "splId"));
        v.addProperty("splNm", str(d, "splNm"));
        v.addProperty("visitPurpNm", purposes.get(purp).getAsString());
        for (String f : new String[]{"conTypCd", "conUsrId", "conUsrNm", "visitPurpCd", "visitDetail", "visitPositAddr",
                "positLongitude", "positLatitude", "isSuccess"}) {
            if (!keep || !req.param(f, "").isEmpty()) {
                v.addProperty(f, req.param(f, ""));
            }
        }
        v.addProperty("visitPurpCd", purp);
        if (!keep) {
            v.addProperty("conTypNm", "");
            for (JsonElement rl : d.has("ContactsArray") ? d.getAsJsonArray("ContactsArray") : new JsonArray()) {
                if (str(rl.getAsJsonObject(), "id").equals(str(v, "conUsrId"))) {
                    v.addProperty("conTypNm", str(rl.getAsJsonObject(), "rlTypNm"));
                }
            }
        }
        v.addProperty("isSubmit", req.param("isSubmit", "1"));
        v.addProperty("isFlow", "0");
        store().save(VISIT, "id", v);
        JsonObject r = new JsonObject();
        r.addProperty("code", str(v, "id"));
        r.addProperty("isFlow", "0");
        r.addProperty("phSize", photos("SPL012", str(v, "id")));
        JsonObject reply = OthersReplies.ok(r);
        reply.addProperty("id", str(v, "id"));
        return reply;
    }

    /** Visit records of the month (sign 0) or the day (sign 1) of queryDate, optionally of one dealer. */
    static Object visits(Req req) throws ParseException {
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd");
        Calendar q = Calendar.getInstance();
        String qd = req.param("queryDate", "");
        if (!qd.isEmpty()) {
            q.setTime(fmt.parse(qd));
        }
        boolean day = "1".equals(req.param("sign", "0"));
        String splId = req.param("splId", "");
        String me = OthersReplies.userId(req);
        JsonArray arr = new JsonArray();
        Set<String> spls = new HashSet<>();
        int monthTotal = 0;
        for (JsonObject v : store().list(VISIT)) {
            if (!me.equals(str(v, "crtUsrId")) || (!splId.isEmpty() && !splId.equals(str(v, "splId")))) {
                continue;
            }
            Calendar c = Calendar.getInstance();
            c.setTime(fmt.parse(str(v, "crtDt")));
            if (c.get(Calendar.YEAR) != q.get(Calendar.YEAR) || c.get(Calendar.MONTH) != q.get(Calendar.MONTH)) {
                continue;
            }
            monthTotal++;
            if (day && c.get(Calendar.DAY_OF_MONTH) != q.get(Calendar.DAY_OF_MONTH)) {
                continue;
            }
            JsonObject row = v.deepCopy();
            row.addProperty("curYear", String.valueOf(c.get(Calendar.YEAR)));
            row.addProperty("curMonth", String.valueOf(c.get(Calendar.MONTH) + 1));
            row.addProperty("curDay", String.valueOf(c.get(Calendar.DAY_OF_MONTH)));
            arr.add(row);
            spls.add(str(v, "splId"));
        }
        JsonObject r = new JsonObject();
        r.addProperty("total", String.valueOf(arr.size()));
        r.addProperty("splTotal", String.valueOf(spls.size()));
        r.addProperty("dataTotal", String.valueOf(monthTotal));
        r.add("visitArray", arr);
        return OthersReplies.ok(r);
    }

    /** One dealer with its contacts and the choice lists of the form. */
    static Object dealerDetail(Req req) {
        dealers();
        JsonObject d = store().get(SPL, req.param("splId", ""));
        if (d == null) {
            return OthersReplies.fail("经销商不存在");
        }
        JsonObject o = d.deepCopy();
        JsonObject page = data().getAsJsonObject("addPage");
        for (java.util.Map.Entry<String, JsonElement> e : page.entrySet()) {
            o.add(e.getKey(), e.getValue());
        }
        if (!o.has("ContactsArray")) {
            o.add("ContactsArray", new JsonArray());
        }
        o.addProperty("isAdd", "0");
        o.addProperty("isChange", "0");
        return OthersReplies.ok(o);
    }

    /** The caller's dealers and the visit purposes, for a new visit record. */
    static Object visitInit(Req req) {
        String me = OthersReplies.userId(req);
        JsonArray spls = new JsonArray();
        for (JsonObject d : dealers()) {
            if (me.equals(str(d, "usrId"))) {
                JsonObject o = new JsonObject();
                o.addProperty("splId", str(d, "splId"));
                o.addProperty("splNm", str(d, "splNm"));
                o.addProperty("isFlow", str(d, "isFlow"));
                o.addProperty("isSelect", str(d, "splId").equals(req.param("splId", "")) ? "1" : "0");
                spls.add(o);
            }
        }
        JsonArray purposes = new JsonArray();
        for (java.util.Map.Entry<String, JsonElement> e : data().getAsJsonObject("visitPurposes").entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("visitPurpCd", e.getKey());
            o.addProperty("visitPurpNm", e.getValue().getAsString());
            purposes.add(o);
        }
        JsonObject r = new JsonObject();
        r.add("splList", spls);
        r.add("visitPurpList", purposes);
        return OthersReplies.ok(r);
    }

    /** The people a visit can be with: the dealer's contacts saved with it. */
    static Object contacts(Req req) {
        dealers();
        JsonObject d = store().get(SPL, req.param("splId", ""));
        if (d == null) {
            return OthersReplies.fail("经销商不存在");
        }
        JsonArray out = new JsonArray();
        JsonArray rls = d.has("ContactsArray") ? d.getAsJsonArray("ContactsArray") : new JsonArray();
        for (JsonElement e : rls) {
            JsonObject c = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("isShow", "1");
            o.addProperty("conTypCd", str(c, "rlTypCd"));
            o.addProperty("conTypNm", str(c, "rlTypNm"));
            o.addProperty("conTypHint", str(c, "tel"));
            o.addProperty("usrId", str(c, "id"));
            o.addProperty("usrNm", str(c, "rlNm"));
            out.add(o);
        }
        JsonObject r = new JsonObject();
        r.add("splRlPsnList", out);
        return OthersReplies.ok(r);
    }

    /** One visit record, as the record screen shows it. */
    static Object visitDetail(Req req) {
        JsonObject v = store().get(VISIT, req.param("id", ""));
        if (v == null) {
            return OthersReplies.fail("拜访记录不存在");
        }
        JsonObject o = new JsonObject();
        for (String f : new String[]{"splId", "splNm", "visitPurpNm", "crtUsrId", "positLongitude", "positLatitude",
                "isSuccess", "conTypNm", "conUsrNm", "visitDetail"}) {
            o.addProperty(f, str(v, f));
        }
        o.addProperty("addr", str(v, "visitPositAddr"));
        o.addProperty("crtTime", str(v, "crtDt"));
        return OthersReplies.ok(o);
    }

    /** A dealer name or licence number already used by another dealer is refused. */
    static Object checkDealer(Req req) {
        String splId = req.param("splId", "");
        String name = req.param("splNm", "").trim();
        String lic = req.param("bizLicNo", "").trim();
        for (JsonObject d : dealers()) {
            if (str(d, "splId").equals(splId)) {
                continue;
            }
            if (!name.isEmpty() && name.equals(str(d, "splNm"))) {
                return OthersReplies.fail("经销商名称已存在");
            }
            if (!lic.isEmpty() && lic.equals(str(d, "bizLicNo"))) {
                return OthersReplies.fail("营业执照号已存在");
            }
        }
        return OthersReplies.answer(1, "校验通过", null);
    }

    static Object deleteContact(Req req) {
        String rlId = req.param("rlId", "");
        for (JsonObject d : dealers()) {
            JsonArray rls = d.has("ContactsArray") ? d.getAsJsonArray("ContactsArray") : new JsonArray();
            for (int i = 0; i < rls.size(); i++) {
                if (!rlId.isEmpty() && rlId.equals(str(rls.get(i).getAsJsonObject(), "id"))) {
                    rls.remove(i);
                    return OthersReplies.answer(1, "删除成功", null);
                }
            }
        }
        return OthersReplies.fail("联系人不存在");
    }

    /** Provinces (code "0") or the cities of a province, from the regions of credit.json. */
    static Object regions(String code) {
        JsonElement list = StandinServer.data("credit.json").getAsJsonObject("regions").get(code);
        return list == null ? OthersReplies.fail("没有该地区") : OthersReplies.ok(list);
    }

    static boolean inRange(JsonObject v, Req req, String from, String to) {
        String day = str(v, "crtDt").substring(0, 10);
        return day.compareTo(req.param(from, "")) >= 0 && (req.param(to, "").isEmpty() || day.compareTo(req.param(to, "")) <= 0);
    }

    /** The visits in the range, the dealers visited and the dealers held, of some employees. */
    static JsonObject counts(Req req, String orgCd, String orgNm, Set<String> usrIds) {
        int visits = 0;
        Set<String> visited = new HashSet<>();
        for (JsonObject v : store().list(VISIT)) {
            if (usrIds.contains(str(v, "crtUsrId")) && inRange(v, req, "startTm", "endTm")) {
                visits++;
                visited.add(str(v, "splId"));
            }
        }
        int held = 0;
        for (JsonObject d : dealers()) {
            if (usrIds.contains(str(d, "usrId"))) {
                held++;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("orgCd", orgCd);
        o.addProperty("orgCdNm", orgNm);
        o.addProperty("visitNum", String.valueOf(visits));
        o.addProperty("visitCstNum", String.valueOf(visited.size()));
        o.addProperty("cstNums", String.valueOf(held));
        return o;
    }

    /** Level 1: the branches under a business unit; level 2: the employees of one branch. */
    static Object countList(Req req) {
        boolean branches = "1".equals(req.param("lv", "1"));
        String orgCd = req.param("orgCd", "");
        java.util.Map<String, Set<String>> members = new java.util.LinkedHashMap<>();
        java.util.Map<String, String> names = new java.util.HashMap<>();
        for (JsonElement u : StandinServer.data("users.json").getAsJsonArray("users")) {
            JsonObject e = u.getAsJsonObject().getAsJsonObject("employee");
            String key = branches ? str(e, "ORGID") : str(e, "EMPLOYEE_ID");
            if (branches ? str(e, "buOrgCd").startsWith(orgCd) : str(e, "ORGID").equals(orgCd)) {
                members.computeIfAbsent(key, k -> new HashSet<>()).add(str(e, "EMPLOYEE_ID"));
                names.put(key, branches ? str(e, "ORG_NAME") : str(e, "EMPLOYEE_NAME"));
            }
        }
        JsonArray out = new JsonArray();
        for (java.util.Map.Entry<String, Set<String>> m : members.entrySet()) {
            out.add(counts(req, m.getKey(), names.get(m.getKey()), m.getValue()));
        }
        return OthersReplies.ok(out);
    }

    /** One employee's visit records in the range, a page at a time. */
    static Object analysisList(Req req) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject v : store().list(VISIT)) {
            if (str(v, "crtUsrId").equals(req.param("cstManagerId", "")) && inRange(v, req, "visitTmStar", "visitTmEnd")) {
                JsonObject row = v.deepCopy();
                row.addProperty("crtTm", str(v, "crtDt"));
                row.addProperty("isDel", "F");
                row.addProperty("isValid", "T");
                found.add(row);
            }
        }
        JsonArray rows = new JsonArray();
        for (JsonObject v : Store.page(found, intParam(req, "page", 1), intParam(req, "pagesize", 10))) {
            rows.add(v);
        }
        JsonObject o = new JsonObject();
        o.add("resultList", rows);
        return OthersReplies.ok(o);
    }
}
