/*
 * Checks that the review tab refuses work on a project abandoned after its list was shown. The
 * list is loaded first, and the server's project is then changed under it, so the screen still
 * offers the row while the server refuses both its submit and its abandon buttons.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.processsearch;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.testsupport.StandIn;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandinServer;

/** Progress query, the server's refusals: a project gone since the list was shown. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ProgressQueryRulesTest {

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
    public void projectAbandonedMeanwhileIsRefused() {
        ProcessActivity process = Robolectric.buildActivity(ProcessActivity.class).setup().visible().get();
        StandIn.tap(process.findViewById(R.id.process_rb_project));
        View review = null;
        for (android.support.v4.app.Fragment f : process.getSupportFragmentManager().getFragments()) {
            if (f instanceof ProjectJudgeFragment) {
                review = f.getView();
            }
        }
        View page = review;
        StandIn.waitFor(() -> StandIn.texts(page).contains("王磊-大众帕萨特 330TSI"));
        // abandoned on another device after the list was loaded
        JsonObject abandoned = StandinServer.data("frameworks2.json").getAsJsonArray("projects").get(0).getAsJsonObject();
        abandoned.addProperty("STATUS", "已作废");
        StandinServer.store().put("fw.project", "911", abandoned);

        StandIn.tap(page.findViewById(R.id.process_projectreview_btn_bj));
        // showedToast checks every toast shown, not only the latest one.
        StandIn.waitFor(() -> ShadowToast.showedToast("项目不存在"));
        // The refused submit must leave no started activity behind.
        assertNull(shadowOf(process).getNextStartedActivity());

        StandIn.tap(page.findViewById(R.id.process_projectreview_btn_fq));
        // Abandoning needs a confirmation: btn_pos on the latest dialog.
        StandIn.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos));
        // An abandon sent for an already abandoned project gets 废弃失败.
        StandIn.waitFor(() -> ShadowToast.showedToast("废弃失败"));
    }
}
