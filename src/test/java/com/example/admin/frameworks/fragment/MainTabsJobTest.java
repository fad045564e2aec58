/*
 * Robolectric tests drive FragmentMainActivity's other tabs against StandinServer, as a user
 * logged in with the employee code "zhangwei". Each test builds the activity, taps the tabs
 * through StandIn.tap and waits with StandIn.waitFor until the server's data reaches the screen.
 * The type helper enters text through the keyboard path so that the fields' input types filter it.
 * The row helper reads a result's caption and value back through StandIn.texts.
 */
package com.example.admin.frameworks.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.activitys.fourttab_activity.AccountTableXxdzhActivity;
import com.example.admin.frameworks.testsupport.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import standin.server.StandinServer;

/** The main screen's other tabs: quote calculation, money to come in and overdue, bills. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class MainTabsJobTest {

    @Before
    public void setUp() throws Exception {
        // start has to run before saveLogin and before any activity is built, because it clears
        // the app's statics left by an earlier test and starts the server.
        StandIn.start();
        StandIn.saveLogin("zhangwei");
    }

    @After
    public void tearDown() {
        // Stopping the server here lets the next test's start bring it up fresh.
        StandinServer.stop();
    }

    @Test
    public void overdueAndBillsTabsShowTheClerksLessees() {
        // visible() gives the views a size after layout, and tap refuses any view whose width or
        // height is zero.
        FragmentMainActivity main = Robolectric.buildActivity(FragmentMainActivity.class).setup().visible().get();

        StandIn.tap(main.findViewById(R.id.radio_contacts));
        // The lists load from the server asynchronously, so each check waits up to 30 s instead of
        // reading the screen at once.
        StandIn.waitFor(() -> StandIn.screen(main).contains("赵刚"));
        StandIn.tap(main.findViewById(R.id.pay_radio_fx));
        StandIn.waitFor(() -> StandIn.screen(main).contains("上海顺达物流有限公司"));

        StandIn.tap(main.findViewById(R.id.radio_me));
        StandIn.waitFor(() -> StandIn.screen(main).contains("ZFB2026002-1"));
        ((EditText) main.findViewById(R.id.filter_editb)).setText("上海");
        StandIn.tap(main.findViewById(R.id.querybtn));
        // Both conditions are needed: the earlier row disappearing proves the query reloaded the
        // list, not just that the old list still shows.
        StandIn.waitFor(() -> !StandIn.screen(main).contains("ZFB2026002-1") && StandIn.screen(main).contains("ZFB2026001-1"));
        StandIn.tap(main.findViewById(R.id.accountbtn));
        // Robolectric only records the started intent, so the bill screen is built from that
        // intent and gets its extras.
        Intent bill = shadowOf(main).getNextStartedActivity();
        assertEquals(AccountTableXxdzhActivity.class.getName(), bill.getComponent().getClassName());
        AccountTableXxdzhActivity funds = Robolectric.buildActivity(AccountTableXxdzhActivity.class, bill).setup().visible().get();
        StandIn.waitFor(() -> StandIn.screen(funds).contains("2026-03-15"));
        assertTrue(StandIn.screen(funds).contains("上海顺达物流有限公司"));
    }

    /** Types into the field as a user does: it takes the focus, and the keyboard's text goes through the field's input type. */
    static void type(Activity screen, int id, String text) {
        EditText field = screen.findViewById(id);
        field.requestFocus();
        // Clearing first makes the committed text replace the field's content instead of adding to
        // it.
        field.setText("");
        field.onCreateInputConnection(new EditorInfo()).commitText(text, 1);
    }

    /** The caption and the value of the row that holds the value. */
    static List<String> row(Activity screen, int id) {
        // The parent holds the caption and the value, which texts returns in layout order and
        // visible only.
        return StandIn.texts((View) screen.findViewById(id).getParent());
    }

    @Test
    public void quoteCalculatorWorksOutTheMonthlyRent() {
        FragmentMainActivity main = Robolectric.buildActivity(FragmentMainActivity.class).setup().visible().get();
        StandIn.tap(main.findViewById(R.id.radio_discover));
        StandIn.tap(main.findViewById(R.id.start_cs));
        // With no contract total filled in, calculating stops at the first check and shows its
        // toast.
        assertEquals("请填写合同总额", ShadowToast.getTextOfLatestToast());

        // the amount fields take figures only: 万 is refused
        type(main, R.id.bd_quote_price_info_et_htze, "26.8万");
        // The characters the input type refuses are dropped, so "26.8万" leaves "26.8".
        assertEquals("26.8", ((EditText) main.findViewById(R.id.bd_quote_price_info_et_htze)).getText().toString());
        type(main, R.id.bd_quote_price_info_et_htze, "200000");
        type(main, R.id.bd_quote_price_info_et_zlqs, "12");
        type(main, R.id.bd_quote_price_info_et_sqzjbl, "20");
        // A total of 200000 at a ratio of 20 gives 200000 × 20% = 40000.00 in the down-payment
        // field, which the screen marks as an input box.
        assertEquals(Arrays.asList("首期租金", "[输入框] 40000.00"), row(main, R.id.bd_quote_price_info_tv_sqzj));
        type(main, R.id.bd_quote_price_info_tv_zlnll, "7.2");
        type(main, R.id.bd_quote_price_info_et_gpsfee, "1000");
        StandIn.tap(main.findViewById(R.id.start_cs));
        // The result comes back asynchronously, so the test waits for the success toast before
        // reading any rows.
        StandIn.waitFor(() -> "测算成功".equals(ShadowToast.getTextOfLatestToast()));
        // 160000 financed and the GPS fee 1000 (计入融资额)
        assertEquals(Arrays.asList("融资额", "161000.00"), row(main, R.id.bd_quote_price_result_tv_sqk));
        // This is the monthly rent the app works out for 161000 at a rate of 7.2 over 12 periods.
        assertEquals(Arrays.asList("每期租金", "13945.65"), row(main, R.id.bd_quote_price_result_tv_mqzj));
        assertEquals(Arrays.asList("租赁期限", "12"), row(main, R.id.bd_quote_price_info_tv_htzq));
    }

    @Test
    public void quoteCalculatorTakesALoneDecimalPoint() {
        FragmentMainActivity main = Robolectric.buildActivity(FragmentMainActivity.class).setup().visible().get();
        StandIn.tap(main.findViewById(R.id.radio_discover));
        // "." is how ".5" starts, and what deleting its 5 leaves: it counts as 0
        type(main, R.id.bd_quote_price_info_et_htze, ".");
        // A lone "." in the ratio field must not fail on the recalculation.
        type(main, R.id.bd_quote_price_info_et_sqzjbl, ".");
        type(main, R.id.bd_quote_price_info_et_htze, "200000");
        // A ratio of "." counts as 0, so 200000 × 0 gives 0.00.
        assertEquals(Arrays.asList("首期租金", "[输入框] 0.00"), row(main, R.id.bd_quote_price_info_tv_sqzj));
        type(main, R.id.bd_quote_price_info_tv_sqzj, ".");
        // A down payment of "." counts as 0, so the ratio derived back from it is 0 / 200000,
        // shown as "0.0".
        assertEquals("0.0", ((EditText) main.findViewById(R.id.bd_quote_price_info_et_sqzjbl)).getText().toString());
    }
}
