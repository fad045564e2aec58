// Stand-in back end (not part of the app): payment requests.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import static standin.server.ZensazoHandlers.str;
import static standin.server.UsedcarHandlers.intParam;

/**
 * Payment requests (seeded from telbelix.json, then changed by modify.do and payApply.do): the list
 * by status, one request's payment info (and its detail page), the accounts a payee type offers,
 * changing the payees, and starting the payment (with the payees kept when none are sent), which
 * moves a request from 待提交 or 已驳回 to 放款中 and starts its flow (prInsId, its steps in flowLog,
 * shown by Zensazo3Handlers' flow history). A request's car is a line (prjPrdDtlId) of a vehicle
 * of its project (ProjectEntryHandlers.VEHICLE, its line in Zensazo3Handlers.LINE; the requests' cars
 * are seeded there), whose name, price, dealer and buy-back price the request shows. A request's
 * policies, its car's detail (vin, models, GPS, kept on the car's line) and its licence are kept as
 * saved and shown again.
 */
public class TelbelixHandlers {
    static final String PAY = "telbelix.pay";
    static final String FILE = "telbelix.file";
    static final String PLC = "telbelix.plc";
    static final String LIC = "telbelix.lic";
    /** The bytes of the uploaded files, by record id. */
    static final java.util.Map<String, byte[]> FILE_BYTES = new java.util.concurrent.ConcurrentHashMap<>();

    public static void register() {
        for (JsonElement e : data().getAsJsonArray("cars")) {
            store().put(ProjectEntryHandlers.VEHICLE, str(e.getAsJsonObject(), "id"), e.getAsJsonObject().deepCopy());
        }
        for (JsonElement e : data().getAsJsonArray("carLines")) {
            store().put(Zensazo3Handlers.LINE, str(e.getAsJsonObject(), "id"), e.getAsJsonObject().deepCopy());
        }
        StandinServer.handle("capital/payinfo/initList.do", TelbelixHandlers::list);
        StandinServer.handle("capital/payinfo/getPayInfo.do", TelbelixHandlers::payInfo);
        StandinServer.handle("capital/payinfo/toDtlPage.do", TelbelixHandlers::detailPage);
        StandinServer.handle("capital/payinfo/getPayeeList.do", TelbelixHandlers::payeeAccounts);
        StandinServer.handle("capital/payinfo/modify.do", req -> savePayees(req, false));
        StandinServer.handle("capital/payinfo/payApply.do", req -> savePayees(req, true));
        // file uploads, used by several parts (their configurations: Zensazo4Handlers)
        StandinServer.handle("upload/sysuldatcfg/upload.do", TelbelixHandlers::upload);
        StandinServer.handle("upload/sysuldatcfg/chunkFileUpload.do", TelbelixHandlers::upload);
        StandinServer.handle("upload/sysuldatcfg/file.do", TelbelixHandlers::uploadedFile);
        // a request's policies, its car's mortgage/certificate detail and its licence
        StandinServer.handle("insurance/plcInfo/searchPlcInfo.do", TelbelixHandlers::policies);
        StandinServer.handle("insurance/plcInfo/removePlcInfo.do", TelbelixHandlers::removePolicies);
        StandinServer.handle("insurance/plcInfo/addPlcInfo.do", TelbelixHandlers::savePolicy);
        StandinServer.handle("insurance/plcInfo/getPlcInfo.do", TelbelixHandlers::policy);
        StandinServer.handle("insurance/plcInfo/getRegin.do", TelbelixHandlers::regions);
        StandinServer.handle("project/prjprddtl/getById.do", TelbelixHandlers::productDetail);
        StandinServer.handle("project/prjprddtl/add.do", TelbelixHandlers::saveProductDetail);
        StandinServer.handle("project/license/getLicenseInfo.do", TelbelixHandlers::licence);
        StandinServer.handle("project/license/addOrUpdateLicense.do", TelbelixHandlers::saveLicence);
    }

    static JsonObject data() {
        return StandinServer.data("telbelix.json");
    }

    static Store store() {
        return StandinServer.store();
    }

    static List<JsonObject> requests() {
        if (store().list(PAY).isEmpty()) {
            for (JsonElement e : data().getAsJsonArray("requests")) {
                JsonObject r = e.getAsJsonObject().deepCopy();
                store().put(PAY, str(r, "id"), r);
            }
        }
        return store().list(PAY);
    }

