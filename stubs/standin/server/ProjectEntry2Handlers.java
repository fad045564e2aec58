// Stand-in back end (not part of the app): project entry's guarantors, documents and commit.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * A project's guarantors (chosen among the customers of ZensazoHandlers, kept per project; the
 * first one is the project's guarId), its documents (the files TelbelixHandlers' upload stored
 * under the project's id give its imgId) and its commit, which starts the flow and marks the
 * project submitted.
 */
public class ProjectEntry2Handlers {

    static final String GUAR = "pe.guar";

    public static void register() {
        StandinServer.handle("customer/cstbscinfo/initDbrList.do", ProjectEntry2Handlers::candidates);
        StandinServer.handle("customer/cstbscinfo/saveDbr.do", ProjectEntry2Handlers::newGuarantor);
        StandinServer.handle("project/prjcstbscInfo/addSelectPrjCstBscInfo.do", ProjectEntry2Handlers::addGuarantor);
        StandinServer.handle("project/prjcstbscInfo/guarInitList.do", ProjectEntry2Handlers::guarantors);
        StandinServer.handle("project/prjcstbscInfo/pushCon.do", ProjectEntry2Handlers::pushContract);
        StandinServer.handle("project/prjcstbscInfo/removeByIds.do", ProjectEntry2Handlers::removeGuarantors);
        StandinServer.handle("project/prjbscinfo/getPrjInfoByPrjId.do", ProjectEntry2Handlers::commitInfo);
        StandinServer.handle("project/prjbscinfo/addFlowStart.do", ProjectEntry2Handlers::commit);
    }

    static String str(JsonObject o, String key) {
        return ZensazoHandlers.str(o, key);
    }

    static JsonObject page(Req req, List<JsonObject> all) {
        int page = Math.max(1, ZensazoHandlers.intParam(req, "page", 1));
        int size = Math.max(1, ZensazoHandlers.intParam(req, "pagesize", 10));
        JsonArray rows = new JsonArray();
        for (JsonObject o : Store.page(all, page, size)) {
            rows.add(o);
        }
        JsonObject a = ZensazoHandlers.answer(1, "查询成功");
        a.addProperty("currentPage", page);
        a.addProperty("hasNextPage", page * size < all.size());
        a.add("data", rows);
        return a;
    }

