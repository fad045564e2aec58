/*
 * Shows a used car's valuation estimates and lets the user enter an acquisition price, a retail
 * price, a listing suggestion and a vehicle condition, then submit them. initView reads the intent
 * extras and sets up the tag row and four lists. initData then starts a fixed chain of requests:
 * dropdown menu, then estimate result, then market records, then transaction records. Each step
 * starts the next one from its finally block or its error handler, so the chain continues whatever
 * an earlier step returns. The listeners store the chosen suggestion code and condition in
 * checkedArray and vehCondition. The Save button checks those values and the two prices, then
 * calls carCheck; a successful save sets result 23 and closes the screen.
 */
package com.helper.usedcar.activity.carvaluation;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.admin.frameworks.R;
import com.helper.crm.bean.CommonSelectBean;
import com.helper.usedcar.activity.CarAddActivity;
import com.helper.usedcar.adapter.carvaluation.TagAdapter;
import com.helper.usedcar.adapter.carvaluation.UsedCarEstResultAdapter;
import com.helper.usedcar.adapter.carvaluation.UsedCarGetDownMenuDataAdapter;
import com.helper.usedcar.adapter.carvaluation.UsedCarMktRecordListAdapter;
import com.helper.usedcar.adapter.carvaluation.UsedCarTrantRecordListAdapter;
import com.helper.usedcar.base.BaseActivityNew;
import com.helper.usedcar.bean.CheckBean;
import com.helper.usedcar.bean.response.BaseDataResponse;
import com.helper.usedcar.bean.response.GetByEstMktRecordResBean;
import com.helper.usedcar.bean.response.GetByEstResultResBean;
import com.helper.usedcar.bean.response.GetByEstTranRecordResBean;
import com.helper.usedcar.http.HttpApi;
import com.helper.usedcar.http.callback.JsonCallback;
import com.zensazo.helper.bean.DictionaryBean;
import com.zensazo.helper.utils.ToastUtils;
import com.zensazo.helper.view.spannabletextview.Slice;
import com.zensazo.helper.view.spannabletextview.SpannableTextView;
import com.utils.AppUtils;
import com.utils.LogUtils;
import com.utils.StringUtils;
import com.views.DelEditText;
import com.views.FlowTagLayout.FlowTagLayout;
import com.views.FlowTagLayout.OnTagSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 评估上架
 */
public class UsedCarValuationOnlineActivity extends BaseActivityNew {

    /**
     * The fields below are filled by the generated injector when ButterKnife.inject(this) runs in
     * onCreate, and stay null until then.
     */
    @InjectView(R.id.flowTagLayout)
    FlowTagLayout flowTagLayout;
    @InjectView(R.id.recyclerViewAnalysis)
    RecyclerView recyclerViewAnalysis;

    @InjectView(R.id.tvEstPurpricec)
    TextView tvEstPurpricec;
    @InjectView(R.id.tvEstRetailpricec)
    TextView tvEstRetailpricec;
    @InjectView(R.id.tvEstPurpriceb)
    TextView tvEstPurpriceb;
    @InjectView(R.id.tvEstRetailpriceb)
    TextView tvEstRetailpriceb;
    @InjectView(R.id.tvEstPurpricea)
    TextView tvEstPurpricea;
    @InjectView(R.id.tvEstRetailpricea)
    TextView tvEstRetailpricea;

    @InjectView(R.id.recyclerViewMktRecord)
    RecyclerView recyclerViewMktRecord;
    @InjectView(R.id.recyclerViewCarTranRecord)
    RecyclerView recyclerViewCarTranRecord;
    @InjectView(R.id.etEvaOfPrice)
    DelEditText etEvaOfPrice;
    @InjectView(R.id.etPurchasingPrice)
    DelEditText etPurchasingPrice;
    @InjectView(R.id.stvVehCondition)
    SpannableTextView stvVehCondition;
    @InjectView(R.id.stvEvaOfPriceHint)
    SpannableTextView stvEvaOfPriceHint;
    @InjectView(R.id.stvPurchasingPrice)
    SpannableTextView stvPurchasingPrice;
    @InjectView(R.id.layoutCarTranRecord)
    LinearLayout layoutCarTranRecord;
    @InjectView(R.id.layoutMktRecord)
    LinearLayout layoutMktRecord;
    @InjectView(R.id.recyclerviewGetDownMenuData)
    RecyclerView recyclerviewGetDownMenuData;

