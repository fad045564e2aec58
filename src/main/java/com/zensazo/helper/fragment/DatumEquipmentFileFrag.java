/*
 * Shows a list of items fetched for the current project and sends taps on each row to one of three
 * screens. Every onResume reads the project id from the hosting DatumActivity and calls initData.
 * initData sends a GET with the employee's token, code and that id. On success the returned list
 * replaces mDataBeen, and a new PRJCPListAdapter with this fragment as its click listener is set
 * on the ListView. The three item callbacks index into mDataBeen by position, so they rely on the
 * last successful load, and the host must be a DatumActivity because its getters are reached by
 * casting.
 */
package com.zensazo.helper.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zensazo.helper.ConfigNew;
import com.zensazo.helper.activity.DatumActivity;
import com.zensazo.helper.activity.XgGpsActivity;
import com.zensazo.helper.activity.XgVinActivity;
import com.zensazo.helper.adapter.PRJCPListAdapter;
import com.zensazo.helper.bean.PrjCpListBean;
import com.zensazo.helper.utils.ToastUtils;
import com.zensazo.helper.utils.Utils;
import com.telbelix.zensazo.modules.uploadfiles.UploadFilesActivity;
import com.telbelix.zensazo.utils.SerializableMap;
import com.utils.LogUtils;
import com.utils.StringUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * @类描述 设备资料文件。
 */
@Instrumented
public class DatumEquipmentFileFrag extends Fragment implements PRJCPListAdapter.OnItemClickLitener {
    private ListView cp_lv_sbzl;
    /**
     * Rows from the most recent successful response. This stays null until a load succeeds, and
     * the click handlers read it by adapter position.
     */
    private List<PrjCpListBean.DataBean> mDataBeen;
    private Handler mHandler;
    private PRJCPListAdapter mPRJCPListAdapter;
    private EmployeeBean bean;
    /**
     * Project id refreshed in each onResume and passed to every screen launched from here; it is
     * empty until the first resume.
     */
    private String PROJECT_ID = "";


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_shuju, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        cp_lv_sbzl = (ListView) view.findViewById(R.id.cp_lv_sbzl);
        // The employee read here supplies TOKEN and EMPLOYEE_CODE for initData, which is safe
        // because onCreateView runs before onResume starts the request.
        bean = Utils.getEmployee(getActivity());
    }

    private void initData(String projct_ID) {
        OkHttpUtils
                .get()
                .url(ConfigNew.XG)
                .addParams("TOKEN", bean.getTOKEN())
                .addParams("EMPLOYEE_CODE", bean.getEMPLOYEE_CODE())
                .addParams("prjId", projct_ID)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            System.out.print(response);
                            // This local shadows the employee field bean inside the callback, so
                            // bean below always means the parsed response.
                            PrjCpListBean bean = new Gson().fromJson(response, PrjCpListBean.class);
                            if (bean != null) {
                                // Only the string "1" counts as success; a null success value
                                // throws here and ends in the catch below.
                                if (bean.getSuccess().equals("1")) {
                                    if (bean.getData() != null) {
                                        mDataBeen = bean.getData();
                                        // A new adapter is built on each successful load instead
                                        // of updating the old one, so every resume fully replaces
                                        // the list contents.
                                        mPRJCPListAdapter = new PRJCPListAdapter(getActivity(), mDataBeen);
                                        mPRJCPListAdapter.setOnItemClickLitener(DatumEquipmentFileFrag.this);
                                        cp_lv_sbzl.setAdapter(mPRJCPListAdapter);
                                    } else {
                                        ToastUtils.showToast("设备资料为空");
                                    }
                                } else {
                                    ToastUtils.showToast(StringUtils.getString(bean.getInfo()));
                                }
                            } else {
                                ToastUtils.showToast(R.string.common_no_data);
                            }
                        } catch (Exception e) {
                            // Any exception from parsing or from the steps above is shown as a
                            // toast and logged rather than leaving the callback.
                            ToastUtils.showToast(e.getMessage());
                            LogUtils.e(e.toString());
                        }
                    }
                });
    }

    @Override
    public void onResume() {
        VdsAgent.onFragmentResume(this);
        super.onResume();
        // Reading the id on every resume picks up a change the host made while this fragment was
        // paused, and each resume sends a new request.
        PROJECT_ID = ((DatumActivity) getActivity()).getPROJECT_ID();
        initData(PROJECT_ID);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        VdsAgent.onFragmentPause(this);
        super.onPause();
    }

    @Override
    public void onItem1Click(View view, int position) {
        // The position comes from the adapter built over this same list, so it indexes mDataBeen
        // directly; the row goes out as the prjlistbean extra with PROJECT_ID.
        PrjCpListBean.DataBean dataBean = mDataBeen.get(position);
        Intent intentSb=new Intent(getActivity(), XgGpsActivity.class);
        intentSb.putExtra("prjlistbean",dataBean);
        intentSb.putExtra("PROJECT_ID",PROJECT_ID);
        startActivity(intentSb);
    }

    @Override
    public void onItem2Click(View view, int position) {
        // Same extras as onItem1Click, but this handler opens XgVinActivity.
        PrjCpListBean.DataBean dataBean = mDataBeen.get(position);
        Intent intentZl=new Intent(getActivity(), XgVinActivity.class);
        intentZl.putExtra("prjlistbean",dataBean);
        intentZl.putExtra("PROJECT_ID",PROJECT_ID);
        startActivity(intentZl);
    }

    @Override
    public void onItem3Click(View view, int position) {
        // If no load has succeeded yet, this shows a please-try-later toast and returns without
        // launching anything.
        if (mDataBeen==null){
            Toast toast = Toast.makeText(getActivity(), "请稍后再试", Toast.LENGTH_SHORT);
            toast.show();
            // The toast is shown directly and also passed to VdsAgent when isRightClass confirms
            // the Toast.show signature.
            if (VdsAgent.isRightClass("android/widget/Toast", "show", "()V", "android/widget/Toast")) {
                VdsAgent.showToast(toast);
            }
            return;
        }
        String cstId=((DatumActivity)getActivity()).getCstId();

        PrjCpListBean.DataBean dataBean = mDataBeen.get(position);
        // The id goes into a one-element list that Gson writes as a JSON array for dataIdList; for
        // example, id "A1" is sent as ["A1"].
        List<String> pkIdList=new ArrayList<>();
        pkIdList.add(dataBean.getId());

        SerializableMap serializableMap = new SerializableMap();
        // The map keys the row id under PRJ015, the same code passed quoted in cfgCdList, and
        // SerializableMap wraps it so it can go into the Bundle.
        Map<String,Object> map = new HashMap<>();
        map.put("PRJ015", dataBean.getId());

        serializableMap.setMap(map);

        Bundle bundle = new Bundle();
        bundle.putSerializable("pkIdMap", serializableMap);
        bundle.putString("projectId", PROJECT_ID);
        bundle.putString("cstId", cstId);
        // cstId and prjStsCd are read from the host at tap time rather than cached.
        bundle.putString("prjStsCd", ((DatumActivity) getActivity()).getPrjStsCd());
        bundle.putString("cfgCdList","'PRJ015'");
        bundle.putString("dataIdList",new Gson().toJson(pkIdList));

        Intent intentSbzltp = new Intent(getActivity(), UploadFilesActivity.class);
        intentSbzltp.putExtras(bundle);
        startActivity(intentSbzltp);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        VdsAgent.onFragmentHiddenChanged(this, hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
    }
}
