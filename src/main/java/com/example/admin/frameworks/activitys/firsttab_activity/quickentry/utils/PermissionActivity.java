/*
 * Asks for runtime permissions and reports the outcome to the caller only as a result code.
 * Callers start it through startActivityForResult, or newRequest for a subclass screen. onCreate
 * shows the system prompt, and onRequestPermissionsResult routes to onPermissionsGranted or
 * onPermissionsDenied. Each of these sets the result and finishes, and subclasses can override
 * them to act instead.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.quickentry.utils;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;

import com.example.admin.frameworks.R;

/**
 * 申请权限的界面：打开即向用户申请所给的权限，全部允许时以 RESULT_OK 返回，否则以
 * RESULT_CANCELED 返回；调用方再点一次即可继续。
 */
public class PermissionActivity extends Activity {
    private static final String EXTRA_PERMISSIONS = "permissions";
    /**
     * This code is used only within this screen, which makes a single request in onCreate.
     */
    private static final int PERMISSION_REQUEST_CODE = 0;

    /**
     * nMainId, devcode and the two flags travel with the request for the recognition screen that
     * the caller opens next; this screen only asks for the permissions.
     */
    public static void startActivityForResult(Activity activity, int requestCode, int nMainId,
                                              String devcode, int vehicleLicenseflag, int flag,
                                              String... permissions) {
        Intent intent = newRequest(activity, PermissionActivity.class, nMainId, devcode, vehicleLicenseflag, flag,
                permissions);
        // The caller's requestCode is the one returned in its onActivityResult; no launch options
        // are passed.
        ActivityCompat.startActivityForResult(activity, intent, requestCode, null);
    }

    /**
     * The request for screen (this class or a subclass) with the permissions and the values that
     * travel with them.
     */
    protected static Intent newRequest(Activity activity, Class<? extends PermissionActivity> screen, int nMainId,
                                       String devcode, int vehicleLicenseflag, int flag, String... permissions) {
        // The screen parameter lets a subclass reuse the same extras layout.
        Intent intent = new Intent(activity, screen);
        intent.putExtra(EXTRA_PERMISSIONS, permissions);
        intent.putExtra("nMainId", nMainId);
        intent.putExtra("devcode", devcode);
        intent.putExtra("VehicleLicenseflag", vehicleLicenseflag);
        intent.putExtra("flag", flag);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission);
        String[] permissions = getIntent().getStringArrayExtra(EXTRA_PERMISSIONS);
        // With nothing to ask for, the screen reports success at once and never shows the prompt.
        if (permissions == null || permissions.length == 0) {
            onPermissionsGranted();
            return;
        }
        // The answer arrives asynchronously in onRequestPermissionsResult.
        ActivityCompat.requestPermissions(this, permissions, PERMISSION_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults array counts as denied, so an interrupted request never returns
        // RESULT_OK.
        boolean allGranted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
            }
        }
        if (allGranted) {
            onPermissionsGranted();
        } else {
            onPermissionsDenied();
        }
    }

    /**
     * Every permission is granted (or none was asked): returns RESULT_OK.
     */
    protected void onPermissionsGranted() {
        setResult(RESULT_OK);
        finish();
    }

    /**
     * A permission was refused: returns RESULT_CANCELED.
     */
    protected void onPermissionsDenied() {
        setResult(RESULT_CANCELED);
        finish();
    }
}