    /** 担保人候选: the caller's customers whose name holds cstNm, page by page. */
    static Object candidates(Req req) {
        String me = ZensazoHandlers.me(req);
        if (me == null) {
            return ZensazoHandlers.answer(9, "登录已失效，请重新登录");
        }
        String name = req.param("cstNm", "").trim();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : ZensazoHandlers.records(ZensazoHandlers.CUSTOMER, "customers", "cstId")) {
            if (me.equals(str(c, "mgrId")) && str(c, "cstNm").contains(name)) {
                JsonObject row = new JsonObject();
                row.addProperty("id", str(c, "cstId"));
                row.addProperty("cstId", str(c, "cstId"));
                row.addProperty("cstNm", str(c, "cstNm"));
                row.addProperty("certNo", str(c, "certNo"));
                row.addProperty("mp", str(c, "mp1"));
                out.add(row);
            }
        }
        return page(req, out);
    }

    /**
     * 新增担保人客户: name, certificate number and phone required; a certificate number already
     * known gives that customer (under the same name), else a new natural-person customer. Answers its id.
     */
    static Object newGuarantor(Req req) {
        JsonObject user = StartHandlers.caller(req);
        if (user == null) {
            return ZensazoHandlers.answer(9, "登录已失效，请重新登录");
        }
        String cstNm = req.param("cstNm", "").trim();
        String certNo = req.param("certNo", "").trim();
        String mp = req.param("mp1", "").trim();
        if (cstNm.isEmpty() || certNo.isEmpty() || mp.isEmpty()) {
            return ZensazoHandlers.answer(0, "请把信息填写完整");
        }
        for (JsonObject c : ZensazoHandlers.records(ZensazoHandlers.CUSTOMER, "customers", "cstId")) {
            if (certNo.equalsIgnoreCase(str(c, "certNo"))) {
                if (!cstNm.equals(str(c, "cstNm"))) {
                    return ZensazoHandlers.answer(0, "证件号已登记为其他客户");
                }
                JsonObject a = ZensazoHandlers.answer(1, "保存成功");
                a.addProperty("id", str(c, "cstId"));
                return a;
            }
        }
        JsonObject c = new JsonObject();
        c.addProperty("cstNm", cstNm);
        c.addProperty("certNo", certNo);
        c.addProperty("mp1", mp);
        c.addProperty("postAddr", req.param("postAddr", ""));
        c.addProperty("idAddr", req.param("idAddr", ""));
        c.addProperty("cstTypCd", "1");
        c.addProperty("cstTypCdNm", "自然人");
        c.addProperty("mgrId", str(user.getAsJsonObject("employee"), "EMPLOYEE_ID"));
        c = StandinServer.store().save(ZensazoHandlers.CUSTOMER, "cstId", c);
        JsonObject a = ZensazoHandlers.answer(1, "保存成功");
        a.addProperty("id", str(c, "cstId"));
        return a;
    }

    static List<JsonObject> guarantorsOf(String prjId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : StandinServer.store().list(GUAR)) {
            if (prjId.equals(str(g, "prjId"))) {
                out.add(g);
            }
        }
        return out;
    }

    /** The project's guarId: its first guarantor's id, "" when it has none. */
    static void markGuarantors(JsonObject p) {
        List<JsonObject> gs = guarantorsOf(str(p, "id"));
        p.addProperty("guarId", gs.isEmpty() ? "" : str(gs.get(0), "id"));
    }

    /** Adds customer cstId as a guarantor of project prjId; not the project's own customer, not twice. */
    static Object addGuarantor(Req req) {
        if (StartHandlers.caller(req) == null) {
            return ZensazoHandlers.answer(9, "登录已失效，请重新登录");
        }
        JsonObject p = ProjectEntryHandlers.project(req.param("prjId", ""));
        if (p == null) {
            return ZensazoHandlers.answer(0, "项目不存在");
        }
        String cstId = req.param("cstId", "");
        JsonObject c = ProjectEntryHandlers.customer(cstId);
        if (c == null) {
            return ZensazoHandlers.answer(0, "客户不存在");
        }
        if (cstId.equals(str(p, "cstId"))) {
            return ZensazoHandlers.answer(0, "承租人不能作为担保人");
        }
        for (JsonObject g : guarantorsOf(str(p, "id"))) {
            if (cstId.equals(str(g, "cstId"))) {
                return ZensazoHandlers.answer(0, "该担保人已添加");
            }
        }
        JsonObject g = new JsonObject();
        g.addProperty("prjId", str(p, "id"));
        g.addProperty("cstId", cstId);
        g.addProperty("cstNm", str(c, "cstNm"));
        g.addProperty("certNo", str(c, "certNo"));
        g.addProperty("mp", str(c, "mp1"));
        StandinServer.store().save(GUAR, "id", g);
        markGuarantors(p);
        return ZensazoHandlers.answer(1, "添加成功");
    }

    /** 项目担保人列表 of prjId. */
    static Object guarantors(Req req) {
        if (StartHandlers.caller(req) == null) {
            return ZensazoHandlers.answer(9, "登录已失效，请重新登录");
        }
        return page(req, guarantorsOf(req.param("prjId", "")));
    }

    /** 推送合同 of the guarantor cstId of project prjId. */
    static Object pushContract(Req req) {
        if (StartHandlers.caller(req) == null) {
            return ZensazoHandlers.answer(9, "登录已失效，请重新登录");
        }
        for (JsonObject g : guarantorsOf(req.param("prjId", ""))) {
            if (req.param("cstId", "").equals(str(g, "cstId"))) {
                g.addProperty("pushStsCd", "1");
                return ZensazoHandlers.answer(1, "推送成功");
            }
        }
        return ZensazoHandlers.answer(0, "担保人不存在");
    }

    /** Removes the guarantors of ids (a JSON array) while their project is not submitted. */
    static Object removeGuarantors(Req req) {
        if (StartHandlers.caller(req) == null) {
            return ZensazoHandlers.answer(9, "登录已失效，请重新登录");
        }
        JsonArray ids = new JsonParser().parse(req.param("ids", "[]")).getAsJsonArray();
        for (JsonElement e : ids) {
            JsonObject g = StandinServer.store().get(GUAR, e.getAsString());
            if (g == null) {
                return ZensazoHandlers.answer(0, "担保人不存在");
            }
            JsonObject p = ProjectEntryHandlers.project(str(g, "prjId"));
            if (p != null && !"0".equals(str(p, "prjStsCd"))) {
                return ZensazoHandlers.answer(0, "项目已提交，无法作废");
            }
        }
        for (JsonElement e : ids) {
            JsonObject g = StandinServer.store().get(GUAR, e.getAsString());
            StandinServer.store().remove(GUAR, e.getAsString());
            JsonObject p = g == null ? null : ProjectEntryHandlers.project(str(g, "prjId"));
            if (p != null) {
                markGuarantors(p);
            }
        }
        return ZensazoHandlers.answer(1, "作废成功");
    }

    /** The project's imgId: the first file uploaded under its id, "" when none. */
    static String markDocuments(JsonObject p) {
        String img = "";
        for (JsonObject f : StandinServer.store().list(TelbelixHandlers.FILE)) {
            if (img.isEmpty() && str(p, "id").equals(str(f, "pkId"))) {
                img = str(f, "recId");
            }
        }
        p.addProperty("imgId", img);
        return img;
    }

    /** 提交确认: the project's summary with its products and quote. */
    static Object commitInfo(Req req) {
        JsonObject user = StartHandlers.caller(req);
        if (user == null) {
            return ZensazoHandlers.answer(9, "登录已失效，请重新登录");
        }
        JsonObject p = ProjectEntryHandlers.project(req.param("prjId", ""));
        if (p == null) {
            return ZensazoHandlers.answer(0, "项目不存在");
        }
        markDocuments(p);
        JsonObject d = new JsonObject();
        d.addProperty("id", Long.parseLong(str(p, "id")));
        for (String k : new String[] {"cstNm", "lsCntNo", "prjTypCdNm", "bizTypCdNm", "cstMgrNm", "crtUsrNm"}) {
            d.addProperty(k, str(p, k));
        }
        d.addProperty("buOrgCdNm", str(user.getAsJsonObject("employee"), "ORG_NAME"));
        d.add("prjPrdArray", InsuranceHandlers.commitProducts(str(p, "id")));
        d.add("prjQuatArray", quotes(p));
        JsonObject a = ZensazoHandlers.answer(1, "查询成功");
        a.add("data", d);
        return a;
    }

    /**
     * The project's quote as the commit screen shows it: its plan, what it finances (its pay tables'
     * actLsAmt), and of its fees 首付款 (01) with its percentage, 保证金 (02) and the percentage of 咨询费 (04).
     */
    static JsonArray quotes(JsonObject p) {
        JsonArray out = new JsonArray();
        JsonObject q = StandinServer.store().get(ProjectEntryHandlers.QUOTE, str(p, "quatPrpsId"));
        if (q == null) {
            return out;
        }
        JsonObject plan = ProjectEntryHandlers.plan(q);
        double financed = 0;
        for (JsonObject t : ProjectEntryHandlers.payTables(q)) {
            financed += Zensazo3Handlers.number(str(t, "actLsAmt"));
        }
        plan.addProperty("actLsAmt", ProjectEntry3Handlers.money(financed));
        plan.addProperty("preRntPct", str(q, "preRntPct"));
        for (JsonElement e : plan.getAsJsonArray("feeArray")) {
            JsonObject f = e.getAsJsonObject();
            if ("01".equals(str(f, "feeTypCd"))) {
                plan.addProperty("firstAmt", str(f, "feeAmt"));
                plan.addProperty("firstPct", str(f, "feePct"));
            } else if ("02".equals(str(f, "feeTypCd"))) {
                plan.addProperty("depAmt", str(f, "feeAmt"));
            } else if ("04".equals(str(f, "feeTypCd"))) {
                plan.addProperty("consultPct", str(f, "feePct"));
            }
        }
        plan.add("feeList", plan.get("feeArray"));
        out.add(plan);
        return out;
    }

    /** Starts the project's flow: every step entered, else refused with the first missing one. */
    static Object commit(Req req) {
        if (StartHandlers.caller(req) == null) {
            return ZensazoHandlers.answer(9, "登录已失效，请重新登录");
        }
        JsonObject p = ProjectEntryHandlers.project(req.param("prjId", ""));
        if (p == null) {
            return ZensazoHandlers.answer(0, "项目不存在");
        }
        if (!"0".equals(str(p, "prjStsCd"))) {
            return ZensazoHandlers.answer(0, "项目已提交");
        }
        markGuarantors(p);
        markDocuments(p);
        String[][] steps = {{"prjTypCd", "项目基础信息"}, {"prdId", "车辆信息"}, {"quatPrpsId", "报价方案"},
                {"imgId", "资料信息"}};
        for (String[] s : steps) {
            if (str(p, s[0]).isEmpty()) {
                return ZensazoHandlers.answer(0, "请录入" + s[1]);
            }
        }
        p.addProperty("prjStsCd", "1");
        p.addProperty("prjStsCdNm", "审核中");
        p.addProperty("pInstId", "flow" + str(p, "id"));
        p.addProperty("prInsNo", "LC" + str(p, "id"));
        JsonObject d = new JsonObject();
        d.addProperty("pNo", str(p, "prInsNo"));
        d.addProperty("procNm", "项目审批流程");
        d.addProperty("taskNm", "信审");
        JsonObject a = ZensazoHandlers.answer(1, "提交成功");
        a.add("data", d);
        return a;
    }
}
