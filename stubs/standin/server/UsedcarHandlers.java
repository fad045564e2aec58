// Stand-in back end (not part of the app): the used-car endpoints (car resources, dealers, sales clues, car checks).
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Answers in the app's shape {success, info, data}. Cars, clues and their records are what the
 * add endpoints stored; dictionaries, regions and dealers come from usedcar.json.
 */
public class UsedcarHandlers {
    static final String CAR = "usedcar.car";
    static final String CLUE = "usedcar.clue";
    static final String CLUE_RECORD = "usedcar.clueRecord";
    static final String DEALER_RECORD = "usedcar.dealerRecord";

    public static void register() {
        // car resources
        StandinServer.handle("veh/app/vehsrcinfapp/add.do", UsedcarHandlers::carAdd);
        StandinServer.handle("veh/app/alipayapp/code.png", UsedcarHandlers::paymentCode);
        StandinServer.handle("veh/app/vehsrcinfapp/modify.do", req -> carModify(req, "carState"));
        StandinServer.handle("veh/app/vehsrcinfapp/getById.do", UsedcarHandlers::carDetail);
        StandinServer.handle("veh/app/vehsrcinfapp/checkModify.do", UsedcarHandlers::carCheckModify);
        StandinServer.handle("veh/app/vechileMake/initBrCdAndPrdLineListById.do", UsedcarHandlers::brandsWithSeries);
        StandinServer.handle("system/sysstdregion/getCityList.do", UsedcarHandlers::allCities);
        StandinServer.handle("veh/app/vehsrcinfapp/removeById.do", UsedcarHandlers::carRemove);
        StandinServer.handle("veh/app/vehsrcinfapp/initList.do", UsedcarHandlers::carListAll);
        StandinServer.handle("veh/app/vehsrcinfapp/searchCarNo.do", UsedcarHandlers::carListMine);
        StandinServer.handle("veh/app/vehsrcinfapp/getCarVin.do", UsedcarHandlers::carVinExists);
        StandinServer.handle("veh/app/vehsrcinfapp/getCarInfoByVIN.do", UsedcarHandlers::carByVin);
        StandinServer.handle("veh/app/vechileMake/initList.do", req -> ok(data().get("carTypes")));
        StandinServer.handle("veh/app/vehsrcinfapp/getDownMenu.do", req -> ok(data().get("carConfig")));
        StandinServer.handle("veh/app/vehsrcinfapp/getDownMenuData.do", UsedcarHandlers::dictionary);
        StandinServer.handle("veh/app/vehclueinfo/getDictionaryList.do", UsedcarHandlers::dictionary);
        StandinServer.handle("veh/app/vechileMake/selectBrAndMakeAndModel.do", UsedcarHandlers::brandTree);
        StandinServer.handle("veh/app/vechileMake/selectTtailerManu.do", UsedcarHandlers::trailerGroups);
        StandinServer.handle("veh/app/vechileMake/selectGroupStyleList.do", UsedcarHandlers::trailerStyles);
        StandinServer.handle("system/sysstdregion/getProvinceRegion.do", UsedcarHandlers::provinces);
        StandinServer.handle("system/sysstdregion/getRegionByRgnCd.do", UsedcarHandlers::cities);
        // dealers
        StandinServer.handle("veh/app/splinfapp/searchSplByList.do", UsedcarHandlers::dealerList);
        StandinServer.handle("veh/app/splinfapp/getById.do", UsedcarHandlers::dealerDetail);
        StandinServer.handle("veh/app/splinfapp/selectSplCarList.do", UsedcarHandlers::dealerCars);
        StandinServer.handle("veh/app/splinfapp/add.do", UsedcarHandlers::dealerRecordAdd);
        // sales clues
        StandinServer.handle("veh/app/vehclueinfo/add.do", UsedcarHandlers::clueAdd);
        StandinServer.handle("veh/app/vehclueinfo/initList.do", UsedcarHandlers::clueList);
        StandinServer.handle("veh/app/vehclueinfo/getById.do", UsedcarHandlers::clueDetail);
        StandinServer.handle("veh/app/customerinfo/getByPhone.do", UsedcarHandlers::customerByPhone);
        StandinServer.handle("veh/app/vehrecordinfo/add.do", UsedcarHandlers::clueRecordAdd);
        StandinServer.handle("veh/app/vehclueinfo/appointmentCar.do", req -> clueState(req, "4", "预约看车成功"));
        StandinServer.handle("veh/app/vehclueinfo/discardClueInfo.do", req -> clueState(req, "3", "线索已废弃"));
        StandinServer.handle("veh/app/vehclueinfo/cusSign.do", req -> clueState(req, "5", "签到成功"));
        StandinServer.handle("veh/app/vehclueinfo/skipSign.do", req -> clueState(req, "5", "已跳过签到"));
        StandinServer.handle("veh/app/vehclueinfo/failureOfDeal.do", req -> clueState(req, "6", "已标记交易失败"));
        StandinServer.handle("veh/app/vehclueinfo/changeCar.do", UsedcarHandlers::clueChangeCar);
        StandinServer.handle("veh/app/alipayapp/getCalculation.do", UsedcarHandlers::serviceCharge);
        StandinServer.handle("veh/app/alipayapp/getAlipayImgPath.do", UsedcarHandlers::purchase);
        StandinServer.handle("veh/app/vehclueinfo/distributeClueInfo.do", UsedcarHandlers::salesmen);
        StandinServer.handle("veh/app/vehclueinfo/doDistributeClueInfo.do", UsedcarHandlers::clueAllot);
        // used-car checks
        StandinServer.handle("veh/app/detection/initList.do", UsedcarHandlers::checkList);
        StandinServer.handle("est/app/estApp/getByEstResult.do", UsedcarHandlers::valuation);
        StandinServer.handle("est/app/estApp/getByEstMktRecord.do", UsedcarHandlers::marketRecords);
        StandinServer.handle("est/app/estApp/getBySimilarityCar.do", UsedcarHandlers::marketRecords);
        StandinServer.handle("est/app/estApp/getByEstTranRecord.do", UsedcarHandlers::dealRecords);
        StandinServer.handle("veh/app/detection/modify.do", req -> carModify(req, "detectionState"));
        StandinServer.handle("score/score/sysscoretmpl/getTopTmpl.do", req -> ok(data().get("checkTemplates")));
        StandinServer.handle("score/score/sysscoreidx/getIndicatorsByTmplCd.do", UsedcarHandlers::checkIndicators);
        StandinServer.handle("score/score/sysscoreidx/getScoreResultTmpl.do", req -> ok(data().get("checkConditions")));
        StandinServer.handle("score/score/sysscoreidx/insertScoreResultTmpl.do", UsedcarHandlers::checkConditionSave);
        StandinServer.handle("score/score/sysscoreidx/getScoreResult.do", UsedcarHandlers::checkConditionGet);
        StandinServer.handle("score/score/sysscorerec/add.do", UsedcarHandlers::checkScoreSave);
        StandinServer.handle("score/score/sysscorerec/getCacheScoreData.do", UsedcarHandlers::checkScoreGet);
    }

