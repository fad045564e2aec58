/*
 * Shows one image, given by an intent path, in a PinchImageView. If type is "showFull", the window
 * keeps its laid-out size; any other non-null type shrinks it to a dimmed, centered box. An empty
 * path shows a fixed empty image, and with no extras nothing is set.
 */
package com.zensazo.helper.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ProgressBar;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseActivity;
import com.telbelix.zensazo.custom.PinchImageView;

public class DialogPicShowActivity extends BaseActivity {
    @InjectView(R.id.pinchIV)
    PinchImageView pinchIV;

    @InjectView(com.umeng.message.lib.R.id.progressBar)
    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dialog_pic_show);
        ButterKnife.inject(this);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {

            String type = bundle.getString("type");
            String path = bundle.getString("path");
            // A null type skips window sizing, just as "showFull" does.
            if (type != null) {
                switch (type) {
                    case "showFull":

                        break;
                    default:

                        Display display = getWindowManager().getDefaultDisplay();
                        WindowManager.LayoutParams lp = getWindow().getAttributes();
                        // Example: on a 1080×1920 display the window becomes 972 wide and 960
                        // high.
                        lp.height = (int) (display.getHeight() * 0.5); //高度设置为屏幕的0.5
                        lp.width = (int) (display.getWidth() * 0.9); //宽度设置为屏幕的0.9
                        // The dim level only applies together with FLAG_DIM_BEHIND, which is set
                        // below.
                        lp.dimAmount = 0.4f;
                        getWindow().setAttributes(lp);
                        getWindow().setGravity(Gravity.CENTER);
                        getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);

                        break;
                }
            }

            if (!TextUtils.isEmpty(path)) {

                // Glide shows the placeholder in pinchIV until the image at path has loaded.
                Glide.with(mActivity).
                        load(path).
                        placeholder(R.mipmap.ic_uesd_car_pic_empty).
                        into(pinchIV);
            } else {
                pinchIV.setImageResource(R.mipmap.ic_empty);
            }
        }
    }
}
