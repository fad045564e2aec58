/*
 * Shows one CRM visit record and lets the user view, add or edit it, with behaviour chosen by the
 * operation mode passed in the Intent. initView reads the extras and styles the form, and initData
 * either loads an existing record through getVisitDetail or prepares a new one with a default
 * result, a location lookup and initSplVisitRecAdd. The pickers fill shared fields such as splId,
 * conUsrId, visitPurpCd and the location, which commit validates and sends. The first save in add
 * mode returns visitId and moves the mode to OPERATION_ADD_AFTER_EDIT; images are then uploaded
 * and the final submit closes the screen.
 */
package com.helper.crm.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.example.admin.frameworks.R;
import com.helper.crm.bean.CommonSelectBean;
import com.helper.crm.bean.eventbus.CRMRefreshManageListMessageEvent;
import com.helper.crm.bean.request.SplVisitRecAddOrModifyReqBean;
import com.helper.crm.bean.response.GetSplRlPsnListBySplIdResBean;
import com.helper.crm.bean.response.InitSplVisitRecAddResBean;
import com.helper.crm.bean.response.InitVisitRecordListResBean;
import com.helper.crm.bean.response.SplBean;
import com.helper.crm.bean.response.SplVisitRecAddOrModifyResBean;
import com.helper.crm.bean.response.ToDetailPageResBean;
import com.helper.usedcar.base.BaseActivityNew;
import com.helper.usedcar.bean.response.BaseDataResponse;
import com.helper.usedcar.http.HttpApi;
import com.helper.usedcar.http.callback.JsonCallback;
import com.zensazo.helper.activity.SplNmActivity;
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
import com.views.SelectDialogView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Action1;

/**
 * @描述 CRM拜访记录页面：支持查看详情、添加和编辑拜访记录
 * 1、详情：不可编辑，创建人本人可切换为编辑
 * 2、添加/编辑：可编辑
 */
public class CRMAddVisitRecordActivity extends BaseActivityNew {
    @InjectView(R.id.tvSplName)
    TextView tvSplName;
    @InjectView(R.id.layoutSplName)
    LinearLayout layoutSplName;
    @InjectView(R.id.tvContacts)
    TextView tvContacts;
    @InjectView(R.id.layoutSelectContacts)
    LinearLayout layoutSelectContacts;
    @InjectView(R.id.tvVisitType)
    TextView tvVisitType;
    @InjectView(R.id.layoutVisitType)
    LinearLayout layoutVisitType;
    @InjectView(R.id.tvVisitRecordDetailDes)
    TextView tvVisitRecordDetailDes;
    @InjectView(R.id.etContent)
    EditText etContent;
    @InjectView(R.id.layoutSelectImg)
    LinearLayout layoutSelectImg;
    @InjectView(R.id.tvCreateTime)
    TextView tvCreateTime;
    @InjectView(R.id.tvLocation)
    TextView tvLocation;
    @InjectView(R.id.layoutLocation)
    LinearLayout layoutLocation;
    @InjectView(R.id.btnCommit)
    Button btnCommit;
    @InjectView(R.id.stvSplNameHint)
    SpannableTextView stvSplNameHint;
    @InjectView(R.id.tvContactsHint)
    SpannableTextView tvContactsHint;
    @InjectView(R.id.tvVisitTypeHint)
    SpannableTextView tvVisitTypeHint;
    @InjectView(R.id.tvVisitIsSuccessHint)
    SpannableTextView tvVisitIsSuccessHint;
    @InjectView(R.id.tvVisitIsSuccess)
    TextView tvVisitIsSuccess;
    @InjectView(R.id.layoutVisitIsSuccess)
    LinearLayout layoutVisitIsSuccess;

