/*
 * Robolectric tests that drive the car-loan screens end to end, with StandinServer answering the
 * app's requests. Each test logs in before it runs and logs out after. Every screen is built from
 * the intent the previous screen started, read with shadowOf(...).getNextStartedActivity(), so
 * each test follows the path from list to detail to the screens those open. The helpers
 * fromTheList and fromTheDetail rebuild that path from the tile on every call. A save is checked
 * by building a second activity from the same intent and waiting for the saved values; a refusal
 * is checked by the latest toast and by the activity not finishing.
 */
package com.helper.loan_by_car.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.testsupport.StandIn;
import com.helper.loan_by_car.bean.LoanByCarTrasBean;
import com.helper.usedcar.UsedcarTestSupport;
import com.telbelix.zensazo.modules.uploadfiles.UploadFilesActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandinServer;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Car loan: the loan list and a loan's details, its GPS cards, mortgage, emergency contacts and bank card. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class LoanByCarJobTest {

    @Before
    public void setUp() throws Exception {
        // Every test needs a logged-in session, and tearDown logs out so no session carries into
        // the next test.
        UsedcarTestSupport.login();
    }

    @After
    public void tearDown() {
        UsedcarTestSupport.logout();
    }

    @Test
    public void aLoanOpensFromTheListWithItsDetails() throws Exception {
        // The tile code resolves to an intent, and its component is checked to be the loan list
        // before the screen is built from it.
        Intent tile = UsedcarTestSupport.openTile("11002CDD");
        assertEquals(LoanByCarListActivity.class.getName(), tile.getComponent().getClassName());
        // setup() drives the lifecycle through resume, and the rows arrive after that.
        final LoanByCarListActivity list = Robolectric.buildActivity(LoanByCarListActivity.class, tile).setup().visible().get();
        // The rows load asynchronously, so the check polls until the customer's name, the car
        // model and the amount pair are all on screen.
        UsedcarTestSupport.waitUntil(() -> StandIn.screen(list).containsAll(Arrays.asList("赵磊", "大众 朗逸 1.6L 舒适版", "80000.00元/128000.00元")));

        UsedcarTestSupport.tapWhenShown(list, "赵磊");
        // Tapping the row starts the detail screen, and the intent it queued carries the chosen
        // loan into the detail built next.
        Intent detailIntent = shadowOf(list).getNextStartedActivity();
        final ProjectDetailActivity detail = Robolectric.buildActivity(ProjectDetailActivity.class, detailIntent).setup().visible().get();
        UsedcarTestSupport.waitUntil(() -> "赵磊".equals(((TextView) detail.findViewById(R.id.tvClientName)).getText().toString()));
        // Once the name is shown, the header is filled in, so the booking time is read without
        // waiting.
        assertEquals("2026-12-10", ((TextView) detail.findViewById(R.id.tvBookingTime)).getText().toString());
        // each value beside its caption
        List<String> screen = StandIn.screen(detail);
        // StandIn.screen gives the screen's texts in order, so each value sits right after its
        // caption; if indexOf returned -1, the read would land on the first entry instead.
        assertEquals("3600.00", screen.get(screen.indexOf("每期放款") + 1));
        assertEquals("24个月", screen.get(screen.indexOf("贷款期数") + 1));
        // the customer's credit check, by the loan's credit record
        UsedcarTestSupport.waitUntil(() -> "低风险".equals(((TextView) detail.findViewById(R.id.tvCreditResult)).getText().toString()));
        // read only: no 最高可贷金额 (it comes with 修改)
        assertFalse(detail.findViewById(R.id.rlMax).isShown());
    }

    /**
     * Checks that a reload failing after the detail screen is destroyed leaves no 服务器错误 toast.
     */
    @Test
    public void leavingALoanWhileItsFlowReloadsThenFailsKeepsTheAppUp() throws Exception {
        LoanByCarListActivity list = Robolectric.buildActivity(LoanByCarListActivity.class, UsedcarTestSupport.openTile("11002CDD")).setup().visible().get();
        // A loan built by hand with status "7" opens the detail directly through startSelf,
        // without waiting for the list's rows.
        LoanByCarTrasBean loan = new LoanByCarTrasBean();
        loan.id = "9001";
        loan.pInstId = "LC9001";
        loan.pNo = "LC9001";
        loan.status = "7";
        ProjectDetailActivity.startSelf(list, 0, loan);
        ActivityController<ProjectDetailActivity> detail = Robolectric.buildActivity(ProjectDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().visible();
        // Taps the second child of the first child of the tabs view, which starts the first
        // request for the loan's flow.
        StandIn.tap(((ViewGroup) ((ViewGroup) detail.get().findViewById(R.id.tabs)).getChildAt(0)).getChildAt(1));
        // The dispatcher of OkHttpUtils' shared client counts the app's in-flight calls, and the
        // test uses that count to know when its requests have ended.
        okhttp3.Dispatcher calls = com.zhy.http.okhttp.OkHttpUtils.getInstance().getOkHttpClient().dispatcher();
        // The first flow request must end before the server stops; otherwise it would fail while
        // the screen is still alive.
        UsedcarTestSupport.waitUntil(() -> calls.runningCallsCount() == 0);
        StandinServer.stop();
        // its flow is asked for again (a tap on the flow's header), and the screen is gone before that fails
        detail.get().findViewById(R.id.process_review_ll).performClick();
        // pause, stop and destroy run before the pending reload fails, so its failure arrives for
        // a destroyed activity.
        detail.pause().stop().destroy();
        // Waits for the failed call to end, then idles a second so that any callback posted to the
        // main thread has run before the toast is read.
        UsedcarTestSupport.waitUntil(() -> calls.runningCallsCount() == 0);
        StandIn.idle(Duration.ofSeconds(1));
        // When no toast was shown at all, the latest text is null, and the check also passes.
        assertFalse("服务器错误".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theLoansProjectAndItemDocumentsOpenForUpload() throws Exception {
        // Each row pairs a detail row's id with the title its upload screen shows. The casts are
        // needed because the table mixes ids and strings. Each pass opens a fresh detail screen
        // through fromTheDetail.
        for (Object[] row : new Object[][]{{R.id.rlSeeDataMPrj, "项目资料"}, {R.id.rlSeeDataMaterial, "租赁物资料"}}) {
            UploadFilesActivity upload = Robolectric.buildActivity(UploadFilesActivity.class, fromTheDetail((Integer) row[0])).setup().visible().get();
            UsedcarTestSupport.waitUntil(() -> UsedcarTestSupport.shows(upload.getWindow().getDecorView(), (String) row[1]));
        }
    }

    @Test
    public void gpsCardsUploadedFromTheListShowWhenTheScreenOpensAgain() throws Exception {
        Intent gpsIntent = fromTheList("上传GPS");
        final GPSActivity gps = Robolectric.buildActivity(GPSActivity.class, gpsIntent).setup().visible().get();
        // A non-empty car type is taken as the sign that the loan's data has loaded before the
        // card numbers are typed.
        UsedcarTestSupport.waitUntil(() -> ((TextView) gps.findViewById(R.id.tvCarType)).length() > 0);
        ((TextView) gps.findViewById(R.id.etGPS1)).setText("GPS-0001");
        ((TextView) gps.findViewById(R.id.etGPS2)).setText("GPS-0002");
        UsedcarTestSupport.click(gps.findViewById(R.id.btnConfirmUpload));
        // Finishing is the sign the upload went through; the screen is then rebuilt from the same
        // intent.
        UsedcarTestSupport.waitUntil(gps::isFinishing);

        // A second instance built from the same intent must read the second card number back, so
        // the value cannot come from the first screen's fields.
        final GPSActivity again = Robolectric.buildActivity(GPSActivity.class, gpsIntent).setup().visible().get();
        UsedcarTestSupport.waitUntil(() -> "GPS-0002".equals(((TextView) again.findViewById(R.id.etGPS2)).getText().toString()));
    }

    @Test
    public void gpsWithoutACardNumberStaysOpenWithTheServersMessage() throws Exception {
        GPSActivity gps = Robolectric.buildActivity(GPSActivity.class, fromTheList("上传GPS")).setup().visible().get();
        UsedcarTestSupport.click(gps.findViewById(R.id.btnConfirmUpload));
        UsedcarTestSupport.waitUntil(() -> "GPS卡号不能为空".equals(ShadowToast.getTextOfLatestToast()));
        // With both card fields empty, the refusal arrives as the server's toast and the screen
        // stays open.
        assertFalse(gps.isFinishing());
    }

    @Test
    public void aMortgageWithItsRegisterOfficeIsSavedAndShownAgain() throws Exception {
        Intent mortgageIntent = fromTheList("抵押操作");
        final LoanInfoActivity mortgage = Robolectric.buildActivity(LoanInfoActivity.class, mortgageIntent).setup().visible().get();
        UsedcarTestSupport.waitUntil(() -> "孙悦".equals(((TextView) mortgage.findViewById(R.id.tvClientName)).getText().toString()));
        // Picks the register office through SelectRegisterOfficeActivity, started from the
        // llRegisterOffice row, by the office's name.
        UsedcarTestSupport.choose(mortgage, R.id.llRegisterOffice, SelectRegisterOfficeActivity.class, "上海市公安局交通警察总队车辆管理所");
        ((TextView) mortgage.findViewById(R.id.etRegisterNo)).setText("DY-2026-0001");
        UsedcarTestSupport.click(mortgage.findViewById(R.id.btnConfirm));
        UsedcarTestSupport.waitUntil(mortgage::isFinishing);
        // The toast is read after the screen finishes, so it must be the save's confirmation and
        // not an earlier message.
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        final LoanInfoActivity again = Robolectric.buildActivity(LoanInfoActivity.class, mortgageIntent).setup().visible().get();
        // The reopened screen waits for the register number, and then the office picked is checked
        // as saved too.
        UsedcarTestSupport.waitUntil(() -> "DY-2026-0001".equals(((TextView) again.findViewById(R.id.etRegisterNo)).getText().toString()));
        assertEquals("上海市公安局交通警察总队车辆管理所", ((TextView) again.findViewById(R.id.tvRegisterOffice)).getText().toString());
    }

    @Test
    public void anEmergencyContactIsAddedOnlyWithAValidPhoneAndIsListed() throws Exception {
        ContactActivity contacts = Robolectric.buildActivity(ContactActivity.class,
                fromTheDetail(R.id.rlEmergencyContact)).setup().visible().get();
        // The toolbar's right text opens the input dialog. The same dialog is used for all three
        // attempts below, so its fields keep what was typed.
        UsedcarTestSupport.click(contacts.findViewById(R.id.common_toolbar_right_text));
        Dialog input = ShadowDialog.getLatestDialog();
        ((TextView) input.findViewById(R.id.etName)).setText("钱敏");
        ((TextView) input.findViewById(R.id.etPhone)).setText("13900");
        UsedcarTestSupport.click(input.findViewById(R.id.btn_confirm));
        // A five-digit phone is refused even though a name is entered. Next, an eleven-digit phone
        // with an empty name is refused for the name.
        assertEquals("请输入合法的手机号", ShadowToast.getTextOfLatestToast());
        ((TextView) input.findViewById(R.id.etName)).setText("");
        ((TextView) input.findViewById(R.id.etPhone)).setText("13900001111");
        UsedcarTestSupport.click(input.findViewById(R.id.btn_confirm));
        assertEquals("请输入联系人姓名", ShadowToast.getTextOfLatestToast());

        ((TextView) input.findViewById(R.id.etName)).setText("钱敏");
        // With both fields valid, the contact is saved and must appear as a row in the contact
        // list.
        UsedcarTestSupport.click(input.findViewById(R.id.btn_confirm));
        UsedcarTestSupport.tapWhenShown(contacts, "钱敏");
    }

    @Test
    public void aBankCardAmountAndPeriodEditedForTheLoanAreSavedAndListed() throws Exception {
        // fromTheList("编辑资料") opens the loan where the bank card row and 修改 are offered.
        ProjectDetailActivity detail = Robolectric.buildActivity(ProjectDetailActivity.class, fromTheList("编辑资料")).setup().visible().get();
        UsedcarTestSupport.waitUntil(() -> "赵磊".equals(((TextView) detail.findViewById(R.id.tvClientName)).getText().toString()));
        UsedcarTestSupport.choose(detail, R.id.rlBankCard, SelectBankCardActivity.class, "招商银行");
        // Right after choosing, the card shows the bank name and last four digits run together,
        // with no space.
        assertEquals("招商银行1234", ((TextView) detail.findViewById(R.id.tvBankCardNO)).getText().toString());

        // at most 80% of the car's 128000 yuan, shown with 修改; the payment follows the amount and period entered
        assertFalse(detail.findViewById(R.id.rlMax).isShown());
        UsedcarTestSupport.click(detail.findViewById(R.id.tvModify));
        // 128000 × 0.8 = 102400, shown as "102400.0". The maximum row was hidden before 修改 and
        // must now be shown.
        UsedcarTestSupport.waitUntil(() -> "102400.0".equals(((TextView) detail.findViewById(R.id.tvMaxLoanMoney)).getText().toString())
                && detail.findViewById(R.id.rlMax).isShown());
        TextView amount = detail.findViewById(R.id.etLoanByCarMoney);
        amount.setText("110000");
        UsedcarTestSupport.click(detail.findViewById(R.id.tvConfirm));
        // 110000 is above 102400, so confirm is refused with this toast.
        assertEquals("可贷金额不能超过最高可贷金额", ShadowToast.getTextOfLatestToast());
        amount.setText("90000");
        // Option 2 of the period picker is chosen, and the list later shows it as 36个月. With 90000
        // entered, the screen must show 2800.00 per period.
        UsedcarTestSupport.pick(detail, R.id.llLoanAmountDuration, 2);
        UsedcarTestSupport.click(detail.findViewById(R.id.tvConfirm));
        UsedcarTestSupport.waitUntil(() -> "2800.00".equals(((TextView) detail.findViewById(R.id.tvRepaymentEveryTime)).getText().toString()));
        UsedcarTestSupport.click(detail.findViewById(R.id.btnConfirm));
        // btnConfirm saves the edit and closes the screen. A new list is then opened from its tile
        // to read the saved amount and period.
        UsedcarTestSupport.waitUntil(detail::isFinishing);

        LoanByCarListActivity list = Robolectric.buildActivity(LoanByCarListActivity.class,
                UsedcarTestSupport.openTile("11002CDD")).setup().visible().get();
        UsedcarTestSupport.waitUntil(() -> StandIn.screen(list).containsAll(Arrays.asList("90000.00元/128000.00元", "36个月")));

        // the loan opened again shows the card chosen: its bank and last four digits
        UsedcarTestSupport.tapWhenShown(list, "编辑资料");
        ProjectDetailActivity again = Robolectric.buildActivity(ProjectDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().visible().get();
        // Reopened, the card reads with a space between the bank and the digits, unlike the text
        // shown right after choosing.
        UsedcarTestSupport.waitUntil(() -> "招商银行 1234".equals(((TextView) again.findViewById(R.id.tvBankCardNO)).getText().toString()));
    }

    /** Opens the details of the loan waiting to be handed in, to be edited, and taps one of its rows. */
    private static Intent fromTheDetail(int row) throws Exception {
        // Waits for the loaded customer name so the tap lands on a filled-in screen. The intent
        // that the tap starts is returned for the caller to build.
        final ProjectDetailActivity detail = Robolectric.buildActivity(ProjectDetailActivity.class, fromTheList("编辑资料")).setup().visible().get();
        UsedcarTestSupport.waitUntil(() -> "赵磊".equals(((TextView) detail.findViewById(R.id.tvClientName)).getText().toString()));
        UsedcarTestSupport.click(detail.findViewById(row));
        return shadowOf(detail).getNextStartedActivity();
    }

    /** Opens the loan list from its tile and taps a button of the loan waiting for GPS and mortgage. */
    private static Intent fromTheList(String button) throws Exception {
        // Each call opens a new list from the tile. The returned intent is the one the tapped
        // button started, and callers may build it more than once.
        LoanByCarListActivity list = Robolectric.buildActivity(LoanByCarListActivity.class,
                UsedcarTestSupport.openTile("11002CDD")).setup().visible().get();
        UsedcarTestSupport.tapWhenShown(list, button);
        return shadowOf(list).getNextStartedActivity();
    }
}
