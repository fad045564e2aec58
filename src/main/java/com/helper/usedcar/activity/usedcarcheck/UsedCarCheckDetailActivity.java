/*
 * Shows a used-car inspection as two linked lists and submits the selected results. getTopTmpl
 * fills the left list and getTopTmplMap with templates, initIndicatorsByTmplCd then fetches each
 * template's indicators in turn, and getAllRightDatas flattens them into header and option rows
 * cached in dataMap by template id. A left-list tap shows those cached rows, fetches them on
 * demand, or, for template code VEH0046, shows a free-text evaluator reply with preset phrases.
 * Right-list taps flip isSelect on the cached rows, and saveData checks that templates are loaded
 * and the reply is filled before posting every selected option.
 */
package com.helper.usedcar.activity.usedcarcheck;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.utils.Util;
import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.helper.usedcar.adapter.usedcarcheck.UsedCarCheckDetailEvaluerAdapter;
import com.helper.usedcar.adapter.usedcarcheck.UsedCarCheckDetailLeftAdapter;
import com.helper.usedcar.adapter.usedcarcheck.UsedCarCheckDetailRightAdapter;
import com.helper.usedcar.base.BaseActivityNew;
import com.helper.usedcar.bean.eventbus.UsedCarUpdateSaveCheckTypesMessageEvent;
import com.helper.usedcar.bean.request.CheckInfoReqBean;
import com.helper.usedcar.bean.response.BaseDataResponse;
import com.helper.usedcar.bean.response.CheckInfoResBean;
import com.helper.usedcar.bean.response.CheckInfoShowBean;
import com.helper.usedcar.bean.response.SysscoretmplGetTopTmplResBean;
import com.helper.usedcar.http.HttpApi;
import com.helper.usedcar.http.callback.JsonCallback;
import com.zensazo.helper.ConfigNew;
import com.zensazo.helper.utils.ToastUtils;
import com.zensazo.helper.utils.Utils;
import com.telbelix.zensazo.modules.uploadfiles.UploadFilesActivity;
import com.telbelix.zensazo.utils.SerializableMap;
import com.utils.LogUtils;
import com.utils.StringUtils;
import com.views.recyclerview.EasyRecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

//汽车检测
public class UsedCarCheckDetailActivity extends BaseActivityNew {

    @InjectView(R.id.recycleParent) EasyRecyclerView recycleParent;
    @InjectView(R.id.recycleChild) EasyRecyclerView recycleChild;
    @InjectView(R.id.btnCommit) Button btnCommit;
    @InjectView(R.id.etEvaluerResopnse) EditText etEvaluerResopnse;
    @InjectView(R.id.tvInPutNum) TextView tvInPutNum;
    @InjectView(R.id.recycleEvaluer) EasyRecyclerView recycleEvaluer;
    @InjectView(R.id.layoutEvaluerResponse) LinearLayout layoutEvaluerResponse;


    private UsedCarCheckDetailLeftAdapter mUsedCarCheckDetailLeftAdapter;//左侧适配器
    private UsedCarCheckDetailRightAdapter mUsedCarCheckDetailRightAdapter;//右侧适配器
    private UsedCarCheckDetailEvaluerAdapter evaluerAdapter;//评估师回复列表适配器


    private String carId = "";//车id  关键字pk
    /**
     * key: 检测模板id, value: 右侧列表数据
     */
    private Map<String, List<CheckInfoShowBean>> dataMap = new LinkedHashMap<>(); //重复使用的结果map
    /**
     * Rebuilt on each successful getTopTmpl response; its keys are the template ids that saveData
     * expects to find in dataMap, kept in server order.
     */
    private Map<String, SysscoretmplGetTopTmplResBean> getTopTmplMap = new LinkedHashMap<>();//存放左边列表数据map


    /**
     * Null when the caller passed no map; getAllRightDatas checks for that before every lookup.
     */
    private Map<String, String> cacheScoreDataMap; //缓存的已选检项, key为检项option id

    private static String tmplCd_ckdj = "VEH0045";//右侧列表按单选显示的模板编码


    private String inspectionOverview;//评估师回复
    private boolean isSaveCheckInfo = false;