    // ---- answers ----

    static JsonObject answer(int success, String info, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("success", success);
        o.addProperty("info", info);
        if (data != null) {
            o.add("data", data);
        }
        return o;
    }

    static JsonObject ok(JsonElement data) {
        return answer(1, "操作成功", data);
    }

    static JsonObject fail(String info) {
        return answer(0, info, null);
    }

    static JsonObject done(String info) {
        return answer(1, info, null);
    }

    static JsonObject noClue() {
        return fail("线索不存在");
    }

    static JsonObject noCar() {
        return fail("车辆不存在");
    }

    static JsonObject data() {
        return StandinServer.data("usedcar.json");
    }

    static Store store() {
        return StandinServer.store();
    }

    /** A "yyyy-MM-dd[ HH:mm:ss]" time as milliseconds (0 when it isn't one). */
    static long millis(String time) {
        for (String f : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"}) {
            try {
                return new SimpleDateFormat(f).parse(time).getTime();
            } catch (java.text.ParseException e) {
                // try the next form
            }
        }
        return 0;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** The logged-in user's id: the userId header or value, else the session's employee. */
    static String userId(Req req) {
        String id = req.header("userId") != null ? req.header("userId") : req.param("userId");
        if (id == null) {
            JsonObject user = StartHandlers.caller(req);
            id = user == null ? "" : user.getAsJsonObject("employee").get("EMPLOYEE_ID").getAsString();
        }
        return id;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int intParam(Req req, String name, int dflt) {
        try {
            return Integer.parseInt(req.param(name, String.valueOf(dflt)));
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    static JsonArray array(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject o : list) {
            a.add(o);
        }
        return a;
    }

    /** A copy without the values left empty in the form (the app reads some of them as numbers). */
    static JsonObject filled(JsonObject record) {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> e : record.entrySet()) {
            if (!(e.getValue().isJsonPrimitive() && e.getValue().getAsString().isEmpty())) {
                o.add(e.getKey(), e.getValue());
            }
        }
        return o;
    }

    /** Cars as the screens read them (see car). */
    static List<JsonObject> cars(List<JsonObject> records) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : records) {
            out.add(car(r));
        }
        return out;
    }

    /**
     * A car with its pictures (the files uploaded for it, not its video VEH008), its naked price
     * (which the car form sends as slPrice) and the names of its region and choices.
     */
    static JsonObject car(JsonObject car) {
        JsonObject o = filled(car);
        if (!o.has("nakedPrice") && o.has("slPrice")) {
            o.add("nakedPrice", o.get("slPrice"));
        }
        JsonArray images = new JsonArray();
        for (JsonObject file : store().list(TelbelixHandlers.FILE)) {
            if (str(file, "pkId").equals(str(car, "id")) && !"VEH008".equals(str(file, "cfgCd"))) {
                images.add(file);
            }
        }
        o.add("imgList", images);
        JsonObject dictionaries = data().getAsJsonObject("dictionaries");
        o.addProperty("isTransNm", named(dictionaries.get("VEH0017"), "code", "codeNm", str(car, "isTrans")));
        o.addProperty("fuelTypeNm", named(dictionaries.get("CVM0004"), "code", "codeNm", str(car, "fuelTypeId")));
        o.addProperty("vehSourceNm", named(dictionaries.get("VEH0044"), "code", "codeNm", str(car, "vehSource")));
        o.addProperty("businessTypeNm", named(dictionaries.get("VEH0039"), "code", "codeNm", str(car, "businessType")));
        JsonObject province = province(str(car, "cityCode"));
        if (province != null) {
            o.addProperty("prvName", str(province, "name"));
            o.addProperty("cityName", named(province.get("cities"), "code", "name", str(car, "cityCode")));
        }
        return o;
    }

    /** The province (of usedcar.json) that has the city, or null. */
    static JsonObject province(String cityCode) {
        for (JsonElement p : data().getAsJsonArray("provinces")) {
            if (named(p.getAsJsonObject().get("cities"), "code", "name", cityCode) != null) {
                return p.getAsJsonObject();
            }
        }
        return null;
    }

    // ---- dictionaries and regions ----

