/*
 * Renders one configuration item from a CheckBean.DataBean as a labelled row, choosing between
 * typed input in an EditText and a tap-to-pick TextView. The item's codeDesc decides the mode: "0"
 * gives typed input, except for code "lightRepeat"; any other value makes a tap open an
 * OptionsPickerView. That picker is filled from DataUtil's local list for "lightRepeat", or
 * otherwise from a server request through HttpApi. Picks and typed text all land in the shared
 * field value, which getValue returns, while setText sends display text to whichever widget the
 * mode uses. A registered OnSelectChangeListener hears about each server-list pick.
 */
package com.views;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.example.admin.frameworks.R;
import com.example.admin.frameworks.utils.Util;
import com.helper.usedcar.activity.CarAddActivity;
import com.helper.usedcar.bean.CheckBean;
import com.helper.usedcar.bean.response.BaseDataResponse;
import com.helper.usedcar.http.HttpApi;
import com.helper.usedcar.http.callback.JsonCallback;
import com.helper.usedcar.utils.DataUtil;
import com.zensazo.helper.bean.DictionaryBean;
import com.zensazo.helper.utils.ToastUtils;
import com.utils.KeyBoardUtils;

import java.util.List;

public class ConfigureView extends LinearLayout {
    /**
     * Rebuilt on every tap of the row, so it only ever holds the most recently shown picker.
     */
    private OptionsPickerView insCompOptionsPickerView;
    private View insView;
    private LinearLayout configurViewLl;
    private TextView tvInsName;
    private TextView tvAmt;
    private EditText etAmt;
    private ImageView ivChoose;
    private TextView tvUnit;
    private TextView tvXingHao;
    /**
     * 是否可编辑 true编辑  false 不可编辑
     */
    private boolean enable = true;
    /**
     * Source item, read in init for the label, the input mode and the code; must be non-null,
     * since init dereferences it at once.
     */
    private CheckBean.DataBean bean;
    /**
     * Copy of the bean's codeDesc; "0" selects typed input, and any other value is sent as the
     * group code when fetching picker options.
     */
    private String codeGrpCd;
    /**
     * Holds the picked key or code, or the typed text; written by the picker callbacks, the text
     * watcher and setValue, and returned by getValue.
     */
    private String value;
    private Context context;

    /**
     * Copied from the bean in init; the click handler and setText read it again later, so setCode
     * after construction changes their checks but not the widgets or input rules already chosen in
     * init.
     */
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Leaves enable at its default of true, so the row is editable.
     */
    public ConfigureView(Context context, CheckBean.DataBean bean) {
        super(context);
        this.context = context;
        this.bean = bean;
        init();
    }

    /**
     * Passing false for enable gives a read-only row: a plain TextView with no click handler.
     */
    public ConfigureView(Context context, CheckBean.DataBean bean, boolean enable) {
        super(context);
        this.context = context;
        this.bean = bean;
        this.enable = enable;
        init();
    }

    public CheckBean.DataBean getBean() {
        return bean;
    }

    public class Type {
        public String loadweight; //载重
        public String containerLength; //货箱长度
        public String volume; //货箱体积
        public String styleDriveMode; //驱动模式
        public String gearboxNum; //变速箱档位
        public String makeupBrand; //厂牌型号
        public String engineMaxHorsepower; //最大马力
        public String engMdl; //发动机品牌型号
        public String axisNum; //轴数
        public String rearAxle; //后轴
        public String reducerBrand; //减速器品牌
        public String suspension; //悬架
        public String trailerModel; //拖车车型
        public String emissionStandard; //排放标准
    }

