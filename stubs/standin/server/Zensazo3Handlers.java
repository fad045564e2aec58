package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Zensazo (3): a flow's task history (flow/flow/searchTaskRecHis.do), built from the flow steps the
 * other parts store: a zensazo project's flow (pInstId) from its submission, a project's review flow
 * (JBPM_ID) from its approval log, a supplier's flow (businessId) from its audit status, a payment
 * request's flow (prInsId) from its application (TelbelixHandlers); an unknown
 * flow has an empty history. Also a project's third-party account (InsInfoCollectActivity, answered
 * through Zensazo5Handlers) and a project's products with their lines
 * (ProductInformation/ProductDetails/ProductDetailSmodify; deleted through ProjectEntry3Handlers).
 */
public final class Zensazo3Handlers {
    private Zensazo3Handlers() {
    }

    public static void register() {
        StandinServer.handle("flow/flow/searchTaskRecHis.do", Zensazo3Handlers::taskHistory);
        StandinServer.handle("spl/sysregion/searchProvinceRegion.do", req -> CrmHandlers.regions("0"));
        StandinServer.handle("spl/sysregion/searchRegionByRgnPid.do", req -> CrmHandlers.regions(req.param("rgnPid", "")));
        StandinServer.handle("project/prjprdbscinfo/initList.do", Zensazo3Handlers::products);
        StandinServer.handle("project/prjprdbscinfo/initPrjPrdDtlList.do", Zensazo3Handlers::productLines);
        StandinServer.handle("project/prjprdbscinfo/getPrjPrdDtlById.do", Zensazo3Handlers::productLine);
        StandinServer.handle("project/prjprdbscinfo/modifyPrjPrdDtl.do", Zensazo3Handlers::productLineSave);
    }

    static final String LINE = "zs.prjPrdDtl";

    /** The car of the vehicle list with this prdId, or an empty one. */
    static JsonObject car(String prdId) {
        for (JsonElement e : ProjectEntryHandlers.data().getAsJsonArray("vehicles")) {
            if (prdId.equals(ZensazoHandlers.str(e.getAsJsonObject(), "prdId"))) {
                return e.getAsJsonObject();
            }
        }
        return new JsonObject();
    }

    /** The products of a project (prjId): the vehicles saved for it in the configuration. */
    static Object products(Req req) {
        if (!Zensazo2Handlers.loggedIn(req)) {
            return ZensazoHandlers.notLoggedIn();
        }
        String prjId = req.param("prjId", "");
        JsonArray out = new JsonArray();
        for (JsonObject v : StandinServer.store().list(ProjectEntryHandlers.VEHICLE)) {
            if (prjId.equals(ZensazoHandlers.str(v, "prjId"))) {
                JsonObject car = car(ZensazoHandlers.str(v, "prdId"));
                JsonObject o = v.deepCopy();
                o.addProperty("prdNm", ZensazoHandlers.str(car, "styleName"));
                o.addProperty("brCd", ZensazoHandlers.str(car, "makeName"));
                o.addProperty("prdTypCdNm", ZensazoHandlers.str(car, "prdTypCdNm"));
                if (ZensazoHandlers.str(v, "prdMdl").isEmpty()) {
                    o.addProperty("prdMdl", ZensazoHandlers.str(car, "styleBulletinModel"));
                }
                if (ZensazoHandlers.str(v, "mfrNm").isEmpty()) {
                    o.addProperty("mfrNm", ZensazoHandlers.str(car, "mfrNm"));
                }
                o.addProperty("prdAmt", String.format("%.2f", number(ZensazoHandlers.str(v, "guidePc")) * quantity(v)));
                o.addProperty("prdQty", String.valueOf(quantity(v)));
                out.add(o);
            }
        }
        return OthersReplies.answer(1, "查询成功", out);
    }