    static Object dictionary(Req req) {
        String group = req.param("codeGrpCd", "");
        JsonElement items = data().getAsJsonObject("dictionaries").get(group);
        if (items == null) {
            return fail("没有字典" + group);
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : items.getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.addProperty("codeGrpCd", group);
            o.addProperty("key", str(o, "code"));
            o.addProperty("value", str(o, "codeNm"));
            out.add(o);
        }
        return ok(out);
    }

    /** A region in both shapes the callers read: key/value and code/codeNm. */
    static JsonObject region(JsonObject r) {
        JsonObject o = new JsonObject();
        o.addProperty("key", str(r, "code"));
        o.addProperty("value", str(r, "name"));
        o.addProperty("code", str(r, "code"));
        o.addProperty("codeNm", str(r, "name"));
        return o;
    }

    static Object provinces(Req req) {
        JsonArray out = new JsonArray();
        for (JsonElement p : data().getAsJsonArray("provinces")) {
            out.add(region(p.getAsJsonObject()));
        }
        return ok(out);
    }

    static Object cities(Req req) {
        String province = req.param("rgnCd", "");
        for (JsonElement p : data().getAsJsonArray("provinces")) {
            if (province.equals(str(p.getAsJsonObject(), "code"))) {
                JsonArray out = new JsonArray();
                for (JsonElement c : p.getAsJsonObject().getAsJsonArray("cities")) {
                    out.add(region(c.getAsJsonObject()));
                }
                return ok(out);
            }
        }
        return fail("没有该省份");
    }

    /** Brands of a car type (key), the series of a brand (makeId) or the styles of a series (modelId). */
    static Object brandTree(Req req) {
        JsonArray out = new JsonArray();
        for (JsonElement b : data().getAsJsonArray("brands")) {
            JsonObject brand = b.getAsJsonObject();
            if (req.param("modelId") != null || req.param("makeId") != null) {
                for (JsonElement m : brand.getAsJsonArray("models")) {
                    JsonObject model = m.getAsJsonObject();
                    if (str(brand, "makeid").equals(req.param("makeId"))) {
                        JsonObject o = model.deepCopy();
                        o.remove("styles");
                        out.add(o);
                    } else if (str(model, "modelid").equals(req.param("modelId"))) {
                        out.addAll(model.getAsJsonArray("styles"));
                    }
                }
            } else if (req.param("key", "").isEmpty() || req.param("key").equals(str(brand, "carType"))) {
                JsonObject o = new JsonObject();
                o.addProperty("makeid", str(brand, "makeid"));
                o.addProperty("makename", str(brand, "makename"));
                out.add(o);
            }
        }
        return ok(out);
    }

    /** Trailer makers (car type 9 has makers instead of brands and series). */
    static Object trailerGroups(Req req) {
        JsonArray out = new JsonArray();
        for (JsonElement g : data().getAsJsonArray("trailerGroups")) {
            JsonObject o = g.getAsJsonObject().deepCopy();
            o.remove("styles");
            out.add(o);
        }
        return ok(out);
    }

    static Object trailerStyles(Req req) {
        for (JsonElement g : data().getAsJsonArray("trailerGroups")) {
            if (str(g.getAsJsonObject(), "id").equals(req.param("groupId", ""))) {
                return ok(g.getAsJsonObject().get("styles"));
            }
        }
        return fail("没有该生产集团");
    }

    // ---- car resources ----

    /** The car form the app sends as JSON text in "vo". */
    static JsonObject vo(Req req) {
        String vo = req.param("vo");
        if (vo == null || vo.trim().isEmpty()) {
            return null;
        }
        return new JsonParser().parse(vo).getAsJsonObject();
    }

    static Object carAdd(Req req) {
        JsonObject car = vo(req);
        if (car == null) {
            return fail("车辆信息为空");
        }
        String vin = str(car, "vin");
        if (!vin.isEmpty() && findCarByVin(vin) != null) {
            return fail("VIN已存在");
        }
        car.remove("id");
        car.addProperty("crtUsrId", userId(req));
        car.addProperty("crtTm", now());
        car.addProperty("mdfTm", now());
        if (str(car, "carState").isEmpty()) {
            car.addProperty("carState", "0");
        }
        car.addProperty("carNo", "UC" + (store().list(CAR).size() + 1001));
        car.addProperty("detectionState", "0");
        store().save(CAR, "id", car);
        JsonObject a = done("保存成功");
        a.addProperty("id", str(car, "id"));
        return a;
    }

    /** Who calls: what the app sends with every request (ParamUtils.getCommonParams), not a value of the car. */
    static final List<String> CALLER = java.util.Arrays.asList("token", "TOKEN", "usrId", "userId", "crtUsrId",
            "VER_ID", "EMPLOYEE_CODE", "roleId", "roleName", "orgId");

    /** The values a request sends for a record, without the caller's. */
    static JsonObject sentValues(Req req) {
        JsonObject sent = req.fields();
        for (String k : CALLER) {
            sent.remove(k);
        }
        return sent;
    }

    /** Changes a stored car: the values sent replace the old ones; "state" goes to stateField. */
    static Object carModify(Req req, String stateField) {
        JsonObject sent = vo(req);
        if (sent == null) {
            sent = sentValues(req);
        }
        JsonObject car = store().get(CAR, str(sent, "id"));
        if (car == null) {
            return noCar();
        }
        for (Map.Entry<String, JsonElement> e : sent.entrySet()) {
            if (!e.getKey().equals("state")) {
                car.add(e.getKey(), e.getValue());
            }
        }
        if (!str(sent, "state").isEmpty()) {
            car.addProperty(stateField, str(sent, "state"));
        }
        car.addProperty("mdfTm", now());
        JsonObject a = done("提交成功");
        a.addProperty("id", str(car, "id"));
        return a;
    }

