/*
 * Shows a captured photo for confirmation and, on Save, stores a compressed copy and records it in
 * the local image database. onCreate reads the photo path and item data from the intent extras,
 * decodes a screen-sized preview and prepares the output folder. onClick uses those fields to pick
 * the activity result from dqsize and qbsize, then starts a thread that calls Save. Save decodes
 * the photo again and writes a JPEG named by the current time into the folder. It then either
 * updates the row for an existing item or inserts a new bean built from cfgdtllistBean.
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

public class NewShowPictureActivity3 extends Activity {
    @InjectView(R.id.iv_zp)
    ImageView ivZp;
    @InjectView(R.id.button_save)
    Button buttonSave;
    @InjectView(R.id.button_cp)
    Button buttonCp;
    String path;
    /**
     * Only assigned in insert mode; it stays empty otherwise.
     */
    String imgid = "";
    String picid = "";
    private String filepath;
    /**
     * Set once in onCreate and read by the save thread to decide whether to create the folder
     * again.
     */
    Boolean dirExists;
    private Bitmap bitmap = null;
    String dtlId = "";
    PzImagesBeans cfgdtllistBean;
    /**
     * Counts passed as strings; onClick parses both with Integer.valueOf, so each must hold a
     * decimal integer by the time Save is pressed.
     */
    String qbsize;
    String dqsize;
    String PROJECT_ID = "";
    /**
     * Compared with "insert" in onCreate and onClick, where it selects whether imgid is read and
     * whether the last-photo dialog is shown.
     */
    String insertORupdate = "";
    /**
     * Built with this activity as its context when the instance is constructed, before onCreate
     * runs; Save uses it for both updates and inserts.
     */
    ImageDaos dbBaseData = new ImageDaos(this);
    private String post;
    String cstId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_show_picture);
        ButterKnife.inject(this);
        // The same path feeds the preview decode here and the full decode in Save.
        path = getIntent().getStringExtra("filename");
        // Without a project id or "post" extra, onCreate returns early. The preview, the output
        // folder and the other fields stay unset, so a later save only repeats the warning.
        if (getIntent().getStringExtra("PROJECT_ID") == null || getIntent().getStringExtra("PROJECT_ID").equals("")) {
            Toast.makeText(NewShowPictureActivity3.this, "请退出重新进入该页面", Toast.LENGTH_SHORT).show();
            return;
        }
        if (getIntent().getStringExtra("post") == null || getIntent().getStringExtra("post").equals("")) {
            Toast.makeText(NewShowPictureActivity3.this, "请退出重新进入该页面", Toast.LENGTH_SHORT).show();
            return;
        }
        PROJECT_ID = getIntent().getStringExtra("PROJECT_ID");
        insertORupdate = getIntent().getStringExtra("insertORupdate");
        cfgdtllistBean = (PzImagesBeans) getIntent().getSerializableExtra("carpz");
        post = getIntent().getStringExtra("post");
        dtlId = getIntent().getStringExtra("dtlId");
        qbsize = getIntent().getStringExtra("qbsize");
        dqsize = getIntent().getStringExtra("dqsize");
        picid = getIntent().getStringExtra("picid");
        cstId = getIntent().getStringExtra("cstId");
        // No null check on insertORupdate, so the intent must carry it whenever PROJECT_ID and
        // post are present.
        if (insertORupdate.equals("insert")) {
            imgid = getIntent().getStringExtra("imgid");
        }
        Display dm = getWindowManager().getDefaultDisplay();
        float screenHeight = dm.getHeight();
        float screenWidth = dm.getWidth();
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // This first pass only fills outWidth and outHeight in opts and allocates no pixels.
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, opts);
        float srcWidth = opts.outWidth;
        float srcHeight = opts.outHeight;
        // Downsample the preview so it roughly fits the screen
        int sampleSize = 1;
        // Example: a 3000x4000 photo on a 1080x1920 screen is taller than wide, so sampleSize =
        // round(3000 / 1080) = 3, which the decoder rounds down to a power of two, giving 2. A
        // 4000x3000 photo gives round(3000 / 1920) = 2.
        if (srcWidth > screenWidth || srcHeight > screenHeight) {
            if (srcWidth > srcHeight) {
                sampleSize = Math.round(srcHeight / screenHeight);
            } else {
                sampleSize = Math.round(srcWidth / screenWidth);
            }
        }
        // Fresh options, so inJustDecodeBounds is false and this second pass returns real pixels
        // at the chosen sample size.
        opts = new BitmapFactory.Options();
        opts.inSampleSize = sampleSize;
        bitmap = BitmapFactory.decodeFile(path, opts);
        BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);
        ivZp.setImageDrawable(drawable);
        // This hidden folder on external storage is where Save writes the compressed copies. dirExists
        // records whether it existed or was created.
        filepath = Environment.getExternalStorageDirectory() + "/.lioncarimage";
        dirExists = FileUtils.createOrExistsDir(filepath);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the preview's pixels; bitmap is still null when onCreate returned early, which the
        // check covers.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
            bitmap = null;
        }
        System.gc();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false without calling super skips the Activity's own handling of every key.
        return false;
    }

    @OnClick({R.id.button_save, R.id.button_cp})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_cp:
                // Finishes with no animation and without setting a result, so the caller receives
                // RESULT_CANCELED.
                this.overridePendingTransition(0, 0);
                this.finish();
                break;
            case R.id.button_save:
                // PROJECT_ID stays empty when onCreate returned early, so this guard stops the
                // save before the counts are parsed.
                if (PROJECT_ID.equals("")) {
                    Toast.makeText(NewShowPictureActivity3.this, "请退出重新进入该页面", Toast.LENGTH_SHORT).show();
                    break;
                }
                int dqsi = Integer.valueOf(dqsize);
                int qbsi = Integer.valueOf(qbsize) - 1;
                // Last-photo test: with qbsize "5" and dqsize "4", qbsi is 4 and this branch runs.
                // A dqsize of "2" takes the dqsi < qbsi branch. A dqsize above qbsi sets no result
                // and leaves the activity open while the save still runs.
                if (dqsi == qbsi) {
                    if (!insertORupdate.equals("insert")) {
                        // Outside insert mode the user chooses. The negative button finishes with
                        // no result set; the positive one returns result code 250 with showpic
                        // "250".
                        AlertDialog.Builder builder = new AlertDialog.Builder(
                                this);
                        builder.setMessage("已经是最后一张，是否要退出拍照？");
                        builder.setTitle("温馨提示");
                        builder.setNegativeButton("否",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(
                                            DialogInterface dialog,
                                            int which) {
                                        dialog.dismiss();
                                        finish();
                                        NewShowPictureActivity3.this
                                                .overridePendingTransition(0, 0);
                                    }
                                });
                        builder.setPositiveButton("是",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(
                                            DialogInterface dialog,
                                            int which) {
                                        dialog.dismiss();
                                        Intent mIntent = new Intent();
                                        mIntent.putExtra("showpic", String.valueOf(250));
                                        NewShowPictureActivity3.this.setResult(250, mIntent);
                                        NewShowPictureActivity3.this
                                                .overridePendingTransition(0, 0);
                                        finish();
                                    }
                                });
                        builder.setCancelable(false);
                        builder.create().show();
                    } else {
                        Intent mIntent = new Intent();
                        // showpic tells the caller which kind of item this was: "2" when the item
                        // name contains the marker text, "1" otherwise.
                        if (cfgdtllistBean.getDatNm().contains("激活照片")) {
                            mIntent.putExtra("showpic", "2");
                        } else {
                            mIntent.putExtra("showpic", "1");
                        }
                        NewShowPictureActivity3.this.setResult(250, mIntent);
                        NewShowPictureActivity3.this.overridePendingTransition(0, 0);
                        finish();
                    }


                } else if (dqsi < qbsi) {
                    Intent mIntent = new Intent();
                    if (cfgdtllistBean.getDatNm().contains("激活照片")) {
                        mIntent.putExtra("showpic", "2");
                    } else {
                        mIntent.putExtra("showpic", "1");
                    }
                    NewShowPictureActivity3.this.setResult(250, mIntent);
                    NewShowPictureActivity3.this.overridePendingTransition(0, 0);
                    finish();
                }
                // The save thread starts on every Save path past the guard, right after finish()
                // or while the dialog is still open. The file is therefore written whether or not
                // the activity stays.
                new Thread() {
                    @Override
                    public void run() {
                        // The folder is created again here and the user is asked to retake, yet
                        // Save still runs afterwards.
                        if (!dirExists) {
                            new File(filepath)
                                    .mkdirs();
                            // This thread has no Looper, so the toast is shown from the main
                            // thread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(NewShowPictureActivity3.this,
                                            "请重新拍照", Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                        try {
                            // This timestamp becomes the record's imgid through Save's imageid
                            // parameter.
                            String uuid = String.valueOf(System
                                    .currentTimeMillis());

                            Save(path, cfgdtllistBean, uuid);
                        } catch (RuntimeException e) {
                            e.printStackTrace();
                            // The catch runs on this background thread, which needs its own Looper
                            // before a Toast can be made. Looper.loop then blocks so the toast's
                            // messages get handled.
                            Looper.prepare();
                            Toast.makeText(NewShowPictureActivity3.this,
                                    "请退出重新进入该页面", Toast.LENGTH_SHORT).show();
                            Looper.loop();
                        }
                    }

                }.start();
                break;

            default:
                break;
        }
    }

    /**
     * Returns 1 after the JPEG is written and the database is updated or inserted into. It returns
     * 0 when decoding runs out of memory or the write fails; onClick ignores the result.
     */
    private int Save(final String path, PzImagesBeans cfgdtllistBean,
                     String imageid) {
        Bitmap bitmap = null;
        try {
            bitmap = ImageUtils.getBitmapByFile(path);
            // Passes a sample size of 4, so the stored copy is smaller than the original photo.
            bitmap = ImageUtilCar.compressBySampleSize(bitmap, 4, true);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            Toast.makeText(this, "请重新选择",
                    Toast.LENGTH_SHORT).show();
            return 0;
        }
        // The file name uses a fresh timestamp taken a moment after the one passed in as imageid,
        // so the two values can differ.
        String uuid = String.valueOf(System.currentTimeMillis());
        String filepath = Environment.getExternalStorageDirectory()
                + "/.lioncarimage";
        // Creates the folder again at save time instead of relying on the field set in onCreate.
        boolean dirExists = FileUtils.createOrExistsDir(filepath);
        if (!dirExists) {
            new File(filepath).mkdirs();
        }
        String fileName = filepath + "/" + uuid + ".jpg";
        boolean saved = ImageUtils.save(bitmap, fileName, Bitmap.CompressFormat.JPEG);
        // The bitmap is recycled right after writing, since the database steps below need only
        // fileName.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        System.gc();
        if (saved) {
            Log.e("imagebean", cfgdtllistBean.toString());
            // A bean that already has a path is updated in place with the new file and the
            // original path, keyed by its imgid and project id. Both recId branches make the same
            // call.
            if (cfgdtllistBean.getPath() != null && cfgdtllistBean.getRecId() != null) {
                long updatezqxpath = dbBaseData.updatezqxpath(cfgdtllistBean.getImgid(),
                        "", fileName, path, cfgdtllistBean.getProject_id());
                System.out.print("1111" + updatezqxpath);
            } else if (cfgdtllistBean.getPath() != null && cfgdtllistBean.getRecId() == null) {
                long updatezqxpath = dbBaseData.updatezqxpath(cfgdtllistBean.getImgid(),
                        "", fileName, path, cfgdtllistBean.getProject_id());
                System.out.print("1111" + updatezqxpath);
            } else {
                // Otherwise a new record is built: descriptive fields are copied from
                // cfgdtllistBean, while path, ytpath, imgid, dtlId and project id come from this
                // save.
                PzImagesBeans imagebean = new PzImagesBeans();
                imagebean.setSortNo(cfgdtllistBean.getSortNo());
                imagebean.setDatDesc(cfgdtllistBean.getDatDesc());
                imagebean.setIsAuth(cfgdtllistBean.getIsAuth());
                imagebean.setSampleUrl(cfgdtllistBean.getSampleUrl());
                imagebean.setOrgCd(cfgdtllistBean.getOrgCd());
                imagebean.setIsMust(cfgdtllistBean.getIsMust());
                imagebean.setCfgCd(cfgdtllistBean.getCfgCd());
                imagebean.setDatNm(cfgdtllistBean.getDatNm());
                imagebean.setId(cfgdtllistBean.getId());
                imagebean.setCfgDtlCd(cfgdtllistBean.getCfgDtlCd());
                imagebean.setCfgNm(cfgdtllistBean.getCfgNm());
                imagebean.setRecId(cfgdtllistBean.getRecId());
                imagebean.setRecAudStsCd(cfgdtllistBean.getRecAudStsCd());
                imagebean.setFilePath(cfgdtllistBean.getFilePath());
                // CST004 items attach to cstId, and every other config code uses PROJECT_ID.
                if (cfgdtllistBean.getCfgCd().equals("CST004")) {
                    imagebean.setProject_id(cstId);
                } else {
                    imagebean.setProject_id(PROJECT_ID);
                }
                imagebean.setPath(fileName);
                imagebean.setYtpath(path);
                imagebean.setImgid(imageid);
                imagebean.setDtlId(dtlId);
                imagebean.setFileName(cfgdtllistBean.getDatNm() + ".jpg");
                imagebean.setSczt("3");
                // cfgCd picks the module path and table name; a code outside these five leaves
                // both unset.
                if (cfgdtllistBean.getCfgCd().equals("CST004")) {
                    imagebean.setModulePath("customer/");
                    imagebean.setTabNm("CST_NP_BSC_INFO");
                } else if (cfgdtllistBean.getCfgCd().equals("PRJ016")) {
                    imagebean.setModulePath("prjFileInfo/");
                    imagebean.setTabNm("PRJ_BSC_INFO");
                } else if (cfgdtllistBean.getCfgCd().equals("PRJ015")) {
                    imagebean.setModulePath("capital/capPayInfo/");
                    imagebean.setTabNm("PRJ_PRD_DTL");
                } else if (cfgdtllistBean.getCfgCd().equals("PRJ001")) {
                    imagebean.setModulePath("surveryPhotos/");
                    imagebean.setTabNm("PRJ_BSC_INFO");
                }else if (cfgdtllistBean.getCfgCd().equals("PRJ010")){
                    imagebean.setModulePath("guarsurveryphotos/");
                    imagebean.setTabNm("PRJ_CST_BSC_INFO");
                }
                // insert2 always receives PROJECT_ID, even for a CST004 item whose bean carries
                // cstId.
                dbBaseData.insert2(imagebean, PROJECT_ID);

            }
            return 1;
        } else {
            Toast.makeText(this, "请重新选择",
                    Toast.LENGTH_SHORT).show();
            return 0;
        }
    }
}
