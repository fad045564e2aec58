/*
 * Binds each fee-configuration row of a recycler list to a name, a percentage field, an amount
 * field and a calculation-base picker, and keeps percentage and amount in step by converting one
 * into the other. The conversion uses the contract amount and equipment amount supplied by the
 * ICfgGetFee listener. Text watchers are attached to a field only while it has focus, so typing
 * recalculates the row found at the position stored in the field's tag and writes the derived
 * value into the other field. Each such change restarts a two-second Handler message; when it
 * fires, notifyData recomputes every row from its stored percentage, applies the cross-row rules
 * for fee type 59, rebinds the list and hides the keyboard. Several formulas read the amounts of
 * other rows in the adapter list and in the listener's dictionary list, found by fee-type code, so
 * rows depend on one another.
 */
package com.zensazo.helper.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.example.admin.frameworks.utils.Util;
import com.zensazo.helper.bean.SchmeBean;
import com.zensazo.helper.utils.ToastUtils;
import com.zensazo.helper.utils.Utils;
import com.utils.KeyBoardUtils;
import com.utils.MathUtil;
import com.views.SelectDialogView;
import com.views.recyclerview.adapter.BaseViewHolder;
import com.views.recyclerview.adapter.RecyclerArrayAdapter;

import java.util.List;

/**
 * Items are the scheme's fee-configuration entries; the watchers, calAmtByPct and notifyData all
 * edit the objects in getAllData() in place rather than copies.
 */
public class CfgAdapter extends RecyclerArrayAdapter<SchmeBean.DataEntity.CfgdArrayEntity> {
  /**
   * Scheme data shared by every row: it supplies the calculation-base options for the picker, the
   * payment-way code and the split-percentage array read when a field loses focus.
   */
  private SchmeBean.DataEntity mDataEntity;
  private EmployeeBean mEmployeeBean;
  /**
   * Listener that supplies the amounts and dictionary list; setData, both watchers and notifyData
   * call it without a null check.
   */
  private ICfgGetFee mICfgGetFeeIml;
  /**
   * Extra rows searched after the adapter list in the SQ, ZXF and BZJ formulas, so a matching fee
   * type here overrides the value found in the adapter list.
   */
  private List<SchmeBean.DataEntity.CfgdArrayEntity> mContFeeDetailList;
  /**
   * Holds -1 until a field is touched, then the tag, which is the row position, of the last field
   * released by a touch.
   */
  private Integer index = -1;      //接收位置值
  private View indexView = null; //记录曾经获取了焦点的view
  private Context context;
  /**
   * Message code for the delayed refresh, used both to queue it and to cancel a pending one.
   */
  private static final int MSG_SEARCH = 1;

