/*
 * Checks the progress query's customer lists against StandinServer's data. The customers tab opens
 * on intended customers still to be completed; the choose-car tab, switched to formal customers,
 * lists the other seeded customer with its 选车 button. Tabs and radio choices are read through
 * StandIn.screen as "(*)" or "( )" followed by their label.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.processsearch;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.view.View;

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

/** Progress query: customers whose details are still to be completed, intended and formal. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ProcessQueryJobTest {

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
    public void customersToCompleteByStatus() {
        ProcessActivity process = Robolectric.buildActivity(ProcessActivity.class).setup().visible().get();
        // The intended list shows one seeded customer and not the other.
        StandIn.waitFor(() -> StandIn.screen(process).contains("王磊"));
        assertFalse(StandIn.screen(process).contains("赵刚"));
        // a car is chosen only for a customer whose details are complete
        assertFalse(StandIn.screen(process).contains("[按钮] 选车"));
        // the tabs and the kinds of customer read as words
        assertTrue(StandIn.screen(process).containsAll(java.util.Arrays.asList("(*) 客户", "( ) 选车", "(*) 意向客户", "( ) 正式客户")));

        // The choose-car page is a fragment found by type after the tab switch; if none matches,
        // cars stays null and the tap below throws.
        StandIn.tap(process.findViewById(R.id.process_rb_choosecar));
        ChooseCarFragment cars = null;
        for (Fragment f : process.getSupportFragmentManager().getFragments()) {
            if (f instanceof ChooseCarFragment) {
                cars = (ChooseCarFragment) f;
            }
        }
        // process_search_addcust_rb_zs switches the page to formal customers, whose list then
        // reloads.
        StandIn.tap(cars.getView().findViewById(R.id.process_search_addcust_rb_zs));
        View page = cars.getView();
        StandIn.waitFor(() -> StandIn.texts(page).contains("上海顺达物流有限公司"));
        // The intended customer is gone from this list, and a 选车 button now shows.
        assertFalse(StandIn.texts(page).contains("王磊"));
        assertTrue(StandIn.texts(page).contains("[按钮] 选车"));
    }
}
