/*
 * Drives the first step of quick entry: the scan button opens the camera recognition screen, and
 * the import button opens the picker. The result of an import comes back here, and the picked
 * image is sent to RecogService. A finished scan comes back with RESULT_RECOG. Both paths end in
 * showResult, which forwards the recognition fields to the screen that getResultClass names.
 * Subclasses change only the title, the hint and that target screen.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.quickentry;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.activitys.firsttab_activity.quickentry.utils.AppManager;
import com.example.admin.frameworks.activitys.firsttab_activity.quickentry.utils.Devcode;
import com.example.admin.frameworks.activitys.firsttab_activity.quickentry.utils.SharedPreferencesHelper;
import com.example.admin.frameworks.base.BaseActivity;
import com.kernal.passportreader.sdk.CameraIdCardActivity;
import com.utils.FileUtils;

import kernal.idcard.android.RecogService;
import kernal.idcard.android.ResultMessage;

/**
 * 快捷报单第一步: 拍照或导入客户身份证, 交给证件识别; 识别页以结果码 38185 带回识别结果
 * (recogResult、fullPagePath, 失败时 exception, 如授权不通过), 再打开确认信息的页面.
 * 确认页关闭所有登记在 AppManager 里的拍照页.
 */
public class QuickEntryActivity extends BaseActivity {

    /** 识别页返回识别结果的结果码. */
    public static final int RESULT_RECOG = 38185;

    private Button btn_quick_entry_scan;
    private Button btn_quick_entry_import;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quick_entry);
        // Registering here lets a later finishAllActivity() on the shared AppManager close this
        // screen together with the camera screens.
        AppManager.getAppManager().addActivity(this);
        initTitleBar();
        iv_titlebar_left.setBackgroundResource(R.drawable.titlebar_back);
        tv_titlebar_title.setText(getTitleText());
        ((TextView) findViewById(R.id.tv_quick_entry_hint)).setText(getHintText());
        btn_quick_entry_scan = (Button) findViewById(R.id.btn_quick_entry_scan);
        btn_quick_entry_import = (Button) findViewById(R.id.btn_quick_entry_import);
        // This class is itself the click listener; the base class's onClick sees every click
        // before the switch below.
        btn_quick_entry_scan.setOnClickListener(this);
        btn_quick_entry_import.setOnClickListener(this);
    }

    /** 标题. */
    protected String getTitleText() {
        return "快捷报单";
    }

    /** 提示语. */
    protected String getHintText() {
        return getString(R.string.quick_entry_hint);
    }

    /** 识别后确认信息的页面. */
    protected Class<?> getResultClass() {
        return ShowResultActivity.class;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_quick_entry_scan:
                // The null third argument means no extra settings go to the camera screen.
                CameraIdCardActivity.goActivity(this, CameraIdCardActivity.RecogType.SCAN, null);
                break;
            case R.id.btn_quick_entry_import:
                CameraIdCardActivity.goActivity(this, CameraIdCardActivity.RecogType.IMPORT, null);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an import returns with REQUEST_IMPORT; its data carries the picked image URI, which
        // FileUtils turns into a file path before recognition.
        if (requestCode == CameraIdCardActivity.REQUEST_IMPORT && resultCode == RESULT_OK && data != null) {
            recognize(FileUtils.getPath(this, data.getData()));
        } else if (resultCode == RESULT_RECOG && data != null) {
            showResult(data.getStringExtra("recogResult"), data.getStringExtra("fullPagePath"),
                    data.getStringExtra("exception"));
        }
    }

    /** 打开确认页, 带上识别结果和调用方给的 extra (如担保人的 PROJECT_ID、CREDIT_ID). */
    private void showResult(String recogResult, String fullPagePath, String exception) {
        Intent intent = new Intent(this, getResultClass());
        // The caller's extras are copied first, so the recognition keys put below overwrite any
        // same-named keys the caller sent.
        if (getIntent().getExtras() != null) {
            intent.putExtras(getIntent().getExtras());
        }
        intent.putExtra("recogResult", recogResult);
        intent.putExtra("fullPagePath", fullPagePath);
        intent.putExtra("exception", exception);
        intent.putExtra("devcode", Devcode.devcode);
        startActivity(intent);
    }

    /** 把导入的照片交给识别服务. */
    private void recognize(final String path) {
        // The document main type comes from the saved settings; 2 is used when nothing was ever
        // saved.
        RecogService.nMainID = SharedPreferencesHelper.getInt(this, "nMainId", 2);
        // These are static fields on RecogService, so they stay set for later recognitions in the
        // same process.
        RecogService.isRecogByPath = true;
        bindService(new Intent(this, RecogService.class), new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                ResultMessage result;
                try {
                    // The finally block unbinds even when recognition throws, and the result is
                    // only read after the service is released.
                    result = ((RecogService.recogBinder) service).getRecogResult(CameraIdCardActivity.parameters(QuickEntryActivity.this, path));
                } finally {
                    unbindService(this);
                }
                String exception = CameraIdCardActivity.exceptionOf(QuickEntryActivity.this, result);
                // An empty exception text means success; on failure recogResult is "" and the
                // error text goes to the confirmation screen instead.
                showResult(exception.isEmpty() ? CameraIdCardActivity.joinFields(result) : "", path, exception);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        }, BIND_AUTO_CREATE);
    }
}
