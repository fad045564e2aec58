/*
 * Lets the user attach photos to each attachment category of a payment request for one project,
 * keep them in a local image store, and upload them. onCreate reads the project id and category
 * list from the intent, and initView builds one Image slot per category. initView then copies
 * saved records onto the slots by code and binds them to a two-column grid. Tapping a slot opens
 * an action sheet: view, camera or gallery. Each result rebuilds the grid. The save button posts
 * every stored record, counts successes in isup, and sets result 4118 and finishes once all of
 * them succeed.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.customermanage;

import android.Manifest;
import android.app.Activity;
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
import com.example.admin.frameworks.activitys.firsttab_activity.paymentrequest.bean.RequestCarBean;
import com.example.admin.frameworks.activitys.firsttab_activity.quickentry.utils.CheckPermission;
import com.example.admin.frameworks.activitys.firsttab_activity.quickentry.utils.Devcode;
import com.example.admin.frameworks.activitys.firsttab_activity.quickentry.utils.PermissionActivity;
import com.example.admin.frameworks.activitys.firsttab_activity.quickentry.utils.SharedPreferencesHelper;
import com.example.admin.frameworks.adapter.AllCameraAdapter3;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.bean.Image;
import com.example.admin.frameworks.dao.ImageDao;
import com.example.admin.frameworks.ios.ActionSheetDialog;
import com.example.admin.frameworks.photos.ImageUtils;
import com.example.admin.frameworks.utils.FileUtils;
import com.example.admin.frameworks.utils.ImageUtilCar;
import com.zensazo.helper.utils.ToastUtils;
import com.lling.photopicker.PhotoPickerActivity;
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

/**
 * 付款申请调用
 */
public class DatumUploadingFksqActivity2 extends BaseActivity {

    /**
     * Filled by ButterKnife.inject in onCreate, so it is null before that call; the same view id
     * also reaches onClick, which closes the screen.
     */
    @InjectView(R.id.iv_titlebar_left)
    ImageView ivTitlebarLeft;
    @InjectView(R.id.tv_titlebar_title)
    TextView tvTitlebarTitle;

    /**
     * One Image per category, in category order, so a grid position is also an index here. The
     * list is cleared and refilled by every initView call and handed by reference to the adapter
     * and to launched screens.
     */
    private List<Image> listdata = new ArrayList<Image>();//资料图片data
    private AllCameraAdapter3 allCameraAdapter;
    @InjectView(R.id.rv)
    RecyclerView rv;
    @InjectView(R.id.datum_button_save)
    Button datumButtonSave;
    /**
     * Position of the last tapped slot. onActivityResult reads it for gallery results to know
     * which slot the picked images belong to.
     */
    private int postions;
    /**
     * Taken from the intent; it keys every ImageDao query and is sent as the ID parameter of each
     * upload.
     */
    private String PROJECT_ID;
    /**
     * Attachment categories from the caller; each supplies a FLAG for the slot name and a CODESTR
     * sent as ATTACHMENT_TYPE.
     */
    List<RequestCarBean.DatasEntity.TypeListEntity> listEntityList;
    ImageDao imageDao = new ImageDao(this);
    /**
     * Snapshot of the records being uploaded; the upload handler compares isup with its size to
     * detect the end of the batch.
     */
    private List<Image> daoImages;
    private Handler mHandler;
    /**
     * Count of successful uploads in the current batch; reset to 0 each time the save button
     * starts a new batch.
     */
    private int isup = 0;

