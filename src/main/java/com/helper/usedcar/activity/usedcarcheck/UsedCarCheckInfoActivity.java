/*
 * Shows one car's inspection record as a menu of sections, each opening another screen, and
 * submits the record with the commit button. initView takes the car id and type from the intent,
 * initData checks the id and silently fetches the standard-accident score to set
 * isSaveStandardAccdient, and onClick branches on the tapped view to launch edit, upload or detail
 * screens. The two save flags are shared between the network callbacks and the EventBus handler,
 * which updates them as sub-screens report saves. Each request shows a progress dialog on start
 * and closes it on success, failure or a thrown exception.
 */
package com.helper.usedcar.activity.usedcarcheck;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.utils.GsonUtil;
import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.helper.usedcar.activity.CarAddActivity;
import com.helper.usedcar.base.BaseActivityNew;
import com.helper.usedcar.bean.eventbus.UsedCarRefreshCheckListMessageEvent;
import com.helper.usedcar.bean.eventbus.UsedCarUpdateSaveCheckTypesMessageEvent;
import com.helper.usedcar.bean.request.CheckInfoBean;
import com.helper.usedcar.bean.request.CheckInfoReqBean;
import com.helper.usedcar.bean.request.DetectionModifyReqBean;
import com.helper.usedcar.bean.response.BaseDataResponse;
import com.helper.usedcar.bean.response.CheckCarListResBean;
import com.helper.usedcar.bean.response.StandardAccidentGetScoreResultBean;
import com.helper.usedcar.http.HttpApi;
import com.helper.usedcar.http.callback.JsonCallback;
import com.zensazo.helper.ConfigNew;
import com.zensazo.helper.utils.ToastUtils;
import com.zensazo.helper.utils.Utils;
import com.telbelix.zensazo.modules.uploadfiles.UploadFilesActivity;
import com.telbelix.zensazo.modules.uploadfiles.UploadVedioFilesActivity;
import com.telbelix.zensazo.utils.SerializableMap;
import com.utils.GsonUtils;
import com.utils.LogUtils;
import com.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 检测详情
 */
public class UsedCarCheckInfoActivity extends BaseActivityNew {

    /**
     * Request codes handed to the screens this activity starts for a result.
     */
    public static final int AddCarInfoReqCode = 1;
    public static final int DocumentPhotoReqCode = 2;
    public static final int CheckInfoReqCode = 3;
    public static final int CarPhotoReqCode = 4;
    public static final int CarVedioReqCode = 5;
    public static final int StandardAccdientReqCode = 6;

    /**
     * Empty until initView reads it from the item extra; initData refuses to load while it stays
     * empty.
     */
    private String carId;//详情id
    /**
     * Chooses between upload category codes in onClick; null is compared as an empty string, so it
     * falls to the non-"9" codes.
     */
    private String carType;//car类型

    /**
     * Set true by an EventBus event of type 3 and passed on to the detail screen; nothing here
     * sets it back to false.
     */
    private boolean isSaveCheckInfo = false;
    /**
     * True when the last successful score-result response had non-empty condition and accident, or
     * after an event of type 6; decides whether a type-3 event must open the standard-accident
     * screen.
     */
    private boolean isSaveStandardAccdient = false;

    /**
     * Sent as URL_select to the video upload screen only.
     */
    private int URL_select = 2;

    /**
     * The item must be Serializable, since initView reads it back with getSerializableExtra under
     * the same "item" key.
     */
    public static void goActivity(Context context, CheckCarListResBean data) {
        Intent intent = new Intent(context, UsedCarCheckInfoActivity.class);
        intent.putExtra("item", data);
        context.startActivity(intent);
    }

    public UsedCarCheckInfoActivity() {
        carId = "";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_car_check_info;
    }

    @Override
    public void initToolBar() {
        mCommonToolbar.setCenterTitle("检测信息");
        mCommonToolbar.setLeftImageview(R.drawable.titlebar_back);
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
        // A missing extra leaves carId empty and carType null.
        CheckCarListResBean itemData = (CheckCarListResBean) getIntent().getSerializableExtra("item");
        if (itemData != null) {
            carId = itemData.id;
            carType = itemData.getCarType();
        }
    }

