/*
 * Gives every screen the same setup. onCreate stores the activity, a RxPermissions instance and a
 * ProgressDialogUtils helper, so subclasses must call super.onCreate before using them. After
 * setting its layout, a subclass calls initTitleBar to bind the toolbar views, and tapping the
 * left icon then finishes the activity through onClick. Two loading indicators can be open at
 * once, the CustomProgressDialog in progressDialog and the helper's dialog. dismissProgressDialog
 * closes both, and onDestroy closes both before the activity goes away. The startActivity
 * overloads build the Intent and add extras only when a bundle is given.
 */
package com.example.admin.frameworks.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.utils.CustomProgressDialog;
import com.utils.ProgressDialogUtils;
import com.utils.rxpermission.RxPermissions;

/**
 * 所有页面的基类：标题栏、加载框、权限申请、页面跳转
 */
public class BaseActivity extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * Set to this in onCreate, so it is null before onCreate runs.
     */
    protected Activity mActivity;
    protected RxPermissions rxPermissions;

    /** 标题栏，initTitleBar 之后可用（布局里没有的为 null） */
    protected Toolbar titlebar;
    protected ImageView iv_titlebar_left;
    protected ImageView iv_titlebar_right;
    protected TextView tv_titlebar_title;
    protected TextView tv_titlebar_left;
    protected TextView tv_titlebar_left1;
    protected TextView tv_titlebar_right;
    protected EditText edt_titlebar;
    protected RelativeLayout rl_titlebar_search;

    /**
     * Holds at most one dialog at a time; null means none is open, which is what lets repeat show
     * calls be ignored.
     */
    protected CustomProgressDialog progressDialog;
    private ProgressDialogUtils progressDialogUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        rxPermissions = new RxPermissions(this);
        // Created here, so showDialog, hideDialog and dismissProgressDialog throw
        // NullPointerException if they are called before onCreate.
        progressDialogUtils = new ProgressDialogUtils(this);
    }

    @Override
    protected void onDestroy() {
        // Both indicators are closed before super.onDestroy so that neither stays attached to the
        // window of the finishing activity.
        dismissProgressDialog();
        progressDialogUtils.dismissDialog();
        super.onDestroy();
    }

    /**
     * 取得布局中的标题栏控件，左侧返回按钮点击关闭页面
     */
    protected void initTitleBar() {
        // findViewById searches the current content view, so call this only after setContentView;
        // every view the layout lacks is left null and must be checked before use.
        titlebar = (Toolbar) findViewById(R.id.titlebar);
        iv_titlebar_left = (ImageView) findViewById(R.id.iv_titlebar_left);
        iv_titlebar_right = (ImageView) findViewById(R.id.iv_titlebar_right);
        tv_titlebar_title = (TextView) findViewById(R.id.tv_titlebar_title);
        tv_titlebar_left = (TextView) findViewById(R.id.tv_titlebar_left);
        tv_titlebar_left1 = (TextView) findViewById(R.id.tv_titlebar_left1);
        tv_titlebar_right = (TextView) findViewById(R.id.tv_titlebar_right);
        edt_titlebar = (EditText) findViewById(R.id.edt_titlebar);
        rl_titlebar_search = (RelativeLayout) findViewById(R.id.rl_titlebar_search);
        // Only the back icon gets a listener here; other title bar views are left for subclasses
        // to wire.
        if (iv_titlebar_left != null) {
            iv_titlebar_left.setOnClickListener(this);
        }
    }

    /**
     * 标题栏返回图标的左边距
     */
    protected void setLeftImageViewMargins(Context context, ImageView imageView) {
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            // 15 dp is converted to pixels for the current screen; at density 2.0 it becomes 30
            // px. Views whose params have no margins are left unchanged.
            int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15,
                    context.getResources().getDisplayMetrics());
            ((ViewGroup.MarginLayoutParams) params).leftMargin = margin;
            // Setting the params again makes the view lay out with the new margin.
            imageView.setLayoutParams(params);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the back icon is handled, so a subclass that overrides onClick must call super to
        // keep the back action.
        if (v.getId() == R.id.iv_titlebar_left) {
            finish();
        }
    }

    /** 列表项点击，子类按需重写 */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    /** findViewById 的简写 */
    protected View f(int id) {
        return findViewById(id);
    }

    /**
     * 显示加载框（不可取消，请求结束时 dismissProgressDialog 关闭）
     */
    public void showLoadingProgressDialog(Context cxt, String content) {
        try {
            // While a dialog exists, further calls do nothing, even if they pass different text,
            // so the first text stays. Exceptions from creating or showing the dialog are printed
            // and not rethrown.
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
        showLoadingProgressDialog(this, content);
    }

    public void showLoadingProgressDialog() {
        showLoadingProgressDialog(this);
    }

    /** 关闭加载框（showLoadingProgressDialog 与 showDialog 打开的） */
    public void dismissProgressDialog() {
        // Also closes the helper's dialog, so one call ends both indicators.
        progressDialogUtils.dismissDialog();
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            // The field is cleared even when the dialog was not showing, so the next
            // showLoadingProgressDialog builds a new one.
            progressDialog = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** 网络请求开始时的加载框 */
    public void showDialog() {
        // This dialog belongs to ProgressDialogUtils and is separate from progressDialog;
        // hideDialog and dismissProgressDialog act on it.
        progressDialogUtils.showDialog();
    }

    public void hideDialog() {
        progressDialogUtils.hideDialog();
    }

    public void dismissDialog() {
        // Same as dismissProgressDialog, so it also closes both indicators.
        dismissProgressDialog();
    }

    protected void Toast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void startActivity(Class<?> cls) {
        // A null bundle means the activity starts with no extras.
        startActivity(cls, null);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void startActivityForResult(Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // requestCode comes back to this activity's onActivityResult when the started screen
        // finishes.
        startActivityForResult(intent, requestCode);
    }
}
