/*
 * Walks the supplier authorisation screens against the server StandIn.start brings up. It covers
 * the lists by audit status, the basic-information check and form, submitting for audit, the
 * province–city picker, the credit-line form with its choosers, date pickers and organisation
 * tree, and accounts, contacts and natural persons. When a screen starts another, the test takes
 * the queued intent from its shadow and builds the next activity from it. For result flows it
 * hands the result back with receiveResult. The helpers wait on shown text, dialogs or adapters
 * rather than fixed delays, because every answer arrives asynchronously.
 */
package com.helper.credit_management.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.testsupport.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandinServer;

/**
 * Authorisation management and truck-finance authorisation: supplier lists, adding a supplier,
 * company and personal contacts, a natural person's customer info.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class AuthorisationJobTest {

    @Before
    public void setUp() throws Exception {
        // Every screen here acts as the saved employee, so the login is saved before any activity
        // is built.
        StandIn.start();
        StandIn.saveLogin("zhangwei");
    }

    @After
    public void tearDown() {
        StandinServer.stop();
    }

    private static RecyclerView list(Fragment page) {
        // getView is null until the pager has created the page. page() only returns pages that
        // have a view, so this cast and lookup can rely on one.
        return (RecyclerView) page.getView().findViewById(R.id.fragment_supplier_rlv);
    }

    /** The list page of one audit status ("2" 审核通过, "0" 未提交...). */
    private static Fragment page(SupplierListActivityNew activity, String status) {
        // Pages are matched by their status argument, not by position, and only once their view
        // exists. A page the pager has not created yet is skipped, and the error names the status
        // that was looked for.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && status.equals(f.getArguments().getString("status")) && f.getView() != null) {
                return f;
            }
        }
        throw new AssertionError("no page " + status);
    }

    /** Taps the tab of the strip (PagerSlidingTabStrip: its tabs in a row) and waits until its page has slid on screen. */
    private static void tab(android.app.Activity screen, int strip, int pager, int page) {
        // The strip's first child holds the tabs in order, so child index page is the tab to tap.
        StandIn.tap(((android.view.ViewGroup) ((android.view.ViewGroup) screen.findViewById(strip)).getChildAt(0)).getChildAt(page));
        ViewPager vp = screen.findViewById(pager);
        // the pager slides as frames are drawn
        StandIn.waitFor(() -> {
            android.view.View decor = screen.getWindow().getDecorView();
            // Each check draws the whole window into a bitmap of its own size. The slide only
            // counts as done when the selected item and the scroll offset agree: page 3 needs a
            // scroll of three pager widths, so a half-finished slide does not pass.
            decor.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
            return vp.getCurrentItem() == page && vp.getScrollX() == page * vp.getWidth();
        });
    }

    /** Waits for the screen's first answer: the loading dialog it showed has closed. */
    private static void loaded(android.app.Activity screen) {
        // Both halves are needed. The first proves this screen has shown a dialog at all, so the
        // wait cannot pass before loading starts. The second requires every such dialog to be
        // closed.
        StandIn.waitFor(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> shownBy(d, screen))
                && ShadowDialog.getShownDialogs().stream().noneMatch(d -> shownBy(d, screen) && d.isShowing()));
    }

    private static boolean shownBy(android.app.Dialog dialog, android.app.Activity screen) {
        android.content.Context c = dialog.getContext();
        // A dialog's context is usually a theme wrapper around the activity, so wrappers are
        // unwound until the activity is reached or a non-wrapper ends the chain.
        while (c != screen && c instanceof android.content.ContextWrapper) {
            c = ((android.content.ContextWrapper) c).getBaseContext();
        }
        return c == screen;
    }

    private static CompanyBaseInfoAddActivity addForm(String name, String code) {
        // Built without an intent, so the form is blank and the check step is skipped. Callers get
        // the activity back and can wait for it to finish after the save.
        CompanyBaseInfoAddActivity add = Robolectric.buildActivity(CompanyBaseInfoAddActivity.class).setup().visible().get();
        ((EditText) add.findViewById(R.id.add_legal_name_et)).setText(name);
        ((EditText) add.findViewById(R.id.add_legal_business_no_et)).setText(code);
        StandIn.tap(add.findViewById(R.id.info_add_submit_bt));
        return add;
    }

    /** 基本信息 -> 基本信息核对: the name and credit code typed, 下一步; the form it opens. */
    private static CompanyBaseInfoAddActivity checked(CompanyBaseInfoActivity info, String name, String code) {
        // Earlier starts are cleared so that the next started intent is the one the check screen's
        // row opens.
        shadowOf(info).clearNextStartedActivities();
        StandIn.tap(info.findViewById(R.id.baseinfo_setting_rl));
        CompanyBaseInfoCheckActivity check = Robolectric.buildActivity(CompanyBaseInfoCheckActivity.class,
                shadowOf(info).getNextStartedActivity()).setup().visible().get();
        ((EditText) check.findViewById(R.id.info_check_name_et)).setText(name);
        ((EditText) check.findViewById(R.id.info_check_business_no_et)).setText(code);
        StandIn.tap(check.findViewById(R.id.info_check_next_bt));
        // The next button's answer comes from the server, so the form intent is waited for before
        // it is taken.
        StandIn.waitFor(() -> shadowOf(check).peekNextStartedActivity() != null);
        Intent form = shadowOf(check).getNextStartedActivity();
        assertEquals(CompanyBaseInfoAddActivity.class.getName(), form.getComponent().getClassName());
        return Robolectric.buildActivity(CompanyBaseInfoAddActivity.class, form).setup().visible().get();
    }

    @Test
    public void passedSuppliersListAndANewOneWaitsUnsubmitted() throws Exception {
        // Opened with the intent the home tile gives, built by UsedcarTestSupport, so the list
        // runs with the same extras as from the home screen.
        SupplierListActivityNew activity = Robolectric.buildActivity(SupplierListActivityNew.class,
                com.helper.usedcar.UsedcarTestSupport.opens(com.helper.usedcar.UsedcarTestSupport.openTile("11002SQGL"), SupplierListActivityNew.class)).setup().visible().get();
        // The first fragment is the page shown on opening. Its rows are waited for before anything
        // is tapped.
        Fragment passed = activity.getSupportFragmentManager().getFragments().get(0);
        StandIn.waitFor(() -> StandIn.texts(list(passed)).contains("杭州恒通汽车销售有限公司"));

        StandIn.tap(activity.findViewById(R.id.tv_titlebar_right));
        // The title bar's right action starts the company info screen for a result, so it is read
        // from the for-result queue.
        Intent opened = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(CompanyBaseInfoActivity.class.getName(), opened.getComponent().getClassName());
        CompanyBaseInfoActivity info = Robolectric.buildActivity(CompanyBaseInfoActivity.class, opened).setup().visible().get();
        // a new supplier's sections, by name, none filed; they open once the basic information is filed
        StandIn.idle(java.time.Duration.ofMillis(100));
        // A short idle lets the screen lay out its sections. None is marked done yet, and the
        // contact row has a real height, so the tap below reaches it.
        assertTrue(StandIn.screen(info).containsAll(java.util.Arrays.asList("基本信息备案", "联系人", "账户信息", "申请额度", "照片上传")));
        assertFalse(info.findViewById(R.id.baseinfo_setting_done_iv).isShown());
        assertFalse("no search fields in the title bar", info.findViewById(R.id.edt_titlebar).isShown() || info.findViewById(R.id.edt_seacher1).isShown());
        assertTrue(info.findViewById(R.id.baseinfo_contact_rl).getHeight() > 0);
        StandIn.tap(info.findViewById(R.id.baseinfo_contact_rl));
        // Every other section is refused until the basic information has been filed.
        assertEquals("请先添加基本信息备案", ShadowToast.getTextOfLatestToast());

        CompanyBaseInfoAddActivity add = checked(info, "温州瑞安汽车销售有限公司", "91330300MA2C000003");
        assertEquals("温州瑞安汽车销售有限公司", ((EditText) add.findViewById(R.id.add_legal_name_et)).getText().toString());
        ((EditText) add.findViewById(R.id.add_legal_register_address_et)).setText("温州市瑞安市安阳街道100号");
        StandIn.tap(add.findViewById(R.id.info_add_submit_bt));
        StandIn.waitFor(add::isFinishing);
        // After the form finishes, the info screen reloads. Waiting for its loading dialog to
        // close makes the next tap see the filed state.
        loaded(info);
        StandIn.tap(info.findViewById(R.id.baseinfo_setting_rl));
        // Once the basic information is filed, the row opens the form directly and no longer goes
        // through the check screen.
        assertEquals(CompanyBaseInfoAddActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());

        // A fresh list loads from the server again. Tab 1 is the page with status "0", where a new
        // supplier waits.
        SupplierListActivityNew again = Robolectric.buildActivity(SupplierListActivityNew.class).setup().visible().get();
        tab(again, R.id.supplier_list_tabs, R.id.supplier_list_vp, 1);
        StandIn.waitFor(() -> StandIn.texts(list(page(again, "0"))).contains("温州瑞安汽车销售有限公司"));
        assertTrue(!StandIn.texts(list(page(again, "2"))).contains("温州瑞安汽车销售有限公司"));
    }

    @Test
    public void aSentBackSuppliersEditFindsItByItsCodeAndItsFlowShowsTheRefusal() {
        SupplierListActivityNew activity = Robolectric.buildActivity(SupplierListActivityNew.class).setup().visible().get();
        // Tab 3 holds the page with status "4", the sent-back suppliers.
        tab(activity, R.id.supplier_list_tabs, R.id.supplier_list_vp, 3);
        RecyclerView rows = list(page(activity, "4"));
        StandIn.waitFor(() -> StandIn.texts(rows).contains("苏州宏达卡车服务有限公司"));

        // The first row's first action opens that supplier's information screen.
        StandIn.tap(rows.getChildAt(0).findViewById(R.id.item_supplier_actions_1_btn));
        CompanyBaseInfoActivity info = Robolectric.buildActivity(CompanyBaseInfoActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().visible().get();
        loaded(info);
        // With an empty name, the check finds the supplier by credit code alone. The form then
        // fills the name from the server, which is why the test waits for it.
        CompanyBaseInfoAddActivity add = checked(info, "", "91320500MA1X000002");
        StandIn.waitFor(() -> "苏州宏达卡车服务有限公司".equals(((EditText) add.findViewById(R.id.add_legal_name_et)).getText().toString()));

        // The third action opens the flow view. Its tab 1 lists the review steps: the submitter's
        // step first, then the refusal.
        StandIn.tap(rows.getChildAt(0).findViewById(R.id.item_supplier_actions_3_btn));
        SupplierFlowViewActivity flow = Robolectric.buildActivity(SupplierFlowViewActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().visible().get();
        tab(flow, R.id.project_view_tabs, R.id.project_view_pager, 1);
        android.widget.ListView steps = (android.widget.ListView) flow.findViewById(R.id.process_review_lv);
        StandIn.waitFor(() -> steps.getAdapter() != null && steps.getAdapter().getCount() == 2);
        assertTrue(StandIn.texts(steps.getAdapter().getView(0, null, steps)).contains("【张伟】客户经理:"));
        assertTrue(StandIn.texts(steps.getAdapter().getView(1, null, steps)).contains("审核驳回"));
    }

    @Test
    public void theSaveRefusesAnEmptyNameAndARepeatedCreditCode() {
        // The first save is refused on the device for the missing name. The second is refused by
        // the server, because the credit code already belongs to a known supplier.
        addForm("", "91330300MA2C000004");
        StandIn.waitFor(() -> "请输入企业名称".equals(ShadowToast.getTextOfLatestToast()));

        addForm("另一家公司", "91330100MA2B000001");
        StandIn.waitFor(() -> "该统一社会信用代码已存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void truckFinanceListShowsSuppliersByStatus() {
        SupplierListActivity activity = Robolectric.buildActivity(SupplierListActivity.class).setup().visible().get();
        // Only suppliers of some statuses show here: the passed one appears and the sent-back one
        // does not.
        StandIn.waitFor(() -> StandIn.screen(activity).contains("杭州恒通汽车销售有限公司"));
        assertTrue(!StandIn.screen(activity).contains("苏州宏达卡车服务有限公司"));
    }

    @Test
    public void aSearchedSupplierOpensItsDetail() {
        SupplierListActivity activity = Robolectric.buildActivity(SupplierListActivity.class).setup().visible().get();
        StandIn.tap(activity.findViewById(R.id.iv_titlebar_right));
        com.zensazo.helper.activity.SeacherAcitity search = Robolectric.buildActivity(com.zensazo.helper.activity.SeacherAcitity.class,
                shadowOf(activity).getNextStartedActivity()).setup().visible().get();
        android.widget.ListView results = search.findViewById(R.id.project_list_xlv);
        // Before any query the search screen lists every supplier, two in all.
        StandIn.waitFor(() -> results.getCount() == 2);
        EditText name = search.findViewById(R.id.edt_seacher1);
        name.setText("宏达");
        // The IME search action runs the query as the keyboard's search key would.
        name.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        // Exactly one row remains, and it is not the other supplier.
        StandIn.waitFor(() -> results.getCount() == 1 && !StandIn.texts(results).contains("杭州恒通汽车销售有限公司"));
        // the row names its type, a company's (法人)
        assertEquals("法人", ((android.widget.TextView) search.findViewById(R.id.item_supplier_type_tv)).getText().toString());
        StandIn.tap(search.findViewById(R.id.item_supplier_ll));
        SupplierDetailActivity detail = Robolectric.buildActivity(SupplierDetailActivity.class,
                shadowOf(search).getNextStartedActivity()).setup().visible().get();
        StandIn.waitFor(() -> StandIn.screen(detail).contains("苏州宏达卡车服务有限公司"));
    }

    @Test
    public void aNewSupplierFoundByTheTruckFinanceSearchIsSubmitted() throws Exception {
        // The supplier is created through the form and the save is awaited first, so the search
        // below can find it.
        StandIn.waitFor(addForm("宁波东海汽车销售有限公司", "91330200MA2D000005")::isFinishing);
        com.zensazo.helper.activity.SeacherAcitity search = truckSearch("东海");
        com.helper.usedcar.UsedcarTestSupport.tapWhenShown(search, "提交审核");
        // Submitting asks for confirmation, and btn_pos is the confirming button of that dialog.
        StandIn.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos));
        StandIn.waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        // The row's status changes in place once the submit succeeds.
        StandIn.waitFor(() -> StandIn.screen(search).contains("审核中"));

        // under 审核中 of authorisation management, its flow names who submitted it
        SupplierListActivityNew list = Robolectric.buildActivity(SupplierListActivityNew.class).setup().visible().get();
        // Tab 2 is the page with status "1", the suppliers under audit.
        tab(list, R.id.supplier_list_tabs, R.id.supplier_list_vp, 2);
        StandIn.tap(row(list(page(list, "1")), "宁波东海汽车销售有限公司").findViewById(R.id.item_supplier_actions_1_btn));
        SupplierFlowViewActivity flow = Robolectric.buildActivity(SupplierFlowViewActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().visible().get();
        tab(flow, R.id.project_view_tabs, R.id.project_view_pager, 1);
        android.widget.ListView steps = (android.widget.ListView) flow.findViewById(R.id.process_review_lv);
        // Only the submitter's step exists yet, so the adapter holds one entry.
        StandIn.waitFor(() -> steps.getAdapter() != null && steps.getAdapter().getCount() == 1);
        assertTrue(StandIn.texts(steps.getAdapter().getView(0, null, steps)).contains("【张伟】客户经理:"));
    }

    /** The truck-finance list's search for a name no supplier has, after one that found a supplier: that supplier's row goes. */
    @Test
    public void aTruckSearchThatFindsNoneListsNoSupplierOfTheSearchBefore() {
        StandIn.waitFor(addForm("宁波东海汽车销售有限公司", "91330200MA2D000005")::isFinishing);
        com.zensazo.helper.activity.SeacherAcitity search = truckSearch("东海");
        StandIn.waitFor(() -> StandIn.screen(search).contains("宁波东海汽车销售有限公司"));
        EditText box = search.findViewById(R.id.edt_seacher1);
        box.setText("无此公司");
        box.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        // The toast shows the empty answer arrived. The rows from the earlier query must be gone
        // by then, not just have new rows added to them.
        StandIn.waitFor(() -> "暂无此客户信息".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(StandIn.screen(search).contains("宁波东海汽车销售有限公司"));
    }

    /** 未提交's only supplier, submitted from its row: the list reloads without it and shows its empty view. */
    @Test
    public void aSupplierSubmittedFromTheUnsubmittedListLeavesIt() {
        StandIn.waitFor(addForm("温州瑞安汽车销售有限公司", "91330300MA2C000003")::isFinishing);
        SupplierListActivityNew list = Robolectric.buildActivity(SupplierListActivityNew.class).setup().visible().get();
        tab(list, R.id.supplier_list_tabs, R.id.supplier_list_vp, 1);
        Fragment unsubmitted = page(list, "0");
        // The row's second action submits, after its own confirmation dialog.
        StandIn.tap(row(list(unsubmitted), "温州瑞安汽车销售有限公司").findViewById(R.id.item_supplier_actions_2_btn));
        StandIn.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos));
        // Both must hold: the row has left the reloaded list, and because it was the only one, the
        // empty view shows.
        StandIn.waitFor(() -> !StandIn.texts(list(unsubmitted)).contains("温州瑞安汽车销售有限公司")
                && unsubmitted.getView().findViewById(R.id.rl_empty_view).getVisibility() == android.view.View.VISIBLE);
    }

    /** 注册地址: a city picked, then another province: 确定 does not hand back that province with the first one's city. */
    @Test
    public void anotherProvinceIsNotTakenWithTheCityOfTheFirst() {
        // Built without a request, so the result is read directly from its shadow.
        ChoosePCActivity pc = Robolectric.buildActivity(ChoosePCActivity.class).setup().visible().get();
        StandIn.tap(row(pc.findViewById(R.id.choose_pc_province_rlv), "浙江省").findViewById(R.id.ll_chose));
        StandIn.tap(row(pc.findViewById(R.id.choose_pc_city_rlv), "温州市").findViewById(R.id.ll_chose));
        StandIn.tap(row(pc.findViewById(R.id.choose_pc_province_rlv), "江苏省").findViewById(R.id.ll_chose));
        // Called only for its wait: it ensures the second province's cities have loaded before
        // confirming.
        row(pc.findViewById(R.id.choose_pc_city_rlv), "苏州市");
        StandIn.tap(pc.findViewById(R.id.tv_titlebar_right));
        Intent back = shadowOf(pc).getResultIntent();
        // The check passes either when no result is set at all, or when a result is set without
        // the first province's city.
        assertTrue(back == null || !String.valueOf(back.getStringExtra(ChoosePCActivity.CHOOSE_CITY_DATA)).contains("温州市"));
    }

    /** The row of a list that shows this text, once it shows. */
    private static android.view.View row(RecyclerView rows, String text) {
        // Only the list's attached children are searched, so the row must be laid out on screen. A
        // text that is never shown fails the wait, and one off screen fails with the text as its
        // message.
        StandIn.waitFor(() -> StandIn.texts(rows).contains(text));
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (StandIn.texts(rows.getChildAt(i)).contains(text)) {
                return rows.getChildAt(i);
            }
        }
        throw new AssertionError(text);
    }

    /** The truck-finance list's search (the title bar's search icon) for a name: the rows once only that name's show. */
    private static com.zensazo.helper.activity.SeacherAcitity truckSearch(String name) {
        SupplierListActivity activity = Robolectric.buildActivity(SupplierListActivity.class).setup().visible().get();
        StandIn.tap(activity.findViewById(R.id.iv_titlebar_right));
        com.zensazo.helper.activity.SeacherAcitity search = Robolectric.buildActivity(com.zensazo.helper.activity.SeacherAcitity.class,
                shadowOf(activity).getNextStartedActivity()).setup().visible().get();
        EditText box = search.findViewById(R.id.edt_seacher1);
        android.widget.ListView rows = search.findViewById(R.id.project_list_xlv);
        StandIn.waitFor(() -> rows.getCount() > 0); // the first page, every supplier, before the search replaces it
        box.setText(name);
        box.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        // The wait passes once every row's name contains the query. Because allMatch holds for an
        // empty list, a query that finds nothing ends the wait at once.
        StandIn.waitFor(() -> ((com.helper.credit_management.adapter.SupplierListAdapterForSearch) rows.getAdapter()).getList()
                .stream().allMatch(s -> s.getCstNm().contains(name)));
        return search;
    }

    /** Picks a day of December 2026 in the date picker a tap on this row shows. */
    private static void day(android.app.Activity form, int row, int day) {
        // UsedcarTestSupport.click is used here instead of StandIn.tap, and the picker it shows is
        // taken as the latest alert dialog.
        com.helper.usedcar.UsedcarTestSupport.click(form.findViewById(row));
        android.app.AlertDialog picker = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        // This is a breadth-first search of the dialog's view tree, stopping when the head of the
        // queue is the DatePicker. If there is no picker the queue empties and remove throws.
        java.util.ArrayDeque<android.view.View> views = new java.util.ArrayDeque<>();
        views.add(picker.getWindow().getDecorView());
        while (!(views.peek() instanceof android.widget.DatePicker)) {
            android.view.View v = views.remove();
            for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                views.add(((android.view.ViewGroup) v).getChildAt(i));
            }
        }
        ((android.widget.DatePicker) views.peek()).updateDate(2026, java.util.Calendar.DECEMBER, day);
        // The positive button is what writes the picked day into the row.
        StandIn.tap(picker.getButton(android.app.AlertDialog.BUTTON_POSITIVE));
    }

    /** Taps a row that opens the list of choices (ChooseActivity), taps the one showing this text, hands the choice back. */
    private static void choose(android.app.Activity form, int row, String text) {
        com.helper.usedcar.UsedcarTestSupport.click(form.findViewById(row));
        // The chooser is built from the very intent the row started, so it receives the same
        // extras.
        Intent request = shadowOf(form).getNextStartedActivity();
        android.app.Activity chooser = Robolectric.buildActivity(com.zensazo.helper.activity.ChooseActivity.class, request).setup().visible().get();
        android.widget.ListView choices = chooser.findViewById(R.id.choose_listview);
        StandIn.waitFor(() -> StandIn.texts(choices).contains(text));
        for (int i = 0; i < choices.getChildCount(); i++) {
            if (StandIn.texts(choices.getChildAt(i)).contains(text)) {
                StandIn.tap(choices.getChildAt(i));
                break;
            }
        }
        // The chooser was built as a separate activity, so its result only reaches the form when
        // it is handed back here with the same request intent.
        shadowOf(form).receiveResult(request, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
    }

    @Test
    public void aSavedSuppliersDocumentsAndCreditLineOpenAndTheCreditLineComesBackAsSavedAndInItsDetail() throws Exception {
        // Built without extras, so the screen starts as a new supplier.
        CompanyBaseInfoActivity info = Robolectric.buildActivity(CompanyBaseInfoActivity.class).setup().visible().get();
        CompanyBaseInfoAddActivity add = checked(info, "宁波东海汽车销售有限公司", "91330200MA2D000005");
        ((EditText) add.findViewById(R.id.add_legal_register_address_et)).setText("宁波市海曙区中山西路1号");
        // 注册地址: province and city picked
        StandIn.tap(add.findViewById(R.id.add_legal_area_tv));
        // Taken from the for-result queue, because the form expects the picker's answer through a
        // result.
        Intent pcRequest = shadowOf(add).getNextStartedActivityForResult().intent;
        ChoosePCActivity pc = Robolectric.buildActivity(ChoosePCActivity.class, pcRequest).setup().visible().get();
        StandIn.tap(row(pc.findViewById(R.id.choose_pc_province_rlv), "浙江省").findViewById(R.id.ll_chose));
        StandIn.tap(row(pc.findViewById(R.id.choose_pc_city_rlv), "温州市").findViewById(R.id.ll_chose));
        StandIn.tap(pc.findViewById(R.id.tv_titlebar_right));
        // Handing back the picker's result gives the form its province and city before the save.
        shadowOf(add).receiveResult(pcRequest, shadowOf(pc).getResultCode(), shadowOf(pc).getResultIntent());
        StandIn.tap(add.findViewById(R.id.info_add_submit_bt));
        StandIn.waitFor(add::isFinishing);
        loaded(info);
        StandIn.tap(info.findViewById(R.id.baseinfo_setting_rl));
        CompanyBaseInfoAddActivity reopened = Robolectric.buildActivity(CompanyBaseInfoAddActivity.class,
                shadowOf(info).getNextStartedActivity()).setup().visible().get();
        // The saved region comes back as province and city joined by a hyphen.
        StandIn.waitFor(() -> StandIn.screen(reopened).contains("浙江省-温州市"));
        com.helper.usedcar.UsedcarTestSupport.click(info.findViewById(R.id.baseinfo_uploader_rl));
        android.app.Activity files = Robolectric.buildActivity(com.telbelix.zensazo.modules.uploadfiles.UploadFilesActivity.class,
                shadowOf(info).getNextStartedActivity()).setup().visible().get();
        // The document screen lists the required kinds of document by name.
        StandIn.waitFor(() -> StandIn.screen(files).contains("营业执照"));
        com.helper.usedcar.UsedcarTestSupport.click(info.findViewById(R.id.baseinfo_amount_rl));
        Intent opened = shadowOf(info).getNextStartedActivity();
        CompanyApplyAmountActivity amount = Robolectric.buildActivity(CompanyApplyAmountActivity.class, opened).setup().visible().get();
        // The credit-line form loads its data first, so every chooser below works on a loaded
        // screen.
        loaded(amount);
        choose(amount, R.id.amount_business_type_tv, "回租");
        day(amount, R.id.amount_star_date_tv, 20);
        day(amount, R.id.amount_end_date_tv, 30);
        // 组织架构: the branch picked in the tree
        StandIn.tap(amount.findViewById(R.id.amount_chart_tv));
        Intent treeRequest = shadowOf(amount).getNextStartedActivityForResult().intent;
        com.zensazo.helper.activity.PeerStaffActivity tree = Robolectric.buildActivity(com.zensazo.helper.activity.PeerStaffActivity.class,
                treeRequest).setup().visible().get();
        StandIn.tap(row(tree.findViewById(R.id.tree_list), "华南分公司"));
        StandIn.tap(tree.findViewById(R.id.tv_titlebar_right));
        shadowOf(amount).receiveResult(treeRequest, shadowOf(tree).getResultCode(), shadowOf(tree).getResultIntent());
        choose(amount, R.id.amount_apply_type_tv, "单笔授信");
        // 授信额度 in 万元 takes whole numbers only: the point typed is not taken
        EditText line = amount.findViewById(R.id.amount_apply_amount_et);
        // The field filters out the point as it is appended, so typing 80.5 leaves 805. The whole
        // text is then replaced with 80.
        line.getText().append("80.5");
        assertEquals("805", line.getText().toString());
        line.getText().replace(0, line.length(), "80");
        com.helper.usedcar.UsedcarTestSupport.click(amount.findViewById(R.id.amount_save_bt));
        StandIn.waitFor(amount::isFinishing);

        // Only the result code is handed back, with no data. That is enough for the info screen to
        // mark the credit line as done.
        shadowOf(info).receiveResult(opened, shadowOf(amount).getResultCode(), null);
        StandIn.waitFor(() -> info.findViewById(R.id.baseinfo_amount_done_iv).getVisibility() == android.view.View.VISIBLE);
        com.helper.usedcar.UsedcarTestSupport.click(info.findViewById(R.id.baseinfo_amount_rl));
        CompanyApplyAmountActivity again = Robolectric.buildActivity(CompanyApplyAmountActivity.class,
                shadowOf(info).getNextStartedActivity()).setup().visible().get();
        // The reopened form shows every saved choice. The edit field's value is matched with the
        // prefix StandIn.screen gives edit fields.
        StandIn.waitFor(() -> StandIn.screen(again).containsAll(java.util.Arrays.asList(
                "回租", "2026年12月20日", "2026年12月30日", "华南分公司", "单笔授信", "[输入框] 80")));

        // the truck-finance list's search shows its credit line; its row opens the detail with the region and the credit line
        com.zensazo.helper.activity.SeacherAcitity search = truckSearch("东海");
        // For a new credit line of 80, the row shows remaining and total as the same figure.
        StandIn.waitFor(() -> StandIn.screen(search).contains("授信额度：80万元(剩余)/80万元(总额)"));
        StandIn.tap(search.findViewById(R.id.item_supplier_ll));
        SupplierDetailActivity detail = Robolectric.buildActivity(SupplierDetailActivity.class,
                shadowOf(search).getNextStartedActivity()).setup().visible().get();
        StandIn.waitFor(() -> StandIn.screen(detail).containsAll(java.util.Arrays.asList(
                "浙江省-温州市", "回租", "华南分公司", "单笔授信", "2026年12月30日", "审核中")));
    }

    @Test
    public void anAccountSavedForItsPhotosIsSavedAgainUnderItsId() {
        // splId selects an existing supplier, so the form opens on that supplier's account data.
        Intent open = new Intent().putExtra("splId", "3001");
        CompanyAccountAddActivity add = Robolectric.buildActivity(CompanyAccountAddActivity.class, open).setup().visible().get();
        loaded(add);
        ((EditText) add.findViewById(R.id.account_accept_et)).setText("杭州恒通汽车销售有限公司");
        ((EditText) add.findViewById(R.id.account_accept_no_et)).setText("6222020200112233445");
        com.helper.usedcar.UsedcarTestSupport.click(add.findViewById(R.id.account_pics_tv));
        StandIn.waitFor(() -> shadowOf(add).peekNextStartedActivity() != null);
        Intent photos = shadowOf(add).getNextStartedActivity();
        // Opening the photos passes the account's id to the photo screen as a one-element JSON
        // array. The later save keeps that id.
        assertEquals("[\"1\"]", photos.getStringExtra("dataIdList"));
        com.helper.usedcar.UsedcarTestSupport.click(add.findViewById(R.id.account_save_bt));
        StandIn.waitFor(add::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCompanyContactIsRefusedWithoutNameThenSavedAndShownAgain() {
        Intent open = new Intent().putExtra("splId", "3001");
        CompanyContactAddActivity add = Robolectric.buildActivity(CompanyContactAddActivity.class, open).setup().visible().get();
        loaded(add);
        StandIn.tap(add.findViewById(R.id.tv_titlebar_right));
        // Each tap in this test comes more than a second after the previous one.
        StandIn.idle(java.time.Duration.ofSeconds(1));
        StandIn.tap(add.findViewById(R.id.contact_save_bt));
        StandIn.waitFor(() -> "请填写联系人姓名和电话".equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) add.findViewById(R.id.contact_legal_name_et)).setText("陈静");
        ((EditText) add.findViewById(R.id.contact_legal_phone_et)).setText("13800138000");
        StandIn.idle(java.time.Duration.ofSeconds(1));
        StandIn.tap(add.findViewById(R.id.contact_save_bt));
        StandIn.waitFor(add::isFinishing);

        // The same intent reopens the form, which then loads the contact just saved.
        CompanyContactAddActivity again = Robolectric.buildActivity(CompanyContactAddActivity.class, open).setup().visible().get();
        StandIn.waitFor(() -> "陈静".equals(((EditText) again.findViewById(R.id.contact_legal_name_et)).getText().toString()));
    }

    /** A natural person as the customer info screen saves it; answers its splId. */
    private static String savePerson() throws Exception {
        // This posts the customer info screen's fields straight to the server with no id yet, so
        // the server creates the person.
        okhttp3.FormBody body = new okhttp3.FormBody.Builder().add("splId", "").add("splNm", "赵磊")
                .add("certNo", "330106198505051234").add("genderCd", "1").add("mp", "13600136000").add("marStsCd", "2").build();
        try (okhttp3.Response r = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                .url(com.zensazo.helper.ConfigNew.KR_PERSON_ADD).post(body).build()).execute()) {
            // The server's answer carries the new id in its data field, read here as a string.
            return new com.google.gson.JsonParser().parse(r.body().string()).getAsJsonObject().get("data").getAsString();
        }
    }

    @Test
    public void aPersonsContactIsRefusedWithoutNameThenSavedAndShownAgain() throws Exception {
        Intent open = new Intent().putExtra("splId", savePerson());
        PersonContactAddActivity add = Robolectric.buildActivity(PersonContactAddActivity.class, open).setup().visible().get();
        loaded(add);
        StandIn.tap(add.findViewById(R.id.personSubmitBt));
        // The refusal happens on the device, so the toast is there right after the tap with no
        // wait.
        assertTrue("请输入姓名".equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) add.findViewById(R.id.personNameEt)).setText("孙丽");
        ((EditText) add.findViewById(R.id.personCardNoEt)).setText("330106199202021234");
        ((EditText) add.findViewById(R.id.personPhoneEt)).setText("13500135000");
        StandIn.idle(java.time.Duration.ofSeconds(1));
        StandIn.tap(add.findViewById(R.id.personSubmitBt));
        StandIn.waitFor(add::isFinishing);

        PersonContactAddActivity again = Robolectric.buildActivity(PersonContactAddActivity.class, open).setup().visible().get();
        StandIn.waitFor(() -> StandIn.screen(again).contains("[输入框] 孙丽"));
    }

    @Test
    public void aSavedPersonComesBackInTheCustomerInfoScreenWhichRefusesAnEmptyName() throws Exception {
        // fromType and custId make the screen load the saved person instead of opening a blank
        // form.
        Intent open = new Intent().putExtra("fromType", 1).putExtra("custId", savePerson());
        CustomerInfoActivity info = Robolectric.buildActivity(CustomerInfoActivity.class, open).setup().visible().get();
        StandIn.waitFor(() -> "赵磊".equals(((EditText) info.findViewById(R.id.infoNameEt)).getText().toString()));
        // The stored marital status code is shown as its label.
        assertTrue(StandIn.screen(info).contains("已婚"));

        ((EditText) info.findViewById(R.id.infoNameEt)).setText("");
        StandIn.tap(info.findViewById(R.id.infoConfirmBt));
        StandIn.waitFor(() -> "请填写姓名".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aSavedSpouseComesBackInTheSpouseScreen() throws Exception {
        String splId = savePerson();
        // The spouse is saved with a direct post under the person's id. The response is closed
        // without being read.
        okhttp3.FormBody body = new okhttp3.FormBody.Builder().add("splId", splId).add("rlId", "").add("rlNm", "钱芳")
                .add("certNo", "330106198808081234").add("genderCd", "2").add("mp", "13400134000").build();
        new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(com.zensazo.helper.ConfigNew.KR_PERSON_ADD_MATE)
                .post(body).build()).execute().close();

        // The screen's own constant keys carry the source type and the person's id.
        Intent open = new Intent().putExtra(CustomerMateInfoActivity.PARAM_FROM_TYPE, 1)
                .putExtra(CustomerMateInfoActivity.PARAM_KR_SPLID, splId);
        CustomerMateInfoActivity mate = Robolectric.buildActivity(CustomerMateInfoActivity.class, open).setup().visible().get();
        StandIn.waitFor(() -> "钱芳".equals(((EditText) mate.findViewById(R.id.infoNameEt)).getText().toString()));
        // The stored gender code is shown as its label.
        assertTrue(StandIn.screen(mate).contains("女"));
    }
}
