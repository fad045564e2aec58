/*
 * Renders car-loan order rows and the actions available on each order. setData fills in the
 * customer name, car description, loan amount and term, and a status label colored by its numeric
 * code. It then rebuilds a flexbox of buttons chosen by comparing the status with ProjectType
 * values, plus one button per workflow branch in dbTaskInfo. A branch button opens
 * showRecommitDialog, whose confirm button calls changeFlow to post the branch to
 * ConfigNew.RECOMMITFLOW; a successful reply triggers onRefreshDataListener. That listener must be
 * registered before a branch is confirmed, because the success path calls it without a null check.
 */
package com.helper.loan_by_car.adapter;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.example.admin.frameworks.ios.AlertDialog;
import com.example.admin.frameworks.utils.Util;
import com.google.android.flexbox.FlexboxLayout;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.helper.loan_by_car.activity.GPSActivity;
import com.helper.loan_by_car.activity.LoanInfoActivity;
import com.helper.loan_by_car.activity.ProjectDetailActivity;
import com.helper.loan_by_car.bean.CarDetailBean;
import com.helper.loan_by_car.bean.FlowBtnBean;
import com.helper.loan_by_car.bean.FlowResBean;
import com.helper.loan_by_car.bean.LoanByCarProjectResponseBean;
import com.helper.loan_by_car.bean.LoanByCarTrasBean;
import com.helper.loan_by_car.bean.LoanMoneyAndTimeBean;
import com.helper.loan_by_car.enum_data.ProjectType;
import com.helper.loan_by_car.utils.DensityUtil;
import com.helper.loan_by_car.utils.IntentUtils;
import com.helper.loan_by_car.view.MyFlowBtn;
import com.zensazo.helper.ConfigNew;
import com.zensazo.helper.utils.ToastUtils;
import com.zensazo.helper.utils.Utils;
import com.views.recyclerview.adapter.BaseViewHolder;
import com.views.recyclerview.adapter.RecyclerArrayAdapter;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

public class LoanByCarAdapter extends RecyclerArrayAdapter<LoanByCarProjectResponseBean> {

    public LoanByCarAdapter(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Needed to build buttons and dialogs, read resources and start activities from inside the
     * holder.
     */
    private Context context;

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new LoanByCarHolder(parent);
    }

    public class LoanByCarHolder extends BaseViewHolder<LoanByCarProjectResponseBean> {
        private TextView tvName;
        private TextView tvOrderStatus;
        private TextView tvCarName;
        private TextView tvLoanMoneyContent;
        private TextView tvTimeContent;
        private RelativeLayout rlItem;
        private LinearLayout llBtns;
        private FlexboxLayout flexboxLayout;

        public LoanByCarHolder(ViewGroup parent) {
            super(parent, R.layout.item_loan_by_car);
            tvName = $(R.id.tvName);
            tvOrderStatus = $(R.id.tvOrderStatus);
            tvCarName = $(R.id.tvCarName);
            tvLoanMoneyContent = $(R.id.tvLoanMoneyContent);
            tvTimeContent = $(R.id.tvTimeContent);
            rlItem = $(R.id.rlItem);
            llBtns = $(R.id.llBtns);
            flexboxLayout = $(R.id.flexBox);
        }

        /**
         * Held on the holder, not inside setData; it is reset on each bind, so a row without
         * odrPrdBscInfoVO shows no price.
         */
        private String aboutPrice;