    static double number(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static int quantity(JsonObject v) {
        return Math.max(1, (int) number(ZensazoHandlers.str(v, "prdQty")));
    }

    /** Deletes the project's products of ids (a JSON array) with their lines. */
    static Object removeProducts(Req req) {
        if (!Zensazo2Handlers.loggedIn(req)) {
            return ZensazoHandlers.notLoggedIn();
        }
        JsonArray ids = com.google.gson.JsonParser.parseString(req.param("ids", "[]")).getAsJsonArray();
        if (ids.size() == 0) {
            return OthersReplies.fail("请选择要删除的产品");
        }
        for (JsonElement id : ids) {
            JsonObject v = StandinServer.store().get(ProjectEntryHandlers.VEHICLE, id.getAsString());
            if (v != null && req.param("prjId", "").equals(ZensazoHandlers.str(v, "prjId"))) {
                StandinServer.store().remove(ProjectEntryHandlers.VEHICLE, id.getAsString());
                for (int n = 1; n <= quantity(v); n++) {
                    StandinServer.store().remove(LINE, id.getAsString() + "-" + n);
                }
            }
        }
        return OthersReplies.answer(1, "删除成功", null);
    }

    /**
     * The lines (one a car, prdQty of them) of a project's product prjPrdId, or, without it, of all the
     * products of project prjId (the documents' 设备资料), each with its product's name and model.
     */
    static Object productLines(Req req) {
        if (!Zensazo2Handlers.loggedIn(req)) {
            return ZensazoHandlers.notLoggedIn();
        }
        String prjPrdId = req.param("prjPrdId", "");
        JsonArray out = new JsonArray();
        for (JsonObject v : StandinServer.store().list(ProjectEntryHandlers.VEHICLE)) {
            if (prjPrdId.isEmpty() ? req.param("prjId", "").equals(ZensazoHandlers.str(v, "prjId")) : prjPrdId.equals(ZensazoHandlers.str(v, "id"))) {
                JsonObject car = car(ZensazoHandlers.str(v, "prdId"));
                for (int n = 1; n <= quantity(v); n++) {
                    JsonObject l = line(ZensazoHandlers.str(v, "id") + "-" + n).deepCopy();
                    l.addProperty("prjPrdId", ZensazoHandlers.str(v, "id"));
                    l.addProperty("prdNm", ZensazoHandlers.str(car, "styleName"));
                    l.addProperty("prdMdl", ZensazoHandlers.str(v, "prdMdl").isEmpty() ? ZensazoHandlers.str(car, "styleBulletinModel") : ZensazoHandlers.str(v, "prdMdl"));
                    out.add(l);
                }
            }
        }
        if (out.size() == 0 && !prjPrdId.isEmpty()) {
            return OthersReplies.fail("产品不存在");
        }
        return OthersReplies.answer(1, "查询成功", out);
    }

    /** A line as saved, or a new one without vin and GPS. */
    static JsonObject line(String id) {
        JsonObject l = StandinServer.store().get(LINE, id);
        if (l == null) {
            l = new JsonObject();
            for (String k : new String[]{"vin", "gpsCardNo", "gpsCardNo2", "lnkCompId", "lnkCompNm"}) {
                l.addProperty(k, "");
            }
            l.addProperty("id", id);
            StandinServer.store().put(LINE, id, l);
        }
        return l;
    }

    static Object productLine(Req req) {
        if (!Zensazo2Handlers.loggedIn(req)) {
            return ZensazoHandlers.notLoggedIn();
        }
        JsonObject l = StandinServer.store().get(LINE, req.param("id", ""));
        return l == null ? OthersReplies.fail("产品明细不存在") : OthersReplies.answer(1, "查询成功", l);
    }

    /** Saves a line's vin, GPS cards and company (dtlId); a vin has at least 17 characters. */
    static Object productLineSave(Req req) {
        if (!Zensazo2Handlers.loggedIn(req)) {
            return ZensazoHandlers.notLoggedIn();
        }
        JsonObject l = StandinServer.store().get(LINE, req.param("dtlId", ""));
        if (l == null) {
            return OthersReplies.fail("产品明细不存在");
        }
        String vin = req.param("vin", "").trim();
        if (!vin.isEmpty() && vin.length() < 17) {
            return OthersReplies.fail("VIN格式有误");
        }
        for (String k : new String[]{"gpsCardNo", "gpsCardNo2", "lnkCompId", "lnkCompNm"}) {
            l.addProperty(k, req.param(k, ""));
        }
        l.addProperty("vin", vin);
        return OthersReplies.answer(1, "修改成功", null);
    }

    static final String ACCOUNT = "zs.prjAcc";

    /** A project's third-party account (prjId): the one saved, else the project's customer's data. */
    static Object account(Req req) {
        if (!Zensazo2Handlers.loggedIn(req)) {
            return ZensazoHandlers.notLoggedIn();
        }
        String prjId = req.param("prjId", "");
        JsonObject saved = StandinServer.store().get(ACCOUNT, prjId);
        if (saved != null) {
            return OthersReplies.ok(saved);
        }
        JsonObject p = ProjectEntryHandlers.project(prjId);
        if (p == null) {
            return OthersReplies.fail("项目不存在");
        }
        JsonObject c = ProjectEntryHandlers.customer(ZensazoHandlers.str(p, "cstId"));
        JsonObject a = new JsonObject();
        a.addProperty("prjId", prjId);
        a.addProperty("cstId", ZensazoHandlers.str(p, "cstId"));
        a.addProperty("cstNm", ZensazoHandlers.str(p, "cstNm"));
        a.addProperty("certNo", ZensazoHandlers.str(p, "certNo"));
        a.addProperty("certTypCd", "0");
        a.addProperty("mp", c == null ? "" : ZensazoHandlers.str(c, "mp1"));
        return OthersReplies.ok(a);
    }

    /** Saves a project's third-party account; the bank and the card number are needed. */
    static Object accountSave(Req req) {
        if (!Zensazo2Handlers.loggedIn(req)) {
            return ZensazoHandlers.notLoggedIn();
        }
        if (ProjectEntryHandlers.project(req.param("prjId", "")) == null) {
            return OthersReplies.fail("项目不存在");
        }
        if (req.param("bkNm", "").trim().isEmpty() || req.param("accNo", "").trim().isEmpty()) {
            return OthersReplies.fail("请填写开户行和银行卡号");
        }
        JsonObject a = req.fields();
        a.addProperty("id", req.param("prjId"));
        StandinServer.store().put(ACCOUNT, req.param("prjId"), a);
        // saveRstCd 0: saved; chkRstCd 1: the account is open
        JsonObject r = new JsonObject();
        r.addProperty("saveRstCd", "0");
        r.addProperty("chkRstCd", "1");
        r.addProperty("rstDesc", "保存成功");
        return OthersReplies.ok(r);
    }

    static Object taskHistory(Req req) {
        if (!Zensazo2Handlers.loggedIn(req)) {
            return ZensazoHandlers.notLoggedIn();
        }
        if (req.param("businessId") != null) {
            return supplierFlow(req.param("businessId"));
        }
        String flow = req.param("pInstId", "");
        JsonArray steps = new JsonArray();
        if (!flow.isEmpty()) {
            for (JsonObject p : ZensazoHandlers.records(ZensazoHandlers.PROJECT, "projects", "id")) {
                if (flow.equals(ZensazoHandlers.str(p, "pInstId"))) {
                    steps.add(step(time(ZensazoHandlers.str(p, "crtTm")), "项目发起", ZensazoHandlers.str(p, "cstMgrNm"),
                            "客户经理", "提交" + ZensazoHandlers.str(p, "prInsNo")));
                }
            }
            for (JsonObject p : FrameworksHandlers.allProjects()) {
                if (flow.equals(ZensazoHandlers.str(p, "JBPM_ID")) && p.has("log")) {
                    for (JsonElement e : p.getAsJsonArray("log")) {
                        JsonObject s = e.getAsJsonObject();
                        steps.add(step(ZensazoHandlers.str(s, "OP_TIME"), ZensazoHandlers.str(s, "TASK_NAME"),
                                ZensazoHandlers.str(s, "OP_NAME"), ZensazoHandlers.str(s, "OP_TYPE"), ZensazoHandlers.str(s, "MEMO")));
                    }
                }
            }
            TelbelixHandlers.flowSteps(flow, steps);
        }
        return OthersReplies.answer(1, "查询成功", steps);
    }

    /** A supplier's audit flow: submitted once it left 未提交, then approved, refused or sent back. */
    static Object supplierFlow(String splId) {
        JsonObject s = CreditHandlers.find(splId);
        if (s == null) {
            return OthersReplies.answer(0, "供应商不存在", null);
        }
        String sts = ZensazoHandlers.str(s, "splAudStsCd");
        JsonArray steps = new JsonArray();
        if (!"0".equals(sts)) {
            steps.add(step(time(ZensazoHandlers.str(s, "pCrtTm")), "提交审核", CreditHandlers.userName(ZensazoHandlers.str(s, "crtUsrId")), "客户经理",
                    ZensazoHandlers.str(s, "splNm")));
            if (!"1".equals(sts)) {
                JsonElement name = CreditHandlers.data().getAsJsonObject("statusNames").get(sts);
                steps.add(step("", name == null ? "" : name.getAsString(), "", "审批岗", ""));
            }
        }
        JsonObject d = new JsonObject();
        d.addProperty("pNo", splId);
        d.addProperty("serverPrefixPath", "");
        d.add("flowTaskList", steps);
        return OthersReplies.answer(1, "查询成功", d);
    }

    static JsonObject step(String time, String flow, String user, String role, String opinion) {
        JsonObject o = new JsonObject();
        o.addProperty("taskTm", time);
        o.addProperty("outgoingFlow", flow);
        o.addProperty("opUsrNm", user);
        o.addProperty("opRlNm", role);
        o.addProperty("taskOpinion", opinion);
        return o;
    }

    /** yyyyMMddHHmmss or epoch milliseconds as yyyy-MM-dd HH:mm:ss; other texts as they are. */
    static String time(String t) {
        if (t.matches("\\d{13}")) {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(Long.parseLong(t)));
        }
        return t.matches("\\d{14}") ? t.substring(0, 4) + "-" + t.substring(4, 6) + "-" + t.substring(6, 8) + " "
                + t.substring(8, 10) + ":" + t.substring(10, 12) + ":" + t.substring(12) : t;
    }
}
