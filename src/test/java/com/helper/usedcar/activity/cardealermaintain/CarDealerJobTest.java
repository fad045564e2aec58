/*
 * Follows one car through two accounts. Cars are seeded under the dealer-side account, and an
 * evaluator account approves one and lists it. Back on the dealer side, the test checks the dealer
 * list and the dealer's details, adds a communication record, and takes the car down as sold so
 * that it shows under 已售出. Screens are chained by reading each started intent from the shadow of
 * the screen that started it. A second test opens the details for a dealer id that no step creates
 * and expects 车商不存在 as a toast.
 */
package com.helper.usedcar.activity.cardealermaintain;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.example.admin.frameworks.R;
import com.helper.usedcar.UsedcarTestSupport;
import com.helper.usedcar.activity.CarResourceDetailActivity;
import com.helper.usedcar.activity.CarResourceManageActivity;
import com.helper.usedcar.activity.CommomCarResourceActivity;
import com.helper.usedcar.activity.UpStaffActivity;
import com.helper.usedcar.activity.carvaluation.UsedCarValuationOnlineActivity;
import com.helper.usedcar.bean.response.SearchSplByListResBean;
import com.zensazo.helper.ConfigNew;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Car dealers: a car listed by the evaluator (评估上架), the dealer list, a dealer's details (contacts, cars by state), adding a communication record to it, the car taken down as sold (已售出). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class CarDealerJobTest {

    /**
     * Signs in before each test. loginAs later switches accounts within the same session.
     */
    @Before
    public void setUp() throws Exception {
        UsedcarTestSupport.login();
    }

    /**
     * Signs out after each test, even when loginAs has changed accounts in between.
     */
    @After
    public void tearDown() {
        UsedcarTestSupport.logout();
    }

    @Test
    public void aCarListedByTheEvaluatorShowsAtItsDealerTakesARecordAndIsSold() throws Exception {
        // zhangwei's cars, submitted for checking (as the car form's 提交审核 leaves them)
        for (String car : new String[]{"\"prdNm\":\"大众 朗逸 诚信车行\",\"mfrId\":\"501\"", "\"prdNm\":\"丰田 卡罗拉 顺达\",\"mfrId\":\"502\""}) {
            UsedcarTestSupport.post(ConfigNew.CAR_ADD, Collections.singletonMap("vo", "{" + car + ",\"modelid\":\"1011\",\"slPrice\":\"8.5\",\"carState\":\"1\"}"));
        }
        // the evaluator: 车源审核 (审核中), 审核通过, then 评估上架 with the prices and 直接上架
        UsedcarTestSupport.loginAs("gaofeng");
        CarResourceManageActivity evaluator = Robolectric.buildActivity(CarResourceManageActivity.class, UsedcarTestSupport.openTile("11002CLGL")).setup().visible().get();
        UsedcarTestSupport.click(evaluator.findViewById(R.id.car_resource_manage_ll_evalu));
        CommomCarResourceActivity review = Robolectric.buildActivity(CommomCarResourceActivity.class, shadowOf(evaluator).getNextStartedActivity()).setup().visible().get();
        UsedcarTestSupport.tapWhenShown(review, "大众 朗逸 诚信车行");
        CarResourceDetailActivity checked = Robolectric.buildActivity(CarResourceDetailActivity.class, shadowOf(review).getNextStartedActivity()).setup().visible().get();
        // The pass button exists only once the car's details have loaded, so the test waits for it
        // before clicking.
        UsedcarTestSupport.waitUntil(() -> checked.findViewById(R.id.used_car_cheking_btn_pass) != null);
        UsedcarTestSupport.click(checked.findViewById(R.id.used_car_cheking_btn_pass));
        // Passing asks for confirmation, and btn_pos in the latest dialog confirms it.
        UsedcarTestSupport.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos));
        // peek leaves the intent in the queue, so getNextStartedActivity on the next line can
        // still take it.
        UsedcarTestSupport.waitUntil(() -> shadowOf(checked).peekNextStartedActivity() != null);
        UsedCarValuationOnlineActivity listing = Robolectric.buildActivity(UsedCarValuationOnlineActivity.class, shadowOf(checked).getNextStartedActivity()).setup().visible().get();
        ((TextView) listing.findViewById(R.id.etEvaOfPrice)).setText("7.6");
        ((TextView) listing.findViewById(R.id.etPurchasingPrice)).setText("8.2");
        UsedcarTestSupport.tapWhenShown(listing, "直接上架");
        UsedcarTestSupport.click(listing.findViewById(R.id.common_toolbar_right_text));
        UsedcarTestSupport.waitUntil(listing::isFinishing);
        UsedcarTestSupport.loginAs("zhangwei");

        // The dealer tile must resolve to the dealer list screen, which is then built from the
        // same intent.
        Intent tile = UsedcarTestSupport.openTile("11002CSWH");
        assertEquals(MyCarDealerListActivity.class.getName(), tile.getComponent().getClassName());
        final MyCarDealerListActivity list = Robolectric.buildActivity(MyCarDealerListActivity.class, tile).setup().visible().get();
        // The dealer row arrives after a load, so the name view is awaited before its text is
        // read.
        UsedcarTestSupport.waitUntil(() -> list.findViewById(R.id.tvDralerName) != null);
        TextView name = (TextView) list.findViewById(R.id.tvDralerName);
        assertEquals("上海诚信二手车行", name.getText().toString());

        // The click goes to the name view's parent, the row, and that click starts the details
        // screen.
        UsedcarTestSupport.click((View) name.getParent());
        Intent detailIntent = shadowOf(list).getNextStartedActivity();
        assertEquals(CarDealerDetailActivity.class.getName(), detailIntent.getComponent().getClassName());
        final CarDealerDetailActivity detail = Robolectric.buildActivity(CarDealerDetailActivity.class, detailIntent).setup().visible().get();
        // The expected car text ends with a space, and that space is part of the match.
        UsedcarTestSupport.waitUntil(() -> UsedcarTestSupport.shows(detail.getWindow().getDecorView(), "大众 朗逸 诚信车行 "));
        UsedcarTestSupport.waitUntil(() -> UsedcarTestSupport.shows(detail.getWindow().getDecorView(), "上海诚信二手车行")); // its own answer, apart from the cars'
        // The second seeded car was never approved, so it must be absent even after the first has
        // shown.
        assertFalse(UsedcarTestSupport.shows(detail.getWindow().getDecorView(), "丰田 卡罗拉 顺达 "));
        // its contact shows on the screen
        UsedcarTestSupport.waitUntil(() -> detail.findViewById(R.id.sutvContacts).getHeight() > 0);
        // The record entry starts the communication record list for this dealer.
        UsedcarTestSupport.click(detail.findViewById(R.id.sutvCommicationRecord));
        Intent recordsIntent = shadowOf(detail).getNextStartedActivity();
        final CommunicationRecordListActivity records = Robolectric
                .buildActivity(CommunicationRecordListActivity.class, recordsIntent).setup().visible().get();

        UsedcarTestSupport.click(records.findViewById(R.id.btnCommit));
        Intent addIntent = shadowOf(records).getNextStartedActivity();
        final AddCommunicationRecordActivity add = Robolectric
                .buildActivity(AddCommunicationRecordActivity.class, addIntent).setup().visible().get();
        // Committing empty content only raises the toast and does not finish the screen.
        UsedcarTestSupport.click(add.findViewById(R.id.btnCommit));
        assertEquals("请输入沟通内容", ShadowToast.getTextOfLatestToast());

        ((TextView) add.findViewById(R.id.etContent)).setText("客户下周来店看车");
        UsedcarTestSupport.click(add.findViewById(R.id.btnCommit));
        UsedcarTestSupport.waitUntil(add::isFinishing);
        // A successful save finishes the add screen with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());

        // The two screens are built separately here, so the add screen's result is handed to the
        // record list by hand. That result makes the list show the new content, which the next
        // wait checks.
        shadowOf(records).receiveResult(addIntent, Activity.RESULT_OK, null);
        UsedcarTestSupport.waitUntil(() -> records.findViewById(R.id.tvContent) != null
                && ((TextView) records.findViewById(R.id.tvContent)).getText().toString().contains("客户下周来店看车"));

        // the dealer sells the car: taken down from my cars (已上架) with that reason and its price, it shows under 已售出
        CarResourceManageActivity menu = Robolectric.buildActivity(CarResourceManageActivity.class, UsedcarTestSupport.openTile("11002CLGL")).setup().visible().get();
        UsedcarTestSupport.click(menu.findViewById(R.id.car_resource_manage_ll_mySource));
        CommomCarResourceActivity mine = Robolectric.buildActivity(CommomCarResourceActivity.class, shadowOf(menu).getNextStartedActivity()).setup().visible().get();
        // The 已上架 tab must be chosen before the car's row can be tapped, because listing moved the
        // car there.
        UsedcarTestSupport.tapWhenShown(mine, "已上架");
        UsedcarTestSupport.tapWhenShown(mine, "大众 朗逸 诚信车行");
        CarResourceDetailActivity car = Robolectric.buildActivity(CarResourceDetailActivity.class, shadowOf(mine).getNextStartedActivity()).setup().visible().get();
        // The take-down button appears only after the car's details load.
        UsedcarTestSupport.waitUntil(() -> car.findViewById(R.id.used_car_btn_unsell) != null);
        UsedcarTestSupport.click(car.findViewById(R.id.used_car_btn_unsell));
        UsedcarTestSupport.waitUntil(() -> shadowOf(car).peekNextStartedActivity() != null);
        UpStaffActivity down = Robolectric.buildActivity(UpStaffActivity.class, shadowOf(car).getNextStartedActivity()).setup().visible().get();
        // The reason is picked by its text and the sale price is typed before choose_btn submits
        // both.
        UsedcarTestSupport.tapWhenShown(down, "车辆已被商家销售");
        ((TextView) down.findViewById(R.id.car_check_tv_price)).setText("9.5");
        UsedcarTestSupport.click(down.findViewById(R.id.choose_btn));
        UsedcarTestSupport.waitUntil(down::isFinishing);
        // The dealer details are rebuilt from the first details intent, so they reload. The sold
        // car must appear under the 已售出 tab.
        CarDealerDetailActivity again = Robolectric.buildActivity(CarDealerDetailActivity.class, detailIntent).setup().visible().get();
        UsedcarTestSupport.tapWhenShown(again, "已售出");
        UsedcarTestSupport.waitUntil(() -> UsedcarTestSupport.shows(again.getWindow().getDecorView(), "大众 朗逸 诚信车行 "));
    }

    @Test
    public void anUnknownDealerShowsTheServersMessage() throws Exception {
        // splId 999 belongs to no dealer this test creates. Calling setup alone is enough, since
        // the toast comes from the details load and not from any view.
        SearchSplByListResBean unknown = new SearchSplByListResBean();
        unknown.splId = 999;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CarDealerDetailActivity.class);
        intent.putExtra("SplVisitRecAddOrModifyResBean", unknown);
        Robolectric.buildActivity(CarDealerDetailActivity.class, intent).setup();
        UsedcarTestSupport.waitUntil(() -> "车商不存在".equals(ShadowToast.getTextOfLatestToast()));
    }
}
