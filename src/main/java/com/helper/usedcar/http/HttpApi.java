/*
 * Wraps each backend call of the app in a static method that fills request parameters and hands
 * them to HttpManger as a GET or POST against an endpoint constant from ConfigNew, then executes
 * it with the caller's JsonCallback. The methods keep no shared state: each builds its parameters
 * locally, so they can be called in any order, and results reach the caller only through the
 * callback. Values come either as plain arguments or copied field by field from request beans,
 * with lists turned into JSON strings and images attached as multipart files. Some methods pick
 * the endpoint or parameter set from a flag, enum or string. One, addSelectPrjCstBscInfo, supplies
 * its own callback that drives an Activity's progress dialog and closes the screen.
 */
package com.helper.usedcar.http;

import android.app.Activity;
import android.text.TextUtils;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.utils.GsonUtil;
import com.google.gson.Gson;
import com.helper.credit_management.bean.ApplyAmountDetailBean;
import com.helper.credit_management.bean.ApplyAmountInitBean;
import com.helper.credit_management.bean.ApplyAmountSaveBean;
import com.helper.credit_management.bean.CompanyAccountAddInitBean;
import com.helper.credit_management.bean.CompanyAccountAddSaveBean;
import com.helper.credit_management.bean.CompanyAccountListBean;
import com.helper.credit_management.bean.CompanyBaseInfoCheckBean;
import com.helper.credit_management.bean.CompanyBaseInfoCheckSettingBean;
import com.helper.credit_management.bean.CompanyBaseInfoHistoryBean;
import com.helper.credit_management.bean.CompanyBaseInfoInitBean;
import com.helper.credit_management.bean.CompanyBaseInfoSaveBean;
import com.helper.credit_management.bean.CompanyBaseInfoSaveReqBean;
import com.helper.credit_management.bean.CompanyContactAddBean;
import com.helper.credit_management.bean.CompanyContactInitBean;
import com.helper.credit_management.bean.CompanyContactListHistoryBean;
import com.helper.credit_management.bean.CustomerChooseInfoBean;
import com.helper.credit_management.bean.CustomerInfoResponseBean;
import com.helper.credit_management.bean.GetMateInfoBean;
import com.helper.credit_management.bean.PCBean;
import com.helper.credit_management.bean.PersonContactAddBean;
import com.helper.credit_management.bean.PersonContactInitBean;
import com.helper.credit_management.bean.SupplierCheckBean;
import com.helper.credit_management.bean.SupplierDetailBean;
import com.helper.credit_management.bean.SupplierListBean;
import com.helper.credit_management.bean.SupplierListBeanNew;
import com.helper.crm.adapter.CountAnalysisDataItem;
import com.helper.crm.bean.request.SaveOrModifySplReqBean;
import com.helper.crm.bean.request.SplVisitRecAddOrModifyReqBean;
import com.helper.crm.bean.response.CRMAnalysisCustomerResponse;
import com.helper.crm.bean.response.CommonDealerResponseBean;
import com.helper.crm.bean.response.GetSplRlPsnListBySplIdResBean;
import com.helper.crm.bean.response.InitSplListResBean;
import com.helper.crm.bean.response.InitSplVisitRecAddResBean;
import com.helper.crm.bean.response.InitVisitRecordListResBean;
import com.helper.crm.bean.response.SaveOrModifySplResBean;
import com.helper.crm.bean.response.SplBean;
import com.helper.crm.bean.response.SplVisitRecAddOrModifyResBean;
import com.helper.crm.bean.response.ToDetailPageResBean;
import com.helper.crm.bean.response.ToSplAddPageResBean;
import com.helper.crm.bean.response.ToSplDetailPageResBean;
import com.helper.insurance_staging.bean.InsStagingAddInfoResBean;
import com.helper.insurance_staging.bean.InsStagingBusinessInfoReqBean;
import com.helper.insurance_staging.bean.InsStagingBusinessInfoResBean;
import com.helper.insurance_staging.bean.InsStagingCardInfReqBean;
import com.helper.insurance_staging.bean.InsStagingCardInfResBean;
import com.helper.insurance_staging.bean.InsStagingCompanyResBean;
import com.helper.insurance_staging.bean.InsStagingDetailResBean;
import com.helper.insurance_staging.bean.InsStagingDriveCardInfoReqBean;
import com.helper.insurance_staging.bean.InsStagingDriveCardInfoResBean;
import com.helper.insurance_staging.bean.InsStagingInsConReqBean;
import com.helper.insurance_staging.bean.InsStagingInsConResBean;
import com.helper.insurance_staging.bean.InsStagingLicInfoResBean;
import com.helper.insurance_staging.bean.InsStagingListResBean;
import com.helper.insurance_staging.bean.InsStagingPayDetailResBean;
import com.helper.insurance_staging.bean.InsStagingProductListResBean;
import com.helper.insurance_staging.bean.InsStagingUnSubmitResBean;
import com.helper.loan_by_car.bean.BankListResBean;
import com.helper.loan_by_car.bean.CarDetailBean;
import com.helper.loan_by_car.bean.CarDetailGpsBean;
import com.helper.loan_by_car.bean.CarDetailResBean;
import com.helper.loan_by_car.bean.CityBean;
import com.helper.loan_by_car.bean.CompanyBean;
import com.helper.loan_by_car.bean.ConfirmCancelBean;
import com.helper.loan_by_car.bean.ContactBean;
import com.helper.loan_by_car.bean.CreditResultBean;
import com.helper.loan_by_car.bean.GPSResInfoBean;
import com.helper.loan_by_car.bean.LoanBean;
import com.helper.loan_by_car.bean.LoanByCarProjectResponseBean;
import com.helper.loan_by_car.bean.LoanInfoBean;
import com.helper.loan_by_car.bean.LoanMoneyAndTimeBean;
import com.helper.loan_by_car.bean.OfficeResponseBean;
import com.helper.loan_by_car.bean.ProjectMoneyResBean;
import com.helper.loan_by_car.bean.ProviceBean;
import com.helper.project_transfer.bean.ProjectTransferInfoBean;
import com.helper.usedcar.activity.CarAddActivity;
import com.helper.usedcar.bean.BrandBean;
import com.helper.usedcar.bean.CarResourceBean;
import com.helper.usedcar.bean.CheckBean;
import com.helper.usedcar.bean.EvnetBusBean;
import com.helper.usedcar.bean.NetAddressProvinceEntry;
import com.helper.usedcar.bean.VehSrcInfBean;
import com.helper.usedcar.bean.VehicleTypeBean;
import com.helper.usedcar.bean.request.CheckInfoBean;
import com.helper.usedcar.bean.request.CheckInfoReqBean;
import com.helper.usedcar.bean.response.BaseDataResponse;
import com.helper.usedcar.bean.response.CheckCarListResBean;
import com.helper.usedcar.bean.response.CheckInfoResBean;
import com.helper.usedcar.bean.response.GetByEstMktRecordResBean;
import com.helper.usedcar.bean.response.GetByEstResultResBean;
import com.helper.usedcar.bean.response.GetByEstTranRecordResBean;
import com.helper.usedcar.bean.response.GetDealerDetailByIdResBean;
import com.helper.usedcar.bean.response.SearchSplByListResBean;
import com.helper.usedcar.bean.response.SelectSplCarListResBean;
import com.helper.usedcar.bean.response.StandardAccidentGetScoreResultBean;
import com.helper.usedcar.bean.response.StandardAccidentResBean;
import com.helper.usedcar.bean.response.SysscoretmplGetTopTmplResBean;
import com.helper.usedcar.http.callback.JsonCallback;
import com.zensazo.helper.ConfigNew;
import com.zensazo.helper.bean.CheckCarInfoBean;
import com.zensazo.helper.bean.CustBean;
import com.zensazo.helper.bean.DictionaryBean;
import com.zensazo.helper.bean.GroupBean;
import com.zensazo.helper.bean.GuaranteeBean;
import com.zensazo.helper.bean.GuaranteeInfoBean;
import com.zensazo.helper.bean.MakeBean;
import com.zensazo.helper.bean.MateInfoBean;
import com.zensazo.helper.bean.ModelBean;
import com.zensazo.helper.bean.ProjectChooseListBean;
import com.zensazo.helper.bean.StyleBean;
import com.zensazo.helper.bean.ZSBankInfoBean;
import com.zensazo.helper.bean.ZSBankInfoResponseBean;
import com.zensazo.helper.bean.ZSBankListBean;
import com.zensazo.helper.utils.ToastUtils;
import com.zensazo.helper.utils.Utils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.utils.ConstantEnum;
import com.utils.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.zensazo.helper.ConfigNew.*;

/**
 * Has no fields and is used only through its static methods; most endpoint names come from the
 * static import of ConfigNew, so a bare constant such as searchSplByList below is a ConfigNew
 * field, not a method.
 */
public class HttpApi {

    /**
     * 车辆评估---车辆评估中的--查询二手车商（经销商）列表信息
     *
     * @param splNm
     * @param usrTypCd
     * @param page
     * @param pageSize
     * @param callback
     */
    public static void searchSplByList(String splNm, String usrTypCd, int page, int pageSize, JsonCallback<BaseDataResponse<List<SearchSplByListResBean>>> callback) {
        // The dealer name, user type code and paging go out as form fields. This call spells the
        // page-size key pageSize, while selectSplCarList and several others spell it pagesize;
        // keep each key exactly as it is sent.
        HttpParams httpParams = new HttpParams();
        httpParams.put("splNm", splNm);
        httpParams.put("usrTypCd", usrTypCd);
        httpParams.put("page", page);
        httpParams.put("pageSize", pageSize);

        // The unqualified searchSplByList is the ConfigNew endpoint constant, not this method, and
        // the decoded list reaches the caller only through callback.
        HttpManger.post(searchSplByList).params(httpParams).execute(callback);
    }

    /**
     * 车辆评估中的---经销商详情列表
     *
     * @param splId
     * @param callback
     */
    public static void getDealerDetailById(String splId, JsonCallback<BaseDataResponse<GetDealerDetailByIdResBean>> callback) {
        // A single splId field is posted; the detail object comes back through the callback typed
        // as GetDealerDetailByIdResBean.
        HttpParams httpParams = new HttpParams();
        httpParams.put("splId", splId);

        HttpManger.post(getDealerDetailById).params(httpParams).execute(callback);
    }


    /**
     * 车辆评估中的---二手车商选择车辆列表
     *
     * @param mfrId
     * @param state
     * @param page
     * @param pagesize
     * @param callback
     */
    public static void selectSplCarList(String mfrId, String state, int page, int pagesize, JsonCallback<BaseDataResponse<List<SelectSplCarListResBean>>> callback) {
        // Posts the dealer id as mfrId together with the state filter and paging; the size key
        // here is the lower-case pagesize.
        HttpParams httpParams = new HttpParams();
        httpParams.put("mfrId", mfrId);
        httpParams.put("state", state);
        httpParams.put("page", page);
        httpParams.put("pagesize", pagesize);

        HttpManger.post(selectSplCarList).params(httpParams).execute(callback);
    }

    /**
     * 选择二手车商---增加沟通记录接口
     *
     * @param createDt
     * @param content
     * @param dataId
     * @param callback
     */
    public static void addCommunication(String createDt, String content, String dataId, JsonCallback<BaseDataResponse<SelectSplCarListResBean>> callback) {
        // createDt is forwarded as the caller formatted it and is not parsed or checked here;
        // dataId ties the new record to its target.
        HttpParams httpParams = new HttpParams();
        httpParams.put("createDt", createDt);
        httpParams.put("content", content);
        httpParams.put("dataId", dataId);

        HttpManger.post(addCommunication).params(httpParams).execute(callback);
    }

    /**
     * 概括审批 --- 修改二手车信息
     *
     * @param id             二手车id
     * @param flag           二手车是否带资料  1：带资料
     * @param checkedArray   二手车保卡
     * @param evaOfPrice
     * @param docketRem
     * @param callback
     */
    public static void checkModify(String id, String flag, String checkedArray, String evaOfPrice, String docketRem, String docketRemText,
                                   String vehCondition, String purchasingPrice, String finalPrice, JsonCallback<BaseDataResponse<DictionaryBean>> callback) {
        // Every field is copied as given except finalPrice, which is checked before it is added.
        HttpParams httpParams = new HttpParams();
        httpParams.put("id", id);
        httpParams.put("flag", flag);
        httpParams.put("checkedArray", checkedArray);
        httpParams.put("evaOfPrice", evaOfPrice);
        httpParams.put("docketRem", docketRem);
        httpParams.put("docketRemText", docketRemText);
        httpParams.put("vehCondition", vehCondition);       //购买的车况得分
        httpParams.put("purchasingPrice", purchasingPrice); //购买价格
        // finalPrice is added only when it is neither null nor empty. For example, "" or null
        // leaves the key out of the request entirely, while "35000" sends finalPrice=35000.
        if (null != finalPrice && !"".equals(finalPrice)) {
            httpParams.put("finalPrice", finalPrice);
        }

        // This endpoint is named with the ConfigNew prefix, although it comes from the same class
        // as the statically imported constants.
        HttpManger.post(ConfigNew.CAR_CHECK_MODIFY).params(httpParams).execute(callback);
    }


    /**
     * 车型信息----品牌(厂牌)列表
     *
     * @param callback
     */
    public static void ucGetVechileMakeList(JsonCallback<BaseDataResponse<List<DictionaryBean>>> callback) {
        // The parameter object stays empty, so the make list is requested with no filter at all.
        HttpParams httpParams = new HttpParams();

        HttpManger.post(ConfigNew.VECHILE_MAKE_LIST).params(httpParams).execute(callback);
    }

    /**
     * 初始化品牌(主要是合资品牌)与车系
     *
     * @param stylePurposeId 车辆类型
     * @param makeId
     * @param callback
     */
    public static void ucGetBrdOrSerList(String stylePurposeId, String makeId, JsonCallback<BaseDataResponse<List<BrandBean.DataBean>>> callback) {
        // Both the vehicle type and the make id are sent; either one may be null and is passed
        // through without a check.
        HttpParams httpParams = new HttpParams();
        httpParams.put("stylePurposeId", stylePurposeId);
        httpParams.put("makeId", makeId);

        HttpManger.post(ConfigNew.INIT_BRCD_AND_PRDLINE_LIST).params(httpParams).execute(callback);
    }


    /**
     * 根据车系获取车型
     *
     * @param modelId
     * @param callback
     */
    public static void ucGetPrdMdlList(String modelId, JsonCallback<BaseDataResponse<List<VehicleTypeBean>>> callback) {
        // The argument is named modelId, but the key sent is the lower-case modelid, which is what
        // this endpoint receives.
        HttpParams httpParams = new HttpParams();
        httpParams.put("modelid", modelId);

        HttpManger.post(ConfigNew.GET_PRDMDL_LIST_BYID).params(httpParams).execute(callback);
    }

    /**
     * 查询省份
     *
     * @param callback
     */
    public static void ucGetPrvList(JsonCallback<BaseDataResponse<List<DictionaryBean>>> callback) {
        // Posts with no fields; the province list is the whole dictionary.
        HttpParams httpParams = new HttpParams();

        HttpManger.post(ConfigNew.GETPROVINCE).params(httpParams).execute(callback);
    }

    /**
     * 二手车选择地区
     *
     * @param regionCode
     * @param callback
     */
    public static void ucGetCityList(String regionCode, JsonCallback<BaseDataResponse<List<DictionaryBean>>> callback) {
        // The regionCode argument is sent under the key rgnCd, which names the parent region whose
        // children are returned.
        HttpParams httpParams = new HttpParams();

        httpParams.put("rgnCd", regionCode);

        HttpManger.post(ConfigNew.GETREGIONBYRGNCD).params(httpParams).execute(callback);
    }

