/*
 * Walks the third tab. On the overdue page, a lessee's row opens OverDetailActivity, and a row's
 * button there opens LookPayStateActivity with the row's pay table code. The test then goes back
 * to the same main screen and follows the pay list page to ReminderDetailActivity. Each screen is
 * built from the intent captured on the shadow of the screen before it. The line helper checks
 * that each value sits beside its caption. It reads all visible texts of the value view's parent,
 * so it gives [caption, value] only when that parent holds just those two texts.
 */
package com.example.admin.frameworks.activitys.thirdtab_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.activitys.firsttab_activity.paytable.LookPayStateActivity;
import com.example.admin.frameworks.fragment.FragmentMainActivity;
import com.example.admin.frameworks.testsupport.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

import standin.server.StandinServer;

/** Third tab: an overdue lessee's instalments and payment state, the reminder of what is to come. */
@RunWith(RobolectricTestRunner.class)
public class OverdueAndReminderJobTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        StandIn.saveLogin("zhangwei");
    }

    @After
    public void tearDown() {
        StandinServer.stop();
    }

    /** The caption and the value of the row's line that holds this value. */
    private static List<String> line(View row, int id) {
        // Texts come in layout order, so element 0 is whatever is laid out first in the parent,
        // here the caption.
        return StandIn.texts((View) row.findViewById(id).getParent());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void overdueDetailPaymentStateAndReminder() {
        FragmentMainActivity main = Robolectric.buildActivity(FragmentMainActivity.class).setup().visible().get();
        StandIn.tap(main.findViewById(R.id.radio_contacts));
        // StandIn.screen marks a checked radio "(*) " and an unchecked one "( ) ", so this shows
        // the pay list page is selected when the tab opens.
        assertTrue(StandIn.screen(main).containsAll(java.util.Arrays.asList("(*) 付款清单", "( ) 欠款提醒")));
        StandIn.tap(main.findViewById(R.id.pay_radio_fx));
        ListView overdue = main.findViewById(R.id.listView_over);
        // The list is filled from the server's reply, so its rows are waited for rather than read
        // at once.
        StandIn.waitFor(() -> overdue.getCount() > 0);
        // one row per lessee, with the count of its overdue pay tables (not of its instalments)
        assertEquals("支付表数（1）", ((TextView) overdue.getChildAt(0).findViewById(R.id.textView_fet_zfbs)).getText().toString());
        StandIn.tap(overdue.getChildAt(0));
        Intent detail = shadowOf(main).getNextStartedActivity();
        OverDetailActivity over = Robolectric.buildActivity(OverDetailActivity.class, detail).setup().visible().get();
        ListView rows = over.findViewById(R.id.listView_reminder);
        StandIn.waitFor(() -> rows.getCount() > 0);
        // The code of the first row is kept to check both its caption line and the extra the
        // pay-state screen receives.
        String code = ((TextView) rows.getChildAt(0).findViewById(R.id.textView_over_item_zfh)).getText().toString();
        assertTrue(code.startsWith("ZFB"));
        // each value beside its caption
        View row = rows.getChildAt(0);
        assertEquals(Arrays.asList("放款编号", code), line(row, R.id.textView_over_item_zfh));
        // Only the captions, element 0 of each line, are compared; the values depend on the
        // server's data.
        assertEquals(Arrays.asList("客户姓名", "逾期金额", "逾期天数", "当期应付", "逾期罚息", "开始日期"), Arrays.asList(
                line(row, R.id.textView_over_item_name).get(0), line(row, R.id.textView_over_item_yq).get(0),
                line(row, R.id.textView_over_item_ts).get(0), line(row, R.id.textView_over_item_ys).get(0),
                line(row, R.id.textView_over_item_ss).get(0), line(row, R.id.textView_over_item_date).get(0)));
        StandIn.tap(rows.getChildAt(0).findViewById(R.id.button_over_item_lookpaystate));
        Intent state = shadowOf(over).getNextStartedActivity();
        // The pay table code reaches the pay-state screen through this extra.
        assertEquals(code, state.getStringExtra("PAYLIST_CODE"));
        LookPayStateActivity pay = Robolectric.buildActivity(LookPayStateActivity.class, state).setup().visible().get();
        ListView instalments = pay.findViewById(R.id.list_fkqk_item);
        StandIn.waitFor(() -> instalments.getCount() > 0);

        // The detail screens were built separately, so the test carries on with the same main
        // screen without finishing them.
        StandIn.tap(main.findViewById(R.id.pay_radio_fkqd));
        ListView coming = main.findViewById(R.id.frament_listview_feturn);
        StandIn.waitFor(() -> coming.getCount() > 0);
        // one row per lessee, with the count of its pay tables
        assertEquals("支付表数（1）", ((TextView) coming.getChildAt(0).findViewById(R.id.textView_fet_zfbs)).getText().toString());
        StandIn.tap(coming.getChildAt(0));
        ReminderDetailActivity reminder = Robolectric.buildActivity(ReminderDetailActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().visible().get();
        ListView next = reminder.findViewById(R.id.listView_reminder);
        // A list that grows past three rows never meets this condition, so the wait ends in its
        // time-out failure.
        StandIn.waitFor(() -> next.getCount() > 0 && next.getCount() <= 3);
        View first = next.getChildAt(0);
        assertEquals(Arrays.asList("客户姓名", "期数", "放款编号", "首付租金", "到期日"), Arrays.asList(
                line(first, R.id.textView_fet_item_name).get(0), line(first, R.id.textView_fet_item_zjqs).get(0),
                line(first, R.id.textView_fet_item_zfh).get(0), line(first, R.id.textView_item_ys).get(0),
                line(first, R.id.textView_item_ss).get(0)));
        // 到期日 is a date
        assertTrue(line(first, R.id.textView_item_ss).get(1).matches("\\d{4}-\\d{2}-\\d{2}"));
    }
}
