/*
 * Drives the app's project detail screens end to end under Robolectric. Each test builds an
 * activity with the extras a caller would pass, waits for the replies StandIn serves, and then
 * checks toasts, finishing, result codes or the joined screen text. setUp starts the served
 * backend and saves a login in the app's local database before every test, and tearDown stops the
 * server afterwards. Tests that need another user replace that login through logIn before building
 * a screen. Product tests seed configured cars into the server's store, and Screens does the taps,
 * row lookups and following of started screens.
 */
package com.zensazo.helper.activity;

import static org.junit.Assert.assertTrue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.example.admin.frameworks.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zensazo.helper.bean.CustBean;
import com.zensazo.helper.bean.DictionaryBean;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.example.admin.frameworks.db.DBDao;
import com.example.admin.frameworks.testsupport.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandinServer;
import standin.server.StartHandlers;

/** Zensazo detail screens: a project's review flow, the institution account, the spouse, the project's products. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ZensazoDetailsTest {

    @Before
    public void setUp() throws Exception {
        // The server is started before the login is saved and before any screen is built, so
        // requests sent during a screen's setup have something to answer them.
        StandIn.start();
        // Saves the default login that each test runs under unless logIn swaps it out first.
        new DBDao(RuntimeEnvironment.getApplication()).save(StartHandlers.session("zhangwei"));
    }

    @After
    public void tearDown() {
        // Stops the server after every test, so the next setUp starts its own.
        StandinServer.stop();
    }

    @Test
    public void aSubmittedProject_showsItsReviewFlow() {
        // as the project lists open a project (8002, in review, its flow 9001)
        Intent intent = new Intent().putExtra("id", "8002").putExtra("prInsId", "9001").putExtra("prInsNo", "P20261120001");
        ProjectViewActivity view = Robolectric.buildActivity(ProjectViewActivity.class, intent).setup().visible().get();
        // the review tab lists the steps of the project's flow, from its submission on
        StandIn.waitFor(() -> ZensazoJobsTest.joined(view.getWindow().getDecorView()).contains("【张伟】客户经理:"));
        // The text is read once more after the wait so that a failing check prints the whole
        // screen as its message.
        String shown = ZensazoJobsTest.joined(view.getWindow().getDecorView());
        assertTrue(shown, shown.contains("2026-11-20 09:00:00, 项目发起"));
    }

    @Test
    public void insInfoCollect_refusesMissingDates_andSavesTheAccount() {
        Intent intent = new Intent().putExtra("prjId", "8001").putExtra("insCode", "czbank").putExtra("title", "浙商银行信息采集");
        InsInfoCollectActivity form = Robolectric.buildActivity(InsInfoCollectActivity.class, intent).setup().visible().get();
        // Waits until the account data has loaded before the first tap, so that tap meets the date
        // check rather than a form that is still empty.
        StandIn.waitFor(() -> "王建国".equals(((TextView) form.findViewById(R.id.zs_account_name_tv)).getText().toString()));
        Screens.tap(form, R.id.zs_info_next_btn);
        // Checked right after the tap with no wait, so the missing-date message must be raised on
        // the tap itself, before any request.
        assertEquals("请选择身份证起效日期", ShadowToast.getTextOfLatestToast());
        ((TextView) form.findViewById(R.id.zs_bank_name_tv)).setText("浙商银行");
        ((TextView) form.findViewById(R.id.zs_bank_no_et)).setText("6222000011112222");
        ((TextView) form.findViewById(R.id.zs_date_start_tv)).setText("2020-01-01");
        ((TextView) form.findViewById(R.id.zs_date_end_tv)).setText("长期");
        Screens.tap(form, R.id.zs_info_next_btn);
        // Finishing is the only sign of a successful save here; if the save fails the screen stays
        // open and the wait times out.
        StandIn.waitFor(form::isFinishing);
        // the saved account comes back when the screen opens again
        InsInfoCollectActivity again = Robolectric.buildActivity(InsInfoCollectActivity.class, intent).setup().visible().get();
        // The reopened screen uses the same intent, so the bank number can only come back from
        // what the first screen sent to the server.
        StandIn.waitFor(() -> "6222000011112222".equals(((TextView) again.findViewById(R.id.zs_bank_no_et)).getText().toString()));
    }

    @Test
    public void insInfoCollect_ofAProjectTheServerDoesNotKnow_stopsTheSubmitWithAMessage() {
        // Project 9999 is one the seeded server does not have.
        Intent intent = new Intent().putExtra("prjId", "9999").putExtra("insCode", "czbank").putExtra("title", "浙商银行信息采集");
        InsInfoCollectActivity form = Robolectric.buildActivity(InsInfoCollectActivity.class, intent).setup().visible().get();
        // The failure message appears as soon as the form loads, before any tap.
        StandIn.waitFor(() -> "项目不存在".equals(ShadowToast.getTextOfLatestToast()));
        ((TextView) form.findViewById(R.id.zs_date_start_tv)).setText("2020-01-01");
        ((TextView) form.findViewById(R.id.zs_date_end_tv)).setText("长期");
        Screens.tap(form, R.id.zs_info_next_btn);
        // The later submit fails with the app's common data error, and the next line shows the
        // form stays open.
        assertEquals(form.getString(R.string.common_error_data), ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
    }

    @Test
    public void spouseInfo_refusesAnEmptyName_andSavesWithTheCustomer() {
        CustBean cust = new CustBean();
        cust.setCstId("5001");
        cust.setCstNm("王建国");
        cust.setCertNo("110101198001011234");
        cust.setGenderCd("1");
        // The gender choices travel in the intent as a list of key and value beans, and the
        // customer's gender code matches one of the keys.
        List<DictionaryBean> genders = Arrays.asList(new DictionaryBean("1", "男"), new DictionaryBean("2", "女"));
        Intent intent = new Intent().putExtra("CustInfoBean", cust).putExtra("kind", "list")
                .putExtra("genderCdlist", new ArrayList<>(genders));
        ShowResultsMateActivity mate = Robolectric.buildActivity(ShowResultsMateActivity.class, intent).setup().visible().get();
        // The first confirm has every field empty, so it must stop at the name check.
        Screens.tap(mate, R.id.project_show_result_mate_btn_confirm);
        assertEquals("请填写配偶姓名", ShadowToast.getTextOfLatestToast());
        StandIn.idle(Duration.ofSeconds(1));
        ((TextView) mate.findViewById(R.id.project_show_result_mate_et_name)).setText("李秀英");
        ((TextView) mate.findViewById(R.id.project_show_result_mate_et_sfz)).setText("110101198203031248");
        ((TextView) mate.findViewById(R.id.project_show_result_mate_tv_birthday)).setText("1982-03-03");
        ((TextView) mate.findViewById(R.id.project_show_result_mate_et_add)).setText("上海市浦东新区世纪大道100号");
        ((TextView) mate.findViewById(R.id.project_show_result_mate_et_workplc)).setText("华东物流有限公司");
        ((TextView) mate.findViewById(R.id.project_show_result_mate_et_phone)).setText("13900000002");
        Screens.tap(mate, R.id.project_show_result_mate_btn_confirm);
        StandIn.waitFor(mate::isFinishing);
        // The result code is compared as a literal with the value the screen hands back.
        assertEquals(4113, shadowOf(mate).getResultCode());
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void productInformation_listsTheProjectsCars_andSavesALinesVin() {
        // Seeds the car first, because the product list loads it when the screen opens.
        configureACarForProject8001("P001");
        Intent intent = new Intent().putExtra("prjId", "8001");
        ProductInformationActivity products = Robolectric.buildActivity(ProductInformationActivity.class, intent).setup().visible().get();
        StandIn.waitFor(() -> ZensazoJobsTest.joined(products.getWindow().getDecorView()).contains("J6P 460马力 6X4 牵引车"));
        // Taps the edit button inside the car's row; tapInRow first waits for the row, scrolling
        // the list if needed.
        Screens.tapInRow(products.getWindow().getDecorView(), "J6P 460马力 6X4 牵引车", R.id.button_updata);
        ProductDetailsActivty lines = Screens.next(products, ProductDetailsActivty.class);
        ListView rows = (ListView) lines.findViewById(R.id.lv_detail);
        // Waits for exactly one line that is also laid out as a child, so getChildAt(0) on the
        // next line is never null.
        StandIn.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 1 && rows.getChildCount() == 1);
        StandIn.tap(rows.getChildAt(0).findViewById(R.id.rl_deatals));
        ProductDetailSmodifyActivry line = Screens.next(lines, ProductDetailSmodifyActivry.class);
        ((TextView) line.findViewById(R.id.et_vin)).setText("LFWADRJF1J1000001");
        Screens.tap(line, R.id.project_vehicle_configurations_btn_next);
        StandIn.waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // Reuses the intent of the line list, so the rebuilt screen asks for the same product and
        // must show the saved VIN.
        ProductDetailsActivty again = Robolectric.buildActivity(ProductDetailsActivty.class, lines.getIntent()).setup().visible().get();
        StandIn.waitFor(() -> ZensazoJobsTest.joined(again.getWindow().getDecorView()).contains("LFWADRJF1J1000001"));
        // the project's documents list the same car under 设备资料
        DatumActivity docs = Robolectric.buildActivity(DatumActivity.class,
                new Intent().putExtra("PROJECT_ID", "8001").putExtra("cstId", "5001")).setup().visible().get();
        StandIn.waitFor(() -> ZensazoJobsTest.joined(docs.getWindow().getDecorView()).contains("名称:J6P 460马力 6X4 牵引车"));
    }

    /** A car (the library's prdId) configured for project 8001, as the vehicle configuration screen saves it. */
    private static void configureACarForProject8001(String prdId) {
        // Each call saves one more car row for project 8001; in these tests P001 shows as the J6P
        // car and P003 as the 天龙KL car.
        JsonObject car = new JsonObject();
        car.addProperty("prjId", "8001");
        car.addProperty("prdId", prdId);
        car.addProperty("prdTypCd", "001");
        car.addProperty("splNm", "杭州恒通汽车销售有限公司");
        car.addProperty("guidePc", "45.8");
        car.addProperty("prdQty", "1");
        // Writes straight into the server's store, the same as a save from the configuration
        // screen would, without going through any screen.
        StandinServer.store().save("pe.vehicle", "id", car);
    }

    @Test
    public void productInformation_ofAUserOfAnotherCategory_deletesACar() {
        // logged in as a user whose product category is none of 001, 002, 003 and 007
        logIn(ofCategory("004", "专用车"));
        configureACarForProject8001("P001");
        ProductInformationActivity products = Robolectric.buildActivity(ProductInformationActivity.class,
                new Intent().putExtra("prjId", "8001")).setup().visible().get();
        Screens.tapInRow(products.getWindow().getDecorView(), "J6P 460马力 6X4 牵引车", R.id.tv_delete);
        StandIn.waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // Waits for the row to disappear, which needs the list to reload after the delete.
        StandIn.waitFor(() -> !ZensazoJobsTest.joined(products.getWindow().getDecorView()).contains("J6P 460马力 6X4 牵引车"));
    }

    @Test
    public void productInformation_ofAPassengerCarUser_keepsThePassengerCarListAfterADelete() {
        // 李娜, of passenger cars (002) alone
        logIn(StartHandlers.session("lina"));
        configureACarForProject8001("P001");
        // Two cars are seeded so that one is still left in the list after the delete.
        configureACarForProject8001("P003");
        ProductInformationActivity products = Robolectric.buildActivity(ProductInformationActivity.class,
                new Intent().putExtra("prjId", "8001")).setup().visible().get();
        Screens.tapInRow(products.getWindow().getDecorView(), "J6P 460马力 6X4 牵引车", R.id.tv_delete);
        StandIn.waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // Waits for the reload's loading dialog to close, so the next tap lands on the reloaded
        // list.
        Screens.loaded();
        // the car left opens in the passenger car configuration, as the list's cars do
        Screens.tapInRow(products.getWindow().getDecorView(), "天龙KL 465马力 6X4 牵引车", R.id.button_updata);
        // Only a plain start is expected here, so the check reads getNextStartedActivity.
        assertEquals(VehicleconfigurationActivty2.class.getName(), shadowOf(products).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void productInformation_ofADealersBusSalesman_pulledDown_showsACarAddedMeanwhile() {
        // 周杰, a dealer's salesman (type 2) of buses (003)
        logIn(StartHandlers.session("zhoujie"));
        // Both pull-down tests share one helper and differ only in the login saved before it runs.
        pulledDown_showsACarAddedMeanwhile();
    }

    @Test
    public void productInformation_ofAUserOf007Alone_pulledDown_showsACarAddedMeanwhile() {
        logIn(ofCategory("007", "客车"));
        pulledDown_showsACarAddedMeanwhile();
    }

    /** Project 8001's product list, pulled down once a second car was configured for it, lists that car too. */
    private static void pulledDown_showsACarAddedMeanwhile() {
        configureACarForProject8001("P001");
        ProductInformationActivity products = Robolectric.buildActivity(ProductInformationActivity.class,
                new Intent().putExtra("prjId", "8001")).setup().visible().get();
        // Waits for the first car to be shown before the second is added, so the second can only
        // arrive through the pull.
        Screens.row(products.getWindow().getDecorView(), "J6P 460马力 6X4 牵引车");
        // Saved on the server only; the screen already showing does not see it until it reloads.
        configureACarForProject8001("P003");
        ViewGroup layout = (ViewGroup) products.findViewById(R.id.smartRefreshLayout);
        long down = SystemClock.uptimeMillis();
        // Sends a drag of seven events: DOWN at i=0, MOVEs for i=1..5 and UP at i=6. The events
        // are 16 ms apart and run down the layout's horizontal centre from y=20 to y=380, a pull
        // of 360 px over 96 ms.
        for (int i = 0; i <= 6; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 6 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            layout.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 16, action, layout.getWidth() / 2f, 20 + i * 60, 0));
        }
        // row waits and scrolls until the second car shows, which fails the test if the pull does
        // not reload the list.
        Screens.row(products.getWindow().getDecorView(), "天龙KL 465马力 6X4 牵引车");
    }

    /** The login (its saved datas) of 张伟 with this one product category instead of his own. */
    private static String ofCategory(String key, String value) {
        // Starts from the default session JSON, so every other field of the login stays the same.
        JsonObject login = JsonParser.parseString(StartHandlers.session("zhangwei")).getAsJsonObject();
        // The key and value are pasted into JSON text without escaping, so they must hold no quote
        // or backslash.
        login.add("prdTypCateList", JsonParser.parseString("[{\"key\": \"" + key + "\", \"value\": \"" + value + "\"}]"));
        return login.toString();
    }

    /** This login saved in place of the one setUp saved, as the login screen saves it. */
    private static void logIn(String login) {
        DBDao dao = new DBDao(RuntimeEnvironment.getApplication());
        // Clears the saved login before saving the new one, so only the new login remains in the
        // database.
        dao.deleteInfo();
        dao.save(login);
    }

    @Test
    public void productLines_andALinesSave_closeTheirLoadingDialog_whenTheServerCantBeReached() {
        // Stops the server before any screen is built, so every request fails to connect; tearDown
        // calls stop again after the test.
        StandinServer.stop();
        Intent intent = new Intent().putExtra("prjId", "8001").putExtra("id", "1");
        ProductDetailsActivty lines = Robolectric.buildActivity(ProductDetailsActivty.class, intent).setup().visible().get();
        // The error toast is awaited first, then the dialog is checked, so the check runs after
        // the failed request has been handled.
        StandIn.waitFor(() -> "服务器错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        ProductDetailSmodifyActivry line = Robolectric.buildActivity(ProductDetailSmodifyActivry.class, intent).setup().visible().get();
        // Lets the new screen's own load settle before its save button is tapped.
        StandIn.idle(Duration.ofSeconds(1));
        Screens.tap(line, R.id.project_vehicle_configurations_btn_next);
        // The save must also close its loading dialog after the failure, or this wait times out.
        Screens.loaded();
    }

    @Test
    public void productConsulting_dialsTheLinesNumberOnceConfirmed() {
        ProductConsultingActivity screen = Robolectric.buildActivity(ProductConsultingActivity.class).setup().visible().get();
        Screens.tapRow(screen, "重卡产品咨询");
        // The latest dialog is the confirmation that the row tap opened.
        android.app.Dialog ask = ShadowDialog.getLatestDialog();
        // The confirm button is found by its text inside the dialog's own window, which is not
        // part of the activity's views.
        StandIn.tap(Screens.text(ask.getWindow().getDecorView(), "确认"));
        Intent dial = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The number comes from the tapped line, and ACTION_DIAL only opens the dialer with that
        // number filled in.
        assertEquals("tel:010-00000001", dial.getDataString());
    }
}
