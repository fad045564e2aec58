/*
 * Exercises project entry's institution-account step: a hub is built for a new project and its
 * basic-information form is filled with the institution chosen. The collection screen the hub then
 * opens depends on that institution. The shared helpers pass each opened screen's result back to
 * its caller by hand, since Robolectric never delivers results between activities. They also wait
 * for taps to be accepted and for asynchronous toasts. For one institution the tests cover the
 * form's field checks, the bank list and its search, and the SMS code and account opening read
 * back from StandinServer's store. For others they cover a bank id taken from the list and an
 * account number saved and shown again. A last test opens an overdue contract's product details.
 */
package com.zensazo.helper.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.testsupport.StandIn;
import com.helper.crm.activity.CRMSelectPrAndCityActivity;
import com.lling.photopicker.PhotoPickerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

import standin.server.StandinServer;

/**
 * Project entry, the institution's account from the hub: 浦发 (PfBankInfo, its bank list, the
 * SMS code and the account opened), 网商 (WSBankInfo); and a contract's product from overdue collection.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class InstitutionBankInfoTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        StandIn.saveLogin("zhangwei");
    }

    @After
    public void tearDown() {
        StandinServer.stop();
    }

    /** A new project of 王建国 with this institution, entered in the hub's basic-information form; the hub. */
    static ActivityController<ProjectApprovalActivity> hubOfInstitution(String institution) {
        // The empty prjId is the new project of the javadoc: the project's id exists only after
        // the basic-information form is saved.
        Intent intent = new Intent().putExtra("prjId", "").putExtra("cstId", "5001").putExtra("cstNm", "王建国");
        ActivityController<ProjectApprovalActivity> hubRun = Robolectric.buildActivity(ProjectApprovalActivity.class, intent).setup().visible();
        ProjectApprovalActivity hub = hubRun.get();
        Screens.loaded();
        Screens.tap(hub, R.id.project_approval_ll_proinfo);
        ProjectBasicInfoActivity form = Screens.next(hub, ProjectBasicInfoActivity.class);
        Screens.loaded();
        Screens.pick(form, R.id.project_basic_info_ll_xmlx, "第三方资金业务");
        Screens.pick(form, R.id.project_basic_info_ll_ywlx, "回租");
        Screens.pick(form, R.id.project_basic_info_ll_dlslx, "直接客户");
        Screens.pick(form, R.id.project_basic_info_ll_ywly, "自主开发");
        // The institution picked here decides which collection screen openCollection must be given
        // later.
        Screens.pick(form, R.id.project_basic_info_ll_org, institution);
        Screens.tap(form, R.id.project_basic_info_btn_next);
        // Waiting for the form to finish makes sure its result code and intent are set before they
        // are copied to the hub.
        StandIn.waitFor(form::isFinishing);
        // The form's result is delivered by hand with the hub paused and resumed around it,
        // following the Android order in which onActivityResult comes before onResume.
        hubRun.pause();
        shadowOf(hub).receiveResult(form.getIntent(), shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        hubRun.resume();
        // The collection row's caption naming the institution shows that the hub took the result.
        Screens.shows(hub, institution + "信息采集");
        return hubRun;
    }

    static <T extends Activity> T openCollection(ProjectApprovalActivity hub, Class<T> screen) {
        // The caller names the screen class expected for the institution, such as
        // PfBankInfoActivity or WSBankInfoActivity, and Screens.next opens that one.
        Screens.tap(hub, R.id.layoutInsInfoCollect);
        T opened = Screens.next(hub, screen);
        Screens.loaded();
        return opened;
    }

    /** Taps the view once it takes taps again (a tapped view of these screens is off for a moment). */
    static void tap(Activity a, int id) {
        StandIn.waitFor(() -> a.findViewById(id).isEnabled());
        Screens.tap(a, id);
    }

    static void tapExpecting(Activity a, int id, String toast) {
        // Resetting first means a toast left from an earlier step with the same text cannot
        // satisfy the wait.
        ShadowToast.reset();
        tap(a, id);
        try {
            StandIn.waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
        } catch (AssertionError e) {
            throw new AssertionError("not \"" + toast + "\" but " + ShadowToast.getTextOfLatestToast() + " on " + StandIn.screen(a));
        }
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** The ID card's side tapped, 从手机选择 in its sheet, a 480x860 picture picked in the gallery. */
    static void pickIdPhoto(PfBankInfoActivity pf, int side, String field) throws Exception {
        tap(pf, side);
        // The photo sheet is the latest dialog; its 从手机选择 entry starts the gallery for a result.
        StandIn.tap(Screens.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从手机选择"));
        ShadowActivity.IntentForResult gallery = shadowOf(pf).getNextStartedActivityForResult();
        assertEquals(PhotoPickerActivity.class.getName(), gallery.intent.getComponent().getClassName());
        // The file is named after the activity field it should fill, so fileFront and fileBack end
        // up as separate files in the cache directory.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), field + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(480, 860, Bitmap.Config.RGB_565).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        // No gallery screen runs: its answer, a one-path list under picker_result, is handed
        // straight to the form.
        shadowOf(pf).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra("picker_result", new ArrayList<>(Collections.singletonList(file.getAbsolutePath()))));
        // The private field is read by reflection under the same name; once it is non-null the
        // form has taken the picture and the next step can go on.
        StandIn.waitFor(() -> ReflectionHelpers.getField(pf, field) != null);
    }

    /** The region picker opened from the form's area row: its first province and city (浙江省/杭州市) confirmed. */
    static void pickRegion(PfBankInfoActivity pf) {
        tap(pf, R.id.layoutArea);
        CRMSelectPrAndCityActivity region = Screens.next(pf, CRMSelectPrAndCityActivity.class);
        // The wait makes sure the city list has loaded before 确定 is tapped.
        StandIn.waitFor(() -> StandIn.texts(region.findViewById(R.id.recycleCity)).contains("杭州市"));
        StandIn.tap(Screens.text(region.getWindow().getDecorView(), "确定"));
        // The picker's result goes back to the form by hand, and the area row then shows the
        // province and city.
        shadowOf(pf).receiveResult(region.getIntent(), shadowOf(region).getResultCode(), shadowOf(region).getResultIntent());
        Screens.shows(pf, "浙江省/杭州市");
    }

    /** The bank list opened from the form's bank row, the bank tapped there. */
    static ZSBankListActivity pickBank(Activity form, int row, String bank) {
        tap(form, row);
        ZSBankListActivity banks = Screens.next(form, ZSBankListActivity.class);
        Screens.tapRow(banks, bank);
        // The bank list's result is passed to whichever form opened it, so this helper serves both
        // the account form and the other collection form.
        shadowOf(form).receiveResult(banks.getIntent(), shadowOf(banks).getResultCode(), shadowOf(banks).getResultIntent());
        Screens.shows(form, bank);
        return banks;
    }

    @Test
    public void spdbank_refusesEachMissingField_andTheServerACardNumberTooShort() throws Exception {
        // The customer's name on the form comes from the hub's extras.
        PfBankInfoActivity pf = openCollection(hubOfInstitution("浦发银行").get(), PfBankInfoActivity.class);
        Screens.shows(pf, "王建国");
        // Each tap of get-code is refused on the first missing field, in this order: region, bank,
        // card number, phone, ID photos; each step fills only that field so the next message
        // appears.
        tapExpecting(pf, R.id.btnBankGetCode, "请选择区域");
        pickRegion(pf);
        tapExpecting(pf, R.id.btnBankGetCode, "请选择开户银行");
        pickBank(pf, R.id.layoutOpenBankAcc, "上海浦东发展银行");
        tapExpecting(pf, R.id.btnBankGetCode, "请输入银行卡号");
        type(pf, R.id.etBankNo, "62170012");
        // The phone field is emptied first, so the phone check is reached whatever the form put
        // there.
        type(pf, R.id.etBankMpNo, "");
        tapExpecting(pf, R.id.btnBankGetCode, "请输入手机号");
        type(pf, R.id.etBankMpNo, "13800000001");
        tapExpecting(pf, R.id.btnBankGetCode, "请先选择身份证照片");
        pickIdPhoto(pf, R.id.ivIdCardFront, "fileFront");
        pickIdPhoto(pf, R.id.ivIdCardBack, "fileBack");
        // With every field filled the form's own checks pass; the 8-digit card number is then
        // refused with the server's message naming 16 to 19 digits.
        tapExpecting(pf, R.id.btnBankGetCode, "银行卡号应为16到19位数字");
        assertEquals(View.GONE, pf.findViewById(R.id.btnOpenAcc).getVisibility());
        // The refusal leaves nothing stored under the project's id in zs.prjAcc.
        assertEquals(null, StandinServer.store().get("zs.prjAcc", pf.getIntent().getStringExtra("prjId")));
    }

    @Test
    public void spdbank_bankList_holdsTheInstitutionsBanks_narrowedBySearch() {
        PfBankInfoActivity pf = openCollection(hubOfInstitution("浦发银行").get(), PfBankInfoActivity.class);
        tap(pf, R.id.layoutOpenBankAcc);
        ZSBankListActivity banks = Screens.next(pf, ZSBankListActivity.class);
        Screens.shows(banks, "上海浦东发展银行", "中国建设银行");
        // The list holds only this institution's banks, so a bank of another institution is
        // absent.
        assertFalse(StandIn.screen(banks).contains("浙商银行"));
        type(banks, R.id.edt_titlebar, "浦东");
        Screens.tap(banks, R.id.btn_titlebar);
        // The search answers asynchronously, so the narrowed list is waited for before it is
        // checked.
        StandIn.waitFor(() -> !StandIn.screen(banks).contains("中国建设银行"));
        assertTrue(StandIn.screen(banks).contains("上海浦东发展银行"));
        type(banks, R.id.edt_titlebar, "花旗");
        Screens.tap(banks, R.id.btn_titlebar);
        // A term that matches no bank brings the 无此内容 toast.
        StandIn.waitFor(() -> "无此内容".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void czbank_informationCollection_takesItsBankFromTheList() {
        InsInfoCollectActivity collect = openCollection(hubOfInstitution("浙商银行").get(), InsInfoCollectActivity.class);
        // The same bank list serves this institution's form through its own bank row.
        ZSBankListActivity banks = pickBank(collect, R.id.layoutOpenBank, "浙商银行");
        assertFalse(StandIn.screen(banks).contains("上海浦东发展银行"));
        // Besides the name shown, the form keeps the bank's id in its private bankId field, read
        // here by reflection.
        assertEquals("0316", ReflectionHelpers.getField(collect, "bankId"));
    }

    @Test
    public void spdbank_accountSaved_codeSent_accountOpened_andShownAgainOpen() throws Exception {
        ActivityController<ProjectApprovalActivity> hubRun = hubOfInstitution("浦发银行");
        ProjectApprovalActivity hub = hubRun.get();
        PfBankInfoActivity pf = openCollection(hub, PfBankInfoActivity.class);
        pickRegion(pf);
        pickBank(pf, R.id.layoutOpenBankAcc, "上海浦东发展银行");
        // A 19-digit card number, inside the 16 to 19 the server accepts.
        type(pf, R.id.etBankNo, "6217001234567890123");
        type(pf, R.id.etBankMpNo, "13800000001");
        type(pf, R.id.etMonIncome, "20000");
        pickIdPhoto(pf, R.id.ivIdCardFront, "fileFront");
        pickIdPhoto(pf, R.id.ivIdCardBack, "fileBack");
        // The confirmation masks the phone: 13800000001 keeps its first three and last four
        // digits, which gives 138****0001.
        tapExpecting(pf, R.id.btnBankGetCode, "验证码已发送至138****0001");
        // The open-account button appears only once the code has been sent.
        StandIn.waitFor(() -> pf.findViewById(R.id.btnOpenAcc).getVisibility() == View.VISIBLE);

        // A wrong code is refused; the one the phone got opens the account.
        tapExpecting(pf, R.id.btnOpenAcc, "请输入短信验证码");
        type(pf, R.id.etBankMpCode, "12345");
        tapExpecting(pf, R.id.btnOpenAcc, "短信验证码错误");
        String prjId = pf.getIntent().getStringExtra("prjId");
        // The code the server issued for this project is read from its store under zs5.smsCode, so
        // the test types the one the phone would have received.
        type(pf, R.id.etBankMpCode, StandinServer.store().get("zs5.smsCode", prjId).get("code").getAsString());
        tapExpecting(pf, R.id.btnOpenAcc, "开户成功");
        // A successful opening closes the form.
        StandIn.waitFor(pf::isFinishing);

        // Opened again, the account comes back open: only its area and income can change.
        hubRun.pause().resume();
        StandIn.waitFor(() -> hub.findViewById(R.id.ivInsInfoCollect).getVisibility() == View.VISIBLE);
        PfBankInfoActivity again = openCollection(hub, PfBankInfoActivity.class);
        // Reopened, the form shows every saved value and 已开户; get-code is hidden and the
        // area-and-income button takes its place.
        Screens.shows(again, "上海浦东发展银行", "[输入框] 6217001234567890123", "[输入框] 13800000001", "浙江省/杭州市", "已开户");
        assertEquals(View.VISIBLE, again.findViewById(R.id.btnMdAreaAndInc).getVisibility());
        assertEquals(View.GONE, again.findViewById(R.id.btnBankGetCode).getVisibility());
        // Only the monthly income is changed, and the stored account's mrInc shows the new value
        // reached the server.
        type(again, R.id.etMonIncome, "25000");
        tapExpecting(again, R.id.btnMdAreaAndInc, "修改成功");
        StandIn.waitFor(again::isFinishing);
        assertEquals("25000", StandinServer.store().get("zs.prjAcc", prjId).get("mrInc").getAsString());
    }

    @Test
    public void alipay_accountNumberSaved_shownAgain_andAnEmptyOneRefusedByTheServer() {
        ActivityController<ProjectApprovalActivity> hubRun = hubOfInstitution("网商银行");
        ProjectApprovalActivity hub = hubRun.get();
        WSBankInfoActivity ws = openCollection(hub, WSBankInfoActivity.class);
        Screens.shows(ws, "王建国");
        // An empty account number is refused with a toast, and the form stays open.
        tapExpecting(ws, R.id.ws_info_save_btn, "请输入网商银行账号");
        assertFalse(ws.isFinishing());

        type(ws, R.id.ws_info_no_et, "2088123456789012");
        tap(ws, R.id.ws_info_save_btn);
        StandIn.waitFor(ws::isFinishing);
        // The form closes with result code 22.
        assertEquals(22, shadowOf(ws).getResultCode());

        // After the hub's pause and resume its collection row shows as done, and the reopened form
        // holds the saved account number.
        hubRun.pause().resume();
        StandIn.waitFor(() -> hub.findViewById(R.id.ivInsInfoCollect).getVisibility() == View.VISIBLE);
        WSBankInfoActivity again = openCollection(hub, WSBankInfoActivity.class);
        Screens.shows(again, "王建国", "[输入框] 2088123456789012");
    }

    @Test
    public void overdueContractsProduct_opensWithTheProductFromTheServer() {
        // The details screen is built straight from an intent carrying the customer id and phone
        // it reads.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OverdueDetailsActivity.class)
                .putExtra("cstId", "5003").putExtra("phone", "13800000003");
        OverdueDetailsActivity details = Robolectric.buildActivity(OverdueDetailsActivity.class, intent).setup().visible().get();
        Screens.loaded();
        Screens.tap(details, R.id.overdue_detail_rl_contrNo);
        LookAtTheOverdueContractActivity contracts = Screens.next(details, LookAtTheOverdueContractActivity.class);
        // The contract row is found by the vehicle it finances; tapping it opens that product's
        // details.
        Screens.tapRow(contracts, "东风天龙牵引车");
        ViewTheDetailsOfTheProjectProductActivity product = Screens.next(contracts, ViewTheDetailsOfTheProjectProductActivity.class);
        Screens.shows(product, "天龙KL 465马力 6X4 牵引车", "东风商用车", "462000.00", "上海东风商用车销售有限公司", "新车");
        // This number is checked on its own, with the spaces the screen shows.
        assertTrue(StandIn.screen(product).contains("3101 0502 0000 5678"));
    }
}
