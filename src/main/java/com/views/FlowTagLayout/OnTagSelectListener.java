/*
 * Receives the complete current selection after every tap in single or multi mode.
 */
package com.views.FlowTagLayout;

import java.util.List;

/**
 * 标签选中变化：selectedList 为当前选中的标签序号（从 0 起）。
 */
public interface OnTagSelectListener {
    void onItemSelect(FlowTagLayout parent, List<Integer> selectedList);
}
