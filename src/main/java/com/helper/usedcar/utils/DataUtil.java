/*
 * Static helpers for data screens: one shared loading dialog, a POST request for dropdown menu
 * data, and fixed key/value lists for a few dictionary fields. getDownMenuData shows the dialog
 * and parses the response. On success it passes the items to the single static OnDataLoadFinished
 * listener. Every handled response or error dismisses the dialog, and dismissing discards it so
 * the next show builds a new one.
 */
package com.helper.usedcar.utils;

import android.app.Activity;
import android.content.Context;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.example.admin.frameworks.utils.CustomProgressDialog;
import com.example.admin.frameworks.utils.Util;
import com.google.gson.Gson;
import com.helper.usedcar.bean.CheckBean;
import com.zensazo.helper.ConfigNew;
import com.zensazo.helper.bean.DictionaryBean;
import com.zensazo.helper.utils.ToastUtils;
import com.zensazo.helper.utils.Utils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class DataUtil {
    /**
     * Built with the context passed on first creation. dismissDialog nulls it, so a later show
     * binds a fresh dialog to the new context.
     */
    private static CustomProgressDialog dialog;
    /**
     * Only one listener at a time. Setting a new one replaces the previous one for every later
     * menu request.
     */
    private static OnDataLoadFinished onDataLoadFinished;

    /**
     * Creates the dialog once with the "加载中..." text. It cannot be cancelled by back press or
     * outside touch, so only dismissDialog closes it.
     */
    public static CustomProgressDialog getDialog(Context context) {
        if (dialog == null) {
            dialog = new CustomProgressDialog(context, "加载中...", R.drawable.frame);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
        }
        return dialog;
    }

    /**
     * Shows only when not already showing, so overlapping requests do not stack show calls.
     */
    public static void showDialog(Context context) {
        if (null == dialog)
            dialog = getDialog(context);
        if (!dialog.isShowing())
            dialog.show();
    }

    public static void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    public OnDataLoadFinished getOnDataLoadFinished() {
        return onDataLoadFinished;
    }

    public static void setOnDataLoadFinished(OnDataLoadFinished onDataLoadFinished) {
        DataUtil.onDataLoadFinished = onDataLoadFinished;
    }

    /**
     * Posts codeGrpCd with flag=1, using the logged-in employee's TOKEN and EMPLOYEE_CODE plus the
     * version code as headers. The id is not sent. It is handed back unchanged to the listener so
     * the caller can tell which field asked.
     */
    public static void getDownMenuData(final Context context, String codegrp, final String id) {
        EmployeeBean employeeBean = Utils.getEmployee(context);
        showDialog(context);
        final List<CheckBean.DataBean> list = new ArrayList<>();
        StringCallback callback = new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                ToastUtils.showSingleToast(R.string.text_serverErr);
                dismissDialog();
            }

            @Override
            public void onResponse(String response) {
                // A null parse result, which Gson returns for an empty body, just closes the
                // dialog without notifying anyone.
                CheckBean bean = new Gson().fromJson(response, CheckBean.class);
                if (bean == null) {
                    dismissDialog();
                    return;
                }
                // Code 1 delivers data. Code 9 shows a hint dialog and needs the context to be an
                // Activity. Code 10 hands the raw response to forceUpdate. Any other code toasts
                // the server's info text.
                switch (bean.getSuccess()) {
                    case 1:
                        // The list is cleared and refilled, so a response with null data reaches
                        // the listener as an empty list.
                        list.clear();
                        if (bean != null && bean.getData() != null) {
                            list.addAll(bean.getData());
                        }
                        if (onDataLoadFinished != null) {
                            onDataLoadFinished.onDataLoaede(list, id);
                        }
                        break;
                    case 9:
                        Utils.showDialogHint((Activity) context, bean.getInfo());
                        break;
                    case 10:
                        Utils.forceUpdate(context,response);
                        break;
                    default:
                        ToastUtils.showSingleToast(bean.getInfo());
                        break;
                }
                // Reached after every branch of the switch, so the dialog closes once the response
                // is handled.
                dismissDialog();
            }
        };
        OkHttpUtils
                .post()
                .url(ConfigNew.GET_DOWN_MENU_DATA)
                .addHeader("TOKEN", employeeBean.getTOKEN())
                .addHeader("VER_ID", Util.getVersioncode(context))
                .addHeader("EMPLOYEE_CODE", employeeBean.getEMPLOYEE_CODE())
                .addParams("codeGrpCd", codegrp)
                .addParams("flag", "1")
                .build()
                .execute(callback);
    }

    /**
     * Receives the parsed menu items together with the id given to getDownMenuData.
     */
    public interface OnDataLoadFinished {
        void onDataLoaede(List<CheckBean.DataBean> list, String id);
    }

    /**
     * Each DictionaryBean pairs a key sent to the server with its display text. Here keys 1 and 2
     * map to the two axle types.
     */
    public static List<DictionaryBean> getLightRepeatList() {
        List<DictionaryBean> list = new ArrayList<>();
        list.add(new DictionaryBean("1", "半轴桥"));
        list.add(new DictionaryBean("2", "轮边减速桥"));
        return list;
    }
   // 0无1有
    public static List<DictionaryBean> getDrivingLicenseList() {
        List<DictionaryBean> list = new ArrayList<>();
        list.add(new DictionaryBean("0", "无"));
        list.add(new DictionaryBean("1", "有"));
        return list;
    }
    // 0个人户1公司户
    public static List<DictionaryBean> getCensusRegisterList() {
        List<DictionaryBean> list = new ArrayList<>();
        list.add(new DictionaryBean("0", "个人户"));
        list.add(new DictionaryBean("1", "公司户"));
        return list;
    }
}
