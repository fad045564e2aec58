/*
 * Starts the bank card scan screen and shows the card number it sends back. The result is accepted
 * whenever the result code is the scanner's BANK_RECOG_RESULT; the request code is not checked.
 */
package com.kernal.smartvision_bankCard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.example.admin.frameworks.R;
import com.kernal.bankcard.camera.ScanCamera;

/**
 * 银行卡识别的首页：“扫描银行卡”打开扫描界面，扫到的卡号显示在下方。识别结果页点“确定”回到这里。
 */
public class MainActivity extends Activity {
    private TextView resultView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bankcard_main);
        resultView = (TextView) findViewById(R.id.bankcard_main_result);
        findViewById(R.id.bankcard_main_scan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ScanCamera.goActivity(MainActivity.this);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == ScanCamera.BANK_RECOG_RESULT && data != null) {
            // The number comes from the "CardNum" extra. If that extra is missing, getStringExtra
            // gives null and the formatted text shows "null".
            resultView.setText(getString(R.string.common_bankcard_number, data.getStringExtra("CardNum")));
        }
    }
}
