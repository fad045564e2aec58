// Stand-in back end (not part of the app): insurance staging.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import static standin.server.ZensazoHandlers.str;

/**
 * A project's vehicles (products) are those of the one vehicle store (ProjectEntryHandlers.VEHICLE:
 * saved in its vehicle step, or seeded with a payment request's car); insurance types and companies
 * come from insurance.json. An
 * application is stored by addApply.do (one per product) and comes back in the project's list, its
 * detail and its repayment plan, which is worked out from the premiums: a first payment of
 * firstPct per cent, the rest repaid in equal instalments at annualRate. Its steps (driving licence,
 * identity card, business licence) are kept with it; a new car's file list is the car's licence record
 * and photos that the payment request's licensing screen stored (TelbelixHandlers' stores).
 */
public class InsuranceHandlers {
    static final String APPLY = "insurance.apply";
    static final String PHOTO = "insurance.photo";

    public static void register() {
        StandinServer.handle("project/prjprdbscinfo/initPrjPrdList.do", InsuranceHandlers::products);
        StandinServer.handle("insurance/prj/checkInsPrjApply.do", InsuranceHandlers::checkProduct);
        StandinServer.handle("insurance/instypeconfig/getInsCon.do", req -> OthersReplies.ok(data().get("insTypes")));
        StandinServer.handle("insurance/insure/getInsCompList.do", req -> OthersReplies.ok(data().get("companies")));
        StandinServer.handle("insurance/insure/getSubInsCompList.do", InsuranceHandlers::subCompanies);
        StandinServer.handle("insurance/prj/addApply.do", InsuranceHandlers::save);
        StandinServer.handle("insurance/apply/getApply.do", InsuranceHandlers::unsubmitted);
        StandinServer.handle("insurance/prj/getApplyList.do", InsuranceHandlers::list);
        StandinServer.handle("insurance/prj/delApply.do", InsuranceHandlers::delete);
        StandinServer.handle("insurance/prj/getApplyDetail.do", InsuranceHandlers::detail);
        StandinServer.handle("insurance/prj/getPayDetailList.do", InsuranceHandlers::payDetail);
        StandinServer.handle("insurance/upload/addVehLcn.do", req -> saveStep(req, "vehLcn", VEH_LCN, "driFirPho", "driSecPho"));
        StandinServer.handle("insurance/upload/modifyVehLcn.do", req -> saveStep(req, "vehLcn", VEH_LCN, "driFirPho", "driSecPho"));
        StandinServer.handle("insurance/down/getVehLcnInfo.do", req -> step(req, "vehLcn", new JsonObject()));
        StandinServer.handle("insurance/upload/addIdentity.do", req -> saveStep(req, "identity", IDENTITY, "idenFirPho", "idenSecPho"));
        StandinServer.handle("insurance/down/getIdentity.do", req -> step(req, "identity", null));
        StandinServer.handle("insurance/upload/addBusinessLicense.do", req -> saveStep(req, "busiLcn", BUSI_LCN, "busiFirPho", null));
        StandinServer.handle("insurance/down/getBusiLcnInfo.do", req -> step(req, "busiLcn", null));
        StandinServer.handle("insurance/down/getPhoto.do", InsuranceHandlers::photo);
        StandinServer.handle("insurance/prj/getLicInfoList.do", InsuranceHandlers::licInfo);
        StandinServer.handle("insurance/prj/modifyLicInfo.do", InsuranceHandlers::licInfoSave);
    }

    static JsonObject data() {
        return StandinServer.data("insurance.json");
    }

    static Store store() {
        return StandinServer.store();
    }

