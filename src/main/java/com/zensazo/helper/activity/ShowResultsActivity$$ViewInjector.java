/*
 * Binds the views of ShowResultsActivity's layout to its injected fields and clears them again.
 * inject looks up each of the seventeen ids in the source and stores the cast view in the matching
 * field of the target, and reset sets the same seventeen fields back to null. The activity calls
 * ButterKnife.inject right after setContentView, so the layout ids already exist when inject runs.
 */
package com.zensazo.helper.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;

public class ShowResultsActivity$$ViewInjector<T extends ShowResultsActivity> implements ButterKnife.Injector<T> {
  /**
   * Each field takes two steps. findRequiredView fails when the id is absent from the source and
   * names the field from the quoted text. castView then converts the view to the field's declared
   * type, so a layout element of the wrong type is also reported against that field. The source is
   * the object that is searched, here the activity itself.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The repeat-photo row comes first; the activity later makes it clickable to open the capture
    // choice.
    view = finder.findRequiredView(source, R.id.bd_ll_repeat_takePic, "field 'bdLlRepeatTakepic'");
    target.bdLlRepeatTakepic = finder.castView(view, R.id.bd_ll_repeat_takePic, "field 'bdLlRepeatTakepic'");
    view = finder.findRequiredView(source, R.id.bd_ll_info, "field 'bdLlInfo'");
    target.bdLlInfo = finder.castView(view, R.id.bd_ll_info, "field 'bdLlInfo'");
    view = finder.findRequiredView(source, R.id.bd_rl_hyzk, "field 'bdRlHyzk'");
    target.bdRlHyzk = finder.castView(view, R.id.bd_rl_hyzk, "field 'bdRlHyzk'");
    view = finder.findRequiredView(source, R.id.bd_et_name, "field 'bdEtName'");
    target.bdEtName = finder.castView(view, R.id.bd_et_name, "field 'bdEtName'");
    view = finder.findRequiredView(source, R.id.bd_et_sfz, "field 'bdEtSfz'");
    target.bdEtSfz = finder.castView(view, R.id.bd_et_sfz, "field 'bdEtSfz'");
    view = finder.findRequiredView(source, R.id.bd_et_xb, "field 'bdEtXb'");
    target.bdEtXb = finder.castView(view, R.id.bd_et_xb, "field 'bdEtXb'");
    view = finder.findRequiredView(source, R.id.bd_tv_csrq, "field 'bdTvCsrq'");
    target.bdTvCsrq = finder.castView(view, R.id.bd_tv_csrq, "field 'bdTvCsrq'");
    view = finder.findRequiredView(source, R.id.bd_et_zz, "field 'bdEtZz'");
    target.bdEtZz = finder.castView(view, R.id.bd_et_zz, "field 'bdEtZz'");
    view = finder.findRequiredView(source, R.id.bd_et_phone, "field 'bdEtPhone'");
    target.bdEtPhone = finder.castView(view, R.id.bd_et_phone, "field 'bdEtPhone'");
    view = finder.findRequiredView(source, R.id.bd_et_txzz, "field 'bdEtTxzz'");
    target.bdEtTxzz = finder.castView(view, R.id.bd_et_txzz, "field 'bdEtTxzz'");
    view = finder.findRequiredView(source, R.id.bd_tv_hyzk, "field 'bdTvHyzk'");
    target.bdTvHyzk = finder.castView(view, R.id.bd_tv_hyzk, "field 'bdTvHyzk'");
    view = finder.findRequiredView(source, R.id.tv_paizhao, "field 'tvPaizhao'");
    target.tvPaizhao = finder.castView(view, R.id.tv_paizhao, "field 'tvPaizhao'");
    view = finder.findRequiredView(source, R.id.bd_btn_confirm, "field 'bdBtnConfirm'");
    target.bdBtnConfirm = finder.castView(view, R.id.bd_btn_confirm, "field 'bdBtnConfirm'");
    view = finder.findRequiredView(source, R.id.bd_iv_idcard, "field 'bdIvIdcard'");
    target.bdIvIdcard = finder.castView(view, R.id.bd_iv_idcard, "field 'bdIvIdcard'");
    view = finder.findRequiredView(source, R.id.bd_rl_csrq, "field 'bdRlCsrq'");
    target.bdRlCsrq = finder.castView(view, R.id.bd_rl_csrq, "field 'bdRlCsrq'");
    view = finder.findRequiredView(source, R.id.bd_tv_start_date, "field 'bdTvStartDate'");
    target.bdTvStartDate = finder.castView(view, R.id.bd_tv_start_date, "field 'bdTvStartDate'");
    view = finder.findRequiredView(source, R.id.bd_tv_end_date, "field 'bdTvEndDate'");
    target.bdTvEndDate = finder.castView(view, R.id.bd_tv_end_date, "field 'bdTvEndDate'");
  }

  /**
   * Drops every reference that inject set, over the same set of fields, so the target no longer
   * holds views after a reset. A field added to inject must be added here too, or its view stays
   * referenced.
   */
  @Override public void reset(T target) {
    target.bdLlRepeatTakepic = null;
    target.bdLlInfo = null;
    target.bdRlHyzk = null;
    target.bdEtName = null;
    target.bdEtSfz = null;
    target.bdEtXb = null;
    target.bdTvCsrq = null;
    target.bdEtZz = null;
    target.bdEtPhone = null;
    target.bdEtTxzz = null;
    target.bdTvHyzk = null;
    target.tvPaizhao = null;
    target.bdBtnConfirm = null;
    target.bdIvIdcard = null;
    target.bdRlCsrq = null;
    target.bdTvStartDate = null;
    target.bdTvEndDate = null;
  }
}
