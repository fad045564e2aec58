/*
 * Binds every view that the car-type chooser activity declares to its field, and later unbinds
 * them. inject resolves each resource id through the ButterKnife Finder against the given source,
 * casts the view it finds to the field's type and assigns it. For the title-bar back icon and the
 * search button it also attaches a click listener that forwards to the activity's onViewClicked.
 * reset nulls the same fields so the activity stops referencing its views. inject needs the layout
 * to be in place first, because a required lookup fails for any id that is not present.
 */
package com.zensazo.helper.activity;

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
import com.views.recyclerview.EasyRecyclerView;

/**
 * Implements the ButterKnife injector contract. The type bound lets the same binder serve the
 * activity and any subclass of it, and types target closely enough to reach the activity's
 * package-private fields.
 */
public class ProjectChooseCarTypeNewActivity$$ViewInjector<T extends ProjectChooseCarTypeNewActivity> implements ButterKnife.Injector<T> {
    /**
     * Fields are assigned in declaration order. Each lookup carries a description such as "field
     * 'sideBar'", which ButterKnife puts into its error when the id is missing, so a failure names
     * the binding involved. When the activity calls ButterKnife.inject(this), source is the
     * activity itself.
     */
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // castView gets the same id and description as the lookup, so a view of the wrong type is
        // reported against the same binding as a missing one.
        target.listViewBrd = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.listViewBrd, "field 'listViewBrd'"), R.id.listViewBrd, "field 'listViewBrd'");
        target.sideBar = (SideBar) finder.castView((View) finder.findRequiredView(source, R.id.sideBar, "field 'sideBar'"), R.id.sideBar, "field 'sideBar'");
        target.tvChoseBrd = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvChoseBrd, "field 'tvChoseBrd'"), R.id.tvChoseBrd, "field 'tvChoseBrd'");
        target.listViewSer = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.listViewSer, "field 'listViewSer'"), R.id.listViewSer, "field 'listViewSer'");
        target.llCehua = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_cehua, "field 'llCehua'"), R.id.ll_cehua, "field 'llCehua'");
        target.drawerlayout = (MyDrawerLayout) finder.castView((View) finder.findRequiredView(source, R.id.drawerlayout, "field 'drawerlayout'"), R.id.drawerlayout, "field 'drawerlayout'");
        // The view is kept in a local because it is used twice: once cast into ivTitlebarLeft and
        // once to receive the click listener. The description names both the field and the method,
        // so a missing id reports both bindings.
        View view = (View) finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft' and method 'onViewClicked'");
        target.ivTitlebarLeft = (ImageView) finder.castView(view, R.id.iv_titlebar_left, "field 'ivTitlebarLeft'");
        // DebouncingOnClickListener drops a further tap that arrives before the pending one has
        // been handled, so a quick double tap on the back icon runs onViewClicked once. The
        // listener captures target, which is why that parameter is final.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitlebarLeft1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_titlebar_left1, "field 'tvTitlebarLeft1'"), R.id.tv_titlebar_left1, "field 'tvTitlebarLeft1'");
        target.tvTitlebarLeft = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_titlebar_left, "field 'tvTitlebarLeft'"), R.id.tv_titlebar_left, "field 'tvTitlebarLeft'");
        target.tvTitlebarTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'"), R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
        target.rlOne = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_one, "field 'rlOne'"), R.id.rl_one, "field 'rlOne'");
        target.edtTitlebar = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edt_titlebar, "field 'edtTitlebar'"), R.id.edt_titlebar, "field 'edtTitlebar'");
        // The same local is reused for the search button, which gets the same field-plus-listener
        // treatment.
        view = (View) finder.findRequiredView(source, R.id.btn_titlebar, "field 'btnTitlebar' and method 'onViewClicked'");
        target.btnTitlebar = (Button) finder.castView(view, R.id.btn_titlebar, "field 'btnTitlebar'");
        // Both click bindings forward to the one onViewClicked, which tells the sources apart by
        // view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlTitlebarSearch = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_titlebar_search, "field 'rlTitlebarSearch'"), R.id.rl_titlebar_search, "field 'rlTitlebarSearch'");
        target.tvOut = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_out, "field 'tvOut'"), R.id.tv_out, "field 'tvOut'");
        target.edtSeacher1 = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edt_seacher1, "field 'edtSeacher1'"), R.id.edt_seacher1, "field 'edtSeacher1'");
        target.rlTitlebarSearch1 = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_titlebar_search1, "field 'rlTitlebarSearch1'"), R.id.rl_titlebar_search1, "field 'rlTitlebarSearch1'");
        target.ivTitlebarRight = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_titlebar_right, "field 'ivTitlebarRight'"), R.id.iv_titlebar_right, "field 'ivTitlebarRight'");
        target.ivSeacherOne = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_seacher_one, "field 'ivSeacherOne'"), R.id.iv_seacher_one, "field 'ivSeacherOne'");
        target.tvTitlebarRight = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_titlebar_right, "field 'tvTitlebarRight'"), R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
        target.rlAll = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_all, "field 'rlAll'"), R.id.rl_all, "field 'rlAll'");
        // titlebar is cast to the support-library Toolbar, so the layout must use that class or a
        // subclass for this id, or the cast fails.
        target.titlebar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.titlebar, "field 'titlebar'"), R.id.titlebar, "field 'titlebar'");
        target.recyclerViewUsage = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerViewUsage, "field 'recyclerViewUsage'"), R.id.recyclerViewUsage, "field 'recyclerViewUsage'");
        target.layoutUsage = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.layoutUsage, "field 'layoutUsage'"), R.id.layoutUsage, "field 'layoutUsage'");
        // The custom widgets here and above (EasyRecyclerView, SideBar, MyDrawerLayout,
        // SmartRefreshLayout) must be these classes or subclasses in the layout, since castView
        // casts to exactly these types.
        target.recyclerview = (EasyRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'"), R.id.recyclerview, "field 'recyclerview'");
        target.layoutModel = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.layoutModel, "field 'layoutModel'"), R.id.layoutModel, "field 'layoutModel'");
        target.smartRefreshLayout = (SmartRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'"), R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
    }

    /**
     * Clears every field that inject assigned, one for one, so the target drops its references to
     * the views. The click listeners set in inject are not detached here and remain on the views.
     */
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
    }
}
