/*
 * Runs quick entry and the screens around it under Robolectric: signing way, ID-card capture
 * refused by the recognition licence check, typed-in card, customer details with or without a
 * mate, then car choice, quote, credit submission, acceptance and a guarantor form. Helpers chain
 * the screens. next takes an activity's next started intent, checks its class and builds it.
 * choose runs a for-result chooser through a lambda and hands back its result. typedIn answers a
 * capture screen's picker, checks the licence-error toast and types the card by hand. Started
 * intents are consumed from queues, so helper calls follow the order the app starts screens.
 * Controllers are kept where a screen is stopped under others and resumed.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.quickentry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.activitys.firsttab_activity.customermanage.DatumUploadingActivity2;
import com.example.admin.frameworks.testsupport.StandIn;
import com.lling.photopicker.PhotoPickerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;

import kernal.idcard.android.RecogService;
import standin.server.StandinServer;

/**
 * Quick entry: signing way, the ID card imported and refused by the OCR licence check (its error
 * shows), the card typed in by hand, the customer's details (a married one's mate; after it an
 * unmarried one is asked for no mate), then the car screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class QuickEntryJobTest {

    /**
     * Every test starts logged in as the same clerk, with RecogService bound.
     */
    @Before
    public void setUp() throws Exception {
        StandIn.start();
        StandIn.saveLogin("zhangwei");
        // Robolectric connects bindService only for an intent registered here. The binder given is
        // the one from onBind of a RecogService built by setupService.
        Intent bind = new Intent(RuntimeEnvironment.getApplication(), RecogService.class);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName(RuntimeEnvironment.getApplication(), RecogService.class),
                Robolectric.setupService(RecogService.class).onBind(bind));
    }

    @After
    public void tearDown() {
        StandinServer.stop();
    }

    /**
     * Consumes the activity's next started intent. A wrong target fails on the class name before
     * anything is built, and having no started intent fails with a NullPointerException.
     */
    private static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().visible().get();
    }

    /**
     * The view must be an EditText, or the cast throws ClassCastException.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** The view, which the user sees or scrolls to: it has a height on the screen. */
    private static <T extends android.view.View> T shown(Activity a, int id) {
        // isShown needs the view and all its ancestors visible and attached, and the height check
        // adds that layout gave it room on the w411dp-h891dp screen.
        T view = a.findViewById(id);
        assertTrue(view.isShown() && view.getHeight() > 0);
        return view;
    }

    @Test
    public void refusedCardIsTypedInAndTheCustomerReachesTheCarScreen() throws Exception {
        // a married customer first, whose mate is typed in after the refused scan
        ActivityController<InfoSupplyActivity> first = enterCustomer("王强", "440306198503127015", "男", "1985-03-12", "深圳市福田区深南大道2号");
        InfoSupplyActivity married = first.get();
        StandIn.tap(married.findViewById(R.id.bd_info_supply_rl_hyzk));
        // The form is paused and stopped after its chooser was started, as Android does to a
        // covered activity, and restarted once the mate is confirmed.
        first.pause().stop();
        // choose consumes the for-result intent the marriage row started and returns the 已婚 answer
        // to the form.
        choose(married, com.example.admin.frameworks.activitys.firsttab_activity.activitydialog.ZChooseHYZKActivity.class,
                s -> tapRowShowing(s, R.id.choose_listview, "已婚"));
        // After the married answer, the form's next started screen is the mate's card capture.
        ShowResultMateActivity mate = typedIn(next(married, QuickEntryMateActivity.class), ShowResultMateActivity.class,
                "李娜", "440306198706153028", "女", "1987-06-15", "深圳市福田区深南大道2号");
        StandIn.waitFor(mate::isFinishing);
        first.restart().start().resume();
        // The resumed form shows the mate's name as typed on the mate screen.
        assertEquals("李娜", text(married, R.id.bd_info_supply_tv_po_name));

        // then an unmarried one: no mate is asked for
        ActivityController<InfoSupplyActivity> second = enterCustomer("刘芳", "440306199007153024", "女", "1990-07-15", "深圳市南山区科技园路1号");
        InfoSupplyActivity info = second.get();
        // Next is tapped with the phone still empty, so the phone-format toast comes first.
        StandIn.idle(Duration.ofSeconds(2));
        StandIn.tap(info.findViewById(R.id.bd_info_supply_btn_next));
        assertEquals("手机号格式有误", ShadowToast.getTextOfLatestToast());
        StandIn.tap(info.findViewById(R.id.bd_info_supply_rl_hyzk));
        second.pause().stop();
        choose(info, com.example.admin.frameworks.activitys.firsttab_activity.activitydialog.ZChooseHYZKActivity.class,
                s -> tapRowShowing(s, R.id.choose_listview, "未婚"));
        second.restart().start().resume();
        // After 未婚 the bd_info_supply_ll_poxx section is not shown, and next succeeds without any
        // mate.
        assertFalse(info.findViewById(R.id.bd_info_supply_ll_poxx).isShown());
        type(info, R.id.bd_info_supply_et_phone, "13912345678");
        type(info, R.id.bd_info_supply_et_txzz, "深圳市南山区科技园路1号");
        StandIn.idle(Duration.ofSeconds(2));
        StandIn.tap(info.findViewById(R.id.bd_info_supply_btn_next));
        StandIn.waitFor(() -> shadowOf(info).peekNextStartedActivity() != null);
        ChooseCarActivity car = next(info, ChooseCarActivity.class);

        // Next on the car screen with no region chosen is refused with 请选择区域.
        StandIn.tap(car.findViewById(R.id.bd_choose_car_btn_next));
        assertEquals("请选择区域", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCustomerToCompleteOpensWithoutTheMateOfTheMarriedOneBefore() throws Exception {
        // a married customer quickly entered first, his mate 李娜 confirmed
        ActivityController<InfoSupplyActivity> first = enterCustomer("王强", "440306198503127015", "男", "1985-03-12", "深圳市福田区深南大道2号");
        StandIn.tap(first.get().findViewById(R.id.bd_info_supply_rl_hyzk));
        choose(first.get(), com.example.admin.frameworks.activitys.firsttab_activity.activitydialog.ZChooseHYZKActivity.class,
                s -> tapRowShowing(s, R.id.choose_listview, "已婚"));
        // The mate result screen's isFinishing is waited for directly; the form stays running
        // here, unlike in the first test.
        StandIn.waitFor(typedIn(next(first.get(), QuickEntryMateActivity.class), ShowResultMateActivity.class,
                "李娜", "440306198706153028", "女", "1987-06-15", "深圳市福田区深南大道2号")::isFinishing);

        // then 王磊, to complete from the progress query: 李娜 is not shown as his mate
        Activity process = Robolectric.buildActivity(com.example.admin.frameworks.activitys.firsttab_activity.processsearch.ProcessActivity.class).setup().visible().get();
        StandIn.waitFor(() -> StandIn.screen(process).contains("王磊"));
        tapRowShowing(process, R.id.process_search_choosecar_xlv, "王磊");
        Activity supply = next(process, com.example.admin.frameworks.activitys.firsttab_activity.processsearch.ProcessInfoSupplyActivity.class);
        StandIn.waitFor(() -> "王磊".equals(text(supply, R.id.bd_info_supply_tv_name)));
        // screen(...).toString() joins the whole screen's text, so the mate's name is looked for
        // anywhere on the form.
        assertFalse(StandIn.screen(supply).toString().contains("李娜"));
    }

    /** A customer from the signing way to the details screen, the card typed in after the refused scan. */
    private static ActivityController<InfoSupplyActivity> enterCustomer(String... card) throws Exception {
        // The contract way's image button starts QuickEntryActivity, the card capture taken by
        // next.
        SignWayActivity sign = Robolectric.buildActivity(SignWayActivity.class).setup().visible().get();
        StandIn.tap(sign.findViewById(R.id.activity_sign_way_iv_dzht));
        ShowResultActivity result = typedIn(next(sign, QuickEntryActivity.class), ShowResultActivity.class, card);
        // After the card is confirmed, the result screen starts the details screen asynchronously.
        StandIn.waitFor(() -> shadowOf(result).peekNextStartedActivity() != null);
        Intent details = shadowOf(result).getNextStartedActivity();
        assertEquals(InfoSupplyActivity.class.getName(), details.getComponent().getClassName());
        // A controller is returned instead of the activity, so callers can pause, stop and restart
        // the form.
        return Robolectric.buildActivity(InfoSupplyActivity.class, details).setup().visible();
    }

    /** On a card screen the imported photo is refused by the OCR licence check (its error shows): the card is typed in and confirmed. */
    private static <T extends Activity> T typedIn(Activity capture, Class<T> resultScreen, String... card) throws Exception {
        // Import must start an ACTION_PICK intent, answered below with a three-byte file's Uri.
        StandIn.tap(capture.findViewById(R.id.btn_quick_entry_import));
        Intent pick = shadowOf(capture).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "idcard.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{1, 2, 3});
        }
        shadowOf(capture).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The capture screen starts its result screen asynchronously after the picked file is
        // handed back.
        StandIn.waitFor(() -> shadowOf(capture).peekNextStartedActivity() != null);
        T result = next(capture, resultScreen);
        // By the time the result screen is built, the latest toast is the recognition error with
        // its code.
        assertEquals("识别核心未授权，错误码：-100000", ShadowToast.getTextOfLatestToast());
        // Fields pair with card by index, so card needs at least five entries: name, ID number,
        // sex, birth date, address.
        int[] fields = {R.id.bd_et_name, R.id.bd_et_sfz, R.id.bd_et_xb, R.id.bd_et_csrq, R.id.bd_et_zz};
        for (int i = 0; i < fields.length; i++) {
            type(result, fields[i], card[i]);
        }
        StandIn.idle(Duration.ofSeconds(2));
        // Returns right after the confirm tap; callers wait for what that tap starts or finishes.
        StandIn.tap(result.findViewById(R.id.bd_btn_confirm));
        return result;
    }

    /** Runs a chooser screen with its taps, and hands its answer back as Android does. */
    private static void choose(Activity caller, Class<? extends Activity> chooser, java.util.function.Consumer<Activity> pick) {
        // Robolectric queues a for-result start in two lists. Both are consumed here, and the
        // plain entry must be the same intent, so later next calls see only screens started after
        // it.
        Intent request = shadowOf(caller).getNextStartedActivityForResult().intent;
        assertEquals(request, shadowOf(caller).getNextStartedActivity());
        assertEquals(chooser.getName(), request.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(chooser, request).setup().visible().get();
        pick.accept(screen);
        // The chooser sets its result and finishes; waiting for that makes the result code and
        // intent read below final.
        StandIn.waitFor(screen::isFinishing);
        // The request intent is handed back with the chooser's result, reaching the caller's
        // onActivityResult with that request's code.
        shadowOf(caller).receiveResult(request, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    /**
     * row is an adapter position. The child index is the position less the first visible position,
     * as a ListView holds children only for laid-out rows. The wait needs more than row items,
     * e.g. row 1 needs a count of at least 2.
     */
    private static void clickRow(Activity screen, int listId, int row) {
        StandIn.waitFor(() -> ((ListView) screen.findViewById(listId)).getCount() > row);
        ListView list = screen.findViewById(listId);
        StandIn.tap(list.getChildAt(row - list.getFirstVisiblePosition()));
    }

    @Test
    public void theCarIsChosenQuotedAndTheCreditReachesTheAcceptedScreen() {
        // BECR_ID and BECR_NAME tell the car screen whose car is chosen.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), ChooseCarActivity.class)
                .putExtra("BECR_ID", "9002").putExtra("BECR_NAME", "赵刚");
        ChooseCarActivity car = Robolectric.buildActivity(ChooseCarActivity.class, start).setup().visible().get();
        // the regions to choose from come with the screen's first answer
        StandIn.waitFor(() -> !((java.util.List<?>) org.robolectric.util.ReflectionHelpers.getField(car, "areaLists")).isEmpty());
        // on a phone each row shows its word and the form scrolls down to its last button
        for (int id : new int[] {R.id.bd_choose_car_ll_qy, R.id.bd_choose_car_ll_jxs, R.id.bd_choose_car_ll_cx, R.id.bd_choose_car_btn_next}) {
            assertTrue(car.findViewById(id).isShown() && car.findViewById(id).getHeight() > 0);
        }

        // Region: row 1 of the region list, then row 1 of its city list, then the title bar's
        // right button confirms.
        StandIn.tap(car.findViewById(R.id.bd_choose_car_ll_qy));
        choose(car, com.example.admin.frameworks.activitys.project_activity.ProjectCityActivity.class, s -> {
            clickRow(s, R.id.listView_qy, 1);
            clickRow(s, R.id.listView_city, 1);
            StandIn.tap(s.findViewById(R.id.tv_titlebar_right));
        });
        // Dealer: a search text is typed, the search button tapped and the first result chosen.
        StandIn.tap(car.findViewById(R.id.bd_choose_car_ll_jxs));
        choose(car, com.example.admin.frameworks.activitys.firsttab_activity.customermanage.Supervise_clxx_xzjxsActivity.class, s -> {
            ((EditText) s.findViewById(R.id.editText_jxs)).setText("别克");
            StandIn.tap(s.findViewById(R.id.button_clxx_xzjxs));
            clickRow(s, R.id.listView_clxx_xzjxs, 0);
        });
        // The car-type chooser starts its own model chooser for a result, so a nested choose runs
        // inside the outer lambda before the outer one waits for the car-type screen to finish.
        StandIn.tap(car.findViewById(R.id.bd_choose_car_ll_cx));
        choose(car, ChooseCarTypeActivity.class, s -> {
            clickRow(s, R.id.car_country_lvcountry, 0);
            clickRow(s, R.id.car_country_lv_seriis, 0);
            choose(s, ChooseCarTypeInfoActivity.class, info -> clickRow(info, R.id.car_country_lv_name, 0));
        });
        // The chosen dealer's name shows on the car screen.
        assertEquals("深圳南山别克4S店", ((TextView) car.findViewById(R.id.bd_choose_car_tv_jxs)).getText().toString());

        StandIn.tap(car.findViewById(R.id.bd_choose_car_btn_next));
        // Without a buyout price (留购价), next is refused; with 1000 it goes on to the scheme list.
        assertEquals("请输入留购价", ShadowToast.getTextOfLatestToast());
        type(car, R.id.bd_choose_car_et_lgj, "1000");
        StandIn.tap(car.findViewById(R.id.bd_choose_car_btn_next));
        StandIn.waitFor(() -> shadowOf(car).peekNextStartedActivity() != null);
        QuotedPriceSchemeActivity schemes = next(car, QuotedPriceSchemeActivity.class);
        // The dealer name is passed on to the scheme list as SUPPLIERS_NAME.
        assertEquals("深圳南山别克4S店", schemes.getIntent().getStringExtra("SUPPLIERS_NAME"));

        clickRow(schemes, R.id.bd_qoute_price_lv, 0);
        QuotePriceInfoActivity quote = next(schemes, QuotePriceInfoActivity.class);
        StandIn.waitFor(() -> !text(quote, R.id.bd_quote_price_info_et_htze).isEmpty());
        // The lease term field shows 36 once the quote has loaded.
        assertEquals("36", text(quote, R.id.bd_quote_price_info_et_zlqs));
        // the down-payment ratio the user types is worked into the first rent when the field is left
        EditText ratio = shown(quote, R.id.bd_quote_price_info_et_sqzjbl);
        assertTrue(ratio.requestFocus());
        ratio.setText("30");
        assertTrue(quote.findViewById(R.id.bd_quote_price_info_et_htze).requestFocus());
        double total = Double.parseDouble(text(quote, R.id.bd_quote_price_info_et_htze));
        assertEquals(total * 0.3, Double.parseDouble(text(quote, R.id.bd_quote_price_info_tv_sqzj)), 0.01);
        // The 融资额 option reads as ticked.
        assertTrue(StandIn.screen(quote).contains("(*) 融资额"));
        ((EditText) shown(quote, R.id.bd_quote_price_info_et_gpsfee)).setText("2000");
        // A ratio of 5 is under the minimum, so working out is refused with 首期比例最低为20.0 before 30
        // is typed back.
        ratio.setText("5");
        StandIn.tap(quote.findViewById(R.id.bd_quote_price_info_btn_next));
        assertEquals("首期比例最低为20.0", ShadowToast.getTextOfLatestToast());
        ratio.setText("30");
        StandIn.idle(Duration.ofSeconds(2));
        StandIn.tap(quote.findViewById(R.id.bd_quote_price_info_btn_next));
        StandIn.waitFor(() -> "测算成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(text(quote, R.id.bd_quote_price_result_tv_mqzj).isEmpty());
        // caption reads the label beside the monthly rent, which must be 每期租金.
        assertEquals("每期租金", caption(quote, R.id.bd_quote_price_result_tv_mqzj));
        // lent: the total less the 30 % first rent, with the GPS fee financed
        assertEquals(total * 0.7 + 2000, Double.parseDouble(text(quote, R.id.bd_quote_price_result_tv_sqk)), 0.01);
        StandIn.idle(Duration.ofSeconds(2));
        StandIn.tap(quote.findViewById(R.id.bd_quote_price_result_btn_gen));
        StandIn.waitFor(() -> shadowOf(quote).peekNextStartedActivity() != null);
        // 生成 starts the credit screen.
        SubmittedCreditActivity credit = next(quote, SubmittedCreditActivity.class);

        // The success mark stays hidden and submit is refused with 请选择账户 until an account is
        // chosen.
        assertFalse(credit.findViewById(R.id.bd_quote_price_result_iv_success).isShown());
        StandIn.tap(credit.findViewById(R.id.bd_quote_price_result_btn_submit));
        assertEquals("请选择账户", ShadowToast.getTextOfLatestToast());
        StandIn.tap(credit.findViewById(R.id.bd_quote_price_result_ll_xszl));
        // uploadADrivingLicence runs on the document screen that the driving-licence row opened
        // for a result.
        choose(credit, DatumUploadingActivity2.class, QuickEntryJobTest::uploadADrivingLicence);
        StandIn.tap(credit.findViewById(R.id.bd_quote_price_result_ll_skjxs));
        choose(credit, com.example.admin.frameworks.activitys.firsttab_activity.paymentrequest.ChooseOrShowCountActivity.class,
                s -> StandIn.tap(s.findViewById(R.id.show_and_choose_count_btn_confirm)));
        // With the account chosen, the success mark is shown.
        assertTrue(credit.findViewById(R.id.bd_quote_price_result_iv_success).isShown());
        type(credit, R.id.bd_quote_price_result_et_reamrk, "客户资料齐全");
        StandIn.idle(Duration.ofSeconds(2));
        StandIn.tap(credit.findViewById(R.id.bd_quote_price_result_btn_submit));
        StandIn.waitFor(() -> shadowOf(credit).peekNextStartedActivity() != null);
        SuccessfulAcceptanceActivity accepted = next(credit, SuccessfulAcceptanceActivity.class);
        // The project name begins with the customer's name followed by a hyphen.
        assertTrue(text(accepted, R.id.successful_acceptance_tv_xmmc).startsWith("赵刚-"));
        assertEquals("项目名称", caption(accepted, R.id.successful_acceptance_tv_xmmc));
        // The sum is ￥ followed by the car price with .00 removed, e.g. 150000.00 shows as
        // ￥150000. The flow id begins with JB.
        assertEquals("￥" + text(quote, R.id.bd_quote_price_info_et_clzj).replace(".00", ""),
                text(accepted, R.id.successful_acceptance_tv_sum));
        assertTrue(text(accepted, R.id.successful_acceptance_tv_lcid).startsWith("JB"));

        // the scheme of a submitted credit can't be saved again
        QuotePriceInfoActivity again = Robolectric.buildActivity(QuotePriceInfoActivity.class, quote.getIntent()).setup().visible().get();
        StandIn.waitFor(() -> !text(again, R.id.bd_quote_price_info_et_htze).isEmpty());
        type(again, R.id.bd_quote_price_info_et_gpsfee, "2000");
        StandIn.idle(Duration.ofSeconds(2));
        // the changed fee hides 生成 until the quote is worked out again
        StandIn.tap(again.findViewById(R.id.bd_quote_price_info_btn_next));
        StandIn.waitFor(() -> "测算成功".equals(ShadowToast.getTextOfLatestToast()));
        StandIn.idle(Duration.ofSeconds(2));
        StandIn.tap(again.findViewById(R.id.bd_quote_price_result_btn_gen));
        StandIn.waitFor(() -> "合同已经生成".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** On the document screen: nothing to send yet, then a picture picked for the driving licence and sent. */
    private static void uploadADrivingLicence(Activity upload) {
        // Save before any picture is chosen gives 暂无上传照片.
        StandIn.tap(upload.findViewById(R.id.datum_button_save));
        assertEquals("暂无上传照片", ShadowToast.getTextOfLatestToast());
        RecyclerView grid = upload.findViewById(R.id.rv);
        // the grid sizes itself from its items from the second layout pass on (a device makes more than one)
        grid.requestLayout();
        // More than two children are needed so that child 2, the driving licence's picture,
        // exists.
        StandIn.waitFor(() -> grid.getChildCount() > 2);
        // 2-1.驾驶证正本's picture
        assertEquals("2-1.驾驶证正本", ((TextView) grid.getChildAt(2).findViewById(R.id.et_all_camera)).getText().toString());
        StandIn.tap(grid.getChildAt(2).findViewById(R.id.groupview));
        // The action sheet's rows are each cast to TextView, and the row reading 从手机选择 is tapped
        // to start the photo picker.
        ViewGroup sheet = ShadowDialog.getLatestDialog().findViewById(R.id.lLayout_content);
        for (int i = 0; i < sheet.getChildCount(); i++) {
            if ("从手机选择".equals(((TextView) sheet.getChildAt(i)).getText().toString())) {
                StandIn.tap(sheet.getChildAt(i));
            }
        }
        Intent pick = shadowOf(upload).getNextStartedActivity();
        assertEquals(PhotoPickerActivity.class.getName(), pick.getComponent().getClassName());
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "licence.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A real 40 by 30 JPEG is written here, unlike the three-byte files handed to the card
            // screens, because the file's path is passed to the upload.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        ArrayList<String> picked = new ArrayList<>();
        picked.add(photo.getPath());
        // The picker's answer is a string list of paths under picker_result, holding the one
        // photo.
        shadowOf(upload).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("picker_result", picked));
        StandIn.idle(Duration.ofSeconds(2));
        StandIn.tap(upload.findViewById(R.id.datum_button_save));
        // The document screen finishes after a successful send, leaving 上传成功 as the latest toast.
        StandIn.waitFor(upload::isFinishing);
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
    }

    /** Taps the list's row that shows the text. */
    public static void tapRowShowing(Activity screen, int listId, String text) {
        // Only laid-out children are searched, so a matching row scrolled out of view is not
        // found. The first match is tapped, and no match fails with the text.
        ListView list = screen.findViewById(listId);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (StandIn.texts(list.getChildAt(i)).contains(text)) {
                StandIn.tap(list.getChildAt(i));
                return;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** The caption shown beside the value. */
    private static String caption(Activity a, int id) {
        // The caption is the first text in the value view's parent, so it holds only where the
        // label comes before the value in that parent.
        return StandIn.texts((android.view.View) a.findViewById(id).getParent()).get(0);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void aGuarantorIsTypedInAfterTheRefusedScanAndListed() throws Exception {
        // The guarantor form is opened for project 801 and its credit, C801.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), GuarantorAddActivity.class)
                .putExtra("PROJECT_ID", "801").putExtra("CREDIT_ID", "C801");
        org.robolectric.android.controller.ActivityController<GuarantorAddActivity> controller =
                Robolectric.buildActivity(GuarantorAddActivity.class, start).setup().visible();
        GuarantorAddActivity guarantors = controller.get();
        // the list's loading dialog closes with its answer, whose toast would come after the form's
        StandIn.waitFor(() -> !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        // The title bar's right icon starts the guarantor card capture.
        StandIn.tap(guarantors.findViewById(R.id.iv_titlebar_right));
        QuickEntryGuranteeActivity capture = next(guarantors, QuickEntryGuranteeActivity.class);

        StandIn.tap(capture.findViewById(R.id.btn_quick_entry_import));
        Intent pick = shadowOf(capture).getNextStartedActivity();
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "guarantor.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{1, 2, 3});
        }
        shadowOf(capture).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        StandIn.waitFor(() -> shadowOf(capture).peekNextStartedActivity() != null);
        ShowResultGuranteeActivity result = next(capture, ShowResultGuranteeActivity.class);
        // The result screen gets the project id passed on from the form.
        assertEquals("801", result.getIntent().getStringExtra("PROJECT_ID"));

        type(result, R.id.bd_et_name, "陈明");
        type(result, R.id.bd_et_sfz, "310104198503122019");
        // On this screen bd_et_xb takes the phone. A seven-digit value is refused with 手机号格式错误,
        // and the eleven-digit one typed next is accepted with 添加成功.
        type(result, R.id.bd_et_xb, "1381234");
        type(result, R.id.bd_et_zz, "上海市徐汇区漕溪北路88号");
        StandIn.idle(Duration.ofSeconds(2));
        StandIn.tap(result.findViewById(R.id.bd_btn_confirm));
        assertEquals("手机号格式错误", ShadowToast.getTextOfLatestToast());
        type(result, R.id.bd_et_xb, "13812345678");
        StandIn.idle(Duration.ofSeconds(2));
        StandIn.tap(result.findViewById(R.id.bd_btn_confirm));
        StandIn.waitFor(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));

        // After the guarantor list is stopped and brought back, it shows the added guarantor.
        controller.pause().stop().restart().start().resume();
        StandIn.waitFor(() -> StandIn.screen(guarantors).contains("陈明"));
    }
}
