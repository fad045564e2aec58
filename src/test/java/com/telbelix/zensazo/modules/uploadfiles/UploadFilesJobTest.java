/*
 * Drives the upload-files screen through a refused upload, a picked picture and a successful
 * upload. open() builds the screen from intent extras and waits for its item label. withText finds
 * a view by its exact text, and picture() writes a real JPEG into the cache dir. setUp logs a user
 * in against StandIn before each test, and tearDown stops StandinServer afterwards. The steps must
 * run in order: the empty upload is refused first, then a picture is added, then the upload
 * succeeds and a reopened screen still shows the count.
 */
package com.telbelix.zensazo.modules.uploadfiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.testsupport.StandIn;
import com.example.admin.frameworks.utils.CustomProgressDialog;
import com.telbelix.zensazo.utils.SerializableMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

import standin.server.StandinServer;

/** File uploads: the items to upload, a required one refused while empty, a picked picture uploaded and listed. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class UploadFilesJobTest {

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so each open() finds a started StandIn and a saved login.
        StandIn.start();
        StandIn.saveLogin("zhangwei");
    }

    @After
    public void tearDown() {
        // Stopped after each test, so the next setUp starts it again.
        StandinServer.stop();
    }

    /** The guarantor's files, as arrival management opens them. */
    private static UploadFilesActivity open() {
        // The map pairs config code PRJ010 with data id 8001, the same pair passed as cfgCdList
        // (single-quoted) and dataIdList (a JSON array string); change all three together.
        SerializableMap pkIdMap = new SerializableMap();
        pkIdMap.setMap(Collections.singletonMap("PRJ010", "8001"));
        Intent intent = new Intent().putExtra("projectId", "5001").putExtra("cstId", "7101")
                .putExtra("cfgCdList", "'PRJ010'").putExtra("dataIdList", "[\"8001\"]").putExtra("pkIdMap", pkIdMap);
        // setup().visible() runs create, start and resume and attaches the window, so taps and
        // findViewById reach real views.
        UploadFilesActivity activity = Robolectric.buildActivity(UploadFilesActivity.class, intent).setup().visible().get();
        // Items fill in after the screen opens, so the helper returns only once the item label is
        // on screen and callers can use its rows.
        StandIn.waitFor(() -> StandIn.screen(activity).contains("担保人身份证"));
        return activity;
    }

    /** The view under root that shows this text, or null. */
    public static View withText(View root, String text) {
        // Depth-first search in child order, checking the root itself first; the text must match
        // exactly, so a view that merely contains it is skipped.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Reached when nothing under root matches; a caller that taps the result would then fail.
        return null;
    }

    /** A picture in the app's files, as a user picks one. */
    public static String picture() throws Exception {
        // The same file name on every call, so a second call overwrites the first picture.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.jpg");
        // A 40×30 blue bitmap written as a JPEG at quality 90 gives the screen a decodable image
        // to work on.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getAbsolutePath();
    }

    @Test
    public void aPickedPictureIsUploadedAndListedAgainButNotWhileRequiredOnesAreMissing() throws Exception {
        UploadFilesActivity activity = open();
        RecyclerView rows = activity.findViewById(R.id.rv);
        // a required item without pictures stops the upload (time passes first: taps within a
        // second of the last one, in any earlier screen, are ignored)
        StandIn.idle(Duration.ofMinutes(30));
        // With no picture on the required item, tapping upload (zpsc) gives the refusal toast.
        StandIn.tap(activity.findViewById(R.id.zpsc));
        assertEquals("您有必传的项目资料或视频资料未上传，请添加后上传", ShadowToast.getTextOfLatestToast());

        // Tapping the first row opens a sheet; getLatestDialog returns it because it is the newest
        // dialog.
        StandIn.tap(rows.getChildAt(0));
        Dialog sheet = ShadowDialog.getLatestDialog();
        StandIn.tap(withText(sheet.getWindow().getDecorView(), "从手机选择"));
        // Choosing from the phone must start an activity for a result; the test then hands over
        // the result itself instead of running a picker.
        assertTrue(shadowOf(activity).getNextStartedActivityForResult() != null);
        ArrayList<String> picked = new ArrayList<>(Collections.singletonList(picture()));
        // The request code PHOTO_PICKED_WITH_DATA and the extra key picker_result must match what
        // onActivityResult reads, or the picture is never added.
        activity.onActivityResult(UploadFilesActivity.PHOTO_PICKED_WITH_DATA, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("picker_result", picked));
        // The count text "1张" appears once the picked picture is in the item.
        StandIn.waitFor(() -> StandIn.screen(activity).contains("1张"));
        // the compression's loading dialog is closed again
        Dialog loading = ShadowDialog.getLatestDialog();
        // The newest dialog is now the progress dialog, not the sheet, and it must already be
        // closed.
        assertTrue(loading instanceof CustomProgressDialog);
        assertFalse(loading.isShowing());

        // Two seconds pass the one-second guard on repeated taps, so this upload tap is not
        // ignored.
        StandIn.idle(Duration.ofSeconds(2));
        StandIn.tap(activity.findViewById(R.id.zpsc));
        StandIn.waitFor(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));

        // A fresh screen with the same extras shows "1张" again, so the uploaded picture is listed
        // on reopening.
        UploadFilesActivity again = open();
        StandIn.waitFor(() -> StandIn.screen(again).contains("1张"));
    }
}
