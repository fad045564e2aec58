/*
 * Drives the fourth tab end to end against StandinServer, which StandIn starts and reaches through
 * the JVM's HTTP proxy. setUp starts the server and saves a login before any screen is built, and
 * tearDown stops the server. The test counts the client list's data-set changes to see that one
 * drag loads exactly one more page without repeating a lessee. It then follows a row's account
 * button to AccountTableXxdzhActivity and a received instalment to AccountTableActivity. Each
 * screen is built from the intent captured on the previous one's shadow, because Robolectric only
 * records started activities.
 */
package com.example.admin.frameworks.activitys.fourttab_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.DataSetObserver;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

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

import java.util.Collections;
import java.util.List;

import standin.server.StandinServer;

/**
 * Fourth tab: the lessees' bills, each once also after the list is dragged for its next page; the
 * items of one received instalment of a lessee's bill.
 */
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
    @Config(qualifiers = "w411dp-h891dp")
    public void billItemsOfOneReceivedInstalment() {
        FragmentMainActivity main = Robolectric.buildActivity(FragmentMainActivity.class).setup().visible().get();
        StandIn.tap(main.findViewById(R.id.radio_me));
        ListView clients = main.findViewById(R.id.clientlistv);
        // Waits for both the text and exactly two rows, so the first load is finished before the
        // observer is registered; registering earlier would count that load too.
        StandIn.waitFor(() -> StandIn.screen(main).contains("ZFB2026001-1") && clients.getChildCount() == 2);
        // A one-element array, so the anonymous observer can change the count.
        int[] loads = {0};
        clients.getAdapter().registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                loads[0]++;
            }
        });
        drag(clients, clients.getChildAt(0));
        // Waiting until no layout is pending makes the rows read below reflect the reload.
        StandIn.waitFor(() -> loads[0] == 1 && !clients.isLayoutRequested());
        // After the page load the list still holds two rows and each lessee appears once, so the
        // next page did not append the same lessee again.
        assertEquals(2, clients.getCount());
        List<String> rows = StandIn.texts(clients);
        assertEquals(1, Collections.frequency(rows, "上海顺达物流有限公司"));
        assertEquals(1, Collections.frequency(rows, "赵刚"));
        assertTrue(rows.contains("客户名称"));

        StandIn.tap(clients.getChildAt(0).findViewById(R.id.accountbtn));
        AccountTableXxdzhActivity funds = Robolectric.buildActivity(AccountTableXxdzhActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().visible().get();
        ListView received = funds.findViewById(R.id.infoacclist);
        StandIn.waitFor(() -> received.getChildCount() > 0);
        // The received row is a list row, so StandIn.tap delivers it as the list's item click
        // unless the row has its own click listener.
        StandIn.tap(received.getChildAt(0));
        Intent items = shadowOf(funds).getNextStartedActivity();
        assertEquals(AccountTableActivity.class.getName(), items.getComponent().getClassName());
        AccountTableActivity bill = Robolectric.buildActivity(AccountTableActivity.class, items).setup().visible().get();
        StandIn.waitFor(() -> StandIn.screen(bill).contains("租金本金"));
        assertTrue(StandIn.screen(bill).contains("租金利息"));
    }

    /** A finger laid on the row and drawn up the list, as a user drags it for more. */
    private static void drag(ListView list, View row) {
        // Every event carries the same down time as the start of one gesture; each move is stamped
        // 16 ms after the last.
        long down = SystemClock.uptimeMillis();
        float x = list.getWidth() / 2f;
        // A quarter of the way down the first row, so the gesture starts inside it.
        float y = row.getTop() + row.getHeight() / 4f;
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Five moves of 40 px take the finger 200 px up, far enough for the list to treat the
        // gesture as a scroll rather than a tap; the UP event ends at the last move's place.
        for (int i = 1; i <= 5; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 16, MotionEvent.ACTION_MOVE, x, y - i * 40, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 100, MotionEvent.ACTION_UP, x, y - 200, 0));
    }
}
