/*
 * A subclass of com.views.XListView that only passes its constructors through, so this package can
 * use the widget under its own name.
 */
package com.example.admin.frameworks.myview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 下拉刷新、上拉加载更多的列表，frameworks 的页面用这个名字；做法与 com.views.XListView 相同
 * （IXListViewListener 也由它来），所以只是它的别名。
 */
public class XListView extends com.views.XListView {

    public XListView(Context context) {
        super(context);
    }

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