    @Override
    public void initData() {
        // Without a car id every request below would be pointless, so the screen shows a parameter
        // error and loads nothing.
        if (StringUtils.isEmpty(carId)) {
            ToastUtils.showToast(R.string.params_exception);
            return;
        }
        // Passing false only refreshes isSaveStandardAccdient without opening the
        // standard-accident screen.
        checkGetScoreResult(false);
    }

    @OnClick({R.id.layoutAddCar, R.id.layoutDocumentPho, R.id.layoutCheckInfo, R.id.layoutCarPhoto, R.id.layoutCarVedio, R.id.layoutStandardAccident, R.id.btnCommit,R.id.layoutEuipPhoto})
    @Instrumented
    public void onClick(View view) {
        // Reports the click to the GrowingIO agent before the switch handles it.
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.layoutAddCar:
                // Opens the car editor for this id in "checker_modify" mode.
                Intent intent = new Intent(mActivity, CarAddActivity.class);
                intent.putExtra("id", carId);
                intent.putExtra("option", "checker_modify");
                startActivityForResult(intent, AddCarInfoReqCode);
                break;
            case R.id.layoutDocumentPho:
                List<String> cfgDataList = new ArrayList<>();
                cfgDataList.add("VEH002");
                goUploadFiles(mActivity, cfgDataList, carId, false, CarPhotoReqCode);
                break;
            case R.id.layoutCheckInfo:
                checkSysscorerecGetCacheScoreData();
                break;
            case R.id.layoutCarPhoto:
                List<String> cfgDataList2 = new ArrayList<>();
                // Car type "9" picks VEH007 and any other value, null included, picks VEH001; the
                // equipment-photo case below follows the same rule with VEH009 and VEH006.
                cfgDataList2.add(TextUtils.equals(carType != null ? carType : "", "9") ? "VEH007" : "VEH001");
                goUploadFiles(mActivity, cfgDataList2, carId, false, CarPhotoReqCode);
                break;
            case R.id.layoutCarVedio:
                List<String> cfgDataList3 = new ArrayList<>();
                cfgDataList3.add("VEH008");
                goUploadVedios(cfgDataList3,carId,CarVedioReqCode);
                break;
            case R.id.layoutEuipPhoto:
                List<String> cfgDataList4 = new ArrayList<>();
                cfgDataList4.add(TextUtils.equals(carType != null ? carType : "", "9") ? "VEH009" : "VEH006");
                goUploadFiles(mActivity, cfgDataList4, carId, false, CarPhotoReqCode);
                break;
            case R.id.layoutStandardAccident:
                // Fetches the score result again and, on success, opens the standard-accident
                // screen with it.
                checkGetScoreResult(true);
                break;
            case R.id.btnCommit:
                saveData();
                break;
        }
    }

    /**
     * Packs the parameters for the video upload screen: each category code maps to projectId in
     * pkIdMap, and the codes are quoted and comma-joined into cfgCdList, e.g. ["VEH008"] gives
     * 'VEH008' and ["A","B"] gives 'A','B'. An empty list yields an empty map and string. Unlike
     * goUploadFiles it sends URL_select and prjStsCd "2", and no trueUrl or onlyRead.
     */
    private void goUploadVedios(List<String> cfgDataList, String projectId, int carEuipPhotoReqCode) {
        List<String> dataIdLlist = new ArrayList<>();
        dataIdLlist.add(projectId);
        Bundle bundle = new Bundle();
        SerializableMap pkIdMap = new SerializableMap();
        Map<String, String> map = new HashMap<>();
        StringBuffer cfgCdList = new StringBuffer();
        for (int i = 0; i < cfgDataList.size(); i++) {
            map.put(cfgDataList.get(i), projectId);
            // Only the last code goes without a trailing comma.
            if(i<cfgDataList.size()-1){
                cfgCdList.append("'" + cfgDataList.get(i) + "',");
            }else{
                cfgCdList.append("'" + cfgDataList.get(i) + "'");
            }
        }


        pkIdMap.setMap(map);
        bundle.putInt("URL_select", URL_select);
        bundle.putSerializable("pkIdMap", pkIdMap);
        bundle.putString("projectId", projectId);
        bundle.putString("cstId", Utils.getEmployee().getEMPLOYEE_ID());
        bundle.putString("prjStsCd", "2");
        bundle.putString("cfgCdList", cfgCdList.toString());
        bundle.putString("dataIdList", GsonUtils.GsonString(dataIdLlist));
        Intent intent = new Intent(this, UploadVedioFilesActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, carEuipPhotoReqCode);
    }

    /**
     * Static so any activity can open the photo uploader with the same bundle: category codes
     * mapped to projectId, a quoted comma-joined cfgCdList, prjStsCd "0", the base URL as trueUrl,
     * the id list as JSON and isLock as onlyRead. The result returns to the given activity under
     * carEuipPhotoReqCode.
     */
    public static void goUploadFiles(Activity activity, List<String> cfgDataList, String projectId, boolean isLock, int carEuipPhotoReqCode) {
        List<String> dataIdLlist = new ArrayList<>();
        dataIdLlist.add(projectId);
        Bundle bundle = new Bundle();
        SerializableMap pkIdMap = new SerializableMap();
        Map<String, String> map = new HashMap<>();
        StringBuffer cfgCdList = new StringBuffer();
        for (int i = 0; i < cfgDataList.size(); i++) {
            map.put(cfgDataList.get(i), projectId);
            if(i<cfgDataList.size()-1){
                cfgCdList.append("'" + cfgDataList.get(i) + "',");
            }else{
                cfgCdList.append("'" + cfgDataList.get(i) + "'");
            }
        }

        pkIdMap.setMap(map);
        bundle.putString("cfgCdList", cfgCdList.toString());
        pkIdMap.setMap(map);
        bundle.putSerializable("pkIdMap", pkIdMap);

        bundle.putString("projectId", projectId);
        bundle.putString("cstId", Utils.getEmployee().getEMPLOYEE_ID());
        bundle.putString("prjStsCd", "0");
        bundle.putString("trueUrl", ConfigNew.SECOND_HAND_CAR_URL_BASE);
        // dataIdList is a one-element JSON array holding projectId, e.g. ["123"].
        bundle.putString("dataIdList", new Gson().toJson(dataIdLlist));
        bundle.putBoolean("onlyRead", isLock);
        Intent intent = new Intent(activity, UploadFilesActivity.class);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, carEuipPhotoReqCode);
    }


    //android 获取检测评估详情数据
    private void checkSysscorerecGetCacheScoreData() {
        // Loads the cached scoring data and, on success, opens the detail screen with the options
        // already chosen and the overview text.
        HttpApi.usedCarCheckSysscorerecGetCacheScoreData(carId, new JsonCallback<BaseDataResponse<CheckInfoBean>>(mActivity) {

            @Override
            public void handleStart() {
                showDialog();
            }

            @Override
            public void handleSuccess(BaseDataResponse<CheckInfoBean> response) {
                try {
                    if (response.getSuccess() == 1) {
                        // Stays empty when the response carries no data.
                        String inspectionOverview= "";
                        if (response.getData()!=null) {
                            inspectionOverview =response.getData().inspectionOverview ;
                        }

                        // isSaveCheckInfo is read when the response arrives, so it reflects every
                        // type-3 event received so far.
                        UsedCarCheckDetailActivity.goActivity(mActivity, carId, isSaveCheckInfo, getCheckSysscorerecGetCacheScoreDataMap(response.getData()),inspectionOverview);
                    } else {
                        ToastUtils.showToast(response.getInfo());
                    }
                } catch (Exception exception) {
                    // Any exception from reading the response or starting the screen ends in a
                    // generic server-error toast, and finally still closes the dialog.
                    ToastUtils.showToast(R.string.common_server_error);
                } finally {
                    dismissDialog();
                }
            }

            @Override
            public void handleError(Throwable e) {
                LogUtils.e(e.toString());
                dismissDialog();
                ToastUtils.showToast(R.string.common_server_error);
            }
        });
    }

    /**
     * Flattens every option id from every list entry into a map whose keys and values are both the
     * id, so duplicates collapse: entries with ids a, b and b give {a=a, b=b}. Null data, a null
     * or empty list, and entries with no detail list are skipped, giving an empty map at worst.
     */
    private Map<String, String> getCheckSysscorerecGetCacheScoreDataMap(CheckInfoBean data) {
        Map<String, String> result = new HashMap<>();
        if (data != null && data.getList() != null && data.getList().size() > 0) {
            for (CheckInfoReqBean item : data.getList()) {
                if (item != null && item.sysScoreDtlRecList != null && item.sysScoreDtlRecList.size() > 0) {
                    for (CheckInfoReqBean.SysScoreDtlRecList optItem : item.sysScoreDtlRecList) {
                        result.put(optItem.optId, optItem.optId);
                    }
                }
            }
        }
        return result;
    }

    //android 查询评估结果（查看）
    private void checkGetScoreResult(final boolean isGoActivity) {
        // isGoActivity is false for the silent load in initData and true from the menu tap and
        // from a type-3 event, where it opens the standard-accident screen.
        HttpApi.usedCarCheckGetScoreResult(carId, new JsonCallback<BaseDataResponse<StandardAccidentGetScoreResultBean>>(mActivity) {

            @Override
            public void handleStart() {
                showDialog();
            }

            @Override
            public void handleSuccess(BaseDataResponse<StandardAccidentGetScoreResultBean> response) {
                try {
                    if (response.getSuccess() == 1) {
                        StandardAccidentGetScoreResultBean data = response.getData();
                        // Both condition and accident must be non-empty to count the section as
                        // saved; a response whose success is not 1 leaves the flag as it was.
                        if (data != null && !StringUtils.isEmpty(data.condition) && !StringUtils.isEmpty(data.accident)) {
                            isSaveStandardAccdient = true;
                        } else {
                            isSaveStandardAccdient = false;
                        }

                        if (isGoActivity) {
                            //准确检测页面操作（跳转）
                            UsedCarCheckStandardAccidentActivity.goActivity(mActivity, carId, StandardAccdientReqCode, response.getData());
                        }
                    } else {
                        ToastUtils.showToast(response.getInfo());
                    }
                } catch (Exception exception) {
                    ToastUtils.showToast(R.string.common_server_error);
                } finally {
                    dismissDialog();
                }
            }

            @Override
            public void handleError(Throwable e) {
                LogUtils.e(e.toString());
                dismissDialog();
                ToastUtils.showToast(R.string.common_server_error);
            }

        });

    }

    /**
     * Asks the server to set the record's state to "2"; on success the screen closes and a refresh
     * event is posted for the check list.
     */
    private void saveData() {
        DetectionModifyReqBean reqBean = new DetectionModifyReqBean();
        reqBean.id = carId;
        reqBean.state = "2";
        HttpApi.usedCarCheckModify(GsonUtil.GsonString(reqBean), new JsonCallback<BaseDataResponse>(mActivity) {

            @Override
            public void handleStart() {
                showDialog();
            }

            @Override
            public void handleSuccess(BaseDataResponse response) {
                try {
                    if (response.getSuccess() == 1) {
                        finish();
                        // finish only schedules the close, so the event is still posted from this
                        // callback.
                        EventBus.getDefault().post(new UsedCarRefreshCheckListMessageEvent());
                    } else {
                        ToastUtils.showToast(response.getInfo());
                    }
                } catch (Exception exception) {
                    ToastUtils.showToast(R.string.common_server_error);
                } finally {
                    dismissDialog();
                }
            }

            @Override
            public void handleError(Throwable e) {
                LogUtils.e(e.toString());
                dismissDialog();
                ToastUtils.showToast(R.string.common_server_error);
            }

        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the click handlers through the generated injector; the content view must already
        // be in place, since each lookup fails on a missing id.
        ButterKnife.inject(this);
        // Stays registered until onDestroy, so save events from sub-screens reach it while it is
        // in the background.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this EventBus would keep a reference to the finished activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread so it can touch the flags and start a request. Type 3 marks the
     * check info saved and, if the standard-accident section is not saved yet, fetches and opens
     * it; type 6 marks that section saved; type 1 and any other type change nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshMessageEvent(UsedCarUpdateSaveCheckTypesMessageEvent event) {
        switch (event.type) {
            case 1:

                break;
            case 3:
                isSaveCheckInfo = true;
                if (!isSaveStandardAccdient) {
                    checkGetScoreResult(true);
                }
                break;
            case 6:
                isSaveStandardAccdient = true;
                break;
        }
    }
}
