/*
 * Robolectric tests of the jobs reached from the main screen's menu, each run against the StandIn
 * server with a saved session. A test builds the main activity, waits for its granted tiles, taps
 * one by its label and takes the intent the main screen started. It then builds that activity from
 * the intent, waits for the server's answer to fill lists or fields, and follows taps to the next
 * screen through the shadow's started intents. started and openTile use the main field, so they
 * work only after menu has run in the same test. texts, rows and joined collect the shown text for
 * assertions and are also used by ZensazoDetailsTest.
 */
package com.zensazo.helper.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.db.DBDao;
import com.example.admin.frameworks.fragment.FirstFragment;
import com.example.admin.frameworks.fragment.FragmentMainActivity;
import com.example.admin.frameworks.myview.CustomerApplication;
import com.example.admin.frameworks.testsupport.StandIn;
import com.helper.usedcar.activity.PushIntentService;
import com.helper.usedcar.activity.push.MyNotificationService;
import com.zensazo.helper.base.CommonWebViewActivity;
import com.zensazo.helper.bean.SchmeBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import standin.server.StandinServer;
import standin.server.StartHandlers;

/**
 * The zensazo jobs from the menu: logged in as zhangwei, a tile of the main screen opens the
 * module's first screen, which shows what the stand-in server answers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ZensazoJobsTest {

    @Before
    public void setUp() throws Exception {
        // Started before anything is built, since the main screen's first request fetches the
        // tiles.
        StandIn.start();
        new DBDao(RuntimeEnvironment.getApplication()).save(StartHandlers.session("zhangwei"));
    }

    @After
    public void tearDown() {
        // Stopped after each test so the next setUp can start it again.
        StandinServer.stop();
    }

    /** Waits until the list has the rows of the server's answer. */
    static void hasRows(ListView list) {
        // Any count above zero ends the wait, so a test asserts the exact count afterward.
        StandIn.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
    }

    /** Waits until the view shows a text (the server's answer arrived). */
    static void filled(android.app.Activity screen, int id) {
        // Any non-empty text counts, so the exact value is asserted separately. The view must be a
        // TextView or the cast fails.
        StandIn.waitFor(() -> ((TextView) screen.findViewById(id)).getText().length() > 0);
    }

    /**
     * Set by menu and read by started and openTile. JUnit makes a new instance for each test, so
     * this is null until menu runs in the current test.
     */
    private FragmentMainActivity main;

    /** The menu tab of the main screen, opened as after the login. */
    FirstFragment menu() {
        // setup and visible take the main activity to resumed with its window attached, so its
        // fragments exist when they are searched below.
        main = Robolectric.buildActivity(FragmentMainActivity.class).setup().visible().get();
        // the tiles granted come with the menu's first request
        Screens.loaded();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof FirstFragment) {
                // Starts made during setup are cleared once the menu tab is found, so started()
                // later returns only what a tap opens.
                shadowOf(main).clearNextStartedActivities();
                return (FirstFragment) f;
            }
        }
        // Reached only when no FirstFragment is among the fragment manager's fragments.
        throw new AssertionError("no menu tab");
    }

    /** The screen the main screen started last. */
    Intent started() {
        // getNextStartedActivity removes the intent it returns, so each call gives the next start,
        // or null when none is left.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull("a screen opens", next);
        return next;
    }

    /** Taps a granted tile of the menu (by the name it shows) and returns the screen it starts. */
    Intent openTile(String name) {
        menu();
        // The label is searched only inside the menu's RecyclerView. tapRow scrolls it until the
        // label is laid out, then taps the tile's item view.
        Screens.tapRow(main.findViewById(R.id.recyclerview), name);
        return started();
    }

    /** The texts shown in a list's rows. */
    static List<String> texts(View root) {
        // Depth first in child order, with one entry per TextView, empty ones and EditTexts
        // included. Visibility is not checked, unlike Screens.text, so hidden texts are collected
        // too.
        List<String> out = new ArrayList<>();
        if (root instanceof TextView) {
            out.add(((TextView) root).getText().toString());
        } else if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                out.addAll(texts(g.getChildAt(i)));
            }
        }
        return out;
    }

    /** The texts of every row of a list, as its adapter makes them. */
    static String rows(ListView list) {
        List<String> out = new ArrayList<>();
        // Every row is made by the adapter with no view to reuse, so rows never laid out on screen
        // are included too. The list must already have an adapter, as it does after hasRows.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            out.addAll(texts(list.getAdapter().getView(i, null, list)));
        }
        return out.toString();
    }

    static String joined(View root) {
        // Measures and lays out the tree at exactly 1080 by 1920 pixels, so lists lay out as many
        // rows as fit at that size even before the window has sized them.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        String shown = texts(root).toString();
        // the screen lays itself out again at its own size
        root.requestLayout();
        return shown;
    }

    @Test
    public void creditPreCheck_listsTheAdvisersChecks_andOpensTheResult() {
        Intent intent = openTile("预查征信");
        assertEquals(SearchAndListActivity.class.getName(), intent.getComponent().getClassName());
        SearchAndListActivity screen = Robolectric.buildActivity(SearchAndListActivity.class, intent).setup().visible().get();
        ListView list = (ListView) screen.findViewById(R.id.search_and_list_lv);
        hasRows(list);
        // Exactly the two checks of the server's answer, asserted after hasRows has seen any rows
        // at all.
        assertEquals(2, list.getAdapter().getCount());
        String shown = joined(screen.getWindow().getDecorView());
        assertTrue(shown, shown.contains("王建国") && shown.contains("陈丽华"));
        // Taps the first laid-out row. The result screen gets that customer's id as the cstId
        // extra.
        StandIn.tap(Screens.rowAt(list, 0));
        Intent result = shadowOf(screen).getNextStartedActivity();
        assertEquals(CreditResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("6001", result.getStringExtra("cstId"));
        CreditResultActivity resultScreen = Robolectric.buildActivity(CreditResultActivity.class, result).setup().visible().get();
        // Both fields are awaited before the comparison, since their values arrive from the server
        // after setup.
        filled(resultScreen, R.id.credit_result_tv_level);
        filled(resultScreen, R.id.credit_result_tv_name);
        assertEquals("王建国", ((TextView) resultScreen.findViewById(R.id.credit_result_tv_name)).getText().toString());
        assertEquals("A级", ((TextView) resultScreen.findViewById(R.id.credit_result_tv_level)).getText().toString());
    }

    @Test
    public void customerManagement_listsTheCallersCustomers() {
        Intent intent = openTile("客户管理");
        assertEquals(CustomerManageActivity.class.getName(), intent.getComponent().getClassName());
        CustomerManageActivity screen = Robolectric.buildActivity(CustomerManageActivity.class, intent).setup().visible().get();
        ListView list = (ListView) screen.findViewById(R.id.cp_lv_pull_list);
        hasRows(list);
        assertEquals(3, list.getAdapter().getCount());
        String shown = rows(list);
        assertTrue(shown, shown.contains("华东物流有限公司"));
        // Searching by name narrows the list.
        ((android.widget.EditText) screen.findViewById(R.id.edt_titlebar)).setText("王");
        // The search text is set straight on the title bar's field, and the button beside it sends
        // the search.
        Screens.tap(screen, R.id.btn_titlebar);
        // the search's answer replaces the rows
        StandIn.waitFor(() -> list.getAdapter().getCount() != 3);
        // The wait above ends on any count other than 3, so the exact count of 1 is asserted here.
        assertEquals(1, list.getAdapter().getCount());
        StandIn.tap(Screens.rowAt(list, 0));
        Intent details = shadowOf(screen).getNextStartedActivity();
        assertEquals(ShowResultsActivity.class.getName(), details.getComponent().getClassName());
        // This screen takes the customer id under cust_id, not under the cstId used by the credit
        // result.
        assertEquals("5001", details.getStringExtra("cust_id"));
        ShowResultsActivity detailScreen = Robolectric.buildActivity(ShowResultsActivity.class, details).setup().visible().get();
        filled(detailScreen, R.id.bd_et_name);
        assertEquals("王建国", ((TextView) detailScreen.findViewById(R.id.bd_et_name)).getText().toString());
    }

    @Test
    public void overdueCollection_listsTheUnitsOverdueCustomers() {
        Intent intent = openTile("逾期催收");
        assertEquals(OverdueCollectionActivity.class.getName(), intent.getComponent().getClassName());
        OverdueCollectionActivity screen = Robolectric.buildActivity(OverdueCollectionActivity.class, intent).setup().visible().get();
        // joined runs again on each pass and lays out the window at full size, so the overdue
        // amount is found even in a row below the fold.
        StandIn.waitFor(() -> joined(screen.getWindow().getDecorView()).contains("8600.00"));
        String shown = joined(screen.getWindow().getDecorView());
        assertTrue(shown, shown.contains("王建国") && shown.contains("8600.00"));
        // A row opens the customer's overdue summary.
        Screens.tapRow(screen, "王建国");
        // Screens.tapRow has already waited and scrolled, so the start is there as soon as the tap
        // returns.
        Intent details = shadowOf(screen).getNextStartedActivity();
        assertEquals(OverdueDetailsActivity.class.getName(), details.getComponent().getClassName());
        OverdueDetailsActivity detailScreen = Robolectric.buildActivity(OverdueDetailsActivity.class, details).setup().visible().get();
        filled(detailScreen, R.id.overdue_detail_tv_custNm);
        filled(detailScreen, R.id.overdue_detail_tv_day);
        assertEquals("王建国", ((TextView) detailScreen.findViewById(R.id.overdue_detail_tv_custNm)).getText().toString());
        // The overdue days are shown exactly as the server's data gives them.
        assertEquals("35", ((TextView) detailScreen.findViewById(R.id.overdue_detail_tv_day)).getText().toString());
    }

    @Test
    public void quoteSchemes_listTheSchemesOffered() {
        Intent intent = openTile("报价计算器");
        assertEquals(ProjectPriceSchemeActivity.class.getName(), intent.getComponent().getClassName());
        // The tile passes homepage as entry, the mode this screen starts in from the menu.
        assertEquals("homepage", intent.getStringExtra("entry"));
        ProjectPriceSchemeActivity screen = Robolectric.buildActivity(ProjectPriceSchemeActivity.class, intent).setup().visible().get();
        ListView list = (ListView) screen.findViewById(R.id.project_list_xlv);
        // rows renders every adapter row, so the scheme is found even if it is not laid out.
        StandIn.waitFor(() -> rows(list).contains("重卡标准方案36期"));
        String shown = rows(list);
        assertTrue(shown, shown.contains("重卡标准方案36期"));
        // Choosing a scheme loads it and opens the quote calculation with it.
        StandIn.tap(Screens.rowAt(list, 0));
        // Choosing a scheme first loads it from the server, so the start is awaited here rather
        // than read at once as in the other lists.
        StandIn.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent quote = shadowOf(screen).getNextStartedActivity();
        assertEquals(ProjectQuotePriceFlexibleActivity.class.getName(), quote.getComponent().getClassName());
        SchmeBean scheme = (SchmeBean) quote.getSerializableExtra("schmeBean");
        // The scheme travels as a Serializable extra, and its getLsPd value matches the 36 in the
        // chosen scheme's name.
        assertEquals("36", scheme.getData().getLsPd());
    }

    @Test
    public void productInformation_listsTheConsultationLines() {
        Intent intent = openTile("咨询热线");
        assertEquals(ProductConsultingActivity.class.getName(), intent.getComponent().getClassName());
        ProductConsultingActivity screen = Robolectric.buildActivity(ProductConsultingActivity.class, intent).setup().visible().get();
        // The lines come with the screen's first request, and the closing of its loading dialog
        // marks the answer's arrival.
        Screens.loaded();
        String shown = joined(screen.getWindow().getDecorView());
        assertTrue(shown, shown.contains("重卡产品咨询"));
    }

    @Test
    public void projectEntry_listsTheCallersProjects() {
        Intent intent = openTile("快捷报单");
        assertEquals(ProjectActivity.class.getName(), intent.getComponent().getClassName());
        ProjectActivity screen = Robolectric.buildActivity(ProjectActivity.class, intent).setup().visible().get();
        StandIn.waitFor(() -> joined(screen.getWindow().getDecorView()).contains("王建国"));
        String shown = joined(screen.getWindow().getDecorView());
        assertTrue(shown, shown.contains("王建国"));
        // A new project starts from the customer list (add mode).
        Screens.tap(screen, R.id.btn_addcar);
        // The add button opens the customer list in project mode, marked by entry=project, instead
        // of opening a project form directly.
        Intent add = shadowOf(screen).getNextStartedActivity();
        assertEquals(CustomerManageActivity.class.getName(), add.getComponent().getClassName());
        assertEquals("project", add.getStringExtra("entry"));
        // a project's hub tells its customer's credit rating (王建国's check: low risk, A)
        // the 修改 of the page on screen (the pager's other pages hold their own)
        StandIn.waitFor(() -> Screens.onScreen(screen.getWindow().getDecorView(), "修改") != null);
        // onScreen is used because each page of the pager holds its own copy of this text, and
        // text would return the first in tree order.
        StandIn.tap(Screens.onScreen(screen.getWindow().getDecorView(), "修改"));
        // Screens.next fails unless this tap started the project hub.
        ProjectApprovalActivity hub = Screens.next(screen, ProjectApprovalActivity.class);
        // shows waits for the exact rating sentence the hub builds from the customer's credit
        // check.
        Screens.shows(hub, "该客户征信评级为A级,可进行报单。");
        // isShown is false when the field or any of its ancestors is not visible, so the layout
        // may contain the field while the hub hides it.
        assertFalse("no search field on the hub", hub.findViewById(R.id.edt_titlebar).isShown());
    }

    @Test
    public void notifications_showThePushedMessages_andOpenTheCreditResult() {
        CustomerApplication app = (CustomerApplication) RuntimeEnvironment.getApplication();
        Intent push = new Intent();
        // The push body is JSON whose custom field is itself encoded JSON, hence the doubly
        // escaped quotes. It carries the title, the text, the screen to open and the customer id
        // the credit result needs.
        push.putExtra("body", "{\"body\":{\"title\":\"征信结果\",\"text\":\"王建国的征信已出结果\","
                + "\"after_open\":\"creditresult\",\"custom\":\"{\\\"cstId\\\":\\\"6001\\\"}\"}}");
        // onMessage is called directly with the application, and the message is handled by the
        // notification service it starts, which the next line reads.
        new PushIntentService().onMessage(app, push);
        // Robolectric does not run started services by itself, so the service is built from the
        // recorded intent and its start command is run with flags 0 and start id 1.
        Robolectric.buildService(MyNotificationService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        // the notification in the shade opens the same credit result
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The first notification's PendingIntent is unwrapped to the intent it would fire when
        // tapped in the shade.
        Intent shade = shadowOf(shadowOf(manager).getAllNotifications().get(0).contentIntent).getSavedIntent();
        assertEquals(CreditResultActivity.class.getName(), shade.getComponent().getClassName());
        assertEquals("6001", shade.getStringExtra("cstId"));
        // menu() builds a new main screen; its notification entry opens the message list.
        StandIn.tap(menu().getView().findViewById(R.id.ll_notification));
        Intent intent = started();
        // entry=notification puts the list screen into message mode.
        assertEquals("notification", intent.getStringExtra("entry"));
        SearchAndListActivity screen = Robolectric.buildActivity(SearchAndListActivity.class, intent).setup().visible().get();
        ListView list = (ListView) screen.findViewById(R.id.search_and_list_lv);
        // Counted right after setup without waiting, so the list must already be filled during
        // setup.
        assertEquals(1, list.getAdapter().getCount());
        assertTrue(joined(screen.getWindow().getDecorView()).contains("王建国的征信已出结果"));
        // Tapping the message opens the same credit result the shade's notification opens.
        StandIn.tap(Screens.rowAt(list, 0));
        Intent result = shadowOf(screen).getNextStartedActivity();
        assertEquals(CreditResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("6001", result.getStringExtra("cstId"));
    }

    @Test
    public void notifications_pulledDown_theSpinnerStops() {
        StandIn.tap(menu().getView().findViewById(R.id.ll_notification));
        // The notifications list is built from the intent the tap started.
        SearchAndListActivity screen = Robolectric.buildActivity(SearchAndListActivity.class, started()).setup().visible().get();
        ViewGroup layout = (ViewGroup) screen.findViewById(R.id.smartRefreshLayout);
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i <= 6; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 6 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // Seven touches 16 ms apart down the middle of the layout: a down at y=20, five moves
            // of 60 pixels each to y=320, and an up at y=380, which pulls the refresh layout down.
            layout.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 16, action, layout.getWidth() / 2f, 20 + i * 60, 0));
        }
        for (int i = 0; i < layout.getChildCount(); i++) {
            // After the release, no ProgressBar among the layout's direct children may still show;
            // views deeper down are not checked.
            assertFalse("spinner still shows", layout.getChildAt(i) instanceof ProgressBar && layout.getChildAt(i).isShown());
        }
    }

    @Test
    public void importantNotice_showsTheNoticePage() {
        // The notice is opened from a text of the menu tab, not from a tile.
        StandIn.tap(menu().getView().findViewById(R.id.tv_ts));
        Intent intent = started();
        assertEquals(CommonWebViewActivity.class.getName(), intent.getComponent().getClassName());
        CommonWebViewActivity screen = Robolectric.buildActivity(CommonWebViewActivity.class, intent).setup().visible().get();
        android.webkit.WebView web = (android.webkit.WebView) screen.findViewById(R.id.progressWebView);
        // The page is a bundled asset. The shadow records the URL last passed to the WebView, and
        // nothing is rendered.
        assertEquals("file:///android_asset/notice.html", shadowOf(web).getLastLoadedUrl());
    }
}
