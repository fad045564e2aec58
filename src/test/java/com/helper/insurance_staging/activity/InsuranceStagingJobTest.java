/*
 * Robolectric tests that drive the insurance instalment screens step by step. A step taps a view,
 * then looks for the screen that tap started among the application's recorded start intents and
 * builds that screen from the same intent, so extras such as the project id reach it. All helpers
 * share that one queue of recorded starts, and startedNow removes every start it reads, so a
 * search for one screen drops any other starts queued before it. Photo steps pass through the
 * camera screen with a JPEG written to its output path; the text the recogniser returns is set
 * with readNext before the shot whose reading a test checks. Pickers and dialogs are found by
 * walking view trees for their text, and every wait is written as a condition passed to
 * StandIn.waitFor.
 */
package com.helper.insurance_staging.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.sdk.model.Word;
import com.baidu_ocr.RecognizeService;
import com.baiduocr.ui.camera.CameraActivity;
import com.example.admin.frameworks.R;
import com.example.admin.frameworks.testsupport.StandIn;
import com.helper.usedcar.UsedcarTestSupport;
import com.views.recyclerview.EasyRecyclerView;
import com.zensazo.helper.activity.ProjectActivity;
import com.zensazo.helper.activity.ProjectApprovalActivity;
import com.zensazo.helper.activity.ProjectChooseCarTypeNewActivity;
import com.zensazo.helper.activity.ProjectEntryVehicleQuoteTest;
import com.zensazo.helper.activity.ProjectPriceSchemeActivity;
import com.zensazo.helper.activity.ProjectQuotePriceFlexibleActivity;
import com.zensazo.helper.activity.ProjectQuotePriceInfoActivity;
import com.zensazo.helper.activity.ProjectVehicleConfigurationsActivity;
import com.zensazo.helper.activity.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;

import standin.server.StandinServer;

