/*
 * Lists the video configuration entries for the current project in a two-column grid and opens
 * AddVedioActivity for the tapped entry. Each onResume runs loadData, which refreshes the project,
 * customer and status fields from the hosting DatumActivity and requests the configuration for
 * cfgCdList and that project. The first returned entry's detail list is stored through
 * UploadFileDBManager, then read back from the database and shown. The click handler indexes into
 * dbCfgDtlListBeans, the list last read from the database, so positions match what the adapter
 * holds. initView sets cfgCdList, which loadData and the database calls reuse.
 */
package com.zensazo.helper.fragment;

import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.Button;

import butterknife.InjectView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.example.admin.frameworks.utils.GsonUtil;
import com.example.admin.frameworks.utils.Util;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.helper.usedcar.base.BaseFragmentNew;
import com.zensazo.helper.ConfigNew;
import com.zensazo.helper.activity.AddVedioActivity;
import com.zensazo.helper.activity.DatumActivity;
import com.zensazo.helper.adapter.DatumVedioFileFragAdapter;
import com.zensazo.helper.utils.LoggerUtils;
import com.zensazo.helper.utils.ToastUtils;
import com.zensazo.helper.utils.Utils;
import com.zensazo.helper.utils.upload.db.UploadFileDBManager;
import com.telbelix.zensazo.modules.uploadfiles.bean.dbbean.DBCfgDtlListBean;
import com.telbelix.zensazo.modules.uploadfiles.bean.dbbean.ResUploadFilesBean;
import com.views.recyclerview.EasyRecyclerView;
import com.views.recyclerview.adapter.RecyclerArrayAdapter;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * @类描述 视频文件
 */
public class DatumVedioFileFrag extends BaseFragmentNew implements View.OnClickListener, RecyclerArrayAdapter.OnItemClickListener {
    /**
     * Both views are assigned directly by DatumVedioFileFrag$$ViewInjector, so they cannot be
     * private.
     */
    @InjectView(R.id.recycleview)
    EasyRecyclerView recycleview;
    @InjectView(R.id.tvVedioUpload)
    Button tvVedioUpload;

    /**
     * 项目ID
     */
    private String projectId;
    /**
     * 客户ID
     */
    private String cstId;
    /**
     * 项目状态
     */
    private String prjStsCd;
    /**
     * pkList
     */
    private String pkIdList;
    /**
     * cfgCdList
     */
    private String cfgCdList;

    private EmployeeBean employeeBean;
    private DatumVedioFileFragAdapter adapter;
    /**
     * 获取返回的视频拍照的配置文件
     */
    private List<DBCfgDtlListBean> dbCfgDtlListBeans = new ArrayList<>();

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_datum_vedio_file;
    }

    @Override
    public void initView() {
        // The value keeps its single quotes: loadData wraps it in brackets to send ['PRJ021'], and
        // the same quoted string keys the database rows.
        cfgCdList = "'PRJ021'";//设置上传的资料类型（视频）

        // Two columns, vertical scrolling, not reversed.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false);
        adapter = new DatumVedioFileFragAdapter(mActivity);
        recycleview.setLayoutManager(manager);
        recycleview.setAdapter(adapter);

        tvVedioUpload.setOnClickListener(this);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs on return from AddVedioActivity, so the grid is rebuilt each time the
        // fragment comes back to the front.
        loadData();
    }

    /**
     * 从网络加载数据
     */
    private void loadData() {
        // The host must be a DatumActivity. The ids read here are used both in the request and as
        // database keys.
        employeeBean = Utils.getEmployee(getActivity());
        prjStsCd = ((DatumActivity) getActivity()).getPrjStsCd();
        projectId = ((DatumActivity) mActivity).getPROJECT_ID();
        cstId = ((DatumActivity) mActivity).getCstId();
        pkIdList = "'" + projectId + "'"; //设置上传的资料的PkID


        //获取配置信息
        List<String> dataId = new ArrayList<>();//pkId
        // dataIdList is a Gson JSON array holding only the project id; for example, project P1 is
        // sent as ["P1"].
        dataId.add(projectId);

        OkHttpUtils.get()
                .url(ConfigNew.SELECTIMAGEPZYWSJ)
                .tag(mActivity)
                .addHeader("TOKEN", employeeBean.getTOKEN())
                .addHeader("VER_ID",Util.getVersioncode(getContext()))
                .addHeader("EMPLOYEE_CODE", employeeBean.getEMPLOYEE_CODE())
                .addParams("cfgCdList", "[" + cfgCdList + "]")
                .addParams("dataIdList", new Gson().toJson(dataId))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                        ToastUtils.showToast("获取项目资料失败");
                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            // The adapter is cleared before parsing, so every response removes the
                            // previous rows, including a response that ends in a toast.
                            adapter.clear();

                            ResUploadFilesBean bean = GsonUtil.GsonToBean(response, ResUploadFilesBean.class);
                            LoggerUtils.e(String.valueOf(bean));
                            if (bean != null && null != bean.getData()) {

                                // Here success is compared as the number 1.
                                if (bean.getSuccess() == 1) {
                                    if (bean.getData().size() > 0) {

                                        //数据库插入配置信息
                                        long resultCode = UploadFileDBManager.getInstance().insertCfgDtlAll(bean.getData().get(0).getCfgDtlList(), projectId, cstId, cfgCdList);
                                        // Only the first data entry's detail list is stored; a
                                        // negative result from insertCfgDtlAll shows a data error
                                        // and leaves the grid empty.
                                        if (resultCode < 0) {
                                            ToastUtils.showToast("数据异常");
                                        } else {
                                            //重新获取一次数据
                                            dbCfgDtlListBeans = UploadFileDBManager.getInstance().queryAllCfgDtls(projectId, cstId, cfgCdList);
                                            // The rows shown come from the database query keyed by
                                            // project, customer and cfgCdList, not from the
                                            // response; an empty query shows the shared empty
                                            // view.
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
                                    ToastUtils.showToast(bean.getInfo());
                                }
                            } else {
                                ToastUtils.showToast("返回数据错误");
                            }

                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                            ToastUtils.showToast("获取项目资料失败");
                        }
                    }
                });
    }

    @Override
    public void onPause() {
        super.onPause();
        dismissDialog();
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // VdsAgent is told about the click before the switch runs.
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.tvVedioUpload:
                break;
        }
    }

    @Override
    public void onItemClick(int position) {
        // Passes the selected database row, the project status and the value 1 to
        // AddVedioActivity.goAddVedioActivity.
        AddVedioActivity.goAddVedioActivity(mActivity, dbCfgDtlListBeans.get(position), prjStsCd, 1);
    }


}
