package com.helper.usedcar.activity.usedcarcheck;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.example.admin.frameworks.R;
import com.helper.usedcar.UsedcarTestSupport;
import com.zensazo.helper.ConfigNew;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J24 used-car check: a car waiting for its check is listed, opened, and sent on for review. */
@RunWith(RobolectricTestRunner.class)
public class UsedCarCheckJobTest {

    @Before
    public void setUp() throws Exception {
        UsedcarTestSupport.login();
    }

    @After
    public void tearDown() {
        UsedcarTestSupport.logout();
    }

    @Test
    public void aCarToCheckOpensAndGoesToReview() throws Exception {
        UsedcarTestSupport.post(ConfigNew.CAR_ADD, Collections.singletonMap("vo",
                "{\"prdNm\":\"丰田 卡罗拉 2019款\",\"vin\":\"LFMARE2C0K0000003\",\"carState\":\"1\",\"carType\":\"1\",\"mil\":\"5.1\"}"));
        Intent tile = UsedcarTestSupport.openTile("11002ESCJC");
        assertEquals(UsedCarCheckListActivity.class.getName(), tile.getComponent().getClassName());
        final UsedCarCheckListActivity list = Robolectric.buildActivity(UsedCarCheckListActivity.class, tile).setup().visible().get();
        UsedcarTestSupport.waitUntil(() -> list.findViewById(R.id.tvTop) != null);
        TextView top = (TextView) list.findViewById(R.id.tvTop);
        assertEquals("丰田 卡罗拉 2019款", top.getText().toString());

        UsedcarTestSupport.click((View) top.getParent());
        Intent infoIntent = shadowOf(list).getNextStartedActivity();
        final UsedCarCheckInfoActivity info = Robolectric.buildActivity(UsedCarCheckInfoActivity.class, infoIntent).setup().get();
        UsedcarTestSupport.click(info.findViewById(R.id.btnCommit));
        UsedcarTestSupport.waitUntil(info::isFinishing);

        String examine = UsedcarTestSupport.post(ConfigNew.USED_CAR_CHECK_initList,
                Collections.singletonMap("detectionState", "2"));
        assertTrue(examine, examine.contains("丰田 卡罗拉 2019款"));
    }
}
