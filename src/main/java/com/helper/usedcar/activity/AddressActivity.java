/*
 * Region picker. onCreate loads a province list from the dictionary endpoint with code group
 * "VEH0029" and shows it in the ListView. Tapping a row returns that row's code and name as
 * "cityId" and "cityName" with RESULT_OK and finishes the screen. Tapping the province row hides
 * the city row, empties the city list and reloads the provinces. initCityData posts provinceId as
 * rgnCd and fills the same ListView through a city adapter. Each request carries role details
 * picked from the employee's funauth entries.
 */
package com.helper.usedcar.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.google.gson.Gson;
import com.helper.usedcar.adapter.AddressCityAdapter;
import com.helper.usedcar.adapter.AddressProvinceAdapter;
import com.helper.usedcar.bean.NetAddressCityEntry;
import com.helper.usedcar.bean.NetAddressProvinceEntry;
import com.zensazo.helper.ConfigNew;
import com.zensazo.helper.utils.ToastUtils;
import com.zensazo.helper.utils.Utils;
import com.orhanobut.logger.Logger;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class AddressActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    @InjectView(R.id.v_addressCity_province)
    View vAddressCityProvince;
    @InjectView(R.id.linear_addressCity_province)
    LinearLayout linearAddressCityProvince;
    @InjectView(R.id.linear_addressCity_city)
    LinearLayout linearAddressCityCity;
    @InjectView(R.id.address_listview)
    ListView addressListview;
    private EmployeeBean employeeBean;
    private String nubmer;
    private NetAddressProvinceEntry.DataBean provinceEntry;
    private NetAddressCityEntry.DataBean cityEntry;
    private AddressCityAdapter cityAdapter;
    private AddressProvinceAdapter provinceAdapter;
    /**
     * The adapters are built on these two lists. They are refilled in place and the adapter is
     * notified, rather than being replaced.
     */
    private List<NetAddressProvinceEntry.DataBean> mlietProv = new ArrayList<>();
    private List<NetAddressCityEntry.DataBean> mlistCity = new ArrayList<>();
    private String rgnCd;
    private String provinceName;
    private String provinceId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address);
        ButterKnife.inject(this);
        employeeBean = Utils.getEmployee(this);
        initView();
        initTitle();
        initProvData();
    }

    private void initView() {
        addressListview.setOnItemClickListener(this);
        linearAddressCityProvince.setOnClickListener(this);
        // The screen starts at the province level, with the city row hidden and the province
        // marker shown.
        linearAddressCityCity.setVisibility(View.GONE);
        vAddressCityProvince.setVisibility(View.VISIBLE);
        nubmer = "one";
    }

    private void initTitle() {
        initTitleBar();
        tv_titlebar_title.setText("地区选择");
        iv_titlebar_left.setImageResource(R.drawable.titlebar_back);
    }

    /**
     * A fresh adapter is created and set on each successful province load, and it always wraps the
     * same mlietProv list.
     */
    private void initProvAdapter() {
        provinceAdapter = new AddressProvinceAdapter(this, mlietProv);
        addressListview.setAdapter(provinceAdapter);
    }
    private void initCityAdapter() {
        cityAdapter = new AddressCityAdapter(this, mlistCity);
        addressListview.setAdapter(cityAdapter);
    }


    @Override
    public void onClick(View view) {
        // linearAddressCityProvince is the view initView registers with this listener. A click on
        // it returns the screen to the province level and fetches provinces again.
        linearAddressCityCity.setVisibility(View.GONE);
        vAddressCityProvince.setVisibility(View.VISIBLE);
        nubmer = "one";
        // mlistCity must be cleared here because initCityData's response appends with addAll
        // instead of replacing the list.
        mlistCity.clear();
        initProvData();
    }


    private void initProvData() {
        String roleName = "";
        String orgId = "";
        String roleId = "";
        List<EmployeeBean.FunauthEntity> funauthList = employeeBean.getFunauthList();
        // Here the role comes from the last entry whose isdisusr equals "1", not from the first
        // entry. When no entry matches, or the list is null or empty, all three values stay empty
        // strings.
        if (funauthList != null && funauthList.size() > 0) {
            for (EmployeeBean.FunauthEntity funauthEntity : funauthList) {
                if (funauthEntity.getIsdisusr() != null && "1".equals(funauthEntity.getIsdisusr())) {
                    orgId = funauthEntity.getOrgid();
                    roleId = funauthEntity.getRoleid();
                    roleName = funauthEntity.getRolename();
                }
            }
        }
        OkHttpUtils
                .post()
                .url(ConfigNew.GETDICTIONARYLIST)
                .tag(this)
                .addParams("roleName", roleName)
                .addParams("orgId", orgId)
                .addParams("userId", employeeBean.getEMPLOYEE_ID())
                .addParams("roleId", roleId)
                .addParams("codeGrpCd", "VEH0029")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response) {
                        Logger.json(response.toString());
                        NetAddressProvinceEntry netAddressProvinceEntry = (new Gson()).fromJson(response, NetAddressProvinceEntry.class);
                        // On success the adapter is rebuilt first, and then the list is replaced
                        // by clear plus addAll before notifying. Any other outcome shows the
                        // server's info text.
                        if (netAddressProvinceEntry.getSuccess() == 1 && netAddressProvinceEntry.getData() != null) {//成功
                            initProvAdapter();
                            mlietProv.clear();
                            mlietProv.addAll(netAddressProvinceEntry.getData());
                            provinceAdapter.notifyDataSetChanged();
                        } else {
                            Toast(netAddressProvinceEntry.getInfo());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showSingleToast(R.string.text_serverErr);
                        Log.e("onError", "============="+e.getMessage());
                    }
                });

    }

    private void initCityData() {
        String roleName = "";
        String orgId = "";
        String roleId = "";
        List<EmployeeBean.FunauthEntity> funauthList = employeeBean.getFunauthList();
        if (funauthList != null && funauthList.size() > 0) {
            for (EmployeeBean.FunauthEntity funauthEntity : funauthList) {
                if (funauthEntity.getIsdisusr() != null && "1".equals(funauthEntity.getIsdisusr())) {
                    orgId = funauthEntity.getOrgid();
                    roleId = funauthEntity.getRoleid();
                    roleName = funauthEntity.getRolename();
                }
            }
        }
        OkHttpUtils
                .post()
                .url(ConfigNew.GETREGIONBYRGNCD)
                .tag(this)
                .addParams("roleName", roleName)
                .addParams("orgId", orgId)
                .addParams("userId", employeeBean.getEMPLOYEE_ID())
                .addParams("roleId", roleId)
                .addParams("rgnCd", provinceId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response) {
                        Logger.json(response.toString());
                        NetAddressCityEntry netAddressCityEntry = (new Gson()).fromJson(response, NetAddressCityEntry.class);
                        if (netAddressCityEntry.getSuccess() == 1 && netAddressCityEntry.getData() != null) {//成功
                            initCityAdapter();
                            // This appends to mlistCity. The list is emptied only in onClick, so
                            // two loads in a row without that click would list the cities twice.
                            mlistCity.addAll(netAddressCityEntry.getData());
                            cityAdapter.notifyDataSetChanged();
                        } else {
                            Toast(netAddressCityEntry.getInfo());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showSingleToast(R.string.text_serverErr);
                        Log.e("onError", "============="+e.getMessage().toString());
                    }
                });

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row is read from provinceAdapter by position, so the returned code and codeNm come
        // from the province list.
        provinceEntry = (NetAddressProvinceEntry.DataBean) provinceAdapter.getItem(position);
        String code = provinceEntry.getCode();
        String codeNm = provinceEntry.getCodeNm();
        Intent intent =new Intent();
        intent.putExtra("cityId",code);
        intent.putExtra("cityName",codeNm);
        // The caller reads cityId and cityName from this intent in onActivityResult.
        setResult(RESULT_OK,intent);
        finish();
    }
}
