/*
 * Runs PermissionActivity the way a caller does and checks the result it reports for each
 * permissions answer. The static starter records a launch intent on the caller's shadow, and the
 * test builds the permission screen from that intent twice. The first copy gets a mixed answer and
 * the second an all-granted one. Before the second run, CheckPermission.permissionSet is asked
 * again after the permissions are granted on the application shadow. Here permissionSet returns
 * true while a permission is still missing and false once every one is held.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.quickentry.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Before the photo screens open, missing permissions are asked for; the answer decides the result. */
@RunWith(RobolectricTestRunner.class)
public class PermissionActivityTest {
    /**
     * Two permissions, so that one answer array can mix a grant with a denial.
     */
    private static final String[] PERMISSION = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};

    @Test
    public void missingPermissionIsAskedForAndItsAnswerReturned() {
        CheckPermission check = new CheckPermission(RuntimeEnvironment.getApplication());
        assertTrue(check.permissionSet(PERMISSION));

        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        PermissionActivity.startActivityForResult(caller, 0, 2, Devcode.devcode, 0, 0, PERMISSION);
        // Robolectric does not start the activity; it only records the intent on the caller's
        // shadow, and the screen is built from that intent.
        Intent asked = shadowOf(caller).getNextStartedActivity();
        PermissionActivity screen = Robolectric.buildActivity(PermissionActivity.class, asked).setup().get();
        // One denial is enough: the screen ends with RESULT_CANCELED even though the other
        // permission in the same answer was granted.
        screen.onRequestPermissionsResult(0, PERMISSION,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());

        // Granting on the application shadow changes what permissionSet sees, and the same launch
        // intent is then reused for a fresh screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSION);
        assertFalse(check.permissionSet(PERMISSION));
        PermissionActivity again = Robolectric.buildActivity(PermissionActivity.class, asked).setup().get();
        again.onRequestPermissionsResult(0, PERMISSION,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals(Activity.RESULT_OK, shadowOf(again).getResultCode());
    }
}