    /**
     * The vehicles saved in the projects' vehicle step, one a car (prjPrdDtlId the car's line
     * "vehicleId-n", its vin as the line holds it).
     */
    static JsonArray allProducts() {
        JsonArray all = new JsonArray();
        for (JsonObject v : store().list(ProjectEntryHandlers.VEHICLE)) {
            JsonObject car = Zensazo3Handlers.car(str(v, "prdId"));
            for (int n = 1; n <= Zensazo3Handlers.quantity(v); n++) {
                JsonObject line = store().get(Zensazo3Handlers.LINE, str(v, "id") + "-" + n);
                JsonObject p = new JsonObject();
                p.addProperty("prjId", str(v, "prjId"));
                p.addProperty("id", str(v, "id"));
                p.addProperty("prjPrdDtlId", str(v, "id") + "-" + n);
                p.addProperty("prdId", str(v, "prdId"));
                p.addProperty("prdNm", str(car, "styleName"));
                p.addProperty("prdMdl", str(v, "prdMdl").isEmpty() ? str(car, "styleBulletinModel") : str(v, "prdMdl"));
                p.addProperty("prdTypCdNm", str(car, "prdTypCdNm"));
                p.addProperty("splNm", str(v, "splNm"));
                p.addProperty("mfrNm", str(v, "mfrNm").isEmpty() ? str(car, "mfrNm") : str(v, "mfrNm"));
                p.addProperty("vin", line == null ? "" : str(line, "vin"));
                p.addProperty("prdQty", "1");
                p.addProperty("prdAmt", str(v, "guidePc"));
                p.addProperty("plateNo", "");
                p.addProperty("brCd", str(car, "makeName"));
                all.add(p);
            }
        }
        return all;
    }

