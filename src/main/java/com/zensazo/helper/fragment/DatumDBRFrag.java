/*
 * Loads the GuaranteeBean rows for the project whose id comes from the hosting DatumActivity and
 * lets each row open the file upload screen. initView reads the project id and wires
 * ListAddGuAdapter over mDataBeanList with this fragment as its click listener. onResume reloads
 * the rows through HttpApi.getGurList each time the fragment is shown. Of the adapter callbacks
 * only the file-upload one acts: it builds a Bundle from the row's ids and the activity's values
 * and starts UploadFilesActivity.
 */
package com.zensazo.helper.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseFragment;
import com.google.gson.Gson;
import com.helper.usedcar.bean.response.BaseDataResponse;
import com.helper.usedcar.http.HttpApi;
import com.helper.usedcar.http.callback.JsonCallback;
import com.zensazo.helper.activity.DatumActivity;
import com.zensazo.helper.adapter.ListAddGuAdapter;
import com.zensazo.helper.bean.GuaranteeBean;
import com.zensazo.helper.utils.ToastUtils;
import com.zensazo.helper.utils.Utils;
import com.telbelix.zensazo.modules.uploadfiles.UploadFilesActivity;
import com.telbelix.zensazo.utils.SerializableMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 担保人列表，可进入资料上传界面
 */
public class DatumDBRFrag extends BaseFragment implements ListAddGuAdapter.OnItemClickLitener {

    private ListView cpLvSbzl;              //上传资料集合
    private ListAddGuAdapter mPRJCPListAdapter;
    /**
     * Empty until initView reads it from the host, which must be a DatumActivity or the cast
     * throws ClassCastException.
     */
    private String projectId = "";                    //项目id
    /**
     * The same list object is given to the adapter, and the success branch clears and refills it
     * in place.
     */
    private List<GuaranteeBean.DataBean> mDataBeanList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_shuju, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        cpLvSbzl = (ListView) view.findViewById(R.id.cp_lv_sbzl);
        projectId = ((DatumActivity) mActivity).getPROJECT_ID();
        //展示复用列表样式
        mPRJCPListAdapter = new ListAddGuAdapter(mActivity, mDataBeanList, "fileUpload");
        cpLvSbzl.setAdapter(mPRJCPListAdapter);
        mPRJCPListAdapter.setOnItemClickLitener(this);
    }


    private void initData(String prjId) {
        HttpApi.getGurList(prjId, new JsonCallback<BaseDataResponse<List<GuaranteeBean.DataBean>>>(mActivity) {
            @Override
            public void handleStart() {
            }

            @Override
            public void handleSuccess(BaseDataResponse<List<GuaranteeBean.DataBean>> response) {
                try {
                    // success is an integer code here: 1 replaces the rows, 10 starts a forced
                    // update, 9 shows info in a dialog and any other code shows info as a toast.
                    switch (response.success) {
                        case 1:
                            if (mDataBeanList != null) {
                                mDataBeanList.clear();
                            }
                            // Rows are replaced, not appended, so each resume shows exactly the
                            // latest reply; a null data list throws here and ends in the catch's
                            // server-error toast.
                            mDataBeanList.addAll(response.getData());
                            mPRJCPListAdapter.notifyDataSetChanged();
                            break;
                        //强制升级
                        case 10:
                            // The force-update helper receives the data object's toString, not the
                            // raw response.
                            Utils.forceUpdate(mActivity, response.data.toString());
                            break;
                        case 9:
                            Utils.showDialogHint(mActivity, response.info);
                            break;
                        default:
                            //其他异常信息
                            ToastUtils.showToast(response.info);
                            break;
                    }
                } catch (Exception e) {
                    // Any exception while handling a reply shows the generic server-error text
                    // instead of its message.
                    ToastUtils.showToast(R.string.common_server_error);
                }
            }

            @Override
            public void handleError(Throwable t) {
                // Transport failures show the same server-error text and leave the current rows in
                // place.
                ToastUtils.showToast(R.string.common_server_error);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        //得到项目id去加载列表数据
        initData(projectId);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onItemClick(View view, int position, GuaranteeBean.DataBean dataBean) {
    }

    @Override
    public void onItemFileUploadListner(GuaranteeBean.DataBean dataBean) {
        // Among the adapter's four callbacks, only this one starts another screen.
        pushToUploadFilesActivity(dataBean);
    }

    @Override
    public void onItemEditListner(GuaranteeBean.DataBean dataBean) {
    }

    @Override
    public void onItemPushContractListner(GuaranteeBean.DataBean dataBean) {
    }

    //图片上传界面
    private void pushToUploadFilesActivity(GuaranteeBean.DataBean bean) {
        // dataIdList becomes a JSON array of the row id and customer id in that order, matching
        // the order of the two codes in cfgCdList; for example id "A" and cstId "B" give
        // ["A","B"].
        List<String> list = new ArrayList<>();
        list.add(bean.getId());
        list.add(bean.getCstId());
        //code值不变
        SerializableMap serializableMap = new SerializableMap();
        // Capacity 2 matches the two code keys put below.
        Map<String, Object> map = new HashMap<>(2);
        map.put("PRJ010", bean.getId());
        map.put("CST004", bean.getCstId());
        serializableMap.setMap(map);
        //传参数
        Bundle bundle = new Bundle();
        bundle.putSerializable("pkIdMap", serializableMap);
        bundle.putString("projectId", projectId);
        // cstId and prjStsCd come from the hosting DatumActivity, not from the clicked row.
        bundle.putString("cstId", ((DatumActivity) mActivity).getCstId());
        bundle.putString("prjStsCd", ((DatumActivity) mActivity).getPrjStsCd());
        bundle.putString("cfgCdList", "'PRJ010','CST004'");
        bundle.putString("dataIdList", new Gson().toJson(list));
        //跳转
        Intent intent = new Intent(mActivity, UploadFilesActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

}
