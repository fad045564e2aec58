// Stand-in back end (not part of the app): the frameworks part's query endpoints: progress query (
// projects to reconsider or to quote, changing a project's car, reading a car from its VIN, payment
// requests with their policy and mortgage certificate), the overdue and reminder details, bill items
// and the quote calculation of the main tabs, computed from the request, the pay tables,
// customers and projects of FrameworksHandlers, the records of frameworks2.json and what was saved.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static standin.server.FrameworksHandlers.answer;
import static standin.server.FrameworksHandlers.day;
import static standin.server.FrameworksHandlers.employee;
import static standin.server.FrameworksHandlers.expired;
import static standin.server.FrameworksHandlers.found;
import static standin.server.FrameworksHandlers.listAnswer;
import static standin.server.FrameworksHandlers.myTables;
import static standin.server.FrameworksHandlers.parse;
import static standin.server.FrameworksHandlers.schedule;
import static standin.server.FrameworksHandlers.str;

public final class Frameworks2Handlers {
    static final String CERTIFICATE = "fw2.certificate";

    private Frameworks2Handlers() {
    }

    public static void register() {
        StandinServer.handle("appservice/risk/overdueDetail", Frameworks2Handlers::overdueDetail);
        StandinServer.handle("appservice/risk/reminderDetail", Frameworks2Handlers::reminderDetail);
        StandinServer.handle("appservice/custaccdetail/getsigleinfo", Frameworks2Handlers::billItems);
        StandinServer.handle("appservice/foundproject/projectReview", Frameworks2Handlers::projectReview);
        StandinServer.handle("appservice/foundproject/qdeleteProject", Frameworks2Handlers::abandon);
        StandinServer.handle("appservice/foundproject/getPaymentAccount", Frameworks2Handlers::paymentAccounts);
        StandinServer.handle("appservice/foundproject/projectQuote", Frameworks2Handlers::projectQuote);
        StandinServer.handle("appservice/foundproject/qloadProjectPage", Frameworks2Handlers::projectPage);
        StandinServer.handle("appservice/foundproject/qupdateProject", Frameworks2Handlers::updateProject);
        StandinServer.handle("appservice/foundproject/searchVehVin", Frameworks2Handlers::vin);
        StandinServer.handle("appservice/payment/queryPaymentManager", Frameworks2Handlers::paymentRequests);
        StandinServer.handle("appservice/payment/queryPaymentInfo", Frameworks2Handlers::paymentRequest);
        StandinServer.handle("appservice/buyCertificate/certificateEntry", Frameworks2Handlers::certificate);
        StandinServer.handle("appservice/buyCertificate/insertCertificateOneInfo", req -> saveCertificate(req, false));
        StandinServer.handle("appservice/buyCertificate/updateCertificateInfo", req -> saveCertificate(req, true));
        StandinServer.handle("appservice/insurance/insuranceEntry", Frameworks2Handlers::insurance);
        StandinServer.handle("appservice/insurance/importInsuranceFile", Frameworks2Handlers::insuranceFiles);
        StandinServer.handle("appservice/foundproject/projectQuotationPMTTest", Frameworks2Handlers::quote);
    }

    static JsonObject data() {
        return StandinServer.data("frameworks2.json");
    }

    static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    /** The caller's pay table with this pay list code, or null. */
    static JsonObject table(List<JsonObject> tables, String payListCode) {
        for (JsonObject t : tables) {
            if (str(t, "PAYLIST_CODE").equals(payListCode)) {
                return t;
            }
        }
        return null;
    }

    /** Days from a due date (yyyy-MM-dd) to today. */
    static long daysSince(String date) {
        return FrameworksHandlers.daysBetween(date, day().format(new Date()));
    }

    /** The daily fine rate of a pay table (its penalty 日罚息率, in percent). */
    static double fineRate(JsonObject t) {
        for (JsonElement e : t.getAsJsonArray("penalty")) {
            if ("日罚息率".equals(str(e.getAsJsonObject(), "SHORTNAME"))) {
                return Double.parseDouble(str(e.getAsJsonObject(), "CODE")) / 100;
            }
        }
        return 0;
    }

    /** The fine of one unpaid instalment: its amount times the daily rate times the days overdue. */
    static double fine(JsonObject t, JsonObject d) {
        long days = daysSince(str(d, "DUE_DATE"));
        return days > 0 ? Double.parseDouble(str(d, "MONTHPRICE")) * fineRate(t) * days : 0;
    }

