/*
 * A filter panel with two modes, chosen before build(). Linked mode shows a left RecyclerView of
 * DictionaryBean entries from mTopGridData and a right one that, when type is "2", is filled with
 * the regions under the tapped left entry; a right tap then reports both entries and the type.
 * Single mode hides the left list, loads drop-down menu entries from the server into the right
 * list behind a leading catch-all entry, and reports taps through onSingle2ndFilterDone. The
 * listener has to be set before any tap, because both report paths call it without a null check.
 */
package com.helper.usedcar.view;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.example.admin.frameworks.utils.Util;
import com.google.gson.Gson;
import com.helper.usedcar.activity.CarAddActivity;
import com.helper.usedcar.adapter.CommListAdapter;
import com.helper.usedcar.adapter.DropMenuAdapter;
import com.helper.usedcar.bean.CheckBean;
import com.helper.usedcar.bean.VechileMakeBean;
import com.helper.usedcar.bean.response.BaseDataResponse;
import com.helper.usedcar.http.HttpApi;
import com.helper.usedcar.http.callback.JsonCallback;
import com.helper.usedcar.utils.DataUtil;
import com.zensazo.helper.ConfigNew;
import com.zensazo.helper.bean.DictionaryBean;
import com.zensazo.helper.utils.ToastUtils;
import com.zensazo.helper.utils.Utils;
import com.views.DividerItemDecoration;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class TwoLinkageView extends LinearLayout implements CommListAdapter.onItemClick, CommListAdapter.onRightItemClick, DropMenuAdapter.onRightItemClick {

    @InjectView(R.id.two_linkage_rv_left)
    RecyclerView twoLinkageRvLeft;
    @InjectView(R.id.two_linkage_rv_right)
    RecyclerView twoLinkageRvRight;

    private CommListAdapter adapter;
    private CommListAdapter adapter2nd;
    private DropMenuAdapter dropMenuAdapter;
    private List<DictionaryBean> mTopGridData;
    private DictionaryBean leftBean;

    private OnFilterDoneListener onFilterDoneListener;

    private String type = "";
    /**
     * Picks the mode inside build(); changing it afterwards does not touch the adapters already
     * created.
     */
    private boolean isLinked = true;

    /**
     * Passed to adapter2nd in build() and passed to it again after getCityRegion refills it in
     * place.
     */
    private List<DictionaryBean> m2ndData = new ArrayList<>();
    /**
     * Passed to dropMenuAdapter in build() and passed to it again after getCity rebuilds it in
     * place.
     */
    private List<CheckBean.DataBean> dataBeanArrayList = new ArrayList<>();

    public TwoLinkageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TwoLinkageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public TwoLinkageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    public TwoLinkageView(Context context) {
        this(context, null);
    }

    private void init(Context context) {
        setBackgroundColor(Color.WHITE);
        // The layout must be inflated into this view before ButterKnife.inject can find both
        // RecyclerViews.
        inflate(context, R.layout.layout_two_linkage_view, this);
        ButterKnife.inject(this, this);
    }

    public TwoLinkageView setmTopGridData(List<DictionaryBean> mTopGridData) {
        this.mTopGridData = mTopGridData;
        return this;
    }

    public TwoLinkageView setType(String type) {
        this.type = type;
        return this;
    }

    public TwoLinkageView setIsLinked(boolean isLinked) {
        this.isLinked = isLinked;
        return this;
    }

    public TwoLinkageView setOnFilterDoneListener(OnFilterDoneListener onFilterDoneListener) {
        this.onFilterDoneListener = onFilterDoneListener;
        return this;
    }

    /**
     * Sets up only the adapters of the chosen mode. In linked mode dropMenuAdapter stays null, and
     * in single mode adapter and adapter2nd stay null.
     */
    public TwoLinkageView build() {
        if (isLinked) {
            twoLinkageRvLeft.setLayoutManager(new LinearLayoutManager(getContext()));
            adapter = new CommListAdapter(getContext(), mTopGridData);
            twoLinkageRvLeft.setAdapter(adapter);
            adapter.setOnItemClick(this);
            twoLinkageRvLeft.addItemDecoration(new DividerItemDecoration(getContext(), 1));

            twoLinkageRvRight.setLayoutManager(new LinearLayoutManager(getContext()));
            adapter2nd = new CommListAdapter(getContext(), m2ndData);
            twoLinkageRvRight.setAdapter(adapter2nd);
            adapter2nd.setOnRightItemClick(this);
            twoLinkageRvRight.addItemDecoration(new DividerItemDecoration(getContext(), 1));
        } else {
            twoLinkageRvLeft.setVisibility(GONE);

            twoLinkageRvRight.setLayoutManager(new LinearLayoutManager(getContext()));
            dropMenuAdapter = new DropMenuAdapter(getContext(), dataBeanArrayList);
            twoLinkageRvRight.setAdapter(dropMenuAdapter);
            dropMenuAdapter.setOnRightItemClick(this);
            twoLinkageRvRight.addItemDecoration(new DividerItemDecoration(getContext(), 1));
        }

        // The menu request's result only reaches dropMenuAdapter, so it runs only in the
        // single-level mode, where that adapter exists.
        if (!isLinked) {
            getCity(CarAddActivity.DropDownMenu.CONFIGUR);
        }
        return this;
    }

    /**
     * Only valid in linked mode after build(), since adapter is null otherwise.
     */
    public void notifyAdapter(List<DictionaryBean> data) {
        mTopGridData = data;
        adapter.notifyAdapter(data);
    }

    @Override
    public void onItemClicked(int pos, DictionaryBean bean) {
        // The tapped entry is remembered for the next right tap. Type "2" loads the regions under
        // the entry's key, while "1" and any other type only scroll and record, leaving the right
        // list as it was.
        twoLinkageRvLeft.smoothScrollToPosition(pos);
        leftBean = bean;
        switch (type) {
            case "2":
                getCityRegion(bean.getKey());
                break;
            case "1":
                break;
        }
    }

    @Override
    public void onRightItemClicked(int pos, DictionaryBean bean) {
        // Reports leftBean as it stands; before any left tap it is null.
        onFilterDoneListener.on2ndFilterDone(pos, leftBean, bean, type);
    }

    @Override
    public void onSingleRightItemClicked(int pos, CheckBean.DataBean bean) {
        onFilterDoneListener.onSingle2ndFilterDone(pos, bean);
    }

    /**
     * Posts the region code with the stored employee's token and code and the app version as
     * headers, and the parsed reply replaces the right list.
     */
    private void getCityRegion(String rgnCd) {
        EmployeeBean bean = Utils.getEmployee(getContext());
        OkHttpUtils
                .post()
                .url(ConfigNew.GETREGIONBYRGNCD)
                .addHeader("TOKEN", bean.getTOKEN())
                .addHeader("VER_ID", Util.getVersioncode(getContext()))
                .addHeader("EMPLOYEE_CODE", bean.getEMPLOYEE_CODE())
                .addParams("rgnCd", rgnCd)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                        ToastUtils.showSingleToast(R.string.text_serverErr);
                    }

                    @Override
                    public void onResponse(String response) {

                        Gson gson = new Gson();
                        // A malformed body throws, and this callback has no catch around it.
                        VechileMakeBean bean = gson.fromJson(response,
                                VechileMakeBean.class);
                        // A null parse result is treated as a server error and leaves the right
                        // list unchanged.
                        if (bean == null) {
                            ToastUtils.showSingleToast(R.string.text_serverErr);
                            return;
                        }
                        // Code 1 replaces the right list. Code 9 shows the info text in a dialog,
                        // which needs this view's context to be an Activity for the cast. Code 10
                        // hands the raw response to Utils.forceUpdate, and any other code toasts
                        // the info text.
                        switch (bean.getSuccess()) {
                            case 1:
                                // Clearing before adding means a null data field empties the right
                                // list instead of keeping the previous entry's regions.
                                m2ndData.clear();
                                if (bean.getData() != null) {
                                    m2ndData.addAll(bean.getData());
                                }

                                adapter2nd.notifyAdapter(m2ndData);
                                break;
                            case 9:
                                String msg = bean.getInfo();
                                Utils.showDialogHint((Activity) TwoLinkageView.this.getContext(), msg);
                                break;
                            case 10:// 强制升级
                                Utils.forceUpdate(TwoLinkageView.this.getContext(), response);
                                break;
                            default:
                                String errmsg = bean.getInfo();
                                ToastUtils.showSingleToast(errmsg);
                                break;
                        }
                    }
                });
    }

    /**
     * Loads drop-down menu entries for the given menu code, with a progress dialog shown at start
     * and dismissed when either callback ends.
     */
    private void getCity(final CarAddActivity.DropDownMenu code) {
        HttpApi.ucGetDropDownMenuList(code, "VEH0029", new JsonCallback<BaseDataResponse<List<CheckBean.DataBean>>>(getContext()) {
            @Override
            public void handleStart() {
                DataUtil.showDialog(TwoLinkageView.this.getContext());
            }

            @Override
            public void handleSuccess(BaseDataResponse<List<CheckBean.DataBean>> response) {
                try {
                    // A code other than 1 toasts the server's info, and null or empty data toasts
                    // no-data. An exception in this handling toasts a server error, while finally
                    // dismisses the dialog on every path.
                    if (response.getSuccess() == 1) {
                        if (response.getData() != null) {
                            List<CheckBean.DataBean> data = response.getData();
                            if (data.size() > 0) {
                                // Only CONFIGUR fills a list; other menu codes reach no case and
                                // leave the list as it was.
                                switch (code) {
                                    case CONFIGUR:
                                        dataBeanArrayList.clear();
                                        // A leading entry with an empty code goes before the
                                        // server's entries, so three entries from the server show
                                        // as four rows, with the extra one at position 0.
                                        CheckBean.DataBean bean = new CheckBean.DataBean();
                                        bean.setCodeNm("全部区域");
                                        bean.setCode("");
                                        dataBeanArrayList.add(bean);
                                        dataBeanArrayList.addAll(data);

                                        dropMenuAdapter.notifyAdapter(dataBeanArrayList);
                                        break;
                                }
                            } else {
                                ToastUtils.showToast(R.string.common_no_data);
                            }
                        } else {
                            ToastUtils.showToast(R.string.common_no_data);
                        }
                    } else {
                        ToastUtils.showToast(response.getInfo());
                    }
                } catch (Exception e) {
                    ToastUtils.showToast(R.string.common_server_error);
                } finally {
                    DataUtil.dismissDialog();
                }
            }

            @Override
            public void handleError(Throwable error) {
                ToastUtils.showToast(R.string.common_server_error);
                DataUtil.dismissDialog();
            }
        });
    }

    public interface OnFilterDoneListener {
        /**
         * Called for a tap in single mode with the tapped drop-down entry.
         */
        void onSingle2ndFilterDone(int pos, CheckBean.DataBean bean);

        /**
         * Called for a right tap in linked mode with the remembered left entry, the tapped right
         * entry and the panel type.
         */
        void on2ndFilterDone(int pos, DictionaryBean left, DictionaryBean right, String type);
    }
}
