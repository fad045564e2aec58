/*
 * Shows a freshly taken photo scaled to the screen. On save it hands a result back to the caller
 * while a background thread compresses the photo, writes it under a hidden folder on external
 * storage and records it in the local image database. onCreate reads every input from the
 * launching Intent, and onClick relies on the fields it sets. The generated injector fills the
 * view fields during onCreate, and onDestroy frees the decoded preview bitmap.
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
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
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
import com.zensazo.helper.bean.PzImagesBeans;
import com.zensazo.helper.db.ImageDaos;

import java.io.File;

public class NewShowPictureActivity2 extends Activity {

    String imgid = "";
    String picid = "";
    String path;
    PzImagesBeans cfgdtllistBean;
    ImageDaos dbBaseData;
    String dtlId = "";
    String PROJECT_ID = "";
    /**
     * Only the value "insert" makes onCreate read imgid and lets the last picture finish at once;
     * any other value asks the user first.
     */
    String insertORupdate = "";
    String cstId = "";
    /**
     * qbsize is the picture count and dqsize this picture's zero-based position, both decimal
     * strings parsed in onClick; dqsize equal to qbsize minus one marks the last picture.
     */
    String qbsize;
    String dqsize;
    @InjectView(R.id.iv_zp)
    ImageView ivZp;
    @InjectView(R.id.button_save)
    Button buttonSave;
    @InjectView(R.id.button_cp)
    Button buttonCp;

    private String filepath;
    Boolean dirExists;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_picture);
        ButterKnife.inject(this);
        dbBaseData = new ImageDaos(this);
        path = getIntent().getStringExtra("filename");
        // Every field is set only when both PROJECT_ID and post are non-empty; otherwise the
        // picture stays blank and the save handler only repeats the warning.
        if (getIntent().getStringExtra("PROJECT_ID") != null && !getIntent().getStringExtra("PROJECT_ID").equals("")) {
            if (getIntent().getStringExtra("post") != null && !getIntent().getStringExtra("post").equals("")) {
                PROJECT_ID = getIntent().getStringExtra("PROJECT_ID");
                insertORupdate = getIntent().getStringExtra("insertORupdate");
                cfgdtllistBean = (PzImagesBeans) getIntent().getSerializableExtra("carpz");
                post = getIntent().getStringExtra("post");
                dtlId = getIntent().getStringExtra("dtlId");
                qbsize = getIntent().getStringExtra("qbsize");
                dqsize = getIntent().getStringExtra("dqsize");
                picid = getIntent().getStringExtra("picid");
                cstId = getIntent().getStringExtra("cstId");
                if (insertORupdate.equals("insert")) {
                    imgid = getIntent().getStringExtra("imgid");
                }
                @SuppressWarnings("deprecation")
                Display display = getWindowManager().getDefaultDisplay(); // 为获取屏幕宽、高

                // Raw screen size in pixels, used as the bound the preview is scaled against.
                float mWidth = display.getWidth();

                float mHeight = display.getHeight();

                BitmapFactory.Options opts = new BitmapFactory.Options();// 设置inJustDecodeBounds为true后，decodeFile并不分配空间，但可计算出原始图片的长度和宽度，即opts.width和opts.height。

                opts.inJustDecodeBounds = true;

                // This first pass only fills outWidth and outHeight, without allocating pixels.
                BitmapFactory.decodeFile(path, opts);

                float srcWidth = opts.outWidth;

                float srcHeight = opts.outHeight;

                int inSampleSize = 1;// 缩放的比例

                // The scale comes from the shorter side of the picture against the matching screen
                // side. For example, a 4000x3000 photo on a 1080x1920 screen gives
                // round(3000/1920)=2, halving each side. A picture that fits the screen keeps 1.
                if (srcHeight > mHeight || srcWidth > mWidth) {

                    if (srcWidth > srcHeight) {

                        inSampleSize = Math.round(srcHeight / mHeight);

                    } else {

                        inSampleSize = Math.round(srcWidth / mWidth);

                    }

                }
                opts.inJustDecodeBounds = false;// 这次再真正的解析图片

                opts.inSampleSize = inSampleSize;// 设置成同样的比例

                // The second pass decodes the pixels at the chosen sample size. The bitmap is kept
                // in a field so onDestroy can recycle it.
                bitmap = BitmapFactory.decodeFile(path, opts);// 真正建立位图

                BitmapDrawable bd = new BitmapDrawable(getResources(), bitmap);// bitmap转drawable
                ivZp.setImageDrawable(bd);
                // dirExists records whether the storage folder exists, and the save thread checks it
                // later.
                filepath = Environment.getExternalStorageDirectory() + "/.lioncarimage";
                dirExists = FileUtils.createOrExistsDir(filepath);
            } else {
                Toast toast = Toast.makeText(this, "请退出重新进入该页面", Toast.LENGTH_SHORT);
                toast.show();
            }
        } else {
            Toast toast = Toast.makeText(this, "请退出重新进入该页面", Toast.LENGTH_SHORT);
            toast.show();
        }
    }
    private Bitmap bitmap = null;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers the case where onCreate rejected its input and never decoded a
        // preview.
        if ((bitmap != null) && (!bitmap.isRecycled())) {
            bitmap.recycle();
            bitmap = null;
        }
        System.gc();
    }

    private String post;

    /**
     * 压缩图片并保存到本地数据库
     */
    private int Save(String filepath, PzImagesBeans ig, String imgid) {
        Bitmap resultBitmap = null;
        try {
            resultBitmap = ImageUtilCar.compressBySampleSize(ImageUtils.getBitmapByFile(filepath), 4, true);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            Toast toast = Toast.makeText(NewShowPictureActivity2.this, "请重新选择", Toast.LENGTH_SHORT);
            toast.show();
            return 0;
        }
        // 压缩后图像的时间戳
        String timetemp1 = String.valueOf(System.currentTimeMillis());
        String pszZxj = Environment.getExternalStorageDirectory() + "/.lioncarimage";
        // If createOrExistsDir reports the folder missing, mkdirs is tried once more before
        // writing.
        boolean fileExists = FileUtils.createOrExistsDir(pszZxj);
        if (!fileExists) {
            File file = new File(pszZxj);
            file.mkdirs();
        }
        String pszZxj2 = pszZxj + "/" + timetemp1 + ".jpg";
        boolean saved = ImageUtils.save(resultBitmap, pszZxj2, Bitmap.CompressFormat.JPEG);

        // The compressed bitmap is recycled right after the write, whether or not it succeeded,
        // because only the file is used afterwards.
        if ((resultBitmap != null) && (!resultBitmap.isRecycled())) {
            resultBitmap.recycle();
        }
        System.gc();
        String fileNameB = pszZxj2;
        if (saved) {
            Log.e("imagebean", ig.toString());
            // A bean that already has both a path and a recId is treated as stored. Only its row's
            // compressed and original paths are updated, keyed by its imgid and project id;
            // otherwise a new record is built.
            if (ig.getPath() != null && ig.getRecId() != null) {
                long updatezqxpath = dbBaseData.updatezqxpath(ig.getImgid(), "", fileNameB, filepath, ig.getProject_id());
                System.out.print("1111" + updatezqxpath);
            } else {
                // The new record copies the item's configuration fields, then adds the two file
                // paths, the imgid argument, dtlId, a file name built from the item name, and sczt
                // "3".
                PzImagesBeans imagebean = new PzImagesBeans();
                imagebean.setSortNo(ig.getSortNo());
                imagebean.setDatDesc(ig.getDatDesc());
                imagebean.setIsAuth(ig.getIsAuth());
                imagebean.setSampleUrl(ig.getSampleUrl());
                imagebean.setOrgCd(ig.getOrgCd());
                imagebean.setIsMust(ig.getIsMust());
                imagebean.setCfgCd(ig.getCfgCd());
                imagebean.setDatNm(ig.getDatNm());
                imagebean.setId(ig.getId());
                imagebean.setCfgDtlCd(ig.getCfgDtlCd());
                imagebean.setCfgNm(ig.getCfgNm());
                imagebean.setRecId(ig.getRecId());
                imagebean.setRecAudStsCd(ig.getRecAudStsCd());
                imagebean.setFilePath(ig.getFilePath());
                // CST004 items take cstId as their project id and all others take PROJECT_ID,
                // while insert2 is passed PROJECT_ID in both cases.
                if (ig.getCfgCd().equals("CST004")) {
                    imagebean.setProject_id(cstId);
                } else {
                    imagebean.setProject_id(PROJECT_ID);
                }
                imagebean.setPath(fileNameB);
                imagebean.setYtpath(filepath);
                imagebean.setImgid(imgid);
                imagebean.setDtlId(dtlId);
                imagebean.setFileName(ig.getDatNm() + ".jpg");
                imagebean.setSczt("3");
                // Module path and table name follow from cfgCd for five codes; any other code
                // leaves both unset.
                if (ig.getCfgCd().equals("CST004")) {
                    imagebean.setModulePath("customer/");
                    imagebean.setTabNm("CST_NP_BSC_INFO");
                } else if (ig.getCfgCd().equals("PRJ016")) {
                    imagebean.setModulePath("prjFileInfo/");
                    imagebean.setTabNm("PRJ_BSC_INFO");
                } else if (ig.getCfgCd().equals("PRJ015")) {
                    imagebean.setModulePath("capital/capPayInfo/");
                    imagebean.setTabNm("PRJ_PRD_DTL");
                } else if (ig.getCfgCd().equals("PRJ001")) {
                    imagebean.setModulePath("surveryPhotos/");
                    imagebean.setTabNm("PRJ_BSC_INFO");
                } else if (ig.getCfgCd().equals("PRJ010")) {
                    imagebean.setModulePath("guarsurveryphotos/");
                    imagebean.setTabNm("PRJ_CST_BSC_INFO");
                }
                dbBaseData.insert2(imagebean, PROJECT_ID);
            }
        } else {
            Toast toast = Toast.makeText(NewShowPictureActivity2.this, "请重新选择", Toast.LENGTH_SHORT);
            toast.show();
            return 0;
        }
        return 1;
    }

    @OnClick({R.id.button_save, R.id.button_cp})
    public void onClick(View v) {
        // button_cp closes without a result or a save. button_save may finish with a result, and
        // then starts the save thread.
        switch (v.getId()) {
            case R.id.button_cp:
                overridePendingTransition(0, 0);
                finish();
                break;
            case R.id.button_save:
                // An empty PROJECT_ID means onCreate skipped its setup, so nothing is returned or
                // saved.
                if (PROJECT_ID.equals("")) {
                    Toast toast = Toast.makeText(this, "请退出重新进入该页面", Toast.LENGTH_SHORT);
                    toast.show();
                    break;
                }
                // For example, qbsize "5" with dqsize "4" is the last picture, and dqsize "2"
                // takes the next branch. A dqsize at or beyond qbsize finishes nothing, but the
                // save below still runs.
                if (Integer.valueOf(dqsize) == (Integer.valueOf(qbsize) - 1)) {
                    if (insertORupdate.equals("insert")) {
                        Intent it = new Intent();
                        // showpic is "2" when the item name contains the fixed marker text and "1"
                        // otherwise, and it goes back with result code 250.
                        if (cfgdtllistBean.getDatNm().contains("激活照片")) {
                            it.putExtra("showpic", "" + "2");
                        } else {
                            it.putExtra("showpic", "" + "1");
                        }
                        setResult(250, it);
                        overridePendingTransition(0, 0);
                        finish();
                    } else {
                        // The save thread below starts before either button is pressed, so the
                        // photo is saved whatever the user picks. The negative button closes with
                        // no result, and the positive one returns 250 with showpic "250".
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setMessage("已经是最后一张，是否要退出拍照？");
                        builder.setTitle("温馨提示");
                        builder.setNegativeButton("否", new DialogInterface.OnClickListener() {

                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                NewShowPictureActivity2.this.finish();
                                overridePendingTransition(0, 0);
                            }
                        });
                        builder.setPositiveButton("是", new DialogInterface.OnClickListener() {

                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                Intent it = new Intent();
                                it.putExtra("showpic", "" + 250);
                                NewShowPictureActivity2.this.setResult(250, it);
                                overridePendingTransition(0, 0);
                                NewShowPictureActivity2.this.finish();

                            }
                        });
                        builder.setCancelable(false);
                        AlertDialog a = builder.create();
                        a.show();
                    }

                } else if (Integer.valueOf(dqsize) < (Integer.valueOf(qbsize) - 1)) {
                    Intent it = new Intent();
                    if (cfgdtllistBean.getDatNm().contains("激活照片")) {
                        it.putExtra("showpic", "" + "2");
                    } else {
                        it.putExtra("showpic", "" + "1");
                    }
                    setResult(250, it);
                    overridePendingTransition(0, 0);
                    finish();
                }
                // The thread usually starts after finish was requested, so it outlives the screen.
                // It reads path, cfgdtllistBean, filepath and dirExists as onCreate set them.
                new Thread() {
                    public void run() {
                        // A missing folder is created and the user is asked to retake the photo,
                        // but Save still goes ahead.
                        if (!dirExists) {
                            File file = new File(filepath);
                            file.mkdirs();
                            runOnUiThread(new Runnable() {
                                public void run() {
                                    Toast toast = Toast.makeText(NewShowPictureActivity2.this, "请重新拍照", Toast.LENGTH_SHORT);
                                    toast.show();
                                }
                            });
                        }
                        try {
                            // This fresh timestamp, not the imgid field, becomes the imgid of any
                            // inserted record.
                            String timetemp = String.valueOf(System.currentTimeMillis());
                            Save(path, cfgdtllistBean, timetemp);
                        } catch (RuntimeException e) {
                            e.printStackTrace();
                            // The worker thread has no Looper, so one is prepared before the Toast
                            // is made. loop then keeps this thread processing messages instead of
                            // returning.
                            Looper.prepare();
                            Toast toast = Toast.makeText(NewShowPictureActivity2.this, "请退出重新进入该页面", Toast.LENGTH_SHORT);
                            toast.show();
                            Looper.loop();
                        }

                    }
                }.start();
                break;
        }
    }

    /**
     * Returns false without calling the superclass for any key, so Activity's own key handling,
     * the back key included, is not run here.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }
}
