/*
 * Drives the project query screens through Robolectric at a phone-sized configuration. One test
 * opens the project list, follows a project's button to the approval-step screen and checks its
 * log. The other discards a project through its confirm dialog and waits for the new status. Both
 * run against StandinServer, begun in setUp with a saved login and stopped in tearDown, and poll
 * the screen text through StandIn until a condition holds.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.project;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.support.v7.widget.RecyclerView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.testsupport.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandinServer;

/** Project query: the clerk's projects and one project's approval steps. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ProjectQueryJobTest {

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
    public void projectAndItsApprovalSteps() {
        ProjectSelectActivity select = Robolectric.buildActivity(ProjectSelectActivity.class).setup().visible().get();
        // The list fills in asynchronously, so the test waits for the row's text before tapping
        // anything on it.
        StandIn.waitFor(() -> StandIn.screen(select).contains("上海顺达物流有限公司-解放J6P 牵引车"));
        StandIn.tap(select.findViewById(R.id.pslc_button));
        Intent steps = shadowOf(select).getNextStartedActivity();
        // The project's workflow id travels to the step screen as the JBPM_ID extra, and the same
        // intent is used to build that screen next.
        assertEquals("JB701", steps.getStringExtra("JBPM_ID"));
        ProjectSelectLCActivity log = Robolectric.buildActivity(ProjectSelectLCActivity.class, steps).setup().visible().get();
        StandIn.waitFor(() -> StandIn.screen(log).contains("风控审核") && StandIn.screen(log).contains("【2】周敏：同意"));
    }

    @Test
    public void aProjectUnderReviewIsDiscarded() {
        ProjectSelectActivity select = Robolectric.buildActivity(ProjectSelectActivity.class).setup().visible().get();
        StandIn.waitFor(() -> StandIn.screen(select).contains("王磊-大众帕萨特 330TSI"));
        RecyclerView rows = select.findViewById(R.id.recyclerView);
        View row = null;
        // Every visible row is checked and no loop stops early, so if two rows showed this text
        // the last one would be tapped.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (StandIn.texts(rows.getChildAt(i)).contains("王磊-大众帕萨特 330TSI")) {
                row = rows.getChildAt(i);
            }
        }
        StandIn.tap(row.findViewById(R.id.fq_button));
        Dialog confirm = ShadowDialog.getLatestDialog();
        StandIn.tap(confirm.findViewById(R.id.btn_pos));
        StandIn.waitFor(() -> ShadowToast.showedToast("废弃成功"));
        // The status row may sit below the visible part of the list, so each poll scrolls to the
        // last item before reading the screen again.
        StandIn.waitFor(() -> {
            rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
            return StandIn.screen(select).contains("已作废");
        });
    }
}
