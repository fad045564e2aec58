package com.helper.loanedmgt;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.testsupport.StandIn;
import com.zensazo.helper.bean.GuaranteeBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandinServer;

/** J23 arrival management: the list screen and a guarantor's role and visit record. */
@RunWith(RobolectricTestRunner.class)
public class ArrivalManagementJobTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        StandIn.saveLogin("zhangwei");
    }

    @After
    public void tearDown() {
        StandinServer.stop();
    }

    private static GuranteeInfoSupplyActivity guarantor(String id) {
        GuaranteeBean.DataBean data = new GuaranteeBean.DataBean();
        data.setId(id);
        data.setCstNm("王芳");
        Intent intent = new Intent().putExtra("data", data);
        return Robolectric.buildActivity(GuranteeInfoSupplyActivity.class, intent).setup().visible().get();
    }

    @Test
    public void aGuarantorsVisitRecordIsSavedAndShownAgain() throws Exception {
        LoanedManagementActivity list = Robolectric.buildActivity(LoanedManagementActivity.class,
                com.helper.usedcar.UsedcarTestSupport.opens(com.helper.usedcar.UsedcarTestSupport.openTile("11002DHGL"), LoanedManagementActivity.class)).setup().get();
        assertEquals("贷后管理", ((TextView) list.findViewById(R.id.tv_titlebar_title)).getText().toString());

        GuranteeInfoSupplyActivity first = guarantor("8001");
        StandIn.waitFor(() -> "担保人".equals(((TextView) first.findViewById(R.id.gurInfoSuppTvCstRela)).getText().toString()));
        ((EditText) first.findViewById(R.id.gurInfoSuppEtRec)).setText("已上门核实担保人收入");
        first.findViewById(R.id.gurInfoSuppBtnSave).performClick();
        StandIn.waitFor(first::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        GuranteeInfoSupplyActivity again = guarantor("8001");
        StandIn.waitFor(() -> "已上门核实担保人收入".equals(
                ((EditText) again.findViewById(R.id.gurInfoSuppEtRec)).getText().toString()));
    }

    @Test
    public void anUnknownGuarantorShowsTheServersMessage() {
        guarantor("9999");
        StandIn.waitFor(() -> "担保人信息不存在".equals(ShadowToast.getTextOfLatestToast()));
    }
}
