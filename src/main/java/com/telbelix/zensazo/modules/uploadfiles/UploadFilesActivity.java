/*
 * Lets a user attach photos to a list of document items, keep them in a local database and upload
 * the pending ones to a server. initData reads the intent extras and fetches the item
 * configuration from the server. It stores that configuration through UploadFilesDBManager and
 * then reloads uploadFilesList from the database into a two-column grid. Tapping an item opens an
 * action sheet for the large-image view, the camera or the gallery picker, and every returning
 * result re-queries the database and refreshes the adapter. The upload button builds a JSON
 * description plus a file map from the database's pending rows, posts them, records per-file
 * status and may then start a loan request. projectId, cstId, cfgCdList and pkIdList are the
 * shared query keys for every database call, and currPostion carries the tapped index across each
 * startActivityForResult round trip.
 */
package com.telbelix.zensazo.modules.uploadfiles;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.example.admin.frameworks.ios.ActionSheetDialog;
import com.example.admin.frameworks.utils.FaskClickUtil;
import com.example.admin.frameworks.utils.FileUtils;
import com.example.admin.frameworks.utils.Util;
import com.google.gson.Gson;
import com.zensazo.helper.ConfigNew;
import com.zensazo.helper.adapter.AllCameraAdapter;
import com.zensazo.helper.utils.ToastUtils;
import com.zensazo.helper.utils.Utils;
import com.lling.photopicker.PhotoPickerActivity;
import com.telbelix.zensazo.helper.db.UploadFilesDBManager;
import com.telbelix.zensazo.modules.payrequest.bean.PayRequestBean;
import com.telbelix.zensazo.modules.payrequest.bean.SupportFlowList;
import com.telbelix.zensazo.modules.uploadfiles.bean.UploadFilesBean;
import com.telbelix.zensazo.modules.uploadfiles.bean.UploadResultBean;
import com.telbelix.zensazo.utils.Camera2Utils;
import com.telbelix.zensazo.utils.Constants;
import com.telbelix.zensazo.utils.ImageUtils;
import com.telbelix.zensazo.utils.SerializableMap;
import com.telbelix.zensazo.utils.StringUtils;
import com.utils.AppUtils;
import com.utils.DialogUtil;
import com.utils.LocationUtils;
import com.utils.LogUtils;
import com.utils.RxUtils;
import com.utils.rxpermission.RxPermissions;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

import rx.functions.Action1;

public class UploadFilesActivity extends BaseActivity {

    /**
     * Filled by ButterKnife.inject in onCreate, so it is null before that call.
     */
    @InjectView(R.id.rv)
    RecyclerView recyclerView;

    @InjectView(R.id.zpsc)
    Button zpscButton;

    /**
     * Passed to requestPermissions by takephotosSystemCamera and matched in
     * onRequestPermissionsResult to resume the system-camera launch.
     */
    public static final int CAMERA_PERMISSIONS_REQUEST_CODE = 3;
    /**
     * Both are set just before the system camera starts; fileUri is read back in onActivityResult
     * as the source image to compress.
     */
    private Uri imageUri;
    private File fileUri;
    public static final int CODE_CAMERA_REQUEST = 0x000000a1;

    private UploadFilesAdapter adapter;
    private EmployeeBean bean;
    /**
     * data and maps are rebuilt by requestParam on the worker thread and then sent by uploadData
     * as the "data" parameter and the "files" parts.
     */
    private JSONArray data = new JSONArray();

