package com.helper.project_transfer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.testsupport.StandIn;
import com.helper.usedcar.UsedcarTestSupport;
import com.views.recyclerview.EasyRecyclerView;
import com.zensazo.helper.activity.PeerStaffActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandinServer;

/** J22 project transfer: the to-do list, choosing the new manager, and the project leaving the list. */
@RunWith(RobolectricTestRunner.class)
public class ProjectTransferJobTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        StandIn.saveLogin("zhangwei");
    }

    @After
    public void tearDown() {
        StandinServer.stop();
    }

    private static RecyclerView list(Fragment page) {
        return ((EasyRecyclerView) page.getView().findViewById(R.id.recyclerview)).getRecyclerView();
    }

    @Test
    public void aTransferredProjectLeavesTheToDoList() throws Exception {
        ProjectTransferActivity activity = Robolectric.buildActivity(ProjectTransferActivity.class,
                UsedcarTestSupport.opens(UsedcarTestSupport.openTile("11002XMZB"), ProjectTransferActivity.class)).setup().visible().get();
        Fragment todo = activity.getSupportFragmentManager().getFragments().get(0);
        StandIn.waitFor(() -> StandIn.texts(list(todo)).contains("上海顺达物流有限公司"));
        assertEquals("王强", ((TextView) list(todo).getChildAt(0).findViewById(R.id.transferTitleTv)).getText().toString());

        list(todo).getChildAt(0).findViewById(R.id.transferActionButton).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(PeerStaffActivity.class.getName(), picker.getComponent().getClassName());

        // the receiver as a user finds him: a branch of the tree, then a name search
        PeerStaffActivity staff = Robolectric.buildActivity(PeerStaffActivity.class, picker).setup().visible().get();
        UsedcarTestSupport.tapWhenShown(staff, "华南分公司");
        StandIn.waitFor(() -> StandIn.screen(staff).contains("李娜"));
        assertTrue(!StandIn.screen(staff).contains("周杰"));
        ((EditText) staff.findViewById(R.id.chipView)).setText("周");
        UsedcarTestSupport.tapWhenShown(staff, "周杰");
        staff.findViewById(R.id.tv_titlebar_right).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        assertTrue(staff.isFinishing());
        shadowOf(activity).receiveResult(picker, shadowOf(staff).getResultCode(), shadowOf(staff).getResultIntent());

        StandIn.waitFor(() -> "项目转办成功！".equals(ShadowToast.getTextOfLatestToast()));
        StandIn.waitFor(() -> !StandIn.texts(list(todo)).contains("王强"));
        assertTrue(StandIn.texts(list(todo)).contains("上海顺达物流有限公司"));

        // a row opens the project's view, filled from what the server holds of that project
        list(todo).getChildAt(0).performClick();
        com.zensazo.helper.activity.ProjectViewActivity view = Robolectric.buildActivity(com.zensazo.helper.activity.ProjectViewActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().visible().get();
        StandIn.waitFor(() -> StandIn.screen(view).contains("[输入框] HT2026120002"));
    }
}