    /** The overdue instalments (unpaid, due before today) of each pay table of one lessee (RENTER_CODE: CLIENT_ID) of the caller. */
    static Object overdueDetail(Req req) {
        List<JsonObject> tables = myTables(req);
        if (tables == null) {
            return expired();
        }
        tables.removeIf(t -> !str(t, "CLIENT_ID").equals(req.param("RENTER_CODE", "")));
        if (tables.isEmpty()) {
            return answer(0, "支付表不存在");
        }
        JsonArray list = new JsonArray();
        for (JsonObject t : tables) {
            int paid = t.get("paid").getAsInt();
            for (JsonObject d : schedule(t)) {
                if (parse(str(d, "PERIOD_NUM"), 0) > paid && daysSince(str(d, "DUE_DATE")) > 0) {
                    JsonObject o = new JsonObject();
                    o.add("RENTER_NAME", t.get("RENTER_NAME"));
                    o.add("RENTER_CODE", t.get("CLIENT_ID"));
                    o.add("PAYLIST_CODE", t.get("PAYLIST_CODE"));
                    o.add("CURR_SUM_MONEY", d.get("MONTHPRICE"));
                    o.add("CURR_OVERDUN_PRICE", d.get("MONTHPRICE"));
                    o.addProperty("SUM_FINE", money(fine(t, d)));
                    o.addProperty("DUNDAY", String.valueOf(daysSince(str(d, "DUE_DATE"))));
                    o.add("BEGINNING_RECEIVE_DATA", d.get("DUE_DATE"));
                    list.add(o);
                }
            }
        }
        return listAnswer("overList", list);
    }

    /** The next three unpaid instalments, due today or later, of each pay table of one lessee (RENTER_CODE: CLIENT_ID) of the caller. */
    static Object reminderDetail(Req req) {
        List<JsonObject> tables = myTables(req);
        if (tables == null) {
            return expired();
        }
        tables.removeIf(t -> !str(t, "CLIENT_ID").equals(req.param("RENTER_CODE", "")));
        if (tables.isEmpty()) {
            return answer(0, "支付表不存在");
        }
        JsonArray list = new JsonArray();
        for (JsonObject t : tables) {
            int paid = t.get("paid").getAsInt();
            int next = 0;
            for (JsonObject d : schedule(t)) {
                if (parse(str(d, "PERIOD_NUM"), 0) > paid && daysSince(str(d, "DUE_DATE")) <= 0 && next++ < 3) {
                    JsonObject o = new JsonObject();
                    o.add("RENTER_NAME", t.get("RENTER_NAME"));
                    o.add("RENTER_CODE", t.get("CLIENT_ID"));
                    o.add("PAYLIST_CODE", t.get("PAYLIST_CODE"));
                    o.add("PAY_ID", t.get("PAY_ID"));
                    o.add("CURR_PRICE", d.get("MONTHPRICE"));
                    o.add("CURR_ARD", d.get("DUE_DATE"));
                    o.add("CURR_SUM_MONEY", d.get("MONTHPRICE"));
                    o.add("CURR_PERIOD_NUM", d.get("PERIOD_NUM"));
                    o.add("CURR_DATE", d.get("DUE_DATE"));
                    list.add(o);
                }
            }
        }
        return listAnswer("remList", list);
    }

    /** The items of one received instalment (FUND_ID = PAY_ID-period, as getCustaccinfo gives it): principal and interest. */
    static Object billItems(Req req) {
        List<JsonObject> tables = myTables(req);
        if (tables == null) {
            return expired();
        }
        String[] fund = req.param("FUND_ID", "").split("-");
        for (JsonObject t : tables) {
            if (fund.length == 2 && str(t, "PAY_ID").equals(fund[0]) && parse(fund[1], 0) <= t.get("paid").getAsInt()) {
                for (JsonObject d : schedule(t)) {
                    if (str(d, "PERIOD_NUM").equals(fund[1])) {
                        JsonArray list = new JsonArray();
                        String[][] items = {{"租金本金", "OWNPRICE"}, {"租金利息", "RENPRICE"}};
                        for (String[] item : items) {
                            JsonObject o = new JsonObject();
                            o.addProperty("FUND_PAY_PROJECT", item[0]);
                            o.add("ITEM_MONEY", d.get(item[1]));
                            o.add("FUND_RECEIVE_MONEY", d.get(item[1]));
                            o.add("CONTRACT_CODE", t.get("LEASE_CODE"));
                            o.addProperty("FUND_PAY_CODE", str(t, "PAYLIST_CODE") + "-" + fund[1]);
                            list.add(o);
                        }
                        return listAnswer("custsigleinfoList", list);
                    }
                }
            }
        }
        return answer(0, "账单不存在");
    }

