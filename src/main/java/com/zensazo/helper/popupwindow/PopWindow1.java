/*
 * Shows a full-screen, white list popup for choosing a first-level business type from
 * ProjectTypeBean entries. The constructor inflates select_popwindow, feeds the list through
 * PopupTypeAdapter and passes item clicks to the caller's listener. backgroundAlpha sets the host
 * activity's window alpha, and both calls here pass 1, so the screen is not dimmed.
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
import android.widget.ListView;
import android.widget.PopupWindow;

import butterknife.InjectView;

import com.example.admin.frameworks.R;
import com.zensazo.helper.adapter.PopupTypeAdapter;
import com.zensazo.helper.bean.ProjectTypeBean;

import java.util.List;

/**
 * 所属业务一层级弹出框
 */
public class PopWindow1 extends PopupWindow {


    @InjectView(R.id.lv_choose)
    ListView lvChoose;
    private PopupTypeAdapter mPopupTypeAdapter;
    /**
     * Root of the inflated select_popwindow layout, kept as the popup's content view.
     */
    private View mView;

    public PopWindow1(final Activity mContent, List<ProjectTypeBean.DataBean> mProjectTypeBean, AdapterView.OnItemClickListener mOnItemClickListener) {


        LayoutInflater inflater = (LayoutInflater)mContent.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mView = inflater.inflate(R.layout.select_popwindow, null);
        lvChoose = (ListView) mView.findViewById(R.id.lv_choose);
        // A null divider removes the separator lines between rows.
        lvChoose.setDivider(null);
        this.setContentView(mView);
        // 设置SelectPicPopupWindow弹出窗口的宽
        this.setWidth(ViewGroup.LayoutParams.FILL_PARENT);
        // 设置SelectPicPopupWindow弹出窗口的高
        this.setHeight(mContent.getWindowManager().getDefaultDisplay().getHeight());
        // 设置SelectPicPopupWindow弹出窗口可点击
        this.setFocusable(true);
        // 设置SelectPicPopupWindow弹出窗口动画
        this.setAnimationStyle(R.style.take_photo_anim);
        // 实例化一个ColorDrawable颜色为不透明白色
        ColorDrawable dw = new ColorDrawable(0xffffffff);
        // 设置SelectPicPopupWindow弹出窗口的背景
        this.setBackgroundDrawable(dw);

        // Alpha 1 keeps the activity fully opaque, so neither this call nor the dismiss handler
        // changes its look beyond adding FLAG_DIM_BEHIND.
        backgroundAlpha(mContent, 1f);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(mContent, 1f);
            }
        });

        mPopupTypeAdapter = new PopupTypeAdapter(mContent, mProjectTypeBean);
        lvChoose.setAdapter(mPopupTypeAdapter);

        // Selection handling belongs to the caller; the popup stays open until something dismisses
        // it.
        lvChoose.setOnItemClickListener(mOnItemClickListener);
    }

    public void backgroundAlpha(Activity mContext, float bgAlpha) {
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = bgAlpha; // 0.0-1.0
        mContext.getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        mContext.getWindow().setAttributes(lp);
    }
}
