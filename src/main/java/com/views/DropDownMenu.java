/*
 * Stacks a row of equal-width tab labels above a frame holding the content view, a click-catching
 * mask and one hidden filter view per tab. current is the index of the open tab, or -1 when none
 * is open. switchTab opens a tab by showing its filter view and the mask and highlighting its
 * label. closeMenu reverses this and notifies the dismiss listener. setDropDownMenu must run
 * before any tab can open, since it builds the tabs and fills the frame.
 */
package com.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 筛选下拉菜单：一排标签（如“车辆类型 品牌 价格 区域”），点某个标签在下方展开它对应的筛选 View，
 * 再点同一标签、点遮罩或 closeMenu() 收起；收起时通知 OnDropDownMenuDismiss。
 */
public class DropDownMenu extends LinearLayout {

    public interface OnDropDownMenuDismiss {
        void dismissMenu();
    }

    private final LinearLayout tabBar;
    private final FrameLayout container;
    private final View mask;
    private final List<TextView> tabs = new ArrayList<>();
    private final List<View> popupViews = new ArrayList<>();
    private int current = -1;
    private String carType;
    private OnDropDownMenuDismiss onDismiss;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // The tab row is fixed at 44dp, converted to pixels with the screen density.
        int tabHeight = (int) (44 * context.getResources().getDisplayMetrics().density);
        tabBar = new LinearLayout(context);
        tabBar.setOrientation(HORIZONTAL);
        tabBar.setBackgroundColor(Color.WHITE);
        addView(tabBar, new LayoutParams(LayoutParams.MATCH_PARENT, tabHeight));
        container = new FrameLayout(context);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mask = new View(context);
        mask.setBackgroundColor(0x88888888);
        mask.setVisibility(GONE);
        mask.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The mask sits over the content while a filter view is open, so a tap outside the
                // filter view lands here and closes the menu.
                closeMenu();
            }
        });
    }

    /**
     * @param tabTexts    标签文字
     * @param popupViews  与标签一一对应的筛选 View
     * @param contentView 菜单下方的内容
     * @param carType     当前的车辆类型（可为 null）
     */
    public void setDropDownMenu(List<String> tabTexts, List<View> popupViews, View contentView, String carType) {
        this.carType = carType;
        // Everything from an earlier call is removed first, so the lists hold only the new tabs
        // and filter views.
        tabBar.removeAllViews();
        container.removeAllViews();
        tabs.clear();
        this.popupViews.clear();
        container.addView(contentView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Z-order follows add order: content at the bottom, then the mask, then the filter views
        // on top, so an open filter view is not covered by the mask.
        container.addView(mask, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // popupViews needs at least as many entries as tabTexts; entry i of one belongs to tab i
        // of the other.
        for (int i = 0; i < tabTexts.size(); i++) {
            // A final copy per iteration, so each click handler opens its own index.
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setText(tabTexts.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setTextColor(Color.DKGRAY);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    switchTab(index);
                }
            });
            // Zero width with weight 1 splits the row evenly among the tabs.
            tabBar.addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            tabs.add(tab);
            View popup = popupViews.get(i);
            popup.setVisibility(GONE);
            container.addView(popup, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            this.popupViews.add(popup);
        }
    }

    /** 当前选中的车辆类型 */
    public void setCarType(String carType) {
        this.carType = carType;
    }

    private void switchTab(int index) {
        // Clicking the open tab again acts as a toggle and closes it.
        if (current == index) {
            closeMenu();
            return;
        }
        // Moving straight from one open tab to another only changes which view and label are
        // active. The mask stays visible and the dismiss listener is not called.
        for (int i = 0; i < popupViews.size(); i++) {
            popupViews.get(i).setVisibility(i == index ? VISIBLE : GONE);
            tabs.get(i).setTextColor(i == index ? Color.parseColor("#1E88E5") : Color.DKGRAY);
        }
        mask.setVisibility(VISIBLE);
        current = index;
    }

    /** 收起展开的筛选 View */
    public void closeMenu() {
        // Nothing is open, so the dismiss listener is not notified either.
        if (current < 0) {
            return;
        }
        popupViews.get(current).setVisibility(GONE);
        tabs.get(current).setTextColor(Color.DKGRAY);
        mask.setVisibility(GONE);
        // Reset before notifying, so the listener sees the menu as closed and a nested closeMenu
        // call returns early.
        current = -1;
        if (onDismiss != null) {
            onDismiss.dismissMenu();
        }
    }

    public void setDropDownMenuDismiss(OnDropDownMenuDismiss onDismiss) {
        this.onDismiss = onDismiss;
    }
}