    static JsonObject product(String prjPrdDtlId) {
        for (JsonElement e : allProducts()) {
            if (str(e.getAsJsonObject(), "prjPrdDtlId").equals(prjPrdDtlId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static JsonObject applyOf(String prjPrdDtlId) {
        for (JsonObject a : store().list(APPLY)) {
            if (str(a, "prjPrdDtlId").equals(prjPrdDtlId)) {
                return a;
            }
        }
        return null;
    }

    static Object products(Req req) {
        JsonArray a = new JsonArray();
        for (JsonElement e : allProducts()) {
            if (str(e.getAsJsonObject(), "prjId").equals(req.param("prjId", ""))) {
                a.add(e);
            }
        }
        return OthersReplies.ok(a);
    }

    /**
     * The project's vehicles as the commit screen lists them (prjPrdArray), each with its insurance
     * application's id as applicationId when it has one.
     */
    static JsonArray commitProducts(String prjId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : allProducts()) {
            JsonObject p = e.getAsJsonObject();
            if (!str(p, "prjId").equals(prjId)) {
                continue;
            }
            JsonObject a = applyOf(str(p, "prjPrdDtlId"));
            JsonObject pay = new JsonObject();
            pay.addProperty("prjId", prjId);
            pay.addProperty("dtlId", str(p, "prjPrdDtlId"));
            pay.addProperty("applicationId", a == null ? "" : str(a, "applyId"));
            JsonArray pays = new JsonArray();
            pays.add(pay);
            JsonObject row = new JsonObject();
            row.addProperty("id", str(p, "id"));
            row.addProperty("dtlId", str(p, "prjPrdDtlId"));
            row.addProperty("prdTypCdNm", str(p, "prdTypCdNm"));
            row.addProperty("prdMdl", str(p, "prdNm") + " " + str(p, "prdMdl"));
            row.add("prjPrdPayArray", pays);
            out.add(row);
        }
        return out;
    }

    /** A vehicle can have one insurance application. */
    static Object checkProduct(Req req) {
        String dtl = req.param("prjPrdDtlId", "");
        if (product(dtl) == null) {
            return OthersReplies.fail("车辆不存在");
        }
        if (applyOf(dtl) != null) {
            return OthersReplies.fail("该车辆已申请保险分期");
        }
        return OthersReplies.answer(1, "可以申请", null);
    }

    static Object subCompanies(Req req) {
        JsonArray a = new JsonArray();
        for (JsonElement e : data().getAsJsonArray("subCompanies")) {
            JsonObject c = e.getAsJsonObject();
            if (str(c, "parent").equals(req.param("compId", ""))
                    && (req.param("cityCd", "").isEmpty() || str(c, "cityCd").equals(req.param("cityCd")))) {
                a.add(c);
            }
        }
        return OthersReplies.ok(a);
    }

    static BigDecimal amount(String s) {
        try {
            return new BigDecimal(s.trim());
        } catch (RuntimeException e) {
            return BigDecimal.ZERO;
        }
    }

    static Object save(Req req) {
        String applyId = req.param("applyId", "");
        JsonObject a = applyId.isEmpty() ? null : store().get(APPLY, applyId);
        JsonObject p = product(req.param("prjPrdDtlId", a == null ? "" : str(a, "prjPrdDtlId")));
        if (p == null) {
            return OthersReplies.fail("车辆不存在");
        }
        if (a == null && applyOf(str(p, "prjPrdDtlId")) != null) {
            return OthersReplies.fail("该车辆已申请保险分期");
        }
        if (a != null && !"1".equals(str(a, "applyStsCd"))) {
            return OthersReplies.fail("已提交的申请不能修改");
        }
        if (req.param("insCompId", "").isEmpty()) {
            return OthersReplies.fail("请选择保险公司");
        }
        JsonArray ins;
        try {
            ins = new JsonParser().parse(req.param("ins", "[]")).getAsJsonArray();
        } catch (RuntimeException e) {
            return OthersReplies.fail("险种信息有误");
        }
        if (ins.size() == 0) {
            return OthersReplies.fail("请填写险种信息");
        }
        BigDecimal busi = BigDecimal.ZERO;
        BigDecimal comp = BigDecimal.ZERO;
        JsonArray lines = new JsonArray();
        for (JsonElement e : ins) {
            JsonObject i = e.getAsJsonObject();
            JsonObject type = insType(str(i, "insTypeCd"));
            if (type == null) {
                return OthersReplies.fail("险种信息有误");
            }
            // a type that may be left out (isCheck 0) is kept without premium, for the draft to show its row
            BigDecimal amt = amount(str(i, "insAmt")).max(BigDecimal.ZERO);
            if (amt.signum() == 0 && "1".equals(str(type, "isCheck"))) {
                return OthersReplies.fail("请填写" + str(i, "insName") + "的保费");
            }
            if (str(i, "insTypeCd").equals(str(data(), "compulsoryTypeId"))) {
                comp = comp.add(amt);
            } else {
                busi = busi.add(amt);
            }
            JsonObject line = new JsonObject();
            line.addProperty("insId", str(type, "insId"));
            line.addProperty("insName", str(i, "insName"));
            line.addProperty("insAmt", amt.signum() == 0 ? "" : amt.toPlainString());
            line.addProperty("insBeginDt", str(i, "insBeginDt"));
            line.addProperty("insEndDt", str(i, "insEndDt"));
            line.addProperty("insBeginDtNm", str(i, "insBeginDt"));
            line.addProperty("insEndDtNm", str(i, "insEndDt"));
            lines.add(line);
        }
        if (a == null) {
            a = new JsonObject();
            a.addProperty("applyStsCd", "1");
            a.addProperty("crtTm", OthersReplies.now());
        }
        a.addProperty("prjId", str(p, "prjId"));
        a.addProperty("prjPrdDtlId", str(p, "prjPrdDtlId"));
        a.addProperty("model", str(p, "prdNm") + " " + str(p, "prdMdl"));
        a.addProperty("plateNo", str(p, "plateNo"));
        a.addProperty("vin", str(p, "vin"));
        a.addProperty("insPerType", req.param("perType", ""));
        a.addProperty("insCompId", req.param("insCompId", ""));
        a.addProperty("insCompName", req.param("insCompName", ""));
        a.addProperty("insProCd", req.param("proCode", ""));
        a.addProperty("insProName", req.param("proName", ""));
        a.addProperty("insCityCd", req.param("cityCode", ""));
        a.addProperty("insCityName", req.param("cityName", ""));
        a.addProperty("insCompSubId", req.param("insCompSubId", ""));
        a.addProperty("insCompSubName", req.param("insCompSubName", ""));
        a.addProperty("carCertType", req.param("carCertType", ""));
        a.add("ins", lines);
        a.addProperty("insBusiAmt", busi.toPlainString());
        a.addProperty("insCompAmt", comp.toPlainString());
        BigDecimal first = busi.add(comp).multiply(BigDecimal.valueOf(data().get("firstPct").getAsInt()))
                .divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
        a.addProperty("firstAmt", first.toPlainString());
        store().save(APPLY, "applyId", a);
        JsonObject d = new JsonObject();
        d.addProperty("applyId", str(a, "applyId"));
        return OthersReplies.ok(d);
    }

    /** The insurance type of insurance.json with this code (insTypeId), or null. */
    static JsonObject insType(String insTypeId) {
        for (JsonElement t : data().getAsJsonArray("insTypes")) {
            if (str(t.getAsJsonObject(), "insTypeId").equals(insTypeId)) {
                return t.getAsJsonObject();
            }
        }
        return null;
    }

    static JsonObject find(Req req) {
        return store().get(APPLY, req.param("applyId", ""));
    }

    static Object unsubmitted(Req req) {
        JsonObject a = find(req);
        return a == null ? OthersReplies.fail("申请不存在") : OthersReplies.ok(a);
    }

    static Object list(Req req) {
        JsonArray out = new JsonArray();
        for (JsonObject a : store().list(APPLY)) {
            if (str(a, "prjId").equals(req.param("prjId", ""))) {
                out.add(a);
            }
        }
        return OthersReplies.ok(out);
    }

    static Object delete(Req req) {
        JsonObject a = find(req);
        if (a == null) {
            return OthersReplies.fail("申请不存在");
        }
        if (!"1".equals(str(a, "applyStsCd"))) {
            return OthersReplies.fail("已提交的申请不能删除");
        }
        store().remove(APPLY, str(a, "applyId"));
        return OthersReplies.answer(1, "删除成功", null);
    }

    static Object detail(Req req) {
        JsonObject a = find(req);
        if (a == null) {
            return OthersReplies.fail("申请不存在");
        }
        JsonObject d = new JsonObject();
        for (String k : new String[]{"plateNo", "insCompId", "insCompSubId", "model", "vin", "insPerType"}) {
            d.addProperty(k, str(a, k));
        }
        // The insured person as the identity card (or business licence) step saved it, the engine (and
        // the plate and vin the car's line lacks) as the driving licence.
        JsonObject lcn = a.has("vehLcn") ? a.getAsJsonObject("vehLcn") : new JsonObject();
        for (String k : new String[]{"plateNo", "vin"}) {
            if (str(d, k).isEmpty()) {
                d.addProperty(k, str(lcn, k));
            }
        }
        JsonObject who = a.has("identity") ? a.getAsJsonObject("identity") : new JsonObject();
        JsonObject busi = a.has("busiLcn") ? a.getAsJsonObject("busiLcn") : new JsonObject();
        d.addProperty("insPerNm", who.has("certNm") ? str(who, "certNm") : str(busi, "blCompNm"));
        d.addProperty("insPerMobile", who.has("insPerMobile") ? str(who, "insPerMobile") : str(busi, "insPerMobile"));
        d.addProperty("engineNo", str(lcn, "engineNo"));
        d.addProperty("insCompNm", str(a, "insCompName"));
        d.addProperty("insCompSubNm", str(a, "insCompSubName"));
        d.addProperty("rgnPrCd", str(a, "insProCd"));
        d.addProperty("rgnPrNm", str(a, "insProName"));
        d.addProperty("rgnCyCd", str(a, "insCityCd"));
        d.addProperty("rgnCyNm", str(a, "insCityName"));
        JsonArray taken = new JsonArray();
        for (JsonElement line : a.getAsJsonArray("ins")) {
            if (!str(line.getAsJsonObject(), "insAmt").isEmpty()) {
                taken.add(line);
            }
        }
        d.add("insPolicyDetailListVoList", taken);
        // the photos of its steps
        JsonArray photos = new JsonArray();
        for (JsonObject s : new JsonObject[]{a.getAsJsonObject("vehLcn"), who, busi}) {
            for (String k : new String[]{"driFirPho", "driSecPho", "idenFirPho", "idenSecPho", "busiFirPho"}) {
                if (s != null && !str(s, k).isEmpty()) {
                    JsonObject photo = new JsonObject();
                    photo.addProperty("url", str(s, k));
                    photos.add(photo);
                }
            }
        }
        d.add("insFileAttrsVoList", photos);
        return OthersReplies.ok(d);
    }

    /** The repayment plan: equal instalments of the financed premium at the yearly rate. */
    static Object payDetail(Req req) {
        JsonObject a = find(req);
        if (a == null) {
            return OthersReplies.fail("申请不存在");
        }
        JsonObject cfg = data();
        int n = cfg.get("periods").getAsInt();
        BigDecimal total = amount(str(a, "insBusiAmt")).add(amount(str(a, "insCompAmt")));
        BigDecimal first = amount(str(a, "firstAmt"));
        BigDecimal financed = total.subtract(first);
        double r = cfg.get("annualRate").getAsDouble() / 100 / 12;
        double pay = r == 0 ? financed.doubleValue() / n
                : financed.doubleValue() * r * Math.pow(1 + r, n) / (Math.pow(1 + r, n) - 1);
        BigDecimal rent = BigDecimal.valueOf(pay).setScale(2, RoundingMode.HALF_UP);
        JsonArray plan = new JsonArray();
        BigDecimal left = financed;
        BigDecimal interestSum = BigDecimal.ZERO;
        Calendar day = Calendar.getInstance();
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd");
        for (int i = 1; i <= n; i++) {
            BigDecimal interest = left.multiply(BigDecimal.valueOf(r)).setScale(2, RoundingMode.HALF_UP);
            BigDecimal principal = i == n ? left : rent.subtract(interest);
            left = left.subtract(principal);
            interestSum = interestSum.add(interest);
            day.add(Calendar.MONTH, 1);
            JsonObject row = new JsonObject();
            row.addProperty("payPd", String.valueOf(i));
            row.addProperty("renAmt", principal.add(interest).toPlainString());
            row.addProperty("principalAmt", principal.toPlainString());
            row.addProperty("interestAmt", interest.toPlainString());
            row.addProperty("remainRepayTotalAmt", left.toPlainString());
            row.addProperty("repaymentDtNm", fmt.format(day.getTime()));
            plan.add(row);
        }
        JsonObject d = new JsonObject();
        // the app shows insAmt as 实际融资额 and as the plan's 合计本金: what the rows repay
        d.addProperty("insAmt", financed.toPlainString());
        d.addProperty("perNm", n + "期");
        d.addProperty("payNo", String.valueOf(n));
        d.addProperty("financingAmt", financed.toPlainString());
        d.addProperty("annualRate", cfg.get("annualRate").getAsString() + "%");
        d.addProperty("payPd", "月付");
        d.addProperty("firstRentalPct", cfg.get("firstPct").getAsString() + "%");
        d.addProperty("firstRentAmt", first.toPlainString());
        d.addProperty("consultingFeePct", "0%");
        d.addProperty("consultingFeeAmt", "0");
        d.addProperty("depositPct", "0%");
        d.addProperty("depositAmt", "0");
        d.addProperty("firstAmt", first.toPlainString());
        d.addProperty("insInterestAmt", interestSum.toPlainString());
        d.addProperty("insRentAmt", rent.toPlainString());
        d.add("insUserPayDetailVOList", plan);
        return OthersReplies.ok(d);
    }

    static final String[] VEH_LCN = {"owner", "vehAddress", "plateNo", "vehicleType", "usePurpose", "model", "vin",
            "engineNo", "regDt", "issueDt", "fileNo", "approPassCapacity", "grossMass", "curbMass", "approvedLoad",
            "overallDimension", "tractionMass", "rem", "inspectionRecord", "barcode", "usrId"};
    static final String[] IDENTITY = {"certNo", "certNm", "insPerSubType", "insPerMobile", "busType"};
    static final String[] BUSI_LCN = {"blNo", "blCompNm", "busType", "insPerSubType", "insPerMobile"};

    /**
     * An upload step of an application (driving licence, identity card, business licence): its fields
     * and its photos, the n-th file being the one of the n-th fileAttrs entry (code 10 front, 20 back).
     * Without new files the photos saved before stay; a first save needs them.
     */
    static Object saveStep(Req req, String step, String[] fields, String frontKey, String backKey) {
        JsonObject a = find(req);
        if (a == null) {
            return OthersReplies.fail("申请不存在");
        }
        JsonObject old = a.has(step) ? a.getAsJsonObject(step) : null;
        JsonObject info = old == null ? new JsonObject() : old.deepCopy();
        for (String f : fields) {
            info.addProperty(f, req.param(f, ""));
        }
        JsonArray attrs;
        try {
            attrs = new JsonParser().parse(req.param("fileAttrs", "[]")).getAsJsonArray();
        } catch (RuntimeException e) {
            return OthersReplies.fail("附件信息有误");
        }
        java.util.List<Req.Part> files = req.files();
        String base = req.url.substring(0, req.url.indexOf("insurance/"));
        for (int i = 0; i < attrs.size() && i < files.size(); i++) {
            String code = str(attrs.get(i).getAsJsonObject(), "code");
            String key = "10".equals(code) ? frontKey : "20".equals(code) ? backKey : null;
            if (key != null && files.get(i).data.length > 0) {
                JsonObject photo = new JsonObject();
                photo.addProperty("data", java.util.Base64.getEncoder().encodeToString(files.get(i).data));
                String id = str(store().save(PHOTO, "id", photo), "id");
                info.addProperty(key, base + "insurance/down/getPhoto.do?id=" + id);
            }
        }
        if (str(info, frontKey).isEmpty() || (backKey != null && str(info, backKey).isEmpty())) {
            return OthersReplies.fail("请上传照片");
        }
        a.add(step, info);
        return OthersReplies.answer(1, "保存成功", null);
    }

    /**
     * A step as saved; before it is saved, none: no data for the identity card and business licence
     * (their screens, opened to edit, then take a new photo), the licence's fields empty.
     */
    static Object step(Req req, String step, JsonObject none) {
        JsonObject a = find(req);
        if (a == null) {
            return OthersReplies.fail("申请不存在");
        }
        return OthersReplies.ok(a.has(step) ? a.get(step) : none);
    }

    static Object photo(Req req) {
        JsonObject p = store().get(PHOTO, req.param("id", ""));
        if (p == null) {
            return Reply.status(404, "no such photo");
        }
        return Reply.bytes("image/jpeg", java.util.Base64.getDecoder().decode(str(p, "data")));
    }

    /**
     * The vehicle's file list: the licence (上牌) record that the payment request's licensing screen
     * stored for the application's car (telbelix.lic, by its detail id), with the photos uploaded for
     * it under PRJ006; no id and no files while the car has none.
     */
    static Object licInfo(Req req) {
        JsonObject a = find(req);
        if (a == null) {
            return OthersReplies.fail("申请不存在");
        }
        JsonObject lic = TelbelixHandlers.licenceOf(str(a, "prjPrdDtlId"));
        JsonArray files = new JsonArray();
        for (JsonObject f : store().list(TelbelixHandlers.FILE)) {
            if (lic != null && "PRJ006".equals(str(f, "cfgCd")) && str(f, "pkId").equals(str(lic, "id"))) {
                JsonObject file = new JsonObject();
                file.addProperty("url", str(f, "filePath"));
                files.add(file);
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("licInfoId", lic == null ? "" : str(lic, "id"));
        o.add("fileAttrsList", files);
        return OthersReplies.ok(o);
    }

    static Object licInfoSave(Req req) {
        JsonObject a = find(req);
        if (a == null) {
            return OthersReplies.fail("申请不存在");
        }
        JsonObject lic = TelbelixHandlers.licenceOf(str(a, "prjPrdDtlId"));
        if (lic == null || !str(lic, "id").equals(req.param("licInfoId", ""))) {
            return OthersReplies.fail("车辆文件清单不存在");
        }
        a.addProperty("licInfoId", req.param("licInfoId", ""));
        return OthersReplies.answer(1, "保存成功", null);
    }
}
