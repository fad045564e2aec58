/*
 * Robolectric tests of the customer screens and the project screens. Each test runs against a
 * StandIn server started before it and stopped after it, with a saved login. Screens are built
 * straight from the intent the previous screen started, read from its shadow. Choosers answer
 * through choose: it builds the chooser, runs the clicks given to it, waits for the chooser to
 * finish and passes its result code and intent back to the caller. The helpers tap, clickRow and
 * shown wait or assert before they act, so the screens' loading has settled. The last long test
 * takes one project from creation through quote, contract, pay-table split and review, and finally
 * discards it.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.customermanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.activitys.AlertPayActivity;
import com.example.admin.frameworks.activitys.firsttab_activity.activitydialog.ChooseQtfyActivity;
import com.example.admin.frameworks.activitys.firsttab_activity.activitydialog.ChooseYwzlActivity;
import com.example.admin.frameworks.activitys.firsttab_activity.activitydialog.ZChooseHYZKActivity;
import com.example.admin.frameworks.activitys.firsttab_activity.paytable.LookPayTableActivity;
import com.example.admin.frameworks.activitys.firsttab_activity.paytable.PayTableSelectActivity;
import com.example.admin.frameworks.activitys.firsttab_activity.processsearch.ChooseCarFragment;
import com.example.admin.frameworks.activitys.firsttab_activity.processsearch.ProcessActivity;
import com.example.admin.frameworks.activitys.firsttab_activity.processsearch.ProjectJudgeFragment;
import com.example.admin.frameworks.activitys.firsttab_activity.processsearch.RequestMoneyFragment;
import com.example.admin.frameworks.activitys.firsttab_activity.project.ProjectSelectActivity;
import com.example.admin.frameworks.activitys.firsttab_activity.quickentry.ChooseCarActivity;
import com.example.admin.frameworks.activitys.firsttab_activity.quickentry.SignWayActivity;
import com.example.admin.frameworks.activitys.project_activity.ProjectCityActivity;
import com.example.admin.frameworks.activitys.project_activity.ProjectCompanyCityActivity;
import com.example.admin.frameworks.activitys.project_activity.ProjectUsersActivity;
import com.example.admin.frameworks.bean.CustomerList;
import com.example.admin.frameworks.db.DBDao;
import com.example.admin.frameworks.fragment.FragmentMainActivity;
import com.example.admin.frameworks.myview.CustomerApplication;
import com.example.admin.frameworks.testsupport.StandIn;
import com.zensazo.helper.activity.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.Arrays;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import standin.server.StandinServer;

/**
 * Customer management: a person customer is verified, added in two steps and found in the list;
 * a customer is opened and edited, and a project started for it from the progress query's 选车 page
 * (the customer screen hides 立项); the project screens take a project on to review.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class CustomerManagementJobTest {

    /**
     * Every test starts with a new server run and the same saved login. Tests that need another
     * user clear the local database and save that user's login themselves.
     */
    @Before
    public void setUp() throws Exception {
        StandIn.start();
        StandIn.saveLogin("zhangwei");
    }

    @After
    public void tearDown() {
        // Paired with StandIn.start in setUp, so each test gets its own server run.
        StandinServer.stop();
    }

    /**
     * Fills step one's name and ID fields and taps verify. Callers then read the toast: the empty
     * and format checks can be asserted at once, but the server's verdict has to be awaited.
     */
    private static Customer_add_step1Activity step1(String name, String id) {
        Customer_add_step1Activity step1 = Robolectric.buildActivity(Customer_add_step1Activity.class).setup().visible().get();
        ((EditText) step1.findViewById(R.id.customer_name_edit)).setText(name);
        ((EditText) step1.findViewById(R.id.customer_id_edit)).setText(id);
        StandIn.tap(step1.findViewById(R.id.step1_yanzhen_btn));
        return step1;
    }

    @Test
    public void addAPersonCustomerAndFindItInTheList() {
        // no screen opens the two-step add: the list's 添加 opens the quick entry (SignWayActivity)
        Customer_add_step1Activity step1 = step1("陈明", "310104198503122019");
        // Next is only tapped after the success toast has shown that verification passed.
        StandIn.waitFor(() -> "校验成功".equals(ShadowToast.getTextOfLatestToast()));
        StandIn.tap(step1.findViewById(R.id.step1_next));
        StandIn.waitFor(() -> shadowOf(step1).peekNextStartedActivity() != null);
        Intent next = shadowOf(step1).getNextStartedActivity();
        // With the person radio button left as it is, step one leads to the Z step-two screen; the
        // company test below taps the other choice and gets the F screen.
        assertEquals(CustomerZ_add_step2Activity.class.getName(), next.getComponent().getClassName());

        CustomerZ_add_step2Activity step2 = Robolectric.buildActivity(CustomerZ_add_step2Activity.class, next).setup().visible().get();
        // each value and choice beside its caption
        assertEquals(Arrays.asList("客户名称", "陈明"), StandIn.texts((View) step2.findViewById(R.id.customerz_add_name).getParent()));
        assertEquals(Arrays.asList("婚姻状况", "请选择"), StandIn.texts((View) step2.findViewById(R.id.customerz_add_tv_hyzk).getParent()));
        // The tap is inside the wait condition, so it is repeated until the row has really started
        // a chooser.
        StandIn.waitFor(() -> {
            StandIn.tap(step2.findViewById(R.id.customerz_add_rl_hyzk));
            return shadowOf(step2).peekNextStartedActivity() != null;
        });
        Intent marriage = shadowOf(step2).getNextStartedActivity();
        assertEquals(ZChooseHYZKActivity.class.getName(), marriage.getComponent().getClassName());
        // The chooser is built only to check that it offers the option. Its answer is then put
        // into step two with receiveResult, passing 18 as the result code, rather than by driving
        // the chooser's own clicks.
        ZChooseHYZKActivity chooser = Robolectric.buildActivity(ZChooseHYZKActivity.class, marriage).setup().visible().get();
        assertTrue(StandIn.screen(chooser).contains("已婚"));
        shadowOf(step2).receiveResult(marriage, 18, new Intent().putExtra("customer_hy", "已婚"));

        // The first save, without a phone number, is refused with a toast that can be asserted at
        // once, before any request is made.
        StandIn.tap(step2.findViewById(R.id.customerz_add_btn_bcxg));
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        ((EditText) shown(step2, R.id.customerz_add_et_sjh)).setText("13812345678");
        ((EditText) shown(step2, R.id.customerz_add_et_jtzz)).setText("上海市徐汇区漕溪北路88号");
        StandIn.tap(step2.findViewById(R.id.customerz_add_btn_bcxg));
        StandIn.waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));

        CustomerManagementActivity list = Robolectric.buildActivity(CustomerManagementActivity.class).setup().visible().get();
        // Waits on names rather than on the screen text, because names also reads rows scrolled
        // out of view.
        StandIn.waitFor(() -> names(list).contains("陈明"));
        // Drops the intents started while the list was loading, so the next getNextStartedActivity
        // returns the screen opened by the add button.
        shadowOf(list).clearNextStartedActivities();
        StandIn.tap(list.findViewById(R.id.ll_kehu_add));
        assertEquals(SignWayActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        // choosing a car is offered in the progress query's list, not on these rows
        assertFalse(StandIn.screen(list).contains("[按钮] 选车"));
    }

    @Test
    public void aCompanyCustomerGoesOnToStepTwoWithItsNewCode() {
        Customer_add_step1Activity step1 = Robolectric.buildActivity(Customer_add_step1Activity.class).setup().visible().get();
        StandIn.tap(step1.findViewById(R.id.radiobutton_faren));
        ((EditText) step1.findViewById(R.id.customer_name_edit)).setText("上海恒远物流有限公司");
        ((EditText) step1.findViewById(R.id.customer_id_edit)).setText("91310115MA1HX7Q28B");
        StandIn.tap(step1.findViewById(R.id.step1_next));
        StandIn.waitFor(() -> shadowOf(step1).peekNextStartedActivity() != null);
        Intent next = shadowOf(step1).getNextStartedActivity();
        assertEquals(CustomerF_add_step2Activity.class.getName(), next.getComponent().getClassName());
        CustomerF_add_step2Activity step2 = Robolectric.buildActivity(CustomerF_add_step2Activity.class, next).setup().visible().get();
        // step 2's own request fills in the new customer's code, its name and organisation code
        StandIn.waitFor(() -> StandIn.screen(step2).containsAll(Arrays.asList("[输入框] 上海恒远物流有限公司", "[输入框] 91310115MA1HX7Q28B")));
        // The generated customer code must start with FR.
        assertTrue(((TextView) step2.findViewById(R.id.customerf_add_khbh)).getText().toString().startsWith("FR"));
    }

    /** The customers' names the list holds (shown or scrolled away). */
    private static List<String> names(CustomerManagementActivity activity) {
        // The adapter can still be null before the first answer, which gives an empty list.
        ListAdapter adapter = ((ListView) activity.findViewById(R.id.custlist)).getAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            // Items of other types in the adapter are skipped, so only customer entries give
            // names.
            if (adapter.getItem(i) instanceof CustomerList.DatasEntity.CrbecrlistEntity) {
                names.add(((CustomerList.DatasEntity.CrbecrlistEntity) adapter.getItem(i)).getCR_BECR_NAME());
            }
        }
        return names;
    }

    @Test
    public void theFormalTabShowsNoneOfTheIntendedCustomers() {
        // The local database is cleared with deleteInfo before another user's login is saved, so
        // that the list loads for that user.
        new DBDao(RuntimeEnvironment.getApplication()).deleteInfo();
        StandIn.saveLogin("zhaomin");
        CustomerManagementActivity list = Robolectric.buildActivity(CustomerManagementActivity.class).setup().visible().get();
        StandIn.waitFor(() -> names(list).contains("刘洋"));
        // she has no formal customers: the 正式客户 tab's answer is empty
        StandIn.tap(list.findViewById(R.id.cust_radio_zskh));
        // Waits until the latest dialog, shown when the tab was switched, has closed before the
        // names are read. If no dialog was ever shown, getLatestDialog is null and this throws.
        StandIn.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(new ArrayList<String>(), names(list));
    }

    @Test
    public void verificationRefusesEmptyMismatchedAndExistingPeople() {
        // Empty name: refused before any request, so the toast is asserted at once.
        step1("", "310104198503122019");
        assertEquals("客户名称或身份证号为空", ShadowToast.getTextOfLatestToast());
        // An ID that is too short fails the local format check, again without a request.
        step1("陈明", "31010419850312");
        assertEquals("身份证号格式错误", ShadowToast.getTextOfLatestToast());
        // A well-formed ID with a name that does not match needs the server's answer, so its toast
        // is awaited.
        step1("王五", "310104198503122019");
        StandIn.waitFor(() -> "客户名称和身份证号不匹配".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void openAnIntendedCustomerFromTheListAndEditIt() {
        CustomerManagementActivity list = Robolectric.buildActivity(CustomerManagementActivity.class).setup().visible().get();
        Intent open = openCustomer(list, "王磊");
        assertEquals(CustomerZ_InfoActivity.class.getName(), open.getComponent().getClassName());
        CustomerZ_InfoActivity info = Robolectric.buildActivity(CustomerZ_InfoActivity.class, open).setup().visible().get();
        // The ID number appears on the screen only once the customer's details have loaded.
        StandIn.waitFor(() -> StandIn.screen(info).contains("110101199203157716"));

        StandIn.tap(info.findViewById(R.id.customerz_add_rl_hyzk));
        // Reading the intent from getNextStartedActivityForResult confirms the chooser was started
        // for a result; receiveResult needs that to route the answer to onActivityResult.
        Intent marriage = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(ZChooseHYZKActivity.class.getName(), marriage.getComponent().getClassName());
        shadowOf(info).receiveResult(marriage, 18, new Intent().putExtra("customer_hy", "离婚"));
        ((EditText) info.findViewById(R.id.customerz_add_et_sjh)).setText("13698765432");
        ((EditText) info.findViewById(R.id.customerz_add_et_gzdw)).setText("北京顺通运输有限公司");
        ((EditText) info.findViewById(R.id.customerz_add_et_sfzdz)).setText("北京市东城区东四北大街1号");
        ((EditText) info.findViewById(R.id.customerz_add_et_txzz)).setText("北京市东城区东四北大街1号");
        ((EditText) info.findViewById(R.id.customerz_add_et_dwdz)).setText("北京市朝阳区望京街9号");
        // Idles 2 s so the work started by the edits can run before the save.
        StandIn.idle(java.time.Duration.ofSeconds(2));
        StandIn.tap(info.findViewById(R.id.customerz_add_btn_bcxg));
        StandIn.waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // the customer screen hides 立项 for every customer (CustomerZ_InfoActivity.initView)
        assertFalse(info.findViewById(R.id.customerz_add_btn_lx).isShown());

        // opened again, the divorced customer shows no spouse fields and is saved without them
        CustomerZ_InfoActivity again = Robolectric.buildActivity(CustomerZ_InfoActivity.class, open).setup().visible().get();
        StandIn.waitFor(() -> StandIn.screen(again).contains("离婚"));
        assertFalse(again.findViewById(R.id.customerz_add_ll_poxx).isShown());
        tap(again, R.id.customerz_add_btn_bcxg);
        StandIn.waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));

        // a project is started where the app offers it: the progress query's 选车 page lists the
        // customers whose details are complete, each row with its 选车 button
        ProcessActivity process = Robolectric.buildActivity(ProcessActivity.class).setup().visible().get();
        StandIn.tap(process.findViewById(R.id.process_rb_choosecar));
        // Cleared after the tab tap, so the only start read below is the one from the row's
        // button.
        shadowOf(process).clearNextStartedActivities();
        ListView rows = page(process, ChooseCarFragment.class).findViewById(R.id.process_search_choosecar_xlv);
        StandIn.waitFor(() -> StandIn.texts(rows).contains("王磊"));
        // Only rows that are laid out are searched. The matching row's button is tapped, and if
        // several rows match, each is tapped.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (StandIn.texts(rows.getChildAt(i)).contains("王磊")) {
                StandIn.tap(rows.getChildAt(i).findViewById(R.id.kehu_list_btn_choosecar));
            }
        }
        StandIn.waitFor(() -> shadowOf(process).peekNextStartedActivity() != null);
        Intent car = shadowOf(process).getNextStartedActivity();
        assertEquals(ChooseCarActivity.class.getName(), car.getComponent().getClassName());
        // The chosen customer's name is passed on as the BECR_NAME extra.
        assertEquals("王磊", car.getStringExtra("BECR_NAME"));
    }

    @Test
    public void aCustomerWhoMarriedIsSavedWithTheSpouseJustTyped() {
        CustomerManagementActivity list = Robolectric.buildActivity(CustomerManagementActivity.class).setup().visible().get();
        Intent open = openCustomer(list, "王磊");
        CustomerZ_InfoActivity info = Robolectric.buildActivity(CustomerZ_InfoActivity.class, open).setup().visible().get();
        StandIn.waitFor(() -> StandIn.screen(info).contains("110101199203157716"));
        StandIn.tap(info.findViewById(R.id.customerz_add_rl_hyzk));
        Intent marriage = shadowOf(info).getNextStartedActivityForResult().intent;
        shadowOf(info).receiveResult(marriage, 18, new Intent().putExtra("customer_hy", "已婚"));
        // A short idle lets the marriage answer bring up the spouse fields, which shown then
        // requires to be visible and to have height.
        StandIn.idle(Duration.ofMillis(100));
        ((EditText) shown(info, R.id.customerz_add_et_poxm)).setText("刘芳");
        ((EditText) shown(info, R.id.customerz_add_et_posfzhm)).setText("440306199007153024");
        ((EditText) shown(info, R.id.customerz_add_et_posjhm)).setText("13612345678");
        ((EditText) shown(info, R.id.customerz_add_et_pogzdw)).setText("北京顺通运输有限公司");
        ((EditText) info.findViewById(R.id.customerz_add_et_sjh)).setText("13698765432");
        ((EditText) info.findViewById(R.id.customerz_add_et_gzdw)).setText("北京顺通运输有限公司");
        ((EditText) info.findViewById(R.id.customerz_add_et_sfzdz)).setText("北京市东城区东四北大街1号");
        ((EditText) info.findViewById(R.id.customerz_add_et_txzz)).setText("北京市东城区东四北大街1号");
        ((EditText) info.findViewById(R.id.customerz_add_et_dwdz)).setText("北京市朝阳区望京街9号");
        // saved straight from the spouse's ID field, without leaving it first
        tap(info, R.id.customerz_add_btn_bcxg);
        StandIn.waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The view, which the user sees or scrolls to: it has a height on the screen. */
    private static View shown(Activity screen, int id) {
        View view = screen.findViewById(id);
        // isShown is true for a view with zero height; the height check also requires layout to
        // have given it room, so a field in a collapsed section fails here.
        assertTrue(view.isShown() && view.getHeight() > 0);
        return view;
    }

    /** Runs a chooser screen with its clicks, and hands its answer back as Android does. */
    private static void choose(Activity caller, Class<? extends Activity> chooser, Consumer<Activity> pick) {
        // The same intent must come first in the for-result queue and in the started queue. Both
        // reads remove it, so a later read on the caller sees the screen started after it.
        Intent request = shadowOf(caller).getNextStartedActivityForResult().intent;
        assertEquals(request, shadowOf(caller).getNextStartedActivity());
        assertEquals(chooser.getName(), request.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(chooser, request).setup().visible().get();
        pick.accept(screen);
        // The chooser may finish only after one of its own requests has answered, so its finishing
        // is awaited before its result is read.
        StandIn.waitFor(screen::isFinishing);
        // Hands on whatever code and data the chooser set as its result. Calls to choose nest, so
        // an inner chooser answers before the outer one is finished.
        shadowOf(caller).receiveResult(request, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    private static void clickRow(Activity screen, int listId, int row) {
        // Waits first for the adapter to hold the row and then for a child view at that index. row
        // is an index of laid-out children, so the row must be on screen.
        StandIn.waitFor(() -> ((ListView) screen.findViewById(listId)).getAdapter() != null
                && ((ListView) screen.findViewById(listId)).getAdapter().getCount() > row);
        StandIn.waitFor(() -> ((ListView) screen.findViewById(listId)).getChildCount() > row);
        StandIn.tap(((ListView) screen.findViewById(listId)).getChildAt(row));
    }

    private static void tap(Activity screen, int id) {
        // Idles 2 s before the tap so the screen's pending work has run; several save buttons are
        // reached only through this helper.
        StandIn.idle(Duration.ofSeconds(2));
        StandIn.tap(screen.findViewById(id));
    }

    /** Opens the customer whose row shows that name. */
    private static Intent openCustomer(CustomerManagementActivity list, String name) {
        // The intent is read right after the tap, so the row must start its screen at once;
        // otherwise null is returned.
        Screens.tapRow(list, name);
        return shadowOf(list).getNextStartedActivity();
    }

    @Test
    public void aNewProjectsPriceWithCentsIsAddedUp() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), Supervise_lixiangActivity.class).putExtra("BECR_ID", "9003");
        Supervise_lixiangActivity projects = Robolectric.buildActivity(Supervise_lixiangActivity.class, start).setup().visible().get();
        tap(projects, R.id.tv_titlebar_right);
        Supervise_lixiang_AddActivity add = Robolectric.buildActivity(Supervise_lixiang_AddActivity.class, shadowOf(projects).getNextStartedActivity()).setup().visible().get();
        ((EditText) shown(add, R.id.textView_lixiang_jg)).setText("239900.5");
        // Typing the price fills the total at once with the same value and its cents, so 239900.5
        // with no fees gives 239900.5.
        assertEquals("239900.5", ((TextView) add.findViewById(R.id.textView_lixiang_hj)).getText().toString());
    }

    /** A new project from the list's add button: office, manager, region, business kind, car, dealer; saved. */
    private static void addProject(Supervise_lixiangActivity projects) {
        tap(projects, R.id.tv_titlebar_right);
        // Same check as in choose: the add screen is started for a result, and both queues give
        // the same intent.
        Intent addIntent = shadowOf(projects).getNextStartedActivityForResult().intent;
        assertEquals(addIntent, shadowOf(projects).getNextStartedActivity());
        Supervise_lixiang_AddActivity add = Robolectric.buildActivity(Supervise_lixiang_AddActivity.class, addIntent).setup().visible().get();
        tap(add, R.id.button_xzxm_save);
        // A save with nothing chosen asks for the company first. Each later save asserts the next
        // missing choice, in the order company, region, then purchase intention.
        assertEquals("请选择公司", ShadowToast.getTextOfLatestToast());
        // the screen's opening request has answered: its options are what the car's extra fees are chosen from
        StandIn.waitFor(() -> ((CustomerApplication) RuntimeEnvironment.getApplication()).getOptionalEntityList() != null);
        StandIn.tap(add.findViewById(R.id.linearLayout_gs));
        StandIn.waitFor(() -> shadowOf(add).peekNextStartedActivity() != null);
        choose(add, ProjectCompanyCityActivity.class, s -> {
            clickRow(s, R.id.listView_company_qy, 0);
            clickRow(s, R.id.listView_company_city, 0);
            StandIn.tap(s.findViewById(R.id.tv_titlebar_right));
        });
        StandIn.tap(add.findViewById(R.id.layout_xmssjl));
        // Row 1, not row 0, picks the second user, whose name must then show as the manager.
        choose(add, ProjectUsersActivity.class, s -> clickRow(s, R.id.listView_users, 1));
        assertEquals("李娜", ((TextView) add.findViewById(R.id.textView_khjj)).getText().toString());
        tap(add, R.id.button_xzxm_save);
        assertEquals("请选择区域", ShadowToast.getTextOfLatestToast());
        StandIn.tap(add.findViewById(R.id.linearLayout_qy));
        StandIn.waitFor(() -> shadowOf(add).peekNextStartedActivity() != null);
        choose(add, ProjectCityActivity.class, s -> {
            clickRow(s, R.id.listView_qy, 0);
            clickRow(s, R.id.listView_city, 0);
            StandIn.tap(s.findViewById(R.id.tv_titlebar_right));
        });
        StandIn.tap(add.findViewById(R.id.layout_ywzlxf));
        StandIn.waitFor(() -> shadowOf(add).peekNextStartedActivity() != null);
        choose(add, ChooseYwzlActivity.class, s -> clickRow(s, R.id.choose_listview, 0));
        tap(add, R.id.button_xzxm_save);
        assertEquals("请选择客户购买意向", ShadowToast.getTextOfLatestToast());
        // With a null fee, no extra-fee row is added.
        chooseCar(add, null);
        assertEquals("深圳南山别克4S店", ((TextView) add.findViewById(R.id.textView_lixiang_jxs)).getText().toString());
        tap(add, R.id.button_xzxm_save);
        // The save finishes the add screen after the server answers, so the toast is read only
        // once the screen is finishing.
        StandIn.waitFor(add::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }

    /** 客户购买意向 on a project screen: the first 别克 car from the first 别克 dealer, white, with an extra fee of this amount if one is given. */
    private static void chooseCar(Activity screen, String fee) {
        StandIn.tap(screen.findViewById(R.id.layout_khgmyx));
        choose(screen, Supervise_lixiang_Add_XzsbActivity.class, xzsb -> {
            // The search bar is the first child of main_search_layout; its child 0 is the text box
            // and child 1 is the search button.
            ViewGroup bar = (ViewGroup) ((ViewGroup) xzsb.findViewById(R.id.main_search_layout)).getChildAt(0);
            ((EditText) bar.getChildAt(0)).setText("别克");
            StandIn.tap(bar.getChildAt(1));
            clickRow(xzsb, R.id.main_lv_search_results, 0);
            // The choosers nest: each one opens the next from inside the previous one's clicks,
            // and their results go back innermost first, up to the project screen.
            choose(xzsb, Supervise_lixiang_qcsbActivity.class, qcsb -> {
                clickRow(qcsb, R.id.listView_qcsb, 0);
                choose(qcsb, Supervise_clxxActivity.class, clxx -> {
                    // Confirming before a dealer has been picked gives the dealer prompt, so a
                    // dealer is required.
                    StandIn.tap(clxx.findViewById(R.id.tv_titlebar_right));
                    assertEquals("选择经销商", ShadowToast.getTextOfLatestToast());
                    StandIn.tap(clxx.findViewById(R.id.layout_xzjxs));
                    choose(clxx, Supervise_clxx_xzjxsActivity.class, s -> {
                        ((EditText) s.findViewById(R.id.editText_jxs)).setText("别克");
                        StandIn.tap(s.findViewById(R.id.button_clxx_xzjxs));
                        clickRow(s, R.id.listView_clxx_xzjxs, 0);
                    });
                    ((EditText) clxx.findViewById(R.id.editText_clxx_csys)).setText("白色");
                    if (fee != null) {
                        // The add-fee button adds a fee row. The row's kind is picked through its
                        // own chooser, and the amount is typed into the row's text box.
                        StandIn.tap(clxx.findViewById(R.id.btn_clxx_addqtfy));
                        ListView fees = clxx.findViewById(R.id.lv_clxx_list);
                        StandIn.waitFor(() -> fees.getChildCount() > 0);
                        StandIn.tap(fees.getChildAt(0).findViewById(R.id.tv_qtfy_choose));
                        choose(clxx, ChooseQtfyActivity.class, s -> clickRow(s, R.id.choose_listview, 0));
                        ((EditText) fees.getChildAt(0).findViewById(R.id.et_qtfy_choose)).setText(fee);
                    }
                    StandIn.tap(clxx.findViewById(R.id.tv_titlebar_right));
                });
            });
        });
    }

    @Test
    public void aCarsExtraFeeWithCentsIsAddedToTheNewProject() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), Supervise_lixiangActivity.class).putExtra("BECR_ID", "9003");
        Supervise_lixiangActivity projects = Robolectric.buildActivity(Supervise_lixiangActivity.class, start).setup().visible().get();
        tap(projects, R.id.tv_titlebar_right);
        Supervise_lixiang_AddActivity add = Robolectric.buildActivity(Supervise_lixiang_AddActivity.class, shadowOf(projects).getNextStartedActivity()).setup().visible().get();
        // The fee kinds come from the application's option list, so the test waits for it to be
        // loaded before choosing a car.
        StandIn.waitFor(() -> ((CustomerApplication) RuntimeEnvironment.getApplication()).getOptionalEntityList() != null);
        chooseCar(add, "1200.5");
        assertEquals("1200.5", ((TextView) add.findViewById(R.id.textView_lixiang_jzfy)).getText().toString());
        String price = ((TextView) add.findViewById(R.id.textView_lixiang_jg)).getText().toString();
        // BigDecimal keeps the cents exact. For a price of 239900, for example, the total must
        // read 241100.5.
        assertEquals(new BigDecimal(price).add(new BigDecimal("1200.5")).toString(), ((TextView) add.findViewById(R.id.textView_lixiang_hj)).getText().toString());
    }

    @Test
    public void aCarChosenAgainOnAProjectIsTotalledWithItsOwnExtraFee() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), Supervise_lixiangActivity.class).putExtra("BECR_ID", "9004");
        ActivityController<Supervise_lixiangActivity> controller =
                Robolectric.buildActivity(Supervise_lixiangActivity.class, start).setup().visible();
        addProject(controller.get());
        // Taking the controller from pause back to resume runs the list's restart and resume
        // again, after which its rows include the project just added.
        controller.pause().stop().restart().start().resume();
        ListView rows = controller.get().findViewById(R.id.listView_lxgl);
        StandIn.waitFor(() -> rows.getChildCount() > 0);
        StandIn.tap(rows.getChildAt(0).findViewById(R.id.button_lixiang_xg));
        Supervise_lixiang_AmendActivity amend = Robolectric.buildActivity(Supervise_lixiang_AmendActivity.class, shadowOf(controller.get()).getNextStartedActivity()).setup().visible().get();
        StandIn.waitFor(() -> "深圳南山别克4S店".equals(((TextView) amend.findViewById(R.id.textView_lixiang_jxs)).getText().toString()));
        chooseCar(amend, "300");
        assertEquals("300", ((TextView) amend.findViewById(R.id.textView_lixiang_jzfy)).getText().toString());
        String price = ((TextView) amend.findViewById(R.id.textView_lixiang_jg)).getText().toString();
        // Integer.parseInt needs a whole-number price: for example, 229900 plus the fee of 300
        // must show 230200. A price with a decimal point would throw here.
        assertEquals(String.valueOf(Integer.parseInt(price) + 300), ((TextView) amend.findViewById(R.id.textView_lixiang_hj)).getText().toString());
    }

    /**
     * A car-finance user (department CA) opens her customer from the menu: the screen offers no 立项
     * either; her company customer shows her department, not to be changed. No screen opens the project
     * list (only the hidden 立项 would), so it opens as 立项 would open it; a project is added there, changed and quoted, its contract made, its pay table split onto
     * the lessor's account and sent to review; the project query then shows it under review; discarded
     * on the progress query's review page, it shows invalid there.
     */
    @Test
    public void aCarFinanceUserSeesNoProjectStartAndTheProjectScreensTakeAProjectToReview() throws InterruptedException {
        // Clears the local database and saves another user's login before the main menu is built,
        // so the menu is that user's.
        new DBDao(RuntimeEnvironment.getApplication()).deleteInfo();
        StandIn.saveLogin("zhaomin");
        FragmentMainActivity main = Robolectric.buildActivity(FragmentMainActivity.class).setup().visible().get();
        StandIn.idle(Duration.ofMillis(100));
        // The customer list is reached from the main menu's customer tile, which checks that the
        // menu leads there.
        StandIn.tap(main.findViewById(R.id.linearlayout_khgl));
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(CustomerManagementActivity.class.getName(), open.getComponent().getClassName());
        CustomerManagementActivity list = Robolectric.buildActivity(CustomerManagementActivity.class, open).setup().visible().get();
        CustomerZ_InfoActivity info = Robolectric.buildActivity(CustomerZ_InfoActivity.class, openCustomer(list, "刘洋")).setup().visible().get();
        StandIn.waitFor(() -> StandIn.screen(info).contains("320106199008153511"));
        assertFalse(StandIn.screen(info).contains("[按钮] 立项"));
        // Drops what the info screen started; none of it is followed.
        shadowOf(info).clearNextStartedActivities();
        // her company customer: its department is hers, fixed; a change of the representative's phone is saved
        CustomerF_InfoActivity company = Robolectric.buildActivity(CustomerF_InfoActivity.class, openCustomer(list, "南京众联汽车租赁有限公司")).setup().visible().get();
        StandIn.waitFor(() -> StandIn.screen(company).containsAll(java.util.Arrays.asList("有限责任公司", "[输入框] 13913005005", "汽车金融事业部")));
        // The department field cannot be clicked, so it cannot be changed.
        assertFalse(company.findViewById(R.id.customerf_info_hangye).isClickable());
        ((EditText) company.findViewById(R.id.customerf_info_frtel)).setText("13913005099");
        tap(company, R.id.customerf_btn_bcxg);
        StandIn.waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        Intent start = new Intent(RuntimeEnvironment.getApplication(), Supervise_lixiangActivity.class).putExtra("BECR_ID", "9004");

        ActivityController<Supervise_lixiangActivity> controller =
                Robolectric.buildActivity(Supervise_lixiangActivity.class, start).setup().visible();
        Supervise_lixiangActivity projects = controller.get();
        // Before any project exists, the list answers with the no-data toast.
        StandIn.waitFor(() -> "暂无数据".equals(ShadowToast.getTextOfLatestToast()));
        addProject(projects);
        controller.pause().stop().restart().start().resume();
        // After the reload, the new project's row title starts with the customer's name.
        StandIn.waitFor(() -> StandIn.screen(projects).stream().anyMatch(t -> t.startsWith("刘洋-别克")));

        ListView rows = projects.findViewById(R.id.listView_lxgl);
        StandIn.waitFor(() -> rows.getChildCount() > 0);
        StandIn.tap(rows.getChildAt(0).findViewById(R.id.button_lixiang_xg));
        Intent amendIntent = shadowOf(projects).getNextStartedActivity();
        assertEquals(Supervise_lixiang_AmendActivity.class.getName(), amendIntent.getComponent().getClassName());
        Supervise_lixiang_AmendActivity amend = Robolectric.buildActivity(Supervise_lixiang_AmendActivity.class, amendIntent).setup().visible().get();
        StandIn.waitFor(() -> "深圳南山别克4S店".equals(((TextView) amend.findViewById(R.id.textView_lixiang_jxs)).getText().toString()));
        ((TextView) amend.findViewById(R.id.textView_lixiang_jg)).setText("229900");
        tap(amend, R.id.button_xzxm_save);
        StandIn.waitFor(amend::isFinishing);
        controller.pause().stop().restart().start().resume();
        StandIn.waitFor(() -> StandIn.screen(projects).stream().anyMatch(t -> t.contains("229900")));

        StandIn.waitFor(() -> rows.getChildCount() > 0);
        StandIn.tap(rows.getChildAt(0).findViewById(R.id.button_lixiang_bj));
        StandIn.waitFor(() -> shadowOf(projects).peekNextStartedActivity() != null);
        Intent alertIntent = shadowOf(projects).getNextStartedActivity();
        assertEquals(Supervise_lixiang_Alert.class.getName(), alertIntent.getComponent().getClassName());
        Supervise_lixiang_Alert alert = Robolectric.buildActivity(Supervise_lixiang_Alert.class, alertIntent).setup().visible().get();
        clickRow(alert, R.id.listView_dialog_bj, 0);
        Intent priceIntent = shadowOf(alert).getNextStartedActivity();
        assertEquals(Supervise_lixiang_PriceActivity.class.getName(), priceIntent.getComponent().getClassName());
        Supervise_lixiang_PriceActivity price = Robolectric.buildActivity(Supervise_lixiang_PriceActivity.class, priceIntent).setup().visible().get();
        // Waits until the contract total has been filled from the quote's loading request before
        // any field is edited.
        StandIn.waitFor(() -> !((TextView) price.findViewById(R.id.lixiang_et_htze)).getText().toString().isEmpty());
        ((EditText) shown(price, R.id.lixiang_et_gps)).setText("");
        StandIn.tap(price.findViewById(R.id.lixiang_bt_cs));
        assertEquals("请填写GPS费用", ShadowToast.getTextOfLatestToast());
        ((EditText) price.findViewById(R.id.lixiang_et_gps)).setText("2000");
        StandIn.tap(price.findViewById(R.id.lixiang_bt_cs));
        StandIn.waitFor(() -> "测算成功".equals(ShadowToast.getTextOfLatestToast()));
        // A successful calculation fills in the monthly rent.
        assertFalse(((TextView) price.findViewById(R.id.textView_bj_mqygzj)).getText().toString().isEmpty());
        StandIn.tap(price.findViewById(R.id.lixaing_btn_save));
        StandIn.waitFor(price::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        controller.pause().stop().restart().start().resume();
        // The sponsor button shows only once the quote is saved, so after the reload the test
        // waits until the first row shows it.
        StandIn.waitFor(() -> rows.getChildCount() > 0
                && rows.getChildAt(0).findViewById(R.id.button_lixiang_fq).getVisibility() == View.VISIBLE);
        StandIn.tap(rows.getChildAt(0).findViewById(R.id.button_lixiang_fq));
        Intent sponsorIntent = shadowOf(projects).getNextStartedActivity();
        assertEquals(SponsorNewProjectActivity.class.getName(), sponsorIntent.getComponent().getClassName());
        SponsorNewProjectActivity sponsor = Robolectric.buildActivity(SponsorNewProjectActivity.class, sponsorIntent).setup().visible().get();
        // The sponsor screen must show the price set on the amend screen, written with the
        // currency sign.
        StandIn.waitFor(() -> StandIn.screen(sponsor).contains("刘洋") && StandIn.screen(sponsor).contains("￥ 229900"));
        StandIn.tap(sponsor.findViewById(R.id.button_cfzfb));
        // Splitting before a contract exists is refused, so the contract has to be made first.
        assertEquals("请先生成融资合同", ShadowToast.getTextOfLatestToast());
        StandIn.idle(Duration.ofSeconds(2));
        StandIn.tap(sponsor.findViewById(R.id.button_rzhtsc));
        StandIn.waitFor(() -> "融资合同生成成功".equals(ShadowToast.getTextOfLatestToast()));

        // the pay table is split onto an account of the lessor (the project's branch company)
        StandIn.tap(sponsor.findViewById(R.id.button_cfzfb));
        ShadowActivity.IntentForResult splitIntent = shadowOf(sponsor).getNextStartedActivityForResult();
        assertEquals(PayTableSplitActivity.class.getName(), splitIntent.intent.getComponent().getClassName());
        PayTableSplitActivity split = Robolectric.buildActivity(PayTableSplitActivity.class, splitIntent.intent).setup().visible().get();
        tap(split, R.id.cfzfb_button);
        // The first split attempt, with no account chosen, is refused.
        StandIn.waitFor(() -> "出租人账户不存在，请重新选择".equals(ShadowToast.getTextOfLatestToast()));
        // The account row is tapped again and again until the intent it starts carries a non-empty
        // bankInfos list, that is, until the lessor's accounts have loaded. Each attempt clears
        // the previous intent so that peek sees the newest one.
        StandIn.waitFor(() -> {
            shadowOf(split).clearNextStartedActivities();
            StandIn.tap(split.findViewById(R.id.layout_czrzhxx));
            Intent accounts = shadowOf(split).peekNextStartedActivity();
            return !((List<?>) accounts.getSerializableExtra("bankInfos")).isEmpty();
        });
        // choose takes the last intent started by the account row and picks the first account.
        choose(split, AlertPayActivity.class, s -> clickRow(s, R.id.pay_ban_info, 0));
        assertEquals("招商银行上海分行", ((TextView) split.findViewById(R.id.zhxx_khh)).getText().toString());
        Thread.sleep(1200); // the split button takes one tap in 1.2 s of the wall clock
        tap(split, R.id.cfzfb_button);
        StandIn.waitFor(split::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // The split screen's result goes back to the sponsor screen, which must then show the
        // review button.
        shadowOf(sponsor).receiveResult(splitIntent.intent, shadowOf(split).getResultCode(), shadowOf(split).getResultIntent());
        assertEquals(View.VISIBLE, sponsor.findViewById(R.id.button_fqps).getVisibility());
        // the pay table query finds the split pay table by its lessee's name, paid to the account chosen, with
        // the quote's financed amount (GPS fee financed) and rent
        String financed = ((TextView) sponsor.findViewById(R.id.textView_pay_sjrze)).getText().toString();
        String rent = ((TextView) sponsor.findViewById(R.id.textView_lixiang_fq_zj)).getText().toString();
        PayTableSelectActivity tables = Robolectric.buildActivity(PayTableSelectActivity.class).setup().visible().get();
        ((EditText) tables.findViewById(R.id.pay_filter_editczr)).setText("刘洋");
        StandIn.tap(tables.findViewById(R.id.pay_filter_button));
        StandIn.waitFor(() -> StandIn.screen(tables).contains("刘洋"));
        // Opens the pay table of the first row in the filtered result.
        StandIn.tap(((ListView) tables.findViewById(R.id.country_lvcountry)).getChildAt(0).findViewById(R.id.lookpaytable));
        LookPayTableActivity table = Robolectric.buildActivity(LookPayTableActivity.class,
                shadowOf(tables).getNextStartedActivity()).setup().visible().get();
        StandIn.waitFor(() -> StandIn.screen(table).contains("招商银行上海分行"));
        assertEquals(financed, ((TextView) table.findViewById(R.id.textView_pay_sjrze)).getText().toString());
        assertEquals(rent, ((TextView) table.findViewById(R.id.textView_lixiang_fq_zj)).getText().toString());
        // the progress query's 付款 page asks the dealer's payment for that financed amount
        ProcessActivity process = Robolectric.buildActivity(ProcessActivity.class).setup().visible().get();
        StandIn.tap(process.findViewById(R.id.process_rb_request));
        ListView payments = page(process, RequestMoneyFragment.class).findViewById(R.id.process_search_choosecar_xlv);
        StandIn.waitFor(() -> StandIn.texts(payments).contains("刘洋"));
        // Keeps the last laid-out row that mentions the lessee. If none matches, payment stays
        // null and the assertion below throws.
        View payment = null;
        for (int i = 0; i < payments.getChildCount(); i++) {
            payment = StandIn.texts(payments.getChildAt(i)).contains("刘洋") ? payments.getChildAt(i) : payment;
        }
        assertEquals(financed, ((TextView) payment.findViewById(R.id.fk_payment_request_tv_money)).getText().toString());

        // the documents' remark, then the review starts
        StandIn.tap(sponsor.findViewById(R.id.button_fqps));
        Intent judgeIntent = shadowOf(sponsor).getNextStartedActivityForResult().intent;
        assertEquals(DatumJudgedActivity.class.getName(), judgeIntent.getComponent().getClassName());
        DatumJudgedActivity judge = Robolectric.buildActivity(DatumJudgedActivity.class, judgeIntent).setup().visible().get();
        StandIn.tap(judge.findViewById(R.id.button_datum_faps));
        assertEquals("请输入客户备注！", ShadowToast.getTextOfLatestToast());
        ((EditText) judge.findViewById(R.id.datum_khqkbz)).setText("客户在职三年，收入稳定");
        StandIn.tap(judge.findViewById(R.id.button_datum_faps));
        StandIn.waitFor(judge::isFinishing);
        // The review's toast starts with a code beginning JB.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("JB"));
        // Passing the review's result back finishes the sponsor screen.
        shadowOf(sponsor).receiveResult(judgeIntent, shadowOf(judge).getResultCode(), shadowOf(judge).getResultIntent());
        assertTrue(sponsor.isFinishing());

        // the project query shows it under review; the query hides 废弃 on every row (its adapter), so the
        // project is discarded where the app offers it, on the progress query's review page; the query then
        // shows it invalid. (A project whose loan is paid is offered no 废弃 anywhere: its refusal isn't tried.)
        ProjectSelectActivity query = Robolectric.buildActivity(ProjectSelectActivity.class).setup().visible().get();
        StandIn.waitFor(() -> StandIn.screen(query).contains("审核中"));
        ProcessActivity review = Robolectric.buildActivity(ProcessActivity.class).setup().visible().get();
        StandIn.tap(review.findViewById(R.id.process_rb_project));
        ListView reviewed = page(review, ProjectJudgeFragment.class).findViewById(R.id.process_search_choosecar_xlv);
        StandIn.waitFor(() -> StandIn.texts(reviewed).stream().anyMatch(t -> t.startsWith("刘洋-别克")));
        for (int i = 0; i < reviewed.getChildCount(); i++) {
            if (StandIn.texts(reviewed.getChildAt(i)).stream().anyMatch(t -> t.startsWith("刘洋-别克"))) {
                StandIn.tap(reviewed.getChildAt(i).findViewById(R.id.process_projectreview_btn_fq));
            }
        }
        // Confirms the discard with the latest dialog's positive button.
        StandIn.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos));
        StandIn.waitFor(() -> "废弃成功".equals(ShadowToast.getTextOfLatestToast()));
        ProjectSelectActivity again = Robolectric.buildActivity(ProjectSelectActivity.class).setup().visible().get();
        StandIn.waitFor(() -> StandIn.screen(again).contains("已作废"));
    }

    /** The view of the progress query's page of that type. */
    private static View page(ProcessActivity process, Class<?> type) {
        // The last fragment of the type is kept; the result is null if no page of that type has
        // been added, for example before its tab is tapped.
        View page = null;
        for (android.support.v4.app.Fragment f : process.getSupportFragmentManager().getFragments()) {
            page = type.isInstance(f) ? f.getView() : page;
        }
        return page;
    }
}
