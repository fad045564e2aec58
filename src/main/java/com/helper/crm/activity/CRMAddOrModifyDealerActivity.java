/*
 * Shows one dealer record and lets the user view it, create it, edit it or claim it. The mode
 * lives in `operation` and comes from the launching intent. initView reads the extras and sets
 * each field's enabled state for the mode through showAddOrModifyUI. initData then loads either
 * the detail record or the add-page option lists, and these supply picker options, default
 * selections and the contact rows. Edits collect in view text, in the picked-option fields and in
 * contactsArrayBeanList; commit checks them per mode and sends one save request. After the first
 * add succeeds, the mode becomes OPERATION_ADD_AFTER_EDIT, so later saves carry the returned
 * splId. SELECT_WHICH tells the shared SelectDialogView which picker it is serving, so it must be
 * set before that dialog opens.
 */
package com.helper.crm.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.example.admin.frameworks.R;
import com.example.admin.frameworks.ios.AlertDialog;
import com.example.admin.frameworks.utils.FaskClickUtil;
import com.helper.crm.bean.CommonSelectBean;
import com.helper.crm.bean.eventbus.CRMRefreshManageListMessageEvent;
import com.helper.crm.bean.request.SaveOrModifySplReqBean;
import com.helper.crm.bean.response.InitSplVisitRecAddResBean;
import com.helper.crm.bean.response.SaveOrModifySplResBean;
import com.helper.crm.bean.response.ToSplAddPageResBean;
import com.helper.crm.bean.response.ToSplDetailPageResBean;
import com.helper.crm.views.DealerContactsView;
import com.helper.usedcar.base.BaseActivityNew;
import com.helper.usedcar.bean.response.BaseDataResponse;
import com.helper.usedcar.http.HttpApi;
import com.helper.usedcar.http.callback.JsonCallback;
import com.zensazo.helper.bean.DictionaryBean;
import com.zensazo.helper.utils.ToastUtils;
import com.zensazo.helper.utils.Utils;
import com.zensazo.helper.view.spannabletextview.Slice;
import com.zensazo.helper.view.spannabletextview.SpannableTextView;
import com.telbelix.zensazo.modules.uploadfiles.UploadFilesActivity;
import com.telbelix.zensazo.utils.SerializableMap;
import com.utils.AppUtils;
import com.utils.DateUtil;
import com.utils.DialogUtil;
import com.utils.GsonUtils;
import com.utils.LocationUtils;
import com.utils.LogUtils;
import com.utils.RxUtils;
import com.utils.StringUtils;
import com.utils.rxpermission.RxPermissions;
import com.views.DelEditText;
import com.views.SelectDialogView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Action1;

/**
 * Each view field below is bound by ButterKnife.inject(this) in onCreate. Callers start this
 * screen through goCRMAddOrModifyDealerActivity, which passes the record id, name, flow flag and
 * mode as intent extras.
 */
public class CRMAddOrModifyDealerActivity extends BaseActivityNew {

    @InjectView(R.id.stvSplNmHint)
    SpannableTextView stvSplNmHint;
    @InjectView(R.id.etSplNm)
    DelEditText etSplNm;
    @InjectView(R.id.stvDoorNameHint)
    SpannableTextView stvDoorNameHint;
    @InjectView(R.id.etDoorName)
    DelEditText etDoorName;
    @InjectView(R.id.stvSplTypeHint)
    SpannableTextView stvSplTypeHint;
    @InjectView(R.id.tvSplType)
    TextView tvSplType;
    @InjectView(R.id.layoutSplType)
    LinearLayout layoutSplType;
    @InjectView(R.id.etBizLicNo)
    DelEditText etBizLicNo;
    @InjectView(R.id.etTaxRegNo)
    DelEditText etTaxRegNo;
    @InjectView(R.id.etOrgCode)
    DelEditText etOrgCode;
    @InjectView(R.id.tvSplAttrNm)
    TextView tvSplAttrNm;
    @InjectView(R.id.layoutSplAttrNm)
    LinearLayout layoutSplAttrNm;
    @InjectView(R.id.tvSplLvlNm)
    TextView tvSplLvlNm;
    @InjectView(R.id.layoutLocation)
    LinearLayout layoutLocation;
    @InjectView(R.id.tvRegDt)
    TextView tvRegDt;
    @InjectView(R.id.layoutRegDt)
    LinearLayout layoutRegDt;
    @InjectView(R.id.tvRgnPrNm)
    TextView tvRgnPrNm;
    @InjectView(R.id.etRgnCyNm)
    DelEditText etRgnCyNm;
    @InjectView(R.id.layoutRgnPrNm)
    LinearLayout layoutRgnPrNm;
    @InjectView(R.id.tvLocation)
    TextView tvLocation;
    @InjectView(R.id.layoutSplLvlNm)
    LinearLayout layoutSplLvlNm;
    @InjectView(R.id.stvRgnPrNmHint)
    SpannableTextView stvRgnPrNmHint;
    @InjectView(R.id.stvRgnCyNmHint)
    SpannableTextView stvRgnCyNmHint;
    @InjectView(R.id.stvSplStatusNmHint)
    SpannableTextView stvSplStatusNmHint;
    @InjectView(R.id.tvSplStatusNm)
    TextView tvSplStatusNm;
    @InjectView(R.id.layoutSplStatusNm)
    LinearLayout layoutSplStatusNm;
    @InjectView(R.id.layoutContiner)
    LinearLayout layoutContiner;
    @InjectView(R.id.layoutNoContacts)
    LinearLayout layoutNoContacts;
    @InjectView(R.id.layoutAddDealerContacts)
    LinearLayout layoutAddDealerContacts;
    @InjectView(R.id.btnCommit)
    Button btnCommit;
    @InjectView(R.id.layoutCommit)
    LinearLayout layoutCommit;
    @InjectView(R.id.btnAddVisit)
    Button btnAddVisit;
    @InjectView(R.id.btnAddOrModifyDealer)
    Button btnAddOrModifyDealer;
    @InjectView(R.id.layoutDetailsBtn)
    LinearLayout layoutDetailsBtn;
    @InjectView(R.id.layoutAddorModifyBtn)
    LinearLayout layoutAddorModifyBtn;
    @InjectView(R.id.stvPrjLvlCdNmHint)
    SpannableTextView stvPrjLvlCdNmHint;
    @InjectView(R.id.tvPrjLvlCdNm)
    TextView tvPrjLvlCdNm;
    @InjectView(R.id.layoutPrjLvlCdNm)
    LinearLayout layoutPrjLvlCdNm;
    @InjectView(R.id.layoutSelectImg)
    LinearLayout layoutSelectImg;
    @InjectView(R.id.btnClaimDealer)
    Button btnClaimDealer;

    /**
     * Built once by initTimePiker and opened from the registration-date row; a selection writes
     * the formatted date into tvRegDt.
     */
    private TimePickerView pvTime;//年月日
    /**
     * Upload configuration code for goUploadFiles. It is used as the map key paired with splId
     * and, wrapped in single quotes, as the cfgCdList extra.
     */
    private String cfgCdList = "SPL013";
    /**
     * Set by the getLocation callback. When this and both coordinates are non-empty, getLocation
     * skips any new fix, so the first successful fix is reused for the rest of the screen's life.
     */
    private String address;
    /**
     * Coordinates kept as String.valueOf of the doubles from the location callback and copied into
     * the save request unchanged.
     */
    private String positLongitude, positLatitude;
    /**
     * One dialog shared by four pickers (level, attribute, status, project level). The list it
     * shows is swapped with setDatas before each showDialog, and the chosen index comes back to
     * onSelectDialogListener.
     */
    private SelectDialogView selectDialogView;
    /**
     * Starts at SELECT_Default, which matches no case in either switch that reads it. Because of
     * that, the initial toSplAddPage load opens no picker, and a selection made before any row
     * sets this field is ignored.
     */
    private int SELECT_WHICH = SELECT_Default;
    /**
     * Mode values passed through the "operation" extra and compared by constant in every switch.
     * The numbers only need to stay distinct.
     */
    public static final int OPERATION_DETAIL = 1;//展示详情页面
    public static final int OPERATION_ADD = 2;//展示添加界面
    public static final int OPERATION_EDIT = 3;//展示修改界面
    /**
     * initData has no branch for this mode. It is entered when commit's first successful save in
     * OPERATION_ADD switches the mode, after which the record has a server id.
     */
    public static final int OPERATION_ADD_AFTER_EDIT = 7;//展示添加界面后，添加到修改界面
    /**
     * Shown like the detail mode with every field locked, but showAddOrModifyUI hides the detail
     * buttons and shows the claim button instead.
     */
    public static final int OPERATION_CLAIM = 8;

    /**
     * Replaced from the intent in initView. commit changes it from ADD to ADD_AFTER_EDIT, and the
     * edit button changes it to EDIT. Any change must be followed by showAddOrModifyUI for the
     * screen to match.
     */
    private int operation = OPERATION_DETAIL;
    /**
     * Starts as the intent value. After a successful save it becomes response.getId(), so later
     * saves, uploads and visit records refer to the server-assigned id.
     */
    private String splId = "";
    private String splNm = "";
    /**
     * Overwritten by the intent in initView, which yields null when the extra is absent, and again
     * by the detail response. The visit button checks the response's own isFlow rather than this
     * field.
     */
    private String isFlow = "0";
    /**
     * Backing list for the contact rows. Each DealerContactsView holds its index into this list,
     * so entries and rows must stay in the same order. The detail response can replace it with its
     * own list, which may be null.
     */
    private List<ToSplDetailPageResBean.ContactsArrayBean> contactsArrayBeanList = new ArrayList<>();
    /**
     * Photo count reported by the last save response, 0 when missing. The submit path in both add
     * modes refuses to finish while it is 0 or less.
     */
    private int phSize = 0;//已上传照片总张数

    /**
     * Set only by toSplAddPage's default-type loop. Its key becomes splTypeCd when it is non-null.
     */
    private CommonSelectBean splTypeBean;
    /**
     * Set by the default-attribute loop or by the attribute picker. Its key becomes attrCd.
     */
    private CommonSelectBean splAttrBean;
    private CommonSelectBean splLvlBean;
    /**
     * Cached add-page response. Null means toSplAddPage must fetch it. Once set, it supplies
     * picker lists, contact option arrays and maxRl in both add modes without another request.
     */
    private ToSplAddPageResBean toSplAddPageResBean = null;
    /**
     * Detail response. In edit mode it supplies picker lists and maxRl, and goBackFinish compares
     * field text against it to detect edits.
     */
    private ToSplDetailPageResBean toSplDetailPageResBean;

    /**
     * Province and city picked in CRMSelectPrAndCityActivity. Both add modes require both to be
     * present with non-empty values, and their keys fill rgnPrCd and rgnCyCd.
     */
    private DictionaryBean proBean = null;
    private DictionaryBean cityBean = null;
    /**
     * Derived from the detail response's isChange being "1". It chooses between the two edit-mode
     * field layouts, the door-name asterisk and the contact rows' edit state.
     */
    private boolean canEdit = true;

    /**
     * Request code used by goCRMAddOrModifyDealerActivity, so the caller can match the RESULT_OK
     * that commit sets after a successful save.
     */
    public static int CRMAddOrModifyDealerActivityReqCode = 666;
    /**
     * Recomputed on each add-contact tap: 10 when the server gives no limit, otherwise the parsed
     * number. When parsing fails the previous value stays, and the first tap starts from 0, which
     * allows no new contact.
     */
    private int maxRl = 0;//最多添加多少个联系人

