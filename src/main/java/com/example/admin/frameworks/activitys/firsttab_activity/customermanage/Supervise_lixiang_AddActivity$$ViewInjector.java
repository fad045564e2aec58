/*
 * Binds the views of Supervise_lixiang_AddActivity to its annotated fields and attaches the one
 * click handler the activity declares. inject looks up each id in the source, casts it to the
 * field's type and assigns it onto the target; reset clears the same fields again. The activity
 * calls inject right after setContentView, so every id below must exist in that layout, or
 * injection fails before initView runs. The description strings passed with each lookup appear
 * only in the error raised when a view is missing or has the wrong type.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.customermanage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.admin.frameworks.R;

/**
 * T is bounded by the activity, so the injector can write its package-private fields directly;
 * private fields of the activity are out of reach and are set by findViewById in initView instead.
 */
public class Supervise_lixiang_AddActivity$$ViewInjector<T extends com.example.admin.frameworks.activitys.firsttab_activity.customermanage.Supervise_lixiang_AddActivity> implements ButterKnife.Injector<T> {
  /**
   * source is the object views are found in, which for an activity is the activity itself; fields
   * are assigned in a fixed order, and the first missing id aborts the rest.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView does not return null; when the id is absent it throws, naming the field in
    // the message, so a removed layout id shows up at startup and not as a later
    // NullPointerException.
    view = finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft'");
    target.ivTitlebarLeft = (ImageView) finder.castView(view, R.id.iv_titlebar_left, "field 'ivTitlebarLeft'");
    view = finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
    target.tvTitlebarTitle = (TextView) finder.castView(view, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
    view = finder.findRequiredView(source, R.id.linearLayout_qy, "field 'linearLayoutQy'");
    target.linearLayoutQy = (LinearLayout) finder.castView(view, R.id.linearLayout_qy, "field 'linearLayoutQy'");
    // This description names both the field and the method, because this one view feeds
    // layout_khgmyx and also triggers the click method below.
    view = finder.findRequiredView(source, R.id.layout_khgmyx, "field 'layout_khgmyx' and method 'layout_kxgmyx'");
    target.layout_khgmyx = (LinearLayout) finder.castView(view, R.id.layout_khgmyx, "field 'layout_khgmyx'");
    // The listener is set on the same view that was just assigned to layout_khgmyx; the method it
    // calls is spelled layout_kxgmyx, unlike the field, and renaming either one requires changing
    // this call too.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        // DebouncingOnClickListener collapses rapid repeated taps, so one burst of taps starts the
        // purchase-intent screen once.
        @Override public void doClick(
          android.view.View p0
        ) {
          target.layout_kxgmyx();
        }
      });
    view = finder.findRequiredView(source, R.id.linearLayout_gs, "field 'linearLayoutGs'");
    target.linearLayoutGs = (LinearLayout) finder.castView(view, R.id.linearLayout_gs, "field 'linearLayoutGs'");
    view = finder.findRequiredView(source, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
    target.tvTitlebarRight = (TextView) finder.castView(view, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
    view = finder.findRequiredView(source, R.id.layout_xmssjl, "field 'layoutXmssjl'");
    target.layoutXmssjl = (LinearLayout) finder.castView(view, R.id.layout_xmssjl, "field 'layoutXmssjl'");
    view = finder.findRequiredView(source, R.id.layout_ywzlxf, "field 'layoutywzlxf'");
    target.layoutywzlxf = (LinearLayout) finder.castView(view, R.id.layout_ywzlxf, "field 'layoutywzlxf'");
    view = finder.findRequiredView(source, R.id.textView_qy, "field 'textViewQy'");
    target.textViewQy = (TextView) finder.castView(view, R.id.textView_qy, "field 'textViewQy'");
    view = finder.findRequiredView(source, R.id.textView_gs, "field 'textViewGs'");
    target.textViewGs = (TextView) finder.castView(view, R.id.textView_gs, "field 'textViewGs'");
    view = finder.findRequiredView(source, R.id.textView_khjj, "field 'textViewKhjj'");
    target.textViewKhjj = (TextView) finder.castView(view, R.id.textView_khjj, "field 'textViewKhjj'");
    view = finder.findRequiredView(source, R.id.textView_ywzl, "field 'textViewywzl'");
    target.textViewywzl = (TextView) finder.castView(view, R.id.textView_ywzl, "field 'textViewywzl'");
    view = finder.findRequiredView(source, R.id.textView_lixiang_jzfy, "field 'textView_lixiang_jzfy'");
    target.textView_lixiang_jzfy = (TextView) finder.castView(view, R.id.textView_lixiang_jzfy, "field 'textView_lixiang_jzfy'");
    view = finder.findRequiredView(source, R.id.textView_lixiang_jxs, "field 'textViewLixiangJxs'");
    target.textViewLixiangJxs = (TextView) finder.castView(view, R.id.textView_lixiang_jxs, "field 'textViewLixiangJxs'");
    // Although the ids and field names say radiogroup, these two views are cast to RadioButton;
    // castView throws with the field name if the layout declares a different type.
    view = finder.findRequiredView(source, R.id.radiogroup_jxslx_sp, "field 'radiogroupJxslxSp'");
    target.radiogroupJxslxSp = (RadioButton) finder.castView(view, R.id.radiogroup_jxslx_sp, "field 'radiogroupJxslxSp'");
    view = finder.findRequiredView(source, R.id.radiogroup_jxslx_zj, "field 'radiogroupJxslxZj'");
    target.radiogroupJxslxZj = (RadioButton) finder.castView(view, R.id.radiogroup_jxslx_zj, "field 'radiogroupJxslxZj'");
    view = finder.findRequiredView(source, R.id.radiogroup_jxslx, "field 'radiogroupJxslx'");
    target.radiogroupJxslx = (RadioGroup) finder.castView(view, R.id.radiogroup_jxslx, "field 'radiogroupJxslx'");
    view = finder.findRequiredView(source, R.id.radiogroup_ywlx_hz, "field 'radiogroupYwlxHz'");
    target.radiogroupYwlxHz = (RadioButton) finder.castView(view, R.id.radiogroup_ywlx_hz, "field 'radiogroupYwlxHz'");
    view = finder.findRequiredView(source, R.id.radiogroup_ywlx_zz, "field 'radiogroupYwlxZz'");
    target.radiogroupYwlxZz = (RadioButton) finder.castView(view, R.id.radiogroup_ywlx_zz, "field 'radiogroupYwlxZz'");
    view = finder.findRequiredView(source, R.id.radiogroup_ywlx, "field 'radiogroupYwlx'");
    target.radiogroupYwlx = (RadioGroup) finder.castView(view, R.id.radiogroup_ywlx, "field 'radiogroupYwlx'");
  }

  /**
   * Only the field references are cleared; the click listener set in inject stays on the view
   * itself.
   */
  @Override public void reset(T target) {
    target.ivTitlebarLeft = null;
    target.tvTitlebarTitle = null;
    target.linearLayoutQy = null;
    target.layout_khgmyx = null;
    target.linearLayoutGs = null;
    target.tvTitlebarRight = null;
    target.layoutXmssjl = null;
    target.layoutywzlxf = null;
    target.textViewQy = null;
    target.textViewGs = null;
    target.textViewKhjj = null;
    target.textViewywzl = null;
    target.textView_lixiang_jzfy = null;
    target.textViewLixiangJxs = null;
    target.radiogroupJxslxSp = null;
    target.radiogroupJxslxZj = null;
    target.radiogroupJxslx = null;
    target.radiogroupYwlxHz = null;
    target.radiogroupYwlxZz = null;
    target.radiogroupYwlx = null;
  }
}
