package com.helper.credit_management.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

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

/** J19 authorisation management and J21 truck-finance authorisation: supplier lists, adding a supplier. */
@RunWith(RobolectricTestRunner.class)
public class AuthorisationJobTest {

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
        return (RecyclerView) page.getView().findViewById(R.id.fragment_supplier_rlv);
    }

    /** The list page of one audit status ("2" 审核通过, "0" 未提交...). */
    private static Fragment page(SupplierListActivityNew activity, String status) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && status.equals(f.getArguments().getString("status")) && f.getView() != null) {
                return f;
            }
        }
        throw new AssertionError("no page " + status);
    }

    private static CompanyBaseInfoAddActivity addForm(String name, String code) {
        CompanyBaseInfoAddActivity add = Robolectric.buildActivity(CompanyBaseInfoAddActivity.class).setup().get();
        ((EditText) add.findViewById(R.id.add_legal_name_et)).setText(name);
        ((EditText) add.findViewById(R.id.add_legal_business_no_et)).setText(code);
        add.findViewById(R.id.info_add_submit_bt).performClick();
        return add;
    }

    @Test
    public void passedSuppliersListAndANewOneWaitsUnsubmitted() {
        SupplierListActivityNew activity = Robolectric.buildActivity(SupplierListActivityNew.class).setup().visible().get();
        Fragment passed = activity.getSupportFragmentManager().getFragments().get(0);
        StandIn.waitFor(() -> StandIn.texts(list(passed)).contains("杭州恒通汽车销售有限公司"));

        activity.findViewById(R.id.tv_titlebar_right).performClick();
        assertEquals(CompanyBaseInfoActivity.class.getName(),
                shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());

        CompanyBaseInfoAddActivity add = addForm("温州瑞安汽车销售有限公司", "91330300MA2C000003");
        StandIn.waitFor(add::isFinishing);

        SupplierListActivityNew again = Robolectric.buildActivity(SupplierListActivityNew.class).setup().visible().get();
        ((ViewPager) again.findViewById(R.id.supplier_list_vp)).setCurrentItem(1);
        StandIn.waitFor(() -> StandIn.texts(list(page(again, "0"))).contains("温州瑞安汽车销售有限公司"));
        assertTrue(!StandIn.texts(list(page(again, "2"))).contains("温州瑞安汽车销售有限公司"));
    }

    @Test
    public void theSaveRefusesAnEmptyNameAndARepeatedCreditCode() {
        addForm("", "91330300MA2C000004");
        StandIn.waitFor(() -> "请输入企业名称".equals(ShadowToast.getTextOfLatestToast()));

        addForm("另一家公司", "91330100MA2B000001");
        StandIn.waitFor(() -> "该统一社会信用代码已存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void truckFinanceListShowsSuppliersByStatus() {
        SupplierListActivity activity = Robolectric.buildActivity(SupplierListActivity.class).setup().visible().get();
        StandIn.waitFor(() -> StandIn.screen(activity).contains("杭州恒通汽车销售有限公司"));
        assertTrue(!StandIn.screen(activity).contains("苏州宏达卡车服务有限公司"));
    }
}
