/*
 * Builds a focusable, animated popup from the double_listview_popupwindow layout, two thirds of
 * the screen wide and as tall as its content, over a translucent black background. All setup runs
 * in the constructor, so the window is ready to show once built.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.quickentry.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.example.admin.frameworks.R;

/**
 * Popup sized from the screen width; the two public ListViews are exposed for callers to use
 * directly. The listener given gets the item taps of both lists, each with its list as parent.
 */
public class DoubleListViewPopupWindow extends PopupWindow {
    private View mView;
    private DisplayMetrics displayMetrics = new DisplayMetrics();
    private int srcHeight;
    private int srcWidth;

    public ListView car_brand_lv;
    public ListView car_lv;


    private static final String TAG = "FinishProjectPopupWindow" +
            "s";

    public DoubleListViewPopupWindow(Activity activity,AdapterView.OnItemClickListener onItemClickListener) {
        super(activity);
        LayoutInflater inflater = (LayoutInflater)
                activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mView = inflater.inflate(R.layout.double_listview_popupwindow, null);
        car_brand_lv = (ListView) mView.findViewById(R.id.car_brand_lv);
        car_lv = (ListView) mView.findViewById(R.id.car_lv);
        car_brand_lv.setOnItemClickListener(onItemClickListener);
        car_lv.setOnItemClickListener(onItemClickListener);
        // Fills displayMetrics with the default display's size in pixels; the width taken here is
        // the only input to the popup width.
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        srcWidth = displayMetrics.widthPixels;
        srcHeight = displayMetrics.heightPixels;
        // Example: a 1080-pixel-wide screen gives 712.8, which the int cast below truncates to
        // 712.
        double i=srcWidth*0.66;
        // Only lp.width is read afterwards; the params object is never attached to a view.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams((int)i, RelativeLayout.LayoutParams.WRAP_CONTENT);

        // 设置弹出窗体的宽和高
        this.setContentView(mView);
        this.setWidth(lp.width);
        this.setHeight(RelativeLayout.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setAnimationStyle(R.style.PopAnimation);
        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        this.setBackgroundDrawable(dw);
    }


}
