/*
 * Runs the second tab's quote calculation against StandinServer. setUp logs in, builds a fresh
 * main screen and selects the tab for each test. fill types six fields in a fixed order through
 * MainTabsJobTest.type and taps calculate. Missing-field toasts are read right after the tap,
 * while success and refusal come from the server and are waited for through ShadowToast.
 */
package com.example.admin.frameworks.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.testsupport.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandinServer;

/** Second tab: the quote calculation, its required fields and the server's refusal. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class QuoteCalculationTest {
    /**
     * Rebuilt in every setUp, so no test sees another's entries.
     */
    private FragmentMainActivity main;

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        StandIn.saveLogin("zhangwei");
        main = Robolectric.buildActivity(FragmentMainActivity.class).setup().visible().get();
        StandIn.tap(main.findViewById(R.id.radio_discover));
    }

    @After
    public void tearDown() {
        StandinServer.stop();
    }

    /**
     * The first rent is typed after its rate, so the typed value replaces the one derived from the
     * rate.
     */
    private void fill(String total, String term, String firstRate, String first, String gps, String rate) {
        MainTabsJobTest.type(main, R.id.bd_quote_price_info_et_htze, total);
        MainTabsJobTest.type(main, R.id.bd_quote_price_info_et_zlqs, term);
        MainTabsJobTest.type(main, R.id.bd_quote_price_info_et_sqzjbl, firstRate);
        MainTabsJobTest.type(main, R.id.bd_quote_price_info_tv_sqzj, first);
        MainTabsJobTest.type(main, R.id.bd_quote_price_info_et_gpsfee, gps);
        MainTabsJobTest.type(main, R.id.bd_quote_price_info_tv_zlnll, rate);
        StandIn.tap(main.findViewById(R.id.start_cs));
    }

    @Test
    public void monthlyRentOfTheAmountFinanced() {
        // the tab, once it is scrolled in: what each field asks for, the choices' words, 测算 on the screen
        StandIn.waitFor(() -> StandIn.screen(main).containsAll(java.util.Arrays.asList("[输入框] (合同总额)",
                "[输入框] (首期租金比例)", "[输入框] (GPS金额)", "[输入框] (年利率)", "(*) 拆分", "( ) 不拆分", "(*) 融资额", "( ) 首期款")));
        // A laid-out height shows the calculate button is not collapsed and can be tapped.
        assertTrue(main.findViewById(R.id.start_cs).getHeight() > 0);
        fill("200000", "24", "20", "40000", "1500", "6");
        StandIn.waitFor(() -> "测算成功".equals(ShadowToast.getTextOfLatestToast()));
        // GPS 计入融资额: 161500 over 24 months at 6 % a year, paid at each month's end
        assertEquals("7157.78", ((TextView) main.findViewById(R.id.bd_quote_price_result_tv_mqzj)).getText().toString());
        assertEquals("161500.00", ((TextView) main.findViewById(R.id.bd_quote_price_result_tv_sqk)).getText().toString());
        // GPS 计入首期款: 160000 financed
        StandIn.tap(main.findViewById(R.id.bd_quote_price_info_rb_sqk));
        // Reset, so the wait below sees this run's toast and not the earlier "测算成功" still on
        // record.
        ShadowToast.reset();
        fill("200000", "24", "20", "40000", "1500", "6");
        StandIn.waitFor(() -> "测算成功".equals(ShadowToast.getTextOfLatestToast()));
        // 160000 × 0.005 / (1 − 1.005^−24) ≈ 7091.3, expected with one decimal, while 融资额 keeps
        // two.
        assertEquals("7091.3", ((TextView) main.findViewById(R.id.bd_quote_price_result_tv_mqzj)).getText().toString());
        assertEquals("160000.00", ((TextView) main.findViewById(R.id.bd_quote_price_result_tv_sqk)).getText().toString());
    }

    @Test
    public void requiredFieldsAndRefusal() {
        // Each blank field gives its own message, and the toast is there right after the tap
        // without waiting.
        fill("", "24", "20", "40000", "1500", "6");
        assertEquals("请填写合同总额", ShadowToast.getTextOfLatestToast());
        fill("200000", "", "20", "40000", "1500", "6");
        assertEquals("请填写租赁期数", ShadowToast.getTextOfLatestToast());
        fill("200000", "24", "20", "40000", "", "6");
        assertEquals("请填写GPS金额", ShadowToast.getTextOfLatestToast());
        fill("200000", "24", "20", "40000", "1500", "");
        assertEquals("请填写年利率", ShadowToast.getTextOfLatestToast());
        // a first rent above the contract's total leaves nothing to finance
        fill("200000", "24", "150", "300000", "1500", "6");
        // The form accepts these figures, and the failure only arrives with the server's reply, so
        // it is waited for.
        StandIn.waitFor(() -> "测算失败".equals(ShadowToast.getTextOfLatestToast()));
    }
}
