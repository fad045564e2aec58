/*
 * Drives the project-document screens end to end under Robolectric, against a server that setUp
 * starts and tearDown stops. A project under review is reached through the progress query, and its
 * credit-submission screen opens a picture grid; there, pictures are photographed, picked from the
 * phone, previewed and uploaded. Screens are walked by consuming each started intent and building
 * its activity by hand, and results are fed back with receiveResult because Robolectric does not
 * deliver them. The helpers tapPicture, shootAndKeep and pickFromThePhone carry the grid's action
 * sheet, the camera's capture-and-keep round trip and the phone picker. Assertions read both the
 * local ImageDao rows and the server store's "fw3.document" list.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.customermanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.activitys.firsttab_activity.processsearch.ProcessActivity;
import com.example.admin.frameworks.activitys.firsttab_activity.processsearch.ProjectJudgeFragment;
import com.example.admin.frameworks.activitys.firsttab_activity.processsearch.ProjectProgressJobTest;
import com.example.admin.frameworks.activitys.firsttab_activity.quickentry.QuotePriceInfoActivity;
import com.example.admin.frameworks.activitys.firsttab_activity.quickentry.SubmittedCreditActivity;
import com.example.admin.frameworks.dao.ImageDao;
import com.example.admin.frameworks.testsupport.StandIn;
import com.zensazo.helper.activity.NewShowPictureActivity;
import com.zensazo.helper.activity.NewShowPictureActivity2;
import com.zensazo.helper.activity.NewShowPictureActivity3;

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

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import standin.server.StandinServer;

/**
 * Documents of a project: the credit documents photographed, looked at and sent from the credit
 * submission of a project under review (which also gives the customer's ID photo the screen reads);
 * the photos of its used car from the same screen's evaluation report; an upload the server refuses.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class DatumUploadingJobTest {

    @Before
    public void setUp() throws Exception {
        // The server is started first and the login for zhangwei is saved after it; the last test
        // depends on this login belonging to this server instance, since it is gone once the
        // server restarts.
        StandIn.start();
        StandIn.saveLogin("zhangwei");
    }

    @After
    public void tearDown() {
        // Stops whichever server is running, including the second one that the login test starts.
        StandinServer.stop();
    }

    /**
     * getNextStartedActivity consumes the intent, so each call reads the next one started; if
     * nothing was started the intent is null and this throws. The same intent is reused, so extras
     * such as PROJECT_ID reach the built screen.
     */
    private static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().visible().get();
    }

    /** The credit submission of the project under review, from the progress query's review page. */
    private static SubmittedCreditActivity creditOfTheProjectUnderReview() {
        ProcessActivity process = Robolectric.buildActivity(ProcessActivity.class).setup().visible().get();
        // Switching to the project page is what creates the review fragment searched for below.
        StandIn.tap(process.findViewById(R.id.process_rb_project));
        View review = null;
        // The last ProjectJudgeFragment found wins; if there is none, review stays null and the
        // findViewById below throws.
        for (android.support.v4.app.Fragment f : process.getSupportFragmentManager().getFragments()) {
            if (f instanceof ProjectJudgeFragment) {
                review = f.getView();
            }
        }
        // Copied into a final local so the lambdas can capture it.
        View page = review;
        // The review list is filled from the server, so the tap must wait until the expected
        // project's row is shown.
        StandIn.waitFor(() -> StandIn.texts(page).contains("王磊-大众帕萨特 330TSI"));
        StandIn.tap(page.findViewById(R.id.process_projectreview_btn_bj));
        // Only peeks, so that next can still consume the same intent afterwards.
        StandIn.waitFor(() -> shadowOf(process).peekNextStartedActivity() != null);
        return next(process, SubmittedCreditActivity.class);
    }

    /** Taps the grid's picture at this place and, on the sheet that opens, the item so named. */
    private static void tapPicture(Activity upload, int place, String item) {
        RecyclerView grid = upload.findViewById(R.id.rv);
        // Without a layout pass the RecyclerView has no child views, and the wait below would
        // never end.
        grid.requestLayout();
        // place is a zero-based child index, so place 1 needs at least two laid-out cells.
        StandIn.waitFor(() -> grid.getChildCount() > place);
        StandIn.tap(grid.getChildAt(place).findViewById(R.id.groupview));
        // Every child of the sheet is read as a TextView; a child of any other type would throw
        // ClassCastException.
        ViewGroup sheet = ShadowDialog.getLatestDialog().findViewById(R.id.lLayout_content);
        for (int i = 0; i < sheet.getChildCount(); i++) {
            if (item.equals(((TextView) sheet.getChildAt(i)).getText().toString())) {
                StandIn.tap(sheet.getChildAt(i));
                return;
            }
        }
        // Reaching here means no sheet item had exactly this text, which fails the test.
        throw new AssertionError("no " + item + " on the sheet");
    }

    /** On the camera screen: a shot taken (the camera's picture written where it saves it) and kept. */
    private static void shootAndKeep(CameraActivity camera) {
        StandIn.idle(Duration.ofSeconds(2));
        StandIn.tap(camera.findViewById(R.id.button_paizhao));
        // The shutter opens the preview with a "filename" extra naming where the shot belongs.
        Intent shown = shadowOf(camera).getNextStartedActivity();
        assertEquals(ShowPictureActivity.class.getName(), shown.getComponent().getClassName());
        // Writes a real 40×30 JPEG at that path, so the preview and the save have a file to work
        // on.
        try (FileOutputStream out = new FileOutputStream(shown.getStringExtra("filename"))) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        ShowPictureActivity picture = Robolectric.buildActivity(ShowPictureActivity.class, shown).setup().visible().get();
        StandIn.tap(picture.findViewById(R.id.button_save));
        // Keeping the shot finishes the preview, and its result code and intent are then handed
        // back to the camera by hand.
        assertTrue(picture.isFinishing());
        shadowOf(camera).receiveResult(shown, shadowOf(picture).getResultCode(), shadowOf(picture).getResultIntent());
    }

    @Test
    public void creditDocumentsArePhotographedLookedAtAndSent() {
        SubmittedCreditActivity credit = creditOfTheProjectUnderReview();
        StandIn.tap(credit.findViewById(R.id.bd_quote_price_result_ll_xszl));
        DatumUploadingActivity2 upload = next(credit, DatumUploadingActivity2.class);
        assertTrue(StandIn.screen(upload).contains("资信材料上传"));

        // Place 1 is the grid's second cell, which the camera titles "1-2.身份证反面".
        tapPicture(upload, 1, "拍照");
        CameraActivity camera = next(upload, CameraActivity.class);
        assertEquals("1-2.身份证反面", ((TextView) camera.findViewById(R.id.tv_dqzp)).getText().toString());
        shootAndKeep(camera);
        StandIn.idle(Duration.ofSeconds(1));
        // Leaving the camera asks for confirmation; only the positive button closes it.
        StandIn.tap(camera.findViewById(R.id.button_tcpz));
        StandIn.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        StandIn.waitFor(camera::isFinishing);
        // One saved row for project 911 with kind "0", the kind these tests use for credit
        // documents.
        StandIn.waitFor(() -> new ImageDao(upload).selectList2("911", "0").size() == 1);
        // Returns the camera's finish to the upload screen as a cancelled result, as the framework
        // would on return.
        shadowOf(upload).receiveResult(camera.getIntent(), Activity.RESULT_CANCELED, null);

        tapPicture(upload, 1, "查看大图");
        ImageViewPagerActivity big = next(upload, ImageViewPagerActivity.class);
        assertTrue(StandIn.screen(big).contains("1-2.身份证反面"));

        // Saving uploads the pending rows and, on success, finishes the screen with the 上传成功
        // toast.
        StandIn.tap(upload.findViewById(R.id.datum_button_save));
        StandIn.waitFor(upload::isFinishing);
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        // The server's file name joins the folder 信审照片, the photo's title and a trailing "0".
        assertEquals("信审照片/1-2.身份证反面0", StandinServer.store().list("fw3.document").get(0).get("FILE_NAME").getAsString());

        // sent pictures aren't sent again
        StandIn.tap(credit.findViewById(R.id.bd_quote_price_result_ll_xszl));
        DatumUploadingActivity2 again = next(credit, DatumUploadingActivity2.class);
        StandIn.idle(Duration.ofSeconds(1));
        // After the upload, the reopened screen finds nothing to send and shows 暂无上传照片 instead of
        // uploading again.
        StandIn.tap(again.findViewById(R.id.datum_button_save));
        assertEquals("暂无上传照片", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aShotKeptWhereThePicturesFolderCantBeMadeAsksForAnother() throws IOException {
        // the phone's storage holds a file where the pictures' folder goes
        assertTrue(new File(Environment.getExternalStorageDirectory(), ".lioncarimage").createNewFile());
        // With a plain file named .lioncarimage in the folder's place, the pictures' folder cannot
        // be created there.
        SubmittedCreditActivity credit = creditOfTheProjectUnderReview();
        StandIn.tap(credit.findViewById(R.id.bd_quote_price_result_ll_xszl));
        DatumUploadingActivity2 upload = next(credit, DatumUploadingActivity2.class);
        tapPicture(upload, 1, "拍照");
        shootAndKeep(next(upload, CameraActivity.class));
        // Keeping the shot then produces the 请重新拍照 toast rather than a saved picture.
        StandIn.waitFor(() -> ShadowToast.showedToast("请重新拍照"));
    }

    @Test
    public void aPhotoPreviewOpenedWithoutItsProjectOnlyWarnsAgainOnSave() {
        // the preview of the documents' photos, and its copies for the other kinds of photo
        for (Class<? extends Activity> preview : Arrays.asList(ShowPictureActivity.class, NewShowPictureActivity.class,
                NewShowPictureActivity2.class, NewShowPictureActivity3.class)) {
            // Built without any intent extras, so each preview warns as soon as it is created.
            Activity picture = Robolectric.buildActivity(preview).setup().visible().get();
            assertEquals("请退出重新进入该页面", ShadowToast.getTextOfLatestToast());
            // Counting before the tap proves that save adds exactly one more toast; the failure
            // message names the preview class.
            int shown = ShadowToast.shownToastCount();
            StandIn.tap(picture.findViewById(R.id.button_save));
            assertEquals(preview.getSimpleName(), shown + 1, ShadowToast.shownToastCount());
            assertEquals("请退出重新进入该页面", ShadowToast.getTextOfLatestToast());
        }
    }

    /** A photo on the phone, as the pickers hand it back: a list of its one path. */
    private static ArrayList<String> aPhotoOnThePhone(Activity screen) {
        // Each call writes the same cache file, so a later call overwrites an earlier photo.
        File photo = new File(screen.getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        // A mutable ArrayList, because putStringArrayListExtra takes only that type.
        return new ArrayList<>(Collections.singletonList(photo.getPath()));
    }

    /** On the document screen: a picture picked from the phone for the grid's picture at this place. */
    private static void pickFromThePhone(Activity upload, int place) {
        tapPicture(upload, place, "从手机选择");
        // The grid's picker returns its list under "picker_result"; the car screen's picker below
        // uses "select_result".
        Intent pick = shadowOf(upload).getNextStartedActivity();
        shadowOf(upload).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("picker_result", aPhotoOnThePhone(upload)));
    }

    @Test
    public void usedCarPhotosPickedFromThePhoneAreSent() {
        // no screen opens the older credit documents' screen: it opens as a project's screen would
        Intent start = new Intent(RuntimeEnvironment.getApplication(), DatumUploadingActivity.class).putExtra("PROJECT_ID", "911");
        DatumUploadingActivity documents = Robolectric.buildActivity(DatumUploadingActivity.class, start).setup().visible().get();
        StandIn.tap(documents.findViewById(R.id.tv_titlebar_right));
        DatumUploadingCarActivity car = next(documents, DatumUploadingCarActivity.class);
        // The car screen's title-bar action starts the picker, whose intent is consumed and
        // answered with one picked file.
        StandIn.tap(car.findViewById(R.id.tv_titlebar_right));
        shadowOf(car).receiveResult(shadowOf(car).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", aPhotoOnThePhone(car)));
        // button_esc is what sends the picked photo to the server here.
        StandIn.tap(car.findViewById(R.id.button_esc));
        StandIn.waitFor(() -> !StandinServer.store().list("fw3.document").isEmpty());
        // Unlike the grid uploads, the stored name is the bare file name with no folder prefix.
        assertEquals("picked.jpg", StandinServer.store().list("fw3.document").get(0).get("FILE_NAME").getAsString());
    }

    @Test
    public void aPicturePickedForADocumentLeavesAnotherProjectsUnsentPicturesOfIt() {
        SubmittedCreditActivity credit = creditOfTheProjectUnderReview();
        StandIn.tap(credit.findViewById(R.id.bd_quote_price_result_ll_xszl));
        DatumUploadingActivity2 upload = next(credit, DatumUploadingActivity2.class);
        pickFromThePhone(upload, 1);
        // One unsent row for project 911 after a single pick into place 1.
        assertEquals(1, new ImageDao(upload).selectList2("911", "0").size());

        // the project still to be quoted: quoted, and its credit documents' same picture picked
        ProcessActivity process = Robolectric.buildActivity(ProcessActivity.class).setup().visible().get();
        // The helpers from ProjectProgressJobTest quote the project still awaiting a quote and
        // return its quote screen, whose generate step leads to that project's credit submission.
        QuotePriceInfoActivity quote = ProjectProgressJobTest.firstSchemesQuote(process);
        ProjectProgressJobTest.generate(quote);
        SubmittedCreditActivity other = next(quote, SubmittedCreditActivity.class);
        StandIn.tap(other.findViewById(R.id.bd_quote_price_result_ll_xszl));
        DatumUploadingActivity2 otherUpload = next(other, DatumUploadingActivity2.class);
        pickFromThePhone(otherUpload, 1);

        // The pick for project 912 adds its own row, and the row kept for 911 at the same place is
        // still there.
        assertEquals(1, new ImageDao(upload).selectList2("912", "0").size());
        assertEquals(1, new ImageDao(upload).selectList2("911", "0").size());
    }

    @Test
    public void carPhotosOfAUsedCarAreTakenInTurnAndSentFromTheCreditSubmission() {
        SubmittedCreditActivity credit = creditOfTheProjectUnderReview();
        // The evaluation-report entry opens the car-photo grid instead of the credit documents.
        StandIn.tap(credit.findViewById(R.id.bd_quote_price_result_ll_pgbg));
        DatumUploadingCarActivity2 upload = next(credit, DatumUploadingCarActivity2.class);
        assertTrue(StandIn.screen(upload).contains("车辆照片"));

        tapPicture(upload, 0, "拍照");
        CameraActivity camera = next(upload, CameraActivity.class);
        // At the first photo, stepping back only shows 已经是第一张.
        StandIn.tap(camera.findViewById(R.id.button_zuo));
        assertEquals("已经是第一张", ShadowToast.getTextOfLatestToast());
        shootAndKeep(camera);
        // a kept shot moves the camera on to the next photo
        assertEquals("二手车评估报告2", ((TextView) camera.findViewById(R.id.tv_dqzp)).getText().toString());
        StandIn.idle(Duration.ofSeconds(1));
        StandIn.tap(camera.findViewById(R.id.button_tcpz));
        StandIn.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        StandIn.waitFor(camera::isFinishing);
        // The car photos are saved with kind "1", unlike the credit documents' "0".
        StandIn.waitFor(() -> new ImageDao(upload).selectList2("911", "1").size() == 1);
        shadowOf(upload).receiveResult(camera.getIntent(), Activity.RESULT_CANCELED, null);

        tapPicture(upload, 0, "查看大图");
        // Viewing a car photo opens CameraImageActivity rather than the pager used for credit
        // documents.
        CameraImageActivity big = next(upload, CameraImageActivity.class);
        assertTrue(StandIn.screen(big).contains("二手车评估报告1"));
        StandIn.tap(big.findViewById(R.id.button_camera_image_cp));
        // The retake intent is only inspected, not built; it reopens the camera with
        // insertORupdate set to "update".
        Intent retake = shadowOf(big).getNextStartedActivity();
        assertEquals(CameraActivity.class.getName(), retake.getComponent().getClassName());
        assertEquals("update", retake.getStringExtra("insertORupdate"));

        StandIn.idle(Duration.ofSeconds(1));
        StandIn.tap(upload.findViewById(R.id.datum_button_save));
        StandIn.waitFor(upload::isFinishing);
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        // The car photo's name is folder plus title, with no trailing index as on the credit
        // documents.
        assertEquals("车辆照片/二手车评估报告1", StandinServer.store().list("fw3.document").get(0).get("FILE_NAME").getAsString());
    }

    @Test
    public void uploadsRefusedWithoutALogin() throws Exception {
        // the documents without a project (their "请退出重新进入该页面") are not reached: the look-only pay
        // table hides its 发起评审, and every screen that opens them hands on its project
        // a picture taken, then the server restarted: the login it knew is gone and the upload is refused
        SubmittedCreditActivity credit = creditOfTheProjectUnderReview();
        StandIn.tap(credit.findViewById(R.id.bd_quote_price_result_ll_xszl));
        DatumUploadingActivity2 upload = next(credit, DatumUploadingActivity2.class);
        // With nothing pending, save only shows 暂无上传照片 and uploads nothing.
        StandIn.tap(upload.findViewById(R.id.datum_button_save));
        assertEquals("暂无上传照片", ShadowToast.getTextOfLatestToast());
        StandIn.idle(Duration.ofSeconds(1));
        tapPicture(upload, 1, "拍照");
        CameraActivity camera = next(upload, CameraActivity.class);
        // the ID card's front isn't taken here: the back is the first photo
        StandIn.tap(camera.findViewById(R.id.button_zuo));
        assertEquals("已经是第一张", ShadowToast.getTextOfLatestToast());
        shootAndKeep(camera);
        StandIn.waitFor(() -> new ImageDao(upload).selectList2("911", "0").size() == 1);
        // A new server is started without saving the login again, so the upload reaches a server
        // that does not know it.
        StandinServer.stop();
        StandIn.start();
        StandIn.idle(Duration.ofSeconds(1));
        StandIn.tap(upload.findViewById(R.id.datum_button_save));
        // The refused upload shows 请求出错, and the checks below confirm the screen stays open and
        // the store stays empty.
        StandIn.waitFor(() -> "请求出错".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(upload.isFinishing());
        assertTrue(StandinServer.store().list("fw3.document").isEmpty());
    }
}
