/*
 * Shows the video-upload material slots for one project and customer as a two-column grid, and
 * opens the add-video screen for a tapped slot. Callers start it through
 * goUploadVedioFilesActivity, which packs the identifiers into intent extras. initView reads them
 * back and picks the endpoint from URL_select. Each onResume calls loadData, which fetches the
 * configuration over HTTP, writes the first group's detail list into the SQLite cache through
 * UploadFileDBManager, then fills the adapter from what the cache returns. dbCfgDtlListBeans holds
 * that same list so onItemClick can map an adapter position to its bean.
 */
package com.telbelix.zensazo.modules.uploadfiles;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.example.admin.frameworks.utils.GsonUtil;
import com.example.admin.frameworks.utils.Util;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.helper.usedcar.base.BaseActivityNew;
import com.zensazo.helper.ConfigNew;
import com.zensazo.helper.activity.AddVedioActivity;
import com.zensazo.helper.adapter.DatumVedioFileFragAdapter;
import com.zensazo.helper.utils.ToastUtils;
import com.zensazo.helper.utils.Utils;
import com.zensazo.helper.utils.upload.db.UploadFileDBManager;
import com.telbelix.zensazo.modules.uploadfiles.bean.dbbean.DBCfgDtlListBean;
import com.telbelix.zensazo.modules.uploadfiles.bean.dbbean.ResUploadFilesBean;
import com.telbelix.zensazo.utils.SerializableMap;
import com.utils.LogUtils;
import com.views.recyclerview.EasyRecyclerView;
import com.views.recyclerview.adapter.RecyclerArrayAdapter;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Description :资料文件-视频上传页
 */

public class UploadVedioFilesActivity extends BaseActivityNew implements View.OnClickListener, RecyclerArrayAdapter.OnItemClickListener {
    /**
     * Filled by the generated injector when ButterKnife.inject runs in onCreate, and null before
     * that.
     */
    @InjectView(R.id.recycleview)
    EasyRecyclerView recycleview;
    private DatumVedioFileFragAdapter adapter;
    /**
     * Defaults to 1 when the extra is missing, and is also forwarded to AddVedioActivity from
     * onItemClick.
     */
    private int URL_select = 1;
    private EmployeeBean employeeBean;
    /**
     * Chosen once in initView and reused by every loadData call.
     */
    private String url;
    private String projectId;
    private String cstId;
    private SerializableMap pkIdMap;
    /**
     * Static, so every instance shares the value last written by initView, and "PRJ021" stays only
     * until an extras bundle is read. It also keys the SQLite insert and query, so the cached rows
     * follow whatever value is current.
     */
    private static String cfgCdList = "PRJ021";
    private String dataIdList;
    /**
     * Starts empty and is replaced by the cached query result on each successful load. onItemClick
     * indexes it, so it must stay in the same order as the adapter's items.
     */
    private List<DBCfgDtlListBean> dbCfgDtlListBeans = new ArrayList<>();
    private String cfgDtlCd;
    private String prjStsCd;

    /**
     * Passed to startActivityForResult. onActivityResult here only calls super.
     */
    public static int UploadVedioFilesActivityReqCode = 999;//跳转页面请求码

    //URL_select 为 2 时为二手车项目，否则为旧项目
    public static void goUploadVedioFilesActivity(Activity activity, int URL_select, String projectId, SerializableMap pkIdMap, String cstId, String cfgCdList,  String prjStsCd, String pkId, String cfgDtlCd, String dataId) {
        Intent intent = new Intent(activity, UploadVedioFilesActivity.class);
        intent.putExtra("URL_select", URL_select);
        intent.putExtra("projectId", projectId);
        intent.putExtra("pkIdMap", pkIdMap);
        intent.putExtra("cstId", cstId);
        intent.putExtra("cfgCdList", cfgCdList);
        intent.putExtra("prjStsCd",prjStsCd);
        intent.putExtra("pkIdList", pkId);
        intent.putExtra("cfgDtlCd", cfgDtlCd);
        intent.putExtra("dataIdList", dataId);
        activity.startActivityForResult(intent, UploadVedioFilesActivityReqCode);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds recycleview through the generated injector, and the lookup fails if the current
        // layout lacks that id.
        ButterKnife.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_datum_vedio_file;
    }

