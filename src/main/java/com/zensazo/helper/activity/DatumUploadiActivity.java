/*
 * Lets a user attach photos to a project's list of documents and upload the photos that are stored
 * locally. onCreate reads the project id and the document list from the Intent. initView merges
 * stored ImageDaos records into that list and shows it in a two-column grid. Tapping an item opens
 * an action sheet that starts the image viewer, the camera screen or the photo picker. Picked
 * photos come back through onActivityResult, where Save writes a reduced JPEG copy and inserts a
 * record. The save button loads records into daoImages, and commitImage compresses originals over
 * 2 MB and posts everything in one multipart request. The reply goes through mHandler, which marks
 * each record with update2.
 */
package com.zensazo.helper.activity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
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
import com.example.admin.frameworks.activitys.firsttab_activity.quickentry.utils.CheckPermission;
import com.example.admin.frameworks.activitys.firsttab_activity.quickentry.utils.Devcode;
import com.example.admin.frameworks.activitys.firsttab_activity.quickentry.utils.PermissionActivity;
import com.example.admin.frameworks.activitys.firsttab_activity.quickentry.utils.SharedPreferencesHelper;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.example.admin.frameworks.db.DBDao;
import com.example.admin.frameworks.ios.ActionSheetDialog;
import com.example.admin.frameworks.myview.Toasty;
import com.example.admin.frameworks.photos.ImageUtils;
import com.example.admin.frameworks.utils.FileUtils;
import com.example.admin.frameworks.utils.ImageUtilCar;
import com.example.admin.frameworks.utils.Util;
import com.google.gson.Gson;
import com.zensazo.helper.ConfigNew;
import com.zensazo.helper.adapter.CameraAdapter;
import com.zensazo.helper.bean.ImageBean;
import com.zensazo.helper.db.ImageDaos;
import com.zensazo.helper.utils.ToastUtils;
import com.lling.photopicker.PhotoPickerActivity;
import com.utils.luban.Luban;
import com.utils.luban.OnCompressListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The base class supplies showLoadingProgressDialog and dismissProgressDialog, which bracket the
 * upload.
 */
public class DatumUploadiActivity extends BaseActivity {


    @InjectView(R.id.iv_titlebar_left)
    ImageView ivTitlebarLeft;
    @InjectView(R.id.tv_titlebar_title)
    TextView tvTitlebarTitle;
    @InjectView(R.id.rv)
    RecyclerView rv;
    @InjectView(R.id.datum_button_save)
    Button datumButtonSave;
    /**
     * Holds the grid's document items. initData replaces this empty list with the Intent's list
     * object, so the adapter and the database merge both work on that same object.
     */
    private List<ImageBean> listdata = new ArrayList<>();
    private CameraAdapter allCameraAdapter;

    /**
     * Set in onCreate only when the extra is non-empty. It is passed to the ImageDaos lookups,
     * inserts and deletes here, and it is sent to the server as pkId.
     */
    private String PROJECT_ID;
    private int isup = 0;
    private DBDao dbDao;
    /**
     * The logged-in employee, read through DBDao in initView. Its token and employee code become
     * request headers in commitImage, so initView must have run before an upload.
     */
    private EmployeeBean bean;
    /**
     * Created anew by each commitImage call; the network callback posts its parsed result here as
     * a Message.
     */
    private Handler mHandler;


    /**
     * Local image store, constructed with this activity as its context when the field is
     * initialized.
     */
    ImageDaos dbBaseData = new ImageDaos(this);


