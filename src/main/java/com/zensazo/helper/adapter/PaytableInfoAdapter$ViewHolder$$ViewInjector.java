/*
 * Binds the twelve views of a PaytableInfoAdapter row holder from an inflated payment-plan row,
 * and clears them again. inject looks up each view by id in source and casts it to the field's
 * declared type, so the layout must supply every id with a matching view type. reset nulls the
 * same twelve fields.
 */
package com.zensazo.helper.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;

public class PaytableInfoAdapter$ViewHolder$$ViewInjector<T extends PaytableInfoAdapter.ViewHolder>
    implements ButterKnife.Injector<T> {

  /**
   * Each lookup passes a field description that findRequiredView and castView use in their error
   * when the id is absent or the view has another type.
   */
  @Override public void inject(final ButterKnife.Finder finder, T target, Object source) {
    target.paytableStyleTvContrno = finder.castView((View) finder.findRequiredView(source, R.id.paytable_style_tv_contrno, "field 'paytableStyleTvContrno'"), R.id.paytable_style_tv_contrno, "field 'paytableStyleTvContrno'");
    target.paytableStyleTvInfo = finder.castView((View) finder.findRequiredView(source, R.id.paytable_style_tv_info, "field 'paytableStyleTvInfo'"), R.id.paytable_style_tv_info, "field 'paytableStyleTvInfo'");
    // Each fee appears twice, as an EditText and as a TextView under the same fee name; the
    // adapter shows one of the pair and hides the other.
    target.paytableStyleEtBxbzj = finder.castView((View) finder.findRequiredView(source, R.id.paytable_style_et_bxbzj, "field 'paytableStyleEtBxbzj'"), R.id.paytable_style_et_bxbzj, "field 'paytableStyleEtBxbzj'");
    target.paytableStyleTvBxbzj = finder.castView((View) finder.findRequiredView(source, R.id.paytable_style_tv_bxbzj, "field 'paytableStyleTvBxbzj'"), R.id.paytable_style_tv_bxbzj, "field 'paytableStyleTvBxbzj'");
    target.paytableStyleEtZxf = finder.castView((View) finder.findRequiredView(source, R.id.paytable_style_et_zxf, "field 'paytableStyleEtZxf'"), R.id.paytable_style_et_zxf, "field 'paytableStyleEtZxf'");
    target.paytableStyleTvZxf = finder.castView((View) finder.findRequiredView(source, R.id.paytable_style_tv_zxf, "field 'paytableStyleTvZxf'"), R.id.paytable_style_tv_zxf, "field 'paytableStyleTvZxf'");
    // The LinearLayout bound here is the container the adapter shows or hides as a whole.
    target.paytableStyleLlZxf = finder.castView((View) finder.findRequiredView(source, R.id.paytable_style_ll_zxf, "field 'paytableStyleLlZxf'"), R.id.paytable_style_ll_zxf, "field 'paytableStyleLlZxf'");
    target.paytableStyleEtZxf2 = finder.castView((View) finder.findRequiredView(source, R.id.paytable_style_et_zxf2, "field 'paytableStyleEtZxf2'"), R.id.paytable_style_et_zxf2, "field 'paytableStyleEtZxf2'");
    target.paytableStyleTvZxf2 = finder.castView((View) finder.findRequiredView(source, R.id.paytable_style_tv_zxf2, "field 'paytableStyleTvZxf2'"), R.id.paytable_style_tv_zxf2, "field 'paytableStyleTvZxf2'");
    target.lllllll = finder.castView((View) finder.findRequiredView(source, R.id.lllllll, "field 'lllllll'"), R.id.lllllll, "field 'lllllll'");
    target.imageView7 = finder.castView((View) finder.findRequiredView(source, R.id.imageView7, "field 'imageView7'"), R.id.imageView7, "field 'imageView7'");
    target.rlItem = finder.castView((View) finder.findRequiredView(source, R.id.rl_item, "field 'rlItem'"), R.id.rl_item, "field 'rlItem'");
  }

  /**
   * After reset the holder holds no views, so calling methods on its fields before a new inject
   * throws a NullPointerException.
   */
  @Override public void reset(T target) {
    target.paytableStyleTvContrno = null;
    target.paytableStyleTvInfo = null;
    target.paytableStyleEtBxbzj = null;
    target.paytableStyleTvBxbzj = null;
    target.paytableStyleEtZxf = null;
    target.paytableStyleTvZxf = null;
    target.paytableStyleLlZxf = null;
    target.paytableStyleEtZxf2 = null;
    target.paytableStyleTvZxf2 = null;
    target.lllllll = null;
    target.imageView7 = null;
    target.rlItem = null;
  }
}
