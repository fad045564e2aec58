package com.example.admin.frameworks.activitys.fourttab_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.RadioButton;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.fragment.FragmentMainActivity;
import com.example.admin.frameworks.testsupport.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandinServer;

/** J30 fourth tab: the items of one received instalment of a lessee's bill. */
@RunWith(RobolectricTestRunner.class)
public class BillItemsJobTest {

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
    public void billItemsOfOneReceivedInstalment() {
        FragmentMainActivity main = Robolectric.buildActivity(FragmentMainActivity.class).setup().visible().get();
        ((RadioButton) main.findViewById(R.id.radio_me)).performClick();
        StandIn.waitFor(() -> StandIn.screen(main).contains("ZFB2026001-1"));
        main.findViewById(R.id.accountbtn).performClick();
        AccountTableXxdzhActivity funds = Robolectric.buildActivity(AccountTableXxdzhActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().visible().get();
        ListView received = funds.findViewById(R.id.infoacclist);
        StandIn.waitFor(() -> received.getCount() > 0);
        received.performItemClick(received.getChildAt(0), 0, 0);
        Intent items = shadowOf(funds).getNextStartedActivity();
        assertEquals(AccountTableActivity.class.getName(), items.getComponent().getClassName());
        AccountTableActivity bill = Robolectric.buildActivity(AccountTableActivity.class, items).setup().visible().get();
        StandIn.waitFor(() -> StandIn.screen(bill).contains("租金本金"));
        assertTrue(StandIn.screen(bill).contains("租金利息"));
    }
}