    @Override
    public void initToolBar() {
        mCommonToolbar.setCenterTitle("视频上传");
        mCommonToolbar.setLeftImageview(R.drawable.titlebar_back);
        mCommonToolbar.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                // Reports the click to the GrowingIO agent before the back arrow closes the
                // screen.
                VdsAgent.onClick(this, v);
                finish();
            }
        });
    }

    @Override
    public void initView() {
        // Two columns, scrolling vertically, not reversed.
        GridLayoutManager layoutManager = new GridLayoutManager(mActivity, 2, GridLayoutManager.VERTICAL, false);
        adapter = new DatumVedioFileFragAdapter(mActivity);
        recycleview.setLayoutManager(layoutManager);
        recycleview.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        employeeBean = Utils.getEmployee();
        Bundle bundle = getIntent().getExtras();
        // Without extras there are no identifiers to query, so the screen shows an error and
        // closes.
        if (bundle != null) {
            URL_select = bundle.getInt("URL_select", 1);
            projectId = (String) bundle.get("projectId");
            prjStsCd = (String)bundle.get("prjStsCd");
            cstId = (String) bundle.get("cstId");
            pkIdMap = (SerializableMap) bundle.get("pkIdMap");
            cfgCdList = (String) bundle.get("cfgCdList");

            cfgDtlCd = (String) bundle.get("cfgDtlCd");
            dataIdList = (String) bundle.get("dataIdList");
            // Only the value 2 picks the used-car endpoint. For example, 2 gives
            // SELECTIMAGEPZYWSJ_USEDCAR, while 1, 3 or any other value gives SELECTIMAGEPZYWSJ.
            if (URL_select != 2) {
                url = ConfigNew.SELECTIMAGEPZYWSJ;
            } else {
                url = ConfigNew.SELECTIMAGEPZYWSJ_USEDCAR;
            }
        } else {
            ToastUtils.showLongToast(R.string.params_exception);
            finish();
        }
    }

    @Override
    public void initData() {
    }


    @Override
    @Instrumented
    public void onClick(View v) {
        // Only reports the click to the analytics agent and takes no other action.
        VdsAgent.onClick(this, v);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the grid after returning from AddVedioActivity as
        // well as on first display.
        loadData();
    }

    private void loadData() {
        // The token goes both as a header and as a TOKEN parameter. cfgCdList is wrapped in
        // brackets, so "PRJ021" is sent as "[PRJ021]". Tagging the request with the activity lets
        // pending requests be cancelled by that tag.
        OkHttpUtils.get().url(url).tag(mActivity)
                .addHeader("TOKEN", employeeBean.getTOKEN()).addHeader("VER_ID", Util.getVersioncode(getBaseContext())).addHeader("EMPLOYEE_CODE", employeeBean.getEMPLOYEE_CODE())
                .addParams("cfgCdList", "[" + cfgCdList + "]")
                .addParams("dataIdList", dataIdList)
                .addParams("TOKEN", employeeBean.getTOKEN())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                // Hides the base class's dialog, logs the failure and tells the user to check the
                // network. The adapter keeps its current rows.
                dismissDialog();
                LogUtils.e(e.toString());
                ToastUtils.showToast("获取数据失败，请检查你的网络");
            }

            @Override
            public void onResponse(String response) {
                try {
                    // Clearing first means every response, including error responses, replaces the
                    // grid instead of appending to it.
                    adapter.clear();//最开始的初始化数据可以清除
                    ResUploadFilesBean resUploadFilesBean = GsonUtil.GsonToBean(response, ResUploadFilesBean.class);
                    LogUtils.e(String.valueOf(resUploadFilesBean));
                    // A null parse result or data list gives a generic error toast. A success
                    // value other than 1 shows the server's info text. An empty data list shows
                    // the empty view.
                    if (resUploadFilesBean != null && resUploadFilesBean.getData() != null) {
                        if (resUploadFilesBean.getSuccess() == 1) {
                            if (resUploadFilesBean.getData().size() > 0) {
                                //每次从网络获取都缓存到SQLite,获取
                                int result = UploadFileDBManager.getInstance().insertCfgDtlAll(resUploadFilesBean.getData().get(0).getCfgDtlList(), projectId, cstId, cfgCdList);
                                if (result < 0) {
                                    ToastUtils.showLongToast("数据异常");
                                } else {
                                    // The grid is filled from the cache query, not the raw
                                    // response, so it shows what SQLite holds for the same three
                                    // keys.
                                    dbCfgDtlListBeans = UploadFileDBManager.getInstance().queryAllCfgDtls(projectId, cstId, cfgCdList);
                                    if (dbCfgDtlListBeans.size() > 0) {
                                        adapter.addAll(dbCfgDtlListBeans);
                                    } else {
                                        adapter.setNoMore(R.layout.common_empty_view);
                                    }
                                }
                            } else {
                                adapter.setNoMore(R.layout.common_empty_view);
                            }
                        } else {
                            ToastUtils.showLongToast(resUploadFilesBean.getInfo());
                        }
                    } else {
                        ToastUtils.showLongToast("返回数据错误");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showToast("获取项目资料失败");
                }
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onItemClick(int position) {
        // position indexes dbCfgDtlListBeans, which matches the adapter because both were filled
        // from the same list. prjStsCd and URL_select are forwarded with the clicked item.
        AddVedioActivity.goAddVedioActivity(mActivity, dbCfgDtlListBeans.get(position), prjStsCd,URL_select);
    }
}
