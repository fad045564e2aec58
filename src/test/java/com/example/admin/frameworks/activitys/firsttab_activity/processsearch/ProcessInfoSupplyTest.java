package com.example.admin.frameworks.activitys.firsttab_activity.processsearch;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.testsupport.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandinServer;

/** J10 progress query, add-customer page: a customer to complete opens with its details; phone, address and marriage state are required. */
@RunWith(RobolectricTestRunner.class)
public class ProcessInfoSupplyTest {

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
    public void customerToCompleteOpensWithItsDetails() {
        ProcessActivity process = Robolectric.buildActivity(ProcessActivity.class).setup().visible().get();
        ListView customers = process.findViewById(R.id.process_search_choosecar_xlv);
        StandIn.waitFor(() -> StandIn.screen(process).contains("王磊"));
        customers.performItemClick(customers.getChildAt(1), 1, 0); // row 0 is the pull-down header
        Intent supply = shadowOf(process).getNextStartedActivity();
        assertEquals(ProcessInfoSupplyActivity.class.getName(), supply.getComponent().getClassName());

        ProcessInfoSupplyActivity screen = Robolectric.buildActivity(ProcessInfoSupplyActivity.class, supply).setup().visible().get();
        StandIn.waitFor(() -> "王磊".equals(((TextView) screen.findViewById(R.id.bd_info_supply_tv_name)).getText().toString()));
        screen.findViewById(R.id.bd_info_supply_btn_next).performClick();
        assertEquals("手机号格式有误", ShadowToast.getTextOfLatestToast());
        ((TextView) screen.findViewById(R.id.bd_info_supply_et_phone)).setText("13812345678");
        ((TextView) screen.findViewById(R.id.bd_info_supply_et_txzz)).setText("上海市浦东新区世纪大道100号");
        screen.findViewById(R.id.bd_info_supply_rb_a).performClick();
        StandIn.idle(java.time.Duration.ofMillis(600)); // the save button takes one tap at a time
        screen.findViewById(R.id.bd_info_supply_btn_next).performClick();
        assertEquals("信息不全", ShadowToast.getTextOfLatestToast()); // the marriage state is still to be chosen
    }
}
