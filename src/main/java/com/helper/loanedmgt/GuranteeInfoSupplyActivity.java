/*
 * Lets the user add details about a guarantor. The guarantor record arrives as the "data" extra;
 * its name is shown and its id kept. On each resume, getGuaranteeInfo loads the relation options
 * and, on first load, the stored visit record and relation. Tapping the relation row opens a
 * picker over listRela that sets rlCd and the label, and the file row opens UploadFilesActivity
 * with the record's ids. Save sends id, rlCd and the visit-record text through updateGurInfo,
 * which closes the screen when the server returns status 1.
 */
package com.helper.loanedmgt;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.utils.FaskClickUtil;
import com.example.admin.frameworks.utils.Util;
import com.google.gson.Gson;
import com.helper.usedcar.bean.response.BaseDataResponse;
import com.helper.usedcar.http.HttpApi;
import com.helper.usedcar.http.callback.JsonCallback;
import com.zensazo.helper.bean.DictionaryBean;
import com.zensazo.helper.bean.GuaranteeBean;
import com.zensazo.helper.bean.GuaranteeInfoBean;
import com.zensazo.helper.utils.ToastUtils;
import com.zensazo.helper.utils.Utils;
import com.telbelix.zensazo.modules.uploadfiles.UploadFilesActivity;
import com.telbelix.zensazo.utils.SerializableMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The view fields must keep the names the view injector assigns, and they stay non-private so it
 * can write them.
 */
public class GuranteeInfoSupplyActivity extends BaseActivity {