    /**
     * Set to true by contact edits, photo taps and goBackFinish's comparisons. It is cleared only
     * in goBackFinish's detail/claim branch and its edit branches that do not compare fields. When
     * true, leaving the screen needs confirmation.
     */
    private boolean isAlreadyEdited = false;

    /**
     * Picker identifiers stored in SELECT_WHICH. Only their distinctness matters.
     */
    private static final int SELECT_PrjLvlCdNm = 8;//供应商类型
    private static final int SELECT_SplStatusNm = 7;//运营状态
    private static final int SELECT_SplLvlNm = 5;//方案级别
    private static final int SELECT_SplAttrNm = 4;//方案属性
    private static final int SELECT_Default = 6;//默认
    /**
     * Name and code of the chosen operating status and project level. commit requires both codes
     * to be non-empty. The detail load clears the names when missing but keeps the previous codes.
     */
    private String splStatusNm = "";
    private String splStatusCd = "";
    private String prjLvlCdNm = "";
    private String prjLvlCd = "";

    /**
     * Starts the screen for a result under CRMAddOrModifyDealerActivityReqCode. The mode argument
     * picks both the first data request in initData and the initial field layout.
     */
    public static void goCRMAddOrModifyDealerActivity(Activity mActivity, String splId,
                                                      String splNm, String isFlow, int operation) {
        Intent intent = new Intent(mActivity, CRMAddOrModifyDealerActivity.class);
        intent.putExtra("splId", splId);
        intent.putExtra("splNm", splNm);
        intent.putExtra("isFlow", isFlow);
        intent.putExtra("operation", operation);
        mActivity.startActivityForResult(intent, CRMAddOrModifyDealerActivityReqCode);
    }

