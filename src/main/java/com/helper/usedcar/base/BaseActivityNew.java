/*
 * Builds each screen as a vertical stack: the shared toolbar on top, and the inflated layout below
 * it taking all the remaining height. onCreate keeps a fixed order: build the views, inject, then
 * the three init hooks. Injected views and mCommonToolbar are therefore ready in all of those
 * hooks. One loading dialog is created lazily, reused, and dismissed on destroy.
 */
package com.helper.usedcar.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.helper.usedcar.view.CommonToolbar;

/**
 * Base of the newer screens: the common toolbar above the screen's own layout, views bound with
 * ButterKnife, then initToolBar, initView and initData in that order.
 */
public abstract class BaseActivityNew extends AppCompatActivity {

    /** The screen's name, for its log lines. */
    protected final String TAG = getClass().getSimpleName();
    protected Activity mActivity;
    protected CommonToolbar mCommonToolbar;
    private ProgressDialog mDialog;

    public abstract int getLayoutId();

    public abstract void initToolBar();

    public abstract void initView();

    public abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        mCommonToolbar = new CommonToolbar(this);
        root.addView(mCommonToolbar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // The params given here replace the layout root's own size: height 0 with weight 1 fills
        // whatever the toolbar leaves.
        root.addView(LayoutInflater.from(this).inflate(getLayoutId(), root, false),
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        // Must come after setContentView, because binding looks views up in the content just set.
        ButterKnife.inject(this);
        initToolBar();
        initView();
        initData();
    }

    public void showDialog() {
        showDialog("加载中...");
    }

    /**
     * The loading dialog with the given text (for example "识别中").
     */
    public void showDialog(String message) {
        // Showing a dialog on a finishing activity can fail with a window error, so it is skipped.
        if (isFinishing()) {
            return;
        }
        // A call while the dialog is already showing only changes its text.
        if (mDialog == null) {
            mDialog = new ProgressDialog(this);
            mDialog.setCancelable(true);
        }
        mDialog.setMessage(message);
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    public void dismissDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissed before the window goes away, so the dialog does not outlive the activity.
        dismissDialog();
        super.onDestroy();
    }
}