    /**
     * Uses request code 3, so the caller sees RESULT_OK under that code after a successful save.
     * The cast needs a map class that implements Serializable, such as HashMap or LinkedHashMap;
     * any other map throws ClassCastException here.
     */
    public static void goActivity(Activity activity, String carId, boolean isSaveCheckInfo, Map<String, String> cacheScoreDataMap, String inspectionOverview) {
        Intent intent = new Intent(activity, UsedCarCheckDetailActivity.class);
        intent.putExtra("carId", carId);
        intent.putExtra("isSaveCheckInfo", isSaveCheckInfo);
        intent.putExtra("cacheScoreDataMap", (Serializable) cacheScoreDataMap);
        intent.putExtra("inspectionOverview", inspectionOverview);
        activity.startActivityForResult(intent, 3);
    }


    @Override
    public void initToolBar() {
        mCommonToolbar.setCenterTitle("检测详情");
        mCommonToolbar.setLeftImageview(R.drawable.titlebar_back);
        // Back only finishes without calling setResult, so the caller receives RESULT_CANCELED.
        mCommonToolbar.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });
    }

    @Override
    public void initView() {
        carId = getIntent().getStringExtra("carId");
        // Comes back null when the extra was absent, which later code allows for.
        cacheScoreDataMap = (Map) getIntent().getSerializableExtra("cacheScoreDataMap");
        inspectionOverview = getIntent().getStringExtra("inspectionOverview");
        isSaveCheckInfo = getIntent().getBooleanExtra("isSaveCheckInfo", false);


        recycleParent.setLayoutManager(new LinearLayoutManager(this));
        recycleParent.setItemDecoration(ContextCompat.getColor(this, R.color.common_divider_narrow),
                1, 0, 0);
        recycleChild.setLayoutManager(new LinearLayoutManager(this));
        recycleChild.setItemDecoration(ContextCompat.getColor(this, R.color.common_divider_narrow),
                1, 0, 0);
        mUsedCarCheckDetailLeftAdapter = new UsedCarCheckDetailLeftAdapter(mActivity);
        // Decides what the right side shows for the tapped template: code VEH0046 swaps in the
        // evaluator reply panel; any other template shows option rows, reusing the dataMap list
        // when it has rows and otherwise requesting them.
        mUsedCarCheckDetailLeftAdapter.setOnSelectListener(new UsedCarCheckDetailLeftAdapter.OnSelectListener() {
            @Override
            public void onSelect(SysscoretmplGetTopTmplResBean sysscoretmplGetTopTmplResBean, int position) {
                // The three preset phrases are rebuilt unselected on every tap. evaluerAdapter is
                // assigned further down in initView, which has returned before any tap can arrive.
                if (TextUtils.equals(sysscoretmplGetTopTmplResBean.tmplCd, "VEH0046")) {//评估师回复模板
                    layoutEvaluerResponse.setVisibility(View.VISIBLE);
                    recycleChild.setVisibility(View.GONE);
                    List<CheckInfoShowBean> evaluerDatas = new ArrayList<CheckInfoShowBean>();
                    CheckInfoShowBean checkInfoShowBean = new CheckInfoShowBean();
                    checkInfoShowBean.isSelect = false;
                    checkInfoShowBean.optDesc = "外观局部变形破损";
                    evaluerDatas.add(checkInfoShowBean);

                    CheckInfoShowBean checkInfoShowBean1 = new CheckInfoShowBean();
                    checkInfoShowBean1.isSelect = false;
                    checkInfoShowBean1.optDesc = "发动机变速箱维修痕迹";
                    evaluerDatas.add(checkInfoShowBean1);

                    CheckInfoShowBean checkInfoShowBean2 = new CheckInfoShowBean();
                    checkInfoShowBean2.isSelect = false;
                    checkInfoShowBean2.optDesc = "驾驶室骨架维修痕迹";
                    evaluerDatas.add(checkInfoShowBean2);
                    recycleEvaluer.setLayoutManager(new LinearLayoutManager(mActivity));
                    recycleEvaluer.setAdapter(evaluerAdapter);
                    evaluerAdapter.clear();
                    evaluerAdapter.addAll(evaluerDatas);
                } else {
                    layoutEvaluerResponse.setVisibility(View.GONE);
                    recycleChild.setVisibility(View.VISIBLE);
                    // Only a non-empty cached list counts as loaded; an absent or empty entry
                    // falls through to a fresh request.
                    if (dataMap != null && dataMap.containsKey(sysscoretmplGetTopTmplResBean.id) && dataMap.get(sysscoretmplGetTopTmplResBean.id).size() > 0) {
                        mUsedCarCheckDetailRightAdapter.clear();
                        // Radio mode follows the first row's template code; getAllRightDatas gives
                        // every row of one list the same tmplCd, so the first stands for all.
                        if (tmplCd_ckdj.equals(dataMap.get(sysscoretmplGetTopTmplResBean.id).get(0).tmplCd)) {
                            mUsedCarCheckDetailRightAdapter.setRadioSelect(true);

                        } else {
                            mUsedCarCheckDetailRightAdapter.setRadioSelect(false);
                        }
                        mUsedCarCheckDetailRightAdapter.addAll(dataMap.get(sysscoretmplGetTopTmplResBean.id));
                    } else {
                        getIndicatorsByTmplCd(sysscoretmplGetTopTmplResBean);
                    }
                }
            }
        });
        mUsedCarCheckDetailRightAdapter = new UsedCarCheckDetailRightAdapter(mActivity);
        mUsedCarCheckDetailRightAdapter.setOnSelectListener(new UsedCarCheckDetailRightAdapter.OnSelectListener() {
            @Override
            public void onSelect(CheckInfoShowBean checkInfoShowBean, int position, boolean isCheckChild) {
                // Rows form groups: an itemType 1 header followed by its itemType 2 options. Flags
                // are changed directly on the dataMap list for the row's template, which is what
                // saveData later reads.
                try {
                    List<CheckInfoShowBean> dataList = dataMap.get(checkInfoShowBean.tmplId);
                    if (dataList == null || dataList.size() < position) {
                        return;
                    }
                    if (isCheckChild) {//按检测项单选
                        // Tapping the already chosen option does nothing, so this path never
                        // empties a group. Otherwise, with rows [H0, A1, B2, C3, H4, D5] and B
                        // tapped at 2, the upward pass clears B and A and stops at header H0, the
                        // downward pass clears B and C and stops at H4, then B alone is set; D in
                        // the next group is untouched.
                        if (dataList.get(position).isSelect) {
                            return;
                        }
                        //上下所有状态都置为false
                        //向上
                        for (int i = position; i >= 0; i--) {
                            if (dataList.get(i) != null) {
                                if (dataList.get(i).itemType == 1) {
                                    break;
                                } else {
                                    dataList.get(i).isSelect = false;
                                }
                            }
                        }
                        //向下
                        for (int i = position; i < dataList.size(); i++) {
                            if (dataList.get(i) != null) {
                                if (dataList.get(i).itemType == 1) {
                                    break;
                                } else {
                                    dataList.get(i).isSelect = false;
                                }
                            }
                        }
                        dataList.get(position).isSelect = true;
                    } else {//按检项多选
                        // In multi-select mode the first option after a header acts as an
                        // exclusive choice. Example with [H0, A1, B2, C3] and B, C selected:
                        // tapping A at 1 sets A, then clears B and C up to the next header or the
                        // end of the list.
                        if (dataList.size() >= position - 1 && dataList.get(position - 1).itemType == 1) {//上条数据为开头
                            if (dataList.get(position).isSelect) {//单个取消选择
                                dataList.get(position).isSelect = false;
                            } else {
                                dataList.get(position).isSelect = true;
                                //向下将其他置为false
                                for (int i = position + 1; i < dataList.size(); i++) {
                                    if (dataList.get(i).itemType == 1) {//遇到下一个检测项结束循环
                                        break;
                                    } else {
                                        dataList.get(i).isSelect = false;
                                    }
                                }
                            }
                        } else {//上条数据不属于开头
                            // A later option toggles; when it is turned on, the upward search
                            // stops at the group's header and clears the option right after it.
                            // Example with [H0, A1, B2, C3] and A set: tapping C at 3 sets C,
                            // finds H0 at 0 and clears A at 1, leaving B as it was.
                            if (dataList.get(position).isSelect) {//单个取消选择
                                dataList.get(position).isSelect = false;
                            } else {
                                //向上找到检测项开头，将其第一个检项置为false
                                if (!dataList.get(position).isSelect) {
                                    dataList.get(position).isSelect = true;
                                    for (int i = position; i >= 0; i--) {
                                        if (dataList.get(i) != null && dataList.get(i).itemType == 1) {
                                            if (dataList.size() >= i + 1)
                                                dataList.get(i + 1).isSelect = false;
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    // Exceptions from the row lookups above are logged and the tap is otherwise
                    // ignored.
                    LogUtils.e(e.toString());
                }
            }

            @Override
            public void onUploadPhoto(CheckInfoShowBean checkInfoShowBean, int position) {
                // Opens the upload screen editable, with onlyRead false, for the tapped row's
                // template code and carId; a row with no template code does nothing.
                if (checkInfoShowBean != null && !StringUtils.isEmpty(checkInfoShowBean.tmplCd)) {
                    List<String> tmplCdList = new ArrayList<>();
                    tmplCdList.add(checkInfoShowBean.tmplCd);
                    if (tmplCdList.size() > 0) {
                        goUploadFilesActivity(mActivity, tmplCdList, carId, false);
                    } else {
                        ToastUtils.showToast(R.string.params_exception);
                    }

                }
            }
        });
        recycleParent.setAdapter(mUsedCarCheckDetailLeftAdapter);
        recycleChild.setAdapter(mUsedCarCheckDetailRightAdapter);


        etEvaluerResopnse.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the length against 150: 42 characters gives "42/150" in the first color,
                // and 150 or more switches to the second color.
                int number = s.length();
                tvInPutNum.setText(String.format("%d/150", number));
                if (number < 150) {
                    tvInPutNum.setTextColor(Color.parseColor("#333333"));
                } else {
                    tvInPutNum.setTextColor(Color.parseColor("#BF353C"));
                }
            }
        });
        // The watcher is attached before this preset text is set, so the counter shows the
        // passed-in reply's length as soon as the screen opens.
        etEvaluerResopnse.setText(inspectionOverview);
        evaluerAdapter = new UsedCarCheckDetailEvaluerAdapter(mActivity);
        evaluerAdapter.setOnSelectListener(new UsedCarCheckDetailEvaluerAdapter.OnSelectListener() {
            @Override
            public void onSelect(String checkContent) {
                // Picking a phrase replaces the whole reply with it rather than appending, and
                // puts the cursor at the end.
                etEvaluerResopnse.setText(checkContent);
                etEvaluerResopnse.setSelection(Util.toStringUtil(checkContent).length());
            }

            @Override
            public void onUnSelect(String checkContent) {
                // Unpicking removes every occurrence of the phrase, since String.replace replaces
                // all matches, and keeps the text around it; "X, Y" with phrase "X" becomes ", Y".
                String evaluerResponse = Util.toStringUtil(etEvaluerResopnse);
                if (!TextUtils.isEmpty(evaluerResponse)) {
                    if (evaluerResponse.contains(checkContent)) {
                        evaluerResponse = evaluerResponse.replace(checkContent, "");
                    }
                }
                etEvaluerResopnse.setText(evaluerResponse);
                etEvaluerResopnse.setSelection(evaluerResponse.length());
            }
        });
    }


    @Override
    public void initData() {
        // Without a car id no request is made and both lists stay empty.
        if (StringUtils.isEmpty(carId)) {
            ToastUtils.showToast(R.string.params_exception);
            return;
        }
        getTopTmpl();
    }

    private void getTopTmpl() {
        // Loads the template headers. A success value other than 1 shows the server message, and
        // an empty list shows the left list's empty view.
        HttpApi.usedCarCheckSysscoretmplGetTopTmpl(new JsonCallback<BaseDataResponse<List<SysscoretmplGetTopTmplResBean>>>(mActivity) {
            @Override
            public void handleSuccess(BaseDataResponse<List<SysscoretmplGetTopTmplResBean>> response) {
                try {
                    if (response.getSuccess() == 1) {
                        List<SysscoretmplGetTopTmplResBean> topTmplBeans = response.getData();
                        if (topTmplBeans != null && topTmplBeans.size() > 0) {
                            mUsedCarCheckDetailLeftAdapter.clear();
                            mUsedCarCheckDetailLeftAdapter.addAll(topTmplBeans);
                            // Cleared before refilling, so it holds exactly this response's
                            // templates keyed by id; a repeated id keeps the last bean.
                            getTopTmplMap.clear();
                            //需要勾选信息的检测项
                            for (int i = 0; i < topTmplBeans.size(); i++) {
                                getTopTmplMap.put(topTmplBeans.get(i).id, topTmplBeans.get(i));
                            }
                            // The finally block dismisses the dialog right after this call, and
                            // the chained request shows it again in its handleStart.
                            initIndicatorsByTmplCd(topTmplBeans, 0);
                        } else {
                            recycleParent.showEmpty();
                        }
                    } else {
                        ToastUtils.showToast(response.getInfo());
                    }
                } catch (Exception e) {
                    LogUtils.e(e.toString());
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

            @Override
            public void handleStart() {
                showDialog();
            }
        });
    }

    /**
     * Fetches indicators for template i and, on success, requests template i+1, so templates load
     * one after another. Only i == 0 fills the right list, matching the first left row. With three
     * templates: 0 is shown and asks for 1, 1 asks for 2, and 2 closes the dialog. An empty list,
     * a success value other than 1, or an error ends the chain there, so later templates are
     * fetched only when the user taps them.
     */
    private void initIndicatorsByTmplCd(final List<SysscoretmplGetTopTmplResBean> topTmplBeans, final int i) {
        HttpApi.usedCarCheckGetIndicatorsByTmplCd(topTmplBeans.get(i).tmplCd, new JsonCallback<BaseDataResponse<List<CheckInfoResBean>>>(mActivity) {
            @Override
            public void handleSuccess(BaseDataResponse<List<CheckInfoResBean>> response) {
                try {
                    if (response.getSuccess() == 1) {
                        List<CheckInfoResBean> datas = response.getData();
                        if (datas != null && datas.size() > 0) {
                            // getAllRightDatas also stores the rows in dataMap, which is why
                            // templates other than the first are fetched at all.
                            List<CheckInfoShowBean> rightDatas = getAllRightDatas(topTmplBeans.get(i), datas);
                            if (i == 0) {
                                if (tmplCd_ckdj.equals(rightDatas.get(0).tmplCd)) {
                                    mUsedCarCheckDetailRightAdapter.setRadioSelect(true);
                                } else {
                                    mUsedCarCheckDetailRightAdapter.setRadioSelect(false);
                                }
                                mUsedCarCheckDetailRightAdapter.clear();
                                mUsedCarCheckDetailRightAdapter.addAll(rightDatas);
                            }
                            if (i < topTmplBeans.size() - 1) {
                                initIndicatorsByTmplCd(topTmplBeans, i + 1);
                            } else {
                                dismissDialog();
                            }
                        } else {
                            dismissDialog();
                        }
                    } else {
                        dismissDialog();
                    }
                } catch (Exception e) {
                    dismissDialog();
                    ToastUtils.showToast(R.string.common_server_error);
                }
            }

            @Override
            public void handleError(Throwable t) {
                LogUtils.e(t.toString());
                dismissDialog();
                ToastUtils.showToast(R.string.common_server_error);
            }

            @Override
            public void handleStart() {
                showDialog();
            }
        });
    }

    /**
     * Used when a tapped template has no non-empty entry in dataMap; the converted rows replace
     * the right list and are cached by getAllRightDatas.
     */
    private void getIndicatorsByTmplCd(final SysscoretmplGetTopTmplResBean sysscoretmplGetTopTmplResBean) {
        HttpApi.usedCarCheckGetIndicatorsByTmplCd(sysscoretmplGetTopTmplResBean.tmplCd, new JsonCallback<BaseDataResponse<List<CheckInfoResBean>>>(mActivity) {
            @Override
            public void handleSuccess(BaseDataResponse<List<CheckInfoResBean>> response) {
                try {
                    if (response.getSuccess() == 1) {
                        List<CheckInfoResBean> datas = response.getData();
                        if (datas != null && datas.size() > 0) {
                            List<CheckInfoShowBean> rightDatas = getAllRightDatas(sysscoretmplGetTopTmplResBean, datas);
                            // Cleared before the converted rows are checked, so an empty
                            // conversion leaves the list blank instead of showing the previous
                            // template.
                            mUsedCarCheckDetailRightAdapter.clear();
                            if (rightDatas != null && rightDatas.size() > 0) {
                                if (tmplCd_ckdj.equals(rightDatas.get(0).tmplCd)) {
                                    mUsedCarCheckDetailRightAdapter.setRadioSelect(true);
                                } else {
                                    mUsedCarCheckDetailRightAdapter.setRadioSelect(false);
                                }
                                mUsedCarCheckDetailRightAdapter.addAll(rightDatas);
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
                    dismissDialog();
                }
            }

            @Override
            public void handleError(Throwable t) {
                LogUtils.e(t.toString());
                dismissDialog();
                ToastUtils.showToast(R.string.common_server_error);
            }

            @Override
            public void handleStart() {
                showDialog();
            }
        });
    }


    /**
     * 右侧列表数据
     *
     * @param topTmplBean  左侧检测模板
     * @param mTModuleBean 检测模板下的检测项
     * @return 右侧列表数据，已缓存时直接返回缓存
     */
    private List<CheckInfoShowBean> getAllRightDatas(SysscoretmplGetTopTmplResBean topTmplBean, List<CheckInfoResBean> mTModuleBean) {
        List<CheckInfoShowBean> rightList = null;
        // A non-empty cached list wins and mTModuleBean is then ignored, which keeps the
        // selections already made on that list.
        if (dataMap != null && dataMap.containsKey(topTmplBean.id) && dataMap.get(topTmplBean.id).size() > 0) {
            return dataMap.get(topTmplBean.id);
        }
        rightList = new ArrayList<CheckInfoShowBean>();
        if (mTModuleBean != null && mTModuleBean.size() > 0) {//模板结构转换成列表需要的结构
            for (int i = 0; i < mTModuleBean.size(); i++) {//检测项开始
                CheckInfoResBean info = mTModuleBean.get(i);
                if (info != null) {
                    CheckInfoShowBean recordbean = new CheckInfoShowBean();
                    recordbean.pkId = carId;
                    recordbean.tmplId = topTmplBean.id;
                    recordbean.tmplCd = topTmplBean.tmplCd;
                    recordbean.tmplNm = topTmplBean.tmplNm;
                    recordbean.idxNm = info.idxNm;//检测项名
                    recordbean.idxTypCd = info.idxDesc;//检测项说明
                    recordbean.tmplIdxId = info.id;//id
                    // Each indicator becomes one header row (itemType 1, never preselected)
                    // followed by one row per option (itemType 2). Both kinds carry the template
                    // and indicator fields, so saveData can build a record from a single row.
                    recordbean.itemType = 1;//检测项标识
                    recordbean.isSelect = false;
                    rightList.add(recordbean);//检测项开始ui
                    //检测项结束
                    boolean isSelect = false;
                    if (info.idxOpts != null && info.idxOpts.size() > 0) {//检项开始
                        for (int j = 0; j < info.idxOpts.size(); j++) {
                            CheckInfoResBean.IdxOptsBean mTModuleOptsBean = info.idxOpts.get(j);
                            if (cacheScoreDataMap != null && cacheScoreDataMap.containsKey(mTModuleOptsBean.id)) {
                                isSelect = true;
                                break;
                            }
                        }

                        for (int j = 0; j < info.idxOpts.size(); j++) {
                            CheckInfoResBean.IdxOptsBean mTModuleOptsBean = info.idxOpts.get(j);
                            if (mTModuleOptsBean != null) {
                                CheckInfoShowBean checkInfotmplShowBean = new CheckInfoShowBean();
                                checkInfotmplShowBean.pkId = carId;
                                checkInfotmplShowBean.tmplId = topTmplBean.id;
                                checkInfotmplShowBean.tmplCd = topTmplBean.tmplCd;
                                checkInfotmplShowBean.tmplNm = topTmplBean.tmplNm;
                                checkInfotmplShowBean.idxNm = info.idxNm;//检测项名
                                checkInfotmplShowBean.idxTypCd = info.idxDesc;//检测项说明
                                checkInfotmplShowBean.tmplIdxId = info.id;//id
                                checkInfotmplShowBean.itemType = 2;//检项标识
                                checkInfotmplShowBean.optId = mTModuleOptsBean.id;//检项option id
                                checkInfotmplShowBean.optDesc = mTModuleOptsBean.optDesc;//检项option 名字
                                checkInfotmplShowBean.idxScr = mTModuleOptsBean.sortNo;//检项option 分数
                                if (j == 0 && !isSelect) {
                                    checkInfotmplShowBean.isSelect = true;
                                } else {
                                    if (cacheScoreDataMap != null && cacheScoreDataMap.containsKey(mTModuleOptsBean.id)) {
                                        checkInfotmplShowBean.isSelect = true; //选中某个检项状态
                                    } else {
                                        checkInfotmplShowBean.isSelect = false;
                                    }
                                }
                                rightList.add(checkInfotmplShowBean);
                            }

                        }
                        //检项结束
                    }

                }
                // Runs once per indicator with the same list object, so the entry exists once any
                // indicator is seen and grows as rows are appended. An empty indicator list leaves
                // this template out of dataMap.
                dataMap.put(topTmplBean.id, rightList);
            }

        }
        return rightList;

    }

    /**
     * Runs from the commit button through the injector's click listener. It validates first, then
     * turns every selected row of each loaded template into a score record and posts the records
     * together with the reply text.
     */
    @OnClick(R.id.btnCommit)
    public void saveData() {
        if (dataMap != null && getTopTmplMap != null) {
            for (Map.Entry<String, SysscoretmplGetTopTmplResBean> getTopTmplEntry : getTopTmplMap.entrySet()) {
                String tmplId = getTopTmplEntry.getKey();
                SysscoretmplGetTopTmplResBean mResBean = getTopTmplEntry.getValue();
                // Every left template must have rows in dataMap, except the one whose id is the
                // literal 1801580008; the first missing one is named in the toast and stops the
                // save.
                if (!dataMap.containsKey(tmplId) && !TextUtils.equals("1801580008", tmplId)) {//该模板不要求检测
                    if (mResBean != null) {
                        ToastUtils.showToast(mResBean.tmplNm + "还未检测");
                    } else {
                        ToastUtils.showToast("有检测项还未检测");
                    }
                    return;
                }
            }
        } else {
            ToastUtils.showToast("请检测后提交");
        }
        // The reply must be non-empty even if the evaluator template was never opened.
        if (TextUtils.isEmpty(Util.toStringUtil(etEvaluerResopnse))) {
            ToastUtils.showToast("评估师概述还未检测");
            return;
        }
        List<CheckInfoReqBean> mCarCheckInfoBeans = new ArrayList<>();
        // Iterating dataMap means only templates whose rows were loaded are sent, and entries
        // without a matching header in getTopTmplMap are skipped.
        for (Map.Entry<String, List<CheckInfoShowBean>> entry : dataMap.entrySet()) {
            CheckInfoReqBean mCarCheckInfoBean = new CheckInfoReqBean();
            String tmplId = entry.getKey();//当前检测项id
            List<CheckInfoShowBean> checkedDatas = entry.getValue();
            if (getTopTmplMap.containsKey(tmplId)) {
                SysscoretmplGetTopTmplResBean tParamBean = getTopTmplMap.get(tmplId);
                mCarCheckInfoBean.pkId = carId;
                mCarCheckInfoBean.tmplId = tParamBean.id;
                mCarCheckInfoBean.tmplNm = tParamBean.tmplNm;

                List<CheckInfoReqBean.SysScoreDtlRecList> sysScoreDtlRecLists = new ArrayList<>();
                for (int j = 0; j < checkedDatas.size(); j++) {
                    CheckInfoShowBean checkInfoShowBean = checkedDatas.get(j);//当前检测项里面的选中项
                    // Only rows with isSelect set become records; header rows are created
                    // unselected.
                    if (checkInfoShowBean != null && checkInfoShowBean.isSelect) {
                        CheckInfoReqBean.SysScoreDtlRecList recList = new CheckInfoReqBean.SysScoreDtlRecList();
                        recList.idxNm = checkInfoShowBean.idxNm;
                        recList.idxTypCd = checkInfoShowBean.idxTypCd;
                        recList.idxScr = checkInfoShowBean.idxScr;
                        recList.optId = checkInfoShowBean.optId;
                        recList.tmplIdxId = checkInfoShowBean.tmplIdxId;
                        sysScoreDtlRecLists.add(recList);
                    }
                }
                mCarCheckInfoBean.sysScoreDtlRecList = sysScoreDtlRecLists;
                mCarCheckInfoBeans.add(mCarCheckInfoBean);
            }
        }
        LogUtils.e(mCarCheckInfoBeans.toString());
        // The records and the reply text go to the request as separate arguments.
        HttpApi.usedCarCheckSysscorerecAdd(mCarCheckInfoBeans, Util.toStringUtil(etEvaluerResopnse), new JsonCallback<BaseDataResponse>(mActivity) {
            @Override
            public void handleSuccess(BaseDataResponse response) {
                try {
                    if (response.getSuccess() == 1) {
                        // On success the caller gets RESULT_OK for request code 3, the screen
                        // closes, and a UsedCarUpdateSaveCheckTypesMessageEvent built with 3 is
                        // posted to EventBus subscribers.
                        UsedCarCheckDetailActivity.this.setResult(RESULT_OK);
                        UsedCarCheckDetailActivity.this.finish();
                        EventBus.getDefault().post(new UsedCarUpdateSaveCheckTypesMessageEvent(3));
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

            @Override
            public void handleStart() {
                showDialog();
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs the generated injector, filling the @InjectView fields and hooking the commit
        // button to saveData.
        ButterKnife.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_car_check_detail;
    }


    /**
     * Maps a check display name to a one-element list holding its template code; any other name
     * gives an empty list.
     */
    private List<String> getUploadPhotoParamMap(String type) {
        List<String> mChooseTmplCdList = new ArrayList<>();

        switch (type) {
            case "外观检测":
                mChooseTmplCdList.add("VEH0040");
                break;
            case "底盘检测":
                mChooseTmplCdList.add("VEH0042");
                break;
            case "动态工况检测":
                mChooseTmplCdList.add("VEH0041");
                break;
            case "内饰检测":
                mChooseTmplCdList.add("VEH0044");
                break;
            case "驾驶室检测":
                mChooseTmplCdList.add("VEH0043");
                break;
        }

        return mChooseTmplCdList;
    }

    /**
     * Opens the upload screen with request code 10000. For codes X and Y and carId 7, cfgCdList
     * becomes 'X','Y', pkIdMap maps both codes to 7, and dataIdList is the JSON ["7"]. cstId comes
     * from the current employee, and onlyRead is passed through.
     */
    public static void goUploadFilesActivity(Activity activity, List<String> tmplCdList, String carId, boolean onlyRead) {
        List<String> dataIdList = new ArrayList<>();
        dataIdList.add(carId);

        Bundle bundle = new Bundle();
        SerializableMap tmpMap = new SerializableMap();
        Map<String, String> strMap = new HashMap<>();
        StringBuffer stringBuffer = new StringBuffer();
        // Quotes each code and joins them with commas, with no comma after the last.
        for (int i = 0; i < tmplCdList.size(); i++) {
            strMap.put(tmplCdList.get(i), carId);
            if (i < tmplCdList.size() - 1) {
                stringBuffer.append("'" + tmplCdList.get(i) + "',");
            } else {
                stringBuffer.append("'" + tmplCdList.get(i) + "'");
            }
        }
        bundle.putString("cfgCdList", stringBuffer.toString());
        tmpMap.setMap(strMap);
        bundle.putSerializable("pkIdMap", tmpMap);
        bundle.putString("projectId", carId);
        bundle.putString("cstId", Utils.getEmployee().getEMPLOYEE_ID());
        bundle.putString("prjStsCd", "0");
        bundle.putString("trueUrl", ConfigNew.SECOND_HAND_CAR_URL_BASE);
        bundle.putString("dataIdList", new Gson().toJson(dataIdList));
        bundle.putBoolean("onlyRead", onlyRead);

        Intent intent = new Intent(activity, UploadFilesActivity.class);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, 10000);

    }


}