    /**
     * code must be assigned before the mode test below, because that test reads the field rather
     * than the bean.
     */
    private void init() {
        setOrientation(VERTICAL);
        insView = View.inflate(context, R.layout.item_used_car_configur_view, null);
        configurViewLl = (LinearLayout) insView.findViewById(R.id.configurViewLl);
        tvInsName = (TextView) insView.findViewById(R.id.tvInsName);
        tvAmt = (TextView) insView.findViewById(R.id.tvAmt);
        etAmt = (EditText) insView.findViewById(R.id.etAmt);
        tvUnit = (TextView) insView.findViewById(R.id.tvUnit);
        tvXingHao = (TextView) insView.findViewById(R.id.tvXingHao);
        ivChoose = (ImageView) insView.findViewById(R.id.ivChoose);
        codeGrpCd = bean.getCodeDesc();
        this.code = bean.getCode();
        tvInsName.setText(bean.getCodeNm());
        // A codeAttr1 of exactly "1" shows the extra tvXingHao label; any other value, including
        // null, hides it.
        if (TextUtils.equals("1", bean.codeAttr1)) {
            tvXingHao.setVisibility(VISIBLE);
        } else {
            tvXingHao.setVisibility(GONE);
        }

        // No click listener is attached in this branch, so a read-only row can never open a
        // picker.
        if (!enable) {
            tvAmt.setHint("");
            tvAmt.setVisibility(VISIBLE);
            etAmt.setVisibility(GONE);
            ivChoose.setVisibility(View.GONE);
        } else {
            // Example: codeDesc "0" with code "axisNum" gives an EditText; codeDesc "0" with code
            // "lightRepeat" gives the local picker; any other codeDesc gives a server-filled
            // picker.
            if (TextUtils.equals(codeGrpCd, "0") && !TextUtils.equals("lightRepeat", code)) {
                tvAmt.setVisibility(GONE);
                etAmt.setVisibility(VISIBLE);
                ivChoose.setVisibility(View.GONE);
            } else {
                tvAmt.setVisibility(View.VISIBLE);
                etAmt.setVisibility(View.GONE);
                ivChoose.setVisibility(View.VISIBLE);
                configurViewLl.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Hides the soft keyboard first so it does not cover the picker.
                        KeyBoardUtils.hideSoftInput(configurViewLl);
                        // Reads the current field at tap time, so a later setCode switches which
                        // list the picker uses.
                        if (TextUtils.equals("lightRepeat", ConfigureView.this.code)) {
                            final List<DictionaryBean> lightRepeatList = DataUtil.getLightRepeatList();
                            insCompOptionsPickerView =
                                    new OptionsPickerView.Builder(ConfigureView.this.context, new OptionsPickerView.OnOptionsSelectListener() {
                                        @Override
                                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                            // options1 indexes the same list passed to setPicker;
                                            // the readable value is shown while the key is stored.
                                            DictionaryBean bean = lightRepeatList.get(options1);
                                            if (bean != null) {
                                                tvAmt.setText(bean.getValue());
                                                value = bean.getKey();
                                            }
                                        }
                                    }).isDialog(false).build();
                            insCompOptionsPickerView.setPicker(lightRepeatList);
                            insCompOptionsPickerView.show();
                        } else {
                            // A non-"lightRepeat" code fetches options for this item's group code.
                            getDropDownMenuList(CarAddActivity.DropDownMenu.CONFIGUR, codeGrpCd);
                        }
                    }
                });
            }
        }

        // Attached in every mode, but it only fires when etAmt's text changes, which in picker
        // modes does not happen through setText.
        etAmt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit overwrites value, so typed text replaces anything stored earlier by
                // setValue.
                value = editable.toString();
            }
        });

        // Defaults to "" because switching on a null String throws NullPointerException; an empty
        // string matches no case, so the layout's defaults stay.
        String temp = "";
        if (!TextUtils.isEmpty(bean.getCode())) {
            temp = bean.getCode();
        }
        // Input rules go onto etAmt even when it is hidden. Decimal codes accept up to 11
        // characters and whole-number codes up to 8. The text codes accept up to 30, and "mupVol"
        // accepts plain text up to 10; unmatched codes keep the layout's settings.
        switch (temp) {
            case "volume":
                tvUnit.setText("m³");
                etAmt.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
                // setFilters replaces every filter already on the field, including a maxLength set
                // in the layout.
                etAmt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                break;
            case "containerLength":
                tvUnit.setText("(米)");
                etAmt.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
                etAmt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                break;
            case "loadweight":
                tvUnit.setText("(吨)");
                etAmt.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
                etAmt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                break;
            case "axisNum":
                tvUnit.setText("(个)");
                // TYPE_CLASS_NUMBER without the decimal flag allows whole numbers only.
                etAmt.setInputType(InputType.TYPE_CLASS_NUMBER);
                etAmt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
                break;
            case "engineMaxHorsepower":
                // No unit text is set here, so tvUnit keeps whatever the layout gives it.
                etAmt.setInputType(InputType.TYPE_CLASS_NUMBER);
                etAmt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
                break;
            case "gearboxNum":
                etAmt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                break;
            case "rearAxle":
                etAmt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
                break;
            case "makeupBrand":
                etAmt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
                break;
            case "engMdl":
                etAmt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
                break;
            case "suspension":
                etAmt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
                break;
            case "trailerModel":
                etAmt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
                break;
            case "gerrboxBrand":
                etAmt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
                break;
            case "reducerBrand":
                etAmt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
                break;
            case "mupVol":
                tvUnit.setText("m³");
                etAmt.setInputType(InputType.TYPE_CLASS_TEXT);
                etAmt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                break;
        }

        // The inflated row becomes this vertical layout's only child.
        addView(insView);
    }

    /**
     * Only stores the value; pair it with setText to show something on screen.
     */
    public void setValue(String value) {
        this.value = value;
    }

    /**
     * In typed mode, it rereads the EditText each time, overriding value. In picker modes, it
     * returns the last pick or setValue result, which can be null if neither happened.
     */
    public String getValue() {
        if (etAmt.getVisibility() == VISIBLE) {
            value = Util.toStringUtil(etAmt);
        }
        return value;
    }

    /**
     * Repeats init's mode test so the text lands in the widget that is visible; in typed mode the
     * watcher then copies it into value as well.
     */
    public void setText(String text) {
        if (!enable) {
            tvAmt.setText(text);
            tvAmt.setHint("");
        } else {
            if (TextUtils.equals(codeGrpCd, "0") && !TextUtils.equals("lightRepeat", code)) {
                etAmt.setText(text);
            } else {
                tvAmt.setText(text);
            }
        }
    }


    /**
     * 根据二级码值 获取弹窗数据
     *
     * @param type
     * @param groupCode
     */
    private void getDropDownMenuList(final CarAddActivity.DropDownMenu type, String groupCode) {
        // A progress dialog is shown when the request starts; it is dismissed in the success
        // path's finally block and in handleError.
        HttpApi.ucGetDropDownMenuList(type, groupCode, new JsonCallback<BaseDataResponse<List<CheckBean.DataBean>>>(context) {
            @Override
            public void handleStart() {
                DataUtil.showDialog(context);
            }

            @Override
            public void handleSuccess(BaseDataResponse<List<CheckBean.DataBean>> listBaseDataResponse) {
                try {
                    // A success flag of 1 means a usable reply; any other flag shows the server's
                    // info message instead of a picker.
                    if (listBaseDataResponse.getSuccess() == 1) {
                        if (listBaseDataResponse.data != null) {
                            final List<CheckBean.DataBean> list = listBaseDataResponse.getData();
                            // An empty list shows a no-data toast and opens no picker.
                            if (list.size() > 0) {
                                // Only CONFIGUR builds a picker; for any other type nothing opens,
                                // although the dialog is still dismissed.
                                switch (type) {
                                    case CONFIGUR:
                                        insCompOptionsPickerView =
                                                new OptionsPickerView.Builder(context, new OptionsPickerView.OnOptionsSelectListener() {
                                                    @Override
                                                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                                        // The local bean shadows the field, so the listener
                                                        // gets ConfigureView.this.bean as the old item and
                                                        // the picked entry as the new one; the name is shown
                                                        // while the code is stored.
                                                        CheckBean.DataBean bean = list.get(options1);
                                                        if (bean != null) {
                                                            tvAmt.setText(bean.getCodeNm());
                                                            value = bean.getCode();
                                                            if (mOnSelectChangeListener != null) {
                                                                mOnSelectChangeListener.onSelectChangeListener(ConfigureView.this.bean, bean);
                                                            }
                                                        }
                                                    }
                                                }).isDialog(false).build();
                                        insCompOptionsPickerView.setPicker(list);
                                        insCompOptionsPickerView.show();
                                        break;
                                }
                            } else {
                                ToastUtils.showToast(R.string.common_no_data);
                            }
                        } else {
                            ToastUtils.showToast(R.string.common_no_data);
                        }
                    } else {
                        ToastUtils.showToast(listBaseDataResponse.getInfo());
                    }
                } catch (Exception ex) {
                    // Any exception while reading the reply or building the picker becomes a
                    // generic server-error toast, and finally still closes the dialog.
                    ToastUtils.showToast(R.string.common_server_error);
                } finally {
                    DataUtil.dismissDialog();
                }
            }

            @Override
            public void handleError(Throwable throwable) {
                ToastUtils.showToast(R.string.common_server_error);
                DataUtil.dismissDialog();
            }
        });
    }

    /**
     * Called once per pick from the server-filled picker, with this row's source item and the
     * chosen entry.
     */
    public interface OnSelectChangeListener {
        void onSelectChangeListener(CheckBean.DataBean oldBean, CheckBean.DataBean newBean);
    }

    /**
     * Optional; when null, picks simply go unreported.
     */
    private OnSelectChangeListener mOnSelectChangeListener;


    public OnSelectChangeListener getOnSelectChangeListener() {
        return mOnSelectChangeListener;
    }

    /**
     * Read at selection time, so it may be set or replaced at any point before a pick.
     */
    public void setOnSelectChangeListener(OnSelectChangeListener onSelectChangeListener) {
        mOnSelectChangeListener = onSelectChangeListener;
    }
}