    @InjectView(R.id.iv_titlebar_left)
    ImageView ivTitlebarLeft;
    @InjectView(R.id.tv_titlebar_left1)
    TextView tvTitlebarLeft1;
    @InjectView(R.id.tv_titlebar_left)
    TextView tvTitlebarLeft;
    @InjectView(R.id.tv_titlebar_title)
    TextView tvTitlebarTitle;
    @InjectView(R.id.rl_one)
    RelativeLayout rlOne;
    @InjectView(R.id.edt_titlebar)
    EditText edtTitlebar;
    @InjectView(R.id.btn_titlebar)
    Button btnTitlebar;
    @InjectView(R.id.rl_titlebar_search)
    RelativeLayout rlTitlebarSearch;
    @InjectView(R.id.tv_out)
    TextView tvOut;
    @InjectView(R.id.edt_seacher1)
    EditText edtSeacher1;
    @InjectView(R.id.rl_titlebar_search1)
    RelativeLayout rlTitlebarSearch1;
    @InjectView(R.id.iv_titlebar_right)
    ImageView ivTitlebarRight;
    @InjectView(R.id.iv_seacher_one)
    ImageView ivSeacherOne;
    @InjectView(R.id.tv_titlebar_right)
    TextView tvTitlebarRight;
    @InjectView(R.id.rl_all)
    RelativeLayout rlAll;
    @InjectView(R.id.titlebar)
    Toolbar titlebar;
    @InjectView(R.id.gurInfoSuppTvNm)
    TextView gurInfoSuppTvNm;
    @InjectView(R.id.gurInfoSuppTvCstRela)
    TextView gurInfoSuppTvCstRela;
    @InjectView(R.id.gurInfoSuppLlCstRela)
    LinearLayout gurInfoSuppLlCstRela;
    @InjectView(R.id.gurInfoSuppLlFile)
    LinearLayout gurInfoSuppLlFile;
    @InjectView(R.id.gurInfoSuppEtRec)
    EditText gurInfoSuppEtRec;
    @InjectView(R.id.gurInfoSuppBtnSave)
    Button gurInfoSuppBtnSave;
    /**
     * Relation code sent on save. It is null until the first successful load or a picker choice,
     * and the load handler uses that null as its first-load marker.
     */
    private String rlCd;
    /**
     * Picker options, built in the iteration order of the server's relation map and replaced by
     * each successful load.
     */
    private List<DictionaryBean> listRela;
    /**
     * Record id taken from the extra and used for both the load and the save request; it stays
     * null when no record was passed.
     */
    private String id;
    /**
     * The whole record is kept for the upload screen, which needs its id, customer id and project
     * id.
     */
    private GuaranteeBean.DataBean dataBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initView() {
        // The layout must be set before ButterKnife.inject, since every binding is required and
        // would fail on a missing view.
        setContentView(R.layout.activity_gurantee_info_supply);
        ButterKnife.inject(this);

        tvTitlebarTitle.setText("补充担保人信息");
        ivTitlebarLeft.setImageResource(R.drawable.titlebar_back);

        //防止滑动冲突
        gurInfoSuppEtRec.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Claims the gesture from the parent on every event, so the multi-line field can
                // scroll its own text instead of the parent intercepting the drag.
                v.getParent().requestDisallowInterceptTouchEvent(true);
                // ACTION_MASK strips the pointer-index bits so only the action is compared; once
                // the finger lifts, the parent may intercept again.
                if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                // Returning false leaves the event unconsumed, so the EditText still handles it
                // normally.
                return false;
            }
        });

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // When the extra is missing, dataBean and id stay null, the name stays blank, and the
            // file row later shows an error toast.
            dataBean = (GuaranteeBean.DataBean) bundle.getSerializable("data");
            if (dataBean != null) {
                gurInfoSuppTvNm.setText(dataBean.getCstNm());
                id = dataBean.getId();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume rather than once in onCreate, so the relation list is fetched again
        // after returning from the upload screen; the visit record and relation are filled in only
        // on the first load. If no "data" extra arrived, id stays null and is passed as is.
        getGuaranteeInfo(id);
    }

    //获取担保人信息
    private void getGuaranteeInfo(String id) {
        // handleStart shows the progress dialog. Both outcomes dismiss it, and on success this
        // happens in finally, so an exception while reading the response still closes it.
        HttpApi.getGurInfo(id, new JsonCallback<BaseDataResponse<GuaranteeInfoBean>>
                (mActivity) {
            @Override
            public void handleStart() {
                showDialog();
            }

            @Override
            public void handleSuccess(BaseDataResponse<GuaranteeInfoBean> response) {
                try {
                    if (response != null) {
                        // success is a status code: 1 carries data, 9 shows response.info in a
                        // hint dialog, 10 passes response.data to forceUpdate, and any other value
                        // toasts response.info.
                        switch (response.success) {
                            case 1:
                                if (response.getData() != null) {
                                    //关系
                                    listRela = new ArrayList<>();
                                    for (Map.Entry<String, Object> entry : response.getData().getCstRlCdMap().entrySet()) {
                                        listRela.add(new DictionaryBean(entry.getKey(), entry.getValue().toString()));
                                    }
                                    GuaranteeInfoBean.PrjCstBscInfoVOBean prjCstBscInfoVO = response.getData().getPrjCstBscInfoVO();
                                    if (prjCstBscInfoVO != null && rlCd == null) {
                                        gurInfoSuppEtRec.setText(prjCstBscInfoVO.getVisRec());
                                        rlCd = prjCstBscInfoVO.getRlCd();
                                        //默认关系
                                        if (TextUtils.isEmpty(rlCd)) {
                                            rlCd = "8";
                                        }
                                        // With no name from the server, the label is looked up by
                                        // rlCd among the map's keys; if no key matches, including
                                        // the default code, the label keeps its current text.
                                        if (TextUtils.isEmpty(prjCstBscInfoVO.getRlCdNm())) {
                                            for (Map.Entry<String, Object> entry : response.getData().getCstRlCdMap().entrySet()) {
                                                if (TextUtils.equals(rlCd, entry.getKey())) {
                                                    gurInfoSuppTvCstRela.setText(entry.getValue().toString());
                                                }
                                            }
                                        } else {
                                            gurInfoSuppTvCstRela.setText(prjCstBscInfoVO.getRlCdNm());
                                        }
                                    }
                                } else {
                                    ToastUtils.showSingleToast(R.string.common_no_data);
                                }
                                break;
                            case 9:
                                Utils.showDialogHint(mActivity, response.info);
                                break;
                            case 10:
                                Utils.forceUpdate(mActivity,response.data.toString());
                                break;
                            default:
                                ToastUtils.showToast(response.info);
                                break;
                        }
                    } else {
                        ToastUtils.showSingleToast(R.string.common_no_data);
                    }
                } catch (Exception e) {
                    ToastUtils.showSingleToast(R.string.common_server_error);
                } finally {
                    dismissDialog();
                }
            }

            @Override
            public void handleError(Throwable e) {
                dismissDialog();
                ToastUtils.showSingleToast(R.string.common_server_error);
            }
        });
    }


    @OnClick({R.id.gurInfoSuppLlCstRela, R.id.gurInfoSuppLlFile, R.id.gurInfoSuppBtnSave})
    public void onViewClicked(View view) {
        FaskClickUtil.disabledView(view);//禁止快速点击
        switch (view.getId()) {
            case R.id.gurInfoSuppLlCstRela:
                //关系
                if (listRela == null || listRela.size() == 0) {
                    ToastUtils.showSingleToast("暂无关系列表");
                    return;
                }
                // isDialog(false) selects the picker's non-dialog display; the listener maps the
                // first-column index back into listRela.
                OptionsPickerView pickerViewRela = new OptionsPickerView.Builder(mActivity, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        DictionaryBean relaBean = listRela.get(options1);
                        if (relaBean != null) {
                            // Only rlCd and the label change here; nothing is sent until save.
                            rlCd = relaBean.getKey();
                            gurInfoSuppTvCstRela.setText(relaBean.getValue());
                        }
                    }
                }).isDialog(false).build();
                pickerViewRela.setPicker(listRela);
                pickerViewRela.show();
                break;
            case R.id.gurInfoSuppLlFile:
                // Passes the whole record; a null record is turned away inside with an error
                // toast.
                pushToUploadFilesActivity(dataBean);
                break;
            //保存
            case R.id.gurInfoSuppBtnSave:
                // Sends whatever rlCd holds at tap time, which can still be null if nothing was
                // loaded or picked; the visit record is read from the field as the button is
                // pressed.
                updateGurInfo(id,
                        rlCd,
                        Util.toStringUtil(gurInfoSuppEtRec));
                break;
            default:
                break;
        }
    }

    /**
     * 跳转到上传文件页面
     */
    private void pushToUploadFilesActivity(GuaranteeBean.DataBean item) {
        if (item == null) {
            ToastUtils.showSingleToast(R.string.common_error_data);
            return;
        }
        // The two ids in a fixed order, record id then customer id, serialized as a JSON array for
        // dataIdList.
        List<String> list = new ArrayList<>();
        list.add(item.getId());
        list.add(item.getCstId());
        SerializableMap myMap = new SerializableMap();
        // Capacity 2 fits the two entries put below; the same ids as the list, keyed by
        // configuration code.
        Map<String, Object> map = new HashMap<>(2);
        map.put("PRJ010", item.getId());
        map.put("CST004", item.getCstId());
        myMap.setMap(map);
        Bundle bundle = new Bundle();
        bundle.putSerializable("pkIdMap", myMap);
        bundle.putString("projectId", item.getPrjId());
        bundle.putString("cstId", item.getCstId());
        // The same two codes as the pkIdMap keys, sent as quoted, comma-separated text.
        bundle.putString("cfgCdList", "'PRJ010','CST004'");
        bundle.putString("dataIdList", new Gson().toJson(list));
        Intent intent = new Intent(mActivity, UploadFilesActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    //补充信息
    private void updateGurInfo(String id, String rlCd, String visRec) {
        // Same dialog handling and status codes as the load; the one difference is that status 1
        // closes the screen.
        HttpApi.updateGurInfo(id, rlCd, visRec, new JsonCallback<BaseDataResponse>
                (mActivity) {
            @Override
            public void handleStart() {
                showDialog();
            }

            @Override
            public void handleSuccess(BaseDataResponse response) {
                try {
                    if (response != null) {
                        switch (response.success) {
                            case 1:
                                // On status 1 the screen is closed first and the server's message
                                // is then shown as a toast.
                                mActivity.finish();
                                ToastUtils.showToast(response.info);
                                break;
                            case 9:
                                Utils.showDialogHint(mActivity, response.info);
                                break;
                            case 10:
                                Utils.forceUpdate(mActivity,response.data.toString());
                                break;
                            default:
                                ToastUtils.showToast(response.info);
                                break;
                        }
                    } else {
                        ToastUtils.showSingleToast(R.string.common_no_data);
                    }
                } catch (Exception e) {
                    ToastUtils.showSingleToast(R.string.common_server_error);
                } finally {
                    dismissDialog();
                }
            }

            @Override
            public void handleError(Throwable e) {
                dismissDialog();
                ToastUtils.showSingleToast(R.string.common_server_error);
            }
        });
    }
}
