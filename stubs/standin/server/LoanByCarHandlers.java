// Stand-in back end (not part of the app): the car-loan endpoints (orders, booking, mortgage, customers).
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import static standin.server.UsedcarHandlers.answer;
import static standin.server.UsedcarHandlers.array;
import static standin.server.UsedcarHandlers.fail;
import static standin.server.UsedcarHandlers.intParam;
import static standin.server.UsedcarHandlers.now;
import static standin.server.UsedcarHandlers.ok;
import static standin.server.UsedcarHandlers.str;
import static standin.server.UsedcarHandlers.userId;

/**
 * Loan orders come from the customers' bookings (loanbycar.json, copied into the store on first
 * use); what the app changes (status, booking time, bank card, amounts, mortgage, customers,
 * contacts) is kept in the store and shown again by the list and detail.
 */
public class LoanByCarHandlers {
    static final String ORDER = "loan.order";
    static final String MORTGAGE = "loan.mortgage";
    static final String CONTACT = "loan.contact";
    static final String BANK = "loan.bank";

    public static void register() {
        StandinServer.handle("carloan/odrbscinfo/initOdrBscInfoList.do", LoanByCarHandlers::list);
        StandinServer.handle("carloan/odrbscinfo/getById.do", LoanByCarHandlers::detail);
        StandinServer.handle("carloan/odrbscinfo/changeOdrStsCd.do", LoanByCarHandlers::changeStatus);
        StandinServer.handle("carloan/odrbscinfo/modify.do", LoanByCarHandlers::modify);
        StandinServer.handle("carloan/odrquatprps/modify.do", LoanByCarHandlers::modifyMoney);
        StandinServer.handle("customer/cstbank/initList.do", LoanByCarHandlers::banks);
        StandinServer.handle("riskctrl/rcCstBscInfo/showRiskResultByCstId.do", LoanByCarHandlers::creditResult);
        StandinServer.handle("project/prjprdmtg/getMtgById.do", LoanByCarHandlers::mortgage);
        StandinServer.handle("project/prjprdmtg/add.do", LoanByCarHandlers::mortgageSave);
        StandinServer.handle("customer/cstbscinfo/getExistNp.do", LoanByCarHandlers::customerFind);
        StandinServer.handle("customer/cstbscinfo/save.do", LoanByCarHandlers::customerSave);
        StandinServer.handle("carloan/odrlinkman/initList.do", LoanByCarHandlers::contacts);
        StandinServer.handle("carloan/odrlinkman/add.do", LoanByCarHandlers::contactAdd);
        StandinServer.handle("carloan/odrlinkman/removeByIds.do", LoanByCarHandlers::contactRemove);
        StandinServer.handle("carloan/odrprdbscinfo/toCarDetail.do", LoanByCarHandlers::carDetail);
        StandinServer.handle("carloan/odrprdbscinfo/getGps.do", LoanByCarHandlers::gps);
        StandinServer.handle("carloan/odrprdbscinfo/addGps.do", LoanByCarHandlers::gpsSave);
        StandinServer.handle("carloan/odrquatprps/toModifyPage.do", LoanByCarHandlers::moneyPlan);
        StandinServer.handle("project/prjlnkcomp/initList.do", LoanByCarHandlers::companies);
        StandinServer.handle("project/prjprdlicorg/initList.do", LoanByCarHandlers::offices);
        StandinServer.handle("system/sysRegion/getProvinceRegion.do", LoanByCarHandlers::provinces);
        StandinServer.handle("system/sysRegion/getRegionByRgnCd.do", LoanByCarHandlers::cities);
    }

    static Store store() {
        return StandinServer.store();
    }

    static synchronized List<JsonObject> orders() {
        if (store().list(ORDER).isEmpty()) {
            for (JsonElement o : StandinServer.data("loanbycar.json").getAsJsonArray("orders")) {
                store().save(ORDER, "id", o.getAsJsonObject().deepCopy());
            }
        }
        return store().list(ORDER);
    }