    /**
     * Keyed by image id, so the multipart file parts line up with the fileKey values written into
     * data.
     */
    private Map<String, File> maps = new HashMap<String, File>();
    private String projectId;
    private String prjStsCd;
    private String trueUrl;
    private String cstId;
    private String cfgDtlCd;
    private boolean onlyRead;
    private boolean isStartCapPayFlow = false;
    private PayRequestBean payRequestBean;
    private SupportFlowList supportFlowBean;
    private SerializableMap pkIdMap;
    /**
     * Stays empty until initData's response turns the pkIdMap values into a quoted,
     * comma-separated list that the database queries filter on.
     */
    private String pkIdList = "";
    private String cfgCdList;
    /**
     * Rows read from the database, one per configured item, in the same order as the adapter
     * positions, so a position from a click indexes this list.
     */
    private ArrayList<UploadFilesBean.DataBean.CfgDtlListBean> uploadFilesList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_files);
        ButterKnife.inject(this);
        initTitleBar();
        iv_titlebar_left.setBackgroundResource(R.drawable.titlebar_back);
        tv_titlebar_title.setText("照片上传");
        // Two columns, vertical scrolling, not reversed.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(gridLayoutManager);
        // Must run after the views are injected, because it changes the title and the button
        // according to the extras.
        initData();
        // LOCATION_SUCCESS is a static flag, so one successful fix is reused by later screens and
        // the request is not repeated.
        if (!Constants.LOCATION_SUCCESS) {
            getLocation();
        }
        // For this manufacturer value the flag is stored as 1, which makes takephotos use the
        // system camera instead of the custom one; nothing in this class sets it back to 0.
        if (getManufacturer().equals("Xiaomi")) {
            SharedPreferences systemCameraUse = getSharedPreferences("CameraException", MODE_PRIVATE);
            SharedPreferences.Editor SystemCameraEdit = systemCameraUse.edit();//获取编辑器
            SystemCameraEdit.putInt("UserSystemCamera", 1);
            SystemCameraEdit.commit();
        }
    }

    /**
     * 获取手机厂商
     *
     * @return 手机厂商
     */
    public static String getManufacturer() {
        return android.os.Build.MANUFACTURER;
    }

    public static final int PHOTO_PICKED_WITH_DATA = 3021;
    private static final int TAKE_PHOTOS_WITH_DATA = 3022;
    private static final int BIG_IMAGE_WITH_DATA = 3023;
    /**
     * Read from the SELECT_PHOTO_TYPE extra and used by setActionSheetDialog to choose which sheet
     * items appear.
     */
    public static final int SELECT_PHOTO_TYPE_ALL = 1;//全部（默认）
    public static final int SELECT_PHOTO_TYPE_ONLY_SELECT_PHOTO = 2;//只有选择照片
    public static final int SELECT_PHOTO_TYPE_ONLY_SELECT_SHOW_CAMERA = 3;//只有拍照
    public static final int LOCATION_UPDATE_REQCODE = 3333;
    private final int SDK_PERMISSION_REQUEST = 127;
    public int SELECT_PHOTO_TYPE = SELECT_PHOTO_TYPE_ALL;

    /**
     * Index of the item whose sheet launched the picker or camera; it is saved before
     * startActivityForResult and read when the result arrives.
     */
    private int currPostion;

    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent imageReturnIntent) {
        super.onActivityResult(requestCode, resultCode, imageReturnIntent);
        if (resultCode == 10001) {
            setResult(10001);
        }
        // 如果是直接从相册获取
        if (PHOTO_PICKED_WITH_DATA == requestCode) {
            // A cancelled picker returns no intent, so nothing is saved.
            if (imageReturnIntent == null) {
                return;
            }
            // Reads the slot with the position saved before the picker was launched. If the list
            // is not loaded yet or has shrunk in the meantime, the result is dropped.
            if (currPostion < 0 || currPostion >= uploadFilesList.size()) {
                ToastUtils.showToast("获取图片失败");
                return;
            }
            final UploadFilesBean.DataBean.CfgDtlListBean cfgDtlBean = uploadFilesList.get(currPostion);
            //回调接受
            final ArrayList<String> photos = imageReturnIntent.getStringArrayListExtra("picker_result");
            boolean addTrader = false;
            // An item flagged with isWatermark 1 gets a watermark added during compression; a null
            // bean gets none.
            if (cfgDtlBean != null && cfgDtlBean.getIsWatermark() == 1) {
                addTrader = true;
            }
            // Compression runs asynchronously, so the progress dialog is shown in onStart and
            // closed in both onSuccess and onError.
            ImageUtils.savePics(mActivity, photos, addTrader, new ImageUtils.OnMyMultCompressListener() {
                @Override
                public void onStart() {
                    showLoadingProgressDialog(mActivity, "图片压缩中");
                }

                @Override
                public void onSuccess(List<File> list) {
                    try {
                        if (list != null && list.size() > 0) {
                            ArrayList<String> filePaths = new ArrayList<>();
                            for (int i = 0; i < list.size(); i++) {
                                filePaths.add(list.get(i).getAbsolutePath());
                            }
                            UploadFilesDBManager dbManager = new UploadFilesDBManager(UploadFilesActivity.this);
                            // A return of -1 marks a failed insert, and in that case the list and
                            // adapter are left unchanged.
                            long flag = dbManager.insertFileList(cfgDtlBean, filePaths, projectId, cstId, cfgDtlBean.getPkId());
                            if (flag != -1) {
                                if (uploadFilesList.size() > 0) {
                                    uploadFilesList.clear();
                                }
                                // The list is replaced by a fresh query rather than patched, so
                                // the grid shows exactly what the database now holds.
                                uploadFilesList = dbManager.queryCfgDtl(projectId, cstId, cfgCdList, pkIdList, cfgDtlCd);
                                if (null != adapter) {
                                    adapter.refreshData(uploadFilesList);
                                } else {
                                    // The adapter is still null if initData's response has not
                                    // arrived yet.
                                    createAdapter();
                                }
                            }
                        } else {
                            ToastUtils.showToast("获取图片失败");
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
        }
        // 当从相机或大图页面返回时
        if (requestCode == TAKE_PHOTOS_WITH_DATA || BIG_IMAGE_WITH_DATA == requestCode) {
            // On return from the camera screen or the large-image screen, the list is reloaded
            // from the database whatever the result code.
            if (uploadFilesList.size() > 0) {
                uploadFilesList.clear();
            }
            UploadFilesDBManager dbManager = new UploadFilesDBManager(UploadFilesActivity.this);
            uploadFilesList = dbManager.queryCfgDtl(projectId, cstId, cfgCdList, pkIdList, cfgDtlCd);
            if (null != adapter) {
                adapter.refreshData(uploadFilesList);
                //如果是删除了或者拍照了就全部刷新
                if (imageReturnIntent != null && imageReturnIntent.getExtras() != null && imageReturnIntent.getExtras().getBoolean("isUpdate")) {
                    initData();
                }
            } else {
                createAdapter();
            }
        }
        // 当从系统相机返回时
        if (resultCode == RESULT_OK && requestCode == CODE_CAMERA_REQUEST) {
            try {
                UploadFilesDBManager dbManager = new UploadFilesDBManager(UploadFilesActivity.this);
                // Reloads the list first so that currPostion indexes current rows when the item is
                // looked up.
                uploadFilesList = dbManager.queryCfgDtl(projectId, cstId, cfgCdList, pkIdList, cfgDtlCd);
                final UploadFilesBean.DataBean.CfgDtlListBean cfgDtlBean = uploadFilesList.get(currPostion);
                String filesDir = getApplicationContext().getFilesDir() + "/material";
                boolean state = FileUtils.createOrExistsDir(filesDir);
                if (state == false) {
                    File filepath = new File(filesDir);
                    filepath.mkdirs();
                }
                // The timestamp name keeps each capture in its own file under the app's private
                // files directory.
                File file = new File(filesDir, System.currentTimeMillis() + ".jpg");
                // createNewFile returns false if the file could not be created or already exists,
                // and that case shows the write-permission toast.
                if (file.createNewFile()) {
                    // The raw capture at fileUri is compressed into file, with a watermark when
                    // the item's isWatermark flag asks for one.
                    ImageUtils.compressImageFileAfterAddWaterMask(mActivity, fileUri, file, cfgDtlBean.getIsWatermark(), new ImageUtils.OnMyCompressListener() {
                        @Override
                        public void onStart() {
                            showLoadingProgressDialog("图片处理中");
                        }

                        @Override
                        public void onSuccess(File file) {
                            try {
                                //更新本地界面
                                UploadFilesDBManager dbManager = new UploadFilesDBManager(UploadFilesActivity.this);
                                // The item's pkId is passed so the stored row is tied to the same
                                // record as the item.
                                dbManager.insertFile(cfgDtlBean, file.getAbsolutePath(), projectId, cstId, cfgDtlBean.getPkId());
                                overridePendingTransition(0, 0);
                                if (uploadFilesList.size() > 0) {
                                    uploadFilesList.clear();
                                }
                                uploadFilesList = dbManager.queryCfgDtl(projectId, cstId, cfgCdList, pkIdList, cfgDtlCd);
                                if (null != adapter) {
                                    adapter.refreshData(uploadFilesList);
                                } else {
                                    createAdapter();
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
                // Any exception while preparing the capture ends in a dialog asking the user to
                // retry.
                new AlertDialog.Builder(UploadFilesActivity.this).setMessage("照片保存失败，请重试").setNegativeButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
            }
        }
    }

    @Override
    @OnClick(
            {R.id.zpsc}
    )
    public void onClick(View v) {
        // Repeated taps inside the debounce window are ignored.
        if (FaskClickUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.zpsc:
                boolean flag = false;
                // Any item marked isMust 1 that has no files blocks the upload; for example, three
                // items where one mandatory item is empty give the toast and return.
                for (UploadFilesBean.DataBean.CfgDtlListBean cfgDtlBean : uploadFilesList) {
                    if (cfgDtlBean.getIsMust() == 1 && cfgDtlBean.getFileList().size() <= 0) {
                        flag = true;
                    }
                }
                if (flag) {
                    ToastUtils.showSingleToast("您有必传的项目资料或视频资料未上传，请添加后上传");
                    return;
                }
                uploadAllFiles();
                break;
        }
    }

    /**
     * 上传所有文件
     */
    private void uploadAllFiles() {
        // Pending files come from the database, grouped one entry per item, using the same keys as
        // the list query.
        final ArrayList<UploadFilesBean.DataBean.CfgDtlListBean.FileListBean> fileList = getNotUploadFileGroup();
        // In the loan flow, having nothing left to upload goes straight to the loan request.
        if (isStartCapPayFlow && fileList.size() == 0) {//发起放款流程且没有待上传的照片时直接发起放款申请
            requestLoan(payRequestBean.getId(), supportFlowBean.getPayTypCd(), "", supportFlowBean.getFlowKey());
            return;
        }
        if (fileList.size() == 0) {
            ToastUtils.showSingleToast("暂无照片上传");
            return;
        }
        showDialog();
        // 创建一个轻量级线程
        new Thread(new Runnable() {
            @Override
            public void run() {
                requestParam(fileList);
                uploadData(trueUrl);
            }
        }).start();
    }

    @Nullable
    private ArrayList<UploadFilesBean.DataBean.CfgDtlListBean.FileListBean> getNotUploadFileGroup() {
        UploadFilesDBManager dbManager = new UploadFilesDBManager(UploadFilesActivity.this);
        return dbManager.queryNotUploadFileGroup(projectId, cstId, cfgCdList, pkIdList);
    }

    /**
     * Builds one JSON object per group with its config fields and a fileArray. Each entry in
     * fileArray gives a file name of datNm plus ".jpg", its recId, its image id as fileKey, and
     * the current "longitude,latitude". For example, a group with two pending files yields a
     * fileArray of length two and adds two entries to maps.
     */
    private void requestParam(ArrayList<UploadFilesBean.DataBean.CfgDtlListBean.FileListBean> fileInfo) {
        // Both collections are replaced on every call, so a retry does not resend the previous
        // attempt's entries.
        data = new JSONArray();
        maps = new HashMap<String, File>();
        for (int i = 0; i < fileInfo.size(); i++) {
            JSONObject obj = new JSONObject();
            UploadFilesBean.DataBean.CfgDtlListBean.FileListBean fileListBean = fileInfo.get(i);
            try {
                obj.put("orgCd", fileListBean.getOrgCd());
                obj.put("cfgCd", fileListBean.getCfgCd());
                obj.put("cfgDtlCd", fileListBean.getCfgDtlCd());
                obj.put("pkId", fileListBean.getPkId());
                obj.put("modulePath", fileListBean.getModulePath());
                obj.put("tabNm", fileListBean.getTabNm());
                obj.put("id", fileListBean.getCfgDtl_id());
                UploadFilesDBManager dbManager = new UploadFilesDBManager(UploadFilesActivity.this);
                // Each group's files are fetched by that group's cfgDtl_id, so every fileArray
                // holds only its own item's files.
                ArrayList<UploadFilesBean.DataBean.CfgDtlListBean.FileListBean> fileList = dbManager.queryNotUploadFileList(projectId, cstId, fileListBean.getCfgDtl_id(), cfgCdList, pkIdList);
                JSONArray jsonArray = new JSONArray();
                for (int j = 0; j < fileList.size(); j++) {
                    JSONObject temObj = new JSONObject();
                    UploadFilesBean.DataBean.CfgDtlListBean.FileListBean fileBean = fileList.get(j);
                    temObj.put("fileName", fileBean.getDatNm() + ".jpg");
                    temObj.put("recId", fileBean.getRecId());
                    temObj.put("fileKey", fileBean.getImgId());
                    // Coordinates come from the static values that getLocation stores.
                    String gpsCd = Constants.CURRENT_LOCATION_LONGITUDE + "," + Constants.CURRENT_LOCATION_LATITUDE;
                    temObj.put("gpsCd", gpsCd);
                    maps.put(fileBean.getImgId(), new File(fileBean.getFilePath()));
                    jsonArray.put(temObj);
                }
                obj.put("fileArray", jsonArray);
                data.put(obj);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void uploadData(String trueUrl) {
        // A blank trueUrl falls back to the default upload endpoint; otherwise the upload path is
        // appended to trueUrl.
        String url = StringUtils.isBlank(trueUrl) ? ConfigNew.UPLOADIMAGE : trueUrl + "/upload/sysuldatcfg/upload.do";
        // A multipart POST carrying the auth headers, the JSON in "data" and each mapped file
        // under "files", with 30-second connect, read and write timeouts.
        OkHttpUtils.post().url(url).addHeader("TOKEN", bean.getTOKEN()).addHeader("VER_ID", Util.getVersioncode(this)).addHeader("EMPLOYEE_CODE", bean.getEMPLOYEE_CODE()).addParams("data", data.toString()).files("files", maps).build().connTimeOut(30000).readTimeOut(30000).writeTimeOut(30000).execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
                Toast fail_toast = Toast.makeText(UploadFilesActivity.this, "上传失败", Toast.LENGTH_SHORT);
                fail_toast.show();
            }

            @Override
            public void onResponse(String response) {
                boolean loanRequested = false;
                try {
                    Gson gson = new Gson();
                    UploadResultBean resultBean = gson.fromJson(response, UploadResultBean.class);
                    // A missing body or a success value other than 1 counts as failure; the
                    // finally block still dismisses the dialog.
                    if (resultBean == null || resultBean.getSuccess() != 1) {
                        Toast fail_toast = Toast.makeText(UploadFilesActivity.this, "上传失败", Toast.LENGTH_SHORT);
                        fail_toast.show();
                        return;
                    }
                    //修改状态
                    try {
                        int succNum = resultBean.getData().getSuccNum();
                        int failNum = resultBean.getData().getFailNum();
                        ArrayList<UploadResultBean.DataBean.SuccBean> succ = resultBean.getData().getSucc();
                        ArrayList<UploadResultBean.DataBean.FailBean> fail = resultBean.getData().getFail();
                        //成功的修改状态
                        UploadFilesDBManager dbManager = new UploadFilesDBManager(UploadFilesActivity.this);
                        // Succeeded files are stored with status "1", and result 10001 tells the
                        // caller that something was uploaded.
                        if (succNum > 0) {
                            dbManager.updateUploadSuccessFile(succ, projectId, cstId, "1");
                            setResult(10001);
                        }
                        //失败的修改状态
                        if (failNum > 0) {
                            dbManager.updateUploadFailFile(fail, projectId, cstId, "2");
                            Toast toast_fail = Toast.makeText(UploadFilesActivity.this, "有" + failNum + "个文件上传失败，请重新上传", Toast.LENGTH_SHORT);
                            toast_fail.show();
                        } else {
                            // Only a fully successful upload in the loan flow, with both beans
                            // present, goes on to the loan request; otherwise the screen shows
                            // success and closes.
                            if (isStartCapPayFlow && payRequestBean != null && supportFlowBean != null) {
                                dismissDialog();
                                loanRequested = true;
                                requestLoan(payRequestBean.getId(), supportFlowBean.getPayTypCd(), "", supportFlowBean.getFlowKey());
                            } else {
                                Toast toast_success = Toast.makeText(UploadFilesActivity.this, "上传成功", Toast.LENGTH_SHORT);
                                toast_success.show();
                                finish();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    //失败
                    e.printStackTrace();
                    Toast fail_toast = Toast.makeText(UploadFilesActivity.this, "上传失败", Toast.LENGTH_SHORT);
                    fail_toast.show();
                } finally {
                    // Once requestLoan has shown its own dialog, that request dismisses it.
                    if (!loanRequested) {
                        dismissDialog();
                    }
                }
            }
        });
    }

    @SuppressLint("HandlerLeak")
    private void initData() {
        bean = Utils.getEmployee(UploadFilesActivity.this);
        showDialog();
        Bundle b = getIntent().getExtras();
        projectId = (String) b.get("projectId");
        prjStsCd = (String) b.get("prjStsCd");
        trueUrl = (String) b.get("trueUrl");
        cstId = (String) b.get("cstId");
        pkIdMap = (SerializableMap) b.get("pkIdMap");
        cfgCdList = (String) b.get("cfgCdList");
        cfgDtlCd = (String) b.get("cfgDtlCd");
        onlyRead = b.getBoolean("onlyRead");
        isStartCapPayFlow = b.getBoolean("isStartCapPayFlow");
        payRequestBean = (PayRequestBean) b.getSerializable("PayRequestBean");
        supportFlowBean = (SupportFlowList) b.getSerializable("SupportFlowList");
        // Read-only mode hides the upload button, and the action sheet then offers only the
        // large-image view.
        if (onlyRead) {//只有查看照片影响
            tv_titlebar_title.setText("照片查看");
            zpscButton.setVisibility(View.GONE);
        } else {
            if (isStartCapPayFlow) {
                tv_titlebar_title.setText("发起放款申请");
                zpscButton.setText("提交");
            } else {
                tv_titlebar_title.setText("照片上传");
            }
        }

        // SELECT_PHOTO_TYPE_ALL is used when the extra is absent.
        SELECT_PHOTO_TYPE = b.getInt("SELECT_PHOTO_TYPE", SELECT_PHOTO_TYPE_ALL);
        String dataIdList = (String) b.get("dataIdList");

        String url = StringUtils.isBlank(trueUrl) ? ConfigNew.SELECTIMAGEPZYWSJ : trueUrl + "/upload/sysuldatcfg/initCfgListByDataId.do";
        // Fetches the item configuration by GET, sending cfgCdList inside square brackets; for
        // example, a cfgCdList of X is sent as "[X]".
        OkHttpUtils.get().url(url).addHeader("TOKEN", bean.getTOKEN()).addHeader("VER_ID", Util.getVersioncode(getBaseContext())).addHeader("EMPLOYEE_CODE", bean.getEMPLOYEE_CODE()).addParams("cfgCdList", "[" + cfgCdList + "]").addParams("dataIdList", dataIdList).addParams("TOKEN", bean.getTOKEN()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                //接口调用错误
                dismissDialog();
                Toast toast_broken = Toast.makeText(UploadFilesActivity.this, "获取数据失败，请检查你的网络", Toast.LENGTH_SHORT);
                toast_broken.show();
            }

            @Override
            public void onResponse(String response) {
                try {
                    //接口访问成功
                    Gson gson = new Gson();
                    UploadFilesBean bean = gson.fromJson(response, UploadFilesBean.class);
                    if (bean == null) {
                        return;
                    }
                    if (bean.getSuccess() != 1) {
                        //失败
                        Toast toast = Toast.makeText(UploadFilesActivity.this, bean.getInfo(), Toast.LENGTH_SHORT);
                        toast.show();
                        return;
                    }
                    //成功
                    if (uploadFilesList.size() > 0) {
                        // The old rows are dropped before the new configuration is stored and
                        // queried.
                        uploadFilesList.clear();
                    }
                    UploadFilesDBManager dbManager = new UploadFilesDBManager(UploadFilesActivity.this);
                    // Stores the configuration together with the pkIdMap values, and a result of
                    // -1 marks a failed insert.
                    long flag = dbManager.insertCfgDtlAll(bean, projectId, cstId, pkIdMap.getMap());
                    if (flag != -1) {
                        pkIdList = "";
                        // For map values 11 and 12 the loop gives "'11','12',", and the substring
                        // that follows removes the trailing comma to leave "'11','12'".
                        for (Map.Entry<String, Object> entry : pkIdMap.getMap().entrySet()) {
                            pkIdList = pkIdList + "'" + entry.getValue() + "',";
                        }
                        pkIdList = pkIdList.substring(0, pkIdList.length() - 1);
                        // From here on, every query is filtered by the pkIdList just built.
                        uploadFilesList = dbManager.queryCfgDtl(projectId, cstId, cfgCdList, pkIdList, cfgDtlCd);
                        // Builds a fresh adapter over the reloaded list.
                        createAdapter();
                    } else {
                        //失败
                        Toast toast = Toast.makeText(UploadFilesActivity.this, "数据异常", Toast.LENGTH_SHORT);
                        toast.show();
                    }
                } catch (Exception e) {
                    //解析错误
                    e.printStackTrace();
                    Toast toast_broken = Toast.makeText(UploadFilesActivity.this, "获取数据失败，请检查你的网络", Toast.LENGTH_SHORT);
                    toast_broken.show();
                } finally {
                    dismissDialog();
                }
            }

        });

    }

    private void createAdapter() {
        // The adapter is given the current list object, and later reloads call refreshData with
        // the replacement list.
        adapter = new UploadFilesAdapter(UploadFilesActivity.this, uploadFilesList);
        recyclerView.setAdapter(adapter);
        //添加滚动监听
        recyclerView.addOnScrollListener(new RecycleViewScrollListener(mActivity));
        adapter.setOnItemClickListener(new AllCameraAdapter.MyItemClickListener() {
            @Override
            public void onItemClick(View v, final int postion) {
                // The same debounce as the upload button, so a double tap opens only one sheet.
                if (FaskClickUtil.isFastClick()) {
                    return;
                }
                setActionSheetDialog(postion);
            }
        });
    }

    /**
     * 设置条件弹出框
     * <p>
     * 拍照 从手机选择 查看大图
     */
    private void setActionSheetDialog(final int postion) {
        ActionSheetDialog dialog = new ActionSheetDialog(this).builder().setCancelable(true).setCanceledOnTouchOutside(true);
        try {
            // The large-image item is always offered, even in read-only mode.
            dialog.addSheetItem("查看大图", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                @Override
                public void onClick(int which) {
                    bigImage(postion);
                }
            });
            //只看查看不能做其他操作
            if (!onlyRead) {
                // The default branch adds the same two items as SELECT_PHOTO_TYPE_ALL.
                switch (SELECT_PHOTO_TYPE) {
                    case SELECT_PHOTO_TYPE_ALL:
                        dialog.addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                takephotos(postion);
                            }
                        }).addSheetItem("从手机选择", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                photoPicker(postion);
                            }
                        });
                        break;
                    case SELECT_PHOTO_TYPE_ONLY_SELECT_PHOTO:
                        dialog.addSheetItem("从手机选择", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                photoPicker(postion);
                            }
                        });
                        break;
                    case SELECT_PHOTO_TYPE_ONLY_SELECT_SHOW_CAMERA:
                        dialog.addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                takephotos(postion);
                            }
                        });
                        break;
                    default:
                        dialog.addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                takephotos(postion);
                            }
                        }).addSheetItem("从手机选择", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                photoPicker(postion);
                            }
                        });
                }
            }
            dialog.show();
        } catch (Exception e) {
            Toast fail_toast = Toast.makeText(UploadFilesActivity.this, "请开启拍照权限", Toast.LENGTH_SHORT);
            fail_toast.show();
        }
    }

    // 最大可以添加多少照片，-1 表示不限制，0 表示已达上限
    private int maxUploadNumber(int postion) {
        // Counts the images already stored for the item and compares them with its maxNum; a null
        // maxNum becomes "0", which means no limit. For example, maxNum "5" with 3 stored returns
        // 2, and with 5 stored it shows the toast and returns 0.
        UploadFilesDBManager dbManager = new UploadFilesDBManager(UploadFilesActivity.this);
        UploadFilesBean.DataBean.CfgDtlListBean CfgDtlBean = uploadFilesList.get(postion);
        int realUploadNum = dbManager.countCfgDtlImgList(projectId, cstId, CfgDtlBean.getId(), cfgCdList, pkIdList);
        String maxNum = CfgDtlBean.getMaxNum() == null ? "0" : CfgDtlBean.getMaxNum();
        int k = Integer.parseInt(maxNum);
        if (k == 0) {
            return -1;
        }
        if (realUploadNum >= k) {
            Toast toast = Toast.makeText(UploadFilesActivity.this, CfgDtlBean.getDatNm() + "，最多只能上传" + maxNum + "张资料", Toast.LENGTH_SHORT);
            toast.show();
            return 0;
        } else {
            return k - realUploadNum;
        }
    }

    private void photoPicker(int postion) {
        // Returns early once the item is full; maxUploadNumber has already shown the toast.
        int maxUploadNumber = maxUploadNumber(postion);
        if (maxUploadNumber == 0) {
            return;
        }
        try {
            currPostion = postion;
            Intent intent = new Intent(UploadFilesActivity.this, PhotoPickerActivity.class);
            intent.putExtra("is_show_camera", false);
            intent.putExtra("select_mode", 1);
            // With no limit, a single pick is capped at 9 images; otherwise it is capped at the
            // remaining count.
            intent.putExtra("max_num", maxUploadNumber == -1 ? 9 : maxUploadNumber);
            startActivityForResult(intent, PHOTO_PICKED_WITH_DATA);
        } catch (ActivityNotFoundException e) {
            Toast toast = Toast.makeText(UploadFilesActivity.this, "没有获取到照片查看器", Toast.LENGTH_SHORT);
            toast.show();
        }
    }


    private void takephotosSystemCamera() {
        // Needs both camera and read-storage permission. If either is missing, both are requested
        // with code 3, and onRequestPermissionsResult repeats the launch below once they are
        // granted.
        int result = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        int read = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        if (result == PackageManager.PERMISSION_GRANTED && read == PackageManager.PERMISSION_GRANTED) {
            if (UploadFilesActivity.hasSdcard()) {
                String filesDir = Environment.getExternalStorageDirectory().getPath() + "/material";
                boolean state = FileUtils.createOrExistsDir(filesDir);
                if (state == false) {
                    File filepath = new File(filesDir);
                    filepath.mkdirs();
                }
                // The name has no extension, and fileUri keeps this path for onActivityResult to
                // read.
                fileUri = new File(filesDir, System.currentTimeMillis() + "");
                imageUri = Uri.fromFile(fileUri);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    imageUri = FileProvider.getUriForFile(UploadFilesActivity.this, "com.example.admin.frameworks.fileprovider", fileUri);
                }
                PhotoUtils.takePicture(UploadFilesActivity.this, imageUri, CODE_CAMERA_REQUEST);
            } else {
                ToastUtils.showToast("你的手机没有SD卡！");
            }
        } else {
            //提示用户开户权限
            String[] perms = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                ToastUtils.showToast("您已经拒绝相机拍照权限 ");
            }
            ActivityCompat.requestPermissions(this, perms, CAMERA_PERMISSIONS_REQUEST_CODE);
        }
    }

    private void takephotosCustomCamera(int postion) {
        // Passes the whole list, the position and the query keys, and the list is reloaded from
        // the database when TAKE_PHOTOS_WITH_DATA returns.
        Intent intent = Camera2Utils.getCameraIntent(UploadFilesActivity.this);
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
        } else {
            intent.putExtra("CfgDtlList", uploadFilesList);
            intent.putExtra("currentPostion", postion);
            intent.putExtra("projectId", projectId);
            intent.putExtra("cstId", cstId);
            intent.putExtra("isUpdate", false);  // 是否要刷新数据
            intent.putExtra("cfgCdList", cfgCdList);
            intent.putExtra("pkIdList", pkIdList);
            intent.putExtra("trueUrl", trueUrl);
            startActivityForResult(intent, TAKE_PHOTOS_WITH_DATA);
        }
    }

    private void takephotos(int postion) {
        // Stops when the item is already full, before currPostion is changed.
        int maxUploadNumber = maxUploadNumber(postion);
        if (maxUploadNumber == 0) {
            return;
        }
        currPostion = postion;
        SharedPreferences systemCameraUse = UploadFilesActivity.this.getSharedPreferences("CameraException", MODE_PRIVATE);
        // The stored flag defaults to 0, which selects the custom camera; 1, as set in onCreate
        // for one manufacturer, selects the system camera.
        int s = systemCameraUse.getInt("UserSystemCamera", 0);
        if (s == 1) {
            takephotosSystemCamera();
        } else {
            takephotosCustomCamera(postion);
        }
    }

    private void bigImage(int postion) {
        // Opens the large-image screen only when the item already has files; otherwise it shows
        // "暂无照片".
        if (uploadFilesList.get(postion).getFileList().size() != 0) {
            Intent intent = new Intent(UploadFilesActivity.this, BigImageActivity.class);
            intent.putExtra("CfgDtlList", uploadFilesList);
            intent.putExtra("currentPostion", postion);
            intent.putExtra("projectId", projectId);
            intent.putExtra("cstId", cstId);
            intent.putExtra("prjStsCd", prjStsCd);
            intent.putExtra("cfgCdList", cfgCdList);
            intent.putExtra("pkIdList", pkIdList);
            intent.putExtra("cfgDtlCd", cfgDtlCd);
            intent.putExtra("onlyRead", onlyRead);
            intent.putExtra("trueUrl", trueUrl);
            startActivityForResult(intent, BIG_IMAGE_WITH_DATA);
        } else {
            Toast toast = Toast.makeText(UploadFilesActivity.this, "暂无照片", Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    /**
     * 获取定位
     */
    private void getLocation() {
        // Requests location and storage permissions together, and the single Boolean is true only
        // when all of them are granted.
        RxPermissions rxPermissions = new RxPermissions(mActivity);
        rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .compose(RxUtils.io_main_lifecycle(mActivity)).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                if (aBoolean) {
                    LocationUtils.getInstance().setCallBack(new LocationUtils.LocationCallBack() {
                        @Override
                        public void callBack(final String addr, String province, final double lat, final double lng, String city, String district, String street, String streetNumber, final String locationDescribe) {
                            // The result is applied on the UI thread because it may open a dialog
                            // and dismiss the progress dialog.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        // An empty address counts as a failed fix and offers a
                                        // retry that calls getLocation again.
                                        if (com.utils.StringUtils.isEmpty(addr)) {
                                            DialogUtil.showConfirmDialog(mActivity, "温馨提示", "获取地理位置信息失败，请检查APP是否开启定位服务或定位权限后重新定位", "重试", "取消", false, new DialogUtil.OnButtonEventListener() {
                                                @Override
                                                public void onConfirm() {
                                                    getLocation();
                                                }

                                                @Override
                                                public void onCancel() {
                                                }
                                            });
                                        } else {
                                            String currentLocation_longitude = String.valueOf(lng);//经度
                                            String currentLocation_latitude = String.valueOf(lat);//纬度
                                            String currentLocation_describe = addr + locationDescribe;//地址加描述
                                            // These statics feed the gpsCd value that requestParam
                                            // sends with each file.
                                            Constants.CURRENT_LOCATION_LONGITUDE = currentLocation_longitude;
                                            Constants.CURRENT_LOCATION_LATITUDE = currentLocation_latitude;
                                            Constants.CURRENT_LOCATION_2 = currentLocation_describe;
                                            // An address made only of whitespace passes isEmpty
                                            // but not isBlank, so it triggers another attempt
                                            // instead of setting LOCATION_SUCCESS.
                                            if (StringUtils.isBlank(addr)) {
                                                Constants.CURRENT_LOCATION_2 = "示例公司";
                                                getLocation();
                                            } else {
                                                Constants.LOCATION_SUCCESS = true;
                                            }
                                        }
                                    } catch (Exception e) {
                                        LogUtils.e(e.toString());
                                    } finally {
                                        dismissDialog();
                                    }
                                }
                            });
                        }
                    });
                    LocationUtils.getInstance().start();
                } else {
                    ToastUtils.showToast("请检查APP是否开启定位服务或定位权限后重新定位");
                    // On denial, the app's settings page is opened so the user can grant the
                    // permissions.
                    AppUtils.getAppDetailSettingIntent(mActivity);
                    dismissDialog();
                }
            }
        });
    }

    /**
     * 判断sdcard是否被挂载
     */
    public static boolean hasSdcard() {
        // Only MEDIA_MOUNTED counts as available; read-only and other states return false.
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the system-camera request code is handled here, and only its first result, the
        // camera permission, is checked before the launch steps from takephotosSystemCamera are
        // repeated.
        if (requestCode == CAMERA_PERMISSIONS_REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (UploadFilesActivity.hasSdcard()) {
                	String filesDir = Environment.getExternalStorageDirectory().getPath()+"/material";
                    boolean state = FileUtils.createOrExistsDir(filesDir) ;
                    if(state == false) {
                        File filepath = new File(filesDir);
                        filepath.mkdirs();
                    }
                    fileUri = new File(  filesDir ,System.currentTimeMillis()+"");
                	imageUri = Uri.fromFile(fileUri);
                	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            			imageUri = FileProvider.getUriForFile(UploadFilesActivity.this, "com.example.admin.frameworks.fileprovider", fileUri);
            	    }
                    PhotoUtils.takePicture(UploadFilesActivity.this, imageUri, CODE_CAMERA_REQUEST);
                } else {
                    ToastUtils.showToast("你的手机没有SD卡！");
                }
            } else {
                ToastUtils.showToast("请允许打开相机！！");
            }
        }
    }

    private void requestLoan(String id, String payTypCd, String isFstCol, String flowKey) {
        // Shows its own progress dialog, which is closed in onError or in the finally block of
        // onResponse.
        showLoadingProgressDialog();
        StringCallback callback = new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
                ToastUtils.showSingleToast(R.string.text_serverErr);
                dismissProgressDialog();
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject obj = new JSONObject(response);
                    String result = obj.getString("success");
                    String info = obj.getString("info");
                    // The "success" field is compared as a string: "9" shows info in a hint
                    // dialog, "10" passes the whole response to the forced-update handler, "1"
                    // closes the screen and shows info, and any other value only shows info. A
                    // missing "success" or "info" key throws and shows the exception message.
                    switch (result) {
                        case "9":
                            Utils.showDialogHint(mActivity, info);
                            break;
                        case "10":
                            //强制升级
                            Utils.forceUpdate(mActivity, response);
                            break;
                        case "1":
                            finish();
                            ToastUtils.showToast(com.utils.StringUtils.getString(info));
                            break;
                        default:
                            ToastUtils.showToast(com.utils.StringUtils.getString(info));
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showToast(e.getMessage());
                } finally {
                    dismissProgressDialog();
                }
            }
        };
        // A null flowKey is sent as an empty string; the other parameters are passed as given.
        OkHttpUtils.get().url(ConfigNew.PAYAPPLY).addParams("id", id).addParams("payTypCd", payTypCd).addParams("isFstCol", isFstCol).addParams("flowKey", flowKey == null ? "" : flowKey).addHeader("TOKEN", bean.getTOKEN()).addHeader("VER_ID", Util.getVersioncode(mActivity)).addHeader("EMPLOYEE_CODE", bean.getEMPLOYEE_CODE())
                .build().execute(callback);
    }
}
