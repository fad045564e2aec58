/*
 * Asked once per position on each reload; true starts that tag selected.
 */
package com.views.FlowTagLayout;

/**
 * 由 adapter 实现：设置数据时哪些标签一开始就是选中的。
 */
public interface OnInitSelectedPosition {
    boolean isSelectedPosition(int position);
}