/**
 * Insurance staging: from the project's hub (the tile's project list; its vehicle and quote entered in
 * the hub's steps), a new application through its screens (vehicle, insurance, driving licence, identity
 * card or business licence), its detail and repayment plan, the saved steps coming back
 * when it is edited, deleting it, one application a car.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class InsuranceStagingJobTest {

    /**
     * Runs before every test: StandIn is started, a login is saved under a user name, and the
     * camera and storage permissions that the photo slots involve are granted.
     */
    @Before
    public void setUp() throws Exception {
        StandIn.start();
        StandIn.saveLogin("zhangwei");
        StandIn.grant(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Each test's server is stopped here, which pairs with the start in setUp.
     */
    @After
    public void tearDown() {
        StandinServer.stop();
    }

    /**
     * The screens wrap their lists in EasyRecyclerView; the inner RecyclerView is returned so that
     * its laid-out rows can be counted, read and tapped.
     */
    private static RecyclerView rows(Activity activity) {
        return ((EasyRecyclerView) activity.findViewById(R.id.recyclerview)).getRecyclerView();
    }

    /**
     * Searches the activity's whole window from its decor view, so any TextView on the screen can
     * be read by id.
     */
    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /**
     * Shared by both overloads and also used on single list rows, so a row's own field is read
     * rather than the first view with that id on the screen.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The screen of this class started since the last look (by the screen the user is on), or null. */
    private static Intent startedNow(Class<?> type) {
        // Each call to getNextStartedActivity removes the intent it returns, so starts of other
        // screens met on the way are dropped for good, and a later search cannot see them.
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            // Intents without a component are skipped, and a match is made on the class's full
            // name.
            if (next.getComponent() != null && type.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        // Null once the queue is empty; callers treat that as not started yet and ask again.
        return null;
    }

    private static Intent started(Class<?> type) {
        Intent[] found = {null};
        // The one-element array holds the match, because a lambda can only capture effectively
        // final locals.
        StandIn.waitFor(() -> (found[0] = startedNow(type)) != null);
        return found[0];
    }

    private static <T extends Activity> T open(Class<T> type) {
        // Builds the screen from the very intent it was started with, runs it through setup to
        // resumed and makes it visible, so its views are measured and laid out.
        return Robolectric.buildActivity(type, started(type)).setup().visible().get();
    }

    /** Taps a photo slot: the camera screen opens, the camera app takes the picture, the camera screen hands it back. */
    private static void shoot(Activity screen, int slot) throws Exception {
        Intent[] toCamera = {null};
        // The tap sits inside the condition, so the slot is tapped again each time the condition
        // is checked, until the camera screen's start is found.
        StandIn.waitFor(() -> {
            StandIn.tap(screen.findViewById(slot));
            return (toCamera[0] = startedNow(CameraActivity.class)) != null;
        });
        // Built from the slot's intent, so the camera screen carries the output path that the slot
        // asked for.
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, toCamera[0]).setup().get();
        // The start the camera screen made during setup; it is answered as the capture request.
        Intent capture = shadowOf(camera).getNextStartedActivity();
        // A small 40 x 30 bitmap is written as JPEG at quality 90 to the path under
        // KEY_OUTPUT_FILE_PATH, so a file exists there when the camera screen returns.
        Bitmap picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(toCamera[0].getStringExtra(CameraActivity.KEY_OUTPUT_FILE_PATH))) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The capture result goes to the camera screen first, because the camera screen sets its
        // own result only after it has handled the picture.
        shadowOf(camera).receiveResult(capture, Activity.RESULT_OK, new Intent().putExtra("data", picture));
        // The camera screen's result is then handed to the tapped screen under the slot's own
        // request intent, as if the camera screen had just finished.
        shadowOf(screen).receiveResult(toCamera[0], shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        // what the recogniser read
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Only the name and the number are set. The back side in the first test is answered with an
     * empty IDCardResult instead.
     */
    private static IDCardResult idCard(String name, String idNumber) {
        IDCardResult card = new IDCardResult();
        card.setName(new Word(name));
        card.setIdNumber(new Word(idNumber));
        return card;
    }

    /**
     * The list's add button, the project's first vehicle, then the insurance form filled in (insured
     * person or company, new car or not) and 下一步.
     */
    private static void applyForFirstVehicle(InsuranceStagingListActivity list, int insured, int car) {
        // The toolbar's right image starts the product choice, and the first row there is the
        // project's first vehicle.
        StandIn.tap(list.findViewById(R.id.common_toolbar_right_image));
        InsuranceStagingProductSelectActivity select = open(InsuranceStagingProductSelectActivity.class);
        // The rows arrive only after the vehicle list loads, so the tap waits until at least one
        // row is laid out.
        StandIn.waitFor(() -> StandIn.texts(rows(select)).size() > 0);
        StandIn.tap(rows(select).getChildAt(0));
        InsuranceStagingInputInfoActivity input = open(InsuranceStagingInputInfoActivity.class);
        // the insurance types in their order, each with its premium and start date
        StandIn.waitFor(() -> fees(input).getChildCount() == 3);
        // The titles are read in fee-row order, so this assertion fails if the types come back in
        // another order.
        assertEquals("[交强险金额, 车损险金额, 第三者责任险金额]", java.util.Arrays.asList(fee(input, 0, R.id.infoInsTitleTv).getText(),
                fee(input, 1, R.id.infoInsTitleTv).getText(), fee(input, 2, R.id.infoInsTitleTv).getText()).toString());
        // insured and car are radio ids chosen by the caller; for example, infoTypePersonRb with
        // infoTypeOldRb is a person's used car.
        StandIn.tap(input.findViewById(insured));
        StandIn.tap(input.findViewById(car));
        // The company is picked first, then the branch; once the branch is picked, the city field
        // reads 杭州市.
        StandIn.tap(input.findViewById(R.id.infoInsCompanyLl));
        pick("中国人民财产保险");
        StandIn.tap(input.findViewById(R.id.infoInsCompany2Ll));
        pick("人保财险杭州分公司");
        assertEquals("杭州市", text(input, R.id.infoInsCityTv));
        // Only the first two rows get premiums: compulsory 950 and vehicle damage 4050. The
        // third-party row stays empty, so the list later shows 商业险金额 ￥4050元, and the 5000 total
        // gives 首期款 ￥500.00元.
        premium(input, 0, "950");
        premium(input, 1, "4050");
        // 下一步 leads on to the driving-licence screen or to the business-licence screen, and each
        // caller opens the screen it expects.
        StandIn.tap(input.findViewById(R.id.stagingInfoNextBtn));
    }

    /**
     * Each later step depends on what the earlier steps saved, so the order of the steps in this
     * test cannot change.
     */
    @Test
    public void fromTheProjectHub_anApplicationGoesThroughItsScreensAndShowsWithItsDetailAndPlan() throws Exception {
        // the tile 快捷报单, 修改 on the project's row: its hub
        ProjectActivity projects = Robolectric.buildActivity(ProjectActivity.class,
                UsedcarTestSupport.opens(UsedcarTestSupport.openTile("11002KJBD"), ProjectActivity.class)).setup().visible().get();
        // The project row is found by the applicant's text among the laid-out rows, and its 修改
        // button starts the hub.
        android.widget.ListView projectRows = projects.findViewById(R.id.project_list_xlv);
        StandIn.waitFor(() -> StandIn.texts(projectRows).contains("王建国"));
        for (int i = 0; i < projectRows.getChildCount(); i++) {
            View project = projectRows.getChildAt(i);
            if (StandIn.texts(project).contains("王建国")) {
                StandIn.tap(project.findViewById(R.id.project_listview_btn_update));
                break;
            }
        }
        // The controller is kept here, unlike in open, so the hub can later be paused and resumed
        // to show its refreshed steps.
        org.robolectric.android.controller.ActivityController<ProjectApprovalActivity> hubRun =
                Robolectric.buildActivity(ProjectApprovalActivity.class, started(ProjectApprovalActivity.class)).setup().visible();
        ProjectApprovalActivity hub = hubRun.get();
        // the hub's steps answered (its loading closed): no vehicle yet
        StandIn.waitFor(() -> !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        // sucess3 marks the vehicle step as done. While it is hidden, the insurance entry refuses
        // with a toast.
        assertEquals(View.GONE, hub.findViewById(R.id.show_payment_request_iv_sucess3).getVisibility());
        StandIn.tap(hub.findViewById(R.id.project_approval_ll_insurance));
        assertEquals("请添加车辆信息", ShadowToast.getTextOfLatestToast());

        // the vehicle step: a model picked from the library, its buy-back price entered, saved
        Screens.tap(hub, R.id.project_approval_ll_addcar);
        // Brand, then series, then model: each list shows only after the tap before it has loaded.
        ProjectChooseCarTypeNewActivity cars = open(ProjectChooseCarTypeNewActivity.class);
        StandIn.waitFor(() -> StandIn.screen(cars).contains("解放"));
        UsedcarTestSupport.tapWhenShown(cars, "解放");
        UsedcarTestSupport.tapWhenShown(cars, "J6P");
        StandIn.waitFor(() -> StandIn.screen(cars).toString().contains("CA4250P66K25T1E6"));
        RecyclerView models = rows(cars);
        // The model is found among the laid-out rows by its model code, and the tap lands on its
        // layoutItem rather than on the row.
        for (int i = 0; i < models.getChildCount(); i++) {
            if (StandIn.texts(models.getChildAt(i)).toString().contains("CA4250P66K25T1E6")) {
                StandIn.tap(models.getChildAt(i).findViewById(R.id.layoutItem));
                break;
            }
        }
        ProjectVehicleConfigurationsActivity config = open(ProjectVehicleConfigurationsActivity.class);
        // the form's chained requests answered: the project's dealer is shown (the save needs it)
        StandIn.waitFor(() -> ((TextView) config.findViewById(R.id.cp_tv_jxs)).length() > 0);
        Screens.loaded();
        ProjectEntryVehicleQuoteTest.type(config.findViewById(R.id.et_lgj), "1000");
        Screens.tap(config, R.id.project_vehicle_configurations_btn_next);
        // The form finishing itself is the sign that the save went through.
        StandIn.waitFor(config::isFinishing);
        // the quote step: a scheme, its rate, the quote generated
        hubRun.pause().resume();
        StandIn.waitFor(() -> hub.findViewById(R.id.show_payment_request_iv_sucess3).getVisibility() == View.VISIBLE);
        Screens.tap(hub, R.id.project_approval_ll_schem);
        ProjectPriceSchemeActivity schemes = open(ProjectPriceSchemeActivity.class);
        // The scheme is picked by its row text; then 6 is typed into zlnll before the quote is
        // generated.
        Screens.tapRow(schemes, "重卡标准方案36期");
        ProjectQuotePriceFlexibleActivity quote = open(ProjectQuotePriceFlexibleActivity.class);
        Screens.loaded();
        ProjectEntryVehicleQuoteTest.type(quote.findViewById(R.id.quote_price_info_et_zlnll), "6");
        Screens.tap(quote, R.id.quote_price_result_btn_gen);
        // Only the start of the info screen is awaited; that screen is never built here.
        started(ProjectQuotePriceInfoActivity.class);
        hubRun.pause().resume();
        // sucess6 marks the quote step as done. With it shown, the insurance entry opens the
        // application list.
        StandIn.waitFor(() -> hub.findViewById(R.id.show_payment_request_iv_sucess6).getVisibility() == View.VISIBLE);
        StandIn.tap(hub.findViewById(R.id.project_approval_ll_insurance));
        InsuranceStagingListActivity list = open(InsuranceStagingListActivity.class);

        // a person's used car: its driving licence is photographed and read
        applyForFirstVehicle(list, R.id.infoTypePersonRb, R.id.infoTypeOldRb);
        InsuranceStagingDriveCardInfoUploadActivity drive = open(InsuranceStagingDriveCardInfoUploadActivity.class);
        StandIn.tap(drive.findViewById(R.id.stagingDriveNextBtn));
        // Pressing next with no photo yet is refused with this toast, so the photo is required.
        assertEquals("请上传行驶证照片", ShadowToast.getTextOfLatestToast());
        // The reply is set before the shot. Its plate, VIN and engine number fill the form; the
        // engine number E1234567 shows up later in the detail.
        RecognizeService.readNext("{\"words_result\":{\"号牌号码\":{\"words\":\"浙A12345\"},"
                + "\"车辆识别代号\":{\"words\":\"LFWSRXSJ0R1000002\"},\"发动机号码\":{\"words\":\"E1234567\"}}}");
        shoot(drive, R.id.driveOldCarIv1);
        // The wait is on the VIN, because the reading is applied only after the main looper has
        // run; by then the same reply has filled the plate.
        StandIn.waitFor(() -> "LFWSRXSJ0R1000002".equals(text(drive, R.id.driveOldCarSBNoEt)));
        assertEquals("浙A12345", text(drive, R.id.driveOldCarNoEt));
        // The second licence slot is filled before 下一步; the detail later counts both of these
        // photos.
        shoot(drive, R.id.driveOldCarIv2);
        StandIn.tap(drive.findViewById(R.id.stagingDriveNextBtn));

        // then the insured's identity card, photographed and read
        InsuranceStagingCardInfoUploadActivity card = open(InsuranceStagingCardInfoUploadActivity.class);
        // The front side is read for name and number, and the back side is answered with an empty
        // IDCardResult.
        OCR.readNext(idCard("张三", "330106199001011234"));
        shoot(card, R.id.cardOldCarIv1);
        StandIn.waitFor(() -> "330106199001011234".equals(text(card, R.id.cardOldCarNoEt)));
        assertEquals("张三", text(card, R.id.cardOldCarNameEt));
        OCR.readNext(new IDCardResult());
        shoot(card, R.id.cardOldCarIv2);
        ((EditText) card.findViewById(R.id.cardOldCarPhoneEt)).setText("13900139000");
        // A commit with the phone typed in finishes the card screen and the licence screen behind
        // it, which leads back to the list.
        StandIn.tap(card.findViewById(R.id.stagingCardCommitBtn));
        StandIn.waitFor(card::isFinishing);
        assertTrue(drive.isFinishing());

        // The row shows the model's full title once the application has been saved.
        StandIn.waitFor(() -> StandIn.texts(rows(list)).contains("J6P 460马力 6X4 牵引车 CA4250P66K25T1E6"));
        View row = rows(list).getChildAt(0);
        // These amounts come from the premiums typed in: commercial 4050, compulsory 950, and
        // 500.00 as 10 % of their 5000 sum.
        assertTrue(StandIn.texts(row).containsAll(java.util.Arrays.asList("商业险金额", "￥4050元", "交强险金额", "￥950元", "首期款", "￥500.00元")));
        StandIn.tap(row);
        InsuranceStagingDetailActivity detail = open(InsuranceStagingDetailActivity.class);
        StandIn.waitFor(() -> StandIn.screen(detail).contains("浙A12345"));
        // the insured, the car and the premiums taken, each with its period, every row on screen once scrolled to
        RecyclerView detailRows = detail.findViewById(R.id.stagingDetailInfoRv);
        // getAllData is the adapter's full data, so comparing its size with the child count checks
        // that every row was laid out.
        java.util.List<?> shown = ((com.views.recyclerview.adapter.RecyclerArrayAdapter<?>) detailRows.getAdapter()).getAllData();
        assertEquals(shown.size(), detailRows.getChildCount());
        for (int i = 0; i < detailRows.getChildCount(); i++) {
            StandIn.tap(detailRows.getChildAt(i));
        }
        // Rows 0 to 5 are the insured person and car, read from the photos or typed in; rows 6 and
        // 7 are not checked. The rest are the branch and one row per premium given, each period
        // running a year less a day from 2026-12-20.
        assertEquals("[张三, 13900139000, 浙A12345, J6P 460马力 6X4 牵引车 CA4250P66K25T1E6, E1234567, LFWSRXSJ0R1000002]",
                shown.subList(0, 6).toString());
        assertEquals("[人保财险杭州分公司, ￥950元  2026-12-20~2027-12-19, ￥4050元  2026-12-20~2027-12-19]",
                shown.subList(8, shown.size()).toString());
        // with the photos of the licence and the identity card
        assertEquals(4, ((android.widget.ListView) detail.findViewById(R.id.stagingDetailPicSlv)).getAdapter().getCount());

        StandIn.tap(row.findViewById(R.id.stagingListPayDetailBtn));
        InsuranceStagingPayDetailActivity plan = open(InsuranceStagingPayDetailActivity.class);
        // the premium less its 10 % first payment is financed: what the rows repay and the total's 本金
        StandIn.waitFor(() -> "4500.00".equals(text(plan, R.id.paySJRZETv)));
        assertEquals("500.00", text(plan, R.id.paySQZFTv));
        android.widget.ListView planRows = plan.findViewById(R.id.payDetailListLv);
        java.math.BigDecimal principal = java.math.BigDecimal.ZERO;
        // Row 0 is the total row, so the sum starts at row 1. substring(2) drops a two-character
        // prefix such as "￥ " before the amount is parsed.
        for (int i = 1; i < planRows.getChildCount(); i++) {
            StandIn.tap(planRows.getChildAt(i));
            principal = principal.add(new java.math.BigDecimal(text(planRows.getChildAt(i), R.id.itemOrigialAmountTv).substring(2)));
        }
        // One total row plus ten instalment rows.
        assertEquals(11, planRows.getChildCount());
        assertTrue(StandIn.texts(planRows.getChildAt(1)).containsAll(java.util.Arrays.asList("期数 1", "期供金额", "本金金额", "利息金额", "期末剩余")));
        // The instalments' principal adds up exactly to the 4500.00 financed, and BigDecimal keeps
        // the cents exact.
        assertEquals("4500.00", principal.toPlainString());
        assertEquals("￥ 4500.00", text(planRows.getChildAt(0), R.id.itemExtraAmountTv));

        // edited, the draft comes back with its lines ordered by their types' ids, then its driving licence
        InsuranceStagingInputInfoActivity edit = edit(list);
        // A server-error toast here would mean the draft failed to load.
        org.junit.Assert.assertNotEquals(edit.getString(R.string.common_server_error), ShadowToast.getTextOfLatestToast());
        StandIn.tap(edit.findViewById(R.id.stagingInfoNextBtn));
        InsuranceStagingDriveCardInfoUploadActivity again = open(InsuranceStagingDriveCardInfoUploadActivity.class);
        // The plate saved from the first reading comes back on the reopened licence screen.
        StandIn.waitFor(() -> "浙A12345".equals(text(again, R.id.driveOldCarNoEt)));
        // taken again, the licence leads on to the saved identity card
        RecognizeService.readNext("{\"words_result\":{\"号牌号码\":{\"words\":\"浙A12345\"},\"车辆识别代号\":{\"words\":\"LFWSRXSJ0R1000002\"}}}");
        shoot(again, R.id.driveOldCarIv1);
        shoot(again, R.id.driveOldCarIv2);
        StandIn.tap(again.findViewById(R.id.stagingDriveNextBtn));
        InsuranceStagingCardInfoUploadActivity saved = open(InsuranceStagingCardInfoUploadActivity.class);
        StandIn.waitFor(() -> "330106199001011234".equals(text(saved, R.id.cardOldCarNoEt)));
        assertEquals("13900139000", text(saved, R.id.cardOldCarPhoneEt));
        ((EditText) saved.findViewById(R.id.cardOldCarNameEt)).setText("");
        // With the name cleared, commit is refused with 请输入被保险人姓名, so the name is checked even on
        // a saved draft.
        StandIn.tap(saved.findViewById(R.id.stagingCardCommitBtn));
        assertEquals("请输入被保险人姓名", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPlateTypedOverTheOneReadFromTheLicenceIsTheOneSaved() throws Exception {
        // Project 8001 gets a vehicle through addVehicle, and the list is then built directly with
        // prjId 8001 rather than reached through the hub.
        ProjectEntryVehicleQuoteTest.addVehicle("8001", "150000", "1000");
        InsuranceStagingListActivity list = Robolectric.buildActivity(InsuranceStagingListActivity.class,
                new Intent().putExtra("prjId", "8001")).setup().visible().get();
        applyForFirstVehicle(list, R.id.infoTypePersonRb, R.id.infoTypeOldRb);
        InsuranceStagingDriveCardInfoUploadActivity drive = open(InsuranceStagingDriveCardInfoUploadActivity.class);
        // the recogniser misreads a digit of the plate; the user types it right
        RecognizeService.readNext("{\"words_result\":{\"号牌号码\":{\"words\":\"浙A12845\"},"
                + "\"车辆识别代号\":{\"words\":\"LFWSRXSJ0R1000002\"}}}");
        shoot(drive, R.id.driveOldCarIv1);
        // The misread plate 浙A12845 shows first. Typing 浙A12345 over it after both photos decides
        // what is saved.
        StandIn.waitFor(() -> "浙A12845".equals(text(drive, R.id.driveOldCarNoEt)));
        shoot(drive, R.id.driveOldCarIv2);
        ((EditText) drive.findViewById(R.id.driveOldCarNoEt)).setText("浙A12345");
        StandIn.tap(drive.findViewById(R.id.stagingDriveNextBtn));
        // Only the card screen's start is awaited; reaching it shows that the licence step was
        // saved, and no identity card is entered.
        started(InsuranceStagingCardInfoUploadActivity.class);

        // edited, the licence comes back with the plate as typed
        InsuranceStagingListActivity again = Robolectric.buildActivity(InsuranceStagingListActivity.class,
                new Intent().putExtra("prjId", "8001")).setup().visible().get();
        StandIn.waitFor(() -> StandIn.texts(rows(again)).contains("J6P 460马力 6X4 牵引车 CA4250P66K25T1E6"));
        StandIn.tap(edit(again).findViewById(R.id.stagingInfoNextBtn));
        InsuranceStagingDriveCardInfoUploadActivity saved = open(InsuranceStagingDriveCardInfoUploadActivity.class);
        StandIn.waitFor(() -> "LFWSRXSJ0R1000002".equals(text(saved, R.id.driveOldCarSBNoEt)));
        assertEquals("浙A12345", text(saved, R.id.driveOldCarNoEt));
    }

    @Test
    public void aCompanysNewCarWithoutLicenceFilesGoesToItsBusinessLicenceWhichIsRead() throws Exception {
        // a company's new car (no licence entered for it): the business licence photographed and read
        ProjectEntryVehicleQuoteTest.addVehicle("8001", "150000", "1000");
        InsuranceStagingListActivity list = Robolectric.buildActivity(InsuranceStagingListActivity.class,
                new Intent().putExtra("prjId", "8001")).setup().visible().get();
        applyForFirstVehicle(list, R.id.infoTypeCompanyRb, R.id.infoTypeNewRb);
        InsuranceStagingBusinessLicenceUploadActivity business = open(InsuranceStagingBusinessLicenceUploadActivity.class);
        // The reply's unit name and credit code fill driveCompanyNameEt and driveCompanyNoEt.
        RecognizeService.readNext("{\"words_result\":{\"单位名称\":{\"words\":\"杭州恒通汽车销售有限公司\"},"
                + "\"社会信用代码\":{\"words\":\"91330100MA2B000001\"}}}");
        shoot(business, R.id.cardCompanyIv);
        StandIn.waitFor(() -> "91330100MA2B000001".equals(text(business, R.id.driveCompanyNoEt)));
        assertEquals("杭州恒通汽车销售有限公司", text(business, R.id.driveCompanyNameEt));
        ((EditText) business.findViewById(R.id.cardCarPhoneEt)).setText("13900139000");
        // A commit with the phone set finishes the screen, and the saved application then appears
        // in the list.
        StandIn.tap(business.findViewById(R.id.stagingCardCommitBtn));
        StandIn.waitFor(business::isFinishing);

        // edited, the saved business licence comes back
        StandIn.waitFor(() -> StandIn.texts(rows(list)).contains("J6P 460马力 6X4 牵引车 CA4250P66K25T1E6"));
        StandIn.tap(edit(list).findViewById(R.id.stagingInfoNextBtn));
        InsuranceStagingBusinessLicenceUploadActivity saved = open(InsuranceStagingBusinessLicenceUploadActivity.class);
        StandIn.waitFor(() -> "91330100MA2B000001".equals(text(saved, R.id.driveCompanyNoEt)));
        assertEquals("杭州恒通汽车销售有限公司", text(saved, R.id.driveCompanyNameEt));
    }

    @Test
    public void aNewCarShowsTheFilesOfTheLicenceEnteredAtItsPaymentRequest() throws Exception {
        // the car's licence (上牌) with its driving-licence photo, entered at the car's payment request
        com.telbelix.zensazo.modules.payrequest.PayRequestCarActivity payment = Robolectric.buildActivity(
                com.telbelix.zensazo.modules.payrequest.PayRequestCarActivity.class,
                new Intent().putExtra("paymentId", "2001").putExtra("payTypCd", "1")).setup().visible().get();
        // The payment request has loaded once the applicant's name shows.
        StandIn.waitFor(() -> "王强".equals(text(payment, R.id.show_payment_request_tv_name)));
        StandIn.tap(payment.findViewById(R.id.show_payment_request_ll_spgl));
        com.telbelix.zensazo.modules.payrequest.LicensingManagementActivity licence =
                open(com.telbelix.zensazo.modules.payrequest.LicensingManagementActivity.class);
        // A fixed two-second idle comes before the fields are set. The date goes straight into the
        // TextView rather than through a picker.
        StandIn.idle(java.time.Duration.ofSeconds(2));
        ((TextView) licence.findViewById(R.id.licensing_management_tv_spsj)).setText("2026年12月20日 10:00");
        ((EditText) licence.findViewById(R.id.licensing_management_tv_cphm)).setText("浙A12345");
        // The photo entry opens the upload screen, and its 行驶证 category is the first row tapped.
        StandIn.tap(licence.findViewById(R.id.licensing_management_ll_photo));
        com.telbelix.zensazo.modules.uploadfiles.UploadFilesActivity upload = open(com.telbelix.zensazo.modules.uploadfiles.UploadFilesActivity.class);
        StandIn.waitFor(() -> StandIn.screen(upload).contains("行驶证"));
        // The JPEG written to the cache dir supplies the path the picker result hands back.
        java.io.File photo = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "licence.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        StandIn.tap(((RecyclerView) upload.findViewById(R.id.rv)).getChildAt(0));
        // 从手机选择 chooses the gallery route. The gallery's answer is then given by calling
        // onActivityResult directly, with PHOTO_PICKED_WITH_DATA and a picker_result list holding
        // the one path.
        StandIn.tap(withText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从手机选择"));
        upload.onActivityResult(com.telbelix.zensazo.modules.uploadfiles.UploadFilesActivity.PHOTO_PICKED_WITH_DATA, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("picker_result", new java.util.ArrayList<>(java.util.Collections.singletonList(photo.getPath()))));
        // 1张 counts the one picture taken in; zpsc uploads it, and the upload is confirmed by
        // 上传成功.
        StandIn.waitFor(() -> StandIn.screen(upload).contains("1张"));
        StandIn.idle(java.time.Duration.ofSeconds(2));
        StandIn.tap(upload.findViewById(R.id.zpsc));
        StandIn.waitFor(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));

        // the request's project, its car insured as a company's new car: the car's file list, then the business licence
        InsuranceStagingListActivity list = Robolectric.buildActivity(InsuranceStagingListActivity.class,
                new Intent().putExtra("prjId", "5001")).setup().visible().get();
        // Project 5001 is the request's project, and the car is again a company's new car.
        applyForFirstVehicle(list, R.id.infoTypeCompanyRb, R.id.infoTypeNewRb);
        InsuranceStagingDriveCardInfoUploadActivity files = open(InsuranceStagingDriveCardInfoUploadActivity.class);
        // The one licence file uploaded above is listed on this screen, and next goes on to the
        // business licence.
        StandIn.waitFor(() -> ((android.widget.ListView) files.findViewById(R.id.driveNewCarPicSLV)).getAdapter().getCount() == 1);
        StandIn.tap(files.findViewById(R.id.stagingDriveNextBtn));
        open(InsuranceStagingBusinessLicenceUploadActivity.class);
    }

    /** 修改 on the list's first row: the draft comes back, its premiums typed again. */
    private static InsuranceStagingInputInfoActivity edit(InsuranceStagingListActivity list) {
        // Always uses the first row's 修改, so it edits whichever application is listed first.
        StandIn.tap(rows(list).getChildAt(0).findViewById(R.id.stagingListEditBtn));
        InsuranceStagingInputInfoActivity edit = open(InsuranceStagingInputInfoActivity.class);
        // the draft and the insurance types (which mark the required rows) come in either order, the
        // one coming last filling the rows
        StandIn.waitFor(() -> "人保财险杭州分公司".equals(text(edit, R.id.infoInsCompany2Tv))
                && fees(edit).getChildAt(0).findViewById(R.id.infoInsMustTitleIv).getVisibility() == View.VISIBLE);
        // The premiums and start dates are typed again, 950 and 4050, as applyForFirstVehicle
        // typed them.
        premium(edit, 0, "950");
        premium(edit, 1, "4050");
        return edit;
    }

    /**
     * The fee rows live in a ListView, so getChildCount counts only the rows that are laid out.
     */
    private static android.widget.ListView fees(InsuranceStagingInputInfoActivity input) {
        return input.findViewById(R.id.infoInsFeeLl);
    }

    private static TextView fee(InsuranceStagingInputInfoActivity input, int row, int id) {
        // row is a child index among the laid-out rows, and it matches the adapter position only
        // while the list sits at its top.
        return fees(input).getChildAt(row).findViewById(id);
    }

    /** Types the premium of a row of the input screen and picks its start, 2026-12-20. */
    private static void premium(InsuranceStagingInputInfoActivity input, int row, String amount) {
        fee(input, row, R.id.infoInsAmountEt).setText(amount);
        // Tapping the date field opens an AlertDialog holding a DatePicker, taken as the latest
        // alert shown.
        StandIn.tap(fee(input, row, R.id.infoInsDeadlineTv));
        android.app.AlertDialog picker = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        // Calendar.DECEMBER is the zero-based month that DatePicker.updateDate expects.
        datePicker(picker.getWindow().getDecorView()).updateDate(2026, java.util.Calendar.DECEMBER, 20);
        // The positive button confirms the date. The field's text is then awaited, because it is
        // filled from the dialog's callback.
        StandIn.tap(picker.getButton(android.app.AlertDialog.BUTTON_POSITIVE));
        StandIn.waitFor(() -> fee(input, row, R.id.infoInsDeadlineTv).length() > 0);
    }

    /**
     * Depth-first search of a view tree for the first DatePicker, returning null when there is
     * none; the loop runs only when root is a ViewGroup.
     */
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
        // Looked up again after the wait, since the wait does not keep the view it found.
        View row = shownRow(text);
        // The matched TextView may not be clickable itself, so its ancestors are climbed to the
        // nearest one with a click listener, which is the row to tap.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        StandIn.tap(row);
    }

    private static View shownRow(String text) {
        // Only dialogs still showing are searched, so a dismissed picker holding the same text is
        // not matched.
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            View found = dialog.isShowing() ? withText(dialog.getWindow().getDecorView(), text) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Depth-first search with an exact match on the whole text; the first hit wins.
     */
    private static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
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
        ProjectEntryVehicleQuoteTest.addVehicle("8001", "150000", "1000");
        InsuranceStagingListActivity list = Robolectric.buildActivity(InsuranceStagingListActivity.class,
                new Intent().putExtra("prjId", "8001")).setup().visible().get();
        applyForFirstVehicle(list, R.id.infoTypePersonRb, R.id.infoTypeNewRb);
        // a new car without licence files goes on to the insured's identity card
        started(InsuranceStagingCardInfoUploadActivity.class);
        // A freshly built list loads the saved application that is about to be deleted.
        InsuranceStagingListActivity again = Robolectric.buildActivity(InsuranceStagingListActivity.class,
                new Intent().putExtra("prjId", "8001")).setup().visible().get();
        StandIn.waitFor(() -> StandIn.texts(rows(again)).contains("J6P 460马力 6X4 牵引车 CA4250P66K25T1E6"));

        StandIn.tap(rows(again).getChildAt(0).findViewById(R.id.stagingListDeleteBtn));
        // 确认 in the confirmation dialog sends the delete.
        StandIn.tap(withText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认"));
        StandIn.waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // The adapter's own count reaching 0 shows that the row left the list, not only that the
        // request succeeded.
        StandIn.waitFor(() -> ((com.views.recyclerview.adapter.RecyclerArrayAdapter<?>) rows(again).getAdapter()).getCount() == 0);
    }

    @Test
    public void aVehicleWithAnApplicationCannotBeChosenAgain() throws Exception {
        // chosen before any application, the vehicle opens the insurance form, its choices in words
        ProjectEntryVehicleQuoteTest.addVehicle("8001", "150000", "1000");
        InsuranceStagingListActivity list = Robolectric.buildActivity(InsuranceStagingListActivity.class,
                new Intent().putExtra("prjId", "8001")).setup().visible().get();
        StandIn.tap(list.findViewById(R.id.common_toolbar_right_image));
        InsuranceStagingProductSelectActivity first = open(InsuranceStagingProductSelectActivity.class);
        StandIn.waitFor(() -> StandIn.texts(rows(first)).size() > 0);
        StandIn.tap(rows(first).getChildAt(0));
        InsuranceStagingInputInfoActivity form = open(InsuranceStagingInputInfoActivity.class);
        StandIn.waitFor(() -> fees(form).getChildCount() == 3);
        // Before anything is chosen, each radio choice reads "( )" followed by its label.
        assertTrue(StandIn.screen(form).containsAll(java.util.Arrays.asList("( ) 个人", "( ) 企业", "( ) 新车", "( ) 非新车")));
        StandIn.tap(form.findViewById(R.id.stagingInfoNextBtn));
        // With nothing picked, next is refused on the missing insurance company first.
        assertEquals("请选择保险公司", ShadowToast.getTextOfLatestToast());

        // An application is now made for the same first vehicle.
        applyForFirstVehicle(list, R.id.infoTypePersonRb, R.id.infoTypeNewRb);
        started(InsuranceStagingCardInfoUploadActivity.class);
        StandIn.tap(list.findViewById(R.id.common_toolbar_right_image));
        InsuranceStagingProductSelectActivity select = open(InsuranceStagingProductSelectActivity.class);
        StandIn.waitFor(() -> StandIn.texts(rows(select)).size() > 0);

        StandIn.tap(rows(select).getChildAt(0));
        // Choosing that vehicle again is refused with 该车辆已申请保险分期.
        StandIn.waitFor(() -> "该车辆已申请保险分期".equals(ShadowToast.getTextOfLatestToast()));
    }
}
