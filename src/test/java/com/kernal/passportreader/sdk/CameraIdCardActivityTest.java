/*
 * Checks both ways into ID card recognition under Robolectric. The static goActivity helper either
 * starts CameraIdCardActivity or opens the system picker, in each case for a result. A screen that
 * is already built then receives its recognition service through a bind the shadow application
 * answers. The test asserts the result the screen hands back after the licence refusal.
 */
package com.kernal.passportreader.sdk;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import kernal.idcard.android.RecogService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** ID card recognition: scanning opens the camera screen, import opens the gallery, and the licence refusal comes back as the exception. */
@RunWith(RobolectricTestRunner.class)
public class CameraIdCardActivityTest {

    @Test
    public void scanOpensTheCameraScreenAndImportTheGallery() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // SCAN starts the camera screen for a result and forwards the last argument as the "type"
        // extra.
        CameraIdCardActivity.goActivity(caller, CameraIdCardActivity.RecogType.SCAN, "info");
        ShadowActivity.IntentForResult scan = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(CameraIdCardActivity.class.getName(), scan.intent.getComponent().getClassName());
        assertEquals("info", scan.intent.getStringExtra("type"));

        // IMPORT starts no app screen. It starts an ACTION_PICK intent whose request code is
        // REQUEST_IMPORT, which lets the caller tell the gallery's answer apart from a scan.
        CameraIdCardActivity.goActivity(caller, CameraIdCardActivity.RecogType.IMPORT, "info");
        ShadowActivity.IntentForResult pick = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(CameraIdCardActivity.REQUEST_IMPORT, pick.requestCode);
    }

    @Test
    public void refusedLicenceComesBackAsTheException() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), CameraIdCardActivity.class).putExtra("type", "info");
        CameraIdCardActivity screen = Robolectric.buildActivity(CameraIdCardActivity.class, start).setup().get();
        // Robolectric answers any bindService call for RecogService with this binder. The service
        // is created directly and never goes through its own lifecycle, so the bind succeeds
        // without a running service.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), RecogService.class),
                new RecogService().onBind(null));
        // The image path is never read from disk here; the refusal is expected first, and the path
        // only comes back in the result.
        screen.recognize("/sdcard/idcard.jpg");
        // The bind callback and the work that follows are posted to the main looper. Idling it
        // runs them, so the result is set before the assertions below.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();

        assertTrue(screen.isFinishing());
        // RESULT_RECOG is returned even on a refusal. The failure is reported in the "exception"
        // extra, not through the result code.
        assertEquals(CameraIdCardActivity.RESULT_RECOG, shadowOf(screen).getResultCode());
        Intent data = shadowOf(screen).getResultIntent();
        assertEquals("识别核心未授权，错误码：-100000", data.getStringExtra("exception"));
        assertEquals("", data.getStringExtra("recogResult"));
        // The full-page path is echoed back unchanged, so the caller can find the image it sent.
        assertEquals("/sdcard/idcard.jpg", data.getStringExtra("fullPagePath"));
    }
}