    static Object carDetail(Req req) {
        JsonObject car = store().get(CAR, req.param("id"));
        return car == null ? noCar() : ok(car(car));
    }

    static Object carRemove(Req req) {
        return store().remove(CAR, req.param("id", "")) ? done("删除成功") : noCar();
    }

    /** Whether the car is in the region: its city or its city's province (empty: anywhere). */
    static boolean inRegion(JsonObject car, String region) {
        JsonObject province = province(str(car, "cityCode"));
        return region.isEmpty() || region.equals(str(car, "cityCode")) || province != null && region.equals(str(province, "code"));
    }

    static boolean matches(JsonObject car, String carNo) {
        return carNo == null || carNo.isEmpty() || str(car, "carNo").contains(carNo)
                || str(car, "prdNm").contains(carNo) || str(car, "vin").contains(carNo);
    }

    static Object carPage(Req req, List<JsonObject> cars) {
        int page = intParam(req, "page", 1);
        int size = intParam(req, "pagesize", 10);
        return ok(array(cars(Store.page(cars, page, size))));
    }

    /**
     * Every car that is not a draft, for all users; filtered by the search text, type, brand
     * ("brand" or "brand,series"), province, region (cityCode: a city, or the province the area
     * filter offers) and price ("a-b" or "a" 万元 and up).
     */
    static Object carListAll(Req req) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject car : store().list(CAR)) {
            if ("0".equals(str(car, "carState")) || !matches(car, req.param("carNo"))) {
                continue;
            }
            if (!req.param("carType", "").isEmpty() && !req.param("carType").equals(str(car, "carType"))) {
                continue;
            }
            String[] brand = req.param("brCd", "").split(",");
            if (!brand[0].isEmpty() && !brand[0].equals(str(car, "brId")) || brand.length > 1 && !brand[1].equals(str(car, "modelid"))) {
                continue;
            }
            if (!inRegion(car, req.param("prvCode", "")) || !inRegion(car, req.param("cityCode", ""))) {
                continue;
            }
            String[] range = req.param("priceRange", "").split("-");
            double price = number(str(car, "slPrice"));
            if (!range[0].isEmpty() && (price < number(range[0]) || range.length > 1 && price > number(range[1]))) {
                continue;
            }
            out.add(car);
        }
        return carPage(req, out);
    }

    /**
     * The user's own cars in one state (carState; none: all), of one dealer when mfrId is given;
     * an evaluator's review (车源审核, flag 1) lists every user's cars in that state.
     */
    static Object carListMine(Req req) {
        String me = userId(req);
        boolean review = "1".equals(req.param("flag"));
        String state = req.param("carState", "");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject car : store().list(CAR)) {
            if ((review || me.equals(str(car, "crtUsrId"))) && (state.isEmpty() || state.equals(str(car, "carState")))
                    && matches(car, req.param("carNo")) && (req.param("mfrId", "").isEmpty() || req.param("mfrId").equals(str(car, "mfrId")))) {
                out.add(car);
            }
        }
        return carPage(req, out);
    }

    static JsonObject findCarByVin(String vin) {
        for (JsonObject car : store().list(CAR)) {
            if (vin.equalsIgnoreCase(str(car, "vin"))) {
                return car;
            }
        }
        return null;
    }

    static Object carVinExists(Req req) {
        return findCarByVin(req.param("vin", "")) == null ? done("VIN可用") : fail("VIN已存在");
    }

    /**
     * The car styles a VIN can be: its maker code (the first three characters, usedcar.json
     * vinMakers) names the brand; every style of that brand's series is a candidate.
     */
    static Object carByVin(Req req) {
        String vin = req.param("vin", "").toUpperCase();
        JsonArray out = new JsonArray();
        JsonElement make = vin.length() >= 3 ? data().getAsJsonObject("vinMakers").get(vin.substring(0, 3)) : null;
        for (JsonElement b : data().getAsJsonArray("brands")) {
            JsonObject brand = b.getAsJsonObject();
            if (make == null || !make.getAsString().equals(str(brand, "makeid"))) {
                continue;
            }
            for (JsonElement m : brand.getAsJsonArray("models")) {
                JsonObject model = m.getAsJsonObject();
                for (JsonElement st : model.getAsJsonArray("styles")) {
                    JsonObject o = new JsonObject();
                    o.addProperty("stylePurposeId", str(brand, "carType"));
                    o.addProperty("stylePurposeName", named(data().get("carTypes"), "key", "value", str(brand, "carType")));
                    o.addProperty("makeId", str(brand, "makeid"));
                    o.addProperty("makeName", str(brand, "makename"));
                    o.addProperty("modelId", str(model, "modelid"));
                    o.addProperty("modelName", str(model, "modelname"));
                    o.addProperty("styleId", str(st.getAsJsonObject(), "styleId"));
                    o.addProperty("styleName", str(st.getAsJsonObject(), "styleName"));
                    out.add(o);
                }
            }
        }
        return ok(out);
    }

    // ---- dealers ----

    static JsonObject dealer(String splId) {
        for (JsonElement d : data().getAsJsonArray("dealers")) {
            if (str(d.getAsJsonObject(), "splId").equals(splId)) {
                return d.getAsJsonObject().deepCopy();
            }
        }
        return null;
    }

    static Object dealerList(Req req) {
        String name = req.param("splNm", "");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement d : data().getAsJsonArray("dealers")) {
            JsonObject o = d.getAsJsonObject().deepCopy();
            if (!str(o, "splNm").contains(name)) {
                continue;
            }
            o.addProperty("id", o.get("splId").getAsLong());
            o.remove("rlPsnList");
            out.add(o);
        }
        return ok(array(Store.page(out, intParam(req, "page", 1), intParam(req, "pageSize", 10))));
    }

    static Object dealerDetail(Req req) {
        JsonObject d = dealer(req.param("splId", ""));
        if (d == null) {
            return fail("车商不存在");
        }
        d.addProperty("id", d.get("splId").getAsLong());
        JsonArray records = new JsonArray();
        for (JsonObject r : store().list(DEALER_RECORD)) {
            if (str(r, "mfrId").equals(str(d, "splId"))) {
                records.add(r);
            }
        }
        d.add("recordList", records);
        return ok(d);
    }

    static Object dealerCars(Req req) {
        String mfrId = req.param("mfrId", "");
        String state = req.param("state", "");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject car : store().list(CAR)) {
            if (mfrId.equals(str(car, "mfrId")) && (state.isEmpty() || state.equals(str(car, "carState")))) {
                out.add(car);
            }
        }
        return ok(array(cars(Store.page(out, intParam(req, "page", 1), intParam(req, "pagesize", 10)))));
    }

    static Object dealerRecordAdd(Req req) {
        String content = req.param("content", "");
        if (content.trim().isEmpty()) {
            return fail("沟通内容不能为空");
        }
        if (dealer(req.param("dataId", "")) == null) {
            return fail("车商不存在");
        }
        JsonObject r = new JsonObject();
        r.addProperty("mfrId", req.param("dataId"));
        r.addProperty("content", content);
        r.addProperty("crtTm", req.param("createDt", now()));
        r.addProperty("crtUsrId", userId(req));
        JsonObject user = StartHandlers.caller(req);
        r.addProperty("crtUsrName", user == null ? "" : str(user.getAsJsonObject("employee"), "EMPLOYEE_NAME"));
        store().save(DEALER_RECORD, "id", r);
        return done("添加成功");
    }

    // ---- sales clues ----

    static Object clueAdd(Req req) {
        String phone = req.param("phone", "");
        if (phone.isEmpty() || req.param("customerNm", "").isEmpty()) {
            return fail("客户姓名和手机号不能为空");
        }
        JsonObject clue = new JsonObject();
        clue.addProperty("customerNm", req.param("customerNm"));
        clue.addProperty("customerPhone", phone);
        clue.addProperty("sex", req.param("sex", ""));
        // the screens show the intention, purpose, brand and region by their names
        String level = named(data().getAsJsonObject("dictionaries").get("VEH0010"), "code", "codeNm", req.param("purchaseIntention", ""));
        clue.addProperty("purchaseIntention", level != null ? level : req.param("purchaseIntention", ""));
        clue.addProperty("carPurpose", req.param("carType", ""));
        clue.addProperty("carPurposeNm", named(data().get("carTypes"), "key", "value", req.param("carType", "")));
        clue.addProperty("carType", req.param("carType", ""));
        clue.addProperty("budget", req.param("budget", ""));
        clue.addProperty("brand", req.param("brand", ""));
        clue.addProperty("brandNm", named(data().get("brands"), "makeid", "makename", req.param("brand", "")));
        clue.addProperty("isLoan", req.param("Is_loan", ""));
        clue.addProperty("cityCode", req.param("cityCode", ""));
        clue.addProperty("cityNm", named(data().get("provinces"), "code", "name", req.param("cityCode", "")));
        clue.addProperty("channelSource", req.param("channelSource", ""));
        clue.addProperty("clueStateCd", req.param("clueStateCd", "2"));
        clue.addProperty("clueTypeCd", req.param("clueType", "0"));
        clue.addProperty("clueRem", req.param("clueRem", ""));
        clue.addProperty("carId", req.param("carId", ""));
        JsonObject car = store().get(CAR, req.param("carId"));
        clue.addProperty("prdNm", car == null ? "" : str(car, "prdNm"));
        clue.addProperty("mgrId", userId(req));
        clue.addProperty("crtUsrId", userId(req));
        clue.addProperty("crtTm", now());
        clue.addProperty("clueDt", now());
        store().save(CLUE, "id", clue);
        return done("添加线索成功");
    }

    /** The name of the item of list whose codeField is code (null when none). */
    static String named(JsonElement list, String codeField, String nameField, String code) {
        for (JsonElement e : list.getAsJsonArray()) {
            if (str(e.getAsJsonObject(), codeField).equals(code)) {
                return str(e.getAsJsonObject(), nameField);
            }
        }
        return null;
    }

    /** The user's clues, newest first, in one state (clueStateCd; none: all), by phone if given. */
    static Object clueList(Req req) {
        String me = userId(req);
        String state = req.param("clueStateCd", "");
        String phone = req.param("customerPhone", "");
        List<JsonObject> mine = new ArrayList<>();
        List<JsonObject> all = store().list(CLUE);
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject c = all.get(i);
            if (me.equals(str(c, "mgrId")) && (state.isEmpty() || state.equals(str(c, "clueStateCd")))
                    && str(c, "customerPhone").contains(phone)) {
                mine.add(c);
            }
        }
        int page = intParam(req, "page", 1);
        int size = 10;
        JsonObject data = new JsonObject();
        data.add("resultList", array(Store.page(mine, page, size)));
        data.addProperty("hasNextPage", page * size < mine.size());
        return ok(data);
    }

    /** The clue the request names (clueId), or null. */
    static JsonObject clue(Req req) {
        return store().get(CLUE, req.param("clueId"));
    }

    static List<JsonObject> records(String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : store().list(CLUE_RECORD)) {
            if (value.equals(str(r, field))) {
                out.add(r);
            }
        }
        return out;
    }

    static Object clueDetail(Req req) {
        JsonObject clue = clue(req);
        if (clue == null) {
            return noClue();
        }
        JsonObject data = new JsonObject();
        data.add("clueInfo", clue);
        JsonObject car = store().get(CAR, str(clue, "carId"));
        if (car != null) {
            data.add("srcInfo", car(car));
        }
        data.add("recordList", array(records("clueId", str(clue, "id"))));
        return ok(data);
    }

    static Object customerByPhone(Req req) {
        String phone = req.param("phone", "");
        JsonObject found = null;
        for (JsonObject c : store().list(CLUE)) {
            if (phone.equals(str(c, "customerPhone"))) {
                found = c;
            }
        }
        if (found == null) {
            return fail("未找到该客户");
        }
        JsonObject info = new JsonObject();
        info.addProperty("id", str(found, "id"));
        info.addProperty("customerNm", str(found, "customerNm"));
        info.addProperty("customerPhone", phone);
        info.addProperty("customerSex", str(found, "sex"));
        info.addProperty("prvCode", str(found, "cityCode"));
        info.addProperty("prvNm", str(found, "cityNm"));
        info.addProperty("cityCode", str(found, "cityCode"));
        info.addProperty("customerLevel", str(found, "purchaseIntention"));
        JsonObject data = new JsonObject();
        data.add("customerInfoVO", info);
        JsonArray recs = new JsonArray();
        for (JsonObject c : store().list(CLUE)) {
            if (phone.equals(str(c, "customerPhone"))) {
                for (JsonObject r : records("clueId", str(c, "id"))) {
                    JsonObject o = r.deepCopy();
                    o.addProperty("crtTm", millis(str(r, "crtTm")));
                    recs.add(o);
                }
            }
        }
        data.add("recordList", recs);
        return ok(data);
    }

    static Object clueRecordAdd(Req req) {
        String content = req.param("content", "");
        if (content.trim().isEmpty()) {
            return fail("记录内容不能为空");
        }
        JsonObject r = new JsonObject();
        r.addProperty("clueId", req.param("clueId", ""));
        r.addProperty("customerId", req.param("customerId", ""));
        r.addProperty("mgrId", req.param("mgrId", ""));
        r.addProperty("recordType", req.param("recordType", "0"));
        r.addProperty("content", content);
        r.addProperty("createDt", req.param("crtTm", now()));
        r.addProperty("crtTm", req.param("crtTm", now()));
        r.addProperty("crtUsrId", userId(req));
        JsonObject user = StartHandlers.caller(req);
        r.addProperty("currentUsrNm", user == null ? "" : str(user.getAsJsonObject("employee"), "EMPLOYEE_NAME"));
        store().save(CLUE_RECORD, "id", r);
        return done("添加记录成功");
    }

    static Object clueState(Req req, String state, String info) {
        JsonObject clue = clue(req);
        if (clue == null) {
            return noClue();
        }
        clue.addProperty("clueStateCd", state);
        if (req.param("failInfo") != null) {
            clue.addProperty("failInfo", req.param("failInfo"));
        }
        if (req.param("clueRsText") != null) {
            clue.addProperty("reason", req.param("clueRsText"));
        }
        clue.addProperty("mdfTm", now());
        return done(info);
    }

    static Object clueChangeCar(Req req) {
        JsonObject clue = clue(req);
        JsonObject car = store().get(CAR, req.param("carId"));
        if (clue == null || car == null) {
            return fail("线索或车辆不存在");
        }
        clue.addProperty("carId", str(car, "id"));
        clue.addProperty("prdNm", str(car, "prdNm"));
        return done("更换车辆成功");
    }

    /** The service charge of a deal: 1% of the price (yuan), at least 100. */
    static Object serviceCharge(Req req) {
        double money;
        try {
            money = Double.parseDouble(req.param("money", ""));
        } catch (NumberFormatException e) {
            return fail("成交价格有误");
        }
        long charge = Math.max(100, Math.round(money * 0.01));
        return answer(1, "服务费计算完成", new com.google.gson.JsonPrimitive(String.valueOf(charge)));
    }

    // ---- used-car checks ----

    /** Cars submitted for checking (carState not draft), by detection state and search text. */
    static Object checkList(Req req) {
        String state = req.param("detectionState", "");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject car : store().list(CAR)) {
            if (!"0".equals(str(car, "carState")) && (state.isEmpty() || state.equals(str(car, "detectionState")))
                    && matches(car, req.param("fuzzy"))) {
                out.add(car);
            }
        }
        return ok(array(cars(Store.page(out, intParam(req, "page", 1), intParam(req, "pagesize", 10)))));
    }

    static final String CHECK_CONDITION = "usedcar.checkCondition";
    static final String CHECK_SCORE = "usedcar.checkScore";

    /** What was kept of kind for the car (carId), no data when nothing. */
    static Object kept(String kind, Req req) {
        return ok(store().get(kind, req.param("carId", "")));
    }

    static Object checkIndicators(Req req) {
        JsonElement items = data().getAsJsonObject("checkIndicators").get(req.param("tmplCd", ""));
        return items == null ? fail("没有该检测模板") : ok(items);
    }

    /** The car's condition and accident grades (the standard-accident screen). */
    static Object checkConditionSave(Req req) {
        String carId = req.param("carId", "");
        if (store().get(CAR, carId) == null) {
            return noCar();
        }
        JsonObject o = new JsonObject();
        o.addProperty("condition", req.param("condition", ""));
        o.addProperty("accident", req.param("accident", ""));
        store().put(CHECK_CONDITION, carId, o);
        return done("保存成功");
    }

    static Object checkConditionGet(Req req) {
        return kept(CHECK_CONDITION, req);
    }

    /** The check's scores by template (data: a JSON list whose items carry pkId, the car's id). */
    static Object checkScoreSave(Req req) {
        JsonArray list = new JsonParser().parse(req.param("data", "[]")).getAsJsonArray();
        if (list.size() == 0) {
            return fail("检测信息为空");
        }
        String carId = str(list.get(0).getAsJsonObject(), "pkId");
        if (store().get(CAR, carId) == null) {
            return noCar();
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        o.addProperty("inspectionOverview", req.param("inspectionOverview", ""));
        store().put(CHECK_SCORE, carId, o);
        return done("保存成功");
    }

    static Object checkScoreGet(Req req) {
        return kept(CHECK_SCORE, req);
    }

    /**
     * A checker's decision on a car: flag is its new state; the other values sent are kept with it.
     * A car taken down (7) keeps its reasons (docketRem: VEH0014 codes, docketRemText: typed) by
     * name for its detail (clsRsnCd), a refused one (3) its VEH0019 reasons so (noPass); one the
     * dealer sold (车辆已被商家销售, with its price) is 已售出 (6).
     */
    static Object carCheckModify(Req req) {
        JsonObject car = store().get(CAR, req.param("id", ""));
        if (car == null) {
            return noCar();
        }
        if (req.param("flag", "").isEmpty()) {
            return fail("审核结果不能为空");
        }
        for (Map.Entry<String, JsonElement> e : sentValues(req).entrySet()) {
            if (!e.getKey().equals("id") && !e.getKey().equals("flag")) {
                car.add(e.getKey(), e.getValue());
            }
        }
        String state = req.param("flag");
        if (state.equals("7") || state.equals("3")) {
            List<String> reasons = new ArrayList<>();
            for (String code : req.param("docketRem", "").split(",")) {
                String name = named(data().getAsJsonObject("dictionaries").get(state.equals("3") ? "VEH0019" : "VEH0014"), "code", "codeNm", code);
                if (name != null) {
                    reasons.add(name);
                }
            }
            if (!req.param("docketRemText", "").isEmpty()) {
                reasons.add(req.param("docketRemText"));
            }
            car.addProperty(state.equals("3") ? "noPass" : "clsRsnCd", String.join("，", reasons));
            state = reasons.contains("车辆已被商家销售") ? "6" : state;
        }
        car.addProperty("carState", state);
        car.addProperty("mdfTm", now());
        return done("操作成功");
    }

    /** Brands of a car type (stylePurposeId) with their series; one brand when makeId is given. */
    static Object brandsWithSeries(Req req) {
        JsonArray out = new JsonArray();
        for (JsonElement b : data().getAsJsonArray("brands")) {
            JsonObject brand = b.getAsJsonObject();
            String type = req.param("stylePurposeId", "");
            String make = req.param("makeId", "");
            if ((type.isEmpty() || type.equals(str(brand, "carType"))) && (make.isEmpty() || make.equals(str(brand, "makeid")))) {
                JsonObject o = new JsonObject();
                o.addProperty("makeid", str(brand, "makeid"));
                o.addProperty("makename", str(brand, "makename"));
                JsonArray models = new JsonArray();
                for (JsonElement m : brand.getAsJsonArray("models")) {
                    JsonObject model = new JsonObject();
                    model.addProperty("modelid", str(m.getAsJsonObject(), "modelid"));
                    model.addProperty("modelname", str(m.getAsJsonObject(), "modelname"));
                    models.add(model);
                }
                o.add("modelList", models);
                out.add(o);
            }
        }
        return ok(out);
    }

    static Object allCities(Req req) {
        JsonArray out = new JsonArray();
        for (JsonElement p : data().getAsJsonArray("provinces")) {
            for (JsonElement c : p.getAsJsonObject().getAsJsonArray("cities")) {
                out.add(region(c.getAsJsonObject()));
            }
        }
        return ok(out);
    }

    /**
     * The customer confirms the purchase: the clue takes the price and service charge and waits
     * for payment; data is where the payment code picture is.
     */
    static Object purchase(Req req) {
        JsonObject clue = clue(req);
        if (clue == null) {
            return noClue();
        }
        if (req.param("totalAmount", "").isEmpty()) {
            return fail("成交价格不能为空");
        }
        // the customer pays the service charge (tranAmount) of the deal's price (totalAmount)
        clue.addProperty("purchasePric", req.param("totalAmount"));
        clue.addProperty("poundage", req.param("tranAmount", ""));
        clue.addProperty("finanState", req.param("flnan_state", ""));
        clue.addProperty("clueStateCd", "7");
        clue.addProperty("mdfTm", now());
        String url = req.url.substring(0, req.url.indexOf("veh/app/")) + "veh/app/alipayapp/code.png?clueId=" + str(clue, "id");
        return answer(1, "请客户扫码支付服务费", new com.google.gson.JsonPrimitive(url));
    }

    /**
     * The payment code picture of a clue waiting for its service charge. The pay service is not
     * rebuilt: a plain placeholder, one solid square.
     */
    static Object paymentCode(Req req) throws java.io.IOException {
        if (clue(req) == null) {
            return Reply.status(404, "no such clue");
        }
        java.awt.image.BufferedImage square = new java.awt.image.BufferedImage(120, 120, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = square.createGraphics();
        g.setColor(new java.awt.Color(0x1677FF));
        g.fillRect(0, 0, 120, 120);
        g.dispose();
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(square, "png", png);
        return Reply.bytes("image/png", png.toByteArray());
    }

    /** The salesmen a clue can be given to: the users of users.json. */
    static Object salesmen(Req req) {
        JsonArray out = new JsonArray();
        for (JsonElement u : StandinServer.data("users.json").getAsJsonArray("users")) {
            JsonObject e = u.getAsJsonObject().getAsJsonObject("employee");
            JsonObject o = new JsonObject();
            o.addProperty("id", str(e, "EMPLOYEE_ID"));
            o.addProperty("usrNm", str(e, "EMPLOYEE_NAME"));
            o.addProperty("refRlNm", str(e, "EMPLOYEE_NAME"));
            o.addProperty("mp", str(e, "EMPLOYEE_CODE"));
            out.add(o);
        }
        return ok(out);
    }

    static Object clueAllot(Req req) {
        JsonObject clue = clue(req);
        if (clue == null) {
            return noClue();
        }
        if (req.param("mgrId", "").isEmpty()) {
            return fail("请选择客户经理");
        }
        clue.addProperty("mgrId", req.param("mgrId"));
        clue.addProperty("clueStateCd", "2");
        return done("分配成功");
    }

    // ---- valuation ----

    static double number(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String wan(double value) {
        return String.format(java.util.Locale.ROOT, "%.2f", value);
    }

    /**
     * The car's value (万元) from its price, age and mileage: 10% off a year, 1% off per 10,000 km,
     * at least 10% of the price; by condition A/B/C the purchase range is 95%/88%/80% of it
     * (+5% for the top), retail 10% above purchase.
     */
    static Object valuation(Req req) {
        JsonObject car = store().get(CAR, req.param("carId", ""));
        if (car == null) {
            return noCar();
        }
        double price = number(str(car, "nakedPrice")) > 0 ? number(str(car, "nakedPrice")) : number(str(car, "slPrice"));
        // licDt: the milliseconds the car form sends
        java.util.Calendar licensed = java.util.Calendar.getInstance();
        licensed.setTimeInMillis((long) number(str(car, "licDt")));
        int age = str(car, "licDt").isEmpty() ? 0 : Math.max(0, java.util.Calendar.getInstance().get(java.util.Calendar.YEAR)
                - licensed.get(java.util.Calendar.YEAR));
        double mil = number(str(car, "mil"));
        double value = Math.max(price * 0.1, price * (1 - 0.1 * age) * (1 - 0.01 * mil));
        JsonObject est = new JsonObject();
        est.addProperty("carAge", String.valueOf(age));
        String[] grades = {"a", "b", "c"};
        double[] rates = {0.95, 0.88, 0.80};
        for (int i = 0; i < 3; i++) {
            double purchase = value * rates[i];
            est.addProperty("estPurminprice" + grades[i], wan(purchase));
            est.addProperty("estPurmaxprice" + grades[i], wan(purchase * 1.05));
            est.addProperty("estRetailminprice" + grades[i], wan(purchase * 1.1));
            est.addProperty("estRetailmaxprice" + grades[i], wan(purchase * 1.1 * 1.05));
        }
        est.addProperty("estMinprice", wan(value * 0.8));
        est.addProperty("estMaxprice", wan(value));
        est.addProperty("estMktminprice", wan(value * 0.9));
        est.addProperty("estMktmaxprice", wan(value * 1.1));
        est.addProperty("estTranminprice", wan(value * 0.85));
        est.addProperty("estTranmaxprice", wan(value * 1.05));
        est.addProperty("estPbminprice", wan(value * 0.8));
        est.addProperty("estPbmaxprice", wan(value * 0.95));
        est.addProperty("estMileagemindis", wan(mil));
        est.addProperty("estMileagemaxdis", wan(mil));
        JsonObject result = new JsonObject();
        result.addProperty("code", "1");
        result.addProperty("info", "估值完成");
        result.addProperty("id", str(car, "id"));
        result.add("data", est);
        return ok(result);
    }

    /** Cars of the same series (modelid) on sale: their asking prices. */
    static Object marketRecords(Req req) {
        String model = req.param("modelid", "");
        JsonArray out = new JsonArray();
        for (JsonObject car : store().list(CAR)) {
            if (!model.isEmpty() && model.equals(str(car, "modelid")) && !"0".equals(str(car, "carState"))) {
                JsonObject r = new JsonObject();
                r.addProperty("id", str(car, "id"));
                r.addProperty("modelid", model);
                r.addProperty("modelName", str(car, "modelidName"));
                r.addProperty("makeName", str(car, "brName"));
                r.addProperty("styleid", str(car, "paraId"));
                r.addProperty("displayPrice", str(car, "slPrice"));
                r.addProperty("purchaseDate", str(car, "licDt"));
                r.addProperty("mileage", str(car, "mil"));
                r.addProperty("cityName", str(car, "cityName"));
                out.add(r);
            }
        }
        return ok(out);
    }

    /** Deals done (clues whose customer bought) for cars of this style: their prices. */
    static Object dealRecords(Req req) {
        String style = req.param("styleid", "");
        JsonArray out = new JsonArray();
        for (JsonObject clue : store().list(CLUE)) {
            JsonObject car = store().get(CAR, str(clue, "carId"));
            if (car != null && "7".equals(str(clue, "clueStateCd")) && style.equals(str(car, "paraId"))) {
                JsonObject r = new JsonObject();
                r.addProperty("id", Long.parseLong(str(clue, "id")));
                r.addProperty("modelName", str(car, "modelidName"));
                r.addProperty("makeName", str(car, "brName"));
                r.addProperty("mileage", str(car, "mil"));
                r.addProperty("tranPrice", str(clue, "purchasePric"));
                r.addProperty("crtTm", str(clue, "mdfTm"));
                out.add(r);
            }
        }
        return ok(out);
    }
}
