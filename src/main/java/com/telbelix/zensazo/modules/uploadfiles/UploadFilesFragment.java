/*
 * Shows the configured document items for a project or customer in a two-column grid, lets the
 * user add photos to each item, and sends every photo not yet uploaded to the server in one
 * multipart request. initData fetches the item configuration over HTTP and hands the parsed
 * response to mHandler on the main thread. The handler stores it through UploadFilesDBManager and
 * reads it back into uploadFilesList, which backs the adapter. Each item's action sheet leads to
 * the big-image viewer, a camera or the gallery picker, and onActivityResult writes any new files
 * to the database and reloads the list. uploadAllFiles builds the request on a worker thread, and
 * mHandler2 marks the returned files as uploaded or failed.
 */
package com.telbelix.zensazo.modules.uploadfiles;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseFragment;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.example.admin.frameworks.ios.ActionSheetDialog;
import com.example.admin.frameworks.utils.FaskClickUtil;
import com.example.admin.frameworks.utils.FileUtils;
import com.example.admin.frameworks.utils.Util;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.zensazo.helper.ConfigNew;
import com.zensazo.helper.activity.DatumActivity;
import com.zensazo.helper.adapter.AllCameraAdapter;
import com.zensazo.helper.utils.ToastUtils;
import com.zensazo.helper.utils.Utils;
import com.lling.photopicker.PhotoPickerActivity;
import com.telbelix.zensazo.helper.db.UploadFilesDBManager;
import com.telbelix.zensazo.modules.uploadfiles.bean.UploadFilesBean;
import com.telbelix.zensazo.modules.uploadfiles.bean.UploadResultBean;
import com.telbelix.zensazo.utils.Camera2Utils;
import com.telbelix.zensazo.utils.Constants;
import com.telbelix.zensazo.utils.ImageUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Relies on BaseFragment for showLoadingProgressDialog, dismissProgressDialog and dismissDialog,
 * which the upload and compression callbacks call to end the progress display.
 */
public class UploadFilesFragment extends BaseFragment {

    /**
     * Assigned in onCreateView and again in onAttach(Activity). Every database manager, dialog and
     * permission request uses it as the Context, and initData's no-argument path casts it to
     * DatumActivity.
     */
    protected Activity mActivity;
    @InjectView(R.id.rv)
    RecyclerView recyclerView;

    /**
     * Request codes checked in onActivityResult. Picker results are compressed and inserted here;
     * camera-activity and big-image results only trigger a reload from the database.
     */
    private static final int PHOTO_PICKED_WITH_DATA = 3021;
    private static final int TAKE_PHOTOS_WITH_DATA = 3022;
    private static final int BIG_IMAGE_WITH_DATA = 3023;
    /**
     * This is the only request code onRequestPermissionsResult handles, and a grant there starts
     * the system camera directly.
     */
    private static final int CAMERA_PERMISSIONS_REQUEST_CODE = 0x00003;
    /**
     * Target file for the system camera's photo. It is set just before the capture intent is sent,
     * and onActivityResult reads it for CODE_CAMERA_REQUEST as the source to compress.
     */
    private File fileUri;
    /**
     * A file: URI of fileUri. On Android N and later it is replaced by a FileProvider content:
     * URI, because file: URIs may not be handed to another app there.
     */
    private Uri imageUri;
    /**
     * Request code for the system camera, used by takePicture and by the launch that follows a
     * permission grant.
     */
    private static final int CODE_CAMERA_REQUEST = 0xa1;


    private UploadFilesAdapter adapter;
    /**
     * One row per configured document item, and item click positions index into it. Each
     * queryCfgDtl call replaces the list instead of filling it, so the adapter receives the new
     * list through refreshData.
     */
    private ArrayList<UploadFilesBean.DataBean.CfgDtlListBean> uploadFilesList = new ArrayList<>();
    private String projectId;
    /**
     * Only read when it is passed to BigImageActivity.
     */
    private String prjStsCd;//项目状态
    /**
     * In the argument path this is the cfgcdlist argument wrapped in single quotes, so X becomes
     * 'X'. It is bracketed for the HTTP request and passed unchanged to every database query.
     */
    private String cfgCdList;
    private String cstId;
    /**
     * Only the argument path sets this. The PRJ022 and PRJ023 rows are mapped to it, so in the
     * DatumActivity path they are mapped to null.
     */
    private String mDataId;

