/*
 * Checks VIN scanning under Robolectric. goActivity with SCAN starts CameraActivity for a result.
 * A CameraActivity built directly, without its recognition kernel, reports that it cannot load,
 * finishes, and returns RESULT_CANCELED with no VIN.
 */
package com.kernal.smartvision.ocr;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** VIN scanning: the scan screen opens, and without its recognition kernel it says so and returns nothing. */
@RunWith(RobolectricTestRunner.class)
public class CameraActivityTest {

    @Test
    public void scanWithoutKernelSaysSoAndReturnsNoVin() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        CameraActivity.goActivity(caller, CameraActivity.RecogType.SCAN);
        assertEquals(CameraActivity.class.getName(),
                shadowOf(caller).getNextStartedActivityForResult().intent.getComponent().getClassName());

        // This screen is built without any intent, so it is only the missing kernel that drives it
        // to its toast and finish.
        CameraActivity screen = Robolectric.buildActivity(CameraActivity.class).setup().get();
        screen.recognize("/sdcard/vin.jpg");
        assertEquals("VIN码识别核心无法加载", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        // RESULT_CANCELED tells the caller that no VIN came back.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
    }
}
