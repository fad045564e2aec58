/*
 * Checks the pay table query against StandinServer's data. The list loads the clerk's two tables,
 * the lessee filter narrows them, and each row's two buttons open the look-only table and its
 * payment state. The row hands each screen an extra: the table id or the pay list code. setUp
 * starts the server and saves a login before any screen is built, and tearDown stops it.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.paytable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.testsupport.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.server.StandinServer;

/**
 * Pay table query: the clerk's pay tables, a search by lessee, one table with its instalments (look
 * only: none of the project screen's contract, review or split buttons), its payments and default interest.
 */
@RunWith(RobolectricTestRunner.class)
public class PayTableJobTest {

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
    @Config(qualifiers = "w411dp-h891dp")
    public void searchAPayTableAndLookAtIt() {
        PayTableSelectActivity select = Robolectric.buildActivity(PayTableSelectActivity.class).setup().visible().get();
        ListView list = select.findViewById(R.id.country_lvcountry);
        // Both the expected company and exactly two rows must show before filtering, so the next
        // wait can prove the filter removed a row.
        StandIn.waitFor(() -> StandIn.screen(select).contains("上海顺达物流有限公司") && list.getCount() == 2);

        ((EditText) select.findViewById(R.id.pay_filter_editczr)).setText("赵");
        StandIn.tap(select.findViewById(R.id.pay_filter_button));
        StandIn.waitFor(() -> StandIn.screen(select).contains("赵刚") && !StandIn.screen(select).contains("上海顺达物流有限公司"));

        // After filtering, row 0 is the only match, and its table id is 502.
        StandIn.tap(list.getChildAt(0).findViewById(R.id.lookpaytable));
        Intent look = shadowOf(select).getNextStartedActivity();
        assertEquals("502", look.getStringExtra("id"));
        // The look-only table is built from the consumed intent, because Robolectric starts no
        // activity itself.
        LookPayTableActivity table = Robolectric.buildActivity(LookPayTableActivity.class, look).setup().visible().get();
        StandIn.waitFor(() -> StandIn.screen(table).contains("ZFB2026002-1"));
        assertTrue(StandIn.screen(table).containsAll(java.util.Arrays.asList("中国建设银行", "实际融资金额", "105000.00", "PMT算法")));
        // The contract, review and split buttons exist in this layout, since findViewById must
        // find them, but none may be shown here.
        for (int button : new int[]{R.id.button_rzhtsc, R.id.button_fqps, R.id.button_cfzfb}) {
            assertFalse(table.findViewById(button).isShown());
        }

        StandIn.tap(list.getChildAt(0).findViewById(R.id.lookpaystate));
        Intent state = shadowOf(select).getNextStartedActivity();
        // The row's second button passes the pay list code instead of the id.
        assertEquals("ZFB2026002-1", state.getStringExtra("PAYLIST_CODE"));
        LookPayStateActivity payState = Robolectric.buildActivity(LookPayStateActivity.class, state).setup().visible().get();
        StandIn.waitFor(() -> StandIn.screen(payState).contains("2026-06-01"));
        // its 付款清单 rows hold their values with no caption (none fits both lists that use the row)
        assertTrue(StandIn.screen(payState).toString(), java.util.Collections.disjoint(StandIn.screen(payState), java.util.Arrays.asList(
                "项目经理可用额度", "放款时地区存量客户可用授信额度（元）", "下游库存司机额度（元）", "放款时地区存量司机最近上传资金情况统计日期")));
        // radio_fx switches to default interest, which for this table shows 0.00.
        StandIn.tap(payState.findViewById(R.id.radio_fx));
        StandIn.waitFor(() -> StandIn.screen(payState).contains("0.00"));
    }
}
