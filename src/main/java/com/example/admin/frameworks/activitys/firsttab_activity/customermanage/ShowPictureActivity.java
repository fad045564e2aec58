/*
 * Shows a just-taken photo scaled to the screen and, on save, writes a compressed copy to a hidden
 * external-storage directory and records it through ImageDao. onCreate reads the project, photo
 * config, counters and mode from the Intent, decodes the preview and prepares the directory. On
 * save, onClick first picks the result returned to the caller from the current and total counts,
 * then starts a background thread that calls Save. Save builds an Image row and inserts or updates
 * it according to insertORupdate and picid, using fields that only a complete onCreate sets.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.customermanage;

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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.bean.Image;
import com.example.admin.frameworks.dao.ImageDao;
import com.example.admin.frameworks.photos.ImageUtils;
import com.example.admin.frameworks.utils.FileUtils;
import com.example.admin.frameworks.utils.ImageUtilCar;

import java.io.File;

public class ShowPictureActivity extends Activity{
    @InjectView(R.id.iv_zp)
    ImageView ivZp;
    @InjectView(R.id.button_save)
    Button buttonSave;
    @InjectView(R.id.button_cp)
    Button buttonCp;

    /**
     * Preview decoded in onCreate; onDestroy recycles it.
     */
    private Bitmap bitmap = null;
    /**
     * qbsize and dqsize are numeric strings compared in onClick; picid chooses which update path
     * Save takes.
     */
    String path,qbsize,dqsize,picid;
    private String filepath;
    /**
     * Result of creating or finding the storage directory, checked by the save thread before
     * writing.
     */
    Boolean dirReady;
    /**
     * Read from the Intent only in insert mode, otherwise stored on the row as an empty string.
     */
    String imgid = "";
    Image cfgdtllistBean;
    String PROJECT_ID = "";
    private String post;

    ImageDao dbBaseData = new ImageDao(ShowPictureActivity.this);
    /**
     * "insert" makes Save always insert a new row; any other value sends it down an update path.
     */
    String insertORupdate = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_picture);
		ButterKnife.inject(this);
        path = getIntent().getStringExtra("filename");
        // Without a PROJECT_ID and a post extra nothing is loaded, so the image view stays empty
        // and the save fields stay unset; save then only repeats the warning.
        if(getIntent().getStringExtra("PROJECT_ID") == null || getIntent().getStringExtra("PROJECT_ID").equals("")){
            Toast.makeText(ShowPictureActivity.this,"请退出重新进入该页面",Toast.LENGTH_SHORT).show();
        }else{
            if(getIntent().getStringExtra("post")==null || getIntent().getStringExtra("post").equals("")){
                Toast.makeText(ShowPictureActivity.this,"请退出重新进入该页面",Toast.LENGTH_SHORT).show();
            }else{
                PROJECT_ID = getIntent().getStringExtra("PROJECT_ID");
                insertORupdate = getIntent().getStringExtra("insertORupdate");
                cfgdtllistBean = (Image) getIntent().getSerializableExtra("carpz");
                post = getIntent().getStringExtra("post");
                qbsize =  getIntent().getStringExtra("qbsize");
                dqsize =  getIntent().getStringExtra("dqsize");
                picid =  getIntent().getStringExtra("picid");
                // The insertORupdate extra has to be present whenever PROJECT_ID and post are,
                // since equals is called on it directly.
                if(insertORupdate.equals("insert")) {
                    imgid = getIntent().getStringExtra("imgid");
                }
                Display display=getWindowManager().getDefaultDisplay();
                float screenWidth=display.getWidth();
                float screenHeight=display.getHeight();

                // 创建Options对象
                BitmapFactory.Options opts = new BitmapFactory.Options();
                // With inJustDecodeBounds set, this decode only fills outWidth and outHeight and
                // allocates no pixels.
                opts.inJustDecodeBounds = true;
                // 确定位图压缩缩放大小
                BitmapFactory.decodeFile(path, opts);
                // 获得位图当前大小，并且根据位图大小与屏幕大小之间的比例，确定位图应该缩放的大小
                float imageWidth=opts.outWidth;
                float imageHeight=opts.outHeight;
                int scaleRatio = 1;
                // 设置缩放大小
                if(imageHeight>screenHeight || imageWidth>screenWidth){
                    if(imageWidth>imageHeight){
                        scaleRatio = Math.round(imageHeight / screenHeight);
                    }else{
                        scaleRatio = Math.round(imageWidth / screenWidth);
                    }
                }

                // inSampleSize keeps one pixel in N per dimension; clearing inJustDecodeBounds
                // makes the next decode build the real bitmap.
                opts.inSampleSize = scaleRatio;
                opts.inJustDecodeBounds = false;
                // 创建Bitmap
                bitmap = BitmapFactory.decodeFile(path, opts);
                BitmapDrawable drawable = new BitmapDrawable(getResources(),bitmap);
                ivZp.setImageDrawable(drawable);
                // Saved copies go into a hidden folder under the external storage root.
                filepath = Environment.getExternalStorageDirectory() + "/.lioncarimage";//图片的存放路径
                dirReady = FileUtils.createOrExistsDir(filepath);
            }

        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Recycling frees the preview's pixel memory now; the null keeps a later call from
        // touching it.
        if(bitmap != null && !bitmap.isRecycled()){
            bitmap.recycle();
            bitmap = null;
        }
        System.gc();
    }

    @OnClick({R.id.button_cp, R.id.button_save})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.button_cp:
				// The cancel button closes the screen with no result set and no transition
				// animation.
				overridePendingTransition(0, 0);
                finish();
                break;
            case R.id.button_save:
                // An empty PROJECT_ID means onCreate loaded nothing, so dqsize, qbsize and the
                // bean are unset.
                if(PROJECT_ID.equals("")){
                    Toast.makeText(ShowPictureActivity.this,"请退出重新进入该页面",Toast.LENGTH_SHORT).show();
                    break;
                }
                // qb is the last index. Example: qbsize "5" and dqsize "4" give dq == qb == 4, the
                // last-photo branch. dqsize "2" gives dq < qb, which returns result 250 at once.
                int dq = Integer.valueOf(dqsize);
                int qb = Integer.valueOf(qbsize)-1;
                if(dq == (qb)){
                    // On the last photo outside insert mode, the user chooses. "No" closes with no
                    // result. "Yes" returns result code 250 with showpic "250".
                    if(!insertORupdate.equals("insert")){
                        AlertDialog.Builder builder = new AlertDialog.Builder(ShowPictureActivity.this);
                        builder.setMessage("已经是最后一张，是否要退出拍照？");
                        builder.setTitle("温馨提示");
                        builder.setNegativeButton("否", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                finish();
								overridePendingTransition(0, 0);
                            }
                        });
                        builder.setPositiveButton("是", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                Intent intent = new Intent();
                                intent.putExtra("showpic", String.valueOf(250));
                                setResult(250, intent);
								overridePendingTransition(0, 0);
                                finish();
                            }
                        });
                        builder.setCancelable(false);
                        AlertDialog alertDialog = builder.create();
                        alertDialog.show();
                    }else{
                        Intent intent = new Intent();
                        // A config name containing the marker text returns showpic "2"; any other
                        // name returns "1".
                        if (cfgdtllistBean.getName().contains("激活照片")){
                            intent.putExtra("showpic",String.valueOf("2"));
                        }else{
                            intent.putExtra("showpic",String.valueOf("1"));
                        }
                        setResult(250, intent);
						overridePendingTransition(0, 0);
                        finish();
                    }
                }else{
                    // When dq is past qb, no result is set and the screen stays open while saving.
                    if(dq < qb){
                        Intent intent = new Intent();
                        if (cfgdtllistBean.getName().contains("激活照片")){
                            intent.putExtra("showpic",String.valueOf("2"));
                        }else{
                            intent.putExtra("showpic",String.valueOf("1"));
                        }
                        setResult(250, intent);
						overridePendingTransition(0, 0);
                        finish();
                    }
                }

                // finish() does not end this method, so the save thread starts in every case that
                // gets here, including after a result was already returned.
                new Thread(){
                    @Override
                    public void run() {
                        // If the directory was not ready, it is created and the user is asked to
                        // retake, but Save still runs afterwards.
                        if(!dirReady){
                            new File(filepath).mkdirs();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(ShowPictureActivity.this,"请重新拍照",Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                        try {
                            Save(path,cfgdtllistBean);
                        } catch (RuntimeException e) {
                            e.printStackTrace();
                            // A Toast from this worker thread needs a Looper; Looper.loop then
                            // blocks the thread from here on.
                            Looper.prepare();//使线程成为消息循环
                            Toast.makeText(ShowPictureActivity.this,"请退出重新进入该页面",Toast.LENGTH_SHORT).show();
                            Looper.loop();//进入消息循环
                        }

                    }
                }.start();
                break;
        }
    }


    /**
     * Returns 1 when the compressed file was written and the row recorded, and 0 when compression
     * ran out of memory or the write failed.
     */
    private int Save(String str, Image info) {
        Bitmap bmp;
        try {
            //压缩图片尺寸
            bmp = ImageUtilCar.compressBySampleSize(ImageUtils.getBitmapByFile(str),4,true);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            Toast.makeText(ShowPictureActivity.this,"请重新拍照",Toast.LENGTH_SHORT).show();
            return 0;

        }
        long time = System.currentTimeMillis();
        String s = String.valueOf(time);
        // The file name is the current millisecond clock, so saves in different milliseconds get
        // different files.
        String targetPath = filepath + "/" + s + ".jpg";

        boolean rslt = ImageUtils.save(bmp, targetPath,
                Bitmap.CompressFormat.JPEG);

        // The compressed bitmap is freed whether or not the write succeeded, since only the path
        // is stored afterwards.
        if (bmp != null && !bmp.isRecycled()) {
            bmp.recycle();
        }
        System.gc();

        if (rslt == true) {

            // The row keeps both the compressed copy (path) and the original photo (ytpath), and
            // is marked as not yet uploaded.
            Image model = new Image();
            model.setPid(PROJECT_ID);
            model.setCode(info.getCode());
            model.setPath(targetPath);
            model.setYtpath(str);
            model.setIsUp(0);
            model.setTy(post);
            model.setType(info.getType());
            model.setName(info.getName());
            model.setEncode(info.getEncode());
            model.setImgid(imgid);
            if(insertORupdate.equals("insert")){
                dbBaseData.insert(model, PROJECT_ID);

            }else{
                // The literal "picid" means there is no specific image id. Then the row is looked
                // up by config code and project: it is updated if one exists, otherwise inserted.
                if( picid.equals("picid")) {
                    int tags = dbBaseData.select(String.valueOf(cfgdtllistBean.getCode()), PROJECT_ID,"");
                    if (tags > 0) {
                        System.out.print("更新" + tags);
                        dbBaseData.update(String.valueOf(cfgdtllistBean.getCode()), PROJECT_ID, targetPath, str, "0");
                    } else {
                        System.out.print("插入" + tags);
                        dbBaseData.insert(model, PROJECT_ID);
                    }
                }else {
                    // Any other picid updates the row that matches it along with code and project.
                    dbBaseData.updatebyimgid(String.valueOf(cfgdtllistBean.getCode()), PROJECT_ID, targetPath, str, "0", picid);
                }
            }
            return 1;
        } else {
            // Save runs on the worker thread, so the toast is posted to the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(ShowPictureActivity.this,"重新拍照",Toast.LENGTH_SHORT).show();
                }
            });
        }
        return 0;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false without calling the superclass skips the activity's own key handling for
        // every key.
        return false;
    }
}
