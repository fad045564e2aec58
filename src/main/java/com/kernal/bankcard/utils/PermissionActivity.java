/*
 * Leaves requesting the permissions to the quick-entry PermissionActivity and decides only what
 * follows: granted opens the scan screen, denied shows a toast before the parent's own handling.
 * startActivityForResult builds the request with the parent's newRequest, naming this class as the
 * target.
 */
package com.kernal.bankcard.utils;

import android.app.Activity;
import android.content.Intent;

import com.example.admin.frameworks.R;
import com.kernal.bankcard.camera.ScanCamera;

/**
 * 扫描银行卡前申请权限：全部允许时打开扫描界面（带上授权码），否则提示后返回。
 * 申请的做法与快速录入的 PermissionActivity 相同。
 */
public class PermissionActivity extends com.example.admin.frameworks.activitys.firsttab_activity.quickentry.utils.PermissionActivity {

    public static void startActivityForResult(Activity activity, int requestCode, int nMainId,
                                              String devcode, int vehicleLicenseflag, int flag,
                                              String... permissions) {
        Intent intent = newRequest(activity, PermissionActivity.class, nMainId, devcode, vehicleLicenseflag, flag,
                permissions);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onPermissionsGranted() {
        openScan();
    }

    @Override
    protected void onPermissionsDenied() {
        android.widget.Toast.makeText(this, R.string.common_permission_denied,
                android.widget.Toast.LENGTH_SHORT).show();
        super.onPermissionsDenied();
    }

    private void openScan() {
        Intent intent = new Intent(this, ScanCamera.class);
        intent.putExtra("devcode", getIntent().getStringExtra("devcode"));
        intent.putExtra("CopyrightInfo", "");
        // FORWARD_RESULT sends the scan screen's result straight to whoever started this activity,
        // which is why this one can finish at once without losing it.
        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        startActivity(intent);
        finish();
    }
}
