/*
 * Drives the customer-management screens end to end with Robolectric against StandinServer, which
 * setUp starts with a saved login and tearDown stops around every test. The first test creates a
 * customer through project entry's add form, checking the birthday rule on the way. It then
 * searches the customer list and opens both an existing customer and the new one, reading their
 * fields back. The second test switches to another login and checks that the list holds only that
 * adviser's customers. Screens and StandIn carry each step from one activity to the next and wait
 * on the loads that run after a tap.
 */
package com.zensazo.helper.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.fragment.FragmentMainActivity;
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

/** Customer management: the adviser's customers (one added in project entry too), a search by name, a customer's details; another adviser sees only hers. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class CustomerManageJobTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        // The login is saved after the server starts and before any activity is built, so every
        // screen created in the test runs under it.
        StandIn.saveLogin("zhangwei");
    }

    @After
    public void tearDown() {
        // Each test's setUp starts the server again, so it is stopped after every test rather than
        // once per class.
        StandinServer.stop();
    }

    @Test
    public void adviserFindsACustomerByNameAndOpensTheDetails() {
        FragmentMainActivity main = Robolectric.buildActivity(FragmentMainActivity.class).setup().visible().get();
        // a customer added in project entry (添加, the title bar's +) is the adviser's, with the gender chosen
        Screens.tapRow(main.findViewById(R.id.recyclerview), "快捷报单");
        ProjectActivity projects = Screens.next(main, ProjectActivity.class);
        Screens.tap(projects, R.id.btn_addcar);
        CustomerManageActivity choose = Screens.next(projects, CustomerManageActivity.class);
        Screens.tap(choose, R.id.iv_titlebar_right);
        ShowResultsActivity form = Screens.next(choose, ShowResultsActivity.class);
        ((EditText) form.findViewById(R.id.bd_et_name)).setText("周晓梅");
        ((EditText) form.findViewById(R.id.bd_et_sfz)).setText("310101199203034568");
        // no birthday chosen yet: the form says so
        Screens.shows(form, "出生日期", "请选择");
        // Confirming before a birthday is set is refused with a toast, so the form stays open for
        // the remaining fields.
        Screens.tap(form, R.id.bd_btn_confirm);
        assertEquals("请选择出生日期", ShadowToast.getTextOfLatestToast());
        // an ID number no customer has: the birthday comes from it
        Screens.pick(form, R.id.bd_rl_hyzk, "未婚");
        Screens.shows(form, "出生日期", "1992-03-03");
        ((Spinner) form.findViewById(R.id.bd_et_xb)).setSelection(1);
        ((EditText) form.findViewById(R.id.bd_et_zz)).setText("上海市黄浦区南京东路1号");
        ((EditText) form.findViewById(R.id.bd_et_phone)).setText("13800000009");
        ((EditText) form.findViewById(R.id.bd_et_txzz)).setText("上海市黄浦区南京东路1号");
        // With every field valid, confirming saves the customer; the basic-information screen
        // opening next is the sign that the save went through.
        Screens.tap(form, R.id.bd_btn_confirm);
        Screens.next(form, ProjectBasicInfoActivity.class);

        Screens.tapRow(main.findViewById(R.id.recyclerview), "客户管理");
        CustomerManageActivity list = Screens.next(main, CustomerManageActivity.class);
        // Before any search the list holds this adviser's existing customers.
        Screens.shows(list, "王建国", "陈丽华");

        ((EditText) list.findViewById(R.id.edt_titlebar)).setText("陈");
        // The search replaces the rows asynchronously, so the test waits for the other customer to
        // disappear before tapping a row.
        Screens.tap(list, R.id.btn_titlebar);
        StandIn.waitFor(() -> !StandIn.screen(list).contains("王建国"));
        Screens.tapRow(list, "陈丽华");
        ShowResultsActivity details = Screens.next(list, ShowResultsActivity.class);
        // Pending loads finish before the ID field is read; the phone field fills later, so it
        // gets its own wait.
        Screens.loaded();
        assertTrue(StandIn.screen(details).toString(), StandIn.screen(details).contains("[输入框] 310101198505052345"));
        StandIn.waitFor(() -> StandIn.screen(details).contains("[输入框] 13800000002"));
        // the customer's own gender and birthday come back
        assertEquals("女", ((Spinner) details.findViewById(R.id.bd_et_xb)).getSelectedItem());
        assertEquals("1985-05-05", ((TextView) details.findViewById(R.id.bd_tv_csrq)).getText().toString());

        ((EditText) list.findViewById(R.id.edt_titlebar)).setText("周");
        // The same list activity answers a second search, this time for the customer created at
        // the start.
        Screens.tap(list, R.id.btn_titlebar);
        Screens.tapRow(list, "周晓梅");
        ShowResultsActivity saved = Screens.next(list, ShowResultsActivity.class);
        // The phone typed in the add form identifies the saved customer, and the spinner shows the
        // gender picked there by index 1.
        StandIn.waitFor(() -> StandIn.screen(saved).contains("[输入框] 13800000009"));
        assertEquals("女", ((Spinner) saved.findViewById(R.id.bd_et_xb)).getSelectedItem());
    }

    @Test
    public void anotherAdviserSeesOnlyHerOwnCustomers() {
        // deleteInfo runs before the other login is saved, so whatever DBDao holds from the first
        // login is cleared before the main screen is built.
        new com.example.admin.frameworks.db.DBDao(org.robolectric.RuntimeEnvironment.getApplication()).deleteInfo();
        StandIn.saveLogin("lina");
        FragmentMainActivity main = Robolectric.buildActivity(FragmentMainActivity.class).setup().visible().get();
        Screens.tapRow(main.findViewById(R.id.recyclerview), "客户管理");
        CustomerManageActivity list = Screens.next(main, CustomerManageActivity.class);
        Screens.tapRow(list, "黄志明");
        // The check runs on the list itself after the row tap, before the details activity is
        // taken, so it covers the rows this adviser is offered.
        assertFalse(StandIn.screen(list).contains("王建国"));
        ShowResultsActivity details = Screens.next(list, ShowResultsActivity.class);
        StandIn.waitFor(() -> StandIn.screen(details).contains("[输入框] 440106198707076319"));
    }
}