        @Override
        public void setData(final LoanByCarProjectResponseBean item, final int position) {
            super.setData(item, position);
            //车贷项目跳转传递的实体类
            final LoanByCarTrasBean bean=new LoanByCarTrasBean();
            bean.id=item.id;
            bean.pNo=item.pNo;
            bean.pInstId=item.pInstId;
            bean.status=item.odrStsCd;
            tvName.setText(item.cstNm);
            final CarDetailBean odrPrdBscInfoVO = item.odrPrdBscInfoVO;
            // The car description is brand, series and type separated by single spaces. Without
            // product info the line is cleared, because the holder may still show text from
            // another row.
            if (odrPrdBscInfoVO != null) {
                StringBuffer carDetail = new StringBuffer();
                carDetail.append(odrPrdBscInfoVO.brCd).append(" ");
                carDetail.append(odrPrdBscInfoVO.prdSeries).append(" ");
                carDetail.append(odrPrdBscInfoVO.prdTyp);
                tvCarName.setText(carDetail.toString());
                aboutPrice = odrPrdBscInfoVO.prdAmtD;
            } else {
                tvCarName.setText("");
                aboutPrice = null;
            }
            LoanMoneyAndTimeBean odrQuatPrpsVO2 = item.odrQuatPrpsVO;
            StringBuffer buffer = new StringBuffer();
            if (odrQuatPrpsVO2 != null) {
                // Term example: lsPd "36" with unit name "月" gives "36个月", while a unit name
                // without "月" is appended as it is.
                StringBuilder timeBuilder = new StringBuilder();
                timeBuilder.append(odrQuatPrpsVO2.lsPd);
                if (!TextUtils.isEmpty(odrQuatPrpsVO2.lsPdUntCdNm)) {
                    if (odrQuatPrpsVO2.lsPdUntCdNm.contains("月")) {
                        timeBuilder.append("个");
                    }
                }
                timeBuilder.append(odrQuatPrpsVO2.lsPdUntCdNm);
                tvTimeContent.setText(timeBuilder.toString());
                // Amount example: contAmtD "100000" with aboutPrice "150000" shows
                // "100000元/150000元", and with no price it shows "100000元". aboutPrice must already
                // be set by the block above.
                buffer.append(odrQuatPrpsVO2.contAmtD);
                buffer.append("元");
                if (!TextUtils.isEmpty(aboutPrice)) {
                    buffer.append("/");
                    buffer.append(aboutPrice);
                    buffer.append("元");

                }
                tvLoanMoneyContent.setText(buffer.toString());
            } else {
                tvTimeContent.setText("");
                tvLoanMoneyContent.setText("");
            }
            final String status = item.odrStsCd;
            tvOrderStatus.setText(item.odrStsCdNm);
            // Status codes are parsed as integers: below 13 the label gets the fixed color, and 13
            // or above gets text_color_first. For example, "7" takes the fixed color and "13" the
            // resource color. A non-numeric code throws, is caught, and leaves the color from the
            // previous bind.
            if (!TextUtils.isEmpty(status)) {
                try {
                    int statusCode = Integer.parseInt(status);
                    if (statusCode < 13) {
                        tvOrderStatus.setTextColor(Color.parseColor("#FFF4A100"));
                    } else {
                        tvOrderStatus.setTextColor(context.getResources().getColor(R.color.text_color_first));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Every button, fixed or workflow, shares these parameters: 70 by 30 dp, with 16 dp
            // top and left margins.
            int width = DensityUtil.dp2px(70);
            int height = DensityUtil.dp2px(30);
            FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(width, height);
            layoutParams.topMargin = DensityUtil.dp2px(16);
            layoutParams.leftMargin = DensityUtil.dp2px(16);

            // All four fixed buttons are created on every bind, but only those added below for the
            // current status appear.
            final MyFlowBtn btnContactCustomer = new MyFlowBtn(context);
            btnContactCustomer.setText("联系客户");
            btnContactCustomer.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // Dials the customer mobile number stored on this row.
                    IntentUtils.dialPhone(context, item.cstMp);
                }
            });
            final MyFlowBtn btnEditData = new MyFlowBtn(context);
            btnEditData.setText("编辑资料");
            btnEditData.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // Opens the project detail with mode 1, whereas the row click uses mode 0;
                    // both pass the same transfer bean.
                    ProjectDetailActivity.startSelf(context,1,bean);
                }
            });
            final MyFlowBtn btnUploadGPS = new MyFlowBtn(context);
            btnUploadGPS.setText("上传GPS");
            btnUploadGPS.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // The GPS screen needs the product info id, so the tap does nothing when the
                    // row has no product info.
                    if (item.odrPrdBscInfoVO != null) {
                        GPSActivity.startSelf(context, 1, item.odrPrdBscInfoVO.id);
                    }
                }
            });
            final MyFlowBtn btnMortgageOperate = new MyFlowBtn(context);
            btnMortgageOperate.setText("抵押操作");
            btnMortgageOperate.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // Passes the whole response bean rather than the transfer bean.
                    LoanInfoActivity.startSelf(context,1,item);
                }
            });
            // Clears the buttons left from the row this holder showed before; without this, a
            // reused holder would keep adding buttons.
            flexboxLayout.removeAllViews();
            // Each status adds its own fixed buttons in this order: Seven adds contact and edit;
            // Eight and Ten add GPS and mortgage; Nine adds edit, GPS and mortgage; Eleven adds
            // GPS only. Twelve, Thirteen and Fourteen hide the button bar, and a status matching
            // none of these leaves the bar's visibility unchanged.
            if (TextUtils.equals(ProjectType.Seven.getStatus(), status)) {
                llBtns.setVisibility(View.VISIBLE);
                flexboxLayout.addView(btnContactCustomer, layoutParams);
                flexboxLayout.addView(btnEditData, layoutParams);
            } else if (TextUtils.equals(ProjectType.Eight.getStatus(), status)) {
                llBtns.setVisibility(View.VISIBLE);
                flexboxLayout.addView(btnUploadGPS, layoutParams);
                flexboxLayout.addView(btnMortgageOperate, layoutParams);
            } else if (TextUtils.equals(ProjectType.Nine.getStatus(), status)) {
                llBtns.setVisibility(View.VISIBLE);
                flexboxLayout.addView(btnEditData, layoutParams);
                flexboxLayout.addView(btnUploadGPS, layoutParams);
                flexboxLayout.addView(btnMortgageOperate, layoutParams);
            } else if (TextUtils.equals(ProjectType.Fourteen.getStatus(), status)) {
                llBtns.setVisibility(View.GONE);
            } else if (TextUtils.equals(ProjectType.Ten.getStatus(), status)) {
                llBtns.setVisibility(View.VISIBLE);
                flexboxLayout.addView(btnUploadGPS, layoutParams);
                flexboxLayout.addView(btnMortgageOperate, layoutParams);

            } else if (TextUtils.equals(ProjectType.Eleven.getStatus(), status)) {
                llBtns.setVisibility(View.VISIBLE);
                flexboxLayout.addView(btnUploadGPS, layoutParams);
            } else if (TextUtils.equals(ProjectType.Twelve.getStatus(), status)) {
                llBtns.setVisibility(View.GONE);
            } else if (TextUtils.equals(ProjectType.Thirteen.getStatus(), status)) {
                llBtns.setVisibility(View.GONE);
            }
            // Workflow branch buttons follow the fixed ones. Each carries the shared task info and
            // its own branch key and name, so the dialog and the request can read everything from
            // the button alone.
            final FlowResBean dbTaskInfo = item.dbTaskInfo;
            if (dbTaskInfo != null) {
                List<FlowBtnBean> flowBranch = dbTaskInfo.flowBranch;
                if (flowBranch != null && flowBranch.size() > 0) {
                    for (FlowBtnBean flowBtnBean : flowBranch) {
                        final MyFlowBtn myFlowBtn = new MyFlowBtn(context);
                        myFlowBtn.flowResBean = dbTaskInfo;
                        myFlowBtn.branchKey = flowBtnBean.branchKey;
                        myFlowBtn.branchName = flowBtnBean.branchName;
                        myFlowBtn.setText(flowBtnBean.branchName);

                        myFlowBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            @Instrumented
                            public void onClick(View v) {
                                VdsAgent.onClick(this, v);
                                showRecommitDialog(myFlowBtn);
                            }
                        });
                        flexboxLayout.addView(myFlowBtn, layoutParams);
                    }
                }
            }
            // Tapping anywhere on the row opens the project detail in mode 0.
            rlItem.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    ProjectDetailActivity.startSelf(context, 0,bean);
                }
            });
        }

        /**
         * Shows a confirmation dialog naming the branch; only the confirm button leads to
         * changeFlow, and cancel only reports the click to the analytics agent.
         */
        private void showRecommitDialog(final MyFlowBtn myFlowBtn) {
            AlertDialog alertDialog = new AlertDialog(context).builder();
            alertDialog.setTitle("提示");
            alertDialog.setMsg("确认" + myFlowBtn.branchName + "该项目？");
            alertDialog.setPositiveButton("确认", new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    changeFlow(myFlowBtn);
                }
            });
            alertDialog.setNegativeButton("取消", new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                }
            });
            alertDialog.show();
            // report the dialog display to the analytics agent by its runtime type
            boolean handled = false;
            // At most one of these checks reports, because each later check is skipped once
            // handled is set.
            if (VdsAgent.isRightClass("com/example/admin/frameworks/ios/AlertDialog", "show", "()V",
                    "android/app/Dialog")) {
                VdsAgent.showDialog((Dialog) (Object) alertDialog);
                handled = true;
            }
            if (!handled && VdsAgent.isRightClass("com/example/admin/frameworks/ios/AlertDialog", "show", "()V",
                    "android/widget/Toast")) {
                VdsAgent.showToast((Toast) (Object) alertDialog);
                handled = true;
            }
            if (!handled && VdsAgent.isRightClass("com/example/admin/frameworks/ios/AlertDialog", "show", "()V",
                    "android/app/TimePickerDialog")) {
                VdsAgent.showDialog((TimePickerDialog) (Object) alertDialog);
                handled = true;
            }
            if (!handled && VdsAgent.isRightClass("com/example/admin/frameworks/ios/AlertDialog", "show", "()V",
                    "android/widget/PopupMenu")) {
                VdsAgent.showPopupMenu((PopupMenu) (Object) alertDialog);
            }
        }

        /**
         * Sends the workflow transition as form parameters: the task fields from the button's
         * FlowResBean plus its branch key and name. The stored employee's token and code and the
         * app version code go in as headers.
         */
        private void changeFlow(final MyFlowBtn myFlowBtn) {
            FlowResBean flowResBean = myFlowBtn.flowResBean;
            EmployeeBean employeeBean = Utils.getEmployee(context);
            OkHttpUtils.post().url(ConfigNew.RECOMMITFLOW)
                    .addParams("businessKey", flowResBean.businessKey)
                    .addParams("procDefId", flowResBean.procDefId)
                    .addParams("procDefKey", flowResBean.procDefKey)
                    .addParams("procInstId", flowResBean.procInstId)
                    .addParams("taskDefKey", flowResBean.taskDefKey)
                    .addParams("taskId", flowResBean.taskId)
                    .addParams("branchKey", myFlowBtn.branchKey)
                    .addParams("branchName", myFlowBtn.branchName)
                    .addParams("businessType", flowResBean.businessType)
                    .addParams("businessBean", flowResBean.businessBean)
                    .addHeader("TOKEN", employeeBean.getTOKEN())
                    .addHeader("VER_ID", Util.getVersioncode(context))
                    .addHeader("EMPLOYEE_CODE", employeeBean.getEMPLOYEE_CODE())
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e) {
                    e.printStackTrace();
                    ToastUtils.showSingleToast("请求超时");
                }

                @Override
                public void onResponse(String response) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // getString throws when success or info is missing, and a body that is not
                        // JSON fails at parsing. Both cases land in the catch, which toasts the
                        // exception message.
                        String success = jsonObject.getString("success");
                        String info = jsonObject.getString("info");
                        // Only success "1" counts; the list is then reloaded through mListener so
                        // the row shows its new status and branches. Any other value shows the
                        // server's info text instead.
                        if ("1".equals(success)) {
                            ToastUtils.showSingleToast(myFlowBtn.branchName + "成功");
                            mListener.onRefresh();
                        } else {
                            ToastUtils.showToast(info);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.showToast(e.getMessage());
                    }
                }
            });
        }

    }

    /**
     * Implemented by the screen that owns the list, to reload the data after a branch has been
     * submitted successfully.
     */
    public interface onRefreshDataListener {
        void onRefresh();
    }

    private onRefreshDataListener mListener;

    public void setOnRefreshDataListener(onRefreshDataListener listener) {
        mListener = listener;
    }
}
