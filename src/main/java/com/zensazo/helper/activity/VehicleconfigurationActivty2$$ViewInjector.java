/*
 * Binds the fifteen annotated views of VehicleconfigurationActivty2 to its fields and sends taps
 * on thirteen of them to the activity's single onViewClicked method. inject looks up each view by
 * its resource id in the given source, casts it to the field's type and stores it on the target.
 * reset later clears those same fields. The description strings passed along are used only in the
 * error raised when a required view is missing or has the wrong type.
 */
package com.zensazo.helper.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.admin.frameworks.R;

/**
 * Implements ButterKnife's Injector contract for T. ButterKnife.inject(this) in the activity's
 * onCreate lands here. The generic bound lets the injector write the package-private view fields
 * of VehicleconfigurationActivty2 or any subclass of it.
 */
public class VehicleconfigurationActivty2$$ViewInjector<T extends VehicleconfigurationActivty2> implements ButterKnife.Injector<T>{
  /**
   * Runs once per injection; when called from onCreate, source is the activity itself.
   * findRequiredView throws if an id is absent from the inflated layout, and castView throws if
   * the type differs, so the layout must hold all fifteen ids with matching widget types.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // The two text views bound here and at the model label only get a field. Their ids are not in
    // the @OnClick list, so no listener is attached to them.
    target.bdChooseCarTvJxs = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.bd_choose_car_tv_jxs, "field 'bdChooseCarTvJxs'"), R.id.bd_choose_car_tv_jxs, "field 'bdChooseCarTvJxs'");
    // One local is reused for every view that needs both a field and a listener. Each block must
    // assign it before calling setOnClickListener, or the listener would land on the previous
    // view.
    View view;
    view = (View) finder.findRequiredView(source, R.id.bd_choose_car_ll_jxs, "field 'bdChooseCarLlJxs' and method 'onViewClicked'");
    target.bdChooseCarLlJxs = (LinearLayout) finder.castView(view, R.id.bd_choose_car_ll_jxs, "field 'bdChooseCarLlJxs'");
    // Every listener goes through ButterKnife's debouncing listener, which swallows rapid repeat
    // clicks. All of them call the same onViewClicked, which tells the views apart by getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.bd_choose_car_rb_s, "field 'bdChooseCarRbS' and method 'onViewClicked'");
    target.bdChooseCarRbS = (RadioButton) finder.castView(view, R.id.bd_choose_car_rb_s, "field 'bdChooseCarRbS'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.bd_choose_car_rb_f, "field 'bdChooseCarRbF' and method 'onViewClicked'");
    target.bdChooseCarRbF = (RadioButton) finder.castView(view, R.id.bd_choose_car_rb_f, "field 'bdChooseCarRbF'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The RadioGroup itself also gets a click listener. onViewClicked has no case for its id, so a
    // tap reaching it does nothing there.
    view = (View) finder.findRequiredView(source, R.id.bd_choose_car_rg_sfxc, "field 'bdChooseCarRgSfxc' and method 'onViewClicked'");
    target.bdChooseCarRgSfxc = (RadioGroup) finder.castView(view, R.id.bd_choose_car_rg_sfxc, "field 'bdChooseCarRgSfxc'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The VIN box gets a click listener as well. Typing in it is handled separately by the
    // TextWatcher and focus listener that the activity adds.
    view = (View) finder.findRequiredView(source, R.id.et_vin, "field 'etVin' and method 'onViewClicked'");
    target.etVin = (EditText) finder.castView(view, R.id.et_vin, "field 'etVin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.bd_choose_car_btn_vinserch, "field 'bdChooseCarBtnVinserch' and method 'onViewClicked'");
    target.bdChooseCarBtnVinserch = (ImageView) finder.castView(view, R.id.bd_choose_car_btn_vinserch, "field 'bdChooseCarBtnVinserch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.bdChooseCarTvCx = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.bd_choose_car_tv_cx, "field 'bdChooseCarTvCx'"), R.id.bd_choose_car_tv_cx, "field 'bdChooseCarTvCx'");
    // imageView5 is bound the same way, but onViewClicked has no case for it.
    view = (View) finder.findRequiredView(source, R.id.imageView5, "field 'imageView5' and method 'onViewClicked'");
    target.imageView5 = (ImageView) finder.castView(view, R.id.imageView5, "field 'imageView5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.bd_choose_car_ll_cx, "field 'bdChooseCarLlCx' and method 'onViewClicked'");
    target.bdChooseCarLlCx = (LinearLayout) finder.castView(view, R.id.bd_choose_car_ll_cx, "field 'bdChooseCarLlCx'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.bd_choose_car_et_color, "field 'bdChooseCarEtColor' and method 'onViewClicked'");
    target.bdChooseCarEtColor = (TextView) finder.castView(view, R.id.bd_choose_car_et_color, "field 'bdChooseCarEtColor'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.bd_choose_car_ll_color, "field 'bdChooseCarLlColor' and method 'onViewClicked'");
    target.bdChooseCarLlColor = (LinearLayout) finder.castView(view, R.id.bd_choose_car_ll_color, "field 'bdChooseCarLlColor'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.bd_choose_car_et_cljg, "field 'bdChooseCarEtCljg' and method 'onViewClicked'");
    target.bdChooseCarEtCljg = (EditText) finder.castView(view, R.id.bd_choose_car_et_cljg, "field 'bdChooseCarEtCljg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.bd_choose_car_et_lgj, "field 'bdChooseCarEtLgj' and method 'onViewClicked'");
    target.bdChooseCarEtLgj = (EditText) finder.castView(view, R.id.bd_choose_car_et_lgj, "field 'bdChooseCarEtLgj'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // A click on this button is the path to validation and saving, through judge in the activity.
    view = (View) finder.findRequiredView(source, R.id.bd_choose_car_btn_next, "field 'bdChooseCarBtnNext' and method 'onViewClicked'");
    target.bdChooseCarBtnNext = (Button) finder.castView(view, R.id.bd_choose_car_btn_next, "field 'bdChooseCarBtnNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Nulls every field that inject set, so the activity drops its references to the views. The
   * click listeners set in inject stay attached to the views themselves.
   */
  @Override public void reset(T target) {
    target.bdChooseCarTvJxs = null;
    target.bdChooseCarLlJxs = null;
    target.bdChooseCarRbS = null;
    target.bdChooseCarRbF = null;
    target.bdChooseCarRgSfxc = null;
    target.etVin = null;
    target.bdChooseCarBtnVinserch = null;
    target.bdChooseCarTvCx = null;
    target.imageView5 = null;
    target.bdChooseCarLlCx = null;
    target.bdChooseCarEtColor = null;
    target.bdChooseCarLlColor = null;
    target.bdChooseCarEtCljg = null;
    target.bdChooseCarEtLgj = null;
    target.bdChooseCarBtnNext = null;
  }
}
