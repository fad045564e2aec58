// Stand-in back end (not part of the app): payment requests (J8).
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Payment requests (seeded from telbelix.json, then changed by modify.do and payApply.do): the list
 * by status, one request's payment info, the accounts a payee type offers, changing the payees, and
 * starting the payment, which moves a request from 待提交 or 已驳回 to 放款中.
 */
public class TelbelixHandlers {
    static final String PAY = "telbelix.pay";
    static final String FILE = "telbelix.file";
    /** The bytes of the uploaded files, by record id. */
    static final java.util.Map<String, byte[]> FILE_BYTES = new java.util.concurrent.ConcurrentHashMap<>();

    public static void register() {
        StandinServer.handle("capital/payinfo/initList.do", TelbelixHandlers::list);
        StandinServer.handle("capital/payinfo/getPayInfo.do", TelbelixHandlers::payInfo);
        StandinServer.handle("capital/payinfo/getPayeeList.do", TelbelixHandlers::payeeAccounts);
        StandinServer.handle("capital/payinfo/modify.do", req -> savePayees(req, false));
        StandinServer.handle("capital/payinfo/payApply.do", req -> savePayees(req, true));
        // file uploads, used by several parts
        StandinServer.handle("upload/sysuldatcfg/initCfgListByDataId.do", TelbelixHandlers::uploadConfigs);
        StandinServer.handle("upload/sysuldatcfg/upload.do", TelbelixHandlers::upload);
        StandinServer.handle("upload/sysuldatcfg/file.do", TelbelixHandlers::uploadedFile);
    }

    static JsonObject data() {
        return StandinServer.data("telbelix.json");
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
            return Integer.parseInt(req.param(name, String.valueOf(dflt)));
        } catch (NumberFormatException e) {
            return dflt;
        }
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

    static Object list(Req req) {
        String sts = req.param("payStsCd", "");
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject r : requests()) {
            if (sts.isEmpty() || sts.equals(str(r, "payStsCd"))) {
                JsonObject row = r.deepCopy();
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
        JsonObject d = r.deepCopy();
        d.addProperty("audStsCd", str(r, "payStsCd"));
        d.addProperty("mdfFlag", "1".equals(str(r, "payStsCd")) || "5".equals(str(r, "payStsCd")) ? 1 : 0);
        d.addProperty("prdLicInfo", 1);
        d.addProperty("prdCert", 1);
        d.addProperty("ulPrdFile", 1);
        d.addProperty("rsrvPc", "0");
        JsonArray payees = new JsonArray();
        for (JsonElement e : r.getAsJsonArray("payeeList")) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            JsonObject acc = account(str(p, "bkId"));
            if (acc != null) {
                for (String k : new String[]{"rcptUnt", "accNo", "payeeBkNm", "payeeBkNo"}) {
                    p.addProperty(k, str(acc, k));
                }
            }
            p.addProperty("payeeTypCdNm", typeName(str(p, "payeeTypCd")));
            p.addProperty("purpCdNm", str(data().getAsJsonObject("purposes"), str(p, "purpCd")));
            payees.add(p);
        }
        d.add("payeeList", payees);
        d.add("payeeTypCdList", data().get("payeeTypes"));
        d.add("plcExpCdList", data().get("plcExpCds"));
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
            if ("1".equals(type) && !str(acc, "rcptUnt").equals(str(r, "splNm"))) {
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
        JsonArray given;
        try {
            given = new JsonParser().parse(req.param("payeeList", "[]")).getAsJsonArray();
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
            return OthersReplies.answer(1, "付款申请已提交", null);
        }
        return OthersReplies.answer(1, "保存成功", null);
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
     * Stores the uploaded pictures: "data" lists, per configuration item, the files (fileKey) sent
     * as parts named after their fileKey. A file listed without its part fails; an item already
     * holding maxNum files refuses more.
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
                rec.addProperty("filePath", req.url.substring(0, req.url.indexOf("upload/sysuldatcfg/upload.do"))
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
}
