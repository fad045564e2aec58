// Stand-in back end (not part of the app): project entry steps after the project list.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * A new project's basic information (the form's choices from projectentry.json, saved into the
 * projects of ZensazoHandlers, so it shows in the list), the step flags of the project hub
 * computed from what was saved, the customer's credit assessment from the credit checks, and the
 * project's emergency contacts, and the deletion of contacts and of projects not yet submitted.
 */
public class ProjectEntryHandlers {

    public static void register() {
        StandinServer.handle("project/prjbscinfo/getById.do", ProjectEntryHandlers::basicInfo);
        StandinServer.handle("project/prjbscinfo/add.do", ProjectEntryHandlers::saveBasicInfo);
        StandinServer.handle("project/prjbscinfo/prjInfoExist.do", ProjectEntryHandlers::steps);
        StandinServer.handle("riskctrl/rcCstBscInfo/getNewAudInfo.do", ProjectEntryHandlers::assessment);
        StandinServer.handle("project/prjlinkman/initList.do", ProjectEntryHandlers::contacts);
        StandinServer.handle("project/prjlinkman/add.do", ProjectEntryHandlers::saveContacts);
        StandinServer.handle("project/prjlinkman/removeByIds.do", ProjectEntryHandlers::removeContacts);
        StandinServer.handle("project/prjbscinfo/removeByIds.do", ProjectEntryHandlers::removeProjects);
        StandinServer.handle("vehicle/dic/brand.do", req -> library(req, "vehicleBrands", "", ""));
        StandinServer.handle("vehicle/dic/carModel.do", req -> library(req, "vehicleModels", "brandId", req.param("brandId", "")));
        StandinServer.handle("vehicle/dic/carUsage.do", ProjectEntryHandlers::usages);
        StandinServer.handle("vehicle/initList.do", ProjectEntryHandlers::vehicles);
        StandinServer.handle("vehicle/carDetail.do", ProjectEntryHandlers::vehicle);
        StandinServer.handle("project/prjprdbscinfo/getPrjPrdInitDataByPrjId.do", ProjectEntryHandlers::vehicleForm);
        StandinServer.handle("project/prjbscinfo/getSplInfoByPrjId.do", ProjectEntryHandlers::dealer);
        StandinServer.handle("project/prjprdbscinfo/addPrjPrdbscAndPrdDetail.do", ProjectEntryHandlers::saveVehicle);
        StandinServer.handle("project/prjQuatPrpsCfgM/getPrjQuatPrpsByConditon.do", ProjectEntryHandlers::quoteSchemes);
        StandinServer.handle("project/prjQuatPrpsCfgM/getById.do", ProjectEntryHandlers::quoteScheme);
        StandinServer.handle("project/prjquatprps/add.do", ProjectEntryHandlers::saveQuote);
        StandinServer.handle("project/prjquatprps/getById.do", ProjectEntryHandlers::quote);
        StandinServer.handle("project/prjquatprps/getPrjSysQuatDetailById.do", ProjectEntryHandlers::quoteDetail);
        StandinServer.handle("project/prjquatprps/getPrjPrdPaySchMById.do", ProjectEntryHandlers::payTable);
        StandinServer.handle("project/prjquatprps/getPrjPrdPaySchTMById.do", ProjectEntryHandlers::payTable);
        StandinServer.handle("project/prjprdpayschm/modifyPrjPrdPayFeeList.do", ProjectEntryHandlers::modifyPayFees);
        StandinServer.handle("project/prjquatprps/getPrjQuatByIdAndType.do", ProjectEntryHandlers::quotePlan);
    }

    static JsonObject data() {
        return StandinServer.data("projectentry.json");
    }

    /** The project of id, null when there is none. */
    static JsonObject project(String id) {
        ZensazoHandlers.records(ZensazoHandlers.PROJECT, "projects", "id");
        return id == null || id.isEmpty() ? null : StandinServer.store().get(ZensazoHandlers.PROJECT, id);
    }

    static JsonObject customer(String cstId) {
        for (JsonObject c : ZensazoHandlers.records(ZensazoHandlers.CUSTOMER, "customers", "cstId")) {
            if (cstId.equals(ZensazoHandlers.str(c, "cstId"))) {
                return c;
            }
        }
        return null;
    }

    /** The shown name of a dictionary's key, "" when it has none. */
    static String name(String array, String key) {
        for (JsonElement e : data().getAsJsonArray(array)) {
            if (key.equals(ZensazoHandlers.str(e.getAsJsonObject(), "key"))) {
                return ZensazoHandlers.str(e.getAsJsonObject(), "value");
            }
        }
        return "";
    }

    static final String[] CODES = {"prjTypCd", "bizTypCd", "cntTypCd", "agntTypCd", "bizResCd", "isGrpBiz",
            "prjIndCd", "fundId", "fundRasInsNm", "insCode", "rgnPrCd", "rgnCyCd", "isHaveUpStruct",
            "mainGdsTypCd", "goodsRes", "prjStsCd", "pledgeCd"};

    /** 项目基础信息 of project id (a new one when id is empty): the form's choices and what was saved. */
    static Object basicInfo(Req req) {
        String id = req.param("id", "");
        JsonObject p = project(id);
        if (!id.isEmpty() && p == null) {
            return ZensazoHandlers.answer("0", "项目不存在");
        }
        JsonObject d = data().deepCopy();
        d.addProperty("id", id);
        for (String code : CODES) {
            d.addProperty(code, p == null ? "" : ZensazoHandlers.str(p, code));
        }
        // A submitted project keeps its type and institution.
        boolean open = p == null || "0".equals(ZensazoHandlers.str(p, "prjStsCd"));
        d.addProperty("prjTypMdfFlag", open ? "1" : "0");
        d.addProperty("insMdfFlag", open ? "1" : "0");
        d.addProperty("rgnPrCdNm", "");
        d.addProperty("rgnCyCdNm", "");
        d.addProperty("cstMgrNm", p == null ? "" : ZensazoHandlers.str(p, "cstMgrNm"));
        JsonObject a = ZensazoHandlers.answer("1", "查询成功");
        a.add("data", d);
        return a;
    }

