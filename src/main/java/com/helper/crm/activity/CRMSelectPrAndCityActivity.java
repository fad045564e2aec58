/*
 * Lets the user pick a province and one of its cities, then returns both choices to the screen
 * that started it. The screen loads provinces through HttpApi, preselects the first one and
 * immediately requests that province's cities, preselecting the first city too. Tapping a province
 * stores it and reloads the city list. The confirm button returns proBean and cityBean with
 * RESULT_OK only when both are set. initData attaches listeners to the adapters built in initView,
 * so initView has to run before it.
 */
package com.helper.crm.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.admin.frameworks.R;
import com.helper.crm.adapter.CRMSelectProAndCityAdapter;
import com.helper.usedcar.base.BaseActivityNew;
import com.helper.usedcar.bean.response.BaseDataResponse;
import com.helper.usedcar.http.HttpApi;
import com.helper.usedcar.http.callback.JsonCallback;
import com.zensazo.helper.bean.DictionaryBean;
import com.zensazo.helper.utils.ToastUtils;
import com.utils.LogUtils;
import com.views.recyclerview.EasyRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class CRMSelectPrAndCityActivity extends BaseActivityNew {

    /**
     * goCRMSelectPrAndCityActivity starts this screen under this request code, and the result
     * comes back under the same code.
     */
    public static final int CRMSelectPrAndCityActivityReqCode = 199;
    @InjectView(R.id.recyclePro)
    EasyRecyclerView recyclePro;
    @InjectView(R.id.recycleCity)
    EasyRecyclerView recycleCity;
    private CRMSelectProAndCityAdapter selectProAdapter;
    private CRMSelectProAndCityAdapter selectCityAdapter;
    private List<DictionaryBean> proList = new ArrayList<>();
    private List<DictionaryBean> cityList = new ArrayList<>();

    /**
     * Null means nothing is chosen. The confirm handler refuses to return while either one is
     * null.
     */
    private DictionaryBean proBean = null;
    private DictionaryBean cityBean = null;

    /**
     * The caller receives the chosen beans as the extras "proBean" and "cityBean" once the user
     * confirms.
     */
    public static void goCRMSelectPrAndCityActivity(Activity activity) {
        Intent intent = new Intent(activity, CRMSelectPrAndCityActivity.class);
        activity.startActivityForResult(intent, CRMSelectPrAndCityActivityReqCode);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_crm_select_prandcity;
    }

    @Override
    public void initToolBar() {
        mCommonToolbar.setCenterTitle("选择省市");
        mCommonToolbar.setLeftImageview(R.drawable.titlebar_back);
        mCommonToolbar.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mCommonToolbar.setRightTextviewText("确定");
        mCommonToolbar.setRightTextviewColor(com.allen.library.R.color.white);
        mCommonToolbar.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getCityList resets cityBean at the start of every reload. Confirming while
                // cities are still loading, or after an empty city reply, therefore shows the
                // toast instead of returning.
                if( proBean==null|| cityBean==null)
                {
                    ToastUtils.showToast("请选择省市");
                }else {
                    Intent intent=new Intent();
                    intent.putExtra("proBean",proBean);
                    intent.putExtra("cityBean",cityBean);
                    setResult(RESULT_OK,intent);
                    finish();
                }
            }
        });
    }

    @Override
    public void initView() {
        recyclePro.setLayoutManager(new LinearLayoutManager(this));
        recyclePro.setItemDecoration(ContextCompat.getColor(this, R.color.common_divider_narrow), 1, 0, 0);
        recycleCity.setLayoutManager(new LinearLayoutManager(this));
        recycleCity.setItemDecoration(ContextCompat.getColor(this, R.color.common_divider_narrow), 1, 0, 0);
        // The two lists use separate adapters of the same type, so each one keeps its own checked
        // position and listener.
        selectProAdapter = new CRMSelectProAndCityAdapter(mActivity);
        selectCityAdapter = new CRMSelectProAndCityAdapter(mActivity);
        recyclePro.setAdapter(selectProAdapter);
        recycleCity.setAdapter(selectCityAdapter);
    }

    /**
     * 获取省份
     */
    public void getProList() {
        // When proList already holds provinces, the adapter is refilled from it without a request.
        // This branch changes neither the checked position nor the city list.
        if (proList != null && proList.size() > 0) {

            selectProAdapter.clear();
            selectProAdapter.addAll(proList);
        } else {
            HttpApi.CRMGetProvinceRegion(new JsonCallback<BaseDataResponse<List<DictionaryBean>>>(mActivity) {
                @Override
                public void handleStart() {
                    showDialog();
                }

                @Override
                public void handleSuccess(BaseDataResponse<List<DictionaryBean>> listBaseDataResponse) {
                    try {
                        if (listBaseDataResponse != null) {
                            // proList takes whatever the server sent, which can be null. A later
                            // getProList call then goes back to the network.
                            proList = listBaseDataResponse.getData();
                            if (proList != null && proList.size() > 0) {
                                selectProAdapter.clear();
                                selectProAdapter.addAll(proList);
                                // The first province is preselected and its cities are requested
                                // at once. For example, with provinces [A, B], A is checked,
                                // proBean becomes A, and A's key is sent to getCityList.
                                selectProAdapter.setCheckedPosition(0);
                                proBean=proList.get(0);
                                getCityList(proBean.getKey());
                            } else {
                                // With no provinces, the list shows its empty view and the
                                // server's info message is shown. proBean stays null, so
                                // confirming is refused.
                                recyclePro.showEmpty();
                                ToastUtils.showToast(listBaseDataResponse.getInfo());
                            }
                        } else {
                            recyclePro.showEmpty();
                        }
                    } catch (Exception e) {
                        ToastUtils.showToast(R.string.common_server_error);
                        LogUtils.e(e.toString());
                    } finally {
                        dismissDialog();
                    }
                }

                @Override
                public void handleError(Throwable error) {
                    // The failure path dismisses the dialog itself, because the finally block only
                    // covers handleSuccess.
                    dismissDialog();
                    ToastUtils.showToast(R.string.common_server_error);
                }
            });
        }
    }

    /**
     * 获取城市
     */
    public void getCityList(String str) {
        // Each call replaces the city list with the cities of the given province key. cityBean and
        // the shown cities are cleared first; cityBean is set again only when the new list is non-empty.
        cityBean = null;
        // Clearing before the request keeps the previous province's cities from staying visible
        // while the new ones load.
        selectCityAdapter.clear();
        HttpApi.CRMGetRegionByRgnCd(str, new JsonCallback<BaseDataResponse<List<DictionaryBean>>>(mActivity) {
            @Override
            public void handleStart() {
                showDialog();
            }

            @Override
            public void handleSuccess(BaseDataResponse<List<DictionaryBean>> listBaseDataResponse) {
                try {
                    if (listBaseDataResponse != null) {
                        cityList = listBaseDataResponse.getData();
                        if (cityList != null && cityList.size() > 0) {
                            // Clearing again leaves only this reply's cities in the adapter,
                            // whatever was added since the request was sent.
                            selectCityAdapter.clear();
                            selectCityAdapter.addAll(cityList);
                            selectCityAdapter.setCheckedPosition(0);
                            cityBean=cityList.get(0);
                        } else {
                            // cityBean is still null from the start of this call, so the user
                            // cannot confirm until another province yields cities.
                            recycleCity.showEmpty();
                            ToastUtils.showToast(listBaseDataResponse.getInfo());
                        }
                    } else {
                        recycleCity.showEmpty();
                    }
                } catch (Exception e) {
                    ToastUtils.showToast(R.string.common_server_error);
                    LogUtils.e(e.toString());
                } finally {
                    dismissDialog();
                }
            }

            @Override
            public void handleError(Throwable error) {
                dismissDialog();
                ToastUtils.showToast(R.string.common_server_error);
            }
        });
    }

    @Override
    public void initData() {
        // A province tap checks the row, records it in proBean, and reloads cities for its key.
        // That reload also resets cityBean until the reply arrives.
        selectProAdapter.setOnSelectListener(new CRMSelectProAndCityAdapter.OnSelectListener() {
            @Override
            public void onSelect(DictionaryBean data, int position) {
                selectProAdapter.setCheckedPosition(position);
                // proBean is read from the adapter data at the tapped position. A null data
                // argument skips the city reload, but the position is still recorded.
                proBean= selectProAdapter.getAllData().get(position);
                if (data != null) {
                    getCityList(data.getKey());
                }
            }


        });
        selectCityAdapter.setOnSelectListener(new CRMSelectProAndCityAdapter.OnSelectListener() {
            @Override
            public void onSelect(DictionaryBean data, int position) {
                selectCityAdapter.setCheckedPosition(position);
                // A city tap only updates the checked row and cityBean, and starts no request.
                cityBean= selectCityAdapter.getAllData().get(position);
            }
        });

        // proList starts as an empty list, so on a fresh start these adds contribute nothing, and
        // getProList then fetches from the server.
        selectProAdapter.addAll(proList);
        selectCityAdapter.addAll(proList);
        getProList();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This fills recyclePro and recycleCity through the generated injector. initView and
        // initData both dereference them.
        ButterKnife.inject(this);
    }

}
