/*
 * Shows a set of images one per ViewPager page and lets the user reopen the current image in the
 * camera screen. onCreate reads the extras "imagebean", "allimage", "daoImages", "PROJECT_ID",
 * "postion" and "post". The pages come from daoImages, and each page is decoded from its file path
 * at reduced size when the pager creates it. The back icon and exit button close the screen. The
 * cp button starts NewCameraActivity in "update" mode for the current page, forwarding the stored
 * extras, and then closes this screen.
 */
package com.zensazo.helper.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.example.admin.frameworks.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zensazo.helper.bean.ImageBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 大图查看
 */
public class NewImageViewPagerActivity extends Activity {
    /**
     * Holds the "allimage" extra. It is only forwarded to the camera screen and is not paged here.
     */
    private List<ImageBean> cfgdtllistBeans = new ArrayList<>();
    /**
     * Images shown by the pager. A page index equals the index in this list, which onClick relies
     * on.
     */
    private List<ImageBean> daoImages;
    /**
     * Holds the most recently decoded page bitmap, and each instantiateItem call overwrites it.
     */
    private Bitmap bitmap = null;
    private String PROJECT_ID = "";
    private String postion = "";
    private String post = "";
    @InjectView(R.id.iv_titlebar_left)
    ImageView ivTitlebarLeft;
    @InjectView(R.id.tv_titlebar_title)
    TextView tvTitlebarTitle;
    @InjectView(R.id.tv_titlebar_right)
    TextView tvTitlebarRight;
    @InjectView(R.id.tv_camera_image)
    TextView tvCameraImage;
    @InjectView(R.id.image_vp)
    ViewPager image_vp;
    @InjectView(R.id.button_camera_image_exit)
    Button buttonCameraImageExit;
    @InjectView(R.id.button_camera_image_cp)
    Button buttonCameraImageCp;

    class PageAdapter extends PagerAdapter {
        ArrayList<ImageBean> list;
        Context mContext;

        public PageAdapter(ArrayList<ImageBean> list, Context mContext) {
            this.list = list;
            this.mContext = mContext;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        /**
         * Decodes each image twice: first only its bounds, to choose a sample size against the
         * screen, then its pixels at that size.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView image = new ImageView(mContext);
            // 压缩图片
            Display mDisplay = getWindowManager().getDefaultDisplay();
            float mDisplayWidth = mDisplay.getWidth();
            float mDisplayHeight = mDisplay.getHeight();
            BitmapFactory.Options opts = new BitmapFactory.Options();
            // 只读取图片尺寸
            opts.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(list.get(position).getPath(), opts);    //加载图片  此时并不会真正加载到内存中
            // 获取到这个图片的原始宽度和高度
            int picWidth = opts.outWidth;
            int picHeight = opts.outHeight;
            // 缩放的比例
            int scale = 1;
            // The scale is the image's shorter side divided by the matching screen side, rounded.
            // A 4000x3000 photo on a 1080x1920 screen is too large and wider than tall, so scale =
            // round(3000/1920) = 2, giving a 2000x1500 bitmap. An image that fits the screen keeps
            // scale 1. A ratio below 0.5 rounds to 0, which BitmapFactory treats like 1.
            if (picHeight > mDisplayHeight || picWidth > mDisplayWidth) {
                if (picWidth > picHeight) {
                    scale = Math.round(picHeight / mDisplayHeight);
                } else {
                    scale = Math.round(picWidth / mDisplayWidth);
                }
            }
//比例压缩
            opts.inSampleSize = scale;    //设置缩放比例
//注意，这次要把options.inJustDecodeBounds 设为 false,这次图片是要读取出来的。
            opts.inJustDecodeBounds = false;
            bitmap = BitmapFactory.decodeFile(list.get(position).getPath(), opts);
            BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);
            image.setImageDrawable(drawable);
            ((ViewPager) container).addView(image, 0);
            return image;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_view_pager);
        ButterKnife.inject(this);
        tvTitlebarTitle.setText("拍摄大图");
        // The intent must carry "imagebean", because its name is used at once for the caption.
        ImageBean imageBean = (ImageBean) getIntent().getSerializableExtra("imagebean");
        BitmapFactory.decodeFile(imageBean.getPath());
        tvCameraImage.setText(imageBean.getDatNm());
        cfgdtllistBeans = (List<ImageBean>) getIntent().getSerializableExtra("allimage");
        daoImages = (List<ImageBean>) getIntent().getSerializableExtra("daoImages");
        PROJECT_ID = getIntent().getStringExtra("PROJECT_ID");
        postion = getIntent().getStringExtra("postion");
        post = getIntent().getStringExtra("post");
        Display mDisplay = NewImageViewPagerActivity.this.getWindowManager().getDefaultDisplay();
        float mDisplayWidth = mDisplay.getWidth();
        float mDisplayHeight = mDisplay.getHeight();
        // daoImages must arrive as an ArrayList, since the adapter takes that type, and it
        // supplies every page.
        image_vp.setAdapter(new PageAdapter((ArrayList<ImageBean>) daoImages, NewImageViewPagerActivity.this));
    }


    @OnClick({R.id.iv_titlebar_left, R.id.button_camera_image_exit, R.id.button_camera_image_cp})
    @Instrumented
    public void onClick(View view) {
        // Reports the click to the GrowingIO agent before acting on it.
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.iv_titlebar_left:
                finish();
                break;
            case R.id.button_camera_image_exit:
                finish();
                break;
            case R.id.button_camera_image_cp:
                // The current page index selects from daoImages, the same list the pager shows.
                int index = image_vp.getCurrentItem();
                ImageBean imageBean = daoImages.get(index);
                Intent intent = new Intent(NewImageViewPagerActivity.this, NewCameraActivity.class);
                intent.putExtra("allimage", (Serializable) cfgdtllistBeans);
                intent.putExtra("postion", String.valueOf(postion));
                intent.putExtra("post", post);
                intent.putExtra("PROJECT_ID", PROJECT_ID);
                // The camera launch is marked "update", and the current image's id is passed under
                // "picid".
                intent.putExtra("insertORupdate", "update");
                intent.putExtra("picid", imageBean.getImgid());
                startActivity(intent);
                // This viewer finishes as soon as the camera screen starts, so going back from the
                // camera does not return here.
                finish();
                Log.e("img", imageBean.toString());
                break;

        }
    }
}