    /**
     * 新增二手车---调取相关的下拉菜单数据
     *
     * @param menu
     * @param value
     * @param callback
     */
    public static void ucGetDropDownMenuList(CarAddActivity.DropDownMenu menu, String value, JsonCallback<BaseDataResponse<List<CheckBean.DataBean>>> callback) {
        // Both branches share this one parameter object, but each puts different keys into it and
        // posts to a different endpoint.
        HttpParams httpParams = new HttpParams();

        // Switching on a null menu throws NullPointerException, so callers must always pass a
        // DropDownMenu constant.
        switch (menu) {
            // Only CARTYPE sends the value as carType to GET_DOWN_MENU.
            case CARTYPE:
                httpParams.put("carType", value);
                HttpManger.post(GET_DOWN_MENU).params(httpParams).execute(callback);
                break;

            // Every other menu constant treats value as a code group and adds a fixed flag of "1"
            // before posting to GET_DOWN_MENU_DATA.
            default:
                httpParams.put("codeGrpCd", value);
                httpParams.put("flag", "1");
                HttpManger.post(GET_DOWN_MENU_DATA).params(httpParams).execute(callback);
                break;
        }
    }

    /**
     * 保卡、行驶证颜色、车上配置车辆锁表选项
     *
     * @param codeGroupCd
     * @param callback
     */
    public static void getDictionaryList(String codeGroupCd, JsonCallback<BaseDataResponse<List<NetAddressProvinceEntry.DataBean>>> callback) {
        // The code group decides which dictionary list returns; this method adds no flag, unlike
        // the default branch of ucGetDropDownMenuList.
        HttpParams httpParams = new HttpParams();

        httpParams.put("codeGrpCd", codeGroupCd);
        HttpManger.post(ConfigNew.GETDICTIONARYLIST).params(httpParams).execute(callback);
    }

    /**
     * 新增二手车---获取所有地区下的城市信息
     *
     * @param callback
     */
    public static void getAllCityList(JsonCallback<BaseDataResponse<List<DictionaryBean>>> callback) {
        // Posts with no fields and returns the cities of every region in one response.
        HttpParams httpParams = new HttpParams();

        HttpManger.post(ConfigNew.GET_ALL_CITY_LIST).params(httpParams).execute(callback);
    }

    /**
     * 新增二手车
     *
     * @param vo 字段名
     * @param callback
     */
    public static void ucAddCar(String vo, JsonCallback<BaseDataResponse<DictionaryBean>> callback) {
        // vo is a single pre-built string holding the whole car record; the form is built by the
        // caller and is not checked here.
        HttpParams httpParams = new HttpParams();

        httpParams.put("vo", vo);
        HttpManger.post(ConfigNew.CAR_ADD).params(httpParams).execute(callback);

    }

    /**
     * 修改二手车
     *
     * @param vo
     * @param callback
     */
    public static void ucModifyCar(String vo, JsonCallback<BaseDataResponse<DictionaryBean>> callback) {
        // Same shape as ucAddCar, one vo field, but posted to CAR_MODIFY, so the caller decides
        // add versus modify by choosing the method.
        HttpParams httpParams = new HttpParams();

        httpParams.put("vo", vo);
        HttpManger.post(ConfigNew.CAR_MODIFY).params(httpParams).execute(callback);
    }

    /**
     * 车辆查询---通过id查询详情
     *
     * @param id
     * @param callback
     */
    public static void ucGetCarDetaibyId(String id, JsonCallback<String> callback) {
        // Uses GET rather than POST, and the callback is typed JsonCallback<String>, so the body
        // is handed back raw for the caller to parse.
        HttpParams httpParams = new HttpParams();

        httpParams.put("id", id);
        HttpManger.get(CAR_DETAIL).params(httpParams).execute(callback);
    }


    /**
     * 车辆查询 --- 车辆列表
     *
     * @param isSearchCar     是否为筛选查询车辆
     * @param listType        列表类型: allCar: 所有车源 mySource: 我的车源 draft: 我的草稿 evalu: 我的评估
     * @param carNo           车牌号
     * @param carState        置顶标识(true/false)
     * @param foId            机构号
     * @param page            页数
     * @param evnetBusBean    筛选---二手车数据类
     * @param callback
     */
    public static void ucCarList(boolean isSearchCar, String listType, String carNo, String carState, String foId, int page, EvnetBusBean evnetBusBean, JsonCallback<BaseDataResponse<List<CarResourceBean.DataBean>>> callback) {
        // carNo, carState, page and a fixed page size of "10" are added before the switch, so
        // every list type sends them.
        HttpParams httpParams = new HttpParams();

        httpParams.put("carNo", carNo);
        httpParams.put("carState", carState);
        httpParams.put("page", page);
        httpParams.put("pagesize", "10");

        // A switch on a null String throws NullPointerException, and a listType not among the four
        // cases matches nothing, so no request is sent and callback is never called.
        switch (listType) {
            // Only the all-cars list is posted, carries the FOID organisation code and sends the
            // filter fields.
            case "allCar":  //所有车源
                httpParams.put("FOID", foId);  //机构号

                // Each filter starts as "" so that a missing EvnetBusBean or a null field still
                // sends an empty value rather than no key.
                String carType = "";
                String brCd = "";
                String priceRange = "";
                String prvCode = "";
                String cityCode = "";
                // Copies a filter only when both the bean and that getter are non-null. For
                // example, a bean with only brCd "B1" set sends brCd=B1 and empty strings for the
                // other four filters.
                if (null != evnetBusBean) {
                    if (null != evnetBusBean.getCarType()) {
                        carType = evnetBusBean.getCarType();
                    }
                    if (null != evnetBusBean.getBrCd()) {
                        brCd = evnetBusBean.getBrCd();
                    }
                    if (null != evnetBusBean.getPriceRange()) {
                        priceRange = evnetBusBean.getPriceRange();
                    }
                    if (null != evnetBusBean.getPrvCode()) {
                        prvCode = evnetBusBean.getPrvCode();
                    }
                    if (null != evnetBusBean.getCityCode()) {
                        cityCode = evnetBusBean.getCityCode();
                    }
                }

                //筛选条件
                httpParams.put("carType", carType);
                httpParams.put("brCd", brCd);
                httpParams.put("priceRange", priceRange);
                httpParams.put("prvCode", prvCode);
                httpParams.put("cityCode", cityCode);

                // The numeric flag 1 is put as an int; the other branches also send flag as an
                // int, unlike searchCarNo, which sends it as a String.
                httpParams.put("flag", 1);
                HttpManger.post(ConfigNew.GET_ALL_CAR_RESURCE).params(httpParams).execute(callback);
                break;

            // mySource and draft build exactly the same request, flag 0 by GET to
            // GET_MY_CAR_RESUORCE, so both return the same list for the same page and filters.
            case "mySource":    //我的车源
                httpParams.put("flag", 0);
                HttpManger.get(ConfigNew.GET_MY_CAR_RESUORCE).params(httpParams).execute(callback);
                break;

            case "draft":   //我的草稿
                httpParams.put("flag", 0);
                HttpManger.get(ConfigNew.GET_MY_CAR_RESUORCE).params(httpParams).execute(callback);
                break;

            // The evaluation list uses the same endpoint as mySource, told apart only by flag 1.
            case "evalu":   //我的评估
                httpParams.put("flag", 1);
                HttpManger.get(ConfigNew.GET_MY_CAR_RESUORCE).params(httpParams).execute(callback);
                break;
        }
    }