    static JsonObject order(String id) {
        orders();
        return store().get(ORDER, id);
    }

    static void setStatus(JsonObject order, String status) {
        order.addProperty("odrStsCd", status);
        JsonElement name = StandinServer.data("loanbycar.json").getAsJsonObject("statusNames").get(status);
        order.addProperty("odrStsCdNm", name == null ? status : name.getAsString());
    }

    /** The manager's orders in one status (odrStsCd; none: all). */
    static Object list(Req req) {
        String mgr = req.param("cstMgrId", userId(req));
        String status = req.param("odrStsCd", "");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : orders()) {
            if (mgr.equals(str(o, "cstMgrId")) && (status.isEmpty() || status.equals(str(o, "odrStsCd")))) {
                setStatus(o, str(o, "odrStsCd"));
                out.add(o);
            }
        }
        return ok(array(Store.page(out, intParam(req, "page", 1), intParam(req, "pagesize", 10))));
    }

    /** The order, with the bank card it names (cstBankId) by its bank and number from the card store (bkNm, accNo). */
    static Object detail(Req req) {
        JsonObject o = order(req.param("id", ""));
        if (o == null) {
            return fail("订单不存在");
        }
        JsonObject card = bankCard(str(o, "cstBankId"));
        if (card == null) {
            return ok(o);
        }
        JsonObject shown = o.deepCopy();
        shown.addProperty("bkNm", str(card, "bk_nm"));
        shown.addProperty("accNo", str(card, "acc_no"));
        return ok(shown);
    }

    /** Booking confirmed or cancelled: the new status, remark and booking time. */
    static Object changeStatus(Req req) {
        JsonObject o = order(req.param("odrId", ""));
        if (o == null) {
            return fail("订单不存在");
        }
        String status = req.param("odrStsCd", "");
        if (status.isEmpty()) {
            return fail("订单状态不能为空");
        }
        setStatus(o, status);
        o.addProperty("odrRem", req.param("odrRem", ""));
        keepBookingDate(o, req);
        return answer(1, "操作成功", null);
    }

    /** The booking date sent (odrDt, yyyy-MM-dd), kept as the milliseconds the detail screen parses. */
    static void keepBookingDate(JsonObject order, Req req) {
        String date = req.param("odrDt", "");
        if (date.isEmpty()) {
            return;
        }
        try {
            order.addProperty("odrDt", String.valueOf(new SimpleDateFormat("yyyy-MM-dd").parse(date).getTime()));
        } catch (ParseException e) {
            throw new IllegalArgumentException("预约时间有误: " + date);
        }
    }

    static Object modify(Req req) {
        JsonObject o = order(req.param("id", ""));
        if (o == null) {
            return fail("订单不存在");
        }
        for (String k : new String[]{"cstBankId", "odrRem"}) {
            if (req.param(k) != null) {
                o.addProperty(k, req.param(k));
            }
        }
        keepBookingDate(o, req);
        if (req.param("vin") != null) {
            o.getAsJsonObject("odrPrdBscInfoVO").addProperty("vin", req.param("vin"));
        }
        return answer(1, "保存成功", null);
    }

    /** The yearly flat rate of a loan: each payment is the amount and its interest over the period, in equal parts. */
    static final double FLAT_YEAR_RATE = 0.04;

    /**
     * The plan's new amount (contAmt, in fen as the app sends it) and period (lsPd, months): the
     * amounts shown (contAmtD, eachPayAmtD, in yuan) and the payment (eachPayAmt, in fen) follow.
     */
    static Object modifyMoney(Req req) {
        long amount = 0;
        int months = 0;
        try {
            amount = Long.parseLong(req.param("contAmt", ""));
            months = Integer.parseInt(req.param("lsPd", ""));
        } catch (NumberFormatException e) {
            // refused below
        }
        if (amount <= 0 || months <= 0) {
            return fail("贷款金额或期限有误");
        }
        for (JsonObject o : orders()) {
            JsonObject q = o.getAsJsonObject("odrQuatPrpsVO");
            if (q != null && str(q, "id").equals(req.param("id", ""))) {
                long each = Math.round(amount * (1 + FLAT_YEAR_RATE * months / 12) / months);
                q.addProperty("contAmt", String.valueOf(amount));
                q.addProperty("contAmtD", yuan(amount));
                q.addProperty("lsPd", String.valueOf(months));
                q.addProperty("lsPdUntCd", req.param("lsPdUntCd", str(q, "lsPdUntCd")));
                q.addProperty("eachPayAmt", String.valueOf(each));
                q.addProperty("eachPayAmtD", yuan(each));
                o.addProperty("contAmtD", yuan(amount));
                o.addProperty("lsPd", str(q, "lsPd"));
                return answer(1, "保存成功", null);
            }
        }
        return fail("方案不存在");
    }

    static String yuan(long fen) {
        return String.format(java.util.Locale.ROOT, "%.2f", fen / 100.0);
    }

    /** The customers' bank cards (loanbycar.json's banks, by user: kept as usrId), copied into the store on first use. */
    static synchronized List<JsonObject> bankCards() {
        if (store().list(BANK).isEmpty()) {
            for (Map.Entry<String, JsonElement> user : StandinServer.data("loanbycar.json").getAsJsonObject("banks").entrySet()) {
                for (JsonElement c : user.getValue().getAsJsonArray()) {
                    JsonObject card = c.getAsJsonObject().deepCopy();
                    card.addProperty("usrId", user.getKey());
                    store().save(BANK, "id", card);
                }
            }
        }
        return store().list(BANK);
    }

    static JsonObject bankCard(String id) {
        bankCards();
        return store().get(BANK, id);
    }

    /** The bank cards of a customer's user (cddUsrId). */
    static Object banks(Req req) {
        JsonArray cards = new JsonArray();
        for (JsonObject c : bankCards()) {
            if (str(c, "usrId").equals(req.param("cddUsrId", ""))) {
                cards.add(c);
            }
        }
        JsonObject data = new JsonObject();
        data.add("cstbank", cards);
        return ok(data);
    }

    /** The credit check of an order's customer, by its record id (creditRcdId). */
    static Object creditResult(Req req) {
        JsonObject o = null;
        for (JsonObject order : orders()) {
            if (str(order, "creditRcdId").equals(req.param("id", ""))) {
                o = order;
            }
        }
        if (o == null) {
            return fail("资信记录不存在");
        }
        JsonObject r = new JsonObject();
        r.addProperty("cstNm", str(o, "cstNm"));
        r.addProperty("certNo", str(o, "certNo"));
        r.addProperty("mp1", str(o, "cstMp"));
        r.addProperty("crtTmStr", new SimpleDateFormat("yyyy-MM-dd").format(new Date(Long.parseLong(str(o, "odrDt")))));
        boolean rejected = "13".equals(str(o, "odrStsCd")) || "9".equals(str(o, "odrStsCd"));
        r.addProperty("audStsDesc", rejected ? "审核不通过" : "审核通过");
        r.addProperty("rskLvlCdNm", rejected ? "高风险" : "低风险");
        return ok(r);
    }

    static JsonArray keyValues(String... pairs) {
        JsonArray a = new JsonArray();
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            JsonObject o = new JsonObject();
            o.addProperty("key", pairs[i]);
            o.addProperty("value", pairs[i + 1]);
            a.add(o);
        }
        return a;
    }

    static Object mortgage(Req req) {
        JsonObject o = order(req.param("odrId", ""));
        if (o == null) {
            return fail("订单不存在");
        }
        JsonObject car = o.getAsJsonObject("odrPrdBscInfoVO");
        JsonObject data = new JsonObject();
        data.add("odrPrdInfo", car);
        JsonObject mtg = store().get(MORTGAGE, str(car, "id"));
        if (mtg == null) {
            mtg = new JsonObject();
            mtg.addProperty("dtlId", str(car, "id"));
        }
        data.add("prjPrdMtg", mtg);
        JsonObject info = new JsonObject();
        info.addProperty("odrNo", str(o, "odrNo"));
        info.addProperty("cstNm", str(o, "cstNm"));
        data.add("odrInfo", info);
        data.add("guarTypCdList", keyValues("1", "抵押", "2", "质押"));
        data.add("yesNoCdList", keyValues("1", "是", "0", "否"));
        data.add("mtgPsnTypCdList", keyValues("1", "个人", "2", "企业"));
        return ok(data);
    }

    static Object mortgageSave(Req req) {
        String dtlId = req.param("dtlId", "");
        if (dtlId.isEmpty()) {
            return fail("车辆信息为空");
        }
        JsonObject mtg = req.fields();
        if (str(mtg, "id").isEmpty()) {
            mtg.addProperty("id", "M" + dtlId);
        }
        for (JsonElement e : StandinServer.data("loanbycar.json").getAsJsonArray("offices")) {
            if (str(e.getAsJsonObject(), "id").equals(str(mtg, "licOrgId"))) {
                mtg.addProperty("licOrgNm", str(e.getAsJsonObject(), "licOrgNm"));
            }
        }
        store().put(MORTGAGE, dtlId, mtg);
        return answer(1, "保存成功", null);
    }

    /** The customer with this certificate number among the customers (zensazo.json's and the ones saved since). */
    static JsonObject findCustomer(String certNo) {
        for (JsonObject c : ZensazoHandlers.records(ZensazoHandlers.CUSTOMER, "customers", "cstId")) {
            if (certNo.equalsIgnoreCase(str(c, "certNo"))) {
                return c;
            }
        }
        return null;
    }

    /** The customer by certificate number (none for a number no customer has), with the pickers' choices. */
    static Object customerFind(Req req) {
        String certNo = req.param("certNo", "");
        if (certNo.isEmpty()) {
            return fail("身份证号不能为空");
        }
        JsonObject c = findCustomer(certNo);
        JsonObject data = new JsonObject();
        JsonObject lists = StandinServer.data("loanbycar.json");
        data.add("marStsCd", lists.get("marStsCd"));
        data.add("genderCd", lists.get("genderCd"));
        if (c == null) {
            return answer(1, "新客户", data);
        }
        data.add("cstBscInfo", c);
        if (!str(c, "rl_rlNm").isEmpty()) {
            JsonObject mate = new JsonObject();
            for (String k : new String[]{"rlNm", "certNo", "genderCd", "birthday", "mp", "idAddr", "workPlc", "certPic"}) {
                mate.addProperty(k, str(c, "rl_" + k));
            }
            data.add("mateInfo", mate);
        }
        return answer(1, c.has("cstId") ? "客户已存在" : "新客户", data);
    }

    /**
     * Saves (or updates, by certificate number) a customer; the spouse fields rl_* go with it. A new one
     * is the caller's (mgrId), a person; the gender's name (genderCdNm) goes with its code.
     */
    static Object customerSave(Req req) {
        String certNo = req.param("certNo", "");
        if (certNo.isEmpty() || req.param("cstNm", "").isEmpty()) {
            return fail("姓名和身份证号不能为空");
        }
        JsonObject c = findCustomer(certNo);
        JsonObject sent = req.fields();
        if (c == null) {
            sent.remove("cstId");
            sent.addProperty("mgrId", userId(req));
            sent.addProperty("cstTypCd", "1");
            sent.addProperty("cstTypCdNm", "自然人");
            store().save(ZensazoHandlers.CUSTOMER, "cstId", sent);
            c = sent;
        } else {
            for (java.util.Map.Entry<String, JsonElement> e : sent.entrySet()) {
                if (!e.getKey().equals("cstId")) {
                    c.add(e.getKey(), e.getValue());
                }
            }
        }
        for (JsonElement e : StandinServer.data("loanbycar.json").getAsJsonArray("genderCd")) {
            if (str(e.getAsJsonObject(), "key").equals(str(c, "genderCd"))) {
                c.addProperty("genderCdNm", str(e.getAsJsonObject(), "value"));
            }
        }
        c.addProperty("mdfTm", now());
        JsonObject a = answer(1, "保存成功", c);
        a.addProperty("id", str(c, "cstId"));
        return a;
    }

    static Object contacts(Req req) {
        String odrId = req.param("odrId", "");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : store().list(CONTACT)) {
            if (odrId.equals(str(c, "odrId"))) {
                out.add(c);
            }
        }
        return ok(array(Store.page(out, intParam(req, "page", 1), intParam(req, "pagesize", 10))));
    }

    /** odrlinkManList: a JSON list of {lnkNm, mp}. */
    static Object contactAdd(Req req) {
        String odrId = req.param("odrId", "");
        if (order(odrId) == null) {
            return fail("订单不存在");
        }
        JsonArray list = new com.google.gson.JsonParser().parse(req.param("odrlinkManList", "[]")).getAsJsonArray();
        for (JsonElement e : list) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            if (str(c, "lnkNm").isEmpty() || str(c, "mp").isEmpty()) {
                return fail("联系人姓名和电话不能为空");
            }
            c.addProperty("odrId", odrId);
            c.remove("id");
            store().save(CONTACT, "id", c);
        }
        return answer(1, "添加成功", null);
    }

    static Object contactRemove(Req req) {
        int removed = 0;
        for (String id : req.param("ids", "").split(",")) {
            JsonObject c = store().get(CONTACT, id.trim());
            if (c != null && str(c, "odrId").equals(req.param("odrId", ""))) {
                store().remove(CONTACT, id.trim());
                removed++;
            }
        }
        return removed > 0 ? answer(1, "删除成功", null) : fail("联系人不存在");
    }

    /** The order whose car (odrPrdBscInfoVO) has this id. */
    static JsonObject orderOfCar(String carId) {
        for (JsonObject o : orders()) {
            if (str(o.getAsJsonObject("odrPrdBscInfoVO"), "id").equals(carId)) {
                return o;
            }
        }
        return null;
    }

    static Object carDetail(Req req) {
        JsonObject o = orderOfCar(req.param("odrPrdBscInfoId", ""));
        if (o == null) {
            return fail("车辆不存在");
        }
        JsonObject car = o.getAsJsonObject("odrPrdBscInfoVO");
        JsonObject data = new JsonObject();
        data.add("odrPrd", car);
        JsonObject extend = new JsonObject();
        for (String k : new String[]{"emissionStandardName", "engineMaxHorsepower", "gerrbox", "rearAxle", "styleEngine"}) {
            extend.addProperty(k, str(car, k));
        }
        data.add("odrPrdExtend", extend);
        return ok(data);
    }

    static final String GPS = "loan.gps";

    static Object gps(Req req) {
        String carId = req.param("odrPrdBscInfoId", "");
        JsonObject o = orderOfCar(carId);
        if (o == null) {
            return fail("车辆不存在");
        }
        JsonObject car = o.getAsJsonObject("odrPrdBscInfoVO");
        JsonObject data = new JsonObject();
        for (String k : new String[]{"prdSeries", "tvlMil", "licDt", "brCd", "rgnPrNm", "rgnCyNm", "prdTyp"}) {
            data.addProperty(k, str(car, k));
        }
        JsonObject gps = store().get(GPS, carId);
        data.addProperty("lnkCompNm", gps == null ? "" : str(gps, "lnkCompNm"));
        data.add("prjPrdDtlVO", gps == null ? new JsonObject() : gps);
        return ok(data);
    }

    static Object gpsSave(Req req) {
        String carId = req.param("odrPrdBscInfoId", "");
        if (orderOfCar(carId) == null) {
            return fail("车辆不存在");
        }
        if (req.param("gpsCardNo", "").isEmpty()) {
            return fail("GPS卡号不能为空");
        }
        JsonObject gps = new JsonObject();
        gps.addProperty("gpsCardNo", req.param("gpsCardNo"));
        gps.addProperty("gpsCardNo2", req.param("gpsCardNo2", ""));
        store().put(GPS, carId, gps);
        return answer(1, "上传成功", null);
    }

    /** The order's plan, the periods offered and the most it may borrow: 80% of the car's price. */
    static Object moneyPlan(Req req) {
        JsonObject o = orderOfCar(req.param("odrPrdBscInfoId", ""));
        if (o == null) {
            return fail("车辆不存在");
        }
        double price = 0;
        try {
            price = Double.parseDouble(str(o, "prdAmtD"));
        } catch (NumberFormatException e) {
            price = 0;
        }
        JsonObject data = new JsonObject();
        data.addProperty("maxPrdAmt", Math.floor(price * 0.8));
        JsonObject period = new JsonObject();
        period.add("list", StandinServer.data("loanbycar.json").get("periods"));
        period.addProperty("unit", "月");
        period.addProperty("unitCd", "1");
        period.addProperty("maxPrdAmt", String.valueOf(Math.floor(price * 0.8)));
        data.add("periodData", period);
        data.add("odrQuatPrpsVO", o.getAsJsonObject("odrQuatPrpsVO"));
        return ok(data);
    }

    static Object companies(Req req) {
        String name = req.param("compNm", "");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement c : StandinServer.data("loanbycar.json").getAsJsonArray("companies")) {
            if (str(c.getAsJsonObject(), "lnkCompNm").contains(name)) {
                out.add(c.getAsJsonObject());
            }
        }
        return ok(array(Store.page(out, intParam(req, "page", 1), intParam(req, "pagesize", 10))));
    }

    static Object offices(Req req) {
        String name = req.param("licOrgNm", "");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : StandinServer.data("loanbycar.json").getAsJsonArray("offices")) {
            JsonObject c = e.getAsJsonObject();
            if (str(c, "licOrgNm").contains(name)
                    && (req.param("rgnPrCd", "").isEmpty() || req.param("rgnPrCd").equals(str(c, "rgnPrCd")))
                    && (req.param("rgnCyCd", "").isEmpty() || req.param("rgnCyCd").equals(str(c, "rgnCyCd")))) {
                out.add(c);
            }
        }
        return ok(array(Store.page(out, intParam(req, "page", 1), intParam(req, "pagesize", 10))));
    }

    /** Provinces and cities of usedcar.json, in the loan screens' shape. */
    static Object provinces(Req req) {
        JsonArray out = new JsonArray();
        for (JsonElement p : StandinServer.data("usedcar.json").getAsJsonArray("provinces")) {
            JsonObject o = new JsonObject();
            o.addProperty("proKey", str(p.getAsJsonObject(), "code"));
            o.addProperty("proCd", str(p.getAsJsonObject(), "code"));
            o.addProperty("proName", str(p.getAsJsonObject(), "name"));
            out.add(o);
        }
        return ok(out);
    }

    static Object cities(Req req) {
        String province = req.param("proKey", req.param("rgnCountyCd", ""));
        for (JsonElement p : StandinServer.data("usedcar.json").getAsJsonArray("provinces")) {
            if (province.equals(str(p.getAsJsonObject(), "code"))) {
                JsonArray out = new JsonArray();
                for (JsonElement c : p.getAsJsonObject().getAsJsonArray("cities")) {
                    JsonObject o = new JsonObject();
                    o.addProperty("cityKey", str(c.getAsJsonObject(), "code"));
                    o.addProperty("cityCd", str(c.getAsJsonObject(), "code"));
                    o.addProperty("cityName", str(c.getAsJsonObject(), "name"));
                    out.add(o);
                }
                return ok(out);
            }
        }
        return fail("没有该省份");
    }
}