    /**
     * Sent to the estimate-result request and to the save request.
     */
    private String carId = "";//车辆Id
    /**
     * Sent, together with modelid, to the market-record request.
     */
    private String paraId = "";//入参id
    /**
     * Sent to both record requests.
     */
    private String modelid = "";//车型Id
    private String modelName = "";

    /**
     * Controls only the back button; a successful save sets result 23 whether or not this flag is
     * set.
     */
    private boolean isSetResult = true;//是否设置返回码

    /**
     * The two record adapters are filled by the last two steps of the request chain.
     */
    private UsedCarMktRecordListAdapter mUsedCarMktRecordListAdapter;//车型市场成交记录分析
    private UsedCarTrantRecordListAdapter mUsedCarTranRecordListAdapter;//车型该车记录

    /**
     * 页面跳转
     */
    public static void goActivity(Activity context, String carId, String paraId, String modelid, String modelName, /*是否设置返回结果码*/boolean isSetResult) {
        // The extra keys written here must match the keys initView reads. The request code 4100 is
        // the one the calling activity receives back in onActivityResult.
        Intent intent = new Intent(context, UsedCarValuationOnlineActivity.class);
        intent.putExtra("carId", carId);
        intent.putExtra("paraId", paraId);
        intent.putExtra("modelid", modelid);
        intent.putExtra("modelName", modelName);
        intent.putExtra("isSetResult", isSetResult);
        context.startActivityForResult(intent, 4100);
    }