    /**
     * Sets the title for the current mode; a mode not listed leaves the previous title.
     * showAddOrModifyUI calls this, so the title updates whenever the mode changes there.
     */
    @Override
    public void initToolBar() {
        switch (operation) {
            case OPERATION_ADD:
            case OPERATION_ADD_AFTER_EDIT:
                //添加
                mCommonToolbar.setCenterTitle("添加经销商信息");
                break;
            case OPERATION_EDIT:
                //修改
                mCommonToolbar.setCenterTitle("编辑经销商信息");
                break;
            case OPERATION_DETAIL:
            case OPERATION_CLAIM:
                //详情
                mCommonToolbar.setCenterTitle("经销商详情");
                break;
        }

        mCommonToolbar.setLeftImageview(R.drawable.titlebar_back);
        mCommonToolbar.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar back arrow follows the same unsaved-changes check as the hardware
                // back key.
                goBackFinish();
            }
        });
    }

    @Override
    public void initView() {

        // These extras must be read before showAddOrModifyUI, because the initial layout and title
        // depend on `operation`.
        splId = getIntent().getStringExtra("splId");
        splNm = getIntent().getStringExtra("splNm");
        isFlow = getIntent().getStringExtra("isFlow");
        operation = getIntent().getIntExtra("operation", OPERATION_DETAIL);

        // onSelectDialogListener is an instance field initializer, so it is already assigned when
        // initView runs.
        selectDialogView = new SelectDialogView(mActivity, onSelectDialogListener);
        // Only the name and business licence fields run the duplicate check when they lose focus.
        // Each listener carries its view id so checkSplDetail knows which value to send.
        etSplNm.setOnFocusChangeListener(new MyOnFocusChangeListener(etSplNm.getId()));
        etBizLicNo.setOnFocusChangeListener(new MyOnFocusChangeListener(etBizLicNo.getId()));

        // Applies the mode's field states and labels first, then prepares the date picker. Neither
        // step needs server data.
        showAddOrModifyUI();
        initTimePiker();
    }

    @Override
    public void initData() {

        // Detail, claim and edit read the existing record; add fetches the option lists.
        // OPERATION_ADD_AFTER_EDIT has no branch, so a screen launched in that mode loads nothing
        // here.
        switch (operation) {
            case OPERATION_DETAIL:
            case OPERATION_CLAIM:
                getSplDetail();
                break;
            case OPERATION_ADD:
                //初始化添加页面接口
                toSplAddPage();
                break;
            case OPERATION_EDIT:
                getSplDetail();
                break;
        }
    }

    /**
     * Fetches the record and copies each field into its view, using "" for missing values so a
     * retry overwrites earlier text. It also stores status and project-level state, the contact
     * list, isFlow and canEdit, then rebuilds the contact rows. Any failure path offers retry or
     * close through showLoadFailCloseDialog.
     */
    private void getSplDetail() {
        //查看详情
        HttpApi.CRMToSplDetailPage(splId, isFlow, new JsonCallback<BaseDataResponse<ToSplDetailPageResBean>>(mActivity) {
            @Override
            public void handleStart() {
                showDialog();
            }

            @Override
            public void handleSuccess(BaseDataResponse<ToSplDetailPageResBean> response) {
                try {
                    // A success flag other than 1, or a null data payload, is treated as a load
                    // failure and shows the server message before the retry dialog.
                    if (response.getSuccess() == 1) {
                        toSplDetailPageResBean = response.getData();
                        if (toSplDetailPageResBean != null) {
                            if (!StringUtils.isEmpty(toSplDetailPageResBean.splAttrNm)) {
                                tvSplAttrNm.setText(toSplDetailPageResBean.splAttrNm);
                            } else {
                                tvSplAttrNm.setText("");
                            }

                            if (!StringUtils.isEmpty(toSplDetailPageResBean.splNm)) {
                                etSplNm.setText(toSplDetailPageResBean.splNm);
                            } else {
                                etSplNm.setText("");
                            }

                            if (!StringUtils.isEmpty(toSplDetailPageResBean.splDoorNm)) {
                                etDoorName.setText(toSplDetailPageResBean.splDoorNm);
                            } else {
                                etDoorName.setText("");
                            }

                            if (!StringUtils.isEmpty(toSplDetailPageResBean.splType)) {
                                tvSplType.setText(toSplDetailPageResBean.splType);
                            } else {
                                tvSplType.setText("");
                            }

                            if (!StringUtils.isEmpty(toSplDetailPageResBean.bizLicNo)) {
                                etBizLicNo.setText(toSplDetailPageResBean.bizLicNo);
                            } else {
                                etBizLicNo.setText("");
                            }

                            if (!StringUtils.isEmpty(toSplDetailPageResBean.taxRegNo)) {
                                etTaxRegNo.setText(toSplDetailPageResBean.taxRegNo);
                            } else {
                                etTaxRegNo.setText("");
                            }

                            if (!StringUtils.isEmpty(toSplDetailPageResBean.orgCode)) {
                                etOrgCode.setText(toSplDetailPageResBean.orgCode);
                            } else {
                                etOrgCode.setText("");
                            }

                            if (!StringUtils.isEmpty(toSplDetailPageResBean.splLvlNm)) {
                                tvSplLvlNm.setText(toSplDetailPageResBean.splLvlNm);
                            } else {
                                tvSplLvlNm.setText("");
                            }

                            if (!StringUtils.isEmpty(toSplDetailPageResBean.regDt)) {
                                tvRegDt.setText(toSplDetailPageResBean.regDt);
                            } else {
                                tvRegDt.setText("");
                            }

                            if (!StringUtils.isEmpty(toSplDetailPageResBean.rgnPrNm)) {
                                tvRgnPrNm.setText(toSplDetailPageResBean.rgnPrNm);
                            } else {
                                tvRgnPrNm.setText("");
                            }
                            if (!StringUtils.isEmpty(toSplDetailPageResBean.rgnCyNm)) {
                                etRgnCyNm.setText(toSplDetailPageResBean.rgnCyNm);
                            } else {
                                etRgnCyNm.setText("");
                            }
                            if (!StringUtils.isEmpty(toSplDetailPageResBean.addr)) {
                                tvLocation.setText(toSplDetailPageResBean.addr);
                            } else {
                                tvLocation.setText("");
                            }

                            if (!StringUtils.isEmpty(toSplDetailPageResBean.splStatusNm)) {
                                splStatusNm = toSplDetailPageResBean.splStatusNm;
                            } else {
                                splStatusNm = "";
                            }
                            tvSplStatusNm.setText(splStatusNm);

                            // The code is replaced only when the response has one. An empty code
                            // leaves the previous value, which commit will still accept.
                            if (!StringUtils.isEmpty(toSplDetailPageResBean.splStatusCd)) {
                                splStatusCd = toSplDetailPageResBean.splStatusCd;
                            }

                            if (!StringUtils.isEmpty(toSplDetailPageResBean.prjLvlCdNm)) {
                                prjLvlCdNm = toSplDetailPageResBean.prjLvlCdNm;
                            } else {
                                prjLvlCdNm = "";
                            }
                            tvPrjLvlCdNm.setText(prjLvlCdNm);

                            if (!StringUtils.isEmpty(toSplDetailPageResBean.prjLvlCd)) {
                                prjLvlCd = toSplDetailPageResBean.prjLvlCd;
                            }

                            // Takes the response's list object directly, so row callbacks write
                            // straight into it. A null list makes addAllContacts show the
                            // empty-contacts layout.
                            contactsArrayBeanList = toSplDetailPageResBean.ContactsArray;
                            isFlow = toSplDetailPageResBean.isFlow;
                            //isChange为"1"时可编辑
                            if (!StringUtils.isEmpty(toSplDetailPageResBean.isChange) && "1".equals(toSplDetailPageResBean.isChange)) {
                                canEdit = true;
                            } else {
                                canEdit = false;
                            }

                            // canEdit must be assigned before this call because each new row
                            // receives it. Field enabled states are not recomputed here; they
                            // change the next time showAddOrModifyUI runs, for example from the
                            // edit button.
                            addAllContacts();
                        } else {
                            ToastUtils.showToast(response.getInfo());
                            showLoadFailCloseDialog();
                        }
                    } else {
                        ToastUtils.showToast(response.getInfo());
                        showLoadFailCloseDialog();
                    }
                } catch (Exception e) {
                    LogUtils.e(e.toString());
                    ToastUtils.showToast(R.string.common_server_error);
                    showLoadFailCloseDialog();
                } finally {
                    dismissDialog();
                }
            }

            @Override
            public void handleError(Throwable e) {
                dismissDialog();
                ToastUtils.showToast(R.string.common_server_error);
                showLoadFailCloseDialog();
            }
        });
    }

    /**
     * Serves two roles: the initial add-page load from initData, and a lazy source of picker lists
     * for rows tapped in the add modes. With no cached response it fetches one, applies default
     * type and attribute, then opens the picker named by SELECT_WHICH. With a cached response it
     * opens that picker directly. No progress dialog is shown during the fetch.
     */
    private void toSplAddPage() {
        if (toSplAddPageResBean == null) {
            //初始化添加页面接口
            HttpApi.CRMToSplAddPage(new JsonCallback<BaseDataResponse<ToSplAddPageResBean>>(mActivity) {
                @Override
                public void handleStart() {
                }

                @Override
                public void handleSuccess(BaseDataResponse<ToSplAddPageResBean> response) {
                    try {
                        if (response.getSuccess() == 1) {
                            toSplAddPageResBean = response.getData();
                            if (toSplAddPageResBean != null) {
                                //经销商类型,默认未合作客户和意向客户
                                for (int i = 0; i < toSplAddPageResBean.splTypeArray.size(); i++) {
                                    CommonSelectBean commonSelectBean = toSplAddPageResBean.splTypeArray.get(i);
                                    if (commonSelectBean != null && !StringUtils.isEmpty(commonSelectBean.getValue())) {
                                        //未合作客户,意向客户.默认选中该选项('splTypeBean')
                                        if ("未合作客户".equals(commonSelectBean.getValue()) || "意向客户".equals(commonSelectBean.getValue())) {
                                            splTypeBean = commonSelectBean;
                                            tvSplType.setText(splTypeBean.getValue());
                                            break;
                                        }
                                    }
                                }

                                //方案属性,默认法人
                                for (int i = 0; i < toSplAddPageResBean.splAttrArray.size(); i++) {
                                    CommonSelectBean commonSelectBean = toSplAddPageResBean.splAttrArray.get(i);
                                    if (commonSelectBean != null && !StringUtils.isEmpty(commonSelectBean.getValue())) {
                                        //法人.默认选中该选项('splAttrBean')
                                        if ("法人".equals(commonSelectBean.getValue())) {
                                            splAttrBean = commonSelectBean;
                                            tvSplAttrNm.setText(splAttrBean.getValue());
                                            break;
                                        }
                                    }
                                }
                                // After a lazy load started by a row tap, the picker the user
                                // asked for opens now. On the initial load SELECT_WHICH is still
                                // SELECT_Default, so nothing opens.
                                switch (SELECT_WHICH) {
                                    case SELECT_SplAttrNm:
                                        selectDialogView.setDatas(toSplAddPageResBean.splAttrArray);
                                        selectDialogView.showDialog();
                                        break;
                                    case SELECT_SplLvlNm:
                                        selectDialogView.setDatas(toSplAddPageResBean.splLvlArray);
                                        selectDialogView.showDialog();
                                        break;
                                    case SELECT_SplStatusNm:
                                        selectDialogView.setDatas(toSplAddPageResBean.splStatusArray);
                                        selectDialogView.showDialog();
                                        break;
                                    case SELECT_PrjLvlCdNm:
                                        selectDialogView.setDatas(toSplAddPageResBean.prjLvlArray);
                                        selectDialogView.showDialog();
                                        break;
                                }
                            } else {
                                ToastUtils.showToast(R.string.common_no_data);
                                showLoadFailCloseDialog();
                            }
                        } else {
                            ToastUtils.showToast(response.getInfo());
                            showLoadFailCloseDialog();
                        }
                    } catch (Exception e) {
                        LogUtils.e(e.toString());
                        ToastUtils.showToast(R.string.common_server_error);
                        showLoadFailCloseDialog();
                    }
                }

                @Override
                public void handleError(Throwable e) {
                    ToastUtils.showToast(R.string.common_server_error);
                    showLoadFailCloseDialog();
                }
            });
        } else {
            // Cached path. The defaults are not applied again, so earlier picker choices survive
            // later taps.
            switch (SELECT_WHICH) {
                case SELECT_SplAttrNm:
                    selectDialogView.setDatas(toSplAddPageResBean.splAttrArray);
                    selectDialogView.showDialog();
                    break;
                case SELECT_SplLvlNm:
                    selectDialogView.setDatas(toSplAddPageResBean.splLvlArray);
                    selectDialogView.showDialog();
                    break;
                case SELECT_SplStatusNm:
                    selectDialogView.setDatas(toSplAddPageResBean.splStatusArray);
                    selectDialogView.showDialog();
                    break;
                case SELECT_PrjLvlCdNm:
                    selectDialogView.setDatas(toSplAddPageResBean.prjLvlArray);
                    selectDialogView.showDialog();
                    break;
            }
        }
    }

    /**
     * 添加所有联系人
     */
    private void addAllContacts() {
        // Rebuilds every contact row from contactsArrayBeanList, giving each row its index.
        // Callbacks then write back into that entry, and deletion can rebuild with fresh indices.
        // Option arrays come from the add-page response in the add modes and from the detail
        // response otherwise; whichever one applies must already be loaded.
        layoutContiner.removeAllViews();
        if (contactsArrayBeanList != null && contactsArrayBeanList.size() > 0) {
            layoutNoContacts.setVisibility(View.GONE);
            layoutContiner.setVisibility(View.VISIBLE);
            for (int i = 0; i < contactsArrayBeanList.size(); i++) {
                DealerContactsView dealerContactsView = new DealerContactsView(mActivity,
                        contactsArrayBeanList.get(i), i);
                dealerContactsView.setOperationAndtCanEdit(operation, canEdit);
                switch (operation) {
                    case OPERATION_ADD:
                    case OPERATION_ADD_AFTER_EDIT:
                        dealerContactsView.setRlTypeArray(toSplAddPageResBean.rlTypeArray);
                        dealerContactsView.setRlDecArray(toSplAddPageResBean.rlDecArray);
                        break;
                    case OPERATION_EDIT:
                    case OPERATION_DETAIL:
                    case OPERATION_CLAIM:
                        dealerContactsView.setRlTypeArray(toSplDetailPageResBean.rlTypeArray);
                        dealerContactsView.setRlDecArray(toSplDetailPageResBean.rlDecArray);
                        break;
                }
                dealerContactsView.setOnAddOrModifyDealerContactsListener(new DealerContactsView.OnAddOrModifyDealerContactsListener() {
                    @Override
                    public void onSaveRlNmText(int pos, String rlNm) {
                        // Each contact callback marks the screen edited, then writes the row's
                        // value into the list entry at its index. The list must not be reordered
                        // between building the rows and the callback.
                        isAlreadyEdited = true;
                        if (contactsArrayBeanList != null && contactsArrayBeanList.size() >= pos) {
                            contactsArrayBeanList.get(pos).rlNm = rlNm;
                        }
                    }

                    @Override
                    public void onSelectRlType(int pos, CommonSelectBean commonSelectBean) {
                        isAlreadyEdited = true;
                        if (contactsArrayBeanList != null && contactsArrayBeanList.size() >= pos) {
                            contactsArrayBeanList.get(pos).rlTypNm = commonSelectBean.getValue();
                            contactsArrayBeanList.get(pos).rlTypCd = commonSelectBean.getKey();
                        }
                    }

                    @Override
                    public void onSelectRelshipMaker(int pos, CommonSelectBean commonSelectBean) {
                        isAlreadyEdited = true;
                        if (contactsArrayBeanList != null && contactsArrayBeanList.size() >= pos) {
                            contactsArrayBeanList.get(pos).isRelDecision = commonSelectBean.getKey();
                            contactsArrayBeanList.get(pos).isRelDecisionNm = commonSelectBean.getValue();
                        }
                    }

                    @Override
                    public void onSaveRlTelText(int pos, String tel) {
                        isAlreadyEdited = true;
                        if (contactsArrayBeanList != null && contactsArrayBeanList.size() >= pos) {
                            contactsArrayBeanList.get(pos).tel = tel;
                        }
                    }

                    @Override
                    public void onDelete(ToSplDetailPageResBean.ContactsArrayBean contactsArrayBean, int pos) {
                        try {
                            isAlreadyEdited = true;
                            if (contactsArrayBean != null) {
                                if (!StringUtils.isEmpty(contactsArrayBean.id)) {
                                    deleteRl(contactsArrayBean.id, pos);
                                } else {
                                    if (contactsArrayBeanList != null && contactsArrayBeanList.size() >= pos + 1) {
                                        contactsArrayBeanList.remove(pos);
                                        if (contactsArrayBeanList.size() <= 0) {
                                            layoutNoContacts.setVisibility(View.VISIBLE);
                                            layoutContiner.setVisibility(View.GONE);
                                        }
                                    }

                                    // The row view is removed and the whole list is rebuilt so
                                    // later rows get new indices. For example, after deleting
                                    // index 1 of 3, the former index 2 becomes index 1 and its
                                    // callbacks write to the right entry.
                                    layoutContiner.removeViewAt(pos);
                                    addAllContacts();
                                }
                            }
                        } catch (Exception e) {
                            LogUtils.e(e.toString());
                        }
                    }
                });

                layoutContiner.addView(dealerContactsView);
            }
        } else {
            layoutNoContacts.setVisibility(View.VISIBLE);
            layoutContiner.setVisibility(View.GONE);
        }
    }

    /**
     * 设置所有联系人控件操作显示属性 OPERATION_ADD or OPERATION_EDIT or OPERATION_DETAIL
     */
    private void setAllContactsOperationAndCanEdit(int operation, boolean canEdit) {
        // Pushes a new mode and edit flag into the existing rows without rebuilding them. The cast
        // relies on addAllContacts being the only code that adds children to layoutContiner.
        for (int pos = 0; pos < layoutContiner.getChildCount(); pos++) {
            ((DealerContactsView) (layoutContiner.getChildAt(pos))).setOperationAndtCanEdit(operation, canEdit);
        }
    }

    /**
     * 添加联系人
     */
    private void addContacts() {
        // Appends an empty contact and rebuilds every row, so the new blank row appears last with
        // the next index.
        isAlreadyEdited = true;
        ToSplDetailPageResBean.ContactsArrayBean tempContactsArrayBean = new ToSplDetailPageResBean.ContactsArrayBean();
        contactsArrayBeanList.add(tempContactsArrayBean);
        addAllContacts();
    }


    /**
     * 加载失败的时候弹出对话框关闭
     */
    private void showLoadFailCloseDialog() {
        // Retry re-runs the load for the current mode. In OPERATION_ADD_AFTER_EDIT, toSplAddPage's
        // cache is already filled, so it opens the picker for SELECT_WHICH instead of fetching.
        // Cancel finishes the screen without setting a result.
        DialogUtil.showConfirmDialog(mActivity, "温馨提示",
                "获取数据失败，请点击重试", "重试", "返回", false,
                new DialogUtil.OnButtonEventListener() {
                    @Override
                    public void onConfirm() {
                        switch (operation) {
                            case OPERATION_DETAIL:
                            case OPERATION_CLAIM:
                                getSplDetail();
                                break;
                            case OPERATION_ADD:
                            case OPERATION_ADD_AFTER_EDIT:
                                toSplAddPage();
                                break;
                            case OPERATION_EDIT:
                                getSplDetail();
                                break;
                        }
                    }

                    @Override
                    public void onCancel() {
                        finish();//关闭当前界面
                    }
                });
    }

    /**
     * Runs the duplicate check when its field loses focus. Gaining focus does nothing.
     */
    private class MyOnFocusChangeListener implements View.OnFocusChangeListener {

        private int viewID;

        public MyOnFocusChangeListener(int viewID) {
            this.viewID = viewID;
        }

        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            if (!hasFocus) {
                checkSplDetail(viewID);
            }
        }
    }

    /**
     * 校验经销商名称或者营业执照号是否已存在接口
     */
    private void checkSplDetail(int checkFlag) {
        // Sends only the value of the field that lost focus and blanks the other one. For example,
        // leaving the licence field with name "A" and licence "B" sends name "" and licence "B".
        // When the sent value is empty, no request is made.
        String splNm = etSplNm.getText().toString().trim();
        String bizLicNo = etBizLicNo.getText().toString().trim();
        switch (checkFlag) {
            case R.id.etBizLicNo:
                splNm = "";
                break;
            case R.id.etSplNm:
                bizLicNo = "";
                break;
            default:
        }

        if (!StringUtils.isEmpty(splNm) || !StringUtils.isEmpty(bizLicNo)) {
            HttpApi.CRMCheckSplDetail(splId, splNm, bizLicNo, "", new JsonCallback<BaseDataResponse<InitSplVisitRecAddResBean>>(mActivity) {
                @Override
                public void handleSuccess(BaseDataResponse<InitSplVisitRecAddResBean> response) {
                    try {
                        // A success flag other than 1 shows the server's message. Either dialog
                        // button clears the offending field and returns focus to it, so the value
                        // must be re-entered.
                        if (response.getSuccess() != 1) {
                            DialogUtil.showConfirmDialog(mActivity, "温馨提示",
                                    response.getInfo(), new DialogUtil.OnButtonEventListener() {
                                        @Override
                                        public void onConfirm() {
                                            switch (checkFlag) {
                                                case R.id.etBizLicNo:
                                                    etBizLicNo.setText("");
                                                    etBizLicNo.setFocusable(true);
                                                    etBizLicNo.requestFocus();
                                                    etBizLicNo.setFocusableInTouchMode(true);
                                                    etBizLicNo.requestFocusFromTouch();
                                                    break;
                                                case R.id.etSplNm:
                                                    etSplNm.setText("");
                                                    etSplNm.setFocusable(true);
                                                    etSplNm.requestFocus();
                                                    etSplNm.setFocusableInTouchMode(true);
                                                    etSplNm.requestFocusFromTouch();
                                                    break;
                                                default:
                                            }
                                        }

                                        @Override
                                        public void onCancel() {
                                            switch (checkFlag) {
                                                case R.id.etBizLicNo:
                                                    etBizLicNo.setText("");
                                                    etBizLicNo.setFocusable(true);
                                                    etBizLicNo.requestFocus();
                                                    etBizLicNo.setFocusableInTouchMode(true);
                                                    etBizLicNo.requestFocusFromTouch();
                                                    break;
                                                case R.id.etSplNm:
                                                    etSplNm.setText("");
                                                    etSplNm.setFocusable(true);
                                                    etSplNm.requestFocus();
                                                    etSplNm.setFocusableInTouchMode(true);
                                                    etSplNm.requestFocusFromTouch();
                                                    break;
                                                default:
                                            }
                                        }
                                    });
                        }
                    } catch (Exception e) {
                        LogUtils.e(e.toString());
                    }
                }

                @Override
                public void handleError(Throwable e) {
                    LogUtils.e(e.toString());
                }

                @Override
                public void handleStart() {
                }
            });
        }
    }

    /**
     * 提交信息
     */
    private void commit(boolean fromBtn) {
        // Reads the form, checks it for the current mode, builds one save request and sends it.
        // fromBtn is true for the submit button and false when the photo row in OPERATION_ADD
        // saves first so that uploads have a record id. Any failed check shows a toast and returns
        // before the request.
        String attrNm = tvSplAttrNm.getText().toString().trim();
        String splNm = etSplNm.getText().toString().trim();
        String doorName = etDoorName.getText().toString().trim();
        String typeNm = tvSplType.getText().toString().trim();
        String bizLicNo = etBizLicNo.getText().toString().trim();
        String taxRegNo = etTaxRegNo.getText().toString().trim();
        String orgCode = etOrgCode.getText().toString().trim();
        String lvlNm = tvSplLvlNm.getText().toString().trim();
        String regDt = tvRegDt.getText().toString().trim();
        String rgnPrNm = tvRgnPrNm.getText().toString().trim();
        String rgnCyNm = etRgnCyNm.getText().toString().trim();
        // "save" is sent for edit, detail and claim; "submit" for both add modes.
        String btnTyp = ""; //保存save,提交submit

        switch (operation) {
            case OPERATION_DETAIL:
            case OPERATION_CLAIM:
                btnTyp = "save";
                break;
            case OPERATION_ADD:
                btnTyp = "submit";
                // Before the first save phSize is still 0, so the submit button in OPERATION_ADD
                // stops here. The record must first be saved through the photo row, which calls
                // commit(false).
                if (fromBtn && phSize <= 0) {
                    ToastUtils.showToast("请上传图片");
                    return;
                }
                if (StringUtils.isEmpty(attrNm)) {
                    ToastUtils.showToast("请输入经销商属性");
                    return;
                }
                if (StringUtils.isEmpty(splNm)) {
                    ToastUtils.showToast("请输入企业名称");
                    return;
                }
                if (StringUtils.isEmpty(doorName)) {
                    ToastUtils.showToast("请输入门头名称");
                    return;
                }
                // The region needs both the province and city beans with non-empty values. The
                // tvRgnPrNm text alone is not enough.
                if (proBean == null || cityBean == null
                        || StringUtils.isEmpty(proBean.getValue())
                        || StringUtils.isEmpty(cityBean.getValue())) {
                    ToastUtils.showToast("请选择区域");
                    return;
                }
                break;
            // Edit mode checks only the door name here. Name, attribute and region keep their
            // loaded values, and region beans are sent only if a new region was picked.
            case OPERATION_EDIT:
                btnTyp = "save";
                if (StringUtils.isEmpty(doorName)) {
                    ToastUtils.showToast("请输入门头名称");
                    return;
                }
                break;
            case OPERATION_ADD_AFTER_EDIT:
                btnTyp = "submit";
                if (StringUtils.isEmpty(attrNm)) {
                    ToastUtils.showToast("请输入经销商属性");
                    return;
                }
                if (StringUtils.isEmpty(splNm)) {
                    ToastUtils.showToast("请输入企业名称");
                    return;
                }
                if (StringUtils.isEmpty(doorName)) {
                    ToastUtils.showToast("请输入门头名称");
                    return;
                }
                if (proBean == null || cityBean == null
                        || StringUtils.isEmpty(proBean.getValue())
                        || StringUtils.isEmpty(cityBean.getValue())) {
                    ToastUtils.showToast("请选择区域");
                    return;
                }
                break;
        }

        // Checked in every mode that reaches this point, after the mode checks. A picker choice
        // with an empty key or value clears the code and makes this check fail.
        if (StringUtils.isEmpty(splStatusCd)) {
            ToastUtils.showToast("请选择供应商运营状态");
            return;
        }

        if (StringUtils.isEmpty(prjLvlCd)) {
            ToastUtils.showToast("请选择供应商类型");
            return;
        }

        // Each contact needs a name, a type and a phone number. Only contacts without a server id,
        // which are new, must also pass the mobile-number format check; existing ones keep
        // whatever number they had.
        if (contactsArrayBeanList != null && contactsArrayBeanList.size() > 0) {
            for (ToSplDetailPageResBean.ContactsArrayBean contactsArrayBean : contactsArrayBeanList) {
                if (StringUtils.isEmpty(contactsArrayBean.rlNm)) {
                    ToastUtils.showToast("请输入联系人姓名");
                    return;
                }
                if (StringUtils.isEmpty(contactsArrayBean.rlTypNm)) {
                    ToastUtils.showToast("请选择联系人类型");
                    return;
                }
                if (StringUtils.isEmpty(contactsArrayBean.tel)) {
                    ToastUtils.showToast("请输入联系人电话");
                    return;
                }
                if(StringUtils.isEmpty(contactsArrayBean.id) && !StringUtils.isMobileNO(contactsArrayBean.tel)){
                    //当前id为空时,表示添加新联系人.需要对手机号码进行校验
                    ToastUtils.showToast("请输入正确格式的手机号码");
                    return;
                }
            }
        }

        // getLocation works asynchronously, so this request carries the address and coordinates
        // stored so far; a fix that arrives later is used only by a later save.
        if (operation == OPERATION_ADD) {
            getLocation();
        }

        // Fields come from trimmed view text. Keys from the picker beans are added only when the
        // bean exists, so in edit mode an unpicked type, level, attribute or region leaves its
        // request field unset.
        SaveOrModifySplReqBean reqBean = new SaveOrModifySplReqBean();
        reqBean.splId = splId;
        reqBean.splNm = splNm;
        reqBean.bizLicNo = bizLicNo;
        reqBean.taxRegNo = taxRegNo;
        reqBean.orgCode = orgCode;
        reqBean.regDt = regDt;
        reqBean.rgnCyNm = rgnCyNm;
        reqBean.addr = address;
        reqBean.btnTyp = btnTyp;//保存save,提交submit
        reqBean.splDoorNm = doorName;
        if (proBean != null) {
            reqBean.rgnPrCd = proBean.getKey();
        }

        if (cityBean != null) {
            reqBean.rgnCyCd = cityBean.getKey();
        }
        if (splAttrBean != null) {
            reqBean.attrCd = splAttrBean.getKey();
        }
        if (splLvlBean != null) {
            reqBean.splLvlCd = splLvlBean.getKey();
        }
        if (splTypeBean != null) {
            reqBean.splTypeCd = splTypeBean.getKey();
        }
        // The whole contact list, including entries with and without ids, is sent as one Gson JSON
        // string.
        if (contactsArrayBeanList != null) {
            reqBean.addOrModifyRl = GsonUtils.GsonString(contactsArrayBeanList);
        }

        reqBean.positLongitude = positLongitude;
        reqBean.positLatitude = positLatitude;
        reqBean.splStatusCd = splStatusCd;
        reqBean.prjLvlCd = prjLvlCd;

        HttpApi.CRMSaveOrModifySpl(reqBean, new JsonCallback<BaseDataResponse<SaveOrModifySplResBean>>(mActivity) {
            @Override
            public void handleStart() {
                showDialog();
            }

            @Override
            public void handleSuccess(BaseDataResponse<SaveOrModifySplResBean> response) {
                try {
                    if (response.getSuccess() == 1) {
                        SaveOrModifySplResBean saveOrModifySplResBean = response.getData();
                        if(saveOrModifySplResBean != null){
                            // phSize is the server's count as a string. A non-numeric value makes
                            // Integer.valueOf throw; the catch below then shows the server-error
                            // toast and skips setResult and the mode change.
                            if (!StringUtils.isEmpty(saveOrModifySplResBean.phSize)){
                                phSize = Integer.valueOf(saveOrModifySplResBean.phSize);
                            }else {
                                phSize = 0;
                            }
                        }else {
                            phSize = 0;
                        }
                        // The returned id replaces splId so the next save, upload or visit refers
                        // to the same record.
                        splId = response.getId();
                        mActivity.setResult(Activity.RESULT_OK);//数据有改变，返回ok
                        // OPERATION_ADD moves to OPERATION_ADD_AFTER_EDIT before going to uploads,
                        // so the follow-up saves count as submissions of the created record.
                        // OPERATION_EDIT finishes straight away, and detail has nothing more to
                        // do.
                        switch (operation) {
                            case OPERATION_DETAIL:
                                break;
                            case OPERATION_ADD:
                                operation = OPERATION_ADD_AFTER_EDIT;
                                if (fromBtn) {
                                    if (phSize <= 0) {
                                        //至少上传1张图片
                                        ToastUtils.showToast("请上传图片");
                                    } else {
                                        finish();
                                    }
                                } else {
                                    goUploadFiles();
                                }
                                break;
                            // With fromBtn, finishing needs at least one photo reported by this
                            // save; the list screen is told to refresh through EventBus before
                            // closing. From the photo row, the save is followed by the upload
                            // screen.
                            case OPERATION_ADD_AFTER_EDIT:
                                if (fromBtn) {
                                    if (phSize <= 0) {
                                        //至少上传1张图片
                                        ToastUtils.showToast("请上传图片");
                                    } else {
                                        //通知刷新列表
                                        EventBus.getDefault().post(new CRMRefreshManageListMessageEvent("", "", true));
                                        finish();
                                    }
                                } else {
                                    goUploadFiles();
                                }
                                break;
                            case OPERATION_EDIT:
                                finish();
                                break;
                        }

                        // Re-applies the layout and title for the possibly changed mode. After the
                        // switch to OPERATION_ADD_AFTER_EDIT, the door-name asterisk follows
                        // canEdit.
                        showAddOrModifyUI();
                    } else {
                        ToastUtils.showToast(response.getInfo());
                    }
                } catch (Exception e) {
                    LogUtils.e(e.toString());
                    ToastUtils.showToast(R.string.common_server_error);
                } finally {
                    dismissDialog();
                }
            }

            @Override
            public void handleError(Throwable e) {
                dismissDialog();
                ToastUtils.showToast(R.string.common_server_error);
            }
        });
    }

    @OnClick({R.id.layoutAddDealerContacts, R.id.layoutRegDt, R.id.layoutLocation, R.id.layoutSplLvlNm,
            R.id.layoutRgnPrNm, R.id.layoutSplAttrNm, R.id.btnCommit, R.id.btnAddOrModifyDealer,
            R.id.btnAddVisit, R.id.layoutSplStatusNm, R.id.layoutPrjLvlCdNm, R.id.layoutSelectImg,
            R.id.btnClaimDealer})
    public void onClick(View view) {
        // Routes every click bound by @OnClick. Picker rows set SELECT_WHICH before any dialog can
        // open.
        switch (view.getId()) {
            case R.id.layoutSelectImg://照片
                // Only the photo row is throttled against rapid repeat taps.
                if (FaskClickUtil.isFastClick()) {
                    return;
                }
                // Detail, claim and edit open uploads read-only, through goUploadFiles's onlyRead.
                // OPERATION_ADD must save first because uploads are keyed by splId, which does not
                // exist until then. OPERATION_ADD_AFTER_EDIT already has an id.
                switch (operation) {
                    case OPERATION_DETAIL:
                    case OPERATION_CLAIM:
                        goUploadFiles();
                        break;
                    case OPERATION_ADD://添加时先保存再上传
                        isAlreadyEdited = true;
                        commit(false);
                        break;
                    case OPERATION_EDIT:
                        isAlreadyEdited = true;
                        goUploadFiles();
                        break;
                    case OPERATION_ADD_AFTER_EDIT:
                        goUploadFiles();
                        break;
                }
                break;
            case R.id.btnClaimDealer:
                // Confirmation runs requestToClaim; the cancel listener is empty. The dialog is
                // shown only while the activity is not finishing.
                AlertDialog alertDialog = new AlertDialog(mActivity).builder();
                alertDialog.setTitle("温馨提示");
                alertDialog.setMsg("确认认领该经销商？");
                alertDialog.setPositiveButton("确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        requestToClaim();
                    }
                });

                alertDialog.setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });
                if (alertDialog != null && !mActivity.isFinishing()) {
                    alertDialog.show();
                }
                break;
            case R.id.layoutAddDealerContacts://添加联系人
                // The container is shown before the limit check, so it becomes visible even when
                // the limit blocks the new row.
                layoutNoContacts.setVisibility(View.GONE);
                layoutContiner.setVisibility(View.VISIBLE);
                //判断是否超过最大联系人数量
                String maxRlStr = "";
                // The limit comes from the add-page response in the add modes and from the detail
                // response in edit mode. Detail and claim leave it empty, which gives the default
                // of 10.
                switch (operation) {
                    case OPERATION_DETAIL:
                    case OPERATION_CLAIM:
                        break;
                    case OPERATION_ADD:
                        maxRlStr = toSplAddPageResBean.maxRl;
                        break;
                    case OPERATION_EDIT:
                        maxRlStr = toSplDetailPageResBean.maxRl;
                        break;
                    case OPERATION_ADD_AFTER_EDIT:
                        maxRlStr = toSplAddPageResBean.maxRl;
                        break;

                }
                if (StringUtils.isEmpty(maxRlStr)) {
                    maxRl = 10;
                } else {
                    try {
                        maxRl = Integer.valueOf(maxRlStr);
                    } catch (Exception e) {
                        LogUtils.e(e.toString());
                    }
                }
                // For example, with a limit of "3" and three contacts, the tap shows the limit
                // toast instead of adding a fourth row.
                if (contactsArrayBeanList.size() < maxRl) {
                    addContacts();
                } else {
                    ToastUtils.showToast("最多添加" + maxRl + "条联系人信息");
                }
                break;
            case R.id.layoutRegDt://注册日期
                //时间选择器
                pvTime.show();
                break;
            case R.id.layoutLocation://地址
                //只读不能更改，添加时可定位
                if (operation == OPERATION_ADD) {
                    showDialog("定位中...");
                    getLocation();
                }
                break;
            case R.id.layoutSplLvlNm://方案级别
                // In the add modes the list comes through toSplAddPage, which may fetch it first.
                // Edit mode uses the detail response's list, and detail and claim open nothing.
                SELECT_WHICH = SELECT_SplLvlNm;
                switch (operation) {
                    case OPERATION_DETAIL:
                    case OPERATION_CLAIM:
                        break;
                    case OPERATION_ADD:
                    case OPERATION_ADD_AFTER_EDIT:
                        toSplAddPage();
                        break;
                    case OPERATION_EDIT:
                        selectDialogView.setDatas(toSplDetailPageResBean.splLvlArray);
                        selectDialogView.showDialog();
                        break;
                }
                break;
            case R.id.layoutSplAttrNm://方案属性
                SELECT_WHICH = SELECT_SplAttrNm;
                switch (operation) {
                    case OPERATION_DETAIL:
                    case OPERATION_CLAIM:
                        break;
                    case OPERATION_ADD:
                    case OPERATION_ADD_AFTER_EDIT:
                        toSplAddPage();
                        break;
                    case OPERATION_EDIT:
                        selectDialogView.setDatas(toSplDetailPageResBean.splAttrArray);
                        selectDialogView.showDialog();
                        break;
                }
                break;
            case R.id.layoutRgnPrNm://区域
                // The chosen province and city come back through onActivityResult.
                CRMSelectPrAndCityActivity.goCRMSelectPrAndCityActivity(mActivity);
                break;
            case R.id.btnCommit://提交按钮
                // Submitting is possible only in the three editable modes; commit(true) runs the
                // full checks.
                switch (operation) {
                    case OPERATION_DETAIL:
                    case OPERATION_CLAIM:
                        break;
                    case OPERATION_ADD:
                    case OPERATION_EDIT:
                    case OPERATION_ADD_AFTER_EDIT:
                        commit(true);
                        break;
                }
                break;
            case R.id.btnAddOrModifyDealer://编辑，点击进入编辑
                // Switches to edit in place without reloading. The layout and existing contact
                // rows are updated using the canEdit value from the last detail load.
                operation = OPERATION_EDIT;
                //修改
                mCommonToolbar.setCenterTitle("编辑经销商信息");
                showAddOrModifyUI();
                setAllContactsOperationAndCanEdit(operation, canEdit);
                break;
            case R.id.btnAddVisit://添加门店拜访
                // A visit cannot be added before the detail has loaded or when the record's isFlow
                // is "1". In those cases a notice dialog is shown instead.
                if (toSplDetailPageResBean == null || "1".equals(toSplDetailPageResBean.isFlow)) {
                    DialogUtil.showConfirmDialog(mActivity, "温馨提示", mActivity.getString(R.string.crm_dealer_can_not_addvisitrecord));
                } else {
                    CRMAddVisitRecordActivity.goCRMAddVisitRecordActivity(mActivity, CRMAddVisitRecordActivity.OPERATION_ADD, splId, splNm, null, false);
                }
                break;
            case R.id.layoutSplStatusNm://供应商运营状态
                SELECT_WHICH = SELECT_SplStatusNm;
                switch (operation) {
                    case OPERATION_DETAIL:
                    case OPERATION_CLAIM:
                        break;
                    case OPERATION_ADD:
                    case OPERATION_ADD_AFTER_EDIT:
                        toSplAddPage();
                        break;
                    case OPERATION_EDIT:
                        selectDialogView.setDatas(toSplDetailPageResBean.splStatusArray);
                        selectDialogView.showDialog();
                        break;
                }
                break;
            case R.id.layoutPrjLvlCdNm://供应商类型
                SELECT_WHICH = SELECT_PrjLvlCdNm;
                switch (operation) {
                    case OPERATION_DETAIL:
                    case OPERATION_CLAIM:
                        break;
                    case OPERATION_ADD:
                    case OPERATION_ADD_AFTER_EDIT:
                        toSplAddPage();
                        break;
                    case OPERATION_EDIT:
                        selectDialogView.setDatas(toSplDetailPageResBean.prjLvlArray);
                        selectDialogView.showDialog();
                        break;
                }
                break;
        }
    }

    /**
     * 认领
     */
    private void requestToClaim() {
        // Claims the record on the server and closes the screen when the success flag is 1,
        // without setting a result. Otherwise it shows the server message, or a fixed failure text
        // when that message is empty.
        HttpApi.claimCRMCommonDealer(splId, new JsonCallback<BaseDataResponse>(mActivity) {
            @Override
            public void handleStart() {
                showDialog();
            }

            @Override
            public void handleSuccess(BaseDataResponse response) {
                try {
                    if (response.getSuccess() == 1) {
                        finish();
                    } else if (!StringUtils.isEmpty(response.getInfo())) {
                        ToastUtils.showToast(response.getInfo());
                    } else {
                        ToastUtils.showToast("认领失败");
                    }
                } catch (Exception e) {
                    ToastUtils.showToast(R.string.common_server_error);
                    LogUtils.e(e.toString());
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
     * 初始化DatePicker
     */
    private void initTimePiker() {
        //当前日期
        Calendar now = Calendar.getInstance();

        // Builds a year-month-day picker whose range runs from this minute one hundred years back
        // to this minute. For example, in year Y the year wheel spans Y-100 to Y, and the current
        // date is preselected. The chosen date is formatted with DateUtil.yyyyMMdd into tvRegDt.
        Calendar currentDayTem = Calendar.getInstance();

        int currentDay = currentDayTem.get(Calendar.DAY_OF_MONTH);
        int currentMonth = currentDayTem.get(Calendar.MONTH);
        int currentYear = currentDayTem.get(Calendar.YEAR);
        int currentHour = currentDayTem.get(Calendar.HOUR_OF_DAY);
        int currentMinute = currentDayTem.get(Calendar.MINUTE);

        //开始日期
        Calendar startDate = Calendar.getInstance();
        startDate.set(currentYear, currentMonth, currentDay, currentHour, currentMinute);
        //前推100年
        startDate.add(Calendar.YEAR, -100);

        //结束日期
        Calendar endDate = Calendar.getInstance();
        endDate.set(currentYear, currentMonth, currentDay, currentHour, currentMinute);

        //时间选择器
        pvTime = new TimePickerView.Builder(mActivity, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                tvRegDt.setText(DateUtil.formatDate(DateUtil.yyyyMMdd, date));
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setLabel("年", "月", "日", "", "", "")//年月日标签
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setDividerColor(R.color.line_color)//设置分割线的颜色
                .setDate(now)//默认选中当前日期
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setDecorView(null)//非Dialog模式下,设置ViewGroup, pickerView将会添加到这个ViewGroup中
                .build();
    }

    /**
     * 更新UI界面，根据基本方案信息是否可编辑，对UI界面进行改动
     */
    private void showAddOrModifyUI() {
        // Applies the field and button states for the current mode and also refreshes labels and
        // title, so it must run again after any change to `operation` or canEdit. The arrow
        // drawable needs bounds set before setCompoundDrawables will draw it; rows without an
        // arrow pass null instead.
        initHint();
        //右箭头默认样式
        Drawable drawable = getResources().getDrawable(R.mipmap.right_arrow);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                drawable.getMinimumHeight());//设置边界
        initToolBar();
        switch (operation) {
            // Claim reuses the locked detail layout, then swaps the detail buttons for the claim
            // button.
            case OPERATION_CLAIM:
                showUIByDetail();
                layoutDetailsBtn.setVisibility(View.GONE);

                //认领按钮
                btnClaimDealer.setVisibility(View.VISIBLE);
                break;
            case OPERATION_ADD:
            case OPERATION_ADD_AFTER_EDIT://添加后
                // In both add modes, type and attribute are locked with no arrow because
                // toSplAddPage supplies their defaults. The other fields, the location row and all
                // pickers stay editable.
                tvSplAttrNm.setHint("");
                tvSplAttrNm.setEnabled(false);
                tvSplAttrNm.setCompoundDrawables(null, null, null, null);

                etSplNm.setHint(getString(R.string.crm_common_edittext_hint));
                etSplNm.setEnabled(true);

                etDoorName.setHint(getString(R.string.crm_common_edittext_hint));
                etDoorName.setEnabled(true);

                tvSplType.setHint("");
                tvSplType.setEnabled(false);
                tvSplType.setCompoundDrawables(null, null, null, null);

                etBizLicNo.setHint(getString(R.string.crm_common_edittext_hint));
                etBizLicNo.setEnabled(true);

                etTaxRegNo.setHint(getString(R.string.crm_common_edittext_hint));
                etTaxRegNo.setEnabled(true);

                etOrgCode.setHint(getString(R.string.crm_common_edittext_hint));
                etOrgCode.setEnabled(true);

                tvSplLvlNm.setHint(R.string.crm_common_select_hint);
                tvSplLvlNm.setEnabled(true);
                tvSplLvlNm.setCompoundDrawables(null, null, drawable, null);

                tvRegDt.setHint(R.string.crm_common_select_hint);
                tvRegDt.setEnabled(true);
                tvRegDt.setCompoundDrawables(null, null, drawable, null);

                tvRgnPrNm.setHint(R.string.crm_common_select_hint);
                tvRgnPrNm.setEnabled(true);
                tvRgnPrNm.setCompoundDrawables(null, null, drawable, null);

                etRgnCyNm.setHint(getString(R.string.crm_common_edittext_hint));
                etRgnCyNm.setEnabled(true);
                //添加新的联系人
                layoutAddDealerContacts.setVisibility(View.VISIBLE);
                //提交
                layoutCommit.setVisibility(View.VISIBLE);
                //编辑按钮隐藏
                layoutAddorModifyBtn.setVisibility(View.GONE);
                //点击地址定位
                layoutLocation.setClickable(true);
                layoutLocation.setEnabled(true);
                //点击注册日期
                layoutRegDt.setClickable(true);
                layoutRegDt.setEnabled(true);
                //点击方案级别
                layoutSplLvlNm.setClickable(true);
                layoutSplLvlNm.setEnabled(true);
                //层级区域
                layoutRgnPrNm.setClickable(true);
                layoutRgnPrNm.setEnabled(true);
                //方案属性
                layoutSplAttrNm.setClickable(false);
                layoutSplAttrNm.setEnabled(false);
                //运营状态
                layoutSplStatusNm.setEnabled(true);
                layoutSplStatusNm.setClickable(true);
                //供应商类型
                layoutPrjLvlCdNm.setEnabled(true);
                layoutPrjLvlCdNm.setClickable(true);

                tvSplStatusNm.setHint(R.string.crm_common_select_hint);
                tvSplStatusNm.setEnabled(true);
                tvSplStatusNm.setCompoundDrawables(null, null, drawable, null);

                tvPrjLvlCdNm.setHint(R.string.crm_common_select_hint);
                tvPrjLvlCdNm.setEnabled(true);
                tvPrjLvlCdNm.setCompoundDrawables(null, null, drawable, null);
                break;
            case OPERATION_EDIT://修改,根据canEdit决定可编辑项
                // An editable record locks name, type, attribute and location but keeps the
                // remaining fields and pickers open.
                if (canEdit) {
                    tvSplAttrNm.setHint("");
                    tvSplAttrNm.setEnabled(false);
                    tvSplAttrNm.setCompoundDrawables(null, null, null, null);

                    etSplNm.setHint("");
                    etSplNm.setEnabled(false);

                    etDoorName.setHint(getString(R.string.crm_common_edittext_hint));
                    etDoorName.setEnabled(true);

                    tvSplType.setHint("");
                    tvSplType.setEnabled(false);
                    tvSplType.setCompoundDrawables(null, null, null, null);

                    etBizLicNo.setHint(getString(R.string.crm_common_edittext_hint));
                    etBizLicNo.setEnabled(true);

                    etTaxRegNo.setHint(getString(R.string.crm_common_edittext_hint));
                    etTaxRegNo.setEnabled(true);

                    etOrgCode.setHint(getString(R.string.crm_common_edittext_hint));
                    etOrgCode.setEnabled(true);

                    tvSplLvlNm.setHint(R.string.crm_common_select_hint);
                    tvSplLvlNm.setEnabled(true);
                    tvSplLvlNm.setCompoundDrawables(null, null, drawable, null);

                    tvRegDt.setHint(R.string.crm_common_select_hint);
                    tvRegDt.setEnabled(true);
                    tvRegDt.setCompoundDrawables(null, null, drawable, null);

                    tvRgnPrNm.setHint(R.string.crm_common_select_hint);
                    tvRgnPrNm.setEnabled(true);
                    tvRgnPrNm.setCompoundDrawables(null, null, drawable, null);

                    etRgnCyNm.setHint(getString(R.string.crm_common_edittext_hint));
                    etRgnCyNm.setEnabled(true);
                    //添加新的联系人
                    layoutAddDealerContacts.setVisibility(View.VISIBLE);
                    //提交
                    layoutCommit.setVisibility(View.VISIBLE);
                    //编辑按钮隐藏
                    layoutAddorModifyBtn.setVisibility(View.GONE);
                    //点击地址定位
                    layoutLocation.setClickable(false);
                    layoutLocation.setEnabled(false);
                    //点击注册日期
                    layoutRegDt.setClickable(true);
                    layoutRegDt.setEnabled(true);
                    //点击方案级别
                    layoutSplLvlNm.setClickable(true);
                    layoutSplLvlNm.setEnabled(true);
                    //层级区域
                    layoutRgnPrNm.setClickable(true);
                    layoutRgnPrNm.setEnabled(true);
                    //方案属性
                    layoutSplAttrNm.setClickable(false);
                    layoutSplAttrNm.setEnabled(false);
                    //运营状态
                    layoutSplStatusNm.setEnabled(true);
                    layoutSplStatusNm.setClickable(true);
                    //供应商类型
                    layoutPrjLvlCdNm.setEnabled(true);
                    layoutPrjLvlCdNm.setClickable(true);

                    tvSplStatusNm.setHint(R.string.crm_common_select_hint);
                    tvSplStatusNm.setEnabled(true);
                    tvSplStatusNm.setCompoundDrawables(null, null, drawable, null);

                    tvPrjLvlCdNm.setHint(R.string.crm_common_select_hint);
                    tvPrjLvlCdNm.setEnabled(true);
                    tvPrjLvlCdNm.setCompoundDrawables(null, null, drawable, null);
                } else {
                    tvSplAttrNm.setHint("");
                    tvSplAttrNm.setEnabled(false);
                    tvSplAttrNm.setCompoundDrawables(null, null, null, null);

                    etSplNm.setHint("");
                    etSplNm.setEnabled(false);

                    // A locked record still allows the door name to be entered when the loaded
                    // record has none. If the detail has not loaded, the field stays locked.
                    // Status and project-level pickers remain available in this branch.
                    if (toSplDetailPageResBean != null && StringUtils.isEmpty(toSplDetailPageResBean.splDoorNm)) {
                        etDoorName.setHint(getString(R.string.crm_common_edittext_hint));
                        etDoorName.setEnabled(true);
                    } else {
                        etDoorName.setHint("");
                        etDoorName.setEnabled(false);
                    }

                    tvSplType.setHint("");
                    tvSplType.setEnabled(false);
                    tvSplType.setCompoundDrawables(null, null, null, null);

                    etBizLicNo.setHint("");
                    etBizLicNo.setEnabled(false);

                    etTaxRegNo.setHint("");
                    etTaxRegNo.setEnabled(false);

                    etOrgCode.setHint("");
                    etOrgCode.setEnabled(false);

                    tvSplLvlNm.setHint("");
                    tvSplLvlNm.setEnabled(false);
                    tvSplLvlNm.setCompoundDrawables(null, null, null, null);

                    tvRegDt.setHint("");
                    tvRegDt.setEnabled(false);
                    tvRegDt.setCompoundDrawables(null, null, null, null);

                    tvRgnPrNm.setHint("");
                    tvRgnPrNm.setEnabled(false);
                    tvRgnPrNm.setCompoundDrawables(null, null, null, null);

                    etRgnCyNm.setHint("");
                    etRgnCyNm.setEnabled(false);
                    //添加新的联系人
                    layoutAddDealerContacts.setVisibility(View.VISIBLE);
                    //提交
                    layoutCommit.setVisibility(View.VISIBLE);
                    //编辑按钮隐藏
                    layoutAddorModifyBtn.setVisibility(View.GONE);
                    //点击地址定位
                    layoutLocation.setClickable(false);
                    layoutLocation.setEnabled(false);
                    //点击注册日期
                    layoutRegDt.setClickable(false);
                    layoutRegDt.setEnabled(false);
                    //点击方案级别
                    layoutSplLvlNm.setClickable(false);
                    layoutSplLvlNm.setEnabled(false);
                    //层级区域
                    layoutRgnPrNm.setClickable(false);
                    layoutRgnPrNm.setEnabled(false);
                    //方案属性
                    layoutSplAttrNm.setClickable(false);
                    layoutSplAttrNm.setEnabled(false);
                    //运营状态
                    layoutSplStatusNm.setEnabled(true);
                    layoutSplStatusNm.setClickable(true);
                    //供应商类型
                    layoutPrjLvlCdNm.setEnabled(true);
                    layoutPrjLvlCdNm.setClickable(true);

                    tvSplStatusNm.setHint(R.string.crm_common_select_hint);
                    tvSplStatusNm.setEnabled(true);
                    tvSplStatusNm.setCompoundDrawables(null, null, drawable, null);

                    tvPrjLvlCdNm.setHint(R.string.crm_common_select_hint);
                    tvPrjLvlCdNm.setEnabled(true);
                    tvPrjLvlCdNm.setCompoundDrawables(null, null, drawable, null);
                }
                break;
            // Detail mode, and any unlisted mode value, gets the fully locked layout with the
            // detail buttons shown and the claim button hidden.
            default://展示详情
                showUIByDetail();

                layoutDetailsBtn.setVisibility(View.VISIBLE);

                //认领按钮
                btnClaimDealer.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Locks every field and picker row and removes their arrows. It hides add-contact and commit
     * and shows the edit/visit area; the claim branch afterwards hides layoutDetailsBtn.
     */
    private void showUIByDetail() {
        tvSplAttrNm.setHint("");
        tvSplAttrNm.setEnabled(false);
        tvSplAttrNm.setCompoundDrawables(null, null, null, null);

        etSplNm.setHint("");
        etSplNm.setEnabled(false);

        etDoorName.setHint("");
        etDoorName.setEnabled(false);

        tvSplType.setHint("");
        tvSplType.setEnabled(false);
        tvSplType.setCompoundDrawables(null, null, null, null);

        etBizLicNo.setHint("");
        etBizLicNo.setEnabled(false);

        etTaxRegNo.setHint("");
        etTaxRegNo.setEnabled(false);

        etOrgCode.setHint("");
        etOrgCode.setEnabled(false);

        tvSplLvlNm.setHint("");
        tvSplLvlNm.setEnabled(false);
        tvSplLvlNm.setCompoundDrawables(null, null, null, null);

        tvRegDt.setHint("");
        tvRegDt.setEnabled(false);
        tvRegDt.setCompoundDrawables(null, null, null, null);

        tvRgnPrNm.setHint("");
        tvRgnPrNm.setEnabled(false);
        tvRgnPrNm.setCompoundDrawables(null, null, null, null);

        etRgnCyNm.setHint("");
        etRgnCyNm.setEnabled(false);
        //添加新的联系人
        layoutAddDealerContacts.setVisibility(View.GONE);
        //提交
        layoutCommit.setVisibility(View.GONE);
        //编辑按钮显示
        layoutAddorModifyBtn.setVisibility(View.VISIBLE);
        //点击地址定位
        layoutLocation.setClickable(false);
        layoutLocation.setEnabled(false);
        //点击注册日期
        layoutRegDt.setClickable(false);
        layoutRegDt.setEnabled(false);
        //点击方案级别
        layoutSplLvlNm.setClickable(false);
        layoutSplLvlNm.setEnabled(false);
        //层级区域
        layoutRgnPrNm.setClickable(false);
        layoutRgnPrNm.setEnabled(false);
        //方案属性
        layoutSplAttrNm.setClickable(false);
        layoutSplAttrNm.setEnabled(false);
        //运营状态
        layoutSplStatusNm.setEnabled(false);
        layoutSplStatusNm.setClickable(false);
        //供应商类型
        layoutPrjLvlCdNm.setEnabled(false);
        layoutPrjLvlCdNm.setClickable(false);

        tvSplStatusNm.setHint("");
        tvSplStatusNm.setEnabled(false);
        tvSplStatusNm.setCompoundDrawables(null, null, null, null);

        tvPrjLvlCdNm.setHint("");
        tvPrjLvlCdNm.setEnabled(false);
        tvPrjLvlCdNm.setCompoundDrawables(null, null, null, null);
    }

    private void initHint() {
        // The door-name asterisk shows in add and detail modes. In edit and after-add modes it
        // follows canEdit, matching when edit mode lets the door name be filled.
        boolean spanDoorName = true;//是否加"*"
        switch (operation) {
            case OPERATION_EDIT:
            case OPERATION_ADD_AFTER_EDIT:
                spanDoorName = canEdit;
                break;
        }
        if (spanDoorName) {
            // When the asterisk is shown, a space is appended to the label so it sits apart from
            // the red star.
            setHintSlice(stvDoorNameHint, "门头名称" + " ", R.color.common_text_black, "*", com.yancy.imageselector.R.color.red);
        } else {
            setHintSlice(stvDoorNameHint, "门头名称", R.color.common_text_black, "", com.yancy.imageselector.R.color.red);
        }
        setHintSlice(stvSplNmHint, "企业名称" + " ", R.color.common_text_black, "*", com.yancy.imageselector.R.color.red);
        setHintSlice(stvSplTypeHint, "类型" + " ", R.color.common_text_black, "*", com.yancy.imageselector.R.color.red);
        setHintSlice(stvRgnPrNmHint, "区域" + " ", R.color.common_text_black, "*", com.yancy.imageselector.R.color.red);
        setHintSlice(stvRgnCyNmHint, "具体地址", R.color.common_text_black, "", com.yancy.imageselector.R.color.red);
        setHintSlice(stvSplStatusNmHint, "供应商运营状态" + " ", R.color.common_text_black, "*", com.yancy.imageselector.R.color.red);
        setHintSlice(stvPrjLvlCdNmHint, "供应商类型" + " ", R.color.common_text_black, "*", com.yancy.imageselector.R.color.red);
    }

    /**
     * Replaces the label with two colored slices: the plain text and the marker. An empty marker
     * leaves only the plain text visible.
     */
    private void setHintSlice(SpannableTextView stv, String commonHint, int commonColor, String spanHint, int spanColor) {
        stv.removeAllSlice();
        stv.addSlice(new Slice.Builder(commonHint)
                .textColor(AppUtils.getResource().getColor(commonColor))
                .build());
        stv.addSlice(new Slice.Builder(spanHint)
                .textColor(AppUtils.getResource().getColor(spanColor))
                .build());
        stv.display();
    }

    /**
     * Opens the upload screen for this record's splId. It is read-only in detail, claim and edit
     * modes and writable in both add modes. OPERATION_ADD_AFTER_EDIT also starts a location fix if
     * none is stored. onActivityResult does not branch on request code 10000.
     */
    private void goUploadFiles() {
        boolean onlyRead = true;
        switch (operation) {
            case OPERATION_DETAIL:
                onlyRead = true;
                break;
            case OPERATION_CLAIM:
                onlyRead = true;
                break;
            case OPERATION_ADD:
                onlyRead = false;
                break;
            case OPERATION_EDIT:
                onlyRead = true;
                break;
            case OPERATION_ADD_AFTER_EDIT:
                onlyRead = false;
                getLocation();
                break;
        }

        SerializableMap serializableMap = new SerializableMap();
        Map<String, Object> map = new HashMap<String, Object>();
        // The record id is passed three ways: as the value under the cfgCdList key, as projectId,
        // and as a one-element JSON array in dataIdList.
        map.put(cfgCdList, splId);
        serializableMap.setMap(map);
        List<String> dataIds = new ArrayList<>();
        dataIds.add(splId);

        Bundle bundle = new Bundle();
        bundle.putSerializable("pkIdMap", serializableMap);
        bundle.putString("projectId", splId);
        bundle.putString("cstId", Utils.getEmployee().getEMPLOYEE_ID());
        bundle.putString("prjStsCd", "2");
        // This extra carries the code wrapped in single quotes, while the map key above uses it
        // bare.
        bundle.putString("cfgCdList", "'" + cfgCdList + "'");
        bundle.putString("dataIdList", GsonUtils.GsonString(dataIds));
        bundle.putInt("SELECT_PHOTO_TYPE", UploadFilesActivity.SELECT_PHOTO_TYPE_ONLY_SELECT_SHOW_CAMERA);
        bundle.putBoolean("onlyRead", onlyRead);
        Intent intent = new Intent(CRMAddOrModifyDealerActivity.this, UploadFilesActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, 10000);
    }

    private void getLocation() {
        // A new fix is requested only while the address or either coordinate is missing. The
        // RxPermissions request for location and storage emits true only when all four are
        // granted.
        if (StringUtils.isEmpty(address) || StringUtils.isEmpty(positLongitude) || StringUtils.isEmpty(positLatitude)) {
            RxPermissions rxPermissions = new RxPermissions(mActivity);
            rxPermissions.request("android.permission.ACCESS_FINE_LOCATION",
                    "android.permission.ACCESS_COARSE_LOCATION", "android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.READ_EXTERNAL_STORAGE")
                    .compose(RxUtils.<Boolean>io_main_lifecycle(mActivity))
                    .subscribe(new Action1<Boolean>() {
                        @Override
                        public void call(Boolean granted) {
                            if (granted) {
                                // Registers this screen's callback on the shared LocationUtils
                                // instance before starting it. The callback's work is posted with
                                // runOnUiThread so views and fields are updated on the main
                                // thread.
                                LocationUtils.getInstance().setCallBack(new LocationUtils.LocationCallBack() {
                                    @Override
                                    public void callBack(String addressStr, String procince, double latitude, double longitude,
                                                         String city, String district, String street,
                                                         String streetNumber, String cityCode) {
                                        runOnUiThread(new Runnable() {
                                            public void run() {
                                                try {
                                                    // An empty address leaves the stored values
                                                    // untouched, so the next getLocation call tries
                                                    // again. The finally block closes any progress
                                                    // dialog opened for locating.
                                                    if (StringUtils.isEmpty(addressStr)) {
                                                        ToastUtils.showToast("获取地理位置信息失败，请检查是否开启定位权限后重新定位");
                                                    } else {
                                                        address = addressStr;
                                                        positLongitude = String.valueOf(longitude);
                                                        positLatitude = String.valueOf(latitude);
                                                        tvLocation.setText(addressStr);
                                                    }
                                                } catch (Exception e) {
                                                    LogUtils.e(e.toString());
                                                } finally {
                                                    dismissDialog();
                                                }
                                            }
                                        });
                                    }
                                });
                                LocationUtils.getInstance().start();
                            } else {
                                ToastUtils.showToast("请检查app权限");
                                AppUtils.getAppDetailSettingIntent(mActivity);
                                dismissDialog();
                            }
                        }
                    });
        }
    }


    /**
     * 依据联系人信息id删除联系人信息
     *
     * @param rlId 联系人信息id
     * @param pos  联系人所在位置
     */
    private void deleteRl(String rlId, int pos) {
        // Deletes a saved contact on the server. Only after success is it removed from the list
        // and the rows rebuilt with new indices. The server message is shown whether or not the
        // delete succeeded.
        HttpApi.CRMDeleteRl(rlId, new JsonCallback<BaseDataResponse<InitSplVisitRecAddResBean>>(mActivity) {
            @Override
            public void handleStart() {
                showDialog();
            }

            @Override
            public void handleSuccess(BaseDataResponse<InitSplVisitRecAddResBean> response) {
                try {
                    if (response.getSuccess() == 1) {
                        if (contactsArrayBeanList != null && contactsArrayBeanList.size() >= pos + 1) {
                            contactsArrayBeanList.remove(pos);
                            if (contactsArrayBeanList.size() <= 0) {
                                layoutNoContacts.setVisibility(View.VISIBLE);
                            }
                        }
                        layoutContiner.removeViewAt(pos);
                        addAllContacts();
                    }
                    ToastUtils.showToast(response.getInfo());
                } catch (Exception e) {
                    LogUtils.e(e.toString());
                    ToastUtils.showToast(R.string.common_server_error);
                } finally {
                    dismissDialog();
                }
            }

            @Override
            public void handleError(Throwable e) {
                ToastUtils.showToast(R.string.common_server_error);
                LogUtils.e(e.toString());
                dismissDialog();
            }
        });
    }

    /**
     * Applies a choice by index to whichever list was passed to setDatas, picked by SELECT_WHICH
     * and mode. Each branch reads the same array its opener passed, so the index lines up. Detail
     * and claim have no branch.
     */
    private SelectDialogView.OnSelectDialogListener onSelectDialogListener = new SelectDialogView.OnSelectDialogListener() {
        @Override
        public void select(int pos) {
            switch (SELECT_WHICH) {
                case SELECT_PrjLvlCdNm:
                    switch (operation) {
                        case OPERATION_ADD:
                        case OPERATION_ADD_AFTER_EDIT:
                            if (toSplAddPageResBean != null && toSplAddPageResBean.prjLvlArray != null) {
                                CommonSelectBean tempCommonSelectBean = toSplAddPageResBean.prjLvlArray.get(pos);
                                // Status and project level need both key and value. Otherwise name
                                // and code are cleared, and commit then rejects the empty code.
                                if (tempCommonSelectBean != null && !StringUtils.isEmpty(tempCommonSelectBean.getValue()) && !StringUtils.isEmpty(tempCommonSelectBean.getKey())) {
                                    prjLvlCdNm = tempCommonSelectBean.getValue();
                                    prjLvlCd = tempCommonSelectBean.getKey();
                                    tvPrjLvlCdNm.setText(prjLvlCdNm);
                                } else {
                                    prjLvlCdNm = "";
                                    prjLvlCd = "";
                                    tvPrjLvlCdNm.setText(prjLvlCdNm);
                                }
                            }
                            break;
                        case OPERATION_EDIT:
                            if (toSplDetailPageResBean != null && toSplDetailPageResBean.prjLvlArray != null) {
                                CommonSelectBean tempCommonSelectBean = toSplDetailPageResBean.prjLvlArray.get(pos);
                                if (tempCommonSelectBean != null && !StringUtils.isEmpty(tempCommonSelectBean.getKey()) && !StringUtils.isEmpty(tempCommonSelectBean.getValue())) {
                                    prjLvlCdNm = tempCommonSelectBean.getValue();
                                    prjLvlCd = tempCommonSelectBean.getKey();
                                    tvPrjLvlCdNm.setText(prjLvlCdNm);
                                } else {
                                    prjLvlCdNm = "";
                                    prjLvlCd = "";
                                    tvPrjLvlCdNm.setText(prjLvlCdNm);
                                }
                            }
                            break;
                    }
                    break;
                case SELECT_SplStatusNm:
                    switch (operation) {
                        case OPERATION_ADD:
                        case OPERATION_ADD_AFTER_EDIT:
                            if (toSplAddPageResBean != null && toSplAddPageResBean.splStatusArray != null) {
                                CommonSelectBean tempCommonSelectBean = toSplAddPageResBean.splStatusArray.get(pos);
                                if (tempCommonSelectBean != null && !StringUtils.isEmpty(tempCommonSelectBean.getValue()) && !StringUtils.isEmpty(tempCommonSelectBean.getKey())) {
                                    splStatusNm = tempCommonSelectBean.getValue();
                                    splStatusCd = tempCommonSelectBean.getKey();
                                    tvSplStatusNm.setText(splStatusNm);
                                } else {
                                    splStatusNm = "";
                                    splStatusCd = "";
                                    tvSplStatusNm.setText(splStatusNm);
                                }
                            }
                            break;
                        case OPERATION_EDIT:
                            if (toSplDetailPageResBean != null && toSplDetailPageResBean.splStatusArray != null) {
                                CommonSelectBean tempCommonSelectBean = toSplDetailPageResBean.splStatusArray.get(pos);
                                if (tempCommonSelectBean != null && !StringUtils.isEmpty(tempCommonSelectBean.getKey()) && !StringUtils.isEmpty(tempCommonSelectBean.getValue())) {
                                    splStatusNm = tempCommonSelectBean.getValue();
                                    splStatusCd = tempCommonSelectBean.getKey();
                                    tvSplStatusNm.setText(splStatusNm);
                                } else {
                                    splStatusNm = "";
                                    splStatusCd = "";
                                    tvSplStatusNm.setText(splStatusNm);
                                }
                            }
                            break;
                    }
                    break;
                case SELECT_SplLvlNm:
                    switch (operation) {
                        case OPERATION_ADD:
                        case OPERATION_ADD_AFTER_EDIT:
                            if (toSplAddPageResBean != null && toSplAddPageResBean.splLvlArray != null) {
                                // Level and attribute keep the chosen bean even when its value is
                                // empty; only the shown text is cleared. commit reads the bean's
                                // key regardless.
                                splLvlBean = toSplAddPageResBean.splLvlArray.get(pos);
                                if (splLvlBean != null && !StringUtils.isEmpty(splLvlBean.getValue())) {
                                    tvSplLvlNm.setText(splLvlBean.getValue());
                                } else {
                                    tvSplLvlNm.setText("");
                                }
                            }
                            break;
                        case OPERATION_EDIT:
                            if (toSplDetailPageResBean != null && toSplDetailPageResBean.splLvlArray != null) {
                                splLvlBean = toSplDetailPageResBean.splLvlArray.get(pos);
                                if (splLvlBean != null && !StringUtils.isEmpty(splLvlBean.getValue())) {
                                    tvSplLvlNm.setText(splLvlBean.getValue());
                                } else {
                                    tvSplLvlNm.setText("");
                                }
                            }
                            break;
                    }
                    break;
                case SELECT_SplAttrNm:
                    switch (operation) {
                        case OPERATION_ADD:
                        case OPERATION_ADD_AFTER_EDIT:
                            if (toSplAddPageResBean != null && toSplAddPageResBean.splAttrArray != null) {
                                splAttrBean = toSplAddPageResBean.splAttrArray.get(pos);
                                if (splAttrBean != null && !StringUtils.isEmpty(splAttrBean.getValue())) {
                                    tvSplAttrNm.setText(splAttrBean.getValue());
                                } else {
                                    tvSplAttrNm.setText("");
                                }
                            }
                            break;
                        case OPERATION_EDIT:
                            if (toSplDetailPageResBean != null && toSplDetailPageResBean.splAttrArray != null) {
                                splAttrBean = toSplDetailPageResBean.splAttrArray.get(pos);
                                if (splAttrBean != null && !StringUtils.isEmpty(splAttrBean.getValue())) {
                                    tvSplAttrNm.setText(splAttrBean.getValue());
                                } else {
                                    tvSplAttrNm.setText("");
                                }
                            }
                            break;
                    }
                    break;
                default:
            }
        }

        @Override
        public void close() {

        }
    };


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the region picker's result is handled here. The label joins the two values with
        // nothing between them, so "P" and "C" display as "PC". The label changes only when both
        // beans are present.
        if (resultCode == RESULT_OK && requestCode == CRMSelectPrAndCityActivity.CRMSelectPrAndCityActivityReqCode) {//选择省市页面
            proBean = (DictionaryBean) data.getSerializableExtra("proBean");
            cityBean = (DictionaryBean) data.getSerializableExtra("cityBean");
            if ((proBean != null) && (cityBean != null)) {
                tvRgnPrNm.setText(proBean.getValue() + cityBean.getValue());
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds every @InjectView field and @OnClick handler to this activity's views.
        ButterKnife.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_crm_addormodify_dealer;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For the back key the superclass is not called, so goBackFinish's confirmation takes the
        // place of the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBackFinish();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Decides whether leaving would drop unsaved input. If it would, a confirm dialog finishes
     * only on confirmation; otherwise the screen finishes at once. Leaving this way sets no result
     * beyond any RESULT_OK already set by a save.
     */
    private void goBackFinish() {
        String splNm = etSplNm.getText().toString().trim();
        String doorName = etDoorName.getText().toString().trim();
        String bizLicNo = etBizLicNo.getText().toString().trim();
        String taxRegNo = etTaxRegNo.getText().toString().trim();
        String orgCode = etOrgCode.getText().toString().trim();
        String lvlNm = tvSplLvlNm.getText().toString().trim();
        String regDt = tvRegDt.getText().toString().trim();
        String rgnPrNm = tvRgnPrNm.getText().toString().trim();
        String rgnCyNm = etRgnCyNm.getText().toString().trim();

        switch (operation) {
            case OPERATION_DETAIL:
            case OPERATION_CLAIM:
                isAlreadyEdited = false;
                break;
            case OPERATION_ADD:
                // In OPERATION_ADD, the flag becomes true when any of the nine fields has text.
                // When all are empty, the flag keeps its earlier value, so contact or photo edits
                // still cause a prompt.
                if (StringUtils.isEmpty(splNm) && StringUtils.isEmpty(doorName) && StringUtils.isEmpty(bizLicNo)
                        && StringUtils.isEmpty(taxRegNo) && StringUtils.isEmpty(orgCode)
                        && StringUtils.isEmpty(lvlNm) && StringUtils.isEmpty(regDt) && StringUtils.isEmpty(rgnPrNm)
                        && StringUtils.isEmpty(rgnCyNm)) {
                    break;
                }
                isAlreadyEdited = true;
                break;
            case OPERATION_EDIT:
                if (canEdit) {
                    if (toSplDetailPageResBean != null) {
                        // Nulls in the loaded record become "" so the equals calls below cannot
                        // throw. A missing value then matches an empty field, for example a null
                        // door name against an empty box. This changes the stored response bean
                        // itself.
                        if (toSplDetailPageResBean.splDoorNm == null) {
                            toSplDetailPageResBean.splDoorNm = "";
                        }
                        if (toSplDetailPageResBean.bizLicNo == null) {
                            toSplDetailPageResBean.bizLicNo = "";
                        }
                        if (toSplDetailPageResBean.taxRegNo == null) {
                            toSplDetailPageResBean.taxRegNo = "";
                        }
                        if (toSplDetailPageResBean.orgCode == null) {
                            toSplDetailPageResBean.orgCode = "";
                        }
                        if (toSplDetailPageResBean.splLvlNm == null) {
                            toSplDetailPageResBean.splLvlNm = "";
                        }
                        if (toSplDetailPageResBean.regDt == null) {
                            toSplDetailPageResBean.regDt = "";
                        }
                        if (toSplDetailPageResBean.rgnPrNm == null) {
                            toSplDetailPageResBean.rgnPrNm = "";
                        }
                        if (toSplDetailPageResBean.rgnCyNm == null) {
                            toSplDetailPageResBean.rgnCyNm = "";
                        }

                        // Any difference in these eight values sets the flag. Matching values
                        // leave it as it was, so earlier contact or photo edits still prompt.
                        if (!(toSplDetailPageResBean.splDoorNm.equals(doorName)
                                && toSplDetailPageResBean.bizLicNo.equals(bizLicNo)
                                && toSplDetailPageResBean.taxRegNo.equals(taxRegNo)
                                && toSplDetailPageResBean.orgCode.equals(orgCode)
                                && toSplDetailPageResBean.splLvlNm.equals(lvlNm)
                                && toSplDetailPageResBean.regDt.equals(regDt)
                                && toSplDetailPageResBean.rgnPrNm.equals(rgnPrNm)
                                && toSplDetailPageResBean.rgnCyNm.equals(rgnCyNm))) {
                            isAlreadyEdited = true;
                        }
                    } else {
                        isAlreadyEdited = false;
                    }
                } else {
                    isAlreadyEdited = false;
                }
                break;
            case OPERATION_ADD_AFTER_EDIT:
                // After the first add save the screen always asks before leaving.
                isAlreadyEdited = true;
                break;
        }

        if (isAlreadyEdited) {
            DialogUtil.showConfirmDialog(mActivity, "温馨提示", "有已填写信息未提交，现在离开将不会保存已录入信息，是否现在离开该页面？",
                    new DialogUtil.OnButtonEventListener() {
                        @Override
                        public void onConfirm() {
                            finish();
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
        } else {
            finish();
        }
    }
}