    /**
     * Shared by the three pickers. Each click creates a new instance, and getContacts fills
     * whichever instance the contacts row created last.
     */
    private SelectDialogView selectDialogView;
    /**
     * Contacts cached for the current splId: getContacts makes a request only while this is null
     * or empty. Picking a new splId in onActivityResult resets it to null, so the next picker
     * reloads.
     */
    private List<GetSplRlPsnListBySplIdResBean.SplRlPsnListBean> splRlPsnListBeanList;
    private List<InitSplVisitRecAddResBean.SplListBean> splList;
    /**
     * Options for the purpose picker. Once initSplVisitRecAdd succeeds, a null list from the
     * server is replaced by an empty one, so setDatas receives an empty list rather than null.
     */
    private List<InitSplVisitRecAddResBean.VisitPurpListBean> visitPurpList;//拜访目的
    /**
     * Filled with the keys "1" and "0" only in initData's add branch. In detail and edit modes it
     * stays empty; the result picker opens only in the add modes.
     */
    private List<CommonSelectBean> visitResultList=new ArrayList<>();//拜访结果
    /**
     * The chosen visit result, whose key commit sends as isSuccess. It defaults to the "1" entry
     * when adding and is rebuilt from the server value when a record is loaded.
     */
    private CommonSelectBean visitResultBean;
    /**
     * Attachment config code. goUploadFiles uses it as the map key for visitId and passes it in
     * single quotes, e.g. 'SPL012'.
     */
    private String cfgCdList = "SPL012";//附件配置编码
    private String splId = "";//经销商id
    /**
     * Request code used by goCRMAddVisitRecordActivity, so the caller can recognise this screen's
     * result. commit sets RESULT_OK after every successful save.
     */
    public static final int CRMAddVisitRecordActivityReqCode = 222;
    private String splNm = "";//经销商名称
    private String conTypCd = "";//联系人类型
    private String conTypNm = "";//联系人类型名称
    private String conUsrId = "";//联系人id
    private String conUsrNm = "";//联系人名称
    private String visitPurpCd = "";//拜访目的
    private String visitDetail = "";
    private String visitPositAddr = "";//拜访位置
    private String positLongitude = "";//经度
    private String positLatitude = "";//纬度
    /**
     * Modes held in operation: DETAIL is read-only, ADD has no server record yet, EDIT changes an
     * existing record, and ADD_AFTER_EDIT is an added record that has already been saved once.
     */
    public static final int OPERATION_DETAIL = 1;//拜访记录详情
    public static final int OPERATION_ADD = 2;//添加拜访记录
    public static final int OPERATION_EDIT = 3;//编辑拜访记录
    public static final int OPERATION_ADD_AFTER_EDIT = 4;//添加后已保存过的拜访记录
    /**
     * Defaults to detail mode; initView replaces it with the "operation" extra and falls back to
     * the same value when that extra is missing.
     */
    private int operation = OPERATION_DETAIL;
    private InitVisitRecordListResBean.VisitArrayBean visitArrayBean;
    /**
     * Empty until a record exists. It is set from the passed bean in detail and edit modes, or
     * from the save response. commit sends it as id, and a button submit in the add modes is
     * refused while it is empty.
     */
    private String visitId = "";
    private String crtUsrId;//创建人Id
    /**
     * Copied from the chosen contact. "1" shows the exclamation icon and makes
     * tvVisitRecordDetailDes open conTypHint; any other value hides the icon.
     */
    private String isShow="0";// 1是显示提示，0是不显示
    private String conTypHint="";//联系人类型的提示
    private boolean canEdit=true;//是否可以编辑
    /**
     * Attachment count returned by each successful save. A button submit finishes the screen only
     * when this is above zero.
     */
    private int phSize=0;//拜访记录上传附件个数
    /**
     * Set by every picker selection and by the back check. Nothing resets it to false, so once
     * true, every later back press asks for confirmation.
     */
    private boolean isChange=false;//是否有改动，返回时提示
    /**
     * 跳转拜访记录页面
     */
    public static void goCRMAddVisitRecordActivity(Activity activity, int operation, String splId, String splNm,
                                                   InitVisitRecordListResBean.VisitArrayBean visitRecordBean, boolean canEdit) {
        // A null record is replaced by an empty bean so the Serializable extra is always present.
        // initData then sees an empty id and, in detail or edit mode, shows the params toast
        // instead of loading.
        if (visitRecordBean == null) {
            visitRecordBean = new InitVisitRecordListResBean.VisitArrayBean();
        }
        Intent intent = new Intent(activity, CRMAddVisitRecordActivity.class);
        intent.putExtra("splId", splId);
        intent.putExtra("splNm", splNm);
        intent.putExtra("operation", operation);
        intent.putExtra("visitArrayBean", visitRecordBean);
        intent.putExtra("canEdit",canEdit);
        // Started for result with CRMAddVisitRecordActivityReqCode, so the caller receives the
        // RESULT_OK that commit sets after a save.
        activity.startActivityForResult(intent, CRMAddVisitRecordActivityReqCode);
    }

    @Override
    public void initToolBar() {
        mCommonToolbar.setLeftImageview(R.drawable.titlebar_back);
    }

    @Override
    public void initView() {
        // The extras must be read before showAddOrModifyUI, because it picks its styling from
        // operation. A missing operation extra gives OPERATION_DETAIL and a missing canEdit gives
        // true.
        splId = getIntent().getStringExtra("splId");
        splNm = getIntent().getStringExtra("splNm");
        operation = getIntent().getIntExtra("operation", OPERATION_DETAIL);
        visitArrayBean = (InitVisitRecordListResBean.VisitArrayBean) getIntent().getSerializableExtra("visitArrayBean");
        canEdit=getIntent().getBooleanExtra("canEdit",true);
        initHint();
        showAddOrModifyUI();
    }

