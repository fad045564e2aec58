package com.kernal.bankcard.utils;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;

import com.example.admin.frameworks.R;
import com.kernal.bankcard.camera.ScanCamera;

/**
 * 扫描银行卡前申请权限：全部允许时打开扫描界面（带上授权码），否则提示后返回。
 */
public class PermissionActivity extends Activity {
    private static final String EXTRA_PERMISSIONS = "permissions";
    private static final int PERMISSION_REQUEST_CODE = 0;

    public static void startActivityForResult(Activity activity, int requestCode, int nMainId,
                                              String devcode, int vehicleLicenseflag, int flag,
                                              String... permissions) {
        Intent intent = new Intent(activity, PermissionActivity.class);
        intent.putExtra(EXTRA_PERMISSIONS, permissions);
        intent.putExtra("nMainId", nMainId);
        intent.putExtra("devcode", devcode);
        intent.putExtra("VehicleLicenseflag", vehicleLicenseflag);
        intent.putExtra("flag", flag);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission);
        String[] permissions = getIntent().getStringArrayExtra(EXTRA_PERMISSIONS);
        if (permissions == null || permissions.length == 0) {
            openScan();
            return;
        }
        ActivityCompat.requestPermissions(this, permissions, PERMISSION_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean allGranted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
            }
        }
        if (allGranted) {
            openScan();
        } else {
            android.widget.Toast.makeText(this, R.string.common_permission_denied,
                    android.widget.Toast.LENGTH_SHORT).show();
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    private void openScan() {
        Intent intent = new Intent(this, ScanCamera.class);
        intent.putExtra("devcode", getIntent().getStringExtra("devcode"));
        intent.putExtra("CopyrightInfo", "");
        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        startActivity(intent);
        finish();
    }
}