    /**
     * Main-thread handler created at the end of initData. The configuration callback posts what=1
     * with the parsed bean to it.
     */
    private Handler mHandler;
    /**
     * Quoted id filter for the database queries: 'dataId' from the arguments, or
     * 'cstId','projectId' from DatumActivity.
     */
    private String pkIdList;
    /**
     * Grid position of the item whose picker or camera was opened last. It is saved before the
     * activity starts so that the result can be matched to that item.
     */
    private int currPostion;
    /**
     * Created in uploadAllFiles; the upload callback posts the parsed UploadResultBean to it.
     */
    private Handler mHandler2;
    /**
     * Rebuilt by requestParam for each upload. It holds one JSON object per pending item.
     */
    private JSONArray data = new JSONArray();
    /**
     * Files to send, keyed by image id, the same value put into each file's fileKey entry in data.
     */
    private Map<String, File> maps = new HashMap<>();

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initData reads mActivity, so this assignment has to come first.
        mActivity = getActivity();
        View view = inflater.inflate(R.layout.activity_up_image2, container, false);
        // Binds recyclerView before mHandler can attach an adapter to it.
        ButterKnife.inject(this, view);
        // initData only starts the request and creates mHandler. The adapter is attached later,
        // when the response arrives.
        initData();

        // Two columns, scrolling vertically.
        GridLayoutManager layoutManager = new GridLayoutManager(mActivity, 2, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls recyclerView through the generated injector.
        ButterKnife.reset(this);
    }

    /**
     * This Activity overload of onAttach also refreshes mActivity, alongside the Context overload
     * above.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = activity;
    }

    /**
     * Chooses the ids from the fragment arguments or from the host DatumActivity, requests the
     * item configuration, and then creates mHandler to store and display it. If the arguments
     * carry a type other than 11002CDD, every id stays null and cstids stays empty.
     */
    private void initData() {
        EmployeeBean employee = Utils.getEmployee(mActivity);
        Bundle arguments = this.getArguments();
        List<String> cstids = new ArrayList<>();
        if (arguments != null) {
            String type = arguments.getString("type");
            // Only this type fills the fields from the arguments.
            if (TextUtils.equals("11002CDD", type)) {
                projectId = arguments.getString("project_id");
                cstId = arguments.getString("customer_id");
                prjStsCd = arguments.getString("prjStsCd");
                String cfgCodeList = arguments.getString("cfgcdlist");
                // For example, a cfgcdlist of A gives 'A', and the request then sends ['A'].
                cfgCdList = "'" + cfgCodeList + "'";
                String dataId = arguments.getString("dataIdList");
                mDataId = dataId;
                pkIdList = "'" + dataId + "'";
                // Only dataId is sent as a data id in this path.
                cstids.add(dataId);
            }
        } else {
            // Without arguments, the host must be a DatumActivity; any other host makes these
            // casts throw ClassCastException.
            projectId = ((DatumActivity) mActivity).getPROJECT_ID();
            cstId = ((DatumActivity) mActivity).getCstId();
            prjStsCd = ((DatumActivity) mActivity).getPrjStsCd();
            // For example, cstId C1 and projectId P1 give 'C1','P1'.
            pkIdList = "'" + cstId + "','" + projectId + "'";
            cfgCdList = ((DatumActivity) mActivity).getCfgList();
            cstids.add(projectId);
            cstids.add(cstId);
        }
        // GET request with the employee's token, version and code headers. dataIdList is a Gson
        // JSON array, such as ["P1","C1"] in the DatumActivity path.
        OkHttpUtils
                .get()
                .url(ConfigNew.SELECTIMAGEPZYWSJ)
                .addHeader("TOKEN", employee.getTOKEN())
                .addHeader("VER_ID", Util.getVersioncode(getContext()))
                .addHeader("EMPLOYEE_CODE", employee.getEMPLOYEE_CODE())
                .addParams("cfgCdList", "[" + cfgCdList + "]")
                .addParams("dataIdList", new Gson().toJson(cstids))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                        ToastUtils.showToast("获取项目资料失败");
                    }