    /**
     * Builds the grid only when a non-empty PROJECT_ID extra is present; otherwise it shows a
     * toast and the grid stays empty.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_datum_uploading2);
        ButterKnife.inject(this);
        ivTitlebarLeft.setBackgroundResource(R.drawable.titlebar_back);
        tvTitlebarTitle.setText("上传付款审核资料");
        // The null test comes first so equals is never called on a null extra.
        if (getIntent().getStringExtra("PROJECT_ID")==null||getIntent().getStringExtra("PROJECT_ID").equals("")){
            Toast toast = Toast.makeText(DatumUploadingFksqActivity2.this, "请退出重新进入该页面", Toast.LENGTH_SHORT);
            toast.show();
        }else {
            PROJECT_ID = getIntent().getStringExtra("PROJECT_ID");
            // Unchecked cast: the caller must put a serializable List of TypeListEntity under this
            // key, or a ClassCastException follows.
            listEntityList= (List<RequestCarBean.DatasEntity.TypeListEntity>) getIntent().getSerializableExtra("listEntityList");

            initView();
        }

    }

    /**
     * Rebuilds the slot list and the grid from scratch. It runs again after each returned result,
     * so it creates a fresh layout manager and adapter every time.
     */
    private void initView() {
        // initData appends, so without this clear a second call would double every slot.
        if (listdata.size() != 0) {
            listdata.clear();
        }
        // Captured by the camera listeners below; they pass it to CheckPermission and
        // PermissionActivity.
        String[] PERMISSION =
                {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.VIBRATE, Manifest.permission.INTERNET}; //所需权限

        initData();//初始化图片bean
        // Saved records for this project under "2"; the loop below copies each one onto the slot
        // with the same code.
        List<Image> selectList = imageDao.selectList(PROJECT_ID, "2");//读取已保存的图片
        // Matches records to slots by code. For example, a record with code 101 fills slot 1, the
        // second category. If two records share a code, the later one in selectList wins because
        // it overwrites the earlier fields.
        if (selectList.size() != 0) {
            int s = selectList.size();
            for (int i = 0; i < s; i++) {
                int code = selectList.get(i).getCode();
                for (int j = 0; j < listdata.size(); j++) {
                    int id2 = listdata.get(j).getCode();
                    if (code == id2) {
                        listdata.get(j).setPath(selectList.get(i).getPath());
                        listdata.get(j).setYtpath(selectList.get(i).getYtpath());
                        listdata.get(j).setIsUp(selectList.get(i).getIsUp());
                        listdata.get(j).setEncode(selectList.get(i).getEncode());
                    }
                }
            }
        }
        // A two-column grid whose onMeasure is overridden so the list wraps its rows instead of
        // taking all offered height.
        rv.setLayoutManager(new GridLayoutManager(this, 2) {
            @Override
            public void onMeasure(final RecyclerView.Recycler recycler, final RecyclerView.State state, int widthSpec, int heightSpec) {
                super.onMeasure(recycler, state, widthSpec, heightSpec);
                final int width = rv.getMeasuredWidth();
                final int height = rv.getMeasuredHeight();
                // Adds the height of every item, including bound views not yet on screen, so the
                // total reflects the full content.
                final int count = state.getItemCount();
                int rcvHeight = 0;
                //累计每行item的高度
                for (int i = 0; i < count; i++) {
                    View temView = recycler.getViewForPosition(i);
                    if (null != temView) {
                        if (rcvHeight < height) {
                            // Only even positions are measured, one item per row, because the two
                            // items of a row share its height. For example, 5 items of 200 px with
                            // 5 px top and bottom margins count positions 0, 2 and 4, giving 630
                            // px. Adding stops once the sum reaches the offered height.
                            if (i % 2 == 0) {
                                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) temView.getLayoutParams();
                                final int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec, getPaddingLeft() + getPaddingRight(), params.width);
                                final int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec, getPaddingTop() + getPaddingBottom(),
                                        params.height);
                                temView.measure(childWidthSpec, childHeightSpec);
                                rcvHeight += temView.getMeasuredHeight() + params.bottomMargin
                                        + params.topMargin;
                            }
                        }
                        // getViewForPosition may create and bind a view; handing it back lets the
                        // real layout pass reuse it.
                        recycler.recycleView(temView);
                    }
                }
                // Caps the result at the offered height, so content taller than the space scrolls
                // instead of growing the list.
                setMeasuredDimension(width, Math.min(height, rcvHeight));
            }
        });

        // The adapter gets the same listdata instance, so later changes to that list are what it
        // displays.
        allCameraAdapter = new AllCameraAdapter3(this, listdata, "mutipic", PROJECT_ID, "");
        rv.setAdapter(allCameraAdapter);
        //添加点击事件监听器
        allCameraAdapter.setOnItemClickListener(new AllCameraAdapter3.MyItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                // Kept in a field because the gallery result arrives later in onActivityResult
                // without the position.
                postions = postion;
                try {
                    // The view option is offered only when the store already holds records under
                    // this slot's name. A failure here or while building the sheet lands in the
                    // catch below.
                    if (imageDao.selectsbyname(listdata.get(postion).getName(), PROJECT_ID).size() > 0) {
                        new ActionSheetDialog(DatumUploadingFksqActivity2.this).builder().setCancelable(true).setCanceledOnTouchOutside(true)
                                .addSheetItem("查看大图", ActionSheetDialog.SheetItemColor.Blue,
                                        new ActionSheetDialog.OnSheetItemClickListener() {
                                            @Override
                                            public void onClick(int which) {
                                                // The viewer gets the position as a string, the
                                                // slot, all slots, its stored records and the
                                                // project. Request code 291 makes onActivityResult
                                                // rebuild the grid when it returns.
                                                Intent intent = new Intent(DatumUploadingFksqActivity2.this, ImageViewPagerActivity.class);
                                                intent.putExtra("postion", String.valueOf(postion));
                                                intent.putExtra("imagebean", (Serializable) listdata.get(postion));
                                                intent.putExtra("allimage", (Serializable) listdata);
                                                intent.putExtra("daoImages", (Serializable) imageDao.selectsbyname(listdata.get(postion).getName(), PROJECT_ID));
                                                intent.putExtra("PROJECT_ID", PROJECT_ID);
                                                intent.putExtra("post","2");
                                                startActivityForResult(intent, 291);
                                            }
                                        }).addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        Intent intent = new Intent(DatumUploadingFksqActivity2.this, CameraActivity.class);
                                        // On Android 6.0 and above, CameraActivity is launched
                                        // when permissionSet returns false. When it returns true,
                                        // PermissionActivity is started with request code 0
                                        // instead. onActivityResult does not react to code 0, so
                                        // the grid is not reloaded from that path.
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                            CheckPermission checkPermission = new CheckPermission(DatumUploadingFksqActivity2.this);
                                            if (!checkPermission.permissionSet(PERMISSION)){
                                                intent.putExtra("allimage", (Serializable) listdata);
                                                intent.putExtra("postion", String.valueOf(postion));
                                                intent.putExtra("PROJECT_ID", PROJECT_ID);
                                                intent.putExtra("insertORupdate", "insert");
                                                intent.putExtra("picid", "picid");
                                                intent.putExtra("post","2");
                                                startActivityForResult(intent, 291);
                                            }else {
                                                // Passes the stored nMainId (default 2),
                                                // Devcode.devcode and the permission array to
                                                // PermissionActivity.
                                                PermissionActivity.startActivityForResult(DatumUploadingFksqActivity2.this, 0, SharedPreferencesHelper.
                                                        getInt(getApplicationContext(), "nMainId", 2), Devcode.devcode, 0, 0, PERMISSION);//6.0权限
                                            }
                                        }else {
                                            // Below Android 6.0 there is no runtime check; the
                                            // camera gets the same extras as in the branch above.
                                            intent.putExtra("allimage", (Serializable) listdata);
                                            intent.putExtra("postion", String.valueOf(postion));
                                            intent.putExtra("PROJECT_ID", PROJECT_ID);
                                            intent.putExtra("insertORupdate", "insert");
                                            intent.putExtra("picid","picid");
                                            intent.putExtra("post","2");
                                            startActivityForResult(intent, 291);
                                        }

                                    }
                                }).addSheetItem("从手机选择", ActionSheetDialog.SheetItemColor.Blue,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        try {
                                            // Opens the picker without a camera tile, in mode 1
                                            // with a limit of 9 images. The picked paths come back
                                            // in onActivityResult under PHOTO_PICKED_WITH_DATA.
                                            Intent intent = new Intent(DatumUploadingFksqActivity2.this,PhotoPickerActivity.class);
                                            intent.putExtra("is_show_camera",false);
                                            intent.putExtra("select_mode", 1);
                                            intent.putExtra("max_num", 9);
                                            startActivityForResult(intent,PHOTO_PICKED_WITH_DATA);
                                        }catch (ActivityNotFoundException e){
                                            Toast toast = Toast.makeText(DatumUploadingFksqActivity2.this, "没有获取到照片查看器", Toast.LENGTH_SHORT);
                                            toast.show();
                                        }
                                    }
                                }).show();
                    } else {
                        // A slot with no stored records gets only the camera and gallery options,
                        // since there is nothing to view.
                        new ActionSheetDialog(DatumUploadingFksqActivity2.this).builder().setCancelable(true).setCanceledOnTouchOutside(true)
                                .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue,
                                        new ActionSheetDialog.OnSheetItemClickListener() {
                                            @Override
                                            public void onClick(int which) {
                                                Intent intent = new Intent(DatumUploadingFksqActivity2.this, CameraActivity.class);
                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                                    CheckPermission checkPermission = new CheckPermission(DatumUploadingFksqActivity2.this);
                                                    if (!checkPermission.permissionSet(PERMISSION)){
                                                        intent.putExtra("allimage", (Serializable) listdata);
                                                        intent.putExtra("postion", String.valueOf(postion));
                                                        intent.putExtra("PROJECT_ID", PROJECT_ID);
                                                        intent.putExtra("insertORupdate", "insert");
                                                        intent.putExtra("picid", "picid");
                                                        intent.putExtra("post","2");
                                                        startActivityForResult(intent, 291);
                                                    }else {
                                                        PermissionActivity.startActivityForResult(DatumUploadingFksqActivity2.this, 0, SharedPreferencesHelper.
                                                                getInt(getApplicationContext(), "nMainId", 2), Devcode.devcode, 0, 0, PERMISSION);//6.0权限
                                                    }
                                                }else {
                                                    intent.putExtra("allimage", (Serializable) listdata);
                                                    intent.putExtra("postion", String.valueOf(postion));
                                                    intent.putExtra("PROJECT_ID", PROJECT_ID);
                                                    intent.putExtra("insertORupdate", "insert");
                                                    intent.putExtra("picid", "picid");
                                                    intent.putExtra("post","2");
                                                    startActivityForResult(intent, 291);
                                                }
                                            }
                                        }).addSheetItem("从手机选择", ActionSheetDialog.SheetItemColor.Blue,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        try {
                                            Intent intent = new Intent(DatumUploadingFksqActivity2.this,PhotoPickerActivity.class);
                                            intent.putExtra("is_show_camera",false);
                                            intent.putExtra("select_mode", 1);
                                            intent.putExtra("max_num", 9);
                                            startActivityForResult(intent,PHOTO_PICKED_WITH_DATA);
                                        }catch (ActivityNotFoundException e){
                                            Toast toast = Toast.makeText(DatumUploadingFksqActivity2.this, "没有获取到照片查看器", Toast.LENGTH_SHORT);
                                            toast.show();
                                        }
                                    }
                                }).show();
                    }
                } catch (Exception e) {
                    try {
                        Toast toast = Toast.makeText(DatumUploadingFksqActivity2.this, "请开启拍照权限", Toast.LENGTH_SHORT);
                        toast.show();
                        Log.e("ssssss", e.toString());
                    } catch (Exception e2) {
                        Toast toast = Toast.makeText(DatumUploadingFksqActivity2.this, "请开启拍照权限", Toast.LENGTH_SHORT);
                        toast.show();
                    }
                }
            }
        });
    }
    /**
     * Request code for the photo picker, matched in onActivityResult.
     */
    private static final int PHOTO_PICKED_WITH_DATA = 3021;
    /**
     * Codes 290 and 291 rebuild the grid whatever the result code is, so records written by the
     * camera or viewer screens appear.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 290 || requestCode == 291) {
            initView();
        }
        // Only a successful pick is handled. The slot's old records are deleted by name first, so
        // the picked set replaces them rather than adding to them. Each path is saved with its
        // index as imgid; picking 3 images calls Save with "0", "1" and "2", then rebuilds once.
        if (requestCode== PHOTO_PICKED_WITH_DATA && resultCode == Activity.RESULT_OK) {
            imageDao.deleteinfo(listdata.get(postions).getName(), PROJECT_ID);
            ArrayList<String> imgPaths = data.getStringArrayListExtra("picker_result");
            for (int i = 0; i < imgPaths.size(); i++) {
                Save(imgPaths.get(i), listdata.get(postions), String.valueOf(i));
            }
            initView();
        }
    }
    /**
     * Creates one slot per category. The name is the 1-based index joined to FLAG, and the code
     * starts at 100. For example, the second category with FLAG "A" becomes name "2A", code 101.
     * listEntityList must be non-null here.
     */
    private void initData() {
        for (int i = 0; i < listEntityList.size(); i++) {//数据bean
            Image mdata = new Image();
            // The numeric prefix keeps names distinct even when two categories share a FLAG; the
            // name is the key for selectsbyname and deleteinfo.
            mdata.setName((i+1) + listEntityList.get(i).getFLAG());//名称
            mdata.setType("2");//类型
            mdata.setCode(i + 100);//code 从100开始
            mdata.setEncode(listEntityList.get(i).getCODESTR());//原始code
            listdata.add(mdata);
        }
    }

    /**
     * ButterKnife routes clicks on the back arrow and the save button here.
     */
    @Override
    @OnClick({R.id.iv_titlebar_left, R.id.datum_button_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_titlebar_left://退出
                this.finish();
                break;
            case R.id.datum_button_save:
                // Loads the records to upload with selectList2, a different query from the one
                // initView uses; its size is the batch total the handler waits for.
                daoImages = imageDao.selectList2(PROJECT_ID, "2");
                if (daoImages.size() == 0) {
                    Toast toast = Toast.makeText(this, "暂无上传照片", Toast.LENGTH_SHORT);
                    toast.show();
                } else {
                    // One progress dialog covers the whole batch. isup is reset before the loop,
                    // and each record starts its own upload. The uploads run at the same time, so
                    // they may finish in any order.
                    showLoadingProgressDialog(this);
                    isup = 0;
                    for (int i = 0; i < daoImages.size(); i++) {
                        // Sends the record's ytpath, which Save sets to the source path of the
                        // picked image, not to the compressed copy in path.
                        initCommit(daoImages.get(i).getName(), daoImages.get(i).getYtpath(), daoImages.get(i).getType(), String.valueOf(daoImages.get(i).getCode()), daoImages.get(i).getEncode(), daoImages.get(i).getImgid());
                    }

                }
                break;
        }
    }

    /**
     * 提交资料
     */
    private void initCommit(final String name, String pic, final String type, String code, final String encode, String imgid) {
        //发送消息
        final Handler mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 1:
                        isup++;//上传成功++
                        if (daoImages.size() == isup){
                            dismissProgressDialog();
                            Intent intent = new Intent();
                            setResult(4118, intent);
                            finish();
                            Toast toast1 = Toast.makeText(DatumUploadingFksqActivity2.this, "上传成功", Toast.LENGTH_LONG);
                            toast1.show();
                        }
                        break;
                    // A failed record closes the dialog and shows a toast; uploads already started
                    // for other records keep running.
                    case -1:
                        dismissProgressDialog();//关闭加载框
                        Toast toast = Toast.makeText(DatumUploadingFksqActivity2.this, "上传失败", Toast.LENGTH_SHORT);
                        toast.show();
                        break;
                }

            }
        };

        // A missing file ends this record's upload with a failure toast; other records in the
        // batch are not stopped.
        final File file = new File(pic);
        if (!file.exists()) {
            dismissProgressDialog();//关闭加载框
            Toast toast = Toast.makeText(DatumUploadingFksqActivity2.this, "上传失败", Toast.LENGTH_SHORT);
            toast.show();
            return;
        }
        // Files over 2 MiB (2,097,152 bytes) are recompressed with Luban first, and the compressed
        // file is uploaded under the same name.
        if (file.length() > 2 * 1024 * 1024) {
            //重新压缩
            Luban.with(this)
                    .load(file)
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(final File filebitmap) {
                            // Multipart POST with the project id, the category code as
                            // ATTACHMENT_TYPE, the name as FILE_NAME and the file part; connect,
                            // read and write timeouts are each 30 seconds.
                            OkHttpUtils.post()
                                    .url("https://203.0.113.10:8080/appservice/payment/newSavePaymentFiles")
                                    .addParams("ID", PROJECT_ID)
                                    .addParams("ATTACHMENT_TYPE", encode)
                                    .addParams("FILE_NAME", name)
                                    .addFile("file", name, filebitmap)
                                    .build()
                                    .connTimeOut(30000)
                                    .readTimeOut(30000)
                                    .writeTimeOut(30000)
                                    .execute(new StringCallback() {
                                        @Override
                                        public void onError(Call call, Exception e) {
                                            e.printStackTrace();
                                            dismissProgressDialog();//关闭加载框
                                            Toast toast = Toast.makeText(DatumUploadingFksqActivity2.this, "上传失败", Toast.LENGTH_SHORT);
                                            toast.show();
                                        }

                                        @Override
                                        public void onResponse(String response) {
                                            Message msg = Message.obtain();
                                            try {
                                                JSONObject json=new JSONObject(response);
                                                String  flag=json.getString("flag");
                                                if (flag.equals("1"))
                                                {
                                                    msg.what = 1;
                                                    mHandler.sendMessage(msg);
                                                }
                                                else if (flag.equals("0"))
                                                {
                                                    msg.what = -1;
                                                    mHandler.sendMessage(msg);
                                                }
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    });
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A compression failure only shows its message; no upload is sent for
                            // this record.
                            ToastUtils.showToast(e.getMessage());
                        }
                    }).launch();
        } else {
            // Files within the limit go up unchanged, with the same parameters and timeouts as the
            // compressed branch.
            OkHttpUtils.post()
                    .url("https://203.0.113.10:8080/appservice/payment/newSavePaymentFiles")
                    .addParams("ID", PROJECT_ID)
                    .addParams("ATTACHMENT_TYPE", encode)
                    .addParams("FILE_NAME", name)
                    .addFile("file", name, file)
                    .build()
                    .connTimeOut(30000)
                    .readTimeOut(30000)
                    .writeTimeOut(30000)
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            e.printStackTrace();
                            dismissProgressDialog();//关闭加载框
                            Toast toast = Toast.makeText(DatumUploadingFksqActivity2.this, "上传失败", Toast.LENGTH_SHORT);
                            toast.show();
                        }

                        // Handles the flag the same way as the compressed branch: "1" and "0"
                        // become messages 1 and -1, and anything else sends nothing.
                        @Override
                        public void onResponse(String response) {
                            Message msg = Message.obtain();
                            try {
                                JSONObject json=new JSONObject(response);
                                String  flag=json.getString("flag");
                                if (flag.equals("1"))
                                {
                                    msg.what = 1;
                                    mHandler.sendMessage(msg);
                                }
                                else if (flag.equals("0"))
                                {
                                    msg.what = -1;
                                    mHandler.sendMessage(msg);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }
    }

    /**
     * Decodes the picked file, resamples it with sample size 1, and writes a JPEG copy to a hidden
     * folder on external storage named by the current time. It then inserts a record linking the
     * copy and the source to the slot. It returns 1 when the record is inserted and 0 otherwise.
     */
    private int Save(String yspath, Image bean, String imgid) {
        Bitmap bitmap = null;
        try {
            bitmap = ImageUtilCar.compressBySampleSize(ImageUtils.getBitmapByFile(yspath), 1, true);//分辨率压缩 图片压缩
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            Toast toast1 = Toast.makeText(this, "请重新选择", Toast.LENGTH_SHORT);
            toast1.show();
            return 0;
        }

        String outsave = String.valueOf(System.currentTimeMillis());
        String CameraCorer = Environment.getExternalStorageDirectory() + "/.lioncarimage";
        // mkdirs is tried only when FileUtils reports the folder neither exists nor could be
        // created.
        if (!FileUtils.createOrExistsDir(CameraCorer)) {
            File filejhq = new File(CameraCorer);
            filejhq.mkdirs();
        }
        CameraCorer = CameraCorer + "/" + outsave + ".jpg";
        boolean save = ImageUtils.save(bitmap, CameraCorer, Bitmap.CompressFormat.JPEG);
        // Recycling right after writing frees the pixel memory before the next picked image in the
        // onActivityResult loop is decoded.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        System.gc();
        // The record stores the compressed copy as path and the source file as ytpath, the one
        // uploaded later. It is marked isUp 0, tagged "2", and copies name, code and encode from
        // the slot, with the picker index as imgid.
        if (save) {
            Image image = new Image();
            image.setPid(PROJECT_ID);
            image.setCode(bean.getCode());
            image.setPath(CameraCorer);
            image.setYtpath(yspath);
            image.setIsUp(0);
            image.setTy("2");
            image.setType(bean.getType());
            image.setName(bean.getName());
            image.setEncode(bean.getEncode());
            image.setImgid(imgid);
            dbBaseData.insert(image, PROJECT_ID);
            return 1;
        } else {
            Toast toast1 = Toast.makeText(this, "请重新选择", Toast.LENGTH_SHORT);
            toast1.show();
            return 0;
        }
    }
    /**
     * A second ImageDao on the same context, used only by Save for inserts.
     */
    ImageDao dbBaseData = new ImageDao(this);
}
