/*
 * Gives fragments the same loading dialog and permission setup as BaseActivity, bound to the host
 * activity in onAttach. Until the fragment is attached, mActivity, rxPermissions and
 * progressDialogUtils are null. onDestroyView closes both indicators. Unlike in BaseActivity,
 * dismissProgressDialog here closes only the CustomProgressDialog, while dismissDialog closes
 * both.
 */
package com.example.admin.frameworks.base;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Toast;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.utils.CustomProgressDialog;
import com.utils.ProgressDialogUtils;
import com.utils.rxpermission.RxPermissions;

/**
 * Fragment 基类：所在页面、加载框、权限申请
 */
public class BaseFragment extends Fragment {

    protected Activity mActivity;
    protected RxPermissions rxPermissions;

    protected CustomProgressDialog progressDialog;
    private ProgressDialogUtils progressDialogUtils;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity at attach time; the permission and dialog helpers below are tied to it
        // instead of to the fragment.
        mActivity = getActivity();
        rxPermissions = new RxPermissions(mActivity);
        progressDialogUtils = new ProgressDialogUtils(mActivity);
    }

    @Override
    public void onDestroyView() {
        // The view is torn down before the fragment itself, so dialogs shown for this screen are
        // closed at this point.
        dismissProgressDialog();
        progressDialogUtils.dismissDialog();
        super.onDestroyView();
    }

    /** view.findViewById 的简写 */
    protected View f(int id, View view) {
        // Searches only the given view, so pass the root view inflated in onCreateView.
        return view.findViewById(id);
    }

    /**
     * 显示加载框（不可取消，请求结束时 dismissProgressDialog 关闭）
     */
    public void showLoadingProgressDialog(Context cxt, String content) {
        try {
            // While a dialog exists, repeat calls do nothing; exceptions are printed and not
            // rethrown.
            if (progressDialog == null) {
                progressDialog = new CustomProgressDialog(cxt, content, R.drawable.frame);
                progressDialog.setCancelable(false);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showLoadingProgressDialog(Context cxt) {
        showLoadingProgressDialog(cxt, "正在加载...");
    }

    public void showLoadingProgressDialog(String content) {
        // Uses the host activity as the context, which is null before onAttach.
        showLoadingProgressDialog(mActivity, content);
    }

    public void showLoadingProgressDialog() {
        showLoadingProgressDialog(mActivity);
    }

    public void dismissProgressDialog() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            // Cleared even when not showing, so the next show call builds a new dialog.
            progressDialog = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** 网络请求开始时的加载框 */
    public void showDialog() {
        progressDialogUtils.showDialog();
    }

    public void dismissDialog() {
        // Closes the helper's dialog first, then the CustomProgressDialog.
        progressDialogUtils.dismissDialog();
        dismissProgressDialog();
    }

    protected void Toast(String msg) {
        Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();
    }
}