    @Override
    public void initData() {
        // splNm comes from the extras here; in detail and edit modes getVisitDetail later
        // overwrites it with the loaded value.
        if (!StringUtils.isEmpty(splNm)) {
            tvSplName.setText(splNm);
        }
        // Back decides whether to confirm from the current text. In the add modes any non-empty
        // text counts as a change. In edit mode only text that differs from a non-empty loaded
        // visitDetail counts. Example: a record loaded with "abc" and edited to "abd" sets
        // isChange and shows the dialog. In detail mode only earlier picker changes count.
        mCommonToolbar.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This local shadows the visitDetail field, which is why the edit check below
                // qualifies the field with CRMAddVisitRecordActivity.this.
                String visitDetail = etContent.getText().toString().trim();
                if(operation==OPERATION_ADD||operation==OPERATION_ADD_AFTER_EDIT){
                    if (!StringUtils.isEmpty(visitDetail)) {
                        isChange=true;
                    }
                }else if(operation==OPERATION_EDIT){
                    if (!StringUtils.isEmpty(CRMAddVisitRecordActivity.this.visitDetail)&&!CRMAddVisitRecordActivity.this.visitDetail.equals(visitDetail)) {
                        isChange=true;
                    }
                }
                if(isChange){
                    DialogUtil.showConfirmDialog(mActivity, "温馨提示", mActivity.getString(R.string.crm_common_edit_finish_hint), new DialogUtil.OnButtonEventListener() {
                        @Override
                        public void onConfirm() {
                            finish();
                        }

                        // Cancel does nothing, so the user stays on the screen with their edits.
                        @Override
                        public void onCancel() {

                        }
                    });
                }else{
                    finish();
                }
            }
        });
        switch (operation) {
            case OPERATION_DETAIL:
                mCommonToolbar.setCenterTitle("拜访记录");
                // Without a record id no request is made and the form stays empty; the return
                // leaves initData straight after the toast.
                if (visitArrayBean != null && !StringUtils.isEmpty(visitArrayBean.id)) {
                    etContent.setEnabled(false);
                    btnCommit.setVisibility(View.GONE);
                    visitId = visitArrayBean.id;
                    getVisitDetail();
                } else {
                    ToastUtils.showToast(R.string.params_exception);
                    return;
                }
                break;
            case OPERATION_ADD:
            case OPERATION_ADD_AFTER_EDIT:
                mCommonToolbar.setCenterTitle("添加拜访记录");
                // The two result options are added in this order, so index 0 (key "1") is the
                // preselected default and the picker's positions map onto this list.
                visitResultList.add(new CommonSelectBean("1","成功"));
                visitResultList.add(new CommonSelectBean("0","失败"));
                visitResultBean=visitResultList.get(0);
                tvVisitIsSuccess.setText(visitResultBean.getValue());
                etContent.setEnabled(true);
                btnCommit.setVisibility(View.VISIBLE);
                // Fetches the location at once, with commitAgain false, so the form is filled
                // without triggering a save.
                getLocation(false, false);
                // Loads the picker options for the splId from the extras. If the request fails,
                // showLoadFailCloseDialog(0) offers a retry of this same call.
                initSplVisitRecAdd(splId);
                break;
            case OPERATION_EDIT:
                mCommonToolbar.setCenterTitle("编辑拜访记录");
                // Loads the record the same way as detail mode; the content box and commit button
                // are switched on later by the toolbar toggle set up in getVisitDetail.
                if (visitArrayBean != null && !StringUtils.isEmpty(visitArrayBean.id)) {
                    etContent.setEnabled(false);
                    btnCommit.setVisibility(View.GONE);
                    visitId = visitArrayBean.id;
                    getVisitDetail();
                } else {
                    ToastUtils.showToast(R.string.params_exception);
                    return;
                }
                break;
        }
    }

    //拜访详细信息，只有在详情和编辑模式下使用
    private void getVisitDetail() {
        // Fetches the record by visitId and copies its fields into the activity's state and views.
        // It is only called after visitId has been checked to be non-empty.
        HttpApi.CRMToDetailPage(visitId, new JsonCallback<BaseDataResponse<ToDetailPageResBean>>(mActivity) {
            @Override
            public void handleStart() {
                showDialog();
            }

            @Override
            public void handleSuccess(BaseDataResponse<ToDetailPageResBean> response) {
                try {
                    if (response.getSuccess() == 1) {
                        ToDetailPageResBean pageResBean = response.getData();
                        if (pageResBean != null) {
                            // crtUsrId drives the owner check below and decides whether
                            // goUploadFiles opens the uploader writable in edit mode.
                            crtUsrId=pageResBean.crtUsrId;
                            splId = pageResBean.splId;
                            splNm = pageResBean.splNm;
                            conUsrNm = pageResBean.conUsrNm;
                            // In the loaded modes these two fields hold the display names from the
                            // response, which is what the contact and purpose texts below show.
                            conTypCd = pageResBean.conTypNm;
                            visitPurpCd = pageResBean.visitPurpNm;
                            // Keeps the loaded text so the back check can detect edits and the
                            // cancel toggle can restore it.
                            visitDetail=pageResBean.visitDetail;
                            visitPositAddr = pageResBean.addr;
                            positLongitude = pageResBean.positLongitude;
                            positLatitude = pageResBean.positLatitude;
                            String creatDate = pageResBean.crtTime;
                            String isSuccess=pageResBean.isSuccess;
                            // The toolbar gets an edit toggle only when canEdit was passed and the
                            // logged-in employee id equals crtUsrId; otherwise the record stays
                            // read-only.
                            if(canEdit&&!StringUtils.isEmpty(crtUsrId)&&crtUsrId.equals(Utils.getEmployee().getEMPLOYEE_ID())){
                                mCommonToolbar.setRightTextviewText("编辑");
                                mCommonToolbar.setRightTextviewColor(com.allen.library.R.color.white);
                                mCommonToolbar.setRightOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The toggle reads its own label to know its state. "编辑"
                                        // enters edit mode; any other label ("取消") returns to
                                        // detail mode and puts back the loaded visitDetail,
                                        // discarding typed text.
                                        String rightText= mCommonToolbar.getRightTextviewText().getText().toString();
                                        if(rightText.equals("编辑")){
                                            etContent.setEnabled(true);
                                            btnCommit.setVisibility(View.VISIBLE);
                                            mCommonToolbar.setRightTextviewText("取消");
                                            operation=OPERATION_EDIT;
                                            mCommonToolbar.setCenterTitle("编辑拜访记录");
                                        }else{
                                            mCommonToolbar.setCenterTitle("拜访记录");
                                            mCommonToolbar.setRightTextviewText("编辑");
                                            etContent.setEnabled(false);
                                            btnCommit.setVisibility(View.GONE);
                                            etContent.setText(visitDetail);
                                            operation=OPERATION_DETAIL;
                                        }
                                    }
                                });
                            }
                            if (!StringUtils.isEmpty(splNm)) {
                                tvSplName.setText(splNm);
                            }else{
                                tvSplName.setText("");
                            }
                            // Builds the contact text as name and then type in brackets: name A
                            // with type B shows "A(B)", and with no type just "A".
                            StringBuilder str=new StringBuilder();
                            if (!StringUtils.isEmpty(conUsrNm)) {
                                str.append(conUsrNm);
                            }
                            if (!StringUtils.isEmpty(conTypCd)) {
                                str.append("(");
                                str.append(conTypCd);
                                str.append(")");
                            }
                            tvContacts.setText(str.toString());

                            if (!StringUtils.isEmpty(visitPurpCd)) {
                                tvVisitType.setText(visitPurpCd);
                            }else{
                                tvVisitType.setText("");
                            }

                            // Any non-empty value other than "1" shows as failure. An empty value
                            // clears the text and leaves visitResultBean unchanged.
                            if (StringUtils.isEmpty(isSuccess)) {
                                tvVisitIsSuccess.setText("");
                            }else{
                                if("1".equals(isSuccess)){
                                    tvVisitIsSuccess.setText("成功");
                                }else{
                                    tvVisitIsSuccess.setText("失败");
                                }
                                // Rebuilds the selected result from the server key and the label
                                // just shown, so a later commit sends the same key back.
                                visitResultBean=new CommonSelectBean(isSuccess, tvVisitIsSuccess.getText().toString());
                            }

                            if (!StringUtils.isEmpty(visitDetail)) {
                                etContent.setText(visitDetail);
                            }else{
                                etContent.setText("");
                            }
                            if (!StringUtils.isEmpty(creatDate)) {
                                String dateStr="";
                                // If formatDate throws, the exception is swallowed and the create
                                // time shows blank instead of failing the whole load.
                                try {
                                    dateStr= DateUtil.formatDate(DateUtil.yyyy_MM_dd_HHmmss,creatDate);
                                }catch (Exception e){

                                }
                                tvCreateTime.setText(dateStr);
                            }else{
                                tvCreateTime.setText("");
                            }

                            if (!StringUtils.isEmpty(visitPositAddr)) {
                                tvLocation.setText(visitPositAddr);
                            }else{
                                tvLocation.setText("");
                            }
                        } else {
                            ToastUtils.showToast(response.getInfo());
                        }
                    } else {
                        ToastUtils.showToast(response.getInfo());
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
                ToastUtils.showToast(R.string.common_server_error);
                dismissDialog();
            }
        });
    }

    /**
     * 添加拜访记录时，初始化拜访记录
     */
    private void initSplVisitRecAdd(String splId) {
        // Loads splList and visitPurpList for the given splId. It runs when entering add mode,
        // again after each new splId is picked, and on retry from showLoadFailCloseDialog(0).
        HttpApi.CRMInitSplVisitRecAdd(splId, new JsonCallback<BaseDataResponse<InitSplVisitRecAddResBean>>(mActivity) {
            @Override
            public void handleStart() {
                showDialog();
            }

            @Override
            public void handleSuccess(BaseDataResponse<InitSplVisitRecAddResBean> response) {
                try {

                    if (response.getSuccess() == 1) {
                        InitSplVisitRecAddResBean visitRecAddResBean = response.getData();
                        if (visitRecAddResBean != null) {
                            splList = visitRecAddResBean.splList;
                            visitPurpList = visitRecAddResBean.visitPurpList;

                            if (splList == null) {
                                splList = new ArrayList<>();
                            }

                            if (visitPurpList == null) {
                                visitPurpList = new ArrayList<>();
                            }

                        } else {
                            // Success with no data body only shows the server message. Unlike the
                            // failure branches below, it offers no retry dialog, and the lists
                            // keep their previous values.
                            ToastUtils.showToast(response.getInfo());
                        }
                    } else {
                        // Passing 0 rather than a view id makes the retry dialog rerun
                        // initSplVisitRecAdd with the current splId.
                        showLoadFailCloseDialog(0);
                        ToastUtils.showToast(response.getInfo());
                    }

                } catch (Exception e) {
                    showLoadFailCloseDialog(0);
                    ToastUtils.showToast(R.string.common_server_error);
                    LogUtils.e(e.toString());
                } finally {
                    dismissDialog();
                }
            }

            @Override
            public void handleError(Throwable e) {
                showLoadFailCloseDialog(0);
                ToastUtils.showToast(R.string.common_server_error);
                dismissDialog();
            }
        });
    }

    /**
     * isClickBtnCommit：点击提交按钮时isSubmit字段是submit，其他情况是""
     * isFlow：为true时isFlow字段传flow，否则传""
     */

    private void commit(boolean isClickBtnCommit,boolean isFlow) {
        // Edit mode only needs visitId, because the picked fields are blanked in the request
        // below. Every other mode checks dealer, contact, purpose, location and result in that
        // order, stopping with a toast at the first one missing.
        if(operation==OPERATION_EDIT){
            if (StringUtils.isEmpty(visitId)) {
                ToastUtils.showToast("获取信息失败，请返回重试");
                return;
            }
        }else{
            if (StringUtils.isEmpty(splId)||StringUtils.isEmpty(splNm)) {
                ToastUtils.showToast("请选择经销商");
                return;
            }
            if (StringUtils.isEmpty(conTypCd)||StringUtils.isEmpty(conUsrId)||StringUtils.isEmpty(conUsrNm)) {
                ToastUtils.showToast("请选择联系人");
                return;
            }

            if (StringUtils.isEmpty(visitPurpCd)) {
                ToastUtils.showToast("请选择拜访目的");
                return;
            }

            // All three location values are filled together only by a successful getLocation
            // callback, so a failed fix keeps this check failing.
            if (StringUtils.isEmpty(visitPositAddr)||StringUtils.isEmpty(positLongitude)||StringUtils.isEmpty(positLatitude)) {
                ToastUtils.showToast("请点击获取位置信息");
                return;
            }
            if (visitResultBean==null||StringUtils.isEmpty(visitResultBean.getKey())||StringUtils.isEmpty(visitResultBean.getValue())) {
                ToastUtils.showToast("请选择拜访结果");
                return;
            }
        }
        // A button submit in the add modes needs an existing visitId. That id comes only from an
        // earlier save, such as the one a tap on layoutSelectImg triggers in ADD mode.
        if(isClickBtnCommit&&(operation==OPERATION_ADD||operation==OPERATION_ADD_AFTER_EDIT)&&StringUtils.isEmpty(visitId)){
            ToastUtils.showToast("请上传图片");
            return;
        }
        String isSubmit = "";
        if (isClickBtnCommit) {
            isSubmit = "submit";
        }
        // Reads and trims the text here, and also stores it in the field, so the field becomes the
        // snapshot the back check compares against.
        visitDetail = etContent.getText().toString().trim();
        SplVisitRecAddOrModifyReqBean addOrModifyReqBean = new SplVisitRecAddOrModifyReqBean();
        addOrModifyReqBean.isSubmit=isSubmit;
        addOrModifyReqBean.id=visitId;
        addOrModifyReqBean.splId=splId;
        addOrModifyReqBean.splNm=splNm;
        addOrModifyReqBean.positLongitude=positLongitude;
        addOrModifyReqBean.positLatitude=positLatitude;
        addOrModifyReqBean.visitDetail=visitDetail;
        addOrModifyReqBean.visitPositAddr=visitPositAddr;
        if (visitResultBean!=null) {
            addOrModifyReqBean.isSuccess=visitResultBean.getKey();
        }else{
            // Reached only in edit mode when the loaded record has no result; the request then
            // reports success.
            addOrModifyReqBean.isSuccess="1";
        }
        // isFlow is "flow" only when the user chose 地址变更 after the server rejected a save with
        // code "1".
        if(isFlow){
            addOrModifyReqBean.isFlow="flow";
        }else{
            addOrModifyReqBean.isFlow="";
        }

        // Add modes send the picked contact and purpose. Edit sends them empty. Detail mode
        // matches neither case, so nothing here sets these four fields.
        switch (operation) {
            case OPERATION_ADD:
            case OPERATION_ADD_AFTER_EDIT:
                addOrModifyReqBean.conTypCd=conTypCd;
                addOrModifyReqBean.conUsrId=conUsrId;
                addOrModifyReqBean.conUsrNm=conUsrNm;
                addOrModifyReqBean.visitPurpCd=visitPurpCd;
                break;
            case OPERATION_EDIT:
                addOrModifyReqBean.conTypCd="";
                addOrModifyReqBean.conUsrId="";
                addOrModifyReqBean.conUsrNm="";
                addOrModifyReqBean.visitPurpCd="";
                break;
        }

        HttpApi.CRMSplVisitRecAddOrModify(addOrModifyReqBean, new JsonCallback<BaseDataResponse<SplVisitRecAddOrModifyResBean>>(mActivity) {
            @Override
            public void handleStart() {
                showDialog();
            }

            @Override
            public void handleSuccess(BaseDataResponse<SplVisitRecAddOrModifyResBean> response) {
                try {
                    if (response != null) {
                        if (response.getSuccess() == 1) {
                            if(response.getData()!=null){
                                // The attachment count is refreshed only when the response has
                                // data; otherwise the previous phSize stays.
                                phSize=response.getData().phSize;
                            }
                            // Takes the server id, so later saves update the same record and
                            // goUploadFiles attaches files to it.
                            visitId = response.getId();
                            if (operation == OPERATION_ADD||operation==OPERATION_ADD_AFTER_EDIT) {
                                crtUsrId=Utils.getEmployee().getEMPLOYEE_ID();
                            }
                            // Only the first add save moves to OPERATION_ADD_AFTER_EDIT. From then
                            // on, layoutSelectImg opens the uploader directly instead of saving
                            // again.
                            if(operation==OPERATION_ADD){
                                operation=OPERATION_ADD_AFTER_EDIT;
                            }
                            //isFlow为1时通知列表页刷新
                            if(response.getData()!=null&&!StringUtils.isEmpty(response.getData().isFlow)&&response.getData().isFlow.equals("1")){
                                EventBus.getDefault().post(new CRMRefreshManageListMessageEvent(splId,response.getData().isFlow));
                            }
                            // Shows the device's current time as the create time; the server's
                            // value is not read back here.
                            tvCreateTime.setText(DateUtil.getCurrentDateTimeyyyyMMddHHmmss());
                            // Reapplies the styling for the mode, which may have just changed from
                            // ADD to ADD_AFTER_EDIT.
                            showAddOrModifyUI();
                            mActivity.setResult(RESULT_OK);
                            // A button submit finishes only if the server reports attachments; for
                            // example, phSize 0 keeps the screen open with the upload toast. A
                            // save started from the image row goes on to goUploadFiles with the
                            // new visitId.
                            if(isClickBtnCommit){
                                if(phSize<=0){
                                    ToastUtils.showToast("请上传图片");
                                }else{
                                    finish();
                                }
                            }else{
                                goUploadFiles();
                            }
                        } else {
                            // A failed save with code "1" offers two paths: relocate and resubmit
                            // automatically, or resend the same data with isFlow set to flow.
                            if (response.getData() != null && !StringUtils.isEmpty(response.getData().code) && response.getData().code.equals("1")) {
                                DialogUtil.showConfirmDialog(mActivity, "温馨提示",response.getInfo(),"重新定位","地址变更",true, new DialogUtil.OnButtonEventListener() {
                                    @Override
                                    public void onConfirm() {
                                        //重新定位
                                        showDialog("定位中...");
                                        // Passes the original submit kind through, so the
                                        // automatic resubmit after relocating behaves like the tap
                                        // that started it.
                                        getLocation(true, isClickBtnCommit);
                                    }

                                    @Override
                                    public void onCancel() {
                                        //地址变更
                                        commit(isClickBtnCommit, true);
                                    }
                                });
                            } else {
                                ToastUtils.showToast(response.getInfo());
                            }
                        }
                    } else {
                        ToastUtils.showToast(R.string.common_server_error);
                    }
                } catch (Exception e) {
                    ToastUtils.showToast(R.string.common_server_error);
                    LogUtils.e(e.toString());
                } finally {
                    dismissDialog();
                }
            }

            // Network failure only reports an error; visitId, operation and the mode are left as
            // they were, so the user can tap again.
            @Override
            public void handleError(Throwable e) {
                dismissDialog();
                ToastUtils.showToast(R.string.common_server_error);
            }
        });
    }

    @OnClick({R.id.layoutSplName, R.id.layoutSelectContacts, R.id.layoutVisitType,
            R.id.tvVisitRecordDetailDes, R.id.layoutSelectImg, R.id.layoutLocation,R.id.btnCommit,R.id.layoutVisitIsSuccess})
    public void onClick(View view) {
        // The dealer, contact, purpose, result and location rows respond only in the two add
        // modes; in detail and edit modes taps on them do nothing.
        switch (view.getId()) {
            case R.id.layoutSplName:
                if (operation == OPERATION_ADD||operation==OPERATION_ADD_AFTER_EDIT) {
                    SplNmActivity.goActivity(mActivity, "", SplNmActivity.Type.CRM_SPL);
                }
                break;
            case R.id.layoutSelectContacts:
                if (operation == OPERATION_ADD||operation==OPERATION_ADD_AFTER_EDIT) {
                    // Contacts are loaded per splId, so a dealer must be chosen first.
                    if(StringUtils.isEmpty(splId)){
                        ToastUtils.showLongToast("请先选择经销商");
                        return;
                    }
                    selectDialogView = new SelectDialogView(mActivity, new SelectDialogView.OnSelectDialogListener() {
                        @Override
                        public void select(int position) {
                            isChange=true;
                            // Indexes into splRlPsnListBeanList, the list getContacts handed to
                            // this dialog, so a position always matches that list.
                            GetSplRlPsnListBySplIdResBean.SplRlPsnListBean splRlPsnListBean = splRlPsnListBeanList.get(position);
                            if (splRlPsnListBean != null) {
                                conTypCd = splRlPsnListBean.conTypCd;
                                conTypNm = splRlPsnListBean.conTypNm;
                                conUsrId = splRlPsnListBean.usrId;
                                conUsrNm = splRlPsnListBean.usrNm;
                                // The chosen contact's isShow and hint control the exclamation
                                // icon and what tapping tvVisitRecordDetailDes opens; an empty
                                // hint is stored as "".
                                isShow = splRlPsnListBean.isShow;
                                if (!StringUtils.isEmpty(splRlPsnListBean.conTypHint)) {
                                    conTypHint = splRlPsnListBean.conTypHint;
                                }else{
                                    conTypHint="";
                                }
                                if (!StringUtils.isEmpty(isShow)&&isShow.equals("1")) {
                                    //显示感叹号
                                    Drawable rightDrawable=getResources().getDrawable(R.mipmap.exclamatorymark);
                                    // setCompoundDrawables draws nothing for a drawable without
                                    // bounds, so the bounds are set to the icon's minimum size
                                    // first.
                                    rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
                                    tvVisitRecordDetailDes.setCompoundDrawables(null,null,rightDrawable,null);//画在右边
                                } else {
                                    //不显示感叹号
                                    tvVisitRecordDetailDes.setCompoundDrawables(null,null,null,null);
                                }

                                StringBuilder str=new StringBuilder();
                                if (!StringUtils.isEmpty(conUsrNm)) {
                                    str.append(conUsrNm);
                                }
                                if (!StringUtils.isEmpty(conTypNm)) {
                                    str.append("(");
                                    str.append(conTypNm);
                                    str.append(")");
                                }
                                tvContacts.setText(str.toString());

                            } else {
                                tvContacts.setText("");
                            }
                        }

                        @Override
                        public void close() {

                        }
                    });

                    // Shows the dialog only after getContacts has a non-empty list, either cached
                    // or freshly loaded.
                    getContacts();
                }
                break;
            case R.id.layoutVisitIsSuccess:
                if (operation == OPERATION_ADD||operation==OPERATION_ADD_AFTER_EDIT) {
                    selectDialogView = new SelectDialogView(mActivity, new SelectDialogView.OnSelectDialogListener() {
                        @Override
                        public void select(int position) {
                            isChange=true;
                        CommonSelectBean commonSelectBean = visitResultList.get(position);
                        visitResultBean=commonSelectBean;
                        // The text is blanked only when both the key and the label are empty;
                        // otherwise the label is shown.
                        if (StringUtils.isEmpty(commonSelectBean.getKey())&&StringUtils.isEmpty(commonSelectBean.getValue())) {
                            tvVisitIsSuccess.setText("");
                        }else{
                            tvVisitIsSuccess.setText(commonSelectBean.getValue());
                        }
                        }

                        @Override
                        public void close() {

                        }
                    });
                    selectDialogView.setDatas(visitResultList);
                    selectDialogView.showDialog();

                }
                break;
            case R.id.layoutVisitType:
                if (operation == OPERATION_ADD||operation==OPERATION_ADD_AFTER_EDIT) {
                    selectDialogView = new SelectDialogView(mActivity, new SelectDialogView.OnSelectDialogListener() {
                        @Override
                        public void select(int position) {
                            isChange=true;
                            // A purpose with an empty name also clears visitPurpCd, so commit's
                            // purpose check then asks the user to choose again.
                            InitSplVisitRecAddResBean.VisitPurpListBean visitPurpListBean = visitPurpList.get(position);
                            if (visitPurpListBean != null) {
                                visitPurpCd = visitPurpListBean.visitPurpCd;
                                if (!StringUtils.isEmpty(visitPurpListBean.visitPurpNm)) {
                                    tvVisitType.setText(visitPurpListBean.visitPurpNm);
                                } else {
                                    tvVisitType.setText("");
                                    visitPurpCd="";
                                }
                            } else {
                                tvVisitType.setText("");
                                visitPurpCd="";
                            }
                        }

                        @Override
                        public void close() {

                        }
                    });
                    selectDialogView.setDatas(visitPurpList);
                    selectDialogView.showDialog();


                }
                break;
            case R.id.tvVisitRecordDetailDes:
                if (!StringUtils.isEmpty(isShow)&&isShow.equals("1")) {
                    CRMVisitRecordDetailDesActivity.goCRMVisitRecordDetailDesActivity(mActivity,conTypHint);
                }
                break;

            case R.id.layoutSelectImg:
                // In ADD mode there is no record yet, so a tap first saves through commit(false,
                // false), whose success opens the uploader. Every other mode opens the uploader
                // directly with the current visitId.
                if (operation == OPERATION_ADD) {
                    commit(false,false);
                } else{
                    goUploadFiles();
                }
                break;

            case R.id.btnCommit:
                commit(true,false);
                break;
            case R.id.layoutLocation:
                if (operation == OPERATION_ADD||operation==OPERATION_ADD_AFTER_EDIT) {
                    // Shows a loading dialog that the location callback, or a permission denial,
                    // dismisses.
                    showDialog("获取位置中");
                    getLocation(false, false);
                }
                break;
        }
    }

    /**
     * 根据操作类型，控制更改UI
     */
    private void showAddOrModifyUI() {
        // Detail and edit remove the picker arrows and hints and show the create time; they differ
        // only in whether the content box is enabled. The add modes restore the hints and hide the
        // create time but do not put back any drawables.
        switch (operation) {
            case OPERATION_DETAIL:
                tvSplName.setCompoundDrawables(null,null,null,null);
                tvSplName.setHint("");
                tvContacts.setCompoundDrawables(null,null,null,null);
                tvContacts.setHint("");
                tvVisitType.setCompoundDrawables(null,null,null,null);
                tvVisitType.setHint("");
                tvVisitIsSuccess.setCompoundDrawables(null,null,null,null);
                tvVisitIsSuccess.setHint("");
                tvCreateTime.setVisibility(View.VISIBLE);
                etContent.setEnabled(false);
                break;
            case OPERATION_ADD:
            case OPERATION_ADD_AFTER_EDIT:
                tvSplName.setHint("请选择");
                tvContacts.setHint("请选择");
                tvVisitType.setHint("请选择");
                tvVisitIsSuccess.setHint("请选择");
                tvCreateTime.setVisibility(View.GONE);
                etContent.setEnabled(true);
                break;
            case OPERATION_EDIT:
                tvSplName.setCompoundDrawables(null,null,null,null);
                tvSplName.setHint("");
                tvContacts.setCompoundDrawables(null,null,null,null);
                tvContacts.setHint("");
                tvVisitType.setCompoundDrawables(null,null,null,null);
                tvVisitType.setHint("");
                tvVisitIsSuccess.setCompoundDrawables(null,null,null,null);
                tvVisitIsSuccess.setHint("");
                tvCreateTime.setVisibility(View.VISIBLE);
                etContent.setEnabled(true);
                break;
        }
    }

    /**
     * 选择照片或文件
     */

    private void goUploadFiles() {
        // Keys the map by the attachment code with the record id as value, e.g. {SPL012: visitId},
        // so the uploader files attachments under this record.
        SerializableMap uploadMaps = new SerializableMap();
        Map<String, Object> uploadMap = new HashMap<>();
        uploadMap.put(cfgCdList, visitId);//业务单号
        uploadMaps.setMap(uploadMap);
        List<String> idList = new ArrayList<>();
        idList.add(visitId);
        boolean onlyRead = true;
        // Detail mode is read-only, the add modes are writable, and edit mode is writable only for
        // the record's creator; any other value keeps the default of read-only.
        switch (operation) {
            case OPERATION_DETAIL:
                onlyRead = true;
                break;
            case OPERATION_ADD:
            case OPERATION_ADD_AFTER_EDIT:
                 onlyRead = false;
                break;
            case OPERATION_EDIT:
                if (!StringUtils.isEmpty(crtUsrId)&&crtUsrId.equals(Utils.getEmployee().getEMPLOYEE_ID())) {
                    onlyRead = false;
                }
                break;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("pkIdMap", uploadMaps);
        bundle.putString("projectId", visitId);
        bundle.putString("cstId", Utils.getEmployee().getEMPLOYEE_ID());
        bundle.putString("prjStsCd", "2");
        // The code is sent wrapped in single quotes, e.g. 'SPL012'.
        bundle.putString("cfgCdList", "'" + cfgCdList + "'");
        bundle.putString("dataIdList", GsonUtils.GsonString(idList));
        bundle.putInt("SELECT_PHOTO_TYPE", UploadFilesActivity.SELECT_PHOTO_TYPE_ONLY_SELECT_SHOW_CAMERA);
        bundle.putBoolean("onlyRead", onlyRead);
        Intent intent = new Intent(this, UploadFilesActivity.class);
        intent.putExtras(bundle);
        // onActivityResult handles only the dealer picker's result code, so returning from the
        // uploader changes nothing on this screen.
        startActivityForResult(intent, 10000);
    }

    /**
     * 获取定位
     */
    private void getLocation(final boolean commitAgain, final boolean isClickBtnCommit) {
        // Asks for location and storage permissions first. RxPermissions emits true only when all
        // of them are granted; after that the callback is registered on the shared LocationUtils
        // instance and location is started.
        new RxPermissions(mActivity).request(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
        ).compose(RxUtils.io_main_lifecycle(mActivity)).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                if (aBoolean) {
                    LocationUtils.getInstance().setCallBack(new LocationUtils.LocationCallBack() {
                        @Override
                        public void callBack(String currentAddress, String addr, double latitude, double longitude, String radius, String addr2, String addr3, String addr4, String addr5) {
                            // The location callback switches to the UI thread before touching
                            // views and the activity's fields.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        // An empty address counts as failure. The stored location
                                        // stays as it was, and the row text prompts the user to
                                        // tap for a new fix.
                                        if (StringUtils.isEmpty(currentAddress)) {
                                            //定位失败，让用户手动点击获取定位信息
                                            ToastUtils.showToast("获取地理位置信息失败，请检查是否开启定位权限后重新定位");
                                            tvLocation.setText("点击获取位置");
                                        } else {
                                            visitPositAddr = currentAddress;
                                            positLongitude = String.valueOf(longitude);
                                            positLatitude = String.valueOf(latitude);
                                            tvLocation.setText(currentAddress);
                                            // After relocating from the save-error dialog, the
                                            // save is resent with the same submit kind and isFlow
                                            // reset to false.
                                            if (commitAgain) {
                                                //重新定位成功后再次提交
                                                commit(isClickBtnCommit, false);
                                            }
                                        }
                                    } catch (Exception e) {
                                        LogUtils.e(e.toString());
                                    } finally {
                                        // Dismisses the loading dialog that the relocation or
                                        // manual-location callers opened.
                                        dismissDialog();
                                    }
                                }
                            });
                        }
                    });
                    LocationUtils.getInstance().start();
                } else {
                    // If permission is denied, the loading dialog is closed and the app's system
                    // settings page is opened so the user can grant it.
                    dismissDialog();
                    ToastUtils.showToast("请检查app权限");
                    AppUtils.getAppDetailSettingIntent(mActivity);
                }
            }
        });
    }

    /**
     * 获取联系人列表
     */
    private void getContacts() {
        // A non-empty cached list is shown without a request; an empty or null cache always
        // refetches.
        if(splRlPsnListBeanList!=null&&splRlPsnListBeanList.size()>0){
            selectDialogView.setDatas(splRlPsnListBeanList);
            selectDialogView.showDialog();
        }else{
            HttpApi.CRMGetSplRlPsnListBySplId(splId, new JsonCallback<BaseDataResponse<GetSplRlPsnListBySplIdResBean>>(mActivity) {
                @Override
                public void handleStart() {
                    showDialog();
                }

                @Override
                public void handleSuccess(BaseDataResponse<GetSplRlPsnListBySplIdResBean> response) {
                    try {

                        if (response.getSuccess() == 1) {
                            GetSplRlPsnListBySplIdResBean splRlPsnListBySplIdResBean = response.getData();
                            if (splRlPsnListBySplIdResBean != null) {
                                splRlPsnListBeanList = splRlPsnListBySplIdResBean.splRlPsnList;
                                if (splRlPsnListBeanList != null&&splRlPsnListBeanList.size()>0) {
                                    selectDialogView.setDatas(splRlPsnListBeanList);
                                    selectDialogView.showDialog();
                                } else {
                                    // An empty list from the server leaves the cache empty, so the
                                    // next tap tries the request again.
                                    ToastUtils.showToast("暂无联系人");
                                }
                            } else {
                                ToastUtils.showToast(response.getInfo());
                            }

                        } else {
                            ToastUtils.showToast(response.getInfo());
                            // Keyed by layoutSelectContacts, so the retry reruns getContacts
                            // rather than initSplVisitRecAdd.
                            showLoadFailCloseDialog(R.id.layoutSelectContacts);
                        }

                    } catch (Exception e) {
                        showLoadFailCloseDialog(R.id.layoutSelectContacts);
                        LogUtils.e(e.toString());
                    } finally {
                        dismissDialog();
                    }
                }

                @Override
                public void handleError(Throwable e) {
                    dismissDialog();
                    showLoadFailCloseDialog(R.id.layoutSelectContacts);
                }
            });
        }
    }

    /**
     * 当取值失败时，显示弹窗提示重试或取消
     */
    private void showLoadFailCloseDialog(int viewID) {
        // viewID picks the message and the retry action: layoutSelectContacts retries getContacts,
        // and any other value (callers pass 0) reruns initSplVisitRecAdd with the current splId.
        String msgStr = "获取数据失败，请重新尝试";
        if (viewID == R.id.layoutSelectContacts) {
            msgStr = "未获取到联系人列表，请重新尝试";
        }
        // The anonymous listener captures the id through this final local.
        final int newViewID = viewID;
        DialogUtil.showConfirmDialog(mActivity, "温馨提示", msgStr, "重试", "取消", false, new DialogUtil.OnButtonEventListener() {
            @Override
            public void onConfirm() {
                if (newViewID == R.id.layoutSelectContacts) {
                    getContacts();
                } else {
                    initSplVisitRecAdd(splId);
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * 设置提示语样式
     */
    private void initHint(){
        // Each required label is the field name followed by a red star, styled by setHintSlice.
        setHintSlice(stvSplNameHint, "经销商名称 ", R.color.common_text_black, "*", com.yancy.imageselector.R.color.red);
        setHintSlice(tvContactsHint, "联系人 ", R.color.common_text_black, "*", com.yancy.imageselector.R.color.red);
        setHintSlice(tvVisitTypeHint, "拜访目的 ", R.color.common_text_black, "*", com.yancy.imageselector.R.color.red);
        setHintSlice(tvVisitIsSuccessHint, "拜访结果 ", R.color.common_text_black, "*", com.yancy.imageselector.R.color.red);

    }

    /**
     * 设置提示语
     */
    private void setHintSlice(SpannableTextView spannableTextView, String content, int contentColor, String star, int starColor) {
        // The label and the star are separate slices so each gets its own colour; display is
        // called after both have been added.
        Slice slice = new Slice.Builder(content)
                .textColor(AppUtils.getResource().getColor(contentColor))
                .build();
        spannableTextView.addSlice(slice);

        slice = new Slice.Builder(star)
                .textColor(AppUtils.getResource().getColor(starColor))
                .build();
        spannableTextView.addSlice(slice);

        spannableTextView.display();

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A canceled picker that returns no data is ignored before any field is cleared.
        if (data == null) {
            return;
        }
        switch (resultCode) {
            // This result code carries the picked dealer under the extra "manufacturer". Every
            // field tied to the previous splId is cleared first, so the contact and purpose must
            // be chosen again for the new one.
            case 38193:
                SplBean.Data manufacturer = (SplBean.Data) data.getSerializableExtra("manufacturer");
                splId="";
                splNm="";
                conTypCd="";
                conTypNm="";
                conUsrId="";
                conUsrNm="";
                visitPurpCd="";
                splRlPsnListBeanList=null;
                tvSplName.setText("");
                tvContacts.setText("");
                tvVisitType.setText("");

                // A null pick leaves everything cleared. A valid one sets the new id and name and
                // reloads the options for that dealer.
                if(manufacturer!=null){
                    splId=manufacturer.getSplId();
                    splNm=manufacturer.getSplNm();
                    if (!StringUtils.isEmpty(splNm)) {
                        tvSplName.setText(splNm);
                    }
                    //选定经销商后，获取该经销商的拜访记录参数
                    initSplVisitRecAdd(splId);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate; every view it looks up must already be in the content
        // view by then, or findRequiredView fails.
        ButterKnife.inject(this);
    }

    @Override
    public int getLayoutId() {
        // The layout must contain every id that the view injector binds.
        return R.layout.activity_crm_add_visit_record;
    }

}
