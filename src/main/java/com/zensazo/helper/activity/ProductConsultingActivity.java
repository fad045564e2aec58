/*
 * Shows a list of product consulting entries built from four parallel string-array resources, and
 * lets the user dial an entry's contact number. initView creates the adapter, fills it through
 * getDataList, and then registers the item click handler. A click goes to tellPhone. If the number
 * holds several "/"-separated numbers, tellPhone offers them in an action sheet. Every chosen
 * number ends in makeTell, whose confirmation dialog opens the phone dialer.
 */
package com.zensazo.helper.activity;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.Toast;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.ios.ActionSheetDialog;
import com.example.admin.frameworks.ios.AlertDialog;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.helper.usedcar.base.BaseRVActivity;
import com.zensazo.helper.adapter.ProductConsultingAdapter;
import com.zensazo.helper.bean.ProductConsultingBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 产品咨询
 */

public class ProductConsultingActivity extends BaseRVActivity {

    /**
     * Static entry point that starts this screen from any Context without extras.
     */
    public static void goToProductConsultingActivity(Context context) {
        Intent intent = new Intent(context, ProductConsultingActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_product_consulting;
    }

    @Override
    public void initToolBar() {
        // The centred title reads "产品咨询"; the left back icon closes the activity.
        mCommonToolbar.setCenterTitle("产品咨询");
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
    public void initData() {

    }

    @Override
    public void initView() {
        // The adapter must be created first, because getDataList adds rows to mAdapter and the
        // next lines cast it to ProductConsultingAdapter.
        initAdapter(ProductConsultingAdapter.class, false, false);
        getDataList();
        ((ProductConsultingAdapter) mAdapter).setOnItemViewClick(new ProductConsultingAdapter.OnItemViewClick() {
            @Override
            public void onItemClicked(ProductConsultingBean productConsultingBean) {
                // A null bean or an empty phone string shows the "暂无电话" toast instead of starting
                // a call.
                if (productConsultingBean != null && !"".equals(productConsultingBean.getContactPhone())) {
                    tellPhone(productConsultingBean.getContactPhone());
                } else {
                    Toast toast = Toast.makeText(mActivity,"暂无电话",Toast.LENGTH_LONG);
                    toast.show();
                    // After the toast is shown, it is also passed to VdsAgent when
                    // VdsAgent.isRightClass matches Toast.
                    if (VdsAgent.isRightClass("android/widget/Toast", "show", "()V", "android/widget/Toast")) {
                        VdsAgent.showToast(toast);
                    }
                }
            }
        });
    }

    @Override
    public void onItemClick(int position) {

    }

    /**
     * A string containing "/" is split into one action-sheet row per part; for example, "111/222"
     * gives rows "111" and "222". Any other string goes straight to the confirmation dialog.
     */
    private void tellPhone(String tel) {
        if (tel.contains("/")) {
            final String[] split = tel.split("/");
            ActionSheetDialog dialog = new ActionSheetDialog(mActivity, true).builder().setCancelable(true).setCanceledOnTouchOutside(true);
            boolean shown = false;
            for (int i = 0; i < split.length; i++) {
                // Copied into a final local so that each row's listener captures its own number,
                // not the loop index.
                final String s = split[i];
                dialog.addSheetItem(split[i], ActionSheetDialog.SheetItemColor.TextGray, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int position) {
                        //点击电话
                        makeTell(s);
                    }
                });
            }
            dialog.show();
            // Once the sheet is visible, at most one VdsAgent report is made. The checks run in
            // the order Dialog, Toast, TimePickerDialog, PopupMenu, and the shown flag skips the
            // remaining checks after the first match.
            if (VdsAgent.isRightClass("com/example/admin/frameworks/ios/ActionSheetDialog", "show", "()V",
                    "android/app/Dialog")) {
                VdsAgent.showDialog((Dialog) (Object) dialog);
                shown = true;
            }
            if (!shown && VdsAgent.isRightClass("com/example/admin/frameworks/ios/ActionSheetDialog", "show", "()V",
                    "android/widget/Toast")) {
                VdsAgent.showToast((Toast) (Object) dialog);
                shown = true;
            }
            if (!shown && VdsAgent.isRightClass("com/example/admin/frameworks/ios/ActionSheetDialog", "show", "()V",
                    "android/app/TimePickerDialog")) {
                VdsAgent.showDialog((TimePickerDialog) (Object) dialog);
                shown = true;
            }
            if (!shown && VdsAgent.isRightClass("com/example/admin/frameworks/ios/ActionSheetDialog", "show", "()V",
                    "android/widget/PopupMenu")) {
                VdsAgent.showPopupMenu((PopupMenu) (Object) dialog);
            }
        }else {
            // A single number skips the sheet and asks for confirmation directly.
            makeTell(tel);
        }
    }

