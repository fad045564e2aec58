package com.helper.crm.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.testsupport.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandinServer;

/** J18 CRM: my dealers, the screens the menu opens, releasing a dealer. */
@RunWith(RobolectricTestRunner.class)
public class CrmJobTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        StandIn.saveLogin("zhangwei");
    }

    @After
    public void tearDown() {
        StandinServer.stop();
    }

    private static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void myDealersShowAndTheMenuOpensItsScreens() {
        CRMManageActivity activity = Robolectric.buildActivity(CRMManageActivity.class).setup().visible().get();
        StandIn.waitFor(() -> StandIn.screen(activity).contains("宁波东方汽车贸易有限公司"));
        assertTrue(StandIn.screen(activity).contains("杭州恒通汽车销售有限公司"));
        assertFalse(StandIn.screen(activity).contains("南京金陵汽车城"));

        activity.findViewById(R.id.layoutAddDealer).performClick();
        assertEquals(CRMAddOrModifyDealerActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        StandIn.idle(java.time.Duration.ofSeconds(1));
        activity.findViewById(R.id.layoutCommonDealer).performClick();
        assertEquals(CRMCommonDealerActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aReleasedDealerLeavesMyList() {
        CRMManageActivity activity = Robolectric.buildActivity(CRMManageActivity.class).setup().visible().get();
        StandIn.waitFor(() -> StandIn.screen(activity).contains("宁波东方汽车贸易有限公司"));

        View ningbo = withText(activity.getWindow().getDecorView(), "宁波东方汽车贸易有限公司");
        View row = ningbo;
        while (row.findViewById(R.id.btnMore) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.btnMore).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        withText(confirm.getWindow().getDecorView(), "确认").performClick();

        StandIn.waitFor(() -> "释放成功".equals(ShadowToast.getTextOfLatestToast()));
        StandIn.waitFor(() -> !StandIn.screen(activity).contains("宁波东方汽车贸易有限公司"));
    }
}
