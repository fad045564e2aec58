// Stand-in back end (not part of the app): the institutions' account screens of project entry (浦发 PfBankInfo, 网商 WSBankInfo), the bank list, and a contract's product.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Base64;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Zensazo (5): a project's third-party account for the institutions spdbank and alipay (the other
 * institutions' accounts are handed on to Zensazo3Handlers), the SMS code and the account opening of spdbank,
 * the banks an institution supports (zensazo5.json) and a project product's details (an overdue
 * contract's product of zensazo5.json, or a vehicle saved in project entry).
 */
public final class Zensazo5Handlers {
    private Zensazo5Handlers() {
    }

    static final String PIC = "zs5.certPic";
    static final String CODE = "zs5.smsCode";

    public static void register() {
        StandinServer.handle("project/prjCstAccInfo/getPrjAccInfo.do", Zensazo5Handlers::account);
        StandinServer.handle("project/prjCstAccInfo/modifyPrjAccInfo.do", Zensazo5Handlers::accountSave);
        StandinServer.handle("project/prjCstAccInfo/getSupportBankInfo.do", Zensazo5Handlers::banks);
        StandinServer.handle("project/prjCstAccInfo/getSqSupportBankInfo.do", Zensazo5Handlers::banks);
        StandinServer.handle("project/prjCstAccInfo/certPic.do", Zensazo5Handlers::picture);
        StandinServer.handle("project/prjbscinfo/getVerifyCode.do", Zensazo5Handlers::verifyCode);
        StandinServer.handle("project/prjCstAccInfo/createAccountSpdbank.do", Zensazo5Handlers::openAccount);
        StandinServer.handle("project/prjprdbscinfo/getPrjPrdBseInfoById.do", Zensazo5Handlers::product);
    }

    static JsonObject data() {
        return StandinServer.data("zensazo5.json");
    }

    static String str(JsonObject o, String key) {
        return ZensazoHandlers.str(o, key);
    }

    /** The project's institution, or "" for no such project. */
    static String institution(Req req) {
        JsonObject p = ProjectEntryHandlers.project(req.param("prjId", ""));
        return p == null ? "" : str(p, "insCode");
    }

    static boolean ours(Req req) {
        String ins = institution(req);
        return "spdbank".equals(ins) || "alipay".equals(ins);
    }

    /** The account as saved, else the customer's data; a new spdbank account is open to changes (mdFlag 0). */
    static Object account(Req req) {
        Object answer = Zensazo3Handlers.account(req);
        if (ours(req) && StandinServer.store().get(Zensazo3Handlers.ACCOUNT, req.param("prjId")) == null
                && answer instanceof JsonObject && ((JsonObject) answer).has("data")) {
            JsonObject a = ((JsonObject) answer).getAsJsonObject("data");
            a.addProperty("mdFlag", "0");
            a.addProperty("insCode", institution(req));
        }
        return answer;
    }

