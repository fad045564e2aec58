package com.example.admin.frameworks.activitys.firsttab_activity.customermanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.activitys.firsttab_activity.paytable.LookPayTableActivity;
import com.example.admin.frameworks.activitys.firsttab_activity.processsearch.ProcessActivity;
import com.example.admin.frameworks.activitys.firsttab_activity.processsearch.ProjectJudgeFragment;
import com.example.admin.frameworks.activitys.firsttab_activity.quickentry.SubmittedCreditActivity;
import com.example.admin.frameworks.dao.ImageDao;
import com.example.admin.frameworks.testsupport.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import standin.server.StandinServer;

/**
 * J9 documents of a project: the credit documents photographed, looked at and sent from the credit
 * submission of a project under review (which also gives the customer's ID photo the screen reads);
 * the photos of its used car from the same screen's evaluation report; the screens without a project,
 * and an upload the server refuses.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class DatumUploadingJobTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        StandIn.saveLogin("zhangwei");
    }

    @After
    public void tearDown() {
        StandinServer.stop();
    }

    private static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().visible().get();
    }

    /** The credit submission of the project under review, from the progress query's review page. */
    private static SubmittedCreditActivity creditOfTheProjectUnderReview() {
        ProcessActivity process = Robolectric.buildActivity(ProcessActivity.class).setup().visible().get();
        ((RadioButton) process.findViewById(R.id.process_rb_project)).performClick();
        View review = null;
        for (android.support.v4.app.Fragment f : process.getSupportFragmentManager().getFragments()) {
            if (f instanceof ProjectJudgeFragment) {
                review = f.getView();
            }
        }
        View page = review;
        StandIn.waitFor(() -> StandIn.texts(page).contains("王磊-大众帕萨特 330TSI"));
        page.findViewById(R.id.process_projectreview_btn_bj).performClick();
        StandIn.waitFor(() -> shadowOf(process).peekNextStartedActivity() != null);
        return next(process, SubmittedCreditActivity.class);
    }

    /** Taps the grid's picture at this place and, on the sheet that opens, the item so named. */
    private static void tapPicture(Activity upload, int place, String item) {
        RecyclerView grid = upload.findViewById(R.id.rv);
        grid.requestLayout();
        StandIn.waitFor(() -> grid.getChildCount() > place);
        StandIn.tap(grid.getChildAt(place).findViewById(R.id.groupview));
        ViewGroup sheet = ShadowDialog.getLatestDialog().findViewById(R.id.lLayout_content);
        for (int i = 0; i < sheet.getChildCount(); i++) {
            if (item.equals(((TextView) sheet.getChildAt(i)).getText().toString())) {
                StandIn.tap(sheet.getChildAt(i));
                return;
            }
        }
        throw new AssertionError("no " + item + " on the sheet");
    }

    /** On the camera screen: a shot taken (the camera's picture written where it saves it) and kept. */
    private static void shootAndKeep(CameraActivity camera) {
        StandIn.idle(Duration.ofSeconds(2));
        camera.findViewById(R.id.button_paizhao).performClick();
        Intent shown = shadowOf(camera).getNextStartedActivity();
        assertEquals(ShowPictureActivity.class.getName(), shown.getComponent().getClassName());
        try (FileOutputStream out = new FileOutputStream(shown.getStringExtra("filename"))) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        ShowPictureActivity picture = Robolectric.buildActivity(ShowPictureActivity.class, shown).setup().visible().get();
        picture.findViewById(R.id.button_save).performClick();
        assertTrue(picture.isFinishing());
        shadowOf(camera).receiveResult(shown, shadowOf(picture).getResultCode(), shadowOf(picture).getResultIntent());
    }

    @Test
    public void creditDocumentsArePhotographedLookedAtAndSent() {
        SubmittedCreditActivity credit = creditOfTheProjectUnderReview();
        credit.findViewById(R.id.bd_quote_price_result_ll_xszl).performClick();
        DatumUploadingActivity2 upload = next(credit, DatumUploadingActivity2.class);
        assertTrue(StandIn.screen(upload).contains("资信材料上传"));

        tapPicture(upload, 1, "拍照");
        CameraActivity camera = next(upload, CameraActivity.class);
        assertEquals("1-2.身份证反面", ((TextView) camera.findViewById(R.id.tv_dqzp)).getText().toString());
        shootAndKeep(camera);
        StandIn.idle(Duration.ofSeconds(1));
        camera.findViewById(R.id.button_tcpz).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandIn.waitFor(camera::isFinishing);
        StandIn.waitFor(() -> new ImageDao(upload).selectList2("911", "0").size() == 1);
        shadowOf(upload).receiveResult(camera.getIntent(), Activity.RESULT_CANCELED, null);

        tapPicture(upload, 1, "查看大图");
        ImageViewPagerActivity big = next(upload, ImageViewPagerActivity.class);
        assertTrue(StandIn.screen(big).contains("1-2.身份证反面"));

        upload.findViewById(R.id.datum_button_save).performClick();
        StandIn.waitFor(upload::isFinishing);
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        assertEquals("信审照片/1-2.身份证反面0", StandinServer.store().list("fw3.document").get(0).get("FILE_NAME").getAsString());

        // sent pictures aren't sent again
        credit.findViewById(R.id.bd_quote_price_result_ll_xszl).performClick();
        DatumUploadingActivity2 again = next(credit, DatumUploadingActivity2.class);
        StandIn.idle(Duration.ofSeconds(1));
        again.findViewById(R.id.datum_button_save).performClick();
        assertEquals("暂无上传照片", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void carPhotosOfAUsedCarAreTakenInTurnAndSentFromTheCreditSubmission() {
        SubmittedCreditActivity credit = creditOfTheProjectUnderReview();
        credit.findViewById(R.id.bd_quote_price_result_ll_pgbg).performClick();
        DatumUploadingCarActivity2 upload = next(credit, DatumUploadingCarActivity2.class);
        assertTrue(StandIn.screen(upload).contains("车辆照片"));

        tapPicture(upload, 0, "拍照");
        CameraActivity camera = next(upload, CameraActivity.class);
        camera.findViewById(R.id.button_zuo).performClick();
        assertEquals("已经是第一张", ShadowToast.getTextOfLatestToast());
        shootAndKeep(camera);
        // a kept shot moves the camera on to the next photo
        assertEquals("二手车评估报告2", ((TextView) camera.findViewById(R.id.tv_dqzp)).getText().toString());
        StandIn.idle(Duration.ofSeconds(1));
        camera.findViewById(R.id.button_tcpz).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandIn.waitFor(camera::isFinishing);
        StandIn.waitFor(() -> new ImageDao(upload).selectList2("911", "1").size() == 1);
        shadowOf(upload).receiveResult(camera.getIntent(), Activity.RESULT_CANCELED, null);

        tapPicture(upload, 0, "查看大图");
        CameraImageActivity big = next(upload, CameraImageActivity.class);
        assertTrue(StandIn.screen(big).contains("二手车评估报告1"));
        big.findViewById(R.id.button_camera_image_cp).performClick();
        Intent retake = shadowOf(big).getNextStartedActivity();
        assertEquals(CameraActivity.class.getName(), retake.getComponent().getClassName());
        assertEquals("update", retake.getStringExtra("insertORupdate"));

        StandIn.idle(Duration.ofSeconds(1));
        upload.findViewById(R.id.datum_button_save).performClick();
        StandIn.waitFor(upload::isFinishing);
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        assertEquals("车辆照片/二手车评估报告1", StandinServer.store().list("fw3.document").get(0).get("FILE_NAME").getAsString());
    }

    @Test
    public void uploadsRefusedWithoutAProjectOrALogin() throws Exception {
        // the pay table's review request opens the documents without a project
        Intent look = new Intent(RuntimeEnvironment.getApplication(), LookPayTableActivity.class).putExtra("id", "502");
        Activity table = Robolectric.buildActivity(LookPayTableActivity.class, look).setup().visible().get();
        StandIn.idle(Duration.ofSeconds(1));
        table.findViewById(R.id.button_fqps).performClick();
        DatumJudgedActivity judged = next(table, DatumJudgedActivity.class);
        judged.findViewById(R.id.layout_zlsc).performClick();
        next(judged, DatumUploadingActivity2.class);
        assertEquals("请退出重新进入该页面", ShadowToast.getTextOfLatestToast());
        StandIn.idle(Duration.ofSeconds(1));
        judged.findViewById(R.id.layout_clsc).performClick();
        next(judged, DatumUploadingCarActivity2.class);
        assertEquals("请退出重新进入该页面", ShadowToast.getTextOfLatestToast());

        // a picture taken, then the server restarted: the login it knew is gone and the upload is refused
        SubmittedCreditActivity credit = creditOfTheProjectUnderReview();
        credit.findViewById(R.id.bd_quote_price_result_ll_xszl).performClick();
        DatumUploadingActivity2 upload = next(credit, DatumUploadingActivity2.class);
        upload.findViewById(R.id.datum_button_save).performClick();
        assertEquals("暂无上传照片", ShadowToast.getTextOfLatestToast());
        StandIn.idle(Duration.ofSeconds(1));
        tapPicture(upload, 1, "拍照");
        CameraActivity camera = next(upload, CameraActivity.class);
        // the ID card's front isn't taken here: the back is the first photo
        camera.findViewById(R.id.button_zuo).performClick();
        assertEquals("已经是第一张", ShadowToast.getTextOfLatestToast());
        shootAndKeep(camera);
        StandIn.waitFor(() -> new ImageDao(upload).selectList2("911", "0").size() == 1);
        StandinServer.stop();
        StandIn.start();
        StandIn.idle(Duration.ofSeconds(1));
        upload.findViewById(R.id.datum_button_save).performClick();
        StandIn.waitFor(() -> "请求出错".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(upload.isFinishing());
        assertTrue(StandinServer.store().list("fw3.document").isEmpty());
    }
}
