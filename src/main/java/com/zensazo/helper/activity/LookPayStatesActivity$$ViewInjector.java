/*
 * Binds the six views of LookPayStatesActivity from the source by id into the activity's fields:
 * the title image and text, the two tab radio buttons, their RadioGroup and the MyViewPager. reset
 * sets each of these fields back to null. Each lookup uses findRequiredView, so a layout missing
 * one of these ids stops injection with the field name in the error. castView checks each view
 * against its field type.
 */
package com.zensazo.helper.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.myview.MyViewPager;

public class LookPayStatesActivity$$ViewInjector<T extends com.zensazo.helper.activity.LookPayStatesActivity>
        implements ButterKnife.Injector<T> {

    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // Lookups run in declaration order, and the first missing id ends the whole inject call.
        target.ivTitlebarLeft = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft'"), R.id.iv_titlebar_left, "field 'ivTitlebarLeft'");
        target.tvTitlebarTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'"), R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
        target.radioFkqd = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.radio_fkqd, "field 'radioFkqd'"), R.id.radio_fkqd, "field 'radioFkqd'");
        target.radioFx = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.radio_fx, "field 'radioFx'"), R.id.radio_fx, "field 'radioFx'");
        target.mainTabRadioGroup = (RadioGroup) finder.castView((View) finder.findRequiredView(source, R.id.main_tab_RadioGroup, "field 'mainTabRadioGroup'"), R.id.main_tab_RadioGroup, "field 'mainTabRadioGroup'");
        target.mainViewPager = (MyViewPager) finder.castView((View) finder.findRequiredView(source, R.id.main_ViewPager, "field 'mainViewPager'"), R.id.main_ViewPager, "field 'mainViewPager'");
    }

    @Override
    public void reset(T target) {
        target.ivTitlebarLeft = null;
        target.tvTitlebarTitle = null;
        target.radioFkqd = null;
        target.radioFx = null;
        target.mainTabRadioGroup = null;
        target.mainViewPager = null;
    }
}
