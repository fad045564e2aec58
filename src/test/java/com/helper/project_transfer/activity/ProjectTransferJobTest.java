/*
 * Drives a project from creation to transfer through the real screens, with Robolectric against
 * StandinServer. The test first saves a project through the quick-order form. It then opens the
 * transfer screen, and for each to-do row handOver taps the row's transfer button, drives the
 * PeerStaffActivity tree picker started for a result, and feeds that result back to the transfer
 * screen. list and row read the RecyclerView of a pager fragment and wait for a text to show in
 * it. After both transfers the test reopens the transfer screen on its second page, checks the
 * project view, and logs the receiver in to find the project among his own.
 */
package com.helper.project_transfer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.testsupport.StandIn;
import com.example.admin.frameworks.viewpager.LoginActivity;
import com.helper.usedcar.UsedcarTestSupport;
import com.views.recyclerview.EasyRecyclerView;
import com.zensazo.helper.activity.CustomerManageActivity;
import com.zensazo.helper.activity.PeerStaffActivity;
import com.zensazo.helper.activity.ProjectActivity;
import com.zensazo.helper.activity.ProjectApprovalActivity;
import com.zensazo.helper.activity.ProjectBasicInfoActivity;
import com.zensazo.helper.activity.ProjectViewActivity;
import com.zensazo.helper.activity.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import standin.server.StandinServer;

/** Project transfer: the to-do list, choosing the new manager in the tree, and the project going over to him. */
@RunWith(RobolectricTestRunner.class)
public class ProjectTransferJobTest {

    /**
     * The same steps as UsedcarTestSupport.login: the server started and then the creating user's
     * login saved, both before any activity is built.
     */
    @Before
    public void setUp() throws Exception {
        StandIn.start();
        StandIn.saveLogin("zhangwei");
    }

    @After
    public void tearDown() {
        // Only the server is stopped here; the static toast and sticky events that
        // UsedcarTestSupport.logout also clears are left as they are.
        StandinServer.stop();
    }

    private static RecyclerView list(Fragment page) {
        // getView() is null until the fragment's view exists, so this is called only after the
        // activity's setup created its pages.
        return ((EasyRecyclerView) page.getView().findViewById(R.id.recyclerview)).getRecyclerView();
    }

