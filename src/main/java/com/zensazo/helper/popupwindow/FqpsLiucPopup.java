/*
 * Shows a half-screen list popup for picking a process to start, over a dimmed activity. The
 * constructor inflates popup_splnm_zh, finds the title bar and list by hand, sizes and styles the
 * window, then dims the host activity through backgroundAlpha. The dismiss listener undoes the
 * dim. Item selection is handed to the caller's OnItemClickListener, and the back icon closes the
 * popup.
 */
package com.zensazo.helper.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.example.admin.frameworks.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zensazo.helper.adapter.PopupListFqLiucAdapter;
import com.zensazo.helper.bean.FqLiucBean;

import java.util.List;

/**
 * 发起审批流程的弹出dialog
 */
public class FqpsLiucPopup extends PopupWindow{
    @InjectView(R.id.iv_titlebar_left)
    ImageView mIvTitlebarLeft;                  //标题栏左边图片
    @InjectView(R.id.tv_titlebar_left)
    TextView mTvTitlebarLeft;                   //左边文字
    @InjectView(R.id.tv_titlebar_title)
    TextView mTvTitlebarTitle;                 //标题
    @InjectView(R.id.edt_titlebar)
    EditText mEdtTitlebar;                      //搜索框
    @InjectView(R.id.btn_titlebar)
    Button mBtnTitlebar;                        //搜索按钮
    @InjectView(R.id.rl_titlebar_search)
    RelativeLayout mRlTitlebarSearch;           //搜索栏布局
    @InjectView(R.id.iv_titlebar_right)
    ImageView mIvTitlebarRight;                //右边图片
    @InjectView(R.id.tv_titlebar_right)
    TextView mTvTitlebarRight;                 //右边文字
    /**
     * List of FqLiucBean rows, filled by PopupListFqLiucAdapter in the constructor.
     */
    @InjectView(R.id.cp_lv_spl_zh)
    ListView mCpLvSplZh;


    public FqpsLiucPopup(final Activity mContent, List<FqLiucBean> list, AdapterView.OnItemClickListener onItemClickListener) {
        // Inflated with a null parent, so the root's layout params are not applied; the window
        // size comes from setWidth and setHeight below.
        final View mView = ((LayoutInflater)mContent.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_splnm_zh, null);
        mCpLvSplZh = (ListView)mView.findViewById(R.id.cp_lv_spl_zh);
        mIvTitlebarLeft=(ImageView)mView.findViewById(R.id.iv_titlebar_left);
        mIvTitlebarLeft.setBackgroundResource(R.drawable.titlebar_back);
        mTvTitlebarTitle=(TextView)mView.findViewById(R.id.tv_titlebar_title);
        mTvTitlebarTitle.setText("选择要发起的流程");
        this.setContentView(mView);
        this.setWidth(ViewGroup.LayoutParams.FILL_PARENT);
        // Height is half the display height in pixels: a 1920 px tall display gives 960.
        this.setHeight((mContent.getWindowManager().getDefaultDisplay().getHeight() / 2));
        this.setFocusable(true);
        this.setAnimationStyle(R.style.Animation);
        // A transparent background drawable, together with setFocusable(true), lets a tap outside
        // the popup or the back key dismiss it.
        this.setBackgroundDrawable(new ColorDrawable(0));
        // Dims the activity as soon as the popup is constructed, not when it is shown; only the
        // dismiss listener below restores alpha 1.0.
        backgroundAlpha(mContent, 0.5F);
        setOnDismissListener(new OnDismissListener() {
            public void onDismiss() {
                FqpsLiucPopup.this.backgroundAlpha(mContent, 1.0F);
            }
        });
        mIvTitlebarLeft.setOnClickListener(new View.OnClickListener(){
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // dismiss() fires the OnDismissListener, so closing through the icon also restores
                // the background.
                FqpsLiucPopup.this.dismiss();
            }
        });
        PopupListFqLiucAdapter adapter = new PopupListFqLiucAdapter(mContent,list);
        mCpLvSplZh.setAdapter(adapter);
        // The popup does not dismiss itself on selection; the caller's listener decides what
        // happens.
        mCpLvSplZh.setOnItemClickListener(onItemClickListener);
    }

    /**
     * Sets the activity window's alpha to f, where 0.5 dims and 1.0 restores, then reapplies the
     * attributes. FLAG_DIM_BEHIND is added on every call and never cleared.
     */
    private void backgroundAlpha(Activity mContent, float f) {
        WindowManager.LayoutParams lp = mContent.getWindow().getAttributes();
        lp.alpha = f;
        mContent.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        mContent.getWindow().setAttributes(lp);
    }
}
