/*
 * Full-width, focusable popup window with a white background. It shows a list inflated from
 * select_popwindow. The list uses PopupTypeAdapter over eight default-constructed
 * ProjectTypeBean.DataBean items. Item clicks go straight to the listener the caller passes in.
 * The host activity's window alpha is set to 1 when the popup is built and again when it is
 * dismissed.
 */
package com.helper.usedcar.popwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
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

import java.util.ArrayList;
import java.util.List;

public class CarTypePup extends PopupWindow {
    private View mView;

    @InjectView(R.id.lv_choose)
    ListView lvChoose;

    private PopupTypeAdapter mPopupTypeAdapter;

    public CarTypePup(final Activity mContent, AdapterView.OnItemClickListener listener) {
        LayoutInflater inflater = (LayoutInflater) mContent
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mView = inflater.inflate(R.layout.select_popwindow, null);
        // Looked up directly on the inflated layout, so the layout must contain lv_choose or the
        // next line fails.
        lvChoose = (ListView) mView.findViewById(R.id.lv_choose);
        lvChoose.setDivider(null);
        setContentView(mView);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体可获取焦点
        this.setFocusable(true);
        // 实例化一个ColorDrawable颜色为白色
        ColorDrawable dw = new ColorDrawable(Color.WHITE);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // An alpha of 1f leaves the activity fully opaque, and the dismiss listener restores the
        // same value.
        backgroundAlpha(mContent, 1f);
        this.setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss() {
                backgroundAlpha(mContent, 1f);
            }
        });

        List<ProjectTypeBean.DataBean> list = new ArrayList<>();
        list.add(new ProjectTypeBean.DataBean());
        list.add(new ProjectTypeBean.DataBean());
        list.add(new ProjectTypeBean.DataBean());
        list.add(new ProjectTypeBean.DataBean());
        list.add(new ProjectTypeBean.DataBean());
        list.add(new ProjectTypeBean.DataBean());
        list.add(new ProjectTypeBean.DataBean());
        list.add(new ProjectTypeBean.DataBean());
        mPopupTypeAdapter = new PopupTypeAdapter(mContent, list);
        lvChoose.setAdapter(mPopupTypeAdapter);
        // The caller's listener receives positions 0 to 7, matching the eight items added above.
        lvChoose.setOnItemClickListener(listener);
    }

    /**
     * Reads the activity window's attributes and changes alpha. It adds FLAG_DIM_BEHIND and writes
     * the attributes back, because editing the copy alone does not update the window.
     */
    public void backgroundAlpha(Activity mContent, float bgAlpha) {
        WindowManager.LayoutParams lp = mContent.getWindow().getAttributes();
        lp.alpha = bgAlpha; // 0.0-1.0
        mContent.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        mContent.getWindow().setAttributes(lp);
    }
}