  @SuppressLint("HandlerLeak")
  private Handler handler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      if (msg.what == MSG_SEARCH) {
        // Recompute every row from its stored percentage first, then hide the keyboard; the cast
        // requires the adapter's context to be an Activity, or it throws ClassCastException.
        notifyData(getAllData());
        KeyBoardUtils.hideSoftInput((Activity) context);
      }
    }
  };


  /**
   * Leaves mContFeeDetailList null until the first row binds and fills it from the listener.
   */
  public CfgAdapter(Context context, SchmeBean.DataEntity dataEntity, EmployeeBean employeeBean) {
    super(context);
    this.context = context;
    this.mDataEntity = dataEntity;
    this.mEmployeeBean = employeeBean;
  }

  /**
   * The given list is replaced by the listener's getDicList() as soon as a row binds, so it takes
   * effect only before the first bind.
   */
  public CfgAdapter(Context context, SchmeBean.DataEntity dataEntity, List<SchmeBean.DataEntity.CfgdArrayEntity> contFeeDetailList, EmployeeBean employeeBean) {
    super(context);

    this.context = context;
    this.mDataEntity = dataEntity;
    this.mEmployeeBean = employeeBean;
    this.mContFeeDetailList = contFeeDetailList;
  }


  /**
   * Must be set before the list shows any row, because binding reads getDicList() from this
   * listener.
   */
  public void setICfgGetFeeListener(ICfgGetFee mICfgGetFeeIml) {
    this.mICfgGetFeeIml = mICfgGetFeeIml;
  }

  public ICfgGetFee getICfgGetFeeListener() {
    return mICfgGetFeeIml;
  }

  @Override
  public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
    // Each holder inflates item_flexible_cfg and keeps its own pair of watchers across rebinds.
    return new BaseViewHolder<SchmeBean.DataEntity.CfgdArrayEntity>(parent, R.layout.item_flexible_cfg) {
      // The watchers installed by the last bind of this holder, kept so a rebind can detach them
      // from recycled fields before new text is set.
      private TextWatcher mPctWatcher, mAmtWatcher;

      @SuppressLint("ClickableViewAccessibility")
      @Override
      public void setData(final SchmeBean.DataEntity.CfgdArrayEntity data, int position) {
        super.setData(data, position);
        // Refreshed on every bind, so the SQ, ZXF and BZJ formulas use the dictionary list as of
        // the latest bind.
        mContFeeDetailList = mICfgGetFeeIml.getDicList();

        holder.setText(R.id.itemFlexibleCfgTvNm, data.getFeeTypCdNm());           //费用名称

        final EditText etFeePct = (EditText) getView(R.id.itemFlexibleCfgEtFeePct);      //百分比
        final EditText etFeeAmt = (EditText) getView(R.id.itemFlexibleCfgEtFeeAmt);      //固定金额
        final TextView tvCal = (TextView) getView(R.id.itemFlexibleCfgTvCal);           //计算基数
        // Detaching first means the setText calls below cannot fire a watcher that belongs to the
        // row this holder showed before.
        etFeePct.removeTextChangedListener(mPctWatcher);
        etFeeAmt.removeTextChangedListener(mAmtWatcher);


        // The tag is the row index that FeeAmtTextWatcher and calAmtByPct use to fetch the row
        // from getAllData(); they do not use the captured data object.
        etFeePct.setTag(position);
        etFeeAmt.setTag(position);

        Utils.setPricePoint(etFeePct, 10);
        Utils.setPricePoint(etFeeAmt, 2);
        // A fixed-amount row hides the percentage block and the base label and shows only
        // fixedAmt; null values are displayed as 0.
        if (data.getIsFixedAmt() == 1) {    //1固定金额
          getView(R.id.itemFlexibleCfgLlFeePct).setVisibility(View.GONE);
          etFeeAmt.setText(data.getFixedAmt() != null ? data.getFixedAmt() : "0");
          tvCal.setVisibility(View.GONE);
        } else {  //0百分比
          getView(R.id.itemFlexibleCfgLlFeePct).setVisibility(View.VISIBLE);
          tvCal.setVisibility(View.VISIBLE);
          String mFeePct = data.getFeePct() != null ? data.getFeePct() : "0";
          String mFeeAmt = data.getFeeAmt() != null ? data.getFeeAmt() : "0";
          etFeePct.setText(mFeePct);
          etFeeAmt.setText(mFeeAmt);
        }
        tvCal.setText(data.getCalBaseCdNm());
        // A row that cannot be changed disables both fields and removes the edit icon, so its
        // values change only through the cross-row rules.
        if (data.getIsAllowChg() == 1) { //可修改
          etFeePct.setEnabled(true);
          etFeeAmt.setEnabled(true);
          etFeePct.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.editable, 0);
          etFeeAmt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.editable, 0);
        } else {
          etFeePct.setEnabled(false);
          etFeeAmt.setEnabled(false);
          etFeePct.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
          etFeeAmt.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        // Captured for the click handler; the dialog's selected index is used directly as an index
        // into this array.
        final List<SchmeBean.DataEntity.CalBaseCdArrayEntity> calBaseCdArray = mDataEntity.getCalBaseCdArray();
        // Choosing a base stores its key and name on the row, recalculates the amount from the
        // current percentage, then rebinds at once so the new name shows without waiting for the
        // delayed refresh.
        tvCal.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            SelectDialogView dialog = new SelectDialogView(context, new SelectDialogView.OnSelectDialogListener() {
              @Override
              public void select(int index) {
                SchmeBean.DataEntity.CalBaseCdArrayEntity calBaseCd = calBaseCdArray.get(index);
                data.setCalBaseCd(calBaseCd.getKey());
                data.setCalBaseCdNm(calBaseCd.getValue());
                calAmtByPct(etFeePct, etFeeAmt, getAllData());
                CfgAdapter.this.notifyDataSetChanged();
              }

              @Override
              public void close() {

              }
            });

            // The dialog is created on every click but shown only when options exist; with a null
            // or empty array the click has no visible effect.
            if (calBaseCdArray != null && calBaseCdArray.size() > 0) {
              dialog.setDatas(calBaseCdArray);
              dialog.showDialog();
            }
          }
        });
        // Fresh watchers bound to this row's fields; they are attached now only if a field already
        // has focus, as when a rebind happens while the user is typing.
        final FeePctTextWatcher feepcttextwatcher = new FeePctTextWatcher(etFeePct, etFeeAmt, data);
        final FeeAmtTextWatcher feeamttextwatcher = new FeeAmtTextWatcher(etFeePct, etFeeAmt, data);
        mPctWatcher = feepcttextwatcher;
        mAmtWatcher = feeamttextwatcher;
        if (etFeePct.hasFocus()) {
          etFeePct.addTextChangedListener(feepcttextwatcher);
        }
        if (etFeeAmt.hasFocus()) {
          etFeeAmt.addTextChangedListener(feeamttextwatcher);
        }
        etFeePct.setOnTouchListener(new MyOnTouchListener());
        etFeeAmt.setOnTouchListener(new MyOnTouchListener());
        etFeePct.setOnFocusChangeListener(new View.OnFocusChangeListener() {
          @Override
          public void onFocusChange(View etTaxFee, boolean onFocus) {
            // Watching only while focused keeps text set by code, from rebinds, the other field's
            // watcher or notifyData, from starting another recalculation.
            if (onFocus) {
              etFeePct.addTextChangedListener(feepcttextwatcher);
            } else {
              etFeePct.removeTextChangedListener(feepcttextwatcher);
              // The range check runs only when both limits are nonzero. Here a row is cleared if
              // its rate is above the maximum on a percentage row, or below the minimum on any
              // row; both fields are emptied and the stored percentage and amounts become 0.
              double mFeePct = MathUtil.stringToDouble(Util.toStringUtil(etFeePct));
              if (data.getFeePctMax() != 0 && data.getFeePctMin() != 0) {
                if (((data.getIsFixedAmt()) != 1 && mFeePct > MathUtil.stringToDouble(data.getFeePctMax() + "")) || mFeePct < MathUtil.stringToDouble(data.getFeePctMin() + "")) {
                  ToastUtils.showSingleToast(data.getFeeTypCdNm() + "请输入" + data.getFeePctMin() + "-" + data.getFeePctMax() + "之间的数值");
                  etFeePct.setText(null);
                  etFeeAmt.setText(null);
                  data.setFeePct("0");
                  data.setFeeAmt("0");
                  data.setFixedAmt("0");
                }
              }
              // With payment way 13 and fee type 04, every type-08 row gets the part of this rate
              // above the first split percentage. Example: rate 13, split 6, contract 100000 gives
              // 7 and round(100000 × 0.87 × 0.07) = 6090. A rate at or below the split sets 0. The
              // change shows after the next refresh.
              if ("13".equals(mDataEntity.getPayWayCd())) {       //付款方式：单笔付款
                if ("04".equals(data.getFeeTypCd())) {        //销项税
                  double contAmt = MathUtil.stringToDouble(mICfgGetFeeIml.getContAmt());     //合同额
                  if (mDataEntity.getPrjConsSplitPctArray() != null && mDataEntity.getPrjConsSplitPctArray().size() > 0) {   //单笔付款
                    double mPrjConsSplitPct = MathUtil.stringToDouble(mDataEntity.getPrjConsSplitPctArray().get(0).getValue());  //前期咨询分成比例值
                    for (SchmeBean.DataEntity.CfgdArrayEntity cfgd : getAllData()) {
                      if ("08".equals(cfgd.getFeeTypCd())) {  //销项税税率
                        if (mFeePct > mPrjConsSplitPct) {
                          double prePct = mFeePct - mPrjConsSplitPct;
                          cfgd.setFeePct(prePct + "");
                          double feeAmt = MathUtil.round(contAmt * (1 - mFeePct / 100) * prePct / (100));
                          cfgd.setFeeAmt(feeAmt + "");
                          cfgd.setFixedAmt(feeAmt + "");
                        } else {
                          cfgd.setFeePct("0");
                          cfgd.setFeeAmt("0");
                          cfgd.setFixedAmt("0");
                        }
                      }
                    }

                  }
                }
              }
            }

          }
        });
        etFeeAmt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
          @Override
          public void onFocusChange(View v, boolean hasFocus) {
            // The amount field follows the same attach-on-focus, detach-on-blur rule as the
            // percentage field.
            if (hasFocus) {
              etFeeAmt.addTextChangedListener(feeamttextwatcher);
            } else {
              etFeeAmt.removeTextChangedListener(feeamttextwatcher);

              // The range is checked against the percentage field's text, not the amount. Here a
              // row is cleared only when it is a percentage row and its rate is outside either
              // limit.
              double mFeePct = MathUtil.stringToDouble(Util.toStringUtil(etFeePct));
              if (data.getFeePctMax() != 0 && data.getFeePctMin() != 0) {
                if ((data.getIsFixedAmt()) != 1 && (mFeePct > MathUtil.stringToDouble(data.getFeePctMax() + "") || mFeePct < MathUtil.stringToDouble(data.getFeePctMin() + ""))) {
                  ToastUtils.showSingleToast(data.getFeeTypCdNm() + "请输入" + data.getFeePctMin() + "-" + data.getFeePctMax() + "之间的数值");
                  etFeePct.setText(null);
                  etFeeAmt.setText(null);
                  data.setFeePct("0");
                  data.setFeeAmt("0");
                  data.setFixedAmt("0");
                }

              }
              // Same split rule as on the percentage field, except that a rate at or below the
              // split sets the type-08 values to null rather than "0".
              if ("13".equals(mDataEntity.getPayWayCd())) {       //付款方式：单笔付款
                if ("04".equals(data.getFeeTypCd())) {        //销项税
                  double contAmt = MathUtil.stringToDouble(mICfgGetFeeIml.getContAmt());     //合同额
                  if (mDataEntity.getPrjConsSplitPctArray() != null && mDataEntity.getPrjConsSplitPctArray().size() > 0) {   //单笔付款
                    double mPrjConsSplitPct = MathUtil.stringToDouble(mDataEntity.getPrjConsSplitPctArray().get(0).getValue());  //前期咨询分成比例值
                    for (SchmeBean.DataEntity.CfgdArrayEntity cfgd : getAllData()) {
                      if ("08".equals(cfgd.getFeeTypCd())) {  //销项税税率
                        if (mFeePct > mPrjConsSplitPct) {
                          double prePct = mFeePct - mPrjConsSplitPct;
                          cfgd.setFeePct(prePct + "");
                          double feeAmt = MathUtil.round(contAmt * (1 - mFeePct / 100) * prePct / (100));
                          cfgd.setFeeAmt(feeAmt + "");
                          cfgd.setFixedAmt(feeAmt + "");
                        } else {
                          cfgd.setFeePct(null);
                          cfgd.setFeeAmt(null);
                          cfgd.setFixedAmt(null);
                        }
                      }
                    }
                  }
                }
              }

            }
          }
        });


      }

      // Records which field was last touched, in the adapter-level index and indexView fields.
      class MyOnTouchListener implements View.OnTouchListener {
        public boolean onTouch(View v, MotionEvent event) {
          if (event.getAction() == MotionEvent.ACTION_UP) {
            index = (Integer) v.getTag();// 记录接收位置值
            indexView = v;// 记录该EditText控件
          }
          // Returning false lets the EditText handle the touch itself, so it still takes focus and
          // places the cursor.
          return false;
        }
      }

      // Reverse calculation: turns a typed amount into the percentage that would produce it under
      // the row's calculation base.
      class FeeAmtTextWatcher implements TextWatcher {
        private EditText mEtFeePct;
        private EditText mEtFeeAmt;

        /**
         * The row is looked up from the amount field's tag on each change; the constructor keeps
         * only the two fields.
         */
        FeeAmtTextWatcher(EditText etFeePct, EditText etFeeAmt, SchmeBean.DataEntity.CfgdArrayEntity data) {
          this.mEtFeePct = etFeePct;
          this.mEtFeeAmt = etFeeAmt;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
          // The tag set in setData gives the row's index in the adapter list.
          int mEtFlag = (int) mEtFeeAmt.getTag();
          List<SchmeBean.DataEntity.CfgdArrayEntity> feeListXK = getAllData();
          if (feeListXK != null && feeListXK.size() > 0) {
            SchmeBean.DataEntity.CfgdArrayEntity data = feeListXK.get(mEtFlag);
            Log.e("feeeeeeeeeee", data.getFeeTypCd() + "------->" + mEtFlag);
            String offAmt = mICfgGetFeeIml.getTotLsItmAmt(); //设备款
            String contAmt = mICfgGetFeeIml.getContAmt(); //合同额
            double mTotLsItmAmt = MathUtil.stringToDouble(offAmt);         //设备款
            double mContAmt = MathUtil.stringToDouble(contAmt);
            double mFeeAmt = MathUtil.stringToDouble(Util.toStringUtil(mEtFeeAmt));//固定金额
            // Both base amounts must parse to nonzero. Otherwise a toast is shown and nothing is
            // stored or scheduled, which also keeps cases 1 and 3 from dividing by zero.
            if (mTotLsItmAmt == 0 || mContAmt == 0) {
              ToastUtils.showSingleToast("合同额或设备款不能为空");
              return;
            }
            // A fixed-amount row just stores the typed value as both amounts; no percentage is
            // derived.
            if (data.getIsFixedAmt() == 1) {     //固定金额
              data.setFeeAmt(mFeeAmt + "");
              data.setFixedAmt(mFeeAmt + "");
            } else {       //计算基数
              double mFeePct = 0;//百分比值
              // A null or empty base code becomes "", which matches no case and falls to default.
              switch (TextUtils.isEmpty(data.getCalBaseCd()) ? "" : data.getCalBaseCd()) {
                case "1":  //合同额
                  // Example: 5000 against a contract of 100000 gives 5.
                  mFeePct = (mFeeAmt * 100 / mContAmt);
                  break;
                case "3":   //设备款
                  mFeePct = mFeeAmt * 100 / mTotLsItmAmt;
                  break;
                case "SQ":  //各期续期扣点
                  double mPrePct = 0, mGatherPct = 0;
                  // The SQ base is equipment plus the fees of types 32 and 40. A later match in
                  // the list replaces an earlier one, and the dictionary list is searched last.
                  for (SchmeBean.DataEntity.CfgdArrayEntity xx : getAllData()) {
                    if ("32".equals(xx.getFeeTypCd())) {      //各期续期扣点
                      mPrePct = MathUtil.stringToDouble(xx.getFeeAmt());
                    }
                    if ("40".equals(xx.getFeeTypCd())) {      //收款服务费
                      mGatherPct = MathUtil.stringToDouble(xx.getFeeAmt());
                    }
                  }
                  if (mContFeeDetailList != null && mContFeeDetailList.size() > 0) {
                    for (SchmeBean.DataEntity.CfgdArrayEntity xx : mContFeeDetailList) {
                      if ("32".equals(xx.getFeeTypCd())) {      //各期续期扣点
                        mPrePct = MathUtil.stringToDouble(xx.getFeeAmt());
                      }
                      if ("40".equals(xx.getFeeTypCd())) {      //收款服务费
                        mGatherPct = MathUtil.stringToDouble(xx.getFeeAmt());
                      }
                    }
                  }
                  // Example: 2490 against 80000 + 2000 + 1000 gives 3.
                  mFeePct = 100 * mFeeAmt / (mTotLsItmAmt + mPrePct + mGatherPct);
                  break;
                case "ZXF": //前期咨询费
                  double mFirstPct = 0;//首笔服务费
                  double mGatherPctZXF = 0;
                  for (SchmeBean.DataEntity.CfgdArrayEntity xx : getAllData()) {
                    if ("01".equals(xx.getFeeTypCd())) {      //首笔扣点
                      mFirstPct = MathUtil.stringToDouble(xx.getFeeAmt());
                    }
                    if ("40".equals(xx.getFeeTypCd())) {      //收款服务费
                      mGatherPctZXF = MathUtil.stringToDouble(xx.getFeeAmt());
                    }
                  }
                  if (mContFeeDetailList != null && mContFeeDetailList.size() > 0) {
                    for (SchmeBean.DataEntity.CfgdArrayEntity xx : mContFeeDetailList) {
                      if ("01".equals(xx.getFeeTypCd())) {
                        mFirstPct = MathUtil.stringToDouble(xx.getFeeAmt());
                      }
                      if ("40".equals(xx.getFeeTypCd())) {      //收款服务费
                        mGatherPctZXF = MathUtil.stringToDouble(xx.getFeeAmt());
                      }
                    }
                  }
                  // The ZXF base is equipment plus the type-40 fee minus the type-01 fee, found by
                  // the same last-match lookup.
                  mFeePct = 100 * mFeeAmt / (mTotLsItmAmt + mGatherPctZXF - mFirstPct);
                  break;
                case "BZJ":  //保证金
                  double mFirstPctBZJ = 0;                    //首笔服务费
                  double mPrePctBZJ = 0, mGatherPctBZJ = 0;
                  for (SchmeBean.DataEntity.CfgdArrayEntity xx : getAllData()) {
                    if ("01".equals(xx.getFeeTypCd())) {      //首笔扣点
                      mFirstPctBZJ = MathUtil.stringToDouble(xx.getFeeAmt());
                    }
                    if ("40".equals(xx.getFeeTypCd())) {      //收款服务费
                      mGatherPctBZJ = MathUtil.stringToDouble(xx.getFeeAmt());
                    }
                    if ("32".equals(xx.getFeeTypCd())) {      //各期续期扣点
                      mPrePctBZJ = MathUtil.stringToDouble(xx.getFeeAmt());
                    }
                  }
                  if (mContFeeDetailList != null && mContFeeDetailList.size() > 0) {
                    for (SchmeBean.DataEntity.CfgdArrayEntity xx : mContFeeDetailList) {
                      if ("01".equals(xx.getFeeTypCd())) {      //首笔扣点
                        mFirstPctBZJ = MathUtil.stringToDouble(xx.getFeeAmt());
                      }
                      if ("40".equals(xx.getFeeTypCd())) {      //收款服务费
                        mGatherPctBZJ = MathUtil.stringToDouble(xx.getFeeAmt());
                      }
                      if ("32".equals(xx.getFeeTypCd())) {      //各期续期扣点
                        mPrePctBZJ = MathUtil.stringToDouble(xx.getFeeAmt());
                      }
                    }
                  }
                  // The BZJ base is equipment plus the type-32 and type-40 fees minus the type-01
                  // fee.
                  mFeePct = 100 * mFeeAmt / (mTotLsItmAmt + mPrePctBZJ + mGatherPctBZJ - mFirstPctBZJ);
                  break;
                default:
                  // The default case reads the type-01 percentage from the adapter list only, then
                  // divides by the contract share left after it. Example: 4500 with contract
                  // 100000 and type-01 at 10 gives 100 × 4500 / 100000 / 0.9 = 5.
                  for (SchmeBean.DataEntity.CfgdArrayEntity mCfgdArrayEntity : feeListXK) {
                    if ("01".equals(mCfgdArrayEntity.getFeeTypCd())) {
                      mFeePct = MathUtil.stringToDouble(mCfgdArrayEntity.getFeePct());
                    }
                  }
                  mFeePct = 100 * (mFeeAmt / mContAmt / (1 - (mFeePct / 100)));
              }
              data.setFeePct(mFeePct + "");
              data.setFeeAmt(mFeeAmt + "");
              data.setFixedAmt(mFeeAmt + "");
              // Writing the percentage field does not recurse: its watcher is attached only while
              // that field has focus, and the amount field holds focus here.
              mEtFeePct.setText(mFeePct + "");
            }
            // Restarts the two-second timer, so notifyData runs once typing pauses.
            sendDelayMsg(data, mEtFeePct);
          }
        }
      }

      // Forward direction: every change to the percentage text goes through calAmtByPct.
      class FeePctTextWatcher implements TextWatcher {
        private EditText mEtFeePct;
        private EditText mEtFeeAmt;

        FeePctTextWatcher(EditText etFeePct, EditText etFeeAmt, SchmeBean.DataEntity.CfgdArrayEntity data) {
          this.mEtFeePct = etFeePct;
          this.mEtFeeAmt = etFeeAmt;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
          calAmtByPct(mEtFeePct, mEtFeeAmt, getAllData());
        }
      }

      // Shared by the percentage watcher and the base picker. It stores the typed percentage on
      // the row at the field's tag, derives the amount for percentage rows, writes it into the
      // amount field and restarts the refresh timer. The base amounts are not checked for zero
      // here; a zero base gives an amount of 0.
      private void calAmtByPct(EditText etFeePct, EditText etFeeAmt, List<SchmeBean.DataEntity.CfgdArrayEntity> feeListXK) {
        int mEtFlag = (int) etFeePct.getTag();
        if (feeListXK != null && feeListXK.size() > 0) {
          SchmeBean.DataEntity.CfgdArrayEntity data = feeListXK.get(mEtFlag);
          Log.e("feeeeeeeeeee", data.getFeeTypCd() + "------->" + mEtFlag);
          String offAmt = mICfgGetFeeIml.getTotLsItmAmt(); //设备款
          String contAmt = mICfgGetFeeIml.getContAmt(); //合同额
          double mTotLsItmAmt = MathUtil.stringToDouble(offAmt);         //设备款
          double mContAmt = MathUtil.stringToDouble(contAmt);
          double mFeePct = MathUtil.stringToDouble(Util.toStringUtil(etFeePct));
          // The percentage is stored even on fixed-amount rows; only percentage rows get a derived
          // amount.
          data.setFeePct(mFeePct + "");
          if (data.getIsFixedAmt() != 1) {  //百分比
            double mFeeAmt = 0;//固定金额
            switch (TextUtils.isEmpty(data.getCalBaseCd()) ? "" : data.getCalBaseCd()) {
              case "1":  //合同额
                // Example: 5 % of a 100000 contract gives 5000.
                mFeeAmt = mContAmt * mFeePct / 100;
                break;
              case "3":   //设备款
                mFeeAmt = mTotLsItmAmt * mFeePct / 100;
                break;
              case "SQ":  //各期续期扣点
                double mPrePct = 0, mGatherPct = 0;
                for (SchmeBean.DataEntity.CfgdArrayEntity xx : feeListXK) {
                  if ("32".equals(xx.getFeeTypCd())) {      //各期续期扣点
                    mPrePct = MathUtil.stringToDouble(xx.getFeeAmt());
                  }
                  if ("40".equals(xx.getFeeTypCd())) {      //收款服务费
                    mGatherPct = MathUtil.stringToDouble(xx.getFeeAmt());
                  }
                }
                if (mContFeeDetailList != null && mContFeeDetailList.size() > 0) {
                  for (SchmeBean.DataEntity.CfgdArrayEntity xx : mContFeeDetailList) {
                    if ("32".equals(xx.getFeeTypCd())) {      //各期续期扣点
                      mPrePct = MathUtil.stringToDouble(xx.getFeeAmt());
                    }
                    if ("40".equals(xx.getFeeTypCd())) {      //收款服务费
                      mGatherPct = MathUtil.stringToDouble(xx.getFeeAmt());
                    }
                  }
                }
                // Example: (80000 + 2000 + 1000) × 3 % = 2490, with the type-32 and type-40 fees
                // found by last match.
                mFeeAmt = (mTotLsItmAmt + mPrePct + mGatherPct) * mFeePct / 100;
                break;
              case "ZXF": //前期咨询费
                double mFirstPct = 0;//首笔服务费
                double mGatherPctZXF = 0;
                for (SchmeBean.DataEntity.CfgdArrayEntity xx : feeListXK) {
                  if ("01".equals(xx.getFeeTypCd())) {      //首笔扣点
                    mFirstPct = MathUtil.stringToDouble(xx.getFeeAmt());
                  }
                  if ("40".equals(xx.getFeeTypCd())) {      //收款服务费
                    mGatherPctZXF = MathUtil.stringToDouble(xx.getFeeAmt());
                  }
                }
                if (mContFeeDetailList != null && mContFeeDetailList.size() > 0) {
                  for (SchmeBean.DataEntity.CfgdArrayEntity xx : mContFeeDetailList) {
                    if ("01".equals(xx.getFeeTypCd())) {
                      mFirstPct = MathUtil.stringToDouble(xx.getFeeAmt());
                    }
                    if ("40".equals(xx.getFeeTypCd())) {      //收款服务费
                      mGatherPctZXF = MathUtil.stringToDouble(xx.getFeeAmt());
                    }
                  }
                }
                // ZXF applies the rate to equipment plus the type-40 fee minus the type-01 fee.
                mFeeAmt = (mTotLsItmAmt + mGatherPctZXF - mFirstPct) * mFeePct / 100;
                break;
              case "BZJ":  //保证金
                double mFirstPctBZJ = 0;                    //首笔服务费
                double mPrePctBZJ = 0, mGatherPctBZJ = 0;
                for (SchmeBean.DataEntity.CfgdArrayEntity xx : feeListXK) {
                  if ("01".equals(xx.getFeeTypCd())) {      //首笔扣点
                    mFirstPctBZJ = MathUtil.stringToDouble(xx.getFeeAmt());
                  }
                  if ("40".equals(xx.getFeeTypCd())) {      //收款服务费
                    mGatherPctBZJ = MathUtil.stringToDouble(xx.getFeeAmt());
                  }
                  if ("32".equals(xx.getFeeTypCd())) {      //各期续期扣点
                    mPrePctBZJ = MathUtil.stringToDouble(xx.getFeeAmt());
                  }
                }
                if (mContFeeDetailList != null && mContFeeDetailList.size() > 0) {
                  for (SchmeBean.DataEntity.CfgdArrayEntity xx : mContFeeDetailList) {
                    if ("01".equals(xx.getFeeTypCd())) {      //首笔扣点
                      mFirstPctBZJ = MathUtil.stringToDouble(xx.getFeeAmt());
                    }
                    if ("40".equals(xx.getFeeTypCd())) {      //收款服务费
                      mGatherPctBZJ = MathUtil.stringToDouble(xx.getFeeAmt());
                    }
                    if ("32".equals(xx.getFeeTypCd())) {      //各期续期扣点
                      mPrePctBZJ = MathUtil.stringToDouble(xx.getFeeAmt());
                    }
                  }
                }
                // BZJ applies the rate to equipment plus the type-32 and type-40 fees minus the
                // type-01 fee.
                mFeeAmt = (mTotLsItmAmt + mPrePctBZJ + mGatherPctBZJ - mFirstPctBZJ) * mFeePct / 100;

                break;
              default:
                double mFirstFeePct = 0; //首笔扣点百分比
                for (SchmeBean.DataEntity.CfgdArrayEntity mCfgdArrayEntity : feeListXK) {
                  if ("01".equals(mCfgdArrayEntity.getFeeTypCd())) {
                    mFirstFeePct = MathUtil.stringToDouble(mCfgdArrayEntity.getFeePct());
                  }
                }
                // The rate applies to the contract share left after the type-01 percentage,
                // rounded with MathUtil.round. Example: 100000 × 0.9 × 5 % = 4500.
                mFeeAmt = MathUtil.round(mContAmt * (1 - mFirstFeePct / 100) * mFeePct / 100);

            }
            data.setFeeAmt(mFeeAmt + "");
            data.setFixedAmt(mFeeAmt + "");
            // While the percentage field holds focus the amount watcher is detached, so this
            // setText does not start the reverse calculation.
            etFeeAmt.setText(mFeeAmt + "");
          }

          sendDelayMsg(data, etFeePct);
        }
      }
    };

  }

  /**
   * Debounces refreshes: a pending message is removed and a new one queued for 2000 ms, so only
   * the last change in a burst reaches notifyData.
   */
  private void sendDelayMsg(SchmeBean.DataEntity.CfgdArrayEntity data, EditText editText) {
    if (handler.hasMessages(MSG_SEARCH)) {
      handler.removeMessages(MSG_SEARCH);
    }
    handler.sendEmptyMessageDelayed(MSG_SEARCH, 2000);
  }


  /**
   * Recomputes every row in list order from its stored percentage, with the same base formulas as
   * calAmtByPct, then rebinds. Rows change in place, so a formula that reads another row's amount
   * sees this pass's value if that row comes earlier and its previous value otherwise. Base
   * amounts are read from the listener for each row.
   */
  public void notifyData(List<SchmeBean.DataEntity.CfgdArrayEntity> mGetAllDataList) {
    for (SchmeBean.DataEntity.CfgdArrayEntity data : mGetAllDataList) {
      String offAmt = mICfgGetFeeIml.getTotLsItmAmt(); //设备款
      String contAmt = mICfgGetFeeIml.getContAmt(); //合同额
      double mTotLsItmAmt = MathUtil.stringToDouble(offAmt);         //设备款
      double mContAmt = MathUtil.stringToDouble(contAmt);
      double mFeePct = MathUtil.stringToDouble(data.getFeePct());
      // A fixed-amount row keeps its fixedAmt and copies it into feeAmt, so both hold the same
      // value.
      if (data.getIsFixedAmt() == 1) {//    IsFixedAmt   是否固定金额   0：基数百分比      1：固定金额
        data.setFixedAmt(data.getFixedAmt());
        data.setFeeAmt(data.getFixedAmt());
      } else {  //百分比
        double mFeeAmt = 0;//固定金额
        // A null or empty base code falls to the default case, as in the watchers.
        switch (TextUtils.isEmpty(data.getCalBaseCd()) ? "" : data.getCalBaseCd()) {
          case "1":  //合同额
            mFeeAmt = (mContAmt * mFeePct / 100);
            break;
          case "3":   //设备款
            mFeeAmt = (mTotLsItmAmt * mFeePct / 100);
            break;
          case "SQ":  //各期续期扣点
            double mPrePct = 0, mGatherPct = 0;
            for (SchmeBean.DataEntity.CfgdArrayEntity xx : mGetAllDataList) {
              if ("32".equals(xx.getFeeTypCd())) {      //各期续期扣点
                mPrePct = MathUtil.stringToDouble(xx.getFeeAmt());
              }
              if ("40".equals(xx.getFeeTypCd())) {      //收款服务费
                mGatherPct = MathUtil.stringToDouble(xx.getFeeAmt());
              }
            }
            if (mContFeeDetailList != null && mContFeeDetailList.size() > 0) {
              for (SchmeBean.DataEntity.CfgdArrayEntity xx : mContFeeDetailList) {
                if ("32".equals(xx.getFeeTypCd())) {      //各期续期扣点
                  mPrePct = MathUtil.stringToDouble(xx.getFeeAmt());
                }
                if ("40".equals(xx.getFeeTypCd())) {      //收款服务费
                  mGatherPct = MathUtil.stringToDouble(xx.getFeeAmt());
                }
              }
            }
            // Same SQ base as the forward calculation: equipment plus the type-32 and type-40
            // fees.
            mFeeAmt = ((mTotLsItmAmt + mPrePct + mGatherPct) * mFeePct / 100);
            break;
          case "ZXF": //前期咨询费
            double mFirstPct = 0;//首笔服务费
            double mGatherPctZXF = 0;
            for (SchmeBean.DataEntity.CfgdArrayEntity xx : mGetAllDataList) {
              if ("01".equals(xx.getFeeTypCd())) {      //首笔扣点
                mFirstPct = MathUtil.stringToDouble(xx.getFeeAmt());
              }
              if ("40".equals(xx.getFeeTypCd())) {      //收款服务费
                mGatherPctZXF = MathUtil.stringToDouble(xx.getFeeAmt());
              }
            }
            if (mContFeeDetailList != null && mContFeeDetailList.size() > 0) {
              for (SchmeBean.DataEntity.CfgdArrayEntity xx : mContFeeDetailList) {
                if ("01".equals(xx.getFeeTypCd())) {
                  mFirstPct = MathUtil.stringToDouble(xx.getFeeAmt());
                }
                if ("40".equals(xx.getFeeTypCd())) {      //收款服务费
                  mGatherPctZXF = MathUtil.stringToDouble(xx.getFeeAmt());
                }
              }
            }
            // Same ZXF base: equipment plus the type-40 fee minus the type-01 fee.
            mFeeAmt = ((mTotLsItmAmt + mGatherPctZXF - mFirstPct) * mFeePct / 100);
            break;

          case "BZJ":  //保证金
            double mFirstPctBZJ = 0;                    //首笔服务费
            double mPrePctBZJ = 0, mGatherPctBZJ = 0;
            for (SchmeBean.DataEntity.CfgdArrayEntity xx : mGetAllDataList) {
              if ("01".equals(xx.getFeeTypCd())) {      //首笔扣点
                mFirstPctBZJ = MathUtil.stringToDouble(xx.getFeeAmt());
              }
              if ("40".equals(xx.getFeeTypCd())) {      //收款服务费
                mGatherPctBZJ = MathUtil.stringToDouble(xx.getFeeAmt());
              }
              if ("32".equals(xx.getFeeTypCd())) {      //各期续期扣点
                mPrePctBZJ = MathUtil.stringToDouble(xx.getFeeAmt());
              }
            }
            if (mContFeeDetailList != null && mContFeeDetailList.size() > 0) {
              for (SchmeBean.DataEntity.CfgdArrayEntity xx : mContFeeDetailList) {
                if ("01".equals(xx.getFeeTypCd())) {      //首笔扣点
                  mFirstPctBZJ = MathUtil.stringToDouble(xx.getFeeAmt());
                }
                if ("40".equals(xx.getFeeTypCd())) {      //收款服务费
                  mGatherPctBZJ = MathUtil.stringToDouble(xx.getFeeAmt());
                }
                if ("32".equals(xx.getFeeTypCd())) {      //各期续期扣点
                  mPrePctBZJ = MathUtil.stringToDouble(xx.getFeeAmt());
                }
              }
            }
            // Same BZJ base: equipment plus the type-32 and type-40 fees minus the type-01 fee.
            mFeeAmt = ((mTotLsItmAmt + mPrePctBZJ + mGatherPctBZJ - mFirstPctBZJ) * mFeePct / 100);
            break;
          default:
            double mFirstFeePct = 0; //首笔扣点百分比
            for (SchmeBean.DataEntity.CfgdArrayEntity mCfgdArrayEntity : mGetAllDataList) {
              if ("01".equals(mCfgdArrayEntity.getFeeTypCd())) {
                mFirstFeePct = MathUtil.stringToDouble(mCfgdArrayEntity.getFeePct());
              }
            }
            // Example: contract 100000, type-01 at 10 and rate 5 gives round(100000 × 0.9 × 0.05)
            // = 4500.
            mFeeAmt = MathUtil.round((mContAmt * (1 - (mFirstFeePct / 100)) * mFeePct / 100));
        }
        data.setFeeAmt(mFeeAmt + "");
        data.setFixedAmt(mFeeAmt + "");
      }
      // A type-59 row drives two others. Every type-04 row gets its own prePct plus the 59 row's
      // percentage, and an amount from its own base. Every type-61 row gets an amount from the
      // type-60 and type-59 percentages.
      if ("59".equals(data.getFeeTypCd())) {          //融资服务费：预付款比例+总融资金额比例
        for (SchmeBean.DataEntity.CfgdArrayEntity cfg : mGetAllDataList) {
          double mPrePct = MathUtil.stringToDouble(cfg.getPrePct());    //预付款比例
          if ("04".equals(cfg.getFeeTypCd())) {     //融资金额比例
            // Example: prePct 20 and a type-59 rate of 30 give 50; on base 1 with a contract of
            // 100000 the amount is 50000.
            double mFinPct = mPrePct + mFeePct;
            cfg.setFeePct(mFinPct + "");
            double mFeeAmt = 0;//固定金额
            switch (TextUtils.isEmpty(cfg.getCalBaseCd()) ? "" : cfg.getCalBaseCd()) {
              case "1":  //合同额
                mFeeAmt = (mContAmt * mFinPct / 100);
                break;
              case "3":   //设备款
                mFeeAmt = (mTotLsItmAmt * mFinPct / 100);
                break;
              default:
                double mFinPctYFK = 0;     //融资金额比例
                for (SchmeBean.DataEntity.CfgdArrayEntity xx : mGetAllDataList) {
                  if ("01".equals(xx.getFeeTypCd())) {
                    mFinPctYFK = MathUtil.stringToDouble(xx.getFeePct());
                  }
                }
                // Example: contract 100000, type-01 at 10 and a combined rate of 50 give
                // round(100000 × 0.9 × 0.5) = 45000.
                mFeeAmt = MathUtil.round(mContAmt * (1 - (mFinPctYFK / 100)) * mFinPct / 100);
            }
            cfg.setFixedAmt(mFeeAmt + "");
            cfg.setFeeAmt(mFeeAmt + "");
          }
          if ("61".equals(cfg.getFeeTypCd())) {
            double mPrePctBZJ = 0, mFinPctBZJ = 0;
            for (SchmeBean.DataEntity.CfgdArrayEntity xx : mGetAllDataList) {
              if ("60".equals(xx.getFeeTypCd())) {        //预付款比例
                mPrePctBZJ = MathUtil.stringToDouble(xx.getFeePct());
              }
              if ("59".equals(xx.getFeeTypCd())) {        //融资金额比例
                mFinPctBZJ = MathUtil.stringToDouble(xx.getFeePct());
              }
            }
            // Example: equipment 80000, type-60 at 20 and type-59 at 30 give round(80000 × 0.8 ×
            // 0.3) = 19200.
            double FeeAmt = MathUtil.round((mTotLsItmAmt * (1 - mPrePctBZJ / 100) * mFinPctBZJ / 100));
            cfg.setFixedAmt(FeeAmt + "");
            cfg.setFeeAmt(FeeAmt + "");
          }
        }
      }
    }
    // One rebind after all rows are updated; setData writes the field text before any watcher is
    // attached, so the rebind does not restart the timer.
    notifyDataSetChanged();
  }


  /**
   * Supplies the inputs as they stand when called: the contract and equipment amounts as strings
   * parsed with MathUtil.stringToDouble, and the extra fee list. Because these are read at each
   * calculation, upstream changes take effect at the next edit or refresh.
   */
  public interface ICfgGetFee {

    /**
     * Contract amount; the percentage base for base code 1 and for the default formulas.
     */
    String getContAmt();

    /**
     * Equipment amount; the base for code 3 and the starting term of the SQ, ZXF and BZJ bases.
     */
    String getTotLsItmAmt();

    /**
     * Read into mContFeeDetailList on every bind; its matches override those in the adapter list.
     */
    List<SchmeBean.DataEntity.CfgdArrayEntity> getDicList();
  }


}
