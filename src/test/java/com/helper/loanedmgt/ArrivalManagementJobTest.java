/*
 * Exercises the post-loan management screens against a server started before each test and stopped
 * after it, with a saved login in place of a login call. Helpers build a guarantor screen from a
 * bean holding an id and a name, wait for a project list to show a customer, and find the
 * on-screen row holding a text. One test walks from the project list through adding a guarantor
 * and editing its record. Another seeds a guarantor directly in the server store and reads the
 * store back after saving. The rest check the search and an unknown guarantor id.
 */
package com.helper.loanedmgt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;
import android.widget.EditText;
import android.widget.TextView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.testsupport.StandIn;
import com.zensazo.helper.activity.AddGuaranteeActivity;
import com.zensazo.helper.activity.GuaranteeActivity;
import com.zensazo.helper.activity.GuaranteeListActivity;
import com.zensazo.helper.activity.SeacherAcitity;
import com.zensazo.helper.bean.GuaranteeBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandinServer;

/** Arrival management: the list and its search, a guarantor added to a project and its role and visit record. */
@RunWith(RobolectricTestRunner.class)
public class ArrivalManagementJobTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        StandIn.saveLogin("zhangwei");
    }

    @After
    public void tearDown() {
        StandinServer.stop();
    }

    /**
     * Builds the guarantor-info screen from a DataBean carrying only an id and a customer name as
     * the "data" extra. The screen fetches the rest by that id, so an id the store lacks yields
     * the server's error.
     */
    private static GuranteeInfoSupplyActivity guarantor(String id) {
        GuaranteeBean.DataBean data = new GuaranteeBean.DataBean();
        data.setId(id);
        data.setCstNm("王芳");
        Intent intent = new Intent().putExtra("data", data);
        return Robolectric.buildActivity(GuranteeInfoSupplyActivity.class, intent).setup().visible().get();
    }

    /** The project list's rows (its ListView) once the server answered with one of them. */
    private static ListView projects(android.app.Activity screen, String customer) {
        // The list view is looked up first, but it is returned only after the customer's name
        // shows somewhere on the screen, so callers get a loaded list.
        ListView rows = (ListView) screen.findViewById(R.id.project_list_xlv);
        StandIn.waitFor(() -> StandIn.screen(screen).contains(customer));
        return rows;
    }

    /** The list's row on screen that shows this text. */
    private static View row(ListView list, String text) {
        // The wait covers the whole list, and the loop then checks only attached children. A
        // matching row scrolled off screen therefore ends in the AssertionError below.
        StandIn.waitFor(() -> StandIn.texts(list).contains(text));
        for (int i = 0; i < list.getChildCount(); i++) {
            if (StandIn.texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError(text + " is in no row on screen");
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void aGuarantorAddedHereGetsItsVisitRecordSavedAndShownAgain() throws Exception {
        LoanedManagementActivity list = Robolectric.buildActivity(LoanedManagementActivity.class,
                com.helper.usedcar.UsedcarTestSupport.opens(com.helper.usedcar.UsedcarTestSupport.openTile("11002DHGL"), LoanedManagementActivity.class)).setup().visible().get();
        assertEquals("贷后管理", ((TextView) list.findViewById(R.id.tv_titlebar_title)).getText().toString());
        ListView rows = projects(list, "陈丽华");

        // 添加担保人: a customer chosen in the guarantor list is listed for the project
        StandIn.tap(row(rows, "陈丽华").findViewById(R.id.prjLvBtnAddGurentee));
        ActivityController<AddGuaranteeActivity> guarRun = Robolectric.buildActivity(AddGuaranteeActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().visible();
        AddGuaranteeActivity guar = guarRun.get();
        StandIn.tap(guar.findViewById(R.id.iv_titlebar_right));
        GuaranteeListActivity pick = Robolectric.buildActivity(GuaranteeListActivity.class, shadowOf(guar).getNextStartedActivity()).setup().visible().get();
        ListView people = (ListView) pick.findViewById(R.id.cp_lv_pull_list);
        StandIn.waitFor(() -> StandIn.texts(people).contains("王建国"));
        // the list's + beside its search box opens the new-guarantor form
        StandIn.tap(pick.findViewById(R.id.iv_titlebar_right));
        // The + only starts the new-guarantor form. Its intent is consumed here, so the next
        // started intent is the one from the edit button.
        assertEquals(GuaranteeActivity.class.getName(), shadowOf(pick).getNextStartedActivity().getComponent().getClassName());
        StandIn.tap(row(people, "王建国").findViewById(R.id.item_guarantee_btn_choose));
        // the + above already closed the list: the choice is stored once its answer is shown
        StandIn.waitFor(() -> pick.isFinishing() && "添加成功".equals(ShadowToast.getTextOfLatestToast()));
        // Pausing and resuming stands in for returning from the picker. The wait below then
        // expects the chosen guarantor as the only row.
        guarRun.pause().resume();
        ListView listed = (ListView) guar.findViewById(R.id.cp_lv_add_gute);
        StandIn.waitFor(() -> listed.getAdapter().getCount() == 1);

        // 编辑: its role and visit record, saved and shown again
        StandIn.tap(row(listed, "王建国").findViewById(R.id.item_add_gu_btn_edit));
        // The same edit intent is built twice, so both screens load the same guarantor from the
        // server.
        Intent edit = shadowOf(guar).getNextStartedActivity();
        GuranteeInfoSupplyActivity first = Robolectric.buildActivity(GuranteeInfoSupplyActivity.class, edit).setup().visible().get();
        // The record is typed only after the loaded relation "其他" shows, so it goes in after the
        // screen's own data has arrived.
        StandIn.waitFor(() -> "其他".equals(((TextView) first.findViewById(R.id.gurInfoSuppTvCstRela)).getText().toString()));
        ((EditText) first.findViewById(R.id.gurInfoSuppEtRec)).setText("已上门核实担保人收入");
        StandIn.tap(first.findViewById(R.id.gurInfoSuppBtnSave));
        StandIn.waitFor(first::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        GuranteeInfoSupplyActivity again = Robolectric.buildActivity(GuranteeInfoSupplyActivity.class, edit).setup().visible().get();
        StandIn.waitFor(() -> "已上门核实担保人收入".equals(
                ((EditText) again.findViewById(R.id.gurInfoSuppEtRec)).getText().toString()));
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void aVisitRecordTypedBeforeOpeningTheFilesIsStillSaved() {
        com.google.gson.JsonObject g = new com.google.gson.JsonObject();
        g.addProperty("cstNm", "王芳");
        g.addProperty("visRec", "初次走访");
        // The guarantor is written straight into the "pe.guar" store with a visit record, and its
        // generated id is passed to the screen.
        String id = StandinServer.store().save("pe.guar", "id", g).get("id").getAsString();
        GuaranteeBean.DataBean data = new GuaranteeBean.DataBean();
        data.setId(id);
        ActivityController<GuranteeInfoSupplyActivity> run = Robolectric.buildActivity(GuranteeInfoSupplyActivity.class,
                new Intent().putExtra("data", data)).setup().visible();
        EditText record = (EditText) run.get().findViewById(R.id.gurInfoSuppEtRec);
        // The stored record must show before it is replaced, so the new text is typed over loaded
        // data.
        StandIn.waitFor(() -> "初次走访".equals(record.getText().toString()));
        record.setText("已上门核实担保人收入");
        // its files opened and closed again, then saved
        StandIn.tap(run.get().findViewById(R.id.gurInfoSuppLlFile));
        // The file row leaves the screen, and pausing and resuming brings it back. The wait after
        // that needs the latest dialog to be gone before saving.
        run.pause().resume();
        StandIn.waitFor(() -> !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        StandIn.tap(run.get().findViewById(R.id.gurInfoSuppBtnSave));
        StandIn.waitFor(run.get()::isFinishing);
        // The store is read directly, so the check rests on what was saved and not on the screen.
        assertEquals("已上门核实担保人收入", StandinServer.store().get("pe.guar", id).get("visRec").getAsString());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void theSearchListsOnlyTheCustomerNamed() {
        // Built with no intent, so the list opens without any extras.
        LoanedManagementActivity list = Robolectric.buildActivity(LoanedManagementActivity.class).setup().visible().get();
        StandIn.tap(list.findViewById(R.id.iv_titlebar_right));
        SeacherAcitity search = Robolectric.buildActivity(SeacherAcitity.class, shadowOf(list).getNextStartedActivity()).setup().visible().get();
        projects(search, "陈丽华");
        EditText box = (EditText) search.findViewById(R.id.edt_seacher1);
        box.setText("不存在的客户");
        // Sends the keyboard's search action, which is how the box starts a search without a
        // button.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StandIn.waitFor(() -> "暂无此客户信息".equals(ShadowToast.getTextOfLatestToast()));
        // After the miss, the earlier customer must no longer be listed, so the search replaces
        // the rows rather than adding to them.
        assertTrue(!StandIn.screen(search).contains("陈丽华"));
    }

    @Test
    public void anUnknownGuarantorShowsTheServersMessage() {
        // No guarantor with id 9999 is stored, so only the server's message can end the wait.
        guarantor("9999");
        StandIn.waitFor(() -> "担保人信息不存在".equals(ShadowToast.getTextOfLatestToast()));
    }
}
