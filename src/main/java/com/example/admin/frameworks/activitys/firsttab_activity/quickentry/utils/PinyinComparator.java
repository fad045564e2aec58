/*
 * Orders SortModel rows by their sort letter, then by name.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.quickentry.utils;

import com.example.admin.frameworks.activitys.firsttab_activity.quickentry.bean.SortModel;

import java.util.Comparator;

/**
 * 按首字母给列表排序: A 到 Z, 没有字母的 "#" 排在最后; 首字母相同时按名称.
 */
public class PinyinComparator implements Comparator<SortModel> {

    @Override
    public int compare(SortModel o1, SortModel o2) {
        String l1 = o1.getSortLetters();
        String l2 = o2.getSortLetters();
        // Names go through String.valueOf, so a null name compares as the text "null".
        if (l1.equals(l2)) {
            return String.valueOf(o1.getName()).compareTo(String.valueOf(o2.getName()));
        }
        // "#" is placed after every letter whichever side it is on; two "#" rows were already
        // handled above by name.
        if (l1.equals("#")) {
            return 1;
        }
        if (l2.equals("#")) {
            return -1;
        }
        return l1.compareTo(l2);
    }
}
