package com.example.admin.frameworks.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.activitys.fourttab_activity.AccountTableXxdzhActivity;
import com.example.admin.frameworks.testsupport.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandinServer;

/** J30 the main screen's other tabs: quote calculation, money to come in and overdue, bills. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsJobTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        StandIn.saveLogin("zhangwei");
    }

    @After
    public void tearDown() {
        StandinServer.stop();
    }

    @Test
    public void overdueAndBillsTabsShowTheClerksLessees() {
        FragmentMainActivity main = Robolectric.buildActivity(FragmentMainActivity.class).setup().visible().get();

        ((RadioButton) main.findViewById(R.id.radio_contacts)).performClick();
        StandIn.waitFor(() -> StandIn.screen(main).contains("赵刚"));
        ((RadioButton) main.findViewById(R.id.pay_radio_fx)).performClick();
        StandIn.waitFor(() -> StandIn.screen(main).contains("上海顺达物流有限公司"));

        ((RadioButton) main.findViewById(R.id.radio_me)).performClick();
        StandIn.waitFor(() -> StandIn.screen(main).contains("ZFB2026002-1"));
        ((EditText) main.findViewById(R.id.filter_editb)).setText("上海");
        main.findViewById(R.id.querybtn).performClick();
        StandIn.waitFor(() -> !StandIn.screen(main).contains("ZFB2026002-1") && StandIn.screen(main).contains("ZFB2026001-1"));
        main.findViewById(R.id.accountbtn).performClick();
        Intent bill = shadowOf(main).getNextStartedActivity();
        assertEquals(AccountTableXxdzhActivity.class.getName(), bill.getComponent().getClassName());
        AccountTableXxdzhActivity funds = Robolectric.buildActivity(AccountTableXxdzhActivity.class, bill).setup().visible().get();
        StandIn.waitFor(() -> StandIn.screen(funds).contains("2026-03-15"));
        assertTrue(StandIn.screen(funds).contains("上海顺达物流有限公司"));
    }

    @Test
    public void quoteCalculatorWorksOutTheMonthlyRent() {
        FragmentMainActivity main = Robolectric.buildActivity(FragmentMainActivity.class).setup().visible().get();
        ((RadioButton) main.findViewById(R.id.radio_discover)).performClick();
        main.findViewById(R.id.start_cs).performClick();
        assertEquals("请填写合同总额", ShadowToast.getTextOfLatestToast());

        ((EditText) main.findViewById(R.id.bd_quote_price_info_et_sqzjbl)).setText("20");
        ((EditText) main.findViewById(R.id.bd_quote_price_info_et_htze)).setText("200000");
        ((EditText) main.findViewById(R.id.bd_quote_price_info_et_zlqs)).setText("12");
        ((EditText) main.findViewById(R.id.bd_quote_price_info_et_gpsfee)).setText("1000");
        ((EditText) main.findViewById(R.id.bd_quote_price_info_tv_zlnll)).setText("7.2");
        main.findViewById(R.id.start_cs).performClick();
        StandIn.waitFor(() -> "测算成功".equals(ShadowToast.getTextOfLatestToast()));
        // 160000 financed and the GPS fee 1000 (计入融资额)
        assertEquals("13945.65", ((TextView) main.findViewById(R.id.bd_quote_price_result_tv_mqzj)).getText().toString());
    }
}
