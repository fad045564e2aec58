/*
 * Walks a new project from the home tile through the hub's steps against StandinServer, checking
 * what each screen saves and shows again. Screens are chained by hand: a tap makes an activity
 * start an intent, next takes that intent from the Robolectric shadow, and open checks its target
 * and builds the screen. Results go back to the hub either through receiveResult or by pausing and
 * resuming the hub so that it reloads. choose performs this round trip for the dictionary picker,
 * and tap finds a view by its text. ProjectEntryStepsTest uses these static helpers as well.
 */
package com.zensazo.helper.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.fragment.FragmentMainActivity;
import com.example.admin.frameworks.testsupport.StandIn;

import java.time.Duration;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandinServer;
import standin.server.StartHandlers;

/**
 * Project entry: from the tile a new project for a customer, its basic information saved and
 * shown again, and the project in the list; then its vehicle and its quote saved from the hub, the
 * quote shown in the scheme list and on the commit screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ProjectEntryTest {

    /**
     * Every test begins with StandIn started and a login saved, so screens open as the logged-in
     * user.
     */
    @Before
    public void setUp() throws Exception {
        StandIn.start();
        StandIn.saveLogin("zhangwei");
    }

    @After
    public void tearDown() {
        // Stops the server after each test, so the next setUp starts its own.
        StandinServer.stop();
    }

    /**
     * Fails with "a screen opens" when no intent was started, rather than with a
     * NullPointerException on getComponent. It also fails when the intent targets another class
     * than type.
     */
    static <T extends Activity> T open(Class<T> type, Intent intent) {
        assertNotNull("a screen opens", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().visible().get();
    }

    /**
     * getNextStartedActivity removes the intent from the shadow's queue, so each started screen is
     * taken once. It returns null when nothing was started, which open then reports.
     */
    static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    /** Picks the row named value in the dictionary picker the form row opens, and hands the choice back. */
    static void choose(Activity form, int row, String value) {
        Screens.tap(form, row);
        Intent pick = next(form);
        ChooseActivity chooser = open(ChooseActivity.class, pick);
        Screens.tapRow(chooser, value);
        // Idles a second so the picker has set its result before the result is read.
        StandIn.idle(Duration.ofSeconds(1));
        // Feeds the form's onActivityResult by hand with the picker's result code and intent,
        // because the two screens were built separately and nothing passes the result between
        // them.
        shadowOf(form).receiveResult(pick, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
    }

    @Test
    public void newProject_savedFromTheTile_comesBackInTheHubTheFormAndTheList() {
        FragmentMainActivity main = Robolectric.buildActivity(FragmentMainActivity.class).setup().visible().get();
        Screens.loaded();
        // Clears the intents started while the home screen loaded, so next returns the one the
        // tile starts.
        shadowOf(main).clearNextStartedActivities();
        Screens.tapRow(main.findViewById(R.id.recyclerview), "快捷报单");
        Intent tile = next(main);
        ProjectActivity projects = open(ProjectActivity.class, tile);
        Screens.tap(projects, R.id.btn_addcar);
        CustomerManageActivity customers = open(CustomerManageActivity.class, next(projects));
        ListView rows = (ListView) customers.findViewById(R.id.cp_lv_pull_list);
        // Waits for the adapter to exist and to hold the three customers the server lists for this
        // user.
        StandIn.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 3);
        // The first row's operate button starts the hub, with the customer's name in cstNm.
        StandIn.tap(Screens.rowAt(rows, 0).findViewById(R.id.project_listview_item_cust_btn_ope));
        Intent hubIntent = next(customers);
        assertEquals("王建国", hubIntent.getStringExtra("cstNm"));
        ActivityController<ProjectApprovalActivity> hubRun =
                Robolectric.buildActivity(ProjectApprovalActivity.class, hubIntent).setup().visible();
        ProjectApprovalActivity hub = hubRun.get();

        // No step opens before the basic information is saved, and none is ticked.
        Screens.tap(hub, R.id.project_approval_ll_gurangtee);
        // Until basic information is saved, a step's tap shows this toast instead of opening a
        // screen.
        assertEquals("请先添加项目基础信息", ShadowToast.getTextOfLatestToast());
        StandIn.idle(Duration.ofSeconds(1));
        assertTrue(StandIn.screen(hub).containsAll(Arrays.asList(
                "客户信息", "项目基础信息", "车辆信息", "紧急联系人", "担保人", "报价方案", "资料信息")));
        // A positive height shows the step rows have been laid out and are not collapsed.
        assertTrue(hub.findViewById(R.id.project_approval_ll_proinfo).getHeight() > 0);
        for (int tick : new int[]{R.id.show_payment_request_iv_sucess1, R.id.show_payment_request_iv_sucess2,
                R.id.show_payment_request_iv_sucess3, R.id.show_payment_request_iv_sucess4, R.id.show_payment_request_iv_sucess5,
                R.id.show_payment_request_iv_sucess6, R.id.show_payment_request_iv_sucess7}) {
            assertFalse(hub.findViewById(tick).isShown());
        }

        // The basic information row is the only step that opens at this point; its intent is kept
        // so the form's result can be returned to it.
        Screens.tap(hub, R.id.project_approval_ll_proinfo);
        Intent formIntent = next(hub);
        ProjectBasicInfoActivity form = open(ProjectBasicInfoActivity.class, formIntent);
        // Waits until the 是否团单 row shows 否, or until that row is absent.
        StandIn.waitFor(() -> !StandIn.screen(form).contains("是否团单") || StandIn.screen(form).contains("否"));
        Screens.tap(form, R.id.project_basic_info_rb_signway_dz);
        StandIn.idle(Duration.ofSeconds(1));
        choose(form, R.id.project_basic_info_ll_xmlx, "正常租赁");
        choose(form, R.id.project_basic_info_ll_ywlx, "回租");
        choose(form, R.id.project_basic_info_ll_dlslx, "直接客户");
        choose(form, R.id.project_basic_info_ll_ywly, "自主开发");
        Screens.tap(form, R.id.project_basic_info_btn_next);
        StandIn.waitFor(form::isFinishing);

        // Back in the hub the project exists: its customer and basic information are ticked.
        hubRun.pause();
        shadowOf(hub).receiveResult(formIntent, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        hubRun.resume();
        Screens.loaded();
        // Only ticks 1 and 2 show after basic information; the vehicle tick (3) and the guarantor
        // tick (5) stay hidden.
        assertEquals(View.GONE, hub.findViewById(R.id.show_payment_request_iv_sucess3).getVisibility());
        assertEquals(View.VISIBLE, hub.findViewById(R.id.show_payment_request_iv_sucess1).getVisibility());
        assertEquals(View.VISIBLE, hub.findViewById(R.id.show_payment_request_iv_sucess2).getVisibility());
        assertEquals(View.GONE, hub.findViewById(R.id.show_payment_request_iv_sucess5).getVisibility());
        // The new project's id comes only from the form's result intent under prjId.
        String prjId = shadowOf(form).getResultIntent().getStringExtra("prjId");

        // The form opened again shows what was saved.
        StandIn.idle(Duration.ofSeconds(1));
        Screens.tap(hub, R.id.project_approval_ll_proinfo);
        Intent again = next(hub);
        // The hub sends the id back under the lower-case key prjid, not prjId.
        assertEquals(prjId, again.getStringExtra("prjid"));
        ProjectBasicInfoActivity saved = open(ProjectBasicInfoActivity.class, again);
        StandIn.waitFor(() -> StandIn.screen(saved).contains("正常租赁"));
        assertTrue(StandIn.screen(saved).toString(), StandIn.screen(saved).containsAll(
                Arrays.asList("(*) 电子合同", "回租", "直接客户", "自主开发")));

        // An emergency contact saved for the project ticks its step.
        Screens.tap(hub, R.id.project_approval_ll_emrge);
        Intent contactsIntent = next(hub);
        EmergencyContactActivity contacts = open(EmergencyContactActivity.class, contactsIntent);
        StandIn.idle(Duration.ofSeconds(1));
        // The title bar's right button adds an empty contact row, which is filled in below.
        Screens.tap(contacts, R.id.iv_titlebar_right);
        ListView people = (ListView) contacts.findViewById(R.id.emergency_contact_lv);
        View person = Screens.rowAt(people, 0);
        ((EditText) person.findViewById(R.id.project_listview_item_emrcontact_et_name)).setText("王小明");
        ((EditText) person.findViewById(R.id.project_listview_item_emrcontact_et_phone)).setText("13900000001");
        // Idles so the typed name and phone have settled before the save reads them.
        StandIn.idle(Duration.ofSeconds(1));
        Screens.tap(contacts, R.id.emergency_contact_btn_next);
        StandIn.waitFor(contacts::isFinishing);
        hubRun.pause().resume();
        StandIn.waitFor(() -> hub.findViewById(R.id.show_payment_request_iv_sucess4).getVisibility() == View.VISIBLE);
        // Reopened with the same intent, the screen loads the saved contact from the server and
        // does not keep local state.
        EmergencyContactActivity contactsAgain = open(EmergencyContactActivity.class, contactsIntent);
        ListView saved2 = (ListView) contactsAgain.findViewById(R.id.emergency_contact_lv);
        StandIn.waitFor(() -> saved2.getAdapter().getCount() == 1);
        assertEquals("王小明", ((EditText) Screens.rowAt(saved2, 0)
                .findViewById(R.id.project_listview_item_emrcontact_et_name)).getText().toString());
        // The saved contact deleted is gone from the server too.
        StandIn.tap(Screens.rowAt(saved2, 0).findViewById(R.id.project_listview_item_emrcontact_ll_del));
        StandIn.waitFor(() -> saved2.getAdapter().getCount() == 0);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // A fresh screen on the same intent confirms that the server no longer returns the deleted
        // contact.
        ListView none = (ListView) open(EmergencyContactActivity.class, contactsIntent).findViewById(R.id.emergency_contact_lv);
        StandIn.idle(Duration.ofSeconds(1));
        assertEquals(0, none.getAdapter().getCount());

        // The project list shows the new project, waiting to be submitted.
        ProjectActivity list = Robolectric.buildActivity(ProjectActivity.class, tile).setup().visible().get();
        StandIn.waitFor(() -> ZensazoJobsTest.joined(list.getWindow().getDecorView()).contains("回租"));
        String shown = ZensazoJobsTest.joined(list.getWindow().getDecorView());
        // The creation time is checked only for its yyyy-MM-dd HH:mm:ss shape, because it is set
        // when the project is saved.
        assertTrue(shown, shown.contains("王建国, 待提交, 自然人, 回租") && shown.matches(".*创建时间：\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d.*"));

        // Not submitted yet, it can be deleted from the list.
        ListView projects2 = (ListView) list.findViewById(R.id.project_list_xlv);
        StandIn.waitFor(() -> ZensazoJobsTest.rows(projects2).contains("回租"));
        // Taps the delete button in the first row whose text contains 回租, which opens a
        // confirmation dialog.
        Screens.tapInRow(projects2, "回租", R.id.project_listview_btn_delete);
        // the confirmation (a loading dialog of another page may have opened after it)
        StandIn.tap(org.robolectric.shadows.ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing() && d.findViewById(R.id.btn_pos) != null)
                .findFirst().get().findViewById(R.id.btn_pos));
        StandIn.waitFor(() -> !ZensazoJobsTest.rows(projects2).contains("回租"));
    }

    @Test
    public void basicInfo_refusesAnEmptyChoice_andShowsTheServersRefusal() {
        // Opens the form directly as a new entry, with an empty prjid, so the form starts blank.
        Intent intent = new Intent().putExtra("entrance", "projectentrance").putExtra("cstId", "5001")
                .putExtra("cstNm", "王建国").putExtra("prjid", "").putExtra("addorupdate", "add");
        ProjectBasicInfoActivity form = Robolectric.buildActivity(ProjectBasicInfoActivity.class, intent).setup().visible().get();
        StandIn.waitFor(() -> StandIn.screen(form).contains("否"));
        // The project type is required: nothing is sent without it.
        Screens.tap(form, R.id.project_basic_info_btn_next);
        // The check happens before any request, so the toast is there right after the tap.
        assertEquals("请选择项目类型", ShadowToast.getTextOfLatestToast());
        StandIn.idle(Duration.ofSeconds(1));
        choose(form, R.id.project_basic_info_ll_xmlx, "正常租赁");
        choose(form, R.id.project_basic_info_ll_ywlx, "直租");
        choose(form, R.id.project_basic_info_ll_dlslx, "经销商推荐");
        Screens.tap(form, R.id.project_basic_info_btn_next);
        // With type, business type and channel chosen, the form stops at the next empty field, the
        // business source.
        assertEquals("请选择业务来源", ShadowToast.getTextOfLatestToast());
        StandIn.idle(Duration.ofSeconds(1));
        choose(form, R.id.project_basic_info_ll_ywly, "经销商渠道");
        // A login the server no longer knows (signed in elsewhere): the save is refused with its message.
        StartHandlers.session("zhangwei");
        Screens.tap(form, R.id.project_basic_info_btn_next);
        // The refusal arrives with the server's answer, hence the wait. assertFalse then shows the
        // form stays open for another try.
        StandIn.waitFor(() -> "登录已失效，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(form.isFinishing());
    }

    @Test
    public void vehicleThenQuote_savedFromTheHub_tickTheirSteps() {
        // An empty prjId opens the hub with no project, so the basic information is saved first as
        // in the tile test.
        Intent hubIntent = new Intent().putExtra("cstId", "5001").putExtra("cstNm", "王建国").putExtra("prjId", "");
        ActivityController<ProjectApprovalActivity> hubRun =
                Robolectric.buildActivity(ProjectApprovalActivity.class, hubIntent).setup().visible();
        ProjectApprovalActivity hub = hubRun.get();
        StandIn.idle(Duration.ofSeconds(1));
        Screens.tap(hub, R.id.project_approval_ll_proinfo);
        Intent formIntent = next(hub);
        ProjectBasicInfoActivity form = open(ProjectBasicInfoActivity.class, formIntent);
        StandIn.waitFor(() -> StandIn.screen(form).contains("否"));
        Screens.tap(form, R.id.project_basic_info_rb_signway_dz);
        StandIn.idle(Duration.ofSeconds(1));
        choose(form, R.id.project_basic_info_ll_xmlx, "正常租赁");
        choose(form, R.id.project_basic_info_ll_ywlx, "回租");
        choose(form, R.id.project_basic_info_ll_dlslx, "直接客户");
        choose(form, R.id.project_basic_info_ll_ywly, "自主开发");
        Screens.tap(form, R.id.project_basic_info_btn_next);
        StandIn.waitFor(form::isFinishing);
        hubRun.pause();
        shadowOf(hub).receiveResult(formIntent, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        hubRun.resume();
        Screens.loaded();
        // The vehicle tick stays hidden until the vehicle is saved below.
        assertEquals(View.GONE, hub.findViewById(R.id.show_payment_request_iv_sucess3).getVisibility());

        // The vehicle: brand, series and model picked from the library, configured and saved.
        Screens.tap(hub, R.id.project_approval_ll_addcar);
        ProjectChooseCarTypeNewActivity cars = open(ProjectChooseCarTypeNewActivity.class, next(hub));
        ListView brands = (ListView) cars.findViewById(R.id.listViewBrd);
        // The library lists two brands. Tapping one fills the series list, which then holds a
        // single series.
        StandIn.waitFor(() -> brands.getAdapter().getCount() == 2);
        // Row 0 means the matching TextView itself is tapped.
        tap(cars.getWindow().getDecorView(), "解放", 0);
        ListView series = (ListView) cars.findViewById(R.id.listViewSer);
        StandIn.waitFor(() -> series.getAdapter().getCount() == 1);
        tap(series, "J6P", 0);
        StandIn.waitFor(() -> StandIn.screen(cars).toString().contains("CA4250P66K25T1E6"));
        // Passing layoutItem climbs from the model's text to its enclosing row, and that row is
        // tapped.
        tap(cars.getWindow().getDecorView(), "CA4250P66K25T1E6", R.id.layoutItem);
        StandIn.waitFor(() -> shadowOf(cars).peekNextStartedActivity() != null);
        ProjectVehicleConfigurationsActivity config = open(ProjectVehicleConfigurationsActivity.class, next(cars));
        StandIn.waitFor(() -> StandIn.screen(config).contains("杭州解放汽车销售有限公司"));
        // The buy-back price is required: nothing is saved without it.
        Screens.tap(config, R.id.project_vehicle_configurations_btn_next);
        assertEquals("请输入留购价", ShadowToast.getTextOfLatestToast());
        // Idles three seconds so the refusal toast has passed before the price is entered.
        StandIn.idle(Duration.ofSeconds(3));
        ((EditText) config.findViewById(R.id.et_lgj)).setText("1000");
        Screens.tap(config, R.id.project_vehicle_configurations_btn_next);
        StandIn.waitFor(config::isFinishing);
        // Saving starts ProductInformationActivity. Only its target class is checked; that screen
        // is never built.
        assertEquals(ProductInformationActivity.class.getName(), next(config).getComponent().getClassName());
        // Resuming makes the hub reload, which turns the vehicle tick (3) on.
        hubRun.pause().resume();
        StandIn.waitFor(() -> hub.findViewById(R.id.show_payment_request_iv_sucess3).getVisibility() == View.VISIBLE);

        // The quote: a scheme picked from the project's list, its rate filled in, saved.
        StandIn.idle(Duration.ofSeconds(1));
        Screens.tap(hub, R.id.project_approval_ll_schem);
        ProjectPriceSchemeActivity schemes = open(ProjectPriceSchemeActivity.class, next(hub));
        ListView schemeRows = (ListView) schemes.findViewById(R.id.project_list_xlv);
        StandIn.waitFor(() -> schemeRows.getAdapter().getCount() > 0);
        StandIn.tap(Screens.rowAt(schemeRows, 0));
        StandIn.waitFor(() -> shadowOf(schemes).peekNextStartedActivity() != null);
        // Tapping the first scheme starts the quote screen. Its zlnll field is then set to 6.5,
        // the rate the commit screen shows as 年利率.
        ProjectQuotePriceFlexibleActivity quote = open(ProjectQuotePriceFlexibleActivity.class, next(schemes));
        StandIn.idle(Duration.ofSeconds(1));
        ((EditText) quote.findViewById(R.id.quote_price_info_et_zlnll)).setText("6.5");
        Screens.tap(quote, R.id.quote_price_result_btn_gen);
        StandIn.waitFor(() -> shadowOf(quote).peekNextStartedActivity() != null);
        // The saved quote's detail: its pay table's 咨询费 (2% of 458000) shown with its caption.
        ProjectQuotePriceInfoActivity detail = open(ProjectQuotePriceInfoActivity.class, next(quote));
        Screens.captioned(detail, "咨询费", "[输入框] 9160.00");
        hubRun.pause().resume();
        // Saving the quote turns tick 6 on after the hub reloads.
        StandIn.waitFor(() -> hub.findViewById(R.id.show_payment_request_iv_sucess6).getVisibility() == View.VISIBLE);

        // The scheme list shows the saved quote with its way of paying and what is paid first.
        StandIn.idle(Duration.ofSeconds(1));
        Screens.tap(hub, R.id.project_approval_ll_schem);
        ProjectPriceSchemeActivity again = open(ProjectPriceSchemeActivity.class, next(hub));
        StandIn.waitFor(() -> StandIn.texts(again.findViewById(R.id.chose_schme_ll)).contains("重卡标准方案36期"));
        // 首付: its fees (首付款 20%, 保证金 5%, 咨询费 2% of the vehicle's 458000)
        assertEquals("[重卡标准方案36期, 等额本息\t36期, 首付:123660.00, 总价:458000.00]",
                StandIn.texts(again.findViewById(R.id.chose_schme_ll)).toString());

        // The commit screen (what the hub's 提交 opens) shows the quote, the vehicle's value and what is
        // financed (合同总额 less 首期款).
        Intent commitIntent = new Intent().putExtra("prjId", shadowOf(form).getResultIntent().getStringExtra("prjId"));
        CommitConfirmActivity commit = Robolectric.buildActivity(CommitConfirmActivity.class, commitIntent).setup().visible().get();
        // 首期款 is 20% of 458000, which is 91600.00. 实际融资额 is 458000.00 − 91600.00 = 366400.00.
        Screens.captioned(commit, "方案名称", "重卡标准方案36期", "合同总额", "￥458000.00", "首付比例", "20%", "首期款", "￥91600.00",
                "实际融资额", "￥366400.00",
                "年利率", "6.5%", "支付方式", "等额本息", "租赁期数", "36");
        assertTrue(StandIn.screen(commit).toString(), StandIn.screen(commit).contains("J6P 460马力 6X4 牵引车 CA4250P66K25T1E6"));
    }

    /** Taps the view showing text below root as laid out (or its enclosing row of id row). */
    public static void tap(View root, String text, int row) {
        // Breadth-first from root, so the shallowest TextView in child order whose text contains
        // text wins, even when the match is only a substring.
        java.util.ArrayDeque<View> todo = new java.util.ArrayDeque<>();
        todo.add(root);
        while (!todo.isEmpty()) {
            View v = todo.poll();
            if (v instanceof android.widget.TextView && ((android.widget.TextView) v).getText().toString().contains(text)) {
                // When row is non-zero, it must be the id of an ancestor of the match. The climb
                // stops at the first ancestor with that id.
                while (row != 0 && v.getId() != row) {
                    v = (View) v.getParent();
                }
                // a drawer slides in by frames, which Robolectric doesn't draw: its computeScroll moves it on
                for (int i = 0; i < 40 && !v.isShown(); i++) {
                    for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
                        p.computeScroll();
                    }
                    StandIn.idle(Duration.ofMillis(50));
                }
                StandIn.tap(v);
                // Idles a second so whatever the tap starts has run before the method returns.
                StandIn.idle(Duration.ofSeconds(1));
                return;
            }
            if (v instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                    todo.add(((android.view.ViewGroup) v).getChildAt(i));
                }
            }
        }
        // When nothing matches, the failure lists every text found under root, to show what was on
        // screen.
        throw new AssertionError("nothing shows " + text + " in " + StandIn.texts(root));
    }
}