    /** A copy of the request with its car's name, price, dealer, buy-back price and vin. */
    static JsonObject withCar(JsonObject r) {
        JsonObject d = r.deepCopy();
        JsonObject car = InsuranceHandlers.product(str(r, "prjPrdDtlId"));
        if (car != null) {
            JsonObject v = store().get(ProjectEntryHandlers.VEHICLE, str(car, "id"));
            for (String k : new String[]{"prdNm", "prdAmt", "splNm", "vin"}) {
                d.addProperty(k, str(car, k));
            }
            d.addProperty("splId", str(v, "splId"));
            d.addProperty("rsrvPc", str(v, "rsrvPc"));
        }
        return d;
    }

    static Object list(Req req) {
        String sts = req.param("payStsCd", "");
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject r : requests()) {
            if ((sts.isEmpty() || sts.equals(str(r, "payStsCd"))) && ZensazoHandlers.matches(r, "cstNm", req.param("cstNm", ""))
                    && ZensazoHandlers.matches(r, "buOrgCd", req.param("buOrgCd", ""))) {
                JsonObject row = withCar(r);
                row.remove("payeeList");
                row.addProperty("payStsCdNm", data().getAsJsonObject("statusNames").get(str(r, "payStsCd")).getAsString());
                all.add(row);
            }
        }
        int page = intParam(req, "page", 1);
        int size = intParam(req, "pagesize", 10);
        JsonArray a = new JsonArray();
        for (JsonObject r : Store.page(all, page, size)) {
            a.add(r);
        }
        JsonObject o = OthersReplies.ok(a);
        o.addProperty("currentPage", page);
        o.addProperty("hasNextPage", page * size < all.size());
        return o;
    }

    static JsonObject account(String bkId) {
        for (JsonElement e : data().getAsJsonArray("accounts")) {
            if (str(e.getAsJsonObject(), "bkId").equals(bkId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static JsonObject find(Req req) {
        requests();
        return store().get(PAY, req.param("id", ""));
    }

    static Object payInfo(Req req) {
        JsonObject r = find(req);
        if (r == null) {
            return OthersReplies.fail("付款信息不存在");
        }
        JsonObject d = withCar(r);
        d.addProperty("audStsCd", str(r, "payStsCd"));
        d.addProperty("mdfFlag", "1".equals(str(r, "payStsCd")) || "5".equals(str(r, "payStsCd")) ? 1 : 0);
        // the car page's marks: the licence saved (商品管理), the car's detail saved (抵押证书/合格证),
        // the required 付款资料 (PRJ015, of the car) and 项目资料 (PRJ016, of the project) uploaded
        JsonObject lic = licenceOf(str(r, "prjPrdDtlId"));
        JsonObject line = store().get(Zensazo3Handlers.LINE, str(r, "prjPrdDtlId"));
        d.addProperty("prdLicInfo", lic != null ? 1 : 0);
        d.addProperty("prdCert", line != null && line.has("mdfTm") ? 1 : 0);
        d.addProperty("ulPrdFile", uploaded("PRJ015", str(r, "prjPrdDtlId")) && uploaded("PRJ016", str(r, "prjId")) ? 1 : 0);
        if (lic != null) {
            d.addProperty("licId", str(lic, "id"));
        }
        JsonArray payees = new JsonArray();
        for (JsonElement e : r.getAsJsonArray("payeeList")) {
            payees.add(payee(e.getAsJsonObject()));
        }
        d.add("payeeList", payees);
        d.add("payeeTypCdList", data().get("payeeTypes"));
        d.add("plcExpCdList", data().get("plcExpCds"));
        return OthersReplies.ok(d);
    }

    /** Whether every required item of the upload configuration holds a file for the data id. */
    static boolean uploaded(String cfgCd, String pkId) {
        for (JsonElement e : data().getAsJsonObject("uploadConfigs").getAsJsonObject(cfgCd).getAsJsonArray("items")) {
            String dtlCd = e.getAsJsonArray().get(0).getAsString();
            if (e.getAsJsonArray().get(2).getAsInt() == 1 && store().list(FILE).stream()
                    .noneMatch(f -> str(f, "cfgDtlCd").equals(dtlCd) && str(f, "pkId").equals(pkId))) {
                return false;
            }
        }
        return true;
    }

    /** A payee of a request with its account and the names of its type and purpose. */
    static JsonObject payee(JsonObject saved) {
        JsonObject p = saved.deepCopy();
        JsonObject acc = account(str(p, "bkId"));
        if (acc != null) {
            for (String k : new String[]{"rcptUnt", "accNo", "payeeBkNm", "payeeBkNo"}) {
                p.addProperty(k, str(acc, k));
            }
            // as the app names the account's type (PayRequestPopupViewAdapter)
            p.addProperty("bkAccTypCdNm", "0".equals(str(acc, "bkAccTypCd")) ? "对公" : "对私");
        }
        p.addProperty("payeeTypCdNm", typeName(str(p, "payeeTypCd")));
        p.addProperty("purpCdNm", str(data().getAsJsonObject("purposes"), str(p, "purpCd")));
        return p;
    }

    /** 付款查看: the request with its first payee (account, type) on it. */
    static Object detailPage(Req req) {
        JsonObject r = find(req);
        if (r == null) {
            return OthersReplies.fail("付款信息不存在");
        }
        JsonObject d = withCar(r);
        // the amount asked for, and what has been paid of it (all of it once 已放款)
        d.addProperty("initPayAmt", str(r, "payAmt"));
        d.addProperty("actPayAmt", "3".equals(str(r, "payStsCd")) ? str(r, "payAmt") : "0");
        // its branch (the name of users.json's branch of its buOrgCd), whether it is its project's
        // first payment, its car's product code, and the project's quote's 支付方式 when it has one
        for (JsonObject e : Zensazo2Handlers.employees()) {
            if (str(e, "buOrgCd").equals(str(r, "buOrgCd"))) {
                d.addProperty("buOrgCdNm", str(e, "ORG_NAME"));
            }
        }
        d.addProperty("isFstColNm", requests().stream().anyMatch(o -> str(o, "prjId").equals(str(r, "prjId"))
                && Long.parseLong(str(o, "id")) < Long.parseLong(str(r, "id"))) ? "否" : "是");
        JsonObject car = InsuranceHandlers.product(str(r, "prjPrdDtlId"));
        d.addProperty("prdLicInfo", car == null ? "" : str(Zensazo3Handlers.car(str(car, "prdId")), "prdCd"));
        JsonObject p = ProjectEntryHandlers.project(str(r, "prjId"));
        JsonObject q = p == null ? null : store().get(ProjectEntryHandlers.QUOTE, str(p, "quatPrpsId"));
        if (q != null) {
            d.addProperty("payWayCdNm", ProjectEntryHandlers.name("payWayCdArray", str(q, "payWayCd")));
        }
        JsonArray payees = d.remove("payeeList").getAsJsonArray();
        if (payees.size() > 0) {
            for (java.util.Map.Entry<String, JsonElement> e : payee(payees.get(0).getAsJsonObject()).entrySet()) {
                if (!d.has(e.getKey())) {
                    d.add(e.getKey(), e.getValue());
                }
            }
        }
        return OthersReplies.ok(d);
    }

    static String typeName(String key) {
        for (JsonElement e : data().getAsJsonArray("payeeTypes")) {
            if (str(e.getAsJsonObject(), "key").equals(key)) {
                return str(e.getAsJsonObject(), "value");
            }
        }
        return "";
    }

    /** The accounts of one payee type; a dealer (type 1) offers only the request's own dealer. */
    static Object payeeAccounts(Req req) {
        JsonObject r = find(req);
        if (r == null) {
            return OthersReplies.fail("付款信息不存在");
        }
        String type = req.param("payeeTypCd", "");
        JsonArray a = new JsonArray();
        for (JsonElement e : data().getAsJsonArray("accounts")) {
            JsonObject acc = e.getAsJsonObject();
            if (!str(acc, "payeeTypCd").equals(type)) {
                continue;
            }
            if ("1".equals(type) && !str(acc, "rcptUnt").equals(str(withCar(r), "splNm"))) {
                continue;
            }
            JsonObject o = acc.deepCopy();
            o.addProperty("purpCd", req.param("purpCd", ""));
            a.add(o);
        }
        return OthersReplies.ok(a);
    }

    /** A rejected request (已驳回) sent on again goes back to 放款中. */
    static Object reCommit(Req req) {
        requests();
        JsonObject r = store().get(PAY, req.param("businessKey", ""));
        if (r == null) {
            return OthersReplies.fail("流程不存在");
        }
        if (!"5".equals(str(r, "payStsCd"))) {
            return OthersReplies.fail("当前状态不能重新发起");
        }
        r.addProperty("payStsCd", "2");
        flowStep(req, r, req.param("branchName", ""));
        return OthersReplies.answer(1, "重新发起成功", null);
    }

    static Object savePayees(Req req, boolean apply) {
        JsonObject r = find(req);
        if (r == null) {
            return OthersReplies.fail("付款信息不存在");
        }
        String sts = str(r, "payStsCd");
        if (!"1".equals(sts) && !"5".equals(sts)) {
            return OthersReplies.fail("当前状态不能修改付款信息");
        }
        // without payeeList (a list's 放款申请) the request's payees stay
        JsonArray given;
        try {
            given = req.param("payeeList") == null ? r.getAsJsonArray("payeeList")
                    : new JsonParser().parse(req.param("payeeList")).getAsJsonArray();
        } catch (RuntimeException e) {
            return OthersReplies.fail("收款方信息有误");
        }
        if (given.size() == 0) {
            return OthersReplies.fail("请添加收款方");
        }
        JsonArray payees = new JsonArray();
        BigDecimal left = new BigDecimal(str(r, "payAmt"));
        for (JsonElement e : given) {
            JsonObject p = e.getAsJsonObject();
            if (account(str(p, "bkId")) == null) {
                return OthersReplies.fail("请选择收款账户");
            }
            JsonObject keep = new JsonObject();
            keep.addProperty("id", str(p, "id").isEmpty() ? store().nextKey("telbelix.payee") : str(p, "id"));
            keep.addProperty("bkId", str(p, "bkId"));
            keep.addProperty("payeeTypCd", str(p, "payeeTypCd"));
            keep.addProperty("purpCd", str(p, "purpCd"));
            payees.add(keep);
        }
        // 付款金额全部付给第一个收款方
        payees.get(0).getAsJsonObject().addProperty("payAmt", left.toPlainString());
        r.add("payeeList", payees);
        if (apply) {
            r.addProperty("payStsCd", "2");
            // the payment process chosen (1 正常放款, 2 提前放款) is the request's from now on
            if (!req.param("payTypCd", "").isEmpty()) {
                r.addProperty("payTypCd", req.param("payTypCd"));
            }
            // its flow (the instance of its task info) starts
            r.addProperty("prInsId", str(r.getAsJsonObject("dbTaskInfo"), "procInstId"));
            r.addProperty("prInsNo", "LC" + str(r, "id"));
            flowStep(req, r, flowName(r, str(r, "payTypCd")));
            JsonObject d = new JsonObject();
            for (String k : new String[]{"id", "payStsCd", "prInsId", "prInsNo"}) {
                d.addProperty(k, str(r, k));
            }
            return OthersReplies.answer(1, "付款申请已提交", d);
        }
        return OthersReplies.answer(1, "保存成功", null);
    }

    /** The name of the request's flow for the payment process payTypCd, else of the status it goes to. */
    static String flowName(JsonObject r, String payTypCd) {
        for (JsonElement e : r.getAsJsonArray("supportFlowList")) {
            if (str(e.getAsJsonObject(), "payTypCd").equals(payTypCd)) {
                return str(e.getAsJsonObject(), "flowNm");
            }
        }
        return data().getAsJsonObject("statusNames").get("2").getAsString();
    }

    /** Adds a step, done now by the caller, to the request's flow history. */
    static void flowStep(Req req, JsonObject r, String name) {
        JsonObject e = OthersReplies.employee(req) == null ? new JsonObject() : OthersReplies.employee(req);
        String role = e.has("funauth") ? str(e.getAsJsonArray("funauth").get(0).getAsJsonObject(), "rolename") : "";
        if (!r.has("flowLog")) {
            r.add("flowLog", new JsonArray());
        }
        r.getAsJsonArray("flowLog").add(Zensazo3Handlers.step(OthersReplies.now(), name, str(e, "EMPLOYEE_NAME"), role, "提交" + str(r, "prInsNo")));
    }

    /** The history of the payment flow prInsId (flow/flow/searchTaskRecHis.do): its request's steps. */
    static void flowSteps(String prInsId, JsonArray steps) {
        for (JsonObject r : requests()) {
            if (prInsId.equals(str(r, "prInsId")) && r.has("flowLog")) {
                steps.addAll(r.getAsJsonArray("flowLog"));
            }
        }
    }

    /** The values of a list like "['PRJ010','CST004']" or "[\"a\",\"b\"]". */
    static List<String> listValues(String text) {
        List<String> out = new ArrayList<>();
        if (text == null) {
            return out;
        }
        for (String v : text.replaceAll("[\\[\\]'\"]", "").split(",")) {
            if (!v.trim().isEmpty()) {
                out.add(v.trim());
            }
        }
        return out;
    }

    /**
     * The upload configuration of each asked cfgCd (its items from telbelix.json), each item with
     * the files uploaded so far for the data id at the same position in dataIdList.
     */
    static Object uploadConfigs(Req req) {
        List<String> cfgCds = listValues(req.param("cfgCdList"));
        List<String> dataIds = listValues(req.param("dataIdList"));
        JsonObject configs = data().getAsJsonObject("uploadConfigs");
        JsonArray out = new JsonArray();
        for (int i = 0; i < cfgCds.size(); i++) {
            String cfgCd = cfgCds.get(i);
            JsonObject cfg = configs.getAsJsonObject(cfgCd);
            if (cfg == null) {
                return OthersReplies.fail("资料配置不存在：" + cfgCd);
            }
            String pkId = i < dataIds.size() ? dataIds.get(i) : "";
            JsonObject c = new JsonObject();
            c.addProperty("cfgCd", cfgCd);
            c.addProperty("cfgNm", str(cfg, "cfgNm"));
            c.addProperty("orgCd", "0000");
            JsonArray items = new JsonArray();
            int sort = 1;
            for (JsonElement e : cfg.getAsJsonArray("items")) {
                JsonArray it = e.getAsJsonArray();
                JsonObject item = new JsonObject();
                String dtlCd = it.get(0).getAsString();
                // the app reads the item id as a number
                item.addProperty("id", String.valueOf(Math.abs((long) dtlCd.hashCode())));
                item.addProperty("cfgCd", cfgCd);
                item.addProperty("cfgDtlCd", dtlCd);
                item.addProperty("datNm", it.get(1).getAsString());
                item.addProperty("datDesc", it.get(1).getAsString());
                item.addProperty("isMust", it.get(2).getAsInt());
                item.addProperty("maxNum", it.get(3).getAsString());
                item.addProperty("sortNo", String.valueOf(sort++));
                item.addProperty("isAuth", 0);
                item.addProperty("datTypCd", 1);
                item.addProperty("isWatermark", 0);
                item.addProperty("orgCd", "0000");
                item.addProperty("sampleUrl", "");
                item.addProperty("pkId", pkId);
                JsonArray files = new JsonArray();
                for (JsonObject f : store().list(FILE)) {
                    if (str(f, "cfgDtlCd").equals(dtlCd) && str(f, "pkId").equals(pkId)) {
                        files.add(f);
                    }
                }
                item.add("fileList", files);
                items.add(item);
            }
            c.add("cfgDtlList", items);
            out.add(c);
        }
        return OthersReplies.ok(out);
    }

    /**
     * Stores the uploaded pictures, and the videos sent whole (chunkFileUpload.do): "data" lists,
     * per configuration item, the files (fileKey) sent as parts named after their fileKey (the
     * pictures' file name, the video's part name). A file listed without its part fails; an item
     * already holding maxNum files refuses more.
     */
    static Object upload(Req req) {
        JsonArray data;
        try {
            data = new JsonParser().parse(req.param("data", "")).getAsJsonArray();
        } catch (RuntimeException e) {
            return OthersReplies.fail("上传数据有误");
        }
        java.util.Map<String, byte[]> parts = new java.util.HashMap<>();
        for (Req.Part p : req.files()) {
            parts.put(p.filename, p.data);
            parts.putIfAbsent(p.name, p.data);
        }
        JsonArray succ = new JsonArray();
        JsonArray fail = new JsonArray();
        for (JsonElement e : data) {
            JsonObject cfg = e.getAsJsonObject();
            for (JsonElement fe : cfg.getAsJsonArray("fileArray")) {
                JsonObject f = fe.getAsJsonObject();
                String key = str(f, "fileKey");
                JsonObject result = new JsonObject();
                result.addProperty("id", str(cfg, "id"));
                result.addProperty("cfgCd", str(cfg, "cfgCd"));
                result.addProperty("cfgDtlCd", str(cfg, "cfgDtlCd"));
                result.addProperty("orgCd", str(cfg, "orgCd"));
                result.addProperty("fileKey", key);
                byte[] bytes = parts.get(key);
                if (bytes == null || bytes.length == 0) {
                    fail.add(result);
                    continue;
                }
                String recId = store().nextKey(FILE);
                JsonObject rec = new JsonObject();
                rec.addProperty("recId", recId);
                rec.addProperty("imgId", recId);
                rec.addProperty("cfgCd", str(cfg, "cfgCd"));
                rec.addProperty("cfgDtlCd", str(cfg, "cfgDtlCd"));
                rec.addProperty("pkId", str(cfg, "pkId"));
                rec.addProperty("orgCd", str(cfg, "orgCd"));
                rec.addProperty("datNm", str(f, "fileName"));
                rec.addProperty("recAudStsCd", "0");
                rec.addProperty("filePath", req.url.substring(0, req.url.indexOf("upload/sysuldatcfg/"))
                        + "upload/sysuldatcfg/file.do?id=" + recId);
                store().put(FILE, recId, rec);
                FILE_BYTES.put(recId, bytes);
                result.addProperty("recId", Long.parseLong(recId));
                succ.add(result);
            }
        }
        JsonObject d = new JsonObject();
        d.addProperty("succNum", succ.size());
        d.addProperty("failNum", fail.size());
        d.add("succ", succ);
        d.add("fail", fail);
        return OthersReplies.answer(1, fail.size() == 0 ? "上传成功" : "部分文件上传失败", d);
    }

    /** An uploaded picture, by the path upload.do gave it. */
    static Object uploadedFile(Req req) {
        byte[] bytes = FILE_BYTES.get(req.param("id", ""));
        return bytes == null ? Reply.status(404, "no such file") : Reply.bytes("image/jpeg", bytes);
    }

    static String dictValue(String list, String key) {
        for (JsonElement e : data().getAsJsonArray(list)) {
            if (str(e.getAsJsonObject(), "key").equals(key)) {
                return str(e.getAsJsonObject(), "value");
            }
        }
        return "";
    }

    /** The request's policies (those of plcIds only, when given), with the pickers' choices. */
    static Object policies(Req req) {
        JsonObject r = find(req);
        if (r == null) {
            return OthersReplies.fail("付款信息不存在");
        }
        List<String> ids = listValues(req.param("plcIds", ""));
        JsonArray plc = new JsonArray();
        int count = 0;
        for (JsonObject p : store().list(PLC)) {
            if (str(p, "payId").equals(str(r, "id"))) {
                count++;
                if (ids.isEmpty() || ids.contains(str(p, "id"))) {
                    plc.add(p);
                }
            }
        }
        JsonObject d = new JsonObject();
        d.addProperty("cstId", Long.parseLong(str(r, "cstId")));
        d.addProperty("hasInsInfo", count > 0 ? "1" : "0");
        d.addProperty("plcCount", count);
        d.addProperty("prjStsCd", str(r, "payStsCd"));
        d.add("insTypCdList", data().get("insTypes"));
        d.add("insCompList", data().get("insComps"));
        d.add("plcExpCdList", data().get("plcExpCds"));
        d.add("plcInfo", plc);
        return OthersReplies.ok(d);
    }

    /** plcIds: a JSON list of policy ids. */
    static Object removePolicies(Req req) {
        int removed = 0;
        for (String id : listValues(req.param("plcIds", ""))) {
            if (store().remove(PLC, id)) {
                removed++;
            }
        }
        if (removed == 0) {
            return OthersReplies.fail("保单不存在");
        }
        JsonObject d = new JsonObject();
        d.addProperty("count", removed);
        return OthersReplies.answer(1, "删除成功", d);
    }

    /** Adds a policy to the request payId (empty id) or changes the policy id; gives back its id. */
    static Object savePolicy(Req req) {
        requests();
        JsonObject r = store().get(PAY, req.param("payId", ""));
        if (r == null) {
            return OthersReplies.fail("付款信息不存在");
        }
        String id = req.param("id", "");
        JsonObject p = id.isEmpty() ? new JsonObject() : store().get(PLC, id);
        if (p == null) {
            return OthersReplies.fail("保单不存在");
        }
        if (req.param("insCompId", "").isEmpty() || req.param("insTtlFee", "").isEmpty()) {
            return OthersReplies.fail("请填写保险公司和保费");
        }
        if (req.param("plcBgTm", "").compareTo(req.param("plcEndTm", "")) >= 0) {
            return OthersReplies.fail("起保时间不能大于或等于止保时间");
        }
        for (String k : new String[]{"insPerNm", "insPerCretNo", "insCompId", "insTtlFee", "insTypCd", "plcExpCd",
                "plcBgTm", "plcEndTm", "plcNo", "buyWayCd", "plcPropCd", "prdTypCd", "insCompSubNm", "fstPer", "plcRem"}) {
            if (req.param(k) != null) {
                p.addProperty(k, req.param(k));
            }
        }
        p.addProperty("payId", str(r, "id"));
        p.addProperty("cstNm", str(r, "cstNm"));
        p.addProperty("insCompNm", dictValue("insComps", str(p, "insCompId")));
        p.addProperty("insTypCdNm", dictValue("insTypes", str(p, "insTypCd")));
        p.addProperty("plcExpCdNm", dictValue("plcExpCds", str(p, "plcExpCd")));
        p.addProperty("buyWayCdNm", dictValue("buyWays", str(p, "buyWayCd")));
        p.addProperty("plcPropCdNm", dictValue("plcProps", str(p, "plcPropCd")));
        p.addProperty("prdTypCdNm", dictValue("prdTypes", str(p, "prdTypCd")));
        if (req.param("rgnPrCd") != null) {
            p.addProperty("rgnPrCd", req.param("rgnPrCd"));
            p.addProperty("rgnPrCdNm", dictValue("provinces", req.param("rgnPrCd")));
        }
        if (req.param("rgnCyCd") != null && data().getAsJsonObject("cities").has(str(p, "rgnPrCd"))) {
            p.addProperty("rgnCyCd", req.param("rgnCyCd"));
            for (JsonElement e : data().getAsJsonObject("cities").getAsJsonArray(str(p, "rgnPrCd"))) {
                if (str(e.getAsJsonObject(), "key").equals(req.param("rgnCyCd"))) {
                    p.addProperty("rgnCyCdNm", str(e.getAsJsonObject(), "value"));
                }
            }
        }
        store().save(PLC, "id", p);
        JsonObject d = new JsonObject();
        d.addProperty("id", str(p, "id"));
        return OthersReplies.answer(1, "保存成功", d);
    }

    /** The request whose car detail is dtlId, or null. */
    static JsonObject requestOfDetail(String dtlId) {
        for (JsonObject r : requests()) {
            if (str(r, "prjPrdDtlId").equals(dtlId)) {
                return r;
            }
        }
        return null;
    }

    /** The car detail of a request: its product, and the vin, models and GPS its line holds (saved by add.do too). */
    static Object productDetail(Req req) {
        String dtlId = req.param("dtlId", "");
        JsonObject r = requestOfDetail(dtlId);
        if (r == null) {
            return OthersReplies.fail("抵押物明细不存在");
        }
        JsonObject dtl = new JsonObject();
        dtl.addProperty("id", dtlId);
        dtl.addProperty("prjId", str(r, "prjId"));
        dtl.addProperty("prdNm", str(withCar(r), "prdNm"));
        dtl.addProperty("paySchNo", str(r, "paySchNo"));
        JsonObject saved = store().get(Zensazo3Handlers.LINE, dtlId);
        if (saved != null) {
            for (java.util.Map.Entry<String, JsonElement> e : saved.entrySet()) {
                dtl.add(e.getKey(), e.getValue());
            }
        }
        JsonObject d = new JsonObject();
        d.add("prjPrdDtl", dtl);
        d.add("gpsMfrArray", data().get("gpsMakers"));
        return OthersReplies.ok(d);
    }

    static Object saveProductDetail(Req req) {
        String dtlId = req.param("dtlId", "");
        if (requestOfDetail(dtlId) == null) {
            return OthersReplies.fail("抵押物明细不存在");
        }
        JsonObject saved = Zensazo3Handlers.line(dtlId);
        for (String k : new String[]{"vin", "prdMdl", "engMdl", "gpsCardNo", "gpsTypCd", "gpsMfr", "gpsCardNo2", "gpsTypCd2", "gpsMfr2"}) {
            saved.addProperty(k, req.param(k, ""));
        }
        saved.addProperty("mdfTm", OthersReplies.now());
        return OthersReplies.answer(1, "保存成功", null);
    }

    static JsonObject licenceOf(String dtlId) {
        for (JsonObject l : store().list(LIC)) {
            if (str(l, "dtlId").equals(dtlId)) {
                return l;
            }
        }
        return null;
    }

    static Object licence(Req req) {
        JsonObject l = store().get(LIC, req.param("id", ""));
        return l == null ? OthersReplies.fail("暂无上牌信息") : OthersReplies.ok(l);
    }

    /** Adds the licence of the car detail dtlId (empty id) or changes licence id; data is its id. */
    static Object saveLicence(Req req) {
        String dtlId = req.param("dtlId", "");
        if (requestOfDetail(dtlId) == null) {
            return OthersReplies.fail("抵押物明细不存在");
        }
        if (req.param("licDt", "").isEmpty() || req.param("vehNo", "").isEmpty()) {
            return OthersReplies.fail("请填写上牌时间和车牌号码");
        }
        String id = req.param("id", "");
        JsonObject l = id.isEmpty() ? licenceOf(dtlId) : store().get(LIC, id);
        if (l == null && !id.isEmpty()) {
            return OthersReplies.fail("上牌信息不存在");
        }
        if (l == null) {
            l = new JsonObject();
        }
        l.addProperty("dtlId", dtlId);
        l.addProperty("licDt", req.param("licDt"));
        l.addProperty("vehNo", req.param("vehNo"));
        if (req.param("carOwner") != null) {
            l.addProperty("carOwner", req.param("carOwner"));
        }
        store().save(LIC, "id", l);
        return OthersReplies.answer(1, "保存成功", new com.google.gson.JsonPrimitive(str(l, "id")));
    }

    /**
     * The request's policy (plcId, else its first; a new one: the customer as the insured), with
     * the pickers' choices.
     */
    static Object policy(Req req) {
        JsonObject r = find(req);
        if (r == null) {
            return OthersReplies.fail("付款信息不存在");
        }
        String plcId = req.param("plcId", "");
        JsonObject d = null;
        for (JsonObject p : store().list(PLC)) {
            if (str(p, "payId").equals(str(r, "id")) && (plcId.isEmpty() || plcId.equals(str(p, "id")))) {
                d = p.deepCopy();
                break;
            }
        }
        if (d == null) {
            d = new JsonObject();
            d.addProperty("insPerNm", str(r, "cstNm"));
            d.addProperty("insPerCretNo", str(r, "certNo"));
        }
        d.addProperty("cstId", str(r, "cstId"));
        d.addProperty("prjStsCd", str(r, "payStsCd"));
        d.add("insTypCdList", data().get("insTypes"));
        d.add("insCompList", data().get("insComps"));
        d.add("plcExpCdList", data().get("plcExpCds"));
        d.add("buyWayCdList", data().get("buyWays"));
        d.add("plcPropCdList", data().get("plcProps"));
        d.add("prdTypCdList", data().get("prdTypes"));
        return OthersReplies.ok(d);
    }

    /** rgnTypCd 1: the provinces; 2: the cities of the province rgnCd. */
    static Object regions(Req req) {
        if ("1".equals(req.param("rgnTypCd"))) {
            return OthersReplies.ok(data().get("provinces"));
        }
        JsonElement cities = data().getAsJsonObject("cities").get(req.param("rgnCd", ""));
        return cities == null ? OthersReplies.fail("请先选择省份") : OthersReplies.ok(cities);
    }
}
