/*
 * PopupWindow that lists payee bank accounts under a title bar. The constructor inflates the popup
 * layout, sets the title text, uses full width and half the display height, and makes the window
 * focusable with an animation and a transparent background. It dims the host activity by setting
 * its window alpha to 0.5 and restores 1 on dismiss. The back arrow dismisses the popup. Rows come
 * from PayRequestPopupViewAdapter, and taps go to the caller's listener; the caller still has to
 * show the popup.
 */
package com.telbelix.zensazo.modules.payrequest;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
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
import com.telbelix.zensazo.modules.payrequest.bean.PayeeListBean;

import java.util.List;

public class PayRequestPopupView extends PopupWindow {

    /**
     * The constructor assigns only mIvTitlebarLeft and mTvTitlebarTitle itself; the other
     * annotated fields stay null unless ButterKnife injection is run on this object.
     */
    @InjectView(R.id.iv_titlebar_left)
    ImageView mIvTitlebarLeft;
    @InjectView(R.id.tv_titlebar_left)
    TextView mTvTitlebarLeft;
    @InjectView(R.id.tv_titlebar_title)
    TextView mTvTitlebarTitle;
    @InjectView(R.id.iv_titlebar_right)
    ImageView mIvTitlebarRight;
    @InjectView(R.id.edt_titlebar)
    EditText mEdtTitlebar;
    @InjectView(R.id.btn_titlebar)
    Button mBtnTitlebar;
    @InjectView(R.id.rl_titlebar_search)
    RelativeLayout mRlTitlebarSearch;
    @InjectView(R.id.tv_titlebar_right)
    TextView mTvTitlebarRight;

    /**
     * mContent must be a live Activity, since its inflater and window size the popup and are
     * dimmed.
     */
    public PayRequestPopupView(final Activity mContent, List<PayeeListBean
            .DataBean> mPopupDate, CharSequence text, AdapterView
                                       .OnItemClickListener mOnItemClickListener) {

        LayoutInflater inflater = (LayoutInflater) mContent.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // 引入窗口配置文件
        View view = inflater.inflate(R.layout.popup_splnm_zh, null);

        ListView listView = (ListView) view.findViewById(R.id.cp_lv_spl_zh);
        mIvTitlebarLeft = (ImageView) view.findViewById(R.id.iv_titlebar_left);
        //1.设置自定义的view
        mIvTitlebarLeft.setBackgroundResource(R.drawable.titlebar_back);
        mTvTitlebarTitle = (TextView) view.findViewById(R.id.tv_titlebar_title);
        mTvTitlebarTitle.setText(text);
        //2.设置view
        this.setContentView(view);
        //3.设置宽高属性
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // Height is half the display height in pixels, for example 1920 / 2 = 960; integer
        // division drops any odd pixel.
        this.setHeight(mContent.getWindowManager().getDefaultDisplay().getHeight() / 2);
        //4.设置焦点（内部的控件才可以获取到焦点）
        this.setFocusable(true);
        //5.设置动画
        this.setAnimationStyle(R.style.Animation);
        //6.设置背景
        this.setBackgroundDrawable(new ColorDrawable(0));

        // The host is dimmed as soon as the popup is built, not when it is shown. The dismiss
        // listener is the only place alpha returns to 1, so every close path, including the back
        // arrow, restores it.
        backgroundAlpha(mContent, 0.5f);//0.0-1.0
        this.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(mContent, 1f);
            }
        });

        mIvTitlebarLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        listView.setAdapter(new PayRequestPopupViewAdapter(mContent, mPopupDate));
        // The caller's listener receives item taps; the popup does not dismiss itself on a tap, so
        // the listener must call dismiss() to close it and undo the dimming.
        listView.setOnItemClickListener(mOnItemClickListener);
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    public void backgroundAlpha(Activity mContent, float bgAlpha) {
        // Changes the host activity's window, not the popup's. FLAG_DIM_BEHIND is added on every
        // call, including the restore to 1, and is never cleared here.
        WindowManager.LayoutParams lp = mContent.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        mContent.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        mContent.getWindow().setAttributes(lp);
    }
}
