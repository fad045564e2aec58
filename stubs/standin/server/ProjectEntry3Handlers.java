// Stand-in back end (not part of the app): project entry's passenger-car vehicles and the quote calculation.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A project's vehicles as the passenger-car screens read and write them (the records of
 * ProjectEntryHandlers.VEHICLE, one car a record, its VIN on the car's line of Zensazo3Handlers),
 * the vehicle library looked up by VIN (its first eight characters name the model,
 * projectentry3.json) or by brand and name, listed for the model picker (brands, a brand's
 * series, a series' names), and the quote calculated from the request: the fees
 * from their percentages, the rent by the way of paying, the buy-back price, the IRR.
 */
public final class ProjectEntry3Handlers {
    private ProjectEntry3Handlers() {
    }

    public static void register() {
        StandinServer.handle("project/prjprdbscinfo/initPrdCarList.do", ProjectEntry3Handlers::cars);
        StandinServer.handle("project/prjprdbscinfo/getPrjPrdCarById.do", ProjectEntry3Handlers::savedCar);
        StandinServer.handle("project/prjprdbscinfo/addPrdCar.do", ProjectEntry3Handlers::saveCar);
        StandinServer.handle("project/prjprdbscinfo/removeByIds.do", ProjectEntry3Handlers::removeCars);
        StandinServer.handle("product/prdBscInfo/searchPrdBscByVin.do", ProjectEntry3Handlers::byVin);
        StandinServer.handle("product/prdBscInfo/searchPrdBscByPrdNm.do", ProjectEntry3Handlers::byName);
        StandinServer.handle("product/prdBscInfo/selectBrCdList.do", ProjectEntry3Handlers::brands);
        StandinServer.handle("product/prdBscInfo/selectPrdSeriesList.do", req -> names(req, "modelName"));
        StandinServer.handle("product/prdBscInfo/selectPrdNmList.do", req -> names(req, "styleName"));
        StandinServer.handle("project/prjquatprps/calculate.do", ProjectEntry3Handlers::calculate);
        StandinServer.handle("project/prjquatprps/calculatePrjQuatPrps.do", ProjectEntry3Handlers::calculate);
        StandinServer.handle("project/prjquatprps/prjQuatFeeConsAmt.do", ProjectEntry3Handlers::consultRate);
    }

    static JsonObject data() {
        return StandinServer.data("projectentry3.json");
    }

    static String str(JsonObject o, String key) {
        return ZensazoHandlers.str(o, key);
    }

    static JsonObject loginLost() {
        return ZensazoHandlers.answer(9, "登录已失效，请重新登录");
    }

    static List<JsonObject> vehiclesOf(String prjId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject v : StandinServer.store().list(ProjectEntryHandlers.VEHICLE)) {
            if (prjId.equals(str(v, "prjId"))) {
                out.add(v);
            }
        }
        return out;
    }

    /** The project's prdId: its first vehicle's, "" when it has none left. */
    static void markVehicles(JsonObject p) {
        List<JsonObject> vs = vehiclesOf(str(p, "id"));
        p.addProperty("prdId", vs.isEmpty() ? "" : str(vs.get(0), "prdId"));
    }

    /** A saved vehicle as the screens read it: its car's line (dtlId) with its VIN, names from the library. */
    static JsonObject view(JsonObject v) {
        JsonObject o = v.deepCopy();
        JsonObject car = Zensazo3Handlers.car(str(v, "prdId"));
        JsonObject line = Zensazo3Handlers.line(str(v, "id") + "-1");
        o.addProperty("dtlId", str(line, "id"));
        o.addProperty("vin", str(line, "vin").isEmpty() ? str(v, "vin") : str(line, "vin"));
        for (String[] n : new String[][] {{"prdNm", "styleName"}, {"brCd", "makeName"}, {"prdMdl", "styleBulletinModel"},
                {"mfrNm", "mfrNm"}, {"prdTypCd", "prdTypCd"}, {"prdTypCdNm", "prdTypCdNm"}, {"engMdl", "engMdl"}}) {
            if (str(o, n[0]).isEmpty()) {
                o.addProperty(n[0], str(car, n[1]));
            }
        }
        o.addProperty("prdQty", String.valueOf(Zensazo3Handlers.quantity(v)));
        o.addProperty("prdAmt", money(Zensazo3Handlers.number(str(v, "guidePc")) * Zensazo3Handlers.quantity(v)));
        if (str(o, "isNew").isEmpty()) {
            o.addProperty("isNew", "1");
        }
        return o;
    }

    /** 车辆列表 of project prjId. */
    static Object cars(Req req) {
        if (StartHandlers.caller(req) == null) {
            return loginLost();
        }
        JsonArray rows = new JsonArray();
        for (JsonObject v : vehiclesOf(req.param("prjId", ""))) {
            rows.add(view(v));
        }
        JsonObject a = ZensazoHandlers.answer(1, "查询成功");
        a.add("data", rows);
        return a;
    }

    /** A saved vehicle (id). */
    static Object savedCar(Req req) {
        if (StartHandlers.caller(req) == null) {
            return loginLost();
        }
        JsonObject v = StandinServer.store().get(ProjectEntryHandlers.VEHICLE, req.param("id", ""));
        if (v == null) {
            return ZensazoHandlers.answer(0, "车辆不存在");
        }
        JsonObject a = ZensazoHandlers.answer(1, "查询成功");
        a.add("data", view(v));
        return a;
    }

    /**
     * Saves a passenger car of project prjId not submitted yet (the saved one when id is given): a
     * model, a dealer and a price required, a used car's VIN of 17 characters, a VIN not on another car of the project.
     */
    static Object saveCar(Req req) {
        if (StartHandlers.caller(req) == null) {
            return loginLost();
        }
        JsonObject p = ProjectEntryHandlers.project(req.param("prjId", ""));
        if (p == null) {
            return ZensazoHandlers.answer(0, "项目不存在");
        }
        if (!"0".equals(str(p, "prjStsCd"))) {
            return ZensazoHandlers.answer(0, "项目已提交，不能修改");
        }
        String id = req.param("id", "");
        JsonObject v = id.isEmpty() ? null : StandinServer.store().get(ProjectEntryHandlers.VEHICLE, id);
        if (!id.isEmpty() && (v == null || !str(p, "id").equals(str(v, "prjId")))) {
            return ZensazoHandlers.answer(0, "车辆不存在");
        }
        String vin = req.param("vin", "").trim().toUpperCase();
        if (req.param("prdId", "").isEmpty()) {
            return ZensazoHandlers.answer(0, "请选择车型");
        }
        if (req.param("splNm", "").trim().isEmpty()) {
            return ZensazoHandlers.answer(0, "请选择经销商");
        }
        if (Zensazo3Handlers.number(req.param("guidePc", "")) <= 0) {
            return ZensazoHandlers.answer(0, "车辆价格有误");
        }
        if (!vin.isEmpty() && vin.length() != 17 || "0".equals(req.param("isNew", "")) && vin.isEmpty()) {
            return ZensazoHandlers.answer(0, "VIN码有误");
        }
        for (JsonObject other : vehiclesOf(str(p, "id"))) {
            if (!vin.isEmpty() && other != v && vin.equals(str(view(other), "vin"))) {
                return ZensazoHandlers.answer(0, "数据已存在");
            }
        }
        JsonObject saved = v == null ? new JsonObject() : v;
        for (String k : new String[] {"prdId", "prdTypCd", "splId", "splNm", "splAccNoId", "prdDtlId", "guidePc", "carCl",
                "isNew", "rsrvPc", "prdMdl", "brCd", "prdNm"}) {
            saved.addProperty(k, req.param(k, ""));
        }
        JsonObject car = Zensazo3Handlers.car(req.param("prdId", ""));
        saved.addProperty("styleId", str(car, "id"));
        for (String k : new String[] {"prdTypCdNm", "mfrNm", "engMdl"}) {
            saved.addProperty(k, str(car, k));
        }
        saved.addProperty("prjId", str(p, "id"));
        saved.addProperty("prdQty", "1");
        saved.addProperty("vin", vin);
        if (v == null) {
            saved = StandinServer.store().save(ProjectEntryHandlers.VEHICLE, "id", saved);
        }
        Zensazo3Handlers.line(str(saved, "id") + "-1").addProperty("vin", vin);
        markVehicles(p);
        p.addProperty("splId", str(saved, "splId"));
        p.addProperty("splNm", str(saved, "splNm"));
        JsonObject a = ZensazoHandlers.answer(1, "保存成功");
        a.addProperty("data", str(saved, "id"));
        return a;
    }

    /** Deletes the project's vehicles of ids (Zensazo3Handlers), then marks what the project has left. */
    static Object removeCars(Req req) {
        Object answer = Zensazo3Handlers.removeProducts(req);
        JsonObject p = ProjectEntryHandlers.project(req.param("prjId", ""));
        if (p != null) {
            markVehicles(p);
        }
        return answer;
    }

    /** The library's car with this id (styleId), null when none. */
    static JsonObject carOf(String styleId) {
        return ProjectEntryHandlers.car(styleId);
    }

    /** A library car as the lookups answer it: ids, names, price and its colours. */
    static JsonObject lookup(JsonObject car) {
        JsonObject d = new JsonObject();
        d.addProperty("prdNm", str(car, "styleName"));
        d.addProperty("brCd", str(car, "makeName"));
        d.addProperty("guidePc", str(car, "guidePc"));
        d.addProperty("prdTypCd", str(car, "prdTypCd"));
        d.addProperty("prdMdl", str(car, "styleBulletinModel"));
        d.addProperty("prdBscId", str(car, "prdId"));
        d.addProperty("prdCarInfoId", str(car, "id"));
        JsonArray colours = new JsonArray();
        for (JsonElement c : data().getAsJsonArray("carColours")) {
            JsonObject o = new JsonObject();
            o.addProperty("key", c.getAsString());
            colours.add(o);
        }
        d.add("listCarCal", colours);
        return d;
    }

    /** 车型 of a VIN: its first eight characters (manufacturer and model) name the library's car. */
    static Object byVin(Req req) {
        if (StartHandlers.caller(req) == null) {
            return loginLost();
        }
        String vin = req.param("vin", "").trim().toUpperCase();
        if (vin.length() != 17) {
            return ZensazoHandlers.answer(0, "VIN码有误");
        }
        for (JsonElement e : data().getAsJsonArray("vinPrefixes")) {
            JsonObject m = e.getAsJsonObject();
            JsonObject car = carOf(str(m, "styleId"));
            if (vin.startsWith(str(m, "prefix")) && car != null) {
                JsonObject a = ZensazoHandlers.answer(1, "查询成功");
                a.add("data", lookup(car));
                return a;
            }
        }
        return ZensazoHandlers.answer(0, "暂无此VIN信息");
    }

    /** 车型 of a brand (brcd) and name (prdnm), the series or bulletin model (prdmdl) when given. */
    static Object byName(Req req) {
        if (StartHandlers.caller(req) == null) {
            return loginLost();
        }
        String mdl = req.param("prdmdl", "");
        for (JsonElement e : ProjectEntryHandlers.rows("vehicles")) {
            JsonObject car = e.getAsJsonObject();
            if (req.param("brcd", "").equals(str(car, "makeName")) && req.param("prdnm", "").equals(str(car, "styleName"))
                    && (mdl.isEmpty() || mdl.equals(str(car, "modelName")) || mdl.equals(str(car, "styleBulletinModel")))) {
                JsonObject a = ZensazoHandlers.answer("1", "查询成功");
                a.add("data", lookup(car));
                return a;
            }
        }
        return ZensazoHandlers.answer("0", "未找到该车型");
    }

    /** 品牌 of the library, each with its first letter. */
    static Object brands(Req req) {
        if (StartHandlers.caller(req) == null) {
            return loginLost();
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : ProjectEntryHandlers.rows("vehicleBrands")) {
            JsonObject b = new JsonObject();
            String name = str(e.getAsJsonObject(), "value");
            b.addProperty("brcd", name);
            b.addProperty("brfstchar", str(data().getAsJsonObject("brandLetters"), name));
            out.add(b);
        }
        JsonObject a = ZensazoHandlers.answer(1, "查询成功");
        a.add("data", out);
        return a;
    }

    /** The series (modelName) of brand brcd, or the names (styleName) of its series prdmdl, each once. */
    static Object names(Req req, String field) {
        if (StartHandlers.caller(req) == null) {
            return loginLost();
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : ProjectEntryHandlers.rows("vehicles")) {
            JsonObject car = e.getAsJsonObject();
            boolean match = req.param("brcd", "").equals(str(car, "makeName"))
                    && ("modelName".equals(field) || req.param("prdmdl", "").equals(str(car, "modelName")));
            if (match && !out.contains(new com.google.gson.JsonPrimitive(str(car, field)))) {
                out.add(str(car, field));
            }
        }
        JsonObject a = ZensazoHandlers.answer(1, "查询成功");
        a.add("data", out);
        return a;
    }

    static double round2(double x) {
        return Math.round(x * 100) / 100.0;
    }

    static String money(double x) {
        return String.format(Locale.ROOT, "%.2f", x);
    }

    /**
     * 报价测算. The fees (feeDetailList): a fixed one its amount, else its percentage of the
     * contract amount (calBaseCd 1) or of the equipment amount (3), any other base the amount sent.
     * 首付款 (01) lowers the financed amount, 保证金 (02) comes back at the end, 留购价 (07, else the
     * project's vehicles' buy-back prices) is paid at the end. The rent: 等额本息 (payWayCd 1) an
     * annuity, 等额本金 (2) equal principal plus the interest of what is left, at annIntRatePct a
     * year over lsPd periods of lsPdUntCd months. 预付款小计: every fee but 07; 手续费小计: every
     * fee but 01, 02 and 07; the IRR of the lessor's cash flows, a year.
     */
    static Object calculate(Req req) {
        if (StartHandlers.caller(req) == null) {
            return loginLost();
        }
        double equipment = Zensazo3Handlers.number(req.param("totLsItmAmt", ""));
        double contract = req.param("contAmt", "").trim().isEmpty() ? equipment : Zensazo3Handlers.number(req.param("contAmt", ""));
        int periods = ZensazoHandlers.intParam(req, "lsPd", 0);
        int months = Math.max(1, ZensazoHandlers.intParam(req, "lsPdUntCd", 1));
        double yearPct = Zensazo3Handlers.number(req.param("annIntRatePct", ""));
        if (equipment <= 0) {
            return ZensazoHandlers.answer(0, "合同总额必须大于0");
        }
        if (periods <= 0) {
            return ZensazoHandlers.answer(0, "租赁期数必须大于0");
        }
        if (yearPct < 0) {
            return ZensazoHandlers.answer(0, "年利率不能小于0");
        }
        JsonArray fees;
        try {
            fees = JsonParser.parseString(req.param("feeDetailList", "[]")).getAsJsonArray();
        } catch (RuntimeException e) {
            return ZensazoHandlers.answer(0, "费用信息有误");
        }
        double down = 0, deposit = 0, buyBack = 0, upFront = 0, charges = 0;
        boolean buyBackGiven = false;
        for (JsonElement e : fees) {
            JsonObject f = e.getAsJsonObject();
            String type = str(f, "feeTypCd");
            double pct = Zensazo3Handlers.number(str(f, "feePct"));
            double amt;
            if ("1".equals(str(f, "isFixedAmt"))) {
                amt = Zensazo3Handlers.number(str(f, "feeAmt"));
            } else if ("1".equals(str(f, "calBaseCd"))) {
                amt = contract * pct / 100;
            } else if ("3".equals(str(f, "calBaseCd"))) {
                amt = equipment * pct / 100;
            } else {
                amt = Zensazo3Handlers.number(str(f, "feeAmt"));
            }
            amt = round2(amt);
            if ("07".equals(type)) {
                buyBack += amt;
                buyBackGiven = true;
                continue;
            }
            upFront += amt;
            if ("01".equals(type)) {
                down += amt;
            } else if ("02".equals(type)) {
                deposit += amt;
            } else {
                charges += amt;
            }
        }
        if (!buyBackGiven) {
            for (JsonObject v : vehiclesOf(req.param("prjId", ""))) {
                buyBack += Zensazo3Handlers.number(str(v, "rsrvPc")) * Zensazo3Handlers.quantity(v);
            }
        }
        double financed = equipment - down;
        if (financed <= 0) {
            return ZensazoHandlers.answer(0, "首付款不能大于等于合同总额");
        }
        double r = yearPct / 100 * months / 12;
        double[] rents = new double[periods];
        String payWay = req.param("payWayCd", "");
        if ("1".equals(payWay)) {
            double rent = r == 0 ? financed / periods : financed * r / (1 - Math.pow(1 + r, -periods));
            java.util.Arrays.fill(rents, round2(rent));
        } else if ("2".equals(payWay)) {
            double principal = financed / periods;
            for (int k = 0; k < periods; k++) {
                rents[k] = round2(principal + (financed - k * principal) * r);
            }
        } else {
            return ZensazoHandlers.answer(0, "请选择支付方式");
        }
        JsonArray sections = new JsonArray();
        for (int k = 0; k < periods; k++) {
            int end = k;
            while (end + 1 < periods && rents[end + 1] == rents[k]) {
                end++;
            }
            JsonObject s = new JsonObject();
            s.addProperty("startPd", String.valueOf(k + 1));
            s.addProperty("endPd", String.valueOf(end + 1));
            s.addProperty("rntAmt", money(rents[k]));
            sections.add(s);
            k = end;
        }
        double[] flows = new double[periods + 1];
        flows[0] = -equipment + upFront;
        for (int k = 0; k < periods; k++) {
            flows[k + 1] = rents[k];
        }
        flows[periods] += buyBack - deposit;
        JsonObject d = new JsonObject();
        d.add("prjPaySectionArray", sections);
        d.addProperty("irrPct", money(irr(flows) * 12 / months * 100));
        d.addProperty("firstTotalAmt", money(upFront));
        d.addProperty("eachEstRntAmt", money(rents[0]));
        d.addProperty("ghRntAmt", money(buyBack));
        d.addProperty("szRntAmt", money(charges));
        JsonObject a = ZensazoHandlers.answer(1, "测算成功");
        a.add("data", d);
        return a;
    }

    /** The rate a period (bisection) at which the flows are worth nothing now. */
    static double irr(double[] flows) {
        double lo = -0.99, hi = 1;
        for (int i = 0; i < 200; i++) {
            double mid = (lo + hi) / 2, npv = 0;
            for (int k = 0; k < flows.length; k++) {
                npv += flows[k] / Math.pow(1 + mid, k);
            }
            if (npv > 0) {
                lo = mid;
            } else {
                hi = mid;
            }
        }
        return (lo + hi) / 2;
    }

    /** 工行卡贷: the consulting fee rate and the yearly rate of a scheme (quatId) for lsPd periods. */
    static Object consultRate(Req req) {
        if (StartHandlers.caller(req) == null) {
            return loginLost();
        }
        JsonObject scheme = null;
        for (JsonElement e : ZensazoHandlers.data().getAsJsonArray("schemes")) {
            if (req.param("quatId", "").equals(str(e.getAsJsonObject(), "id"))) {
                scheme = e.getAsJsonObject();
            }
        }
        if (scheme == null) {
            return ZensazoHandlers.answer(0, "报价方案不存在");
        }
        if (!str(scheme, "prpsCfgNm").contains("工行卡贷")) {
            return ZensazoHandlers.answer(0, "该方案无咨询费率");
        }
        for (JsonElement e : data().getAsJsonArray("cardLoanRates")) {
            if (req.param("lsPd", "").trim().equals(str(e.getAsJsonObject(), "lsPd"))) {
                JsonObject d = new JsonObject();
                d.addProperty("consultPct", str(e.getAsJsonObject(), "consultPct"));
                d.addProperty("annIntRatePct", str(e.getAsJsonObject(), "annIntRatePct"));
                JsonObject a = ZensazoHandlers.answer(1, "查询成功");
                a.add("data", d);
                return a;
            }
        }
        return ZensazoHandlers.answer(0, "此方案不支持该期次");
    }
}