                    // Only success == 1 reaches mHandler. Any other value shows the server's info
                    // text, and a null bean, as Gson returns for an empty body, is ignored without
                    // a message.
                    @Override
                    public void onResponse(String response) {
                        Message msg = Message.obtain();
                        try {
                            UploadFilesBean uploadFilesBean = new Gson().fromJson(response, UploadFilesBean.class);
                            if (uploadFilesBean != null) {
                                if (uploadFilesBean.getSuccess() == 1) {
                                    msg.what = 1;
                                    msg.obj = uploadFilesBean;
                                    mHandler.sendMessage(msg);
                                } else {
                                    ToastUtils.showToast(uploadFilesBean.getInfo());
                                }
                            }
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                            ToastUtils.showToast("获取项目资料失败");
                        }
                    }
                });

        // Runs on the thread that created it, where the grid and the adapter are touched.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 1:
                        UploadFilesBean uploadFilesBean = (UploadFilesBean) msg.obj;
                        // The list is cleared before being replaced by the query result below.
                        if (uploadFilesList.size() > 0) {
                            uploadFilesList.clear();
                        }
                        try {
                            UploadFilesDBManager manager = new UploadFilesDBManager(mActivity);
                            // Maps each returned config code to the id its rows belong to. PRJ016,
                            // PRJ001, PRJ019 and PRJ020 map to projectId, CST004 maps to cstId,
                            // PRJ022 and PRJ023 map to mDataId, and other codes get no entry.
                            HashMap<String, Object> map = new HashMap<>();
                            for (int i = 0; i < uploadFilesBean.getData().size(); i++) {
                                UploadFilesBean.DataBean dataBean = uploadFilesBean.getData().get(i);
                                // A null config code throws here, and the catch below then drops
                                // the whole response.
                                if(dataBean.getCfgCd().equals("PRJ016")){
                                    map.put(dataBean.getCfgCd(),projectId);
                                }else if(dataBean.getCfgCd().equals("CST004")){
                                    map.put(dataBean.getCfgCd(),cstId);
                                }else if(dataBean.getCfgCd().equals("PRJ001")){
                                    map.put(dataBean.getCfgCd(),projectId);
                                }else if(dataBean.getCfgCd().equals("PRJ019")){
                                    map.put(dataBean.getCfgCd(),projectId);
                                }else if(dataBean.getCfgCd().equals("PRJ020")){
                                    map.put(dataBean.getCfgCd(),projectId);
                                }else if(dataBean.getCfgCd().equals("PRJ022")){
                                    map.put(dataBean.getCfgCd(),mDataId);
                                }else if(dataBean.getCfgCd().equals("PRJ023")){
                                    map.put(dataBean.getCfgCd(),mDataId);
                                }
                            }
                            // insertCfgDtlAll returns -1 when it fails; the grid is then left
                            // without an adapter.
                            long l = manager.insertCfgDtlAll(uploadFilesBean, projectId, cstId,map);
                            if (l == -1) {
                                ToastUtils.showToast("数据异常");
                                return;
                            }
                            // The grid is built from what the database returns rather than from
                            // the response bean. The same query runs after every photo change.
                            uploadFilesList = manager.queryCfgDtl(projectId, cstId, cfgCdList, pkIdList,null);
                            adapter = new UploadFilesAdapter(mActivity, uploadFilesList);
                            recyclerView.setAdapter(adapter);
                            // Adds a new scroll listener on every successful response.
                            recyclerView.addOnScrollListener(new RecycleViewScrollListener(mActivity));
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                        adapter.setOnItemClickListener(new AllCameraAdapter.MyItemClickListener() {
                            @Override
                            public void onItemClick(View view, final int postion) {
                                // Ignores taps that FaskClickUtil reports as too fast, so one tap
                                // opens one sheet.
                                if (FaskClickUtil.isFastClick()) {
                                    return;
                                }
                                try {
                                    // Offers three actions for the tapped position: view the
                                    // stored images, take a photo, or pick from the gallery.
                                    new ActionSheetDialog(mActivity)
                                            .builder().setCancelable(true).setCanceledOnTouchOutside(true)
                                            .addSheetItem("查看大图",
                                                    ActionSheetDialog.SheetItemColor.Blue,
                                                    new ActionSheetDialog.OnSheetItemClickListener() {
                                                        @Override
                                                        public void onClick(int which) {
                                                            bigImage(postion);
                                                        }
                                                    })
                                            .addSheetItem("拍照",
                                                    ActionSheetDialog.SheetItemColor.Blue,
                                                    new ActionSheetDialog.OnSheetItemClickListener() {
                                                        @Override
                                                        public void onClick(int which) {
                                                            takephotos(postion);
                                                        }
                                                    })
                                            .addSheetItem("从手机选择",
                                                    ActionSheetDialog.SheetItemColor.Blue,
                                                    new ActionSheetDialog.OnSheetItemClickListener() {
                                                        @Override
                                                        public void onClick(int which) {
                                                            photoPicker(postion);
                                                        }
                                                    }).show();
                                } catch (Exception e) {
                                    // Any exception while building or showing the sheet ends up in
                                    // this toast.
                                    ToastUtils.showToast("请开启拍照权限");
                                }


                            }
                        });

                        break;
                    default:
                        ToastUtils.showToast("数据有误");
                        break;
                }

            }
        };

    }

    /**
     * Returns -1 when the item has no limit (maxNum null or "0"), and 0 after a toast when the
     * limit is reached. Otherwise it returns how many more files fit. For example, maxNum 5 with 3
     * stored files gives 2, and with 5 stored files gives 0. A non-numeric maxNum throws
     * NumberFormatException to the caller.
     */
    private int maxUploadNumber(int position) {
        UploadFilesDBManager dbManager = new UploadFilesDBManager(mActivity);
        UploadFilesBean.DataBean.CfgDtlListBean cfgDtlListBean = uploadFilesList.get(position);
        String cfgDtl_id = cfgDtlListBean.getId();
        // Counts the files already stored for this item under the same project, customer and
        // filter keys.
        int count = dbManager.countCfgDtlImgList(projectId, cstId, cfgDtl_id, cfgCdList, pkIdList);
        String maxNum = cfgDtlListBean.getMaxNum() == null ? "0" : cfgDtlListBean.getMaxNum();
        int canUploadCount = Integer.parseInt(maxNum);
        if (canUploadCount == 0) {
            return -1;
        }
        if (count >= canUploadCount) {
            ToastUtils.showToast(cfgDtlListBean.getDatNm() + "，最多只能上传" + maxNum + "张资料");
            return 0;
        }

        return canUploadCount - count;
    }

    /**
     * A result of 0 stops here. A result of -1 (no limit) lets the picker select up to 9;
     * otherwise the remaining count becomes max_num.
     */
    private void photoPicker(final int currPostion) {
        final int maxNum = maxUploadNumber(currPostion);

        if (maxNum == 0) {
            return;
        }

        try {
            // Saved before launching so that onActivityResult knows which item the picked images
            // belong to.
            this.currPostion = currPostion;
            Intent intent = new Intent(getContext(), PhotoPickerActivity.class);
            intent.putExtra("is_show_camera", false);
            intent.putExtra("select_mode", 1);
            intent.putExtra("max_num", maxNum == -1 ? 9 : maxNum);
            startActivityForResult(intent, PHOTO_PICKED_WITH_DATA);
        } catch (ActivityNotFoundException ex) {
            ToastUtils.showToast("没有获取到照片查看器");
        }
    }

    /**
     * Opens the viewer only when the item already has files. It passes the whole list, the
     * position and all query keys, and its result leads to a reload in onActivityResult.
     */
    private void bigImage(int position) {
        if (uploadFilesList.get(position).getFileList().size()!= 0) {
            Intent intent = new Intent(mActivity, BigImageActivity.class);
            intent.putExtra("CfgDtlList", uploadFilesList);
            intent.putExtra("currentPostion", position);
            intent.putExtra("projectId", projectId);
            intent.putExtra("cstId", cstId);
            intent.putExtra("prjStsCd", prjStsCd);
            intent.putExtra("cfgCdList", cfgCdList);
            intent.putExtra("pkIdList", pkIdList);
            startActivityForResult(intent, BIG_IMAGE_WITH_DATA);
        } else {
            ToastUtils.showToast("暂无照片");
        }
    }

    /**
     * Checks the limit and then picks a camera. A stored UserSystemCamera of 1 in the
     * CameraException preferences selects the system camera; any other value, including the
     * default 0, selects the custom camera. No limit (-1) continues like a positive count.
     */
    private void takephotos(final int currPostion) {
        int maxUploadNumber = maxUploadNumber(currPostion);
        if (maxUploadNumber == 0) {
            return;
        }
        this.currPostion = currPostion;

        SharedPreferences preferences = mActivity.getSharedPreferences("CameraException", Context.MODE_PRIVATE);
        int userSystemCamera = preferences.getInt("UserSystemCamera", 0);

        if (userSystemCamera == 1) {
            takephotosSystemCamera();
        } else {
            takephotosCustomCamera(currPostion);
        }
    }

    /**
     * Without camera permission it only requests it, with request code 1, which
     * onRequestPermissionsResult does not handle; the user has to tap again. With permission it
     * starts the Camera2Utils intent. That intent's result only triggers a reload, and no files
     * are read from the returned Intent.
     */
    private void takephotosCustomCamera(final int currPostion) {
        Intent intent = Camera2Utils.getCameraIntent(mActivity);
        int permissionState = ContextCompat.checkSelfPermission(mActivity, android.Manifest.permission.CAMERA);
        if (permissionState != PackageManager.PERMISSION_GRANTED) { // 没有权限。
            ActivityCompat.requestPermissions(mActivity, new String[]{
                    android.Manifest.permission.CAMERA}, 1);
        } else { // 有权限了
            intent.putExtra("CfgDtlList", uploadFilesList);
            intent.putExtra("currentPostion", currPostion);
            intent.putExtra("projectId", projectId);
            intent.putExtra("cstId", cstId);
            intent.putExtra("isUpdate", false);
            intent.putExtra("tag", 1);
            intent.putExtra("cfgCdList", cfgCdList);
            intent.putExtra("pkIdList", pkIdList);
            startActivityForResult(intent, TAKE_PHOTOS_WITH_DATA);
        }
    }

    /**
     * True only for MEDIA_MOUNTED; a read-only mount or a missing card returns false.
     */
    public static boolean hasSdcard() {
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PHOTO_PICKED_WITH_DATA) {
            if (data == null) {
                return;
            }
            // currPostion must still point into the current list; the list is re-read after every
            // change. If it is not loaded yet or has shrunk, the result is dropped.
            if (currPostion < 0 || currPostion >= uploadFilesList.size()) {
                ToastUtils.showToast("获取图片失败");
                return;
            }
            UploadFilesBean.DataBean.CfgDtlListBean cfgDtlBean = uploadFilesList.get(currPostion);
            // Items with isWatermark 1 get a watermark when their images are compressed.
            boolean isWatermark = cfgDtlBean!=null && cfgDtlBean.getIsWatermark()==1;
            // Paths of the images chosen in PhotoPickerActivity.
            ArrayList<String> list = data.getStringArrayListExtra("picker_result");
            // Compresses the images asynchronously. onStart shows the progress dialog, and each of
            // the two outcomes dismisses it.
            ImageUtils.savePics(mActivity, list, isWatermark, new ImageUtils.OnMyMultCompressListener() {
                @Override
                public void onStart() {
                    showLoadingProgressDialog("图片压缩中");
                }

                @Override
                public void onSuccess(List<File> files) {
                    try {
                        if (files != null && files.size() > 0) {

                            ArrayList<String> filePaths = new ArrayList<>();
                            for (int i = 0; i < files.size(); i++) {
                                filePaths.add(files.get(i).getAbsolutePath());
                            }

                            UploadFilesDBManager dbManager = new UploadFilesDBManager(mActivity);
                            // A -1 result returns from inside the try, and the finally block still
                            // dismisses the dialog.
                            long l = dbManager.insertFileList(cfgDtlBean, filePaths, projectId, cstId,cfgDtlBean.getPkId());
                            if (l == -1) return;
                            if (uploadFilesList.size() > 0) {
                                uploadFilesList.clear();
                            }
                            // The reloaded list replaces the field, and the adapter is given the
                            // new instance.
                            uploadFilesList = dbManager.queryCfgDtl(projectId, cstId, cfgCdList, pkIdList,null);
                            if (uploadFilesList != null && adapter != null) {
                                adapter.refreshData(uploadFilesList);
                            }
                        } else {
                            ToastUtils.showToast("获取图片失败");
                        }
                    }catch (Exception e){
                        ToastUtils.showToast(e.getMessage());
                    }finally {
                        dismissProgressDialog();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    ToastUtils.showToast(e.getMessage());
                    dismissProgressDialog();
                }
            });
        }
        if (requestCode == TAKE_PHOTOS_WITH_DATA || requestCode == BIG_IMAGE_WITH_DATA) {
            // Activities started with these codes do their own storing, so this only reloads.
            UploadFilesDBManager dbManager = new UploadFilesDBManager(mActivity);
            if (uploadFilesList.size() > 0) {
                uploadFilesList.clear();
            }
            uploadFilesList = dbManager.queryCfgDtl(projectId, cstId, cfgCdList, pkIdList,null);
            if (uploadFilesList != null && adapter != null) {
                adapter.refreshData(uploadFilesList);
            }

        }

        // Handles a photo the system camera wrote to fileUri.
        if (resultCode == Activity.RESULT_OK && requestCode == CODE_CAMERA_REQUEST) {
            // Matches the photo to the item saved in currPostion when the camera was requested.
            final UploadFilesBean.DataBean.CfgDtlListBean cfgDtlBean = uploadFilesList.get(currPostion);
            try {
                // Compressed copies go into the app's internal files directory, while the raw
                // capture sits in external storage.
                String materialPath = mActivity.getFilesDir() + "/material";
                Boolean createOrExistsDir = FileUtils.createOrExistsDir(materialPath);
                if (!createOrExistsDir) {
                    File dir = new File(materialPath);
                    dir.mkdirs();
                }

                // Named by the current time in milliseconds, without an extension.
                File file = new File(materialPath, System.currentTimeMillis() + "");
                // createNewFile returns false if the name already exists, which leads to the toast
                // in the else branch.
                boolean newFile = file.createNewFile();
                if (newFile) {
                    // Compresses the captured fileUri into file, adding a watermark depending on
                    // the item's isWatermark value.
                    ImageUtils.compressImageFileAfterAddWaterMask(mActivity, fileUri, file, cfgDtlBean.getIsWatermark(), new ImageUtils.OnMyCompressListener() {
                        @Override
                        public void onStart() {
                            showLoadingProgressDialog("图片处理中");
                        }

                        @Override
                        public void onSuccess(File compressFile) {
                            try {
                                UploadFilesDBManager dbManager = new UploadFilesDBManager(mActivity);

                                // Stores one file path for the item. A -1 result skips the reload,
                                // and the finally block still closes the dialog.
                                long l = dbManager.insertFile(cfgDtlBean, compressFile.getAbsolutePath(), projectId, cstId,cfgDtlBean.getPkId());
                                if (l == -1) return;
                                if (uploadFilesList.size() > 0) {
                                    uploadFilesList.clear();
                                }
                                uploadFilesList = dbManager.queryCfgDtl(projectId, cstId, cfgCdList, pkIdList,null);
                                if (uploadFilesList != null && adapter != null) {
                                    adapter.refreshData(uploadFilesList);
                                }
                            } catch (Exception e) {
                                ToastUtils.showToast(e.getMessage());
                            } finally {
                                dismissDialog();
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            dismissDialog();
                            ToastUtils.showToast(e.getMessage());

                        }
                    });
                } else {
                    ToastUtils.showToast("创建文件失败，请查看app是否有写文件权限");
                }
            } catch (Exception e) {
                e.printStackTrace();
                AlertDialog dialog = new AlertDialog.Builder(mActivity)//创建对话框
                        .setMessage("照片保存失败，请重试")
                        .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .create();
                dialog.show();
            }
        }
    }

    /**
     * Needs both CAMERA and READ_EXTERNAL_STORAGE; if either is missing, both are requested with
     * CAMERA_PERMISSIONS_REQUEST_CODE. The rationale toast appears only when the camera permission
     * was denied before. Once granted, it prepares the target file and calls takePicture.
     */
    private void takephotosSystemCamera() {
        int permission = ContextCompat.checkSelfPermission(mActivity,
                Manifest.permission.CAMERA);
        int storagePermission = ContextCompat.checkSelfPermission(mActivity,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        if (permission != PackageManager.PERMISSION_GRANTED || storagePermission != PackageManager.PERMISSION_GRANTED) {
            // 没有权限，申请权限。
            if (ActivityCompat.shouldShowRequestPermissionRationale(mActivity,
                    Manifest.permission.CAMERA)) {
                ToastUtils.showToast("您已经拒绝相机拍照权限 ");
            }
            ActivityCompat.requestPermissions(mActivity,
                    new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE},
                    CAMERA_PERMISSIONS_REQUEST_CODE);
        } else {
            if (hasSdcard()) {
                String materialPath = Environment.getExternalStorageDirectory().getPath() + "/material";
                Boolean createOrExistsDir = FileUtils.createOrExistsDir(materialPath);
                if (!createOrExistsDir) {
                    File dir = new File(materialPath);
                    dir.mkdirs();
                }
                // The file is only named here; the camera app creates it when it writes the photo.
                fileUri = new File(materialPath, System.currentTimeMillis() + "");
                imageUri = Uri.fromFile(fileUri);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // The authority has to match a FileProvider declared in the manifest, or
                    // getUriForFile throws.
                    imageUri = FileProvider.getUriForFile(mActivity, "com.example.admin.frameworks.fileprovider", fileUri);
                }
                takePicture(imageUri);
            } else {
                ToastUtils.showToast("你的手机没有SD卡！");
            }
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == CAMERA_PERMISSIONS_REQUEST_CODE) {
            // Only the first result, the CAMERA entry, decides. The steps below repeat
            // takephotosSystemCamera's file setup before starting the capture.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {  //申请成功
                if (hasSdcard()) {
                    String materialPath = Environment.getExternalStorageDirectory().getPath() + "/material";
                    Boolean createOrExistsDir = FileUtils.createOrExistsDir(materialPath);
                    if (!createOrExistsDir) {
                        File dir = new File(materialPath);
                        dir.mkdirs();
                    }
                    fileUri = new File(materialPath, System.currentTimeMillis() + "");
                    imageUri = Uri.fromFile(fileUri);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        imageUri = FileProvider.getUriForFile(mActivity, "com.example.admin.frameworks.fileprovider", fileUri);
                    }
                    Intent intent = new Intent();
                    intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                    // CODE_CAMERA_REQUEST is used so that onActivityResult processes the photo
                    // taken through this path.
                    startActivityForResult(intent, CODE_CAMERA_REQUEST);

                } else {
                    ToastUtils.showToast("你的手机没有SD卡！");
                }
            } else {
                ToastUtils.showToast("请允许打开相机！！");
            }
        }
    }
    //    拍照
    public void takePicture(Uri photoUri) {
        // Asks a camera app to write the full-size photo to photoUri. The result arrives as
        // CODE_CAMERA_REQUEST, and the photo is then read through fileUri.
        Intent intent = new Intent();
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        startActivityForResult(intent, CODE_CAMERA_REQUEST);
    }
    @OnClick({R.id.zpsc})
    public void onClick(View v) {
        // The injector already debounces clicks, and FaskClickUtil filters further repeats.
        if (FaskClickUtil.isFastClick()) return;
        if (v.getId() == R.id.zpsc) {
            uploadAllFiles();
        }
    }

    /**
     * Refuses to upload while a required item has no files, sends nothing when no file is pending,
     * and otherwise builds and posts the request off the main thread. The progress dialog shown
     * here is closed by the upload callbacks or by mHandler2.
     */
    private void uploadAllFiles() {
        // 必传项没有图片时不上传
        for (UploadFilesBean.DataBean.CfgDtlListBean dataBean:uploadFilesList){
            // Checks the files in the last loaded list, the same rows the grid shows.
            if(dataBean.getIsMust()==1 && dataBean.getFileList().size()<=0){
                ToastUtils.showToast("您有必填资料未上传，请添加后再次上传");
                return;
            }
        }

        // Each entry supplies one item's keys. requestParam then queries that item's pending
        // files, so each entry becomes one JSON object.
        final ArrayList<UploadFilesBean.DataBean.CfgDtlListBean.FileListBean> fileList = getNotUploadFileGroup();

        if (fileList.size()==0){
            ToastUtils.showToast("暂无照片上传");
            return;
        }
        showLoadingProgressDialog();
        // requestParam runs database queries, so it and the request setup run on this worker
        // thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                requestParam(fileList);
                uploadData();
            }
        }).start();
        // The upload callback delivers its result here on the main thread.
        mHandler2 = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 1://上传请求成功
                        try {
                            UploadResultBean result = (UploadResultBean) msg.obj;
                            int succNum = result.getData().getSuccNum();
                            int failNum = result.getData().getFailNum();
                            ArrayList<UploadResultBean.DataBean.SuccBean> succList = result.getData().getSucc();
                            ArrayList<UploadResultBean.DataBean.FailBean> failList = result.getData().getFail();
                            UploadFilesDBManager dbManager = new UploadFilesDBManager(mActivity);
                            // Successful files get status "1" and failed files get status "2",
                            // each in its own database update.
                            if (succNum > 0){
                                dbManager.updateUploadSuccessFile(succList, projectId, cstId,"1");
                            }
                            if (failNum > 0) {
                                dbManager.updateUploadFailFile(failList,projectId, cstId,"2");
                                dismissProgressDialog();
                                ToastUtils.showToast("有"+failNum+"个文件上传失败，请重新上传");
                            } else {
                                dismissProgressDialog();
                                ToastUtils.showToast("上传成功");
                                // The host activity closes only when no file failed; after a
                                // failure the user stays here to upload again.
                                mActivity.finish();
                            }
                        } catch (Exception e) {

                            e.printStackTrace();
                            dismissProgressDialog();
                        }

                        break;
                }

            }
        };
    }

    /**
     * Resets data and maps, then adds one object per entry with the item's keys and a fileArray of
     * its pending files. A JSONException drops only that entry's object, but any files already
     * added to maps stay there.
     */
    private void requestParam(ArrayList<UploadFilesBean.DataBean.CfgDtlListBean.FileListBean> fileList) {
        data = new JSONArray();
        maps = new HashMap<>();
        for (int i = 0; i < fileList.size(); i++) {
            JSONObject object = new JSONObject();

            UploadFilesBean.DataBean.CfgDtlListBean.FileListBean imgBean = fileList.get(i);
            try {
                object.put("orgCd", imgBean.getOrgCd());
                object.put("cfgCd", imgBean.getCfgCd());
                object.put("cfgDtlCd", imgBean.getCfgDtlCd());
                object.put("pkId", imgBean.getPkId());
                object.put("modulePath", imgBean.getModulePath());
                object.put("tabNm", imgBean.getTabNm());
                object.put("id", imgBean.getCfgDtl_id());

                UploadFilesDBManager dbManager = new UploadFilesDBManager(mActivity);
                ArrayList<UploadFilesBean.DataBean.CfgDtlListBean.FileListBean> notUploadFileList = dbManager.queryNotUploadFileList(projectId, cstId,
                        imgBean.getCfgDtl_id(), cfgCdList, pkIdList);
                JSONArray fileArray = new JSONArray();
                for (int j = 0; j < notUploadFileList.size(); j++) {
                    JSONObject fileObject = new JSONObject();
                    UploadFilesBean.DataBean.CfgDtlListBean.FileListBean fileBean = notUploadFileList.get(j);
                    // Each file is named after its item's display name plus .jpg.
                    fileObject.put("fileName", fileBean.getDatNm() + ".jpg");
                    fileObject.put("recId", fileBean.getRecId());
                    fileObject.put("fileKey", fileBean.getImgId());
                    // The current location is sent as "longitude,latitude" for every file.
                    fileObject.put("gpsCd", Constants.CURRENT_LOCATION_LONGITUDE + "," + Constants.CURRENT_LOCATION_LATITUDE);

                    // If an image id appears twice, maps keeps only the last file.
                    maps.put(fileBean.getImgId(), new File(fileBean.getFilePath()));
                    fileArray.put(fileObject);
                }
                object.put("fileArray", fileArray);


                data.put(object);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Multipart POST with the JSON text as the data field and one files part per map entry. The
     * connect, read and write timeouts are each 30 seconds.
     */
    private void uploadData() {
        EmployeeBean employee = Utils.getEmployee(mActivity);
        OkHttpUtils
                .post()
                .url(ConfigNew.UPLOADIMAGE)
                .addHeader("TOKEN", employee.getTOKEN())
                .addHeader("VER_ID", Util.getVersioncode(mActivity))
                .addHeader("EMPLOYEE_CODE", employee.getEMPLOYEE_CODE())
                .addParams("data", data.toString())
                .files("files", maps)
                .build()
                .connTimeOut(30000)
                .readTimeOut(30000)
                .writeTimeOut(30000)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                        dismissProgressDialog();
                        ToastUtils.showToast("上传失败");
                    }

                    @Override
                    public void onResponse(String response) {
                        Message msg = Message.obtain();
                        // Malformed JSON throws JsonSyntaxException here, which is treated as a
                        // failed upload.
                        UploadResultBean result;
                        try {
                            result = new Gson().fromJson(response, UploadResultBean.class);
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                            result = null;
                        }
                        // Only success == 1 goes on to mHandler2. Any other response closes the
                        // dialog with a failure toast.
                        if (result != null && result.getSuccess() == 1) {
                            msg.what = 1;
                            msg.obj = result;
                            mHandler2.sendMessage(msg);
                        } else {
                            dismissProgressDialog();
                            ToastUtils.showToast("上传失败");
                        }
                    }
                });
    }

    @Nullable
    private ArrayList<UploadFilesBean.DataBean.CfgDtlListBean.FileListBean> getNotUploadFileGroup() {
        // Returns the pending groups for the current project, customer and filter keys.
        UploadFilesDBManager dbManager = new UploadFilesDBManager(mActivity);
        return dbManager.queryNotUploadFileGroup(projectId, cstId, cfgCdList, pkIdList);
    }
}
