package com.helper.crm.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.example.admin.frameworks.myview.CustomerApplication;
import com.example.admin.frameworks.testsupport.StandIn;
import com.google.gson.Gson;
import com.helper.crm.bean.response.InitVisitRecordListResBean;
import com.views.recyclerview.EasyRecyclerView;
import com.zensazo.helper.ConfigNew;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import standin.server.StandinServer;
import standin.server.StartHandlers;

/**
 * J18 CRM: my dealers, the screens the menu opens, releasing a dealer, a dealer's detail and form,
 * visit records, the analysis and the region picker.
 */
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

    /** What the visit screen sends for a talk with a dealer's contact; answers the record's id. */
    private static String saveVisit() throws Exception {
        FormBody body = new FormBody.Builder().add("userId", "1001").add("isSubmit", "").add("id", "")
                .add("splId", "4001").add("splNm", "杭州恒通汽车销售有限公司").add("conTypCd", "1").add("conUsrId", "")
                .add("conUsrNm", "王经理").add("visitPurpCd", "2").add("visitDetail", "洽谈新车分期合作")
                .add("visitPositAddr", "杭州市西湖区").add("positLongitude", "120.1").add("positLatitude", "30.2")
                .add("isFlow", "").add("isSuccess", "1").build();
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(ConfigNew.CRM_splVisitRecAddOrModify)
                .post(body).build()).execute()) {
            return new com.google.gson.JsonParser().parse(r.body().string()).getAsJsonObject()
                    .getAsJsonObject("data").get("code").getAsString();
        }
    }

    private static RecyclerView rows(android.app.Activity activity) {
        return ((EasyRecyclerView) activity.findViewById(R.id.recyclerview)).getRecyclerView();
    }

    @Test
    public void aSavedVisitShowsInItsRecordScreen() throws Exception {
        InitVisitRecordListResBean.VisitArrayBean visit = new InitVisitRecordListResBean.VisitArrayBean();
        visit.id = saveVisit();
        Intent open = new Intent().putExtra("operation", CRMAddVisitRecordActivity.OPERATION_DETAIL)
                .putExtra("splId", "4001").putExtra("visitArrayBean", visit);
        CRMAddVisitRecordActivity record = Robolectric.buildActivity(CRMAddVisitRecordActivity.class, open).setup().visible().get();
        StandIn.waitFor(() -> StandIn.screen(record).contains("业务洽谈"));
        assertTrue(StandIn.screen(record).contains("杭州恒通汽车销售有限公司"));
        assertTrue(StandIn.screen(record).contains("王经理"));
    }

    @Test
    public void theAnalysisCountsABranchAndListsItsEmployeesVisits() throws Exception {
        saveVisit();
        ((CustomerApplication) RuntimeEnvironment.getApplication()).setEmployeeBean(
                new Gson().fromJson(StartHandlers.session("zhangwei"), EmployeeBean.class));
        CRMCountAndAnalysisActivity count = Robolectric.buildActivity(CRMCountAndAnalysisActivity.class).setup().visible().get();
        StandIn.waitFor(() -> StandIn.texts(rows(count)).contains("华东分公司"));
        rows(count).getChildAt(0).performClick();
        StandIn.waitFor(() -> StandIn.texts(rows(count)).contains("张伟"));
        rows(count).getChildAt(1).performClick();
        Intent customers = shadowOf(count).getNextStartedActivity();
        assertEquals("1001", customers.getStringExtra("orgCd"));

        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        customers.putExtra("startDate", today).putExtra("endDate", today);
        CRMAnalysisCustomerDataActivity list = Robolectric.buildActivity(CRMAnalysisCustomerDataActivity.class, customers)
                .setup().visible().get();
        StandIn.waitFor(() -> StandIn.texts(rows(list)).contains("洽谈新车分期合作"));
    }

    @Test
    public void aSavedDealerShowsWithItsContactInItsDetail() throws Exception {
        String contacts = "[{\"rlNm\":\"李明\",\"rlTypCd\":\"1\",\"rlTypNm\":\"负责人\",\"tel\":\"13700137000\",\"isRelDecision\":\"1\"}]";
        FormBody body = new FormBody.Builder().add("userId", "1001").add("splId", "4001").add("splNm", "杭州恒通汽车销售有限公司")
                .add("splDoorNm", "恒通大众").add("addOrModifyRl", contacts).add("splStatusCd", "1").add("prjLvlCd", "1").build();
        new OkHttpClient().newCall(new Request.Builder().url(ConfigNew.CRM_saveOrModifySpl).post(body).build()).execute().close();

        Intent open = new Intent().putExtra("splId", "4001").putExtra("isFlow", "0")
                .putExtra("operation", CRMAddOrModifyDealerActivity.OPERATION_DETAIL);
        CRMAddOrModifyDealerActivity detail = Robolectric.buildActivity(CRMAddOrModifyDealerActivity.class, open).setup().visible().get();
        StandIn.waitFor(() -> StandIn.screen(detail).contains("[输入框] 恒通大众"));
        assertTrue(StandIn.screen(detail).contains("[输入框] 李明"));
        assertTrue(StandIn.screen(detail).contains("负责人"));
    }

    @Test
    public void aNewDealerIsRefusedUntilItsRequiredFieldsAreFilled() {
        Intent open = new Intent().putExtra("operation", CRMAddOrModifyDealerActivity.OPERATION_ADD);
        CRMAddOrModifyDealerActivity add = Robolectric.buildActivity(CRMAddOrModifyDealerActivity.class, open).setup().visible().get();
        StandIn.idle(java.time.Duration.ofSeconds(1));
        add.findViewById(R.id.btnCommit).performClick();
        assertEquals("请上传图片", ShadowToast.getTextOfLatestToast());
        StandIn.idle(java.time.Duration.ofSeconds(1));
        add.findViewById(R.id.layoutSelectImg).performClick();
        assertEquals("请输入经销商属性", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theRegionPickerAnswersTheFirstProvinceAndItsCity() {
        CRMSelectPrAndCityActivity pick = Robolectric.buildActivity(CRMSelectPrAndCityActivity.class).setup().visible().get();
        StandIn.waitFor(() -> StandIn.texts(pick.findViewById(R.id.recycleCity)).contains("杭州市"));
        assertTrue(StandIn.texts(pick.findViewById(R.id.recyclePro)).contains("江苏省"));
        withText(pick.getWindow().getDecorView(), "确定").performClick();
        Intent chosen = shadowOf(pick).getResultIntent();
        assertEquals("浙江省", ((com.zensazo.helper.bean.DictionaryBean) chosen.getSerializableExtra("proBean")).getValue());
        assertEquals("330100", ((com.zensazo.helper.bean.DictionaryBean) chosen.getSerializableExtra("cityBean")).getKey());
    }

    @Test
    public void aNewVisitIsRefusedWithoutDealerOrContact() {
        Intent open = new Intent().putExtra("operation", CRMAddVisitRecordActivity.OPERATION_ADD);
        CRMAddVisitRecordActivity noDealer = Robolectric.buildActivity(CRMAddVisitRecordActivity.class, open).setup().visible().get();
        StandIn.idle(java.time.Duration.ofSeconds(1));
        noDealer.findViewById(R.id.btnCommit).performClick();
        assertEquals("请选择经销商", ShadowToast.getTextOfLatestToast());

        open.putExtra("splId", "4001").putExtra("splNm", "杭州恒通汽车销售有限公司");
        CRMAddVisitRecordActivity add = Robolectric.buildActivity(CRMAddVisitRecordActivity.class, open).setup().visible().get();
        StandIn.idle(java.time.Duration.ofSeconds(1));
        add.findViewById(R.id.btnCommit).performClick();
        assertEquals("请选择联系人", ShadowToast.getTextOfLatestToast());
    }
}
