/*
 * Drives the used-car resource screens end to end against StandinServer, each test under the login
 * from setUp and ended by logout. The first test posts a car to the server and follows it through
 * the menu, the user's own list, its detail, the all-sources filters, an evaluator's refusal under
 * a second login, and back to the owner's failed list. The other tests work the add form: filling
 * every picker and chooser to save a draft, switching the car type, the validation toasts, and a
 * VIN scan result that leads to the style chooser. filter opens one drop-down tab of the
 * all-sources screen and waits until the list agrees with the expected result.
 */
package com.helper.usedcar.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.testsupport.StandIn;
import com.helper.usedcar.UsedcarTestSupport;
import com.helper.usedcar.activity.cardealermaintain.ChooseDealerActivity;
import com.helper.usedcar.view.VinInputView;
import com.zensazo.helper.ConfigNew;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Car resources: the menu screen, my cars with a stored car, its details, all sources by each filter, a car saved through the add form's pickers, its rules, its VIN scan filling the form, and the evaluator's refusal with a listed reason, shown to the owner. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class CarResourceJobTest {

    @Before
    public void setUp() throws Exception {
        UsedcarTestSupport.login();
    }

    @After
    public void tearDown() {
        UsedcarTestSupport.logout();
    }

    @Test
    public void aStoredCarShowsInMyCarsAndItsDetails() throws Exception {
        // The car is stored through the server's add endpoint before any screen opens, so the
        // lists below read it from there; its price of 8.5 is what the price filters are checked
        // against.
        UsedcarTestSupport.post(ConfigNew.CAR_ADD, Collections.singletonMap("vo",
                "{\"prdNm\":\"大众 朗逸 2020款 1.5L\",\"vin\":\"LSVAA4180E2000001\",\"carState\":\"1\",\"carType\":\"1\",\"brId\":\"101\",\"modelid\":\"1011\",\"mil\":\"3.2\",\"cityCode\":\"320100\",\"slPrice\":\"8.5\"}"));
        Intent tile = UsedcarTestSupport.openTile("11002CLGL");
        assertEquals(CarResourceManageActivity.class.getName(), tile.getComponent().getClassName());
        CarResourceManageActivity menu = Robolectric.buildActivity(CarResourceManageActivity.class, tile).setup().visible().get();
        // 车源审核 is the evaluator's (评估师) alone
        assertFalse(menu.findViewById(R.id.car_resource_manage_ll_evalu).isShown());

        UsedcarTestSupport.click(menu.findViewById(R.id.car_resource_manage_btn_addCar));
        // getNextStartedActivity removes the intent it returns, so taking this one leaves the next
        // call to return what the my-cars row starts.
        assertEquals(CarAddActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());

        UsedcarTestSupport.click(menu.findViewById(R.id.car_resource_manage_ll_mySource));
        Intent mine = shadowOf(menu).getNextStartedActivity();
        final CommomCarResourceActivity list = Robolectric.buildActivity(CommomCarResourceActivity.class, mine).setup().visible().get();
        // The list fills from the server, and the wait polls until the first item's layout exists.
        UsedcarTestSupport.waitUntil(() -> list.findViewById(R.id.item_uc_ll) != null);
        // findViewById returns the first matching view, so this reads the name of the first item.
        assertEquals("大众 朗逸 2020款 1.5L", ((TextView) list.findViewById(R.id.item_uc_tv_Nm)).getText().toString());

        UsedcarTestSupport.tapWhenShown(list, "大众 朗逸 2020款 1.5L");
        Intent detailIntent = shadowOf(list).getNextStartedActivity();
        final CarResourceDetailActivity detail = Robolectric.buildActivity(CarResourceDetailActivity.class, detailIntent).setup().visible().get();
        UsedcarTestSupport.waitUntil(() -> "大众 朗逸 2020款 1.5L".equals(
                ((TextView) detail.findViewById(R.id.car_detail_tv_prdNm)).getText().toString()));
        // the whole detail shows, each value beside its caption, its region by name
        List<String> screen = StandIn.screen(detail);
        // A value follows its caption in screen order, and lastIndexOf takes the caption's last
        // place. If a caption were missing, its index of -1 plus 1 would read the first text, so
        // the check fails on equality rather than throwing.
        assertEquals("江苏省/南京市", screen.get(screen.lastIndexOf("车源区域") + 1));
        assertEquals("LSVAA4180E2000001", screen.get(screen.indexOf("VIN码") + 1));

        // all sources, through the drop-down filters: price (万元), area (province), type and brand with series
        UsedcarTestSupport.click(menu.findViewById(R.id.car_resource_manage_ll_allCar));
        AllCarResourceActivity all = Robolectric.buildActivity(AllCarResourceActivity.class, shadowOf(menu).getNextStartedActivity()).setup().visible().get();
        // Each filter is tried first with a value the car falls outside and then with one it falls
        // in, so the car is seen to leave and come back: its price of 8.5 lies outside 10-15 and
        // inside 5-10.
        filter(all, 2, false, "10-15万");
        filter(all, 2, true, "5-10万");
        filter(all, 3, false, "广东省");
        filter(all, 3, true, "江苏省");
        filter(all, 0, true, "乘用车");
        filter(all, 1, false, "丰田", "卡罗拉");
        filter(all, 1, true, "大众", "朗逸");

        // the evaluator refuses it (驳回) with a listed reason (原因反馈, VEH0019)
        UsedcarTestSupport.loginAs("gaofeng");
        // The menu is built again from a fresh tile intent after the login switch, so it reflects
        // the evaluator's rights and the review row can be tapped.
        CarResourceManageActivity evaluator = Robolectric.buildActivity(CarResourceManageActivity.class, UsedcarTestSupport.openTile("11002CLGL")).setup().visible().get();
        UsedcarTestSupport.click(evaluator.findViewById(R.id.car_resource_manage_ll_evalu));
        CommomCarResourceActivity review = Robolectric.buildActivity(CommomCarResourceActivity.class, shadowOf(evaluator).getNextStartedActivity()).setup().visible().get();
        UsedcarTestSupport.tapWhenShown(review, "大众 朗逸 2020款 1.5L");
        CarResourceDetailActivity checked = Robolectric.buildActivity(CarResourceDetailActivity.class, shadowOf(review).getNextStartedActivity()).setup().visible().get();
        // The refuse button exists only once the detail has loaded from the server, so the click
        // waits for it.
        UsedcarTestSupport.waitUntil(() -> checked.findViewById(R.id.used_car_cheking_btn_Nopass) != null);
        UsedcarTestSupport.click(checked.findViewById(R.id.used_car_cheking_btn_Nopass));
        CarCheckActivity refuse = Robolectric.buildActivity(CarCheckActivity.class, shadowOf(checked).getNextStartedActivity()).setup().visible().get();
        UsedcarTestSupport.tapWhenShown(refuse, "手续不全");
        UsedcarTestSupport.click(refuse.findViewById(R.id.car_check_btn_commit));
        // The commit is answered through the server; the screen finishing marks it done, and only
        // then is the toast read.
        UsedcarTestSupport.waitUntil(refuse::isFinishing);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());

        // its owner finds it under 我的车源 审核失败, with the reason ticked
        UsedcarTestSupport.loginAs("zhangwei");
        CarResourceManageActivity owner = Robolectric.buildActivity(CarResourceManageActivity.class, UsedcarTestSupport.openTile("11002CLGL")).setup().visible().get();
        UsedcarTestSupport.click(owner.findViewById(R.id.car_resource_manage_ll_mySource));
        CommomCarResourceActivity failed = Robolectric.buildActivity(CommomCarResourceActivity.class, shadowOf(owner).getNextStartedActivity()).setup().visible().get();
        // The failed-review tab is picked by its text first, because find searches only the
        // pager's current page for the car's row.
        UsedcarTestSupport.tapWhenShown(failed, "审核失败");
        UsedcarTestSupport.tapWhenShown(failed, "大众 朗逸 2020款 1.5L");
        CarResourceDetailActivity refused = Robolectric.buildActivity(CarResourceDetailActivity.class, shadowOf(failed).getNextStartedActivity()).setup().visible().get();
        // Waits for the caption to switch to the refusal reason, which shows the detail loaded in
        // its refused state.
        UsedcarTestSupport.waitUntil(() -> "未通过原因".equals(((TextView) refused.findViewById(R.id.car_detail_tv_reasonNm)).getText().toString()));
        assertEquals("手续不全", ((TextView) refused.findViewById(R.id.car_detail_tv_reasonInfo)).getText().toString());
    }

    /** Opens the drop-down filter at tab, taps the texts (and the price's confirm), then waits for the list to show the car or not. */
    private static void filter(AllCarResourceActivity all, int tab, boolean listed, String... texts) throws Exception {
        // The drop-down menu's first child holds the tab headers in order, and the child at tab is
        // the header that is tapped.
        UsedcarTestSupport.click(((ViewGroup) ((ViewGroup) all.findViewById(R.id.dropDownMenu)).getChildAt(0)).getChildAt(tab));
        for (String text : texts) {
            UsedcarTestSupport.tapWhenShown(all, text);
        }
        // Only the price tab (2) needs its confirm button before the filter applies.
        if (tab == 2) {
            UsedcarTestSupport.click(all.findViewById(R.id.prc_filt_btn));
        }
        // shows is used rather than find, so the car's name counts on any pager page and on hidden
        // views; with listed false the wait lasts until the name is gone from all of them.
        UsedcarTestSupport.waitUntil(() -> listed == UsedcarTestSupport.shows(all.findViewById(R.id.viewPager), "大众 朗逸 2020款 1.5L"));
    }

    @Test
    public void aCarFilledThroughThePickersIsSavedToMyCars() throws Exception {
        CarResourceManageActivity menu = Robolectric.buildActivity(CarResourceManageActivity.class, UsedcarTestSupport.openTile("11002CLGL")).setup().visible().get();
        UsedcarTestSupport.click(menu.findViewById(R.id.car_resource_manage_btn_addCar));
        final CarAddActivity add = Robolectric.buildActivity(CarAddActivity.class, shadowOf(menu).getNextStartedActivity()).setup().visible().get();
        // Each date row opens a date dialog, and its positive button accepts the date the dialog
        // opens on.
        for (int row : new int[]{R.id.car_add_ll_releaseDate, R.id.car_add_ll_asTm, R.id.car_add_ll_licTm}) {
            UsedcarTestSupport.click(add.findViewById(row));
            UsedcarTestSupport.click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        }
        // Index 0 picks the first option of each picker once the server has filled it.
        for (int row : new int[]{R.id.car_add_ll_carTyp, R.id.car_add_ll_transfer, R.id.layoutSelectFuelTypeId,
                R.id.car_add_ll_isDrivingLicense, R.id.car_add_ll_censusRegister}) {
            UsedcarTestSupport.pick(add, row, 0);
        }
        ((VinInputView) add.findViewById(R.id.vinInputView)).setVin("LSVAA4180E2000123");
        ((TextView) add.findViewById(R.id.car_add_et_nakedPrc)).setText("8.5");
        // The brand chooser is walked through brand, series and style; it finishes after the
        // style, and its result fills the form.
        UsedcarTestSupport.choose(add, R.id.car_add_ll_brand, ChooseCarBrdSeriesStyleActivity.class, "大众", "朗逸", "2020款 1.5L 自动舒适版");
        UsedcarTestSupport.choose(add, R.id.car_add_ll_area, ChooseCityActivity.class, "南京市");
        UsedcarTestSupport.choose(add, R.id.car_add_ll_dealer, ChooseDealerActivity.class, "上海诚信二手车行");

        // Saving a draft finishes the form, so waiting for that means the save was answered.
        UsedcarTestSupport.click(add.findViewById(R.id.car_add_btn_saveDraft));
        UsedcarTestSupport.waitUntil(add::isFinishing);
        // 我的草稿 lists it (8.5万); tapped, the form shows it again as saved
        UsedcarTestSupport.click(menu.findViewById(R.id.car_resource_manage_ll_draft));
        CommomCarResourceActivity drafts = Robolectric.buildActivity(CommomCarResourceActivity.class, shadowOf(menu).getNextStartedActivity()).setup().visible().get();
        // The draft is found by its price, the 8.5 entered above shown with 万.
        UsedcarTestSupport.tapWhenShown(drafts, "8.5万");
        CarAddActivity saved = Robolectric.buildActivity(CarAddActivity.class, shadowOf(drafts).getNextStartedActivity()).setup().visible().get();
        // The reopened form fills from the saved draft; the VIN is polled until it arrives, and
        // the other fields are then read at once.
        UsedcarTestSupport.waitUntil(() -> "LSVAA4180E2000123".equals(((VinInputView) saved.findViewById(R.id.vinInputView)).getVin()));
        assertEquals("2020款 1.5L 自动舒适版", ((TextView) saved.findViewById(R.id.car_add_tv_kind)).getText().toString());
        // The area shows province and city, though only the city was tapped in the chooser.
        assertEquals("江苏省/南京市", ((TextView) saved.findViewById(R.id.car_add_tv_area)).getText().toString());
        assertEquals("上海诚信二手车行", ((TextView) saved.findViewById(R.id.car_add_tv_dealer)).getText().toString());
    }

    @Test
    public void aTrailerTakesItsMakerAndStyleWithoutASeries() throws Exception {
        CarAddActivity add = Robolectric.buildActivity(CarAddActivity.class).setup().visible().get();
        // Index 2 of the car-type picker switches the brand caption, and the chooser then takes a
        // maker and a style with no series between them.
        UsedcarTestSupport.pick(add, R.id.car_add_ll_carTyp, 2);
        assertEquals("生产集团", ((TextView) add.findViewById(R.id.carAddTvBrandNm)).getText().toString());
        UsedcarTestSupport.choose(add, R.id.car_add_ll_brand, ChooseCarBrdSeriesStyleActivity.class, "中集车辆", "13米三轴平板半挂车");
        assertEquals("中集车辆", ((TextView) add.findViewById(R.id.car_add_tv_brand)).getText().toString());
        assertEquals("13米三轴平板半挂车", ((TextView) add.findViewById(R.id.car_add_tv_kind)).getText().toString());
    }

    @Test
    public void aCarTypeChangedAfterTheBrandAsksForTheMakerAgain() throws Exception {
        CarAddActivity add = Robolectric.buildActivity(CarAddActivity.class).setup().visible().get();
        // Both dates are accepted at what their dialogs open on.
        for (int row : new int[]{R.id.car_add_ll_releaseDate, R.id.car_add_ll_asTm}) {
            UsedcarTestSupport.click(add.findViewById(row));
            UsedcarTestSupport.click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        }
        UsedcarTestSupport.pick(add, R.id.car_add_ll_carTyp, 0);
        ((VinInputView) add.findViewById(R.id.vinInputView)).setVin("LSVAA4180E2000123");
        UsedcarTestSupport.choose(add, R.id.car_add_ll_brand, ChooseCarBrdSeriesStyleActivity.class, "大众", "朗逸", "2020款 1.5L 自动舒适版");
        // a trailer after all: the passenger car's brand and style don't stand for its maker and style
        UsedcarTestSupport.pick(add, R.id.car_add_ll_carTyp, 2);
        UsedcarTestSupport.click(add.findViewById(R.id.car_add_btn_saveDraft));
        // Switching the type after the brand was chosen clears the brand, so the draft save stops
        // at the brand check.
        assertEquals("品牌不能为空!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theAddFormRefusesEmptyAndWrongValuesWithTheirMessages() {
        CarAddActivity add = Robolectric.buildActivity(CarAddActivity.class).setup().visible().get();

        // On an empty form, submitting for review stops first at the factory date.
        UsedcarTestSupport.click(add.findViewById(R.id.car_add_btn_subChk));
        assertEquals("出厂日期不能为空!", ShadowToast.getTextOfLatestToast());

        ((TextView) add.findViewById(R.id.car_add_et_ownerPhone)).setText("12345");
        // A draft save checks the phone even with the other fields empty: 12345 has only five
        // digits and is refused.
        UsedcarTestSupport.click(add.findViewById(R.id.car_add_btn_saveDraft));
        assertEquals("请输入正确手机号", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aScannedVinOffersTheCarStylesOfItsMaker() throws Exception {
        final CarAddActivity add = Robolectric.buildActivity(CarAddActivity.class).setup().visible().get();
        // The VIN button starts the scanner; its intent is kept so the scan result can be
        // delivered against it.
        UsedcarTestSupport.click(add.findViewById(R.id.car_add_btn_vin));
        Intent scan = shadowOf(add).getNextStartedActivity();

        Intent result = new Intent();
        result.putExtra("recogResult", "LSVAA4180E2000009");
        shadowOf(add).receiveResult(scan, 3, result);
        // The chooser may start only after the form has handled the result, later than
        // receiveResult returns; peeking leaves the intent queued for the next line to take.
        UsedcarTestSupport.waitUntil(() -> shadowOf(add).peekNextStartedActivity() != null);
        Intent styles = shadowOf(add).getNextStartedActivity();
        assertEquals(ChooseCarStyleByVinActivity.class.getName(), styles.getComponent().getClassName());

        ChooseCarStyleByVinActivity choose = Robolectric.buildActivity(ChooseCarStyleByVinActivity.class, styles).setup().visible().get();
        assertEquals("LSVAA4180E2000009", ((TextView) choose.findViewById(R.id.tvVin)).getText().toString());
        // The chooser lists 3 styles for this VIN, counted from its adapter rather than from the
        // rows shown.
        assertEquals(3, ((RecyclerView) choose.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        UsedcarTestSupport.click(choose.findViewById(R.id.btnConfirm));
        // Confirming with no style selected is refused with a toast, and the chooser stays open.
        assertEquals("请先选择一个车型", ShadowToast.getTextOfLatestToast());
        // the styles show by name; the one picked fills the form's brand, style and car type
        UsedcarTestSupport.tapWhenShown(choose, "2019款 1.4T 自动舒适型");
        UsedcarTestSupport.click(choose.findViewById(R.id.btnConfirm));
        assertTrue(choose.isFinishing());
        // The chooser's result goes back with the styles intent, and the form fills its brand,
        // style and car type from it.
        shadowOf(add).receiveResult(styles, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        assertEquals("大众", ((TextView) add.findViewById(R.id.car_add_tv_brand)).getText().toString());
        assertEquals("2019款 1.4T 自动舒适型", ((TextView) add.findViewById(R.id.car_add_tv_kind)).getText().toString());
        assertEquals("乘用车", ((TextView) add.findViewById(R.id.car_add_tv_carTyp)).getText().toString());
    }
}
