package com.zensazo.helper.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.provider.CallLog;
import android.widget.EditText;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.fragment.FragmentMainActivity;
import com.example.admin.frameworks.testsupport.StandIn;
import com.telbelix.zensazo.modules.uploadfiles.UploadFilesActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import standin.server.StandinServer;

/** Overdue collection: the overdue customers, one's details, a collection record added and listed. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class OverdueCollectionJobTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        StandIn.saveLogin("zhangwei");
    }

    @After
    public void tearDown() {
        StandinServer.stop();
    }

    @Test
    public void collectorAddsARecordAndFindsItInTheCollectionDetails() {
        FragmentMainActivity main = Robolectric.buildActivity(FragmentMainActivity.class).setup().visible().get();
        // The overdue entry is a row in the main screen's recycler view.
        Screens.tapRow(main.findViewById(R.id.recyclerview), "逾期催收");
        OverdueCollectionActivity list = Screens.next(main, OverdueCollectionActivity.class);
        Screens.captioned(list, "客户名称", "华东物流有限公司");
        assertTrue(StandIn.screen(list).toString(), StandIn.screen(list).containsAll(Arrays.asList("逾期天数", "应还金额", "逾期金额", "罚息")));
        Screens.tapRow(list, "华东物流有限公司");
        OverdueDetailsActivity details = Screens.next(list, OverdueDetailsActivity.class);
        // These amounts appear only once the details screen has loaded.
        StandIn.waitFor(() -> StandIn.screen(details).contains("15200.00"));
        assertTrue(StandIn.screen(details).contains("48.00"));

        Screens.tap(details, R.id.overdue_detail_btn_add_colle_recoed);
        AddCollectionRecordActivity add = Screens.next(details, AddCollectionRecordActivity.class);
        Screens.loaded();
        Screens.pick(add, R.id.ll_collection_method, "上门催收");
        Screens.pick(add, R.id.ll_the_reason_of_the_arrears, "资金周转不灵");
        Screens.pick(add, R.id.ll_harvest_results, "承诺还款");
        ((EditText) add.findViewById(R.id.tv_cost_of_collecting)).setText("20");
        ((EditText) add.findViewById(R.id.tv_collection_record)).setText("已上门提醒，客户承诺月底还款");
        // The visit needs a location before it can be saved.
        locate(add);
        // a visit: the colleague who went along, found in his branch
        Screens.tap(add, R.id.ll_peer_staff);
        PeerStaffActivity staff = Screens.next(add, PeerStaffActivity.class);
        // The branch is tapped first, so the colleague is found in its staff list.
        Screens.tapRow(staff, "华东分公司");
        Screens.tapRow(staff, "赵敏");
        Screens.tap(staff, R.id.tv_titlebar_right);
        // Confirms the choice in the dialog that the title bar's button opens.
        StandIn.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos));
        // Returns the picker's result to the form, using the picker's own intent as the request.
        shadowOf(add).receiveResult(staff.getIntent(), shadowOf(staff).getResultCode(), shadowOf(staff).getResultIntent());
        assertEquals("赵敏", ((android.widget.TextView) add.findViewById(R.id.tv_peer_staff)).getText().toString());
        Screens.tap(add, R.id.cp_button_fh);
        StandIn.waitFor(add::isFinishing);
        assertEquals("新增催收记录成功！", ShadowToast.getTextOfLatestToast());

        // The details screen is still open after the form finishes, and its collection row opens
        // the records list.
        Screens.tap(details, R.id.overdue_detail_rl_collInfo);
        CheckTheCollectionDetailsActivty records = Screens.next(details, CheckTheCollectionDetailsActivty.class);
        StandIn.waitFor(() -> StandIn.screen(records).contains("上门催收"));
        List<String> shown = StandIn.screen(records);
        assertTrue(shown.toString(), shown.contains("资金周转不灵") && shown.contains("承诺还款") && shown.contains("张伟"));
        Screens.tapRow(records, "上门催收");
        CheckTheCollectionDetailsetailsActivity record = Screens.next(records, CheckTheCollectionDetailsetailsActivity.class);
        Screens.captioned(record, "催收记录", "已上门提醒，客户承诺月底还款", "欠款原因", "资金周转不灵", "催收方式", "上门催收");
    }

    @Test
    public void theColleaguePickedStaysAmongHisBranchInThePicker() {
        // The picker is opened alone, without a form, to check its list after a pick.
        PeerStaffActivity staff = Robolectric.buildActivity(PeerStaffActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PeerStaffActivity.class)).setup().visible().get();
        Screens.tapRow(staff, "华东分公司");
        Screens.tapRow(staff, "赵敏");
        Screens.loaded();
        // still the branch's staff, not a search of everyone (李娜 works in 华南分公司)
        assertFalse(StandIn.screen(staff).toString(), StandIn.screen(staff).contains("李娜"));
    }

    @Test
    public void addRecordRefusesEachMissingChoiceWithItsMessage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddCollectionRecordActivity.class)
                .putExtra("cstId", "5001").putExtra("cstNm", "王建国").putExtra("phone", "13800000001");
        AddCollectionRecordActivity add = Robolectric.buildActivity(AddCollectionRecordActivity.class, intent).setup().visible().get();
        // Waits until the form's choices have loaded before save is tapped.
        Screens.loaded();
        Screens.tap(add, R.id.cp_button_fh);
        assertEquals("请选择催收方式", ShadowToast.getTextOfLatestToast());
        Screens.pick(add, R.id.ll_collection_method, "电话催收");
        Screens.tap(add, R.id.cp_button_fh);
        assertEquals("请选择欠款原因", ShadowToast.getTextOfLatestToast());
        Screens.pick(add, R.id.ll_the_reason_of_the_arrears, "经营困难");
        Screens.pick(add, R.id.ll_harvest_results, "无法联系");
        Screens.tap(add, R.id.cp_button_fh);
        assertEquals("请填写催收成本", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.tv_cost_of_collecting)).setText("0");
        Screens.tap(add, R.id.cp_button_fh);
        assertEquals("请选择通话时长", ShadowToast.getTextOfLatestToast());
        // None of the refusals closes the form.
        assertFalse(add.isFinishing());
    }

    /** The form's choices of a kept promise: the method given, 经营困难, 承诺还款, no cost. */
    private static void fill(AddCollectionRecordActivity add, String method) {
        Screens.pick(add, R.id.ll_collection_method, method);
        Screens.pick(add, R.id.ll_the_reason_of_the_arrears, "经营困难");
        Screens.pick(add, R.id.ll_harvest_results, "承诺还款");
        ((EditText) add.findViewById(R.id.tv_cost_of_collecting)).setText("0");
    }

    @Test
    public void theTalkTimeChosenFromTheCallLogIsSavedWithTheRecord() {
        // The form reads the call log only with these permissions granted.
        StandIn.grant(android.Manifest.permission.READ_CONTACTS, android.Manifest.permission.READ_CALL_LOG);
        // the phone's call log: a call of 2 min 5 s to the customer
        RoboCursor calls = new RoboCursor();
        calls.setColumnNames(Arrays.asList(CallLog.Calls.CACHED_NAME, CallLog.Calls.NUMBER, CallLog.Calls.TYPE,
                CallLog.Calls.DURATION, CallLog.Calls.DATE));
        // One call with type 2 (CallLog.Calls.OUTGOING_TYPE) and a duration of 125 seconds, which
        // the form lists as 0 h 2 min 5 s.
        calls.setResults(new Object[][]{{"王建国", "13800000001", 2, 125, "1767225600000"}});
        // Every query of the call-log URI through the app's content resolver gets this cursor.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).setCursor(CallLog.Calls.CONTENT_URI, calls);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddCollectionRecordActivity.class)
                .putExtra("cstId", "5001").putExtra("cstNm", "王建国").putExtra("phone", "13800000001");
        AddCollectionRecordActivity add = Robolectric.buildActivity(AddCollectionRecordActivity.class, intent).setup().visible().get();
        Screens.loaded();
        fill(add, "电话催收");
        Screens.tap(add, R.id.ll_talk_time);
        // The talk time choices appear in a popup window, not a dialog.
        Screens.tapRow(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "通话时长0时2分5秒");
        Screens.tap(add, R.id.cp_button_fh);
        StandIn.waitFor(add::isFinishing);
        // The stored record keeps the duration in seconds: the 125 from the log.
        assertEquals("125", StandinServer.store().list("zs2.collect").get(0).get("commSec").getAsString());
    }

    @Test
    public void detailsOfACustomerTheServerDoesNotKnowShowItsMessage() {
        // A customer id the server has no overdue record for.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OverdueDetailsActivity.class)
                .putExtra("cstId", "9999").putExtra("phone", "13800000009");
        Robolectric.buildActivity(OverdueDetailsActivity.class, intent).setup().visible().get();
        // the server's answer: success 0 with its message, e.g. 未找到该逾期客户
        StandIn.waitFor(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().contains("逾期客户"));
        // The server's message is shown as a toast even though the screen has nothing to bind.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("逾期客户"));
    }

    @Test
    public void thePhotoStepSavesTheRecordAndUploadsItsPictures() throws Exception {
        // The photo step saves the record first and then starts the upload screen for it.
        UploadFilesActivity upload = Screens.next(visitPhotographed(), UploadFilesActivity.class);
        Screens.shows(upload, "催收照片");

        // Writes a real 40x30 JPEG into the cache so the upload screen has a file to send.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "visit.jpg");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Hands the picker's result straight to the upload screen, with one file path.
        upload.onActivityResult(UploadFilesActivity.PHOTO_PICKED_WITH_DATA, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra("picker_result", new ArrayList<>(Collections.singletonList(file.getAbsolutePath()))));
        StandIn.waitFor(() -> StandIn.screen(upload).contains("1张"));
        // taps within a second of the last one, in any earlier screen, are ignored
        StandIn.idle(Duration.ofMinutes(30));
        Screens.tap(upload, R.id.zpsc);
        StandIn.waitFor(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void thePhotoStepTakenAgainUpdatesTheRecordItSaved() {
        AddCollectionRecordActivity add = visitPhotographed();
        // The upload start is consumed but not used. The form stays open, as it would after
        // returning from the photos.
        Screens.next(add, UploadFilesActivity.class);
        // back from the photos, a note written and the photo step taken again
        ((EditText) add.findViewById(R.id.tv_collection_record)).setText("客户不在家");
        Screens.tap(add, R.id.ll_paishe);
        Screens.loaded();
        List<com.google.gson.JsonObject> records = StandinServer.store().list("zs2.collect");
        // Taking the photo step again updates the saved record instead of adding a second one.
        assertEquals(1, records.size());
        assertEquals("客户不在家", records.get(0).get("collectRem").getAsString());
    }

    /** A visit (上门催收) to 王建国 filled in, located, and its photo step (ll_paishe) tapped. */
    private static AddCollectionRecordActivity visitPhotographed() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddCollectionRecordActivity.class)
                .putExtra("cstId", "5001").putExtra("cstNm", "王建国").putExtra("phone", "13800000001");
        AddCollectionRecordActivity add = Robolectric.buildActivity(AddCollectionRecordActivity.class, intent).setup().visible().get();
        Screens.loaded();
        fill(add, "上门催收");
        locate(add);
        // Leaves the upload screen started for a result, for callers to open or consume.
        Screens.tap(add, R.id.ll_paishe);
        return add;
    }

    /** 获取位置 tapped on a visit (上门催收), the phone's position there: the visit's place is taken. */
    private static void locate(AddCollectionRecordActivity add) {
        // The location row needs both location permissions before it asks for a position.
        StandIn.grant(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = StandIn.phoneAt(31.23, 121.47);
        org.robolectric.shadows.ShadowLocationManager locations =
                shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class));
        Screens.tap(add, R.id.ll_lacation);
        // Simulates the position on every poll, so a listener registered after the first attempt
        // still receives it. The wait ends when the location text no longer shows the placeholder
        // string.
        StandIn.waitFor(() -> {
            locations.simulateLocation(here);
            return !add.getString(R.string.zs2_get_location).equals(((android.widget.TextView) add.findViewById(R.id.tv_lacation)).getText().toString());
        });
        Screens.loaded();
    }
}
