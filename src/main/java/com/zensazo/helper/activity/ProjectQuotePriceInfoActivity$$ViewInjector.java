/*
 * Binds the quote detail screen's views to its fields and wires up its clicks. inject finds each
 * required view by id in the source, casts it to the field's widget type and stores it on the
 * target. The scheme row and the submit button also get a listener that forwards to
 * target.onClick. reset nulls the same eight fields so the target stops referring to the views.
 * inject has to run before any field is read. The finder puts each description string into its
 * error when a view is missing or has the wrong type.
 */
package com.zensazo.helper.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.admin.frameworks.R;

public class ProjectQuotePriceInfoActivity$$ViewInjector<T extends ProjectQuotePriceInfoActivity> implements ButterKnife.Injector<T> {
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // One lookup serves both the field and the click binding, so the view is reused for the
        // cast and for the listener.
        View view = (View) finder.findRequiredView(source, R.id.chose_schme_ll, "field 'choseSchmeLl' and method 'onClick'");
        target.choseSchmeLl = (LinearLayout) finder.castView(view, R.id.chose_schme_ll, "field 'choseSchmeLl'");
        // DebouncingOnClickListener ignores further clicks until its re-enable, posted to the main
        // thread, has run, so quick repeated taps reach onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.quote_price_info_tv_name, "field 'tvName'"), R.id.quote_price_info_tv_name, "field 'tvName'");
        target.tvInfo = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.quote_price_info_tv_info, "field 'tvInfo'"), R.id.quote_price_info_tv_info, "field 'tvInfo'");
        target.tvFir = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.quote_price_info_tv_fir, "field 'tvFir'"), R.id.quote_price_info_tv_fir, "field 'tvFir'");
        target.tvSum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.cquote_price_info_tv_sum, "field 'tvSum'"), R.id.cquote_price_info_tv_sum, "field 'tvSum'");
        target.infoLv = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.quote_price_info_lv, "field 'infoLv'"), R.id.quote_price_info_lv, "field 'infoLv'");
        View view2 = (View) finder.findRequiredView(source, R.id.quote_price_info_btn, "field 'infoBtn' and method 'onClick'");
        target.infoBtn = (Button) finder.castView(view2, R.id.quote_price_info_btn, "field 'infoBtn'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.overdueCommonRvNofresh = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.overdue_common_rvNofresh, "field 'overdueCommonRvNofresh'"), R.id.overdue_common_rvNofresh, "field 'overdueCommonRvNofresh'");
    }

    /**
     * Clears exactly the fields that inject assigns. Listeners already set on the views are left
     * in place.
     */
    public void reset(T target) {
        target.choseSchmeLl = null;
        target.tvName = null;
        target.tvInfo = null;
        target.tvFir = null;
        target.tvSum = null;
        target.infoLv = null;
        target.infoBtn = null;
        target.overdueCommonRvNofresh = null;
    }
}
