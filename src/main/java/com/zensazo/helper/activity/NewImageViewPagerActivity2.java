/*
 * Shows the photos passed in the intent in a swipeable pager and lets the user go back or retake
 * the photo on screen. onCreate reads the extras and fills the pager from the daoImages list
 * through the inner adapter. The adapter decodes each page's file, downsampled to fit the screen,
 * only when that page is built. Retake sends the whole list, the current page index and the
 * project and post extras to the camera activity as an update, then closes this screen.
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
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.example.admin.frameworks.R;
import com.zensazo.helper.bean.PzImagesBeans;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NewImageViewPagerActivity2 extends Activity {
    @InjectView(R.id.iv_titlebar_left)
    ImageView ivTitlebarLeft;
    @InjectView(R.id.tv_titlebar_title)
    TextView tvTitlebarTitle;
    @InjectView(R.id.tv_titlebar_right)
    TextView tvTitlebarRight;
    @InjectView(R.id.tv_camera_image)
    TextView tvCameraImage;
    @InjectView(R.id.image_vp)
    ViewPager image_vp;//设置viewpager

    @InjectView(R.id.button_camera_image_exit)
    Button buttonCameraImageExit;//退出
    @InjectView(R.id.button_camera_image_cp)
    Button buttonCameraImageCp;//重拍

    private List<PzImagesBeans> cfgdtllistBeans = new ArrayList<>();
    private Bitmap bitmap = null;
    private String PROJECT_ID = "";
    /**
     * Source of both the pages and the bean being retaken; the pager index equals the index in
     * this list, which the retake branch relies on.
     */
    private List<PzImagesBeans> daoImages;
    private String postion = "";
    private String post="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_image_view_pager);
        //加入注解
        ButterKnife.inject(this);
        tvTitlebarTitle.setText("拍摄大图");

        PzImagesBeans pzImagesBeans = (PzImagesBeans) getIntent().getSerializableExtra("imagebean");
        BitmapFactory.decodeFile(pzImagesBeans.getPath());
        cfgdtllistBeans = (List<PzImagesBeans>) getIntent().getSerializableExtra("allimage");
        daoImages = (List<PzImagesBeans>) getIntent().getSerializableExtra("daoImages");
        PROJECT_ID = getIntent().getStringExtra("PROJECT_ID");
        postion = getIntent().getStringExtra("postion");
        post=getIntent().getStringExtra("post");
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        int screenWidth = display.getWidth();
        int screenHeight = display.getHeight();

        // With an empty list no adapter is set, so the pager stays blank. The caption always shows
        // the first bean's name, not the name of the page in view.
        if (daoImages.size() > 0) {
            tvCameraImage.setText(daoImages.get(0).getDatNm());
            // The cast requires the daoImages extra to deserialize as an ArrayList; otherwise a
            // ClassCastException is thrown here.
            image_vp.setAdapter(new PageAdapter((ArrayList<PzImagesBeans>) daoImages, NewImageViewPagerActivity2.this));
        }


    }

    @OnClick({R.id.iv_titlebar_left, R.id.button_camera_image_exit, R.id.button_camera_image_cp})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_titlebar_left://返回
                finish();

                break;
            case R.id.button_camera_image_exit://退出
                finish();
                break;
            case R.id.button_camera_image_cp://重拍
                // The pager position is used directly as an index into daoImages, matching the
                // adapter built from the same list.
                int currentItem = image_vp.getCurrentItem();
                PzImagesBeans bqImagesBeans = daoImages.get(currentItem);

                Intent i = new Intent(NewImageViewPagerActivity2.this, NewCameraActivity3.class);
                i.putExtra("allimage", (Serializable) daoImages);
                // The index is sent as a string, e.g. the third page gives "2", together with
                // insertORupdate set to "update".
                i.putExtra("postion", String.valueOf(currentItem));
                i.putExtra("post",post);
                i.putExtra("PROJECT_ID", PROJECT_ID);
                i.putExtra("insertORupdate", "update");//更行照片

                startActivity(i);
                // finish does not return early, so the log line below still runs after the camera
                // screen has been started.
                finish();
                Log.e("img", bqImagesBeans.toString());


                break;
        }
    }


    /**
     * Creates one ImageView per page on demand and removes it when the pager drops it. The view
     * itself is the page key, compared by identity in isViewFromObject.
     */
    class PageAdapter extends PagerAdapter {
        ArrayList<PzImagesBeans> list;
        Context mContext;

        public PageAdapter(ArrayList<PzImagesBeans> list, Context mContext) {
            this.list = list;
            this.mContext = mContext;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }


        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Decodes in two passes: the first, with inJustDecodeBounds, reads only the size, and
            // the second decodes pixels at the chosen sample size. For example, a 4000x3000 photo
            // on a 1080x1920 screen is wider than tall, so scaleFactor = round(3000/1920) =
            // round(1.56) = 2, and the bitmap is decoded at 2000x1500.
            ImageView image = new ImageView(mContext);
            WindowManager windowManager = getWindowManager();
            Display display = windowManager.getDefaultDisplay();
            int screenWidth = display.getWidth();
            int screenHeight = display.getHeight();
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(list.get(position).getPath(), options);
            int imageWidth = options.outWidth;
            int imageHeight = options.outHeight;
            int scaleFactor;
            if (imageHeight > screenHeight || imageWidth > screenWidth) {
                if (imageWidth > imageHeight)
                    scaleFactor = Math.round((float) imageHeight / (float) screenHeight);
                else
                    scaleFactor = Math.round((float) imageWidth / (float) screenWidth);
            } else {
                scaleFactor = 1;
            }
            BitmapFactory.Options options2 = new BitmapFactory.Options();//最终的bitmap
            options2.inSampleSize = scaleFactor;
            // Each page built overwrites the activity's bitmap field, so it holds only the most
            // recently built page.
            bitmap = BitmapFactory.decodeFile(list.get(position).getPath(), options2);
            BitmapDrawable bd = new BitmapDrawable(getResources(), bitmap) ;

            image.setImageDrawable(bd);
            ((ViewPager) container).addView(image, 0);
            return image;
        }


        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager) container).removeView((View) object);
        }
    }
}
