/*
 * Shows a fixed grid of seven vehicle photo slots for one project, lets the user fill each slot by
 * camera, gallery or viewer, and uploads the stored photos to the server. onCreate checks the
 * PROJECT_ID extra and loads the employee record, then initView builds the slots through initData
 * and copies stored image records onto them by code. A tapped slot's index is kept in postions,
 * because a gallery pick comes back to onActivityResult without it; Save then copies the picked
 * image and records it in the database. The save button takes a snapshot of records into daoImages
 * and calls initCommit once per record. The uploads run side by side and are counted in isup until
 * every one has succeeded.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.customermanage;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.adapter.AllCameraAdapter3;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.example.admin.frameworks.bean.Image;
import com.example.admin.frameworks.dao.ImageDao;
import com.example.admin.frameworks.db.DBDao;
import com.example.admin.frameworks.ios.ActionSheetDialog;
import com.example.admin.frameworks.photos.ImageUtils;
import com.example.admin.frameworks.utils.FileUtils;
import com.example.admin.frameworks.utils.ImageUtilCar;
import com.zensazo.helper.utils.ToastUtils;
import com.utils.luban.Luban;
import com.utils.luban.OnCompressListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class DatumUploadingCarActivity2 extends BaseActivity {
    private static final int CAMERA_WITH_DATA = 3023;
    private DBDao dao;
    /**
     * Loaded from DBDao.select() in onCreate; its EMPLOYEE_ID is sent as USERID on every upload,
     * so initCommit depends on onCreate having reached its else branch.
     */
    private EmployeeBean employeeBean;
    @InjectView(R.id.iv_titlebar_left)
    ImageView ivTitlebarLeft;
    @InjectView(R.id.tv_titlebar_title)
    TextView tvTitlebarTitle;
    @InjectView(R.id.tv_titlebar_right)
    TextView tvTitlebarRight;
    @InjectView(R.id.rv)
    RecyclerView rv;
    @InjectView(R.id.datum_button_save)
    Button datumButtonSave;
    /**
     * The seven slots in display order; an adapter position, and the value kept in postions, index
     * straight into this list.
     */
    private List<Image> listdata = new ArrayList<Image>();
    /**
     * Set only when the intent extra is present and non-empty; otherwise initView never runs and
     * the grid has no adapter.
     */
    private String PROJECT_ID;
    /**
     * Request code for the gallery pick; only this code has a result branch in onActivityResult
     * besides the 291 rebuild.
     */
    private static final int PHOTO_PICKED_WITH_DATA = 3021;
    ImageDao imageDao = new ImageDao(this);
    private AllCameraAdapter3 allCameraAdapter;
    /**
     * Snapshot of the records to upload, taken on each save click; its size is the count that isup
     * must reach.
     */
    private List<Image> daoImages;
    private Handler mHandler;
    /**
     * Number of uploads confirmed in the current save run; reset to 0 before each run so a second
     * click starts counting again.
     */
    private int isup = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_datum_uploading2);
        ButterKnife.inject(this);
        ivTitlebarLeft.setBackgroundResource(R.drawable.titlebar_back);
        tvTitlebarTitle.setText("车辆照片");
        // A missing or empty project id only shows a toast and leaves the page empty instead of
        // building slots keyed to no project.
        if (getIntent().getStringExtra("PROJECT_ID") == null || getIntent().getStringExtra("PROJECT_ID").equals("")) {
            Toast.makeText(this, "请退出重新进入该页面", Toast.LENGTH_SHORT).show();
        } else {
            PROJECT_ID = getIntent().getStringExtra("PROJECT_ID");
            dao = new DBDao(DatumUploadingCarActivity2.this);
            employeeBean = dao.select();
            initView();
        }
    }


    /**
     * Rebuilds the slots from scratch, then lays the database state over them; it runs at start,
     * on every return with code 291 and after each successful Save.
     */
    private void initView() {
        // initData appends seven entries on each call, so without this clear every rebuild would
        // add another set of seven slots.
        if (listdata.size() != 0) {
            listdata.clear();
        }
        initData();
        /*查询数据库数据*/
        List<Image> dao = imageDao.selectList(PROJECT_ID, "1");
        if (dao.size() != 0) {
            int daotype;
            for (int l = 0, length = dao.size(); l < length; l++) {
                daotype = dao.get(l).getCode();
                for (int i = 0; i < listdata.size(); i++) {
                    if (daotype == listdata.get(i).getCode()) {
                        listdata.get(i).setPath(dao.get(l).getPath());
                        listdata.get(i).setYtpath(dao.get(l).getYtpath());
                        listdata.get(i).setIsUp(dao.get(l).getIsUp());
                    }
                }
            }
        }
        /*刷新适配器*/
        GridLayoutManager manager = new GridLayoutManager(this, 2) {
            @Override
            public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
                super.onMeasure(recycler, state, widthSpec, heightSpec);
                int width = rv.getMeasuredWidth();//获取RecyclerView的宽度
                int height = rv.getMeasuredHeight();
                int count = state.getItemCount();
                int childHeight = 0;
                for (int i = 0; i < count; i++) {
                    View view = recycler.getViewForPosition(i);
                    if (view != null) {
                        // Only even positions are measured, so one child per row of two adds to
                        // childHeight. Seven items measure positions 0, 2, 4 and 6, giving four
                        // rows. Adding stops once the total reaches the available height.
                        if (childHeight < height && i % 2 == 0) {
                            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                            int widthSpec1 = ViewGroup.getChildMeasureSpec(widthSpec, getPaddingLeft() + getPaddingRight(), params.width);
                            int heightSpec1 = ViewGroup.getChildMeasureSpec(heightSpec, getPaddingTop() + getPaddingBottom(), params.height);
                            view.measure(widthSpec1, heightSpec1);
                            childHeight += view.getMeasuredHeight() + ((RecyclerView.LayoutParams) view.getLayoutParams()).bottomMargin + ((RecyclerView.LayoutParams) view.getLayoutParams()).topMargin;
                        }
                        // Each view fetched for measuring is handed back to the recycler so that
                        // layout can reuse it.
                        recycler.recycleView(view);
                    }
                }
                // With four rows of 200 px and no margins inside 1000 px of space, the height is
                // min(1000, 800) = 800.
                setMeasuredDimension(width, Math.min(height, childHeight));
            }
        };
        rv.setLayoutManager(manager);
        allCameraAdapter = new AllCameraAdapter3(DatumUploadingCarActivity2.this, listdata, "datumcar", PROJECT_ID, "");
        rv.setAdapter(allCameraAdapter);
        allCameraAdapter.setOnItemClickListener(new AllCameraAdapter3.MyItemClickListener() {
            @Override
            public void onItemClick(View view, final int postion) {
                // Kept for the gallery result, because the ACTION_PICK intent carries no slot
                // index back.
                postions = postion;
                try {
                    // A slot with a path offers view, retake and gallery; an empty slot offers
                    // only camera and gallery.
                    if (listdata.get(postion).getPath() != null && !listdata.get(postion).getPath().equals("")) {
                        ActionSheetDialog dialog = new ActionSheetDialog(DatumUploadingCarActivity2.this).builder()
                                .setCancelable(true)
                                .setCanceledOnTouchOutside(true)
                                .addSheetItem("查看大图", ActionSheetDialog.SheetItemColor.Blue,
                                        new ActionSheetDialog.OnSheetItemClickListener() {
                                            @Override
                                            public void onClick(int which) {
                                                // The viewer receives the index as a string, the
                                                // slot, the whole list and the project id; request
                                                // code 291 makes onActivityResult rebuild the grid
                                                // on return, whatever the result.
                                                Intent intent = new Intent(DatumUploadingCarActivity2.this, CameraImageActivity.class);
                                                intent.putExtra("postion", String.valueOf(postion));
                                                intent.putExtra("imagebean", (Serializable) listdata.get(postion));
                                                intent.putExtra("allimage", (Serializable) listdata);
                                                intent.putExtra("PROJECT_ID", PROJECT_ID);
                                                intent.putExtra("post", "1");
                                                startActivityForResult(intent, 291);

                                            }
                                        })
                                .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue,
                                        new ActionSheetDialog.OnSheetItemClickListener() {
                                            @Override
                                            public void onClick(int which) {
                                                // The camera screen gets the full list and the index
                                                // with mode "update", and also returns with 291 so
                                                // the grid reloads from the database.
                                                Intent intent = new Intent(DatumUploadingCarActivity2.this, CameraActivity.class);
                                                intent.putExtra("allimage", (Serializable) listdata);
                                                intent.putExtra("postion", String.valueOf(postion));
                                                intent.putExtra("PROJECT_ID", PROJECT_ID);
                                                intent.putExtra("insertORupdate", "update");
                                                intent.putExtra("picid", "picid");
                                                intent.putExtra("post", "1");
                                                startActivityForResult(intent, 291);
                                            }
                                        })
                                .addSheetItem("从手机选择", ActionSheetDialog.SheetItemColor.Blue,
                                        new ActionSheetDialog.OnSheetItemClickListener() {
                                            @Override
                                            public void onClick(int which) {
                                                try {
                                                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                                    // The chosen image comes back to onActivityResult
                                                    // under PHOTO_PICKED_WITH_DATA, where Save stores it
                                                    // for the slot at postions.
                                                    startActivityForResult(intent, PHOTO_PICKED_WITH_DATA);
                                                } catch (ActivityNotFoundException e) {
                                                    Toast.makeText(DatumUploadingCarActivity2.this, "没有获取到照片查看器", Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        });
                        dialog.show();
                    } else {
                        ActionSheetDialog dialog = new ActionSheetDialog(DatumUploadingCarActivity2.this).builder()
                                .setCancelable(true)
                                .setCanceledOnTouchOutside(true)
                                .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue,
                                        new ActionSheetDialog.OnSheetItemClickListener() {
                                            @Override
                                            public void onClick(int which) {
                                                Intent intent = new Intent(DatumUploadingCarActivity2.this, CameraActivity.class);
                                                intent.putExtra("allimage", (Serializable) listdata);
                                                intent.putExtra("postion", String.valueOf(postion));
                                                intent.putExtra("PROJECT_ID", PROJECT_ID);
                                                intent.putExtra("insertORupdate", "update");
                                                intent.putExtra("picid", "picid");
                                                intent.putExtra("post", "1");
                                                startActivityForResult(intent, 291);
                                            }
                                        })
                                .addSheetItem("从手机选择", ActionSheetDialog.SheetItemColor.Blue,
                                        new ActionSheetDialog.OnSheetItemClickListener() {
                                            @Override
                                            public void onClick(int which) {
                                                try {
                                                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                                    startActivityForResult(intent, PHOTO_PICKED_WITH_DATA);
                                                } catch (ActivityNotFoundException e) {
                                                    Toast.makeText(DatumUploadingCarActivity2.this, "没有获取到照片查看器", Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        });
                        dialog.show();
                    }

                } catch (Exception e) {
                    // Any exception while building or showing the sheet ends here, with the
                    // permission toast and a log line.
                    Toast.makeText(DatumUploadingCarActivity2.this, "请开启拍照权限", Toast.LENGTH_SHORT).show();
                    Log.e("ssssss", e.toString());
                }

            }
        });
    }

    private int postions;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The rebuild comes before the result check, so the slots reflect database changes even
        // when the child screen was cancelled.
        if (requestCode == 291) {
            initView();
        }
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case PHOTO_PICKED_WITH_DATA:
                // The content Uri is turned into a file path through the DATA column of the media
                // store; that path and the slot at postions go to Save.
                Uri selecteImg = data.getData();
                final String[] pojo = {MediaStore.MediaColumns.DATA};
                Cursor cursor2 = getContentResolver().query(selecteImg, pojo, null, null, null);
                cursor2.moveToFirst();
                int columnIndex = cursor2.getColumnIndex(pojo[0]);
                String picPath = cursor2.getString(columnIndex);
                Save(picPath, listdata.get(postions));
                cursor2.close();
                break;
        }
    }

    /**
     * 从手机中选择照片，可强制裁剪图片
     */
    public static Intent getPhotoPickIntent() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT, null);
        intent.setType("image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 80);
        intent.putExtra("outputY", 80);
        intent.putExtra("return-data", true);
        return intent;
    }

    /*listdata数据初始化*/
    private void initData() {
        Image image = new Image();
        image.setName("二手车评估报告1");
        image.setType("1");
        image.setCode(20);
        listdata.add(image);
        Image image1 = new Image("二手车评估报告2", "1", null, null, null, null, null, 21, 0);
        listdata.add(image1);
        Image image2 = new Image("二手车评估报告3", "1", null, null, null, null, null, 22, 0);
        listdata.add(image2);
        Image image3 = new Image("二手车评估报告4", "1", null, null, null, null, null, 23, 0);
        listdata.add(image3);
        Image image4 = new Image("行驶证", "1", null, null, null, null, null, 24, 0);
        listdata.add(image4);
        Image image5 = new Image("抵押登记证", "1", null, null, null, null, null, 25, 0);
        listdata.add(image5);
        Image image6 = new Image("其他", "1", null, null, null, null, null, 26, 0);
        listdata.add(image6);
    }

    @Override
    @OnClick({R.id.iv_titlebar_left, R.id.datum_button_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_titlebar_left:
                finish();
                break;
            case R.id.datum_button_save:
                // selectList2 picks the records to send, a query separate from the one initView
                // uses for display. An empty result stops here with a toast and no dialog.
                daoImages = imageDao.selectList2(PROJECT_ID, "1");
                if (daoImages.size() == 0) {
                    Toast.makeText(this, "暂无上传照片", Toast.LENGTH_SHORT).show();
                } else {
                    isup = 0;
                    // The dialog stays up until every upload succeeds, one fails, or a file is
                    // missing.
                    showLoadingProgressDialog(this);
                    for (int i = 0; i < daoImages.size(); i++) {
                        // FILE_NAME is "车辆照片/" plus the slot name. The file sent is ytpath, which
                        // Save sets to the originally picked path, not to the compressed copy it
                        // writes.
                        initCommit("车辆照片" + "/" + daoImages.get(i).getName(), daoImages.get(i).getYtpath(), daoImages.get(i).getType(), String.valueOf(daoImages.get(i).getCode()), daoImages.get(i).getImgid());
                    }
                }
                break;
        }
    }

    /**
     * Uploads one record's file; the code and imgid it captures let the success branch mark that
     * exact record in the database.
     */
    private void initCommit(final String name, final String path, final String type, final String code, final String imgid) {
        /*PROJECT_ID,USERID,FILE_NAME,C_TYPE,file*/
        final Handler mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 1:
                        // Each success marks its record through update2. When isup equals the
                        // snapshot size, the activity returns result code 4118 and closes; with
                        // three records this happens on the third success.
                        isup++;
                        imageDao.update2(code, PROJECT_ID, "1", imgid);
                        if (daoImages.size() == isup) {
                            dismissProgressDialog();
                            Intent intent = new Intent();
                            setResult(4118, intent);
                            finish();
                            Toast.makeText(DatumUploadingCarActivity2.this, "上传成功", Toast.LENGTH_LONG).show();
                        }
                        break;
                    case -1:
                        // A failure only closes the dialog and shows a toast; uploads already
                        // started still run, and their successes still add to isup.
                        dismissProgressDialog();
                        Toast.makeText(DatumUploadingCarActivity2.this, "请求出错", Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        };

        // A missing local file aborts only this record, before any request is made; the other
        // records' uploads carry on.
        File file = new File(path);
        if(!file.exists()){
            dismissProgressDialog();
            Toast.makeText(DatumUploadingCarActivity2.this, "上传失败", Toast.LENGTH_SHORT).show();
            return;
        }
        // Files larger than 2 MiB (2,097,152 bytes) are compressed with Luban first: a 3 MB photo
        // takes this branch, while a 1.5 MB one is sent as it is.
        if(file.length()>2*1024*1024){
            Luban.with(this)
                    .load(file)
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onSuccess(File f) {
                            OkHttpUtils.post()
                                    .url("https://203.0.113.10:8080/appservice/business/newUploadloadFiles")
                                    .addParams("USERID", employeeBean.getEMPLOYEE_ID())
                                    .addParams("PROJECT_ID", PROJECT_ID)
                                    .addParams("C_TYPE", "3")
                                    .addParams("FILE_NAME", name)//照片名字
                                    .addFile("file",name,f)
                                    .build()
                                    .connTimeOut(30000)
                                    .readTimeOut(30000)
                                    .writeTimeOut(30000)
                                    .execute(new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e) {
                                    // A transport error closes the dialog for the whole run, just
                                    // as a flag of "0" does.
                                    e.printStackTrace();
                                    dismissProgressDialog();
                                    Toast.makeText(DatumUploadingCarActivity2.this, "请求出错", Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onResponse(final String response) {
                                    Message message = Message.obtain();
                                    try {
                                        final JSONObject jsonObject = new JSONObject(response);
                                        // Only flag "1" and flag "0" send a message. Any other
                                        // flag value sends nothing, and a missing flag throws
                                        // JSONException, which is only printed, so the dialog
                                        // stays up in both cases.
                                        String flag = jsonObject.getString("flag");
                                        if (flag.equals("1")) {
                                            message.what = 1;
                                            mHandler.sendMessage(message);
                                        } else if (flag.equals("0")) {
                                            message.what = -1;
                                            mHandler.sendMessage(message);
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }
                        @Override
                        public void onError(Throwable e) {
                            // A compression failure only shows its message; no request is sent for
                            // this record, and the loading dialog is left as it is.
                            ToastUtils.showToast(e.getMessage());
                        }
                        @Override
                        public void onStart() {
                        }
                    }).launch();

        }else{
            OkHttpUtils.post()
                    .url("https://203.0.113.10:8080/appservice/business/newUploadloadFiles")
                    .addParams("USERID", employeeBean.getEMPLOYEE_ID())
                    .addParams("PROJECT_ID", PROJECT_ID)
                    .addParams("C_TYPE", "3")
                    .addParams("FILE_NAME", name)//照片名字
                    .addFile("file",name, file)
                    .build()
                    .connTimeOut(30000)
                    .readTimeOut(30000)
                    .writeTimeOut(30000)
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            e.printStackTrace();
                            dismissProgressDialog();
                            Toast.makeText(DatumUploadingCarActivity2.this, "请求出错", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onResponse(final String response) {
                            // Same reply handling as the compressed branch: the result is posted
                            // to mHandler instead of being acted on here.
                            Message message = Message.obtain();
                            try {
                                final JSONObject jsonObject = new JSONObject(response);
                                String flag = jsonObject.getString("flag");
                                if (flag.equals("1")) {
                                    message.what = 1;
                                    mHandler.sendMessage(message);
                                } else if (flag.equals("0")) {
                                    message.what = -1;
                                    mHandler.sendMessage(message);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }

    }

    /**
     * Decodes the picked file, resamples it and writes a JPEG named after the current millisecond
     * into a hidden folder on external storage. It then stores both paths under the slot's code.
     * Returns 1 once the record is written and 0 when decoding runs out of memory or the write
     * fails.
     */
    private int Save(String picPath, Image image) {
        Bitmap bitmap;
        try {
            bitmap = ImageUtils.getBitmapByFile(picPath);
            bitmap = ImageUtilCar.compressBySampleSize(bitmap, 1, true);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            Toast.makeText(DatumUploadingCarActivity2.this, "请重新选择", Toast.LENGTH_SHORT).show();
            return 0;
        }
        String uid = String.valueOf(System.currentTimeMillis());
        String parentPath = Environment.getExternalStorageDirectory() + "/.lioncarimage";
        // The folder is created before the write, since ImageUtils.save writes directly to a path
        // inside it.
        if (!FileUtils.createOrExistsDir(parentPath)) {
            new File(parentPath).mkdirs();
        }
        String retultPath = parentPath + "/" + uid + ".jpg";
        boolean saved = ImageUtils.save(bitmap, retultPath, Bitmap.CompressFormat.JPEG);
        // The bitmap is recycled whether or not the write succeeded, as it is not needed after
        // this point.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        System.gc();
        if (saved) {
            /*母表数据*/
            Image image1 = new Image();
            image1.setPid(PROJECT_ID);
            image1.setCode(image.getCode());
            image1.setPath(retultPath);
            image1.setYtpath(picPath);
            image1.setIsUp(0);
            image1.setTy("1");
            image1.setType(image.getType());
            image1.setName(image.getName());
            image1.setEncode(image.getEncode());
            // Looks up an existing record by the code of the slot at postions, which is the slot
            // the caller passed in. A count above 0 updates its two paths and resets its upload
            // flag to "0"; otherwise image1 is inserted.
            int i = dbBaseData.select(String.valueOf(listdata.get(postions).
                            getCode()),
                    PROJECT_ID, "");
            if (i > 0) {
                System.out.print("更新" + i);
                dbBaseData.update(String.valueOf(listdata.get(postions).getCode()), PROJECT_ID, retultPath, picPath, "0");
            } else {
                System.out.print("插入" + i);
                dbBaseData.insert(image1, PROJECT_ID);
            }
            // Rebuilds the grid so the slot shows the new path right away.
            initView();
            return 1;
        }
        Toast.makeText(DatumUploadingCarActivity2.this, "请重新选择", Toast.LENGTH_SHORT).show();
        return 0;
    }

    /**
     * A second ImageDao on this activity, used only by Save for the select, update and insert; it
     * is set up during construction, before onCreate runs.
     */
    ImageDao dbBaseData = new ImageDao(this);
}