    static Object accountSave(Req req) {
        if (!ours(req)) {
            return Zensazo3Handlers.accountSave(req);
        }
        if (!Zensazo2Handlers.loggedIn(req)) {
            return ZensazoHandlers.notLoggedIn();
        }
        String prjId = req.param("prjId");
        JsonObject saved = StandinServer.store().get(Zensazo3Handlers.ACCOUNT, prjId);
        if ("alipay".equals(institution(req))) {
            // 网商: the customer's account number only
            if (req.param("accNo", "").trim().isEmpty()) {
                return OthersReplies.fail("请输入网商银行账号");
            }
            JsonObject a = saved != null ? saved : ((JsonObject) account(req)).getAsJsonObject("data");
            a.addProperty("id", prjId);
            a.addProperty("accNo", req.param("accNo").trim());
            StandinServer.store().put(Zensazo3Handlers.ACCOUNT, prjId, a);
            return OthersReplies.answer(1, "保存成功", result("1", "保存成功"));
        }
        JsonObject a = saved != null ? saved : ((JsonObject) account(req)).getAsJsonObject("data");
        String rgnPr = req.param("rgnPrCd", "");
        String rgnCy = req.param("rgnCyCd", "");
        if (rgnPr.isEmpty() || rgnCy.isEmpty() || region(rgnPr).isEmpty() || region(rgnCy).isEmpty()) {
            return OthersReplies.fail("请选择区域");
        }
        if ("2".equals(str(a, "mdFlag"))) {
            // the account is open: only its area and the monthly income change
            a.addProperty("rgnPrCd", rgnPr);
            a.addProperty("rgnCyCd", rgnCy);
            a.addProperty("rgnPrCdNm", region(rgnPr));
            a.addProperty("rgnCyCdNm", region(rgnCy));
            a.addProperty("mrInc", req.param("mrInc", ""));
            return OthersReplies.ok(result("1", "修改成功"));
        }
        String bank = bankName(req.param("bkCd", ""), "spdbank");
        if (bank == null) {
            return OthersReplies.fail("浦发银行不支持所选开户银行");
        }
        String accNo = req.param("accNo", "").replace(" ", "");
        if (!accNo.matches("\\d{16,19}")) {
            return OthersReplies.fail("银行卡号应为16到19位数字");
        }
        String mp = req.param("mp", "").trim();
        if (!mp.matches("1\\d{10}")) {
            return OthersReplies.fail("手机号格式不正确");
        }
        // the photos of the ID card: sent now (named by their picture id, or 10 front / 11 back) or kept
        String base = req.url.substring(0, req.url.indexOf("project/prjCstAccInfo/"));
        for (Req.Part f : req.files()) {
            boolean front = "10".equals(f.filename) || f.filename.equals(str(a, "certZpicId"));
            boolean back = "11".equals(f.filename) || f.filename.equals(str(a, "certFpicId"));
            if ((front || back) && f.data.length > 0) {
                String id = prjId + (front ? "-10" : "-11");
                JsonObject pic = new JsonObject();
                pic.addProperty("data", Base64.getEncoder().encodeToString(f.data));
                StandinServer.store().put(PIC, id, pic);
                a.addProperty(front ? "certZpicId" : "certFpicId", id);
                a.addProperty(front ? "certZPath" : "certFPath", base + "project/prjCstAccInfo/certPic.do?id=" + id);
            }
        }
        if (str(a, "certZPath").isEmpty() || str(a, "certFPath").isEmpty()) {
            return OthersReplies.fail("请上传身份证正反面照片");
        }
        a.addProperty("id", prjId);
        a.addProperty("bkCd", req.param("bkCd"));
        a.addProperty("bkNm", bank);
        a.addProperty("accNo", accNo);
        a.addProperty("mp", mp);
        a.addProperty("mrInc", req.param("mrInc", ""));
        a.addProperty("rgnPrCd", rgnPr);
        a.addProperty("rgnCyCd", rgnCy);
        a.addProperty("rgnPrCdNm", region(rgnPr));
        a.addProperty("rgnCyCdNm", region(rgnCy));
        a.addProperty("thdaccsts", "未开户");
        // saved: the form is kept as it is while the SMS code is asked for
        a.addProperty("mdFlag", "1");
        StandinServer.store().put(Zensazo3Handlers.ACCOUNT, prjId, a);
        return OthersReplies.ok(result("1", "保存成功"));
    }

    static JsonObject result(String saveRstCd, String rstDesc) {
        JsonObject r = new JsonObject();
        r.addProperty("saveRstCd", saveRstCd);
        r.addProperty("rstDesc", rstDesc);
        return r;
    }

    /** The name of a region code (credit.json's regions), or "". */
    static String region(String code) {
        for (java.util.Map.Entry<String, JsonElement> e : StandinServer.data("credit.json").getAsJsonObject("regions").entrySet()) {
            for (JsonElement r : e.getValue().getAsJsonArray()) {
                if (code.equals(str(r.getAsJsonObject(), "key"))) {
                    return str(r.getAsJsonObject(), "value");
                }
            }
        }
        return "";
    }

    /** The bank's name when the institution supports it, else null. */
    static String bankName(String key, String insCode) {
        for (JsonElement e : data().getAsJsonArray("banks")) {
            JsonObject b = e.getAsJsonObject();
            if (key.equals(str(b, "key")) && b.getAsJsonArray("ins").contains(new com.google.gson.JsonPrimitive(insCode))) {
                return str(b, "value");
            }
        }
        return null;
    }

    /** The banks the institution (insCode) supports, their names containing bkNm. */
    static Object banks(Req req) {
        if (!Zensazo2Handlers.loggedIn(req)) {
            return ZensazoHandlers.notLoggedIn();
        }
        String ins = req.param("insCode", "");
        String name = req.param("bkNm", "").trim();
        JsonArray out = new JsonArray();
        for (JsonElement e : data().getAsJsonArray("banks")) {
            JsonObject b = e.getAsJsonObject();
            if (bankName(str(b, "key"), ins) != null && str(b, "value").contains(name)) {
                JsonObject o = new JsonObject();
                o.addProperty("key", str(b, "key"));
                o.addProperty("value", str(b, "value"));
                out.add(o);
            }
        }
        return OthersReplies.answer(1, "查询成功", out);
    }

    static Object picture(Req req) {
        JsonObject pic = StandinServer.store().get(PIC, req.param("id", ""));
        return pic == null ? Reply.status(404, "no such picture") : Reply.bytes("image/jpeg", Base64.getDecoder().decode(str(pic, "data")));
    }

