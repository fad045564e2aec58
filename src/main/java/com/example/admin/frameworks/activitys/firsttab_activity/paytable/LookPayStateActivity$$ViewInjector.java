/*
 * Connects LookPayStateActivity's six annotated view fields to the views of its layout, and
 * disconnects them again. inject looks up each id in source with findRequiredView, casts the found
 * view to the field's type with castView, and stores it on the target. reset sets the same six
 * fields back to null. inject must run after the layout is in place, because every view here is
 * required.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.paytable;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.myview.MyViewPager;

public class LookPayStateActivity$$ViewInjector<T extends com.example.admin.frameworks.activitys.firsttab_activity.paytable.LookPayStateActivity> implements ButterKnife.Injector<T> {
    /**
     * The quoted text passed with each id names the field being filled, so a failed lookup or cast
     * can report which field it was.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft'");
        target.ivTitlebarLeft = (ImageView) finder.castView(view, R.id.iv_titlebar_left, "field 'ivTitlebarLeft'");
        view = finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
        target.tvTitlebarTitle = (TextView) finder.castView(view, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
        view = finder.findRequiredView(source, R.id.radio_fkqd, "field 'radioFkqd'");
        target.radioFkqd = (RadioButton) finder.castView(view, R.id.radio_fkqd, "field 'radioFkqd'");
        view = finder.findRequiredView(source, R.id.radio_fx, "field 'radioFx'");
        target.radioFx = (RadioButton) finder.castView(view, R.id.radio_fx, "field 'radioFx'");
        view = finder.findRequiredView(source, R.id.main_tab_RadioGroup, "field 'mainTabRadioGroup'");
        target.mainTabRadioGroup = (RadioGroup) finder.castView(view, R.id.main_tab_RadioGroup, "field 'mainTabRadioGroup'");
        view = finder.findRequiredView(source, R.id.main_ViewPager, "field 'mainViewPager'");
        target.mainViewPager = (MyViewPager) finder.castView(view, R.id.main_ViewPager, "field 'mainViewPager'");
    }

    /**
     * After reset, these fields on the target are null until inject runs again.
     */
    @Override public void reset(T target) {
        target.ivTitlebarLeft = null;
        target.tvTitlebarTitle = null;
        target.radioFkqd = null;
        target.radioFx = null;
        target.mainTabRadioGroup = null;
        target.mainViewPager = null;
    }
}
