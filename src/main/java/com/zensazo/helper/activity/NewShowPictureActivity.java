/*
 * Previews a newly taken photo, given by its file path in the intent; on save it writes a reduced
 * copy to a hidden folder on external storage and records it in the image database. onCreate
 * checks the project and post extras, reads the capture counters and the config bean, decodes the
 * photo scaled to the screen and makes sure the cache folder exists. The save button returns
 * result code 250 to the caller, depending on whether this was the last photo, and finishes. The
 * copy and the database insert then run on a background thread, and retake simply closes the
 * screen.
 */
package com.zensazo.helper.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.photos.ImageUtils;
import com.example.admin.frameworks.utils.FileUtils;
import com.example.admin.frameworks.utils.ImageUtilCar;
import com.zensazo.helper.bean.ImageBean;
import com.zensazo.helper.db.ImageDaos;

import java.io.File;

public class NewShowPictureActivity extends Activity {

    @InjectView(R.id.iv_zp)
    ImageView ivZp;
    @InjectView(R.id.button_save)
    Button buttonSave;
    @InjectView(R.id.button_cp)
    Button buttonCp;

    /**
     * Cache folder path, set in onCreate only when both extras pass the check, and read by the
     * save thread when the folder was missing.
     */
    private String filepath;
    String path;
    /**
     * Built as a field initializer, so the database helper receives the activity before onCreate
     * has run.
     */
    ImageDaos dbBaseData = new ImageDaos(this);//创建对象
    ImageBean cfgdtllistBean;
    String imgid = "";
    String picid = "";
    String PROJECT_ID = "";
    String insertORupdate = "";
    /**
     * qbsize and dqsize are numeric strings from the intent, compared as integers in onClick:
     * dqsize equal to qbsize minus one is the last-photo case.
     */
    String qbsize;
    String dqsize;
    Boolean dirExists;
    private String post;
    private Bitmap bitmap = null;//bitmap对象

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_show_picture);
        //加入注解
        ButterKnife.inject(this);


        path = getIntent().getStringExtra("filename");//文件路径
        // Both PROJECT_ID and post must be non-empty, otherwise only a toast shows and every field
        // set below stays at its default, including dirExists, which stays null; save then only
        // repeats the toast.
        if (getIntent().getStringExtra("PROJECT_ID") != null && !getIntent().getStringExtra("PROJECT_ID").equals("")) {

            if (getIntent().getStringExtra("post") != null && !getIntent().getStringExtra("post").equals("")) {

                PROJECT_ID = getIntent().getStringExtra("PROJECT_ID");
                insertORupdate = getIntent().getStringExtra("insertORupdate");
                cfgdtllistBean = (ImageBean) getIntent().getSerializableExtra("carpz");
                post = getIntent().getStringExtra("post");
                qbsize = getIntent().getStringExtra("qbsize");
                dqsize = getIntent().getStringExtra("dqsize");
                picid = getIntent().getStringExtra("picid");//当前拍摄的sql的id
                // insertORupdate must be non-null here, since equals is called on it; imgid is
                // read only for an insert.
                if (insertORupdate.equals("insert")) {
                    imgid = getIntent().getStringExtra("imgid");
                }
                WindowManager windowManager = getWindowManager();
                Display display = windowManager.getDefaultDisplay();
                float screenWidth = display.getWidth();
                float screenHeight = display.getHeight();
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                // Only the size is read in this pass. A 4000x3000 landscape photo on a 1080x1920
                // screen gets scaleFactor round(3000/1920) = 2 and a 2000x1500 preview; a portrait
                // 3000x4000 photo gets round(3000/1080) = round(2.78) = 3.
                BitmapFactory.decodeFile(path, options);
                float imageWidth = options.outWidth;
                float imageHeight = options.outHeight;
                int scaleFactor;
                if (imageHeight > screenHeight || imageWidth > screenWidth) {
                    if (imageWidth > imageHeight) {
                        //横图，按图片高度与屏幕高度之比缩小
                        scaleFactor = Math.round(imageHeight / screenHeight);

                    } else {
                        //竖图，按图片宽度与屏幕宽度之比缩小
                        scaleFactor = Math.round(imageWidth / screenWidth);
                    }
                } else {
                    scaleFactor = 1;
                }
                BitmapFactory.Options options2 = new BitmapFactory.Options();//最终的bitmap
                options2.inSampleSize = scaleFactor;
                bitmap = BitmapFactory.decodeFile(path, options2);
                BitmapDrawable bd = new BitmapDrawable(getResources(), bitmap);
                //加入图片--imageview中
                ivZp.setImageDrawable(bd);
                // dirExists records whether the folder exists or could be created, and the save
                // thread reads it later.
                filepath = Environment.getExternalStorageDirectory() + "/" + ".lioncarimage";//缓存的照片位置
                dirExists = FileUtils.createOrExistsDir(filepath);
            } else {
                Toast.makeText(this, "请退出重新进入该页面", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "请退出重新进入该页面", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Checking isRecycled avoids recycling twice, and the field is cleared afterwards.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();//回收图片所占的内存
            bitmap = null;
        }
        System.gc();//提醒系统及时回收

    }

    /**
     * Returns 1 once the reduced copy is written and a record inserted. It returns 0 when decoding
     * runs out of memory or the JPEG write fails, and in both failure cases nothing reaches the
     * database.
     */
    private int Save(String filpath, ImageBean c, String imgid) {
        Bitmap yasuobitmap = null;
        try {
            yasuobitmap = ImageUtilCar.compressBySampleSize(ImageUtils
                    .getBitmapByFile(filpath), 4, true);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            Toast.makeText(this, "请重新选择", Toast.LENGTH_SHORT).show();
            return 0;
        }

        // The copy is named after the current time in milliseconds, giving a name of the form
        // <millis>.jpg in the cache folder.
        String a = System.currentTimeMillis() + "";
        String filepath = Environment.getExternalStorageDirectory() + "/" + ".lioncarimage";//缓存的照片位置

        // If createOrExistsDir reports failure, a second attempt is made with mkdirs.
        if (!FileUtils.createOrExistsDir(filepath)) {
            //文件不存在
            File file = new File(filepath);
            boolean s = file.mkdirs();
        }
        String filepath2 = filepath + "/" + a + ".jpg";
        boolean ia = ImageUtils.save(yasuobitmap, filepath2, Bitmap.CompressFormat.JPEG);

        // The compressed bitmap is recycled whether or not the write succeeded, since only the
        // file is kept.
        if (yasuobitmap != null && !yasuobitmap.isRecycled()) {
            yasuobitmap.recycle();//回收图片所占的内存
        }
        System.gc();//提醒系统及时回收

        if (ia) {// 保存成功，写入数据库
            // The new record copies every descriptive field from the config bean. It then points
            // path at the new copy and ytpath at the source photo, sets isUp to "0", and stores
            // imgid and the current project.
            ImageBean izp = new ImageBean();
            izp.setSortNo(c.getSortNo());
            izp.setDatDesc(c.getDatDesc());
            izp.setIsAuth(c.getIsAuth());
            izp.setSampleUrl(c.getSampleUrl());
            izp.setOrgCd(c.getOrgCd());
            izp.setIsMust(c.getIsMust());
            izp.setCfgCd(c.getCfgCd());
            izp.setDatNm(c.getDatNm());
            izp.setId(c.getId());
            izp.setCfgDtlCd(c.getCfgDtlCd());
            izp.setCfgNm(c.getCfgNm());
            izp.setRecId(c.getRecId());
            izp.setRecAudStsCd(c.getRecAudStsCd());
            izp.setFilePath(c.getFilePath());
            izp.setProjectid(PROJECT_ID);
            izp.setType(c.getType());
            izp.setPath(filepath2);
            izp.setYtpath(filpath);
            izp.setIsUp("0");
            izp.setImgid(imgid);
            dbBaseData.insert(izp, PROJECT_ID);
        } else {
            Toast.makeText(this, "请重新选择", Toast.LENGTH_SHORT).show();
            return 0;
        }
        return 1;
    }

    @OnClick({R.id.button_save, R.id.button_cp})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_save:
                // PROJECT_ID stays empty when onCreate rejected the extras, and this guard keeps
                // every branch below from running in that case.
                if (PROJECT_ID.equals("")) {
                    Toast.makeText(this, "请退出重新进入该页面", Toast.LENGTH_SHORT).show();
                    break;
                }
                // Last-photo case: with qbsize "5" and dqsize "4", 4 == 5 - 1. An update asks
                // whether to leave, while an insert returns at once.
                if (Integer.valueOf(dqsize) == Integer.valueOf(qbsize) - 1) {
                    if (!insertORupdate.equals("insert")) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setMessage("已经是最后一张，是否要退出拍照？");
                        builder.setTitle("温馨提示");
                        // Both dialog buttons finish the screen, but only "是" sets result 250 with
                        // showpic "250"; "否" finishes without setting a result.
                        builder.setNegativeButton("否", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();

                                finish();
                                overridePendingTransition(0, 0);

                            }
                        });
                        builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                Intent intent1 = new Intent();
                                intent1.putExtra("showpic", String.valueOf(250));//跳转到主页面
                                setResult(250, intent1);
                                overridePendingTransition(0, 0);

                                finish();
                            }
                        });
                        builder.setCancelable(false);
                        builder.create().show();
                    } else {
                        //判断照片是否是激活照片。
                        Intent intent = new Intent();
                        // showpic is "2" when the bean's name contains the 激活照片 text and "1"
                        // otherwise, and the caller receives it with result code 250.
                        if (cfgdtllistBean.getDatNm().contains("激活照片")) {
                            intent.putExtra("showpic", "2");
                        } else {
                            intent.putExtra("showpic", "1");
                        }//跳转到主页面
                        setResult(250, intent);
                        overridePendingTransition(0, 0);

                        finish();
                    }
                } else if (Integer.valueOf(dqsize) < Integer.valueOf(qbsize) - 1) {
                    Intent intent = new Intent();
                    if (cfgdtllistBean.getDatNm().contains("激活照片")) {
                        intent.putExtra("showpic", "2");
                    } else {
                        intent.putExtra("showpic", "1");
                    }//跳转到主页面
                    setResult(250, intent);
                    overridePendingTransition(0, 0);
                    finish();
                }

                // The thread starts even after finish above, because finish only schedules
                // closing. The save therefore runs after the result has been returned, using path
                // and cfgdtllistBean.
                new Thread() {
                    @Override
                    public void run() {
                        // dirExists is set here: save stops above when onCreate skipped setup.
                        if (!dirExists) {
                            File dir = new File(filepath);
                            dir.mkdirs();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(NewShowPictureActivity.this, "请重新拍照", Toast.LENGTH_SHORT).show();
                                }
                            });

                        }

                        try {
                            // The third argument to Save is a fresh millisecond string, not the
                            // imgid extra read in onCreate.
                            String path2 = System.currentTimeMillis() + "";//图片id
                            int result = Save(path, cfgdtllistBean, path2);
                        } catch (RuntimeException e) {
                            e.printStackTrace();
                            // A Toast needs a Looper on the calling thread, so one is prepared
                            // here, and loop then keeps this worker thread running to show it.
                            Looper.prepare();//定义一个Looper
                            Toast.makeText(NewShowPictureActivity.this, "请退出重新进入该页面", Toast.LENGTH_SHORT).show();
                            Looper.loop();//解决异常出错
                        }
                    }
                }.start();
                break;
            case R.id.button_cp:
                // Retake sets no result, and the photo file at path is left untouched.
                NewShowPictureActivity.this.overridePendingTransition(0, 0);
                finish();
                break;
        }
    }


    /**
     * Returns false without calling the superclass, so this method consumes no key press.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {


        return false;
    }


}
