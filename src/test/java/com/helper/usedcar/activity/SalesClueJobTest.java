/*
 * Robolectric tests for the used-car sales-clue flow, logging in before each test and out after
 * it. Data is seeded by posting straight to endpoints named in ConfigNew (CAR_ADD, ADDCLUE).
 * Screens are built from the intents earlier screens started. Outcomes are checked both on screen
 * and by posting INITLIST with a user and a clue state, then searching the raw response text.
 * Several tests open a screen directly with the extra clueId "1", the id the clue just added is
 * expected to get. StandinServer's store is edited to make a clue vanish while its details are
 * open.
 */
package com.helper.usedcar.activity;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.testsupport.StandIn;
import com.helper.usedcar.UsedcarTestSupport;
import com.zensazo.helper.ConfigNew;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import standin.server.StandinServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sales clues: adding a clue (with a car from all sources) from my clues, seeing it in the list and opening its details; a failed deal; a clue allotted to another salesman. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class SalesClueJobTest {

    @Before
    public void setUp() throws Exception {
        // Every test starts with a login, and tearDown logs out so no session carries over.
        UsedcarTestSupport.login();
    }

    @After
    public void tearDown() {
        UsedcarTestSupport.logout();
    }

    @Test
    public void anAddedClueShowsInMyCluesAndItsDetails() throws Exception {
        // Seeds a car through CAR_ADD, with its fields as a JSON string under vo, so the
        // all-sources picker has this model to offer. Its slPrice of 9.8 shows later on the
        // details as 9.8万元.
        UsedcarTestSupport.post(ConfigNew.CAR_ADD, Collections.singletonMap("vo", "{\"prdNm\":\"大众 速腾 2019款\",\"carState\":\"1\",\"slPrice\":\"9.8\"}"));
        Intent tile = UsedcarTestSupport.openTile("11002XSGL");
        // The tile code must lead to my clues before that screen is built from it.
        assertEquals(MyClueActivity.class.getName(), tile.getComponent().getClassName());
        MyClueActivity clues = Robolectric.buildActivity(MyClueActivity.class, tile).setup().visible().get();
        // The title bar's right text starts the add-clue screen.
        UsedcarTestSupport.click(clues.findViewById(R.id.tv_titlebar_right));
        Intent addIntent = shadowOf(clues).getNextStartedActivity();
        final NewAddClueActivity add = Robolectric.buildActivity(NewAddClueActivity.class, addIntent).setup().visible().get();

        // Saving with nothing entered is refused for the phone. Once a phone is set, the next
        // refusal is for the name, so the phone is checked before the name.
        UsedcarTestSupport.click(add.findViewById(R.id.tv_titlebar_right));
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        ((TextView) add.findViewById(R.id.edt_addClue_phone)).setText("13912345678");
        UsedcarTestSupport.click(add.findViewById(R.id.tv_titlebar_right));
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        ((TextView) add.findViewById(R.id.edt_addClue_name)).setText("周杰");
        // The rank row and the use row each open a dialog, and the option is picked by its text.
        UsedcarTestSupport.pickInDialog(add.findViewById(R.id.rela_addClue_rank), "A级(一周内购车)");
        UsedcarTestSupport.pickInDialog(add.findViewById(R.id.rela_addClue_use), "乘用车");
        // the car the customer asks about, picked among all sources
        UsedcarTestSupport.choose(add, R.id.rela_addClue_carMsg, AllCarResourceActivity.class, "大众 速腾 2019款");
        UsedcarTestSupport.click(add.findViewById(R.id.tv_titlebar_right));
        // Finishing is the sign the clue was saved.
        UsedcarTestSupport.waitUntil(add::isFinishing);

        // Built without an intent, this instance must still list the clue with its customer, the
        // 车型 caption and the car model.
        final MyClueActivity again = Robolectric.buildActivity(MyClueActivity.class).setup().visible().get();
        UsedcarTestSupport.waitUntil(() -> StandIn.screen(again).containsAll(Arrays.asList("周杰", "车型", "大众 速腾 2019款")));
        UsedcarTestSupport.tapWhenShown(again, "周杰");
        Intent detailIntent = shadowOf(again).getNextStartedActivity();
        final ClienteleDetailsActivity detail = Robolectric.buildActivity(ClienteleDetailsActivity.class, detailIntent)
                .setup().visible().get();
        // Tapping the customer opens the details, and the phone is waited for because the details
        // fill in after the screen opens.
        UsedcarTestSupport.waitUntil(() -> "13912345678".equals(
                ((TextView) detail.findViewById(R.id.tv_clienteleDetail_customerPhone)).getText().toString()));
        assertTrue(UsedcarTestSupport.shows(detail.getWindow().getDecorView(), "A级(一周内购车)"));
        assertTrue(UsedcarTestSupport.shows(detail.getWindow().getDecorView(), "乘用车"));
        // The price posted as 9.8 is shown with the 万元 unit.
        assertTrue(UsedcarTestSupport.shows(detail.getWindow().getDecorView(), "9.8万元"));

        // 废弃: the dialog names its preset reasons, 确定 and 取消 in its button row; a reason discards the clue
        assertEquals(View.VISIBLE, detail.findViewById(R.id.linear_clienteleDetail).getVisibility());
        UsedcarTestSupport.click(detail.findViewById(R.id.tv_clienteleDetail_discardBtn));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // StandIn.texts lists the dialog's texts in order. The whole list is compared, so an added
        // or missing reason fails the test.
        assertEquals("[废弃原因一, 废弃原因二, 废弃原因三, 废弃原因四, [输入框] (其他原因), 确定, 取消]", StandIn.texts(dialog).toString());
        assertEquals("[确定, 取消]", StandIn.texts(dialog.findViewById(R.id.ll_dialogPassClue_btn)).toString());
        // Clicking tv_dialogPassClue_excu1 discards the clue, and the details screen closes with
        // 废弃成功.
        UsedcarTestSupport.click(dialog.findViewById(R.id.tv_dialogPassClue_excu1));
        UsedcarTestSupport.waitUntil(detail::isFinishing);
        assertEquals("废弃成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aClueGoneFromTheServerIsNeitherBookedNorDiscarded() throws Exception {
        // The clue added here is expected under id "1" in the usedcar.clue store, and the removal
        // below targets that id.
        addClue("13800004444", "孙丽");
        MyClueActivity clues = Robolectric.buildActivity(MyClueActivity.class, UsedcarTestSupport.openTile("11002XSGL")).setup().visible().get();
        UsedcarTestSupport.tapWhenShown(clues, "孙丽");
        final ClienteleDetailsActivity detail = Robolectric.buildActivity(ClienteleDetailsActivity.class,
                shadowOf(clues).getNextStartedActivity()).setup().visible().get();
        UsedcarTestSupport.waitUntil(() -> "13800004444".equals(
                ((TextView) detail.findViewById(R.id.tv_clienteleDetail_customerPhone)).getText().toString()));
        // meanwhile the clue is deleted on the server: the server refuses both, and the clue stays open
        StandinServer.store().remove("usedcar.clue", "1");
        // With the clue removed, booking a look is refused with 线索不存在.
        UsedcarTestSupport.click(detail.findViewById(R.id.tv_clienteleDetail_orderLookCarBtn));
        UsedcarTestSupport.waitUntil(() -> "线索不存在".equals(ShadowToast.getTextOfLatestToast()));
        UsedcarTestSupport.click(detail.findViewById(R.id.tv_clienteleDetail_discardBtn));
        // Confirming the discard dialog also fails, this time as 废弃失败.
        UsedcarTestSupport.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialogPassClue_excu1));
        UsedcarTestSupport.waitUntil(() -> "废弃失败".equals(ShadowToast.getTextOfLatestToast()));
        // Neither refusal closes the details or starts another screen, so no next intent is
        // queued.
        assertFalse(detail.isFinishing());
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void aDealAfterTheCustomerSignedCalculatesTheChargeAndKeepsThePrice() throws Exception {
        // State "4" puts the clue where its row offers 客户签到.
        addClue("13500003333", "冯涛", "4");
        Intent tile = UsedcarTestSupport.openTile("11002XSGL");
        MyClueActivity clues = Robolectric.buildActivity(MyClueActivity.class, tile).setup().visible().get();
        // 待看车: the row's 客户签到, then 签到 on the sign screen
        UsedcarTestSupport.tapWhenShown(clues, "客户签到");
        ClienteleSignActivity sign = Robolectric.buildActivity(ClienteleSignActivity.class, shadowOf(clues).getNextStartedActivity()).setup().visible().get();
        assertEquals("13500003333", ((TextView) sign.findViewById(R.id.tv_clienteleSign_phone)).getText().toString());
        // Signing finishes the sign screen and moves the clue to 看车中. That state has no row
        // action, so the row is then opened by its state text.
        UsedcarTestSupport.click(sign.findViewById(R.id.tv_clienteleSign_signBtn));
        UsedcarTestSupport.waitUntil(sign::isFinishing);
        // the clue, now 看车中 (no action button), opens from the list; its 确认交易 is reached
        MyClueActivity again = Robolectric.buildActivity(MyClueActivity.class, tile).setup().visible().get();
        UsedcarTestSupport.tapWhenShown(again, "看车中");
        ClienteleDetailsActivity detail = Robolectric.buildActivity(ClienteleDetailsActivity.class, shadowOf(again).getNextStartedActivity()).setup().visible().get();
        // The buy button is waited for because it appears only after the details have loaded.
        UsedcarTestSupport.waitUntil(() -> detail.findViewById(R.id.tv_clienteleDetail_lookCar_buyBtn).isShown());
        UsedcarTestSupport.click(detail.findViewById(R.id.tv_clienteleDetail_lookCar_buyBtn));
        final TransactionSuccessActivity deal = Robolectric.buildActivity(TransactionSuccessActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().visible().get();
        // "[ ] " is how StandIn renders an unchecked box, so all three finance states must start
        // unticked.
        assertTrue(StandIn.screen(deal).containsAll(Arrays.asList("[ ] 金融状态 0", "[ ] 金融状态 1", "[ ] 金融状态 2")));
        // the third 金融状态 shows the reasons it asks for (VEH0008)
        UsedcarTestSupport.click(deal.findViewById(R.id.cb_transcationSuccess_checkBox3));
        View reasons = deal.findViewById(R.id.lv_transactionSuccess_listview);
        // The reasons list counts only once it is shown, laid out with a height, and holding 利率高,
        // since it fills in after the box is ticked.
        UsedcarTestSupport.waitUntil(() -> reasons.isShown() && reasons.getHeight() > 0 && StandIn.texts(reasons).contains("[ ] 利率高"));
        ((TextView) deal.findViewById(R.id.tv_transcationSuccess_transactionPrice)).setText("85000");
        // 85000 entered as the transaction price must give a charge of 850, one hundredth of it,
        // shown with two spaces before 元.
        UsedcarTestSupport.click(deal.findViewById(R.id.tv_transcationSuccess_calcBtn));
        UsedcarTestSupport.waitUntil(() -> "850  元".equals(((TextView) deal.findViewById(R.id.tv_transcationSuccess_serviceCharge)).getText().toString()));
        ((TextView) deal.findViewById(R.id.edt_transcationSuccess_transactionPrice)).setText("850");
        UsedcarTestSupport.click(deal.findViewById(R.id.cb_transcationSuccess_checkBox1));
        UsedcarTestSupport.click(deal.findViewById(R.id.tv_transactionSuccess_getmoney_Btn));
        ChargeStatusActivity charge = Robolectric.buildActivity(ChargeStatusActivity.class, shadowOf(deal).getNextStartedActivity()).setup().visible().get();
        // The charge screen's prompt to scan a QR code is the sign that the payment was requested.
        UsedcarTestSupport.waitUntil(() -> UsedcarTestSupport.shows(charge.getWindow().getDecorView(), "请扫描二维码付款"));

        Map<String, String> paying = new HashMap<>();
        paying.put("userId", "1001");
        paying.put("clueStateCd", "7");
        // Lists user 1001's clues in state "7" as raw response text. The response is also the
        // assertion message, so a mismatch prints it.
        String list = UsedcarTestSupport.post(ConfigNew.INITLIST, paying);
        // The deal must be stored with the 85000 price and the 850 charge, matched as JSON
        // fragments in that text.
        assertTrue(list, list.contains("\"purchasePric\":\"85000\"") && list.contains("\"poundage\":\"850\""));
    }

    @Test
    public void aFailedDealKeepsItsReasonAndGoesBackToMyClues() throws Exception {
        addClue("13700001111", "吴敏", "5");
        // The failure screen is opened directly with clue id "1", skipping the details screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TransactionFailureActivity.class);
        intent.putExtra("clueId", "1");
        final TransactionFailureActivity failure = Robolectric.buildActivity(TransactionFailureActivity.class, intent).setup().visible().get();

        ((TextView) failure.findViewById(R.id.edt_transactionFailure_records)).setText("客户预算不足");
        // Saving the written record finishes the screen and starts my clues.
        UsedcarTestSupport.click(failure.findViewById(R.id.tv_titlebar_right));
        UsedcarTestSupport.waitUntil(failure::isFinishing);
        assertEquals(MyClueActivity.class.getName(), shadowOf(failure).getNextStartedActivity().getComponent().getClassName());

        Map<String, String> failed = new HashMap<>();
        failed.put("userId", "1001");
        failed.put("clueStateCd", "6");
        // State "6" lists failed deals, and the clue must be there with the record written on the
        // failure screen.
        String list = UsedcarTestSupport.post(ConfigNew.INITLIST, failed);
        assertTrue(list, list.contains("吴敏") && list.contains("客户预算不足"));
    }

    @Test
    public void aFailedDealOffersItsLastListedReason() throws Exception {
        addClue("13700002222", "陈静", "5");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TransactionFailureActivity.class);
        intent.putExtra("clueId", "1");
        final TransactionFailureActivity failure = Robolectric.buildActivity(TransactionFailureActivity.class, intent).setup().visible().get();
        // VEH0006 lists 价格不合适, 车况不满意, 已购他车: the last one is shown and ticked like the others
        final ListView reasons = failure.findViewById(R.id.lv_transactionFailure_listview);
        UsedcarTestSupport.waitUntil(() -> StandIn.texts(reasons).contains("[ ] 已购他车"));
        // getChildCount covers only the rows the ListView has laid out, so the match is made among
        // the rows on screen. Each row's checkbox carries its reason text.
        for (int i = 0; i < reasons.getChildCount(); i++) {
            CheckBox reason = reasons.getChildAt(i).findViewById(R.id.cb_transcationFailure_checkBox);
            if ("已购他车".equals(reason.getText().toString())) {
                UsedcarTestSupport.click(reason);
            }
        }
        UsedcarTestSupport.click(failure.findViewById(R.id.tv_titlebar_right));
        // Finishing after the tick shows the chosen reason was accepted, and the state "6" list
        // must then carry it.
        UsedcarTestSupport.waitUntil(failure::isFinishing);

        Map<String, String> failed = new HashMap<>();
        failed.put("userId", "1001");
        failed.put("clueStateCd", "6");
        String list = UsedcarTestSupport.post(ConfigNew.INITLIST, failed);
        assertTrue(list, list.contains("陈静") && list.contains("已购他车"));
    }

    @Test
    public void aClueAllottedToAnotherSalesmanLeavesMyClues() throws Exception {
        addClue("13600002222", "郑华");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClueAllotActivity.class);
        intent.putExtra("clueId", "1");
        final ClueAllotActivity allot = Robolectric.buildActivity(ClueAllotActivity.class, intent).setup().visible().get();
        // Tapping another salesman's name opens a confirmation dialog, and its tv_clueAllue_ok
        // confirms the allotment.
        UsedcarTestSupport.tapWhenShown(allot, "李娜");
        UsedcarTestSupport.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_clueAllue_ok));
        UsedcarTestSupport.waitUntil(allot::isFinishing);
        assertEquals("分配成功", ShadowToast.getTextOfLatestToast());
        // After allotting, the screen finishes with 分配成功 and starts my clues.
        assertEquals(MyClueActivity.class.getName(), shadowOf(allot).getNextStartedActivity().getComponent().getClassName());

        Map<String, String> mine = new HashMap<>();
        mine.put("userId", "1001");
        // Listed without a state, user 1001's clues must no longer hold the allotted clue's
        // customer.
        assertFalse(UsedcarTestSupport.post(ConfigNew.INITLIST, mine).contains("郑华"));
    }

    /** A clue added through the server (ADDCLUE): its phone, customer and, where given, its state. */
    private static void addClue(String phone, String customer, String... state) throws Exception {
        Map<String, String> clue = new HashMap<>();
        clue.put("phone", phone);
        clue.put("customerNm", customer);
        // state is optional and only its first value is read; when none is given, no clueStateCd
        // is sent.
        if (state.length > 0) {
            clue.put("clueStateCd", state[0]);
        }
        // Posting straight to ADDCLUE makes the clue exist before any screen opens.
        UsedcarTestSupport.post(ConfigNew.ADDCLUE, clue);
    }
}
