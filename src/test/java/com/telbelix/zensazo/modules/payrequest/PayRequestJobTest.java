package com.telbelix.zensazo.modules.payrequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.testsupport.StandIn;
import com.telbelix.zensazo.modules.uploadfiles.UploadFilesActivity;
import com.telbelix.zensazo.modules.uploadfiles.UploadFilesJobTest;
import com.zensazo.helper.activity.ChooseActivity;
import com.zensazo.helper.activity.RepaymentViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import standin.server.StandinServer;

/** Payment request: the request list by status, a request's payment info, its policies, car detail and licence, applying for payment. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class PayRequestJobTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        StandIn.saveLogin("zhangwei");
    }

    @After
    public void tearDown() {
        StandinServer.stop();
    }

    /**
     * Builds the car page for a payment, with payment type "1", and returns only once its name
     * field is bound. For "2001" that means the exact fixture customer; for any other id the field
     * only has to be non-empty. Tests reopen a page with this to see marks that earlier steps have
     * set.
     */
    private static PayRequestCarActivity open(String paymentId) {
        Intent intent = new Intent().putExtra("paymentId", paymentId).putExtra("payTypCd", "1");
        PayRequestCarActivity car = Robolectric.buildActivity(PayRequestCarActivity.class, intent).setup().visible().get();
        StandIn.waitFor(() -> paymentId.equals("2001")
                ? "王强".equals(((TextView) car.findViewById(R.id.show_payment_request_tv_name)).getText().toString())
                : !((TextView) car.findViewById(R.id.show_payment_request_tv_name)).getText().toString().isEmpty());
        return car;
    }

    /** The list page of one status ("1" 待提交, "2" 放款中...). */
    private static View page(PayRequestActivity activity, String status) {
        // Returns the first fragment whose arguments carry this status and whose view already
        // exists. Fragments with no arguments or no view yet are skipped.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && status.equals(f.getArguments().getString("status")) && f.getView() != null) {
                return f.getView();
            }
        }
        // The fallback is an empty detached view, so text checks stay false and waits keep polling
        // until the real page is created. findViewById on it returns null.
        return new View(activity);
    }

    private static PayRequestActivity fromTile() throws Exception {
        // The list is opened with the intent the main screen's fixed tile starts, not a bare
        // intent, so whatever extras the tile adds are included.
        PayRequestActivity list = Robolectric.buildActivity(PayRequestActivity.class,
                com.helper.usedcar.UsedcarTestSupport.opens(com.helper.usedcar.UsedcarTestSupport.openFixedTile(com.example.admin.frameworks.R.id.linearlayout_fksq), PayRequestActivity.class)).setup().visible().get();
        // Moves to tab index 1, then waits until the status "1" page lists the fixture customer.
        // Callers can then use that page's rows directly.
        tab(list, R.id.tabs, R.id.pager, 1);
        StandIn.waitFor(() -> StandIn.texts(page(list, "1")).contains("王强"));
        return list;
    }

    /** Taps the tab at index of the screen's tab strip, and waits until its pager has moved there. */
    private static void tab(Activity screen, int strip, int pager, int index) {
        // The strip's first child holds one child per tab, so index is zero-based among them.
        StandIn.tap(((ViewGroup) ((ViewGroup) screen.findViewById(strip)).getChildAt(0)).getChildAt(index));
        ViewPager pages = screen.findViewById(pager);
        // the pager slides there frame by frame, each frame's drawing moving it on (the test draws none)
        StandIn.waitFor(() -> {
            // Advances the pager's scroller one step per poll. Without this call the pager never
            // reaches the tab, because nothing draws frames.
            pages.computeScroll();
            // The pager has settled when its scroll equals whole page widths: for example, index 2
            // on a 1000 px wide pager waits for scrollX 2000.
            return pages.getScrollX() == pages.getWidth() * index;
        });
    }

    @Test
    public void aRequestWaitingIsAppliedForAndMovesToLending() throws Exception {
        PayRequestActivity list = fromTile();
        // its row opens the payment's detail page: the request and its payee's account, each value under its caption
        ListView rows = page(list, "1").findViewById(R.id.project_list_xlv);
        // Tapping the first row starts the detail screen, and next() builds it from that started
        // intent.
        StandIn.tap(rows.getChildAt(0));
        RepaymentViewActivity view = next(list, RepaymentViewActivity.class);
        // The bank name arrives with the loaded detail, so the assertions below run only after
        // binding has finished.
        StandIn.waitFor(() -> StandIn.screen(view).contains("工商银行杭州分行"));
        String details = StandIn.screen(view).toString();
        assertTrue(details, details.contains("客户姓名, [输入框] 王强, 合同号, [输入框] HT2026120001"));
        // its branch, its project's first payment, its car's product code, its dealer's company account
        assertTrue(details, details.contains("所属分公司, 华东分公司, 是否首次回款, 是, 首次需回款金额, ￥115200, 产品金额, ￥128000, 产品编码, DFH4250"));
        assertTrue(details, details.contains("收款单位, 杭州恒通汽车销售有限公司, 账户类型, 对公"));
        assertTrue(details, details.contains("本次收到金额, ￥115200, 累计实收金额, ￥0"));

        PayRequestCarActivity car = open("2001");
        // nothing saved or uploaded for it yet: no part is marked done (收款经销商 has no mark the code shows)
        for (int mark : new int[]{R.id.show_payment_request_iv_dy_suc, R.id.show_payment_request_iv_suc_sp, R.id.show_payment_request_iv_sucess1,
                R.id.show_payment_request_iv_sucess2}) {
            // The mark's resource name is used as the failure message, so an unexpectedly shown
            // mark identifies itself.
            assertFalse(car.getResources().getResourceEntryName(mark), car.findViewById(mark).isShown());
        }
        // the car block in the order the screen binds it
        assertTrue(StandIn.screen(car).toString(), StandIn.screen(car).toString().contains(
                "支付表号, ZF2026120001, 商品名称, 天龙KL 465马力 6X4 牵引车, 车辆价格, 128000 元, 保留价, 1000, 经销商名称, 杭州恒通汽车销售有限公司, "));
        tap(car, R.id.show_payment_request_btn_sqfk);
        StandIn.waitFor(() -> "付款申请成功".equals(ShadowToast.getTextOfLatestToast()));
        // A successful application closes the car page.
        assertTrue(car.isFinishing());

        // A new list is built without the tile intent to see the request's status after applying.
        PayRequestActivity again = Robolectric.buildActivity(PayRequestActivity.class).setup().visible().get();
        tab(again, R.id.tabs, R.id.pager, 2);
        StandIn.waitFor(() -> StandIn.texts(page(again, "2")).contains("王强"));
        // Both waits are needed: the request must have appeared under status "2" and also have
        // left status "1".
        StandIn.waitFor(() -> !StandIn.texts(page(again, "1")).contains("王强"));
        // its 付款流程: the application, by whom, under the flow's number
        StandIn.tap(((ListView) page(again, "2").findViewById(R.id.project_list_xlv)).getChildAt(0));
        RepaymentViewActivity lending = next(again, RepaymentViewActivity.class);
        // Tab index 1 of the detail screen's pager holds the flow.
        tab(lending, R.id.project_view_tabs, R.id.project_view_pager, 1);
        StandIn.waitFor(() -> StandIn.screen(lending).contains("【张伟】客户经理:"));
        assertTrue(StandIn.screen(lending).toString(), StandIn.screen(lending).toString().contains("放款申请, 提交LC2001, 【张伟】客户经理:, 流程号, LC2001"));
    }

    @Test
    public void leavingAPaymentWhileItsFlowReloadsThenFailsKeepsTheAppUp() {
        // The detail screen gets the payment id and the flow's instance id and number directly,
        // instead of being opened from a list.
        Intent intent = new Intent().putExtra("id", "2001").putExtra("prInsId", "LC2001").putExtra("prInsNo", "LC2001");
        ActivityController<RepaymentViewActivity> view = Robolectric.buildActivity(RepaymentViewActivity.class, intent).setup().visible();
        tab(view.get(), R.id.project_view_tabs, R.id.project_view_pager, 1);
        // This is the shared OkHttpUtils client's dispatcher, used to count HTTP calls still in
        // flight.
        okhttp3.Dispatcher calls = com.zhy.http.okhttp.OkHttpUtils.getInstance().getOkHttpClient().dispatcher();
        // Waiting for the first load to finish ensures that stopping the server below fails only
        // the reload that the tap starts.
        StandIn.waitFor(() -> calls.runningCallsCount() == 0);
        StandinServer.stop();
        // its flow is asked for again (a tap on the flow's header), and the screen is gone before that fails
        assertTrue(view.get().findViewById(R.id.process_review_ll).isShown());
        view.get().findViewById(R.id.process_review_ll).performClick();
        // The screen is destroyed while the reload is still pending, so its failure arrives after
        // the activity is gone.
        view.pause().stop().destroy();
        StandIn.waitFor(() -> calls.runningCallsCount() == 0);
        // Idling gives the failed call's callback time to run before the toast is checked.
        StandIn.idle(Duration.ofSeconds(1));
        // Only the latest toast is checked: no server-error message was raised for the destroyed
        // screen.
        assertFalse("服务器错误".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theListsLoanTagAppliesWithTheRequestsPayees() throws Exception {
        PayRequestActivity list = fromTile();
        ViewGroup tags = page(list, "1").findViewById(R.id.payment_button_left_ll);
        // The waiting request's row offers exactly one tag.
        assertEquals("[放款申请]", StandIn.texts(tags).toString());
        StandIn.tap(tags.getChildAt(0));
        StandIn.waitFor(() -> "付款申请已提交".equals(ShadowToast.getTextOfLatestToast()));
        // the list is loaded again: the request has left 待提交, with its tag
        StandIn.waitFor(() -> !StandIn.texts(page(list, "1")).contains("王强"));
        PayRequestActivity again = Robolectric.buildActivity(PayRequestActivity.class).setup().visible().get();
        // An empty status selects the page whose status argument is the empty string.
        StandIn.waitFor(() -> StandIn.texts(page(again, "")).contains("放款中"));
        // his paid request offers him no button
        tab(again, R.id.tabs, R.id.pager, 3);
        StandIn.waitFor(() -> StandIn.texts(page(again, "3")).contains("上海顺达物流有限公司"));
        assertFalse(StandIn.texts(page(again, "3")).toString(), StandIn.texts(page(again, "3")).contains("[按钮] 确定"));
    }

    @Test
    public void rowsShownStayWhenTheNextPageComesBackEmpty() throws Exception {
        PayRequestActivity list = fromTile();
        // ten more requests waiting: the tab's first page is full and a next one is reported
        for (int i = 0; i < 10; i++) {
            // Each copy is deep, so the ten new records (ids "3000" to "3009") share no JSON
            // objects with the fixture or with each other.
            com.google.gson.JsonObject more = StandinServer.store().get("telbelix.pay", "2001").deepCopy();
            more.addProperty("id", "300" + i);
            StandinServer.store().put("telbelix.pay", "300" + i, more);
        }
        View page = page(list, "1");
        ListView rows = page.findViewById(R.id.project_list_xlv);
        // A downward pull of 300 px refreshes the page, which picks up the new records.
        pull(page.findViewById(R.id.smartRefreshLayout), 300);
        // Ten rows is taken as a full first page, so a next page is reported.
        StandIn.waitFor(() -> rows.getCount() == 10);
        // meanwhile a colleague applies for one of them, so the next page is empty
        StandinServer.store().get("telbelix.pay", "3000").addProperty("payStsCd", "2");
        // scrolled to its end, pulled up for more
        rows.setSelection(9);
        // setSelection only requests the scroll. The wait holds until the list really cannot
        // scroll further down.
        StandIn.waitFor(() -> !rows.canScrollVertically(1));
        // The upward pull at the list's end asks for the next page, which now comes back empty.
        pull(page.findViewById(R.id.smartRefreshLayout), -300);
        // the rows shown stay shown
        StandIn.waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(android.app.Dialog::isShowing));
        assertTrue(rows.isShown());
        assertEquals(10, rows.getCount());
    }

    /** A finger laid on the layout and drawn down (dy > 0) or up by dy pixels. */
    private static void pull(View layout, float dy) {
        // All events share one down time, so the layout sees them as a single gesture.
        long down = android.os.SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        // A downward pull starts 10 px below the top and an upward pull starts 10 px above the
        // bottom, so the whole stroke stays inside the layout.
        float y = dy > 0 ? 10 : layout.getHeight() - 10;
        layout.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        // Five moves 16 ms apart, each covering a fifth of dy. For dy 300 the finger goes 10, 70,
        // 130, 190, 250, 310, and it lifts at 310 after 100 ms.
        for (int i = 1; i <= 5; i++) {
            layout.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + i * 16, android.view.MotionEvent.ACTION_MOVE, x, y + i * dy / 5, 0));
        }
        layout.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + 100, android.view.MotionEvent.ACTION_UP, x, y + dy, 0));
    }

    @Test
    public void theSearchListsOnlyTheCustomerNamed() throws Exception {
        PayRequestActivity list = fromTile();
        // The title bar's right icon starts the search screen, which is built from the list's next
        // started intent.
        StandIn.tap(list.findViewById(R.id.iv_titlebar_right));
        com.zensazo.helper.activity.SeacherAcitity search = Robolectric.buildActivity(com.zensazo.helper.activity.SeacherAcitity.class,
                shadowOf(list).getNextStartedActivity()).setup().visible().get();
        StandIn.waitFor(() -> StandIn.screen(search).contains("王强"));
        EditText box = (EditText) search.findViewById(R.id.edt_seacher1);
        box.setText("顺达");
        // Sends the keyboard's search action, just as the search key would, to run the query.
        box.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        // (the list shown before the search held 上海顺达 too; the search empties it at once)
        StandIn.waitFor(() -> !StandIn.screen(search).contains("王强") && StandIn.screen(search).contains("上海顺达物流有限公司"));
    }

    @Test
    public void anotherBranchSeesNoneOfTheseRequests() {
        // zhangwei logged out, lina (华南分公司) logged in
        new com.example.admin.frameworks.db.DBDao(org.robolectric.RuntimeEnvironment.getApplication()).deleteInfo();
        StandIn.saveLogin("lina");
        PayRequestActivity list = Robolectric.buildActivity(PayRequestActivity.class).setup().visible().get();
        // every page's request answered
        StandIn.waitFor(() -> !ShadowDialog.getShownDialogs().isEmpty() && ShadowDialog.getShownDialogs().stream().noneMatch(android.app.Dialog::isShowing));
        assertFalse(StandIn.texts(page(list, "1")).contains("王强"));
    }

    @Test
    public void aDealersSalesmanAppliesThroughTheSpecialCarProcessWithTheLicencesOwner() {
        new com.example.admin.frameworks.db.DBDao(org.robolectric.RuntimeEnvironment.getApplication()).deleteInfo();
        StandIn.saveLogin("zhoujie");
        PayRequestActivity list = Robolectric.buildActivity(PayRequestActivity.class).setup().visible().get();
        tab(list, R.id.tabs, R.id.pager, 1);
        // The waiting page shows the tag's text for this user before the first row is tapped.
        StandIn.waitFor(() -> StandIn.texts(page(list, "1")).contains("发起付款"));
        // his payment details show the dealer's rebate row, with its word
        ListView requests = page(list, "1").findViewById(R.id.project_list_xlv);
        StandIn.tap(requests.getChildAt(0));
        RepaymentViewActivity details = next(list, RepaymentViewActivity.class);
        StandIn.waitFor(() -> StandIn.screen(details).contains("工商银行杭州分行"));
        TextView rebate = details.findViewById(R.id.payment_show_info_tv_jxsfl);
        // The rebate field must be visible, and its caption must sit in the same parent row.
        assertTrue(rebate.isShown() && StandIn.texts((View) rebate.getParent()).contains("经销商返利"));
        // Clears the activities the list has already started, so the next one read is the one the
        // tag starts.
        shadowOf(list).clearNextStartedActivities();
        StandIn.tap(((ViewGroup) page(list, "1").findViewById(R.id.payment_button_left_ll)).getChildAt(0));
        Intent chosen = shadowOf(list).getNextStartedActivity();
        // For this user the tag opens the process chooser, not the car page directly.
        assertEquals(PayRequestChooseProcessActivity.class.getName(), chosen.getComponent().getClassName());
        PayRequestChooseProcessActivity processes = Robolectric.buildActivity(PayRequestChooseProcessActivity.class, chosen).setup().visible().get();
        assertTrue(StandIn.screen(processes).containsAll(java.util.Arrays.asList("专车正常放款", "专车提前放款")));
        ListView rows = processes.findViewById(R.id.choose_payment_process_lv);
        // The second row is the early process. Tapping it starts the car page, which is built from
        // that intent.
        StandIn.tap(rows.getChildAt(1));
        PayRequestCarActivity car = Robolectric.buildActivity(PayRequestCarActivity.class, shadowOf(processes).getNextStartedActivity()).setup().visible().get();
        StandIn.waitFor(() -> "王强".equals(((TextView) car.findViewById(R.id.show_payment_request_tv_name)).getText().toString()));

        // his licence needs the car's owner
        tap(car, R.id.show_payment_request_ll_spgl);
        LicensingManagementActivity lic = next(car, LicensingManagementActivity.class);
        // Gives the licence screen time to load before fields are set and save is tapped.
        StandIn.idle(Duration.ofSeconds(2));
        ((TextView) lic.findViewById(R.id.licensing_management_tv_spsj)).setText("2026年12月20日 10:00");
        ((EditText) lic.findViewById(R.id.licensing_management_tv_cphm)).setText("苏A88888");
        tap(lic, R.id.licensing_management_btn_save);
        // The first save, with date and plate but no owner, is refused with the owner message.
        assertEquals("请输入户主", ShadowToast.getTextOfLatestToast());
        ((EditText) lic.findViewById(R.id.licensing_management_tv_owner)).setText("周小川");
        tap(lic, R.id.licensing_management_btn_save);
        StandIn.waitFor(lic::isFinishing);

        // applied for through the early process chosen, which the request keeps
        tap(car, R.id.show_payment_request_btn_sqfk);
        StandIn.waitFor(() -> "付款申请成功".equals(ShadowToast.getTextOfLatestToast()));
        // The server's record now carries payment type "2", from the process row picked above.
        assertEquals("2", StandinServer.store().get("telbelix.pay", "2001").get("payTypCd").getAsString());
    }

    @Test
    public void itsPaymentDocumentsAreUploadedAndMarkedDone() throws Exception {
        PayRequestCarActivity car = open("2001");
        tap(car, R.id.show_payment_request_ll_fkshzl);
        UploadFilesActivity upload = next(car, UploadFilesActivity.class);
        StandIn.waitFor(() -> StandIn.screen(upload).contains("合同照片"));
        // a picture picked for each required document (购车发票, 车辆合格证, 合同照片), then sent
        RecyclerView rows = upload.findViewById(R.id.rv);
        // Iterates only over the rows the RecyclerView has laid out, one picture per row.
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Two seconds pass before each tap, so it is not taken as a repeat of the previous
            // one.
            StandIn.idle(Duration.ofSeconds(2));
            StandIn.tap(rows.getChildAt(i));
            // The chooser dialog offers picking from the phone. Its result is then handed straight
            // to onActivityResult with one picture path, as a picker would return it.
            StandIn.tap(UploadFilesJobTest.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从手机选择"));
            upload.onActivityResult(UploadFilesActivity.PHOTO_PICKED_WITH_DATA, Activity.RESULT_OK,
                    new Intent().putStringArrayListExtra("picker_result", new java.util.ArrayList<>(java.util.Collections.singletonList(UploadFilesJobTest.picture()))));
            // Copied into a final local so the lambda below can capture it.
            int row = i;
            // The row's count shows "1张" once the picture is attached.
            StandIn.waitFor(() -> StandIn.texts(rows.getChildAt(row)).contains("1张"));
        }
        StandIn.idle(Duration.ofSeconds(2));
        tap(upload, R.id.zpsc);
        StandIn.waitFor(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
        // the car page marks its 付款审核资料 done
        assertTrue(open("2001").findViewById(R.id.show_payment_request_iv_sucess1).isShown());
    }

    @Test
    public void aPaidRequestCannotBeAppliedForAgain() {
        // This record's status blocks changes. Because its id is not "2001", open only waits for a
        // non-empty name.
        PayRequestCarActivity car = open("2002");
        tap(car, R.id.show_payment_request_btn_sqfk);
        StandIn.waitFor(() -> "当前状态不能修改付款信息".equals(ShadowToast.getTextOfLatestToast()));
        // The refusal leaves the car page open.
        assertFalse(car.isFinishing());
    }

    /** The screen the activity started next, created and shown. */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // Only starts made for a result are seen here. A screen opened with a plain startActivity
        // never satisfies this wait.
        StandIn.waitFor(() -> shadowOf(from).peekNextStartedActivityForResult() != null);
        // Consuming the start means the next call to next on the same activity waits for a newer
        // one.
        Intent intent = shadowOf(from).getNextStartedActivityForResult().intent;
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().visible().get();
    }

    private static void tap(Activity activity, int id) {
        StandIn.tap(activity.findViewById(id));
    }

    /** Taps the form's row, picks the value in the chooser it opens and hands the choice back. */
    private static void pick(Activity form, int row, String value) {
        pick(form, row, ChooseActivity.class, value);
    }

    /**
     * Taps the form row, builds the chooser from the started request, and taps every laid-out list
     * row whose texts contain the value, not just the first match.
     */
    private static void pick(Activity form, int row, Class<? extends Activity> type, String value) {
        tap(form, row);
        StandIn.waitFor(() -> shadowOf(form).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult request = shadowOf(form).getNextStartedActivityForResult();
        Activity chooser = Robolectric.buildActivity(type, request.intent).setup().visible().get();
        ListView list = chooser.findViewById(R.id.choose_listview);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (StandIn.texts(list.getChildAt(i)).contains(value)) {
                StandIn.tap(list.getChildAt(i));
            }
        }
        // Delivers the chooser's result code and intent to the form as if the chooser had
        // finished, with the original request intent.
        shadowOf(form).receiveResult(request.intent, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
    }

    @Test
    public void aPolicyIsAddedToTheRequestListedAndDeleted() {
        PayRequestCarActivity car = open("2001");
        tap(car, R.id.show_payment_request_ll_bx);
        // The controller is kept so the screen can be paused and resumed later to reload its list.
        ActivityController<PayRequestBDZcActivity> policies = Robolectric.buildActivity(PayRequestBDZcActivity.class,
                shadowOf(car).getNextStartedActivityForResult().intent).setup().visible();
        tap(policies.get(), R.id.iv_titlebar_right);
        PayRequestBDZcAddActivity add = next(policies.get(), PayRequestBDZcAddActivity.class);
        StandIn.waitFor(() -> StandIn.screen(add).contains("保单-1"));
        tap(add, R.id.item_bd_zc_btn_save);
        // Save with nothing chosen is refused at the first check, the insurance kind.
        assertEquals("请选择保险种类", ShadowToast.getTextOfLatestToast());
        pick(add, R.id.item_bd_zc_ll_bxzl, "商业险");
        ((TextView) add.findViewById(R.id.item_bd_zc_tv_date_start)).setText("2026-12-20");
        ((TextView) add.findViewById(R.id.item_bd_zc_tv_date_to)).setText("2027-12-19");
        pick(add, R.id.item_bd_zc_ll_bxgs, "平安财产保险");
        ((EditText) add.findViewById(R.id.item_bd_zc_et_summoney)).setText("4800");
        ((EditText) add.findViewById(R.id.item_bd_zc_et_bdno)).setText("PA2026120088");
        tap(add, R.id.item_bd_zc_btn_save);
        StandIn.waitFor(() -> "添加保单成功".equals(ShadowToast.getTextOfLatestToast()));

        // Pausing and resuming the policy list makes it load again and show the new policy.
        policies.pause().resume();
        StandIn.waitFor(() -> StandIn.screen(policies.get()).contains("[输入框] PA2026120088"));
        // its values under their captions
        assertTrue(StandIn.screen(policies.get()).toString(), StandIn.screen(policies.get()).toString().contains(
                "保险公司, 平安财产保险, 保费总额, [输入框] 4800, 保单号, [输入框] PA2026120088"));
        tap(policies.get(), R.id.item_bd_zc_btn_del);
        StandIn.waitFor(() -> "删除成功！".equals(ShadowToast.getTextOfLatestToast()));
        // After deletion the policy number is no longer on the screen.
        assertFalse(StandIn.screen(policies.get()).contains("[输入框] PA2026120088"));
    }

    @Test
    public void aPolicysDatesPickedWithThePickerAreSaved() {
        PayRequestCarActivity car = open("2001");
        tap(car, R.id.show_payment_request_ll_bx);
        PayRequestBDZcActivity policies = Robolectric.buildActivity(PayRequestBDZcActivity.class,
                shadowOf(car).getNextStartedActivityForResult().intent).setup().visible().get();
        tap(policies, R.id.iv_titlebar_right);
        PayRequestBDZcAddActivity add = next(policies, PayRequestBDZcAddActivity.class);
        StandIn.waitFor(() -> StandIn.screen(add).contains("保单-1"));
        pick(add, R.id.item_bd_zc_ll_bxzl, "商业险");
        // The dates are set through the picker dialog, not written into the fields.
        day(add, R.id.item_bd_zc_tv_date_start, 2026, 20);
        day(add, R.id.item_bd_zc_tv_date_to, 2027, 19);
        pick(add, R.id.item_bd_zc_ll_bxgs, "平安财产保险");
        ((EditText) add.findViewById(R.id.item_bd_zc_et_summoney)).setText("4800");
        ((EditText) add.findViewById(R.id.item_bd_zc_et_bdno)).setText("PA2026120099");
        tap(add, R.id.item_bd_zc_btn_save);
        StandIn.waitFor(() -> "添加保单成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aPolicyPickedToEndBeforeItStartsIsRefused() {
        // The policy form is opened directly for payment "2001", with isInsured 0 and insAudStsCd
        // 1.
        Intent intent = new Intent().putExtra("paymentId", "2001").putExtra("isInsured", 0).putExtra("insAudStsCd", 1);
        PayRequestInputBDActivity bd = Robolectric.buildActivity(PayRequestInputBDActivity.class, intent).setup().visible().get();
        StandIn.waitFor(() -> StandIn.screen(bd).contains("[输入框] 王强"));
        picksThePolicysKindAndInsurer(bd);
        // The start date is set a year after the end date, so save must refuse it.
        day(bd, R.id.ll_qbsj, 2027, 19);
        day(bd, R.id.ll_zbsj, 2026, 20);
        tap(bd, R.id.btn_save);
        assertEquals("起保时间不能大于或等于止保时间", ShadowToast.getTextOfLatestToast());
    }

    /** On the policy form: bought by the customer, new, motor insurance, from 中国人民财产保险 of 杭州市, 浙江省. */
    private static void picksThePolicysKindAndInsurer(PayRequestInputBDActivity bd) {
        // Province, then city, then insurer, in the order the form's choosers are filled.
        pick(bd, R.id.ll_gmfs, PayRequestChooseActivity.class, "自购");
        pick(bd, R.id.ll_bdxz, PayRequestChooseActivity.class, "新保");
        pick(bd, R.id.ll_bxcplx, PayRequestChooseActivity.class, "车险");
        pick(bd, R.id.ll_bxgssssf, PayRequestChooseActivity.class, "浙江省");
        pick(bd, R.id.ll_bxgssscs, PayRequestChooseActivity.class, "杭州市");
        pick(bd, R.id.ll_bxgs, PayRequestChooseActivity.class, "中国人民财产保险");
    }

    /** Taps the date row and sets a day of December of that year in the picker it shows. */
    private static void day(Activity form, int row, int year, int day) {
        tap(form, row);
        // The row's tap is expected to show the picker as the latest alert dialog.
        android.app.AlertDialog picker = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        // Breadth-first search of the dialog's views until the queue's head is a DatePicker. If
        // the dialog has none, the queue empties and remove() throws NoSuchElementException.
        java.util.ArrayDeque<View> views = new java.util.ArrayDeque<>(java.util.Collections.singleton(picker.getWindow().getDecorView()));
        while (!(views.peek() instanceof android.widget.DatePicker)) {
            View v = views.remove();
            for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
                views.add(((ViewGroup) v).getChildAt(i));
            }
        }
        ((android.widget.DatePicker) views.peek()).updateDate(year, java.util.Calendar.DECEMBER, day);
        // The positive button confirms the date and hands it back to the form.
        StandIn.tap(picker.getButton(android.app.AlertDialog.BUTTON_POSITIVE));
    }

    @Test
    public void theCarsVinAndGpsAreSavedAndShownAgain() {
        PayRequestCarActivity car = open("2001");
        tap(car, R.id.show_payment_request_ll_dyzs);
        Intent intent = shadowOf(car).getNextStartedActivityForResult().intent;
        PayRequestAddDYActivity dy = Robolectric.buildActivity(PayRequestAddDYActivity.class, intent).setup().visible().get();
        // the GPS makers to choose from come with the detail
        StandIn.waitFor(() -> {
            tap(dy, R.id.dyadd_ll_gpscj);
            return shadowOf(dy).getNextStartedActivityForResult() != null;
        });
        // a new form's two GPS choices read 有线/无线, each ticked at 有线, the "1" it saves
        java.util.List<String> form = StandIn.screen(dy);
        // Each of the two GPS choices counts once, so a checked wired option appears exactly
        // twice.
        assertEquals(form.toString(), 2, java.util.Collections.frequency(form, "(*) 有线"));
        assertEquals(form.toString(), 2, java.util.Collections.frequency(form, "( ) 无线"));
        ((EditText) dy.findViewById(R.id.dyadd_et_cjh)).setText("LSVAU2180N2183456");
        ((EditText) dy.findViewById(R.id.dyadd_et_gpskh)).setText("GPS0001");
        tap(dy, R.id.dyadd_btn_save);
        // A successful save closes the form.
        StandIn.waitFor(dy::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        // the car page marks its 合格证 done
        StandIn.waitFor(() -> open("2001").findViewById(R.id.show_payment_request_iv_dy_suc).isShown());

        // Reopening with the same intent loads the saved values into the fields.
        PayRequestAddDYActivity again = Robolectric.buildActivity(PayRequestAddDYActivity.class, intent).setup().visible().get();
        StandIn.waitFor(() -> StandIn.screen(again).contains("[输入框] LSVAU2180N2183456"));
        assertTrue(StandIn.screen(again).contains("[输入框] GPS0001"));
        // a new car's certificate (合格证): the upload screen offers that one document (PRJ015, item 90)
        tap(again, R.id.dyadd_ll_dyzs);
        // The certificate row starts the upload screen for a result.
        com.telbelix.zensazo.modules.uploadfiles.UploadFilesActivity upload = next(again, com.telbelix.zensazo.modules.uploadfiles.UploadFilesActivity.class);
        StandIn.waitFor(() -> StandIn.screen(upload).contains("车辆合格证"));
        assertFalse(StandIn.screen(upload).contains("购车发票"));
    }

    @Test
    public void theLicenceIsRefusedWithoutItsDateThenSavedAndShownAgain() {
        PayRequestCarActivity car = open("2001");
        tap(car, R.id.show_payment_request_ll_spgl);
        LicensingManagementActivity lic = next(car, LicensingManagementActivity.class);
        StandIn.idle(Duration.ofSeconds(2));
        // Save with nothing entered is refused at the date check first.
        tap(lic, R.id.licensing_management_btn_save);
        assertEquals("请选择上牌时间", ShadowToast.getTextOfLatestToast());
        ((TextView) lic.findViewById(R.id.licensing_management_tv_spsj)).setText("2026年12月20日 10:00");
        ((EditText) lic.findViewById(R.id.licensing_management_tv_cphm)).setText("浙A12345");
        tap(lic, R.id.licensing_management_btn_save);
        StandIn.waitFor(lic::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        // Reopened to read the saved state.
        PayRequestCarActivity back = open("2001");
        // its 商品管理 is marked done
        assertTrue(back.findViewById(R.id.show_payment_request_iv_suc_sp).isShown());
        tap(back, R.id.show_payment_request_ll_spgl);
        LicensingManagementActivity again = next(back, LicensingManagementActivity.class);
        StandIn.waitFor(() -> StandIn.screen(again).contains("[输入框] 浙A12345"));
        // The saved time is shown back without the space before the hour.
        assertTrue(StandIn.screen(again).toString(), StandIn.screen(again).contains("2026年12月20日10:00"));
    }

    @Test
    public void aPolicyIsEnteredWithItsInsurersProvinceAndCityAndShownAgain() {
        Intent intent = new Intent().putExtra("paymentId", "2001").putExtra("isInsured", 0).putExtra("insAudStsCd", 1);
        PayRequestInputBDActivity bd = Robolectric.buildActivity(PayRequestInputBDActivity.class, intent).setup().visible().get();
        StandIn.waitFor(() -> StandIn.screen(bd).contains("[输入框] 王强"));
        // Save on an empty form is refused at the first check, the purchase method.
        tap(bd, R.id.btn_save);
        assertEquals("请选择购买方式", ShadowToast.getTextOfLatestToast());
        picksThePolicysKindAndInsurer(bd);
        ((EditText) bd.findViewById(R.id.et_bdh)).setText("RB2026120031");
        ((EditText) bd.findViewById(R.id.et_bfze)).setText("5200");
        ((TextView) bd.findViewById(R.id.tv_qbsj)).setText("2026-12-20");
        ((TextView) bd.findViewById(R.id.tv_zbsj)).setText("2027-12-19");
        tap(bd, R.id.btn_save);
        StandIn.waitFor(bd::isFinishing);
        assertEquals("添加保单成功", ShadowToast.getTextOfLatestToast());

        // The same intent with isInsured set to 1 opens the form again, and the test expects it to
        // show the saved policy.
        intent.putExtra("isInsured", 1);
        PayRequestInputBDActivity again = Robolectric.buildActivity(PayRequestInputBDActivity.class, intent).setup().visible().get();
        StandIn.waitFor(() -> StandIn.screen(again).contains("[输入框] RB2026120031"));
        assertTrue(StandIn.screen(again).toString(), StandIn.screen(again).containsAll(java.util.Arrays.asList("杭州市", "浙江省", "中国人民财产保险")));
    }
}
