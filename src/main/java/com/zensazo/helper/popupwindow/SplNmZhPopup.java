/*
 * Shows a half-screen list popup for choosing a dealer's receiving account, dimming the activity
 * behind it. The constructor inflates popup_splnm_zh, looks up the close icon, title and list
 * directly, sizes and styles the window, and lowers the activity's alpha through backgroundAlpha.
 * Dismissal restores the alpha. Row clicks go to the caller's OnItemClickListener, and the close
 * icon dismisses the popup.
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
import com.zensazo.helper.adapter.PopupListSplNmZhAdapter;
import com.zensazo.helper.bean.SplNmZhBean;

import java.util.List;

/**
 * 选择经销商收款账户的弹出dialog
 */
public class SplNmZhPopup extends PopupWindow{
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
     * Account list, filled from SplNmZhBean.DataBean entries by PopupListSplNmZhAdapter.
     */
    @InjectView(R.id.cp_lv_spl_zh)
    ListView mCpLvSplZh;


    public SplNmZhPopup(final Activity mContent, List<SplNmZhBean.DataBean> list, AdapterView.OnItemClickListener onItemClickListener) {
        // Inflating without a parent ignores the root's layout params; the window size is set
        // explicitly below.
        final View mView = ((LayoutInflater)mContent.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_splnm_zh, null);
        mCpLvSplZh = (ListView)mView.findViewById(R.id.cp_lv_spl_zh);
        mIvTitlebarLeft=(ImageView)mView.findViewById(R.id.iv_titlebar_left);
        mIvTitlebarLeft.setBackgroundResource(R.drawable.close_gray);
        mTvTitlebarTitle=(TextView)mView.findViewById(R.id.tv_titlebar_title);
        mTvTitlebarTitle.setText("选择经销商收款账户");
        this.setContentView(mView);
        this.setWidth(ViewGroup.LayoutParams.FILL_PARENT);
        // Half the display height in pixels, e.g. 1080 for a 2160 px tall display.
        this.setHeight((mContent.getWindowManager().getDefaultDisplay().getHeight() / 2));
        this.setFocusable(true);
        this.setAnimationStyle(R.style.Animation);
        // A fully transparent drawable is set so that, with focus enabled, outside taps and the
        // back key close the popup.
        this.setBackgroundDrawable(new ColorDrawable(0));
        // Dimming happens at construction time rather than on show; the dismiss listener is the
        // only place alpha returns to 1.0.
        backgroundAlpha(mContent, 0.5F);
        setOnDismissListener(new OnDismissListener() {
            public void onDismiss() {
                SplNmZhPopup.this.backgroundAlpha(mContent, 1.0F);
            }
        });
        mIvTitlebarLeft.setOnClickListener(new View.OnClickListener(){
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Dismissing here triggers the OnDismissListener, which restores the activity's
                // alpha.
                SplNmZhPopup.this.dismiss();
            }
        });
        PopupListSplNmZhAdapter adapter = new PopupListSplNmZhAdapter(mContent,list);
        mCpLvSplZh.setAdapter(adapter);
        // The popup stays open after a selection unless the caller's listener dismisses it.
        mCpLvSplZh.setOnItemClickListener(onItemClickListener);
    }

    /**
     * Writes f into the activity window's alpha and reapplies the attributes; 0.5 halves the
     * opacity and 1.0 restores it. FLAG_DIM_BEHIND is added each time and not removed.
     */
    private void backgroundAlpha(Activity mContent, float f) {
        WindowManager.LayoutParams lp = mContent.getWindow().getAttributes();
        lp.alpha = f;
        mContent.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        mContent.getWindow().setAttributes(lp);
    }
}