    /**
     * The caller's open projects at a stage ("review": waiting for the review result or sent back for
     * reconsideration, 审核中; "quote": without a quote yet, 待报价), not abandoned, of FrameworksHandlers'
     * projects, in the form the progress query reads.
     */
    static List<JsonObject> projects(JsonObject user, String stage) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject p : FrameworksHandlers.projects(user)) {
            if (("review".equals(stage) ? "审核中" : "待报价").equals(str(p, "STATUS"))) {
                JsonObject o = p.deepCopy();
                o.remove("log");
                o.remove("quote");
                o.addProperty("PROJECT_ID", str(p, "ID"));
                o.addProperty("BECR_NAME", str(p, "CR_BECR_NAME"));
                o.addProperty("PLATFORM", "直租".equals(str(p, "PLATFORM")) ? "0" : "1");
                o.addProperty("ISNEWCAR", str(p, "ISNEWCAR").isEmpty() ? "1" : str(p, "ISNEWCAR"));
                o.addProperty("CONTRACT_ID", str(p, "CONTRACT_ID"));
                o.addProperty("CREDIT_ID", str(p, "CREDIT_ID"));
                mine.add(o);
            }
        }
        return mine;
    }

    static Object projectList(Req req, String stage) {
        JsonObject user = employee(req);
        if (user == null) {
            return expired();
        }
        String name = req.param("CR_BECR_NAME", "").trim();
        JsonArray list = new JsonArray();
        for (JsonObject p : projects(user, stage)) {
            if (str(p, "BECR_NAME").contains(name)) {
                list.add(p);
            }
        }
        return listAnswer("PROJECT_LIST", list);
    }

    /** Progress query, review results: the caller's projects under review whose customer's name contains CR_BECR_NAME. */
    static Object projectReview(Req req) {
        return projectList(req, "review");
    }

    /** Progress query, quotes: the caller's projects still to be quoted whose customer's name contains CR_BECR_NAME. */
    static Object projectQuote(Req req) {
        return projectList(req, "quote");
    }

    static final String[] PROJECT_FIELDS = {"PROJECT_ID", "BECR_ID", "CLERK_ID", "CLERK_NAME", "PROJECT_NAME",
            "CY_BUSINESS_TYPE", "PROJECT_AREA", "AREA_PROVINEC_NAME", "PROJECT_CITY", "PROJECT_CITY_ID", "CREDIT_ID"};
    static final String[] EQUIP_FIELDS = {"SUPPLIERS_ID", "SUPPLIERS_NAME", "THING_NAME", "BRAND", "SERIES",
            "CARCOLOR", "UNIT_PRICE", "STAYBUY_PRICE", "VIN", "ISNEWCAR"};

    /** A project (PROJECT_ID) of the caller still to be quoted, or null. */
    static JsonObject quoteProject(Req req, JsonObject user) {
        for (JsonObject p : projects(user, "quote")) {
            if (str(p, "PROJECT_ID").equals(req.param("PROJECT_ID", ""))) {
                return p;
            }
        }
        return null;
    }

    /**
     * A project to be quoted (PROJECT_ID) as its form shows it for a change: ProjectObj, its car
     * (EquipObj), the extra fees (dicOptional) and areas (AreaList) to choose from.
     */
    static Object projectPage(Req req) {
        JsonObject user = employee(req);
        if (user == null) {
            return expired();
        }
        JsonObject p = quoteProject(req, user);
        if (p == null) {
            return answer(0, "项目不存在");
        }
        JsonObject project = new JsonObject();
        for (String k : PROJECT_FIELDS) {
            project.addProperty(k, str(p, k));
        }
        project.addProperty("CR_BECR_NAME", str(p, "BECR_NAME"));
        project.addProperty("STATUS", "待报价");
        JsonObject equip = new JsonObject();
        for (String k : EQUIP_FIELDS) {
            equip.addProperty(k, str(p, k));
        }
        equip.addProperty("ID", str(p, "PROJECT_ID") + "-1");
        equip.addProperty("TOTAL", "1");
        JsonArray equips = new JsonArray();
        equips.add(equip);
        JsonArray areas = new JsonArray();
        for (JsonElement e : FrameworksHandlers.dict().getAsJsonArray("areas")) {
            JsonObject area = e.getAsJsonObject().deepCopy();
            area.remove("cities");
            areas.add(area);
        }
        JsonObject datas = new JsonObject();
        datas.addProperty("ProjectObj", project.toString());
        datas.add("EquipObj", equips);
        datas.add("dicOptional", FrameworksHandlers.dict().get("dicOptional"));
        datas.add("AreaList", areas);
        return found(datas);
    }

    /**
     * Changes a project to be quoted (PROJECT_ID): its business type, area, dealer and car; the
     * project's name follows the car. Dealer, car and price are required ("保存失败[...]").
     */
    static Object updateProject(Req req) {
        JsonObject user = employee(req);
        if (user == null) {
            return answer(0, "保存失败[登录已失效]");
        }
        JsonObject p = quoteProject(req, user);
        if (p == null) {
            return answer(0, "保存失败[项目不存在]");
        }
        for (String k : new String[]{"SUPPLIERS_ID", "THING_NAME", "UNIT_PRICE"}) {
            if (req.param(k, "").trim().isEmpty()) {
                return answer(0, "保存失败[" + k + "为空]");
            }
        }
        JsonObject changed = FrameworksHandlers.ownProject(req, user);
        for (String k : new String[]{"CY_BUSINESS_TYPE", "PROJECT_AREA", "PROJECT_CITY", "PROJECT_CITY_ID",
                "SUPPLIERS_ID", "SUPPLIERS_NAME", "THING_NAME", "BRAND", "SERIES", "UNIT_PRICE", "STAYBUY_PRICE", "VIN", "ISNEWCAR"}) {
            changed.addProperty(k, req.param(k, ""));
        }
        changed.addProperty("PROJECT_NAME", str(p, "BECR_NAME") + "-" + req.param("THING_NAME", ""));
        return answer(1, "修改成功");
    }

    /**
     * A car read from its VIN (17 characters): the maker's car of its first three (vinMakers of
     * frameworks2.json) and the model year of its tenth. flag 0 for a malformed or unknown VIN.
     */
    static Object vin(Req req) {
        if (employee(req) == null) {
            return expired();
        }
        String vin = req.param("VIN", "").trim().toUpperCase(Locale.ROOT);
        String years = "ABCDEFGHJKLMNPRSTVWXY123456789";
        int year = vin.length() == 17 ? years.indexOf(vin.charAt(9)) : -1;
        if (year < 0) {
            return answer(0, "VIN格式有误");
        }
        int now = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);
        year += 2010;
        while (year - 30 >= 1980 && year > now + 1) {
            year -= 30;
        }
        for (JsonElement e : data().getAsJsonArray("vinMakers")) {
            JsonObject car = e.getAsJsonObject();
            if (vin.startsWith(str(car, "WMI"))) {
                JsonObject datas = car.deepCopy();
                datas.remove("WMI");
                datas.addProperty("PRDYR", String.valueOf(year));
                datas.addProperty("VIN", vin);
                return found(datas);
            }
        }
        return answer(0, "未查到该VIN的车辆");
    }

    /**
     * Abandons a project (PROJECT_ID) of the caller under review: it leaves the lists and shows invalid in the
     * project query. flag 0 for another's or an unknown one.
     */
    static Object abandon(Req req) {
        JsonObject user = employee(req);
        if (user == null) {
            return expired();
        }
        String id = req.param("PROJECT_ID", "");
        for (JsonObject p : projects(user, "review")) {
            if (str(p, "PROJECT_ID").equals(id)) {
                JsonObject project = FrameworksHandlers.ownProject(req, user);
                project.addProperty("STATUS", "已作废");
                project.addProperty("INVALID_FLAG", "1");
                return answer(1, "废弃成功");
            }
        }
        return answer(0, "项目不存在");
    }

    /**
     * The accounts that a project's customer (BECR_ID) can be paid to, for its credit submission:
     * those of frameworks2.json and the bank card the customer's record holds. flag 0 for an unknown project.
     */
    static Object paymentAccounts(Req req) {
        JsonObject user = employee(req);
        if (user == null) {
            return expired();
        }
        String becrId = req.param("BECR_ID", "");
        boolean known = false;
        for (JsonObject p : projects(user, "review")) {
            known |= str(p, "PROJECT_ID").equals(req.param("PROJECT_ID", "")) && str(p, "BECR_ID").equals(becrId);
        }
        if (!known) {
            return answer(0, "项目不存在");
        }
        JsonArray accounts = new JsonArray();
        for (JsonElement e : data().getAsJsonArray("accounts")) {
            if (str(e.getAsJsonObject(), "BECR_ID").equals(becrId)) {
                accounts.add(e);
            }
        }
        for (JsonObject c : FrameworksHandlers.customers()) {
            if (str(c, "BECR_ID").equals(becrId) && !str(c, "CR_BANK_ACCOUNTS").isEmpty()) {
                JsonObject o = new JsonObject();
                o.addProperty("T_ID", "C" + becrId);
                o.addProperty("BANK_OF_DEPOSIT", str(c, "CR_OPEN_BANK"));
                o.addProperty("ACCOUNT_NAME", str(c, "CR_BECR_NAME"));
                o.addProperty("NUMBER_OF_ACCOUNT", str(c, "CR_BANK_ACCOUNTS"));
                o.addProperty("OPEN_STATUS", "1");
                o.addProperty("ACCOUNT_PROPERTIES", "1".equals(str(c, "CR_BECR_TYPE")) ? "个人" : "对公");
                accounts.add(o);
            }
        }
        JsonObject datas = new JsonObject();
        if (accounts.size() > 0) {
            datas.add("accountList", accounts);
        }
        return found(datas);
    }

    /**
     * Payment requests (to the dealer) of the caller's contracts whose lessee's name contains
     * RENTER_NAME: one per pay table, for the amount it finances (TOPRIC_SUBFIRENT); approved and paid on the start date
     * once instalments have come in, else not applied yet.
     */
    static Object paymentRequests(Req req) {
        List<JsonObject> tables = myTables(req);
        if (tables == null) {
            return expired();
        }
        String name = req.param("RENTER_NAME", "").trim();
        JsonArray list = new JsonArray();
        for (JsonObject t : tables) {
            if (!str(t, "RENTER_NAME").contains(name)) {
                continue;
            }
            JsonObject head = t.getAsJsonObject("head");
            boolean paid = t.get("paid").getAsInt() > 0;
            JsonObject o = new JsonObject();
            o.add("ID", t.get("PAY_ID"));
            o.add("PAY_AMOUNT", head.get("TOPRIC_SUBFIRENT"));
            o.addProperty("APPLICATION_STATE", paid ? "2" : "0");
            o.add("LEASE_CODE", t.get("LEASE_CODE"));
            o.add("RENTER_NAME", t.get("RENTER_NAME"));
            o.addProperty("REAL_DATE", paid ? str(head, "START_DATE") : "");
            o.add("ISNEWCAR", t.getAsJsonArray("things").get(0).getAsJsonObject().get("ISNEWCAR"));
            list.add(o);
        }
        JsonObject datas = new JsonObject();
        if (list.size() > 0) {
            datas.add("paymentList", list);
        } else {
            datas.addProperty("data", "暂无数据");
        }
        return found(datas);
    }

    /**
     * One payment request (ID, as queryPaymentManager lists it): paymentMap, the lessee, contract and
     * pay table with the account paid to; equipMap, the leased car; fileList, its files (none kept here).
     */
    static Object paymentRequest(Req req) {
        List<JsonObject> tables = myTables(req);
        if (tables == null) {
            return expired();
        }
        for (JsonObject t : tables) {
            if (!str(t, "PAY_ID").equals(req.param("ID", ""))) {
                continue;
            }
            JsonObject head = t.getAsJsonObject("head");
            JsonObject bank = t.getAsJsonObject("bank");
            JsonObject thing = t.getAsJsonArray("things").get(0).getAsJsonObject();
            String idCard = "";
            String type = "2";
            for (JsonObject c : FrameworksHandlers.customers()) {
                if (str(c, "CR_BECR_NAME").equals(str(t, "RENTER_NAME"))) {
                    idCard = str(c, "CR_PUB_CODE");
                    type = str(c, "CR_BECR_TYPE");
                }
            }
            JsonObject pay = new JsonObject();
            pay.add("PAY_ID", t.get("PAY_ID"));
            pay.add("RENTER_NAME", t.get("RENTER_NAME"));
            pay.addProperty("RENTER_ID_CARD", idCard);
            pay.add("LEASE_CODE", t.get("LEASE_CODE"));
            pay.add("CONTRACT_ID", t.get("LEASE_CODE"));
            pay.add("PAYLIST_CODE", t.get("PAYLIST_CODE"));
            pay.addProperty("BUY_ID", "");
            // paid to the account the pay table names: its holder, bank and number; 0 company, 1 person
            pay.addProperty("SELLER_UNIT_NAME", str(bank, "ACCOUNT_NAME"));
            pay.addProperty("SELLER_BANK_ACCO", str(bank, "BANK_NAME"));
            pay.addProperty("SELLER_ACCOUNT", str(bank, "ACCOUNT_NO"));
            pay.addProperty("OPEN_ACCOUNT", str(bank, "BANK_NAME"));
            pay.addProperty("ACCOUNT_PROPERTIES", "1".equals(type) ? "1" : "0");
            JsonObject equip = new JsonObject();
            equip.addProperty("EQUIPMENT_ID", str(t, "PAY_ID") + "01");
            equip.add("THING_NAME", thing.get("THING_NAME"));
            equip.add("ISNEWCAR", thing.get("ISNEWCAR"));
            equip.add("STAYBUY_PRICE", thing.get("STAYBUY_PRICE"));
            equip.add("UNIT_PRICE", head.get("LEASE_TOPRIC"));
            equip.addProperty("SUPPLIERS_NAME", "");
            for (JsonObject e : FrameworksHandlers.projects(employee(req))) {
                if (str(e, "LEASE_CODE").equals(str(t, "LEASE_CODE"))) {
                    pay.add("PROJECT_ID", e.get("ID"));
                    equip.addProperty("SUPPLIERS_NAME", str(e, "SUPPLIERS_NAME"));
                }
            }
            JsonObject datas = new JsonObject();
            datas.add("paymentMap", pay);
            datas.add("equipMap", equip);
            datas.add("fileList", new JsonArray());
            return found(datas);
        }
        return answer(0, "付款申请不存在");
    }

    /** The caller's pay table whose car is EQUIPMENT_ID (PAY_ID followed by 01, as queryPaymentInfo gives it), or null. */
    static JsonObject tableOfEquipment(List<JsonObject> tables, String equipmentId) {
        for (JsonObject t : tables) {
            if ((str(t, "PAY_ID") + "01").equals(equipmentId)) {
                return t;
            }
        }
        return null;
    }

    static JsonObject certificateAnswer(int flag, String code, String msg) {
        JsonObject a = answer(flag, msg);
        a.addProperty("code", code);
        return a;
    }

    /**
     * The mortgage registration of a leased car (EQUIPMENT_ID): the certificate saved for it
     * (CERTIFICATE_ID and certificateInfo, none before one is saved), the car (eqiupInfo) and the
     * fuel types and GPS makers to choose from. code S00001; E00001 for an unknown car.
     */
    static Object certificate(Req req) {
        List<JsonObject> tables = myTables(req);
        JsonObject t = tables == null ? null : tableOfEquipment(tables, req.param("EQUIPMENT_ID", ""));
        if (t == null) {
            return certificateAnswer(0, "E00001", tables == null ? "登录已失效" : "车辆不存在");
        }
        JsonObject thing = t.getAsJsonArray("things").get(0).getAsJsonObject();
        JsonObject saved = StandinServer.store().get(CERTIFICATE, req.param("EQUIPMENT_ID", ""));
        JsonObject equip = new JsonObject();
        equip.addProperty("EQUIPMENT_ID", parse(str(t, "PAY_ID") + "01", 0));
        equip.add("THING_NAME", thing.get("THING_NAME"));
        for (String[] k : new String[][]{{"CAR_TECOGNITION_FRAME_CODE", "CAR_SYMBOL"}, {"CARCOLOR", "CARCOLOR"},
                {"GPS_URL", "GPS_URL"}, {"GPS_URL1", "GPS_URL1"}, {"VIN", "CAR_SYMBOL"}}) {
            equip.addProperty(k[0], str(saved, k[1]));
        }
        JsonObject datas = new JsonObject();
        datas.add("eqiupInfo", equip);
        datas.add("powerType", data().get("powerType"));
        datas.add("list_GPS", data().get("list_GPS"));
        if (saved != null) {
            datas.addProperty("CERTIFICATE_ID", str(saved, "CERTIFICATE_ID"));
            JsonObject info = saved.deepCopy();
            info.remove("FILE_LIST");
            for (String k : new String[]{"ID", "PAY_ID", "BUY_ID"}) {
                info.addProperty(k, parse(str(saved, k), 0));
            }
            for (JsonElement e : data().getAsJsonArray("list_GPS")) {
                JsonObject g = e.getAsJsonObject();
                if (str(g, "CODE").equals(str(saved, "GPS_MANUFACTOR"))) {
                    info.add("GPS_MANUFACTOR_NAME", g.get("FLAG"));
                }
                if (str(g, "CODE").equals(str(saved, "GPS_MANUFACTOR1"))) {
                    info.add("GPS_MANUFACTOR_NAME1", g.get("FLAG"));
                }
            }
            datas.add("certificateInfo", info);
        } else {
            datas.addProperty("CERTIFICATE_ID", "");
        }
        JsonObject a = certificateAnswer(1, "S00001", "查询成功");
        a.add("datas", datas);
        return a;
    }

    /**
     * Saves (or, with update, changes by CERTIFICATE_ID) the certificate of a leased car
     * (EQUIPMENT_ID) with its engine, fuel, GPS and frame number; the certificate number is
     * required. code S00001 when kept; else E00001 with the reason.
     */
    static Object saveCertificate(Req req, boolean update) {
        List<JsonObject> tables = myTables(req);
        String equipmentId = req.param("EQUIPMENT_ID", "");
        if (tables == null || tableOfEquipment(tables, equipmentId) == null) {
            return certificateAnswer(0, "E00001", tables == null ? "登录已失效" : "车辆不存在");
        }
        JsonObject saved = StandinServer.store().get(CERTIFICATE, equipmentId);
        if (update && (saved == null || !str(saved, "CERTIFICATE_ID").equals(req.param("CERTIFICATE_ID", "")))) {
            return certificateAnswer(0, "E00001", "修改失败[证书不存在]");
        }
        if (req.param("CERTIFICATE_NO", "").trim().isEmpty()) {
            return certificateAnswer(0, "E00001", "保存失败[合格证号为空]");
        }
        JsonObject record = req.fields();
        String id = update ? str(saved, "CERTIFICATE_ID") : String.valueOf(3000 + StandinServer.store().list(CERTIFICATE).size() + 1);
        record.addProperty("CERTIFICATE_ID", id);
        record.addProperty("ID", id);
        if (update) {
            for (String k : new String[]{"PAY_ID", "BUY_ID", "USERNAME"}) {
                record.addProperty(k, str(saved, k));
            }
        }
        record.addProperty("CREATE_PERSON", str(record, "USERNAME"));
        record.addProperty("CREATE_TIME", day().format(new Date()));
        StandinServer.store().put(CERTIFICATE, equipmentId, record);
        JsonObject a = certificateAnswer(1, "S00001", update ? "修改成功" : "保存成功");
        JsonObject datas = new JsonObject();
        datas.addProperty("CERTIFICATE_ID", id);
        a.add("datas", datas);
        return a;
    }

    /**
     * The insurance policy of a leased car (PAYLIST_CODE of the caller's pay table; EQUIPMENT_ID
     * as queryPaymentInfo gives it): InsuMap, the insurer and period, InsuTypeMap, the covers.
     * flag 0 "暂无保单信息" when frameworks2.json holds no policy for it.
     */
    static Object insurance(Req req) {
        List<JsonObject> tables = myTables(req);
        if (tables == null) {
            return expired();
        }
        JsonObject t = table(tables, req.param("PAYLIST_CODE", ""));
        for (JsonElement e : data().getAsJsonArray("policies")) {
            JsonObject policy = e.getAsJsonObject();
            if (t != null && str(policy, "PAYLIST_CODE").equals(str(t, "PAYLIST_CODE"))) {
                JsonObject map = policy.deepCopy();
                map.remove("types");
                map.addProperty("EQUIPMENT_ID", req.param("EQUIPMENT_ID", ""));
                JsonObject datas = new JsonObject();
                datas.add("InsuMap", map);
                datas.add("InsuTypeMap", policy.get("types"));
                datas.add("PAYLIST_CODE", t.get("PAYLIST_CODE"));
                return found(datas);
            }
        }
        return answer(0, "暂无保单信息");
    }

    /** Keeps the uploaded policy photos (INSU_FILE_LIST: FILE_NAME, FILE_BYTE) as one archive; answers its name and path. */
    static Object insuranceFiles(Req req) {
        if (employee(req) == null) {
            return expired();
        }
        JsonElement files = req.json().getAsJsonObject().get("INSU_FILE_LIST");
        if (files == null || !files.isJsonArray() || files.getAsJsonArray().size() == 0) {
            return answer(0, "没有保单照片");
        }
        String name = "INSU" + (StandinServer.store().list("fw2.insufile").size() + 1) + ".zip";
        JsonObject record = new JsonObject();
        record.addProperty("ZIP_FILE_NAME", name);
        record.addProperty("ZIP_FILE_PATH", "/upload/insurance/" + name);
        record.add("INSU_FILE_LIST", files);
        StandinServer.store().put("fw2.insufile", name, record);
        JsonObject datas = new JsonObject();
        datas.addProperty("ZIP_FILE_NAME", name);
        datas.addProperty("ZIP_FILE_PATH", "/upload/insurance/" + name);
        JsonObject a = answer(1, "上传成功");
        a.add("datas", datas);
        return a;
    }

    /** Rent per period, paid at each period's end, of an amount over n periods at rate r a period. */
    static double pmt(double amount, double r, int n) {
        return r == 0 ? amount / n : amount * r / (1 - Math.pow(1 + r, -n));
    }

    /** The rate a period at which n payments of rent repay amount (bisection; -1 when it would be below 0). */
    static double rate(double amount, double rent, int n) {
        if (rent * n < amount) {
            return -1;
        }
        double lo = 0;
        double hi = 1;
        for (int i = 0; i < 100; i++) {
            double mid = (lo + hi) / 2;
            if (pmt(amount, mid, n) < rent) {
                lo = mid;
            } else {
                hi = mid;
            }
        }
        return lo;
    }

    /**
     * Quote calculation: the rent a period (MONTH_PRICE) of the amount financed (RZE: LEASE_SUBFIRENT,
     * plus GPS_FEE when GPS_TYPE is 0, 计入融资额; with 1, 计入首期款, it is paid apart) over LEASE_TERM
     * periods of LEASE_PERIOD months at YEAR_INTEREST, paid at each period's end, and the client's yearly rate (irrrate) counting the fee (LEASE_POUNDAGE) taken at the start.
     * With splitFlag 1 the fee is split out of the rent: the interest is lowered so that the cost
     * stays as without the fee; "不支持拆分" when that rate would fall below 0. flag 0 on bad numbers.
     */
    static Object quote(Req req) {
        if (employee(req) == null) {
            return expired();
        }
        double amount;
        double fee;
        double yearRate;
        int term;
        int months;
        try {
            amount = Double.parseDouble(req.param("LEASE_SUBFIRENT", ""))
                    + ("0".equals(req.param("GPS_TYPE", "")) ? Double.parseDouble(req.param("GPS_FEE", "")) : 0);
            fee = Double.parseDouble(req.param("LEASE_POUNDAGE", "0").isEmpty() ? "0" : req.param("LEASE_POUNDAGE", "0"));
            yearRate = Double.parseDouble(req.param("YEAR_INTEREST", "")) / 100;
            term = Integer.parseInt(req.param("LEASE_TERM", ""));
            months = parse(req.param("LEASE_PERIOD", "1"), 1);
        } catch (NumberFormatException e) {
            return answer(0, "测算失败");
        }
        if (amount <= 0 || term <= 0 || yearRate < 0) {
            return answer(0, "测算失败");
        }
        double r = yearRate * months / 12;
        JsonObject datas = new JsonObject();
        String message = "";
        double rent = pmt(amount, r, term);
        if ("1".equals(req.param("splitFlag", "0")) && fee > 0) {
            double split = rate(amount, pmt(amount - fee, r, term), term);
            if (split < 0) {
                message = "不支持拆分";
            } else {
                r = split;
                rent = pmt(amount, r, term);
                yearRate = r * 12 / months;
            }
        }
        double irr = rate(amount - fee, rent, term) * 12 / months;
        datas.addProperty("MONTH_PRICE", money(rent));
        datas.addProperty("RZE", money(amount));
        datas.addProperty("irrrate", String.format(Locale.ROOT, "%.4f", irr * 100));
        datas.addProperty("Message_Cf", message);
        datas.addProperty("YEAR_INTEREST", String.format(Locale.ROOT, "%.4f", yearRate * 100));
        datas.addProperty("HIRE_PERCENT", req.param("HIRE_PERCENT", "0"));
        datas.addProperty("HEAD_HIRE", req.param("HEAD_HIRE", "0"));
        datas.addProperty("POUNDAGE_RATE", req.param("POUNDAGE_RATE", "0"));
        datas.addProperty("LEASE_POUNDAGE", money(fee));
        datas.addProperty("LEASE_SUBFIRENT", money(amount));
        JsonObject a = answer(1, "测算成功");
        a.add("datas", datas);
        return a;
    }
}
