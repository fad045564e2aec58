// Stand-in back end (not part of the app): project entry's dealer picker, the bus configuration and the quote of user type 2.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The dealers a project's vehicle can be bought from (projectentry.json's dealers serving the
 * project's institution) with their accounts (zensazo4.json); a vehicle configured on the bus
 * screen (saved with the other vehicles of ProjectEntryHandlers, so it shows in the project's
 * products and ticks the hub's step) and read back by id; and the quote of a type-2 user,
 * calculated from the amount, periods, rate and fees sent and saved as the project's quote.
 */
public final class Zensazo4Handlers {
    private Zensazo4Handlers() {
    }

    public static void register() {
        StandinServer.handle("product/splInfo/initList.do", Zensazo4Handlers::dealers);
        StandinServer.handle("product/splBank/initList.do", Zensazo4Handlers::dealerAccounts);
        StandinServer.handle("project/prjprdbscinfo/add.do", Zensazo4Handlers::saveBus);
        StandinServer.handle("project/prjprdbscinfo/getById.do", Zensazo4Handlers::vehicle);
        StandinServer.handle("project/prjquatprps/calculateCarPrps.do", req -> carQuote(req, false));
        StandinServer.handle("project/prjquatprps/addCarPrps.do", req -> carQuote(req, true));
        StandinServer.handle("upload/sysuldatcfg/initCfgListByDataId.do", Zensazo4Handlers::documentConfigs);
    }

    /**
     * 资料配置 of a project's documents (DatumActivity asks for PRJ016, CST004 and PRJ001, paired by
     * position with the ids of dataIdList): answered by TelbelixHandlers for the codes that have a
     * configuration; a code without one (PRJ001) gives no documents, as the server's lookup of
     * those codes gives none. Requests whose codes all have a configuration go to it unchanged.
     */
    static Object documentConfigs(Req req) {
        JsonObject configs = StandinServer.data("telbelix.json").getAsJsonObject("uploadConfigs");
        List<String> codes = TelbelixHandlers.listValues(req.param("cfgCdList"));
        List<String> ids = TelbelixHandlers.listValues(req.param("dataIdList"));
        JsonArray known = new JsonArray();
        JsonArray knownIds = new JsonArray();
        for (int i = 0; i < codes.size(); i++) {
            if (configs.has(codes.get(i))) {
                known.add(codes.get(i));
                if (i < ids.size()) {
                    knownIds.add(ids.get(i));
                }
            }
        }
        if (known.size() == codes.size() || !codes.contains("PRJ001")) {
            return TelbelixHandlers.uploadConfigs(req);
        }
        try {
            String query = "?cfgCdList=" + java.net.URLEncoder.encode(known.toString(), "UTF-8")
                    + "&dataIdList=" + java.net.URLEncoder.encode(knownIds.toString(), "UTF-8");
            String url = req.url.contains("?") ? req.url.substring(0, req.url.indexOf('?')) : req.url;
            return TelbelixHandlers.uploadConfigs(new Req("GET", url + query, req.path, new java.util.HashMap<>(), new byte[0]));
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    static String str(JsonObject o, String key) {
        return ZensazoHandlers.str(o, key);
    }

    static JsonObject fail(String info) {
        return ZensazoHandlers.answer(0, info);
    }

    static JsonObject notLoggedIn() {
        return ZensazoHandlers.answer(9, "登录已失效，请重新登录");
    }

    /** 经销商列表 of project prjId whose name holds splNm, page by page. */
    static Object dealers(Req req) {
        if (StartHandlers.caller(req) == null) {
            return notLoggedIn();
        }
        JsonObject p = ProjectEntryHandlers.project(req.param("prjId", ""));
        if (p == null) {
            return fail("项目不存在");
        }
        String name = req.param("splNm", "").trim();
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : ProjectEntryHandlers.rows("dealers")) {
            JsonObject d = e.getAsJsonObject();
            String ins = str(d, "insCode");
            if ((ins.isEmpty() || ins.equals(str(p, "insCode"))) && str(d, "splNm").contains(name)) {
                JsonObject row = new JsonObject();
                row.addProperty("splId", str(d, "splId"));
                row.addProperty("splNm", str(d, "splNm"));
                row.addProperty("isBlackList", "0");
                row.addProperty("rcCstBscInfoId", "");
                out.add(row);
            }
        }
        return ProjectEntry2Handlers.page(req, out);
    }

    /** 经销商账户 of dealer splId. */
    static Object dealerAccounts(Req req) {
        if (StartHandlers.caller(req) == null) {
            return notLoggedIn();
        }
        String splId = req.param("splId", "");
        JsonArray out = new JsonArray();
        for (JsonElement e : StandinServer.data("zensazo4.json").getAsJsonArray("dealerAccounts")) {
            if (splId.equals(str(e.getAsJsonObject(), "splId"))) {
                out.add(e.getAsJsonObject().deepCopy());
            }
        }
        JsonObject a = ZensazoHandlers.answer(1, "查询成功");
        a.add("data", out);
        return a;
    }

    static double number(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    /** The project of prjId open to changes, else the refusal (in "info") to answer. */
    static JsonObject openProject(Req req) {
        if (StartHandlers.caller(req) == null) {
            return notLoggedIn();
        }
        JsonObject p = ProjectEntryHandlers.project(req.param("prjId", ""));
        if (p == null) {
            return fail("项目不存在");
        }
        if (!"0".equals(str(p, "prjStsCd"))) {
            return fail("项目已提交，不能修改");
        }
        return p;
    }

    /**
     * Saves the vehicle configured on the bus screen for project prjId (a new one, or the vehicle
     * id of the project): a model, a dealer, a deal price, a whole quantity and a buy-back price.
     */
    static Object saveBus(Req req) {
        JsonObject p = openProject(req);
        if (p.has("success")) {
            return p;
        }
        double price = number(req.param("guidePc", ""));
        double qty = number(req.param("prdQty", ""));
        if (req.param("prdId", "").isEmpty()) {
            return fail("请选择车型");
        }
        if (req.param("splId", "").isEmpty()) {
            return fail("请选择经销商");
        }
        if (!(price > 0)) {
            return fail("请输入成交价");
        }
        if (!(qty >= 1) || qty != Math.floor(qty)) {
            return fail("数量应为正整数");
        }
        if (!(number(req.param("rsrvPc", "")) >= 0)) {
            return fail("请输入留购价");
        }
        String prjId = str(p, "id");
        JsonObject old = StandinServer.store().get(ProjectEntryHandlers.VEHICLE, req.param("id", ""));
        JsonObject v = req.fields();
        v.remove("id");
        if (old != null && prjId.equals(str(old, "prjId"))) {
            v.addProperty("id", str(old, "id"));
        }
        v.addProperty("prjId", prjId);
        JsonObject car = ProjectEntryHandlers.car(req.param("styleId", ""));
        if (car != null) {
            v.addProperty("prdNm", str(car, "styleName"));
            v.addProperty("brCd", str(car, "makeName"));
            v.addProperty("prdTypCdNm", str(car, "prdTypCdNm"));
            if (str(v, "mfrNm").isEmpty()) {
                v.addProperty("mfrNm", str(car, "mfrNm"));
            }
        }
        v.addProperty("prdQty", String.valueOf((long) qty));
        v.addProperty("prdAmt", String.format(Locale.ROOT, "%.2f", price * qty));
        v = StandinServer.store().save(ProjectEntryHandlers.VEHICLE, "id", v);
        p.addProperty("prdId", str(v, "prdId"));
        p.addProperty("splId", str(v, "splId"));
        p.addProperty("splNm", str(v, "splNm"));
        JsonObject a = ZensazoHandlers.answer("1", "保存成功");
        a.addProperty("data", str(v, "id"));
        return a;
    }

    /** A vehicle of a project (id), as saved. */
    static Object vehicle(Req req) {
        if (StartHandlers.caller(req) == null) {
            return notLoggedIn();
        }
        JsonObject v = StandinServer.store().get(ProjectEntryHandlers.VEHICLE, req.param("id", ""));
        if (v == null) {
            return fail("车辆信息不存在");
        }
        JsonObject a = ZensazoHandlers.answer(1, "查询成功");
        a.add("data", v.deepCopy());
        return a;
    }

    static String money(double d) {
        return String.format(Locale.ROOT, "%.2f", d);
    }

    /**
     * The quote of a type-2 user for project prjId: contAmt (else the project's vehicles) financed
     * over lsPd months at annIntRatePct, less a first rent of preRntPct percent, equal instalments
     * (payWayCd 1) or equal principal (2); the fees of feeDetailList are paid first. With save it
     * is stored as the project's quote and its id answered.
     */
    static Object carQuote(Req req, boolean save) {
        JsonObject p = openProject(req);
        if (p.has("success")) {
            return p;
        }
        if (str(p, "prdId").isEmpty()) {
            return fail("请添加车辆信息");
        }
        double periods = number(req.param("lsPd", ""));
        double rate = number(req.param("annIntRatePct", ""));
        if (!(periods >= 1) || periods != Math.floor(periods)) {
            return fail("租赁期数应为正整数");
        }
        if (!(rate >= 0)) {
            return fail("请填写租赁年利率");
        }
        double amount = number(req.param("contAmt", ""));
        double buyBack = 0;
        double vehicles = 0;
        for (JsonObject v : StandinServer.store().list(ProjectEntryHandlers.VEHICLE)) {
            if (str(p, "id").equals(str(v, "prjId"))) {
                vehicles += number(str(v, "prdAmt"));
                double rsrv = number(str(v, "rsrvPc")) * number(str(v, "prdQty"));
                buyBack += Double.isNaN(rsrv) ? 0 : rsrv;
            }
        }
        if (!(amount > 0)) {
            amount = vehicles;
        }
        if (!(amount > 0)) {
            return fail("合同总额不能为空");
        }
        double fees = 0;
        try {
            for (JsonElement e : new JsonParser().parse(req.param("feeDetailList", "[]")).getAsJsonArray()) {
                double fee = number(str(e.getAsJsonObject(), "feeAmt"));
                fees += Double.isNaN(fee) ? 0 : fee;
            }
        } catch (RuntimeException e) {
            return fail("费用明细有误");
        }
        double pct = number(req.param("preRntPct", ""));
        double first = Double.isNaN(pct) ? 0 : amount * pct / 100;
        int n = (int) periods;
        double r = rate / 100 / 12;
        double principal = amount - first;
        double[] rents = new double[n];
        boolean equalPrincipal = "2".equals(req.param("payWayCd", ""));
        for (int k = 0; k < n; k++) {
            if (equalPrincipal) {
                rents[k] = principal / n + (principal - principal * k / n) * r;
            } else {
                rents[k] = r == 0 ? principal / n : principal * r / (1 - Math.pow(1 + r, -n));
            }
        }
        JsonArray sections = new JsonArray();
        for (int k = 0; k < n; k++) {
            JsonObject s = new JsonObject();
            s.addProperty("startPd", String.valueOf(k + 1));
            s.addProperty("endPd", String.valueOf(k + 1));
            s.addProperty("rntAmt", money(rents[k]));
            sections.add(s);
        }
        JsonObject d = new JsonObject();
        d.addProperty("eachEstRntAmt", money(rents[0]));
        d.addProperty("firstTotalAmt", money(first + fees));
        d.addProperty("irrPct", String.format(Locale.ROOT, "%.2f", irr(amount - first - fees, rents) * 1200));
        d.addProperty("ghRntAmt", money(buyBack));
        d.addProperty("szRntAmt", money(fees));
        d.add("prjPaySectionArray", sections);
        if (!save) {
            JsonObject a = ZensazoHandlers.answer(1, "测算成功");
            a.add("data", d);
            return a;
        }
        JsonObject q = req.fields();
        q.remove("id");
        q.addProperty("prjId", str(p, "id"));
        q.addProperty("contAmt", money(amount));
        for (String k : new String[] {"eachEstRntAmt", "firstTotalAmt", "irrPct"}) {
            q.addProperty(k, str(d, k));
        }
        q.addProperty("payWayCdNm", ProjectEntryHandlers.name("payWayCdArray", req.param("payWayCd", "")));
        q = StandinServer.store().save(ProjectEntryHandlers.QUOTE, "id", q);
        p.addProperty("quatPrpsId", str(q, "id"));
        JsonObject a = ZensazoHandlers.answer(1, "保存成功");
        a.addProperty("data", str(q, "id"));
        return a;
    }

    /** The monthly rate at which the rents are worth the amount financed (0 when nothing is financed). */
    static double irr(double financed, double[] rents) {
        if (financed <= 0) {
            return 0;
        }
        double lo = 0;
        double hi = 1;
        for (int i = 0; i < 100; i++) {
            double mid = (lo + hi) / 2;
            double worth = 0;
            for (int k = 0; k < rents.length; k++) {
                worth += rents[k] / Math.pow(1 + mid, k + 1);
            }
            if (worth > financed) {
                lo = mid;
            } else {
                hi = mid;
            }
        }
        return lo;
    }
}
