package com.helper.insurance_staging.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import standin.server.StandinServer;

/**
 * J29 insurance staging: a project's applications, their detail and repayment plan, choosing a vehicle,
 * the driving licence, vehicle files and identity card steps.
 */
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
    public void anApplicationEnteredThroughItsScreensShowsInTheListWithItsDetailAndPlan() throws Exception {
        InsuranceStagingListActivity adding = Robolectric.buildActivity(InsuranceStagingListActivity.class,
                new Intent().putExtra("prjId", "8001")).setup().visible().get();
        adding.findViewById(R.id.common_toolbar_right_image).performClick();
        InsuranceStagingProductSelectActivity select = Robolectric.buildActivity(InsuranceStagingProductSelectActivity.class,
                shadowOf(adding).getNextStartedActivity()).setup().visible().get();
        StandIn.waitFor(() -> StandIn.texts(rows(select)).size() > 0);
        rows(select).getChildAt(0).performClick();
        StandIn.waitFor(() -> shadowOf(select).peekNextStartedActivity() != null);
        InsuranceStagingInputInfoActivity input = Robolectric.buildActivity(InsuranceStagingInputInfoActivity.class,
                shadowOf(select).getNextStartedActivity()).setup().visible().get();
        // the insurance types in their order, each with its premium and start date
        StandIn.waitFor(() -> fees(input).getChildCount() == 3);
        assertEquals("[交强险金额, 车损险金额, 第三者责任险金额]", java.util.Arrays.asList(fee(input, 0, R.id.infoInsTitleTv).getText(),
                fee(input, 1, R.id.infoInsTitleTv).getText(), fee(input, 2, R.id.infoInsTitleTv).getText()).toString());
        input.findViewById(R.id.infoTypePersonRb).performClick();
        input.findViewById(R.id.infoTypeNewRb).performClick();
        input.findViewById(R.id.infoInsCompanyLl).performClick();
        pick("中国人民财产保险");
        input.findViewById(R.id.infoInsCompany2Ll).performClick();
        pick("人保财险杭州分公司");
        assertEquals("杭州市", ((android.widget.TextView) input.findViewById(R.id.infoInsCityTv)).getText().toString());
        premium(input, 0, "950");
        premium(input, 1, "4050");
        input.findViewById(R.id.stagingInfoNextBtn).performClick();
        // a new car without licence files goes on to the insured's identity card
        StandIn.waitFor(() -> shadowOf(input).peekNextStartedActivity() != null);
        assertEquals(InsuranceStagingCardInfoUploadActivity.class.getName(),
                shadowOf(input).getNextStartedActivity().getComponent().getClassName());

        InsuranceStagingListActivity list = Robolectric.buildActivity(InsuranceStagingListActivity.class,
                new Intent().putExtra("prjId", "8001")).setup().visible().get();
        StandIn.waitFor(() -> StandIn.texts(rows(list)).contains("大众朗逸 2026款 1.5L 自动舒适版"));
        View row = rows(list).getChildAt(0);
        row.performClick();
        Intent detailIntent = shadowOf(list).getNextStartedActivity();
        InsuranceStagingDetailActivity detail = Robolectric.buildActivity(InsuranceStagingDetailActivity.class,
                detailIntent).setup().visible().get();
        StandIn.waitFor(() -> StandIn.screen(detail).contains("浙A12345"));
        // the rows below the screen's fold: the premiums taken, each with its period
        java.util.List<?> shown = ((com.views.recyclerview.adapter.RecyclerArrayAdapter<?>) ((RecyclerView)
                detail.findViewById(R.id.stagingDetailInfoRv)).getAdapter()).getAllData();
        assertEquals("[人保财险杭州分公司, ￥950元  2026-12-20~2027-12-19, ￥4050元  2026-12-20~2027-12-19]",
                shown.subList(8, shown.size()).toString());

        row.findViewById(R.id.stagingListPayDetailBtn).performClick();
        Intent planIntent = shadowOf(list).getNextStartedActivity();
        assertEquals(InsuranceStagingPayDetailActivity.class.getName(), planIntent.getComponent().getClassName());
        InsuranceStagingPayDetailActivity plan = Robolectric.buildActivity(InsuranceStagingPayDetailActivity.class, planIntent).setup().get();
        StandIn.waitFor(() -> "5000".equals(((android.widget.TextView) plan.findViewById(R.id.paySJRZETv)).getText().toString()));
        assertEquals("500.00", ((android.widget.TextView) plan.findViewById(R.id.paySQZFTv)).getText().toString());

        // the draft comes back to be edited, its lines ordered by their types' ids
        row.findViewById(R.id.stagingListEditBtn).performClick();
        InsuranceStagingInputInfoActivity edit = Robolectric.buildActivity(InsuranceStagingInputInfoActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().visible().get();
        StandIn.waitFor(() -> "人保财险杭州分公司".equals(((android.widget.TextView) edit.findViewById(R.id.infoInsCompany2Tv)).getText().toString()));
        org.junit.Assert.assertNotEquals(edit.getString(R.string.common_server_error), ShadowToast.getTextOfLatestToast());
    }

    private static android.widget.ListView fees(InsuranceStagingInputInfoActivity input) {
        return input.findViewById(R.id.infoInsFeeLl);
    }

    private static android.widget.TextView fee(InsuranceStagingInputInfoActivity input, int row, int id) {
        return fees(input).getChildAt(row).findViewById(id);
    }

    /** Types the premium of a row of the input screen and picks its start, 2026-12-20. */
    private static void premium(InsuranceStagingInputInfoActivity input, int row, String amount) {
        fee(input, row, R.id.infoInsAmountEt).setText(amount);
        fee(input, row, R.id.infoInsDeadlineTv).performClick();
        android.app.AlertDialog picker = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        datePicker(picker.getWindow().getDecorView()).updateDate(2026, java.util.Calendar.DECEMBER, 20);
        picker.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        StandIn.waitFor(() -> fee(input, row, R.id.infoInsDeadlineTv).length() > 0);
    }

    private static android.widget.DatePicker datePicker(View root) {
        if (root instanceof android.widget.DatePicker) {
            return (android.widget.DatePicker) root;
        }
        for (int i = 0; root instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) root).getChildCount(); i++) {
            android.widget.DatePicker found = datePicker(((android.view.ViewGroup) root).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Waits for a picker on screen showing this text and taps that row. */
    private static void pick(String text) {
        StandIn.waitFor(() -> shownRow(text) != null);
        View row = shownRow(text);
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
    }

    private static View shownRow(String text) {
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            View found = dialog.isShowing() ? withText(dialog.getWindow().getDecorView(), text) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void fromTheProjectHub_theInsuranceRowOpensTheListAndAnApplicationsDetail() throws Exception {
        applyForFirstVehicle();
        Intent hubIntent = new Intent().putExtra("prjId", "8001").putExtra("cstId", "5001").putExtra("cstNm", "王建国")
                .putExtra("prjStsCd", "0").putExtra("type", "list");
        org.robolectric.android.controller.ActivityController<com.zensazo.helper.activity.ProjectApprovalActivity> hubRun =
                Robolectric.buildActivity(com.zensazo.helper.activity.ProjectApprovalActivity.class, hubIntent).setup();
        com.zensazo.helper.activity.ProjectApprovalActivity hub = hubRun.get();
        // the hub's steps answered (its loading closed): no vehicle yet
        StandIn.waitFor(() -> !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.GONE, hub.findViewById(R.id.show_payment_request_iv_sucess3).getVisibility());
        hub.findViewById(R.id.project_approval_ll_insurance).performClick();
        assertEquals("请添加车辆信息", ShadowToast.getTextOfLatestToast());

        // The vehicle and quotation steps (entered in their own screens) stored with the project.
        StandinServer.store().get("zs.project", "8001").addProperty("prdId", "901");
        StandinServer.store().get("zs.project", "8001").addProperty("quatPrpsId", "1");
        hubRun.pause().resume();
        StandIn.waitFor(() -> hub.findViewById(R.id.show_payment_request_iv_sucess3).getVisibility() == View.VISIBLE);
        hub.findViewById(R.id.project_approval_ll_insurance).performClick();
        Intent listIntent = shadowOf(hub).getNextStartedActivity();
        assertEquals(InsuranceStagingListActivity.class.getName(), listIntent.getComponent().getClassName());
        InsuranceStagingListActivity list = Robolectric.buildActivity(InsuranceStagingListActivity.class, listIntent)
                .setup().visible().get();
        StandIn.waitFor(() -> StandIn.texts(rows(list)).contains("大众朗逸 2026款 1.5L 自动舒适版"));
        rows(list).getChildAt(0).performClick();
        InsuranceStagingDetailActivity detail = Robolectric.buildActivity(InsuranceStagingDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().visible().get();
        StandIn.waitFor(() -> StandIn.screen(detail).contains("浙A12345"));
        assertTrue(StandIn.screen(detail).toString(), StandIn.screen(detail).contains("大众朗逸 2026款 1.5L 自动舒适版"));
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
                new Intent().putExtra("prjId", "8001")).setup().visible().get();
        StandIn.waitFor(() -> StandIn.texts(rows(list)).contains("大众朗逸 2026款 1.5L 自动舒适版"));

        rows(list).getChildAt(0).findViewById(R.id.stagingListDeleteBtn).performClick();
        withText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认").performClick();
        StandIn.waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        StandIn.waitFor(() -> ((com.views.recyclerview.adapter.RecyclerArrayAdapter<?>) rows(list).getAdapter()).getCount() == 0);
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void aVehicleWithAnApplicationCannotBeChosenAgain() throws Exception {
        // chosen before any application, the vehicle opens the insurance form, its choices in words
        InsuranceStagingProductSelectActivity first = Robolectric.buildActivity(InsuranceStagingProductSelectActivity.class,
                new Intent().putExtra("prjId", "8001")).setup().visible().get();
        StandIn.waitFor(() -> StandIn.texts(rows(first)).size() > 0);
        rows(first).getChildAt(0).performClick();
        StandIn.waitFor(() -> shadowOf(first).peekNextStartedActivity() != null);
        InsuranceStagingInputInfoActivity form = Robolectric.buildActivity(InsuranceStagingInputInfoActivity.class,
                shadowOf(first).getNextStartedActivity()).setup().get();
        assertTrue(StandIn.screen(form).containsAll(java.util.Arrays.asList("( ) 个人", "( ) 企业", "( ) 新车", "( ) 非新车")));
        form.findViewById(R.id.stagingInfoNextBtn).performClick();
        assertEquals("请选择保险公司", ShadowToast.getTextOfLatestToast());

        applyForFirstVehicle();
        InsuranceStagingProductSelectActivity select = Robolectric.buildActivity(InsuranceStagingProductSelectActivity.class,
                new Intent().putExtra("prjId", "8001")).setup().visible().get();
        StandIn.waitFor(() -> StandIn.texts(rows(select)).size() > 0);

        rows(select).getChildAt(0).performClick();
        StandIn.waitFor(() -> "该车辆已申请保险分期".equals(ShadowToast.getTextOfLatestToast()));
    }

    private static String post(String url, RequestBody body) throws Exception {
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(url).post(body).build()).execute()) {
            return r.body().string();
        }
    }

    /** An application for the first vehicle, then the identity step as the card screen sends it; answers the applyId. */
    private static String applyWithIdentity() throws Exception {
        String applied = post(ConfigNew.INS_STAGING_ADD_INFO, new FormBody.Builder().add("prjPrdDtlId", "6101").add("applyId", "")
                .add("perType", "1").add("insCompId", "101").add("insCompName", "中国人民财产保险").add("insCompSubId", "10101")
                .add("insCompSubName", "人保财险杭州分公司").add("proCode", "330000").add("proName", "浙江省")
                .add("cityCode", "330100").add("cityName", "杭州市").add("carCertType", "1")
                .add("ins", "[{\"insTypeCd\":\"JQX\",\"insName\":\"交强险\",\"insAmt\":\"950\",\"insBeginDt\":\"2026-12-20\",\"insEndDt\":\"2027-12-19\"}]")
                .build());
        String applyId = new com.google.gson.JsonParser().parse(applied).getAsJsonObject().getAsJsonObject("data").get("applyId").getAsString();
        MediaType jpeg = MediaType.parse("image/jpeg");
        post(ConfigNew.INS_STAGING_ADD_IDENTITY, new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("applyId", applyId).addFormDataPart("certNo", "330106199001011234")
                .addFormDataPart("certNm", "张三").addFormDataPart("insPerSubType", "2").addFormDataPart("insPerMobile", "13900139000")
                .addFormDataPart("busType", "3").addFormDataPart("fileAttrs", "[{\"name\":\"a.jpg\",\"code\":\"10\"},{\"name\":\"b.jpg\",\"code\":\"20\"}]")
                .addFormDataPart("files", "a.jpg", RequestBody.create(jpeg, new byte[]{1, 2}))
                .addFormDataPart("files", "b.jpg", RequestBody.create(jpeg, new byte[]{3, 4})).build());
        return applyId;
    }

    @Test
    public void savedIdentityComesBackInTheCardScreen() throws Exception {
        Intent open = new Intent().putExtra("applyId", applyWithIdentity()).putExtra("isFromAdd", false);
        InsuranceStagingCardInfoUploadActivity card = Robolectric.buildActivity(InsuranceStagingCardInfoUploadActivity.class, open)
                .setup().visible().get();
        StandIn.waitFor(() -> "330106199001011234".equals(((EditText) card.findViewById(R.id.cardOldCarNoEt)).getText().toString()));
        assertEquals("13900139000", ((EditText) card.findViewById(R.id.cardOldCarPhoneEt)).getText().toString());

        ((EditText) card.findViewById(R.id.cardOldCarNameEt)).setText("");
        card.findViewById(R.id.stagingCardCommitBtn).performClick();
        assertEquals("请输入被保险人姓名", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSavedDrivingLicenceShowsAndItsFilesLeadOnToTheCardStep() throws Exception {
        String applyId = applyWithIdentity();
        MediaType jpeg = MediaType.parse("image/jpeg");
        post(ConfigNew.INS_STAGING_ADD_DRIVE_CARD_INFO, new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("applyId", applyId).addFormDataPart("plateNo", "浙A12345").addFormDataPart("vin", "LSVAX60E8R2000001")
                .addFormDataPart("fileAttrs", "[{\"name\":\"c.jpg\",\"code\":\"10\"},{\"name\":\"d.jpg\",\"code\":\"20\"}]")
                .addFormDataPart("files", "c.jpg", RequestBody.create(jpeg, new byte[]{5}))
                .addFormDataPart("files", "d.jpg", RequestBody.create(jpeg, new byte[]{6})).build());

        InsuranceStagingDriveCardInfoUploadActivity old = Robolectric.buildActivity(InsuranceStagingDriveCardInfoUploadActivity.class,
                new Intent().putExtra("applyId", applyId).putExtra("isNewCar", false).putExtra("isAdd", false)).setup().visible().get();
        StandIn.waitFor(() -> "浙A12345".equals(((EditText) old.findViewById(R.id.driveOldCarNoEt)).getText().toString()));

        InsuranceStagingDriveCardInfoUploadActivity files = Robolectric.buildActivity(InsuranceStagingDriveCardInfoUploadActivity.class,
                new Intent().putExtra("applyId", applyId).putExtra("isNewCar", true).putExtra("isAdd", false)).setup().visible().get();
        // the vehicle's file list comes with the screen's first answer
        StandIn.waitFor(() -> ((android.widget.ListView) files.findViewById(R.id.driveNewCarPicSLV)).getAdapter().getCount() > 0);
        while (org.robolectric.Shadows.shadowOf(files).getNextStartedActivity() != null) {
            // what the screen started on opening (camera permission, OCR)
        }
        files.findViewById(R.id.stagingDriveNextBtn).performClick();
        StandIn.waitFor(() -> org.robolectric.Shadows.shadowOf(files).peekNextStartedActivity() != null);
        assertEquals(InsuranceStagingCardInfoUploadActivity.class.getName(),
                org.robolectric.Shadows.shadowOf(files).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aSavedBusinessLicenceComesBackInItsScreen() throws Exception {
        String applyId = applyWithIdentity();
        post(ConfigNew.INS_STAGING_ADD_BUS_LIC_INFO, new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("applyId", applyId).addFormDataPart("blNo", "91330100MA2B000001")
                .addFormDataPart("blCompNm", "杭州恒通汽车销售有限公司").addFormDataPart("busType", "2")
                .addFormDataPart("insPerSubType", "1").addFormDataPart("insPerMobile", "13900139000")
                .addFormDataPart("fileAttrs", "[{\"name\":\"e.jpg\",\"code\":\"10\"}]")
                .addFormDataPart("files", "e.jpg", RequestBody.create(MediaType.parse("image/jpeg"), new byte[]{7})).build());

        InsuranceStagingBusinessLicenceUploadActivity licence = Robolectric.buildActivity(InsuranceStagingBusinessLicenceUploadActivity.class,
                new Intent().putExtra("applyId", applyId).putExtra("isFromAdd", false)).setup().visible().get();
        StandIn.waitFor(() -> "91330100MA2B000001".equals(((EditText) licence.findViewById(R.id.driveCompanyNoEt)).getText().toString()));
        assertEquals("杭州恒通汽车销售有限公司", ((EditText) licence.findViewById(R.id.driveCompanyNameEt)).getText().toString());
    }
}
