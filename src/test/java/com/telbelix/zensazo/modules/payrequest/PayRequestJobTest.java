package com.telbelix.zensazo.modules.payrequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.testsupport.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandinServer;

/** J8 payment request: the request list by status, a request's payment info, applying for payment. */
@RunWith(RobolectricTestRunner.class)
public class PayRequestJobTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        StandIn.saveLogin("zhangwei");
    }

    @After
    public void tearDown() {
        StandinServer.stop();
    }

    private static PayRequestCarActivity open(String paymentId) {
        Intent intent = new Intent().putExtra("paymentId", paymentId).putExtra("payTypCd", "1");
        PayRequestCarActivity car = Robolectric.buildActivity(PayRequestCarActivity.class, intent).setup().visible().get();
        StandIn.waitFor(() -> paymentId.equals("2001")
                ? "王强".equals(((TextView) car.findViewById(R.id.show_payment_request_tv_name)).getText().toString())
                : !((TextView) car.findViewById(R.id.show_payment_request_tv_name)).getText().toString().isEmpty());
        return car;
    }

    /** The list page of one status ("1" 待提交, "2" 放款中...). */
    private static View page(PayRequestActivity activity, String status) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && status.equals(f.getArguments().getString("status")) && f.getView() != null) {
                return f.getView();
            }
        }
        return new View(activity);
    }

    @Test
    public void aRequestWaitingIsAppliedForAndMovesToLending() {
        PayRequestActivity list = Robolectric.buildActivity(PayRequestActivity.class).setup().visible().get();
        StandIn.waitFor(() -> StandIn.screen(list).contains("王强"));

        PayRequestCarActivity car = open("2001");
        assertEquals("杭州恒通汽车销售有限公司", ((TextView) car.findViewById(R.id.show_payment_request_tv_jxs)).getText().toString());
        car.findViewById(R.id.show_payment_request_btn_sqfk).performClick();
        StandIn.waitFor(() -> "付款申请成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(car.isFinishing());

        PayRequestActivity again = Robolectric.buildActivity(PayRequestActivity.class).setup().visible().get();
        ((ViewPager) again.findViewById(R.id.pager)).setCurrentItem(2);
        StandIn.waitFor(() -> StandIn.texts(page(again, "2")).contains("王强"));
        StandIn.waitFor(() -> !StandIn.texts(page(again, "1")).contains("王强"));
    }

    @Test
    public void aPaidRequestCannotBeAppliedForAgain() {
        PayRequestCarActivity car = open("2002");
        car.findViewById(R.id.show_payment_request_btn_sqfk).performClick();
        StandIn.waitFor(() -> "当前状态不能修改付款信息".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(car.isFinishing());
    }
}
