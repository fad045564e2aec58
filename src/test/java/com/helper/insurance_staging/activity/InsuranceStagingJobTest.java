package com.helper.insurance_staging.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.testsupport.StandIn;
import com.views.recyclerview.EasyRecyclerView;
import com.zensazo.helper.ConfigNew;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import standin.server.StandinServer;

/** J29 insurance staging: a project's applications, their detail and repayment plan, choosing a vehicle. */
@RunWith(RobolectricTestRunner.class)
public class InsuranceStagingJobTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        StandIn.saveLogin("zhangwei");
    }

    @After
    public void tearDown() {
        StandinServer.stop();
    }

    /** What the input screen sends for the project's first vehicle. */
    private static void applyForFirstVehicle() throws Exception {
        FormBody body = new FormBody.Builder().add("prjPrdDtlId", "6101").add("applyId", "").add("perType", "1")
                .add("insCompId", "101").add("insCompName", "中国人民财产保险").add("insCompSubId", "10101")
                .add("insCompSubName", "人保财险杭州分公司").add("proCode", "330000").add("proName", "浙江省")
                .add("cityCode", "330100").add("cityName", "杭州市").add("carCertType", "1")
                .add("ins", "[{\"insTypeCd\":\"JQX\",\"insName\":\"交强险\",\"insAmt\":\"950\",\"insBeginDt\":\"2026-12-20\",\"insEndDt\":\"2027-12-19\"},"
                        + "{\"insTypeCd\":\"CSX\",\"insName\":\"车损险\",\"insAmt\":\"4050\",\"insBeginDt\":\"2026-12-20\",\"insEndDt\":\"2027-12-19\"}]")
                .build();
        new OkHttpClient().newCall(new Request.Builder().url(ConfigNew.INS_STAGING_ADD_INFO).post(body).build()).execute().close();
    }

    private static RecyclerView rows(android.app.Activity activity) {
        return ((EasyRecyclerView) activity.findViewById(R.id.recyclerview)).getRecyclerView();
    }

    @Test
    public void anApplicationShowsInTheListWithItsDetailAndPlan() throws Exception {
        applyForFirstVehicle();
        Intent open = new Intent().putExtra("prjId", "5001");
        InsuranceStagingListActivity list = Robolectric.buildActivity(InsuranceStagingListActivity.class,
                open).setup().visible().get();
        StandIn.waitFor(() -> StandIn.texts(rows(list)).contains("大众朗逸 2026款 1.5L 自动舒适版"));

        View row = rows(list).getChildAt(0);
        row.performClick();
        Intent detailIntent = shadowOf(list).getNextStartedActivity();
        InsuranceStagingDetailActivity detail = Robolectric.buildActivity(InsuranceStagingDetailActivity.class,
                detailIntent).setup().visible().get();
        StandIn.waitFor(() -> StandIn.screen(detail).contains("浙A12345"));

        row.findViewById(R.id.stagingListPayDetailBtn).performClick();
        assertEquals(InsuranceStagingPayDetailActivity.class.getName(),
                shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    private static View withText(View root, String text) {
        if (root instanceof android.widget.TextView && text.equals(((android.widget.TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                View found = withText(((android.view.ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void aDeletedApplicationLeavesTheList() throws Exception {
        applyForFirstVehicle();
        InsuranceStagingListActivity list = Robolectric.buildActivity(InsuranceStagingListActivity.class,
                new Intent().putExtra("prjId", "5001")).setup().visible().get();
        StandIn.waitFor(() -> StandIn.texts(rows(list)).contains("大众朗逸 2026款 1.5L 自动舒适版"));

        rows(list).getChildAt(0).findViewById(R.id.stagingListDeleteBtn).performClick();
        withText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认").performClick();
        StandIn.waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        StandIn.waitFor(() -> ((com.views.recyclerview.adapter.RecyclerArrayAdapter<?>) rows(list).getAdapter()).getCount() == 0);
    }

    @Test
    public void aVehicleWithAnApplicationCannotBeChosenAgain() throws Exception {
        applyForFirstVehicle();
        InsuranceStagingProductSelectActivity select = Robolectric.buildActivity(InsuranceStagingProductSelectActivity.class,
                new Intent().putExtra("prjId", "5001")).setup().visible().get();
        StandIn.waitFor(() -> StandIn.texts(rows(select)).size() > 0);

        rows(select).getChildAt(0).performClick();
        StandIn.waitFor(() -> "该车辆已申请保险分期".equals(ShadowToast.getTextOfLatestToast()));
    }
}
