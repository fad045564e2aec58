/*
 * Shows captured photos full screen in a swipeable pager and lets the user close it or retake the
 * photo on the current page. onCreate reads the selected image, both lists and the project fields
 * from the launching intent. It then hands daoImages to PageAdapter, which decodes each page's
 * file at a reduced size when the pager asks for that page. A retake forwards the received list
 * and identifiers to CameraActivity in update mode, with the current page's image id, and closes
 * this screen.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.customermanage;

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
import com.example.admin.frameworks.bean.Image;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 拍摄的大图显示pager
 */
public class ImageViewPagerActivity extends Activity {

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

    /*接收的图片集合*/
    private List<Image> cfgdtllistBeans = new ArrayList<>();
    //显示在pager中的图片集合
    private List<Image> daoImages;
    //当前解码的图片
    private Bitmap bitmap = null;
    /**
     * These are filled from the intent in onCreate and only passed on unchanged to CameraActivity
     * on retake.
     */
    private String PROJECT_ID = "";
    private String postion = "";
    private String post = "";

    @OnClick({R.id.iv_titlebar_left, R.id.button_camera_image_exit, R.id.button_camera_image_cp})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_titlebar_left:
                finish();
                break;
            case R.id.button_camera_image_exit:
                finish();
                break;
            case R.id.button_camera_image_cp:
                //复拍
                int currentItem = image_vp.getCurrentItem();
                // The pager index is used directly on daoImages because the adapter shows that
                // same list in order, so pager page 2 is daoImages.get(2).
                Image imageNow = daoImages.get(currentItem);
                Intent intent = new Intent(ImageViewPagerActivity.this, CameraActivity.class);
                intent.putExtra("allimage", (Serializable) cfgdtllistBeans);
                // For a null postion, String.valueOf sends the text "null" rather than no value.
                intent.putExtra("postion", String.valueOf(postion));
                intent.putExtra("post", (post));
                intent.putExtra("PROJECT_ID", PROJECT_ID);
                intent.putExtra("insertORupdate", "update");
                intent.putExtra("picid", imageNow.getImgid());
                startActivity(intent);
                // Finishing right after starting the camera means that returning from
                // CameraActivity does not land back on this pager.
                finish();
                Log.e("img", imageNow.toString());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_view_pager);
        ButterKnife.inject(this);
        tvTitlebarTitle.setText("拍摄大图");
        Intent intent = getIntent();
        // The imagebean extra is required, because its path and name are read without a null
        // check.
        Image imageBean = (Image) intent.getSerializableExtra("imagebean");
        String path = imageBean.getPath();
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        tvCameraImage.setText(imageBean.getName());
        //输入框中集合
        cfgdtllistBeans = (List<Image>) getIntent().getSerializableExtra("allimage");
        //所有的集合
        daoImages = (List<Image>) getIntent().getSerializableExtra("daoImages");
        //获取项目ID
        PROJECT_ID = getIntent().getStringExtra("PROJECT_ID");
        postion = getIntent().getStringExtra("postion");
        post = getIntent().getStringExtra("post");

        Display display = getWindowManager()
                .getDefaultDisplay();
        int screenWidth = display.getWidth();
        int screenHeight = display.getHeight();

        // The cast needs the daoImages extra to be a non-null ArrayList, since getCount calls size
        // on it.
        PageAdapter adapter = new PageAdapter((ArrayList<Image>) daoImages, ImageViewPagerActivity.this);
        image_vp.setAdapter(adapter);

    }

    /**
     * Creates one ImageView per page on demand. The view itself is returned as the page key, which
     * is why isViewFromObject compares identity and destroyItem can remove the object directly.
     */
    class PageAdapter extends PagerAdapter {

        ArrayList<Image> list;
        Context mContext;

        public PageAdapter(ArrayList<Image> list, Context mContext) {
            super();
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
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(mContext);
            int screenWidth;//屏幕宽
            int screenHeight;//屏幕高
            // 缩放ImageVie，按照屏幕大小设置
            Display display = getWindowManager()
                    .getDefaultDisplay();
            screenWidth = display.getWidth();
            screenHeight = display.getHeight();
            /*
            * 获取屏幕的宽高
            * */
            BitmapFactory.Options op = new BitmapFactory.Options();
            // With inJustDecodeBounds set, decodeFile only fills outWidth and outHeight and
            // returns no pixels, so the size is read without loading the image.
            op.inJustDecodeBounds = true;
            Bitmap bmp = BitmapFactory.decodeFile(list.get(position).getPath(), op); // 获取尺寸信息
            float realWidth = op.outWidth;
            float realHeight = op.outHeight;
            /*
               * inSampleSize表示缩略图大小为原始图片大小的几分之一，若该值为3，则取出的缩略图的宽和高都是原始图片的1/3，图片大小就为原始大小的1/9。
               */
            int scale = 1;
            // scale stays 1 unless the image exceeds the screen in either dimension. If it does,
            // the smaller image side is divided by the matching screen side and rounded. For
            // example, 4000x3000 on a 1080x1920 screen gives 3000/1920 = 1.56, which rounds to 2.
            // A 3000x4000 image takes the else branch and gives 3000/1080 = 2.78, which rounds to
            // 3.
            if (realHeight > screenHeight || realWidth > screenWidth) {
                if (realWidth > realHeight) {
                    scale = Math.round((realHeight / screenHeight));
                } else {
                    scale = Math.round((realWidth / screenWidth));
                }
            }
            // 压缩到1/scale
            op = new BitmapFactory.Options();
            op.inSampleSize = scale;
            bitmap = BitmapFactory.decodeFile(list.get(position).getPath(), op);
            imageView.setImageDrawable(new BitmapDrawable(getResources(), bitmap));
            //设置viewpage填充的布局
            ((ViewPager) container).addView(imageView, 0);
            return imageView;

        }
    }


}
