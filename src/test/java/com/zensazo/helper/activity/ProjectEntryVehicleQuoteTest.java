package com.zensazo.helper.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.db.DBDao;
import com.example.admin.frameworks.testsupport.StandIn;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Duration;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import standin.server.StandinServer;
import standin.server.StartHandlers;

/**
 * Project entry from the hub: a saved car changed (on the passenger-car screen, its model by
 * VIN or picked, and on the configuration screen) and deleted; the quote calculated by the server,
 * the card-loan rate of the periods; the steps the project's type and institution open (insurance
 * staging, the institution's information collection).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ProjectEntryVehicleQuoteTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        StandIn.saveLogin("zhangwei");
    }

    @After
    public void tearDown() {
        StandinServer.stop();
    }

    /** A request to the stand-in server as the logged-in user sends it (what a screen already covered sends). */
    static JsonObject post(String path, FormBody body) throws Exception {
        com.example.admin.frameworks.bean.EmployeeBean me = new DBDao(RuntimeEnvironment.getApplication()).select();
        Request r = new Request.Builder().url(com.zensazo.helper.ConfigNew.OLDAPP_URL_BASE + path).post(body)
                .header("TOKEN", me.getTOKEN()).header("EMPLOYEE_CODE", me.getEMPLOYEE_CODE()).build();
        return JsonParser.parseString(new OkHttpClient().newCall(r).execute().body().string()).getAsJsonObject();
    }

    /** A project of 王建国 of this type, with one vehicle configured (price, buy-back price) as the configuration screen saves it. */
    static String projectWithVehicle(String prjTypCd, String price, String buyBack) throws Exception {
        String prjId = post("project/prjbscinfo/add.do", new FormBody.Builder().add("cstId", "5001")
                .add("prjTypCd", prjTypCd).add("bizTypCd", "2").build()).get("id").getAsString();
        addVehicle(prjId, price, buyBack);
        return prjId;
    }

    /** A J6P 460 of the project (price, buy-back price) as the configuration screen saves it. */
    public static void addVehicle(String prjId, String price, String buyBack) throws Exception {
        JsonObject saved = post("project/prjprdbscinfo/addPrjPrdbscAndPrdDetail.do", new FormBody.Builder()
                .add("prjId", prjId).add("id", "").add("prdId", "P001").add("styleId", "S001").add("splId", "SP01")
                .add("splNm", "杭州解放汽车销售有限公司").add("guidePc", price).add("rsrvPc", buyBack).add("prdQty", "1")
                .add("prdMdl", "CA4250P66K25T1E6").add("isNew", "1").build());
        assertEquals(saved.toString(), 1, saved.get("success").getAsInt());
    }

    static ActivityController<ProjectApprovalActivity> hub(String prjId) {
        Intent intent = new Intent().putExtra("prjId", prjId).putExtra("cstId", "5001").putExtra("cstNm", "王建国");
        return Robolectric.buildActivity(ProjectApprovalActivity.class, intent).setup().visible();
    }

    public static void type(EditText field, String text) {
        field.setText(text);
        StandIn.idle(Duration.ofSeconds(1));
    }

    /**
     * Logs in a user of one vehicle category: liuyang (passenger cars, 002) keeps his cars on the
     * passenger-car screens, zhangwei (commercial vehicles, 001) on the product list.
     */
    static void logIn(String user) {
        new DBDao(RuntimeEnvironment.getApplication()).deleteInfo();
        StandIn.saveLogin(user);
    }

    /** The hub's vehicle step opened on the project's cars, and the row's 修改 tapped: the car's form. */
    static VehicleconfigurationActivty2 changeCar(ProjectApprovalActivity hub, int row, int cars) {
        StandIn.waitFor(() -> hub.findViewById(R.id.show_payment_request_iv_sucess3).getVisibility() == View.VISIBLE);
        Screens.tap(hub, R.id.project_approval_ll_addcar);
        ProductInformationActivity list = Screens.next(hub, ProductInformationActivity.class);
        ListView rows = (ListView) list.findViewById(R.id.activity_lv);
        StandIn.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == cars);
        View shown = Screens.rowAt(rows, row);
        assertTrue(StandIn.texts(shown).toString(), StandIn.texts(shown).contains("J6P 460马力 6X4 牵引车"));
        StandIn.tap(shown.findViewById(R.id.button_updata));
        return Screens.next(list, VehicleconfigurationActivty2.class);
    }

    @Test
    public void savedPassengerCar_changedAndDeleted_fromTheHubsVehicleStep() throws Exception {
        logIn("liuyang");
        String prjId = projectWithVehicle("ZCZL", "150000", "1000");
        post("project/prjprdbscinfo/addPrdCar.do", new FormBody.Builder().add("prjId", prjId)
                .add("prdId", "P003").add("splNm", "杭州解放汽车销售有限公司").add("guidePc", "160000").add("isNew", "0")
                .add("vin", "LGAX5D65XN1000001").build());
        ActivityController<ProjectApprovalActivity> hubRun = hub(prjId);
        ProjectApprovalActivity hub = hubRun.get();
        VehicleconfigurationActivty2 form = changeCar(hub, 0, 2);

        // The saved car comes back in its form, its colours from its model (it has no VIN); a used car without its VIN is refused.
        Screens.shows(form, "杭州解放汽车销售有限公司", "J6P 460马力 6X4 牵引车", "[输入框] 150000.00", "[输入框] 1000");
        Screens.loaded();
        Screens.tap(form, R.id.bd_choose_car_rb_f);
        chooseColour(form, "白色");
        Screens.tap(form, R.id.bd_choose_car_btn_next);
        assertEquals("请输入VIN码", ShadowToast.getTextOfLatestToast());
        StandIn.idle(Duration.ofSeconds(1));

        // Its VIN names another model; the other car's VIN is refused by the server.
        type((EditText) form.findViewById(R.id.et_vin), "LGAX5D65XN1000001");
        Screens.loaded();
        Screens.tap(form, R.id.bd_choose_car_btn_next);
        StandIn.waitFor(() -> "数据已存在".equals(ShadowToast.getTextOfLatestToast()));
        StandIn.idle(Duration.ofSeconds(1));
        type((EditText) form.findViewById(R.id.et_vin), "LFWSRXRL5N1000002");
        Screens.shows(form, "J6P 350马力 6X4 载货车");
        type((EditText) form.findViewById(R.id.bd_choose_car_et_cljg), "168000");
        Screens.tap(form, R.id.bd_choose_car_btn_next);
        StandIn.waitFor(form::isFinishing);

        // The list shows the change; the cars deleted one by one, the hub's vehicle step is open again.
        ProductInformationActivity again = Screens.next(form, ProductInformationActivity.class);
        ListView rows2 = (ListView) again.findViewById(R.id.activity_lv);
        StandIn.waitFor(() -> rows2.getAdapter() != null && rows2.getAdapter().getCount() == 2);
        assertTrue(StandIn.texts(Screens.rowAt(rows2, 0)).containsAll(java.util.Arrays.asList(
                "J6P 350马力 6X4 载货车", "LFWSRXRL5N1000002", "168000.00")));
        StandIn.tap(Screens.rowAt(rows2, 1).findViewById(R.id.tv_delete));
        StandIn.waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()) && rows2.getAdapter().getCount() == 1);
        hubRun.pause().resume();
        StandIn.waitFor(() -> hub.findViewById(R.id.show_payment_request_iv_sucess3).getVisibility() == View.VISIBLE);
        StandIn.tap(Screens.rowAt(rows2, 0).findViewById(R.id.tv_delete));
        StandIn.waitFor(() -> rows2.getAdapter().getCount() == 0);
        hubRun.pause().resume();
        StandIn.waitFor(() -> hub.findViewById(R.id.show_payment_request_iv_sucess3).getVisibility() == View.GONE);
    }

    @Test
    public void savedPassengerCar_takesTheModelPickedByBrandSeriesAndName() throws Exception {
        logIn("liuyang");
        String prjId = projectWithVehicle("ZCZL", "150000", "1000");
        ProjectApprovalActivity hub = hub(prjId).get();
        VehicleconfigurationActivty2 form = changeCar(hub, 0, 1);
        Screens.shows(form, "J6P 460马力 6X4 牵引车");
        Screens.loaded();
        ChooseCarPZActivity brands = pickModel(form);
        Object savedCarsColours = ReflectionHelpers.getField(form, "carXqCalList");
        shadowOf(form).receiveResult(brands.getIntent(), shadowOf(brands).getResultCode(), shadowOf(brands).getResultIntent());
        Screens.shows(form, "天龙KL 465马力 6X4 牵引车");
        // the model's lookup (its ids and colours) answers without showing anything: wait for its colours
        StandIn.waitFor(() -> ReflectionHelpers.getField(form, "carXqCalList") != savedCarsColours);
        chooseColour(form, "银色");
        Screens.tap(form, R.id.bd_choose_car_btn_next);
        StandIn.waitFor(form::isFinishing);
        JsonObject car = vehiclesOf(prjId).get(0);
        assertEquals("P003 银色", car.get("prdId").getAsString() + " " + car.get("carCl").getAsString());
    }

    @Test
    public void savedPassengerCar_lookupsThatFail_leaveTheFormUsable() throws Exception {
        logIn("liuyang");
        VehicleconfigurationActivty2 form = changeCar(hub(projectWithVehicle("ZCZL", "150000", "1000")).get(), 0, 1);
        Screens.loaded();
        ChooseCarPZActivity brands = pickModel(form);
        // his login is taken by another phone meanwhile: the model's lookup is refused with the server's message
        StartHandlers.session("liuyang");
        shadowOf(form).receiveResult(brands.getIntent(), shadowOf(brands).getResultCode(), shadowOf(brands).getResultIntent());
        StandIn.waitFor(() -> "登录已失效，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        // with no network, a VIN typed in closes its loading dialog once the lookup fails
        StandinServer.stop();
        type((EditText) form.findViewById(R.id.et_vin), "LFWSRXRL5N1000002");
        Screens.loaded();
    }

    /** The model picker opened from the form, 东风 天龙KL 465马力 6X4 牵引车 picked: the brand screen, holding the pick for the form. */
    static ChooseCarPZActivity pickModel(VehicleconfigurationActivty2 form) {
        Screens.tap(form, R.id.bd_choose_car_ll_cx);
        ChooseCarPZActivity brands = Screens.next(form, ChooseCarPZActivity.class);
        Screens.tapRow(brands, "东风");
        ChooseCarCXActivity series = Screens.next(brands, ChooseCarCXActivity.class);
        Screens.tapRow(series, "天龙");
        Screens.tapRow(series, "天龙KL 465马力 6X4 牵引车");
        shadowOf(brands).receiveResult(series.getIntent(), shadowOf(series).getResultCode(), shadowOf(series).getResultIntent());
        return brands;
    }

    /** The colour row tapped once the car's lookup gave its colours, and this one picked from them. */
    static void chooseColour(VehicleconfigurationActivty2 form, String colour) {
        StandIn.waitFor(() -> !((java.util.List<?>) ReflectionHelpers.getField(form, "color")).isEmpty());
        Screens.tap(form, R.id.bd_choose_car_ll_color);
        Screens.tapRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), colour);
    }

    @Test
    public void savedCommercialVehicle_changedInPlace_fromTheHubsVehicleStep() throws Exception {
        String prjId = projectWithVehicle("ZCZL", "150000", "1000");
        ProjectVehicleConfigurationsActivity form = savedVehicleForm(prjId);
        type((EditText) form.findViewById(R.id.money), "152000");
        Screens.tap(form, R.id.project_vehicle_configurations_btn_next);
        StandIn.waitFor(form::isFinishing);
        assertEquals(1, vehiclesOf(prjId).size());
        assertEquals("152000", vehiclesOf(prjId).get(0).get("guidePc").getAsString());
    }

    @Test
    public void savedCommercialVehicle_markedUsed_showsTheUsedCarRows_andSavesWithAnEmptyQuantity() throws Exception {
        String prjId = projectWithVehicle("ZCZL", "150000", "1000");
        ProjectVehicleConfigurationsActivity form = savedVehicleForm(prjId);
        // a used car asks for its fuel and used-car details
        Screens.pick(form, R.id.cp_ll_isNew, "二手车");
        assertTrue(form.findViewById(R.id.cp_ll_fuelType).isShown() && form.findViewById(R.id.prj_vehicle_config_ll_Uc).isShown());
        Screens.pick(form, R.id.cp_ll_isNew, "新车");
        // the quantity left empty is the server's to judge (the stand-in takes one)
        type((EditText) form.findViewById(R.id.et_number), "");
        Screens.tap(form, R.id.project_vehicle_configurations_btn_next);
        StandIn.waitFor(form::isFinishing);
        assertEquals("1", vehiclesOf(prjId).get(0).get("isNew").getAsString());
    }

    /** From the hub's vehicle step, the form of project prjId's one saved vehicle, loaded. */
    private static ProjectVehicleConfigurationsActivity savedVehicleForm(String prjId) throws Exception {
        ProjectApprovalActivity hub = hub(prjId).get();
        StandIn.waitFor(() -> hub.findViewById(R.id.show_payment_request_iv_sucess3).getVisibility() == View.VISIBLE);
        Screens.tap(hub, R.id.project_approval_ll_addcar);
        ProductInformationActivity list = Screens.next(hub, ProductInformationActivity.class);
        ListView rows = (ListView) list.findViewById(R.id.activity_lv);
        StandIn.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 1);
        StandIn.tap(Screens.rowAt(rows, 0).findViewById(R.id.layoutContiner));
        ProjectVehicleConfigurationsActivity form = Screens.next(list, ProjectVehicleConfigurationsActivity.class);
        Screens.shows(form, "杭州解放汽车销售有限公司", "[输入框] 1000");
        Screens.loaded();
        return form;
    }

    /** The vehicles of project prjId in the stand-in's one vehicle store (which holds the payment requests' cars too). */
    private static java.util.List<JsonObject> vehiclesOf(String prjId) {
        return StandinServer.store().list("pe.vehicle").stream().filter(v -> prjId.equals(v.get("prjId").getAsString()))
                .collect(java.util.stream.Collectors.toList());
    }

    @Test
    public void quote_calculatedByTheServer_fromTheHubsQuoteStep() throws Exception {
        String prjId = projectWithVehicle("ZCZL", "200000", "1000");
        ActivityController<ProjectApprovalActivity> hubRun = hub(prjId);
        ProjectApprovalActivity hub = hubRun.get();
        StandIn.waitFor(() -> hub.findViewById(R.id.show_payment_request_iv_sucess3).getVisibility() == View.VISIBLE);
        Screens.tap(hub, R.id.project_approval_ll_schem);
        ProjectPriceSchemeActivity schemes = Screens.next(hub, ProjectPriceSchemeActivity.class);
        Screens.tapRow(schemes, "重卡标准方案36期");
        ProjectQuotePriceFlexibleActivity quote = Screens.next(schemes, ProjectQuotePriceFlexibleActivity.class);
        Screens.shows(quote, "[输入框] 200000.00", "[输入框] 36", "首付款", "保证金", "咨询费");

        // 等额本息 at 6% a year: the fees of the scheme (首付款 20%, 保证金 5%, 咨询费 2%) paid first,
        // the rest repaid as an annuity.
        type((EditText) quote.findViewById(R.id.quote_price_info_et_zlnll), "6");
        Screens.tap(quote, R.id.quote_price_info_btn_next);
        double r = 0.06 / 12;
        String annuity = String.format(java.util.Locale.ROOT, "%.2f", 160000 * r / (1 - Math.pow(1 + r, -36)));
        StandIn.waitFor(() -> annuity.equals(text(quote, R.id.quote_price_result_tv_mqzj)));
        assertEquals("54000.00", text(quote, R.id.quote_price_result_tv_sqk));
        assertTrue(Double.parseDouble(text(quote, R.id.quote_price_result_tv_irr)) > 6);

        // 等额本金: the first rent is the equal principal and a month's interest of it all.
        ((Spinner) quote.findViewById(R.id.quote_price_info_spinner_zffs)).setSelection(1);
        StandIn.idle(Duration.ofSeconds(1));
        Screens.tap(quote, R.id.quote_price_info_btn_next);
        String first = String.format(java.util.Locale.ROOT, "%.2f", 160000.0 / 36 + 160000 * r);
        StandIn.waitFor(() -> first.equals(text(quote, R.id.quote_price_result_tv_mqzj)));

        // the user's down payment, 30 % in its fee row, is what the server works with
        EditText downPayment = feeRow(quote, "首付款").findViewById(R.id.itemFlexibleCfgEtFeePct);
        assertTrue(downPayment.getHeight() > 0 && downPayment.requestFocus());
        downPayment.setText("30");
        assertTrue(quote.findViewById(R.id.quote_price_info_et_zlnll).requestFocus());
        Screens.tap(quote, R.id.quote_price_info_btn_next);
        String lessLent = String.format(java.util.Locale.ROOT, "%.2f", 140000.0 / 36 + 140000 * r);
        StandIn.waitFor(() -> lessLent.equals(text(quote, R.id.quote_price_result_tv_mqzj)));
        assertEquals("74000.00", text(quote, R.id.quote_price_result_tv_sqk));

        // No periods: the server refuses with its message.
        type((EditText) quote.findViewById(R.id.quote_price_info_et_zlqs), "0");
        Screens.tap(quote, R.id.quote_price_info_btn_next);
        StandIn.waitFor(() -> "租赁期数必须大于0".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void cardLoanCalculator_takesTheRateOfThePeriodsFromTheServer() {
        // The quote calculator (what the tile 11002BJJSQ opens) with the ICBC card-loan scheme.
        Intent tile = new Intent(RuntimeEnvironment.getApplication(), ProjectPriceSchemeActivity.class).putExtra("entry", "homepage");
        ProjectPriceSchemeActivity schemes = Robolectric.buildActivity(ProjectPriceSchemeActivity.class, tile).setup().visible().get();
        Screens.tapRow(schemes, "工行卡贷方案24期");
        ProjectQuotePriceFlexibleActivity quote = Screens.next(schemes, ProjectQuotePriceFlexibleActivity.class);
        Screens.loaded();

        // Periods the scheme has no rate for are refused; for 12 the server's rate fills the rate field.
        EditText periods = (EditText) quote.findViewById(R.id.quote_price_info_et_zlqs);
        periods.requestFocus();
        periods.setText("18");
        StandIn.waitFor(() -> "此方案不支持该期次".equals(ShadowToast.getTextOfLatestToast()));
        periods.setText("12");
        StandIn.waitFor(() -> "0".equals(((EditText) quote.findViewById(R.id.quote_price_info_et_zlnll)).getText().toString()));
    }

    /** The quote's fee row of that name. */
    static View feeRow(android.app.Activity quote, String name) {
        android.view.ViewGroup rows = ((com.views.recyclerview.EasyRecyclerView) quote.findViewById(R.id.recyclerview)).getRecyclerView();
        int row = 0;
        while (!name.equals(text(rows.getChildAt(row), R.id.itemFlexibleCfgTvNm))) {
            row++;
        }
        return rows.getChildAt(row);
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void projectTypeAndInstitution_openInsuranceStagingAndInformationCollection_inTheHub() {
        ActivityController<ProjectApprovalActivity> hubRun = hub("");
        ProjectApprovalActivity hub = hubRun.get();
        StandIn.idle(Duration.ofSeconds(1));
        Screens.tap(hub, R.id.project_approval_ll_proinfo);
        ProjectBasicInfoActivity form = basicInfo(hub, "第三方资金业务", "浙商银行");
        hubRun.pause();
        shadowOf(hub).receiveResult(form.getIntent(), shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        hubRun.resume();

        // 浙商银行 collects the customer's information first: its entry shows and opens the collection.
        Screens.shows(hub, "浙商银行信息采集");
        Screens.tap(hub, R.id.layoutInsInfoCollect);
        InsInfoCollectActivity collect = Screens.next(hub, InsInfoCollectActivity.class);
        assertEquals("czbank", collect.getIntent().getStringExtra("insCode"));

        // This business has no insurance staging; a normal lease has, once its car is entered.
        Screens.tap(hub, R.id.project_approval_ll_insurance);
        assertEquals("所选业务不支持保险分期", ShadowToast.getTextOfLatestToast());
        StandIn.idle(Duration.ofSeconds(1));
        Screens.tap(hub, R.id.project_approval_ll_proinfo);
        basicInfo(hub, "正常租赁", null);
        hubRun.pause().resume();
        StandIn.waitFor(() -> hub.findViewById(R.id.layoutInsInfoCollect).getVisibility() == View.GONE);
        Screens.tap(hub, R.id.project_approval_ll_insurance);
        assertEquals("请添加车辆信息", ShadowToast.getTextOfLatestToast());
    }

    /** The basic-information form the hub opened: the project's type (and institution) picked, the rest as it stands, saved. */
    static ProjectBasicInfoActivity basicInfo(ProjectApprovalActivity hub, String prjTyp, String institution) {
        ProjectBasicInfoActivity form = Screens.next(hub, ProjectBasicInfoActivity.class);
        Screens.loaded();
        Screens.pick(form, R.id.project_basic_info_ll_xmlx, prjTyp);
        if (institution != null) {
            Screens.pick(form, R.id.project_basic_info_ll_ywlx, "回租");
            Screens.pick(form, R.id.project_basic_info_ll_dlslx, "直接客户");
            Screens.pick(form, R.id.project_basic_info_ll_ywly, "自主开发");
            Screens.pick(form, R.id.project_basic_info_ll_org, institution);
        }
        Screens.tap(form, R.id.project_basic_info_btn_next);
        StandIn.waitFor(form::isFinishing);
        return form;
    }
}