    /** Saves a project's basic information (a new project when id is empty); answers its id. */
    static Object saveBasicInfo(Req req) {
        JsonObject user = StartHandlers.caller(req);
        if (user == null) {
            return ZensazoHandlers.notLoggedIn();
        }
        JsonObject c = customer(req.param("cstId", ""));
        if (c == null) {
            return ZensazoHandlers.answer("0", "客户不存在");
        }
        String prjTypCd = req.param("prjTypCd", "");
        String bizTypCd = req.param("bizTypCd", "");
        if (name("prjTypCdArray", prjTypCd).isEmpty()) {
            return ZensazoHandlers.answer("0", "项目类型不能为空");
        }
        if (name("bizTypeArray", bizTypCd).isEmpty()) {
            return ZensazoHandlers.answer("0", "业务类型不能为空");
        }
        String id = req.param("id", "");
        JsonObject p = project(id);
        if (!id.isEmpty() && p == null) {
            return ZensazoHandlers.answer("0", "项目不存在");
        }
        if (p == null) {
            JsonObject employee = user.getAsJsonObject("employee");
            p = new JsonObject();
            p.addProperty("cstId", ZensazoHandlers.str(c, "cstId"));
            p.addProperty("cstNm", ZensazoHandlers.str(c, "cstNm"));
            p.addProperty("certNo", ZensazoHandlers.str(c, "certNo"));
            p.addProperty("cstTypCdNm", ZensazoHandlers.str(c, "cstTypCdNm"));
            p.addProperty("lsCntNo", "");
            p.addProperty("crtTm", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            p.addProperty("cstMgrNm", ZensazoHandlers.str(employee, "EMPLOYEE_NAME"));
            p.addProperty("crtUsrNm", ZensazoHandlers.str(employee, "EMPLOYEE_NAME"));
            p.addProperty("prjStsCd", "0");
            p.addProperty("prjStsCdNm", "待提交");
            p.addProperty("prInsNo", "");
            p.addProperty("pInstId", "");
            p.addProperty("mgrId", ZensazoHandlers.str(employee, "EMPLOYEE_ID"));
            p = StandinServer.store().save(ZensazoHandlers.PROJECT, "id", p);
        }
        for (String code : CODES) {
            if (!"prjStsCd".equals(code) && !"pledgeCd".equals(code)) {
                p.addProperty(code, req.param(code, ""));
            }
        }
        p.addProperty("pledgeCd", req.param("pledge", ""));
        p.addProperty("bizTypCdNm", name("bizTypeArray", bizTypCd));
        p.addProperty("prjTypCdNm", name("prjTypCdArray", prjTypCd));
        JsonObject a = ZensazoHandlers.answer("1", "保存成功");
        a.addProperty("id", ZensazoHandlers.str(p, "id"));
        return a;
    }

    static String flag(JsonObject p, String field) {
        return ZensazoHandlers.str(p, field).isEmpty() ? "0" : "1";
    }

    /** Which steps of project prjId are entered ("1") and which not ("0"). */
    static Object steps(Req req) {
        if (StartHandlers.caller(req) == null) {
            return ZensazoHandlers.answer(9, "登录已失效，请重新登录");
        }
        JsonObject p = project(req.param("prjId", ""));
        if (p == null) {
            return ZensazoHandlers.answer(0, "项目不存在");
        }
        ProjectEntry2Handlers.markDocuments(p);
        JsonObject d = new JsonObject();
        d.addProperty("cstFlag", customer(ZensazoHandlers.str(p, "cstId")) == null ? "0" : "1");
        d.addProperty("cstNm", ZensazoHandlers.str(p, "cstNm"));
        d.addProperty("bscInfoFlag", flag(p, "prjTypCd"));
        d.addProperty("prdInfoFlag", flag(p, "prdId"));
        d.addProperty("urgertFlag", flag(p, "urgentId"));
        d.addProperty("guarFlag", flag(p, "guarId"));
        d.addProperty("quatFlag", flag(p, "quatPrpsId"));
        d.addProperty("imgFlag", flag(p, "imgId"));
        d.addProperty("prjTypCd", ZensazoHandlers.str(p, "prjTypCd"));
        d.addProperty("insCode", ZensazoHandlers.str(p, "insCode"));
        d.addProperty("icbcFlag", "icbc".equals(ZensazoHandlers.str(p, "insCode")) ? "1" : "0");
        // The institutions whose projects collect the customer's account first (flag 1), the
        // project's one among them; its account saved (Zensazo3Handlers) is accInfoFlag.
        JsonObject more = ProjectEntry3Handlers.data();
        JsonArray flags = new JsonArray();
        boolean collect = false;
        for (JsonElement e : more.getAsJsonArray("collectIns")) {
            JsonObject f = new JsonObject();
            f.addProperty("insCode", e.getAsString());
            f.addProperty("flag", "1");
            flags.add(f);
            collect |= e.getAsString().equals(ZensazoHandlers.str(p, "insCode"));
        }
        boolean account = StandinServer.store().get(Zensazo3Handlers.ACCOUNT, ZensazoHandlers.str(p, "id")) != null;
        d.addProperty("accInfoFlag", account ? "1" : "0");
        d.addProperty("isChkFlag", "1");
        d.addProperty("insCanStartFlowFlag", collect ? "1" : "0");
        d.addProperty("whetherShow", "0");
        d.add("flagArray", flags);
        // Insurance staging: refused for the project types (the business chosen) that don't have
        // it; done once an application was made for one of its vehicles.
        boolean staging = true;
        for (JsonElement e : more.getAsJsonArray("noInsStagingPrjTypCds")) {
            staging &= !e.getAsString().equals(ZensazoHandlers.str(p, "prjTypCd"));
        }
        d.addProperty("insStagingFlag", staging ? "1" : "0");
        boolean applied = false;
        for (JsonObject a : StandinServer.store().list(InsuranceHandlers.APPLY)) {
            applied |= ZensazoHandlers.str(p, "id").equals(ZensazoHandlers.str(a, "prjId"));
        }
        d.addProperty("insInstallment", applied ? "1" : "0");
        JsonObject a = ZensazoHandlers.answer(1, "查询成功");
        a.add("data", d);
        return a;
    }

    /** 征信评估 of the customer certNo: the latest credit check's result, "-1" when never checked. */
    static Object assessment(Req req) {
        if (StartHandlers.caller(req) == null) {
            return ZensazoHandlers.answer(9, "登录已失效，请重新登录");
        }
        String certNo = req.param("certNo", "");
        JsonObject d = new JsonObject();
        d.addProperty("dataStatus", "-1");
        for (JsonObject c : ZensazoHandlers.records(ZensazoHandlers.CREDIT, "creditCustomers", "id")) {
            if (!certNo.isEmpty() && certNo.equals(ZensazoHandlers.str(c, "certNo"))) {
                d = c.deepCopy();
                // A low-risk check (rskLvlCd 1) is an assessed customer (2); any other did not pass (3).
                d.addProperty("dataStatus", "1".equals(ZensazoHandlers.str(c, "rskLvlCd")) ? "2" : "3");
            }
        }
        JsonObject a = ZensazoHandlers.answer(1, "查询成功");
        a.add("data", d);
        return a;
    }

    static final String CONTACT = "pe.contact";

    /** 紧急联系人 of project prjId, page by page. */
    static Object contacts(Req req) {
        if (StartHandlers.caller(req) == null) {
            return ZensazoHandlers.answer(9, "登录已失效，请重新登录");
        }
        String prjId = req.param("prjId", "");
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonObject c : StandinServer.store().list(CONTACT)) {
            if (prjId.equals(ZensazoHandlers.str(c, "prjId"))) {
                out.add(c);
            }
        }
        JsonArray rows = new JsonArray();
        for (JsonObject c : Store.page(out, Math.max(1, ZensazoHandlers.intParam(req, "page", 1)),
                Math.max(1, ZensazoHandlers.intParam(req, "pagesize", 10)))) {
            rows.add(c);
        }
        JsonObject a = ZensazoHandlers.answer(1, "查询成功");
        a.add("data", rows);
        return a;
    }