    /**
     * The document list passed in the "imagelist" extra; initData makes listdata refer to this
     * same list.
     */
    List<ImageBean> iamgelist;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_datum_uploading2);
        ButterKnife.inject(this);
        // 设置标题
        ivTitlebarLeft.setBackgroundResource(R.drawable.titlebar_back);
        tvTitlebarTitle.setText("上传资料");
        // Without a non-empty PROJECT_ID the screen only shows a toast. initView is skipped, so
        // the grid gets no adapter and bean stays null.
        if (getIntent().getStringExtra("PROJECT_ID") != null && !getIntent().getStringExtra("PROJECT_ID").equals("")) {
            PROJECT_ID = getIntent().getStringExtra("PROJECT_ID");
            iamgelist = (List<ImageBean>) getIntent().getSerializableExtra("imagelist");
            initView();
        } else {
            Toast.makeText(this, "请退出重新进入该页面", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Runs from onCreate and again each time the viewer, camera or picker returns. Each run
     * re-reads the employee, points listdata back at the Intent list and copies stored paths onto
     * it. It then installs a new layout manager and a new adapter with its own click listener.
     */
    private void initView() {
        dbDao = new DBDao(this);
        bean = dbDao.select();

        // Permissions handed to CheckPermission and PermissionActivity before the camera screen is
        // opened on Android M and later.
        final String[] PERMISSION = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.VIBRATE, Manifest.permission.INTERNET};

        initData();
        // Loads this project's stored records with selectList and the argument "2", the same value
        // the save button passes to selectList2.
        List<ImageBean> queryList = dbBaseData.selectList(PROJECT_ID, "2");

        // Matching is by sortNo: for each stored record, every list item with an equal sortNo
        // takes that record's path, ytpath and isUp. For example, a stored record with sortNo "3"
        // and path /a.jpg sets /a.jpg on the item whose sortNo is "3". If two stored records share
        // a sortNo, the later one in queryList wins.
        if (!(queryList.size() == 0)) {
            for (int i = 0, ilen = queryList.size(); i < ilen; i++) {
                String sortNo = (queryList.get(i).getSortNo());

                for (int j = 0; j < listdata.size(); j++) {
                    if (sortNo.equals(listdata.get(j).getSortNo())) {
                        listdata.get(j).setPath(queryList.get(i).getPath());
                        listdata.get(j).setYtpath(queryList.get(i).getYtpath());
                        listdata.get(j).setIsUp(queryList.get(i).getIsUp());
                    }
                }
            }
        }
        // Sizes the grid to its content, capped at the height the RecyclerView itself measured. It
        // does this by measuring the items at even positions, which form the first column of the
        // two-column grid.
        rv.setLayoutManager(new GridLayoutManager(this, 2) {
            @Override
            public void onMeasure(RecyclerView.Recycler recycler,
                                  RecyclerView.State state, int widthSpec, int heightSpec) {
                super.onMeasure(recycler, state, widthSpec, heightSpec);

                int width = rv.getMeasuredWidth();
                int height = rv.getMeasuredHeight();

                int itemCount = state.getItemCount();

                // w accumulates height, not width. Example, with a measured height of 1000 and
                // rows 300 tall without margins: positions 0, 2 and 4 bring w to 900. Position 6
                // is still measured because 900 < 1000, so w becomes 1200, and the result is
                // min(1000, 1200) = 1000.
                int w = 0;
                // 只按每行第一列累计高度，不超过RecyclerView自身高度
                for (int i = 0; i < itemCount; i++) {
                    // Every position is fetched from the Recycler and handed back with
                    // recycleView, odd positions included, so this pass keeps no views.
                    View childview = recycler.getViewForPosition(i);
                    if (childview != null) {
                        if (w < height && i % 2 == 0) {
                            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) childview.getLayoutParams();

                            // Child specs come from the parent's specs minus padding, combined
                            // with the item's own LayoutParams size, the same way a ViewGroup
                            // measures a child.
                            int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec,
                                    getPaddingLeft() + getPaddingRight(),
                                    layoutParams.width);
                            int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec,
                                    getPaddingTop() + getPaddingBottom(),
                                    layoutParams.height);
                            childview.measure(childWidthSpec, childHeightSpec);
                            w = w + childview.getMeasuredHeight()
                                    + layoutParams.bottomMargin
                                    + layoutParams.topMargin;
                        }
                        recycler.recycleView(childview);
                    }
                }
                // The width stays as measured; the height shrinks to the summed rows when they are
                // shorter than the measured height.
                setMeasuredDimension(width, Math.min(height, w));
            }
        });


        // CameraAdapter receives listdata itself, so the path merge above shows in the grid.
        allCameraAdapter = new CameraAdapter(this, listdata, "mutipic", PROJECT_ID ,"");

        rv.setAdapter(allCameraAdapter);
        allCameraAdapter.setOnItemClickListener(new CameraAdapter.MyItemClickListener() {

            @Override
            public void onItemClick(View view, final int postion) {
                // Remembered for onActivityResult, which applies album picks to this item; the
                // next tap overwrites it.
                postions = postion;
                try {
                // Whether this document already has stored images decides the sheet. With stored
                // records, the sheet offers the viewer in addition to the camera and the album;
                // without them, it offers the camera and the album.
                List<ImageBean> queryList_sby = dbBaseData.selectsbyname(listdata.get(postion).getDatNm(), PROJECT_ID);
                if (queryList_sby.size() > 0) {
                    ActionSheetDialog sheetDialog;
                    sheetDialog = new ActionSheetDialog(DatumUploadiActivity.this).builder()
                            .setCancelable(true).setCanceledOnTouchOutside(true)
                            .addSheetItem("查看大图", ActionSheetDialog.SheetItemColor.Blue,
                                    new ActionSheetDialog.OnSheetItemClickListener() {

                                        @Override
                                        public void onClick(int which) {
                                            // The viewer gets the tapped index as a string, the
                                            // tapped item, the whole list and a fresh query of
                                            // this item's stored images. Request code 291 makes
                                            // onActivityResult re-run initView when the viewer
                                            // returns.
                                            Intent intent = new Intent(DatumUploadiActivity.this, NewImageViewPagerActivity.class);
                                            intent.putExtra("postion", String.valueOf(postion));//加功能查看图片传的值
                                            intent.putExtra("imagebean", (Serializable) listdata.get(postion));
                                            intent.putExtra("allimage", (Serializable) listdata);
                                            intent.putExtra("daoImages", (Serializable) dbBaseData.selectsbyname(listdata.get(postion).getDatNm(), PROJECT_ID));
                                            intent.putExtra("PROJECT_ID", PROJECT_ID);
                                            intent.putExtra("post", "2");
                                            startActivityForResult(intent, 291);
                                        }
                                    }).addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue,
                            new ActionSheetDialog.OnSheetItemClickListener() {

                                @Override
                                public void onClick(int which) {
                                    Intent intent = new Intent(DatumUploadiActivity.this, NewCameraActivity.class);
                                    // On Android M and later, the camera screen starts only when
                                    // CheckPermission.permissionSet returns false for PERMISSION.
                                    // When it returns true, PermissionActivity is started with
                                    // request code 0 instead, and this tap does not open the
                                    // camera.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                        CheckPermission checkPermission = new CheckPermission(DatumUploadiActivity.this);
                                        if (checkPermission.permissionSet(PERMISSION)) {
                                            PermissionActivity.startActivityForResult(DatumUploadiActivity.this, 0, SharedPreferencesHelper.getInt(getApplicationContext(),
                                                    "nMainId", 2), Devcode.devcode, 0, 0, PERMISSION);
                                        } else {
                                            // The camera screen receives the whole list, the
                                            // tapped index, the project id and the "insert" mode.
                                            // Returning with 291 reloads the grid from the
                                            // database.
                                            intent.putExtra("allimage", (Serializable) listdata);
                                            intent.putExtra("postion", String.valueOf(postion));//加功能查看图片传的值
                                            intent.putExtra("PROJECT_ID", PROJECT_ID);
                                            intent.putExtra("insertORupdate", "insert");
                                            intent.putExtra("picid", "picid");
                                            intent.putExtra("post", "2");
                                            startActivityForResult(intent, 291);
                                        }
                                    } else {
                                        // Below Android M no permission check runs, and the camera
                                        // screen gets the same extras.
                                        intent.putExtra("allimage", (Serializable) listdata);
                                        intent.putExtra("postion", String.valueOf(postion));//加功能查看图片传的值
                                        intent.putExtra("PROJECT_ID", PROJECT_ID);
                                        intent.putExtra("insertORupdate", "insert");
                                        intent.putExtra("picid", "picid");
                                        intent.putExtra("post", "2");
                                        startActivityForResult(intent, 291);
                                    }
                                }

                            }).addSheetItem("从手机选择", ActionSheetDialog.SheetItemColor.Blue,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {
                                    try {
                                        // The picker opens without its camera entry and with
                                        // max_num 9. Its result arrives under
                                        // PHOTO_PICKED_WITH_DATA, with the paths in
                                        // "picker_result".
                                        Intent intent = new Intent(DatumUploadiActivity.this, PhotoPickerActivity.class);
                                        intent.putExtra("is_show_camera", false);
                                        intent.putExtra("select_mode", 1);
                                        intent.putExtra("max_num", 9);
                                        startActivityForResult(intent, PHOTO_PICKED_WITH_DATA);
                                    } catch (ActivityNotFoundException e) {
                                        Toast.makeText(DatumUploadiActivity.this, "没有获取到照片查看器", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                    sheetDialog.show();

                } else {

                    ActionSheetDialog sheetDialog;
                    sheetDialog = new ActionSheetDialog(DatumUploadiActivity.this).builder()
                            .setCancelable(true).setCanceledOnTouchOutside(true)
                            .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue,
                                    new ActionSheetDialog.OnSheetItemClickListener() {

                                        @Override
                                        public void onClick(int which) {
                                            // This repeats the camera entry of the sheet above; a
                                            // change to one camera path needs the same change in
                                            // the other.
                                            Intent intent = new Intent(DatumUploadiActivity.this, NewCameraActivity.class);
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                                CheckPermission checkPermission = new CheckPermission(DatumUploadiActivity.this);
                                                if (checkPermission.permissionSet(PERMISSION)) {
                                                    PermissionActivity.startActivityForResult(DatumUploadiActivity.this, 0, SharedPreferencesHelper.getInt(getApplicationContext(),
                                                            "nMainId", 2), Devcode.devcode, 0, 0, PERMISSION);
                                                } else {
                                                    intent.putExtra("allimage", (Serializable) listdata);
                                                    intent.putExtra("postion", String.valueOf(postion));//加功能查看图片传的值
                                                    intent.putExtra("PROJECT_ID", PROJECT_ID);
                                                    intent.putExtra("insertORupdate", "insert");
                                                    intent.putExtra("picid", "picid");
                                                    intent.putExtra("post", "2");
                                                    startActivityForResult(intent, 291);
                                                }
                                            } else {
                                                intent.putExtra("allimage", (Serializable) listdata);
                                                intent.putExtra("postion", String.valueOf(postion));//加功能查看图片传的值
                                                intent.putExtra("PROJECT_ID", PROJECT_ID);
                                                intent.putExtra("insertORupdate", "insert");
                                                intent.putExtra("picid", "picid");
                                                intent.putExtra("post", "2");
                                                startActivityForResult(intent, 291);
                                            }
                                        }

                                    }).addSheetItem("从手机选择", ActionSheetDialog.SheetItemColor.Blue,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {
                                    try {
                                        Intent intent = new Intent(DatumUploadiActivity.this, PhotoPickerActivity.class);
                                        intent.putExtra("is_show_camera", false);
                                        intent.putExtra("select_mode", 1);
                                        intent.putExtra("max_num", 9);
                                        startActivityForResult(intent, PHOTO_PICKED_WITH_DATA);
                                    } catch (ActivityNotFoundException e) {
                                        Toast.makeText(DatumUploadiActivity.this, "没有获取到照片查看器", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                    sheetDialog.show();

                }
                } catch (Exception e) {

                    try {
                        Toast.makeText(DatumUploadiActivity.this, "请开启拍照权限", Toast.LENGTH_SHORT).show();
                        Log.e("ssssss", e.toString());
                    } catch (Exception e1) {
                        Toast.makeText(DatumUploadiActivity.this, "请开启拍照权限", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * Index of the last tapped grid item, read when the photo picker returns.
     */
    private int postions;


    /**
     * Request code for the photo picker; it differs from 291, so picker results take their own
     * branch.
     */
    private static final int PHOTO_PICKED_WITH_DATA = 3021;// 从相册选择

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the viewer or the camera screen reloads the grid from the database,
        // whatever the result code.
        if (requestCode == 290 || requestCode == 291) {
            initView();
        }
        if (requestCode == PHOTO_PICKED_WITH_DATA && resultCode == RESULT_OK) {
            // Choosing photos from the album first deletes this project's stored records with this
            // datNm, so the new picks replace the old ones instead of being added to them. postions
            // still holds the index from the last item tap.
            dbBaseData.deleteinfo(listdata.get(postions).getDatNm(), PROJECT_ID);
          // Each picked path is saved as its own record under the tapped item, with a millisecond
          // timestamp as imgid. A failed Save shows a toast, and the loop continues with the next
          // path.
          ArrayList<String> getPhotoPaths = data.getStringArrayListExtra("picker_result");
            for (int i = 0; i < getPhotoPaths.size(); i++) {
                String imgid = String.valueOf(System.currentTimeMillis());
                Save(getPhotoPaths.get(i), listdata.get(postions), imgid);
            }
            // Reloads after the saves so the grid shows the new records.
            initView();
        }
    }

    /**
     * Makes listdata the same object as the Intent list rather than a copy. The path updates in
     * initView therefore write into it, and the adapter sees them.
     */
    private void initData() {
        listdata = iamgelist;
    }


    /**
     * Both the annotation binding and the injector's listeners call this. The back icon finishes
     * without saving anything.
     */
    @OnClick({R.id.datum_button_save, R.id.iv_titlebar_left})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_titlebar_left:
                finish();
                break;
            case R.id.datum_button_save:
                // daoImages must be set here before commitImage reads it. With no records, no
                // dialog is shown and nothing is sent.
                daoImages = dbBaseData.selectList2(PROJECT_ID, "2");
                if (daoImages.size() == 0) {
                    Toast toast = Toasty.normal(DatumUploadiActivity.this, "暂无上传照片");
                    toast.show();
                    return;
                }
                // The loading dialog opened here is closed in mHandler or in the network onError
                // callback.
                showLoadingProgressDialog(this);
                commitImage();
                break;
        }
    }

    /**
     * Records chosen for upload by the last save click. commitImage and its compression callbacks
     * index into it, so it must not be reassigned while an upload is in progress.
     */
    private List<ImageBean> daoImages;

    /**
     * Builds the upload in three steps. First it groups daoImages by id into JSON metadata. Then
     * it collects one file per record keyed by imgid, compressing originals over 2 MB first.
     * Finally it sends one multipart POST. The reply is parsed in the callback and handed to
     * mHandler, which passes "1" or "0" to update2 for each returned record and then closes the
     * page or keeps it open.
     */
    private void commitImage() {
        mHandler = new Handler() {
            // 复写handleMessage()方法，处理来方法中发送过来的消息
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 1:
                        //成功
                        dismissProgressDialog();
                        // msg.obj is the map built in onResponse. If the reply had no "data"
                        // object the map is empty: the four values are null, no record is updated,
                        // and the screen finishes as a success.
                        Map map = (Map) msg.obj;
                        List<ImageBean> listsuc = (List<ImageBean>) map.get("listsuc");
                        List<ImageBean> listfail = (List<ImageBean>) map.get("listfail");
                        String succNum = (String) map.get("succNum");
                        String failNum = (String) map.get("failNum");

                        // 更新失败张数
                        if (listfail != null && Integer.valueOf(failNum) > 0) {
                            if (listfail.size() > 0) {
                                for (int i1 = 0; i1 < listfail.size(); i1++) {
                                    dbBaseData.update2(listfail.get(i1).getImgid(), "0");
                                }
                            }
                        }
                        //更新成功张数
                        if (listsuc != null && Integer.valueOf(succNum) > 0) {
                            if (listsuc.size() > 0) {
                                for (int i1 = 0; i1 < listsuc.size(); i1++) {
                                    dbBaseData.update2(listsuc.get(i1).getImgid(), "1");
                                }
                            }
                        }
                        // A failed entry keeps the page open so the user can press save again; the
                        // updates above are kept.
                        if (listfail != null && listfail.size() > 0) {
                            Toast toast = Toasty.normal(DatumUploadiActivity.this, "未上传成功，请重新上传");
                            toast.show();
                            break;
                        }
                        //跳转回退
                        Intent intent = new Intent();
                        // Returns result code 4118 with an empty Intent to the caller before the
                        // page closes.
                        setResult(4118, intent);
                        finish();
                        Toast toast = Toasty.normal(DatumUploadiActivity.this, "上传成功");
                        toast.show();
                        break;
                    // -1 carries the server's info text; 0 carries the JSONException, which is
                    // shown through String.valueOf.
                    case -1:
                        dismissProgressDialog();
                        String info = (String) msg.obj;
                        Toast toast2 = Toasty.normal(DatumUploadiActivity.this, info);
                        toast2.show();
                        break;
                    case 0:
                        dismissProgressDialog();
                        String info_e = String.valueOf(msg.obj);
                        Toast toast1 = Toasty.normal(DatumUploadiActivity.this, info_e);
                        toast1.show();
                        break;
                }
            }
        };
        // Groups records by getId(). For example, records with ids A, A and B become two entries,
        // with A holding two records.
        Map<String, List<ImageBean>> map = new HashMap<String, List<ImageBean>>();
        List<Map<String, Object>> objList = new ArrayList<Map<String, Object>>();
        // Upload files keyed by imgid; a HashMap keeps one file per key, so a repeated imgid
        // replaces the earlier file.
        Map<String, File> pathList = new HashMap<>();
        // 还在压缩的张数；最后一张压缩完（或失败）时才执行 upload 发出请求
        final int[] compressing = {0};
        final Runnable[] upload = new Runnable[1];
        // 按id分组，超过2M的图片先压缩
        for (int i = 0; i < daoImages.size(); i++) {
            ImageBean imageRecord = daoImages.get(i);
            String id = daoImages.get(i).getId();
            if (map.containsKey(id)) {
                map.get(id).add(imageRecord);
            } else {
                List<ImageBean> temp = new ArrayList<ImageBean>();
                temp.add(imageRecord);
                map.put(id, temp);
            }
            // The size check and the upload both use ytpath, the picked original, not the reduced
            // copy in path that Save wrote.
            File file = new File(daoImages.get(i).getYtpath());
            // 2 * 1024 * 1024 = 2,097,152 bytes, so a file of exactly that size is sent as it is.
            // File.length() is 0 for a missing file, so such a file goes to pathList without
            // compression.
            if (file.length() > 1024 * 1024 * 2) {
                // finalIs keeps the index fixed, so the callback can find its record after the
                // loop has moved on.
                final int finalIs = i;
                compressing[0]++;
                // Compression finishes in a callback on the main thread, after this method has set
                // upload; the last callback sends the request, so every compressed file is in
                // pathList by then. If compression fails, only a toast is shown and the image is
                // never added to pathList.
                Luban.with(this)
                        .load(new File(daoImages.get(i).getYtpath()))                                   // 传人要压缩的图片
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(File file) {
                                // The compressed file is stored under the record's imgid, so it is
                                // sent in place of the original.
                                pathList.put(daoImages.get(finalIs).getImgid(), file);
                                if (--compressing[0] == 0) {
                                    upload[0].run();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                ToastUtils.showToast(e.getMessage());
                                if (--compressing[0] == 0) {
                                    upload[0].run();
                                }
                            }
                        }).launch();
            } else {
                pathList.put(daoImages.get(i).getImgid(), new File(daoImages.get(i).getYtpath()));
            }
        }
        // Builds one metadata object per id. orgCd, cfgCd and cfgDtlCd come from the group's first
        // record, pkId is the project, tabNm is fixed, and fileArray holds the group's full
        // records as Gson serializes them.
        for (Map.Entry<String, List<ImageBean>> entry : map.entrySet()) {
            Map<String, Object> obj = new HashMap<String, Object>();
            obj.put("orgCd", entry.getValue().get(0).getOrgCd());
            obj.put("cfgCd", entry.getValue().get(0).getCfgCd());
            obj.put("cfgDtlCd", entry.getValue().get(0).getCfgDtlCd());
            obj.put("pkId", PROJECT_ID);
            obj.put("tabNm", "PRJ_BSC_INFO");
            obj.put("id", entry.getKey());
            obj.put("fileArray", entry.getValue());
            objList.add(obj);
        }
        Gson gson = new Gson();
        // s is built before any compression finishes, so it describes the database records, not
        // the compressed files.
        String s = gson.toJson(objList);
        // Runs once: right below when nothing is being compressed, or otherwise from the
        // compression callback that brings the counter to zero.
        upload[0] = new Runnable() {
            @Override
            public void run() {
                // Headers come from bean. "data" carries the JSON metadata and "files" the
                // contents of pathList. The connect, read and write timeouts are each 30 * 1000
                // ms, which is 30 s.
                OkHttpUtils
                        .post()
                        .url(ConfigNew.UPLOADIMAGE)
                        .addHeader("TOKEN", bean.getTOKEN())
                        .addHeader("VER_ID", Util.getVersioncode(getBaseContext()))
                        .addHeader("EMPLOYEE_CODE", bean.getEMPLOYEE_CODE())
                        .addParams("data", s)
                        .files("files", pathList)
                        .build()
                        .connTimeOut(30 * 1000L)
                        .readTimeOut(30 * 1000L)
                        .writeTimeOut(30 * 1000L)
                        .execute(new StringCallback() {
                            // Transport errors close the dialog and show a toast directly,
                            // bypassing mHandler, so no record is updated.
                            @Override
                            public void onError(Call call, Exception e) {
                                e.printStackTrace();
                                dismissProgressDialog();
                                Toast toast = Toasty.normal(DatumUploadiActivity.this, "上传失败");
                                toast.show();
                            }

                            @Override
                            public void onResponse(String response) {
                                Message msg = Message.obtain();
                                try {
                                    // getString throws if "success" or "info" is missing, which
                                    // leads to the JSONException branch and message 0. success
                                    // must equal "1" for the reply to count as accepted.
                                    JSONObject obj = new JSONObject(response);
                                    String success = obj.getString("success");
                                    String info = obj.getString("info");
                                    if (success.equals("1")) {
                                        //成功
                                        Map map = new HashMap();
                                        if (obj.has("data")) {
                                            JSONObject jobj = obj.getJSONObject("data");
                                            // Each entry in "succ" becomes an ImageBean, with
                                            // missing fields set to the empty string. fileKey goes
                                            // into imgid, which mHandler uses to find the local
                                            // record.
                                            if (jobj.has("succ")) {
                                                JSONArray jsonArray = jobj.getJSONArray("succ");
                                                List<ImageBean> list = new ArrayList<ImageBean>();
                                                for (int i = 0; i < jsonArray.length(); i++) {
                                                    ImageBean imageInfo = new ImageBean();
                                                    JSONObject object = jsonArray.getJSONObject(i);
                                                    if (object.has("id")) {
                                                        imageInfo.setId(object.getString("id"));
                                                    } else {
                                                        imageInfo.setId("");
                                                    }
                                                    if (object.has("orgCd")) {
                                                        imageInfo.setOrgCd(object.getString("orgCd"));
                                                    } else {
                                                        imageInfo.setOrgCd("");
                                                    }
                                                    if (object.has("cfgCd")) {
                                                        imageInfo.setCfgCd(object.getString("cfgCd"));
                                                    } else {
                                                        imageInfo.setCfgCd("");
                                                    }
                                                    if (object.has("cfgDtlCd")) {
                                                        imageInfo.setCfgDtlCd(object.getString("cfgDtlCd"));
                                                    } else {
                                                        imageInfo.setCfgDtlCd("");
                                                    }
                                                    if (object.has("fileKey")) {
                                                        imageInfo.setImgid(object.getString("fileKey"));
                                                    } else {
                                                        imageInfo.setImgid("");
                                                    }
                                                    list.add(imageInfo);
                                                }
                                                map.put("listsuc", list);
                                            }
                                            // Uses the same field mapping as "succ", collected
                                            // into listfail.
                                            if (jobj.has("fail")) {
                                                JSONArray jsonArray = jobj.getJSONArray("fail");
                                                List<ImageBean> list = new ArrayList<ImageBean>();
                                                for (int i = 0; i < jsonArray.length(); i++) {
                                                    ImageBean imageInfo = new ImageBean();
                                                    JSONObject object = jsonArray.getJSONObject(i);
                                                    if (object.has("id")) {
                                                        imageInfo.setId(object.getString("id"));
                                                    } else {
                                                        imageInfo.setId("");
                                                    }
                                                    if (object.has("orgCd")) {
                                                        imageInfo.setOrgCd(object.getString("orgCd"));
                                                    } else {
                                                        imageInfo.setOrgCd("");
                                                    }
                                                    if (object.has("cfgCd")) {
                                                        imageInfo.setCfgCd(object.getString("cfgCd"));
                                                    } else {
                                                        imageInfo.setCfgCd("");
                                                    }
                                                    if (object.has("cfgDtlCd")) {
                                                        imageInfo.setCfgDtlCd(object.getString("cfgDtlCd"));
                                                    } else {
                                                        imageInfo.setCfgDtlCd("");
                                                    }
                                                    if (object.has("fileKey")) {
                                                        imageInfo.setImgid(object.getString("fileKey"));
                                                    } else {
                                                        imageInfo.setImgid("");
                                                    }
                                                    list.add(imageInfo);
                                                }
                                                map.put("listfail", list);
                                            }
                                            // Counts come from succNum and failNum when present,
                                            // otherwise from the array lengths, otherwise "0". For
                                            // example, a missing failNum with a two-entry fail
                                            // array gives "2".
                                            if (jobj.has("succNum")) {
                                                map.put("succNum", jobj.getString("succNum"));
                                            } else {
                                                map.put("succNum", String.valueOf(jobj.has("succ") ? jobj.getJSONArray("succ").length() : 0));
                                            }
                                            if (jobj.has("failNum")) {
                                                map.put("failNum", jobj.getString("failNum"));
                                            } else {
                                                map.put("failNum", String.valueOf(jobj.has("fail") ? jobj.getJSONArray("fail").length() : 0));
                                            }
                                        }
                                        msg.what = 1;
                                        msg.obj = map;
                                        mHandler.sendMessage(msg);
                                    } else if (success.equals("0") || info.contains("失败")) {
                                        msg.what = -1;
                                        msg.obj = info;
                                        mHandler.sendMessage(msg);
                                    }
                                } catch (JSONException e) {
                                    // JSON解析失败
                                    e.printStackTrace();
                                    msg.what = 0;
                                    msg.obj = e;
                                    mHandler.sendMessage(msg);
                                }
                            }
                        });
            }
        };
        // When nothing needed compression the request goes out immediately; otherwise the last
        // compression callback sends it.
        if (compressing[0] == 0) {
            upload[0].run();
        }
    }

    /**
     * Writes a reduced JPEG of the picked image into a hidden folder on external storage. It then
     * inserts a record that copies the tapped item's fields and keeps both paths: path is the new
     * copy, ytpath the original. It returns 1 after the insert, and 0 when decoding ran out of
     * memory or the JPEG could not be written.
     */
    private int Save(String path, ImageBean imageBean, String imgid) {
        Bitmap bitmap = null;
        try {
            Bitmap bitmapByFile = ImageUtils.getBitmapByFile(path);
            // compressBySampleSize is called with 4 and true. If decoding or scaling runs out of
            // memory, the OutOfMemoryError is caught and nothing is written.
            bitmap = ImageUtilCar.compressBySampleSize(bitmapByFile, 4, true);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            Toast.makeText(this, "请重新选择", Toast.LENGTH_SHORT).show();
            return 0;
        }

        // 图片名称时间戳
        String timeStamp = String.valueOf(System.currentTimeMillis());

        // 目录不存在则创建
        String dir = Environment.getExternalStorageDirectory() + "/.lioncarimage";
        // If createOrExistsDir reports failure, mkdirs is tried once more on the same path.
        if (!FileUtils.createOrExistsDir(dir)) {
            File file = new File(dir);
            file.mkdirs();
        }
        String imgPath = dir + "/" + timeStamp + ".jpg";
        boolean success = ImageUtils.save(bitmap, imgPath, Bitmap.CompressFormat.JPEG);
        // The bitmap is recycled after the write, whether or not the write succeeded, freeing its
        // pixels before the next pick in the loop.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        // 进行内存优化
        System.gc();
        // The new record starts with isUp "0"; a later upload reply passes "1" or "0" for this
        // imgid to update2.
        if (success) {
            ImageBean imageRecord = new ImageBean();
            imageRecord.setSortNo(imageBean.getSortNo());
            imageRecord.setDatDesc(imageBean.getDatDesc());
            imageRecord.setIsAuth(imageBean.getIsAuth());
            imageRecord.setSampleUrl(imageBean.getSampleUrl());
            imageRecord.setOrgCd(imageBean.getOrgCd());
            imageRecord.setIsMust(imageBean.getIsMust());
            imageRecord.setCfgCd(imageBean.getCfgCd());
            imageRecord.setDatNm(imageBean.getDatNm());
            imageRecord.setId(imageBean.getId());
            imageRecord.setCfgDtlCd(imageBean.getCfgDtlCd());
            imageRecord.setCfgNm(imageBean.getCfgNm());
            imageRecord.setRecId(imageBean.getRecId());
            imageRecord.setRecAudStsCd(imageBean.getRecAudStsCd());
            imageRecord.setFilePath(imageBean.getFilePath());
            // projectid comes from PROJECT_ID, not from the tapped item.
            imageRecord.setProjectid(PROJECT_ID);
            imageRecord.setType(imageBean.getType());
            imageRecord.setPath(imgPath);
            imageRecord.setYtpath(path);
            imageRecord.setIsUp("0");
            imageRecord.setImgid(imgid);
            dbBaseData.insert(imageRecord, PROJECT_ID);


        } else {
            Toast.makeText(this, "请重新选择", Toast.LENGTH_SHORT).show();
            return 0;
        }

        return 1;
    }


}
