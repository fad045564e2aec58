/*
 * Drives one project through the final steps of the project hub against the server at BASE. The
 * project is created with a direct request, the hub is opened, and each later screen is built by
 * the test from the intent the previous screen started. Steps the test skips are seeded straight
 * into the server's store. The hub is paused and resumed so that it reloads its step ticks. setUp
 * must run first, because post reads the login that setUp saves.
 */
package com.zensazo.helper.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.testsupport.StandIn;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandinServer;

/**
 * Project entry, the hub's last steps: a guarantor chosen and listed, the documents picked
 * through the phone's picker and uploaded, and the project committed (the list then shows it under review).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ProjectEntryStepsTest {

    /**
     * Same base URL the app's screens call, so the direct requests here reach the same endpoints.
     */
    static final String BASE = com.zensazo.helper.ConfigNew.OLDAPP_URL_BASE;

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        // The saved login supplies the TOKEN and EMPLOYEE_CODE headers that post reads back from
        // the database.
        StandIn.saveLogin("zhangwei");
    }

    @After
    public void tearDown() {
        // Stops the server that setUp started, so each test runs against its own.
        StandinServer.stop();
    }

    /** A plain request to the stand-in server as the logged-in user, its answer. */
    JsonObject post(String path, RequestBody body) throws Exception {
        // Reads the employee row saved by StandIn.saveLogin in setUp.
        com.example.admin.frameworks.bean.EmployeeBean me = new com.example.admin.frameworks.db.DBDao(
                org.robolectric.RuntimeEnvironment.getApplication()).select();
        Request r = new Request.Builder().url(BASE + path).post(body)
                .header("TOKEN", me.getTOKEN()).header("EMPLOYEE_CODE", me.getEMPLOYEE_CODE()).build();
        // The call runs synchronously on the test thread; an answer that is not a JSON object
        // makes getAsJsonObject throw.
        return new JsonParser().parse(new OkHttpClient().newCall(r).execute().body().string()).getAsJsonObject();
    }

    @Test
    public void guarantorDocumentAndCommit_fromTheHub_submitTheProject() throws Exception {
        // The project is created by request rather than through the basic-information screen; the
        // answer's "id" keys every later step.
        String prjId = post("project/prjbscinfo/add.do", new FormBody.Builder().add("cstId", "5001")
                .add("prjTypCd", "ZCZL").add("bizTypCd", "2").build()).get("id").getAsString();
        Intent hubIntent = new Intent().putExtra("prjId", prjId).putExtra("cstId", "5001").putExtra("cstNm", "王建国")
                .putExtra("addorupdate", "add");
        // setup() runs create, start and resume; visible() attaches the window so findViewById and
        // taps reach real views.
        ActivityController<ProjectApprovalActivity> hubRun = Robolectric.buildActivity(ProjectApprovalActivity.class, hubIntent).setup().visible();
        ProjectApprovalActivity hub = hubRun.get();
        // The second tick appears once the hub has loaded the project created above.
        StandIn.waitFor(() -> hub.findViewById(R.id.show_payment_request_iv_sucess2).getVisibility() == View.VISIBLE);

        // A guarantor chosen among the adviser's own customers (not another adviser's) is listed for the project and ticks its step.
        Screens.tap(hub, R.id.project_approval_ll_gurangtee);
        ActivityController<AddGuaranteeActivity> guarRun = Robolectric.buildActivity(AddGuaranteeActivity.class,
                ProjectEntryTest.next(hub)).setup().visible();
        AddGuaranteeActivity guar = guarRun.get();
        Screens.tap(guar, R.id.iv_titlebar_right);
        GuaranteeListActivity pick = ProjectEntryTest.open(GuaranteeListActivity.class, ProjectEntryTest.next(guar));
        ListView people = (ListView) pick.findViewById(R.id.cp_lv_pull_list);
        // Exactly three customers are expected, which shows that other advisers' customers are
        // left out.
        StandIn.waitFor(() -> people.getAdapter().getCount() == 3);
        Screens.tapInRow(people, "陈丽华", R.id.item_guarantee_btn_choose);
        // Choosing finishes the picker; the guarantee screen only shows the new row after the
        // pause/resume below.
        StandIn.waitFor(pick::isFinishing);
        guarRun.pause().resume();
        ListView listed = (ListView) guar.findViewById(R.id.cp_lv_add_gute);
        StandIn.waitFor(() -> listed.getAdapter().getCount() == 1);
        assertTrue(StandIn.texts(listed.getAdapter().getView(0, null, listed)).contains("陈丽华"));
        // Resuming the hub makes it check its steps again, so the guarantor tick (the fifth)
        // appears.
        hubRun.pause().resume();
        StandIn.waitFor(() -> hub.findViewById(R.id.show_payment_request_iv_sucess5).getVisibility() == View.VISIBLE);

        // Without the car and quote the hub refuses to commit (entered by their own steps, seeded here).
        Screens.tap(hub, R.id.button_next);
        // With neither car nor quote entered, the hub reports the car first.
        assertEquals("请录入车辆信息", ShadowToast.getTextOfLatestToast());
        // Writing prdId and quatPrpsId into the stored project takes the place of the car and
        // quote steps without opening their screens.
        JsonObject project = StandinServer.store().get("zs.project", prjId);
        project.addProperty("prdId", "1");
        project.addProperty("quatPrpsId", "1");

        // The commit screen (what the hub's 提交 opens): the server refuses while no document is uploaded.
        Intent commitIntent = new Intent().putExtra("prjId", prjId).putExtra("isFlow", "");
        // Opened directly with an empty isFlow, the way the hub's 提交 would open it.
        CommitConfirmActivity early = Robolectric.buildActivity(CommitConfirmActivity.class, commitIntent).setup().visible().get();
        // The customer's name appearing shows the screen has finished loading before the tap.
        StandIn.waitFor(() -> StandIn.screen(early).contains("王建国"));
        Screens.tap(early, R.id.cp_button_tjps);
        // The server refuses the commit while the project has no uploaded document.
        StandIn.waitFor(() -> "请录入资料信息".equals(ShadowToast.getTextOfLatestToast()));

        // The documents step opens the upload screen: a picture picked for each required document, then uploaded.
        StandIn.grant(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_PHONE_STATE, android.Manifest.permission.CAMERA);
        // Tapping the documents step starts the upload screen; the test waits for that intent and
        // then builds the activity itself.
        Screens.tap(hub, R.id.project_approval_ll_judgeinfo);
        StandIn.waitFor(() -> shadowOf(hub).peekNextStartedActivity() != null);
        Intent docsIntent = ProjectEntryTest.next(hub);
        // The upload screen receives the project id under PROJECT_ID rather than prjId.
        assertEquals(prjId, docsIntent.getStringExtra("PROJECT_ID"));
        DatumActivity docs = Robolectric.buildActivity(DatumActivity.class, docsIntent).setup().visible().get();
        Screens.shows(docs, "项目资料", "合同照片", "身份证正面", "身份证反面");
        for (String name : new String[] {"合同照片", "身份证正面", "身份证反面"}) {
            ProjectEntryBusDocsTest.pick(docs, name, ProjectEntryBusDocsTest.picture(docs, name));
        }
        // "合同照片, 1张" shows that the picked picture is counted on its row.
        assertTrue(StandIn.screen(docs).toString(), StandIn.screen(docs).toString().contains("合同照片, 1张"));
        Screens.tap(docs, R.id.zpsc);
        // A successful upload finishes the screen and shows the 上传成功 toast.
        StandIn.waitFor(docs::isFinishing);
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        hubRun.pause().resume();
        // The seventh tick marks the documents step as done.
        StandIn.waitFor(() -> hub.findViewById(R.id.show_payment_request_iv_sucess7).getVisibility() == View.VISIBLE);

        // With the document the commit starts the flow.
        CommitConfirmActivity commit = Robolectric.buildActivity(CommitConfirmActivity.class, commitIntent).setup().visible().get();
        StandIn.waitFor(() -> StandIn.screen(commit).contains("王建国"));
        Screens.tap(commit, R.id.cp_button_tjps);
        // This time the commit is accepted and starts the next screen instead of showing a toast.
        StandIn.waitFor(() -> shadowOf(commit).peekNextStartedActivity() != null);
        Intent over = ProjectEntryTest.next(commit);
        CommitOverActivity done = ProjectEntryTest.open(CommitOverActivity.class, over);
        // The over screen names the approval flow the commit started.
        assertTrue(StandIn.screen(done).toString(), StandIn.screen(done).contains("审批流程：项目审批流程"));

        // The project list's tab 审核中 shows it.
        ProjectActivity list = Robolectric.buildActivity(ProjectActivity.class).setup().visible().get();
        // Switches to the 审核中 tab.
        StandIn.tap(Screens.text(list.getWindow().getDecorView(), "审核中"));
        // The business type 回租 appearing shows that the tab's list has loaded.
        StandIn.waitFor(() -> ZensazoJobsTest.joined(list.getWindow().getDecorView()).contains("回租"));
        String shown = ZensazoJobsTest.joined(list.getWindow().getDecorView());
        // The customer's row carries the project's review status.
        assertTrue(shown, shown.contains("王建国, 审核中"));
    }
}
