/*
 * Binds the seven annotated view fields of ProjectPriceSchemeActivity to views found by id in a
 * source, and clears them again. ButterKnife calls inject when the activity calls
 * ButterKnife.inject(this), which must come after setContentView so the ids exist in the layout.
 */
package com.zensazo.helper.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProjectPriceSchemeActivity$$ViewInjector<T extends ProjectPriceSchemeActivity> implements ButterKnife.Injector<T>
{
  @Override
  public void inject(ButterKnife.Finder finder, T target, Object source)
  {
    // Each field goes through findRequiredView, which uses the field description in its error when
    // the id is absent, and then castView to the field's declared type, so the ids and types here
    // must match the annotations on the activity fields.
    target.choseSchmeTvName = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.chose_schme_tv_name, "field 'choseSchmeTvName'"), R.id.chose_schme_tv_name, "field 'choseSchmeTvName'"));
    target.choseSchmeTvInfo = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.chose_schme_tv_info, "field 'choseSchmeTvInfo'"), R.id.chose_schme_tv_info, "field 'choseSchmeTvInfo'"));
    target.choseSchmeTvFir = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.chose_schme_tv_fir, "field 'choseSchmeTvFir'"), R.id.chose_schme_tv_fir, "field 'choseSchmeTvFir'"));
    target.choseSchmeTvSum = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.chose_schme_tv_sum, "field 'choseSchmeTvSum'"), R.id.chose_schme_tv_sum, "field 'choseSchmeTvSum'"));
    target.choseSchmeLl = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.chose_schme_ll, "field 'choseSchmeLl'"), R.id.chose_schme_ll, "field 'choseSchmeLl'"));
    target.projectListXlv = ((ListView)finder.castView((View)finder.findRequiredView(source, R.id.project_list_xlv, "field 'projectListXlv'"), R.id.project_list_xlv, "field 'projectListXlv'"));
    target.smartRefreshLayout = ((SmartRefreshLayout)finder.castView((View)finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'"), R.id.smartRefreshLayout, "field 'smartRefreshLayout'"));
  }
  
  @Override
  public void reset(T target)
  {
    // Drops every reference set by inject, so the target holds no views after reset.
    target.choseSchmeTvName = null;
    target.choseSchmeTvInfo = null;
    target.choseSchmeTvFir = null;
    target.choseSchmeTvSum = null;
    target.choseSchmeLl = null;
    target.projectListXlv = null;
    target.smartRefreshLayout = null;
  }
}
