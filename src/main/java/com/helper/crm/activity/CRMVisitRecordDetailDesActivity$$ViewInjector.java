/*
 * Binds the three views of the visit-detail explanation screen to the activity's fields and sends
 * taps on the close image to its onClick through a debouncing listener. reset nulls exactly the
 * three fields that inject sets, so the two methods must be kept in step.
 */
package com.helper.crm.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.admin.frameworks.R;

public class CRMVisitRecordDetailDesActivity$$ViewInjector<T extends CRMVisitRecordDetailDesActivity> implements ButterKnife.Injector<T>
{
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source)
  {
    // This injector has no parent to call, so only these three views are bound and later reset.
    View view;
    target.tvTop = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvTop, "field 'tvTop'"), R.id.tvTop, "field 'tvTop'");
    target.tvContent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'"), R.id.tvContent, "field 'tvContent'");
    view = (View) finder.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onClick'");
    target.ivClose = (ImageView) finder.castView(view, R.id.ivClose, "field 'ivClose'");
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override public void doClick(View p0)
      {
        target.onClick(p0);
      }
    });
  }

  @Override public void reset(T target)
  {
    target.tvTop = null;
    target.tvContent = null;
    target.ivClose = null;
  }
}
