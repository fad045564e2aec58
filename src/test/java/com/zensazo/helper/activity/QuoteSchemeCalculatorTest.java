/*
 * Drives the quote calculator from the main screen's tile, a saved quote's detail screens, and the
 * project list's review-over tab under Robolectric against StandinServer. The calculator and
 * saved-quote tests reuse ProjectEntryVehicleQuoteTest's project helpers, and annuity gives the
 * expected monthly rent for the standard 36-period scheme. setUp starts the server and saves a
 * login before any screen is built, and tearDown stops the server so every test starts from an
 * empty store.
 */
package com.zensazo.helper.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.fragment.FragmentMainActivity;
import com.example.admin.frameworks.testsupport.StandIn;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Locale;

import standin.server.StandinServer;

/**
 * The quote calculator and project entry from their entries: the quote calculator from its tile through 检测 to the result the
 * server computes; a saved quote's details with its pay table, its fees changed; the project
 * list's tab 评审结束.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class QuoteSchemeCalculatorTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        StandIn.saveLogin("zhangwei");
    }

    @After
    public void tearDown() {
        StandinServer.stop();
    }

    static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The rent of 160000 (200000 less 20% paid first) as equal instalments over 36 months at 6% a year. */
    static String annuity() {
        double r = 0.06 / 12;
        return String.format(Locale.ROOT, "%.2f", 160000 * r / (1 - Math.pow(1 + r, -36)));
    }

    @Test
    public void calculator_fromItsTile_calculatesTheQuote_andShowsWhatIsRefused() {
        FragmentMainActivity main = Robolectric.buildActivity(FragmentMainActivity.class).setup().visible().get();
        Screens.loaded();
        // Drains the activities the main screen started while loading, so the activity
        // Screens.next finds is the one the calculator tile opens.
        while (shadowOf(main).getNextStartedActivityForResult() != null) {
            continue;
        }
        Screens.tapRow(main.findViewById(R.id.recyclerview), "报价计算器");
        ProjectPriceSchemeActivity schemes = Screens.next(main, ProjectPriceSchemeActivity.class);
        Screens.tapRow(schemes, "重卡标准方案36期");
        ProjectQuotePriceFlexibleActivity quote = Screens.next(schemes, ProjectQuotePriceFlexibleActivity.class);
        Screens.loaded();
        Screens.shows(quote, "[输入框] 36", "等额本息", "6%", "月");
        // The calculator opens without a project, and its title bar hides the search field.
        assertFalse("no search field in the title bar", quote.findViewById(R.id.edt_titlebar).isShown());

        // No rate: refused on the screen; no amount: refused by the server with its message.
        Screens.tap(quote, R.id.quote_price_info_btn_next);
        // Checked on the screen before any request is made, so the toast appears at once and needs
        // no wait.
        assertEquals("请填写租赁年利率", ShadowToast.getTextOfLatestToast());
        ((EditText) quote.findViewById(R.id.quote_price_info_et_zlnll)).setText("6");
        Screens.tap(quote, R.id.quote_price_info_btn_next);
        // The contract amount is still empty, so the server refuses it with its own message.
        StandIn.waitFor(() -> "合同总额必须大于0".equals(ShadowToast.getTextOfLatestToast()));

        // 200000: the scheme's fees (首付款 20%, 保证金 5%, 咨询费 2%) paid first, the rest as an annuity.
        ((EditText) quote.findViewById(R.id.quote_price_info_et_htze)).setText("200000");
        Screens.tap(quote, R.id.quote_price_info_btn_next);
        StandIn.waitFor(() -> annuity().equals(text(quote, R.id.quote_price_result_tv_mqzj)));
        // What is paid first is 20% + 5% + 2% of 200000 = 54000, and the contract period equals
        // the 36 periods.
        Screens.captioned(quote, "首期付款", "54000.00", "每期租金", annuity(), "期数", "36", "合同周期", "36");
        // With no project behind the calculator, the button that saves a quote stays hidden.
        assertEquals(View.GONE, quote.findViewById(R.id.quote_price_result_btn_gen).getVisibility());
    }

    @Test
    public void savedQuote_showsItsPayTable_andItsFeesAreChanged() throws Exception {
        String prjId = ProjectEntryVehicleQuoteTest.projectWithVehicle("ZCZL", "200000", "1000");
        ProjectApprovalActivity hub = ProjectEntryVehicleQuoteTest.hub(prjId).get();
        StandIn.waitFor(() -> hub.findViewById(R.id.show_payment_request_iv_sucess3).getVisibility() == View.VISIBLE);
        Screens.tap(hub, R.id.project_approval_ll_schem);
        ProjectPriceSchemeActivity schemes = Screens.next(hub, ProjectPriceSchemeActivity.class);
        Screens.tapRow(schemes, "重卡标准方案36期");
        ProjectQuotePriceFlexibleActivity quote = Screens.next(schemes, ProjectQuotePriceFlexibleActivity.class);
        Screens.shows(quote, "[输入框] 200000.00");
        ((EditText) quote.findViewById(R.id.quote_price_info_et_zlnll)).setText("6");
        // Saves the quote for the project and opens its details. The financed amount works out to
        // 160000.
        Screens.tap(quote, R.id.quote_price_result_btn_gen);

        // The details of the saved quote: its terms, what is paid first, the vehicle's pay table.
        ProjectQuotePriceInfoActivity info = Screens.next(quote, ProjectQuotePriceInfoActivity.class);
        // The pay table's number is ZF, then the project id, then -1.
        String table = "ZF" + prjId + "-1";
        Screens.shows(info, "重卡标准方案36期", "54000.00", "200000.00", table);
        assertTrue(text(info, R.id.quote_price_info_tv_info), text(info, R.id.quote_price_info_tv_info).startsWith("等额本息/36期/"));
        // The consulting fee is 2% of 200000, which is 4000.
        assertEquals("4000.00", ((EditText) info.findViewById(R.id.paytable_style_et_zxf)).getText().toString());

        // The scheme's details: its fees and the IRR of the quote.
        Screens.tap(info, R.id.chose_schme_ll);
        QuotedPricePlanActivity plan = Screens.next(info, QuotedPricePlanActivity.class);
        // The down payment is 20% of 200000, which is 40000.
        Screens.shows(plan, "重卡标准方案36期", "￥200000.00", "￥54000.00", "￥40000.00", "20%", "6%", "等额本息");
        assertTrue(Double.parseDouble(text(plan, R.id.cp_tv_commit_irr).replace("%", "")) > 6);

        // The pay table: 36 rents, the financed 160000 repaid.
        Screens.tap(info, R.id.rl_item);
        LookPayTablesActivity pays = Screens.next(info, LookPayTablesActivity.class);
        Screens.shows(pays, "王建国", table, "￥54000.00", "￥160000.00");
        // The dump is used as the failure message. The annuity shows up as each period's rent,
        // with a space after the ¥ sign.
        assertTrue(StandIn.screen(pays).toString(), StandIn.screen(pays).contains("￥ " + annuity()));

        // A negative consulting fee is refused; 5000 is kept.
        ((EditText) info.findViewById(R.id.paytable_style_et_zxf)).setText("-5");
        Screens.tap(info, R.id.quote_price_info_btn);
        StandIn.waitFor(() -> "咨询费不能小于0".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal the details screen stays open, so the valid fee can be entered on the
        // same screen.
        assertFalse(info.isFinishing());
        ((EditText) info.findViewById(R.id.paytable_style_et_zxf)).setText("5000");
        // Gives the changed text time to settle before saving.
        StandIn.idle(Duration.ofMillis(600));
        Screens.tap(info, R.id.quote_price_info_btn);
        StandIn.waitFor(info::isFinishing);
        assertEquals("修改成功!", ShadowToast.getTextOfLatestToast());
        JsonObject saved = StandinServer.store().list("pe.paytable").get(0);
        // Paid first is 54000 − 4000 + 5000 = 55000, so the new consulting fee replaced the old
        // one in the stored pay table.
        assertEquals("55000.00", saved.get("firstTotalAmt").getAsString());
    }

    @Test
    public void reviewOverTab_listsThePassedAndRejectedProjects() {
        ProjectActivity projects = Robolectric.buildActivity(ProjectActivity.class).setup().visible().get();
        // The tab is found by its caption and tapped.
        StandIn.tap(Screens.text(projects.getWindow().getDecorView(), "评审结束"));
        StandIn.waitFor(() -> ProjectEntryBusDocsTest.rows(projects, "over").contains("审核不通过"));
        String over = ProjectEntryBusDocsTest.rows(projects, "over");
        assertTrue(over, over.contains("审核通过") && over.contains("HT20261015002"));
        // Only projects whose review has ended are listed; drafts and projects still under review
        // are not.
        assertFalse(over, over.contains("待提交") || over.contains("审核中"));
    }
}
