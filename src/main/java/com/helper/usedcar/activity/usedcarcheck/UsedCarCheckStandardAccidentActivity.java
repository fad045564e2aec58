/*
 * Shows the accident standard checklist for a used car check and saves the chosen accident and
 * condition levels. goActivity starts the screen for a result with the request ID and any earlier
 * result, and initView reads both back and sets up the adapter. initData fetches the option
 * groups, and getAllShowDatas flattens them into header and option rows and preselects options.
 * dataMap, keyed by group name, holds the current code for each group; preselection and the
 * adapter's select callback both fill it. saveData reads both levels from dataMap and posts them;
 * on success it sets RESULT_OK, posts an update event and closes.
 */
package com.helper.usedcar.activity.usedcarcheck;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.example.admin.frameworks.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.helper.usedcar.adapter.usedcarcheck.UsedCarCheckStandardAccidentAdapter;
import com.helper.usedcar.base.BaseRVActivity;
import com.helper.usedcar.bean.eventbus.UsedCarUpdateSaveCheckTypesMessageEvent;
import com.helper.usedcar.bean.response.BaseDataResponse;
import com.helper.usedcar.bean.response.StandardAccidentGetScoreResultBean;
import com.helper.usedcar.bean.response.StandardAccidentResBean;
import com.helper.usedcar.bean.response.StandardAccidentShowBean;
import com.helper.usedcar.http.HttpApi;
import com.helper.usedcar.http.callback.JsonCallback;
import com.zensazo.helper.utils.ToastUtils;
import com.utils.LogUtils;
import com.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/*
车况核查：事故标准
 */

public class UsedCarCheckStandardAccidentActivity extends BaseRVActivity<StandardAccidentShowBean> {

    private List<StandardAccidentShowBean> datas = new ArrayList<>();
    private String mfrId = "";
    private Map<String, String> dataMap = new HashMap<>();//<事故等级,事故等级编码*车况等级,车况等级编码>
    /**
     * Null when the caller passed no earlier result, which makes getAllShowDatas select the first
     * option of each group instead.
     */
    private StandardAccidentGetScoreResultBean getScoreResultBean;//事故标准数据
    /**
     * 进入地址
     *
     * @param activity
     * @param mfrId    主请求ID
     * @param type     请求码
     * @param bean     已有事故标准数据
     */
    public static void goActivity(Activity activity, String mfrId, int type, StandardAccidentGetScoreResultBean
            bean) {
        // The extra keys must match the ones initView reads back; a null bean is allowed and means
        // nothing is preselected from an earlier result.
        Intent intent = new Intent(activity, UsedCarCheckStandardAccidentActivity.class);
        intent.putExtra("mfrId", mfrId);
        intent.putExtra("StandardAccidentGetScoreResultBean", bean);
        // type is the request code the caller gets back; this screen sets RESULT_OK only after a
        // successful save.
        activity.startActivityForResult(intent, type);
    }

    @Override
    public void initToolBar() {
        mCommonToolbar.setCenterTitle("事故标准");
        mCommonToolbar.setLeftImageview(R.drawable.titlebar_back);
        mCommonToolbar.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                // Finishing here sets no result, so the caller receives the default canceled
                // result.
                VdsAgent.onClick(this, v);
                finish();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_car_check_standard_accident;
    }

    @Override
    public void initView() {
        // mfrId is sent unchanged with the save request; getStringExtra gives null if the caller
        // left it out.
        mfrId = getIntent().getStringExtra("mfrId");
        getScoreResultBean = (StandardAccidentGetScoreResultBean) getIntent().getSerializableExtra
                ("StandardAccidentGetScoreResultBean");
        //事故标准，不需要刷新、加载更多功能
        initAdapter(UsedCarCheckStandardAccidentAdapter.class, false, false);
        ((UsedCarCheckStandardAccidentAdapter) mAdapter).setOnSelectListener(new UsedCarCheckStandardAccidentAdapter
                .OnSelectListener() {
            @Override
            public void onSelect(StandardAccidentShowBean bean, int position) {
                // The map is keyed by group name, so a later pick in the same group replaces the
                // earlier code and each group keeps one choice.
                if (dataMap != null && dataMap.containsKey(bean.parNm)) {
                    dataMap.remove(bean.parNm);
                }
                dataMap.put(bean.parNm, bean.code);
            }
        });
    }

    @Override
    public void initData() {
        //获取事故标准数据，用于显示列表
        getScoreResultTmpl();
    }

    @Override
    public void onItemClick(int position) {
    }

    /**
     * 获取事故标准数据，用于显示列表
     */
    private void getScoreResultTmpl() {
        // The response holds a list of groups, each a list of option beans; the first bean of each
        // group also supplies that group's title.
        HttpApi.usedCarCheckGetScoreResultTmpl(new JsonCallback<BaseDataResponse<List<List<StandardAccidentResBean>>>>
                (mActivity) {
            @Override
            public void handleStart() {
                showDialog();
            }

            @Override
            public void handleSuccess(BaseDataResponse<List<List<StandardAccidentResBean>>> response) {
                // Any exception while building rows is shown as a server error, and finally closes
                // the progress dialog on every path through this handler.
                try {
                    if (response.getSuccess() == 1) {
                        List<List<StandardAccidentResBean>> data = response.getData();
                        if (data != null && data.size() > 0) {
                            List<StandardAccidentShowBean> list = getAllShowDatas(data);
                            // Clearing first means a repeated fetch replaces the rows instead of
                            // appending to them.
                            mAdapter.clear();
                            mAdapter.addAll(list);
                        } else {
                            ToastUtils.showToast(R.string.common_no_data);
                        }
                    } else {
                        ToastUtils.showToast(response.getInfo());
                    }
                } catch (Exception e) {
                    ToastUtils.showToast(R.string.common_server_error);
                } finally {
                    dismissDialog();
                }
            }

            @Override
            public void handleError(Throwable t) {
                LogUtils.e(t.toString());
                dismissDialog();
                ToastUtils.showToast(R.string.common_server_error);
            }
        });
    }

