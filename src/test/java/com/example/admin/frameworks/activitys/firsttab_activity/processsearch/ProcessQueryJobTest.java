package com.example.admin.frameworks.activitys.firsttab_activity.processsearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.db.DBDao;
import com.example.admin.frameworks.testsupport.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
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
        StandIn.waitFor(() -> StandIn.screen(process).contains("王磊"));
        assertFalse(StandIn.screen(process).contains("赵刚"));
        // a car is chosen only for a customer whose details are complete
        assertFalse(StandIn.screen(process).contains("[按钮] 选车"));
        // the tabs and the kinds of customer read as words
        assertTrue(StandIn.screen(process).containsAll(java.util.Arrays.asList("(*) 客户", "( ) 选车", "(*) 意向客户", "( ) 正式客户")));

        StandIn.tap(process.findViewById(R.id.process_rb_choosecar));
        View page = page(process, ChooseCarFragment.class);
        StandIn.tap(page.findViewById(R.id.process_search_addcust_rb_zs));
        StandIn.waitFor(() -> StandIn.texts(page).contains("上海顺达物流有限公司"));
        assertFalse(StandIn.texts(page).contains("王磊"));
        assertTrue(StandIn.texts(page).contains("[按钮] 选车"));
    }

    @Test
    public void theNextPageOfCustomersLeavesTheListWhereItWasScrolled() throws Exception {
        // eleven more intended customers to complete and eleven complete ones: each list has a second page
        for (int i = 10; i < 21; i++) {
            saveCustomer("待完善" + i, "1101011990010100" + i, "");
            saveCustomer("已完善" + i, "1101011990020100" + i, "139000000" + i);
        }
        ProcessActivity process = Robolectric.buildActivity(ProcessActivity.class).setup().visible().get();
        nextPageKeepsTheScroll(page(process, AddCustFragment.class));
        StandIn.tap(process.findViewById(R.id.process_rb_choosecar));
        nextPageKeepsTheScroll(page(process, ChooseCarFragment.class));
    }

    /** Scrolled to the end of the first page's ten rows, 查看更多 tapped: the rows shown stay in place. */
    private static void nextPageKeepsTheScroll(View page) {
        ListView rows = page.findViewById(R.id.process_search_choosecar_xlv);
        // ten rows between the list's header and footer
        StandIn.waitFor(() -> rows.getCount() == 12);
        rows.setSelection(10);
        StandIn.waitFor(() -> !rows.canScrollVertically(1));
        int first = rows.getFirstVisiblePosition();
        assertTrue(first > 0);
        StandIn.tap(rows.getChildAt(rows.getChildCount() - 1));
        StandIn.waitFor(() -> rows.getCount() > 12);
        assertEquals(first, rows.getFirstVisiblePosition());
    }

    private static View page(ProcessActivity process, Class<?> type) {
        for (Fragment f : process.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        return null;
    }

    /** A person customer of the logged-in clerk, saved as the customer screens save one (its details complete with a mobile). */
    private static void saveCustomer(String name, String idCard, String mobile) throws Exception {
        String custinfo = "{\"custinfo\":{\"CR_BECR_NAME\":\"" + name + "\",\"CR_NATU_IDCARD\":\"" + idCard
                + "\",\"CR_NATU_MOBILE\":\"" + mobile + "\"}}";
        Request save = new Request.Builder().url("https://203.0.113.10:8080/appservice/customer/saveCust")
                .header("EMPLOYEE_CODE", new DBDao(RuntimeEnvironment.getApplication()).select().getEMPLOYEE_CODE())
                .post(RequestBody.create(MediaType.parse("application/json"), custinfo)).build();
        new OkHttpClient().newCall(save).execute().close();
    }
}
