/*
 * Walks the credit pre-check screens against StandIn with a saved login, using the Screens helpers
 * to tap rows, follow started activities and read texts. One test hands a customer over to another
 * adviser, then checks both the sender's list and the receiver's list after switching login.
 * Another enters an approved customer's data and is refused while the address is empty. A third
 * hands over a check the server rejects and expects its message. The entry extra chooses which
 * list SearchAndListActivity shows.
 */
package com.zensazo.helper.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.db.DBDao;
import com.example.admin.frameworks.fragment.FragmentMainActivity;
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

import java.time.Duration;

import standin.server.StandinServer;

/** Credit pre-check, what the result offers: the customer's entry for a project, the hand-over to another adviser. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class CreditResultActionsTest {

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
     * entry "credit" opens the credit-check list, and "custHandler" (used with a cstId) opens the
     * advisers to hand that check to.
     */
    private static Intent credit(String entry) {
        return new Intent(RuntimeEnvironment.getApplication(), SearchAndListActivity.class).putExtra("entry", entry);
    }

    @Test
    public void aHandedOverCustomerLeavesTheAdvisersList_andShowsInTheReceiversList() {
        SearchAndListActivity list = Robolectric.buildActivity(SearchAndListActivity.class, credit("credit")).setup().visible().get();
        Screens.tapRow(list, "陈丽华");
        CreditResultActivity result = Screens.next(list, CreditResultActivity.class);
        Screens.captioned(result, "客户名称", "陈丽华", "身份证号", "310101198505052345");
        // The title bar's right icon opens a dialog; its "客户交接" entry leads to the adviser list.
        Screens.tap(result, R.id.iv_titlebar_right);
        StandIn.tap(Screens.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "客户交接"));
        SearchAndListActivity advisers = Screens.next(result, SearchAndListActivity.class);
        Screens.shows(advisers, "赵敏");
        View row = Screens.text(advisers.getWindow().getDecorView(), "赵敏");
        // Climbs from the name's text view through its parents until it reaches the row that holds
        // that row's hand-over button.
        while (row.findViewById(R.id.cust_handle_btn_handle) == null) {
            row = (View) row.getParent();
        }
        StandIn.tap(row.findViewById(R.id.cust_handle_btn_handle));
        // A successful hand-over closes the adviser list.
        StandIn.waitFor(advisers::isFinishing);
        assertEquals("已交接给赵敏", ShadowToast.getTextOfLatestToast());
        // Result code 23 is what the adviser list returns to the result screen.
        assertEquals(23, shadowOf(advisers).getResultCode());

        // A fresh credit list still shows the remaining customer but no longer the handed-over
        // one.
        SearchAndListActivity again = Robolectric.buildActivity(SearchAndListActivity.class, credit("credit")).setup().visible().get();
        Screens.shows(again, "王建国");
        assertFalse(StandIn.screen(again).contains("陈丽华"));

        // the receiver finds the check in her 预查征信
        new DBDao(RuntimeEnvironment.getApplication()).deleteInfo();
        StandIn.saveLogin("zhaomin");
        FragmentMainActivity main = Robolectric.buildActivity(FragmentMainActivity.class).setup().visible().get();
        // The main screen's "预查征信" row leads to the receiver's own credit list.
        Screens.tapRow(main.findViewById(R.id.recyclerview), "预查征信");
        SearchAndListActivity hers = Screens.next(main, SearchAndListActivity.class);
        Screens.shows(hers, "陈丽华");
        // The receiver sees the handed-over customer but not the sender's other customer.
        assertFalse(StandIn.screen(hers).contains("王建国"));
    }

    @Test
    public void anApprovedCustomerIsEnteredForAProject_missingFieldsRefused() {
        // cstId 6001 opens the result screen directly for an approved customer.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreditResultActivity.class).putExtra("cstId", "6001");
        CreditResultActivity result = Robolectric.buildActivity(CreditResultActivity.class, intent).setup().visible().get();
        Screens.shows(result, "王建国");
        Screens.tap(result, R.id.credit_result_btn_approval);
        ShowResultsActivity form = Screens.next(result, ShowResultsActivity.class);
        Screens.loaded();
        // Form fields are read after Screens.loaded, since they are filled from the customer's
        // record.
        assertEquals("110101198001011234", ((EditText) form.findViewById(R.id.bd_et_sfz)).getText().toString());
        // the customer's address comes back; emptied, it is asked for
        assertEquals("上海市浦东新区世纪大道100号", ((EditText) form.findViewById(R.id.bd_et_zz)).getText().toString());
        ((EditText) form.findViewById(R.id.bd_et_zz)).setText("");
        // With the address emptied, confirming is refused with the address toast.
        Screens.tap(form, R.id.bd_btn_confirm);
        assertEquals("请填写住址", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.bd_et_zz)).setText("上海市浦东新区张江路1号");
        ((EditText) form.findViewById(R.id.bd_et_phone)).setText("13800000001");
        ((EditText) form.findViewById(R.id.bd_et_txzz)).setText("上海市浦东新区张江路1号");
        // Two seconds pass the guard on repeated taps, so the second confirm is not ignored.
        StandIn.idle(Duration.ofSeconds(2));
        Screens.tap(form, R.id.bd_btn_confirm);
        ProjectBasicInfoActivity project = Screens.next(form, ProjectBasicInfoActivity.class);
        // The project screen receives the customer name as the cstNm extra.
        assertEquals("王建国", project.getIntent().getStringExtra("cstNm"));
    }

    @Test
    public void handingOverACheckNotTheAdvisersShowsTheServersMessage() {
        // cstId 9999 has no credit record, so the server refuses the hand-over.
        Intent intent = credit("custHandler").putExtra("cstId", "9999");
        SearchAndListActivity advisers = Robolectric.buildActivity(SearchAndListActivity.class, intent).setup().visible().get();
        Screens.shows(advisers, "李娜");
        StandIn.tap(advisers.findViewById(R.id.cust_handle_btn_handle));
        StandIn.waitFor(() -> "未找到该客户的征信记录".equals(ShadowToast.getTextOfLatestToast()));
        // A failed hand-over leaves the list open, unlike the successful one.
        assertFalse(advisers.isFinishing());
    }
}