    /**
     * 嵌套循环，拿到列表所有数据
     *
     * @param list
     * @return
     */
    private List<StandardAccidentShowBean> getAllShowDatas(List<List<StandardAccidentResBean>> list) {
        // Group i yields one header row with itemType 1, then its option rows with itemType 2, all
        // tagged with parId i. For example, groups [[A1,A2],[C1,C2,C3]] give H0,A1,A2,H1,C1,C2,C3.
        List<StandardAccidentShowBean> datas = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                StandardAccidentShowBean bigBean = new StandardAccidentShowBean();
                bigBean.isSelect = false;
                bigBean.itemType = 1;
                bigBean.parId = String.valueOf(i);
                List<StandardAccidentResBean> beans = list.get(i);
                if (beans != null && beans.size() > 0) {
                    for (int j = 0; j < beans.size(); j++) {
                        StandardAccidentResBean bean = beans.get(j);
                        if (bean != null) {
                            // The header is added only when the group's first bean is non-null, so
                            // a group whose first entry is null gets no title row.
                            if (j == 0) {
                                //标题初始化
                                bigBean.parNm = bean.codeGrpNm;
                                datas.add(bigBean);
                            }
                            StandardAccidentShowBean littleBean = new StandardAccidentShowBean();
                            // With an earlier result, any option whose code equals the stored
                            // accident or condition code is marked, in whichever group it appears.
                            // Without one, only the first option of each group is marked.
                            if (getScoreResultBean != null) {
                                //选中已有的事故等级和车况等级
                                if (getScoreResultBean.accident.equals(bean.code) || getScoreResultBean
                                        .condition.equals(bean.code)) {
                                    littleBean.isSelect = true;
                                } else {
                                    littleBean.isSelect = false;
                                }
                            } else {
                                if (j == 0) {
                                    //没有已有数据时，默认选中每组第一项
                                    littleBean.isSelect = true;
                                }
                            }
                            littleBean.itemType = 2;
                            littleBean.parId = String.valueOf(i);
                            littleBean.parNm = bean.codeGrpNm;
                            littleBean.code = bean.code;
                            littleBean.codeDesc = bean.codeDesc;
                            littleBean.codeNm = bean.codeNm;
                            datas.add(littleBean);
                            // Preselected codes go into dataMap so that saving without touching
                            // the list still sends values; if several options in a group are
                            // marked, the last one wins.
                            if (littleBean.isSelect) {
                                //默认给出值
                                dataMap.put(littleBean.parNm, littleBean.code);
                            }
                        }
                    }
                }
            }
        }
        return datas;
    }

    @OnClick(R.id.btnCommit)
    public void saveData() {
        //点击保存按钮
        String accidentLevel = "";
        String statesLevel = "";
        mAdapter.getAllData();
        // The lookups use literal group names, so they match only when the server's codeGrpNm
        // equals those names exactly.
        if (dataMap != null) {
            if (dataMap.containsKey("事故等级")) {
                accidentLevel = dataMap.get("事故等级");
            }
            if (dataMap.containsKey("车况等级")) {
                statesLevel = dataMap.get("车况等级");
            }
        }
        // The condition level is checked before the accident level, so when both are missing only
        // the condition prompt appears.
        if (StringUtils.isEmpty(statesLevel)) {
            ToastUtils.showToast("请选择车况等级");
            return;
        }
        if (StringUtils.isEmpty(accidentLevel)) {
            ToastUtils.showToast("请选择事故等级");
            return;
        }
        // The dialog opens in handleStart and closes either in the finally block of handleSuccess
        // or in handleError.
        HttpApi.usedCarCheckInsertScoreResultTmpl(mfrId, accidentLevel, statesLevel, new JsonCallback<BaseDataResponse>
                (mActivity) {
            @Override
            public void handleStart() {
                showDialog();
            }

            @Override
            public void handleSuccess(BaseDataResponse response) {
                try {
                    if (response.getSuccess() == 1) {
                        //保存成功，返回上一页
                        setResult(RESULT_OK);
                        EventBus.getDefault().post(new UsedCarUpdateSaveCheckTypesMessageEvent(6));
                        finish();
                    } else {
                        ToastUtils.showToast(response.getInfo());
                    }
                } catch (Exception e) {
                    ToastUtils.showToast(R.string.common_server_error);
                } finally {
                    dismissDialog();
                }
            }

            @Override
            public void handleError(Throwable t) {
                LogUtils.e(t.toString());
                dismissDialog();
                ToastUtils.showToast(R.string.common_server_error);
            }
        });
    }
}
