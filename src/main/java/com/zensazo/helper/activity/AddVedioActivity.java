/*
 * Lets the user attach up to 9 videos to one upload configuration entry, passed in as a
 * DBCfgDtlListBean, and delete files already uploaded. A picked video is resolved to a file path
 * and compressed to low quality into a compress folder on external storage. It is then recorded as
 * not yet uploaded in the local upload database, and the list is reloaded from that database.
 * Swipe deletion calls one of two server endpoints chosen by URL_select; on success it removes the
 * file's upload task and cache entry, then reloads. filesBeans holds the current rows and drives
 * both the adapter and the 9-video limit.
 */
package com.zensazo.helper.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.example.admin.frameworks.utils.StringUtil;
import com.example.admin.frameworks.utils.Util;
import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zensazo.helper.ConfigNew;
import com.zensazo.helper.adapter.AddVedioFileAdapterNew;
import com.zensazo.helper.utils.ACache;
import com.zensazo.helper.utils.ToastUtils;
import com.zensazo.helper.utils.Utils;
import com.zensazo.helper.utils.upload.OkUpload;
import com.zensazo.helper.utils.upload.db.UploadFileDBManager;
import com.lionbridgehelper.vediocompressor.VideoCompress;
import com.telbelix.zensazo.modules.uploadfiles.bean.DeleteResultBean;
import com.telbelix.zensazo.modules.uploadfiles.bean.dbbean.DBCfgDtlListBean;
import com.telbelix.zensazo.modules.uploadfiles.bean.dbbean.DBUploadFilesBean;
import com.utils.LogUtils;
import com.utils.StringUtils;
import com.utils.UriUtils;
import com.views.recyclerview.EasyRecyclerView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class AddVedioActivity extends BaseActivity implements View.OnClickListener, AddVedioFileAdapterNew.OnSwipeListener {
    @InjectView(R.id.zpsc)
    Button zpsc;
    @InjectView(R.id.recycleview)
    EasyRecyclerView recycleview;
    private AddVedioFileAdapterNew addVedioFileAdapterNew;//视频列表适配器
    private DBCfgDtlListBean dbCfgDtlListBean;//上传配置详情
    private List<DBUploadFilesBean> filesBeans;//照片视频列表
    private String prjStsCd;//项目的状态
    /**
     * 1 picks IMAGE_DELETE and 2 picks IMAGE_DELETE_USEDCAR in onDelUploadFinishFile; the value is
     * also handed to the adapter.
     */
    private int URL_select;//删除接口选择

    /**
     * Set to the compress folder in addUnUploadVeido; onActivityResult declares a local of the
     * same name that holds the picked source path instead.
     */
    public String VEDIO_PATH = "";//视频压缩路径
    private long startTime;//开始时间戳
    private long endTime;//结束时间戳
    private String progressHint = "正在处理视频,请稍后...";//加载进度框提示语

    /**
     * Callers must supply the configuration bean, since initData reads its file list without a
     * null check; the caller receives the result under request code 10005.
     */
    public static void goAddVedioActivity(Activity activity, DBCfgDtlListBean dbCfgDtlListBean, String prjStsCd, int URL_select) {
        Intent intent = new Intent(activity, AddVedioActivity.class);
        intent.putExtra("prjStsCd", prjStsCd);
        intent.putExtra("dbCfgDtlListBean", dbCfgDtlListBean);
        intent.putExtra("URL_select", URL_select);
        activity.startActivityForResult(intent, 10005);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_upload_vedio);
        ButterKnife.inject(this);
        initTitle();
        // initView must run before initData: it loads dbCfgDtlListBean and aCache, which initData
        // and the delete handler use.
        initView();
        initData();
    }

    private void initTitle() {
        initTitleBar();
        tv_titlebar_title.setText("视频添加");
        iv_titlebar_left.setBackgroundResource(R.drawable.titlebar_back);
        tv_titlebar_left.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                mActivity.finish();
            }
        });

    }

    private void initView() {
        dbCfgDtlListBean = (DBCfgDtlListBean) getIntent().getSerializableExtra("dbCfgDtlListBean");
        prjStsCd = getIntent().getStringExtra("prjStsCd");
        // Defaults to 1 when the caller sent no value, which selects the first delete endpoint.
        URL_select = getIntent().getIntExtra("URL_select", 1);
        LogUtils.e("dbCfgDtlListBean" + dbCfgDtlListBean);
        zpsc.setOnClickListener(this);
        aCache = ACache.get(mActivity);
    }

    private OkUpload okUpload;//OKhttp上传任务管理
    private EmployeeBean employeeBean;
    private ACache aCache;//本地暂时缓存

    private void initData() {
        okUpload = OkUpload.getInstance();
        okUpload.getThreadPool().setCorePoolSize(1);//设置为1作为同步上传
        //读取员工信息
        employeeBean = Utils.getEmployee(this);
        //设置布局管理器
        recycleview.setLayoutManager(new LinearLayoutManager(this));
        //设置分割线,颜色,高度,左padding,右padding
        recycleview.setItemDecoration(ContextCompat.getColor(this, R.color.common_divider_narrow), 1, 0, 0);
        addVedioFileAdapterNew = new AddVedioFileAdapterNew(mActivity, prjStsCd, URL_select);
        recycleview.setAdapter(addVedioFileAdapterNew);
        // The first rows come from the bean passed in; later refreshes read them from the upload
        // database instead.
        filesBeans = dbCfgDtlListBean.getFileList();
        addVedioFileAdapterNew.updateData(filesBeans);
        //设置滑动删除事件监听
        addVedioFileAdapterNew.setOnSwipeListener(this);
    }


    /**
     * 添加未上传的文件
     *
     * @param vediPath
     */
    private void addUnUploadVeido(final String vediPath) {
        // The folder path ends with a slash, so the file name can be appended directly.
        VEDIO_PATH =
                Environment.getExternalStorageDirectory().getPath() + File.separator + "compress/";
        File file = new File(VEDIO_PATH);
        if (!file.exists()) {
            file.mkdirs();
        }
        // Naming by the current millisecond gives each compressed copy a file such as
        // compress/<millis>.mp4.
        final String afterCompressPath = VEDIO_PATH + System.currentTimeMillis() + ".mp4";
        VideoCompress.compressVideoLow(vediPath, afterCompressPath, new VideoCompress.CompressListener() {
            @Override
            public void onStart() {
                //视频开始压缩回调
                startTime = System.currentTimeMillis();
                showLoadingProgressDialog(mActivity, progressHint);
            }

            @Override
            public void onSuccess() {
                try {
                    //视频压缩成功回调
                    endTime = System.currentTimeMillis();
                    // Integer division reports whole seconds, so 4,500 ms is logged as 4.
                    LogUtils.e("压缩耗时" + (endTime - startTime) / 1000 + "秒\r\n压缩路径" + afterCompressPath);
                    {
                        //添加数据库数据
                        String dbFileKey = UploadFileDBManager.getInstance().insertUnuploadFile(dbCfgDtlListBean, afterCompressPath);
                        // A blank key from the insert means no row was stored, so the list stays
                        // as it is and a failure toast is shown.
                        if (!StringUtil.isSpace(dbFileKey)) {
                            //从数据库重新读取视频列表
                            filesBeans = UploadFileDBManager.getInstance().getAllFiles(dbCfgDtlListBean.getProjectId(), dbCfgDtlListBean.getCstId(), dbCfgDtlListBean.getDbCfgDtl_id());
                            addVedioFileAdapterNew.updateData(filesBeans);
                        } else {
                            ToastUtils.showLongToast("添加视频失败");
                        }
                    }
                } catch (Exception e) {
                    LogUtils.e(e.toString());
                    ToastUtils.showToast("添加视频失败");
                } finally {
                    // Closes the dialog on success, on a blank key and on an exception alike.
                    dismissProgressDialog();
                }
            }

            @Override
            public void onFail() {
                //视频压缩失败回调
                ToastUtils.showToast("视频压缩失败，请重新选择");
                dismissProgressDialog();
            }

            @Override
            public void onProgress(float percent) {
                //视频压缩进度回调(目前精度仅限整数)
                try {
                    // The percent is cut to an integer, so 37.8 shows as 37%; any exception here
                    // is only logged.
                    progressDialog.setContent(progressHint + "\r\n" + String.valueOf(((int) percent)) + "%");
                } catch (Exception e) {
                    LogUtils.e(e.toString());
                }

            }
        });
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // The base class gets the click first; the switch then handles this screen's add button.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.zpsc:
                // The count covers every row in the list, uploaded or not; with 9 rows the picker
                // is not opened.
                if (filesBeans.size() >= 9) {
                    ToastUtils.showToast("最多选择9个视频");
                } else {
                    Intent intent = new Intent();
                    intent.setType("video/*");
                    intent.setAction(Intent.ACTION_GET_CONTENT);//使用Intent.ACTION_GET_CONTENT这个Action ,作用 :按照 type 类型去寻找需要打开的资源
                    intent.addCategory(Intent.CATEGORY_OPENABLE);//向系统声明打开方式
                    // Same request code that goAddVedioActivity uses; here it marks the picker
                    // result that onActivityResult handles.
                    startActivityForResult(intent, 10005);
                }
                break;
            default:
                break;

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {//RESULT_OK = -1
            if (requestCode ==
                    10005) {//添加视频
                try {
                    try {
                        // A null result intent makes getData throw, and the catch below turns that
                        // into the select-failed toast.
                        Uri uri = data.getData();
                        // This local hides the VEDIO_PATH field; it holds the picked file's path,
                        // not the compress folder.
                        String VEDIO_PATH = UriUtils.getPath(mActivity, uri);//得到选择照片或视频的绝对路径
                        LogUtils.e("绝对路径" + VEDIO_PATH);
                        if (!StringUtils.isEmpty(VEDIO_PATH)) {
                            addUnUploadVeido(VEDIO_PATH);//添加未上传的视频
                        } else {
                            ToastUtils.showToast("未获取到视频信息，请重试");
                        }
                    } catch (Exception e) {
                        LogUtils.e(e.toString());
                        ToastUtils.showToast("选择视频失败，请重试");
                    }
                } catch (Throwable throwable) {
                    throw throwable;
                }
            }
        }
    }


    @Override
    public void onDelUploadFinishFile(final DBUploadFilesBean dBUploadFilesBean) {
        {
            showLoadingProgressDialog(mActivity);
            List ids = new ArrayList();
            ids.add(dBUploadFilesBean.getRecId());
            String imageDeleteUrl = "";
            // Any URL_select other than 1 or 2 leaves the URL empty.
            switch (URL_select) {
                case 1:
                    imageDeleteUrl = ConfigNew.IMAGE_DELETE;
                    break;
                case 2:
                    imageDeleteUrl = ConfigNew.IMAGE_DELETE_USEDCAR;
                    break;
                default:
                    break;
            }
            OkHttpUtils
                    .post()
                    .url(imageDeleteUrl)
                    .addHeader("TOKEN", employeeBean.getTOKEN())
                    .addHeader("VER_ID", Util.getVersioncode(this))
                    .addHeader("EMPLOYEE_CODE", employeeBean.getEMPLOYEE_CODE())
                    .addParams("ids", ids.toString())
                    .build()
                    .connTimeOut(10000 * 3)
                    .readTimeOut(10000 * 3)
                    .writeTimeOut(10000 * 3)
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            LogUtils.e(e.toString());
                            e.printStackTrace();
                            ToastUtils.showLongToast("请求超时");
                            // The dialog opened at the start is closed here on failure, and in the
                            // finally of onResponse when a reply arrives.
                            dismissProgressDialog();
                        }

                        @Override
                        public void onResponse(String response) {
                            try {
                                DeleteResultBean deleteResultBean = new Gson().fromJson(response, DeleteResultBean.class);
                                String msg = "";
                                if (deleteResultBean != null) {
                                    if (deleteResultBean.getInfo() != null) {
                                        msg = deleteResultBean.getInfo();
                                    }
                                }
                                // If the reply parsed to null, this call throws; the catch only
                                // logs it, and the finally still closes the dialog.
                                if (deleteResultBean.getSuccess() == 1) {
                                    {
                                        //将上传任务移除
                                        okUpload.getTask(dBUploadFilesBean.getFileKey()).remove();
                                        try {
                                            aCache.remove(dBUploadFilesBean.getRecId());
                                        } catch (Exception e) {
                                            LogUtils.e(e.toString());
                                        }
                                        //从数据库重新读取视频列表
                                        filesBeans = UploadFileDBManager.getInstance().getAllFiles(dbCfgDtlListBean.getProjectId(), dbCfgDtlListBean.getCstId(), dbCfgDtlListBean.getDbCfgDtl_id());
                                        addVedioFileAdapterNew.updateData(filesBeans);
                                        ToastUtils.showLongToast(msg);
                                    }
                                } else {
                                    // On a failed delete only the server's message is shown, and
                                    // the list stays unchanged.
                                    Toast toast = Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT);
                                    toast.show();
                                    if (VdsAgent.isRightClass("android/widget/Toast", "show", "()V", "android/widget/Toast")) {
                                        VdsAgent.showToast(toast);
                                    }
                                }
                            } catch (Exception e) {
                                LogUtils.e(e.toString());
                            } finally {
                                dismissProgressDialog();
                            }
                        }
                    });
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The adapter is created in initData during onCreate, so it exists by the time this runs.
        addVedioFileAdapterNew.unRegister();
    }
}