    /** The row of a list that shows this text, once it shows. */
    private static View row(RecyclerView rows, String text) {
        // Waits on the whole list first, so a row still loading from the server is not reported
        // missing.
        StandIn.waitFor(() -> StandIn.texts(rows).contains(text));
        // getChildCount counts only the rows the RecyclerView has laid out, not every item of its
        // adapter.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (StandIn.texts(rows.getChildAt(i)).contains(text)) {
                return rows.getChildAt(i);
            }
        }
        // No laid-out child shows the text; the assertion message is the text that was looked for.
        throw new AssertionError(text);
    }

    /** The project of the to-do list's row showing this text handed to 刘洋, picked in the tree. */
    private static void handOver(ProjectTransferActivity activity, Fragment todo, String text) {
        // The row's button starts the picker with startActivityForResult, so the intent is taken
        // from the for-result queue and checked to name PeerStaffActivity.
        StandIn.tap(row(list(todo), text).findViewById(R.id.transferActionButton));
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(PeerStaffActivity.class.getName(), picker.getComponent().getClassName());

        // the receiver picked in the tree: his branch, then his name
        PeerStaffActivity staff = Robolectric.buildActivity(PeerStaffActivity.class, picker).setup().visible().get();
        RecyclerView tree = staff.findViewById(R.id.tree_list);
        // Tapping the branch opens it, and only then can the receiver's row be found, which is why
        // row waits for it.
        StandIn.tap(row(tree, "华东分公司"));
        View receiver = row(tree, "刘洋");
        // A second name is checked to be absent from the tree once this branch is open.
        assertTrue(!StandIn.texts(tree).contains("李娜"));
        StandIn.tap(receiver);
        // The title bar's right button asks for confirmation in a dialog, and btn_pos of that
        // latest dialog confirms it; only then does the picker finish.
        StandIn.tap(staff.findViewById(R.id.tv_titlebar_right));
        StandIn.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos));
        assertTrue(staff.isFinishing());
        // The result goes back with the picker's own intent, so its request code matches the one
        // the transfer screen asked with.
        shadowOf(activity).receiveResult(picker, shadowOf(staff).getResultCode(), shadowOf(staff).getResultIntent());
    }

    /**
     * The qualifiers give a 411dp by 891dp screen, so rows are laid out with a size and can be
     * tapped as StandIn.tap requires.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void aTransferredProjectGoesToTheReceiver() throws Exception {
        // a project zhangwei creates in the app: 快捷报单, 添加, a customer, its 项目基础信息 saved
        ProjectActivity mine = Robolectric.buildActivity(ProjectActivity.class,
                UsedcarTestSupport.opens(UsedcarTestSupport.openTile("11002KJBD"), ProjectActivity.class)).setup().visible().get();
        // Drops what ProjectActivity started during its setup, so the next started activity is the
        // one the add button starts.
        shadowOf(mine).clearNextStartedActivities();
        StandIn.tap(mine.findViewById(R.id.btn_addcar));
        CustomerManageActivity customers = Screens.next(mine, CustomerManageActivity.class);
        ListView people = customers.findViewById(R.id.cp_lv_pull_list);
        // The customer list fills from the server; tapping before any child exists would find no
        // row 0.
        StandIn.waitFor(() -> people.getChildCount() > 0);
        StandIn.tap(people.getChildAt(0).findViewById(R.id.project_listview_item_cust_btn_ope));
        ProjectApprovalActivity hub = Screens.next(customers, ProjectApprovalActivity.class);
        Screens.tap(hub, R.id.project_approval_ll_proinfo);
        ProjectBasicInfoActivity form = Screens.next(hub, ProjectBasicInfoActivity.class);
        Screens.pick(form, R.id.project_basic_info_ll_xmlx, "正常租赁");
        Screens.pick(form, R.id.project_basic_info_ll_ywlx, "回租");
        Screens.pick(form, R.id.project_basic_info_ll_dlslx, "直接客户");
        Screens.pick(form, R.id.project_basic_info_ll_ywly, "自主开发");
        Screens.tap(form, R.id.project_basic_info_btn_next);
        // The form finishes once its save went through, which puts this project among those the
        // transfer screen lists.
        StandIn.waitFor(form::isFinishing);

        ProjectTransferActivity activity = Robolectric.buildActivity(ProjectTransferActivity.class,
                UsedcarTestSupport.opens(UsedcarTestSupport.openTile("11002XMZB"), ProjectTransferActivity.class)).setup().visible().get();
        // The first fragment is the to-do page, whose list holds the projects still to transfer.
        Fragment todo = activity.getSupportFragmentManager().getFragments().get(0);
        handOver(activity, todo, "王强");

        // Success shows as a toast; the row then leaves the to-do list while another row stays, so
        // only the transferred project is removed.
        StandIn.waitFor(() -> "项目转办成功！".equals(ShadowToast.getTextOfLatestToast()));
        StandIn.waitFor(() -> !StandIn.texts(list(todo)).contains("王强"));
        assertTrue(StandIn.texts(list(todo)).contains("上海顺达物流有限公司"));
        // the project created in the app is handed over as well
        handOver(activity, todo, "回租");
        StandIn.waitFor(() -> !StandIn.texts(list(todo)).contains("回租"));

        // opened again: under 已转办项目, and its view names the receiver and the project's creator
        ProjectTransferActivity again = Robolectric.buildActivity(ProjectTransferActivity.class).setup().visible().get();
        ((ViewPager) again.findViewById(R.id.transferPager)).setCurrentItem(1, false); // swiped there (no frames are drawn here to animate it)
        // The second fragment is the page of transferred projects; tapping its row starts the
        // project view with a plain startActivity.
        StandIn.tap(row(list(again.getSupportFragmentManager().getFragments().get(1)), "王强"));
        ProjectViewActivity view = Robolectric.buildActivity(ProjectViewActivity.class,
                shadowOf(again).getNextStartedActivity()).setup().visible().get();
        StandIn.waitFor(() -> StandIn.screen(view).containsAll(Arrays.asList("[输入框] HT2026120001", "刘洋")));
        // indexOfSubList requires the creator's name to come directly after its caption in screen
        // order, not just anywhere on the screen.
        StandIn.waitFor(() -> java.util.Collections.indexOfSubList(StandIn.screen(view), Arrays.asList("创建人", "张伟")) >= 0);

        // the receiver logs in and finds it among his own projects (快捷报单)
        StandIn.grant(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE);
        // The receiver logs in through the real login screen rather than saveLogin, and its
        // success is read from the toast.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().visible().get();
        ((EditText) login.findViewById(R.id.login_activity_name)).setText("liuyang");
        ((EditText) login.findViewById(R.id.login_activity_password)).setText("ly202612");
        StandIn.tap(login.findViewById(R.id.login_activity_button));
        StandIn.waitFor(() -> "登录成功".equals(ShadowToast.getTextOfLatestToast()));
        // The project list opens through the same tile as before, now under the receiver's login,
        // and polls until the transferred project's row shows.
        ProjectActivity projects = Robolectric.buildActivity(ProjectActivity.class,
                UsedcarTestSupport.opens(UsedcarTestSupport.openTile("11002KJBD"), ProjectActivity.class)).setup().visible().get();
        StandIn.waitFor(() -> StandIn.screen(projects).contains("王强"));
    }
}
