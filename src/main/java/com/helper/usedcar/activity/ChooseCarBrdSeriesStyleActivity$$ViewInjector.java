/*
 * Connects every view field of ChooseCarBrdSeriesStyleActivity to the view with its layout id and
 * hooks two views to the activity's click method; reset clears the same fields again. inject must
 * run after the activity's layout is set, since each lookup searches source for an id that only
 * exists once that layout is in place. The quoted description passed with each lookup names the
 * field in the error ButterKnife reports when a required view is missing or has the wrong type.
 * The activity then reads these fields from initView onward.
 */
package com.helper.usedcar.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.admin.frameworks.R;
import com.zensazo.helper.view.choosecar.SideBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.views.MyDrawerLayout;
import com.views.SearchEditText;
import com.views.recyclerview.EasyRecyclerView;

/**
 * The bound T lets one injector serve the activity and any subclass of it, and the field
 * assignments compile because every field is reachable on T.
 */
public class ChooseCarBrdSeriesStyleActivity$$ViewInjector<T extends ChooseCarBrdSeriesStyleActivity>
        implements ButterKnife.Injector<T> {
    /**
     * Finder hides whether source is an Activity, a View or a Dialog, so the same sequence of
     * lookups works for any of them; the activity calls it through ButterKnife.inject(this) in
     * onCreate.
     */
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for each lookup; castView then checks that the found view fits the
        // declared field type before it is assigned.
        View view;
        view = finder.findRequiredView(source, R.id.listViewBrd, "field 'listViewBrd'");
        target.listViewBrd = (ListView) finder.castView(view, R.id.listViewBrd, "field 'listViewBrd'");
        view = finder.findRequiredView(source, R.id.sideBar, "field 'sideBar'");
        target.sideBar = (SideBar) finder.castView(view, R.id.sideBar, "field 'sideBar'");
        view = finder.findRequiredView(source, R.id.tvChoseBrd, "field 'tvChoseBrd'");
        target.tvChoseBrd = (TextView) finder.castView(view, R.id.tvChoseBrd, "field 'tvChoseBrd'");
        view = finder.findRequiredView(source, R.id.listViewSer, "field 'listViewSer'");
        target.listViewSer = (ListView) finder.castView(view, R.id.listViewSer, "field 'listViewSer'");
        view = finder.findRequiredView(source, R.id.ll_cehua, "field 'llCehua'");
        target.llCehua = (LinearLayout) finder.castView(view, R.id.ll_cehua, "field 'llCehua'");
        view = finder.findRequiredView(source, R.id.drawerlayout, "field 'drawerlayout'");
        target.drawerlayout = (MyDrawerLayout) finder.castView(view, R.id.drawerlayout, "field 'drawerlayout'");
        // The description names both the field and the method because this one view backs a field
        // and a click binding, so a missing view is reported against both.
        view = finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft' and method 'onViewClicked'");
        target.ivTitlebarLeft = (ImageView) finder.castView(view, R.id.iv_titlebar_left, "field 'ivTitlebarLeft'");
        // The debouncing listener ignores a second click that arrives before the first has been
        // dispatched, so a double tap on the back icon does not step back twice; the activity
        // tells the two bound views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_titlebar_left1, "field 'tvTitlebarLeft1'");
        target.tvTitlebarLeft1 = (TextView) finder.castView(view, R.id.tv_titlebar_left1, "field 'tvTitlebarLeft1'");
        view = finder.findRequiredView(source, R.id.tv_titlebar_left, "field 'tvTitlebarLeft'");
        target.tvTitlebarLeft = (TextView) finder.castView(view, R.id.tv_titlebar_left, "field 'tvTitlebarLeft'");
        view = finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
        target.tvTitlebarTitle = (TextView) finder.castView(view, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
        view = finder.findRequiredView(source, R.id.rl_one, "field 'rlOne'");
        target.rlOne = (RelativeLayout) finder.castView(view, R.id.rl_one, "field 'rlOne'");
        view = finder.findRequiredView(source, R.id.edt_titlebar, "field 'edtTitlebar'");
        target.edtTitlebar = (EditText) finder.castView(view, R.id.edt_titlebar, "field 'edtTitlebar'");
        // This button routes to the same onViewClicked, but the activity's switch has no case for
        // its id, so a click on it has no effect there.
        view = finder.findRequiredView(source, R.id.btn_titlebar, "field 'btnTitlebar' and method 'onViewClicked'");
        target.btnTitlebar = (Button) finder.castView(view, R.id.btn_titlebar, "field 'btnTitlebar'");
        // Same debounced forwarding as for the back icon; the clicked view is passed through so
        // its id can be checked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_titlebar_search, "field 'rlTitlebarSearch'");
        target.rlTitlebarSearch = (RelativeLayout) finder.castView(view, R.id.rl_titlebar_search, "field 'rlTitlebarSearch'");
        view = finder.findRequiredView(source, R.id.tv_out, "field 'tvOut'");
        target.tvOut = (TextView) finder.castView(view, R.id.tv_out, "field 'tvOut'");
        view = finder.findRequiredView(source, R.id.edt_seacher1, "field 'edtSeacher1'");
        target.edtSeacher1 = (EditText) finder.castView(view, R.id.edt_seacher1, "field 'edtSeacher1'");
        view = finder.findRequiredView(source, R.id.rl_titlebar_search1, "field 'rlTitlebarSearch1'");
        target.rlTitlebarSearch1 = (RelativeLayout) finder.castView(view, R.id.rl_titlebar_search1, "field 'rlTitlebarSearch1'");
        view = finder.findRequiredView(source, R.id.iv_titlebar_right, "field 'ivTitlebarRight'");
        target.ivTitlebarRight = (ImageView) finder.castView(view, R.id.iv_titlebar_right, "field 'ivTitlebarRight'");
        view = finder.findRequiredView(source, R.id.iv_seacher_one, "field 'ivSeacherOne'");
        target.ivSeacherOne = (ImageView) finder.castView(view, R.id.iv_seacher_one, "field 'ivSeacherOne'");
        view = finder.findRequiredView(source, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
        target.tvTitlebarRight = (TextView) finder.castView(view, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
        view = finder.findRequiredView(source, R.id.rl_all, "field 'rlAll'");
        target.rlAll = (RelativeLayout) finder.castView(view, R.id.rl_all, "field 'rlAll'");
        view = finder.findRequiredView(source, R.id.titlebar, "field 'titlebar'");
        target.titlebar = (Toolbar) finder.castView(view, R.id.titlebar, "field 'titlebar'");
        view = finder.findRequiredView(source, R.id.recyclerViewUsage, "field 'recyclerViewUsage'");
        target.recyclerViewUsage = (RecyclerView) finder.castView(view, R.id.recyclerViewUsage, "field 'recyclerViewUsage'");
        view = finder.findRequiredView(source, R.id.layoutUsage, "field 'layoutUsage'");
        target.layoutUsage = (LinearLayout) finder.castView(view, R.id.layoutUsage, "field 'layoutUsage'");
        view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
        target.recyclerview = (EasyRecyclerView) finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
        view = finder.findRequiredView(source, R.id.layoutModel, "field 'layoutModel'");
        target.layoutModel = (LinearLayout) finder.castView(view, R.id.layoutModel, "field 'layoutModel'");
        view = finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
        target.smartRefreshLayout = (SmartRefreshLayout) finder.castView(view, R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
        view = finder.findRequiredView(source, R.id.searchEditText, "field 'searchEditText'");
        target.searchEditText = (SearchEditText) finder.castView(view, R.id.searchEditText, "field 'searchEditText'");
    }

    /**
     * Sets every field that inject assigned back to null so the activity keeps no view references
     * after unbinding; click listeners already set on the views are left in place.
     */
    @Override
    public void reset(T target) {
        target.listViewBrd = null;
        target.sideBar = null;
        target.tvChoseBrd = null;
        target.listViewSer = null;
        target.llCehua = null;
        target.drawerlayout = null;
        target.ivTitlebarLeft = null;
        target.tvTitlebarLeft1 = null;
        target.tvTitlebarLeft = null;
        target.tvTitlebarTitle = null;
        target.rlOne = null;
        target.edtTitlebar = null;
        target.btnTitlebar = null;
        target.rlTitlebarSearch = null;
        target.tvOut = null;
        target.edtSeacher1 = null;
        target.rlTitlebarSearch1 = null;
        target.ivTitlebarRight = null;
        target.ivSeacherOne = null;
        target.tvTitlebarRight = null;
        target.rlAll = null;
        target.titlebar = null;
        target.recyclerViewUsage = null;
        target.layoutUsage = null;
        target.recyclerview = null;
        target.layoutModel = null;
        target.smartRefreshLayout = null;
        target.searchEditText = null;
    }
}