    /** Saves the whole contact list (prjlinkManList) of project prjId: names and phones required. */
    static Object saveContacts(Req req) {
        if (StartHandlers.caller(req) == null) {
            return ZensazoHandlers.answer(9, "登录已失效，请重新登录");
        }
        JsonObject p = project(req.param("prjId", ""));
        if (p == null) {
            return ZensazoHandlers.answer(0, "项目不存在");
        }
        JsonArray list = new com.google.gson.JsonParser().parse(req.param("prjlinkManList", "[]")).getAsJsonArray();
        for (JsonElement e : list) {
            JsonObject c = e.getAsJsonObject();
            if (ZensazoHandlers.str(c, "lnkNm").trim().isEmpty() || ZensazoHandlers.str(c, "mp").trim().isEmpty()) {
                return ZensazoHandlers.answer(0, "联系人姓名和手机号不能为空");
            }
        }
        String prjId = ZensazoHandlers.str(p, "id");
        for (JsonObject old : StandinServer.store().list(CONTACT)) {
            if (prjId.equals(ZensazoHandlers.str(old, "prjId"))) {
                StandinServer.store().remove(CONTACT, ZensazoHandlers.str(old, "id"));
            }
        }
        String first = "";
        for (JsonElement e : list) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            c.addProperty("prjId", prjId);
            c.remove("id");
            c = StandinServer.store().save(CONTACT, "id", c);
            first = first.isEmpty() ? ZensazoHandlers.str(c, "id") : first;
        }
        p.addProperty("urgentId", first);
        return ZensazoHandlers.answer(1, "保存成功");
    }

    /** Deletes the saved contacts ids (a JSON array); a project left with none has no contact step done. */
    static Object removeContacts(Req req) {
        if (StartHandlers.caller(req) == null) {
            return ZensazoHandlers.answer(9, "登录已失效，请重新登录");
        }
        for (JsonElement e : new com.google.gson.JsonParser().parse(req.param("ids", "[]")).getAsJsonArray()) {
            JsonObject c = StandinServer.store().get(CONTACT, e.getAsString());
            if (c == null) {
                return ZensazoHandlers.answer(0, "联系人不存在");
            }
            StandinServer.store().remove(CONTACT, e.getAsString());
            JsonObject p = project(ZensazoHandlers.str(c, "prjId"));
            if (p != null && ZensazoHandlers.str(p, "urgentId").equals(e.getAsString())) {
                p.addProperty("urgentId", "");
                for (JsonObject left : StandinServer.store().list(CONTACT)) {
                    if (ZensazoHandlers.str(c, "prjId").equals(ZensazoHandlers.str(left, "prjId"))) {
                        p.addProperty("urgentId", ZensazoHandlers.str(left, "id"));
                    }
                }
            }
        }
        return ZensazoHandlers.answer(1, "删除成功");
    }

    /** Deletes the caller's projects ids (a JSON array), each not submitted yet (0) or not passed (3), as the list offers. */
    static Object removeProjects(Req req) {
        String me = ZensazoHandlers.me(req);
        if (me == null) {
            return ZensazoHandlers.answer(9, "登录已失效，请重新登录");
        }
        JsonArray ids = new com.google.gson.JsonParser().parse(req.param("ids", "[]")).getAsJsonArray();
        for (JsonElement e : ids) {
            JsonObject p = project(e.getAsString());
            if (p == null || !me.equals(ZensazoHandlers.str(p, "mgrId"))) {
                return ZensazoHandlers.answer(0, "项目不存在");
            }
            if (!"0".equals(ZensazoHandlers.str(p, "prjStsCd")) && !"3".equals(ZensazoHandlers.str(p, "prjStsCd"))) {
                return ZensazoHandlers.answer(0, "项目已提交，无法删除");
            }
        }
        for (JsonElement e : ids) {
            StandinServer.store().remove(ZensazoHandlers.PROJECT, e.getAsString());
        }
        return ZensazoHandlers.answer(1, "删除成功");
    }

    static JsonArray rows(String array) {
        return data().getAsJsonArray(array);
    }

    /** A level of the vehicle library (brands, or the series of brandId). */
    static Object library(Req req, String array, String field, String value) {
        if (StartHandlers.caller(req) == null) {
            return ZensazoHandlers.answer(9, "登录已失效，请重新登录");
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : rows(array)) {
            if (field.isEmpty() || value.equals(ZensazoHandlers.str(e.getAsJsonObject(), field))) {
                out.add(e);
            }
        }
        JsonObject a = ZensazoHandlers.answer(1, "查询成功");
        a.add("data", out);
        return a;
    }

    /** The uses (用途) the vehicles of series modelId have. */
    static Object usages(Req req) {
        if (StartHandlers.caller(req) == null) {
            return ZensazoHandlers.answer(9, "登录已失效，请重新登录");
        }
        String modelId = req.param("modelId", "");
        JsonArray out = new JsonArray();
        for (JsonElement u : rows("vehicleUsages")) {
            String key = ZensazoHandlers.str(u.getAsJsonObject(), "key");
            for (JsonElement v : rows("vehicles")) {
                JsonObject car = v.getAsJsonObject();
                if (modelId.equals(ZensazoHandlers.str(car, "modelId")) && key.equals(ZensazoHandlers.str(car, "stylePurposeId"))) {
                    out.add(u);
                    break;
                }
            }
        }
        JsonObject a = ZensazoHandlers.answer(1, "查询成功");
        a.add("data", out);
        return a;
    }

    /** The vehicles matching brand, series, use and bulletin number (each when given), page by page. */
    static Object vehicles(Req req) {
        if (StartHandlers.caller(req) == null) {
            return ZensazoHandlers.answer(9, "登录已失效，请重新登录");
        }
        String[][] filters = {{"makeId", "makeId"}, {"modelId", "modelId"}, {"stylePurposeId", "stylePurposeId"}};
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonElement e : rows("vehicles")) {
            JsonObject car = e.getAsJsonObject();
            boolean match = ZensazoHandlers.str(car, "styleBulletinModel").contains(req.param("styleBulletinModel", ""));
            for (String[] f : filters) {
                String want = req.param(f[0], "");
                match &= want.isEmpty() || want.equals(ZensazoHandlers.str(car, f[1]));
            }
            if (match) {
                out.add(car);
            }
        }
        int page = Math.max(1, ZensazoHandlers.intParam(req, "page", 1));
        int size = Math.max(1, ZensazoHandlers.intParam(req, "pagesize", 10));
        JsonArray rows = new JsonArray();
        for (JsonObject c : Store.page(out, page, size)) {
            rows.add(c);
        }
        JsonObject a = ZensazoHandlers.answer(1, "查询成功");
        a.add("data", rows);
        a.addProperty("currentPage", page);
        a.addProperty("hasNextPage", page * size < out.size());
        return a;
    }

    static JsonObject car(String id) {
        for (JsonElement e : rows("vehicles")) {
            if (id.equals(ZensazoHandlers.str(e.getAsJsonObject(), "id"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** 车型详情 of vehicle id, as the configuration screen takes it. */
    static Object vehicle(Req req) {
        if (StartHandlers.caller(req) == null) {
            return ZensazoHandlers.answer(9, "登录已失效，请重新登录");
        }
        JsonObject car = car(req.param("id", ""));
        if (car == null) {
            return ZensazoHandlers.answer(0, "车型不存在");
        }
        JsonObject d = new JsonObject();
        String[][] names = {{"prdCd", "prdCd"}, {"prdId", "prdId"}, {"prdNm", "styleName"}, {"prdMdl", "styleBulletinModel"},
                {"brCdNm", "makeName"}, {"mfrNm", "mfrNm"}, {"prdTypCd", "prdTypCd"}, {"prdTypCdNm", "prdTypCdNm"},
                {"guidePc", "guidePc"}, {"engMdl", "engMdl"}, {"cntrSz", "containerLength"}, {"actCntrSz", "containerLength"},
                {"emiStdCd", "emissionStandard"}, {"hp", "engineMaxHorsepower"}, {"drvTypCd", "styleDriveMode"}};
        for (String[] n : names) {
            d.addProperty(n[0], ZensazoHandlers.str(car, n[1]));
        }
        d.addProperty("prdDtlId", "");
        JsonObject a = ZensazoHandlers.answer(1, "查询成功");
        a.add("data", d);
        return a;
    }

    /** The dealer of project p: the one saved with its vehicle, else the first serving its institution (or any). */
    static JsonObject dealerOf(JsonObject p) {
        JsonObject d = new JsonObject();
        if (!ZensazoHandlers.str(p, "splId").isEmpty()) {
            d.addProperty("splId", ZensazoHandlers.str(p, "splId"));
            d.addProperty("splNm", ZensazoHandlers.str(p, "splNm"));
            return d;
        }
        for (JsonElement e : rows("dealers")) {
            String ins = ZensazoHandlers.str(e.getAsJsonObject(), "insCode");
            if (d.size() == 0 && (ins.isEmpty() || ins.equals(ZensazoHandlers.str(p, "insCode")))) {
                d.addProperty("splId", ZensazoHandlers.str(e.getAsJsonObject(), "splId"));
                d.addProperty("splNm", ZensazoHandlers.str(e.getAsJsonObject(), "splNm"));
            }
        }
        return d;
    }

    /** The vehicle form's choices for project prjId, and its dealer. */
    static Object vehicleForm(Req req) {
        if (StartHandlers.caller(req) == null) {
            return ZensazoHandlers.answer(9, "登录已失效，请重新登录");
        }
        JsonObject p = project(req.param("prjId", ""));
        if (p == null) {
            return ZensazoHandlers.answer(0, "项目不存在");
        }
        JsonObject d = dealerOf(p);
        d.addProperty("isNewFlag", "1");
        d.add("isNewTypCdArray", rows("isNewTypCdArray"));
        d.add("fuelTypCdArray", rows("fuelTypCdArray"));
        d.addProperty("isIcbcFlag", "icbc".equals(ZensazoHandlers.str(p, "insCode")) ? "1" : "0");
        d.addProperty("hasAccNoFlag", "0");
        d.addProperty("hasBackNoFlag", "0");
        d.addProperty("licenseCdFlag", "0");
        d.addProperty("drvTypReqFlag", "0");
        JsonObject a = ZensazoHandlers.answer(1, "查询成功");
        a.add("data", d);
        return a;
    }

    /** 项目供应商 of project prjId. */
    static Object dealer(Req req) {
        if (StartHandlers.caller(req) == null) {
            return ZensazoHandlers.answer(9, "登录已失效，请重新登录");
        }
        JsonObject p = project(req.param("prjId", ""));
        if (p == null) {
            return ZensazoHandlers.answer(0, "项目不存在");
        }
        JsonObject a = ZensazoHandlers.answer(1, "查询成功");
        a.add("data", dealerOf(p));
        return a;
    }

    static final String VEHICLE = "pe.vehicle";

    /** Saves the configured vehicle of project prjId (a dealer and a price required); sets the project's prdId. */
    static Object saveVehicle(Req req) {
        if (StartHandlers.caller(req) == null) {
            return ZensazoHandlers.answer(9, "登录已失效，请重新登录");
        }
        JsonObject p = project(req.param("prjId", ""));
        if (p == null) {
            return ZensazoHandlers.answer(0, "项目不存在");
        }
        if (req.param("prdId", "").isEmpty()) {
            return ZensazoHandlers.answer(0, "请选择车型");
        }
        if (req.param("splId", "").isEmpty()) {
            return ZensazoHandlers.answer(0, "请选择经销商");
        }
        if (req.param("guidePc", "").trim().isEmpty()) {
            return ZensazoHandlers.answer(0, "请输入成交价");
        }
        // A saved vehicle (id) of the project is changed in place, else a new one is added.
        JsonObject old = StandinServer.store().get(VEHICLE, req.param("id", ""));
        if (old != null && !ZensazoHandlers.str(p, "id").equals(ZensazoHandlers.str(old, "prjId"))) {
            return ZensazoHandlers.answer(0, "车辆不存在");
        }
        JsonObject v = req.fields();
        v.remove("id");
        v.addProperty("prjId", ZensazoHandlers.str(p, "id"));
        JsonObject car = car(req.param("styleId", ""));
        if (car != null) {
            v.addProperty("prdNm", ZensazoHandlers.str(car, "styleName"));
            v.addProperty("brCd", ZensazoHandlers.str(car, "makeName"));
            v.addProperty("prdTypCdNm", ZensazoHandlers.str(car, "prdTypCdNm"));
            v.addProperty("mfrNm", ZensazoHandlers.str(car, "mfrNm"));
        }
        try {
            v.addProperty("prdAmt", String.valueOf(Double.parseDouble(req.param("guidePc", "0"))
                    * Integer.parseInt(req.param("prdQty", "1"))));
        } catch (NumberFormatException e) {
            return ZensazoHandlers.answer(0, "成交价或数量有误");
        }
        if (old != null) {
            v.addProperty("id", ZensazoHandlers.str(old, "id"));
            StandinServer.store().put(VEHICLE, ZensazoHandlers.str(old, "id"), v);
        } else {
            v = StandinServer.store().save(VEHICLE, "id", v);
        }
        p.addProperty("prdId", ZensazoHandlers.str(v, "prdId"));
        p.addProperty("splId", ZensazoHandlers.str(v, "splId"));
        p.addProperty("splNm", ZensazoHandlers.str(v, "splNm"));
        JsonObject a = ZensazoHandlers.answer(1, "保存成功");
        a.addProperty("data", ZensazoHandlers.str(v, "id"));
        return a;
    }

    static final String QUOTE = "pe.quote";

    /** The schemes a quote of project prjId can use, and (prpsObj) the quote it has. */
    static Object quoteSchemes(Req req) {
        if (StartHandlers.caller(req) == null) {
            return ZensazoHandlers.answer(9, "登录已失效，请重新登录");
        }
        JsonObject p = project(req.param("prjId", ""));
        if (p == null) {
            return ZensazoHandlers.answer(0, "项目不存在");
        }
        JsonObject a = (JsonObject) ZensazoHandlers.schemes(req);
        JsonObject q = StandinServer.store().get(QUOTE, ZensazoHandlers.str(p, "quatPrpsId"));
        if (q != null) {
            JsonObject shown = q.deepCopy();
            JsonObject plan = plan(q);
            for (String k : new String[] {"payWayCdNm", "firstTotalAmt"}) {
                if (!shown.has(k)) {
                    shown.add(k, plan.get(k));
                }
            }
            a.getAsJsonObject("data").add("prpsObj", shown);
        }
        return a;
    }

    /** Saves the quote of project prjId (periods and rate required; a vehicle first); sets the project's quatPrpsId. */
    static Object saveQuote(Req req) {
        if (StartHandlers.caller(req) == null) {
            return ZensazoHandlers.answer(9, "登录已失效，请重新登录");
        }
        JsonObject p = project(req.param("prjId", ""));
        if (p == null) {
            return ZensazoHandlers.answer(0, "项目不存在");
        }
        if (ZensazoHandlers.str(p, "prdId").isEmpty()) {
            return ZensazoHandlers.answer(0, "请添加车辆信息");
        }
        if (req.param("lsPd", "").isEmpty() || req.param("annIntRatePct", "").isEmpty()) {
            return ZensazoHandlers.answer(0, "租赁期数和年利率不能为空");
        }
        JsonObject q = req.fields();
        q.remove("id");
        q.addProperty("prjId", ZensazoHandlers.str(p, "id"));
        q = StandinServer.store().save(QUOTE, "id", q);
        p.addProperty("quatPrpsId", ZensazoHandlers.str(q, "id"));
        JsonObject a = ZensazoHandlers.answer(1, "保存成功");
        a.addProperty("data", ZensazoHandlers.str(q, "id"));
        return a;
    }

    /** A saved quote (id). */
    static Object quote(Req req) {
        if (StartHandlers.caller(req) == null) {
            return ZensazoHandlers.answer(9, "登录已失效，请重新登录");
        }
        JsonObject q = StandinServer.store().get(QUOTE, req.param("id", ""));
        if (q == null) {
            return ZensazoHandlers.answer(0, "报价方案不存在");
        }
        JsonObject a = ZensazoHandlers.answer(1, "查询成功");
        a.add("data", q);
        return a;
    }

    /** The scheme (id) to quote project prjId with (ZensazoHandlers.scheme), its amounts and fees those of the project's vehicles. */
    static Object quoteScheme(Req req) {
        if (project(req.param("prjId", "")) == null && StartHandlers.caller(req) != null) {
            return ZensazoHandlers.answer(0, "项目不存在");
        }
        JsonObject a = (JsonObject) ZensazoHandlers.scheme(req);
        if (a.has("data")) {
            JsonObject d = a.getAsJsonObject("data");
            // The amounts are the project's vehicles' (price and buy-back price, each times its
            // number); the fee rows (projectentry3.json) with their amounts of those.
            double total = 0;
            double buyBack = 0;
            for (JsonObject v : ProjectEntry3Handlers.vehiclesOf(req.param("prjId", ""))) {
                total += Zensazo3Handlers.number(ZensazoHandlers.str(v, "guidePc")) * Zensazo3Handlers.quantity(v);
                buyBack += Zensazo3Handlers.number(ZensazoHandlers.str(v, "rsrvPc")) * Zensazo3Handlers.quantity(v);
            }
            d.addProperty("totLsItmAmt", ProjectEntry3Handlers.money(total));
            d.addProperty("contAmt", ProjectEntry3Handlers.money(total));
            d.addProperty("totalRsrvPc", ProjectEntry3Handlers.money(buyBack));
            JsonObject more = ProjectEntry3Handlers.data();
            JsonArray fees = new JsonArray();
            for (JsonElement e : more.getAsJsonArray("quoteFees")) {
                JsonObject f = e.getAsJsonObject().deepCopy();
                f.addProperty("prpsCfgId", ZensazoHandlers.str(d, "id"));
                f.addProperty("feeAmt", ProjectEntry3Handlers.money(
                        total * Zensazo3Handlers.number(ZensazoHandlers.str(f, "feePct")) / 100));
                fees.add(f);
            }
            d.add("cfgdArray", fees);
        }
        return a;
    }

    static final String PAY_TABLE = "pe.paytable";

    static String money(double x) {
        return ProjectEntry3Handlers.money(ProjectEntry3Handlers.round2(x));
    }

    /**
     * The pay tables of a saved quote, one a vehicle of its project, made the first time they are
     * asked for: the vehicle's share of the contract amount, the quote's fees on it (its share of
     * a fee's amount, else the fee's percentage of it), 首付款 (01) and the first rent of preRntPct
     * taken off what is financed, the rest repaid over lsPd periods of lsPdUntCd months at
     * annIntRatePct a year, equal instalments (payWayCd 1) or equal principal (2).
     */
    static java.util.List<JsonObject> payTables(JsonObject q) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonObject t : StandinServer.store().list(PAY_TABLE)) {
            if (ZensazoHandlers.str(q, "id").equals(ZensazoHandlers.str(t, "prpsId"))) {
                out.add(t);
            }
        }
        if (!out.isEmpty()) {
            return out;
        }
        String prjId = ZensazoHandlers.str(q, "prjId");
        java.util.List<JsonObject> vehicles = ProjectEntry3Handlers.vehiclesOf(prjId);
        double total = 0;
        for (JsonObject v : vehicles) {
            total += Zensazo3Handlers.number(ZensazoHandlers.str(v, "guidePc")) * Zensazo3Handlers.quantity(v);
        }
        double contAmt = Zensazo3Handlers.number(ZensazoHandlers.str(q, "contAmt"));
        if (contAmt <= 0) {
            contAmt = Zensazo3Handlers.number(ZensazoHandlers.str(q, "totLsItmAmt"));
        }
        JsonArray fees;
        try {
            fees = new com.google.gson.JsonParser().parse(ZensazoHandlers.str(q, "feeDetailList")).getAsJsonArray();
        } catch (RuntimeException e) {
            fees = new JsonArray();
        }
        int periods = Math.max(1, (int) Zensazo3Handlers.number(ZensazoHandlers.str(q, "lsPd")));
        int months = Math.max(1, (int) Zensazo3Handlers.number(ZensazoHandlers.str(q, "lsPdUntCd")));
        double r = Zensazo3Handlers.number(ZensazoHandlers.str(q, "annIntRatePct")) / 100 * months / 12;
        JsonObject p = project(prjId);
        java.util.Calendar first = java.util.Calendar.getInstance();
        for (int i = 0; i < vehicles.size(); i++) {
            JsonObject v = vehicles.get(i);
            double own = Zensazo3Handlers.number(ZensazoHandlers.str(v, "guidePc")) * Zensazo3Handlers.quantity(v);
            double share = total > 0 ? own / total : 1.0 / vehicles.size();
            double amount = contAmt * share;
            JsonObject t = new JsonObject();
            t.addProperty("prpsId", ZensazoHandlers.str(q, "id"));
            t.addProperty("prjId", prjId);
            t.addProperty("paySchNo", "ZF" + prjId + "-" + (i + 1));
            t.addProperty("contAmt", ProjectEntry3Handlers.round2(amount));
            t.addProperty("prdAmt", money(own));
            t.addProperty("prdNm", ZensazoHandlers.str(v, "prdNm"));
            t.addProperty("prdMdl", ZensazoHandlers.str(v, "prdMdl"));
            t.addProperty("prdTypCdNm", ZensazoHandlers.str(v, "prdTypCdNm"));
            t.addProperty("brCd", ZensazoHandlers.str(v, "brCd"));
            t.addProperty("cstNm", p == null ? "" : ZensazoHandlers.str(p, "cstNm"));
            t.addProperty("lsCntNo", p == null ? "" : ZensazoHandlers.str(p, "lsCntNo"));
            for (String k : new String[] {"lsPd", "lsPdUntCd", "payWayCd", "payWayCdNm", "annIntRatePct", "preRntPct"}) {
                t.addProperty(k, ZensazoHandlers.str(q, k));
            }
            if (ZensazoHandlers.str(t, "payWayCdNm").isEmpty()) {
                t.addProperty("payWayCdNm", name("payWayCdArray", ZensazoHandlers.str(q, "payWayCd")));
            }
            t = StandinServer.store().save(PAY_TABLE, "id", t);
            String tid = ZensazoHandlers.str(t, "id");
            JsonArray ownFees = new JsonArray();
            double down = 0;
            for (int k = 0; k < fees.size(); k++) {
                JsonObject f = fees.get(k).getAsJsonObject();
                double pct = Zensazo3Handlers.number(ZensazoHandlers.str(f, "feePct"));
                boolean fixed = "1".equals(ZensazoHandlers.str(f, "isFixedAmt"));
                double sent = Zensazo3Handlers.number(ZensazoHandlers.str(f, "feeAmt"));
                double amt = sent > 0 || fixed ? sent * share : amount * pct / 100;
                JsonObject fee = new JsonObject();
                fee.addProperty("id", tid + "-" + (k + 1));
                fee.addProperty("paySchId", tid);
                fee.addProperty("paySchNo", ZensazoHandlers.str(t, "paySchNo"));
                for (String key : new String[] {"feeTypCd", "feeTypCdNm", "calBaseCd", "calBaseCdNm", "cntWayCd", "feePct", "isSysDef"}) {
                    fee.addProperty(key, ZensazoHandlers.str(f, key));
                }
                fee.addProperty("isFixedAmt", fixed ? "1" : "0");
                fee.addProperty("feeAmt", money(amt));
                fee.addProperty("payPd", "0");
                ownFees.add(fee);
                down += "01".equals(ZensazoHandlers.str(f, "feeTypCd")) ? amt : 0;
            }
            t.add("feeArray", ownFees);
            double financed = amount - down - amount * Zensazo3Handlers.number(ZensazoHandlers.str(q, "preRntPct")) / 100;
            t.addProperty("actLsAmt", money(financed));
            JsonArray pays = new JsonArray();
            double left = financed;
            double rents = 0;
            double interest = 0;
            boolean equalPrincipal = "2".equals(ZensazoHandlers.str(q, "payWayCd"));
            double annuity = r == 0 ? financed / periods : financed * r / (1 - Math.pow(1 + r, -periods));
            for (int k = 1; k <= periods; k++) {
                double in = ProjectEntry3Handlers.round2(left * r);
                double rent = ProjectEntry3Handlers.round2(equalPrincipal ? financed / periods + in : annuity);
                double principal = k == periods ? left : rent - in;
                rent = k == periods ? ProjectEntry3Handlers.round2(principal + in) : rent;
                left = ProjectEntry3Handlers.round2(left - principal);
                java.util.Calendar due = (java.util.Calendar) first.clone();
                due.add(java.util.Calendar.MONTH, k * months);
                JsonObject pay = new JsonObject();
                pay.addProperty("id", tid + "-P" + k);
                pay.addProperty("payPd", String.valueOf(k));
                pay.addProperty("payDt", new SimpleDateFormat("yyyy-MM-dd").format(due.getTime()));
                pay.addProperty("rntAmt", money(rent));
                pay.addProperty("prinAmt", money(principal));
                pay.addProperty("intAmt", money(in));
                pay.addProperty("remPrinAmt", money(left));
                pay.addProperty("prjId", prjId);
                pay.addProperty("prpsId", ZensazoHandlers.str(q, "id"));
                pays.add(pay);
                rents += rent;
                interest += in;
            }
            t.add("payArray", pays);
            t.addProperty("eachEstRntAmt", ZensazoHandlers.str(pays.get(0).getAsJsonObject(), "rntAmt"));
            t.addProperty("fstRepayDt", ZensazoHandlers.str(pays.get(0).getAsJsonObject(), "payDt"));
            t.addProperty("totalRnt", money(rents));
            t.addProperty("totalInt", money(interest));
            t.addProperty("totalPrint", money(financed));
            t.addProperty("totalRemPrintAmt", "0.00");
            totals(t);
            out.add(t);
        }
        return out;
    }

    /** What a pay table's customer pays first: its fees and the first rent of preRntPct. */
    static void totals(JsonObject t) {
        double first = 0;
        for (JsonElement e : t.getAsJsonArray("feeArray")) {
            first += Zensazo3Handlers.number(ZensazoHandlers.str(e.getAsJsonObject(), "feeAmt"));
        }
        first += t.get("contAmt").getAsDouble() * Zensazo3Handlers.number(ZensazoHandlers.str(t, "preRntPct")) / 100;
        t.addProperty("firstTotalAmt", money(first));
    }

    /** 报价详情 of the saved quote id: its terms and the pay table of each of the project's vehicles with its fees. */
    static Object quoteDetail(Req req) {
        if (StartHandlers.caller(req) == null) {
            return ZensazoHandlers.answer(9, "登录已失效，请重新登录");
        }
        JsonObject q = StandinServer.store().get(QUOTE, req.param("id", ""));
        if (q == null) {
            return ZensazoHandlers.answer(0, "报价方案不存在");
        }
        JsonObject p = project(ZensazoHandlers.str(q, "prjId"));
        JsonObject d = new JsonObject();
        for (String k : new String[] {"id", "prjId", "prpsCfgNm", "payWayCd", "lsPd", "lsPdUntCd", "isAllowChg", "isAllowAdd", "preRntPct"}) {
            d.addProperty(k, ZensazoHandlers.str(q, k));
        }
        d.addProperty("payWayCdNm", name("payWayCdArray", ZensazoHandlers.str(q, "payWayCd")));
        JsonArray rows = new JsonArray();
        double contAmt = 0;
        double first = 0;
        double rent = 0;
        for (JsonObject t : payTables(q)) {
            JsonObject row = new JsonObject();
            for (String k : new String[] {"contAmt", "prdMdl", "prdTypCdNm", "paySchNo", "feeArray"}) {
                row.add(k, t.get(k));
            }
            rows.add(row);
            contAmt += t.get("contAmt").getAsDouble();
            first += Zensazo3Handlers.number(ZensazoHandlers.str(t, "firstTotalAmt"));
            rent += Zensazo3Handlers.number(ZensazoHandlers.str(t, "eachEstRntAmt"));
        }
        d.addProperty("contAmt", money(contAmt));
        d.addProperty("firstTotalAmt", money(first));
        // 租赁系数: what a period's rent is of the contract amount.
        d.addProperty("lsCoe", contAmt > 0 ? String.format(java.util.Locale.ROOT, "%.4f", rent / contAmt) : "");
        JsonObject ins = new JsonObject();
        ins.addProperty("insCode", p == null ? "" : ZensazoHandlers.str(p, "insCode"));
        d.add("prjBscInfo", ins);
        d.add("prjPrdPayArray", rows);
        JsonArray data = new JsonArray();
        data.add(d);
        JsonObject a = ZensazoHandlers.answer("1", "查询成功");
        a.add("data", data);
        return a;
    }

    /** 支付表 id: the vehicle, its fees, what is financed and each period's rent, principal and interest. */
    static Object payTable(Req req) {
        if (StartHandlers.caller(req) == null) {
            return ZensazoHandlers.answer(9, "登录已失效，请重新登录");
        }
        JsonObject t = StandinServer.store().get(PAY_TABLE, req.param("id", ""));
        if (t == null) {
            return ZensazoHandlers.answer(0, "支付表不存在");
        }
        JsonObject a = ZensazoHandlers.answer("1", "查询成功");
        a.add("data", t.deepCopy());
        return a;
    }

    /**
     * Changes the amounts of fees (detailList: id, paySchId, feeAmt) of the pay tables of a
     * project not submitted yet; an amount must be a number of at least 0. Nothing is changed
     * unless all are.
     */
    static Object modifyPayFees(Req req) {
        if (StartHandlers.caller(req) == null) {
            return ZensazoHandlers.answer(9, "登录已失效，请重新登录");
        }
        JsonArray list;
        try {
            list = new com.google.gson.JsonParser().parse(req.param("detailList", "[]")).getAsJsonArray();
        } catch (RuntimeException e) {
            return ZensazoHandlers.answer(0, "费用信息有误");
        }
        java.util.List<JsonObject[]> changes = new java.util.ArrayList<>();
        for (JsonElement e : list) {
            JsonObject c = e.getAsJsonObject();
            JsonObject t = StandinServer.store().get(PAY_TABLE, ZensazoHandlers.str(c, "paySchId"));
            JsonObject fee = null;
            for (JsonElement f : t == null ? new JsonArray() : t.getAsJsonArray("feeArray")) {
                fee = ZensazoHandlers.str(c, "id").equals(ZensazoHandlers.str(f.getAsJsonObject(), "id")) ? f.getAsJsonObject() : fee;
            }
            if (fee == null) {
                return ZensazoHandlers.answer(0, "费用不存在");
            }
            JsonObject p = project(ZensazoHandlers.str(t, "prjId"));
            if (p == null || !"0".equals(ZensazoHandlers.str(p, "prjStsCd"))) {
                return ZensazoHandlers.answer(0, "项目已提交，不能修改");
            }
            try {
                if (Double.parseDouble(ZensazoHandlers.str(c, "feeAmt").trim()) < 0) {
                    return ZensazoHandlers.answer(0, fee.get("feeTypCdNm").getAsString() + "不能小于0");
                }
            } catch (NumberFormatException ex) {
                return ZensazoHandlers.answer(0, fee.get("feeTypCdNm").getAsString() + "金额有误");
            }
            changes.add(new JsonObject[] {t, fee, c});
        }
        for (JsonObject[] ch : changes) {
            ch[1].addProperty("feeAmt", money(Double.parseDouble(ZensazoHandlers.str(ch[2], "feeAmt").trim())));
            totals(ch[0]);
        }
        return ZensazoHandlers.answer("1", "修改成功");
    }

    /**
     * 方案详情 of the saved quote id: its terms, its fees and rents summed over its pay tables, and
     * the IRR a year of the lessor's cash flows (the fees paid first, the rents, 保证金 (02) back and
     * the buy-back prices at the end).
     */
    static Object quotePlan(Req req) {
        if (StartHandlers.caller(req) == null) {
            return ZensazoHandlers.answer(9, "登录已失效，请重新登录");
        }
        JsonObject q = StandinServer.store().get(QUOTE, req.param("id", ""));
        if (q == null) {
            return ZensazoHandlers.answer(0, "报价方案不存在");
        }
        JsonObject a = ZensazoHandlers.answer("1", "查询成功");
        a.add("data", plan(q));
        return a;
    }

    /** The plan of saved quote q (quotePlan). */
    static JsonObject plan(JsonObject q) {
        java.util.List<JsonObject> tables = payTables(q);
        int periods = Math.max(1, (int) Zensazo3Handlers.number(ZensazoHandlers.str(q, "lsPd")));
        double[] flows = new double[periods + 1];
        java.util.Map<String, JsonObject> fees = new java.util.LinkedHashMap<>();
        double contAmt = 0;
        double first = 0;
        double rents = 0;
        for (JsonObject t : tables) {
            contAmt += t.get("contAmt").getAsDouble();
            first += Zensazo3Handlers.number(ZensazoHandlers.str(t, "firstTotalAmt"));
            rents += Zensazo3Handlers.number(ZensazoHandlers.str(t, "totalRnt"));
            for (JsonElement e : t.getAsJsonArray("feeArray")) {
                JsonObject f = e.getAsJsonObject();
                JsonObject sum = fees.get(ZensazoHandlers.str(f, "feeTypCd"));
                if (sum == null) {
                    fees.put(ZensazoHandlers.str(f, "feeTypCd"), f.deepCopy());
                } else {
                    sum.addProperty("feeAmt", money(Zensazo3Handlers.number(ZensazoHandlers.str(sum, "feeAmt"))
                            + Zensazo3Handlers.number(ZensazoHandlers.str(f, "feeAmt"))));
                }
                if ("02".equals(ZensazoHandlers.str(f, "feeTypCd"))) {
                    flows[periods] -= Zensazo3Handlers.number(ZensazoHandlers.str(f, "feeAmt"));
                }
            }
            JsonArray pays = t.getAsJsonArray("payArray");
            for (int k = 0; k < pays.size() && k < periods; k++) {
                flows[k + 1] += Zensazo3Handlers.number(ZensazoHandlers.str(pays.get(k).getAsJsonObject(), "rntAmt"));
            }
        }
        for (JsonObject v : ProjectEntry3Handlers.vehiclesOf(ZensazoHandlers.str(q, "prjId"))) {
            flows[periods] += Zensazo3Handlers.number(ZensazoHandlers.str(v, "rsrvPc")) * Zensazo3Handlers.quantity(v);
        }
        flows[0] = first - contAmt;
        JsonObject d = new JsonObject();
        for (String k : new String[] {"id", "prjId", "prpsCfgNm", "payWayCd", "lsPd", "lsPdUntCd", "annIntRatePct", "isAllowChg", "isAllowAdd"}) {
            d.addProperty(k, ZensazoHandlers.str(q, k));
        }
        d.addProperty("payWayCdNm", name("payWayCdArray", ZensazoHandlers.str(q, "payWayCd")));
        d.addProperty("totLsItmAmt", money(contAmt));
        d.addProperty("contAmt", money(contAmt));
        d.addProperty("firstTotalAmt", money(first));
        d.addProperty("totalRntAmt", money(rents));
        int months = Math.max(1, (int) Zensazo3Handlers.number(ZensazoHandlers.str(q, "lsPdUntCd")));
        d.addProperty("irrPct", money(ProjectEntry3Handlers.irr(flows) * 12 / months * 100));
        JsonArray feeArray = new JsonArray();
        fees.values().forEach(feeArray::add);
        d.add("feeArray", feeArray);
        return d;
    }
}
