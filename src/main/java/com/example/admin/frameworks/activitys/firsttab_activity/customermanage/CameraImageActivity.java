/*
 * Shows one image at full size with its name and offers to retake it. onCreate injects the views,
 * decodes the file of the "imagebean" Image into the image view and keeps the "allimage" list plus
 * PROJECT_ID, postion and post from the intent. The back arrow and exit button close the screen.
 * The retake button starts CameraActivity with those kept values, marked as an update, then closes
 * this screen.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.customermanage;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.bean.Image;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 客户图片查看
 */
public class CameraImageActivity extends Activity {
    /**
     * The empty list is replaced in onCreate by whatever "allimage" holds, and is only used to
     * pass on to CameraActivity.
     */
    private List<Image> cfgdtllistBeans=new ArrayList<>();
    /**
     * These defaults are overwritten by getStringExtra, which yields null when the caller omits
     * the key.
     */
    private String PROJECT_ID="";
    private String postion="";
    private String post="";
    @InjectView(R.id.iv_titlebar_left)
    ImageView ivTitlebarLeft;
    @InjectView(R.id.tv_titlebar_title)
    TextView tvTitlebarTitle;
    @InjectView(R.id.tv_titlebar_right)
    TextView tvTitlebarRight;
    @InjectView(R.id.tv_camera_image)
    TextView tvCameraImage;
    @InjectView(R.id.iv_camera_image)
    ImageView ivCameraImage;
    @InjectView(R.id.button_camera_image_exit)
    Button buttonCameraImageExit;
    @InjectView(R.id.button_camera_image_cp)
    Button buttonCameraImageCp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_image);
        // Must follow setContentView, since the views are found in that content; before it every
        // view field is null.
        ButterKnife.inject(this);
        tvTitlebarTitle.setText("拍摄大图");
        // The caller must supply "imagebean"; its path is decoded and its name becomes the
        // caption.
        Image imageBean = (Image) getIntent().getSerializableExtra("imagebean");
        // decodeFile returns null when the file cannot be decoded, and the image view then shows
        // nothing.
        Bitmap bit= BitmapFactory.decodeFile(imageBean.getPath());
        ivCameraImage.setImageBitmap(bit);
        tvCameraImage.setText(imageBean.getName());
        cfgdtllistBeans = (List<Image>) getIntent().getSerializableExtra("allimage");
        PROJECT_ID=getIntent().getStringExtra("PROJECT_ID");
        postion=getIntent().getStringExtra("postion");
        post=getIntent().getStringExtra("post");
    }
    /**
     * These three ids match the views the injector wires to this method.
     */
    @OnClick({R.id.iv_titlebar_left, R.id.button_camera_image_exit, R.id.button_camera_image_cp})
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.iv_titlebar_left:
                finish();
                break;
            case R.id.button_camera_image_exit:
                finish();
                break;
            case R.id.button_camera_image_cp:
                Intent intent_1 = new Intent(this, CameraActivity.class);
                intent_1.putExtra("allimage", (java.io.Serializable) cfgdtllistBeans);//传递所有的图片
                // postion is already a String; String.valueOf passes it unchanged, but a null one
                // becomes the text "null".
                intent_1.putExtra("postion",String.valueOf(postion));
                intent_1.putExtra("post",post);
                intent_1.putExtra("PROJECT_ID", PROJECT_ID);
                // Sends the literal "update" and a picid of "picid" so CameraActivity is told this
                // is a retake.
                intent_1.putExtra("insertORupdate","update");
                intent_1.putExtra("picid", "picid");
                startActivity(intent_1);
                // Finishing here means backing out of CameraActivity skips this preview.
                finish();
                break;
        }
    }

}