    /** Sends an SMS code to the saved account's phone (kept here until the account is opened). */
    static Object verifyCode(Req req) {
        if (!Zensazo2Handlers.loggedIn(req)) {
            return ZensazoHandlers.notLoggedIn();
        }
        String prjId = req.param("prjId", "");
        JsonObject a = StandinServer.store().get(Zensazo3Handlers.ACCOUNT, prjId);
        JsonObject r = new JsonObject();
        if (a == null || !"1".equals(str(a, "mdFlag"))) {
            r.addProperty("getVCodeRst", "0");
            r.addProperty("rstDesc", a == null ? "请先保存账户信息" : "账户已开通");
            return OthersReplies.ok(r);
        }
        JsonObject code = new JsonObject();
        code.addProperty("code", String.format("%06d", ThreadLocalRandom.current().nextInt(1_000_000)));
        code.addProperty("mp", str(a, "mp"));
        StandinServer.store().put(CODE, prjId, code);
        String mp = str(a, "mp");
        r.addProperty("getVCodeRst", "1");
        r.addProperty("rstDesc", "验证码已发送至" + mp.substring(0, 3) + "****" + mp.substring(7));
        return OthersReplies.ok(r);
    }

    /** Opens the spdbank account with the SMS code sent: the account is then open (mdFlag 2). */
    static Object openAccount(Req req) {
        if (!Zensazo2Handlers.loggedIn(req)) {
            return ZensazoHandlers.notLoggedIn();
        }
        String prjId = req.param("prjId", "");
        JsonObject a = StandinServer.store().get(Zensazo3Handlers.ACCOUNT, prjId);
        JsonObject code = StandinServer.store().get(CODE, prjId);
        JsonObject r = new JsonObject();
        if (a == null || code == null || !str(code, "code").equals(req.param("randomPassword", "").trim())) {
            r.addProperty("crtAccRstCode", "0");
            r.addProperty("crtAccDesc", code == null ? "请先获取短信验证码" : "短信验证码错误");
            return OthersReplies.ok(r);
        }
        StandinServer.store().remove(CODE, prjId);
        a.addProperty("thdaccsts", "已开户");
        a.addProperty("thdaccrem", "");
        a.addProperty("mdFlag", "2");
        r.addProperty("crtAccRstCode", "1");
        r.addProperty("crtAccDesc", "开户成功");
        return OthersReplies.ok(r);
    }

    /** A project product (id): an overdue contract's product, or a vehicle saved in project entry, with its car's data. */
    static Object product(Req req) {
        if (!Zensazo2Handlers.loggedIn(req)) {
            return ZensazoHandlers.notLoggedIn();
        }
        String id = req.param("id", "");
        JsonObject v = StandinServer.store().get(ProjectEntryHandlers.VEHICLE, id);
        for (JsonElement e : data().getAsJsonArray("contractProducts")) {
            if (v == null && id.equals(str(e.getAsJsonObject(), "id"))) {
                v = e.getAsJsonObject();
            }
        }
        if (v == null) {
            return OthersReplies.fail("项目产品不存在");
        }
        JsonObject car = Zensazo3Handlers.car(str(v, "prdId"));
        JsonObject d = new JsonObject();
        d.addProperty("prdNm", str(car, "styleName"));
        d.addProperty("prdTypCdNm", str(car, "prdTypCdNm"));
        d.addProperty("prdMdl", str(v, "prdMdl").isEmpty() ? str(car, "styleBulletinModel") : str(v, "prdMdl"));
        d.addProperty("prdMdlSun", str(car, "modelName"));
        d.addProperty("brCdNm", str(car, "makeName"));
        d.addProperty("brTypCdNm", str(car, "makeName"));
        d.addProperty("mfrNm", str(car, "mfrNm"));
        d.addProperty("drvTyp", str(car, "styleDriveMode"));
        d.addProperty("hp", str(car, "engineMaxHorsepower"));
        d.addProperty("engMdl", str(car, "engMdl"));
        d.addProperty("cntrSz", str(car, "containerLength"));
        for (String k : new String[]{"cabSpec", "grboxMdl", "rearAxleSpec", "mWhlSpec", "isHvSub", "mOthInfo", "rsrvPc"}) {
            d.addProperty(k, str(v, k));
        }
        d.addProperty("isNewNm", "0".equals(str(v, "isNew")) ? "二手车" : "新车");
        int qty = Zensazo3Handlers.quantity(v);
        d.addProperty("guidePc", String.format("%.2f", Zensazo3Handlers.number(str(v, "guidePc"))));
        d.addProperty("prdQty", String.valueOf(qty));
        d.addProperty("prdAmt", String.format("%.2f", Zensazo3Handlers.number(str(v, "guidePc")) * qty));
        d.addProperty("addBtnSpl", str(v, "splNm"));
        d.addProperty("addBtnSplAccNo", str(v, "splAccNo"));
        return OthersReplies.answer(1, "查询成功", d);
    }
}