    /**
     * selectBr, selectMake and selectModel all GET SELECT_BRAND_MAKE_AND_MODEL and differ only in
     * which single key they send: key, makeId or modelId.
     */
    public static void selectBr(String key, JsonCallback<BaseDataResponse<List<MakeBean>>> callback) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("key", key);
        HttpManger.get(ConfigNew.SELECT_BRAND_MAKE_AND_MODEL).params(httpParams).execute(callback);
    }

    /**
     * Sends only makeId, so the same endpoint as selectBr answers with a list read as ModelBean.
     */
    public static void selectMake(String makeId, JsonCallback<BaseDataResponse<List<ModelBean>>> callback) {


        HttpParams httpParams = new HttpParams();
        httpParams.put("makeId", makeId);
        HttpManger.get(ConfigNew.SELECT_BRAND_MAKE_AND_MODEL).params(httpParams).execute(callback);
    }

    /**
     * Sends only modelId, and the reply is read as a list of StyleBean.
     */
    public static void selectModel(String modelId, JsonCallback<BaseDataResponse<List<StyleBean>>> callback) {

        HttpParams httpParams = new HttpParams();
        httpParams.put("modelId", modelId);
        HttpManger.get(ConfigNew.SELECT_BRAND_MAKE_AND_MODEL).params(httpParams).execute(callback);
    }

    /**
     * The raw BaseDataResponse type leaves data untyped; the caller reads the outcome from the
     * response's status rather than from a typed body.
     */
    public static void judgeVinExist(String vin, JsonCallback<BaseDataResponse> callback) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("vin", vin);
        HttpManger.get(ConfigNew.GET_CAR_VIN_EXIST).params(httpParams).execute(callback);
    }

    /**
     * Sends the VIN by GET; the reply is a list, so a VIN may yield zero, one or several source
     * records.
     */
    public static void getCarInfoByVIN(String vin, JsonCallback<BaseDataResponse<List<VehSrcInfBean>>> callback) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("vin", vin);
        HttpManger.get(ConfigNew.GET_CAR_INFO_BY_VIN).params(httpParams).execute(callback);
    }

    /**
     * 车源搜索页搜索
     * @param carNoCppCode 车牌号码
     * @param methodName 请求的接口名
     * @param page 请求页码
     * @param pageSize 请求每页大小
     * @param flag 0:我的车源，1:我的评估
     * @param mfrId 搜索车源的人
     */
    public static void searchCarNo(String carNoCppCode, String methodName, String page,String pageSize,String flag,String mfrId, JsonCallback<BaseDataResponse<List<CarResourceBean.DataBean>>> callback) {;
        // Uses a String map rather than HttpParams, so page and pageSize arrive already as
        // strings; methodName is sent under carState and pageSize under pagesize.
        Map<String,String> params=new HashMap<>();
        params.put("carNo",carNoCppCode);
        params.put("carState",methodName);
        params.put("page",page);
        params.put("pagesize",pageSize);
        params.put("flag",flag);
        params.put("mfrId",mfrId);
        // The map goes to HttpManger.get's two-argument form, which takes the parameters directly
        // instead of through params().
        HttpManger.get(ConfigNew.GET_MY_CAR_RESUORCE,params).execute(callback);
    }

    /**
     * Posts a clue id and car id; the raw response carries no typed data.
     */
    public static void usedCarChangeCar(String clueId, String carId, JsonCallback<BaseDataResponse> callback) {
        Map<String,String> params=new HashMap<>();
        params.put("clueId",clueId);
        params.put("carId",carId);
        HttpManger.post(ConfigNew.CHANGECAR,params).execute(callback);
    }


    /**************************** CRM ******************************/

    public static void CRMInitSplList(int page, int pageSize,
                                      JsonCallback<BaseDataResponse<InitSplListResBean>> callback) {
        // The ints are turned into strings with String.valueOf because the map only holds String
        // values.
        Map<String,String> params=new HashMap<>();
        params.put("page",String.valueOf(page));
        params.put("pageSize",String.valueOf(pageSize));
        HttpManger.get(ConfigNew.CRM_initSplList,params).execute(callback);
    }

    /**
     * CRM---常用经销商列表（公海）
     */
    public static void requestCRMCommonDealerList(int page, int pageSize,
                                                  JsonCallback<BaseDataResponse<CommonDealerResponseBean>> callback) {
        // Same paging scheme as CRMInitSplList, using the pageSize key and string values, but
        // against the common-dealer list.
        Map<String,String> params=new HashMap<>();
        params.put("page",String.valueOf(page));
        params.put("pageSize",String.valueOf(pageSize));
        HttpManger.get(ConfigNew.CRM_Common_Dealer_List,params).execute(callback);
    }

    /**
     * CRM---认领经销商
     */
    public static void claimCRMCommonDealer(String splId, JsonCallback<BaseDataResponse> callback) {
        // Claim and release each post only splId; they differ only by endpoint.
        Map<String,String> params=new HashMap<>();
        params.put("splId",splId);
        HttpManger.post(ConfigNew.CRM_Common_Dealer_Claim,params).execute(callback);
    }

    /**
     * CRM---释放经销商
     */
    public static void releaseCRMCommonDealer(String splId, JsonCallback<BaseDataResponse> callback) {
        // The mirror of claimCRMCommonDealer, posted to the release endpoint.
        Map<String,String> params=new HashMap<>();
        params.put("splId",splId);
        HttpManger.post(ConfigNew.CRM_Common_Dealer_Release,params).execute(callback);
    }

    /**
     * CRM---进入经销商详情界面
     * @param splId 经销商Id
     * @param isFlow 是否进入修复已驳回数据，true时进入展示已驳回的修复数据，false展示正常数据
     */
    public static void CRMToSplDetailPage(String splId,String isFlow, JsonCallback<BaseDataResponse<ToSplDetailPageResBean>> callback) {
        // isFlow is passed as a String, so callers send the text the server expects; the inline
        // comment names 0 and 1 while the javadoc speaks of true and false, and this code forwards
        // whichever it gets.
        Map<String,String> params=new HashMap<>();
        params.put("splId",splId);
        params.put("isFlow", isFlow); //控制 蓝色字段 显示    0/1
        HttpManger.post(ConfigNew.CRM_toSplDetailPage,params).execute(callback);
    }

    /**
     * CRM---获取经销商详情中的联系人列表
     * @param splId
     * @param callback
     */
    public static void CRMGetSplRlPsnListBySplId(String splId,
                                                 JsonCallback<BaseDataResponse<GetSplRlPsnListBySplIdResBean>> callback) {
        // GET with splId only; the contacts come back wrapped in GetSplRlPsnListBySplIdResBean.
        Map<String,String> params=new HashMap<>();
        params.put("splId",splId);
        HttpManger.get(ConfigNew.CRM_getSplRlPsnListBySplId,params).execute(callback);
    }

    /**
     * CRM---进入经销商详情与沟通记录界面
     * @param splId
     * @param queryDate 默认处理根据当前年周选择
     * @param sign  1：切换周时请求数据  0：进入详情时请求数据
     * @param channel   0：我的客户(都是传0)
     * @param callback
     */
    public static void CRMInitList(String splId, String queryDate, String sign, String channel,
                                   JsonCallback<BaseDataResponse<InitVisitRecordListResBean>> callback) {
        // All four values are forwarded as strings without checks; queryDate is whatever week text
        // the caller built.
        Map<String,String> params=new HashMap<>();
        params.put("splId",splId);
        params.put("queryDate",queryDate);
        params.put("sign",sign);
        params.put("channel",channel);
        HttpManger.post(ConfigNew.CRM_initList,params).execute(callback);
    }

    /**
     * CRM---进入沟通记录详情界面
     * @param id
     * @param callback
     */
    public static void CRMToDetailPage(String id, JsonCallback<BaseDataResponse<ToDetailPageResBean>> callback) {
        // One id is posted to fetch a single visit record's detail.
        Map<String,String> params=new HashMap<>();
        params.put("id",id);
        HttpManger.post(ConfigNew.CRM_toDetailPage,params).execute(callback);
    }

    /**
     * 新增拜访记录---进入该界面
     * @param splId
     * @param callback
     */
    public static void CRMInitSplVisitRecAdd(String splId, JsonCallback<BaseDataResponse<InitSplVisitRecAddResBean>> callback) {
        // GET with splId returns the data the add-visit screen needs before the user fills it in.
        Map<String,String> params=new HashMap<>();
        params.put("splId",splId);
        HttpManger.get(ConfigNew.CRM_initSplVisitRecAdd,params).execute(callback);

    }

    /**
     * 新增/修改拜访记录
     * @param bean
     * @param callback
     */
    public static void CRMSplVisitRecAddOrModify(SplVisitRecAddOrModifyReqBean bean, JsonCallback<BaseDataResponse<SplVisitRecAddOrModifyResBean>> callback) {
        // Each field of the request bean is copied under the same key, so the bean's public fields
        // must already hold the final strings; a null bean throws at the first read.
        Map<String,String> params=new HashMap<>();
        params.put("isSubmit",bean.isSubmit);
        params.put("id",bean.id);
        params.put("splId",bean.splId);
        params.put("splNm",bean.splNm);
        params.put("conTypCd",bean.conTypCd);           //联系类型 0:电话 1:拜访 2:处理消息 3:处理待办
        params.put("conUsrId",bean.conUsrId);
        params.put("conUsrNm",bean.conUsrNm);
        params.put("visitPurpCd",bean.visitPurpCd);     //联系用途(联系代码sql查询) 1: 风控调查

        params.put("visitDetail",bean.visitDetail);     //拜访详情
        params.put("visitPositAddr",bean.visitPositAddr);

        params.put("positLongitude",bean.positLongitude);
        params.put("positLatitude",bean.positLatitude);
        params.put("isFlow",bean.isFlow);               //0/1 控制蓝色字段填写限制(当是0时,蓝色字段必填.当是1时,蓝色字段不必填)
        params.put("isSuccess",bean.isSuccess);         //0/1 控制客户管理/风控管理(拜访成功时,同步到客户管理,0:不成功,1:成功)

        // The same endpoint serves both add and modify; the id copied from the bean is how the
        // request tells them apart.
        HttpManger.post(ConfigNew.CRM_splVisitRecAddOrModify,params).execute(callback);
    }


    /**
     * CRM---经销商名称查询经销商列表
     * @param splNm
     * @param callback
     */
    public static void CRMGetSplList(String splNm, JsonCallback<BaseDataResponse<SplBean>> callback){
        // The map is sized for its two entries. splId is always sent as an empty string, so this
        // lookup searches by name only.
        Map<String,String> params = new HashMap<>(2);
        params.put("splId","");
        params.put("splNm",splNm);
        HttpManger.post(ConfigNew.CRM_GET_SPL_LIST,params).execute(callback);
    }

    /**
     * CRM---进入经销商修改/新增界面
     * @param callback
     */
    public static void CRMToSplAddPage(JsonCallback<BaseDataResponse<ToSplAddPageResBean>> callback){
        // The only request here with no parameters at all; no params() call is made.
        HttpManger.get(ConfigNew.CRM_toSplAddPage).execute(callback);
    }

    /**
     * CRM---经销商修改/新增
     * @param bean
     * @param callback
     */
    public static void CRMSaveOrModifySpl(SaveOrModifySplReqBean bean, JsonCallback<BaseDataResponse<SaveOrModifySplResBean>> callback){
        // Copies the dealer bean into a String map; addOrModifyRl is already a serialized contact
        // list, so no conversion happens here.
        Map<String,String> params=new HashMap<>();
        params.put("splId",bean.splId);
        params.put("splNm",bean.splNm);
        params.put("bizLicNo",bean.bizLicNo);
        params.put("taxRegNo",bean.taxRegNo);
        params.put("orgCode",bean.orgCode);

        params.put("regDt",bean.regDt);
        params.put("rgnCyNm",bean.rgnCyNm);
        params.put("addr",bean.addr);

        params.put("attrCd",bean.attrCd);               //经销商属性 五大金刚(0.奥迪(一汽) 1.大众(一汽) 2.东风 3.本田 4.长城)
        params.put("splTypeCd",bean.splTypeCd);         //主营业务 1.普通 2.拍卖行 3.汽车超市
        params.put("splLvlCd",bean.splLvlCd);           //经销商级别 A B C D
        params.put("addOrModifyRl",bean.addOrModifyRl); //联系人list<SCO_SPL_RL> 转String

        params.put("positLongitude",bean.positLongitude);
        params.put("positLatitude",bean.positLatitude);

        // btnTyp selects save or submit for review, on the same endpoint.
        params.put("btnTyp",bean.btnTyp);               //0:保存 1:提交审核

        params.put("rgnPrCd",bean.rgnPrCd);             //数据字典查省的编码
        params.put("rgnCyCd",bean.rgnCyCd);             //数据字典查市的编码

        params.put("splDoorNm",bean.splDoorNm);         //交易权生效时拍照
        params.put("splStatusCd",bean.splStatusCd);     //经销商状态

        params.put("prjLvlCd",bean.prjLvlCd);           //业务等级

        // A null bean throws on the first field read above, before any request is made.
        HttpManger.post(ConfigNew.CRM_saveOrModifySpl,params).execute(callback);
    }

    /**
     * 删除经销商联系人
     * @param rlId
     * @param callback
     */
    public static void CRMDeleteRl(String rlId,JsonCallback<BaseDataResponse<InitSplVisitRecAddResBean>> callback){
        // Deletes one contact by rlId; the response is typed as InitSplVisitRecAddResBean although
        // only the status is needed.
        Map<String,String> params=new HashMap<>();
        params.put("rlId",rlId);
        HttpManger.post(ConfigNew.CRM_deleteRl,params).execute(callback);
    }

    /**
     * CRM---校验经销商信息
     * @param splId     新增为null
     * @param splNm     经销商名称
     * @param bizLicNo
     * @param taxRegNo
     * @param callback
     */
    public static void CRMCheckSplDetail(String splId, String splNm, String bizLicNo, String taxRegNo,
                                         JsonCallback<BaseDataResponse<InitSplVisitRecAddResBean>> callback){
        // Asks HttpManger to cancel whatever request still carries this tag, so a new check
        // replaces any earlier one still pending instead of racing it.
        HttpManger.cancelTag("CRMCheckSplDetail");

        // splId is null when adding a new dealer and is put into the map as is.
        Map<String, String> params = new HashMap<String, String>();
        params.put("splId", splId);
        params.put("splNm", splNm);
        params.put("bizLicNo", bizLicNo);
        params.put("taxRegNo", taxRegNo);

        // The tag set here is what the cancelTag call above finds on the next call; removing
        // either half lets stale replies reach the callback out of order.
        HttpManger.post(ConfigNew.CRM_checkSplDetail,params)
                .tag("CRMCheckSplDetail")
                .execute(callback);

    }

    /**
     * CRM---获取省份
     * @param callback
     */
    public static void CRMGetProvinceRegion(JsonCallback<BaseDataResponse<List<DictionaryBean>>> callback) {
        // The CRM module has its own province endpoint, separate from ucGetPrvList, posted with no
        // fields.
        HttpParams httpParams = new HttpParams();

        HttpManger.post(ConfigNew.CRM_getProvinceRegion).params(httpParams).execute(callback);
    }

    /**
     * CRM, 二手车选择地区
     *
     * @param regionCode
     * @param callback
     */
    public static void CRMGetRegionByRgnCd(String regionCode, JsonCallback<BaseDataResponse<List<DictionaryBean>>> callback) {
        // Same rgnCd key as ucGetCityList but against the CRM region endpoint.
        HttpParams httpParams = new HttpParams();

        httpParams.put("rgnCd", regionCode);
        HttpManger.post(ConfigNew.CRM_getRegionByRgnCd).params(httpParams).execute(callback);
    }



    /**
     * 查询省
     *
     * @param callback
     */
    public static void searchProvinceRegion(JsonCallback<BaseDataResponse<List<DictionaryBean>>> callback){
        // Another province list with no fields, against GET_PROVINCE_REGION.
        HttpParams httpParams = new HttpParams();
        HttpManger.post(ConfigNew.GET_PROVINCE_REGION).params(httpParams).execute(callback);
    }

    /**
     * 查询市
     * @param rgnPid 省级别的id值
     * @param callback
     */
    public static void searchRegionByRgnPid(String rgnPid,JsonCallback<BaseDataResponse<List<DictionaryBean>>> callback){
        // Children are looked up by parent id under rgnPid, unlike the rgnCd lookups above that
        // use a region code.
        HttpParams httpParams = new HttpParams();
        httpParams.put("rgnPid",rgnPid);
        HttpManger.post(ConfigNew.SEARCH_REGION_BY_RGNPID).params(httpParams).execute(callback);
    }


    
    
    /******************************CRM,分析统计相关接口******************************/
    /**
     * 查询拜访，接触，联络，沟通数据列表
     * @param startTm 日期开始范围
     * @param endTm 日期结束范围
     * @param lv 分析维度
     * @param orgCd 机构号
     * @param callback
     */
    public static void CRMCountInitList(String startTm,String endTm,String lv,String orgCd,JsonCallback<BaseDataResponse<List<CountAnalysisDataItem>>> callback){
        // The date range, dimension and organisation code are forwarded as strings by GET; the
        // reply is a flat list of count items.
        HttpParams httpParams = new HttpParams();
        httpParams.put("startTm",startTm);
        httpParams.put("endTm",endTm);
        httpParams.put("lv",lv);
        httpParams.put("orgCd",orgCd);
        HttpManger.get(ConfigNew.CRM_Count_Init_Data_List).params(httpParams).execute(callback);
    }

    /**
     * 查询拜访客户数据列表
     * @param visitTmStar 拜访客户开始时间
     * @param visitTmEnd 拜访客户结束时间
     * @param cstManagerId 拜访人的ID
     * @param pageSize 数据条数
     * @param page 当前页码
     * @param callback
     */
    public static void CRMCountCustomerList(String visitTmStar,String visitTmEnd,String cstManagerId,int pageSize, int page,
                                                                     JsonCallback<BaseDataResponse<CRMAnalysisCustomerResponse>> callback){
        // The start-time key is spelled visitTmStar and the paging key is pagesize; both go out
        // exactly as written.
        HttpParams httpParams = new HttpParams();
        httpParams.put("visitTmStar",visitTmStar);
        httpParams.put("visitTmEnd",visitTmEnd);
        httpParams.put("cstManagerId",cstManagerId);
        httpParams.put("pagesize",pageSize);
        httpParams.put("page",page);
        HttpManger.get(ConfigNew.CRM_Count_Customer_List).params(httpParams).execute(callback);
    }




    /*************************** 代付付相关接口 ******************************/
    /**
     * 供应商 --- 申请额度 ---  初始化
     *
     * @param callback
     */
    public static void initSupplierApplyAccount(JsonCallback<BaseDataResponse<ApplyAmountInitBean>> callback) {
        // Sends no fields; the reply holds the initial values for the apply-amount form.
        HttpParams params = new HttpParams();

        HttpManger.get(DFF_Supplier_ApplyAccount_Init).params(params).execute(callback);
    }

    /**
     * 供应商 --- 申请额度 ---  保存
     *
     * @param applyAmountSaveBean
     * @param callback
     */
    public static void saveSupplierApplyAccount(ApplyAmountSaveBean applyAmountSaveBean, JsonCallback<BaseDataResponse> callback) {
        // The whole bean body is skipped for a null bean, so the POST still goes out, with no
        // fields.
        HttpParams params = new HttpParams();
        if (null != applyAmountSaveBean) {
            params.put("cstId", applyAmountSaveBean.getCstId());
            params.put("startDt", applyAmountSaveBean.getStartDt());
            params.put("endDt", applyAmountSaveBean.getEndDt());
            params.put("crLimAmt", applyAmountSaveBean.getCrLimAmt());
            params.put("orgCd", applyAmountSaveBean.getOrgCd());
            params.put("orgDispNm", applyAmountSaveBean.getOrgDispNm());
            params.put("crTypCd", applyAmountSaveBean.getCrTypCd());
            params.put("assTypCd", applyAmountSaveBean.getAssTypCd());
            params.put("cstOrgRId", applyAmountSaveBean.getCstOrgRId());
            params.put("bizTypCd", applyAmountSaveBean.getBizTypCd());
        }

        HttpManger.post(DFF_Supplier_ApplyAccount_Save).params(params).execute(callback);
    }

    /**
     * 供应商 --- 申请额度 ---  修改
     *
     * @param cstOrgRId
     * @param callback
     */
    public static void getSupplierApplyAccount(String cstOrgRId, JsonCallback<BaseDataResponse<List<ApplyAmountDetailBean>>> callback) {
        // Fetches the existing application by cstOrgRId; the reply is a list of detail beans.
        HttpParams params = new HttpParams();
        params.put("cstOrgRId", cstOrgRId);

        HttpManger.get(DFF_Supplier_ApplyAccount_Detail).params(params).execute(callback);
    }

    /**
     * 供应商 --- 供应商查询列表
     *
     * @param audStsCd
     * @param currentPage
     * @param everyPage
     * @param cstNm
     * @param callback
     */
    public static void getSupplierListByStatus(String audStsCd, String currentPage, String everyPage, String cstNm, JsonCallback<BaseDataResponse<SupplierListBean>> callback) {
        // audStsCd and the paging values are always sent, paged by currentPage and everyPage
        // rather than page and pagesize.
        HttpParams params = new HttpParams();
        params.put("audStsCd", audStsCd);
        params.put("currentPage", currentPage);
        params.put("everyPage", everyPage);
        // TextUtils.isEmpty is true for both null and "", so a blank name search omits cstNm and
        // lists every supplier in that status.
        if (!TextUtils.isEmpty(cstNm)) {
            params.put("cstNm", cstNm);
        }

        HttpManger.get(DFF_Supplier_List).params(params).execute(callback);
    }

    /**
     * 供应商 --- 供应商查询列表
     *
     * @param audStsCd
     * @param page
     * @param pagesize
     * @param splNm
     * @param callback
     */
    public static void getSupplierListByStatusNew(String audStsCd, String page, String pagesize, String splNm, JsonCallback<BaseDataResponse<List<SupplierListBeanNew>>> callback) {
        // Same status filter as getSupplierListByStatus, but paged with page and pagesize and sent
        // to KR_INIT_SPL_LIST.
        HttpParams params = new HttpParams();
        params.put("audStsCd", audStsCd);
        params.put("page", page);
        params.put("pagesize", pagesize);
        // The name filter is left out when splNm is null or "".
        if (!TextUtils.isEmpty(splNm)) {
            params.put("splNm", splNm);
        }

        HttpManger.get(KR_INIT_SPL_LIST).params(params).execute(callback);
    }


    /**
     * 供应商 --- 基础信息  ----  初始化（获取一些字典的数据）
     *
     * @param callback
     */
    public static void initSupplierCompanyBaseInfo(JsonCallback<BaseDataResponse<CompanyBaseInfoInitBean>> callback) {
        // Sends no fields; the reply carries the dictionary values used to fill the base-info
        // form.
        HttpParams params = new HttpParams();

        HttpManger.get(DFF_Supplier_BaseInfo_Init).params(params).execute(callback);
    }


    /**
     * 供应商 --- 基础信息  ---  保存
     *
     * @param saveBean
     * @param callback
     */
    public static void saveSupplierCompanyBaseInfo(String url, CompanyBaseInfoSaveReqBean saveBean, String cstAndOrgId,
                                                   JsonCallback<BaseDataResponse<CompanyBaseInfoSaveBean>> callback) {
        // The url is supplied by the caller, so one field list serves any endpoint that takes this
        // form; saveBean must be non-null because every value is read from it.
        HttpParams params = new HttpParams();
        params.put("splId", saveBean.getSplId()); //重新进入页面的时候，就必须要有splId

        params.put("othInfoCd", saveBean.getOthInfoCd());
        params.put("monthSalesUntCd", saveBean.getMonthSalesUntCd());
        params.put("monthSalesAmt", saveBean.getMonthSalesAmt());
        params.put("monthProfitUntCd", saveBean.getMonthProfitUntCd());
        params.put("monthProfitAmt", saveBean.getMonthProfitAmt());
        params.put("bizScope", saveBean.getBizScope());
        params.put("empQtyCd", saveBean.getEmpQtyCd());
        params.put("chlPerCd", saveBean.getChlPerCd());

        params.put("score", saveBean.getScore());
        params.put("lvl", saveBean.getLvl());
        params.put("succ", saveBean.getSucc());
        params.put("realyAddr", saveBean.getRealyAddr());
        params.put("regAddr", saveBean.getRegAddr());

        params.put("rgnCyCd", saveBean.getRgnCyCd());
        params.put("rgnPrCd", saveBean.getRgnPrCd());
        params.put("expDt", saveBean.getExpDt());
        params.put("regCapUntCd", saveBean.getRegCapUntCd());
        params.put("regCapAmt", saveBean.getRegCapAmt());
        params.put("regDt", saveBean.getRegDt());
        params.put("splNm", saveBean.getSplNm());

        // cstAndOrgId is optional and omitted when null or "".
        if (!TextUtils.isEmpty(cstAndOrgId)) {
            params.put("cstAndOrgId", cstAndOrgId);
        }

        HttpManger.post(url).params(params).execute(callback);
    }

    public static void saveSupplierCompanyBaseInfo(boolean isModify, CompanyBaseInfoSaveReqBean saveBean, String cstAndOrgId,
                                                   JsonCallback<BaseDataResponse<CompanyBaseInfoSaveBean>> callback) {
        // Always uses DFF_Supplier_BaseInfo_Save and forwards the rest unchanged to the url-taking
        // overload above.
        saveSupplierCompanyBaseInfo(DFF_Supplier_BaseInfo_Save, saveBean, cstAndOrgId, callback);
    }

    /**
     * 供应商 --- 基础信息  ---  检查
     *
     * @param type
     * @param splNm
     * @param succ
     * @param callback
     */
    public static void checkSupplierCompanyBaseInfo(String type, String splNm, String succ, JsonCallback<BaseDataResponse<SupplierCheckBean>> callback) {
        // Each of the three values is added only when non-empty, so an all-blank call posts with
        // no fields.
        HttpParams params = new HttpParams();
        if (!TextUtils.isEmpty(type)) {
            params.put("type", type);
        }
        if (!TextUtils.isEmpty(splNm)) {
            params.put("splNm", splNm);
        }
        if (!TextUtils.isEmpty(succ)) {
            params.put("succ", succ);
        }

        HttpManger.post(DFF_Supplier_BaseInfo_Check).params(params).execute(callback);
    }

    /**
     * 供应商 --- 基础信息  ---  查看
     *
     * @param splId
     * @param callback
     */
    public static void getSupplierCompanyBaseInfo(String splId, JsonCallback<BaseDataResponse<CompanyBaseInfoHistoryBean>> callback) {
        // isFlow is fixed to the string "true" for this view.
        HttpParams params = new HttpParams();
        params.put("splId", splId);
        params.put("isFlow", "true");  // 都会是true

        HttpManger.get(DFF_Supplier_BaseInfo_FIND).params(params).execute(callback);
    }


    /**
     * 供应商  ---   联系人 --- 初始化
     *
     * @param splId
     * @param callback
     */
    public static void initSupplierCompanyContact(String splId, JsonCallback<BaseDataResponse<CompanyContactInitBean>> callback) {
        // Uses the same endpoint as getSupplierCompanyContact, but with isFlow fixed to "true" and
        // the reply read as CompanyContactInitBean.
        HttpParams params = new HttpParams();
        params.put("splId", splId);
        params.put("isFlow", "true");  // 都会是true

        HttpManger.get(DFF_Supplier_Contact_List).params(params).execute(callback);
    }


    /**
     * 供应商  ---   联系人 --- 保存
     *
     * @param splId
     * @param applyInfoId
     * @param contactAddBeanList
     * @param isModify
     * @param callback
     */
    public static void saveSupplierCompanyContact(String splId, String applyInfoId, List<CompanyContactAddBean> contactAddBeanList, String removeIds,
                                                  boolean isModify, String cstAndOrgId, JsonCallback<BaseDataResponse<CompanyBaseInfoCheckBean>> callback) {
        // removeIds is sent as given; the surviving contacts go in a separate JSON field.
        HttpParams params = new HttpParams();
        params.put("splId", splId);
        params.put("applyInfoId", applyInfoId);
        params.put("removeIds", removeIds); /*删除的时候传被删除后的id*/
        // Gson turns the contact list into one JSON string field; a null list becomes the text
        // "null" rather than a missing key.
        params.put("npSocialRlGridJSON", new Gson().toJson(contactAddBeanList));
        if (!TextUtils.isEmpty(cstAndOrgId)) {
            params.put("cstAndOrgId", cstAndOrgId);
        }

        // Only the endpoint differs between add and modify; both carry the same fields.
        if (!isModify) { /*新增*/
            HttpManger.post(DFF_Supplier_Contact_Save).params(params).execute(callback);
        } else { /*修改*/
            HttpManger.post(DFF_Supplier_Contact_Modify).params(params).execute(callback);
        }
    }

    public static void getSupplierCompanyContact(String splId, boolean isFlow, JsonCallback<BaseDataResponse<List<CompanyContactListHistoryBean>>> callback) {
        // isFlow is a boolean here and HttpParams sends it as text, so the caller chooses between
        // the two views that initSupplierCompanyContact fixes to true.
        HttpParams params = new HttpParams();
        params.put("splId", splId);
        params.put("isFlow", isFlow);

        HttpManger.get(DFF_Supplier_Contact_List).params(params).execute(callback);
    }


    /**
     * 供应商  ----   基本信息  -----  联系人信息 （省市联动）
     *
     * @param rgnCd
     * @param callback
     */
    public static void getPCData(String rgnCd, JsonCallback<BaseDataResponse<List<PCBean>>> callback) {
        // GET with a region code; the reply gives the province and city entries for the linked
        // pickers.
        HttpParams params = new HttpParams();
        params.put("rgnCd", rgnCd);

        HttpManger.get(DFF_Supplier_PC).params(params).execute(callback);
    }

    /**
     * 供应商 --- 保存
     * 保存的子页面 ---- 初始化
     */
    public static void initBaseInfoSettingCheck(String splId, String cstAndOrgId, JsonCallback<BaseDataResponse<CompanyBaseInfoCheckSettingBean>> callback) {
        // Both ids are sent even when null; the reply initialises the check page that follows a
        // save.
        HttpParams params = new HttpParams();
        params.put("splId", splId);
        params.put("cstAndOrgId", cstAndOrgId);

        HttpManger.post(DFF_Supplier_BaseInfo_Check_Init).params(params).execute(callback);
    }


    /**
     * 供应商 ---- 开户账号---列表
     *
     * @param splId
     * @param currentPage
     * @param everyPage
     * @param callback
     */
    public static void getCompanyAccountList(String splId, String currentPage, String everyPage, JsonCallback<BaseDataResponse<CompanyAccountListBean>> callback) {
        // Paging is always sent; splId is added only when non-empty, so a blank id lists accounts
        // without that filter.
        HttpParams params = new HttpParams();
        params.put("currentPage", currentPage);
        params.put("everyPage", everyPage);
        if (!TextUtils.isEmpty(splId)) {
            params.put("splId", splId);
        }

        HttpManger.get(DFF_Company_Account_List).params(params).execute(callback);
    }

    /**
     * 供应商 ---- 开户账号---初始化
     *
     * @param callback
     */
    public static void initCompanyAccountAdd(JsonCallback<BaseDataResponse<CompanyAccountAddInitBean>> callback) {
        // Sends no fields; the reply holds the options for the add-account form.
        HttpParams params = new HttpParams();

        HttpManger.get(DFF_Company_Account_Add_Init).params(params).execute(callback);
    }

    /**
     * 供应商 ---- 开户账号---添加（保存），开户账号--修改
     *
     * @param addSaveBean
     * @param callback
     */
    public static void saveCompanyAccountAdd(boolean isSave, boolean isAdd, CompanyAccountAddSaveBean addSaveBean, JsonCallback<BaseDataResponse<String/*null*/>> callback) {
        // addSaveBean must be non-null, since every field is read from it; id is sent even on add,
        // when it may be null.
        HttpParams params = new HttpParams();
        params.put("accNo", addSaveBean.getAccNo());
        params.put("bizTypCd", addSaveBean.getBizTypCd());
        params.put("bkNm", addSaveBean.getBkNm());
        params.put("bkNo", addSaveBean.getBkNo());
        params.put("bkRem", addSaveBean.getBkRem());
        params.put("contTel", addSaveBean.getContTel());
        params.put("purpCd", addSaveBean.getPurpCd());
        params.put("rcptUnt", addSaveBean.getRcptUnt());
        params.put("rgnCyCd", addSaveBean.getRgnCyCd());
        params.put("rgnPrCd", addSaveBean.getRgnPrCd());
        params.put("splId", addSaveBean.getSplId());
        params.put("id", addSaveBean.getId());
        // isSave maps to the text "save", otherwise "upload", so the same fields can either be
        // stored or submitted.
        params.put("type", isSave ? "save" : "upload");

        // isAdd picks the add or edit endpoint, independently of isSave, giving four combinations.
        if (isAdd) {
            HttpManger.post(DFF_Company_Account_Add_Save).params(params).execute(callback);
        } else {
            HttpManger.post(DFF_Company_Account_Add_Edit).params(params).execute(callback);
        }
    }

    /**
     * 供应商 --- 开户账号 -- 详情
     *
     * @param id
     * @param callback
     */
    public static void getCompanyAccountDetail(String id, JsonCallback<BaseDataResponse<CompanyAccountListBean.ResultListBean>> callback) {
        // GET by id; the reply reuses the list row type CompanyAccountListBean.ResultListBean for
        // the detail.
        HttpParams params = new HttpParams();
        params.put("id", id);

        HttpManger.get(DFF_Company_Account_Detail).params(params).execute(callback);
    }

    /**
     * 供应商 --- 开户账号 -- 删除
     *
     * @param id
     * @param callback
     */
    public static void doCompanyAccountDelete(String id, JsonCallback<BaseDataResponse/*null*/> callback) {
        // Posts only the id; the untyped response carries just the outcome.
        HttpParams params = new HttpParams();
        params.put("id", id);

        HttpManger.post(DFF_Company_Account_Delete).params(params).execute(callback);
    }


    /**
     * 供应商 --- 供应商详情
     *
     * @param cstOrgRId
     * @param cstId
     * @param callback
     */
    public static void getSupplierDetail(String cstOrgRId, String cstId, final JsonCallback<BaseDataResponse<SupplierDetailBean>> callback) {
        // Both identifiers are sent by GET to fetch one supplier's detail.
        HttpParams params = new HttpParams();
        params.put("cstOrgRId", cstOrgRId);
        params.put("cstId", cstId);

        HttpManger.get(DFF_Supplier_Detail_Get).params(params).execute(callback);
    }

    /**
     * 供应商 --- (当驳回重新进入流程)
     *
     * @param id
     * @param callback
     */
    public static void addFlowRequest(String id, JsonCallback<BaseDataResponse/*null*/> callback) {
        // Posts the id to DFF_Supplier_Add_Flow to start the flow again for an entry that was sent
        // back.
        HttpParams params = new HttpParams();
        params.put("id", id);

        HttpManger.post(DFF_Supplier_Add_Flow).params(params).execute(callback);
    }



    /*************************** 二手车相关接口 ******************************/

    /**
     * 查看需要复核的二手车剩余降价次数
     * @param page 请求第几页数据
     * @param pagesize 请求每页的大小
     * @param fuzzy 能够传入车源编号、车系、剩余降价次数  模糊搜索
     * @param detectionState 复核状态  1：待复核(后台)(企标)  2：待复核(后台)(总行)  3：复核不通过(后台)  4：复核通过(后台)
     * @param callback
     */
    public static void usedCarCheckInitList(int page, int pagesize, String fuzzy,String detectionState, JsonCallback<BaseDataResponse<List<CheckCarListResBean>>> callback) {
        // int paging and the two strings are sent by GET; fuzzy is passed unchanged even when
        // empty.
        HttpParams params = new HttpParams();
        params.put("page", page);
        params.put("pagesize", pagesize);
        params.put("fuzzy", fuzzy);
        params.put("detectionState", detectionState);

        HttpManger.get(USED_CAR_CHECK_initList).params(params).execute(callback);
    }




    /**
     * 编辑二手车降价次数
     * @param vo
     * @param callback
     */
    public static void usedCarCheckModify(String vo, JsonCallback<BaseDataResponse/*null*/> callback) {
        // Sets the single vo field directly on the request with params(key, value) instead of
        // building HttpParams first.
        HttpManger.post(USED_CAR_CHECK_modify)
                .params("vo", vo)
                .execute(callback);
    }

    /**
     * 查看复核项
     * @param tmplCd 要查询的项目，传0时查询评分项，WARNING，传1时查询扣减项，WARNING。
     * @param callback
     */
    public static void usedCarCheckGetIndicatorsByTmplCd(String tmplCd, JsonCallback<BaseDataResponse<List<CheckInfoResBean>>> callback) {
        // tmplCd is forwarded as a string; the value it selects is set by the caller.
        HttpParams params = new HttpParams();
        params.put("tmplCd", tmplCd);

        HttpManger.post(USED_CAR_CHECK_getIndicatorsByTmplCd).params(params).execute(callback);
    }

    /**
     * 获取扣减项类别模板接口
     * @param callback
     */
    public static void usedCarCheckGetScoreResultTmpl(JsonCallback<BaseDataResponse<List<List<StandardAccidentResBean>>>> callback) {
        // Posts with no fields; the reply is a list of lists, each inner list one group of
        // deduction templates.
        HttpParams params = new HttpParams();

        HttpManger.post(USED_CAR_CHECK_getScoreResultTmpl).params(params).execute(callback);
    }

    /**
     * 二手车复核数据
     * @param carId 车源ID
     * @param accident 异常点
     * @param condition 车况
     * @param callback
     */
    public static void usedCarCheckInsertScoreResultTmpl(String carId, String accident, String condition, JsonCallback<BaseDataResponse/*null*/> callback) {
        // accident and condition are pre-built strings and go out unchanged next to carId.
        HttpParams params = new HttpParams();
        params.put("carId", carId);
        params.put("accident", accident);
        params.put("condition", condition);

        HttpManger.post(USED_CAR_CHECK_insertScoreResultTmpl).params(params).execute(callback);
    }

    /**
     *
     * 获取二手车复核信息
     *
     * @param carId 车源ID
     * @param callback
     */
    public static void usedCarCheckGetScoreResult(String carId, JsonCallback<BaseDataResponse<StandardAccidentGetScoreResultBean>> callback) {
        // Fetches the stored check result for one car by carId.
        HttpParams params = new HttpParams();
        params.put("carId", carId);

        HttpManger.post(USED_CAR_CHECK_getScoreResult).params(params).execute(callback);
    }


    /**
     * 缓存二手车检测项数据
     *
     * @param carId  二手车id
     * @param callback
     */
    public static void usedCarCheckSysscorerecGetCacheScoreData(String carId, JsonCallback<BaseDataResponse<CheckInfoBean>> callback){
        // Reads back the saved in-progress scoring for a car, returned as a CheckInfoBean.
        HttpParams params = new HttpParams();
        params.put("carId", carId);

        HttpManger.post(USED_CAR_CHECK_sysscorerec_getCacheScoreData).params(params).execute(callback);
    }


    /**
     * 添加二手车系统得分模板接口
     *
     * @param list 评分项传入 contentType类型为2,扣减展示内容项传入3
     * @param callback
     */
    public static void usedCarCheckSysscorerecAdd(List<CheckInfoReqBean> list,String inspectionOverview, JsonCallback<BaseDataResponse/*null*/> callback){

        // A String map is used because the scored items travel as one serialized field, not as
        // separate form entries.
        Map<String, String> params = new HashMap<String, String>();

        // GsonUtil.GsonString turns the whole request list into one JSON string under data.
        params.put("data", GsonUtil.GsonString(list));
        params.put("inspectionOverview", inspectionOverview);

        HttpManger.post(USED_CAR_CHECK_sysscorerec_add,params).execute(callback);

    }

    /**
     *  维护二手车系统得分模板接口
     *
     * @param callback
     */
    public static void usedCarCheckSysscoretmplGetTopTmpl(JsonCallback<BaseDataResponse<List<SysscoretmplGetTopTmplResBean>>> callback){
        // Posts with no fields and returns the top-level score templates.
        HttpParams params = new HttpParams();

        HttpManger.post(USED_CAR_CHECK_sysscoretmpl_getTopTmpl).params(params).execute(callback);
    }



    /***************************************** 二手车检测报告 ******************************************/
    /**
     * 根据车型查询二手车数据
     * @param paraId
     * @param modelid
     * @param callback 请求回调
     */
    public static void usedCarGetBySimilarityCar(String paraId,String modelid, JsonCallback<BaseDataResponse<List<GetByEstMktRecordResBean>>> callback){
        // Both ids go out unchanged; the similar-car reply reuses the market-record bean type.
        HttpParams params = new HttpParams();
        params.put("paraId", paraId);
        params.put("modelid", modelid);
        HttpManger.post(USED_CAR_CHECK_estApp_getBySimilarityCar).params(params).execute(callback);
    }

    /**
     * 根据车系id,能够查询近一周二手车市场成交量
     * @param paraId
     * @param modelid
     * @param callback 请求回调
     */
    public static void usedCarGetByEstMktRecord(String paraId,String modelid, JsonCallback<BaseDataResponse<List<GetByEstMktRecordResBean>>> callback){
        // Same two fields as usedCarGetBySimilarityCar but a different endpoint; the reply holds
        // the recent market records.
        HttpParams params = new HttpParams();
        params.put("paraId", paraId);
        params.put("modelid", modelid);
        HttpManger.post(USED_CAR_CHECK_estApp_getByEstMktRecord).params(params).execute(callback);
    }

    /**
     * 二手车市场动态折线图年
     * @param styleid
     * @param callback 请求回调
     */
    public static void usedCarGetByEstTranRecord(String styleid, JsonCallback<BaseDataResponse<List<GetByEstTranRecordResBean>>> callback){
        // Keyed by styleid alone, in lower case, to fetch the yearly transaction trend.
        HttpParams params = new HttpParams();
        params.put("styleid", styleid);
        HttpManger.post(USED_CAR_CHECK_estApp_getByEstTranRecord).params(params).execute(callback);
    }

    /**
     * 二手车市场市场估值
     * @param carId
     * @param callback 请求回调
     */
    public static void usedCarGetByEstResult(String carId, JsonCallback<BaseDataResponse<GetByEstResultResBean>> callback){
        // Fetches the valuation result for one car by carId.
        HttpParams params = new HttpParams();
        params.put("carId", carId);
        HttpManger.post(USED_CAR_CHECK_estApp_getByEstResult).params(params).execute(callback);
    }


    /*************************** 图片审核通过 ******************************/

    /**
     * 审核通过
     * @param ids
     * @param type 是否是二手车
     * @param callback
     */
    public static void uploadFileModifyAudStsPass(String ids,int type, JsonCallback<BaseDataResponse/*null*/> callback) {
        // url is assigned in both branches below, so it is always set before use.
        String url;
        // Only type 2 selects the used-car endpoint; any other value, such as 0 or 1, goes to
        // IMAGE_modifyAudStsPass.
        if(type==2){
            url= IMAGE_modifyAudStsPass_USEDCAR;
        }else{
            url= IMAGE_modifyAudStsPass;
        }
        HttpParams params = new HttpParams();
        // ids is sent as one string, so several ids are joined by the caller before this call.
        params.put("ids", ids);

        HttpManger.post(url).params(params).execute(callback);
    }


    /*************************** 图片审核不通过 ******************************/

    /**
     * 认证管理---审核不通过
     * @param pkId
     * @param type 是否是二手车
     * @param callback
     */
    public static void uploadFileModifyAudStsNoPass(String pkId,int type, JsonCallback<BaseDataResponse/*null*/> callback) {
        // Same type rule as uploadFileModifyAudStsPass: 2 picks the used-car reject endpoint and
        // any other value the general one.
        String url;
        if(type==2){
            url= IMAGE_modifyAudStsNoPass_USEDCAR;
        }else{
            url= IMAGE_modifyAudStsNoPass;
        }
        HttpParams params = new HttpParams();
        // The reject call sends a single pkId, unlike the pass call, which takes an ids string.
        params.put("pkId", pkId);

        HttpManger.post(url).params(params).execute(callback);
    }


    /**************************** 中山 ******************************/
    /**
     * 联开信托---查询三方账户信息
     * @param prjId 项目ID
     * @param callback
     */
    public static void getThirdInsInfo(String prjId, JsonCallback<BaseDataResponse<ZSBankInfoBean>> callback) {
        // GET with the project id returns the third-party account details.
        HttpParams params = new HttpParams();
        params.put("prjId", prjId);

        HttpManger.get(GET_THIRD_INS_INFO).params(params).execute(callback);
    }


    /**
     * 联开信托---修改三方账户信息---查询开户行列表
     * @param bkNm 银行明文
     * @param insCode 机构代码 第三方账户机构代码
     * @param callback
     */
    public static void zs_BankList_Get(String bkNm, String insCode, JsonCallback<BaseDataResponse<List<ZSBankListBean>>> callback) {
        // Both values are sent as given, including a null insCode; only the choice of URL depends
        // on insCode.
        HttpParams params = new HttpParams();
        params.put("bkNm", bkNm);
        params.put("insCode", insCode);

        // This initial value is replaced in every branch below, so the switch alone decides the
        // URL.
        String url=ConfigNew.Project_Add_ZS_Bank_List;
        // Switching on a null String would throw NullPointerException, so null is mapped to "" and
        // falls to default. For example, "psbc" goes to GET_SQ_SUPPOR_BANK_LIST, while null or any
        // unlisted code goes to Project_Add_ZS_Bank_List.
        switch (insCode==null?"":insCode){
            case "zbbank":
            case "psbc":
            case "zyfl":
                url=ConfigNew.GET_SQ_SUPPOR_BANK_LIST;
                break;
            default:
                url=ConfigNew.Project_Add_ZS_Bank_List;
                break;
        }
        HttpManger.get(url).params(params).execute(callback);
    }



    /**
     * 认证管理---修改三方账户信息
     * @param addBean
     * @param callback
     */
    public static void modifyPrjAccInfo(ZSBankInfoBean addBean, JsonCallback<BaseDataResponse<ZSBankInfoResponseBean>> callback) {
        // addBean must be non-null; its text fields are copied one by one, and null values are
        // passed through.
        HttpParams params = new HttpParams();
        params.put("prjId", addBean.getPrjId());
        params.put("cstId", addBean.getCstId());
        params.put("cstNm", addBean.getCstNm());
        params.put("bkNm", addBean.getBkNm());
        params.put("bkCd", addBean.getBkCd());

        params.put("bkNo", addBean.getBkNo());
        params.put("accNo", addBean.getAccNo());
        params.put("certNo", addBean.getCertNo());
        params.put("mp", addBean.getMp());

        params.put("certValidSDt", addBean.getCertValidSDt());
        params.put("certValidEDt", addBean.getCertValidEDt());
        params.put("mrInc", addBean.getMrInc());
        params.put("rgnPrCd", addBean.getRgnPrCd());
        params.put("rgnPrCdNm", addBean.getRgnPrCdNm());
        params.put("rgnCyCd", addBean.getRgnCyCd());
        params.put("rgnCyCdNm", addBean.getRgnCyCdNm());
        params.put("rgnCountyCd", addBean.getRgnCountyCd());
        params.put("rgnCountyCdNm", addBean.getRgnCountyCdNm());

        // id is sent only when present, which is what separates editing an existing record from
        // creating one.
        if(!StringUtils.isEmpty(addBean.getId())) {
            params.put("id", addBean.getId());
        }

        //修改时除了查看进来,其他只都要走该分支
        if (addBean.getAttrsFile() != null) {
            // The files map is fetched again for each key rather than held in a local; entries
            // whose value is null are skipped.
            Set<String> set = addBean.getAttrsFile().keySet();
            for (String key : set) {
                /*图片不为null时才传给后台*/
                if(addBean.getAttrsFile().get(key)!=null) {
                    params.put("fileAttrs", (File) addBean.getAttrsFile().get(key), key);
                }
            }
        }
        HttpManger.post(ConfigNew.Project_Add_ZS_PrjAccInfo_Modify).params(params).execute(callback);

    }


    /**
     * 联开信托---获取验证码
     * @param prjId 项目ID
     * @param cstId   客户ID
     * @param callback
     */
    public static void getVerifyCodeTriAssMgt(String prjId, String cstId, JsonCallback<BaseDataResponse<ZSBankInfoResponseBean>> callback) {
        // Posts the project and customer ids to request a verification code for the account step.
        HttpParams params = new HttpParams();
        params.put("prjId", prjId);
        params.put("cstId", cstId);

        HttpManger.post(ConfigNew.GET_VERIFY_CODE).params(params).execute(callback);
    }


    /**
     * 联开信托---三方账户创建
     * @param prjId 项目ID
     * @param cstId 客户ID
     * @param randomPassword 验证码
     * @param callback
     */
    public static void crateAccSpd(String prjId, String cstId,String randomPassword,JsonCallback<BaseDataResponse<ZSBankInfoResponseBean>> callback) {
        // randomPassword carries the verification code the user entered; all three fields go out
        // unchecked.
        HttpParams params = new HttpParams();
        params.put("prjId", prjId);
        params.put("cstId", cstId);
        params.put("randomPassword", randomPassword);

        HttpManger.post(ConfigNew.CRT_SPD_ACC).params(params).execute(callback);
    }



    /**
     * 获取车辆库下的各种对象
     * @param classes 操作的分类枚举类
     * @param brandId 品牌ID, 向下级查询传入
     * @param modelId 车型ID, 向下级查询传入
     * @param callback
     */
    public static void getVehicleLibraryList(ConstantEnum.CarClasses classes, String brandId, String modelId, JsonCallback<BaseDataResponse<List<DictionaryBean>>> callback) {
        // url starts empty, but every path below sets it before the POST.
        HttpParams params = new HttpParams();
        String url = "";

        // A switch on a null enum throws, so a null classes is handled apart and behaves like the
        // default brand case.
        if (classes != null) {
            switch (classes) {
                // default is written first, but Java tests every case label before falling back to
                // it, so only constants other than MODEL, STYLE, USAGE_FIR and USAGE_SEC reach the
                // brand list, which sends no fields.
                default: //品牌
                    url = PRJ_PRD_BRD_LIST;
                    break;

                case MODEL: //车型
                    url = PRJ_PRD_MODEL_LIST;
                    params.put("brandId", brandId);
                    break;

                // The style level needs both parents, so brandId and modelId are sent, the latter
                // under carModelId.
                case STYLE: //车系
                    url = PRJ_PRD_STYLE_LIST;
                    params.put("brandId", brandId);
                    params.put("carModelId", modelId);
                    break;

                // Both usage levels key only on modelId and differ just by endpoint.
                case USAGE_FIR: //一级用途
                    url = PRJ_PRD_USAGE_FIR;
                    params.put("modelId", modelId);
                    break;

                case USAGE_SEC: //二级用途
                    url = PRJ_PRD_USAGE_SEC;
                    params.put("modelId", modelId);
                    break;
            }
        } else {
            // The null case sends the same empty brand-list request as default.
            url = PRJ_PRD_BRD_LIST;
        }

        HttpManger.post(url).params(params).execute(callback);
    }

    /**
     * 获取项目数据
     * @param page 当前页数
     * @param makeId 品牌ID
     * @param modelId 车型ID
     * @param styleId 车系ID
     * @param stylePurposeId 主要用途ID
     * @param styleBulletinModel 传1查询燕京项目ID
     * @param callback
     */
    public static void getPrjCarModelList(int page,String makeId, String modelId, String styleId, String stylePurposeId, String styleBulletinModel, JsonCallback<BaseDataResponse<List<VehSrcInfBean>>> callback) {
        // All filter ids are sent even when null; the page number is turned into text.
        HttpParams params=new HttpParams();
        params.put("makeId",makeId);
        params.put("modelId",modelId);
        params.put("styleId",styleId);
        params.put("stylePurposeId",stylePurposeId);
        params.put("styleBulletinModel",styleBulletinModel);
        params.put("page",String.valueOf(page));
        // The page size is fixed at "10", so callers page forward by incrementing page alone.
        params.put("pagesize","10");

        HttpManger.post(ConfigNew.PRJ_PRD_LIST).params(params).execute(callback);
    }

    /**
     * 查询产品详情
     * @param id
     * @param callback
     */
    public static  void getPrjPrdDtl(String id, JsonCallback<BaseDataResponse<ProjectChooseListBean.DataBean>> callback){
        // Posts a single id and reads the reply as a ProjectChooseListBean.DataBean.
        HttpParams params=new HttpParams();
        params.put("id",id);
        HttpManger.post(ConfigNew.PRJ_PRD_DETAIL).params(params).execute(callback);
    }

    /**
     * 查询自营/用于融资租赁的生产厂家列表
     * @param page 当前页数
     * @param mfrNm 厂家名称
     */
    public static void getManufacturerList(int page,String mfrNm,JsonCallback<BaseDataResponse<List<DictionaryBean>>> callback){
        // The name filter is sent as given and the page size is fixed at "20".
        HttpParams params=new HttpParams();
        params.put("mfrNm",mfrNm);
        params.put("page",page);
        params.put("pagesize","20");
        HttpManger.post(ConfigNew.PRJ_DTL_MANUFUNC).params(params).execute(callback);
    }
    /**
     * page is an int while pageSize is a String, and both go out under lower-case keys by GET.
     */
    public static void getLoanByCarList(String cstMgrId,int page, String pageSize, String odrStsCd, JsonCallback<BaseDataResponse<List<LoanByCarProjectResponseBean>>> callback) {
        HttpParams httpParams = new HttpParams();

        httpParams.put("page", page);
        httpParams.put("pagesize", pageSize);
        httpParams.put("odrStsCd", odrStsCd);
        httpParams.put("cstMgrId", cstMgrId);
        HttpManger.get(ConfigNew.LOAN_BY_CAR_LIST).params(httpParams).execute(callback);
    }
    /**
     * GET by id; the reply reuses the list item type LoanByCarProjectResponseBean for the detail.
     */
    public static void getProjectDetail(String id, JsonCallback<BaseDataResponse<LoanByCarProjectResponseBean>> callback) {
        HttpParams httpParams=new HttpParams();

        httpParams.put("id",id);
        HttpManger.get(ConfigNew.LOAN_BY_CAR_PROJECT_DETAIL).params(httpParams).execute(callback);

    }


    /**
     * Copies five public fields of the bean, including eachPayAmt, which modifyLoanByCarProject
     * does not send.
     */
    public static void modifyLoanMoneyAndTime(LoanMoneyAndTimeBean logicBean,JsonCallback<BaseDataResponse> callback) {
        HttpParams httpParams = new HttpParams();

        httpParams.put("id", logicBean.id);
        httpParams.put("contAmt", logicBean.contAmt);
        httpParams.put("lsPd", logicBean.lsPd);
        httpParams.put("lsPdUntCd", logicBean.lsPdUntCd);
        httpParams.put("eachPayAmt", logicBean.eachPayAmt);
        HttpManger.post(ConfigNew.MODIFY_LOAN_MONEY).params(httpParams).execute(callback);
    }

    /**
     * The booking id, status code, remark and date come from the bean; the status value decides
     * confirm or cancel on the shared endpoint.
     */
    public static void confirmAndCancelBooking(ConfirmCancelBean bean,JsonCallback<BaseDataResponse> callback) {
        HttpParams httpParams = new HttpParams();

        httpParams.put("odrId", bean.odrId);
        httpParams.put("odrStsCd", bean.odrStsCd);
        httpParams.put("odrRem", bean.odrRem);
        httpParams.put("odrDt", bean.odrDt);

        HttpManger.post(ConfigNew.CONFIRM_CANCEL_BOOKING).params(httpParams).execute(callback);
    }

    /**
     * int paging plus the order id, sent by GET.
     */
    public static void getContactList(int page, int pagesize, String odrId, JsonCallback<BaseDataResponse<List<ContactBean>>> callback) {
        HttpParams httpParams = new HttpParams();

        httpParams.put("page", page);
        httpParams.put("pagesize", pagesize);
        httpParams.put("odrId", odrId);
        HttpManger.get(ConfigNew.GET_CONTACT_LIST).params(httpParams).execute(callback);
    }
    /**
     * The one contact is sent as a one-element JSON list under odrlinkManList, so the endpoint
     * always receives a list even when adding a single person.
     */
    public static void addContact(String odrId,ContactBean contactBean,JsonCallback<BaseDataResponse> callback) {
        HttpParams httpParams = new HttpParams();

        httpParams.put("odrId", odrId);
        List<ContactBean> contactBeanListList=new ArrayList<>();
        contactBeanListList.add(contactBean);
        httpParams.put("odrlinkManList", GsonUtil.GsonString(contactBeanListList));
        HttpManger.post(ConfigNew.ADD_CONTACT).params(httpParams).execute(callback);
    }

    /**
     * Wraps the single id in a list before serializing, so ids always holds a JSON list with one
     * entry.
     */
    public static void removeContact(String odrId, String contactBeanId,JsonCallback<BaseDataResponse> callback) {
        HttpParams httpParams = new HttpParams();

        httpParams.put("odrId", odrId);
        List<String> contactBeanIdList=new ArrayList<>();
        contactBeanIdList.add(contactBeanId);
        httpParams.put("ids", GsonUtil.GsonString(contactBeanIdList));
        HttpManger.post(ConfigNew.REMOVE_CONTACT).params(httpParams).execute(callback);    }

    /**
     * Posts only the order id to submit it for review.
     */
    public static void commitReview(String odrId, JsonCallback<BaseDataResponse> callback) {
        HttpParams httpParams = new HttpParams();

        httpParams.put("odrId", odrId);
        HttpManger.post(ConfigNew.COMMIT_REVIEW).params(httpParams).execute(callback);    }

    /**
     * GET keyed by the order product id returns the stored GPS card data.
     */
    public static void getGPSInfo(String odrPrdBscInfoId, JsonCallback<BaseDataResponse<GPSResInfoBean>> callback) {

        HttpParams httpParams = new HttpParams();

        httpParams.put("odrPrdBscInfoId", odrPrdBscInfoId);
        HttpManger.get(ConfigNew.GET_GPS_INFO).params(httpParams).execute(callback);

    }
    /**
     * Only the two GPS card numbers are read from the bean; any other fields it has are not sent.
     */
    public static void addGPSInfo(String odrPrdBscInfoId,CarDetailGpsBean gpsResBean,JsonCallback<BaseDataResponse> callback) {
        HttpParams httpParams = new HttpParams();

        httpParams.put("gpsCardNo", gpsResBean.gpsCardNo);
        httpParams.put("gpsCardNo2", gpsResBean.gpsCardNo2);
        httpParams.put("odrPrdBscInfoId", odrPrdBscInfoId);
        HttpManger.post(ConfigNew.ADD_GPS_INFO).params(httpParams).execute(callback);

    }

    /**
     * int paging plus a company-name filter, sent by GET.
     */
    public static void getCompanyList(int page, int pagesize, String compNm, JsonCallback<BaseDataResponse<List<CompanyBean>>> callback) {

        HttpParams httpParams = new HttpParams();

        httpParams.put("page", page);
        httpParams.put("pagesize", pagesize);
        httpParams.put("compNm", compNm);
        HttpManger.get(ConfigNew.GET_COMPANY_LIST).params(httpParams).execute(callback);


    }

    /**
     * Both the order id and order product id are needed to locate the loan info.
     */
    public static void getLoanInfo(String odrId, String odrPrdId, JsonCallback<BaseDataResponse<LoanInfoBean>> callback) {
        HttpParams httpParams = new HttpParams();

        httpParams.put("odrId", odrId);
        httpParams.put("odrPrdId", odrPrdId);
        HttpManger.get(ConfigNew.GET_LOAN_INFO).params(httpParams).execute(callback);

    }

    /**
     * Reads two parts of infoBean, the mortgage data and the order product info; either being null
     * throws before any request is built.
     */
    public static void modifyLoanInfo(LoanInfoBean infoBean, JsonCallback<BaseDataResponse> callback) {
        LoanBean loanBean = infoBean.prjPrdMtg;
        CarDetailBean loanBean2= infoBean.odrPrdInfo;
        HttpParams httpParams = new HttpParams();


        // id comes from the mortgage part while dtlId comes from the product part, so the two ids
        // refer to different records.
        httpParams.put("id", loanBean.id);
        httpParams.put("dtlId", loanBean2.id);
        httpParams.put("recNo", loanBean.recNo);
        httpParams.put("mtgPsnTypCd", loanBean.mtgPsnTypCd);
        httpParams.put("guarTypCd", loanBean.guarTypCd);
        httpParams.put("mtgDeadline", loanBean.mtgDeadline);
        httpParams.put("pledgeeNm", loanBean.pledgeeNm);
        httpParams.put("isPrjLnkComp", loanBean.isPrjLnkComp);
        httpParams.put("pledgorSignDt", loanBean.pledgorSignDt);
        httpParams.put("pledgorNm", loanBean.pledgorNm);
        httpParams.put("pledgeeSignDt", loanBean.pledgeeSignDt);
        httpParams.put("licOrgId", loanBean.licOrgId);
        httpParams.put("regAuthSignDt", loanBean.regAuthSignDt);

        HttpManger.post(ConfigNew.MODIFY_LOAN_INFO).params(httpParams).execute(callback);


    }

    /**
     * page is an int, pageSize a String; the office name and the two region codes filter the list.
     */
    public static void getOfficeList(int page, String pageSize, String rgnPrCd, String rgnCyCd, String licOrgNm, JsonCallback<BaseDataResponse<List<OfficeResponseBean>>> callback) {
        HttpParams httpParams=new HttpParams();

        httpParams.put("page", page);
        httpParams.put("pagesize", pageSize);
        httpParams.put("licOrgNm", licOrgNm);
        httpParams.put("rgnPrCd", rgnPrCd);
        httpParams.put("rgnCyCd", rgnCyCd);
        HttpManger.get(ConfigNew.GET_OFFICE_LIST).params(httpParams).execute(callback);

    }

    /**
     * Posts with no fields and returns every province.
     */
    public static void getProvicesList( JsonCallback<BaseDataResponse<List<ProviceBean>>> callback) {
        HttpParams httpParams=new HttpParams();
        HttpManger.post(ConfigNew.GET_PROVICE_LIST).params(httpParams).execute(callback);
    }

    /**
     * Both the request keys and their values depend on region and str, as worked out below.
     */
    public static void getCityList(ConstantEnum.Region region, String str, JsonCallback<BaseDataResponse<List<CityBean>>> callback) {
        HttpParams httpParams=new HttpParams();

        // Only CITY adds a key here; REGION, PROVINCE and OFFICE add nothing, and a null region
        // throws NullPointerException.
        switch (region){
            case REGION:
                break;
            case PROVINCE:
                break;
            case CITY:
                httpParams.put("proKey",str);
                break;
            case OFFICE:
                break;
        }
        // This key is added for every region, so for CITY the same str goes out twice, as proKey
        // and as rgnCountyCd.
        httpParams.put("rgnCountyCd",str);
        HttpManger.post(ConfigNew.GET_CITY_LIST).params(httpParams).execute(callback);

    }

    /**
     * Same amount and period fields as modifyLoanMoneyAndTime, taken as separate strings and
     * posted to MODIFY_LOAN_MONEY_PROJECT without eachPayAmt.
     */
    public static void modifyLoanByCarProject(String id,String contAmt,String lsPd,String lsPdUntCd, JsonCallback<BaseDataResponse> callback) {
        HttpParams httpParams= new HttpParams();
        httpParams.put("id",id);
        httpParams.put("contAmt",contAmt);
        httpParams.put("lsPd",lsPd);
        httpParams.put("lsPdUntCd",lsPdUntCd);
        HttpManger.post(ConfigNew.MODIFY_LOAN_MONEY_PROJECT).params(httpParams).execute(callback);
    }

    /**
     * Both ids are sent by GET to fetch the money breakdown for the project.
     */
    public static void getLoanByCarMoneyProject(String odrPrdBscInfoId,String id,JsonCallback<BaseDataResponse<ProjectMoneyResBean>> callback) {

        HttpParams httpParams= new HttpParams();
        httpParams.put("odrPrdBscInfoId",odrPrdBscInfoId);
        httpParams.put("id",id);
        HttpManger.get(ConfigNew.GET_LOAN_MONEY_PROJECT).params(httpParams).execute(callback);

    }

    /**
     * GET keyed by the order product id returns the car detail bean.
     */
    public static void getCarDetail(String odrPrdBscInfoId,JsonCallback<BaseDataResponse<CarDetailResBean>> callback) {
        HttpParams httpParams= new HttpParams();
        httpParams.put("odrPrdBscInfoId",odrPrdBscInfoId);
        HttpManger.get(ConfigNew.GET_CAR_DETAIL).params(httpParams).execute(callback);
    }

    /**
     * Lists the bank entries tied to the given user id.
     */
    public static void getBankList(String cddUsrId,JsonCallback<BaseDataResponse<BankListResBean>> callback) {
        HttpParams httpParams= new HttpParams();
        httpParams.put("cddUsrId",cddUsrId);
        HttpManger.get(ConfigNew.GET_BANK_LIST).params(httpParams).execute(callback);

    }

    /**
     * All six strings are forwarded as given to MODIFY_PROJECT; none is checked here.
     */
    public static void modifyProject(String odrDt, String cstBankId, String id, String odrPrdBscInfoId,
                                     String vin, String odrRem, JsonCallback<BaseDataResponse> callback) {
        HttpParams httpParams= new HttpParams();
        httpParams.put("odrDt",odrDt);
        httpParams.put("cstBankId",cstBankId);
        httpParams.put("id",id);
        httpParams.put("odrPrdBscInfoId",odrPrdBscInfoId);
        httpParams.put("vin",vin);
        httpParams.put("odrRem",odrRem);
        HttpManger.post(ConfigNew.MODIFY_PROJECT).params(httpParams).execute(callback);


    }

    /**
     * GET by id returns the credit result bean.
     */
    public static void getCreditResult(String id, JsonCallback<BaseDataResponse<CreditResultBean>> callback) {
        HttpParams httpParams= new HttpParams();
        httpParams.put("id",id);
        HttpManger.get(ConfigNew.GET_CREDIT_RESULT).params(httpParams).execute(callback);

    }

    /**
     * Lists the staging applications of one project by prjId, by POST.
     */
    public static void InsStagingGetList(String prjId, JsonCallback<BaseDataResponse<List<InsStagingListResBean>>> callback) {
        HttpParams params = new HttpParams();
        params.put("prjId", prjId);

        HttpManger.post(INS_STAGING_GET_LIST).params(params).execute(callback);
    }

    /**
     * Fetches one application's detail by applyId.
     */
    public static void InsStagingGetApplyDetail(String applyId, JsonCallback<BaseDataResponse<InsStagingDetailResBean>> callback) {
        HttpParams params = new HttpParams();
        params.put("applyId", applyId);

        HttpManger.post(INS_STAGING_GET_APPLY_DETAIL).params(params).execute(callback);
    }

    /**
     * Deletes one application by applyId; only the response status comes back.
     */
    public static void InsStagingListDel(String applyId, JsonCallback<BaseDataResponse> callback) {
        HttpParams params = new HttpParams();
        params.put("applyId", applyId);

        HttpManger.post(INS_STAGING_LIST_DEL).params(params).execute(callback);
    }

    /**
     * The product list is fetched by GET, unlike most staging calls in this group, which POST.
     */
    public static void InsStagingGetProductList(String prjId, JsonCallback<BaseDataResponse<List<InsStagingProductListResBean>>> callback) {
        HttpParams params = new HttpParams();
        params.put("prjId", prjId);

        HttpManger.get(INS_STAGING_GET_PRODUCT_LIST).params(params).execute(callback);
    }

    /**
     * Posts the chosen product detail id; the reply carries only a status.
     */
    public static void InsStagingChooseProductList(String prjPrdDtlId, JsonCallback<BaseDataResponse> callback) {
        HttpParams params = new HttpParams();
        params.put("prjPrdDtlId", prjPrdDtlId);

        HttpManger.post(INS_STAGING_CHOOSE_PRODUCT_LIST).params(params).execute(callback);
    }

    /**
     * Fetches the payment detail of one application.
     */
    public static void InsStagingGetPaymentDetail(String applyId, JsonCallback<BaseDataResponse<InsStagingPayDetailResBean>> callback) {
        HttpParams params = new HttpParams();
        params.put("applyId", applyId);

        HttpManger.post(INS_STAGING_GET_PAY_DETAIL).params(params).execute(callback);
    }

    /**
     * type selects which coverage list returns; it is forwarded as given.
     */
    public static void InsStagingGetInsCon(String type, JsonCallback<BaseDataResponse<List<InsStagingInsConResBean>>> callback) {
        HttpParams params = new HttpParams();
        params.put("type", type);

        HttpManger.post(INS_STAGING_GET_INS_CON).params(params).execute(callback);
    }

    /**
     * Sends both the application id and its status code to fetch the unsubmitted insurance info.
     */
    public static void InsStagingGetInsInfoUnSubmit(String applyId,String applyStsCd, JsonCallback<BaseDataResponse<InsStagingUnSubmitResBean>> callback) {
        HttpParams params = new HttpParams();
        params.put("applyId", applyId);
        params.put("applyStsCd", applyStsCd);

        HttpManger.post(INS_STAGING_GET_INS_INFO_UNCOMMIT).params(params).execute(callback);
    }

    /**
     * Posts with no fields and returns every insurer.
     */
    public static void InsStagingGetCompanyListAll(JsonCallback<BaseDataResponse<List<InsStagingCompanyResBean>>> callback) {
        HttpParams params = new HttpParams();

        HttpManger.post(INS_STAGING_GET_COMPANT_LIST_ALL).params(params).execute(callback);
    }

    /**
     * Narrows the insurer branches by company id and the province and city codes.
     */
    public static void InsStagingGetCompanyListSub(String compId, String proCd, String cityCd, JsonCallback<BaseDataResponse<List<InsStagingCompanyResBean>>> callback) {
        HttpParams params = new HttpParams();
        params.put("compId", compId);
        params.put("proCd", proCd);
        params.put("cityCd", cityCd);

        HttpManger.post(INS_STAGING_GET_COMPANT_LIST_SUB).params(params).execute(callback);
    }

    public static void InsStagingAddOrEditInfo(boolean isAdd, String prjPrdDtlId, String applyId,
                                               String usrId, String perType, String insCompId,
                                               String insCompName, String proCode, String proName,
                                               String cityCode, String cityName, String insCompSubId,
                                               String insCompSubName, List<InsStagingInsConReqBean> inscon, String carCertType, JsonCallback<BaseDataResponse<InsStagingAddInfoResBean>> callback) {
        // Add and edit share this endpoint and field set; applyId is added only when non-empty, so
        // a blank id sends no applyId key.
        HttpParams params = new HttpParams();
        params.put("prjPrdDtlId", prjPrdDtlId);
        if (!StringUtils.isEmpty(applyId)) {
            params.put("applyId", applyId);
        }
        params.put("usrId", usrId);
        params.put("perType", perType);
        params.put("insCompId", insCompId);
        params.put("insCompName", insCompName);
        params.put("proCode", proCode);
        params.put("proName", proName);
        params.put("cityCode", cityCode);
        params.put("cityName", cityName);
        params.put("insCompSubId", insCompSubId);
        params.put("insCompSubName", insCompSubName);
        // OS_CD is always sent with the fixed value "2".
        params.put("OS_CD", "2");
        params.put("carCertType", carCertType);
        // Gson serializes the coverage list into one JSON string under ins; a null list becomes
        // the text "null".
        params.put("ins", new Gson().toJson(inscon));

        HttpManger.post(INS_STAGING_ADD_INFO).params(params).execute(callback);
    }

    public static void InsStagingGetDriveCardInfo(String applyId, JsonCallback<BaseDataResponse<InsStagingDriveCardInfoResBean>> callback) {
        // Reads the stored driving licence data for one application.
        HttpParams params = new HttpParams();
        params.put("applyId", applyId);

        HttpManger.post(INS_STAGING_GET_DRIVE_CARD_INFO).params(params).execute(callback);
    }

    public static void InsStagingAddOrEditDriveCardInfo(boolean isAdd, InsStagingDriveCardInfoReqBean resBean, List<File> files,JsonCallback<BaseDataResponse> callback) {
        // resBean must be non-null, since every field is read from it; the values are copied as
        // strings.
        HttpParams params = new HttpParams();
        params.put("applyId", resBean.getApplyId());
        params.put("owner", resBean.getOwner());
        params.put("vehAddress", resBean.getVehAddress());
        params.put("plateNo", resBean.getPlateNo());
        params.put("vehicleType", resBean.getVehicleType());

        params.put("usePurpose", resBean.getUsePurpose());
        params.put("model", resBean.getModel());
        params.put("vin", resBean.getVin());
        params.put("engineNo", resBean.getEngineNo());
        params.put("regDt", resBean.getRegDt());

        params.put("issueDt", resBean.getIssueDt());
        params.put("fileNo", resBean.getFileNo());
        params.put("approPassCapacity", resBean.getApproPassCapacity());
        params.put("grossMass", resBean.getGrossMass());
        params.put("curbMass", resBean.getCurbMass());

        params.put("approvedLoad", resBean.getApprovedLoad());
        params.put("overallDimension", resBean.getOverallDimension());
        params.put("tractionMass", resBean.getTractionMass());
        params.put("rem", resBean.getRem());
        params.put("inspectionRecord", resBean.getInspectionRecord());

        params.put("barcode", resBean.getBarcode());
        params.put("usrId", resBean.getUsrId());
        // The file metadata goes as a JSON string in fileAttrs, while the images themselves go
        // separately as multipart parts under files.
        params.put("fileAttrs", new Gson().toJson(resBean.getFileAttrs()));
        // isAdd only chooses between the add and edit endpoints; the fields and attached files are
        // the same.
        if (isAdd) {
            HttpManger.post(INS_STAGING_ADD_DRIVE_CARD_INFO).params(params).addFileParams("files",files).execute(callback);
        } else {
            HttpManger.post(INS_STAGING_EDIT_DRIVE_CARD_INFO).params(params).addFileParams("files",files).execute(callback);
        }
    }

    public static void InsStagingGetLicInfo(String applyId,JsonCallback<BaseDataResponse<InsStagingLicInfoResBean>> callback) {
        // Reads the licence entries of one application.
        HttpParams params = new HttpParams();
        params.put("applyId", applyId);

        HttpManger.post(INS_STAGING_GET_LIC_INFLO_LIST).params(params).execute(callback);
    }

    public static void InsStagingSaveLicInfo(String applyId,String licInfoId,JsonCallback<BaseDataResponse> callback) {
        // Links the chosen licence record to the application by its two ids.
        HttpParams params = new HttpParams();
        params.put("applyId", applyId);
        params.put("licInfoId", licInfoId);

        HttpManger.post(INS_STAGING_MODIFY_LIC_INFLO_LIST).params(params).execute(callback);
    }

    public static void InsStagingGetCardInfo(String applyId,JsonCallback<BaseDataResponse<InsStagingCardInfResBean>> callback) {
        // Reads the identity document data of one application.
        HttpParams params = new HttpParams();
        params.put("applyId", applyId);

        HttpManger.post(INS_STAGING_GET_IDENTITY).params(params).execute(callback);
    }

    public static void InsStagingUploadCardInfo(InsStagingCardInfReqBean reqBean,List<File> files,JsonCallback<BaseDataResponse> callback) {
        // reqBean must be non-null; the metadata goes in fileAttrs as JSON and the images are
        // attached under files.
        HttpParams params = new HttpParams();
        params.put("applyId", reqBean.getApplyId());
        params.put("certNo", reqBean.getCertNo());
        params.put("certNm", reqBean.getCertNm());
        params.put("insPerSubType", reqBean.getInsPerSubType());
        params.put("insPerMobile", reqBean.getInsPerMobile());
        params.put("busType", reqBean.getBusType());
        params.put("fileAttrs", new Gson().toJson(reqBean.getFileAttrs()));
        HttpManger.post(INS_STAGING_ADD_IDENTITY).params(params).addFileParams("files", files).execute(callback);
    }

    public static void InsStagingGetBusinessInfo(String applyId,JsonCallback<BaseDataResponse<InsStagingBusinessInfoResBean>> callback) {
        // Reads the business licence data of one application.
        HttpParams params = new HttpParams();
        params.put("applyId", applyId);

        HttpManger.post(INS_STAGING_GET_BUS_LIC_INFO).params(params).execute(callback);
    }

    public static void InsStagingUploadBusinessInfo(InsStagingBusinessInfoReqBean reqBean,List<File> files,JsonCallback<BaseDataResponse> callback) {
        // Same layout as InsStagingUploadCardInfo: the fields from reqBean, fileAttrs as JSON and
        // the images under files.
        HttpParams params = new HttpParams();
        params.put("applyId", reqBean.getApplyId());
        params.put("blNo", reqBean.getBlNo());
        params.put("blCompNm", reqBean.getBlCompNm());
        params.put("busType", reqBean.getBusType());
        params.put("insPerSubType", reqBean.getInsPerSubType());
        params.put("insPerMobile", reqBean.getInsPerMobile());
        params.put("fileAttrs", new Gson().toJson(reqBean.getFileAttrs()));
        HttpManger.post(INS_STAGING_ADD_BUS_LIC_INFO).params(params).addFileParams("files", files).execute(callback);
    }

    /**
     * 待办
     * @param page
     * @param pagesize
     * @param callback
     */
    public static void getTransferUnDoneList(int page, int pagesize, JsonCallback<BaseDataResponse<List<ProjectTransferInfoBean>>> callback
    ) {
        // Unlike the done list, this adds two fixed filters below; page and pagesize go out as
        // strings.
        HttpParams params = new HttpParams();
        //prjStsCd: (0，在途；1，撤销；2，结清；3，期满起诉；4，展期) 传递该参数时，剔除共货项目
        params.put("prjStsCd", "0");
        params.put("prjTransFlag","T"); //该参数有值就不查询客户对应的共货项目
        params.put("page",String.valueOf(page));
        params.put("pagesize",String.valueOf(pagesize));
        HttpManger.get(ConfigNew.PROJECT_TRANSFER_UNDONE_LIST).params(params).execute(callback);
    }

    /**
     * 已办
     * @param page
     * @param pagesize
     */
    public static void getTransferDoneList(int page, int pagesize, JsonCallback<BaseDataResponse<List<ProjectTransferInfoBean>>> callback
    ) {
        // Only paging is sent, with no status or transfer filter, so the result is whatever the
        // done endpoint returns for the user.
        HttpParams params = new HttpParams();
        params.put("page",String.valueOf(page));
        params.put("pagesize",String.valueOf(pagesize));
        HttpManger.get(ConfigNew.PROJECT_TRANSFER_DONE_LIST).params(params).execute(callback);
    }

    /**
     * 提交：项目转移新增
     * @param cstMgrId 原所属客户
     * @param cstMgrNm 原所属客户所属客户经理ID
     * @param cstMgrOrgCd 原所属客户所属OID
     * @param newCstMgrId 目标客户经理
     * @param newCstMgrNm 目标客户所属客户经理
     * @param newCstMgrOrgCd 目标客户所属OID
     * @param callback
     */
    public static void addTransferInfo(String prjId, String cstMgrId, String cstMgrNm, String cstMgrOrgCd, String newCstMgrId, String newCstMgrNm, String newCstMgrOrgCd,String transRem,
                                       JsonCallback<BaseDataResponse> callback) {
        // All eight values, including transRem, are forwarded without checks; the block comment
        // lists the fields the server marks as required.
        HttpParams params = new HttpParams();
       /* prjId 项目ID columnsNo:1， key:Y
        cstMgrId 原所属客户经理 columnsNo:3， key:Y
        cstMgrNm 原所属客户所属客户经理 columnsNo:4， key:Y
        cstMgrOrgCd 原所属客户所属OID columnsNo:5， key:Y
        newCstMgrId 目标客户经理 columnsNo:6， key:Y
        newCstMgrNm 目标客户所属客户经理 columnsNo:7， key:Y
        newCstMgrOrgCd 目标客户所属OID columnsNo:8， key:Y
        transRem 转移备注*/
        params.put("prjId",prjId);
        params.put("cstMgrId",cstMgrId);
        params.put("cstMgrNm",cstMgrNm);
        params.put("cstMgrOrgCd",cstMgrOrgCd);
        params.put("newCstMgrId",newCstMgrId);
        params.put("newCstMgrNm",newCstMgrNm);
        params.put("newCstMgrOrgCd",newCstMgrOrgCd);
        params.put("transRem",transRem);
        HttpManger.post(ConfigNew.PROJECT_TRANSFER_ADD_INFO).params(params).execute(callback);
    }

    /**
     * 挂车控件获取厂商
     * @param callback 请求回调
     */
    public static void selectTtailerManu(JsonCallback<BaseDataResponse<List<GroupBean>>> callback){
        // Posts with no fields and returns the trailer makers.
        HttpParams params = new HttpParams();
        HttpManger.post(ConfigNew.SELECT_TAILER_MANU).params(params).execute(callback);
    }

    /**
     * 根据车厂ID获取挂车
     * @param groupId 车厂ID
     * @param callback 请求回调
     */
    public static void selectGroupStyleList(String groupId,JsonCallback<BaseDataResponse<List<StyleBean>>> callback){
        // Filters the trailer styles by groupId.
        HttpParams params = new HttpParams();
        params.put("groupId", groupId);
        HttpManger.post(ConfigNew.SELECT_GROUP_STYLE_LIST).params(params).execute(callback);
    }

    /**
     * 获取项目担保人列表
     * @param prjId         项目ID
     * @param callback      请求回调
     */
    public static void getGurList(String prjId,JsonCallback<BaseDataResponse<List<GuaranteeBean.DataBean>>> callback){
        // Fetches page 1 with a size of "100", so one call returns up to 100 guarantors and no
        // later page is ever asked for.
        HttpParams params = new HttpParams();
        params.put("prjId",prjId);
        params.put("page",1);
        params.put("pagesize","100");
        HttpManger.get(ConfigNew.XZXMDBRLIST).params(params).execute(callback);
    }

    /**
     * 获取项目担保人详细信息
     * @param id
     * @param callback
     */
    public static void getGurInfo(String id,JsonCallback<BaseDataResponse<GuaranteeInfoBean>> callback){
        // GET by id returns one guarantor's detail.
        HttpParams params = new HttpParams();
        params.put("id",id);
        HttpManger.get(ConfigNew.GET_PRJ_CST_GUR_INFO).params(params).execute(callback);
    }

    /**
     * 修改担保人角色
     * @param id
     * @param rlCd
     * @param callback
     */
    public static void updateGurInfo(String id,String rlCd,String visRec,JsonCallback<BaseDataResponse> callback){
        // Along with the id and new role code, visRec is sent though the javadoc does not list it.
        HttpParams params = new HttpParams();
        params.put("id",id);
        params.put("rlCd",rlCd);
        params.put("visRec",visRec);
        HttpManger.post(ConfigNew.UPDATE_PRJ_CST_GUR_INFO).params(params).execute(callback);
    }

    /**
     * 项目推上面签
     */
    public static void pushCon(String prjId,String cstId,JsonCallback<BaseDataResponse> callback){
        // Posts the project and customer ids to push the project on to the signing step.
        HttpParams params = new HttpParams();
        params.put("prjId",prjId);
        params.put("cstId",cstId);
        HttpManger.post(ConfigNew.PUSH_CONTRACT).params(params).execute(callback);
    }

    /**
     * 新增项目担保人，成功后关闭当前界面
     */
    public static void addSelectPrjCstBscInfo(final Activity activity, String prjId, String cstId, String cstNm, String certNo){
        // Unlike the other methods, there is no callback parameter; the outcome is handled here
        // against the given activity.
        HttpParams params = new HttpParams();
        params.put("prjId",prjId);
        params.put("cstId",cstId);
        params.put("cstNm", cstNm);
        params.put("certNo", certNo);
        // activity is passed to the JsonCallback constructor and captured by the handlers below,
        // which is why it is declared final.
        HttpManger.post(ConfigNew.XZXMDBR).params(params).execute(new JsonCallback<BaseDataResponse>(activity) {
            // The dialog is shown only when the activity is a BaseActivity; for any other Activity
            // the request runs without one.
            @Override
            public void handleStart() {
                if(activity instanceof BaseActivity){
                    ((BaseActivity)activity).showDialog();
                }
            }

            // Runs for every reply that arrives, whatever its success code.
            @Override
            public void handleSuccess(BaseDataResponse response) {
                try {
                    // The integer success code picks the UI outcome, each case labelled by its
                    // inline comment; unlisted codes fall to default and show the server's info
                    // text.
                    switch (response.getSuccess()) {
                        case 1://成功
                            // On success the screen is finished and the server's message is shown
                            // as a toast.
                            activity.finish();
                            ToastUtils.showSingleToast(response.getInfo());
                            break;
                        case 10://更版本
                            // Reads response.data directly, so a null data throws here and is
                            // turned into a toast by the catch below.
                            Utils.forceUpdate(activity,response.data.toString());
                            break;
                        case 9://有退出按钮
                            // Reads the public info field, not getInfo(), to build the hint
                            // dialog.
                            Utils.showDialogHint(activity,response.info);
                            break;
                        default:
                            ToastUtils.showSingleToast(response.getInfo());
                            break;
                    }
                }catch (Exception e){
                    // Any exception from the cases is shown as a toast of its text instead of
                    // propagating out of the callback.
                    ToastUtils.showSingleToast(e.toString());
                }finally {
                    // The finally block dismisses the dialog on every path through handleSuccess,
                    // pairing with handleStart.
                    if(activity instanceof BaseActivity){
                        ((BaseActivity)activity).dismissDialog();
                    }
                }

            }

            // On a failed request the dialog is also dismissed, and a fixed server-error string
            // resource is shown instead of the exception text.
            @Override
            public void handleError(Throwable e) {
                if(activity instanceof BaseActivity){
                    ((BaseActivity)activity).dismissDialog();
                }
                ToastUtils.showSingleToast(R.string.common_server_error);
            }
        });
    }

    /**
     * 获取客户经选择的客户的数据
     * @param custId
     * @param custNm
     * @param callback
     */
    public static void getCustomerSelectData(String custId, String custNm,JsonCallback<BaseDataResponse<CustomerChooseInfoBean>> callback){
        // The custId argument is sent under the certNo key, and custNm as cstNm.
        HttpParams params = new HttpParams();
        params.put("certNo",custId);
        params.put("cstNm",custNm);
        HttpManger.post(ConfigNew.CHECK_CUST).params(params).execute(callback);
    }

    /**
     * 新增客户
     * @param custBean
     * @param imageList
     * @param callback
     */
    public static void addCustomerInfo(CustBean custBean, List<File> imageList, JsonCallback<BaseDataResponse> callback){
        // custBean must be non-null; its home address is sent as idAddr and the other fields under
        // their own names.
        HttpParams params = new HttpParams();
        /*客户证件号*/
        params.put("certNo",custBean.getCertNo());
        /*客户姓名*/
        params.put("cstNm",custBean.getCstNm());
        /*cstId : "",*/
        params.put("cstId",custBean.getCstId());
        /*性别*/
        params.put("genderCd",custBean.getGenderCd());
        /*生日*/
        params.put("birthday",custBean.getBirthday());
        /*地址*/
        params.put("idAddr",custBean.getHomeAddr());
        /*手机号*/
        params.put("mp1",custBean.getMp1());
        /*邮寄地址*/
        params.put("postAddr",custBean.getPostAddr());
        /*婚姻状况*/
        params.put("marStsCd",custBean.getMarStsCd());
        /*自然人担保标志*/
        if(custBean.getCstRlTyp()!=null) {
            // cstRlTyp is included only when it is non-null, so ordinary customers carry no
            // relation-type key.
            params.put("cstRlTyp", custBean.getCstRlTyp());
        }
        /*证件有效期起始时间*/
        params.put("certValidSDt",custBean.getCertValidSDt());
        /*证件有效期结束时间*/
        params.put("certValidEDt",custBean.getCertValidEDt());
        // The certPic name is built from the customer name only when images exist. For example, a
        // customer named X with one image sends certPic "X.jpg".
        if(imageList!=null&&imageList.size()!=0) {
            params.put("certPic", custBean.getCstNm() + ".jpg");
        }
        // The request is built first so that files can be added only when the list is non-empty.
        PostRequest request = HttpManger.post(ConfigNew.ADDORUPDATECUST).params(params);
        if(imageList!=null&&imageList.size()!=0){
            // Every image in imageList is attached under the same multipart field files.
            request.addFileParams("files",imageList);
        }
        request.execute(callback);
    }

    /**
     * 新增的人带配偶
     * @param custBean
     * @param mateInfoBean
     * @param imageList
     * @param callback
     */
    public static void addCustomerMateInfo(CustBean custBean, MateInfoBean mateInfoBean, List<File> imageList, JsonCallback<BaseDataResponse> callback){
        // Sends the same customer fields as addCustomerInfo, then adds the spouse's data under rl_
        // keys.
        HttpParams params = new HttpParams();
        /*客户证件号*/
        params.put("certNo",custBean.getCertNo());
        /*客户姓名*/
        params.put("cstNm",custBean.getCstNm());
        /*cstId : "",*/
        params.put("cstId",custBean.getCstId());
        /*性别*/
        params.put("genderCd",custBean.getGenderCd());
        /*生日*/
        params.put("birthday",custBean.getBirthday());
        /*地址*/
        params.put("idAddr",custBean.getHomeAddr());
        /*手机号*/
        params.put("mp1",custBean.getMp1());
        /*邮寄地址*/
        params.put("postAddr",custBean.getPostAddr());
        /*婚姻状况*/
        params.put("marStsCd",custBean.getMarStsCd());
        /*自然人担保标志*/
        if(custBean.getCstRlTyp()!=null) {
            params.put("cstRlTyp", custBean.getCstRlTyp());
        }
        /*证件有效期起始时间*/
        params.put("certValidSDt",custBean.getCertValidSDt());
        /*证件有效期结束时间*/
        params.put("certValidEDt",custBean.getCertValidEDt());

        // Spouse fields come from mateInfoBean, so it must be non-null; each is sent with an rl_
        // prefix.
        params.put("rl_rlNm",mateInfoBean.getRlNm());
        params.put("rl_certNo",mateInfoBean.getCertNo());
        params.put("rl_genderCd",mateInfoBean.getGenderCd());
        params.put("rl_birthday",mateInfoBean.getBirthday());
        params.put("rl_idAddr",mateInfoBean.getIdAddr());
        params.put("rl_mp",mateInfoBean.getMp());
        params.put("rl_workPlc",mateInfoBean.getWorkPlc());

        // The customer's own certificate image is taken from the path stored in the bean, not from
        // imageList.
        List<File> imageTempList = new ArrayList<>();
        // A non-empty path both names the part after the customer and adds that file to the
        // temporary list.
        if(!StringUtils.isEmpty(custBean.getCertPic())){
            params.put("certPic", custBean.getCstNm() + ".jpg");
            imageTempList.add(new File(custBean.getCertPic()));
        }
        // For the spouse only the rl_certPic name is set here; no spouse file is read from
        // mateInfoBean, so spouse images must come in through imageList.
        if(!StringUtils.isEmpty(mateInfoBean.getCertPic())){
            params.put("rl_certPic", mateInfoBean.getRlNm() + ".jpg");
        }
        // Files are attached after the request is built, the customer's certificate first and then
        // the images in imageList.
        PostRequest request = HttpManger.post(ConfigNew.ADDORUPDATECUST).params(params);
        if(imageTempList!=null&&imageTempList.size()!=0){
            request.addFileParams("files",imageTempList);
        }
        // imageList is appended under the same files field, so the parts arrive as the certificate
        // followed by each image in list order.
        if(imageList!=null&&imageList.size()!=0){
            request.addFileParams("files",imageList);
        }
        request.execute(callback);
    }

    /**
     * KR---个人信息初始化
     * @param splId
     * @param callback
     */
    public static void KR_Person_Contact_ToAdd(String splId,JsonCallback<BaseDataResponse<PersonContactInitBean>> callback){
        // Posts splId to load the form for adding personal contacts.
        HttpParams params = new HttpParams();
        params.put("splId",splId);
        HttpManger.post(ConfigNew.KR_PERSON_TO_ADD).params(params).execute(callback);
    }

    /**
     * KR---个人信息删除一条数据
     * @param rlId
     * @param callback
     */
    public static void KR_Person_Contact_Delete(String rlId,JsonCallback<BaseDataResponse<PersonContactInitBean>> callback){
        // Deletes one contact by rlId; the reply is typed as PersonContactInitBean.
        HttpParams params = new HttpParams();
        params.put("rlId",rlId);
        HttpManger.post(ConfigNew.KR_PERSON_DELETE_CONTACT).params(params).execute(callback);
    }

    /**
     * KR---个人信息保存联系人信息操作
     * @param splId
     * @param rlData
     * @param callback
     */
    public static void KR_Person_Contact_Add(String splId,List<PersonContactAddBean> rlData,JsonCallback<BaseDataResponse> callback){
        // The contact list is serialized by Gson into a single splNpRls field next to splId.
        HttpParams params = new HttpParams();
        params.put("splId",splId);
        params.put("splNpRls",new Gson().toJson(rlData));
        HttpManger.post(ConfigNew.KR_PERSON_ADD_CONTACT).params(params).execute(callback);
    }

    /**
     * KR---个人信息添加主信息
     * @param custBean
     * @param imageList
     * @param callback
     */
    public static void KR_Person_Add(CustBean custBean, List<File> imageList, JsonCallback<BaseDataResponse<String>> callback){
        // Reuses CustBean but renames its fields for this endpoint: cstNm goes as splNm, cstId as
        // splId, homeAddr as regAddr and mp1 as mp.
        HttpParams params = new HttpParams();
        /*客户证件号*/
        params.put("certNo",custBean.getCertNo());
        /*客户姓名*/
        params.put("splNm",custBean.getCstNm());
        /*cstId : "",*/
        params.put("splId",custBean.getCstId());
        /*性别*/
        params.put("genderCd",custBean.getGenderCd());
        /*生日*/
        params.put("birthday",custBean.getBirthday());
        /*地址*/
        params.put("regAddr",custBean.getHomeAddr());
        /*手机号*/
        params.put("mp",custBean.getMp1());
        /*邮寄地址*/
        params.put("postAddr",custBean.getPostAddr());
        /*婚姻状况*/
        params.put("marStsCd",custBean.getMarStsCd());
        /*证件有效期起始时间*/
        params.put("certValidSDt",custBean.getCertValidSDt());
        /*证件有效期结束时间*/
        params.put("certValidEDt",custBean.getCertValidEDt());

        params.put("rgnPrCd",custBean.getRgnPrCd());

        params.put("rgnCyCd",custBean.getRgnCyCd());

        // attrCd is always sent with the fixed value "1" for this personal entry.
        params.put("attrCd","1");

        params.put("otherMsg",custBean.getOtherMsg());

        // certPic is named after the customer only when at least one image is given.
        if(imageList!=null&&imageList.size()!=0){
            params.put("certPic", custBean.getCstNm() + ".jpg");
        }
        PostRequest request = HttpManger.post(ConfigNew.KR_PERSON_ADD).params(params);
        if(imageList!=null&&imageList.size()!=0){
            // Only the first image is sent, under the field files with the file name certPic; any
            // further images in the list are not uploaded.
            request.params("files",imageList.get(0),"certPic");
        }
        request.execute(callback);
    }

    /**
     * KR---个人信息查询
     * @param splId
     * @param callback
     */
    public static void KR_Person_Get(String splId, JsonCallback<BaseDataResponse<CustomerInfoResponseBean>> callback){
        // Posts splId to fetch the saved personal info as CustomerInfoResponseBean.
        HttpParams params = new HttpParams();
        params.put("splId",splId);
        HttpManger.post(ConfigNew.KR_PERSON_GET).params(params).execute(callback);
    }

    /**
     * KR---个人信息添加配偶信息
     * @param splId
     * @param mateInfoBean
     * @param imageList
     * @param callback
     */
    public static void KR_Person_Add_Mate(String splId,MateInfoBean mateInfoBean, List<File> imageList, JsonCallback<BaseDataResponse> callback){
        // mateInfoBean must be non-null; its id is sent as rlId, and idAddr as homeAddr.
        HttpParams params = new HttpParams();
        params.put("splId",splId);
        params.put("rlId",mateInfoBean.getMateId());
        params.put("rlNm",mateInfoBean.getRlNm());
        params.put("certNo",mateInfoBean.getCertNo());
        params.put("genderCd",mateInfoBean.getGenderCd());
        params.put("birthday",mateInfoBean.getBirthday());
        params.put("homeAddr",mateInfoBean.getIdAddr());
        params.put("mp",mateInfoBean.getMp());
        params.put("workPlc",mateInfoBean.getWorkPlc());

        // rl_certPic gets the spouse's name plus .jpg, but only when an image is given.
        if(imageList!=null&&imageList.size()!=0){
            params.put("rl_certPic", mateInfoBean.getRlNm() + ".jpg");
        }
        PostRequest request = HttpManger.post(ConfigNew.KR_PERSON_ADD_MATE).params(params);
        if(imageList!=null&&imageList.size()!=0){
            // As in KR_Person_Add, only the first image is uploaded, under files with the file
            // name rl_certPic.
            request.params("files",imageList.get(0),"rl_certPic");
        }
        request.execute(callback);
    }

    /**
     * KR---个人情查询配偶信息
     * @param splId
     * @param callback
     */
    public static void KR_Person_Get_Mate(String splId,JsonCallback<BaseDataResponse<GetMateInfoBean>> callback){
        // Posts splId to read back the spouse data as GetMateInfoBean.
        HttpParams params = new HttpParams();
        params.put("splId", splId);
        HttpManger.post(ConfigNew.KR_PERSON_GET_MATE).params(params).execute(callback);
    }

    /**
     * 新增现金类产品重新添加配偶信息后重新推流
     */
    public static void addFlowRequestForKR(String splId, JsonCallback<BaseDataResponse> callback) {
        // Posts splId to KR_TO_ADD_SPOUSE, sending the entry on again after the spouse data is
        // added.
        HttpParams params = new HttpParams();
        params.put("splId", splId);

        HttpManger.post(ConfigNew.KR_TO_ADD_SPOUSE).params(params).execute(callback);
    }

    /**
     * 再次推上面签
     * @param flowMyTask
     * @param callback
     */
    public static void againAddFlowRequestForKR(String flowMyTask, final JsonCallback<BaseDataResponse> callback){
        // Sends only the task identifier flowMyTask to RECOMMITFLOW; the callback is final but not
        // used here beyond being passed on.
        HttpParams params = new HttpParams();
        params.put("flowMyTask",flowMyTask);
        HttpManger.post(ConfigNew.RECOMMITFLOW).params(params).execute(callback);
    }
    /**
     * 车辆检测---获取VIN码与车牌号
     * @param prjId
     * @param callback
     */
    public static void getCheckCarVinAndVeh(String prjId, JsonCallback<BaseDataResponse<CheckCarInfoBean>> callback){
        // GET by project id returns the stored VIN and plate number.
        HttpParams params = new HttpParams();
        params.put("prjId",prjId);
        HttpManger.get(ConfigNew.CHECK_CAR_GET_VIN_VEH).params(params).execute(callback);
    }

    /**
     * 车辆检测---保存VIN码与车牌号
     * @param prjId
     * @param vin
     * @param vehNo
     * @param callback
     */
    public static void saveCheckCarVinAndVeh(String prjId, String vin, String vehNo, final JsonCallback<BaseDataResponse> callback){
        // Sends the VIN, plate number and project id as given; none is checked for format here.
        HttpParams params = new HttpParams();
        params.put("vin",vin);
        params.put("vehNo",vehNo);
        params.put("prjId",prjId);
        HttpManger.post(ConfigNew.CHECK_CAR_SAVE_VIN_VEH).params(params).execute(callback);

    }
}
