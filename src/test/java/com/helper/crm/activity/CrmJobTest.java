/*
 * Drives the CRM screens under Robolectric against the server that StandIn.start brings up, with a
 * login saved before each test and the server stopped after it. A flow is walked screen by screen:
 * each next activity is built from the intent the previous one started, read through shadowOf, and
 * results are handed back with receiveResult. saveVisit and saveContact post forms straight to
 * ConfigNew endpoints to seed records. withText, row, pick and tapOpens find and tap views by
 * their text, and takeAndUploadPhoto answers the camera request with a JPEG it writes itself. Some
 * tests change process-wide state: permissions, the build manufacturer, the external storage
 * state, the FileProvider cache and PlaceGeocoder.places.
 */
package com.helper.crm.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.example.admin.frameworks.myview.CustomerApplication;
import com.example.admin.frameworks.testsupport.StandIn;
import com.google.gson.Gson;
import com.helper.crm.bean.response.InitVisitRecordListResBean;
import com.telbelix.zensazo.modules.uploadfiles.UploadFilesActivity;
import com.views.recyclerview.EasyRecyclerView;
import com.zensazo.helper.ConfigNew;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import standin.server.StandinServer;
import standin.server.StartHandlers;

/**
 * CRM: my dealers, the screens the menu opens, releasing and claiming a dealer, a dealer's detail
 * and form with the names of its codes, new dealers and visits submitted with their photo (taken with
 * the camera app on the upload page) and refused without one, visit records, the analysis and the
 * region picker.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class CrmJobTest {

    /**
     * Every test begins with the server started and a login saved, in that order; tearDown stops
     * the server after each test, whether it passed or failed.
     */
    @Before
    public void setUp() throws Exception {
        StandIn.start();
        StandIn.saveLogin("zhangwei");
    }

    @After
    public void tearDown() {
        StandinServer.stop();
    }

    /**
     * Searches depth-first from root for the first TextView whose whole text equals text, and
     * returns null when none matches. EditText and Button are TextViews, so input fields and
     * buttons match too. Views inside a dialog must be searched from that dialog's decor view, not
     * from the activity's.
     */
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
    public void myDealersShowAndTheMenuOpensItsScreens() throws Exception {
        // The activity is built from the intent that UsedcarTestSupport.opens returns for that
        // tile and class, rather than from a bare intent.
        CRMManageActivity activity = Robolectric.buildActivity(CRMManageActivity.class,
                com.helper.usedcar.UsedcarTestSupport.opens(com.helper.usedcar.UsedcarTestSupport.openTile("11002CRM"), CRMManageActivity.class)).setup().visible().get();
        StandIn.waitFor(() -> StandIn.screen(activity).contains("温州东方汽车贸易有限公司"));
        assertTrue(StandIn.screen(activity).contains("杭州恒通汽车销售有限公司"));
        // The dealer that the common-pool test finds there is not among these rows.
        assertFalse(StandIn.screen(activity).contains("南京金陵汽车城"));
        // each row with the region its codes name
        assertTrue(StandIn.screen(activity).containsAll(java.util.Arrays.asList("浙江省杭州市", "浙江省温州市")));

        // getNextStartedActivity pops the intent it returns, so each check reads only what its own
        // tap started.
        StandIn.tap(activity.findViewById(R.id.layoutAddDealer));
        assertEquals(CRMAddOrModifyDealerActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        StandIn.idle(java.time.Duration.ofSeconds(1));
        StandIn.tap(activity.findViewById(R.id.layoutCommonDealer));
        assertEquals(CRMCommonDealerActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The visit screen is checked through tapOpens, which reads the intents started for a
        // result.
        tapOpens(activity, activity.findViewById(R.id.layoutVisit), CRMAddVisitRecordActivity.class);
        StandIn.idle(java.time.Duration.ofSeconds(1));
        StandIn.tap(activity.findViewById(R.id.layoutCountAnalysis));
        assertEquals(CRMCountAndAnalysisActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        StandIn.idle(java.time.Duration.ofSeconds(1));
        // The history entry is found by its label text, not by an id.
        StandIn.tap(withText(activity.getWindow().getDecorView(), "历史记录"));
        assertEquals(CRMVisitRecordActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aReleasedDealerLeavesMyList() {
        CRMManageActivity activity = Robolectric.buildActivity(CRMManageActivity.class).setup().visible().get();
        StandIn.waitFor(() -> StandIn.screen(activity).contains("温州东方汽车贸易有限公司"));

        // Climbs from the name's TextView to the first ancestor that holds btnMore, which is this
        // dealer's row, so the button tapped belongs to this row and not to another.
        View row = withText(activity.getWindow().getDecorView(), "温州东方汽车贸易有限公司");
        while (row.findViewById(R.id.btnMore) == null) {
            row = (View) row.getParent();
        }
        StandIn.tap(row.findViewById(R.id.btnMore));
        // The confirmation is the latest dialog, the one shown by that tap.
        Dialog confirm = ShadowDialog.getLatestDialog();
        StandIn.tap(withText(confirm.getWindow().getDecorView(), "确认"));

        // The toast is waited for first, then the reloaded list without the released dealer.
        StandIn.waitFor(() -> "释放成功".equals(ShadowToast.getTextOfLatestToast()));
        StandIn.waitFor(() -> !StandIn.screen(activity).contains("温州东方汽车贸易有限公司"));
    }

    @Test
    public void aCommonDealerIsClaimedFromItsDetailWithItsNamesAndJoinsMyList() {
        CRMManageActivity manage = Robolectric.buildActivity(CRMManageActivity.class).setup().visible().get();
        StandIn.waitFor(() -> StandIn.screen(manage).contains("杭州恒通汽车销售有限公司"));
        StandIn.tap(manage.findViewById(R.id.layoutCommonDealer));
        CRMCommonDealerActivity common = Robolectric.buildActivity(CRMCommonDealerActivity.class,
                shadowOf(manage).getNextStartedActivity()).setup().visible().get();
        StandIn.waitFor(() -> StandIn.screen(common).contains("南京金陵汽车城"));
        assertTrue(StandIn.screen(common).contains("江苏省南京市"));
        // The nearest ancestor with a click listener is the row that the list made clickable.
        View row = withText(common.getWindow().getDecorView(), "南京金陵汽车城");
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        StandIn.idle(java.time.Duration.ofSeconds(2));
        StandIn.tap(row);
        CRMAddOrModifyDealerActivity claim = Robolectric.buildActivity(CRMAddOrModifyDealerActivity.class,
                shadowOf(common).getNextStartedActivity()).setup().visible().get();
        // In StandIn.screen text, an input field's content carries the [输入框] prefix, as the
        // edit-and-reopen test shows. This waits for the claim form's field to be filled from the
        // dealer's record.
        StandIn.waitFor(() -> StandIn.screen(claim).contains("[输入框] 金陵汽车城"));
        // Each code the dealer holds shows by its name, and the region shows as province plus
        // city.
        assertTrue(StandIn.screen(claim).containsAll(java.util.Arrays.asList("东风", "拍卖行", "C", "江苏省南京市", "暂停营业")));

        StandIn.idle(java.time.Duration.ofSeconds(2));
        StandIn.tap(claim.findViewById(R.id.btnClaimDealer));
        StandIn.tap(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认"));
        // Waits for the claim form to finish; a fresh list screen then shows whether the dealer
        // joined.
        StandIn.waitFor(claim::isFinishing);
        CRMManageActivity again = Robolectric.buildActivity(CRMManageActivity.class).setup().visible().get();
        StandIn.waitFor(() -> {
            // Each try scrolls to the last row, because the RecyclerView only makes views for rows
            // on screen and a row off screen has no view to read.
            rows(again).scrollToPosition(rows(again).getAdapter().getItemCount() - 1);
            return StandIn.screen(again).contains("南京金陵汽车城");
        });
    }

    /** What the visit screen sends for a talk with a dealer's contact; answers the record's id. */
    private static String saveVisit() throws Exception {
        return saveVisit("1");
    }

    /** The same talk, its result 成功 ("1") or 失败 ("0"). */
    private static String saveVisit(String isSuccess) throws Exception {
        // The form mirrors the visit screen's fields for dealer 4001 and its contact, and only
        // isSuccess varies between callers.
        FormBody body = new FormBody.Builder().add("userId", "1001").add("isSubmit", "").add("id", "")
                .add("splId", "4001").add("splNm", "杭州恒通汽车销售有限公司").add("conTypCd", "1").add("conUsrId", "")
                .add("conUsrNm", "王经理").add("visitPurpCd", "2").add("visitDetail", "洽谈新车分期合作")
                .add("visitPositAddr", "杭州市西湖区").add("positLongitude", "120.1").add("positLatitude", "30.2")
                .add("isFlow", "").add("isSuccess", isSuccess).build();
        // try-with-resources closes the response after its body is read; the id is the code field
        // of the data object in the JSON answer.
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(ConfigNew.CRM_splVisitRecAddOrModify)
                .post(body).build()).execute()) {
            return new com.google.gson.JsonParser().parse(r.body().string()).getAsJsonObject()
                    .getAsJsonObject("data").get("code").getAsString();
        }
    }

    /**
     * The list sits inside an EasyRecyclerView, and the tests scroll and read its inner
     * RecyclerView.
     */
    private static RecyclerView rows(android.app.Activity activity) {
        return ((EasyRecyclerView) activity.findViewById(R.id.recyclerview)).getRecyclerView();
    }

    @Test
    public void aSavedVisitShowsInItsRecordScreen() throws Exception {
        InitVisitRecordListResBean.VisitArrayBean visit = new InitVisitRecordListResBean.VisitArrayBean();
        // Only the id is set, so the detail screen has to load the dealer, the contact and the
        // purpose from the server by that id.
        visit.id = saveVisit();
        Intent open = new Intent().putExtra("operation", CRMAddVisitRecordActivity.OPERATION_DETAIL)
                .putExtra("splId", "4001").putExtra("visitArrayBean", visit);
        CRMAddVisitRecordActivity record = Robolectric.buildActivity(CRMAddVisitRecordActivity.class, open).setup().visible().get();
        // The purpose appears by its name, not as the code that was sent.
        StandIn.waitFor(() -> StandIn.screen(record).contains("业务洽谈"));
        assertTrue(StandIn.screen(record).contains("杭州恒通汽车销售有限公司"));
        assertTrue(StandIn.screen(record).contains("王经理"));
    }

    @Test
    public void aFailedVisitEditedByItsMakerKeepsItsResult() throws Exception {
        InitVisitRecordListResBean.VisitArrayBean visit = new InitVisitRecordListResBean.VisitArrayBean();
        // The record is saved as failed, and the screen must show that result before editing
        // starts.
        visit.id = saveVisit("0");
        Intent open = new Intent().putExtra("operation", CRMAddVisitRecordActivity.OPERATION_DETAIL)
                .putExtra("splId", "4001").putExtra("visitArrayBean", visit);
        CRMAddVisitRecordActivity record = Robolectric.buildActivity(CRMAddVisitRecordActivity.class, open).setup().visible().get();
        StandIn.waitFor(() -> "失败".equals(((TextView) record.findViewById(R.id.tvVisitIsSuccess)).getText().toString()));
        // 编辑, its text changed, saved (no photo yet)
        StandIn.tap(withText(record.getWindow().getDecorView(), "编辑"));
        ((EditText) record.findViewById(R.id.etContent)).setText("洽谈新车分期合作，对方暂不考虑");
        // Clears earlier toasts, so only the refusal of this commit can satisfy the wait.
        ShadowToast.reset();
        StandIn.tap(record.findViewById(R.id.btnCommit));
        StandIn.waitFor(() -> "请上传图片".equals(ShadowToast.getTextOfLatestToast()));

        // Reopened from the same intent, the screen shows that the edited text was stored even
        // though the commit was refused for lacking a photo, and the result is still 失败.
        CRMAddVisitRecordActivity again = Robolectric.buildActivity(CRMAddVisitRecordActivity.class, open).setup().visible().get();
        StandIn.waitFor(() -> StandIn.screen(again).contains("[输入框] 洽谈新车分期合作，对方暂不考虑"));
        assertEquals("失败", ((TextView) again.findViewById(R.id.tvVisitIsSuccess)).getText().toString());
    }

    @Test
    public void theAnalysisCountsABranchAndListsItsEmployeesVisits() throws Exception {
        // Seeds a visit saved under userId 1001 before the analysis loads.
        saveVisit();
        ((CustomerApplication) RuntimeEnvironment.getApplication()).setEmployeeBean(
                new Gson().fromJson(StartHandlers.session("zhangwei"), EmployeeBean.class));
        // The employee bean must be on the application before the analysis screen is built.
        CRMCountAndAnalysisActivity count = Robolectric.buildActivity(CRMCountAndAnalysisActivity.class).setup().visible().get();
        StandIn.waitFor(() -> StandIn.texts(rows(count)).contains("华东分公司"));
        // Child 0 is the branch row; tapping it brings its employees into the same list, and child
        // 1 is then the employee row below it.
        StandIn.tap(rows(count).getChildAt(0));
        StandIn.waitFor(() -> StandIn.texts(rows(count)).contains("张伟"));
        StandIn.tap(rows(count).getChildAt(1));
        Intent customers = shadowOf(count).getNextStartedActivity();
        // The employee row opens the customer list with orgCd 1001, the same value as the userId
        // the visit was saved under.
        assertEquals("1001", customers.getStringExtra("orgCd"));

        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // Both ends of the range are set to today, so the range covers the visit saved at the
        // start of the test.
        customers.putExtra("startDate", today).putExtra("endDate", today);
        CRMAnalysisCustomerDataActivity list = Robolectric.buildActivity(CRMAnalysisCustomerDataActivity.class, customers)
                .setup().visible().get();
        StandIn.waitFor(() -> StandIn.texts(rows(list)).contains("洽谈新车分期合作"));
    }

    /** The analysis's dates: today tapped, then tomorrow, refused; 确定 hands back today, not the refused day. */
    @Test
    public void aRefusedFutureDayIsNotTakenAsTheAnalysisDate() {
        ((CustomerApplication) RuntimeEnvironment.getApplication()).setEmployeeBean(
                new Gson().fromJson(StartHandlers.session("zhangwei"), EmployeeBean.class));
        CRMCountAndAnalysisActivity count = Robolectric.buildActivity(CRMCountAndAnalysisActivity.class).setup().visible().get();
        // The date row opens the multi-choice calendar for a result, and its intent is kept to
        // hand that result back.
        Intent toDates = tapOpens(count, count.findViewById(R.id.count_date_ll), CalendarMultiChooseActivity.class);
        CalendarMultiChooseActivity dates = Robolectric.buildActivity(CalendarMultiChooseActivity.class, toDates).setup().visible().get();
        java.util.Calendar day = java.util.Calendar.getInstance();
        String today = new SimpleDateFormat("yyyy-MM-dd").format(day.getTime());
        tapDay(dates, day);
        day.add(java.util.Calendar.DAY_OF_MONTH, 1);
        // Tomorrow falls in the next year only on a year's last day, and then the calendar has no
        // month to tap. Comparing the year prefix of today's yyyy-MM-dd text with tomorrow's year
        // skips the test in that case instead of failing it.
        org.junit.Assume.assumeTrue("the calendar shows no day of next year", today.startsWith(day.get(java.util.Calendar.YEAR) + "-"));
        tapDay(dates, day);
        // The future day is refused with a toast and leaves the chosen range as it was.
        assertEquals("请选择以往日期(含今日)", ShadowToast.getTextOfLatestToast());
        StandIn.tap(withText(dates.getWindow().getDecorView(), "确定"));
        // The calendar's result code and intent are handed back by hand, because the two
        // activities are built separately.
        shadowOf(count).receiveResult(toDates, shadowOf(dates).getResultCode(), shadowOf(dates).getResultIntent());
        // A one-day range shows the same date on both sides of the ~.
        assertEquals(today + " ~ " + today, ((TextView) count.findViewById(R.id.count_date_tv)).getText().toString());
    }

    /** Taps this day in the date screen's month list. */
    private static void tapDay(Activity dates, java.util.Calendar day) {
        // The header is the year, then 年, then the month counted from 1 without padding, then 月;
        // for example, month index 2 gives 3月.
        String title = day.get(java.util.Calendar.YEAR) + "年" + (day.get(java.util.Calendar.MONTH) + 1) + "月";
        StandIn.waitFor(() -> withText(dates.findViewById(R.id.recyclerview), title) != null);
        // The day is searched for only inside the view that holds this month's header, because
        // every month in the list shows the same day numbers.
        View month = (View) withText(dates.findViewById(R.id.recyclerview), title).getParent();
        StandIn.tap(withText(month.findViewById(R.id.ssMv), String.valueOf(day.get(java.util.Calendar.DAY_OF_MONTH))));
    }

    @Test
    public void aSavedDealerShowsWithItsContactInItsDetail() throws Exception {
        // Posts the dealer with one contact in addOrModifyRl, a JSON array, then closes the
        // response without reading it.
        String contacts = "[{\"rlNm\":\"李明\",\"rlTypCd\":\"1\",\"rlTypNm\":\"法人\",\"tel\":\"13700137000\",\"isRelDecision\":\"1\"}]";
        FormBody body = new FormBody.Builder().add("userId", "1001").add("splId", "4001").add("splNm", "杭州恒通汽车销售有限公司")
                .add("splDoorNm", "恒通大众").add("addOrModifyRl", contacts).add("splStatusCd", "1").add("prjLvlCd", "1").build();
        new OkHttpClient().newCall(new Request.Builder().url(ConfigNew.CRM_saveOrModifySpl).post(body).build()).execute().close();

        // isFlow 0 and OPERATION_DETAIL open the saved dealer's detail, which must show the stored
        // values.
        Intent open = new Intent().putExtra("splId", "4001").putExtra("isFlow", "0")
                .putExtra("operation", CRMAddOrModifyDealerActivity.OPERATION_DETAIL);
        CRMAddOrModifyDealerActivity detail = Robolectric.buildActivity(CRMAddOrModifyDealerActivity.class, open).setup().visible().get();
        StandIn.waitFor(() -> StandIn.screen(detail).contains("[输入框] 恒通大众"));
        assertTrue(StandIn.screen(detail).contains("[输入框] 李明"));
        assertTrue(StandIn.screen(detail).contains("法人"));
        // the names of the codes the dealer holds
        assertTrue(StandIn.screen(detail).containsAll(java.util.Arrays.asList("大众(一汽)", "普通", "A", "浙江省杭州市", "正常营业", "一级")));
    }

    @Test
    public void aNewDealerIsRefusedUntilItsRequiredFieldsAreFilled() {
        Intent open = new Intent().putExtra("operation", CRMAddOrModifyDealerActivity.OPERATION_ADD);
        CRMAddOrModifyDealerActivity add = Robolectric.buildActivity(CRMAddOrModifyDealerActivity.class, open).setup().visible().get();
        // The first commit is refused for the photo before anything else is checked.
        StandIn.idle(java.time.Duration.ofSeconds(1));
        StandIn.tap(add.findViewById(R.id.btnCommit));
        assertEquals("请上传图片", ShadowToast.getTextOfLatestToast());
        StandIn.idle(java.time.Duration.ofSeconds(1));
        // The photo row itself refuses while the dealer's attribute is empty.
        StandIn.tap(add.findViewById(R.id.layoutSelectImg));
        assertEquals("请输入经销商属性", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theRegionPickerAnswersTheFirstProvinceAndItsCity() {
        // Confirming without tapping any row answers the first province and the city it shows
        // first.
        CRMSelectPrAndCityActivity pick = Robolectric.buildActivity(CRMSelectPrAndCityActivity.class).setup().visible().get();
        StandIn.waitFor(() -> StandIn.texts(pick.findViewById(R.id.recycleCity)).contains("杭州市"));
        // Other provinces are listed, yet the answer is still the first one.
        assertTrue(StandIn.texts(pick.findViewById(R.id.recyclePro)).contains("江苏省"));
        StandIn.tap(withText(pick.getWindow().getDecorView(), "确定"));
        Intent chosen = shadowOf(pick).getResultIntent();
        assertEquals("浙江省", ((com.zensazo.helper.bean.DictionaryBean) chosen.getSerializableExtra("proBean")).getValue());
        // The province is checked by its value and the city by its key.
        assertEquals("330100", ((com.zensazo.helper.bean.DictionaryBean) chosen.getSerializableExtra("cityBean")).getKey());
    }

    @Test
    public void aNewVisitIsRefusedWithoutDealerOrContact() {
        // With no dealer in the intent, the commit is refused for the dealer first.
        Intent open = new Intent().putExtra("operation", CRMAddVisitRecordActivity.OPERATION_ADD);
        CRMAddVisitRecordActivity noDealer = Robolectric.buildActivity(CRMAddVisitRecordActivity.class, open).setup().visible().get();
        StandIn.idle(java.time.Duration.ofSeconds(1));
        StandIn.tap(noDealer.findViewById(R.id.btnCommit));
        assertEquals("请选择经销商", ShadowToast.getTextOfLatestToast());

        // The same intent gains the dealer's extras, so a new screen built from it gets past that
        // check and stops at the missing contact.
        open.putExtra("splId", "4001").putExtra("splNm", "杭州恒通汽车销售有限公司");
        CRMAddVisitRecordActivity add = Robolectric.buildActivity(CRMAddVisitRecordActivity.class, open).setup().visible().get();
        StandIn.idle(java.time.Duration.ofSeconds(1));
        StandIn.tap(add.findViewById(R.id.btnCommit));
        assertEquals("请选择联系人", ShadowToast.getTextOfLatestToast());
    }

    /** The row showing this text in a picker on screen, or null. */
    private static View row(String text) {
        // getShownDialogs also returns dialogs already dismissed; the isShowing check skips them,
        // so text left in an earlier picker cannot match.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            View found = dialog.isShowing() ? withText(dialog.getWindow().getDecorView(), text) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the row showing this text in the picker on screen. */
    private static void pick(String text) {
        // Waits for an open picker to list the text, then climbs to the first ancestor with a
        // click listener, which is the row that takes the tap.
        StandIn.waitFor(() -> row(text) != null);
        View row = row(text);
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        StandIn.tap(row);
    }

    private static void allowLocation() {
        // Grants both location permissions together with the two storage permissions.
        StandIn.grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private static void allowCamera() {
        StandIn.grant(Manifest.permission.CAMERA);
        // on this phone the upload page takes pictures with the phone's own camera app
        ShadowBuild.setManufacturer("Xiaomi");
        // The photo is written under the external storage directory, which must report itself as
        // mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // as in a new process: the file provider's roots (kept in a static) are this test's storage
        org.robolectric.util.ReflectionHelpers.<java.util.Map<?, ?>>getStaticField(
                android.support.v4.content.FileProvider.class, "sCache").clear();
    }

    /**
     * On the upload page the record's screen opened: takes a picture for the first item with the
     * camera app (which writes it where the page asked and answers OK), uploads it, and hands the
     * page's result back to the record's screen.
     */
    private static void takeAndUploadPhoto(Activity record, Intent toUpload) throws Exception {
        UploadFilesActivity upload = Robolectric.buildActivity(UploadFilesActivity.class, toUpload).setup().visible().get();
        // The upload page's list must have its first item bound before that item can be tapped.
        StandIn.waitFor(() -> ((RecyclerView) upload.findViewById(R.id.rv)).getChildCount() > 0);
        StandIn.idle(java.time.Duration.ofSeconds(2));
        StandIn.tap(((RecyclerView) upload.findViewById(R.id.rv)).getChildAt(0));
        // The item's dialog offers 拍照, which starts the camera intent for a result.
        StandIn.tap(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "拍照"));
        Intent capture = shadowOf(upload).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Does the camera app's job: the JPEG goes to the material folder of external storage,
        // named by the URI's last segment, which is the file the page asked for.
        File photo = new File(Environment.getExternalStorageDirectory(), "material/" + output.getLastPathSegment());
        // A 40 by 30 green bitmap gives the page a real JPEG to read.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GREEN);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // RESULT_OK comes with an empty intent because the picture is already at EXTRA_OUTPUT; the
        // page then counts 1张.
        shadowOf(upload).receiveResult(capture, Activity.RESULT_OK, new Intent());
        StandIn.waitFor(() -> StandIn.screen(upload).contains("1张"));

        StandIn.idle(java.time.Duration.ofSeconds(2));
        // zpsc sends the picture; the page finishes and shows 上传成功, and its result goes back to
        // record under the original request intent.
        StandIn.tap(upload.findViewById(R.id.zpsc));
        StandIn.waitFor(upload::isFinishing);
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        shadowOf(record).receiveResult(toUpload, shadowOf(upload).getResultCode(), shadowOf(upload).getResultIntent());
    }

    /** The screen a tap on this view starts, as started for a result. */
    private static Intent tapOpens(Activity activity, View view, Class<? extends Activity> screen) {
        // Waits two seconds and clears earlier started intents so an old one cannot pass the
        // check. The wait only peeks, and the intent is popped once something has been started.
        StandIn.idle(java.time.Duration.ofSeconds(2));
        shadowOf(activity).clearNextStartedActivities();
        StandIn.tap(view);
        StandIn.waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return started;
    }

    @Test
    public void aNewDealerFromTheMenuIsSubmittedWithItsDoorPhotoAndListedWithItsNames() throws Exception {
        allowLocation();
        allowCamera();
        CRMManageActivity manage = Robolectric.buildActivity(CRMManageActivity.class,
                com.helper.usedcar.UsedcarTestSupport.opens(com.helper.usedcar.UsedcarTestSupport.openTile("11002CRM"), CRMManageActivity.class)).setup().visible().get();
        StandIn.waitFor(() -> StandIn.screen(manage).contains("杭州恒通汽车销售有限公司"));
        Intent toAdd = tapOpens(manage, manage.findViewById(R.id.layoutAddDealer), CRMAddOrModifyDealerActivity.class);
        CRMAddOrModifyDealerActivity add = Robolectric.buildActivity(CRMAddOrModifyDealerActivity.class, toAdd).setup().visible().get();
        StandIn.idle(java.time.Duration.ofSeconds(1));
        StandIn.tap(add.findViewById(R.id.layoutSplAttrNm));
        pick("东风");
        ((EditText) add.findViewById(R.id.etSplNm)).setText("温州瓯江汽车销售有限公司");
        ((EditText) add.findViewById(R.id.etDoorName)).setText("瓯江东风");
        StandIn.tap(add.findViewById(R.id.layoutSplStatusNm));
        pick("正常营业");
        StandIn.tap(add.findViewById(R.id.layoutPrjLvlCdNm));
        pick("一级");

        Intent toRegion = tapOpens(add, add.findViewById(R.id.layoutRgnPrNm), CRMSelectPrAndCityActivity.class);
        CRMSelectPrAndCityActivity region = Robolectric.buildActivity(CRMSelectPrAndCityActivity.class, toRegion).setup().visible().get();
        StandIn.waitFor(() -> StandIn.texts(region.findViewById(R.id.recycleCity)).contains("杭州市"));
        StandIn.tap(withText(region.getWindow().getDecorView(), "确定"));
        // The region's answer is passed back as RESULT_OK, after which the form shows province
        // plus city.
        shadowOf(add).receiveResult(toRegion, Activity.RESULT_OK, shadowOf(region).getResultIntent());
        assertTrue(StandIn.screen(add).contains("浙江省杭州市"));

        // the photo row saves the new dealer first, then opens the upload page for it
        Intent toUpload = tapOpens(add, add.findViewById(R.id.layoutSelectImg), UploadFilesActivity.class);
        takeAndUploadPhoto(add, toUpload);
        StandIn.idle(java.time.Duration.ofSeconds(2));
        // The commit comes after the upload result is handed back; before that, the same button
        // refuses for the photo, as the refusal test shows.
        StandIn.tap(add.findViewById(R.id.btnCommit));
        StandIn.waitFor(add::isFinishing);

        // the list reloads and shows the dealer with its region
        StandIn.waitFor(() -> {
            rows(manage).scrollToPosition(rows(manage).getAdapter().getItemCount() - 1);
            return StandIn.screen(manage).contains("温州瓯江汽车销售有限公司");
        });
        View row = withText(manage.getWindow().getDecorView(), "温州瓯江汽车销售有限公司");
        while (row.findViewById(R.id.btnMore) == null) {
            row = (View) row.getParent();
        }
        // The region text is read within this dealer's row, not anywhere on the list.
        assertTrue(StandIn.texts(row).contains("浙江省杭州市"));

        StandIn.idle(java.time.Duration.ofSeconds(2));
        StandIn.tap(row);
        // The row starts the detail screen for a result, and that intent builds the detail screen.
        Intent toDetail = shadowOf(manage).getNextStartedActivityForResult().intent;
        CRMAddOrModifyDealerActivity detail = Robolectric.buildActivity(CRMAddOrModifyDealerActivity.class, toDetail).setup().visible().get();
        StandIn.waitFor(() -> StandIn.screen(detail).contains("[输入框] 瓯江东风"));
        assertTrue(StandIn.screen(detail).containsAll(java.util.Arrays.asList("东风", "浙江省杭州市", "正常营业", "一级")));
    }

    /** The address a position has, as the phone's geocoder would answer it. */
    @Implements(Geocoder.class)
    public static class PlaceGeocoder {
        /**
         * The addresses that every getFromLocation call answers; the list stays empty until
         * locatedAtWensanRoad sets one.
         */
        static java.util.List<Address> places = Collections.emptyList();

        @Implementation
        protected java.util.List<Address> getFromLocation(double latitude, double longitude, int max) {
            // Ignores the coordinates and max and returns the whole list.
            return places;
        }
    }

    /** Saves a contact with dealer 4001, as its form does. */
    private static void saveContact() throws Exception {
        // Posts the same dealer form the detail test uses, so dealer 4001 has the contact that the
        // visit picker later lists by name and role.
        String contacts = "[{\"rlNm\":\"李明\",\"rlTypCd\":\"1\",\"rlTypNm\":\"法人\",\"tel\":\"13700137000\",\"isRelDecision\":\"1\"}]";
        FormBody body = new FormBody.Builder().add("userId", "1001").add("splId", "4001").add("splNm", "杭州恒通汽车销售有限公司")
                .add("splDoorNm", "恒通大众").add("addOrModifyRl", contacts).add("splStatusCd", "1").add("prjLvlCd", "1").build();
        new OkHttpClient().newCall(new Request.Builder().url(ConfigNew.CRM_saveOrModifySpl).post(body).build()).execute().close();
    }

    /** The phone's position is there, and the geocoder names it. */
    private static Location locatedAtWensanRoad() {
        // The Location's coordinates are never compared, since PlaceGeocoder answers the same
        // address for any position.
        Location here = StandIn.phoneAt(30.27, 120.13);
        Address address = new Address(Locale.CHINA);
        address.setAddressLine(0, "浙江省杭州市西湖区文三路90号");
        PlaceGeocoder.places = Collections.singletonList(address);
        return here;
    }

    /** From a dealer's row of the list: a new visit record, its place from the location, its contact and purpose. */
    private static CRMAddVisitRecordActivity newVisitFromTheList(CRMManageActivity manage) {
        StandIn.waitFor(() -> StandIn.screen(manage).contains("杭州恒通汽车销售有限公司"));
        View row = withText(manage.getWindow().getDecorView(), "杭州恒通汽车销售有限公司");
        // Climbs to the row that holds btnAddVisitRecord, so the new visit starts from this
        // dealer's row.
        while (row.findViewById(R.id.btnAddVisitRecord) == null) {
            row = (View) row.getParent();
        }
        Intent toAdd = tapOpens(manage, row.findViewById(R.id.btnAddVisitRecord), CRMAddVisitRecordActivity.class);
        // The address is prepared after the tap but before the visit screen is built.
        Location here = locatedAtWensanRoad();
        org.robolectric.shadows.ShadowLocationManager locations =
                shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class));
        CRMAddVisitRecordActivity add = Robolectric.buildActivity(CRMAddVisitRecordActivity.class, toAdd).setup().visible().get();
        // The fix is sent again on every try, so a listener the screen registers after the first
        // try still receives it; the wait ends when the geocoded address shows.
        StandIn.waitFor(() -> {
            locations.simulateLocation(here);
            return StandIn.screen(add).contains("浙江省杭州市西湖区文三路90号");
        });
        // the purposes of a visit come with the screen's opening request: wait for its answer
        StandIn.waitFor(() -> org.robolectric.util.ReflectionHelpers.getField(add, "visitPurpList") != null);
        StandIn.tap(add.findViewById(R.id.layoutSelectContacts));
        // Contacts are listed as name plus role in brackets, taken from what saveContact posted.
        pick("李明(法人)");
        StandIn.tap(add.findViewById(R.id.layoutVisitType));
        pick("培训支持");
        ((EditText) add.findViewById(R.id.etContent)).setText("讲解新的分期产品");
        return add;
    }

    @Test
    @Config(shadows = PlaceGeocoder.class)
    public void aNewVisitFromTheMenuTakesItsPlaceAndIsSubmittedWithItsPhoto() throws Exception {
        // The contact must exist before the list is opened, because the visit screen lists it.
        saveContact();
        allowLocation();
        allowCamera();
        CRMManageActivity manage = Robolectric.buildActivity(CRMManageActivity.class,
                com.helper.usedcar.UsedcarTestSupport.opens(com.helper.usedcar.UsedcarTestSupport.openTile("11002CRM"), CRMManageActivity.class)).setup().visible().get();
        CRMAddVisitRecordActivity add = newVisitFromTheList(manage);

        // the photo row saves the record first (its time), then opens the upload page for it
        SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The two times bracket the save that the photo row makes.
        String before = time.format(new Date());
        Intent toUpload = tapOpens(add, add.findViewById(R.id.layoutSelectImg), UploadFilesActivity.class);
        String after = time.format(new Date());
        takeAndUploadPhoto(add, toUpload);
        StandIn.idle(java.time.Duration.ofSeconds(2));
        StandIn.tap(add.findViewById(R.id.btnCommit));
        StandIn.waitFor(add::isFinishing);

        // the history lists it; its row opens the record
        StandIn.idle(java.time.Duration.ofSeconds(2));
        // Clears intents left by the earlier taps, so the next read is the history's.
        shadowOf(manage).clearNextStartedActivities();
        StandIn.tap(withText(manage.getWindow().getDecorView(), "历史记录"));
        Intent toHistory = shadowOf(manage).getNextStartedActivity();
        CRMVisitRecordActivity history = Robolectric.buildActivity(CRMVisitRecordActivity.class, toHistory).setup().visible().get();
        StandIn.waitFor(() -> StandIn.screen(history).contains("讲解新的分期产品"));
        View visitRow = withText(history.getWindow().getDecorView(), "讲解新的分期产品");
        while (!visitRow.hasOnClickListeners()) {
            visitRow = (View) visitRow.getParent();
        }
        Intent toRecord = tapOpens(history, visitRow, CRMAddVisitRecordActivity.class);
        CRMAddVisitRecordActivity record = Robolectric.buildActivity(CRMAddVisitRecordActivity.class, toRecord).setup().visible().get();
        StandIn.waitFor(() -> StandIn.screen(record).contains("培训支持"));
        assertTrue(StandIn.screen(record).contains("浙江省杭州市西湖区文三路90号"));
        assertTrue(StandIn.screen(record).contains("[输入框] 讲解新的分期产品"));
        // recorded at the time it was saved
        String recorded = ((TextView) record.findViewById(R.id.tvCreateTime)).getText().toString();
        // yyyy-MM-dd HH:mm:ss text sorts in time order, so string comparison checks that the
        // stored time lies between before and after.
        assertTrue(recorded, recorded.compareTo(before) >= 0 && recorded.compareTo(after) <= 0);
    }

    @Test
    @Config(shadows = PlaceGeocoder.class)
    public void submittingWithoutAnUploadedPhotoIsRefused() throws Exception {
        saveContact();
        allowLocation();
        CRMManageActivity manage = Robolectric.buildActivity(CRMManageActivity.class).setup().visible().get();
        // a visit: before its record was saved, and once saved but with no photo uploaded
        CRMAddVisitRecordActivity visit = newVisitFromTheList(manage);
        // This first commit comes before the photo row has saved the record.
        StandIn.idle(java.time.Duration.ofSeconds(2));
        StandIn.tap(visit.findViewById(R.id.btnCommit));
        assertEquals("请上传图片", ShadowToast.getTextOfLatestToast());
        // The photo row saves the record and starts the upload page, which is never built, so no
        // photo exists.
        tapOpens(visit, visit.findViewById(R.id.layoutSelectImg), UploadFilesActivity.class);
        ShadowToast.reset();
        StandIn.idle(java.time.Duration.ofSeconds(2));
        StandIn.tap(visit.findViewById(R.id.btnCommit));
        StandIn.waitFor(() -> "请上传图片".equals(ShadowToast.getTextOfLatestToast()));
        // A refused commit leaves the screen open.
        assertFalse(visit.isFinishing());

        // a dealer saved by its photo row, the upload page left without a photo
        Intent open = new Intent().putExtra("operation", CRMAddOrModifyDealerActivity.OPERATION_ADD);
        CRMAddOrModifyDealerActivity add = Robolectric.buildActivity(CRMAddOrModifyDealerActivity.class, open).setup().visible().get();
        StandIn.idle(java.time.Duration.ofSeconds(1));
        StandIn.tap(add.findViewById(R.id.layoutSplAttrNm));
        pick("长城");
        ((EditText) add.findViewById(R.id.etSplNm)).setText("苏州长城汽车销售有限公司");
        ((EditText) add.findViewById(R.id.etDoorName)).setText("苏州长城");
        StandIn.tap(add.findViewById(R.id.layoutSplStatusNm));
        pick("正常营业");
        StandIn.tap(add.findViewById(R.id.layoutPrjLvlCdNm));
        pick("二级");
        Intent toRegion = tapOpens(add, add.findViewById(R.id.layoutRgnPrNm), CRMSelectPrAndCityActivity.class);
        CRMSelectPrAndCityActivity region = Robolectric.buildActivity(CRMSelectPrAndCityActivity.class, toRegion).setup().visible().get();
        StandIn.waitFor(() -> StandIn.texts(region.findViewById(R.id.recycleCity)).contains("杭州市"));
        StandIn.tap(withText(region.getWindow().getDecorView(), "确定"));
        shadowOf(add).receiveResult(toRegion, Activity.RESULT_OK, shadowOf(region).getResultIntent());
        Intent toUpload = tapOpens(add, add.findViewById(R.id.layoutSelectImg), UploadFilesActivity.class);
        // The upload page answers RESULT_CANCELED with no data, as when it is left without a
        // photo.
        shadowOf(add).receiveResult(toUpload, Activity.RESULT_CANCELED, null);
        ShadowToast.reset();
        StandIn.idle(java.time.Duration.ofSeconds(2));
        StandIn.tap(add.findViewById(R.id.btnCommit));
        StandIn.waitFor(() -> "请上传图片".equals(ShadowToast.getTextOfLatestToast()));
        // The dealer form also stays open after its refusal.
        assertFalse(add.isFinishing());
    }
}
