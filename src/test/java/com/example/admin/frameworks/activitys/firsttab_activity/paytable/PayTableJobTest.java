package com.example.admin.frameworks.activitys.firsttab_activity.paytable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.testsupport.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandinServer;

/** J11 pay table query: the clerk's pay tables, a search by lessee, one table with its instalments. */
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
    public void searchAPayTableAndLookAtIt() {
        PayTableSelectActivity select = Robolectric.buildActivity(PayTableSelectActivity.class).setup().visible().get();
        ListView list = select.findViewById(R.id.country_lvcountry);
        StandIn.waitFor(() -> StandIn.screen(select).contains("上海顺达物流有限公司") && list.getCount() == 2);

        ((EditText) select.findViewById(R.id.pay_filter_editczr)).setText("赵");
        select.findViewById(R.id.pay_filter_button).performClick();
        StandIn.waitFor(() -> StandIn.screen(select).contains("赵刚") && !StandIn.screen(select).contains("上海顺达物流有限公司"));

        list.getChildAt(0).findViewById(R.id.lookpaytable).performClick();
        Intent look = shadowOf(select).getNextStartedActivity();
        assertEquals("502", look.getStringExtra("id"));
        LookPayTableActivity table = Robolectric.buildActivity(LookPayTableActivity.class, look).setup().visible().get();
        StandIn.waitFor(() -> StandIn.screen(table).contains("ZFB2026002-1"));
        assertTrue(StandIn.screen(table).contains("中国建设银行"));

        list.getChildAt(0).findViewById(R.id.lookpaystate).performClick();
        Intent state = shadowOf(select).getNextStartedActivity();
        assertEquals("ZFB2026002-1", state.getStringExtra("PAYLIST_CODE"));
        LookPayStateActivity payState = Robolectric.buildActivity(LookPayStateActivity.class, state).setup().visible().get();
        StandIn.waitFor(() -> StandIn.screen(payState).contains("2026-06-01"));
        ((RadioButton) payState.findViewById(R.id.radio_fx)).performClick();
        StandIn.waitFor(() -> StandIn.screen(payState).contains("0.00"));
    }
}
