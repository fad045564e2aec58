/*
 * Runs the used-car check flow across its screens. A seeded car is opened from the check list, and
 * its document and video uploads are visited. Accident grades are then chosen and read back, the
 * check details are submitted, and the car ends up under 审核中. A second test seeds a car with a
 * known price and licence date, then checks the valuation's estimated range, its required-field
 * toasts in order, and the stored prices. Two helpers open the grade screen afresh and read which
 * grades show as chosen by their text colour.
 */
package com.helper.usedcar.activity.usedcarcheck;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.testsupport.StandIn;
import com.google.gson.JsonParser;
import com.helper.usedcar.UsedcarTestSupport;
import com.helper.usedcar.activity.carvaluation.UsedCarValuationOnlineActivity;
import com.telbelix.zensazo.modules.uploadfiles.UploadFilesActivity;
import com.telbelix.zensazo.modules.uploadfiles.UploadVedioFilesActivity;
import com.zensazo.helper.activity.AddVedioActivity;
import com.views.recyclerview.EasyRecyclerView;
import com.zensazo.helper.ConfigNew;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Used-car check: a car waiting for its check is listed, opened (its photos, video and grades), and sent on for review; a car's valuation and its rules. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class UsedCarCheckJobTest {

    @Before
    public void setUp() throws Exception {
        UsedcarTestSupport.login();
    }

    @After
    public void tearDown() {
        UsedcarTestSupport.logout();
    }

    @Test
    public void aCarToCheckOpensAndGoesToReview() throws Exception {
        // The list tap below looks the seeded car up by its prdNm.
        UsedcarTestSupport.post(ConfigNew.CAR_ADD, Collections.singletonMap("vo",
                "{\"prdNm\":\"丰田 卡罗拉 2019款\",\"vin\":\"LFMARE2C0K0000003\",\"carState\":\"1\",\"carType\":\"1\",\"mil\":\"5.1\"}"));
        Intent tile = UsedcarTestSupport.openTile("11002ESCJC");
        assertEquals(UsedCarCheckListActivity.class.getName(), tile.getComponent().getClassName());
        final UsedCarCheckListActivity list = Robolectric.buildActivity(UsedCarCheckListActivity.class, tile).setup().visible().get();
        UsedcarTestSupport.tapWhenShown(list, "丰田 卡罗拉 2019款");
        Intent infoIntent = shadowOf(list).getNextStartedActivity();
        final UsedCarCheckInfoActivity info = Robolectric.buildActivity(UsedCarCheckInfoActivity.class, infoIntent).setup().visible().get();
        // the car's document photos open for upload
        UsedcarTestSupport.click(info.findViewById(R.id.layoutDocumentPho));
        UploadFilesActivity documents = Robolectric.buildActivity(UploadFilesActivity.class, shadowOf(info).getNextStartedActivity()).setup().visible().get();
        // The documents screen is ready once 随车车证 shows.
        UsedcarTestSupport.waitUntil(() -> UsedcarTestSupport.shows(documents.getWindow().getDecorView(), "随车车证"));
        // its video: picked, sent, then counted on its item when the videos open again
        UsedcarTestSupport.click(info.findViewById(R.id.layoutCarVedio));
        Intent videosIntent = shadowOf(info).getNextStartedActivity();
        UploadVedioFilesActivity videos = Robolectric.buildActivity(UploadVedioFilesActivity.class, videosIntent).setup().visible().get();
        UsedcarTestSupport.tapWhenShown(videos, "*车辆视频");
        AddVedioActivity add = Robolectric.buildActivity(AddVedioActivity.class, shadowOf(videos).getNextStartedActivity()).setup().visible().get();
        // zpsc starts a picker, and no picker runs here, so its result is handed over by hand
        // below.
        UsedcarTestSupport.click(add.findViewById(R.id.zpsc));
        // A 4096-byte file of zeros is written so that the upload has a real file behind the
        // returned Uri.
        File video = File.createTempFile("car", ".mp4");
        Files.write(video.toPath(), new byte[4096]);
        // The file Uri is delivered to the add screen with RESULT_OK, as if the picker had
        // returned it.
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        UsedcarTestSupport.tapWhenShown(add, "点击上传");
        // 完成 appearing on the add screen marks the upload as done.
        UsedcarTestSupport.waitUntil(() -> UsedcarTestSupport.shows(add.getWindow().getDecorView(), "完成"));
        // The video list is rebuilt from its original intent so it reloads. The item must keep its
        // label and show a count of 1.
        UploadVedioFilesActivity again = Robolectric.buildActivity(UploadVedioFilesActivity.class, videosIntent).setup().visible().get();
        UsedcarTestSupport.waitUntil(() -> "*车辆视频".equals(((TextView) again.findViewById(R.id.et_all_camera)).getText().toString())
                && "1".equals(((TextView) again.findViewById(R.id.tv_imageView)).getText().toString()));
        // the grades: none kept yet, so each group's first is chosen; the user takes others and saves
        UsedCarCheckStandardAccidentActivity grades = openGrades(info);
        assertTrue(UsedcarTestSupport.shows(grades.getWindow().getDecorView(), "事故等级"));
        UsedcarTestSupport.tapWhenShown(grades, "良好");
        UsedcarTestSupport.tapWhenShown(grades, "轻微事故");
        UsedcarTestSupport.click(grades.findViewById(R.id.btnCommit));
        UsedcarTestSupport.waitUntil(grades::isFinishing);
        // Reopening after the save shows what was stored: the two grades the user took, in row
        // order.
        grades = openGrades(info);
        assertEquals("[良好, 轻微事故]", chosen(grades).toString());

        // the check's details: the grades beside the templates, the assessor's overview, 提交
        UsedcarTestSupport.click(info.findViewById(R.id.layoutCheckInfo));
        UsedcarTestSupport.waitUntil(() -> shadowOf(info).peekNextStartedActivity() != null);
        UsedCarCheckDetailActivity detail = Robolectric.buildActivity(UsedCarCheckDetailActivity.class,
                shadowOf(info).getNextStartedActivity()).setup().visible().get();
        View gradeList = detail.findViewById(R.id.recycleChild);
        // The grade list must show A级 and have a height from layout before the test goes on.
        UsedcarTestSupport.waitUntil(() -> UsedcarTestSupport.shows(gradeList, "A级") && gradeList.getHeight() > 0);
        // Tapping 评估师回复 brings up the overview field and the commit button, and the next line
        // waits for both.
        UsedcarTestSupport.tapWhenShown(detail, "评估师回复");
        EditText overview = detail.findViewById(R.id.etEvaluerResopnse);
        StandIn.waitFor(() -> overview.isShown() && overview.getHeight() > 0 && detail.findViewById(R.id.btnCommit).getHeight() > 0);
        // every template's items loaded (the loading dialog gone), as the user waits before 提交
        StandIn.waitFor(() -> !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        overview.setText("车况良好，无事故");
        // Submitting the details finishes that screen, which leads back to the check screen.
        UsedcarTestSupport.click(detail.findViewById(R.id.btnCommit));
        UsedcarTestSupport.waitUntil(detail::isFinishing);

        // The check screen's own btnCommit sends the car on for review. The screen finishes once
        // the car is accepted.
        UsedcarTestSupport.click(info.findViewById(R.id.btnCommit));
        UsedcarTestSupport.waitUntil(info::isFinishing);

        // the check list, opened again, shows the car under 审核中
        UsedCarCheckListActivity after = Robolectric.buildActivity(UsedCarCheckListActivity.class, tile).setup().visible().get();
        UsedcarTestSupport.tapWhenShown(after, "审核中");
        UsedcarTestSupport.waitUntil(() -> UsedcarTestSupport.shows(after.findViewById(R.id.viewPager), "丰田 卡罗拉 2019款"));
    }

    /** Taps 事故标准 on the check screen and opens the grade screen it starts, with its rows shown. */
    private static UsedCarCheckStandardAccidentActivity openGrades(UsedCarCheckInfoActivity info) throws Exception {
        // Clearing the queued starts means the peek below can only see the intent that this tap
        // starts, never one left over from an earlier step.
        shadowOf(info).clearNextStartedActivities();
        UsedcarTestSupport.click(info.findViewById(R.id.layoutStandardAccident));
        UsedcarTestSupport.waitUntil(() -> shadowOf(info).peekNextStartedActivity() != null);
        UsedCarCheckStandardAccidentActivity grades = Robolectric.buildActivity(UsedCarCheckStandardAccidentActivity.class,
                shadowOf(info).getNextStartedActivity()).setup().visible().get();
        // The screen's rows count as loaded once 车况等级 shows.
        UsedcarTestSupport.waitUntil(() -> UsedcarTestSupport.shows(grades.getWindow().getDecorView(), "车况等级"));
        return grades;
    }

    /** The grades shown as chosen (in the chosen colour). */
    private static List<String> chosen(UsedCarCheckStandardAccidentActivity grades) {
        List<String> out = new ArrayList<>();
        // EasyRecyclerView wraps a RecyclerView, and the rows are read from that inner view.
        RecyclerView rows = ((EasyRecyclerView) grades.findViewById(R.id.recyclerview)).getRecyclerView();
        // Chosen grades are told apart only by this colour, so a change to common_text_blue or to
        // how chosen rows are coloured changes what this returns.
        int blue = grades.getResources().getColor(R.color.common_text_blue);
        // Only the currently attached rows are visited, in on-screen order, which sets the order
        // of the returned names.
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView name = rows.getChildAt(i).findViewById(R.id.tvName);
            if (name.getCurrentTextColor() == blue) {
                out.add(name.getText().toString());
            }
        }
        return out;
    }

    @Test
    public void theValuationAsksForItsPricesAndSuggestionThenListsTheCar() throws Exception {
        // 10 万元, licensed (ms, as the car form sends) two years ago: 8 万元 after 10% a year, A grade buys at 95%
        long licensed = new java.util.GregorianCalendar(java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) - 2, 5, 1).getTimeInMillis();
        String added = UsedcarTestSupport.post(ConfigNew.CAR_ADD, Collections.singletonMap("vo",
                "{\"prdNm\":\"大众 朗逸 2020款\",\"vin\":\"LSVAA4180E2000077\",\"carState\":\"1\",\"paraId\":\"10111\",\"modelid\":\"1011\",\"slPrice\":\"10\",\"licDt\":\"" + licensed + "\"}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UsedCarValuationOnlineActivity.class);
        // The id field of the add response becomes the carId extra that the valuation screen
        // loads.
        intent.putExtra("carId", JsonParser.parseString(added).getAsJsonObject().get("id").getAsString());
        intent.putExtra("paraId", "10111");
        intent.putExtra("modelid", "1011");
        intent.putExtra("modelName", "朗逸");
        UsedCarValuationOnlineActivity valuation = Robolectric.buildActivity(UsedCarValuationOnlineActivity.class, intent).setup().visible().get();
        // The upper end of the range, 7.98, is 5% above the lower end: 7.60 × 1.05 = 7.98.
        UsedcarTestSupport.waitUntil(() -> ((TextView) valuation.findViewById(R.id.tvEstPurpricea)).getText().toString().equals("7.60-7.98"));
        View save = valuation.findViewById(R.id.common_toolbar_right_text);
        // Each save stops at the first missing field, in this order: 收购价, then 零售价, then the
        // listing suggestion. Filling etEvaOfPrice clears the first toast, and filling
        // etPurchasingPrice clears the second.
        UsedcarTestSupport.click(save);
        assertEquals("请输入收购价", ShadowToast.getTextOfLatestToast());
        ((TextView) valuation.findViewById(R.id.etEvaOfPrice)).setText("6.8");
        UsedcarTestSupport.click(save);
        assertEquals("请输入零售价", ShadowToast.getTextOfLatestToast());
        ((TextView) valuation.findViewById(R.id.etPurchasingPrice)).setText("7.6");
        UsedcarTestSupport.click(save);
        assertEquals("请选择上架建议", ShadowToast.getTextOfLatestToast());

        // Choosing 直接上架 fills the last required field, so the next save goes through and finishes
        // the screen.
        UsedcarTestSupport.tapWhenShown(valuation, "直接上架");
        UsedcarTestSupport.click(save);
        UsedcarTestSupport.waitUntil(valuation::isFinishing);
        // The all-car-resource query, sent with no filters, must return both prices exactly as
        // they were typed.
        String all = UsedcarTestSupport.post(ConfigNew.GET_ALL_CAR_RESURCE, Collections.emptyMap());
        assertTrue(all, all.contains("\"evaOfPrice\":\"6.8\"") && all.contains("\"purchasingPrice\":\"7.6\""));
    }
}
