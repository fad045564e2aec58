/*
 * Lets the user pick a province and then a city from server lists, and returns both names and
 * codes to the caller. initData requests the provinces. On success the first province is
 * preselected, its codes are stored and its cities are requested. Tapping another province stores
 * its codes and requests its cities, which rebuilds the city list. Tapping a city finishes with
 * RESULT_OK and an intent holding pro_code, pro_name, city_code and city_name.
 */
package com.helper.loan_by_car.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import butterknife.InjectView;

import com.example.admin.frameworks.R;
import com.helper.loan_by_car.adapter.CityAdapter;
import com.helper.loan_by_car.adapter.ProviceAdapter;
import com.helper.loan_by_car.bean.CityBean;
import com.helper.loan_by_car.bean.ProviceBean;
import com.helper.usedcar.base.BaseActivityNew;
import com.helper.usedcar.bean.response.BaseDataResponse;
import com.helper.usedcar.http.HttpApi;
import com.helper.usedcar.http.callback.JsonCallback;
import com.zensazo.helper.utils.ToastUtils;
import com.utils.ConstantEnum;
import com.utils.LogUtils;
import com.views.recyclerview.EasyRecyclerView;

import java.util.List;

public class SelectCityActivity extends BaseActivityNew {
    @InjectView(R.id.easyRecycleViewProvince)
    EasyRecyclerView easyRecycleViewProvince;
    @InjectView(R.id.easyRecycleViewCity)
    EasyRecyclerView easyRecycleViewCity;
    /**
     * Name and code of the province whose cities were last requested. They are set by the
     * preselection and by each province tap, and copied into the result when a city is tapped.
     */
    private String proCode;
    private String proName;

    @Override
    public void initToolBar() {
        mCommonToolbar.setCenterTitle("选择城市");
        mCommonToolbar.setLeftImageview(R.drawable.titlebar_back);
        mCommonToolbar.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_city;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        getProvicesList();

    }

    /**
     * The caller must handle requestCod in onActivityResult to read the chosen province and city
     * extras.
     */
    public static void startSelf(Activity activity, int requestCod) {
        Intent intent = new Intent(activity, SelectCityActivity.class);
        activity.startActivityForResult(intent, requestCod);
    }

    private void getProvicesList() {
        HttpApi.getProvicesList(new JsonCallback<BaseDataResponse<List<ProviceBean>>>(mActivity) {
            @Override
            public void handleStart() {

                showDialog();
            }

            @Override
            public void handleSuccess(BaseDataResponse<List<ProviceBean>> response) {
                try {
                    if (1 == response.success) {
                        List<ProviceBean> proviceBeanList = response.getData();
                        // A null or empty province list skips afterGetProvices. The province view
                        // then gets no adapter, and no city request is made.
                        if (proviceBeanList != null && proviceBeanList.size() != 0) {
                            afterGetProvices(proviceBeanList);
                        }
                    } else {
                        if (!TextUtils.isEmpty(response.info)) {
                            ToastUtils.showToast(response.info);
                        }
                    }
                } catch (Exception e) {
                    LogUtils.d("exception", e.toString());
                } finally {
                    dismissDialog();
                }
            }

            @Override
            public void handleError(Throwable e) {
                // Errors are logged and the dialog closed, so the screen stays without lists.
                if (null != e) {
                    LogUtils.d("error", e.toString());
                }
                dismissDialog();
            }
        });
    }

    private void afterGetProvices(final List<ProviceBean> proviceBeanList) {
        // A new ProviceAdapter is built on each call, replacing any earlier one, so the listener
        // below always indexes the list passed in here.
        final ProviceAdapter proviceAdapter = new ProviceAdapter(this);
        easyRecycleViewProvince.setAdapter(proviceAdapter);

        setRecycleView(easyRecycleViewProvince);
        proviceAdapter.clear();
        //先单选第一项
        ProviceBean proviceBean = proviceBeanList.get(0);
        // The flag is set before addAll, so the bean already carries it when the adapter receives
        // the list. Only this first entry is marked.
        proviceBean.isSelected = true;
        proName = proviceBean.proName;
        // Codes are stored before the city request, so a city picked from the first list pairs
        // with the first province.
        proCode = proviceBean.proCd;
        proviceAdapter.addAll(proviceBeanList);
        //获取第一项对应的城市列表
        if (null != proviceBean) {
            getCityList(proviceBean.proKey);

        }
        proviceAdapter.setViewClickListener(new ProviceAdapter.OnViewClickListener() {
            @Override
            public void clickItem(int pos) {
                // pos indexes proviceBeanList directly, so the adapter must keep the order it was
                // given.
                ProviceBean proviceBean = proviceBeanList.get(pos);
                String proKey = proviceBean.proKey;
                proName = proviceBean.proName;
                // The stored codes change before the city request is sent. The result therefore
                // carries the province last tapped.
                proCode = proviceBean.proCd;
                getCityList(proKey);
            }
        });

    }

    private void getCityList(String provice) {
        // An empty or null key returns before any request, so the city list keeps its previous
        // rows.
        if (TextUtils.isEmpty(provice)) {
            return;
        }
        HttpApi.getCityList(ConstantEnum.Region.CITY, provice, new JsonCallback<BaseDataResponse<List<CityBean>>>(this) {
            @Override
            public void handleStart() {
                showDialog();
            }

            @Override
            public void handleSuccess(BaseDataResponse<List<CityBean>> response) {
                try {
                    // On success the data goes straight to afterGetCityList, which replaces the
                    // whole city adapter.
                    if (1 == response.success) {
                        List<CityBean> cityList = response.getData();
                        afterGetCityList(cityList);
                    } else {
                        if (!TextUtils.isEmpty(response.info)) {
                            ToastUtils.showToast(response.info);
                        }
                    }
                } catch (Exception e) {
                    LogUtils.d("exception", e.toString());
                } finally {
                    dismissDialog();
                }
            }

            @Override
            public void handleError(Throwable e) {
                if (null != e) {
                    LogUtils.d("error", e.toString());
                }
                dismissDialog();
            }
        });
    }

    private void afterGetCityList(final List<CityBean> cityList) {

        // A fresh CityAdapter is set on every province change, so rows of the previously shown
        // province disappear along with the old adapter.
        final CityAdapter cityAdapter = new CityAdapter(this);
        setRecycleView(easyRecycleViewCity);
        easyRecycleViewCity.setAdapter(cityAdapter);
        cityAdapter.clear();
        cityAdapter.addAll(cityList);
        cityAdapter.setViewClickListener(new CityAdapter.OnViewClickListener() {
            @Override
            public void clickItem(int pos) {
                Intent intent = new Intent();
                // pos indexes cityList, the same list handed to this adapter. proCode and proName
                // are read at tap time, not when the list was built.
                CityBean cityBean = cityList.get(pos);
                String cityName = cityBean.cityName;
                String cityCode = cityBean.cityCd;
                intent.putExtra("pro_code", proCode);
                intent.putExtra("city_code", cityCode);
                intent.putExtra("city_name", cityName);
                intent.putExtra("pro_name", proName);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * Shared setup for both lists: a vertical linear layout, a divider in the narrow divider
     * colour, and the common empty and network-error layouts.
     */
    private void setRecycleView(EasyRecyclerView easyRecyclerView) {
        easyRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        easyRecyclerView.setItemDecoration(ContextCompat.getColor(this, R.color.common_divider_narrow), LinearLayoutManager.VERTICAL, 0, 0);
        easyRecyclerView.setEmptyView(R.layout.common_empty_view);
        easyRecyclerView.setErrorView(R.layout.common_net_error_view);
    }
}
