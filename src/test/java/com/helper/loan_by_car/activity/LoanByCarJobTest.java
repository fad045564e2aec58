package com.helper.loan_by_car.activity;

import android.content.Intent;
import android.widget.TextView;

import com.example.admin.frameworks.R;
import com.helper.usedcar.UsedcarTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** J25 car loan: the loan list and a loan's details. */
@RunWith(RobolectricTestRunner.class)
public class LoanByCarJobTest {

    @Before
    public void setUp() throws Exception {
        UsedcarTestSupport.login();
    }

    @After
    public void tearDown() {
        UsedcarTestSupport.logout();
    }

    @Test
    public void aLoanOpensFromTheListWithItsDetails() throws Exception {
        Intent tile = UsedcarTestSupport.openTile("11002CDD");
        assertEquals(LoanByCarListActivity.class.getName(), tile.getComponent().getClassName());
        final LoanByCarListActivity list = Robolectric.buildActivity(LoanByCarListActivity.class, tile).setup().visible().get();
        UsedcarTestSupport.waitUntil(() -> list.findViewById(R.id.tvName) != null);
        assertEquals("赵磊", ((TextView) list.findViewById(R.id.tvName)).getText().toString());

        UsedcarTestSupport.click(list.findViewById(R.id.rlItem));
        Intent detailIntent = shadowOf(list).getNextStartedActivity();
        final ProjectDetailActivity detail = Robolectric.buildActivity(ProjectDetailActivity.class, detailIntent).setup().get();
        UsedcarTestSupport.waitUntil(() -> "赵磊".equals(((TextView) detail.findViewById(R.id.tvClientName)).getText().toString()));
    }
}