    /**
     * 拨打电话
     */
    private void makeTell(final String tell) {
        //拨打电话
        AlertDialog dialog = new AlertDialog(mActivity).builder();
        // The title asks "拨打电话？" and the message shows the number to be dialled.
        dialog.setTitle("拨打电话？");
        dialog.setMsg(tell);
        dialog.setPositiveButton("确认", new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // ACTION_DIAL only opens the dialer with the number filled in from the "tel:" URI;
                // the user still has to press call there.
                Intent intent = new Intent(
                        Intent.ACTION_DIAL, Uri.parse("tel:" + tell));
                // FLAG_ACTIVITY_NEW_TASK opens the dialer in its own task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
        dialog.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                // The cancel button only reports the click to VdsAgent and has no action of its
                // own.
                VdsAgent.onClick(this, v);
            }
        });
        dialog.show();
        boolean shown = false;
        // This uses the same single-report chain as the action sheet in tellPhone, keyed on the
        // AlertDialog class name.
        if (VdsAgent.isRightClass("com/example/admin/frameworks/ios/AlertDialog", "show", "()V", "android/app/Dialog")) {
            VdsAgent.showDialog((Dialog) (Object) dialog);
            shown = true;
        }
        if (!shown && VdsAgent.isRightClass("com/example/admin/frameworks/ios/AlertDialog", "show", "()V",
                "android/widget/Toast")) {
            VdsAgent.showToast((Toast) (Object) dialog);
            shown = true;
        }
        if (!shown && VdsAgent.isRightClass("com/example/admin/frameworks/ios/AlertDialog", "show", "()V",
                "android/app/TimePickerDialog")) {
            VdsAgent.showDialog((TimePickerDialog) (Object) dialog);
            shown = true;
        }
        if (!shown && VdsAgent.isRightClass("com/example/admin/frameworks/ios/AlertDialog", "show", "()V",
                "android/widget/PopupMenu")) {
            VdsAgent.showPopupMenu((PopupMenu) (Object) dialog);
        }
    }

    private void getDataList() {
        List<ProductConsultingBean> list = new ArrayList<>();

        String[] strTitle = getResources().getStringArray(R.array.ProductConsulting_Title);
        String[] strContact = getResources().getStringArray(R.array.ProductConsulting_Contact);
        String[] strTime = getResources().getStringArray(R.array.ProductConsulting_Time);
        String[] strPhone = getResources().getStringArray(R.array.ProductConsulting_Phone);
        // The title array sets the row count, and the other three arrays are read at the same
        // index i. Each of them therefore needs at least as many entries as the title array.
        for (int i = 0; i < strTitle.length; i++) {
            //过滤无效数据
            if (!"".equals(strTitle[i]) && !"".equals(strContact[i]) && !"".equals(strContact[i]) && !"".equals(strTime[i])) {
                ProductConsultingBean bean = new ProductConsultingBean();
                bean.setTitle(strTitle[i]);
                bean.setContact(strContact[i]);
                bean.setTime(strTime[i]);
                bean.setContactPhone(strPhone[i]);
                list.add(bean);
            }
        }

        // The filtered rows are added in one call after the whole loop finishes.
        mAdapter.addAll(list);
    }
}
