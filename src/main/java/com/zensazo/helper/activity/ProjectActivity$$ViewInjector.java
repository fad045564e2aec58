/*
 * Binds the views of the ProjectActivity layout to that activity's fields and wires two of them to
 * its click handler. inject asks the Finder to look up each view by id in the source, casts it to
 * the field's type, and stores it on the target. The right title-bar icon and the add button also
 * get a listener that forwards to target.onClick. reset clears the same thirteen fields, so inject
 * must run once the layout is in place and reset when the views are let go.
 */
package com.zensazo.helper.activity;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.admin.frameworks.R;
import com.zensazo.helper.view.tabmenu.PagerSlidingTabStrip;

public class ProjectActivity$$ViewInjector<T extends ProjectActivity>
        implements ButterKnife.Injector<T> {
    /**
     * Every lookup uses findRequiredView, so a missing id stops injection with an error. The
     * quoted string names the field, or the field and method, so that error can say which binding
     * failed.
     */
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        target.ivTitlebarLeft = (ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft'"), R.id.iv_titlebar_left, "field 'ivTitlebarLeft'");
        View view;
        // This view is both stored in a field and given a listener, so it is looked up once into
        // the shared local and then reused.
        view = finder.findRequiredView(source, R.id.iv_titlebar_right, "field 'ivTitlebarright' and method 'onClick'");
        target.ivTitlebarright = (ImageView) finder.castView(view, R.id.iv_titlebar_right, "field 'ivTitlebarright'");
        // The debouncing listener keeps a fast double tap from reaching the activity twice. The
        // tapped view is passed on so that the activity's single onClick can branch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View clickedView
            ) {
                target.onClick(clickedView);
            }
        });
        target.tvTitlebarTitle = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'"), R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
        target.rlTitlebarSearch = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.rl_titlebar_search, "field 'rlTitlebarSearch'"), R.id.rl_titlebar_search, "field 'rlTitlebarSearch'");
        target.tvTitlebarLeft = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_titlebar_left, "field 'tvTitlebarLeft'"), R.id.tv_titlebar_left, "field 'tvTitlebarLeft'");
        target.edtTitlebar = (EditText) finder.castView(finder.findRequiredView(source, R.id.edt_titlebar, "field 'edtTitlebar'"), R.id.edt_titlebar, "field 'edtTitlebar'");
        target.btnTitlebar = (Button) finder.castView(finder.findRequiredView(source, R.id.btn_titlebar, "field 'btnTitlebar'"), R.id.btn_titlebar, "field 'btnTitlebar'");
        target.tvTitlebarRight = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_titlebar_right, "field 'tvTitlebarRight'"), R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
        target.tvPrjHint = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_prj_hint, "field 'tvPrjHint'"), R.id.tv_prj_hint, "field 'tvPrjHint'");
        target.titlebar = (Toolbar) finder.castView(finder.findRequiredView(source, R.id.titlebar, "field 'titlebar'"), R.id.titlebar, "field 'titlebar'");
        target.tabs = (PagerSlidingTabStrip) finder.castView(finder.findRequiredView(source, R.id.tabs, "field 'tabs'"), R.id.tabs, "field 'tabs'");
        target.pager = (ViewPager) finder.castView(finder.findRequiredView(source, R.id.pager, "field 'pager'"), R.id.pager, "field 'pager'");
        // This uses the same pattern as the search icon: one lookup serves the field and the
        // listener, and both listeners call the same target.onClick.
        view = finder.findRequiredView(source, R.id.btn_addcar, "field 'btnAddcar' and method 'onClick'");
        target.btnAddcar = (Button) finder.castView(view, R.id.btn_addcar, "field 'btnAddcar'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View clickedView
            ) {
                target.onClick(clickedView);
            }
        });
    }

    /**
     * Nulls each field that inject assigned, so the activity keeps no references to old views. The
     * click listeners attached to the views are not removed here.
     */
    @Override public void reset(T target) {
        target.ivTitlebarLeft = null;
        target.ivTitlebarright = null;
        target.tvTitlebarTitle = null;
        target.rlTitlebarSearch = null;
        target.tvTitlebarLeft = null;
        target.edtTitlebar = null;
        target.btnTitlebar = null;
        target.tvTitlebarRight = null;
        target.tvPrjHint = null;
        target.titlebar = null;
        target.tabs = null;
        target.pager = null;
        target.btnAddcar = null;
    }
}