    @Override
    public void initToolBar() {
        mCommonToolbar.setCenterTitle("评估上架");
        mCommonToolbar.setLeftImageview(R.drawable.titlebar_back);
        mCommonToolbar.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Result 23 tells the caller to refresh. When the flag is false, finishing without
                // a result makes the caller see the default canceled result instead.
                if (isSetResult) {
                    setResult(23);
                }
                finish();
            }
        });
        mCommonToolbar.setRightTextviewText("保存");
        mCommonToolbar.setRightTextviewColor(com.allen.library.R.color.white);
        mCommonToolbar.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The evaluation field carries the label marked as acquisition price, and the
                // purchasing field carries the retail-price label, so the variable names here are
                // swapped relative to their content.
                String evaPrice = etEvaOfPrice.getText().toString().trim();//收购价
                String purchasePrice = etPurchasingPrice.getText().toString().trim();//零售价

                if (StringUtils.isEmpty(evaPrice)) {
                    ToastUtils.showToast("请输入收购价");
                    return;
                }
                if (StringUtils.isEmpty(purchasePrice)) {
                    ToastUtils.showToast("请输入零售价");
                    return;
                }
                // checkedArray stays empty until the user picks a dropdown item. It is reset to
                // empty when the adapter reports a null selection.
                if (StringUtils.isEmpty(checkedArray)) {
                    ToastUtils.showToast("请选择上架建议");
                    return;
                }
                // initView presets vehCondition to the first tag, and the tag listener only ever
                // assigns non-empty keys. This check therefore fails only if initView has not run.
                if (StringUtils.isEmpty(vehCondition)) {
                    ToastUtils.showToast("请选择本车状况");
                    return;
                }
                // The type code is "4". The third and fourth parameters go out empty, so the
                // argument order must match carCheck's parameter list.
                carCheck(carId, "4", checkedArray, evaPrice, "", "", vehCondition, purchasePrice);
            }
        });
    }

    @Override
    public void initView() {
        // Draws the three required-field labels; it does not depend on the intent extras read
        // after it.
        initHint();
        carId = getIntent().getStringExtra("carId");
        paraId = getIntent().getStringExtra("paraId");
        modelid = getIntent().getStringExtra("modelid");
        modelName = getIntent().getStringExtra("modelName");
        // Defaults to true when the caller passed no flag, matching the field's initial value.
        isSetResult = getIntent().getBooleanExtra("isSetResult", true);

        // The key equals the value for each tag, so getValue here and getKey in the listener yield
        // the same string.
        tagList.add(new CommonSelectBean("一般", "一般", true));
        tagList.add(new CommonSelectBean("良好", "良好", false));
        tagList.add(new CommonSelectBean("优秀", "优秀", false));
        // Preselects the first tag ("一般"), so a save works even if the user never taps a tag.
        vehCondition = tagList.get(0).getValue();

        recyclerviewGetDownMenuData.setLayoutManager(new LinearLayoutManager(this));
        mUsedCarGetDownMenuDataAdapter = new UsedCarGetDownMenuDataAdapter(mActivity);
        mUsedCarGetDownMenuDataAdapter.setOnSelectListener(new UsedCarGetDownMenuDataAdapter.OnSelectListener() {
            @Override
            public void onSelect(CheckBean.DataBean bean, int position) {
                if (bean != null) {
                    // Stores the code of the picked dropdown row, which the save handler sends as
                    // the listing suggestion.
                    checkedArray = bean.getCode();
                } else {
                    checkedArray = "";
                }
            }
        });
        recyclerviewGetDownMenuData.setAdapter(mUsedCarGetDownMenuDataAdapter);
        mTagAdapter = new TagAdapter(mActivity);
        // Mode 1 is the single-choice mode, so at most one tag index arrives in selectedList.
        flowTagLayout.setTagCheckedMode(1);//单选
        flowTagLayout.setAdapter(mTagAdapter);
        mTagAdapter.clearAndAddAll(tagList);
        flowTagLayout.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                try {
                    // An empty or null selection leaves both vehCondition and the tags' isSelect
                    // flags unchanged.
                    if (selectedList != null && selectedList.size() > 0) {
                        // The first selected index is mapped through tagList to its key. For
                        // example, tapping index 2 sets vehCondition to "优秀". The loop then marks
                        // only tag 2 as selected and clears the isSelect flag on tags 0 and 1.
                        vehCondition = tagList.get(selectedList.get(0)).getKey();
                        for (int i = 0; i < tagList.size(); i++) {
                            if (tagList.get(i).getKey().equals(vehCondition)) {
                                tagList.get(i).isSelect = true;
                            } else {
                                tagList.get(i).isSelect = false;
                            }
                        }
                        mTagAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    LogUtils.e(e.toString());
                }
            }
        });

        // The estimate summary is a three-column grid, with 2 pixels of spacing added by the
        // decoration below.
        recyclerViewAnalysis.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerViewAnalysis.addItemDecoration(new SpacesItemDecoration(2));
        mUsedCarEstResultAdapter = new UsedCarEstResultAdapter(mActivity);
        recyclerViewAnalysis.setAdapter(mUsedCarEstResultAdapter);

        recyclerViewMktRecord.setLayoutManager(new LinearLayoutManager(this));
        mUsedCarMktRecordListAdapter = new UsedCarMktRecordListAdapter(mActivity);
        recyclerViewMktRecord.setAdapter(mUsedCarMktRecordListAdapter);

        recyclerViewCarTranRecord.setLayoutManager(new LinearLayoutManager(this));
        mUsedCarTranRecordListAdapter = new UsedCarTrantRecordListAdapter(mActivity);
        recyclerViewCarTranRecord.setAdapter(mUsedCarTranRecordListAdapter);


    }

    @Override
    public void initData() {
        // Starts the request chain. Each later request is triggered by the one before it, so only
        // this one call is needed.
        getDownMenuData();
    }

    private void getDownMenuData() {
        // The menu type constant and the "VEH0018" code select which dropdown list the server
        // returns.
        HttpApi.ucGetDropDownMenuList(CarAddActivity.DropDownMenu.CONFIGUR, "VEH0018", new JsonCallback<BaseDataResponse<List<CheckBean.DataBean>>>(mActivity) {

            @Override
            public void handleStart() {
            }

            @Override
            public void handleSuccess(BaseDataResponse<List<CheckBean.DataBean>> dictionaryBeanBaseDataResponse) {
                try {
                    // A success value of 1 means the data is usable; any other value shows the
                    // server's info text.
                    if (dictionaryBeanBaseDataResponse.getSuccess() == 1) {
                        List<CheckBean.DataBean> datas = dictionaryBeanBaseDataResponse.getData();
                        // An empty or null list leaves the dropdown adapter's earlier contents in
                        // place.
                        if (datas != null && datas.size() > 0) {
                            mUsedCarGetDownMenuDataAdapter.clear();
                            mUsedCarGetDownMenuDataAdapter.addAll(datas);
                        }
                    } else {
                        ToastUtils.showToast(dictionaryBeanBaseDataResponse.getInfo());
                    }
                } catch (Exception e) {
                    LogUtils.e(e.toString());
                    ToastUtils.showToast(e.toString());
                } finally {
                    // Runs in finally so that the estimate request still starts after a server
                    // failure or an exception while filling the adapter.
                    getByEstResult();
                }
            }

            @Override
            public void handleError(Throwable ex) {
                LogUtils.e(ex.toString());
                dismissDialog();
                ToastUtils.showToast(R.string.common_server_error);
                // A network error also continues the chain, so one failed step does not block the
                // rest.
                getByEstResult();
            }
        });
    }

    /**
     * 车型市场成交记录分析
     */
    private void getByEstMktRecord() {
        // Market records are looked up by both paraId and modelid.
        HttpApi.usedCarGetByEstMktRecord(paraId, modelid, new JsonCallback<BaseDataResponse<List<GetByEstMktRecordResBean>>>(mActivity) {

            @Override
            public void handleStart() {
            }

            @Override
            public void handleSuccess(BaseDataResponse<List<GetByEstMktRecordResBean>> dictionaryBeanBaseDataResponse) {
                try {
                    if (dictionaryBeanBaseDataResponse.getSuccess() == 1) {
                        List<GetByEstMktRecordResBean> datas = dictionaryBeanBaseDataResponse.getData();
                        if (datas != null && datas.size() > 0) {
                            mUsedCarMktRecordListAdapter.clear();
                            mUsedCarMktRecordListAdapter.addAll(datas);
                        } else {
                            // Hides the whole market-record section when there are no rows,
                            // instead of showing an empty list.
                            layoutMktRecord.setVisibility(View.GONE);
                        }
                    } else {
                        ToastUtils.showToast(dictionaryBeanBaseDataResponse.getInfo());
                        layoutMktRecord.setVisibility(View.GONE);

                    }
                } catch (Exception e) {
                    LogUtils.e(e.toString());
                    ToastUtils.showToast(e.toString());
                } finally {
                    // Moves on to the transaction records whatever the outcome of this step.
                    getByEstTranRecord();
                }
            }

            @Override
            public void handleError(Throwable ex) {
                LogUtils.e(ex.toString());
                dismissDialog();
                ToastUtils.showToast(R.string.common_server_error);
                // On error the section is hidden and the chain continues to the last step.
                getByEstTranRecord();
                layoutMktRecord.setVisibility(View.GONE);

            }
        });
    }

    /**
     * 车型该车记录:有车型Id查询
     */
    private void getByEstTranRecord() {
        // The last step of the chain; neither its success nor its error path starts another
        // request.
        HttpApi.usedCarGetByEstTranRecord(modelid, new JsonCallback<BaseDataResponse<List<GetByEstTranRecordResBean>>>(mActivity) {

            @Override
            public void handleStart() {
            }

            @Override
            public void handleSuccess(BaseDataResponse<List<GetByEstTranRecordResBean>> dictionaryBeanBaseDataResponse) {
                try {
                    if (dictionaryBeanBaseDataResponse.getSuccess() == 1) {
                        List<GetByEstTranRecordResBean> datas = dictionaryBeanBaseDataResponse.getData();
                        if (datas != null && datas.size() > 0) {
                            mUsedCarTranRecordListAdapter.clear();
                            mUsedCarTranRecordListAdapter.addAll(datas);
                        } else {
                            // An empty list, a non-1 success value or a network error all hide the
                            // transaction section.
                            layoutCarTranRecord.setVisibility(View.GONE);
                        }
                    } else {
                        layoutCarTranRecord.setVisibility(View.GONE);
                        ToastUtils.showToast(dictionaryBeanBaseDataResponse.getInfo());
                    }
                } catch (Exception e) {
                    LogUtils.e(e.toString());
                    ToastUtils.showToast(e.toString());
                }
            }

            @Override
            public void handleError(Throwable ex) {
                LogUtils.e(ex.toString());
                dismissDialog();
                ToastUtils.showToast(R.string.common_server_error);
                layoutCarTranRecord.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 新车估值结果查询展示 车辆id和车型匹配结果
     */
    private void getByEstResult() {
        // Looked up by carId alone. Its results fill both the summary grid and the six price-range
        // text views.
        HttpApi.usedCarGetByEstResult(carId, new JsonCallback<BaseDataResponse<GetByEstResultResBean>>(mActivity) {

            @Override
            public void handleStart() {
            }

            @Override
            public void handleSuccess(BaseDataResponse<GetByEstResultResBean> dictionaryBeanBaseDataResponse) {
                try {
                    if (dictionaryBeanBaseDataResponse.getSuccess() == 1) {
                        GetByEstResultResBean mGetByEstResultResBean = dictionaryBeanBaseDataResponse.getData();
                        // A response with no data block falls through to the placeholder branch,
                        // which writes "-" into every range.
                        if (mGetByEstResultResBean != null && mGetByEstResultResBean.data != null) {
                            //评估结果数据
                            GetByEstResultResBean.DataBean dataBean = mGetByEstResultResBean.data;

                            // 获取评估结果数据集合
                            getAllEstResultDatas(dataBean);

                            //C收购价格区间
                            StringBuffer cc = new StringBuffer();
                            // Each range is the formatted minimum plus "-", followed by the
                            // formatted maximum. Min only gives text ending in "-", max only gives
                            // just the max, and neither gives empty text. That text goes to
                            // StringUtils.getString together with "-", the same placeholder the
                            // no-data branch uses.
                            if (!StringUtils.isEmpty(dataBean.estPurminpricec)) {
                                cc.append(StringUtils.doubleToString(dataBean.estPurminpricec)).append("-");
                            } else {
                                cc.append("");
                            }
                            if (!StringUtils.isEmpty(dataBean.estPurmaxpricec)) {
                                cc.append(StringUtils.doubleToString(dataBean.estPurmaxpricec));
                            } else {
                                cc.append("");
                            }
                            // The same pattern repeats for the C, B and A grades, each with an
                            // acquisition and a retail range. The min and max fields must be kept
                            // paired when a grade is edited.
                            tvEstPurpricec.setText(StringUtils.getString(cc.toString(), "-"));

                            //C零售价格区间
                            StringBuffer rc = new StringBuffer();
                            if (!StringUtils.isEmpty(dataBean.estRetailminpricec)) {
                                rc.append(StringUtils.doubleToString(dataBean.estRetailminpricec)).append("-");
                            } else {
                                rc.append("");
                            }
                            if (!StringUtils.isEmpty(dataBean.estRetailmaxpricec)) {
                                rc.append(StringUtils.doubleToString(dataBean.estRetailmaxpricec));
                            } else {
                                rc.append("");
                            }
                            tvEstRetailpricec.setText(StringUtils.getString(rc.toString(), "-"));

                            //B收购价格区间
                            StringBuffer bb = new StringBuffer();
                            if (!StringUtils.isEmpty(dataBean.estPurminpriceb)) {
                                bb.append(StringUtils.doubleToString(dataBean.estPurminpriceb)).append("-");
                            } else {
                                bb.append("");
                            }
                            if (!StringUtils.isEmpty(dataBean.estPurmaxpriceb)) {
                                bb.append(StringUtils.doubleToString(dataBean.estPurmaxpriceb));
                            } else {
                                bb.append("");
                            }
                            tvEstPurpriceb.setText(StringUtils.getString(bb.toString(), "-"));

                            //B零售价格区间
                            StringBuffer rb = new StringBuffer();
                            if (!StringUtils.isEmpty(dataBean.estRetailminpriceb)) {
                                rb.append(StringUtils.doubleToString(dataBean.estRetailminpriceb)).append("-");
                            } else {
                                rb.append("");
                            }
                            if (!StringUtils.isEmpty(dataBean.estRetailmaxpriceb)) {
                                rb.append(StringUtils.doubleToString(dataBean.estRetailmaxpriceb));
                            } else {
                                rb.append("");
                            }
                            tvEstRetailpriceb.setText(StringUtils.getString(rb.toString(), "-"));

                            //A收购价格区间
                            StringBuffer ca = new StringBuffer();
                            if (!StringUtils.isEmpty(dataBean.estPurminpricea)) {
                                ca.append(StringUtils.doubleToString(dataBean.estPurminpricea)).append("-");
                            } else {
                                ca.append("");
                            }
                            if (!StringUtils.isEmpty(dataBean.estPurmaxpricea)) {
                                ca.append(StringUtils.doubleToString(dataBean.estPurmaxpricea));
                            } else {
                                ca.append("");
                            }
                            tvEstPurpricea.setText(StringUtils.getString(ca.toString(), "-"));

                            //A零售价格区间
                            StringBuffer ra = new StringBuffer();
                            if (!StringUtils.isEmpty(dataBean.estRetailminpricea)) {
                                ra.append(StringUtils.doubleToString(dataBean.estRetailminpricea)).append("-");
                            } else {
                                ra.append("");
                            }
                            if (!StringUtils.isEmpty(dataBean.estRetailmaxpricea)) {
                                ra.append(StringUtils.doubleToString(dataBean.estRetailmaxpricea));
                            } else {
                                ra.append("");
                            }
                            tvEstRetailpricea.setText(StringUtils.getString(ra.toString(), "-"));

                        } else {
                            // With no data every grade's ranges show "-", so nothing stays on
                            // screen from an earlier load.
                            tvEstPurpricec.setText("-");
                            tvEstRetailpricec.setText("-");

                            tvEstPurpriceb.setText("-");
                            tvEstRetailpriceb.setText("-");

                            tvEstPurpricea.setText("-");
                            tvEstRetailpricea.setText("-");
                        }
                    } else {
                        // On a non-1 success value the text views keep whatever they showed
                        // before.
                        ToastUtils.showToast(dictionaryBeanBaseDataResponse.getInfo());
                    }
                } catch (Exception e) {
                    LogUtils.e(e.toString());
                    ToastUtils.showToast(e.toString());
                } finally {
                    // Starts the market-record step from finally, so the chain survives exceptions
                    // while formatting.
                    getByEstMktRecord();
                }
            }

            @Override
            public void handleError(Throwable ex) {
                LogUtils.e(ex.toString());
                dismissDialog();
                ToastUtils.showToast(R.string.common_server_error);
                getByEstMktRecord();
            }
        });
    }

    /**
     * 获取评估结果数据集合
     */
    private void getAllEstResultDatas(GetByEstResultResBean.DataBean dataBean) {

        // Builds seven label/value rows in a fixed order, and the grid shows them in that order.
        List<CommonSelectBean> mDatas = new ArrayList<>();

        //折旧价格区间
        StringBuffer estPbminmaxPrice = new StringBuffer();
        if (!StringUtils.isEmpty(dataBean.estPbminprice)) {
            estPbminmaxPrice.append(StringUtils.doubleToString(dataBean.estPbminprice));
        }
        // The separator depends on the sign of the maximum: "-" when it parses to 0 or more, "～"
        // when it is negative. That keeps a negative max readable; min -3 with max -1 yields the
        // formatted -3, then "～", then the formatted -1, rather than a double minus.
        if (!StringUtils.isEmpty(dataBean.estPbmaxprice)) {
            if (StringUtils.stringToDouble(dataBean.estPbmaxprice) >= 0) {
                estPbminmaxPrice.append("-");
            } else {
                estPbminmaxPrice.append("～");
            }
            estPbminmaxPrice.append(StringUtils.doubleToString(dataBean.estPbmaxprice));
        }

        //市场行情
        StringBuffer estMktminmaxPrice = new StringBuffer();
        // Market-price range, built the same way as the depreciation range above.
        if (!StringUtils.isEmpty(dataBean.estMktminprice)) {
            estMktminmaxPrice.append(StringUtils.doubleToString(dataBean.estMktminprice));
        }
        if (!StringUtils.isEmpty(dataBean.estMktmaxprice)) {
            if (StringUtils.stringToDouble(dataBean.estMktmaxprice) >= 0) {
                estMktminmaxPrice.append("-");
            } else {
                estMktminmaxPrice.append("～");
            }
            estMktminmaxPrice.append(StringUtils.doubleToString(dataBean.estMktmaxprice));
        }

        //历史成交
        StringBuffer estTranminmaxPrice = new StringBuffer();
        // Historical-transaction range, built the same way.
        if (!StringUtils.isEmpty(dataBean.estTranminprice)) {
            estTranminmaxPrice.append(StringUtils.doubleToString(dataBean.estTranminprice));
        }
        if (!StringUtils.isEmpty(dataBean.estTranmaxprice)) {
            if (StringUtils.stringToDouble(dataBean.estTranmaxprice) >= 0) {
                estTranminmaxPrice.append("-");
            } else {
                estTranminmaxPrice.append("～");
            }
            estTranminmaxPrice.append(StringUtils.doubleToString(dataBean.estTranmaxprice));
        }

        //公里折价数
        StringBuffer estMileagemindisabc = new StringBuffer();
        // Mileage-discount range, built the same way.
        if (!StringUtils.isEmpty(dataBean.estMileagemindis)) {
            estMileagemindisabc.append(StringUtils.doubleToString(dataBean.estMileagemindis));
        }
        if (!StringUtils.isEmpty(dataBean.estMileagemaxdis)) {
            if (StringUtils.stringToDouble(dataBean.estMileagemaxdis) >= 0) {
                estMileagemindisabc.append("-");
            } else {
                estMileagemindisabc.append("～");
            }
            estMileagemindisabc.append(StringUtils.doubleToString(dataBean.estMileagemaxdis));
        }

        //车况折价数
        StringBuffer estcarcondisabc = new StringBuffer();
        // The condition-discount row pairs the minimum from grade c with the maximum from grade a,
        // so it spans all three grades.
        if (!StringUtils.isEmpty(dataBean.estCarconmindisc)) {
            estcarcondisabc.append(StringUtils.doubleToString(dataBean.estCarconmindisc));
        }
        if (!StringUtils.isEmpty(dataBean.estCarconmaxdisa)) {
            if (StringUtils.stringToDouble(dataBean.estCarconmaxdisa) >= 0) {
                estcarcondisabc.append("-");
            } else {
                estcarcondisabc.append("～");
            }
            estcarcondisabc.append(StringUtils.doubleToString(dataBean.estCarconmaxdisa));
        }

        //新车价格
        StringBuffer stylePrice = new StringBuffer();
        // A single value with no range; the row is empty when the field is blank.
        if (!StringUtils.isEmpty(dataBean.stylePrice)) {
            stylePrice.append(StringUtils.doubleToString(dataBean.stylePrice));
        }

        //残值率
        StringBuffer residualBuffer = new StringBuffer();
        // Residual bounds arrive as fractions, are multiplied by 100, are formatted with
        // doubleToOneString, and get "%" appended; 0.45 becomes 45.0 before formatting. If the
        // text does not parse, the raw string is shown without "%".
        if (!StringUtils.isEmpty(dataBean.residualLower)) {
            String value = dataBean.residualLower;
            try {
                value = StringUtils.doubleToOneString(Double.valueOf(dataBean.residualLower)*100) + "%";
            } catch (Exception e) {

            }
            residualBuffer.append(value);
        }
        if (!StringUtils.isEmpty(dataBean.residualUpper)) {
            // The upper bound is always preceded by "-", so a missing lower bound produces text
            // that starts with "-".
            residualBuffer.append("-");
            String value = dataBean.residualUpper;
            try {
                value = StringUtils.doubleToOneString(Double.valueOf(dataBean.residualUpper)*100) + "%";
            } catch (Exception e) {

            }
            residualBuffer.append(value);
        }

        mDatas.add(new CommonSelectBean("折旧价格", estPbminmaxPrice.toString()));
        mDatas.add(new CommonSelectBean("市场行情", estMktminmaxPrice.toString()));
        mDatas.add(new CommonSelectBean("历史成交", estTranminmaxPrice.toString()));

        mDatas.add(new CommonSelectBean("公里折价数", estMileagemindisabc.toString()));
        mDatas.add(new CommonSelectBean("车况折价", estcarcondisabc.toString()));
        mDatas.add(new CommonSelectBean("新车价格", stylePrice.toString()));
        mDatas.add(new CommonSelectBean("残值率", residualBuffer.toString()));

        // Replaces the grid's previous rows so repeated loads do not stack up.
        mUsedCarEstResultAdapter.clear();
        mUsedCarEstResultAdapter.addAll(mDatas);

    }

    /**
     * 上架接口
     */
    private void carCheck(String carId, String type
            , String para1 /*上架建议*/
            , String para2 /*收购价格*/
            , String para3
            , String para4
            , String para5 /*本车状况*/
            , String para6 /*零售价*/) {
        // The trailing empty string is an extra argument to checkModify that this screen never
        // fills.
        HttpApi.checkModify(carId, type, para1, para2, para3, para4, para5, para6, "", new JsonCallback<BaseDataResponse<DictionaryBean>>(mActivity) {


            @Override
            public void handleStart() {
                // The progress dialog opens when the request starts. It is closed in the finally
                // block on success and in the error handler on failure.
                showDialog();
            }

            @Override
            public void handleSuccess(BaseDataResponse<DictionaryBean> response) {
                try {
                    // The server's info text is shown whether or not the save succeeded, so the
                    // user always sees its message.
                    ToastUtils.showToast(response.getInfo());
                    if (response.success == 1) {
                        // Result 23 is set here even when isSetResult is false, so a successful
                        // save always signals the caller.
                        setResult(23);
                        finish();
                    }

                } catch (Exception e) {
                    // An exception while handling the response shows the generic server error
                    // instead of crashing the screen.
                    ToastUtils.showToast(R.string.common_server_error);
                } finally {
                    dismissDialog();
                }
            }

            @Override
            public void handleError(Throwable ex) {
                ToastUtils.showToast(R.string.common_server_error);
                dismissDialog();
            }
        });
    }

    /**
     * An inner, non-static class; the analysis grid creates it with a spacing of 2.
     */
    public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

        private int space;

        public SpacesItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Every item gets left, right and bottom space. Only the item at adapter position 0
            // also gets top space, which stops the gaps between stacked items from doubling.
            outRect.left = space;
            outRect.right = space;
            outRect.bottom = space;

            // Add top margin only for the first item to avoid double space between items
            if (parent.getChildPosition(view) == 0) {
                outRect.top = space;
            }
        }
    }

    /**
     * Holds the selected dropdown code; it stays empty until the user picks a row. vehCondition
     * holds the selected condition key. The save handler reads both.
     */
    private String checkedArray = "";
    private String vehCondition = "";

    private TagAdapter mTagAdapter;
    /**
     * Shared between the tag adapter and the select listener. The listener changes isSelect on
     * these same objects and then notifies the adapter to redraw.
     */
    private List<CommonSelectBean> tagList = new ArrayList<>();
    private UsedCarEstResultAdapter mUsedCarEstResultAdapter;//评估结果
    private UsedCarGetDownMenuDataAdapter mUsedCarGetDownMenuDataAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields after the base class's onCreate has run.
        ButterKnife.inject(this);
    }

    @Override
    public int getLayoutId() {
        // The layout must contain every id the injector looks up, or injection fails.
        return R.layout.activity_car_valuation_online;
    }

    private void initHint() {
        // Each label is drawn as black text followed by a red asterisk, marking the field as
        // required.
        setHintSlice(stvVehCondition, "本车车况 ", R.color.common_text_black, "*", com.yancy.imageselector.R.color.red);
        setHintSlice(stvEvaOfPriceHint, "收购价 ", R.color.common_text_black, "*", com.yancy.imageselector.R.color.red);
        setHintSlice(stvPurchasingPrice, "零售价 ", R.color.common_text_black, "*", com.yancy.imageselector.R.color.red);
    }

    private void setHintSlice(SpannableTextView stv, String firstName, int firstColorResId, String secondName, int secondColorResId) {
        // Clears earlier slices first, so calling this again on the same view replaces the label
        // instead of appending to it.
        stv.removeAllSlice();
        stv.addSlice(new Slice.Builder(firstName).textColor(AppUtils.getResource().getColor(firstColorResId)).build());
        stv.addSlice(new Slice.Builder(secondName).textColor(AppUtils.getResource().getColor(secondColorResId)).build());
        // The slices appear on screen only after display is called.
        stv.display();
    }

}
