/*
 * Binds the add-policy screen's views to the fields of a PayRequestBDZcAddActivity and routes its
 * click handlers. inject looks up eighteen views by resource id from the source, casts each to its
 * field type and stores it on the target. Seven of them (the insurance-type row, both date fields,
 * the insurance-company row, the upload row, save and cancel) also get a listener that forwards to
 * target.onViewClicked. reset nulls the same eighteen fields, so it should run only after inject
 * and only when the views are no longer used.
 */
package com.telbelix.zensazo.modules.payrequest;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.admin.frameworks.R;

public class PayRequestBDZcAddActivity$$ViewInjector<T extends PayRequestBDZcAddActivity> implements ButterKnife.Injector<T>{

	/**
	 * Each lookup goes through ButterKnife's Finder, which fails with an exception naming the
	 * field if the id is missing from the inflated layout. So any view removed from the layout
	 * breaks the whole screen rather than leaving a null field. The description string passed with
	 * each id appears only in that error message.
	 */
	@Override
	public void inject(final ButterKnife.Finder finder, final T target, Object source) {
		target.itemBdZcTvName = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.item_bd_zc_tv_name, "field 'itemBdZcTvName'"), R.id.item_bd_zc_tv_name, "field 'itemBdZcTvName'");
		target.itemBdZcBtnUpdate = (Button)finder.castView((View)finder.findRequiredView(source, R.id.item_bd_zc_btn_update, "field 'itemBdZcBtnUpdate'"), R.id.item_bd_zc_btn_update, "field 'itemBdZcBtnUpdate'");
		target.itemBdZcBtnDel = (Button)finder.castView((View)finder.findRequiredView(source, R.id.item_bd_zc_btn_del, "field 'itemBdZcBtnDel'"), R.id.item_bd_zc_btn_del, "field 'itemBdZcBtnDel'");
		target.itemBdZcLlOpt = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.item_bd_zc_ll_opt, "field 'itemBdZcLlOpt'"), R.id.item_bd_zc_ll_opt, "field 'itemBdZcLlOpt'");
		target.itemBdZcTvBxzl = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.item_bd_zc_tv_bxzl, "field 'itemBdZcTvBxzl'"), R.id.item_bd_zc_tv_bxzl, "field 'itemBdZcTvBxzl'");
		// For clickable views the view is fetched once and used for both the field and the
		// listener. Its description therefore names both the field and onViewClicked.
		// DebouncingOnClickListener drops further clicks until the main thread has handled the
		// current one, which keeps a fast double tap from running the handler twice.
		View view3 = (View)finder.findRequiredView(source, R.id.item_bd_zc_ll_bxzl, "field 'itemBdZcLlBxzl' and method 'onViewClicked'");
		target.itemBdZcLlBxzl = (LinearLayout)finder.castView(view3, R.id.item_bd_zc_ll_bxzl, "field 'itemBdZcLlBxzl'");
		((View)view3).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
			@Override
			public void doClick(
				View v
			) {
				target.onViewClicked(v);
			}
		});
		// The date fields share onViewClicked with the other clickable views. The handler tells
		// them apart only by view.getId(), so a changed id must match in the layout, this binding
		// and the switch in the activity.
		View view = (View)finder.findRequiredView(source, R.id.item_bd_zc_tv_date_start, "field 'itemBdZcTvDateStart' and method 'onViewClicked'");
		target.itemBdZcTvDateStart = (TextView)finder.castView(view, R.id.item_bd_zc_tv_date_start, "field 'itemBdZcTvDateStart'");
		((View)view).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
			@Override
			public void doClick(
				View v
			) {
				target.onViewClicked(v);
			}
		});
		View view2 = (View)finder.findRequiredView(source, R.id.item_bd_zc_tv_date_to, "field 'itemBdZcTvDateTo' and method 'onViewClicked'");
		target.itemBdZcTvDateTo = (TextView)finder.castView(view2, R.id.item_bd_zc_tv_date_to, "field 'itemBdZcTvDateTo'");
		((View)view2).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
			@Override
			public void doClick(
				View v
			) {
				target.onViewClicked(v);
			}
		});
		target.itemBdZcTvBxgs = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.item_bd_zc_tv_bxgs, "field 'itemBdZcTvBxgs'"), R.id.item_bd_zc_tv_bxgs, "field 'itemBdZcTvBxgs'");
		View view5 = (View)finder.findRequiredView(source, R.id.item_bd_zc_ll_bxgs, "field 'itemBdZcLlBxgs' and method 'onViewClicked'");
		target.itemBdZcLlBxgs = (LinearLayout)finder.castView(view5, R.id.item_bd_zc_ll_bxgs, "field 'itemBdZcLlBxgs'");
		((View)view5).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
			@Override
			public void doClick(
				View v
			) {
				target.onViewClicked(v);
			}
		});
		target.itemBdZcEtSummoney = (EditText)finder.castView((View)finder.findRequiredView(source, R.id.item_bd_zc_et_summoney, "field 'itemBdZcEtSummoney'"), R.id.item_bd_zc_et_summoney, "field 'itemBdZcEtSummoney'");
		target.itemBdZcEtBdno = (EditText)finder.castView((View)finder.findRequiredView(source, R.id.item_bd_zc_et_bdno, "field 'itemBdZcEtBdno'"), R.id.item_bd_zc_et_bdno, "field 'itemBdZcEtBdno'");
		target.itemBdZcIvSucc = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.item_bd_zc_iv_succ, "field 'itemBdZcIvSucc'"), R.id.item_bd_zc_iv_succ, "field 'itemBdZcIvSucc'");
		target.itemBdZcTvBdsc = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.item_bd_zc_tv_bdsc, "field 'itemBdZcTvBdsc'"), R.id.item_bd_zc_tv_bdsc, "field 'itemBdZcTvBdsc'");
		View view6 = (View)finder.findRequiredView(source, R.id.activity_bdadd_ll_bdsc, "field 'activityBdaddLlBdsc' and method 'onViewClicked'");
		target.activityBdaddLlBdsc = (LinearLayout)finder.castView(view6, R.id.activity_bdadd_ll_bdsc, "field 'activityBdaddLlBdsc'");
		((View)view6).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
			@Override
			public void doClick(
				View v
			) {
				target.onViewClicked(v);
			}
		});
		View view4 = (View)finder.findRequiredView(source, R.id.item_bd_zc_btn_save, "field 'itemBdZcBtnSave' and method 'onViewClicked'");
		target.itemBdZcBtnSave = (Button)finder.castView(view4, R.id.item_bd_zc_btn_save, "field 'itemBdZcBtnSave'");
		((View)view4).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
			@Override
			public void doClick(
				View v
			) {
				target.onViewClicked(v);
			}
		});
		View view7 = (View)finder.findRequiredView(source, R.id.item_bd_zc_btn_cancel, "field 'itemBdZcBtnCancel' and method 'onViewClicked'");
		target.itemBdZcBtnCancel = (Button)finder.castView(view7, R.id.item_bd_zc_btn_cancel, "field 'itemBdZcBtnCancel'");
		((View)view7).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
			@Override
			public void doClick(
				View v
			) {
				target.onViewClicked(v);
			}
		});
		// This row has no listener; the activity only changes its visibility.
		target.itemBdZcLlOpt2 = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.item_bd_zc_ll_opt2, "field 'itemBdZcLlOpt2'"), R.id.item_bd_zc_ll_opt2, "field 'itemBdZcLlOpt2'");
	}

	/**
	 * Clears every field set in inject so the activity stops holding the views. The listeners
	 * still attached to the views are not removed here.
	 */
	@Override
	public void reset(T target) {
		target.itemBdZcTvName = null;
		target.itemBdZcBtnUpdate = null;
		target.itemBdZcBtnDel = null;
		target.itemBdZcLlOpt = null;
		target.itemBdZcTvBxzl = null;
		target.itemBdZcLlBxzl = null;
		target.itemBdZcTvDateStart = null;
		target.itemBdZcTvDateTo = null;
		target.itemBdZcTvBxgs = null;
		target.itemBdZcLlBxgs = null;
		target.itemBdZcEtSummoney = null;
		target.itemBdZcEtBdno = null;
		target.itemBdZcIvSucc = null;
		target.itemBdZcTvBdsc = null;
		target.activityBdaddLlBdsc = null;
		target.itemBdZcBtnSave = null;
		target.itemBdZcBtnCancel = null;
		target.itemBdZcLlOpt2 = null;
	}
}
