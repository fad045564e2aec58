package com.zensazo.helper.activity;

import static org.junit.Assert.assertTrue;

import android.widget.EditText;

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

/** J14 customer management: the adviser's customers, a search by name, a customer's details. */
@RunWith(RobolectricTestRunner.class)
public class CustomerManageJobTest {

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
    public void adviserFindsACustomerByNameAndOpensTheDetails() {
        FragmentMainActivity main = Robolectric.buildActivity(FragmentMainActivity.class).setup().visible().get();
        Screens.tapRow(main.findViewById(R.id.recyclerview), "客户管理");
        CustomerManageActivity list = Screens.next(main, CustomerManageActivity.class);
        Screens.shows(list, "王建国", "陈丽华");

        ((EditText) list.findViewById(R.id.edt_titlebar)).setText("陈");
        Screens.tap(list, R.id.btn_titlebar);
        StandIn.waitFor(() -> !StandIn.screen(list).contains("王建国"));
        Screens.tapRow(list, "陈丽华");
        ShowResultsActivity details = Screens.next(list, ShowResultsActivity.class);
        Screens.loaded();
        assertTrue(StandIn.screen(details).toString(), StandIn.screen(details).contains("[输入框] 310101198505052345"));
        StandIn.waitFor(() -> StandIn.screen(details).contains("[输入框] 13800000002"));
    }
}
