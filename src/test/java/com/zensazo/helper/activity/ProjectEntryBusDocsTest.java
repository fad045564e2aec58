/*
 * Tests project entry for a user type with its own vehicle and quote screens: the hub's basic
 * information, a model from the car library opening the bus configuration, and a dealer and its
 * account picked. The quote is then calculated and saved, each checked in StandinServer's store.
 * Other tests cover the project list's 全部 and 待提交 tabs and a login refused after a new session,
 * and the bus screen's refusals of a zero quantity and of a submitted project. A further test
 * covers the documents step's required files and per-slot limit. Static helpers create a project
 * over the server's form API, open the hub and its vehicle and quote steps, and pick documents.
 * They read the project list's rows and find a screen's start among the app's earlier starts.
 * Since Robolectric starts no activity itself, each started intent is built into its activity, and
 * results go back by hand.
 */
package com.zensazo.helper.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.testsupport.StandIn;
import com.google.gson.JsonObject;
import com.lling.photopicker.PhotoPickerActivity;
import com.zensazo.helper.fragment.BaseProjectFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;

import okhttp3.FormBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandinServer;
import standin.server.StartHandlers;

/**
 * Project entry for a dealer's salesman (user type 2, product category 003): the vehicle is
 * configured on the bus screen with a dealer and its account picked, and the quote is calculated
 * and saved through the type's own endpoints; the project list's tab 全部 lists every project; and the
 * rules of the documents step (picked through the phone's picker) and of these steps.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ProjectEntryBusDocsTest {

    @Before
    public void setUp() throws Exception {
        // No login is saved here: each test saves the one whose user type it needs.
        StandIn.start();
    }

    @After
    public void tearDown() {
        StandinServer.stop();
    }

    /** A new project of customer 5001 with its basic information, saved as the form saves it; its id. */
    static String newProject() throws Exception {
        // The project is created through ProjectEntryStepsTest's post with the fields the form
        // sends, bypassing the hub's screens; the id is read from the server's answer.
        return new ProjectEntryStepsTest().post("project/prjbscinfo/add.do", new FormBody.Builder().add("cstId", "5001")
                .add("prjTypCd", "ZCZL").add("bizTypCd", "2").build()).get("id").getAsString();
    }

    /** The hub of project prjId, once it shows which steps are entered. */
    static ActivityController<ProjectApprovalActivity> hub(String prjId) {
        Intent intent = new Intent().putExtra("prjId", prjId).putExtra("cstId", "5001").putExtra("cstNm", "王建国")
                .putExtra("addorupdate", "add");
        ActivityController<ProjectApprovalActivity> run = Robolectric.buildActivity(ProjectApprovalActivity.class, intent).setup().visible();
        // the steps answered: a new project has no vehicle yet
        Screens.loaded();
        // A new project must show the vehicle step's mark hidden, and the tests that save a
        // vehicle later expect it to appear.
        assertEquals(View.GONE, run.get().findViewById(R.id.show_payment_request_iv_sucess3).getVisibility());
        return run;
    }

    /** From the hub's vehicle step, the model CA4250P66K25T1E6 picked in the library; the screen it opens. */
    static Intent pickModel(ProjectApprovalActivity hub) {
        Screens.tap(hub, R.id.project_approval_ll_addcar);
        // ProjectEntryTest.next gives the intent the hub started, and open builds that screen from
        // it.
        ProjectChooseCarTypeNewActivity cars = ProjectEntryTest.open(ProjectChooseCarTypeNewActivity.class, ProjectEntryTest.next(hub));
        ListView brands = (ListView) cars.findViewById(R.id.listViewBrd);
        // The brands load asynchronously; both are awaited before one is tapped.
        StandIn.waitFor(() -> brands.getAdapter().getCount() == 2);
        ProjectEntryTest.tap(cars.getWindow().getDecorView(), "解放", 0);
        ListView series = (ListView) cars.findViewById(R.id.listViewSer);
        // Tapping the brand fills the series list, which holds one series for this brand.
        StandIn.waitFor(() -> series.getAdapter().getCount() == 1);
        ProjectEntryTest.tap(series, "J6P", 0);
        StandIn.waitFor(() -> StandIn.screen(cars).toString().contains("CA4250P66K25T1E6"));
        // The model row is tapped on its layoutItem, and the wait below makes sure the screen it
        // opens has been started before its intent is taken.
        ProjectEntryTest.tap(cars.getWindow().getDecorView(), "CA4250P66K25T1E6", R.id.layoutItem);
        StandIn.waitFor(() -> shadowOf(cars).peekNextStartedActivity() != null);
        return ProjectEntryTest.next(cars);
    }

    /** From the hub's quote step, the first scheme with a contract of 458000 at 6.5% a year. */
    static ProjectQuotePriceFlexibleActivity quote(ProjectApprovalActivity hub) {
        Screens.tap(hub, R.id.project_approval_ll_schem);
        ProjectPriceSchemeActivity schemes = ProjectEntryTest.open(ProjectPriceSchemeActivity.class, ProjectEntryTest.next(hub));
        ListView schemeRows = (ListView) schemes.findViewById(R.id.project_list_xlv);
        StandIn.waitFor(() -> schemeRows.getAdapter().getCount() > 0);
        // The first scheme row opens the flexible quote screen.
        StandIn.tap(Screens.rowAt(schemeRows, 0));
        StandIn.waitFor(() -> shadowOf(schemes).peekNextStartedActivity() != null);
        ProjectQuotePriceFlexibleActivity quote = ProjectEntryTest.open(ProjectQuotePriceFlexibleActivity.class, ProjectEntryTest.next(schemes));
        // A second passes before the fields are set, so the caller's next tap on this screen is
        // not ignored as too soon after the last one.
        StandIn.idle(Duration.ofSeconds(1));
        ((EditText) quote.findViewById(R.id.quote_price_info_et_htze)).setText("458000");
        ((EditText) quote.findViewById(R.id.quote_price_info_et_zlnll)).setText("6.5");
        return quote;
    }

    @Test
    public void busPath_dealerVehicleAndQuote_savedThroughTheTypesOwnScreens() throws Exception {
        // The login saved decides the user type, which makes the picked model open the bus
        // configuration.
        StandIn.saveLogin("zhoujie");
        ActivityController<ProjectApprovalActivity> hubRun = Robolectric.buildActivity(ProjectApprovalActivity.class,
                new Intent().putExtra("cstId", "5001").putExtra("cstNm", "王建国").putExtra("prjId", "")).setup().visible();
        ProjectApprovalActivity hub = hubRun.get();
        // The hub is given a second before its first tap, so the tap is not ignored as too soon.
        StandIn.idle(Duration.ofSeconds(1));
        // The basic information of this type asks whether the vehicle is pledged (yes unless changed).
        Screens.tap(hub, R.id.project_approval_ll_proinfo);
        Intent formIntent = ProjectEntryTest.next(hub);
        ProjectBasicInfoActivity form = ProjectEntryTest.open(ProjectBasicInfoActivity.class, formIntent);
        Screens.shows(form, "是否抵押", "(*) 是");
        ProjectEntryTest.choose(form, R.id.project_basic_info_ll_xmlx, "正常租赁");
        ProjectEntryTest.choose(form, R.id.project_basic_info_ll_ywlx, "回租");
        ProjectEntryTest.choose(form, R.id.project_basic_info_ll_dlslx, "直接客户");
        ProjectEntryTest.choose(form, R.id.project_basic_info_ll_ywly, "自主开发");
        Screens.tap(form, R.id.project_basic_info_btn_next);
        StandIn.waitFor(form::isFinishing);
        // The new project's id comes back in the form's result; the server stored pledgeCd 1, the
        // default 是 left unchanged.
        String prjId = shadowOf(form).getResultIntent().getStringExtra("prjId");
        assertEquals("1", StandinServer.store().get("zs.project", prjId).get("pledgeCd").getAsString());
        // The form's result is delivered by hand, with the hub paused and resumed around it, as
        // Android delivers results before onResume.
        hubRun.pause();
        shadowOf(hub).receiveResult(formIntent, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        hubRun.resume();
        Screens.loaded();
        assertEquals(View.GONE, hub.findViewById(R.id.show_payment_request_iv_sucess3).getVisibility());

        // The model picked opens the bus configuration (not the general one) for this user.
        BusToConfigureActivity bus = ProjectEntryTest.open(BusToConfigureActivity.class, pickModel(hub));
        Screens.shows(bus, "J6P 460马力 6X4 牵引车", "CA4250P66K25T1E6");
        ((EditText) bus.findViewById(R.id.et_lgj)).setText("1000");
        // Next without a dealer is refused before anything is saved.
        Screens.tap(bus, R.id.bd_choose_car_btn_next);
        assertEquals("请选择经销商", ShadowToast.getTextOfLatestToast());

        // The dealer, then its receiving account (the rebate account is not offered).
        Screens.tap(bus, R.id.cp_ll_jxs);
        // The dealer screen was started for a result; startedForResult finds that start among the
        // app's others, and the screen is built from its intent.
        ShadowActivity.IntentForResult pick = startedForResult(bus, SplNmActivity.class);
        SplNmActivity dealers = Robolectric.buildActivity(SplNmActivity.class, pick.intent).setup().visible().get();
        Screens.tapRow(dealers, "杭州解放汽车销售有限公司");
        // Tapping a dealer opens a popup of its accounts, awaited since it follows the tap
        // asynchronously.
        StandIn.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow accounts = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView rows = (ListView) accounts.getContentView().findViewById(R.id.cp_lv_spl_zh);
        // Only one account is offered, so the rebate account is not among the rows.
        assertEquals(1, rows.getAdapter().getCount());
        StandIn.tap(Screens.rowAt(rows, 0));
        // Choosing the account closes the dealer screen, whose result is then handed to the bus
        // screen by hand.
        assertTrue(dealers.isFinishing());
        shadowOf(bus).receiveResult(pick.intent, shadowOf(dealers).getResultCode(), shadowOf(dealers).getResultIntent());
        StandIn.idle(Duration.ofSeconds(1));
        assertEquals("杭州解放汽车销售有限公司", ((TextView) bus.findViewById(R.id.cp_tv_jxs)).getText().toString());

        // Three seconds pass before next is tapped a second time.
        StandIn.idle(Duration.ofSeconds(3));
        Screens.tap(bus, R.id.bd_choose_car_btn_next);
        StandIn.waitFor(bus::isFinishing);
        // Saving opens the product list, whose model, total and quantity x1 show the one vehicle
        // saved.
        Intent products = ProjectEntryTest.next(bus);
        ProductInformationActivity list = ProjectEntryTest.open(ProductInformationActivity.class, products);
        Screens.shows(list, "J6P 460马力 6X4 牵引车");
        Screens.captioned(list, "商品总价", "45.80", "数量", "x1");
        // After the hub's pause and resume, the wait expects the vehicle step's mark to show.
        hubRun.pause().resume();
        StandIn.waitFor(() -> hub.findViewById(R.id.show_payment_request_iv_sucess3).getVisibility() == View.VISIBLE);

        // The quote: calculated (equal instalments of 458000 over 36 months at 6.5%), then saved.
        ProjectQuotePriceFlexibleActivity quote = quote(hub);
        Screens.tap(quote, R.id.quote_price_info_btn_next);
        TextView rent = (TextView) quote.findViewById(R.id.quote_price_result_tv_mqzj);
        // The result is filled in after the calculation answers, so it is awaited before being
        // read.
        StandIn.waitFor(() -> !rent.getText().toString().isEmpty());
        // With monthly rate r = 0.065/12, the level payment 458000·r/(1−(1+r)^−36) comes to
        // 14037.24.
        assertEquals("14037.24", rent.getText().toString());
        Screens.tap(quote, R.id.quote_price_result_btn_gen);
        StandIn.waitFor(() -> shadowOf(quote).peekNextStartedActivity() != null);
        // Generating the quote opens the quote-information screen.
        assertEquals(ProjectQuotePriceInfoActivity.class.getName(), ProjectEntryTest.next(quote).getComponent().getClassName());
        hubRun.pause().resume();
        StandIn.waitFor(() -> hub.findViewById(R.id.show_payment_request_iv_sucess6).getVisibility() == View.VISIBLE);
        // The saved quote is found through the quatPrpsId now stored on the project, and its
        // eachEstRntAmt matches the screen's monthly rent.
        JsonObject saved = StandinServer.store().get("pe.quote", StandinServer.store().get("zs.project", prjId).get("quatPrpsId").getAsString());
        assertEquals("14037.24", saved.get("eachEstRntAmt").getAsString());
    }

    @Test
    public void allTab_listsEveryProjectOfTheUser_andRefusesAnExpiredLogin() {
        StandIn.saveLogin("zhangwei");
        ProjectActivity projects = Robolectric.buildActivity(ProjectActivity.class).setup().visible().get();
        // The 全部 tab's fragment carries status all; its rows are read only once they show a
        // project, since the list loads asynchronously.
        StandIn.waitFor(() -> rows(projects, "all").contains("华东物流有限公司"));
        String all = rows(projects, "all");
        // The all tab shows projects in different statuses together.
        assertTrue(all, all.contains("王建国") && all.contains("待提交") && all.contains("审核中"));
        // The list of 待提交 holds only the project waiting to be submitted.
        StandIn.waitFor(() -> rows(projects, "0").contains("王建国"));
        assertFalse(rows(projects, "0").contains("华东物流有限公司"));

        // Logged in elsewhere since: the list is refused with the server's message.
        StartHandlers.session("zhangwei");
        ProjectActivity again = Robolectric.buildActivity(ProjectActivity.class).setup().visible().get();
        StandIn.waitFor(() -> "登录已失效，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        // The refused list shows none of this login's projects.
        assertFalse(rows(again, "all").contains("王建国"));
    }

    @Test
    public void busSteps_refusedWhereTheRulesSay_andTheSavedVehicleShownBack() throws Exception {
        StandIn.saveLogin("zhoujie");
        String prjId = newProject();
        ProjectApprovalActivity hub = hub(prjId).get();
        // No quote before the project has a vehicle.
        Screens.tap(hub, R.id.project_approval_ll_schem);
        // The quote step checks for a vehicle before opening anything: a toast and no started
        // activity.
        assertEquals("请添加车辆信息", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(hub).peekNextStartedActivity());

        // A vehicle saved on the bus screen comes back in it from the product list's 详情.
        new ProjectEntryStepsTest().post("project/prjprdbscinfo/add.do", new FormBody.Builder().add("prjId", prjId)
                .add("prdId", "P001").add("styleId", "S001").add("prdTypCd", "001").add("splId", "SP01")
                .add("splNm", "杭州解放汽车销售有限公司").add("guidePc", "458000").add("prdQty", "1").add("rsrvPc", "1000").build());
        ProductInformationActivity list = Robolectric.buildActivity(ProductInformationActivity.class,
                new Intent().putExtra("prjId", prjId).putExtra("xzcp", "0")).setup().visible().get();
        ListView products = (ListView) list.findViewById(R.id.activity_lv);
        StandIn.waitFor(() -> products.getAdapter() != null && products.getAdapter().getCount() == 1);
        // The row's layoutContiner is its 详情 tap, which starts the bus screen for a result.
        StandIn.tap(Screens.rowAt(products, 0).findViewById(R.id.layoutContiner));
        BusToConfigureActivity bus = Robolectric.buildActivity(BusToConfigureActivity.class,
                startedForResult(list, BusToConfigureActivity.class).intent).setup().visible().get();
        Screens.shows(bus, "杭州解放汽车销售有限公司", "J6P 460马力 6X4 牵引车");
        // The saved rsrvPc of 1000 comes back in the et_lgj field.
        assertEquals("1000", ((EditText) bus.findViewById(R.id.et_lgj)).getText().toString());

        // The quantity must be a whole number of vehicles.
        ((EditText) bus.findViewById(R.id.et_number)).setText("0");
        Screens.tap(bus, R.id.bd_choose_car_btn_next);
        // A quantity of 0 is refused with the positive-integer message.
        StandIn.waitFor(() -> "数量应为正整数".equals(ShadowToast.getTextOfLatestToast()));
        // Once the project is submitted its vehicle stays as it is.
        StandinServer.store().get("zs.project", prjId).addProperty("prjStsCd", "1");
        ((EditText) bus.findViewById(R.id.et_number)).setText("2");
        // Three seconds pass so this tap is not ignored after the last one.
        StandIn.idle(Duration.ofSeconds(3));
        Screens.tap(bus, R.id.bd_choose_car_btn_next);
        StandIn.waitFor(() -> "项目已提交，不能修改".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal the bus screen stays open.
        assertFalse(bus.isFinishing());
    }

    @Test
    public void documents_refusedWithoutTheRequiredOnes_andOverTheirNumber() throws Exception {
        StandIn.saveLogin("zhangwei");
        // Storage, phone-state and camera permissions are granted before the documents screen is
        // built.
        StandIn.grant(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_PHONE_STATE, android.Manifest.permission.CAMERA);
        String prjId = newProject();
        DatumActivity docs = Robolectric.buildActivity(DatumActivity.class,
                new Intent().putExtra("PROJECT_ID", prjId).putExtra("cstId", "5001")).setup().visible().get();
        // Every slot starts empty; uploading with nothing picked is refused with the
        // required-documents message.
        Screens.shows(docs, "合同照片", "0张");
        Screens.tap(docs, R.id.zpsc);
        // showedToast looks at every toast shown so far, not only the latest.
        assertTrue(ShadowToast.showedToast("您有必填资料未上传，请添加后再次上传"));

        // The ID card's front takes one picture: a second one is not offered.
        pick(docs, "身份证正面", picture(docs, "身份证正面"));
        // The slot's count shows 1张 once its one picture is in.
        Screens.shows(docs, "身份证正面", "1张");
        StandIn.idle(Duration.ofSeconds(1));
        // A second tap on the full slot brings its menu up again; the pauses keep the taps from
        // being ignored.
        Screens.tapRow(docs.findViewById(R.id.rv), "身份证正面");
        StandIn.idle(Duration.ofSeconds(1));
        StandIn.tap(Screens.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从手机选择"));
        // Asking for another picture for a one-picture slot is refused with its limit.
        assertTrue(ShadowToast.showedToast("身份证正面，最多只能上传1张资料"));
        ShadowActivity.IntentForResult after = shadowOf(docs).peekNextStartedActivityForResult();
        // No picker was started after the refusal: either nothing was started, or the start has no
        // component, or it is for another screen.
        assertTrue(after == null || after.intent.getComponent() == null
                || !PhotoPickerActivity.class.getName().equals(after.intent.getComponent().getClassName()));
        // Nothing reached the server's file store.
        assertTrue(StandinServer.store().list("telbelix.file").isEmpty());
    }

    /** A picture (a JPEG file of the phone) named name. */
    static File picture(Activity activity, String name) throws Exception {
        // A 40 by 30 JPEG at quality 90 is written to the activity's cache directory, named after
        // the document.
        File picture = new File(activity.getCacheDir(), name + ".jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return picture;
    }

    /** Taps the document's slot, 从手机选择 in its menu, and answers the picker with the file picked. */
    static void pick(DatumActivity docs, String document, File file) {
        // A second passes before each tap so the screen does not ignore it as too soon after the
        // last.
        StandIn.idle(Duration.ofSeconds(1));
        Screens.tapRow(docs.findViewById(R.id.rv), document);
        StandIn.idle(Duration.ofSeconds(1));
        Dialog menu = ShadowDialog.getLatestDialog();
        StandIn.tap(Screens.text(menu.getWindow().getDecorView(), "从手机选择"));
        // The picker's start is found among the app's others, and its answer, a one-path list
        // under picker_result, is handed back by hand.
        ShadowActivity.IntentForResult pick = startedForResult(docs, PhotoPickerActivity.class);
        ArrayList<String> picked = new ArrayList<>();
        picked.add(file.getAbsolutePath());
        shadowOf(docs).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("picker_result", picked));
        // The second after the result lets the slot update before the caller reads it.
        StandIn.idle(Duration.ofSeconds(1));
    }

    /** What the rows of the project screen's list of status show. */
    static String rows(ProjectActivity projects, String status) {
        // Every row's texts are joined into one string, one line a row; an empty string means no
        // matching fragment had a view or no rows.
        StringBuilder shown = new StringBuilder();
        for (Fragment f : projects.getSupportFragmentManager().getFragments()) {
            // Only project fragments whose status argument matches are read, and only once their
            // view exists.
            if (f instanceof BaseProjectFragment && status.equals(f.getArguments().getString("status")) && f.getView() != null) {
                ListView list = (ListView) f.getView().findViewById(R.id.project_list_xlv);
                for (int i = 0; i < list.getAdapter().getCount(); i++) {
                    // Each row is built from the adapter with no view to reuse, so rows not laid
                    // out on screen are read too.
                    shown.append(StandIn.texts(list.getAdapter().getView(i, null, list))).append('\n');
                }
            }
        }
        return shown.toString();
    }

    /** The start (for a result) of a screen of this class; the app's earlier starts are passed over. */
    static ShadowActivity.IntentForResult startedForResult(Activity from, Class<?> type) {
        // Starts for other screens are taken off the list and passed over until one for the given
        // class is found.
        ShadowActivity.IntentForResult next = shadowOf(from).getNextStartedActivityForResult();
        while (next != null && (next.intent.getComponent() == null || !type.getName().equals(next.intent.getComponent().getClassName()))) {
            next = shadowOf(from).getNextStartedActivityForResult();
        }
        // No matching start fails the test with the screen's simple name.
        assertTrue("no " + type.getSimpleName() + " started", next != null);
        // the same start is also on the list of plain starts: passed over there too
        for (Intent i = shadowOf(from).getNextStartedActivity(); i != null && !i.filterEquals(next.intent);
                i = shadowOf(from).getNextStartedActivity()) {
            // This loop takes plain starts off up to and including the one equal to the start
            // found, or all of them when none matches, so a later read of plain starts does not
            // return it again.
            continue;
        }
        // The start returned carries the intent that the caller builds the screen from and that
        // its result is delivered against.
        return next;
    }
}
