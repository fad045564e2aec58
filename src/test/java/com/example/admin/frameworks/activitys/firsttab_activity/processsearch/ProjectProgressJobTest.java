/*
 * Walks the progress query's quote, review and payment-request tabs. Each tab's page is found
 * among ProcessActivity's support fragments by type, after the tab is tapped. firstSchemesQuote
 * and generate are public and static, so others can reuse the path from the quote tab through the
 * scheme list and quote screen to a worked-out, generated quote. The long test quotes and submits
 * one project, then reopens another project's credit screen from the review page and abandons it.
 * It then checks that the project query marks that project voided, and opens a payment request's
 * payee, policy and certificate screens. The second test checks the first rent worked out when the
 * contract total is empty.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.processsearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.activitys.firsttab_activity.paymentrequest.BDAddOrShowActivity;
import com.example.admin.frameworks.activitys.firsttab_activity.paymentrequest.ChooseOrShowCountActivity;
import com.example.admin.frameworks.activitys.firsttab_activity.paymentrequest.DYAddOrShowActivity;
import com.example.admin.frameworks.activitys.firsttab_activity.paymentrequest.PaymentShowCarActivity;
import com.example.admin.frameworks.activitys.firsttab_activity.project.ProjectSelectActivity;
import com.example.admin.frameworks.activitys.firsttab_activity.quickentry.QuotePriceInfoActivity;
import com.example.admin.frameworks.activitys.firsttab_activity.quickentry.QuotedPriceSchemeActivity;
import com.example.admin.frameworks.activitys.firsttab_activity.quickentry.SubmittedCreditActivity;
import com.example.admin.frameworks.activitys.firsttab_activity.quickentry.SuccessfulAcceptanceActivity;
import com.example.admin.frameworks.testsupport.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import standin.server.StandinServer;

/** Progress query: projects to quote, under review (submit for credit, abandon), payment requests with their policy. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ProjectProgressJobTest {

    /**
     * Every test starts logged in as the same clerk.
     */
    @Before
    public void setUp() throws Exception {
        StandIn.start();
        StandIn.saveLogin("zhangwei");
    }

    @After
    public void tearDown() {
        // StandinServer is stopped after each test.
        StandinServer.stop();
    }

    /**
     * Returns the view of the first fragment of the given type held by the activity's support
     * fragment manager. A missing page fails at once with the type's simple name, so later finds
     * never run on null.
     */
    private static View page(ProcessActivity process, Class<?> type) {
        for (android.support.v4.app.Fragment f : process.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError(type.getSimpleName());
    }

    /** 报价: the project's schemes, then the first one's quote screen, loaded with the project's price. */
    public static QuotePriceInfoActivity firstSchemesQuote(ProcessActivity process) {
        // The page is looked up after the tab tap, once that tab's fragment is among the
        // activity's fragments.
        StandIn.tap(process.findViewById(R.id.process_rb_quoteprice));
        View quotes = page(process, QuotePriceFragment.class);
        StandIn.waitFor(() -> StandIn.texts(quotes).contains("赵刚-丰田凯美瑞 2.5L"));
        // findViewById returns the first price button in the page's view tree, which is the first
        // row's.
        StandIn.tap(quotes.findViewById(R.id.process_quoteprice_listview_btn_price));
        StandIn.waitFor(() -> shadowOf(process).peekNextStartedActivity() != null);
        QuotedPriceSchemeActivity schemes = Robolectric.buildActivity(QuotedPriceSchemeActivity.class,
                shadowOf(process).getNextStartedActivity()).setup().visible().get();
        // The scheme screen carries the project id in PROJECT_ID; the first quotable project here
        // has 912.
        assertEquals("912", schemes.getIntent().getStringExtra("PROJECT_ID"));
        // Child 0 of the scheme list is the first scheme.
        StandIn.tap(((ListView) schemes.findViewById(R.id.bd_qoute_price_lv)).getChildAt(0));
        QuotePriceInfoActivity quote = Robolectric.buildActivity(QuotePriceInfoActivity.class,
                shadowOf(schemes).getNextStartedActivity()).setup().visible().get();
        TextView total = quote.findViewById(R.id.bd_quote_price_info_et_htze);
        // The quote is loaded once the contract total field shows the project's price, 189800.00.
        StandIn.waitFor(() -> "189800.00".equals(total.getText().toString()));
        return quote;
    }

    /** The quote with a GPS fee of 2000, worked out (a changed fee hides 生成 until then) and generated: its credit screen is started. */
    public static void generate(QuotePriceInfoActivity quote) {
        ((EditText) quote.findViewById(R.id.bd_quote_price_info_et_gpsfee)).setText("2000");
        // Two seconds are idled before each button tap here, as the other tests do before their
        // button taps.
        StandIn.idle(Duration.ofSeconds(2));
        StandIn.tap(quote.findViewById(R.id.bd_quote_price_info_btn_next));
        // The quote must be worked out, shown by the 测算成功 toast, before 生成 is tapped, because the
        // changed fee hides 生成 until then.
        StandIn.waitFor(() -> "测算成功".equals(ShadowToast.getTextOfLatestToast()));
        StandIn.idle(Duration.ofSeconds(2));
        StandIn.tap(quote.findViewById(R.id.bd_quote_price_result_btn_gen));
        // generate returns as soon as the quote screen has queued its next screen; the caller
        // takes that intent.
        StandIn.waitFor(() -> shadowOf(quote).peekNextStartedActivity() != null);
    }

    @Test
    public void quoteReviewAndPaymentPages() {
        ProcessActivity process = Robolectric.buildActivity(ProcessActivity.class).setup().visible().get();
        // The returned quote screen is already loaded with the project's price.
        QuotePriceInfoActivity quote = firstSchemesQuote(process);
        // quoted, and its credit submitted to the dealer's account, it goes to review
        generate(quote);
        SubmittedCreditActivity submit = Robolectric.buildActivity(SubmittedCreditActivity.class,
                shadowOf(quote).getNextStartedActivity()).setup().visible().get();
        // The dealer-account row opens the account chooser. Confirming there and handing its
        // result back gives the credit screen the account that submit needs.
        StandIn.tap(submit.findViewById(R.id.bd_quote_price_result_ll_skjxs));
        Intent pick = shadowOf(submit).getNextStartedActivity();
        ChooseOrShowCountActivity account = Robolectric.buildActivity(ChooseOrShowCountActivity.class, pick).setup().visible().get();
        StandIn.tap(account.findViewById(R.id.show_and_choose_count_btn_confirm));
        shadowOf(submit).receiveResult(pick, shadowOf(account).getResultCode(), shadowOf(account).getResultIntent());
        StandIn.idle(Duration.ofSeconds(2));
        // Submit with an account leads to SuccessfulAcceptanceActivity.
        StandIn.tap(submit.findViewById(R.id.bd_quote_price_result_btn_submit));
        StandIn.waitFor(() -> shadowOf(submit).peekNextStartedActivity() != null);
        assertEquals(SuccessfulAcceptanceActivity.class.getName(), shadowOf(submit).getNextStartedActivity().getComponent().getClassName());

        StandIn.tap(process.findViewById(R.id.process_rb_project));
        // The review page is looked up only after its tab is tapped.
        View review = page(process, ProjectJudgeFragment.class);
        StandIn.waitFor(() -> StandIn.texts(review).contains("王磊-大众帕萨特 330TSI"));
        // The review row's button opens the credit screen of project 911, with a serializable list
        // holding one account.
        StandIn.tap(review.findViewById(R.id.process_projectreview_btn_bj));
        StandIn.waitFor(() -> shadowOf(process).peekNextStartedActivity() != null);
        Intent credit = shadowOf(process).getNextStartedActivity();
        assertEquals(SubmittedCreditActivity.class.getName(), credit.getComponent().getClassName());
        assertEquals("911", credit.getStringExtra("PROJECT_ID"));
        assertEquals(1, ((List<?>) credit.getSerializableExtra("accountBeanList")).size());

        // Abandon asks for confirmation in a dialog, and btn_pos confirms it.
        StandIn.tap(review.findViewById(R.id.process_projectreview_btn_fq));
        StandIn.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos));
        // showedToast checks every toast shown so far, not only the latest, so a later toast
        // cannot hide the 废弃成功 one.
        StandIn.waitFor(() -> ShadowToast.showedToast("废弃成功"));
        // The abandoned project then leaves the review page.
        StandIn.waitFor(() -> !StandIn.texts(review).contains("王磊-大众帕萨特 330TSI"));
        // the project query shows it abandoned too
        ProjectSelectActivity query = Robolectric.buildActivity(ProjectSelectActivity.class).setup().visible().get();
        StandIn.waitFor(() -> StandIn.screen(query).contains("上海顺达物流有限公司-解放J6P 牵引车"));
        ((EditText) query.findViewById(R.id.filter_editczr)).setText("王磊");
        StandIn.tap(query.findViewById(R.id.filter_button));
        StandIn.waitFor(() -> StandIn.screen(query).containsAll(Arrays.asList("王磊-大众帕萨特 330TSI", "已作废")));

        StandIn.tap(process.findViewById(R.id.process_rb_request));
        View payments = page(process, RequestMoneyFragment.class);
        StandIn.waitFor(() -> StandIn.texts(payments).contains("上海顺达物流有限公司"));
        // The payment-request row shows the status 审核通过 before its operation button is tapped.
        assertTrue(StandIn.texts(payments).contains("审核通过"));
        StandIn.tap(payments.findViewById(R.id.fk_payment_request_btn_ope));
        Intent show = shadowOf(process).getNextStartedActivity();
        PaymentShowCarActivity request = Robolectric.buildActivity(PaymentShowCarActivity.class, show).setup().visible().get();
        // The request screen shows the contract number and the payment number derived from it with
        // the suffix -1.
        StandIn.waitFor(() -> StandIn.screen(request).contains("HT2026001"));
        assertTrue(StandIn.screen(request).contains("ZFB2026001-1"));
        StandIn.tap(request.findViewById(R.id.show_payment_request_ll_skjxs));
        ChooseOrShowCountActivity payee = Robolectric.buildActivity(ChooseOrShowCountActivity.class,
                shadowOf(request).getNextStartedActivity()).setup().visible().get();
        // The payee-account screen reads 对公 for this request's account.
        assertTrue(StandIn.screen(payee).contains("对公"));
        StandIn.tap(request.findViewById(R.id.show_payment_request_ll_bx));
        BDAddOrShowActivity policy = Robolectric.buildActivity(BDAddOrShowActivity.class,
                shadowOf(request).getNextStartedActivity()).setup().visible().get();
        StandIn.waitFor(() -> StandIn.screen(policy).contains("中国人民财产保险股份有限公司"));
        ListView covers = policy.findViewById(R.id.bdshow_lv_type);
        // getItem(1) is the second cover listed in the policy, given as cover name and amount.
        assertEquals("第三者责任险：1000000", covers.getAdapter().getItem(1));
        // its 合格证's two GPS choices read 有线/无线 (GPS_TYPE 1/2), 有线 ticked where none is saved
        StandIn.tap(request.findViewById(R.id.show_payment_request_ll_dyzs));
        DYAddOrShowActivity certificate = Robolectric.buildActivity(DYAddOrShowActivity.class,
                shadowOf(request).getNextStartedActivity()).setup().visible().get();
        // frequency counts matches over the whole screen text. Two certificates each give one
        // ticked 有线 and one unticked 无线.
        StandIn.waitFor(() -> java.util.Collections.frequency(StandIn.screen(certificate), "(*) 有线") == 2);
        assertEquals(2, java.util.Collections.frequency(StandIn.screen(certificate), "( ) 无线"));
    }

    @Test
    public void aRatioTypedWithTheTotalClearedGivesNoFirstRent() {
        ProcessActivity process = Robolectric.buildActivity(ProcessActivity.class).setup().visible().get();
        QuotePriceInfoActivity quote = firstSchemesQuote(process);
        EditText total = quote.findViewById(R.id.bd_quote_price_info_et_htze);
        total.setText("");
        EditText ratio = quote.findViewById(R.id.bd_quote_price_info_et_sqzjbl);
        assertTrue(ratio.requestFocus());
        ratio.setText("30");
        assertTrue(total.requestFocus());
        assertEquals("0.0", ((TextView) quote.findViewById(R.id.bd_quote_price_info_tv_sqzj)).getText().toString());
    }
}
